/*
 * Enum for the tran-attribute element of ServiceDef and Operation, whose XML text (Required,
 * RequiresNew, NotSupported) differs from the constant names.
 */
package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tranAttributeKind")
@XmlEnum
public enum TranAttributeKind {

    @XmlEnumValue("Required")
    REQUIRED("Required"),
    @XmlEnumValue("RequiresNew")
    REQUIRES_NEW("RequiresNew"),
    @XmlEnumValue("NotSupported")
    NOT_SUPPORTED("NotSupported");
    private final String value;

    TranAttributeKind(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against the exact XML text, so "RequiresNew" gives REQUIRES_NEW, while
     * "REQUIRES_NEW" or null falls through to IllegalArgumentException.
     */
    public static TranAttributeKind fromValue(final String v) {
        for (TranAttributeKind c : TranAttributeKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
