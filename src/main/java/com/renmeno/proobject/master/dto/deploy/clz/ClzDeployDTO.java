package com.renmeno.proobject.master.dto.deploy.clz;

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
 * <pre>
 * 클래스 리소스를 등록/관리하는 테이블입니다.
 * </pre>
 */
@DataObject
public class ClzDeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "ClzDeployDTO";
	/**
	 * This returns the fixed name from DTO_LOGICAL_NAME, whatever the runtime class of the object.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Changing this value makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private boolean		isModified								;
	
	// ========== resourceId ========== //
	/**
	 * 
	 * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
	 */
    private String resourceId = EMPTY_STRING;
    /**
     * This flag is fixed for the object's lifetime, because no method here changes it. The String
     * fields other than buildNumber are not nullable; the Integer fields and buildNumber are.
     */
    private boolean resourceId_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourceId(){return this.resourceId_nullable;}

    /**
     * The invalidation flag is independent of the modified flags. Setters, clone and
     * clearAllIsModified leave it alone.
     */
    private boolean resourceId_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourceId(boolean invalidation) {resourceId_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourceId() {return this.resourceId_invalidation;}
    
    /**
     * This flag is set by setResourceId, clone and set("resourceId", …), and cleared by
     * unModifiedResourceId or clearAllIsModified.
     */
    private boolean resourceId_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourceId() {return this.resourceId_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourceId() {this.resourceId_modified = false;}
    
    /**
     * 리소스 ID
     * @return String 	
     */
    public String getResourceId() {   
    	return resourceId;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlResourceId() {
    	// The initializer and the setter both use EMPTY_STRING in place of null, so this gives the
    	// same result as getResourceId for values set through this class.
    	if (getResourceId()==null) return EMPTY_STRING;
    	return getResourceId();
    }

    /**
     * 리소스 ID
     * @param resourceId the resourceId to set
     */
    public void setResourceId(String resourceId) {
		// The flags are set before the null check, so passing null still marks the field modified.
		this.isModified = true;    	
		this.resourceId_modified = true;		
     	// resourceId is declared not nullable, so null is replaced by EMPTY_STRING and
     	// getResourceId returns EMPTY_STRING instead of null.
     	if (resourceId == null) {
    		this.resourceId = EMPTY_STRING;
		}  
		else {
			this.resourceId = resourceId;
		}
	}
    
    
    // ========== physicalName ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String physicalName = EMPTY_STRING;
    private boolean physicalName_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullablePhysicalName(){return this.physicalName_nullable;}

    private boolean physicalName_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationPhysicalName(boolean invalidation) {physicalName_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationPhysicalName() {return this.physicalName_invalidation;}
    
    private boolean physicalName_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedPhysicalName() {return this.physicalName_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedPhysicalName() {this.physicalName_modified = false;}
    
    /**
     * 리소스 physical name
     * @return String 	
     */
    public String getPhysicalName() {   
    	return physicalName;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlPhysicalName() {
    	if (getPhysicalName()==null) return EMPTY_STRING;
    	return getPhysicalName();
    }

    /**
     * 리소스 physical name
     * @param physicalName the physicalName to set
     */
    public void setPhysicalName(String physicalName) {
		this.isModified = true;    	
		this.physicalName_modified = true;		
     	// null becomes EMPTY_STRING because physicalName is not nullable. The modified flags above
     	// are set either way.
     	if (physicalName == null) {
    		this.physicalName = EMPTY_STRING;
		}  
		else {
			this.physicalName = physicalName;
		}
	}
    
    
    // ========== logicalName ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String logicalName = EMPTY_STRING;
    private boolean logicalName_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableLogicalName(){return this.logicalName_nullable;}

    private boolean logicalName_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationLogicalName(boolean invalidation) {logicalName_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationLogicalName() {return this.logicalName_invalidation;}
    
    private boolean logicalName_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedLogicalName() {return this.logicalName_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedLogicaleName() {this.logicalName_modified = false;}
    
    /**
     * 리소스 logical name
     * @return String 	
     */
    public String getLogicalName() {   
    	return logicalName;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlLogicalName() {
    	if (getLogicalName()==null) return EMPTY_STRING;
    	return getLogicalName();
    }

    /**
     * 리소스 logical name
     * @param logicalName the logicalName to set
     */
    public void setLogicalName(String logicalName) {
		this.isModified = true;    	
		this.logicalName_modified = true;		
     	// null becomes EMPTY_STRING because logicalName is not nullable. The modified flags above
     	// are set either way.
     	if (logicalName == null) {
    		this.logicalName = EMPTY_STRING;
		}  
		else {
			this.logicalName = logicalName;
		}
	}
    
    
    // ========== resourceType ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String resourceType = EMPTY_STRING;
    private boolean resourceType_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourceType(){return this.resourceType_nullable;}

    private boolean resourceType_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourceType(boolean invalidation) {resourceType_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourceType() {return this.resourceType_invalidation;}
    
    private boolean resourceType_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourceType() {return this.resourceType_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourceType() {this.resourceType_modified = false;}
    
    /**
     * 리소스 type.
     * @return String 	
     */
    public String getResourceType() {   
    	return resourceType;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlResourceType() {
    	if (getResourceType()==null) return EMPTY_STRING;
    	return getResourceType();
    }

    /**
     * 리소스 type.
     * @param resourceType the resourceType to set
     */
    public void setResourceType(String resourceType) {
		this.isModified = true;    	
		this.resourceType_modified = true;		
     	// null becomes EMPTY_STRING because resourceType is not nullable. The modified flags above
     	// are set either way.
     	if (resourceType == null) {
    		this.resourceType = EMPTY_STRING;
		}  
		else {
			this.resourceType = resourceType;
		}
	}
    
    
    // ========== resourceVersionId ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String resourceVersionId = EMPTY_STRING;
    private boolean resourceVersionId_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourceVersionId(){return this.resourceVersionId_nullable;}

    private boolean resourceVersionId_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourceVersionId(boolean invalidation) {resourceVersionId_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourceVersionId() {return this.resourceVersionId_invalidation;}
    
    private boolean resourceVersionId_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourceVersionId() {return this.resourceVersionId_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourceVersionId() {this.resourceVersionId_modified = false;}
    
    /**
     * 리소스 dbrevision 혹은 version
     * @return String 	
     */
    public String getResourceVersionId() {   
    	return resourceVersionId;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlResourceVersionId() {
    	if (getResourceVersionId()==null) return EMPTY_STRING;
    	return getResourceVersionId();
    }

    /**
     * 리소스 dbrevision versin 
     * @param resourceVersionId the resourceVersionId to set
     */
    public void setResourceVersionId(String resourceVersionId) {
		this.isModified = true;    	
		this.resourceVersionId_modified = true;		
     	// null becomes EMPTY_STRING because resourceVersionId is not nullable. The modified flags
     	// above are set either way.
     	if (resourceVersionId == null) {
    		this.resourceVersionId = EMPTY_STRING;
		}  
		else {
			this.resourceVersionId = resourceVersionId;
		}
	}
    
    
    // ========== resourceFileId ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String resourceFileId = EMPTY_STRING;
    private boolean resourceFileId_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourceFileId(){return this.resourceFileId_nullable;}

    private boolean resourceFileId_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourceFileId(boolean invalidation) {resourceFileId_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourceFileId() {return this.resourceFileId_invalidation;}
    
    private boolean resourceFileId_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourceFileId() {return this.resourceFileId_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourceFileId() {this.resourceFileId_modified = false;}
    
    /**
     * 리소스 File ID
     * @return String 	
     */
    public String getResourceFileId() {   
    	return resourceFileId;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlResourceFileId() {
    	if (getResourceFileId()==null) return EMPTY_STRING;
    	return getResourceFileId();
    }

    /**
     * 리소스 File ID
     * @param resourceFileId the resourceFileId to set
     */
    public void setResourceFileId(String resourceFileId) {
		this.isModified = true;    	
		this.resourceFileId_modified = true;		
     	// null becomes EMPTY_STRING because resourceFileId is not nullable. The modified flags
     	// above are set either way.
     	if (resourceFileId == null) {
    		this.resourceFileId = EMPTY_STRING;
		}  
		else {
			this.resourceFileId = resourceFileId;
		}
	}
    
    
    // ========== resourcePath ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String resourcePath = EMPTY_STRING;
    private boolean resourcePath_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourcePath(){return this.resourcePath_nullable;}

    private boolean resourcePath_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourcePath(boolean invalidation) {resourcePath_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourcePath() {return this.resourcePath_invalidation;}
    
    private boolean resourcePath_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourcePath() {return this.resourcePath_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourcePath() {this.resourcePath_modified = false;}
    
    /**
     * 리소스 위치 (버전관리방법 : 파일, version string, data column version number)
     * @return String 	
     */
    public String getResourcePath() {   
    	return resourcePath;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlResourcePath() {
    	if (getResourcePath()==null) return EMPTY_STRING;
    	return getResourcePath();
    }

    /**
     * 리소스 위치 (버전관리방법 : 파일, version string, data column version number)
     * @param resourcePath the resourcePath to set
     */
    public void setResourcePath(String resourcePath) {
		this.isModified = true;    	
		this.resourcePath_modified = true;		
     	// null becomes EMPTY_STRING because resourcePath is not nullable. The modified flags above
     	// are set either way.
     	if (resourcePath == null) {
    		this.resourcePath = EMPTY_STRING;
		}  
		else {
			this.resourcePath = resourcePath;
		}
	}
    
    
    // ========== metaFilePath ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String metaFilePath = EMPTY_STRING;
    private boolean metaFilePath_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableMetaFilePath(){return this.metaFilePath_nullable;}

    private boolean metaFilePath_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationMetaFilePath(boolean invalidation) {metaFilePath_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationMetaFilePath() {return this.metaFilePath_invalidation;}
    
    private boolean metaFilePath_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedMetaFilePath() {return this.metaFilePath_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedMetaFilePath() {this.metaFilePath_modified = false;}
    
    /**
     * 로컬에 저장하기 위한 리소스 메타 정보
     * @return String 	
     */
    public String getMetaFilePath() {   
    	return metaFilePath;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlMetaFilePath() {
    	if (getMetaFilePath()==null) return EMPTY_STRING;
    	return getMetaFilePath();
    }

    /**
     * 로컬에 저장하기 위한 리소스 메타 정보
     * @param metaFilePath the metaFilePath to set
     */
    public void setMetaFilePath(String metaFilePath) {
		this.isModified = true;    	
		this.metaFilePath_modified = true;		
     	// null becomes EMPTY_STRING because metaFilePath is not nullable. The modified flags above
     	// are set either way.
     	if (metaFilePath == null) {
    		this.metaFilePath = EMPTY_STRING;
		}  
		else {
			this.metaFilePath = metaFilePath;
		}
	}
    
    
    // ========== resourceBinaryPathIndex ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer resourceBinaryPathIndex = null;
    /**
     * The Integer fields start as null and accept null, unlike most String fields.
     */
    private boolean resourceBinaryPathIndex_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableResourceBinaryPathIndex(){return this.resourceBinaryPathIndex_nullable;}

    private boolean resourceBinaryPathIndex_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationResourceBinaryPathIndex(boolean invalidation) {resourceBinaryPathIndex_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationResourceBinaryPathIndex() {return this.resourceBinaryPathIndex_invalidation;}
    
    private boolean resourceBinaryPathIndex_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedResourceBinaryPathIndex() {return this.resourceBinaryPathIndex_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedResourceBinaryPathIndex() {this.resourceBinaryPathIndex_modified = false;}
    
    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @return Integer 	
     */
    public Integer getResourceBinaryPathIndex() {   
    	return resourceBinaryPathIndex;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlResourceBinaryPathIndex() {
    	// This returns ZERO_INTEGER for null, so a caller cannot tell an unset index from a stored
    	// zero. Use getResourceBinaryPathIndex when that difference matters.
    	if (getResourceBinaryPathIndex()==null) return ZERO_INTEGER;
    	return getResourceBinaryPathIndex();
    }

    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @param resourceBinaryPathIndex the resourceBinaryPathIndex to set
     */
    public void setResourceBinaryPathIndex(Integer resourceBinaryPathIndex) {
		this.isModified = true;    	
		this.resourceBinaryPathIndex_modified = true;		
     	// The Integer fields are nullable, so null is stored as null rather than replaced. Both
     	// branches store the argument unchanged.
     	if (resourceBinaryPathIndex == null) {
    		this.resourceBinaryPathIndex = null;
		}  
		else {
			this.resourceBinaryPathIndex = resourceBinaryPathIndex;
		}
	}

    /**
     * set method for int.
     * @param resourceBinaryPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setResourceBinaryPathIndex(int resourceBinaryPathIndex) {
		this.isModified = true;
		this.resourceBinaryPathIndex_modified = true;		
		this.resourceBinaryPathIndex = new Integer(resourceBinaryPathIndex);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param resourceBinaryPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setResourceBinaryPathIndex(String resourceBinaryPathIndex) {
     	// Only null and the zero-length string map to null. Any other text, including a blank " ",
     	// goes to the parser.
     	if (resourceBinaryPathIndex == null || resourceBinaryPathIndex.length() == 0) {
    		this.resourceBinaryPathIndex = null;
		}  
		else {
			// new Integer(String) throws NumberFormatException for text that is not a decimal int,
			// for example "12a", " 5" or "3000000000". The value is parsed before the flags are
			// set, so a failed parse leaves the field and both flags unchanged.
			this.resourceBinaryPathIndex = new Integer( resourceBinaryPathIndex );
		}
		this.resourceBinaryPathIndex_modified = true;		
		this.isModified = true;    	
    }
    
    
    // ========== injectorPathIndex ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer injectorPathIndex = null;
    private boolean injectorPathIndex_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableInjectorPathIndex(){return this.injectorPathIndex_nullable;}

    private boolean injectorPathIndex_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationInjectorPathIndex(boolean invalidation) {injectorPathIndex_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationInjectorPathIndex() {return this.injectorPathIndex_invalidation;}
    
    private boolean injectorPathIndex_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedInjectorPathIndex() {return this.injectorPathIndex_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedInjectorPathIndex() {this.injectorPathIndex_modified = false;}
    
    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @return Integer 	
     */
    public Integer getInjectorPathIndex() {   
    	return injectorPathIndex;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlInjectorPathIndex() {
    	// ZERO_INTEGER stands in for null here, so an unset value and a stored zero look the same.
    	if (getInjectorPathIndex()==null) return ZERO_INTEGER;
    	return getInjectorPathIndex();
    }

    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @param injectorPathIndex the injectorPathIndex to set
     */
    public void setInjectorPathIndex(Integer injectorPathIndex) {
		this.isModified = true;    	
		this.injectorPathIndex_modified = true;		
     	if (injectorPathIndex == null) {
    		this.injectorPathIndex = null;
		}  
		else {
			this.injectorPathIndex = injectorPathIndex;
		}
	}

    /**
     * set method for int.
     * @param injectorPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setInjectorPathIndex(int injectorPathIndex) {
		this.isModified = true;
		this.injectorPathIndex_modified = true;		
		this.injectorPathIndex = new Integer(injectorPathIndex);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param injectorPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setInjectorPathIndex(String injectorPathIndex) {
     	if (injectorPathIndex == null || injectorPathIndex.length() == 0) {
    		this.injectorPathIndex = null;
		}  
		else {
			// Parsing comes before the flag updates, so a NumberFormatException leaves the field
			// and the flags as they were.
			this.injectorPathIndex = new Integer( injectorPathIndex );
		}
		this.injectorPathIndex_modified = true;		
		this.isModified = true;    	
    }
    
    
    // ========== providerPathIndex ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer providerPathIndex = null;
    private boolean providerPathIndex_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableProviderPathIndex(){return this.providerPathIndex_nullable;}

    private boolean providerPathIndex_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationProviderPathIndex(boolean invalidation) {providerPathIndex_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationProviderPathIndex() {return this.providerPathIndex_invalidation;}
    
    private boolean providerPathIndex_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedProviderPathIndex() {return this.providerPathIndex_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedProviderPathIndex() {this.providerPathIndex_modified = false;}
    
    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @return Integer 	
     */
    public Integer getProviderPathIndex() {   
    	return providerPathIndex;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlProviderPathIndex() {
    	// ZERO_INTEGER stands in for null here, so an unset value and a stored zero look the same.
    	if (getProviderPathIndex()==null) return ZERO_INTEGER;
    	return getProviderPathIndex();
    }

    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @param providerPathIndex the providerPathIndex to set
     */
    public void setProviderPathIndex(Integer providerPathIndex) {
		this.isModified = true;    	
		this.providerPathIndex_modified = true;		
     	if (providerPathIndex == null) {
    		this.providerPathIndex = null;
		}  
		else {
			this.providerPathIndex = providerPathIndex;
		}
	}

    /**
     * set method for int.
     * @param providerPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setProviderPathIndex(int providerPathIndex) {
		this.isModified = true;
		this.providerPathIndex_modified = true;		
		this.providerPathIndex = new Integer(providerPathIndex);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param providerPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setProviderPathIndex(String providerPathIndex) {
     	if (providerPathIndex == null || providerPathIndex.length() == 0) {
    		this.providerPathIndex = null;
		}  
		else {
			// Parsing comes before the flag updates, so a NumberFormatException leaves the field
			// and the flags as they were.
			this.providerPathIndex = new Integer( providerPathIndex );
		}
		this.providerPathIndex_modified = true;		
		this.isModified = true;    	
    }
    
    
    // ========== soExecutorPathIndex ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer soExecutorPathIndex = null;
    private boolean soExecutorPathIndex_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableSoExecutorPathIndex(){return this.soExecutorPathIndex_nullable;}

    private boolean soExecutorPathIndex_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationSoExecutorPathIndex(boolean invalidation) {soExecutorPathIndex_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationSoExecutorPathIndex() {return this.soExecutorPathIndex_invalidation;}
    
    private boolean soExecutorPathIndex_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedSoExecutorPathIndex() {return this.soExecutorPathIndex_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedSoExecutorPathIndex() {this.soExecutorPathIndex_modified = false;}
    
    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @return Integer 	
     */
    public Integer getSoExecutorPathIndex() {   
    	return soExecutorPathIndex;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlSoExecutorPathIndex() {
    	// ZERO_INTEGER stands in for null here, so an unset value and a stored zero look the same.
    	if (getSoExecutorPathIndex()==null) return ZERO_INTEGER;
    	return getSoExecutorPathIndex();
    }

    /**
     * Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     * @param soExecutorPathIndex the soExecutorPathIndex to set
     */
    public void setSoExecutorPathIndex(Integer soExecutorPathIndex) {
		this.isModified = true;    	
		this.soExecutorPathIndex_modified = true;		
     	if (soExecutorPathIndex == null) {
    		this.soExecutorPathIndex = null;
		}  
		else {
			this.soExecutorPathIndex = soExecutorPathIndex;
		}
	}

    /**
     * set method for int.
     * @param soExecutorPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setSoExecutorPathIndex(int soExecutorPathIndex) {
		this.isModified = true;
		this.soExecutorPathIndex_modified = true;		
		this.soExecutorPathIndex = new Integer(soExecutorPathIndex);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param soExecutorPathIndex Primary Binary에 저장된 이 리소스들의 실제 데이터의 시작 위치 
     */
    public void setSoExecutorPathIndex(String soExecutorPathIndex) {
     	if (soExecutorPathIndex == null || soExecutorPathIndex.length() == 0) {
    		this.soExecutorPathIndex = null;
		}  
		else {
			// Parsing comes before the flag updates, so a NumberFormatException leaves the field
			// and the flags as they were.
			this.soExecutorPathIndex = new Integer( soExecutorPathIndex );
		}
		this.soExecutorPathIndex_modified = true;		
		this.isModified = true;    	
    }
    
    
    // ========== jobResourceLength ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer jobResourceLength = null;
    private boolean jobResourceLength_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableJobResourceLength(){return this.jobResourceLength_nullable;}

    private boolean jobResourceLength_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationJobResourceLength(boolean invalidation) {jobResourceLength_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationJobResourceLength() {return this.jobResourceLength_invalidation;}
    
    private boolean jobResourceLength_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedJobResourceLength() {return this.jobResourceLength_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedJobResourceLength() {this.jobResourceLength_modified = false;}
    
    /**
     * 작업리소스 데이터의 길이 
     * @return Integer 	
     */
    public Integer getJobResourceLength() {   
    	return jobResourceLength;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlJobResourceLength() {
    	// ZERO_INTEGER stands in for null here, so an unset length and a stored zero length look
    	// the same.
    	if (getJobResourceLength()==null) return ZERO_INTEGER;
    	return getJobResourceLength();
    }

    /**
     * 작업리소스 데이터의 길이 
     * @param jobResourceLength the jobResourceLength to set
     */
    public void setJobResourceLength(Integer jobResourceLength) {
		this.isModified = true;    	
		this.jobResourceLength_modified = true;		
     	if (jobResourceLength == null) {
    		this.jobResourceLength = null;
		}  
		else {
			this.jobResourceLength = jobResourceLength;
		}
	}

    /**
     * set method for int.
     * @param jobResourceLength 작업리소스 데이터의 길이 
     */
    public void setJobResourceLength(int jobResourceLength) {
		this.isModified = true;
		this.jobResourceLength_modified = true;		
		this.jobResourceLength = new Integer(jobResourceLength);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param jobResourceLength 작업리소스 데이터의 길이 
     */
    public void setJobResourceLength(String jobResourceLength) {
     	if (jobResourceLength == null || jobResourceLength.length() == 0) {
    		this.jobResourceLength = null;
		}  
		else {
			// Parsing comes before the flag updates, so a NumberFormatException leaves the field
			// and the flags as they were.
			this.jobResourceLength = new Integer( jobResourceLength );
		}
		this.jobResourceLength_modified = true;		
		this.isModified = true;    	
    }
    
    
    // ========== jobResourceStartIndex ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private Integer jobResourceStartIndex = null;
    private boolean jobResourceStartIndex_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableJobResourceStartIndex(){return this.jobResourceStartIndex_nullable;}

    private boolean jobResourceStartIndex_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationJobResourceStartIndex(boolean invalidation) {jobResourceStartIndex_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationJobResourceStartIndex() {return this.jobResourceStartIndex_invalidation;}
    
    private boolean jobResourceStartIndex_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedJobResourceStartIndex() {return this.jobResourceStartIndex_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedJobResourceStartIndex() {this.jobResourceStartIndex_modified = false;}
    
    /**
     * 작업리소스 데이터의 시작 위치 
     * @return Integer 	
     */
    public Integer getJobResourceStartIndex() {   
    	return jobResourceStartIndex;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return Integer 	
     */
    public Integer getNvlJobResourceStartIndex() {
    	// ZERO_INTEGER stands in for null here, so an unset start index and a stored zero look the
    	// same.
    	if (getJobResourceStartIndex()==null) return ZERO_INTEGER;
    	return getJobResourceStartIndex();
    }

    /**
     * 작업리소스 데이터의 시작 위치 
     * @param jobResourceStartIndex the jobResourceStartIndex to set
     */
    public void setJobResourceStartIndex(Integer jobResourceStartIndex) {
		this.isModified = true;    	
		this.jobResourceStartIndex_modified = true;		
     	if (jobResourceStartIndex == null) {
    		this.jobResourceStartIndex = null;
		}  
		else {
			this.jobResourceStartIndex = jobResourceStartIndex;
		}
	}

    /**
     * set method for int.
     * @param jobResourceStartIndex 작업리소스 데이터의 시작 위치 
     */
    public void setJobResourceStartIndex(int jobResourceStartIndex) {
		this.isModified = true;
		this.jobResourceStartIndex_modified = true;		
		this.jobResourceStartIndex = new Integer(jobResourceStartIndex);
    }
    
    
    /**
     * set method for String. If Value is empty, set null.
     * @param jobResourceStartIndex 작업리소스 데이터의 시작 위치 
     */
    public void setJobResourceStartIndex(String jobResourceStartIndex) {
     	if (jobResourceStartIndex == null || jobResourceStartIndex.length() == 0) {
    		this.jobResourceStartIndex = null;
		}  
		else {
			// Parsing comes before the flag updates, so a NumberFormatException leaves the field
			// and the flags as they were.
			this.jobResourceStartIndex = new Integer( jobResourceStartIndex );
		}
		this.jobResourceStartIndex_modified = true;		
		this.isModified = true;    	
    }
        
    
    
    
    // ========== buildNumber ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String buildNumber = null;
    private boolean buildNumber_nullable = true;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableBuildNumber(){return this.buildNumber_nullable;}

    private boolean buildNumber_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationBuildNumber(boolean invalidation) {buildNumber_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationBuildNumber() {return this.buildNumber_invalidation;}
    
    private boolean buildNumber_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedBuildNumber() {return this.buildNumber_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedBuildNumber() {this.buildNumber_modified = false;}
    
    /**
     * 빌드 Number
     * @return String 	
     */
    public String getBuildNumber() {   
    	// This may return null, unlike the other String getters.
    	return buildNumber;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlBuildNumber() {
    	// This is the one String getter whose null branch is reached in normal use, because
    	// buildNumber starts as null and its setter keeps null.
    	if (getBuildNumber()==null) return EMPTY_STRING;
    	return getBuildNumber();
    }

    /**
     * 빌드 Number
     * @param buildNumber the buildNumber to set
     */
    public void setBuildNumber(String buildNumber) {
		this.isModified = true;    	
		this.buildNumber_modified = true;		
     	// Unlike the other String fields, buildNumber is nullable. It starts as null and null is
     	// stored as given. Use getNvlBuildNumber to get EMPTY_STRING instead.
     	if (buildNumber == null) {
    		this.buildNumber = null;
		}  
		else {
			this.buildNumber = buildNumber;
		}
	}
        
    
    
    
    // ========== projectName ========== //
    /**
     * 
     * DO NOT USE DIRECTLY!!! PRIVATE FIELD!!!
     */
    private String projectName = EMPTY_STRING;
    private boolean projectName_nullable = false;
    
    /**
     * Returns property's nullable flag.
     * @return true if nullable, false if not nullable.
     */
    public boolean isNullableProjectName(){return this.projectName_nullable;}

    private boolean projectName_invalidation = false;
    /**
     * set invalidation flag.
     * @param invalidation invalidation flag
     */
    public void setInvalidationProjectName(boolean invalidation) {projectName_invalidation = invalidation;}
    /** 
     * Returns property's invalidation flag.
     * @return true if invalid, false if valid.
     */
    public boolean isInvalidationProjectName() {return this.projectName_invalidation;}
    
    private boolean projectName_modified = false;
    /*
     * 현재 필드가 수정되었는지 여부를 반환 한다.
     *
     * @return 현재 필드가 수정되었는지 여부
     */
    public boolean isModifiedProjectName() {return this.projectName_modified;}
    /** 
     * Unmarks this field as unmodified.
     * All indicator information that this field has been modified shall be removed.
     */
    public void unModifiedProjectName() {this.projectName_modified = false;}
    
    /**
     * 프로젝트 name
     * @return String 	
     */
    public String getProjectName() {   
    	return projectName;
    }    
    
    /**
     * null값 처리를 위한 get.
     * @return String 	
     */
    public String getNvlProjectName() {
    	if (getProjectName()==null) return EMPTY_STRING;
    	return getProjectName();
    }

    /**
     * 프로젝트 name
     * @param projectName the projectName to set
     */
    public void setProjectName(String projectName) {
		this.isModified = true;    	
		this.projectName_modified = true;		
     	// null becomes EMPTY_STRING because projectName is not nullable. The modified flags above
     	// are set either way.
     	if (projectName == null) {
    		this.projectName = EMPTY_STRING;
		}  
		else {
			this.projectName = projectName;
		}
	}
        
    
    
    //Clear All Modified    
    /**
     * Unmarks All indicator that any field has been modified.
     *
     */
    public void clearAllIsModified(){
    	// Only the modified flags are reset. Values and invalidation flags stay as they are. A
    	// field added to this class must also be added here, in getIsModifiedField, clone,
    	// toString, fieldPropertyMap, get, set, equals and hashCode.
    	this.resourceId_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.resourceVersionId_modified = false;
        this.resourceFileId_modified = false;
        this.resourcePath_modified = false;
        this.metaFilePath_modified = false;        
        this.resourceBinaryPathIndex_modified = false;
        this.injectorPathIndex_modified = false;
        this.providerPathIndex_modified = false;
        this.soExecutorPathIndex_modified = false;
        this.jobResourceLength_modified = false;
        this.jobResourceStartIndex_modified = false;
        this.buildNumber_modified = false;
        this.projectName_modified = false;
        
	    this.isModified = false;
    }

    /**
     * returns field names modified
     *
     * @return modified field names
     */
    public List<String> getIsModifiedField() {
    	// Names are added in declaration order, the same order as fieldPropertyMap, so callers get
    	// a stable order. An empty list means no field's modified flag is set.
    	List<String> modifiedFields = new ArrayList<String>();
    	if (this.resourceId_modified) modifiedFields.add("resourceId");
    	if (this.physicalName_modified) modifiedFields.add("physicalName");
    	if (this.logicalName_modified) modifiedFields.add("logicalName");
    	if (this.resourceType_modified) modifiedFields.add("resourceType");
    	if (this.resourceVersionId_modified) modifiedFields.add("resourceVersionId");
    	if (this.resourceFileId_modified) modifiedFields.add("resourceFileId");
    	if (this.resourcePath_modified) modifiedFields.add("resourcePath");
    	if (this.metaFilePath_modified) modifiedFields.add("metaFilePath");
    	if (this.resourceBinaryPathIndex_modified) modifiedFields.add("resourceBinaryPathIndex");
    	if (this.injectorPathIndex_modified) modifiedFields.add("injectorPathIndex");
    	if (this.providerPathIndex_modified) modifiedFields.add("providerPathIndex");
    	if (this.soExecutorPathIndex_modified) modifiedFields.add("soExecutorPathIndex");
    	if (this.jobResourceLength_modified) modifiedFields.add("jobResourceLength");
    	if (this.jobResourceStartIndex_modified) modifiedFields.add("jobResourceStartIndex");
    	if (this.buildNumber_modified) modifiedFields.add("buildNumber");
    	if (this.projectName_modified) modifiedFields.add("projectName");    	
    	return modifiedFields;
    }
    
    /**
     * 현재 객체가 수정되었는지 여부를 반환 한다.
     * 
     * @return 현재 객체가 수정되었는지 여부
     */
    public boolean isModified(){
    	// This object-level flag is set by the field setters and cleared by clearAllIsModified.
    	// The per-field unModified methods leave it as it is.
    	return this.isModified;
    }
    
    /**
     * clones current object
     * @return DataObject. 이대 반환되는 객체는 항상 getClass()가 준 리턴타입과 같은 타입을 보장한다.
     */
    @Override
    public Object clone() {
    	// The copy is filled through clone(DataObject), so it starts with all field modified flags
    	// and isModified set, even when this object has none set.
    	ClzDeployDTO copyObj = new ClzDeployDTO();
    	copyObj.clone(this);
    	return copyObj;
    }    

    /**
     * fill in data from argument object to current object
     * 
     * @param  _clzDeployDTO DO OBJECT, AbstractBasicDataObject
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _clzDeployDTO) {
    	// Copying from itself returns at once. The cast below throws ClassCastException for any
    	// DataObject that is not a ClzDeployDTO.
    	if (this == _clzDeployDTO) return;
    	ClzDeployDTO __clzDeployDTO = (ClzDeployDTO) _clzDeployDTO;
        // Every value is copied through its setter, so afterwards every modified flag and
        // isModified are true, whatever the source's flags were. Invalidation flags are not
        // copied. Strings and Integers are shared by reference, which is harmless because both
        // types are immutable.
        setResourceId(__clzDeployDTO.getResourceId());
        setPhysicalName(__clzDeployDTO.getPhysicalName());
        setLogicalName(__clzDeployDTO.getLogicalName());
        setResourceType(__clzDeployDTO.getResourceType());
        setResourceVersionId(__clzDeployDTO.getResourceVersionId());
        setResourceFileId(__clzDeployDTO.getResourceFileId());
        setResourcePath(__clzDeployDTO.getResourcePath());
        setMetaFilePath(__clzDeployDTO.getMetaFilePath());
        // The getter returns Integer, so the Integer overload is chosen rather than the int one,
        // and a null source value stays null instead of failing on unboxing.
        setResourceBinaryPathIndex(__clzDeployDTO.getResourceBinaryPathIndex());
        setInjectorPathIndex(__clzDeployDTO.getInjectorPathIndex());
        setProviderPathIndex(__clzDeployDTO.getProviderPathIndex());
        setSoExecutorPathIndex(__clzDeployDTO.getSoExecutorPathIndex());
        setJobResourceLength(__clzDeployDTO.getJobResourceLength());
        setJobResourceStartIndex(__clzDeployDTO.getJobResourceStartIndex());
        setBuildNumber(__clzDeployDTO.getBuildNumber());
        setProjectName(__clzDeployDTO.getProjectName());
	}

    /**
     * returns all information about this object as string
     * @return all information about this object as string
     */
    @Override
	public String toString() {
        // The fields are read directly, so a null Integer field or a null buildNumber prints as
        // "null". Every line ends with "\n", including the last.
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId : ").append(resourceId).append("\n");
        buffer.append("physicalName : ").append(physicalName).append("\n");
        buffer.append("logicalName : ").append(logicalName).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("resourceVersionId : ").append(resourceVersionId).append("\n");
        buffer.append("resourceFileId : ").append(resourceFileId).append("\n");
        buffer.append("resourcePath : ").append(resourcePath).append("\n");
        buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
        buffer.append("resourceBinaryPathIndex : ").append(resourceBinaryPathIndex).append("\n");
        buffer.append("injectorPathIndex : ").append(injectorPathIndex).append("\n");
        buffer.append("providerPathIndex : ").append(providerPathIndex).append("\n");
        buffer.append("soExecutorPathIndex : ").append(soExecutorPathIndex).append("\n");
        buffer.append("jobResourceLength : ").append(jobResourceLength).append("\n");
        buffer.append("jobResourceStartIndex : ").append(jobResourceStartIndex).append("\n");
        buffer.append("buildNumber : ").append(buildNumber).append("\n");
        buffer.append("projectName : ").append(projectName).append("\n");
        return buffer.toString();
    }    
    
    /**
     * FieldProperty Map rapresenting this object's field properties
     */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(13);
	static {
		// The keys here must match the names used in get, set and getIsModifiedField. The String
		// fields use one argument form and the Integer fields another.
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId","","","",false,false,false,66,50,-1,null,null));
		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName","","","",false,false,false,66,128,-1,null,null));
		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName","","","",false,false,false,66,128,-1,null,null));
		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType","","","",false,false,false,66,54,-1,null,null));
		fieldPropertyMap.put("resourceVersionId", FieldPropertyFactory.getFieldProperty("resourceVersionId","","","",false,false,false,66,55,-1,null,null));
		fieldPropertyMap.put("resourceFileId", FieldPropertyFactory.getFieldProperty("resourceFileId","","","",false,false,false,66,56,-1,null,null));
		fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath","","","",false,false,false,66,50,-1,null,null));
		fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath","","","",false,false,false,66,500,-1,null,null));
		fieldPropertyMap.put("resourceBinaryPathIndex", FieldPropertyFactory.getFieldProperty("resourceBinaryPathIndex",162,4,-1,null,null));
		fieldPropertyMap.put("injectorPathIndex", FieldPropertyFactory.getFieldProperty("injectorPathIndex",162,4,-1,null,null));
		fieldPropertyMap.put("providerPathIndex", FieldPropertyFactory.getFieldProperty("providerPathIndex",162,4,-1,null,null));
		fieldPropertyMap.put("soExecutorPathIndex", FieldPropertyFactory.getFieldProperty("soExecutorPathIndex",162,4,-1,null,null));
		fieldPropertyMap.put("jobResourceLength", FieldPropertyFactory.getFieldProperty("jobResourceLength",162,4,-1,null,null));
		fieldPropertyMap.put("jobResourceStartIndex", FieldPropertyFactory.getFieldProperty("jobResourceStartIndex",162,4,-1,null,null));
		fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty("buildNumber","","","",false,false,false,66,64,-1,null,null));
		fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty("projectName","","","",false,false,false,66,256,-1,null,null));
	}
    /**
     * returns the FieldProperty Map rapresenting this object's field properties
     * @return field name to FieldProperty map
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // This returns the shared static map itself, the same object as
        // getFieldPropertyMapByStatic. A change made through it is seen by every ClzDeployDTO.
        return fieldPropertyMap;
    }

    /**
     * returns the FieldProperty Map rapresenting this object's field properties
     * @return field name to FieldProperty map
     */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// This is the same map instance that getFieldPropertyMap returns.
		return fieldPropertyMap;
	}
		
    /**
     * dynamic getter
     * @param fieldName the name of field that you want.
     * @return customized value of the field
     * @throws FieldNotFoundException Exception that notifies target field doesn't exist. 
     */
    public Object get(String fieldName) throws FieldNotFoundException {
    	// Names must match exactly and are case-sensitive. They are the same keys as in
    	// fieldPropertyMap. A null fieldName throws NullPointerException from the string switch,
    	// and an unknown name throws FieldNotFoundException. Values come from the plain getters,
    	// so the Integer fields and buildNumber can come back as null.
    	switch(fieldName) {
			case "resourceId":
				return getResourceId();
			case "physicalName":
				return getPhysicalName();
			case "logicalName":
				return getLogicalName();
			case "resourceType":
				return getResourceType();
			case "resourceVersionId":
				return getResourceVersionId();
			case "resourceFileId":
				return getResourceFileId();
			case "resourcePath":
				return getResourcePath();
			case "metaFilePath":
				return getMetaFilePath();
			case "resourceBinaryPathIndex":
				return getResourceBinaryPathIndex();
			case "injectorPathIndex":
				return getInjectorPathIndex();
			case "providerPathIndex":
				return getProviderPathIndex();
			case "soExecutorPathIndex":
				return getSoExecutorPathIndex();
			case "jobResourceLength":
				return getJobResourceLength();
			case "jobResourceStartIndex":
				return getJobResourceStartIndex();
			case "buildNumber":
				return getBuildNumber();
			case "projectName":
				return getProjectName();
			default:
				throw new FieldNotFoundException(fieldName);
    	}        
    }
    
    /**
     * dynamic setter
     * @param fieldName the name of field that you want.
     * @param arg the value of field that you want to set.
     * @throws FieldNotFoundException Exception that notifies target field doesn't exist. 
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    	// Each case casts arg to the field's declared type before calling the setter, so an
    	// argument of another type (for example a String for an Integer field) throws
    	// ClassCastException. For the Integer fields the cast also picks the Integer overload.
    	// Without it, a null arg would match both the String and the Integer overloads; with it,
    	// null is stored as null.
    	switch(fieldName) {
			case "resourceId":
				setResourceId((String) arg);
				break;
			case "physicalName":
				setPhysicalName((String) arg);
				break;
			case "logicalName":
				setLogicalName((String) arg);
				break;
			case "resourceType":
				setResourceType((String) arg);
				break;
			case "resourceVersionId":
				setResourceVersionId((String) arg);
				break;
			case "resourceFileId":
				setResourceFileId((String) arg);
				break;
			case "resourcePath":
				setResourcePath((String) arg);
				break;
			case "metaFilePath":
				setMetaFilePath((String) arg);
				break;
			case "resourceBinaryPathIndex":
				setResourceBinaryPathIndex((Integer) arg);
				break;
			case "injectorPathIndex":
				setInjectorPathIndex((Integer) arg);
				break;
			case "providerPathIndex":
				setProviderPathIndex((Integer) arg);
				break;
			case "soExecutorPathIndex":
				setSoExecutorPathIndex((Integer) arg);
				break;
			case "jobResourceLength":
				setJobResourceLength((Integer) arg);
				break;
			case "jobResourceStartIndex":
				setJobResourceStartIndex((Integer) arg);
				break;
			case "buildNumber":
				setBuildNumber((String) arg);
				break;
			case "projectName":
				setProjectName((String) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
    	}        
    }

    /**
     * @param obj object which is used for comparison
     * @return If two data object's values are same, return true.
     */
    @Override
	public boolean equals(Object obj) {
    	// instanceof is used rather than a class comparison, so an instance of a subclass can
    	// compare equal to this one.
    	if(obj == this) return true;
    	if (!(obj instanceof ClzDeployDTO)) return false;

        // Only the sixteen values are compared. Modified, invalidation and nullable flags are
        // ignored, so a clone equals its source even though its flags differ.
        ClzDeployDTO _ClzDeployDTO = (ClzDeployDTO)obj;

        // A null field matches only a null value on the other side. For the String fields other
        // than buildNumber, the setters store EMPTY_STRING in place of null.
        if (resourceId != null ? !resourceId.equals(_ClzDeployDTO.getResourceId()) : _ClzDeployDTO.getResourceId() != null) return false;
        if (physicalName != null ? !physicalName.equals(_ClzDeployDTO.getPhysicalName()) : _ClzDeployDTO.getPhysicalName() != null) return false;
        if (logicalName != null ? !logicalName.equals(_ClzDeployDTO.getLogicalName()) : _ClzDeployDTO.getLogicalName() != null) return false;
        if (resourceType != null ? !resourceType.equals(_ClzDeployDTO.getResourceType()) : _ClzDeployDTO.getResourceType() != null) return false;
        if (resourceVersionId != null ? !resourceVersionId.equals(_ClzDeployDTO.getResourceVersionId()) : _ClzDeployDTO.getResourceVersionId() != null) return false;
        if (resourceFileId != null ? !resourceFileId.equals(_ClzDeployDTO.getResourceFileId()) : _ClzDeployDTO.getResourceFileId() != null) return false;
        if (resourcePath != null ? !resourcePath.equals(_ClzDeployDTO.getResourcePath()) : _ClzDeployDTO.getResourcePath() != null) return false;
        if (metaFilePath != null ? !metaFilePath.equals(_ClzDeployDTO.getMetaFilePath()) : _ClzDeployDTO.getMetaFilePath() != null) return false;
        if (resourceBinaryPathIndex != null ? !resourceBinaryPathIndex.equals(_ClzDeployDTO.getResourceBinaryPathIndex()) : _ClzDeployDTO.getResourceBinaryPathIndex() != null) return false;
        if (injectorPathIndex != null ? !injectorPathIndex.equals(_ClzDeployDTO.getInjectorPathIndex()) : _ClzDeployDTO.getInjectorPathIndex() != null) return false;
        if (providerPathIndex != null ? !providerPathIndex.equals(_ClzDeployDTO.getProviderPathIndex()) : _ClzDeployDTO.getProviderPathIndex() != null) return false;
        if (soExecutorPathIndex != null ? !soExecutorPathIndex.equals(_ClzDeployDTO.getSoExecutorPathIndex()) : _ClzDeployDTO.getSoExecutorPathIndex() != null) return false;
        if (jobResourceLength != null ? !jobResourceLength.equals(_ClzDeployDTO.getJobResourceLength()) : _ClzDeployDTO.getJobResourceLength() != null) return false;
        if (jobResourceStartIndex != null ? !jobResourceStartIndex.equals(_ClzDeployDTO.getJobResourceStartIndex()) : _ClzDeployDTO.getJobResourceStartIndex() != null) return false;
        if (buildNumber != null ? !buildNumber.equals(_ClzDeployDTO.getBuildNumber()) : _ClzDeployDTO.getBuildNumber() != null) return false;
        if (projectName != null ? !projectName.equals(_ClzDeployDTO.getProjectName()) : _ClzDeployDTO.getProjectName() != null) return false;
        return true;
    }

    /**
     * Auto Generator. Return Object's Hascode.
     *
     * @return Object's Hascode.
     */
    @Override
	public int hashCode() {
        // This uses the same sixteen fields as equals, so equal objects get equal hash codes. A
        // null field contributes 0. The hash follows mutable values, so changing a field of an
        // object held in a HashSet or used as a HashMap key leaves it under a stale hash.
        final int prime = 31;
        int result = 1;

        result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());

        result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());

        result = prime * result + ((logicalName == null) ? 0 : logicalName.hashCode());

        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());

        result = prime * result + ((resourceVersionId == null) ? 0 : resourceVersionId.hashCode());

        result = prime * result + ((resourceFileId == null) ? 0 : resourceFileId.hashCode());

        result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());

        result = prime * result + ((metaFilePath == null) ? 0 : metaFilePath.hashCode());

        result = prime * result + ((resourceBinaryPathIndex == null) ? 0 : resourceBinaryPathIndex.hashCode());

        result = prime * result + ((injectorPathIndex == null) ? 0 : injectorPathIndex.hashCode());

        result = prime * result + ((providerPathIndex == null) ? 0 : providerPathIndex.hashCode());

        result = prime * result + ((soExecutorPathIndex == null) ? 0 : soExecutorPathIndex.hashCode());

        result = prime * result + ((jobResourceLength == null) ? 0 : jobResourceLength.hashCode());

        result = prime * result + ((jobResourceStartIndex == null) ? 0 : jobResourceStartIndex.hashCode());

        result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());

        result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());

        return result;
    }

    /**
     * This only delegates to default serialization. Every non-static, non-transient field is
     * written, including the modified, invalidation and nullable flags. The static
     * fieldPropertyMap is not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }
}
