package com.renmeno.proobject.model.channelevent;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

/**
 * <p>
 * ChannelAcceptable Interface를 구현한 추상 Class
 * 특정 Channel Protocol을 처리할 때 Accept 처리할 때 사용된다.
 * 사용자는 ChannelAcceptHandler를 구현한 Sub Class들이 이미 존재하기 때문에 기본적으로 ProObject에서 제공하는 Sub Class를 활용하는 방법을 권고한다.
 * 다만, 특수한 요구사항으로 인해 제공하지 않은 Protocol을 처리해야 한다면 본 Class를 상속받을 수도 있다.
 * </p>
 */
public abstract class ChannelAcceptHandler implements ChannelAcceptable {

	private String application;
	private String acceptAddress;

	/**
	 * Takes the application from the constructing thread, so handlers belong to whichever
	 * application created them.
	 */
	public ChannelAcceptHandler() {
		this.setApplication(ProObjectThread.getApplication());
	}

	/**
	 * accept runs inside this constructor, before a subclass's field initializers and constructor
	 * body. An overriding accept must not depend on subclass field state.
	 */
	public ChannelAcceptHandler(int acceptPort, Object address) {
		this();
		this.accept(acceptPort, address);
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
	 * 소속된 application 정보를 설정한다.
	 *
	 * @param application application 정보
	 */
	@Override
	public void setApplication(String application) {
		this.application = application;
	}

	/**
	 * Channel Event의 Accept Address를 반환하는 메소드이다.
	 *
	 * @return accept 대기 중인 주소
	 */
	public String getAcceptAddress() {
		return acceptAddress;
	}

	/**
	 * Channel에서 Accept를 위한 Address를 설정한다.
	 *
	 * @param acceptAddress accept 주소
	 */
	public void setAcceptAddress(String acceptAddress) {
		this.acceptAddress = acceptAddress;
	}
}
