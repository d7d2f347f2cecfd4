/*
 * Lets a blocking thread hand a request to the event-loop thread and wait for its answer over a
 * DuplexPipe. Only a one-byte message code crosses the pipe. The request and reply objects travel
 * through the volatile fields eventReadObject and eventWriteObject, each set before its byte is
 * sent so the receiver finds it when the byte arrives. sendToEventLoopThread writes the byte, and
 * onRead on the event loop takes the request and calls onEventLayerReceived. onWrite and
 * onWritable then send the reply byte back, and the caller picks up eventWriteObject.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.logging.Level;

/**
 * java.nio.channels.Pipe 를 추상화한 클래스이다.
 * EventManager 에 기본 등록할 수 있는 형태의 DuplexPipe 를 사용하며,
 * EventLoopThread 와 별개의 스레드간 통신을 수행한다. 
 */
public abstract class DuplexPipeHandler extends ChannelEventHandler 
    implements EventPipeHandler {
    
    /**
     * Every pipe message is just the code byte, so the one-byte buffers below fill in a single
     * read or write.
     */
    public static final int MESSAGE_SIZE = 1; //byte

    private ProObjectLogger logger = ChannelEventLogger.getLogger();

    private DuplexPipe pipe;
    
    private ByteBuffer eventReadBuffer;
    private ByteBuffer eventWriteBuffer;
    
    /**
     * Non-null while a request waits for the event loop. onRead clears it, which is what lets the
     * next sendToEventLoopThread go ahead.
     */
    private volatile PipeBuffer eventReadObject;
    /**
     * Reply set by onWrite on the event loop, then taken and cleared by sendToEventLoopThread.
     */
    private volatile PipeBuffer eventWriteObject;
    /**
     * Serializes callers so only one request is outstanding at a time.
     */
    private final Object sendLock = new Object();
    
    public DuplexPipeHandler() throws IOException {
    	pipe = new DuplexPipe();
        eventReadBuffer = ByteBuffer.allocateDirect(MESSAGE_SIZE);
        eventWriteBuffer = ByteBuffer.allocateDirect(MESSAGE_SIZE);
        eventReadObject = null;
        eventWriteObject = null;
        // Registers the non-blocking read end for OP_READ, so the handler is live on the event
        // loop as soon as it is constructed.
        init(SelectionKey.OP_READ);
    }

    @Override
    public void init(int ops) throws IOException { 
        ChannelManager.register(getPipe().getEventManagerReadChannel(), this, ops);
    }

    @Override
    public void onConnect(AbstractSelectableChannel channel) {
        /* java.nio.channels.Pipe operations never call onConnect */
    }

    @Override
    public void onRead(AbstractSelectableChannel channel) {  
        try {
            if (eventReadBuffer.hasRemaining()) {
                Pipe.SourceChannel source = (Pipe.SourceChannel) channel;   
                // A negative count means end of stream, and the handler closes.
                int read = source.read(eventReadBuffer);
                if (read < 0) {
                    close();
                } 
            }
            
            // The buffer is full once the single code byte has arrived. A zero-byte read leaves
            // room in it, so nothing is dispatched.
            if (!eventReadBuffer.hasRemaining()) {

                eventReadBuffer.flip();
                byte msgCode = eventReadBuffer.get();
                eventReadBuffer.clear();

                PipeBuffer readBuffer = eventReadObject; 
                // Cleared before dispatch so a waiting sender may queue the next request.
                eventReadObject = null;
                
                PipeBuffer ackBuffer = onEventLayerReceived(msgCode, readBuffer);
                // A reply byte is sent only when the subclass returns non-null. The blocking
                // sender keeps waiting in its read until some byte arrives.
                if (ackBuffer != null) {
                	onWrite(getPipe().getEventManagerWriteChannel(), ackBuffer, null, 0L);
                }
            }      
        } catch (Throwable t) {
            onError(channel, t);
        }
    }
    
    @Override
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) 
    {
        try {
                eventWriteObject = (PipeBuffer) data;
                // Registers the write end for OP_WRITE, so the byte goes out later in onWritable
                // on the event loop.
                ChannelManager.register(getPipe().getEventManagerWriteChannel(), this, SelectionKey.OP_WRITE);
        } catch (Throwable t) {
            onError(channel, t);
        }
    }

    @Override
    public void onWritable(AbstractSelectableChannel channel) {
        try {
            Pipe.SinkChannel sink = (Pipe.SinkChannel) channel;   
            
            eventWriteBuffer.put(eventWriteObject.getMsgCode().toByte());
            eventWriteBuffer.flip();
            
            int written = sink.write(eventWriteBuffer);
            if (written < 0) {
                close(true);
            } 
            
            // Once the byte is fully written, the write registration is dropped, so the sink is
            // not reported writable again until the next onWrite.
            if (!eventWriteBuffer.hasRemaining()) {
                eventWriteBuffer.clear();

                ChannelManager.unregister(getPipe().getEventManagerWriteChannel(), false);
            }
        } catch (Throwable t) {
            onError(channel, t);
        }
    }

    @Override
    public PipeBuffer sendToEventLoopThread(PipeBuffer request) {
        synchronized(sendLock) {
        try {
            // wait until the previous request has been taken by the event loop
            while(eventReadObject != null) {
                // Polls every millisecond until onRead has taken the previous request.
                Thread.sleep(1);
            }
            // Set before the byte is written, so the event loop finds the request when it reads
            // the code.
            this.eventReadObject = request;
            ByteBuffer buffer = ByteBuffer.allocate(MESSAGE_SIZE);
            
            buffer.put(request.getMsgCode().toByte());
            buffer.flip();
            
            while (buffer.hasRemaining()) {
                // This end blocks, so a zero count just retries, while a negative count aborts
                // with an IPC error.
                int sentByte = getPipe().getBlockingThreadWriteChannel().write(buffer);
                if (sentByte >= 0) {
                    continue;
                } else {
                    throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_FAILED, new String[] { "REQUEST" });
                }
            }
            
            // After the write, position equals limit 1. clear resets it to 0..1 so the same buffer
            // can receive the one-byte reply.
            buffer.clear();
            
            while (buffer.hasRemaining()) {
                // Blocks until the event loop's onWritable sends the reply byte.
                int byteRead = getPipe().getBlockingThreadReadChannel().read(buffer);
                if (byteRead >= 0) {
                    continue;
                } else {
                	throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_FAILED, new String[] { "RESPONSE" });
                }
            }

            PipeBuffer ret = this.eventWriteObject;
            this.eventWriteObject = null;
            
            // The reply byte is consumed and discarded; only eventWriteObject is returned.
            buffer.flip();
            buffer.get();
            buffer.clear();
            return ret;
            
        } catch (Throwable t) {
            // Any failure, including an interrupted sleep, reaches the caller as an unchecked
            // RuntimeException.
            throw new RuntimeException(t);
        }
        }
    }
    
    /**
     * EventLoopThread 에서 호출되는 메소드이다. 
     * @param msgCode 호출측에서 전달받은 메시지 코드
     * @param data 호출측에서 전달받은 데이터
     * @return 호출측에 돌려줄 결과 데이터를 반환한다. 
     */
    abstract public PipeBuffer onEventLayerReceived(byte msgCode, PipeBuffer data) throws Throwable;
    
    public DuplexPipe getPipe() {
        return pipe;
    }

    @Override
    public void onClose(AbstractSelectableChannel channel) {
        // Each unregister is isolated, so the pipe is still released if one fails.
        try {
            ChannelManager.unregister(getPipe().getEventManagerReadChannel(), false);
        } catch (Throwable t) { /* ignore */ }
        
        try {
            ChannelManager.unregister(getPipe().getEventManagerWriteChannel(), false);
        } catch (Throwable t) { /* ignore */ }
        
        getPipe().release();
    }

    @Override
    public void onError(AbstractSelectableChannel channel, Throwable t) {
        if (logger.isLoggable(Level.SEVERE)) {
            logger.severe("[DuplexPipeHandler][{0}] Exception is occured!", this.getClass().getSimpleName(), t);
        }
    }

}
