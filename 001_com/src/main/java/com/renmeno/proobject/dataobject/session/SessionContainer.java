/*
 * Keeps, per thread, a set of database sessions keyed by data source name, and drives commit,
 * rollback and close across all of them. The static methods manage the thread-local slot:
 * getInstance creates a container on first use, suspend detaches it, resume reattaches one, and
 * clear closes and removes it. The session getters look up a PairSession for a name, creating it
 * from the data source provider on first use, and hand out its XA or non-XA session. The
 * transaction methods then loop over every cached PairSession.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepositoryProviderFactory;
import com.renmeno.proobject.dataobject.datasource.IDataSourceProvider;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SessionContainer implements Iterable<PairSession>, com.renmeno.proobject.model.dataobject.session.SessionContainer {
	/**
	 * Holds one container per thread; every static method below reads or writes this slot.
	 */
	private static ThreadLocal<SessionContainer> session = new ThreadLocal<SessionContainer>();

	/**
	 * PairSessions are cached by data source name only, and the application name is not part of
	 * the key, so a later lookup of the same name from another application gets the cached pair.
	 */
	private Map<String, PairSession> container = new HashMap<String, PairSession>();

	/**
	 * Set by setXA; getSession(String) is the only method that reads it.
	 */
	private boolean isXA;

	private boolean beforeImage = false;

	private IDataSourceProvider provider = DataSourceRepositoryProviderFactory.getInstance();

	private String tenantId;

	protected SessionContainer() {
	}

	/**
	 * Replaces the ThreadLocal field itself with null for all threads, not just this thread's
	 * value; clear is the one static method that checks for that.
	 */
	public static void release() {
		session = null;
	}

	protected static void setInstance(SessionContainer container) {
		session.set(container);
	}

	/**
	 * Lazily creates and binds a container, so callers never get null; a suspend followed by
	 * getInstance yields a new empty container.
	 */
	public static SessionContainer getInstance() {
		SessionContainer container = session.get();
		if (container == null) {
			container = new SessionContainer();
			session.set(container);
		}
		return container;
	}
	
	public static boolean isExistSession() {
		return session.get() != null;
	}

	/**
	 * Closes every PairSession before unbinding, so the next getInstance on this thread starts
	 * empty.
	 */
	public static void clear() {
		if( session != null ) {
			SessionContainer container = session.get();
			if (container != null) {
				container.close();
				session.remove();
			}
		}
	}

	/**
	 * Binds the given container only when the thread has none; if one is already bound, the
	 * argument is ignored and not closed.
	 */
	public static void resume(SessionContainer container) {
		if (!isExistSession()) {
			session.set(container);
		}
	}

	/**
	 * Unbinds without closing and returns what was bound, or null; pass the result to resume to
	 * reattach it.
	 */
	public static SessionContainer suspend() {
		SessionContainer container = session.get();
		session.remove();
		return container;
	}

	protected Map<String, PairSession> getContainer() {
		return container;
	}

	protected IDataSourceProvider getDataSourceProvider() {
		return provider;
	}
	
	@Override
	public Session getSession(String name) {
		if (isXA)
			return getXASession(name);
		return getNonXASession(name, false);
	}
	
	/**
	 * Always non-XA and always the engine's configured default data source, whatever isXA says.
	 */
	@Override
	public Session getSession() {
		String engineDefaultDataSource = ProObject.getEngineConfig().getProObjectDatasource();
		return getNonXASession(engineDefaultDataSource, false);
	}

	@Override
	public Session getXASession(String name) {
		return getXASession(ProObjectThread.getApplication(), name);
	}

	@Override
	public Session getXASession(String application, String name) {
		ProObjectLogger logger = ServiceLogger.getLogger();
		if (logger == null)
			logger = ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName());		

		// The first use of a name builds a PairSession and caches it; a missing data source
		// returns null instead of throwing, whereas a pair without an XA side throws below.
		PairSession session = container.get(name);
		if (session == null) {
			logger.finer("[SessionContainer] initialize pair session for {0} from application {1}.", name, application);
			PairDataSource ds = provider.getDataSource(application, name);
			if ( ds == null ) {
				logger.severe("[SessionContainer] PairDataSource {0} Not Found from application {1}", name, application);
				return null;
			}
			session = new PairSession(ds);
			container.put(name, session);
		}
		
		logger.fine("[SessionContainer] Getting XA PairDataSource {0} from application {1}", name, application);
		Session xa = session.getXASession();
		if (xa == null) {
			logger.severe("[SessionContainer] XA DataSource Not Found from PairDataSource {0}, application {1}", name, application);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST);
		}
		return xa;

	}

	@Override
	public Session getNonXASession(String name, boolean isAuto) {
		return getNonXASession(ProObjectThread.getApplication(), name, isAuto);
	}

	@Override
	public Session getNonXASession(String application, String name, boolean isAuto) {
		ProObjectLogger logger = ServiceLogger.getLogger();
		if (logger == null)
			logger = ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName());		

		// Same lookup-or-create as getXASession; isAuto is passed on to PairSession unchanged.
		PairSession session = container.get(name);
		if (session == null) {
			PairDataSource ds = provider.getDataSource(application, name);
			logger.finer("[SessionContainer] initialize pair session for {0} from application {1}.", name, application);
			if ( ds == null ) {
				logger.severe("[SessionContainer] PairDataSource {0} Not Found from application {1}", name, application);
				return null;
			}
			session = new PairSession(ds);
			container.put(name, session);
		}
	
		logger.fine("[SessionContainer] Getting Non-XA PairDataSource {0} from application {1}", name, application);
		Session nonXa = session.getNonXASession(isAuto);
		if (nonXa == null) {
			logger.severe("[SessionContainer] Non-XA DataSource Not Found from PairDataSource {0}, application {1}", name, application);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST);
		}

		return nonXa;
	}

	@Override
	public Iterator<PairSession> iterator() {
		// Iterates the HashMap values, so the order in which commit, rollback and close visit data
		// sources is not fixed.
		return container.values().iterator();
	}

	@Override
	public void setXA(boolean isXA) {
		this.isXA = isXA;
	}

	@Override
	public void executeBatchedQueries() {
		for (PairSession session : this)
			session.executeBatchedQueries();
	}

	@Override
	public void commit() {
		for (PairSession session : this)
			session.commit(false);
	}

	@Override
	public void commit(boolean isXa) {
		for (PairSession session : this)
			session.commit(isXa);
	}

	@Override
	public void rollback() {
		for (PairSession session : this)
			session.rollback();
	}

	@Override
	public void close() {
		for (PairSession session : this)
			session.close();
	}
	
	@Override
	public void commitAndClose(boolean isXa) {
		commit(isXa);
		close();
	}	

	public void setDataSourceProvider(IDataSourceProvider provider) {
		this.provider = provider;
	}
	
	@Override
	public void setBeforeImage(boolean beforeImage) {
		this.beforeImage = beforeImage;
	}
	
	@Override
	public boolean getBeforeImage() {
		return beforeImage;
	}
	
	@Override
	public void clearSessionPool() {
		// Empties the cache without calling close on any PairSession.
		container.clear();
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

}
