package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Parameterize되어 있는 타입의 정의
 * 
 * 
 * <p>parameterizedType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="parameterizedType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="classInfo" type="{http://www.renmeno.co.kr/proobject/flow}classInfoType" minOccurs="0"/>
 *         &lt;element name="superType" type="{http://www.renmeno.co.kr/proobject/flow}classInfoType" minOccurs="0"/>
 *         &lt;element name="extendsType" type="{http://www.renmeno.co.kr/proobject/flow}classInfoType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="order" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterizedType", propOrder = { "classInfo", "superType", "extendsType" })
public class ParameterizedType {

	// All three elements are optional and may be null; propOrder fixes their XML order as
	// classInfo, superType, extendsType, so reordering the fields alone changes nothing.
	protected ClassInfoType classInfo;// 해당 타입
	protected ClassInfoType superType;// super 타입을 제한할 경우
	protected ClassInfoType extendsType;// extends 타입을 제한할 경우
	// name is an optional attribute and reads as null when absent.
	@XmlAttribute(name = "name")
	protected String name;
	// Boxed Integer, so an absent attribute gives null rather than 0; unboxing it into an int, for
	// example while sorting, throws NullPointerException.
	@XmlAttribute(name = "order")
	protected Integer order;

	/**
	 * classInfo 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ClassInfoType }
	 * 
	 */
	public ClassInfoType getClassInfo() {
		return this.classInfo;
	}

	/**
	 * classInfo 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ClassInfoType }
	 * 
	 */
	public void setClassInfo(ClassInfoType value) {
		this.classInfo = value;
	}

	/**
	 * superType 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ClassInfoType }
	 * 
	 */
	public ClassInfoType getSuperType() {
		return this.superType;
	}

	/**
	 * superType 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ClassInfoType }
	 * 
	 */
	public void setSuperType(ClassInfoType value) {
		this.superType = value;
	}

	/**
	 * extendsType 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ClassInfoType }
	 * 
	 */
	public ClassInfoType getExtendsType() {
		return this.extendsType;
	}

	/**
	 * extendsType 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ClassInfoType }
	 * 
	 */
	public void setExtendsType(ClassInfoType value) {
		this.extendsType = value;
	}

	/**
	 * name 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * name 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * order 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getOrder() {
		return this.order;
	}

	/**
	 * order 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setOrder(Integer value) {
		this.order = value;
	}

}
