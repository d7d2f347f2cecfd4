package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restrictionConfigType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config", propOrder = {

        "restrictionCodeConfig" })
public class RestrictionConfigType {

    // This object is not created on demand. getRestrictionCodeConfig returns null when the element
    // is absent, so check it before calling isUse or getDefaultAction. Absent content inside it
    // still falls back to false and "restrict".
    @XmlElement(name = "restriction-code-config")
    protected RestrictionCodeConfigType restrictionCodeConfig;

    /**
     * Gets the value of the restrictionCodeConfig property.
     *
     * @return possible object is
     * {@link RestrictionCodeConfigType }
     */
    public RestrictionCodeConfigType getRestrictionCodeConfig() {
        return this.restrictionCodeConfig;
    }

    /**
     * Sets the value of the restrictionCodeConfig property.
     *
     * @param value allowed object is
     *              {@link RestrictionCodeConfigType }
     */
    public void setRestrictionCodeConfig(final RestrictionCodeConfigType value) {
        this.restrictionCodeConfig = value;
    }

}
