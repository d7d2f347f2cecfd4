/*
 * Callback pair that an ICacheXAResource calls: beforePrepare ahead of every prepare, and
 * afterCommitOrRollback each time a branch is finished.
 */
package com.renmeno.icache.transaction.xa;

/**
 * Told by an XA resource when it is about to prepare and when it has committed or rolled back.
 */
public interface XAProcessingListener {

    void beforePrepare(ICacheXAResource xaResource);

    void afterCommitOrRollback(ICacheXAResource xaResource);
}
