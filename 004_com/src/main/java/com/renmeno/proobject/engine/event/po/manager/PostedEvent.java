package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;

/**
 * 이벤트 큐에 저장되는 이벤트의 정보를 담고 있다.
 */
public class PostedEvent implements Comparable<PostedEvent> {
    /** event 가 동작할 대상 Application 의 이름 */
    private String applicationName;

    /** 이벤트 큐에 저장되는 이벤트 */
    private Event event;

    /** 해당 이벤트의 이벤트 핸들러 */
    private EventHandler eventHandler;

    /** responseEvent 가 붙어있는 정보 */
    private Event responseEvent;

    /** 해당 이벤트의 이벤트 컨텍스트 */
    private EventContext context;

    /** event 의 우선 순위 */
    private int priority;

    /** event 의 root 이벤트를 넣은 큐 euid */
     private int parentEuid;

    /** event 의 root 이벤트를 넣은 큐 sequenceId */
    private int parentSequenceId;

    /** call collection 에서 event 큐를 큐잉한 callSequence */
    private short callSequence;

    /** root 이벤트의 eventContext hashCode */
     private int parentEcHashCode;

    /**
     * PostEvent 에 대한 context 와 event 정보를 담은 클래스 생성
     *
     * @param event - 이벤트 큐에 삽입되는 이벤트
     * @param context - 이벤트의 컨텍스트
     */
    public PostedEvent(Event event, EventContext context) {
        // The application name is read from the shared processing info at construction time, so
        // that info must already be set; priority defaults to 10.
        this(SystemEventManager.getCurrentProcessingInfo().getApplication(), event, null, null, context, 10);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트 큐에 삽입되는 이벤트
     * @param context - 이벤트의 컨텍스트
     */
    public PostedEvent(String applicationName, Event event, EventContext context) {
        // Priority defaults to 10.
        this(applicationName, event, null, null, context, 10);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트 큐에 삽입되는 이벤트
     * @param context - 이벤트의 컨텍스트
     * @param priority - priority 값이 낮은 이벤트부터 큐에서 꺼내진다.
     */
    public PostedEvent(String applicationName, Event event, EventContext context, int priority) {
        this(applicationName, event, null, null, context, priority);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event, eventHandler 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트 큐에 삽입되는 이벤트
     * @param eventHandler - 이벤트의 핸들러
     * @param context - 이벤트의 컨텍스트
     */
    public PostedEvent(String applicationName, Event event, EventHandler eventHandler, EventContext context) {
        this(applicationName, event, eventHandler, null, context, 10);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event, eventHandler 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트 큐에 삽입되는 이벤트
     * @param eventHandler - 이벤트의 핸들러
     * @param context - 이벤트의 컨텍스트
     * @param priority - priority 값이 낮은 이벤트부터 큐에서 꺼내진다.
     */
    public PostedEvent(String applicationName, Event event, EventHandler eventHandler, EventContext context, int priority) {
        this(applicationName, event, eventHandler, null, context, priority);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event, eventHandler 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트큐에 삽입되는 responseEvent
     * @param eventHandler - 이벤트의 핸들러
     * @param responseEvent - event type 에 대응하는 responseEvent
     * @param context - 이벤트의 컨텍스트
     */
    public PostedEvent(String applicationName, Event event, EventHandler eventHandler, Event responseEvent, EventContext context) {
        this(applicationName, event, eventHandler, responseEvent, context, 10);
        return;
    }

    /**
     * PostEvent 에 대한 context 와 application name, event, eventHandler 정보를 담은 클래스 생성
     *
     * @param applicationName - 이벤트가 동작할 application 의 이름
     * @param event - 이벤트큐에 삽입되는 responseEvent
     * @param eventHandler - 이벤트의 핸들러
     * @param responseEvent - event type 에 대응하는 responseEvent
     * @param context - 이벤트의 컨텍스트
     * @param priority - priority 값이 낮은 이벤트부터 큐에서 꺼내진다.
     */
    public PostedEvent(String applicationName, Event event, EventHandler eventHandler, Event responseEvent, EventContext context, int priority) {
        // parentEuid, parentSequenceId, callSequence and parentEcHashCode are not set here and
        // stay 0 until their setters are called.
        this.applicationName = applicationName;
        this.event = event;
        this.eventHandler = eventHandler;
        this.responseEvent = responseEvent;
        this.context = context;
        this.priority = priority;

        return;
    }

    /**
     * 이벤트 큐에 저장된 이벤트의 Application name 을 가져오는 메소드
     *
     * @return 이벤트 큐에 저장된 이벤트의 Application name
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * 이벤트 큐에 저장된 이벤트를 가져오는 메소드
     *
     * @return 이벤트 큐에 저장된 이벤트
     */
    public Event getEvent() {
        return event;
    }

    /**
     * 이벤트 큐에 저장된 이벤트의 이벤트핸들러를 가져오는 메소드
     *
     * @return 이벤트 큐에 저장된 이벤트의 이벤트핸들러
     */
    public EventHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * 이벤트 큐에 저장된 이벤트의 responseEvent 를 가져오는 메소드
     *
     * @return 이벤트 큐에 저장된 이벤트의 responseEvent
     */
    public Event getResponseEvent() {
        return responseEvent;
    }

    /**
     * 해당 이벤트가 다른 이벤트의 ResponseEvent 인지 아닌지를 알 수 있도록 함
     *
     * @return 현재 이벤트가 ResponseEvent 인지 아닌지에 대한 여부
     */
    public boolean isResponse() {
        // True only when a responseEvent is attached; pushResponseEvent builds such entries with
        // the originating event as event and the reply as responseEvent.
        if (this.responseEvent != null) {
            return true;
        }
        return false;
    }

    /**
     * 이벤트 큐에 저장된 이벤트의 이벤트컨텍스트를 가져오는 메소드
     *
     * @return 이벤트 큐에 저장된 이벤트의 이벤트컨텍스트
     */
    public EventContext getEventContext() {
        return context;
    }

    /**
     * 해당 이벤트의 priority 를 가져오는 메소드
     *
     * @return 이벤트의 priority
     */
    public int getPriority() {
        return priority;
    }


    /**
     * 이벤트끼리 priority 로 비교하는 메소드.
     *
     * @return -1, 0, 1
     */
    public int compareTo(PostedEvent postedEvent) {
        // Orders by priority alone, ascending, e.g. 5 before 10. Equal priorities compare as 0;
        // SystemEventManager's queue keeps them in the order they were posted.
        if (this.priority == postedEvent.getPriority()) {
            return 0;
        } else {
            // Compares instead of subtracting, so extreme values keep their order:
            // Integer.MIN_VALUE minus 1 would wrap to a positive result.
            return (this.priority > postedEvent.getPriority()) ? 1 : -1;
        }
    }

    /**
     * event parent Euid 를 등록한다.
     *
     * @param parentEuid
     */
    public void setParentEuid(int parentEuid) {
        // The four tracking values below are only stored and returned; nothing in this class uses
        // them for ordering or equality.
        this.parentEuid = parentEuid;
    }

    /**
     * event parent SequenceId 를 등록한다.
     *
     * @param parentSequenceId
     */
    public void setParentSequenceId(int parentSequenceId) {
        this.parentSequenceId = parentSequenceId;
    }

    /**
     * event call sequence 를 등록한다.
     *
     * @param callSequence
     */
    public void setCallSequence(short callSequence) {
        // Stored as a short, so a caller casting a larger count wraps it; 32768 becomes -32768.
        this.callSequence = callSequence;
    }

    /**
     * event parent ecHashCode 를 등록한다.
     *
     * @param parentEcHashCode
     */
    public void setParentEcHashCode(int parentEcHashCode) {
        this.parentEcHashCode = parentEcHashCode;
    }

    /**
     * event parent Euid 를 반환한다.
     */
    public int getParentEuid() {
        return parentEuid;
    }

    /**
     * event parent SequenceId 를 반환한다.
     */
    public int getParentSequenceId() {
        return parentSequenceId;
    }

    /**
     * event call Sequence 를 반환한다.
     */
    public short getCallSequence() {
        return callSequence;
    }

    /**
     * event parent ecHashCode 를 반환한다.
     */
    public int getParentEcHashCode() {
        return parentEcHashCode;
    }
}
