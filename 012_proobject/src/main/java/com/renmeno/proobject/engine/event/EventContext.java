package com.renmeno.proobject.engine.event;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.monitoring.EventContextMInfo;
import com.renmeno.proobject.monitoring.ServiceContextMInfo;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PO Message를 처리 중인 EventManager의 Manager Context
 */
public class EventContext extends UserContext {
    /**
     * parent euid
     */
    private int parentEUID;

    /**
     * parent sequence id
     */
    private int parentSequenceID;

    /**
     * Channel Event Mapping 가능 여부
     */
    private boolean enableChannelEventMapping = true;

    /**
     * Originating Event
     */
    private HashMap<Event, Event> originatingEvent = new HashMap<Event, Event>();

    /**
     * ChannelEventHandler of Event
     */
    private HashMap<Event, ChannelHandlable> originatingChannelEventHandler = new HashMap<Event, ChannelHandlable>();

    /**
     * Connection object
     */
    private Object connection;
    public Object getConnection() {
		return connection;
	}
	public void setConnection(Object connection) {
		this.connection = connection;
	}
	private EventContextMInfo eventContextMInfo;

    /**
     * Constructor
     */
    public EventContext(long guid, int parentEUID, int parentSequenceID, RequestContext requestContext) {
        super(requestContext);
        this.guid = guid;
        this.parentEUID = parentEUID;
        this.parentSequenceID = parentSequenceID;
        // 생성 시에 atomicInteger 초기 값을 정의한다.
        // 이때, 같은 시간에 생성된 event 라면 다른 event 들과 겹칠수 있다는 문제 (euid)가 있다.
        // 보완을 위해 if 조건 문으로 한번 더 필터링 함.
        setInitAtmoicValue();
    }

    /**
     * Constructor
     */
    public EventContext(EventContext eventContext, RequestContext requestContext) {
        // Copies only the guid. Parent EUID, parent sequence ID, the mapping tables and the EUID
        // counter start from their defaults.
        super(eventContext);
        this.guid = eventContext.guid;
    }

    /**
     * ChannelEventMapping 여부를 반환
     */
    public boolean isEnableChannelEventMapping() {
        return this.enableChannelEventMapping;
    }


    /**
     * ChannelEventMapping 사용 여부를 입력
     * @param enableChannelEventMapping ChannelEventMapping 여부
     */
    public void setEnableChannelEventMapping(boolean enableChannelEventMapping) {
        this.enableChannelEventMapping = enableChannelEventMapping;
    }


    /**
     * 이벤트의 Originating Event를 반환
     * @param event 이벤트 객체
     * @return Originating Event
     */
    public Event getOriginatingEvent(Event event) {
        return originatingEvent.get(event);
    }


    /**
     * 이벤트의 Originating Event를 입력
     * @param callerEvent 호출 이벤트
     * @param calleeEvent 피호출 이벤트
     */
    public void setOriginatingEvent(Event callerEvent, Event calleeEvent) {
	    // Skipping a self-mapping means an event is never recorded as its own origin.
	    if(callerEvent != calleeEvent) {
            // Keyed by callee, so a lookup with an event returns the event that called it.
            originatingEvent.put(calleeEvent, callerEvent);
        }
    }

    /**
     * 이벤트의 Originating Event를 제거
     * @param event 피호출 이벤트
     */
    public void removeOriginatingEvent(Event event) {
        originatingEvent.remove(event);
    }

    /**
     * 이벤트의 ChannelEventHandler를 입력
     * @param event 이벤트 객체
     * @param channelEventHandler 채널 이벤트 핸들러
     */
    public void setOriginatingChannelEventHandler(Event event, ChannelHandlable channelEventHandler) {
        originatingChannelEventHandler.put(event, channelEventHandler);
    }

    /**
     * 이벤트의 ChannelEventHandler를 반환
     * @param event 이벤트 객체
     * @return 채널 이벤트 핸들러
     */
    public ChannelHandlable getOriginatingChannelEventHandler(Event event) {
        return originatingChannelEventHandler.get(event);
    }

    public EventContextMInfo getEventContextMInfo() {
        return this.eventContextMInfo;
    }

    public void setParentEUID(int parentEUID) {
        this.parentEUID = parentEUID;
    }

    /**
     * Returns the value just stored.
     */
    public int setParentSequenceID(int aParentSequenceID) {
        parentSequenceID = aParentSequenceID;
        return parentSequenceID;
    }

    private long guid;

    @Override
    public long getGUID() {
        return guid;
    }

    private AtomicInteger atomicEUID = new AtomicInteger(0);

    /**
     * 객체 생성 당시에 atomicEUID 의 값을 초기화한다. 하지만 같은 시간에 생성된 event 가 있다면, 값이 겹칠 우려가 있음. 따라서, if 조건 문을 하나 두어서
     * 조건에 맞춰 진행을 한다.
     */
    private void setInitAtmoicValue() {
        // A parentEUID of 0 leaves the counter at 0, so the first EUID is 1. Otherwise the start
        // is parentEUID plus a random multiple of 10000 between 0 and 990000. For example, parent
        // 5 with a draw of 42 gives 420005, which lowers overlap with contexts created at the same
        // moment.
        if (this.parentEUID != 0) {
            atomicEUID.set(this.parentEUID + (10000 * (new Random().nextInt(100))));
        }
    }

    /**
     * AtomicInteger 를 활용하여 4 Byte int 형의 max 값이 넘을 때를 체크하고 초과하면 0 으로 반환해주는 메쏘드
     * @return 4Byte int 값 이하로 euid 값을 반환.
     */
    public int generateEUID() {
        // Only an exact MAX_VALUE is reset to 0, so the value after MAX_VALUE is 1 rather than a
        // negative number.
        atomicEUID.compareAndSet(Integer.MAX_VALUE, 0);

        return atomicEUID.incrementAndGet();
    }

    @Override
    public int getParentEUID(Event event) {
        // Prefers the EUID of a recorded caller event and falls back to the parentEUID given at
        // construction.
        Event originEvent = getOriginatingEvent(event);
        if (originEvent == null) {
            return parentEUID;
        } else {
            return originEvent.getEUID();
        }
    }

    @Override
    public int getParentSequenceID() {
        return parentSequenceID;
    }

    private ServiceContextMInfo serviceContextMInfo;

    public ServiceContextMInfo getServiceContextMInfo() {
        // Created lazily with (0, 0) when no value has been set.
        if (serviceContextMInfo == null) {
            serviceContextMInfo = new ServiceContextMInfo(0, 0);
        }
        return serviceContextMInfo;
    }

    public void setServiceContextMInfo(ServiceContextMInfo value) {
        serviceContextMInfo = value;
    }
}
