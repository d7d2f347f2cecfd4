/*
 * JAXB registry that creates empty instances of the bizobject model classes and wraps a
 * BizObjectType as the bizObject root element. A JAXBContext built on this package can call these
 * factory methods while unmarshalling. createBizObject is the path for marshalling a
 * BizObjectType, because that class declares no root element of its own.
 */
package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Qualified name of the root element; its namespace and local part must match the
	 * XmlElementDecl on createBizObject.
	 */
	private final static QName _BizObject_QNAME = new QName("http://www.vendor.example/proobject/bizobject", "bizObject");

	public ObjectFactory() {
		// empty
	}

	/**
	 * Each create method returns a new empty object whose list properties stay null until their
	 * getters first run.
	 */
	public BizObjectType createBizObjectType() {
		return new BizObjectType();
	}


	public LinkMappingType createLinkMappingType() {
		return new LinkMappingType();
	}

	public MappingRuleType createMappingRuleType() {
		return new MappingRuleType();
	}

	public BizMethodType createBizMethodType() {
		return new BizMethodType();
	}

	public SuperClassType createSuperClassType() {
		return new SuperClassType();
	}

	public InterfaceTypes createInterfaceTypes() {
		return new InterfaceTypes();
	}

	public InterfaceType createInterfaceType() {
		return new InterfaceType();
	}

	public ParameterizedTypes createParameterizedTypes() {
		return new ParameterizedTypes();
	}

	public ParameterizedType createParameterizedType() {
		return new ParameterizedType();
	}

	public OverrideMethodTypes createOverrideMethodTypes() {
		return new OverrideMethodTypes();
	}

	public MemberType createMemberType() {
		return new MemberType();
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

	public ConstructorSuperCallType createConstructorSuperCallType() {
		return new ConstructorSuperCallType();
	}

	/**
	 * Declares bizObject in the bizobject namespace; the null scope makes it a global element that
	 * wraps the given value.
	 */
	@XmlElementDecl(namespace = "http://www.vendor.example/proobject/bizobject", name = "bizObject")
	public JAXBElement<BizObjectType> createBizObject(BizObjectType value) {
		return new JAXBElement<BizObjectType>(_BizObject_QNAME, BizObjectType.class, null, value);
	}
}
