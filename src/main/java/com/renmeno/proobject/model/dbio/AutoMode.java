package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for autoMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="autoMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="update"/>
 *     &lt;enumeration value="insert"/>
 *     &lt;enumeration value="insert;update"/>
 *     &lt;enumeration value="all"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "autoMode")
@XmlEnum
public enum AutoMode {

	/**
	 * "insert;update" is one token, not a list. fromValue matches only the whole string, so
	 * "update;insert" or added spaces throw IllegalArgumentException.
	 */
	@XmlEnumValue("update")
	UPDATE("update"), @XmlEnumValue("insert")
	INSERT("insert"), @XmlEnumValue("insert;update")
	INSERT_UPDATE("insert;update"), @XmlEnumValue("all")
	ALL("all");
	private final String value;

	AutoMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is case-sensitive and exact. Null or unknown text throws IllegalArgumentException.
	 */
	public static AutoMode fromValue(String v) {
		for (AutoMode c : AutoMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
