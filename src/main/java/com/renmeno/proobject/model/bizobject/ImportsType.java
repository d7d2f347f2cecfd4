/*
 * Holds a list of import strings that JAXB binds by field as repeated importType elements.
 */
package com.renmeno.proobject.model.bizobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importsType", propOrder = { "importType" })
public class ImportsType {

	protected List<String> importType;

	public List<String> getImportType() {
		// Lazy creation keeps the getter from returning null; with no setter, callers change this
		// list directly.
		if (importType == null) {
			importType = new ArrayList<String>();
		}
		return importType;
	}
}
