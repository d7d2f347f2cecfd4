/*
 * Maps the two tokens of this XML schema type to enum constants. JAXB reads and writes the token
 * strings, and fromValue does the same lookup for other code.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "serviceObjectType")
@XmlEnum
public enum ServiceObjectType {

    @XmlEnumValue("callNode")
    CALL_NODE("callNode"),
    @XmlEnumValue("virtual")
    VIRTUAL("virtual");
    
    private final String value;

    ServiceObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "virtual" gives VIRTUAL, while "Virtual" or null
     * throws IllegalArgumentException.
     */
    public static ServiceObjectType fromValue(String v) {
        for (ServiceObjectType c : ServiceObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
