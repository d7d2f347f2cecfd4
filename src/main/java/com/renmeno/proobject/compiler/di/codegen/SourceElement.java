package com.renmeno.proobject.compiler.di.codegen;

import com.google.auto.common.MoreTypes;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Types;

/**
 * Pairs an element with the type it is provided by, which may be null.
 */
public class SourceElement {

	private final Element element;
	private final TypeElement providedBy;

	public SourceElement(Element element, TypeElement providedBy) {
		this.element = element;
		this.providedBy = providedBy;
	}

	/**
	 * Returns the type of the element as a member of {@link #providedBy()}, or the element's own
	 * type if there is no providing type.
	 */

	public TypeMirror asMemberOfProvidingType(Types types) {
		// asMemberOf requires the element to be a member of providedBy's type, otherwise it throws
		// IllegalArgumentException.
		return providedBy() != null
				? types.asMemberOf(MoreTypes.asDeclared(providedBy().asType()), element())
				: element().asType();
	}

	public Element element() {
		return element;
	}

	/**
	 * Returns the type providing this element, or {@code null} if there is none.
	 */
	public TypeElement providedBy() {
		return providedBy;
	}
}
