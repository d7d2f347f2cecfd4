/*
 * Lists the two deferred delivery kinds; XML text must equal a constant name exactly, and
 * fromValue rejects anything else.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "deferred-types")
@XmlEnum
public enum DeferredTypes {

    JMS,
    SERVICE;

    public String value() {
        return name();
    }

    public static DeferredTypes fromValue(String v) {
        return valueOf(v);
    }

}
