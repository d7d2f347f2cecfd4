/*
 * An XML enum with no @XmlEnumValue, so element text must equal a constant name exactly, such as
 * EVENT_ONLY; other text does not map to a constant.
 */
package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * event.xml에 적는 이벤트 모니터링 레벨. 엔진의 MonitoringLevel.EventMonitoringLevel과 같은 이름을 쓴다.
 */
@XmlType(name = "event-monitoring-level")
@XmlEnum
public enum EventMonitoringLevel {
    OFF, EVENT_ONLY, CONTEXT;
}
