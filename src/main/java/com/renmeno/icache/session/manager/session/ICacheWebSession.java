/*
 * Keeps a servlet-container web session whose attributes live in a distributed cache, named by a
 * cache session id built from the internal id and the session manager's scope name. A request
 * brackets its work with access() and endAccess(). access stamps thisAccessedTime and raises
 * accessCount. Reads made through getAttribute are recorded in accessedAttributesMap, and
 * endAccess writes them back unless the update mode is "set", then clears them and publishes the
 * access time. In local-oriented mode, savedAttributesMap mirrors writes and cache reads so that
 * later reads can skip the cache. Validation compares whole seconds since the last access against
 * maxInactiveInterval, and the destroy variants mark the session expired and drop its cache;
 * sessions whose scope name contains "webadmin" use the cache context's system near cache and keep
 * no local copies.
 */
package com.renmeno.icache.session.manager.session;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.session.manager.ICacheSessionAttributeListener;
import com.renmeno.icache.session.manager.ICacheWebSessionManager;
import com.renmeno.icache.session.manager.ICacheWebSessionManagerFactory;
import com.renmeno.icache.session.manager.provider.ICacheWebSessionManagerServiceProvider;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.SimpleUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionEvent;

import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;
import jeus.sessionmanager.servlet.spi.session.config.ServletContextConfig;
import jeus.sessionmanager.stickyrouter.StickyRouter;

/**
 * Web session whose attributes are kept in a distributed cache named by the cache session id.
 */

public class ICacheWebSession implements WebSession, ICacheSessionAttributeListener {
    private static Logger logger = Logger.getLogger(ICacheWebSession.class.getName());

    /**
     * Message of the IllegalStateException thrown by the attribute, name, isNew and invalidate
     * methods once expired is set.
     */
    protected static final String MESSAGE_EXPIRED = "This ICacheWebSession has already been invalidated!";

    /**
     * Reserved key for the last access time. checkKeyValid refuses it for user attribute
     * operations. setLastAccessedTime puts it in savedAttributesMap in local mode, and both
     * last-access getters read it back from that map or from the distributed cache.
     */
    public static final String CONST_LAST_ACCESSED_TIME = "Tmax.ICache.Reserved.SessionMeta.lastAccessedTime";

    /**
     * Second reserved key; in this class it is only used by checkKeyValid to refuse user
     * attributes with that name.
     */
    protected static final String CONST_IS_NEW = "Tmax.ICache.Reserved.SessionMeta.keyIsNew";

    /**
     * Transient, so it is null after deserialization until getServletContextConfig resolves it
     * again from the session manager named by sessionManagerName.
     */
    protected transient volatile ServletContextConfig sessionConfig;

    protected transient ServletContext servletContext;

    /**
     * Built around the wrapper so that listeners receive the wrapper as the event source;
     * setTransientInfo rebuilds it after deserialization.
     */
    private transient HttpSessionEvent httpSessionEvent;
    /**
     * The notifyAttibute* methods forward to this delegate only when it is non-null.
     */
    private transient ICacheSessionAttributeListener attributeListenerSupport;

    /**
     * HttpSession view of this object, used as the source of every binding event created below.
     */
    protected transient HttpSession icacheSessionWrapper;

    /**
     * Unaugmented id; getExternalId passes it through the sticky router. changeSessionId replaces
     * it, but cacheSessionId is not recomputed, so the attributes stay where they were.
     */
    protected String internalSessionId;

    /**
     * Milliseconds, as are the two access times below; assigned by initialize.
     */
    protected long creationTime;

    /**
     * Updated by setLastAccessedTime, and overwritten by the last-access getters whenever they
     * find a stored value in the saved map or the cache.
     */
    protected long lastAccessedTime;

    /**
     * Start time of the current access, stamped by access() and handed to setLastAccessedTime by
     * endAccess().
     */
    protected long thisAccessedTime;

    /**
     * Seconds. A value of zero or below means internalValidate applies no inactivity limit.
     */
    protected int maxInactiveInterval;

    /**
     * Set to true by initialize and cleared by the first endAccess; setIsNew ignores changes once
     * the session is expired.
     */
    protected transient volatile boolean isNew;

    /**
     * Only stored and read back through setNeedUpdate and isNeedUpdate in this class.
     */
    private transient volatile boolean needUpdate;

    /**
     * Not transient, so the flag survives serialization. Once true, attribute operations throw,
     * the time getters return 0 and the validators return false.
     */
    private volatile boolean expired;

    // guards savedAttributesMap and accessedAttributesMap in setAttribute(), getAttribute(), removeAttribute()
    final ReentrantLock elementLock = new ReentrantLock();

    /**
     * Number of accesses in flight: access() increments it and endAccess() decrements it,
     * initialize and the destroy methods reset it to 0, and the validators treat a value above 0
     * as in use.
     */
    protected AtomicInteger accessCount = new AtomicInteger();

    /**
     * Name of the distributed cache holding this session's attributes; it stays null until
     * initialize(String, String) has run, so getDistAttributeCache needs that call first.
     */
    protected String cacheSessionId;

    /**
     * Scope name used both to find the session manager through the factory and to flag webadmin
     * sessions.
     */
    protected String sessionManagerName;

    protected boolean isWebAdmin;

    /**
     * Attributes read during the current access. getAttribute answers from here first, and
     * endAccess writes the entries back and clears the map.
     */
    protected transient Map<String, Object> accessedAttributesMap = new ConcurrentHashMap<String, Object>();
    // valid in local mode.
    protected transient Map<String, Object> savedAttributesMap = new ConcurrentHashMap<String, Object>();

