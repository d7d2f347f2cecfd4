/*
 * Abstract base for factories that produce data objects of type T. It holds a Session, given in
 * the constructor or set later, and a system flag read through isSystem. Creating objects, forward
 * lists, field access by name and cleanup are left to subclasses.
 */
package com.renmeno.proobject.model.dataobject.factory;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.List;

public abstract class DataObjectFactory<T extends DataObject> {
    private Session session;

    /**
     * Has no setter here, so only a subclass or same-package code can turn it on; it defaults to
     * false.
     */
    protected boolean isSystem = false;

    public DataObjectFactory(Session session) {
        this.session = session;
    }

    public DataObjectFactory() {
    }

    public abstract void init();

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public abstract T get() throws ProObjectRuntimeException;

    public abstract List<T> getForwardList();

    public abstract Object getField(String name) throws FieldNotFoundException;

    public abstract void setField(String name, Object value) throws FieldNotFoundException;
    
    public abstract void cleanUp();
}
