package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 anonymous complex type에 대한 다음 스키마 단편(fragment)을 선언합니다.
 * 
 * <pre>
 * &lt;complexType name="schedule-custom-type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="main-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="trigger-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="target-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="history-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="calendar-table-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schedule-custom-type", propOrder = {
    "mainTableName",
    "triggerTableName",
    "targetTableName",
    "statusTableName",
    "historyTableName",
    "calendarTableName"
})
public class ScheduleCustomType {

    // The schema requires all six table names, but required only marks generated schemas. Without
    // schema validation, any missing element unmarshals to null, so every getter here can return
    // null. The setters accept any string, including null, without checking.
    @XmlElement(name = "main-table-name", required = true)
    protected String mainTableName;
    @XmlElement(name = "trigger-table-name", required = true)
    protected String triggerTableName;
    @XmlElement(name = "target-table-name", required = true)
    protected String targetTableName;
    @XmlElement(name = "status-table-name", required = true)
    protected String statusTableName;
    @XmlElement(name = "history-table-name", required = true)
    protected String historyTableName;
    // Fields are bound directly (FIELD access), so renaming any of them must be repeated in
    // propOrder. propOrder also fixes the order in which the six elements are marshalled, which
    // must follow the schema sequence for schema-valid output. Getters and setters only read and
    // write the fields.
    @XmlElement(name = "calendar-table-name", required = true)
    protected String calendarTableName;

    /**
     * mainTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainTableName() {
        return mainTableName;
    }

    /**
     * mainTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainTableName(String value) {
        this.mainTableName = value;
    }

    /**
     * triggerTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTriggerTableName() {
        return triggerTableName;
    }

    /**
     * triggerTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTriggerTableName(String value) {
        this.triggerTableName = value;
    }

    /**
     * targetTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetTableName() {
        return targetTableName;
    }

    /**
     * targetTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetTableName(String value) {
        this.targetTableName = value;
    }

    /**
     * statusTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusTableName() {
        return statusTableName;
    }

    /**
     * statusTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusTableName(String value) {
        this.statusTableName = value;
    }

    /**
     * historyTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistoryTableName() {
        return historyTableName;
    }

    /**
     * historyTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistoryTableName(String value) {
        this.historyTableName = value;
    }

    /**
     * calendarTableName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCalendarTableName() {
        return calendarTableName;
    }

    /**
     * calendarTableName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCalendarTableName(String value) {
        this.calendarTableName = value;
    }

}
