/*
 * Starts, resumes and ends event chains for requests that arrive on network channels, and writes
 * channel events on a chain's behalf. The many startEvent overloads fill in a GUID, a session,
 * zero parent values, a TransactionContext and a SystemContext, then funnel into the
 * fourteen-argument version. That version builds the requester and responder network contexts,
 * optionally merges the system context into the application's, and wraps it all in a
 * RequestContext. The private startEvent then creates the EventContext, registers it as current
 * processing info, counts deploy-version usage, starts monitoring and posts the event wrapped in a
 * MesonEvent. endEvent undoes the usage count and either releases the chain or only flags a finish
 * request. postChannelEvent can store the poster event and context by channel event id, and
 * resumeEvent(long, Event) later fetches that pair by id and pushes it back together with the
 * response.
 */
package com.renmeno.proobject.engine.event.channel;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.exception.EventChainAlreadyEndedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.network.event.ChannelEvent;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.consistency.GUID;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.logging.Level;

public class ChannelEventManager {

    private static ProObjectLogger logger = ChannelEventLogger.getLogger();

    /**
     * Starts a chain with no session. The null flows through the session overload, so the
     * RequestContext carries a null session.
     */
    public static UserContext startEvent(Event event,
                                         ProObjectRequest request) {

        return ChannelEventManager.startEvent(event, request, (ProObjectSession) null);

    }

    /**
     * Looks up the session by key before the chain starts.
     */
    public static UserContext startEvent(Event event,
                                         ProObjectRequest request,
                                         String sessionKey) {

        return ChannelEventManager.startEvent(event, request,
        		ProObjectSessionManager.getSession(sessionKey));

    }

    /**
     * Generates a fresh chain GUID and takes the source address from the current channel handler.
     */
    public static UserContext startEvent(Event event,
                                         ProObjectRequest request,
                                         ProObjectSession session) {

        return ChannelEventManager.startEvent(event,
                SystemEventManager.generateGUID(), request, session);

    }

    /**
     * No session is passed, so the deprecated ten-argument overload creates one with
     * ProObjectSession.createSession. All four parent and call-sequence values are zero, and
     * channel mapping is enabled.
     */
    public static UserContext startEvent(Event event,
                                         String ip,
                                         int port,
                                         ProObjectRequest request) {

        return ChannelEventManager.startEvent(event, ip, port,
                SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, true);

    }

    public static UserContext startEvent(Event event,
                                         String ip,
                                         int port,
                                         ProObjectRequest request,
                                         String sessionKey) {

        return ChannelEventManager.startEvent(event, ip, port,
                SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request,
                ProObjectSessionManager.getSession(sessionKey), true);

    }

    public static UserContext startEvent(Event event,
                                         String ip,
                                         int port,
                                         ProObjectRequest request,
                                         ProObjectSession session) {

        return ChannelEventManager.startEvent(event, ip, port,
                SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, session, true);

    }

    /**
     * Only a SocketChannelEventHandler supplies a remote address. Any other handler, or none at
     * all, gives "localhost" and port 0, still with zero parent values and channel mapping
     * enabled.
     */
    public static UserContext startEvent(Event event,
    									 GUID guid,
                                         ProObjectRequest request,
                                         ProObjectSession session) {

        ChannelHandlable handler = ChannelManager.getCurrentChannelHandler();

        if (handler instanceof SocketChannelEventHandler) {

        	SocketChannelEventHandler socketHandler = (SocketChannelEventHandler) handler;

            return ChannelEventManager.startEvent(event, socketHandler.getRemoteIp(),
            		socketHandler.getRemotePort(), guid, 0, 0, (short) 0, 0, request,
                    session, true);

        } else {

            return ChannelEventManager.startEvent(event, "localhost", 0,
                    guid, 0, 0, (short) 0, 0, request, session, true);

        }

    }

