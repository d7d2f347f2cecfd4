package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for failurePolicyType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="failurePolicyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TERMINATE"/>
 *     &lt;enumeration value="SKIP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "failurePolicyType")
@XmlEnum
public enum FailurePolicyType {
    /**
     * TaskType reports TERMINATE when its failurePolicy attribute is absent.
     */
    TERMINATE, SKIP;

    public String value() {
        return name();
    }

    public static FailurePolicyType fromValue(String v) {
        // Exact, case-sensitive name match; unknown text throws IllegalArgumentException, null
        // throws NullPointerException.
        return valueOf(v);
    }

}
