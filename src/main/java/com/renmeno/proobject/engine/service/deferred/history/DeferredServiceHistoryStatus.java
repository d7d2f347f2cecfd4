/*
 * Names the two outcome values SUCCESS and FAILED for deferred service history.
 */
package com.renmeno.proobject.engine.service.deferred.history;

public enum DeferredServiceHistoryStatus {
    SUCCESS,
    FAILED;
}
