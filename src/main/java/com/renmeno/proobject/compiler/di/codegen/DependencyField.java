/*
 * Carries what code generation needs for one injected member: the kind of injection point, the
 * variable name, its type, its laziness, a Scope and, optionally, the class name of a named
 * provider. Only the two constructors set the fields, and they differ only in that last argument.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.squareup.javapoet.ClassName;

import javax.lang.model.type.TypeMirror;

public class DependencyField {

	private Dependency.Kind kind;
	private String variableName;
	private TypeMirror typeMirror;
	private boolean isLazy;
	private Scope scope;
	private ClassName namedProviderName;

	/**
	 * Leaves namedProviderName null, so namedProviderName() returns null for objects built this
	 * way.
	 */
	public DependencyField(Dependency.Kind kind, String variableName, TypeMirror typeMirror, boolean isLazy, Scope scope) {
		this.kind = kind;
		this.variableName = variableName;
		this.typeMirror = typeMirror;
		this.isLazy = isLazy;
		this.scope = scope;
	}

	public DependencyField(Dependency.Kind kind, String variableName, TypeMirror typeMirror, boolean isLazy, Scope scope, ClassName namedProviderName) {
		this.kind = kind;
		this.variableName = variableName;
		this.typeMirror = typeMirror;
		this.isLazy = isLazy;
		this.scope = scope;
		this.namedProviderName = namedProviderName;
	}

	public Dependency.Kind kind() {
		return kind;
	}

	public TypeMirror typeMirror() {
		return typeMirror;
	}

	public boolean isLazy() {
		return isLazy;
	}

	public Scope scope() {
		return scope;
	}

	public ClassName namedProviderName() {
		return namedProviderName;
	}

	public String getVariableName() {
		return variableName;
	}

}
