package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * DataObjectFactory에서 사용하고 있는 데이터베이스 및 정의하고 있는 쿼리 정보를 표현합니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbioAttributeType", propOrder = { "datasource", "tables", "statements", "fullstatements", "conditions" })
public class DbioAttributeType {

	// Required element, written first per propOrder.
	@XmlElement(required = true)
	protected String datasource;
	// Marked required, but getTables still returns an empty list when no table element was read.
	@XmlElement(required = true)
	protected List<TableType> tables;
	// These three lists are optional and stay null until their getters create them.
	protected List<StatementType> statements;
	protected List<FullstatementType> fullstatements;
	protected List<ConditionType> conditions;

	/**
	 * DataObjectFactory가 사용할 데이터베이스 이름을 반환합니다.
	 * 
	 * @return DataObjectFactory가 사용할 데이터베이스 이름
	 */
	public String getDatasource() {
		return datasource;
	}

	/**
	 * DataObjectFactory가 사용할 데이터베이스 이름을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setDatasource(String value) {
		this.datasource = value;
	}

	/**
	 * 컬럼들이 속한 테이블 리스트를 반환합니다.
	 * 
	 * @return 테이블 리스트
	 */
	public List<TableType> getTables() {
		// Lazily created so this never returns null. The unmarshaller fills this same list.
		if (tables == null) {
			tables = new ArrayList<TableType>();
		}
		return this.tables;
	}

	/**
	 * 생성된 statements 리스트를 반환합니다.
	 * 
	 * @return statements 리스트
	 */
	public List<StatementType> getStatements() {
		if (statements == null) {
			statements = new ArrayList<StatementType>();
		}
		return this.statements;
	}

	/**
	 * 사용자가 직접 입력한 Full Statement 목록을 반환합니다.
	 * 
	 * @return Statement 목록
	 */
	public List<FullstatementType> getFullstatements() {
		if (fullstatements == null) {
			fullstatements = new ArrayList<FullstatementType>();
		}
		return this.fullstatements;
	}

	/**
	 * 동적 SQL문 생성 시 정의할 condition(where절) 정보를 반환합니다.
	 * 
	 * @return 동적 SQL문 생성시 정의할 condition(where절)의 정보
	 */
	public List<ConditionType> getConditions() {
		if (conditions == null) {
			conditions = new ArrayList<ConditionType>();
		}
		return this.conditions;
	}
}
