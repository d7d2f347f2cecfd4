/*
 * Holds the two basic config field types, string and integer. Each constant maps to its lowercase
 * XML text in both directions.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configFieldBasicType.
 * 
 */
@XmlType(name = "configFieldBasicType", namespace = "http://www.renmeno.co.kr/proobject/serverConfig")
@XmlEnum
@SuppressWarnings("all")
public enum ConfigFieldBasicType {

	@XmlEnumValue("string")
	STRING("string"),
	@XmlEnumValue("integer")
	INTEGER("integer");
	private final String value;

	private ConfigFieldBasicType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only exact text matches, so "integer" gives INTEGER, while "Integer" or null throws
	 * IllegalArgumentException.
	 */
	public static ConfigFieldBasicType fromValue(String v) {
		for (ConfigFieldBasicType c : ConfigFieldBasicType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
