package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>service type
 * 
 *   <pre>
 *   &lt;simpleType name="service-type">
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;enumeration value="COMPLEX"/>
 *       &lt;enumeration value="EVENT"/>
 *       &lt;enumeration value="OUTBOUND"/>
 *       &lt;enumeration value="OUTPROC"/>
 *     &lt;/restriction>
 *   &lt;/simpleType>
 *   </pre>
 * 
 */
@XmlType(name = "service-type")
@XmlEnum
public enum ServiceType {


    /**
     * <p> complex
     * 
     */
    COMPLEX,

    /**
     * <p> event
     * 
     */
    EVENT,

    /**
     * <p> outbound
     * 
     */
    OUTBOUND,

    /**
     * <p> outproc
     * 
     */
    OUTPROC;

    public String value() {
        return name();
    }

    public static ServiceType fromValue(String v) {
        return valueOf(v);
    }

}
