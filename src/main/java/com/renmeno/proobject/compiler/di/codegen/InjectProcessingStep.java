/*
 * Routes each element annotated with @Inject to the binding registry by its kind. Fields, methods
 * and constructors go to the matching tryToAdd call, and any other kind is ignored. An element
 * whose handling throws TypeNotPresentException is collected and returned as rejected rather than
 * stopping the loop; other exceptions propagate.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.SetMultimap;
import com.google.auto.common.MoreElements;
import com.renmeno.proobject.compiler.di.DIAnnotationProcessor;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.inject.Inject;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.VariableElement;

public class InjectProcessingStep implements DIAnnotationProcessor.ProcessingStep {

	BindingRegistry bindingRegistry;
	
	public InjectProcessingStep(BindingRegistry bindingRegistry) {
		this.bindingRegistry = bindingRegistry;
	}
	
	@Override
	public Set<? extends Class<? extends Annotation>> annotations() {
		return ImmutableSet.of(Inject.class);
	}

	@Override
	public Set<Element> process(SetMultimap<Class<? extends Annotation>, Element> elementsAnnotated) {
		ImmutableSet.Builder<Element> rejectedElements = ImmutableSet.builder();

		for (Element InjectElement : elementsAnnotated.values()) {
			try {
				if (InjectElement.getKind().equals(ElementKind.FIELD)) {
					VariableElement variableElement = MoreElements.asVariable(InjectElement);
					bindingRegistry.tryToAddInjectField(variableElement);
				} else if (InjectElement.getKind().equals(ElementKind.METHOD)) {
					ExecutableElement methodElement = MoreElements.asExecutable(InjectElement);
					bindingRegistry.tryToAddInjectMethod(methodElement);
				} else if (InjectElement.getKind().equals(ElementKind.CONSTRUCTOR)) {
					ExecutableElement constructorElement = MoreElements.asExecutable(InjectElement);
					bindingRegistry.tryToAddInjectConstructor(constructorElement); 
				}
			} catch (TypeNotPresentException e) {
				// Only this exception type is caught, and the remaining elements are still
				// processed.
				rejectedElements.add(InjectElement);
			}
		}

		return rejectedElements.build();
		
	}

}
