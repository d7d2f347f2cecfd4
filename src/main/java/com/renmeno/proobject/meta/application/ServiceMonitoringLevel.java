package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>service-monitoring-level에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * <pre>
 * &lt;simpleType name="service-monitoring-level">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *     &lt;enumeration value="0"/>
 *     &lt;enumeration value="1"/>
 *     &lt;enumeration value="2"/>
 *     &lt;enumeration value="3"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "service-monitoring-level")
@XmlEnum(Integer.class)
public enum ServiceMonitoringLevel {

    /**
     * XmlEnumValue maps the XML integers 0 to 3 to these constants. The value field repeats the
     * same number for value() and fromValue.
     */
    @XmlEnumValue("0")
    OFF(0),
    @XmlEnumValue("1")
    SERVICE(1),
    @XmlEnumValue("2")
    BIZOBJECT(2),
    @XmlEnumValue("3")
    DATAOBJECT(3);
    private final int value;

    ServiceMonitoringLevel(int v) {
        value = v;
    }

    public int value() {
        return value;
    }

    /**
     * A linear search over the constants. An unknown number such as 5 throws
     * IllegalArgumentException with the message "5".
     */
    public static ServiceMonitoringLevel fromValue(int v) {
        for (ServiceMonitoringLevel c: ServiceMonitoringLevel.values()) {
            if (c.value == v) {
                return c;
            }
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

}
