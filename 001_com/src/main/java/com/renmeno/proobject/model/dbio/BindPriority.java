/*
 * JAXB enum for the XML type bind-priority, holding the values include and main with
 * value()/fromValue conversion.
 */
package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "bind-priority")
@XmlEnum
public enum BindPriority {

    @XmlEnumValue("include")
    INCLUDE("include"),
    @XmlEnumValue("main")
    MAIN("main");
    private final String value;

    BindPriority(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; any other string, null included, ends the loop and throws
     * IllegalArgumentException carrying that string.
     */
    public static BindPriority fromValue(String v) {
        for (BindPriority c: BindPriority.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
