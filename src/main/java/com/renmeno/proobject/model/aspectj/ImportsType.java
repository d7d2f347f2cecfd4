/*
 * Wraps import strings as repeated importType child elements. The getter lazily creates the list
 * and returns it live, which is the only way to add entries.
 */
package com.renmeno.proobject.model.aspectj;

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
		if (importType == null) {
			importType = new ArrayList<String>();
		}
		return this.importType;
	}

}
