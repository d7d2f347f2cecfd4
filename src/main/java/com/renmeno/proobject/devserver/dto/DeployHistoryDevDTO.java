/*
 * Holds one record of 22 text values, each paired with a per-field modified flag, an invalidation
 * flag and a nullability flag, plus one class-wide isModified flag that every setter raises. A
 * static, insertion-ordered map of FieldProperty descriptors gives each field's name, length and
 * shared type code. The name-keyed get and set switches let generic code read and write any field
 * by its string name through the same getters and setters. clone copies values through the
 * setters, so a copy starts with every field marked modified; clear nulls every value and then
 * resets all modified flags. equals, hashCode and toString look only at the 22 values, always in
 * declaration order.
 */
package com.renmeno.proobject.devserver.dto;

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
 * The class extends the base DataObject type by its fully qualified name because the imported
 * annotation already occupies the simple name DataObject in this file.
 */
@DataObject
/**
 * This is data transfer object class for deploy history.
 *
 */
public class DeployHistoryDevDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Pinned to 1L so Java serialization checks this class by this fixed value rather than a
	 * computed one; only the non-transient String values go into the stream, since writeObject
	 * below uses the default format.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constant handed back by getDtoLogicalName; it is a literal, so renaming the class does not
	 * change what callers receive unless this text is edited too.
	 */
	private final static String DTO_LOGICAL_NAME = "DeployHistoryDevDTO";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Class-wide change flag: every setter raises it together with its own field flag, and only
	 * clearAllIsModified, also reached through clear, lowers it. The unModifiedX methods reset a
	 * single field flag and leave this one set, so after setGroupId followed by unModifiedGroupId,
	 * isModified() still returns true while getIsModifiedField() returns an empty list. Being
	 * transient, it is not written by serialization.
	 */
	private transient boolean isModified = false;
	
	 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
	private String groupId = null;
	/**
	 * Nullability marker for groupId, true at construction and reported by isNullableGroupId; like
	 * every per-field flag in this class it is transient, so it is left out of the serialized
	 * stream.
	 */
	private transient boolean groupId_nullable = true;
	
	public boolean isNullableGroupId(){
		return groupId_nullable;
	}

	
	/**
	 * Per-field invalidation marker, false on construction and changed only by
	 * setInvalidationGroupId. clear, clearAllIsModified and clone never touch it, so a cleared
	 * object keeps its current value and a cloned copy starts at false instead of taking the
	 * source's value.
	 */
	private transient boolean groupId_invalidation = false;
	
    public void setInvalidationGroupId(boolean invalidation){
    	groupId_invalidation = invalidation;
    }

    public boolean isInvalidationGroupId(){
		return groupId_invalidation;
	}
   
    
   	/**
   	 * Raised by setGroupId even when the new value equals the old one or is null, and lowered by
   	 * unModifiedGroupId, clearAllIsModified or clear; getIsModifiedField reads it to decide
   	 * whether "groupId" goes first in its list.
   	 */
   	private transient boolean groupId_modified = false;
	public boolean isModifiedGroupId () { return groupId_modified; } 
	
	public void unModifiedGroupId () { groupId_modified = false; }
	
    
	/**
	 * Looks up the descriptor registered under "groupId" in the static block, built with length
	 * 64, decimal -1 and the common type code 66; the same instance is returned to every caller
	 * and for every DTO object.
	 */
	public FieldProperty getGroupIdFieldProperty(){
    	return fieldPropertyMap.get("groupId");
    }
    
	public String getGroupId(){
		return this.groupId;
	}
	
	/**
	 * Null-to-default view of groupId: returns the inherited EMPTY_STRING constant when the value
	 * is null, otherwise the stored string; the read alters no flag.
	 */
	public String getNvlGroupId(){
		if(getGroupId() == null) return EMPTY_STRING;
		else return getGroupId();
	}

	/**
	 * Stores the argument reference directly and then raises the field flag and the class-wide
	 * flag; passing null clears the value but still counts as a modification, and the same path is
	 * taken from set("groupId", arg) and from clone.
	 */
	public void setGroupId(String groupId){
		if(groupId == null) this.groupId = null;
		else this.groupId = groupId;
		
		// Both flags are set after the assignment; dropping either line would make this write
		// invisible to getIsModifiedField or to isModified respectively.
		groupId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
	private String resourceId = null;
	/**
	 * Nullability marker for resourceId, initialised to true and read back through
	 * isNullableResourceId; transient, so serialization skips it.
	 */
	private transient boolean resourceId_nullable = true;
	
	public boolean isNullableResourceId(){
		return resourceId_nullable;
	}

	
	/**
	 * Invalidation marker toggled only by setInvalidationResourceId; clone and clear leave it
	 * alone, so a fresh copy starts at false.
	 */
	private transient boolean resourceId_invalidation = false;
	
    public void setInvalidationResourceId(boolean invalidation){
    	resourceId_invalidation = invalidation;
    }

    public boolean isInvalidationResourceId(){
		return resourceId_invalidation;
	}
   
    
   	/**
   	 * Set by setResourceId and lowered by unModifiedResourceId, clearAllIsModified or clear; when
   	 * true, "resourceId" is the second name getIsModifiedField can emit, right after "groupId".
   	 */
   	private transient boolean resourceId_modified = false;
	public boolean isModifiedResourceId () { return resourceId_modified; } 
	
	public void unModifiedResourceId () { resourceId_modified = false; }
	
    
	/**
	 * Returns the static descriptor stored under "resourceId", built with length 64 and decimal
	 * -1, shared by all instances.
	 */
	public FieldProperty getResourceIdFieldProperty(){
    	return fieldPropertyMap.get("resourceId");
    }
    
	public String getResourceId(){
		return this.resourceId;
	}
	
	/**
	 * Returns the inherited EMPTY_STRING in place of a null resourceId, otherwise the stored
	 * value; no flag changes.
	 */
	public String getNvlResourceId(){
		if(getResourceId() == null) return EMPTY_STRING;
		else return getResourceId();
	}

	/**
	 * Overwrites resourceId and marks it changed; reached directly, through set("resourceId",
	 * arg), and through clone, which makes every copy report this field as modified.
	 */
	public void setResourceId(String resourceId){
		if(resourceId == null) this.resourceId = null;
		else this.resourceId = resourceId;
		
		resourceId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
	private String nodeId = null;
	/**
	 * Nullability marker for nodeId; true from construction, reported by isNullableNodeId, and
	 * left out of serialization as a transient field.
	 */
	private transient boolean nodeId_nullable = true;
	
	public boolean isNullableNodeId(){
		return nodeId_nullable;
	}

	
	/**
	 * Invalidation marker for nodeId, changed only through setInvalidationNodeId and never copied
	 * by clone or reset by clear.
	 */
	private transient boolean nodeId_invalidation = false;
	
    public void setInvalidationNodeId(boolean invalidation){
    	nodeId_invalidation = invalidation;
    }

    public boolean isInvalidationNodeId(){
		return nodeId_invalidation;
	}
   
    
   	/**
   	 * Change flag for nodeId; getIsModifiedField lists "nodeId" third in its output whenever this
   	 * is true, regardless of when the setter ran relative to the others.
   	 */
   	private transient boolean nodeId_modified = false;
	public boolean isModifiedNodeId () { return nodeId_modified; } 
	
	public void unModifiedNodeId () { nodeId_modified = false; }
	
    
	/**
	 * Fetches the "nodeId" descriptor, one of four registered with length 128, alongside
	 * physicalName, logicalName and groupName.
	 */
	public FieldProperty getNodeIdFieldProperty(){
    	return fieldPropertyMap.get("nodeId");
    }
    
	public String getNodeId(){
		return this.nodeId;
	}
	
	/**
	 * Gives EMPTY_STRING instead of null; the stored nodeId and its flags stay as they were after
	 * this read.
	 */
	public String getNvlNodeId(){
		if(getNodeId() == null) return EMPTY_STRING;
		else return getNodeId();
	}

	/**
	 * Replaces nodeId and flags the change; calling it twice with the same value still leaves the
	 * flag raised, since no comparison with the old value is made.
	 */
	public void setNodeId(String nodeId){
		if(nodeId == null) this.nodeId = null;
		else this.nodeId = nodeId;
		
		nodeId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
	private String physicalName = null;
	/**
	 * Transient nullability marker for the physicalName field, true at construction and exposed
	 * through isNullablePhysicalName.
	 */
	private transient boolean physicalName_nullable = true;
	
	public boolean isNullablePhysicalName(){
		return physicalName_nullable;
	}

	
	/**
	 * Invalidation marker for physicalName; set and read only through its own accessor pair and
	 * independent of the modified flag.
	 */
	private transient boolean physicalName_invalidation = false;
	
    public void setInvalidationPhysicalName(boolean invalidation){
    	physicalName_invalidation = invalidation;
    }

    public boolean isInvalidationPhysicalName(){
		return physicalName_invalidation;
	}
   
    
   	/**
   	 * Raised by setPhysicalName; this instance flag and value are separate from the physical name
   	 * stored inside the FieldProperty descriptor, which is fixed when the class loads.
   	 */
   	private transient boolean physicalName_modified = false;
	public boolean isModifiedPhysicalName () { return physicalName_modified; } 
	
	public void unModifiedPhysicalName () { physicalName_modified = false; }
	
    
	/**
	 * Returns the descriptor keyed "physicalName", whose own physical and logical names are both
	 * the text physicalName and whose length is 128.
	 */
	public FieldProperty getPhysicalNameFieldProperty(){
    	return fieldPropertyMap.get("physicalName");
    }
    
	public String getPhysicalName(){
		return this.physicalName;
	}
	
	/**
	 * Null-safe read of physicalName, falling back to the inherited EMPTY_STRING.
	 */
	public String getNvlPhysicalName(){
		if(getPhysicalName() == null) return EMPTY_STRING;
		else return getPhysicalName();
	}

	/**
	 * Assigns physicalName and raises its flag plus the class-wide flag; it does not alter the
	 * descriptor returned by getPhysicalNameFieldProperty.
	 */
	public void setPhysicalName(String physicalName){
		if(physicalName == null) this.physicalName = null;
		else this.physicalName = physicalName;
		
		physicalName_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
	private String resourceType = null;
	/**
	 * Transient nullability marker for resourceType, true at construction and exposed by
	 * isNullableResourceType.
	 */
	private transient boolean resourceType_nullable = true;
	
	public boolean isNullableResourceType(){
		return resourceType_nullable;
	}

	
	/**
	 * Invalidation marker for resourceType, false at construction and changed only through
	 * setInvalidationResourceType.
	 */
	private transient boolean resourceType_invalidation = false;
	
    public void setInvalidationResourceType(boolean invalidation){
    	resourceType_invalidation = invalidation;
    }

    public boolean isInvalidationResourceType(){
		return resourceType_invalidation;
	}
   
    
   	/**
   	 * Modified flag for resourceType, the fifth candidate checked by getIsModifiedField;
   	 * unModifiedResourceType resets it without lowering the class-wide flag.
   	 */
   	private transient boolean resourceType_modified = false;
	public boolean isModifiedResourceType () { return resourceType_modified; } 
	
	public void unModifiedResourceType () { resourceType_modified = false; }
	
    
	/**
	 * Looks up the "resourceType" descriptor, registered with length 32 like deployUnit and
	 * deployType.
	 */
	public FieldProperty getResourceTypeFieldProperty(){
    	return fieldPropertyMap.get("resourceType");
    }
    
	public String getResourceType(){
		return this.resourceType;
	}
	
	/**
	 * Returns EMPTY_STRING in place of a null resourceType, otherwise the stored value.
	 */
	public String getNvlResourceType(){
		if(getResourceType() == null) return EMPTY_STRING;
		else return getResourceType();
	}

	/**
	 * Stores resourceType and marks it modified; when called via set("resourceType", arg), a
	 * non-String argument fails at the cast before this method runs, so no flag is raised.
	 */
	public void setResourceType(String resourceType){
		if(resourceType == null) this.resourceType = null;
		else this.resourceType = resourceType;
		
		resourceType_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
	private String deployRequestId = null;
	/**
	 * Transient nullability marker for deployRequestId, initialised true and exposed via
	 * isNullableDeployRequestId.
	 */
	private transient boolean deployRequestId_nullable = true;
	
	public boolean isNullableDeployRequestId(){
		return deployRequestId_nullable;
	}

	
	/**
	 * Invalidation marker for deployRequestId; equals, hashCode, toString and getIsModifiedField
	 * do not consult it.
	 */
	private transient boolean deployRequestId_invalidation = false;
	
    public void setInvalidationDeployRequestId(boolean invalidation){
    	deployRequestId_invalidation = invalidation;
    }

    public boolean isInvalidationDeployRequestId(){
		return deployRequestId_invalidation;
	}
   
    
   	/**
   	 * Change flag for deployRequestId, the sixth name checked by getIsModifiedField; cleared along
   	 * with all the others by clearAllIsModified and clear.
   	 */
   	private transient boolean deployRequestId_modified = false;
	public boolean isModifiedDeployRequestId () { return deployRequestId_modified; } 
	
	public void unModifiedDeployRequestId () { deployRequestId_modified = false; }
	
    
	/**
	 * Returns the shared "deployRequestId" descriptor with length 64, the same length given to
	 * deployRequestName.
	 */
	public FieldProperty getDeployRequestIdFieldProperty(){
    	return fieldPropertyMap.get("deployRequestId");
    }
    
	public String getDeployRequestId(){
		return this.deployRequestId;
	}
	
	/**
	 * Maps a null deployRequestId to EMPTY_STRING; any non-null value is returned as stored.
	 */
	public String getNvlDeployRequestId(){
		if(getDeployRequestId() == null) return EMPTY_STRING;
		else return getDeployRequestId();
	}

	/**
	 * Sets deployRequestId and flags it; clone(DataObject) reaches this method as its sixth copy
	 * step.
	 */
	public void setDeployRequestId(String deployRequestId){
		if(deployRequestId == null) this.deployRequestId = null;
		else this.deployRequestId = deployRequestId;
		
		deployRequestId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
	private String projectName = null;
	/**
	 * Nullability marker for projectName, transient and true at construction.
	 */
	private transient boolean projectName_nullable = true;
	
	public boolean isNullableProjectName(){
		return projectName_nullable;
	}

	
	/**
	 * Invalidation marker for projectName, independent of its value and of the modified flags.
	 */
	private transient boolean projectName_invalidation = false;
	
    public void setInvalidationProjectName(boolean invalidation){
    	projectName_invalidation = invalidation;
    }

    public boolean isInvalidationProjectName(){
		return projectName_invalidation;
	}
   
    
   	/**
   	 * Modified flag for projectName; unModifiedProjectName lowers only this flag, so isModified()
   	 * keeps reporting true after it.
   	 */
   	private transient boolean projectName_modified = false;
	public boolean isModifiedProjectName () { return projectName_modified; } 
	
	public void unModifiedProjectName () { projectName_modified = false; }
	
    
	/**
	 * Returns the "projectName" descriptor from the static map, with length 64 and decimal -1.
	 */
	public FieldProperty getProjectNameFieldProperty(){
    	return fieldPropertyMap.get("projectName");
    }
    
	public String getProjectName(){
		return this.projectName;
	}
	
	/**
	 * Returns the stored projectName, or EMPTY_STRING when it is null.
	 */
	public String getNvlProjectName(){
		if(getProjectName() == null) return EMPTY_STRING;
		else return getProjectName();
	}

	/**
	 * Writes projectName and raises its flags; projectName is the seventh value folded into
	 * hashCode, so a new value generally changes the hash of this object.
	 */
	public void setProjectName(String projectName){
		if(projectName == null) this.projectName = null;
		else this.projectName = projectName;
		
		projectName_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
	private String buildNumber = null;
	/**
	 * Transient nullability marker for buildNumber, true at construction.
	 */
	private transient boolean buildNumber_nullable = true;
	
	public boolean isNullableBuildNumber(){
		return buildNumber_nullable;
	}

	
	/**
	 * Invalidation marker for buildNumber, toggled only by setInvalidationBuildNumber.
	 */
	private transient boolean buildNumber_invalidation = false;
	
    public void setInvalidationBuildNumber(boolean invalidation){
    	buildNumber_invalidation = invalidation;
    }

    public boolean isInvalidationBuildNumber(){
		return buildNumber_invalidation;
	}
   
    
   	/**
   	 * Modified flag for buildNumber, eighth in getIsModifiedField order; lowered by
   	 * unModifiedBuildNumber, clearAllIsModified or clear.
   	 */
   	private transient boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber () { return buildNumber_modified; } 
	
	public void unModifiedBuildNumber () { buildNumber_modified = false; }
	
    
	/**
	 * Returns the static descriptor for buildNumber, which is held as text of length 64 and
	 * carries the same type code 66 as every other field.
	 */
	public FieldProperty getBuildNumberFieldProperty(){
    	return fieldPropertyMap.get("buildNumber");
    }
    
	public String getBuildNumber(){
		return this.buildNumber;
	}
	
	/**
	 * Null-to-EMPTY_STRING read of buildNumber; the stored text is returned without any parsing.
	 */
	public String getNvlBuildNumber(){
		if(getBuildNumber() == null) return EMPTY_STRING;
		else return getBuildNumber();
	}

	/**
	 * Stores the build number text as given and marks it modified; the value is not converted or
	 * checked as a number.
	 */
	public void setBuildNumber(String buildNumber){
		if(buildNumber == null) this.buildNumber = null;
		else this.buildNumber = buildNumber;
		
		buildNumber_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
	private String globalDeployVersion = null;
	/**
	 * Nullability marker for globalDeployVersion; transient and true at construction.
	 */
	private transient boolean globalDeployVersion_nullable = true;
	
	public boolean isNullableGlobalDeployVersion(){
		return globalDeployVersion_nullable;
	}

	
	/**
	 * Invalidation marker for globalDeployVersion, untouched by clone, clear and
	 * clearAllIsModified.
	 */
	private transient boolean globalDeployVersion_invalidation = false;
	
    public void setInvalidationGlobalDeployVersion(boolean invalidation){
    	globalDeployVersion_invalidation = invalidation;
    }

    public boolean isInvalidationGlobalDeployVersion(){
		return globalDeployVersion_invalidation;
	}
   
    
   	/**
   	 * Change flag for globalDeployVersion, ninth in the order used alike by getIsModifiedField,
   	 * equals and hashCode.
   	 */
   	private transient boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion () { return globalDeployVersion_modified; } 
	
	public void unModifiedGlobalDeployVersion () { globalDeployVersion_modified = false; }
	
    
	/**
	 * Fetches the "globalDeployVersion" descriptor, length 64, from the shared map.
	 */
	public FieldProperty getGlobalDeployVersionFieldProperty(){
    	return fieldPropertyMap.get("globalDeployVersion");
    }
    
	public String getGlobalDeployVersion(){
		return this.globalDeployVersion;
	}
	
	/**
	 * Returns EMPTY_STRING for a null globalDeployVersion, else the stored version text.
	 */
	public String getNvlGlobalDeployVersion(){
		if(getGlobalDeployVersion() == null) return EMPTY_STRING;
		else return getGlobalDeployVersion();
	}

	/**
	 * Assigns globalDeployVersion and raises both flags; the value is kept as plain text, so
	 * equals compares versions by exact string match.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion){
		if(globalDeployVersion == null) this.globalDeployVersion = null;
		else this.globalDeployVersion = globalDeployVersion;
		
		globalDeployVersion_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
	private String logicalName = null;
	/**
	 * Transient nullability marker for the logicalName field, true at construction.
	 */
	private transient boolean logicalName_nullable = true;
	
	public boolean isNullableLogicalName(){
		return logicalName_nullable;
	}

	
	/**
	 * Invalidation marker for logicalName, read through isInvalidationLogicalName and written only
	 * by its setter.
	 */
	private transient boolean logicalName_invalidation = false;
	
    public void setInvalidationLogicalName(boolean invalidation){
    	logicalName_invalidation = invalidation;
    }

    public boolean isInvalidationLogicalName(){
		return logicalName_invalidation;
	}
   
    
   	/**
   	 * Modified flag for the instance logicalName; it has no link to DTO_LOGICAL_NAME, which is a
   	 * constant and is never tracked.
   	 */
   	private transient boolean logicalName_modified = false;
	public boolean isModifiedLogicalName () { return logicalName_modified; } 
	
	public void unModifiedLogicalName () { logicalName_modified = false; }
	
    
	/**
	 * Returns the descriptor registered under "logicalName", length 128; as for every entry, the
	 * builder's logical name is simply the field name.
	 */
	public FieldProperty getLogicalNameFieldProperty(){
    	return fieldPropertyMap.get("logicalName");
    }
    
	public String getLogicalName(){
		return this.logicalName;
	}
	
	/**
	 * Returns the instance logicalName or EMPTY_STRING when it is null; unrelated to
	 * getDtoLogicalName.
	 */
	public String getNvlLogicalName(){
		if(getLogicalName() == null) return EMPTY_STRING;
		else return getLogicalName();
	}

	/**
	 * Sets the instance logicalName and flags it; getDtoLogicalName keeps returning its constant
	 * whatever is stored here.
	 */
	public void setLogicalName(String logicalName){
		if(logicalName == null) this.logicalName = null;
		else this.logicalName = logicalName;
		
		logicalName_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
	private String resourcePath = null;
	/**
	 * Nullability marker for resourcePath, true at construction and not serialized.
	 */
	private transient boolean resourcePath_nullable = true;
	
	public boolean isNullableResourcePath(){
		return resourcePath_nullable;
	}

	
	/**
	 * Invalidation marker for resourcePath, set only via setInvalidationResourcePath.
	 */
	private transient boolean resourcePath_invalidation = false;
	
    public void setInvalidationResourcePath(boolean invalidation){
    	resourcePath_invalidation = invalidation;
    }

    public boolean isInvalidationResourcePath(){
		return resourcePath_invalidation;
	}
   
    
   	/**
   	 * Modified flag for resourcePath, the eleventh name getIsModifiedField may add.
   	 */
   	private transient boolean resourcePath_modified = false;
	public boolean isModifiedResourcePath () { return resourcePath_modified; } 
	
	public void unModifiedResourcePath () { resourcePath_modified = false; }
	
    
	/**
	 * Returns the "resourcePath" descriptor, one of only two with length 1024, the other being
	 * description.
	 */
	public FieldProperty getResourcePathFieldProperty(){
    	return fieldPropertyMap.get("resourcePath");
    }
    
	public String getResourcePath(){
		return this.resourcePath;
	}
	
	/**
	 * Returns the path text unchanged, or EMPTY_STRING when resourcePath is null; no path
	 * normalisation is performed.
	 */
	public String getNvlResourcePath(){
		if(getResourcePath() == null) return EMPTY_STRING;
		else return getResourcePath();
	}

	/**
	 * Stores the path text as given and raises its flags; separators and format are passed through
	 * unchanged.
	 */
	public void setResourcePath(String resourcePath){
		if(resourcePath == null) this.resourcePath = null;
		else this.resourcePath = resourcePath;
		
		resourcePath_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
	private String resourceVersionId = null;
	/**
	 * Transient nullability marker for resourceVersionId, true at construction.
	 */
	private transient boolean resourceVersionId_nullable = true;
	
	public boolean isNullableResourceVersionId(){
		return resourceVersionId_nullable;
	}

	
	/**
	 * Invalidation marker for resourceVersionId, independent of all modified flags.
	 */
	private transient boolean resourceVersionId_invalidation = false;
	
    public void setInvalidationResourceVersionId(boolean invalidation){
    	resourceVersionId_invalidation = invalidation;
    }

    public boolean isInvalidationResourceVersionId(){
		return resourceVersionId_invalidation;
	}
   
    
   	/**
   	 * Modified flag for resourceVersionId, twelfth in getIsModifiedField order.
   	 */
   	private transient boolean resourceVersionId_modified = false;
	public boolean isModifiedResourceVersionId () { return resourceVersionId_modified; } 
	
	public void unModifiedResourceVersionId () { resourceVersionId_modified = false; }
	
    
	/**
	 * Returns the shared descriptor for resourceVersionId, length 64.
	 */
	public FieldProperty getResourceVersionIdFieldProperty(){
    	return fieldPropertyMap.get("resourceVersionId");
    }
    
	public String getResourceVersionId(){
		return this.resourceVersionId;
	}
	
	/**
	 * Gives EMPTY_STRING in place of a null resourceVersionId, otherwise the stored id.
	 */
	public String getNvlResourceVersionId(){
		if(getResourceVersionId() == null) return EMPTY_STRING;
		else return getResourceVersionId();
	}

	/**
	 * Replaces resourceVersionId and raises its flag and the class-wide flag;
	 * set("resourceVersionId", arg) routes here after casting the argument to String.
	 */
	public void setResourceVersionId(String resourceVersionId){
		if(resourceVersionId == null) this.resourceVersionId = null;
		else this.resourceVersionId = resourceVersionId;
		
		resourceVersionId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
	private String resourceFileId = null;
	/**
	 * Transient nullability marker for resourceFileId, true at construction.
	 */
	private transient boolean resourceFileId_nullable = true;
	
	public boolean isNullableResourceFileId(){
		return resourceFileId_nullable;
	}

	
	/**
	 * Invalidation marker for resourceFileId; a clone starts with false here whatever the source
	 * holds.
	 */
	private transient boolean resourceFileId_invalidation = false;
	
    public void setInvalidationResourceFileId(boolean invalidation){
    	resourceFileId_invalidation = invalidation;
    }

    public boolean isInvalidationResourceFileId(){
		return resourceFileId_invalidation;
	}
   
    
   	/**
   	 * Modified flag for resourceFileId, thirteenth in the order getIsModifiedField checks.
   	 */
   	private transient boolean resourceFileId_modified = false;
	public boolean isModifiedResourceFileId () { return resourceFileId_modified; } 
	
	public void unModifiedResourceFileId () { resourceFileId_modified = false; }
	
    
	/**
	 * Fetches the descriptor for resourceFileId, length 64, decimal -1.
	 */
	public FieldProperty getResourceFileIdFieldProperty(){
    	return fieldPropertyMap.get("resourceFileId");
    }
    
	public String getResourceFileId(){
		return this.resourceFileId;
	}
	
	/**
	 * Returns the stored resourceFileId, or EMPTY_STRING when it is null.
	 */
	public String getNvlResourceFileId(){
		if(getResourceFileId() == null) return EMPTY_STRING;
		else return getResourceFileId();
	}

	/**
	 * Stores resourceFileId and marks it modified; toString prints it on the thirteenth line as
	 * "resourceFileId : " followed by the value.
	 */
	public void setResourceFileId(String resourceFileId){
		if(resourceFileId == null) this.resourceFileId = null;
		else this.resourceFileId = resourceFileId;
		
		resourceFileId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
	private String groupName = null;
	/**
	 * Nullability marker for groupName, transient and true at construction.
	 */
	private transient boolean groupName_nullable = true;
	
	public boolean isNullableGroupName(){
		return groupName_nullable;
	}

	
	/**
	 * Invalidation marker for groupName, kept apart from the groupId markers above although the
	 * names are similar.
	 */
	private transient boolean groupName_invalidation = false;
	
    public void setInvalidationGroupName(boolean invalidation){
    	groupName_invalidation = invalidation;
    }

    public boolean isInvalidationGroupName(){
		return groupName_invalidation;
	}
   
    
   	/**
   	 * Modified flag for groupName, fourteenth in getIsModifiedField order; independent of
   	 * groupId_modified.
   	 */
   	private transient boolean groupName_modified = false;
	public boolean isModifiedGroupName () { return groupName_modified; } 
	
	public void unModifiedGroupName () { groupName_modified = false; }
	
    
	/**
	 * Returns the "groupName" descriptor, length 128, twice the 64 given to groupId.
	 */
	public FieldProperty getGroupNameFieldProperty(){
    	return fieldPropertyMap.get("groupName");
    }
    
	public String getGroupName(){
		return this.groupName;
	}
	
	/**
	 * EMPTY_STRING replaces a null groupName; otherwise the stored name is returned.
	 */
	public String getNvlGroupName(){
		if(getGroupName() == null) return EMPTY_STRING;
		else return getGroupName();
	}

	/**
	 * Sets groupName and raises its flags; it has no effect on groupId or its flags.
	 */
	public void setGroupName(String groupName){
		if(groupName == null) this.groupName = null;
		else this.groupName = groupName;
		
		groupName_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
	private String deployUnit = null;
	/**
	 * Transient nullability marker for deployUnit, true at construction.
	 */
	private transient boolean deployUnit_nullable = true;
	
	public boolean isNullableDeployUnit(){
		return deployUnit_nullable;
	}

	
	/**
	 * Invalidation marker for deployUnit, changed only by setInvalidationDeployUnit.
	 */
	private transient boolean deployUnit_invalidation = false;
	
    public void setInvalidationDeployUnit(boolean invalidation){
    	deployUnit_invalidation = invalidation;
    }

    public boolean isInvalidationDeployUnit(){
		return deployUnit_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployUnit, fifteenth in getIsModifiedField order.
   	 */
   	private transient boolean deployUnit_modified = false;
	public boolean isModifiedDeployUnit () { return deployUnit_modified; } 
	
	public void unModifiedDeployUnit () { deployUnit_modified = false; }
	
    
	/**
	 * Returns the "deployUnit" descriptor, length 32, one of three fields with that length.
	 */
	public FieldProperty getDeployUnitFieldProperty(){
    	return fieldPropertyMap.get("deployUnit");
    }
    
	public String getDeployUnit(){
		return this.deployUnit;
	}
	
	/**
	 * Gives EMPTY_STRING for a null deployUnit, else the stored value.
	 */
	public String getNvlDeployUnit(){
		if(getDeployUnit() == null) return EMPTY_STRING;
		else return getDeployUnit();
	}

	/**
	 * Stores deployUnit and raises its flag and the class-wide flag; any text is accepted, with no
	 * check against a fixed set of values.
	 */
	public void setDeployUnit(String deployUnit){
		if(deployUnit == null) this.deployUnit = null;
		else this.deployUnit = deployUnit;
		
		deployUnit_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
	private String deployType = null;
	/**
	 * Nullability marker for deployType, transient and true at construction.
	 */
	private transient boolean deployType_nullable = true;
	
	public boolean isNullableDeployType(){
		return deployType_nullable;
	}

	
	/**
	 * Invalidation marker for deployType, not reset by clear or clearAllIsModified.
	 */
	private transient boolean deployType_invalidation = false;
	
    public void setInvalidationDeployType(boolean invalidation){
    	deployType_invalidation = invalidation;
    }

    public boolean isInvalidationDeployType(){
		return deployType_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployType, sixteenth in the order getIsModifiedField checks.
   	 */
   	private transient boolean deployType_modified = false;
	public boolean isModifiedDeployType () { return deployType_modified; } 
	
	public void unModifiedDeployType () { deployType_modified = false; }
	
    
	/**
	 * Fetches the "deployType" descriptor, length 32.
	 */
	public FieldProperty getDeployTypeFieldProperty(){
    	return fieldPropertyMap.get("deployType");
    }
    
	public String getDeployType(){
		return this.deployType;
	}
	
	/**
	 * Returns EMPTY_STRING in place of a null deployType.
	 */
	public String getNvlDeployType(){
		if(getDeployType() == null) return EMPTY_STRING;
		else return getDeployType();
	}

	/**
	 * Sets deployType and flags it; like every setter here it stores any text without checking it
	 * against a list of known types.
	 */
	public void setDeployType(String deployType){
		if(deployType == null) this.deployType = null;
		else this.deployType = deployType;
		
		deployType_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
	private String deployFinishTime = null;
	/**
	 * Transient nullability marker for deployFinishTime, true at construction.
	 */
	private transient boolean deployFinishTime_nullable = true;
	
	public boolean isNullableDeployFinishTime(){
		return deployFinishTime_nullable;
	}

	
	/**
	 * Invalidation marker for deployFinishTime, set and read only through its own pair of methods.
	 */
	private transient boolean deployFinishTime_invalidation = false;
	
    public void setInvalidationDeployFinishTime(boolean invalidation){
    	deployFinishTime_invalidation = invalidation;
    }

    public boolean isInvalidationDeployFinishTime(){
		return deployFinishTime_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployFinishTime, seventeenth in getIsModifiedField order.
   	 */
   	private transient boolean deployFinishTime_modified = false;
	public boolean isModifiedDeployFinishTime () { return deployFinishTime_modified; } 
	
	public void unModifiedDeployFinishTime () { deployFinishTime_modified = false; }
	
    
	/**
	 * Returns the descriptor for deployFinishTime, registered as text of length 64 with the same
	 * type code as every other field.
	 */
	public FieldProperty getDeployFinishTimeFieldProperty(){
    	return fieldPropertyMap.get("deployFinishTime");
    }
    
	public String getDeployFinishTime(){
		return this.deployFinishTime;
	}
	
	/**
	 * Returns the stored finish time text, or EMPTY_STRING when it is null; no date parsing takes
	 * place.
	 */
	public String getNvlDeployFinishTime(){
		if(getDeployFinishTime() == null) return EMPTY_STRING;
		else return getDeployFinishTime();
	}

	/**
	 * Stores the finish time as a plain string and marks it modified; equals and hashCode treat it
	 * as text, so two spellings of the same moment are not equal.
	 */
	public void setDeployFinishTime(String deployFinishTime){
		if(deployFinishTime == null) this.deployFinishTime = null;
		else this.deployFinishTime = deployFinishTime;
		
		deployFinishTime_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
	private String deployId = null;
	/**
	 * Nullability marker for deployId, transient and true at construction.
	 */
	private transient boolean deployId_nullable = true;
	
	public boolean isNullableDeployId(){
		return deployId_nullable;
	}

	
	/**
	 * Invalidation marker for deployId, independent of the value and of the change flags.
	 */
	private transient boolean deployId_invalidation = false;
	
    public void setInvalidationDeployId(boolean invalidation){
    	deployId_invalidation = invalidation;
    }

    public boolean isInvalidationDeployId(){
		return deployId_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployId, eighteenth in getIsModifiedField order; after setDeployId then
   	 * setGroupId the list still reads groupId before deployId.
   	 */
   	private transient boolean deployId_modified = false;
	public boolean isModifiedDeployId () { return deployId_modified; } 
	
	public void unModifiedDeployId () { deployId_modified = false; }
	
    
	/**
	 * Returns the "deployId" descriptor, length 64.
	 */
	public FieldProperty getDeployIdFieldProperty(){
    	return fieldPropertyMap.get("deployId");
    }
    
	public String getDeployId(){
		return this.deployId;
	}
	
	/**
	 * Gives EMPTY_STRING for a null deployId, else the stored id.
	 */
	public String getNvlDeployId(){
		if(getDeployId() == null) return EMPTY_STRING;
		else return getDeployId();
	}

	/**
	 * Replaces deployId and raises both flags; get("deployId") and set("deployId", arg) route to
	 * this getter and setter.
	 */
	public void setDeployId(String deployId){
		if(deployId == null) this.deployId = null;
		else this.deployId = deployId;
		
		deployId_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
	private String deployResult = null;
	/**
	 * Transient nullability marker for deployResult, true at construction.
	 */
	private transient boolean deployResult_nullable = true;
	
	public boolean isNullableDeployResult(){
		return deployResult_nullable;
	}

	
	/**
	 * Invalidation marker for deployResult, changed only by setInvalidationDeployResult.
	 */
	private transient boolean deployResult_invalidation = false;
	
    public void setInvalidationDeployResult(boolean invalidation){
    	deployResult_invalidation = invalidation;
    }

    public boolean isInvalidationDeployResult(){
		return deployResult_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployResult, nineteenth in getIsModifiedField order.
   	 */
   	private transient boolean deployResult_modified = false;
	public boolean isModifiedDeployResult () { return deployResult_modified; } 
	
	public void unModifiedDeployResult () { deployResult_modified = false; }
	
    
	/**
	 * Fetches the "deployResult" descriptor, the only one registered with length 16.
	 */
	public FieldProperty getDeployResultFieldProperty(){
    	return fieldPropertyMap.get("deployResult");
    }
    
	public String getDeployResult(){
		return this.deployResult;
	}
	
	/**
	 * Returns EMPTY_STRING for a null deployResult, otherwise the stored text.
	 */
	public String getNvlDeployResult(){
		if(getDeployResult() == null) return EMPTY_STRING;
		else return getDeployResult();
	}

	/**
	 * Stores deployResult and flags it; the value is kept as free text, with no restriction to
	 * particular outcome strings.
	 */
	public void setDeployResult(String deployResult){
		if(deployResult == null) this.deployResult = null;
		else this.deployResult = deployResult;
		
		deployResult_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
	private String deployDescriptionFlag = null;
	/**
	 * Nullability marker for deployDescriptionFlag, transient and true at construction.
	 */
	private transient boolean deployDescriptionFlag_nullable = true;
	
	public boolean isNullableDeployDescriptionFlag(){
		return deployDescriptionFlag_nullable;
	}

	
	/**
	 * Invalidation marker for deployDescriptionFlag, separate from the flag text the field itself
	 * holds.
	 */
	private transient boolean deployDescriptionFlag_invalidation = false;
	
    public void setInvalidationDeployDescriptionFlag(boolean invalidation){
    	deployDescriptionFlag_invalidation = invalidation;
    }

    public boolean isInvalidationDeployDescriptionFlag(){
		return deployDescriptionFlag_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployDescriptionFlag, twentieth in getIsModifiedField order.
   	 */
   	private transient boolean deployDescriptionFlag_modified = false;
	public boolean isModifiedDeployDescriptionFlag () { return deployDescriptionFlag_modified; } 
	
	public void unModifiedDeployDescriptionFlag () { deployDescriptionFlag_modified = false; }
	
    
	/**
	 * Returns the "deployDescriptionFlag" descriptor, whose length 8 is the smallest in the map.
	 */
	public FieldProperty getDeployDescriptionFlagFieldProperty(){
    	return fieldPropertyMap.get("deployDescriptionFlag");
    }
    
	public String getDeployDescriptionFlag(){
		return this.deployDescriptionFlag;
	}
	
	/**
	 * Returns EMPTY_STRING for a null deployDescriptionFlag; the value is a String, not a boolean,
	 * and is returned as stored.
	 */
	public String getNvlDeployDescriptionFlag(){
		if(getDeployDescriptionFlag() == null) return EMPTY_STRING;
		else return getDeployDescriptionFlag();
	}

	/**
	 * Stores the flag text as given and marks it modified; no conversion to a boolean is made.
	 */
	public void setDeployDescriptionFlag(String deployDescriptionFlag){
		if(deployDescriptionFlag == null) this.deployDescriptionFlag = null;
		else this.deployDescriptionFlag = deployDescriptionFlag;
		
		deployDescriptionFlag_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
	private String deployRequestName = null;
	/**
	 * Transient nullability marker for deployRequestName, true at construction.
	 */
	private transient boolean deployRequestName_nullable = true;
	
	public boolean isNullableDeployRequestName(){
		return deployRequestName_nullable;
	}

	
	/**
	 * Invalidation marker for deployRequestName, not copied by clone.
	 */
	private transient boolean deployRequestName_invalidation = false;
	
    public void setInvalidationDeployRequestName(boolean invalidation){
    	deployRequestName_invalidation = invalidation;
    }

    public boolean isInvalidationDeployRequestName(){
		return deployRequestName_invalidation;
	}
   
    
   	/**
   	 * Modified flag for deployRequestName, twenty-first in getIsModifiedField order.
   	 */
   	private transient boolean deployRequestName_modified = false;
	public boolean isModifiedDeployRequestName () { return deployRequestName_modified; } 
	
	public void unModifiedDeployRequestName () { deployRequestName_modified = false; }
	
    
	/**
	 * Returns the "deployRequestName" descriptor, length 64.
	 */
	public FieldProperty getDeployRequestNameFieldProperty(){
    	return fieldPropertyMap.get("deployRequestName");
    }
    
	public String getDeployRequestName(){
		return this.deployRequestName;
	}
	
	/**
	 * Gives EMPTY_STRING for a null deployRequestName, otherwise the stored name.
	 */
	public String getNvlDeployRequestName(){
		if(getDeployRequestName() == null) return EMPTY_STRING;
		else return getDeployRequestName();
	}

	/**
	 * Sets deployRequestName and raises its flags; it has no link to deployRequestId, which is set
	 * independently.
	 */
	public void setDeployRequestName(String deployRequestName){
		if(deployRequestName == null) this.deployRequestName = null;
		else this.deployRequestName = deployRequestName;
		
		deployRequestName_modified = true;
		isModified = true;
	}    
    
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
	private String description = null;
	/**
	 * Nullability marker for description, transient and true at construction.
	 */
	private transient boolean description_nullable = true;
	
	public boolean isNullableDescription(){
		return description_nullable;
	}

	
	/**
	 * Invalidation marker for description, the last of the 22 such markers.
	 */
	private transient boolean description_invalidation = false;
	
    public void setInvalidationDescription(boolean invalidation){
    	description_invalidation = invalidation;
    }

    public boolean isInvalidationDescription(){
		return description_invalidation;
	}
   
    
   	/**
   	 * Modified flag for description, the last name getIsModifiedField can add.
   	 */
   	private transient boolean description_modified = false;
	public boolean isModifiedDescription () { return description_modified; } 
	
	public void unModifiedDescription () { description_modified = false; }
	
    
	/**
	 * Returns the "description" descriptor, the last entry in the ordered map, with length 1024.
	 */
	public FieldProperty getDescriptionFieldProperty(){
    	return fieldPropertyMap.get("description");
    }
    
	public String getDescription(){
		return this.description;
	}
	
	/**
	 * Returns the stored description, or EMPTY_STRING when it is null.
	 */
	public String getNvlDescription(){
		if(getDescription() == null) return EMPTY_STRING;
		else return getDescription();
	}

	/**
	 * Stores description and flags it; as the last field, it is also the last value copied by
	 * clone and the last line printed by toString.
	 */
	public void setDescription(String description){
		if(description == null) this.description = null;
		else this.description = description;
		
		description_modified = true;
		isModified = true;
	}    
    

	/**
	 * Resets the 22 per-field modified flags and then the class-wide flag, leaving every value,
	 * invalidation flag and nullability flag as it was. Afterwards getIsModifiedField returns an
	 * empty list and isModified returns false until the next setter call; clear relies on this
	 * method to finish its reset.
	 */
	public void clearAllIsModified(){
		 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
		groupId_modified = false;
		
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
		resourceId_modified = false;
		
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
		nodeId_modified = false;
		
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
		physicalName_modified = false;
		
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
		resourceType_modified = false;
		
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
		deployRequestId_modified = false;
		
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
		projectName_modified = false;
		
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
		buildNumber_modified = false;
		
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
		globalDeployVersion_modified = false;
		
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
		logicalName_modified = false;
		
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
		resourcePath_modified = false;
		
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
		resourceVersionId_modified = false;
		
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
		resourceFileId_modified = false;
		
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
		groupName_modified = false;
		
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
		deployUnit_modified = false;
		
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
		deployType_modified = false;
		
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
		deployFinishTime_modified = false;
		
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
		deployId_modified = false;
		
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
		deployResult_modified = false;
		
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
		deployDescriptionFlag_modified = false;
		
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
		deployRequestName_modified = false;
		
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
		description_modified = false;
		
	
		// The class-wide flag has no entry among the per-field flags above, so it has to be reset
		// separately here; the unModifiedX methods never touch it.
		isModified = false;
	}
	
	 /**
	  * Builds a new list of the names whose modified flag is up, checking them in declaration
	  * order rather than call order: after setDeployId("d") then setGroupId("g") the result is
	  * ["groupId", "deployId"]. A fresh list is made on every call, so callers may change it
	  * without affecting this object.
	  */
	 public List<String> getIsModifiedField(){
		 List<String> modifiedFields = new ArrayList<String>();
		 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
        if(groupId_modified) modifiedFields.add("groupId");
        
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
        if(resourceId_modified) modifiedFields.add("resourceId");
        
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
        if(nodeId_modified) modifiedFields.add("nodeId");
        
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
        if(physicalName_modified) modifiedFields.add("physicalName");
        
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
        if(resourceType_modified) modifiedFields.add("resourceType");
        
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
        if(deployRequestId_modified) modifiedFields.add("deployRequestId");
        
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
        if(projectName_modified) modifiedFields.add("projectName");
        
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
        if(buildNumber_modified) modifiedFields.add("buildNumber");
        
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
        if(globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
        
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
        if(logicalName_modified) modifiedFields.add("logicalName");
        
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
        if(resourcePath_modified) modifiedFields.add("resourcePath");
        
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
        if(resourceVersionId_modified) modifiedFields.add("resourceVersionId");
        
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
        if(resourceFileId_modified) modifiedFields.add("resourceFileId");
        
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
        if(groupName_modified) modifiedFields.add("groupName");
        
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
        if(deployUnit_modified) modifiedFields.add("deployUnit");
        
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
        if(deployType_modified) modifiedFields.add("deployType");
        
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
        if(deployFinishTime_modified) modifiedFields.add("deployFinishTime");
        
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
        if(deployId_modified) modifiedFields.add("deployId");
        
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
        if(deployResult_modified) modifiedFields.add("deployResult");
        
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
        if(deployDescriptionFlag_modified) modifiedFields.add("deployDescriptionFlag");
        
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
        if(deployRequestName_modified) modifiedFields.add("deployRequestName");
        
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
        if(description_modified) modifiedFields.add("description");
        
		// The list is empty when no setter has run since construction or the last
		// clearAllIsModified, and also after every set field has been reset by its unModifiedX
		// method, even though isModified() may then still be true.
		return modifiedFields;
	}

    /**
     * Reports the class-wide flag, which can be true while getIsModifiedField is empty, because
     * the single-field reset methods leave it set.
     */
    public boolean isModified(){
    	return isModified;
    }
	
	 /**
	  * Creates a new instance and fills it through clone(DataObject), which calls every setter;
	  * the copy holds the same 22 string references, reports all 22 fields modified and
	  * isModified() true, and keeps its invalidation flags at false.
	  */
	 @Override
	 public Object clone() {
    	DeployHistoryDevDTO copyObj = new DeployHistoryDevDTO();
    	// copyObj is always a new, distinct instance, so the self-copy guard in clone(DataObject)
    	// never triggers on this path.
    	copyObj.clone(this);
    	return copyObj;
    }
    
	/**
	 * Copies the 22 values from another DTO into this one through the public setters, so each
	 * target field flag and the class-wide flag end up raised, even where the source value is
	 * null. The argument is cast to DeployHistoryDevDTO, so any other DataObject subtype throws
	 * ClassCastException before any field is copied.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHistoryDevDTO) {
		// Copying an object onto itself is skipped; without this check the setters would still run
		// and mark every field of that object as modified.
		if (this == _deployHistoryDevDTO)
			return;

		DeployHistoryDevDTO __deployHistoryDevDTO = (DeployHistoryDevDTO)_deployHistoryDevDTO;
		
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
		setGroupId( __deployHistoryDevDTO.getGroupId());
		
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
		setResourceId( __deployHistoryDevDTO.getResourceId());
		
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
		setNodeId( __deployHistoryDevDTO.getNodeId());
		
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
		setPhysicalName( __deployHistoryDevDTO.getPhysicalName());
		
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
		setResourceType( __deployHistoryDevDTO.getResourceType());
		
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
		setDeployRequestId( __deployHistoryDevDTO.getDeployRequestId());
		
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
		setProjectName( __deployHistoryDevDTO.getProjectName());
		
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
		setBuildNumber( __deployHistoryDevDTO.getBuildNumber());
		
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
		setGlobalDeployVersion( __deployHistoryDevDTO.getGlobalDeployVersion());
		
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
		setLogicalName( __deployHistoryDevDTO.getLogicalName());
		
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
		setResourcePath( __deployHistoryDevDTO.getResourcePath());
		
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
		setResourceVersionId( __deployHistoryDevDTO.getResourceVersionId());
		
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
		setResourceFileId( __deployHistoryDevDTO.getResourceFileId());
		
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
		setGroupName( __deployHistoryDevDTO.getGroupName());
		
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
		setDeployUnit( __deployHistoryDevDTO.getDeployUnit());
		
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
		setDeployType( __deployHistoryDevDTO.getDeployType());
		
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
		setDeployFinishTime( __deployHistoryDevDTO.getDeployFinishTime());
		
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
		setDeployId( __deployHistoryDevDTO.getDeployId());
		
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
		setDeployResult( __deployHistoryDevDTO.getDeployResult());
		
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
		setDeployDescriptionFlag( __deployHistoryDevDTO.getDeployDescriptionFlag());
		
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
		setDeployRequestName( __deployHistoryDevDTO.getDeployRequestName());
		
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
		setDescription( __deployHistoryDevDTO.getDescription());
		
	}
    

	/**
	 * Produces one "name : value" line per field, each ending in a newline, in declaration order;
	 * a null value appears as the text null because StringBuilder.append(String) writes that for a
	 * null argument. Flags and descriptors are not included, so two objects with equal values
	 * print identically.
	 */
	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
        buffer.append("groupId : ").append(groupId).append("\n");
        
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
        buffer.append("resourceId : ").append(resourceId).append("\n");
        
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
        buffer.append("nodeId : ").append(nodeId).append("\n");
        
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
        buffer.append("physicalName : ").append(physicalName).append("\n");
        
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
        buffer.append("resourceType : ").append(resourceType).append("\n");
        
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
        buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
        
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
        buffer.append("projectName : ").append(projectName).append("\n");
        
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
        buffer.append("buildNumber : ").append(buildNumber).append("\n");
        
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
        
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
        buffer.append("logicalName : ").append(logicalName).append("\n");
        
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
        buffer.append("resourcePath : ").append(resourcePath).append("\n");
        
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
        buffer.append("resourceVersionId : ").append(resourceVersionId).append("\n");
        
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
        buffer.append("resourceFileId : ").append(resourceFileId).append("\n");
        
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
        buffer.append("groupName : ").append(groupName).append("\n");
        
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
        buffer.append("deployUnit : ").append(deployUnit).append("\n");
        
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
        buffer.append("deployType : ").append(deployType).append("\n");
        
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
        buffer.append("deployFinishTime : ").append(deployFinishTime).append("\n");
        
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
        buffer.append("deployId : ").append(deployId).append("\n");
        
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
        buffer.append("deployResult : ").append(deployResult).append("\n");
        
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
        buffer.append("deployDescriptionFlag : ").append(deployDescriptionFlag).append("\n");
        
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
        buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
        
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
        buffer.append("description : ").append(description).append("\n");
        
    	
    	return buffer.toString();
    }
	 	
    /**
     * Shared, insertion-ordered registry of the 22 field descriptors, filled once by the static
     * initializer below. An initial capacity of 22 gives a 32-bucket table with a resize threshold
     * of 24 at the default 0.75 load factor, so all 22 entries fit without rehashing. Every
     * descriptor uses type code 66 and decimal -1; only the length differs, matching each field's
     * banner, from 8 for deployDescriptionFlag up to 1024 for resourcePath and description.
     */
    private final static Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(22);
    
    static {
		 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("groupId", FieldProperty.builder()
        .setPhysicalName("groupId")
        .setLogicalName("groupId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("resourceId", FieldProperty.builder()
        .setPhysicalName("resourceId")
        .setLogicalName("resourceId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
        fieldPropertyMap.put("nodeId", FieldProperty.builder()
        .setPhysicalName("nodeId")
        .setLogicalName("nodeId")
        .setType(66)
        .setLength(128)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
        fieldPropertyMap.put("physicalName", FieldProperty.builder()
        .setPhysicalName("physicalName")
        .setLogicalName("physicalName")
        .setType(66)
        .setLength(128)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
        fieldPropertyMap.put("resourceType", FieldProperty.builder()
        .setPhysicalName("resourceType")
        .setLogicalName("resourceType")
        .setType(66)
        .setLength(32)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("deployRequestId", FieldProperty.builder()
        .setPhysicalName("deployRequestId")
        .setLogicalName("deployRequestId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("projectName", FieldProperty.builder()
        .setPhysicalName("projectName")
        .setLogicalName("projectName")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("buildNumber", FieldProperty.builder()
        .setPhysicalName("buildNumber")
        .setLogicalName("buildNumber")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder()
        .setPhysicalName("globalDeployVersion")
        .setLogicalName("globalDeployVersion")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
        fieldPropertyMap.put("logicalName", FieldProperty.builder()
        .setPhysicalName("logicalName")
        .setLogicalName("logicalName")
        .setType(66)
        .setLength(128)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
        fieldPropertyMap.put("resourcePath", FieldProperty.builder()
        .setPhysicalName("resourcePath")
        .setLogicalName("resourcePath")
        .setType(66)
        .setLength(1024)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("resourceVersionId", FieldProperty.builder()
        .setPhysicalName("resourceVersionId")
        .setLogicalName("resourceVersionId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("resourceFileId", FieldProperty.builder()
        .setPhysicalName("resourceFileId")
        .setLogicalName("resourceFileId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
        fieldPropertyMap.put("groupName", FieldProperty.builder()
        .setPhysicalName("groupName")
        .setLogicalName("groupName")
        .setType(66)
        .setLength(128)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
        fieldPropertyMap.put("deployUnit", FieldProperty.builder()
        .setPhysicalName("deployUnit")
        .setLogicalName("deployUnit")
        .setType(66)
        .setLength(32)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
        fieldPropertyMap.put("deployType", FieldProperty.builder()
        .setPhysicalName("deployType")
        .setLogicalName("deployType")
        .setType(66)
        .setLength(32)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("deployFinishTime", FieldProperty.builder()
        .setPhysicalName("deployFinishTime")
        .setLogicalName("deployFinishTime")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("deployId", FieldProperty.builder()
        .setPhysicalName("deployId")
        .setLogicalName("deployId")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
        fieldPropertyMap.put("deployResult", FieldProperty.builder()
        .setPhysicalName("deployResult")
        .setLogicalName("deployResult")
        .setType(66)
        .setLength(16)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
        fieldPropertyMap.put("deployDescriptionFlag", FieldProperty.builder()
        .setPhysicalName("deployDescriptionFlag")
        .setLogicalName("deployDescriptionFlag")
        .setType(66)
        .setLength(8)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
        fieldPropertyMap.put("deployRequestName", FieldProperty.builder()
        .setPhysicalName("deployRequestName")
        .setLogicalName("deployRequestName")
        .setType(66)
        .setLength(64)
        .setDecimal(-1)
        .build());
        
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
        fieldPropertyMap.put("description", FieldProperty.builder()
        .setPhysicalName("description")
        .setLogicalName("description")
        .setType(66)
        .setLength(1024)
        .setDecimal(-1)
        .build());
        
	}
	
	/**
	 * Returns the static map itself rather than a copy, so any change made through it is seen by
	 * every instance and by getFieldPropertyMapByStatic; iteration follows registration order,
	 * groupId first and description last.
	 */
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static access to the same map object that getFieldPropertyMap returns, usable without an
	 * instance.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * Reads a field by its exact, case-sensitive name by dispatching to the matching getter:
	 * get("deployId") returns getDeployId(), while get("DeployId") matches no case and ends in
	 * FieldNotFoundException. Reading never changes any flag, and a null fieldName makes the
	 * String switch throw NullPointerException before any case is tried.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
    
    	switch (fieldName) {
		 
    		
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
    		case "groupId": return getGroupId();

    		
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
    		case "resourceId": return getResourceId();

    		
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
    		case "nodeId": return getNodeId();

    		
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
    		case "physicalName": return getPhysicalName();

    		
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
    		case "resourceType": return getResourceType();

    		
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
    		case "deployRequestId": return getDeployRequestId();

    		
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
    		case "projectName": return getProjectName();

    		
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
    		case "buildNumber": return getBuildNumber();

    		
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
    		case "globalDeployVersion": return getGlobalDeployVersion();

    		
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
    		case "logicalName": return getLogicalName();

    		
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
    		case "resourcePath": return getResourcePath();

    		
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
    		case "resourceVersionId": return getResourceVersionId();

    		
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
    		case "resourceFileId": return getResourceFileId();

    		
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
    		case "groupName": return getGroupName();

    		
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
    		case "deployUnit": return getDeployUnit();

    		
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
    		case "deployType": return getDeployType();

    		
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
    		case "deployFinishTime": return getDeployFinishTime();

    		
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
    		case "deployId": return getDeployId();

    		
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
    		case "deployResult": return getDeployResult();

    		
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
    		case "deployDescriptionFlag": return getDeployDescriptionFlag();

    		
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
    		case "deployRequestName": return getDeployRequestName();

    		
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
    		case "description": return getDescription();

    		
		}
    		
        // Reached only when no case returned, that is, when the name is none of the 22 keys that
        // are also used in fieldPropertyMap.
        throw new FieldNotFoundException(fieldName);
        
    	
	}
    
	/**
	 * Writes a field by name through its setter, so the modified flags are raised exactly as with
	 * a direct call. The value is cast to String; a non-String argument throws ClassCastException
	 * and leaves all state unchanged, while a null argument stores null and still marks the field
	 * modified. Unknown names reach FieldNotFoundException, and a null name throws
	 * NullPointerException from the switch.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
    	switch (fieldName) {
		 
    		
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
    		case "groupId":
    			setGroupId((String) arg);
    			// Each case returns right after its setter; without the return, control would fall
    			// through into the next case and overwrite that field with the same argument as
    			// well.
    			return;
			
    		
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
    		case "resourceId":
    			setResourceId((String) arg);
    			return;
			
    		
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
    		case "nodeId":
    			setNodeId((String) arg);
    			return;
			
    		
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
    		case "physicalName":
    			setPhysicalName((String) arg);
    			return;
			
    		
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
    		case "resourceType":
    			setResourceType((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
    		case "deployRequestId":
    			setDeployRequestId((String) arg);
    			return;
			
    		
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
    		case "projectName":
    			setProjectName((String) arg);
    			return;
			
    		
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
    		case "buildNumber":
    			setBuildNumber((String) arg);
    			return;
			
    		
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
    		case "globalDeployVersion":
    			setGlobalDeployVersion((String) arg);
    			return;
			
    		
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
    		case "logicalName":
    			setLogicalName((String) arg);
    			return;
			
    		
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
    		case "resourcePath":
    			setResourcePath((String) arg);
    			return;
			
    		
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
    		case "resourceVersionId":
    			setResourceVersionId((String) arg);
    			return;
			
    		
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
    		case "resourceFileId":
    			setResourceFileId((String) arg);
    			return;
			
    		
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
    		case "groupName":
    			setGroupName((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
    		case "deployUnit":
    			setDeployUnit((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
    		case "deployType":
    			setDeployType((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
    		case "deployFinishTime":
    			setDeployFinishTime((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
    		case "deployId":
    			setDeployId((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
    		case "deployResult":
    			setDeployResult((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
    		case "deployDescriptionFlag":
    			setDeployDescriptionFlag((String) arg);
    			return;
			
    		
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
    		case "deployRequestName":
    			setDeployRequestName((String) arg);
    			return;
			
    		
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
    		case "description":
    			setDescription((String) arg);
    			return;
			
    		
		}
    		
        // Reached only for a name matching none of the cases; no field has been changed at that
        // point.
        throw new FieldNotFoundException(fieldName);
        
	}
	
	/**
	 * Compares the 22 string values one by one in declaration order and returns false at the first
	 * mismatch; two nulls count as equal. Modified, invalidation and nullability flags are
	 * ignored, so an object and its clone are equal although the clone reports every field
	 * modified.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass never equals an instance of
		// this class even with identical values, which keeps the relation symmetric.
		if (getClass() != obj.getClass())
			return false;
		
		// This cast cannot fail, because the class check above has already passed.
		DeployHistoryDevDTO _DeployHistoryDevDTO = (DeployHistoryDevDTO)obj;
		
		// Null-aware pattern repeated for every field: a null here requires null on the other
		// side, otherwise String.equals decides.
		if(groupId == null) {
			if(_DeployHistoryDevDTO.getGroupId() != null)
				return false;
		}
		else{
			if(!groupId.equals(_DeployHistoryDevDTO.getGroupId()))
				return false;
		}
		if(resourceId == null) {
			if(_DeployHistoryDevDTO.getResourceId() != null)
				return false;
		}
		else{
			if(!resourceId.equals(_DeployHistoryDevDTO.getResourceId()))
				return false;
		}
		if(nodeId == null) {
			if(_DeployHistoryDevDTO.getNodeId() != null)
				return false;
		}
		else{
			if(!nodeId.equals(_DeployHistoryDevDTO.getNodeId()))
				return false;
		}
		if(physicalName == null) {
			if(_DeployHistoryDevDTO.getPhysicalName() != null)
				return false;
		}
		else{
			if(!physicalName.equals(_DeployHistoryDevDTO.getPhysicalName()))
				return false;
		}
		if(resourceType == null) {
			if(_DeployHistoryDevDTO.getResourceType() != null)
				return false;
		}
		else{
			if(!resourceType.equals(_DeployHistoryDevDTO.getResourceType()))
				return false;
		}
		if(deployRequestId == null) {
			if(_DeployHistoryDevDTO.getDeployRequestId() != null)
				return false;
		}
		else{
			if(!deployRequestId.equals(_DeployHistoryDevDTO.getDeployRequestId()))
				return false;
		}
		if(projectName == null) {
			if(_DeployHistoryDevDTO.getProjectName() != null)
				return false;
		}
		else{
			if(!projectName.equals(_DeployHistoryDevDTO.getProjectName()))
				return false;
		}
		if(buildNumber == null) {
			if(_DeployHistoryDevDTO.getBuildNumber() != null)
				return false;
		}
		else{
			if(!buildNumber.equals(_DeployHistoryDevDTO.getBuildNumber()))
				return false;
		}
		if(globalDeployVersion == null) {
			if(_DeployHistoryDevDTO.getGlobalDeployVersion() != null)
				return false;
		}
		else{
			if(!globalDeployVersion.equals(_DeployHistoryDevDTO.getGlobalDeployVersion()))
				return false;
		}
		if(logicalName == null) {
			if(_DeployHistoryDevDTO.getLogicalName() != null)
				return false;
		}
		else{
			if(!logicalName.equals(_DeployHistoryDevDTO.getLogicalName()))
				return false;
		}
		if(resourcePath == null) {
			if(_DeployHistoryDevDTO.getResourcePath() != null)
				return false;
		}
		else{
			if(!resourcePath.equals(_DeployHistoryDevDTO.getResourcePath()))
				return false;
		}
		if(resourceVersionId == null) {
			if(_DeployHistoryDevDTO.getResourceVersionId() != null)
				return false;
		}
		else{
			if(!resourceVersionId.equals(_DeployHistoryDevDTO.getResourceVersionId()))
				return false;
		}
		if(resourceFileId == null) {
			if(_DeployHistoryDevDTO.getResourceFileId() != null)
				return false;
		}
		else{
			if(!resourceFileId.equals(_DeployHistoryDevDTO.getResourceFileId()))
				return false;
		}
		if(groupName == null) {
			if(_DeployHistoryDevDTO.getGroupName() != null)
				return false;
		}
		else{
			if(!groupName.equals(_DeployHistoryDevDTO.getGroupName()))
				return false;
		}
		if(deployUnit == null) {
			if(_DeployHistoryDevDTO.getDeployUnit() != null)
				return false;
		}
		else{
			if(!deployUnit.equals(_DeployHistoryDevDTO.getDeployUnit()))
				return false;
		}
		if(deployType == null) {
			if(_DeployHistoryDevDTO.getDeployType() != null)
				return false;
		}
		else{
			if(!deployType.equals(_DeployHistoryDevDTO.getDeployType()))
				return false;
		}
		if(deployFinishTime == null) {
			if(_DeployHistoryDevDTO.getDeployFinishTime() != null)
				return false;
		}
		else{
			if(!deployFinishTime.equals(_DeployHistoryDevDTO.getDeployFinishTime()))
				return false;
		}
		if(deployId == null) {
			if(_DeployHistoryDevDTO.getDeployId() != null)
				return false;
		}
		else{
			if(!deployId.equals(_DeployHistoryDevDTO.getDeployId()))
				return false;
		}
		if(deployResult == null) {
			if(_DeployHistoryDevDTO.getDeployResult() != null)
				return false;
		}
		else{
			if(!deployResult.equals(_DeployHistoryDevDTO.getDeployResult()))
				return false;
		}
		if(deployDescriptionFlag == null) {
			if(_DeployHistoryDevDTO.getDeployDescriptionFlag() != null)
				return false;
		}
		else{
			if(!deployDescriptionFlag.equals(_DeployHistoryDevDTO.getDeployDescriptionFlag()))
				return false;
		}
		if(deployRequestName == null) {
			if(_DeployHistoryDevDTO.getDeployRequestName() != null)
				return false;
		}
		else{
			if(!deployRequestName.equals(_DeployHistoryDevDTO.getDeployRequestName()))
				return false;
		}
		if(description == null) {
			if(_DeployHistoryDevDTO.getDescription() != null)
				return false;
		}
		else{
			if(!description.equals(_DeployHistoryDevDTO.getDescription()))
				return false;
		}
		
		// Reached only when all 22 values matched.
		return true;
	}
	
	/**
	 * Combines the same 22 values that equals compares, so equal objects always produce equal
	 * hashes. Each step computes result = 31 * result + fieldHash, with 0 for a null field and
	 * silent int overflow; a groupId of "a" (hash 97) turns the starting 1 into 31 * 1 + 97 = 128
	 * after the first step. Flags are excluded, so marking or unmarking a field never changes the
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (groupId == null ? 0 : groupId.hashCode());
		result = prime * result + (resourceId == null ? 0 : resourceId.hashCode());
		result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
		result = prime * result + (physicalName == null ? 0 : physicalName.hashCode());
		result = prime * result + (resourceType == null ? 0 : resourceType.hashCode());
		result = prime * result + (deployRequestId == null ? 0 : deployRequestId.hashCode());
		result = prime * result + (projectName == null ? 0 : projectName.hashCode());
		result = prime * result + (buildNumber == null ? 0 : buildNumber.hashCode());
		result = prime * result + (globalDeployVersion == null ? 0 : globalDeployVersion.hashCode());
		result = prime * result + (logicalName == null ? 0 : logicalName.hashCode());
		result = prime * result + (resourcePath == null ? 0 : resourcePath.hashCode());
		result = prime * result + (resourceVersionId == null ? 0 : resourceVersionId.hashCode());
		result = prime * result + (resourceFileId == null ? 0 : resourceFileId.hashCode());
		result = prime * result + (groupName == null ? 0 : groupName.hashCode());
		result = prime * result + (deployUnit == null ? 0 : deployUnit.hashCode());
		result = prime * result + (deployType == null ? 0 : deployType.hashCode());
		result = prime * result + (deployFinishTime == null ? 0 : deployFinishTime.hashCode());
		result = prime * result + (deployId == null ? 0 : deployId.hashCode());
		result = prime * result + (deployResult == null ? 0 : deployResult.hashCode());
		result = prime * result + (deployDescriptionFlag == null ? 0 : deployDescriptionFlag.hashCode());
		result = prime * result + (deployRequestName == null ? 0 : deployRequestName.hashCode());
		// The last field's hash is added without a further multiplication, while groupId's
		// contribution has been multiplied by 31 twenty-one more times by the time this line runs.
		result = prime * result + (description == null ? 0 : description.hashCode());
		return result;
	}
	
	/**
	 * Nulls all 22 values by direct assignment rather than through the setters, so no modified
	 * flag is raised during the reset, then calls clearAllIsModified so that no field is reported
	 * modified and isModified() is false. Invalidation and nullability flags are left as they
	 * were.
	 */
	public void clear() {
		 
 /*********************************************************************
        groupId : String groupId {size: 64}
 *********************************************************************/
        groupId 			= null;
		 
        
		 
 /*********************************************************************
        resourceId : String resourceId {size: 64}
 *********************************************************************/
        resourceId 			= null;
		 
        
		 
 /*********************************************************************
        nodeId : String nodeId {size: 128}
 *********************************************************************/
        nodeId 			= null;
		 
        
		 
 /*********************************************************************
        physicalName : String physicalName {size: 128}
 *********************************************************************/
        physicalName 			= null;
		 
        
		 
 /*********************************************************************
        resourceType : String resourceType {size: 32}
 *********************************************************************/
        resourceType 			= null;
		 
        
		 
 /*********************************************************************
        deployRequestId : String deployRequestId {size: 64}
 *********************************************************************/
        deployRequestId 			= null;
		 
        
		 
 /*********************************************************************
        projectName : String projectName {size: 64}
 *********************************************************************/
        projectName 			= null;
		 
        
		 
 /*********************************************************************
        buildNumber : String buildNumber {size: 64}
 *********************************************************************/
        buildNumber 			= null;
		 
        
		 
 /*********************************************************************
        globalDeployVersion : String globalDeployVersion {size: 64}
 *********************************************************************/
        globalDeployVersion 			= null;
		 
        
		 
 /*********************************************************************
        logicalName : String logicalName {size: 128}
 *********************************************************************/
        logicalName 			= null;
		 
        
		 
 /*********************************************************************
        resourcePath : String resourcePath {size: 1024}
 *********************************************************************/
        resourcePath 			= null;
		 
        
		 
 /*********************************************************************
        resourceVersionId : String resourceVersionId {size: 64}
 *********************************************************************/
        resourceVersionId 			= null;
		 
        
		 
 /*********************************************************************
        resourceFileId : String resourceFileId {size: 64}
 *********************************************************************/
        resourceFileId 			= null;
		 
        
		 
 /*********************************************************************
        groupName : String groupName {size: 128}
 *********************************************************************/
        groupName 			= null;
		 
        
		 
 /*********************************************************************
        deployUnit : String deployUnit {size: 32}
 *********************************************************************/
        deployUnit 			= null;
		 
        
		 
 /*********************************************************************
        deployType : String deployType {size: 32}
 *********************************************************************/
        deployType 			= null;
		 
        
		 
 /*********************************************************************
        deployFinishTime : String deployFinishTime {size: 64}
 *********************************************************************/
        deployFinishTime 			= null;
		 
        
		 
 /*********************************************************************
        deployId : String deployId {size: 64}
 *********************************************************************/
        deployId 			= null;
		 
        
		 
 /*********************************************************************
        deployResult : String deployResult {size: 16}
 *********************************************************************/
        deployResult 			= null;
		 
        
		 
 /*********************************************************************
        deployDescriptionFlag : String deployDescriptionFlag {size: 8}
 *********************************************************************/
        deployDescriptionFlag 			= null;
		 
        
		 
 /*********************************************************************
        deployRequestName : String deployRequestName {size: 64}
 *********************************************************************/
        deployRequestName 			= null;
		 
        
		 
 /*********************************************************************
        description : String description {size: 1024}
 *********************************************************************/
        description 			= null;
		 
        
        // Runs after the assignments so that flags raised by earlier setter calls are lowered too;
        // an object cleared this way equals a newly constructed one, since equals compares only
        // the now-null values.
        clearAllIsModified();
        
	}
	
	/**
	 * Hook that Java serialization calls for this class; defaultWriteObject writes the non-static,
	 * non-transient fields declared here, which are the 22 string values. The per-field and
	 * class-wide flags are transient and the descriptor map is static, so none of them are
	 * written.
	 */
	private void writeObject( ObjectOutputStream stream ) throws IOException {
		stream.defaultWriteObject();
	}
}
