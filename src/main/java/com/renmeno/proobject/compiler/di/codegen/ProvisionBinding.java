/*
 * Holds what ProviderGenerator needs for one provided type: the bound element, the provides method
 * name and module when a module supplies it, the dependency set, whether the type has inject
 * fields, and the scope. kind() reports PROVISION.
 */
package com.renmeno.proobject.compiler.di.codegen;

import java.util.Set;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;

public class ProvisionBinding extends Binding{
	private Name providesMethodName;
	
	/**
	 * Nothing in this class assigns it, so providerTypeValue() returns null and ProviderGenerator
	 * picks the plain Type_Provider name.
	 */
	private AnnotationValue providerTypeValue;
	
	/**
	 * Null when no module supplies the type; ProviderGenerator treats any non-null value as the
	 * module case.
	 */
	private TypeElement providedBy;
	
	private boolean hasInjectFields;
	
	public ProvisionBinding (Element element, Name name, Set<Dependency> dependencies, TypeElement providedBy,
			boolean hasInjectFields, Scope scope) {
	    super();
	    // element, dependencies and scope are fields inherited from Binding and are set directly
	    // after super().
	    this.element = element;
	    this.providesMethodName = name;
	    this.dependencies = dependencies;
	    this.providedBy = providedBy;
		this.hasInjectFields = hasInjectFields;
	    this.scope = scope;
    }
	
	public Name getProvidesMethodName() {
		return providesMethodName;
	}
	
	public AnnotationValue providerTypeValue() {
	    return providerTypeValue;
	}
	
	public TypeElement providedBy() {
	    return providedBy;
	}
	
	public boolean hasInjectFields() {
	    return hasInjectFields;
	}

	@Override
	protected Binding.Kind kind() {
        return Binding.Kind.PROVISION;
    }

	
}
