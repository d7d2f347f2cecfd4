/*
 * Enumerates the three array kinds none, fixed and variable, each bound by JAXB to its lowercase
 * XML text; value returns that text and fromValue maps it back.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for arrayKindType.
 *
 */
@XmlType(name = "arrayKindType")
@XmlEnum
public enum ArrayKindType {
    
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("fixed")
    FIXED("fixed"),
    @XmlEnumValue("variable")
    VARIABLE("variable");
    private final String value;

    ArrayKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so unknown or null input throws
     * IllegalArgumentException carrying the input.
     */
    public static ArrayKindType fromValue(String v) {
        for (ArrayKindType c: ArrayKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
