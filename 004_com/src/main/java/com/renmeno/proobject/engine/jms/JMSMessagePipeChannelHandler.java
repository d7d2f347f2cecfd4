/*
 * Passes JMS-derived events to ChannelEventManager through a SyncPipe channel. sendToEventManager
 * wraps an event with the ip and port it came from, writes it with syncWrite and checks the
 * returned byte against the acknowledgement code. onDataTransferred accepts payloads under the
 * MESSAGE_EVENT code, builds a request for the application and starts the event. Any other message
 * code, and any reply other than MESSAGE_EVENT_ACK, is raised as a ProObjectException whose
 * parameters are the application, message type, automation name and the offending code.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.syncpipe.SyncPipe;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.io.IOException;

public class JMSMessagePipeChannelHandler extends SyncPipe {
    /**
     * The message code and acknowledgement code are given to the SyncPipe constructor. The reply
     * from syncWrite must equal MESSAGE_EVENT_ACK.
     */
    private static final byte MESSAGE_EVENT = 0x40;
    private static final byte MESSAGE_EVENT_ACK = 0x7F;

    private String application;
    private String automationName;
    private MessageType type;

    /**
     * Holds an event together with its source ip and port. It is the payload written into the pipe
     * and cast back in onDataTransferred.
     */
    public class MessageQueueElement {
        private Event event;
        private String ip;
        private int port;

        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }

    public JMSMessagePipeChannelHandler(String application, String automationName, MessageType type)
            throws IOException {
        super(JMSMessagePipeChannelHandler.MESSAGE_EVENT,
                JMSMessagePipeChannelHandler.MESSAGE_EVENT_ACK);

        this.application = application;
        this.automationName = automationName;
        this.type = type;

        init(1);
    }

    @Override
    public void onDataTransferred(byte msgCode, Object data) throws Throwable {
        switch (msgCode) {
        case MESSAGE_EVENT:
            // A payload under MESSAGE_EVENT must be a MessageQueueElement; anything else fails
            // this cast with ClassCastException.
            MessageQueueElement element = (MessageQueueElement) data;
            // The request carries only the application name, with both mapper message types set to
            // NONE.
            ProObjectRequest request = new ProObjectRequest(this.application,
                    ProMapperMessageType.NONE, ProMapperMessageType.NONE);
            ChannelEventManager.startEvent(element.getEvent(), element.getIp(), element.getPort(),
                    request);
            break;
        default:
            // Any code other than MESSAGE_EVENT is rejected. Byte.toString writes the code as
            // signed decimal, so 0x41 appears as 65.
            throw new ProObjectException(
                    ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVOCATION_FAILED,
                    new String[] { this.application, this.type.toString(), this.automationName,
                            Byte.toString(msgCode) });
        }
    }

    public void sendToEventManager(Event event, String ip, int port) throws Throwable {
        MessageQueueElement element = new MessageQueueElement();
        element.setEvent(event);
        element.setIp(ip);
        element.setPort(port);
        // The byte returned by syncWrite is the acknowledgement code checked below.
        byte ackMsg = this.syncWrite(element);

        // Any reply other than 0x7F (127) fails. A reply of (byte)0x80 would read -128 in the
        // message.
        if (ackMsg != MESSAGE_EVENT_ACK) {
            throw new ProObjectException(
                    ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVALID_ACK,
                    new String[] { this.application, this.type.toString(), this.automationName,
                            Byte.toString(ackMsg) });
        }
    }
}
