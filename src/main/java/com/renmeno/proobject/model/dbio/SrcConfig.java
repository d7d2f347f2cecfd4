package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for src-config complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="src-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}encrypt" minOccurs="0"/>
 *         &lt;element name="enableSelectScroll" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}gen-config" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "src-config", propOrder = { "encrypt", "enableSelectScroll", "genConfig" })
public class SrcConfig {

	// encrypt and enableSelectScroll have no @XmlElement, so their element names come from the
	// field names. Renaming either field changes the XML. Output order is encrypt,
	// enableSelectScroll, gen-config.
	protected EncryptType encrypt;
	// A Boolean wrapper that is null when the element is absent. Callers must choose their own
	// default.
	protected Boolean enableSelectScroll;
	@XmlElement(name = "gen-config")
	protected List<GenConfig> genConfig;

	/**
	 * Gets the value of the encrypt property.
	 * 
	 * @return possible object is {@link EncryptType }
	 * 
	 */
	public EncryptType getEncrypt() {
		return this.encrypt;
	}

	/**
	 * Sets the value of the encrypt property.
	 * 
	 * @param value allowed object is {@link EncryptType }
	 * 
	 */
	public void setEncrypt(EncryptType value) {
		this.encrypt = value;
	}

	/**
	 * Gets the value of the enableSelectScroll property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean isEnableSelectScroll() {
		return enableSelectScroll;
	}

	/**
	 * Sets the value of the enableSelectScroll property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 *     
	 */
	public void setEnableSelectScroll(Boolean value) {
		this.enableSelectScroll = value;
	}

	/**
	 * Gets the value of the genConfig property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the genConfig property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getGenConfig().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GenConfig }
	 * 
	 * 
	 */
	public List<GenConfig> getGenConfig() {
		// The list is created lazily and is live. An absent gen-config sequence yields an empty
		// list.
		if (this.genConfig == null) {
			this.genConfig = new ArrayList<GenConfig>();
		}
		return this.genConfig;
	}

}
