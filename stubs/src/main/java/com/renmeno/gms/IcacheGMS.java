/*
 * Stand-in for the host application server's group membership service as the cache sees it
 * (com.renmeno.gms.IcacheGMS), which no registry serves. Its one implementation is IcacheGMSImpl.
 */
package com.renmeno.gms;

public interface IcacheGMS {
}
