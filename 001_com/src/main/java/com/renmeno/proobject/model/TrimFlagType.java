/*
 * Five trim-flag tokens in a named XML namespace. The enum only maps strings to constants and does
 * no trimming itself.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "trimFlagType", namespace = "http://www.renmeno.co.kr/proobject/message")
@XmlEnum
public enum TrimFlagType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("rtrim")
    RTRIM("rtrim"),
    @XmlEnumValue("ltrim")
    LTRIM("ltrim"),
    @XmlEnumValue("lrtrim")
    LRTRIM("lrtrim"),
    @XmlEnumValue("default")
    DEFAULT("default");
    
    private final String value;

    /**
     * Keeps the token so that value() returns the exact string; for example, LRTRIM gives
     * "lrtrim".
     */
    TrimFlagType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * An unknown token such as "trim" throws IllegalArgumentException carrying that token as its
     * message.
     */
    public static TrimFlagType fromValue(String v) {
        for (TrimFlagType c : TrimFlagType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
