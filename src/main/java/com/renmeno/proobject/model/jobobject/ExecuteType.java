package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for executeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="executeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SEQUENCE"/>
 *     &lt;enumeration value="PARALLEL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "executeType")
@XmlEnum
public enum ExecuteType {
    SEQUENCE, PARALLEL;

    public String value() {
        // The XML text is the constant name.
        return name();
    }

    public static ExecuteType fromValue(String v) {
        // Exact, case-sensitive match on SEQUENCE or PARALLEL; other text throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
