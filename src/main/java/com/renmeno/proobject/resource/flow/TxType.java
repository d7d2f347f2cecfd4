/*
 * Binds three transaction kinds whose XML text equals the constant name; fromValue throws
 * IllegalArgumentException for any other string, lowercase included.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "txType")
@XmlEnum
public enum TxType {

    NONE,
    INHERIT,
    LOCAL;

    public String value() {
        return name();
    }

    public static TxType fromValue(String v) {
        return valueOf(v);
    }

}
