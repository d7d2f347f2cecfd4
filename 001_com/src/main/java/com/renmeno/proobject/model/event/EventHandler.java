package com.renmeno.proobject.model.event;

import com.renmeno.proobject.logger.ProObjectLogger;

/**
 * Base for handlers bound to one event type and, optionally, one response type. -1 marks a type
 * that was not given.
 */
public abstract class EventHandler {

	/**
	 * 로거를 얻는다 <br>
	 * 
	 * @return 로거
	 */
	protected ProObjectLogger getLogger() {
		// Created on the first call and cached afterwards. Every handler logs under the
		// "EventManager" name.
		if (systemlogger == null)
			systemlogger = ProObjectLogger.getLogger_2("EventManager");
		return systemlogger;
	}

	private ProObjectLogger systemlogger;

	/**
	 * Handling 가능한 Event type
	 */
	private int eventType = -1;

	/**
	 * handling 가능한 Response Event type
	 */
	private int responseEventType = -1;

	/**
	 * EventHandler 생성
	 * 
	 * @param type
	 *            Handling 가능한 Event type
	 */
	public EventHandler(int type) {
		// The response type stays at -1.
		this.eventType = type;
	}

	/**
	 * EventHandler 생성자
	 * 
	 * @param type
	 *            Handling 가능한 Event type
	 * @param responseType
	 *            handling 가능한 Response Event type
	 */
	public EventHandler(int type, int responseType) {
		this.eventType = type;
		this.responseEventType = responseType;
	}

	/**
	 * Handling 가능한 Event Type getter <br>
	 * 
	 * @return handling 가능한 event type
	 */
	public int getHandleEventType() {
		return eventType;
	}

	/**
	 * Handling 가능한 Response Event Type getter <br>
	 * 
	 * @return handling 가능한 response event type
	 */
	public int getResponseEventType() {
		return responseEventType;
	}

	/**
	 * Event handling 진입점 <br>
	 * 
	 * @param evt
	 *            handling 할 request event
	 * @param userContext
	 *            User context 정보
	 * @throws Throwable
	 *             예외 발생시 해당 예외 (Exception, Error)
	 */
	public final void handleEvent(Event evt, UserContext userContext) throws Throwable {
		// Final so that every dispatch goes through onEvent. Any Throwable raised there reaches
		// the caller unchanged.
		onEvent(evt, userContext);
	}

	/**
	 * handling 할 메소드 <br>
	 * 
	 * @param event
	 *            원본 Event
	 * @param userContext
	 *            user context 정보
	 * @throws Throwable
	 *             예외 발생시 해당 예외 (Exception, Error)
	 */
	public abstract void onEvent(Event event, UserContext userContext) throws Throwable;


	/**
	 * handling 할 Response Event <br>
	 * 
	 * @param reqEvt
	 *            Request event
	 * @param rspEvt
	 *            리스폰스 이벤트
	 * @param userContext
	 *            user context 정보
	 * @throws Throwable
	 *             예외 발생시 해당 예외 (Exception, Error)
	 * @return onResponseEvent 의 결과
	 */
	public final boolean handleResponseEvent(Event reqEvt, Event rspEvt, UserContext userContext) throws Throwable {
		boolean reqReturnResp = onResponseEvent(reqEvt, rspEvt, userContext);
		return reqReturnResp;
	}

	/**
	 * 응답 이벤트를 처리하는 virtual method<br>
	 * 
	 * @param reqEvt
	 *            Request event
	 * @param rspEvt
	 *            리스폰스 이벤트
	 * @param userContext
	 *            user context 정보
	 * @throws Throwable
	 *             예외 발생시 해당 예외 (Exception, Error)
	 * @return 기본 구현은 false 반환
	 */
	public boolean onResponseEvent(Event reqEvt, Event rspEvt, UserContext userContext) throws Throwable {
		// Returns false by default; override it to act on responses. handleResponseEvent passes
		// this value straight back to its caller.
		return false;
	}
}
