package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceObjectConfigTypes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceObjectConfigTypes", propOrder = { "configs" })
public class ServiceObjectConfigTypes {

    // Each item marshals as one repeated element named configs. Unlike ProframeHeaderTypes, the
    // items are typed as ServiceObjectConfigType.
    protected List<ServiceObjectConfigType> configs;
    /**
     * Gets the value of the configs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConfigs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceObjectConfigType }
     * 
     * 
     */
    public List<ServiceObjectConfigType> getConfigs() {
        // The list is created on first access, so this getter never returns null. There is no
        // setter, so items are added through the returned live list.
        if (configs == null) {
            configs = new ArrayList<ServiceObjectConfigType>();
        }
        return this.configs;
    }

}
