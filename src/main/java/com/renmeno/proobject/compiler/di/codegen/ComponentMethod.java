/*
 * Pairs a component interface method with its kind: it either provides an instance or injects
 * members into its argument. `ComponentGenerator` filters on this kind to choose the override it
 * emits.
 */
package com.renmeno.proobject.compiler.di.codegen;

import javax.lang.model.element.ExecutableElement;

public class ComponentMethod {

	private final ExecutableElement methodElement;
	
	/**
	 * Read directly by `ComponentGenerator`'s filters as well as through `kind()`.
	 */
	ComponentMethodKind kind;
	
	enum ComponentMethodKind {
		PROVISION,
		MEMBERS_INJECTION
	}

	public ComponentMethod(ExecutableElement methodElement, ComponentMethodKind kind) {
		super();
		this.methodElement = methodElement;
		this.kind = kind;
	}
	
	public static ComponentMethod forMembersInjectionMethod(ExecutableElement methodElement, ComponentMethodKind kind) {
		return new ComponentMethod(methodElement, kind);
	}

	public ExecutableElement getMethodElement() {
		return methodElement;
	}

	public ComponentMethodKind kind() {
		return kind;
	}
}
