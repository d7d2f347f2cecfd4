/*
 * Three key kinds for a DTO field. The XML text equals the constant name, so fromValue throws
 * IllegalArgumentException on any other text.
 */
package com.renmeno.proobject.model.dto;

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
