/*
 * Enumerates the named states a deferred service request can take.
 */
package com.renmeno.proobject.engine.service.deferred.request;

public enum DeferredServiceStatus {
    REGISTERED, ALLOCATED, RUNNING, RETRYING, COMPLETE, FAILED, CANCLED, TERMINATED;
}
