/*
 * Framing contract between a connection's reader and its parser; the endpoint's reader never calls
 * reset and always passes 0 as finFlag.
 */
package com.renmeno.icache.nio.tcp;

/**
 * Cuts the bytes read from one connection into messages. The endpoint reads getWantedDataLength() bytes
 * and hands them to putWantedData, which returns {dialogId, body} when a message is complete, else null.
 */
public interface TCPMessageMaker {

    public void reset();

    public int getWantedDataLength();

    public Object[] putWantedData(byte[] data, int finFlag);
}
