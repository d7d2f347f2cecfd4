/*
 * Maps each inject kind to its XML text; the Java constant names differ from that text for every
 * kind except NONE. fromValue goes back from the text to the constant and throws
 * IllegalArgumentException, with the input as its message, when no value matches exactly,
 * including case.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="injectKindType")
@XmlEnum
public enum InjectKindType {

    NONE("NONE"),
    @XmlEnumValue(value="new")
    NEW("new"),
    @XmlEnumValue(value="RequestScoped")
    REQUEST_SCOPED("RequestScoped"),
    @XmlEnumValue(value="ServiceGroupScoped")
    SERVICE_GROUP_SCOPED("ServiceGroupScoped"),
    @XmlEnumValue(value="ApplicationScoped")
    APPLICATION_SCOPED("ApplicationScoped");
    private final String value;

    InjectKindType(String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    public static InjectKindType fromValue(String v) {
        for (InjectKindType c: InjectKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
