/*
 * Record formats whose XML strings, Delimiter, FixedLength and XML, differ from the constant
 * names, so conversion goes through value and fromValue.
 */
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "recordFormatType")
@XmlEnum
public enum RecordFormatType {

    @XmlEnumValue("Delimiter")
    DELIMITER("Delimiter"),
    @XmlEnumValue("FixedLength")
    FIXED_LENGTH("FixedLength"),
    @XmlEnumValue("XML")
    XML("XML");
    private final String value;

    RecordFormatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant's XML string exactly and case-sensitively; an unknown string, or
     * null, falls through the loop and throws IllegalArgumentException.
     */
    public static RecordFormatType fromValue(String v) {
        for (RecordFormatType c : RecordFormatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
