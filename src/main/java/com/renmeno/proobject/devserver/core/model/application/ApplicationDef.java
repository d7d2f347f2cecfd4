package com.renmeno.proobject.devserver.core.model.application;

import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike Application, this type has no XmlRootElement and the ObjectFactory declares no element
 * for it, so marshalling it alone needs a JAXBElement wrapper. Only the list is an element. The
 * four attributes stay out of propOrder, and adding an element field without listing it there
 * makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "applicationDef", propOrder = {
    "applicationDef"
})
public class ApplicationDef extends ProObjectResource {

    // Each ServiceGroupDef in the list is written as a repeated application-def element, with no
    // wrapper element around them.
    @XmlElement(name = "application-def")
    protected List<ServiceGroupDef> applicationDef;
    // required only affects the schema; an unmarshalled document lacking app-name leaves this
    // null.
    @XmlAttribute(name = "app-name", required = true)
    protected String appName;
    @XmlAttribute(name = "application-displayname", required = true)
    protected String applicationDisplayname;
    // Boxed, so null means the attribute was absent, and it is omitted again on output. Unboxing
    // null throws NullPointerException.
    @XmlAttribute(name = "webservice-enabled")
    protected Boolean webserviceEnabled;
    @XmlAttribute(name = "application-description")
    protected String applicationDescription;

    /**
     * Gets the value of the applicationDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applicationDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplicationDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceGroupDef }
     * 
     * 
     */
    public List<ServiceGroupDef> getApplicationDef() {
        // Never returns null. An absent list is created on first access, and later changes go
        // straight into this object.
        if (applicationDef == null) {
            applicationDef = new ArrayList<ServiceGroupDef>();
        }
        return this.applicationDef;
    }

    /**
     * Gets the value of the appName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the value of the appName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppName(String value) {
        this.appName = value;
    }

    /**
     * Gets the value of the applicationDisplayname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationDisplayname() {
        return applicationDisplayname;
    }

    /**
     * Sets the value of the applicationDisplayname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationDisplayname(String value) {
        this.applicationDisplayname = value;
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
     * Gets the value of the applicationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationDescription() {
        return applicationDescription;
    }

    /**
     * Sets the value of the applicationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationDescription(String value) {
        this.applicationDescription = value;
    }

}
