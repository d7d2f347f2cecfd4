/*
 * Empty marker interface for batch contexts; it declares no methods.
 */
package com.renmeno.proobject.batch.context;

public interface BatchContext {

}
