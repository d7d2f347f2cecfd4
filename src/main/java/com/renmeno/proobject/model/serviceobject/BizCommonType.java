package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.model.bizobject.BizObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 서비스 객체에서 공통으로 사용가능한 Type 정의
 * 
 * 
 * <p>bizCommonType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="bizCommonType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/bizobject}bizObject"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bizCommonType", propOrder = { "bizObject" })
public class BizCommonType {

	// The element is qualified by the bizobject namespace to match the schema's ref; required =
	// true is not checked here, so getBizObject returns null until set or unmarshalled.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/bizobject", required = true)
	protected BizObjectType bizObject;

	/**
	 * bizObject 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link BizObjectType }
	 * 
	 */
	public BizObjectType getBizObject() {
		return this.bizObject;
	}

	/**
	 * bizObject 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link BizObjectType }
	 * 
	 */
	public void setBizObject(BizObjectType value) {
		this.bizObject = value;
	}

}
