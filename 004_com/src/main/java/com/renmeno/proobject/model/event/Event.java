/*
 * Abstract base for runtime events. Each subclass reports a numeric type code, and that code
 * drives the debug name and the system and service range checks. Each instance also holds an id, a
 * wrapping call sequence, its own request-id counter and the id of the request-channel event it
 * relates to.
 */
package com.renmeno.proobject.model.event;

public abstract class Event {

	/**
	 * Type codes are grouped by high nibble: 0x0_ connection and transfer, 0x1_ service, 0x2_
	 * async database, 0x3_ timers, 0x40 websocket, 0x50 scheduling, 0xF_ and 0xFF framework.
	 */
	public final static int EVENT_NONE = 0x00;
	
	public final static int EVENT_MESON = 0x01;
	public final static int EVENT_FILE_TRASFER_REQUEST = 0x03;
	public final static int EVENT_FILE_TRASFER_RESPONSE = 0x04;
	public final static int EVENT_CONNECTION_ESTABLISHED = 0x0A;
	public final static int EVENT_CONNECTION_FAILED = 0x0B;
	public final static int EVENT_CONNECTION_TIMEOUT = 0x0C;

	public final static int EVENT_SERVICE_THREAD_FREE = 0x10;
	public final static int EVENT_SERVICE_REQUEST = 0x11;
	public final static int EVENT_SERVICE_RESPONSE = 0x12;
	public final static int EVENT_EVENT_SERVICE_REQUEST= 0x13;
	public final static int EVENT_EVENT_SERVICE_RESPONSE = 0x14;
	public final static int EVENT_COMPLEX_SERVICE_REQUEST = 0x15;
	public final static int EVENT_COMPLEX_SERVICE_RESPONSE = 0x16;
	public final static int EVENT_OUTBOUND_SERVICE_REQUEST = 0x17;
	public final static int EVENT_OUTBOUND_SERVICE_RESPONSE = 0x18;
	public final static int EVENT_SECURITY_REQUEST = 0x19;
	public final static int EVENT_SECURITY_RESPONSE = 0x1A;

	public final static int EVENT_ASYNC_DATABASE_REQUEST = 0x20;
	public final static int EVENT_ASYNC_DATBASE_RESPONSE = 0x21;

	public final static int EVENT_TIMER_SET = 0x30;
	public final static int EVENT_TIMEOUT = 0x31;

	public final static int EVENT_WEBSOCKET_WRITE = 0x40;

	public final static int EVENT_SCHEDULE_MASTER = 0x50;

	public final static int EVENT_PROOBJECT_READY = 0xF0;

	public final static int EVENT_LOG_EVENT = 0xFF;

	/**
	 * Upper bound of isSystemEvent, equal to EVENT_LOG_EVENT, so every constant declared here
	 * counts as a system event.
	 */
	public final static int SYSTEM_EVENT_MAX_INDEX = 0xFF;
	
    private int euid;
        
    /**
     * Starts at 0, so the first call to getCurrentCallSequence returns 1.
     */
    private short currentCallSequence = 0;
    
    public int getEUID() {
        return euid;
    }

    @Deprecated
    public void setEUID(int euid) {
        this.euid = euid;
    }
    
    /**
     * Get CallSequence which has been increased always.
     * This is not overflow but wrap around...
     * 
     * @return current callSequence
     */
    @Deprecated
    public short getCurrentCallSequence() {
    	// Java short arithmetic wraps from 32767 to -32768 and then counts up. When the counter
    	// reaches -1 it is bumped to 0 first, so the next call returns 1, and 0 is never returned.
    	if(currentCallSequence==-1) {
    		currentCallSequence++;
    	}
        return ++currentCallSequence;
    }

	public abstract int getType();

