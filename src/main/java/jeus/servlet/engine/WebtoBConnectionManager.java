/*
 * Manages the sockets that link this servlet engine to a WebtoB server for one hth id. Subclasses
 * open the raw socket. createConnection then tunes it, sends the WJP registration message and
 * wraps it in a WebtoBConnection once the reply arrives. Ready connections pass through a blocking
 * queue via returnConnection and getConnection, and a backup manager built by getBackupManager
 * shares that same queue. getManager picks the subclass from the descriptor, and FailbackCheckTask
 * probes the primary server and, on success, moves the connector off the backup. The registration
 * object, server names and routing values are computed on first use and cached in fields.
 */
package jeus.servlet.engine;

import static jeus.servlet.logger.message.JeusMessage_WebContainer0.*;
import static jeus.servlet.logger.message.JeusMessage_WebContainer2.*;
import static jeus.util.message.JeusMessageBundles.getMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.connection.WebtoBConnector;
import jeus.servlet.connection.WebtoBSecureClientSocketFactory;
import jeus.servlet.engine.descriptor.WebtoBConnectionDescriptor;
import jeus.servlet.util.LatchMap;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.WebtoBConnection.Request;
import jeus.util.logging.JeusLogger;
import jeus.util.pool.ScheduleTask;

public abstract class WebtoBConnectionManager {
	protected static final JeusLogger logger = (JeusLogger) JeusLogger
			.getLogger("jeus.servlet.connection.webtob");

	/**
	 * Bound in ms for connecting and for waiting on the registration reply; the system property
	 * can override it, and the default is 5000.
	 */
	private final static int WEBTOB_REGISTRATION_TIMEOUT = Integer
			.getInteger("jeus.servlet.webtobRegistrationTimeout", 5000); // ms
	
	/**
	 * Passed to closeAllConnection during failback. Because it is not negative, it sets a read
	 * timeout on backup sockets rather than closing them at once.
	 */
	private final static int BACKUP_MANAGER_CLOSE_TIMEOUT = 
		    Integer.getInteger("jeus.servlet.connection.webtob.backupCloseTimeout", 1000); // ms

	protected final WebtoBConnector webtobConnector;
	protected final WebtoBConnectionDescriptor connectionDescriptor;
	protected final WebtoBConnectionDescriptor backupDescriptor;

	protected final int hthId;
	/**
	 * Base port plus hth id; for example, port 9900 and hthId 2 give 9902.
	 */
	protected final int hthPort;

	/**
	 * Ready connections. When this manager is a backup, the primary's queue replaces it, so both
	 * managers feed the same consumers.
	 */
	private BlockingQueue<WebtoBConnection> webtobConnectionQueue;
	
	protected boolean connectionType;

	/**
	 * Built on first use by getWJPRegistration.
	 */
	private WJPRegistration wjpRegistration;

	/**
	 * Supplies connection ids, starting at 0, for requests that carry a negative id.
	 */
	private final AtomicInteger webtobConnectionIdGenerator = new AtomicInteger();

	protected WebtoBConnectionManager backupConnectionManager;

	/* Connection Set */
	private Set<WebtoBConnection> connectionSet;

	/**
	 * Overwritten by every registration reply, so these flags reflect whichever connection
	 * registered most recently.
	 */
	private boolean isSuspendSupported;
	private boolean isLongTypeLengthSupported;
	
	/**
	 * Maps client ids to handlers; getUpgradeHandler waits up to 3 s for an entry to appear.
	 */
	protected LatchMap<Integer, UpgradeHandler> upgradeHandlerMap;
	
	protected WebtoBSecureClientSocketFactory secureClientSocketFactory;

