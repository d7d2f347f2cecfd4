package com.renmeno.proobject.model.dataobjectfactory;

import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a factory definition. Child elements must appear in propOrder order: dataObject,
 * dbioAttribute, fileAttribute, callableAttribute, dataFields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataObjectfactoryType", propOrder = { "dataObject", "dbioAttribute", "fileAttribute", "callableAttribute", "dataFields" })
public class DataObjectfactoryType extends ProObjectResource {

	// The only required child element. The attribute sections below are null when absent.
	@XmlElement(required = true)
	protected DataObjectInfo dataObject;
	protected DbioAttributeType dbioAttribute;
	protected FileAttributeType fileAttribute;
	protected CallableAttributeType callableAttribute;
	// Not annotated, so each entry is a repeated dataFields element, kept in document order.
	protected List<DataObjectFactoryFieldType> dataFields;
	@XmlAttribute(name = "factoryType")
	protected FactoryKindType factoryType;
	// Boxed so that an absent attribute can be told apart from false. isBeforeImage reads absent
	// as false.
	@XmlAttribute(name = "beforeImage")
	protected Boolean beforeImage;
	// Null when the attribute is absent.
	@XmlAttribute(name = "beforeImageSchema")
	protected String beforeImageSchema;

	/**
	 * 정의할 DataOjbectFactory 이름과 경로, 구분, 버전을 가진 DataObject를 반환합니다.
	 * 
	 * @return 디폴트 DataOjbect
	 */
	public DataObjectInfo getDataObject() {
		return dataObject;
	}

	/**
	 * 정의할 DataObjectFactory 이름과 경로, 구분, 버전을 가진 DataObject를 설정한다.
	 * 
	 * @param value
	 *            allowed object is {@link DataObjectInfo }
	 */
	public void setDataObject(DataObjectInfo value) {
		this.dataObject = value;
	}

	/**
	 * DataObjectFactory 가 사용할 DBIO 에 대한 정보를 반환합니다.
	 * 
	 * @return DBIO 정보
	 */
	public DbioAttributeType getDbioAttribute() {
		return dbioAttribute;
	}

	/**
	 * DataObjectFactory가 사용할 DBIO에 대한 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link DbioAttributeType }
	 */
	public void setDbioAttribute(DbioAttributeType value) {
		this.dbioAttribute = value;
	}

	/**
	 * FileAttributeType 이 사용할 file type 에 대한 정보를 반환합니다.
	 * 
	 * @return FileAttributeType 정보
	 */
	public FileAttributeType getFileAttribute() {
		return fileAttribute;
	}

	/**
	 * FileAttributeType 이 사용할 file type 에 대한 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link FileAttributeType }
	 */
	public void setFileAttribute(FileAttributeType value) {
		this.fileAttribute = value;
	}

	/**
	 * CallableAttributeType 이 사용할 callableAttributeType에 대한 정보를 반환합니다.
	 * 
	 * @return CallableAttributeType 정보
	 */
	public CallableAttributeType getCallableAttribute() {
		return callableAttribute;
	}

	/**
	 * CallableAttributeType이 사용할 callableAttributeType 에 대한 정보를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link CallableAttributeType }
	 */
	public void setCallableAttribute(CallableAttributeType value) {
		this.callableAttribute = value;
	}

	/**
	 * DataObjectFactory 가 사용할 데이터 필드 리스트를 반환합니다. 데이터 필드 리스트를 입력한 순서대로 생성하여 반환합니다.
	 * 
	 * @return 데이터 필드 리스트
	 */
	public List<DataObjectFactoryFieldType> getDataFields() {
		// Lazily created, so this never returns null. Callers add to the live list because there
		// is no setter.
		if (dataFields == null) {
			dataFields = new ArrayList<DataObjectFactoryFieldType>();
		}
		return this.dataFields;
	}

	/**
	 * DataObjectFactory의 구분을 반환합니다.
	 * 
	 * @return DataObjectFactory 구분
	 */
	public FactoryKindType getFactoryType() {
		return factoryType;
	}

	/**
	 * DataObjectFactory의 구분을 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link FactoryKindType }
	 */
	public void setFactoryType(FactoryKindType value) {
		this.factoryType = value;
	}

	/**
	 * Before Image 생성 필요 여부를 반환합니다.
	 * 
	 * @return Before Image 생성 필요 여부
	 */
	public boolean isBeforeImage() {
		// A missing beforeImage attribute means false.
		if (beforeImage == null) {
			return false;
		} else {
			return beforeImage;
		}
	}

	/**
	 * Before Image 생성 필요 여부를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setBeforeImage(Boolean value) {
		this.beforeImage = value;
	}

	/**
	 * Before Image 테이블의 스키마를 반환합니다.
	 * 
	 * @return Before Image 테이블의 스키마
	 */
	public String getBeforeImageSchema() {
		return beforeImageSchema;
	}

	/**
	 * Before Image 테이블의 스키마를 설정합니다.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setBeforeImageSchema(String value) {
		this.beforeImageSchema = value;
	}
}
