package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for aliasType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="aliasType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="default"/>
 *     &lt;enumeration value="hungarianNotation"/>
 *     &lt;enumeration value="uppercase"/>
 *     &lt;enumeration value="lowercase"/>
 *     &lt;enumeration value="userType"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "aliasType")
@XmlEnum
public enum AliasType {

	@XmlEnumValue("default")
	DEFAULT("default"),

	@XmlEnumValue("hungarianNotation")
	HUNGARIAN_NOTATION("hungarianNotation"),

	@XmlEnumValue("uppercase")
	UPPERCASE("uppercase"),

	@XmlEnumValue("lowercase")
	LOWERCASE("lowercase"),

	@XmlEnumValue("userType")
	USER_TYPE("userType");
	/**
	 * This holds the XML spelling, which differs from the constant name for camel-case entries
	 * such as hungarianNotation. Use value() rather than name() when writing XML.
	 */
	private final String value;

	AliasType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only the exact XML spelling matches, so the comparison is case-sensitive and "Default" or
	 * "DEFAULT" is rejected. A null argument matches nothing and also ends in
	 * IllegalArgumentException, with a null message.
	 */
	public static AliasType fromValue(String v) {
		for (AliasType c : AliasType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
