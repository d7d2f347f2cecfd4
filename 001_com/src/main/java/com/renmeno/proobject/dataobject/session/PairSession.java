/*
 * Bundles up to three DBSessions over one PairDataSource: an XA session on the XA data source,
 * plus a transactional and an auto-commit session that both use the non-XA data source. Each is
 * created on its first get and then reused. A missing data source leaves its slot null, so the
 * next get tries again. commit, rollback and executeBatchedQueries act only on the XA and
 * transactional sessions. close cleans up all three, and commitAndClose commits the two
 * transactional ones and only cleans up the auto-commit one.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.dataobject.datasource.PairDataSource;

import javax.sql.DataSource;

public class PairSession implements com.renmeno.proobject.model.dataobject.session.PairSession {
	private DBSession xa = null;
	private DBSession non = null;
	private DBSession auto = null;
	private PairDataSource ds = null;
	
	public PairSession(PairDataSource ds) {
		this.ds = ds;
	}
	
	@Override
	public boolean hasXa() {
		return (xa != null);
	}
	
	@Override
	public boolean hasNon() {
		return (non != null);
	}
	
	@Override
	public boolean hasAuto() {
		return (auto != null);
	}
	
	protected DBSession createXASession() {
		return createSession(ds.getXADataSource());
	}
	
	protected DBSession createSession(DataSource datasource) {
		if (datasource == null) {
			// Returns null when the pair has no such data source; callers and the has methods must
			// allow for that.
			return null;
		} else {
			return new DBSession(datasource);
		}
	}

	protected DBSession createNonXASession() {
		return createSession(ds.getNonXADataSource());
	}
	
	protected DBSession createAutoSession() {
		javax.sql.DataSource ds = this.ds.getNonXADataSource();
		if (ds == null) {
			return null;
		} else {
			DBSession session = new DBSession(ds);
			// With auto-commit set, the no-argument getConnection on this session returns its
			// auto-commit connection.
			session.setAutoCommit(true);
			return session;
		}
	}

	@Override
	public DBSession getXASession() {
		if (xa == null) {
			xa = createXASession();
		}
		return xa;
	}
	
	@Override
	public DBSession getNonXASession(boolean isAuto) {
		// isAuto picks the slot: false creates or returns the transactional session, true the
		// auto-commit one. Repeated calls with the same flag return the same instance.
		DBSession nonXa = null;
		if (non == null && isAuto == false) {
			non = createNonXASession();
			nonXa = non;
		} else if (non != null && isAuto == false) {
			nonXa = non;
		}
		
		if (auto == null  && isAuto == true) {
			auto = createAutoSession();
			nonXa = auto;
		} else if (auto != null  && isAuto == true) {
			nonXa = auto;
		}
		
		return nonXa;
	}
	
	@Override
	public void commit(boolean isXa) {
		if (xa != null) {
			// The same flag goes to both sessions, so with true neither connection gets a JDBC
			// commit; only batches and caches are handled.
			xa.commit(isXa);
		}
		if (non != null) {
			non.commit(isXa);
		}
	}

	@Override
	public void commit() {
		if (xa != null) {
			xa.commit();
		}
		if (non != null) {
			non.commit();
		}
	}
	
	@Override
	public void rollback() {
		if (xa != null) {
			xa.rollback();
		}
		if (non != null) {
			non.rollback();
		}
	}

	@Override
	public void close() {
		if (xa != null) {
			xa.cleanUp();
		}
		if (non != null) {
			non.cleanUp();
		}
		if (auto != null) {
			auto.cleanUp();
		}
	}
	
	@Override
	public void commitAndClose() {
		if (xa != null) {
			xa.commitAndClose();
		}
		if (non != null) {
			non.commitAndClose();
		}
		if (auto != null) {
			// The auto-commit session has nothing to commit, so it is only closed.
			auto.cleanUp();
		}
	}
	
	@Override
	public void executeBatchedQueries() {
		if (xa != null) {
			xa.execute();
		}
		if (non != null) {
			non.execute();
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash covers the data source and each session slot, so it can change once a get
		// creates a session.
		result = prime * result + ((ds == null) ? 0 : ds.hashCode());
		result = prime * result + ((non == null) ? 0 : non.hashCode());
		result = prime * result + ((xa == null) ? 0 : xa.hashCode());
		result = prime * result + ((auto == null) ? 0 : auto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PairSession other = (PairSession) obj;
		if (ds == null) {
			if (other.ds != null) {
				return false;
			}
		} else if (!ds.equals(other.ds)) {
			return false;
		}
		if (non == null) {
			if (other.non != null) {
				return false;
			}
		} else if (!non.equals(other.non)) {
			return false;
		}
		if (xa == null) {
			if (other.xa != null) {
				return false;
			}
		} else if (!xa.equals(other.xa)) {
			return false;
		}
		if (auto == null) {
			if (other.auto != null) {
				return false;
			}
		} else if (!auto.equals(other.auto)) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		return "PairSession [xa=" + xa + ", non=" + non + ", auto=" + auto + ", ds=" + ds + "]";
	}
}
