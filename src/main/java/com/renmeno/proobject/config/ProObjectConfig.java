package com.renmeno.proobject.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 anonymous complex type에 대한 다음 스키마 단편(fragment)을 선언합니다.
 * 
 * <pre>
 * &lt;complexType name="ProObjectConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="single-application" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="application-path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string" default="en"/>
 *         &lt;element name="server-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="engine-config" type="{}engine-config"/>
 *         &lt;element name="adaptive-port" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="proobject-port" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" default="6776"/>
 *         &lt;element name="tcp-port" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" default="2346"/>
 *         &lt;element name="file-port" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" default="4444"/>
 *         &lt;element name="master-ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="master-port" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
 *         &lt;element name="system-event-manager" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="system-http-handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="http-multipart-handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="proobject-channel-config" type="{}proobject-channel-config" minOccurs="0"/>
 *         &lt;element name="batch-config" type="{}batch-config" minOccurs="0"/>
 *         &lt;element name="schedule-config" type="{}schedule-config" minOccurs="0"/>
 *         &lt;element name="optimizing-po-protocol" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="monitoring-method" type="{}monitoring-method" default="OFF"/>
 *         &lt;element name="proobject-engine-monitoring" type="{}proobject-engine-monitoring" minOccurs="0"/>
 *         &lt;element name="system-log-info" type="{}system-log-info" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="system-api-version" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProObjectConfig", propOrder = {
    "singleApplication",
    "applicationPath",
    "locale",
    "serverName",
    "engineConfig",
    "adaptivePort",
    "proobjectPort",
    "tcpPort",
    "filePort",
    "masterIp",
    "masterPort",
    "systemEventManager",
    "systemHttpHandler",
    "httpMultipartHandler",
    "proobjectChannelConfig",
    "batchConfig",
    "scheduleConfig",
    "optimizingPoProtocol",
    "monitoringMethod",
    "proobjectEngineMonitoring",
    "systemLogInfo",
    "systemApiVersion"
})
public class ProObjectConfig {

    // Fields are bound directly (FIELD access), bypassing the setters. Each field must appear in
    // propOrder, which also fixes the marshalled element order. Boxed fields stay null when their
    // element is missing.
    @XmlElement(name = "single-application")
    protected Boolean singleApplication;
    @XmlElement(name = "application-path")
    protected String applicationPath;
    // With no name given, the element name is the field name, locale. The "en" default is applied
    // only to an element that is present but empty. A missing element leaves null, so callers must
    // supply their own fallback.
    @XmlElement(defaultValue = "en")
    protected String locale;
    // required only marks the element in generated schemas. Without schema validation, a missing
    // server-name still unmarshals to null.
    @XmlElement(name = "server-name", required = true)
    protected String serverName;
    // Likewise, a missing engine-config gives null, not an empty EngineConfig.
    @XmlElement(name = "engine-config", required = true)
    protected EngineConfig engineConfig;
    // The true default applies only to an empty element. When the element is absent this is null,
    // and unboxing isAdaptivePort() then throws NullPointerException.
    @XmlElement(name = "adaptive-port", defaultValue = "true")
    protected Boolean adaptivePort;
    // The schema type unsignedShort is held as Integer, so valid values are 0 to 65535. The
    // setters do not check the range, so 70000 can be set and marshalled although it lies outside
    // that type. The 6776 default follows the same empty-element rule as locale.
    @XmlElement(name = "proobject-port", defaultValue = "6776")
    protected Integer proobjectPort;
    // Same range and default rules as proobjectPort, with 2346.
    @XmlElement(name = "tcp-port", defaultValue = "2346")
    protected Integer tcpPort;
    // Same range and default rules as proobjectPort, with 4444.
    @XmlElement(name = "file-port", defaultValue = "4444")
    protected Integer filePort;
    @XmlElement(name = "master-ip")
    protected String masterIp;
    // Optional with no default, so null whenever master-port is absent. It has the same 0 to 65535
    // range as the other ports, also unchecked.
    @XmlElement(name = "master-port")
    protected Integer masterPort;
    @XmlElement(name = "system-event-manager")
    protected String systemEventManager;
    @XmlElement(name = "system-http-handler")
    protected String systemHttpHandler;
    @XmlElement(name = "http-multipart-handler")
    protected String httpMultipartHandler;
    // Optional nested sections: each is null when its element is absent. Callers must check before
    // reading nested values.
    @XmlElement(name = "proobject-channel-config")
    protected ProobjectChannelConfig proobjectChannelConfig;
    @XmlElement(name = "batch-config")
    protected BatchConfig batchConfig;
    @XmlElement(name = "schedule-config")
    protected ScheduleConfig scheduleConfig;
    // Primitive, so an absent element and an explicit false both read as false. The declared
    // default equals the primitive's zero value, and whether the element was given cannot be told
    // afterwards.
    @XmlElement(name = "optimizing-po-protocol", defaultValue = "false")
    protected boolean optimizingPoProtocol;
    @XmlElement(name = "monitoring-method", defaultValue = "OFF")
    protected MonitoringMethod monitoringMethod;
    @XmlElement(name = "proobject-engine-monitoring")
    protected ProobjectEngineMonitoring proobjectEngineMonitoring;
    @XmlElement(name = "system-log-info")
    protected List<SystemLogInfo> systemLogInfo;
    @XmlElement(name = "system-api-version")
    protected Long systemApiVersion;

