/*
 * Stand-in for the group membership listener API of the host application server's domain GMS
 * (com.renmeno.gms.listener), which no registry serves: only the members the cache calls.
 */
package com.renmeno.gms.listener;

import com.renmeno.net.impl.NodeInfo;

public class MessageNotification extends GMSNotification {
    private final byte[] message;

    public MessageNotification(String memberToken, NodeInfo sourceNodeInfo, byte[] message) {
        super(memberToken, sourceNodeInfo);
        this.message = message;
    }

    public byte[] getMessage() {
        return message;
    }
}
