/*
 * Checks a resolved BindingGraph and collects the problems into a report about the component type.
 * For each resolved type it reports duplicate provision bindings and walks each binding's
 * dependencies depth first to find cycles. It also reports dependencies whose type has no resolved
 * binding. As a side effect, it registers @Inject fields of dependency types that have a
 * non-Object superclass in the shared BindingRegistry, so their injectors can be generated later.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;

import java.util.Map;

import javax.inject.Inject;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class BindingGraphValidator {
    Types types;
    Elements elements;
    final DependencyFormatter dependencyRequestFormatter;
    MethodSignatureFormatter methodSignatureFormatter;
    BindingRegistry bindingRegistry;

    public BindingGraphValidator(Types types, Elements elements, MethodSignatureFormatter methodSignatureFormatter, BindingRegistry bindingRegistry, DependencyFormatter dependencyRequestFormatter) {
        this.types = types;
        this.elements = elements;
        this.dependencyRequestFormatter = dependencyRequestFormatter;
        this.methodSignatureFormatter = methodSignatureFormatter;
        this.bindingRegistry = bindingRegistry;
    }

    /**
     * Problems are added as items on the returned report rather than ending the check, so a single
     * call can report many of them.
     */
    ValidationReport<TypeElement> validate(BindingGraph bindingGraph) {
        ValidationReport.Builder<TypeElement> builder = ValidationReport.Builder.about(bindingGraph.getComponentElement());
        CheckBinding(builder, bindingGraph);
        return builder.build();
    }

    private void CheckBinding(ValidationReport.Builder<TypeElement> builder, BindingGraph bindingGraph) {
        ImmutableMap<TypeMirror, ResolvedBindings> immutableMap = bindingGraph.getResolvedBindings();
        ImmutableSet<TypeMirror> keySet = ImmutableSet.copyOf(immutableMap.keySet());
        for (ResolvedBindings resolvedBindings : immutableMap.values()) {
            // More than one provision binding for a type is a duplicate. Its entries are listed,
            // and the continue below skips the dependency checks for that type.
            if (resolvedBindings.getAllProvisionBindings() != null && resolvedBindings.getAllProvisionBindings().size() > 1) {
                StringBuilder duplicationBindingErrorMessage = new StringBuilder();
                StringBuilder duplicationBindings = new StringBuilder();
                String typeBindingName = null;
                for (Map.Entry<ComponentDescription, ProvisionBinding> entry : resolvedBindings.getAllProvisionBindings().entries()) {
                    TypeElement bindingElement = entry.getValue().bindingElement();
                    TypeElement providedBy = entry.getValue().providedBy();
                    // Entries lacking a binding element or a provider are left out of the list. If
                    // all of them are left out, typeBindingName stays null and the headline reads
                    // "null is provided multiple times."
                    if (bindingElement != null && providedBy != null) {
                        typeBindingName = bindingElement.asType().toString();
                        duplicationBindings.append(String.format("%s in %s.\n", bindingElement.asType().toString(), providedBy.asType().toString()));
                    }
                }
                duplicationBindingErrorMessage.append(String.format("%s is provided multiple times.\n", typeBindingName));
                duplicationBindingErrorMessage.append(duplicationBindings.toString());
                builder.addItem(duplicationBindingErrorMessage.toString(), bindingGraph.getComponentElement());
                continue;
            }
            for (Map.Entry<ComponentDescription, ProvisionBinding> entry : resolvedBindings.getAllProvisionBindings().entries()) {

                ComponentDescription componentDescription = entry.getKey();
                ProvisionBinding binding = entry.getValue();
                if (binding.dependencies() == null || binding.dependencies().isEmpty())
                    continue;
                for (Dependency dependency : binding.dependencies()) {
                    // Each dependency starts a fresh path, so a cycle reachable from several
                    // dependencies can be reported once for each of them.
                    traverseDependency(dependency, new DependencyPath(), builder, bindingGraph, componentDescription);
                    Dependency.Kind kind = dependency.kind();
                    StringBuilder errorMessage = new StringBuilder();
                    // Only field dependencies get the "@Inject field ... of ..." prefix; for other
                    // kinds the message starts with the leading space of the text appended below.
                    if (kind == Dependency.Kind.FIELD)
                        errorMessage.append(String.format("@Inject field %s of %s\n", dependency.element().asType().toString(), binding.bindingElement().asType().toString()));
                    // The dependency element's type is looked up among the graph's keys. A miss is
                    // reported and skips the superclass scan for this dependency.
                    if (!keySet.contains(dependency.element().asType())) {
                        errorMessage.append(" cannot be provided without an @Provides-annotated method in this scope.");
                        builder.addItem(errorMessage.toString(), bindingGraph.getComponentElement());
                        continue;
                    }

                    DeclaredType declared = MoreTypes.asDeclared(dependency.type());
                    DeclaredType superDeclared = MoreTypes.nonObjectSuperclass(types, elements, declared).orNull();
                    // A type whose direct superclass is Object yields no superclass here, so its
                    // fields are not scanned.
                    if (superDeclared != null) {
                        // getAllMembers includes inherited fields, so @Inject fields of
                        // superclasses are seen too. The registration call returns early after the
                        // first one, since the type's injector binding then exists.
                        for (VariableElement variableElement : ElementFilter.fieldsIn(elements.getAllMembers(MoreTypes.asTypeElement(dependency.type())))) {
                            if (MoreElements.isAnnotationPresent(variableElement, Inject.class)) {
                                bindingRegistry.tryToRegisterInjectBinding(MoreTypes.asTypeElement(dependency.type()));

                                // Only fields declared directly in the dependency type are added
                                // to its injector. For C extends B, an @Inject field of C is
                                // added, while one inherited from B is skipped.
                                if (MoreTypes.equivalence().equivalent(dependency.type(), variableElement.getEnclosingElement().asType())) {
                                    bindingRegistry.tryToAddInjectField(variableElement);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first walk sharing one DependencyPath: each call pushes its dependency, and the pop in
     * finally undoes it on every exit, so the caller's path is unchanged on return. Reaching a
     * cycle reports it and ends that branch, which keeps the walk finite on cyclic graphs.
     */
    private void traverseDependency(Dependency dependency, DependencyPath path, ValidationReport.Builder<TypeElement> builder, BindingGraph bindingGraph, ComponentDescription componentDescription) {
        path.push(ResolvedDependency.create(dependency, bindingGraph));
        try {
            if (path.hasCycle()) {
                reportCycle(path, builder, componentDescription);
                return;
            }
            // Without a resolved binding for the current dependency, the walk ends here. Otherwise
            // the dependencies of every provision binding are visited, with null or empty
            // dependency sets skipped.
            if (path.currentBinding() != null) {
                for (ProvisionBinding provisionBinding : path.currentBinding().getAllProvisionBindings().values()) {
                    if (provisionBinding == null) continue;
                    if (provisionBinding.dependencies == null)
                        continue;
                    if (provisionBinding.dependencies.isEmpty())
                        continue;

                    for (Dependency nextDependency : provisionBinding.dependencies) {
                        traverseDependency(nextDependency, path, builder, bindingGraph, componentDescription);
                    }
                }
                return;
            }
        } finally {
            path.pop();
        }
    }

    /**
     * The message names the component's qualified name, followed by the trace the formatter builds
     * from the current path.
     */
    private void reportCycle(DependencyPath path, ValidationReport.Builder<TypeElement> builder, ComponentDescription componentDescription) {
        TypeElement componentType = componentDescription.getComponentTypeElement();
        builder.addItem(
                String.format(
                        "%s contains a dependency cycle:\n%s",
                        componentType.getQualifiedName(),
                        dependencyRequestFormatter.toDependencyTrace(path)),
                componentType);
    }

}
