/*
 * Base class for the identified records in this package: it supplies a string id, equality,
 * hashing and ordering by that id, and a reflective deep clone. clone walks every public setX
 * method that has a matching public getX, copies plain values directly, clones nested
 * HibernateObject values recursively and rebuilds Set and List properties. Two caches from
 * HibernateCloneUtils share state across the recursion: one maps originals to their clones, and
 * the other holds originals whose clone is still in progress, so cyclic graphs end instead of
 * looping. Subclasses need a no-argument constructor that newInstance can call.
 */
package com.evronia.cloud.dao;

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
     * Log - Instance variable to send log messages.
     */
    protected final transient Logger logger = Logger.getLogger(getClass());

    /**
     * id starts as an empty string, which getCloneKey, equals and compareTo all treat as having no
     * id yet; setId also accepts null, for which hashCode returns 0.
     */
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * key of this object in the clone caches: its id, or its own identity while it has no id
     */
    String getCloneKey() {
        // An object without an id gets "@" plus its identity hash, for example "@12345", so two
        // objects without ids usually get different keys; identity hashes are not guaranteed
        // unique, so two such objects can still share a key.
        return StringUtils.isNotEmpty(getId()) ? getId() : "@" + System.identityHashCode(this);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: objects with equal non-empty ids hash alike, and objects without
        // an id all hash to 0, which is allowed because they are equal only to themselves.
        return (null == id) ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two different objects are equal only if both have the same non-empty id; runtime classes
        // are not compared, so instances of two subclasses with the same id are equal.
        return (obj == this) || ((obj instanceof HibernateObject) && StringUtils.isNotEmpty(this.getId())
                        && StringUtils.equals(((HibernateObject) obj).getId(), this.getId()));
    }

    /**
     * recursively deep clone with caching handling preventing potential infinite loop, CURRENTLY ONLY SUPPORTS
     * <Object>, <Set, List> And <<Object>(primitive), <Set, List>>
     * 
     * @param toBeclonedObjects
     *            the map of objects already being cloned
     * @param clonedObjects
     *            the map of cached clone
     */

    public HibernateObject clone(Map<Class, Map<String, HibernateObject>> toBeclonedObjects,
                    Map<Class, Map<String, HibernateObject>> clonedObjects) {
        // Delegates with isSimpleClone false, so nested HibernateObject and collection properties
        // are cloned too.
        return clone(toBeclonedObjects, clonedObjects, false);
    }

    /**
     * recursively clone with caching handling preventing potential infinite loop; a simple clone leaves
     * HibernateObject and collection properties unset
     * 
     * @param toBeclonedObjects
     *            the map of objects already being cloned
     * @param clonedObjects
     *            the map of cached clone
     * @param isSimpleClone
     *            whether to skip HibernateObject and collection properties
     */
    public HibernateObject clone(Map<Class, Map<String, HibernateObject>> toBeclonedObjects,
                    Map<Class, Map<String, HibernateObject>> clonedObjects, boolean isSimpleClone) {

        // Null maps are replaced by fresh ones, so a top-level call such as clone() starts with
        // empty caches, and recursive calls pass these same maps down.
        if (null == clonedObjects) {
            clonedObjects = new HashMap<Class, Map<String, HibernateObject>>();
        }
        if (null == toBeclonedObjects) {
            toBeclonedObjects = new HashMap<Class, Map<String, HibernateObject>>();
        }
        HibernateObject result;
        // An object already cloned during this run returns its earlier clone, so references the
        // source graph shares stay shared in the copy.
        if (HibernateCloneUtils.isCached(clonedObjects, this)) {
            result = HibernateCloneUtils.getCachedObject(clonedObjects, this);
        }
        else {
            try {
                Class<? extends HibernateObject> c = this.getClass();
                // newInstance needs an accessible no-argument constructor; if it fails, the outer
                // catch logs the error and the method returns null.
                result = c.newInstance();
                // to prevent potential infinite loop, put result into cache first
                String cloneKey = this.getCloneKey();
                // The clone is stored under the source's key and class, so later lookups that use
                // the original find it.
                HibernateCloneUtils.setCachedObject(clonedObjects, result, result.getClass(), cloneKey);
                // put this to cache
                HibernateCloneUtils.setCachedObject(toBeclonedObjects, this, c, cloneKey);
                // getMethods returns public methods only, inherited ones included, so setId pairs
                // with getId and the id is copied. A setter without a public no-argument getX,
                // such as a boolean property read through isX, throws NoSuchMethodException, which
                // the inner catch logs before the loop moves on.
                Method[] methods = c.getMethods();
                for (int i = 0; i < methods.length; i++) {
                    String methodName = methods[i].getName();
                    if (methodName.startsWith("set")) {
                        String paramName = methodName.substring(3);
                        try {
                            Method tmpM = c.getMethod("get" + paramName);
                            Object value = tmpM.invoke(this);
                            // Null values are skipped, leaving whatever the no-argument
                            // constructor set.
                            if (null != value) {
                                if (value instanceof HibernateObject) {
                                    if (!isSimpleClone) {
                                        // need to detect caching prevent infinite loop
                                        if (!HibernateCloneUtils.isCached(toBeclonedObjects, (HibernateObject) value)) {
                                            // An original still in toBeclonedObjects is an
                                            // ancestor in the current recursion, so this property
                                            // stays unset instead of recursing; in a cycle A to B
                                            // to A, B's clone keeps a null reference back to A.
                                            methods[i]
                                                            .invoke(result,
                                                                            ((HibernateObject) value).clone(
                                                                                            toBeclonedObjects,
                                                                                            clonedObjects));
                                        }
                                        else if (logger.isDebugEnabled()) {
                                            logger.debug("DO NOT set cached object(class[" + value.getClass()
                                                            + "],id[" + ((HibernateObject) value).getId() + "]) to "
                                                            + c.getSimpleName() + "." + methodName);
                                        }
                                    }
                                    else if (logger.isDebugEnabled()) {
                                        logger.debug("leave " + c.getSimpleName() + "." + methodName
                                                        + " NULL for a simple clone case for (class[" + value.getClass()
                                                        + "],id[" + ((HibernateObject) value).getId() + "])");
                                    }
                                }
                                else if (value instanceof Collection) {
                                    if (!isSimpleClone) {
                                        Collection collectionValue;
                                        // A Set becomes a HashSet and a List becomes an ArrayList,
                                        // whatever the source implementation; any other Collection
                                        // throws, which the inner catch logs, leaving that
                                        // property unset.
                                        if (value instanceof Set) {
                                            collectionValue = new HashSet();
                                        }
                                        else if (value instanceof List) {
                                            // consider ordering issue, use array list
                                            collectionValue = new ArrayList();
                                        }
                                        else {
                                            throw new UnsupportedOperationException(
                                                            "The clone(Map<Class, Map<String, HibernateObject>>) currently only supports Set and List.");
                                        }
                                        // Elements follow the same cycle rule as single
                                        // properties: an element whose original is still being
                                        // cloned is left out, so the copied collection can be
                                        // smaller than the source.
                                        for (Object subValue : (Collection) value) {
                                            if (subValue instanceof HibernateObject) {
                                                // need to detect caching prevent infinite loop
                                                if (!HibernateCloneUtils.isCached(toBeclonedObjects,
                                                                (HibernateObject) subValue)) {
                                                    collectionValue.add((((HibernateObject) subValue).clone(
                                                                    toBeclonedObjects, clonedObjects)));
                                                }
                                                else if (logger.isDebugEnabled()) {
                                                    logger.debug("DO NOT add cached object(class["
                                                                    + subValue.getClass()
                                                                    + "],id["
                                                                    + ((HibernateObject) subValue).getId()
                                                                    + "]) to "
                                                                    + c.getSimpleName()
                                                                    + "."
                                                                    + methodName
                                                                    + "("
                                                                    + collectionValue.getClass().getSimpleName() + ")");
                                                }
                                            }
                                            else {
                                                // Elements that are not HibernateObjects are added
                                                // as the same references, not copied.
                                                collectionValue.add(subValue);
                                            }
                                        }
                                        // The setter receives the new collection, never the source
                                        // one.
                                        methods[i].invoke(result, collectionValue);
                                    }
                                    else if (logger.isDebugEnabled()) {
                                        logger.debug("leave " + c.getSimpleName() + "." + methodName
                                                        + " NULL for a simple clone case for (class[" + value.getClass()
                                                        + "],size[" + ((Collection) value).size() + "])");
                                    }
                                }
                                else {
                                    // All other values are passed by reference; a Map is not a
                                    // Collection, so map properties land here and are shared with
                                    // the source.
                                    methods[i].invoke(result, value);
                                }
                            }
                        }
                        catch (Exception e) {
                            // A failure on one property does not stop the clone; it is logged at
                            // info level and the loop continues with the next setter.
                            logger.info("clone exception when set " + paramName + ": " + e.getMessage(), e);
                        }
                    }
                }
                // this clone is complete: later references to this object get it from the cache
                toBeclonedObjects.get(c).remove(cloneKey);
            }
            catch (Exception e) {
                // Any failure outside the per-property catch, such as newInstance failing, is
                // logged at info level and makes this call return null.
                logger.info(e.getMessage(), e);
                result = null;
            }
        }
        return result;
    }

    @Override
    public HibernateObject clone() {
        // Does not call super.clone, so the copy goes through the reflective walk rather than
        // Object.clone, and each call starts with fresh caches.
        return this.clone(null, null);
    }

    @Override
    public int compareTo(Object o) {
        int result;
        if (null != o) {
            String thisClass = this.getClass().getName();
            String oClass = o.getClass().getName();
            if (thisClass.equals(oClass)) {
                if (StringUtils.isNotEmpty(this.getId())) {
                    // A missing id on o counts as empty, so "abc".compareTo("") gives 3, mirroring
                    // the -3 below; objects without an id sort before those with one.
                    result = this.getId().compareTo(StringUtils.defaultString(((HibernateObject) o).getId()));
                }
                else if (StringUtils.isNotEmpty(((HibernateObject) o).getId())) {
                    // Only o has an id, so this object sorts first.
                    result = -3;
                }
                else {
                    // neither has an id yet: order by identity, as equals does
                    result = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
                }

            }
            else {
                // Objects of different classes order by fully qualified class name regardless of
                // id, so all CardiacRecord objects sort before all FatContent objects.
                result = thisClass.compareTo(oClass);
            }
        }
        else {
            // A null argument sorts after this object, returning -1 instead of throwing.
            result = -1;
        }
        return result;
    }
}
