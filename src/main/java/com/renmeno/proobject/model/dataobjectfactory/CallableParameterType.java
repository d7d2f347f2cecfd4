/*
 * Parameter directions for a callable statement, IN, OUT, INOUT and UNKOWN; the XML value is the
 * constant name exactly as spelled.
 */
package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "callableParameterType")
@XmlEnum
public enum CallableParameterType {
    IN,
    OUT,
    INOUT,
    UNKOWN;
     
    public String value() {
        return name();
    }
 
    public static CallableParameterType fromValue(String v) {
        return valueOf(v);
    }    
}
