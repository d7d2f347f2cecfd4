/*
 * Lists the resource kinds, bound by JAXB to the resourceBasicType enumeration, where each XML
 * value is the constant's own name.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "resourceBasicType", namespace = "http://www.renmeno.co.kr/proobject/resource")
@XmlEnum
public enum ResourceBasicType {

	APPLICATION,
	SERVICE_GROUP,
	DATA_OBJECT,
	DATA_OBJECT_FACTORY,
	BIZ_OBJECT,
	SERVICE_OBJECT,
	JOB_OBJECT,
	TASK_OBJECT,
	DTO,
	MESSAGE,
	PROPERTY,
	UI_OBJECT,
	SERVICE_OBJECT_ASYNC,
	SERVICE_OBJECT_AUTOMATIC,
	DATA_TRANSFER_OBJECT,
	TOP_WAR,
	JAVA,
	EVENT,
	EVENT_SERVICE_OBJECT,
	ASPECTJ,
	STRUCTURE,
	MAP,
	DBIO_CONFIG,
	OTHER,
	DEPENDENCY,
	MODULE,
	TESTCASE,
	TESTDATA,
	MAPPING,
	CONSTANT;

	public String value() {
		return name();
	}

	/**
	 * Uses valueOf, so the text must match a constant name exactly, including case; unknown text
	 * throws IllegalArgumentException and null throws NullPointerException.
	 */
	public static ResourceBasicType fromValue(String v) {
		return valueOf(v);
	}

}
