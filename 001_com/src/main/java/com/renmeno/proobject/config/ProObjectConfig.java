package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ProObjectConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProObjectConfig">
 * &lt;complexContent>
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="single-application" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;element name="application-path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="locale" type="{http://www.w3.org/2001/XMLSchema}string" default="en"/>
 *       &lt;element name="server-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="engine-config" type="{}EngineConfig"/>
 *       &lt;element name="adaptive-port" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;element name="proobject-port" type="{http://www.w3.org/2001/XMLSchema}integer" default="6776"/>
 *       &lt;element name="tcp-port" type="{http://www.w3.org/2001/XMLSchema}integer" default="2346"/>
 *       &lt;element name="file-port" type="{http://www.w3.org/2001/XMLSchema}integer" default="4444"/>
 *       &lt;element name="master-ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="master-port" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;element name="system-event-manager" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="system-http-handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="http-multipart-handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="batch-config" type="{}BatchConfig" minOccurs="0"/>
 *       &lt;element name="schedule-config" type="{}ScheduleConfig" minOccurs="0"/>
 *       &lt;element name="monitoring-method" type="{}MonitoringMethod" default="OFF"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType></pre> 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProObjectConfig", propOrder = { "singleApplication", "applicationPath", "locale", "serverName", "engineConfig", "adaptivePort", "proobjectPort", "tcpPort",
      "filePort", "masterIp", "masterPort", "systemEventManager", "systemHttpHandler", "httpMultipartHandler", "batchConfig", "scheduleConfig", "monitoringMethod" })
public class ProObjectConfig {

	// With field access, JAXB reads and writes these fields directly and never calls the setters.
	// Logic added to a setter will not run on unmarshal. Every field name must also appear in
	// propOrder on the class, in the order given there, or the binding fails. XML element defaults
	// apply only when the element is present but empty. When the element is missing, the field
	// stays null.
	@XmlElement(name = "single-application")
	protected Boolean singleApplication;
	@XmlElement(name = "application-path")
	protected String applicationPath;
	// With no name given, the element name comes from the field name "locale". Renaming the field
	// renames the XML element.
	@XmlElement(defaultValue = "en")
	protected String locale;
	// required affects schema generation and marshalling only. A document lacking server-name
	// still unmarshals, with null here, unless a schema is set on the unmarshaller.
	@XmlElement(name = "server-name", required = true)
	protected String serverName;
	// Like server-name, this is not enforced on unmarshal, so engineConfig can be null.
	@XmlElement(name = "engine-config", required = true)
	protected EngineConfig engineConfig;
	@XmlElement(name = "adaptive-port", defaultValue = "true")
	protected Boolean adaptivePort;
	// These three ports are null when their elements are absent. The schema defaults 6776, 2346
	// and 4444 are never filled in for a missing element.
	@XmlElement(name = "proobject-port", defaultValue = "6776")
	protected Integer proobjectPort;
	@XmlElement(name = "tcp-port", defaultValue = "2346")
	protected Integer tcpPort;
	@XmlElement(name = "file-port", defaultValue = "4444")
	protected Integer filePort;
	// masterIp and masterPort are independent optional elements, and nothing here requires both or
	// neither.
	@XmlElement(name = "master-ip")
	protected String masterIp;
	@XmlElement(name = "master-port")
	protected Integer masterPort;
	@XmlElement(name = "system-event-manager")
	protected String systemEventManager;
	@XmlElement(name = "system-http-handler")
	protected String systemHttpHandler;
	@XmlElement(name = "http-multipart-handler")
	protected String httpMultipartHandler;
	@XmlElement(name = "batch-config")
	protected BatchConfig batchConfig;
	@XmlElement(name = "schedule-config")
	protected ScheduleConfig scheduleConfig;
	// "OFF" must match an XML value of MonitoringMethod for the default to bind. As with the other
	// defaults, an absent element leaves null.
	@XmlElement(name = "monitoring-method", defaultValue = "OFF")
	protected MonitoringMethod monitoringMethod;

	/**
	 * Gets the value of the singleApplication property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isSingleApplication() {
		// Returns null when single-application is absent. Unboxing in a condition would then throw
		// NullPointerException.
		return singleApplication;
	}

	/**
	 * Sets the value of the singleApplication property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *            
	 */
	public void setSingleApplication(Boolean value) {
		this.singleApplication = value;
	}

	/**
	 * Gets the value of the applicationPath property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getApplicationPath() {
		return applicationPath;
	}

	/**
	 * Sets the value of the applicationPath property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setApplicationPath(String value) {
			this.applicationPath = value;
	}

	/**
	 * Gets the value of the locale property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setLocale(String value) {
			this.locale = value;
	}

	/**
	 * Gets the value of the serverName property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * Sets the value of the serverName property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setServerName(String value) {
			this.serverName = value;
	}

	/**
	 * Gets the value of the engineConfig property.
	 * 
	 * @return possible object is
	 *         {@link EngineConfig }
	 *         
	 */
	public EngineConfig getEngineConfig() {
		return engineConfig;
	}

