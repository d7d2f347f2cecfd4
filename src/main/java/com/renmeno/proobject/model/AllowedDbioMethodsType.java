package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for allowedDbioMethodsType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allowedDbioMethodsType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {
		"allowedDbioMethod"
})
@SuppressWarnings("all")
public class AllowedDbioMethodsType {

	// Each allowedDbioMethod element becomes one entry in document order; nothing here stops two
	// entries sharing a dbio-type.
	protected List<AllowedDbioMethodType> allowedDbioMethod;

	/**
	 * Gets the value of the allowedDbioMethod property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the allowedDbioMethod property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getAllowedDbioMethod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link AllowedDbioMethodType }
	 * 
	 * 
	 */
	public List<AllowedDbioMethodType> getAllowedDbioMethod() {
		// Lazily created, so callers always get a live, non-null list, and whatever they add is
		// what gets marshalled.
		if (allowedDbioMethod == null) {
			allowedDbioMethod = new ArrayList<AllowedDbioMethodType>();
		}
		return this.allowedDbioMethod;
	}

}
