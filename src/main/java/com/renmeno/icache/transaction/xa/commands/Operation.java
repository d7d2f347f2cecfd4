/*
 * Contract for one cache step inside an XA transaction: it says whether it puts or removes a key,
 * and is prepared or rolled back with an element lock manager.
 */
package com.renmeno.icache.transaction.xa.commands;

import com.renmeno.icache.GenericCache;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.xa.XIDTransactionID;

public interface Operation
{
    boolean isPut(Object key);
    boolean isRemove(Object key);
    boolean prepare(GenericCache cache, ElementLockManager lockManager, XIDTransactionID transactionID);
    void rollback(GenericCache cache, ElementLockManager lockManager);
    Object getObjectKey();
}
