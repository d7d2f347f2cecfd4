/*
 * Lists the three pointcut designators accepted in XML, written in lower case. fromValue matches
 * exactly, so "within" gives WITHIN while "Within" or null throws IllegalArgumentException
 * carrying the input.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "designatorType")
@XmlEnum
public enum DesignatorType {

	@XmlEnumValue("within") WITHIN("within"), @XmlEnumValue("execution") EXECUTION("execution"), @XmlEnumValue("handler") HANDLER(
			"handler");
	private final String value;

	DesignatorType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static DesignatorType fromValue(String v) {
		for (DesignatorType c : DesignatorType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
