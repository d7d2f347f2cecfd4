package com.renmeno.proobject.compiler.di.codegen;

import com.squareup.javapoet.ClassName;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;

/**
 * Checked exception raised when a source file cannot be generated.
 */
public class SourceFileGenerationException extends Exception  {
	public SourceFileGenerationException(ClassName generatedTypeName, Exception e,
			Element elementForErrorReporting) {
	}
	
	public void printMessageTo(Messager messager) {
	}
}
