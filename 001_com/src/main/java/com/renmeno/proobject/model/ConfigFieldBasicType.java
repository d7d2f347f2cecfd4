package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * configFieldBasicType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="configFieldBasicType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="string"/>
 *     &lt;enumeration value="integer"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "configFieldBasicType", namespace = "http://www.renmeno.co.kr/proobject/serverConfig")
@XmlEnum
public enum ConfigFieldBasicType {

    /**
     * Only two literals are valid here. "boolean", which ConfigurationBaseType accepts, does not
     * map to this type.
     */
    @XmlEnumValue("string")
    STRING("string"), @XmlEnumValue("integer")
    INTEGER("integer");
    private final String value;

    ConfigFieldBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the lowercase literal. Any other text, other casing or null throws
     * IllegalArgumentException.
     */
    public static ConfigFieldBasicType fromValue(String v) {
        for (ConfigFieldBasicType c : ConfigFieldBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
