package com.renmeno.proobject.master.dto;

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

@DataObject
public class PoServiceDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
	/**
	 * Returned by getDtoLogicalName(). It matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "PoServiceDTO";			//dtoLogicalName
    public String getDtoLogicalName(){
    	return DTO_LOGICAL_NAME;
    }	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;	
	



	/**
	 * Any setter sets this to true. Only clearAllIsModified() sets it back to false.
	 */
	private boolean isModified = false;	




	/** 
	 * PoServiceDTO DTO의 resourceId Field 값
	 */	
	private String resourceId = null;
	/** 
	 * PoServiceDTO DTO의 resourceId 필드 Null 허용 여부
	 */
	private boolean resourceId_nullable = true;
	
	public boolean isNullableResourceId(){
    	return  resourceId_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 resourceId 필드를 초기화할지 여부
	 */
	private boolean resourceId_invalidation = false;

	public void setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}	

	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 resourceId 필드 변경 여부
	 */	
	private boolean resourceId_modified = false;
	
	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}	
		
	/**
	 * Clears only this field's flag, so isModified() can stay true while getIsModifiedField() no
	 * longer lists the field.
	 */
	public void unModifiedResourceId() {
		this.resourceId_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 resourceId 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 resourceId 필드 값을 리턴
	  */
	public String getResourceId() {
		return this.resourceId;
	}	
	
	/**
	  * PoServiceDTO DTO의 resourceId 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlResourceId() {
		// Null is replaced by the inherited EMPTY_STRING constant. Any other value, including an
		// empty string, is returned as is.
		if (getResourceId() == null)
		    return EMPTY_STRING;
		else{
		    return this.getResourceId();
		}
	}	

	/**
	 * PoServiceDTO DTO의 resourceId 필드에 값을 설정한다
	 * @param resourceId 값
	 */	
	public void setResourceId(String resourceId) {
		// Both branches store the argument unchanged. The field is flagged as modified on every
		// call, even when the value is null or the same as before.
		if(resourceId == null)
			this.resourceId = null;
		else
			this.resourceId = resourceId; 
		// Both flags are set together so isModified() agrees with getIsModifiedField().
		this.resourceId_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 physicalName Field 값
	 */	
	private String physicalName = null;
	/** 
	 * PoServiceDTO DTO의 physicalName 필드 Null 허용 여부
	 */
	private boolean physicalName_nullable = true;
	
	public boolean isNullablePhysicalName(){
    	return  physicalName_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 physicalName 필드를 초기화할지 여부
	 */
	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}	

	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 physicalName 필드 변경 여부
	 */	
	private boolean physicalName_modified = false;
	
	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}	
		
	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 physicalName 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 physicalName 필드 값을 리턴
	  */
	public String getPhysicalName() {
		return this.physicalName;
	}	
	
	/**
	  * PoServiceDTO DTO의 physicalName 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlPhysicalName() {
		if (getPhysicalName() == null)
		    return EMPTY_STRING;
		else{
		    return this.getPhysicalName();
		}
	}	

	/**
	 * PoServiceDTO DTO의 physicalName 필드에 값을 설정한다
	 * @param physicalName 값
	 */	
	public void setPhysicalName(String physicalName) {
		if(physicalName == null)
			this.physicalName = null;
		else
			this.physicalName = physicalName; 
		this.physicalName_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 logicalName Field 값
	 */	
	private String logicalName = null;
	/** 
	 * PoServiceDTO DTO의 logicalName 필드 Null 허용 여부
	 */
	private boolean logicalName_nullable = true;
	
	public boolean isNullableLogicalName(){
    	return  logicalName_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 logicalName 필드를 초기화할지 여부
	 */
	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}	

	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 logicalName 필드 변경 여부
	 */	
	private boolean logicalName_modified = false;
	
	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}	
		
	public void unModifiedLogicalName() {
		this.logicalName_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 logicalName 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 logicalName 필드 값을 리턴
	  */
	public String getLogicalName() {
		return this.logicalName;
	}	
	
	/**
	  * PoServiceDTO DTO의 logicalName 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlLogicalName() {
		if (getLogicalName() == null)
		    return EMPTY_STRING;
		else{
		    return this.getLogicalName();
		}
	}	

	/**
	 * PoServiceDTO DTO의 logicalName 필드에 값을 설정한다
	 * @param logicalName 값
	 */	
	public void setLogicalName(String logicalName) {
		if(logicalName == null)
			this.logicalName = null;
		else
			this.logicalName = logicalName; 
		this.logicalName_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 groupId Field 값
	 */	
	private String groupId = null;
	/** 
	 * PoServiceDTO DTO의 groupId 필드 Null 허용 여부
	 */
	private boolean groupId_nullable = true;
	
	public boolean isNullableGroupId(){
    	return  groupId_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 groupId 필드를 초기화할지 여부
	 */
	private boolean groupId_invalidation = false;

	public void setInvalidationGroupId(boolean invalidation) {
		this.groupId_invalidation = invalidation;
	}	

	public boolean isInvalidationGroupId() {
		return groupId_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 groupId 필드 변경 여부
	 */	
	private boolean groupId_modified = false;
	
	public boolean isModifiedGroupId() {
		return groupId_modified;
	}	
		
	public void unModifiedGroupId() {
		this.groupId_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 groupId 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 groupId 필드 값을 리턴
	  */
	public String getGroupId() {
		return this.groupId;
	}	
	
	/**
	  * PoServiceDTO DTO의 groupId 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlGroupId() {
		if (getGroupId() == null)
		    return EMPTY_STRING;
		else{
		    return this.getGroupId();
		}
	}	

	/**
	 * PoServiceDTO DTO의 groupId 필드에 값을 설정한다
	 * @param groupId 값
	 */	
	public void setGroupId(String groupId) {
		if(groupId == null)
			this.groupId = null;
		else
			this.groupId = groupId; 
		this.groupId_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 serviceName Field 값
	 */	
	private String serviceName = null;
	/** 
	 * PoServiceDTO DTO의 serviceName 필드 Null 허용 여부
	 */
	private boolean serviceName_nullable = true;
	
	public boolean isNullableServiceName(){
    	return  serviceName_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 serviceName 필드를 초기화할지 여부
	 */
	private boolean serviceName_invalidation = false;

	public void setInvalidationServiceName(boolean invalidation) {
		this.serviceName_invalidation = invalidation;
	}	

	public boolean isInvalidationServiceName() {
		return serviceName_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 serviceName 필드 변경 여부
	 */	
	private boolean serviceName_modified = false;
	
	public boolean isModifiedServiceName() {
		return serviceName_modified;
	}	
		
	public void unModifiedServiceName() {
		this.serviceName_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 serviceName 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 serviceName 필드 값을 리턴
	  */
	public String getServiceName() {
		return this.serviceName;
	}	
	
	/**
	  * PoServiceDTO DTO의 serviceName 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlServiceName() {
		if (getServiceName() == null)
		    return EMPTY_STRING;
		else{
		    return this.getServiceName();
		}
	}	

	/**
	 * PoServiceDTO DTO의 serviceName 필드에 값을 설정한다
	 * @param serviceName 값
	 */	
	public void setServiceName(String serviceName) {
		if(serviceName == null)
			this.serviceName = null;
		else
			this.serviceName = serviceName; 
		this.serviceName_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 className Field 값
	 */	
	private String className = null;
	/** 
	 * PoServiceDTO DTO의 className 필드 Null 허용 여부
	 */
	private boolean className_nullable = true;
	
	public boolean isNullableClassName(){
    	return  className_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 className 필드를 초기화할지 여부
	 */
	private boolean className_invalidation = false;

	public void setInvalidationClassName(boolean invalidation) {
		this.className_invalidation = invalidation;
	}	

	public boolean isInvalidationClassName() {
		return className_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 className 필드 변경 여부
	 */	
	private boolean className_modified = false;
	
	public boolean isModifiedClassName() {
		return className_modified;
	}	
		
	public void unModifiedClassName() {
		this.className_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 className 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 className 필드 값을 리턴
	  */
	public String getClassName() {
		return this.className;
	}	
	
	/**
	  * PoServiceDTO DTO의 className 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlClassName() {
		if (getClassName() == null)
		    return EMPTY_STRING;
		else{
		    return this.getClassName();
		}
	}	

	/**
	 * PoServiceDTO DTO의 className 필드에 값을 설정한다
	 * @param className 값
	 */	
	public void setClassName(String className) {
		if(className == null)
			this.className = null;
		else
			this.className = className; 
		this.className_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 inputDto Field 값
	 */	
	private String inputDto = null;
	/** 
	 * PoServiceDTO DTO의 inputDto 필드 Null 허용 여부
	 */
	private boolean inputDto_nullable = true;
	
	public boolean isNullableInputDto(){
    	return  inputDto_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 inputDto 필드를 초기화할지 여부
	 */
	private boolean inputDto_invalidation = false;

	public void setInvalidationInputDto(boolean invalidation) {
		this.inputDto_invalidation = invalidation;
	}	

	public boolean isInvalidationInputDto() {
		return inputDto_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 inputDto 필드 변경 여부
	 */	
	private boolean inputDto_modified = false;
	
	public boolean isModifiedInputDto() {
		return inputDto_modified;
	}	
		
	public void unModifiedInputDto() {
		this.inputDto_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 inputDto 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 inputDto 필드 값을 리턴
	  */
	public String getInputDto() {
		return this.inputDto;
	}	
	
	/**
	  * PoServiceDTO DTO의 inputDto 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlInputDto() {
		if (getInputDto() == null)
		    return EMPTY_STRING;
		else{
		    return this.getInputDto();
		}
	}	

	/**
	 * PoServiceDTO DTO의 inputDto 필드에 값을 설정한다
	 * @param inputDto 값
	 */	
	public void setInputDto(String inputDto) {
		if(inputDto == null)
			this.inputDto = null;
		else
			this.inputDto = inputDto; 
		this.inputDto_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 outputDto Field 값
	 */	
	private String outputDto = null;
	/** 
	 * PoServiceDTO DTO의 outputDto 필드 Null 허용 여부
	 */
	private boolean outputDto_nullable = true;
	
	public boolean isNullableOutputDto(){
    	return  outputDto_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 outputDto 필드를 초기화할지 여부
	 */
	private boolean outputDto_invalidation = false;

	public void setInvalidationOutputDto(boolean invalidation) {
		this.outputDto_invalidation = invalidation;
	}	

	public boolean isInvalidationOutputDto() {
		return outputDto_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 outputDto 필드 변경 여부
	 */	
	private boolean outputDto_modified = false;
	
	public boolean isModifiedOutputDto() {
		return outputDto_modified;
	}	
		
	public void unModifiedOutputDto() {
		this.outputDto_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 outputDto 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 outputDto 필드 값을 리턴
	  */
	public String getOutputDto() {
		return this.outputDto;
	}	
	
	/**
	  * PoServiceDTO DTO의 outputDto 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlOutputDto() {
		if (getOutputDto() == null)
		    return EMPTY_STRING;
		else{
		    return this.getOutputDto();
		}
	}	

	/**
	 * PoServiceDTO DTO의 outputDto 필드에 값을 설정한다
	 * @param outputDto 값
	 */	
	public void setOutputDto(String outputDto) {
		if(outputDto == null)
			this.outputDto = null;
		else
			this.outputDto = outputDto; 
		this.outputDto_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 serviceType Field 값
	 */	
	private String serviceType = null;
	/** 
	 * PoServiceDTO DTO의 serviceType 필드 Null 허용 여부
	 */
	private boolean serviceType_nullable = true;
	
	public boolean isNullableServiceType(){
    	return  serviceType_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 serviceType 필드를 초기화할지 여부
	 */
	private boolean serviceType_invalidation = false;

	public void setInvalidationServiceType(boolean invalidation) {
		this.serviceType_invalidation = invalidation;
	}	

	public boolean isInvalidationServiceType() {
		return serviceType_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 serviceType 필드 변경 여부
	 */	
	private boolean serviceType_modified = false;
	
	public boolean isModifiedServiceType() {
		return serviceType_modified;
	}	
		
	public void unModifiedServiceType() {
		this.serviceType_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 serviceType 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 serviceType 필드 값을 리턴
	  */
	public String getServiceType() {
		return this.serviceType;
	}	
	
	/**
	  * PoServiceDTO DTO의 serviceType 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlServiceType() {
		if (getServiceType() == null)
		    return EMPTY_STRING;
		else{
		    return this.getServiceType();
		}
	}	

	/**
	 * PoServiceDTO DTO의 serviceType 필드에 값을 설정한다
	 * @param serviceType 값
	 */	
	public void setServiceType(String serviceType) {
		if(serviceType == null)
			this.serviceType = null;
		else
			this.serviceType = serviceType; 
		this.serviceType_modified = true;
		this.isModified = true;
	}	
	




	/** 
	 * PoServiceDTO DTO의 batchType Field 값
	 */	
	private String batchType = null;
	/** 
	 * PoServiceDTO DTO의 batchType 필드 Null 허용 여부
	 */
	private boolean batchType_nullable = true;
	
	public boolean isNullableBatchType(){
    	return  batchType_nullable;
    }	

	/** 
	 * PoServiceDTO DTO의 batchType 필드를 초기화할지 여부
	 */
	private boolean batchType_invalidation = false;

	public void setInvalidationBatchType(boolean invalidation) {
		this.batchType_invalidation = invalidation;
	}	

	public boolean isInvalidationBatchType() {
		return batchType_invalidation;
	}	
	
	/** 
	 * PoServiceDTO DTO의 batchType 필드 변경 여부
	 */	
	private boolean batchType_modified = false;
	
	public boolean isModifiedBatchType() {
		return batchType_modified;
	}	
		
	public void unModifiedBatchType() {
		this.batchType_modified = false;
	}	
	/**
	  * PoServiceDTO DTO의 batchType 값을 리턴한다
	  ** @return 값이 할당되어있지 않으면 null 반환
	  * @return String PoServiceDTO DTO의 batchType 필드 값을 리턴
	  */
	public String getBatchType() {
		return this.batchType;
	}	
	
	/**
	  * PoServiceDTO DTO의 batchType 값을 리턴한다.
	  * @return 값이 할당되어있지 않으면 "" 반환
	  */	
	public String getNvlBatchType() {
		if (getBatchType() == null)
		    return EMPTY_STRING;
		else{
		    return this.getBatchType();
		}
	}	

	/**
	 * PoServiceDTO DTO의 batchType 필드에 값을 설정한다
	 * @param batchType 값
	 */	
	public void setBatchType(String batchType) {
		if(batchType == null)
			this.batchType = null;
		else
			this.batchType = batchType; 
		this.batchType_modified = true;
		this.isModified = true;
	}	
	


	/**
	 * PoServiceDTO DTO의 모든 필드의 변경 여부를 초기화한다 
	 */
	public void clearAllIsModified() {
		// This is the only place isModified is reset. The unModifiedX methods clear just their own
		// field flag and leave isModified true. Invalidation flags are not touched.
		this.resourceId_modified = false; 
		this.physicalName_modified = false; 
		this.logicalName_modified = false; 
		this.groupId_modified = false; 
		this.serviceName_modified = false; 
		this.className_modified = false; 
		this.inputDto_modified = false; 
		this.outputDto_modified = false; 
		this.serviceType_modified = false; 
		this.batchType_modified = false; 
		this.isModified = false;
	}	


	/**
	 * PoServiceDTO DTO의 모든 필드 중 변경된 필드 목록을 리턴한다.
	 * @return List<String> 필드 리스트
	 */
	public List<String> getIsModifiedField() {
		// A new list is built on each call. Names appear in declaration order. When no setter has
		// run since the last clear, the list is empty.
		List<String> modifiedFields = new ArrayList<String>();
		if (this.resourceId_modified) {
			modifiedFields.add("resourceId");
		}
		if (this.physicalName_modified) {
			modifiedFields.add("physicalName");
		}
		if (this.logicalName_modified) {
			modifiedFields.add("logicalName");
		}
		if (this.groupId_modified) {
			modifiedFields.add("groupId");
		}
		if (this.serviceName_modified) {
			modifiedFields.add("serviceName");
		}
		if (this.className_modified) {
			modifiedFields.add("className");
		}
		if (this.inputDto_modified) {
			modifiedFields.add("inputDto");
		}
		if (this.outputDto_modified) {
			modifiedFields.add("outputDto");
		}
		if (this.serviceType_modified) {
			modifiedFields.add("serviceType");
		}
		if (this.batchType_modified) {
			modifiedFields.add("batchType");
		}
		return modifiedFields;
	}	

	/**
	 * PoServiceDTO DTO의 변경 여부를 리턴한다.
	 * @return true - 변경됨, false - 변경안됨
	 */
	public boolean isModified() {
		return this.isModified;
	}	


	/** 
	 * PoServiceDTO DTO를 복사 
	 * @return Object 
	 */
	@Override
	public java.lang.Object clone() {
		// Builds the copy through the constructor and clone(DataObject) rather than
		// Object.clone(), so Cloneable is not needed. The copy starts out fully modified.
		PoServiceDTO copyObj = new PoServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/** 
	 * PoServiceDTO DTO를 복사 
	 * @param _poServiceDTO 복사할 객체  
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _poServiceDTO) {
		
		// Copying onto itself would only mark every field modified without changing any value, so
		// it returns early.
		if (this == _poServiceDTO) {
			return;
		}			

		// A non-PoServiceDTO argument fails this cast with ClassCastException. Each value is
		// copied through its setter, so the copy reports all ten fields as modified and
		// isModified() is true, even for values that are null. Invalidation flags are not copied.
		PoServiceDTO __poServiceDTO = (PoServiceDTO) _poServiceDTO;
		this.setResourceId(__poServiceDTO.getResourceId());  
		this.setPhysicalName(__poServiceDTO.getPhysicalName());  
		this.setLogicalName(__poServiceDTO.getLogicalName());  
		this.setGroupId(__poServiceDTO.getGroupId());  
		this.setServiceName(__poServiceDTO.getServiceName());  
		this.setClassName(__poServiceDTO.getClassName());  
		this.setInputDto(__poServiceDTO.getInputDto());  
		this.setOutputDto(__poServiceDTO.getOutputDto());  
		this.setServiceType(__poServiceDTO.getServiceType());  
		this.setBatchType(__poServiceDTO.getBatchType());  
	}			

	@Override	
	public String toString() {
		// Null fields print as "null". Each field takes one line ending in a newline, including
		// the last one.
		StringBuilder buffer = new StringBuilder();
		buffer.append("resourceId").append(" : ").append(this.resourceId).append("\n");
		buffer.append("physicalName").append(" : ").append(this.physicalName).append("\n");
		buffer.append("logicalName").append(" : ").append(this.logicalName).append("\n");
		buffer.append("groupId").append(" : ").append(this.groupId).append("\n");
		buffer.append("serviceName").append(" : ").append(this.serviceName).append("\n");
		buffer.append("className").append(" : ").append(this.className).append("\n");
		buffer.append("inputDto").append(" : ").append(this.inputDto).append("\n");
		buffer.append("outputDto").append(" : ").append(this.outputDto).append("\n");
		buffer.append("serviceType").append(" : ").append(this.serviceType).append("\n");
		buffer.append("batchType").append(" : ").append(this.batchType).append("\n");
		return buffer.toString();
	}	

	/**
	 * PoServiceDTO DTO의 fieldProperty를 정의한 것을 담고 있는 Map 객체 
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps the put order below, so iteration follows field declaration order.
		// The capacity of 10 matches the ten entries.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 64, -1, null, null));
		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false, 66, 64, -1, null, null));
		fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false, 66, 128, -1, null, null));
		fieldPropertyMap.put("className", FieldPropertyFactory.getFieldProperty("className", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("inputDto", FieldPropertyFactory.getFieldProperty("inputDto", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("outputDto", FieldPropertyFactory.getFieldProperty("outputDto", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("serviceType", FieldPropertyFactory.getFieldProperty("serviceType", "", "", "", false, false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("batchType", FieldPropertyFactory.getFieldProperty("batchType", "", "", "", false, false, false, 66, 32, -1, null, null));

	}

	/** 
	 * PoServiceDTO DTO의 모든 필드 FieldProperty Map
	 * 
	 * @return Map<String,FieldProperty>
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the single static map shared by every instance, not a copy.
		return fieldPropertyMap;
	}

	/** 
	 * PoServiceDTO DTO의 모든 필드 FieldProperty Map
	 * static method
	 * 
	 * @return Map<String,FieldProperty>
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// Same map instance as getFieldPropertyMap().
		return fieldPropertyMap;
	}

	/** 
	 * PoServiceDTO DTO의 필드 값에 대한 getter 
	 * property 접근시 특정 필드를 동적으로 처리할수 있게함.
	 * 
	 * @param fieldName 필드명
	 * @return Object 필드에 대한 값
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Keys are the same names used in fieldPropertyMap. A null fieldName throws
		// NullPointerException from the String switch, not FieldNotFoundException.
		switch(fieldName){
			case "resourceId":
				return this.getResourceId();
			case "physicalName":
				return this.getPhysicalName();
			case "logicalName":
				return this.getLogicalName();
			case "groupId":
				return this.getGroupId();
			case "serviceName":
				return this.getServiceName();
			case "className":
				return this.getClassName();
			case "inputDto":
				return this.getInputDto();
			case "outputDto":
				return this.getOutputDto();
			case "serviceType":
				return this.getServiceType();
			case "batchType":
				return this.getBatchType();
		}

		// Reached only when no case matched, because every case returns.
		throw new FieldNotFoundException(fieldName);		
	}	

	/** 
	 * PoServiceDTO DTO의 필드 값에 대한 setter 
	 * property 접근시 특정 필드를 동적으로 처리할수 있게함.
	 * 
	 * @param fieldName 필드명
	 * @param arg Setter의 argument
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {	
		// arg is cast to String, so a non-String value throws ClassCastException before any flag
		// changes. Null is accepted and stored. A successful call marks the field and the object
		// modified, the same as calling the setter directly.
		switch(fieldName){
			case "resourceId":
				this.setResourceId((String) arg);
				break;					
			case "physicalName":
				this.setPhysicalName((String) arg);
				break;					
			case "logicalName":
				this.setLogicalName((String) arg);
				break;					
			case "groupId":
				this.setGroupId((String) arg);
				break;					
			case "serviceName":
				this.setServiceName((String) arg);
				break;					
			case "className":
				this.setClassName((String) arg);
				break;					
			case "inputDto":
				this.setInputDto((String) arg);
				break;					
			case "outputDto":
				this.setOutputDto((String) arg);
				break;					
			case "serviceType":
				this.setServiceType((String) arg);
				break;					
			case "batchType":
				this.setBatchType((String) arg);
				break;	
			default:
				// Names are matched exactly and case-sensitively. Any other name leaves the object
				// unchanged.
				throw new FieldNotFoundException(fieldName);				
		}
	}	
	
	/**
	 * PoServiceDTO DTO의 값을 PoServiceDTO와 비교 
	 * @param obj 비교 객체   
	 * @return true - 동일, false - 다름
	 */
	@Override
	public boolean equals(Object obj) {
		//ref check
		if (obj == this){
	        return true;
	    }

	    //type check and cast
	    if (!(obj instanceof PoServiceDTO)){
	        return false;
	    }

	    // The instanceof check above also rejects null. Every field uses the same null-safe
	    // comparison: null equals only null.
	    PoServiceDTO _PoServiceDTO = (PoServiceDTO) obj;
        
        if (this.resourceId == null) {
        	if (_PoServiceDTO.getResourceId() != null){
        		return false;
        	}
        }
        else{
	        if (!this.resourceId.equals(_PoServiceDTO.getResourceId())){
	         return false;
	        }
        }
        if (this.physicalName == null) {
        	if (_PoServiceDTO.getPhysicalName() != null){
        		return false;
        	}
        }
        else{
	        if (!this.physicalName.equals(_PoServiceDTO.getPhysicalName())){
	         return false;
	        }
        }
        if (this.logicalName == null) {
        	if (_PoServiceDTO.getLogicalName() != null){
        		return false;
        	}
        }
        else{
	        if (!this.logicalName.equals(_PoServiceDTO.getLogicalName())){
	         return false;
	        }
        }
        if (this.groupId == null) {
        	if (_PoServiceDTO.getGroupId() != null){
        		return false;
        	}
        }
        else{
	        if (!this.groupId.equals(_PoServiceDTO.getGroupId())){
	         return false;
	        }
        }
        if (this.serviceName == null) {
        	if (_PoServiceDTO.getServiceName() != null){
        		return false;
        	}
        }
        else{
	        if (!this.serviceName.equals(_PoServiceDTO.getServiceName())){
	         return false;
	        }
        }
        if (this.className == null) {
        	if (_PoServiceDTO.getClassName() != null){
        		return false;
        	}
        }
        else{
	        if (!this.className.equals(_PoServiceDTO.getClassName())){
	         return false;
	        }
        }
        if (this.inputDto == null) {
        	if (_PoServiceDTO.getInputDto() != null){
        		return false;
        	}
        }
        else{
	        if (!this.inputDto.equals(_PoServiceDTO.getInputDto())){
	         return false;
	        }
        }
        if (this.outputDto == null) {
        	if (_PoServiceDTO.getOutputDto() != null){
        		return false;
        	}
        }
        else{
	        if (!this.outputDto.equals(_PoServiceDTO.getOutputDto())){
	         return false;
	        }
        }
        if (this.serviceType == null) {
        	if (_PoServiceDTO.getServiceType() != null){
        		return false;
        	}
        }
        else{
	        if (!this.serviceType.equals(_PoServiceDTO.getServiceType())){
	         return false;
	        }
        }
        if (this.batchType == null) {
        	if (_PoServiceDTO.getBatchType() != null){
        		return false;
        	}
        }
        else{
	        if (!this.batchType.equals(_PoServiceDTO.getBatchType())){
	         return false;
	        }
        }
	    return true;
	}

	/**
	 * PoServiceDTO DTO의 값을 이용해 hashCode 생성 
	 * @return int hashCode 값   
	 */	
	@Override
	public int hashCode() {
		// Folds the same ten values that equals() compares, in the same order, so equal objects
		// hash alike. Modified, invalidation and nullable flags are left out of both. A null field
		// adds 0. With every field null the result is 1 multiplied by 31 ten times, which wraps in
		// int to -1796951359.
		final int prime = 31;
	    int result = 1;
	                    // Changing a field after the object is placed in a hash-based collection
	                    // changes this value.
	                    result = prime * result + (this.resourceId == null ? 0 : this.resourceId.hashCode());
	                    result = prime * result + (this.physicalName == null ? 0 : this.physicalName.hashCode());
	                    result = prime * result + (this.logicalName == null ? 0 : this.logicalName.hashCode());
	                    result = prime * result + (this.groupId == null ? 0 : this.groupId.hashCode());
	                    result = prime * result + (this.serviceName == null ? 0 : this.serviceName.hashCode());
	                    result = prime * result + (this.className == null ? 0 : this.className.hashCode());
	                    result = prime * result + (this.inputDto == null ? 0 : this.inputDto.hashCode());
	                    result = prime * result + (this.outputDto == null ? 0 : this.outputDto.hashCode());
	                    result = prime * result + (this.serviceType == null ? 0 : this.serviceType.hashCode());
	                    result = prime * result + (this.batchType == null ? 0 : this.batchType.hashCode());
	    return result;
	}

	/**
	 * 기본 직렬화를 수행한다
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes all instance fields, including the modified, invalidation and nullable flags, so
		// a deserialized copy keeps its change state. The static fieldPropertyMap is not written.
		stream.defaultWriteObject();
	}
}
