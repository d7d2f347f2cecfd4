/*
 * Pairs a module type with the provision bindings made for it; both are set once in the
 * constructor and only read afterwards.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;

import javax.lang.model.element.TypeElement;

public class ModuleDescription {

    private final ImmutableSet<ProvisionBinding> bindings;
    private final TypeElement moduleElement;
    
    public ModuleDescription(TypeElement moduleElement, ImmutableSet<ProvisionBinding> bindings) {
      this.moduleElement = moduleElement;
      this.bindings = bindings;
    }
    
    public ImmutableSet<ProvisionBinding> bindings() {
      return bindings;
    }

    public TypeElement getModuleElement() {
      return moduleElement;
    }
}
