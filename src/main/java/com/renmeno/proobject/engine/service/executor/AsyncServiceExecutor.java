package com.renmeno.proobject.engine.service.executor;

import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.AsyncServiceObject;

/**
 * <pre>
 * 1. 개요 : 엔진 서비스 호출 관리 클래스
 * </pre>
 *
 */
public abstract class AsyncServiceExecutor implements BaseServiceExecutor{
	
	/**
	 * Set by subclasses; this class never assigns either field.
	 */
	protected AsyncServiceObject serviceObject = null;		// 실행할 대상 서비스 정보
	protected ServiceResponseEvent serviceResponse = null;		// 서비스 수행 결과를 저장할 데이터 공간
	
	/**
	 * <p>Method Name : execute</p>
	 * <p>Description : 서비스를 수행한다.</p>
	 * @param event 사용자 이벤트 정보
	 * @param methodName 서비스 메소드명
	 * @param context 사용자 환경
	 * @return 사용자가 정의한 서비스 수행결과
	 * @throws Throwable 서비스 수행시 발생한 예외
	 */
	public abstract Object execute(Object event, String methodName, UserContext context) throws Throwable;
	
	/**
	 * Thin entry point over execute: the subclass result and any Throwable pass through unchanged.
	 */
	public Object executeService(Object event, String methodName, UserContext context) throws Throwable{
		return execute(event, methodName, context);
	}
	
}
