/*
 * Describes one dependency: whether it enters through a constructor, field or method, the type it
 * requires, the element it belongs to, the declared type enclosing it and whether it is lazy. The
 * constructor sets every value, and this class only reads them afterwards.
 */
package com.renmeno.proobject.compiler.di.codegen;

import javax.lang.model.element.Element;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

public class Dependency {
	private final Kind kind;
	private final TypeMirror typeMirror;
	private final Element element;// Element of dependency
	private final DeclaredType enclosingElement;
	private final boolean isLazy;
	private String simpleName;

	public enum Kind {
		CONSTRUCTOR, FIELD, METHOD
	}

	public Dependency(Kind kind, TypeMirror typeMirror, Element element, DeclaredType enclosingElement, boolean isLazy,
			String simpleName) {
		this.kind = kind;
		this.typeMirror = typeMirror;
		this.element = element;
		this.enclosingElement = enclosingElement;
		this.isLazy = isLazy;
		this.simpleName = simpleName;
	}

	/**
	 * The kind, type and element accessors are package-private, so only classes in this package
	 * can read them; laziness and the simple name are public.
	 */
	Kind kind() {
		return kind;
	}

	TypeMirror type() {
		return typeMirror;
	}

	Element element() {
		return element;
	}

	public boolean isLazy() {
		return isLazy;
	}

	public String getSimpleName() {
		return simpleName;
	}

}
