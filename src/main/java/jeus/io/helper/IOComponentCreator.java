/*
 * Builds the networking pieces of one setup (selectors, NIO stream handlers, acceptors and
 * connectors) according to a selector type fixed at construction. That type decides the branch
 * every factory method takes. Stream handlers are built only for NON_BLOCKING. Acceptors and
 * connectors also serve BLOCKING_SOCKET. The optional SSL configuration, executor and write
 * thresholds given to the constructors are kept in fields and reused by each stream handler
 * created later. Selector and blocking acceptor creation can retry in a loop, passing the running
 * failure count to IOHelper.handleNetworkFailure after each IOException.
 */
package jeus.io.helper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import jeus.io.Acceptor;
import jeus.io.Connector;
import jeus.io.MultipleAcceptor;
import jeus.io.Selector;
import jeus.io.SingleAcceptor;
import jeus.io.SocketListener;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.blocking.SSLSocketAcceptor;
import jeus.io.impl.blocking.SSLSocketConnector;
import jeus.io.impl.blocking.SocketAcceptor;
import jeus.io.impl.blocking.SocketConnector;
import jeus.io.impl.local.LocalStreamHandler;
import jeus.io.impl.nio.ChannelConnector;
import jeus.io.impl.nio.JeusSocketChannel;
import jeus.io.impl.nio.NIOSelector;
import jeus.io.impl.nio.NonBlockingChannelAcceptor;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.io.impl.nio.handler.SSLSocketChannel;
import jeus.io.protocol.message.ContentHandlerCreator;
import jeus.net.IOHelper;
import jeus.net.log.JeusMessage_Network;
import jeus.transport.unification.UnifiedTransportSocket;
import jeus.transport.unification.WrappedSSLSocket;
import jeus.util.JeusRuntimeException;
import jeus.util.logging.JeusLogger;
import jeus.util.pool.ManagedThreadPoolFactory;
import jeus.util.properties.JeusNetProperties;
import jeus.util.protocol.ssl.SSLConfig;

public class IOComponentCreator {
	private final static JeusLogger logger = (JeusLogger) JeusLogger.getLogger(IOComponentCreator.class);
	
	/**
	 * Selector type codes, matched by equality in the factory methods. No method here has a branch
	 * for LOCAL. Stream handler and connector creation reject it, while createAcceptor treats it
	 * like NON_BLOCKING.
	 */
	public static final int NON_BLOCKING = 1;
	@Deprecated
	public static final int BLOCKING_SOCKET = 2;
	public static final int LOCAL = 4;

	/**
	 * Chooses the branch in createStreamHandler, createAcceptor, createConnector and
	 * createUnifiedTransportConnector. It is set once and never changes.
	 */
	protected final int selectorType;
	private final String creatorName;
	/**
	 * Write thresholds handed unchanged to each NIOStreamHandler built by the instance methods,
	 * unless a caller bypasses them.
	 */
	private final int writeLimit;
	private final int writeRestart;
	private final int writeRepeat;

	/**
	 * Set only by the SSL constructors. When it is non-null, NON_BLOCKING stream handlers over
	 * plain sockets get an SSL engine and a wrapped socket.
	 */
	private SSLConfig sslConfig;
	/**
	 * Null unless an executor constructor is used. In that case the system managed thread pool is
	 * used for stream handlers.
	 */
	private ExecutorService executorService;

	/**
	 * Takes its write thresholds from JeusNetProperties and has no SSL configuration or executor.
	 */
	public IOComponentCreator(int selectorType, String creatorName) {
		this(selectorType, creatorName, JeusNetProperties.WRITE_LIMIT, JeusNetProperties.WRITE_RESTART, JeusNetProperties.WRITE_REPEAT_COUNT);
	}

	/**
	 * The other constructors delegate first and then set the extra field, so the delegated
	 * constructor always leaves sslConfig and executorService null.
	 */
	public IOComponentCreator(int selectorType, String creatorName, ExecutorService executorService) {
		this(selectorType, creatorName);
		this.executorService = executorService;
	}

	public IOComponentCreator(int selectorType, String creatorName, int writeLimit, int writeRestart, int writeRepeat) {
		this.selectorType	= selectorType;
		this.creatorName	= creatorName;
		this.writeLimit		= writeLimit;
		this.writeRestart	= writeRestart;
		this.writeRepeat	= writeRepeat;
	}
	
