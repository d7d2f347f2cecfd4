/*
 * Holds five string fields and one list of strings that describe build version info, and records
 * for each field whether it was set since the last reset. Each setter stores the value and raises
 * both that field's own modified flag and the object-wide isModified flag. clearAllIsModified
 * lowers all of them, and getIsModifiedField reports the raised ones in declaration order.
 * Name-based get and set route to the typed accessors and fall back to CommDTO for names they do
 * not handle. A static field-property map extends the parent's map with these six fields, and
 * clone, equals and hashCode cover the parent state plus all six fields.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class VersionInfoServiceDTO extends CommDTO { 
	private static final String DTO_LOGICAL_NAME = "VersionInfoServiceDTO";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag, raised by every typed setter and by the add, set and remove list
	 * mutators; only clearAllIsModified lowers it, and the per-field unModified methods leave it
	 * alone.
	 */
	private boolean isModified = false;
	/* buildNumber */
	private String buildNumber = null;
	/**
	 * The _nullable flags start true and nothing in this class changes them; the isNullable
	 * getters only report them.
	 */
	private boolean buildNumber_nullable = true;
	public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}
	/**
	 * Set and read only through its own pair of accessors; changing it does not touch any modified
	 * flag.
	 */
	private boolean buildNumber_invalidation = false;
	public void setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber() {
		return buildNumber_invalidation;
	}
	/**
	 * Raised by setBuildNumber even when the new value equals the old one, and lowered by
	 * unModifiedBuildNumber or clearAllIsModified.
	 */
	private boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber() {
		return buildNumber_modified;
	}
	public void unModifiedBuildNumber() {
		this.buildNumber_modified = false;
	}
	public String getBuildNumber() {
		return buildNumber;
	}
	/**
	 * Null-safe read: returns the inherited EMPTY_STRING constant instead of null, so callers need
	 * no null check; the other getNvl methods follow the same rule.
	 */
	public String getNvlBuildNumber() {
		if(this.getBuildNumber() == null) return EMPTY_STRING;
		else return this.getBuildNumber();
	}
	/**
	 * Both branches store the argument, so null is stored as null, and setting null still counts
	 * as a modification; the other scalar setters behave the same way.
	 */
	public void setBuildNumber(String buildNumber) {
		if(buildNumber == null) this.buildNumber = null;
		else this.buildNumber = buildNumber;
		this.buildNumber_modified = true;
		this.isModified = true;
	}
 
	/* jenkinsJobName */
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
		return jenkinsJobName_invalidation;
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
		if(this.getJenkinsJobName() == null) return EMPTY_STRING;
		else return this.getJenkinsJobName();
	}
	public void setJenkinsJobName(String jenkinsJobName) {
		if(jenkinsJobName == null) this.jenkinsJobName = null;
		else this.jenkinsJobName = jenkinsJobName;
		this.jenkinsJobName_modified = true;
		this.isModified = true;
	}
 
	/* jobBuildNumber */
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
		return jobBuildNumber_invalidation;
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
		if(this.getJobBuildNumber() == null) return EMPTY_STRING;
		else return this.getJobBuildNumber();
	}
	public void setJobBuildNumber(String jobBuildNumber) {
		if(jobBuildNumber == null) this.jobBuildNumber = null;
		else this.jobBuildNumber = jobBuildNumber;
		this.jobBuildNumber_modified = true;
		this.isModified = true;
	}
 
	/* scmCommitVersion */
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
		return scmCommitVersion_invalidation;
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
		if(this.getScmCommitVersion() == null) return EMPTY_STRING;
		else return this.getScmCommitVersion();
	}
	public void setScmCommitVersion(String scmCommitVersion) {
		if(scmCommitVersion == null) this.scmCommitVersion = null;
		else this.scmCommitVersion = scmCommitVersion;
		this.scmCommitVersion_modified = true;
		this.isModified = true;
	}
 
	/* status */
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
		return status_invalidation;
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
		if(this.getStatus() == null) return EMPTY_STRING;
		else return this.getStatus();
	}
	public void setStatus(String status) {
		if(status == null) this.status = null;
		else this.status = status;
		this.status_modified = true;
		this.isModified = true;
	}
 
	/* commitRevision */
	private StringArrayList commitRevision = new StringArrayList();
	/**
	 * Returns the backing list itself, so changes made through it raise no modified flag; equals
	 * uses it to compare the lists.
	 */
	public StringArrayList getCommitRevisionList(){
		return this.commitRevision;
	}
	private boolean commitRevision_nullable = true;
	public boolean isNullableCommitRevision() {
		return commitRevision_nullable;
	}
	private boolean commitRevision_invalidation = false;
	public void setInvalidationCommitRevision(boolean invalidation) {
		this.commitRevision_invalidation = invalidation;
	}
	public boolean isInvalidationCommitRevision() {
		return commitRevision_invalidation;
	}
	private boolean commitRevision_modified = false;
	public boolean isModifiedCommitRevision() {
		return commitRevision_modified;
	}
	public void unModifiedCommitRevision() {
		this.commitRevision_modified = false;
	}

	/**
	 * Empties the list and lowers commitRevision_modified but leaves isModified unchanged; clone
	 * calls this before copying entries.
	 */
	public void clearCommitRevision() {
		commitRevision.clear();
		this.commitRevision_modified = false;
	}
	/**
	 * Only reserves space; the size and the flags are unchanged. fillCommitRevision calls it
	 * before padding.
	 */
	public void ensureCapacityCommitRevision(int minCapacity) {
		commitRevision.ensureCapacity(minCapacity);
	}
 
	/**
	 * Delegates sizing to StringArrayList.create and raises commitRevision_modified, without
	 * touching isModified.
	 */
	public void createCommitRevision(int _size) {
		commitRevision.create(_size);
		this.commitRevision_modified = true;
	}
	/**
	 * Pads the list with nulls up to and including _index, so a later setCommitRevision(_index,
	 * ...) has a slot. For example, with size 2 and _index 4, nulls are added at 2, 3 and 4,
	 * giving size 5. When _index is already below the size, nothing is added and the flag is left
	 * as it was. Returns this for chaining.
	 */
	public VersionInfoServiceDTO fillCommitRevision(int _index) {
		ensureCapacityCommitRevision(_index+1);
		for(int i = sizeCommitRevision(); i < _index+1; i++) {
			commitRevision.add(i, null);
			this.commitRevision_modified = true;
		}
		return this;
	}
	public int sizeCommitRevision() {
		return commitRevision.size();
	}

	/**
	 * Returns the entries as an array via StringArrayList.toArray; get("commitRevision") returns
	 * this form.
	 */
	public String[] getCommitRevision() {
		return commitRevision.toArray();
	}
	public String getCommitRevision(int _index) {
		return commitRevision.get(_index);
	}
	public String getNvlCommitRevision(int _index) {
		if(this.getCommitRevision(_index) == null) return EMPTY_STRING;
		else return this.getCommitRevision(_index);
	}
	/**
	 * Replaces the whole list: it is cleared first, then each element, nulls included, is appended
	 * in order. A null array returns right after the clear, leaving an empty list with neither
	 * modified flag raised.
	 */
	public void setCommitRevision(String[] commitRevision) {
		this.commitRevision.clear();
		if(commitRevision == null) return ;
		this.commitRevision.ensureCapacity(commitRevision.length);
		for(int i = 0, n=commitRevision.length; i<n; i++) {
			if(commitRevision[i]==null) this.commitRevision.add(null);
			else this.commitRevision.add(commitRevision[i]);
		}
		this.commitRevision_modified = true;
		this.isModified = true;
	}
	/**
	 * Overwrites the slot at _index without growing the list; fillCommitRevision can pad the list
	 * beforehand.
	 */
	public void setCommitRevision(int _index, String commitRevision) {
		if(commitRevision == null) this.commitRevision.set(_index, null);
		else this.commitRevision.set(_index, commitRevision);
		this.commitRevision_modified = true;
		this.isModified = true;
	}
 
	/**
	 * Inserts at _index instead of overwriting, unlike setCommitRevision(int, String).
	 */
	public void addCommitRevision(int _index, String commitRevision) {
		if(commitRevision == null) this.commitRevision.add(_index, null);
		else this.commitRevision.add(_index, commitRevision);
		this.commitRevision_modified = true;
		this.isModified = true;
	}
 
	/**
	 * Appends at the end; null entries are kept here but are skipped when the JSON marshaller
	 * writes the array.
	 */
	public void addCommitRevision(String commitRevision) {
		if(commitRevision == null) this.commitRevision.add(null);
		else this.commitRevision.add(commitRevision);
		this.commitRevision_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are raised before the removal, so they stay raised even if remove fails for a bad
	 * index.
	 */
	public String removeCommitRevision(int _index) {
		this.commitRevision_modified = true;
		this.isModified = true;
		return commitRevision.remove(_index);
	}
	/**
	 * Resets every per-field flag and isModified; the JSON unmarshal calls this after loading, so
	 * a freshly read object reports no changes.
	 */
	public void clearAllIsModified() {
 		buildNumber_modified = false;
 		jenkinsJobName_modified = false;
 		jobBuildNumber_modified = false;
 		scmCommitVersion_modified = false;
 		status_modified = false;
 		commitRevision_modified = false;
		isModified = false;
	}
	/**
	 * Lists the names of the raised flags in declaration order. For example, after setStatus and
	 * addCommitRevision it returns [status, commitRevision]. It does not consult isModified, so
	 * after unModified calls it can be empty while isModified is still true.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		if(this.buildNumber_modified) modifiedFields.add("buildNumber");
 		if(this.jenkinsJobName_modified) modifiedFields.add("jenkinsJobName");
 		if(this.jobBuildNumber_modified) modifiedFields.add("jobBuildNumber");
 		if(this.scmCommitVersion_modified) modifiedFields.add("scmCommitVersion");
 		if(this.status_modified) modifiedFields.add("status");
 		if(this.commitRevision_modified) modifiedFields.add("commitRevision");
		return modifiedFields;
	}
	public boolean isModified(){
		return this.isModified;
	}
	/**
	 * Builds a new instance and copies this one into it through clone(DataObject).
	 */
	@Override
	public Object clone() { 
		VersionInfoServiceDTO copyObj = new VersionInfoServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _versionInfoServiceDTO) {
		// A self-copy is skipped because clearCommitRevision would otherwise empty the very list
		// being copied. Any DataObject that is not a VersionInfoServiceDTO fails at the cast with
		// ClassCastException.
		if(this == _versionInfoServiceDTO) return;
		VersionInfoServiceDTO __versionInfoServiceDTO = (VersionInfoServiceDTO)_versionInfoServiceDTO;
		super.clone(__versionInfoServiceDTO);
		// Copying goes through the setters, so in the copy every scalar flag and isModified end up
		// raised, whatever the source's flags were.
		setBuildNumber(__versionInfoServiceDTO.getBuildNumber());
		setJenkinsJobName(__versionInfoServiceDTO.getJenkinsJobName());
		setJobBuildNumber(__versionInfoServiceDTO.getJobBuildNumber());
		setScmCommitVersion(__versionInfoServiceDTO.getScmCommitVersion());
		setStatus(__versionInfoServiceDTO.getStatus());

		// Clears first, then inserts each entry at its own index, which appends them in order.
		// With an empty source the list stays empty and commitRevision_modified stays false.
		clearCommitRevision();
		for(int index = 0; index<__versionInfoServiceDTO.sizeCommitRevision(); index++){
			addCommitRevision(index, __versionInfoServiceDTO.getCommitRevision(index));
		}


	}
	/**
	 * Starts with the parent's text, then writes one "name : value" line per scalar (null prints
	 * as "null"), then the list as "(index) : value" pairs on one line.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("buildNumber : ").append(this.buildNumber).append("\n");
		buffer.append("jenkinsJobName : ").append(this.jenkinsJobName).append("\n");
		buffer.append("jobBuildNumber : ").append(this.jobBuildNumber).append("\n");
		buffer.append("scmCommitVersion : ").append(this.scmCommitVersion).append("\n");
		buffer.append("status : ").append(this.status).append("\n");
		buffer.append("commitRevision [");
		for(int index = 0; index<sizeCommitRevision(); index++){
			buffer.append("(").append(index).append(") : ").append(getCommitRevision(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	
	
	/**
	 * The parent's static field map, read once when this class initializes.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// An insertion-ordered map sized for the parent's entries plus the six fields here. The
		// parent's entries go in first, so iteration lists inherited fields before these. The
		// FieldPropertyFactory arguments are passed as given, and only commitRevision has a
		// non-null value in the second-to-last position.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty> ( parentfieldPropertyMap.size() + 6);
		
		// parent FieldProperty putAll
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// buildNumber
		fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false, 66, 64, -1, null, null));
		// jenkinsJobName
		fieldPropertyMap.put("jenkinsJobName", FieldPropertyFactory.getFieldProperty("jenkinsJobName", "", "", "", false, false, false, 66, 512, -1, null, null));
		// jobBuildNumber
		fieldPropertyMap.put("jobBuildNumber", FieldPropertyFactory.getFieldProperty("jobBuildNumber", "", "", "", false, false, false, 66, 512, -1, null, null));
		// scmCommitVersion
		fieldPropertyMap.put("scmCommitVersion", FieldPropertyFactory.getFieldProperty("scmCommitVersion", "", "", "", false, false, false, 66, 256, -1, null, null));
		// status
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 32, -1, null, null));
		// commitRevision
		fieldPropertyMap.put("commitRevision", FieldPropertyFactory.getFieldProperty("commitRevision", "", "", "", false, false, false, 66, 256, -1, "2", null));
	}
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "buildNumber": return getBuildNumber(); 
		case "jenkinsJobName": return getJenkinsJobName(); 
		case "jobBuildNumber": return getJobBuildNumber(); 
		case "scmCommitVersion": return getScmCommitVersion(); 
		case "status": return getStatus(); 
		case "commitRevision": return getCommitRevision();
		default: return super.get(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "buildNumber": setBuildNumber((String) arg); break;
		case "jenkinsJobName": setJenkinsJobName((String) arg); break;
		case "jobBuildNumber": setJobBuildNumber((String) arg); break;
		case "scmCommitVersion": setScmCommitVersion((String) arg); break;
		case "status": setStatus((String) arg); break;
		case "commitRevision": setCommitRevision((String[]) arg); break;
		default: super.set(fieldName, arg); break;
		}
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VersionInfoServiceDTO)) {
			return false;
		}
		VersionInfoServiceDTO _VersionInfoServiceDTO = (VersionInfoServiceDTO) obj;
		if(!super.equals(obj)) 
			return false;
					
		if (buildNumber != null ? !buildNumber.equals(_VersionInfoServiceDTO.getBuildNumber()) : _VersionInfoServiceDTO.getBuildNumber() != null) {
			return false;
		}
		if (jenkinsJobName != null ? !jenkinsJobName.equals(_VersionInfoServiceDTO.getJenkinsJobName()) : _VersionInfoServiceDTO.getJenkinsJobName() != null) {
			return false;
		}
		if (jobBuildNumber != null ? !jobBuildNumber.equals(_VersionInfoServiceDTO.getJobBuildNumber()) : _VersionInfoServiceDTO.getJobBuildNumber() != null) {
			return false;
		}
		if (scmCommitVersion != null ? !scmCommitVersion.equals(_VersionInfoServiceDTO.getScmCommitVersion()) : _VersionInfoServiceDTO.getScmCommitVersion() != null) {
			return false;
		}
		if (status != null ? !status.equals(_VersionInfoServiceDTO.getStatus()) : _VersionInfoServiceDTO.getStatus() != null) {
			return false;
		}
		if (!commitRevision.equals(_VersionInfoServiceDTO.getCommitRevisionList())) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
		result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());
		result = prime * result + ((jobBuildNumber == null) ? 0 : jobBuildNumber.hashCode());
		result = prime * result + ((scmCommitVersion == null) ? 0 : scmCommitVersion.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + commitRevision.hashCode();
		return result;
	}
	/**
	 * Uses the default serialized form, which includes every non-transient field, the modified and
	 * invalidation flags among them.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
