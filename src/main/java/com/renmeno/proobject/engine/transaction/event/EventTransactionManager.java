/*
 * Declares an empty public class with no fields or methods.
 */
package com.renmeno.proobject.engine.transaction.event;

public class EventTransactionManager {
}