	public WebtoBConnectionManager(
	    WebtoBConnector webtobConnector, WebtoBConnectionDescriptor connectionDescriptor,
	    WebtoBConnectionDescriptor backupDescriptor,
	    int hthId, WebtoBSecureClientSocketFactory secureClientSocketFactory) {
		
	  this.webtobConnector = webtobConnector;
		this.connectionDescriptor = connectionDescriptor;
		this.backupDescriptor = backupDescriptor;
		this.hthId = hthId;
		this.hthPort = connectionDescriptor.getPort() + hthId;
		this.secureClientSocketFactory = secureClientSocketFactory;
	
		connectionSet = new HashSet<>();
		webtobConnectionQueue = new LinkedBlockingQueue<>();
		
		upgradeHandlerMap = new LatchMap<>();
	}

	public boolean requestConnection(Request request) {
		webtobConnector.requestConnect(request);
		return true;
	}

	/**
	 * Blocks until a connection is queued. An interrupt yields null instead of an exception, and
	 * the interrupt status is not restored, so callers must handle null.
	 */
	public WebtoBConnection getConnection() {
		WebtoBConnection webtobConnection;
		try {
			webtobConnection = webtobConnectionQueue.take();
		} catch (InterruptedException e) {
			webtobConnection = null;
		}
		return webtobConnection;
	}

	public void returnConnection(WebtoBConnection connection) {

		webtobConnectionQueue.offer(connection);
	}

	/**
	 * Connects, tunes and registers one socket. On any IOException it closes the socket, hands the
	 * same request back to the connector for another attempt, sleeps for the reconnect interval on
	 * the caller's thread and returns null.
	 */
	public WebtoBConnection createConnection(Request request) {
		Socket socket = null;
		try {
			socket = getSocket(request, WEBTOB_REGISTRATION_TIMEOUT);

			setSocketOptions(socket);

			if (logger.isLoggable(_3382_LEVEL))
				logger.log(_3382_LEVEL, _3382, socket, WEBTOB_REGISTRATION_TIMEOUT);

			// A negative id means the request has no preassigned id, so the next counter value is
			// used.
			int connectionId = request.getConnectionId();
			if (connectionId < 0) {
				connectionId = webtobConnectionIdGenerator.getAndIncrement();
			}

			WebtoBConnection webtobConnection = register(socket, connectionId,
					request.getSvri(), request.getPushType(),
					WEBTOB_REGISTRATION_TIMEOUT);

			// Tracked so closeAllConnection can reach every registered socket; nothing in this
			// class removes entries.
			connectionSet.add(webtobConnection);

			return webtobConnection;
		} catch (IOException e) {
			if (logger.isLoggable(_3346_LEVEL)) {
				// Socket-level failures are logged without a stack trace; other I/O failures
				// include it.
				if (e instanceof SocketException) {
					if (logger.isLoggable(_3347_LEVEL))
						logger.log(_3347_LEVEL, _3347, socket, e.toString());
				} else {
					if (logger.isLoggable(_3346_LEVEL))
						logger.log(_3346_LEVEL, _3346, socket, e.toString(), e);
				}
			}

			if (socket != null) {
				try {
					socket.close();
				} catch (IOException ignore) {
				}
			}

			Request newRequest = request;
			webtobConnector.requestConnect(newRequest);

			try {
				Thread.sleep(connectionDescriptor.getReconnectInterval());
			} catch (InterruptedException ignore) {
			}
			return null;
		}
	}

	/**
	 * The order matters: the header is written first, then the registration timeout is set before
	 * the reply is read, so a silent server fails within that bound. Only after the reply does the
	 * socket switch to the descriptor's read timeout.
	 */
	private WebtoBConnection register(Socket socket, int connectionId,
			int svri, int pushType, int timeout) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		OutputStream out = socket.getOutputStream();

		WJPRegistration wjpRegistration = getWJPRegistration();
		byte[] registrationHeader = wjpRegistration.makeRegistrationMessage(
				isLittleEndian(), connectionId, svri, isDomainSocket(),
				pushType);

		out.write(registrationHeader);
		out.flush();

		socket.setSoTimeout(timeout);

		WJPRegistration.Reply reply = wjpRegistration.readRegstrationReply(in,
				registrationHeader);

