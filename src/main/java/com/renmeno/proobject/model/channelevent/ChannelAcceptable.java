package com.renmeno.proobject.model.channelevent;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * <p>
 * Accept 동작이 가능한 객체들의 Interface
 * 설정된 Channel Protocol에 대하여 지정한 Address 정보로 Accept 동작을 수행한다.
 * </p>
 */
public interface ChannelAcceptable {

	/**
	 * 소속된 Application 정보를 반환하는 메소드이다.
	 * 
	 * @return application id
	 */
	public String getApplication();

	/**
	 * 소속된 Application 정보를 설정하는 메소드이다.
	 * 
	 * @param application 소속된 application id
	 */
	public void setApplication(String application);

	/**
	 * 정의된 Channel Acceptable 정보를 사용하여 필요한 초기화 작업을 수행하는 메소드이다.
	 * 
	 * @throws IOException 초기화시 Exception이 발생된다.
	 */
	public void init() throws IOException;

	/**
	 * 지정된 Accept 정보에 대하여 대기 동작을 수행하는 메소드이다.
	 * 
	 * @param acceptPort accept 대기 할 port 번호
	 * @param address accept 대기 할 주소
	 */
	public void accept(int acceptPort, Object address);

	/**
	 * Connection Channel에 대한 설정을 한다.
	 * Accept된 세션에 대해서 특성을 설정해주는 작업이 이루어진다.
	 * 
	 * 
	 * @param serverChannel 대기중인 서버 channel
	 * @param channel accept 된 channel
	 */
	public void onAccept(AbstractSelectableChannel serverChannel, AbstractSelectableChannel channel);

	/**
	 * Accept Address에 대한 모든 명령을 중지시키는 역할을 수행한다.
	 *
	 */
	public void close();
}
