/*
 * Handles component-annotated types for the DI annotation processor. Each element is described by
 * `ComponentDescriptionFactory` and validated, then turned into a `BindingGraph`, validated again,
 * and finally handed to `ComponentGenerator`. A failed validation prints its report to the
 * `Messager` and skips generation for that element only. Elements that hit an unresolved type are
 * collected and returned to the caller instead of being reported.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.SetMultimap;
import com.google.auto.common.MoreElements;
import com.renmeno.proobject.compiler.di.DIAnnotationProcessor;
import com.renmeno.proobject.di.component.Component;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

public class ComponentProcessingStep implements DIAnnotationProcessor.ProcessingStep {

	final Messager messager;
	final ComponentValidator componentValidator;
	final ComponentDescriptionFactory componentDescriptionFactory;
	final BindingGraphFactory bindingGraphFactory;
	final BindingGraphValidator bindingGraphValidator;
	final ComponentGenerator componentGenerator;

	public ComponentProcessingStep(Messager messager, ComponentValidator componentValidator,
								 ComponentDescriptionFactory componentDescriptionFactory,
								 BindingGraphValidator bindingGraphValidator,
								 BindingGraphFactory bindingGraphFactory,
								 ComponentGenerator componentGenerator) {
		this.messager = messager;
		this.componentValidator = componentValidator;
		this.componentDescriptionFactory = componentDescriptionFactory;
		this.bindingGraphFactory = bindingGraphFactory;
		this.bindingGraphValidator = bindingGraphValidator;
		this.componentGenerator = componentGenerator;
	}
	
	@Override
	public Set<? extends Class<? extends Annotation>> annotations() {
		// `Component.Builder` is declared here, but `process` only iterates elements under
		// `ComponentDescription.Kind.COMPONENT`'s annotation type.
		return ImmutableSet.of(Component.class, Component.Builder.class);
	}

	@Override
	public Set<Element> process(
			SetMultimap<Class<? extends Annotation>, Element> elementsByAnnotation) {
		ImmutableSet.Builder<Element> rejectedElements = ImmutableSet.builder();
		
		for (Element componentTypeElement : elementsByAnnotation.get(ComponentDescription.Kind.COMPONENT.annotationType())) {
			try {
				ComponentDescription componentDescription = componentDescriptionFactory.forComponentType(MoreElements.asType(componentTypeElement));
				ValidationReport<TypeElement> componentValidationReport = componentValidator.validate(componentDescription);
				
				// The graph is only built from a description whose report is clean, so
				// `BindingGraphFactory` never sees a description that failed validation.
				if (componentValidationReport.isClean()) {
					BindingGraph bindingGraph = bindingGraphFactory.create(componentDescription, componentDescriptionFactory);
					ValidationReport<TypeElement> graphValidationReport = bindingGraphValidator.validate(bindingGraph);
					if (graphValidationReport.isClean()) {
						generateComponent(bindingGraph);
					} else {
						graphValidationReport.printMessagesTo(messager);
					}
				} else {
					componentValidationReport.printMessagesTo(messager);
				}
			} catch (TypeNotPresentException e) {
				rejectedElements.add(componentTypeElement);
			}
		}
		
		return rejectedElements.build();
	}
	
	/**
	 * Generation errors are printed rather than thrown, so the loop in `process` continues with
	 * the remaining components.
	 */
	private void generateComponent(BindingGraph bindingGraph) {
		try {
			componentGenerator.generate(bindingGraph);
		} catch (SourceFileGenerationException e) {
			e.printMessageTo(messager);
		}
	}
}
