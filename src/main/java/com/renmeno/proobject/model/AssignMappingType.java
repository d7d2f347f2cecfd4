package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for assignMappingType complex type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assignMappingType", namespace = "http://www.renmeno.co.kr/proobject/mapping", propOrder = {
		"valid",
		"privateMapper"
})
@SuppressWarnings("all")
public class AssignMappingType {

	// propOrder writes valid before privateMapper; attributes have no order of their own.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
	protected List<ValidCheckType> valid;
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/mapping")
	protected PrivateMapperType privateMapper;
	// Each attribute name is given explicitly, so renaming a field alone does not change the XML.
	@XmlAttribute(name = "toExpression")
	protected String toExpression;
	@XmlAttribute(name = "fromExpression")
	protected String fromExpression;
	@XmlAttribute(name = "comments")
	protected String comments;
	// Both type-check flags are Boolean objects: null means the attribute was absent, and unboxing
	// one without a check throws NullPointerException.
	@XmlAttribute(name = "typeCheckFrom")
	protected Boolean typeCheckFrom;
	@XmlAttribute(name = "typeCheckTo")
	protected Boolean typeCheckTo;

	/**
	 * Gets the value of the valid property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the valid property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getValid().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ValidCheckType }
	 * 
	 * 
	 */
	public List<ValidCheckType> getValid() {
		// Created on first read, so the getter never returns null; an element with no valid
		// children gives an empty list.
		if (valid == null) {
			valid = new ArrayList<ValidCheckType>();
		}
		return this.valid;
	}

	/**
	 * Gets the value of the privateMapper property.
	 * 
	 * @return possible object is
	 *         {@link PrivateMapperType }
	 *         
	 */
	public PrivateMapperType getPrivateMapper() {
		// Null when no privateMapper element was present.
		return privateMapper;
	}

	/**
	 * Sets the value of the privateMapper property.
	 * 
	 * @param value allowed object is
	 *              {@link PrivateMapperType }
	 *              
	 */
	public void setPrivateMapper(PrivateMapperType value) {
		this.privateMapper = value;
	}

	/**
	 * Gets the value of the toExpression property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getToExpression() {
		return toExpression;
	}

	/**
	 * Sets the value of the toExpression property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setToExpression(String value) {
		this.toExpression = value;
	}

	/**
	 * Gets the value of the fromExpression property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getFromExpression() {
		return fromExpression;
	}

	/**
	 * Sets the value of the fromExpression property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setFromExpression(String value) {
		this.fromExpression = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the typeCheckFrom property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isTypeCheckFrom() {
		// Returns null when the attribute is absent; no default of false is applied here.
		return typeCheckFrom;
	}

	/**
	 * Sets the value of the typeCheckFrom property.
	 * 
	 * @param value allowed object is
	 *              {@link Boolean }
	 *              
	 */
	public void setTypeCheckFrom(Boolean value) {
		this.typeCheckFrom = value;
	}

	/**
	 * Gets the value of the typeCheckTo property.
	 * 
	 * @return possible object is
	 *         {@link Boolean }
	 *         
	 */
	public Boolean isTypeCheckTo() {
		// As with isTypeCheckFrom, the result is null when the attribute is absent.
		return typeCheckTo;
	}

	/**
	 * Sets the value of the typeCheckTo property.
	 * 
	 * @param value allowed object is
	 *              {@link Boolean }
	 *              
	 */
	public void setTypeCheckTo(Boolean value) {
		this.typeCheckTo = value;
	}

}
