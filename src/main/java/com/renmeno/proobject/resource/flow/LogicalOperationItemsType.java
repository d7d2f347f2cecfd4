package com.renmeno.proobject.resource.flow;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logicalOperationItemsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalOperationItemsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="logicalOperationItem" type="logicalExpressionType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalOperationItemsType", propOrder = {
    "logicalOperationItem"
})
public class LogicalOperationItemsType {

    // Null until first read or filled by unmarshalling; its entries use the same
    // LogicalExpressionType as the composites list.
    protected List<LogicalExpressionType> logicalOperationItem;

    /**
     * Gets the value of the logicalOperationItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalOperationItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalOperationItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalExpressionType }
     * 
     * 
     */
    public List<LogicalExpressionType> getLogicalOperationItem() {
        // Created on demand so callers never see null; edits to the returned list change this
        // object and are written in list order on marshal.
        if (logicalOperationItem == null) {
            logicalOperationItem = new ArrayList<LogicalExpressionType>();
        }
        return this.logicalOperationItem;
    }

}
