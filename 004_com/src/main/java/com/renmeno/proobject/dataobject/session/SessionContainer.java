/*
 * Keeps one SessionContainer per thread through a ThreadLocal, and inside it one PairSession per
 * data source name, built on first lookup from the data source provider. getSession and its XA and
 * non-XA variants resolve a name to a PairSession and ask it for the matching DBSession. commit,
 * rollback, executeBatchedQueries and close walk every PairSession in the map. suspend and resume
 * detach a container from the current thread and reattach it later, and clear closes the thread's
 * container before dropping it.
 */
package com.renmeno.proobject.dataobject.session;

import com.renmeno.proobject.core.config.ProObject;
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
	 * getInstance fills this holder on demand, so each thread works with its own map of sessions.
	 */
	private static ThreadLocal<SessionContainer> session = new ThreadLocal<SessionContainer>();
	private Map<String, PairSession> container = new HashMap<String, PairSession>();
	private boolean isXA;

	private boolean beforeImage = false;

	private IDataSourceProvider provider;

	protected SessionContainer() {
		provider = DataSourceRepositoryProviderFactory.getInstance();
	}

	public static void release() {
		session = null;
	}

	protected static void setInstance(SessionContainer container) {
		session.set(container);
	}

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
	 * The container is closed before its ThreadLocal entry is removed, so its sessions are cleaned
	 * up before the thread loses its reference to them.
	 */
	public static void clear() {

		if (session != null) {
			SessionContainer container = session.get();
			if (container != null) {
				container.close();
				session.remove();
			}
		}
	}

	/**
	 * Does nothing when the thread already has a container, so a resumed container never replaces
	 * an active one.
	 */
	public static void resume(SessionContainer container) {
		if (!isExistSession()) {
			session.set(container);
		}
	}

	/**
	 * Returns null when the thread had no container. The caller keeps the detached container and
	 * can hand it back through resume.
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

	/**
	 * The isXA flag set by setXA picks the session kind. In the non-XA branch the auto-commit
	 * session is never chosen.
	 */
	public Session getSession(String name) {
		if (isXA) {
			return getXASession(name);
		} else {
			return getNonXASession(name, false);
		}
	}

	/**
	 * Always returns a non-XA session on the engine's configured default data source, whatever
	 * isXA holds.
	 */
	public Session getSession() {
		String engineDefaultDataSource = ProObject.getEngineConfig().getProObjectDatasource();
		return getNonXASession(engineDefaultDataSource, false);
	}

	public Session getXASession(String name) {
		return getXASession(ProObjectThread.getApplication(), name);
	}

	public Session getXASession(String application, String name) {
		ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(
				Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

		// The map is keyed by name alone, so the application argument only matters when the
		// PairSession for that name is first built.
		PairSession session = container.get(name);
		if (session == null) {
			logger.finer("[SessionContainer] initialize pair session for {0}.", name);

			PairDataSource ds = provider.getDataSource(application, name);
			// A missing data source returns null rather than throwing, and nothing is cached, so
			// the next call looks the name up again.
			if (ds == null) {
				logger.severe("[SessionContainer] PairDataSource {0} Not Found", name);
				return null;
			}
			session = new PairSession(ds);
			container.put(name, session);
		}

		logger.fine("[SessionContainer] Getting XA PairDataSource {0}", name);

		return session.getXASession();
	}

	public Session getNonXASession(String name, boolean isAuto) {
		return getNonXASession(ProObjectThread.getApplication(), name, isAuto);
	}

	public Session getNonXASession(String application, String name, boolean isAuto) {
		ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(
				Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

		PairSession session = container.get(name);
		if (session == null) {
			PairDataSource ds = provider.getDataSource(application, name);
			logger.finer("[SessionContainer] initialize pair session for {0}.", name);
			if (ds == null) {
				logger.severe("[SessionContainer] PairDataSource {0} Not Found", name);
				return null;
			}
			session = new PairSession(ds);
			container.put(name, session);
		}

		logger.fine("[SessionContainer] Getting Non-XA PairDataSource {0}", name);

		return session.getNonXASession(isAuto);
	}

	public Iterator<PairSession> iterator() {
		return container.values().iterator();
	}

	public void setXA(boolean isXA) {
		this.isXA = isXA;
	}

	public void executeBatchedQueries() {
		for (PairSession session : this) {
			session.executeBatchedQueries();
		}
	}

	public void commit() {
		for (PairSession session : this) {
			session.commit(false);
		}
	}

	public void commit(boolean isXa) {
		for (PairSession session : this) {
			session.commit(isXa);
		}
	}

	public void rollback() {
		for (PairSession session : this) {
			session.rollback();
		}
	}

	public void close() {
		for (PairSession session : this) {
			session.close();
		}
	}

	/**
	 * close runs only after every commit returns; a commit that throws skips it.
	 */
	public void commitAndClose(boolean isXa) {
		commit(isXa);
		close();
	}

	public void setDataSourceProvider(IDataSourceProvider provider) {
		this.provider = provider;
	}

	public void setBeforeImage(boolean beforeImage) {
		this.beforeImage = beforeImage;
	}

	public boolean getBeforeImage() {
		return this.beforeImage;
	}

	// 등록된 pair session 들을 모두 목록에서 제거한다.
	public void clearSessionPool() {
		// Pair sessions are dropped from the map without being closed, so their connections stay
		// open unless close ran first.
		container.clear();
	}
}
