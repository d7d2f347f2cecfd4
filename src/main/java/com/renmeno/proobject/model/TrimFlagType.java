package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>trimFlagType에 대한 Java 클래스입니다.
 * 
 * 다음 스키마 단편은 이 클래스에 필요한 콘텐츠를 지정합니다. 
 * <p>
 * <pre>
 * &lt;simpleType name="trimFlagType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="rtrim"/>
 *     &lt;enumeration value="ltrim"/>
 *     &lt;enumeration value="lrtrim"/>
 *     &lt;enumeration value="default"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "trimFlagType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum TrimFlagType {

    /**
     * Each XmlEnumValue string is the XML form, and it must equal the constructor argument,
     * because value() and fromValue() use that argument.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("rtrim")
    RTRIM("rtrim"),
    @XmlEnumValue("ltrim")
    LTRIM("ltrim"),
    @XmlEnumValue("lrtrim")
    LRTRIM("lrtrim"),
    @XmlEnumValue("default")
    DEFAULT("default");
    private final String value;

    TrimFlagType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: fromValue("rtrim") returns RTRIM. Both "RTRIM" and
     * null fall through the loop and throw IllegalArgumentException.
     */
    public static TrimFlagType fromValue(String v) {
        for (TrimFlagType c: TrimFlagType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
