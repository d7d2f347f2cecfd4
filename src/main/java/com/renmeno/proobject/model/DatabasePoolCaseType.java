/*
 * Holds the three letter-case styles for database pools: lower, upper and camelcase. Each constant
 * is bound to that lowercase word as its XML text.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for databasePoolCaseType.
 * 
 */
@XmlType(name = "databasePoolCaseType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
@XmlEnum
@SuppressWarnings("all")
public enum DatabasePoolCaseType {

	@XmlEnumValue("lower")
	LOWER("lower"),
	@XmlEnumValue("upper")
	UPPER("upper"),
	@XmlEnumValue("camelcase")
	CAMELCASE("camelcase");
	private final String value;

	private DatabasePoolCaseType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive, so "camelcase" gives CAMELCASE, while "camelCase"
	 * throws IllegalArgumentException naming the input.
	 */
	public static DatabasePoolCaseType fromValue(String v) {
		for (DatabasePoolCaseType c : DatabasePoolCaseType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
