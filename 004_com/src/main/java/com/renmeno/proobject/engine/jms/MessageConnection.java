/*
 * Opens a JMS connection for the current application through JNDI. The static boot call stores a
 * default connection factory name, and the constructor falls back to it when no factory is
 * configured. The createConnection overloads read the factory, remote URL and credentials from
 * topic or queue JNDI settings, and take the application from the current ProObjectThread. The
 * constructor builds a JNDI context for the URL, looks the factory up in that context and creates
 * the connection. Failures in lookup, connection creation and client-id setting surface as
 * ProObjectRuntimeException carrying the application and the relevant names.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.config.reliablequeue.QueueJndiConfig;
import com.renmeno.proobject.config.topic.TopicJndiConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.resource.JndiResource;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

public class MessageConnection {
    /**
     * Set only by boot. Until then it is null, so an empty factory name before boot passes null to
     * lookup.
     */
    private static String defaultConnectionFactoryName;

    private String application;
    private String connectionFactory;
    private String url;
    private Context context;
    private Connection connection;
    private String clientId;

    public static void boot(String _defaultConnectionFactoryName) {
        defaultConnectionFactoryName = _defaultConnectionFactoryName;
    }

    public static MessageConnection createConnection(TopicJndiConfig jndiConfig) {
        return createMessageQueueConnection(jndiConfig.getConnectionFactory(),
                jndiConfig.getRemoteUrl(), jndiConfig.getUsername(), jndiConfig.getPassword());
    }

    public static MessageConnection createConnection(QueueJndiConfig jndiConfig) {
        return createMessageQueueConnection(jndiConfig.getConnectionFactory(),
                jndiConfig.getRemoteUrl(), jndiConfig.getUsername(), jndiConfig.getPassword());
    }

    private static MessageConnection createMessageQueueConnection(String connectionFactory,
            String remoteUrl, String userName, String password) {
        // The application is taken from the calling thread, not from the JNDI config.
        String application = ProObjectThread.getApplication();

        return new MessageConnection(application, connectionFactory, remoteUrl, userName, password);
    }

    public MessageConnection(String application, String connectionFactory, String remoteUrl,
            String userName, String password) {
        // A null or empty factory name is replaced by the boot default, and that resolved name is
        // the one looked up and reported in errors.
        if (StringUtil.isEmpty(connectionFactory)) {
            connectionFactory = defaultConnectionFactoryName;
        }

        this.application = application;
        this.connectionFactory = connectionFactory;
        // url is used only in error messages and reads "LOCAL" when no remote URL is given. The
        // JNDI context still receives the raw, possibly null, remoteUrl.
        this.url = remoteUrl == null ? "LOCAL" : remoteUrl;
        this.context = JndiResource.createJndiContext(remoteUrl);

        // This lookup depends on the context assigned just above. A lookup failure is thrown from
        // lookup before any connection is attempted.
        ConnectionFactory factory = (ConnectionFactory) lookup(connectionFactory);
        try {
            connection = factory.createConnection(userName, password);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_CONNECTION_FAILED,
                    new String[] { application, connectionFactory, url }, e);
        }
    }

    public String getApplication() {
        return application;
    }

    public void close() {
        try {
            // A JMSException while closing is ignored, so close never throws it.
            connection.close();
        } catch (JMSException e) {
        }
    }

    public void setClientId(String clientId) {
        try {
            // clientId is stored only after the JMS connection accepts it. If setting fails,
            // getClientId keeps returning null or the previous id.
            connection.setClientID(clientId);
            this.clientId = clientId;
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SET_CLEINID_FAILED,
                    new String[] { application, connectionFactory, url, clientId }, e);
        }
    }

    public String getClientId() {
        return clientId;
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * A NamingException becomes an unchecked ProObjectRuntimeException carrying the application
     * and the looked-up name.
     */
    public Object lookup(String name) {
        try {
            return context.lookup(name);
        } catch (NamingException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_JNDI_LOOKUP_FAIELD,
                    new String[] { application, name }, e);
        }
    }
}
