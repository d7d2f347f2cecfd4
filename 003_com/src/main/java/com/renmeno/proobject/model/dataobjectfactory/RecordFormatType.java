/*
 * Lists three record formats, each paired with the exact string JAXB writes for it; fromValue maps
 * that string back to its constant.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>recordFormatType에 대한 Java 클래스입니다.
 * 
 */
@XmlType(name = "recordFormatType")
@XmlEnum
public enum RecordFormatType {

	/**
	 * 
	 * 				구분자
	 * 			
	 * 
	 */
	@XmlEnumValue("Delimiter")
	DELIMITER("Delimiter"),
	/**
	 * 
	 * 				고정길이
	 * 			
	 * 
	 */
	@XmlEnumValue("FixedLength")
	FIXED_LENGTH("FixedLength"),
	@XmlEnumValue("XML")
	XML("XML");
	private final String value;

	RecordFormatType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches by a case-sensitive linear scan, so null or an unlisted spelling such as "xml" ends
	 * in the exception carrying the input.
	 */
	public static RecordFormatType fromValue(String v) {
		for (RecordFormatType c: RecordFormatType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
