/*
 * Holds four string fields for a deploy request and tracks changes to them: every setter raises a
 * per-field modified flag and the object-wide isModified flag, and these stay raised until the
 * unModified methods or clearAllIsModified reset them. Callers can also read and write fields by
 * name through get and set, which dispatch to the typed accessors. Field metadata sits in one
 * static map shared by every instance. clone copies values through the setters, and equals and
 * hashCode compare only the four values, never the flags.
 */
package com.renmeno.proobject.devserver.master.dto;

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
public class SgDeployCloudDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "SgDeployCloudDTO";
    private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Object-wide change flag, set by every setter and cleared only by clearAllIsModified; the
	 * per-field unModified methods leave it true.
	 */
	private boolean isModified = false;
	
	/* start field */
	/* field 'appResourceId' */
	private String appResourceId = null;
	/**
	 * The nullable flags are never reassigned in this class; only projectName is declared
	 * non-nullable, which its setter enforces.
	 */
	private boolean appResourceId_nullable = true;
    public boolean isNullableAppResourceId() {
		return appResourceId_nullable;
	}
	/**
	 * The invalidation flags change only through their own setters; value setters, clone and
	 * clearAllIsModified leave them alone.
	 */
	private boolean appResourceId_invalidation = false;
	
	public void setInvalidationAppResourceId(boolean invalidation){
		appResourceId_invalidation = invalidation;
	}
	
	public boolean isInvalidationAppResourceId(){
		return appResourceId_invalidation;
	}
	private boolean appResourceId_modified = false;
	public boolean isModifiedAppResourceId(){
		return appResourceId_modified;
	}
	public void unModifiedAppResourceId(){
		appResourceId_modified = false;
	}
	public String getAppResourceId() {
		return appResourceId;
    }

    /**
     * Returns the inherited EMPTY_STRING constant in place of null, so callers can use the value
     * without a null check.
     */
    public String getNvlAppResourceId() {

        if (getAppResourceId() == null) {
            return EMPTY_STRING;
        }

        return getAppResourceId();
	}

	/**
	 * Any call marks the field and the object as modified, even when the value is unchanged or
	 * null; a null argument is stored as null.
	 */
	public void setAppResourceId(String appResourceId) {

		if (appResourceId == null) {
			this.appResourceId = null;
		}
		else {
			this.appResourceId = appResourceId;
		}
		appResourceId_modified = true;
		isModified = true;
	}

	/* field 'buildNumber' */
	private String buildNumber = null;
	private boolean buildNumber_nullable = true;
    public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}
	private boolean buildNumber_invalidation = false;
	
	public void setInvalidationBuildNumber(boolean invalidation){
		buildNumber_invalidation = invalidation;
	}
	
	public boolean isInvalidationBuildNumber(){
		return buildNumber_invalidation;
	}
	private boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber(){
		return buildNumber_modified;
	}
	public void unModifiedBuildNumber(){
		buildNumber_modified = false;
	}
	public String getBuildNumber() {
		return buildNumber;
    }

    public String getNvlBuildNumber() {

        if (getBuildNumber() == null) {
            return EMPTY_STRING;
        }

        return getBuildNumber();
	}

	public void setBuildNumber(String buildNumber) {

		if (buildNumber == null) {
			this.buildNumber = null;
		}
		else {
			this.buildNumber = buildNumber;
		}
		buildNumber_modified = true;
		isModified = true;
	}

	/* field 'projectName' */
	private String projectName = EMPTY_STRING;
	private boolean projectName_nullable = false;
    public boolean isNullableProjectName() {
		return projectName_nullable;
	}
	private boolean projectName_invalidation = false;
	
	public void setInvalidationProjectName(boolean invalidation){
		projectName_invalidation = invalidation;
	}
	
	public boolean isInvalidationProjectName(){
		return projectName_invalidation;
	}
	private boolean projectName_modified = false;
	public boolean isModifiedProjectName(){
		return projectName_modified;
	}
	public void unModifiedProjectName(){
		projectName_modified = false;
	}
	public String getProjectName() {
		return projectName;
    }

    public String getNvlProjectName() {

        if (getProjectName() == null) {
            return EMPTY_STRING;
        }

        return getProjectName();
	}

	/**
	 * Unlike the nullable fields, a null argument is replaced by EMPTY_STRING, so projectName,
	 * which also starts as EMPTY_STRING, never holds null through this class's methods.
	 */
	public void setProjectName(String projectName) {

		if (projectName == null) {
			this.projectName = EMPTY_STRING;
		}
		else {
			this.projectName = projectName;
		}
		projectName_modified = true;
		isModified = true;
	}

	/* field 'sgResourceId' */
	private String sgResourceId = null;
	private boolean sgResourceId_nullable = true;
    public boolean isNullableSgResourceId() {
		return sgResourceId_nullable;
	}
	private boolean sgResourceId_invalidation = false;
	
	public void setInvalidationSgResourceId(boolean invalidation){
		sgResourceId_invalidation = invalidation;
	}
	
	public boolean isInvalidationSgResourceId(){
		return sgResourceId_invalidation;
	}
	private boolean sgResourceId_modified = false;
	public boolean isModifiedSgResourceId(){
		return sgResourceId_modified;
	}
	public void unModifiedSgResourceId(){
		sgResourceId_modified = false;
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
			this.sgResourceId = null;
		}
		else {
			this.sgResourceId = sgResourceId;
		}
		sgResourceId_modified = true;
		isModified = true;
	}

	/* end field */
	public void clearAllIsModified(){
		appResourceId_modified=false;
		buildNumber_modified=false;
		projectName_modified=false;
		sgResourceId_modified=false;
		isModified = false;
	}
	/**
	 * Names come out in declaration order, whatever order the setters ran in; for example, calling
	 * setSgResourceId and then setBuildNumber yields ["buildNumber", "sgResourceId"].
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(appResourceId_modified) modifiedFields.add("appResourceId");
		if(buildNumber_modified) modifiedFields.add("buildNumber");
		if(projectName_modified) modifiedFields.add("projectName");
		if(sgResourceId_modified) modifiedFields.add("sgResourceId");
		return modifiedFields;
	}
	
	public boolean isModified(){
		return isModified;
	}
	
	@Override
	public Object clone() {

		// Because the copy is filled through the setters, every modified flag on the new object
		// ends up true; invalidation flags are not copied.
		SgDeployCloudDTO copyObj = new SgDeployCloudDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgDeployDTO) {

        // Copying onto itself returns early, so it neither rewrites values nor raises flags.
        if (this == _sgDeployDTO) {

            return;
        }

        // The source must be a SgDeployCloudDTO; any other DataObject subclass fails this cast
        // with ClassCastException.
        SgDeployCloudDTO __sgDeployDTO = (SgDeployCloudDTO) _sgDeployDTO;

        setAppResourceId(__sgDeployDTO.getAppResourceId());
        setBuildNumber(__sgDeployDTO.getBuildNumber());
        setProjectName(__sgDeployDTO.getProjectName());
        setSgResourceId(__sgDeployDTO.getSgResourceId());
	}

	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();
        // Fields are read directly, so null values print as the text "null".
        buffer.append("appResourceId").append(" : ").append(this.appResourceId).append("\n");
        buffer.append("buildNumber").append(" : ").append(this.buildNumber).append("\n");
        buffer.append("projectName").append(" : ").append(this.projectName).append("\n");
        buffer.append("sgResourceId").append(" : ").append(this.sgResourceId).append("\n");
		return buffer.toString();
	}

	/**
	 * DTO Field 별 column length, 버전, DB길이, 형식등의 정보를 담는 map
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);

	static {
        // LinkedHashMap keeps these entries in field declaration order, and all four fields are
        // registered with identical arguments.
        fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty("buildNumber", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty("projectName", "", "", "", false, false, false, 66, 50, -1, null, null));
        fieldPropertyMap.put("sgResourceId", FieldPropertyFactory.getFieldProperty("sgResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
	}

	/**
	 * Hands out the shared static map itself rather than a copy, so any change a caller makes is
	 * seen by every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {

		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {

		return fieldPropertyMap;
	}

	/**
	 * Matching is exact and case-sensitive; an unknown name throws FieldNotFoundException, and a
	 * null name makes the string switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "appResourceId":
                return getAppResourceId();
            case "buildNumber":
                return getBuildNumber();
            case "projectName":
                return getProjectName();
            case "sgResourceId":
                return getSgResourceId();
    		default:
    			throw new FieldNotFoundException(fieldName);
    	}
    }

	/**
	 * The value is cast to String, so a non-String argument throws ClassCastException; going
	 * through the setters keeps the modified flags and projectName's null-to-empty rule in force.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "appResourceId":
                setAppResourceId((String)arg);
                break;
            case "buildNumber":
                setBuildNumber((String)arg);
                break;
            case "projectName":
                setProjectName((String)arg);
                break;
            case "sgResourceId":
                setSgResourceId((String)arg);
                break;
			default:
				throw new FieldNotFoundException(fieldName);
	    }
    }

	/**
	 * Compares only the four values, null-safely; modified, nullable and invalidation flags play
	 * no part.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {

			return true;
		}

		if (!(obj instanceof SgDeployCloudDTO)) {

			return false;
		}

        SgDeployCloudDTO _SgDeployDTO = (SgDeployCloudDTO) obj;

        if (this.appResourceId!=null ? !this.appResourceId.equals(_SgDeployDTO.getAppResourceId()) : _SgDeployDTO.getAppResourceId()!=null)
            return false;
        if (this.buildNumber!=null ? !this.buildNumber.equals(_SgDeployDTO.getBuildNumber()) : _SgDeployDTO.getBuildNumber()!=null)
            return false;
        if (this.projectName!=null ? !this.projectName.equals(_SgDeployDTO.getProjectName()) : _SgDeployDTO.getProjectName()!=null)
            return false;
        if (this.sgResourceId!=null ? !this.sgResourceId.equals(_SgDeployDTO.getSgResourceId()) : _SgDeployDTO.getSgResourceId()!=null)
            return false;

        return true;
	}

	/**
	 * Each step multiplies the running value by 31 and adds a field hash, with 0 for null; with
	 * field hashes h1 to h4 the result is 923521 + 29791*h1 + 961*h2 + 31*h3 + h4, wrapping on int
	 * overflow, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
        result = prime * result + ((this.appResourceId == null) ? 0 : this.appResourceId.hashCode());
        result = prime * result + ((this.buildNumber == null) ? 0 : this.buildNumber.hashCode());
        result = prime * result + ((this.projectName == null) ? 0 : this.projectName.hashCode());
        result = prime * result + ((this.sgResourceId == null) ? 0 : this.sgResourceId.hashCode());
        return result;
	}

	/**
	 * Uses default serialization, so the values and all flag fields are written; the static
	 * property map is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {

		stream.defaultWriteObject();
	}
}
