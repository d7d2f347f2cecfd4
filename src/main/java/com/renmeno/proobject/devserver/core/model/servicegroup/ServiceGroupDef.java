package com.renmeno.proobject.devserver.core.model.servicegroup;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marshalled children always come grouped in propOrder order: all service-def elements, then
 * batch-service-def, job-def and resident-job-def. They cannot interleave because they are
 * separate lists. There is no XmlRootElement; the servicegroup ObjectFactory declares the
 * service-group root element for this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceGroupDef", propOrder = {
    "serviceDef",
    "batchServiceDef",
    "jobDef",
    "residentJobDef"
})
public class ServiceGroupDef extends ProObjectResource {

    // Each list maps to a repeated element with no wrapper; an empty or null list writes nothing.
    @XmlElement(name = "service-def")
    protected List<ServiceDef> serviceDef;
    @XmlElement(name = "batch-service-def")
    protected List<BatchServiceDef> batchServiceDef;
    @XmlElement(name = "job-def")
    protected List<JobDef> jobDef;
    @XmlElement(name = "resident-job-def")
    protected List<ResidentJobDef> residentJobDef;
    // required only affects the schema; a missing group-name unmarshals to null.
    @XmlAttribute(name = "group-name", required = true)
    protected String groupName;
    @XmlAttribute(name = "service-group-displayname", required = true)
    protected String serviceGroupDisplayname;
    // Boxed Boolean: null means the attribute was absent, and it is omitted when written.
    @XmlAttribute(name = "webservice-enabled")
    protected Boolean webserviceEnabled;
    @XmlAttribute(name = "svcg-description")
    protected String svcgDescription;

    /**
     * Gets the value of the serviceDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceDef }
     * 
     * 
     */
    public List<ServiceDef> getServiceDef() {
        // Never returns null. Unmarshalling leaves the field null when no service-def is present,
        // and this creates an empty live list instead.
        if (serviceDef == null) {
            serviceDef = new ArrayList<ServiceDef>();
        }
        return this.serviceDef;
    }

    /**
     * Gets the value of the batchServiceDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchServiceDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchServiceDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchServiceDef }
     * 
     * 
     */
    public List<BatchServiceDef> getBatchServiceDef() {
        // Same lazy creation applies here; items added through the returned list are marshalled in
        // insertion order.
        if (batchServiceDef == null) {
            batchServiceDef = new ArrayList<BatchServiceDef>();
        }
        return this.batchServiceDef;
    }

    /**
     * Gets the value of the jobDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJobDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobDef }
     * 
     * 
     */
    public List<JobDef> getJobDef() {
        if (jobDef == null) {
            jobDef = new ArrayList<JobDef>();
        }
        return this.jobDef;
    }

    /**
     * Gets the value of the residentJobDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the residentJobDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResidentJobDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResidentJobDef }
     * 
     * 
     */
    public List<ResidentJobDef> getResidentJobDef() {
        if (residentJobDef == null) {
            residentJobDef = new ArrayList<ResidentJobDef>();
        }
        return this.residentJobDef;
    }

    /**
     * Gets the value of the groupName property.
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
     * Sets the value of the groupName property.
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
     * Gets the value of the serviceGroupDisplayname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceGroupDisplayname() {
        return serviceGroupDisplayname;
    }

    /**
     * Sets the value of the serviceGroupDisplayname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceGroupDisplayname(String value) {
        this.serviceGroupDisplayname = value;
    }

    /**
     * Gets the value of the webserviceEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWebserviceEnabled() {
        return webserviceEnabled;
    }

    /**
     * Sets the value of the webserviceEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWebserviceEnabled(Boolean value) {
        this.webserviceEnabled = value;
    }

    /**
     * Gets the value of the svcgDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcgDescription() {
        return svcgDescription;
    }

    /**
     * Sets the value of the svcgDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcgDescription(String value) {
        this.svcgDescription = value;
    }

}
