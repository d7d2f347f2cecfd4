/*
 * Receives messages from one JMS QueueReceiver inside the inherited session. Messages can be
 * received blocking, with a timeout, or through a listener that popNoWait installs and that fills
 * a WaitObject. The consumer name appears only in error arguments. Every JMSException becomes a
 * ProObjectRuntimeException tagged with the application and RELIABLEQUEUE.
 */
package com.renmeno.proobject.engine.jms.messagequeue;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.jms.MessageHandler;
import com.renmeno.proobject.engine.jms.MessageSession;
import com.renmeno.proobject.engine.jms.MessageType;
import com.renmeno.proobject.engine.waitobject.WaitObject;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueReceiver;

public class MessageQueueConsumer extends MessageHandler {
    private QueueReceiver consumer;
    private String consumerName;
    
    /**
     * A null name is replaced by the receiver's queue name. If that lookup fails, the receiver is
     * closed before the exception is thrown.
     */
    public MessageQueueConsumer(MessageSession session, String consumerName, QueueReceiver consumer) {
        super(session);
        
        this.consumer = consumer;
        if(consumerName != null){
            this.consumerName = consumerName; 
        }else{
            try {
                this.consumerName = consumer.getQueue().getQueueName();
            } catch(Throwable e) {
                close();
                throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_CREATE_FAILED,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString()},e);
            }
        }
    }

    
    /**
     * Closes only the receiver, not the session, and ignores JMS errors.
     */
    @Override
    public void close() {
        try{
            consumer.close();
        }catch(JMSException e){
            
        }
    }
    
    /**
     * Returns the selector the receiver was created with, which is null or empty when none was
     * given.
     */
    public String getSelector() {
       try {
        return consumer.getMessageSelector();
    } catch (JMSException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_INVALID_OPERATION,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString(),"getSelector"},e);
    }
    }
    
    public QueueReceiver getConsumer() {
        return consumer;
    }
    
    /**
     * Blocks until a message arrives; per JMS it returns null if the receiver is closed while
     * waiting.
     */
    public Message pop() {
        try {
            return consumer.receive();
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_RECEIVE_FAILED,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString(),consumerName},e);
        }
    }
    
    
    /**
     * The timeout is in milliseconds and null is returned when nothing arrives in time; per JMS, 0
     * waits without limit.
     */
    public Message pop(long timeout){
        try {
            return consumer.receive(timeout);
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_RECEIVE_FAILED,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString(),consumerName},e);
        }
    }
    
    /**
     * Returns at once; the listener replaces any listener already set, and each delivered message
     * is passed to waitObject.set.
     */
    public WaitObject popNoWait() {
        
        // Final so the anonymous listener can capture it.
        final WaitObject waitObject = new WaitObject();
        try {
            consumer.setMessageListener(new MessageListener() {
                
                @Override
                public void onMessage(Message message) {
                    waitObject.set(message);
                }
            });
        } catch (JMSException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_MESSAGEQUEUE_RECEIVE_FAILED,new String[] {session.getConnection().getApplication() ,MessageType.RELIABLEQUEUE.toString(),consumerName},e);
        }
        return waitObject;
    }

}
