/*
 * Receives JMS messages and forwards them to the engine through a JMSMessagePipeChannelHandler.
 * The constructor used decides the client type. With an event type, each message is wrapped in a
 * MessageEvent; with a service name, each message becomes a ServiceRequestEvent holding a
 * MessageDataObject. In the service path, the handler's session is placed in an auto-subscriber
 * MessageSessionContainer attached to the request. Both paths send the result with the ip and port
 * parsed from the remote URL.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.util.StringUtil;

import javax.jms.Message;

public class MessageListener implements javax.jms.MessageListener {
    /**
     * Selects which of onMessage's two paths a listener takes. It is set only by the two
     * four-argument constructors.
     */
    public enum ClientType {
        EVENT, SERVICE
    }

    private JMSMessagePipeChannelHandler eventGenerator;
    private String ip;
    private int port;

    private MessageHandler behavior;
    private String serviceName;
    private int eventType;

    /**
     * With the three-argument constructor this stays null, and the switch in onMessage then throws
     * NullPointerException, which is rethrown unchanged.
     */
    private ClientType clientType;

    public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl,
            MessageHandler behavior) {
        this.eventGenerator = eventGenerator;
        this.behavior = behavior;

        // An empty URL maps to localhost and port 0. Otherwise the URL is split on colons, so
        // "host:7676" gives ip "host" and port 7676. A URL without a colon throws
        // ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
        if (StringUtil.isEmpty(remoteUrl)) {
            this.ip = "localhost";
            this.port = 0;
        } else {
            String[] parsed = remoteUrl.split(":");
            this.ip = parsed[0];
            this.port = Integer.parseInt(parsed[1]);
        }
    }

    public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl,
            MessageHandler behavior, Integer eventType) {
        this(eventGenerator, remoteUrl, behavior);

        // Unboxing a null eventType here throws NullPointerException.
        this.eventType = eventType;
        this.clientType = ClientType.EVENT;
    }

    public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl,
            MessageHandler behavior, String serviceName) {
        this(eventGenerator, remoteUrl, behavior);

        this.serviceName = serviceName;
        this.clientType = ClientType.SERVICE;
    }

    @Override
    public void onMessage(Message message) {
        try {
            switch (clientType) {
            case EVENT:
                postEvent(message);
                break;
            case SERVICE:
                scheduleService(message);
                break;
            default:
                break;
            }
        } catch (Throwable e) {
            // javax.jms onMessage cannot declare checked exceptions. Checked ones from the
            // handlers are therefore wrapped in RuntimeException, while runtime ones pass through
            // as they are.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public void postEvent(Message message) throws Throwable {
        // The event carries the event type, the raw JMS message and the handler's session.
        MessageEvent event = new MessageEvent(eventType, message, behavior.getSession());

        try {
            MessageSessionContainer sessions = new MessageSessionContainer();
            sessions.setAutoSubscriber();
            sessions.addSession(behavior.getSession());
            eventGenerator.sendToEventManager(event, ip, port);
        } catch (ServiceNameFormatException e) {

        }
    }

    public void scheduleService(Message message) throws Throwable {
        MessageDataObject input = new MessageDataObject();
        input.setMessage(message);

        ServiceRequestEvent request = null;
        // Built outside the try, so any exception it raises is not caught by the catch below.
        ServiceName serviceName = new ServiceName(this.serviceName);
        try {
            MessageSessionContainer sessions = new MessageSessionContainer();
            sessions.setAutoSubscriber();
            sessions.addSession(behavior.getSession());

            // No ProObjectSession is passed here; the JMS session travels instead in the container
            // set on the next line.
            request = new ServiceRequestEvent(serviceName, (Object) input, (ProObjectSession) null);
            request.setMessageQueuesessionContainer(sessions);

            eventGenerator.sendToEventManager(request, ip, port);
        } catch (ServiceNameFormatException e) {

        }
    }
}
