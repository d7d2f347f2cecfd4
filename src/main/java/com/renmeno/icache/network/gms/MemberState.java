/*
 * Lifecycle states for a cluster member; MemberToken starts each member at UNKNOWN.
 */
package com.renmeno.icache.network.gms;

public enum MemberState {
    UNKNOWN,
    JOINED,
    READY,
    FAILURE_SUSPECTED,
    FAILED,
    SHUTDOWN,
    
    RESTARTED
    
}