    /**
     * singleApplication 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSingleApplication() {
        return singleApplication;
    }

    /**
     * singleApplication 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSingleApplication(Boolean value) {
        this.singleApplication = value;
    }

    /**
     * applicationPath 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationPath() {
        return applicationPath;
    }

    /**
     * applicationPath 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationPath(String value) {
        this.applicationPath = value;
    }

    /**
     * locale 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * locale 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * serverName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * serverName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerName(String value) {
        this.serverName = value;
    }

    /**
     * engineConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link EngineConfig }
     *     
     */
    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    /**
     * engineConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link EngineConfig }
     *     
     */
    public void setEngineConfig(EngineConfig value) {
        this.engineConfig = value;
    }

    /**
     * adaptivePort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAdaptivePort() {
        return adaptivePort;
    }

    /**
     * adaptivePort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAdaptivePort(Boolean value) {
        this.adaptivePort = value;
    }

    /**
     * proobjectPort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProobjectPort() {
        return proobjectPort;
    }

    /**
     * proobjectPort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setProobjectPort(Integer value) {
        this.proobjectPort = value;
    }

    /**
     * tcpPort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTcpPort() {
        return tcpPort;
    }

    /**
     * tcpPort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTcpPort(Integer value) {
        this.tcpPort = value;
    }

    /**
     * filePort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFilePort() {
        return filePort;
    }

    /**
     * filePort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFilePort(Integer value) {
        this.filePort = value;
    }

    /**
     * masterIp 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMasterIp() {
        return masterIp;
    }

    /**
     * masterIp 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMasterIp(String value) {
        this.masterIp = value;
    }

    /**
     * masterPort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMasterPort() {
        return masterPort;
    }

    /**
     * masterPort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMasterPort(Integer value) {
        this.masterPort = value;
    }

    /**
     * httpMultipartHandler 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHttpMultipartHandler() {
        return httpMultipartHandler;
    }

    /**
     * httpMultipartHandler 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHttpMultipartHandler(String value) {
        this.httpMultipartHandler = value;
    }

    /**
     * proobjectChannelConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ProobjectChannelConfig }
     *     
     */
    public ProobjectChannelConfig getProobjectChannelConfig() {
        return proobjectChannelConfig;
    }

    /**
     * proobjectChannelConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ProobjectChannelConfig }
     *     
     */
    public void setProobjectChannelConfig(ProobjectChannelConfig value) {
        this.proobjectChannelConfig = value;
    }

    /**
     * batchConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link BatchConfig }
     *     
     */
    public BatchConfig getBatchConfig() {
        return batchConfig;
    }

    /**
     * batchConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link BatchConfig }
     *     
     */
    public void setBatchConfig(BatchConfig value) {
        this.batchConfig = value;
    }

    /**
     * scheduleConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ScheduleConfig }
     *     
     */
    public ScheduleConfig getScheduleConfig() {
        return scheduleConfig;
    }

    /**
     * scheduleConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ScheduleConfig }
     *     
     */
    public void setScheduleConfig(ScheduleConfig value) {
        this.scheduleConfig = value;
    }

    /**
     * optimizingPoProtocol 속성의 값을 가져옵니다.
     * 
     */
    public boolean isOptimizingPoProtocol() {
        return optimizingPoProtocol;
    }

    /**
     * optimizingPoProtocol 속성의 값을 설정합니다.
     * 
     */
    public void setOptimizingPoProtocol(boolean value) {
        this.optimizingPoProtocol = value;
    }

    public String getSystemEventManager() {
        return systemEventManager;
    }

    public void setSystemEventManager(String value) {
        this.systemEventManager = value;
    }

    public String getSystemHttpHandler() {
        return systemHttpHandler;
    }

    public void setSystemHttpHandler(String value) {
        this.systemHttpHandler = value;
    }

    public MonitoringMethod getMonitoringMethod() {
        return monitoringMethod;
    }

    public void setMonitoringMethod(MonitoringMethod value) {
        this.monitoringMethod = value;
    }

    public ProobjectEngineMonitoring getProobjectEngineMonitoring() {
        return proobjectEngineMonitoring;
    }

    public void setProobjectEngineMonitoring(ProobjectEngineMonitoring value) {
        this.proobjectEngineMonitoring = value;
    }

    /**
     * The live list, created empty on first use, so callers may add to it.
     */
    public List<SystemLogInfo> getSystemLogInfo() {
        if (systemLogInfo == null) {
            systemLogInfo = new ArrayList<SystemLogInfo>();
        }
        return this.systemLogInfo;
    }

    public Long getSystemApiVersion() {
        return systemApiVersion;
    }

    public void setSystemApiVersion(Long value) {
        this.systemApiVersion = value;
    }

}
