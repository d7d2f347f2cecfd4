/*
 * Transaction ID that pairs a JTA Xid, wrapped in SerializableXid, with a cache name; equality and
 * hashing use only the Xid.
 */
package com.renmeno.icache.transaction.xa;

import javax.transaction.xa.Xid;

public class XIDTransactionIDImpl implements XIDTransactionID {

    private final SerializableXid xid;

    private final String cacheName;
    
    public XIDTransactionIDImpl(Xid xid, String cacheName) {
        this.xid = new SerializableXid(xid);
        this.cacheName = cacheName;
    }
    
    public Xid getXid() {
        return xid;
    }

    public String getCacheName() {
        return cacheName;
    }

    /**
     * The cache name is ignored here, so the same Xid under two caches yields equal IDs; final
     * keeps subclasses from changing this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof XIDTransactionIDImpl) {
            XIDTransactionIDImpl otherId = (XIDTransactionIDImpl) obj;
            return xid.equals(otherId.xid);
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        return xid.hashCode();
    }

    @Override
    public String toString() {
        return "Unclustered " + xid;
    }
}
