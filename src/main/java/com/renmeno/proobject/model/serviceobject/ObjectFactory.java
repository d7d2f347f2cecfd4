package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.renmeno.proobject.model.serviceobject package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */

@XmlRegistry
public class ObjectFactory {

	private final static QName _ServiceObject_QNAME = new QName(
			"http://www.renmeno.co.kr/proobject/serviceobject", "serviceObject");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.renmeno.proobject.model.serviceobject.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ServiceObjectType }
	 * 
	 */
	public ServiceObjectType createServiceObjectType() {
		// Each create method only calls a no-argument constructor; JAXB uses this @XmlRegistry
		// class to find the bound classes when a context is built for the package.
		return new ServiceObjectType();
	}

	/**
	 * Create an instance of {@link BizCommonType }
	 * 
	 */
	public BizCommonType createBizCommonType() {
		return new BizCommonType();
	}

	/**
	 * Create an instance of {@link ImportsType }
	 * 
	 */
	public ImportsType createImportsType() {
		return new ImportsType();
	}

	/**
	 * Create an instance of {@link MemberType }
	 * 
	 */
	public MemberType createMemberType() {
		return new MemberType();
	}

	/**
	 * Create an instance of {@link OpCodesType }
	 * 
	 */
	public OpCodesType createOpCodesType() {
		return new OpCodesType();
	}

	/**
	 * Create an instance of {@link OpCodeType }
	 * 
	 */
	public OpCodeType createOpCodeType() {
		return new OpCodeType();
	}

	/**
	 * Create an instance of {@link ServiceMethodType }
	 * 
	 */
	public ServiceMethodType createServiceMethodType() {
		return new ServiceMethodType();
	}

	/**
	 * Create an instance of {@link ExceptionType }
	 * 
	 */
	public ExceptionType createExceptionType() {
		return new ExceptionType();
	}

	/**
	 * Create an instance of {@link SuperClassType }
	 * 
	 */
	public SuperClassType createSuperClassType() {
		return new SuperClassType();
	}

	/**
	 * Create an instance of {@link InterfaceTypes }
	 * 
	 */
	public InterfaceTypes createInterfaceTypes() {
		return new InterfaceTypes();
	}

	/**
	 * Create an instance of {@link InterfaceType }
	 * 
	 */
	public InterfaceType createInterfaceType() {
		return new InterfaceType();
	}

	/**
	 * Create an instance of {@link ParameterizedTypes }
	 * 
	 */
	public ParameterizedTypes createParameterizedTypes() {
		return new ParameterizedTypes();
	}

	/**
	 * Create an instance of {@link ParameterizedType }
	 * 
	 */
	public ParameterizedType createParameterizedType() {
		return new ParameterizedType();
	}

	/**
	 * Create an instance of {@link OverrideMethodTypes }
	 * 
	 */
	public OverrideMethodTypes createOverrideMethodTypes() {
		return new OverrideMethodTypes();
	}

	/**
	 * Create an instance of {@link AnnotationType }
	 * 
	 */
	public AnnotationType createAnnotationType() {
		return new AnnotationType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ServiceObjectType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/serviceobject", name = "serviceObject")
	public JAXBElement<ServiceObjectType> createServiceObject(ServiceObjectType value) {
		// Wraps value so it marshals as the serviceObject element; a null scope makes JAXBElement
		// treat it as a global declaration, not one local to another type.
		return new JAXBElement<ServiceObjectType>(_ServiceObject_QNAME, ServiceObjectType.class, null, value);
	}

}
