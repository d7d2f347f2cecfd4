/*
 * Checks that a RequestContext built with a null system context can still be cloned, and that the
 * copy keeps it null.
 */
package com.renmeno.proobject.model.network;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.renmeno.proobject.engine.network.NetworkContextImpl;

import org.junit.jupiter.api.Test;

class RequestContextTest {

    @Test
    void contextOfAChannelRequestIsCloned() {
        // The channel event manager builds its contexts without a system context.
        RequestContext context = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
                NetworkContextImpl.LOCAL_NETWORK_CONTEXT, new ProObjectRequest("sample"), null);

        // clone must not depend on a system context being present.
        RequestContext copy = context.clone();

        assertNull(copy.getSystemContext());
    }
}
