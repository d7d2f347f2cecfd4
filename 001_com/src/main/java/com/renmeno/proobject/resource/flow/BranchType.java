/*
 * Maps the XML strings break, continue and return to enum constants for JAXB binding, with value
 * and fromValue converting between constant and string in each direction.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for branchType.
 *
 */
@XmlType(name = "branchType")
@XmlEnum
public enum BranchType {

    @XmlEnumValue("break")
    BREAK("break"),
    @XmlEnumValue("continue")
    CONTINUE("continue"),
    @XmlEnumValue("return")
    RETURN("return");
    private final String value;

    BranchType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Comparison is exact, so "Break" or null finds nothing and throws IllegalArgumentException
     * with the input as message.
     */
    public static BranchType fromValue(String v) {
        for (BranchType c: BranchType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
