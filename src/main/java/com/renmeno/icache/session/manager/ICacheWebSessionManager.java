package com.renmeno.icache.session.manager;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.session.manager.config.ICacheSessionManagerConfig;
import com.renmeno.icache.session.manager.session.ICacheWebSession;
import com.renmeno.icache.session.manager.session.factory.ICacheSessionFactory;
import com.renmeno.icache.session.util.ICacheSessionIdGenerator;
import com.renmeno.icache.session.util.lifecycle.ICacheSessionLifeCycleSupport;
import com.renmeno.icache.util.ICacheUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionIdListener;
import javax.servlet.http.HttpSessionListener;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

/**
 *  This class is a top-level type of iCache based web session manager.
 *   
 */
public class ICacheWebSessionManager extends ICacheSessionLifeCycleSupport implements WebSessionManager {

	private static Logger logger = Logger.getLogger(
			ICacheWebSessionManager.class.getName());	

	/**
	 * Name prefix of the distributed session map cache. The session manager name is appended to it.
	 * The cache stores each session object with its internal session id as the key.
	 */
	public static final String SESSION_MAP_CACHE_NAME="Tmax.ICache.Reserved.SessionManager.SessionMap.";
 
	/**
	 * Flag that is set while a scavenging action is running, so that scavenging never runs concurrently. 
	 */
	protected final AtomicBoolean scavengeFlag;
	 
	/**
	 * Session Manager Configuration for cache management.
	 */
	protected final ICacheSessionManagerConfig managerConfig;	

	/**
	 * Local storage for session manager. The type of local session map is {@link ConcurrentHashMap}.
	 */
	protected final Map<String, WebSession> webSessionLocalMap;

	/**
	 * Session factory for instantiating sessions of the target session type.
	 */
	protected final ICacheSessionFactory sessionFactory;
	
	/**
	 * Scavenging timestamp for check the state that must be called only once for a specific scavengeTimeStamp.
	 * The scavenging action cannot be activated 
	 * when the current manager's scavengeTimeStamp is identical to one of the parameter's timestamp.
	 */
	protected long scavengeTimeStamp;
	
	/**
	 * The session manager applied configuration for a specific session manager.
     * 
     * @see SessionConfig
	 */
	protected ServletContextConfig sessionConfig;
	
	/**
	 * Session manager name
	 */
	protected String sessionManagerName;

	protected boolean isWebAdmin;
	
	/**
	 * Whether this is a shared session manager. Initially set to false.
	 */
	protected boolean shared;
	
	protected volatile int sessionCount = 0;
	
	protected String appSessionObjCacheName;	
	
	/**
	 * Number of sessions created by this manager
	 */
	private long sessionCreated = 0;
	
	Thread threadSavePeriodicMetaInfo;

	/**
	 * External session id to end access time, flushed periodically by threadSavePeriodicMetaInfo.
	 */
	Map<String, Long> endAccessMeatInfoMap = new ConcurrentHashMap<>();

	/**
	 * Top level constructor for all sort of iCache based session manger.
	 * 
	 * @param managerName  		session manager name. 
	 * @param sessionFactory  	session type specific session factory of type {@link ICacheSessionFactory}.
	 * @param sessionConfig   	session type specific session configuration of type {@link SessionConfig}
	 * @param managerConfig   	preloaded session manager configuration information of type {@link ICacheSessionManagerConfig}   
	 * 
	 * @see ICacheSessionFactory
	 * @see SessionConfig
	 * @see ICacheSessionManagerConfig
	 * @see ICacheWebSession
	 */
	public ICacheWebSessionManager (
			String managerName, ICacheSessionFactory sessionFactory, ServletContextConfig sessionConfig, ICacheSessionManagerConfig managerConfig) {

		// Fill in session manager name with the specified one
		sessionManagerName = managerName;
		
		// The match is case-sensitive. A matching name sends all session map cache access through
		// the system near cache.
		if(sessionManagerName.contains("webadmin") )	{
			isWebAdmin = true;
			if ( logger.isLoggable(Level.INFO) ) {
				logger.info( "Constructor - This session manger is webAdmin. sessionManagerName = " + sessionManagerName );
			}
		}
		
		// Initialize member 
		this.managerConfig	= managerConfig;
		
		// That session config should be specific session type
		this.sessionConfig = sessionConfig;
		if (this.sessionConfig != null) {
			this.sessionConfig.setWebSessionManager(this);
		}
		else {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.warning( "Constructor - sessionConfig is null. " 
							+ "sessionManagerName = " + sessionManagerName + ", managerConfig = " + managerConfig + ", sessionConfig = " + sessionConfig);
			}
		}
		
		/* Initialize the scavenging flag */
		this.scavengeFlag = new AtomicBoolean();
		
		/* Initially shared session manager is set to false by default */
		this.shared = false;
	
		/* Initialize session factory */
		this.sessionFactory = sessionFactory;
				
		/* Initialize local session map */ 
		this.webSessionLocalMap = new java.util.concurrent.ConcurrentHashMap<String, WebSession>();
		
		/* Initialize appSessionObjCacheName */ 
		appSessionObjCacheName = SESSION_MAP_CACHE_NAME + sessionManagerName;
		
		// Every manager instance starts its own flush thread here, before doStart and before any
		// session exists.
		savePeriodicMetaInfo();

