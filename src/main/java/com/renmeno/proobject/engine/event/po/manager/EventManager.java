package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;

/**
 * 현재 처리중인 이벤트와 같은 event chain 에서 수행될 이벤트를 event queue 에 추가하기 위한 클래스이다.<br>
 * - 추가되는 이벤트가 현재 이벤트 핸들러의 ResponseEvent 라면 원래 이벤트의 응답으로 전달된다.<br>
 */
public class EventManager {

    /**
     * Module Name(for Administration)
     */
    public final static String moduleName = "EventManager";

    /**
     * EventManager - 가장 쉬운 형태의 Event 호출 {@link SystemEventManager#pushEvent(Event, EventContext)}</p>
     * </p>
     * 현재 이벤트와 같은 event chain 에서 수행될 다음번 이벤트를 event queue에 추가한다.</br>
     * </p>
     * @param event the event to be posted
     */
    public static void postEvent(Event event) {
        // Uses sensibility 10 and millis -1, so no timer setup event is queued.
        postEvent(event, 10, -1L);
        return;
    }

    /**
     * {@link EventManager#postEvent(Event)} 참고<br>
     * @param event the event to be posted
     * @param sensibility the sensibility level
     */
    public static void postEvent(Event event, int sensibility) {
        postEvent(event, sensibility, -1L);

        return;
    }

    /**
     * {@link EventManager#postEvent(Event)} 참고<br>
     * event queue 에 들어갈 때 TimerEvent도 같이 등록한다.</br>
     * @param event the event to be posted
     * @param millis waiting for Event
     */
    public static void postEvent(Event event, long millis) {
        postEvent(event, 10, millis);
        return;
    }

    /**
     * {@link EventManager#postEvent(Event)} 참고<br>
     * millis 가 0 보다 크면 TimerEvent 도 같이 등록한다.</br>
     *
     * @param event the event to be posted
     * @param sensibility the sensibility level
     * @param millis number of millis to wait for Event
     */
    public static void postEvent(Event event, int sensibility, long millis) {
        // Reads the single shared processing info, so this is meant to run while an event is being
        // handled; after clean() the context here is null.
        CurrentEventProcessingInfo currentEventInfo = SystemEventManager.getCurrentProcessingInfo();
        Event originatingEvent = currentEventInfo.getEvent();
        EventHandler originatingEventHandler = currentEventInfo.getEventHandler();
        EventContext eventContext = currentEventInfo.getEventContext();

        // An event whose type equals the current handler's response type is sent back as the reply
        // to the originating event instead of being queued as a new event.
        if (event.getType() != currentEventInfo.getResponseEventType()) {
            // The timer setup event is pushed before the event itself; with millis of 0 or less
            // only the event is pushed.
            if (millis > 0) {
                TimerSetupEvent timerSetupEvent = new TimerSetupEvent(millis);
                SystemEventManager.pushEvent(timerSetupEvent, originatingEventHandler, eventContext);
            }
            SystemEventManager.pushEvent(event, originatingEventHandler, eventContext);
        } else {
            Event responseEvent = event;

            // If no originating event was recorded for the current event, the response is dropped
            // without an error.
            Event originator = eventContext.getOriginatingEvent(originatingEvent);
            if (originator != null) {
                SystemEventManager.pushResponseEvent(originator, responseEvent, eventContext);
            }
        }

        return;
    }

    /**
     * For an EventService that waits on an inner request without parking a thread: the current
     * request resumes in the method named serviceMethodNameOnResponse once event is handled. Only an
     * EventService request can resume so; any other current event fails before anything is posted.
     */
    public static void postEvent(Event event, String serviceMethodNameOnResponse) {
        Event currentEvent = SystemEventManager.getCurrentProcessingInfo().getEvent();
        if (currentEvent instanceof EventServiceRequestEvent) {
            SystemEventManager.setNeedRescheduling(true);
            ((EventServiceRequestEvent) currentEvent).setNextMethod(serviceMethodNameOnResponse);
            postEvent(event);
        } else {
            throw new ClassCastException(
                    "EventManager.postEvent(Event event, String serviceMethodNameOnResponse) method supports only in EventServiceObject!");
        }
    }

}
