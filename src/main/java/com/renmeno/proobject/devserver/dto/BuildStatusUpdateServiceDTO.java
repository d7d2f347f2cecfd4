/*
 * Holds five string values (deployId, status, jenkinsJobName, jobBuildNumber, scmCommitVersion) on
 * top of the fields inherited from CommDTO, and tracks which of them have been assigned since the
 * last reset. Every setter raises its own per-field flag and the object-wide isModified flag.
 * clearAllIsModified lowers those flags, and getIsModifiedField reports the names still raised.
 * Access by name goes through get and set, which switch on the field name and pass any other name
 * to the parent. The static fieldPropertyMap lists the parent's properties followed by these five,
 * and clone, equals, hashCode and toString each handle the parent before the local fields.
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

@DataObject
public class BuildStatusUpdateServiceDTO extends CommDTO {

	/** BuildStatusUpdateServiceDTO */
	private static final String DTO_LOGICAL_NAME = "BuildStatusUpdateServiceDTO";

	/**
	 * Returns the constant logical name, which matches the simple class name.
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}	

	private static final long serialVersionUID = 1L;

	public BuildStatusUpdateServiceDTO() {
	}

	/**
	 * Object-wide change flag raised by every setter; only clearAllIsModified lowers it, so
	 * lowering single fields through the unModified methods leaves it true.
	 */
	private boolean isModified = false;

	// deployId
	private String deployId = null;

	/**
	 * Never reassigned in this class, so isNullableDeployId always returns true; the other four
	 * _nullable flags behave the same way.
	 */
	private boolean deployId_nullable = true;
	public boolean isNullableDeployId() {
		return deployId_nullable;
	}
	/**
	 * Only written by setInvalidationDeployId and read by isInvalidationDeployId; it takes no part
	 * in equals, hashCode, clone or the modified tracking.
	 */
	private boolean deployId_invalidation = false;
	public void setInvalidationDeployId(boolean invalidation) {
		this.deployId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployId() {
		return this.deployId_invalidation;
	}

	/**
	 * Raised by setDeployId on every call, even when the new value equals the old one.
	 */
	private boolean deployId_modified = false;
	public boolean isModifiedDeployId() {
		return deployId_modified;
	}
	/**
	 * Lowers only this field's flag; isModified keeps its value.
	 */
	public void unModifiedDeployId() {
        this.deployId_modified = false;
    }
    
	public String getDeployId() {
		return deployId;
	}
	/**
	 * Null-safe read that returns the parent's EMPTY_STRING in place of null without changing the
	 * stored value.
	 */
	public String getNvlDeployId() {
		if(getDeployId() == null)
			return super.EMPTY_STRING;
		return getDeployId();
	}
	/**
	 * Assigning null also counts as a change: both flags become true whatever the argument, and
	 * the other four setters follow the same rule.
	 */
	public void setDeployId(String deployId) {
		if(deployId == null)
			this.deployId = null;
		else
			this.deployId = deployId;

		deployId_modified = true;
		isModified = true;
	}

	// status
	private String status = null;

	private boolean status_nullable = true;
	public boolean isNullableStatus() {
		return status_nullable;
	}
	private boolean status_invalidation = false;
	public void setInvalidationStatus(boolean invalidation) {
		this.status_invalidation = invalidation;
	}
	public boolean isInvalidationStatus() {
		return this.status_invalidation;
	}

	private boolean status_modified = false;
	public boolean isModifiedStatus() {
		return status_modified;
	}
	public void unModifiedStatus() {
        this.status_modified = false;
    }
    
	public String getStatus() {
		return status;
	}
	public String getNvlStatus() {
		if(getStatus() == null)
			return super.EMPTY_STRING;
		return getStatus();
	}
	/**
	 * Same pattern as setDeployId: the value is stored as given and status_modified and isModified
	 * become true.
	 */
	public void setStatus(String status) {
		if(status == null)
			this.status = null;
		else
			this.status = status;

		status_modified = true;
		isModified = true;
	}

	// jenkinsJobName
	private String jenkinsJobName = null;

	private boolean jenkinsJobName_nullable = true;
	public boolean isNullableJenkinsJobName() {
		return jenkinsJobName_nullable;
	}
	private boolean jenkinsJobName_invalidation = false;
	public void setInvalidationJenkinsJobName(boolean invalidation) {
		this.jenkinsJobName_invalidation = invalidation;
	}
	public boolean isInvalidationJenkinsJobName() {
		return this.jenkinsJobName_invalidation;
	}

	private boolean jenkinsJobName_modified = false;
	public boolean isModifiedJenkinsJobName() {
		return jenkinsJobName_modified;
	}
	public void unModifiedJenkinsJobName() {
        this.jenkinsJobName_modified = false;
    }
    
	public String getJenkinsJobName() {
		return jenkinsJobName;
	}
	public String getNvlJenkinsJobName() {
		if(getJenkinsJobName() == null)
			return super.EMPTY_STRING;
		return getJenkinsJobName();
	}
	public void setJenkinsJobName(String jenkinsJobName) {
		if(jenkinsJobName == null)
			this.jenkinsJobName = null;
		else
			this.jenkinsJobName = jenkinsJobName;

		jenkinsJobName_modified = true;
		isModified = true;
	}

	// jobBuildNumber
	private String jobBuildNumber = null;

	private boolean jobBuildNumber_nullable = true;
	public boolean isNullableJobBuildNumber() {
		return jobBuildNumber_nullable;
	}
	private boolean jobBuildNumber_invalidation = false;
	public void setInvalidationJobBuildNumber(boolean invalidation) {
		this.jobBuildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationJobBuildNumber() {
		return this.jobBuildNumber_invalidation;
	}

	private boolean jobBuildNumber_modified = false;
	public boolean isModifiedJobBuildNumber() {
		return jobBuildNumber_modified;
	}
	public void unModifiedJobBuildNumber() {
        this.jobBuildNumber_modified = false;
    }
    
	public String getJobBuildNumber() {
		return jobBuildNumber;
	}
	public String getNvlJobBuildNumber() {
		if(getJobBuildNumber() == null)
			return super.EMPTY_STRING;
		return getJobBuildNumber();
	}
	/**
	 * The build number is kept as a String, so no numeric parsing or range check happens here.
	 */
	public void setJobBuildNumber(String jobBuildNumber) {
		if(jobBuildNumber == null)
			this.jobBuildNumber = null;
		else
			this.jobBuildNumber = jobBuildNumber;

		jobBuildNumber_modified = true;
		isModified = true;
	}

	// scmCommitVersion
	private String scmCommitVersion = null;

	private boolean scmCommitVersion_nullable = true;
	public boolean isNullableScmCommitVersion() {
		return scmCommitVersion_nullable;
	}
	private boolean scmCommitVersion_invalidation = false;
	public void setInvalidationScmCommitVersion(boolean invalidation) {
		this.scmCommitVersion_invalidation = invalidation;
	}
	public boolean isInvalidationScmCommitVersion() {
		return this.scmCommitVersion_invalidation;
	}

	private boolean scmCommitVersion_modified = false;
	public boolean isModifiedScmCommitVersion() {
		return scmCommitVersion_modified;
	}
	public void unModifiedScmCommitVersion() {
        this.scmCommitVersion_modified = false;
    }
    
	public String getScmCommitVersion() {
		return scmCommitVersion;
	}
	public String getNvlScmCommitVersion() {
		if(getScmCommitVersion() == null)
			return super.EMPTY_STRING;
		return getScmCommitVersion();
	}
	public void setScmCommitVersion(String scmCommitVersion) {
		if(scmCommitVersion == null)
			this.scmCommitVersion = null;
		else
			this.scmCommitVersion = scmCommitVersion;

		scmCommitVersion_modified = true;
		isModified = true;
	}

	/**
	 * Lowers the five local flags and isModified; this override does not call
	 * super.clearAllIsModified.
	 */
	@Override
	public void clearAllIsModified() {
		deployId_modified = false;
		status_modified = false;
		jenkinsJobName_modified = false;
		jobBuildNumber_modified = false;
		scmCommitVersion_modified = false;
		isModified = false;
	}

	/**
	 * Builds a new list in fixed declaration order, not in call order: after setScmCommitVersion
	 * then setStatus the result is [status, scmCommitVersion]. Only this class's five names can
	 * appear, and an empty list means none was set since the last clear.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if(deployId_modified)
			modifiedFields.add("deployId");

		if(status_modified)
			modifiedFields.add("status");

		if(jenkinsJobName_modified)
			modifiedFields.add("jenkinsJobName");

		if(jobBuildNumber_modified)
			modifiedFields.add("jobBuildNumber");

		if(scmCommitVersion_modified)
			modifiedFields.add("scmCommitVersion");

		return modifiedFields;
	}

	@Override
    public boolean isModified() {
        return isModified;
    }


    /**
     * Copies through clone(DataObject), which goes through the setters, so the copy starts with
     * all five modified flags and isModified true.
     */
    @Override
	public Object clone() {
		BuildStatusUpdateServiceDTO copyObj = new BuildStatusUpdateServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

    /**
     * Returns at once when copying onto itself; otherwise copies parent state first, then each
     * local value through its setter. Any argument that is not a BuildStatusUpdateServiceDTO makes
     * the cast throw ClassCastException.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _buildStatusUpdateServiceDTO) {
		if(this == _buildStatusUpdateServiceDTO)
			return;

		BuildStatusUpdateServiceDTO __buildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO)_buildStatusUpdateServiceDTO;

		super.clone(__buildStatusUpdateServiceDTO);
		setDeployId(__buildStatusUpdateServiceDTO.getDeployId());
		setStatus(__buildStatusUpdateServiceDTO.getStatus());
		setJenkinsJobName(__buildStatusUpdateServiceDTO.getJenkinsJobName());
		setJobBuildNumber(__buildStatusUpdateServiceDTO.getJobBuildNumber());
		setScmCommitVersion(__buildStatusUpdateServiceDTO.getScmCommitVersion());
	}

    /**
     * Appends the parent's text, then one "name : value" line per local field; a null value prints
     * as "null".
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());
        buffer.append("deployId : ").append(deployId).append("\n");

        buffer.append("status : ").append(status).append("\n");

        buffer.append("jenkinsJobName : ").append(jenkinsJobName).append("\n");

        buffer.append("jobBuildNumber : ").append(jobBuildNumber).append("\n");

        buffer.append("scmCommitVersion : ").append(scmCommitVersion).append("\n");

        return buffer.toString();
    }

	/**
	 * Read once at class initialisation. The LinkedHashMap is sized for the parent's entries plus
	 * the five added below and keeps insertion order, so parent properties come first and local
	 * ones follow in declaration order.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+5);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Keys must match the names used in get, set, getIsModifiedField and the JSON reader's
		// setField, so renaming a field means changing all of them together.
		fieldPropertyMap.put("deployId", FieldPropertyFactory.getFieldProperty("deployId", "", "", "", false, false, false, 0x0042, 128, -1, null, null));
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 0x0042, 32, -1, null, null));
		fieldPropertyMap.put("jenkinsJobName", FieldPropertyFactory.getFieldProperty("jenkinsJobName", "", "", "", false, false, false, 0x0042, 512, -1, null, null));
		fieldPropertyMap.put("jobBuildNumber", FieldPropertyFactory.getFieldProperty("jobBuildNumber", "", "", "", false, false, false, 0x0042, 512, -1, null, null));
		fieldPropertyMap.put("scmCommitVersion", FieldPropertyFactory.getFieldProperty("scmCommitVersion", "", "", "", false, false, false, 0x0042, 256, -1, null, null));
	}
	/**
	 * Returns the shared static map itself rather than a copy, so a change made through it is seen
	 * by every instance.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Matching is exact and case-sensitive; any other name, including the parent's own fields, is
	 * resolved by CommDTO.get.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "deployId": return getDeployId();
		case "status": return getStatus();
		case "jenkinsJobName": return getJenkinsJobName();
		case "jobBuildNumber": return getJobBuildNumber();
		case "scmCommitVersion": return getScmCommitVersion();
		default: return super.get(fieldName);
		}
	}

	/**
	 * For local names arg is cast to String, so another type throws ClassCastException; null is
	 * accepted and still marks the field modified.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "deployId": setDeployId((String)arg); break;
		case "status": setStatus((String)arg); break;
		case "jenkinsJobName": setJenkinsJobName((String)arg); break;
		case "jobBuildNumber": setJobBuildNumber((String)arg); break;
		case "scmCommitVersion": setScmCommitVersion((String)arg); break;
		default: super.set(fieldName, arg); break;
		}
	}

	/**
	 * Compares parent state, then each local value with null-safe equality. Modified and
	 * invalidation flags are ignored, so two objects with the same values are equal even if only
	 * one of them went through setters.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof BuildStatusUpdateServiceDTO))
			return false;

		if(!super.equals(obj)) return false;

		BuildStatusUpdateServiceDTO _BuildStatusUpdateServiceDTO = (BuildStatusUpdateServiceDTO)obj;

		if (!(deployId==null?_BuildStatusUpdateServiceDTO.getDeployId()==null:deployId.equals(_BuildStatusUpdateServiceDTO.getDeployId())))
			return false;

		if (!(status==null?_BuildStatusUpdateServiceDTO.getStatus()==null:status.equals(_BuildStatusUpdateServiceDTO.getStatus())))
			return false;

		if (!(jenkinsJobName==null?_BuildStatusUpdateServiceDTO.getJenkinsJobName()==null:jenkinsJobName.equals(_BuildStatusUpdateServiceDTO.getJenkinsJobName())))
			return false;

		if (!(jobBuildNumber==null?_BuildStatusUpdateServiceDTO.getJobBuildNumber()==null:jobBuildNumber.equals(_BuildStatusUpdateServiceDTO.getJobBuildNumber())))
			return false;

		if (!(scmCommitVersion==null?_BuildStatusUpdateServiceDTO.getScmCommitVersion()==null:scmCommitVersion.equals(_BuildStatusUpdateServiceDTO.getScmCommitVersion())))
			return false;

		return true;
	}

	/**
	 * Combines the parent hash and each local value with the multiplier 31, null adding 0, over
	 * the same values equals compares, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + super.hashCode();

		result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());

		result = prime * result + ((status == null) ? 0 : status.hashCode());

		result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());

		result = prime * result + ((jobBuildNumber == null) ? 0 : jobBuildNumber.hashCode());

		result = prime * result + ((scmCommitVersion == null) ? 0 : scmCommitVersion.hashCode());

		return result;
	}

	/**
	 * Delegates entirely to default serialization, so every non-transient instance field, the
	 * flags included, is written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();        
    }
}
