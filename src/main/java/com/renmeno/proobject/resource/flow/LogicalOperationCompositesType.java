package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logicalOperationCompositesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalOperationCompositesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="logicalOperationComposite" type="logicalExpressionType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalOperationCompositesType", propOrder = {
    "logicalOperationComposite"
})
public class LogicalOperationCompositesType {

    // Null until first read or filled by unmarshalling; it holds LogicalExpressionType entries,
    // the same type that LogicalOperationItemsType holds.
    protected List<LogicalExpressionType> logicalOperationComposite;

    /**
     * Gets the value of the logicalOperationComposite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalOperationComposite property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalOperationComposite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalExpressionType }
     * 
     * 
     */
    public List<LogicalExpressionType> getLogicalOperationComposite() {
        // Created lazily so the getter never returns null. The returned list is the live one, so
        // anything added to it is written as a logicalOperationComposite element on the next
        // marshal, in list order.
        if (logicalOperationComposite == null) {
            logicalOperationComposite = new ArrayList<LogicalExpressionType>();
        }
        return this.logicalOperationComposite;
    }

}
