package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 클래스 anonymous complex type에 대한 다음 스키마 단편(fragment)을 선언합니다.
 * 
 * <pre>
 * &lt;complexType name="batch-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="service-group-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cc-config" type="{}cc-config" minOccurs="0"/>
 *         &lt;element name="node-allocator-type" type="{}node-allocator-type" minOccurs="0"/>
 *         &lt;element name="batch-duplicate-check" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="notify-service-full-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batch-config", propOrder = {
    "serviceGroupName",
    "ccConfig",
    "nodeAllocatorType",
    "batchDuplicateCheck",
    "notifyServiceFullName"
})
public class BatchConfig {

    // JAXB binds these fields directly (FIELD access), so the setters below are not called during
    // unmarshalling. A renamed field must be renamed in propOrder too, or building the JAXB
    // context fails.
    @XmlElement(name = "service-group-name")
    protected String serviceGroupName;
    // CcConfig declares no fields, so only the presence of cc-config is kept: an empty object when
    // the element is present, null when it is absent.
    @XmlElement(name = "cc-config")
    protected CcConfig ccConfig;
    // Only the texts dynamic and static map to a constant; any other text does not map to one.
    @XmlElement(name = "node-allocator-type")
    protected NodeAllocatorType nodeAllocatorType;
    // Boxed, so an absent element leaves this null rather than false. Unboxing
    // isBatchDuplicateCheck() directly in a condition then throws NullPointerException.
    @XmlElement(name = "batch-duplicate-check")
    protected Boolean batchDuplicateCheck;
    // Null when absent, like serviceGroupName. Both strings are kept exactly as read, with no
    // trimming or checking here.
    @XmlElement(name = "notify-service-full-name")
    protected String notifyServiceFullName;

    /**
     * serviceGroupName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceGroupName() {
        return serviceGroupName;
    }

    /**
     * serviceGroupName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceGroupName(String value) {
        this.serviceGroupName = value;
    }

    /**
     * ccConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link CcConfig }
     *     
     */
    public CcConfig getCcConfig() {
        return ccConfig;
    }

    /**
     * ccConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link CcConfig }
     *     
     */
    public void setCcConfig(CcConfig value) {
        this.ccConfig = value;
    }

    /**
     * nodeAllocatorType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link NodeAllocatorType }
     *     
     */
    public NodeAllocatorType getNodeAllocatorType() {
        return nodeAllocatorType;
    }

    /**
     * nodeAllocatorType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link NodeAllocatorType }
     *     
     */
    public void setNodeAllocatorType(NodeAllocatorType value) {
        this.nodeAllocatorType = value;
    }

    /**
     * batchDuplicateCheck 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBatchDuplicateCheck() {
        return batchDuplicateCheck;
    }

    /**
     * batchDuplicateCheck 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBatchDuplicateCheck(Boolean value) {
        this.batchDuplicateCheck = value;
    }

    /**
     * notifyServiceFullName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotifyServiceFullName() {
        return notifyServiceFullName;
    }

    /**
     * notifyServiceFullName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotifyServiceFullName(String value) {
        this.notifyServiceFullName = value;
    }

}