	/**
	 * Codes without a case fall to the default and return the decimal value, e.g.
	 * EVENT_CONNECTION_ESTABLISHED (0x0A) gives "10" and EVENT_SECURITY_REQUEST (0x19) gives "25".
	 */
	public String getTypeToString() {
		switch (getType()){
			case Event.EVENT_CONNECTION_TIMEOUT:
				return "EVENT_CONNECTION_TIMEOUT";
			case Event.EVENT_SERVICE_REQUEST:
				return "EVENT_SERVICE_REQUEST";
			case Event.EVENT_SERVICE_RESPONSE:
				return "EVENT_SERVICE_RESPONSE";
			case Event.EVENT_EVENT_SERVICE_REQUEST:
				return "EVENT_ASYNC_SERVCE_REQUEST";
			case Event.EVENT_EVENT_SERVICE_RESPONSE:
				return "EVENT_ASYNC_SERVCE_RESPONSE";
			case Event.EVENT_COMPLEX_SERVICE_REQUEST:
				return "EVENT_COMPLEX_SERVICE_REQUEST";
			case Event.EVENT_COMPLEX_SERVICE_RESPONSE:
				return "EVENT_COMPLEX_SERVICE_RESPONSE";
			case Event.EVENT_OUTBOUND_SERVICE_REQUEST:
				return "EVENT_OUTBOUND_SERVICE_REQUEST";
			case Event.EVENT_OUTBOUND_SERVICE_RESPONSE:
				return "EVENT_OUTBOUND_SERVICE_RESPONSE";
			case Event.EVENT_SERVICE_THREAD_FREE:
				return "EVENT_COMPLEX_SERVICE_PENDING";
			case Event.EVENT_FILE_TRASFER_REQUEST:
				return "EVENT_FILE_TRASFER_REQUEST";
			case Event.EVENT_FILE_TRASFER_RESPONSE:
				return "EVENT_FILE_TRASFER_RESPONSE";
			case Event.EVENT_MESON:
				return "EVENT_MESON";
			case Event.EVENT_ASYNC_DATABASE_REQUEST:
				return "EVENT_ASYNC_DATABASE_REQUEST";
			case Event.EVENT_ASYNC_DATBASE_RESPONSE:
				return "EVENT_ASYNC_DATBASE_RESPONSE";
			case Event.EVENT_NONE:
				return "EVENT_NONE";
			case Event.EVENT_TIMER_SET:
				return "EVENT_TIMER_SET";
			case Event.EVENT_TIMEOUT:
				return "EVENT_TIMEOUT";
			case Event.EVENT_WEBSOCKET_WRITE:
				return "EVENT_CONNECTION_TIMEOUT";
			case Event.EVENT_SCHEDULE_MASTER:
				return "EVENT_SCHEDULE_MASTER";
			case Event.EVENT_PROOBJECT_READY:
				return "EVENT_PROOBJECT_READY";
			case Event.EVENT_LOG_EVENT:
				return "EVENT_LOG_EVENT";
			default:
				return Integer.toString(getType());
			}
	}
	
	/**
	 * Each event creates its own counter, so the ids from getNextRequestID are sequenced per event
	 * instance, not shared across events.
	 */
	protected EventCounter counter = new EventCounter();

    /**
     * Holds -1 until setRequestChannelEventID is called.
     */
    private long requestChannelEventId = -1;
	

	public long getNextRequestID() {
		return counter.getNextReqId();
	}
	
	public long getRequestChannelEventID()
    {
        return requestChannelEventId;
    }
 
    public void setRequestChannelEventID(long reqChanEventId)
    {
        this.requestChannelEventId = reqChanEventId;
    } 
    
    /**
     * Inclusive range 0x00 to 0xFF; a subclass code such as 0x100 returns false.
     */
    public boolean isSystemEvent() {
    	int index = getType(); 
    	return  (index >= EVENT_NONE && index <= SYSTEM_EVENT_MAX_INDEX);
    }
    
    /**
     * Covers 0x11 to 0x18 (plain, event, complex and outbound requests and responses);
     * EVENT_SERVICE_THREAD_FREE (0x10) and the security codes (0x19, 0x1A) fall outside.
     */
    public boolean isServiceRelatedEvent() {
    	int index = getType();
    	return index >= EVENT_SERVICE_REQUEST && index <= EVENT_OUTBOUND_SERVICE_RESPONSE;
	}
}
