package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sqlType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="sqlType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SELECT"/>
 *     &lt;enumeration value="INSERT"/>
 *     &lt;enumeration value="UPDATE"/>
 *     &lt;enumeration value="DELETE"/>
 *     &lt;enumeration value="PROCEDURE"/>
 *     &lt;enumeration value="FUNCTION"/>
 *     &lt;enumeration value="ANONYMOUS_SQL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "sqlType")
@XmlEnum
public enum SqlType {

    SELECT,
    INSERT,
    UPDATE,
    DELETE,
    PROCEDURE,
    FUNCTION,
    ANONYMOUS_SQL;

    /**
     * The XML text is the constant name, so ANONYMOUS_SQL is written as "ANONYMOUS_SQL". Renaming
     * a constant breaks existing documents.
     */
    public String value() {
        return name();
    }

    /**
     * The match is exact and case-sensitive. "select" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static SqlType fromValue(String v) {
        return valueOf(v);
    }

}
