/*
 * Holds the booted topic configuration as a static singleton and builds sessions, publishers and
 * subscribers from it. boot first boots the message queue connection from the global JNDI
 * connection factory, then constructs the instance. The constructor indexes every configured topic
 * by name and creates each configured subscriber. A subscriber naming a service dispatches each
 * message as a ServiceRequestEvent, and one with a non-zero event type as a MessageEvent, both
 * through ChannelEventManager. Static helpers other than boot read the singleton, so boot must
 * succeed first.
 */
package com.renmeno.proobject.engine.messagequeue.topic;

import com.renmeno.proobject.config.topic.JmsSubscriber;
import com.renmeno.proobject.config.topic.JmsTopic;
import com.renmeno.proobject.config.topic.JndiConfig;
import com.renmeno.proobject.config.topic.TopicConfig;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.jms.MessageDataObject;
import com.renmeno.proobject.engine.jms.MessageEvent;
import com.renmeno.proobject.engine.messagequeue.MessageQueueConnection;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.HashMap;
import java.util.List;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSubscriber;

public class ProObjectTopic {

    /**
     * Set by the constructor and again by boot; the static methods dereference it, so calling them
     * before boot throws NullPointerException.
     */
    private static ProObjectTopic instance;

    private JndiConfig globalJndiConfig;
    /**
     * Keyed by configured topic name; a later topic with the same name replaces the earlier entry.
     */
    private HashMap<String, JmsTopic> topicMap;

    public static ProObjectTopic boot(TopicConfig config) throws Exception {
        // The connection layer is booted before the constructor runs, because the constructor
        // already creates sessions and subscribers.
        MessageQueueConnection.boot(config.getJndiConfig().getConnectionFactory());
        instance = new ProObjectTopic(config);
        return instance;
    }

    public static ProObjectTopicSession createTopicSession() {
        // Defaults to a non-transacted session with ack mode 1, the value of JMS
        // Session.AUTO_ACKNOWLEDGE.
        return createTopicSession(false, 1);
    }

    public static ProObjectTopicSession createTopicSession(boolean isTransacted, int ackMode) {
        JndiConfig jndi = instance.globalJndiConfig;
        // Uses the global remote URL; a null global JNDI config fails here with
        // NullPointerException.
        return createTopicSession(jndi.getRemoteUrl(), isTransacted, ackMode);
    }

    public static ProObjectTopicSession createTopicSession(String remoteUrl) {
        return createTopicSession(remoteUrl, false, 1);
    }

    public static ProObjectTopicSession createTopicSession(String remoteUrl, boolean isTransacted, int ackMode) {
        JndiConfig jndi = instance.globalJndiConfig;
        ProObjectTopicSession session = new ProObjectTopicSession(jndi.getConnectionFactory(), remoteUrl, isTransacted, ackMode);
        return session;
    }

    public static ProObjectTopicPublisher getTopicPublisher(String topicName) {
        // An unknown topic name yields null and a NullPointerException on the next line; a topic's
        // own JNDI config wins over the global one.
        JmsTopic topicConfig = instance.topicMap.get(topicName);
        JndiConfig jndi = topicConfig.getJndiConfig() == null ? instance.globalJndiConfig : topicConfig.getJndiConfig();

        // Each call builds a new session, so no two publishers share one.
        ProObjectTopicSession session = new ProObjectTopicSession(jndi.getConnectionFactory(), jndi.getRemoteUrl(),
                topicConfig.isTransacted(), topicConfig.getAcknowledgeMode());
        // The publisher is created from the topic's JNDI name, not from the configured topic name
        // used as the map key.
        return new ProObjectTopicPublisher(session, session.createPublisher(topicConfig.getJndiName()));
    }

    public static ProObjectTopicPublisher getTopicPublisher(ProObjectTopicSession session, Topic topic) {
        TopicPublisher publisher = session.createPublisher(topic);
        return new ProObjectTopicPublisher(session, publisher);
    }

