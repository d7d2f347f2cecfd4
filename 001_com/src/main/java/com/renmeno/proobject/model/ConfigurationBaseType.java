package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * configurationBaseType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="configurationBaseType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="string"/>
 *     &lt;enumeration value="integer"/>
 *     &lt;enumeration value="boolean"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "configurationBaseType", namespace = "http://www.example.org/externalObjectConfig")
@XmlEnum
public enum ConfigurationBaseType {

    /**
     * Same "string" and "integer" literals as ConfigFieldBasicType plus "boolean", but a separate
     * XML type in its own namespace, so the two enums are not interchangeable.
     */
    @XmlEnumValue("string")
    STRING("string"), @XmlEnumValue("integer")
    INTEGER("integer"), @XmlEnumValue("boolean")
    BOOLEAN("boolean");
    private final String value;

    ConfigurationBaseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup by literal, so "Boolean" or null throws IllegalArgumentException
     * rather than returning a default.
     */
    public static ConfigurationBaseType fromValue(String v) {
        for (ConfigurationBaseType c : ConfigurationBaseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
