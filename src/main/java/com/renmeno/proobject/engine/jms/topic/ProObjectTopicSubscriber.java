/*
 * Wraps one JMS TopicSubscriber with its MessageSession and an optional durable-subscription name.
 * It offers blocking receives or listener-based delivery into a WaitObject. A non-null name marks
 * the subscriber as durable. JMS errors surface as RuntimeException, except on close.
 */
package com.renmeno.proobject.engine.jms.topic;

import com.renmeno.proobject.engine.jms.MessageHandler;
import com.renmeno.proobject.engine.jms.MessageSession;
import com.renmeno.proobject.engine.waitobject.WaitObject;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TopicSubscriber;

public class ProObjectTopicSubscriber extends MessageHandler {

    private String subscriberName;
    private TopicSubscriber subscriber;

    public ProObjectTopicSubscriber(MessageSession session, TopicSubscriber subscriber) {
        // Without a name, isReliableSubscriber reports false.
        this(session, null, subscriber);
    }

    public ProObjectTopicSubscriber(MessageSession session, String subscriberName, TopicSubscriber subscriber) {
        super(session);
        this.subscriberName = subscriberName;
        this.subscriber = subscriber;
    }

    @Override
    public void close() {
        try {
            // Any JMSException from close is swallowed, so close never reports a failed shutdown.
            this.subscriber.close();
        } catch (JMSException e) {}
    }

    public String getSelector() {
        try {
            return this.subscriber.getMessageSelector();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicSubscriber getSubscriber() {
        return this.subscriber;
    }

    public boolean isReliableSubscriber() {
        return this.subscriberName != null;
    }

    public String getReliableSubscriberName() {
        return this.subscriberName;
    }

    public Message receive() {
        try {
            // Blocks until a message arrives; JMS returns null if the consumer is closed
            // meanwhile.
            return this.subscriber.receive();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public Message receive(long timeout) {
        try {
            // timeout is in milliseconds, and null comes back if nothing arrives in time.
            return this.subscriber.receive(timeout);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public WaitObject subscribe() {
        // The same WaitObject is returned to the caller and captured by the listener, which hands
        // each delivered message to its set method.
        final WaitObject waitObject = new WaitObject();

        try {
            this.subscriber.setMessageListener(new MessageListener() {
                public void onMessage(Message message) {
                    waitObject.set(message);
                }
            });
            return waitObject;
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

}
