/*
 * Wraps a code-generation exception as a reportable problem that exposes the exception and its
 * message.
 */
package com.renmeno.proobject.codegen;

public class SourceGenProblem {

	private CodeGenerationException exception;

	public SourceGenProblem(CodeGenerationException exception){
		this.exception = exception;
	}
	public CodeGenerationException getException() {
		return exception;
	}
	/**
	 * Delegates to the wrapped exception, so a problem built with a null exception throws
	 * NullPointerException here.
	 */
	public String getMessage() {
		return exception.getMessage();
	}
}
