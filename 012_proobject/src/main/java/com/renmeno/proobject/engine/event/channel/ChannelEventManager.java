package com.renmeno.proobject.engine.event.channel;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.event.ChannelEvent;
import com.renmeno.proobject.network.event.ChannelWriteEvent;
import com.renmeno.proobject.network.manager.ChannelManager;

/**
 * PO Channel과 PO Engine간에 발생하는 PO Event 매퍼
 */
public class ChannelEventManager {
    /**
     * PO Channel에서 PO Service 호출 요청을 받을 경우 PO Engine으로 호출 이벤트를 전달
     *
     * @param event   호출할 이벤트
     * @param ip      요청 IP
     * @param port    요청 Port 정보
     * @param request 요청 메시지
     */
    public static void startEvent(Event event, String ip, int port, ProObjectRequest request) {
        // Each public overload starts a root request with a fresh GUID, parent EUID 0 and sequence
        // ID 0. Overloads without a session get a new one from createSession through the
        // deprecated path.
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, true);
    }
    
    public static void startEvent(Event event, String ip, int port, ProObjectRequest request, String sessionKey) {
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, ProObjectSessionManager.getSession(sessionKey), true);
    }
    
    public static void startEvent(Event event, String ip, int port, ProObjectRequest request, ProObjectSession session) {
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, session, true);
    }

    /**
     * PO Channel에서 PO Service 호출 요청을 받을 경우 (PO Event Result Noti를 무시) PO Engine으로 호출 이벤트를 전달
     *
     * @param event   호출할 이벤트
     * @param ip      요청 IP
     * @param port    요청 Port 정보
     * @param request 요청 메시지
     */
    public static void startNoReplyEvent(Event event, String ip, int port, ProObjectRequest request) {
        // Same as startEvent, but channel event mapping is off. Later postChannelEvent calls with
        // this context therefore record no poster event for a reply.
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, false);
    }
    
    public static void startNoReplyEvent(Event event, String ip, int port, ProObjectRequest request, String sessionKey) {
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, ProObjectSessionManager.getSession(sessionKey), false);
    }
    
    public static void startNoReplyEvent(Event event, String ip, int port, ProObjectRequest request, ProObjectSession session) {
        ChannelEventManager.startEvent(event, ip, port, SystemEventManager.getInstance().generateGUID(), 0, 0, request, session, false);
    }

    /**
     * Channel 리스너가 호출한 Service 이벤트 생성
     */
    @Deprecated
    public static void startEvent(Event event, String sourceIP, int sourcePort, long guid, int parentEUID, int parentSequenceID, ProObjectRequest request, boolean enableChannelEventMapping) {
        // A new session is created on every call.
        startEvent(event, sourceIP, sourcePort, guid, parentEUID, parentSequenceID, request, ProObjectSessionManager.createSession(), enableChannelEventMapping);
    }

    /**
     * Channel 리스너가 호출한 Service 이벤트 생성 (PO Event 결과 리스폰스 처리)
     */
    @Deprecated
    public static void startEvent(Event event, String sourceIP, int sourcePort, long guid, int parentEUID, int parentSequenceID, ProObjectRequest request, ProObjectSession session) {
        startEvent(event, sourceIP, sourcePort, guid, parentEUID, parentSequenceID, request, session, true);
    }

    /**
     * Channel 리스너가 호출한 Service 이벤트 생성
     */
    @Deprecated
    public static void startEvent(Event event, String sourceIP, int sourcePort, long guid, int parentEUID, int parentSequenceID, ProObjectRequest request, ProObjectSession session, boolean enableChannelEventMapping) {
        NetworkContext requesterNetworkContext = null;
        NetworkContext responserNetworkContext = null;
        // The current channel handler backs both the requester and the responder network contexts.
        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        // network context 생성
        requesterNetworkContext = new NetworkContextImpl(sourceIP, sourcePort, channelHandler, false);
        // Same address and handler as the requester. Only the final flag marks the responder side.
        responserNetworkContext = new NetworkContextImpl(sourceIP, sourcePort, channelHandler, true);

        // request context 생성
        RequestContext requestContext = new RequestContext(requesterNetworkContext, responserNetworkContext, request, session);
        startEvent(event, guid, parentEUID, parentSequenceID, request, requestContext, enableChannelEventMapping);
    }

    private static void startEvent(Event event, long guid, int parentEUID, int parentSequenceID, ProObjectRequest request, RequestContext requestContext, boolean enableChannelEventMapping) {
        // parentEUID is 0 for the public entry points, so this context's EUID counter starts at 0.
        EventContext eventContext = new EventContext(guid, parentEUID, parentSequenceID, requestContext);
        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();
        // 이벤트 처리 후의 응답 처리를 위해 필요함.
        eventContext.setOriginatingChannelEventHandler(event, channelHandler);

        // Gives the request its own channel event ID before it is posted.
        event.setRequestChannelEventID(ChannelEvent.generateChannelEventID());

        // Makes the new context the current processing info before posting, with the other two
        // slots null.
        SystemEventManager.getInstance().setCurrentProcessingInfo(null, eventContext, null);

        // 16: service request 이벤트 타입
        if (event.getType() == 16) {
            // service request 인 경우 request context를 설정해 주어야 함
            ((ServiceRequestEvent) event).setRequestContext(requestContext);
        }
        // Set before posting, so the flag is already in place when the event is posted.
        eventContext.setEnableChannelEventMapping(enableChannelEventMapping);
        // Request only, no response yet.
        MesonEvent mesonEvent = new MesonEvent(event, null);
        // Service Event Post
        EventManager.postEvent(mesonEvent);
    }

    /**
     * 나중에 일시 중지 되어 있던 유저 이벤트 재개
     *
     * @param event       PO Event Result Handler
     * @param userContext User Context
     */
    public static void resumeEvent(Event event, UserContext userContext) {
        // Throws ClassCastException unless the context is an EventContext.
        EventContext eventContext = (EventContext) userContext;
        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        // The handler is stored under the wrapping MesonEvent, not under the original event.
        MesonEvent mesonEvent = new MesonEvent(event, null);
        // 이벤트 처리 후의 응답 처리를 위해 필요함.
        eventContext.setOriginatingChannelEventHandler(mesonEvent, channelHandler);

        SystemEventManager.getInstance().pushEvent(mesonEvent, (EventContext) userContext);
    }

    /**
     * POObject로부터 요청된 GUID 에 대한 Event 재개처리
     *
     * @param requestId     요청 채널 이벤트 ID
     * @param responseEvent 응답 이벤트
     */
    public static void resumeEvent(long requestId, Event responseEvent) {
        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        // The waiting request and its context must be read before removeRequestPOEvent drops them.
        Event requestEvent = channelHandler.getRequestPOEvent(requestId);
        EventContext requestEventContext = (EventContext) channelHandler.getRequestPOUserContext(requestId);
        // 24: service response 이벤트 타입
        if (responseEvent.getType() == 24) {
            // service response인 경우 request context를 설정해 주어야 함
            ((ServiceResponseEvent) responseEvent).setRequestContext(((ServiceRequestEvent) requestEvent).getRequestContext());
        }
        // Must come after the lookups above, which need the entry.
        channelHandler.removeRequestPOEvent(requestId);

        // Pairs the stored request with its response.
        MesonEvent mesonEvent = new MesonEvent(requestEvent, responseEvent);
        // 이벤트 처리 후의 응답 처리를 위해 필요함.
        requestEventContext.setOriginatingChannelEventHandler(mesonEvent, channelHandler);

        SystemEventManager.getInstance().pushEvent(mesonEvent, requestEventContext);
    }

    /**
     * POObject로부터 요청된 GUID 에 대한 Event 재개처리
     *
     * @param requestEvent  요청 이벤트
     * @param responseEvent 응답 이벤트
     * @param userContext   유저 컨텍스트
     */
    public static void resumeEvent(Event requestEvent, Event responseEvent, UserContext userContext) {
        ChannelHandlable channelHandler = ChannelManager.getCurrentChannelHandler();

        // 동일한 requestChannelEventID에 대해 응답 대기 중인 다른 request Event가 있을 수 있으므로 remove를 먼저 수행 필요
        channelHandler.removeRequestPOEvent(requestEvent.getRequestChannelEventID());
        // 응답 전용 EventID를 추가해 줌
        responseEvent.setRequestChannelEventID(ChannelEvent.generateChannelEventID());

        // Unlike the other resume paths, no MesonEvent is built here. The pair goes to
        // pushResponseEvent.
        SystemEventManager.getInstance().pushResponseEvent(requestEvent, responseEvent, (EventContext) userContext);
    }

    /**
     * reply를 하지 않는 외부 메시지를 발송
     *
     * @param channelEvent 외부 발송 이벤트
     * @param posterEvent  적용 Event 객체
     * @param userContext  유저 컨텍스트
     */
    public static void postNoReplyChannelEvent(ChannelEvent channelEvent, Event posterEvent, UserContext userContext) {
        // posterEvent is not registered, so no waiting entry exists for a reply to match.
        postChannelEvent(channelEvent, userContext);
    }

    /**
     * 외부 메시지를 발송
     *
     * @param channelEvent 외부 발송 이벤트
     * @param posterEvent  적용 Event 객체
     * @param userContext  유저 컨텍스트
     */
    public static void postChannelEvent(ChannelEvent channelEvent, Event posterEvent, UserContext userContext) {
        // The poster event and context are recorded under the unique channel event ID only when
        // mapping is enabled, so a later response for that ID can find them.
        if (((EventContext) userContext).isEnableChannelEventMapping()) {
            channelEvent.getChannelHandlable().addRequestPOEvent(channelEvent.getUniqueChannelEventID(), posterEvent, userContext);
        }
        postChannelEvent(channelEvent, userContext);
    }

    /**
     * 외부 메시지를 발송
     *
     * @param channelEvent 외부 발송 이벤트
     * @param userContext  유저 컨텍스트
     */
    public static void postChannelEvent(ChannelEvent channelEvent, UserContext userContext) {
        EventContext eventContext = (EventContext) userContext;
        // Only WRITE events are acted on. Other types are ignored.
        switch (channelEvent.getType()) {
            case WRITE:
                ChannelWriteEvent writeEvent = (ChannelWriteEvent) channelEvent;
                // A write event without a handler is dropped.
                if (channelEvent.getChannelHandlable() != null) {
                    // The target becomes the current handler for the write and is then reset to
                    // null, not to any previous value.
                    ChannelManager.setCurrentChannelHandler(channelEvent.getChannelHandlable());
                    channelEvent.getChannelHandlable().write(writeEvent.getData(), eventContext, writeEvent.getUniqueChannelEventID());
                    ChannelManager.setCurrentChannelHandler(null);
                }
                break;
            default:
                break;
        }
    }
}
