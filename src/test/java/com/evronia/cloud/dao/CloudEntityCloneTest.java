/*
 * Checks deep cloning of HibernateObject entities and the id-based equality, hashing and ordering
 * that cloning relies on. Clones are tracked in a map from class to id to clone, so an entity
 * reached twice in one clone call yields a single copy, while entities without an id are copied
 * separately. Folder is a local entity with one entity field and one list, so clone has a
 * reference and a collection to walk. One test captures the Folder logger at DEBUG to see how a
 * clone that leaves entities and collections unset reports it.
 */
package com.evronia.cloud.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Deep clone of the cloud entities, and the identity by id it rests on.
 */
public class CloudEntityCloneTest {

    /** an entity that holds others */
    public static class Folder extends HibernateObject {
        /**
         * Single entity reference, so clone has a non-collection entity property to follow or
         * leave unset.
         */
        private FatContent main;
        /**
         * List property; in cloneKeepsSharedAndUnsavedEntities it holds the same entity as main,
         * plus two entities without an id.
         */
        private List<FatContent> items;

        public FatContent getMain() {
            return main;
        }

        public void setMain(FatContent main) {
            this.main = main;
        }

        public List<FatContent> getItems() {
            return items;
        }

        public void setItems(List<FatContent> items) {
            this.items = items;
        }
    }

    @Test
    public void cloneCopiesEveryProperty() {
        // Every property is set, so any property the clone skipped would show up as a default
        // value in the assertions below.
        CardiacRecord record = new CardiacRecord();
        record.setId("c-1");
        record.setUid("u-1");
        record.setRecordDate(1700000000000L);
        record.setShouSuoYa(120);
        record.setShuZhangYa(80);
        record.setXinLv(66);

        CardiacRecord clone = (CardiacRecord) record.clone();

        assertNotSame(record, clone);
        assertEquals("c-1", clone.getId());
        assertEquals("u-1", clone.getUid());
        assertEquals(Long.valueOf(1700000000000L), clone.getRecordDate());
        assertEquals(120, clone.getShouSuoYa());
        assertEquals(80, clone.getShuZhangYa());
        assertEquals(66, clone.getXinLv());
    }

    @Test
    public void cloneIsCachedByClassAndId() {
        FatContent fat = new FatContent();
        fat.setId("f-1");
        fat.setFatContent(21.5f);
        // Cache of clones by class, then by id; handing the same map to a second clone call is
        // what lets it return the cached instance.
        Map<Class, Map<String, HibernateObject>> cloned = new HashMap<Class, Map<String, HibernateObject>>();

        FatContent clone = (FatContent) fat.clone(null, cloned);

        assertEquals(21.5f, clone.getFatContent(), 0f);
        // Same map, same class and same id, so the second call returns the first clone.
        assertSame(clone, fat.clone(null, cloned));
        assertSame(clone, HibernateCloneUtils.getCachedObject(cloned, fat));
    }

    @Test
    public void simpleCloneLeavesEntitiesAndCollectionsUnset() {
        Folder folder = new Folder();
        folder.setId("d-1");
        folder.setMain(new FatContent());
        folder.setItems(Arrays.asList(new FatContent()));
        StringWriter log = new StringWriter();
        Logger logger = Logger.getLogger(Folder.class);
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        logger.addAppender(appender);
        // DEBUG lets the message about the unset collection reach the captured writer; the finally
        // block removes the appender and sets the level back to null, so the logger inherits again
        // and later tests are unaffected.
        logger.setLevel(Level.DEBUG);
        Folder clone;
        try {
            // With true as third argument the clone copies plain properties such as the id but
            // leaves main and items null, and it must log that without any clone exception.
            clone = (Folder) folder.clone(null, null, true);
        } finally {
            logger.removeAppender(appender);
            logger.setLevel(null);
        }
        assertEquals("d-1", clone.getId());
        assertNull(clone.getMain());
        assertNull(clone.getItems());
        assertTrue(log.toString(), log.toString().contains("leave Folder.setItems NULL"));
        assertFalse(log.toString(), log.toString().contains("clone exception"));
    }

    @Test
    public void cloneKeepsSharedAndUnsavedEntities() {
        FatContent shared = new FatContent();
        shared.setId("f-1");
        FatContent newOne = new FatContent();
        newOne.setFatContent(1f);
        FatContent newTwo = new FatContent();
        newTwo.setFatContent(2f);
        Folder folder = new Folder();
        folder.setId("d-1");
        folder.setMain(shared);
        // The shared entity is both main and the first item; the other two have no id.
        folder.setItems(Arrays.asList(shared, newOne, newTwo));

        Folder clone = (Folder) folder.clone();

        assertEquals(3, clone.getItems().size());
        // Same class and id, so the cache gives one copy for both places.
        assertSame(clone.getMain(), clone.getItems().get(0));
        // Items 1 and 2 both lack an id, yet each keeps its own content, so id-less entities are
        // not merged in the cache.
        assertEquals(1f, clone.getItems().get(1).getFatContent(), 0f);
        assertEquals(2f, clone.getItems().get(2).getFatContent(), 0f);
        // Two id-less entities must stay distinct in a HashSet, and their order must be
        // antisymmetric, even though equality otherwise goes by id.
        assertEquals(2, new HashSet<FatContent>(Arrays.asList(newOne, newTwo)).size());
        assertEquals(-Integer.signum(newOne.compareTo(newTwo)), Integer.signum(newTwo.compareTo(newOne)));
    }

    @Test
    public void equalsAndCompareToGoById() {
        Image a = new Image();
        a.setId("a");
        Image sameId = new Image();
        sameId.setId("a");
        Image b = new Image();
        b.setId("b");
        File otherClass = new File();
        otherClass.setId("a");
        Image noId = new Image();
        noId.setId(null);

        // Equal class and id give equal objects and equal hash codes; a File with the same id as
        // an Image must still not compare as 0, and the sign flips when the operands swap.
        assertEquals(a, sameId);
        assertEquals(a.hashCode(), sameId.hashCode());
        assertNotEquals(a, b);
        assertEquals(0, a.compareTo(sameId));
        assertTrue(a.compareTo(b) < 0);
        // Null compares as -1 and an id-less entity as the pinned value -3 against one with an id;
        // the id-less entity hashes to 0.
        assertEquals(-1, a.compareTo(null));
        assertNotEquals(0, a.compareTo(otherClass));
        assertEquals(-Integer.signum(a.compareTo(otherClass)), Integer.signum(otherClass.compareTo(a)));
        assertEquals(-3, noId.compareTo(a));
        assertTrue(a.compareTo(noId) > 0);
        assertEquals(0, noId.hashCode());
    }
}
