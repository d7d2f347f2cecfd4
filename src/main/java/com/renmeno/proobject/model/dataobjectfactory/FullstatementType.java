package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fullstatementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fullstatementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parameter" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}dataObjectFactoryFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sqlType" use="required" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}sqlType" />
 *       &lt;attribute name="alias" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="dynamicKeyword" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="dynamicKeywordCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fullstatementType", propOrder = {"statement", "parameter"})
public class FullstatementType {

    // statement and parameter are elements in this order, and all other fields map to attributes.
    // Field access means JAXB bypasses the getter defaults below.
    @XmlElement(required = true)
    protected String statement;
    protected List<DataObjectFactoryFieldType> parameter;
    @XmlAttribute(name = "sqlType", required = true)
    protected SqlType sqlType;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    // Because this is a primitive, an absent default attribute unmarshals as false and is always
    // written back. StatementType differs because its field is a nullable Boolean.
    @XmlAttribute(name = "default", required = true)
    protected boolean _default;
    // This stays null when absent and is omitted on marshal, while isDynamicKeyword reports false.
    @XmlAttribute(name = "dynamicKeyword")
    protected Boolean dynamicKeyword;
    // There is no default here. When the attribute is absent the getter returns null, so unboxing
    // the result to int throws NullPointerException.
    @XmlAttribute(name = "dynamicKeywordCount")
    protected Integer dynamicKeywordCount;

    /**
     * Gets the value of the statement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatement() {
        return statement;
    }

    /**
     * Sets the value of the statement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatement(String value) {
        this.statement = value;
    }

    /**
     * Gets the value of the parameter property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameter property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataObjectFactoryFieldType }
     * 
     * 
     */
    public List<DataObjectFactoryFieldType> getParameter() {
        // This list stays null until the first call. After that, a missing parameter element and
        // an empty list look the same.
        if (parameter == null) {
            parameter = new ArrayList<DataObjectFactoryFieldType>();
        }
        return this.parameter;
    }

    /**
     * Gets the value of the sqlType property.
     * 
     * @return
     *     possible object is
     *     {@link SqlType }
     *     
     */
    public SqlType getSqlType() {
        // This can be null on objects built in code, because the required flag is only checked
        // under schema validation.
        return sqlType;
    }

    /**
     * Sets the value of the sqlType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SqlType }
     *     
     */
    public void setSqlType(SqlType value) {
        this.sqlType = value;
    }

    /**
     * Gets the value of the alias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the default property.
     * 
     */
    public boolean isDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     */
    public void setDefault(boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the dynamicKeyword property.
     * 
     */
    public boolean isDynamicKeyword() {
        // Null maps to false. setDynamicKeyword(null) and setDynamicKeyword(false) read the same
        // here, but only the second writes the attribute.
        if (dynamicKeyword == null) {
            return false;
        } else {
            return dynamicKeyword;
        }
    }

    /**
     * Sets the value of the dynamicKeyword property.
     * 
     */
    public void setDynamicKeyword(Boolean value) {
        this.dynamicKeyword = value;
    }

    /**
     * Gets the value of the dynamicKeywordCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDynamicKeywordCount() {
        // The result may be null, so check it before unboxing.
        return dynamicKeywordCount;
    }

    /**
     * Sets the value of the dynamicKeywordCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDynamicKeywordCount(Integer value) {
        this.dynamicKeywordCount = value;
    }

}