	public IOComponentCreator(int selectorType, String creatorName, int writeLimit, int writeRestart, int writeRepeat, ExecutorService executorService) {
		this(selectorType, creatorName, writeLimit, writeRestart, writeRepeat);
		this.executorService = executorService;
	}

	public IOComponentCreator(int selectorType, String creatorName, SSLConfig sslConfig) {
		this(selectorType, creatorName);
		this.sslConfig = sslConfig;
	}

	public IOComponentCreator(int selectorType, String creatorName, int writeLimit, int writeRestart, int writeRepeat, SSLConfig sslConfig) {
		this(selectorType, creatorName, writeLimit, writeRestart, writeRepeat);
		this.sslConfig = sslConfig;
	}

	public IOComponentCreator(int selectorType, String creatorName, SSLConfig sslConfig, ExecutorService executorService) {
		this(selectorType, creatorName, sslConfig);
		this.executorService = executorService;
	}

	/**
	 * Uses the configured select timeout and a keep-alive timeout of 0.
	 */
	public Selector createSelector(String name, int selectNum, boolean useDualSelector) throws IOException {
		return createSelector(name, selectNum, useDualSelector, JeusNetProperties.SELECT_TIMEOUT, 0);
	}

	public Selector createSelector(String name, int selectNum, boolean useDualSelector, long selectTimeout, long keepAliveTimeout) throws IOException {
		return createSelector(name, selectNum, useDualSelector, selectTimeout, keepAliveTimeout, JeusNetProperties.NETWORK_INITIALIZE_RETRY);
	}

	/**
	 * A null name falls back to the creator name. With retry enabled, each IOException increments
	 * failedCount and goes to IOHelper.handleNetworkFailure. The loop ends only by returning a
	 * selector or by an exception escaping that call. A success after at least one failure logs
	 * message 315.
	 */
	public Selector createSelector(String name, int selectNum, boolean useDualSelector, long selectTimeout, long keepAliveTimeout, boolean enableInternalRetry) throws IOException {
		if (name == null) {
			name = creatorName;
		}

		if (enableInternalRetry) {
			int failedCount = 0;

			while (true) {
				try {
					Selector selector = createSelectorInternal(name, selectNum, useDualSelector, selectTimeout,	keepAliveTimeout);

					if ((failedCount > 0) && (logger.isLoggable(JeusMessage_Network._315_LEVEL))) {
						logger.log(JeusMessage_Network._315_LEVEL, JeusMessage_Network._315);
					}

					return selector;
				} catch (IOException e) {
					failedCount++;
					IOHelper.handleNetworkFailure(failedCount, e, true);
				}
			}
		} else {
			return createSelectorInternal(name, selectNum, useDualSelector, selectTimeout,	keepAliveTimeout);
		}
	}
	
	/**
	 * More than one selector gives a MultiSelectorWrapper over selectNum children. For example, 4
	 * with dual selectors gives four DualSelectorWrappers. A value of 0 or 1 gives a single
	 * DualSelectorWrapper or NIOSelector.
	 */
	private Selector createSelectorInternal(String name, int selectNum, boolean useDualSelector, long selectTimeout, long keepAliveTimeout) throws IOException {
		if (selectNum > 1) {
			return new MultiSelectorWrapper(name, selectNum, useDualSelector, selectTimeout, keepAliveTimeout);
		}
		
		return useDualSelector ? new DualSelectorWrapper(name, selectTimeout, keepAliveTimeout) : new NIOSelector(name, selectTimeout, keepAliveTimeout);
	}

	/**
	 * Falls back to the system managed thread pool when no executor was given at construction.
	 */
	public NIOStreamHandler createStreamHandler(Socket socket, StreamContentReceiver myObjectReceiver, StreamContentHandlerCreator handlerCreator) throws IOException {
		return createStreamHandler(socket, myObjectReceiver, handlerCreator, 
				(executorService != null) ? executorService : ManagedThreadPoolFactory.getSystemThreadPool(), writeLimit, writeRestart, writeRepeat);
	}

