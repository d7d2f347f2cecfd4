package com.renmeno.proobject.master.dto.deploy.sg;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Data object named AppSgRedeployDTO holding 23 fields. Each field has its own modified,
 * invalidation and nullable flags, and the object has one isModified flag. A field added here must
 * also be added to clearAllIsModified, getIsModifiedField, clone, toString, fieldPropertyMap, get,
 * set, equals, hashCode and clear, or those will skip it.
 */
@DataObject
public class AppSgRedeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Fixed name returned by getDtoLogicalName. It equals the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "AppSgRedeployDTO";

    /**
     * Returns the constant, so every instance reports the same name.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * serialVersionUID long type
     */
    private static final long serialVersionUID = 1L;

    /**
     * DataObject 객체 변경 여부 boolean type
     */
    private transient boolean isModified = false;

    /**
     * deployId 필드 String type
     */
    private String deployId = null;

    /**
     * deployId 필드의 널 허용 값 boolean type
     */
    private transient boolean deployId_nullable = true;

    /**
     * deployId 필드의 널 허용 값을 반환하는 isNullableDeployId() 메서드 public boolean type
     */
    public boolean isNullableDeployId() {
        // Fixed at true: no method in this class changes it.
        return deployId_nullable;
    }

    /**
     * deployId 필드의 invalidation boolean type
     */
    private transient boolean deployId_invalidation = false;

    /**
     * deployId 필드의 invalidation 값을 설정하는 setInvalidationDeployId(boolean deployId_invalidation) 메서드
     * public void type
     */
    public void setInvalidationDeployId(boolean deployId_invalidation) {
        // Only stored here. Setting it raises no modified flag, and clearAllIsModified and clear
        // leave it alone.
        this.deployId_invalidation = deployId_invalidation;
    }

    /**
     * deployId 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployId() 메서드 public boolean type
     */
    public boolean isInvalidationDeployId() {
        return deployId_invalidation;
    }

    /**
     * deployId 필드값의 변경여부 boolean type
     */
    private transient boolean deployId_modified = false;

    /**
     * deployId 필드값 변경여부를 반환하는 isModifiedDeployId() 메서드 public boolean type
     */
    public boolean isModifiedDeployId() {
        return deployId_modified;
    }

    /**
     * deployId 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployId() {
        // Clears only this field's flag. isModified() stays true until clearAllIsModified or clear
        // runs.
        this.deployId_modified = false;
    }

    /**
     * deployId 필드값을 반환하는 getDeployId() 메서드 public String type
     */
    public String getDeployId() {
        return deployId;
    }

    /**
     * deployId 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployId() {
        // Callers that cannot take null get EMPTY_STRING here, while the field itself stays null.
        if (getDeployId() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployId();
        }
    }

    /**
     * 필드값을 전달받아 deployId 필드에 설정하는 setDeployId(String deployId) 메서드 public void type
     */
    public void setDeployId(String deployId) {
        // Null is stored as is. Both flags are raised even when the new value equals the old one.
        if (deployId == null) {
            this.deployId = null;
        } else {
            this.deployId = deployId;
        }
        this.deployId_modified = true;
        this.isModified = true;
    }

    /**
     * deployRequestId 필드 String type
     */
    private String deployRequestId = null;

    /**
     * deployRequestId 필드의 널 허용 값 boolean type
     */
    private transient boolean deployRequestId_nullable = true;

    /**
     * deployRequestId 필드의 널 허용 값을 반환하는 isNullableDeployRequestId() 메서드 public boolean
     * type
     */
    public boolean isNullableDeployRequestId() {
        return deployRequestId_nullable;
    }

    /**
     * deployRequestId 필드의 invalidation boolean type
     */
    private transient boolean deployRequestId_invalidation = false;

    /**
     * deployRequestId 필드의 invalidation 값을 설정하는 setInvalidationDeployRequestId(boolean
     * deployRequestId_invalidation) 메서드 public void type
     */
    public void setInvalidationDeployRequestId(boolean deployRequestId_invalidation) {
        this.deployRequestId_invalidation = deployRequestId_invalidation;
    }

    /**
     * deployRequestId 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployRequestId() 메서드 public
     * boolean type
     */
    public boolean isInvalidationDeployRequestId() {
        return deployRequestId_invalidation;
    }

    /**
     * deployRequestId 필드값의 변경여부 boolean type
     */
    private transient boolean deployRequestId_modified = false;

    /**
     * deployRequestId 필드값 변경여부를 반환하는 isModifiedDeployRequestId() 메서드 public boolean type
     */
    public boolean isModifiedDeployRequestId() {
        return deployRequestId_modified;
    }

    /**
     * deployRequestId 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployRequestId() {
        this.deployRequestId_modified = false;
    }

    /**
     * deployRequestId 필드값을 반환하는 getDeployRequestId() 메서드 public String type
     */
    public String getDeployRequestId() {
        return deployRequestId;
    }

    /**
     * deployRequestId 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployRequestId() {
        // EMPTY_STRING stands in for null. The stored value is unchanged.
        if (getDeployRequestId() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployRequestId();
        }
    }

    /**
     * 필드값을 전달받아 deployRequestId 필드에 설정하는 setDeployRequestId(String deployRequestId) 메서드 public
     * void type
     */
    public void setDeployRequestId(String deployRequestId) {
        // Accepts null. Every call marks deployRequestId as modified, whether or not the value
        // changes.
        if (deployRequestId == null) {
            this.deployRequestId = null;
        } else {
            this.deployRequestId = deployRequestId;
        }
        this.deployRequestId_modified = true;
        this.isModified = true;
    }

    /**
     * deployRequestName 필드 String type
     */
    private String deployRequestName = null;

    /**
     * deployRequestName 필드의 널 허용 값 boolean type
     */
    private transient boolean deployRequestName_nullable = true;

    /**
     * deployRequestName 필드의 널 허용 값을 반환하는 isNullableDeployRequestName() 메서드 public
     * boolean type
     */
    public boolean isNullableDeployRequestName() {
        return deployRequestName_nullable;
    }

    /**
     * deployRequestName 필드의 invalidation boolean type
     */
    private transient boolean deployRequestName_invalidation = false;

    /**
     * deployRequestName 필드의 invalidation 값을 설정하는 setInvalidationDeployRequestName(boolean
     * deployRequestName_invalidation) 메서드 public void type
     */
    public void setInvalidationDeployRequestName(boolean deployRequestName_invalidation) {
        this.deployRequestName_invalidation = deployRequestName_invalidation;
    }

    /**
     * deployRequestName 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployRequestName() 메서드
     * public boolean type
     */
    public boolean isInvalidationDeployRequestName() {
        return deployRequestName_invalidation;
    }

    /**
     * deployRequestName 필드값의 변경여부 boolean type
     */
    private transient boolean deployRequestName_modified = false;

    /**
     * deployRequestName 필드값 변경여부를 반환하는 isModifiedDeployRequestName() 메서드 public boolean type
     */
    public boolean isModifiedDeployRequestName() {
        return deployRequestName_modified;
    }

    /**
     * deployRequestName 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployRequestName() {
        this.deployRequestName_modified = false;
    }

    /**
     * deployRequestName 필드값을 반환하는 getDeployRequestName() 메서드 public String type
     */
    public String getDeployRequestName() {
        return deployRequestName;
    }

    /**
     * deployRequestName 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployRequestName() {
        // Null becomes EMPTY_STRING for the caller only.
        if (getDeployRequestName() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployRequestName();
        }
    }

    /**
     * 필드값을 전달받아 deployRequestName 필드에 설정하는 setDeployRequestName(String deployRequestName) 메서드 public
     * void type
     */
    public void setDeployRequestName(String deployRequestName) {
        // Null is kept. The field and object flags go up on every call.
        if (deployRequestName == null) {
            this.deployRequestName = null;
        } else {
            this.deployRequestName = deployRequestName;
        }
        this.deployRequestName_modified = true;
        this.isModified = true;
    }

    /**
     * deployRequestTime 필드 String type
     */
    private String deployRequestTime = null;

    /**
     * deployRequestTime 필드의 널 허용 값 boolean type
     */
    private transient boolean deployRequestTime_nullable = true;

    /**
     * deployRequestTime 필드의 널 허용 값을 반환하는 isNullableDeployRequestTime() 메서드 public
     * boolean type
     */
    public boolean isNullableDeployRequestTime() {
        return deployRequestTime_nullable;
    }

    /**
     * deployRequestTime 필드의 invalidation boolean type
     */
    private transient boolean deployRequestTime_invalidation = false;

    /**
     * deployRequestTime 필드의 invalidation 값을 설정하는 setInvalidationDeployRequestTime(boolean
     * deployRequestTime_invalidation) 메서드 public void type
     */
    public void setInvalidationDeployRequestTime(boolean deployRequestTime_invalidation) {
        this.deployRequestTime_invalidation = deployRequestTime_invalidation;
    }

    /**
     * deployRequestTime 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployRequestTime() 메서드
     * public boolean type
     */
    public boolean isInvalidationDeployRequestTime() {
        return deployRequestTime_invalidation;
    }

    /**
     * deployRequestTime 필드값의 변경여부 boolean type
     */
    private transient boolean deployRequestTime_modified = false;

    /**
     * deployRequestTime 필드값 변경여부를 반환하는 isModifiedDeployRequestTime() 메서드 public boolean type
     */
    public boolean isModifiedDeployRequestTime() {
        return deployRequestTime_modified;
    }

    /**
     * deployRequestTime 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployRequestTime() {
        this.deployRequestTime_modified = false;
    }

    /**
     * deployRequestTime 필드값을 반환하는 getDeployRequestTime() 메서드 public String type
     */
    public String getDeployRequestTime() {
        return deployRequestTime;
    }

    /**
     * deployRequestTime 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployRequestTime() {
        // Returns EMPTY_STRING while the field is null.
        if (getDeployRequestTime() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployRequestTime();
        }
    }

    /**
     * 필드값을 전달받아 deployRequestTime 필드에 설정하는 setDeployRequestTime(String deployRequestTime) 메서드
     * public void type
     */
    public void setDeployRequestTime(String deployRequestTime) {
        // The value is stored as given, null included, and both flags are raised.
        if (deployRequestTime == null) {
            this.deployRequestTime = null;
        } else {
            this.deployRequestTime = deployRequestTime;
        }
        this.deployRequestTime_modified = true;
        this.isModified = true;
    }

    /**
     * resourceType 필드 String type
     */
    private String resourceType = null;

    /**
     * resourceType 필드의 널 허용 값 boolean type
     */
    private transient boolean resourceType_nullable = true;

    /**
     * resourceType 필드의 널 허용 값을 반환하는 isNullableResourceType() 메서드 public boolean type
     */
    public boolean isNullableResourceType() {
        return resourceType_nullable;
    }

    /**
     * resourceType 필드의 invalidation boolean type
     */
    private transient boolean resourceType_invalidation = false;

    /**
     * resourceType 필드의 invalidation 값을 설정하는 setInvalidationResourceType(boolean
     * resourceType_invalidation) 메서드 public void type
     */
    public void setInvalidationResourceType(boolean resourceType_invalidation) {
        this.resourceType_invalidation = resourceType_invalidation;
    }

    /**
     * resourceType 필드의 invalidation 값을 반환하는 boolean isInvalidationResourceType() 메서드 public
     * boolean type
     */
    public boolean isInvalidationResourceType() {
        return resourceType_invalidation;
    }

    /**
     * resourceType 필드값의 변경여부 boolean type
     */
    private transient boolean resourceType_modified = false;

    /**
     * resourceType 필드값 변경여부를 반환하는 isModifiedResourceType() 메서드 public boolean type
     */
    public boolean isModifiedResourceType() {
        return resourceType_modified;
    }

    /**
     * resourceType 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedResourceType() {
        this.resourceType_modified = false;
    }

    /**
     * resourceType 필드값을 반환하는 getResourceType() 메서드 public String type
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * resourceType 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlResourceType() {
        // Substitutes EMPTY_STRING for a null resourceType.
        if (getResourceType() == null) {
            return EMPTY_STRING;
        } else {
            return getResourceType();
        }
    }

    /**
     * 필드값을 전달받아 resourceType 필드에 설정하는 setResourceType(String resourceType) 메서드 public void type
     */
    public void setResourceType(String resourceType) {
        // Null is accepted. Calling with the same value still marks the field modified.
        if (resourceType == null) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
        this.resourceType_modified = true;
        this.isModified = true;
    }

    /**
     * deployUnit 필드 String type
     */
    private String deployUnit = null;

    /**
     * deployUnit 필드의 널 허용 값 boolean type
     */
    private transient boolean deployUnit_nullable = true;

    /**
     * deployUnit 필드의 널 허용 값을 반환하는 isNullableDeployUnit() 메서드 public boolean type
     */
    public boolean isNullableDeployUnit() {
        return deployUnit_nullable;
    }

    /**
     * deployUnit 필드의 invalidation boolean type
     */
    private transient boolean deployUnit_invalidation = false;

    /**
     * deployUnit 필드의 invalidation 값을 설정하는 setInvalidationDeployUnit(boolean deployUnit_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationDeployUnit(boolean deployUnit_invalidation) {
        this.deployUnit_invalidation = deployUnit_invalidation;
    }

    /**
     * deployUnit 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployUnit() 메서드 public boolean
     * type
     */
    public boolean isInvalidationDeployUnit() {
        return deployUnit_invalidation;
    }

    /**
     * deployUnit 필드값의 변경여부 boolean type
     */
    private transient boolean deployUnit_modified = false;

    /**
     * deployUnit 필드값 변경여부를 반환하는 isModifiedDeployUnit() 메서드 public boolean type
     */
    public boolean isModifiedDeployUnit() {
        return deployUnit_modified;
    }

    /**
     * deployUnit 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployUnit() {
        this.deployUnit_modified = false;
    }

    /**
     * deployUnit 필드값을 반환하는 getDeployUnit() 메서드 public String type
     */
    public String getDeployUnit() {
        return deployUnit;
    }

    /**
     * deployUnit 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployUnit() {
        // Null reads as EMPTY_STRING here.
        if (getDeployUnit() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployUnit();
        }
    }

    /**
     * 필드값을 전달받아 deployUnit 필드에 설정하는 setDeployUnit(String deployUnit) 메서드 public void type
     */
    public void setDeployUnit(String deployUnit) {
        // Stores null as null and raises both modified flags.
        if (deployUnit == null) {
            this.deployUnit = null;
        } else {
            this.deployUnit = deployUnit;
        }
        this.deployUnit_modified = true;
        this.isModified = true;
    }

    /**
     * deployType 필드 String type
     */
    private String deployType = null;

    /**
     * deployType 필드의 널 허용 값 boolean type
     */
    private transient boolean deployType_nullable = true;

    /**
     * deployType 필드의 널 허용 값을 반환하는 isNullableDeployType() 메서드 public boolean type
     */
    public boolean isNullableDeployType() {
        return deployType_nullable;
    }

    /**
     * deployType 필드의 invalidation boolean type
     */
    private transient boolean deployType_invalidation = false;

    /**
     * deployType 필드의 invalidation 값을 설정하는 setInvalidationDeployType(boolean deployType_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationDeployType(boolean deployType_invalidation) {
        this.deployType_invalidation = deployType_invalidation;
    }

    /**
     * deployType 필드의 invalidation 값을 반환하는 boolean isInvalidationDeployType() 메서드 public boolean
     * type
     */
    public boolean isInvalidationDeployType() {
        return deployType_invalidation;
    }

    /**
     * deployType 필드값의 변경여부 boolean type
     */
    private transient boolean deployType_modified = false;

    /**
     * deployType 필드값 변경여부를 반환하는 isModifiedDeployType() 메서드 public boolean type
     */
    public boolean isModifiedDeployType() {
        return deployType_modified;
    }

    /**
     * deployType 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeployType() {
        this.deployType_modified = false;
    }

    /**
     * deployType 필드값을 반환하는 getDeployType() 메서드 public String type
     */
    public String getDeployType() {
        return deployType;
    }

    /**
     * deployType 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeployType() {
        // Returns EMPTY_STRING when deployType is null.
        if (getDeployType() == null) {
            return EMPTY_STRING;
        } else {
            return getDeployType();
        }
    }

    /**
     * 필드값을 전달받아 deployType 필드에 설정하는 setDeployType(String deployType) 메서드 public void type
     */
    public void setDeployType(String deployType) {
        // Null is kept, and every call counts as a change for getIsModifiedField.
        if (deployType == null) {
            this.deployType = null;
        } else {
            this.deployType = deployType;
        }
        this.deployType_modified = true;
        this.isModified = true;
    }

    /**
     * buildNumber 필드 String type
     */
    private String buildNumber = null;

    /**
     * buildNumber 필드의 널 허용 값 boolean type
     */
    private transient boolean buildNumber_nullable = true;

    /**
     * buildNumber 필드의 널 허용 값을 반환하는 isNullableBuildNumber() 메서드 public boolean type
     */
    public boolean isNullableBuildNumber() {
        return buildNumber_nullable;
    }

    /**
     * buildNumber 필드의 invalidation boolean type
     */
    private transient boolean buildNumber_invalidation = false;

    /**
     * buildNumber 필드의 invalidation 값을 설정하는 setInvalidationBuildNumber(boolean buildNumber_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationBuildNumber(boolean buildNumber_invalidation) {
        this.buildNumber_invalidation = buildNumber_invalidation;
    }

    /**
     * buildNumber 필드의 invalidation 값을 반환하는 boolean isInvalidationBuildNumber() 메서드 public boolean
     * type
     */
    public boolean isInvalidationBuildNumber() {
        return buildNumber_invalidation;
    }

    /**
     * buildNumber 필드값의 변경여부 boolean type
     */
    private transient boolean buildNumber_modified = false;

    /**
     * buildNumber 필드값 변경여부를 반환하는 isModifiedBuildNumber() 메서드 public boolean type
     */
    public boolean isModifiedBuildNumber() {
        return buildNumber_modified;
    }

    /**
     * buildNumber 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedBuildNumber() {
        this.buildNumber_modified = false;
    }

    /**
     * buildNumber 필드값을 반환하는 getBuildNumber() 메서드 public String type
     */
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * buildNumber 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlBuildNumber() {
        // EMPTY_STRING replaces a null buildNumber.
        if (getBuildNumber() == null) {
            return EMPTY_STRING;
        } else {
            return getBuildNumber();
        }
    }

    /**
     * 필드값을 전달받아 buildNumber 필드에 설정하는 setBuildNumber(String buildNumber) 메서드 public void type
     */
    public void setBuildNumber(String buildNumber) {
        // The text is stored as given, with no numeric check, and both flags are raised.
        if (buildNumber == null) {
            this.buildNumber = null;
        } else {
            this.buildNumber = buildNumber;
        }
        this.buildNumber_modified = true;
        this.isModified = true;
    }

    /**
     * projectName 필드 String type
     */
    private String projectName = null;

    /**
     * projectName 필드의 널 허용 값 boolean type
     */
    private transient boolean projectName_nullable = true;

    /**
     * projectName 필드의 널 허용 값을 반환하는 isNullableProjectName() 메서드 public boolean type
     */
    public boolean isNullableProjectName() {
        return projectName_nullable;
    }

    /**
     * projectName 필드의 invalidation boolean type
     */
    private transient boolean projectName_invalidation = false;

    /**
     * projectName 필드의 invalidation 값을 설정하는 setInvalidationProjectName(boolean projectName_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationProjectName(boolean projectName_invalidation) {
        this.projectName_invalidation = projectName_invalidation;
    }

    /**
     * projectName 필드의 invalidation 값을 반환하는 boolean isInvalidationProjectName() 메서드 public
     * boolean type
     */
    public boolean isInvalidationProjectName() {
        return projectName_invalidation;
    }

    /**
     * projectName 필드값의 변경여부 boolean type
     */
    private transient boolean projectName_modified = false;

    /**
     * projectName 필드값 변경여부를 반환하는 isModifiedProjectName() 메서드 public boolean type
     */
    public boolean isModifiedProjectName() {
        return projectName_modified;
    }

    /**
     * projectName 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedProjectName() {
        this.projectName_modified = false;
    }

    /**
     * projectName 필드값을 반환하는 getProjectName() 메서드 public String type
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * projectName 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlProjectName() {
        // Null reads as EMPTY_STRING.
        if (getProjectName() == null) {
            return EMPTY_STRING;
        } else {
            return getProjectName();
        }
    }

    /**
     * 필드값을 전달받아 projectName 필드에 설정하는 setProjectName(String projectName) 메서드 public void type
     */
    public void setProjectName(String projectName) {
        // Null is accepted, and the modified flags are set on every call.
        if (projectName == null) {
            this.projectName = null;
        } else {
            this.projectName = projectName;
        }
        this.projectName_modified = true;
        this.isModified = true;
    }

    /**
     * appResourceId 필드 String type
     */
    private String appResourceId = null;

    /**
     * appResourceId 필드의 널 허용 값 boolean type
     */
    private transient boolean appResourceId_nullable = true;

    /**
     * appResourceId 필드의 널 허용 값을 반환하는 isNullableAppResourceId() 메서드 public boolean
     * type
     */
    public boolean isNullableAppResourceId() {
        return appResourceId_nullable;
    }

    /**
     * appResourceId 필드의 invalidation boolean type
     */
    private transient boolean appResourceId_invalidation = false;

    /**
     * appResourceId 필드의 invalidation 값을 설정하는 setInvalidationAppResourceId(boolean
     * appResourceId_invalidation) 메서드 public void type
     */
    public void setInvalidationAppResourceId(boolean appResourceId_invalidation) {
        this.appResourceId_invalidation = appResourceId_invalidation;
    }

    /**
     * appResourceId 필드의 invalidation 값을 반환하는 boolean isInvalidationAppResourceId() 메서드 public
     * boolean type
     */
    public boolean isInvalidationAppResourceId() {
        return appResourceId_invalidation;
    }

    /**
     * appResourceId 필드값의 변경여부 boolean type
     */
    private transient boolean appResourceId_modified = false;

    /**
     * appResourceId 필드값 변경여부를 반환하는 isModifiedAppResourceId() 메서드 public boolean type
     */
    public boolean isModifiedAppResourceId() {
        return appResourceId_modified;
    }

    /**
     * appResourceId 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedAppResourceId() {
        this.appResourceId_modified = false;
    }

    /**
     * appResourceId 필드값을 반환하는 getAppResourceId() 메서드 public String type
     */
    public String getAppResourceId() {
        return appResourceId;
    }

    /**
     * appResourceId 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlAppResourceId() {
        // Returns EMPTY_STRING in place of null.
        if (getAppResourceId() == null) {
            return EMPTY_STRING;
        } else {
            return getAppResourceId();
        }
    }

    /**
     * 필드값을 전달받아 appResourceId 필드에 설정하는 setAppResourceId(String appResourceId) 메서드 public void
     * type
     */
    public void setAppResourceId(String appResourceId) {
        // Stores the value or null, then raises both flags.
        if (appResourceId == null) {
            this.appResourceId = null;
        } else {
            this.appResourceId = appResourceId;
        }
        this.appResourceId_modified = true;
        this.isModified = true;
    }

    /**
     * applicationName 필드 String type
     */
    private String applicationName = null;

    /**
     * applicationName 필드의 널 허용 값 boolean type
     */
    private transient boolean applicationName_nullable = true;

    /**
     * applicationName 필드의 널 허용 값을 반환하는 isNullableApplicationName() 메서드 public
     * boolean type
     */
    public boolean isNullableApplicationName() {
        return applicationName_nullable;
    }

    /**
     * applicationName 필드의 invalidation boolean type
     */
    private transient boolean applicationName_invalidation = false;

    /**
     * applicationName 필드의 invalidation 값을 설정하는 setInvalidationApplicationName(boolean
     * applicationName_invalidation) 메서드 public void type
     */
    public void setInvalidationApplicationName(boolean applicationName_invalidation) {
        this.applicationName_invalidation = applicationName_invalidation;
    }

    /**
     * applicationName 필드의 invalidation 값을 반환하는 boolean isInvalidationApplicationName() 메서드
     * public boolean type
     */
    public boolean isInvalidationApplicationName() {
        return applicationName_invalidation;
    }

    /**
     * applicationName 필드값의 변경여부 boolean type
     */
    private transient boolean applicationName_modified = false;

    /**
     * applicationName 필드값 변경여부를 반환하는 isModifiedApplicationName() 메서드 public boolean type
     */
    public boolean isModifiedApplicationName() {
        return applicationName_modified;
    }

    /**
     * applicationName 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }

    /**
     * applicationName 필드값을 반환하는 getApplicationName() 메서드 public String type
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * applicationName 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlApplicationName() {
        // Null becomes EMPTY_STRING for the caller.
        if (getApplicationName() == null) {
            return EMPTY_STRING;
        } else {
            return getApplicationName();
        }
    }

    /**
     * 필드값을 전달받아 applicationName 필드에 설정하는 setApplicationName(String applicationName) 메서드
     * public void type
     */
    public void setApplicationName(String applicationName) {
        // Null is kept, and both flags go up even for an unchanged value.
        if (applicationName == null) {
            this.applicationName = null;
        } else {
            this.applicationName = applicationName;
        }
        this.applicationName_modified = true;
        this.isModified = true;
    }

    /**
     * groupName 필드 String type
     */
    private String groupName = null;

    /**
     * groupName 필드의 널 허용 값 boolean type
     */
    private transient boolean groupName_nullable = true;

    /**
     * groupName 필드의 널 허용 값을 반환하는 isNullableGroupName() 메서드 public boolean type
     */
    public boolean isNullableGroupName() {
        return groupName_nullable;
    }

    /**
     * groupName 필드의 invalidation boolean type
     */
    private transient boolean groupName_invalidation = false;

    /**
     * groupName 필드의 invalidation 값을 설정하는 setInvalidationGroupName(boolean groupName_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationGroupName(boolean groupName_invalidation) {
        this.groupName_invalidation = groupName_invalidation;
    }

    /**
     * groupName 필드의 invalidation 값을 반환하는 boolean isInvalidationGroupName() 메서드 public boolean
     * type
     */
    public boolean isInvalidationGroupName() {
        return groupName_invalidation;
    }

    /**
     * groupName 필드값의 변경여부 boolean type
     */
    private transient boolean groupName_modified = false;

    /**
     * groupName 필드값 변경여부를 반환하는 isModifiedGroupName() 메서드 public boolean type
     */
    public boolean isModifiedGroupName() {
        return groupName_modified;
    }

    /**
     * groupName 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedGroupName() {
        this.groupName_modified = false;
    }

    /**
     * groupName 필드값을 반환하는 getGroupName() 메서드 public String type
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * groupName 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlGroupName() {
        // Substitutes EMPTY_STRING for a null groupName.
        if (getGroupName() == null) {
            return EMPTY_STRING;
        } else {
            return getGroupName();
        }
    }

    /**
     * 필드값을 전달받아 groupName 필드에 설정하는 setGroupName(String groupName) 메서드 public void type
     */
    public void setGroupName(String groupName) {
        // Stores the value, null included, and marks it modified.
        if (groupName == null) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
        this.groupName_modified = true;
        this.isModified = true;
    }

    /**
     * applicationLogicalName 필드 String type
     */
    private String applicationLogicalName = null;

    /**
     * applicationLogicalName 필드의 널 허용 값 boolean type
     */
    private transient boolean applicationLogicalName_nullable = true;

    /**
     * applicationLogicalName 필드의 널 허용 값을 반환하는 isNullableApplicationLogicalName() 메서드
     * public boolean type
     */
    public boolean isNullableApplicationLogicalName() {
        return applicationLogicalName_nullable;
    }

    /**
     * applicationLogicalName 필드의 invalidation boolean type
     */
    private transient boolean applicationLogicalName_invalidation = false;

    /**
     * applicationLogicalName 필드의 invalidation 값을 설정하는
     * setInvalidationApplicationLogicalName(boolean applicationLogicalName_invalidation) 메서드 public
     * void type
     */
    public void setInvalidationApplicationLogicalName(boolean applicationLogicalName_invalidation) {
        this.applicationLogicalName_invalidation = applicationLogicalName_invalidation;
    }

    /**
     * applicationLogicalName 필드의 invalidation 값을 반환하는 boolean
     * isInvalidationApplicationLogicalName() 메서드 public boolean type
     */
    public boolean isInvalidationApplicationLogicalName() {
        return applicationLogicalName_invalidation;
    }

    /**
     * applicationLogicalName 필드값의 변경여부 boolean type
     */
    private transient boolean applicationLogicalName_modified = false;

    /**
     * applicationLogicalName 필드값 변경여부를 반환하는 isModifiedApplicationLogicalName() 메서드 public
     * boolean type
     */
    public boolean isModifiedApplicationLogicalName() {
        return applicationLogicalName_modified;
    }

    /**
     * applicationLogicalName 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedApplicationLogicalName() {
        this.applicationLogicalName_modified = false;
    }

    /**
     * applicationLogicalName 필드값을 반환하는 getApplicationLogicalName() 메서드 public String type
     */
    public String getApplicationLogicalName() {
        return applicationLogicalName;
    }

    /**
     * applicationLogicalName 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlApplicationLogicalName() {
        // Null reads as EMPTY_STRING; the field is untouched.
        if (getApplicationLogicalName() == null) {
            return EMPTY_STRING;
        } else {
            return getApplicationLogicalName();
        }
    }

    /**
     * 필드값을 전달받아 applicationLogicalName 필드에 설정하는 setApplicationLogicalName(String
     * applicationLogicalName) 메서드 public void type
     */
    public void setApplicationLogicalName(String applicationLogicalName) {
        // Null is kept, and each call raises the field and object flags.
        if (applicationLogicalName == null) {
            this.applicationLogicalName = null;
        } else {
            this.applicationLogicalName = applicationLogicalName;
        }
        this.applicationLogicalName_modified = true;
        this.isModified = true;
    }

    /**
     * globalDeployVersion 필드 long type
     */
    private long globalDeployVersion = 0L;

    /**
     * globalDeployVersion 필드의 널 허용 값 boolean type
     */
    private transient boolean globalDeployVersion_nullable = false;

    /**
     * globalDeployVersion 필드의 널 허용 값을 반환하는 isNullableGlobalDeployVersion() 메서드
     * public boolean type
     */
    public boolean isNullableGlobalDeployVersion() {
        // Always false: the field is a primitive long and cannot hold null, and the null-taking
        // setters store 0L instead.
        return globalDeployVersion_nullable;
    }

    /**
     * globalDeployVersion 필드의 invalidation boolean type
     */
    private transient boolean globalDeployVersion_invalidation = false;

    /**
     * globalDeployVersion 필드의 invalidation 값을 설정하는
     * setInvalidationGlobalDeployVersion(boolean globalDeployVersion_invalidation) 메서드 public void
     * type
     */
    public void setInvalidationGlobalDeployVersion(boolean globalDeployVersion_invalidation) {
        this.globalDeployVersion_invalidation = globalDeployVersion_invalidation;
    }

    /**
     * globalDeployVersion 필드의 invalidation 값을 반환하는 boolean isInvalidationGlobalDeployVersion() 메서드
     * public boolean type
     */
    public boolean isInvalidationGlobalDeployVersion() {
        return globalDeployVersion_invalidation;
    }

    /**
     * globalDeployVersion 필드값의 변경여부 boolean type
     */
    private transient boolean globalDeployVersion_modified = false;

    /**
     * globalDeployVersion 필드값 변경여부를 반환하는 isModifiedGlobalDeployVersion() 메서드 public boolean
     * type
     */
    public boolean isModifiedGlobalDeployVersion() {
        return globalDeployVersion_modified;
    }

    /**
     * globalDeployVersion 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedGlobalDeployVersion() {
        this.globalDeployVersion_modified = false;
    }

    /**
     * globalDeployVersion 필드값을 반환하는 getGlobalDeployVersion() 메서드 public long type
     */
    public long getGlobalDeployVersion() {
        // Never null. Returns 0 both for a field never set and for one explicitly set to 0.
        return globalDeployVersion;
    }

    /**
     * 필드값을 전달받아 globalDeployVersion 필드에 설정하는 setGlobalDeployVersion(long globalDeployVersion)
     * 메서드 public void type
     */
    public void setGlobalDeployVersion(long globalDeployVersion) {
        // No conversion is needed. Any long, negative included, is stored as given.
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * 필드값을 전달받아 globalDeployVersion 필드에 설정하는 setGlobalDeployVersion(Long globalDeployVersion)
     * 메서드 public void type
     */
    public void setGlobalDeployVersion(Long globalDeployVersion) {
        // The field is a primitive long, so null is mapped to 0L rather than stored.
        if (globalDeployVersion == null) {
            this.globalDeployVersion = 0L;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * 문자열로 된 값을 globalDeployVersion 필드의 값으로 설정하는 setGlobalDeployVersion(String
     * globalDeployVersion)메서드 public void type
     */
    public void setGlobalDeployVersion(String globalDeployVersion) {
        // Null or empty text stores 0L, the same as an explicit 0, so absence cannot be told apart
        // afterward. Any other text goes through Long.parseLong: "42" gives 42L, while "4.2" or "
        // 42" throw NumberFormatException before any flag changes.
        if (globalDeployVersion == null || globalDeployVersion.length() == 0) {
            this.globalDeployVersion = 0L;
        } else {
            this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    /**
     * systemParameterIndex 필드 Integer type
     */
    private Integer systemParameterIndex = null;

    /**
     * systemParameterIndex 필드의 널 허용 값 boolean type
     */
    private transient boolean systemParameterIndex_nullable = true;

    /**
     * systemParameterIndex 필드의 널 허용 값을 반환하는 isNullableSystemParameterIndex() 메서드
     * public boolean type
     */
    public boolean isNullableSystemParameterIndex() {
        // True for this Integer field, whose setters accept and keep null.
        return systemParameterIndex_nullable;
    }

    /**
     * systemParameterIndex 필드의 invalidation boolean type
     */
    private transient boolean systemParameterIndex_invalidation = false;

    /**
     * systemParameterIndex 필드의 invalidation 값을 설정하는
     * setInvalidationSystemParameterIndex(boolean systemParameterIndex_invalidation) 메서드 public void
     * type
     */
    public void setInvalidationSystemParameterIndex(boolean systemParameterIndex_invalidation) {
        this.systemParameterIndex_invalidation = systemParameterIndex_invalidation;
    }

    /**
     * systemParameterIndex 필드의 invalidation 값을 반환하는 boolean isInvalidationSystemParameterIndex()
     * 메서드 public boolean type
     */
    public boolean isInvalidationSystemParameterIndex() {
        return systemParameterIndex_invalidation;
    }

    /**
     * systemParameterIndex 필드값의 변경여부 boolean type
     */
    private transient boolean systemParameterIndex_modified = false;

    /**
     * systemParameterIndex 필드값 변경여부를 반환하는 isModifiedSystemParameterIndex() 메서드 public
     * boolean type
     */
    public boolean isModifiedSystemParameterIndex() {
        return systemParameterIndex_modified;
    }

    /**
     * systemParameterIndex 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedSystemParameterIndex() {
        this.systemParameterIndex_modified = false;
    }

    /**
     * systemParameterIndex 필드값을 반환하는 getSystemParameterIndex() 메서드 public Integer type
     */
    public Integer getSystemParameterIndex() {
        return systemParameterIndex;
    }

    /**
     * systemParameterIndex 필드값의 Null Value Logic 메서드 public Integer type
     */
    public Integer getNvlSystemParameterIndex() {
        // Null reads as ZERO_INTEGER here, while the field itself stays null and
        // getSystemParameterIndex still returns null.
        if (getSystemParameterIndex() == null) {
            return ZERO_INTEGER;
        } else {
            return getSystemParameterIndex();
        }
    }

    /**
     * 필드값을 전달받아 systemParameterIndex 필드에 설정하는 setSystemParameterIndex(Integer
     * systemParameterIndex) 메서드 public void type
     */
    public void setSystemParameterIndex(Integer systemParameterIndex) {
        // Null is stored as null rather than zero. Both flags are raised even when the value is
        // unchanged.
        if (systemParameterIndex == null) {
            this.systemParameterIndex = null;
        } else {
            this.systemParameterIndex = systemParameterIndex;
        }
        this.systemParameterIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 필드값을 전달받아 systemParameterIndex 필드에 설정하는 setSystemParameterIndex(int systemParameterIndex)
     * 메서드 public void type
     */
    public void setSystemParameterIndex(int systemParameterIndex) {
        // Boxes the int, so after this overload the field is never null.
        this.systemParameterIndex = new Integer(systemParameterIndex);
        this.systemParameterIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 문자열로 된 값을 systemParameterIndex 필드의 값으로 설정하는
     * setSystemParameterIndex(String systemParameterIndex)메서드 public void type
     */
    public void setSystemParameterIndex(String systemParameterIndex) {
        // Null or empty text keeps the field null, unlike globalDeployVersion, which turns them
        // into 0. Other text is parsed as a decimal int: "7" gives 7, and "7.0" or "x" throw
        // NumberFormatException before the flags are touched.
        if (systemParameterIndex == null || systemParameterIndex.length() == 0) {
            this.systemParameterIndex = null;
        } else {
            this.systemParameterIndex = new Integer(systemParameterIndex);
        }
        this.systemParameterIndex_modified = true;
        this.isModified = true;

    }

    /**
     * applicationConfigIndex 필드 Integer type
     */
    private Integer applicationConfigIndex = null;

    /**
     * applicationConfigIndex 필드의 널 허용 값 boolean type
     */
    private transient boolean applicationConfigIndex_nullable = true;

    /**
     * applicationConfigIndex 필드의 널 허용 값을 반환하는
     * isNullableApplicationConfigIndex() 메서드 public boolean type
     */
    public boolean isNullableApplicationConfigIndex() {
        return applicationConfigIndex_nullable;
    }

    /**
     * applicationConfigIndex 필드의 invalidation boolean type
     */
    private transient boolean applicationConfigIndex_invalidation = false;

    /**
     * applicationConfigIndex 필드의 invalidation 값을 설정하는
     * setInvalidationApplicationConfigIndex(boolean applicationConfigIndex_invalidation) 메서드 public
     * void type
     */
    public void setInvalidationApplicationConfigIndex(boolean applicationConfigIndex_invalidation) {
        this.applicationConfigIndex_invalidation = applicationConfigIndex_invalidation;
    }

    /**
     * applicationConfigIndex 필드의 invalidation 값을 반환하는 boolean
     * isInvalidationApplicationConfigIndex() 메서드 public boolean type
     */
    public boolean isInvalidationApplicationConfigIndex() {
        return applicationConfigIndex_invalidation;
    }

    /**
     * applicationConfigIndex 필드값의 변경여부 boolean type
     */
    private transient boolean applicationConfigIndex_modified = false;

    /**
     * applicationConfigIndex 필드값 변경여부를 반환하는 isModifiedApplicationConfigIndex() 메서드 public
     * boolean type
     */
    public boolean isModifiedApplicationConfigIndex() {
        return applicationConfigIndex_modified;
    }

    /**
     * applicationConfigIndex 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedApplicationConfigIndex() {
        this.applicationConfigIndex_modified = false;
    }

    /**
     * applicationConfigIndex 필드값을 반환하는 getApplicationConfigIndex() 메서드 public Integer type
     */
    public Integer getApplicationConfigIndex() {
        return applicationConfigIndex;
    }

    /**
     * applicationConfigIndex 필드값의 Null Value Logic 메서드 public Integer type
     */
    public Integer getNvlApplicationConfigIndex() {
        // Substitutes ZERO_INTEGER for null without changing the stored value.
        if (getApplicationConfigIndex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationConfigIndex();
        }
    }

    /**
     * 필드값을 전달받아 applicationConfigIndex 필드에 설정하는
     * setApplicationConfigIndex(Integer applicationConfigIndex) 메서드 public void type
     */
    public void setApplicationConfigIndex(Integer applicationConfigIndex) {
        // Null stays null here, and getNvlApplicationConfigIndex is the variant that substitutes
        // ZERO_INTEGER.
        if (applicationConfigIndex == null) {
            this.applicationConfigIndex = null;
        } else {
            this.applicationConfigIndex = applicationConfigIndex;
        }
        this.applicationConfigIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 필드값을 전달받아 applicationConfigIndex 필드에 설정하는
     * setApplicationConfigIndex(int applicationConfigIndex) 메서드 public void type
     */
    public void setApplicationConfigIndex(int applicationConfigIndex) {
        // Boxes the int, so the field cannot be null after this call.
        this.applicationConfigIndex = new Integer(applicationConfigIndex);
        this.applicationConfigIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 문자열로 된 값을 applicationConfigIndex 필드의 값으로 설정하는
     * setApplicationConfigIndex(String applicationConfigIndex)메서드 public void type
     */
    public void setApplicationConfigIndex(String applicationConfigIndex) {
        // Same parsing rules as systemParameterIndex: null or empty gives null, and other text
        // must be a decimal int or NumberFormatException is thrown.
        if (applicationConfigIndex == null || applicationConfigIndex.length() == 0) {
            this.applicationConfigIndex = null;
        } else {
            this.applicationConfigIndex = new Integer(applicationConfigIndex);
        }
        this.applicationConfigIndex_modified = true;
        this.isModified = true;

    }

    /**
     * applicationLibBinaryPathIndex 필드 List<Integer> type
     */
    private List<Integer> applicationLibBinaryPathIndex = null;

    /**
     * applicationLibBinaryPathIndex 필드의 배열 인덱스 목록을 반환하는
     * getApplicationLibBinaryPathIndexList() 메서드 public List<Integer> type
     */
    public List<Integer> getApplicationLibBinaryPathIndexList() {
        // Returns the live list itself, not a copy, so changes made through it bypass the modified
        // flags. Null until the list is first created.
        return applicationLibBinaryPathIndex;
    }

    /**
     * applicationLibBinaryPathIndex 필드의 널 허용 값 boolean type
     */
    private transient boolean applicationLibBinaryPathIndex_nullable = true;

    /**
     * applicationLibBinaryPathIndex 필드의 널 허용 값을 반환하는
     * isNullableApplicationLibBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isNullableApplicationLibBinaryPathIndex() {
        // True: the list can be null, and the array setters set it to null when given null.
        return applicationLibBinaryPathIndex_nullable;
    }

    /**
     * applicationLibBinaryPathIndex 필드의 invalidation boolean type
     */
    private transient boolean applicationLibBinaryPathIndex_invalidation = false;

    /**
     * applicationLibBinaryPathIndex 필드의 invalidation 값을 설정하는
     * setInvalidationApplicationLibBinaryPathIndex(boolean applicationLibBinaryPathIndex_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationApplicationLibBinaryPathIndex(boolean applicationLibBinaryPathIndex_invalidation) {
        this.applicationLibBinaryPathIndex_invalidation = applicationLibBinaryPathIndex_invalidation;
    }

    /**
     * applicationLibBinaryPathIndex 필드의 invalidation 값을 반환하는 boolean
     * isInvalidationApplicationLibBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isInvalidationApplicationLibBinaryPathIndex() {
        return applicationLibBinaryPathIndex_invalidation;
    }

    /**
     * applicationLibBinaryPathIndex 필드값의 변경여부 boolean type
     */
    private transient boolean applicationLibBinaryPathIndex_modified = false;

    /**
     * applicationLibBinaryPathIndex 필드값 변경여부를 반환하는
     * isModifiedApplicationLibBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isModifiedApplicationLibBinaryPathIndex() {
        return applicationLibBinaryPathIndex_modified;
    }

    /**
     * applicationLibBinaryPathIndex 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedApplicationLibBinaryPathIndex() {
        this.applicationLibBinaryPathIndex_modified = false;
    }

    /**
     * applicationLibBinaryPathIndex 의 내용을 지우는 clearApplicationLibBinaryPathIndex() 메서드 public
     * void type
     */
    public void clearApplicationLibBinaryPathIndex() {
        // Empties the list in place and keeps the instance, so a reference taken from
        // getApplicationLibBinaryPathIndexList sees it empty too.
        if (this.applicationLibBinaryPathIndex != null) {
            this.applicationLibBinaryPathIndex.clear();
        }
        this.applicationLibBinaryPathIndex_modified = false;
    }

    /**
     * applicationLibBinaryPathIndex 의 최소 사이즈를 설정하는
     * ensureCapacityApplicationLibBinaryPathIndex(int minCapacity) 메서드 public void type
     */
    public void ensureCapacityApplicationLibBinaryPathIndex(int minCapacity) {
        // Creates the list on first use with minCapacity as its initial capacity. Capacity only
        // reserves space and the size does not change, so set(_index, …) still needs fill or add
        // first. The ArrayList cast in the else branch holds because every assignment in this
        // class stores an ArrayList or null.
        if (applicationLibBinaryPathIndex == null) {
            applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(minCapacity);
        } else {
            ((java.util.ArrayList<Integer>) applicationLibBinaryPathIndex).ensureCapacity(minCapacity);
        }

    }

    /**
     * applicationLibBinaryPathIndex 의 최소 사이즈를 생성하는
     * createApplicationLibBinaryPathIndex(int _size) 메서드 public void type
     */
    public void createApplicationLibBinaryPathIndex(int _size) {
        ensureCapacityApplicationLibBinaryPathIndex(_size);
        // Pads with null up to _size: with size 2 and _size 5, three nulls are appended. A list
        // already at or above _size is left as is. A null list is created above.
        for (int i = applicationLibBinaryPathIndex.size(); i < _size; i++) {
            applicationLibBinaryPathIndex.add(null);
            this.applicationLibBinaryPathIndex_modified = true;
        }
    }

    /**
     * applicationLibBinaryPathIndex 의 실재 배열 데이터 최소 사이즈를 생성하는
     * fillApplicationLibBinaryPathIndex(int _index) 메서드 public AppSgRedeployDTO type
     */
    public AppSgRedeployDTO fillApplicationLibBinaryPathIndex(int _index) {
        // Makes _index a valid position by padding with nulls. With size 1 and _index 3, nulls are
        // added at 1, 2 and 3 and the size becomes 4. Existing elements are untouched, and nothing
        // is added when the size already exceeds _index.
        this.ensureCapacityApplicationLibBinaryPathIndex(_index + 1);
        for (int i = this.sizeApplicationLibBinaryPathIndex(); i < (_index + 1); i++) {
            applicationLibBinaryPathIndex.add(i, null);
            this.applicationLibBinaryPathIndex_modified = true;
        }
        // Returning this lets a set(_index, value) call be chained right after the padding.
        return this;
    }

    /**
     * applicationLibBinaryPathIndex 의 내용의 사이즈를 반환하는
     * sizeApplicationLibBinaryPathIndex() 메서드 public int type
     */
    public int sizeApplicationLibBinaryPathIndex() {
        // A list not yet created counts as size 0, which keeps loops bounded by this size safe
        // before any add.
        if (applicationLibBinaryPathIndex == null) {
            return 0;
        }
        return applicationLibBinaryPathIndex.size();
    }

    /**
     * applicationLibBinaryPathIndex 필드값을 반환하는 getApplicationLibBinaryPathIndex() 메서드
     * public Integer[] type
     */
    public Integer[] getApplicationLibBinaryPathIndex() {
        // A list not yet created yields null, not an empty array, so callers must handle both null
        // and length 0.
        if (applicationLibBinaryPathIndex == null) {
            return null;
        }

        int size = applicationLibBinaryPathIndex.size();
        // A new array is built on every call, so writing into it does not change the field.
        Integer[] _temp = new Integer[size];
        for (int i = 0; i < size; i++) {
            _temp[i] = applicationLibBinaryPathIndex.get(i);
        }
        return _temp;
    }

    /**
     * applicationLibBinaryPathIndex 필드값을 반환하는 getApplicationLibBinaryPathIndex(int
     * _index) 메서드 public Integer type
     */
    public Integer getApplicationLibBinaryPathIndex(int _index) {
        // Throws NullPointerException before the list has been created and
        // IndexOutOfBoundsException outside 0..size-1. sizeApplicationLibBinaryPathIndex gives the
        // safe bound.
        return applicationLibBinaryPathIndex.get(_index);
    }

    /**
     * applicationLibBinaryPathIndex 필드 내용의 Null Value Logic 메서드
     * getNvlApplicationLibBinaryPathIndex(int _index) public Integer type
     */
    public Integer getNvlApplicationLibBinaryPathIndex(int _index) {
        // A null element reads as ZERO_INTEGER. The index and null-list rules of the plain getter
        // still apply.
        if (getApplicationLibBinaryPathIndex(_index) == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationLibBinaryPathIndex(_index);
        }
    }

    /**
     * 필드값을 전달받아 applicationLibBinaryPathIndex 필드에 설정하는
     * setApplicationLibBinaryPathIndex(Integer [] applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(Integer[] applicationLibBinaryPathIndex) {

        // A null array sets the field to null, which the array getter then returns as null and the
        // size helper as 0.
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            // Reserves room for the whole array in one step before the element loop.
            ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
            this.applicationLibBinaryPathIndex.clear();
            int n = applicationLibBinaryPathIndex.length;
            for (int i = 0; i < n; i++) {
                // Null elements are kept as null entries, so each value keeps the position it had
                // in the array.
                if (applicationLibBinaryPathIndex[i] == null) {
                    this.applicationLibBinaryPathIndex.add(null);
                    continue;
                }
                this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex[i]);
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 의 해당 인덱스에 설정한다. setApplicationLibBinaryPathIndex(int
     * _index, Integer applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(int _index, Integer applicationLibBinaryPathIndex) {
        if (applicationLibBinaryPathIndex == null) {
            // Replaces the element at an existing position (0..size-1) and never grows the list,
            // so use fill or add to reach a new position.
            this.applicationLibBinaryPathIndex.set(_index, null);
        } else {
            this.applicationLibBinaryPathIndex.set(_index, applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 필드값을 전달받아 applicationLibBinaryPathIndex 필드에 설정하는
     * setApplicationLibBinaryPathIndex(int [] applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(int[] applicationLibBinaryPathIndex) {

        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
            this.applicationLibBinaryPathIndex.clear();
            for (int i = 0; i < applicationLibBinaryPathIndex.length; i++) {
                // Each int is boxed. Unlike the Integer[] and String[] forms, this one cannot
                // produce null entries.
                this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 문자열로 된 값을 applicationLibBinaryPathIndex 필드의 값으로 설정하는
     * setApplicationLibBinaryPathIndex(String [] applicationLibBinaryPathIndex)메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(String[] applicationLibBinaryPathIndex) {

        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationLibBinaryPathIndex(applicationLibBinaryPathIndex.length);
            this.applicationLibBinaryPathIndex.clear();
            int n = applicationLibBinaryPathIndex.length;
            for (int i = 0; i < n; i++) {
                // Null or empty strings become null entries. Other text is parsed as a decimal
                // int: "12" gives 12, and "12a" throws NumberFormatException partway through,
                // after earlier elements were already added.
                if (applicationLibBinaryPathIndex[i] == null || applicationLibBinaryPathIndex[i].length() == 0) {
                    this.applicationLibBinaryPathIndex.add(null);
                    continue;
                }

                this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex[i]));
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 의 해당 인덱스에 설정한다. setApplicationLibBinaryPathIndex(int
     * _index, int applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(int _index, int applicationLibBinaryPathIndex) {
        // The position must already exist. The int is boxed, so this never stores null.
        this.applicationLibBinaryPathIndex.set(_index, new Integer(applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 의 해당 인덱스에 설정한다. setApplicationLibBinaryPathIndex(int
     * _index, String applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationLibBinaryPathIndex(int _index, String applicationLibBinaryPathIndex) {
        // Null or empty text stores null. Other text is parsed as decimal, and a bad value throws
        // NumberFormatException before the flags are raised.
        if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
            this.applicationLibBinaryPathIndex.set(_index, null);
        } else {
            this.applicationLibBinaryPathIndex.set(_index, new Integer(applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드의 해당 인덱스에 추가하는
     * addApplicationLibBinaryPathIndex(int _index, int applicationLibBinaryPathIndex) 메서드 public
     * void type
     */
    public void addApplicationLibBinaryPathIndex(int _index, int applicationLibBinaryPathIndex) {
        // The first add creates the list with initial capacity 1000, the same figure as the array
        // length declared for this field in fieldPropertyMap. The ArrayList still grows beyond it.
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // _index may run from 0 to size inclusive, and later elements shift one place right.
        this.applicationLibBinaryPathIndex.add(_index, new Integer(applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드의 해당 인덱스에 추가하는
     * addApplicationLibBinaryPathIndex(int _index, String applicationLibBinaryPathIndex) 메서드
     * public void type
     */
    public void addApplicationLibBinaryPathIndex(int _index, String applicationLibBinaryPathIndex) {
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Null or empty text inserts a null entry. Other text must parse as a decimal int or
        // NumberFormatException is thrown after the list may already have been created.
        if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
            this.applicationLibBinaryPathIndex.add(_index, null);
        } else {
            this.applicationLibBinaryPathIndex.add(_index, new Integer(applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드에 추가하는
     * addApplicationLibBinaryPathIndex(int applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationLibBinaryPathIndex(int applicationLibBinaryPathIndex) {
        // Appends at the end. The list is created on first use with capacity 1000.
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드에 추가하는
     * addApplicationLibBinaryPathIndex(String applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationLibBinaryPathIndex(String applicationLibBinaryPathIndex) {
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Null or empty text appends a null entry. Other text is parsed as a decimal int.
        if (applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0) {
            this.applicationLibBinaryPathIndex.add(null);
        } else {
            this.applicationLibBinaryPathIndex.add(new Integer(applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드에 추가하는
     * addApplicationLibBinaryPathIndex(int _index, Integer applicationLibBinaryPathIndex) 메서드
     * public void type
     */
    public void addApplicationLibBinaryPathIndex(int _index, Integer applicationLibBinaryPathIndex) {
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Null is inserted as a null entry at _index. _index must be between 0 and the current
        // size.
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex.add(_index, null);
        } else {
            this.applicationLibBinaryPathIndex.add(_index, applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationLibBinaryPathIndex 필드에 추가하는
     * addApplicationLibBinaryPathIndex(Integer applicationLibBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationLibBinaryPathIndex(Integer applicationLibBinaryPathIndex) {
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Appends the value, null included, at the end of the list.
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex.add(null);
        } else {
            this.applicationLibBinaryPathIndex.add(applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 해당 인덱스에 적재된 값을 삭제하는
     * removeApplicationLibBinaryPathIndex(int _index) 메서드 public Integer
     * type
     */
    public Integer removeApplicationLibBinaryPathIndex(int _index) {
        // The flags are raised before the removal, so they are set even when remove throws for a
        // bad index or a list not yet created.
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
        // Returns the removed element, and later elements shift one place left.
        return this.applicationLibBinaryPathIndex.remove(_index);
    }

    /**
     * applicationDtoBinaryPathIndex 필드 List<Integer> type
     */
    private List<Integer> applicationDtoBinaryPathIndex = null;

    /**
     * applicationDtoBinaryPathIndex 필드의 배열 인덱스 목록을 반환하는
     * getApplicationDtoBinaryPathIndexList() 메서드 public List<Integer> type
     */
    public List<Integer> getApplicationDtoBinaryPathIndexList() {
        // Hands out the live list, not a copy; edits through it do not raise the modified flags.
        return applicationDtoBinaryPathIndex;
    }

    /**
     * applicationDtoBinaryPathIndex 필드의 널 허용 값 boolean type
     */
    private transient boolean applicationDtoBinaryPathIndex_nullable = true;

    /**
     * applicationDtoBinaryPathIndex 필드의 널 허용 값을 반환하는
     * isNullableApplicationDtoBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isNullableApplicationDtoBinaryPathIndex() {
        return applicationDtoBinaryPathIndex_nullable;
    }

    /**
     * applicationDtoBinaryPathIndex 필드의 invalidation boolean type
     */
    private transient boolean applicationDtoBinaryPathIndex_invalidation = false;

    /**
     * applicationDtoBinaryPathIndex 필드의 invalidation 값을 설정하는
     * setInvalidationApplicationDtoBinaryPathIndex(boolean applicationDtoBinaryPathIndex_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationApplicationDtoBinaryPathIndex(boolean applicationDtoBinaryPathIndex_invalidation) {
        this.applicationDtoBinaryPathIndex_invalidation = applicationDtoBinaryPathIndex_invalidation;
    }

    /**
     * applicationDtoBinaryPathIndex 필드의 invalidation 값을 반환하는 boolean
     * isInvalidationApplicationDtoBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isInvalidationApplicationDtoBinaryPathIndex() {
        return applicationDtoBinaryPathIndex_invalidation;
    }

    /**
     * applicationDtoBinaryPathIndex 필드값의 변경여부 boolean type
     */
    private transient boolean applicationDtoBinaryPathIndex_modified = false;

    /**
     * applicationDtoBinaryPathIndex 필드값 변경여부를 반환하는
     * isModifiedApplicationDtoBinaryPathIndex() 메서드 public boolean type
     */
    public boolean isModifiedApplicationDtoBinaryPathIndex() {
        return applicationDtoBinaryPathIndex_modified;
    }

    /**
     * applicationDtoBinaryPathIndex 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedApplicationDtoBinaryPathIndex() {
        this.applicationDtoBinaryPathIndex_modified = false;
    }

    /**
     * applicationDtoBinaryPathIndex 의 내용을 지우는 clearApplicationDtoBinaryPathIndex() 메서드 public
     * void type
     */
    public void clearApplicationDtoBinaryPathIndex() {
        // Empties the existing list in place. A list that was never created stays null.
        if (this.applicationDtoBinaryPathIndex != null) {
            this.applicationDtoBinaryPathIndex.clear();
        }
        this.applicationDtoBinaryPathIndex_modified = false;
    }

    /**
     * applicationDtoBinaryPathIndex 의 최소 사이즈를 설정하는
     * ensureCapacityApplicationDtoBinaryPathIndex(int minCapacity) 메서드 public void type
     */
    public void ensureCapacityApplicationDtoBinaryPathIndex(int minCapacity) {
        // The first call creates the list with minCapacity as its initial capacity. Later calls
        // only reserve room; the size never changes here.
        if (applicationDtoBinaryPathIndex == null) {
            applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(minCapacity);
        } else {
            ((java.util.ArrayList<Integer>) applicationDtoBinaryPathIndex).ensureCapacity(minCapacity);
        }

    }

    /**
     * applicationDtoBinaryPathIndex 의 최소 사이즈를 생성하는
     * createApplicationDtoBinaryPathIndex(int _size) 메서드 public void type
     */
    public void createApplicationDtoBinaryPathIndex(int _size) {
        ensureCapacityApplicationDtoBinaryPathIndex(_size);
        // Appends nulls until the size reaches _size and never shrinks the list. A null list is
        // created above.
        for (int i = applicationDtoBinaryPathIndex.size(); i < _size; i++) {
            applicationDtoBinaryPathIndex.add(null);
            this.applicationDtoBinaryPathIndex_modified = true;
        }
    }

    /**
     * applicationDtoBinaryPathIndex 의 실재 배열 데이터 최소 사이즈를 생성하는
     * fillApplicationDtoBinaryPathIndex(int _index) 메서드 public AppSgRedeployDTO type
     */
    public AppSgRedeployDTO fillApplicationDtoBinaryPathIndex(int _index) {
        // Pads with nulls so that _index exists: size 0 and _index 2 add three nulls. Shorter
        // lists grow and longer ones are untouched. Returns this for chaining.
        this.ensureCapacityApplicationDtoBinaryPathIndex(_index + 1);
        for (int i = this.sizeApplicationDtoBinaryPathIndex(); i < (_index + 1); i++) {
            applicationDtoBinaryPathIndex.add(i, null);
            this.applicationDtoBinaryPathIndex_modified = true;
        }
        return this;
    }

    /**
     * applicationDtoBinaryPathIndex 의 내용의 사이즈를 반환하는 sizeApplicationDtoBinaryPathIndex()
     * 메서드 public int type
     */
    public int sizeApplicationDtoBinaryPathIndex() {
        // An absent list reports 0, so loops in clone and toString need no null check.
        if (applicationDtoBinaryPathIndex == null) {
            return 0;
        }
        return applicationDtoBinaryPathIndex.size();
    }

    /**
     * applicationDtoBinaryPathIndex 필드값을 반환하는 getApplicationDtoBinaryPathIndex() 메서드
     * public Integer[] type
     */
    public Integer[] getApplicationDtoBinaryPathIndex() {
        // Returns null when the list is absent, and otherwise a fresh copy.
        if (applicationDtoBinaryPathIndex == null) {
            return null;
        }

        int size = applicationDtoBinaryPathIndex.size();
        // Sized to the current list, so a list of 3 gives an array of length 3, nulls included.
        Integer[] _temp = new Integer[size];
        for (int i = 0; i < size; i++) {
            _temp[i] = applicationDtoBinaryPathIndex.get(i);
        }
        return _temp;
    }

    /**
     * applicationDtoBinaryPathIndex 필드값을 반환하는 getApplicationDtoBinaryPathIndex(int _index)
     * 메서드 public Integer type
     */
    public Integer getApplicationDtoBinaryPathIndex(int _index) {
        // Valid indexes run from 0 to size-1. A list not yet created throws NullPointerException.
        return applicationDtoBinaryPathIndex.get(_index);
    }

    /**
     * applicationDtoBinaryPathIndex 필드 내용의 Null Value Logic 메서드
     * getNvlApplicationDtoBinaryPathIndex(int _index) public Integer type
     */
    public Integer getNvlApplicationDtoBinaryPathIndex(int _index) {
        // Substitutes ZERO_INTEGER for a null element. The index rules of the plain getter apply.
        if (getApplicationDtoBinaryPathIndex(_index) == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationDtoBinaryPathIndex(_index);
        }
    }

    /**
     * 필드값을 전달받아 applicationDtoBinaryPathIndex 필드에 설정하는
     * setApplicationDtoBinaryPathIndex(Integer [] applicationDtoBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationDtoBinaryPathIndex(Integer[] applicationDtoBinaryPathIndex) {

        // A null array drops the list. A non-null array is added element by element in order.
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            // Room for the whole array is reserved before the loop.
            ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
            this.applicationDtoBinaryPathIndex.clear();
            int n = applicationDtoBinaryPathIndex.length;
            for (int i = 0; i < n; i++) {
                // Null entries are kept, so positions match the array indexes.
                if (applicationDtoBinaryPathIndex[i] == null) {
                    this.applicationDtoBinaryPathIndex.add(null);
                    continue;
                }
                this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex[i]);
            }
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 의 해당 인덱스에 설정한다.
     * setApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) 메서드 public
     * void type
     */
    public void setApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) {
        // The position must already exist; set never extends the list.
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex.set(_index, null);
        } else {
            this.applicationDtoBinaryPathIndex.set(_index, applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 필드값을 전달받아 applicationDtoBinaryPathIndex 필드에 설정하는
     * setApplicationDtoBinaryPathIndex(int [] applicationDtoBinaryPathIndex) 메서드 public void type
     */
    public void setApplicationDtoBinaryPathIndex(int[] applicationDtoBinaryPathIndex) {

        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
            this.applicationDtoBinaryPathIndex.clear();
            for (int i = 0; i < applicationDtoBinaryPathIndex.length; i++) {
                // Each int is boxed, so no null entries come from this overload.
                this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
            }
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 문자열로 된 값을 applicationDtoBinaryPathIndex 필드의 값으로 설정하는
     * setApplicationDtoBinaryPathIndex(String [] applicationDtoBinaryPathIndex)메서드 public void type
     */
    public void setApplicationDtoBinaryPathIndex(String[] applicationDtoBinaryPathIndex) {

        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationDtoBinaryPathIndex(applicationDtoBinaryPathIndex.length);
            this.applicationDtoBinaryPathIndex.clear();
            int n = applicationDtoBinaryPathIndex.length;
            for (int i = 0; i < n; i++) {
                // Null or empty strings become null entries. Other strings must be decimal ints,
                // and "3" becomes 3.
                if (applicationDtoBinaryPathIndex[i] == null || applicationDtoBinaryPathIndex[i].length() == 0) {
                    this.applicationDtoBinaryPathIndex.add(null);
                    continue;
                }

                this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex[i]));
            }
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;

    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 의 해당 인덱스에 설정한다.
     * setApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) 메서드 public void
     * type
     */
    public void setApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) {
        // Replaces an existing position only. The int is boxed before storing.
        this.applicationDtoBinaryPathIndex.set(_index, new Integer(applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 의 해당 인덱스에 설정한다.
     * setApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) 메서드 public
     * void type
     */
    public void setApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) {
        // Null or empty text stores null at the position. Other text is parsed as decimal.
        if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
            this.applicationDtoBinaryPathIndex.set(_index, null);
        } else {
            this.applicationDtoBinaryPathIndex.set(_index, new Integer(applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드의 해당 인덱스에 추가하는
     * addApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) 메서드 public
     * void type
     */
    public void addApplicationDtoBinaryPathIndex(int _index, int applicationDtoBinaryPathIndex) {
        // Creates the list with capacity 1000 on first use, matching this field's declared array
        // length. _index may run from 0 to size.
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        this.applicationDtoBinaryPathIndex.add(_index, new Integer(applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드의 해당 인덱스에 추가하는
     * addApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) 메서드
     * public void type
     */
    public void addApplicationDtoBinaryPathIndex(int _index, String applicationDtoBinaryPathIndex) {
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Null or empty text inserts null at _index. Bad text throws NumberFormatException.
        if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
            this.applicationDtoBinaryPathIndex.add(_index, null);
        } else {
            this.applicationDtoBinaryPathIndex.add(_index, new Integer(applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드에 추가하는
     * addApplicationDtoBinaryPathIndex(int applicationDtoBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationDtoBinaryPathIndex(int applicationDtoBinaryPathIndex) {
        // Appends the boxed int, creating the list on first use.
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드에 추가하는
     * addApplicationDtoBinaryPathIndex(String applicationDtoBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationDtoBinaryPathIndex(String applicationDtoBinaryPathIndex) {
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Null or empty text appends null, and other text is parsed first.
        if (applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0) {
            this.applicationDtoBinaryPathIndex.add(null);
        } else {
            this.applicationDtoBinaryPathIndex.add(new Integer(applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드에 추가하는
     * addApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) 메서드
     * public void type
     */
    public void addApplicationDtoBinaryPathIndex(int _index, Integer applicationDtoBinaryPathIndex) {
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Inserts at _index, null included, and shifts later entries right.
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex.add(_index, null);
        } else {
            this.applicationDtoBinaryPathIndex.add(_index, applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 applicationDtoBinaryPathIndex 필드에 추가하는
     * addApplicationDtoBinaryPathIndex(Integer applicationDtoBinaryPathIndex) 메서드 public void type
     */
    public void addApplicationDtoBinaryPathIndex(Integer applicationDtoBinaryPathIndex) {
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new java.util.ArrayList<Integer>(1000);
        }
        // Appends the value or a null entry at the end.
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex.add(null);
        } else {
            this.applicationDtoBinaryPathIndex.add(applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * 해당 인덱스에 적재된 값을 삭제하는
     * removeApplicationDtoBinaryPathIndex(int _index) 메서드 public Integer
     * type
     */
    public Integer removeApplicationDtoBinaryPathIndex(int _index) {
        // The flags are set before remove, so a failing remove still leaves them raised.
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
        // The removed element is returned, and the list closes the gap.
        return this.applicationDtoBinaryPathIndex.remove(_index);
    }

    /**
     * resultValue 필드 String type
     */
    private String resultValue = null;

    /**
     * resultValue 필드의 널 허용 값 boolean type
     */
    private transient boolean resultValue_nullable = true;

    /**
     * resultValue 필드의 널 허용 값을 반환하는 isNullableResultValue() 메서드 public boolean type
     */
    public boolean isNullableResultValue() {
        return resultValue_nullable;
    }

    /**
     * resultValue 필드의 invalidation boolean type
     */
    private transient boolean resultValue_invalidation = false;

    /**
     * resultValue 필드의 invalidation 값을 설정하는 setInvalidationResultValue(boolean
     * resultValue_invalidation) 메서드 public void type
     */
    public void setInvalidationResultValue(boolean resultValue_invalidation) {
        this.resultValue_invalidation = resultValue_invalidation;
    }

    /**
     * resultValue 필드의 invalidation 값을 반환하는 boolean isInvalidationResultValue() 메서드 public
     * boolean type
     */
    public boolean isInvalidationResultValue() {
        return resultValue_invalidation;
    }

    /**
     * resultValue 필드값의 변경여부 boolean type
     */
    private transient boolean resultValue_modified = false;

    /**
     * resultValue 필드값 변경여부를 반환하는 isModifiedResultValue() 메서드 public boolean type
     */
    public boolean isModifiedResultValue() {
        return resultValue_modified;
    }

    /**
     * resultValue 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedResultValue() {
        this.resultValue_modified = false;
    }

    /**
     * resultValue 필드값을 반환하는 getResultValue() 메서드 public String type
     */
    public String getResultValue() {
        return resultValue;
    }

    /**
     * resultValue 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlResultValue() {
        // Returns EMPTY_STRING while resultValue is null.
        if (getResultValue() == null) {
            return EMPTY_STRING;
        } else {
            return getResultValue();
        }
    }

    /**
     * 필드값을 전달받아 resultValue 필드에 설정하는 setResultValue(String resultValue) 메서드 public void
     * type
     */
    public void setResultValue(String resultValue) {
        // Null is stored as null, and both flags are raised on every call.
        if (resultValue == null) {
            this.resultValue = null;
        } else {
            this.resultValue = resultValue;
        }
        this.resultValue_modified = true;
        this.isModified = true;
    }

    /**
     * deploy_description_flag 필드 String type
     */
    private String deploy_description_flag = null;

    /**
     * deploy_description_flag 필드의 널 허용 값 boolean type
     */
    private transient boolean deploy_description_flag_nullable = true;

    /**
     * deploy_description_flag 필드의 널 허용 값을 반환하는 isNullableDeploy_description_flag()
     * 메서드 public boolean type
     */
    public boolean isNullableDeploy_description_flag() {
        return deploy_description_flag_nullable;
    }

    /**
     * deploy_description_flag 필드의 invalidation boolean type
     */
    private transient boolean deploy_description_flag_invalidation = false;

    /**
     * deploy_description_flag 필드의 invalidation 값을 설정하는
     * setInvalidationDeploy_description_flag(boolean deploy_description_flag_invalidation) 메서드
     * public void type
     */
    public void setInvalidationDeploy_description_flag(boolean deploy_description_flag_invalidation) {
        this.deploy_description_flag_invalidation = deploy_description_flag_invalidation;
    }

    /**
     * deploy_description_flag 필드의 invalidation 값을 반환하는 boolean
     * isInvalidationDeploy_description_flag() 메서드 public boolean type
     */
    public boolean isInvalidationDeploy_description_flag() {
        return deploy_description_flag_invalidation;
    }

    /**
     * deploy_description_flag 필드값의 변경여부 boolean type
     */
    private transient boolean deploy_description_flag_modified = false;

    /**
     * deploy_description_flag 필드값 변경여부를 반환하는 isModifiedDeploy_description_flag() 메서드
     * public boolean type
     */
    public boolean isModifiedDeploy_description_flag() {
        return deploy_description_flag_modified;
    }

    /**
     * deploy_description_flag 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDeploy_description_flag() {
        this.deploy_description_flag_modified = false;
    }

    /**
     * deploy_description_flag 필드값을 반환하는 getDeploy_description_flag() 메서드 public String
     * type
     */
    public String getDeploy_description_flag() {
        return deploy_description_flag;
    }

    /**
     * deploy_description_flag 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDeploy_description_flag() {
        // Null becomes EMPTY_STRING here only.
        if (getDeploy_description_flag() == null) {
            return EMPTY_STRING;
        } else {
            return getDeploy_description_flag();
        }
    }

    /**
     * 필드값을 전달받아 deploy_description_flag 필드에 설정하는
     * setDeploy_description_flag(String deploy_description_flag) 메서드 public void type
     */
    public void setDeploy_description_flag(String deploy_description_flag) {
        // Accepts null and raises both modified flags.
        if (deploy_description_flag == null) {
            this.deploy_description_flag = null;
        } else {
            this.deploy_description_flag = deploy_description_flag;
        }
        this.deploy_description_flag_modified = true;
        this.isModified = true;
    }

    /**
     * description 필드 String type
     */
    private String description = null;

    /**
     * description 필드의 널 허용 값 boolean type
     */
    private transient boolean description_nullable = true;

    /**
     * description 필드의 널 허용 값을 반환하는 isNullableDescription() 메서드 public boolean
     * type
     */
    public boolean isNullableDescription() {
        return description_nullable;
    }

    /**
     * description 필드의 invalidation boolean type
     */
    private transient boolean description_invalidation = false;

    /**
     * description 필드의 invalidation 값을 설정하는 setInvalidationDescription(boolean
     * description_invalidation) 메서드 public void type
     */
    public void setInvalidationDescription(boolean description_invalidation) {
        this.description_invalidation = description_invalidation;
    }

    /**
     * description 필드의 invalidation 값을 반환하는 boolean isInvalidationDescription() 메서드 public
     * boolean type
     */
    public boolean isInvalidationDescription() {
        return description_invalidation;
    }

    /**
     * description 필드값의 변경여부 boolean type
     */
    private transient boolean description_modified = false;

    /**
     * description 필드값 변경여부를 반환하는 isModifiedDescription() 메서드 public boolean type
     */
    public boolean isModifiedDescription() {
        return description_modified;
    }

    /**
     * description 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedDescription() {
        this.description_modified = false;
    }

    /**
     * description 필드값을 반환하는 getDescription() 메서드 public String type
     */
    public String getDescription() {
        return description;
    }

    /**
     * description 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlDescription() {
        // EMPTY_STRING replaces a null description.
        if (getDescription() == null) {
            return EMPTY_STRING;
        } else {
            return getDescription();
        }
    }

    /**
     * 필드값을 전달받아 description 필드에 설정하는 setDescription(String description) 메서드 public void
     * type
     */
    public void setDescription(String description) {
        // Stored as given, with no length check, and both flags are set.
        if (description == null) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.description_modified = true;
        this.isModified = true;
    }

    /**
     * svcFlag 필드 String type
     */
    private String svcFlag = null;

    /**
     * svcFlag 필드의 널 허용 값 boolean type
     */
    private transient boolean svcFlag_nullable = true;

    /**
     * svcFlag 필드의 널 허용 값을 반환하는 isNullableSvcFlag() 메서드 public boolean type
     */
    public boolean isNullableSvcFlag() {
        return svcFlag_nullable;
    }

    /**
     * svcFlag 필드의 invalidation boolean type
     */
    private transient boolean svcFlag_invalidation = false;

    /**
     * svcFlag 필드의 invalidation 값을 설정하는 setInvalidationSvcFlag(boolean svcFlag_invalidation)
     * 메서드 public void type
     */
    public void setInvalidationSvcFlag(boolean svcFlag_invalidation) {
        this.svcFlag_invalidation = svcFlag_invalidation;
    }

    /**
     * svcFlag 필드의 invalidation 값을 반환하는 boolean isInvalidationSvcFlag() 메서드 public boolean
     * type
     */
    public boolean isInvalidationSvcFlag() {
        return svcFlag_invalidation;
    }

    /**
     * svcFlag 필드값의 변경여부 boolean type
     */
    private transient boolean svcFlag_modified = false;

    /**
     * svcFlag 필드값 변경여부를 반환하는 isModifiedSvcFlag() 메서드 public boolean type
     */
    public boolean isModifiedSvcFlag() {
        return svcFlag_modified;
    }

    /**
     * svcFlag 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedSvcFlag() {
        this.svcFlag_modified = false;
    }

    /**
     * svcFlag 필드값을 반환하는 getSvcFlag() 메서드 public String type
     */
    public String getSvcFlag() {
        return svcFlag;
    }

    /**
     * svcFlag 필드값의 Null Value Logic 메서드 public String type
     */
    public String getNvlSvcFlag() {
        // Null reads as EMPTY_STRING.
        if (getSvcFlag() == null) {
            return EMPTY_STRING;
        } else {
            return getSvcFlag();
        }
    }

    /**
     * 필드값을 전달받아 svcFlag 필드에 설정하는 setSvcFlag(String svcFlag) 메서드 public void type
     */
    public void setSvcFlag(String svcFlag) {
        // Null is kept, and every call marks svcFlag modified.
        if (svcFlag == null) {
            this.svcFlag = null;
        } else {
            this.svcFlag = svcFlag;
        }
        this.svcFlag_modified = true;
        this.isModified = true;
    }

    /**
     * nodeId 필드 StringArrayList type
     */
    private StringArrayList nodeId = null;

    /**
     * nodeId 필드의 목록을 반환하는 getNodeIdList() 메서드 public StringArrayList type
     */
    public StringArrayList getNodeIdList() {
        // Returns the nodeId list object itself, and changes through it skip the modified flags.
        return nodeId;
    }

    /**
     * nodeId 필드의 널 허용 값 boolean type
     */
    private transient boolean nodeId_nullable = true;

    /**
     * nodeId 필드의 널 허용 값을 반환하는 isNullableNodeId() 메서드 public boolean type
     */
    public boolean isNullableNodeId() {
        return nodeId_nullable;
    }

    /**
     * nodeId 필드의 invalidation boolean type
     */
    private transient boolean nodeId_invalidation = false;

    /**
     * nodeId 필드의 invalidation 값을 설정하는 setInvalidationNodeId(boolean nodeId_invalidation) 메서드
     * public void type
     */
    public void setInvalidationNodeId(boolean nodeId_invalidation) {
        this.nodeId_invalidation = nodeId_invalidation;
    }

    /**
     * nodeId 필드의 invalidation 값을 반환하는 boolean isInvalidationNodeId() 메서드 public boolean
     * type
     */
    public boolean isInvalidationNodeId() {
        return nodeId_invalidation;
    }

    /**
     * nodeId 필드값의 변경여부 boolean type
     */
    private transient boolean nodeId_modified = false;

    /**
     * nodeId 필드값 변경여부를 반환하는 isModifiedNodeId() 메서드 public boolean type
     */
    public boolean isModifiedNodeId() {
        return nodeId_modified;
    }

    /**
     * nodeId 의 modified 값을 초기화하는 메서드 public void type
     */
    public void unModifiedNodeId() {
        this.nodeId_modified = false;
    }

    /**
     * nodeId 의 내용을 지우는 clearNodeId() 메서드 public void type
     */
    public void clearNodeId() {
        // Empties the existing nodeId list in place. A list never created stays null.
        if (this.nodeId != null) {
            this.nodeId.clear();
        }
        this.nodeId_modified = false;
    }

    /**
     * nodeId 의 최소 사이즈를 설정하는 ensureCapacityNodeId(int minCapacity) 메서드 public void type
     */
    public void ensureCapacityNodeId(int minCapacity) {
        // Creates the list with minCapacity on first use. Later calls pass minCapacity on to the
        // list.
        if (nodeId == null) {
            nodeId = new StringArrayList(minCapacity);
        } else {
            nodeId.ensureCapacity(minCapacity);
        }

    }

    /**
     * nodeId 의 최소 사이즈를 생성하는 createNodeId(int _size) 메서드 public void type
     */
    public void createNodeId(int _size) {
        // A null nodeId is created first. The field flag is raised regardless of what create does.
        ensureCapacityNodeId(_size);
        nodeId.create(_size);
        this.nodeId_modified = true;
    }

    /**
     * nodeId 의 실재 배열 데이터 최소 사이즈를 생성하는 fillNodeId(int _index) 메서드 public AppSgRedeployDTO
     * type
     */
    public AppSgRedeployDTO fillNodeId(int _index) {
        // Grows nodeId with null entries until _index is valid: size 2 and _index 4 add entries at
        // 2, 3 and 4. Returns this so a setNodeId(_index, …) call can follow.
        this.ensureCapacityNodeId(_index + 1);
        for (int i = this.sizeNodeId(); i < (_index + 1); i++) {
            nodeId.add(i, null);
            this.nodeId_modified = true;
        }
        return this;
    }

    /**
     * nodeId 의 내용의 사이즈를 반환하는 sizeNodeId() 메서드 public int type
     */
    public int sizeNodeId() {
        // A list not yet created counts as size 0.
        if (nodeId == null) {
            return 0;
        }
        return nodeId.size();
    }

    /**
     * nodeId 필드값을 반환하는 getNodeId() 메서드 public String[] type
     */
    public String[] getNodeId() {
        // A list not yet created yields null, and otherwise the list's toArray() result.
        if (nodeId == null) {
            return null;
        }
        return nodeId.toArray();
    }

    /**
     * nodeId 필드값을 반환하는 getNodeId(int _index) 메서드 public String type
     */
    public String getNodeId(int _index) {
        // A list not yet created throws NullPointerException. The index must lie within the
        // current size.
        return nodeId.get(_index);
    }

    /**
     * nodeId 필드 내용의 Null Value Logic 메서드 getNvlNodeId(int _index) public String type
     */
    public String getNvlNodeId(int _index) {
        // Null entries read as EMPTY_STRING. The index rules of getNodeId apply.
        if (getNodeId(_index) == null) {
            return EMPTY_STRING;
        } else {
            return getNodeId(_index);
        }
    }

    /**
     * 필드값을 전달받아 nodeId 필드에 설정하는 setNodeId(String [] nodeId) 메서드 public void type
     */
    public void setNodeId(String[] nodeId) {

        if (nodeId == null) {
            this.nodeId = null;
        } else {
            // Room for the whole array is reserved before the entries are added.
            ensureCapacityNodeId(nodeId.length);
            this.nodeId.clear();
            int n = nodeId.length;
            for (int i = 0; i < n; i++) {
                // Null entries are kept so positions match the array.
                if (nodeId[i] == null) {
                    this.nodeId.add(null);
                    continue;
                }
                this.nodeId.add(nodeId[i]);
            }
        }
        this.nodeId_modified = true;
        this.isModified = true;

    }

    /**
     * 하나의 값을 받아서 nodeId 의 해당 인덱스에 설정한다. setNodeId(int _index, String nodeId) 메서드 public
     * void type
     */
    public void setNodeId(int _index, String nodeId) {
        // Replaces an entry at an existing position. Null is stored as given.
        if (nodeId == null) {
            this.nodeId.set(_index, null);
        } else {
            this.nodeId.set(_index, nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 nodeId 필드의 해당 인덱스에 추가하는 addNodeId(int _index, String nodeId) 메서드
     * public void type
     */
    public void addNodeId(int _index, String nodeId) {
        // The first add creates the list with capacity 200, the array length declared for nodeId
        // in fieldPropertyMap.
        if (this.nodeId == null) {
            this.nodeId = new StringArrayList(200);
        }
        if (nodeId == null) {
            this.nodeId.add(_index, null);
        } else {
            this.nodeId.add(_index, nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * 하나의 값을 받아서 nodeId 필드에 추가하는 addNodeId(String nodeId) 메서드 public void type
     */
    public void addNodeId(String nodeId) {
        // Appends at the end, creating the list with capacity 200 on first use.
        if (this.nodeId == null) {
            this.nodeId = new StringArrayList(200);
        }
        if (nodeId == null) {
            this.nodeId.add(null);
        } else {
            this.nodeId.add(nodeId);
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * 해당 인덱스에 적재된 값을 삭제하는 removeNodeId(int _index) 메서드 public String type
     */
    public String removeNodeId(int _index) {
        // The flags are raised before the removal, even if the index turns out to be invalid.
        this.nodeId_modified = true;
        this.isModified = true;
        return this.nodeId.remove(_index);
    }

    /**
     * Resets every per-field modified flag and the object flag. Values and invalidation flags are
     * not touched.
     */
    public void clearAllIsModified() {
        this.deployId_modified = false;
        this.deployRequestId_modified = false;
        this.deployRequestName_modified = false;
        this.deployRequestTime_modified = false;
        this.resourceType_modified = false;
        this.deployUnit_modified = false;
        this.deployType_modified = false;
        this.buildNumber_modified = false;
        this.projectName_modified = false;
        this.appResourceId_modified = false;
        this.applicationName_modified = false;
        this.groupName_modified = false;
        this.applicationLogicalName_modified = false;
        this.globalDeployVersion_modified = false;
        this.systemParameterIndex_modified = false;
        this.applicationConfigIndex_modified = false;
        this.applicationLibBinaryPathIndex_modified = false;
        this.applicationDtoBinaryPathIndex_modified = false;
        this.resultValue_modified = false;
        this.deploy_description_flag_modified = false;
        this.description_modified = false;
        this.svcFlag_modified = false;
        this.nodeId_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, in field declaration order, using the same names as the
     * fieldPropertyMap keys and the get and set switches. Empty when nothing has been set since
     * the last reset.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new java.util.ArrayList<String>();

        if (this.deployId_modified) {
            modifiedFields.add("deployId");
        }
        if (this.deployRequestId_modified) {
            modifiedFields.add("deployRequestId");
        }
        if (this.deployRequestName_modified) {
            modifiedFields.add("deployRequestName");
        }
        if (this.deployRequestTime_modified) {
            modifiedFields.add("deployRequestTime");
        }
        if (this.resourceType_modified) {
            modifiedFields.add("resourceType");
        }
        if (this.deployUnit_modified) {
            modifiedFields.add("deployUnit");
        }
        if (this.deployType_modified) {
            modifiedFields.add("deployType");
        }
        if (this.buildNumber_modified) {
            modifiedFields.add("buildNumber");
        }
        if (this.projectName_modified) {
            modifiedFields.add("projectName");
        }
        if (this.appResourceId_modified) {
            modifiedFields.add("appResourceId");
        }
        if (this.applicationName_modified) {
            modifiedFields.add("applicationName");
        }
        if (this.groupName_modified) {
            modifiedFields.add("groupName");
        }
        if (this.applicationLogicalName_modified) {
            modifiedFields.add("applicationLogicalName");
        }
        if (this.globalDeployVersion_modified) {
            modifiedFields.add("globalDeployVersion");
        }
        if (this.systemParameterIndex_modified) {
            modifiedFields.add("systemParameterIndex");
        }
        if (this.applicationConfigIndex_modified) {
            modifiedFields.add("applicationConfigIndex");
        }
        if (this.applicationLibBinaryPathIndex_modified) {
            modifiedFields.add("applicationLibBinaryPathIndex");
        }
        if (this.applicationDtoBinaryPathIndex_modified) {
            modifiedFields.add("applicationDtoBinaryPathIndex");
        }
        if (this.resultValue_modified) {
            modifiedFields.add("resultValue");
        }
        if (this.deploy_description_flag_modified) {
            modifiedFields.add("deploy_description_flag");
        }
        if (this.description_modified) {
            modifiedFields.add("description");
        }
        if (this.svcFlag_modified) {
            modifiedFields.add("svcFlag");
        }
        if (this.nodeId_modified) {
            modifiedFields.add("nodeId");
        }

        return modifiedFields;
    }

    /**
     * 외부에서 객체의 변경 여부를 반환하기 위해서 제공되는 getter 메서드 설정된 값의 변경이 일어났는지 여부를 반환합니다. public
     * boolean type
     */
    public boolean isModified() {
        // True once any setter, add or remove has run since construction or since the last
        // clearAllIsModified or clear call.
        return this.isModified;
    }

    /**
     * 현재 객체의 값을 새로운 객체에 복제하는 메서드 public Object type
     */
    public Object clone() {
        // The copy is built through clone(DataObject) on a fresh instance, not through
        // Object.clone, so it gets its own lists and its scalar fields come out flagged modified.
        AppSgRedeployDTO copyObj = new AppSgRedeployDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * 인자로 전달받은 객체의 값을 현재 객체로 복제하는 메서드 public void clone(DataObject type
     * _appSgRedeployDTO) type
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _appSgRedeployDTO) {

        // Returning early on self keeps the list fields intact. Otherwise the clear calls below
        // would empty the very lists the copy loops then read, and the object would end up with
        // empty lists.
        if (this == _appSgRedeployDTO) {
            return;
        }
        // The cast throws ClassCastException for any other DataObject type, so this copy only
        // works between instances of this class.
        AppSgRedeployDTO __appSgRedeployDTO = (AppSgRedeployDTO) _appSgRedeployDTO;
        // Scalars go through the public setters, so every scalar field of the target ends up
        // flagged modified, null values included, and isModified() turns true.
        this.setDeployId(__appSgRedeployDTO.getDeployId());
        this.setDeployRequestId(__appSgRedeployDTO.getDeployRequestId());
        this.setDeployRequestName(__appSgRedeployDTO.getDeployRequestName());
        this.setDeployRequestTime(__appSgRedeployDTO.getDeployRequestTime());
        this.setResourceType(__appSgRedeployDTO.getResourceType());
        this.setDeployUnit(__appSgRedeployDTO.getDeployUnit());
        this.setDeployType(__appSgRedeployDTO.getDeployType());
        this.setBuildNumber(__appSgRedeployDTO.getBuildNumber());
        this.setProjectName(__appSgRedeployDTO.getProjectName());
        this.setAppResourceId(__appSgRedeployDTO.getAppResourceId());
        this.setApplicationName(__appSgRedeployDTO.getApplicationName());
        this.setGroupName(__appSgRedeployDTO.getGroupName());
        this.setApplicationLogicalName(__appSgRedeployDTO.getApplicationLogicalName());
        this.setGlobalDeployVersion(__appSgRedeployDTO.getGlobalDeployVersion());
        this.setSystemParameterIndex(__appSgRedeployDTO.getSystemParameterIndex());
        this.setApplicationConfigIndex(__appSgRedeployDTO.getApplicationConfigIndex());
        // The target list is emptied in place and refilled by index. A target whose list was null
        // gets a new list from the first add, so source and target never share a list instance.
        clearApplicationLibBinaryPathIndex();
        // The source size is read on each pass. Adding at an index equal to the current target
        // size appends, so order is kept: source [4, null, 9] gives target [4, null, 9].
        for (int index = 0; index < __appSgRedeployDTO.sizeApplicationLibBinaryPathIndex(); index++) {
            addApplicationLibBinaryPathIndex(index, __appSgRedeployDTO.getApplicationLibBinaryPathIndex(index));
        }
        clearApplicationDtoBinaryPathIndex();
        // Same copy pattern as the list above: empty the target in place, then append each source
        // element by index, nulls included.
        for (int index = 0; index < __appSgRedeployDTO.sizeApplicationDtoBinaryPathIndex(); index++) {
            addApplicationDtoBinaryPathIndex(index, __appSgRedeployDTO.getApplicationDtoBinaryPathIndex(index));
        }
        this.setResultValue(__appSgRedeployDTO.getResultValue());
        this.setDeploy_description_flag(__appSgRedeployDTO.getDeploy_description_flag());
        this.setDescription(__appSgRedeployDTO.getDescription());
        this.setSvcFlag(__appSgRedeployDTO.getSvcFlag());
        // nodeId is copied element by element through addNodeId, so the target gets its own
        // StringArrayList rather than the source's instance.
        clearNodeId();
        for (int index = 0; index < __appSgRedeployDTO.sizeNodeId(); index++) {
            addNodeId(index, __appSgRedeployDTO.getNodeId(index));
        }

    }

    /**
     * 현재 객체의 필드값들을 toString 하는 메서드 public String type
     */
    public String toString() {
        // One "name : value" line per field, in declaration order. Null values print as null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("deployId : ").append(deployId).append("\n");
        buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
        buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
        buffer.append("deployRequestTime : ").append(deployRequestTime).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("deployUnit : ").append(deployUnit).append("\n");
        buffer.append("deployType : ").append(deployType).append("\n");
        buffer.append("buildNumber : ").append(buildNumber).append("\n");
        buffer.append("projectName : ").append(projectName).append("\n");
        buffer.append("appResourceId : ").append(appResourceId).append("\n");
        buffer.append("applicationName : ").append(applicationName).append("\n");
        buffer.append("groupName : ").append(groupName).append("\n");
        buffer.append("applicationLogicalName : ").append(applicationLogicalName).append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        buffer.append("systemParameterIndex : ").append(systemParameterIndex).append("\n");
        buffer.append("applicationConfigIndex : ").append(applicationConfigIndex).append("\n");
        // List entries print as "(index) : value", so positions stay visible. An absent list
        // prints as [].
        buffer.append("applicationLibBinaryPathIndex [");
        for (int index = 0; index < sizeApplicationLibBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getApplicationLibBinaryPathIndex(index))
                    .append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("applicationDtoBinaryPathIndex [");
        for (int index = 0; index < sizeApplicationDtoBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getApplicationDtoBinaryPathIndex(index))
                    .append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("resultValue : ").append(resultValue).append("\n");
        buffer.append("deploy_description_flag : ").append(deploy_description_flag).append("\n");
        buffer.append("description : ").append(description).append("\n");
        buffer.append("svcFlag : ").append(svcFlag).append("\n");
        // nodeId prints in the same "(index) : value" form, and an absent list gives [].
        buffer.append("nodeId [");
        for (int index = 0; index < sizeNodeId(); index++) {
            buffer.append("(").append(index).append(") : ").append(getNodeId(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * 필드에 대한 정보를 담는 fieldPropertyMap 선언
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(
            23);

    static {
        // LinkedHashMap keeps these entries in insertion order, which is the field declaration
        // order, and its capacity of 23 equals the field count. Physical and logical names equal
        // the field names used by get and set.
        fieldPropertyMap.put("deployId", FieldProperty.builder().setPhysicalName("deployId")
                .setLogicalName("deployId").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("deployRequestId", FieldProperty.builder().setPhysicalName("deployRequestId")
                .setLogicalName("deployRequestId").setType(66).setLength(100).setDecimal(-1)
                .build());
        fieldPropertyMap.put("deployRequestName", FieldProperty.builder().setPhysicalName("deployRequestName")
                .setLogicalName("deployRequestName").setType(66).setLength(100).setDecimal(-1)
                .build());
        fieldPropertyMap.put("deployRequestTime", FieldProperty.builder().setPhysicalName("deployRequestTime")
                .setLogicalName("deployRequestTime").setType(66).setLength(100).setDecimal(-1)
                .build());
        fieldPropertyMap.put("resourceType", FieldProperty.builder().setPhysicalName("resourceType")
                .setLogicalName("resourceType").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("deployUnit", FieldProperty.builder().setPhysicalName("deployUnit")
                .setLogicalName("deployUnit").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("deployType", FieldProperty.builder().setPhysicalName("deployType")
                .setLogicalName("deployType").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("buildNumber", FieldProperty.builder().setPhysicalName("buildNumber")
                .setLogicalName("buildNumber").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("projectName", FieldProperty.builder().setPhysicalName("projectName")
                .setLogicalName("projectName").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("appResourceId", FieldProperty.builder().setPhysicalName("appResourceId")
                .setLogicalName("appResourceId").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("applicationName", FieldProperty.builder().setPhysicalName("applicationName")
                .setLogicalName("applicationName").setType(66).setLength(100).setDecimal(-1)
                .build());
        fieldPropertyMap.put("groupName", FieldProperty.builder().setPhysicalName("groupName")
                .setLogicalName("groupName").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("applicationLogicalName",
                FieldProperty.builder().setPhysicalName("applicationLogicalName")
                        .setLogicalName("applicationLogicalName").setType(66).setLength(100)
                        .setDecimal(-1).build());
        // The numeric fields here and below carry a type code different from the text fields'
        // code, and a length of 8 instead of 100.
        fieldPropertyMap.put("globalDeployVersion",
                FieldProperty.builder().setPhysicalName("globalDeployVersion")
                        .setLogicalName("globalDeployVersion").setType(131).setLength(8).setDecimal(-1)
                        .build());
        fieldPropertyMap.put("systemParameterIndex",
                FieldProperty.builder().setPhysicalName("systemParameterIndex")
                        .setLogicalName("systemParameterIndex").setType(162).setLength(8).setDecimal(-1)
                        .build());
        fieldPropertyMap.put("applicationConfigIndex",
                FieldProperty.builder().setPhysicalName("applicationConfigIndex")
                        .setLogicalName("applicationConfigIndex").setType(162).setLength(8).setDecimal(-1)
                        .build());
        // The array length of 1000 agrees with the initial capacity used when the add methods
        // create this list.
        fieldPropertyMap.put("applicationLibBinaryPathIndex",
                FieldProperty.builder().setPhysicalName("applicationLibBinaryPathIndex")
                        .setLogicalName("applicationLibBinaryPathIndex").setType(162).setLength(8).setDecimal(-1)
                        .setArray("1000").build());
        // Same array length of 1000 as the other index list, matching its add methods.
        fieldPropertyMap.put("applicationDtoBinaryPathIndex",
                FieldProperty.builder().setPhysicalName("applicationDtoBinaryPathIndex")
                        .setLogicalName("applicationDtoBinaryPathIndex").setType(162).setLength(8).setDecimal(-1)
                        .setArray("1000").build());
        fieldPropertyMap.put("resultValue", FieldProperty.builder().setPhysicalName("resultValue")
                .setLogicalName("resultValue").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("deploy_description_flag",
                FieldProperty.builder().setPhysicalName("deploy_description_flag")
                        .setLogicalName("deploy_description_flag").setType(66).setLength(100).setDecimal(-1)
                        .build());
        // description is the only text field with a length other than 100.
        fieldPropertyMap.put("description", FieldProperty.builder().setPhysicalName("description")
                .setLogicalName("description").setType(66).setLength(2000).setDecimal(-1).build());
        fieldPropertyMap.put("svcFlag", FieldProperty.builder().setPhysicalName("svcFlag")
                .setLogicalName("svcFlag").setType(66).setLength(100).setDecimal(-1).build());
        // The array length of 200 matches the StringArrayList(200) created by addNodeId.
        fieldPropertyMap.put("nodeId",
                FieldProperty.builder().setPhysicalName("nodeId").setLogicalName("nodeId")
                        .setType(66).setLength(100).setDecimal(-1).setArray("200").build());
    }

    /**
     * 현재 객체에 선언된 fieldPropertyMap을 반환하는 메서드
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself. Every instance and the static getter hand out the
        // same object, so a change to it affects all instances.
        return fieldPropertyMap;
    }

    /**
     * 현재 클래스에 선언된 fieldPropertyMap을 정적으로 반환하는 메서드
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        // The same map as the instance getter, usable without an instance.
        return fieldPropertyMap;
    }

    /**
     * 특정객체에 특정필드명으로 저장된 객체데이터를 출력하는 get(String fieldName)메서드 public Object
     * type
     */
    public Object get(String fieldName) throws FieldNotFoundException {

        // A null fieldName throws NullPointerException from the string switch, not
        // FieldNotFoundException. Names must match the fieldPropertyMap keys exactly, case
        // included.
        switch (fieldName) {

        case "deployId":
            return this.getDeployId();
        case "deployRequestId":
            return this.getDeployRequestId();
        case "deployRequestName":
            return this.getDeployRequestName();
        case "deployRequestTime":
            return this.getDeployRequestTime();
        case "resourceType":
            return this.getResourceType();
        case "deployUnit":
            return this.getDeployUnit();
        case "deployType":
            return this.getDeployType();
        case "buildNumber":
            return this.getBuildNumber();
        case "projectName":
            return this.getProjectName();
        case "appResourceId":
            return this.getAppResourceId();
        case "applicationName":
            return this.getApplicationName();
        case "groupName":
            return this.getGroupName();
        case "applicationLogicalName":
            return this.getApplicationLogicalName();
        case "globalDeployVersion":
            // The primitive long comes back boxed as a Long, never null.
            return this.getGlobalDeployVersion();
        case "systemParameterIndex":
            return this.getSystemParameterIndex();
        case "applicationConfigIndex":
            return this.getApplicationConfigIndex();
        case "applicationLibBinaryPathIndex":
            // Integer lists come back as a fresh Integer[] copy, or as null when the list is
            // absent, never as the live list.
            return this.getApplicationLibBinaryPathIndex();
        case "applicationDtoBinaryPathIndex":
            // Same as above: a new Integer[] each call, so writes to it leave the field alone.
            return this.getApplicationDtoBinaryPathIndex();
        case "resultValue":
            return this.getResultValue();
        case "deploy_description_flag":
            return this.getDeploy_description_flag();
        case "description":
            return this.getDescription();
        case "svcFlag":
            return this.getSvcFlag();
        case "nodeId":
            // nodeId comes back as the String[] from getNodeId(), or null when the list has not
            // been created.
            return this.getNodeId();

        // Unknown names throw FieldNotFoundException, matching the set switch below.
        default:
            throw new FieldNotFoundException(fieldName);

        }

    }

    /**
     * 특정객체에 특정필드명으로 저장된 객체를 설정하는 set(String fieldName, Object arg)메서드 public void
     * type
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        // Each case casts arg to the type its setter takes. A value of another type throws
        // ClassCastException before the setter runs, so no flag changes. Null passes every cast
        // and reaches the setter.
        switch (fieldName) {

        case "deployId":
            this.setDeployId((String) arg);
            break;
        case "deployRequestId":
            this.setDeployRequestId((String) arg);
            break;
        case "deployRequestName":
            this.setDeployRequestName((String) arg);
            break;
        case "deployRequestTime":
            this.setDeployRequestTime((String) arg);
            break;
        case "resourceType":
            this.setResourceType((String) arg);
            break;
        case "deployUnit":
            this.setDeployUnit((String) arg);
            break;
        case "deployType":
            this.setDeployType((String) arg);
            break;
        case "buildNumber":
            this.setBuildNumber((String) arg);
            break;
        case "projectName":
            this.setProjectName((String) arg);
            break;
        case "appResourceId":
            this.setAppResourceId((String) arg);
            break;
        case "applicationName":
            this.setApplicationName((String) arg);
            break;
        case "groupName":
            this.setGroupName((String) arg);
            break;
        case "applicationLogicalName":
            this.setApplicationLogicalName((String) arg);
            break;
        case "globalDeployVersion":
            // The Long cast picks the Long overload, so a null arg becomes 0L. An Integer or
            // String arg throws ClassCastException here instead of being converted.
            this.setGlobalDeployVersion((Long) arg);
            break;
        case "systemParameterIndex":
            // Picks the Integer overload, so null keeps the field null. A String arg is not parsed
            // here and throws ClassCastException.
            this.setSystemParameterIndex((Integer) arg);
            break;
        case "applicationConfigIndex":
            // Same rule as systemParameterIndex: Integer or null only, with no conversion from
            // text.
            this.setApplicationConfigIndex((Integer) arg);
            break;
        case "applicationLibBinaryPathIndex":
            // Only Integer[] is accepted. An int[] or String[] arg throws ClassCastException even
            // though setter overloads exist for those types.
            this.setApplicationLibBinaryPathIndex((Integer[]) arg);
            break;
        case "applicationDtoBinaryPathIndex":
            // Integer[] only, as for the other index list. A null arg sets the field to null.
            this.setApplicationDtoBinaryPathIndex((Integer[]) arg);
            break;
        case "resultValue":
            this.setResultValue((String) arg);
            break;
        case "deploy_description_flag":
            this.setDeploy_description_flag((String) arg);
            break;
        case "description":
            this.setDescription((String) arg);
            break;
        case "svcFlag":
            this.setSvcFlag((String) arg);
            break;
        case "nodeId":
            // Only String[] is accepted; null sets nodeId to null.
            this.setNodeId((String[]) arg);
            break;

        // Unknown names throw FieldNotFoundException, so a misspelt field name fails instead of
        // being dropped.
        default:
            throw new FieldNotFoundException(fieldName);

        }

    }

    /**
     * 특정객체를 비교하기위해 재정의한 equals(Object obj)메서드 public boolean type
     */
    public boolean equals(Object obj) {
        // Compares field values only. Modified, invalidation and nullable flags play no part, so
        // objects with the same values are equal whatever their flags.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass() rather than instanceof: an instance of a subclass never equals an instance of
        // this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AppSgRedeployDTO _AppSgRedeployDTO = (AppSgRedeployDTO) obj;
        if (this.deployId == null) {
            if (_AppSgRedeployDTO.getDeployId() != null) {
                return false;
            }
        } else if (!this.deployId.equals(_AppSgRedeployDTO.getDeployId())) {
            return false;
        }
        if (this.deployRequestId == null) {
            if (_AppSgRedeployDTO.getDeployRequestId() != null) {
                return false;
            }
        } else if (!this.deployRequestId.equals(_AppSgRedeployDTO.getDeployRequestId())) {
            return false;
        }
        if (this.deployRequestName == null) {
            if (_AppSgRedeployDTO.getDeployRequestName() != null) {
                return false;
            }
        } else if (!this.deployRequestName.equals(_AppSgRedeployDTO.getDeployRequestName())) {
            return false;
        }
        if (this.deployRequestTime == null) {
            if (_AppSgRedeployDTO.getDeployRequestTime() != null) {
                return false;
            }
        } else if (!this.deployRequestTime.equals(_AppSgRedeployDTO.getDeployRequestTime())) {
            return false;
        }
        if (this.resourceType == null) {
            if (_AppSgRedeployDTO.getResourceType() != null) {
                return false;
            }
        } else if (!this.resourceType.equals(_AppSgRedeployDTO.getResourceType())) {
            return false;
        }
        if (this.deployUnit == null) {
            if (_AppSgRedeployDTO.getDeployUnit() != null) {
                return false;
            }
        } else if (!this.deployUnit.equals(_AppSgRedeployDTO.getDeployUnit())) {
            return false;
        }
        if (this.deployType == null) {
            if (_AppSgRedeployDTO.getDeployType() != null) {
                return false;
            }
        } else if (!this.deployType.equals(_AppSgRedeployDTO.getDeployType())) {
            return false;
        }
        if (this.buildNumber == null) {
            if (_AppSgRedeployDTO.getBuildNumber() != null) {
                return false;
            }
        } else if (!this.buildNumber.equals(_AppSgRedeployDTO.getBuildNumber())) {
            return false;
        }
        if (this.projectName == null) {
            if (_AppSgRedeployDTO.getProjectName() != null) {
                return false;
            }
        } else if (!this.projectName.equals(_AppSgRedeployDTO.getProjectName())) {
            return false;
        }
        if (this.appResourceId == null) {
            if (_AppSgRedeployDTO.getAppResourceId() != null) {
                return false;
            }
        } else if (!this.appResourceId.equals(_AppSgRedeployDTO.getAppResourceId())) {
            return false;
        }
        if (this.applicationName == null) {
            if (_AppSgRedeployDTO.getApplicationName() != null) {
                return false;
            }
        } else if (!this.applicationName.equals(_AppSgRedeployDTO.getApplicationName())) {
            return false;
        }
        if (this.groupName == null) {
            if (_AppSgRedeployDTO.getGroupName() != null) {
                return false;
            }
        } else if (!this.groupName.equals(_AppSgRedeployDTO.getGroupName())) {
            return false;
        }
        if (this.applicationLogicalName == null) {
            if (_AppSgRedeployDTO.getApplicationLogicalName() != null) {
                return false;
            }
        } else if (!this.applicationLogicalName.equals(_AppSgRedeployDTO.getApplicationLogicalName())) {
            return false;
        }
        // The primitive long is compared directly with !=.
        if (this.globalDeployVersion != _AppSgRedeployDTO.getGlobalDeployVersion()) {
            return false;
        }
        if (this.systemParameterIndex == null) {
            if (_AppSgRedeployDTO.getSystemParameterIndex() != null) {
                return false;
            }
        } else if (!this.systemParameterIndex.equals(_AppSgRedeployDTO.getSystemParameterIndex())) {
            return false;
        }
        if (this.applicationConfigIndex == null) {
            if (_AppSgRedeployDTO.getApplicationConfigIndex() != null) {
                return false;
            }
        } else if (!this.applicationConfigIndex.equals(_AppSgRedeployDTO.getApplicationConfigIndex())) {
            return false;
        }
        // A null list and an empty list are not equal. Two lists compare element by element, in
        // order, through List.equals.
        if (this.applicationLibBinaryPathIndex == null) {
            if (_AppSgRedeployDTO.getApplicationLibBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.applicationLibBinaryPathIndex.equals(_AppSgRedeployDTO.getApplicationLibBinaryPathIndexList())) {
            return false;
        }
        // Same rule: null differs from empty, and entries compare in order.
        if (this.applicationDtoBinaryPathIndex == null) {
            if (_AppSgRedeployDTO.getApplicationDtoBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.applicationDtoBinaryPathIndex.equals(_AppSgRedeployDTO.getApplicationDtoBinaryPathIndexList())) {
            return false;
        }
        if (this.resultValue == null) {
            if (_AppSgRedeployDTO.getResultValue() != null) {
                return false;
            }
        } else if (!this.resultValue.equals(_AppSgRedeployDTO.getResultValue())) {
            return false;
        }
        if (this.deploy_description_flag == null) {
            if (_AppSgRedeployDTO.getDeploy_description_flag() != null) {
                return false;
            }
        } else if (!this.deploy_description_flag.equals(_AppSgRedeployDTO.getDeploy_description_flag())) {
            return false;
        }
        if (this.description == null) {
            if (_AppSgRedeployDTO.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(_AppSgRedeployDTO.getDescription())) {
            return false;
        }
        if (this.svcFlag == null) {
            if (_AppSgRedeployDTO.getSvcFlag() != null) {
                return false;
            }
        } else if (!this.svcFlag.equals(_AppSgRedeployDTO.getSvcFlag())) {
            return false;
        }
        // The result rests on the equals of the nodeId list object.
        if (this.nodeId == null) {
            if (_AppSgRedeployDTO.getNodeIdList() != null) {
                return false;
            }
        } else if (!this.nodeId.equals(_AppSgRedeployDTO.getNodeIdList())) {
            return false;
        }
        return true;
    }

    /**
     * 특정객체를 hash하기위해 재정의한 hashCode()메서드 public int type
     */
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal objects hash alike. A field added
        // to equals must be added here as well.
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 before adding the next field's hash, and a
        // null field adds 0.
        result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
        result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
        result = prime * result + ((deployRequestName == null) ? 0 : deployRequestName.hashCode());
        result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());
        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
        result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
        result = prime * result + ((deployType == null) ? 0 : deployType.hashCode());
        result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
        result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
        result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
        result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((applicationLogicalName == null) ? 0 : applicationLogicalName.hashCode());
        // Folds the long into an int by xoring its high and low halves: 0x100000005 gives 5 ^ 1 =
        // 4.
        result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
        result = prime * result + ((systemParameterIndex == null) ? 0 : systemParameterIndex.hashCode());
        result = prime * result + ((applicationConfigIndex == null) ? 0 : applicationConfigIndex.hashCode());
        result = prime * result
                + ((applicationLibBinaryPathIndex == null) ? 0 : applicationLibBinaryPathIndex.hashCode());
        result = prime * result
                + ((applicationDtoBinaryPathIndex == null) ? 0 : applicationDtoBinaryPathIndex.hashCode());
        result = prime * result + ((resultValue == null) ? 0 : resultValue.hashCode());
        result = prime * result + ((deploy_description_flag == null) ? 0 : deploy_description_flag.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((svcFlag == null) ? 0 : svcFlag.hashCode());
        result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
        return result;
    }

    /**
     * 특정객체가 가진 필드값들을 null로 일괄초기화하기위한 clear()메서드 public void type
     */
    public void clear() {
        // Sets every value back to its declared initial value: null, or 0L for the primitive
        // version. Lists are dropped rather than emptied, so a list obtained earlier from a List
        // getter keeps its contents.
        this.deployId = null;
        this.deployRequestId = null;
        this.deployRequestName = null;
        this.deployRequestTime = null;
        this.resourceType = null;
        this.deployUnit = null;
        this.deployType = null;
        this.buildNumber = null;
        this.projectName = null;
        this.appResourceId = null;
        this.applicationName = null;
        this.groupName = null;
        this.applicationLogicalName = null;
        this.globalDeployVersion = 0L;
        this.systemParameterIndex = null;
        this.applicationConfigIndex = null;
        this.applicationLibBinaryPathIndex = null;
        this.applicationDtoBinaryPathIndex = null;
        this.resultValue = null;
        this.deploy_description_flag = null;
        this.description = null;
        this.svcFlag = null;
        this.nodeId = null;
        // Flags are reset after the values, so a cleared object reports isModified() false and no
        // modified field names. Invalidation flags are left as they were.
        this.clearAllIsModified();
    }

    /**
     * 객체를 직렬화시 사용하기위해 재정의한 writeObject메서드 private void type
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        // Default serialization writes only the non-transient fields, that is, the values. All
        // flags are transient, so a deserialized copy starts with every modified and invalidation
        // flag false and isModified() false.
        stream.defaultWriteObject();
    }
}
