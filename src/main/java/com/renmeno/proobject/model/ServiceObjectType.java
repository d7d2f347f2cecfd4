package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceObjectType.
 * 
 * <p>
 * The following schema fragment specifies the expected
 * content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="serviceObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="callNode"/>
 *     &lt;enumeration value="virtual"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "serviceObjectType")
@XmlEnum
public enum ServiceObjectType {

    /**
     * The annotation and the constructor argument must carry the same text. JAXB uses the
     * annotation, while value() and fromValue use the field.
     */
    @XmlEnumValue("callNode")
    CALL_NODE("callNode"), @XmlEnumValue("virtual")
    VIRTUAL("virtual");

    private final String value;

    private ServiceObjectType(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    public static ServiceObjectType fromValue(final String v) {
        // Uses a linear, case-sensitive match on the XML text. fromValue("callNode") returns
        // CALL_NODE, while "CALL_NODE" or null throws IllegalArgumentException.
        for (final ServiceObjectType c : ServiceObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
