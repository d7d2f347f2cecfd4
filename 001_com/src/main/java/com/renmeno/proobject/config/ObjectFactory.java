package com.renmeno.proobject.config;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.config package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The empty namespace matches namespace = "" on the element declaration below. The root
	 * element is therefore the unqualified name ProObjectConfig.
	 */
	private final static QName _ProObjectConfig_QNAME = new QName("", "ProObjectConfig");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.config
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ScheduleCustomType }
	 * 
	 */
	public ScheduleCustomType createScheduleCustomType() {
		return new ScheduleCustomType();
	}

	/**
	 * Create an instance of {@link EngineConfig }
	 * 
	 */
	public EngineConfig createEngineConfig() {
		return new EngineConfig();
	}

	/**
	 * Create an instance of {@link CcConfig }
	 * 
	 */
	public CcConfig createCcConfig() {
		return new CcConfig();
	}

	/**
	 * Create an instance of {@link ProObjectConfig }
	 * 
	 */
	public ProObjectConfig createProObjectConfig() {
		return new ProObjectConfig();
	}

	/**
	 * Create an instance of {@link BatchConfig }
	 * 
	 */
	public BatchConfig createBatchConfig() {
		return new BatchConfig();
	}

	/**
	 * Create an instance of {@link ScheduleConfig }
	 * 
	 */
	public ScheduleConfig createScheduleConfig() {
		return new ScheduleConfig();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProObjectConfig }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ProObjectConfig")
	public JAXBElement<ProObjectConfig> createProObjectConfig(ProObjectConfig value) {
		// ProObjectConfig has XmlType but no XmlRootElement, so it must be wrapped here to be
		// marshalled as a document root. The null scope makes this a global element declaration.
		return new JAXBElement<ProObjectConfig>(_ProObjectConfig_QNAME, ProObjectConfig.class, null, value);
	}

}
