/*
 * Unchecked exception that DelimiterContentWriter.commit uses to wrap flush or sync failures; it
 * can also carry a plain message.
 */
package com.renmeno.proobject.util;

public class CommitFailException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommitFailException(Throwable cause) {
		super(cause);
	}
	
	public CommitFailException(String msg) {
		super(msg);
	}
}
