package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the repeated serviceCall elements. It has no attributes and one element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceCallsType", propOrder = {
    "serviceCall"
})
public class ServiceCallsType {

    protected List<ServiceCallType> serviceCall;

    /**
     * Gets the value of the serviceCall property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceCall property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceCall().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceCallType }
     * 
     * 
     */
    public List<ServiceCallType> getServiceCall() {
        // Created on first access, so callers add through this list and it never returns null. An
        // empty list writes no elements.
        if (serviceCall == null) {
            serviceCall = new ArrayList<ServiceCallType>();
        }
        return this.serviceCall;
    }

}
