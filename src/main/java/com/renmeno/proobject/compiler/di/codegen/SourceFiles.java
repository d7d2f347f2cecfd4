package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeVariableName;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;

public class SourceFiles {
	private static final Joiner CLASS_FILE_NAME_JOINER = Joiner.on('_');
	
	public static final String InjectorSuffix = "_Injector";
	public static final String ProviderSuffix = "_Provider";
	public static final String ModuleSuffix = "Module";
	public static final String ComponentPrefix = "ProObject";
	/**
	 * Returns the name of the injector for a type.
	 */
	public static ClassName injectorNameForType(TypeElement typeElement) {
		ClassName className = ClassName.get(typeElement);

		// The injector sits beside the top-level class, so a.Foo gives a.Foo_Injector, the name
		// InjectorLoader loads.
		return className.topLevelClassName()
				.peerClass(className.simpleName() + InjectorSuffix);
	}

	/**
	 * Returns the name of the provider for a type, supplied by a module or made by its no-argument
	 * constructor.
	 */
	public static ClassName providerNameForType(TypeElement typeElement, TypeElement moduleElement) {
		ClassName className = ClassName.get(typeElement);
		
		// The provider goes in the type's package, where the scope factories load it: b.Foo gives
		// b.Foo_Provider.
		return className.topLevelClassName()
				.peerClass(className.simpleName() + ProviderSuffix);
	}

	/**
	 * Returns the name of the provider for a named type supplied by a module.
	 */
	public static ClassName providerNameForNamedType(TypeElement typeElement, AnnotationValue providerTypeValue,
			TypeElement moduleElement) {
		
		ClassName className = ClassName.get(typeElement);
		
		// The value is inserted via getValue(): with value x this gives b.Foo_x_Provider.
		return className.topLevelClassName()
				.peerClass(className.simpleName() + "_" + providerTypeValue.getValue() + ProviderSuffix );
	}

	/**
	 * Returns the name of the generated implementation for a component.
	 */
	public static ClassName componentImplNameForType(TypeElement componentElement) {
		ClassName className = ClassName.get(componentElement);
		
		// The prefix goes in front and the class lives beside the top-level class: a.Outer.Comp
		// gives a.ProObjectComp.
		return className.topLevelClassName()
				.peerClass(ComponentPrefix + className.simpleName());
	}

	static String classFileName(ClassName className) {
		// Nested simple names are joined with underscores: Outer.Inner gives "Outer_Inner".
		return CLASS_FILE_NAME_JOINER.join(className.simpleNames());
	}
	
	static ImmutableList<TypeVariableName> bindingTypeElementTypeVariableNames(Binding binding) {
	    ImmutableList.Builder<TypeVariableName> builder = ImmutableList.builder();
	    // Type variables are kept in declaration order; the list is empty for a non-generic
	    // enclosing type.
	    for (TypeParameterElement typeParameter : binding.bindingEnclosingTypeElement().getTypeParameters()) {
	      builder.add(TypeVariableName.get(typeParameter));
	    }
	    return builder.build();
	}
	
	static ImmutableList<TypeVariableName> bindingTypeElementTypeVariableNames(BindingGraph bindingGraph) {
	    ImmutableList.Builder<TypeVariableName> builder = ImmutableList.builder();
	    
	    for (TypeParameterElement typeParameter : bindingGraph.getComponentElement().getTypeParameters()) {
	      builder.add(TypeVariableName.get(typeParameter));
	    }
	    return builder.build();
	}
}
