package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fetchType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="fetchType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EAGER"/>
 *     &lt;enumeration value="LAZY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fetchType")
@XmlEnum
public enum FetchType {

    EAGER,
    LAZY;

    /**
     * The XML text is the constant name itself, so renaming EAGER or LAZY changes the document
     * format.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: "lazy" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static FetchType fromValue(String v) {
        return valueOf(v);
    }

}
