/*
 * Stores the UDP multicast transport settings as properties, with typed getters that supply
 * defaults and setters that check ranges. The transports read host, port, name, buffer size, TTL
 * and interface from it. The name also keys the managed thread pool built from the threadpool
 * settings. Several setters do nothing and their getters return fixed values.
 */
package jeus.transport.udp;

import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.net.SocketIDParser;
import jeus.transport.TransportConfig;
import jeus.util.pool.ManagedThreadPool;
import jeus.util.pool.ManagedThreadPoolFactory;
import jeus.util.properties.JeusClientProperties;
import jeus.util.properties.JeusThreadPoolProperties;

/**
 * UDPTransportConfig <BR>
 * It defines key values of the UDP multicast transport, all prefixed with
 * {@link #PROPERTY_PREFIX}.
 */
public class UDPTransportConfig extends TransportConfig {

	public static final String PROPERTY_PREFIX = "jeus.transport.udp.";
	public static final String NAME = PROPERTY_PREFIX + "name";

	public static final String BLOCKING_USE_DAEMON = PROPERTY_PREFIX + "blocking.use-daemon";

	public static final String HOST = PROPERTY_PREFIX + "host";
	public static final String PORT = PROPERTY_PREFIX + "port";
	public static final String LOCAL_HOST = PROPERTY_PREFIX + "local-host";
	public static final String LOCAL_PORT = PROPERTY_PREFIX + "local-port";
	public static final String ONLY_BYTE_TRANSFER = PROPERTY_PREFIX + "only-byte-transfer";
	public static final String READ_TIMEOUT = PROPERTY_PREFIX + "read-timeout";
	public static final String RECV_BUFFER_SIZE = PROPERTY_PREFIX + "recv-buffer-size";
	public static final String SEND_BUFFER_SIZE = PROPERTY_PREFIX + "send-buffer-size";
	public static final String BUFFER_SIZE = PROPERTY_PREFIX + "buffer-size";
	public static final String RECEIVER_SIZE = PROPERTY_PREFIX + "receiver-size";

	public static final String MULTICAST_TTL = PROPERTY_PREFIX + "multicast-ttl";
	public static final String IP_MULTICAST_IF = PROPERTY_PREFIX + "multicast-interface";

	public static final String THREADPOOL_MIN_POOL_SIZE = PROPERTY_PREFIX + "threadpool.min-pool-size";
	public static final String THREADPOOL_MAX_POOL_SIZE = PROPERTY_PREFIX + "threadpool.max-pool-size";
	public static final String THREADPOOL_KEEP_ALIVE_TIME = PROPERTY_PREFIX + "threadpool.keep-alive-time";
	public static final String THREADPOOL_QUEUE_SIZE = PROPERTY_PREFIX + "threadpool.queue-size";

	public static final String IGNORE_MISSED = PROPERTY_PREFIX + "ignore-missed";

	// for generating default transport names
	private AtomicInteger idGenerator = new AtomicInteger(0);


	public UDPTransportConfig() {
	}

	public UDPTransportConfig(String address) {
		// SocketIDParser splits the address into host at index 0 and port at index 1; a
		// non-numeric port throws NumberFormatException.
		String[] results = SocketIDParser.parse(address);
		setHost(results[0]);
		setPort(Integer.parseInt(results[1]));
	}

	protected boolean accept(String name) {
		// Only keys that start with the prefix, after trimming, belong to this config.
		return name != null && name.trim().startsWith(PROPERTY_PREFIX);
	}

	public void setName(String name) {
		if (name != null) {
			setProperty(NAME, name);
		}
	}

	public String getName() {
		// A missing name is generated once and stored, so later calls return the same value. The
		// counter belongs to each config instance, so every config's first generated name is
		// UDPTransport0.
		if (!containsKey(NAME)) {
			setProperty(NAME, "UDPTransport" + idGenerator.getAndIncrement());
		}

		return getProperty(NAME);
	}

	public void setBlockingUseDaemon(boolean useDaemon) {
		setBooleanProperty(BLOCKING_USE_DAEMON, useDaemon);
	}

	public boolean isBlockingUseDaemon() {
		// Defaults to true when unset.
		return this.getBooleanProperty(BLOCKING_USE_DAEMON, true);
	}

	public void setHost(String host) {
		if (host != null) {
			setProperty(HOST, host);
		}
	}

	public String getHost() {
		return getProperty(HOST);
	}

	public void setPort(int port) {
		setIntProperty(PORT, port);
	}

	public int getPort() {
		// Has no default here; UDPTransport rejects zero or negative values at start-up.
		return getIntProperty(UDPTransportConfig.PORT);
	}

	public void setLocalHost(String host) {
		if (host != null) {
			setProperty(LOCAL_HOST, host);
		}
	}

	public String getLocalHost() {
		return getProperty(LOCAL_HOST);
	}

	public void setLocalPort(int port) {
		setIntProperty(LOCAL_PORT, port);
	}

