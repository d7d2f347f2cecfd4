package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for localTransactionCallType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="localTransactionCallType">
 *   &lt;complexContent>
 *     &lt;extension base="codingType">
 *       &lt;attribute name="aliasName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="trType" type="localTransactionType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "localTransactionCallType")
public class LocalTransactionCallType
    extends CodingType
{

    /**
     * aliasName and trType are optional; both fields are null when their attributes are absent.
     */
    @XmlAttribute(name = "aliasName")
    protected String aliasName;
    @XmlAttribute(name = "trType")
    protected LocalTransactionType trType;

    /**
     * Gets the value of the aliasName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAliasName() {
        // A missing aliasName reads as "all". Marshalling goes through the field, so this default
        // is never written out, and setAliasName(null) brings it back.
        if(aliasName == null)
            return "all";
        return aliasName;
    }

    /**
     * Sets the value of the aliasName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAliasName(String value) {
        this.aliasName = value;
    }

    /**
     * Gets the value of the trType property.
     * 
     * @return
     *     possible object is
     *     {@link LocalTransactionType }
     *     
     */
    public LocalTransactionType getTrType() {
        // May be null; no default is applied for trType.
        return trType;
    }

    /**
     * Sets the value of the trType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalTransactionType }
     *     
     */
    public void setTrType(LocalTransactionType value) {
        this.trType = value;
    }

}
