/*
 * Subclasses set element, dependencies and scope and report their kind; the base class only reads
 * them back, with the element viewed as a type.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreElements;

import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

/**
 * A way to get an object of one type: from a module's provides method (PROVISION) or by setting
 * the @Inject members of an existing object (MEMBERS_INJECTION).
 */
public abstract class Binding {
	enum Kind {
		PROVISION, MEMBERS_INJECTION
	}

	// The bound type's element.
	protected Element element;
	/**
	 * addDependency writes into this set, so a subclass must set it to a mutable set before
	 * calling it.
	 */
	protected Set<Dependency> dependencies;
	protected Scope scope;

	protected abstract Kind kind();

	TypeElement bindingElement() {
		// MoreElements.asType throws when the element is not a type element.
		return MoreElements.asType(element);
	}

	/**
	 * The type whose type variables the generated class repeats: the bound type itself.
	 */
	TypeElement bindingEnclosingTypeElement() {
		return bindingElement();
	}

	Set<Dependency> dependencies() {
		return dependencies;
	}

	Scope scope() {
		return scope;
	}

	void addDependency(Dependency dependency) {
		dependencies.add(dependency);
	}
}
