/*
 * Enumerates the access modifiers public, protected and private as JAXB enum values, each holding
 * its lowercase XML string; value returns it and fromValue parses it.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifierType.
 *
 */
@XmlType(name = "modifierType")
@XmlEnum
public enum ModifierType {
    
    @XmlEnumValue("public")
    PUBLIC("public"),
    @XmlEnumValue("protected")
    PROTECTED("protected"),
    @XmlEnumValue("private")
    PRIVATE("private");
    private final String value;

    ModifierType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "Public" or null matches no constant and throws IllegalArgumentException carrying the input.
     */
    public static ModifierType fromValue(String v) {
        for (ModifierType c: ModifierType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
