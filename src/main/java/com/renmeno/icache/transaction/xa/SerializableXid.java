/*
 * Copies an Xid's format id and two byte arrays so that the copy can be serialized and outlives
 * the source. The arrays are cloned on the way in and on the way out, so no caller can change the
 * stored bytes.
 */
package com.renmeno.icache.transaction.xa;

import java.io.Serializable;
import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * A serializable copy of an Xid that any Xid with the same three parts equals.
 */
public class SerializableXid implements Xid, Serializable {

    private static final long serialVersionUID = 1L;

    private final int formatId;
    private final byte[] globalTransactionId;
    private final byte[] branchQualifier;

    public SerializableXid(Xid xid) {
        this.formatId = xid.getFormatId();
        // After cloning, a later change to the source's arrays does not reach this copy. A null
        // array from the source throws NullPointerException here.
        this.globalTransactionId = xid.getGlobalTransactionId().clone();
        this.branchQualifier = xid.getBranchQualifier().clone();
    }

    public int getFormatId() {
        return formatId;
    }

    public byte[] getGlobalTransactionId() {
        return globalTransactionId.clone();
    }

    public byte[] getBranchQualifier() {
        return branchQualifier.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Xid) {
            Xid other = (Xid) obj;
            // Compares content through the Xid interface, so this class can equal other Xid
            // implementations. The reverse comparison holds only if the other class compares the
            // same way.
            return formatId == other.getFormatId()
                    && Arrays.equals(globalTransactionId, other.getGlobalTransactionId())
                    && Arrays.equals(branchQualifier, other.getBranchQualifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares; e.g. formatId 1 with array hashes 10
        // and 20 gives 31*(31*1+10)+20 = 31*41+20 = 1291.
        return 31 * (31 * formatId + Arrays.hashCode(globalTransactionId)) + Arrays.hashCode(branchQualifier);
    }

    @Override
    public String toString() {
        return "SerializableXid [formatId=" + formatId + ", globalTransactionId="
                + Arrays.toString(globalTransactionId) + ", branchQualifier=" + Arrays.toString(branchQualifier) + "]";
    }
}
