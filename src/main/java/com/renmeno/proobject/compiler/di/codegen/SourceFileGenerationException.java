/*
 * Carries a generation failure with the element to blame, so the caller can report it as a
 * compiler error at that element's source instead of failing without a location.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.squareup.javapoet.ClassName;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

/**
 * Checked exception raised when a source file cannot be generated.
 */
public class SourceFileGenerationException extends Exception  {
	private final Element elementForErrorReporting;

	public SourceFileGenerationException(ClassName generatedTypeName, Exception e,
			Element elementForErrorReporting) {
		// Concatenating e uses its toString, so the message reads like "Could not generate
		// a.Foo_Provider: " followed by the cause's class and message.
		super("Could not generate " + generatedTypeName + ": " + e, e);
		this.elementForErrorReporting = elementForErrorReporting;
	}
	
	public void printMessageTo(Messager messager) {
		// ERROR kind attaches the message to the element's source position.
		messager.printMessage(Diagnostic.Kind.ERROR, getMessage(), elementForErrorReporting);
	}
}
