/*
 * Stand-in for the settings keys of the cache's own group-membership transport, which is not served.
 * Each key is the name under which the served group-membership library reads the same setting.
 */
package com.renmeno.gms.shoal.transport;

public enum IcacheConfigConstants {
    TCPPORT("TCPSTARTPORT"),
    CONNECTION_TIMEOUT("FAILURE_VERIFICATION_TIMEOUT"),
    VIRTUAL_MULTICAST_LIST("VIRTUAL_MULTICAST_URI_LIST");

    private final String key;

    IcacheConfigConstants(String key) {
        this.key = key;
    }

    public String toString() {
        return key;
    }
}
