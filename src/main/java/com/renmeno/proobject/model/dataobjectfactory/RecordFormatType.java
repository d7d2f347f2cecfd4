package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for recordFormatType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="recordFormatType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DELIMITER"/>
 *     &lt;enumeration value="FIXED_LENGTH"/>
 *     &lt;enumeration value="XML"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "recordFormatType")
@XmlEnum
public enum RecordFormatType {

    /**
     * Each constant carries its XML text twice, and the two copies must stay equal. JAXB uses the
     * annotation, while value() and fromValue use the field.
     */
    @XmlEnumValue("DELIMITER")
    DELIMITER("DELIMITER"),
    @XmlEnumValue("FIXED_LENGTH")
    FIXED_LENGTH("FIXED_LENGTH"),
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
     * This scans all three constants. Unknown text or null throws IllegalArgumentException
     * carrying v, since equals(null) is always false.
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
