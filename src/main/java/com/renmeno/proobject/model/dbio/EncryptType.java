package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for encryptType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="encryptType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryptType", propOrder = { "templateName" })
public class EncryptType {

	// This has no @XmlElement, so the element name is the field name, templateName. Renaming the
	// field changes the XML. It is null when absent.
	protected String templateName;

	/**
	 * Gets the value of the templateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateName() {
		return this.templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

}
