/*
 * Maps the four advice kinds to their XML spellings. fromValue scans the constants and matches
 * exactly, so "Around" gives AROUND while "around" or null throws IllegalArgumentException
 * carrying the input.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "adviceType")
@XmlEnum
public enum AdviceType {

	@XmlEnumValue("Before") BEFORE("Before"), @XmlEnumValue("After") AFTER("After"), @XmlEnumValue("Around") AROUND(
			"Around"), @XmlEnumValue("AfterThrowing") AFTER_THROWING("AfterThrowing");
	private final String value;

	AdviceType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static AdviceType fromValue(String v) {
		for (AdviceType c : AdviceType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
