/*
 * Lists the lower-case XML spellings general, abstract and interface. fromValue compares exactly
 * and throws IllegalArgumentException for anything else, including null. AspectjAdviceType treats
 * a missing value as GENERAL.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "identifierType")
@XmlEnum
public enum IdentifierType {

	@XmlEnumValue("general") GENERAL("general"), @XmlEnumValue("abstract") ABSTRACT("abstract"), @XmlEnumValue(
			"interface") INTERFACE("interface");
	private final String value;

	IdentifierType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static IdentifierType fromValue(String v) {
		for (IdentifierType c : IdentifierType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
