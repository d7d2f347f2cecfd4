/*
 * JAXB enum for the schema's variableKindType, whose XML text is each constant's exact name;
 * value() and fromValue() convert using that name.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "variableKindType")
@XmlEnum
@SuppressWarnings("all")
public enum VariableKindType {

    /**
     * DTO(Data Transfer Object)
     * 
     * 
     */
    DTO,
    /**
     * DO(Data Object)
     * 
     * 
     */
    DO,
    PRIMITIVE,
    OBJECT;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so unknown or differently cased text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static VariableKindType fromValue(String v) {
        return valueOf(v);
    }

}
