/*
 * Defines the base for every event: a table of integer type codes, where 0 to 255 (0xff) are
 * reserved for the system, plus a per-instance id and a link id. Subclasses supply getType(), and
 * the label and range checks below all branch on that one value. Each new instance takes its euid
 * from a counter shared by all Event subclasses. requestChannelEventId stays at -1 until a caller
 * sets it to pair a request event with its response.
 */
package com.renmeno.proobject.model.event;

public abstract class Event  {
    /* SYSTEM RESERVED EVENT TYPE - 0 ~ 255 */
    public final static int EVENT_NONE 						= 0;
    public final static int EVENT_MESON 					= 1;
    public final static int EVENT_FILE_TRASFER_REQUEST		= 0x03;
    public final static int EVENT_FILE_TRASFER_RESPONSE 	= 0x04;
    public final static int EVENT_FILF_TRASFER_COMMIT_REQUEST 	= 0x05;
    public final static int EVENT_FILF_TRASFER_COMMIT_RESPONSE 	= 0x06;	
    public final static int EVENT_OUTPROC_FILE_TRASFER_REQUEST		= 0x07;
    public final static int EVENT_OUTPROC_FILE_TRASFER_RESPONSE 	= 0x08;
    
    /* CONNECTION RELATED EVENT */
    public final static int EVENT_CONNECTION_ESTABLISHED	= 0x0A;
    public final static int EVENT_CONNECTION_FAILED			= 0x0B;
    public final static int EVENT_CONNECTION_TIMEOUT        = 0x0C;
    
    /* SERVICE RELATED EVENT */
    public final static int EVENT_SERVICE_THREAD_FREE	= 0x10;
    public final static int EVENT_SERVICE_REQUEST		= 0x11;
    public final static int EVENT_SERVICE_RESPONSE		= 0x12;
    public final static int EVENT_EVENT_SERVICE_REQUEST	= 0x13;
    public final static int EVENT_EVENT_SERVICE_RESPONSE= 0x14;
    public final static int EVENT_COMPLEX_SERVICE_REQUEST = 0x15;
    public final static int EVENT_COMPLEX_SERVICE_RESPONSE = 0x16;
    public final static int EVENT_OUTBOUND_SERVICE_REQUEST = 0x17;
    public final static int EVENT_OUTBOUND_SERVICE_RESPONSE= 0x18;   
    public final static int EVENT_SECURITY_REQUEST 	= 0x19;
    public final static int EVENT_SECURITY_RESPONSE      = 0x1A;
    
    /* DATABASE ASYNC REQUEST RELATED EVENT */
    public final static int EVENT_ASYNC_DATABASE_REQUEST	= 0x20;
    public final static int EVENT_ASYNC_DATBASE_RESPONSE	= 0x21;
    
    /* NETWORK OUTPROC RELATED EVENT */
    public final static int EVENT_OUTPROC_SERVICE_REQUEST = 0x22;
    public final static int EVENT_OUTPROC_SERVICE_RESPONSE = 0x23;
    
    /* TIMER RELATED EVENT */
    public final static int EVENT_TIMER_SET					= 0x30;
    public final static int EVENT_TIMEOUT 					= 0x31;
    
    /* WebSocket RELATED EVENT */
    public final static int EVENT_WEBSOCKET_WRITE			= 0x40;
    
    public final static int EVENT_DEFERRED_INIT				= 0x50;
    /*scheduler 초기화 */
    public final static int EVENT_SCHEDULER_INIT			= 0x51;
    /*scheduler event trigger */
    public final static int EVENT_SCHEDULER_TRIGGER			= 0x52;
    
    /* healthCheck용 event */
    public final static int EVENT_HEALTH_CHECK_SERVICE		= 0x60;
    
    public final static int EVENT_QOS_LOAD					= 0x70;
    public final static int EVENT_QOS_INIT					= 0x71;
    	
    public final static int EVENT_PROOBJECT_READY			= 0xf0;
    
    /* STATISTICS RELATED EVENT */
    public final static int EVENT_STATISTICS				= 0xfe;
    
    public final static int EVENT_LOG_EVENT					= 0xff;
    
    /**
     * Inclusive upper bound of the system-reserved range checked by isSystemEvent; it equals
     * EVENT_LOG_EVENT, so the last defined code still counts as a system event.
     */
    public final static int SYSTEM_EVENT_MAX_INDEX = 0xff;
    /**
     * Static, so one sequence is shared by every Event subclass; the constructor reads then
     * increments it, giving ids 0, 1, 2 in creation order.
     */
    private static long EUID_GENERATOR = 0;
    
    private long euid   = 0;
    /**
     * -1 marks an event not yet linked to another through setRequestChannelEventID.
     */
    private long requestChannelEventId = -1;
       
    public Event() {
    	euid   = EUID_GENERATOR ++ ;
    }
    
    /**
     * Each helper below calls this afresh rather than caching it, so the answers follow whatever
     * code the subclass returns at that moment.
     */
    abstract public int getType();
    
