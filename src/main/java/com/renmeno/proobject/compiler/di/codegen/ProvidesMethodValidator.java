package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Preconditions;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * Constructor rejects a null Elements or Types.
 */
public class ProvidesMethodValidator {
	private final Elements elements;
	private final Types types;

	public ProvidesMethodValidator(Elements elements, Types types) {
		this.elements = Preconditions.checkNotNull(elements);
		this.types = Preconditions.checkNotNull(types);
	}

	/**
	 * Adds nothing to the report, so every provides method comes back with an empty report.
	 */
	ValidationReport<ExecutableElement> validate(ExecutableElement providesMethodElement) {
		ValidationReport.Builder<ExecutableElement> builder = ValidationReport.Builder.about(providesMethodElement);
		return builder.build();
	}
}
