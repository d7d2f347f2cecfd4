/*
 * Three key kinds bound to the XML type keyType; value and fromValue use the constant names
 * unchanged.
 */
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "keyType")
@XmlEnum
public enum KeyType {
    
    KEY,    
    COMPOSITE,
    NONE;
 
    public String value() {
        return name();
    }

    public static KeyType fromValue(String v) {
        return valueOf(v);
    }

}
