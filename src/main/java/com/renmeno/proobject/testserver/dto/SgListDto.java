package com.renmeno.proobject.testserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds nine String columns, each with a value, a modified flag, an invalidation flag and a
 * nullable flag. The modified flags and the object-wide isModified flag record which columns were
 * written through a setter since creation or the last clearAllIsModified.
 */
@DataObject
public class SgListDto extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "SgListDto";
	/**
	 * Fixed at 1. Changing it makes streams written with the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	/* 생성된
	 * Object Name : SgListDto
	 * Logical Name : SgListDto
	 * Object Type : DTO
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/** SgListDto 의 컬럼 중 하나라도 변경되었는지 나타내는 변수 */
	private boolean isModified = false;

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String resourceId = EMPTY_STRING;
	/**
	 * Starts false, and no method in this class changes it, so isNullableResourceId reports false.
	 * The same holds for the other eight _nullable fields.
	 */
	private boolean resourceId_nullable = false;

	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourceId_invalidation = false;

	/**
	 * Only records the flag. It changes neither the value nor the modified flags, and neither
	 * clone nor equals reads it. The other eight invalidation setters behave the same way.
	 */
	public void setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
		return this.resourceId_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	/**
	 * Clears only this column's flag and leaves isModified true. isModified() can therefore return
	 * true while getIsModifiedField() is empty. Only clearAllIsModified resets both, and the same
	 * holds for the other eight unModified methods.
	 */
	public void unModifiedResourceId() {
		resourceId_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * resourceId 가져오는 method
	 * resourceId : 자원 아이디
	 *
	 * nullable: not nullable
	 */
	public String getResourceId() {
		return resourceId;
	}
	/**
	 * Falls back to EMPTY_STRING when the getter yields null. Because the setters already replace
	 * null, this returns the stored value for any column written through a setter. The other eight
	 * getNvl methods work the same way.
	 */
	public String getNvlResourceId() {
		if(getResourceId() == null) {
			return EMPTY_STRING;
		}else {
			return getResourceId();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * resourceId 설정하는 method
	 * resourceId : 자원 아이디
	 *
	 * nullable: not nullable
	 */
	public void setResourceId(String resourceId) {
		// A null argument is stored as EMPTY_STRING, so no setter leaves a column null. The
		// modified flags are raised even when the new value equals the old one. The other eight
		// setters follow the same rule.
		if(resourceId == null) {
			this.resourceId = EMPTY_STRING;
		}else {
			this.resourceId = resourceId;
		}
		resourceId_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String physicalName = EMPTY_STRING;
	private boolean physicalName_nullable = false;

	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}

	public boolean isInvalidationPhysicalName() {
		return this.physicalName_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		physicalName_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * physicalName 가져오는 method
	 * physicalName : 물리 명
	 *
	 * nullable: not nullable
	 */
	public String getPhysicalName() {
		return physicalName;
	}
	public String getNvlPhysicalName() {
		if(getPhysicalName() == null) {
			return EMPTY_STRING;
		}else {
			return getPhysicalName();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * physicalName 설정하는 method
	 * physicalName : 물리 명
	 *
	 * nullable: not nullable
	 */
	public void setPhysicalName(String physicalName) {
		if(physicalName == null) {
			this.physicalName = EMPTY_STRING;
		}else {
			this.physicalName = physicalName;
		}
		physicalName_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String logicalName = EMPTY_STRING;
	private boolean logicalName_nullable = false;

	public boolean isNullableLogicalName() {
		return logicalName_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
		return this.logicalName_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	public void unModifiedLogicalName() {
		logicalName_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * logicalName 가져오는 method
	 * logicalName : 논리 명
	 *
	 * nullable: not nullable
	 */
	public String getLogicalName() {
		return logicalName;
	}
	public String getNvlLogicalName() {
		if(getLogicalName() == null) {
			return EMPTY_STRING;
		}else {
			return getLogicalName();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * logicalName 설정하는 method
	 * logicalName : 논리 명
	 *
	 * nullable: not nullable
	 */
	public void setLogicalName(String logicalName) {
		if(logicalName == null) {
			this.logicalName = EMPTY_STRING;
		}else {
			this.logicalName = logicalName;
		}
		logicalName_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String resourceType = EMPTY_STRING;
	private boolean resourceType_nullable = false;

	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
		return this.resourceType_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	public void unModifiedResourceType() {
		resourceType_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * resourceType 가져오는 method
	 * resourceType : 자원 유형
	 *
	 * nullable: not nullable
	 */
	public String getResourceType() {
		return resourceType;
	}
	public String getNvlResourceType() {
		if(getResourceType() == null) {
			return EMPTY_STRING;
		}else {
			return getResourceType();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * resourceType 설정하는 method
	 * resourceType : 자원 유형
	 *
	 * nullable: not nullable
	 */
	public void setResourceType(String resourceType) {
		if(resourceType == null) {
			this.resourceType = EMPTY_STRING;
		}else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String description = EMPTY_STRING;
	private boolean description_nullable = false;

	public boolean isNullableDescription() {
		return description_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean description_invalidation = false;

	public void setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}

	public boolean isInvalidationDescription() {
		return this.description_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean description_modified = false;

	public boolean isModifiedDescription() {
		return description_modified;
	}

	public void unModifiedDescription() {
		description_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * description 가져오는 method
	 * description : 설명
	 *
	 * nullable: not nullable
	 */
	public String getDescription() {
		return description;
	}
	public String getNvlDescription() {
		if(getDescription() == null) {
			return EMPTY_STRING;
		}else {
			return getDescription();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * description 설정하는 method
	 * description : 설명
	 *
	 * nullable: not nullable
	 */
	public void setDescription(String description) {
		if(description == null) {
			this.description = EMPTY_STRING;
		}else {
			this.description = description;
		}
		description_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String creator = EMPTY_STRING;
	private boolean creator_nullable = false;

	public boolean isNullableCreator() {
		return creator_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean creator_invalidation = false;

	public void setInvalidationCreator(boolean invalidation) {
		this.creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
		return this.creator_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean creator_modified = false;

	public boolean isModifiedCreator() {
		return creator_modified;
	}

	public void unModifiedCreator() {
		creator_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * creator 가져오는 method
	 * creator : 등록자
	 *
	 * nullable: not nullable
	 */
	public String getCreator() {
		return creator;
	}
	public String getNvlCreator() {
		if(getCreator() == null) {
			return EMPTY_STRING;
		}else {
			return getCreator();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * creator 설정하는 method
	 * creator : 등록자
	 *
	 * nullable: not nullable
	 */
	public void setCreator(String creator) {
		if(creator == null) {
			this.creator = EMPTY_STRING;
		}else {
			this.creator = creator;
		}
		creator_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String createTime = EMPTY_STRING;
	private boolean createTime_nullable = false;

	public boolean isNullableCreateTime() {
		return createTime_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean createTime_invalidation = false;

	public void setInvalidationCreateTime(boolean invalidation) {
		this.createTime_invalidation = invalidation;
	}

	public boolean isInvalidationCreateTime() {
		return this.createTime_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean createTime_modified = false;

	public boolean isModifiedCreateTime() {
		return createTime_modified;
	}

	public void unModifiedCreateTime() {
		createTime_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * createTime 가져오는 method
	 * createTime : 등록일시
	 *
	 * nullable: not nullable
	 */
	public String getCreateTime() {
		return createTime;
	}
	public String getNvlCreateTime() {
		if(getCreateTime() == null) {
			return EMPTY_STRING;
		}else {
			return getCreateTime();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * createTime 설정하는 method
	 * createTime : 등록일시
	 *
	 * nullable: not nullable
	 */
	public void setCreateTime(String createTime) {
		if(createTime == null) {
			this.createTime = EMPTY_STRING;
		}else {
			this.createTime = createTime;
		}
		createTime_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String updateTime = EMPTY_STRING;
	private boolean updateTime_nullable = false;

	public boolean isNullableUpdateTime() {
		return updateTime_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean updateTime_invalidation = false;

	public void setInvalidationUpdateTime(boolean invalidation) {
		this.updateTime_invalidation = invalidation;
	}

	public boolean isInvalidationUpdateTime() {
		return this.updateTime_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean updateTime_modified = false;

	public boolean isModifiedUpdateTime() {
		return updateTime_modified;
	}

	public void unModifiedUpdateTime() {
		updateTime_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * updateTime 가져오는 method
	 * updateTime : 수정일시
	 *
	 * nullable: not nullable
	 */
	public String getUpdateTime() {
		return updateTime;
	}
	public String getNvlUpdateTime() {
		if(getUpdateTime() == null) {
			return EMPTY_STRING;
		}else {
			return getUpdateTime();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * updateTime 설정하는 method
	 * updateTime : 수정일시
	 *
	 * nullable: not nullable
	 */
	public void setUpdateTime(String updateTime) {
		if(updateTime == null) {
			this.updateTime = EMPTY_STRING;
		}else {
			this.updateTime = updateTime;
		}
		updateTime_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Nullable_<Property> Primitive Type: boolean, Default Value : false
	 */
	private String resourcePath = EMPTY_STRING;
	private boolean resourcePath_nullable = false;

	public boolean isNullableResourcePath() {
		return resourcePath_nullable;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * Invalidation_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourcePath_invalidation = false;

	public void setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}

	public boolean isInvalidationResourcePath() {
		return this.resourcePath_invalidation;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * unModified_<Property> Primitive Type: boolean, Default Value : false
	 */
	private boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	public void unModifiedResourcePath() {
		resourcePath_modified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * get_<Property>
	 */
	/**
	 * resourcePath 가져오는 method
	 * resourcePath : 자원 경로
	 *
	 * nullable: not nullable
	 */
	public String getResourcePath() {
		return resourcePath;
	}
	public String getNvlResourcePath() {
		if(getResourcePath() == null) {
			return EMPTY_STRING;
		}else {
			return getResourcePath();
		}
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : DTO NOT NULL 컬럼 :
	 * set_<Property>
	 */
	/**
	 * resourcePath 설정하는 method
	 * resourcePath : 자원 경로
	 *
	 * nullable: not nullable
	 */
	public void setResourcePath(String resourcePath) {
		if(resourcePath == null) {
			this.resourcePath = EMPTY_STRING;
		}else {
			this.resourcePath = resourcePath;
		}
		resourcePath_modified = true;
		isModified = true;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : 모든 컬럼의 isModified 를 초기화 시키기 위한 method
	 * 컬럼에 대한 변경 여부를 판단한다.
	 */
	public void clearAllIsModified() {
		// Resets all nine column flags and isModified together; this is the only method that
		// clears isModified. The invalidation flags are left as they are.
		this.resourceId_modified = false;
		this.physicalName_modified = false;
		this.logicalName_modified = false;
		this.resourceType_modified = false;
		this.description_modified = false;
		this.creator_modified = false;
		this.createTime_modified = false;
		this.updateTime_modified = false;
		this.resourcePath_modified = false;
		this.isModified = false;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : 모든 컬럼의 변경사항 목록을 통해서 어떤 컬럼들이 변경되었는지 목록을 나타낸다.
	 * 컬럼에 대한 변경 여부를 판단한다.
	 */
	public List<String> getIsModifiedField() {
		// Builds a new list on each call, in declaration order, holding only the columns whose
		// flag is still set. An object with no flagged columns gives an empty list.
		List<String> modifiedFields = new ArrayList<String>();
		if (resourceId_modified)
			modifiedFields.add("resourceId");
		if (physicalName_modified)
			modifiedFields.add("physicalName");
		if (logicalName_modified)
			modifiedFields.add("logicalName");
		if (resourceType_modified)
			modifiedFields.add("resourceType");
		if (description_modified)
			modifiedFields.add("description");
		if (creator_modified)
			modifiedFields.add("creator");
		if (createTime_modified)
			modifiedFields.add("createTime");
		if (updateTime_modified)
			modifiedFields.add("updateTime");
		if (resourcePath_modified)
			modifiedFields.add("resourcePath");
		return modifiedFields;
	}

	/* 생성된
	 * Object Name : SgListDto 컬럼
	 * Object Type : 모든 컬럼 중에 하나라도 변경되었을 경우 true 아니면 false
	 * 컬럼에 대한 변경 여부를 판단한다.
	 */
	public boolean isModified(){
		// True once any setter has run since construction or the last clearAllIsModified, even if
		// a single column's flag was cleared afterward.
		return isModified;
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : 전체 컬럼의 값을 복사하는 method
	 */
	@Override
	public Object clone() {
		// The copy is filled through the setters, so every column of the new object is marked
		// modified and isModified is true even when this object had no changes. The invalidation
		// flags are not copied and stay false on the copy.
		SgListDto copyObj = new SgListDto();
		copyObj.clone(this);
		return copyObj;
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : 전체 컬럼의 값을 복사하는 method
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgListDto){
		// Returning early on a self-copy keeps the setters below from marking every column of this
		// object as modified. An argument that is not an SgListDto fails the cast with a
		// ClassCastException.
		if (this == _sgListDto)
			return;
		SgListDto __sgListDto = (SgListDto) _sgListDto;
		// Each setter turns a null value into EMPTY_STRING and raises both its column flag and
		// isModified. After this call, all nine columns appear in getIsModifiedField.
		this.setResourceId(__sgListDto.getResourceId());
		this.setPhysicalName(__sgListDto.getPhysicalName());
		this.setLogicalName(__sgListDto.getLogicalName());
		this.setResourceType(__sgListDto.getResourceType());
		this.setDescription(__sgListDto.getDescription());
		this.setCreator(__sgListDto.getCreator());
		this.setCreateTime(__sgListDto.getCreateTime());
		this.setUpdateTime(__sgListDto.getUpdateTime());
		this.setResourcePath(__sgListDto.getResourcePath());
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : 모든 컬럼 값을 문자열처리하여 보여준다.
	 */
	@Override
	public String toString() {
		// Writes one "name : value" line per column, in declaration order, each ending in a
		// newline, including the last.
		StringBuilder buffer = new StringBuilder();
		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		buffer.append("physicalName : ").append(this.physicalName).append("\n");
		buffer.append("logicalName : ").append(this.logicalName).append("\n");
		buffer.append("resourceType : ").append(this.resourceType).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("creator : ").append(this.creator).append("\n");
		buffer.append("createTime : ").append(this.createTime).append("\n");
		buffer.append("updateTime : ").append(this.updateTime).append("\n");
		buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
		return buffer.toString();
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : fieldPropertyMap 변수 선언
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(9);// SgListDto 의 전체 컬럼 속성
	/* 생성된
	 * Object Name : SgListDto 컬럼 속성정의
	 * Object Type : static 에 컬럼 속성을 할당한다.
	 */
	static {
		// Runs once when the class loads. Entries are put in column order, and the LinkedHashMap
		// keeps that order for anyone iterating it; the initial capacity of 9 matches the nine
		// columns. Every key here must match a case in get and set and a name in
		// getIsModifiedField.
		FieldProperty resourceId = FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("resourceId", resourceId);
		FieldProperty physicalName = FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("physicalName", physicalName);
		FieldProperty logicalName = FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("logicalName", logicalName);
		FieldProperty resourceType = FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("resourceType", resourceType);
		FieldProperty description = FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null);
		fieldPropertyMap.put("description", description);
		FieldProperty creator = FieldPropertyFactory.getFieldProperty("creator", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("creator", creator);
		FieldProperty createTime = FieldPropertyFactory.getFieldProperty("createTime", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("createTime", createTime);
		FieldProperty updateTime = FieldPropertyFactory.getFieldProperty("updateTime", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("updateTime", updateTime);
		FieldProperty resourcePath = FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 512, -1, null, null);
		fieldPropertyMap.put("resourcePath", resourcePath);
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : FieldProperty 속성정보 반환
	 */
	/**
	 * Instance내의 모든 Column에 대한 FieldProperty 정보를 반환
	*/
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the one static map shared by all instances rather than a per-instance copy, so a
		// change made through it is seen by every SgListDto.
		return fieldPropertyMap;
	}
	/**
	 * Instance내의 모든 Column에 대한 FieldProperty 정보를  static 으로 반환
	*/
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : 각 컬럼별로 값을 가지고 오는 method
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Returns the stored value with no null substitution. A null fieldName throws
		// NullPointerException from the switch. Names must match exactly, case included, one of
		// the same nine keys used in fieldPropertyMap.
		switch (fieldName) {
		case "resourceId":
			return this.getResourceId();
		case "physicalName":
			return this.getPhysicalName();
		case "logicalName":
			return this.getLogicalName();
		case "resourceType":
			return this.getResourceType();
		case "description":
			return this.getDescription();
		case "creator":
			return this.getCreator();
		case "createTime":
			return this.getCreateTime();
		case "updateTime":
			return this.getUpdateTime();
		case "resourcePath":
			return this.getResourcePath();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : 각 컬럼별로 값을 설정하는 method
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// A null fieldName makes the String switch throw NullPointerException. Every branch casts
		// arg to String, so a value of another type throws ClassCastException, while a null arg
		// reaches the setter and is stored as EMPTY_STRING. An unknown name throws
		// FieldNotFoundException before any column is changed.
		switch (fieldName) {
		case "resourceId":
			this.setResourceId((String)arg);
			break;
		case "physicalName":
			this.setPhysicalName((String)arg);
			break;
		case "logicalName":
			this.setLogicalName((String)arg);
			break;
		case "resourceType":
			this.setResourceType((String)arg);
			break;
		case "description":
			this.setDescription((String)arg);
			break;
		case "creator":
			this.setCreator((String)arg);
			break;
		case "createTime":
			this.setCreateTime((String)arg);
			break;
		case "updateTime":
			this.setUpdateTime((String)arg);
			break;
		case "resourcePath":
			this.setResourcePath((String)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : equals method
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares the nine column values only and ignores the modified, invalidation and nullable
		// flags. A fresh object and its copy from clone() can thus be equal while their flags
		// differ. The instanceof test also accepts subclasses of SgListDto.
		if(obj == this)
			return true;
		if(!(obj instanceof SgListDto))
			return false;

		SgListDto _SgListDto = (SgListDto) obj;
		if (this.resourceId == null) {
			if (_SgListDto.getResourceId() != null)
				return false;
		} else if (!this.resourceId.equals(_SgListDto.getResourceId())) {
			return false;
		}

		if (this.physicalName == null) {
			if (_SgListDto.getPhysicalName() != null)
				return false;
		} else if (!this.physicalName.equals(_SgListDto.getPhysicalName())) {
			return false;
		}

		if (this.logicalName == null) {
			if (_SgListDto.getLogicalName() != null)
				return false;
		} else if (!this.logicalName.equals(_SgListDto.getLogicalName())) {
			return false;
		}

		if (this.resourceType == null) {
			if (_SgListDto.getResourceType() != null)
				return false;
		} else if (!this.resourceType.equals(_SgListDto.getResourceType())) {
			return false;
		}

		if (this.description == null) {
			if (_SgListDto.getDescription() != null)
				return false;
		} else if (!this.description.equals(_SgListDto.getDescription())) {
			return false;
		}

		if (this.creator == null) {
			if (_SgListDto.getCreator() != null)
				return false;
		} else if (!this.creator.equals(_SgListDto.getCreator())) {
			return false;
		}

		if (this.createTime == null) {
			if (_SgListDto.getCreateTime() != null)
				return false;
		} else if (!this.createTime.equals(_SgListDto.getCreateTime())) {
			return false;
		}

		if (this.updateTime == null) {
			if (_SgListDto.getUpdateTime() != null)
				return false;
		} else if (!this.updateTime.equals(_SgListDto.getUpdateTime())) {
			return false;
		}

		if (this.resourcePath == null) {
			if (_SgListDto.getResourcePath() != null)
				return false;
		} else if (!this.resourcePath.equals(_SgListDto.getResourcePath())) {
			return false;
		}

		return true;
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : hashCode method
	 */
	@Override
	public int hashCode(){
		// Uses the same nine columns as equals, so equal objects hash alike. Each step computes
		// result = 31 * result + h, where h is 0 for a null column. After the first column, result
		// is 31 + resourceId.hashCode(); later steps may overflow and wrap as int arithmetic does.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
		result = prime * result + ((this.physicalName == null) ? 0 : this.physicalName.hashCode());
		result = prime * result + ((this.logicalName == null) ? 0 : this.logicalName.hashCode());
		result = prime * result + ((this.resourceType == null) ? 0 : this.resourceType.hashCode());
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.creator == null) ? 0 : this.creator.hashCode());
		result = prime * result + ((this.createTime == null) ? 0 : this.createTime.hashCode());
		result = prime * result + ((this.updateTime == null) ? 0 : this.updateTime.hashCode());
		result = prime * result + ((this.resourcePath == null) ? 0 : this.resourcePath.hashCode());

		return result;
	}

	/* 생성된
	 * Object Name : SgListDto
	 * Object Type : Serializable 인터페이스를 구현한 객체를 memory 또는 disk에 저장하고 재사용하기 위한 기능
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes the non-static, non-transient fields, including every modified, invalidation and
		// nullable flag, so a deserialized object keeps its change tracking.
		stream.defaultWriteObject();
	}
}
