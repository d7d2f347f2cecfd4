/*
 * Transport error thrown when a packet previously recorded as missed arrives late.
 */
package jeus.transport.udp;

import jeus.transport.TransportException;

public class MissedUDPPacketException extends TransportException {

    public MissedUDPPacketException(String message) {
        super(message);
    }
}
