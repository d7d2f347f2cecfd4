/*
 * Holds one deploy-history record as twenty-four fields: twenty-three strings and one int. For
 * each field it tracks whether a setter has touched it since the last reset. Every setter stores
 * its value, then raises that field's own modified flag and the shared isModified flag, so
 * getIsModifiedField and isModified report changes until clearAllIsModified lowers them all.
 * Access by name goes through get and set, whose switch labels match the keys of the static
 * fieldPropertyMap and the names getIsModifiedField returns. clone, equals, hashCode and toString
 * walk the same fields in the same order, and only clone goes through the setters, so only clone
 * marks the copy's fields as modified.
 */
package com.renmeno.proobject.devserver.dto;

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
 * Every value field follows one pattern: a private value, an invalidation flag and a modified
 * flag, with accessors next to them, plus a nullable flag on the string fields. Non-nullable
 * string fields turn a null argument into EMPTY_STRING in their setters, while the nullable ones
 * store null as given. EMPTY_STRING is not declared in this class, so it comes from a supertype.
 */
@DataObject
public class DeployHistoryDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Constant returned by getDtoLogicalName. It is a literal, so renaming the class leaves the
     * reported name unchanged unless this string is edited too.
     */
    private static final String DTO_LOGICAL_NAME = "DeployHistoryDTO";
    /**
     * Declared explicitly, so Java serialization uses this value instead of computing one from the
     * class structure; it has to be changed by hand if a changed serialized form must reject older
     * streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the fixed DTO_LOGICAL_NAME rather than deriving a name from getClass(), so a
     * subclass would report the same name unless it overrides this method as well.
     */
    @Override
    public String getDtoLogicalName() {
        return DeployHistoryDTO.DTO_LOGICAL_NAME;
    }

    /******* global information *******/
    private boolean isModified = false;
    /******* global information *******/

    private String deployId = EMPTY_STRING;

    /**
     * deployId_nullable is set to false by its initialiser, and no method in this class changes
     * it. setDeployId matches that by storing EMPTY_STRING whenever it receives a null argument.
     */
    public boolean isNullableDeployId() { return deployId_nullable; }
    private boolean deployId_nullable = false;

    /**
     * Written only by setInvalidationDeployId and read only by isInvalidationDeployId;
     * clearAllIsModified, clone, equals and hashCode all leave it as it is.
     */
    private boolean deployId_invalidation = false;

    /**
     * Stores the given flag and raises no modified flag, so toggling invalidation is reported
     * neither by getIsModifiedField nor by isModified().
     */
    public void setInvalidationDeployId(boolean invalidation) { deployId_invalidation = invalidation; }
    public boolean isInvalidationDeployId() { return deployId_invalidation; }

    /**
     * Raised by setDeployId and lowered by unModifiedDeployId or clearAllIsModified; while it is
     * true, getIsModifiedField includes "deployId" in its list.
     */
    private boolean deployId_modified = false;

    public boolean isModifiedDeployId() {
        return deployId_modified;
    }

    /**
     * Lowers only deployId_modified and leaves the shared isModified untouched. isModified()
     * therefore still returns true after every per-field flag has been lowered this way; only
     * clearAllIsModified resets both.
     */
    public void unModifiedDeployId() {
        deployId_modified = false;
    }

    /**
     * Returns the stored reference directly; String is immutable, so a caller cannot change the
     * field through the returned value.
     */
    public String getDeployId() {
        return deployId;
    }

    /**
     * Returns EMPTY_STRING when the field is null and the stored value otherwise, for callers that
     * must not receive null.
     */
    public String getNvlDeployId() {
        if (this.getDeployId() == null) return EMPTY_STRING;
        return this.getDeployId();
    }
    /**
     * Raises both flags even when the new value equals the old one, because no comparison with the
     * current value is made. Calling setDeployId("D1") twice still leaves deployId_modified true
     * and "deployId" in getIsModifiedField.
     */
    public void setDeployId(String deployId) {
        if (deployId == null) {
            this.deployId = EMPTY_STRING;
        } else {
            this.deployId = deployId;
        }
        // The per-field flag feeds getIsModifiedField and the shared flag feeds isModified().
        // Setting only one of them would let those two reports disagree.
        this.deployId_modified = true;
        this.isModified = true;
    }

    /**
     * One of the three nullable string fields, with description and ddFlag. It starts as null
     * instead of EMPTY_STRING, and its setter keeps a null argument as null.
     */
    private String deployRequestId = null;

    public boolean isNullableDeployRequestId() { return deployRequestId_nullable; }
    /**
     * True here, matching the null initial value and the null-keeping setter; like the other
     * nullable flags it is not reassigned anywhere in this class.
     */
    private boolean deployRequestId_nullable = true;

    private boolean deployRequestId_invalidation = false;

    /**
     * clone does not transfer this flag: the target keeps whatever value it already had, which is
     * false for a newly built instance.
     */
    public void setInvalidationDeployRequestId(boolean invalidation) { deployRequestId_invalidation = invalidation; }
    public boolean isInvalidationDeployRequestId() { return deployRequestId_invalidation; }

    private boolean deployRequestId_modified = false;

    public boolean isModifiedDeployRequestId() {
        return deployRequestId_modified;
    }

    public void unModifiedDeployRequestId() {
        deployRequestId_modified = false;
    }

    /**
     * May return null, both on a new object and after setDeployRequestId(null); use
     * getNvlDeployRequestId where null is not acceptable.
     */
    public String getDeployRequestId() {
        return deployRequestId;
    }

    /**
     * For a new object, getDeployRequestId gives null while this method gives EMPTY_STRING. Once
     * an id such as "R7" is set, both return "R7".
     */
    public String getNvlDeployRequestId() {
        if (this.getDeployRequestId() == null) return EMPTY_STRING;
        return this.getDeployRequestId();
    }
    /**
     * Both branches store the argument unchanged, so null stays null here, unlike the non-nullable
     * setters, which substitute EMPTY_STRING.
     */
    public void setDeployRequestId(String deployRequestId) {
        if (deployRequestId == null) {
            this.deployRequestId = null;
        } else {
            this.deployRequestId = deployRequestId;
        }
        this.deployRequestId_modified = true;
        this.isModified = true;
    }

    /**
     * Non-nullable like deployId: it starts at EMPTY_STRING, and setBuildNumber replaces a null
     * argument with EMPTY_STRING.
     */
    private String buildNumber = EMPTY_STRING;

    public boolean isNullableBuildNumber() { return buildNumber_nullable; }
    private boolean buildNumber_nullable = false;

    private boolean buildNumber_invalidation = false;

    public void setInvalidationBuildNumber(boolean invalidation) { buildNumber_invalidation = invalidation; }
    public boolean isInvalidationBuildNumber() { return buildNumber_invalidation; }

    private boolean buildNumber_modified = false;

    public boolean isModifiedBuildNumber() {
        return buildNumber_modified;
    }

    public void unModifiedBuildNumber() {
        buildNumber_modified = false;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getNvlBuildNumber() {
        if (this.getBuildNumber() == null) return EMPTY_STRING;
        return this.getBuildNumber();
    }
    /**
     * setBuildNumber(null) stores EMPTY_STRING and still raises buildNumber_modified, so a null
     * write counts as a change even when the field already held EMPTY_STRING.
     */
    public void setBuildNumber(String buildNumber) {
        if (buildNumber == null) {
            this.buildNumber = EMPTY_STRING;
        } else {
            this.buildNumber = buildNumber;
        }
        this.buildNumber_modified = true;
        this.isModified = true;
    }

    /**
     * Fourth in the field order followed by toString, equals, hashCode, clone, clearAllIsModified,
     * getIsModifiedField, fieldPropertyMap and both switch statements; a new field needs an entry
     * in each of them.
     */
    private String projectName = EMPTY_STRING;

    public boolean isNullableProjectName() { return projectName_nullable; }
    private boolean projectName_nullable = false;

    private boolean projectName_invalidation = false;

    public void setInvalidationProjectName(boolean invalidation) { projectName_invalidation = invalidation; }
    public boolean isInvalidationProjectName() { return projectName_invalidation; }

    private boolean projectName_modified = false;

    public boolean isModifiedProjectName() {
        return projectName_modified;
    }

    public void unModifiedProjectName() {
        projectName_modified = false;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getNvlProjectName() {
        if (this.getProjectName() == null) return EMPTY_STRING;
        return this.getProjectName();
    }
    public void setProjectName(String projectName) {
        if (projectName == null) {
            this.projectName = EMPTY_STRING;
        } else {
            this.projectName = projectName;
        }
        this.projectName_modified = true;
        this.isModified = true;
    }

    private String globalDeployVersion = EMPTY_STRING;

    public boolean isNullableGlobalDeployVersion() { return globalDeployVersion_nullable; }
    private boolean globalDeployVersion_nullable = false;

    private boolean globalDeployVersion_invalidation = false;

    public void setInvalidationGlobalDeployVersion(boolean invalidation) { globalDeployVersion_invalidation = invalidation; }
    public boolean isInvalidationGlobalDeployVersion() { return globalDeployVersion_invalidation; }

    private boolean globalDeployVersion_modified = false;

    public boolean isModifiedGlobalDeployVersion() {
        return globalDeployVersion_modified;
    }

    public void unModifiedGlobalDeployVersion() {
        globalDeployVersion_modified = false;
    }

    public String getGlobalDeployVersion() {
        return globalDeployVersion;
    }

    public String getNvlGlobalDeployVersion() {
        if (this.getGlobalDeployVersion() == null) return EMPTY_STRING;
        return this.getGlobalDeployVersion();
    }
    public void setGlobalDeployVersion(String globalDeployVersion) {
        if (globalDeployVersion == null) {
            this.globalDeployVersion = EMPTY_STRING;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }

    private String resourceId = EMPTY_STRING;

    public boolean isNullableResourceId() { return resourceId_nullable; }
    private boolean resourceId_nullable = false;

    private boolean resourceId_invalidation = false;

    public void setInvalidationResourceId(boolean invalidation) { resourceId_invalidation = invalidation; }
    public boolean isInvalidationResourceId() { return resourceId_invalidation; }

    private boolean resourceId_modified = false;

    public boolean isModifiedResourceId() {
        return resourceId_modified;
    }

    public void unModifiedResourceId() {
        resourceId_modified = false;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getNvlResourceId() {
        if (this.getResourceId() == null) return EMPTY_STRING;
        return this.getResourceId();
    }
    public void setResourceId(String resourceId) {
        if (resourceId == null) {
            this.resourceId = EMPTY_STRING;
        } else {
            this.resourceId = resourceId;
        }
        this.resourceId_modified = true;
        this.isModified = true;
    }

    private String physicalName = EMPTY_STRING;

    public boolean isNullablePhysicalName() { return physicalName_nullable; }
    private boolean physicalName_nullable = false;

    private boolean physicalName_invalidation = false;

    public void setInvalidationPhysicalName(boolean invalidation) { physicalName_invalidation = invalidation; }
    public boolean isInvalidationPhysicalName() { return physicalName_invalidation; }

    private boolean physicalName_modified = false;

    public boolean isModifiedPhysicalName() {
        return physicalName_modified;
    }

    public void unModifiedPhysicalName() {
        physicalName_modified = false;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public String getNvlPhysicalName() {
        if (this.getPhysicalName() == null) return EMPTY_STRING;
        return this.getPhysicalName();
    }
    /**
     * Only null is replaced; any other value, including blank text, is stored as given, with no
     * trimming or rejection.
     */
    public void setPhysicalName(String physicalName) {
        if (physicalName == null) {
            this.physicalName = EMPTY_STRING;
        } else {
            this.physicalName = physicalName;
        }
        this.physicalName_modified = true;
        this.isModified = true;
    }

    private String logicalName = EMPTY_STRING;

    public boolean isNullableLogicalName() { return logicalName_nullable; }
    private boolean logicalName_nullable = false;

    private boolean logicalName_invalidation = false;

    public void setInvalidationLogicalName(boolean invalidation) { logicalName_invalidation = invalidation; }
    public boolean isInvalidationLogicalName() { return logicalName_invalidation; }

    private boolean logicalName_modified = false;

    public boolean isModifiedLogicalName() {
        return logicalName_modified;
    }

    /**
     * Resets logicalName_modified, the flag raised by setLogicalName and read by
     * isModifiedLogicalName, and leaves the shared isModified as it is.
     */
    public void unModifiedLogicaleName() {
        logicalName_modified = false;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public String getNvlLogicalName() {
        if (this.getLogicalName() == null) return EMPTY_STRING;
        return this.getLogicalName();
    }
    public void setLogicalName(String logicalName) {
        if (logicalName == null) {
            this.logicalName = EMPTY_STRING;
        } else {
            this.logicalName = logicalName;
        }
        this.logicalName_modified = true;
        this.isModified = true;
    }

    private String resourceType = EMPTY_STRING;

    public boolean isNullableResourceType() { return resourceType_nullable; }
    private boolean resourceType_nullable = false;

    private boolean resourceType_invalidation = false;

    public void setInvalidationResourceType(boolean invalidation) { resourceType_invalidation = invalidation; }
    public boolean isInvalidationResourceType() { return resourceType_invalidation; }

    private boolean resourceType_modified = false;

    public boolean isModifiedResourceType() {
        return resourceType_modified;
    }

    public void unModifiedResourceType() {
        resourceType_modified = false;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getNvlResourceType() {
        if (this.getResourceType() == null) return EMPTY_STRING;
        return this.getResourceType();
    }
    public void setResourceType(String resourceType) {
        if (resourceType == null) {
            this.resourceType = EMPTY_STRING;
        } else {
            this.resourceType = resourceType;
        }
        this.resourceType_modified = true;
        this.isModified = true;
    }

    private String resourceVersionId = EMPTY_STRING;

    public boolean isNullableResourceVersionId() { return resourceVersionId_nullable; }
    private boolean resourceVersionId_nullable = false;

    private boolean resourceVersionId_invalidation = false;

    public void setInvalidationResourceVersionId(boolean invalidation) { resourceVersionId_invalidation = invalidation; }
    public boolean isInvalidationResourceVersionId() { return resourceVersionId_invalidation; }

    private boolean resourceVersionId_modified = false;

    public boolean isModifiedResourceVersionId() {
        return resourceVersionId_modified;
    }

    public void unModifiedResourceVersionId() {
        resourceVersionId_modified = false;
    }

    public String getResourceVersionId() {
        return resourceVersionId;
    }

    public String getNvlResourceVersionId() {
        if (this.getResourceVersionId() == null) return EMPTY_STRING;
        return this.getResourceVersionId();
    }
    public void setResourceVersionId(String resourceVersionId) {
        if (resourceVersionId == null) {
            this.resourceVersionId = EMPTY_STRING;
        } else {
            this.resourceVersionId = resourceVersionId;
        }
        this.resourceVersionId_modified = true;
        this.isModified = true;
    }

    private String resourceFileId = EMPTY_STRING;

    public boolean isNullableResourceFileId() { return resourceFileId_nullable; }
    private boolean resourceFileId_nullable = false;

    private boolean resourceFileId_invalidation = false;

    public void setInvalidationResourceFileId(boolean invalidation) { resourceFileId_invalidation = invalidation; }
    public boolean isInvalidationResourceFileId() { return resourceFileId_invalidation; }

    private boolean resourceFileId_modified = false;

    public boolean isModifiedResourceFileId() {
        return resourceFileId_modified;
    }

    public void unModifiedResourceFileId() {
        resourceFileId_modified = false;
    }

    public String getResourceFileId() {
        return resourceFileId;
    }

    public String getNvlResourceFileId() {
        if (this.getResourceFileId() == null) return EMPTY_STRING;
        return this.getResourceFileId();
    }
    public void setResourceFileId(String resourceFileId) {
        if (resourceFileId == null) {
            this.resourceFileId = EMPTY_STRING;
        } else {
            this.resourceFileId = resourceFileId;
        }
        this.resourceFileId_modified = true;
        this.isModified = true;
    }

    private String groupId = EMPTY_STRING;

    public boolean isNullableGroupId() { return groupId_nullable; }
    private boolean groupId_nullable = false;

    private boolean groupId_invalidation = false;

    public void setInvalidationGroupId(boolean invalidation) { groupId_invalidation = invalidation; }
    public boolean isInvalidationGroupId() { return groupId_invalidation; }

    private boolean groupId_modified = false;

    public boolean isModifiedGroupId() {
        return groupId_modified;
    }

    public void unModifiedGroupId() {
        groupId_modified = false;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNvlGroupId() {
        if (this.getGroupId() == null) return EMPTY_STRING;
        return this.getGroupId();
    }
    public void setGroupId(String groupId) {
        if (groupId == null) {
            this.groupId = EMPTY_STRING;
        } else {
            this.groupId = groupId;
        }
        this.groupId_modified = true;
        this.isModified = true;
    }

    private String groupName = EMPTY_STRING;

    public boolean isNullableGroupName() { return groupName_nullable; }
    private boolean groupName_nullable = false;

    private boolean groupName_invalidation = false;

    public void setInvalidationGroupName(boolean invalidation) { groupName_invalidation = invalidation; }
    public boolean isInvalidationGroupName() { return groupName_invalidation; }

    private boolean groupName_modified = false;

    public boolean isModifiedGroupName() {
        return groupName_modified;
    }

    public void unModifiedGroupName() {
        groupName_modified = false;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNvlGroupName() {
        if (this.getGroupName() == null) return EMPTY_STRING;
        return this.getGroupName();
    }
    public void setGroupName(String groupName) {
        if (groupName == null) {
            this.groupName = EMPTY_STRING;
        } else {
            this.groupName = groupName;
        }
        this.groupName_modified = true;
        this.isModified = true;
    }

    private String deployUnit = EMPTY_STRING;

    public boolean isNullableDeployUnit() { return deployUnit_nullable; }
    private boolean deployUnit_nullable = false;

    private boolean deployUnit_invalidation = false;

    public void setInvalidationDeployUnit(boolean invalidation) { deployUnit_invalidation = invalidation; }
    public boolean isInvalidationDeployUnit() { return deployUnit_invalidation; }

    private boolean deployUnit_modified = false;

    public boolean isModifiedDeployUnit() {
        return deployUnit_modified;
    }

    public void unModifiedDeployUnit() {
        deployUnit_modified = false;
    }

    public String getDeployUnit() {
        return deployUnit;
    }

    public String getNvlDeployUnit() {
        if (this.getDeployUnit() == null) return EMPTY_STRING;
        return this.getDeployUnit();
    }
    public void setDeployUnit(String deployUnit) {
        if (deployUnit == null) {
            this.deployUnit = EMPTY_STRING;
        } else {
            this.deployUnit = deployUnit;
        }
        this.deployUnit_modified = true;
        this.isModified = true;
    }

    private String deployType = EMPTY_STRING;

    public boolean isNullableDeployType() { return deployType_nullable; }
    private boolean deployType_nullable = false;

    private boolean deployType_invalidation = false;

    public void setInvalidationDeployType(boolean invalidation) { deployType_invalidation = invalidation; }
    public boolean isInvalidationDeployType() { return deployType_invalidation; }

    private boolean deployType_modified = false;

    public boolean isModifiedDeployType() {
        return deployType_modified;
    }

    public void unModifiedDeployType() {
        deployType_modified = false;
    }

    public String getDeployType() {
        return deployType;
    }

    public String getNvlDeployType() {
        if (this.getDeployType() == null) return EMPTY_STRING;
        return this.getDeployType();
    }
    public void setDeployType(String deployType) {
        if (deployType == null) {
            this.deployType = EMPTY_STRING;
        } else {
            this.deployType = deployType;
        }
        this.deployType_modified = true;
        this.isModified = true;
    }

    /**
     * Held as plain text, not as a date or time type; the setter stores whatever string it
     * receives without parsing it or checking its format.
     */
    private String deployRequestTime = EMPTY_STRING;

    public boolean isNullableDeployRequestTime() { return deployRequestTime_nullable; }
    private boolean deployRequestTime_nullable = false;

    private boolean deployRequestTime_invalidation = false;

    public void setInvalidationDeployRequestTime(boolean invalidation) { deployRequestTime_invalidation = invalidation; }
    public boolean isInvalidationDeployRequestTime() { return deployRequestTime_invalidation; }

    private boolean deployRequestTime_modified = false;

    public boolean isModifiedDeployRequestTime() {
        return deployRequestTime_modified;
    }

    public void unModifiedDeployRequestTime() {
        deployRequestTime_modified = false;
    }

    public String getDeployRequestTime() {
        return deployRequestTime;
    }

    public String getNvlDeployRequestTime() {
        if (this.getDeployRequestTime() == null) return EMPTY_STRING;
        return this.getDeployRequestTime();
    }
    public void setDeployRequestTime(String deployRequestTime) {
        if (deployRequestTime == null) {
            this.deployRequestTime = EMPTY_STRING;
        } else {
            this.deployRequestTime = deployRequestTime;
        }
        this.deployRequestTime_modified = true;
        this.isModified = true;
    }

    /**
     * No set of allowed values is enforced here: setDeployResult accepts any string and replaces
     * only null.
     */
    private String deployResult = EMPTY_STRING;

    public boolean isNullableDeployResult() { return deployResult_nullable; }
    private boolean deployResult_nullable = false;

    private boolean deployResult_invalidation = false;

    public void setInvalidationDeployResult(boolean invalidation) { deployResult_invalidation = invalidation; }
    public boolean isInvalidationDeployResult() { return deployResult_invalidation; }

    private boolean deployResult_modified = false;

    public boolean isModifiedDeployResult() {
        return deployResult_modified;
    }

    public void unModifiedDeployResult() {
        deployResult_modified = false;
    }

    public String getDeployResult() {
        return deployResult;
    }

    public String getNvlDeployResult() {
        if (this.getDeployResult() == null) return EMPTY_STRING;
        return this.getDeployResult();
    }
    public void setDeployResult(String deployResult) {
        if (deployResult == null) {
            this.deployResult = EMPTY_STRING;
        } else {
            this.deployResult = deployResult;
        }
        this.deployResult_modified = true;
        this.isModified = true;
    }

    private String deployFinishTime = EMPTY_STRING;

    public boolean isNullableDeployFinishTime() { return deployFinishTime_nullable; }
    private boolean deployFinishTime_nullable = false;

    private boolean deployFinishTime_invalidation = false;

    public void setInvalidationDeployFinishTime(boolean invalidation) { deployFinishTime_invalidation = invalidation; }
    public boolean isInvalidationDeployFinishTime() { return deployFinishTime_invalidation; }

    private boolean deployFinishTime_modified = false;

    public boolean isModifiedDeployFinishTime() {
        return deployFinishTime_modified;
    }

    public void unModifiedDeployFinishTime() {
        deployFinishTime_modified = false;
    }

    public String getDeployFinishTime() {
        return deployFinishTime;
    }

    public String getNvlDeployFinishTime() {
        if (this.getDeployFinishTime() == null) return EMPTY_STRING;
        return this.getDeployFinishTime();
    }
    /**
     * No ordering against deployRequestTime is checked; the two time strings are set independently
     * of each other.
     */
    public void setDeployFinishTime(String deployFinishTime) {
        if (deployFinishTime == null) {
            this.deployFinishTime = EMPTY_STRING;
        } else {
            this.deployFinishTime = deployFinishTime;
        }
        this.deployFinishTime_modified = true;
        this.isModified = true;
    }

    /**
     * The only primitive field. It has no nullable flag and no getNvl accessor, starts at the Java
     * default of 0, is compared with != in equals and is added directly in hashCode.
     */
    private int resourceCount;

    /**
     * Present as on the string fields, but there is no matching nullable flag or isNullable
     * accessor, since an int cannot be null.
     */
    private boolean resourceCount_invalidation = false;

    public void setInvalidationResourceCount(boolean invalidation) { resourceCount_invalidation = invalidation; }
    public boolean isInvalidationResourceCount() { return resourceCount_invalidation; }

    private boolean resourceCount_modified = false;

    public boolean isModifiedResourceCount() {
        return resourceCount_modified;
    }

    public void unModifiedResourceCount() {
        resourceCount_modified = false;
    }

    /**
     * Returns the primitive value. It is 0 for a new object and after a null or empty set, so here
     * 0 cannot be told apart from an absent count.
     */
    public int getResourceCount() {
        return resourceCount;
    }

    /**
     * Used by clone, because getResourceCount returns int. A bare null literal matches both the
     * Integer and the String overload and will not compile, so a typed null is needed to reach
     * either of them.
     */
    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
        this.resourceCount_modified = true;
        this.isModified = true;
    }

    /**
     * Reached from set("resourceCount", arg) through its Integer cast. A null argument becomes 0;
     * any other value is unboxed, so set("resourceCount", 5) stores 5.
     */
    public void setResourceCount(Integer resourceCount) {
        if (resourceCount == null) {
            this.resourceCount = 0;
        } else {
            this.resourceCount = resourceCount;
        }
        this.resourceCount_modified = true;
        this.isModified = true;
    }

    /**
     * null and "" both give 0. Other text goes to Integer.parseInt, so "-3" stores -3, while
     * "12a", " 7" or a number beyond int range throw NumberFormatException. The parse runs before
     * the assignment and the flag updates, so on failure neither the value nor any flag changes.
     */
    public void setResourceCount(String resourceCount) {
        if (resourceCount == null || resourceCount.length() == 0) {
            this.resourceCount = 0;
        } else {
            this.resourceCount = Integer.parseInt(resourceCount);
        }
        this.resourceCount_modified = true;
        this.isModified = true;
    }

    private String deployRequestName = EMPTY_STRING;

    public boolean isNullableDeployRequestName() { return deployRequestName_nullable; }
    private boolean deployRequestName_nullable = false;

    private boolean deployRequestName_invalidation = false;

    public void setInvalidationDeployRequestName(boolean invalidation) { deployRequestName_invalidation = invalidation; }
    public boolean isInvalidationDeployRequestName() { return deployRequestName_invalidation; }

    private boolean deployRequestName_modified = false;

    public boolean isModifiedDeployRequestName() {
        return deployRequestName_modified;
    }

    public void unModifiedDeployRequestName() {
        deployRequestName_modified = false;
    }

    public String getDeployRequestName() {
        return deployRequestName;
    }

    public String getNvlDeployRequestName() {
        if (this.getDeployRequestName() == null) return EMPTY_STRING;
        return this.getDeployRequestName();
    }
    public void setDeployRequestName(String deployRequestName) {
        if (deployRequestName == null) {
            this.deployRequestName = EMPTY_STRING;
        } else {
            this.deployRequestName = deployRequestName;
        }
        this.deployRequestName_modified = true;
        this.isModified = true;
    }

    private String resourcePath = EMPTY_STRING;

    public boolean isNullableResourcePath() { return resourcePath_nullable; }
    private boolean resourcePath_nullable = false;

    private boolean resourcePath_invalidation = false;

    public void setInvalidationResourcePath(boolean invalidation) { resourcePath_invalidation = invalidation; }
    public boolean isInvalidationResourcePath() { return resourcePath_invalidation; }

    private boolean resourcePath_modified = false;

    public boolean isModifiedResourcePath() {
        return resourcePath_modified;
    }

    public void unModifiedResourcePath() {
        resourcePath_modified = false;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getNvlResourcePath() {
        if (this.getResourcePath() == null) return EMPTY_STRING;
        return this.getResourcePath();
    }
    /**
     * Stored exactly as passed: separators and letter case are kept, and no normalisation is
     * applied.
     */
    public void setResourcePath(String resourcePath) {
        if (resourcePath == null) {
            this.resourcePath = EMPTY_STRING;
        } else {
            this.resourcePath = resourcePath;
        }
        this.resourcePath_modified = true;
        this.isModified = true;
    }

    /**
     * Nullable like deployRequestId, so toString prints the text null for it until a non-null
     * value is set.
     */
    private String description = null;

    public boolean isNullableDescription() { return description_nullable; }
    private boolean description_nullable = true;

    private boolean description_invalidation = false;

    public void setInvalidationDescription(boolean invalidation) { description_invalidation = invalidation; }
    public boolean isInvalidationDescription() { return description_invalidation; }

    private boolean description_modified = false;

    public boolean isModifiedDescription() {
        return description_modified;
    }

    public void unModifiedDescription() {
        description_modified = false;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For the nullable description, the null branch is the usual case on a new object: it returns
     * EMPTY_STRING where getDescription returns null.
     */
    public String getNvlDescription() {
        if (this.getDescription() == null) return EMPTY_STRING;
        return this.getDescription();
    }
    public void setDescription(String description) {
        if (description == null) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.description_modified = true;
        this.isModified = true;
    }

    /**
     * Third nullable string field. It starts as null and setDdFlag keeps null, so equals treats an
     * object never given setDdFlag as different from one given setDdFlag("").
     */
    private String ddFlag = null;

    public boolean isNullableDdFlag() { return ddFlag_nullable; }
    private boolean ddFlag_nullable = true;

    private boolean ddFlag_invalidation = false;

    public void setInvalidationDdFlag(boolean invalidation) { ddFlag_invalidation = invalidation; }
    public boolean isInvalidationDdFlag() { return ddFlag_invalidation; }

    private boolean ddFlag_modified = false;

    public boolean isModifiedDdFlag() {
        return ddFlag_modified;
    }

    public void unModifiedDdFlag() {
        ddFlag_modified = false;
    }

    public String getDdFlag() {
        return ddFlag;
    }

    public String getNvlDdFlag() {
        if (this.getDdFlag() == null) return EMPTY_STRING;
        return this.getDdFlag();
    }
    public void setDdFlag(String ddFlag) {
        if (ddFlag == null) {
            this.ddFlag = null;
        } else {
            this.ddFlag = ddFlag;
        }
        this.ddFlag_modified = true;
        this.isModified = true;
    }

    /**
     * Last field in the shared order. equals writes its null check as an if/else block, but the
     * rule is the same as for the other strings.
     */
    private String nodeId = EMPTY_STRING;

    public boolean isNullableNodeId() { return nodeId_nullable; }
    private boolean nodeId_nullable = false;

    private boolean nodeId_invalidation = false;

    public void setInvalidationNodeId(boolean invalidation) { nodeId_invalidation = invalidation; }
    public boolean isInvalidationNodeId() { return nodeId_invalidation; }

    private boolean nodeId_modified = false;

    public boolean isModifiedNodeId() {
        return nodeId_modified;
    }

    public void unModifiedNodeId() {
        nodeId_modified = false;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNvlNodeId() {
        if (this.getNodeId() == null) return EMPTY_STRING;
        return this.getNodeId();
    }
    public void setNodeId(String nodeId) {
        if (nodeId == null) {
            this.nodeId = EMPTY_STRING;
        } else {
            this.nodeId = nodeId;
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * Lowers all twenty-four per-field flags and the shared flag together, leaving values,
     * nullable flags and invalidation flags untouched. Afterwards getIsModifiedField returns an
     * empty list and isModified() returns false until the next setter call.
     */
    public void clearAllIsModified() {
        this.deployId_modified = false;
        this.deployRequestId_modified = false;
        this.buildNumber_modified = false;
        this.projectName_modified = false;
        this.globalDeployVersion_modified = false;
        this.resourceId_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.resourceVersionId_modified = false;
        this.resourceFileId_modified = false;
        this.groupId_modified = false;
        this.groupName_modified = false;
        this.deployUnit_modified = false;
        this.deployType_modified = false;
        this.deployRequestTime_modified = false;
        this.deployResult_modified = false;
        this.deployFinishTime_modified = false;
        this.resourceCount_modified = false;
        this.deployRequestName_modified = false;
        this.resourcePath_modified = false;
        this.description_modified = false;
        this.ddFlag_modified = false;
        this.nodeId_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, adding names in declaration order rather than in the order
     * the setters ran. Calling setNodeId and then setDeployId yields ["deployId", "nodeId"]; with
     * no flag raised the list is empty, never null.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.deployId_modified) modifiedFields.add("deployId");
        if (this.deployRequestId_modified) modifiedFields.add("deployRequestId");
        if (this.buildNumber_modified) modifiedFields.add("buildNumber");
        if (this.projectName_modified) modifiedFields.add("projectName");
        if (this.globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
        if (this.resourceId_modified) modifiedFields.add("resourceId");
        if (this.physicalName_modified) modifiedFields.add("physicalName");
        if (this.logicalName_modified) modifiedFields.add("logicalName");
        if (this.resourceType_modified) modifiedFields.add("resourceType");
        if (this.resourceVersionId_modified) modifiedFields.add("resourceVersionId");
        if (this.resourceFileId_modified) modifiedFields.add("resourceFileId");
        if (this.groupId_modified) modifiedFields.add("groupId");
        if (this.groupName_modified) modifiedFields.add("groupName");
        if (this.deployUnit_modified) modifiedFields.add("deployUnit");
        if (this.deployType_modified) modifiedFields.add("deployType");
        if (this.deployRequestTime_modified) modifiedFields.add("deployRequestTime");
        if (this.deployResult_modified) modifiedFields.add("deployResult");
        if (this.deployFinishTime_modified) modifiedFields.add("deployFinishTime");
        if (this.resourceCount_modified) modifiedFields.add("resourceCount");
        if (this.deployRequestName_modified) modifiedFields.add("deployRequestName");
        if (this.resourcePath_modified) modifiedFields.add("resourcePath");
        if (this.description_modified) modifiedFields.add("description");
        if (this.ddFlag_modified) modifiedFields.add("ddFlag");
        if (this.nodeId_modified) modifiedFields.add("nodeId");
        return modifiedFields;
    }

    /**
     * Reads only the shared flag. It is true after any setter call since the last
     * clearAllIsModified, even if each per-field flag has since been lowered with its own
     * unModified method.
     */
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds a fresh instance and fills it through clone(DataObject). The copy's values equal this
     * object's, but every per-field modified flag and isModified are true on the copy, even where
     * the source's flags were false. Its nullable and invalidation flags keep their initial
     * values.
     */
    public Object clone() {
        DeployHistoryDTO copyObj = new DeployHistoryDTO();
        copyObj.clone(this);
        // The declared return type is Object, so the result needs a cast back to DeployHistoryDTO
        // at the call site.
        return copyObj;
    }

    /**
     * Copies into this object from the argument. An argument of another DataObject subtype fails
     * the cast with ClassCastException before any field is written. A null argument passes the
     * identity check and the cast, then fails with NullPointerException at the first getter call.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHistoryDTO) {
        // Copying an object onto itself is skipped; without this guard each setter would rewrite
        // the same value and still raise every modified flag.
        if(this == _deployHistoryDTO) return;
        DeployHistoryDTO __deployHistoryDTO = (DeployHistoryDTO)_deployHistoryDTO;

        // Each value goes through the matching setter, which applies that setter's null rule and
        // raises the flags, so a nullable field copied as null stays null on the target.
        this.setDeployId(__deployHistoryDTO.getDeployId());
        this.setDeployRequestId(__deployHistoryDTO.getDeployRequestId());
        this.setBuildNumber(__deployHistoryDTO.getBuildNumber());
        this.setProjectName(__deployHistoryDTO.getProjectName());
        this.setGlobalDeployVersion(__deployHistoryDTO.getGlobalDeployVersion());
        this.setResourceId(__deployHistoryDTO.getResourceId());
        this.setPhysicalName(__deployHistoryDTO.getPhysicalName());
        this.setLogicalName(__deployHistoryDTO.getLogicalName());
        this.setResourceType(__deployHistoryDTO.getResourceType());
        this.setResourceVersionId(__deployHistoryDTO.getResourceVersionId());
        this.setResourceFileId(__deployHistoryDTO.getResourceFileId());
        this.setGroupId(__deployHistoryDTO.getGroupId());
        this.setGroupName(__deployHistoryDTO.getGroupName());
        this.setDeployUnit(__deployHistoryDTO.getDeployUnit());
        this.setDeployType(__deployHistoryDTO.getDeployType());
        this.setDeployRequestTime(__deployHistoryDTO.getDeployRequestTime());
        this.setDeployResult(__deployHistoryDTO.getDeployResult());
        this.setDeployFinishTime(__deployHistoryDTO.getDeployFinishTime());
        // getResourceCount returns int, so this picks the int overload and copies 0 as 0 rather
        // than as a missing value.
        this.setResourceCount(__deployHistoryDTO.getResourceCount());
        this.setDeployRequestName(__deployHistoryDTO.getDeployRequestName());
        this.setResourcePath(__deployHistoryDTO.getResourcePath());
        this.setDescription(__deployHistoryDTO.getDescription());
        this.setDdFlag(__deployHistoryDTO.getDdFlag());
        this.setNodeId(__deployHistoryDTO.getNodeId());
    }

    /**
     * toString print 함수
     */
    @Override
    public String toString() {
        // Builds one "name : value" line per field, each ending in a newline, in the shared field
        // order. Null values in the nullable fields appear as the text null, and resourceCount
        // appears as its decimal number.
        StringBuilder buffer = new StringBuilder();
        buffer.append("deployId : ").append(deployId).append("\n");
        buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
        buffer.append("buildNumber : ").append(buildNumber).append("\n");
        buffer.append("projectName : ").append(projectName).append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        buffer.append("resourceId : ").append(resourceId).append("\n");
        buffer.append("physicalName : ").append(physicalName).append("\n");
        buffer.append("logicalName : ").append(logicalName).append("\n");
        buffer.append("resourceType : ").append(resourceType).append("\n");
        buffer.append("resourceVersionId : ").append(resourceVersionId).append("\n");
        buffer.append("resourceFileId : ").append(resourceFileId).append("\n");
        buffer.append("groupId : ").append(groupId).append("\n");
        buffer.append("groupName : ").append(groupName).append("\n");
        buffer.append("deployUnit : ").append(deployUnit).append("\n");
        buffer.append("deployType : ").append(deployType).append("\n");
        buffer.append("deployRequestTime : ").append(deployRequestTime).append("\n");
        buffer.append("deployResult : ").append(deployResult).append("\n");
        buffer.append("deployFinishTime : ").append(deployFinishTime).append("\n");
        buffer.append("resourceCount : ").append(resourceCount).append("\n");
        buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
        buffer.append("resourcePath : ").append(resourcePath).append("\n");
        buffer.append("description : ").append(description).append("\n");
        buffer.append("ddFlag : ").append(ddFlag).append("\n");
        buffer.append("nodeId : ").append(nodeId).append("\n");
        return buffer.toString();
    }

    /**
     * Built once in the static block below and shared by every instance. LinkedHashMap keeps
     * insertion order, so iterating it yields the fields in the same order as getIsModifiedField
     * and toString.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(22);

    static {
        // Each entry hands the factory the field name, three empty strings, three false flags, two
        // numeric arguments, -1 and two nulls. This class never reads the resulting FieldProperty
        // itself; it only stores and returns it.
        fieldPropertyMap.put("deployId", FieldPropertyFactory.getFieldProperty("deployId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 66, 52, -1, null, null));
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
        fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
        fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 54, -1, null, null));
        fieldPropertyMap.put("resourceVersionId", FieldPropertyFactory.getFieldProperty("resourceVersionId", "", "", "", false, false, false, 66, 51, -1, null, null));
        fieldPropertyMap.put("resourceFileId", FieldPropertyFactory.getFieldProperty("resourceFileId", "", "", "", false, false, false, 66, 56, -1, null, null));
        fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false, 66, 57, -1, null, null));
        fieldPropertyMap.put("groupName", FieldPropertyFactory.getFieldProperty("groupName", "", "", "", false, false, false, 66, 58, -1, null, null));
        fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit", "", "", "", false, false, false, 66, 59, -1, null, null));
        fieldPropertyMap.put("deployType", FieldPropertyFactory.getFieldProperty("deployType", "", "", "", false, false, false, 66, 60, -1, null, null));
        fieldPropertyMap.put("deployRequestTime", FieldPropertyFactory.getFieldProperty("deployRequestTime", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("deployResult", FieldPropertyFactory.getFieldProperty("deployResult", "", "", "", false, false, false, 66, 62, -1, null, null));
        fieldPropertyMap.put("deployFinishTime", FieldPropertyFactory.getFieldProperty("deployFinishTime", "", "", "", false, false, false, 66, 61, -1, null, null));
        // resourceCount is the only entry passing 130 as its first numeric argument; every string
        // field passes 66 there.
        fieldPropertyMap.put("resourceCount", FieldPropertyFactory.getFieldProperty("resourceCount", "", "", "", false, false, false, 130, 4, -1, null, null));
        fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
        fieldPropertyMap.put("ddFlag", FieldPropertyFactory.getFieldProperty("ddFlag", "", "", "", false, false, false, 66, 10, -1, null, null));
        fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 64, -1, null, null));
    }

    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every instance and by getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same map without needing an instance, so callers can read the field metadata
     * before any object exists.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }


    /**
     * Returns the current value for a name spelled as a fieldPropertyMap key, through the matching
     * getter. Nullable fields may return null, and resourceCount comes back boxed as an Integer. A
     * null fieldName throws NullPointerException, because a switch on a String dereferences it
     * before any case is tried.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Matching on the String is exact and case-sensitive, so "DeployId" or " deployId" falls
        // through to the default case.
        switch (fieldName) {
            case "deployId":
                return getDeployId();
            case "deployRequestId":
                return getDeployRequestId();
            case "buildNumber":
                return getBuildNumber();
            case "projectName":
                return getProjectName();
            case "globalDeployVersion":
                return getGlobalDeployVersion();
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
            case "groupId":
                return getGroupId();
            case "groupName":
                return getGroupName();
            case "deployUnit":
                return getDeployUnit();
            case "deployType":
                return getDeployType();
            case "deployRequestTime":
                return getDeployRequestTime();
            case "deployResult":
                return getDeployResult();
            case "deployFinishTime":
                return getDeployFinishTime();
            // The int result is autoboxed to Integer because the method returns Object.
            case "resourceCount":
                return getResourceCount();
            case "deployRequestName":
                return getDeployRequestName();
            case "resourcePath":
                return getResourcePath();
            case "description":
                return getDescription();
            case "ddFlag":
                return getDdFlag();
            case "nodeId":
                return getNodeId();
            // Any name not listed raises FieldNotFoundException carrying the requested name, so
            // the caller can see which key failed.
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Writes by name through the typed setters, so flags are raised exactly as a direct call would
     * raise them. arg must be a String for the string fields and an Integer or null for
     * resourceCount; any other type fails its cast with ClassCastException before the setter runs,
     * leaving the object unchanged.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Each case ends in break, so exactly one setter runs per call.
        switch (fieldName) {
            case "deployId":
                setDeployId((String)arg);
                break;
            case "deployRequestId":
                setDeployRequestId((String)arg);
                break;
            case "buildNumber":
                setBuildNumber((String)arg);
                break;
            case "projectName":
                setProjectName((String)arg);
                break;
            case "globalDeployVersion":
                setGlobalDeployVersion((String)arg);
                break;
            case "resourceId":
                setResourceId((String)arg);
                break;
            case "physicalName":
                setPhysicalName((String)arg);
                break;
            case "logicalName":
                setLogicalName((String)arg);
                break;
            case "resourceType":
                setResourceType((String)arg);
                break;
            case "resourceVersionId":
                setResourceVersionId((String)arg);
                break;
            case "resourceFileId":
                setResourceFileId((String)arg);
                break;
            case "groupId":
                setGroupId((String)arg);
                break;
            case "groupName":
                setGroupName((String)arg);
                break;
            case "deployUnit":
                setDeployUnit((String)arg);
                break;
            case "deployType":
                setDeployType((String)arg);
                break;
            case "deployRequestTime":
                setDeployRequestTime((String)arg);
                break;
            case "deployResult":
                setDeployResult((String)arg);
                break;
            case "deployFinishTime":
                setDeployFinishTime((String)arg);
                break;
            // The Integer cast selects the boxed overload, and null gives 0. A String such as "5"
            // does not reach the String overload; it fails the cast instead.
            case "resourceCount":
                setResourceCount((Integer)arg);
                break;
            case "deployRequestName":
                setDeployRequestName((String)arg);
                break;
            case "resourcePath":
                setResourcePath((String)arg);
                break;
            case "description":
                setDescription((String)arg);
                break;
            case "ddFlag":
                setDdFlag((String)arg);
                break;
            case "nodeId":
                setNodeId((String)arg);
                break;
            // An unknown name throws before any setter runs, so neither values nor flags change.
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares only the twenty-four values; modified, nullable and invalidation flags are ignored.
     * An object and its clone are therefore equal even though the clone has every modified flag
     * raised. The other object's values are read through its getters, this object's directly from
     * its fields.
     */
    @SuppressWarnings( "deprecation" )
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks; instances of a subclass pass this check.
        if( !(obj instanceof DeployHistoryDTO) ) return false;

        final DeployHistoryDTO _DeployHistoryDTO = (DeployHistoryDTO) obj;

        // Each line treats two nulls as equal and null against any string as different. A new
        // object, whose deployRequestId is null, differs from one given setDeployRequestId("").
        if( deployId == null ? _DeployHistoryDTO.getDeployId() != null : !deployId.equals(_DeployHistoryDTO.getDeployId()) ) return false;
        if( deployRequestId == null ? _DeployHistoryDTO.getDeployRequestId() != null : !deployRequestId.equals(_DeployHistoryDTO.getDeployRequestId()) ) return false;
        if( buildNumber == null ? _DeployHistoryDTO.getBuildNumber() != null : !buildNumber.equals(_DeployHistoryDTO.getBuildNumber()) ) return false;
        if( projectName == null ? _DeployHistoryDTO.getProjectName() != null : !projectName.equals(_DeployHistoryDTO.getProjectName()) ) return false;
        if( globalDeployVersion == null ? _DeployHistoryDTO.getGlobalDeployVersion() != null : !globalDeployVersion.equals(_DeployHistoryDTO.getGlobalDeployVersion()) ) return false;
        if( resourceId == null ? _DeployHistoryDTO.getResourceId() != null : !resourceId.equals(_DeployHistoryDTO.getResourceId()) ) return false;
        if( physicalName == null ? _DeployHistoryDTO.getPhysicalName() != null : !physicalName.equals(_DeployHistoryDTO.getPhysicalName()) ) return false;
        if( logicalName == null ? _DeployHistoryDTO.getLogicalName() != null : !logicalName.equals(_DeployHistoryDTO.getLogicalName()) ) return false;
        if( resourceType == null ? _DeployHistoryDTO.getResourceType() != null : !resourceType.equals(_DeployHistoryDTO.getResourceType()) ) return false;
        if( resourceVersionId == null ? _DeployHistoryDTO.getResourceVersionId() != null : !resourceVersionId.equals(_DeployHistoryDTO.getResourceVersionId()) ) return false;
        if( resourceFileId == null ? _DeployHistoryDTO.getResourceFileId() != null : !resourceFileId.equals(_DeployHistoryDTO.getResourceFileId()) ) return false;
        if( groupId == null ? _DeployHistoryDTO.getGroupId() != null : !groupId.equals(_DeployHistoryDTO.getGroupId()) ) return false;
        if( groupName == null ? _DeployHistoryDTO.getGroupName() != null : !groupName.equals(_DeployHistoryDTO.getGroupName()) ) return false;
        if( deployUnit == null ? _DeployHistoryDTO.getDeployUnit() != null : !deployUnit.equals(_DeployHistoryDTO.getDeployUnit()) ) return false;
        if( deployType == null ? _DeployHistoryDTO.getDeployType() != null : !deployType.equals(_DeployHistoryDTO.getDeployType()) ) return false;
        if( deployRequestTime == null ? _DeployHistoryDTO.getDeployRequestTime() != null : !deployRequestTime.equals(_DeployHistoryDTO.getDeployRequestTime()) ) return false;
        if( deployResult == null ? _DeployHistoryDTO.getDeployResult() != null : !deployResult.equals(_DeployHistoryDTO.getDeployResult()) ) return false;
        if( deployFinishTime == null ? _DeployHistoryDTO.getDeployFinishTime() != null : !deployFinishTime.equals(_DeployHistoryDTO.getDeployFinishTime()) ) return false;
        // The primitive count is compared by value; there is no null case to handle.
        if( resourceCount != _DeployHistoryDTO.getResourceCount() ) return false;
        if( deployRequestName == null ? _DeployHistoryDTO.getDeployRequestName() != null : !deployRequestName.equals(_DeployHistoryDTO.getDeployRequestName()) ) return false;
        if( resourcePath == null ? _DeployHistoryDTO.getResourcePath() != null : !resourcePath.equals(_DeployHistoryDTO.getResourcePath()) ) return false;
        if( description == null ? _DeployHistoryDTO.getDescription() != null : !description.equals(_DeployHistoryDTO.getDescription()) ) return false;
        if( ddFlag == null ? _DeployHistoryDTO.getDdFlag() != null : !ddFlag.equals(_DeployHistoryDTO.getDdFlag()) ) return false;
        // Same rule as the lines above, written as an if/else block: two nulls match, and
        // otherwise equals decides.
        if( nodeId == null ) {
            if( _DeployHistoryDTO.getNodeId() != null ) return false;
        } else if( !nodeId.equals(_DeployHistoryDTO.getNodeId())) return false;
        return true;
    }

    /**
     * Uses the same twenty-four values as equals, so equal objects get equal hashes. Every setter
     * changes one of these values, so an instance must not be modified while it is a key in a
     * HashMap or an element of a HashSet, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Worked start: result begins at 1, so a null deployId gives 31 * 1 + 0 = 31. Each later
        // field multiplies the running value by 31 before adding its own hash, and int overflow
        // wraps around as Java int arithmetic does.
        result = prime * result + (deployId == null ? 0 : deployId.hashCode());
        result = prime * result + (deployRequestId == null ? 0 : deployRequestId.hashCode());
        result = prime * result + (buildNumber == null ? 0 : buildNumber.hashCode());
        result = prime * result + (projectName == null ? 0 : projectName.hashCode());
        result = prime * result + (globalDeployVersion == null ? 0 : globalDeployVersion.hashCode());
        result = prime * result + (resourceId == null ? 0 : resourceId.hashCode());
        result = prime * result + (physicalName == null ? 0 : physicalName.hashCode());
        result = prime * result + (logicalName == null ? 0 : logicalName.hashCode());
        result = prime * result + (resourceType == null ? 0 : resourceType.hashCode());
        result = prime * result + (resourceVersionId == null ? 0 : resourceVersionId.hashCode());
        result = prime * result + (resourceFileId == null ? 0 : resourceFileId.hashCode());
        result = prime * result + (groupId == null ? 0 : groupId.hashCode());
        result = prime * result + (groupName == null ? 0 : groupName.hashCode());
        result = prime * result + (deployUnit == null ? 0 : deployUnit.hashCode());
        result = prime * result + (deployType == null ? 0 : deployType.hashCode());
        result = prime * result + (deployRequestTime == null ? 0 : deployRequestTime.hashCode());
        result = prime * result + (deployResult == null ? 0 : deployResult.hashCode());
        result = prime * result + (deployFinishTime == null ? 0 : deployFinishTime.hashCode());
        // The int is added as it is, so a resourceCount of 3 contributes 3 at this step, and 0
        // contributes the same as a null string field does.
        result = prime * result + resourceCount;
        result = prime * result + (deployRequestName == null ? 0 : deployRequestName.hashCode());
        result = prime * result + (resourcePath == null ? 0 : resourcePath.hashCode());
        result = prime * result + (description == null ? 0 : description.hashCode());
        result = prime * result + (ddFlag == null ? 0 : ddFlag.hashCode());
        result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
        return result;
    }

    /**
     * Java serialization calls this private hook for this class's part of the object.
     * defaultWriteObject writes every non-static, non-transient field declared here, including the
     * modified, nullable and invalidation flags; the static fieldPropertyMap and the constants are
     * not written.
     */
    private void writeObject( ObjectOutputStream stream ) throws IOException {
        stream.defaultWriteObject();
    }
}
