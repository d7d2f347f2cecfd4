/*
 * Binds three transaction policy names whose XML text is the constant name itself.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "txPolicyType")
@XmlEnum
public enum TxPolicyType {

    NONE,
    SPLIT,
    JOIN;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so "split" throws IllegalArgumentException.
     */
    public static TxPolicyType fromValue(String v) {
        return valueOf(v);
    }

}
