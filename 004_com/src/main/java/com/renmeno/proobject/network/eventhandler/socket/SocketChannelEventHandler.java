/*
 * Drives a non-blocking TCP socket through ChannelManager: it opens and registers the channel,
 * connects, holds writes until the connection completes, and retries failed connects. connect
 * registers the channel for OP_CONNECT with a 30000 ms timeout. The outcome then arrives through
 * onConnect, onError or onTimeout, which share the tryingReconnect, currentReconnectTry and
 * reconnectException state. With keep-alive on, a retry is delayed by registering the source end
 * of a Pipe with a reconnectPeriod timeout; onTimeout then calls reconnect, which calls connect
 * again. Each connect attempt's outcome is reported to ConnectionTryRepository.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.exception.ConnectionTimeoutException;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class SocketChannelEventHandler extends ChannelEventHandler {
	/**
	 * Holds the arguments of one write call made before the socket connected, so onConnect can
	 * replay it, in the same order, through write.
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
			return data;
		}
		public UserContext getUserContext() {
			return userContext;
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
	 * Set by connect from the result of the non-blocking connect call; when true, onConnect skips
	 * replaying writeQueue and re-setting the channel.
	 */
	private boolean isConnectedImmediately;
	/**
	 * Created by connect when the connect does not finish at once; write appends here while the
	 * socket is unconnected, and onConnect drains it and sets it back to null.
	 */
	protected Queue<WriteQueueElement> writeQueue;

	/**
	 * Target used by connect and reconnect; setRemoteAddress overwrites it only from a connected
	 * channel whose peer address is resolved.
	 */
	private SocketAddress remoteAddress;
	protected String remoteIp;
	protected int remotePort;
	
	// connect를 호출한 client channel인지 여부
	private boolean clientChannel = false;
	
	private boolean tryingReconnect = false;
	private int reconnectCount; // 음수는 infinite
	private long reconnectPeriod = 30000L; // ms
	private Throwable reconnectException = null;
	
	/**
	 * reconnect 대기 timeout을 위해 Pipe.SourceChannel이 selector에 등록될 수 있도록
	 * dummy pipe를 생성해서 저장함.
	 * 
	 * SourceChannel을 read 이벤트와 reconnectPeriod timeout으로 등록하여
	 * timeout 시에 onTimeout 핸들러가 수행될 수 있도록 함.
	 */
	private Pipe reconnectTimeoutChannel = null;
	/**
	 * Retries made since enableReconnect set it to 0; onConnect sets it equal to reconnectCount,
	 * so reconnect returns at once until enableReconnect runs again.
	 */
	private int currentReconnectTry;
	public SocketChannelEventHandler() {
		
	}
	
	public SocketChannelEventHandler(AbstractSelectableChannel channel) {
		setChannel(channel);
	}
	
	/**
	 * Opens a fresh non-blocking channel when none is set, records the interest ops, and registers
	 * the channel only if it is not registered yet, storing the returned id. Any failure is logged
	 * and the channel closed instead of rethrowing, so callers see no exception.
	 */
	@Override
	public void init(int ops) throws IOException {
		if (getChannel() == null) {
			this.setChannel(SocketChannel.open());		
			getChannel().configureBlocking(false);
		}
		setInterestOps(ops);
		
		try {
			SocketChannel channel = (SocketChannel) getChannel();
			if (channel == null) {
				logger.warning("SocketChannelEventHandler {0} called \"init\" method before calling \"setChannel\" Method. Something wrong can be happend!", getClass().getName());
			} else if (!channel.isRegistered()) {
				int channelId = ChannelManager.register(channel, this, ops);
				this.setChannelID(channelId);
			}
		} catch(Throwable throwable) {
			logger.severe("SocketChannelEventHandler {0} is failed to initialize!", getClass().getName(), throwable);
			if (getChannel() != null)
				try { 
					getChannel().close();
				} catch (Throwable th) {
					
				}
		}
	}
	
	/**
	 * Starts a non-blocking connect. A target event with a user context is recorded in
	 * ConnectionTryRepository so the outcome can be reported later. An immediate connect registers
	 * with the full interest ops and runs onConnect directly when ProObject is ready; otherwise it
	 * registers for OP_CONNECT. A pending connect registers for OP_CONNECT plus the interest ops
	 * and sets a 30000 ms timeout that ends in onTimeout.
	 */
	@Override
	public void connect(SocketAddress address, Event targetEvent, UserContext userContext, Object selfEvent) {
		clientChannel = true;
		SocketChannel channel = (SocketChannel) getChannel();
		// Connected channels are left alone: nothing is registered and no connect try is recorded.
		if (channel.isConnected()) {
			return;
		}

		if(targetEvent != null && userContext != null) {
			ConnectionTryRepository.registerConnectTry(this, new ConnectionTryRepository.ConnectionTryInfo(targetEvent, userContext, this));
			if (logger.isLoggable(Level.FINER))
				logger.finer("[SocketChannelEventHandler][{0}][{1}->{2}] Trying to connect ...", getClass().getSimpleName(), getRemoteAddress(), getLocalAddress());
		}
		try {
			remoteAddress = address;
			// 최초의 connect 시에도 reconnect하는 프로세스로 동작하도록 enable.
			if (!tryingReconnect) enableReconnect();
			channel.configureBlocking(false);
			// Either result counts as an immediate connect; the non-short-circuit OR evaluates
			// both calls.
			this.isConnectedImmediately = channel.connect(address) | channel.isConnected();
			if (this.isConnectedImmediately) {
				if (ProObject.isReady()) {
						int channelID = ChannelManager.register(getChannel(), this, this.interestOps);
						setChannelID(channelID);
						if(channel.finishConnect()) onConnect(getChannel());
				} else {
							int channelID = ChannelManager.register(getChannel(), SocketChannelEventHandler.this, SelectionKey.OP_CONNECT); // get more connect event in onConnect
							setChannelID(channelID);
							// Writes made before onConnect are buffered in this queue.
							writeQueue = new LinkedList<WriteQueueElement>();
				}
			} else {
				int channelID = ChannelManager.register(getChannel(), this, SelectionKey.OP_CONNECT | this.interestOps );
				setChannelID(channelID);
				this.writeQueue = new LinkedList<WriteQueueElement>();
				ChannelManager.update(getChannel(), 30000L, TimeUnit.MILLISECONDS); // set connect timeout
			}
		} catch (IOException e) {
			logger.severe("SocketChannelEventHandler {0} is failed to connect!", getClass().getName(), e);
			// Retry only while the reconnect count is negative or the tries made are still below
			// it.
			if (isKeepAlive() && (getReconnectCount() < 0 || currentReconnectTry < getReconnectCount()))
				reconnect(e);
		}
	}

	/**
	 * Unregisters through onClose with logging on; the channel field becomes null only when the
	 * channel was registered.
	 */
	@Override
	public void close() {
		onClose(getChannel());		
	}

	/**
	 * Ends any retry cycle and reports success to the repository. It then tears down the reconnect
	 * timer pipe, replays queued writes, restores the interest ops and clears the connect timeout.
	 * ChannelManager.connected runs even if that last update fails.
	 */
	@Override
	public void onConnect(AbstractSelectableChannel channel) {
		// 최초의 connect 시에도 reconnect하는 프로세스로 동작하도록 enable되어 있기 때문에
		// 받아들여진 connect 처리도
		// 연결 성공으로 보고 아래와 같은 내부 처리를 수행함.
		tryingReconnect = false;
		currentReconnectTry = getReconnectCount();
		
		// client에서 connect 성공 처리
		ConnectionTryRepository.connectionEstablished(this);
		
		if(isKeepAlive()) {
			// timeout check용 pipe가 열려 있는 경우
			// 등록 해제 및 close 처리
			if(reconnectTimeoutChannel != null) {
				// A fresh pipe is opened by the next enableReconnect, so this one is fully
				// released here.
				try { ChannelManager.unregister(reconnectTimeoutChannel.source(), true); } catch (IOException e) { 
				}
				try { reconnectTimeoutChannel.sink().close(); } catch (IOException e) {
				}
				reconnectTimeoutChannel = null;
			}
		}
		

		if (!this.isConnectedImmediately) {
			try {
				// Setting the channel again refreshes remoteIp and remotePort, which
				// setRemoteAddress can read only once the socket is connected.
				this.setChannel(channel);
				ChannelManager.update(getChannel(), this.interestOps);
				if (this.writeQueue != null) {
					while (!this.writeQueue.isEmpty()) {
						WriteQueueElement element = this.writeQueue.poll();
						// The socket is connected now, so write hands each element to the
						// superclass instead of queueing it again.
						this.write(element.getData(), element.getUserContext(), element.getRequestId());
					}
					this.writeQueue.clear();
					this.writeQueue = null;
				}
			} catch (IOException e) {
				logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onConnect", getClass().getSimpleName(), getRemoteAddress(), e);
			}
		}
		
		try {
			ChannelManager.update(getChannel(), interestOps); // set ops
			// A timeout of 0 ms removes the 30000 ms connect timeout set in connect.
			ChannelManager.update(getChannel(), 0l, TimeUnit.MILLISECONDS); // clear connect timeout
		} catch(Throwable th) {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while updating interestOps in onConnect", getClass().getSimpleName(), getRemoteAddress(), th);
			this.close();
		} finally {
			ChannelManager.connected(this);
		}
	}
	
	/**
	 * Sends at once on a connected socket; otherwise the call is kept in writeQueue until
	 * onConnect replays it.
	 */
	@Override
	public void write(Object data, UserContext userContext, long requestId) {
		SocketChannel channel = (SocketChannel) getChannel();
		if (channel.isConnected()) {
			super.write(data, userContext, requestId);
		}
		else {
			this.writeQueue.add(new WriteQueueElement(data, userContext, requestId));
		}
	}
	
	/**
	 * For a client socket that never connected, chooses between scheduling a retry and reporting
	 * failure; any other error just closes the channel. Example with keep-alive and reconnectCount
	 * 2: the first error finds 0 tries and schedules one, reconnect raises the count to 1, the
	 * next error schedules again, reconnect makes it 2, and the third error finds 2 >= 2 and stops
	 * retrying.
	 */
	@Override
	public void onError(AbstractSelectableChannel channel, Throwable th) {
		SocketChannel socketChannel = (SocketChannel) channel;
		try {
			if (this.isClientChannel() && !socketChannel.isConnected()) {

				boolean isConnectFailed = true;
				if (isKeepAlive()) {
					
					// tryingReconnect가 안켜진 상태로 들어온 경우
					// tryingReconnect를 켜고 reconnect를 진행하도록 enable 해줌.
					if (!tryingReconnect) {
						enableReconnect();
						// Starting a new retry cycle here suppresses the failure report for this
						// error.
						isConnectFailed = false;
					}
					
					if (getReconnectCount() >= 0 && currentReconnectTry >= getReconnectCount()) {
						tryingReconnect = false;
						reconnectException = null;
						
						// retry 횟수가 소진된 경우
						if(!(th instanceof ConnectException)) {
							isConnectFailed = false;
							close();
						}
					}
					else {
						// reconnect 핸들러에서 사용할 exception을 저장
						if(reconnectPeriod > 0) { // reconnectPeriod가 0일 때는 바로 reconnect
							reconnectException = th;
							// Nothing in this class writes to the pipe sink, so this registration
							// can only end through its reconnectPeriod timeout, which onTimeout
							// turns into a reconnect.
							ChannelManager.register(reconnectTimeoutChannel.source(), this, SelectionKey.OP_READ, reconnectPeriod);
						}
						else {
							reconnect(th);
						}
					}
					
				}

				if(isConnectFailed) {
					if (logger.isLoggable(Level.FINER)) 
						logger.finer("[SocketChannelEventHandler][{0}][{1}->{2}] Establishing Connection is failed", getClass().getSimpleName(), getRemoteAddress(), getLocalAddress(), th);
					ConnectionTryRepository.connectionFailed(this, th);
					
					// 연결 실패로 파악하고 close
					close();
				}
			} else {
				close();				
			}
		} catch(Exception e) {
			logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onError", getClass().getSimpleName(), getRemoteAddress(), e);
		} finally {
			// Errors are logged here only when no retry is pending; a pending retry is logged by
			// reconnect instead.
			if(!tryingReconnect) {
				if (th instanceof CancelledKeyException) {
					logger.severe("[SocketChannelEventHandler][{0}][{1}] Opposite side closed the connection", getClass().getSimpleName(), getRemoteAddress());
				}
				else {
					logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble at multiplexer...", getClass().getSimpleName(), getRemoteAddress(), th);
				}
			}
		}
	}

	/**
	 * Serves two timers: the reconnect delay on the pipe source while tryingReconnect is set, and
	 * the 30000 ms connect timeout otherwise. A connect timeout is reported as
	 * ConnectionTimeoutException with the remote ip and port, and the socket is closed only if
	 * still unconnected.
	 */
	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
		/**
		 * reconnect 대기 중이면 reconnect를 수행하고, 아니면 connect timeout으로 처리함.
		 */
		if(tryingReconnect) {
			if(isKeepAlive() || reconnectException != null) {
				// timeout이 걸린 dummy channel을 unregister하고 reconnect 처리
				try { ChannelManager.unregister(reconnectTimeoutChannel.source(), false); } catch (IOException e) { }
				reconnect(reconnectException);
			}
		}
		else {
			SocketChannel socketChannel = (SocketChannel) channel;
			ConnectionTryRepository.connectionFailed(this,	new ConnectionTimeoutException(getRemoteIp(), getRemotePort()));	
			if (!socketChannel.isConnected()) {
				close();
			}
		}
	}
	
	@Override
	public void onClose(AbstractSelectableChannel channel) {
		onClose(channel, false);
	}

	/**
	 * Unregisters the channel and drops it from the handler only when it is still registered; a
	 * null or unregistered channel is left untouched. ignoreException only silences the log line,
	 * since failures are never rethrown.
	 */
	public void onClose(AbstractSelectableChannel channel, boolean ignoreException) {
		try { 
			if (channel != null && channel.isRegistered()) {
				ChannelManager.unregister(channel, true); 
				this.setChannel(null);
			}
		} catch(Throwable th) {
			if(!ignoreException)
				logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onClose", getClass().getSimpleName(), getRemoteAddress(), th);
		}
	}

	/**
	 * Refreshes the remote address fields before storing the channel; if that lookup throws
	 * IOException, a RuntimeException is raised and the channel is not stored.
	 */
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
	
	/**
	 * Starts a retry cycle with zero tries made. With keep-alive, opens a new Pipe whose
	 * non-blocking source serves only as a timer handle for onError; failure to open it is
	 * rethrown unchecked.
	 */
	protected void enableReconnect() {
		tryingReconnect = true;
		currentReconnectTry = 0;
		
		if(isKeepAlive()) {
			try {
				reconnectTimeoutChannel = Pipe.open();
				reconnectTimeoutChannel.source().configureBlocking(false);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Makes one retry. It returns without action when no cycle is active or the tries made equal
	 * reconnectCount; with a negative count that equality never holds. Otherwise it counts the
	 * try, logs it, and calls connect again on the stored remote address.
	 */
	public void reconnect(Throwable th) {
		// setting된 retry 회수와 진행된 trial 횟수가 같지 않은 경우,
		// 즉 아직 남은 retry가 있는 경우 reconnect 프로세스를 계속 진행.
		if(!tryingReconnect || currentReconnectTry == getReconnectCount()) return;
		
		currentReconnectTry++;
		
		if(getReconnectCount() > 0)
			logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(), th);
		else
			logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}", getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, th);
		
		// reconnect 핸들러에 들어오기 전 close가 수행된 경우 closedChannel일 수 있음.
		// 만일 그렇다면 new connection으로 수행되도록 changeChannel
		// getChannel이 null이 될 수도 있음.
		try {
			// A channel missing or closed before the retry is replaced with a new non-blocking one, so
			// connect uses a fresh socket. tryingReconnect stays set.
			if(getChannel() == null || !getChannel().isOpen()) {
				// 재시도를 위해 tryingReconnect 값 유지.
				close();
				SocketChannel newChannel = SocketChannel.open();
				newChannel.configureBlocking(false);
				setChannel(newChannel);
			}
			connect(getRemoteAddress(), null);
		} catch (IOException e) {
			if(getReconnectCount() > 0)
				logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(), th);
			else
				logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}", getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry, th);
		}
	}
	
	/**
	 * Only a connected SocketChannel with a resolved peer InetAddress updates the fields;
	 * otherwise they keep their earlier values, such as the address given to connect.
	 */
	protected void setRemoteAddress(AbstractSelectableChannel newChannel) throws IOException {
		if (!(newChannel instanceof SocketChannel))
			return;
		SocketChannel channel = (SocketChannel) newChannel;
		if (channel.isConnected()) {
			SocketAddress remoteSocketAddress = channel.getRemoteAddress();
			InetSocketAddress remoteInetSocketAddress = (InetSocketAddress) remoteSocketAddress;
			if (remoteSocketAddress != null && remoteInetSocketAddress.getAddress() != null) {
				this.remoteAddress = remoteInetSocketAddress;
				this.remoteIp = remoteInetSocketAddress.getAddress().getHostAddress();
				this.remotePort = remoteInetSocketAddress.getPort();
			}
		}
	}
	
	public String getRemoteIp() {
		return remoteIp;
	}
	public int getRemotePort() {
		return remotePort;
	}
	@Override
	public SocketAddress getRemoteAddress() {
		return remoteAddress;
	}
	
	/**
	 * Returns null when the local address cannot be read.
	 */
	public SocketAddress getLocalAddress() {
		try {
			return ((SocketChannel) getChannel()).getLocalAddress();
		} catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * True once connect has been called on this handler; onError only considers retries for such
	 * channels.
	 */
	public boolean isClientChannel() {
		return clientChannel;
	}

	/**
	 * A value of 0 stops retrying at the first failure, since zero tries already reach the limit.
	 */
	@Override
	public int getReconnectCount() {
		return reconnectCount;
	}

	@Override
	public void setReconnectCount(int reconnectCount) {
		this.reconnectCount = reconnectCount;
	}

	@Override
	public long getReconnectPerioid() {
		return reconnectPeriod;
	}

	/**
	 * Read by onError: 0 makes it reconnect at once instead of waiting on the pipe timer.
	 */
	@Override
	public void setReconnectPeriod(long reconnectPeriod) {
		this.reconnectPeriod = reconnectPeriod;		
	}
}
