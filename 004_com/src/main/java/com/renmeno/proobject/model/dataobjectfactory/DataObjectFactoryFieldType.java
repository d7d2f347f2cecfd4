package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes one field as XML attributes, all of them optional. Flags are boxed so that an absent
 * attribute differs from an explicit false. Each is-getter maps absent to its default: true for
 * nullable, false for the others.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectFactoryFieldType")
public class DataObjectFactoryFieldType {

	@XmlAttribute(name = "logicalName")
	protected String logicalName;
	@XmlAttribute(name = "physicalName")
	protected String physicalName;
	@XmlAttribute(name = "aliasName")
	protected String aliasName;
	@XmlAttribute(name = "schema")
	protected String schema;
	@XmlAttribute(name = "tableName")
	protected String tableName;
	@XmlAttribute(name = "columnName")
	protected String columnName;
	@XmlAttribute(name = "alias")
	protected String alias;
	/**
	 * Null when the attribute is absent.
	 */
	@XmlAttribute(name = "javaType")
	protected FactoryFieldDataJavaType javaType;
	/**
	 * Null when absent. getLength returns it unboxed-free, so callers must handle null.
	 */
	@XmlAttribute(name = "length")
	protected Integer length;
	@XmlAttribute(name = "nullable")
	protected Boolean nullable;
	@XmlAttribute(name = "comments")
	protected String comments;
	@XmlAttribute(name = "keyColumn")
	protected Boolean keyColumn;
	/**
	 * Named with an underscore because transient is a Java keyword. The XML attribute name is
	 * still transient.
	 */
	@XmlAttribute(name = "transient")
	protected Boolean _transient;
	/**
	 * This is a flag marking a bind parameter. It is unrelated to the parameter element lists in
	 * ConditionType and FullstatementType.
	 */
	@XmlAttribute(name = "parameter")
	protected Boolean parameter;
	@XmlAttribute(name = "updatable")
	protected Boolean updatable;
	@XmlAttribute(name = "encrypt")
	protected Boolean encrypt;
	/**
	 * One of in, out or inout for a callable statement. Null when absent.
	 */
	@XmlAttribute(name = "callableParameterType")
	protected CallableParameterType callableParameterType;
	/**
	 * These four attributes name a DataObject or DataObjectFactory pulled in by path and name.
	 * Each is null when absent.
	 */
	@XmlAttribute(name = "includeDoPath")
	protected String includeDoPath;
	@XmlAttribute(name = "includeDoName")
	protected String includeDoName;
	@XmlAttribute(name = "referenceId")
	protected String referenceId;
	@XmlAttribute(name = "includeFactoryPath")
	protected String includeFactoryPath;
	@XmlAttribute(name = "includeFactoryName")
	protected String includeFactoryName;
	/**
	 * Used only for OneToMany and ManyToOne relations, together with fetchStrategy below.
	 */
	@XmlAttribute(name = "joinColumn")
	protected String joinColumn;
	@XmlAttribute(name = "fetchStrategy")
	protected FetchType fetchStrategy;

	/**
	 * DataObject 필드의 논리적인 이름을 반환합니다.
	 * 
	 * @return DataObject 필드의 논리적 이름
	 */
	public String getLogicalName() {
		return logicalName;
	}

	/**
	 * DataObject 필드의 논리적인 이름을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLogicalName(String value) {
		this.logicalName = value;
	}

	/**
	 * 필드 이름과 대응되는 컬럼 이름을 반환합니다.
	 * 
	 * @return physicalName 필드 이름과 대응되는 컬럼 이름
	 */
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * 필드 이름과 대응되는 컬럼 이름을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setPhysicalName(String value) {
		this.physicalName = value;
	}

