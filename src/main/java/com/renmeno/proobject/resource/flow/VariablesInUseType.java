package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated variableInUse element. Each list entry is written as one element, and an empty
 * list writes none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variablesInUseType", propOrder = {
    "variableInUse"
})
public class VariablesInUseType {

    protected List<VariableInUseType> variableInUse;

    /**
     * Gets the value of the variableInUse property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variableInUse property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getVariableInUse().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link VariableInUseType }
     * 
     * 
     */
    public List<VariableInUseType> getVariableInUse() {
        // The list is created on first access, so this never returns null and callers add to it in
        // place.
        if (variableInUse == null) {
            variableInUse = new ArrayList<VariableInUseType>();
        }
        return this.variableInUse;
    }

}
