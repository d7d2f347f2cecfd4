/*
 * Adapts a WebSocketMessage to the servlet engine's Processor, so running the processor calls the
 * message's process method; roomSize always reports zero.
 */
package jeus.websocket.server;

import jeus.servlet.engine.Processor;
import jeus.util.logging.JeusLogger;
import jeus.websocket.logger.WebSocketLoggers;

public class WebSocketProcessor extends Processor {
    private final static JeusLogger logger = WebSocketLoggers.getLogger("jeus.websocket.server");
    private final WebSocketMessage message;

    public WebSocketProcessor(WebSocketMessage message) {
        this.message = message;
    }

    @Override
    public void _run() {
        message.process();
    }

    @Override
    public int roomSize() {
        return 0;
    }
}
