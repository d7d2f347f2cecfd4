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
 * 완전한 SQL문 생성 시 정의할 파라미터 정보를 표현합니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fullstatementType", propOrder = { "statement", "parameter" })
public class FullstatementType {

	@XmlElement(required = true)
	protected String statement;
	// Bind parameters, kept in the order they appear in the XML.
	protected List<DataObjectFactoryFieldType> parameter;
	// Required attribute. It is still null if an instance is built in code and never set.
	@XmlAttribute(name = "sqlType", required = true)
	protected SqlType sqlType;
	@XmlAttribute(name = "alias", required = true)
	protected String alias;

	// A primitive boolean, unlike ConditionType's Boolean, so this cannot be null. An unset value
	// reads as false.
	@XmlAttribute(name = "default", required = true)
	protected boolean _default;

	/**
	 * 완전한 SQL문 정보를 반환합니다.
	 * 
	 * @return SQL문
	 */
	public String getStatement() {
		return statement;
	}

	/**
	 * 완전한 SQL문 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setStatement(String value) {
		this.statement = value;
	}

	/**
	 * Full Statement에 사용된 Bind 파라미터 목록을 반환합니다. 파라미터 순서를 입력한 순서대로 생성하여 반환합니다.
	 * 
	 * @return 컬럼 리스트
	 */
	public List<DataObjectFactoryFieldType> getParameter() {
		// Lazily created so this never returns null. Entries stay in document order, which is the
		// bind order.
		if (parameter == null) {
			parameter = new ArrayList<DataObjectFactoryFieldType>();
		}
		return this.parameter;
	}

	/**
	 * Fullstatement의 SQL 타입을 반환합니다.
	 * 
	 * @return SQL 타입
	 */
	public SqlType getSqlType() {
		return sqlType;
	}

	/**
	 * Fullstatement의 SQL 타입을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link SqlType }
	 */
	public void setSqlType(SqlType value) {
		this.sqlType = value;
	}

	/**
	 * Full Statement에 대한 별칭을 반환합니다. 개발자는 이 이름을 Full Statement와 Bind 파라미터 값을 지정할 때
	 * 키로 사용합니다.
	 * 
	 * @return alias 값
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * Full Statement에 대한 별칭을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

	/**
	 * 이 Full Statement가 기본 statement인지 여부를 반환합니다.
	 * 
	 * @return default 값
	 */
	public boolean isDefault() {
		// Returns the stored value directly. No null-to-default mapping is needed because the
		// field is primitive.
		return _default;
	}

	/**
	 * 이 Full Statement가 기본 statement인지 여부를 설정합니다.
	 * 
	 * @param value
	 *            기본 statement 여부
	 */
	public void setDefault(boolean value) {
		this._default = value;
	}
}
