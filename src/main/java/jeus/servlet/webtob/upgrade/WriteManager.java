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

/**
 * Manages NIO connection assigned by WebtoB 
 */
public class WriteManager implements ConnectionListener {
	protected final static JeusLogger logger = ServletLoggers.getLogger(WriteManager.class.getName());
	
	private NIOSelector selector;
	
	private ConcurrentHashMap<InternalClientId, WebtoBTransport> transportMap = new ConcurrentHashMap<InternalClientId, WebtoBTransport>();
	
	/**
	 * Holder idiom: the single instance is built on the first getInstance call, guarded by class
	 * initialisation.
	 */
	private static class Holder {
		private final static WriteManager instance = new WriteManager();
	}
	
	private WriteManager() {
	}
	
	public static WriteManager getInstance() {
		return Holder.instance;
	}

	/**
	 * Registers a client connection. 
	 * 
	 * @param clientId
	 * @param webtobConnection
	 */
	public synchronized void register(InternalClientId clientId, WebtoBConnection webtobConnection) {
		
		if (logger.isLoggable(JeusMessage_WebContainer5._5702_LEVEL)) {
			logger.log(JeusMessage_WebContainer5._5702_LEVEL, JeusMessage_WebContainer5._5702, clientId);
		}
		
		try {
			// The selector is created only when the first client registers and is shared by every
			// transport built here. unregister destroys it once the map is empty again.
			if (transportMap.isEmpty()) {
				if (logger.isLoggable(JeusMessage_WebContainer5._5700_LEVEL)) {
					logger.log(JeusMessage_WebContainer5._5700_LEVEL, JeusMessage_WebContainer5._5700);
				}
	
				if (selector == null) {
					selector = new NIOSelector("WriteManager-selector", JeusNetProperties.SELECT_TIMEOUT, 0);
					selector.start();
				}			
			}
			
			boolean established = false;
			
			// Reuse an existing WebtoBTransport to the same host and port 
			// instead of creating a new NIO connection for this client.
			for (WebtoBTransport transport : transportMap.values()) {
				WebtoBTransportConfig insideConfig = (WebtoBTransportConfig)transport.getTransportConfig();
				// Hosts are compared as strings, so a hostname and its IP address for one server
				// give two separate transports.
				if (insideConfig.getHost().equals(webtobConnection.getHost()) &&
					insideConfig.getPort() == webtobConnection.getPort()) {
					established = true;
					transportMap.put(clientId, transport);
					break;					
				}				
			}
			
			// Settings come from the connection's manager. The listener is this object, so
			// connectionRegistered can wake threads waiting in offer.
			if (! established) {
				WebtoBTransportFactory factory = new WebtoBTransportFactory();
				WebtoBTransportConfig transportConfig = (WebtoBTransportConfig)factory.createTransportConfig(webtobConnection.getHost() + ":" + webtobConnection.getPort());
				transportConfig.setSelector(selector);
				transportConfig.setSSLContext(webtobConnection.getManager().getSSLContext());
				transportConfig.setServerName(webtobConnection.getManager().getServerName());
				transportConfig.setRoutingId(webtobConnection.getManager().getRoutingId());
				transportConfig.setRoutingName(webtobConnection.getManager().getRoutingName());
				transportConfig.setConnectionListener(this);
				
				WebtoBTransport transport = (WebtoBTransport)factory.connect(transportConfig);
				transport.start();
				
				transportMap.put(clientId, transport);
			}
			
		} catch (Throwable throwable) {
			// Every failure, checked or not, leaves as a RuntimeException wrapping the cause.
			throw new RuntimeException(throwable);
		}
	}
	
	/**
	 * This client's mapping is removed. A transport that no other client uses any more is stopped,
	 * which closes its connection; one shared with other clients stays.
	 */
	public synchronized void unregister(InternalClientId clientId) {
		WebtoBTransport transport = transportMap.remove(clientId);
		if (transport != null && !transportMap.containsValue(transport)) {
			try {
				transport.stop();
			} catch (Throwable ignore) {
			}
		}
				
		if (logger.isLoggable(JeusMessage_WebContainer5._5703_LEVEL)) {
			logger.log(JeusMessage_WebContainer5._5703_LEVEL, JeusMessage_WebContainer5._5703, clientId);
		}
		if (transportMap.isEmpty()) {			
			if (logger.isLoggable(JeusMessage_WebContainer5._5701_LEVEL)) {
				logger.log(JeusMessage_WebContainer5._5701_LEVEL, JeusMessage_WebContainer5._5701);
			}
			if (selector != null) {
				selector.destroySelector();
				selector = null;
			}
		}
	}
	
	/**
	 * Waits up to the bundle timeout (ms) for a connection, then gives send the time left.
	 * elapsedTime is updated only after a wake that finds no connection. E.g. timeout 3000, a
	 * fruitless wake at 1000 and a connection at 1500 leave send 2000.
	 */
	public void offer(WriteBundle bundle) {
		InternalClientId clientId = bundle.getInternalClientId();
		WebtoBTransport transport = transportMap.get(clientId);
		
		long waitTimeForConnected = bundle.getTimeOut();
		long beforeTick = 0;
		long elapsedTime = 0;
		synchronized (transport) {
			if (!transport.isConnected()) { // check if client connection is established
				beforeTick = System.currentTimeMillis();
				while (elapsedTime < waitTimeForConnected) {
					try {
						// Interrupts are swallowed; the loop keeps waiting until the deadline.
						transport.wait(waitTimeForConnected - (int)elapsedTime); // wait until the established connection is registered
					} catch (InterruptedException e) {
						//ignored
					}
					if (transport.isConnected()) { // exit while-loop when established connection is ready for use  
						break; // while-loop;
					}
					elapsedTime = System.currentTimeMillis() - beforeTick;
				} // end of while-loop. ready for connection operation 
			}
		} // end of synchronized block
		// A connection that never came is reported to the handler as an IOException, not thrown
		// from offer.
		if (!transport.isConnected()) {
			bundle.getHandler().failed(new IOException()); // reports failure when the connection could not be established 
			return;
		}
		try {
			transport.send(bundle.getBuffers(), waitTimeForConnected - elapsedTime, 
				bundle.getHandler()
			);
		} catch (IOException e) {
			bundle.getHandler().failed(e);
		}
	}
	
	@Override
	public void connectionRegistered(WebtoBTransport transport) {
		// Must lock the same monitor that offer waits on.
		synchronized (transport) {
			transport.notifyAll(); // notify waiting objects when the connection has been established
		}
	}
	
	@Override
	public void connectionClosed(Exception ex, WebtoBTransport transport) {
		
	}
}
