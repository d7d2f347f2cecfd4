/*
 * Sends messages to one queue through a QueueSender opened on the inherited session. The push
 * overloads build text, bytes or map messages on that session's JMS Session, or they send a
 * message the caller already built. The create methods return empty messages of each type for
 * callers to fill and then send through push(Message). The priority and time-to-live setters
 * change the sender's defaults, and those defaults apply to every later send. Every JMSException
 * becomes a ProObjectRuntimeException tagged with the application and RELIABLEQUEUE, and the
 * property accessors also carry the operation name. In a transacted session, sent messages are
 * delivered only when the session commits.
 */
package com.renmeno.proobject.engine.jms.messagequeue;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.jms.MessageHandler;
import com.renmeno.proobject.engine.jms.MessageType;

import java.util.Map;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.QueueSender;
import javax.jms.TextMessage;

public class MessageQueueProducer extends MessageHandler {
    private QueueSender sender;
    
    /**
     * The session is kept by MessageHandler, which every method reaches as session.
     */
    public MessageQueueProducer(MessageQueueSession session, QueueSender sender) {
        super(session);
        this.sender = sender;
    }
    
    /**
     * Closes only the sender and ignores JMS errors.
     */
    @Override
    public void close() {
        try {
            sender.close();
        } catch (JMSException e) {
        }
    }

   
   
    /**
     * JMS priorities run from 0 to 9, and the JMS default is 4.
     */
    public int getDefaultPriority() {
        try {
            return sender.getPriority();
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_INVALID_OPERATION,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString(),"getPriority"},e);
        }
    }

    /**
     * Applies to every later push, since none of them pass a priority of their own.
     */
    public void setDefaultPriority(int priority) {
        try {
            sender.setPriority(priority);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_INVALID_OPERATION,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString(),"setPriority"},e);
        }
    }

    /**
     * In milliseconds; 0 means messages never expire.
     */
    public long getTimeToLive() {
        try {
            return sender.getTimeToLive();
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_INVALID_OPERATION,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString(),"getTimeToLive"},e);
        }
    }

    /**
     * For example, 60000 makes each later message expire one minute after it is sent.
     */
    public void setTimeToLive(long timeToLive) {
        try {
            sender.setTimeToLive(timeToLive);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_INVALID_OPERATION,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString(),"setTimeToLive"},e);
        }
    }

    /**
     * Returns an empty text message from this session, to be filled and sent with push(Message).
     */
    public TextMessage creatTextgMessage() {
        try {
            return session.getJmsSession().createTextMessage();
        }catch(JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    /**
     * An empty bytes message for push(Message).
     */
    public BytesMessage createBytesMessage() {
        try {
            return session.getJmsSession().createBytesMessage();
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    /**
     * An empty map message for push(Message).
     */
    public MapMessage createMapMessage() {
        try {
            return session.getJmsSession().createMapMessage();
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    /**
     * An empty object message for push(Message).
     */
    public ObjectMessage createObjectMessage() {
        try {
            return session.getJmsSession().createObjectMessage();
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    public void push(String message) {
        try {
            // The same string is given at creation and again through setText, so the body is that
            // string.
            TextMessage jmsMessage = session.getJmsSession().createTextMessage(message);
            jmsMessage.setText(message);
            sender.send(jmsMessage);
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    public void push(byte[] message) {
        try {
            BytesMessage jmsMessage = session.getJmsSession().createBytesMessage();
            // The whole array becomes the body; an empty array sends a message with an empty body.
            jmsMessage.writeBytes(message);
            sender.send(jmsMessage);
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    /**
     * Copies each entry with setObject. JMS accepts only primitive wrappers, String and byte[]
     * there, so any other value raises a MessageFormatException, which is reported as SEND_FAILED.
     * An empty map sends a message with no entries.
     */
    public void push(Map<String, Object> message) {
        try{
            MapMessage jmsMessage = session.getJmsSession().createMapMessage();
            Set<String> keys = message.keySet();
            for (String key : keys) {
               jmsMessage.setObject(key, message.get(key));
            }
            sender.send(jmsMessage);
        } catch(JMSException e){
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }

    public void push(Message message) {
        try {
            // The message is sent as given, using this sender's default priority, time-to-live and
            // delivery mode.
            sender.send(message);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_SEND_FAILED,new String[] {session.getConnection().getApplication(),MessageType.RELIABLEQUEUE.toString()},e);
        }
    }
}
