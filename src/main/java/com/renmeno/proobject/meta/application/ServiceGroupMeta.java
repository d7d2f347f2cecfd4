package com.renmeno.proobject.meta.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{}group-name"/>
 *         &lt;element ref="{}worker-thread-count" minOccurs="0"/>
 *         &lt;element ref="{}buffer-size" minOccurs="0"/>
 *         &lt;element ref="{}timeout" minOccurs="0"/>
 *         &lt;element ref="{}log-level" minOccurs="0"/>
 *         &lt;element ref="{}initializer"/>
 *         &lt;element ref="{}pre-processor"/>
 *         &lt;element ref="{}post-processor"/>
 *         &lt;element ref="{}service-object" maxOccurs="unbounded"/>
 *         &lt;element ref="{}business-object" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}data-object" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}data-transfer-object" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-group-meta", propOrder = {
    "groupName",
    "workerThreadCount",
    "bufferSize",
    "timeout",
    "logLevel",
    "initializer",
    "preProcessor",
    "postProcessor",
    "serviceObject",
    "businessObject",
    "dataObject",
    "dataTransferObject"
})
public class ServiceGroupMeta {

    // propOrder fixes the marshalled order of all twelve elements. Renaming a field means changing
    // this list too, or building the JAXB context fails.
    @XmlElement(name = "group-name", required = true)
    protected String groupName;
    // A primitive: an object built in code has 0 worker threads, not the schema default 20. An
    // absent element also cannot be told apart from an explicit 0.
    @XmlElement(name = "worker-thread-count", defaultValue = "20")
    protected int workerThreadCount;
    // There is no default at all, so an absent element and 0 look the same.
    @XmlElement(name = "buffer-size")
    protected int bufferSize;
    // An Integer, unlike the int timeout in ApplicationMeta. Null means the element was absent, so
    // callers can tell unset from 0, but they must check for null before unboxing.
    protected Integer timeout;
    // Null until set; "INFO" is only the schema default.
    @XmlElement(name = "log-level", defaultValue = "INFO")
    protected String logLevel;
    // initializer, pre-processor and post-processor are required names kept as text. Nothing here
    // loads or checks them, and the setters accept null.
    @XmlElement(required = true)
    protected String initializer;
    @XmlElement(name = "pre-processor", required = true)
    protected String preProcessor;
    @XmlElement(name = "post-processor", required = true)
    protected String postProcessor;
    // service-object and data-transfer-object are required, while business-object and data-object
    // are optional, yet all four are plain lists. The declared element type decides which class
    // each element becomes, and emptiness is not checked.
    @XmlElement(name = "service-object", required = true)
    protected List<ServiceMeta> serviceObject;
    // An empty list after reading means no business-object elements were present.
    @XmlElement(name = "business-object")
    protected List<BoMeta> businessObject;
    @XmlElement(name = "data-object")
    protected List<DoMeta> dataObject;
    @XmlElement(name = "data-transfer-object", required = true)
    protected List<DtoMeta> dataTransferObject;

    /**
     * groupName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * groupName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * workerThreadCount 속성의 값을 가져옵니다.
     * 
     */
    public int getWorkerThreadCount() {
        return workerThreadCount;
    }

    /**
     * workerThreadCount 속성의 값을 설정합니다.
     * 
     */
    public void setWorkerThreadCount(int value) {
        this.workerThreadCount = value;
    }

    /**
     * bufferSize 속성의 값을 가져옵니다.
     * 
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * bufferSize 속성의 값을 설정합니다.
     * 
     */
    public void setBufferSize(int value) {
        this.bufferSize = value;
    }

    /**
     * timeout 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * timeout 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

    /**
     * logLevel 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogLevel() {
        return logLevel;
    }

    /**
     * logLevel 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogLevel(String value) {
        this.logLevel = value;
    }

    /**
     * initializer 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitializer() {
        return initializer;
    }

    /**
     * initializer 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitializer(String value) {
        this.initializer = value;
    }

    /**
     * preProcessor 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * preProcessor 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * postProcessor 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * postProcessor 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * Gets the value of the serviceObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceObject().add(newItem);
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
        // Created on first access, so none of the list getters in this class returns null. Each
        // returns the live list, which is the only way to add entries.
        if (serviceObject == null) {
            serviceObject = new ArrayList<ServiceMeta>();
        }
        return this.serviceObject;
    }

    /**
     * Gets the value of the businessObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessObject().add(newItem);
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
        if (businessObject == null) {
            businessObject = new ArrayList<BoMeta>();
        }
        return this.businessObject;
    }

    /**
     * Gets the value of the dataObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DoMeta }
     * 
     * 
     */
    public List<DoMeta> getDataObject() {
        if (dataObject == null) {
            dataObject = new ArrayList<DoMeta>();
        }
        return this.dataObject;
    }

    /**
     * Gets the value of the dataTransferObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataTransferObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataTransferObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DtoMeta }
     * 
     * 
     */
    public List<DtoMeta> getDataTransferObject() {
        if (dataTransferObject == null) {
            dataTransferObject = new ArrayList<DtoMeta>();
        }
        return this.dataTransferObject;
    }

}
