/*
 * Keeps one NIO selector and one WebtoB transport per host and port, shared by every internal
 * client id registered for that endpoint, and hands write bundles to the transport of their id.
 * register must run for an id before offer uses it, because offer looks the transport up by id.
 * unregister stops a transport once no id maps to it, and destroys the selector when the map
 * becomes empty. offer waits up to the bundle's timeout for the transport to connect, woken
 * through connectionRegistered, then sends with the time that is left.
 */
package jeus.servlet.webtob.upgrade;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.ServletLoggers;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.transport.ConnectionListener;
import jeus.servlet.webtob.transport.WebtoBTransport;
import jeus.servlet.webtob.transport.WebtoBTransportConfig;
import jeus.servlet.webtob.transport.WebtoBTransportFactory;
import jeus.util.logging.JeusLogger;
import jeus.util.properties.JeusNetProperties;

public class WriteManager implements ConnectionListener {
	protected static final JeusLogger logger = ServletLoggers.getLogger(WriteManager.class.getName());

	/**
	 * Class initialization runs once, so the single instance is built on the first getInstance
	 * call.
	 */
	private static class Holder {
        private static final WriteManager instance = new WriteManager();
    }

	private NIOSelector selector;
	/**
	 * Several ids can map to the same transport object, which is why unregister checks
	 * containsValue before stopping one.
	 */
	private ConcurrentHashMap<InternalClientId, WebtoBTransport> transportMap = new ConcurrentHashMap<InternalClientId, WebtoBTransport>();

	private WriteManager() {
	}

	public static WriteManager getInstance() {
	    return Holder.instance;
	}

	public synchronized void register(final InternalClientId internalClientId, final WebtoBConnection wtbConnection) {
		if (logger.isLoggable(JeusMessage_WebContainer5._5702_LEVEL)) {
			logger.log(JeusMessage_WebContainer5._5702_LEVEL, JeusMessage_WebContainer5._5702, internalClientId);
		}

		try {
			// create selector only once
			if (transportMap.isEmpty()) {
				if (logger.isLoggable(JeusMessage_WebContainer5._5700_LEVEL)) {
					logger.log(JeusMessage_WebContainer5._5700_LEVEL, JeusMessage_WebContainer5._5700);
				}
				// The selector exists only while the map is non-empty, because unregister destroys
				// it and sets it to null when the last id leaves.
				if (selector == null) {
					selector = new NIOSelector("WriteManager-selector", JeusNetProperties.SELECT_TIMEOUT, 0L);
					selector.start();
				}
			}

        	// find out existing transport
			for (WebtoBTransport existingTransport : transportMap.values()) {
				WebtoBTransportConfig existingConfig = (WebtoBTransportConfig)existingTransport.getTransportConfig();
				if (existingConfig.getHost().equals(wtbConnection.getHost()) &&
					existingConfig.getPort() == wtbConnection.getPort()) {
					transportMap.put(internalClientId, existingTransport);
					return;
				}
			}

        	// create new transport
            WebtoBTransportFactory factory = new WebtoBTransportFactory();
            WebtoBTransportConfig newConfig = (WebtoBTransportConfig)factory.createTransportConfig(wtbConnection.getHost()+":"+wtbConnection.getPort());
            newConfig.setSelector(selector);
            newConfig.setSSLContext(wtbConnection.getManager().getSSLContext());
			newConfig.setServerName(wtbConnection.getManager().getServerName());
			newConfig.setRoutingId(wtbConnection.getManager().getRoutingId());
			newConfig.setRoutingName(wtbConnection.getManager().getRoutingName());
			// Registering this manager as listener lets connectionRegistered wake callers blocked
			// in offer.
			newConfig.setConnectionListener(this);
			WebtoBTransport newTransport = (WebtoBTransport)factory.connect(newConfig);
			newTransport.start();

			transportMap.put(internalClientId, newTransport);
		} catch (Throwable t) {
			// The id is put into the map only after connect and start succeed, so a failure leaves
			// no entry for it.
			throw new RuntimeException(t);
		}
	}

	public synchronized void unregister(InternalClientId internalClientId) {
		// A transport that no other id uses any more is stopped, which closes its connection.
		WebtoBTransport transport = transportMap.remove(internalClientId);
		if (transport != null && !transportMap.containsValue(transport)) {
			try {
				transport.stop();
			} catch (Throwable ignore) {
			}
		}
		if (logger.isLoggable(JeusMessage_WebContainer5._5703_LEVEL)) {
			logger.log(JeusMessage_WebContainer5._5703_LEVEL, JeusMessage_WebContainer5._5703, internalClientId);
		}

		if (transportMap.isEmpty()) {
			if (logger.isLoggable(JeusMessage_WebContainer5._5701_LEVEL)) {
				logger.log(JeusMessage_WebContainer5._5701_LEVEL, JeusMessage_WebContainer5._5701);
			}
			selector.destroySelector();
			selector = null;
		}
	}

	public void offer(WriteBundle writeBundle) {
		InternalClientId internalClientId = writeBundle.getInternalClientId();
		WebtoBTransport transport = transportMap.get(internalClientId);

		long timeout = writeBundle.getTimeOut();
		long consumed = 0;
		// The monitor of the transport, not of the manager, is held, so it pairs with notifyAll in
		// connectionRegistered.
		synchronized (transport) {
			if (transport.isConnected() == false) {
				long start = System.currentTimeMillis();
				// A timeout of zero or less skips waiting entirely, and the send gets no time.
				while (consumed < timeout) {
	                try {
	                	// Waits only for the time left, e.g. with a timeout of 5000 and 1200
	                	// consumed it waits 3800.
	                	transport.wait(timeout-(int)consumed);
	    			} catch (InterruptedException e) {
	    			}
					// The state is checked again after each wake, since a wake can be an interrupt
					// or spurious.
					if (transport.isConnected() == true) {
						break;
					}
					consumed = System.currentTimeMillis() - start;
				}
			}
		}

		if (transport.isConnected() == false) {
			// Failures go to the bundle's handler instead of being thrown to the caller.
			writeBundle.getHandler().failed(new IOException());
			return;
		}

		try {
			transport.send(writeBundle.getBuffers(), timeout-consumed, writeBundle.getHandler());
		} catch (IOException ex) {
			writeBundle.getHandler().failed(ex);
		}
	}

	@Override
	public void connectionRegistered(WebtoBTransport transport) {
		synchronized (transport) {
			// Wakes every offer waiting on this transport.
			transport.notifyAll();
		}
	}

	/**
	 * Nothing is notified on close, so waiting offers run until their timeout.
	 */
	@Override
	public void connectionClosed(Exception exception, WebtoBTransport transport) {
	}

}