		if ( logger.isLoggable(Level.FINEST) ) {
			logger.finest( "Constructor - sessionManagerName = " + sessionManagerName + ", managerConfig = " + managerConfig + ", sessionConfig = " + sessionConfig );
		}
	}

	public boolean isWebAdmin()	{
		return isWebAdmin;
	}
	
	@Override
	protected void doStart(Object[] param) throws Throwable {
		// -1 lets the first scavenge after a start run for any other timestamp.
		scavengeTimeStamp = -1;
	}
		
	public ServletContextConfig getSessionConfig() {
		return sessionConfig;
	}
	
	public void setSessionConfig( ServletContextConfig sessionConfig) {
		if ( sessionConfig != null ) {
			this.sessionConfig = sessionConfig;
			this.sessionConfig.setWebSessionManager(this);			
		}
	}
	
	public Map<String, Long> getEndAccessMeatInfoMap()	{
		return endAccessMeatInfoMap;
	}
	
	public Map<String, WebSession> getWebSessionLocalMap()	{
		return webSessionLocalMap;
	}

	/**
	 * Set session timeout interval in seconds.
	 */
	public void setMaxInactiveInterval(int secondsInterval) {
		// New sessions receive this timeout when they are created, in doCreateSession.
		this.managerConfig.setSessionTimeout(secondsInterval);		
	}

	/**
	 * Get interval in seconds when the session timed out. 
	 */
	public int getMaxInactiveInterval() {
		return this.managerConfig.getSessionTimeout();
	}
	
	/**
	 * Get session data with a given external session id format(externalSessionId).
	 * The externalSessionId contains routingId. If the specified session exists,
	 * that session will be returned. 
	 * If the specified session doesn't exist in local or cache system,
	 * returns null.
	 * iCacheWebSessionManager의 템플릿 메서드로서, 특정 서브타입에서 오버라이딩 될 수 없다. 
	 * 상세 내용은 doGetSession 을 참조하라.
	 * 
	 * @param externalSessionId session id of a specific session.
	 * @return Returns web session object. If that session doesn't exist, returns <jeus.spi.servlet.sessionmanager.session.WebSession>null.
	 */
	public final WebSession getSession(String externalSessionId) {

		if (externalSessionId == null) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.warning( "getSession - externalSessionId is null." );
			}
			return null;
		}
		
		WebSession session = doGetSession(externalSessionId);
				
		// An invalid session is destroyed here and the active count is lowered by one.
		if (session != null && !validate(session, true)) {
			if ( logger.isLoggable(Level.INFO) ) {
				logger.info( "getSession - The web session is not valid! session = " + session );
			}
			return null;
		} 
		
		return session;
	}

	private final boolean scavengeValidate(ICacheWebSession session, boolean applyCounting) {

		if (session == null) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING, "scavengeValidate - The specified session is null. This situation is odd." );
			}
			return false;
		}

		if ( logger.isLoggable(Level.FINER) ) {
			logger.finer( "scavengeValidate - The specified session = " + session );
		}

		// The same as validate, but the check is the session's scavengeValidate.
		if (!session.scavengeValidate()) {
			/* Destroy this invalid session */
			destroy(session);
		
			/* Decrease the active session count. */
			if (applyCounting) {
				adjustSessionCount(-1);
			}
			
			return false;
		}

		return true;
	}
	 
	/**
	 * This method validates a session, 
	 * and returns the validity of a session, true or false.
	 * If the specified session is not valid,
	 * that session will be removed.
	 * 
	 * @param applyCounting   whether the active session count is decreased when the session is not valid.
	 *  
	 * @return Returns true if the session is valid.
	 * 
     */
	protected final boolean validate(WebSession session, boolean applyCounting) {
		
		if (session == null) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING, "validate - The specified session is null. This situation is odd." );
			}
			return false;
		} 
		
		if ( logger.isLoggable(Level.FINER) ) {
			logger.finer( "validate - The specified session = " + session );
		}
		
		if (!session.validate()) {
			/* Destroy this invalid session */
			destroy(session);
						
			/* Decrease the active session count. */
			if (applyCounting) {
				adjustSessionCount(-1);
			}
			return false;
		}
		return true;
	}
	 
    /**
	 * Helper method for createSession. 
	 * Calls createSession with a Key <null>, so a new session id is generated.
	 * 
	 * @return WebSession Returns the newly created web session.
     */
	public final WebSession createSession() {

		return createSession(null);
	}

    /**
	 * Helper method to create new session with routingid
	 *
	 * @param index             index at which the routing id is inserted
	 * @param contextKey        routingId used in web server
	 * 
	 * @return WebSession Returns the newly created web session.
	 */
	public final WebSession createIndexedSession(int index, String contextKey) {
		// Generate random session id.
		String sessionId = doGenerateSessionId();

		// index must lie between 0 and the length of the generated id, or StringBuilder.insert
		// throws StringIndexOutOfBoundsException. For example, id "ABCDEF", index 2 and key "xy"
		// give "ABxyCDEF".
		StringBuilder buffer = new StringBuilder(sessionId);
		buffer.insert(index, contextKey);
		sessionId = buffer.toString();

		return createSession(sessionId);
	}

	/**
	 * Create a new session with a given external session id format(externalSessionId). 
	 * The externalSessionId contains routingId if it leaves. 
	 * Otherwise, external session id format is equal to internal session id.
	 * 
	 * @param sessionId externalSessionId is routingId + internalSessionId or internalSessionId.
	 * @return Returns the newly created web session.
	 */
	public final WebSession createSession(String sessionId) {
		if (sessionId == null) {
			// Generate random session id.
			sessionId = doGenerateSessionId();
		}
		//Strip the routingId from the provided sessionId or conatiner generated sessionId.
		String internalSessionId = getSessionConfig().getStickyRouter().strip(sessionId);
		
		if ( logger.isLoggable(Level.FINEST) ) {
			logger.finest( "createSession - internalSessionId = " + internalSessionId
					+ ", sessionId = " + sessionId );
		}
		
		// Create and store the session; the session listeners are notified afterwards.
		WebSession session = doCreateSession(sessionConfig, internalSessionId);

		if (session == null) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING, "createSession - Session creation failed! Null session created.");
			}
		}
		
		// Listeners are notified before the count is raised, so a listener reading
		// getActiveSessionCount sees the old value.
		notifySessionCreatedEvent(session);
		
		/* Increase the active session count. */		
		adjustSessionCount(1);

		return session;
	}
	        
	/**
	 * Adjusts the active session count by the given delta.
	 * 
	 * @return current number of total active sessions
	 */
	public synchronized int adjustSessionCount(int sessionCount) {		
		// The parameter is a delta, not a new total. Synchronization keeps concurrent updates from
		// being lost. The field is volatile, so getActiveSessionCount reads it without locking.
		this.sessionCount += sessionCount;
		return this.sessionCount;
	}
	
	/**
	 * Destroy the specified web session.
	 * 
	 * @param webSession The web session which will be destroyed.
	 */
	@Override
	public final void destroy(WebSession webSession) {
		if ( logger.isLoggable(Level.FINER) ) {
			logger.finer( "Notifies session destroyed Event. session = "	+ webSession );
		}
		// Listeners run before the session is destroyed, so they can still read it. It is then
		// removed from the local map and the cache. The session must be an ICacheWebSession, or
		// the cast throws ClassCastException. destroy itself never changes the active session
		// count; callers do that.
		notifySessionDestroyedEvent(webSession);
		webSession.destroy();
		removeSession((ICacheWebSession) webSession);
	}

	public final void passivate(WebSession session) throws Exception {
		// Passivation is not supported. Callers receive UnsupportedOperationException instead of a
		// no-op.
		throw new UnsupportedOperationException("Passivation is not supported for ICache session manager.");
	}

	public final void activate(WebSession session) throws Exception {
		throw new UnsupportedOperationException("Activation is not supported for ICache session manager.");
	}

	/**
	 * Scavenges the invalid sessions in the local session map.
	 * The scavenging action runs only once for a given timeStamp and never concurrently.
	 * 
	 * @param timeStamp current scavenge timestamp for which this scavenging action is activated. 
     */
	public void scavenge(long timeStamp) {
		if ( logger.isLoggable(Level.FINER) ) {
			logger.log(Level.FINER, "scavenge - Checking scavenge activation precondition." );
		}
		try {

			// doStart sets scavengeTimeStamp to -1, so after a start the first call with any
			// timestamp other than -1 passes this check.
			if (scavengeTimeStamp == timeStamp ) {
				if ( logger.isLoggable(Level.FINE) ) {
					logger.log(Level.FINE,
							"scavenge - The current scavengeTimeStamp is identical. Cannot activate this scavenge action. scavengeTimeStamp = " +  scavengeTimeStamp + ", timeStamp = " + timeStamp );
				}
				return;
			} 

			// Only the caller that switches the flag from false to true runs doScavenge.
			if (!scavengeFlag.compareAndSet(false, true)) {
				if ( logger.isLoggable(Level.FINE) ) {
					logger.log(Level.FINE,
							"scavenge - The scavengeFlag set true has failed. Cannot activate this scavenge action. scavengeFlag = " + scavengeFlag );
				}
				return;
			}

			doScavenge();
		}
		catch (Throwable t) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING, "scavenge - Throwable occurred during scavenging!", t );
			}
		}
		finally {
			// This runs on every path, including the early returns and a Throwable from
			// doScavenge. A second call with the same timeStamp therefore returns at the first
			// check. For example, calls with 5, 5 and 6 scavenge at most for 5 and for 6.
			scavengeTimeStamp = timeStamp;
			scavengeFlag.compareAndSet(true, false);
		}
	}
	
	/**
	 * Notifies created event for all listeners registered to the session such as {@link HttpSessionListener}
	 *  
	 * @param session web session 
	 */
	protected void notifySessionCreatedEvent(WebSession session) {
		List<HttpSessionListener> listeners = session.getServletContextConfig().getHttpSessionListeners();
		if (listeners != null && listeners.size() > 0) {
			// One event object is shared by all listeners.
			HttpSessionEvent event = new HttpSessionEvent(session.getHttpWrapper());
			for (HttpSessionListener listener : listeners) {
				listener.sessionCreated(event);
			}
		}
	}
	
	/**
	 * Notifies destroyed event for all {@link HttpSessionListener}s registered to the session.
	 * 
	 * @param session web session
	 */
	protected void notifySessionDestroyedEvent(WebSession session) {

		if ( logger.isLoggable(Level.FINER) ) {
			logger.log(Level.FINER, "notifySessionDestroyedEvent - session = " + session);
		}

		List<HttpSessionListener> listeners = session.getServletContextConfig().getHttpSessionListeners();
		if (listeners != null && listeners.size() > 0) {
			HttpSessionEvent event = 
				new HttpSessionEvent(session.getHttpWrapper());
			/*
			 * Listeners are notified in reverse registration order.
			 */

			for (int i = listeners.size() - 1; i >= 0; i--) {
				HttpSessionListener listener = listeners.get(i);
				listener.sessionDestroyed(event);
			}

		}
	}
	
	/**
	 * Notifies did-activate event for all {@link HttpSessionActivationListener}s registered to the session.
	 * 
	 * @param session web session
	 */
	protected void notifySessionDidActivateEvent(WebSession session) {
		List<HttpSessionActivationListener> listeners = session.getServletContextConfig().getHttpSessionActivationListeners();
		if (listeners != null && listeners.size() > 0) {
			HttpSessionEvent event = new HttpSessionEvent(session.getHttpWrapper());
			for (HttpSessionActivationListener listener : listeners) {
				listener.sessionDidActivate(event);
			}
		}
	}	

	/**
	 * Get the class name and the hashcode for this manager.
	 * 
	 * @return The class name and the hashcode
	 */
	protected String getInfo() {
		return this.toString();
	}
		
	public void updateSession(WebSession session, boolean synchronousSending) throws Exception {
		if ( logger.isLoggable(Level.FINEST) ) {
			logger.log(Level.FINEST, "updateSession - session = " + session
					+ ", synchronousSending = " + synchronousSending);
		}
	}

	public void requestRecovery(String name, String requestedDumpBackupServer) {
		doRequestRecovery(name, requestedDumpBackupServer);
	}

	/**
	 * The name is fixed at construction and this setter ignores its argument.
	 */
	public void setName(String name) {
	}

	public String getName() {
		return sessionManagerName;
	}

	/**
	 * Sets whether this is a shared session manager.
	 * 
	 * <p>The flag member {@link #shared} is initially set to false.
	 */
	public void setSharedSessionManager(boolean shared) {
		this.shared = shared;
	}

	public boolean isSharedSessionManager() {
		return shared;
	}

	public boolean requestLogout(String userId, String sessionId) {
		return true;
	}

	public String requestLoginSessionId(String userID) {
		return null;
	}

	/**
	 * This method is not implemented and exist just for compatibility with jeus internal code.
	 * 
	 * @param attributeName  is not used in this code
	 * @param userId         is not used in this code
	 * @return Returns true always.
	 */
	public boolean requestLogin(String attributeName, String userId) {
		return true;
	}

	/**
	 * Gets the count of all sessions. 
     * This method just delegate request to {@link #getActiveSessionCount()}.
	 * 
	 * @return the number of all active sessions
	 */
	public int getAllSessionCount() {
		return getActiveSessionCount();
	}

	public int getActiveSessionCount() {
		return sessionCount;
	}
	
	@Override
	protected void doStop(Object[] param) throws Throwable {
		// Sessions are destroyed with destroySilently, and the active session count is not
		// adjusted. The session map cache is then removed, the flush thread is stopped and the
		// local map is cleared.
		for (Entry<String, WebSession> entry: getLocalSessionEntrySet() ) {
			ICacheWebSession iCacheWebSession = (ICacheWebSession)entry.getValue();
			if (iCacheWebSession != null) {
				iCacheWebSession.destroySilently();
			}
		}

		if ( logger.isLoggable(Level.INFO) ) {
			logger.log(Level.INFO, "doStop - Each iCacheWebSession in the LocalSessionEntrySet has been removed. getLocalSessionEntrySet size = " + getLocalSessionEntrySet().size());
		}

		/* Destroyed the cache for a session data */ 
		getICacheManager().removeCache(appSessionObjCacheName, true);
		if ( logger.isLoggable(Level.INFO) ) {
			logger.log(Level.INFO, "doStop - appSessionObjCacheName has been removed. appSessionObjCacheName = " + appSessionObjCacheName);
		}
		
		if ( logger.isLoggable(Level.INFO) ) {
			logger.log(Level.INFO, "doStop - sessionManagerMetaCacheName has been removed.");
		}
		
		/* stop the meta info thread */
		if (threadSavePeriodicMetaInfo != null) {
			// Interrupting alone is enough to end the thread. The field is also cleared, so the
			// thread's Throwable handler exits as well.
			threadSavePeriodicMetaInfo.interrupt();
			threadSavePeriodicMetaInfo = null;
		}
		
		webSessionLocalMap.clear();
	}

	/**
	 * Generates a new session id
	 */
	public String doGenerateSessionId() {

		return ICacheSessionIdGenerator.generateId();
	}
		
	/**
	 * <p>Performs actual works for scavenging.
	 * This method is called only while {@link #scavengeFlag} is set by {@link #scavenge(long)}.
	 */
	@SuppressWarnings("rawtypes")     
	protected void doScavenge() {
		Set sessionSet = null;
		int invalid=0;
		int valid=0;
		int sessionCount=0;

		sessionSet = getLocalSessionKeySet();
		sessionCount = sessionSet.size();
		if ( logger.isLoggable(Level.FINE) ) {
			logger.log(Level.FINE,
					"Scavenge has been activated for the session manager. sessionManagerName = " + sessionManagerName + ", sessionCount = " + sessionCount );
		}

		// This is a live, weakly consistent view of a ConcurrentHashMap. Sessions destroyed during
		// the loop are removed from it without a ConcurrentModificationException.
		for (Object internalSessionId : sessionSet) {
			Object session = getLocalSession((String) internalSessionId);
			
			// The session may have been removed by another thread after its key was read.
			if (session == null) {
				continue;
			}
			
			session = ICacheUtils.getPureObjectValue(session);

			if ( logger.isLoggable(Level.FINEST) ) {
				logger.log(Level.FINEST, "doScavenge - A session extracted from the distSessionMapCache. sessionManagerName = " + sessionManagerName + ", internalSessionId = " + internalSessionId + ", session = " + session );
			}
			
			// Counting is off here, so each invalid session is not decremented one by one. The
			// total is subtracted once below. For example, 3 invalid sessions lead to a single
			// adjustSessionCount(-3) call.
			if (!scavengeValidate((ICacheWebSession) session, false)) {
				invalid++;
				if ( logger.isLoggable(Level.FINER) ) {
					logger.log(Level.FINER, "doScavenge - Intermediate report. invalidated count = " + invalid + ", invalidated session = " + session );
                }
			}
			else {
				valid++;
			}
		} // end of for
		
		// valid is recomputed from the key set size taken before the loop. Keys whose session
		// vanished before the lookup are therefore counted as valid. For example, 10 keys with 1
		// vanished and 3 invalid report valid = 7, while the loop counted 6.
		valid = sessionCount - invalid;
		
		if ( invalid > 0 ) {
			adjustSessionCount(-invalid);
		}
		
		if ( logger.isLoggable(Level.INFO) ) {
			if ( invalid > 0 ) {
				logger.log(Level.INFO, "doScavenge - Scavenged data exists. Final result of scavenging for the session manager [" + sessionManagerName + "]. total = " + sessionCount + ", valid = " + valid + ", invalid = " + invalid );
			}
			else {
				logger.log(Level.INFO, "doScavenge - Final result of scavenging for the session manager [" + sessionManagerName + "]. total = " + sessionCount + ", valid = " + valid + ", invalid = " + invalid );
			}
		}
	}

	/**
	 * Subclasses may override.
	 */
	protected void doRequestRecovery(String applicationName, String targetServer) {

	}

	/**
	 * Returns the more recently accessed of the two sessions.
	 * If one of them is null, the other one is returned.
	 */
	protected WebSession selectLastSession(WebSession localSession, WebSession cacheSession) {
		if (cacheSession == null) {
			return localSession; 
		}
		if (localSession == null) {
			return cacheSession; 
		}
		// When both sessions exist, the local one wins ties on last accessed time.
		return (cacheSession == null) ? localSession : (localSession.getLastAccessedTime() >= cacheSession.getLastAccessedTime()) ? localSession : cacheSession;
	}
	
	
	public ICacheWebSession getLocalSession(String internalId) {
		Object iCacheWebSession = webSessionLocalMap.get(internalId);
		
		if ( logger.isLoggable(Level.FINEST) ) {
			logger.finest( "getLocalSession - internalId = " + internalId + ", iCacheWebSession = " + iCacheWebSession );
		}

		if ( iCacheWebSession == null ) {
			return null;
		}
		return ((ICacheWebSession)iCacheWebSession);
	}
	
	
	/**
	 * Subclasses may override. 
	 */
    protected void doPassivate(WebSession session) {
    	 
    }
	
	/**
	 * Whether the specified session is present or not
	 * 
	 * @param externalSessionId	session id
	 * @return boolean  true if the session is present 
	 */
	public final boolean isSessionExist(String externalSessionId) {
		if (externalSessionId == null)
			return false;
		// This does not validate the session. It may load the session into the local map, and
		// after a routing mismatch it reloads the session's attributes.
		WebSession session = doGetSession(externalSessionId);
		return (session != null ) ? true : false;
	}

	/**
	 * <p>Invalidates a session specified by sessionId.
	 * 
	 * <p>This method affects to all session types.
     * This method destroys the session with {@link #destroy(WebSession)} and decreases the active session count.
	 * 
	 * @param externalSessionId is an id of a session that would be removed. The level of an id of a session
	 *                  means that the form of an external session id.
	 * @return true if the session existed and has been destroyed.
	 */
	public final boolean invalidateSession(String externalSessionId) {
		//Just return if sessionId is null.
		if (externalSessionId == null) return false;
		//Get webSession for this sessionId
		WebSession session = doGetSession(externalSessionId);
		//Just return if session manager returnes null
		if (session == null ) return false;
		//Invalidate the specified session
		destroy(session);
		
		adjustSessionCount(-1);
		return true;
	}

	/**
	 * ICache Based Web Session Manager does not support user activation policy.
	 * It always return zero.  
	 * 
	 * @return return 0 always
	 */
	public int getPassivatedSessionCount() {
		return 0; // It ICache Based Manager does not support user activation policy
	}

	/**
	 * Get a copy of the keys of the local session map.
	 *   
	 * @return list of String(s), keys of the local session map
	 */
	public List getLocalSessionKeys()	{
		
	    /** 
	     * The collection view is backed by the map, so it is copied into a new list. 
	     */ 
	       Set keys = null;
	       keys = webSessionLocalMap.keySet(); 
	      
	       // The copy is a snapshot. Changes to the local map after this call do not affect it.
	       return new ArrayList(keys);
	}
	

	
	@SuppressWarnings("rawtypes")
	protected Set<String> getLocalSessionKeySet() {
		// This is a live view. Callers iterating it see concurrent additions and removals.
		return webSessionLocalMap.keySet();
	}

	protected Set<Entry<String, WebSession>> getLocalSessionEntrySet() {
		return webSessionLocalMap.entrySet();
	}
		
	/**
	 * Does nothing. Just for compatibility with JEUS codes
	 *   
	 * @return null always
	 */
	public String getBackupServerName() {  	
		return null;
	}
	
	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 */
	public void setPassivationTimeout(long timeout) {
	}

	
	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 * 
	 * @return return -1 always
	 */
	public long getPassivationTimeout() {			
		return -1;
	}


	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 */
	public void setReadTimeout(long value) {
	}

	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 */
	public void setConnectTimeout(long value) {
	}
	
	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 * 
	 * @return return 0 always
	 */
	public long getReadTimeout() {
		return 0;
	}
	
	/**
	 * Does nothing. Just for compatibility with JEUS codes.
	 * 
	 * @return return 0 always
	 */
	public long getConnectTimeout() {
		return 0;
	}

    private ICacheManager getICacheManager() {
		return ICacheManager.getInstance();
    }
    public DistributedCache getAppSessionObjCache() {
    	// The cache is looked up by name on every call. After doStop removes it, this lookup no
    	// longer finds the removed cache.
    	return getICacheManager().getCache(appSessionObjCacheName);
    }

	public boolean useFile() {
		return false;
	}

	public long getBackupSessionCount() {
		return 0;
	}

	public long getBackupFileDbSize() {
		return 0;
	}

	public long getConnectionCount() {
		return 0;
	}

	public long getLocalFileDbSize() {
		return 0;
	}
	public long getPassivatedBackupSessionCount() {
		return 0;
	}

	public int removeTimeExceededSession(int timeMin) {
		return 0;
	}

	public List<HttpSession> getMonitorableSessions(int count) {
		return null;
	}

	/**
	 * Copies each attribute of the session that is found in the distributed attribute cache
	 * into the session's local saved attribute map.
	 * 
	 * @param iCacheWebSession session whose local attributes are collected
	 */
	protected void makeLocalAttributes(ICacheWebSession iCacheWebSession) {
		// Collections.list copies the attribute names first, so the map can change while the loop
		// runs. Names with no value in the distributed attribute cache are skipped. A failure for
		// one key is logged and does not stop the others.
		for (String key: Collections.list(iCacheWebSession.getAttributeNames()) ) {
			try {
				Object value = iCacheWebSession.getDistAttributeCache().get(key);
				if (value == null) {
					continue;
				}
				iCacheWebSession.putSavedAttribute(key, value);
			}
			catch (ICacheException e) {
				if ( logger.isLoggable(Level.WARNING) ) {
					logger.log(Level.WARNING,
							"makeLocalAttributes - ICacheException occurred. key = " + key, e );
				}
			}
		}
	}
	
	/**
	 * <pre>
	 * Get session data with a given external session id format(externalSessionId).
	 * The externalSessionId contains routingId. If the specified session exists,
	 * that session will be returned. 
	 * If the specified session doesn't exist in local or cache system,
	 * returns null.
	 * 
	 * @param externalSessionId session id of a specific session.
	 * @return Returns web session object. If that session doesn't exist, returns <jeus.spi.servlet.sessionmanager.session.WebSession>null.
	 * </pre>
	 */
	protected WebSession doGetSession(String externalSessionId) {
		//Strip the routingId from the provided session id or conatiner generated session id.
		String internalSessionId = sessionConfig.getStickyRouter().strip(externalSessionId);
		
		if ( logger.isLoggable(Level.FINER) ) {
			logger.finer( "doGetSession - internalSessionId = " + internalSessionId
					+ ", externalSessionId = " + externalSessionId );
		}
		
		boolean isRoutingMatched = sessionConfig.getStickyRouter().isRoutingIdMatched(externalSessionId);

		Object value = null;

		/* First check the session exists in the local cache or not */
		value = getLocalSession(internalSessionId);
		if (value != null) {

			// The routing id of the request does not match this server. The locally held
			// attributes may be stale, so they are discarded and reloaded from the distributed
			// attribute cache.
			if ( !isRoutingMatched ) { // cache sync failover scenario

				ICacheWebSession iCacheWebSession = ((ICacheWebSession) value);

				// The two sizes are only logged. They show how many saved attributes were dropped
				// before recollection.
				int sizeBefore = iCacheWebSession.getSavedAttributesMap().size();
				//Clear current stored attributes before sticky moves in.
				iCacheWebSession.clearSavedAttributeMap();

				int sizeAfter = iCacheWebSession.getSavedAttributesMap().size();
				// clear  하기 전과 후의 localAttribute 사이즈를 비교해보면, shared_cache_server 에서 가져오는 횟수와 모니터링 가능.
								
				//Lazily collect current attributes after sticky moves in
				makeLocalAttributes(iCacheWebSession);

				if ( logger.isLoggable(Level.INFO) ) {
					logger.info( "doGetSession - Sticky has moved in from another one and the session already exits in the local session map."
							+ "Just clears the local attribute storage and lazily collects attributes. get value = " + value 
							+ ", internalSessionId = " + internalSessionId + ", externalSessionId = " + externalSessionId
							+ ", sizeBefore = " + sizeBefore + ", sizeAfter = " + sizeAfter );
				}

			}
			return ((WebSession)value);
		}

		
		/* If the session doesn't exist in the local cache, then try to get from the cache service */
		try {   
			// A webadmin manager reads, stores and removes sessions through the system near cache
			// of the session map cache's context. Every other manager uses the cache directly.
			// storeSession, removeSession and this lookup must use the same branch, or sessions
			// become unreachable.
			if (isWebAdmin()) {
				value = getAppSessionObjCache().getCtx().getSystemNearCache().get(internalSessionId);
			}
			else {
				value = getAppSessionObjCache().get(internalSessionId);
			}
			
			if ( logger.isLoggable(Level.FINE) ) {
				logger.fine( "doGetSession - distSessionMapCache get value = " + value
						+ ", internalSessionId = " + internalSessionId );
			}		   
				   
            if (value != null) {
				// In debug mode the session map cache returns an IElement wrapper, and the session
				// has to be unwrapped before the cast.
				if (getAppSessionObjCache().isDebugModeOn()) {
					value = ((IElement)value).getObjectValue();
				}
            }
			if (value != null) {
				ICacheWebSession session = (ICacheWebSession) value; 
				// A session loaded from the cache already exists elsewhere, so it is marked not
				// new.
				session.setIsNew(false);

				/* Add a session which is loaded from cache service to the local session map. */
				webSessionLocalMap.put(session.getInternalSessionId(), session);
				
				if ( logger.isLoggable(Level.INFO) ) {
					logger.info( "doGetSession - Session has been retrieved from distSessionMapCache. session = "	+ session
							+ ", sessionCreated = " + sessionCreated);
				}
			} 
			else if (value == null) {
				/** 
				 * Session doesn't exist in the cache system.
	             * If this value is null, method returns null immediately 
         	     */
				if ( logger.isLoggable(Level.FINE) ) {
					logger.fine( "doGetSession - Session does not exist in the distSessionMapCache. externalSessionId = "
							+ externalSessionId + ",internalSessionId = " + internalSessionId );
				}
				return null;
			}
		}
      	catch (ICacheException ce) {
      		if ( logger.isLoggable(Level.WARNING) ) {
      			logger.log(Level.WARNING,
      					"doGetSession - distSessionMapCache get ICacheException", ce );
      		}
      	}
		
		// This is the same failover handling as for a local hit, applied to a session just loaded
		// from the cache. Its saved attributes are cleared and recollected from the distributed
		// attribute cache.
		if ( !isRoutingMatched && value != null ) { // cache sync failover scenario
			ICacheWebSession iCacheWebSession = ((ICacheWebSession) value);
			int sizeBefore = iCacheWebSession.getSavedAttributesMap().size();
			//Clear current stored attributes before sticky moves in.
			iCacheWebSession.clearSavedAttributeMap();
			
			int sizeAfter = iCacheWebSession.getSavedAttributesMap().size();
			
			//Session has been acquired from the cache server 
			//Lazily collect current attributes after sticky moves in
			makeLocalAttributes(iCacheWebSession);

			
			if ( logger.isLoggable(Level.INFO) ) {
				logger.info( "doGetSession - Sticky has moved in from another one and the session has been acquired from the cache server."
						+ " Clears the local attribute storage and lazily collects attributes. get value = " + value 
						+ ", internalSessionId = " + internalSessionId + ", externalSessionId = " + externalSessionId 
						+ ", sizeBefore = " + sizeBefore + ", sizeAfter = " + sizeAfter );
			}
		}
    	
		return (WebSession) value;
	}
    
	/**
     * iCacheWebSession does not use this method.
     */
	protected void doUpdateSession(WebSession session, boolean synchronousSending) 
	{	
	}

    protected void doDestroySession(WebSession session) {
        /* Remove this session from local session map and distributed session map cache */
        boolean previousValue = removeSession((ICacheWebSession)session);
                
        /* Just in debug level */ 
        if ((logger.isLoggable(Level.FINE)) && previousValue) {

            logger.fine( "The web session has been destroyed successfully! ["
            		+ ((ICacheWebSession)session).getCacheSessionId() + "]" );
        }
    }

 
	protected WebSession doCreateSession(ServletContextConfig sessionConfig, String internalSessionId) {
		
		// Both initialize calls are needed. The first sets the internal id and the manager name.
		// The second sets all three times to the same creation instant, plus the timeout in
		// seconds from managerConfig.
		ICacheWebSession session = (ICacheWebSession) sessionFactory.createSession(sessionConfig);
		long creationTime = System.currentTimeMillis();
		session.initialize(internalSessionId, sessionManagerName);
		session.initialize(creationTime, creationTime, creationTime, getMaxInactiveInterval());
		
		// The session is stored in the local map and the cache before createSession notifies
		// listeners.
		storeSession(session);
		sessionCreated ++;

		/* Logged for every 200th created session */ 
		if ( logger.isLoggable(Level.INFO) && sessionCreated % 200 == 0) {
			logger.info( "The web session has been created successfully! session id = "	+ session.getCacheSessionId() 
					 + ", sessionManagerName = " + sessionManagerName + ", sessionCreated = " + sessionCreated);
		}
		
	    return session;
	}

    protected Object removeLocalSession(String internalSessionId) {
        Object previousValue = null;

        // This removes the session from the local map only. The cache copy is left in place.
        previousValue = webSessionLocalMap.remove(internalSessionId);
        return previousValue;
    }

    /**
     * Counts the saved attributes of all sessions in the local session map.
     */
	public int getAllAttributeCount() {
		int allAttributeCount=0;

		// Only the saved attributes held locally are summed, not those in the distributed
		// attribute cache.
		for (WebSession webSession : webSessionLocalMap.values() ) {
			ICacheWebSession iCacheWebSession = ((ICacheWebSession)webSession);
			allAttributeCount += iCacheWebSession.getSavedAttributesMap().size();
		}
		return allAttributeCount;
	}


	protected boolean removeSession(ICacheWebSession session) {

		Object previousValue = null;

		/* Remove this session from local session map */
		previousValue = webSessionLocalMap.remove(session.getInternalSessionId());

		
		/* Remove this session from distributed session map cache */
		try {
			if (isWebAdmin()) {
				previousValue = getAppSessionObjCache().getCtx().getSystemNearCache().remove(session.getInternalSessionId());
			}
			else {
				previousValue = getAppSessionObjCache().remove(session.getInternalSessionId());
			}
			
			if ( logger.isLoggable(Level.FINE) ) {
				logger.fine( "removeSession - Removing a session has ended. session = " + session
						+ ", previousValue = " + previousValue
						+ ", distSessionMapCache after = " + getAppSessionObjCache().getSize());
			}

		} 
		catch (ICacheException e) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING,
	                    "removeSession - ICacheException when removing the session.", e );
			}
		}

		/* Just in debug level */ 
        if (previousValue != null) {
            if ( logger.isLoggable(Level.FINER) ) {
                logger.finer( "The web session has been removed from distSessionMapCache successfully! ["	+ session + "]" );
            }
        }
        else {
            if ( logger.isLoggable(Level.FINER) ) {
                logger.finer( "The web session removal from distSessionMapCache failed! ["	+ session + "]" );
            }
        }
		
		if (previousValue == null) {
			return false;
		}
		return true;
	}

	
	/**
	 * This method stores a session into the local session map and distributed session cache
	 * by using distributed session cache's put() method.
	 * 
	 * @param session which will be stored in cache server
	 */
	protected void storeSession(ICacheWebSession session) {
		
		/* Store this session to local map */
		webSessionLocalMap.put(session.getInternalSessionId(), session);
		
		/* Store this session to cache map */
		try {
			// A failed cache put is only logged. The session then exists in the local map only,
			// and the success message below is still logged.
			if (isWebAdmin()) {
				getAppSessionObjCache().getCtx().getSystemNearCache().put(session.getInternalSessionId(), session);
			}
			else {
				getAppSessionObjCache().put(session.getInternalSessionId(), session);
			}
		} 
		catch (ICacheException e) {
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.log(Level.WARNING,
	                    "storeSession - put ICacheException", e );
			}
		}

		/* Just in debug level */ 
		if (logger.isLoggable(Level.FINE)) {
			logger.fine( "storeSession - The web session has been added to distSessionMapCache successfully! [" + session + "]" );
		}
	}
	

	public void backupLocalSessions(boolean removeSession) {
	}

	public WebSession getSession(String externalSessionId, boolean create) {
		WebSession session = getSession(externalSessionId);
		if (session == null && create) {
			session = createSession(externalSessionId);
		}
		return session;
	}

	/**
	 * Gives the session a new generated id; its attributes stay where they are. The session id
	 * listeners are told the old id.
	 */
	public String changeSessionId(WebSession session) {
		String oldSessionId = session.getId();
		removeSession((ICacheWebSession) session);
		session.changeSessionId(doGenerateSessionId());
		storeSession((ICacheWebSession) session);
		for (HttpSessionIdListener listener : getSessionConfig().getHttpSessionIdListenerListeners()) {
			listener.sessionIdChanged(new HttpSessionEvent(session.getHttpWrapper()), oldSessionId);
		}
		return session.getId();
	}

	public String rerouteCookie(String routingInfo) {
		return getSessionConfig().getStickyRouter().rerouteCookie(routingInfo);
	}

	/** The sessions live in the cache, so a reload has nothing to persist. */
	public void prepareReloadPersist(boolean useReload) {
	}

	public void performReloadPersist() {
	}
	
	
	/**
	 * Starts a daemon thread that periodically writes the recorded end access times
	 * to each session's distributed attribute cache as the last accessed time.
	 * 
	 */
	public void savePeriodicMetaInfo() {

		  threadSavePeriodicMetaInfo = new Thread(new Runnable()	{
					@Override
					public void run() {
						// The loop runs until the thread is interrupted. An interrupt that arrives
						// mid-pass still stops it, because Thread.sleep throws
						// InterruptedException at once when the interrupt status is already set.
						while (true) {
							try {

								String externalSessionId;
								long endAccessTime;
								// The iterator of a ConcurrentHashMap entry set supports remove
								// and never throws ConcurrentModificationException. Recording
								// threads can keep adding end access times while a pass runs.
								// Every entry visited is removed in the same pass, so each
								// recorded time is written at most once.
								for ( Iterator<Entry<String, Long>> iterator = endAccessMeatInfoMap.entrySet().iterator(); iterator.hasNext(); ) {
									Entry<String, Long> entry = iterator.next();

									externalSessionId = entry.getKey();
									endAccessTime = entry.getValue();	
									
					                //Strip the routingId from the provided session id or conatiner generated session id.
									String internalSessionId = sessionConfig.getStickyRouter().strip(externalSessionId);
									
									if ( logger.isLoggable(Level.FINER) ) {
										logger.finer( "doGetSession - internalSessionId = " + internalSessionId );
									}

									ICacheWebSession iCacheWebSession = getLocalSession(internalSessionId);
									//Drop the entry if the session is no longer in the local session map
									if ( iCacheWebSession == null ) {
										if ( logger.isLoggable(Level.INFO) ) {
											logger.log(Level.INFO, "savePeriodicMetaInfo - iCacheWebSession is not valid. externalSessionId = " + externalSessionId );
										}
										iterator.remove(); // delete object from endAccessMeatInfoMap
										continue;
									}
									if ( iCacheWebSession != null ) {
										// Expired sessions are dropped without writing, so their
										// last accessed time in the distributed attribute cache is
										// left as it was.
										if ( iCacheWebSession.isExpired() ) {
											iterator.remove();
											continue;
										}					
									}
									DistributedCache distributedCache = null;
									try {
										distributedCache = iCacheWebSession.getDistAttributeCache();

										// The time is written under this reserved key in the
										// session's own distributed attribute cache. A write that
										// fails is logged and the entry is still removed below, so
										// that time is not retried.
										distributedCache.put("Tmax.ICache.Reserved.SessionMeta.lastAccessedTime", endAccessTime);

									}
									catch (ICacheException e)	{
										if ( logger.isLoggable(Level.WARNING) ) {
											logger.log(Level.WARNING, "ICacheException occurred during periodic setting CONST_LAST_ACCESSED_TIME.\n" + e.getMessage() );
										}
									}
									iterator.remove(); // delete object from endAccessMeatInfoMap
								} //end of loop
								// Recorded times reach the distributed attribute cache in batches,
								// one pass every 5000 ms.
								Thread.sleep(5000);
							} 
							catch (InterruptedException iex) {
								if ( logger.isLoggable(Level.INFO) ) {
									logger.log(Level.INFO, "threadSavePeriodicMetaInfo Interrupted." );
								}
								break;
							} 
							catch (Throwable t) {
								// doStop sets threadSavePeriodicMetaInfo to null before its
								// interrupt takes effect. An unexpected Throwable while the field
								// is still set is logged and the loop goes on. Once the field is
								// null, the thread ends instead of looping.
								if ( threadSavePeriodicMetaInfo != null ) {
									if ( logger.isLoggable(Level.WARNING) ) {
										logger.log(Level.WARNING, "threadSavePeriodicMetaInfo " + "Throwable occurred!", t );
									}
								}
								else {
									break;
								}
							}
						}
						
						if ( logger.isLoggable(Level.INFO) ) {
							logger.log(Level.INFO, "threadSavePeriodicMetaInfo " + "thread stopped!" );
						}
					}
				},"threadSavePeriodicMetaInfo");

				// Daemon, so this thread never keeps the JVM alive. doStop interrupts it
				// explicitly.
				threadSavePeriodicMetaInfo.setDaemon(true);
				threadSavePeriodicMetaInfo.start();
				if ( logger.isLoggable(Level.INFO) ) {
					logger.log(Level.INFO, "threadSavePeriodicMetaInfo thread started!" );
				}
	}
	
}
