package jeus.io;

import java.util.EventListener;

/**
 * The CustomEventListener interface is listener for handling various events
 * happened on the current socket.
 */
public interface CustomEventListener extends EventListener {
    
    /**
     * Fired when the current socket is able to be read.
     */
    void triggerFired();

    /**
     * Informs that the data has been read from the current socket.
     *
     * @param readCount the number of bytes that read from the current socket
     */
    void dataReceived(int readCount);

    /**
     * Informs that an error occurred from reading the current socket.
     *
     * @param throwable the error occurred from reading the current socket
     */
    void errorOccurred(Throwable throwable);
}
