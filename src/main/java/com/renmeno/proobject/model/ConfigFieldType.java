/*
 * Binds one server-config entry from three XML attributes in the serverConfig namespace. JAXB sets
 * the fields directly through field access, so the class offers only getters, and any attribute
 * not present stays null.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 서버 설정의 한 항목 (id, value, type).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configFieldType", namespace = "http://www.renmeno.co.kr/proobject/serverConfig")
@SuppressWarnings("all")
public class ConfigFieldType {

	@XmlAttribute(name = "id")
	protected String id;

	@XmlAttribute(name = "value")
	protected String value;

	@XmlAttribute(name = "type")
	protected ConfigFieldBasicType type;

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public ConfigFieldBasicType getType() {
		return type;
	}
}