	/**
	 * 필드가 매핑되는 컬럼의 alias를 반환합니다.
	 * 
	 * @return aliasName 컬럼의 alias
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * 필드가 매핑되는 컬럼의 alias를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAliasName(String value) {
		this.aliasName = value;
	}

	/**
	 * 필드가 매핑되는 데이터베이스의 스키마(소유자) 이름을 반환합니다.
	 * 
	 * @return schema 스키마 이름
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * 필드가 매핑되는 데이터베이스의 스키마(소유자) 이름을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSchema(String value) {
		this.schema = value;
	}

	/**
	 * 물리적 테이블 이름을 반환합니다.
	 * 
	 * @return 물리적 테이블 이름
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * 물리적 테이블 이름을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setTableName(String value) {
		this.tableName = value;
	}

	/**
	 * 필드가 사용하는 컬럼 이름을 반환합니다.
	 * 
	 * @return 컬럼 이름
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * 필드가 사용하는 컬럼 이름을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setColumnName(String value) {
		this.columnName = value;
	}

	/**
	 * 필드가 속한 컬럼의 Alias를 반환합니다.
	 * 
	 * @return Alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * 필드가 속한 컬럼의 Alias를 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

	/**
	 * 필드의 데이터 타입을 반환합니다.
	 * 
	 * @return 데이터 타입
	 */
	public FactoryFieldDataJavaType getJavaType() {
		return javaType;
	}

	/**
	 * 필드의 데이터 타입을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link FactoryFieldDataJavaType }
	 */
	public void setJavaType(FactoryFieldDataJavaType value) {
		this.javaType = value;
	}

	/**
	 * 필드의 길이(스트링)를 반환합니다.
	 * 
	 * @return 스트링 길이
	 */
	public Integer getLength() {
		// Unlike the flag getters, this returns null rather than a default when the attribute is
		// absent.
		return length;
	}

	/**
	 * 필드의 길이 값을 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 */
	public void setLength(Integer value) {
		this.length = value;
	}

	/**
	 * 필드가 null 값을 가질 수 있는지의 여부를 반환합니다.
	 * 
	 * @return nullable 여부
	 */
	public boolean isNullable() {
		// nullable is the only flag that defaults to true. Every other flag defaults to false.
		if (nullable == null) {
			return true;
		} else {
			return nullable;
		}
	}

	/**
	 * 필드의 null 값을 가질 수 있는지의 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setNullable(Boolean value) {
		this.nullable = value;
	}

	/**
	 * 필드에 대한 설명을 반환합니다.
	 * 
	 * @return 필드에 대한 설명
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * 필드에 대한 설명을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * 필드가 데이터베이스에서 키에 해당하는 컬럼인지의 정보를 반환합니다.
	 * 
	 * @return 키 컬럼 정보
	 */
	public boolean isKeyColumn() {
		// A missing keyColumn attribute means false.
		if (keyColumn == null) {
			return false;
		} else {
			return keyColumn;
		}
	}

	/**
	 * 필드가 데이터베이스에서 키에 해당하는 컬럼인지의 정보를 지정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setKeyColumn(Boolean value) {
		this.keyColumn = value;
	}

	/**
	 * 필드가 일시적인 컬럼인지, 즉 데이터베이스에 대응되는 것이 없으며 DataObject의 전송/직렬화에서 제외되는 필드인지 여부를 반환합니다.
	 * 
	 * @return 일시적 필드 여부
	 */
	public boolean isTransient() {
		// A missing transient attribute means false.
		if (_transient == null) {
			return false;
		} else {
			return _transient;
		}
	}

	/**
	 * 필드가 일시적인 컬럼인지 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setTransient(Boolean value) {
		this._transient = value;
	}

	/**
	 * 이 필드가 Bind 파라미터에 해당되는 필드인지 여부를 반환합니다.
	 * 
	 * @return Bind 파라미터 필드 여부
	 */
	public boolean isParameter() {
		// A missing parameter attribute means false.
		if (parameter == null) {
			return false;
		} else {
			return parameter;
		}
	}

	/**
	 * 이 필드가 Bind 파라미터에 해당되는 필드인지 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setParameter(Boolean value) {
		this.parameter = value;
	}

	/**
	 * 이 필드가 Update Query 수행 시 항상 업데이트 되는 필드인지 여부를 반환합니다.
	 * 
	 * @return Update Query 수행시 항상 업데이트 되는 필드 여부
	 */
	public boolean isUpdatable() {
		// A missing updatable attribute means false.
		if (updatable == null) {
			return false;
		} else {
			return updatable;
		}
	}

