package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * assign memberwise clone 옵션
 * <p>될 수 있는 값들:
 * <ul>
 * <li>cloneAll, source복사 && reference
 * <li>reference, source 참조
 *
 * <pre>&lt;simpleType name="assignCloneOption">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="cloneAll"/>
 *     &lt;enumeration value="reference"/>
 *   &lt;/restriction>
 * &lt;/simpleType></pre>
 * 
 * 
 */
@XmlType(name = "assignCloneOption")
@XmlEnum
public enum AssignCloneOption {

    @XmlEnumValue("cloneAll")
    CLONE_ALL("cloneAll"),
    @XmlEnumValue("reference")
    REFERENCE("reference");
    /**
     * These strings must stay equal to the XmlEnumValue names, since fromValue compares against
     * them.
     */
    private final String value;

    AssignCloneOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Null or any other string throws IllegalArgumentException.
     */
    public static AssignCloneOption fromValue(String v) {
        for (AssignCloneOption c: AssignCloneOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
