/*
 * Idle-timeout policy for a CWDP connection that pings the peer before dropping it. Each timeout
 * either spends one of RETRY_COUNT retries and writes a Ping, or, once no retries are left,
 * unregisters the handler from the client manager. pong() restores the full budget, so a peer that
 * keeps answering keeps being pinged rather than dropped.
 */
package jeus.servlet.connection.unified.cwdp;

import java.io.IOException;

import jeus.io.handler.TimeoutAction;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.logging.JeusLogger;

public class CWDPTimeoutAction
implements TimeoutAction {

	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.servlet.connection.unified.cwdp");
	
	/**
	 * With 2, two silent timeouts send two pings, and the third unregisters the handler.
	 */
	private static final int RETRY_COUNT = 2;
	
	private CWDPClientManager clientManager;
	private int retryLeft;
	
	public CWDPTimeoutAction(CWDPClientManager clientManager) {
		this.clientManager = clientManager;
		retryLeft = RETRY_COUNT;
	}
	
	/**
	 * Returns true when the handler was unregistered or the ping could not be written, and false
	 * after a ping is sent. The cast requires the timeout holder to be an NIOStreamHandler.
	 */
	public boolean runTimeout(IdleTimeoutHolder timeoutHolder) {
        NIOStreamHandler handler = (NIOStreamHandler) timeoutHolder;
		if(retryLeft <= 0)
		{
			if (logger.isLoggable(JeusMessage_WebContainer0._1780_LEVEL)) {
				logger.log(JeusMessage_WebContainer0._1780_LEVEL, JeusMessage_WebContainer0._1780, handler);
			}
			clientManager.unregister(handler);
			return true;
		}
		
		// The retry is spent before the write, so a failed write still uses one up.
		retryLeft--;
		CWDPMessage.Ping pingMessage = new CWDPMessage.Ping();
		try{
			if (logger.isLoggable(JeusMessage_WebContainer0._1779_LEVEL)) {
				logger.log(JeusMessage_WebContainer0._1779_LEVEL, JeusMessage_WebContainer0._1779, pingMessage, handler);
			}
			handler.write(new CWDPMessage.Ping().getMessageByte());
		}catch(IOException e)
		{
			if (logger.isLoggable(JeusMessage_WebContainer0._1774_LEVEL)) {
				logger.log(JeusMessage_WebContainer0._1774_LEVEL, JeusMessage_WebContainer0._1774, pingMessage, handler, e);
			}
			// A write failure returns true without unregistering the handler.
			return true;
		}
		return false;
	}
	
	/**
	 * Called when the peer answers; it resets the budget so the next timeouts ping again.
	 */
	public void pong()
	{
		retryLeft = RETRY_COUNT;
	}
}
