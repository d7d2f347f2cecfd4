package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for defaultDtoNames complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defaultDtoNames", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
@SuppressWarnings("all")
public class DefaultDtoNames {

	/**
	 * All four attributes are optional strings, and each getter returns null when its attribute is
	 * absent, so callers that join prefix, name and suffix must handle null.
	 */
	@XmlAttribute(name = "dtoPrefix")
	protected String dtoPrefix;
	@XmlAttribute(name = "dtoSuffix")
	protected String dtoSuffix;
	/**
	 * The in-prefixed pair is separate from dtoPrefix and dtoSuffix; nothing here falls back from
	 * one pair to the other.
	 */
	@XmlAttribute(name = "inDtoPrefix")
	protected String inDtoPrefix;
	@XmlAttribute(name = "inDtoSuffix")
	protected String inDtoSuffix;

	/**
	 * Gets the value of the dtoPrefix property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDtoPrefix() {
		return dtoPrefix;
	}

	/**
	 * Sets the value of the dtoPrefix property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDtoPrefix(String value) {
		this.dtoPrefix = value;
	}

	/**
	 * Gets the value of the dtoSuffix property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDtoSuffix() {
		return dtoSuffix;
	}

	/**
	 * Sets the value of the dtoSuffix property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDtoSuffix(String value) {
		this.dtoSuffix = value;
	}

	/**
	 * Gets the value of the inDtoPrefix property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getInDtoPrefix() {
		return inDtoPrefix;
	}

	/**
	 * Sets the value of the inDtoPrefix property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setInDtoPrefix(String value) {
		this.inDtoPrefix = value;
	}

	/**
	 * Gets the value of the inDtoSuffix property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getInDtoSuffix() {
		return inDtoSuffix;
	}

	/**
	 * Sets the value of the inDtoSuffix property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setInDtoSuffix(String value) {
		this.inDtoSuffix = value;
	}

}
