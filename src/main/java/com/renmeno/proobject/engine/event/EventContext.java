/*
 * Holds the state of one event chain on top of a UserContext: the chain GUID, which event
 * originated each pending event, event handler bindings, and the finish flags. ChannelEventManager
 * creates one per started chain. In endEvent it counts the originating-event entries to decide
 * between releasing the chain and only recording a finish request, and it checks isFinished before
 * writing to a channel. The context also issues EUIDs from a counter seeded per instance, supplies
 * a nonzero hash code on demand, and holds a single channel-monitoring slot and a monitoring level
 * that changes only when the new level accepts the current one.
 */
package com.renmeno.proobject.engine.event;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.network.StandardChannelType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.impl.InitializerSession;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.monitoring.ChannelMonitoringInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;

public class EventContext extends UserContext {

    /**
     * A single shared context built from the local network context on both sides, an
     * InitializerSession and no system context. It is created once when the class loads, so every
     * reference sees the same instance and the same mutable flags and maps.
     */
    public static final EventContext DUMMY =
            new EventContext(new GUID("ServerReady"),
                    new RequestContext(
                            NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
                            NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
                            new ProObjectRequest("proobject"),
                            new InitializerSession(),
                            (SystemContext)null));

    private ProObjectLogger logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

    private boolean                enableChannelEventMapping = true;
    private GUID                   guid                      = null;
    /**
     * Maps each callee event to the event that originated it. Its size is the count that
     * ChannelEventManager.endEvent checks, so any entry still present when endEvent runs turns
     * that call into a finish request instead of a release.
     */
    private Map<Event, Event>      originatingEvent          = new HashMap<Event, Event>();
    /**
     * Binds an event to the handler given through mapEventHandler. A second mapping for an equal
     * event replaces the first, and unmapEventHandler returns null when nothing was bound.
     */
    private Map<Event, EventHandler> eventHandlerMap       = new HashMap<Event, EventHandler>();
    private boolean                finishAutomatically       = false;
    /**
     * Set by finish() and never cleared here. Once it is true,
     * ChannelEventManager.postChannelEvent rejects further posts with
     * EventChainAlreadyEndedException.
     */
    private boolean                finished                  = false;
    /**
     * Set when endEvent runs while originating events are still registered, so the chain has been
     * asked to finish but has not been released.
     */
    private boolean                finishRequested           = false;
    private Object                 connection;
    /**
     * Counter behind generateEUID. It is seeded in the constructor, advanced by one per call, and
     * wraps past Integer.MAX_VALUE.
     */
    private int                    euidGenerator;

    public Object getConnection()
    {
        return this.connection;
    }

    public void setConnection(Object connection)
    {
        this.connection = connection;
    }
    /**
     * Constructor EventContext
     *
     * @param guid  GUID
     *
     */
    public EventContext(GUID guid, RequestContext requestContext) {

        super(requestContext);
        this.guid = guid;

        // Captures hashCode() at construction; getEcHashCode later replaces a zero here with a
        // random nonzero value.
        this.ecHashCode = this.hashCode();

        this.initEuidGenerator();

    }

    public void finish() {

        this.finished = true;

    }

    public boolean isFinished() {

        return this.finished;

    }

    public boolean isFinishRequested() {

        return this.finishRequested;

    }

    public void finishRequest() {

        this.finishRequested = true;

    }

    public boolean isEnableChannelEventMapping() {

        return this.enableChannelEventMapping;

    }

    public void setEnableChannelEventMapping(boolean enableChannelEventMapping) {

        this.enableChannelEventMapping = enableChannelEventMapping;

    }

    public void mapEventHandler(Event event, EventHandler eventHandler) {

        this.eventHandlerMap.put(event, eventHandler);

    }

    public EventHandler unmapEventHandler(Event event) {

        return this.eventHandlerMap.remove(event);

    }

    @Override
    public Event getOriginatingEvent(Event event) {

        return this.originatingEvent.get(event);

    }

