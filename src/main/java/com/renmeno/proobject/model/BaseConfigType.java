package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for baseConfigType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseConfigType", propOrder = {
		"config"
})
@XmlSeeAlso({
		// Listing these subclasses lets a context built from this base class read and write them
		// through xsi:type.
		SiteHeadersConfigType.class,
		BizObjectConfigType.class,
		ServiceObjectConfigType.class,
		JobObjectConfigType.class
})
@SuppressWarnings("all")
public class BaseConfigType {

	protected List<NodeConfigType> config;

	/**
	 * Gets the value of the config property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the config property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getConfig().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link NodeConfigType }
	 * 
	 * 
	 */
	public List<NodeConfigType> getConfig() {
		// Created on first access, so the getter never returns null; every subclass shares this
		// same live list.
		if (config == null) {
			config = new ArrayList<NodeConfigType>();
		}
		return this.config;
	}

}
