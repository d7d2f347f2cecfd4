package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * <p>
 * Channelable Interface
 * ProObject 내부에 특정 Channel Protocol 처리를 위한 용도의 Interface이다.
 * 지정된 Channel Protocol에 대해서는 처리 Socket에 대한 데이터 읽기, 쓰기, 접속에 대한 요청, 접속 종료 처리, 소켓 에러에 대한 오류 처리를 하기 위한 메소드가 구현되어야 한다.
 * </p>
 *
 */
public interface ChannelHandlable {

	/**
	 * 소속된 application 정보를 반환하는 메소드이다.
	 *
	 * @return application 이름
	 */
	public String getApplication();

	/**
	 * 지정된 port로 필요한 초기화 작업을 수행한다.
	 *
	 * @param socketPort 설정할 port 번호
	 * @throws IOException 초기화 시 error 발생
	 */
	public void init(int socketPort) throws IOException;

	/**
	 * Channel에 대한 관심 연산자를 설정하는 메소드이다.
	 *
	 * @param interestOperation 설정할 interest 연산자
	 */
	public void setInterestOps(int interestOperation);

	/**
	 * Channel을 반환한다. ChannelEventHandler를 구현한 객체는 이 함수를 반드시 구현해서 Channel Object를 반환하여야 한다.
	 * @return Channel Object
	 */
	public AbstractSelectableChannel getChannel();

	/**
	 * Channel ID를 반환한다.
	 *
	 * @return Channel Event ID 정보
	 */
	public int getChannelID();

	/**
	 * 요청된 ProObject Event를 requestId 별로 저장한다.
	 * Callback이 올 때 저장된 Event를 반환하여 Event 처리를 하도록 한다.
	 * 
	 * @param requestId application에서 지정한 요청 id
	 * @param requestPOEvent 요청된 PO Event
	 * @param requestPOEventContext 요청된 PO Event의 Context
	 */
	void addRequestPOEvent(long requestId, Event requestPOEvent, UserContext requestPOEventContext);


	/**
	 * requestID로 저장된 Event를 반환하는 메소드이다.
	 *
	 * @param requestId requestId 번호
	 * @return requestId에 매핑되는 Event 객체
	 */
	public Event getRequestPOEvent(long requestId);

	/**
	 * requestID로 저장된 userContext를 반환하는 메소드이다.
	 *
	 * @param requestId requestId 번호
	 * @return requestId에 매핑되는 UserContext 객체
	 */
	public UserContext getRequestPOUserContext(long requestId);


	/**
	 * requestId로 저장된 정보를 삭제하고 삭제된 Event 객체를 반환한다.
	 *
	 * @param requestID requestId 번호
	 * @return 삭제된 Event 객체
	 */
	Event removeRequestPOEvent(long requestID);

	/**
	 * Event를 기반으로 저장된 정보를 삭제한다.
	 * 
	 * @param requestPOEvent 삭제할 대상의 event 정보
	 * @return 삭제된 request id
	 */
	Long removeRequestPOEvent(Event requestPOEvent);

	/**
	 * 지정된 Socket Address로 Connect 동작을 수행하는 메소드이다.
	 *
	 * @param socketAddress 접속할 대상 socket 주소
	 * @param connectBindingObject 접속 시 부가 정보
	 */
	public void connect(SocketAddress socketAddress, Object connectBindingObject);

	/**
	 * Socket Address에 해당하는 Socket Channel을 Connect 처리하는 메소드이다.
	 *
	 * @param socketAddress 접속할 대상 socket 주소
	 * @param socketPostEvent connect 요청 Event
	 * @param context connect 요청 UserContext
	 * @param connectBindingObject 접속 시 부가 정보
	 */
	public void connect(SocketAddress socketAddress, Event socketPostEvent, UserContext context, Object connectBindingObject);

	/**
	 * 연결된 Channel Address의 정보를 반환하는 메소드이다.
	 * 
	 * @return 접속된 원격 Socket 주소
	 */
	public SocketAddress getRemoteAddress();

