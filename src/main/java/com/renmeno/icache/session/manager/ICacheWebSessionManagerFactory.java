package com.renmeno.icache.session.manager;

import com.renmeno.icache.session.manager.config.ICacheSessionManagerConfig;
import com.renmeno.icache.session.manager.config.ICacheSessionManagerConfigImpl;
import com.renmeno.icache.session.manager.session.factory.ICacheSessionFactory;
import com.renmeno.icache.session.manager.session.factory.ICacheWebSessionFactory;
import com.renmeno.icache.session.util.ICacheSessionUtil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import jeus.servlet.engine.Context;
import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.factory.WebSessionManagerFactory;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;

/**
 *
 * To prevent the instance of {@link ICacheWebSessionManager} from creating multiple times, this class returns the {@link ICacheWebSessionManager} instance, created previously.
 */
public class ICacheWebSessionManagerFactory implements WebSessionManagerFactory {

    // logging
    private static Logger logger = Logger.getLogger(ICacheWebSessionManagerFactory.class.getName());

    // contains the session managers
    private ConcurrentMap<String, WebSessionManager> icacheSessionManagerMap = new ConcurrentHashMap<String, WebSessionManager>();

    /**
     * Get map of {@link ICacheWebSessionManager}
     */
    public ConcurrentMap<String, WebSessionManager> getIcacheSessionManagerMap() {
        // Returns the live map, not a copy. Puts or removes made through it bypass the locking of
        // createWebSessionManager and destroySessionManager.
        return icacheSessionManagerMap;
    }

    /**
     * Get the total size of session on the local map of {@link ICacheWebSessionManager}.
     * @return the total size of session on the local map of {@link ICacheWebSessionManager}.
     */
    public int getTotalLocalSessionSize() {
        ICacheWebSessionManager iCacheWebSessionManager;

        int totalLocalSessionSize = 0;

        // Every map value is cast to ICacheWebSessionManager. The total is not atomic: a manager
        // added or removed during the loop may or may not be counted.
        for(WebSessionManager webSessionManager : icacheSessionManagerMap.values()) {

            iCacheWebSessionManager = (ICacheWebSessionManager) webSessionManager;
            totalLocalSessionSize += iCacheWebSessionManager.getWebSessionLocalMap().size();
        }

        return totalLocalSessionSize;
    }

    /**
     * Get total size of session attributes which belong to {@link ICacheWebSessionManager}.
     * @return total size of session attributes which belong to {@link ICacheWebSessionManager}.
     */
    public int getTotalAttributeSize() {
        ICacheWebSessionManager iCacheWebSessionManager;

        int totalAttributeSize = 0;

        // The same cast as in getTotalLocalSessionSize applies. The sum is taken manager by
        // manager, not as one snapshot.
        for(WebSessionManager webSessionManager : icacheSessionManagerMap.values()) {
            iCacheWebSessionManager = (ICacheWebSessionManager) webSessionManager;
            totalAttributeSize += iCacheWebSessionManager.getAllAttributeCount();
        }

        return totalAttributeSize;
    }


    /**
     * Create and return session manager, {@link ICacheWebSessionManager}.
     * If session manager for the context is initialized already, return this session manager.
     */
    public synchronized WebSessionManager createWebSessionManager(String scope, ServletContextConfig sessionConfig, WebSessionManagerFactory.SessionManagerType type) {
        // The map key defaults to the context's own scope. Only a shared, non-standard JEUS
        // context replaces it.
        String internalScope = scope;//An internal scope. default value is same with scope.

        boolean isSessionShared = false;//sessionShared flag of the context
        boolean isStandardContext = false;//isStandardContext flag of the context
        boolean isContext = false;//Context means jeus.servlet.engine.Context

        // There is a notion named 'SessionShared' in JEUS. If this is enable, sessions will be shared or accessible between web applications.
        // Here 'scope' means Context. And if session shared mode is not enable, it is assumed each context has one session manager.
        // In case that session shared mode is enabled, a shared scope name is used instead of 'scope'.
        if(sessionConfig.getServletContext() instanceof Context)
        {
            isContext = true;
            Context jeusServletContext = (Context) sessionConfig.getServletContext();

            isSessionShared = jeusServletContext.isSessionShared();
            isStandardContext = jeusServletContext.isStandardContext();

            // For shared, non-standard contexts, the manager is stored under the name from
            // createSharedScopeName() instead of the context scope. Contexts receiving the same
            // shared name get the same manager.
            if(jeusServletContext.isSessionShared() && jeusServletContext.isStandardContext() == false)
            {
                internalScope = ICacheSessionUtil.createSharedScopeName();
            }
            else if(jeusServletContext.isSessionShared() && jeusServletContext.isStandardContext())
            {
                if (logger.isLoggable(Level.INFO))		
                    logger.info("createWebSessionManager - StandardContext cannot use session shared mode. scope = " + scope + ", internalScope = " + internalScope + ", isSessionShared = " + isSessionShared + ", isStandardContext = " + isStandardContext + ", isContext = " + isContext);		
            }
        }

        if (logger.isLoggable(Level.FINE))		
            logger.fine("createWebSessionManager - scope = " + scope + ", internalScope = " + internalScope + ", isSessionShared = " + isSessionShared + ", isStandardContext = " + isStandardContext + ", isContext = " + isContext);		

        // The lookup and the put below both run under this method's lock, so concurrent calls for
        // one scope create only one manager.
        WebSessionManager webSessionManager = icacheSessionManagerMap.get(internalScope);

        if(webSessionManager != null)
        {
            if (logger.isLoggable(Level.INFO))		
                logger.info("createWebSessionManager - Session manager already exists. Returns this session manager. internalScope = " + internalScope + ", isSessionShared = " + isSessionShared + ", webSessionManager = " + webSessionManager);		

            return webSessionManager;
        }

        ICacheSessionManagerConfig sessionManagerConfig = null;

        ICacheSessionFactory sessionFactory = new ICacheWebSessionFactory();

        sessionManagerConfig = new ICacheSessionManagerConfigImpl(internalScope);

        if (sessionManagerConfig == null)
        {
            if (logger.isLoggable(Level.WARNING))		
                logger.warning("createWebSessionManager -  ManagerConfig is null. This situation is unacceptable. scope = " + scope);		
            return null;
        }

        WebSessionManager sessionManager = null;

        sessionManager = new ICacheWebSessionManager(internalScope, sessionFactory,
                sessionConfig, sessionManagerConfig);

        //To prevent from creating a session manager for the scope, the scope and session manager, which is created already, are cached in a map.
        icacheSessionManagerMap.put(internalScope, sessionManager);

        if (logger.isLoggable(Level.INFO))		
            logger.info("createWebSessionManager -  Creating an iCacheWebSessionManager has been done successfully. sessionManager = " + sessionManager + ", manager name = " + internalScope + ", isSessionShared = " + isSessionShared + ", sessionConfig = " + sessionConfig);		

        return sessionManager;
    }

