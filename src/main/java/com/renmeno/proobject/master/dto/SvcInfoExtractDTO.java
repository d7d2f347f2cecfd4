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

/***
 [ Record ] - 서비스정보추출DTO
서비스정보추출DTO 를 정의한다.
***/
@DataObject
public class SvcInfoExtractDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
    /**
     * Returned by getDtoLogicalName; the text equals the class's simple name.
     */
    private static final String DTO_LOGICAL_NAME = "SvcInfoExtractDTO";
    /**
     * Changing this value makes streams written with the previous value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    public String getDtoLogicalName() {
    	return SvcInfoExtractDTO.DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-wide flag. It is set by every setter, and so by set and clone(DataObject), and
     * cleared only by clearAllIsModified.
     */
    private boolean isModified = false;	
    
    private String inputDto = null;

    /***
     * [ 입력DTO ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableInputDto() { 
    	 return inputDto_nullable;
    }
    
    /**
     * Nothing in this class assigns this field after initialisation, so isNullableInputDto()
     * always returns true. The same holds for every other _nullable field here.
     */
    private boolean inputDto_nullable = true;

    /**
     * Defaults to false and changes only through setInvalidationInputDto. clone,
     * clearAllIsModified, equals and hashCode all leave it out.
     */
    private boolean inputDto_invalidation = false;
	public void setInvalidationInputDto(boolean invalidation) {
    	this.inputDto_invalidation = invalidation;
	}
    /***
     * [ 입력DTO ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationInputDto() {
	    return this.inputDto_invalidation;
    }
    
    /***
     * [ 입력DTO ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedInputDto() {
    	return inputDto_modified;
    }
    
    /**
     * Clears only this field's flag. isModified is left alone, so after every field is cleared one
     * by one, isModified() can still return true. Only clearAllIsModified resets both.
     */
    public void unModifiedInputDto() {
        this.inputDto_modified = false;
    }
    
    private boolean inputDto_modified = false;	
    
    /**
	 *  [ 입력DTO ] 를 반환한다.
	 *  @return String 입력DTO
	 */
	public String getInputDto() {
		return inputDto;
	}
    
	/**
	 *  [ 입력DTO ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 입력DTO
	 */
	public String getNvlInputDto() {
		// Null is replaced by the inherited EMPTY_STRING only in the returned value. The stored
		// field stays null and no flag changes.
		if (this.getInputDto() == null) {
		    return EMPTY_STRING;
		}
		return this.getInputDto();
	}
	/**
     * [ 입력DTO ] 를 설정한다.
     * @param inputDto - 입력DTO
     */
    public void setInputDto(String inputDto) {
    	
    	// Both branches store the argument as given. Null is kept as null and an empty string
    	// stays empty; neither is converted.
    	if (inputDto == null) {
    		this.inputDto = null;
    	} else {
            this.inputDto = inputDto;
        }
        // Raised on every call, even when the value is null or equal to the old one. So modified
        // means set since the last clear, not that the value differs.
        this.inputDto_modified = true;
        this.isModified = true;
    }

    
    private String serviceName = null;

    /***
     * [ 서비스명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableServiceName() { 
    	 return serviceName_nullable;
    }
    
    private boolean serviceName_nullable = true;

    private boolean serviceName_invalidation = false;
	public void setInvalidationServiceName(boolean invalidation) {
    	this.serviceName_invalidation = invalidation;
	}
    /***
     * [ 서비스명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationServiceName() {
	    return this.serviceName_invalidation;
    }
    
    /***
     * [ 서비스명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedServiceName() {
    	return serviceName_modified;
    }
    
    public void unModifiedServiceName() {
        this.serviceName_modified = false;
    }
    
    private boolean serviceName_modified = false;	
    
    /**
	 *  [ 서비스명 ] 를 반환한다.
	 *  @return String 서비스명
	 */
	public String getServiceName() {
		return serviceName;
	}
    
	/**
	 *  [ 서비스명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 서비스명
	 */
	public String getNvlServiceName() {
		if (this.getServiceName() == null) {
		    return EMPTY_STRING;
		}
		return this.getServiceName();
	}
	/**
     * [ 서비스명 ] 를 설정한다.
     * @param serviceName - 서비스명
     */
    public void setServiceName(String serviceName) {
    	
    	if (serviceName == null) {
    		this.serviceName = null;
    	} else {
            this.serviceName = serviceName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.serviceName_modified = true;
        this.isModified = true;
    }

    
    private String serviceType = null;

    /***
     * [ 서비스유형 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableServiceType() { 
    	 return serviceType_nullable;
    }
    
    private boolean serviceType_nullable = true;

    private boolean serviceType_invalidation = false;
	public void setInvalidationServiceType(boolean invalidation) {
    	this.serviceType_invalidation = invalidation;
	}
    /***
     * [ 서비스유형 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationServiceType() {
	    return this.serviceType_invalidation;
    }
    
    /***
     * [ 서비스유형 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedServiceType() {
    	return serviceType_modified;
    }
    
    public void unModifiedServiceType() {
        this.serviceType_modified = false;
    }
    
    private boolean serviceType_modified = false;	
    
    /**
	 *  [ 서비스유형 ] 를 반환한다.
	 *  @return String 서비스유형
	 */
	public String getServiceType() {
		return serviceType;
	}
    
	/**
	 *  [ 서비스유형 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 서비스유형
	 */
	public String getNvlServiceType() {
		if (this.getServiceType() == null) {
		    return EMPTY_STRING;
		}
		return this.getServiceType();
	}
	/**
     * [ 서비스유형 ] 를 설정한다.
     * @param serviceType - 서비스유형
     */
    public void setServiceType(String serviceType) {
    	
    	if (serviceType == null) {
    		this.serviceType = null;
    	} else {
            this.serviceType = serviceType;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.serviceType_modified = true;
        this.isModified = true;
    }

    
    private String serviceGroupName = null;

    /***
     * [ 서비스그룹명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableServiceGroupName() { 
    	 return serviceGroupName_nullable;
    }
    
    private boolean serviceGroupName_nullable = true;

    private boolean serviceGroupName_invalidation = false;
	public void setInvalidationServiceGroupName(boolean invalidation) {
    	this.serviceGroupName_invalidation = invalidation;
	}
    /***
     * [ 서비스그룹명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationServiceGroupName() {
	    return this.serviceGroupName_invalidation;
    }
    
    /***
     * [ 서비스그룹명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedServiceGroupName() {
    	return serviceGroupName_modified;
    }
    
    public void unModifiedServiceGroupName() {
        this.serviceGroupName_modified = false;
    }
    
    private boolean serviceGroupName_modified = false;	
    
    /**
	 *  [ 서비스그룹명 ] 를 반환한다.
	 *  @return String 서비스그룹명
	 */
	public String getServiceGroupName() {
		return serviceGroupName;
	}
    
	/**
	 *  [ 서비스그룹명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 서비스그룹명
	 */
	public String getNvlServiceGroupName() {
		if (this.getServiceGroupName() == null) {
		    return EMPTY_STRING;
		}
		return this.getServiceGroupName();
	}
	/**
     * [ 서비스그룹명 ] 를 설정한다.
     * @param serviceGroupName - 서비스그룹명
     */
    public void setServiceGroupName(String serviceGroupName) {
    	
    	if (serviceGroupName == null) {
    		this.serviceGroupName = null;
    	} else {
            this.serviceGroupName = serviceGroupName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.serviceGroupName_modified = true;
        this.isModified = true;
    }

    
    private String applicationName = null;

    /***
     * [ 애플리케이션명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableApplicationName() { 
    	 return applicationName_nullable;
    }
    
    private boolean applicationName_nullable = true;

    private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation) {
    	this.applicationName_invalidation = invalidation;
	}
    /***
     * [ 애플리케이션명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationApplicationName() {
	    return this.applicationName_invalidation;
    }
    
    /***
     * [ 애플리케이션명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedApplicationName() {
    	return applicationName_modified;
    }
    
    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }
    
    private boolean applicationName_modified = false;	
    
    /**
	 *  [ 애플리케이션명 ] 를 반환한다.
	 *  @return String 애플리케이션명
	 */
	public String getApplicationName() {
		return applicationName;
	}
    
	/**
	 *  [ 애플리케이션명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 애플리케이션명
	 */
	public String getNvlApplicationName() {
		if (this.getApplicationName() == null) {
		    return EMPTY_STRING;
		}
		return this.getApplicationName();
	}
	/**
     * [ 애플리케이션명 ] 를 설정한다.
     * @param applicationName - 애플리케이션명
     */
    public void setApplicationName(String applicationName) {
    	
    	if (applicationName == null) {
    		this.applicationName = null;
    	} else {
            this.applicationName = applicationName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.applicationName_modified = true;
        this.isModified = true;
    }

    
    private String id = null;

    /***
     * [ ID ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableId() { 
    	 return id_nullable;
    }
    
    private boolean id_nullable = true;

    private boolean id_invalidation = false;
	public void setInvalidationId(boolean invalidation) {
    	this.id_invalidation = invalidation;
	}
    /***
     * [ ID ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationId() {
	    return this.id_invalidation;
    }
    
    /***
     * [ ID ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedId() {
    	return id_modified;
    }
    
    public void unModifiedId() {
        this.id_modified = false;
    }
    
    private boolean id_modified = false;	
    
    /**
	 *  [ ID ] 를 반환한다.
	 *  @return String ID
	 */
	public String getId() {
		return id;
	}
    
	/**
	 *  [ ID ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String ID
	 */
	public String getNvlId() {
		if (this.getId() == null) {
		    return EMPTY_STRING;
		}
		return this.getId();
	}
	/**
     * [ ID ] 를 설정한다.
     * @param id - ID
     */
    public void setId(String id) {
    	
    	if (id == null) {
    		this.id = null;
    	} else {
            this.id = id;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.id_modified = true;
        this.isModified = true;
    }

    
    private String physicalName = null;

    /***
     * [ Physical_Name ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullablePhysicalName() { 
    	 return physicalName_nullable;
    }
    
    private boolean physicalName_nullable = true;

    private boolean physicalName_invalidation = false;
	public void setInvalidationPhysicalName(boolean invalidation) {
    	this.physicalName_invalidation = invalidation;
	}
    /***
     * [ Physical_Name ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationPhysicalName() {
	    return this.physicalName_invalidation;
    }
    
    /***
     * [ Physical_Name ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedPhysicalName() {
    	return physicalName_modified;
    }
    
    public void unModifiedPhysicalName() {
        this.physicalName_modified = false;
    }
    
    private boolean physicalName_modified = false;	
    
    /**
	 *  [ Physical_Name ] 를 반환한다.
	 *  @return String Physical_Name
	 */
	public String getPhysicalName() {
		return physicalName;
	}
    
	/**
	 *  [ Physical_Name ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String Physical_Name
	 */
	public String getNvlPhysicalName() {
		if (this.getPhysicalName() == null) {
		    return EMPTY_STRING;
		}
		return this.getPhysicalName();
	}
	/**
     * [ Physical_Name ] 를 설정한다.
     * @param physicalName - Physical_Name
     */
    public void setPhysicalName(String physicalName) {
    	
    	if (physicalName == null) {
    		this.physicalName = null;
    	} else {
            this.physicalName = physicalName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.physicalName_modified = true;
        this.isModified = true;
    }

    
    private String outputDto = null;

    /***
     * [ 출력DTO ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableOutputDto() { 
    	 return outputDto_nullable;
    }
    
    private boolean outputDto_nullable = true;

    private boolean outputDto_invalidation = false;
	public void setInvalidationOutputDto(boolean invalidation) {
    	this.outputDto_invalidation = invalidation;
	}
    /***
     * [ 출력DTO ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationOutputDto() {
	    return this.outputDto_invalidation;
    }
    
    /***
     * [ 출력DTO ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedOutputDto() {
    	return outputDto_modified;
    }
    
    public void unModifiedOutputDto() {
        this.outputDto_modified = false;
    }
    
    private boolean outputDto_modified = false;	
    
    /**
	 *  [ 출력DTO ] 를 반환한다.
	 *  @return String 출력DTO
	 */
	public String getOutputDto() {
		return outputDto;
	}
    
	/**
	 *  [ 출력DTO ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 출력DTO
	 */
	public String getNvlOutputDto() {
		if (this.getOutputDto() == null) {
		    return EMPTY_STRING;
		}
		return this.getOutputDto();
	}
	/**
     * [ 출력DTO ] 를 설정한다.
     * @param outputDto - 출력DTO
     */
    public void setOutputDto(String outputDto) {
    	
    	if (outputDto == null) {
    		this.outputDto = null;
    	} else {
            this.outputDto = outputDto;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.outputDto_modified = true;
        this.isModified = true;
    }

    
    private String batchType = null;

    /***
     * [ BATCH 유형구분 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableBatchType() { 
    	 return batchType_nullable;
    }
    
    private boolean batchType_nullable = true;

    private boolean batchType_invalidation = false;
	public void setInvalidationBatchType(boolean invalidation) {
    	this.batchType_invalidation = invalidation;
	}
    /***
     * [ BATCH 유형구분 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationBatchType() {
	    return this.batchType_invalidation;
    }
    
    /***
     * [ BATCH 유형구분 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedBatchType() {
    	return batchType_modified;
    }
    
    public void unModifiedBatchType() {
        this.batchType_modified = false;
    }
    
    private boolean batchType_modified = false;	
    
    /**
	 *  [ BATCH 유형구분 ] 를 반환한다.
	 *  @return String BATCH 유형구분
	 */
	public String getBatchType() {
		return batchType;
	}
    
	/**
	 *  [ BATCH 유형구분 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String BATCH 유형구분
	 */
	public String getNvlBatchType() {
		if (this.getBatchType() == null) {
		    return EMPTY_STRING;
		}
		return this.getBatchType();
	}
	/**
     * [ BATCH 유형구분 ] 를 설정한다.
     * @param batchType - BATCH 유형구분
     */
    public void setBatchType(String batchType) {
    	
    	if (batchType == null) {
    		this.batchType = null;
    	} else {
            this.batchType = batchType;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.batchType_modified = true;
        this.isModified = true;
    }

    
    private String resourceType = null;

    /***
     * [ 자원유형 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableResourceType() { 
    	 return resourceType_nullable;
    }
    
    private boolean resourceType_nullable = true;

    private boolean resourceType_invalidation = false;
	public void setInvalidationResourceType(boolean invalidation) {
    	this.resourceType_invalidation = invalidation;
	}
    /***
     * [ 자원유형 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationResourceType() {
	    return this.resourceType_invalidation;
    }
    
    /***
     * [ 자원유형 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedResourceType() {
    	return resourceType_modified;
    }
    
    public void unModifiedResourceType() {
        this.resourceType_modified = false;
    }
    
    private boolean resourceType_modified = false;	
    
    /**
	 *  [ 자원유형 ] 를 반환한다.
	 *  @return String 자원유형
	 */
	public String getResourceType() {
		return resourceType;
	}
    
	/**
	 *  [ 자원유형 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 자원유형
	 */
	public String getNvlResourceType() {
		if (this.getResourceType() == null) {
		    return EMPTY_STRING;
		}
		return this.getResourceType();
	}
	/**
     * [ 자원유형 ] 를 설정한다.
     * @param resourceType - 자원유형
     */
    public void setResourceType(String resourceType) {
    	
    	if (resourceType == null) {
    		this.resourceType = null;
    	} else {
            this.resourceType = resourceType;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.resourceType_modified = true;
        this.isModified = true;
    }

    
    private String projectName = null;

    /***
     * [ 프로젝트명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableProjectName() { 
    	 return projectName_nullable;
    }
    
    private boolean projectName_nullable = true;

    private boolean projectName_invalidation = false;
	public void setInvalidationProjectName(boolean invalidation) {
    	this.projectName_invalidation = invalidation;
	}
    /***
     * [ 프로젝트명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationProjectName() {
	    return this.projectName_invalidation;
    }
    
    /***
     * [ 프로젝트명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedProjectName() {
    	return projectName_modified;
    }
    
    public void unModifiedProjectName() {
        this.projectName_modified = false;
    }
    
    private boolean projectName_modified = false;	
    
    /**
	 *  [ 프로젝트명 ] 를 반환한다.
	 *  @return String 프로젝트명
	 */
	public String getProjectName() {
		return projectName;
	}
    
	/**
	 *  [ 프로젝트명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 프로젝트명
	 */
	public String getNvlProjectName() {
		if (this.getProjectName() == null) {
		    return EMPTY_STRING;
		}
		return this.getProjectName();
	}
	/**
     * [ 프로젝트명 ] 를 설정한다.
     * @param projectName - 프로젝트명
     */
    public void setProjectName(String projectName) {
    	
    	if (projectName == null) {
    		this.projectName = null;
    	} else {
            this.projectName = projectName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.projectName_modified = true;
        this.isModified = true;
    }

    
    private String appResourceId = null;

    /***
     * [ 어플리케이션 자원ID ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableAppResourceId() { 
    	 return appResourceId_nullable;
    }
    
    private boolean appResourceId_nullable = true;

    private boolean appResourceId_invalidation = false;
	public void setInvalidationAppResourceId(boolean invalidation) {
    	this.appResourceId_invalidation = invalidation;
	}
    /***
     * [ 어플리케이션 자원ID ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationAppResourceId() {
	    return this.appResourceId_invalidation;
    }
    
    /***
     * [ 어플리케이션 자원ID ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedAppResourceId() {
    	return appResourceId_modified;
    }
    
    public void unModifiedAppResourceId() {
        this.appResourceId_modified = false;
    }
    
    private boolean appResourceId_modified = false;	
    
    /**
	 *  [ 어플리케이션 자원ID ] 를 반환한다.
	 *  @return String 어플리케이션 자원ID
	 */
	public String getAppResourceId() {
		return appResourceId;
	}
    
	/**
	 *  [ 어플리케이션 자원ID ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 어플리케이션 자원ID
	 */
	public String getNvlAppResourceId() {
		if (this.getAppResourceId() == null) {
		    return EMPTY_STRING;
		}
		return this.getAppResourceId();
	}
	/**
     * [ 어플리케이션 자원ID ] 를 설정한다.
     * @param appResourceId - 어플리케이션 자원ID
     */
    public void setAppResourceId(String appResourceId) {
    	
    	if (appResourceId == null) {
    		this.appResourceId = null;
    	} else {
            this.appResourceId = appResourceId;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.appResourceId_modified = true;
        this.isModified = true;
    }

    
    private String sgResourceId = null;

    /***
     * [ 서비스그룹 자원ID ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableSgResourceId() { 
    	 return sgResourceId_nullable;
    }
    
    private boolean sgResourceId_nullable = true;

    private boolean sgResourceId_invalidation = false;
	public void setInvalidationSgResourceId(boolean invalidation) {
    	this.sgResourceId_invalidation = invalidation;
	}
    /***
     * [ 서비스그룹 자원ID ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationSgResourceId() {
	    return this.sgResourceId_invalidation;
    }
    
    /***
     * [ 서비스그룹 자원ID ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedSgResourceId() {
    	return sgResourceId_modified;
    }
    
    public void unModifiedSgResourceId() {
        this.sgResourceId_modified = false;
    }
    
    private boolean sgResourceId_modified = false;	
    
    /**
	 *  [ 서비스그룹 자원ID ] 를 반환한다.
	 *  @return String 서비스그룹 자원ID
	 */
	public String getSgResourceId() {
		return sgResourceId;
	}
    
	/**
	 *  [ 서비스그룹 자원ID ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 서비스그룹 자원ID
	 */
	public String getNvlSgResourceId() {
		if (this.getSgResourceId() == null) {
		    return EMPTY_STRING;
		}
		return this.getSgResourceId();
	}
	/**
     * [ 서비스그룹 자원ID ] 를 설정한다.
     * @param sgResourceId - 서비스그룹 자원ID
     */
    public void setSgResourceId(String sgResourceId) {
    	
    	if (sgResourceId == null) {
    		this.sgResourceId = null;
    	} else {
            this.sgResourceId = sgResourceId;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.sgResourceId_modified = true;
        this.isModified = true;
    }

    
    private String propertyType = null;

    /***
     * [ 속성유형 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullablePropertyType() { 
    	 return propertyType_nullable;
    }
    
    private boolean propertyType_nullable = true;

    private boolean propertyType_invalidation = false;
	public void setInvalidationPropertyType(boolean invalidation) {
    	this.propertyType_invalidation = invalidation;
	}
    /***
     * [ 속성유형 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationPropertyType() {
	    return this.propertyType_invalidation;
    }
    
    /***
     * [ 속성유형 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedPropertyType() {
    	return propertyType_modified;
    }
    
    public void unModifiedPropertyType() {
        this.propertyType_modified = false;
    }
    
    private boolean propertyType_modified = false;	
    
    /**
	 *  [ 속성유형 ] 를 반환한다.
	 *  @return String 속성유형
	 */
	public String getPropertyType() {
		return propertyType;
	}
    
	/**
	 *  [ 속성유형 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 속성유형
	 */
	public String getNvlPropertyType() {
		if (this.getPropertyType() == null) {
		    return EMPTY_STRING;
		}
		return this.getPropertyType();
	}
	/**
     * [ 속성유형 ] 를 설정한다.
     * @param propertyType - 속성유형
     */
    public void setPropertyType(String propertyType) {
    	
    	if (propertyType == null) {
    		this.propertyType = null;
    	} else {
            this.propertyType = propertyType;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.propertyType_modified = true;
        this.isModified = true;
    }

    
    private String fieldType = null;

    /***
     * [ 필드유형 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableFieldType() { 
    	 return fieldType_nullable;
    }
    
    private boolean fieldType_nullable = true;

    private boolean fieldType_invalidation = false;
	public void setInvalidationFieldType(boolean invalidation) {
    	this.fieldType_invalidation = invalidation;
	}
    /***
     * [ 필드유형 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationFieldType() {
	    return this.fieldType_invalidation;
    }
    
    /***
     * [ 필드유형 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedFieldType() {
    	return fieldType_modified;
    }
    
    public void unModifiedFieldType() {
        this.fieldType_modified = false;
    }
    
    private boolean fieldType_modified = false;	
    
    /**
	 *  [ 필드유형 ] 를 반환한다.
	 *  @return String 필드유형
	 */
	public String getFieldType() {
		return fieldType;
	}
    
	/**
	 *  [ 필드유형 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 필드유형
	 */
	public String getNvlFieldType() {
		if (this.getFieldType() == null) {
		    return EMPTY_STRING;
		}
		return this.getFieldType();
	}
	/**
     * [ 필드유형 ] 를 설정한다.
     * @param fieldType - 필드유형
     */
    public void setFieldType(String fieldType) {
    	
    	if (fieldType == null) {
    		this.fieldType = null;
    	} else {
            this.fieldType = fieldType;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.fieldType_modified = true;
        this.isModified = true;
    }

    
    private String fieldName = null;

    /***
     * [ 필드명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableFieldName() { 
    	 return fieldName_nullable;
    }
    
    private boolean fieldName_nullable = true;

    private boolean fieldName_invalidation = false;
	public void setInvalidationFieldName(boolean invalidation) {
    	this.fieldName_invalidation = invalidation;
	}
    /***
     * [ 필드명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationFieldName() {
	    return this.fieldName_invalidation;
    }
    
    /***
     * [ 필드명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedFieldName() {
    	return fieldName_modified;
    }
    
    public void unModifiedFieldName() {
        this.fieldName_modified = false;
    }
    
    private boolean fieldName_modified = false;	
    
    /**
	 *  [ 필드명 ] 를 반환한다.
	 *  @return String 필드명
	 */
	public String getFieldName() {
		return fieldName;
	}
    
	/**
	 *  [ 필드명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 필드명
	 */
	public String getNvlFieldName() {
		if (this.getFieldName() == null) {
		    return EMPTY_STRING;
		}
		return this.getFieldName();
	}
	/**
     * [ 필드명 ] 를 설정한다.
     * @param fieldName - 필드명
     */
    public void setFieldName(String fieldName) {
    	
    	if (fieldName == null) {
    		this.fieldName = null;
    	} else {
            this.fieldName = fieldName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.fieldName_modified = true;
        this.isModified = true;
    }

    
    private String dtoName = null;

    /***
     * [ DTO명 ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableDtoName() { 
    	 return dtoName_nullable;
    }
    
    private boolean dtoName_nullable = true;

    private boolean dtoName_invalidation = false;
	public void setInvalidationDtoName(boolean invalidation) {
    	this.dtoName_invalidation = invalidation;
	}
    /***
     * [ DTO명 ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationDtoName() {
	    return this.dtoName_invalidation;
    }
    
    /***
     * [ DTO명 ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedDtoName() {
    	return dtoName_modified;
    }
    
    public void unModifiedDtoName() {
        this.dtoName_modified = false;
    }
    
    private boolean dtoName_modified = false;	
    
    /**
	 *  [ DTO명 ] 를 반환한다.
	 *  @return String DTO명
	 */
	public String getDtoName() {
		return dtoName;
	}
    
	/**
	 *  [ DTO명 ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String DTO명
	 */
	public String getNvlDtoName() {
		if (this.getDtoName() == null) {
		    return EMPTY_STRING;
		}
		return this.getDtoName();
	}
	/**
     * [ DTO명 ] 를 설정한다.
     * @param dtoName - DTO명
     */
    public void setDtoName(String dtoName) {
    	
    	if (dtoName == null) {
    		this.dtoName = null;
    	} else {
            this.dtoName = dtoName;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.dtoName_modified = true;
        this.isModified = true;
    }

    
    private String serviceGroupId = null;

    /***
     * [ 서비스그룹ID ] 가 Nullable 인지 여부.
     * @return true - Nullable, false - Not Nullable
     */
    public boolean isNullableServiceGroupId() { 
    	 return serviceGroupId_nullable;
    }
    
    private boolean serviceGroupId_nullable = true;

    private boolean serviceGroupId_invalidation = false;
	public void setInvalidationServiceGroupId(boolean invalidation) {
    	this.serviceGroupId_invalidation = invalidation;
	}
    /***
     * [ 서비스그룹ID ] 가 유효성 검사 대상인지 여부.
     * @return true - 유효성 검사, false - 유효성 검사 안함
     */
    public boolean isInvalidationServiceGroupId() {
	    return this.serviceGroupId_invalidation;
    }
    
    /***
     * [ 서비스그룹ID ] 가 수정(변경)되었는지 여부.
     * @return true - 수정됨.
     */
    public boolean isModifiedServiceGroupId() {
    	return serviceGroupId_modified;
    }
    
    public void unModifiedServiceGroupId() {
        this.serviceGroupId_modified = false;
    }
    
    private boolean serviceGroupId_modified = false;	
    
    /**
	 *  [ 서비스그룹ID ] 를 반환한다.
	 *  @return String 서비스그룹ID
	 */
	public String getServiceGroupId() {
		return serviceGroupId;
	}
    
	/**
	 *  [ 서비스그룹ID ] 를 반환한다. 원래값의 정의는 setter 에서 참고한다.
	 *  @return String 서비스그룹ID
	 */
	public String getNvlServiceGroupId() {
		if (this.getServiceGroupId() == null) {
		    return EMPTY_STRING;
		}
		return this.getServiceGroupId();
	}
	/**
     * [ 서비스그룹ID ] 를 설정한다.
     * @param serviceGroupId - 서비스그룹ID
     */
    public void setServiceGroupId(String serviceGroupId) {
    	
    	if (serviceGroupId == null) {
    		this.serviceGroupId = null;
    	} else {
            this.serviceGroupId = serviceGroupId;
        }
        // Raised on every call, null or unchanged values included, as in setInputDto.
        this.serviceGroupId_modified = true;
        this.isModified = true;
    }

    /**
     * Resets the 18 per-field modified flags and the object-wide flag. Values and invalidation
     * flags are kept.
     */
    public void clearAllIsModified() {
    	inputDto_modified = false;
    	serviceName_modified = false;
    	serviceType_modified = false;
    	serviceGroupName_modified = false;
    	applicationName_modified = false;
    	id_modified = false;
    	physicalName_modified = false;
    	outputDto_modified = false;
    	batchType_modified = false;
    	resourceType_modified = false;
    	projectName_modified = false;
    	appResourceId_modified = false;
    	sgResourceId_modified = false;
    	propertyType_modified = false;
    	fieldType_modified = false;
    	fieldName_modified = false;
    	dtoName_modified = false;
    	serviceGroupId_modified = false;
    	// Without this line isModified() would stay true after all per-field flags are cleared.
    	isModified = false;
    }


    /**
     * Builds a new list on each call, in declaration order, which is also the fieldPropertyMap
     * order. The names are the keys used by get and set. The list is empty, never null, when
     * nothing is flagged. Example: after setDtoName then setId the list is [id, dtoName].
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(inputDto_modified)
            modifiedFields.add("inputDto");
        if(serviceName_modified)
            modifiedFields.add("serviceName");
        if(serviceType_modified)
            modifiedFields.add("serviceType");
        if(serviceGroupName_modified)
            modifiedFields.add("serviceGroupName");
        if(applicationName_modified)
            modifiedFields.add("applicationName");
        if(id_modified)
            modifiedFields.add("id");
        if(physicalName_modified)
            modifiedFields.add("physicalName");
        if(outputDto_modified)
            modifiedFields.add("outputDto");
        if(batchType_modified)
            modifiedFields.add("batchType");
        if(resourceType_modified)
            modifiedFields.add("resourceType");
        if(projectName_modified)
            modifiedFields.add("projectName");
        if(appResourceId_modified)
            modifiedFields.add("appResourceId");
        if(sgResourceId_modified)
            modifiedFields.add("sgResourceId");
        if(propertyType_modified)
            modifiedFields.add("propertyType");
        if(fieldType_modified)
            modifiedFields.add("fieldType");
        if(fieldName_modified)
            modifiedFields.add("fieldName");
        if(dtoName_modified)
            modifiedFields.add("dtoName");
        if(serviceGroupId_modified)
            modifiedFields.add("serviceGroupId");
        return modifiedFields;
    }
      
    /**
     * True once any setter, set or clone(DataObject) has run since construction or the last
     * clearAllIsModified.
     */
    public boolean isModified() {
    	return isModified;
    }
    
    /**
     * The copy starts with default flags and is filled through clone(DataObject). So the returned
     * object reports isModified() true and lists all 18 names in getIsModifiedField(), whatever
     * the source's flags were.
     */
    @Override
    public Object clone() {
    	SvcInfoExtractDTO copyObj = new SvcInfoExtractDTO();
    	copyObj.clone(this);
    	return copyObj;
    }

    /**
     * Copies all 18 values from the argument through the public setters. As a result, every
     * per-field modified flag and isModified end up true on this object, even for fields copied as
     * null. Invalidation flags are not copied.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _svcInfoExtractDTO) {
        // Copying from itself would change no value but would still raise every modified flag, so
        // this early return leaves the flags as they were.
        if( this == _svcInfoExtractDTO )
            return;
        // The argument must be a SvcInfoExtractDTO; any other DataObject fails this cast with
        // ClassCastException. A null argument passes the cast and then fails with
        // NullPointerException on the first getter.
        SvcInfoExtractDTO __svcInfoExtractDTO = (SvcInfoExtractDTO)_svcInfoExtractDTO;
        setInputDto( __svcInfoExtractDTO.getInputDto() );
        setServiceName( __svcInfoExtractDTO.getServiceName() );
        setServiceType( __svcInfoExtractDTO.getServiceType() );
        setServiceGroupName( __svcInfoExtractDTO.getServiceGroupName() );
        setApplicationName( __svcInfoExtractDTO.getApplicationName() );
        setId( __svcInfoExtractDTO.getId() );
        setPhysicalName( __svcInfoExtractDTO.getPhysicalName() );
        setOutputDto( __svcInfoExtractDTO.getOutputDto() );
        setBatchType( __svcInfoExtractDTO.getBatchType() );
        setResourceType( __svcInfoExtractDTO.getResourceType() );
        setProjectName( __svcInfoExtractDTO.getProjectName() );
        setAppResourceId( __svcInfoExtractDTO.getAppResourceId() );
        setSgResourceId( __svcInfoExtractDTO.getSgResourceId() );
        setPropertyType( __svcInfoExtractDTO.getPropertyType() );
        setFieldType( __svcInfoExtractDTO.getFieldType() );
        setFieldName( __svcInfoExtractDTO.getFieldName() );
        setDtoName( __svcInfoExtractDTO.getDtoName() );
        setServiceGroupId( __svcInfoExtractDTO.getServiceGroupId() );
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Null fields print as the text null. Every entry, the last included, ends with a newline.
        buffer.append("inputDto : ").append(inputDto).append("\n");
        buffer.append("serviceName : ").append(serviceName).append("\n");
        buffer.append("serviceType : ").append(serviceType).append("\n");
        buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
        buffer.append("applicationName : ").append(applicationName).append("\n");
        buffer.append("id : ").append(id).append("\n");
        buffer.append("physicalName : ").append(physicalName).append("\n");
        buffer.append("outputDto : ").append(outputDto).append("\n");
        buffer.append("batchType : ").append(batchType).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("projectName : ").append(projectName).append("\n");
        buffer.append("appResourceId : ").append(appResourceId).append("\n");
        buffer.append("sgResourceId : ").append(sgResourceId).append("\n");
        buffer.append("propertyType : ").append(propertyType).append("\n");
        buffer.append("fieldType : ").append(fieldType).append("\n");
        buffer.append("fieldName : ").append(fieldName).append("\n");
        buffer.append("dtoName : ").append(dtoName).append("\n");
        buffer.append("serviceGroupId : ").append(serviceGroupId).append("\n");
        return buffer.toString();
    }
    
    // field 정보
    private static final Map<String, FieldProperty> fieldPropertyMap;  
    static {
        // LinkedHashMap keeps insertion order, so iteration follows field declaration order.
        // Initial capacity 18 is rounded up to a 32-slot table with a resize threshold of 24 at
        // the default 0.75 load factor, so the 18 puts below never trigger a rehash.
        fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(18);
        // Every entry gets identical property arguments; only the name differs. A new field needs
        // an entry here as well as handling in get, set, clone, equals, hashCode, toString,
        // clearAllIsModified and getIsModifiedField.
        fieldPropertyMap.put("inputDto", FieldPropertyFactory.getFieldProperty("inputDto", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("serviceType", FieldPropertyFactory.getFieldProperty("serviceType", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("id", FieldPropertyFactory.getFieldProperty("id", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("outputDto", FieldPropertyFactory.getFieldProperty("outputDto", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("batchType", FieldPropertyFactory.getFieldProperty("batchType", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("sgResourceId", FieldPropertyFactory.getFieldProperty("sgResourceId", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("propertyType", FieldPropertyFactory.getFieldProperty("propertyType", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("fieldType", FieldPropertyFactory.getFieldProperty("fieldType", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("fieldName", FieldPropertyFactory.getFieldProperty("fieldName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("dtoName", FieldPropertyFactory.getFieldProperty("dtoName", "", "", "", false, false, false, 66, 50, -1, null, null ));
        fieldPropertyMap.put("serviceGroupId", FieldPropertyFactory.getFieldProperty("serviceGroupId", "", "", "", false, false, false, 66, 50, -1, null, null ));
    }
    
    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /***
     * 필드명으로 값을 조회한다.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // A null fieldName makes the String switch throw NullPointerException, not
        // FieldNotFoundException. Names are case-sensitive and must match the fieldPropertyMap
        // keys exactly.
        switch(fieldName) {
            case "inputDto":
                return getInputDto();
            case "serviceName":
                return getServiceName();
            case "serviceType":
                return getServiceType();
            case "serviceGroupName":
                return getServiceGroupName();
            case "applicationName":
                return getApplicationName();
            case "id":
                return getId();
            case "physicalName":
                return getPhysicalName();
            case "outputDto":
                return getOutputDto();
            case "batchType":
                return getBatchType();
            case "resourceType":
                return getResourceType();
            case "projectName":
                return getProjectName();
            case "appResourceId":
                return getAppResourceId();
            case "sgResourceId":
                return getSgResourceId();
            case "propertyType":
                return getPropertyType();
            case "fieldType":
                return getFieldType();
            case "fieldName":
                return getFieldName();
            case "dtoName":
                return getDtoName();
            case "serviceGroupId":
                return getServiceGroupId();
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // arg must be a String or null; any other type fails the cast with ClassCastException
        // before any field or flag changes. A null arg stores null and still raises the modified
        // flags. An unknown name throws FieldNotFoundException with nothing changed.
        switch(fieldName) {
            case "inputDto":
                setInputDto((String)arg);
                break;
            case "serviceName":
                setServiceName((String)arg);
                break;
            case "serviceType":
                setServiceType((String)arg);
                break;
            case "serviceGroupName":
                setServiceGroupName((String)arg);
                break;
            case "applicationName":
                setApplicationName((String)arg);
                break;
            case "id":
                setId((String)arg);
                break;
            case "physicalName":
                setPhysicalName((String)arg);
                break;
            case "outputDto":
                setOutputDto((String)arg);
                break;
            case "batchType":
                setBatchType((String)arg);
                break;
            case "resourceType":
                setResourceType((String)arg);
                break;
            case "projectName":
                setProjectName((String)arg);
                break;
            case "appResourceId":
                setAppResourceId((String)arg);
                break;
            case "sgResourceId":
                setSgResourceId((String)arg);
                break;
            case "propertyType":
                setPropertyType((String)arg);
                break;
            case "fieldType":
                setFieldType((String)arg);
                break;
            case "fieldName":
                setFieldName((String)arg);
                break;
            case "dtoName":
                setDtoName((String)arg);
                break;
            case "serviceGroupId":
                setServiceGroupId((String)arg);
                break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    
	/***
     * 이 클래스와 다른 객체를 비교한다.
     * @param obj 비교 대상 Object
     * @return 동일 여부
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        
        // A null obj fails this test and returns false. Instances of subclasses pass it and are
        // compared field by field.
        if(!(obj instanceof SvcInfoExtractDTO)){
            return false;
        }

        // Compares only the 18 values; modified, invalidation and nullable flags are ignored. A
        // fresh clone therefore equals its source even though its flags differ.
        SvcInfoExtractDTO _SvcInfoExtractDTO = (SvcInfoExtractDTO)obj;
        // Two nulls count as equal; null against an empty string does not.
        if(inputDto != null ? !inputDto.equals(_SvcInfoExtractDTO.getInputDto()) : _SvcInfoExtractDTO.getInputDto() != null) return false;
        if(serviceName != null ? !serviceName.equals(_SvcInfoExtractDTO.getServiceName()) : _SvcInfoExtractDTO.getServiceName() != null) return false;
        if(serviceType != null ? !serviceType.equals(_SvcInfoExtractDTO.getServiceType()) : _SvcInfoExtractDTO.getServiceType() != null) return false;
        if(serviceGroupName != null ? !serviceGroupName.equals(_SvcInfoExtractDTO.getServiceGroupName()) : _SvcInfoExtractDTO.getServiceGroupName() != null) return false;
        if(applicationName != null ? !applicationName.equals(_SvcInfoExtractDTO.getApplicationName()) : _SvcInfoExtractDTO.getApplicationName() != null) return false;
        if(id != null ? !id.equals(_SvcInfoExtractDTO.getId()) : _SvcInfoExtractDTO.getId() != null) return false;
        if(physicalName != null ? !physicalName.equals(_SvcInfoExtractDTO.getPhysicalName()) : _SvcInfoExtractDTO.getPhysicalName() != null) return false;
        if(outputDto != null ? !outputDto.equals(_SvcInfoExtractDTO.getOutputDto()) : _SvcInfoExtractDTO.getOutputDto() != null) return false;
        if(batchType != null ? !batchType.equals(_SvcInfoExtractDTO.getBatchType()) : _SvcInfoExtractDTO.getBatchType() != null) return false;
        if(resourceType != null ? !resourceType.equals(_SvcInfoExtractDTO.getResourceType()) : _SvcInfoExtractDTO.getResourceType() != null) return false;
        if(projectName != null ? !projectName.equals(_SvcInfoExtractDTO.getProjectName()) : _SvcInfoExtractDTO.getProjectName() != null) return false;
        if(appResourceId != null ? !appResourceId.equals(_SvcInfoExtractDTO.getAppResourceId()) : _SvcInfoExtractDTO.getAppResourceId() != null) return false;
        if(sgResourceId != null ? !sgResourceId.equals(_SvcInfoExtractDTO.getSgResourceId()) : _SvcInfoExtractDTO.getSgResourceId() != null) return false;
        if(propertyType != null ? !propertyType.equals(_SvcInfoExtractDTO.getPropertyType()) : _SvcInfoExtractDTO.getPropertyType() != null) return false;
        if(fieldType != null ? !fieldType.equals(_SvcInfoExtractDTO.getFieldType()) : _SvcInfoExtractDTO.getFieldType() != null) return false;
        if(fieldName != null ? !fieldName.equals(_SvcInfoExtractDTO.getFieldName()) : _SvcInfoExtractDTO.getFieldName() != null) return false;
        if(dtoName != null ? !dtoName.equals(_SvcInfoExtractDTO.getDtoName()) : _SvcInfoExtractDTO.getDtoName() != null) return false;
        if(serviceGroupId != null ? !serviceGroupId.equals(_SvcInfoExtractDTO.getServiceGroupId()) : _SvcInfoExtractDTO.getServiceGroupId() != null) return false;
        return true;
    }

    @Override    
    public int hashCode() {
        // Uses the same 18 fields as equals, so equal objects hash alike. Field order matters:
        // with two fields a and b the result would be 31 * (31 * 1 + hash(a)) + hash(b), so moving
        // a value to another field usually changes the hash. Int overflow wraps silently. The
        // values are mutable, so an object changed while held in a hash-based collection stays
        // filed under its old hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((inputDto == null)?0:inputDto.hashCode());
        result = prime * result + ((serviceName == null)?0:serviceName.hashCode());
        result = prime * result + ((serviceType == null)?0:serviceType.hashCode());
        result = prime * result + ((serviceGroupName == null)?0:serviceGroupName.hashCode());
        result = prime * result + ((applicationName == null)?0:applicationName.hashCode());
        result = prime * result + ((id == null)?0:id.hashCode());
        result = prime * result + ((physicalName == null)?0:physicalName.hashCode());
        result = prime * result + ((outputDto == null)?0:outputDto.hashCode());
        result = prime * result + ((batchType == null)?0:batchType.hashCode());
        result = prime * result + ((resourceType == null)?0:resourceType.hashCode());
        result = prime * result + ((projectName == null)?0:projectName.hashCode());
        result = prime * result + ((appResourceId == null)?0:appResourceId.hashCode());
        result = prime * result + ((sgResourceId == null)?0:sgResourceId.hashCode());
        result = prime * result + ((propertyType == null)?0:propertyType.hashCode());
        result = prime * result + ((fieldType == null)?0:fieldType.hashCode());
        result = prime * result + ((fieldName == null)?0:fieldName.hashCode());
        result = prime * result + ((dtoName == null)?0:dtoName.hashCode());
        result = prime * result + ((serviceGroupId == null)?0:serviceGroupId.hashCode());
        return result;
    }
    
    /***
     * custom writeObject method.
     * @param stream ObjectOutputStream
     * @throws IOException 예외
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
        // Serialization calls this private method. It writes every non-static, non-transient
        // field, so the modified, invalidation and nullable flags travel with the values. The
        // static fieldPropertyMap is not written.
        stream.defaultWriteObject();
    }
    
}
