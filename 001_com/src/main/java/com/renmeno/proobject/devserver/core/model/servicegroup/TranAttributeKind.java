/*
 * Lists three transaction attribute kinds, each mapped by JAXB to and from the XML string
 * Required, RequiresNew or NotSupported.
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

    TranAttributeKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the string exactly and case-sensitively; any other value, null included, throws
     * IllegalArgumentException.
     */
    public static TranAttributeKind fromValue(String v) {
        for (TranAttributeKind c: TranAttributeKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
