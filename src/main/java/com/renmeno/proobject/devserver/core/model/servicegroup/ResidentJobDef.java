package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * All fields are attributes, so a resident-job-def element carries no child content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "residentJobDef")
public class ResidentJobDef {

    /**
     * Attribute names mix camelCase and a hyphen (levelUp-count) and are matched exactly, case
     * included. required only marks the schema.
     */
    @XmlAttribute(name = "residentId", required = true)
    protected String residentId;
    @XmlAttribute(name = "jobId", required = true)
    protected String jobId;
    @XmlAttribute(name = "residentHandlerClass", required = true)
    protected String residentHandlerClass;
    /**
     * Boxed, so an absent attribute reads as null, and unboxing it throws NullPointerException.
     */
    @XmlAttribute(name = "interval")
    protected Long interval;
    /**
     * The Java name differs from the XML name and only the annotation links them. Renaming the
     * field keeps the XML unchanged; editing the annotation does not.
     */
    @XmlAttribute(name = "levelUp-count")
    protected Long levelUpCount;
    /**
     * A free string, unlike JobDef's jobType, which is bound to an enum; any text is accepted.
     */
    @XmlAttribute(name = "residentType")
    protected String residentType;

    /**
     * Gets the value of the residentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentId() {
        return residentId;
    }

    /**
     * Sets the value of the residentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentId(String value) {
        this.residentId = value;
    }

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
     * Gets the value of the residentHandlerClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentHandlerClass() {
        return residentHandlerClass;
    }

    /**
     * Sets the value of the residentHandlerClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentHandlerClass(String value) {
        this.residentHandlerClass = value;
    }

    /**
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInterval(Long value) {
        this.interval = value;
    }

    /**
     * Gets the value of the levelUpCount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLevelUpCount() {
        return levelUpCount;
    }

    /**
     * Sets the value of the levelUpCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLevelUpCount(Long value) {
        this.levelUpCount = value;
    }

    /**
     * Gets the value of the residentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResidentType() {
        return residentType;
    }

    /**
     * Sets the value of the residentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResidentType(String value) {
        this.residentType = value;
    }

}
