package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transactionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="transactionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="JOIN"/>
 *     &lt;enumeration value="SEPARATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "transactionType")
@XmlEnum
public enum TransactionType {
    NONE, JOIN, SEPARATE;

    public String value() {
        // The XML text is the constant name itself.
        return name();
    }

    public static TransactionType fromValue(String v) {
        // valueOf matches constant names exactly, case included; unknown text throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
