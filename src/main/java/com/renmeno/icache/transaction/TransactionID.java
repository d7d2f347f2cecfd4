package com.renmeno.icache.transaction;

import java.io.Serializable;

/**
 * TransactionID implements a unique handle for a transaction.
 *
 */
public interface TransactionID extends Serializable {
}
