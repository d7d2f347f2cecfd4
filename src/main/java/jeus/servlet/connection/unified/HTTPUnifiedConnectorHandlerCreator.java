/*
 * Creates the per-connection content reader for the HTTP unified connector. The constructor keeps
 * the connector, thread pool manager, HTTP/2 server settings and write processor. Each call to
 * createContentReader passes those same instances, plus the inherited timeout action, to a new
 * HTTPUnifiedConnectorContentReader.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;

import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamHandler;
import jeus.servlet.connection.unified.http2.Http2Settings;
import jeus.servlet.connection.unified.http2.Http2WriteProcessor;
import jeus.servlet.engine.ThreadPoolManager;

public class HTTPUnifiedConnectorHandlerCreator extends UnifiedConnectorHandlerCreator {
    private final ThreadPoolManager poolManager;

    private final Http2Settings serverSettings;
    private final Http2WriteProcessor http2WriteProcessor;

    private final HTTPUnifiedConnector connector;

    public HTTPUnifiedConnectorHandlerCreator(HTTPUnifiedConnector connector, UnifiedConnectorTimeoutAction timeoutAction,
                                              ThreadPoolManager poolManager, Http2Settings serverSettings, Http2WriteProcessor http2WriteProcessor) {
        super(timeoutAction);
        this.poolManager = poolManager;
        this.serverSettings = serverSettings;
        this.http2WriteProcessor = http2WriteProcessor;
        this.connector = connector;
    }

    @Override
    public StreamContentReader createContentReader(StreamHandler handler, int selectorType) throws IOException {
        return new HTTPUnifiedConnectorContentReader(connector, handler, unifiedConnectorTimeoutAction, poolManager, serverSettings, http2WriteProcessor);
    }
}
