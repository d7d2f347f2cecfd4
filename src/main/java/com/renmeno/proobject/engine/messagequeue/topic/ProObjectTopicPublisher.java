/*
 * Publishes to one JMS topic through a TopicPublisher tied to a MessageQueueSession. Factory
 * methods create empty messages from the wrapped session's JMS session. The publish overloads
 * build a text, bytes or map message from plain Java values, or send a prepared message. close
 * ends only the publisher, while release also closes the session.
 */
package com.renmeno.proobject.engine.messagequeue.topic;

import com.renmeno.proobject.engine.messagequeue.MessageQueue;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSession;

import java.util.Map;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;

public class ProObjectTopicPublisher extends MessageQueue {

    private TopicPublisher publisher;

    public ProObjectTopicPublisher(MessageQueueSession session, TopicPublisher publisher) {
        super(session);
        this.publisher = publisher;
    }

    @Override
    public void close() {
        try {
            // The JMSException is swallowed and the session stays open; release closes both.
            this.publisher.close();
        } catch (JMSException e) {}
    }

    public TextMessage creatTextgMessage() {
        try {
            // Returns an empty message for the caller to fill and pass to publish(Message).
            return this.session.getSession().createTextMessage();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public BytesMessage createBytesMessage() {
        try {
            return this.session.getSession().createBytesMessage();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public MapMessage createMapMessage() {
        try {
            return this.session.getSession().createMapMessage();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public ObjectMessage createObjectMessage() {
        try {
            return this.session.getSession().createObjectMessage();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public void release() {
        try {
            // Closes the publisher first, then the session; if the publisher's close throws, the
            // session close is skipped and the error is ignored.
            this.publisher.close();
            this.session.close();
        } catch (JMSException e) {}
    }

    /**
     * Every publish overload rethrows a JMSException unchecked, so the caller gets a failure
     * signal.
     */
    public void publish(String message) {
        try {
            TextMessage jmsMessage = this.session.getSession().createTextMessage(message);
            jmsMessage.setText(message);
            this.publisher.publish(jmsMessage);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public void publish(byte[] message) {
        try {
            BytesMessage jmsMessage = this.session.getSession().createBytesMessage();
            // The whole array becomes the body, which the receiving side reads back with
            // readBytes.
            jmsMessage.writeBytes(message);
            this.publisher.publish(jmsMessage);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * JMS MapMessage accepts only primitive wrappers, String and byte[]. Any other value type
     * raises a JMSException, which ends the publish with an unchecked exception.
     */
    public void publish(Map<String, Object> message) {
        try {
            MapMessage jmsMessage = this.session.getSession().createMapMessage();

            // Each entry is copied under its key; an empty map publishes an empty MapMessage.
            Set<String> keys = message.keySet();
            for (String key : keys) {
                jmsMessage.setObject(key, message.get(key));
            }

            this.publisher.publish(jmsMessage);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public void publish(Message message) {
        try {
            // Sent without change, so the caller sets the body and properties beforehand,
            // typically with the create methods above.
            this.publisher.publish(message);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

}
