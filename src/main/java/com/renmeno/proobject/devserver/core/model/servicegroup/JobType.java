/*
 * Enum for JobDef's jobType attribute, whose XML text is exactly the constant name.
 */
package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "jobType")
@XmlEnum
public enum JobType {

    ONLINE,
    BATCH,
    RESIDENT;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so text such as "batch" throws IllegalArgumentException.
     */
    public static JobType fromValue(String v) {
        return valueOf(v);
    }

}
