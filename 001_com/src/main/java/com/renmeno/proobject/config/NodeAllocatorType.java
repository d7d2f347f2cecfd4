package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for node-allocator-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="node-allocator-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="dynamic"/>
 *     &lt;enumeration value="static"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "node-allocator-type")
@XmlEnum
public enum NodeAllocatorType {

    /**
     * Each XmlEnumValue string must equal the string passed to its constructor. Otherwise XML
     * binding and fromValue would disagree.
     */
    @XmlEnumValue("dynamic")
    DYNAMIC("dynamic"),
    @XmlEnumValue("static")
    STATIC("static");
    private final String value;

    NodeAllocatorType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. "Dynamic", "" or null all throw
     * IllegalArgumentException.
     */
    public static NodeAllocatorType fromValue(String v) {
        for (NodeAllocatorType c: NodeAllocatorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
