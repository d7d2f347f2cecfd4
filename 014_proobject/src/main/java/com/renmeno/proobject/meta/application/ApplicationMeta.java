package com.renmeno.proobject.meta.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}application-name"/>
 *         &lt;element ref="{}classloader-unit"/>
 *         &lt;element ref="{}global-buffer-size"/>
 *         &lt;element ref="{}timeout" minOccurs="0"/>
 *         &lt;element ref="{}default-log-level" minOccurs="0"/>
 *         &lt;element ref="{}log-info" maxOccurs="unbounded"/>
 *         &lt;element ref="{}service-group" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applicationName",
    "classloaderUnit",
    "globalBufferSize",
    "timeout",
    "defaultLogLevel",
    "logInfo",
    "serviceGroup"
})
@XmlRootElement(name = "application-meta")
public class ApplicationMeta {

    // FIELD access binds these fields directly, and propOrder fixes the marshalled element order.
    // A renamed field must also be renamed in propOrder, or building the JAXB context fails.
    @XmlElement(name = "application-name", required = true)
    protected String applicationName;
    @XmlElement(name = "classloader-unit", required = true)
    protected ClassLoaderUnit classloaderUnit;
    // Kept as the raw element text; nothing here parses or checks it as a number.
    @XmlElement(name = "global-buffer-size", required = true)
    protected String globalBufferSize;
    // A primitive int with no initializer, so an object built in code starts at 0, not 60000. An
    // absent element also cannot be told apart from an explicit 0. The defaultValue is only the
    // schema default.
    @XmlElement(defaultValue = "60000")
    protected int timeout;
    // Null until set or read from XML; "INFO" is only the schema default.
    @XmlElement(name = "default-log-level", defaultValue = "INFO")
    protected String defaultLogLevel;
    // Both lists are required by the schema, but nothing here enforces at least one entry. An
    // empty list marshals no elements.
    @XmlElement(name = "log-info", required = true)
    protected List<LogInfo> logInfo;
    @XmlElement(name = "service-group", required = true)
    protected List<ServiceGroupMeta> serviceGroup;

    /**
     * applicationName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * applicationName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    /**
     * classloaderUnit 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ClassLoaderUnit }
     *     
     */
    public ClassLoaderUnit getClassloaderUnit() {
        return classloaderUnit;
    }

    /**
     * classloaderUnit 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassLoaderUnit }
     *     
     */
    public void setClassloaderUnit(ClassLoaderUnit value) {
        this.classloaderUnit = value;
    }

    /**
     * globalBufferSize 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGlobalBufferSize() {
        return globalBufferSize;
    }

    /**
     * globalBufferSize 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGlobalBufferSize(String value) {
        this.globalBufferSize = value;
    }

    /**
     * timeout 속성의 값을 가져옵니다.
     * 
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * timeout 속성의 값을 설정합니다.
     * 
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

    /**
     * defaultLogLevel 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultLogLevel() {
        return defaultLogLevel;
    }

    /**
     * defaultLogLevel 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultLogLevel(String value) {
        this.defaultLogLevel = value;
    }

    /**
     * Gets the value of the logInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogInfo }
     * 
     * 
     */
    public List<LogInfo> getLogInfo() {
        // Created on first access, so this never returns null and always returns the live list.
        // There is no setter, so entries are added through it. The service-group getter below
        // works the same way.
        if (logInfo == null) {
            logInfo = new ArrayList<LogInfo>();
        }
        return this.logInfo;
    }

    /**
     * Gets the value of the serviceGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceGroupMeta }
     * 
     * 
     */
    public List<ServiceGroupMeta> getServiceGroup() {
        if (serviceGroup == null) {
            serviceGroup = new ArrayList<ServiceGroupMeta>();
        }
        return this.serviceGroup;
    }

}
