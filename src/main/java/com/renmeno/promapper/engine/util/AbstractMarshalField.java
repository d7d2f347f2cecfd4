package com.renmeno.promapper.engine.util;

/**
 * Base of the writers that put typed fields into a fixed-length or delimited message.
 */
public abstract class AbstractMarshalField {

	/**
	 * The message built from every field set so far, in call order.
	 */
	public abstract byte[] getMessage();
}
