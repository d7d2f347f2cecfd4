/*
 * Implements Injector with an empty inject, so the object passed in is left untouched.
 */
package com.renmeno.proobject.batch.processor.sample;

import com.renmeno.proobject.di.internal.Injector;

public class BatchPostProcessorSample_Injector implements Injector {
	public void inject(Object objectPassed) {
	}

}
