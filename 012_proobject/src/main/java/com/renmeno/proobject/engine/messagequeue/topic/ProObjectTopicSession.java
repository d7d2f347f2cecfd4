package com.renmeno.proobject.engine.messagequeue.topic;

import com.renmeno.proobject.engine.messagequeue.MessageQueueConnection;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSession;

import javax.jms.JMSException;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * A topic session over a connection from MessageQueueConnection. The remoteUrl constructors take a
 * connection for that URL.
 */
public class ProObjectTopicSession extends MessageQueueSession {

    public ProObjectTopicSession() {
        // An ack mode of 1 is JMS AUTO_ACKNOWLEDGE.
        super(MessageQueueConnection.getMessageQueueConnection(), false, 1);
    }

    public ProObjectTopicSession(String connectionFactoryName, boolean transacted, String ackMode) {
        super(MessageQueueConnection.getMessageQueueConnection(), transacted, ackMode);
    }

    public ProObjectTopicSession(String connectionFactoryName, boolean transacted, int ackMode) {
        super(MessageQueueConnection.getMessageQueueConnection(connectionFactoryName), transacted, ackMode);
    }

    public ProObjectTopicSession(String connectionFactoryName, String remoteUrl, boolean transacted, String ackMode) {
        super(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl), transacted,
                ackMode);
    }

    public ProObjectTopicSession(String connectionFactoryName, String remoteUrl, boolean transacted, int ackMode) {
        super(MessageQueueConnection.getMessageQueueConnectionFromRemote(connectionFactoryName, remoteUrl), transacted,
                ackMode);
    }

    public Topic createTemporaryTopic() {
        // The cast requires the underlying session to be a TopicSession.
        TopicSession session = (TopicSession) this.getSession();
        try {
            return session.createTemporaryTopic();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public Topic createTopic(String topicName) {
        return createTopic(topicName, topicName);
    }

    public Topic createTopic(String topicName, String exportName) {
        // For example, createTopic("orders") builds the name "orders?export-nameorders".
        return createTopicWithOptions(topicName, "export-name" + exportName);
    }

    public Topic createTopicWithOptions(String topicName, String options) {
        // Null options leave the name unchanged. Otherwise the name and options are joined with
        // "?".
        String fullTopicName = options == null ? topicName : topicName + "?" + options;
        return createTopicWithOptions(fullTopicName);
    }

    public Topic createTopicWithOptions(String topicNameWithOptions) {
        TopicSession session = (TopicSession) this.getSession();
        try {
            return session.createTopic(topicNameWithOptions);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicPublisher createPublisher(String topicName) {
        // The name is resolved through the connection's lookup. A non-Topic result throws
        // ClassCastException.
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createPublisher(topic);
    }

    public TopicPublisher createPublisher(Topic topic) {
        TopicSession session = (TopicSession) this.getSession();
        try {
            return session.createPublisher(topic);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicSubscriber createSubscriber(String topicName) {
        // The defaults are no selector and isLocal true. isLocal is ignored when there is no
        // selector.
        return createSubscriber(topicName, null, true);
    }

    public TopicSubscriber createSubscriber(Topic topic) {
        return createSubscriber(topic, null, true);
    }

    public TopicSubscriber createSubscriber(String topicName, String selector, boolean isLocal) {
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createSubscriber(topic, selector, isLocal);
    }

    public TopicSubscriber createSubscriber(Topic topic, String selector, boolean isLocal) {
        TopicSession session = (TopicSession) this.getSession();
        TopicSubscriber subscriber = null;
        try {
            // isLocal is passed unchanged as the JMS noLocal argument, so true drops messages
            // published on this connection.
            if (selector != null) {
                subscriber = session.createSubscriber(topic, selector, isLocal);
            } else {
                subscriber = session.createSubscriber(topic);
            }
            return subscriber;
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicSubscriber createReliableSubscriber(String topicName, String subscriberName) {
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createReliableSubscriber(topic, subscriberName, null, true);
    }

    public TopicSubscriber createReliableSubscriber(Topic topic, String subscriberName) {
        return createReliableSubscriber(topic, subscriberName, null, true);
    }

    public TopicSubscriber createReliableSubscriber(String topicName, String subscriberName, String selector, boolean isLocal) {
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createReliableSubscriber(topic, subscriberName, selector, isLocal);
    }

    /**
     * A durable subscription is keyed by subscriberName and keeps messages while the subscriber is
     * offline.
     */
    public TopicSubscriber createReliableSubscriber(Topic topic, String subscriberName, String selector, boolean isLocal) {
        TopicSession session = (TopicSession) this.getSession();
        TopicSubscriber subscriber = null;
        try {
            if (selector != null) {
                // Here the flag is inverted before it becomes noLocal, so isLocal true lets this
                // connection's own messages through. The non-durable path passes it unchanged.
                subscriber = session.createDurableSubscriber(topic, subscriberName, selector, !isLocal);
            } else {
                subscriber = session.createDurableSubscriber(topic, subscriberName);
            }
            return subscriber;
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

}
