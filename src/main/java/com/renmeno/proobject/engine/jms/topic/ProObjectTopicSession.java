/*
 * Builds JMS topic sessions and, from them, topics, publishers and subscribers. getSession loads a
 * topic's configuration, makes a new connection from its JNDI settings and wraps it in a session.
 * The instance methods then cast the wrapped JMS session to TopicSession and delegate to it. When
 * a name is given instead of a Topic, they first resolve it through the connection's lookup. Every
 * JMSException is rethrown as a RuntimeException, so callers handle no checked exceptions.
 */
package com.renmeno.proobject.engine.jms.topic;

import com.renmeno.proobject.config.topic.TopicInfo;
import com.renmeno.proobject.engine.jms.MessageConnection;
import com.renmeno.proobject.engine.jms.MessageSession;

import javax.jms.JMSException;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * A topic session over a connection made from the topic's JNDI configuration. The transacted flag
 * and acknowledge mode come from the topic's TopicInfo.
 */
public class ProObjectTopicSession extends MessageSession {

    public static ProObjectTopicSession getSession(String topicName) {
        // Passing null skips setting a client id, so the session's connection has no durable
        // identity.
        return getSession(topicName, null);
    }

    /**
     * A non-null clientId is set on the connection before the session starts it, as durable
     * subscriptions need.
     */
    public static ProObjectTopicSession getSession(String topicName, String clientId) {
        TopicInfo topicInfo = ProObjectTopic.loadConfig(topicName);
        // A new connection is created on every call, so sessions obtained here never share a
        // connection.
        MessageConnection connection = MessageConnection.createConnection(topicInfo.getJndiConfig());
        if (clientId != null) {
            connection.setClientId(clientId);
        }
        return new ProObjectTopicSession(connection, topicInfo.isTransacted(), topicInfo.getAcknowledgeMode());
    }

    public ProObjectTopicSession(MessageConnection connection, boolean transacted, String ackMode) {
        super(connection, transacted, ackMode);
    }

    public ProObjectTopicSession(MessageConnection connection, boolean transacted, int ackMode) {
        super(connection, transacted, ackMode);
    }

    public Topic createTemporaryTopic() {
        // The cast assumes the parent holds a TopicSession; any other JMS session type fails here
        // with ClassCastException.
        TopicSession session = (TopicSession) this.getJmsSession();
        try {
            return session.createTemporaryTopic();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public Topic createTopic(String topicName) {
        // The topic name doubles as the export name, so this equals createTopic(name, name).
        return createTopic(topicName, topicName);
    }

    public Topic createTopic(String topicName, String exportName) {
        // For example, createTopic("orders") builds the name "orders?export-name=orders".
        return createTopicWithOptions(topicName, "export-name=" + exportName);
    }

    public Topic createTopicWithOptions(String topicName, String options) {
        // For example, topic "orders" with options "a=1" becomes "orders?a=1", while null options
        // leave just "orders".
        String fullTopicName = options == null ? topicName : topicName + "?" + options;
        return createTopicWithOptions(fullTopicName);
    }

    public Topic createTopicWithOptions(String topicNameWithOptions) {
        TopicSession session = (TopicSession) this.getJmsSession();
        try {
            return session.createTopic(topicNameWithOptions);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicPublisher createPublisher(String topicName) {
        // The name is resolved through the connection's lookup, not through createTopic, and the
        // result must be a Topic or the cast fails.
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createPublisher(topic);
    }

    public TopicPublisher createPublisher(Topic topic) {
        TopicSession session = (TopicSession) this.getJmsSession();
        try {
            return session.createPublisher(topic);
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicSubscriber createSubscriber(String topicName) {
        // With a null selector the plain JMS createSubscriber path runs, so the true passed here
        // never reaches the provider.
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
        TopicSession session = (TopicSession) this.getJmsSession();
        TopicSubscriber subscriber = null;
        try {
            // Only a non-null selector uses the three-argument call; an empty selector string
            // still takes that branch.
            if (selector != null) {
                subscriber = session.createSubscriber(topic, selector, isLocal);
            } else {
                // The one-argument JMS call uses no selector and noLocal false, so this
                // connection's own publications are delivered.
                subscriber = session.createSubscriber(topic);
            }
            return subscriber;
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public TopicSubscriber createReliableSubscriber(String topicName, String subscriberName) {
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        // subscriberName identifies the durable subscription; under JMS rules, reusing a name
        // under the same client id resumes that subscription.
        return createReliableSubscriber(topic, subscriberName, null, true);
    }

    public TopicSubscriber createReliableSubscriber(Topic topic, String subscriberName) {
        return createReliableSubscriber(topic, subscriberName, null, true);
    }

    public TopicSubscriber createReliableSubscriber(String topicName, String subscriberName, String selector, boolean isLocal) {
        Topic topic = (Topic) this.getConnection().lookup(topicName);
        return createReliableSubscriber(topic, subscriberName, selector, isLocal);
    }

    public TopicSubscriber createReliableSubscriber(Topic topic, String subscriberName, String selector, boolean isLocal) {
        TopicSession session = (TopicSession) this.getJmsSession();
        TopicSubscriber subscriber = null;
        try {
            if (selector != null) {
                // As on the non-durable path, the flag is passed unchanged as noLocal, so isLocal
                // true drops this connection's own messages.
                subscriber = session.createDurableSubscriber(topic, subscriberName, selector, isLocal);
            } else {
                // The two-argument durable call uses no selector and noLocal false, so isLocal is
                // ignored on this branch.
                subscriber = session.createDurableSubscriber(topic, subscriberName);
            }
            return subscriber;
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

}
