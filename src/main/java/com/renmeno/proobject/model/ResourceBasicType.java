/*
 * Lists the resource kinds bound by JAXB to the resourceBasicType XML type, where each constant's
 * name is also its XML text.
 */
package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceBasicType.
 *
 */
@XmlType(name = "resourceBasicType", namespace = "http://www.renmeno.co.kr/proobject/resource")
@XmlEnum
public enum ResourceBasicType {
    APPLICATION,
    SERVICE_GROUP,
    DATA_OBJECT,
    DATA_OBJECT_FACTORY,
    QUERY,
    BIZ_OBJECT,
    SERVICE_OBJECT,
    JOB_OBJECT,
    TASK_OBJECT,
    DTO,
    MESSAGE,
    PROPERTY,
    UI_OBJECT,
    SERVICE_OBJECT_ASYNC,
    SERVICE_OBJECT_AUTOMATIC,
    DATA_TRANSFER_OBJECT,
    TOP_WAR,
    JAVA,
    EVENT,
    EVENT_SERVICE_OBJECT,
    ASPECTJ,
    STRUCTURE,
    MAP,
    DBIO_CONFIG,
    OTHER,
    DEPENDENCY,
    MODULE,
    TESTCASE,
    TESTDATA,
    MAPPING,
    CONSTANT,;

    /**
     * Returns name(), so the XML text is the identifier exactly as declared here.
     */
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so matching is case-sensitive and an unknown string throws
     * IllegalArgumentException.
     */
    public static ResourceBasicType fromValue(final String v) {
        return valueOf(v);
    }

}
