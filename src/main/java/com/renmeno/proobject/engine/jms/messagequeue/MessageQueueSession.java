package com.renmeno.proobject.engine.jms.messagequeue;

import com.renmeno.proobject.config.reliablequeue.QueueInfo;
import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.jms.MessageConnection;
import com.renmeno.proobject.engine.jms.MessageSession;
import com.renmeno.proobject.engine.jms.MessageType;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

/**
 * Queue variant of MessageSession. Every JMS call casts getJmsSession() to QueueSession, so the
 * session underneath must be a QueueSession or a ClassCastException is thrown.
 */
public class MessageQueueSession extends MessageSession {

	
	public static MessageQueueSession getSession(String queueName) {
		QueueInfo queueInfo = MessageQueue.loadConfig(queueName);
		return getSession(queueName, queueInfo);
	}
	
	/**
	 * Each call opens a new connection from the queue's JNDI config, so sessions are never shared.
	 * The transacted flag and acknowledge mode come from QueueInfo.
	 */
	static MessageQueueSession getSession(String queueName, QueueInfo queueInfo) {
		QueueJndiConfig jndi = queueInfo.getJndiConfig();
		MessageConnection connection = MessageConnection.createConnection(jndi);
		return new MessageQueueSession(
				connection
				, queueInfo.isTransacted()
				, queueInfo.getAcknowledgeMode());
	}
	
	/**
	 * 기본 생성자
	 * @param connection JMS Connection
	 */
	public MessageQueueSession(MessageConnection connection) {
		// With no settings given, the session is non-transacted and uses AUTO_ACKNOWLEDGE.
		this(connection, false, Session.AUTO_ACKNOWLEDGE);
	}
	/**
	 * 기본 생성자
	 * @param connection JMS Connection
	 * @param transacted 트랜젝션 여부
	 * @param acknowledge ack mode 
	 */
	public MessageQueueSession (MessageConnection connection, boolean transacted, String acknowledge ){
		super(connection, transacted, acknowledge);
	}

	public MessageQueueSession (MessageConnection connection, boolean transacted, int acknowledge) {
		super(connection, transacted, acknowledge);
	}

	public Queue createTemporaryQueue() {
		QueueSession session = (QueueSession)getJmsSession();
		try {
			return session.createTemporaryQueue();
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED, 
					new String[]{getConnection().getApplication(), MessageType.RELIABLEQUEUE.toString(), "TemporaryQueue"}
					, e);
		}
	}
	
	/**
	 * Queue 생성. 큐 이름을 export 이름으로도 사용한다.
	 * @param queueName 생성하고자하는 Queue 이름
	 * @return Queue
	 */
	public Queue createQueue(String queueName) {
		return createQueue(queueName, queueName);
	}

	/**
	 * Queue 생성.
	 * @param queueName 생성하고자하는 Queue 이름
	 * @param exportName global scope으로 bind하고자 하는 별칭
	 * @return Queue
	 */
	public Queue createQueue(String queueName, String exportName) {
		return createQueueWithOptions(queueName, "export-name=" + exportName);
		
	}
	
	/**
	 * Extended 옵션이 포함된 큐 생성
	 * @param queueName 생성하고자하는 Queue 이름
	 * @param options 큐 이름 뒤에 '?'로 붙일 옵션 문자열. null 이면 붙이지 않는다.
	 * @return Queue
	 */
	public Queue createQueueWithOptions(String queueName, String options) {
		// For example, "orders" with options "a=1" becomes "orders?a=1". Null options leave the
		// name unchanged.
		String queueNameWithOptions = options == null ? queueName : queueName + "?" + options;
		
		return createQueueWithOptions(queueNameWithOptions);
	}
	
	/**
	 * The string goes to QueueSession.createQueue as given. A JMSException becomes
	 * ProObjectRuntimeException carrying the application, RELIABLEQUEUE and the full name with its
	 * options.
	 */
	public Queue createQueueWithOptions(String queueNameWithOptions) {
		QueueSession session = (QueueSession)getJmsSession();
		try {
			return session.createQueue(queueNameWithOptions);
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED, 
					new String[]{getConnection().getApplication(), MessageType.RELIABLEQUEUE.toString(), queueNameWithOptions}
					, e);
		}
	}

	/**
	 * queue sender를 생성한다.
	 * @param queueJndiName JNDI 상의 Queue이름
	 * @return Queue Sender
	 */
	public QueueSender createQueueSender(String queueJndiName){
		// The JNDI lookup result is cast to Queue, so an object of another type bound under that
		// name throws ClassCastException here.
		Queue queue = (Queue)getConnection().lookup(queueJndiName);
		return createQueueSender(queue);
	}
	
	/**
	 * Queue Sender를 생성한다.
	 * @param queue 큐 객체
	 * @return QueueSender
	 */
	public QueueSender createQueueSender(Queue queue) {
		QueueSession session = (QueueSession)getJmsSession();
		QueueSender sender = null;
		try {
			sender = session.createSender(queue);
			// addProducer is reached only after createSender succeeds, so a failed create
			// registers nothing.
			addProducer(sender);
			return sender;
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED, 
					new String[]{getConnection().getApplication(), MessageType.RELIABLEQUEUE.toString(), getQueueName(queue)}
					, e);
		} 
		
	}

	/**
	 * Queue Receiver 생성.
	 * @param queueName JNDI 에 구성된 큐이름
	 * @return Queue Receiver
	 */
	public QueueReceiver createQueueReceiver(String queueName) {
		return createQueueReceiver(queueName, null);
	}	

	/**
	 * Queue Receiver 생성.
	 * @param queue 큐
	 * @return Queue Receiver
	 */
	public QueueReceiver createQueueReceiver(Queue queue) {
		return createQueueReceiver(queue, null);
	}	
	
	/**
	 * Queue Receiver 생성.
	 * @param queueName JNDI 에 구성된 큐이름
	 * @param filter 큐 필터
	 * @return Queue Receiver
	 */
	public QueueReceiver createQueueReceiver(String queueName, String filter) {
		Queue queue = (Queue)getConnection().lookup(queueName);
		return createQueueReceiver(queue, filter);
	}	

	
	/**
	 * Queue Receiver 생성.
	 * @param queue 큐 
	 * @param filter 큐 필터
	 * @return Queue Receiver
	 */
	public QueueReceiver createQueueReceiver(Queue queue, String filter) {
		QueueSession session = (QueueSession)getJmsSession();
		QueueReceiver receiver = null;
		try {
			// A null filter means no message selector, so every message on the queue is eligible.
			receiver = session.createReceiver(queue, filter);
			addConsumer(receiver);
			return receiver;
		} catch (JMSException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED, 
					new String[]{getConnection().getApplication(), MessageType.RELIABLEQUEUE.toString(), getQueueName(queue)}
					, e);
		}  
		
		
	}
	
	/**
	 * This feeds error messages. A failure to read the name returns "UNKNOWN" instead of throwing,
	 * so it cannot replace the exception being reported.
	 */
	public String getQueueName(Queue queue) {
		try {
			return queue.getQueueName();
		} catch (JMSException e) {
			return "UNKNOWN";
		}
	}
	
}
