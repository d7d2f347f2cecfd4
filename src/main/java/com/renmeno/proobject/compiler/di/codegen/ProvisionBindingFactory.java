/*
 * Builds a ProvisionBinding for a module's provides method. Parameter types are resolved as
 * members of the module type, so a generic module yields concrete types, and each parameter
 * becomes a CONSTRUCTOR dependency. Then each @Inject field of the returned type becomes a FIELD
 * dependency, including inherited fields, with Lazy<T> unwrapped to T.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;

import java.util.List;

import javax.inject.Inject;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class ProvisionBindingFactory {
	final Types types;
	final Elements elements;


	public ProvisionBindingFactory( Types types,  Elements elements) {
	    this.types = types;
	    this.elements = elements;
    }

	public ProvisionBinding forProvidesMethod(ExecutableElement providesMethod, TypeElement providedBy) {
		SourceElement sourceElement = new SourceElement(providesMethod, providedBy);
		
		ExecutableType resolvedMethod = MoreTypes.asExecutable(sourceElement.asMemberOfProvidingType(types));
		
		ImmutableSet.Builder<Dependency> dependenciesBuilder = ImmutableSet.builder();

		DeclaredType container = MoreTypes.asDeclared(providedBy.asType());

		Dependency dep = null;
		// Index i pairs each parameter element with its resolved type; the ImmutableSet keeps
		// insertion order.
		for(int i=0; i< providesMethod.getParameters().size(); i++){
			Element element = providesMethod.getParameters().get(i);
			dep = new Dependency(Dependency.Kind.CONSTRUCTOR, resolvedMethod.getParameterTypes().get(i), providesMethod.getParameters().get(i), container, false, element.getSimpleName().toString());

			dependenciesBuilder.add(dep);
		}

		TypeMirror returnTypeMirror = resolvedMethod.getReturnType();

		boolean hasInjectFields = false;
		// getAllMembers includes inherited fields, so @Inject fields from superclasses count too;
		// MoreTypes.asTypeElement needs the return type to be a declared type.
		for (VariableElement variableElement : 
			ElementFilter.fieldsIn(elements.getAllMembers(
					MoreTypes.asTypeElement(returnTypeMirror)))) {
			if(MoreElements.isAnnotationPresent(variableElement, Inject.class)){
				hasInjectFields = true;
				TypeMirror mirror = variableElement.asType();

				boolean isLazy = false;
				DeclaredType declared = MoreTypes.asDeclared(variableElement.asType());
				Name name = declared.asElement().getSimpleName();

				// Matches on the simple name only, so any type named Lazy is unwrapped, e.g.
				// Lazy<Bar> records Bar with isLazy true.
				if(name != null && name.toString().equals("Lazy")) {
					isLazy = true;
				}

				TypeMirror lazyType = null;

				if(isLazy){

					List<? extends TypeMirror> args = declared.getTypeArguments();
					// Only the first type argument is used; a raw Lazy has no arguments, and
					// get(0) then throws.
					lazyType = args.get(0);
					dependenciesBuilder.add(new Dependency(Dependency.Kind.FIELD, lazyType, 
							MoreTypes.asTypeElement(lazyType), 
							MoreTypes.asDeclared(variableElement.getEnclosingElement().asType()), isLazy,
							variableElement.getSimpleName().toString()));
				}else{
					dependenciesBuilder.add(new Dependency(Dependency.Kind.FIELD, mirror, MoreTypes.asTypeElement(mirror), 
							MoreTypes.asDeclared(variableElement.getEnclosingElement().asType()), isLazy,
							variableElement.getSimpleName().toString()));
				}

			}
		}

		// The binding's element is the returned type's element, not the method, so providers are
		// named after the returned class; the scope is read from the provides method.
		return new ProvisionBinding(
				MoreTypes.asElement(returnTypeMirror), 
				providesMethod.getSimpleName(),
				dependenciesBuilder.build(),
				providedBy,
				hasInjectFields,
				Scope.uniqueScopeOf(providesMethod));

	}

}
