/*
 * Describes the deferred-service settings: an on/off flag, the message type, schema and table
 * names for request and history records, an optional queue name and a delivery kind from
 * DeferredTypes. It is a plain JAXB binding with getters and setters and no logic of its own.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every mapped field must appear in propOrder or JAXB context creation fails; the list also fixes
 * the output element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deferred-service-config", propOrder = {
    "enable",
    "messageType",
    "requestSchema",
    "requestTable",
    "requestTableSequence",
    "historySchema",
    "historyTable",
    "deferredQueueName",
    "deferredType"
})
public class DeferredServiceConfig {

    // Binds to an element named enable; because it is primitive, it reads false when the element
    // is missing.
    protected boolean enable;
    @XmlElement(name = "message-type", required = true)
    protected String messageType;
    // The defaultValue attributes on these elements are annotation metadata; the Java fields have
    // no initializers, so a missing element leaves them null.
    @XmlElement(name = "request-schema", required = true, defaultValue = "PO7")
    protected String requestSchema;
    @XmlElement(name = "request-table", required = true, defaultValue = "PO7_DEFERRED_SERVICE_REQUEST")
    protected String requestTable;
    @XmlElement(name = "request-table-sequence", required = true, defaultValue = "")
    protected String requestTableSequence;
    @XmlElement(name = "history-schema", required = true, defaultValue = "PO7")
    protected String historySchema;
    @XmlElement(name = "history-table", required = true, defaultValue = "PO7_DEFERRED_SERVICE_HISTORY")
    protected String historyTable;
    @XmlElement(name = "deferred-queue-name")
    protected String deferredQueueName;
    // Bound as string text that must match a DeferredTypes constant name; null when the element is
    // absent.
    @XmlElement(name = "deferred-type")
    @XmlSchemaType(name = "string")
    protected DeferredTypes deferredType;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean value) {
        this.enable = value;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String value) {
        this.messageType = value;
    }

    public String getRequestSchema() {
        return requestSchema;
    }

    public void setRequestSchema(String value) {
        this.requestSchema = value;
    }

    public String getRequestTable() {
        return requestTable;
    }

    public void setRequestTable(String value) {
        this.requestTable = value;
    }

    public String getRequestTableSequence() {
        return requestTableSequence;
    }

    public void setRequestTableSequence(String value) {
        this.requestTableSequence = value;
    }

    public String getHistorySchema() {
        return historySchema;
    }

    public void setHistorySchema(String value) {
        this.historySchema = value;
    }

    public String getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(String value) {
        this.historyTable = value;
    }

    public String getDeferredQueueName() {
        return deferredQueueName;
    }

    public void setDeferredQueueName(String value) {
        this.deferredQueueName = value;
    }

    public DeferredTypes getDeferredType() {
        return deferredType;
    }

    public void setDeferredType(DeferredTypes value) {
        this.deferredType = value;
    }

}
