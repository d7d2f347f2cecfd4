/*
 * Immutable result of resolving one component: the @Component type, its description and the
 * bindings resolved for it, keyed by requested type. BindingGraphFactory builds it and
 * BindingGraphValidator reads it.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableMap;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

public class BindingGraph {
	// The type element annotated with @Component.
	private final TypeElement componentElement;
	private final ComponentDescription componentDescription;
	/**
	 * One entry per type the component's resolver resolved; the validator reports a dependency
	 * whose type is absent from these keys as one that cannot be provided in this scope.
	 */
	private final ImmutableMap<TypeMirror, ResolvedBindings> resolvedBindings;

	public BindingGraph(TypeElement componentElement, ComponentDescription componentDescription, ImmutableMap<TypeMirror, ResolvedBindings> resolvedBindings) {
		this.componentElement = componentElement;
		this.componentDescription = componentDescription;
		this.resolvedBindings = resolvedBindings;
	}

	public ComponentDescription getComponentDescription() {
		return componentDescription;
	}

	public TypeElement getComponentElement() {
		return componentElement;
	}

	public ImmutableMap<TypeMirror, ResolvedBindings> getResolvedBindings() {
		return resolvedBindings;
	}
}
