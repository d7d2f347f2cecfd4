/*
 * Gives typed access to reliable multicast settings stored as transport properties, each under a
 * key that starts with the shared prefix. Getters fall back to built-in defaults when a key is
 * absent. The accept filter limits this config to keys with that prefix, and getName assigns a
 * process-wide unique name on first use.
 */
package jeus.transport.rmc;

import java.util.concurrent.atomic.AtomicInteger;

import jeus.transport.TransportConfig;

public class ReliableMulticastTransportConfig extends TransportConfig {

    public static final String PROPERTY_PREFIX = "jeus.transport.rmc.";

    public static final String GROUP = PROPERTY_PREFIX + "group";
    public static final String NAME = PROPERTY_PREFIX + "name";
    public static final String ADDRESS = PROPERTY_PREFIX + "address";
    public static final String PORT = PROPERTY_PREFIX + "port";
    public static final String INTERFACE_ADDRESS = PROPERTY_PREFIX + "interface.address";
    public static final String TTL = PROPERTY_PREFIX + "ttl";
    public static final String SENDER_QUEUE_SIZE = PROPERTY_PREFIX + "sender.queue.size";
    public static final String BUFFER_SIZE = PROPERTY_PREFIX + "buffer.size";
    public static final String EXECUTOR_SIZE = PROPERTY_PREFIX + "pool.size";
    public static final String PIGGYBACK_TIMEOUT = PROPERTY_PREFIX + "piggyback.to";
    public static final String MAX_RESEND_COUNT = PROPERTY_PREFIX + "max.resend.count";
    public static final String INITIAL_RESEND_TIMEOUT = PROPERTY_PREFIX + "resend.to";
    public static final String IDLE_ACKNOWLEDGE_TIMEOUT = PROPERTY_PREFIX + "idle.ack.timeout";

    /**
     * The counter is static and shared by all instances, so generated names never repeat within
     * this class. For example, the first unnamed config gets ReliableMulticastTransport-0 and the
     * next gets ReliableMulticastTransport-1.
     */
    private static AtomicInteger idGenerator = new AtomicInteger(0);

    public ReliableMulticastTransportConfig() {
    }

    public ReliableMulticastTransportConfig(String address) {
        setAddress(address);
    }

    protected boolean accept(String key) {
        // Surrounding whitespace is ignored, so " jeus.transport.rmc.port" is still accepted; a
        // null key is rejected.
        return key != null && key.trim().startsWith(PROPERTY_PREFIX);
    }

    public void setGroup(String group) {
        // A null argument is ignored and any earlier value stays in place; the other string
        // setters behave the same way.
        if (group != null) {
            setProperty(GROUP, group);
        }
    }

    public String getGroup() {
        return getProperty(GROUP);
    }

    public void setName(String name) {
        if (name != null) {
            setProperty(NAME, name);
        }
    }

    public String getName() {
        // The generated name is stored as a property, so later calls return the same value instead
        // of drawing a new number.
        if (!containsKey(NAME)) {
            setProperty(NAME, "ReliableMulticastTransport-" + idGenerator.getAndIncrement());
        }
        return getProperty(NAME);
    }

    public void setAddress(String address) {
        if (address != null) {
            setProperty(ADDRESS, address);
        }
    }

    public String getAddress() {
        return getProperty(ADDRESS);
    }

    public void setPort(int port) {
        setIntProperty(PORT, port);
    }

    public int getPort() {
        return getIntProperty(PORT);
    }

    public void setInterfaceAddress(String anInterface) {
        if (anInterface != null) {
            setProperty(INTERFACE_ADDRESS, anInterface);
        }
    }

    public String getInterfaceAddress() {
        return getProperty(INTERFACE_ADDRESS);
    }

    public void setTimeToLive(int ttl) {
        setIntProperty(TTL, ttl);
    }

    public int getTimeToLive() {
        // Defaults to 1 when unset.
        return getIntProperty(TTL, 1);
    }

    public void setMaxSenderQueueSize(int size) {
        setIntProperty(SENDER_QUEUE_SIZE, size);
    }

    public int getMaxSenderQueueSize() {
        // Defaults to 1000 when unset.
        return getIntProperty(SENDER_QUEUE_SIZE, 1000);
    }

    public void setBufferSize(int bufferSize) {
        setIntProperty(BUFFER_SIZE, bufferSize);
    }

    public int getBufferSize() {
        // Defaults to 32768 when unset.
        return getIntProperty(BUFFER_SIZE, 32768);
    }

    public void setExecutorSize(int poolSize) {
        setIntProperty(EXECUTOR_SIZE, poolSize);
    }

    public int getExecutorSize() {
        // Defaults to 10 when unset.
        return getIntProperty(EXECUTOR_SIZE, 10);
    }

    public void setPiggybackTimeout(long timeout) {
        setLongProperty(PIGGYBACK_TIMEOUT, timeout);
    }

    public long getPiggybackTimeout() {
        // Defaults to 300 when unset; the idle acknowledge timeout below uses the same default.
        return getLongProperty(PIGGYBACK_TIMEOUT, 300L);
    }

    public void setMaxResendCount(int count) {
        setIntProperty(MAX_RESEND_COUNT, count);
    }

    public int getMaxResendCount() {
        // Defaults to 5 resends when unset.
        return getIntProperty(MAX_RESEND_COUNT, 5);
    }

    public void setMinimumResendTimeout(long timeout) {
        setLongProperty(INITIAL_RESEND_TIMEOUT, timeout);
    }

    public long getMinimumResendTimeout() {
        // Stored under the key named INITIAL_RESEND_TIMEOUT; defaults to 1000.
        return getLongProperty(INITIAL_RESEND_TIMEOUT, 1000L);
    }

    public void setIdleAcknowledgeTimeout(long timeout) {
        setLongProperty(IDLE_ACKNOWLEDGE_TIMEOUT, timeout);
    }

    public long getIdleAcknowledgeTimeout() {
        return getLongProperty(IDLE_ACKNOWLEDGE_TIMEOUT, 300L);
    }
}
