/*
 * Binds the module kinds doCall, bizCall and assign to their XML strings; value returns a
 * constant's string and fromValue finds the constant for a string.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for moduleType.
 *
 */
@XmlType(name = "moduleType")
@XmlEnum
public enum ModuleType {

    @XmlEnumValue("doCall")
    DO_CALL("doCall"),
    @XmlEnumValue("bizCall")
    BIZ_CALL("bizCall"),
    @XmlEnumValue("assign")
    ASSIGN("assign");
    private final String value;

    ModuleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares in declaration order with equals; an unmatched or null argument throws
     * IllegalArgumentException with that argument.
     */
    public static ModuleType fromValue(String v) {
        for (ModuleType c: ModuleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
