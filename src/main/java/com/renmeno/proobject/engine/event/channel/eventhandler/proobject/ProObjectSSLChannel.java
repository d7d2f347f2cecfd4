/*
 * Wraps a connected SocketChannel so callers read and write plain bytes while TLS records cross
 * the socket. Three buffers keep state between calls: netIn holds received records not yet
 * unwrapped, netOut holds wrapped records not yet sent, and appIn holds decrypted bytes not yet
 * handed out. write, and read when appIn is empty, first run handshake(), which flushes netOut and
 * advances the SSLEngine. Pending output is always flushed before new records are wrapped, so
 * records leave in order.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Set;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLException;

/**
 * A non-blocking socket channel that encrypts what is written and decrypts what is read with the
 * engine of ProObjectSSLConfig. The selector keeps the plain channel (getRegisterableChannel); the
 * handshake runs inside read and write as the data arrives.
 */
public class ProObjectSSLChannel extends SocketChannel {

    private final SocketChannel channel;
    private final SSLEngine engine;
    /**
     * Kept in fill mode: channel.read appends to it, while unwrap flips it to consume and compacts
     * it back, keeping a partly received record for later.
     */
    private final ByteBuffer netIn;
    private final ByteBuffer netOut;
    private final ByteBuffer appIn;
    /**
     * Set once the socket reports end of stream; read then returns -1 whenever no plain bytes are
     * left.
     */
    private boolean endOfStream;

    public ProObjectSSLChannel(SocketChannel channel, boolean clientMode) throws Exception {
        super(channel.provider());
        this.channel = channel;
        this.engine = ProObjectSSLConfig.loadConfig().createSSLEngine(clientMode);
        this.netIn = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
        this.netOut = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
        this.appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        // netOut and appIn are kept in drain mode, and these flips make both start empty, with
        // position and limit 0.
        this.netOut.flip();
        this.appIn.flip();
        // Only starts the handshake; its records are exchanged by later read and write calls.
        engine.beginHandshake();
    }

    public SocketChannel getRegisterableChannel() {
        return channel;
    }

