package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 monitoring-method에 대한 anonymous complex type.
 * 
 * <p>다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="monitoring-method">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="LOG"/>
 *     &lt;enumeration value="ON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "monitoring-method")
@XmlEnum
public enum MonitoringMethod {

    OFF,
    LOG,
    ON;

    /**
     * The XML text equals the constant name, so OFF, LOG and ON must keep this exact upper-case
     * spelling.
     */
    public String value() {
        return name();
    }

    /**
     * Matches case-sensitively. An unknown text throws IllegalArgumentException.
     */
    public static MonitoringMethod fromValue(String v) {
        return valueOf(v);
    }

}
