/*
 * Writes the enclosing type, the simple name and each parameter's type string, comma-separated,
 * then strips prefixes from the whole signature at once.
 */
package com.renmeno.proobject.compiler.di.codegen;

import java.util.Iterator;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.VariableElement;

/**
 * Formats a method or constructor as "Type.name(ParamType, ...)", with common package prefixes
 * left out.
 */
public class MethodSignatureFormatter {

	String format(ExecutableElement method) {
		StringBuilder builder = new StringBuilder(method.getEnclosingElement().asType().toString()).append('.')
				.append(method.getSimpleName()).append('(');
		for (Iterator<? extends VariableElement> it = method.getParameters().iterator(); it.hasNext();) {
			builder.append(it.next().asType());
			// The separator goes only between parameters, so a method without any prints as
			// "name()".
			if (it.hasNext()) {
				builder.append(", ");
			}
		}
		return ErrorMessages.stripCommonTypePrefixes(builder.append(')').toString());
	}
}
