/*
 * Turns a TcpRequestEvent, whose service name the TCP gateway has already resolved, into a
 * ServiceRequestEvent and posts it. The new event carries the same input and the request's message
 * types. When the service answers, the whole ServiceResponseEvent is written to the request's
 * channel. If the name cannot be used, the ServiceNameFormatException is written to the channel
 * instead.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TcpRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

/**
 *
 * TCP 게이트웨이 사용시, 게이트웨이에서 구분한 서비스명으로 서비스 이벤트를 변환하기 위한 Event Handler
 *
 */
public class TcpRequestEventHandler extends EventHandler {

    public TcpRequestEventHandler(int eventType) {
        super(eventType);
    }

    @Override
    public void onEvent(Event event, UserContext userContext) {
        TcpRequestEvent tcpRequest = (TcpRequestEvent) event;
        ServiceRequestEvent serviceRequestEvent = null;
        try {
            serviceRequestEvent = serviceRecognize(tcpRequest, userContext.getRequestContext().getRequest());
            serviceRequestEvent.setInput(tcpRequest.getInput());
            EventManager.postEvent(serviceRequestEvent);
        } catch (ServiceNameFormatException e) {
            e.printStackTrace();
            ChannelWriteEvent channelWrite = new ChannelWriteEvent(userContext.getRequestContext().getResponser().getChannelHandler(), e);
            ChannelEventManager.postChannelEvent(channelWrite, userContext);
        }
    }

    @Override
    public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {
        // Unlike the HTTP handler, the response is cast without a type check and passed to the
        // channel writer as the event itself, not wrapped in a ProObjectResponse.
        ServiceResponseEvent response = (ServiceResponseEvent) responseEvent;
        ChannelWriteEvent channelWrite = new ChannelWriteEvent(userContext.getRequestContext().getResponser().getChannelHandler(), response);
        ChannelEventManager.postChannelEvent(channelWrite, userContext);
        return true;
    }

    public ServiceRequestEvent serviceRecognize(TcpRequestEvent tcpRequest, ProObjectRequest request) throws ServiceNameFormatException {
        // The service name string from the gateway is wrapped in a ServiceName as given, without
        // the URI or REST parsing the HTTP handler does.
        ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(new ServiceName(tcpRequest.getServiceName()), tcpRequest.getInput());
        serviceRequestEvent.setRequestMessageType(request.getRequestMessageType());

        // The request message type is always copied, but the response type is set only when
        // present, so otherwise the event keeps its own default.
        if (request.getResponseMessageType() != null) {
            serviceRequestEvent.setResponseMessageType(request.getResponseMessageType());
        }
        return serviceRequestEvent;
    }
}
