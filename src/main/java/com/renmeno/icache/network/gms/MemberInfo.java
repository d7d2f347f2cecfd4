/*
 * Holds what is known about one cluster member: its NodeInfo, host address, TCP and UDP ports, a
 * member type string and the useNear flag. Every field is fixed at construction except removed,
 * which starts false and can only be set to true.
 */
package com.renmeno.icache.network.gms;

import com.renmeno.net.impl.NodeInfo;

public class MemberInfo {
    private NodeInfo nodeInfo;
    
    private String address;
    private int tcpPort;
    private int udpPort;
    
    private boolean removed;
    private String memberType;
    private boolean useNear;
    
    public MemberInfo(NodeInfo nodeInfo, String address, int tcpPort, int udpPort, String memberType, boolean useNear) {
        this.nodeInfo = nodeInfo;
        this.address = address;
        this.tcpPort = tcpPort;
        this.udpPort = udpPort;
        this.memberType = memberType;
        this.useNear = useNear;
    }
    
    public NodeInfo getNodeInfo() {
        return nodeInfo;
    }
    
    public String getHostAddress() {
        return address;
    }
    
    public int getTcpPort() {
        return tcpPort;
    }
    
    public int getUdpPort() {
        return udpPort;
    }
    
    public String getMemberType() {
    	return memberType;
    }
    
    public boolean getUseNear() {
        return useNear;
    }
    
    public boolean isRemoved() {
        return removed;
    }
    
    /**
     * One-way: nothing in this class clears the flag once set.
     */
    public void setRemoved() {
        this.removed = true;
    }
    
    public String toString() {
        return "MemberInfo(nodeInfo - " + nodeInfo + ", hostAddress - " + address
                + ", tcpPort - " + tcpPort + ", udpPort - " + udpPort 
                + ", removed - " + removed + ", memberType - " + memberType +
                ", useNear - " + useNear + ")";
    }
}
