package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Image log settings; all three are plain strings and stay null when their element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "image-log-config", propOrder = {
    "syncType",
    "jdbcSyncType",
    "handler"
})
public class ImageLogConfig {

    // Hyphenated element names map to the camelCase fields.
    @XmlElement(name = "sync-type")
    protected String syncType;
    @XmlElement(name = "jdbc-sync-type")
    protected String jdbcSyncType;
    // Without @XmlElement this element takes the field name, handler.
    protected String handler;

    /**
     * 속성: sync-type <br>
     * image log의 sync 방식 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getSyncType() {
        return syncType;
    }

    /**
     * Sets the value of the syncType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setSyncType(String value) {
        this.syncType = value;
    }

    /**
     * 속성: jdbc-sync-type <br>
     * JDBC image log의 sync 방식 설정
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getJdbcSyncType() {
        return jdbcSyncType;
    }

    /**
     * Sets the value of the jdbcSyncType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setJdbcSyncType(String value) {
        this.jdbcSyncType = value;
    }

    /**
     * 속성: handler <br>
     * Image log handler class
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Sets the value of the handler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setHandler(String value) {
        this.handler = value;
    }

}
