package com.renmeno.proobject.config.boot;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bootloader" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="binary-home" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="patch-home" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="classpath" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="servlet-handler" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "bootloader", "binaryHome", "patchHome", "classpath", "servletHandler" })
@XmlRootElement(name = "boot-config")
public class BootConfig {

	// Without @XmlElement, field access maps this to an element named after the field,
	// "bootloader". The same applies to classpath.
	protected String bootloader;
	// The element names here are hyphenated, but propOrder on the class lists field names.
	// Renaming a field means updating propOrder too, or the JAXB context fails to build.
	@XmlElement(name = "binary-home")
	protected List<String> binaryHome;
	@XmlElement(name = "patch-home")
	protected List<String> patchHome;
	protected List<String> classpath;
	@XmlElement(name = "servlet-handler")
	protected String servletHandler;

	/**
	 * Gets the value of the bootloader property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBootloader() {
		return bootloader;
	}

	/**
	 * Sets the value of the bootloader property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBootloader(String value) {
		this.bootloader = value;
	}

	/**
	 * Gets the value of the binaryHome property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the binaryHome property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBinaryHome().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getBinaryHome() {
		// The list is created on first access, so this getter never returns null. An absent
		// element and an empty list look the same to callers, and both marshal to no elements.
		if (binaryHome == null) {
			// The ArrayList keeps repeated elements in document order, and callers may depend on
			// that order for search paths.
			binaryHome = new ArrayList<String>();
		}
		return this.binaryHome;
	}

	/**
	 * Gets the value of the patchHome property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the patchHome property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPatchHome().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPatchHome() {
		// Same lazy creation as binaryHome; repeated patch-home elements are kept in document
		// order.
		if (patchHome == null) {
			patchHome = new ArrayList<String>();
		}
		return this.patchHome;
	}

	/**
	 * Gets the value of the classpath property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the classpath property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClasspath().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getClasspath() {
		// Same lazy creation; repeated classpath elements are kept in document order.
		if (classpath == null) {
			classpath = new ArrayList<String>();
		}
		return this.classpath;
	}

	/**
	 * Gets the value of the servletHandler property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServletHandler() {
		return servletHandler;
	}

	/**
	 * Sets the value of the servletHandler property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServletHandler(String value) {
		this.servletHandler = value;
	}

}
