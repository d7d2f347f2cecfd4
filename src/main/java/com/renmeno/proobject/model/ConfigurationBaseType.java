/*
 * Names the three basic configuration value types. The lowercase text attached to each constant is
 * what JAXB reads and writes and what fromValue accepts.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configurationBaseType.
 * 
 */
@XmlType(name = "configurationBaseType", namespace = "http://www.example.org/externalObjectConfig")
@XmlEnum
@SuppressWarnings("all")
public enum ConfigurationBaseType {

	@XmlEnumValue("string")
	STRING("string"),
	@XmlEnumValue("integer")
	INTEGER("integer"),
	@XmlEnumValue("boolean")
	BOOLEAN("boolean");
	private final String value;

	private ConfigurationBaseType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Compares each constant's text with the argument; "boolean" gives BOOLEAN, and any text that
	 * is not one of the three throws IllegalArgumentException.
	 */
	public static ConfigurationBaseType fromValue(String v) {
		for (ConfigurationBaseType c : ConfigurationBaseType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
