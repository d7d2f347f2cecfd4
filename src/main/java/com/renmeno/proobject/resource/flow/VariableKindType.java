/*
 * Lists five variable kinds whose XML text is the constant name, so value() and fromValue()
 * round-trip through name() and valueOf().
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "variableKindType")
@XmlEnum
public enum VariableKindType {

    DTO,
    DO,
    QO,
    PRIMITIVE,
    OBJECT;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException.
     */
    public static VariableKindType fromValue(String v) {
        return valueOf(v);
    }

}
