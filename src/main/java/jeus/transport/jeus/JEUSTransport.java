/*
 * Base for JEUS socket transports: a subclass opens the SocketStream in startInternal, and this
 * class turns stream callbacks into listener calls and sends one-way, request-reply and reply
 * messages over that stream. doStart runs startInternal first and only then caches the remote
 * address, so the stream must be set by then. An incoming message without piggyback data goes to
 * onMessage. One with piggyback data is wrapped as a JEUSRequest, and a non-null onRequest result
 * is written back as its reply.
 */
package jeus.transport.jeus;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;

import jeus.net.ConnectionListener;
import jeus.net.MsgSync;
import jeus.net.SocketStream;
import jeus.net.connection.LocalSocketStream;
import jeus.transport.LifeCycleSupport;
import jeus.transport.MessageTransport;
import jeus.transport.MessageTransportListener;
import jeus.transport.Request;
import jeus.transport.TransportException;
import jeus.transport.TransportListener;
import jeus.transport.TransportWaitTimeoutException;
import jeus.util.WaitTimeoutException;

public abstract class JEUSTransport extends LifeCycleSupport implements MessageTransport, ConnectionListener {

    SocketStream stream;

    MessageTransportListener listener;

    final JEUSTransportConfig config;

    /**
     * Stays "unconnected" until doStart completes, and is what toString reports.
     */
    private String remoteAddress = "unconnected";

    JEUSTransport(JEUSTransportConfig config) {
        this.config = config;
    }

    protected final void doStart(Object... args) throws Throwable {
        startInternal(args);
        // Must follow startInternal because it reads the stream; if the stream is still null,
        // IllegalStateException propagates out of doStart.
        remoteAddress = getRemoteSocketAddress().toString();
    }

    protected abstract void startInternal(Object... args) throws Throwable;

    public TransportListener getTransportListener() {
        return listener;
    }

    /**
     * Any other listener type is ignored, so the previous listener stays in place.
     */
    public void setTransportListener(TransportListener l) {
        if (l instanceof MessageTransportListener) {
            this.listener = (MessageTransportListener) l;
        }
    }

    public JEUSTransportConfig getTransportConfig() {
        return config;
    }

    public SocketStream getSocketStream() {
        return stream;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public synchronized SocketAddress getRemoteSocketAddress() {
        if (stream != null) {
            // For a LocalSocketStream the address is built from the stream's host name and port
            // rather than taken from a socket.
            if (stream instanceof LocalSocketStream) {
                return new InetSocketAddress(stream.getHostName(), stream.getPort());
            } else {
                return stream.getSocket().getRemoteSocketAddress();
            }
        } else {
            throw new IllegalStateException("Transport is disconnected.");
        }
    }

    public synchronized boolean isConnected() {
        return (stream != null && !stream.isClosed());
    }

    public void receiveMessage(Object in, SocketStream s, Object piggyback) throws Exception {
        if (listener != null) {
            // Null piggyback marks a plain message; otherwise it is a request whose reply ID is
            // taken from the delivering stream.
            if (piggyback == null) {
                listener.onMessage(this, in);
            } else {
                JEUSRequest jeusRequest = new JEUSRequest(in, s.getReplyID());
                Object response = listener.onRequest(this, jeusRequest);
                // A null response writes nothing, leaving the reply to a later response() call
                // with the same JEUSRequest.
                if (response != null) {
                    stream.writeReply(response, jeusRequest.getReplyID());
                }
            }
        }
    }

    public void connectionClosed(Exception reason, SocketStream s) {
        if (listener != null) {
            listener.onException(this, reason);
        }
    }

    public void connectionConnected(SocketStream s) throws SocketException {

    }

    /**
     * Piggyback data sent along with an accepted connection is delivered to the listener as an
     * ordinary message.
     */
    public void connectionAccepted(SocketStream s, int connectionType, Object piggyback) throws Exception {
        if (listener != null && piggyback != null) {
            listener.onMessage(this, piggyback);
        }
    }

    /**
     * Runs the task on the calling thread; the reply flag and message are not used.
     */
    public void runDelegatedTask(Runnable mp, boolean isReplyPacket, Object message) {
        mp.run();
    }

    public Object getPiggybackData(int msgType, SocketStream s, Object piggyback) {
        return piggyback;
    }

    public void oneway(Object message) throws TransportException {
        try {
            stream.write(message);
        } catch (IOException e) {
            throw new TransportException(e);
        }
    }

    public boolean supportsTwoWay() {
        return true;
    }

    public Object request(Object message) throws TransportException {
        // Long.MAX_VALUE as the timeout makes the wait effectively unbounded.
        return request(message, Long.MAX_VALUE);
    }

    public Object request(Object message, long timeout) throws TransportException {
        // The MsgSync is written with the message so the reply can be matched to it; waitReply
        // blocks until that reply arrives or the timeout passes.
        MsgSync msgSync = new MsgSync(timeout);
        try {
            stream.write(message, msgSync);
            return msgSync.waitReply();
        } catch (WaitTimeoutException e) {
            // Timeouts get their own exception type so callers can tell them apart from I/O
            // failures.
            throw new TransportWaitTimeoutException(e);
        } catch (IOException e) {
            throw new TransportException(e);
        }
    }

    public void response(Request request, Object response) throws TransportException {
        // Only a JEUSRequest carries the reply ID needed to route the response to the waiting
        // request.
        if (request instanceof JEUSRequest) {
            try {
                stream.writeReply(response, ((JEUSRequest) request).getReplyID());
            } catch (IOException e) {
                throw new TransportException(e);
            }
        } else {
            throw new TransportException("Invalid JEUSRequest");
        }
    }

    @Override
    public String toString() {
        return String.format("JEUSTransport[%s]", getRemoteAddress());
    }
}
