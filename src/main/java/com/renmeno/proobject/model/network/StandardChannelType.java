/*
 * Built-in channel kinds a request can use; requests default to TCP.
 */
package com.renmeno.proobject.model.network;

public enum StandardChannelType implements ChannelType {
    HTTP, WEBSOCKET, TCP, PROOBJECT
}
