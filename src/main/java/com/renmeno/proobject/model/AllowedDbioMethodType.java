package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for allowedDbioMethodType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allowedDbioMethodType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {
		"method"
})
@SuppressWarnings("all")
public class AllowedDbioMethodType {

	// Repeated method elements keep their document order here, and duplicates are kept as they
	// are.
	protected List<String> method;
	// The XML attribute is the hyphenated dbio-type, not the field name; renaming either side
	// breaks the mapping.
	@XmlAttribute(name = "dbio-type")
	protected String dbioType;

	/**
	 * Gets the value of the method property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the method property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getMethod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getMethod() {
		// Created on first access, so the getter never returns null and an absent list reads as
		// empty.
		if (method == null) {
			method = new ArrayList<String>();
		}
		return this.method;
	}

	/**
	 * Gets the value of the dbioType property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getDbioType() {
		return dbioType;
	}

	/**
	 * Sets the value of the dbioType property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setDbioType(String value) {
		this.dbioType = value;
	}

}
