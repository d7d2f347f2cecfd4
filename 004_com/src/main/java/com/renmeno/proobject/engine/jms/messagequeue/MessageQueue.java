/*
 * Builds reliable-queue producers and consumers and wires configured consumers to listeners. The
 * static factories that take a queue name get its QueueInfo through the current thread's
 * application and open a MessageQueueSession by that name. The overloads that take a session and a
 * JMS Queue skip configuration altogether. An instance is built per application from a
 * QueueConfig. Its initialize step indexes each QueueInfo by name and fills in defaults. It then
 * gives every configured consumer its own session, receiver and MessageListener, and that listener
 * passes arriving messages to a JMSMessagePipeChannelHandler.
 */
package com.renmeno.proobject.engine.jms.messagequeue;

import com.renmeno.proobject.config.reliablequeue.QueueConfig;
import com.renmeno.proobject.config.reliablequeue.QueueConsumer;
import com.renmeno.proobject.config.reliablequeue.QueueInfo;
import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.jms.JMSMessagePipeChannelHandler;
import com.renmeno.proobject.engine.jms.MessageListener;
import com.renmeno.proobject.engine.jms.MessageType;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;

public class MessageQueue {

    /**
     * Resolves the queue through the application bound to the current thread, so it must run on a
     * thread with an application set. Any failure on the way comes out as a RuntimeException
     * wrapping the cause.
     */
    protected static QueueInfo loadConfig(String queueName) {
        try {
            String application = ProObjectThread.getApplication();
            QueueInfo queueConfig = ApplicationManager.getManager(application).getReliableQueue().getQueueConfig(queueName);
            return queueConfig;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static MessageQueueProducer getQueueProducer(String queueName) {
        QueueInfo queueConfig = loadConfig(queueName);
        MessageQueueSession session = MessageQueueSession.getSession(queueName);
        // The sender targets the configured JNDI name, which initialize sets to the queue name
        // when it is blank.
        return new MessageQueueProducer(session, session.createQueueSender(queueConfig.getJndiName()));
    }

    public static MessageQueueConsumer getQueueConsumer(String queueName) {
        QueueInfo queueConfig = loadConfig(queueName);
        MessageQueueSession session = MessageQueueSession.getSession(queueName);
        QueueReceiver receiver = null;
        // An empty or missing selector gives a receiver for all messages; otherwise only matching
        // messages are received.
        if (StringUtil.isEmpty(queueConfig.getSelector())) {
            receiver = session.createQueueReceiver(queueConfig.getJndiName());
        } else {
            receiver = session.createQueueReceiver(queueConfig.getJndiName(), queueConfig.getSelector());
        }
        return new MessageQueueConsumer(session, queueName, receiver);
    }

    /**
     * No configuration is read; the sender is bound directly to the given Queue.
     */
    public static MessageQueueProducer getQueueProducer(MessageQueueSession session, Queue queue) {
        QueueSender sender = session.createQueueSender(queue);
        return new MessageQueueProducer(session, sender);
    }

    public static MessageQueueConsumer getQueueConsumer(MessageQueueSession session, Queue queue) {
        // A null selector means no selector.
        return getQueueConsumer(session, queue, null);
    }

    public static MessageQueueConsumer getQueueConsumer(MessageQueueSession session, Queue queue, String selector) {
        QueueReceiver receiver = null;
        // Only null chooses the unselected receiver; an empty string is passed through as a
        // selector, unlike the StringUtil.isEmpty check in the name-based factory.
        if (selector == null) {
            receiver = session.createQueueReceiver(queue);
        } else {
            receiver = session.createQueueReceiver(queue, selector);
        }
        try {
            // The consumer is named after the JMS queue, and a JMSException from getQueueName is
            // wrapped with the session's application name and RELIABLEQUEUE.
            return new MessageQueueConsumer(session, queue.getQueueName(), receiver);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_FAILED,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString()},e);
        }
    }


