package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * jobObjectType에 대한 Java 클래스입니다.
 * 
 * <p>
 * 다음 스키마 단편(fragment)이 이 클래스에 포함되는 필요한 내용을 지정합니다.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="jobObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="taskBlock"/>
 *     &lt;enumeration value="taskObject"/>
 *     &lt;enumeration value="etl"/>
 *     &lt;enumeration value="online"/>
 *     &lt;enumeration value="normal"/>
 *     &lt;enumeration value="common"/>
 *     &lt;enumeration value="table-based"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "jobObjectType")
@XmlEnum
public enum JobObjectType {

    @XmlEnumValue("taskBlock")
    TASK_BLOCK("taskBlock"), @XmlEnumValue("taskObject")
    TASK_OBJECT("taskObject"), @XmlEnumValue("etl")
    ETL("etl"), @XmlEnumValue("online")
    ONLINE("online"), @XmlEnumValue("normal")
    NORMAL("normal"), @XmlEnumValue("common")
    COMMON("common"), @XmlEnumValue("table-based")
    TABLE_BASED("table-based");
    private final String value;

    JobObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by literal, so "table-based" works and "TABLE_BASED" throws
     * IllegalArgumentException. Null also throws.
     */
    public static JobObjectType fromValue(String v) {
        for (JobObjectType c : JobObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