    /**
     * Registers the callee as originated by the caller, but skips the case where both are the same
     * object, so an event is never recorded as its own originator. Each callee may have only one
     * originator: when put returns an earlier caller, a ProObjectRuntimeException naming both
     * callers is thrown. The self-check compares by identity, while the map uses the events'
     * equals and hashCode.
     */
    public void setOriginatingEvent(Event callerEvent, Event calleeEvent) {

        if (callerEvent != calleeEvent) {

            Event prevEvent = this.originatingEvent.put(calleeEvent, callerEvent);

            if (prevEvent != null) {

                throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_ENGINE_EXCEPTION,
                        new String[] {

                                new StringBuilder("DuplicatedOriginatingEvent on [")
                                .append(calleeEvent.toString())
                                .append("] Event from (")
                                .append(prevEvent.toString())
                                .append("), => <Invalid Originating - ")
                                .append(callerEvent.toString())
                                .append("> ")
                                .toString()

                });

            } else if (this.logger.isLoggable(Level.FINER)) {

                this.logger.finer(
                        "[EventManager][{0}] Originating event is registered - {1} is originated from {2}",
                        this.getRequestContext().getRequest().getApplication(), calleeEvent.getClass()
                                .getSimpleName(), callerEvent.getClass().getSimpleName());

            }

        }

    }

    /**
     * Returns the removed originator, or null when the event had none; only a real removal is
     * logged.
     */
    public Event removeOriginatingEvent(Event event) {

        Event origianter = this.originatingEvent.remove(event);

        if (this.logger.isLoggable(Level.FINER) && origianter != null) {

            this.logger.finer(
                    "[EventManager][{0}] Originating event relation is unregistered - {1} is originated from {2}",
                    this.getRequestContext().getRequest().getApplication(), event.getClass().getSimpleName(),
                    origianter.getClass().getSimpleName());

        }

        return origianter;

    }

    public int getOriginatingEventCount() {

        return this.originatingEvent.keySet().size();

    }

    public boolean isFinishAutomatically() {

        return this.finishAutomatically;

    }

    public void setFinishAutomatically(boolean finishAutomatically) {

        this.finishAutomatically = finishAutomatically;

    }

    @Override
    public GUID getGUID() {

        return this.guid;

    }

    /**
     * Example: if the low 16 bits of nextInt are 0x8001, the short cast gives -32767. That widens
     * to 0xFFFF8001 and is masked to 0x00008001 before the OR, so the upper 16 bits of the seed
     * come only from the server hash.
     */
    private void initEuidGenerator()
    {

    	// The hashed server name is OR-ed with a random short, so counters of different contexts
    	// start from different points. The short is masked to 16 bits to keep the server hash.
    	this.euidGenerator = (MonitoringInfoHolder.getHashedServerName() | ((short)new Random().nextInt() & 0xFFFF));

    }

    /**
     * Example: when the counter is at -1 it is first moved to 0, and the pre-increment then
     * returns 1, so 0 is never returned. At Integer.MAX_VALUE the next value wraps to
     * Integer.MIN_VALUE.
     */
    public int generateEUID()
    {

    	// Skip zero when the counter passes -1
    	if (this.euidGenerator == -1)
    	{

    		this.euidGenerator++;

    	}

    	return ++this.euidGenerator;

    }

	/**
	 * A single slot. It is popable when filled and pushable when empty, and pop clears it, so a
	 * second pop returns null.
	 */
	private ChannelMonitoringInfo channelMonitoringInfo;

	public boolean popableChannelMonitoringInfo() {

    	if (this.channelMonitoringInfo != null) {

    		return true;

    	}

    	return false;

	}

    @Deprecated
    public ChannelMonitoringInfo popChannelMonitoringInfo() {

    	ChannelMonitoringInfo popedValue = this.channelMonitoringInfo;

    	this.channelMonitoringInfo = null;

    	return popedValue;

	}

    public boolean pushableChannelMonitoringInfo() {

    	if (this.channelMonitoringInfo == null) {

    		return true;

    	}

    	return false;

	}

    @Deprecated
    public void pushChannelMonitoringInfo(ChannelMonitoringInfo channelMonitoringInfo) {

    	// Overwrites any value already in the slot without checking pushableChannelMonitoringInfo.
    	this.channelMonitoringInfo = channelMonitoringInfo;

	}

    public MonitoringLevel.EventMonitoringLevel getEventMonitoringLevel() {

		return this.eventMonitoringLevel;

	}

    private void setEventMonitoringLevel(MonitoringLevel.EventMonitoringLevel eventMonitoringLevel) {

		// The new level is kept only when its isValid accepts the current level; otherwise the
		// call changes nothing and reports nothing.
		if (eventMonitoringLevel.isValid(this.eventMonitoringLevel)) {this.eventMonitoringLevel = eventMonitoringLevel;}

	}

    @Deprecated
    public void setEventMonitoringLevel(int eventMonitoringLevel) {

    	this.setEventMonitoringLevel(MonitoringLevel.EventMonitoringLevel.fromValue(eventMonitoringLevel));

	}

	/**
	 * Starts at OFF. As a field initializer it is assigned before the constructor body runs, even
	 * though it is declared below the constructor.
	 */
	private MonitoringLevel.EventMonitoringLevel eventMonitoringLevel = MonitoringLevel.EventMonitoringLevel.OFF;

	private int ecHashCode;

	/**
	 * Retries Random.nextInt until the result is nonzero, so 0 never comes back. The value is
	 * stored, so later calls return the same number.
	 */
	public int getEcHashCode() {

		while(this.ecHashCode == 0) {

			this.ecHashCode = (new java.util.Random()).nextInt();

		}

		return this.ecHashCode;

	}

    /**
     * Without a request context or request it returns early and leaves the context unfinished. For
     * channels other than HTTP, the session's endAccess is called when a session exists; HTTP
     * requests keep their session access. Marking the context finished last means later channel
     * posts are rejected.
     */
    public void releaseEventChainResource() {

        if (this.getRequestContext() == null
                || this.getRequestContext().getRequest() == null) {

            return;

        }

        if(this.getRequestContext().getRequest().getChannelType()!=StandardChannelType.HTTP) {
        	ProObjectSession session = this.getRequestContext().getSession();
        	if (session != null) {

        		session.endAccess();

        	}
        }

        this.finish();

    }

}
