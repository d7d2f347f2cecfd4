package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>identifierType에 대한 Java class입니다.
 * 
 * <p>다음의 schema fragment는 이 클래스에 포함된 기대되는 콘텐트를 지정합니다.
 * <pre>
 * &lt;simpleType name="identifierType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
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
    GENERAL("general"),
    @XmlEnumValue("abstract")
    ABSTRACT("abstract"),
    @XmlEnumValue("interface")
    INTERFACE("interface");
    private final String value;

    IdentifierType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Input must equal a schema literal such as "abstract", with exact case. Anything else, null
     * included, throws IllegalArgumentException.
     */
    public static IdentifierType fromValue(String v) {
        for (IdentifierType c: IdentifierType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
