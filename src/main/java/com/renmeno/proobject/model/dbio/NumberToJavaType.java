package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for numberToJavaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="numberToJavaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="minPrecision" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="maxPrecision" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="useScale" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="javaType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "numberToJavaType")
public class NumberToJavaType {

	/**
	 * Both bounds are kept as given. Nothing checks that minPrecision is at most maxPrecision.
	 * Each is null when absent.
	 */
	@XmlAttribute(name = "minPrecision")
	protected Integer minPrecision;
	@XmlAttribute(name = "maxPrecision")
	protected Integer maxPrecision;
	/**
	 * A Boolean wrapper, where null (absent) is distinct from false.
	 */
	@XmlAttribute(name = "useScale")
	protected Boolean useScale;
	/**
	 * javaType is free text and is not validated against any class name here.
	 */
	@XmlAttribute(name = "javaType")
	protected String javaType;

	/**
	 * Gets the value of the minPrecision property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMinPrecision() {
		return this.minPrecision;
	}

	/**
	 * Sets the value of the minPrecision property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMinPrecision(Integer value) {
		this.minPrecision = value;
	}

	/**
	 * Gets the value of the maxPrecision property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxPrecision() {
		return this.maxPrecision;
	}

	/**
	 * Sets the value of the maxPrecision property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMaxPrecision(Integer value) {
		this.maxPrecision = value;
	}

	/**
	 * Gets the value of the useScale property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean isUseScale() {
		return useScale;
	}

	/**
	 * Sets the value of the useScale property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 *     
	 */
	public void setUseScale(Boolean value) {
		this.useScale = value;
	}

	/**
	 * Gets the value of the javaType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJavaType() {
		return this.javaType;
	}

	/**
	 * Sets the value of the javaType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setJavaType(String value) {
		this.javaType = value;
	}

}