	public int getLocalPort() {
		return getIntProperty(LOCAL_PORT);
	}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setOnlyByteTransfer(boolean onlyByteTransfer) {}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public boolean isOnlyByteTransfer() {
		return false;
	}

	public void setReadTimeout(int timeout) {
		setIntProperty(READ_TIMEOUT, timeout);
	}

	public int getReadTimeout() {
		// 0 when unset.
		return getIntProperty(READ_TIMEOUT, 0);
	}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setRecvBufferSize(int size) {}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setRecvBufferSize(Socket socket) throws SocketException {}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setSendBufferSize(int size) {}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setSendBufferSize(Socket socket) throws SocketException {}

	public void setBufferSize(int size) {
		// Accepts 9 to 65536 bytes inclusive. This is the size of UDPSenderTransport's header
		// buffer and so the largest datagram it builds.
		if (size < (9) || size > (64 * 1024))
			throw new IllegalArgumentException("Invalid buffer size(" + size + "). Buffer size must be 1024 ~ 64 * 1024");

		setIntProperty(BUFFER_SIZE, size);
	}

	public int getBufferSize() {
		// 80 * 128 = 10240 bytes when unset.
		return getIntProperty(BUFFER_SIZE, 80 * 128);
	}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public void setReceiverSize(int size) {}

	/**
	 * Unsupported config
	 */
	@Deprecated
	public int getReceiverSize() {
		return 0;
	}

	public void setMulticastTimeToLive(int multicastTimeToLive) {
		// Out-of-range values such as 0 or 300 are silently ignored, leaving the previous or
		// default value in place.
		if (multicastTimeToLive < 1 || multicastTimeToLive > 256)
			return;

		setIntProperty(MULTICAST_TTL, multicastTimeToLive);
	}

	public int getMulticastTimeToLive() {
		// Defaults to 4 hops.
		return getIntProperty(MULTICAST_TTL, 4);
	}

	public void setMulticastInterface(InetAddress addr) {
		// Stored as its textual address; a null addr throws NullPointerException.
		setProperty(IP_MULTICAST_IF, addr.getHostAddress());
	}

	public InetAddress getMulticastInterface() {
		InetAddress result;

		try {
			String ia = getProperty(IP_MULTICAST_IF);
			// Resolved on every call. Text that cannot be resolved yields null, which leaves the
			// socket on the system default interface.
			result = (ia == null) ? null : InetAddress.getByName(ia);
		} catch (UnknownHostException e) {
			result = null; // something goes wrong
		}

		return result;
	}

	public void setThreadpoolMinPoolSize(int size) {
		// Zero is allowed and only negatives are rejected.
		if (size < 0) throw new IllegalArgumentException("The size must larger than 0: " + size);
		setIntProperty(THREADPOOL_MIN_POOL_SIZE, size);
	}

	public void setThreadpoolMaxPoolSize(int size) {
		if (size < 0) throw new IllegalArgumentException("The size must larger than 0: " + size);

		// Checked against the minimum stored at this moment, so when changing both, set the
		// minimum before the maximum.
		int min = getIntProperty(THREADPOOL_MIN_POOL_SIZE);
		if (size < min) throw new IllegalArgumentException("The size must larger than Min value(" + min + "): " + size);
		setIntProperty(THREADPOOL_MAX_POOL_SIZE, size);
	}

	public ManagedThreadPool getManagedTheadPool() {
		// Pools are looked up by this config's name, and a new pool is created only when the
		// lookup finds none.
		ManagedThreadPool threadPool = ManagedThreadPoolFactory.getManagedThreadPool(getName());
		if (threadPool == null) {
			threadPool = createManagedThreadPool();
		}

		return threadPool;
	}

	private ManagedThreadPool createManagedThreadPool() {
		// Defaults to a minimum of 0 and a maximum of 100 threads; keep-alive and queue size fall
		// back to the client and thread-pool property defaults.
		int minPoolSize = getIntProperty(THREADPOOL_MIN_POOL_SIZE, 0);
		int maxPoolSize = getIntProperty(THREADPOOL_MAX_POOL_SIZE, 100);
		long keepAliveTime = getLongProperty(THREADPOOL_KEEP_ALIVE_TIME, JeusClientProperties.CLIENT_THREAD_POOL_KEEP_ALIVE_TIME);
		int queueSize = getIntProperty(THREADPOOL_QUEUE_SIZE, JeusThreadPoolProperties.THREAD_POOL_QUEUE_SIZE);

		return ManagedThreadPoolFactory.createManagedThreadPool(getName(), minPoolSize, maxPoolSize, keepAliveTime, queueSize, isBlockingUseDaemon());
	}

	public void setIgnoreMissed(boolean ignoreMissed) {
		this.setBooleanProperty(IGNORE_MISSED, ignoreMissed);
	}

	public boolean getIgnoreMissed() {
		// False when unset.
		return this.getBooleanProperty(IGNORE_MISSED, false);
	}

}
