package com.renmeno.proobject.model.serviceobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>interfaceTypes complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="interfaceTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="interface" type="{http://www.renmeno.co.kr/proobject/serviceobject}interfaceType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interfaceTypes", propOrder = { "_interface" })

public class InterfaceTypes {

	// The underscore is needed because interface is a Java keyword; the XML element name stays
	// "interface", and propOrder must name the field, "_interface".
	@XmlElement(name = "interface")
	protected List<InterfaceType> _interface;

	/**
	 * Gets the value of the interface property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the interface property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInterface().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link InterfaceType }
	 * 
	 * 
	 */
	public List<InterfaceType> getInterface() {
		// Lazily created, so this getter never returns null; callers add InterfaceType entries to
		// the returned list, which has no setter.
		if (this._interface == null) {
			this._interface = new ArrayList<InterfaceType>();
		}
		return this._interface;
	}

}
