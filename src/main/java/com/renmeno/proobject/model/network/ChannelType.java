/*
 * Marker interface with no members; implementing it adds only the type.
 */
package com.renmeno.proobject.model.network;

public interface ChannelType {
}
