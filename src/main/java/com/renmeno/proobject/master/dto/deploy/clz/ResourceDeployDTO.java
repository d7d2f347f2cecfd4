/*
 * Holds the data for one deployable resource as twenty named values: twelve text identifiers and
 * paths, six Integer indexes and lengths, and two text values that may stay null. Every value has
 * a getter, a getNvl accessor that substitutes a default for null, a setter that raises a
 * per-field flag and an object-wide modified flag, and stored nullable and invalidation flags.
 * Generic callers reach the values by name through get and set, which dispatch on the same names
 * used as keys in the static fieldPropertyMap and in getIsModifiedField. clone, equals, hashCode,
 * toString, clear and clearAllIsModified each walk all twenty values in declaration order, so a
 * new value has to be added to each of them and to the metadata map.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 리소스 정보를 담고있는 DTO
 */
@DataObject
public class ResourceDeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Carries one deployable resource's identifiers, paths, binary indexes and build data, with
     * per-field nullable, invalidation and modified flags beside each value. This returns the
     * fixed name DTO_LOGICAL_NAME and never reads instance state.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Equals the simple class name. Because it is static, every instance reports the same logical
     * name through getDtoLogicalName, whatever its own logicalName field holds.
     */
    private static final String DTO_LOGICAL_NAME = "ResourceDeployDTO";

    /**
     * Fixed at 1 so that streams written before a field change still read back. Changing it makes
     * those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the object-wide dirty flag. The String and Integer setters raise it, and only
     * clearAllIsModified (directly or through clear) lowers it. A per-field unModifiedX call
     * leaves it true, so isModified() can stay true after every field flag has been cleared.
     */
    private transient boolean isModified = false;


    // << resourceId
    private String resourceId = EMPTY_STRING;
    /**
     * The nullable flags have no setter, so each keeps its initial value for the object's
     * lifetime. They are false for the String fields that start as EMPTY_STRING, and true for the
     * Integer fields, buildNumber and projectName, which start as null.
     */
    private transient boolean resourceId_nullable = false;
    /**
     * No statement in the class writes resourceId_nullable, so this always returns false. It
     * describes the field rather than the current value, and the value is never null after
     * setResourceId or clear.
     */
    public boolean isNullableResourceId() {
        return resourceId_nullable;
    }
    /**
     * Invalidation flags are only stored and read back here. They are not compared by equals, not
     * copied by clone, and not reset by clear or clearAllIsModified.
     */
    private transient boolean resourceId_invalidation = false;
    /**
     * No setter or getter of resourceId consults this flag. Marking the field invalid therefore
     * neither blocks setResourceId nor changes what getResourceId or get("resourceId") returns.
     */
    public void setInvalidationResourceId(boolean invalidation) {
        this.resourceId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceId() {
        return this.resourceId_invalidation;
    }
    /**
     * Raised by setResourceId, and so also by set("resourceId", ...) and clone(DataObject).
     * Lowered by unModifiedResourceId, clearAllIsModified and clear. getIsModifiedField reads it
     * to decide whether "resourceId" goes into its list.
     */
    private transient boolean resourceId_modified = false;
    public boolean isModifiedResourceId() {
        return resourceId_modified;
    }
    /**
     * Lowers only this field's flag. The aggregate isModified stays true, so pair this with
     * clearAllIsModified when the whole object should read as unchanged.
     */
    public void unModifiedResourceId() {
        this.resourceId_modified = false;
    }
    /**
     * Returns the stored reference directly, with no null substitution. A fresh object,
     * setResourceId and clear all leave either EMPTY_STRING or the caller's text here.
     */
    public String getResourceId() {
        return resourceId;
    }
    /**
     * Because setResourceId and clear store EMPTY_STRING instead of null, the null branch here is
     * reached only if the field never went through either of them. The same holds for the other
     * eleven String fields that start as EMPTY_STRING.
     */
    public String getNvlResourceId() {
        if(getResourceId() == null)
            return EMPTY_STRING;
        else
            return getResourceId();
    }
    /**
     * A null argument is stored as EMPTY_STRING, so a null written through this setter reads back
     * as EMPTY_STRING, not null. The field flag and the aggregate flag are raised even when the
     * new value equals the old one.
     */
    public void setResourceId(String resourceId) {
        // Example: after setResourceId(null), getResourceId() returns EMPTY_STRING and
        // isModifiedResourceId() is true. equals still matches a freshly built object, because it
        // ignores the flags and both objects hold EMPTY_STRING.
        if(resourceId == null)
            this.resourceId = EMPTY_STRING;
        else
            this.resourceId = resourceId;
        resourceId_modified = true;
        isModified = true;
    }
    // >> resourceId

    // << groupId
    private String groupId = EMPTY_STRING;
    private transient boolean groupId_nullable = false;
    public boolean isNullableGroupId() {
        return groupId_nullable;
    }
    private transient boolean groupId_invalidation = false;
    public void setInvalidationGroupId(boolean invalidation) {
        this.groupId_invalidation = invalidation;
    }
    public boolean isInvalidationGroupId() {
        return this.groupId_invalidation;
    }
    private transient boolean groupId_modified = false;
    public boolean isModifiedGroupId() {
        return groupId_modified;
    }
    public void unModifiedGroupId() {
        this.groupId_modified = false;
    }
    public String getGroupId() {
        return groupId;
    }
    /**
     * When groupId is non-null, this returns the same reference that getGroupId returns. No copy
     * or trim is made.
     */
    public String getNvlGroupId() {
        if(getGroupId() == null)
            return EMPTY_STRING;
        else
            return getGroupId();
    }
    /**
     * Trace on a new object: setGroupId("g1") stores "g1" and raises groupId_modified and
     * isModified, so getIsModifiedField() returns ["groupId"]. A later unModifiedGroupId() empties
     * that list, but isModified() still returns true.
     */
    public void setGroupId(String groupId) {
        if(groupId == null)
            this.groupId = EMPTY_STRING;
        else
            this.groupId = groupId;
        groupId_modified = true;
        isModified = true;
    }
    // >> groupId

    // << groupName
    private String groupName = EMPTY_STRING;
    private transient boolean groupName_nullable = false;
    public boolean isNullableGroupName() {
        return groupName_nullable;
    }
    private transient boolean groupName_invalidation = false;
    /**
     * Example: setInvalidationGroupName(true) followed by clear() leaves isInvalidationGroupName()
     * true, while groupName itself goes back to EMPTY_STRING.
     */
    public void setInvalidationGroupName(boolean invalidation) {
        this.groupName_invalidation = invalidation;
    }
    public boolean isInvalidationGroupName() {
        return this.groupName_invalidation;
    }
    private transient boolean groupName_modified = false;
    public boolean isModifiedGroupName() {
        return groupName_modified;
    }
    public void unModifiedGroupName() {
        this.groupName_modified = false;
    }
    public String getGroupName() {
        return groupName;
    }
    public String getNvlGroupName() {
        if(getGroupName() == null)
            return EMPTY_STRING;
        else
            return getGroupName();
    }
    /**
     * Text is stored exactly as passed. It is not trimmed and not checked against the length of
     * 128 that fieldPropertyMap records for groupName, so a longer value is kept whole.
     */
    public void setGroupName(String groupName) {
        if(groupName == null)
            this.groupName = EMPTY_STRING;
        else
            this.groupName = groupName;
        groupName_modified = true;
        isModified = true;
    }
    // >> groupName

    // << applicationName
    private String applicationName = EMPTY_STRING;
    private transient boolean applicationName_nullable = false;
    public boolean isNullableApplicationName() {
        return applicationName_nullable;
    }
    private transient boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName(boolean invalidation) {
        this.applicationName_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationName() {
        return this.applicationName_invalidation;
    }
    private transient boolean applicationName_modified = false;
    /**
     * True from the first setApplicationName call until unModifiedApplicationName,
     * clearAllIsModified or clear runs. A second set with the same text keeps it true and does not
     * toggle it.
     */
    public boolean isModifiedApplicationName() {
        return applicationName_modified;
    }
    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }
    public String getApplicationName() {
        return applicationName;
    }
    public String getNvlApplicationName() {
        if(getApplicationName() == null)
            return EMPTY_STRING;
        else
            return getApplicationName();
    }
    public void setApplicationName(String applicationName) {
        if(applicationName == null)
            this.applicationName = EMPTY_STRING;
        else
            this.applicationName = applicationName;
        applicationName_modified = true;
        isModified = true;
    }
    // >> applicationName

    // << applicationId
    private String applicationId = EMPTY_STRING;
    private transient boolean applicationId_nullable = false;
    public boolean isNullableApplicationId() {
        return applicationId_nullable;
    }
    private transient boolean applicationId_invalidation = false;
    public void setInvalidationApplicationId(boolean invalidation) {
        this.applicationId_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationId() {
        return this.applicationId_invalidation;
    }
    private transient boolean applicationId_modified = false;
    public boolean isModifiedApplicationId() {
        return applicationId_modified;
    }
    public void unModifiedApplicationId() {
        this.applicationId_modified = false;
    }
    public String getApplicationId() {
        return applicationId;
    }
    public String getNvlApplicationId() {
        if(getApplicationId() == null)
            return EMPTY_STRING;
        else
            return getApplicationId();
    }
    public void setApplicationId(String applicationId) {
        if(applicationId == null)
            this.applicationId = EMPTY_STRING;
        else
            this.applicationId = applicationId;
        applicationId_modified = true;
        isModified = true;
    }
    // >> applicationId

    // << physicalName
    private String physicalName = EMPTY_STRING;
    private transient boolean physicalName_nullable = false;
    public boolean isNullablePhysicalName() {
        return physicalName_nullable;
    }
    private transient boolean physicalName_invalidation = false;
    public void setInvalidationPhysicalName(boolean invalidation) {
        this.physicalName_invalidation = invalidation;
    }
    public boolean isInvalidationPhysicalName() {
        return this.physicalName_invalidation;
    }
    private transient boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName() {
        return physicalName_modified;
    }
    public void unModifiedPhysicalName() {
        this.physicalName_modified = false;
    }
    /**
     * This is the resource's own value, stored under the key "physicalName". The setPhysicalName
     * calls on the FieldProperty builders in the static block set metadata and never touch this
     * field.
     */
    public String getPhysicalName() {
        return physicalName;
    }
    public String getNvlPhysicalName() {
        if(getPhysicalName() == null)
            return EMPTY_STRING;
        else
            return getPhysicalName();
    }
    public void setPhysicalName(String physicalName) {
        if(physicalName == null)
            this.physicalName = EMPTY_STRING;
        else
            this.physicalName = physicalName;
        physicalName_modified = true;
        isModified = true;
    }
    // >> physicalName

    // << logicalName
    private String logicalName = EMPTY_STRING;
    private transient boolean logicalName_nullable = false;
    public boolean isNullableLogicalName() {
        return logicalName_nullable;
    }
    private transient boolean logicalName_invalidation = false;
    public void setInvalidationLogicalName(boolean invalidation) {
        this.logicalName_invalidation = invalidation;
    }
    public boolean isInvalidationLogicalName() {
        return this.logicalName_invalidation;
    }
    private transient boolean logicalName_modified = false;
    public boolean isModifiedLogicalName() {
        return logicalName_modified;
    }
    public void unModifiedLogicalName() {
        this.logicalName_modified = false;
    }
    /**
     * This is a per-instance value and is separate from the static DTO_LOGICAL_NAME that
     * getDtoLogicalName returns. Setting it does not change that name.
     */
    public String getLogicalName() {
        return logicalName;
    }
    public String getNvlLogicalName() {
        if(getLogicalName() == null)
            return EMPTY_STRING;
        else
            return getLogicalName();
    }
    public void setLogicalName(String logicalName) {
        if(logicalName == null)
            this.logicalName = EMPTY_STRING;
        else
            this.logicalName = logicalName;
        logicalName_modified = true;
        isModified = true;
    }
    // >> logicalName

    // << resourceType
    private String resourceType = EMPTY_STRING;
    private transient boolean resourceType_nullable = false;
    public boolean isNullableResourceType() {
        return resourceType_nullable;
    }
    private transient boolean resourceType_invalidation = false;
    public void setInvalidationResourceType(boolean invalidation) {
        this.resourceType_invalidation = invalidation;
    }
    public boolean isInvalidationResourceType() {
        return this.resourceType_invalidation;
    }
    private transient boolean resourceType_modified = false;
    public boolean isModifiedResourceType() {
        return resourceType_modified;
    }
    public void unModifiedResourceType() {
        this.resourceType_modified = false;
    }
    public String getResourceType() {
        return resourceType;
    }
    public String getNvlResourceType() {
        if(getResourceType() == null)
            return EMPTY_STRING;
        else
            return getResourceType();
    }
    /**
     * No check limits the text to a set of known types. Whatever is passed is stored, and equals
     * later compares it with String.equals, so "A" and "a" count as different types.
     */
    public void setResourceType(String resourceType) {
        if(resourceType == null)
            this.resourceType = EMPTY_STRING;
        else
            this.resourceType = resourceType;
        resourceType_modified = true;
        isModified = true;
    }
    // >> resourceType

    // << resourceVersionId
    private String resourceVersionId = EMPTY_STRING;
    private transient boolean resourceVersionId_nullable = false;
    public boolean isNullableResourceVersionId() {
        return resourceVersionId_nullable;
    }
    private transient boolean resourceVersionId_invalidation = false;
    public void setInvalidationResourceVersionId(boolean invalidation) {
        this.resourceVersionId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceVersionId() {
        return this.resourceVersionId_invalidation;
    }
    private transient boolean resourceVersionId_modified = false;
    public boolean isModifiedResourceVersionId() {
        return resourceVersionId_modified;
    }
    public void unModifiedResourceVersionId() {
        this.resourceVersionId_modified = false;
    }
    public String getResourceVersionId() {
        return resourceVersionId;
    }
    public String getNvlResourceVersionId() {
        if(getResourceVersionId() == null)
            return EMPTY_STRING;
        else
            return getResourceVersionId();
    }
    public void setResourceVersionId(String resourceVersionId) {
        if(resourceVersionId == null)
            this.resourceVersionId = EMPTY_STRING;
        else
            this.resourceVersionId = resourceVersionId;
        resourceVersionId_modified = true;
        isModified = true;
    }
    // >> resourceVersionId

    // << resourceFileId
    private String resourceFileId = EMPTY_STRING;
    private transient boolean resourceFileId_nullable = false;
    public boolean isNullableResourceFileId() {
        return resourceFileId_nullable;
    }
    private transient boolean resourceFileId_invalidation = false;
    public void setInvalidationResourceFileId(boolean invalidation) {
        this.resourceFileId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceFileId() {
        return this.resourceFileId_invalidation;
    }
    private transient boolean resourceFileId_modified = false;
    public boolean isModifiedResourceFileId() {
        return resourceFileId_modified;
    }
    public void unModifiedResourceFileId() {
        this.resourceFileId_modified = false;
    }
    public String getResourceFileId() {
        return resourceFileId;
    }
    public String getNvlResourceFileId() {
        if(getResourceFileId() == null)
            return EMPTY_STRING;
        else
            return getResourceFileId();
    }
    public void setResourceFileId(String resourceFileId) {
        if(resourceFileId == null)
            this.resourceFileId = EMPTY_STRING;
        else
            this.resourceFileId = resourceFileId;
        resourceFileId_modified = true;
        isModified = true;
    }
    // >> resourceFileId

    // << resourcePath
    private String resourcePath = EMPTY_STRING;
    private transient boolean resourcePath_nullable = false;
    public boolean isNullableResourcePath() {
        return resourcePath_nullable;
    }
    private transient boolean resourcePath_invalidation = false;
    public void setInvalidationResourcePath(boolean invalidation) {
        this.resourcePath_invalidation = invalidation;
    }
    public boolean isInvalidationResourcePath() {
        return this.resourcePath_invalidation;
    }
    private transient boolean resourcePath_modified = false;
    public boolean isModifiedResourcePath() {
        return resourcePath_modified;
    }
    public void unModifiedResourcePath() {
        this.resourcePath_modified = false;
    }
    public String getResourcePath() {
        return resourcePath;
    }
    public String getNvlResourcePath() {
        if(getResourcePath() == null)
            return EMPTY_STRING;
        else
            return getResourcePath();
    }
    /**
     * fieldPropertyMap records length 1024 for this field and for metaFilePath, but this setter
     * checks neither that figure nor any other. The text is stored whole.
     */
    public void setResourcePath(String resourcePath) {
        if(resourcePath == null)
            this.resourcePath = EMPTY_STRING;
        else
            this.resourcePath = resourcePath;
        resourcePath_modified = true;
        isModified = true;
    }
    // >> resourcePath

    // << metaFilePath
    private String metaFilePath = EMPTY_STRING;
    private transient boolean metaFilePath_nullable = false;
    public boolean isNullableMetaFilePath() {
        return metaFilePath_nullable;
    }
    private transient boolean metaFilePath_invalidation = false;
    public void setInvalidationMetaFilePath(boolean invalidation) {
        this.metaFilePath_invalidation = invalidation;
    }
    public boolean isInvalidationMetaFilePath() {
        return this.metaFilePath_invalidation;
    }
    private transient boolean metaFilePath_modified = false;
    public boolean isModifiedMetaFilePath() {
        return metaFilePath_modified;
    }
    public void unModifiedMetaFilePath() {
        this.metaFilePath_modified = false;
    }
    public String getMetaFilePath() {
        return metaFilePath;
    }
    public String getNvlMetaFilePath() {
        if(getMetaFilePath() == null)
            return EMPTY_STRING;
        else
            return getMetaFilePath();
    }
    public void setMetaFilePath(String metaFilePath) {
        if(metaFilePath == null)
            this.metaFilePath = EMPTY_STRING;
        else
            this.metaFilePath = metaFilePath;
        metaFilePath_modified = true;
        isModified = true;
    }
    // >> metaFilePath
    // << resourceBinaryPathIndex
    private Integer resourceBinaryPathIndex = null;
    private transient boolean resourceBinaryPathIndex_nullable = true;
    public boolean isNullableResourceBinaryPathIndex() {
        return resourceBinaryPathIndex_nullable;
    }
    private transient boolean resourceBinaryPathIndex_invalidation = false;
    public void setInvalidationResourceBinaryPathIndex(boolean invalidation) {
        this.resourceBinaryPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationResourceBinaryPathIndex() {
        return this.resourceBinaryPathIndex_invalidation;
    }
    private transient boolean resourceBinaryPathIndex_modified = false;
    public boolean isModifiedResourceBinaryPathIndex() {
        return resourceBinaryPathIndex_modified;
    }
    public void unModifiedResourceBinaryPathIndex() {
        this.resourceBinaryPathIndex_modified = false;
    }
    /**
     * Returns null until one of the three setters stores a value, and again after clear().
     * get("resourceBinaryPathIndex") returns this same boxed value, null included.
     */
    public Integer getResourceBinaryPathIndex() {
        return resourceBinaryPathIndex;
    }
    /**
     * A null value reads as ZERO_INTEGER here, so callers cannot tell an unset index from one
     * explicitly set to zero. Use getResourceBinaryPathIndex when that difference matters.
     */
    public Integer getNvlResourceBinaryPathIndex() {
        if(getResourceBinaryPathIndex() == null)
            return ZERO_INTEGER;
        else
            return getResourceBinaryPathIndex();
    }
    /**
     * A bare null literal does not compile against this setter name, because both the Integer and
     * String overloads accept it. Callers must cast, for example (Integer) null. The null branch
     * only keeps the value null, which getNvlResourceBinaryPathIndex later turns into
     * ZERO_INTEGER.
     */
    public void setResourceBinaryPathIndex(Integer resourceBinaryPathIndex) {
        if(resourceBinaryPathIndex == null)
            this.resourceBinaryPathIndex = null;
        else
            this.resourceBinaryPathIndex = resourceBinaryPathIndex;
        resourceBinaryPathIndex_modified = true;
        isModified = true;
    }
    /**
     * An int literal such as
     * setResourceBinaryPathIndex(5) binds here rather than to the Integer overload.
     */
    public void setResourceBinaryPathIndex(int resourceBinaryPathIndex) {
        // Autoboxing wraps the int in an Integer. There is no range or sign check, so a negative
        // number such as -1 is stored as given.
        this.resourceBinaryPathIndex = resourceBinaryPathIndex;
        resourceBinaryPathIndex_modified = true;
        isModified = true;
    }
    /**
     * Null and zero-length text both clear the value to null. Any other text goes to
     * Integer.valueOf, which does not trim. So "12" stores 12, while " 12", "1.5" or "2147483648"
     * throw NumberFormatException. Because the throw comes before the assignment, a rejected
     * string leaves the value and both modified flags untouched.
     */
    public void setResourceBinaryPathIndex(String resourceBinaryPathIndex) {
        if(resourceBinaryPathIndex == null || resourceBinaryPathIndex.length() == 0)
            this.resourceBinaryPathIndex = null;
        else
            this.resourceBinaryPathIndex = Integer.valueOf(resourceBinaryPathIndex);
        resourceBinaryPathIndex_modified = true;
        isModified = true;
    }
    // >> resourceBinaryPathIndex
    // << injectorPathIndex
    private Integer injectorPathIndex = null;
    private transient boolean injectorPathIndex_nullable = true;
    public boolean isNullableInjectorPathIndex() {
        return injectorPathIndex_nullable;
    }
    private transient boolean injectorPathIndex_invalidation = false;
    public void setInvalidationInjectorPathIndex(boolean invalidation) {
        this.injectorPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationInjectorPathIndex() {
        return this.injectorPathIndex_invalidation;
    }
    private transient boolean injectorPathIndex_modified = false;
    public boolean isModifiedInjectorPathIndex() {
        return injectorPathIndex_modified;
    }
    public void unModifiedInjectorPathIndex() {
        this.injectorPathIndex_modified = false;
    }
    public Integer getInjectorPathIndex() {
        return injectorPathIndex;
    }
    /**
     * Example: on a new object this returns ZERO_INTEGER while getInjectorPathIndex() returns
     * null. After setInjectorPathIndex(4), both return 4.
     */
    public Integer getNvlInjectorPathIndex() {
        if(getInjectorPathIndex() == null)
            return ZERO_INTEGER;
        else
            return getInjectorPathIndex();
    }
    public void setInjectorPathIndex(Integer injectorPathIndex) {
        if(injectorPathIndex == null)
            this.injectorPathIndex = null;
        else
            this.injectorPathIndex = injectorPathIndex;
        injectorPathIndex_modified = true;
        isModified = true;
    }
    public void setInjectorPathIndex(int injectorPathIndex) {
        this.injectorPathIndex = injectorPathIndex;
        injectorPathIndex_modified = true;
        isModified = true;
    }
    /**
     * Example: "+7" stores 7 and "-3" stores -3, because Integer.valueOf accepts a leading sign.
     * An empty string stores null just as a null argument does, and both still raise the modified
     * flags.
     */
    public void setInjectorPathIndex(String injectorPathIndex) {
        if(injectorPathIndex == null || injectorPathIndex.length() == 0)
            this.injectorPathIndex = null;
        else
            this.injectorPathIndex = Integer.valueOf(injectorPathIndex);
        injectorPathIndex_modified = true;
        isModified = true;
    }
    // >> injectorPathIndex
    // << providerPathIndex
    private Integer providerPathIndex = null;
    private transient boolean providerPathIndex_nullable = true;
    public boolean isNullableProviderPathIndex() {
        return providerPathIndex_nullable;
    }
    private transient boolean providerPathIndex_invalidation = false;
    public void setInvalidationProviderPathIndex(boolean invalidation) {
        this.providerPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationProviderPathIndex() {
        return this.providerPathIndex_invalidation;
    }
    private transient boolean providerPathIndex_modified = false;
    public boolean isModifiedProviderPathIndex() {
        return providerPathIndex_modified;
    }
    public void unModifiedProviderPathIndex() {
        this.providerPathIndex_modified = false;
    }
    public Integer getProviderPathIndex() {
        return providerPathIndex;
    }
    public Integer getNvlProviderPathIndex() {
        if(getProviderPathIndex() == null)
            return ZERO_INTEGER;
        else
            return getProviderPathIndex();
    }
    public void setProviderPathIndex(Integer providerPathIndex) {
        if(providerPathIndex == null)
            this.providerPathIndex = null;
        else
            this.providerPathIndex = providerPathIndex;
        providerPathIndex_modified = true;
        isModified = true;
    }
    public void setProviderPathIndex(int providerPathIndex) {
        this.providerPathIndex = providerPathIndex;
        providerPathIndex_modified = true;
        isModified = true;
    }
    /**
     * Integer.valueOf reads decimal digits only. "007" stores 7, while "0x1F" or "1e3" throw
     * NumberFormatException before any flag changes.
     */
    public void setProviderPathIndex(String providerPathIndex) {
        if(providerPathIndex == null || providerPathIndex.length() == 0)
            this.providerPathIndex = null;
        else
            this.providerPathIndex = Integer.valueOf(providerPathIndex);
        providerPathIndex_modified = true;
        isModified = true;
    }
    // >> providerPathIndex
    // << soExecutorPathIndex
    private Integer soExecutorPathIndex = null;
    private transient boolean soExecutorPathIndex_nullable = true;
    public boolean isNullableSoExecutorPathIndex() {
        return soExecutorPathIndex_nullable;
    }
    private transient boolean soExecutorPathIndex_invalidation = false;
    public void setInvalidationSoExecutorPathIndex(boolean invalidation) {
        this.soExecutorPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationSoExecutorPathIndex() {
        return this.soExecutorPathIndex_invalidation;
    }
    private transient boolean soExecutorPathIndex_modified = false;
    public boolean isModifiedSoExecutorPathIndex() {
        return soExecutorPathIndex_modified;
    }
    public void unModifiedSoExecutorPathIndex() {
        this.soExecutorPathIndex_modified = false;
    }
    public Integer getSoExecutorPathIndex() {
        return soExecutorPathIndex;
    }
    public Integer getNvlSoExecutorPathIndex() {
        if(getSoExecutorPathIndex() == null)
            return ZERO_INTEGER;
        else
            return getSoExecutorPathIndex();
    }
    /**
     * Example: with Integer v = null, setSoExecutorPathIndex(v) compiles and stores null, because
     * the argument's compile-time type picks this overload.
     */
    public void setSoExecutorPathIndex(Integer soExecutorPathIndex) {
        if(soExecutorPathIndex == null)
            this.soExecutorPathIndex = null;
        else
            this.soExecutorPathIndex = soExecutorPathIndex;
        soExecutorPathIndex_modified = true;
        isModified = true;
    }
    public void setSoExecutorPathIndex(int soExecutorPathIndex) {
        this.soExecutorPathIndex = soExecutorPathIndex;
        soExecutorPathIndex_modified = true;
        isModified = true;
    }
    /**
     * "-2147483648" is the smallest text accepted here. Anything below it throws, and
     * soExecutorPathIndex keeps its earlier value.
     */
    public void setSoExecutorPathIndex(String soExecutorPathIndex) {
        if(soExecutorPathIndex == null || soExecutorPathIndex.length() == 0)
            this.soExecutorPathIndex = null;
        else
            this.soExecutorPathIndex = Integer.valueOf(soExecutorPathIndex);
        soExecutorPathIndex_modified = true;
        isModified = true;
    }
    // >> soExecutorPathIndex
    // << jobResourceLength
    private Integer jobResourceLength = null;
    private transient boolean jobResourceLength_nullable = true;
    public boolean isNullableJobResourceLength() {
        return jobResourceLength_nullable;
    }
    private transient boolean jobResourceLength_invalidation = false;
    public void setInvalidationJobResourceLength(boolean invalidation) {
        this.jobResourceLength_invalidation = invalidation;
    }
    public boolean isInvalidationJobResourceLength() {
        return this.jobResourceLength_invalidation;
    }
    private transient boolean jobResourceLength_modified = false;
    public boolean isModifiedJobResourceLength() {
        return jobResourceLength_modified;
    }
    public void unModifiedJobResourceLength() {
        this.jobResourceLength_modified = false;
    }
    public Integer getJobResourceLength() {
        return jobResourceLength;
    }
    public Integer getNvlJobResourceLength() {
        if(getJobResourceLength() == null)
            return ZERO_INTEGER;
        else
            return getJobResourceLength();
    }
    public void setJobResourceLength(Integer jobResourceLength) {
        if(jobResourceLength == null)
            this.jobResourceLength = null;
        else
            this.jobResourceLength = jobResourceLength;
        jobResourceLength_modified = true;
        isModified = true;
    }
    /**
     * No check ties this length to jobResourceStartIndex. The two are set and stored
     * independently, and a negative length is kept as given.
     */
    public void setJobResourceLength(int jobResourceLength) {
        this.jobResourceLength = jobResourceLength;
        jobResourceLength_modified = true;
        isModified = true;
    }
    public void setJobResourceLength(String jobResourceLength) {
        if(jobResourceLength == null || jobResourceLength.length() == 0)
            this.jobResourceLength = null;
        else
            this.jobResourceLength = Integer.valueOf(jobResourceLength);
        jobResourceLength_modified = true;
        isModified = true;
    }
    // >> jobResourceLength
    // << jobResourceStartIndex
    private Integer jobResourceStartIndex = null;
    private transient boolean jobResourceStartIndex_nullable = true;
    public boolean isNullableJobResourceStartIndex() {
        return jobResourceStartIndex_nullable;
    }
    private transient boolean jobResourceStartIndex_invalidation = false;
    public void setInvalidationJobResourceStartIndex(boolean invalidation) {
        this.jobResourceStartIndex_invalidation = invalidation;
    }
    public boolean isInvalidationJobResourceStartIndex() {
        return this.jobResourceStartIndex_invalidation;
    }
    private transient boolean jobResourceStartIndex_modified = false;
    public boolean isModifiedJobResourceStartIndex() {
        return jobResourceStartIndex_modified;
    }
    public void unModifiedJobResourceStartIndex() {
        this.jobResourceStartIndex_modified = false;
    }
    public Integer getJobResourceStartIndex() {
        return jobResourceStartIndex;
    }
    public Integer getNvlJobResourceStartIndex() {
        if(getJobResourceStartIndex() == null)
            return ZERO_INTEGER;
        else
            return getJobResourceStartIndex();
    }
    public void setJobResourceStartIndex(Integer jobResourceStartIndex) {
        if(jobResourceStartIndex == null)
            this.jobResourceStartIndex = null;
        else
            this.jobResourceStartIndex = jobResourceStartIndex;
        jobResourceStartIndex_modified = true;
        isModified = true;
    }
    public void setJobResourceStartIndex(int jobResourceStartIndex) {
        this.jobResourceStartIndex = jobResourceStartIndex;
        jobResourceStartIndex_modified = true;
        isModified = true;
    }
    /**
     * get and set by name handle this field as Integer only. Text that needs parsing therefore has
     * to go through this overload directly.
     */
    public void setJobResourceStartIndex(String jobResourceStartIndex) {
        if(jobResourceStartIndex == null || jobResourceStartIndex.length() == 0)
            this.jobResourceStartIndex = null;
        else
            this.jobResourceStartIndex = Integer.valueOf(jobResourceStartIndex);
        jobResourceStartIndex_modified = true;
        isModified = true;
    }
    // >> jobResourceStartIndex
    // << buildNumber
    private String buildNumber = null;
    private transient boolean buildNumber_nullable = true;
    public boolean isNullableBuildNumber() {
        return buildNumber_nullable;
    }
    private transient boolean buildNumber_invalidation = false;
    public void setInvalidationBuildNumber(boolean invalidation) {
        this.buildNumber_invalidation = invalidation;
    }
    public boolean isInvalidationBuildNumber() {
        return this.buildNumber_invalidation;
    }
    private transient boolean buildNumber_modified = false;
    public boolean isModifiedBuildNumber() {
        return buildNumber_modified;
    }
    public void unModifiedBuildNumber() {
        this.buildNumber_modified = false;
    }
    /**
     * Unlike the twelve text fields above, buildNumber starts as null. It stays null after
     * setBuildNumber(null) or clear(), so callers of this getter have to handle null.
     */
    public String getBuildNumber() {
        return buildNumber;
    }
    /**
     * On a new object this returns EMPTY_STRING while getBuildNumber returns null. The two
     * accessors disagree until a non-null value is set.
     */
    public String getNvlBuildNumber() {
        if(getBuildNumber() == null)
            return EMPTY_STRING;
        else
            return getBuildNumber();
    }
    /**
     * The null check stores null either way, so this setter accepts and keeps null. It still
     * raises both the field flag and the aggregate modified flag.
     */
    public void setBuildNumber(String buildNumber) {
        if(buildNumber == null)
            this.buildNumber = null;
        else
            this.buildNumber = buildNumber;
        buildNumber_modified = true;
        isModified = true;
    }
    // >> buildNumber
    // << projectName
    private String projectName = null;
    private transient boolean projectName_nullable = true;
    public boolean isNullableProjectName() {
        return projectName_nullable;
    }
    private transient boolean projectName_invalidation = false;
    public void setInvalidationProjectName(boolean invalidation) {
        this.projectName_invalidation = invalidation;
    }
    public boolean isInvalidationProjectName() {
        return this.projectName_invalidation;
    }
    private transient boolean projectName_modified = false;
    public boolean isModifiedProjectName() {
        return projectName_modified;
    }
    public void unModifiedProjectName() {
        this.projectName_modified = false;
    }
    public String getProjectName() {
        return projectName;
    }
    public String getNvlProjectName() {
        if(getProjectName() == null)
            return EMPTY_STRING;
        else
            return getProjectName();
    }
    /**
     * Keeps null in the same way as setBuildNumber. So set("projectName", null) stores null,
     * whereas set("groupName", null) stores EMPTY_STRING.
     */
    public void setProjectName(String projectName) {
        if(projectName == null)
            this.projectName = null;
        else
            this.projectName = projectName;
        projectName_modified = true;
        isModified = true;
    }
    // >> projectName

    public void clearAllIsModified() {
        // Clears the twenty per-field modified flags in declaration order. A new field needs its
        // own line here, or its flag will survive both this call and clear().
        this.resourceId_modified = false;
        this.groupId_modified = false;
        this.groupName_modified = false;
        this.applicationName_modified = false;
        this.applicationId_modified = false;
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

        // Lowered last and without any condition, so isModified() reads false afterwards even if
        // no field flag had been raised. Values and the nullable and invalidation flags are left
        // untouched.
        this.isModified = false;
    }

    /**
     * Returns a new list on every call, so the caller may modify it freely. The list is empty when
     * nothing is flagged. Names appear in declaration order, matching the keys of
     * fieldPropertyMap. It reads the per-field flags only, so it can disagree with isModified().
     */
    public List<String> getIsModifiedField() {
        // Example: on a new object, calling setJobResourceLength("12") and then setGroupId("g")
        // gives ["groupId", "jobResourceLength"]. The order comes from these checks, not from the
        // order of the calls.
        List<String> modifiedFields = new ArrayList<String>();

        if(this.resourceId_modified)
            modifiedFields.add("resourceId");
        if(this.groupId_modified)
            modifiedFields.add("groupId");
        if(this.groupName_modified)
            modifiedFields.add("groupName");
        if(this.applicationName_modified)
            modifiedFields.add("applicationName");
        if(this.applicationId_modified)
            modifiedFields.add("applicationId");
        if(this.physicalName_modified)
            modifiedFields.add("physicalName");
        if(this.logicalName_modified)
            modifiedFields.add("logicalName");
        if(this.resourceType_modified)
            modifiedFields.add("resourceType");
        if(this.resourceVersionId_modified)
            modifiedFields.add("resourceVersionId");
        if(this.resourceFileId_modified)
            modifiedFields.add("resourceFileId");
        if(this.resourcePath_modified)
            modifiedFields.add("resourcePath");
        if(this.metaFilePath_modified)
            modifiedFields.add("metaFilePath");
        if(this.resourceBinaryPathIndex_modified)
            modifiedFields.add("resourceBinaryPathIndex");
        if(this.injectorPathIndex_modified)
            modifiedFields.add("injectorPathIndex");
        if(this.providerPathIndex_modified)
            modifiedFields.add("providerPathIndex");
        if(this.soExecutorPathIndex_modified)
            modifiedFields.add("soExecutorPathIndex");
        if(this.jobResourceLength_modified)
            modifiedFields.add("jobResourceLength");
        if(this.jobResourceStartIndex_modified)
            modifiedFields.add("jobResourceStartIndex");
        if(this.buildNumber_modified)
            modifiedFields.add("buildNumber");
        if(this.projectName_modified)
            modifiedFields.add("projectName");
        return modifiedFields;
    }

    /**
     * This reflects only the aggregate flag described at the field declaration. It is not
     * recomputed from the per-field flags.
     */
    public boolean isModified() {

        return this.isModified;
    }

    /**
     * The new instance starts from its field defaults and takes the values through
     * clone(DataObject). The copy therefore reports all twenty fields as modified, and its
     * invalidation flags are all false whatever this object's flags were.
     */
    @Override
    public Object clone() {
        // Built with the no-argument constructor, so the copy's nullable flags hold their initial
        // values and none of them is copied from this object.
        ResourceDeployDTO copyObj = new ResourceDeployDTO();
        // The copy runs on the fresh object, so only the copy's flags are raised. This object is
        // only read.
        copyObj.clone(this);

        // Returned as Object to match Object.clone, so callers cast it back to ResourceDeployDTO.
        // super.clone() is never called, and values are transferred only through the twenty setter
        // calls.
        return copyObj;
    }

    /**
     * The argument must be a ResourceDeployDTO; any other DataObject fails the cast with
     * ClassCastException before any field is written. Passing this object returns at once, so
     * nothing is marked modified.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceDeployDTO) {
        if(this == _resourceDeployDTO)
            return;

        // A null argument passes the identity check and the cast. It then fails with
        // NullPointerException at the first getter call, before any value has been written.
        ResourceDeployDTO __resourceDeployDTO = (ResourceDeployDTO) _resourceDeployDTO;

        // Values are copied through the public setters, so every field of this object ends up
        // flagged modified and isModified becomes true, even where the value did not change.
        // Nullable and invalidation flags are not copied. The Integer getters return boxed values,
        // so these calls use the Integer overloads, which also raise isModified.
        this.setResourceId(__resourceDeployDTO.getResourceId());
        this.setGroupId(__resourceDeployDTO.getGroupId());
        this.setGroupName(__resourceDeployDTO.getGroupName());
        this.setApplicationName(__resourceDeployDTO.getApplicationName());
        this.setApplicationId(__resourceDeployDTO.getApplicationId());
        this.setPhysicalName(__resourceDeployDTO.getPhysicalName());
        this.setLogicalName(__resourceDeployDTO.getLogicalName());
        this.setResourceType(__resourceDeployDTO.getResourceType());
        this.setResourceVersionId(__resourceDeployDTO.getResourceVersionId());
        this.setResourceFileId(__resourceDeployDTO.getResourceFileId());
        this.setResourcePath(__resourceDeployDTO.getResourcePath());
        this.setMetaFilePath(__resourceDeployDTO.getMetaFilePath());
        this.setResourceBinaryPathIndex(__resourceDeployDTO.getResourceBinaryPathIndex());
        this.setInjectorPathIndex(__resourceDeployDTO.getInjectorPathIndex());
        this.setProviderPathIndex(__resourceDeployDTO.getProviderPathIndex());
        this.setSoExecutorPathIndex(__resourceDeployDTO.getSoExecutorPathIndex());
        this.setJobResourceLength(__resourceDeployDTO.getJobResourceLength());
        this.setJobResourceStartIndex(__resourceDeployDTO.getJobResourceStartIndex());
        // buildNumber and projectName copy null as null, because their setters keep it. String and
        // Integer values are immutable, so sharing the source's references leaves the two objects
        // independent.
        this.setBuildNumber(__resourceDeployDTO.getBuildNumber());
        this.setProjectName(__resourceDeployDTO.getProjectName());

    }

    /**
     * Each field goes on its own line, and the last line also ends with a newline. Null values
     * print as the text "null" because StringBuilder.append does that with a null reference.
     */
    @Override
    public String toString() {
        // Example: with resourceId "r1" and every Integer unset, the output starts with
        // "resourceId : r1\n" and contains "resourceBinaryPathIndex : null\n".
        StringBuilder buffer = new StringBuilder();

        buffer.append("resourceId : ").append(this.resourceId).append("\n");
        buffer.append("groupId : ").append(this.groupId).append("\n");
        buffer.append("groupName : ").append(this.groupName).append("\n");
        buffer.append("applicationName : ").append(this.applicationName).append("\n");
        buffer.append("applicationId : ").append(this.applicationId).append("\n");
        buffer.append("physicalName : ").append(this.physicalName).append("\n");
        buffer.append("logicalName : ").append(this.logicalName).append("\n");
        buffer.append("resourceType : ").append(this.resourceType).append("\n");
        buffer.append("resourceVersionId : ").append(this.resourceVersionId).append("\n");
        buffer.append("resourceFileId : ").append(this.resourceFileId).append("\n");
        buffer.append("resourcePath : ").append(this.resourcePath).append("\n");
        buffer.append("metaFilePath : ").append(this.metaFilePath).append("\n");
        // The raw field is appended, not the getNvl value, so an unset index shows as null rather
        // than as ZERO_INTEGER.
        buffer.append("resourceBinaryPathIndex : ").append(this.resourceBinaryPathIndex).append("\n");
        buffer.append("injectorPathIndex : ").append(this.injectorPathIndex).append("\n");
        buffer.append("providerPathIndex : ").append(this.providerPathIndex).append("\n");
        buffer.append("soExecutorPathIndex : ").append(this.soExecutorPathIndex).append("\n");
        buffer.append("jobResourceLength : ").append(this.jobResourceLength).append("\n");
        buffer.append("jobResourceStartIndex : ").append(this.jobResourceStartIndex).append("\n");
        buffer.append("buildNumber : ").append(this.buildNumber).append("\n");
        buffer.append("projectName : ").append(this.projectName).append("\n");

        // Flags are not printed, so two objects with identical toString output can still differ in
        // their modified or invalidation state.
        return buffer.toString();
    }

    /**
     * One map shared by every instance and by the static accessor. The same reference is handed
     * out, so a put or remove by any caller changes the metadata for all of them. Keys must match
     * the names used in get, set and getIsModifiedField.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        // LinkedHashMap keeps insertion order, so iteration follows field declaration order. An
        // initial capacity of 20 rounds up to a table of 32 with a threshold of 24 at the default
        // load factor, so the twenty puts never resize it.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(20);

        // String fields use type 66 with length 128, except resourcePath and metaFilePath, which
        // use length 1024. Integer fields use type 162 with length 8. Every entry passes decimal
        // -1. The physical and logical names equal the map key.
        fieldPropertyMap.put("resourceId",
            FieldProperty
                .builder()
                .setPhysicalName("resourceId")
                .setLogicalName("resourceId")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("groupId",
            FieldProperty
                .builder()
                .setPhysicalName("groupId")
                .setLogicalName("groupId")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("groupName",
            FieldProperty
                .builder()
                .setPhysicalName("groupName")
                .setLogicalName("groupName")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("applicationName",
            FieldProperty
                .builder()
                .setPhysicalName("applicationName")
                .setLogicalName("applicationName")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("applicationId",
            FieldProperty
                .builder()
                .setPhysicalName("applicationId")
                .setLogicalName("applicationId")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("physicalName",
            FieldProperty
                .builder()
                .setPhysicalName("physicalName")
                .setLogicalName("physicalName")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("logicalName",
            FieldProperty
                .builder()
                .setPhysicalName("logicalName")
                .setLogicalName("logicalName")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("resourceType",
            FieldProperty
                .builder()
                .setPhysicalName("resourceType")
                .setLogicalName("resourceType")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("resourceVersionId",
            FieldProperty
                .builder()
                .setPhysicalName("resourceVersionId")
                .setLogicalName("resourceVersionId")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("resourceFileId",
            FieldProperty
                .builder()
                .setPhysicalName("resourceFileId")
                .setLogicalName("resourceFileId")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("resourcePath",
            FieldProperty
                .builder()
                .setPhysicalName("resourcePath")
                .setLogicalName("resourcePath")
                .setType(66)
                .setLength(1024)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("metaFilePath",
            FieldProperty
                .builder()
                .setPhysicalName("metaFilePath")
                .setLogicalName("metaFilePath")
                .setType(66)
                .setLength(1024)
                .setDecimal(-1)
                .build()
        );
        // This is the first Integer-valued entry. Its type and length differ from the String
        // entries above, and the same values repeat for the five index and length fields that
        // follow.
        fieldPropertyMap.put("resourceBinaryPathIndex",
            FieldProperty
                .builder()
                .setPhysicalName("resourceBinaryPathIndex")
                .setLogicalName("resourceBinaryPathIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("injectorPathIndex",
            FieldProperty
                .builder()
                .setPhysicalName("injectorPathIndex")
                .setLogicalName("injectorPathIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("providerPathIndex",
            FieldProperty
                .builder()
                .setPhysicalName("providerPathIndex")
                .setLogicalName("providerPathIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("soExecutorPathIndex",
            FieldProperty
                .builder()
                .setPhysicalName("soExecutorPathIndex")
                .setLogicalName("soExecutorPathIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("jobResourceLength",
            FieldProperty
                .builder()
                .setPhysicalName("jobResourceLength")
                .setLogicalName("jobResourceLength")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("jobResourceStartIndex",
            FieldProperty
                .builder()
                .setPhysicalName("jobResourceStartIndex")
                .setLogicalName("jobResourceStartIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build()
        );
        // buildNumber gets the same type 66 and length 128 as the twelve text fields, even though
        // it starts as null. No nullable setting is passed to any builder here, so nullability is
        // recorded only in the transient _nullable flags.
        fieldPropertyMap.put("buildNumber",
            FieldProperty
                .builder()
                .setPhysicalName("buildNumber")
                .setLogicalName("buildNumber")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );
        fieldPropertyMap.put("projectName",
            FieldProperty
                .builder()
                .setPhysicalName("projectName")
                .setLogicalName("projectName")
                .setType(66)
                .setLength(128)
                .setDecimal(-1)
                .build()
        );

    }

    /**
     * Returns the shared static map itself, which is the same object getFieldPropertyMapByStatic
     * returns. It is not a per-instance copy.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {

        return fieldPropertyMap;
    }

    /**
     * Lets callers read the metadata without an instance. Both accessors hand back the one map
     * filled by the static block, in the order of its puts.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {

        return fieldPropertyMap;
    }

    /**
     * Returns the stored value as is, so the Integer fields and buildNumber/projectName can return
     * null. Use the getNvl accessors for substitutes. Unknown names throw FieldNotFoundException,
     * and a null name throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // The string switch matches names exactly, so they are case-sensitive: "ResourceId" falls
        // to the default branch and throws.
        switch (fieldName) {
            case "resourceId" :
                return getResourceId();
            case "groupId" :
                return getGroupId();
            case "groupName" :
                return getGroupName();
            case "applicationName" :
                return getApplicationName();
            case "applicationId" :
                return getApplicationId();
            case "physicalName" :
                return getPhysicalName();
            case "logicalName" :
                return getLogicalName();
            case "resourceType" :
                return getResourceType();
            case "resourceVersionId" :
                return getResourceVersionId();
            case "resourceFileId" :
                return getResourceFileId();
            case "resourcePath" :
                return getResourcePath();
            case "metaFilePath" :
                return getMetaFilePath();
            case "resourceBinaryPathIndex" :
                return getResourceBinaryPathIndex();
            case "injectorPathIndex" :
                return getInjectorPathIndex();
            case "providerPathIndex" :
                return getProviderPathIndex();
            case "soExecutorPathIndex" :
                return getSoExecutorPathIndex();
            case "jobResourceLength" :
                return getJobResourceLength();
            case "jobResourceStartIndex" :
                return getJobResourceStartIndex();
            case "buildNumber" :
                return getBuildNumber();
            case "projectName" :
                // Returns null while projectName is unset. The twelve text fields above return
                // EMPTY_STRING when they were never set.
                return getProjectName();
            default:
                // The exception carries the unknown name as given, and no state has changed before
                // it is thrown.
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The argument is cast to the field's declared type before any setter runs. A String passed
     * for an Integer field, or an Integer passed for a String field, throws ClassCastException and
     * changes nothing. Text is never parsed here, so the String-parsing overloads are never
     * reached from this method. A null argument passes the cast: String fields then store
     * EMPTY_STRING (apart from buildNumber and projectName), and Integer fields store null.
     * Unknown names throw FieldNotFoundException, and a null name makes the string switch throw
     * NullPointerException.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "resourceId" :
                setResourceId((String) arg);
                // Every case ends in break. Without it, a match would fall through and also run
                // the next field's setter with the same argument.
                break;
            case "groupId" :
                setGroupId((String) arg);
                break;
            case "groupName" :
                setGroupName((String) arg);
                break;
            case "applicationName" :
                setApplicationName((String) arg);
                break;
            case "applicationId" :
                setApplicationId((String) arg);
                break;
            case "physicalName" :
                setPhysicalName((String) arg);
                break;
            case "logicalName" :
                setLogicalName((String) arg);
                break;
            case "resourceType" :
                setResourceType((String) arg);
                break;
            case "resourceVersionId" :
                setResourceVersionId((String) arg);
                break;
            case "resourceFileId" :
                setResourceFileId((String) arg);
                break;
            case "resourcePath" :
                setResourcePath((String) arg);
                break;
            case "metaFilePath" :
                setMetaFilePath((String) arg);
                break;
            case "resourceBinaryPathIndex" :
                // The (Integer) cast makes the Integer overload the compile-time choice, so a null
                // arg stores null instead of failing to compile as ambiguous.
                setResourceBinaryPathIndex((Integer) arg);
                break;
            case "injectorPathIndex" :
                setInjectorPathIndex((Integer) arg);
                break;
            case "providerPathIndex" :
                setProviderPathIndex((Integer) arg);
                break;
            case "soExecutorPathIndex" :
                setSoExecutorPathIndex((Integer) arg);
                break;
            case "jobResourceLength" :
                // Example: set("jobResourceLength", 12) autoboxes 12 to Integer, passes the cast
                // and stores 12. set("jobResourceLength", "12") throws ClassCastException instead.
                setJobResourceLength((Integer) arg);
                break;
            case "jobResourceStartIndex" :
                setJobResourceStartIndex((Integer) arg);
                break;
            case "buildNumber" :
                setBuildNumber((String) arg);
                break;
            case "projectName" :
                setProjectName((String) arg);
                break;
            default:
                // Reached only when none of the twenty cases matched, so no setter has run and no
                // flag has changed.
                throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj) {

        // Identity shortcut, which also makes x.equals(x) true without comparing any field.
        if(this == obj) {
            return true;
        }

        // Needed before getClass, which would otherwise throw NullPointerException on a null
        // argument. equals(null) returns false, as the Object contract requires.
        if(obj == null) {
            return false;
        }

        // Exact class match is required, so an instance of a subclass never equals a
        // ResourceDeployDTO. Only the twenty values are compared. The modified, nullable and
        // invalidation flags play no part, so two objects with the same data are equal whatever
        // their edit history.
        if(this.getClass() != obj.getClass()) {
            return false;
        }

        // The cast cannot fail here because the class check above passed. The other object's
        // values are then read through its getters, which return the fields unchanged.
        final ResourceDeployDTO _ResourceDeployDTO = (ResourceDeployDTO)obj;

        // The null branches matter mainly for the Integer fields and for buildNumber and
        // projectName, which can hold null. The other String fields are stored as EMPTY_STRING by
        // their setters, by clear() and by their initialisers.
        if(this.resourceId == null) {
            if(_ResourceDeployDTO.getResourceId() != null) {
                return false;
            }
        } else if(!this.resourceId.equals(_ResourceDeployDTO.getResourceId())) {
            return false;
        }
        if(this.groupId == null) {
            if(_ResourceDeployDTO.getGroupId() != null) {
                return false;
            }
        } else if(!this.groupId.equals(_ResourceDeployDTO.getGroupId())) {
            return false;
        }
        if(this.groupName == null) {
            if(_ResourceDeployDTO.getGroupName() != null) {
                return false;
            }
        } else if(!this.groupName.equals(_ResourceDeployDTO.getGroupName())) {
            return false;
        }
        if(this.applicationName == null) {
            if(_ResourceDeployDTO.getApplicationName() != null) {
                return false;
            }
        } else if(!this.applicationName.equals(_ResourceDeployDTO.getApplicationName())) {
            return false;
        }
        if(this.applicationId == null) {
            if(_ResourceDeployDTO.getApplicationId() != null) {
                return false;
            }
        } else if(!this.applicationId.equals(_ResourceDeployDTO.getApplicationId())) {
            return false;
        }
        if(this.physicalName == null) {
            if(_ResourceDeployDTO.getPhysicalName() != null) {
                return false;
            }
        } else if(!this.physicalName.equals(_ResourceDeployDTO.getPhysicalName())) {
            return false;
        }
        if(this.logicalName == null) {
            if(_ResourceDeployDTO.getLogicalName() != null) {
                return false;
            }
        } else if(!this.logicalName.equals(_ResourceDeployDTO.getLogicalName())) {
            return false;
        }
        if(this.resourceType == null) {
            if(_ResourceDeployDTO.getResourceType() != null) {
                return false;
            }
        } else if(!this.resourceType.equals(_ResourceDeployDTO.getResourceType())) {
            return false;
        }
        if(this.resourceVersionId == null) {
            if(_ResourceDeployDTO.getResourceVersionId() != null) {
                return false;
            }
        } else if(!this.resourceVersionId.equals(_ResourceDeployDTO.getResourceVersionId())) {
            return false;
        }
        if(this.resourceFileId == null) {
            if(_ResourceDeployDTO.getResourceFileId() != null) {
                return false;
            }
        } else if(!this.resourceFileId.equals(_ResourceDeployDTO.getResourceFileId())) {
            return false;
        }
        if(this.resourcePath == null) {
            if(_ResourceDeployDTO.getResourcePath() != null) {
                return false;
            }
        } else if(!this.resourcePath.equals(_ResourceDeployDTO.getResourcePath())) {
            return false;
        }
        if(this.metaFilePath == null) {
            if(_ResourceDeployDTO.getMetaFilePath() != null) {
                return false;
            }
        } else if(!this.metaFilePath.equals(_ResourceDeployDTO.getMetaFilePath())) {
            return false;
        }
        // Integer.equals compares numeric values, so two separately boxed 1000s are equal here
        // even where == on the two boxes would be false.
        if(this.resourceBinaryPathIndex == null) {
            if(_ResourceDeployDTO.getResourceBinaryPathIndex() != null) {
                return false;
            }
        } else if(!this.resourceBinaryPathIndex.equals(_ResourceDeployDTO.getResourceBinaryPathIndex())) {
            return false;
        }
        if(this.injectorPathIndex == null) {
            if(_ResourceDeployDTO.getInjectorPathIndex() != null) {
                return false;
            }
        } else if(!this.injectorPathIndex.equals(_ResourceDeployDTO.getInjectorPathIndex())) {
            return false;
        }
        if(this.providerPathIndex == null) {
            if(_ResourceDeployDTO.getProviderPathIndex() != null) {
                return false;
            }
        } else if(!this.providerPathIndex.equals(_ResourceDeployDTO.getProviderPathIndex())) {
            return false;
        }
        if(this.soExecutorPathIndex == null) {
            if(_ResourceDeployDTO.getSoExecutorPathIndex() != null) {
                return false;
            }
        } else if(!this.soExecutorPathIndex.equals(_ResourceDeployDTO.getSoExecutorPathIndex())) {
            return false;
        }
        if(this.jobResourceLength == null) {
            if(_ResourceDeployDTO.getJobResourceLength() != null) {
                return false;
            }
        } else if(!this.jobResourceLength.equals(_ResourceDeployDTO.getJobResourceLength())) {
            return false;
        }
        if(this.jobResourceStartIndex == null) {
            if(_ResourceDeployDTO.getJobResourceStartIndex() != null) {
                return false;
            }
        } else if(!this.jobResourceStartIndex.equals(_ResourceDeployDTO.getJobResourceStartIndex())) {
            return false;
        }
        if(this.buildNumber == null) {
            if(_ResourceDeployDTO.getBuildNumber() != null) {
                return false;
            }
        } else if(!this.buildNumber.equals(_ResourceDeployDTO.getBuildNumber())) {
            return false;
        }
        if(this.projectName == null) {
            if(_ResourceDeployDTO.getProjectName() != null) {
                return false;
            }
        } else if(!this.projectName.equals(_ResourceDeployDTO.getProjectName())) {
            return false;
        }
        // Reached only when all twenty pairs matched. Any mismatch returned false earlier, so the
        // order of the checks affects speed, not the result.
        return true;
    }

    @Override
    public int hashCode() {

        // Each step multiplies the running result by 31 before adding the next value's hash.
        // Swapping the values of two fields therefore normally changes the result.
        final int prime = 31;
        int result = 1;

        // Hashes the same twenty values that equals compares, in the same order, so equal objects
        // get equal hashes. For example, if resourceId hashes to h1 and groupId to h2, the result
        // after two steps is 31*(31+h1)+h2 = 961+31*h1+h2. Overflow wraps silently in int
        // arithmetic. Changing any value changes the hash, so an instance must not be mutated
        // while it is a key in a hash-based collection.
        result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
        result = prime * result + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        result = prime * result + ((this.groupName == null) ? 0 : this.groupName.hashCode());
        result = prime * result + ((this.applicationName == null) ? 0 : this.applicationName.hashCode());
        result = prime * result + ((this.applicationId == null) ? 0 : this.applicationId.hashCode());
        result = prime * result + ((this.physicalName == null) ? 0 : this.physicalName.hashCode());
        result = prime * result + ((this.logicalName == null) ? 0 : this.logicalName.hashCode());
        result = prime * result + ((this.resourceType == null) ? 0 : this.resourceType.hashCode());
        result = prime * result + ((this.resourceVersionId == null) ? 0 : this.resourceVersionId.hashCode());
        result = prime * result + ((this.resourceFileId == null) ? 0 : this.resourceFileId.hashCode());
        result = prime * result + ((this.resourcePath == null) ? 0 : this.resourcePath.hashCode());
        result = prime * result + ((this.metaFilePath == null) ? 0 : this.metaFilePath.hashCode());
        result = prime * result + ((this.resourceBinaryPathIndex == null) ? 0 : this.resourceBinaryPathIndex.hashCode());
        result = prime * result + ((this.injectorPathIndex == null) ? 0 : this.injectorPathIndex.hashCode());
        result = prime * result + ((this.providerPathIndex == null) ? 0 : this.providerPathIndex.hashCode());
        result = prime * result + ((this.soExecutorPathIndex == null) ? 0 : this.soExecutorPathIndex.hashCode());
        result = prime * result + ((this.jobResourceLength == null) ? 0 : this.jobResourceLength.hashCode());
        result = prime * result + ((this.jobResourceStartIndex == null) ? 0 : this.jobResourceStartIndex.hashCode());
        result = prime * result + ((this.buildNumber == null) ? 0 : this.buildNumber.hashCode());
        // A null value adds 0, so two objects that both hold null here contribute the same term.
        // This matches equals, which treats two nulls as equal.
        result = prime * result + ((this.projectName == null) ? 0 : this.projectName.hashCode());

        return result;
    }

    /**
     * Restores the same values as the field initialisers, then drops all modified flags, including
     * isModified. Invalidation flags are not reset, so a field marked invalid stays marked after
     * clear().
     */
    public void clear() {
        // Assigns the fields directly instead of calling the setters, so no modified flag is
        // raised during the reset. The twelve text fields go back to EMPTY_STRING, so their
        // getters still return non-null text after clear().
        this.resourceId = EMPTY_STRING;
        this.groupId = EMPTY_STRING;
        this.groupName = EMPTY_STRING;
        this.applicationName = EMPTY_STRING;
        this.applicationId = EMPTY_STRING;
        this.physicalName = EMPTY_STRING;
        this.logicalName = EMPTY_STRING;
        this.resourceType = EMPTY_STRING;
        this.resourceVersionId = EMPTY_STRING;
        this.resourceFileId = EMPTY_STRING;
        this.resourcePath = EMPTY_STRING;
        this.metaFilePath = EMPTY_STRING;
        // The Integer values return to null, so their getNvl accessors then give ZERO_INTEGER.
        this.resourceBinaryPathIndex = null;
        this.injectorPathIndex = null;
        this.providerPathIndex = null;
        this.soExecutorPathIndex = null;
        this.jobResourceLength = null;
        this.jobResourceStartIndex = null;
        // buildNumber and projectName are set to null here, matching their declarations rather
        // than the EMPTY_STRING used for the other text fields.
        this.buildNumber = null;
        this.projectName = null;

        // Runs after the values are reset, so the assignments above are not left flagged as
        // modifications.
        clearAllIsModified();
    }

    /**
     * Writes only the default serial form, which is the twenty value fields. Every nullable,
     * invalidation and modified flag is transient and is left out. A copy read back through Java
     * serialisation skips these field initialisers, so all those flags hold false, including the
     * nullable flags that start as true here.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Delegates to the default mechanism. Adding a non-transient field changes the serial form
        // while serialVersionUID stays 1, and adding a transient field leaves that field out of
        // the stream.
        stream.defaultWriteObject();
    }
}
