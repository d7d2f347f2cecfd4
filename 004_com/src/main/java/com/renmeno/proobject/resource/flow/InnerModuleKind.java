/*
 * Maps the three inner-module kinds to the exact lowercase strings used in XML, so JAXB and
 * fromValue can convert between text and constant in both directions.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>innerModuleKind에 대한 Java 클래스입니다.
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
     * Matches by exact, case-sensitive comparison, so "IF" throws IllegalArgumentException; null
     * also throws, because equals(null) is false for every constant.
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
