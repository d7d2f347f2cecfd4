package com.renmeno.proobject.resource.flow;

import com.renmeno.proobject.model.ProObjectResource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Unannotated fields bind as child elements in the propOrder sequence, from serviceName to
 * linkCommonClass. The annotated fields bind as attributes and are left out of propOrder because
 * attribute order is not significant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceParameterType", propOrder = {
    "serviceName",
    "inputDto",
    "outDto",
    "in",
    "out",
    "remoteAddressAlias",
    "linkCommonClass"
})
@SuppressWarnings("all")
public class ServiceParameterType extends ProObjectResource {

    protected String serviceName;
    protected ClassInfoType inputDto;
    protected ClassInfoType outDto;
    protected AssignType in;
    protected AssignType out;
    protected String remoteAddressAlias;
    protected String linkCommonClass;

    // An attribute missing from the XML leaves its field null. Only retryCount and timeOut have
    // getters that replace null with a default. The other getters return null as is.
    @XmlAttribute(name = "callLevel")
    protected CallLevelType callLevel;
    @XmlAttribute(name = "callPolicy")
    protected CallPolicyType callPolicy;
    @XmlAttribute(name = "txPolicy")
    protected TxPolicyType txPolicy;
    @XmlAttribute(name = "retryCount")
    protected Integer retryCount;
    @XmlAttribute(name = "timeOut")
    protected Integer timeOut;
    // With field access, binding uses the field and its @XmlAttribute name. The
    // getRCallNextMethodName spelling plays no part in the XML.
    @XmlAttribute(name = "rCallNextMethodName")
    protected String rCallNextMethodName;
    // The attribute name is matched literally when XML is read. Changing this string stops values
    // already written under it from binding.
    @XmlAttribute(name = "rendezvouesMatchKey")
    protected String rendezvouesMatchKey;

    
    /**
     * Gets the value of the serviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the inputDto property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getInputDto() {
        return inputDto;
    }

    /**
     * Sets the value of the inputDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setInputDto(ClassInfoType value) {
        this.inputDto = value;
    }

    /**
     * Gets the value of the outDto property.
     * 
     * @return
     *     possible object is
     *     {@link ClassInfoType }
     *     
     */
    public ClassInfoType getOutDto() {
        return outDto;
    }

    /**
     * Sets the value of the outDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassInfoType }
     *     
     */
    public void setOutDto(ClassInfoType value) {
        this.outDto = value;
    }

    /**
     * Gets the value of the in property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setIn(AssignType value) {
        this.in = value;
    }

    /**
     * Gets the value of the out property.
     * 
     * @return
     *     possible object is
     *     {@link AssignType }
     *     
     */
    public AssignType getOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignType }
     *     
     */
    public void setOut(AssignType value) {
        this.out = value;
    }

    /**
     * Gets the value of the remoteAddressAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoteAddressAlias() {
        return remoteAddressAlias;
    }

    /**
     * Sets the value of the remoteAddressAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoteAddressAlias(String value) {
        this.remoteAddressAlias = value;
    }

    public String getLinkCommonClass() {
        return linkCommonClass;
    }

    public void setLinkCommonClass(String value) {
        this.linkCommonClass = value;
    }

    public CallLevelType getCallLevel() {
        return callLevel;
    }

    public void setCallLevel(CallLevelType value) {
        this.callLevel = value;
    }

    public CallPolicyType getCallPolicy() {
        return callPolicy;
    }

    public void setCallPolicy(CallPolicyType value) {
        this.callPolicy = value;
    }

    public TxPolicyType getTxPolicy() {
        return txPolicy;
    }

    public void setTxPolicy(TxPolicyType value) {
        this.txPolicy = value;
    }

    // An absent retryCount reads as 0, so callers cannot tell an explicit 0 from a missing
    // attribute. setRetryCount(null) brings back the default, and the attribute is then omitted on
    // write.
    public int getRetryCount() {
        if (retryCount == null) {
            return 0;
        } else {
            return retryCount;
        }
    }

    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

    // An absent timeOut reads as -1. An explicit -1 in the XML reads the same, so the two cases
    // cannot be told apart through this getter.
    public int getTimeOut() {
        if (timeOut == null) {
            return -1;
        } else {
            return timeOut;
        }
    }

    public void setTimeOut(Integer value) {
        this.timeOut = value;
    }

    public String getRCallNextMethodName() {
        return rCallNextMethodName;
    }

    public void setRCallNextMethodName(String value) {
        this.rCallNextMethodName = value;
    }

    public String getRendezvouesMatchKey() {
        return rendezvouesMatchKey;
    }

    public void setRendezvouesMatchKey(String value) {
        this.rendezvouesMatchKey = value;
    }

}
