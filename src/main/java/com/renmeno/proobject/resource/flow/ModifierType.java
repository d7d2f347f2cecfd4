package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifierType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="modifierType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="public"/>
 *     &lt;enumeration value="protected"/>
 *     &lt;enumeration value="private"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "modifierType")
@XmlEnum
public enum ModifierType {

    /**
     * XML spellings are the lower-case Java keywords, and value() returns them.
     */
    @XmlEnumValue("public")
    PUBLIC("public"),
    @XmlEnumValue("protected")
    PROTECTED("protected"),
    @XmlEnumValue("private")
    PRIVATE("private");
    private final String value;

    ModifierType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the XML spelling; "PUBLIC", an unknown string or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static ModifierType fromValue(String v) {
        for (ModifierType c: ModifierType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