    /**
     * Default constructor
     * 
     * @param sessionConfig
     */
    public ICacheWebSession(ServletContextConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
        // The same wrapper, context and event setup is repeated by setTransientInfo for objects
        // restored by deserialization, where this constructor does not run.
        ICacheHttpSessionWrapper wrapper = new ICacheHttpSessionWrapper(this);
        this.servletContext = wrapper.getServletContext();
        this.icacheSessionWrapper = wrapper;
        this.httpSessionEvent = new HttpSessionEvent(wrapper);
    }

    public boolean isWebAdmin() {
        return this.isWebAdmin;
    }

    /**
     * Initializes the object.
     * 
     * @param internalSessionId
     * @param scopeName
     */
    final public void initialize(String internalSessionId, String scopeName) {
        // Must run before any cache access, because cacheSessionId is derived here and
        // getDistAttributeCache looks the cache up by it.
        this.internalSessionId = internalSessionId;
        this.sessionManagerName = scopeName;

        // Substring match: for example, a scope name of "app-webadmin-1" sets the flag. Nothing in
        // this class resets it to false.
        if (sessionManagerName.contains("webadmin")) {
            this.isWebAdmin = true;
        }

        // Computed once here; changeSessionId does not call this again.
        this.cacheSessionId = ICacheSessionUtil.createCacheSessionId(internalSessionId, sessionManagerName);
    }

