/*
 * Holds up to three DBSession objects over one PairDataSource, each created on first use: one on
 * its XA source, one on its non-XA source, and one auto-commit session that also uses the non-XA
 * source. getXASession and getNonXASession create a session on the first request and return the
 * same instance afterwards. commit, rollback and executeBatchedQueries fan out to the XA and
 * non-XA sessions only. close and commitAndClose also release the auto-commit session.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.dataobject.datasource.PairDataSource;

import javax.sql.DataSource;

public class PairSession implements com.renmeno.proobject.model.dataobject.session.PairSession {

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

	protected DBSession createSession(DataSource datasource) {
		return new DBSession(datasource);
	}

	protected DBSession createNonXASession() {
		return createSession(ds.getNonXADataSource());
	}

	/**
	 * Shares the non-XA data source but turns autoCommit on, so this session's getConnection()
	 * hands out its autoConnection instead of the transactional connection.
	 */
	protected DBSession createAutoSession() {
		DBSession session = new DBSession(ds.getNonXADataSource());
		session.setAutoCommit(true);
		return session;
	}

	public DBSession getXASession() {
		if (xa == null) {
			xa = createXASession();
		}
		return xa;
	}

	/**
	 * isAuto selects exactly one slot: false yields non and true yields auto. Each is created on
	 * its first request and reused after that.
	 */
	public DBSession getNonXASession(boolean isAuto) {
		DBSession nonXa = null;
		if (non == null && !isAuto) {
			non = createNonXASession();
			nonXa = non;
		} else {
			if (non != null && !isAuto) {
				nonXa = non;
			}
		}
		if (auto == null && isAuto) {
			auto = createAutoSession();
			nonXa = auto;
		} else {
			if (auto != null && isAuto) {
				nonXa = auto;
			}
		}

		return nonXa;

	}

	/**
	 * The auto-commit session is skipped here, in commit() and in rollback(); only the close paths
	 * touch it.
	 */
	public void commit(boolean isXa) {
		if (xa != null) {
			xa.commit(isXa);
		}
		if (non != null) {
			non.commit(isXa);
		}
	}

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
	 * After the XA and non-XA sessions commit and close, the auto session is only cleaned up,
	 * never committed.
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
	 * Built from all four fields, so a PairSession's hash and equality change as soon as one of
	 * its sessions is created on demand.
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
		return "PairSession [xa=" + xa + ", non=" + non + ", auto=" + auto
				+ ", ds=" + ds + "]";
	}

}
