/*
 * Pairs an XA session with non-XA sessions, exposing presence checks, access to each session, and
 * joint commit, rollback and close.
 */
package com.renmeno.proobject.model.dataobject.session;

public interface PairSession {
	public boolean hasXa();

	public boolean hasNon();

	public boolean hasAuto();

	public DBSession getXASession();

	public DBSession getNonXASession(boolean multi);

	public void commit(boolean commitXa);

	public void commit();

	public void rollback();

	public void close();

	public void commitAndClose();
	
	public void executeBatchedQueries();

}
