package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * databasePoolCaseType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="databasePoolCaseType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="lower"/>
 *     &lt;enumeration value="upper"/>
 *     &lt;enumeration value="camelcase"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "databasePoolCaseType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
@XmlEnum
public enum DatabasePoolCaseType {

    /**
     * The third literal is "camelcase" written entirely in lowercase. "camelCase" in a document
     * does not map to CAMELCASE.
     */
    @XmlEnumValue("lower")
    LOWER("lower"), @XmlEnumValue("upper")
    UPPER("upper"), @XmlEnumValue("camelcase")
    CAMELCASE("camelcase");
    private final String value;

    DatabasePoolCaseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the literal. Unknown text or null throws IllegalArgumentException instead of
     * falling back to a default case.
     */
    public static DatabasePoolCaseType fromValue(String v) {
        for (DatabasePoolCaseType c : DatabasePoolCaseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
