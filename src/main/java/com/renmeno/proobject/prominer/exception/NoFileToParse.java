/*
 * Checked exception that Parser.analyze throws when it is called before any source was added.
 */
package com.renmeno.proobject.prominer.exception;

/**
 * ProMiner was given no Java source to analyse.
 */
public class NoFileToParse extends Exception {
	private static final long serialVersionUID = 1L;

	public NoFileToParse(String message) {
		super(message);
	}
}
