package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>bach type
 * 
 *   <pre>
 *   &lt;simpleType name="batch-type">
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;enumeration value="JOB"/>
 *       &lt;enumeration value="PARTITIONER"/>
 *       &lt;enumeration value="TASK"/>
 *     &lt;/restriction>
 *   &lt;/simpleType>
 *   </pre>
 * 
 */
@XmlType(name = "batch-type")
@XmlEnum
public enum BatchType {


    /**
     * <p> job(기본 값)
     * 
     */
    JOB,

    PARTITIONER,

    TASK;

    /**
     * The constant name is written to XML unchanged, so renaming a constant changes the accepted
     * literal.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive. An unknown name throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static BatchType fromValue(String v) {
        return valueOf(v);
    }

}