	/**
	 * 이 필드가 Update Query 수행시 항상 업데이트 되는 필드인지 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setUpdatable(Boolean value) {
		this.updatable = value;
	}

	/**
	 * 이 필드가 암호화가 필요한 필드인지의 여부를 반환합니다.
	 * 
	 * @return 암호화 필요 여부
	 */
	public boolean isEncrypt() {
		// A missing encrypt attribute means false.
		if (encrypt == null) {
			return false;
		} else {
			return encrypt;
		}
	}

	/**
	 * 이 필드가 암호화가 필요한 필드인지의 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setEncrypt(Boolean value) {
		this.encrypt = value;
	}

	/**
	 * Callable Parameter의 Type을 반환합니다.
	 * 
	 * @return in or out or inout 여부
	 */
	public CallableParameterType getCallableParameterType() {
		return callableParameterType;
	}

	/**
	 * Callable Parameter의 Type을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link CallableParameterType }
	 */
	public void setCallableParameterType(CallableParameterType value) {
		this.callableParameterType = value;
	}

	/**
	 * include하고자 하는 DataObject의 패키지 경로를 반환합니다.
	 * 
	 * @return DataObject의 패키지 경로
	 */
	public String getIncludeDoPath() {
		return includeDoPath;
	}

	/**
	 * include하고자 하는 DataObject의 패키지 경로를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIncludeDoPath(String value) {
		this.includeDoPath = value;
	}

	/**
	 * include하고자 하는 DataObject 이름을 반환합니다.
	 * 
	 * @return DataObject 이름
	 */
	public String getIncludeDoName() {
		return includeDoName;
	}

	/**
	 * include하고자 하는 DataObject 이름을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIncludeDoName(String value) {
		this.includeDoName = value;
	}

	/**
	 * 참조하고자 하는 컬럼이 가지고 있는 고유한 값(referenceId)을 반환합니다.
	 * 
	 * @return 참조하는 컬럼의 referenceId
	 */
	public String getReferenceId() {
		return referenceId;
	}

	/**
	 * 참조를 하고자 하는 컬럼이 가지고 있는 고유값을 지정합니다(referenceId).
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setReferenceId(String value) {
		this.referenceId = value;
	}

	/**
	 * include하고자 하는 DataObjectFactory 패키지 경로를 반환합니다.
	 * 
	 * @return DataObjectFactory 패키지 경로
	 */
	public String getIncludeFactoryPath() {
		return includeFactoryPath;
	}

	/**
	 * include하고자 하는 DataObjectFactory 패키지 경로를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIncludeFactoryPath(String value) {
		this.includeFactoryPath = value;
	}

	/**
	 * include하고자 하는 DataObjectFactory 이름을 반환합니다.
	 * 
	 * @return DataObjectFactory 이름
	 */
	public String getIncludeFactoryName() {
		return includeFactoryName;
	}

	/**
	 * include하고자 하는 DataObjectFactory 이름을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIncludeFactoryName(String value) {
		this.includeFactoryName = value;
	}

	/**
	 * OneToMany와 ManyToOne 시 참조하고자 하는 타겟 참조컬럼 정보를 반환합니다.
	 * 
	 * @return 타겟 참조 컬럼 이름
	 */
	public String getJoinColumn() {
		return joinColumn;
	}

	/**
	 * OneToMany와 ManyToOne 시 참조하고자 하는 타겟 참조컬럼 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setJoinColumn(String value) {
		this.joinColumn = value;
	}

	/**
	 * ManyToOne 또는 OneToMany의 fetchStrategy 정보를 반환합니다.
	 * 
	 * @return fetchStrategy 정보
	 */
	public FetchType getFetchStrategy() {
		return fetchStrategy;
	}

	/**
	 * ManyToOne 또는 OneToMany의 fetchStrategy 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link FetchType }
	 */
	public void setFetchStrategy(FetchType value) {
		this.fetchStrategy = value;
	}
}
