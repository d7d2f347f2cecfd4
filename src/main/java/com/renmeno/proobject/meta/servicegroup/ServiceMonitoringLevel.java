package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceMonitoringLevel.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ServiceMonitoringLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="SERVICE"/>
 *     &lt;enumeration value="BIZOBJECT"/>
 *     &lt;enumeration value="DATAOBJECT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "service-monitoring-level")
@XmlEnum
public enum ServiceMonitoringLevel {

    OFF, SERVICE, BIZOBJECT, DATAOBJECT;

    public String value() {
        // The XML text equals the constant name, for example "BIZOBJECT".
        return name();
    }

    public static ServiceMonitoringLevel fromValue(String v) {
        // Case-sensitive. Unknown text throws IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
