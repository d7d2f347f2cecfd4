/*
 * Status codes are bound to XML by their constant names, with no separate spelling.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "statusType", namespace = "http://www.renmeno.co.kr/proobject/resource")
@XmlEnum
public enum StatusType {

    DEV,
    TST,
    REL,
    Y,
    N,
    D,
    E,
    C;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown or lowercase text and
     * NullPointerException for null.
     */
    public static StatusType fromValue(String v) {
        return valueOf(v);
    }

}
