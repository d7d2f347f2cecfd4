/*
 * Stand-in for the host application server's node identity, which is not served: the serializable
 * identity that group membership carries for each member. Under the served group membership (Shoal) a
 * member is one start of a named member in a group, as its signals give it: member token, group name
 * and start time.
 */
package com.renmeno.net.impl;

import java.io.Serializable;

public class NodeInfo implements Serializable {
    private final String memberName;
    private final String groupName;
    private final long startTime;

    public NodeInfo(String memberName, String groupName, long startTime) {
        this.memberName = memberName;
        this.groupName = groupName;
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return memberName + "@" + groupName + "(started " + startTime + ")";
    }
}
