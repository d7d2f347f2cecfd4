/*
 * Enum of the method kinds general, constructor and init, each carrying the lowercase text that
 * JAXB writes to XML.
 */
package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "methodType")
@XmlEnum
public enum MethodType {

	@XmlEnumValue("general")
	GENERAL("general"),
	@XmlEnumValue("constructor")
	CONSTRUCTOR("constructor"),
	@XmlEnumValue("init")
	INIT("init");
	private final String value;

	MethodType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Case-sensitive lookup by that text; null or unknown input such as "Init" throws
	 * IllegalArgumentException.
	 */
	public static MethodType fromValue(String v) {
		for (MethodType c : MethodType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
