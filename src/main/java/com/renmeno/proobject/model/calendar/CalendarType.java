/*
 * Enumerates the two calendar kinds, business and holiday, and maps each constant to and from the
 * lowercase string that JAXB writes in XML.
 */
package com.renmeno.proobject.model.calendar;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for calendarType.
 *
 * <pre>
 * &lt;simpleType name="calendarType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="business"/&gt;
 *     &lt;enumeration value="holiday"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "calendarType")
@XmlEnum
public enum CalendarType {

	@XmlEnumValue("business")
	BUSINESS("business"),
	@XmlEnumValue("holiday")
	HOLIDAY("holiday");
	private final String value;

	CalendarType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Compares exact, case-sensitive text, so "holiday" gives HOLIDAY, while "Holiday" or null
	 * falls through and throws IllegalArgumentException.
	 */
	public static CalendarType fromValue(String v) {
		for (CalendarType c: CalendarType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
