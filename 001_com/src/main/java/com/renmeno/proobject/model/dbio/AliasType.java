/*
 * Binds the five alias style names written in XML to enum constants through JAXB; value() gives
 * back the same text each XmlEnumValue uses.
 */
package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "aliasType")
@XmlEnum
public enum AliasType {

    @XmlEnumValue("default")
    DEFAULT("default"),
    @XmlEnumValue("hungarianNotation")
    HUNGARIAN_NOTATION("hungarianNotation"),
    @XmlEnumValue("uppercase")
    UPPERCASE("uppercase"),
    @XmlEnumValue("lowercase")
    LOWERCASE("lowercase"),
    @XmlEnumValue("userType")
    USER_TYPE("userType");

    private final String value;

    AliasType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match, so "Uppercase" or null ends the
     * loop and throws IllegalArgumentException carrying that string.
     */
    public static AliasType fromValue(String v) {
        for (AliasType c: AliasType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
