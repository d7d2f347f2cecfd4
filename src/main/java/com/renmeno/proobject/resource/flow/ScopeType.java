/*
 * Maps the four scope strings used in the XML to Java constants and back; value() returns the
 * lowercase string that the XML carries.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "scopeType")
@XmlEnum
public enum ScopeType {

    @XmlEnumValue("member")
    MEMBER("member"),
    @XmlEnumValue("local")
    LOCAL("local"),
    @XmlEnumValue("argument")
    ARGUMENT("argument"),
    @XmlEnumValue("this")
    THIS("this");
    private final String value;

    ScopeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match, so "Member" or null throws
     * IllegalArgumentException instead of returning a constant.
     */
    public static ScopeType fromValue(String v) {
        for (ScopeType c: ScopeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
