/*
 * Stand-in for the host application server's network constants, which are not served. It names this
 * machine: the address of the local host, and the base port from the system property "baseport"
 * (0, any free port, when unset).
 */
package com.renmeno.util.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkConstants {
    public static final InetAddress LOCAL_INETADDRESS = localAddress();
    public static final String LOCAL_HOSTADDRESS = LOCAL_INETADDRESS.getHostAddress();
    public static final int LOCAL_BASEPORT = Integer.getInteger("baseport", 0);

    private static InetAddress localAddress() {
        try {
            return InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }
}
