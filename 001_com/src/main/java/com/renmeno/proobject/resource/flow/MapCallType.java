/*
 * Binds the two map call kinds, context and temporary, to their XML strings for JAXB, and converts
 * between constant and string through value and fromValue.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mapCallType.
 *
 */
@XmlType(name = "mapCallType")
@XmlEnum
public enum MapCallType {

    @XmlEnumValue("context")
    CONTEXT("context"),
    @XmlEnumValue("temporary")
    TEMPORARY("temporary");
    private final String value;

    MapCallType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; anything else, null included, throws IllegalArgumentException.
     */
    public static MapCallType fromValue(String v) {
        for (MapCallType c: MapCallType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