    /**
     * Moves the handshake on as far as the data at hand allows. Returns false while it waits for
     * the other side.
     */
    private boolean handshake() throws IOException {
        while (true) {
            // Handshake records already wrapped must reach the socket before the engine is asked
            // for more.
            if (!flush()) {
                return false;
            }
            HandshakeStatus status = engine.getHandshakeStatus();
            switch (status) {
            case NEED_TASK:
                Runnable task;
                // Delegated tasks run on the calling thread, so this call waits until they finish.
                while ((task = engine.getDelegatedTask()) != null) {
                    task.run();
                }
                break;
            case NEED_WRAP:
                netOut.compact();
                // Wrapping an empty buffer makes the engine emit only handshake records into
                // netOut.
                SSLEngineResult result = engine.wrap(ByteBuffer.allocate(0), netOut);
                netOut.flip();
                if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                    return false;
                }
                break;
            case NEED_UNWRAP:
                // Continues whenever the status moved on; gives up only when no plain bytes came
                // and the engine still needs the peer's next record.
                if (unwrap() <= 0 && engine.getHandshakeStatus() == HandshakeStatus.NEED_UNWRAP) {
                    return false;
                }
                break;
            default:
                return true;
            }
        }
    }

    /**
     * Reads from the network and unwraps into appIn; the count of plain bytes gained, or -1 at the
     * end of the stream.
     */
    private int unwrap() throws IOException {
        int read = channel.read(netIn);
        if (read < 0) {
            endOfStream = true;
        }
        netIn.flip();
        int gained = 0;
        appIn.compact();
        try {
            while (netIn.hasRemaining()) {
                SSLEngineResult result = engine.unwrap(netIn, appIn);
                gained += result.bytesProduced();
                // Stops on underflow (a record only partly received), overflow (appIn full) or
                // close, and when the engine needs a task or a wrap that only handshake()
                // performs.
                if (result.getStatus() != SSLEngineResult.Status.OK
                        || result.getHandshakeStatus() == HandshakeStatus.NEED_TASK
                        || result.getHandshakeStatus() == HandshakeStatus.NEED_WRAP) {
                    break;
                }
            }
        } finally {
            appIn.flip();
            netIn.compact();
        }
        // Returns -1 only when nothing was decrypted and the stream has ended; bytes gained in the
        // same call are returned first.
        return gained == 0 && endOfStream ? -1 : gained;
    }

    private boolean flush() throws IOException {
        while (netOut.hasRemaining()) {
            // A zero write means the socket's send buffer is full; the rest stays in netOut for a
            // later flush.
            if (channel.write(netOut) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        // Leftover plain bytes are served without touching the socket or the engine.
        if (!appIn.hasRemaining()) {
            if (!handshake()) {
                return endOfStream ? -1 : 0;
            }
            // handshake() may already have unwrapped application data while finishing, and that
            // data is used before reading again.
            int gained = appIn.hasRemaining() ? appIn.remaining() : unwrap();
            if (gained <= 0) {
                return gained;
            }
        }
        // With 10 bytes free in dst and 25 in appIn, 10 are copied and 15 wait for the next call.
        int count = Math.min(dst.remaining(), appIn.remaining());
        // The duplicate is limited instead of appIn, so appIn's own limit stays put and only its
        // position moves.
        ByteBuffer slice = appIn.duplicate();
        slice.limit(slice.position() + count);
        dst.put(slice);
        appIn.position(appIn.position() + count);
        return count;
    }

    @Override
    public long read(ByteBuffer[] dsts, int offset, int length) throws IOException {
        long total = 0;
        for (int i = offset; i < offset + length; i++) {
            int read = read(dsts[i]);
            if (read < 0) {
                return total == 0 ? -1 : total;
            }
            total += read;
            // A buffer left unfilled means no more data is ready, so later buffers are not tried.
            if (dsts[i].hasRemaining()) {
                break;
            }
        }
        return total;
    }

    /**
     * Takes plain bytes only when all earlier records are on the wire, so a partial write leaves the
     * rest in src for the next call.
     */
    @Override
    public int write(ByteBuffer src) throws IOException {
        if (!handshake()) {
            // Nothing is taken from src until the handshake has finished.
            return 0;
        }
        int start = src.position();
        // Each wrap consumes at most one record's worth of src; the loop stops once the socket
        // refuses more.
        while (src.hasRemaining() && flush()) {
            netOut.compact();
            SSLEngineResult result = engine.wrap(src, netOut);
            netOut.flip();
            if (result.getStatus() != SSLEngineResult.Status.OK) {
                throw new SSLException("SSL write failed: " + result.getStatus());
            }
        }
        // Pushes out the last record; whatever the socket refuses stays in netOut and goes first
        // on the next call.
        flush();
        return src.position() - start;
    }

    @Override
    public long write(ByteBuffer[] srcs, int offset, int length) throws IOException {
        long total = 0;
        for (int i = offset; i < offset + length; i++) {
            total += write(srcs[i]);
            if (srcs[i].hasRemaining()) {
                break;
            }
        }
        return total;
    }

    @Override
    protected void implCloseSelectableChannel() throws IOException {
        engine.closeOutbound();
        // Sends the close notice through handshake(). An I/O error there is ignored, so the socket
        // is still closed.
        try {
            handshake();
        } catch (IOException ignore) {
        }
        channel.close();
    }

    @Override
    protected void implConfigureBlocking(boolean block) throws IOException {
        channel.configureBlocking(block);
    }

    @Override
    public SocketChannel bind(SocketAddress local) throws IOException {
        // Binding, options, addresses and connecting are forwarded to the wrapped channel as they
        // are, with no TLS work.
        channel.bind(local);
        return this;
    }

    @Override
    public <T> SocketChannel setOption(SocketOption<T> name, T value) throws IOException {
        channel.setOption(name, value);
        return this;
    }

    @Override
    public <T> T getOption(SocketOption<T> name) throws IOException {
        return channel.getOption(name);
    }

    @Override
    public Set<SocketOption<?>> supportedOptions() {
        return channel.supportedOptions();
    }

    @Override
    public SocketChannel shutdownInput() throws IOException {
        channel.shutdownInput();
        return this;
    }

    @Override
    public SocketChannel shutdownOutput() throws IOException {
        // The close notice is wrapped and flushed before the write side of the socket is shut.
        engine.closeOutbound();
        handshake();
        channel.shutdownOutput();
        return this;
    }

    @Override
    public Socket socket() {
        return channel.socket();
    }

    @Override
    public boolean isConnected() {
        return channel.isConnected();
    }

    @Override
    public boolean isConnectionPending() {
        return channel.isConnectionPending();
    }

    @Override
    public boolean connect(SocketAddress remote) throws IOException {
        return channel.connect(remote);
    }

    @Override
    public boolean finishConnect() throws IOException {
        return channel.finishConnect();
    }

    @Override
    public SocketAddress getRemoteAddress() throws IOException {
        return channel.getRemoteAddress();
    }

    @Override
    public SocketAddress getLocalAddress() throws IOException {
        return channel.getLocalAddress();
    }
}
