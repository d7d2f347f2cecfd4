package com.renmeno.proobject.util;

/**
 * Unchecked exception that DelimiterContentReader.read throws once the current line has no fields
 * left.
 */
public class EndOfLineException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EndOfLineException() {
		super("End of line");
	}

}
