package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;

/**
 * 처리중인 Event 와 그 Event 및 Event Handler 와 Event Context 에 대한 정보 등을 담게
 * 되는 자바빈으로서 처리중인 Thread 에서만 사용되는 클래스이므로
 * Thread 안전하지 않아도 된다.
 */
public class CurrentEventProcessingInfo {
    /**
     * Marks whether the current work came from a channel or is a PO event;
     * setCurrentProcessingInfo always sets PO_EVENT, and type stays null until the first such
     * call.
     */
    public static enum EventType {
        CHANNEL_EVENT, PO_EVENT;
    };

    /** Application name */
    private String application;

    /** 이벤트 Type */
    private EventType type;

    /** 현재 처리중인 Event */
    private Event event;

    /** 현재 처리중인 Event 의 EventHandler 객체 */
    private EventHandler eventHandler;

    /** 현재 처리중인 Event 의 EventContext 객체 */
    private EventContext eventContext;

    /** 현재 처리중인 Event 의 EventHandler 객체의 ResponseEventType Id*/
    private int responseEventType;

    /** 현재 처리중인 채널 객체 */
    private ChannelHandlable channelHandler;

    /**
     * Constructor - CurrentProcessingInfo 가 생성될 때 현재 처리중인 Event 를 초기화시켜 줄 수 있다.
     */
    public CurrentEventProcessingInfo() {
        // Starts with no event, no context, no channel handler and a response type of -1.
        clean();
        return;
    }

    /**
     * 현재 처리 중인 이벤트에 대해 셋팅 하기 위한 메소드<br>
     * Application name 은 eventContext 의 요청 정보에서 가져온다.
     *
     * @param applicationName - Application name
     * @param event - 처리중인 이벤트 대상이 되는 이벤트
     * @param eventHandler - 처리중인 EventHandler
     * @param eventContext - 처리중인 EventContext
     */
    public void setCurrentProcessingInfo(String applicationName, Event event, EventHandler eventHandler, EventContext eventContext) {
        // The stored application name is read from the request inside eventContext, so
        // eventContext and its request must not be null.
        this.application = eventContext.getRequestContext().getRequest().getApplication();
        setCurrentProcessingInfo(event, eventHandler, eventContext);

        return;
    }

    /**
     * 현재 이벤트 진행하고 있는 정보를 셋팅하기 위한 메소드<br>
     * 이벤트 타입은 항상 PO Event 로 설정된다.
     *
     * @param event - 진행 중인 이벤트
     * @param eventHandler - 진행 중인 이벤트 핸들러
     * @param eventContext - 진행 중인 이벤트 컨텍스트
     */
    public void setCurrentProcessingInfo(Event event, EventHandler eventHandler, EventContext eventContext) {
        // Every call marks the info as a PO event and drops any channel handler left from before,
        // so setChannelHandler must be called after this to keep one.
        this.type = EventType.PO_EVENT;

        this.event = event;
        this.eventHandler = eventHandler;
        this.eventContext = eventContext;
        // Without a handler the response type is -1; EventManager.postEvent compares each posted
        // event's type against this value.
        this.responseEventType = (eventHandler == null) ? -1 : eventHandler.getResponseEventType();
        this.channelHandler = null;

        return;
    }

    /**
     * CurrentProcessingEvent 객체를 재사용 하기 위해 이전에 처리하던 객체를 제거하기 위한 메소드
     */
    public void clean() {
        // Only event, context, response type and channel handler are reset; application, type and
        // eventHandler keep their last values.
        this.event = null;
        this.eventContext = null;
        this.responseEventType = -1;
        this.channelHandler = null;

        return;
    }

    /**
     * Application name 을 반환하기 위한 Getter 메소드
     * @return 이벤트가 Binding 되있는 Application Instance 의 이름을 돌려준다.
     */
    public String getApplication() {
        return this.application;
    }

    /**
     * 현재 처리 중인 이벤트의 타입이 어떤 것인지 알려 주기 위한 메소드
     * @return EventType(CHANNEL? or PO?)
     */
    public EventType getType() {
        return this.type;
    }

    /**
     * 처리 중인 이벤트를 돌려 주기 위한 Getter 메소드
     * @return 처리 중인 이벤트
     */
    public Event getEvent() {
        return this.event;
    }

    /**
     * 처리 중인 이벤트의 EventHanlder 객체를 돌려 주기 위한 Getter 메소드
     * @return 처리 중인 이벤트의 EventHanlder 객체
     */
    public EventHandler getEventHandler() {
        return this.eventHandler;
    }

    /**
     * 처리 중인 이벤트의 EventContext 객체를 돌려 주기 위한 Getter 메소드
     * @return 처리 중인 이벤트의 EventContext 객체
     */
    public EventContext getEventContext() {
        return this.eventContext;
    }

    /**
     * 처리 중인 이벤트의 EventHanlder 객체의 ResponseEventType Id 를 돌려주기 위한 Getter 메소드
     * @return 처리 중인 이벤트의 EventHanlder 객체의 ResponseEventType Id
     */
    public int getResponseEventType() {
        return this.responseEventType;
    }

    public ChannelHandlable getChannelHandler() {
        return this.channelHandler;
    }

    /**
     * Call this after setCurrentProcessingInfo, because each of those calls resets the channel
     * handler to null.
     */
    public void setChannelHandler(ChannelHandlable channelHandler) {
        this.channelHandler = channelHandler;
    }
}
