/*
 * The constant names double as XML values; fromValue throws IllegalArgumentException for unknown
 * text and NullPointerException for null.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "patternKindType")
@XmlEnum
public enum PatternKindType {

	TYPE, METHOD, CONSTRUCTOR, FIELD;

	public String value() {
		return name();
	}

	public static PatternKindType fromValue(String v) {
		return valueOf(v);
	}

}
