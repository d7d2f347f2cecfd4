/*
 * Members-injection binding that keeps the injected element, a second element given as
 * superElement, and the dependencies the binding needs.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreTypes;

import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeMirror;

public class InjectorBinding extends Binding {

	Element superElement;
	
	public InjectorBinding(Element element, Element superElement, Set<Dependency> linkedHashSet) {
		this.element = element;
		this.superElement = superElement;
		this.dependencies = linkedHashSet;
	}

	Element superElement() {
		return superElement;
	}

	@Override
	protected Kind kind() {
		return Kind.MEMBERS_INJECTION;
	}
	
	/**
	 * Returns true when any dependency's type is equivalent to the given type under
	 * MoreTypes.equivalence, which compares types rather than object identity; with no
	 * dependencies it returns false.
	 */
	public boolean contains(TypeMirror type) {
	    if (dependencies != null && !dependencies.isEmpty()) {
	    	for (Dependency dependency : dependencies) {
	    		if (MoreTypes.equivalence().equivalent(dependency.type(), type) ) {
	    			return true;
	    		}
	    	}
	    }
	    
		return false;
	}
}
