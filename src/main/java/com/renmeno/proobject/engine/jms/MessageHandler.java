/*
 * Base for JMS message handlers that own a MessageSession. commit and rollback act only when the
 * underlying JMS session is transacted. If a commit fails, the handler rolls back first and then
 * rethrows the error unchecked. Subclasses supply close.
 */
package com.renmeno.proobject.engine.jms;

import javax.jms.JMSException;

public abstract class MessageHandler {
    protected MessageSession session;

    public MessageHandler(MessageSession session) {
        this.session = session;
    }

    public MessageSession getSession() {
        return session;
    }

    public void commit() {
        try {
            if (session.getJmsSession().getTransacted()) {
                session.getJmsSession().commit();
            }
        } catch (JMSException e) {
            rollback();
            throw new RuntimeException(e);
        }
    }

    public void rollback() {
        try {
            if (session.getJmsSession().getTransacted()) {
                session.getJmsSession().rollback();
            }
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void close();
}
