/*
 * Pairs a dependency with the bindings found for its type. create uses the dependency's TypeMirror
 * itself as the lookup key, so a match depends on how the graph compares TypeMirrors.
 */
package com.renmeno.proobject.compiler.di.codegen;

import javax.lang.model.type.TypeMirror;

public class ResolvedDependency {
	Dependency dependency;
	ResolvedBindings resolvedBindings;

	public ResolvedDependency(Dependency dependency, ResolvedBindings resolvedBindings) {
		this.dependency = dependency;
		this.resolvedBindings = resolvedBindings;
	}
	
	static ResolvedDependency create(Dependency dependency, BindingGraph graph) {
		TypeMirror bindingKey = dependency.type();
		
		ResolvedBindings resolvedBindings = graph.getResolvedBindings().get(bindingKey);
		
		return new ResolvedDependency(dependency, resolvedBindings);
	}
}
