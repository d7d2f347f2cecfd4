package jeus.io;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.io.handler.StreamHandler;

/**
 * The Selector is used to receive events from a socket channel associated with a handler.
 */
public abstract class Selector {

    /**
     * Determines which type of event will be received by default.
     * {@code -1} until it is set by {@link #setEventFilter(int)}.
     */
    protected int eventFilter = -1;
    /**
     * This is the actual Selector used internally. By default, it points to this selector,
     * but the internal selector may be replaced with another selector,
     * in which case this selector is used as an interceptor when sending events to the internal selector.
     */
    protected Selector interceptor;
    /**
     * The thread that created and start this selector.
     */
    protected Thread selectorThread;

    /**
     * numOfSocket counts sockets through the increase/decrease methods below. numOfUsage counts
     * users sharing this selector; destroySelector() frees it when that count reaches 0.
     */
    protected final AtomicInteger numOfSocket = new AtomicInteger(0);
    protected final AtomicInteger numOfUsage = new AtomicInteger(0);

    /**
     * Constructs this selector.
     */
    protected Selector() {
        // Until setIntercepterSelector() replaces it, events go to this selector itself.
        interceptor = this;
    }

    /**
     * Returns {@code true} if the current selector is running on the selector thread; returns {@code false} otherwise.
     *
     * @return {@code true} if the current selector is running on the selector thread; returns {@code false} otherwise
     */
    public boolean isRunningOnSelectorThread() {
        // This is false until a subclass assigns selectorThread, because Thread.currentThread() is
        // never null.
        return selectorThread == Thread.currentThread();
    }

    /**
     * Starts the current selector.
     *
     * @throws IOException if an I/O error occurs
     */
    public abstract void start() throws IOException;

    /**
     * Registers a {@link StreamHandler} into this selector.
     * All socket-events from the associated socket should be delivered by using this selector thereafter
     * while this registered handler remains registered.
     *
     * @param streamHandler the stream handler for registering
     * @throws IOException if an I/O error occurs
     */
    public abstract void registerHandler(StreamHandler streamHandler) throws IOException;

    /**
     * Updates the information about the {@link StreamHandler} registered in this selector.
     *
     * @param streamHandler the stream handler for updating
     */
    public abstract void updateHandler(StreamHandler streamHandler);

    /**
     * Deregisters the {@link StreamHandler} from this selector.
     * The socket associated with this handler will not call any callback functions thereafter.
     *
     * @param streamHandler the stream handler for deregistering
     */
    public abstract void deregisterHandler(StreamHandler streamHandler);

    /**
     * Closes the socket associated with this handler.
     *
     * @param streamHandler the stream handler which has a socket for closing
     */
    public abstract void closeHandler(StreamHandler streamHandler);

    /**
     * Adds 'usage count' of this selector.
     */
    public void increaseUsage() {
        // Each call here should be matched by one destroySelector() call, or destroyInternal()
        // runs too early or never.
        numOfUsage.incrementAndGet();
    }

    /**
     * No longer used; the usage count is not changed.
     *
     * @see #destroySelector()
     *
     * @return always {@code false}
     */
    @Deprecated
    public boolean decreaseSelectorUsageAndCheck() {
        // Returns false and leaves numOfUsage alone. Callers release the selector through
        // destroySelector().
        return false;
    }

    /**
     * Subtracts 'usage count' and destroys this selector
     * if the usage count drops to {@code 0} or below.
     *
     * @return the adjusted usage count
     */
    public int destroySelector() {
        // The decrement and the check happen on every call. A selector that was never increased is
        // destroyed on the first call (0 becomes -1). Every extra call after the count reaches 0
        // runs destroyInternal() again.
        int currentUsage = numOfUsage.decrementAndGet();
        if (currentUsage <= 0) {
            destroyInternal();
        }
        return currentUsage;
    }

    /**
     * Destroys its own internal resource objects such as buffer or something else.
     * This method is invoked by {@link #destroySelector} when needed.
     */
    protected abstract void destroyInternal();

    /**
     * Returns {@code true} if this selector is still alive.
     *
     * @return {@code true} if this selector is still alive; returns {@code false} otherwise
     */
    public abstract boolean isAlive();

    /**
     * Sets a type of event to be received by default.
     *
     * @param eventFilter the type of event to be received by default
     */
    public void setEventFilter(int eventFilter) {
        // Any int is accepted as given. -1 stays the value until this is called.
        this.eventFilter = eventFilter;
    }

    /**
     * Sets the actual selector used internally.
     * Then this selector treats this selector as an interceptor when it sends an event to the internal selector.
     *
     * @param interceptor the actual selector to use internally
     */
    public void setIntercepterSelector(Selector interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Returns the type of this selector.
     *
     * @return the type of this selector as an int
     */
    public abstract int getSelectorType();

    /**
     * Returns the number of sockets registered in this selector.
     *
     * @return the number of sockets registered
     */
    public abstract int getRegisteredSocketNum();

    /**
     * This method is called when pending data is being read by SSLChannel or something else.
     * The caller should keep the pending data that was in the selector itself and read them again later.
     *
     * @param streamHandler the {@link StreamHandler} that received read-ready event which indicates pending data in the selector
     */
    public abstract void notifySelectorAboutPendingRead(StreamHandler streamHandler);

    /**
     * Removes the {@link StreamHandler} from the internal timeout check list.
     * Read or write timeout will not be applied to the removed stream handler.
     *
     * @param streamHandler the stream handler for removing
     */
    public abstract void removeStreamHandlerFromTimeoutCheckList(StreamHandler streamHandler);

    /**
     * Updates the timeout of the {@link StreamHandler} in the internal timeout check list.
     *
     * @param streamHandler the handler to update the timeout
     * @param newTimeout    the new value of the timeout to be update
     */
    public abstract void updateTimeoutOfStreamHandler(StreamHandler streamHandler, long newTimeout);


    /**
     * Both flags start true, and nothing here sets them back once they are unset. volatile makes
     * an unset done on one thread visible to the counting thread.
     */
    private volatile boolean increaseFlag = true;
    private volatile boolean decreaseFlag = true;

    /**
     * Increases the registered socket nums by 1.
     */
    public void increaseRegisteredSocketNum() {
        // Once unsetIncreaseFlag() runs, this is a no-op. Only forciblyIncreaseSocketNum() can
        // still raise the count.
        if (increaseFlag) {
            numOfSocket.getAndIncrement();
        }
    }

    /**
     * Decreases the registered socket nums by 1.
     */
    public void decreaseRegisteredSocketNum() {
        // Once unsetDecreaseFlag() runs, this is a no-op. Only forciblyDecreaseSocketNum() can
        // still lower the count.
        if (decreaseFlag) {
            numOfSocket.getAndDecrement();
        }
    }

    /**
     * Unsets the increase flag.
     */
    public void unsetIncreaseFlag() {
        increaseFlag = false;
    }

    /**
     * Unsets the decrease flag.
     */
    public void unsetDecreaseFlag() {
        decreaseFlag = false;
    }

    /**
     * Increases the socket number by 1 regardless of the increase flag.
     */
    public void forciblyIncreaseSocketNum() {
        numOfSocket.getAndIncrement();
    }

    /**
     * Decreases the socket number by 1 regardless of the decrease flag.
     */
    public void forciblyDecreaseSocketNum() {
        numOfSocket.getAndDecrement();
    }
}
