/*
 * Handles the byte-coded messages of a duplex pipe used for deferred service work.
 * onEventLayerReceived dispatches on the message code. A REQUEST unpacks a DeferredServiceBuffer,
 * starts the service event through ChannelEventManager and answers with RESPONSE. A LOG_REQUEST
 * pushes the carried log event to SystemEventManager and answers with LOG_ACK. getLogPipeBuffer
 * builds the LOG_REQUEST buffers that the receiving side later handles in that second branch.
 * onWrite drops ServiceResponseEvent data and passes everything else to the parent handler.
 */
package com.renmeno.proobject.engine.service.deferred.event;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.DuplexPipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.concurrency.ipc.MessageCode;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.logging.LogRecord;

public class DeferredPipeHandler extends DuplexPipeHandler {

    public static final int MESSAGE_SIZE = 1;


    /**
     * Each constant carries one byte, which toByte returns; onEventLayerReceived matches incoming
     * codes by equality with these bytes, so the values must stay distinct.
     */
    public enum DeferredPipeMessageCode implements MessageCode {

        LOG_REQUEST((byte)0x10),            // 16
        LOG_ACK((byte)0x11),                // 17
        REQUEST((byte)0x30),                // 48
        RESPONSE((byte)0x60);               // 96

        private byte value;

        DeferredPipeMessageCode(byte value) {
            this.value = value;
        }

        @Override
        public byte toByte() {
            return this.value;
        }
    }

    public DeferredPipeHandler() throws IOException {
        super();
    }

    @Override
    public PipeBuffer getLogPipeBuffer(String loggerName, LogRecord record) {
        // The log is sent with EventContext.DUMMY as its context; the LOG_REQUEST branch casts
        // that context back to EventContext, so whatever is stored there must be an EventContext.
        EventBuffer eventBuffer = new EventBuffer(null, new LogEvent(loggerName, record), EventContext.DUMMY);
        PipeBuffer pipeBuffer = new PipeBuffer(DeferredPipeMessageCode.LOG_REQUEST, eventBuffer);
        return pipeBuffer;
    }

    @Override
    public PipeBuffer onEventLayerReceived(byte msgCode, PipeBuffer data) throws Throwable {
        // request to Server Engine
        if (msgCode == DeferredPipeMessageCode.REQUEST.toByte()) {
            // A REQUEST is assumed to carry a DeferredServiceBuffer; any other contents type fails
            // this cast with ClassCastException, which leaves the method as a Throwable.
            DeferredServiceBuffer buffer = (DeferredServiceBuffer) data.getContentsBuffer();
            ServiceRequestEvent request = buffer.getEvent();

            // Only the application name from the service name, with message type NONE, goes into
            // the request data.
            ProObjectRequest requestData = new ProObjectRequest(
                                                                request.getServiceName().getApplicationName(),
                                                                ProMapperMessageType.NONE);

            ChannelEventManager.startEvent(request, requestData);
            // The reply is built right after startEvent returns and holds only the code, with no
            // contents buffer.
            PipeBuffer response = new PipeBuffer(DeferredPipeMessageCode.RESPONSE);
            return response;
        }

        // log request from Server Engine
        if (msgCode == DeferredPipeMessageCode.LOG_REQUEST.toByte()) {
            EventBuffer logEventLogger = (EventBuffer) data.getContentsBuffer();
            SystemEventManager.pushEvent(logEventLogger.getEvent(), (EventContext) logEventLogger.getUserContext());
            PipeBuffer response = new PipeBuffer(DeferredPipeMessageCode.LOG_ACK);
            return response;
        }

        // Any other code, including RESPONSE or LOG_ACK arriving here, produces no reply.
        return null;
    }

    // Write해야 하는 event의 종류에 따라 그 Contents Buffer 타입이 다르기 때문에 이를 구분하여 그에 따라 다음 동작을 분기한다.
    @Override
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
        // ServiceResponseEvent data ends here and nothing is written to the channel.
        if (data instanceof ServiceResponseEvent) {
            // empty implementation
            return;
        }
        super.onWrite(channel, data, userContext, requestId);
    }

}
