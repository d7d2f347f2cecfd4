/*
 * Base for handlers of one client SocketChannel. It opens and registers the channel, connects
 * without blocking, queues writes made before the connection completes, and reconnects after
 * failures. A pending connect registers OP_CONNECT plus the configured interest, and onConnect
 * then drops OP_CONNECT and replays writeQueue. onError closes the channel and, when keep-alive is
 * on or the error is a ConnectException, calls reconnect. reconnect opens a fresh channel and
 * calls connect again, bounded by reconnectCount.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.LinkedList;
import java.util.Queue;

public abstract class SocketChannelEventHandler extends ChannelEventHandler {
	/**
	 * Set by init; reused by connect and onConnect as the channel's steady interest set.
	 */
	private int interestOps;
	/**
	 * True when connect finished inside connect(); onConnect then has no OP_CONNECT to drop and no
	 * queue to flush.
	 */
	private boolean isConnectedImmediately;
	/**
	 * Created only on the pending-connect path; it holds writes made before the connection is up.
	 */
	protected Queue<WriteQueueElement> writeQueue;

	/**
	 * Holds the arguments of one deferred write call so that onConnect can replay it in order.
	 */
	protected class WriteQueueElement {
		private Object data;
		private UserContext userContext;
		private long requestId;
		
		public WriteQueueElement(Object data, UserContext userContext, long requestId) {
			setData(data);
			setUserContext(userContext);
			setRequestId(requestId);
		}
		public Object getData() {
			return this.data;
		}
		public UserContext getUserContext() {
			return this.userContext;
		}
		public long getRequestId() {
			return requestId;
		}
		public void setData(Object data) {
			this.data = data;
		}
		public void setUserContext(UserContext userContext) {
			this.userContext = userContext;
		}
		public void setRequestId(long requestId) {
			this.requestId = requestId;
		}
	}

	/**
	 * Target of reconnect; set by connect and by setChannel for channels that are already
	 * connected.
	 */
	private SocketAddress remoteAddress;
	protected String remoteIp;
	protected int remotePort;
	/**
	 * A negative value allows unlimited attempts, zero none, and a positive value that many per
	 * cycle.
	 */
	private int reconnectCount;
	private boolean tryingReconnect = false;
	/**
	 * Attempts in the current cycle; it is only counted up when reconnectCount is positive.
	 */
	private int currentReconnectTry;

	public SocketChannelEventHandler() {
		super();
	}

	public SocketChannelEventHandler(AbstractSelectableChannel channel) {
		setChannel(channel);
	}
	
    @Override
	public void init(int interestOps) throws IOException {
    	// A channel is opened only when none is set, so a handler built around an accepted channel
    	// keeps it.
    	if (getChannel() == null) {
    		setChannel(SocketChannel.open());
    		getChannel().configureBlocking(false);
    	}
    	
        this.interestOps = interestOps;

        try {
        	SocketChannel socket = (SocketChannel)getChannel();
        	
    		if (socket == null) {
    			logger.warning("SocketChannelEventHandler {0} called \"init\" method before calling \"setChannel\" Method. Something wrong can be happend!", new Object[] { this.getClass().getName() });
    		} else if(!socket.isRegistered()) {
    	        int channelId = ChannelManager.register(socket, this, interestOps);
    	        setChannelID(channelId);
    		}
		} catch (Throwable t) {
			logger.severe("SocketChannelEventHandler {0} is failed to initialize!", new Object[] { this.getClass().getName(), t });
		}
	}
    

	@Override
	public void connect(SocketAddress socketAddress, Object values) {
		SocketChannel socketChannel = (SocketChannel)getChannel();
		
		if (socketChannel.isConnected()) {
			return;
		}
		
		try {
			remoteAddress = socketAddress;
			// Only the first connect starts a cycle, so the connect call made inside reconnect
			// does not reset the counter.
			if (!tryingReconnect) {
				enableReconnect();
			}

			socketChannel.configureBlocking(false);
			// connect returns true when the connection completes at once; the channel then gets
			// the plain interest and onConnect runs directly.
			if (socketChannel.connect(socketAddress)) {
				int channelID = ChannelManager.register(getChannel(), this, interestOps);
				setChannelID(channelID);
				isConnectedImmediately = true;
				onConnect(getChannel());
			} else {
		        // Otherwise OP_CONNECT is added to the interest set and writes are queued until
		        // onConnect.
		        int channelID = ChannelManager.register(getChannel(), this, SelectionKey.OP_CONNECT | interestOps);
		        setChannelID(channelID);
		        isConnectedImmediately = false;
		        writeQueue = new LinkedList<>();
			}
		} catch (IOException t) {
			logger.severe("SocketChannelEventHandler {0} is failed to connect!", new Object[] { this.getClass().getName(), t });
			// A connect that fails at once is retried only with keep-alive on and attempts left.
			if (isKeepAlive()) {
				if (getReconnectCount() < 0
						|| currentReconnectTry < getReconnectCount()) {
					reconnect(t);
				}
			}
		}
	}

	public void close() {
		onClose(getChannel());
	}
	
	@Override
	public void onConnect(AbstractSelectableChannel channel) {
		// A successful connect ends the retry cycle and resets the counter, so a later lost
		// connection starts a fresh cycle.
		tryingReconnect = false;
		currentReconnectTry = 0;
		if (!isConnectedImmediately) {
			try {
				setChannel(channel);
				// Restores the interest to interestOps alone, dropping the OP_CONNECT added in
				// connect.
				ChannelManager.update(getChannel(), interestOps);
				if (writeQueue != null) {
					while (!writeQueue.isEmpty()) {
						WriteQueueElement element = writeQueue.poll();
						// The channel is connected now, so each replayed write goes straight to
						// super.write in queue order.
						write(element.getData(), element.getUserContext(), element.getRequestId());
					}
					writeQueue.clear();
					writeQueue = null;
				}
			} catch (IOException e) {
				logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onConnect", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), e });
			}
		}
	}
	
	@Override
	public void write(Object data, UserContext userContext, long requestId) {
		SocketChannel socketChannel = (SocketChannel)getChannel();
		
		if (socketChannel.isConnected()) {
			super.write(data, userContext, requestId);
		} else {
			writeQueue.add(new WriteQueueElement(data, userContext, requestId));
		}
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable t) {
		if (t instanceof CancelledKeyException) {// 상대방이 접속을 끊었습니다.
			logger.severe("[SocketChannelEventHandler][{0}][{1}] Opposite side closed the connection", new Object[] { this.getClass().getSimpleName(), getRemoteAddress() });
		} else {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble at multiplexer...",
				new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), t });
		}
		
		try {
			if(getChannel() != null) {
				// Closing unregisters the channel and clears it before any new one is opened.
				close();	// channelEventHandler onClose event 발생
			}
			// A ConnectException triggers a retry even without keep-alive.
			if (isKeepAlive() || t instanceof ConnectException) {
				if (tryingReconnect) {
					// With a positive limit, the cycle ends once it is reached: with a count of 3,
					// after the third attempt currentReconnectTry is 3 and retrying stops.
					if (getReconnectCount() >= 0
						 && currentReconnectTry >= getReconnectCount()) {
						tryingReconnect = false;
					} else {
						reconnect(t);
					}
				} else {
					if (getReconnectCount() < 0
						 || currentReconnectTry < getReconnectCount()) {
						// A fresh cycle starts with the counter at zero.
						enableReconnect();
						reconnect(t);
					}
				}
			}
		} catch (Exception e) {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onError", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(),e });
		}
	}
	
	public void onClose(AbstractSelectableChannel channel) {
		try {
    		// Only a registered channel is unregistered and cleared; an unregistered one is left
    		// as set.
    		if (channel != null && channel.isRegistered()) {
				ChannelManager.unregister(channel, true);
				setChannel(null);
			}
		} catch (IOException e) {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onClose", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), e });
		}
	}

	@Override
	public void setChannel(AbstractSelectableChannel channel) {
		if (channel != null) {
			try {
				setRemoteAddress(channel);
			} catch (IOException e) {
				throw new RuntimeException();
			}								
		}
		super.setChannel(channel);
	}
	
	
	protected void enableReconnect() {
		tryingReconnect = true;
		currentReconnectTry = 0;
	}
	
	
	/**
	 * Returns at once outside a cycle or when the positive limit is hit. Otherwise it counts the
	 * attempt, closes the old channel, and calls connect on a new non-blocking channel toward the
	 * stored address.
	 */
	public void reconnect(Throwable exception) {
		if (!tryingReconnect
			 || currentReconnectTry == getReconnectCount()) {
			return;
		}		
		
		if (getReconnectCount() > 0) {
			currentReconnectTry++;
			logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(), exception });
		} else {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, exception });
		}
		try {
			if (getChannel() != null
					&& getChannel().isOpen()) {
				this.close();
			}
			// Reconnect를 위하여, 새로운 SocketChannel을 생성해온다.
			SocketChannel channel = SocketChannel.open();
			channel.configureBlocking(false);
			setChannel(channel);
			
			connect((InetSocketAddress)getRemoteAddress(), null);
		} catch (IOException t) {
			// A failure to open the new channel is only logged; nothing here schedules another
			// attempt.
			if (getReconnectCount() > 0) {
				logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(), exception });
			} else {
				logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}", new Object[] { this.getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, exception });
			}
		}
	}

	protected void setRemoteAddress(AbstractSelectableChannel channel) throws IOException {
		// Only a connected SocketChannel with a resolved address updates these fields; otherwise
		// the earlier values stay.
		if (channel instanceof SocketChannel) {
			if (((SocketChannel)channel).isConnected()) {
				SocketChannel socket = (SocketChannel)channel;
				InetSocketAddress address = ((InetSocketAddress)socket.getRemoteAddress());
				if (socket != null
					 && address != null
					 && address.getAddress() != null) {
					this.remoteAddress = address;
					this.remoteIp = address.getAddress().getHostAddress();
					this.remotePort = address.getPort();
				}
			}
		}
	}
	
	public String getRemoteIp() {
		return this.remoteIp;
	}

	public int getRemotePort() {
		return this.remotePort;
	}

	@Override
	public SocketAddress getRemoteAddress() {
		return this.remoteAddress;
	}

	public int getReconnectCount() {
		return this.reconnectCount;
	}
	
	@Override
	public void setReconnectCount(int reconnectCount) {
		this.reconnectCount = reconnectCount;
	}
}
