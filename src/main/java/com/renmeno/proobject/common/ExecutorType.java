/*
 * Executor kinds named by the service-executor annotation; DEFAULT is the only one.
 */
package com.renmeno.proobject.common;

public enum ExecutorType {
    DEFAULT,
}
