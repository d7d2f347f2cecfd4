package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * bitmapBasicType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="bitmapBasicType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="char"/>
 *     &lt;enumeration value="binary"/>
 *     &lt;enumeration value="string"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 *
 */
@XmlType(name = "bitmapBasicType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum BitmapBasicType {

    /**
     * These literals are all lowercase, unlike AlignBasicType, so "None" does not map to NONE
     * here.
     */
    @XmlEnumValue("none")
    NONE("none"), @XmlEnumValue("char")
    CHAR("char"), @XmlEnumValue("binary")
    BINARY("binary"), @XmlEnumValue("string")
    STRING("string");
    private final String value;

    BitmapBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the literal. An unknown value or null runs through the loop and
     * throws IllegalArgumentException carrying the input.
     */
    public static BitmapBasicType fromValue(String v) {
        for (BitmapBasicType c : BitmapBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
