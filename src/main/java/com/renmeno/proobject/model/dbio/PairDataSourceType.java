package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pairDataSourceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="pairDataSourceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="non-XA-datasource" type="{http://www.renmeno.co.kr/proobject/dbio-config}datasource"/>
 *         &lt;element name="XA-datasource" type="{http://www.renmeno.co.kr/proobject/dbio-config}datasource"/>
 *       &lt;/sequence>
 *       &lt;attribute name="alias" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pairDataSourceType", propOrder = { "nonXADatasource", "xaDatasource" })
public class PairDataSourceType {

	// required = true is not enforced on plain unmarshal, so either getter may return null. Output
	// writes non-XA-datasource before XA-datasource.
	@XmlElement(name = "non-XA-datasource", required = true)
	protected Datasource nonXADatasource;
	// The element name "XA-datasource" is case-sensitive and differs from the field spelling
	// xaDatasource and the getter getXADatasource.
	@XmlElement(name = "XA-datasource", required = true)
	protected Datasource xaDatasource;
	// alias is null when absent. Nothing here checks that aliases are unique across pairs.
	@XmlAttribute(name = "alias")
	protected String alias;

	/**
	 * Gets the value of the nonXADatasource property.
	 * 
	 * @return possible object is {@link Datasource }
	 * 
	 */
	public Datasource getNonXADatasource() {
		return this.nonXADatasource;
	}

	/**
	 * Sets the value of the nonXADatasource property.
	 * 
	 * @param value allowed object is {@link Datasource }
	 * 
	 */
	public void setNonXADatasource(Datasource value) {
		this.nonXADatasource = value;
	}

	/**
	 * Gets the value of the xaDatasource property.
	 * 
	 * @return possible object is {@link Datasource }
	 * 
	 */
	public Datasource getXADatasource() {
		return this.xaDatasource;
	}

	/**
	 * Sets the value of the xaDatasource property.
	 * 
	 * @param value allowed object is {@link Datasource }
	 * 
	 */
	public void setXADatasource(Datasource value) {
		this.xaDatasource = value;
	}

	/**
	 * Gets the value of the alias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlias() {
		return this.alias;
	}

	/**
	 * Sets the value of the alias property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

}
