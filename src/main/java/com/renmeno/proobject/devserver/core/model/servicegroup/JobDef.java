package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is an XML attribute, so there is no propOrder, and attribute order in the output
 * carries no meaning.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobDef")
public class JobDef {

    /**
     * Attribute names are camelCase and case-sensitive. required only shapes the schema, so a
     * missing jobId, jobName or jobClass unmarshals as null.
     */
    @XmlAttribute(name = "jobId", required = true)
    protected String jobId;
    @XmlAttribute(name = "jobName", required = true)
    protected String jobName;
    /**
     * Stored as a plain string; nothing in this class loads or checks the class it names.
     */
    @XmlAttribute(name = "jobClass", required = true)
    protected String jobClass;
    /**
     * Optional: null when absent, and then omitted from the written XML.
     */
    @XmlAttribute(name = "jobParameter")
    protected String jobParameter;
    @XmlAttribute(name = "handlerClass")
    protected String handlerClass;
    /**
     * The text must match a JobType constant exactly, such as BATCH. Null here means the attribute
     * was absent.
     */
    @XmlAttribute(name = "jobType")
    protected JobType jobType;

    /**
     * Gets the value of the jobId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobId(String value) {
        this.jobId = value;
    }

    /**
     * Gets the value of the jobName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobClass() {
        return jobClass;
    }

    /**
     * Sets the value of the jobClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobClass(String value) {
        this.jobClass = value;
    }

    /**
     * Gets the value of the jobParameter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobParameter() {
        return jobParameter;
    }

    /**
     * Sets the value of the jobParameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobParameter(String value) {
        this.jobParameter = value;
    }

    /**
     * Gets the value of the handlerClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlerClass() {
        return handlerClass;
    }

    /**
     * Sets the value of the handlerClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlerClass(String value) {
        this.handlerClass = value;
    }

    /**
     * Gets the value of the jobType property.
     * 
     * @return
     *     possible object is
     *     {@link JobType }
     *     
     */
    public JobType getJobType() {
        return jobType;
    }

    /**
     * Sets the value of the jobType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType }
     *     
     */
    public void setJobType(JobType value) {
        this.jobType = value;
    }

}
