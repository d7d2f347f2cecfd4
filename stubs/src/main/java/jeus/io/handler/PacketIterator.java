/*
 * Stand-in for the application server's jeus.io.handler.PacketIterator: the packets (each an
 * Object[] of buffers) that one custom-serialized object is written as.
 */
package jeus.io.handler;

import java.util.Iterator;

public interface PacketIterator extends Iterator<Object> {

	void beginIteration();

	/**
	 * @return true if more than one packet remains
	 */
	boolean hasOneMore();

	void endIteration();
}
