/*
 * Builds a BindingGraph by resolving bindings in a request GraphResolver whose parent resolvers
 * stand for the component's dependency components. create first describes each dependency
 * component, then feeds every provision method those components expose into the parent resolvers,
 * and only then resolves the component's own module bindings. parentResolvers is therefore
 * assigned before the request resolver resolves anything.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.auto.common.MoreTypes;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;

public class BindingGraphFactory {
	final Elements elements;
	final BindingRegistry bindingRegistry;

	public BindingGraphFactory(Elements elements, BindingRegistry bindingRegistry) {
		this.elements = elements;
		this.bindingRegistry = bindingRegistry;
	}

	public BindingGraph create(final ComponentDescription componentDescription, ComponentDescriptionFactory componentDescriptionFactory) {
		GraphResolver requestResolver = new GraphResolver(componentDescription, false);
		ImmutableSet.Builder<GraphResolver> parentResolvers = ImmutableSet.builder();
		ImmutableSet.Builder<ComponentMethod> transitiveMethods = ImmutableSet.builder();
		// Example: with dependencies A (two provision methods) and B (one), this loop makes two
		// parent resolvers and gathers three transitive methods.
		for (TypeElement typeElement : componentDescription.dependencies()) {
			ComponentDescription parent = componentDescriptionFactory.forComponentType(typeElement);
			transitiveMethods.addAll(parent.getComponentMethods());
			parentResolvers.add(new GraphResolver(parent, true));
		}
		requestResolver.parentResolvers = ImmutableSet.copyOf(parentResolvers.build());
		// Collect provision methods
		ImmutableSet<ComponentMethod> transitiveProvisionMethods = FluentIterable.from(transitiveMethods.build()).filter(new Predicate<ComponentMethod>() {
			@Override
			public boolean apply(ComponentMethod input) {
				if (input.kind == ComponentMethod.ComponentMethodKind.PROVISION)
					return true;
				return false;
			}
		}).toSet();
		// Each parent resolver gets every gathered provision method, not only its own component's,
		// so the example above makes six resolve calls. Each binding carries just the element of
		// the method's return type, with the other arguments null or false.
		for (GraphResolver resolver : requestResolver.parentResolvers) {
			for (ComponentMethod transitiveMethod : transitiveProvisionMethods) {
				resolver.resolve(new ProvisionBinding(MoreTypes.asElement(transitiveMethod.getMethodElement().getReturnType()), null, null, null, false, null));
			}
		}

		for (ModuleDescription moduleDescription : componentDescription.getModules())
			for (ProvisionBinding binding : moduleDescription.bindings())
				requestResolver.resolve(binding);
		return new BindingGraph(componentDescription.getComponentTypeElement(), componentDescription, requestResolver.getResolvedBindings());
	}
}
