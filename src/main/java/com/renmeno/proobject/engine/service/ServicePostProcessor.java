/*
 * Post-execution hook that receives the service arguments and result and returns an object.
 */
package com.renmeno.proobject.engine.service;

public interface ServicePostProcessor {

	Object postProcess(Object serviceArgs, Object serviceResult);

}
