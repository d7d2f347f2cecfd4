package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * Contract for a selectable-channel handler. Pending request events are registered and removed by
 * a long id, and I/O is reported through the on* callbacks.
 */
public interface ChannelHandlable {
	/**
	 * 해당 이벤트를 등록한 애플리케이션명을 반환한다.
	 * 
	 * @return String 해당 이벤트를 등록한 애플리케이션명
	 */
	public String getApplication();

	/**
	 * 채널을 초기화 한다.
	 * 
	 * @param channelID 채널 ID
	 * @throws IOException 채널 초기화 중 IO 예외 발생시
	 */
	public void init(int channelID) throws IOException;

	/**
	 * 수신하고자 하는 채널 이벤트를 지정한다.
	 * 
	 * @param ops Interest 이벤트
	 *            <nl>
	 *            SelectionKey.OP_ACCEPT
	 *            <li>SelectionKey.OP_CONNECT
	 *            <li>SelectionKey.OP_READ
	 *            <li>SelectionKey.OP_WRITE
	 * 
	 */
	public void setInterestOps(int ops);

	/**
	 * 해당 이벤트를 처리한 소켓(패킷 데이터 컨테이너) 객체
	 * 
	 * @return 이벤트를 처리하는 채널 객체(DatagramChannel or SocketChannel or ServerSocketChannel)
	 */
	public AbstractSelectableChannel getChannel();

	/**
	 * 해당 이벤트를 처리하고 있는 채널 ID
	 * 
	 * @return 채널 ID
	 */
	public int getChannelID();

	/**
	 * 이벤트 컨테이너에 추가한다
	 */
	public void addRequestPOEvent(long channelId, Event requestEvent, UserContext userContext);

	/**
	 * 이벤트 컨테이너에서 channelId에 해당하는 요청 이벤트를 얻는다.
	 * 
	 * @param channelId 채널 ID
	 * @return channelId에 해당하는 요청 이벤트
	 */
	public Event getRequestPOEvent(long channelId);

	/**
	 * 해당 채널에서 대기하고 있는 사용자 이벤트 문맥 정보 조회
	 */
	public UserContext getRequestPOUserContext(long channelId);

	/**
	 * 해당 채널에서 대기하고 있는 이벤트 삭제
	 * 
	 * @param channelId 채널 ID
	 */
	public Event removeRequestPOEvent(long channelId);

	/**
	 * 해당 채널에서 대기하고 있는 이벤트 삭제
	 */
	public Long removeRequestPOEvent(Event requestEvent);

	/**
	 * 원격 서버에 접속을 시도합니다.
	 * 
	 * @param socketAddress 원격 서버에 접속하기 위한 소켓 주소
	 * @param attachment	Selection key에 첨부하고자 하는 객체
	 */
	public void connect(SocketAddress socketAddress, Object attachment);

	/**
	 * 원격 서버에 접속을 시도합니다.
	 * 
	 * @param socketAddress 원격 서버에 접속하기 위한 소켓 주소
	 * @param requestEvent 채널에 메시지를 동해 요청을 한 이벤트
	 * @param userContext 해당 채널에 대한 접속 정보를 포함한 사용자 컨텍스트
	 * @param attachment Selection Key에 첨부하고자 하는 객체
	 */
	public void connect(SocketAddress socketAddress, Event requestEvent, UserContext userContext, Object attachment);

	/**
	 * 접속된 채널에 대한 Remote Address를 반환합니다.
	 * 
	 * @return remoteAddress 채널에 접속된 Remote Address
	 */
	public SocketAddress getRemoteAddress();

	/**
	 * 원격 서버에 메시지를 전송
	 * 
	 * @param message 전송되는 메시지
	 * @param userContext 해당 채널에 대한 접속 정보를 포함한 사용자 컨텍스트
	 * @param sequence 전송되는 이벤트에 대한 고유 식별자
	 */
	public void write(Object message, UserContext userContext, long sequence);

	/**
	 * 해당 채널을 닫는다
	 * 
	 * @throws Exception 채널을 닫는 도중 발생한 에러.
	 */
	public void close() throws Exception;

	/**
	 * 재접속 유무 걸정
	 * 
	 * @return 재접속 유무
	 */
	public boolean isKeepAlive();

	/**
	 * In ChannelEventHandler, only the first value set here is kept. Until then isKeepAlive
	 * returns false.
	 */
	public void setKeepAlive(boolean keepAlive);

	/**
	 * 설정된 접속 재시도 횟수를 반환
	 * 
	 * @return 접속 재시도 회수
	 */
	public int getReconnectCount();

	/**
	 * ChannelEventHandler ignores this value, and its getReconnectCount always returns 0.
	 */
	public void setReconnectCount(int reconnectCount);

	/**
	 * 설정된 접속 재시도 주기를 반환
	 * 
	 * @return 접속 재시도 주기
	 */
	public long getReconnectPerioid();

	/**
	 * ChannelEventHandler ignores this value, and its getReconnectPerioid always returns 0.
	 */
	public void setReconnectPeriod(long reconnectPeriod);

	/**
	 * 채널 접속 시 처리 함수
	 * 
	 * @param channel 접속된 채널
	 */
	public void onConnect(AbstractSelectableChannel channel);

	/**
	 * 새로운 패킷 데이터 수신에 대한 처리를 수행하는 함수
	 * 
	 * @param channel 데이터를 수신하는 채널
	 */
	public void onRead(AbstractSelectableChannel channel);

	/**
	 * 채널에 데이터 전송에 대한 처리를 수행하는 함수
	 * 
	 * @param channel 데이터를 전송하고자 하는 채널
	 * @param message 전송되는 메시지
	 * @param userContext 해당 채널에 대한 접속 정보를 포함한 사용자 컨텍스트
	 * @param sequence 전송되는 이벤트에 대한 고유 식별자
	 */
	public void onWrite(AbstractSelectableChannel channel, Object message, UserContext userContext, long sequence);

	/**
	 * 채널이 쓰기 가능한 상태일 때 처리 함수
	 * 
	 * @param channel 데이터를 전송하고자 하는 채널
	 */
	public void onWritable(AbstractSelectableChannel channel);

	/**
	 * 채널 에러 발생시 처리 함수
	 * 
	 * @param channel 에러가 발생한 채널
	 * @param cause 에러 원인
	 */
	public void onError(AbstractSelectableChannel channel, Throwable cause);

	/**
	 * 채널을 닫는다(Close).
	 * 
	 * @param channel 닫을 채널
	 * @throws Exception 채널을 닫는 도중 발생한 에러
	 */
	public void onClose(AbstractSelectableChannel channel) throws Exception;

	/**
	 * 타임 아웃 발생시 처리 함수
	 * 
	 * @param channel 이벤트 타임아웃된 채널
	 */
	public void onTimeout(AbstractSelectableChannel channel);
}
