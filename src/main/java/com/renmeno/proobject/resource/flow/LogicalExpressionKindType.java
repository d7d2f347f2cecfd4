package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logicalExpressionKindType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="logicalExpressionKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ITEM"/>
 *     &lt;enumeration value="OPERATOR"/>
 *     &lt;enumeration value="COMPOSITE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "logicalExpressionKindType")
@XmlEnum
public enum LogicalExpressionKindType {

    ITEM,
    OPERATOR,
    COMPOSITE;

    /**
     * The XML spelling is the constant name itself.
     */
    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so matching is case-sensitive; an unknown name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static LogicalExpressionKindType fromValue(String v) {
        return valueOf(v);
    }

}
