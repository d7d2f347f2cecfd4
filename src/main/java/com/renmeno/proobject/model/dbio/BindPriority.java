package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * M:N 바인딩얼마우선 순위를 정하는 옵션인데 main과 include를 선택할 수 있습니다.
 * main는 include보다 M쪽은 항상 N의 배열사이즈가 1이고 include그 반대 입니다.
 * 
 * <p>
 * Java class for bind-priority.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="bind-priority">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="include"/>
 *     &lt;enumeration value="main"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "bind-priority")
@XmlEnum
public enum BindPriority {

	/**
	 * Only "include" and "main" are accepted. The XML spelling must match exactly.
	 */
	@XmlEnumValue("include")
	INCLUDE("include"), @XmlEnumValue("main")
	MAIN("main");
	private final String value;

	BindPriority(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Any other text, including a different case or null, throws IllegalArgumentException rather
	 * than returning a default.
	 */
	public static BindPriority fromValue(String v) {
		for (BindPriority c : BindPriority.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
