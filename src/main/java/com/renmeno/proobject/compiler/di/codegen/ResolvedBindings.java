/*
 * Bundles the bindings found for one key type, grouped by component, with their binding kind.
 * getProvisionBindings flattens the multimap values into a set, so a binding listed under several
 * components appears once. asInheritedIn returns this same object for any component.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

import javax.lang.model.type.TypeMirror;

public class ResolvedBindings {

	private Binding.Kind bindingKind;
	private TypeMirror bindingKey;
	private ImmutableSetMultimap<ComponentDescription, ProvisionBinding> allProvisionBindings;
	
    public Binding.Kind getBindkingKind() {
    	return bindingKind;
    }
    
    public ResolvedBindings(Binding.Kind bindkingKind, TypeMirror bindingKey,
			ImmutableSetMultimap<ComponentDescription, ProvisionBinding> allProvisionBindings) {
		super();
		this.bindingKind = bindkingKind;
		this.bindingKey = bindingKey;
		this.allProvisionBindings = allProvisionBindings;
	}
    
	public ImmutableSet<ProvisionBinding> getProvisionBindings() {
	    return ImmutableSet.copyOf(getAllProvisionBindings().values());
	  }
	
	public ImmutableSetMultimap<ComponentDescription, ProvisionBinding> getAllProvisionBindings() {
	    return allProvisionBindings;
	}
	
	public TypeMirror getBindingKey() {
		return bindingKey;
	}
	
	public ResolvedBindings asInheritedIn(ComponentDescription componentDescription) {
	    return this;
	  }
    
}
