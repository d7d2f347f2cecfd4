package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orderedVariableType", propOrder = {
        "expressionField"
})
@XmlSeeAlso({
        // Listing the subclasses binds them into the same context, so an element typed as one of
        // them can be read where only this base type is declared.
        ComBufVariableType.class,
        ServiceVariableType.class,
        NamedOrderedVariableType.class
})
public class OrderedVariableType {

    protected List<StructureFieldType> expressionField;
    // Kept as Integer so that an absent attribute stays null, which differs from 0. getOrder
    // applies no default, so callers must null-check before unboxing.
    @XmlAttribute(name = "order")
    protected Integer order;

    /**
     * Gets the value of the expressionField property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the expressionField property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExpressionField().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructureFieldType }
     */
    public List<StructureFieldType> getExpressionField() {
        // Never returns null; the list is created on first call and then reused.
        if (expressionField == null) {
            expressionField = new ArrayList<StructureFieldType>();
        }
        return this.expressionField;
    }

    /**
     * 값을 반환한다.
     *
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * 값을 설정한다.
     *
     */
    public void setOrder(Integer value) {
        this.order = value;
    }

}
