/*
 * Checks the deep clone of the photoupload entities on a graph with back references. It checks
 * that an entity reached twice is copied once and that entities without ids stay apart. It also
 * covers booleans read through is-getters, the simple clone that skips associations and its debug
 * log, and collections of plain values. The cache of clones by class and id is tested as well. The
 * last test pins equals, hashCode and compareTo to the id, which the cache and the shared copies
 * rely on.
 */
package com.dravitor.photoupload.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Deep clone of the photoupload entity graph, and the identity by id it rests on.
 */
public class MedicalRecordCloneTest {

    /**
     * Builds a record whose MRCD list, patient and reviewer set each lead back to the record,
     * giving three cycles through the root.
     */
    private static MedicalRecord graph() {
        MedicalRecord record = new MedicalRecord();
        record.setId("mr-1");
        record.setDiagnosis("normal");
        MRCD mrcd = new MRCD();
        mrcd.setId("mrcd-1");
        mrcd.setMedicalRecordList(new ArrayList<Object>(Arrays.asList(record)));
        record.setMrcd(mrcd);
        Patient patient = new Patient();
        patient.setId("p-1");
        patient.setMedicalrecord(record);
        record.setPatient(patient);
        Reviewer owner = new Reviewer();
        owner.setId("u-1");
        owner.setReviewMedicalRecords(new HashSet<MedicalRecord>(Arrays.asList(record)));
        record.setOwner(owner);
        return record;
    }

    @Test
    public void cloneCopiesTheGraphWithItsCycles() {
        MedicalRecord record = graph();

        MedicalRecord clone = (MedicalRecord) record.clone();

        assertNotSame(record, clone);
        assertEquals("mr-1", clone.getId());
        assertEquals("normal", clone.getDiagnosis());
        // The MRCD is a fresh object carrying the same id, not the original one.
        assertNotSame(record.getMrcd(), clone.getMrcd());
        assertEquals("mrcd-1", clone.getMrcd().getId());
        assertEquals("p-1", clone.getPatient().getId());
        assertNotSame(record.getPatient(), clone.getPatient());
        // The clone keeps the owner's concrete Reviewer class.
        assertTrue(clone.getOwner() instanceof Reviewer);
        assertEquals("u-1", clone.getOwner().getId());
        // the back references lead to the record being cloned, so they are left out rather than looping
        assertNull(clone.getPatient().getMedicalrecord());
        assertTrue(clone.getMrcd().getMedicalRecordList().isEmpty());
        assertTrue(((Reviewer) clone.getOwner()).getReviewMedicalRecords().isEmpty());
    }

    @Test
    public void cloneSharesOneCopyOfAnEntityReachedTwice() {
        MedicalRecord record = graph();
        Physician physician = new Physician();
        physician.setId("ph-1");
        record.setPhysician(physician);
        PaidService first = new PaidService();
        first.setId("ps-1");
        PaidService second = new PaidService();
        second.setId("ps-2");
        Service service = new Service();
        service.setId("s-1");
        first.setService(service);
        second.setService(service);
        // Arrays.asList gives a fixed-size list; the clone is expected to hold an ArrayList
        // instead.
        record.setPaidServiceList(Arrays.asList(first, second));

        MedicalRecord clone = (MedicalRecord) record.clone();

        List<PaidService> services = clone.getPaidServiceList();
        assertTrue(services instanceof ArrayList);
        // Lists compare elements by equals, which goes by id, so the copies equal the originals
        // while being other objects.
        assertEquals(Arrays.asList(first, second), services);
        assertNotSame(first, services.get(0));
        assertEquals("ph-1", clone.getPhysician().getId());
        assertEquals("s-1", services.get(0).getService().getId());
        // One Service reached through both PaidServices must come out as one shared copy.
        assertSame(services.get(0).getService(), services.get(1).getService());
    }

    @Test
    public void unsavedEntitiesStayApartInTheCloneAndInSets() {
        MedicalRecord record = graph();
        PaidService first = new PaidService();
        // These two have no id, so identity by id cannot tell them apart; only their performedBy
        // values differ.
        first.setPerformedBy("first");
        PaidService second = new PaidService();
        second.setPerformedBy("second");
        record.setPaidServiceList(Arrays.asList(first, second));

        List<PaidService> services = ((MedicalRecord) record.clone()).getPaidServiceList();

        assertEquals(2, services.size());
        assertEquals("first", services.get(0).getPerformedBy());
        assertEquals("second", services.get(1).getPerformedBy());
        // Even with null ids, a HashSet keeps both entities.
        assertEquals(2, new HashSet<PaidService>(Arrays.asList(first, second)).size());
        assertEquals(first, first);
        // Swapping the operands must flip the sign of compareTo for entities without ids.
        assertEquals(-Integer.signum(first.compareTo(second)), Integer.signum(second.compareTo(first)));
        // A patient with id p-1 sorts after one that has no id.
        assertTrue(record.getPatient().compareTo(new Patient()) > 0);
    }

