/*
 * Lists the nine kinds of business object of the XML bizObjectType. Each kind is tied to a
 * camelCase text used for XML and for the value and fromValue lookups.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bizObjectType.
 * 
 */
@XmlType(name = "bizObjectType")
@XmlEnum
@SuppressWarnings("all")
public enum BizObjectType {

	@XmlEnumValue("bizMember")
	BIZ_MEMBER("bizMember"),
	@XmlEnumValue("bizMethod")
	BIZ_METHOD("bizMethod"),
	@XmlEnumValue("startEntry")
	START_ENTRY("startEntry"),
	@XmlEnumValue("inner")
	INNER("inner"),
	@XmlEnumValue("loop")
	LOOP("loop"),
	@XmlEnumValue("virtual")
	VIRTUAL("virtual"),
	@XmlEnumValue("bizMethodCall")
	BIZ_METHOD_CALL("bizMethodCall"),
	@XmlEnumValue("assign")
	ASSIGN("assign"),
	@XmlEnumValue("doCall")
	DO_CALL("doCall");
	private final String value;

	private BizObjectType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The lookup is a linear, case-sensitive match on that text, so "bizMethodCall" gives
	 * BIZ_METHOD_CALL. Both "BIZ_METHOD_CALL" and "bizmethodcall" throw IllegalArgumentException
	 * carrying the rejected text.
	 */
	public static BizObjectType fromValue(String v) {
		for (BizObjectType c : BizObjectType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
