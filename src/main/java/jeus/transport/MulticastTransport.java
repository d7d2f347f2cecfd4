/*
 * Declares a transport that sends a message as an Object, byte array or Buffer, either with no
 * destination given, to one named destination, or, in the deprecated forms, to a list of
 * destinations, each send possibly throwing TransportException.
 */
package jeus.transport;

import java.util.List;

import jeus.io.buffer.Buffer;

public interface MulticastTransport extends Transport {

    void sendMessage(Object message) throws TransportException;

    void sendMessage(byte[] message) throws TransportException;

    void sendMessage(Buffer message) throws TransportException;

    @Deprecated
    void sendMessage(List<String> destinations, Object message) throws TransportException;

    @Deprecated
    void sendMessage(List<String> destinations, byte[] message) throws TransportException;

    void sendMessage(String destination, Object message) throws TransportException;

    void sendMessage(String destination, byte[] message) throws TransportException;

    void sendMessage(String destination, Buffer message) throws TransportException;
}
