/*
 * Holds an ordered list of type parameters as repeated parameter elements. The getter creates the
 * list when absent, and list position, not the order attribute, sets the output order.
 */
package com.renmeno.proobject.model.aspectj;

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
		if (parameter == null) {
			parameter = new ArrayList<ParameterizedType>();
		}
		return this.parameter;
	}

}
