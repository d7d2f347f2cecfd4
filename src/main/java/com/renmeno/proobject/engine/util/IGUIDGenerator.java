/*
 * Empty interface; it declares no methods.
 */
package com.renmeno.proobject.engine.util;

public interface IGUIDGenerator {

}
