/*
 * Supplies an Injector whose inject method leaves the given instance unchanged.
 */
package com.renmeno.proobject.batch.processor.sample;

import com.renmeno.proobject.di.internal.Injector;

public class BatchPostProcessorSample_Injector implements Injector {

	@Override
	public void inject(Object instance) {
	}

}
