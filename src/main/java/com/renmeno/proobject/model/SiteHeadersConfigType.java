package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds only the type attribute to whatever BaseConfigType already binds. It is the element type of
 * SiteHeadersType.configs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteHeadersConfigType")
public class SiteHeadersConfigType
    extends BaseConfigType
{

    /**
     * Optional, so it is null when absent. Only "systemHeader" and "proFrameHeader" map to a
     * constant.
     */
    @XmlAttribute(name = "type")
    protected SiteHeaderType type;

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link SiteHeaderType }
     *
     */
    public SiteHeaderType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link SiteHeaderType }
     *
     */
    public void setType(SiteHeaderType value) {
        this.type = value;
    }

}
