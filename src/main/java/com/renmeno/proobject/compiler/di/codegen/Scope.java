/*
 * Scans the element's annotations in the order they are listed and wraps the first whose type is
 * itself annotated with javax.inject.Scope; both names come from that annotation type.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreElements;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

/**
 * The scope annotation (one annotated with javax.inject.Scope) on an element.
 */
final class Scope {
	private final TypeElement annotationType;

	private Scope(TypeElement annotationType) {
		this.annotationType = annotationType;
	}

	/**
	 * The scope of the element, or null when it has none.
	 */
	static Scope uniqueScopeOf(Element element) {
		for (AnnotationMirror annotation : element.getAnnotationMirrors()) {
			TypeElement annotationType = MoreElements.asType(annotation.getAnnotationType().asElement());
			// Only the first scope annotation is returned; any later one on the same element is
			// not looked at.
			if (MoreElements.isAnnotationPresent(annotationType, javax.inject.Scope.class)) {
				return new Scope(annotationType);
			}
		}
		return null;
	}

	String getSimpleName() {
		return annotationType.getSimpleName().toString();
	}

	String getQualifiedName() {
		return annotationType.getQualifiedName().toString();
	}
}
