package com.evronia.cloud.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * J2: deep clone of the cloud entities, and the identity by id it rests on.
 */
public class CloudEntityCloneTest {

    @Test
    public void cloneCopiesEveryProperty() {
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
        Map<Class, Map<String, HibernateObject>> cloned = new HashMap<Class, Map<String, HibernateObject>>();

        FatContent clone = (FatContent) fat.clone(null, cloned);

        assertEquals(21.5f, clone.getFatContent(), 0f);
        assertSame(clone, fat.clone(null, cloned));
        assertSame(clone, HibernateCloneUtils.getCachedObject(cloned, fat));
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

        assertEquals(a, sameId);
        assertEquals(a.hashCode(), sameId.hashCode());
        assertNotEquals(a, b);
        assertEquals(0, a.compareTo(sameId));
        assertTrue(a.compareTo(b) < 0);
        assertEquals(-1, a.compareTo(null));
        assertEquals(-2, a.compareTo(otherClass));
        assertEquals(-3, noId.compareTo(a));
        assertEquals(0, noId.hashCode());
    }
}
