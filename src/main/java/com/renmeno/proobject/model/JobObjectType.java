package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>jobObjectType에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편(schema fragment)은이 클래스에 필요한 내용을 지정합니다.
 * <p>
 * <pre>
 * &lt;simpleType name="jobObjectType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="taskBlock"/&gt;
 *     &lt;enumeration value="taskObject"/&gt;
 *     &lt;enumeration value="etl"/&gt;
 *     &lt;enumeration value="online"/&gt;
 *     &lt;enumeration value="normal"/&gt;
 *     &lt;enumeration value="common"/&gt;
 *     &lt;enumeration value="table-based"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "jobObjectType")
@XmlEnum
public enum JobObjectType {

    @XmlEnumValue("taskBlock")
    TASK_BLOCK("taskBlock"),
    @XmlEnumValue("taskObject")
    TASK_OBJECT("taskObject"),
    @XmlEnumValue("etl")
    ETL("etl"),
    @XmlEnumValue("online")
    ONLINE("online"),
    @XmlEnumValue("normal")
    NORMAL("normal"),
    @XmlEnumValue("common")
    COMMON("common"),
    /**
     * A hyphen is not valid in a Java name, so this annotation maps TABLE_BASED to "table-based".
     * The other constants also differ from their strings in case or underscores, so they need
     * their annotations too.
     */
    @XmlEnumValue("table-based")
    TABLE_BASED("table-based");
    private final String value;

    JobObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static JobObjectType fromValue(String v) {
        for (JobObjectType c: JobObjectType.values()) {
            // Matching is exact and case-sensitive. "TaskBlock" or null throws
            // IllegalArgumentException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
