/*
 * Turns a DependencyPath into indented trace text, one line per dependency in the order the path
 * yields them; methods, constructors and their parameters are printed through
 * MethodSignatureFormatter.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreElements;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;

/**
 * Formats the dependencies of a path, one line each from the entry point to the current request,
 * as "Type is injected at" the method, constructor or field that asks for it.
 */
public class DependencyFormatter {
	private final MethodSignatureFormatter methodSignatureFormatter;

	public DependencyFormatter(MethodSignatureFormatter methodSignatureFormatter) {
		this.methodSignatureFormatter = methodSignatureFormatter;
	}

	String toDependencyTrace(DependencyPath path) {
		StringBuilder trace = new StringBuilder();
		for (Dependency dependency : path.dependencies()) {
			trace.append("    ").append(ErrorMessages.stripCommonTypePrefixes(String.valueOf(dependency.type())))
					.append(" is injected at ");
			Element element = dependency.element();
			// A method or constructor is printed whole; a parameter is printed as the method or
			// constructor declaring it; any other element is taken as a field, giving "    <type>
			// is injected at field <name>".
			if (element instanceof ExecutableElement) {
				trace.append(methodSignatureFormatter.format((ExecutableElement) element));
			} else if (element.getKind() == ElementKind.PARAMETER) {
				trace.append(methodSignatureFormatter.format(MoreElements.asExecutable(element.getEnclosingElement())));
			} else {
				trace.append("field ").append(dependency.getSimpleName());
			}
			trace.append('\n');
		}
		return trace.toString();
	}
}
