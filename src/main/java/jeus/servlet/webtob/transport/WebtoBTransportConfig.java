/*
 * Holds connection settings for a WebtoB transport. Plain values (name, host, port, timeouts, SSL
 * flag, server name, routing id and routing name) are stored as properties under keys built from
 * PROPERTY_PREFIX. The SSL context, selector and connection listener are kept as fields instead.
 * The address constructor fills in the name, host and port, and the numeric and boolean getters
 * fall back to the DEFAULT_ constants or false when a key is absent.
 */
package jeus.servlet.webtob.transport;

import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

import jeus.io.Selector;
import jeus.transport.TransportConfig;
import jeus.util.HostInfo;

public class WebtoBTransportConfig extends TransportConfig {
	public static final String PROPERTY_PREFIX = "jeus.servlet.webtob.transport.";

	public static final String NAME = PROPERTY_PREFIX + "name";
	public static final String HOST = PROPERTY_PREFIX + "host";
	public static final String PORT = PROPERTY_PREFIX + "port";

	public static final int DEFAULT_PORT = 9900;

	/**
	 * In milliseconds: 5 * 1000 gives 5000, which getConnectTimeout returns when no
	 * connect-timeout property is set.
	 */
	public static final int DEFAULT_CONNECT_TIMEOUT = 5 * 1000; // 5 seconds
	public static final String CONNECT_TIMEOUT = PROPERTY_PREFIX + "connect-timeout";

	/**
	 * Also in milliseconds (30000); getConnectInterval returns it when connect-interval is unset.
	 */
	public static final int DEFAULT_CONNECT_INTERVAL = 30 * 1000; // 30 seconds
	public static final String CONNECT_INTERVAL = PROPERTY_PREFIX + "connect-interval";

	public static final String ENABLE_SSL = PROPERTY_PREFIX + "enable-ssl";

	public static final String SERVER_NAME = PROPERTY_PREFIX + "server-name";

	public static final String ROUTING_ID = PROPERTY_PREFIX + "routing-id";

	public static final String ROUTING_NAME = PROPERTY_PREFIX + "routing-name";

	/*
	 * Value object
	 */

	private SSLContext sslContext;
	private Selector selector;
	private ConnectionListener connectionListener;
	/**
	 * Per-instance counter read only by getName. Since each config has its own counter, the first
	 * generated name is WebtoBTransport0.
	 */
	private AtomicInteger idGenerator = new AtomicInteger(0);

	/*
	 * Constructors
	 */

	public WebtoBTransportConfig() {
	}

	/**
	 * Splits the address through HostInfo, using DEFAULT_PORT as the fallback port. The name
	 * embeds the address text exactly as given, for example WebtoBTransport(host:9900).
	 */
	public WebtoBTransportConfig(String address) {
		setName("WebtoBTransport(" + address + ")");
		HostInfo hostInfo = HostInfo.fromServerAddressToHostInfo(address, DEFAULT_PORT);
		setHost(hostInfo.getHostname());
		setPort(hostInfo.getPort());
	}

	/**
	 * A null key is rejected rather than throwing. Otherwise only keys that start with
	 * PROPERTY_PREFIX after trimming surrounding whitespace are accepted.
	 */
	protected boolean accept(String key) {
		return key != null && key.trim().startsWith(PROPERTY_PREFIX);
	}

	/*
	 * Properties
	 */

	public void setName(String nm) {
		setProperty(NAME, nm);
	}

	/**
	 * Assigns a generated name the first time it is read with none set, and stores it. Later reads
	 * then return that same name instead of drawing a new number.
	 */
	public String getName() {
		if (!containsKey(NAME)) {
			setProperty(NAME, "WebtoBTransport" + idGenerator.getAndIncrement() );
		}
		
		return getProperty(NAME);
	}

	public void setHost(String host) {
		setProperty(HOST, host);
	}

	public String getHost() {
		return getProperty(HOST);
	}

	public void setPort(int port) {
		setIntProperty(PORT, port);
	}

	public int getPort() {
		return getIntProperty(PORT, DEFAULT_PORT);
	}

	public void setConnectTimeout(int connectTimeout) {
		setIntProperty(CONNECT_TIMEOUT, connectTimeout);
	}

	public int getConnectTimeout() {
		return getIntProperty(CONNECT_TIMEOUT, DEFAULT_CONNECT_TIMEOUT);
	}

	public void setConnectInterval(int connectInterval) {
		setIntProperty(CONNECT_INTERVAL, connectInterval);
	}

	public int getConnectInterval() {
		return getIntProperty(CONNECT_INTERVAL, DEFAULT_CONNECT_INTERVAL);
	}

	public void setServerName(String serverName) {
		setProperty(SERVER_NAME, serverName);
	}

	public String getServerName() {
		return getProperty(SERVER_NAME);
	}

	public void setRoutingId(String routingId) {
		setProperty(ROUTING_ID, routingId);
	}

	public String getRoutingId() {
		return getProperty(ROUTING_ID);
	}

	public void setRoutingName(String routingName) {
		setProperty(ROUTING_NAME, routingName);
	}

	public String getRoutingName() {
		return getProperty(ROUTING_NAME);
	}

	public void setEnableSSL(boolean enableSSL) {
		setBooleanProperty(ENABLE_SSL, enableSSL);
	}

	public boolean isEnableSSL() {
		return getBooleanProperty(ENABLE_SSL, false);
	}

	/**
	 * A non-null context sets enable-ssl to true and null sets it to false. isEnableSSL therefore
	 * follows the context unless setEnableSSL is called afterwards.
	 */
	public void setSSLContext(SSLContext sslContext) {
		this.sslContext = sslContext;
		setEnableSSL(sslContext != null);
	}

	public SSLContext getSSLContext() {
		return sslContext;
	}

	public void setSelector(Selector selector) {
		this.selector = selector;
	}

	public Selector getSelector() {
		return selector;
	}

	public void setConnectionListener(ConnectionListener connectionListener) {
		this.connectionListener = connectionListener;
	}

	public ConnectionListener getConnectionListener() {
		return connectionListener;
	}

}