	/**
	 * Sets the value of the engineConfig property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link EngineConfig }
	 *            
	 */
	public void setEngineConfig(EngineConfig value) {
			this.engineConfig = value;
	}

	/**
	 * Gets the value of the adaptivePort property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isAdaptivePort() {
		// Null when adaptive-port is absent, not true.
		return adaptivePort;
	}

	/**
	 * Sets the value of the adaptivePort property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *            
	 */
	public void setAdaptivePort(Boolean value) {
			this.adaptivePort = value;
	}

	/**
	 * Gets the value of the proobjectPort property.
	 * 
	 * @return possible object is
	 *         {@link Integer }
	 *         
	 */
	public Integer getProobjectPort() {
		// Null when proobject-port is absent. Unboxing to int throws NullPointerException.
		return proobjectPort;
	}

	/**
	 * Sets the value of the proobjectPort property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Integer }
	 *            
	 */
	public void setProobjectPort(Integer value) {
			this.proobjectPort = value;
	}

	/**
	 * Gets the value of the tcpPort property.
	 * 
	 * @return possible object is
	 *         {@link Integer }
	 *         
	 */
	public Integer getTcpPort() {
		return tcpPort;
	}

	/**
	 * Sets the value of the tcpPort property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Integer }
	 *            
	 */
	public void setTcpPort(Integer value) {
			this.tcpPort = value;
	}

	/**
	 * Gets the value of the filePort property.
	 * 
	 * @return possible object is
	 *         {@link Integer }
	 *         
	 */
	public Integer getFilePort() {
		return filePort;
	}

	/**
	 * Sets the value of the filePort property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Integer }
	 *            
	 */
	public void setFilePort(Integer value) {
			this.filePort = value;
	}

	/**
	 * Gets the value of the masterIp property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getMasterIp() {
		return masterIp;
	}

	/**
	 * Sets the value of the masterIp property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setMasterIp(String value) {
			this.masterIp = value;
	}

	/**
	 * Gets the value of the masterPort property.
	 * 
	 * @return possible object is
	 *         {@link Integer }
	 *         
	 */
	public Integer getMasterPort() {
		return masterPort;
	}

	/**
	 * Sets the value of the masterPort property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Integer }
	 *            
	 */
	public void setMasterPort(Integer value) {
			this.masterPort = value;
	}

	/**
	 * Gets the value of the systemEventManager property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getSystemEventManager() {
		return systemEventManager;
	}

	/**
	 * Sets the value of the systemEventManager property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setSystemEventManager(String value) {
			this.systemEventManager = value;
	}

	/**
	 * Gets the value of the systemHttpHandler property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getSystemHttpHandler() {
		return systemHttpHandler;
	}

	/**
	 * Sets the value of the systemHttpHandler property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setSystemHttpHandler(String value) {
			this.systemHttpHandler = value;
	}

	/**
	 * Gets the value of the httpMultipartHandler property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getHttpMultipartHandler() {
		return httpMultipartHandler;
	}

	/**
	 * Sets the value of the httpMultipartHandler property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setHttpMultipartHandler(String value) {
			this.httpMultipartHandler = value;
	}

	/**
	 * Gets the value of the batchConfig property.
	 * 
	 * @return possible object is
	 *         {@link BatchConfig }
	 *         
	 */
	public BatchConfig getBatchConfig() {
		// Null when batch-config is absent.
		return batchConfig;
	}

	/**
	 * Sets the value of the batchConfig property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link BatchConfig }
	 *            
	 */
	public void setBatchConfig(BatchConfig value) {
			// Stores the given reference without copying or validation. Null makes the element be
			// left out when marshalled.
			this.batchConfig = value;
	}

	/**
	 * Gets the value of the scheduleConfig property.
	 * 
	 * @return possible object is
	 *         {@link ScheduleConfig }
	 *         
	 */
	public ScheduleConfig getScheduleConfig() {
		// Null when schedule-config is absent.
		return scheduleConfig;
	}

	/**
	 * Sets the value of the scheduleConfig property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ScheduleConfig }
	 *            
	 */
	public void setScheduleConfig(ScheduleConfig value) {
			this.scheduleConfig = value;
	}

	/**
	 * Gets the value of the monitoringMethod property.
	 * 
	 * @return possible object is
	 *         {@link MonitoringMethod }
	 *         
	 */
	public MonitoringMethod getMonitoringMethod() {
		return monitoringMethod;
	}

	/**
	 * Sets the value of the monitoringMethod property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link MonitoringMethod }
	 *            
	 */
	public void setMonitoringMethod(MonitoringMethod value) {
		// Null leaves monitoring-method out when marshalled.
		this.monitoringMethod = value;
	}

}
