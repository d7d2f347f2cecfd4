/*
 * Stand-in for the group membership listener API of the host application server's domain GMS
 * (com.renmeno.gms.listener), which no registry serves: only the members the cache calls.
 */
package com.renmeno.gms.listener;

import com.renmeno.net.impl.NodeInfo;

public class GroupLeadershipNotification extends GMSNotification {
    public GroupLeadershipNotification(String memberToken, NodeInfo sourceNodeInfo) {
        super(memberToken, sourceNodeInfo);
    }
}
