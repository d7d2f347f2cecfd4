package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bizObjectConfigTypes complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizObjectConfigTypes", propOrder = {
		"configs"
})
@SuppressWarnings("all")
public class BizObjectConfigTypes {

	// Each configs element becomes one entry in document order; its config children are held by
	// BaseConfigType.
	protected List<BizObjectConfigType> configs;

	/**
	 * Gets the value of the configs property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the configs property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getConfigs().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link BizObjectConfigType }
	 * 
	 * 
	 */
	public List<BizObjectConfigType> getConfigs() {
		// Created on first access, so callers never see null and add entries through this live
		// list.
		if (configs == null) {
			configs = new ArrayList<BizObjectConfigType>();
		}
		return this.configs;
	}

}
