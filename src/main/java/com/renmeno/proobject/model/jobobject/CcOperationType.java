package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ccOperationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ccOperationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NORMAL"/>
 *     &lt;enumeration value="PARAMETER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ccOperationType")
@XmlEnum
public enum CcOperationType {
    NORMAL, PARAMETER;

    public String value() {
        return name();
    }

    /**
     * Lookup is by exact, case-sensitive constant name; unknown text throws
     * IllegalArgumentException and null throws NullPointerException rather than returning null.
     */
    public static CcOperationType fromValue(String v) {
        return valueOf(v);
    }

}
