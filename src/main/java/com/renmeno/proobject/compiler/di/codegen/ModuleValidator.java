package com.renmeno.proobject.compiler.di.codegen;

import javax.lang.model.element.TypeElement;

/**
 * It adds nothing to the report, so every module comes back clean.
 */
public class ModuleValidator {

	ValidationReport<TypeElement> validate(TypeElement moduleElement) {
		return ValidationReport.Builder.about(moduleElement).build();
	}
}
