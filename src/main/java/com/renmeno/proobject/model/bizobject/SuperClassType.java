package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has the same layout as InterfaceType: three required elements and an isParameterized attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "superClassType", propOrder = { "parameters", "overrideMethods", "classInfo" })
public class SuperClassType {

	// Required only in the schema mapping; each getter returns null until its setter is called.
	@XmlElement(required = true)
	protected ParameterizedTypes parameters;
	@XmlElement(required = true)
	protected OverrideMethodTypes overrideMethods;
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	// Left out of the output while null.
	@XmlAttribute(name = "isParameterized")
	protected Boolean isParameterized;

	/**
	 * Gets the value of the parameters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParameterizedTypes }
	 *     
	 */
	public ParameterizedTypes getParameters() {
		return parameters;
	}

	/**
	 * Sets the value of the parameters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParameterizedTypes }
	 *     
	 */
	public void setParameters(ParameterizedTypes value) {
		this.parameters = value;
	}

	/**
	 * Gets the value of the overrideMethods property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link OverrideMethodTypes }
	 *     
	 */
	public OverrideMethodTypes getOverrideMethods() {
		return overrideMethods;
	}

	/**
	 * Sets the value of the overrideMethods property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link OverrideMethodTypes }
	 *     
	 */
	public void setOverrideMethods(OverrideMethodTypes value) {
		this.overrideMethods = value;
	}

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
	 * Gets the value of the isParameterized property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isIsParameterized() {
		// Null reads as false, so an absent attribute and an explicit false look the same through
		// this getter.
		if (isParameterized == null) {
			return false;
		} else {
			return isParameterized;
		}
	}

	/**
	 * Sets the value of the isParameterized property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setIsParameterized(Boolean value) {
		// Passing null drops the attribute on the next marshal.
		this.isParameterized = value;
	}

}
