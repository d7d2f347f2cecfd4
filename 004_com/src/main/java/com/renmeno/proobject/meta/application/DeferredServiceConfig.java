package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deferred service settings, bound from the deferred-service element of ApplicationMeta.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deferred-service-config", propOrder = {
    "enable",
    "messageType",
    "requestTable",
    "requestTableSequence",
    "historyTable"
})
public class DeferredServiceConfig {

    // Primitive, so it reads false when the enable element is absent.
    protected boolean enable;
    // required marks the element in the schema; the field itself can still be null.
    @XmlElement(name = "message-type", required = true)
    protected String messageType;
    // The defaultValue attributes on these three fields are not assigned to them. A newly
    // constructed object holds null for every table and sequence name until it is set or
    // unmarshalled.
    @XmlElement(name = "request-table", required = true, defaultValue = "PO7_DEFERRED_SERVICE_REQUEST")
    protected String requestTable;
    @XmlElement(name = "request-table-sequence", required = true, defaultValue = "SEQ_PO7_DEFERRED_SERVICE_REQUEST")
    protected String requestTableSequence;
    @XmlElement(name = "history-table", required = true, defaultValue = "PO7_DEFERRED_SERVICE_HISTORY")
    protected String historyTable;

    /**
     * 속성: enable <br>
     * DeferredService의 사용 여부
     * 
     * @return
     *     possible object is
     *     {@link boolean}
     *     
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean}
     *     
     */
    public void setEnable(boolean value) {
        this.enable = value;
    }

    /**
     * 속성: messageType <br>
     * 요청 메시지를 분석할 MessageType
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * Sets the value of the messageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setMessageType(String value) {
        this.messageType = value;
    }

    /**
     * 속성: requestTable <br>
     * Deferred Service Request Table Name
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getRequestTable() {
        return requestTable;
    }

    /**
     * Sets the value of the requestTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setRequestTable(String value) {
        this.requestTable = value;
    }

    /**
     * Sequence name for RequestTable (refer to requestTable)
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getRequestTableSequence() {
        return requestTableSequence;
    }

    /**
     * Sets the value of the requestTableSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setRequestTableSequence(String value) {
        this.requestTableSequence = value;
    }

    /**
     * 속성: Deferred Service History Table Name
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getHistoryTable() {
        return historyTable;
    }

    /**
     * Sets the value of the historyTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setHistoryTable(String value) {
        this.historyTable = value;
    }

}
