/*
 * Stand-in for the group membership listener API of the host application server's domain GMS
 * (com.renmeno.gms.listener), which no registry serves: only the members the cache calls.
 */
package com.renmeno.gms.listener;

import com.renmeno.net.impl.NodeInfo;

public class GMSNotification {
    private final String memberToken;
    private final NodeInfo sourceNodeInfo;

    public GMSNotification(String memberToken, NodeInfo sourceNodeInfo) {
        this.memberToken = memberToken;
        this.sourceNodeInfo = sourceNodeInfo;
    }

    /** The name of the member the event is about. */
    public String getMemberToken() {
        return memberToken;
    }

    public NodeInfo getSourceNodeInfo() {
        return sourceNodeInfo;
    }
}
