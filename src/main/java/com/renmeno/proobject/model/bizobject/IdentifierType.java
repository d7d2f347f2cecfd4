/*
 * Enum of the three identifier kinds general, abstract and interface, each mapped by JAXB to its
 * lowercase XML text.
 */
package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "identifierType")
@XmlEnum
public enum IdentifierType {

	@XmlEnumValue("general")
	GENERAL("general"),
	@XmlEnumValue("abstract")
	ABSTRACT("abstract"),
	@XmlEnumValue("interface")
	INTERFACE("interface");
	private final String value;

	IdentifierType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive scan of that text; a null or unknown value such as "Abstract" throws
	 * IllegalArgumentException.
	 */
	public static IdentifierType fromValue(String v) {
		for (IdentifierType c : IdentifierType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