	/**
	 * Wraps the class loader in a ContentHandlerCreator and otherwise behaves like the
	 * handler-creator variant.
	 */
	public NIOStreamHandler createStreamHandler(Socket socket, StreamContentReceiver myObjectReceiver, ClassLoader loader) throws IOException {
		return createStreamHandler(socket, myObjectReceiver, new ContentHandlerCreator(loader),
				(executorService != null) ? executorService : ManagedThreadPoolFactory.getSystemThreadPool(), writeLimit, writeRestart, writeRepeat);
	}

	public NIOStreamHandler createStreamHandler(Socket socket, StreamContentReceiver myObjectReceiver, StreamContentHandlerCreator handlerCreator, ExecutorService managedThreadPool) throws IOException {
		return createStreamHandler(socket, myObjectReceiver, handlerCreator, managedThreadPool, writeLimit, writeRestart, writeRepeat);
	}


	/**
	 * Returns null when the socket has no NIO channel, which Socket.getChannel reports for sockets
	 * not opened from a SocketChannel. A non-null engine yields an SSLSocketChannel. The
	 * ALPN-aware constructor is used only for a non-empty protocol list. A null engine gives a
	 * plain JeusSocketChannel.
	 */
	public static JeusSocketChannel createJeusSocketChannel(Socket socket, final SSLEngine sslEngine, 
			final List<String> alpnList, final ExecutorService managedThreadPool) throws IOException {
		final JeusSocketChannel jeusNetworkChannel;
		
		if (socket.getChannel() == null) {
			return null;
		}

		if (sslEngine != null) {
			if (alpnList == null || alpnList.isEmpty()) {
				jeusNetworkChannel = new SSLSocketChannel(socket, sslEngine, managedThreadPool);
			} else {
				jeusNetworkChannel = new SSLSocketChannel(socket, sslEngine, alpnList, managedThreadPool);
			}
		} else {
			jeusNetworkChannel = new JeusSocketChannel(socket);
		}
		
		return jeusNetworkChannel;
	}

	/**
	 * Only NON_BLOCKING is supported. A UnifiedTransportSocket already owns its channel, so that
	 * channel is reused and sslConfig is ignored. Otherwise, with an SSL configuration, a fresh
	 * engine gets the configured properties and its handshake is begun. Then the socket variable
	 * is replaced by a WrappedSSLSocket, so the handler receives the wrapped socket rather than
	 * the raw one.
	 */
	private NIOStreamHandler createStreamHandler(Socket socket, StreamContentReceiver contentReceiver, StreamContentHandlerCreator creator, 
			ExecutorService managedThreadPool, int writeLimitBytes, int writeRestartBytes, int writeRepeat) throws IOException {

		final JeusSocketChannel jeusSocketChannel;
		switch (selectorType) {
			case NON_BLOCKING:
				if (socket instanceof UnifiedTransportSocket) {
					jeusSocketChannel = ((UnifiedTransportSocket) socket).getJeusSocketChannel();
				} else if (sslConfig != null) {
					SSLContext sslContext = sslConfig.getSSLContext();
					SSLEngine sslEngine = sslContext.createSSLEngine();
					sslConfig.setSSLPropertiesOnEngine(sslEngine);

					sslEngine.beginHandshake();

					socket = new WrappedSSLSocket(socket, sslEngine);
					jeusSocketChannel = new SSLSocketChannel(socket, sslEngine, managedThreadPool);
				} else {
					jeusSocketChannel = new JeusSocketChannel(socket);
				}
				return new NIOStreamHandler(socket, jeusSocketChannel, contentReceiver, creator,
						writeLimitBytes, writeRestartBytes, writeRepeat);
			// Every other type, including BLOCKING_SOCKET and LOCAL, fails with an unchecked
			// exception.
			default:
				throw new RuntimeException("unsupported selector type : " + selectorType);
		}
	}
	
	/**
	 * Does not check selectorType, SSL configuration or write thresholds; only the receiver and
	 * creator are used.
	 */
	public StreamHandler createLocalStreamHandler(StreamContentReceiver myObjectReceiver, StreamContentHandlerCreator handlerCreator) throws IOException {
		return new LocalStreamHandler(myObjectReceiver, handlerCreator);
	}

	public Acceptor createAcceptor(String listenHost, int port, SocketListener listener, SSLContext sslContext, SSLConfig sslconf, int backlog) throws IOException {
		return createAcceptor(listenHost, port, listener, sslContext, sslconf, backlog, JeusNetProperties.NETWORK_INITIALIZE_RETRY);
	}

