package com.renmeno.proobject.util.concurrency.ipc;

/**
 * Each message kind must map itself to a single byte through toByte.
 */
public interface MessageCode
{
	/**
	 * 필수로 구현해야 함. 
	 */
	public abstract byte toByte();
}
