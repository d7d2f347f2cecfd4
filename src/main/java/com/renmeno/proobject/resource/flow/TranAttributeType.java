/*
 * Maps three transaction attribute strings to constants; the XML text is mixed case and differs
 * from the constant names, for example RequiresNew for REQUIRES_NEW.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tranAttributeType")
@XmlEnum
public enum TranAttributeType {

    @XmlEnumValue("Required")
    REQUIRED("Required"),
    @XmlEnumValue("RequiresNew")
    REQUIRES_NEW("RequiresNew"),
    @XmlEnumValue("NotSupported")
    NOT_SUPPORTED("NotSupported");
    private final String value;

    TranAttributeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the XML text, not the constant name, so "RequiresNew" returns REQUIRES_NEW while
     * "REQUIRES_NEW" throws IllegalArgumentException.
     */
    public static TranAttributeType fromValue(String v) {
        for (TranAttributeType c: TranAttributeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
