package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * <p>
 * ChannelHandlable Interface를 구현한 추상 Class
 * 특정 Channel Protocol을 처리할 때 사용된다.
 * 사용자는 ChannelEventHandler를 구현한 Sub Class들이 이미 존재하기 때문에 기본적으로 ProObject에서 제공하는 Sub Class를 활용하는 방법을 권고한다.
 * 다만, 특수한 요구사항으로 인해 제공하지 않은 Protocol을 처리해야 한다면 본 Class를 상속받을 수도 있다.
 * </p>
 */
public abstract class ChannelEventHandler implements ChannelHandlable {

	protected String application;
	protected ProObjectLogger logger;
	private Integer channelID;
	private AbstractSelectableChannel channel;
	private Boolean keepAlive;
	protected int interestOps;
	private long connectDurationPeriod;

	/**
	 * Both maps are kept in step: requestId to holder here, and event back to requestId below.
	 * Neither is synchronized, and events are keyed by Event's equals and hashCode.
	 */
	private Map<Long, POEventInfoHolder> poEventMappingMap = new HashMap<>();
	private Map<Event, Long> poChannelIdMap = new HashMap<>();

	/**
	 * Starts false even before any channel is set. Only setChannel with an open channel resets it
	 * later.
	 */
	private boolean closed = false;


	/**
	 * channelID stays null until setChannelID, so getChannelID throws on unboxing before then.
	 */
	public ChannelEventHandler() {
		this.application = ProObjectThread.getApplication();
		this.channelID = null;
		this.logger = ChannelEventLogger.getLogger();
	}

	/**
	 * 소속된 application 정보를 반환한다.
	 *
	 * @return application id
	 */
	@Override
	public String getApplication() {
		return this.application;
	}

	/**
	 * 관련된 channel의 읽기 쓰기 처리를 설정한다.
	 *
	 * @param interestOps
	 */
	@Override
	public void setInterestOps(int interestOps) {
		this.interestOps = interestOps;
	}


	/**
	 * Returns the live key set. Removing a key through it drops the holder but leaves the event's
	 * entry in poChannelIdMap.
	 */
	public Set<Long> getRequestPOEventKeySet() {

		if (this.poEventMappingMap != null) {
			return this.poEventMappingMap.keySet();
		} return null;
	}


	/**
	 * 요청된 POEvent를 requestId 별로 관리하기 위하여 poEventMappingMap과 poChannelIdMap에 저장한다. Callback이 올 때 저장된 Event를 반환하여 Event 처리를 하도록 한다.
	 *
	 * @param requestPOEvent 요청된 POEvent
	 * @param requestUserContext 요청된 UserContext
	 * @param requestId
	 */
	@Override
	public void addRequestPOEvent(long requestId, Event requestPOEvent, UserContext requestUserContext) {

		// A repeated requestId replaces the stored holder, while the earlier event keeps its entry
		// pointing at the same id. For example, add(1, A) then add(1, B) leaves A and B both
		// mapped to 1.
		if (poEventMappingMap != null && poChannelIdMap != null) {
			poEventMappingMap.put(requestId, new POEventInfoHolder(requestPOEvent, requestUserContext));
			poChannelIdMap.put(requestPOEvent, requestId);
		}
	}

	/**
	 * requestID로 저장된 Event를 반환하는 메소드이다.
	 *
	 * @param requestId requestId 번호
	 * @return requestId에 매핑되는 Event 객체
	 */
	@Override
	public Event getRequestPOEvent(long requestId) {

		POEventInfoHolder poEventInfoHolder = poEventMappingMap.get(requestId);
		if (poEventInfoHolder != null) {
			return poEventInfoHolder.getEvent();
		} return null;
	}

	/**
	 * requestID로 저장된 userContext를 반환하는 메소드이다.
	 *
	 * @param requestId requestId 번호
	 * @return requestId에 매핑되는 UserContext 객체
	 */
	@Override
	public UserContext getRequestPOUserContext(long requestId) {

		POEventInfoHolder poEventInfoHolder = poEventMappingMap.get(requestId);
		if (poEventInfoHolder != null) {
			return poEventInfoHolder.getEventContext();
		} return null;
	}


