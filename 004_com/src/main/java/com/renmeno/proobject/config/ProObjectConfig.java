/*
 * Maps the root ProObjectConfig XML element onto fields that JAXB fills directly. It holds
 * server-wide settings plus nested EngineConfig, BatchConfig and ScheduleConfig objects. Every
 * getter and setter only reads or writes its field, with no checks or derived values. Elements
 * missing from the XML leave their field null, so callers must handle null for every setting,
 * including the wrapper-typed ports and flags.
 */
package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access lets JAXB bypass the accessors. The propOrder list fixes the element order used
 * when marshalling and must name every mapped field, so a new field has to be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "singleApplication", "applicationPath", "locale", 
		"serverName", "engineConfig",
		"adaptivePort", "proobjectPort", "tcpPort", "filePort", 
		"systemEventManager", "systemHttpHandler", "batchConfig", "scheduleConfig", "monitoringMethod" })
@XmlRootElement(name = "ProObjectConfig")
public class ProObjectConfig {

	@XmlElement(name = "single-application")
	protected Boolean singleApplication;
	@XmlElement(name = "application-path")
	protected String applicationPath;
	// The en default is applied only when the element is present but empty; an absent locale
	// element leaves this null.
	@XmlElement(defaultValue = "en")
	protected String locale;
	
	// The required flag affects only the generated schema and validation, so plain unmarshalling
	// still leaves serverName null when the element is missing.
	@XmlElement(name = "server-name", required = true)
	protected String serverName;
	@XmlElement(name = "engine-config", required = true)
	protected EngineConfig engineConfig;
	// The wrapper type keeps absent apart from false, so isAdaptivePort can return null.
	@XmlElement(name = "adaptive-port", defaultValue = "true")
	protected Boolean adaptivePort;
	// The defaults 6776, 2346 and 4444 on the three port elements follow the same empty-element
	// rule as locale. Nothing here checks that the ports are distinct or in range.
	@XmlElement(name = "proobject-port", defaultValue = "6776")
	protected Integer proobjectPort;
	@XmlElement(name = "tcp-port", defaultValue = "2346")
	protected Integer tcpPort;
	@XmlElement(name = "file-port", defaultValue = "4444")
	protected Integer filePort;
	
	@XmlElement(name = "system-event-manager")
	protected String systemEventManager;
	@XmlElement(name = "system-http-handler")
	protected String systemHttpHandler;
	
	@XmlElement(name = "batch-config")
	protected BatchConfig batchConfig;
	
	@XmlElement(name = "schedule-config")
	protected ScheduleConfig scheduleConfig;
	
	// The OFF default follows the same rule: it fills an empty element only, and an absent one
	// leaves this null.
	@XmlElement(name = "monitoring-method", defaultValue = "OFF")
    protected MonitoringMethod monitoringMethod;
	
	// Returns the raw Boolean, so a caller unboxing it into a boolean gets a NullPointerException
	// when the element was absent.
	public Boolean isSingleApplication() {
		return singleApplication;
	}

	public void setSingleApplication(Boolean value) {
		this.singleApplication = value;
	}

	public String getApplicationPath() {
		return applicationPath;
	}

	public void setApplicationPath(String value) {
		this.applicationPath = value;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String value) {
		this.locale = value;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String value) {
		this.serverName = value;
	}

	public EngineConfig getEngineConfig() {
		return engineConfig;
	}

	public void setEngineConfig(EngineConfig value) {
		this.engineConfig = value;
	}

	public Boolean isAdaptivePort() {
		return adaptivePort;
	}

	public void setAdaptivePort(Boolean value) {
		this.adaptivePort = value;
	}

	public Integer getProobjectPort() {
		return proobjectPort;
	}

	public void setProobjectPort(Integer value) {
		this.proobjectPort = value;
	}

	public Integer getTcpPort() {
		return tcpPort;
	}

	public void setTcpPort(Integer value) {
		this.tcpPort = value;
	}

	public Integer getFilePort() {
		return filePort;
	}

	public void setFilePort(Integer value) {
		this.filePort = value;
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

	public BatchConfig getBatchConfig() {
		return batchConfig;
	}

	public void setBatchConfig(BatchConfig value) {
		this.batchConfig = value;
	}

	public ScheduleConfig getScheduleConfig() {
		return scheduleConfig;
	}

	public void setScheduleConfig(ScheduleConfig value) {
		this.scheduleConfig = value;
	}

	public MonitoringMethod getMonitoringMethod() {
		return monitoringMethod;
	}

	public void setMonitoringMethod(MonitoringMethod value) {
		this.monitoringMethod = value;
	}
}
