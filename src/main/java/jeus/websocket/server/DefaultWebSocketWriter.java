/*
 * Adapts a servlet output stream to the ConnectionWriter interface. The stream is kept in a
 * package-visible field, and write leaves the buffers and the completion handler untouched.
 */
package jeus.websocket.server;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.servlet.ServletOutputStream;

import jeus.servlet.http.upgrade.ConnectionWriter;
import jeus.util.handler.CompletionHandler;

public class DefaultWebSocketWriter implements ConnectionWriter {

    ServletOutputStream outputStream;

    public DefaultWebSocketWriter(ServletOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public void write(ByteBuffer[] buffers, long timeout,
            CompletionHandler<Void> completionHandler) throws IOException {
        // Writes nothing
    }

}
