/*
 * Holds one resource-dependency record of five string fields and one boolean flag. Each field has
 * its value, a per-field modified flag, and transient nullable and invalidation flags. Every
 * setter stores the value and raises both its own flag and the object-wide isModified flag, so
 * callers can ask getIsModifiedField which fields changed and reset them with clearAllIsModified
 * or clear. The static fieldPropertyMap describes each field by name, length and type code. get
 * and set dispatch on the same field names, so generic code can read and write fields without the
 * concrete getters. clone copies through the setters, so a copy starts with every field marked
 * modified.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class ResourceDepDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Constant returned by getDtoLogicalName for every instance; it is static, so it is not among
     * the serialized fields.
     */
    private static final String DTO_LOGICAL_NAME = "ResourceDepDTO";
    private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

	/**
     * 컬럼 수정 여부 관리
     */
    private transient boolean isModified = false;


	/**
	 * resourceid - java.lang.String
	 */

	private java.lang.String resourceId = null;
	/**
	 * Starts true and no method in this class changes it, so isNullableResourceId always reports
	 * true; like every per-field flag it is transient and so left out of default serialization.
	 */
	private transient boolean resourceId_nullable = true;

    /**
     * resourceid null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
	public boolean isNullableResourceId() {
		return resourceId_nullable;
	}

	/**
	 * resourceid DB Invalidation 여부
	 */
	private transient boolean resourceId_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationResourceId(final boolean invalidation) {
		// Only the flag is stored; resourceId_modified and isModified are untouched, so toggling
		// invalidation never shows up in getIsModifiedField.
		this.resourceId_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean resourceId_modified = false;

	/**
	 * True after any call to setResourceId, even one that stores the same value, until
	 * unModifiedResourceId, clearAllIsModified or clear resets it.
	 */
	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	public void unModifiedResourceId() {
		// Only this field's flag is cleared and isModified stays true, so after resetting every
		// field this way isModified() can still return true while getIsModifiedField returns an
		// empty list.
		resourceId_modified = false;
	}


	public java.lang.String getResourceId() {
		return this.resourceId;
	}

	public java.lang.String getNvlResourceId() {
		// Null-safe read: an unset resourceId gives the inherited EMPTY_STRING constant instead of
		// null, and a set value is returned unchanged.
		if(getResourceId() == null) {
			return EMPTY_STRING;
		}
		return getResourceId();
	}

	public void setResourceId(final java.lang.String resourceId) {
		// Both branches store the argument as is, so null is accepted; the flags are raised
		// whatever the value, so setResourceId(null) on an already-null field still marks it
		// modified.
		if(resourceId == null) {
			this.resourceId = null;
		} else {
			this.resourceId = resourceId;
		}
		resourceId_modified = true;
		this.isModified = true;
	}

	/**
	 * resourcepath - java.lang.String
	 */

	private java.lang.String resourcePath = null;
	private transient boolean resourcePath_nullable = true;

    /**
     * resourcepath null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
	public boolean isNullableResourcePath() {
		return resourcePath_nullable;
	}

	/**
	 * resourcepath DB Invalidation 여부
	 */
	private transient boolean resourcePath_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationResourcePath(final boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationResourcePath() {
		return resourcePath_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	public void unModifiedResourcePath() {
		resourcePath_modified = false;
	}


	public java.lang.String getResourcePath() {
		return this.resourcePath;
	}

	public java.lang.String getNvlResourcePath() {
		if(getResourcePath() == null) {
			return EMPTY_STRING;
		}
		return getResourcePath();
	}

	/**
	 * Works like setResourceId; the length of 1024 declared for resourcePath in fieldPropertyMap
	 * is not checked here, so longer strings are stored as given.
	 */
	public void setResourcePath(final java.lang.String resourcePath) {
		if(resourcePath == null) {
			this.resourcePath = null;
		} else {
			this.resourcePath = resourcePath;
		}
		resourcePath_modified = true;
		this.isModified = true;
	}

	/**
	 * physicalname - java.lang.String
	 */

	private java.lang.String physicalName = null;
	private transient boolean physicalName_nullable = true;

    /**
     * physicalname null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	/**
	 * physicalname DB Invalidation 여부
	 */
	private transient boolean physicalName_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationPhysicalName(final boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		physicalName_modified = false;
	}


	public java.lang.String getPhysicalName() {
		return this.physicalName;
	}

	public java.lang.String getNvlPhysicalName() {
		if(getPhysicalName() == null) {
			return EMPTY_STRING;
		}
		return getPhysicalName();
	}

	/**
	 * Same store-and-flag pattern as the other string setters; the declared length of 128 is
	 * likewise not enforced.
	 */
	public void setPhysicalName(final java.lang.String physicalName) {
		if(physicalName == null) {
			this.physicalName = null;
		} else {
			this.physicalName = physicalName;
		}
		physicalName_modified = true;
		this.isModified = true;
	}

	/**
	 * isforward - java.lang.String
	 */

	private java.lang.String isForward = null;
	private transient boolean isForward_nullable = true;

    /**
     * isforward null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
	public boolean isNullableIsForward() {
		return isForward_nullable;
	}

	/**
	 * isforward DB Invalidation 여부
	 */
	private transient boolean isForward_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationIsForward(final boolean invalidation) {
		this.isForward_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationIsForward() {
		return isForward_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean isForward_modified = false;

	public boolean isModifiedIsForward() {
		return isForward_modified;
	}

	public void unModifiedIsForward() {
		isForward_modified = false;
	}


	public java.lang.String getIsForward() {
		return this.isForward;
	}

	public java.lang.String getNvlIsForward() {
		if(getIsForward() == null) {
			return EMPTY_STRING;
		}
		return getIsForward();
	}

	/**
	 * isForward is held as a string, not a boolean, so any text is stored unchanged, with no check
	 * against its declared length of 20.
	 */
	public void setIsForward(final java.lang.String isForward) {
		if(isForward == null) {
			this.isForward = null;
		} else {
			this.isForward = isForward;
		}
		isForward_modified = true;
		this.isModified = true;
	}

	/**
	 * resourcetype - java.lang.String
	 */

	private java.lang.String resourceType = null;
	private transient boolean resourceType_nullable = true;

    /**
     * resourcetype null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	/**
	 * resourcetype DB Invalidation 여부
	 */
	private transient boolean resourceType_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationResourceType(final boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	public void unModifiedResourceType() {
		resourceType_modified = false;
	}


	public java.lang.String getResourceType() {
		return this.resourceType;
	}

	public java.lang.String getNvlResourceType() {
		if(getResourceType() == null) {
			return EMPTY_STRING;
		}
		return getResourceType();
	}

	public void setResourceType(final java.lang.String resourceType) {
		if(resourceType == null) {
			this.resourceType = null;
		} else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		this.isModified = true;
	}

	/**
	 * getincludeddto - boolean
	 */

	private boolean getIncludedDto = false;
	/**
	 * False, unlike the string fields; the backing field is a primitive boolean and cannot hold
	 * null.
	 */
	private transient boolean getIncludedDto_nullable = false;

    /**
     * getincludeddto null 여부를 반환한다.
     *
     * @return null 허용 여부
     */
    public boolean isNullableGetIncludedDto() {
		return getIncludedDto_nullable;
	}

	/**
	 * getincludeddto DB Invalidation 여부
	 */
	private transient boolean getIncludedDto_invalidation = false;

    /**
     * DB Invalidation 여부 정보를 설정한다.
     *
     * @param invalidation DB Invalidation 여부 값
     */
	public void setInvalidationGetIncludedDto(final boolean invalidation) {
		this.getIncludedDto_invalidation = invalidation;
	}

    /**
     * DB Invalidation 여부 정보를 반환한다.
     *
     * @return DB Invalidation 여부 값
     */
	public boolean isInvalidationGetIncludedDto() {
		return getIncludedDto_invalidation;
	}

	/**
	 * 변경여부
	 */
	private transient boolean getIncludedDto_modified = false;

	public boolean isModifiedGetIncludedDto() {
		return getIncludedDto_modified;
	}

	public void unModifiedGetIncludedDto() {
		getIncludedDto_modified = false;
	}


	public boolean getGetIncludedDto() {
		return this.getIncludedDto;
	}

	/**
	 * Primitive overload, chosen when a boolean is passed, as setField in the JSON reader does
	 * with nextBoolean.
	 */
	public void setGetIncludedDto(final boolean getIncludedDto) {
		this.getIncludedDto = getIncludedDto;
		getIncludedDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Boxed overload, chosen by set(String, Object) through its Boolean cast; a null maps to
	 * false, so set("getIncludedDto", null) leaves the flag false yet still marks it modified.
	 */
	public void setGetIncludedDto(final Boolean getIncludedDto) {
		if(getIncludedDto == null) {
			this.getIncludedDto = false;
		} else {
			this.getIncludedDto = getIncludedDto;
		}
		getIncludedDto_modified = true;
		this.isModified = true;
	}

    /**
     * 모든 변경자 수정 여부를 초기화한다.
     */
    public void clearAllIsModified() {
        resourceId_modified = false;
        resourcePath_modified = false;
        physicalName_modified = false;
        isForward_modified = false;
        resourceType_modified = false;
        getIncludedDto_modified = false;
        // Unlike the per-field unModified methods, this also resets the object-wide flag.
        this.isModified = false;
    }

    /**
     * Builds a new list in declaration order, not call order: after setPhysicalName then
     * setResourceId it holds resourceId, physicalName; with no pending changes it is empty, never
     * null.
     */
    public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if(resourceId_modified) {
			modifiedFields.add("resourceId");
		}
		if(resourcePath_modified) {
			modifiedFields.add("resourcePath");
		}
		if(physicalName_modified) {
			modifiedFields.add("physicalName");
		}
		if(isForward_modified) {
			modifiedFields.add("isForward");
		}
		if(resourceType_modified) {
			modifiedFields.add("resourceType");
		}
		if(getIncludedDto_modified) {
			modifiedFields.add("getIncludedDto");
		}
		return modifiedFields;
	}

    /**
     * Set by every setter and cleared only by clearAllIsModified or clear.
     */
    public boolean isModified() {
		return isModified;
	}

    /**
     * Fills a new instance through clone(DataObject), so the copy holds the same values but
     * reports every field as modified, unlike a freshly unmarshalled object.
     */
    @Override
    public Object clone() {
        ResourceDepDTO copyObj = new ResourceDepDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceDepDTO) {
        // Copying from itself returns at once, so it marks no field modified.
        if (this == _resourceDepDTO) {
            return;
        }

        // The cast means a DataObject of another class throws ClassCastException, and a null
        // argument fails at the first getter call.
        com.renmeno.proobject.devserver.dto.ResourceDepDTO __resourceDepDTO = (com.renmeno.proobject.devserver.dto.ResourceDepDTO)_resourceDepDTO;
        setResourceId(__resourceDepDTO.getResourceId());
        setResourcePath(__resourceDepDTO.getResourcePath());
        setPhysicalName(__resourceDepDTO.getPhysicalName());
        setIsForward(__resourceDepDTO.getIsForward());
        setResourceType(__resourceDepDTO.getResourceType());
        setGetIncludedDto(__resourceDepDTO.getGetIncludedDto());
    }

    @Override
    public String toString()
    {
        // One name : value line per field in declaration order; unset strings print as null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId : ").append(this.resourceId).append("\n");
        buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
        buffer.append("physicalName : ").append(this.physicalName).append("\n");
        buffer.append("isForward : ").append(this.isForward).append("\n");
        buffer.append("resourceType : ").append(this.resourceType).append("\n");
        buffer.append("getIncludedDto : ").append(this.getIncludedDto).append("\n");
        return buffer.toString();
    }

    /**
     * Capacity 6 matches the six fields, and insertion order keeps iteration in declaration order;
     * the map is static, so every instance shares it.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(6);

    static {
		// Each entry passes its type code, maximum length and decimal -1 to the mapper's
		// FieldProperty as given; the five strings share one type code and differ only in length.
		fieldPropertyMap.put("resourceId", FieldProperty.builder()
				.setPhysicalName("resourceId")
				.setLogicalName("resourceId")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build()
				);
		fieldPropertyMap.put("resourcePath", FieldProperty.builder()
				.setPhysicalName("resourcePath")
				.setLogicalName("resourcePath")
				.setType(66)
				.setLength(1024)
				.setDecimal(-1)
				.build()
				);
		fieldPropertyMap.put("physicalName", FieldProperty.builder()
				.setPhysicalName("physicalName")
				.setLogicalName("physicalName")
				.setType(66)
				.setLength(128)
				.setDecimal(-1)
				.build()
				);
		fieldPropertyMap.put("isForward", FieldProperty.builder()
				.setPhysicalName("isForward")
				.setLogicalName("isForward")
				.setType(66)
				.setLength(20)
				.setDecimal(-1)
				.build()
				);
		fieldPropertyMap.put("resourceType", FieldProperty.builder()
				.setPhysicalName("resourceType")
				.setLogicalName("resourceType")
				.setType(66)
				.setLength(32)
				.setDecimal(-1)
				.build()
				);
		// The boolean field has its own type code and a length of 5.
		fieldPropertyMap.put("getIncludedDto", FieldProperty.builder()
				.setPhysicalName("getIncludedDto")
				.setLogicalName("getIncludedDto")
				.setType(33)
				.setLength(5)
				.setDecimal(-1)
				.build()
				);
	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through it is seen by
	 * every instance and by getFieldPropertyMapByStatic.
	 */
	public Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Matches the exact, case-sensitive field name, so for example resourceid throws
	 * FieldNotFoundException; a null name makes the string switch throw NullPointerException. The
	 * boolean comes back boxed as Boolean.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
			case "resourceId" : {
				return getResourceId();
			}
			case "resourcePath" : {
				return getResourcePath();
			}
			case "physicalName" : {
				return getPhysicalName();
			}
			case "isForward" : {
				return getIsForward();
			}
			case "resourceType" : {
				return getResourceType();
			}
			case "getIncludedDto" : {
				return getGetIncludedDto();
			}
			default : throw new FieldNotFoundException(fieldName);
		}

	}

	/**
	 * Casts arg to the field's type before calling the regular setter, so a wrong type, for
	 * example an Integer for resourceId, throws ClassCastException with nothing stored, while a
	 * successful call marks the field modified.
	 */
	public void set(java.lang.String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "resourceId" : {
    			setResourceId((java.lang.String)arg);
    			break;
			}
			case "resourcePath" : {
    			setResourcePath((java.lang.String)arg);
    			break;
			}
			case "physicalName" : {
    			setPhysicalName((java.lang.String)arg);
    			break;
			}
			case "isForward" : {
    			setIsForward((java.lang.String)arg);
    			break;
			}
			case "resourceType" : {
    			setResourceType((java.lang.String)arg);
    			break;
			}
			case "getIncludedDto" : {
    			setGetIncludedDto((java.lang.Boolean)arg);
    			break;
			}
			default : throw new FieldNotFoundException(fieldName);
		}
	}

    /*
    (non-Javadoc)
    @see java.lang.Object#equals(java.lang.Object)
    */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a ResourceDepDTO.
        if (getClass() != obj.getClass()) {
            return false;
        }

        ResourceDepDTO _ResourceDepDTO = (ResourceDepDTO)obj;

        // Each string is compared with a null-safe check and the boolean directly; the modified,
        // nullable and invalidation flags are ignored, so objects with the same values are equal
        // whatever their change state.
        if (resourceId == null) {
            if (_ResourceDepDTO.getResourceId() != null) {
                return false;
            }
        } else {
            if (!resourceId.equals(_ResourceDepDTO.getResourceId())) {
                return false;
            }
        }
        if (resourcePath == null) {
            if (_ResourceDepDTO.getResourcePath() != null) {
                return false;
            }
        } else {
            if (!resourcePath.equals(_ResourceDepDTO.getResourcePath())) {
                return false;
            }
        }
        if (physicalName == null) {
            if (_ResourceDepDTO.getPhysicalName() != null) {
                return false;
            }
        } else {
            if (!physicalName.equals(_ResourceDepDTO.getPhysicalName())) {
                return false;
            }
        }
        if (isForward == null) {
            if (_ResourceDepDTO.getIsForward() != null) {
                return false;
            }
        } else {
            if (!isForward.equals(_ResourceDepDTO.getIsForward())) {
                return false;
            }
        }
        if (resourceType == null) {
            if (_ResourceDepDTO.getResourceType() != null) {
                return false;
            }
        } else {
            if (!resourceType.equals(_ResourceDepDTO.getResourceType())) {
                return false;
            }
        }
        if (getIncludedDto != _ResourceDepDTO.getGetIncludedDto()) {
            return false;
        }
        return true;
    }

    /*
    (non-Javadoc)
    @see java.lang.Object#hashCode()
    */
    @Override
    public int hashCode() {
        final int prime = 31;
        int       result = 1;

        // Hashes the same six values as equals, so equal objects get equal codes. With every
        // string null, the strings contribute 0 and result becomes 31^5 = 28629151, then 887503681
        // for a false flag or 887503682 for true.
        result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
        result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());
        result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());
        result = prime * result + ((isForward == null) ? 0 : isForward.hashCode());
        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
        result = prime * result + (getIncludedDto ? 1 : 0);

        return result;
    }
    
    public void clear() {

		// Resets values to the field initializers' defaults and then every change flag, including
		// isModified; nullable and invalidation flags keep their current values.
		resourceId = null;
		resourcePath = null;
		physicalName = null;
		isForward = null;
		resourceType = null;
		getIncludedDto = false;
		clearAllIsModified();
	}
    
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // Only the default mechanism runs, so the six values are written and every transient flag
        // is left out of the stream.
        stream.defaultWriteObject();
    }
}
