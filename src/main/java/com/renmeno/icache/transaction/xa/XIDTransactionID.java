/*
 * Transaction ID that exposes the XA Xid it stands for and the name of its cache.
 */
package com.renmeno.icache.transaction.xa;

import com.renmeno.icache.transaction.TransactionID;

import javax.transaction.xa.Xid;

public interface XIDTransactionID extends TransactionID {
    Xid getXid();

    String getCacheName();
}
