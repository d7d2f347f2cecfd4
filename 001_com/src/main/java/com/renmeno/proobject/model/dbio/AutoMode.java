/*
 * JAXB enum for the four auto-mode strings; value() and fromValue convert between each constant
 * and its XML text.
 */
package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "autoMode")
@XmlEnum
public enum AutoMode {

    @XmlEnumValue("update")
    UPDATE("update"),
    @XmlEnumValue("insert")
    INSERT("insert"),
    /**
     * The combined mode is one literal string, "insert;update", not two values, so fromValue
     * rejects "update;insert" with IllegalArgumentException.
     */
    @XmlEnumValue("insert;update")
    INSERT_UPDATE("insert;update"),
    @XmlEnumValue("all")
    ALL("all");

    private final String value;

    AutoMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AutoMode fromValue(String v) {
        for (AutoMode c: AutoMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
