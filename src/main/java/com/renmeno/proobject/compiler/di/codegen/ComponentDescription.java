/*
 * Holds one component as immutable, read-only state that BindingGraphFactory reads: its modules
 * for the component's own bindings, its dependency component types to build parent resolvers, and
 * its methods for provision bindings. Kind links each component kind to the annotation that marks
 * it.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.auto.common.MoreElements;
import com.renmeno.proobject.di.component.Component;

import java.lang.annotation.Annotation;
import java.util.EnumSet;
import java.util.Set;

import javax.lang.model.element.TypeElement;

/**
 * Summary of one component type: its modules, the component types it depends on, and its
 * unimplemented methods.
 */
public class ComponentDescription {
    /**
     * Found from the type's annotation by Kind.forAnnotatedElement.
     */
    private final Kind kind;
    private final ImmutableSet<ModuleDescription> modules;
    private final ImmutableSet<TypeElement> dependencies;
    private final TypeElement componentTypeElement;
    private final ImmutableSet<ComponentMethod> componentMethods;


    /**
     * COMPONENT is the only constant, so a type has at most one matching kind and
     * forAnnotatedElement returns COMPONENT or throws.
     */
    enum Kind {
        COMPONENT(Component.class);
        private final Class<? extends Annotation> annotationType;

        /**
         * getOnlyElement throws if the element carries none of the kind annotations.
         */
        static Kind forAnnotatedElement(TypeElement element) {
            // Every kind whose annotation is present goes into this set; getOnlyElement below also
            // throws if more than one kind matched.
            Set<Kind> kinds = EnumSet.noneOf(Kind.class);
            for (Kind kind : Kind.values()) {
                if (MoreElements.isAnnotationPresent(element, kind.annotationType)) {
                    kinds.add(kind);
                }
            }
            return Iterables.getOnlyElement(kinds);
        }

        public Class<? extends Annotation> annotationType() {
            return annotationType;
        }

        private Kind(Class<? extends Annotation> annotationType) {
            this.annotationType = annotationType;
        }
    }

    /**
     * componentModuleTypes are already module descriptions; componentDependencyTypes are other
     * component types.
     */
    public ComponentDescription(TypeElement componentTypeElement, Kind kind, ImmutableSet<ModuleDescription> componentModuleTypes, ImmutableSet<TypeElement> componentDependencyTypes, ImmutableSet<ComponentMethod> componentMethods) {
        // Each set is stored as given, with no copy and no null check.
        this.componentTypeElement = componentTypeElement;
        this.kind = kind;
        this.modules = componentModuleTypes;
        this.dependencies = componentDependencyTypes;
        this.componentMethods = componentMethods;
    }

    Kind kind() {
        return kind;
    }

    public ImmutableSet<ModuleDescription> getModules() {
        return modules;
    }

    public TypeElement getComponentTypeElement() {
        return componentTypeElement;
    }

    public ImmutableSet<ComponentMethod> getComponentMethods() {
        return componentMethods;
    }

    /**
     * These are other component types; BindingGraphFactory turns each into its own description and
     * a parent resolver.
     */
    public ImmutableSet<TypeElement> dependencies() {
        return dependencies;
    }
}