    @Test
    public void cloneCopiesBooleanPropertiesReadThroughIsGetters() {
        ReturnVisit visit = new ReturnVisit();
        visit.setId("rv-1");
        // Both properties have is-getters, which the clone must read as well as get-getters.
        visit.setTextmessage(true);
        visit.setEmailthx(true);

        ReturnVisit clone = (ReturnVisit) visit.clone();

        assertTrue(clone.isTextmessage());
        assertTrue(clone.isEmailthx());
    }

    @Test
    public void simpleCloneLeavesAssociationsEmpty() {
        // With true as the third argument, plain values such as id and diagnosis are copied and
        // every association stays null.
        MedicalRecord clone = (MedicalRecord) graph().clone(null, null, true);

        assertEquals("mr-1", clone.getId());
        assertEquals("normal", clone.getDiagnosis());
        assertNull(clone.getMrcd());
        assertNull(clone.getPatient());
        assertNull(clone.getOwner());

        // with debug logging the collection left unset is logged, and no clone exception
        StringWriter log = new StringWriter();
        Logger logger = Logger.getLogger(Reviewer.class);
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        logger.addAppender(appender);
        // DEBUG turns on the log line checked below, and the finally block restores both the
        // appender and the level, so other tests see no change.
        logger.setLevel(Level.DEBUG);
        try {
            assertNull(((Reviewer) graph().getOwner().clone(null, null, true)).getReviewMedicalRecords());
        } finally {
            logger.removeAppender(appender);
            // A null level makes the logger inherit its parent's level again.
            logger.setLevel(null);
        }
        assertTrue(log.toString(), log.toString().contains("leave Reviewer.setReviewMedicalRecords NULL"));
        assertFalse(log.toString(), log.toString().contains("clone exception"));
    }

    @Test
    public void collectionOfPlainValuesSurvivesTheClone() {
        HospitalUser hospital = new HospitalUser();
        hospital.setId("h-1");
        // These collections hold strings and an Integer, not entities, so the clone has to copy
        // the values as they are.
        hospital.setContracts(new HashSet<Object>(Arrays.asList("c-1", "c-2")));
        hospital.setHospitalOwnMRCDs(new ArrayList<Object>(Arrays.asList("m-1", 7)));

        HospitalUser clone = (HospitalUser) hospital.clone();

        assertEquals(new HashSet<Object>(Arrays.asList("c-1", "c-2")), clone.getContracts());
        assertEquals(Arrays.asList("m-1", 7), clone.getHospitalOwnMRCDs());
        // The copied set equals the original but is a new collection.
        assertNotSame(hospital.getContracts(), clone.getContracts());
    }

    @Test
    public void clonedObjectsAreCachedByClassAndId() {
        MedicalRecord record = graph();
        // Clones are kept by class and then by id, and the map is filled by clone(null, cloned).
        java.util.Map<Class, java.util.Map<String, HibernateObject>> cloned =
                new java.util.HashMap<Class, java.util.Map<String, HibernateObject>>();

        MedicalRecord clone = (MedicalRecord) record.clone(null, cloned);

        // A second clone with the same map returns the cached copy instead of making another.
        assertSame(clone, record.clone(null, cloned));
        // Nested entities are cached as well, under their own class and id.
        assertSame(clone.getPatient(), cloned.get(Patient.class).get("p-1"));
    }

    @Test
    public void equalsHashCodeAndCompareToGoById() {
        Patient a = new Patient();
        a.setId("a");
        Patient sameId = new Patient();
        sameId.setId("a");
        Patient b = new Patient();
        b.setId("b");
        Physician otherClass = new Physician();
        otherClass.setId("a");

        assertEquals(a, sameId);
        assertEquals(a.hashCode(), sameId.hashCode());
        assertNotEquals(a, b);
        assertEquals(0, a.compareTo(sameId));
        assertTrue(a.compareTo(b) < 0);
        // Comparing to null gives exactly -1.
        assertEquals(-1, a.compareTo(null));
        // The same id in another class is not equal in ordering, and the sign flips when the
        // operands are swapped.
        assertNotEquals(0, a.compareTo(otherClass));
        assertEquals(-Integer.signum(a.compareTo(otherClass)), Integer.signum(otherClass.compareTo(a)));
    }
}
