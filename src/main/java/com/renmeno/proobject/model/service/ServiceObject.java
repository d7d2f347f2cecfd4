/*
 * Maps an input to an output with no context, possibly throwing any Throwable.
 */
package com.renmeno.proobject.model.service;

public interface ServiceObject<InputType, OutputType> {
	OutputType service(InputType input) throws Throwable;
}
