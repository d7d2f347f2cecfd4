/*
 * Validates an @Inject constructor by scanning every constructor of its enclosing type and
 * checking each one that carries @Inject. The checks cover how many such constructors there are,
 * that they and the constructors of their parameter types are public, that no parameter repeats a
 * scope or @Named annotation, and that each parameter type is annotated as a BizObject or
 * DataObject. Every problem becomes an item in a single report about the given constructor, which
 * is returned whether or not any items were added.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreElements;
import com.google.auto.common.MoreTypes;
import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.di.scope.ApplicationScope;
import com.renmeno.proobject.di.scope.ServiceGroupScope;
import com.renmeno.proobject.di.scope.ServiceRequestScope;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeKind;

public class InjectConstructorValidator {

	ValidationReport<ExecutableElement> validate(ExecutableElement constructorElement) {
		ValidationReport.Builder<ExecutableElement> builder = ValidationReport.Builder.about(constructorElement);
		// Running count of the @Inject constructors seen so far in the enclosing type.
		int numOfInjectConstructor = 0;
		
		/* Step 1.
		 * 
		 * check the modifiers of the target which is annotated by @Inject
		 * the modifier of the constructor shoud be public   
		 * 
		 * check the number of the constructor which is annotated by @Inject
		 * only one constructor should be annotated by @Inject
		 *  
		 * check the parameters of the constructor:
		 * each should be either a BizObject or a DataObject,
		 * and may carry at most one scope annotation and one @Named
		 */

		Element enclosingElmt = constructorElement.getEnclosingElement();
		List<? extends Element> enclosedElmtList = enclosingElmt.getEnclosedElements();
		
		for (Element elmt : enclosedElmtList) {
			boolean isContructor = elmt.getKind() == ElementKind.CONSTRUCTOR;
			boolean hasInjectAnnotation = MoreElements.isAnnotationPresent(elmt, Inject.class);
			if (isContructor && hasInjectAnnotation) {
				
				numOfInjectConstructor++;
				// The count is checked inside the loop, so each extra constructor adds an item.
				// With three @Inject constructors, the counts 2 and 3 each report, and both items
				// are filed against the constructor being validated.
				checkNumOFConstructor(numOfInjectConstructor, constructorElement, builder);
				checkModifier(elmt, builder);
				
				checkModifierOFParameter(elmt, builder);
				checkDupAnnotation(elmt, builder);
				
				checkTypeForInject(elmt, builder);
			}
		}
		
		return builder.build();
	}
	

	private void checkNumOFConstructor(int numOfInjectConstructor, ExecutableElement constructorElement, ValidationReport.Builder<ExecutableElement> builder) {
		if (numOfInjectConstructor >= 2) {
			builder.addItem("There should be Only one constructor with @Inject", constructorElement);			
		}
	}
	
	private void checkModifier (Element elmt, ValidationReport.Builder<ExecutableElement> builder) {
		Set<Modifier> modifierSet = elmt.getModifiers();
		
		if (!modifierSet.contains(Modifier.PUBLIC)) {
			builder.addItem("ProObject7 only supports PUBLIC CONSTURCTOR for Dependency injection.", elmt);			
		}
	}


	/**
	 * Checks that constructors enclosed by the parameter types are public.
	 */
	private void checkModifierOFParameter(Element elmt, ValidationReport.Builder<ExecutableElement> builder) {
		List<? extends VariableElement> paramList = getParamList(elmt);

		for (VariableElement variableElement : paramList) {
			if (variableElement.asType().getKind() != TypeKind.DECLARED) {
				continue;
			}
			// Only declared types have an element to inspect, so primitives and arrays are
			// skipped. Every constructor of the parameter's type is held to the same public rule,
			// and each non-public one adds an item.
			List<? extends Element> insideParamElmtList = MoreTypes.asElement(variableElement.asType()).getEnclosedElements();
			
			for (Element element : insideParamElmtList) {
				if (element.getKind() == ElementKind.CONSTRUCTOR) {
					checkModifier(element, builder);
				}
			}
		}
	}
	
	private List<? extends VariableElement> getParamList (Element elmt) {
		ExecutableElement ex = MoreElements.asExecutable(elmt);
		return ex.getParameters();
	}

	
	/**
	 * Reports parameters with more than one scope annotation or more than one @Named.
	 */
	private void checkDupAnnotation(Element elmt, ValidationReport.Builder<ExecutableElement> builder) {
		List<? extends VariableElement> paramList = getParamList(elmt);

		for (VariableElement paramElmt : paramList) {
			// The counts restart for each parameter, so duplicates are only reported within a
			// single parameter.
			int scopeCount = 0;
			int namedCount = 0;
			 
			List<? extends AnnotationMirror> annoList = paramElmt.getAnnotationMirrors();
			
			for (AnnotationMirror annotationMirror : annoList) {
				Object obj = annotationMirror.getAnnotationType();
				
				// Annotation types are compared by their printed name against the class names. All
				// three scope annotations add to one shared count, so a parameter carrying both
				// ServiceRequestScope and ApplicationScope is reported once.
				if (ServiceRequestScope.class.getName().equals(obj.toString())) {
					scopeCount++;
				}
				
				if (ServiceGroupScope.class.getName().equals(obj.toString())) {
					scopeCount++;
				}
				
				if (ApplicationScope.class.getName().equals(obj.toString())) {
					scopeCount++;
				}
				
				if (Named.class.getName().equals(obj.toString())) {
					namedCount++;
				}
			}
			
			if (scopeCount >= 2) {
				builder.addItem("There should be only one scope annotation", paramElmt);
			}
			
			if (namedCount >= 2) {
				builder.addItem("There should be only one Named annotation", paramElmt);
			}
		}
	}
	
	/**
	 * Reports parameters whose type is neither a BizObject nor a DataObject.
	 */
	private void checkTypeForInject(Element elmt, ValidationReport.Builder<ExecutableElement> builder) {
		List<? extends VariableElement> paramList = getParamList(elmt);

		for (VariableElement paramElmt : paramList) {
			boolean isDeclared = paramElmt.asType().getKind() == TypeKind.DECLARED;
			// A parameter type that is not declared, such as int, fails both tests and is
			// reported.
			boolean isDO = isDeclared && MoreElements.isAnnotationPresent(MoreTypes.asElement(paramElmt.asType()), DataObject.class);
			boolean isBO = isDeclared && MoreElements.isAnnotationPresent(MoreTypes.asElement(paramElmt.asType()), BizObject.class);
			
			if (!isDO && !isBO) {
				builder.addItem("Parameter must be either a BizObject or a DataObject.", paramElmt);
			}				
		}
	}

}
