/*
 * Pre-execution hook that receives the service arguments and returns an object.
 */
package com.renmeno.proobject.engine.service;

public interface ServicePreProcessor {
	
	Object preProcess(Object serviceArgs);
}
