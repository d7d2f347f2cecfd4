package com.renmeno.proobject.meta.servicegroup;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-group-meta complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-group-meta", propOrder = { "groupName", "system", "securityCheck", "initializer",
        "postInitializer", "preProcessor", "postProcessor", "customBodyParser", "useAsyncImageLog",
        "useSyncImageLog", "messageBundle", "workerPriority", "serviceObject", "businessObject",
        "dataObject", "dataTransferObject", "errorServiceOn", "errorService", "timeoutSuccession" })
public class ServiceGroupMeta extends ProObjectResource {

    // JAXB binds the fields directly because of XmlAccessType.FIELD, so it ignores the getters and
    // setters. Every mapped field must appear in propOrder under its exact Java name. Renaming or
    // adding a field without updating propOrder makes JAXB context creation fail, and elements are
    // written in propOrder sequence. required = true only marks the element in the generated
    // schema, so unmarshalling without schema validation can still leave groupName null.
    @XmlElement(name = "group-name", required = true)
    protected String                   groupName;
    // No field has an initializer, so an element missing from the document leaves its field null.
    // The defaultValue attributes describe the schema and are not stored into fields for absent
    // elements. Callers that unbox these wrappers must allow for null.
    @XmlElement(defaultValue = "false")
    protected Boolean                  system;
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean                  securityCheck;
    // Without XmlElement the element name is the field name, so renaming this field changes the
    // XML it reads and writes.
    protected String                   initializer;
    @XmlElement(name = "post-initializer")
    protected String                   postInitializer;
    @XmlElement(name = "pre-processor")
    protected String                   preProcessor;
    @XmlElement(name = "post-processor")
    protected String                   postProcessor;
    @XmlElement(name = "custom-body-parser")
    protected String                   customBodyParser;
    // The async and sync image-log flags are separate fields. Both may be true, false or null at
    // once.
    @XmlElement(name = "use-async-image-log")
    protected Boolean                  useAsyncImageLog;
    @XmlElement(name = "use-sync-image-log")
    protected Boolean                  useSyncImageLog;
    @XmlElement(name = "message-bundle")
    protected MessageBundleConfig      messageBundle;
    // An absent element gives null here, not 5. The setter accepts any Integer, including
    // negatives and null.
    @XmlElement(name = "worker-priority", defaultValue = "5")
    protected Integer                  workerPriority;
    // The four lists have no setters and are created only by their getters. A group without these
    // elements keeps null fields until a getter is first called.
    @XmlElement(name = "service-object")
    protected List<ServiceMeta>        serviceObject;
    @XmlElement(name = "business-object")
    protected List<BoMeta>             businessObject;
    @XmlElement(name = "data-object")
    protected List<DoMeta>             dataObject;
    @XmlElement(name = "data-transfer-object")
    protected List<DtoMeta>            dataTransferObject;
    @XmlElement(name = "error-service-on", defaultValue = "false")
    protected Boolean                  errorServiceOn;
    @XmlElement(name = "error-service")
    protected ErrorService             errorService;
    @XmlElement(name = "timeout-succession", defaultValue = "false")
    protected Boolean                  timeoutSuccession;

    /**
     * Gets the value of the groupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupName(String value) {
        // Stored as given, with no null or empty check, even though the element is required.
        this.groupName = value;
    }

    /**
     * Gets the value of the system property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSystem() {
        // Returns null, not false, when the element was absent. Boolean.TRUE.equals(isSystem())
        // treats absence as false.
        return system;
    }

    /**
     * Sets the value of the system property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSystem(Boolean value) {
        this.system = value;
    }

    /**
     * Gets the value of the securityCheck property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSecurityCheck() {
        return securityCheck;
    }

    /**
     * Sets the value of the securityCheck property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSecurityCheck(Boolean value) {
        this.securityCheck = value;
    }

    /**
     * Gets the value of the initializer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInitializer() {
        return initializer;
    }

    /**
     * Sets the value of the initializer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInitializer(String value) {
        this.initializer = value;
    }

    /**
     * Gets the value of the postInitializer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostInitializer() {
        return postInitializer;
    }

    /**
     * Sets the value of the postInitializer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPostInitializer(String value) {
        this.postInitializer = value;
    }

    /**
     * Gets the value of the preProcessor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * Sets the value of the preProcessor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * Gets the value of the postProcessor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * Sets the value of the postProcessor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * Gets the value of the customBodyParser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomBodyParser() {
        return customBodyParser;
    }

    /**
     * Sets the value of the customBodyParser property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustomBodyParser(String value) {
        this.customBodyParser = value;
    }

    /**
     * Gets the value of the useAsyncImageLog property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUseAsyncImageLog() {
        return useAsyncImageLog;
    }

    /**
     * Sets the value of the useAsyncImageLog property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseAsyncImageLog(Boolean value) {
        this.useAsyncImageLog = value;
    }

    /**
     * Gets the value of the useSyncImageLog property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUseSyncImageLog() {
        return useSyncImageLog;
    }

    /**
     * Sets the value of the useSyncImageLog property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseSyncImageLog(Boolean value) {
        this.useSyncImageLog = value;
    }

    /**
     * Gets the value of the messageBundle property.
     * 
     * @return possible object is {@link MessageBundleConfig }
     * 
     */
    public MessageBundleConfig getMessageBundle() {
        return messageBundle;
    }

