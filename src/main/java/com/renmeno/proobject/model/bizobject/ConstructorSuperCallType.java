package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.ArgumentsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "constructorSuperCallType", propOrder = { "parameters" })
public class ConstructorSuperCallType {

	// Required only in the schema mapping; getParameters returns null until a value is set.
	@XmlElement(required = true)
	protected ArgumentsType parameters;

	/**
	 * Gets the value of the parameters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ArgumentsType }
	 *     
	 */
	public ArgumentsType getParameters() {
		return parameters;
	}

	/**
	 * Sets the value of the parameters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ArgumentsType }
	 *     
	 */
	public void setParameters(ArgumentsType value) {
		this.parameters = value;
	}

}
