/*
 * Binds the two XML header kinds, systemHeader and proFrameHeader, to enum constants, and value()
 * gives back the XML spelling.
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

    private SiteHeaderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is case-sensitive, so "SystemHeader" is rejected, and any unmatched input, null
     * included, throws IllegalArgumentException.
     */
    public static SiteHeaderType fromValue(String v) {
        for (SiteHeaderType c: SiteHeaderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
