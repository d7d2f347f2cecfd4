/*
 * Stand-in for the host application server's domain group membership (com.renmeno.gms.shoal.IcacheGMSImpl),
 * which no registry serves. The host's domain is not rebuilt: the group is this server alone (setting
 * jeus.server.name, default server1). It leads itself, delivers a message sent to itself to the listeners
 * of that component, has no other member to send to, and carries no member advertisements.
 */
package com.renmeno.gms.shoal;

import com.renmeno.gms.ICACHEGMSException;
import com.renmeno.gms.IcacheGMS;
import com.renmeno.gms.listener.FailureRecoveryListener;
import com.renmeno.gms.listener.MembershipListener;
import com.renmeno.gms.listener.MessageListener;
import com.renmeno.gms.listener.MessageNotification;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisement;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class IcacheGMSImpl implements IcacheGMS {
    private final String serverName = System.getProperty("jeus.server.name", "server1");
    private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

    public String getGroupLeader() {
        return serverName;
    }

    public boolean isGroupLeader() {
        return true;
    }

    public Set<String> getCurrentCoreMembers() {
        Set<String> members = new HashSet<String>();
        members.add(serverName);
        return members;
    }

    public Set<String> getAllCurrentMembers() {
        return getCurrentCoreMembers();
    }

    public boolean isMemberAlive(String memberName) {
        return serverName.equals(memberName);
    }

    /** A null target sends to the whole group, that is to the other members: there are none. */
    public void sendMessage(String targetMemberName, String componentName, byte[] payload) throws ICACHEGMSException {
        if (targetMemberName == null) {
            return;
        }
        if (!serverName.equals(targetMemberName)) {
            throw new ICACHEGMSException("member " + targetMemberName + " is not in the group");
        }
        for (Object listener : listeners) {
            if (listener instanceof MessageListener && componentName.equals(((MessageListener) listener).getComponentName())) {
                ((MessageListener) listener).processMessage(new MessageNotification(serverName, null, payload));
            }
        }
    }

    public SystemAdvertisement getSystemAdvertisementForMember(String memberName) {
        return null;
    }

    public void registerListener(MembershipListener listener) {
        listeners.add(listener);
    }

    public void registerListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void registerListener(FailureRecoveryListener listener) {
        listeners.add(listener);
    }

    public void deregisterListener(Object listener) {
        listeners.remove(listener);
    }
}
