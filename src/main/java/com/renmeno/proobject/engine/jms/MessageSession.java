/*
 * Wraps one JMS Session on a MessageConnection, plus the producers and consumers made from it, and
 * handles commit, rollback and teardown. The constructor opens the session, starts the connection
 * so receivers get messages, and then registers with the calling thread's MessageSessionContainer.
 * That container later drives commit, rollback and close for the session. close shuts the
 * producers and consumers first, then the session, then the connection. Acknowledge modes can be
 * given as names that ackModeFromString maps to JMS constants.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;

public class MessageSession {

    private MessageConnection connection;
    private Session           session;
    private List<MessageProducer> producers = new ArrayList<MessageProducer>();
    private List<MessageConsumer> consumers = new ArrayList<MessageConsumer>();
    
    /**
     * Maps the mode name first; for example "CLIENT" becomes CLIENT_ACKNOWLEDGE.
     */
    public MessageSession(MessageConnection connection, boolean transacted, String ackMode){
        this(connection, transacted,ackModeFromString(ackMode));
    }
    
    public MessageSession(MessageConnection connection, boolean transacted, int ackMode){
        this.connection = connection;
        createJmsSession(transacted,ackMode);
        try {
            // If start fails, a RuntimeException is thrown before registration, so the container
            // never sees this session.
            this.connection.getConnection().start();
        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
        
        // Registration comes last, so only sessions whose connection started are committed or
        // closed by the container.
        MessageSessionContainer.getInstance().addSession(this);
    }
    
    public void createJmsSession() {
        // Every createJmsSession overload replaces the session field; the earlier JMS session is
        // not closed by this call.
        createJmsSession(false, Session.AUTO_ACKNOWLEDGE);
    }
    
    public void createJmsSession(int ackMode) {
        createJmsSession(false, ackMode);
    }
    
    public void createJmsSession(String ackMode) {
        createJmsSession(false, ackModeFromString(ackMode));
    }
    
    public void createJmsSession(boolean transacted, String ackMode) {
        createJmsSession(transacted, ackModeFromString(ackMode));
    }
    
    public void createJmsSession(boolean transacted, int ackMode) {
        try {
            this.session = connection.getConnection().createSession(transacted, ackMode);
        }catch(JMSException e){
            // A JMSException here is wrapped with the connection's application name.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_SESSION_FAILED,new String[] {getConnection().getApplication()},e);
        }
    }
    
    public void closeMessageActors() {
        // Each close failure is ignored so the rest still close; the lists are then set to null,
        // so a second call skips both loops.
        if(producers != null){
            for (MessageProducer producer : this.producers) {
                try {
                    producer.close();
                } catch (JMSException e) {

                }
            }
            producers.clear();
            producers = null;
        }
        if(consumers != null){
            for (MessageConsumer consumer : this.consumers) {
                try {
                    consumer.close();
                } catch (JMSException e) {
                }
            }
            consumers.clear();
            consumers = null;
        }
    }
    
    public void close() {
        try {
            closeMessageActors();
            // One try covers all three steps, so a JMSException from session.close skips
            // connection.close and is dropped.
            session.close();
            connection.close();
        } catch (JMSException e) {
            
        }
    
    }
    
    // Unknown names fall back to auto acknowledge
    private static int ackModeFromString(String ack) {
        // Matching is case-sensitive, so "auto" falls to the default; a null name throws
        // NullPointerException from the switch.
        switch (ack) {
            case "TRANSACTED":
                return Session.SESSION_TRANSACTED;
            case "AUTO":
                return Session.AUTO_ACKNOWLEDGE;
            case "CLIENT":
                return Session.CLIENT_ACKNOWLEDGE;
            case "DUPS":
                return Session.DUPS_OK_ACKNOWLEDGE;
            default:
                return Session.AUTO_ACKNOWLEDGE;
        }
    }
    public void commit() {
        try {
            // Non-transacted sessions are a no-op here and in rollback.
            if(session.getTransacted()){
                session.commit();
            }
        } catch (JMSException e) {
            // A failed commit is rolled back before the COMMIT error is thrown; if that rollback
            // fails, its ROLLBACK error is thrown instead.
            rollback();
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_TRANSACTION_FAILED,new String[]{connection.getApplication(),"COMMIT"},e);
        }
        
    }
    
    public void rollback() {
        try{
            if(session.getTransacted()){
                session.rollback();
            }
        } catch(JMSException e) {
            throw  new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_TRANSACTION_FAILED,new String[]{connection.getApplication(),"ROLLBACK"},e);
        }
    }

    public MessageConnection getConnection() {
        return connection;
    }

    public Session getJmsSession(){
        return this.session;
    }

    /**
     * Returns the live list itself, which is null after closeMessageActors.
     */
    protected List<MessageProducer> getProducers() {
        return producers;
    }

    protected void addProducer(MessageProducer producer) {
        this.producers.add(producer);
    }

    protected List<MessageConsumer> getConsumers() {
        return consumers;
    }

    protected void addConsumer(MessageConsumer consumer) {
        this.consumers.add(consumer);
    }

}
