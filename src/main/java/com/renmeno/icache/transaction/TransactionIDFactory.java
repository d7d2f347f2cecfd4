/*
 * Contract shared by local and XA transactions. The shown callers create an id when a transaction
 * begins or prepares, mark it for commit before any write, and clear it when the transaction ends.
 * Recovery code asks whether an id has expired.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.transaction.xa.XIDTransactionID;

import java.util.Set;

import javax.transaction.xa.Xid;

/**
 * Creates transaction ids and keeps, per id, the decision taken on it and when it expires.
 */
public interface TransactionIDFactory {

    /**
     * Creates the id of a local transaction that expires after the given number of seconds.
     */
    public TransactionID createTransactionID(int timeoutSeconds);

    /**
     * Creates the id of the XA transaction branch xid in the named cache.
     */
    public XIDTransactionID createXidTransactionID(Xid xid, String cacheName);

    /**
     * Records the decision to commit the transaction.
     */
    public void markForCommit(TransactionID transactionID);

    /**
     * Reports whether markForCommit was recorded for the id.
     */
    public boolean isDecisionCommit(TransactionID transactionID);

    /**
     * Forgets the transaction once it has ended.
     */
    public void clear(TransactionID transactionID);

    public Set<TransactionID> getAllTransactionIDs();

    /**
     * True when the transaction is past its timeout.
     */
    public boolean isExpired(TransactionID transactionID);
}
