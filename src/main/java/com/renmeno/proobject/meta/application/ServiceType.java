package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>service-type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="service-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="COMPLEX"/>
 *     &lt;enumeration value="ASYNC"/>
 *     &lt;enumeration value="OUTBOUND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "service-type")
@XmlEnum
public enum ServiceType {

    COMPLEX,
    ASYNC,
    OUTBOUND;

    /**
     * Returns the constant name, which is the XML token.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match: "async" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ServiceType fromValue(String v) {
        return valueOf(v);
    }

}
