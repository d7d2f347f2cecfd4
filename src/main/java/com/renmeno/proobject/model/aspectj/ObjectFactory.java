/*
 * Registers the aspect model classes with JAXB. The plain create methods return new empty
 * instances, and createAspectj wraps an AspectjType under the aspectj element name so it can be
 * marshalled as a document root.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Shared element name used by createAspectj for every wrapped root element.
	 */
	private final static QName _Aspectj_QNAME = new QName(
			"http://www.renmeno.co.kr/proobject/aspectj", "aspectj");

	public ObjectFactory() {
	}

	public AspectjType createAspectjType() {
		return new AspectjType();
	}

	public AspectjAdviceType createAspectjAdviceType() {
		return new AspectjAdviceType();
	}

	public ParameterizedTypes createParameterizedTypes() {
		return new ParameterizedTypes();
	}

	public ParameterizedType createParameterizedType() {
		return new ParameterizedType();
	}

	public ExceptionType createExceptionType() {
		return new ExceptionType();
	}

	public ImportsType createImportsType() {
		return new ImportsType();
	}

	public AnnotationType createAnnotationType() {
		return new AnnotationType();
	}

	public PointcutsType createPointcutsType() {
		return new PointcutsType();
	}

	public PointcutType createPointcutType() {
		return new PointcutType();
	}

	public PatternType createPatternType() {
		return new PatternType();
	}

	public AdvicesType createAdvicesType() {
		return new AdvicesType();
	}

	/**
	 * AspectjType carries no root-element annotation, so this declaration ties it to the aspectj
	 * element; the null scope makes it a global element.
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/aspectj", name = "aspectj")
	public JAXBElement<AspectjType> createAspectj(AspectjType value) {
		return new JAXBElement<AspectjType>(_Aspectj_QNAME, AspectjType.class, null, value);
	}

}
