package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> network type conversioner
 * 
 *   <pre>
 *   &lt;simpleType name="network-type-conversioner">
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;enumeration value="SYSTEM"/>
 *       &lt;enumeration value="MANUAL"/>
 *     &lt;/restriction>
 *   &lt;/simpleType>
 *   </pre>
 * 
 */
@XmlType(name = "network-type-conversioner")
@XmlEnum
public enum NetworkTypeConversioner {


    /**
     * <p>system
     * 
     */
    SYSTEM,

    /**
     * <p>manual
     * 
     */
    MANUAL;

    public String value() {
        return name();
    }

    public static NetworkTypeConversioner fromValue(String v) {
        return valueOf(v);
    }

}
