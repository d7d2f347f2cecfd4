/*
 * Drives engine timers through the channel manager: an unconnected socket channel is registered
 * with a timeout and no interest ops, so it fires only onTimeout. onTimeout runs
 * TimerManager.handleTimeout, reschedules with the value it returns and registers a pipe sink for
 * OP_WRITE. onWritable then removes that registration. boot must run first, since it creates the
 * shared instance and the logger onTimeout uses. The other callbacks do nothing.
 */
package com.renmeno.proobject.engine.event.channel;

import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.TimeUnit;

/**
 * PO Event로부터 전달되는 ChannelEvent 중 TimeoutChannelEvent를 핸들링
 */
public class TimeoutChannelEventHandler extends ChannelEventHandler {
    /**
     * Assigned only by boot; each call replaces it with a new handler.
     */
    public static TimeoutChannelEventHandler instance;
    public static SystemLogger logger;

    private SocketChannel idleChannel;
    private Pipe notifyPipe;
    private long timeoutTime;
    /**
     * Lets setNextTimeout choose between update and register, and skip unregistering a channel
     * that is not registered.
     */
    private boolean isRegistered = false;

    public static TimeoutChannelEventHandler boot() throws IOException {
        instance = new TimeoutChannelEventHandler();
        logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

        return instance;
    }

    public void onConnect(AbstractSelectableChannel channel) {
        // do nothing
    }

    public void onRead(AbstractSelectableChannel channel) {
        // do nothing
    }

    public void onError(AbstractSelectableChannel channel, Throwable exception) {
        // do nothing
    }

    public void onWrite(AbstractSelectableChannel channel) {
        // do nothing
    }

    /**
     * 생성자
     * - 타임아웃 등록용 채널과 알림용 파이프를 연다
     */
    private TimeoutChannelEventHandler() throws IOException {
        idleChannel = SocketChannel.open();
        notifyPipe = Pipe.open();
    }

    /**
     * 채널 관련 리소스 정리
     */
    public void release() {
        try {
            // An IOException in any step skips the steps after it.
            ChannelManager.unregister(idleChannel, true);
            notifyPipe.source().close();
            ChannelManager.unregister(notifyPipe.sink(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 다음 이벤트 타임 셋팅
     */
    public void setNextTimeout(long nextTimeout) throws IOException {
        // A positive value is the new timeout in milliseconds: the first call registers
        // idleChannel, later calls only update it. For example, setNextTimeout(500) then
        // setNextTimeout(300) is register, then update. Zero or negative stops the timer by
        // unregistering, and does nothing if not registered.
        if (nextTimeout > 0) {
            timeoutTime = nextTimeout;
            if (isRegistered) {
                ChannelManager.update(idleChannel, timeoutTime, TimeUnit.MILLISECONDS);
            } else {
                ChannelManager.register(idleChannel, this, 0, timeoutTime);
                isRegistered = true;
            }
        } else {
            if (isRegistered) {
                ChannelManager.unregister(idleChannel, false);
                isRegistered = false;
            }
        }
    }

    /**
     * @see java.lang.Object#finalize()
     */
    @Override
    public void finalize() {
        release();
    }

    /**
     * 타임아웃 처리 후 다음 타임아웃을 설정하고 알림 파이프를 등록
     */
    public void onTimeout(AbstractSelectableChannel channel) {
        logger.info("Timeout is Occured! - {0}", new Object[]{Long.valueOf(timeoutTime)});
        try {
            // The value handleTimeout returns becomes the next timeout, so a result of 0 or less
            // stops the timer.
            timeoutTime = TimerManager.handleTimeout();
            setNextTimeout(timeoutTime);

            // Nothing is written to the pipe, so its sink has room and becomes writable, which
            // leads to onWritable unregistering it again.
            ChannelManager.register(notifyPipe.sink(), this, SelectionKey.OP_WRITE);
        } catch (IOException ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * 알림 파이프 등록 해제
     */
    public void onWritable(AbstractSelectableChannel channel) {
        try {
            ChannelManager.unregister(notifyPipe.sink(), false);
        } catch (IOException ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void init(int interestOps) throws IOException {

    }

    @Override
    public void connect(SocketAddress socketAddress, Object additionalInfo) {

    }

    @Override
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {

    }

    @Override
    public void onClose(AbstractSelectableChannel channel) throws Exception {

    }
}
