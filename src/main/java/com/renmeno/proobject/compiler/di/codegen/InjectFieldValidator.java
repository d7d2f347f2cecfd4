package com.renmeno.proobject.compiler.di.codegen;

import java.util.Set;

import javax.lang.model.element.Modifier;
import javax.lang.model.element.VariableElement;

public class InjectFieldValidator {

	/*
	 * check the field annotated by @Inject
	 * the field should not be final
	 * the field should not be private or protected
	 */
	ValidationReport<VariableElement> validate(VariableElement variableElement) {
		ValidationReport.Builder<VariableElement> builder = ValidationReport.Builder.about(variableElement);
		try {
			Set<Modifier> modifiers = variableElement.getModifiers();
			
			// Fields with no access modifier pass as well, not only public ones.
			if (modifiers.contains(Modifier.PRIVATE) || modifiers.contains(Modifier.PROTECTED)) {
				builder.addItem("ProObject7 only supports injection into public fields.", variableElement);
			}
			
			if (modifiers.contains(Modifier.FINAL)) {
				builder.addItem("@Inject fields may not be final", variableElement);
			}
		} catch (IllegalArgumentException e) {
			builder.addItem(e.getMessage(), variableElement);
		}
		return builder.build();
	}
}
