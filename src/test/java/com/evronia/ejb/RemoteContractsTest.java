/*
 * Checks, by reflection, that every parameter and return type declared on the two remote bean
 * interfaces is primitive, Serializable, Set or List, with generic type arguments checked
 * recursively. It also checks that a set of entities and a user object come back intact after a
 * byte-array Java serialization round trip.
 */
package com.evronia.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evronia.cloud.dao.BodyMassIndex;
import com.evronia.cloud.dao.CardiacRecord;
import com.evronia.cloud.dao.FatContent;
import com.evronia.cloud.dao.File;
import com.evronia.cloud.dao.HibernateObject;
import com.evronia.cloud.dao.Image;
import com.evronia.cloud.dao.MedicalRecord;
import com.evronia.ejb.cloud.CloudBeanRemote;
import com.evronia.ejb.user.ChcEjbUser;
import com.evronia.ejb.user.UserBeanRemote;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

import org.junit.Test;

/**
 * The remote contracts of the cloud and user beans; what crosses them survives Java serialization.
 */
public class RemoteContractsTest {

    /**
     * Writes the value to an in-memory byte array and reads it back, so the result is a newly
     * built object graph. Closing the output stream before reading flushes every byte into the
     * array.
     */
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    /**
     * Recurses into a parameterized type's raw type and into each type argument, so
     * Set<HibernateObject> checks Set and then HibernateObject. Set and List are accepted by name
     * because those interfaces do not extend Serializable. A void return passes because void.class
     * counts as primitive.
     */
    private static void assertSerializable(Type type) {
        if (type instanceof ParameterizedType) {
            assertSerializable(((ParameterizedType) type).getRawType());
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                assertSerializable(argument);
            }
        } else {
            Class<?> clazz = (Class<?>) type;
            assertTrue(clazz.getName(), clazz.isPrimitive() || Serializable.class.isAssignableFrom(clazz)
                    || Set.class == clazz || List.class == clazz);
        }
    }

    @Test
    public void everyTypeOfTheRemoteInterfacesCrossesTheWire() {
        for (Class<?> remote : Arrays.asList(CloudBeanRemote.class, UserBeanRemote.class)) {
            // An interface without @Remote fails here, before any of its methods is checked.
            assertTrue(remote.isAnnotationPresent(Remote.class));
            // getMethods also returns public methods inherited from super-interfaces, so their
            // signatures are checked too.
            for (Method method : remote.getMethods()) {
                assertSerializable(method.getGenericReturnType());
                for (Type parameter : method.getGenericParameterTypes()) {
                    assertSerializable(parameter);
                }
            }
        }
    }

    @Test
    public void entitiesAndUsersSurviveSerialization() throws Exception {
        Set<HibernateObject> entities = new HashSet<HibernateObject>();
        for (HibernateObject entity : Arrays.asList(new MedicalRecord(), new Image(), new File(), new BodyMassIndex(),
                new CardiacRecord(), new FatContent())) {
            // The id is built from the class name, for example "Image-1", so the six entities
            // differ by id.
            entity.setId(entity.getClass().getSimpleName() + "-1");
            entities.add(entity);
        }
        // Fields other than the id are set on the Image, so the round trip is also checked on a
        // value that the set comparison may not look at.
        Image image = (Image) entities.stream().filter(e -> e instanceof Image).findFirst().get();
        image.setFolderName("/data/cloud/u1");
        image.setFileName("scan.jpg");

        @SuppressWarnings("unchecked")
        Set<HibernateObject> received = (Set<HibernateObject>) roundTrip(entities);

        assertEquals(entities, received);
        Image receivedImage = (Image) received.stream().filter(e -> e instanceof Image).findFirst().get();
        assertEquals("scan.jpg", receivedImage.getFileName());
        // The user is only checked to deserialize to its own class; none of its fields is
        // compared.
        assertTrue(roundTrip(new ChcEjbUser()) instanceof ChcEjbUser);
    }
}
