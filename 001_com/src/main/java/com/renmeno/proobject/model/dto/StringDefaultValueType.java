/*
 * JAXB enum whose two constants name a string default setting, null or empty, as written in XML.
 */
package com.renmeno.proobject.model.dto;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringDefaultValueType")
@XmlEnum
public enum StringDefaultValueType {

    /**
     * NULL stands for the literal text "null", not a Java null; fromValue(null) throws
     * IllegalArgumentException instead of returning this constant.
     */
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

    public static StringDefaultValueType fromValue(String v) {
        for (StringDefaultValueType c: StringDefaultValueType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
