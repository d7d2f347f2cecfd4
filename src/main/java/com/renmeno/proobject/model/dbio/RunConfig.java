package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for run-config complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="run-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="config_name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="config_value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "run-config")
public class RunConfig {

	/**
	 * config_name and config_value are free strings, and either may be null. Duplicate names
	 * across run-config entries are kept, not merged.
	 */
	@XmlAttribute(name = "config_name")
	protected String configName;
	@XmlAttribute(name = "config_value")
	protected String configValue;

	/**
	 * Gets the value of the configName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConfigName() {
		return this.configName;
	}

	/**
	 * Sets the value of the configName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConfigName(String value) {
		this.configName = value;
	}

	/**
	 * Gets the value of the configValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConfigValue() {
		return this.configValue;
	}

	/**
	 * Sets the value of the configValue property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConfigValue(String value) {
		this.configValue = value;
	}

}
