package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * Event Chain이 이미 종료된 상태에서 추가적인 Request Service를 호출함으로써 발생하는 exception
 */
public class EventChainAlreadyEndedException extends ProObjectRuntimeException {
	private static final long serialVersionUID = 93453498498L;

	/**
	 * The parameter array goes to the base class together with the event-chain-ended code.
	 */
	public EventChainAlreadyEndedException(String[] parameter) {
		super(ProObjectExceptionCode.RUNTIME_EVENT_CHAIN_ALREADY_ENDED, parameter);
	}
}
