package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configType", namespace = "http://www.renmeno.co.kr/proobject/serverConfig", propOrder = {
		"configField"
})
@SuppressWarnings("all")
public class ConfigType {

	// Each configField element is one entry in document order; duplicates are not filtered.
	protected List<ConfigFieldType> configField;

	/**
	 * Gets the value of the configField property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the configField property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getConfigField().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ConfigFieldType }
	 * 
	 * 
	 */
	public List<ConfigFieldType> getConfigField() {
		// Created on first access, so the getter never returns null and an empty config reads as
		// an empty list.
		if (configField == null) {
			configField = new ArrayList<ConfigFieldType>();
		}
		return this.configField;
	}

}
