/*
 * Declares accessors for a local address, a listen port and an SSL context.
 */
package com.renmeno.icache.session.manager.config;

import javax.net.ssl.SSLContext;

public interface ICacheSessionNetworkConfig {
    String getLocalAddress();
    int getListenPort();
    SSLContext getSslContext();
}
