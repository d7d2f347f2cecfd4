/*
 * Hands out connections to a changing set of WebtoB servers so that each server carries a roughly
 * equal share of the worker threads. The constructor asks the domain admin server over JMX for the
 * current address-to-port map and seeds an inner allocator with it. addWebtoBAddress and
 * removeWebtoBAddress then keep that map and the allocator in step as servers come and go. Each
 * getSocket call asks the allocator for a server, passing the request's previously allocated host
 * so its slot can be released, then connects to the chosen host. The allocator guards its server
 * lists with one lock and counts connections per server with atomic counters.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;

import jeus.management.JMXUtility;
import jeus.management.JeusManagementException;
import jeus.management.enterprise.agent.MBeanServerConnectionManager2;
import jeus.server.service.admin.WebContainerServiceMBean;
import jeus.servlet.connection.WebtoBConnector;
import jeus.servlet.connection.WebtoBSecureClientSocketFactory;
import jeus.servlet.engine.descriptor.WebtoBConnectionDescriptor;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.util.HostInfo;
import jeus.util.JeusException;
import jeus.util.message.JeusMessageBundles;
import jeus.util.server.JeusEnvironment;

public class WebtoBCloudConnectionManager extends WebtoBConnectionManager {
    /**
     * Milliseconds a request that must move waits in allocate for a server to be added or removed;
     * read once from a system property, defaulting to 3000.
     */
    private static final long SCALE_NOTIFY_WAIT_TIMEOUT = Long.getLong("jeus.servlet.connection.webtob.scaleNotifyWaitTimeout", 3000);

    /**
     * allocator for webtob
     */
    private WebtoBAllocator webtobAllocator;

    /**
     * webtob address to port
     */
    private Map<String, Integer> addressPort;

    public WebtoBCloudConnectionManager(WebtoBConnector webtobConnector,
            WebtoBConnectionDescriptor connectionDescriptor, WebtoBConnectionDescriptor backupDescriptor, int hthId,
            WebtoBSecureClientSocketFactory secureClientSocketFactory) {
        super(webtobConnector, connectionDescriptor, backupDescriptor, hthId, secureClientSocketFactory);
        // The allocator's thread count is the pool minimum, and the per-server cap is derived from
        // it.
        webtobAllocator = new WebtoBAllocator(connectionDescriptor.getThreadPoolDescriptor().getMinThreadNum());
        Map<String, Integer> addressAndPort;
        try {
            addressAndPort = getWebServerAddressPortFromDAS();
        } catch (JeusException e) {
            // A failed lookup is logged and the manager starts with no servers instead of failing
            // construction; servers can still arrive later through addWebtoBAddress.
            if (logger.isLoggable(JeusMessage_WebContainer2._3381_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3381_LEVEL, JeusMessage_WebContainer2._3381, e);
            }
            addressAndPort = Collections.emptyMap();
        }
        // Copied into a HashMap because Collections.emptyMap rejects put and remove, which
        // addWebtoBAddress and removeWebtoBAddress need.
        addressPort = new HashMap<String, Integer>(addressAndPort);
        webtobAllocator.setAddressPort(addressPort);
    }

    @Override
    protected Socket getSocket(WebtoBConnection.Request request, int timeout) throws IOException {
        Socket socket;
        if (secureClientSocketFactory != null) {
            socket = secureClientSocketFactory.getSocket();
        } else {
            socket = new Socket();
        }

        // A pending shutdown reason sets needMove, so the request should leave its current server;
        // the previous host lets the allocator release that server's count.
        WebtoB webtob = getWebtoB(request.hasShutdownReason(), request.getAllocatedHostInfo());

        // Null means every known server is at its cap, or none is known, even after any wait
        // inside allocate.
        if (webtob == null) {
            throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3384));
        }
        HostInfo hostInfo = webtob.getHostInfo();
        // Clearing the reason and recording the new host makes the next call release this server
        // instead of the old one.
        request.unsetShutdownReason();
        request.setAllocatedHostInfo(hostInfo);
        socket.connect(new InetSocketAddress(hostInfo.getHostname(), hostInfo.getPort()), timeout);
        return socket;
    }

    @Override
    public void addWebtoBAddress(String address, int port) {
        addressPort.put(address, port);
        webtobAllocator.addWebtoB(address, port);
    }

    @Override
    public void removeWebtoBAddress(String address) {
        Integer port = addressPort.remove(address);
        // An address that is not in the map is ignored, so a repeated remove leaves the allocator
        // untouched.
        if (port == null) {
            return;
        }
        webtobAllocator.removeWebtoB(address, port);
    }

    /**
     * Reads the address-to-port map from the domain admin server's web container service MBean
     * through a JMX proxy; a null answer becomes an empty map.
     */
    private Map<String, Integer> getWebServerAddressPortFromDAS() throws JeusException {
        MBeanServerConnection mbeanServerConn =
                MBeanServerConnectionManager2.getInstance().getMBeanServerConnection(
                        JeusEnvironment.currentServerContext().getDomainAdminServerName());
        ObjectName objectName = queryWebContainerService(mbeanServerConn);
        WebContainerServiceMBean mbean =
                MBeanServerInvocationHandler.newProxyInstance(mbeanServerConn, objectName,
                        WebContainerServiceMBean.class, false);
        Map<String, Integer> addressAndPort = mbean.getWebServerAddressPort();
        if (addressAndPort == null) {
            addressAndPort = Collections.emptyMap();
        }
        return addressAndPort;
    }

    /**
     * Looks up the web container service MBean by its j2eeType and jeusType key properties.
     */
    private ObjectName queryWebContainerService(MBeanServerConnection connection) throws JeusManagementException {
        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("j2eeType", "JeusService");
        table.put("jeusType", "WebContainerService");
        return JMXUtility.queryObjectNameWithTable(connection, table);
    }

    /**
     * Keeps active servers in webtobList. Servers removed while connections still count against
     * them go to removedList, so those connections can still be released. base is the per-server
     * connection cap, and it is volatile because getWebtoBAndCountUp reads it without holding
     * listLock.
     */
    private class WebtoBAllocator {
        private volatile int base = 0;
        private int threadNum;
        private Object listLock = new Object();
        private CopyOnWriteArrayList<WebtoB> webtobList;
        private CopyOnWriteArrayList<WebtoB> removedList;

        public WebtoBAllocator(int threadNum) {
            this.threadNum = threadNum;
            this.webtobList = new CopyOnWriteArrayList<WebtoB>();
            this.removedList = new CopyOnWriteArrayList<WebtoB>();
            base = threadNum;
        }

        public void setThreadNum(int newThreadNum) {
            // When the thread count shrinks, any server counting more than the new total is
            // clamped down to it before the cap is recomputed; smaller counts are left alone.
            if (newThreadNum < threadNum) {
                ConnectionCount count;
                for (WebtoB webtob : webtobList) {
                    count = webtob.getConnectionCount();
                    count.setCountIfGreaterThan(newThreadNum);
                }
            }
            this.threadNum = newThreadNum;
            updateBase();
        }

        public void setAddressPort(Map<String, Integer> addressPort) {
            // WebtoB objects are built outside the lock; only the list update and the cap
            // recompute run under listLock.
            List<WebtoB> temp = new ArrayList<WebtoB>();
            for (Map.Entry<String, Integer> entry : addressPort.entrySet()) {
                temp.add(new WebtoB(entry.getKey(), entry.getValue()));
            }
            synchronized (listLock) {
                webtobList.addAll(temp);
                updateBase();
            }
        }

        public void addWebtoB(String host, int port) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3379_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3379_LEVEL, JeusMessage_WebContainer2._3379, host + ":" + port);
            }
            synchronized (listLock) {
                webtobList.add(new WebtoB(host, port));
                updateBase();

                //All waiting threads will recheck after this notify
                listLock.notifyAll();
            }
        }

        public void removeWebtoB(String host, int port) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3380_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3380_LEVEL, JeusMessage_WebContainer2._3380, host + ":" + port);
            }
            // temp only composes the address string the same way stored entries do, so the lookup
            // matches them.
            WebtoB temp = new WebtoB(host, port);
            synchronized (listLock) {
                WebtoB webtob = getWebtoB(temp.getAddress());
                if (webtob != null) {
                    // Moving the entry instead of dropping it keeps its counter reachable, so
                    // allocate can still decrement it when a request that used this server comes
                    // back.
                    webtobList.remove(webtob);
                    removedList.add(webtob);
                }
                updateBase();

                //All waiting threads will recheck after this notify
                listLock.notifyAll();
            }
        }

        /**
         * Ceiling division spreads threadNum over the active servers. With threadNum 10: 3 servers
         * give (10+2)/3 = 4, 4 servers give 13/4 = 3, and 0 servers leave base at 10.
         */
        private void updateBase() {
            int size = webtobList.size();
            if (size == 0) {
                base = threadNum;
            } else {
                base = (threadNum + size - 1) / size;
            }
        }

        /**
         * Returns a server whose count has been claimed for the caller, or null. When prevHostInfo
         * is given, the slot on that server is released first, and taken back if nothing else can
         * be claimed.
         */
        public WebtoB allocate(boolean needMove, HostInfo prevHostInfo) {
            WebtoB newWebtoB = null;
            WebtoB prevWebtoB = null;

            //No previous WebtoB to release: just take a free one
            if (prevHostInfo == null) {
                // Runs without listLock and relies on the CopyOnWriteArrayList iterator's
                // snapshot.
                newWebtoB = getWebtoBAndCountUp();
                return newWebtoB;
            }
            synchronized (listLock) {
                // The previous server is looked up among removed servers first and its slot
                // released there; only if it is not found is the active list searched.
                if (removedList.isEmpty() == false) {
                    prevWebtoB = getRemovedWebtoB(prevHostInfo.composeServerAddress());
                    if (prevWebtoB != null) {
                        ConnectionCount count = prevWebtoB.getConnectionCount();
                        count.down();
                    }
                }
                if (prevWebtoB == null) {
                    prevWebtoB = getWebtoB(prevHostInfo.composeServerAddress());
                    if (prevWebtoB != null) {
                        ConnectionCount count = prevWebtoB.getConnectionCount();
                        count.down();
                        if (needMove) {
                            // A count below base after the release means the previous server still
                            // has room. The caller then waits for a scale notification, up to the
                            // timeout. wait releases listLock, so addWebtoB and removeWebtoB can
                            // run, and their notifyAll wakes it. An interrupt just ends the wait.
                            if (count.lowerThan(base)) {
                                try {
                                    if (logger.isLoggable(JeusMessage_WebContainer2._3377_LEVEL)) {
                                        logger.log(JeusMessage_WebContainer2._3377_LEVEL,
                                                JeusMessage_WebContainer2._3377, webtobList.size(), base);
                                    }
                                    listLock.wait(SCALE_NOTIFY_WAIT_TIMEOUT);
                                } catch (InterruptedException ignore) {
                                }
                            }
                            // Scans from the end, where addWebtoB appends, so the most recently
                            // added server with room is tried first; the previous server itself is
                            // skipped.
                            ListIterator<WebtoB> iter = webtobList.listIterator(webtobList.size());
                            WebtoB lastWebtoB;
                            while (iter.hasPrevious()) {
                                lastWebtoB = iter.previous();
                                count = lastWebtoB.getConnectionCount();
                                if (!lastWebtoB.getAddress().equals(prevHostInfo.composeServerAddress())) {
                                    if (count.upIfLowerThan(base)) {
                                        if (logger.isLoggable(JeusMessage_WebContainer2._3378_LEVEL)) {
                                            logger.log(JeusMessage_WebContainer2._3378_LEVEL,
                                                    JeusMessage_WebContainer2._3378,
                                                    prevHostInfo.composeServerAddress(), lastWebtoB.getAddress());
                                        }
                                        newWebtoB = lastWebtoB;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Without a move the request keeps its previous server.
                            newWebtoB = prevWebtoB;
                        }
                    }
                }
                // Falls back to the first server in list order that is below the cap; this may
                // pick the previous server again.
                if (newWebtoB == null) {
                    newWebtoB = getWebtoBAndCountUp();
                }
                // Nothing is below the cap, so the slot released above is taken back. As before,
                // removedList is checked before webtobList.
                if (newWebtoB == null) {

                    //No WebtoB available: restore the count of the previous WebtoB
                    prevWebtoB = null;
                    if (removedList.isEmpty() == false) {
                        prevWebtoB = getRemovedWebtoB(prevHostInfo.composeServerAddress());
                        if (prevWebtoB != null) {
                            ConnectionCount count = prevWebtoB.getConnectionCount();
                            count.up();
                        }
                    }
                    if (prevWebtoB == null) {
                        prevWebtoB = getWebtoB(prevHostInfo.composeServerAddress());
                        if (prevWebtoB != null) {
                            ConnectionCount count = prevWebtoB.getConnectionCount();
                            count.up();
                        }
                    }
                } else {

                    //remove count zero WebtoB from the removed list
                    if (removedList.isEmpty() == false) {
                        prevWebtoB = getRemovedWebtoB(prevHostInfo.composeServerAddress());
                        if (prevWebtoB != null) {
                            ConnectionCount count = prevWebtoB.getConnectionCount();
                            // lowerThan(1) means no connection still counts against the removed
                            // server, so its entry can be dropped from removedList.
                            if (count.lowerThan(1)) {
                                removedList.remove(prevWebtoB);
                            }
                        }
                    }
                }
            }
            return newWebtoB;
        }

        /**
         * Linear search by composed address; the first match wins.
         */
        private WebtoB getWebtoB(String address) {
            for (WebtoB webtob : webtobList) {
                if (address.equals(webtob.getAddress())) {
                    return webtob;
                }
            }
            return null;
        }

        private WebtoB getRemovedWebtoB(String address) {
            for (WebtoB webtob : removedList) {
                if (address.equals(webtob.getAddress())) {
                    return webtob;
                }
            }
            return null;
        }

        /**
         * Claims the first server in list order whose count is below base. upIfLowerThan makes the
         * check and the increment one atomic step, so concurrent callers cannot push a count past
         * base. Returns null when the list is empty or every server is at the cap.
         */
        private WebtoB getWebtoBAndCountUp() {
            for (WebtoB webtob : webtobList) {
                ConnectionCount count = webtob.getConnectionCount();
                if (count.upIfLowerThan(base)) {
                    return webtob;
                }
            }
            return null;
        }
    }

    /**
     * Pairs a server's host and port with the counter of connections allocated to it.
     */
    private static class WebtoB {
        private ConnectionCount connectionCount;
        private HostInfo hostInfo;

        public WebtoB(String host, int port) {
            hostInfo = new HostInfo(host, port);
            connectionCount = new ConnectionCount();
        }

        public ConnectionCount getConnectionCount() {
            return connectionCount;
        }

        public String getAddress() {
            return hostInfo.composeServerAddress();
        }

        public HostInfo getHostInfo() {
            return hostInfo;
        }
    }

    /**
     * Atomic connection counter; the conditional methods retry their compare-and-set when another
     * thread changes the count between the read and the update.
     */
    private static class ConnectionCount {
        private AtomicInteger count = new AtomicInteger(0);

        public ConnectionCount() {

        }

        public int get() {
            return count.get();
        }

        public int down() {
            return count.decrementAndGet();
        }

        public int up() {
            return count.incrementAndGet();
        }

        /**
         * Decrements only while the count exceeds value: count 3 with value 2 becomes 2 and
         * returns true; count 2 stays and returns false.
         */
        public boolean downIfGreaterThan(int value) {
            int cur;
            while ((cur = count.get()) > value) {
                if (count.compareAndSet(cur, cur - 1)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Increments only while the count is below value: count 3 with base 4 becomes 4 and
         * returns true; a second caller then sees 4 and gets false.
         */
        public boolean upIfLowerThan(int value) {
            int cur;
            while ((cur = count.get()) < value) {
                if (count.compareAndSet(cur, cur + 1)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The compare-and-set writes back the same value, so the count never changes; the result
         * is whether the count read was below value.
         */
        public boolean lowerThan(int value) {
            int cur;
            while ((cur = count.get()) < value) {
                if (count.compareAndSet(cur, cur)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Clamps the count down to value: count 7 with value 5 becomes 5 and returns true; counts
         * at or below 5 are untouched and return false.
         */
        public boolean setCountIfGreaterThan(int value) {
            int cur;
            while ((cur = count.get()) > value) {
                if (count.compareAndSet(cur, value)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Delegates to the allocator; the boolean is the request's move flag and the host its previous
     * allocation, or null.
     */
    private WebtoB getWebtoB(boolean needMove, HostInfo prevHostInfo) {
        return webtobAllocator.allocate(needMove, prevHostInfo);
    }
}
