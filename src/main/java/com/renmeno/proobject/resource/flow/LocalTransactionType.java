package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for localTransactionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="localTransactionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="commit"/>
 *     &lt;enumeration value="rollback"/>
 *     &lt;enumeration value="commitAndCloseNONXA"/>
 *     &lt;enumeration value="commitAndCloseXA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "localTransactionType")
@XmlEnum
public enum LocalTransactionType {

    /**
     * Each constant carries its XML spelling, which differs from the Java name; for example,
     * COMMIT_AND_CLOSE_NONXA is written as commitAndCloseNONXA.
     */
    @XmlEnumValue("commit")
    COMMIT("commit"),
    @XmlEnumValue("rollback")
    ROLLBACK("rollback"),
    @XmlEnumValue("commitAndCloseNONXA")
    COMMIT_AND_CLOSE_NONXA("commitAndCloseNONXA"),
    @XmlEnumValue("commitAndCloseXA")
    COMMIT_AND_CLOSE_XA("commitAndCloseXA");
    private final String value;

    LocalTransactionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML spelling; an unknown value, or null, throws
     * IllegalArgumentException carrying the input.
     */
    public static LocalTransactionType fromValue(String v) {
        for (LocalTransactionType c: LocalTransactionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
