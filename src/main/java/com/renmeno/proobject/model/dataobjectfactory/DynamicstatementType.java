package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dynamicstatementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dynamicstatementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parameter" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}dataObjectFactoryFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sqlType" use="required" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}sqlType" />
 *       &lt;attribute name="alias" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dynamicstatementType", propOrder = {"statement", "parameter"})
public class DynamicstatementType {

    // statement and parameter are elements, written in that order, and the remaining fields map to
    // attributes. This type has no dynamicKeyword or dynamicKeywordCount, unlike FullstatementType
    // and StatementType.
    @XmlElement(required = true)
    protected String statement;
    protected List<DataObjectFactoryFieldType> parameter;
    // This can be null on objects built in code. The required flag is not enforced unless the
    // unmarshaller validates against a schema.
    @XmlAttribute(name = "sqlType", required = true)
    protected SqlType sqlType;
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    // The underscore is needed because default is a Java keyword, and the XML name comes from the
    // annotation. Because the field is a primitive, an absent attribute unmarshals as false. So
    // absent and false cannot be told apart, and the value is always written on marshal.
    @XmlAttribute(name = "default", required = true)
    protected boolean _default;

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

}
