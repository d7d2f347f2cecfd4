package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds at most one config block per flow kind. propOrder writes them as service, then biz, then
 * job, so the three must stay in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteEmbConfigType", propOrder = {
    "serviceFlowConfig",
    "bizFlowConfig",
    "jobFlowConfig"
})
public class SiteEmbConfigType {

    // Each field is null when its element is absent, and nothing here supplies a default. Renaming
    // a field changes its XML element name.
    protected ServiceObjectConfigTypes serviceFlowConfig;
    protected BizObjectConfigTypes bizFlowConfig;
    protected JobObjectConfigTypes jobFlowConfig;

    /**
     * Gets the value of the serviceFlowConfig property.
     *
     * @return
     *     possible object is
     *     {@link ServiceObjectConfigTypes }
     *
     */
    public ServiceObjectConfigTypes getServiceFlowConfig() {
        return serviceFlowConfig;
    }

    /**
     * Sets the value of the serviceFlowConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceObjectConfigTypes }
     *
     */
    public void setServiceFlowConfig(ServiceObjectConfigTypes value) {
        this.serviceFlowConfig = value;
    }

    /**
     * Gets the value of the bizFlowConfig property.
     *
     * @return
     *     possible object is
     *     {@link BizObjectConfigTypes }
     *
     */
    public BizObjectConfigTypes getBizFlowConfig() {
        return bizFlowConfig;
    }

    /**
     * Sets the value of the bizFlowConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link BizObjectConfigTypes }
     *
     */
    public void setBizFlowConfig(BizObjectConfigTypes value) {
        this.bizFlowConfig = value;
    }

    /**
     * Gets the value of the jobFlowConfig property.
     *
     * @return
     *     possible object is
     *     {@link JobObjectConfigTypes }
     *
     */
    public JobObjectConfigTypes getJobFlowConfig() {
        return jobFlowConfig;
    }

    /**
     * Sets the value of the jobFlowConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link JobObjectConfigTypes }
     *
     */
    public void setJobFlowConfig(JobObjectConfigTypes value) {
        this.jobFlowConfig = value;
    }

}
