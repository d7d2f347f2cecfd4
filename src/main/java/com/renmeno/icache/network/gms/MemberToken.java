/*
 * Identifies a cluster member by name and carries its MemberState, which starts at UNKNOWN. equals
 * and hashCode use only the name, so a token keeps matching in sets and maps as its state changes.
 */
package com.renmeno.icache.network.gms;

public class MemberToken {
    private String memberName;
    private transient MemberState state;
    
    public MemberToken(String memberName) {
    	state = MemberState.UNKNOWN;
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }
    
    public int hashCode() {
        return memberName.hashCode();
    }
    
    /**
     * State is left out, so two tokens with the same name and different states are equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof MemberToken))
            return false;
        
        MemberToken other = (MemberToken) obj;
        
        return other.memberName.equals(memberName);
    }
    
    public String toString() {
        return "MemberToken(memberName - " + memberName + ", state - " + state + ")";
    }

    public MemberState getState() {
        return state;
    }

    public void setState(MemberState state) {
        this.state = state;
    }
}
