/*
 * Creates transaction ids and tracks them in two concurrent maps: a commit decision for each id,
 * and an expiry time for local ones. A local id gets both entries at creation, while an XID id
 * gets only a decision. markForCommit changes the decision, clear removes both entries, and
 * isExpired compares the stored expiry with the clock.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.transaction.xa.XIDTransactionID;
import com.renmeno.icache.transaction.xa.XIDTransactionIDImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.transaction.xa.Xid;

/**
 * The transaction id factory of one cache member; the ids and decisions live in this member.
 */
public class DelegatingTransactionIDFactory implements TransactionIDFactory {

    /**
     * Used only by toString.
     */
    private final String memberName;

    /** Decision per live transaction. */
    private final ConcurrentMap<TransactionID, Decision> decisions = new ConcurrentHashMap<TransactionID, Decision>();

    /** Expiry time in epoch milliseconds per live local transaction. */
    private final ConcurrentMap<TransactionID, Long> expiryTimes = new ConcurrentHashMap<TransactionID, Long>();

    public DelegatingTransactionIDFactory(String memberName) {
        this.memberName = memberName;
    }

    @Override
    public TransactionID createTransactionID(int timeoutSeconds) {
        TransactionID transactionID = new TransactionIDImpl();
        // Every new local id starts undecided, so isDecisionCommit returns false until
        // markForCommit is called.
        decisions.put(transactionID, Decision.NONE);
        expiryTimes.put(transactionID,
                System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(timeoutSeconds, TimeUnit.SECONDS));
        return transactionID;
    }

    @Override
    public XIDTransactionID createXidTransactionID(Xid xid, String cacheName) {
        XIDTransactionID transactionID = new XIDTransactionIDImpl(xid, cacheName);
        // putIfAbsent keeps any decision already stored under an equal id, so creating it again
        // does not undo markForCommit.
        decisions.putIfAbsent(transactionID, Decision.NONE);
        return transactionID;
    }

    @Override
    public void markForCommit(TransactionID transactionID) {
        // put, not replace: marking an unknown or cleared id adds it again, with no expiry.
        decisions.put(transactionID, Decision.COMMIT);
    }

    @Override
    public boolean isDecisionCommit(TransactionID transactionID) {
        // An unknown or cleared id gives false.
        return decisions.get(transactionID) == Decision.COMMIT;
    }

    @Override
    public void clear(TransactionID transactionID) {
        decisions.remove(transactionID);
        expiryTimes.remove(transactionID);
    }

    @Override
    public Set<TransactionID> getAllTransactionIDs() {
        // A copy, so callers may iterate while transactions come and go; XID ids are included.
        return new HashSet<TransactionID>(decisions.keySet());
    }

    @Override
    public boolean isExpired(TransactionID transactionID) {
        Long expiryTime = expiryTimes.get(transactionID);
        // Ids with no expiry, such as XID ids and cleared ones, never count as expired.
        return expiryTime != null && expiryTime < System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "DelegatingTransactionIDFactory [memberName=" + memberName + "]";
    }
}
