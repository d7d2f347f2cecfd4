/*
 * Builds a ModuleDescription by scanning a module type's methods and asking
 * ProvisionBindingFactory for one binding per @Provides method whose return type is a class, an
 * interface or not yet resolved.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.auto.common.MoreElements;
import com.renmeno.proobject.di.module.Provides;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class ModuleDescriptionFactory {

  final Types types;
  final Elements elements;
  final ProvisionBindingFactory bindingFactory;

   public ModuleDescriptionFactory(Types types, Elements elements, ProvisionBindingFactory bindingFactory) {
    this.types = types;
    this.elements = elements;
    this.bindingFactory = bindingFactory;
  }

  public ModuleDescription create(TypeElement moduleElement) {
    ImmutableSet.Builder<ProvisionBinding> bindings = ImmutableSet.builder();

    // getAllMembers includes inherited methods, so @Provides methods of a module's superclasses
    // are bound too, under the module being described.
    for (ExecutableElement moduleMethod : ElementFilter.methodsIn(elements.getAllMembers(moduleElement))) {

      // A provides method that returns no class or interface type binds nothing; the module's own
      // step reports it.
      TypeKind returnKind = moduleMethod.getReturnType().getKind();
      // && binds tighter than ||, so a method is skipped when it lacks @Provides or its return
      // kind is neither DECLARED nor ERROR; ERROR keeps methods whose return type does not resolve
      // yet.
      if (!MoreElements.isAnnotationPresent(moduleMethod, Provides.class) || returnKind != TypeKind.DECLARED && returnKind != TypeKind.ERROR) {
        continue;
      }

      bindings.add(bindingFactory.forProvidesMethod(moduleMethod, moduleElement));

    }
    return new ModuleDescription(moduleElement, bindings.build());
  }
}
