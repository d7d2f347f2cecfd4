package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.bizobject.BizMethodType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>overrideMethodTypes complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="overrideMethodTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="overrideMethod" type="{http://www.renmeno.co.kr/proobject/bizobject}bizMethodType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overrideMethodTypes", propOrder = { "overrideMethod" })
public class OverrideMethodTypes {

	// Holds BizMethodType items from the bizobject package; stays null until JAXB fills it or
	// getOverrideMethod is first called, and empty marshals like null.
	protected List<BizMethodType> overrideMethod;

	/**
	 * Gets the value of the overrideMethod property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the overrideMethod property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOverrideMethod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BizMethodType }
	 * 
	 * 
	 */
	public List<BizMethodType> getOverrideMethod() {
		// Lazily created, so callers get a live, non-null list and add override methods to it
		// directly, since no setter exists.
		if (this.overrideMethod == null) {
			this.overrideMethod = new ArrayList<BizMethodType>();
		}
		return this.overrideMethod;
	}

}
