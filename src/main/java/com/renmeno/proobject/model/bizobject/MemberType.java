/*
 * Holds a list of VariableType entries that JAXB binds by field as repeated variable elements.
 */
package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.resource.flow.VariableType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberType", propOrder = { "variable" })
public class MemberType {

	protected List<VariableType> variable;

	public List<VariableType> getVariable() {
		// Created on first access, so callers always get a non-null, modifiable list to add
		// variables to.
		if (variable == null) {
			variable = new ArrayList<VariableType>();
		}
		return variable;
	}
}
