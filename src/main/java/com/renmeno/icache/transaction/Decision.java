package com.renmeno.icache.transaction;

/**
 * Only COMMIT and ROLLBACK are outcomes. NONE means nothing has been decided yet.
 */
public enum Decision {
    /**
     * Represents an undecided state on the decision about the transaction
     * completion.
     */
    NONE,
    
    /**
     * Represents a committed transaction.
     */
    COMMIT,
    
    /**
     * Represents a rolled-back transaction.
     */
    ROLLBACK;
}
