/*
 * Filled by addOperation as a branch records puts and removes. get and isRemoved give the branch
 * its own view of each key, and prepare replays getOperations in order. It uses a plain HashMap
 * and ArrayList with no locking, and the three getters return the live collections.
 */
package com.renmeno.icache.transaction.xa;

import com.renmeno.icache.IElement;
import com.renmeno.icache.transaction.xa.commands.AbstractCacheOperation;
import com.renmeno.icache.transaction.xa.commands.Operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The writes of one XA transaction branch, kept until it is prepared: the operations in order and
 * the resulting view of each key.
 */
public class XATransactionContext {

    private final List<Operation> operations = new ArrayList<Operation>();
    private final Map<Object, IElement> addedElements = new HashMap<Object, IElement>();
    private final Set<Object> removedKeys = new HashSet<Object>();
    /** Whether each key written here was in the cache before this transaction. */
    private final Map<Object, Boolean> presentBefore = new HashMap<Object, Boolean>();

    /**
     * Records an operation; element is the new element of a put, the old element of a remove.
     */
    public void addOperation(AbstractCacheOperation operation, IElement element) {
        Object key = operation.getObjectKey();
        operations.add(operation);
        // Only the first operation on a key sets this, so later writes to the same key never
        // change whether it counts as present before.
        if (!presentBefore.containsKey(key)) {
            presentBefore.put(key, operation.getOldElement() != null);
        }
        // A key is in at most one of addedElements and removedKeys, whichever the last operation
        // on it chose.
        if (operation.isRemove(key)) {
            addedElements.remove(key);
            removedKeys.add(key);
        } else {
            removedKeys.remove(key);
            addedElements.put(key, element);
        }
    }

    public IElement get(Object key) {
        // Null both for a removed key and for a key the branch never wrote; isRemoved tells these
        // apart.
        return addedElements.get(key);
    }

    public boolean isRemoved(Object key) {
        return removedKeys.contains(key);
    }

    public Set<Object> getAddedKeys() {
        return addedElements.keySet();
    }

    public Set<Object> getRemovedKeys() {
        return removedKeys;
    }

    /**
     * How much this transaction changes the size of the cache.
     */
    public int getSizeModifier() {
        int modifier = 0;
        for (Map.Entry<Object, Boolean> entry : presentBefore.entrySet()) {
            // For each key: +1 if it ends added, -1 if it was present before. E.g. a put on a new
            // key gives 1-0 = 1, removing an existing key gives 0-1 = -1, and overwriting an
            // existing key gives 1-1 = 0.
            modifier += (addedElements.containsKey(entry.getKey()) ? 1 : 0) - (entry.getValue() ? 1 : 0);
        }
        return modifier;
    }

    public List<Operation> getOperations() {
        return operations;
    }

    @Override
    public String toString() {
        return "XATransactionContext [operations=" + operations.size() + "]";
    }
}