    /**
     * Returns a readable label for getType(); the switch covers only some of the defined codes.
     */
    public String getTypeToString(){
        switch(getType()){
            case EVENT_NONE  : return "EVENT_NONE";
            case EVENT_MESON : return "EVENT_MESON";
           	case EVENT_FILE_TRASFER_REQUEST  : return "EVENT_FILE_TRASFER_REQUEST";
           	case EVENT_FILE_TRASFER_RESPONSE : return "EVENT_FILE_TRASFER_RESPONSE";
            case EVENT_CONNECTION_TIMEOUT 		: return "EVENT_CONNECTION_TIMEOUT";
            case EVENT_SERVICE_THREAD_FREE      : return "EVENT_COMPLEX_SERVICE_PENDING";
            case EVENT_SERVICE_REQUEST          : return "EVENT_SERVICE_REQUEST";
            case EVENT_SERVICE_RESPONSE         : return "EVENT_SERVICE_RESPONSE";
            case EVENT_EVENT_SERVICE_REQUEST		: return "EVENT_ASYNC_SERVCE_REQUEST";
            case EVENT_EVENT_SERVICE_RESPONSE	: return "EVENT_ASYNC_SERVCE_RESPONSE";
            case EVENT_COMPLEX_SERVICE_REQUEST 	: return "EVENT_COMPLEX_SERVICE_REQUEST";
            case EVENT_COMPLEX_SERVICE_RESPONSE	: return "EVENT_COMPLEX_SERVICE_RESPONSE";
            case EVENT_OUTBOUND_SERVICE_REQUEST	: return "EVENT_OUTBOUND_SERVICE_REQUEST";
            case EVENT_OUTBOUND_SERVICE_RESPONSE	: return "EVENT_OUTBOUND_SERVICE_RESPONSE";
            case EVENT_ASYNC_DATABASE_REQUEST	: return "EVENT_ASYNC_DATABASE_REQUEST";
            case EVENT_ASYNC_DATBASE_RESPONSE	: return "EVENT_ASYNC_DATBASE_RESPONSE";
            case EVENT_TIMER_SET 				: return "EVENT_TIMER_SET";
            case EVENT_TIMEOUT 					: return "EVENT_TIMEOUT";
            case EVENT_WEBSOCKET_WRITE			: return "EVENT_WEBSOCKET_WRITE";
            case EVENT_DEFERRED_INIT			: return "EVENT_DEFERRED_INIT";
            case EVENT_SCHEDULER_INIT			: return "EVENT_SCHEDULER_INIT";
            case EVENT_SCHEDULER_TRIGGER		: return "EVENT_SCHEDULER_TRIGGER";
            case EVENT_HEALTH_CHECK_SERVICE		: return "EVENT_HEALTH_CHECK_SERVICE";
            case EVENT_PROOBJECT_READY 			: return "EVENT_PROOBJECT_READY";
            case EVENT_LOG_EVENT 				: return "EVENT_LOG_EVENT";
            // Codes with no case, such as 0x05, 0x19 or EVENT_QOS_LOAD (0x70), come back as their
            // decimal value, so 0x70 yields "112".
            default              : return Integer.toString(getType())+"";
        }
    }
 
    /**
     * EVENT_SERVICE_REQUEST Event와 EVENT_SERIVCE_RESPONSE간의 연동을 위한 ID.  
     */
    public long getRequestChannelEventID(){
        return requestChannelEventId;
    }
    
    /**
     * EVENT_SERVICE_REQUEST Event와 EVENT_SERIVCE_RESPONSE간의 연동을 위한 ID 세팅  
     */
    public void setRequestChannelEventID(long id){
        // No check is made; any long, including -1, is stored as given.
        this.requestChannelEventId = id;
    }
    
    /**
     * Returns the id the constructor drew from the shared counter; there is no setter, so it is
     * fixed for the event's life.
     */
    public long getEUID(){
    	return euid;
    }
    
    /**
     * True for any code from 0 to 255 inclusive: EVENT_DEFERRED_INIT (0x50, 80) qualifies, while
     * 256 or a negative code does not.
     */
    public boolean isSystemEvent() {
    	int eventType = getType();
    	if(eventType >= Event.EVENT_NONE
    		&& eventType <= Event.SYSTEM_EVENT_MAX_INDEX)
    		return true;
    	else
    		return false;
    }
    
    /**
     * True only for codes 0x11 through 0x18 inclusive, EVENT_SERVICE_REQUEST to
     * EVENT_OUTBOUND_SERVICE_RESPONSE; EVENT_SERVICE_THREAD_FREE (0x10) and the security codes
     * 0x19 and 0x1A fall outside, so a new service code above 0x18 needs this bound moved.
     */
    public boolean isServiceRelatedEvent() {
    	int eventType = getType();
    	if(eventType >= Event.EVENT_SERVICE_REQUEST
    		&& eventType <= Event.EVENT_OUTBOUND_SERVICE_RESPONSE)
    		return true;
    	else
    		return false;
    }
}
