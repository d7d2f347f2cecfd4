package com.renmeno.proobject.model.scheduler;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>scheduleType에 대한 Java class입니다.
 * 
 * <p>다음의 schema fragment는 이 클래스에 포함된 기대되는 콘텐트를 지정합니다.
 * <pre>
 * &lt;simpleType name="scheduleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="periodic"/>
 *     &lt;enumeration value="cronic"/>
 *     &lt;enumeration value="instant"/>
 *     &lt;enumeration value="cronExpression"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "scheduleType")
@XmlEnum
public enum ScheduleType {

    @XmlEnumValue("periodic")
    PERIODIC("periodic"),
    @XmlEnumValue("cronic")
    CRONIC("cronic"),
    @XmlEnumValue("instant")
    INSTANT("instant"),
    @XmlEnumValue("cronExpression")
    CRON_EXPRESSION("cronExpression");
    private final String value;

    ScheduleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the XML string, for example "cronExpression" for CRON_EXPRESSION. The comparison
     * is case-sensitive, and null or an unlisted value raises IllegalArgumentException.
     */
    public static ScheduleType fromValue(String v) {
        for (ScheduleType c: ScheduleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
