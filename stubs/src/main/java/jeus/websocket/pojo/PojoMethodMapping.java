/*
 * Stand-in for the application server's mapping of an annotated websocket endpoint's methods
 * (jeus.websocket.pojo), which the engine makes and hands along in the endpoint's user
 * properties. The servlet container's own websocket container maps the annotated methods of the
 * endpoint itself, so nothing is kept here.
 */
package jeus.websocket.pojo;

import java.util.List;

import javax.websocket.Decoder;

public class PojoMethodMapping {

	public PojoMethodMapping(Class<?> endpointClass, List<Class<? extends Decoder>> decoderClazzes, String wsPath) {
	}
}
