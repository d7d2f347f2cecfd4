package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operatorsType", propOrder = {
        "operator"
})
public class OperatorsType {

    // Left null until the getter is first called, so an instance that is never read holds no list.
    protected List<OperatorType> operator;

    /**
     * Gets the value of the operator property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operator property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperator().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperatorType }
     */
    public List<OperatorType> getOperator() {
        // Never returns null. The list is created once and then kept, and an empty list marshals
        // to no operator elements, the same as a null list.
        if (operator == null) {
            operator = new ArrayList<OperatorType>();
        }
        return this.operator;
    }

}