    /**
     * Destroy a session manager for the scope.
     */
    public synchronized boolean destroySessionManager(String scope)
    {
        // The scope must be the map key used at creation. For a shared manager, that is the shared
        // scope name, not the context's scope.
        final ICacheWebSessionManager icacheSessionManager = (ICacheWebSessionManager) icacheSessionManagerMap.get(scope);

        if(icacheSessionManager == null) {
            if (logger.isLoggable(Level.INFO))		
                logger.log(Level.INFO, "destroySessionManager - The session manager for the specified scope has been already destroyed. scope = " + scope);
            return false;
        }

        // A shared session manager is kept while other active sessions besides the current one remain.
        if(icacheSessionManager.isSharedSessionManager() && (icacheSessionManager.getActiveSessionCount()-1 > 0) ) {
            if (logger.isLoggable(Level.INFO))		
                logger.log(Level.INFO, "destroySessionManager - Session shared mode is enabled, and there are active sessions left. Destroying this session manager cannot be complied. Active session count = " + icacheSessionManager.getActiveSessionCount());
            // For example, with 3 active sessions the shared manager is kept (3 - 1 = 2 > 0). With
            // 1 or 0 it is stopped and removed. A non-shared manager is always destroyed.
            return false;
        }

        try
        {
            if (logger.isLoggable(Level.INFO))		
                logger.log(Level.INFO, "destroySessionManager - Starting destroying this session manager. scope = " + scope + ", Active session count = " + icacheSessionManager.getActiveSessionCount());

            // If stop throws, the error is only logged. The manager is still removed from the map
            // and true is returned, so it is not retried.
            icacheSessionManager.stop();
        }
        catch(Throwable t)
        {
            if (logger.isLoggable(Level.WARNING))		
                logger.log(Level.WARNING, "destroySessionManager - An error occurred during the session manager. session manager name = " +icacheSessionManager.getName(), t);
        }

        icacheSessionManagerMap.remove(scope);

        return true;
    }

    /**
     * Destroy all of the created session manager.
     */
    @Override
    public void destroyAllSessionManager()
    {
        // This is the live key set. The ConcurrentHashMap iterator tolerates removal by
        // destroySessionManager without a ConcurrentModificationException. Shared managers that
        // still hold other active sessions remain in the map.
        final Set<String> scopeList = icacheSessionManagerMap.keySet();

        if (logger.isLoggable(Level.INFO))		
            logger.log(Level.INFO, "destroyAll - The key set from the icacheSessionManagerMap is as following. scopeList = " + scopeList);

        for(String scope: scopeList) {
            destroySessionManager(scope);
        }
    }

    /**
     * Return the session manager for the specific manager, sessionManagerName.
     */
    public ICacheWebSessionManager getICacheSessionManager(String sessionManagerName) {
        // Returns null when no manager is stored under that name.
        if (logger.isLoggable(Level.FINER))		
            logger.log(Level.FINER, "getICacheSessionManager - sessionManagerName = " + sessionManagerName + ", icacheSessionManagerMap = " + icacheSessionManagerMap);

        WebSessionManager webSessionManager = icacheSessionManagerMap.get(sessionManagerName);

        if (webSessionManager == null)
            return null;

        return (ICacheWebSessionManager) webSessionManager;
    }
}
