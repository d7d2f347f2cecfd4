/*
 * Lists the two assignment options, cloneAll and reference, bound by JAXB to those XML strings;
 * value gives the string and fromValue turns a string back into the constant.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for assignCloneOption.
 *
 */
@XmlType(name = "assignCloneOption")
@XmlEnum
public enum AssignCloneOption {
    
    @XmlEnumValue("cloneAll")
    CLONE_ALL("cloneAll"),
    @XmlEnumValue("reference")
    REFERENCE("reference");
  
    private final String value;

    AssignCloneOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order; a string that matches none, including null, raises
     * IllegalArgumentException.
     */
    public static AssignCloneOption fromValue(String v) {
        for (AssignCloneOption c: AssignCloneOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
