/*
 * Dispatches a wrapped request and then reacts to the responses that come back for it. onEvent
 * either hands the prepared response to SystemEventManager together with the request, or posts the
 * request through EventManager so it runs normally. onResponseEvent handles two response types. A
 * file transfer response first copies the transfer key into a service request and then repeats the
 * onEvent dispatch. A service response is written to the responder's channel unless the event
 * context has finished. The UserContext is cast to EventContext on these paths, so callers must
 * supply one.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferChannelHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer.FileTransferClientChannelHandler;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

/**
 * Wraps a request event and an optional prepared response. When the response is present it is
 * pushed directly; otherwise the request is posted.
 */
public class MesonEventHandler extends EventHandler {

    /**
     * Only the handled event type is registered, unlike FileTransferEventHandler, which also
     * passes a response event type to its super constructor.
     */
    public MesonEventHandler(int eventTypeID) {
        super(eventTypeID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
        // Any event routed here must be a MesonEvent, or the cast throws ClassCastException.
        MesonEvent mesonEvent = (MesonEvent) event;

        if (mesonEvent.getResponseEvent() != null) {
            // The prepared response is paired with the wrapped request rather than with the
            // MesonEvent itself, and the request is not posted on this path.
            SystemEventManager.pushResponseEvent(mesonEvent.getRequestEvent(),
                    mesonEvent.getResponseEvent(), (EventContext) context);
        } else {
            // With no prepared response, the wrapped request goes back through the event manager,
            // and whatever it produces later arrives at onResponseEvent.
            EventManager.postEvent(mesonEvent.getRequestEvent());
        }
    }

    @Override
    public boolean onResponseEvent(Event event, Event postedEvent,
            UserContext context) {

        MesonEvent mesonEvent = (MesonEvent) event;

        // The branch is chosen by the type of the posted response, not by the type of the
        // MesonEvent.
        switch (postedEvent.getType()) {

        case Event.EVENT_FILE_TRASFER_RESPONSE:

            // For a type 17 request, the transfer key is copied onto the request from whichever
            // channel handler class produced the response, before the request continues.
            if (mesonEvent.getRequestEvent().getType() == Event.EVENT_SERVICE_REQUEST) {
                // These casts run only when the wrapped request is a service request, so a file
                // transfer response for any other request skips the key copy.
                FileTransferResponseEvent fileTransferResponseEvent = (FileTransferResponseEvent) postedEvent;
                ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) mesonEvent
                        .getRequestEvent();
                // The handler classes are tested in turn, and a handler of neither class leaves
                // the request's transfer key unchanged.
                if (fileTransferResponseEvent.getChannelHandler() instanceof FileTransferChannelHandler) {
                    FileTransferChannelHandler fileTransferChannelHandler = (FileTransferChannelHandler)fileTransferResponseEvent
                            .getChannelHandler();

                    serviceRequestEvent.getRequestContext().getRequest()
                            .setTransferKey(
                                    fileTransferChannelHandler.getTransferKey());
                } else if (fileTransferResponseEvent.getChannelHandler() instanceof FileTransferClientChannelHandler) {
                    FileTransferClientChannelHandler fileTransferChannelHandler = (FileTransferClientChannelHandler) fileTransferResponseEvent
                            .getChannelHandler();

                    serviceRequestEvent.getRequestContext().getRequest()
                            .setTransferKey(
                                    fileTransferChannelHandler.getTransferKey());

                }
            }

            // Continues exactly as onEvent does once the key is set.
            if (mesonEvent.getResponseEvent() != null) {
                SystemEventManager.pushResponseEvent(mesonEvent
                        .getRequestEvent(), mesonEvent.getResponseEvent(),
                        (EventContext) context);
            } else {
                EventManager.postEvent(mesonEvent.getRequestEvent());
            }
            break;

        case Event.EVENT_SERVICE_RESPONSE:

            // Nothing is written once the context is finished.
            if (!((EventContext) context).isFinished()) {

                // Past this point the cast assumes that a response of this type is a
                // ServiceResponseEvent.
                ServiceResponseEvent serviceResponseEvent = (ServiceResponseEvent) postedEvent;

                // This is the context of the event being handled, and it supplies both the request
                // that gets the header and the responder channel for the reply.
                RequestContext requestContext = context
                        .getRequestContext();

                // The response header is copied onto the original request. Any file transfer
                // client channel left on the response is closed before the reply is written.
                if (serviceResponseEvent.getRequestContext() != null) {
                    // The header moves from the response's own request into the original request,
                    // so the original request must already carry a request object.
                    context.getRequestContext()
                            .getRequest()
                            .setWebResponseHeader(
                                    serviceResponseEvent.getRequestContext()
                                            .getRequest()
                                            .getWebResponseHeader());
                    ChannelHandlable channelHandlable = serviceResponseEvent
                            .getRequestContext().getFiletransferChannel();
                    if (channelHandlable != null
                            && channelHandlable instanceof FileTransferClientChannelHandler) {
                        FileTransferClientChannelHandler channelHandler = (FileTransferClientChannelHandler) channelHandlable;
                        channelHandler.close();
                    }
                }

                // The target channel comes from the original request's responder and never from
                // the response's context.
                ChannelHandlable channelHandler = requestContext.getResponser()
                        .getChannelHandler();

                if (requestContext.getRequest().getGlobalDeployVersion() == -369858119397801984L) {
                    requestContext.getRequest().setGlobalDeployVersion(
                            -369858119397801984L);
                }
                // The reply goes to the responder's channel handler taken from the original
                // request context.
                ChannelWriteEvent writeEvent = new ChannelWriteEvent(
                        channelHandler, serviceResponseEvent);

                // Unlike FileTransferEventHandler, the write is posted with the context only,
                // without a separate request event.
                ChannelEventManager.postChannelEvent(writeEvent, context);
            }
            break;

        default:
            // Any other response type is ignored here: nothing is posted or written.
            break;
        }

        // Always false, for every response type.
        return false;

    }

}
