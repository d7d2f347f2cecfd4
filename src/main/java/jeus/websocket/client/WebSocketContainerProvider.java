/*
 * Supplies the JSR 356 container lookup with a new WebSocketClientContainer instance on every
 * request.
 */
package jeus.websocket.client;

import javax.websocket.ContainerProvider;
import javax.websocket.WebSocketContainer;

public class WebSocketContainerProvider extends ContainerProvider {
    @Override
    protected WebSocketContainer getContainer() {
        return new WebSocketClientContainer();
    }
}
