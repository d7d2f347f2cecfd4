package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stringDefaultValueType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="stringDefaultValueType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="null"/>
 *     &lt;enumeration value="empty"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "stringDefaultValueType")
@XmlEnum
public enum StringDefaultValueType {

    /**
     * NULL stands for the literal text "null" in the XML, not a Java null; likewise EMPTY for
     * "empty".
     */
    @XmlEnumValue("null")
    NULL("null"), @XmlEnumValue("empty")
    EMPTY("empty");
    private final String value;

    StringDefaultValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Comparison is exact and case-sensitive. A Java null argument matches nothing and throws
     * IllegalArgumentException.
     */
    public static StringDefaultValueType fromValue(String v) {
        for (StringDefaultValueType c : StringDefaultValueType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
