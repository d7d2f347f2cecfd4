package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One module's colour settings. All three attributes are declared required and kept as plain text,
 * so no colour format is checked or converted here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteEmbColorType")
public class SiteEmbColorType {

    @XmlAttribute(name = "moduleName", required = true)
    protected String moduleName;
    @XmlAttribute(name = "iconPaneColor", required = true)
    protected String iconPaneColor;
    @XmlAttribute(name = "backgroundColor", required = true)
    protected String backgroundColor;

    /**
     * Gets the value of the moduleName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Sets the value of the moduleName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

    /**
     * Gets the value of the iconPaneColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIconPaneColor() {
        return iconPaneColor;
    }

    /**
     * Sets the value of the iconPaneColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIconPaneColor(String value) {
        this.iconPaneColor = value;
    }

    /**
     * Gets the value of the backgroundColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Sets the value of the backgroundColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

}
