package com.renmeno.icache.network;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.InfiniLocalCache;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.util.ICacheUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements both the manager and the remote-cache roles, so callers reach node-to-node requests
 * and proxy-service forwarding through one object. Every retry loop below makes maxTcpFailureRetry
 * attempts; a value of zero or less means nothing is sent.
 */
public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {

    private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());

    private GMSNetworkManager networkManager;

    private ICacheContext ctx;

    private int maxTcpFailureRetry;

    /**
     * Goes over reliable multicast rather than the point-to-point dialogs used by the other
     * requests. A NetworkException is logged and swallowed, so null is returned both for a failed
     * send and for a send that leaves nothing unacknowledged.
     */
    @Override
    public Object sendSyncMemberRequest(final String ownerNode, final long myClock,
            Object targetValue,
            ICacheNetworkConstants.SyncMemberAction action, boolean waitForAck) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendSyncMemberRequest(myNode - " + ownerNode + ", myClock - " + myClock
                    + ", key - " + targetValue + ", action - " + action + ", waitForJoinAck - "
                    + waitForAck + ")");
        }
        String cacheName = ctx.getCacheName();
        Object unackedMessage = null;
        ReliableMulticastManager rmc = networkManager.getReliableMulticastManager();
        try {
            unackedMessage = rmc.sendMessageRequest(cacheName, ownerNode, myClock, targetValue, action,
                    waitForAck);
        } catch (NetworkException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,
                        "sendSyncMemberRequest NetworkException occurred! key = " + targetValue + ", action = "
                                + action, e);
            }
        }
        return unackedMessage;
    }

    @Override
    public InfiniLocalCache getMainCache() {
        return ctx.getMainCache();
    }

    @Override
    public InfiniLocalCache getBackupCache() {
        return ctx.getBackupCache();
    }

    @Override
    public InfiniLocalCache getNearCache() {
        return ctx.getNearCache();
    }

    @Override
    public Object controlRemoteCache(String targetNode, String commandType) {
        // A dead target is answered at once with null, without spending any retries.
        if (!isMemberAlive(targetNode)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCache - targetNode is not ready. targetNode = " + targetNode
                        + ", commandType = " + commandType);
            }
            return null;
        }
        Object retObj = null;
        Handle dialogHandle;
        // Each NetworkException before the last attempt is swallowed and the request is sent again
        // on a fresh dialog. Only the last failure is logged. Success breaks out with the
        // converted response.
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheRequest(targetNode, commandType);
                retObj = waitForResponse(dialogHandle);
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("controlRemoteCache - retObj - " + retObj + ", retObj class name = "
                            + retObj.getClass().getName());
                }
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "controlRemoteCache NetworkException occurred! targetNode = "
                                + targetNode + ", commandType = " + commandType, e);
                    }
                    retObj = null;
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    /**
     * commandType must not be null, since equals is called on it. The match is exact string
     * equality against each operation's value().
     */
    private boolean shouldWaitAllTypeCommand(String commandType) {
        if (commandType.equals(ICacheConstants.RemoteOperations.GetAllPresentFromMain.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.GetAllPresentFromBackup.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PutProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.PutIfAbsentProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PutIncrementProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.ReplaceProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.ReplaceWithOldProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.RemoveProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.ContainsKeyProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetSizeProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetKeysProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.DESTROY_CACHE.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetBackupKeys.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetMainKeys.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetSize.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetEntries.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetConfig.value())
                || commandType.equals(ICacheConstants.RemoteOperations.InvalidateAll.value())
                || commandType.equals(ICacheConstants.RemoteOperations.INVALIDATE_ALL_CACHES.value())
                || commandType.equals(ICacheConstants.RemoteOperations.ShowICacheSummary.value())
                || commandType.equals(ICacheConstants.RemoteOperations.SERVER_PUSH_HISTORY.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PROXY_PUSHED_HISTORY.value())
                || commandType.equals(ICacheConstants.RemoteOperations.InvalidateAllProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())
                || commandType.equals(ICacheConstants.RemoteOperations.REMOVE_NEAR.value())
                || commandType.equals(ICacheConstants.RemoteOperations.DestroyProxy.value())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Differs from the two-argument form in its failure values. A dead target gives
     * PushValueResponseType.Nack, and running out of retries gives the
     * InfiniErrorResponse.NetworkException marker instead of null. Callers can therefore tell an
     * unreachable member from a failed exchange.
     */
    @Override
    public Object controlRemoteCache(String targetNode, Object requestParam, String commandType) {
        if (!isMemberAlive(targetNode)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCache with requestParam - targetNode is not ready. targetNode = "
                        + targetNode + ", commandType = " + commandType);
            }
            return ICacheNetworkConstants.PushValueResponseType.Nack;
        }
        Object retObj = null;
        Handle dialogHandle;
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheRequest(targetNode, requestParam, commandType);
                retObj = waitForResponse(dialogHandle);
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "controlRemoteCache NetworkException occurred! ", e);
                    }
                    retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    /**
     * Differs from the other variants. A dead target still yields a map with "retMessage" set to
     * null and "resType" set to Nack, so callers can read both keys either way. Running out of
     * retries throws instead of returning a marker.
     */
    @Override
    public Object controlRemoteCacheGroupRequest(String targetNode, int firstDialogId, String commandType)
            throws NetworkException {
        if (!isMemberAlive(targetNode)) {
            Map<String, Object> responseMap = new HashMap<String, Object>(2);
            responseMap.put("retMessage", null);
            responseMap.put("resType", ICacheNetworkConstants.PushValueResponseType.Nack);
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCacheGroupRequest - targetNode is not ready. targetNode = "
                        + targetNode + ", commandType = " + commandType);
            }
            return responseMap;
        }
        Object retObj = null;
        Handle dialogHandle;
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheGroupRequest(targetNode, firstDialogId, commandType);
                retObj = waitForResponse(dialogHandle);
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING,
                                "controlRemoteCacheGroupRequest NetworkException occurred! targetNode = "
                                        + targetNode + ", firstDialogId = " + firstDialogId
                                        + ", commandType = " + commandType,
                                e);
                    }
                    // The last failure is wrapped and rethrown; earlier failures are only retried.
                    throw new NetworkException(e);
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    /**
     * Sends only to the service named targetProxyService, and only if it is in use and its type is
     * not exactly "local". For get-type commands the loop stops at the first response that is
     * neither null nor an error.
     */
    private Object executeOnRemoteProxyOnly(Object requestParam, String commandType, String targetProxyService)
            {
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        for (String proxyServiceName : ctx.getManagerContext().getConfiguration()
                .getProxyServiceNames()) {
            if (proxyServiceName.equals(targetProxyService)
                    && networkManager.isProxyServiceUsed(proxyServiceName)
                    && !ctx.getManagerContext().getConfiguration().getProxyServiceType(proxyServiceName)
                            .equals("local")) {
                retObj = send2RemoteProxy(requestParam, commandType, proxyServiceName);
                if (shouldWaitGetTypeCommand(commandType) && retObj != null
                        && !(retObj instanceof NetworkException)
                        && !(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse)) {
                    return retObj;
                }
            }
        }
        return retObj;
    }

    /**
     * Two nested loops. The outer one walks the configured servers, choosing the offset afresh for
     * each attempt i. The inner one retries one server up to maxTcpFailureRetry times. Failures
     * come back as the returned marker; nothing in this method throws. With an empty server list
     * nothing is sent and null is returned.
     */
    @Override
    public Object controlLocalProxyServer(String proxyServiceName, Object requestParam, String commandType)
            throws NetworkException {
        Object retObj = null;
        int proxyServerListSize = ctx.getManagerContext().getConfiguration()
                .getProxyServerList(proxyServiceName).size();
        int offSet = 0;
        int tryCnt = 0;
        boolean successful = false;
        String localProxyServer = null;
        String selectionMode = ctx.getManagerContext().getConfiguration()
                .getProxyServerSelectionMode(proxyServiceName);
        boolean syncMode = ctx.getManagerContext().getConfiguration()
                .getProxyServiceSyncMode(proxyServiceName);
        for (int i = 0; i < proxyServerListSize && !successful; ++i) {
            offSet = selectProxyServer(selectionMode, proxyServerListSize, i, requestParam, commandType);
            localProxyServer = ctx.getManagerContext().getConfiguration()
                    .getProxyServer(proxyServiceName, offSet);
            for (int j = 0; j < maxTcpFailureRetry; j++) {
                try {
                    ++tryCnt;
                    // A server that is not alive is passed over on every retry without sending.
                    // retObj keeps whatever the previous server left, so if no server is alive the
                    // result is null.
                    if (isMemberAlive(localProxyServer)) {
                        Handle dialogHandle = sendControlLocalProxyServerRequest(localProxyServer, requestParam,
                                commandType, proxyServiceName, syncMode);
                        retObj = waitForResponse(dialogHandle);
                        retObj = ICacheUtils.convert2Object(retObj);
                        // An error reply means the server answered, so retrying it is pointless.
                        // Break to the next server; the error stays in retObj if no later server
                        // succeeds.
                        if (retObj instanceof ICacheNetworkConstants.InfiniErrorResponse) {
                            // Logs only when the elapsed service time is an exact multiple of
                            // 1000, to keep repeated error replies from flooding the log.
                            if (logger.isLoggable(Level.WARNING)
                                    && ctx.getManagerContext().getServiceElapsedTime() % 1000 == 0) {
                                logger.log(Level.WARNING,
                                        "controlLocalProxyServer - The response has arrived but it says error related. Try another local proxy server. retObj = "
                                                + retObj + ", localProxyServer = " + localProxyServer
                                                + ", requestParam = " + requestParam + ", commandType = "
                                                + commandType);
                            }
                            break;
                        } else {
                            // successful also ends the outer loop through its condition, so no
                            // further server is contacted.
                            successful = true;
                            break;
                        }
                    }
                } catch (NetworkException e) {
                    retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                    // Logs every second failed attempt overall. For example, with 2 servers and 3
                    // retries, attempts 2, 4 and 6 are logged.
                    if (logger.isLoggable(Level.WARNING) && tryCnt % 2 == 0) {
                        logger.log(Level.WARNING,
                                "controlLocalProxyServer - NetworkException occurred. Failure retry will be attempted. localProxyServer = "
                                        + localProxyServer + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e);
                    }
                    // Only the last retry on the last server counts as final. This log is not
                    // gated by isLoggable.
                    if (i + 1 == proxyServerListSize && j + 1 == maxTcpFailureRetry) {
                        logger.log(Level.WARNING,
                                "controlLocalProxyServer - Final NetworkException occurred! , proxyServiceName = "
                                        + proxyServiceName + ", localProxyServer = " + localProxyServer
                                        + ", commandType = " + commandType,
                                e);
                    }
                }
            }
        }

        return retObj;
    }

    /**
     * Get-type commands always wait, because the caller needs the value. Other commands wait only
     * when the service is configured for sync mode. Otherwise the send is queued on a thread pool
     * and null is returned at once.
     */
    private Object send2RemoteProxy(Object requestParam, String commandType, String proxyServiceName) {
        Object retObj = null;
        if (shouldWaitGetTypeCommand(commandType)) {
            try {
                retObj = controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2RemoteProxy get type operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else if (ctx.getManagerContext().getConfiguration().getProxyServiceSyncMode(proxyServiceName)) {
            try {
                retObj = controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2RemoteProxy the other operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The task may run after the cache was removed, so it rechecks before
                        // sending.
                        if (ctx.isCacheRemoved()) {
                            return;
                        }
                        controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
                    } catch (NetworkException e) {
                        logger.log(Level.WARNING,
                                "send2RemoteProxy async NetworkException occurred! proxyServiceName = "
                                        + proxyServiceName + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e.getCause());
                    }
                }
            };
            // PUT_VERSION sends, including the bulk pushes from restoreRemoteCluster, are queued
            // on their own pool rather than behind ordinary remote sends.
            if (commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())) {
                ctx.getManagerContext().getThreadPoolProxyRemoteSub().execute(task);
            } else {
                ctx.getManagerContext().getThreadPoolProxyRemoteSend().execute(task);
            }
        }
        return retObj;
    }

    /**
     * Same three-way split as send2RemoteProxy. Async local sends all share a single pool.
     */
    private Object send2LocalProxy(Object requestParam, String commandType, String proxyServiceName) {
        Object retObj = null;
        if (shouldWaitGetTypeCommand(commandType)) {
            try {
                retObj = controlLocalProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2LocalProxy get type operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else if (ctx.getManagerContext().getConfiguration().getProxyServiceSyncMode(proxyServiceName)) {
            try {
                retObj = controlLocalProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2LocalProxy the other operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (ctx.isCacheRemoved()) {
                            return;
                        }
                        controlLocalProxyServer(proxyServiceName, requestParam, commandType);
                    } catch (NetworkException e) {
                        logger.log(Level.WARNING,
                                "send2LocalProxy async NetworkException occurred! proxyServiceName = "
                                        + proxyServiceName + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e.getCause());
                    }
                }
            };
            ctx.getManagerContext().getThreadPoolProxyLocalSend().execute(task);
        }
        return retObj;
    }

    /**
     * A service whose type is exactly "local" goes through send2LocalProxy, and any other type
     * goes remote. Get-type commands return the first usable response. Other commands reach every
     * used service, and only the last service's result is returned.
     */
    @Override
    public Object executeOnAllTargetProxy(Object requestParam, String commandType) {
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        for (String proxyServiceName : ctx.getManagerContext().getConfiguration()
                .getProxyServiceNames()) {
            if (networkManager.isProxyServiceUsed(proxyServiceName)) {
                if (ctx.getManagerContext().getConfiguration().getProxyServiceType(proxyServiceName)
                        .equals("local")) { // local proxy service
                    retObj = send2LocalProxy(requestParam, commandType, proxyServiceName);
                } else { // remote proxy service.
                    retObj = send2RemoteProxy(requestParam, commandType, proxyServiceName);
                }
                if (shouldWaitGetTypeCommand(commandType) && retObj != null
                        && !(retObj instanceof NetworkException)
                        && !(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse)) {
                    return retObj;
                }
            }
        }
        return retObj;
    }

    @Override
    public Object executeOnDesignatedTargetProxy(Object requestParam, String commandType,
            String targetProxyService) {
        // Unlike executeOnAllTargetProxy, an unused target service yields null without sending
        // anything.
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        if (!networkManager.isProxyServiceUsed(targetProxyService)) {
            return null;
        }
        if (ctx.getManagerContext().getConfiguration().getProxyServiceType(targetProxyService)
                .equals("local")) { // local proxy service
            retObj = send2LocalProxy(requestParam, commandType, targetProxyService);
        } else { // remote proxy service.
            retObj = send2RemoteProxy(requestParam, commandType, targetProxyService);
        }
        if (shouldWaitGetTypeCommand(commandType)) {
        }
        return retObj;
    }

    /**
     * Only servers restore, and only for a proxy service they define. The work runs on a daemon
     * thread, so the caller returns at once and the thread does not keep the JVM alive.
     */
    @Override
    public void restoreRemoteCluster(boolean isForce, final String targetProxyService) {
        if (!ctx.getManagerContext().isServer()) {
            return;
        }
        if (!ctx.getManagerContext().getConfiguration().containsProxyService(targetProxyService)) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info(
                        "restoreRemoteCluster - This member has no such proxy service definition. Ignores this restoring cluster signal. targetProxyService = "
                                + targetProxyService);
            }
            return;
        }
        Thread restoreRemoteProxy = new Thread(new Runnable() {
            public void run() {
                int checkCnt = 0;
                long processCnt = 0;
                Set<String> proxyMembers = null;
                // The done flag is cleared before any data is sent and set again only after every
                // cache has been walked.
                ctx.getManagerContext().setRestoringRemoteClusterJobDone(false);

                // A set, so a name listed as both a general and a session cache is pushed once.
                Set<String> distributedCaches = new HashSet<String>();
                distributedCaches.addAll(ctx.getManagerContext().getGeneralCacheNames());
                distributedCaches.addAll(ctx.getManagerContext().getSessionCacheNames());
                Map.Entry entry;
                IElement iElement;
                DistributedCache sendDistributedCache;

                if (logger.isLoggable(Level.INFO)) {
                    logger.info(
                            "restoreRemoteCluster - Starting restoring remote cluster. distributedCaches size = "
                                    + distributedCaches.size());
                }

                // Config and liveness come from this manager's ctx. The data and the send path
                // come from each cache's own context, so every entry travels under its own cache.
                for (String sendCacheName : distributedCaches) {
                    sendDistributedCache = ctx.getManagerContext()
                            .getDistributedCacheManager().getCache(sendCacheName);
                    for (Iterator iter = sendDistributedCache.getCtx().getMainCache().entrySet().iterator(); iter
                            .hasNext();) {
                        entry = (Map.Entry) iter.next();
                        // Stored values are converted back to IElement before being sent.
                        iElement = (IElement) ICacheUtils.convert2Object(entry.getValue());
                        // isForce sends PutProxy; otherwise PUT_VERSION is sent, which also routes
                        // remote async sends to the separate pool.
                        if (isForce) {
                            sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                    .executeOnDesignatedTargetProxy(iElement,
                                            ICacheConstants.RemoteOperations.PutProxy.value(),
                                            targetProxyService);
                        } else {
                            sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                    .executeOnDesignatedTargetProxy(iElement,
                                            ICacheConstants.RemoteOperations.PUT_VERSION.value(),
                                            targetProxyService);
                        }
                        // processCnt counts entries handed off for sending, not confirmed
                        // deliveries.
                        ++processCnt;
                    }

                    // If any main member is down, its data survives only in backup storage.
                    boolean isMainDead = false;
                    // Liveness is checked again for each cache, so the backup pass can differ
                    // between caches if membership changes during the run.
                    for (String mainMember : ctx.getManagerContext().getConfiguration().getAllMainMembers()) {

                        if (!networkManager.isMemberAlive(mainMember)) {
                            isMainDead = true;
                        }
                    }
                    if (isMainDead) {
                        logger.log(Level.INFO,
                                "restoreRemoteCluster - Over one more main members are currently dead. Should restore using backup storage also.");
                        // Backup entries go out in addition to the main entries already sent. An
                        // entry present in both caches is sent and counted twice.
                        for (Iterator iter = sendDistributedCache.getCtx().getBackupCache().entrySet()
                                .iterator(); iter.hasNext();) {
                            entry = (Map.Entry) iter.next();
                            iElement = (IElement) ICacheUtils.convert2Object(entry.getValue());
                            if (isForce) {
                                sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                        .executeOnDesignatedTargetProxy(iElement,
                                                ICacheConstants.RemoteOperations.PutProxy.value(),
                                                targetProxyService);
                            } else {
                                sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                        .executeOnDesignatedTargetProxy(iElement,
                                                ICacheConstants.RemoteOperations.PUT_VERSION.value(),
                                                targetProxyService);
                            }
                            ++processCnt;
                        }
                    }
                }
                // The end time and count are recorded only after the done flag is set.
                ctx.getManagerContext().setRestoringRemoteClusterJobDone(true);
                ctx.getManagerContext().setRestoringRemoteClusterEndTime(System.currentTimeMillis());
                ctx.getManagerContext().setRestoringRemoteSendPushCnt(processCnt);
                if (logger.isLoggable(Level.INFO)) {
                    logger.info(
                            "restoreRemoteCluster - Ended restoring remote cluster. processed data count = "
                                    + processCnt + ", targetProxyService = " + targetProxyService);
                }
            }
        });
        restoreRemoteProxy.setDaemon(true);
        restoreRemoteProxy.start();
    }

}
