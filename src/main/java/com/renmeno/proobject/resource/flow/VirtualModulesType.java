package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated virtualModule element. Each entry becomes one element, and an empty list writes
 * none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualModulesType", propOrder = {
    "virtualModule"
})
public class VirtualModulesType {

    protected List<VirtualModuleType> virtualModule;

    /**
     * Gets the value of the virtualModule property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualModule property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualModule().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VirtualModuleType }
     * 
     * 
     */
    public List<VirtualModuleType> getVirtualModule() {
        // The list is created on first access, so this never returns null. Callers mutate the
        // returned list directly.
        if (virtualModule == null) {
            virtualModule = new ArrayList<VirtualModuleType>();
        }
        return this.virtualModule;
    }

}
