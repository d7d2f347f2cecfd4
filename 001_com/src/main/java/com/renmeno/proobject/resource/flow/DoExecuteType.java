/*
 * Enumerates six execution modes, execute, executeImmediate, executeBatch, next, none and
 * executeImmediateNonReturnVariable, each bound to its XML string for JAXB; value returns the
 * string and fromValue looks it up.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for doExecuteType.
 *
 */
@XmlType(name = "doExecuteType")
@XmlEnum
public enum DoExecuteType {
    
    @XmlEnumValue("execute")
    EXECUTE("execute"),
    
    @XmlEnumValue("executeImmediate")
    EXECUTE_IMMEDIATE("executeImmediate"),
   
    @XmlEnumValue("executeBatch")
    EXECUTE_BATCH("executeBatch"),
    
    @XmlEnumValue("next")
    NEXT("next"),
    
    @XmlEnumValue("none")
    NONE("none"),
    
    @XmlEnumValue("executeImmediateNonReturnVariable")
    EXECUTE_IMMEDIATE_NON_RETURN_VARIABLE("executeImmediateNonReturnVariable");
    private final String value;

    DoExecuteType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the six constants; the lookup is case-sensitive, so "EXECUTE" fails, and
     * null or unknown input throws IllegalArgumentException.
     */
    public static DoExecuteType fromValue(String v) {
        for (DoExecuteType c: DoExecuteType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
