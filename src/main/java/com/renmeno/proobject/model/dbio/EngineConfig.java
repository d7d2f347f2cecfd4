package com.renmeno.proobject.model.dbio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for engine-config complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="engine-config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/dbio-config}run-config" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="bind-priority" type="{http://www.renmeno.co.kr/proobject/dbio-config}bind-priority" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "engine-config", propOrder = { "runConfig", "bindPriority" })
public class EngineConfig {

	// run-config entries are name and value pairs. Duplicate names are kept as separate entries in
	// document order, with no merging here.
	@XmlElement(name = "run-config")
	protected List<RunConfig> runConfig;
	// The value is written as a string using BindPriority's XML spelling. It is null when the
	// element is absent.
	@XmlElement(name = "bind-priority")
	@XmlSchemaType(name = "string")
	protected BindPriority bindPriority;

	/**
	 * Gets the value of the runConfig property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the runConfig property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRunConfig().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RunConfig }
	 * 
	 * 
	 */
	public List<RunConfig> getRunConfig() {
		// The list is created lazily and is live. An absent sequence yields an empty list.
		if (this.runConfig == null) {
			this.runConfig = new ArrayList<RunConfig>();
		}
		return this.runConfig;
	}

	/**
	 * M:N 바인딩얼마우선 순위를 정하는 옵션인데 main과 include를 선택할 수 있습니다.
	 * main는 include보다 M쪽은 항상 N의 배열사이즈가 1이고 include그 반대 입니다. Gets the value of the
	 * bindPriority property.
	 * 
	 * @return possible object is {@link BindPriority }
	 * 
	 */
	public BindPriority getBindPriority() {
		return this.bindPriority;
	}

	/**
	 * Sets the value of the bindPriority property.
	 * 
	 * @param value allowed object is {@link BindPriority }
	 * 
	 */
	public void setBindPriority(BindPriority value) {
		this.bindPriority = value;
	}

}