	/**
	 * All addresses of listenHost are resolved and collected into a set, so duplicates are bound
	 * once. BLOCKING_SOCKET builds one single acceptor per address under a MultipleAcceptor. Every
	 * other type hands the whole set to one NonBlockingChannelAcceptor, which ignores the SSL
	 * arguments and the retry flag.
	 */
	public Acceptor createAcceptor(String listenHost, int port, SocketListener listener, SSLContext sslContext, SSLConfig sslconf, int backlog, boolean enableInternalRetry) throws IOException {
		Set<InetAddress> addressSet = new HashSet<>();
		Collections.addAll(addressSet, InetAddress.getAllByName(listenHost));

		if (selectorType == BLOCKING_SOCKET) {
			MultipleAcceptor multipleAcceptor = new MultipleAcceptor(port);
			for (InetAddress addr : addressSet) {
				multipleAcceptor.addAcceptor(createBlockingSingleAcceptor(addr, port, listener, sslContext, sslconf, backlog, enableInternalRetry));
			}
			return multipleAcceptor;
		}

		return new NonBlockingChannelAcceptor(port, listener, backlog, addressSet);
	}

	/**
	 * Same retry loop as createSelector, applied to each address separately. A failure on one
	 * address is retried before the next address is tried.
	 */
	private SingleAcceptor createBlockingSingleAcceptor(InetAddress addr, int port, SocketListener listener, SSLContext sslContext, SSLConfig sslConfig, int backlog, boolean enableInternalRetry) throws IOException {
		if (enableInternalRetry) {
			int failedCount = 0;

			while (true) {
				try {
					SingleAcceptor acceptor = createBlockingSingleAcceptorInternal(addr, port, listener, sslContext, sslConfig, backlog);

					if ((failedCount > 0) && (logger.isLoggable(JeusMessage_Network._315_LEVEL))) {
						logger.log(JeusMessage_Network._315_LEVEL, JeusMessage_Network._315);
					}

					return acceptor;
				} catch (IOException e) {
					failedCount++;
					IOHelper.handleNetworkFailure(failedCount, e, true);
				}
			}
		} else {
			return createBlockingSingleAcceptorInternal(addr, port, listener, sslContext, sslConfig, backlog);
		}
	}
	
	/**
	 * A non-null SSLContext chooses the SSL acceptor, which also receives sslConfig. Without a
	 * context, sslConfig is not used.
	 */
	private SingleAcceptor createBlockingSingleAcceptorInternal(InetAddress addr, int port, SocketListener listener, SSLContext sslContext, SSLConfig sslConfig, int backlog) throws IOException {
		if (sslContext != null) {
			return new SSLSocketAcceptor(sslContext, sslConfig, port, listener, backlog, addr);
		} else {
			return new SocketAcceptor(port, listener, backlog, addr);
		}
	}
	
	/**
	 * NON_BLOCKING ignores both SSL arguments. BLOCKING_SOCKET uses SSL only when sslContext is
	 * non-null. LOCAL and any other type throw.
	 */
	public Connector createConnector(Object sslContext, SSLConfig sslConfig) {
		switch (selectorType) {
			case NON_BLOCKING:
				return new ChannelConnector();
			case BLOCKING_SOCKET:
				if (sslContext != null) {
					return new SSLSocketConnector(sslContext, sslConfig);
				}
				return new SocketConnector();
			default:
				throw new JeusRuntimeException( "not supported selector here : " + selectorType);
		}
	}
	
	/**
	 * The selector type maps to the connector's blocking flag: NON_BLOCKING gives false and
	 * BLOCKING_SOCKET gives true.
	 */
	public Connector createUnifiedTransportConnector(Selector selector, SSLContext sslContext, SSLConfig sslConfig) {
		switch (selectorType) {
			case NON_BLOCKING:
				return new UnifiedTransportConnector(selector, sslContext, sslConfig, false);
			case BLOCKING_SOCKET:
				return new UnifiedTransportConnector(selector, sslContext, sslConfig, true);
			default:
				throw new JeusRuntimeException("not supported selector here : " + selectorType);
		}
	}
	
	public String getName() {
		return creatorName;
	}
}
