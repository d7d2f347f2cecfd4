package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for moduleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="moduleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="doCall"/>
 *     &lt;enumeration value="bizCall"/>
 *     &lt;enumeration value="assign"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "moduleType")
@XmlEnum
public enum ModuleType {

    /**
     * XML spellings are camel case and differ from the constant names; for example, DO_CALL is
     * written as doCall.
     */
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
     * Case-sensitive match, so "DO_CALL", an unknown string or null throws
     * IllegalArgumentException.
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
