package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for tranAttributeKind.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="tranAttributeKind">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Required"/>
 *     &lt;enumeration value="RequiresNew"/>
 *     &lt;enumeration value="NotSupported"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "tranAttributeKind")
@XmlEnum
public enum TranAttributeKind {

    /**
     * The XML text is mixed case and differs from the constant name, for example RequiresNew maps
     * to REQUIRES_NEW.
     */
    @XmlEnumValue("Required")
    REQUIRED("Required"), @XmlEnumValue("RequiresNew")
    REQUIRES_NEW("RequiresNew"), @XmlEnumValue("NotSupported")
    NOT_SUPPORTED("NotSupported");
    private final String value;

    TranAttributeKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "required" is rejected. Null or unknown input
     * throws IllegalArgumentException with the input as its message.
     */
    public static TranAttributeKind fromValue(String v) {
        for (TranAttributeKind c : TranAttributeKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
