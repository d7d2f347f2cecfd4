/*
 * Keeps one shared, reference-counted object per scope name, while subclasses supply
 * allocateObject and destroyObject(Object). createObject returns the stored object for a scope and
 * raises its count, or allocates a new one with count 1. destroyObject(String) lowers the count
 * and frees the object only at zero, whereas destroyAll frees every object regardless of count. A
 * null scope maps to a key built once from System.nanoTime, and all map access locks objectMap.
 */
package com.renmeno.icache.session.util.factory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractGlobalObjectFactory {
    private static final String JVM_ID = String.valueOf(System.nanoTime());
    private final HashMap objectMap = new HashMap();

    public Object createObject(CopyOnWriteArrayList shareInfoStore) {
        return createObject(null, shareInfoStore);
    }

    public Object createObject(String scope, Object... parameters) {
        if (scope == null) {
            scope = JVM_ID;
        }
        synchronized (objectMap) {
            ObjectMapItem item = (ObjectMapItem)objectMap.get(scope);
            if (item != null) {
                Object object = item.getItemObject();
                if (object != null) {
                    return object;
                } else {
                    // The stored object was already destroyed, so the entry is dropped and a new
                    // object is allocated below.
                    objectMap.remove(scope);
                }
            }
            Object object = allocateObject(parameters);
            // A null allocation is not stored, so the next call for this scope tries again.
            if (object == null) { return null; }

            item = getItem(object);
            objectMap.put(scope, item);

            return object;
        }
    }

    public boolean destroyObject(String scope) {
        if (scope == null) {
            scope = JVM_ID;
        }

        synchronized (objectMap) {
            ObjectMapItem item = (ObjectMapItem)objectMap.get(scope);
            // After two createObject calls the count is 2; the first destroyObject lowers it to 1
            // and returns false, and the second frees the object and removes the scope.
            if (item != null && item.destroy(false)) {
                objectMap.remove(scope);
                return true;
            }
        }

        return false;
    }

    public void destroyAll() {
        synchronized (objectMap) {
            Iterator i = objectMap.values().iterator();
            while (i.hasNext()) {
                ObjectMapItem item = (ObjectMapItem)i.next();
                item.destroy(true);
                i.remove();
            }
            objectMap.clear();
        }
    }

    private ObjectMapItem getItem(Object object) {
        return new ObjectMapItem(object);
    }

    protected abstract Object allocateObject(Object[] parameters);
    protected abstract void destroyObject(Object object);

    private class ObjectMapItem {
        private Object object = null;
        private int accessCount = 0;

        public ObjectMapItem(Object object) {
            this.object = object;

            // First Access
            this.accessCount = 1;
        }

        public Object getItemObject() {
            if (object == null) {
                return null;
            }

            accessCount++;
            return object;
        }

        public boolean destroy(boolean force) {
            // An already destroyed item reports success so that the caller removes its stale
            // entry.
            if (object == null) {
                return true;
            }

            accessCount--;
            if (force || accessCount <= 0) {
                // This calls the subclass's destroyObject(Object) overload, not the scope-based
                // destroyObject(String).
                destroyObject(object);
                object = null;
                accessCount = 0;
                return true;
            }

            return false;
        }
    }
}
