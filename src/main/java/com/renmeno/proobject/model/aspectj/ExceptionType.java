/*
 * Holds exception type names as repeated exception child elements. The getter creates the list
 * when absent and returns it live for callers to fill.
 */
package com.renmeno.proobject.model.aspectj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exceptionType", propOrder = { "exception" })
public class ExceptionType {

	protected List<String> exception;

	public List<String> getException() {
		if (exception == null) {
			exception = new ArrayList<String>();
		}
		return this.exception;
	}

}
