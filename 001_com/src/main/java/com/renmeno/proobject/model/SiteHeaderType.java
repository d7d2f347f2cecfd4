/*
 * Two constants bound to XML tokens. Each constant keeps its token, so value() returns the same
 * string JAXB writes.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "siteHeaderType")
@XmlEnum
public enum SiteHeaderType {

    @XmlEnumValue("systemHeader")
    SYSTEM_HEADER("systemHeader"),
    @XmlEnumValue("proFrameHeader")
    PRO_FRAME_HEADER("proFrameHeader");
    
    private final String value;

    SiteHeaderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the stored token with equals, so a null argument matches nothing and throws
     * IllegalArgumentException whose message is null.
     */
    public static SiteHeaderType fromValue(String v) {
        for (SiteHeaderType c : SiteHeaderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
