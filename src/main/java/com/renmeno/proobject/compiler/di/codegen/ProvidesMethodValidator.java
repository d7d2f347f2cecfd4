package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Preconditions;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.type.TypeKind;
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
	 * A provider and its fields are named after the class of what they provide, so a provides
	 * method that returns a primitive, an array or another type with no class is reported.
	 */
	ValidationReport<ExecutableElement> validate(ExecutableElement providesMethodElement) {
		ValidationReport.Builder<ExecutableElement> builder = ValidationReport.Builder.about(providesMethodElement);
		TypeKind returnKind = providesMethodElement.getReturnType().getKind();
		if (returnKind != TypeKind.DECLARED && returnKind != TypeKind.ERROR) {
			builder.addItem("@Provides methods must return a class or interface type.", providesMethodElement);
		}
		return builder.build();
	}
}
