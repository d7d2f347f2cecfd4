package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A container whose content is only repeated configs elements. A header set with no entries writes
 * an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteHeadersType", propOrder = {
    "configs"
})
public class SiteHeadersType {

    protected List<SiteHeadersConfigType> configs;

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
     * <pre>
     *    getConfigs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SiteHeadersConfigType }
     *
     *
     */
    public List<SiteHeadersConfigType> getConfigs() {
        // Created on demand and returned live. There is no setter, so changes go through this
        // list.
        if (configs == null) {
            configs = new ArrayList<SiteHeadersConfigType>();
        }
        return this.configs;
    }

}
