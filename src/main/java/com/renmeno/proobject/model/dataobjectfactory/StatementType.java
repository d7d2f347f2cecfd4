package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="statementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parameter" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}dataObjectFactoryFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sqlType" use="required" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}sqlType" />
 *       &lt;attribute name="alias" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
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
@XmlType(name = "statementType", propOrder = {"statement", "parameter"})
public class StatementType {

    // statement and parameter are elements in this order, and the rest map to attributes. Field
    // access means the getter defaults never reach the marshalled output.
    @XmlElement(required = true)
    protected String statement;
    protected List<DataObjectFactoryFieldType> parameter;
    @XmlAttribute(name = "sqlType", required = true)
    protected SqlType sqlType;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    // Unlike the primitive in FullstatementType and DynamicstatementType, this is a Boolean. An
    // absent default stays null, is not written on marshal, and isDefault reports false.
    @XmlAttribute(name = "default")
    protected Boolean _default;
    @XmlAttribute(name = "dynamicKeyword")
    protected Boolean dynamicKeyword;
    // There is no default here. The getter returns null when the attribute is absent, and unboxing
    // that null throws NullPointerException.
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
        // setDefault(null) and setDefault(false) both read as false here. They marshal
        // differently, because only the second writes the attribute.
        if (_default == null) {
            return false;
        } else {
            return _default;
        }
    }

    /**
     * Sets the value of the default property.
     * 
     */
    public void setDefault(Boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the dynamicKeyword property.
     * 
     */
    public boolean isDynamicKeyword() {
        // Null maps to false, and setting null removes the attribute from the output.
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
