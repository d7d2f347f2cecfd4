package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for proframeHeaderTypes complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "proframeHeaderTypes", propOrder = { "configs" })
public class ProframeHeaderTypes {

    // This field has no @XmlElement, so each list item marshals as one repeated element named
    // configs, bound through the declared type BaseConfigType.
    protected List<BaseConfigType> configs;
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
     * {@link BaseConfigType }
     * 
     * 
     */
    public List<BaseConfigType> getConfigs() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no configs elements at all.
        if (configs == null) {
            configs = new ArrayList<BaseConfigType>();
        }
        return this.configs;
    }

}
