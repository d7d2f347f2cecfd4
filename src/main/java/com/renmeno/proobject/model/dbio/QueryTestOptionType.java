package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryTestOptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="queryTestOptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pre_sql" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryTestOptionType", propOrder = { "preSql" })
public class QueryTestOptionType {

	// The element is pre_sql, while the field is preSql. The text is kept verbatim and is null
	// when the element is absent.
	@XmlElement(name = "pre_sql")
	protected String preSql;

	/**
	 * Gets the value of the preSql property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreSql() {
		return this.preSql;
	}

	/**
	 * Sets the value of the preSql property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPreSql(String value) {
		this.preSql = value;
	}

}
