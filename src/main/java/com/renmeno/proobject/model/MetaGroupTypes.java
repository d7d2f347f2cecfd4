/*
 * Enumerates the three meta group kinds in the property namespace, each holding the exact XML text
 * JAXB reads and writes; fromValue turns that text back into a constant.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "metaGroupTypes", namespace = "http://www.renmeno.co.kr/proobject/property")
@XmlEnum
public enum MetaGroupTypes {

    @XmlEnumValue("Project")
    PROJECT("Project"),
    @XmlEnumValue("ServiceGroup")
    SERVICE_GROUP("ServiceGroup"),
    @XmlEnumValue("Logical")
    LOGICAL("Logical");
    private final String value;

    MetaGroupTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static MetaGroupTypes fromValue(String v) {
        for (MetaGroupTypes c: MetaGroupTypes.values()) {
            // Matching is exact and case-sensitive, so "project" or null falls through and throws
            // IllegalArgumentException carrying the input.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
