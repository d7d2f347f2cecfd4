/*
 * Subclasses supply the generated class name, the element to blame on failure and the class body;
 * generate takes the name, has the body written, and writes it as a file in that name's package.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.TypeSpec;

import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;

/**
 * Writes one Java source file per input through the processor's Filer.
 */
public abstract class SourceFileGenerator<T> {
	private final Filer filer;

	SourceFileGenerator(Filer filer, ProcessingEnvironment env) {
		this.filer = filer;
	}

	void generate(T input) throws SourceFileGenerationException {
		ClassName generatedTypeName = nameGeneratedType(input);
		// Any exception from building the body or writing the file is wrapped with the generated
		// name and the input's element, so the caller can report it against the source.
		try {
			TypeSpec.Builder type = write(generatedTypeName, input);
			JavaFile.builder(generatedTypeName.packageName(), type.build()).build().writeTo(filer);
		} catch (Exception e) {
			throw new SourceFileGenerationException(generatedTypeName, e, getElementForErrorReporting(input));
		}
	}

	abstract ClassName nameGeneratedType(T input);

	abstract Element getElementForErrorReporting(T input);

	abstract TypeSpec.Builder write(ClassName generatedTypeName, T input);
}
