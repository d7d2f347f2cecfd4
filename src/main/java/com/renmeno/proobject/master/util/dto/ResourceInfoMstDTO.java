/*
 * Holds one record of resource deployment data as eighteen String fields and one long version
 * number, each with its own modified and invalidation flags, plus an object-level isModified flag
 * shared by all of them. Every setter that completes stores the value, turning null into
 * EMPTY_STRING (or 0 for the version), and raises both that field's modified flag and isModified.
 * clearAllIsModified lowers all of those flags, and getIsModifiedField reports which fields were
 * set since. Access by name goes through get and set, which switch on the field name and call the
 * typed accessors, while fieldPropertyMap holds per-field metadata built once in a static block.
 * clone, equals and hashCode read field values only, not the flags.
 */
package com.renmeno.proobject.master.util.dto;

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
 * Carries the framework's DataObject annotation and extends its DataObject base class.
 * EMPTY_STRING is not declared in this class, so it comes from the supertype, and every String
 * field below starts at that constant.
 */
@DataObject
public class ResourceInfoMstDTO extends com.renmeno.proobject.model.dataobject.DataObject {

   /**
    * Returned unchanged by getDtoLogicalName and equal to the simple class name.
    */
   private static final String DTO_LOGICAL_NAME = "ResourceInfoMstDTO";
   /**
    * Declared explicitly so the serialization stream identifier does not fall back to the default
    * the JVM computes from the class members, which changes whenever a member is edited.
    */
   private static final long serialVersionUID = 1L;

   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   }

   /**
    * Object-level dirty flag. Every setter raises it, and clearAllIsModified is the only method
    * that lowers it. The per-field unModified methods leave it set, so it can stay true after each
    * field flag has been cleared one at a time.
    */
   private boolean isModified = false;
   /**
    * A fresh instance holds EMPTY_STRING here with no modified flag raised, so getIsModifiedField
    * on a new object returns an empty list.
    */
   private String deployRequestName = EMPTY_STRING;
   /**
    * Nullable flags start false and no method in this class assigns them, so
    * isNullableDeployRequestName, like every isNullable method here, returns false.
    */
   private boolean deployRequestName_nullable = false;

   public boolean isNullableDeployRequestName() {
      return deployRequestName_nullable;
   }

   /**
    * The invalidation flag is only stored and read back. Setters, clone and clearAllIsModified
    * leave it untouched, so whoever sets it is also responsible for clearing it.
    */
   private boolean deployRequestName_invalidation = false;

   public void setInvalidationDeployRequestName(boolean invalidation) {
      this.deployRequestName_invalidation = invalidation;
   }

   public boolean isInvalidationDeployRequestName() {
      return deployRequestName_invalidation;
   }

   /**
    * Raised only by setDeployRequestName, which also runs through set and clone. Lowered by
    * unModifiedDeployRequestName or clearAllIsModified.
    */
   private boolean deployRequestName_modified = false;

   public boolean isModifiedDeployRequestName() {
      return deployRequestName_modified;
   }

   /**
    * Clears only this field's flag. isModified stays true, so isModified() can answer true while
    * getIsModifiedField returns an empty list.
    */
   public void unModifiedDeployRequestName() {
      this.deployRequestName_modified = false;
   }

   public String getDeployRequestName() {
      return deployRequestName;
   }

   /**
    * Returns EMPTY_STRING when the getter yields null, and otherwise the stored value. It reads
    * through the getter rather than the field, so an overriding getter in a subclass is what gets
    * checked.
    */
   public String getNvlDeployRequestName() {
      if (getDeployRequestName() == null) {
         return EMPTY_STRING;
      }
      return getDeployRequestName();
   }

   /**
    * Null is replaced with EMPTY_STRING before storing, so this setter never writes null into the
    * field. Both flags are raised even when the new value equals the old one, so calling
    * setDeployRequestName("a") twice still lists deployRequestName as modified.
    */
   public void setDeployRequestName(String deployRequestName) {
      if (deployRequestName == null) {
         this.deployRequestName = EMPTY_STRING;
      } else {
         this.deployRequestName = deployRequestName;
      }
      this.deployRequestName_modified = true;
      this.isModified = true;
   }

   /**
    * deployRequestId uses the same value, nullable, invalidation and modified layout as
    * deployRequestName. The id is kept as free text with no format check.
    */
   private String deployRequestId = EMPTY_STRING;
   private boolean deployRequestId_nullable = false;

   public boolean isNullableDeployRequestId() {
      return deployRequestId_nullable;
   }

   private boolean deployRequestId_invalidation = false;

   public void setInvalidationDeployRequestId(boolean invalidation) {
      this.deployRequestId_invalidation = invalidation;
   }

   public boolean isInvalidationDeployRequestId() {
      return deployRequestId_invalidation;
   }

   private boolean deployRequestId_modified = false;

   public boolean isModifiedDeployRequestId() {
      return deployRequestId_modified;
   }

   public void unModifiedDeployRequestId() {
      this.deployRequestId_modified = false;
   }

   public String getDeployRequestId() {
      return deployRequestId;
   }

   public String getNvlDeployRequestId() {
      if (getDeployRequestId() == null) {
         return EMPTY_STRING;
      }
      return getDeployRequestId();
   }

   /**
    * setDeployRequestId(null) stores EMPTY_STRING and still marks the field modified, so blanking
    * a value shows up in getIsModifiedField just like assigning a new one.
    */
   public void setDeployRequestId(String deployRequestId) {
      if (deployRequestId == null) {
         this.deployRequestId = EMPTY_STRING;
      } else {
         this.deployRequestId = deployRequestId;
      }
      this.deployRequestId_modified = true;
      this.isModified = true;
   }

   /**
    * Kept as a String, so no code in this class parses or validates it as a time. Any text passed
    * in is stored verbatim.
    */
   private String deployRequestTime = EMPTY_STRING;
   private boolean deployRequestTime_nullable = false;

   public boolean isNullableDeployRequestTime() {
      return deployRequestTime_nullable;
   }

   private boolean deployRequestTime_invalidation = false;

   public void setInvalidationDeployRequestTime(boolean invalidation) {
      this.deployRequestTime_invalidation = invalidation;
   }

   public boolean isInvalidationDeployRequestTime() {
      return deployRequestTime_invalidation;
   }

   private boolean deployRequestTime_modified = false;

   public boolean isModifiedDeployRequestTime() {
      return deployRequestTime_modified;
   }

   public void unModifiedDeployRequestTime() {
      this.deployRequestTime_modified = false;
   }

   public String getDeployRequestTime() {
      return deployRequestTime;
   }

   public String getNvlDeployRequestTime() {
      if (getDeployRequestTime() == null) {
         return EMPTY_STRING;
      }
      return getDeployRequestTime();
   }

   /**
    * Accepts any text unchanged. A caller that needs ordering or date arithmetic must parse the
    * value itself.
    */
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
    * deployUnit_modified is raised only by setDeployUnit, whether it is called directly, through
    * set("deployUnit", ...) or through clone.
    */
   private String deployUnit = EMPTY_STRING;
   private boolean deployUnit_nullable = false;

   public boolean isNullableDeployUnit() {
      return deployUnit_nullable;
   }

   private boolean deployUnit_invalidation = false;

   public void setInvalidationDeployUnit(boolean invalidation) {
      this.deployUnit_invalidation = invalidation;
   }

   public boolean isInvalidationDeployUnit() {
      return deployUnit_invalidation;
   }

   private boolean deployUnit_modified = false;

   public boolean isModifiedDeployUnit() {
      return deployUnit_modified;
   }

   public void unModifiedDeployUnit() {
      this.deployUnit_modified = false;
   }

   public String getDeployUnit() {
      return deployUnit;
   }

   public String getNvlDeployUnit() {
      if (getDeployUnit() == null) {
         return EMPTY_STRING;
      }
      return getDeployUnit();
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

   /**
    * groupId is free text. No uniqueness or format rule is enforced here.
    */
   private String groupId = EMPTY_STRING;
   private boolean groupId_nullable = false;

   public boolean isNullableGroupId() {
      return groupId_nullable;
   }

   private boolean groupId_invalidation = false;

   public void setInvalidationGroupId(boolean invalidation) {
      this.groupId_invalidation = invalidation;
   }

   public boolean isInvalidationGroupId() {
      return groupId_invalidation;
   }

   private boolean groupId_modified = false;

   public boolean isModifiedGroupId() {
      return groupId_modified;
   }

   public void unModifiedGroupId() {
      this.groupId_modified = false;
   }

   public String getGroupId() {
      return groupId;
   }

   public String getNvlGroupId() {
      if (getGroupId() == null) {
         return EMPTY_STRING;
      }
      return getGroupId();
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

   /**
    * groupName is stored and flagged independently of groupId, so changing one leaves the other
    * and its flag untouched.
    */
   private String groupName = EMPTY_STRING;
   private boolean groupName_nullable = false;

   public boolean isNullableGroupName() {
      return groupName_nullable;
   }

   private boolean groupName_invalidation = false;

   public void setInvalidationGroupName(boolean invalidation) {
      this.groupName_invalidation = invalidation;
   }

   public boolean isInvalidationGroupName() {
      return groupName_invalidation;
   }

   private boolean groupName_modified = false;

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
      if (getGroupName() == null) {
         return EMPTY_STRING;
      }
      return getGroupName();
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

   /**
    * Because resourceId has its own dirty flag, a caller can check isModifiedResourceId to learn
    * whether this value was assigned since the last clear, without comparing old and new values.
    */
   private String resourceId = EMPTY_STRING;
   private boolean resourceId_nullable = false;

   public boolean isNullableResourceId() {
      return resourceId_nullable;
   }

   private boolean resourceId_invalidation = false;

   public void setInvalidationResourceId(boolean invalidation) {
      this.resourceId_invalidation = invalidation;
   }

   public boolean isInvalidationResourceId() {
      return resourceId_invalidation;
   }

   private boolean resourceId_modified = false;

   public boolean isModifiedResourceId() {
      return resourceId_modified;
   }

   public void unModifiedResourceId() {
      this.resourceId_modified = false;
   }

   public String getResourceId() {
      return resourceId;
   }

   public String getNvlResourceId() {
      if (getResourceId() == null) {
         return EMPTY_STRING;
      }
      return getResourceId();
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

   /**
    * physicalName and logicalName are separate fields with separate flags, so setting one never
    * changes the other.
    */
   private String physicalName = EMPTY_STRING;
   private boolean physicalName_nullable = false;

   public boolean isNullablePhysicalName() {
      return physicalName_nullable;
   }

   private boolean physicalName_invalidation = false;

   public void setInvalidationPhysicalName(boolean invalidation) {
      this.physicalName_invalidation = invalidation;
   }

   public boolean isInvalidationPhysicalName() {
      return physicalName_invalidation;
   }

   private boolean physicalName_modified = false;

   public boolean isModifiedPhysicalName() {
      return physicalName_modified;
   }

   public void unModifiedPhysicalName() {
      this.physicalName_modified = false;
   }

   public String getPhysicalName() {
      return physicalName;
   }

   public String getNvlPhysicalName() {
      if (getPhysicalName() == null) {
         return EMPTY_STRING;
      }
      return getPhysicalName();
   }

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
   private boolean logicalName_nullable = false;

   public boolean isNullableLogicalName() {
      return logicalName_nullable;
   }

   private boolean logicalName_invalidation = false;

   public void setInvalidationLogicalName(boolean invalidation) {
      this.logicalName_invalidation = invalidation;
   }

   public boolean isInvalidationLogicalName() {
      return logicalName_invalidation;
   }

   private boolean logicalName_modified = false;

   public boolean isModifiedLogicalName() {
      return logicalName_modified;
   }

   /**
    * Resets logicalName_modified only and leaves isModified as it was.
    */
   public void unModifiedLogicaleName() {
      this.logicalName_modified = false;
   }

   public String getLogicalName() {
      return logicalName;
   }

   public String getNvlLogicalName() {
      if (getLogicalName() == null) {
         return EMPTY_STRING;
      }
      return getLogicalName();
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

   /**
    * Plain String. No list of allowed types is checked here, so any text is stored as given.
    */
   private String resourceType = EMPTY_STRING;
   private boolean resourceType_nullable = false;

   public boolean isNullableResourceType() {
      return resourceType_nullable;
   }

   private boolean resourceType_invalidation = false;

   public void setInvalidationResourceType(boolean invalidation) {
      this.resourceType_invalidation = invalidation;
   }

   public boolean isInvalidationResourceType() {
      return resourceType_invalidation;
   }

   private boolean resourceType_modified = false;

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
      if (getResourceType() == null) {
         return EMPTY_STRING;
      }
      return getResourceType();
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

   /**
    * resourceVersionId is a String and unrelated to the numeric globalDeployVersion, so setting
    * one does not update the other.
    */
   private String resourceVersionId = EMPTY_STRING;
   private boolean resourceVersionId_nullable = false;

   public boolean isNullableResourceVersionId() {
      return resourceVersionId_nullable;
   }

   private boolean resourceVersionId_invalidation = false;

   public void setInvalidationResourceVersionId(boolean invalidation) {
      this.resourceVersionId_invalidation = invalidation;
   }

   public boolean isInvalidationResourceVersionId() {
      return resourceVersionId_invalidation;
   }

   private boolean resourceVersionId_modified = false;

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
      if (getResourceVersionId() == null) {
         return EMPTY_STRING;
      }
      return getResourceVersionId();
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

   /**
    * resourceFileId and resourcePath are stored independently. Nothing here checks them against
    * each other.
    */
   private String resourceFileId = EMPTY_STRING;
   private boolean resourceFileId_nullable = false;

   public boolean isNullableResourceFileId() {
      return resourceFileId_nullable;
   }

   private boolean resourceFileId_invalidation = false;

   public void setInvalidationResourceFileId(boolean invalidation) {
      this.resourceFileId_invalidation = invalidation;
   }

   public boolean isInvalidationResourceFileId() {
      return resourceFileId_invalidation;
   }

   private boolean resourceFileId_modified = false;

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
      if (getResourceFileId() == null) {
         return EMPTY_STRING;
      }
      return getResourceFileId();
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

   private String resourcePath = EMPTY_STRING;
   private boolean resourcePath_nullable = false;

   public boolean isNullableResourcePath() {
      return resourcePath_nullable;
   }

   private boolean resourcePath_invalidation = false;

   public void setInvalidationResourcePath(boolean invalidation) {
      this.resourcePath_invalidation = invalidation;
   }

   public boolean isInvalidationResourcePath() {
      return resourcePath_invalidation;
   }

   private boolean resourcePath_modified = false;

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
      if (getResourcePath() == null) {
         return EMPTY_STRING;
      }
      return getResourcePath();
   }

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
    * Path text is stored verbatim, with no trimming or separator normalisation.
    */
   private String metaFilePath = EMPTY_STRING;
   private boolean metaFilePath_nullable = false;

   public boolean isNullableMetaFilePath() {
      return metaFilePath_nullable;
   }

   private boolean metaFilePath_invalidation = false;

   public void setInvalidationMetaFilePath(boolean invalidation) {
      this.metaFilePath_invalidation = invalidation;
   }

   public boolean isInvalidationMetaFilePath() {
      return metaFilePath_invalidation;
   }

   private boolean metaFilePath_modified = false;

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
      if (getMetaFilePath() == null) {
         return EMPTY_STRING;
      }
      return getMetaFilePath();
   }

   public void setMetaFilePath(String metaFilePath) {
      if (metaFilePath == null) {
         this.metaFilePath = EMPTY_STRING;
      } else {
         this.metaFilePath = metaFilePath;
      }
      this.metaFilePath_modified = true;
      this.isModified = true;
   }

   /**
    * appResourceId and applicationName are independent fields. get and set address them only by
    * these exact names.
    */
   private String appResourceId = EMPTY_STRING;
   private boolean appResourceId_nullable = false;

   public boolean isNullableAppResourceId() {
      return appResourceId_nullable;
   }

   private boolean appResourceId_invalidation = false;

   public void setInvalidationAppResourceId(boolean invalidation) {
      this.appResourceId_invalidation = invalidation;
   }

   public boolean isInvalidationAppResourceId() {
      return appResourceId_invalidation;
   }

   private boolean appResourceId_modified = false;

   public boolean isModifiedAppResourceId() {
      return appResourceId_modified;
   }

   public void unModifiedAppResourceId() {
      this.appResourceId_modified = false;
   }

   public String getAppResourceId() {
      return appResourceId;
   }

   public String getNvlAppResourceId() {
      if (getAppResourceId() == null) {
         return EMPTY_STRING;
      }
      return getAppResourceId();
   }

   public void setAppResourceId(String appResourceId) {
      if (appResourceId == null) {
         this.appResourceId = EMPTY_STRING;
      } else {
         this.appResourceId = appResourceId;
      }
      this.appResourceId_modified = true;
      this.isModified = true;
   }

   /**
    * Same layout as the other String fields. Its name string "applicationName" is the key used in
    * get, set, getIsModifiedField and fieldPropertyMap.
    */
   private String applicationName = EMPTY_STRING;
   private boolean applicationName_nullable = false;

   public boolean isNullableApplicationName() {
      return applicationName_nullable;
   }

   private boolean applicationName_invalidation = false;

   public void setInvalidationApplicationName(boolean invalidation) {
      this.applicationName_invalidation = invalidation;
   }

   public boolean isInvalidationApplicationName() {
      return applicationName_invalidation;
   }

   private boolean applicationName_modified = false;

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
      if (getApplicationName() == null) {
         return EMPTY_STRING;
      }
      return getApplicationName();
   }

   public void setApplicationName(String applicationName) {
      if (applicationName == null) {
         this.applicationName = EMPTY_STRING;
      } else {
         this.applicationName = applicationName;
      }
      this.applicationName_modified = true;
      this.isModified = true;
   }

   /**
    * Lookups by name in get, set and fieldPropertyMap use the spelling sgResourceId exactly, and
    * because the switch compares with String.equals, case matters.
    */
   private String sgResourceId = EMPTY_STRING;
   private boolean sgResourceId_nullable = false;

   public boolean isNullableSgResourceId() {
      return sgResourceId_nullable;
   }

   private boolean sgResourceId_invalidation = false;

   public void setInvalidationSgResourceId(boolean invalidation) {
      this.sgResourceId_invalidation = invalidation;
   }

   public boolean isInvalidationSgResourceId() {
      return sgResourceId_invalidation;
   }

   private boolean sgResourceId_modified = false;

   public boolean isModifiedSgResourceId() {
      return sgResourceId_modified;
   }

   public void unModifiedSgResourceId() {
      this.sgResourceId_modified = false;
   }

   public String getSgResourceId() {
      return sgResourceId;
   }

   public String getNvlSgResourceId() {
      if (getSgResourceId() == null) {
         return EMPTY_STRING;
      }
      return getSgResourceId();
   }

   public void setSgResourceId(String sgResourceId) {
      if (sgResourceId == null) {
         this.sgResourceId = EMPTY_STRING;
      } else {
         this.sgResourceId = sgResourceId;
      }
      this.sgResourceId_modified = true;
      this.isModified = true;
   }

   /**
    * This is the last String field. clearAllIsModified and getIsModifiedField handle it just
    * before globalDeployVersion.
    */
   private String serviceGroupName = EMPTY_STRING;
   private boolean serviceGroupName_nullable = false;

   public boolean isNullableServiceGroupName() {
      return serviceGroupName_nullable;
   }

   private boolean serviceGroupName_invalidation = false;

   public void setInvalidationServiceGroupName(boolean invalidation) {
      this.serviceGroupName_invalidation = invalidation;
   }

   public boolean isInvalidationServiceGroupName() {
      return serviceGroupName_invalidation;
   }

   private boolean serviceGroupName_modified = false;

   public boolean isModifiedServiceGroupName() {
      return serviceGroupName_modified;
   }

   public void unModifiedServiceGroupName() {
      this.serviceGroupName_modified = false;
   }

   public String getServiceGroupName() {
      return serviceGroupName;
   }

   public String getNvlServiceGroupName() {
      if (getServiceGroupName() == null) {
         return EMPTY_STRING;
      }
      return getServiceGroupName();
   }

   public void setServiceGroupName(String serviceGroupName) {
      if (serviceGroupName == null) {
         this.serviceGroupName = EMPTY_STRING;
      } else {
         this.serviceGroupName = serviceGroupName;
      }
      this.serviceGroupName_modified = true;
      this.isModified = true;
   }

   /**
    * Primitive long with no nullable flag and no getNvl variant. It defaults to 0, and equals
    * compares it by value with != rather than with equals.
    */
   private long globalDeployVersion;
   private boolean globalDeployVersion_invalidation = false;

   public void setInvalidationGlobalDeployVersion(boolean invalidation) {
      this.globalDeployVersion_invalidation = invalidation;
   }

   public boolean isInvalidationGlobalDeployVersion() {
      return globalDeployVersion_invalidation;
   }

   private boolean globalDeployVersion_modified = false;

   public boolean isModifiedGlobalDeployVersion() {
      return globalDeployVersion_modified;
   }

   public void unModifiedGlobalDeployVersion() {
      this.globalDeployVersion_modified = false;
   }

   public long getGlobalDeployVersion() {
      return globalDeployVersion;
   }

   /**
    * Stores any long, including negatives, without a range check.
    */
   public void setGlobalDeployVersion(long globalDeployVersion) {
      this.globalDeployVersion = globalDeployVersion;
      this.globalDeployVersion_modified = true;
      this.isModified = true;
   }

   /**
    * A null Long stores 0 and otherwise unboxes. set("globalDeployVersion", arg) arrives here
    * because it casts arg to Long. A bare null literal matches both this overload and the String
    * one, so it fails to compile unless the caller casts it.
    */
   public void setGlobalDeployVersion(Long globalDeployVersion) {
      if (globalDeployVersion == null) {
         this.globalDeployVersion = 0L;
      } else {
         this.globalDeployVersion = globalDeployVersion;
      }
      this.globalDeployVersion_modified = true;
      this.isModified = true;
   }

   /**
    * Null or an empty string gives 0. Any other text goes to Long.parseLong, so "42" stores 42,
    * while "4.2" or " 42" throws NumberFormatException before either flag is raised, leaving the
    * object unchanged.
    */
   public void setGlobalDeployVersion(String globalDeployVersion) {
      if ((globalDeployVersion == null) || (globalDeployVersion.length() == 0)) {
         this.globalDeployVersion = 0L;
      } else {
         this.globalDeployVersion = Long.parseLong(globalDeployVersion);
      }
      this.globalDeployVersion_modified = true;
      this.isModified = true;
   }

   /**
    * Resets all nineteen per-field modified flags and isModified, after which getIsModifiedField
    * returns an empty list. Values and invalidation flags are kept. A new field needs its flag
    * reset here, reported in getIsModifiedField and copied in clone, or it will stay out of step
    * with the others.
    */
   public void clearAllIsModified() {
      deployRequestName_modified = false;
      deployRequestId_modified = false;
      deployRequestTime_modified = false;
      deployUnit_modified = false;
      groupId_modified = false;
      groupName_modified = false;
      resourceId_modified = false;
      physicalName_modified = false;
      logicalName_modified = false;
      resourceType_modified = false;
      resourceVersionId_modified = false;
      resourceFileId_modified = false;
      resourcePath_modified = false;
      metaFilePath_modified = false;
      appResourceId_modified = false;
      applicationName_modified = false;
      sgResourceId_modified = false;
      serviceGroupName_modified = false;
      globalDeployVersion_modified = false;
      isModified = false;
   }

   /**
    * Builds a new list on each call. Names follow declaration order, not the order of the setter
    * calls: after setGroupId then setDeployUnit the result is [deployUnit, groupId]. When no flag
    * is raised it returns an empty list, not null.
    */
   public List<String> getIsModifiedField() {
      List<String> modifiedFields = new ArrayList<String>();
      if (deployRequestName_modified) {
         modifiedFields.add("deployRequestName");
      }

      if (deployRequestId_modified) {
         modifiedFields.add("deployRequestId");
      }

      if (deployRequestTime_modified) {
         modifiedFields.add("deployRequestTime");
      }

      if (deployUnit_modified) {
         modifiedFields.add("deployUnit");
      }

      if (groupId_modified) {
         modifiedFields.add("groupId");
      }

      if (groupName_modified) {
         modifiedFields.add("groupName");
      }

      if (resourceId_modified) {
         modifiedFields.add("resourceId");
      }

      if (physicalName_modified) {
         modifiedFields.add("physicalName");
      }

      if (logicalName_modified) {
         modifiedFields.add("logicalName");
      }

      if (resourceType_modified) {
         modifiedFields.add("resourceType");
      }

      if (resourceVersionId_modified) {
         modifiedFields.add("resourceVersionId");
      }

      if (resourceFileId_modified) {
         modifiedFields.add("resourceFileId");
      }

      if (resourcePath_modified) {
         modifiedFields.add("resourcePath");
      }

      if (metaFilePath_modified) {
         modifiedFields.add("metaFilePath");
      }

      if (appResourceId_modified) {
         modifiedFields.add("appResourceId");
      }

      if (applicationName_modified) {
         modifiedFields.add("applicationName");
      }

      if (sgResourceId_modified) {
         modifiedFields.add("sgResourceId");
      }

      if (serviceGroupName_modified) {
         modifiedFields.add("serviceGroupName");
      }

      if (globalDeployVersion_modified) {
         modifiedFields.add("globalDeployVersion");
      }

      return modifiedFields;
   }

   /**
    * Reports the object-level flag, which can be true even after every per-field flag has been
    * cleared one by one.
    */
   public boolean isModified() {
      return isModified;
   }

   /**
    * Creates a fresh instance and fills it through clone(DataObject). Because the copy is made
    * through the setters, the new object starts with every modified flag and isModified raised.
    * Its invalidation flags stay false whatever the source held.
    */
   public Object clone() {
      ResourceInfoMstDTO copyObj = new ResourceInfoMstDTO();
      copyObj.clone(this);
      return copyObj;
   }

   /**
    * Copies each value from the argument through the public setters. The identity check stops a
    * self-copy from flagging every field as modified. An argument of another DataObject type fails
    * the cast with ClassCastException. A null argument passes the identity check and the cast,
    * then throws NullPointerException at the first getter.
    */
   public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceInfoMstDTO) {
      if (this == _resourceInfoMstDTO) {
         return;
      }
      ResourceInfoMstDTO __resourceInfoMstDTO = (ResourceInfoMstDTO) _resourceInfoMstDTO;
      // Each setter call raises that field's modified flag on this object as well as storing the
      // value.
      setDeployRequestName(__resourceInfoMstDTO.getDeployRequestName());
      setDeployRequestId(__resourceInfoMstDTO.getDeployRequestId());
      setDeployRequestTime(__resourceInfoMstDTO.getDeployRequestTime());
      setDeployUnit(__resourceInfoMstDTO.getDeployUnit());
      setGroupId(__resourceInfoMstDTO.getGroupId());
      setGroupName(__resourceInfoMstDTO.getGroupName());
      setResourceId(__resourceInfoMstDTO.getResourceId());
      setPhysicalName(__resourceInfoMstDTO.getPhysicalName());
      setLogicalName(__resourceInfoMstDTO.getLogicalName());
      setResourceType(__resourceInfoMstDTO.getResourceType());
      setResourceVersionId(__resourceInfoMstDTO.getResourceVersionId());
      setResourceFileId(__resourceInfoMstDTO.getResourceFileId());
      setResourcePath(__resourceInfoMstDTO.getResourcePath());
      setMetaFilePath(__resourceInfoMstDTO.getMetaFilePath());
      setAppResourceId(__resourceInfoMstDTO.getAppResourceId());
      setApplicationName(__resourceInfoMstDTO.getApplicationName());
      setSgResourceId(__resourceInfoMstDTO.getSgResourceId());
      setServiceGroupName(__resourceInfoMstDTO.getServiceGroupName());
      // getGlobalDeployVersion returns a primitive long, so this call resolves to the long
      // overload, not the Long or String one.
      setGlobalDeployVersion(__resourceInfoMstDTO.getGlobalDeployVersion());
   }

   /**
    * Writes one "name : value" line ending in a newline for each field appended below. A null
    * String would print as the text null through StringBuilder.append, and the long prints in
    * decimal.
    */
   public String toString() {
      StringBuilder buffer = new StringBuilder();

      buffer.append("deployRequestName : ").append(deployRequestName)
            .append("\n");
      buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
      buffer.append("deployRequestTime : ").append(deployRequestTime)
            .append("\n");
      buffer.append("deployUnit : ").append(deployUnit).append("\n");
      buffer.append("groupId : ").append(groupId).append("\n");
      buffer.append("groupName : ").append(groupName).append("\n");
      buffer.append("resourceId : ").append(resourceId).append("\n");
      buffer.append("physicalName : ").append(physicalName).append("\n");
      buffer.append("resourceType : ").append(resourceType).append("\n");
      buffer.append("resourceVersionId : ").append(resourceVersionId)
            .append("\n");
      buffer.append("resourceFileId : ").append(resourceFileId).append("\n");
      buffer.append("resourcePath : ").append(resourcePath).append("\n");
      buffer.append("metaFilePath : ").append(metaFilePath).append("\n");
      buffer.append("appResourceId : ").append(appResourceId).append("\n");
      buffer.append("applicationName : ").append(applicationName).append("\n");
      buffer.append("sgResourceId : ").append(sgResourceId).append("\n");
      buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
      buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
      return buffer.toString();
   }

   /**
    * Static and insertion-ordered, so iterating it follows the put order in the block below. It is
    * built once when the class is initialised and shared by every instance. The constructor
    * argument is only an initial capacity hint, not a size limit.
    */
   private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(18);
   static {
      // Each key repeats the first argument passed to FieldPropertyFactory.getFieldProperty, so a
      // lookup by field name returns the property built for that same name.
      fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("deployRequestTime", FieldPropertyFactory.getFieldProperty("deployRequestTime", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit", "", "", "", false, false, false, 66, 59, -1, null, null));
      fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false, 66, 57, -1, null, null));
      fieldPropertyMap.put("groupName", FieldPropertyFactory.getFieldProperty("groupName", "", "", "", false, false, false, 66, 58, -1, null, null));
      fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 53, -1, null, null));
      fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 54, -1, null, null));
      fieldPropertyMap.put("resourceVersionId", FieldPropertyFactory.getFieldProperty("resourceVersionId", "", "", "", false, false, false, 66, 55, -1, null, null));
      fieldPropertyMap.put("resourceFileId", FieldPropertyFactory.getFieldProperty("resourceFileId", "", "", "", false, false, false, 66, 56, -1, null, null));
      fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath", "", "", "", false, false, false, 66, 500, -1, null, null));
      fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("sgResourceId", FieldPropertyFactory.getFieldProperty("sgResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 50, -1, null, null));
      fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 52, -1, null, null));
   }

   /**
    * Returns the shared static map itself, not a copy. A change made through it is seen by every
    * instance and by getFieldPropertyMapByStatic.
    */
   public Map<String, FieldProperty> getFieldPropertyMap() {
      return fieldPropertyMap;
   }

   /**
    * Gives callers without an instance access to the same map object.
    */
   public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
      return fieldPropertyMap;
   }

   /**
    * Dispatches on the exact, case-sensitive field name and returns the typed getter's result, so
    * globalDeployVersion comes back as a boxed Long. A null fieldName throws NullPointerException,
    * as any switch on a null String does.
    */
   public Object get(String fieldName)
      throws FieldNotFoundException
   {
      switch (fieldName) {
         case "deployRequestName" :
            return getDeployRequestName();
         case "deployRequestId" :
            return getDeployRequestId();
         case "deployRequestTime" :
            return getDeployRequestTime();
         case "deployUnit" :
            return getDeployUnit();
         case "groupId" :
            return getGroupId();
         case "groupName" :
            return getGroupName();
         case "resourceId" :
            return getResourceId();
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
         case "appResourceId" :
            return getAppResourceId();
         case "applicationName" :
            return getApplicationName();
         case "sgResourceId" :
            return getSgResourceId();
         case "serviceGroupName" :
            return getServiceGroupName();
         case "globalDeployVersion" :
            return getGlobalDeployVersion();
      }
      // Reached only when no case matched, since every case returns.
      throw new FieldNotFoundException(fieldName);
   }

   /**
    * Picks the setter by exact field name and casts arg to that field's type. An argument of the
    * wrong type, such as an Integer for globalDeployVersion, throws ClassCastException before
    * anything changes. A null arg passes the cast and reaches the setter, which stores
    * EMPTY_STRING or 0.
    */
   public void set(String fieldName, Object arg)
      throws FieldNotFoundException
   {
      switch (fieldName) {
         case "deployRequestName" :
            setDeployRequestName((String)arg);
            return;
         case "deployRequestId" :
            setDeployRequestId((String)arg);
            return;
         case "deployRequestTime" :
            setDeployRequestTime((String)arg);
            return;
         case "deployUnit" :
            setDeployUnit((String)arg);
            return;
         case "groupId" :
            setGroupId((String)arg);
            return;
         case "groupName" :
            setGroupName((String)arg);
            return;
         case "resourceId" :
            setResourceId((String)arg);
            return;
         case "physicalName" :
            setPhysicalName((String)arg);
            return;
         case "logicalName" :
            setLogicalName((String)arg);
            return;
         case "resourceType" :
            setResourceType((String)arg);
            return;
         case "resourceVersionId" :
            setResourceVersionId((String)arg);
            return;
         case "resourceFileId" :
            setResourceFileId((String)arg);
            return;
         case "resourcePath" :
            setResourcePath((String)arg);
            return;
         case "metaFilePath" :
            setMetaFilePath((String)arg);
            return;
         case "appResourceId" :
            setAppResourceId((String)arg);
            return;
         case "applicationName" :
            setApplicationName((String)arg);
            return;
         case "sgResourceId" :
            setSgResourceId((String)arg);
            return;
         case "serviceGroupName" :
            setServiceGroupName((String)arg);
            return;
         case "globalDeployVersion" :
            // The cast to Long selects the boxed overload, which maps null to 0. A String value
            // here fails the cast instead of reaching the parsing overload.
            setGlobalDeployVersion((Long)arg);
            return;
      }
      // Reached only for an unmatched name, because each case returns right after its setter.
      throw new FieldNotFoundException(fieldName);
   }

   /**
    * Compares field values only, not the modified, invalidation or nullable flags, so a clone
    * equals its source even though their flags differ. Instances of any subclass also pass the
    * instanceof test.
    */
   public boolean equals(Object obj) {
      if (obj == this)
         return true;
      if (!(obj instanceof ResourceInfoMstDTO))
         return false;
      ResourceInfoMstDTO _ResourceInfoMstDTO = (ResourceInfoMstDTO) obj;
		// Each String test is null-safe: two nulls match, a null and a non-null do not, and
		// otherwise String.equals decides.
		if ((deployRequestName != null) ? !deployRequestName.equals(_ResourceInfoMstDTO.getDeployRequestName())
				: (_ResourceInfoMstDTO.getDeployRequestName() != null))
			return false;
		if ((deployRequestId != null) ? !deployRequestId.equals(_ResourceInfoMstDTO.getDeployRequestId())
				: (_ResourceInfoMstDTO.getDeployRequestId() != null))
			return false;
		if ((deployRequestTime != null) ? !deployRequestTime.equals(_ResourceInfoMstDTO.getDeployRequestTime())
				: (_ResourceInfoMstDTO.getDeployRequestTime() != null))
			return false;
		if ((deployUnit != null) ? !deployUnit.equals(_ResourceInfoMstDTO.getDeployUnit())
				: (_ResourceInfoMstDTO.getDeployUnit() != null))
			return false;
		if ((groupId != null) ? !groupId.equals(_ResourceInfoMstDTO.getGroupId())
				: (_ResourceInfoMstDTO.getGroupId() != null))
			return false;
		if ((groupName != null) ? !groupName.equals(_ResourceInfoMstDTO.getGroupName())
				: (_ResourceInfoMstDTO.getGroupName() != null))
			return false;
		if ((resourceId != null) ? !resourceId.equals(_ResourceInfoMstDTO.getResourceId())
				: (_ResourceInfoMstDTO.getResourceId() != null))
			return false;
		if ((physicalName != null) ? !physicalName.equals(_ResourceInfoMstDTO.getPhysicalName())
				: (_ResourceInfoMstDTO.getPhysicalName() != null))
			return false;
		if ((logicalName != null) ? !logicalName.equals(_ResourceInfoMstDTO.getLogicalName())
				: (_ResourceInfoMstDTO.getLogicalName() != null))
			return false;
		if ((resourceType != null) ? !resourceType.equals(_ResourceInfoMstDTO.getResourceType())
				: (_ResourceInfoMstDTO.getResourceType() != null))
			return false;
		if ((resourceVersionId != null) ? !resourceVersionId.equals(_ResourceInfoMstDTO.getResourceVersionId())
				: (_ResourceInfoMstDTO.getResourceVersionId() != null))
			return false;
		if ((resourceFileId != null) ? !resourceFileId.equals(_ResourceInfoMstDTO.getResourceFileId())
				: (_ResourceInfoMstDTO.getResourceFileId() != null))
			return false;
		if ((resourcePath != null) ? !resourcePath.equals(_ResourceInfoMstDTO.getResourcePath())
				: (_ResourceInfoMstDTO.getResourcePath() != null))
			return false;
		if ((metaFilePath != null) ? !metaFilePath.equals(_ResourceInfoMstDTO.getMetaFilePath())
				: (_ResourceInfoMstDTO.getMetaFilePath() != null))
			return false;
		if ((appResourceId != null) ? !appResourceId.equals(_ResourceInfoMstDTO.getAppResourceId())
				: (_ResourceInfoMstDTO.getAppResourceId() != null))
			return false;
		if ((applicationName != null) ? !applicationName.equals(_ResourceInfoMstDTO.getApplicationName())
				: (_ResourceInfoMstDTO.getApplicationName() != null))
			return false;
		if ((sgResourceId != null) ? !sgResourceId.equals(_ResourceInfoMstDTO.getSgResourceId())
				: (_ResourceInfoMstDTO.getSgResourceId() != null))
			return false;
		if ((serviceGroupName != null) ? !serviceGroupName.equals(_ResourceInfoMstDTO.getServiceGroupName())
				: (_ResourceInfoMstDTO.getServiceGroupName() != null))
			return false;
		// The version is a primitive, so no null handling is needed: 7 and 7 match, while 7 and 8
		// make equals return false.
		if (globalDeployVersion != _ResourceInfoMstDTO.getGlobalDeployVersion())
			return false;
      return true;
   }

   /**
    * Combines the field values with the usual multiplier of 31, where a null String contributes 0.
    * It reads only fields that equals also compares, so equal objects get equal hashes. Changing a
    * field of an object already used as a HashMap key or HashSet element changes its hash.
    */
   public int hashCode() {
      int prime = 31;
      int result = 1;
      result = prime * result + ((deployRequestName == null) ? 0 : deployRequestName.hashCode());
      result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
      result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());
      result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
      result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
      result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
      result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
      result = prime * result + ((physicalName == null) ? 0 : physicalName.hashCode());
      result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
      result = prime * result + ((resourceVersionId == null) ? 0 : resourceVersionId.hashCode());
      result = prime * result + ((resourceFileId == null) ? 0 : resourceFileId.hashCode());
      result = prime * result + ((resourcePath == null) ? 0 : resourcePath.hashCode());
      result = prime * result + ((metaFilePath == null) ? 0 : metaFilePath.hashCode());
      result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
      result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
      result = prime * result + ((sgResourceId == null) ? 0 : sgResourceId.hashCode());
      result = prime * result + ((serviceGroupName == null) ? 0 : serviceGroupName.hashCode());
      // Folds the 64-bit version into 32 bits by XORing its high and low halves. For example,
      // 4294967301 has a high half of 1 and a low half of 5, so it contributes 5 ^ 1 = 4.
      result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
      return result;
   }

   /**
    * Private hook that ObjectOutputStream calls during serialization. defaultWriteObject writes
    * every non-static, non-transient field, which includes all the modified, invalidation and
    * nullable flags. The static fieldPropertyMap is not written.
    */
   private void writeObject(ObjectOutputStream stream)
      throws IOException
   {
      stream.defaultWriteObject();
   }
}
