package jeus.sessionmanager.servlet.spi.session;

import java.util.EventListener;

import javax.servlet.http.HttpSessionEvent;

/**
 * Instances of this interface are notified before a session is get serialized and after it has been 
 * deserialized.
 */
public interface SessionSerializationListener extends EventListener {
    /**
     * Both callbacks receive a standard HttpSessionEvent, whose getSession gives the affected
     * session.
     */
    void sessionWillSerialize(HttpSessionEvent event);
    void sessionDidDeserialize(HttpSessionEvent event);
}
