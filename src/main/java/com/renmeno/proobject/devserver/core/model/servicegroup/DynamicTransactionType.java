/*
 * Enum for ServiceDef's dynamic-transaction attribute, whose XML text is exactly the constant
 * name.
 */
package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dynamicTransactionType")
@XmlEnum
public enum DynamicTransactionType {

    AUTO,
    LOCAL;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so unknown or differently cased text such as "auto" throws
     * IllegalArgumentException.
     */
    public static DynamicTransactionType fromValue(String v) {
        return valueOf(v);
    }

}
