package com.renmeno.proobject.model.event;

/**
 * Base type for all events. Subclasses supply the numeric code through getType, and codes 0 to 255
 * count as system events.
 */
public abstract class Event {

	public static final int EVENT_NONE = 0;
	public static final int EVENT_MESON = 1;
	public static final int EVENT_FILE_TRASFER_REQUEST = 3;
	public static final int EVENT_FILE_TRASFER_RESPONSE = 4;

	// Connection related event
	public static final int EVENT_CONNECTION_ESTABLISHED = 10;
	public static final int EVENT_CONNECTION_FAILED = 11;
	public static final int EVENT_CONNECTION_TIMEOUT = 12;

	// EVENT_COMPLEX_SERVICE_PENDING
	public static final int EVENT_SERVICE_THREAD_FREE = 16;

	// Service related
	public static final int EVENT_SERVICE_REQUEST = 17;
	public static final int EVENT_SERVICE_RESPONSE = 18;

	// Async Service
	public static final int EVENT_EVENT_SERVICE_REQUEST = 19;
	public static final int EVENT_EVENT_SERVICE_RESPONSE = 20;

	// Complex etc ..
	public static final int EVENT_COMPLEX_SERVICE_REQUEST = 21;
	public static final int EVENT_COMPLEX_SERVICE_RESPONSE = 22;

	// Outbound service
	public static final int EVENT_OUTBOUND_SERVICE_REQUEST = 23;
	public static final int EVENT_OUTBOUND_SERVICE_RESPONSE = 24;

	// Security
	public static final int EVENT_SECURITY_REQUEST = 25;
	public static final int EVENT_SECURITY_RESPONSE = 26;

	public static final int EVENT_ASYNC_DATABASE_REQUEST = 32;
	public static final int EVENT_ASYNC_DATBASE_RESPONSE = 33;

	// Timer services
	public static final int EVENT_TIMER_SET = 48;
	public static final int EVENT_TIMEOUT = 49;

	// Websocket services
	public static final int EVENT_WEBSOCKET_WRITE = 64;

	// Master role management services
	public static final int EVENT_SCHEDULE_MASTER = 80;

	// Internal event
	public static final int EVENT_PROOBJECT_READY = 240;
	public static final int EVENT_STATISTICS = 254;
	public static final int EVENT_LOG_EVENT = 255;

	/**
	 * Inclusive upper bound of the system range. Every type constant above lies inside 0..255.
	 */
	public static final int SYSTEM_EVENT_MAX_INDEX = 255;

	private int euid;

	/**
	 * Short counter starting at 0. After 32767, the next increment wraps to -32768.
	 */
	private short currentCallSequence = 0;

	public int getEUID() {
		return this.euid;
	}

	@Deprecated
	public void setEUID(int euid) {
		this.euid = euid;
	}

	/**
	 * Increment currentCallSequence count and return the number
	 */
	@Deprecated
	public short updateAndGetNextCallSequence() {
		/*
		 * '-1' is reserved as an invalid value, so it is skipped.
		 */
		if (currentCallSequence == -1) {
			currentCallSequence++;
		}

		return ++currentCallSequence;
	}

	public short getCurrentCallSequence() {
		return this.currentCallSequence;
	}


	public abstract int getType();

