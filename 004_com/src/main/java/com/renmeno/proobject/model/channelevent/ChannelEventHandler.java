package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Channel을 통한 Event를 처리하기 위해 기본적으로 사용하는 클래스
 * 
 */
public abstract class ChannelEventHandler implements ChannelHandlable {

	/**
	 * 해당 이벤트를 전송도중 애플리케이션명
	 */
	protected String application;

	/**
	 * 로깅을 위한 로그
	 */
	protected ProObjectLogger logger;

	/**
	 * 해당 이벤트를 수신한 Channel ID
	 */
	private Integer channelID;
	private AbstractSelectableChannel channel;
	private Boolean keepAlive;
	protected int interestOps;

	/**
	 * Keyed by request id. Each entry is paired with a reverse entry in poChannelIdMap, and the
	 * add and remove methods update both maps together.
	 */
	private Map<Long, POEventInfoHolder> poEventMappingMap = new HashMap<Long, POEventInfoHolder>();
	/**
	 * Reverse index from event to request id. Lookups go through Event's equals and hashCode.
	 */
	private Map<Event, Long> poChannelIdMap = new HashMap<Event, Long>();

	/**
	 * 기본 생성자
	 * 
	 */
	public ChannelEventHandler() {
		// Takes the application of the thread that constructs the handler, so a handler built on
		// another thread gets that thread's application name.
		this.application = ProObjectThread.getApplication();
		this.channelID = null;
		this.logger = ChannelEventLogger.getLogger();
	}

	/**
	 * Returns application name
	 * 
	 * @return application name
	 */
	public String getApplication() {
		return this.application;
	}

	/**
	 * Sets interest operation flags
	 * 
	 * @param interestOps interest operation flags
	 */
	public void setInterestOps(int interestOps) {
		this.interestOps = interestOps;
	}

	/**
	 * 해당 채널이 대기하고 있는 이벤트 목록을 조회
	 * 
	 * @return 대기 중인 요청 ID 목록
	 */
	public Set<Long> getRequestPOEventKeySet() {
		if (poEventMappingMap != null) {
			// This is the map's live key view, not a copy, so it changes as requests are added or
			// removed.
			return poEventMappingMap.keySet();
		}

		return null;
	}

	/**
	 * 해당 채널에 이벤트 대기 등록
	 */
	public void addRequestPOEvent(long requestId, Event requestEvent, UserContext userContext) {
		if (this.poEventMappingMap != null && this.poChannelIdMap != null) {
			// A repeated requestId replaces the earlier holder. The earlier event's reverse entry
			// stays in poChannelIdMap until that event is removed by value.
			this.poEventMappingMap.put(requestId, new POEventInfoHolder(requestEvent, userContext));
			this.poChannelIdMap.put(requestEvent, requestId);
		}
	}

	/**
	 * 해당 채널에서 대기하고 있는 이벤트 조회
	 */
	public Event getRequestPOEvent(long requestId) {
		// 해당 채널이 대기하고 있는 이벤트 처리
		POEventInfoHolder holder = this.poEventMappingMap.get(requestId);
		if (holder != null) {
			return holder.getEvent();
		}

		return null;
	}

	/**
	 * <pre>
	 * 해당 채널에서 대기하고 있는 사용자 이벤트 문맥 정보 조회
	 * </pre>
	 */
	public UserContext getRequestPOUserContext(long requestId) {
		// 해당 채널이 대기하고 있는 이벤트 처리
		POEventInfoHolder holder = this.poEventMappingMap.get(requestId);
		if (holder != null) {
			return holder.getEventContext();
		}

		return null;
	}

	/**
	 * 해당 채널에서 대기하고 있는 이벤트 삭제
	 */
	public Event removeRequestPOEvent(long requestId) {
		if (this.poEventMappingMap != null) {
			POEventInfoHolder holder = this.poEventMappingMap.remove(requestId);
			if (holder != null) {
				this.poChannelIdMap.remove(holder.getEvent());
				return holder.getEvent();
			}
		}

		return null;
	}

	public Long removeRequestPOEvent(Event requestEvent) {
		// Removing by event clears both maps. It returns null when the event was never registered.
		Long requestId = this.poChannelIdMap.remove(requestEvent);
		if (requestId != null) {
			this.poEventMappingMap.remove(requestId);
		}
		return requestId;
	}

	public void connect(SocketAddress socketAddress, Object attachement) {
		connect(socketAddress, null, null, attachement);
	}

	public void connect(SocketAddress socketAddress, Event posterEvent, UserContext userContext, Object attachment) {
		// 필요에 따라 사용자가 구현
	}

	public void write(Object message, UserContext context, long sequence) {
		// Writes to the channel this handler holds, which stays null until setChannel has been
		// called.
		onWrite(this.channel, message, context, sequence);
	}

	public void close() {
		close(false);
	}

	public void close(boolean ignoreException) {
		try {
			// Every Throwable is caught here, including Errors, so close never propagates a
			// failure. It is only logged, at SEVERE, when ignoreException is false.
			onClose(this.getChannel());
		} catch (Throwable e) {
			if (ignoreException == false) {
				if (this.logger.isLoggable(Level.SEVERE)) {
					this.logger.severe("[ChannelEventHandler][{0}] Closing channel is failed on {1}", this.getClass().getSimpleName(), this, e);
				}
			}
		}
	}

	public void onTimeout(AbstractSelectableChannel channel) {
	}

	public boolean isKeepAlive() {
		// Before the first setKeepAlive call, this reads as false.
		if (keepAlive == null)
			return false;

		return keepAlive.booleanValue();
	}

	public void setKeepAlive(boolean keepAlive) {
		// Only the first call takes effect. Later values are ignored.
		if (this.keepAlive == null) {
			this.keepAlive = keepAlive;
		}
	}

	/**
	 * 설정된 접속 재시도 횟수를 반환
	 * 
	 * @return 접속 재시도 회수
	 */
	public int getReconnectCount() {
		// The base handler has no reconnect policy. It reports 0, and setReconnectCount discards
		// its argument.
		return 0;
	}

	public void setReconnectCount(int reconnectCount) {
	}

	/**
	 * 설정된 접속 재시도 주기를 반환
	 * 
	 * @return 접속 재시도 주기
	 */
	public long getReconnectPerioid() {
		return 0;
	}

	public void setReconnectPeriod(long reconnectPeriod) {
	}

	public SocketAddress getRemoteAddress() {
		return null;
	}

	/**
	 * Sets the channel identifier
	 * 
	 * @param channelID channel identifier
	 */
	public void setChannelID(int channelID) {
		// The first id is kept. Later calls leave it unchanged.
		if (this.channelID == null) {
			this.channelID = channelID;
			if (this.getChannel() == null) {
				this.setChannel(this.getChannel());
			}
		}
	}

	/**
	 * Returns channel identifier
	 * 
	 * @return channel identifier
	 */
	@Override
	public int getChannelID() {
		// Unboxing throws NullPointerException if setChannelID has not been called yet.
		return this.channelID;
	}

	/**
	 * Sets channel
	 * 
	 * @param channel channel
	 */
	protected void setChannel(AbstractSelectableChannel channel) {
		this.channel = channel;
	}

	/**
	 * 설정된 Channel을 반환
	 * 
	 * @return channel 설정된 Channel
	 */
	public AbstractSelectableChannel getChannel() {
		return this.channel;
	}

	/**
	 * Channel 관련 로그를 반환
	 * 
	 * @return ProObjectLogger Channel 관련 로그
	 */
	protected ProObjectLogger getLogger() {
		return this.logger;
	}
}
