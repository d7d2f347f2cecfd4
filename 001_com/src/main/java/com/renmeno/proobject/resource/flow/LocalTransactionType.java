/*
 * Lists the four local transaction actions commit, rollback, commitAndCloseNONXA and
 * commitAndCloseXA, each bound by JAXB to its XML string; value yields the string and fromValue
 * resolves it back to a constant.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for localTransactionType.
 *
 */
@XmlType(name = "localTransactionType")
@XmlEnum
public enum LocalTransactionType {
    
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
     * Matching is exact, so "commitAndCloseNonXa" is rejected; unmatched or null input throws
     * IllegalArgumentException.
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
