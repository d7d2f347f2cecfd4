/*
 * Maps an input plus a UserContext to an output, possibly throwing any Throwable.
 */
package com.renmeno.proobject.model.service;

import com.renmeno.proobject.model.event.UserContext;

public interface EventServiceObject<Input, Output> extends BaseServiceObject {
	Output service(Input input, UserContext context) throws Throwable;
}
