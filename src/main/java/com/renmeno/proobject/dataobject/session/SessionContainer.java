/*
 * Keeps a per-thread registry of PairSessions keyed by data source name, held in a ThreadLocal and
 * created by the first getInstance on a thread. getSession routes to an XA or non-XA session by
 * the isXA flag. On the first request for a name, the PairDataSource is looked up from the
 * provider by application and name, and the resulting pair is cached. The bulk operations iterate
 * over every cached pair. suspend and resume detach a container from the current thread and attach
 * it again, while clear closes it and removes it.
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
	 * Shared by all instances; each thread sees only its own container.
	 */
	private static ThreadLocal<SessionContainer> session = new ThreadLocal<SessionContainer>();

	/**
	 * Keyed by name alone; the application is used only on the first lookup, so a later call with
	 * the same name but another application gets the cached pair.
	 */
	private Map<String, PairSession> container = new HashMap<String, PairSession>();
	/**
	 * Defaults to false, so getSession(name) returns the non-XA transactional session until
	 * setXA(true).
	 */
	private boolean isXA;
	
	private boolean beforeImage = false;
	
	private IDataSourceProvider provider = DataSourceRepositoryProviderFactory.getInstance();
	
	private String tenantId;

	@Deprecated
	public SessionContainer() {
		
	}

	/**
	 * 스레드 로컬 Container 보관소를 해제한다.
	 */
	public static void release() {
		// Replaces the static ThreadLocal field itself, not just this thread's value; clear checks
		// for this null field.
		session = null;
	}
	
	@Deprecated
	public static void setInstance(SessionContainer container) {
		session.set(container);
		
	}

	/**
	 * Creates and binds a new container when the current thread has none.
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
		return (session.get() == null) ? false : true ;
	}
	
	
	/**
	 * Closes the sessions without committing, then unbinds the container from the thread.
	 */
	public static void clear() {
		if (session!=null) {
		
			SessionContainer container =session.get();
			if (container!=null) {
				container.close();
				session.remove();
			}
		}
	}
	
	/**
	 * Binds the given container only when the thread has none; otherwise the argument is ignored.
	 */
	public static void resume(SessionContainer container) {
		if(!isExistSession()) {
			session.set(container);
		}
		
	}
	
	/**
	 * Returns null when no container was bound; the caller passes the result to resume to restore
	 * it.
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
	
	public Session getSession(String name) {
		if (isXA) {
			return getXASession(name);
		}
		return getNonXASession(name, false);
	}
	
	/**
	 * Always returns the non-XA transactional session for the engine's default data source,
	 * regardless of isXA.
	 */
	public Session getSession() {
		String engineDefaultDataSource = ProObject.getEngineConfig().getProObjectDatasource();
		
		return getNonXASession(engineDefaultDataSource, false);
	}
	
	public Session getXASession(String name) {		
		return getXASession(ProObjectThread.getApplication(), name);
	}
	
	/**
	 * Returns null when the provider has no pair for the name, but throws when the pair exists
	 * without an XA data source; in that case the pair stays cached.
	 */
	public Session getXASession(String application, String name) {
		
		ProObjectLogger logger = ServiceLogger.getLogger();
		
		if (logger == null) {
			//Session을 처음 불러오는 경우일 때, 로거가 사용가능하지 않을수 있다.
			logger = ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName());
		}
		
		PairSession session = container.get(name);
		
		// The pair is created and cached only when the provider finds the data source, so a
		// missing name is looked up again on each call.
		if (session== null) {
			logger.finer("[SessionContainer] initialize pair session for {0} from application {1}.", new Object[]{name, application});
			
			PairDataSource ds = provider.getDataSource(application, name);
			if (ds == null) {
				logger.severe("[SessionContainer] PairDataSource {0} does not Found from application {1}",  new Object[]{name, application});
				return null;
			}
				
			session = new PairSession(ds);

			container.put(name, session);
		}
		
		logger.fine("[SessionContainer] Getting XA PairDataSource {0} from application {1}", new Object[]{name, application});
		Session xa = (Session) session.getXASession();
		
		if (xa == null) {
			logger.severe("[SessionContainer] XA DataSource does not Found from PairDataSource {0}, application {1}", new Object[]{name, application});	
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST, "XA [" + name + "]");
		}
		
		return xa;
	}

	public Session getNonXASession(String name, boolean isAuto) {
		return getNonXASession(ProObjectThread.getApplication(), name, isAuto);
	}
	
	/**
	 * Same lookup and caching as getXASession, ending in the non-XA transactional or auto-commit
	 * session chosen by isAuto.
	 */
	public Session getNonXASession(String application, String name, boolean isAuto) {
		
		ProObjectLogger logger = ServiceLogger.getLogger();
		
		if (logger == null) {
			//Session을 처음 불러오는 경우일 때, 로거가 사용가능하지 않을수 있다.
			logger = ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName());
		}
		
		PairSession session = container.get(name);

		if (session== null) {
					
			PairDataSource ds = provider.getDataSource(application, name);
			
			logger.finer("[SessionContainer] initialize pair session for {0} from application {1}.", new Object[]{name, application});
			
			if (ds == null) {
				logger.severe("[SessionContainer] PairDataSource {0} does not Found from application {1}",  new Object[]{name, application});
				return null;
			}
				
			session = new PairSession(ds);

			container.put(name, session);
		}
		
		logger.fine("[SessionContainer] Getting Non-XA PairDataSource {0} from application {1}", new Object[]{name, application});
				
		// Null here means the pair has no non-XA data source.
		Session nonXa = (Session) session.getNonXASession(isAuto);
		
		if (nonXa == null) {
			logger.severe("[SessionContainer] Non-XA DataSource does not Found from PairDataSource {0}, application {1}", new Object[]{name, application});	
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_NOT_EXIST, "Non XA [" + name + "]");
		}
		
		return nonXa;
	}
	
	/**
	 * Iterates over the cached pairs in HashMap order, which is unspecified.
	 */
	@Override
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
	
	/**
	 * Passes false, so every pair runs the JDBC commit on its sessions.
	 */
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
	 * If a commit throws, close is not reached and the connections stay open.
	 */
	public void commitAndClose(boolean isXa) {
		commit(isXa);
		close();
	}

	public void setDataSourceProvider(IDataSourceProvider provider) {
		this.provider = provider;
	}

	public void setBeforeImage(boolean beforeImage) {
		this.beforeImage= beforeImage;
	}
	
	public boolean getBeforeImage() {
		return beforeImage;
	}
	
	/**
	 * Only forgets the pairs; their sessions are not closed here.
	 */
	public void clearSessionPool() {
		container.clear();
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	
}
