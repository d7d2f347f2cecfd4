/*
 * Runs a server-side transport on top of an Endpoint. doPreStart checks the configuration and
 * builds the endpoint and executor, doStart exports the endpoint, and the two stop phases tear it
 * down in reverse order. The server passes itself to the Endpoint as its
 * ConnectionListenerFactory, so every connection listener it creates is a JEUSServerTransport that
 * carries this server, the current accept listener and the shared executor. doPreStart must run
 * before anything else that touches the endpoint, because that field stays null until then.
 */
package jeus.transport.jeus;

import java.net.Socket;
import java.util.concurrent.Executor;

import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.helper.IOComponentCreator;
import jeus.net.ConnectionListener;
import jeus.net.ConnectionListenerFactory;
import jeus.net.Endpoint;
import jeus.net.SocketID;
import jeus.net.SocketStream;
import jeus.transport.LifeCycleSupport;
import jeus.transport.TransportAcceptListener;
import jeus.transport.TransportException;
import jeus.transport.TransportServer;
import jeus.transport.unification.UnifiedTransportServer;

public class JEUSTransportServer extends LifeCycleSupport implements TransportServer, ConnectionListenerFactory {
	// Configuration
	private final JEUSTransportConfig config;

	// Managed variables
	private TransportAcceptListener acceptListener;
	/**
	 * Every JEUSServerTransport this server creates shares this executor, which doPreStart sets to
	 * either the configured thread pool or an inline executor.
	 */
	private Executor executor;

	private Endpoint endpoint;

	public JEUSTransportServer(JEUSTransportConfig config) {
		this.config = config;
	}

	/**
	 * The listener is read when each connection listener is created, so one set later applies only
	 * to transports created after the call.
	 */
	public void setAcceptListener(TransportAcceptListener acceptListener) {
		this.acceptListener = acceptListener;
	}

	protected void doPreStart(Object... params) throws Throwable {
		// A missing name fails startup with a TransportException before any socket or endpoint is
		// built.
		if (config.getName() == null) {
			throw new TransportException("Name is a mendatory property to create JEUS Transport.");
		}

		SocketID sid = config.createSocketID();
		IOComponentCreator ioComponentCreator;
		// A SocketID with a virtual ID goes through the unified transport server path; otherwise
		// the config supplies its own IO component creator.
		if (sid.getVirtualID() != null) {
			ioComponentCreator = UnifiedTransportServer.createIOComponentCreator(config.getName(), sid);
		} else {
			ioComponentCreator = config.createIOComponentCreator();
		}
		StreamContentHandlerCreator contentHandlerCreator = config.createStreamContentHandlerCreator();
		int backlog = config.getBacklog();
		int selectorCount = config.getNonBlockingSelectorCount();
		boolean useDualSelector = config.isNonBlockingUseDualSelector();
		if (config.getUseThreadPool()) {
			executor = config.createTransportThreadPool();
		} else {
			// Without a thread pool, each command runs synchronously on the thread that submits
			// it.
			executor = new Executor() {

				@Override
				public void execute(Runnable command) {
					command.run();
				}
			};
		}

		// The virtual-ID endpoint is built without the SSL settings, selector count or
		// dual-selector flag that the plain endpoint takes.
		if (sid.getVirtualID() != null) {
			endpoint = new Endpoint(config.getName(), sid, contentHandlerCreator, this, backlog, config
					.isEnablePing(), config.getPingPeriod(), config.getPingTimeout(), config.getSelectorGroupName());
		} else {
			endpoint = new Endpoint(config.getName(), ioComponentCreator, sid, contentHandlerCreator, this, config
					.getSSLConfig(), backlog, selectorCount, useDualSelector, config.isEnablePing(),
					config.getPingPeriod(), config.getPingTimeout(), config.getSelectorGroupName());
		}
	}

	@Override
	protected void doStart(Object[] params) throws Throwable {
		endpoint.export();
	}

	public ConnectionListener createConnectionListener(Socket socket, SocketID remote) {
		JEUSTransportConfig tconfig = new JEUSTransportConfig();
		String host = null;
		int port;
		String localHost;
		int localPort;
		// A null socket gets a placeholder remote side of localhost port 0, and its local side
		// comes from the endpoint's own socket ID.
		if (socket == null) {
			host = "localhost";
			port = 0;
			localHost = endpoint.getMySocketID().getHost();
			localPort = endpoint.getMySocketID().getBasePort();
		} else {
			host = socket.getInetAddress().getHostAddress();
			port = socket.getPort();
			localHost = socket.getLocalAddress().getHostAddress();
			localPort = socket.getLocalPort();
		}
		tconfig.setHost(host);
		tconfig.setPort(port);
		tconfig.setLocalHost(localHost);
		tconfig.setLocalPort(localPort);

		return new JEUSServerTransport(tconfig, this, acceptListener, executor);
	}

	public int getConnectionCount() {
		SocketStream[] socketStreams = endpoint.getSocketStreams();
		// A null stream array counts as zero connections.
		if (socketStreams == null) {
			return 0;
		} else {
			return socketStreams.length;
		}
	}

	protected void doPreStop(Object... params) throws Throwable {
		// The acceptor is destroyed in the pre-stop phase, before doStop unexports the endpoint.
		endpoint.destroyAcceptor();
	}

	protected void doStop(Object[] params) throws Throwable {
		endpoint.unexport();
	}

	public String toString() {
		return config != null ? config.getName() : super.toString();
	}
}
