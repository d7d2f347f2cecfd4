package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Only name and order are attributes. The three ClassInfoType children are optional, and each may
 * be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterizedType", propOrder = { "classInfo", "superType", "extendsType" })
public class ParameterizedType {

	protected ClassInfoType classInfo;
	protected ClassInfoType superType;
	protected ClassInfoType extendsType;
	@XmlAttribute(name = "name")
	protected String name;
	// Boxed so that an absent attribute stays null and is left out on marshal; there is no
	// default.
	@XmlAttribute(name = "order")
	protected Integer order;

	/**
	 * Gets the value of the classInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public ClassInfoType getClassInfo() {
		return classInfo;
	}

	/**
	 * Sets the value of the classInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	/**
	 * Gets the value of the superType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public ClassInfoType getSuperType() {
		return superType;
	}

	/**
	 * Sets the value of the superType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public void setSuperType(ClassInfoType value) {
		this.superType = value;
	}

	/**
	 * Gets the value of the extendsType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public ClassInfoType getExtendsType() {
		return extendsType;
	}

	/**
	 * Sets the value of the extendsType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ClassInfoType }
	 *     
	 */
	public void setExtendsType(ClassInfoType value) {
		this.extendsType = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the order property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getOrder() {
		// Returns null when order is absent, so unboxing the result to int throws
		// NullPointerException.
		return order;
	}

	/**
	 * Sets the value of the order property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setOrder(Integer value) {
		this.order = value;
	}

}
