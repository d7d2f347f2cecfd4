package jeus.servlet.engine;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.servlet.ServletLoggers;
import jeus.util.IOUtil;
import jeus.util.logging.JeusLogger;

/**
 * WebToB socket information used in the thread pool (connection information between web servers)
 */
public final class WebtoBSocketInfo {
    protected static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine");
    private final int connectionId;

    /**
     * Field indicating whether the socket has been destroyed
     */
    private final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * Counter shared with the creator. destroy decrements it at most once per socket.
     */
    private final AtomicInteger currentConnectionCountRef;

    /**
     * Integer field representing service identification (webaccel: service index / webtob: native service id... etc.)
     */
    private int svri;

    /**
     * @deprecated Integer field representing client identification ID (usage: shmsmart_client_id etc.)
     */
    @Deprecated
    private int clid;

    /**
     * @deprecated Integer field representing the service process ID
     */
    @Deprecated
    private int spri;

    @Deprecated
    private int rflag;
    private final String socketInfo;
    private Socket socket;

    WebtoBSocketInfo(Socket socket, String socketInfoString, int connectionId, AtomicInteger currentConnectionCount) {
        this.socket = socket;
        this.socketInfo = socketInfoString;
        this.connectionId = connectionId;
        this.currentConnectionCountRef = currentConnectionCount;
    }

    /**
     * Sets only svri; clid, spri and rflag keep their previous values.
     */
    void setSocketInfo(int svri) {
        this.svri = svri;
    }

    void setSocketInfo(int svri, int clid, int spri, int rflag) {
        this.svri = svri;
        this.clid = clid;
        this.spri = spri;
        this.rflag = rflag;
    }

    public int getConnectionId() {
        return connectionId;
    }

    Socket getSocket() {
        return socket;
    }

    public int getSvri() {
        return svri;
    }

    public int getClid() {
        return clid;
    }

    public int getSpri() {
        return spri;
    }

    public String toString() {
        return socketInfo;
    }

    public void destroy() {
        // compareAndSet makes destroy idempotent across threads: only the first call decrements
        // the count and closes the socket.
        if (destroyed.compareAndSet(false, true)) {
            currentConnectionCountRef.decrementAndGet();
            IOUtil.closeSilently(socket);
        }
    }

    public boolean isClosed() {
        return socket.isClosed();
    }

    public int getRflag() {
        return rflag;
    }
}
