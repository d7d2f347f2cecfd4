/*
 * Turns ObjectFactory's default unshared lookups into shared ones, so providers are cached per
 * instance. A new instance per holder confines that cache to one holder.
 */
package com.renmeno.proobject.engine.objectfactory;

import javax.inject.Provider;

public class RequestScopedObjectFactory extends ObjectFactory {

    public RequestScopedObjectFactory(ClassLoader classLoader) {
        super(classLoader);
    }

    @Override
    public Provider getProvider(String fqcn) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return super.getProvider(fqcn, true);
    }

    @Override
    public Object get(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return super.get(fqcn, true);
    }
}
