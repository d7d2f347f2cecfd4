/*
 * Maps the XML attribute strings string, integer, boolean and userOperation to enum constants for
 * JAXB binding, with each constant keeping its XML spelling in value.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "siteElementBasicType")
@XmlEnum
public enum SiteElementBasicType {

    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("integer")
    INTEGER("integer"),
    @XmlEnumValue("boolean")
    BOOLEAN("boolean"),
    @XmlEnumValue("userOperation")
    USER_OPERATION("userOperation");
    private final String value;

    private SiteElementBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants, comparing exact case-sensitive text, so "Integer" or null matches
     * nothing and throws IllegalArgumentException carrying the input.
     */
    public static SiteElementBasicType fromValue(String v) {
        for (SiteElementBasicType c: SiteElementBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
