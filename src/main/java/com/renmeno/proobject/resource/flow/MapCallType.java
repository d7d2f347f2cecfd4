package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mapCallType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="mapCallType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="context"/>
 *     &lt;enumeration value="temporary"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "mapCallType")
@XmlEnum
public enum MapCallType {

    /**
     * Constants map to lower-case XML spellings; for example, CONTEXT is written as context.
     */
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
     * Case-sensitive match, so "CONTEXT", an unknown value or null throws
     * IllegalArgumentException.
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
