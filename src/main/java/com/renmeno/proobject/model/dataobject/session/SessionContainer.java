/*
 * Looks up sessions by data source name, with separate XA and non-XA lookups. It also drives the
 * transaction for its sessions through batched query execution, commit, rollback and close. A
 * before-image flag is carried alongside, and the session pool can be cleared.
 */
package com.renmeno.proobject.model.dataobject.session;

import com.renmeno.proobject.model.dataobject.Session;

public interface SessionContainer {
    public Session getSession(String dataSourceName);

    public Session getSession();

    public Session getXASession(String dataSourceName);

    public Session getXASession(String dataSourceName, String dtpName);

    public Session getNonXASession(String dataSourceName, boolean multi);

    public Session getNonXASession(String dataSourceName, String propertyName, boolean multi);

    public void setXA(boolean xa);
    
    public void executeBatchedQueries();

    public void commit();

    public void commit(boolean commitXA);
    
    public void rollback();

    public void close();

    public void commitAndClose(boolean commitXA);

    public void setBeforeImage(boolean beforeImage);
    
    public boolean getBeforeImage();
    
    public void clearSessionPool();
}
