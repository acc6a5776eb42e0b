/*
 * Base class for persisted entities that derives equality, hashing, ordering and deep copying from
 * the public getId of the runtime class, read by reflection. getHibernateId feeds equals, hashCode
 * and compareTo, while getCloneKey adds an identity fallback for the clone caches. clone walks
 * every public setter, reads the matching getter and copies the value, recursing into nested
 * objects and rebuilding Set and List properties. Two HibernateCloneUtils maps are threaded
 * through the recursion: one maps each original to its single copy, and one holds originals still
 * being copied so that cycles stop.
 */
package com.dravitor.photoupload.hibernate;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HibernateObject implements Serializable, Cloneable, Comparable {

	private static final long serialVersionUID = 6085541956439888253L;
	
	/**
	 * Looked up by name on the runtime class; HibernateObject declares no getId, so a subclass
	 * without a public no-argument getId has a null id everywhere.
	 */
	private static final String GET_ID_METHOD = "getId";
	
    protected final transient Logger  logger = Logger.getLogger(getClass());
    
    /**
     * Converts whatever getId returns with String.valueOf, so a numeric id 7 becomes "7"; a null
     * id or any reflection failure, logged at info, gives null.
     */
    String getHibernateId() {
    	String hibernateId;
    	try {
			Method getIdMethod = getClass().getMethod(GET_ID_METHOD, new Class[0]);
			Object hibernateIdObj = getIdMethod.invoke(this);
			hibernateId = (null == hibernateIdObj) ? null : String.valueOf(hibernateIdObj);
		} catch (Exception e) {
			logger.info("getHibernateId exception: " + e.getMessage(),e);
			hibernateId = null;
		}
		return hibernateId;
    }
    
    /**
     * key of this object in the clone caches: its id, or its own identity while it has no id
     */
    String getCloneKey() {
    	String hibernateId = getHibernateId();
    	// Example: with id "42" the key is "42", and with no id it is "@" followed by the decimal
    	// identity hash.
    	return (null != hibernateId) ? hibernateId : "@" + System.identityHashCode(this);
    }
	
	@Override
	public int hashCode() {
		// Every object without an id hashes to 0, and because the hash follows the id, an object
		// must not gain or change its id while inside a hash-based collection.
		String hibernateId = getHibernateId();
		return null == hibernateId ? 0 : hibernateId.hashCode(); 
	}
	
	@Override
	public boolean equals(Object obj) {
		// Class is not compared: any two HibernateObjects whose ids render to the same non-null
		// string are equal, and objects without an id equal only themselves.
		String hibernateId = getHibernateId();
		return 	obj == this || (obj instanceof HibernateObject && null != hibernateId &&
				StringUtils.equals(((HibernateObject)obj).getHibernateId(), hibernateId));
	}
	
	public HibernateObject clone(Map<Class,Map<String,HibernateObject>> toBeclonedObjects,
			 Map<Class,Map<String,HibernateObject>> clonedObjects) {
		return clone(toBeclonedObjects, clonedObjects, false);
	}

	public HibernateObject clone(Map<Class,Map<String,HibernateObject>> toBeclonedObjects,
									Map<Class,Map<String,HibernateObject>> clonedObjects, boolean isSimpleClone) {
		
		// Null maps start a new clone graph, and the recursive calls pass these same maps down.
		if(null == clonedObjects) {
			clonedObjects = new HashMap<Class,Map<String,HibernateObject>>();
		}
		
		if(null == toBeclonedObjects) {
			toBeclonedObjects = new HashMap<Class,Map<String,HibernateObject>>();
		}
		
		HibernateObject result;
		
		// An original already copied in this graph returns that same copy, so two references to
		// one object stay one shared object in the clone.
		if(HibernateCloneUtils.isCached(clonedObjects,this)) {
			result = HibernateCloneUtils.getCachedObject(clonedObjects, this);
		} else {
			try {
				Class<? extends HibernateObject> c = this.getClass();
				result = c.newInstance();
				
				String cloneKey = this.getCloneKey();
				// Both caches are filled before any property is copied, so a cycle back to this
				// object is detected while its copy is still incomplete.
				HibernateCloneUtils.setCachedObject(clonedObjects, result, result.getClass(), cloneKey);
				HibernateCloneUtils.setCachedObject(toBeclonedObjects, this, c, cloneKey);
				
				Method methods[] = c.getMethods();
				
				for(int i = 0; i < methods.length; i++) {
					String methodName = methods[i].getName();
					// Every public setter, inherited ones included, is treated as a property; one
					// with no matching getX or isX getter throws, is logged and is skipped.
					if(methodName.startsWith("set")) {
						String paramName = methodName.substring(3);
						try {
							Method tmpM;
							try {
								tmpM = c.getMethod("get" + paramName, new Class[0]);
							} catch (NoSuchMethodException e) {
								tmpM = c.getMethod("is" + paramName, new Class[0]);
							}
							Object value = tmpM.invoke(this);
		       
							if(null != value) {
								if(value instanceof HibernateObject) {
									// A simple clone leaves nested objects and collections at the
									// new instance's defaults.
									if(!isSimpleClone) {
										// An original still in toBeclonedObjects is being copied
										// higher up the recursion, so this back-reference is left
										// unset. Example: cloning A, whose child B points back to
										// A, gives a copy of B with that property unset.
										if(!HibernateCloneUtils.isCached(toBeclonedObjects,(HibernateObject)value)) {
											methods[i].invoke(result, ((HibernateObject)value).clone(toBeclonedObjects,clonedObjects));
										} else if(logger.isDebugEnabled()) {
											logger.debug("DO NOT set cached object(class["
													+value.getClass() 
													+"],id["+((HibernateObject)value).getHibernateId() 
													+"]) to " + c.getSimpleName() +"."+methodName);
										}
									} else if(logger.isDebugEnabled()) {
										logger.debug("leave " + c.getSimpleName() +"."+methodName
												+" NULL for a simple clone case for (class["
												+value.getClass() 
												+"],id["+((HibernateObject)value).getHibernateId() 
												+"])");
									}
									
								}  else if(value instanceof Collection<?>) {
									if(!isSimpleClone) {
										
										@SuppressWarnings("unchecked")
										Collection<HibernateObject> collectionValue;
										 
										// The copy gets a new HashSet or ArrayList whatever the
										// source implementation was; any other Collection throws,
										// the per-property catch logs it, and the property stays
										// unset.
										if(value instanceof Set<?>) {
											collectionValue = new HashSet<HibernateObject>();
										} else if (value instanceof List<?>) {
											collectionValue = new ArrayList<HibernateObject>();
										} else {
											throw new UnsupportedOperationException("The clone(Map<Class, Map<String, HibernateObject>>) currently only supports Set and List.");
										}
		        
										@SuppressWarnings("unchecked")
										Collection<Object> tempCollection = (Collection<Object>)value;
										for(Object subValue : tempCollection) {
											if(subValue instanceof HibernateObject) {
												// Elements still being copied are dropped, so the
												// copied collection can be smaller than the source,
												// while non-HibernateObject elements are added as
												// the same references.
												if(!HibernateCloneUtils.isCached(toBeclonedObjects,(HibernateObject)subValue)) {
													collectionValue.add( ((HibernateObject)subValue).clone(toBeclonedObjects,clonedObjects) );
												} else if(logger.isDebugEnabled()) {
													logger.debug("DO NOT add cached object(class["
																+subValue.getClass() 
																+"],id["+((HibernateObject)subValue).getHibernateId() 
																+"]) to " + c.getSimpleName() +"."+methodName 
																+ "("+collectionValue.getClass().getSimpleName()+")");
												}
											} else {
												 ((Collection) collectionValue).add(subValue);
											}
										}     
		            
										methods[i].invoke(result, collectionValue);
									} else if(logger.isDebugEnabled()) {
										logger.debug("leave " + c.getSimpleName() +"."+methodName
												+" NULL for a simple clone case for (class["
												+value.getClass() 
												+"],size["+((Collection<?>)value).size() 
												+"])");
									}
								} else {
									// Strings, dates, boxed primitives and other plain values are
									// passed to the setter as the same reference.
									methods[i].invoke(result, value);
								}
							} 
						} catch (Exception e) {
							logger.info("clone exception when set "+ paramName +": "+e.getMessage(),e);
						}
					}
				}        
				// this clone is complete: later references to this object get it from the cache
				toBeclonedObjects.get(c).remove(cloneKey);
			} catch (Exception e) {
				logger.info(e.getMessage(), e);
				result = null;
			}
		}
		return result;
	}
	
	@Override
	public HibernateObject clone() {
		return clone(null, null);
	}

	@Override
	public int compareTo(Object o) {
		// Orders by class name first, then by id as a string, so "10" sorts before "9"; an object
		// without an id sorts before one with an id, and a null argument sorts after this.
		int result;
		if(null != o) {
			String thisClass = this.getClass().getName();
			String oClass = o.getClass().getName();
			if(thisClass.equals(oClass)) {
				if(null != this.getHibernateId()) {
					result = this.getHibernateId().compareTo(StringUtils.defaultString(((HibernateObject)o).getHibernateId()));
				} else if(null != ((HibernateObject)o).getHibernateId()) {
					result = -3;
				} else {
					// neither has an id yet: order by identity, as equals does
					result = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
				}
			} else {
				result = thisClass.compareTo(oClass);
			}
		} else {
			result = -1;
		}
		return result;
	}
}