    private String                  application;
    private QueueConfig config;
    private QueueJndiConfig globalJndi;
    /**
     * Filled only by initialize, keyed by queue name; a later queue with the same name overwrites
     * an earlier one.
     */
    private Map<String, QueueInfo> queueConfigs = new HashMap<String, QueueInfo>();

    /**
     * With a null config nothing is indexed and no listener is registered. A consumer setup
     * failure propagates as a ProObjectException.
     */
    public MessageQueue(String application, QueueConfig config) throws Throwable{
        this.application = application;
        this.config = config;

        if (this.config != null) {
            initialize();
        }
    }

    /**
     * JNDI settings cascade from consumer to queue to the global config. For example, if neither
     * the queue nor its consumer has its own JNDI config, the consumer uses the global one. The
     * QueueInfo and QueueConsumer objects are changed in place.
     */
    private void initialize() throws Throwable {
        globalJndi = this.config.getJndiConfig();
        List<QueueInfo> queues = this.config.getQueue();
        for (QueueInfo queueInfo : queues) {
            this.queueConfigs.put(queueInfo.getName(), queueInfo);
            QueueJndiConfig jndiConfig = queueInfo.getJndiConfig();
            if (jndiConfig == null) {
                jndiConfig = globalJndi;
            }

            // Must run before addConsumer, which builds the receiver on getJndiName.
            if (StringUtil.isEmpty(queueInfo.getJndiName())){
                queueInfo.setJndiName(queueInfo.getName());
            }

            List<QueueConsumer> consumerInfos = queueInfo.getConsumer();
            for (QueueConsumer consumerInfo : consumerInfos) {
                QueueJndiConfig localJndi = consumerInfo.getJndiConfig();
                if (localJndi == null) {
                    localJndi = jndiConfig;
                }

                // The resolved settings are written back so the consumer config carries the JNDI
                // config actually used.
                consumerInfo.setJndiConfig(localJndi);
                addConsumer(localJndi, queueInfo, consumerInfo);
            }
        }
    }

    private void addConsumer(QueueJndiConfig jndiConfig, QueueInfo queueConfig, QueueConsumer consumerInfo) throws Throwable {
        try {
            // The receiver is built from the given queue config, not looked up through the
            // current thread's application.
            MessageQueueSession session = MessageQueueSession.getSession(queueConfig.getName(), queueConfig);
            // Same selector rule as the name-based getQueueConsumer: an empty selector means all
            // messages.
            QueueReceiver receiver = StringUtil.isEmpty(queueConfig.getSelector())
                    ? session.createQueueReceiver(queueConfig.getJndiName())
                    : session.createQueueReceiver(queueConfig.getJndiName(), queueConfig.getSelector());
            MessageQueueConsumer consumer = new MessageQueueConsumer(session, queueConfig.getName(), receiver);
            JMSMessagePipeChannelHandler handler = new JMSMessagePipeChannelHandler(application, consumerInfo.getName(), MessageType.RELIABLEQUEUE);
            MessageListener listener = null;
            // When both are set, the service wins over the event type.
            if (StringUtil.isNotEmpty(consumerInfo.getService())) {
                listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), consumer, consumerInfo.getService());
            } else {
                listener = new MessageListener(handler, jndiConfig.getRemoteUrl(), consumer, consumerInfo.getEventType());
            }
            // Installing a listener switches the receiver to asynchronous delivery through the
            // handler.
            consumer.getConsumer().setMessageListener(listener);
        } catch (Throwable e) {
            // Every failure becomes a checked ProObjectException tagged with the application and
            // RELIABLEQUEUE.
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID,new String[] {getApplication(), MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    public String getApplication() {
        return application;
    }

    public QueueConfig getConfig() {
        return config;
    }

    private QueueInfo getQueueConfig(String queueName) {
        return this.queueConfigs.get(queueName);
    }
    
    @Override
    public String toString(){
        // For application "app1" this yields "[ProObjectReliableQueue - app1]".
        return new StringBuilder("[ProObjectReliableQueue - ").append(application).append("]").toString();
    }
}
