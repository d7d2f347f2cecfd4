/*
 * Stand-in for the group membership listener API of the host application server's domain GMS
 * (com.renmeno.gms.listener), which no registry serves: only the members the cache calls.
 */
package com.renmeno.gms.listener;

public interface FailureRecoveryListener {
    void processFailureRecoveryWithoutLock(FailureRecoveryNotification notification);

    void processFailureRecovery(FailureRecoveryNotification notification);

    String getComponentName();
}
