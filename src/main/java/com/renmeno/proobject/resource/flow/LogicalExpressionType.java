package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logicalExpressionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalExpressionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nextEntries" type="nextEntryType" minOccurs="0"/>
 *         &lt;element name="expression" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logicalExpressionRefItem" type="logicalExpressionRefItemType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="composite" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="expressionKind" type="logicalExpressionKindType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalExpressionType", propOrder = {
    "nextEntries",
    "expression",
    "logicalExpressionRefItem"
})
@XmlSeeAlso({
    // OperatorType is added to any JAXB context built from this class.
    OperatorType.class
})
public class LogicalExpressionType {

    // Elements are written in propOrder order: nextEntries, expression, logicalExpressionRefItem.
    // Reordering the fields does not change that order; editing propOrder does.
    protected NextEntryType nextEntries;
    // expression is the only required element here; without schema validation it may still be
    // null.
    @XmlElement(required = true)
    protected String expression;
    protected LogicalExpressionRefItemType logicalExpressionRefItem;
    // All attributes are optional and null when absent.
    @XmlAttribute(name = "id")
    protected String id;
    // composite and expressionKind are stored independently; setting one does not change the
    // other.
    @XmlAttribute(name = "composite")
    protected Boolean composite;
    @XmlAttribute(name = "expressionKind")
    protected LogicalExpressionKindType expressionKind;

    /**
     * Gets the value of the nextEntries property.
     * 
     * @return
     *     possible object is
     *     {@link NextEntryType }
     *     
     */
    public NextEntryType getNextEntries() {
        // nextEntries here is a NextEntryType, while LogicalOperationFlowType uses FlowType for an
        // element of the same name.
        return nextEntries;
    }

    /**
     * Sets the value of the nextEntries property.
     * 
     * @param value
     *     allowed object is
     *     {@link NextEntryType }
     *     
     */
    public void setNextEntries(NextEntryType value) {
        this.nextEntries = value;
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

    /**
     * Gets the value of the logicalExpressionRefItem property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalExpressionRefItemType }
     *     
     */
    public LogicalExpressionRefItemType getLogicalExpressionRefItem() {
        return logicalExpressionRefItem;
    }

    /**
     * Sets the value of the logicalExpressionRefItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalExpressionRefItemType }
     *     
     */
    public void setLogicalExpressionRefItem(LogicalExpressionRefItemType value) {
        this.logicalExpressionRefItem = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the composite property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComposite() {
        // Returns the boxed value, so callers get null, not false, when composite is absent.
        return composite;
    }

    /**
     * Sets the value of the composite property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComposite(Boolean value) {
        this.composite = value;
    }

    /**
     * Gets the value of the expressionKind property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalExpressionKindType }
     *     
     */
    public LogicalExpressionKindType getExpressionKind() {
        // Null when the expressionKind attribute is absent.
        return expressionKind;
    }

    /**
     * Sets the value of the expressionKind property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalExpressionKindType }
     *     
     */
    public void setExpressionKind(LogicalExpressionKindType value) {
        this.expressionKind = value;
    }

}
