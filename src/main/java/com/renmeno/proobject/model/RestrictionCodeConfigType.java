package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restrictionCodeConfigType", namespace = "http://www.renmeno.co.kr/proobject/probuilder_config")
public class RestrictionCodeConfigType {

    /**
     * An absent attribute leaves use null, and isUse reads that as false.
     */
    @XmlAttribute(name = "use")
    protected Boolean use;
    @XmlAttribute(name = "default-action")
    protected String defaultAction;

    /**
     * Gets the value of the use property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isUse() {
        if (this.use == null) {
            return false;
        } else {
            return use;
        }
    }

    /**
     * Sets the value of the use property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setUse(final Boolean value) {
        this.use = value;
    }

    /**
     * Gets the value of the defaultAction property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDefaultAction() {
        // Falls back to "restrict" when the attribute is absent. The fallback is not stored, so
        // marshalling an unset object writes no default-action attribute even though this getter
        // reports one.
        if (this.defaultAction == null) {
            return "restrict";
        } else {
            return defaultAction;
        }
    }

    /**
     * Sets the value of the defaultAction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDefaultAction(final String value) {
        this.defaultAction = value;
    }

}
