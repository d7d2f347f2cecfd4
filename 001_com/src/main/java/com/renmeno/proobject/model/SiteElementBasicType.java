/*
 * Each of the four constants carries the token used in XML. The @XmlEnumValue on each constant and
 * its stored value hold the same string, so value() returns exactly what JAXB writes.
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

    SiteElementBasicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in order, so "userOperation" returns USER_OPERATION and any other spelling
     * throws IllegalArgumentException.
     */
    public static SiteElementBasicType fromValue(String v) {
        for (SiteElementBasicType c : SiteElementBasicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
