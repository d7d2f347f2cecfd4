/*
 * Holds a list of BizMethodType entries that JAXB binds by field as repeated overrideMethod
 * elements.
 */
package com.renmeno.proobject.model.bizobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overrideMethodTypes", propOrder = { "overrideMethod" })
public class OverrideMethodTypes {

	protected List<BizMethodType> overrideMethod;

	public List<BizMethodType> getOverrideMethod() {
		// Lazily created, so the getter never returns null; callers add methods to the returned
		// list.
		if (overrideMethod == null) {
			overrideMethod = new ArrayList<BizMethodType>();
		}
		return overrideMethod;
	}

}
