package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for factoryKindType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="factoryKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DBIO"/>
 *     &lt;enumeration value="FILE"/>
 *     &lt;enumeration value="CALLABLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "factoryKindType")
@XmlEnum
public enum FactoryKindType {

    DBIO,
    FILE,
    CALLABLE;

    /**
     * The XML text equals the constant name, so renaming a constant changes which documents bind
     * to it.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static FactoryKindType fromValue(String v) {
        return valueOf(v);
    }

}
