package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper in the same externalObjectConfig namespace as SrcGenConfigType. It holds only the
 * repeated srcGenConfig elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrcGenConfigsType", namespace = "http://www.example.org/externalObjectConfig", propOrder = {
    "srcGenConfig"
})
public class SrcGenConfigsType {

    // The explicit namespace qualifies each srcGenConfig child with this namespace. Without it,
    // the element namespace would fall back to the default.
    @XmlElement(namespace = "http://www.example.org/externalObjectConfig")
    protected List<SrcGenConfigType> srcGenConfig;

    /**
     * Gets the value of the srcGenConfig property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the srcGenConfig property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSrcGenConfig().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SrcGenConfigType }
     *
     *
     */
    public List<SrcGenConfigType> getSrcGenConfig() {
        // Created on first access. An untouched list marshals to no children.
        if (srcGenConfig == null) {
            srcGenConfig = new ArrayList<SrcGenConfigType>();
        }
        return this.srcGenConfig;
    }

}
