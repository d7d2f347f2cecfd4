/*
 * Binds the service kinds to the service-type schema type, each written as its exact constant
 * name.
 */
package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "service-type")
@XmlEnum
public enum ServiceType {

    COMPLEX,
    EVENT,
    OUTBOUND;

    public String value() {
	return name();
    }

    /**
     * valueOf throws on unknown, differently cased or null text.
     */
    public static ServiceType fromValue(String v) {
	return valueOf(v);
    }
}