    /**
     * Sets the value of the messageBundle property.
     * 
     * @param value
     *            allowed object is {@link MessageBundleConfig }
     * 
     */
    public void setMessageBundle(MessageBundleConfig value) {
        this.messageBundle = value;
    }

    /**
     * Gets the value of the workerPriority property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getWorkerPriority() {
        return workerPriority;
    }

    /**
     * Sets the value of the workerPriority property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setWorkerPriority(Integer value) {
        this.workerPriority = value;
    }

    /**
     * Gets the value of the serviceObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the
     * serviceObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceMeta }
     * 
     * 
     */
    public List<ServiceMeta> getServiceObject() {
        // Lazy creation means this getter never returns null, and later calls return the same
        // instance. An empty list and an absent element marshal alike.
        if (serviceObject == null) {
            serviceObject = new ArrayList<ServiceMeta>();
        }
        return this.serviceObject;
    }

    /**
     * Gets the value of the businessObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the
     * businessObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBusinessObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BoMeta }
     * 
     * 
     */
    public List<BoMeta> getBusinessObject() {
        // Same lazy rule as getServiceObject: never null, one shared instance.
        if (businessObject == null) {
            businessObject = new ArrayList<BoMeta>();
        }
        return this.businessObject;
    }

    /**
     * Gets the value of the dataObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the
     * dataObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DoMeta }
     * 
     * 
     */
    public List<DoMeta> getDataObject() {
        // Same lazy rule as getServiceObject: never null, one shared instance.
        if (dataObject == null) {
            dataObject = new ArrayList<DoMeta>();
        }
        return this.dataObject;
    }

    /**
     * Gets the value of the dataTransferObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the
     * dataTransferObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataTransferObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DtoMeta }
     * 
     * 
     */
    public List<DtoMeta> getDataTransferObject() {
        // Same lazy rule as getServiceObject: never null, one shared instance.
        if (dataTransferObject == null) {
            dataTransferObject = new ArrayList<DtoMeta>();
        }
        return this.dataTransferObject;
    }

    /**
     * Gets the value of the errorServiceOn property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isErrorServiceOn() {
        // Nothing here ties this flag to errorService. Either may be set without the other, and
        // each is null when its element is absent.
        return errorServiceOn;
    }

    /**
     * Sets the value of the errorServiceOn property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setErrorServiceOn(Boolean value) {
        this.errorServiceOn = value;
    }

    /**
     * Gets the value of the errorService property.
     * 
     * @return possible object is {@link ErrorService }
     * 
     */
    public ErrorService getErrorService() {
        return errorService;
    }

    /**
     * Sets the value of the errorService property.
     * 
     * @param value
     *            allowed object is {@link ErrorService }
     * 
     */
    public void setErrorService(ErrorService value) {
        this.errorService = value;
    }

    /**
     * Gets the value of the timeoutSuccession property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isTimeoutSuccession() {
        // Null when the element is absent, despite the false default declared on the field.
        return timeoutSuccession;
    }

    /**
     * Sets the value of the timeoutSuccession property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setTimeoutSuccession(Boolean value) {
        this.timeoutSuccession = value;
    }

}
