package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 문자열 결합으로 구성되어 있는 WHERE절 조건 조각을 표현합니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conditionType", propOrder = { "condition", "parameter" })
public class ConditionType {

	// Required element. The XML writes condition before parameter, following propOrder.
	@XmlElement(required = true)
	protected String condition;
	// Not annotated, so it maps to repeated elements named parameter, in document order.
	protected List<DataObjectFactoryFieldType> parameter;
	@XmlAttribute(name = "alias", required = true)
	protected String alias;
	@XmlAttribute(name = "default")
	protected Boolean _default;
	@XmlAttribute(name = "isDynamic")
	protected Boolean isDynamic;

	/**
	 * 문자열 결합으로 구성되어 있는 SQL문의 조건절에 해당하는 sql 조각 부분을 반환합니다. e.g.,)
	 * 문자열 결합으로 구성되어 있는 SQL 문 : "where &amp;empno=100" condition
	 * 구성 : "where empno="
	 * 
	 * @return condition 구성
	 */
	public String getCondition() {
		return condition;
	}

	/**
	 * 문자열 결합으로 구성되어 있는 SQL문의 조건절에 해당하는 sql 조각 부분을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setCondition(String value) {
		this.condition = value;
	}

	/**
	 * condition에 사용된 파라미터(필드) 목록을 반환합니다. 필드 리스트를 입력한 순서대로 생성하여 반환합니다.
	 * 
	 * @return 필드 목록
	 */
	public List<DataObjectFactoryFieldType> getParameter() {
		// Lazily created so this getter never returns null. The unmarshaller and callers add to
		// this live list directly, since there is no setter.
		if (parameter == null) {
			parameter = new ArrayList<DataObjectFactoryFieldType>();
		}
		return this.parameter;
	}

	/**
	 * condition을 동적 SQL Bean의 문맥 정보 Key로 사용할 이름을 반환합니다. <br/>
	 * 개발자는 이 이름을 이용해 Key 필드의 값을 동적 SQL Bean의 setValue 메소드의 key 인자에 입력하여 사용합니다.
	 * 
	 * @return alias의 값
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * condition을 동적 SQL Bean의 문맥 정보 Key로 사용할 이름을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

	/**
	 * 이 condition이 실행될 때의 기본 condition 여부를 반환합니다.
	 * 
	 * @return 기본 condition 여부
	 */
	public boolean isDefault() {
		// A missing default attribute means false.
		if (_default == null) {
			return false;
		} else {
			return _default;
		}
	}

	/**
	 * 기본 condition을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setDefault(Boolean value) {
		this._default = value;
	}

	/**
	 * 동적 Condition 여부를 반환합니다.
	 * 
	 * @return 동적 condition 여부
	 */
	public boolean isIsDynamic() {
		// A missing isDynamic attribute means false.
		if (isDynamic == null) {
			return false;
		} else {
			return isDynamic;
		}
	}

	/**
	 * 동적 Condition 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setIsDynamic(Boolean value) {
		this.isDynamic = value;
	}
}
