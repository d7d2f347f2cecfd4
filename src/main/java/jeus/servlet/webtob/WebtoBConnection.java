/*
 * Holds one socket to WebtoB together with the registration data callers assign to it through
 * setters: connection id, svri, push type, the registration reply and a shutdown flag. Host and
 * port are read from the socket on first use and cached. getConnectionRequest produces a Request
 * that carries this connection's manager hth id, address, ids and push type, so a replacement
 * connection can be requested from an existing one. Requests built directly from an hth id have no
 * old connection and report -1 for connection id and svri.
 */
package jeus.servlet.webtob;

import java.io.IOException;
import java.net.Socket;

import jeus.servlet.engine.WJPRegistration;
import jeus.servlet.engine.WebtoBConnectionManager;
import jeus.util.HostInfo;
import jeus.util.logging.JeusLogger;

/**
 * This class represents a connection to WebtoB.
 */
public class WebtoBConnection {
	protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(WebtoBConnection.class);

	/**
	 * Flag a Request reads through hasShutdownReason and clears through unsetShutdownReason.
	 */
	private boolean shutdownReason;
	private Socket socket;
	private final WebtoBConnectionManager manager;
	
	private int connectionId;
	private int svri;
	private int pushType;
	private String host;
	/**
	 * -1 marks the port as not yet read from the socket.
	 */
	private int port = -1;
	private WJPRegistration.Reply reply;

	/**
	 * With no manager, getConnectionRequest cannot be used, because the Request constructor reads
	 * the hth id from the manager.
	 */
	public WebtoBConnection(Socket socket) {
		this(socket, null);
	}
	
	public WebtoBConnection(Socket socket, WebtoBConnectionManager manager) {
		this.socket = socket;
		this.manager = manager;
	}
	
	public WebtoBConnectionManager getManager() {
		return manager;
	}

	public void setConnectionId(int connectionId) {
		this.connectionId = connectionId;
	}

	public int getConnectionId() {
		return this.connectionId;
	}

	public void setSvri(int svri) {
		this.svri = svri;
	}

	public int getSvri() {
		return this.svri;
	}

	public void setPushType(int pushType) {
		this.pushType = pushType;
	}

	public int getPushType() {
		return this.pushType;
	}

	public Socket getSocket() {
		return this.socket;
	}
	
	public void setShutdownReason(boolean shutdownReason) {
		this.shutdownReason = shutdownReason;
	}

	public boolean getShutdownReason() {
		return shutdownReason;
	}
	
	/**
	 * Lazily resolved from the socket's remote address and cached, so later calls do not query the
	 * socket again.
	 */
	public String getHost() {
		if (host == null) {
			host = socket.getInetAddress().getHostAddress();
		}
		return host;
	}

	/**
	 * Cached after the first read; if the socket reports 0 because it is not connected, that 0 is
	 * cached and returned from then on.
	 */
	public int getPort() {
		if (port == -1) {
			port = socket.getPort();
		}
		return port;
	}

	public void setReply(WJPRegistration.Reply reply) {
		this.reply = reply;
	}

	public WJPRegistration.Reply getReply() {
		return reply;
	}

	public Request getConnectionRequest() {
		return new Request(this);
	}

	/**
	 * IOException from closing is swallowed, so close never throws for socket errors.
	 */
	public void close() {
		Socket socket = this.getSocket();
		try {
			socket.close();
		} catch (IOException ignore) {
		}
	}
	
	@Override
	public String toString() {
		return getHost() + ":" + getPort() + ", sid=" + getConnectionId();
	}

	/**
	 * Information for requesting a connection, optionally taken over from an
	 * existing connection.
	 */
	public static class Request {

		/**
		 * Id passed in by the caller; WAKEUP uses -1.
		 */
		private int hthId;
		private int pushType;
		private WebtoBConnection oldConnection;
		private HostInfo allocatedHostInfo;

		public Request(int hthId) {
			this.hthId = hthId;
			this.pushType = 0;
		}
		
		public Request(int hthId, int pushType) {
			this(hthId);
			this.pushType = pushType;
		}
		
		/**
		 * Uses the manager's hth id and the old connection's host and port as the allocated
		 * address, so a reconnect targets the same peer.
		 */
		Request(WebtoBConnection connection) {
			this(connection.getManager().getHthId());
			oldConnection = connection;
			allocatedHostInfo = new HostInfo(connection.getHost(), connection.getPort());
		}

		public int getHthId() {
			return hthId;
		}
		
		public void setAllocatedHostInfo(HostInfo allocatedHostInfo) {
			this.allocatedHostInfo = allocatedHostInfo;
		}
		
		public HostInfo getAllocatedHostInfo() {
			return allocatedHostInfo;
		}

		/**
		 * -1 means there is no old connection to take the id from.
		 */
		public int getConnectionId() {
			if (oldConnection == null) {
				return -1;
			} else {
				return oldConnection.getConnectionId();
			}
		}

		public int getSvri() {
			if (oldConnection == null) {
				return -1;
			} else {
				return oldConnection.getSvri();
			}
		}

		public boolean hasShutdownReason() {
			if (oldConnection == null) {
				return false;
			} else {
				return oldConnection.getShutdownReason();
			}
		}

		/**
		 * Clears the flag on the old connection itself, so the change is seen through that
		 * WebtoBConnection too.
		 */
		public void unsetShutdownReason() {
			if (oldConnection != null) {
				oldConnection.setShutdownReason(false);
			}
		}

		/**
		 * When an old connection exists, its push type wins over the one given to the constructor.
		 */
		public int getPushType() {
			if (oldConnection == null) {
				return pushType;
			} else {
				return oldConnection.getPushType();
			}
		}
	}

	/**
	 * Sentinel connection request with an hthId of -1.
	 */
	public static final Request WAKEUP = new Request(-1);
}
