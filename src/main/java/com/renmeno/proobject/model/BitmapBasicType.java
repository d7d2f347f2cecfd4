/*
 * Lists the four bitmap kinds of the XML bitmapBasicType. Each constant carries the lowercase text
 * that JAXB writes, value returns and fromValue matches.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bitmapBasicType.
 * 
 */
@XmlType(name = "bitmapBasicType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
@SuppressWarnings("all")
public enum BitmapBasicType {

	@XmlEnumValue("none")
	NONE("none"),
	@XmlEnumValue("char")
	CHAR("char"),
	@XmlEnumValue("binary")
	BINARY("binary"),
	@XmlEnumValue("string")
	STRING("string");
	private final String value;

	private BitmapBasicType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants in declaration order and compares the text exactly, so "binary" gives
	 * BINARY, while "Binary" or null throws IllegalArgumentException.
	 */
	public static BitmapBasicType fromValue(String v) {
		for (BitmapBasicType c : BitmapBasicType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
