package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stringTrimStrategy.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="stringTrimStrategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STRING"/>
 *     &lt;enumeration value="BYTE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "stringTrimStrategy")
@XmlEnum
public enum StringTrimStrategy {

    STRING,
    BYTE;

    /**
     * The XML text is the constant name, so renaming STRING or BYTE stops existing documents from
     * binding.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static StringTrimStrategy fromValue(String v) {
        return valueOf(v);
    }

}
