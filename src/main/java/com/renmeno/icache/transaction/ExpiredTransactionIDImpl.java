package com.renmeno.icache.transaction;

/**
 * A TransactionIDImpl carrying the id of an expired transaction.
 *
 */
public class ExpiredTransactionIDImpl extends TransactionIDImpl {

    /**
     * Copies the numeric id, so this equals and hashes like the transaction id it was built from.
     */
    public ExpiredTransactionIDImpl(TransactionIDImpl transactionId) {
        super(transactionId);
    }


}
