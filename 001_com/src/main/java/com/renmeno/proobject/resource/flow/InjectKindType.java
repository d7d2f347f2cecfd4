/*
 * Binds the two inject kinds to XML strings, with value and fromValue converting between constant
 * and string.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for injectKindType.
 *
 */
@XmlType(name = "injectKindType")
@XmlEnum
public enum InjectKindType {

    /**
     * Without an XmlEnumValue annotation JAXB uses the constant name, which here equals the value
     * string "NONE".
     */
    NONE("NONE"),
    @XmlEnumValue("Inject")
    INJECT("Inject");
    private final String value;

    InjectKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case matters: "Inject" matches but "inject" throws.
     */
    public static InjectKindType fromValue(String v) {
    	
        for (InjectKindType c: InjectKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