	/**
	 * Connection Channel에 대한 Write 동작을 수행하도록 지정한다.
	 * 
	 * @param sendData 전송할 데이터
	 * @param eventContext 추후 Event 반환 시 사용될 정보
	 * @param requestId 요청 식별 번호
	 * @throws IOException 전송 시 error 발생
	 */
	void write(Object sendData, UserContext eventContext, long requestId) throws IOException;

	/**
	 * Channel을 닫도록 하는 메소드이다.
	 */
	public void close() throws Exception;

	/**
	 * ChannelEvent의 Connection의 Keep alive 유무를 반환하는 메소드이다.
	 *
	 * @return 유지 여부
	 */
	public boolean isKeepAlive();

	/**
	 * ChannelEvent의 Connection의 Keep alive 유무를 설정하는 메소드이다.
	 *
	 * @param isKeepAlive keep alive 여부
	 */
	public void setKeepAlive(boolean isKeepAlive);

	/**
	 * Reconnect Count를 반환하는 메소드이다.
	 *
	 * @return 재접속 시도 횟수
	 */
	int getReconnectCount();

	/**
	 * Reconnect Count를 설정하는 메소드이다.
	 *
	 * @param reconnectCount 재접속 시도 횟수
	 */
	void setReconnectCount(int reconnectCount);

	/**
	 * Reconnect 주기를 반환하는 메소드이다.
	 *
	 * @return 재접속 시도 주기
	 */
	long getReconnectPerioid();

	/**
	 * Reconnect 주기를 설정하는 메소드이다.
	 *
	 * @param reconnectPeriod 재접속 시도 주기
	 */
	void setReconnectPeriod(long reconnectPeriod);

	/**
	 * Connection Duration Period를 반환하는 메소드이다.
	 *
	 * @return 접속 유지 기간
	 */
	long getConnectDurationPeriod();

	/**
	 * Connection Duration Period를 설정하는 메소드이다.
	 *
	 * @param connectDurationPeriod 접속 유지 기간
	 */
	void setConnectDurationPeriod(long connectDurationPeriod);

	/**
	 * Socket Address에 대한 connect 요청이 성공적으로 이루어졌을 때 호출되는 메소드이다.
	 * 
	 * @param channel 연결된 Channel
	 */
	void onConnect(AbstractSelectableChannel channel);

	/**
	 * 데이터를 읽을 때 호출되는 메소드이다.
	 *
	 * @throws IOException 데이터를 읽을 때 error 발생
	 */
	void onRead(AbstractSelectableChannel channel) throws IOException;

	/**
	 * 데이터를 쓸 때 호출되는 메소드이다.
	 *
	 * @param sendData 전송할 데이터
	 * @param userContext userContext
	 * @param requestId 요청 id 번호
	 * @throws IOException 쓰기 호출 시 error 발생
	 */
	void onWrite(AbstractSelectableChannel channel, Object sendData, UserContext userContext, long requestId) throws IOException;

	/**
	 * 쓰기가 가능할 때 호출되는 메소드이다.
	 *
	 */
	void onWritable(AbstractSelectableChannel channel);

	/**
	 * Channel Error 발생시 호출되는 메소드이다.
	 *
	 * @param error Error 객체
	 */
	void onError(AbstractSelectableChannel channel, Throwable error);

	/**
	 * Channel을 닫을 때 호출되는 메소드이다.
	 *
	 * @param channel 닫을 Channel
	 * @throws Exception 닫을 때 error 발생
	 */
	void onClose(AbstractSelectableChannel channel) throws Exception;

	/**
	 * Timeout 시 호출되는 Callback이다.
	 *
	 * @throws Exception 메소드 처리 중 예외가 발생될 경우
	 */
	void onTimeout(AbstractSelectableChannel channel) throws Exception;

	/**
	 * close 처리가 되었는지를 반환하는 메소드이다.
	 * 
	 * @return close 처리가 되면 true 값으로 반환된다.
	 */
	boolean isClosed();
}
