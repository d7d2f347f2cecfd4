package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields rather than getters, so each XML element name comes from the field name,
 * and renaming a field changes the document format. propOrder fixes the order in which elements
 * are written. It must list every bound field exactly once, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteConfigType", propOrder = {
    "siteElement",
    "siteResNaming",
    "siteEmbColors",
    "siteEmbConfig",
    "siteHeaders"
})
public class SiteConfigType {

    // The two lists stay null until their getter is first called. A list that is never touched
    // produces no elements when marshalled.
    protected List<SiteElementType> siteElement;
    protected List<SiteResNamingType> siteResNaming;
    // These three single children have no getter fallback. Each is null when its element is
    // absent, so callers must check for null.
    protected SiteEmbColorsType siteEmbColors;
    protected SiteEmbConfigType siteEmbConfig;
    protected SiteHeadersType siteHeaders;

    /**
     * Gets the value of the siteElement property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the siteElement property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSiteElement().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SiteElementType }
     *
     *
     */
    public List<SiteElementType> getSiteElement() {
        // The list is created on demand so callers can add to it directly. There is no setter, so
        // replacing the contents means clearing and refilling this same list.
        if (siteElement == null) {
            siteElement = new ArrayList<SiteElementType>();
        }
        return this.siteElement;
    }

    /**
     * Gets the value of the siteResNaming property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the siteResNaming property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSiteResNaming().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SiteResNamingType }
     *
     *
     */
    public List<SiteResNamingType> getSiteResNaming() {
        // Same on-demand creation as getSiteElement. The returned list is the live field, not a
        // copy.
        if (siteResNaming == null) {
            siteResNaming = new ArrayList<SiteResNamingType>();
        }
        return this.siteResNaming;
    }

    /**
     * Gets the value of the siteEmbColors property.
     *
     * @return
     *     possible object is
     *     {@link SiteEmbColorsType }
     *
     */
    public SiteEmbColorsType getSiteEmbColors() {
        return siteEmbColors;
    }

    /**
     * Sets the value of the siteEmbColors property.
     *
     * @param value
     *     allowed object is
     *     {@link SiteEmbColorsType }
     *
     */
    public void setSiteEmbColors(SiteEmbColorsType value) {
        this.siteEmbColors = value;
    }

    /**
     * Gets the value of the siteEmbConfig property.
     *
     * @return
     *     possible object is
     *     {@link SiteEmbConfigType }
     *
     */
    public SiteEmbConfigType getSiteEmbConfig() {
        return siteEmbConfig;
    }

    /**
     * Sets the value of the siteEmbConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link SiteEmbConfigType }
     *
     */
    public void setSiteEmbConfig(SiteEmbConfigType value) {
        this.siteEmbConfig = value;
    }

    /**
     * Gets the value of the siteHeaders property.
     *
     * @return
     *     possible object is
     *     {@link SiteHeadersType }
     *
     */
    public SiteHeadersType getSiteHeaders() {
        return siteHeaders;
    }

    /**
     * Sets the value of the siteHeaders property.
     *
     * @param value
     *     allowed object is
     *     {@link SiteHeadersType }
     *
     */
    public void setSiteHeaders(SiteHeadersType value) {
        this.siteHeaders = value;
    }

}
