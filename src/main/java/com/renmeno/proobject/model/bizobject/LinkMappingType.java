package com.renmeno.proobject.model.bizobject;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields must stay in step with propOrder, because JAXB rejects a propOrder that names a
 * missing property or leaves out a mapped one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkMappingType", propOrder = {
					"linkId", "description", "soClass", "callLevel", "callPolicy",
					"txPolicy", "inputMappings", "outputMappings", "remoteAddr", "containerName" })
public class LinkMappingType {
	// Required affects only the schema mapping; none of these strings is checked here, and each
	// may be null.
	@XmlElement(required = true)
	protected String linkId;
	@XmlElement(required = true)
	protected String description;
	// Declared as the ProObjectResource base type, which BizObjectType also extends.
	@XmlElement(required = true)
	protected ProObjectResource soClass;
	@XmlElement(required = true)
	protected String callLevel;
	@XmlElement(required = true)
	protected String callPolicy;
	@XmlElement(required = true)
	protected String txPolicy;
	// Neither mapping list has a wrapper or a setter. Each rule becomes a repeated inputMappings
	// or outputMappings element.
	protected List<MappingRuleType> inputMappings;
	protected List<MappingRuleType> outputMappings;
	@XmlElement(required = true)
	protected String remoteAddr;
	@XmlElement(required = true)
	protected String containerName;

	/**
	 * Gets the value of the linkId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLinkId() {
		return linkId;
	}

	/**
	 * Sets the value of the linkId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLinkId(String value) {
		this.linkId = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the soClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ProObjectResource }
	 *     
	 */
	public ProObjectResource getSoClass() {
		return soClass;
	}

	/**
	 * Sets the value of the soClass property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ProObjectResource }
	 *     
	 */
	public void setSoClass(ProObjectResource value) {
		this.soClass = value;
	}

	/**
	 * Gets the value of the callLevel property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCallLevel() {
		return callLevel;
	}

	/**
	 * Sets the value of the callLevel property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCallLevel(String value) {
		this.callLevel = value;
	}

	/**
	 * Gets the value of the callPolicy property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCallPolicy() {
		return callPolicy;
	}

	/**
	 * Sets the value of the callPolicy property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCallPolicy(String value) {
		this.callPolicy = value;
	}

	/**
	 * Gets the value of the txPolicy property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTxPolicy() {
		return txPolicy;
	}

	/**
	 * Sets the value of the txPolicy property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTxPolicy(String value) {
		this.txPolicy = value;
	}

	// Never returns null. The input and output lists are separate and each is created on its own
	// first read.
	public List<MappingRuleType> getInputMappings() {
		if (inputMappings == null) {
			inputMappings = new ArrayList<MappingRuleType>();
		}
		return inputMappings;
	}

	// Never returns null; created on first read and edited in place.
	public List<MappingRuleType> getOutputMappings() {
		if (outputMappings == null) {
			outputMappings = new ArrayList<MappingRuleType>();
		}
		return outputMappings;
	}

	/**
	 * Gets the value of the remoteAddr property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRemoteAddr() {
		return remoteAddr;
	}

	/**
	 * Sets the value of the remoteAddr property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRemoteAddr(String value) {
		this.remoteAddr = value;
	}

	/**
	 * Gets the value of the containerName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * Sets the value of the containerName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setContainerName(String value) {
		this.containerName = value;
	}

}
