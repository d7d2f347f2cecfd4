package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated xorModule element. Each entry becomes one element, and an empty list writes
 * none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xorModulesType", propOrder = {
    "xorModule"
})
public class XorModulesType {

    protected List<XorModuleType> xorModule;

    /**
     * Gets the value of the xorModule property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xorModule property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getXorModule().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link XorModuleType }
     * 
     * 
     */
    public List<XorModuleType> getXorModule() {
        // The list is created on first access, so this never returns null. Changes to it are kept
        // in this object.
        if (xorModule == null) {
            xorModule = new ArrayList<XorModuleType>();
        }
        return this.xorModule;
    }

}
