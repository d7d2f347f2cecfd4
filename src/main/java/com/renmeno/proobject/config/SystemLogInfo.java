package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for system-log-info complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="system-log-info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="module-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="log-level" type="{http://www.w3.org/2001/XMLSchema}string" default="INFO"/>
 *         &lt;element name="file-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="use-console-out" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "system-log-info", propOrder = {})
public class SystemLogInfo {

    // Empty propOrder maps to xs:all: the four elements may come in any order, each at most once.
    @XmlElement(name = "module-name", required = true)
    protected String moduleName;
    
    // defaultValue applies only when log-level is present but empty; an absent element leaves this
    // null despite required. The level is free text and is not checked against known levels.
    @XmlElement(name = "log-level", required = true, defaultValue = "INFO")
    protected String logLevel;
    
    // Stored as given; no directory is joined to the file name here.
    @XmlElement(name = "file-name", required = true)
    protected String fileName;
    
    // Primitive boolean: an absent use-console-out reads as false and is always written when
    // marshalling.
    @XmlElement(name = "use-console-out", defaultValue = "false")
    protected boolean useConsoleOut;

    /**
     * Gets the value of the moduleName property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Sets the value of the moduleName property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

    /**
     * Gets the value of the logLevel property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getLogLevel() {
        // Can return null when log-level was absent, so callers needing INFO must supply it
        // themselves.
        return logLevel;
    }

    /**
     * Sets the value of the logLevel property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setLogLevel(String value) {
        this.logLevel = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the useConsoleOut property.
     * 
     */
    public boolean isUseConsoleOut() {
        return useConsoleOut;
    }

    /**
     * Sets the value of the useConsoleOut property.
     * 
     */
    public void setUseConsoleOut(boolean value) {
        this.useConsoleOut = value;
    }

}