		int readTimeout = getConnectionDescriptor().getReadTimeout();
		// A negative read timeout leaves the registration timeout in force for the connection's
		// lifetime.
		if (readTimeout >= 0) {
			socket.setSoTimeout(readTimeout);
		}

		WebtoBConnection webtobConnection = new WebtoBConnection(socket, this);
		webtobConnection.setConnectionId(connectionId);
		webtobConnection.setSvri(reply.getSvri());
		webtobConnection.setPushType(pushType);
		webtobConnection.setReply(reply);
		isSuspendSupported = reply.isSuspendSupported();
		isLongTypeLengthSupported = reply.isLongTypeLengthSupported();

		if (logger.isLoggable(_3383_LEVEL))
			logger.log(_3383_LEVEL, _3383, webtobConnection);

		return webtobConnection;
	}
	
	/**
	 * Must return a connected socket; timeout is the connect bound in ms.
	 */
	abstract protected Socket getSocket(Request request, int timeout) throws IOException;

	/**
	 * Default flags for the registration message; the domain manager returns different values.
	 */
	protected boolean isDomainSocket() {
		return false;
	}

	protected boolean isLittleEndian() {
		return false;
	}
	
	/**
	 * Returns null when no secure socket factory was supplied.
	 */
	public SSLContext getSSLContext() {
	  if (secureClientSocketFactory != null) {
	    return secureClientSocketFactory.getSSLContext();
	  }
	  
	  return null;
	}

	/**
	 * TCP_NODELAY is always set. A buffer size changes only when the descriptor value is positive
	 * and differs from the current one. The logged new size is read back from the socket, since
	 * the platform may adjust it.
	 */
	protected void setSocketOptions(Socket socket) throws SocketException {
		socket.setTcpNoDelay(true);

		int sendBufferSize = getConnectionDescriptor().getSocketSendBufferSize();
		if (sendBufferSize > 0) {
			int prevSendBufferSize = socket.getSendBufferSize();
			if (prevSendBufferSize != sendBufferSize) {
				socket.setSendBufferSize(sendBufferSize);
				if (logger.isLoggable(_3349_LEVEL))
					logger.log(_3349_LEVEL, _3349, prevSendBufferSize,
							socket.getSendBufferSize());
			}
		}

		int receiveBufferSize = getConnectionDescriptor().getSocketReceiveBufferSize();
		if (receiveBufferSize > 0) {
			int prevReceiveBufferSize = socket.getReceiveBufferSize();
			if (prevReceiveBufferSize != receiveBufferSize) {
				socket.setReceiveBufferSize(receiveBufferSize);
				if (logger.isLoggable(_3350_LEVEL))
					logger.log(_3350_LEVEL, _3350, prevReceiveBufferSize,
							socket.getReceiveBufferSize());
			}
		}
	}

	/**
	 * Built from backupDescriptor on the first call and reused afterwards.
	 */
	public WebtoBConnectionManager getBackupConnectionManager() {
		if (backupConnectionManager == null) {
			backupConnectionManager = getBackupManager(backupDescriptor);
		}
		return backupConnectionManager;
	}

	/**
	 * WJP version 1 or 2 from the descriptor selects the registration type; any other value throws
	 * IllegalStateException.
	 */
	private WJPRegistration makeWJPRegistration() {
		int wjpVersion = connectionDescriptor.getWjpVersion();

		switch (wjpVersion) {
		case 1:
			return new WJPV1Registration(connectionDescriptor, webtobConnector
					.getEncodedSessionRoutingName(), getServerGroupName(),
					getServerName());
		case 2:
			return new WJPV2Registration(connectionDescriptor, webtobConnector
					.getEncodedSessionRoutingName(), getServerGroupName(),
					getServerName(), connectionDescriptor
							.getThreadPoolDescriptor().getMinThreadNum());
		}

		throw new IllegalStateException(getMessage(_3386));
	}

	/**
	 * Caches filled lazily by the getters below.
	 */
	public String serverName, serverGroupName, routingId, routingName;

	/**
	 * Splits the registration id at the first colon: "grp:srv" gives group "grp" and server "srv".
	 * Without a colon, the whole id becomes the server name and the group stays null.
	 */
	public String getServerName() {
		if (serverName == null) {
			String registerId = connectionDescriptor.getRegistrationId();

			int s1 = registerId.indexOf(':');
			if (s1 >= 0) {
				serverGroupName = registerId.substring(0, s1);
				serverName = registerId.substring(s1 + 1);
			} else {
				serverGroupName = null;
				serverName = registerId;
			}
		}

		return serverName;
	}

	/**
	 * A null group re-enters getServerName, which returns early once serverName is cached, so a
	 * registration id without a group is not parsed again.
	 */
	public String getServerGroupName() {
		if (serverGroupName == null) {
			getServerName();
		}
		return serverGroupName;
	}

	/**
	 * For WJP v2 the id is element 1 of the connector's encoded routing name. Under any other
	 * version it stays null and is looked up again on each call.
	 */
	public String getRoutingId() {
		if (routingId == null) {
			String encodedSessionRoutingName[] = webtobConnector
					.getEncodedSessionRoutingName();

			switch (connectionDescriptor.getWjpVersion()) {
			case 1:
				break;
			case 2:
				routingId = encodedSessionRoutingName[1];
				break;
			}
		}
		
		return routingId;
	}

	/**
	 * For WJP v2 the name is element 0 of the encoded routing name; v1 returns null without
	 * caching.
	 */
	public String getRoutingName() {
		if (routingName == null) {
			String encodedSessionRoutingName[] = webtobConnector
					.getEncodedSessionRoutingName();

			switch (connectionDescriptor.getWjpVersion()) {
			case 1:
				return null;
			case 2:
				routingName = encodedSessionRoutingName[0];
				break;
			}
		}

		return routingName;
	}

	public WebtoBConnectionDescriptor getConnectionDescriptor() {
		return connectionDescriptor;
	}

	public int getHthId() {
		return hthId;
	}

	public WJPRegistration getWJPRegistration() {
		if (wjpRegistration == null) {
			wjpRegistration = makeWJPRegistration();
		}
		return wjpRegistration;
	}

	/**
	 * Domain sockets take precedence over the cloud address; otherwise a plain network manager is
	 * made. The domain manager receives no secure factory.
	 */
	public static WebtoBConnectionManager getManager(
			WebtoBConnector connector,
			WebtoBConnectionDescriptor descriptor,
			WebtoBConnectionDescriptor backupDescriptor,
			WebtoBSecureClientSocketFactory secureClientSocketFactory, int hthId) {
		boolean useDomainSocket = descriptor.isUseDomainSocket();
		boolean useCloudAddress = descriptor.isUseCloudAddress();
		
		if (useDomainSocket) {

			return new WebtoBDomainConnectionManager(connector, descriptor,
					     backupDescriptor, hthId);
		} else if (useCloudAddress) {
			return new WebtoBCloudConnectionManager(connector, descriptor,
					    backupDescriptor, hthId, secureClientSocketFactory);
		} else {
			return new WebtoBNetworkConnectionManager(connector, descriptor,
					    backupDescriptor, hthId, secureClientSocketFactory);
		}
	}

	/**
	 * A backup is only a domain or network manager and never a cloud one. It is built with no
	 * backup of its own and no secure factory, and it shares this manager's connection queue.
	 */
	protected WebtoBConnectionManager getBackupManager(
			WebtoBConnectionDescriptor descriptor) {
		boolean useDomainSocket = descriptor.isUseDomainSocket();

		WebtoBConnectionManager backupManager;

		if (useDomainSocket) {
			backupManager = new WebtoBDomainConnectionManager(
					webtobConnector, descriptor, null, hthId);
		} else {
			backupManager = new WebtoBNetworkConnectionManager(
					webtobConnector, descriptor, null, hthId, null);
		}

		backupManager.setWebtobConnectionQueue(webtobConnectionQueue);

		return backupManager;
	}
	
	public void addWebtoBAddress(String address, int port) {
	}
	
	public void removeWebtoBAddress(String address) {
	}

	void setWebtobConnectionQueue(
			BlockingQueue<WebtoBConnection> webtobConnectionQueue) {
		this.webtobConnectionQueue = webtobConnectionQueue;
	}

	/**
	 * A negative timeout closes every tracked socket at once. Otherwise it only sets each socket's
	 * read timeout, so the next blocking read fails after that many ms. Per the Socket API, 0
	 * means no timeout.
	 */
	void closeAllConnection(int timeout) {
		boolean forcible = false;
		
		if (timeout < 0) {
			forcible = true;
		}
		
		for (WebtoBConnection connection : connectionSet) {
			Socket socket = connection.getSocket();
			try {
				if (forcible) {
					socket.close();
				} else {
					socket.setSoTimeout(timeout);
				}
			} catch (IOException ignore) {
			}
		}
	}

	/**
	 * Scheduled probe that tests whether the primary WebtoB server is reachable again.
	 */
	public static class FailbackCheckTask extends ScheduleTask {
		private WebtoBConnector connector;
		private WebtoBConnectionManager connectionManager;

		public FailbackCheckTask(
				WebtoBConnector connector,
				WebtoBConnectionManager connectionManager) {
			this.connector = connector;
			this.connectionManager = connectionManager;
		}

		/**
		 * Registers a throwaway connection with id, svri and push type all 0, then closes it.
		 * Success tells the connector to stop using the backup, gives every manager's backup
		 * connections BACKUP_MANAGER_CLOSE_TIMEOUT and cancels this task. An IOException is only
		 * logged, so the next scheduled run tries again.
		 */
		public void run() {
			try {
			  Request request = new Request(connectionManager.getHthId());
				Socket socket = 
				    connectionManager.getSocket(request, WEBTOB_REGISTRATION_TIMEOUT);
				
				int connectionId = 0, svri = 0, pushType = 0;
				
				WebtoBConnection webtobConnection = 
				    connectionManager.register(socket, connectionId, svri, 
				    pushType, WEBTOB_REGISTRATION_TIMEOUT);
				webtobConnection.close();
				
				connector.useBackupWebtoB(false);
				
				// The loop variable shadows the field of the same name; inside the loop it is each
				// manager of the connector. getBackupConnectionManager creates a backup manager if
				// one does not exist yet.
				for (WebtoBConnectionManager connectionManager : connector
						.getConnectionManagers()) {
					WebtoBConnectionManager backupManager = connectionManager
							.getBackupConnectionManager();
					backupManager.closeAllConnection(BACKUP_MANAGER_CLOSE_TIMEOUT);
				}
				
				this.cancel();

				if (logger.isLoggable(_1046_LEVEL)) {
					logger.log(_1046_LEVEL, _1046, this.connector);
				}
			} catch (IOException e) {

				if (logger.isLoggable(_1045_LEVEL)) {
					logger.log(_1045_LEVEL, _1045, this.connector);
				}
			}
		}

	}
	
	public void addUpgradeHandler(int clientId, UpgradeHandler upgradeHandler) {
	  upgradeHandlerMap.put(clientId, upgradeHandler);
	}
	
	/**
	 * Blocks for up to 3000 ms while waiting for a handler under this client id.
	 */
	public UpgradeHandler getUpgradeHandler(int clientId) {
	  return upgradeHandlerMap.get(clientId, 3000L, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Reflects the reply of the most recent registration.
	 */
	boolean isSuspendSupported() {
		return isSuspendSupported;
	}

	boolean isLongTypeLengthSupported() {
		return isLongTypeLengthSupported;
	}
}
