/*
 * Checked exception with a message-only and a cause-only constructor; the cause-only one takes its
 * message from cause.toString(), as Exception(Throwable) does.
 */
package com.renmeno.proobject.srcgen.sobo.assign;

/**
 * Checked exception raised when a source part cannot be generated from a resource.
 */
public class CodeGenerationException extends Exception {

	private static final long serialVersionUID = 1L;

	public CodeGenerationException(String message) {
		super(message);
	}

	public CodeGenerationException(Throwable cause) {
		super(cause);
	}
}
