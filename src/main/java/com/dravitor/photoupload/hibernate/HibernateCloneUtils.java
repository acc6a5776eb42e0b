/*
 * Static helpers for the two-level clone caches that HibernateObject.clone passes through its
 * recursion. The outer map is keyed by exact runtime class and holds inner maps from clone key to
 * object. Lookups and stores treat null maps and non-HibernateObject arguments as a miss or a
 * no-op instead of throwing.
 */
package com.dravitor.photoupload.hibernate;

import java.util.HashMap;
import java.util.Map;

public class HibernateCloneUtils {
	 
	/**
	 * Keys match on exact class, so an object cached under a subclass is not found through its
	 * superclass.
	 */
	public static boolean isCached(Map<Class,Map<String,HibernateObject>> cachedObjects, Class clazz, String id) {
		boolean isCached;
		if(null == cachedObjects || null == clazz) {
			isCached = false;
		} else {
			if(cachedObjects.containsKey(clazz)) {
				if(cachedObjects.get(clazz).containsKey(id)) {
					isCached = true;
				} else {
					isCached = false;
				}
			} else {
				isCached = false;
			}
		}
		return isCached;
	}
	 
	public static boolean isCached(Map<Class,Map<String,HibernateObject>> cachedObjects, HibernateObject toBeTested) {
		boolean isCached;
		if(null == toBeTested) {
			isCached = false;
		} else {
			isCached = isCached(cachedObjects,toBeTested.getClass(),toBeTested.getCloneKey());
		}
		return isCached;
	}
 
	/**
	 * Returns null both when nothing is cached and when obj is not a HibernateObject.
	 */
	public static HibernateObject getCachedObject(Map<Class,Map<String,HibernateObject>> objects, Object obj) {
		HibernateObject result;
		if(null == objects || null == obj || !(obj instanceof HibernateObject)) {
			result = null;
		} else {
			Map<String,HibernateObject> tempMaps = objects.get(obj.getClass());
			if(null != tempMaps) {
				result = tempMaps.get(((HibernateObject)obj).getCloneKey());
			} else {
				result = null;
			}
		}
		return result;
	}
	
	/**
	 * Replaces any entry with the same class and id, and creates the inner map on first use of a
	 * class.
	 */
	public static void setCachedObject(Map<Class,Map<String,HibernateObject>> objects, Object obj, Class objClass, String objId) {
		if(null != objects && null != obj && null != objClass && obj instanceof HibernateObject) {
			if(objects.containsKey(objClass)) {
				objects.get(objClass).put(objId, (HibernateObject)obj);
			} else {
				Map<String,HibernateObject> objMap = new HashMap<String,HibernateObject>();
				objMap.put(objId, (HibernateObject)obj);
				objects.put(objClass, objMap);
			}
		}

	}
	
	/**
	 * Takes the class and the key from obj itself, using its id or the identity fallback.
	 */
	public static void setCachedObject(Map<Class,Map<String,HibernateObject>> objects, Object obj) {
		if(null != objects && null != obj && obj instanceof HibernateObject) {
			setCachedObject(objects, obj,obj.getClass(), ((HibernateObject)obj).getCloneKey());
		}
	}
	
}
