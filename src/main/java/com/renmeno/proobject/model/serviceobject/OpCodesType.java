package com.renmeno.proobject.model.serviceobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>opCodesType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="opCodesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="opCode" type="{http://www.renmeno.co.kr/proobject/serviceobject}opCodeType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "opCodesType", propOrder = { "opCode" })
public class OpCodesType {

	// Stays null until JAXB fills it or getOpCode is first called; empty and null both marshal to
	// no opCode elements.
	protected List<OpCodeType> opCode;

	/**
	 * Gets the value of the opCode property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the opCode property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOpCode().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OpCodeType }
	 * 
	 * 
	 */
	public List<OpCodeType> getOpCode() {
		// Lazy creation keeps this getter from ever returning null; list order follows document
		// order, and duplicates are kept as read.
		if (this.opCode == null) {
			this.opCode = new ArrayList<OpCodeType>();
		}
		return this.opCode;
	}

}
