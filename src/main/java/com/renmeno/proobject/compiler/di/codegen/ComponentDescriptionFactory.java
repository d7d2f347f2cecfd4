/*
 * Builds a ComponentDescription from a component type's annotation. The kind is found first, and
 * its annotation mirror gives the dependency component types and the module types. Each module
 * becomes a ModuleDescription through ModuleDescriptionFactory. Each unimplemented method of the
 * type is classed by its parameters: provision when it has none, members injection otherwise.
 * BindingGraphFactory calls this for the component being built and for each of its dependency
 * components.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class ComponentDescriptionFactory {
    final Types types;
    final Elements elements;
    final ModuleDescriptionFactory moduleDescriptionFactory;

    public ComponentDescriptionFactory(Types types, Elements elements, ModuleDescriptionFactory moduleDescriptionFactory) {
        this.types = types;
        this.elements = elements;
        this.moduleDescriptionFactory = moduleDescriptionFactory;
    }

    /**
     * Reads the component annotation's dependencies and modules, and turns each unimplemented
     * method into a component method.
     */
    public ComponentDescription forComponentType(TypeElement componentTypeElement) {
        // The result is discarded; MoreTypes.asDeclared throws when the type is not a declared
        // type, so this line only checks the input.
        MoreTypes.asDeclared(componentTypeElement.asType());
        // Throws when the type carries no kind annotation, so only annotated types may be passed.
        ComponentDescription.Kind kind = ComponentDescription.Kind.forAnnotatedElement(componentTypeElement);
        // The mirror is present, because the kind was chosen by finding this same annotation, so
        // orNull does not yield null here.
        AnnotationMirror annotationMirror = MoreElements.getAnnotationMirror(componentTypeElement, kind.annotationType()).orNull();
        ImmutableSet<TypeElement> componentDependencyTypes = MoreTypes.asTypeElements(AnnotationValues.getComponentDependencies(annotationMirror));
        ImmutableSet.Builder<ModuleDescription> modules = ImmutableSet.builder();
        for (TypeElement componentModule : MoreTypes.asTypeElements(AnnotationValues.getComponentModules(annotationMirror))) {
            // Going through asType and back gives the same element.
            modules.add(moduleDescriptionFactory.create(MoreTypes.asTypeElement(componentModule.asType())));
        }

        ImmutableSet<ExecutableElement> unimplementedMethods = Util.getUnimplementedMethods(elements, componentTypeElement);
        ImmutableSet.Builder<ComponentMethod> componentMethods = ImmutableSet.builder();
        for (ExecutableElement executable : unimplementedMethods) {
            // If parameters exist.
            if (executable.getParameters() != null && !executable.getParameters().isEmpty()) {
                // Both branches use the same factory method; only the kind passed in differs.
                componentMethods.add(ComponentMethod.forMembersInjectionMethod(executable, ComponentMethod.ComponentMethodKind.MEMBERS_INJECTION));
            } else
                componentMethods.add(ComponentMethod.forMembersInjectionMethod(executable, ComponentMethod.ComponentMethodKind.PROVISION));
        }

        return new ComponentDescription(componentTypeElement, kind, modules.build(), componentDependencyTypes, componentMethods.build());
    }
}
