package com.renmeno.proobject.devserver.core.model.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The three lists are elements written in propOrder order: every definedArg, then every
 * inputDataSet, then every outputDataSet. All other fields are attributes and must stay out of
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batchServiceDef", propOrder = {
    "definedArg",
    "inputDataSet",
    "outputDataSet"
})
public class BatchServiceDef {

    // These lists carry no XmlElement, so the element names are the field names themselves.
    // Renaming a field renames the element expected in every stored document.
    protected List<DefinedArg> definedArg;
    protected List<String> inputDataSet;
    protected List<String> outputDataSet;
    // required is a schema hint only. Unmarshalling does not fail when svcname, svc-displayname or
    // svc-mdlname is missing; the field is just null.
    @XmlAttribute(name = "svcname", required = true)
    protected String svcname;
    @XmlAttribute(name = "svc-displayname", required = true)
    protected String svcDisplayname;
    @XmlAttribute(name = "svc-mdlname", required = true)
    protected String svcMdlname;
    // Boxed numeric attribute: null means absent, and the attribute is then omitted on output.
    // Unboxing without a null check throws NullPointerException.
    @XmlAttribute(name = "biz-criticaltime")
    protected Long bizCriticaltime;
    @XmlAttribute(name = "logfile")
    protected String logfile;
    // These attribute names are camelCase, unlike the hyphenated ones above. Matching is
    // case-sensitive, so loglevel or log-level would not bind.
    @XmlAttribute(name = "logLevel")
    protected Long logLevel;
    // Integer rather than Long like the other numbers here, so values above 2147483647 cannot be
    // held.
    @XmlAttribute(name = "retryCount")
    protected Integer retryCount;

    /**
     * Gets the value of the definedArg property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the definedArg property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefinedArg().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DefinedArg }
     * 
     * 
     */
    public List<DefinedArg> getDefinedArg() {
        // Never returns null. The list is created on first access when unmarshalling left it
        // absent, and it is shared live with this object.
        if (definedArg == null) {
            definedArg = new ArrayList<DefinedArg>();
        }
        return this.definedArg;
    }

    /**
     * Gets the value of the inputDataSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputDataSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputDataSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInputDataSet() {
        // Same lazy creation applies here. Callers add dataset names through the returned list,
        // since there is no setter.
        if (inputDataSet == null) {
            inputDataSet = new ArrayList<String>();
        }
        return this.inputDataSet;
    }

    /**
     * Gets the value of the outputDataSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputDataSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputDataSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOutputDataSet() {
        if (outputDataSet == null) {
            outputDataSet = new ArrayList<String>();
        }
        return this.outputDataSet;
    }

    /**
     * Gets the value of the svcname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcname() {
        return svcname;
    }

    /**
     * Sets the value of the svcname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcname(String value) {
        this.svcname = value;
    }

    /**
     * Gets the value of the svcDisplayname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcDisplayname() {
        return svcDisplayname;
    }

    /**
     * Sets the value of the svcDisplayname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcDisplayname(String value) {
        this.svcDisplayname = value;
    }

    /**
     * Gets the value of the svcMdlname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcMdlname() {
        return svcMdlname;
    }

    /**
     * Sets the value of the svcMdlname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcMdlname(String value) {
        this.svcMdlname = value;
    }

    /**
     * Gets the value of the bizCriticaltime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBizCriticaltime() {
        return bizCriticaltime;
    }

    /**
     * Sets the value of the bizCriticaltime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBizCriticaltime(Long value) {
        this.bizCriticaltime = value;
    }

    /**
     * Gets the value of the logfile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogfile() {
        return logfile;
    }

    /**
     * Sets the value of the logfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogfile(String value) {
        this.logfile = value;
    }

    /**
     * Gets the value of the logLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLogLevel() {
        return logLevel;
    }

    /**
     * Sets the value of the logLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLogLevel(Long value) {
        this.logLevel = value;
    }

    /**
     * Gets the value of the retryCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    /**
     * Sets the value of the retryCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

}