	/**
	 * Codes without a case, such as 10, 11, 25, 26 or 254, come back as their decimal number, e.g.
	 * "25". Some cases print a name that differs from the constant, e.g. EVENT_SERVICE_THREAD_FREE
	 * prints "EVENT_COMPLEX_SERVICE_PENDING".
	 */
	public String getTypeToString() {
		switch (this.getType()) {
		case EVENT_NONE:
			return "EVENT_NONE";
		case EVENT_MESON:
			return "EVENT_MESON";
		case EVENT_FILE_TRASFER_REQUEST:
			return "EVENT_FILE_TRASFER_REQUEST";
		case EVENT_FILE_TRASFER_RESPONSE:
			return "EVENT_FILE_TRASFER_RESPONSE";
		case EVENT_SERVICE_THREAD_FREE:
			return "EVENT_COMPLEX_SERVICE_PENDING";
		case EVENT_SERVICE_REQUEST:
			return "EVENT_SERVICE_REQUEST";
		case EVENT_SERVICE_RESPONSE:
			return "EVENT_SERVICE_RESPONSE";
		case EVENT_EVENT_SERVICE_REQUEST:
			return "EVENT_ASYNC_SERVCE_REQUEST";
		case EVENT_EVENT_SERVICE_RESPONSE:
			return "EVENT_ASYNC_SERVCE_RESPONSE";
		case EVENT_COMPLEX_SERVICE_REQUEST:
			return "EVENT_COMPLEX_SERVICE_REQUEST";
		case EVENT_COMPLEX_SERVICE_RESPONSE:
			return "EVENT_COMPLEX_SERVICE_RESPONSE";
		case EVENT_OUTBOUND_SERVICE_REQUEST:
			return "EVENT_OUTBOUND_SERVICE_REQUEST";
		case EVENT_OUTBOUND_SERVICE_RESPONSE:
			return "EVENT_OUTBOUND_SERVICE_RESPONSE";
		case EVENT_ASYNC_DATABASE_REQUEST:
			return "EVENT_ASYNC_DATABASE_REQUEST";
		case EVENT_ASYNC_DATBASE_RESPONSE:
			return "EVENT_ASYNC_DATBASE_RESPONSE";
		case EVENT_TIMER_SET:
			return "EVENT_TIMER_SET";
		case EVENT_TIMEOUT:
			return "EVENT_TIMEOUT";
		case EVENT_WEBSOCKET_WRITE:
			return "EVENT_WEBSOCKET_WRITE";
		case EVENT_SCHEDULE_MASTER:
			return "EVENT_SCHEDULE_MASTER";
		case EVENT_CONNECTION_TIMEOUT:
			return "EVENT_CONNECTION_TIMEOUT";
		case EVENT_PROOBJECT_READY:
			return "EVENT_PROOBJECT_READY";
		case EVENT_LOG_EVENT:
			return "EVENT_LOG_EVENT";
		default:
			return Integer.toString(this.getType());
		}
	}

	/**
	 * Each instance starts with its own counter, so getNextRequestID numbers requests per event
	 * unless a subclass replaces the counter.
	 */
	protected EventCounter counter = new EventCounter();
	/**
	 * -1 means no request channel event is associated until setRequestChannelEventID is called.
	 */
	private long requestChannelEventId = -1;


	/**
	 * Return the next request identifier. The unique identifier can be used to
	 * associate its response event.
	 *
	 * @return unique identifier for request
	 */
	public long getNextRequestID() {
		return this.counter.getNextReqId();
	}


	/**
	 * Return the associated request event communication Id.
	 *
	 * @return request channel event id
	 */
	public long getRequestChannelEventID() {
		return this.requestChannelEventId;
	}


	/**
	 * Set the associated request event communication Id.
	 *
	 * @param reqChannelEventId
	 *            associated request channel event id
	 */
	public void setRequestChannelEventID(long reqChannelEventId) {
		this.requestChannelEventId = reqChannelEventId;
	}

	/**
	 * Return whether the event is system related event.
	 *
	 * @return true if the event is system related
	 */
	public boolean isSystemEvent() {
		int evtType = this.getType();
		// Negative codes and codes above 255 are not system events.
		if (evtType >= 0 && evtType <= SYSTEM_EVENT_MAX_INDEX) {
			return true;
		}
		return false;
	}


	/**
	 * Return whether the event is service related event.
	 *
	 * @return true if the event is service related
	 */
	public boolean isServiceRelatedEvent() {
		int evtType = this.getType();
		// Inclusive range 17..24 covers the service, event-service, complex and outbound
		// request/response pairs. Thread-free (16) and security (25, 26) fall outside, so
		// renumbering constants changes this result.
		if (evtType >= EVENT_SERVICE_REQUEST && evtType <= EVENT_OUTBOUND_SERVICE_RESPONSE) {
			return true;
		}
		return false;
	}

}
