/*
 * Maps the attribute texts "null" and "empty" to two constants, each storing that lowercase text
 * as its value.
 */
package com.renmeno.proobject.model.dto;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringDefaultValueType")
@XmlEnum
public enum StringDefaultValueType {


    @XmlEnumValue("null")
    NULL("null"),

    @XmlEnumValue("empty")
    EMPTY("empty");
    private final String value;

    StringDefaultValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "empty" gives EMPTY, while "EMPTY" or a null argument
     * throws IllegalArgumentException.
     */
    public static StringDefaultValueType fromValue(String v) {
        for (StringDefaultValueType c: StringDefaultValueType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
