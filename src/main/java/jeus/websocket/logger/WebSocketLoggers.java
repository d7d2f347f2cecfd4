/*
 * Central list of logger names for the WebSocket module, all under the jeus.websocket prefix, and
 * a lookup returning them as JeusLogger.
 */
package jeus.websocket.logger;

import jeus.util.logging.JeusLogger;

public class WebSocketLoggers {
    private static final String BASE = "jeus.websocket";
    public static final String DEFAULT = BASE;
    public static final String REMOTE_ENDPOINT = BASE + ".remote";
    public static final String FRAME = BASE + ".frame";
    public static final String SERVER = BASE + ".server";
    public static final String POJO = BASE + ".pojo";
    public static final String SESSION = BASE + ".session";
    /**
     * Nested under the session name, so it sits below SESSION in the dotted logger hierarchy.
     */
    public static final String DISTRIBUTED_SESSION = BASE + ".session.distributed";

    public static JeusLogger getLogger(String name) {
        return (JeusLogger) JeusLogger.getLogger(name);
    }
}