    public static ProObjectTopicSubscriber getTopicSubscriber(String topicName) {
        JmsTopic topicConfig = instance.topicMap.get(topicName);
        JndiConfig jndi = topicConfig.getJndiConfig() == null ? instance.globalJndiConfig : topicConfig.getJndiConfig();

        ProObjectTopicSession session = new ProObjectTopicSession(jndi.getConnectionFactory(), jndi.getRemoteUrl(),
                topicConfig.isTransacted(), topicConfig.getAcknowledgeMode());
        TopicSubscriber subscriber = null;
        // A configured selector also brings the configured isLocal flag; without one, the plain
        // subscriber is used.
        if (topicConfig.getSelector() == null) {
            subscriber = session.createSubscriber(topicConfig.getJndiName());
        } else {
            subscriber = session.createSubscriber(topicConfig.getJndiName(), topicConfig.getSelector(),
                    topicConfig.isLocal());
        }
        return new ProObjectTopicSubscriber(session, subscriber);
    }

    public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic) {
        return ProObjectTopic.getTopicSubscriber(session, topic, null, true);
    }

    public static ProObjectTopicSubscriber getTopicSubscriber(ProObjectTopicSession session, Topic topic, String selector,
            boolean isLocal) {
        TopicSubscriber subscriber = null;
        if (selector == null) {
            subscriber = session.createSubscriber(topic);
        } else {
            subscriber = session.createSubscriber(topic, selector, isLocal);
        }
        return new ProObjectTopicSubscriber(session, subscriber);
    }

    /**
     * Package-private and used by the constructor for subscribers configured with a durable name;
     * it resolves the topic and JNDI settings the same way getTopicSubscriber does.
     */
    static ProObjectTopicSubscriber getTopicReliableSubscriber(String topicName, String subscriberName) {
        JmsTopic topicConfig = instance.topicMap.get(topicName);
        JndiConfig jndi = topicConfig.getJndiConfig() == null ? instance.globalJndiConfig : topicConfig.getJndiConfig();

        ProObjectTopicSession session = new ProObjectTopicSession(jndi.getConnectionFactory(), jndi.getRemoteUrl(),
                topicConfig.isTransacted(), topicConfig.getAcknowledgeMode());
        TopicSubscriber subscriber = null;
        if (topicConfig.getSelector() == null) {
            subscriber = session.createReliableSubscriber(topicConfig.getJndiName(), subscriberName);
        } else {
            subscriber = session.createReliableSubscriber(topicConfig.getJndiName(), subscriberName,
                    topicConfig.getSelector(), topicConfig.isLocal());
        }
        return new ProObjectTopicSubscriber(session, subscriber);
    }

    public static ProObjectTopicSubscriber getTopicReliableSubscriber(ProObjectTopicSession session, Topic topic,
            String subscriberName) {
        return ProObjectTopic.getTopicReliableSubscriber(session, topic, subscriberName, null, true);
    }

    public static ProObjectTopicSubscriber getTopicReliableSubscriber(ProObjectTopicSession session, Topic topic,
            String subscriberName, String selector, boolean isLocal) {
        TopicSubscriber subscriber = null;
        if (selector == null) {
            subscriber = session.createReliableSubscriber(topic, subscriberName);
        } else {
            subscriber = session.createReliableSubscriber(topic, subscriberName, selector, isLocal);
        }
        return new ProObjectTopicSubscriber(session, subscriber);
    }

    private ProObjectTopic(TopicConfig config) throws Exception {
        // Assigned before the loop because getTopicSubscriber and getTopicReliableSubscriber read
        // instance.topicMap and instance.globalJndiConfig; without it they would see null or a
        // previous instance.
        ProObjectTopic.instance = this;
        this.globalJndiConfig = config.getJndiConfig();
        this.topicMap = new HashMap<String, JmsTopic>();

        List<JmsTopic> jmsTopics = config.getJmsTopic();
        for (final JmsTopic topicInfo : jmsTopics) {
            // Entered before the subscribers are built, since the static helpers find the topic
            // config in this map by name.
            this.topicMap.put(topicInfo.getName(), topicInfo);
            JndiConfig jndiConfig = topicInfo.getJndiConfig();
            if (jndiConfig == null) {
                jndiConfig = globalJndiConfig;
                if (jndiConfig == null) {
                    // Neither a per-topic nor a global JNDI config exists, so boot aborts with a
                    // RuntimeException.
                    throw new RuntimeException();
                }
            }

            List<JmsSubscriber> subscriberInfos = topicInfo.getSubscriber();
            for (final JmsSubscriber subscriberInfo : subscriberInfos) {
                final ProObjectTopicSubscriber subscriber;
                // An empty durable name gives a plain subscriber; any other value names a durable
                // subscription.
                if (StringUtil.isEmpty(subscriberInfo.getReliableSubscriber())) {
                    subscriber = ProObjectTopic.getTopicSubscriber(topicInfo.getName());
                } else {
                    subscriber = ProObjectTopic.getTopicReliableSubscriber(topicInfo.getName(),
                            subscriberInfo.getReliableSubscriber());
                }

                final String serviceName = subscriberInfo.getService();
                // A missing event type becomes 0, which the branches below treat as no event
                // listener.
                final int eventType = subscriberInfo.getEventType() == null ? 0 : subscriberInfo.getEventType();
                final String ip;
                final int port;
                // remote URL is expected as "host:port"; without one the event is treated as local
                if (StringUtil.isEmpty(jndiConfig.getRemoteUrl())) {
                    ip = "localhost";
                    port = 0;
                } else {
                    // For example, "mqhost:7000" gives ip "mqhost" and port 7000. A URL without a
                    // colon throws ArrayIndexOutOfBoundsException, and a non-numeric port throws
                    // NumberFormatException, aborting boot.
                    String[] parsed = jndiConfig.getRemoteUrl().split(":");
                    ip = parsed[0];
                    port = Integer.parseInt(parsed[1]);
                }

                // A service name takes precedence over an event type; when neither is set, the
                // subscriber is created but no listener is attached.
                if (serviceName != null) {
                    subscriber.getSubscriber().setMessageListener(new MessageListener() {
                        @Override
                        public void onMessage(Message message) {
                            MessageDataObject topicMessage = new MessageDataObject();
                            topicMessage.setMessage(message);

                            ServiceRequestEvent request = null;
                            try {
                                // Each message gets a new container holding the subscriber's
                                // session, which is attached to the request below.
                                MessageQueueSessionContainer sessions = new MessageQueueSessionContainer();
                                sessions.addSession(subscriber.getSession());

                                // The service name is parsed per message, so a malformed name only
                                // shows up on delivery. There the stack trace is printed and the
                                // message produces no event.
                                request = new ServiceRequestEvent(new ServiceName(serviceName), topicMessage, (ProObjectSession) null);
                                request.setMessageQueuesessionContainer(sessions);
                            } catch (ServiceNameFormatException e) {
                                e.printStackTrace();
                                return;
                            }

                            // Starts the event with the parsed host and port and a request whose
                            // two message types are NONE.
                            ChannelEventManager.startEvent(request, ip, port, new ProObjectRequest(
                                    ProMapperMessageType.NONE, ProMapperMessageType.NONE));
                        }
                    });
                } else if (eventType != 0) {
                    subscriber.getSubscriber().setMessageListener(new MessageListener() {
                        @Override
                        public void onMessage(Message message) {
                            // The raw JMS message is wrapped with the configured event type, with
                            // no service lookup.
                            MessageEvent event = new MessageEvent(eventType, message);
                            ChannelEventManager.startEvent(event, ip, port, new ProObjectRequest(ProMapperMessageType.NONE,
                                    ProMapperMessageType.NONE));
                        }
                    });
                }
            }
        }
    }
}
