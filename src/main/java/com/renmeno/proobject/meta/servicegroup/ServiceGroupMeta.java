package com.renmeno.proobject.meta.servicegroup;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> service group meta schema
 * 
 *   <pre>
 *   &lt;complexType name="service-group-meta">
 *     &lt;complexContent>
 *       &lt;extension base="proobject-resource">
 *         &lt;sequence>
 *           &lt;element name="group-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="system" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *           &lt;element name="security-check" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
 *           &lt;element name="extension" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="initializer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="post-initializer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="pre-processor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="post-processor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="custom-body-parser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="use-async-image-log" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *           &lt;element name="use-sync-image-log" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *           &lt;element name="message-bundle" type="message-bundle-config" minOccurs="0"/>
 *           &lt;element name="worker-priority" type="{http://www.w3.org/2001/XMLSchema}int" default="5" minOccurs="0"/>
 *           &lt;element name="thread-pool" type="thread-pool" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="service-object" type="service-meta" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="business-object" type="bo-meta" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="data-object" type="do-meta" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="data-transfer-object" type="dto-meta" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="error-service-on" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *           &lt;element name="error-service" type="error-service" minOccurs="0"/>
 *           &lt;element name="timeout-succession" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-group-meta", propOrder = {
    "groupName",
    "system",
    "securityCheck",
    "extension",
    "initializer",
    "postInitializer",
    "preProcessor",
    "postProcessor",
    "customBodyParser",
    "useAsyncImageLog",
    "useSyncImageLog",
    "messageBundle",
    "workerPriority",
    "threadPool",
    "serviceObject",
    "businessObject",
    "dataObject",
    "dataTransferObject",
    "errorServiceOn",
    "errorService",
    "timeoutSuccession"
})
public class ServiceGroupMeta
    extends ProObjectResource
{

    // Elements form a sequence in propOrder order. A renamed field must be renamed there too, or
    // the JAXB context fails to build. group-name is required by the schema but can still be null
    // here.
    @XmlElement(name = "group-name", required = true)
    protected String groupName;
    // The default applies only when the element is present but empty. When it is absent the field
    // stays null, so null must be read as false.
    @XmlElement(defaultValue = "false")
    protected Boolean system;
    // Absent security-check leaves null, not true. Callers must treat null as the schema default
    // of true.
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean securityCheck;
    // With no annotation, each repeated element is named "extension" after the field. Order of
    // entries is kept as read.
    protected List<String> extension;
    // Element name is the field name "initializer", since no annotation renames it.
    protected String initializer;
    @XmlElement(name = "post-initializer")
    protected String postInitializer;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    @XmlElement(name = "custom-body-parser")
    protected String customBodyParser;
    // No schema default is given, so null means unspecified rather than false. The same holds for
    // the sync flag below.
    @XmlElement(name = "use-async-image-log")
    protected Boolean useAsyncImageLog;
    @XmlElement(name = "use-sync-image-log")
    protected Boolean useSyncImageLog;
    // Optional nested element. It is null when absent, and its own fields may be null too.
    @XmlElement(name = "message-bundle")
    protected MessageBundleConfig messageBundle;
    // Boxed, so an absent element yields null, not 5. The default of 5 is applied only to an empty
    // element.
    @XmlElement(name = "worker-priority", defaultValue = "5")
    protected Integer workerPriority;
    // Each repeated thread-pool element becomes one ThreadPool in document order. Zero elements
    // give an empty or null backing list.
    @XmlElement(name = "thread-pool")
    protected List<ThreadPool> threadPool;
    // Holds every service-object element in document order. Duplicates by name are kept as they
    // are.
    @XmlElement(name = "service-object")
    protected List<ServiceMeta> serviceObject;
    @XmlElement(name = "business-object")
    protected List<BoMeta> businessObject;
    @XmlElement(name = "data-object")
    protected List<DoMeta> dataObject;
    @XmlElement(name = "data-transfer-object")
    protected List<DtoMeta> dataTransferObject;
    // A primitive, so an absent element reads as false and marshalling always writes the element.
    @XmlElement(name = "error-service-on", defaultValue = "false")
    protected boolean errorServiceOn;
    // Read independently of errorServiceOn. This class does not require one when the other is set.
    @XmlElement(name = "error-service")
    protected ErrorService errorService;
    // A primitive like errorServiceOn, so absence reads as false and the element is always
    // written.
    @XmlElement(name = "timeout-succession", defaultValue = "false")
    protected boolean timeoutSuccession;

    /**
     * <p> gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * <p> sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * <p> gets the value of the system property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isSystem() {
        // May return null when system was absent. Unboxing it directly throws
        // NullPointerException.
        return system;
    }

    /**
     * <p> sets the value of the system property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setSystem(Boolean value) {
        this.system = value;
    }

    /**
     * <p> gets the value of the securityCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isSecurityCheck() {
        // May return null when security-check was absent. The schema default of true is not
        // substituted here.
        return securityCheck;
    }

    /**
     * <p> sets the value of the securityCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setSecurityCheck(Boolean value) {
        this.securityCheck = value;
    }

    /**
     * <p> gets the value of the extension property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the extension property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getExtension().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     the value of the extension property.
     */
    public List<String> getExtension() {
        // Created on first access, so this never returns null. Callers mutate the returned list in
        // place, because there is no setter.
        if (extension == null) {
            extension = new ArrayList<String>();
        }
        return this.extension;
    }

    /**
     * <p> gets the value of the initializer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getInitializer() {
        return initializer;
    }

    /**
     * <p> sets the value of the initializer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setInitializer(String value) {
        this.initializer = value;
    }

    /**
     * <p> gets the value of the postInitializer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPostInitializer() {
        return postInitializer;
    }

    /**
     * <p> sets the value of the postInitializer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPostInitializer(String value) {
        this.postInitializer = value;
    }

    /**
     * <p> gets the value of the preProcessor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * <p> sets the value of the preProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * <p> gets the value of the postProcessor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * <p> sets the value of the postProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * <p> gets the value of the customBodyParser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getCustomBodyParser() {
        return customBodyParser;
    }

    /**
     * <p> sets the value of the customBodyParser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setCustomBodyParser(String value) {
        this.customBodyParser = value;
    }

    /**
     * <p> gets the value of the useAsyncImageLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isUseAsyncImageLog() {
        // Null when use-async-image-log was absent. No default is implied.
        return useAsyncImageLog;
    }

    /**
     * <p> sets the value of the useAsyncImageLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setUseAsyncImageLog(Boolean value) {
        this.useAsyncImageLog = value;
    }

    /**
     * <p> gets the value of the useSyncImageLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isUseSyncImageLog() {
        return useSyncImageLog;
    }

    /**
     * <p> sets the value of the useSyncImageLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setUseSyncImageLog(Boolean value) {
        this.useSyncImageLog = value;
    }

    /**
     * <p> gets the value of the messageBundle property.
     * 
     * @return
     *     possible object is
     *     {@link MessageBundleConfig }
     */
    public MessageBundleConfig getMessageBundle() {
        return messageBundle;
    }

    /**
     * <p> sets the value of the messageBundle property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageBundleConfig }
     */
    public void setMessageBundle(MessageBundleConfig value) {
        this.messageBundle = value;
    }

    /**
     * <p> gets the value of the workerPriority property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getWorkerPriority() {
        // May return null. Unboxing to int without a check throws NullPointerException.
        return workerPriority;
    }

    /**
     * <p> sets the value of the workerPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setWorkerPriority(Integer value) {
        this.workerPriority = value;
    }

    /**
     * <p> gets the value of the threadPool property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the threadPool property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getThreadPool().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link ThreadPool }
     * 
     * 
     * @return
     *     the value of the threadPool property.
     */
    public List<ThreadPool> getThreadPool() {
        // Same lazy creation as the other list getters. Marshalling an untouched null list emits
        // no elements, just as an empty list does.
        if (threadPool == null) {
            threadPool = new ArrayList<ThreadPool>();
        }
        return this.threadPool;
    }

    /**
     * <p> gets the value of the serviceObject property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the serviceObject property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getServiceObject().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link ServiceMeta }
     * 
     * 
     * @return
     *     the value of the serviceObject property.
     */
    public List<ServiceMeta> getServiceObject() {
        if (serviceObject == null) {
            serviceObject = new ArrayList<ServiceMeta>();
        }
        return this.serviceObject;
    }

    /**
     * <p> gets the value of the businessObject property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the businessObject property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getBusinessObject().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link BoMeta }
     * 
     * 
     * @return
     *     the value of the businessObject property.
     */
    public List<BoMeta> getBusinessObject() {
        if (businessObject == null) {
            businessObject = new ArrayList<BoMeta>();
        }
        return this.businessObject;
    }

    /**
     * <p> gets the value of the dataObject property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the dataObject property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getDataObject().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link DoMeta }
     * 
     * 
     * @return
     *     the value of the dataObject property.
     */
    public List<DoMeta> getDataObject() {
        if (dataObject == null) {
            dataObject = new ArrayList<DoMeta>();
        }
        return this.dataObject;
    }

    /**
     * <p> gets the value of the dataTransferObject property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the dataTransferObject property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getDataTransferObject().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link DtoMeta }
     * 
     * 
     * @return
     *     the value of the dataTransferObject property.
     */
    public List<DtoMeta> getDataTransferObject() {
        if (dataTransferObject == null) {
            dataTransferObject = new ArrayList<DtoMeta>();
        }
        return this.dataTransferObject;
    }

    /**
     * <p> gets the value of the errorServiceOn property.
     * 
     */
    public boolean isErrorServiceOn() {
        // Never null, because the field is primitive. It returns false when the element was
        // missing.
        return errorServiceOn;
    }

    /**
     * <p> sets the value of the errorServiceOn property.
     * 
     */
    public void setErrorServiceOn(boolean value) {
        this.errorServiceOn = value;
    }

    /**
     * <p> gets the value of the errorService property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorService }
     */
    public ErrorService getErrorService() {
        return errorService;
    }

    /**
     * <p> sets the value of the errorService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorService }
     */
    public void setErrorService(ErrorService value) {
        this.errorService = value;
    }

    /**
     * <p> gets the value of the timeoutSuccession property.
     * 
     */
    public boolean isTimeoutSuccession() {
        // Never null, because the field is primitive. It returns false when the element was
        // missing.
        return timeoutSuccession;
    }

    /**
     * <p> sets the value of the timeoutSuccession property.
     * 
     */
    public void setTimeoutSuccession(boolean value) {
        this.timeoutSuccession = value;
    }

}
