/*
 * Adapts a servlet request that arrived over a WebtoB connection into a WebConnection used for
 * protocol upgrades. The constructor takes the request's WebtoBConnection, and upgrade handlers
 * are registered with that connection's manager under the request's WebtoB client id.
 * getConnectionWriter registers a client id, built from the manager and that id, with the shared
 * WriteManager and returns a writer bound to it. close unregisters an id built the same way before
 * closing the base connection.
 */
package jeus.servlet.webtob;

import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.engine.HttpServletRequestImpl;
import jeus.servlet.engine.WebtoBServletRequest;
import jeus.servlet.engine.io.ServletInputStreamImpl;
import jeus.servlet.engine.io.WebServerOutputStream;
import jeus.servlet.http.WebConnectionImpl;
import jeus.servlet.http.upgrade.ConnectionWriter;
import jeus.servlet.webtob.upgrade.InternalClientId;
import jeus.servlet.webtob.upgrade.WebtoBClientWriter;
import jeus.servlet.webtob.upgrade.WriteManager;

public class WebConnectionWebtoB extends WebConnectionImpl {

    private final WebtoBConnection webtobConnection;
    private final WebtoBServletRequest webtobServletRequest;

    public WebConnectionWebtoB(ServletInputStreamImpl servletInputStreamImpl,
                               WebServerOutputStream webServerOutputStream, HttpServletRequestImpl requestImpl) {
        super(servletInputStreamImpl, webServerOutputStream, requestImpl);

        // The cast throws ClassCastException unless requestImpl is a WebtoBServletRequest, so this
        // connection type works only for requests that came through WebtoB.
        this.webtobServletRequest = (WebtoBServletRequest)requestImpl;
        this.webtobConnection = ((WebtoBServletRequest) requestImpl).getWebtoBConnection();
    }

    @Override
    public void registerUpgradeHandler(UpgradeHandler upgradeHandler) {
        // The handler is keyed by the request's WebtoB client id, so later traffic for that client
        // on the shared connection can reach it.
        webtobConnection.getManager().addUpgradeHandler(webtobServletRequest.getWebtobClientId(), upgradeHandler);
    }

    @Override
    public ConnectionWriter getConnectionWriter() {
        // Registering the id with WriteManager before returning the writer lets the
        // WebtoBClientWriter, which holds only the id, find the WebtoBConnection to write to.
        InternalClientId cliendId = createClientId();
        WriteManager writeManager = WriteManager.getInstance();
        writeManager.register(cliendId, webtobConnection);
        return new WebtoBClientWriter(cliendId);
    }

    @Override
    public void setIdleTimeout(long idleTimeout) {

    }

    @Override
    public void close() throws Exception {
        WriteManager writeManager = WriteManager.getInstance();
        // A fresh id is built from the same manager and client id that getConnectionWriter
        // registered, then the base class close runs.
        writeManager.unregister(createClientId());
        super.close();
    }

    /**
     * Each call builds a new InternalClientId from this connection's manager and the request's
     * WebtoB client id.
     */
    private InternalClientId createClientId() {
        WebtoBServletRequest webtobServletRequest = (WebtoBServletRequest)requestImpl;
        InternalClientId clientId = new InternalClientId(webtobConnection.getManager(), webtobServletRequest.getWebtobClientId());
        return clientId;
    }

}
