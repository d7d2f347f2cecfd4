/*
 * A message kind encoded as one byte; INVALID_CODE marks an invalid one.
 */
package com.renmeno.proobject.util.concurrency.ipc;

/**
 * MessageCode interface.
 */
public interface MessageCode {
	public static final byte INVALID_CODE = Byte.MIN_VALUE;
	
	public byte toByte();
}
