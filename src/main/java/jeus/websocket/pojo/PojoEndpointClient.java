/*
 * Client-side adapter for an annotated POJO. It stores the object, builds its method mapping from
 * the object's class and the given decoder classes with a null third argument, and routes onOpen
 * to the base class's doOnOpen.
 */
package jeus.websocket.pojo;

import java.util.Arrays;
import java.util.Collections;

import javax.websocket.Decoder;
import javax.websocket.DeploymentException;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

public class PojoEndpointClient extends PojoEndpointBase {

    public PojoEndpointClient(Object pojo, Class<? extends Decoder>[] decoders) throws DeploymentException {
        super();

        setPojo(pojo);
        setMethodMapping(new PojoMethodMapping(pojo.getClass(), Arrays.asList(decoders), null));
        // A client endpoint has no path template, so there are no path parameters to bind.
        setPathParameters(Collections.emptyMap());
    }


    @Override
    public void onOpen(Session session, EndpointConfig config) {
        doOnOpen(session, config);
    }
}
