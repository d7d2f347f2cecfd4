package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper whose only content is repeated module elements, each one SiteEmbColorType. The element
 * name comes from the field name "module".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "siteEmbColorsType", propOrder = {
    "module"
})
public class SiteEmbColorsType {

    protected List<SiteEmbColorType> module;

    /**
     * Gets the value of the module property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the module property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModule().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SiteEmbColorType }
     *
     *
     */
    public List<SiteEmbColorType> getModule() {
        // Created on first access so callers can add modules directly. An untouched list marshals
        // to no module elements.
        if (module == null) {
            module = new ArrayList<SiteEmbColorType>();
        }
        return this.module;
    }

}
