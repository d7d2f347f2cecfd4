/*
 * Stand-in for the group membership listener API of the host application server's domain GMS
 * (com.renmeno.gms.listener), which no registry serves: only the members the cache calls.
 */
package com.renmeno.gms.listener;

public interface MembershipListener {
    void processJoin(JoinNotification notification);

    void processPlannedShutdown(PlannedShutdownNotification notification);

    void processFailureSuspected(FailureSuspectedNotification notification);

    void processFailure(FailureNotification notification);

    void processGroupLeadership(GroupLeadershipNotification notification);

    /** The component whose messages and events this listener takes. */
    String getComponentName();
}
