/*
 * Wraps a list of InterfaceType entries that JAXB binds through field access.
 */
package com.renmeno.proobject.model.bizobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interfaceTypes", propOrder = { "_interface" })
public class InterfaceTypes {

	// The field is named _interface because interface is a Java keyword, while the XML element
	// name stays interface.
	@XmlElement(name = "interface")
	protected List<InterfaceType> _interface;

	public List<InterfaceType> getInterface() {
		// Created on first call, so the result is never null.
		if (_interface == null) {
			_interface = new ArrayList<InterfaceType>();
		}
		return _interface;
	}

}
