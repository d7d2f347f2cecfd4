package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>tranAttributeKind에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="tranAttributeKind">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="Required"/>
 *     &lt;enumeration value="RequiresNew"/>
 *     &lt;enumeration value="NotSupported"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "tranAttributeKind")
@XmlEnum
public enum TranAttributeKind {

    /**
     * The XML tokens are mixed case, e.g. "RequiresNew", unlike the constant names. So value holds
     * the token, and name() cannot stand in for it.
     */
    @XmlEnumValue("Required")
    REQUIRED("Required"),
    @XmlEnumValue("RequiresNew")
    REQUIRES_NEW("RequiresNew"),
    @XmlEnumValue("NotSupported")
    NOT_SUPPORTED("NotSupported");
    private final String value;

    TranAttributeKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "requiresnew" throws IllegalArgumentException. Null matches
     * nothing and also ends in IllegalArgumentException.
     */
    public static TranAttributeKind fromValue(String v) {
        for (TranAttributeKind c: TranAttributeKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
