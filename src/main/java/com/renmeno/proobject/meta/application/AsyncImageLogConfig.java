package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AsyncImageLogConfig complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AsyncImageLogConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jdbc-sync-type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "async-image-log-config", propOrder = { "jdbcSyncType", "handler" })
public class AsyncImageLogConfig {

    // Element name is mapped explicitly because XML uses a hyphen; the Java field cannot.
    @XmlElement(name = "jdbc-sync-type")
    protected String jdbcSyncType;
    // Unannotated, so the element name defaults to the field name "handler". Both elements are
    // optional and stay null when absent.
    protected String handler;

    /**
     * Gets the value of the jdbcSyncType property.
     * 
     * @return possible object is {@link String }
     */
    public String getJdbcSyncType() {
        return jdbcSyncType;
    }

    /**
     * Sets the value of the jdbcSyncType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setJdbcSyncType(String value) {
        jdbcSyncType = value;
    }

    /**
     * Gets the value of the handler property.
     * 
     * @return possible object is {@link String }
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Sets the value of the handler property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHandler(String value) {
        handler = value;
    }

}
