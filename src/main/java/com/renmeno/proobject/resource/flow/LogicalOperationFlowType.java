package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logicalOperationFlowType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalOperationFlowType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nextEntries" type="flowType" minOccurs="0"/>
 *         &lt;element name="composites" type="logicalOperationCompositesType" minOccurs="0"/>
 *         &lt;element name="operators" type="operatorsType" minOccurs="0"/>
 *         &lt;element name="items" type="logicalOperationItemsType" minOccurs="0"/>
 *         &lt;element name="expression" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalOperationFlowType", propOrder = {
    "nextEntries",
    "composites",
    "operators",
    "items",
    "expression"
})
public class LogicalOperationFlowType {

    // Every element is optional and maps to a field left null when absent; propOrder fixes the
    // output order as nextEntries, composites, operators, items, expression. nextEntries is a
    // FlowType here, unlike the NextEntryType in LogicalExpressionType.
    protected FlowType nextEntries;
    // composites and items each wrap a list of LogicalExpressionType. The wrappers themselves can
    // be null, so check them before calling their list getters.
    protected LogicalOperationCompositesType composites;
    protected OperatorsType operators;
    protected LogicalOperationItemsType items;
    // expression is optional plain text here, whereas LogicalExpressionType requires its own
    // expression.
    protected String expression;

    /**
     * Gets the value of the nextEntries property.
     * 
     * @return
     *     possible object is
     *     {@link FlowType }
     *     
     */
    public FlowType getNextEntries() {
        // Returns null when the nextEntries element is absent.
        return nextEntries;
    }

    /**
     * Sets the value of the nextEntries property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlowType }
     *     
     */
    public void setNextEntries(FlowType value) {
        this.nextEntries = value;
    }

    /**
     * Gets the value of the composites property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalOperationCompositesType }
     *     
     */
    public LogicalOperationCompositesType getComposites() {
        return composites;
    }

    /**
     * Sets the value of the composites property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalOperationCompositesType }
     *     
     */
    public void setComposites(LogicalOperationCompositesType value) {
        this.composites = value;
    }

    /**
     * Gets the value of the operators property.
     * 
     * @return
     *     possible object is
     *     {@link OperatorsType }
     *     
     */
    public OperatorsType getOperators() {
        return operators;
    }

    /**
     * Sets the value of the operators property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperatorsType }
     *     
     */
    public void setOperators(OperatorsType value) {
        this.operators = value;
    }

    /**
     * Gets the value of the items property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalOperationItemsType }
     *     
     */
    public LogicalOperationItemsType getItems() {
        return items;
    }

    /**
     * Sets the value of the items property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalOperationItemsType }
     *     
     */
    public void setItems(LogicalOperationItemsType value) {
        this.items = value;
    }

    /**
     * Gets the value of the expression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Sets the value of the expression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpression(String value) {
        this.expression = value;
    }

}