	/**
	 * EventId와 Event, UserContext 정보를 저장하고 있는 map에서 해당 정보를 삭제한다. responseId로 삭제하고 삭제된 Event 객체를 반환한다.
	 *
	 * @param responseId 응답 id 번호
	 * @return 삭제된 Event 객체
	 */
	@Override
	public Event removeRequestPOEvent(long responseId) {

		// Clears both maps for a known id. An unknown id returns null and changes nothing.
		if (poEventMappingMap != null) {
			POEventInfoHolder poEventInfoHolder = poEventMappingMap.remove(responseId);
			if (poEventInfoHolder != null) {
				poChannelIdMap.remove(poEventInfoHolder.getEvent());
				return poEventInfoHolder.getEvent();
			}
		}

		return null;
	}


	/**
	 * EventId와 Event가 저장된 map에서 해당 정보를 삭제한다. Event를 기반으로 삭제한다.
	 *
	 * @param event 삭제할 대상의 event 정보
	 * @return 삭제된 request id
	 */
	@Override
	public Long removeRequestPOEvent(Event event) {

		// Reverse removal by event. An event that was never added returns null.
		Long key = poChannelIdMap.remove(event);
		if (key != null) {
			poEventMappingMap.remove(key);
		}

		return key;
	}

	@Override
	public void connect(SocketAddress socketAddress, Object bindingObject) {

		// Delegates with no event or context, so no connect callback is associated.
		connect(socketAddress, null, null, bindingObject);
	}

	/**
	 * Socket Address에 해당하는 Socket Channel을 Connect 처리하는 메소드이다.
	 *
	 * @param socketAddress 접속할 대상 socket 주소
	 * @param connectEvent connect 요청 Event
	 * @param connectContext connect 요청 UserContext
	 * @param bindingObject 접속 시 부가 정보
	 */
	@Override
	public void connect(SocketAddress socketAddress, Event connectEvent, UserContext connectContext, Object bindingObject) {
		//default는 별 connect 관련 callback이 없은 ChannelEventHandler로 여기서의 implementation은 아무것도 하지않는다.
	}

	@Override
	public void write(Object data, UserContext userContext, long requestId) throws IOException {

		// Passes the current channel, which is null until setChannel has been called.
		onWrite(channel, data, userContext, requestId);
	}

	@Override
	public void close() {

		// close(false) catches every failure, so the handler is marked closed even when onClose
		// threw.
		close(false);
		setClosed(true);
	}


	/**
	 * ChannelEventHandler의 Channel을 닫는 메소드이다.
	 *
	 * @param isSelectorClosed true이면 닫기 실패 시 로그를 남기지 않는다.
	 */
	public void close(boolean isSelectorClosed) {

		// Catches Throwable, including Errors. When isSelectorClosed is true, failures are
		// swallowed without any log.
		try {
			onClose(getChannel());
		} catch (Throwable e) {

			if (isSelectorClosed == false && logger.isLoggable(Level.SEVERE)) {

				logger.severe("[ChannelEventHandler][{0}] Closing channel is failed on {1}", new Object[] {
						getClass().getSimpleName(),
						this,
						e
				});
			}
		}
	}


	/**
	 * Timeout 시 호출되는 Callback이다. 기본 구현은 아무것도 하지 않는다.
	 *
	 * @param channel SocketChannel
	 * @throws Exception 
	 */
	@Override
	public void onTimeout(AbstractSelectableChannel channel) throws Exception {

	}

	/**
	 * ChannelEvent의 Connection의 Keep alive 유무를 반환하는 메소드이다.
	 *
	 * @return 연결의 상태를 나타내는 keep alive 정보
	 */
	@Override
	public boolean isKeepAlive() {
		// An unset value reads as false.
		if (this.keepAlive == null) {
			return false;
		} else {
			return keepAlive;
		}
	}

