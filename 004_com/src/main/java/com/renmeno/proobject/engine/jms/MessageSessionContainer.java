/*
 * Keeps, per thread, the MessageSession objects opened on that thread so they can be committed,
 * rolled back and closed together. Each MessageSession adds itself in its constructor through
 * getInstance, so every session built on a thread lands in that thread's container. commit and
 * rollback walk the sessions in the order they were added. clear closes them and empties the list
 * unless setAutoSubscriber was called, in which case they stay open. setInstance binds a given
 * container to the calling thread, removeInstance unbinds it, and release drops the ThreadLocal
 * itself.
 */
package com.renmeno.proobject.engine.jms;

import java.util.ArrayList;
import java.util.List;

public class MessageSessionContainer {

    /**
     * One container per thread; the field is not final because release sets it to null.
     */
    private static ThreadLocal<MessageSessionContainer> holder = new ThreadLocal<MessageSessionContainer>();

    /**
     * Lazily creates and binds an empty container on the first call from a thread, so later calls
     * on that thread return the same object.
     */
    public static MessageSessionContainer getInstance() {
        MessageSessionContainer container = holder.get();
        if (container == null) {
            container = new MessageSessionContainer();
            holder.set(container);
        }
        return container;
    }

    /**
     * Replaces the calling thread's binding; handing one container to two threads makes them share
     * one unsynchronized ArrayList.
     */
    public static void setInstance(MessageSessionContainer messageQueuesessionContainer) {
        holder.set(messageQueuesessionContainer);
    }

    /**
     * Unbinds without closing any session; the null check covers the state after release.
     */
    public static void removeInstance() {
        if (holder != null)
            holder.remove();
    }

    public static void release() {
        holder = null;
    }
    
    /**
     * Set once by setAutoSubscriber and never reset; while true, clear neither closes nor forgets
     * sessions.
     */
    private boolean isAutoSubscriber = false;
    /**
     * Registration order; duplicates are kept because addSession does not check for them.
     */
    private List<MessageSession> sessions = new ArrayList<MessageSession>();

    public void setAutoSubscriber() {
        isAutoSubscriber = true;
    }

    /**
     * One failing session does not stop the rest from committing; the first failure is thrown
     * after all have tried. Rollback swallows every Throwable.
     */
    public void commit() {
        // Only the first failure is kept; later ones are dropped.
        Throwable failure = null;
        for (MessageSession messgeQueue : sessions) {
            try {
                messgeQueue.commit();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        // Unchecked throwables are rethrown as they are and checked ones are wrapped. For example,
        // if session 1 throws IllegalStateException and session 2 throws an Error, both are tried
        // and the IllegalStateException is thrown.
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }

    public void rollback() {
        for (MessageSession messgeQueue : sessions) {
            try {
                // The ProObjectRuntimeException that MessageSession.rollback throws on a JMS
                // failure is discarded here, so the caller gets no signal.
                messgeQueue.rollback();
            } catch (Throwable e) {}
        }
    }

    public void clear() {
        if (!isAutoSubscriber) {
            for (MessageSession messgeQueue : sessions) {
                // Each close shuts the session's producers and consumers, its JMS session and its
                // connection.
                messgeQueue.close();
            }
            sessions.clear();
        }
    }

    public void addSession(MessageSession messageQueueSession) {
        this.sessions.add(messageQueueSession);
    }
}
