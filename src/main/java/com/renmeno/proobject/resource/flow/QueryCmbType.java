/*
 * XML enum queryCmbType; each constant's XML value is its own name.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "queryCmbType")
@XmlEnum
public enum QueryCmbType {

    FULL,
    SEPARATE,
    DYNAMIC;

    public String value() {
        return name();
    }

    public static QueryCmbType fromValue(String v) {
        // valueOf is case sensitive and throws for unknown or null input.
        return valueOf(v);
    }

}
