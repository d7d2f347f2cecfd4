/*
 * Four advice kinds bound to capitalised XML tokens. value() turns a constant into its token, and
 * fromValue turns a token back into a constant.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "adviceType")
@XmlEnum
public enum AdviceType {

    @XmlEnumValue("Before")
    BEFORE("Before"),
    @XmlEnumValue("After")
    AFTER("After"),
    @XmlEnumValue("Around")
    AROUND("Around"),
    @XmlEnumValue("AfterThrowing")
    AFTER_THROWING("AfterThrowing");
    
    /**
     * The token exactly as written in XML, capital letter included.
     */
    private final String value;

    AdviceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case matters: "AfterThrowing" returns AFTER_THROWING, while "afterThrowing" finds no match
     * and throws IllegalArgumentException.
     */
    public static AdviceType fromValue(String v) {
        for (AdviceType c : AdviceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
