/*
 * Splits selection across two NIOSelector instances, one filtered to read events and one to write
 * events, behind a single Selector. Calls to register, update, deregister, close and change
 * timeouts go to both, while the socket count and pending-read notices go only to the read side.
 * Each inner selector gets this wrapper as its intercepter selector. start starts both, and
 * destroyInternal destroys both.
 */
package jeus.io.helper;

import java.io.IOException;
import java.nio.channels.SelectionKey;

import jeus.io.Selector;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.NIOSelector;

public class DualSelectorWrapper extends Selector {
    private Selector readSelector;
    private Selector writeSelector;

    /**
     * Only the read selector gets keepAliveTimeout. The write selector is built with 0 for that
     * argument, and its name gets a different suffix.
     */
    DualSelectorWrapper(String name, long selectTimeout, long keepAliveTimeout) throws IOException {
        readSelector = new NIOSelector(name + "ReaderSelector", selectTimeout, keepAliveTimeout);
        readSelector.setEventFilter(SelectionKey.OP_READ);
        readSelector.setIntercepterSelector(this);

        writeSelector = new NIOSelector(name + "WriterSelector", selectTimeout, 0);
        writeSelector.setEventFilter(SelectionKey.OP_WRITE);
        writeSelector.setIntercepterSelector(this);
    }

    public void start() throws IOException {
        readSelector.start();
        writeSelector.start();
    }

    /**
     * Only the read selector is asked. registerHandler places each handler in both selectors, so
     * adding the write selector's count would count each socket twice.
     */
    public int getRegisteredSocketNum() {
        return readSelector.getRegisteredSocketNum();
    }

    public void notifySelectorAboutPendingRead(StreamHandler handler) {
        readSelector.notifySelectorAboutPendingRead(handler);
    }

    public void removeStreamHandlerFromTimeoutCheckList(StreamHandler handler) {
        readSelector.removeStreamHandlerFromTimeoutCheckList(handler);
        writeSelector.removeStreamHandlerFromTimeoutCheckList(handler);
    }

    public void updateTimeoutOfStreamHandler(StreamHandler handler, long newTimeout) {
        readSelector.updateTimeoutOfStreamHandler(handler, newTimeout);
        writeSelector.updateTimeoutOfStreamHandler(handler, newTimeout);
    }

    /**
     * Read goes first. If it throws, the write selector never sees the handler.
     */
    public void registerHandler(StreamHandler streamHandler) throws IOException {
        readSelector.registerHandler(streamHandler);
        writeSelector.registerHandler(streamHandler);
    }

    public void updateHandler(StreamHandler streamHandler) {
        readSelector.updateHandler(streamHandler);
        writeSelector.updateHandler(streamHandler);
    }

    public void deregisterHandler(StreamHandler streamHandler) {
        readSelector.deregisterHandler(streamHandler);
        writeSelector.deregisterHandler(streamHandler);
    }

    public void closeHandler(StreamHandler streamHandler) {
        readSelector.closeHandler(streamHandler);
        writeSelector.closeHandler(streamHandler);
    }

    /**
     * Returns true while either inner selector is still alive, so it stays true until both have
     * stopped.
     */
    public boolean isAlive() {
        return readSelector.isAlive() || writeSelector.isAlive();
    }

    protected void destroyInternal() {
        readSelector.destroySelector();
        writeSelector.destroySelector();
    }

    public int getSelectorType() {
        return 1;
    }
}
