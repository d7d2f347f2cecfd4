/*
 * Holds up to three DBSessions over one PairDataSource (XA, non-XA transactional and non-XA
 * auto-commit), each created on first request and then reused. commit, rollback and
 * executeBatchedQueries act on the XA and non-XA transactional sessions only; the auto-commit
 * session is just cleaned up by close and commitAndClose. Equality and hash code cover the data
 * source and all three sessions.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.dataobject.datasource.PairDataSource;

import javax.sql.DataSource;

public class PairSession implements com.renmeno.proobject.model.dataobject.session.PairSession {
	
	/**
	 * Each session stays null until requested, and stays null when the pair lacks that kind of
	 * data source.
	 */
	private DBSession xa;
	private DBSession non;
	private DBSession auto;

	private PairDataSource ds;

	public PairSession(PairDataSource ds) {
		this.ds = ds;
	}
	
	public boolean hasXa() {
		return xa != null;
	}
	
	public boolean hasNon() {
		return non != null;
	}
	
	public boolean hasAuto() {
		return auto != null;
	}

	protected DBSession createXASession() {
		return createSession(ds.getXADataSource());
	}
	
	/**
	 * Returns null when the pair has no data source of that kind; otherwise the pair's alias
	 * becomes the session's name.
	 */
	protected DBSession createSession(DataSource datasource) {
		if (datasource == null) {
			return null;
		}
		return new DBSession(datasource, ds.getAlias());
	}
	
	protected DBSession createNonXASession() {
		return createSession(ds.getNonXADataSource());
	}
	
	
	/**
	 * Uses the same non-XA data source as createNonXASession but turns autoCommit on, so the
	 * session's no-argument getConnection opens an auto-commit connection.
	 */
	protected DBSession createAutoSession() {
		DataSource ds = this.ds.getNonXADataSource();
		if (ds == null) {
			return null;
		}
		DBSession session = new DBSession(ds, this.ds.getAlias());
		session.setAutoCommit(true);
		return session;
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
		DBSession nonXa = null;
		if (non == null && !isAuto) {
			non = createNonXASession();
			nonXa = non;
		} else if (non != null && !isAuto) {
			nonXa = non;
		}
		
		if (auto == null && isAuto) {
			auto= createAutoSession();
			nonXa = auto;
		} else if (auto != null && isAuto) {
			nonXa = auto;
		}
		
		return nonXa;
	}

	/**
	 * Passes isXa to both sessions; true skips their JDBC commit but still executes batches and
	 * settles caches.
	 */
	public void commit(boolean isXa) {
		if (xa != null) {
			xa.commit(isXa);
		}
		
		if (non != null) {
			non.commit(isXa);
		}
	}

	/**
	 * Each session's no-argument commit does nothing unless its transactional connection was
	 * opened.
	 */
	public void commit() {
		if (xa != null) {
			xa.commit();
		}
		
		if (non != null) {
			non.commit();
		}
	}

	public void rollback() {
		if (xa != null) {
			xa.rollback();
		}
		
		if (non != null) {
			non.rollback();
		}
	}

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
	
	/**
	 * The auto-commit session has nothing to commit, so it is only cleaned up.
	 */
	public void commitAndClose() {
		if (xa != null) {
			xa.commitAndClose();
		}
		
		if (non != null) {
			non.commitAndClose();
		}
		
		if (auto != null) {
			auto.cleanUp();
		}
	}
	
	public void executeBatchedQueries() {
		if (xa != null) {
			xa.execute();
		}
		
		if (non != null) {
			non.execute();
		}
	}

	
	
	/**
	 * Includes the lazily created sessions, so the value changes after the first get call creates
	 * one.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ds == null) ? 0 : ds.hashCode());
		result = prime * result + ((non == null) ? 0 : non.hashCode());
		result = prime * result + ((xa == null) ? 0 : xa.hashCode());
		result = prime * result + ((auto == null) ? 0 : auto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PairSession other = (PairSession) obj;
		if (ds == null) {
			if (other.ds != null)
				return false;
		} else if (!ds.equals(other.ds))
			return false;
		if (non == null) {
			if (other.non != null)
				return false;
		} else if (!non.equals(other.non))
			return false;
		if (xa == null) {
			if (other.xa != null)
				return false;
		} else if (!xa.equals(other.xa))
			return false;
		if (auto == null) {
			if (other.auto != null)
				return false;
		} else if (!auto.equals(other.auto))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "PairSession [xa=" + xa + ", non=" + non + ", auto=" + auto + ", ds=" + ds + "]";
	}


}
