/*
 * Holds a list of ParameterizedType entries that JAXB binds by field as repeated parameter
 * elements.
 */
package com.renmeno.proobject.model.bizobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterizedTypes", propOrder = { "parameter" })
public class ParameterizedTypes {

	protected List<ParameterizedType> parameter;

	public List<ParameterizedType> getParameter() {
		// Never returns null: the list is made on first call and callers modify it directly.
		if (parameter == null) {
			parameter = new ArrayList<ParameterizedType>();
		}
		return parameter;
	}

}
