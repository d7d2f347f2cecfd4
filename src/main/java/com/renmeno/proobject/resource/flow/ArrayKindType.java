package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 배열 변수의 종류
 * <p>될 수 있는 값들:
 * <ul>
 * <li>none, 1차원 아님</li>
 * <li>fixed, 고정된 1차원 배열</li>
 * <li>variable. 고정되지 않은 1차원 배열</li>
 *
 * <pre>&lt;simpleType name="arrayKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="fixed"/>
 *     &lt;enumeration value="variable"/>
 *   &lt;/restriction>
 * &lt;/simpleType></pre>
 * 
 * 
 */
@XmlType(name = "arrayKindType")
@XmlEnum
public enum ArrayKindType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("fixed")
    FIXED("fixed"),
    @XmlEnumValue("variable")
    VARIABLE("variable");
    /**
     * These strings must stay equal to the XmlEnumValue names, since fromValue compares against
     * them.
     */
    private final String value;

    ArrayKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Null or any other string throws IllegalArgumentException.
     */
    public static ArrayKindType fromValue(String v) {
        for (ArrayKindType c: ArrayKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
