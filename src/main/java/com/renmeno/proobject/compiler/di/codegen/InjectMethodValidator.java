package com.renmeno.proobject.compiler.di.codegen;

import javax.lang.model.element.ExecutableElement;

public class InjectMethodValidator {

	// no validation is performed for @Inject methods
	ValidationReport<ExecutableElement> validate(ExecutableElement methodElement) {
		// Callers get null here, not an empty report.
		return null;
	}
}
