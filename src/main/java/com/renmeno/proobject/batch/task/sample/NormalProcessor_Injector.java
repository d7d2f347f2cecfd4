/*
 * Injector whose inject method leaves the given target unchanged.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.di.internal.Injector;

public class NormalProcessor_Injector implements Injector {
    @Override
    public void inject(Object target) {

    }
}
