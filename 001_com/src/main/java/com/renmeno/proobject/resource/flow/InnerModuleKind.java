/*
 * Enumerates the inner module kinds method, block and if, each bound to that lowercase XML string
 * by JAXB; value and fromValue convert in both directions.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for innerModuleKind.
 *
 */
@XmlType(name = "innerModuleKind")
@XmlEnum
public enum InnerModuleKind {

    @XmlEnumValue("method")
    METHOD("method"),
    @XmlEnumValue("block")
    BLOCK("block"),
    @XmlEnumValue("if")
    IF("if");
    private final String value;

    InnerModuleKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose string equals the input exactly; null or any other text
     * throws IllegalArgumentException.
     */
    public static InnerModuleKind fromValue(String v) {
        for (InnerModuleKind c: InnerModuleKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
