/*
 * Abstract session handle whose only contract is a cleanUp method.
 */
package com.renmeno.proobject.model.dataobject;

public abstract class Session {
	public abstract void cleanUp();
}
