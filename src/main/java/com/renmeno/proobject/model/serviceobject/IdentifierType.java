package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>identifierType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;simpleType name="identifierType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="general"/>
 *     &lt;enumeration value="abstract"/>
 *     &lt;enumeration value="interface"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "identifierType")
@XmlEnum
public enum IdentifierType {
	@XmlEnumValue("general")
	GENERAL("general"), @XmlEnumValue("abstract")
	ABSTRACT("abstract"), @XmlEnumValue("interface")
	INTERFACE("interface");

	private final String value;

	IdentifierType(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Matching is exact and case-sensitive against the schema strings, so "General" is rejected;
	 * an unknown or null v throws IllegalArgumentException instead of returning null.
	 */
	public static IdentifierType fromValue(String v) {
		for (IdentifierType c : IdentifierType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
