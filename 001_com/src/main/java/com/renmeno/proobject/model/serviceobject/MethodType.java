package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>methodType에 대한 Java class입니다.
 * 
 * <p>다음의 schema fragment는 이 클래스에 포함된 기대되는 콘텐트를 지정합니다.
 * <pre>
 * &lt;simpleType name="methodType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="general"/>
 *     &lt;enumeration value="constructor"/>
 *     &lt;enumeration value="init"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "methodType")
@XmlEnum
public enum MethodType {

    @XmlEnumValue("general")
    GENERAL("general"),
    @XmlEnumValue("constructor")
    CONSTRUCTOR("constructor"),
    @XmlEnumValue("init")
    INIT("init");
    private final String value;

    MethodType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Resolves the schema literal, for example "init" to INIT. The match is exact, and null or
     * unknown text throws IllegalArgumentException.
     */
    public static MethodType fromValue(String v) {
        for (MethodType c: MethodType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
