/*
 * Both public methods read a Class array member of the given annotation mirror by name and return
 * its classes as type mirrors, in the order written.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.AnnotationMirrors;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.type.TypeMirror;

/**
 * Reads the class lists of a component annotation.
 */
final class AnnotationValues {

	static ImmutableList<TypeMirror> getComponentModules(AnnotationMirror componentAnnotation) {
		return getTypeList(componentAnnotation, "modules");
	}

	static ImmutableList<TypeMirror> getComponentDependencies(AnnotationMirror componentAnnotation) {
		return getTypeList(componentAnnotation, "dependencies");
	}

	@SuppressWarnings("unchecked")
	private static ImmutableList<TypeMirror> getTypeList(AnnotationMirror annotation, String name) {
		ImmutableList.Builder<TypeMirror> types = ImmutableList.builder();
		// An array member's value is a list of AnnotationValue, each wrapping a TypeMirror for a
		// class literal; the casts rely on the member being declared as a Class array.
		for (AnnotationValue value : (List<? extends AnnotationValue>) AnnotationMirrors.getAnnotationValue(annotation, name).getValue()) {
			types.add((TypeMirror) value.getValue());
		}
		return types.build();
	}
}
