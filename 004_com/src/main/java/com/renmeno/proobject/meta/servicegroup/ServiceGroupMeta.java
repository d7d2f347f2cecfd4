package com.renmeno.proobject.meta.servicegroup;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly and bypasses the accessors below,
 * so logic added to them will not run during marshalling. propOrder must name every mapped field
 * declared here, or creating the JAXB context fails. Inherited fields are not listed because JAXB
 * writes them first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-group-meta", propOrder = {"groupName", "system", "securityCheck", "initializer",
            "postInitializer", "preProcessor", "postProcessor", "useAsyncImageLog", "useSyncImageLog",
            "workerPriority", "serviceObject", "businessObject", "dataObject", "dataTransferObject"})
public class ServiceGroupMeta extends ProObjectResource {

    // Required only marks the schema. Without validation, a document lacking group-name still
    // unmarshals, leaving groupName null.
    @XmlElement(name = "group-name", required = true)
    protected String groupName;
    // The schema default applies only through XML. An instance built with new holds null, not
    // false.
    @XmlElement(defaultValue = "false")
    protected Boolean system;
    // The same applies here: null rather than true until set or read from XML.
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean securityCheck;
    protected String initializer;
    @XmlElement(name = "post-initializer")
    protected String postInitializer;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    @XmlElement(name = "use-async-image-log")
    protected Boolean useAsyncImageLog;
    @XmlElement(name = "use-sync-image-log")
    protected Boolean useSyncImageLog;
    // The default of 5 comes only from the schema. Code must treat null as not set.
    @XmlElement(name = "worker-priority", defaultValue = "5")
    protected Integer workerPriority;

    // The lists have no setters. JAXB and callers add to them through the getters.
    @XmlElement(name = "service-object")
    protected List<ServiceMeta> serviceObject;
    @XmlElement(name = "business-object")
    protected List<BoMeta> businessObject;
    @XmlElement(name = "data-object")
    protected List<DoMeta> dataObject;
    @XmlElement(name = "data-transfer-object")
    protected List<DtoMeta> dataTransferObject;

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getGroupName() {
	return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setGroupName(String value) {
	this.groupName = value;
    }

    /**
     * Gets the value of the system property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isSystem() {
	// The Boolean is returned as stored. Unboxing it when unset throws NullPointerException.
	return this.system;
    }

    /**
     * Sets the value of the system property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     *
     */
    public void setSystem(Boolean value) {
	this.system = value;
    }

    // May return null, which is not the same as false.
    public Boolean isSecurityCheck() {
	return this.securityCheck;
    }

    public void setSecurityCheck(Boolean value) {
	this.securityCheck = value;
    }

    /**
     * Gets the value of the initializer property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getInitializer() {
	return initializer;
    }

    /**
     * Sets the value of the initializer property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setInitializer(String value) {
	this.initializer = value;
    }

    /**
     * Gets the value of the postInitializer property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPostInitializer() {
	return postInitializer;
    }

    /**
     * Sets the value of the postInitializer property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPostInitializer(String value) {
	this.postInitializer = value;
    }

    /**
     * Gets the value of the preProcessor property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPreProcessor() {
	return preProcessor;
    }

    /**
     * Sets the value of the preProcessor property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPreProcessor(String value) {
	this.preProcessor = value;
    }

    /**
     * Gets the value of the postProcessor property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPostProcessor() {
	return postProcessor;
    }

    /**
     * Sets the value of the postProcessor property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPostProcessor(String value) {
	this.postProcessor = value;
    }

    public Boolean isUseAsyncImageLog() {
	return useAsyncImageLog;
    }

    public void setUseAsyncImageLog(Boolean useAsyncImageLog) {
	this.useAsyncImageLog = useAsyncImageLog;
    }

    public Boolean isUseSyncImageLog() {
	return useSyncImageLog;
    }

    public void setUseSyncImageLog(Boolean useSyncImageLog) {
	this.useSyncImageLog = useSyncImageLog;
    }

    /**
     * Gets the value of the workerPriority property.
     *
     * @return possible object is
     *         {@link Integer}
     *
     */
    public Integer getWorkerPriority() {
	return workerPriority;
    }

    /**
     * Sets the value of the workerPriority property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setWorkerPriority(Integer value) {
	this.workerPriority = value;
    }

    /**
     * 서비스 오브젝트 정보
     * Gets the value of the serviceObject property.
     *
     * @return the live list of {@link ServiceMeta }
     *
     */
    public List<ServiceMeta> getServiceObject() {
	// Created lazily, so a missing element and an empty list look the same to callers. The stored
	// list is returned, and changes to it are kept.
	if (serviceObject == null) {
	    serviceObject = new ArrayList<ServiceMeta>();
	}
	return this.serviceObject;
    }

    /**
     * Gets the value of the businessObject property.
     *
     * @return the live list of {@link BoMeta }
     *
     */
    public List<BoMeta> getBusinessObject() {
	// Same lazy creation as getServiceObject; never returns null.
	if (businessObject == null) {
	    businessObject = new ArrayList<BoMeta>();
	}
	return this.businessObject;
    }

    /**
     * Gets the value of the dataObject property.
     *
     * @return the live list of {@link DoMeta }
     *
     */
    public List<DoMeta> getDataObject() {
	// Same lazy creation as getServiceObject; never returns null.
	if (dataObject == null) {
	    dataObject = new ArrayList<DoMeta>();
	}
	return this.dataObject;
    }

    /**
     * Gets the value of the dataTransferObject property.
     *
     * @return the live list of {@link DtoMeta }
     *
     */
    public List<DtoMeta> getDataTransferObject() {
	// Same lazy creation as getServiceObject; never returns null.
	if (dataTransferObject == null) {
	    dataTransferObject = new ArrayList<DtoMeta>();
	}
	return this.dataTransferObject;
    }
}
