/*
 * Static helpers over a two-level cache, keyed first by Class and then by a string key, that maps
 * to HibernateObject instances. HibernateObject.clone uses one such map for finished clones and
 * another for originals whose clone is still in progress. The isCached and getCachedObject lookups
 * return false or null when an argument is null, and the setters then do nothing. The inner
 * HashMap for a class is created the first time an object of that class is stored.
 */
package com.evronia.cloud.dao;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class HibernateCloneUtils {
    
    /**
     * Checks containsKey at both levels, so a key mapped to a null value still counts as cached.
     */
    public static boolean isCached(Map<Class, Map<String, HibernateObject>> cachedObjects, Class clazz, String id) {
        return (null != cachedObjects) && (null != clazz) && cachedObjects.containsKey(clazz)
                        && cachedObjects.get(clazz).containsKey(id);
    }
    
    public static boolean isCached(Map<Class, Map<String, HibernateObject>> cachedObjects, HibernateObject toBeTested) {
        return (null != toBeTested) ? isCached(cachedObjects, toBeTested.getClass(), toBeTested.getCloneKey()) : false;
    }

    /**
     * get an cached clone or NULL if the clone does not exist
     */
    public static HibernateObject getCachedObject(Map<Class, Map<String, HibernateObject>> objects, Object obj) {
        HibernateObject result = null;
        if ((null != objects) && (null != obj) && (obj instanceof HibernateObject)) {
            Map<String, HibernateObject> tempMaps = objects.get(obj.getClass());
            // Looks up by obj's runtime class, so an object stored under another class through the
            // four-argument setter is not found here.
            result = (null != tempMaps) ? tempMaps.get(((HibernateObject) obj).getCloneKey()) : null;
        }
        return result;
    }

    /**
     * cache clone
     */
    public static void setCachedObject(Map<Class, Map<String, HibernateObject>> objects, Object obj, Class objClass,
                    String objId) {
        if ((null != objects) && (null != obj) && (null != objClass) && (obj instanceof HibernateObject)) {
            // An existing entry with the same objId is replaced by the new object.
            if (objects.containsKey(objClass)) {
                objects.get(objClass).put(objId, (HibernateObject) obj);
            }
            else {
                // first object of this class
                Map<String, HibernateObject> objMap = new HashMap<String, HibernateObject>();
                objMap.put(objId, (HibernateObject) obj);
                objects.put(objClass, objMap);
            }
        }
    }

    public static void setCachedObject(Map<Class, Map<String, HibernateObject>> objects, Object obj) {
        if ((null != objects) && (null != obj) && (obj instanceof HibernateObject)) {
            setCachedObject(objects, obj, obj.getClass(), ((HibernateObject) obj).getCloneKey());
        }
    }
    
    
}
