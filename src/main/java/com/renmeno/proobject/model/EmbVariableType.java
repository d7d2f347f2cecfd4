package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for embVariableType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "embVariableType", namespace = "http://www.renmeno.co.kr/proobject/mapping")
@SuppressWarnings("all")
public class EmbVariableType {

	/**
	 * scope is free text, and no enum limits which values unmarshal.
	 */
	@XmlAttribute(name = "scope")
	protected String scope;
	@XmlAttribute(name = "name")
	protected String name;
	/**
	 * arraySize and length are strings, so any text is accepted, and callers must parse them and
	 * check their range.
	 */
	@XmlAttribute(name = "arraySize")
	protected String arraySize;
	/**
	 * dataType is also an unchecked string; nothing here ties it to DtoFieldTypes or
	 * ConfigFieldBasicType.
	 */
	@XmlAttribute(name = "dataType")
	protected String dataType;
	@XmlAttribute(name = "length")
	protected String length;

	/**
	 * Gets the value of the scope property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * Sets the value of the scope property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setScope(String value) {
		this.scope = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the arraySize property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getArraySize() {
		// Returns the raw attribute text, or null when absent; parsing it as a number may throw
		// NumberFormatException.
		return arraySize;
	}

	/**
	 * Sets the value of the arraySize property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setArraySize(String value) {
		this.arraySize = value;
	}

	/**
	 * Gets the value of the dataType property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the dataType property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDataType(String value) {
		this.dataType = value;
	}

	/**
	 * Gets the value of the length property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getLength() {
		// As with getArraySize, this is raw text or null and never a checked length.
		return length;
	}

	/**
	 * Sets the value of the length property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setLength(String value) {
		this.length = value;
	}

}