	/**
	 * ChannelEvent의 Connection의 Keep alive 유무를 설정하는 메소드이다.
	 * 이미 설정된 경우 바뀌지 않는다.
	 *
	 * @param keepAlive 연결의 상태를 나타내는 keep alive 정보
	 */
	@Override
	public void setKeepAlive(boolean keepAlive) {
		// The first call wins. Later calls, including setting false after true, are ignored.
		if (this.keepAlive == null) {
			this.keepAlive = keepAlive;
		}
	}

	/**
	 * Reconnect Count를 반환하는 메소드이다.
	 *
	 * @return 재접속 시도 횟수
	 */
	@Override
	public int getReconnectCount() {

		// Reconnect settings are not kept here: the getters return 0 and the setters do nothing.
		return 0;
	}

	/**
	 * Reconnect Count를 설정하는 메소드이다.
	 *
	 * @param reconnectCount 재접속 시도 횟수
	 */
	@Override
	public void setReconnectCount(int reconnectCount) {

	}

	/**
	 * Reconnect 주기를 반환하는 메소드이다.
	 *
	 * @return 재접속 시도 주기
	 */
	@Override
	public long getReconnectPerioid() {

		return 0;
	}

	/**
	 * Reconnect 주기를 설정하는 메소드이다.
	 *
	 * @param reconnectPeriod 재접속 시도 주기
	 */
	@Override
	public void setReconnectPeriod(long reconnectPeriod) {

	}

	/**
	 * Connection Duration Period를 반환하는 메소드이다.
	 * 
	 * @return 접속 유지 기간
	 */
	@Override
	public long getConnectDurationPeriod() {

		return connectDurationPeriod;
	}

	/**
	 * Connection Duration Period를 설정하는 메소드이다.
	 * 
	 * @param connectDurationPeriod 접속 유지 기간
	 */
	@Override
	public void setConnectDurationPeriod(long connectDurationPeriod) {

		this.connectDurationPeriod = connectDurationPeriod;
	}


	/**
	 * 원격 접속 주소를 반환하는 메소드이다.
	 * 각 Application 유형에 따라 구현이 필요하다.
	 * 
	 * @return 원격 주소
	 */
	@Override
	public SocketAddress getRemoteAddress() {

		return null;
	}

	/**
	 * 로컬 접속 주소를 반환하는 메소드이다.
	 * 각 Application 유형에 따라 구현이 필요하다.
	 * 
	 * @return 로컬 주소
	 */
	public SocketAddress getLocalAddress() {

		return null;
	}

	/**
	 * Channel의 unique한 ID를 설정하기 위함이다. Channel Event Handler Class Instance와 ChannelID와의 1:1의 관계가 유지된다.
	 * 이미 설정된 경우 바뀌지 않는다.
	 *
	 * @param activeId 반영 대상의 id
	 */
	public void setChannelID(int activeId) {

		// Only the first id is kept, which preserves the one-to-one link between handler and
		// channel id.
		if (this.channelID == null) {
			this.channelID = activeId;
			if (getChannel() == null) {
				setChannel(getChannel());
			}
		}
	}

	/**
	 * Channel ID를 반환한다. setChannelID()를 호출하기 전에는 NullPointerException이 발생한다.
	 *
	 * @return Channel Event ID 정보
	 */
	@Override
	public int getChannelID() {

		return channelID;
	}

	/**
	 * Channel을 설정한다.
	 *
	 * @param channel 설정할 Channel Object
	 */
	protected void setChannel(AbstractSelectableChannel channel) {

		this.channel = channel;
		// A null or already-closed channel leaves the closed flag unchanged.
		if (this.channel != null && this.channel.isOpen() == true) {
			setClosed(false);
		}
	}

	/**
	 * Channel을 반환한다.
	 *
	 * @return Channel Object
	 */
	@Override
	public AbstractSelectableChannel getChannel() {

		return channel;
	}

	protected ProObjectLogger getLogger() {

		return logger;
	}


	@Override
	public boolean isClosed() {

		return closed;
	}

	/**
	 * Channel이 닫혔는지의 유무를 설정하는 메소드이다.
	 *
	 * @param closed Channel이 닫혔을 경우 true
	 */
	public void setClosed(boolean closed) {

		this.closed = closed;
	}
}