    /**
     * Sets the time related data members and resets the session state.
     * 
     * @param creationTime
     * @param lastAccessedTime
     * @param thisAccessedTime
     * @param secondsInterval
     */
    public void initialize(long creationTime, long lastAccessedTime, long thisAccessedTime, int secondsInterval) {
        this.creationTime = creationTime;
        // Besides assigning the field, this records the time in the manager's end-access map keyed
        // by the external id and, in local mode, in savedAttributesMap under the reserved key.
        this.setLastAccessedTime(lastAccessedTime);
        this.thisAccessedTime = thisAccessedTime;
        this.maxInactiveInterval = secondsInterval;

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                       "initialize - secondsInterval = " + secondsInterval + ", lastAccessedTime = "
                               + SimpleUtil.getTimestampFromLong(lastAccessedTime) + ", thisAccessedTime = "
                               + SimpleUtil.getTimestampFromLong(thisAccessedTime));
        }

        // expired is cleared before setIsNew because setIsNew ignores calls on an expired session;
        // in this order a reused object starts fresh as new, with no accesses in flight.
        this.expired = false;
        this.setIsNew(true);
        this.accessCount.set(0);
    }

    public void setLastAccessedTime(long lastAccessedTime) {
        // An expired session keeps its last recorded time; nothing is written to the map or the
        // manager.
        if(isExpired())
            return;

        // save related info to the map for local mode
        if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
            // This goes only into the local map; savedAttributesMap is a ConcurrentHashMap, so
            // this single put is made without elementLock.
            putSavedAttribute(CONST_LAST_ACCESSED_TIME, lastAccessedTime);
        }

        // getExternalId goes through getServletContextConfig, so the session config must be
        // resolvable when this runs.
        setEndAccessMetaInfo(lastAccessedTime);
        this.lastAccessedTime = lastAccessedTime;
    }

    private void setEndAccessMetaInfo(long lastAccessedTime) {
        if (logger.isLoggable(Level.FINE)) {
            if (lastAccessedTime % 2 == 0) {
                logger.log(Level.FINE, "setEndAccessMetaInfo - this.lastAccessedTime = " + this.lastAccessedTime);
            }
        }

        // The key is the router-augmented external id, not the internal id, so entries in this
        // manager map match ids as seen by clients.
        getSessionManager().getEndAccessMeatInfoMap().put(
                                                          getExternalId(),
                                                          lastAccessedTime);
    }

    /**
     * Synchronized so that two threads resolving the config after deserialization build the
     * wrapper, context and event as one step; they all refer to the same new wrapper.
     */
    private synchronized void setTransientInfo() {
        ICacheHttpSessionWrapper wrapper = new ICacheHttpSessionWrapper(this);
        this.servletContext = wrapper.getServletContext();
        this.icacheSessionWrapper = wrapper;
        this.httpSessionEvent = new HttpSessionEvent(wrapper);

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                       "ICacheWebSession object will be deseriazlied with this customized method. this.cacheSessionId = "
                               + this.cacheSessionId);
        }
    }

    public void setIsNew(boolean isNew) {
        if(isExpired())
            return;
        this.isNew = isNew;
    }

    /**
     * Returns the same flag as isExpired().
     */
    public boolean getExpired() {
        return this.expired;
    }

    /**
     * Unlike setIsNew and setLastAccessedTime, this applies no check, and it is the only way shown
     * to reverse expiry other than initialize.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setNeedUpdate(boolean needUpdate) {
        if (this.needUpdate != needUpdate) {
            this.needUpdate = needUpdate;
        }
    }

    @Override
    public ServletContextConfig getServletContextConfig() {
        if ((this.sessionConfig == null) && (this.sessionManagerName != null)) {
            if (getSessionManager() != null) {
                this.sessionConfig = getSessionManager().getSessionConfig();
                setTransientInfo();
            } else {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO,
                               "getSessionConfig - The session manager is not ready for this session. Please check if the related application has been deployed successfully. session = "
                                       + cacheSessionId + ", sessionManagerName = " + sessionManagerName);
                }
            }
        }

        return this.sessionConfig;
    }

    /**
     * Finds the manager for sessionManagerName through the factory published by the service
     * provider; it returns null when no factory is registered, and otherwise returns whatever the
     * factory gives for that name.
     */
    private ICacheWebSessionManager getSessionManager() {
        ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
        if (iCacheWebSessionManagerFactory == null)
            return null;

        ICacheWebSessionManager iCacheWebSessionManager = iCacheWebSessionManagerFactory.getICacheSessionManager(this.sessionManagerName);
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER,
                       "getSessionManager - sessionManagerName = " + sessionManagerName
                               + ", iCacheWebSessionManager = " + iCacheWebSessionManager);
        }

        return iCacheWebSessionManager;
    }

    @Override
    public void setServletContextConfig(ServletContextConfig contextSessionConfig) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "initServletContext - contextSessionConfig = " + contextSessionConfig);
        }
        this.sessionConfig = contextSessionConfig;
    }

    @Override
    public String getInternalId() {
        // Returns the id before router augmentation, while getId returns the augmented form.
        return getInternalSessionId();
    }

    /** The attributes stay in the cache named at creation, which the session carries with it. */
    @Override
    public void changeSessionId(String newId) {
        this.internalSessionId = newId;
    }

    /** The session lives in the cache, so a reload has nothing to persist. */
    @Override
    public void prepareReloadPersist() {
    }

    @Override
    public void performReloadPersist() {
    }

    @Override
    public Object getValue(String name) {
        // The value-style methods delegate to the attribute methods, so they share the expiry
        // checks, the reserved-key filtering and the listener notifications.
        return getAttribute(name);
    }

    @Override
    public void putValue(String name, Object value) {
        setAttribute(name, value);
    }

    @Override
    public void removeValue(String name) {
        removeAttribute(name);
    }

    /** Deprecated without replacement in the servlet API; there is no session context. */
    @Override
    @SuppressWarnings("deprecation")
    public javax.servlet.http.HttpSessionContext getSessionContext() {
        return null;
    }

    public HttpSession getMonitorableSession() {
        // No separate monitoring view is offered; callers receive null.
        return null;
    }

    /* If this session has already expired, an exception is thrown. */
    public DistributedCache getDistAttributeCache() throws ICacheException {
        // Callers receive an ICacheException here once the session is expired; the attribute
        // methods turn it into IllegalStateException, while the name and time lookups only log it.
        if (isExpired()) {
            throw new ICacheException("getDistAttributeCache - This session has already been expired.");
        }

        // The cache is fetched by name from the ICacheManager singleton on every call, not held in
        // a field.
        return getICacheManager().getCache(getCacheSessionId());
    }

    private ICacheManager getICacheManager() {
        return ICacheManager.getInstance();
    }

    @Override
    final public String getId() {
        // Goes through the sticky router, so getId needs a resolvable servlet context config.
        return getExternalId();
    }

    @Override
    public int getMaxInactiveInterval() {
        return this.maxInactiveInterval;
    }

    /**
     * @return the httpSessionEvent
     */
    public HttpSessionEvent getHttpSessionEvent() {
        return httpSessionEvent;
    }

    @Override
    public HttpSession getHttpWrapper() {
        return icacheSessionWrapper;
    }

    @Override
    final public void setAttribute(String name, Object value) {
        // Checks run in order: null name, then expiry, then null value, which is routed to
        // removeAttribute, then reserved key, which is silently ignored. For example,
        // setAttribute(null, v) throws IllegalArgumentException even on an expired session,
        // whereas getAttribute checks expiry first.
        if (name == null) {
            throw new IllegalArgumentException("setAttribute - name is null!");
        }

        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        Object previousValue = null;

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "setAttribute - name = " + name + ", value = " + value);
        }

        // A null value acts as removeAttribute: the stored attribute is removed and the unbind and
        // remove listeners fire.
        if (value == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "setAttribute - value is null!  name = " + name);
            }
            removeAttribute(name);
            return;
        }

        /*
         * don't change the reserved session meta attributes
         */
        if (!checkKeyValid(name)) {
            return;
        }

        try {
            // The lock covers only the two local maps; the remote put below runs after it is
            // released, so cache latency does not hold up other threads' local reads.
            elementLock.lock();
            try {
                // The value is recorded into savedAttributesMap for local mode.
                if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
                    putSavedAttribute(name, value);
                }

                // Drops any value recorded by an earlier read in this access. Otherwise
                // getAttribute would keep returning the old value, and endAccess would write it
                // back over the one stored below.
                removeAccessedAttribute(name);
            } finally {
                elementLock.unlock();
            }

            if (isWebAdmin()) {

                // webadmin sessions store into the context's system near cache, and the previous
                // value is passed on without the unwrapping applied on the main-cache path.
                previousValue = getDistAttributeCache().getCtx().getSystemNearCache().put(name, value);

            } else {
                // The cache returns the value it replaced, or null for a new key; that decides
                // below whether listeners see an add or a replace.
                previousValue = getDistAttributeCache().put(name, value);

                // previousValue may have primitive types or UDT objects.
                previousValue = ICacheUtils.getPureObjectValue(previousValue);
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER,
                           "setAttribute - key = " + name + ", value = " + value + ", previousValue = "
                                   + previousValue);
            }
        } catch (ICacheException e) {
            // Failures include the expired case from getDistAttributeCache; no listeners are
            // notified when this is thrown.
            throw new IllegalStateException("setAttribute failed. key = " + name + ", value = " + value + "\n"
                    + e.getMessage());
        }

        // Binding listeners run before attribute listeners. Example: replacing "cart" value c1
        // with c2 calls c1.valueUnbound, then c2.valueBound, then attributeReplaced with an event
        // carrying c1.
        this.notifyBindingListeners(name, previousValue, value);
        this.notifyAttributeListeners(name, previousValue, value);
    }

    // records attributes read by servlets so that they can be written back when the access ends
    private void recordAccessedAttribute(String name, Object value) {
        // webadmin reads are never recorded, so endAccess has nothing to write back for those
        // sessions.
        if (isWebAdmin()) {
            return;
        }

        /*
         * don't change the reserved session meta attributes
         */
        if (!checkKeyValid(name)) {
            return;
        }

        // Called by getAttribute while it holds elementLock, and only with non-null values, which
        // ConcurrentHashMap requires.
        accessedAttributesMap.put(name, value);
    }

    private void removeAccessedAttribute(String name) {
        accessedAttributesMap.remove(name);
    }

    private Object getFromAccessedAttribute(String name) {
        return accessedAttributesMap.get(name);
    }

    /*
     * Unless the session update mode is "set", writes the accessed attributes back to the cache. The accessed
     * attributes are cleared in either case.
     */
    private void updateAccessedAttribute() {
        if (!isSessionUpdateModeSet()) {

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                           "updateAccessedAttribute - session update mode on.  config mode = "
                                   + getICacheManager().getConfiguration().getSessionUpdateMode() + ", session = "
                                   + this + ", accessedAttributesMap = " + accessedAttributesMap);
            }

            // Each entry goes back through setAttribute, so it is put into the cache again and the
            // binding and replaced listeners fire. setAttribute also removes the entry from this
            // map during the loop, which the ConcurrentHashMap iterator tolerates without
            // throwing.
            for (Map.Entry<String, Object> entry : accessedAttributesMap.entrySet()) {
                this.setAttribute(entry.getKey(), entry.getValue());
            }

        } else {

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                           "updateAccessedAttribute - session update mode off.  config mode = "
                                   + getICacheManager().getConfiguration().getSessionUpdateMode() + ", session = "
                                   + this + ", accessedAttributesMap = " + accessedAttributesMap);
            }
        }

        // The map is cleared in both modes, so the next access starts with no recorded reads.
        accessedAttributesMap.clear();
    }

    @Override
    final public Object getAttribute(String name) {
        // Unlike setAttribute, expiry is checked before the null-name check here.
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        if (name == null) {
            throw new IllegalArgumentException("Name null is not allowed during getAttribute() execution!");
        }

        /*
         * don't change the reserved session meta attributes
         */
        if (!checkKeyValid(name)) {
            // Reserved keys read as absent, so the session metadata is never exposed as a user
            // attribute.
            return null;
        }

        Object value = null;
        boolean isGetFromDistributed = false;

        // Lookup order is the accessed map, then the saved map in local mode, then the cache. A
        // value read once in this access is served locally afterwards, without touching the cache.
        value = getFromAccessedAttribute(name);
        if (value != null) {
            return value;
        }

        // The value is written in savedAttributeMap for local mode
        if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
            // getFromSavedAttribute returns null for webadmin sessions, so their lookups always
            // reach the system near cache.
            value = getFromSavedAttribute(name);
        }

        try {
            if (isWebAdmin()) {
                value = getDistAttributeCache().getCtx().getSystemNearCache().get(name);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER,
                               "getAttribute - This case is webAdmin. Value is obtained from SystemNear. name = "
                                       + name + ", value = " + value);
                }
            } else {
                // The main cache is only consulted when neither local map held the name.
                if (value == null) {
                    value = getDistAttributeCache().get(name);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER,
                                   "getAttribute - value is obtained from ICache main cache. name = " + name
                                           + ", value = " + value);
                    }

                    if (value != null) {
                        // Marks a value that came from the cache, so only such values are copied
                        // into savedAttributesMap below; hits from the saved map are not written
                        // again.
                        isGetFromDistributed = true;
                    }
                }
            }
        } catch (ICacheException e) {
            throw new IllegalStateException("getAttribute failed. key = " + name + ", value = " + value + "\n"
                    + e.getMessage());
        }

        // Null results are not recorded, so a missing attribute is looked up in the cache again on
        // every call.
        if (value != null) {
            elementLock.lock();
            try {
                if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
                    if (isGetFromDistributed) {
                        putSavedAttribute(name, value);
                    }
                }

                recordAccessedAttribute(name, value);
            } finally {
                elementLock.unlock();
            }
        }

        return value;
    }

    /**
     * This method initializes the transient variables when the WebSession object is deserialized.
     * 
     * @param in
     * @throws IOException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run during deserialization, so both transient maps are null
        // after defaultReadObject and must be recreated here before any attribute call.
        in.defaultReadObject();

        accessedAttributesMap = new ConcurrentHashMap<String, Object>();
        savedAttributesMap = new ConcurrentHashMap<String, Object>();

        // If no manager is registered yet, the wrapper, context and event stay null until
        // getServletContextConfig resolves the config and calls setTransientInfo.
        if ((getSessionManager() != null)) {
            this.setTransientInfo();
        }
    }

    @Override
    final public void removeAttribute(String name) {
        // As in getAttribute, expiry is checked before the name; reserved keys are ignored without
        // an error.
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        if (name == null) {
            throw new IllegalArgumentException("removeAttribute - name is null!");
        }

        /*
         * don't change the reserved session meta attributes
         */
        if (!checkKeyValid(name)) {
            return;
        }

        Object previousValue;
        try {
            elementLock.lock();
            try {
                // Both local copies go first, under the lock, so a later read in this access
                // cannot return the removed value from a local map.
                removeAccessedAttribute(name);
                if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
                    removeSavedAttribute(name);
                }
            } finally {
                elementLock.unlock();
            }

            if (isWebAdmin()) {
                previousValue = getDistAttributeCache().getCtx().getSystemNearCache().remove(name);
            } else {

                previousValue = getDistAttributeCache().remove(name);
                // The main-cache result is unwrapped as in setAttribute; the webadmin result is
                // used as returned.
                previousValue = ICacheUtils.getPureObjectValue(previousValue);
            }
        } catch (ICacheException e) {
            throw new IllegalStateException("removeAttribute failed. key = " + name + "\n" + e.getMessage());
        }

        // Listeners fire only when something was removed: valueUnbound on the old value, then
        // attributeRemoved. Removing an absent name notifies nobody.
        if (previousValue != null) {
            this.notifyBindingListeners(name, previousValue);
            this.notifyAttributeListeners(name, previousValue);
        }
    }

    @Override
    @Deprecated
    public String[] getValueNames() {
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        // getAttributeNames throws the same IllegalStateException on expiry, so the check above
        // only makes the order explicit. An empty enumeration yields a zero-length array.
        Enumeration<String> e = getAttributeNames();
        Vector<String> names = new Vector<String>();
        while (e.hasMoreElements()) {
            names.addElement(e.nextElement());
        }
        String[] valueNames = new String[names.size()];
        names.copyInto(valueNames);
        return valueNames;
    }

    @Override
    final public void invalidate() {
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        // Without a config, the session is left valid and only a warning is logged; a missing
        // manager likewise leaves it untouched.
        ServletContextConfig config = this.getServletContextConfig();
        if (config == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning("invalidate - SessionConfig is null! internalSessionId = " + internalSessionId);
            }
            return;
        }

        WebSessionManager sessionManager = config.getWebSessionManager();
        if (sessionManager == null) {
            return;
        }

        findInvalidationCallerApp();

        // The manager performs the destroy, then it is cast to ICacheWebSessionManager to lower
        // its session count by one.
        sessionManager.destroy(this);
        ((ICacheWebSessionManager) sessionManager).adjustSessionCount(-1);
    }

    public ServletContext getServletContext() {
        // Dereferences the lazily resolved config directly, so it needs the manager to be
        // registered.
        return this.getServletContextConfig().getServletContext();
    }

    @Override
    public Enumeration<String> getAttributeNames() {
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }

        Set<Object> retKeys = null;
        Set<String> localRetKeys = null;
        Set<String> actualKeys = new HashSet<String>();

        // In local mode, a non-empty set of saved names is returned without querying the cache.
        // Example: if the saved map holds only the reserved last-access key, actualKeys stays
        // empty and the cache is queried.
        if (getICacheManager().getConfiguration().isSessionLocalOrientedMode()) {
            // putSavedAttribute refuses webadmin sessions, so in this class their saved map stays
            // empty and they always fall through to the cache.
            localRetKeys = savedAttributesMap.keySet();

            for (Object entryKey : localRetKeys) {
                String objKey = (String) entryKey;

                if (!checkKeyValid(objKey)) {
                    continue;
                }

                actualKeys.add(objKey);
            }

            if (actualKeys.size() != 0) {
                return new Vector<String>(actualKeys).elements();
            }
        }

        try {
            if (isWebAdmin()) {
                retKeys = getDistAttributeCache().getCtx().getSystemNearCache().getKeys();
            } else {
                retKeys = getDistAttributeCache().getKeys();
            }

            for (Object entryKey : retKeys) {
                String objKey = (String) entryKey;

                if (!checkKeyValid(objKey)) {
                    continue;
                }

                actualKeys.add(objKey);
            }
        } catch (ICacheException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "getAttributeNames - getKeys ICacheException", e);
            }
        }

        // The enumeration walks a copy, so later attribute changes do not affect it.
        return new Vector<String>(actualKeys).elements();
    }

    @Override
    public boolean isNew() {
        // Throws on an expired session rather than returning the flag, which is kept as it was at
        // expiry.
        if(isExpired()) {
            throw new IllegalStateException(MESSAGE_EXPIRED);
        }
        return this.isNew;
    }

    private void findInvalidationCallerApp() {

    }

    public boolean scavengeValidate() {
        // The scavenger variant reads the last access time only from the distributed cache, via
        // getScavengeLastAccessedTime.
        return internalValidate(true);
    }

    private boolean internalValidate(boolean isScavenge) {
        // Expired sessions are reported invalid without reading any time.
        if(isExpired()) {
            return false;
        }

        int maxInactiveInterval = getMaxInactiveInterval();
        long lastAccessedTime = 0L;

        long intervalInSec = 0L;
        int thisInterval = 0;
        if (maxInactiveInterval > 0) {

            if (isScavenge) {
                lastAccessedTime = this.getScavengeLastAccessedTime();
            } else {
                lastAccessedTime = this.getLastAccessedTime();
            }

            // Whole seconds, truncated: a last access 90,500 ms ago gives 90. A lastAccessedTime
            // of 0 makes the elapsed time the whole epoch offset, which exceeds any positive
            // limit, hence the warning below.
            intervalInSec = (System.currentTimeMillis() - lastAccessedTime) / 1000;
            thisInterval = ICacheSessionUtil.safeCasting(intervalInSec);
        }

        if (accessCount.get() > 0) {
            // An unlimited session that is in use returns true here; an unlimited one that is not
            // in use also reaches the final return true.
            if (maxInactiveInterval <= 0) {// unlimited session
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("validate - There are users currently accessed. This session is valid. cacheSessionId = "
                            + cacheSessionId + ", accessCount = " + accessCount + ", lastAccessedTime = "
                            + lastAccessedTime);
                }

                return true;

            } else if (thisInterval >= 5 * maxInactiveInterval) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("validate - There are users currently accessed. But the session has been in active too long. This session is no longer valid. cacheSessionId = "
                            + cacheSessionId
                            + ", accessCount = "
                            + accessCount
                            + ", maxInactiveInterval = "
                            + maxInactiveInterval
                            + ", lastAccessedTime = "
                            + lastAccessedTime);
                }

                return false;
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("validate - No user are currently accessed. cacheSessionId = " + cacheSessionId
                        + ", accessCount = " + accessCount);
            }
        }

        // A limit of zero or below skips the check, so such sessions stay valid until expired.
        if (maxInactiveInterval > 0) {

            // The boundary counts as inactive: with a limit of 60, exactly 60 elapsed seconds
            // already gives false.
            if (thisInterval >= maxInactiveInterval) {
                if (logger.isLoggable(Level.WARNING)) {
                    if (lastAccessedTime == 0) {
                        logger.warning("validate - lastAccessedTime is 0. Never accessed after creation. thisInterval = "
                                + thisInterval + ", maxInactiveInterval = " + maxInactiveInterval);
                    }
                }

                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("validate - This session is not valid cause this session exceeds the defined inactive tolerance time. cacheSessionId = "
                            + cacheSessionId
                            + ", thisInterval = "
                            + thisInterval
                            + ", maxInactiveInterval = "
                            + maxInactiveInterval
                            + ", intervalInSec = "
                            + intervalInSec
                            + ", lastAccessedTime =  " + lastAccessedTime);
                }

                return false; // maxInactiveInterval
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("validate - This session does not exceed the max inactive time interval. This session is still valid. cacheSessionId = "
                        + cacheSessionId
                        + ", thisInterval = "
                        + thisInterval
                        + ", maxInactiveInterval = "
                        + maxInactiveInterval
                        + ", intervalInSec = "
                        + intervalInSec
                        + ", lastAccessedTime =  " + lastAccessedTime);
            }

        }

        return true;
    }

    @Override
    public boolean validate() {
        // Uses getLastAccessedTime, which prefers the saved map and then the cache, unlike
        // scavengeValidate.
        return this.internalValidate(false);
    }

    /**
     * Validates against a caller-given limit instead of the session's own. Any session with an
     * access in flight is valid, however long it has been idle.
     */
    public boolean validate(int intervalSec) {
        if(isExpired()) {
            return false;
        }

        if (accessCount.get() > 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("validate with intervalSec - There are users currently accessed. This session is valid. cacheSessionId = "
                        + cacheSessionId + ", accessCount = " + accessCount);
            }

            return true;

        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("validate with intervalSec - No user are currently accessed. cacheSessionId = "
                        + cacheSessionId + ", accessCount = " + accessCount);
            }
        }

        // This local maxInactiveInterval shadows the field, so the session's own limit plays no
        // part in this check.
        int thisInterval = 0,
        maxInactiveInterval = intervalSec;

        if (maxInactiveInterval > 0) {
            // As in scavengeValidate, the time comes only from the distributed cache, falling back
            // to the field when no value is stored there.
            long lastAccessedTime = this.getScavengeLastAccessedTime();
            long intervalInSec = (System.currentTimeMillis() - lastAccessedTime) / 1000;
            thisInterval = ICacheSessionUtil.safeCasting(intervalInSec);

            if (thisInterval >= maxInactiveInterval) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("validate with intervalSec - This session is not valid cause this session exceeds the defined inactive tolerance time. cacheSessionId = "
                            + cacheSessionId
                            + ", thisInterval = "
                            + thisInterval
                            + ", maxInactiveInterval = "
                            + maxInactiveInterval
                            + ", intervalInSec = "
                            + intervalInSec
                            + ", lastAccessedTime =  "
                            + SimpleUtil.getTimestampFromLong(lastAccessedTime));
                }

                return false; // maxInactiveInterval
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("validate with intervalSec - This session does not exceed the max inactive time interval. This session is still valid. cacheSessionId = "
                        + cacheSessionId
                        + ", thisInterval = "
                        + thisInterval
                        + ", maxInactiveInterval = "
                        + maxInactiveInterval
                        + ", intervalInSec = "
                        + intervalInSec
                        + ", lastAccessedTime =  "
                        + SimpleUtil.getTimestampFromLong(lastAccessedTime));
            }

        }

        return true;
    }

    /**
     * @return the cacheSessionId
     */
    public String getCacheSessionId() {
        return cacheSessionId;
    }

    public int getConcurrentAccessCount() {
        // Reports 0 for an expired session, whatever the counter holds.
        if(isExpired())
            return 0;
        return this.accessCount.get();
    }

    public void access() {
        // No expiry check is made. The start time stamped here is what endAccess later publishes,
        // so the recorded last access is the start of the latest request.
        this.thisAccessedTime = System.currentTimeMillis();
        this.accessCount.incrementAndGet();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Access started. session = " + this);
        }
    }

    private boolean isSessionUpdateModeSet() {
        // Exact, case-sensitive match on the configured mode; any other value, such as "SET",
        // counts as write-back mode.
        if (getICacheManager().getConfiguration().getSessionUpdateMode().equals("set")) {
            return true;
        } else {
            return false;
        }
    }

    public void endAccess() {
        // setIsNew ignores expired sessions, so a session destroyed during its first access keeps
        // isNew true.
        if (isNew) {
            setIsNew(false);
        }

        // The decrement is unconditional, while write-back and the time update below are skipped
        // once the session has expired.
        this.accessCount.decrementAndGet();

        if(isExpired()==false) {
            // Write-back runs before the time update; setAttribute would throw on an expired
            // session, which the surrounding check rules out.
            updateAccessedAttribute();
            setLastAccessedTime(thisAccessedTime);
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "endAccess - Access ended. session = " + this);
        }
    }

    public boolean isExpired() {
        return this.expired;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void backupSessions() {

    }

    /*
     * Check key is reserved for inner operation
     */
    private boolean checkKeyValid(String key) {
        // Callers check the name for null before calling, since equals is called on the key
        // itself.
        boolean retValid;

        if (key.equals(CONST_LAST_ACCESSED_TIME) || key.equals(CONST_IS_NEW)) {
            retValid = false;
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER,
                           "The supplied key is reserved one for system use. Please, select another name for the key. key = "
                                   + key);
            }
        } else {
            retValid = true;
        }

        return retValid;
    }

    public void clearSavedAttributeMap() {
        // Cleared without elementLock; the destroy methods call this after setting expired.
        savedAttributesMap.clear();
    }

    public Map<String, Object> getSavedAttributesMap() {
        // Returns the live map rather than a copy, so callers can see and change this session's
        // local state; webadmin sessions get null.
        if (isWebAdmin()) {
            return null;
        }

        return savedAttributesMap;
    }

    // Note - use when handling local mode
    public Object putSavedAttribute(String key, Object value) {
        if (isWebAdmin()) {
            return null;
        }

        // ConcurrentHashMap throws on null values; every caller here passes a non-null value or a
        // boxed long.
        return savedAttributesMap.put(key, value);
    }

    public Object removeSavedAttribute(String key) {
        if (isWebAdmin()) {
            return null;
        }

        return savedAttributesMap.remove(key);
    }

    public Object getFromSavedAttribute(String key) {
        if (isWebAdmin()) {
            return null;
        }

        return savedAttributesMap.get(key);
    }

    @Override
    public final long getCreationTime() {
        if(isExpired()) {
            // Returns 0 instead of throwing once expired.
            return 0;
        }
        return creationTime;
    }

    public final long getCreationTime(long creationTime) {
        // The argument is not read; it returns the same value as getCreationTime().
        if(isExpired()) {
            return 0;
        }
        return this.creationTime;
    }

    /**
     * Reads only the distributed cache and ignores the saved map. A hit overwrites the field,
     * while a miss or a cache error returns the field's current value.
     */
    private final long getScavengeLastAccessedTime() {
        if(isExpired()) {
            return 0;
        }

        try {
            Object lastAccessedTimeFromCache = getDistAttributeCache().get(CONST_LAST_ACCESSED_TIME);
            if (lastAccessedTimeFromCache != null) {
                // The stored value must be a Long; any other type fails this cast with
                // ClassCastException.
                lastAccessedTime = (Long) lastAccessedTimeFromCache;
            }
        } catch (ICacheException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "getScavengeLastAccessedTime - get ICacheException\n" + e.getMessage());
            }
        }
        return lastAccessedTime;
    }

    @Override
    public final long getLastAccessedTime() {
        if(isExpired()) {
            return 0;
        }

        // The saved map is checked first; for webadmin sessions it always yields null, so they
        // read the cache. Each hit updates the field, which toString then shows.
        Object lastAccessedTimeFromCache = getFromSavedAttribute(CONST_LAST_ACCESSED_TIME);
        if (lastAccessedTimeFromCache != null) {
            lastAccessedTime = (Long) lastAccessedTimeFromCache;
        } else {

            try {
                lastAccessedTimeFromCache = getDistAttributeCache().get(CONST_LAST_ACCESSED_TIME);
                if (lastAccessedTimeFromCache != null) {
                    lastAccessedTime = (Long) lastAccessedTimeFromCache;
                }

            } catch (ICacheException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "getLastAccessedTime - get ICacheException\n" + e.getMessage());
                }
            }
        }
        return lastAccessedTime;
    }

    public final long getLastAccessedTime(long lastAccessedTime) {
        if(isExpired()) {
            return 0;
        }

        // The parameter shadows the field and is never read; the body matches
        // getLastAccessedTime().
        Object lastAccessedTimeFromCache = getFromSavedAttribute(CONST_LAST_ACCESSED_TIME);
        if (lastAccessedTimeFromCache != null) {
            this.lastAccessedTime = (Long) lastAccessedTimeFromCache;
        } else {

            try {
                lastAccessedTimeFromCache = getDistAttributeCache().get(CONST_LAST_ACCESSED_TIME);
                if (lastAccessedTimeFromCache != null) {
                    this.lastAccessedTime = (Long) lastAccessedTimeFromCache;
                }

            } catch (ICacheException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "getLastAccessedTime with param - get ICacheException\n" + e.getMessage());
                }
            }
        }
        return this.lastAccessedTime;
    }

    @Override
    public final void setMaxInactiveInterval(int secondsInterval) {
        // No expiry check is made; the new limit applies at the next validate or scavengeValidate,
        // and zero or below removes it.
        this.maxInactiveInterval = secondsInterval;

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER,
                       "setMaxInactiveInterval - maxInactiveInterval = " + this.maxInactiveInterval
                               + ", secondsInterval = " + secondsInterval);
        }
    }

    /*
     * Marks this session expired, clears local state and removes the related distributed cache.
     */
    @Override
    public void destroy() {
        // Expiry is marked first, so attribute calls made during teardown fail with
        // IllegalStateException instead of reaching a cache being removed. No unbinding or removal
        // listeners fire for the attributes still held.
        setExpired(true);
        this.accessCount.set(0);
        clearSavedAttributeMap();
        accessedAttributesMap.clear();

        // The three destroy methods differ only here: this one passes false to removeCache,
        // destroySilently passes true, and destroyNonProxy calls removeCacheNonProxy.
        DistributedCache removedCache = getICacheManager().removeCache(getCacheSessionId(), false);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                       "destroy - The related distributed cache has been removed. session cache name = "
                               + getCacheSessionId() + ", removedCache = " + removedCache);
        }
    }

    public void destroySilently() {
        setExpired(true);
        this.accessCount.set(0);
        clearSavedAttributeMap();
        accessedAttributesMap.clear();

        DistributedCache removedCache = getICacheManager().removeCache(getCacheSessionId(), true);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                       "destroySilently - The related distributed cache has been removed silently. session cache name = "
                               + getCacheSessionId() + ", removedCache = " + removedCache);
        }
    }

    public void destroyNonProxy() {
        setExpired(true);
        this.accessCount.set(0);
        clearSavedAttributeMap();
        accessedAttributesMap.clear();

        DistributedCache removedCache = getICacheManager().removeCacheNonProxy(getCacheSessionId(), false);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                       "destroyNonProxy - The related distributed cache has been removed without remote proxy control. session cache name = "
                               + getCacheSessionId() + ", removedCache = " + removedCache);
        }
    }

    /**
     * @param name
     * @param removedValue
     */
    protected final void notifyBindingListeners(String name, Object removedValue) {
        // Used by removeAttribute: only a removed value that is itself a binding listener is told
        // it was unbound.
        if (removedValue != null && removedValue instanceof HttpSessionBindingListener) {
            ((HttpSessionBindingListener) removedValue).valueUnbound(new HttpSessionBindingEvent(
                                                                                                 icacheSessionWrapper,
                                                                                                 name,
                                                                                                 removedValue));
        }
    }

    /**
     * @param name
     * @param previousValue
     * @param newValue
     */
    protected final void notifyBindingListeners(String name, Object previousValue, Object newValue) {
        // The old value is unbound before the new one is bound. If both are the same listener
        // object, it receives valueUnbound and then valueBound.
        if (previousValue != null && previousValue instanceof HttpSessionBindingListener) {
            ((HttpSessionBindingListener) previousValue).valueUnbound(new HttpSessionBindingEvent(
                                                                                                  icacheSessionWrapper,
                                                                                                  name,
                                                                                                  previousValue));
        }
        if (newValue instanceof HttpSessionBindingListener) {
            ((HttpSessionBindingListener) newValue).valueBound(new HttpSessionBindingEvent(
                                                                                           icacheSessionWrapper,
                                                                                           name,
                                                                                           newValue));
        }
    }

    /**
     * @param name
     * @param previousValue
     * @param newValue
     */
    protected final void notifyAttributeListeners(String name, Object previousValue, Object newValue) {
        // A replace event carries the previous value and an add event carries the new one;
        // setAttribute never reaches this with a null new value.
        boolean replaced = previousValue != null;
        if (replaced) {
            HttpSessionBindingEvent httpSessionbindingEvent = new HttpSessionBindingEvent(
                                                                                          icacheSessionWrapper,
                                                                                          name,
                                                                                          previousValue);
            this.notifyAttributeReplacedEvent(httpSessionbindingEvent);
        } else {
            HttpSessionBindingEvent httpSessionbindingEvent = new HttpSessionBindingEvent(
                                                                                          icacheSessionWrapper,
                                                                                          name,
                                                                                          newValue);
            this.notifyAttributeAddedEvent(httpSessionbindingEvent);
        }
    }

    /**
     * @param name
     * @param removedValue
     */
    protected final void notifyAttributeListeners(String name, Object removedValue) {
        // Reached only with a non-null value from removeAttribute; the null guard makes a direct
        // call with null a no-op.
        if (removedValue != null) {
            HttpSessionBindingEvent httpSessionbindingEvent = new HttpSessionBindingEvent(
                                                                                          icacheSessionWrapper,
                                                                                          name,
                                                                                          removedValue);
            this.notifyAttributeRemovedEvent(httpSessionbindingEvent);
        }
    }

    /**
     * @param httpSessionbindingEvent
     */
    protected void notifyAttributeRemovedEvent(HttpSessionBindingEvent httpSessionbindingEvent) {
        // Listeners come from the servlet context config, which is resolved lazily on each
        // notification; the two methods below follow the same pattern.
        for (HttpSessionAttributeListener listener : getServletContextConfig().getHttpSessionAttributeListeners()) {
            listener.attributeRemoved(httpSessionbindingEvent);
        }
    }

    /**
     * @param httpSessionbindingEvent
     */
    protected void notifyAttributeReplacedEvent(HttpSessionBindingEvent httpSessionbindingEvent) {
        for (HttpSessionAttributeListener listener : getServletContextConfig().getHttpSessionAttributeListeners()) {
            listener.attributeReplaced(httpSessionbindingEvent);
        }
    }

    /**
     * @param httpSessionbindingEvent
     */
    protected void notifyAttributeAddedEvent(HttpSessionBindingEvent httpSessionbindingEvent) {
        for (HttpSessionAttributeListener listener : getServletContextConfig().getHttpSessionAttributeListeners()) {
            listener.attributeAdded(httpSessionbindingEvent);
        }
    }

    /**
     * @return the internalSessionId
     */
    public String getInternalSessionId() {
        return internalSessionId;
    }

    public String getExternalId() {
        ServletContextConfig sessionConfigLocal = getServletContextConfig();

        // The sticky router from the config augments the internal id. The result is what getId
        // returns and what keys the manager's end-access map.
        StickyRouter router = sessionConfigLocal.getStickyRouter();
        String externalId = router.augment(this.internalSessionId);

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "getExternalId - externalId = " + externalId);
        }

        return externalId;
    }

    @Override
    public boolean requestLogout(String userId, String sessionId) {
        // No login tracking is kept for these sessions, so these login and logout requests always
        // report false or null.
        return false;
    }

    public String requestLoginSessionId(String userID) {
        return null;
    }

    @Override
    public boolean requestLogin(String attributeName, String userId) {
        return false;
    }

    @Override
    public void notifyAttibuteAddition(Object param) {
        // Attribute notifications are only forwarded when a delegate is set; otherwise they are
        // dropped.
        if (this.attributeListenerSupport != null) {
            this.attributeListenerSupport.notifyAttibuteAddition(param);
        }
    }

    @Override
    public void notifyAttibuteReplacement(Object param) {
        if (this.attributeListenerSupport != null) {
            this.attributeListenerSupport.notifyAttibuteReplacement(param);
        }
    }

    @Override
    public void notifyAttibuteRemoval(Object param) {
        if (this.attributeListenerSupport != null) {
            this.attributeListenerSupport.notifyAttibuteRemoval(param);
        }
    }

    @Override
    public String toString() {
        StringBuilder sbuild = new StringBuilder();
        // Built from the fields directly rather than the getters, so it never touches the cache or
        // the servlet config; the last access shown is whatever the field last held.
        sbuild.append("[")
              .append("cacheSessionId = ")
              .append(cacheSessionId)
              .append(", expired = ")
              .append(expired)
              .append(", isNew = ")
              .append(isNew)
              .append(", lastAccessedTime = ")
              .append(SimpleUtil.getTimestampFromLong(lastAccessedTime))
              .append(", creationTime = ")
              .append(SimpleUtil.getTimestampFromLong(creationTime))
              .append(", accessCount = ")
              .append(accessCount)
              .append("]");
        return sbuild.toString();
    }
}
