package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.model.event.Event;

/**
 * 이벤트를 등록하고 응답을 받아주는 역할을 수행한다.
 */
public class EventManager {

	public final static String moduleName = "EventManager";
	
	/**
	 * 이벤트를 타임아웃 없이 등록한다.
	 * 
	 * @param event
	 */
	public static void postEvent(Event event){
		// -1 means no timeout, since a timer is only set up for values above 0.
		postEvent(event, -1);
	}
	
	/**
	 * 이벤트를 등록한다.
	 * 
	 * @param event
	 * @param timeout
	 */
	public static void postEvent(Event event, long timeout) {

		SystemEventManager eventManager = SystemEventManager.getInstance();
		CurrentEventProcessingInfo currentProcessingInfo = eventManager.getCurrentProcessingInfo();
		Event currentEvent = currentProcessingInfo.getEvent();
		EventContext eventContext = currentProcessingInfo.getEventContext();

		// 1. response 이벤트 이벤트큐에 추가
		// postEvent 하려는 이벤트가 response type이면 현재 이벤트의 원본이벤트에 대한 응답으로 등록한다.
		if (event != null && event.getType() == currentProcessingInfo.getResponseEventType()) {
			Event resposneEvent = event;
			Event originatingEvent = eventContext.getOriginatingEvent(currentEvent);
			// 응답 이벤트인 경우에는 응답 이벤트를 처리할 대기 큐에 넣는다.
			eventManager.pushResponseEvent(originatingEvent, resposneEvent, eventContext);
		}
		else {
			// request 이벤트인 경우
			
			// 2. 타임아웃 등록. timeout이 설정된 경우 타임아웃을 설정한다.
			if (timeout > 0) {
				TimerSetupEvent timerSetupEvent = new TimerSetupEvent(timeout);
				eventManager.pushEvent(timerSetupEvent, eventContext);
			}

			// 원본 이벤트가 없으면 현재 처리 중인 이벤트를 원본 이벤트로 설정한다.
			if(eventContext.getOriginatingEvent(event) == null && currentProcessingInfo.getEvent() != null)
				eventContext.setOriginatingEvent(currentProcessingInfo.getEvent(), event); 
			
			// 3. 이벤트 큐에 이벤트 등록
			eventManager.pushEvent(event, eventContext);
		}

		// 4. 모니터링
		EngineMonitor.postEvent(event, timeout, currentEvent, eventContext, currentProcessingInfo);
	}

	/**
	 * EventService에서 내부 요청을 스레드 파킹 없이 non blocking 하게
	 * 처리하는 경우 필요한 메소드.
	 * 
	 * 현재 이벤트 처리를 중지하고 @param event 를 처리 한 후 @param serviceMethodNameOnResponse 인자로
	 * 넘긴 메소드가 현재 처리하던 이벤트를 처리한다.
	 * 
	 * @param event
	 *            실행을 중지하고 먼저 처리할 이벤트
	 * @param serviceMethodNameOnResponse
	 *            event 가 처리된 후 이어서 처리될 EventService 의 메소드 이름
	 */
	public static void postEvent(Event event, String serviceMethodNameOnResponse) {
		SystemEventManager eventManager = SystemEventManager.getInstance();
		CurrentEventProcessingInfo currentProcessingInfo = eventManager.getCurrentProcessingInfo();
		Event currentEvent = currentProcessingInfo.getEvent();
		// Only EventService requests can resume in a named method. The flag and the next method
		// are set before the event is posted.
		if (currentEvent instanceof EventServiceRequestEvent) {
			eventManager.setNeedRescheduling(true);
			EventServiceRequestEvent eso = (EventServiceRequestEvent) currentEvent;
			eso.setNextMethod(serviceMethodNameOnResponse);
			postEvent(event);
		}
		else {
			// Any other current event, including none, fails here before anything is posted.
			throw new ClassCastException(
					"EventManager.postEvent(Event event, String serviceMethodNameOnResponse) method supports only in EventServiceObject!");
		}
	}
}