    /**
     * Takes the chain GUID from the caller instead of generating one. Like the other overloads
     * that take an address but no session, it gets a newly created session.
     */
    public static UserContext startEvent(Event event, String ip,
                                         int port, GUID guid, ProObjectRequest request) {

        return ChannelEventManager.startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request, true);

    }

    public static UserContext startEvent(Event event, String ip,
                                         int port, GUID guid, ProObjectRequest request, String sessionKey) {

        return ChannelEventManager.startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request,
        		ProObjectSessionManager.getSession(sessionKey), true);

    }

    public static UserContext startEvent(Event event, String ip,
                                         int port, GUID guid, ProObjectRequest request, ProObjectSession session) {

        return ChannelEventManager.startEvent(event, ip, port, guid, 0, 0, (short) 0, 0, request, session, true);

    }

    /**
     * Starts a chain with channel event mapping disabled, so a later postChannelEvent with a
     * poster event does not store it for lookup by id. The created context is not returned.
     */
    public static void startNoReplyEvent(Event event, String ip, int port,
                                         ProObjectRequest request) {

        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.generateGUID(), 0, 0, (short)0, 0, request, false);

    }

    /**
     * Same as the no-reply start above, with the session looked up by key.
     */
    public static void startNoReplyEvent(Event event, String ip, int port,
                                         ProObjectRequest request, String sessionKey) {

        ChannelEventManager.startEvent(event, ip, port,
                SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request,
                ProObjectSessionManager.getSession(sessionKey), false);

    }

    /**
     * Same as the no-reply start above, with the caller's session.
     */
    public static void startNoReplyEvent(Event event, String ip, int port,
                                         ProObjectRequest request, ProObjectSession session) {

        ChannelEventManager.startEvent(event, ip, port,
                SystemEventManager.generateGUID(), 0, 0, (short) 0, 0, request, session, false);

    }

	/**
	 * Creates a new session on every call; the overloads that take an address but no session all
	 * route here.
	 */
	@Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         boolean enableChannelEventMapping) {

        ProObjectSession session = ProObjectSession.createSession();

        return ChannelEventManager.startEvent(event,
                sourceIP,
                sourcePort,
                guid,
                parentEUID,
                parentSequenceID,
                callSequence,
                parentEcHashCode,
                request,
                session,
                enableChannelEventMapping);

    }

	/**
	 * Keeps channel event mapping enabled and otherwise passes everything through unchanged.
	 */
	@Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         ProObjectSession session) {

        return ChannelEventManager.startEvent(event,
                sourceIP,
                sourcePort,
                guid,
                parentEUID,
                parentSequenceID,
                callSequence,
                parentEcHashCode,
                request,
                session,
                true);

    }

    @Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         ProObjectSession session,
                                         boolean enableChannelEventMapping) {

        // Supplies a new TransactionContext for the chain.
        return ChannelEventManager.startEvent(event,
                sourceIP,
                sourcePort,
                guid,
                parentEUID,
                parentSequenceID,
                callSequence,
                parentEcHashCode,
                request,
                session,
                new TransactionContext(),
                enableChannelEventMapping);

    }

    @Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         ProObjectSession session,
                                         TransactionContext transaction,
                                         boolean enableChannelEventMapping) {

        // Supplies a new SystemContext, which the next overloads merge into the application's
        // system context.
        return ChannelEventManager.startEvent(event,
                sourceIP,
                sourcePort,
                guid,
                parentEUID,
                parentSequenceID,
                callSequence,
                parentEcHashCode,
                request,
                session,
                transaction,
                new SystemContext(),
                enableChannelEventMapping);

    }

    @Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         ProObjectSession session,
                                         TransactionContext transaction,
                                         SystemContext systemContext,
                                         boolean enableChannelEventMapping) {

    	// Always asks for the application's system context to be loaded.
    	return ChannelEventManager.startEvent(event, sourceIP, sourcePort, guid, parentEUID, parentSequenceID, callSequence,
        		parentEcHashCode, request, session, transaction, systemContext, true, enableChannelEventMapping);

    }

    @Deprecated
    public static UserContext startEvent(Event event,
                                         String sourceIP,
                                         int sourcePort,
                                         GUID guid,
                                         int parentEUID,
                                         int parentSequenceID,
                                         short callSequence,
                                         int parentEcHashCode,
                                         ProObjectRequest request,
                                         ProObjectSession session,
                                         TransactionContext transaction,
                                         SystemContext systemContext,
                                         boolean loadApplicationSystemContxt,
                                         boolean enableChannelEventMapping) {

        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        NetworkContext requesterNetworkContext = null;
        NetworkContext responserNetworkContext = null;

        // Both network contexts use the current thread's channel handler and the same address.
        // They differ only in the boolean flag: false for the requester side and true for the
        // responder side.
        requesterNetworkContext =
                new NetworkContextImpl(sourceIP, sourcePort, channelHandler, false);

        responserNetworkContext =
                new NetworkContextImpl(sourceIP, sourcePort, channelHandler, true);

        // When loading is asked for, every named context from the given SystemContext is added to
        // the application's SystemContext. That context is then set read-only and used instead of
        // the given one. If the application is not registered, the ApplicationNotFoundException is
        // rethrown unchecked.
        if (loadApplicationSystemContxt) {

            try {

                SystemContext applicationContext  =
                        ApplicationManager.getManager(request.getApplication()).getSystemContext();

                for (String contextName : systemContext.getContextNames()) {

                    applicationContext.addContext(contextName, systemContext.getContext(contextName));

                }


                applicationContext.setReadOnly();

                systemContext = applicationContext;

            } catch (ApplicationNotFoundException e) {

                throw new RuntimeException(e);

            }

        }

        // The transaction and the system context, possibly replaced above, travel with the request
        // and session in one RequestContext.
        RequestContext requestContext =
                new RequestContext(requesterNetworkContext, responserNetworkContext, request,
                                   session, transaction, systemContext);

        return startEvent(event, guid, parentEUID, parentSequenceID, callSequence, parentEcHashCode, request, requestContext, enableChannelEventMapping);

    }

    private static UserContext startEvent(Event event,
								         GUID guid,
								         int parentEUID,
								         int parentSequenceID,
								         short callSequence,
								         int parentEcHashCode,
								         ProObjectRequest request,
								         RequestContext requestContext,
								         boolean enableChannelEventMapping) {

    	// The EventContext constructor seeds the context's EUID counter and hash code.
    	EventContext eventContext = new EventContext(guid, requestContext);

        // Generate a channel event id for channel handling
        event.setRequestChannelEventID(ChannelEvent.generateChannelEventID());

        // Registers the application, event and new context as current processing info;
        // postChannelEvent reads this info to build the EventChainAlreadyEndedException message.
        SystemEventManager.setCurrentProcessingInfo(request.getApplication(), event, eventContext);

        if(ChannelEventManager.logger.isLoggable(Level.FINE)) {

            ChannelEventManager.logger.fine("[EventChain][GUID-{0}][GDV-{1}] Chain is started", guid.toString(), Long.toString(request.getGlobalDeployVersion()));

        }

        try {

        	// Deploy-version usage is counted only for non-system applications. Any failure,
        	// including an unknown application, is swallowed so the chain still starts. endEvent
        	// performs the matching decrement under the same condition.
        	if(!ApplicationManager.getManager(request.getApplication()).isSystemApplication())
        		ApplicationManager.increaseGlobalDeployVersionUsage(requestContext.getRequest().getGlobalDeployVersion());

        } catch (Throwable ignore) {}

        // The flag is stored on the context because postChannelEvent later reads it from there.
        eventContext.setEnableChannelEventMapping(enableChannelEventMapping);

        // The event is wrapped with no response event. Monitoring is started with the parent
        // values before the wrapped event is posted to EventManager.
        MesonEvent mesonEvent = new MesonEvent(event, null);
        EngineMonitor.startEvent(mesonEvent, eventContext, parentEUID, parentSequenceID, callSequence, parentEcHashCode);
        EventManager.postEvent(mesonEvent);

        // The context is returned right after posting; it is the handle that resumeEvent,
        // postChannelEvent and endEvent take for this chain.
        return eventContext;

    }

    /**
     * Returns without doing anything when the context, request context or request is missing. Any
     * other UserContext must be an EventContext, or the cast below fails.
     */
    public static void endEvent(UserContext userContext) {

        if (userContext == null
                || userContext.getRequestContext() == null
                || userContext.getRequestContext().getRequest() == null) {

            return;

        }

        EventContext eventContext = (EventContext) userContext;

        long globalDeployVersion = userContext.getRequestContext().getRequest().getGlobalDeployVersion();

        String loggingGDV;

        // The GDV is logged as the label SYSTEM when it equals this constant, and as its decimal
        // value otherwise.
        if(globalDeployVersion == -369858119397801984L) {

        	loggingGDV = "SYSTEM";

        } else {

        	loggingGDV = Long.toString(globalDeployVersion);

        }

        try {
        	// Mirrors the usage increment in startEvent. Failures are swallowed, so ending the
        	// chain always goes on to the branch below.
        	if(!ApplicationManager.getManager(userContext.getRequestContext().getRequest().getApplication()).isSystemApplication())
        		ApplicationManager.decreaseGlobalDeployVersionUsage(globalDeployVersion);

        } catch (Throwable ignore) {}

        // Other events of the chain may still be pending; then only the finish request is recorded
        if (eventContext.getOriginatingEventCount() == 0) {

            if(ChannelEventManager.logger.isLoggable(Level.FINE)) {

                    ChannelEventManager.logger.fine("[EventChain][GUID-{0}][GDV-{1}] Chain is over", userContext.getGUID().toString(), loggingGDV);

            }

            // Example: with no originating entries left, session access is ended for non-HTTP
            // channels and the context is marked finished, after which postChannelEvent throws.
            eventContext.releaseEventChainResource();

        } else {

        	if(ChannelEventManager.logger.isLoggable(Level.FINE)) {

        		ChannelEventManager.logger.fine("[EventChain][GUID-{0}][GDV-{1}] endEvent requested. But other events remain. finishRequest is set true", userContext.getGUID().toString(), loggingGDV);
        	}

            // Example: with two callee events still registered, the context is only flagged as
            // finish-requested. It stays unfinished, and its session access is not ended here.
            eventContext.finishRequest();

        }

    }

    /**
     * Pushes the event back onto the chain's context with no response; the UserContext must be an
     * EventContext.
     */
    public static void resumeEvent(Event event, UserContext userContext) {

        MesonEvent mesonEvent = new MesonEvent(event, null);

        SystemEventManager.pushEvent(mesonEvent, (EventContext) userContext);

    }

    /**
     * Looks up the request event and its context stored under this id, reading both before the
     * mapping is removed, then pushes them with the response as one MesonEvent. A current channel
     * handler must be set on the calling thread, since it is dereferenced directly.
     */
    public static void resumeEvent(long requestId, Event responseEvent) {

        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        Event requestEvent = channelHandler.getRequestPOEvent(requestId);

        EventContext requestEventContext =
                (EventContext) channelHandler.getRequestPOUserContext(requestId);

        channelHandler.removeRequestPOEvent(requestId);

        MesonEvent mesonEvent = new MesonEvent(requestEvent, responseEvent);

        SystemEventManager.pushEvent(mesonEvent, requestEventContext);

    }

    /**
     * Removes the stored mapping under the request's channel event id. A non-null response gets
     * its own new channel event id and is pushed as a response. A null response falls back to
     * resuming the request event alone.
     */
    public static void resumeEvent(Event requestEvent, Event responseEvent, UserContext userContext) {

        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        channelHandler.removeRequestPOEvent(requestEvent.getRequestChannelEventID());

        if (responseEvent != null) {

            responseEvent.setRequestChannelEventID(ChannelEvent.generateChannelEventID());

            SystemEventManager.pushResponseEvent(requestEvent,
                    responseEvent, (EventContext) userContext);

        } else {

            resumeEvent(requestEvent, userContext);

        }

    }

    /**
     * Posts without storing a request mapping, whatever the context's mapping flag says.
     */
    public static void postNoReplyChannelEvent(ChannelEvent channelEvent, Event posterEvent, UserContext userContext) {

    	ChannelEventManager.postChannelEvent(channelEvent, userContext);

	}

    public static void postChannelEvent(ChannelEvent channelEvent, Event posterEvent, UserContext userContext) {

        // Map request promise object event to store until response arrives
        if (((EventContext) userContext).isEnableChannelEventMapping()) {

            // Stored under the channel event's unique id together with the context, so the pair
            // can be fetched by that id with getRequestPOEvent and getRequestPOUserContext.
            channelEvent.getChannelHandlable()
                    .addRequestPOEvent(channelEvent.getUniqueChannelEventID(), posterEvent, userContext);

        }

        ChannelEventManager.postChannelEvent(channelEvent, userContext);

    }

    /**
     * Rejects any post once the context is finished, naming the deploy version, application and
     * event from the current processing info. Only WRITE events do any work; READ and all other
     * types are accepted and ignored.
     */
    public static void postChannelEvent(ChannelEvent channelEvent, UserContext userContext) {

    	EventContext eventContext = (EventContext) userContext;

    	if (eventContext.isFinished()) {

    		EventLogger.getLogger().severe("[ChannelEventManager][{0}} EventLoop is finished. Can not post any event no longer.", eventContext.getGUID());

    		throw new EventChainAlreadyEndedException(new String[]{ProObject.getGlobalDeployVersionAsString(),
    				SystemEventManager.getCurrentProcessingInfo().getApplication(),
    				SystemEventManager.getCurrentProcessingInfo().getEvent().toString()});

    	}

        switch (channelEvent.getType()) {

            case WRITE: {

                ChannelWriteEvent writeEvent = (ChannelWriteEvent)channelEvent;

                // A WRITE event without a channel handler is skipped with no error and no
                // monitoring.
                if (channelEvent.getChannelHandlable() != null) {

	                // The event's handler is made current for the write, which receives the data,
	                // the context and the event's unique id. The handler is reset to null only
	                // after a successful write.
	                ChannelManager.setCurrentChannelHandler(channelEvent.getChannelHandlable());

	                try {

	                    channelEvent
	                            .getChannelHandlable()
	                            .write(writeEvent.getData(), eventContext,
	                            	writeEvent.getUniqueChannelEventID());

	                } catch (IOException e) {

	                    // On an IOException, the handler's onError is called with the channel
	                    // before the failure is rethrown as NETWORK_CHANNEL_NOT_WRITABLE, so the
	                    // monitoring call below is skipped.
	                    channelEvent
	                            .getChannelHandlable()
	                            .onError((AbstractSelectableChannel)channelEvent.getChannel(), e);

	                    throw new ProObjectRuntimeException(ProObjectExceptionCode.NETWORK_CHANNEL_NOT_WRITABLE, e);

	                }

	                // Monitoring records the post only after the write has succeeded.
	                EngineMonitor.postChannelEvent(channelEvent, userContext);

	                ChannelManager.setCurrentChannelHandler(null);

                }

                break;
            }

            case READ : {

                break;

            }

            default: {

                break;

            }

        }

    }

}
