package com.renmeno.proobject.engine.jms;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.util.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * <b>MessageListener</b> is a class that implements the JMS interface {@link javax.jms.MessageListener}. When a message is received, it invokes the
 * JMSMessagePipeChannelHandler to pass a new event (a {@link MessageEvent} or a {@link ServiceRequestEvent}) to the
 * {@link com.renmeno.proobject.engine.event.channel.ChannelEventManager}.
 */
public class MessageListener implements javax.jms.MessageListener, ExceptionListener{

	/**
	 * event generator
	 */
	private JMSMessagePipeChannelHandler eventGenerator;

	/**
	 * The peer address is parsed once from the remote URL and sent with every event.
	 */
	private String ip;

	private int port;

	private MessageHandler behavior;

	private String serviceName;

	/**
	 * eventType is used only by EVENT clients and serviceName only by SERVICE clients.
	 */
	private int eventType;

	private ClientType clientType;
	
	private Map<String, Message> receivedMessage;
	
	public enum ClientType {
		EVENT,
		SERVICE
	}


	/**
	 * Constructor of MessageListener
	 * 
	 * @param eventGenerator
	 *            the event generator
	 */
	public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl, MessageHandler behavior) {
		this.eventGenerator = eventGenerator;
		this.behavior = behavior;
		this.receivedMessage = new ConcurrentHashMap<String, Message>();
		// Without a remote URL, the peer is reported as localhost with port 0.
		if(StringUtil.isEmpty(remoteUrl)) {
			this.ip = "localhost";
			this.port = 0;
		}else{
			String[] parsed = remoteUrl.split(":");
			this.ip = parsed[0];
			this.port = Integer.parseInt(parsed[1]);
		}
	}

	public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl, MessageHandler behavior, Integer eventType) {
		this(eventGenerator, remoteUrl, behavior);
		// eventType is unboxed here, so a null Integer throws a NullPointerException.
		this.eventType = eventType;
		this.clientType = ClientType.EVENT; 
	}

	public MessageListener(JMSMessagePipeChannelHandler eventGenerator, String remoteUrl, MessageHandler behavior, String serviceName) {
		this(eventGenerator, remoteUrl, behavior);
		this.serviceName = serviceName;
		this.clientType = ClientType.SERVICE;
	}

	/**
	 * when the {@link javax.jms.MessageListener} accept the {@link Message}, it posts an event or schedules the service, depending on the client type.
	 * A message already handled for a service is skipped once when it arrives again, until its service commits.
	 * 
	 * @param message
	 *            the received {@link Message}
	 */
	@Override
	public void onMessage(Message message) {
			try {
				// A SERVICE message whose ID is already stored is dropped and its ID removed. Only
				// the next redelivery is skipped; a later one is processed again.
				if(receivedMessage.remove(message.getJMSMessageID())!= null) {
					return;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
			
			try {
	
				switch(clientType) {
				case EVENT :
					postEvent(message);
					break;
				case SERVICE :
					// The ID is stored before scheduling so that a redelivery during processing is
					// recognised.
					receivedMessage.put(message.getJMSMessageID(), message);
					scheduleService(message);
					break;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}

	}

	@Override
	public void onException(JMSException exception) {
		System.out.println(Throwables.getStackTraceAsString(exception));
	}


	public void postEvent(Message message) throws Throwable {
		// create event from this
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
		// create dataobject from this
		MessageDataObject input = new MessageDataObject();
		input.setMessage(message);

		// call the service

		ServiceName requestServiceName = new ServiceName(serviceName);
		try {
			msgServiceCall(input, requestServiceName);
		} catch (ServiceNameFormatException e) {
		}
	}

	protected void msgServiceCall(DataObject input, ServiceName requestServiceName) throws Throwable {

		// No session is given here; the listener's session is attached through the container in
		// msgServiceCall.
		ServiceRequestEvent request = new ServiceRequestEvent(requestServiceName, (Object) input, (ProObjectSession) null);

		msgServiceCall(request);
	}

	protected void msgServiceCall(ServiceRequestEvent serviceRequestEvent) throws Throwable {
		Object input = serviceRequestEvent.getInput();
		final String messageId = input instanceof MessageDataObject ? ((MessageDataObject) input).getMessage().getJMSMessageID() : null;
		MessageSessionContainer sessions = new MessageSessionContainer() {
			@Override
			public void commit() {
				super.commit();
				// A committed message is not delivered again, so its ID is no longer kept.
				if (messageId != null) {
					receivedMessage.remove(messageId);
				}
			}
		};
		// As an auto subscriber, the container leaves the listener's session open and listed when
		// it is cleared after the service.
		sessions.setAutoSubscriber();
		sessions.addSession(behavior.getSession());

		serviceRequestEvent.setMessageQueuesessionContainer(sessions);
		// Throws if the pipe answers with anything other than the expected ack.
		eventGenerator.sendToEventManager(serviceRequestEvent, ip, port);
	}

}
