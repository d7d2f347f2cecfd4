package com.renmeno.proobject.model.serviceobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 구현하는 인터페이스의 정보
 * 
 * 
 * <p>interfaceType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="interfaceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="parameters" type="{http://www.renmeno.co.kr/proobject/serviceobject}parameterizedTypes"/>
 *         &lt;element name="overrideMethods" type="{http://www.renmeno.co.kr/proobject/serviceobject}overrideMethodTypes"/>
 *         &lt;element name="classInfo" type="{http://www.renmeno.co.kr/proobject/flow}classInfoType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isParameterized" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interfaceType", propOrder = { "parameters", "overrideMethods", "classInfo" })
public class InterfaceType {

	// required = true only shapes the schema; nothing here rejects null, so these three getters
	// return null until set or unmarshalled.
	@XmlElement(required = true)
	protected ParameterizedTypes parameters;
	@XmlElement(required = true)
	protected OverrideMethodTypes overrideMethods;
	@XmlElement(required = true)
	protected ClassInfoType classInfo;
	// Kept as a boxed Boolean so an absent attribute stays null and is left out when marshalling;
	// the schema default applies only through isIsParameterized.
	@XmlAttribute(name = "isParameterized")
	protected Boolean isParameterized;

	/**
	 * parameters 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link ParameterizedTypes }
	 * 
	 */
	public ParameterizedTypes getParameters() {
		return this.parameters;
	}

	/**
	 * parameters 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link ParameterizedTypes }
	 * 
	 */
	public void setParameters(ParameterizedTypes value) {
		this.parameters = value;
	}

	/**
	 * overrideMethods 특성의 값을 가져옵니다.
	 * 
	 * @return possible object is {@link OverrideMethodTypes }
	 * 
	 */
	public OverrideMethodTypes getOverrideMethods() {
		return this.overrideMethods;
	}

	/**
	 * overrideMethods 특성의 값을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link OverrideMethodTypes }
	 * 
	 */
	public void setOverrideMethods(OverrideMethodTypes value) {
		this.overrideMethods = value;
	}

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
	 * isParameterized 특성의 값을 가져옵니다.
	 * 
	 */
	public boolean isIsParameterized() {
		// An absent attribute reads as false, matching default="false"; the doubled "Is" in the
		// name comes from the property itself starting with "is".
		if (this.isParameterized == null) {
			return false;
		} else {
			return this.isParameterized;
		}
	}

	/**
	 * isParameterized 특성의 값을 설정합니다.
	 * 
	 */
	public void setIsParameterized(Boolean value) {
		this.isParameterized = value;
	}

}
