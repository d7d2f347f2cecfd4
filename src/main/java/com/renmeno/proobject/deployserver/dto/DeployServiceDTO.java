/*
 * Holds the inputs and outputs of one deploy request as a mutable data object: nine string fields,
 * two lists of nested resource and result objects, a boolean, and three more strings. Each of
 * these fields has its own modified and invalidation flags. Every setter and list mutator records
 * a per-field flag and an object-level flag, which clearAllIsModified resets and
 * getIsModifiedField reports by name. The string-keyed get and set, the static field property map,
 * equals, hashCode, clone and toString all walk the same fifteen fields in one fixed order and
 * also defer to CommDTO for its part. appResourceId is the one field handled differently, both in
 * toString and when the object is written by Java serialization.
 */
package com.renmeno.proobject.deployserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.util.StringUtils;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each scalar field follows the same pattern: the value, a nullable flag, an invalidation flag and
 * a modified flag, plus a plain getter, a getNvl getter for strings, and a setter that raises both
 * the field flag and isModified. The two list fields add size, index and bulk operations around a
 * single ArrayList that no method here reassigns; it is only cleared and refilled.
 */
@DataObject
public class DeployServiceDTO extends CommDTO
{
	/**
	 * Returned by getDtoLogicalName; being a constant, every instance reports the same name
	 * whatever its contents.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployServiceDTO";

	@Override
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	/**
	 * A fixed value, so Java serialization does not derive one from the class shape; a stream can
	 * be read back only by a class declaring the same value.
	 */
	private static final long serialVersionUID = 1L;

	

    /**
     * Object-level dirty flag. Every setter and list mutator sets it, but only clearAllIsModified
     * clears it; the per-field unModified methods leave it alone. So after setDeployId(x) and then
     * unModifiedDeployId(), isModified() is still true while getIsModifiedField() no longer lists
     * deployId.
     */
    private boolean isModified = false;

	
	
    /**
     * Shown masked in toString and written in its masked form when the object is serialized.
     */
    private String appResourceId = null;
    /**
     * Nothing in this class assigns it again, so isNullableAppResourceId always returns true; the
     * same holds for every _nullable flag below.
     */
    private boolean appResourceId_nullable = true;
	public boolean isNullableAppResourceId() {
		return appResourceId_nullable;
	}	
	
	/**
	 * Stored and returned as given. equals, hashCode, clone and clearAllIsModified neither read
	 * nor copy it, so a clone starts with it false.
	 */
	private boolean appResourceId_invalidation = false;
	public void setInvalidationAppResourceId(boolean invalidation){
		this.appResourceId_invalidation = invalidation;
	}
	public boolean isInvalidationAppResourceId(){
		return this.appResourceId_invalidation;
	}

	/**
	 * Raised by setAppResourceId even when the value passed is null or equals the current one;
	 * getIsModifiedField reports it under the key appResourceId.
	 */
	private boolean appResourceId_modified = false;
	public boolean isModifiedAppResourceId(){
		return appResourceId_modified;
	}
	/**
	 * Clears only this field's flag, so the field drops out of getIsModifiedField while
	 * isModified() can still return true.
	 */
	public void unModifiedAppResourceId(){
		this.appResourceId_modified = false;
	}
	public String getAppResourceId(){
		return this.appResourceId;
	}	
	/**
	 * Maps a null value to the inherited EMPTY_STRING constant and otherwise returns the stored
	 * value; the field itself is not changed.
	 */
	public String getNvlAppResourceId() {
		if (getAppResourceId() == null) {
			return EMPTY_STRING;
		}
		else {
			return getAppResourceId();
		}
	}
	/**
	 * Both branches store the argument unchanged, null included, so the net effect is a plain
	 * assignment followed by raising the field flag and isModified. The flags are raised even when
	 * the new value equals the old one.
	 */
	public void setAppResourceId(String appResourceId){
		if (appResourceId == null) {
            this.appResourceId = null;

        }
        else {
            this.appResourceId = appResourceId;

        }
    	appResourceId_modified = true;
    	this.isModified = true;
	}



	
	
    /**
     * Same pattern as appResourceId, except that toString prints it as stored and writeObject
     * writes it unchanged; the same goes for every other string field below.
     */
    private String applicationName = null;
    private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}	
	
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation){
		this.applicationName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationName(){
		return this.applicationName_invalidation;
	}

	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName(){
		return applicationName_modified;
	}
	public void unModifiedApplicationName(){
		this.applicationName_modified = false;
	}
	public String getApplicationName(){
		return this.applicationName;
	}	
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}
		else {
			return getApplicationName();
		}
	}
	public void setApplicationName(String applicationName){
		if (applicationName == null) {
            this.applicationName = null;

        }
        else {
            this.applicationName = applicationName;

        }
    	applicationName_modified = true;
    	this.isModified = true;
	}



	
	
    private String projectName = null;
    private boolean projectName_nullable = true;
	public boolean isNullableProjectName() {
		return projectName_nullable;
	}	
	
	private boolean projectName_invalidation = false;
	public void setInvalidationProjectName(boolean invalidation){
		this.projectName_invalidation = invalidation;
	}
	public boolean isInvalidationProjectName(){
		return this.projectName_invalidation;
	}

	private boolean projectName_modified = false;
	public boolean isModifiedProjectName(){
		return projectName_modified;
	}
	public void unModifiedProjectName(){
		this.projectName_modified = false;
	}
	public String getProjectName(){
		return this.projectName;
	}	
	public String getNvlProjectName() {
		if (getProjectName() == null) {
			return EMPTY_STRING;
		}
		else {
			return getProjectName();
		}
	}
	public void setProjectName(String projectName){
		if (projectName == null) {
            this.projectName = null;

        }
        else {
            this.projectName = projectName;

        }
    	projectName_modified = true;
    	this.isModified = true;
	}



	
	
    private String buildDefinitionName = null;
    private boolean buildDefinitionName_nullable = true;
	public boolean isNullableBuildDefinitionName() {
		return buildDefinitionName_nullable;
	}	
	
	private boolean buildDefinitionName_invalidation = false;
	public void setInvalidationBuildDefinitionName(boolean invalidation){
		this.buildDefinitionName_invalidation = invalidation;
	}
	public boolean isInvalidationBuildDefinitionName(){
		return this.buildDefinitionName_invalidation;
	}

	private boolean buildDefinitionName_modified = false;
	public boolean isModifiedBuildDefinitionName(){
		return buildDefinitionName_modified;
	}
	public void unModifiedBuildDefinitionName(){
		this.buildDefinitionName_modified = false;
	}
	public String getBuildDefinitionName(){
		return this.buildDefinitionName;
	}	
	public String getNvlBuildDefinitionName() {
		if (getBuildDefinitionName() == null) {
			return EMPTY_STRING;
		}
		else {
			return getBuildDefinitionName();
		}
	}
	public void setBuildDefinitionName(String buildDefinitionName){
		if (buildDefinitionName == null) {
            this.buildDefinitionName = null;

        }
        else {
            this.buildDefinitionName = buildDefinitionName;

        }
    	buildDefinitionName_modified = true;
    	this.isModified = true;
	}



	
	
    private String buildNumber = null;
    private boolean buildNumber_nullable = true;
	public boolean isNullableBuildNumber() {
		return buildNumber_nullable;
	}	
	
	private boolean buildNumber_invalidation = false;
	public void setInvalidationBuildNumber(boolean invalidation){
		this.buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber(){
		return this.buildNumber_invalidation;
	}

	private boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber(){
		return buildNumber_modified;
	}
	public void unModifiedBuildNumber(){
		this.buildNumber_modified = false;
	}
	public String getBuildNumber(){
		return this.buildNumber;
	}	
	public String getNvlBuildNumber() {
		if (getBuildNumber() == null) {
			return EMPTY_STRING;
		}
		else {
			return getBuildNumber();
		}
	}
	public void setBuildNumber(String buildNumber){
		if (buildNumber == null) {
            this.buildNumber = null;

        }
        else {
            this.buildNumber = buildNumber;

        }
    	buildNumber_modified = true;
    	this.isModified = true;
	}



	
	
    private String deployNode = null;
    private boolean deployNode_nullable = true;
	public boolean isNullableDeployNode() {
		return deployNode_nullable;
	}	
	
	private boolean deployNode_invalidation = false;
	public void setInvalidationDeployNode(boolean invalidation){
		this.deployNode_invalidation = invalidation;
	}
	public boolean isInvalidationDeployNode(){
		return this.deployNode_invalidation;
	}

	private boolean deployNode_modified = false;
	public boolean isModifiedDeployNode(){
		return deployNode_modified;
	}
	public void unModifiedDeployNode(){
		this.deployNode_modified = false;
	}
	public String getDeployNode(){
		return this.deployNode;
	}	
	public String getNvlDeployNode() {
		if (getDeployNode() == null) {
			return EMPTY_STRING;
		}
		else {
			return getDeployNode();
		}
	}
	public void setDeployNode(String deployNode){
		if (deployNode == null) {
            this.deployNode = null;

        }
        else {
            this.deployNode = deployNode;

        }
    	deployNode_modified = true;
    	this.isModified = true;
	}



	
	
    private String deployTarget = null;
    private boolean deployTarget_nullable = true;
	public boolean isNullableDeployTarget() {
		return deployTarget_nullable;
	}	
	
	private boolean deployTarget_invalidation = false;
	public void setInvalidationDeployTarget(boolean invalidation){
		this.deployTarget_invalidation = invalidation;
	}
	public boolean isInvalidationDeployTarget(){
		return this.deployTarget_invalidation;
	}

	private boolean deployTarget_modified = false;
	public boolean isModifiedDeployTarget(){
		return deployTarget_modified;
	}
	public void unModifiedDeployTarget(){
		this.deployTarget_modified = false;
	}
	public String getDeployTarget(){
		return this.deployTarget;
	}	
	public String getNvlDeployTarget() {
		if (getDeployTarget() == null) {
			return EMPTY_STRING;
		}
		else {
			return getDeployTarget();
		}
	}
	public void setDeployTarget(String deployTarget){
		if (deployTarget == null) {
            this.deployTarget = null;

        }
        else {
            this.deployTarget = deployTarget;

        }
    	deployTarget_modified = true;
    	this.isModified = true;
	}



	
	
    private String deployUnit = null;
    private boolean deployUnit_nullable = true;
	public boolean isNullableDeployUnit() {
		return deployUnit_nullable;
	}	
	
	private boolean deployUnit_invalidation = false;
	public void setInvalidationDeployUnit(boolean invalidation){
		this.deployUnit_invalidation = invalidation;
	}
	public boolean isInvalidationDeployUnit(){
		return this.deployUnit_invalidation;
	}

	private boolean deployUnit_modified = false;
	public boolean isModifiedDeployUnit(){
		return deployUnit_modified;
	}
	public void unModifiedDeployUnit(){
		this.deployUnit_modified = false;
	}
	public String getDeployUnit(){
		return this.deployUnit;
	}	
	public String getNvlDeployUnit() {
		if (getDeployUnit() == null) {
			return EMPTY_STRING;
		}
		else {
			return getDeployUnit();
		}
	}
	public void setDeployUnit(String deployUnit){
		if (deployUnit == null) {
            this.deployUnit = null;

        }
        else {
            this.deployUnit = deployUnit;

        }
    	deployUnit_modified = true;
    	this.isModified = true;
	}



	
	
    private String deployId = null;
    private boolean deployId_nullable = true;
	public boolean isNullableDeployId() {
		return deployId_nullable;
	}	
	
	private boolean deployId_invalidation = false;
	public void setInvalidationDeployId(boolean invalidation){
		this.deployId_invalidation = invalidation;
	}
	public boolean isInvalidationDeployId(){
		return this.deployId_invalidation;
	}

	private boolean deployId_modified = false;
	public boolean isModifiedDeployId(){
		return deployId_modified;
	}
	public void unModifiedDeployId(){
		this.deployId_modified = false;
	}
	public String getDeployId(){
		return this.deployId;
	}	
	public String getNvlDeployId() {
		if (getDeployId() == null) {
			return EMPTY_STRING;
		}
		else {
			return getDeployId();
		}
	}
	public void setDeployId(String deployId){
		if (deployId == null) {
            this.deployId = null;

        }
        else {
            this.deployId = deployId;

        }
    	deployId_modified = true;
    	this.isModified = true;
	}



	
	
    /**
     * Holds the nested resource entries in order. The setters and adders below replace a null
     * element with a new empty DeployResourceInfoDTO, so a list built through them holds no null.
     * equals, hashCode, clone and isModifiedDeployResourceInfoDTOArray rely on this when they call
     * methods on each element.
     */
    private List<DeployResourceInfoDTO> DeployResourceInfoDTOArray = new ArrayList<DeployResourceInfoDTO>(2);

    /**
     * Returns the live backing list, not a copy. Adding, removing or replacing elements through it
     * changes this object without raising DeployResourceInfoDTOArray_modified or isModified, and
     * can put a null into the list.
     */
    public List<DeployResourceInfoDTO> getDeployResourceInfoDTOArrayList() {
        return this.DeployResourceInfoDTOArray;
    }

	/**
	 * Like the scalar invalidation flags, it is read only by its own getter.
	 */
	private boolean DeployResourceInfoDTOArray_invalidation = false;
	public void setInvalidationDeployResourceInfoDTOArray(boolean invalidation){
		this.DeployResourceInfoDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationDeployResourceInfoDTOArray(){
		return this.DeployResourceInfoDTOArray_invalidation;
	}

	private boolean DeployResourceInfoDTOArray_modified = false;
	/**
	 * Reports true if the list flag is set or any element reports isModified. Editing a nested
	 * entry in place therefore counts as a change here, even though the list flag and
	 * getIsModifiedField do not see it.
	 */
	public boolean isModifiedDeployResourceInfoDTOArray(){
		if (DeployResourceInfoDTOArray_modified)
			return true;
		for ( int index = 0; index < sizeDeployResourceInfoDTOArray(); index++ ) {
			if (getDeployResourceInfoDTOArray(index).isModified())
				return true;
		}
		return false;
	}

	/**
	 * Clears only the list flag; if an element still reports isModified,
	 * isModifiedDeployResourceInfoDTOArray keeps returning true.
	 */
	public void unModifiedDeployResourceInfoDTOArray(){
		this.DeployResourceInfoDTOArray_modified = false;
	}

	/**
	 * Empties the list and resets its flag, leaving isModified untouched, so right after this call
	 * the list counts as unmodified even if it held entries before. clone relies on this to start
	 * from an empty list.
	 */
	public void clearDeployResourceInfoDTOArray() {
        DeployResourceInfoDTOArray.clear();
		DeployResourceInfoDTOArray_modified = false;
	}

	/**
	 * The cast holds because the field is only ever assigned the ArrayList created at its
	 * declaration; the setters copy into that list rather than replacing it.
	 */
	public void ensureCapacityDeployResourceInfoDTOArray(int minCapacity) {
		 ((ArrayList<DeployResourceInfoDTO>)DeployResourceInfoDTOArray).ensureCapacity(minCapacity);
	}

	/**
	 * Grows the list to _size by appending new empty entries and never shrinks it. With three
	 * entries, createDeployResourceInfoDTOArray(2) changes nothing, while
	 * createDeployResourceInfoDTOArray(5) appends two. The list flag is raised only if something
	 * was added, and isModified is not touched.
	 */
	public void createDeployResourceInfoDTOArray(int _size) {
		 ((ArrayList<DeployResourceInfoDTO>)DeployResourceInfoDTOArray).ensureCapacity(_size);

		 for (int i = DeployResourceInfoDTOArray.size(); i < _size; i++) {
		 	DeployResourceInfoDTOArray.add(new DeployResourceInfoDTO());
   			DeployResourceInfoDTOArray_modified = true;
		 }
	}

	/**
	 * Pads the list so index _index exists, then returns this for chaining. With one entry,
	 * fillDeployResourceInfoDTOArray(3) adds new entries at positions 1, 2 and 3, leaving size 4;
	 * existing entries are kept. Like create, it raises only the list flag.
	 */
	public DeployServiceDTO fillDeployResourceInfoDTOArray(int _index) {
		 ensureCapacityDeployResourceInfoDTOArray(_index+1);

		 for (int i = sizeDeployResourceInfoDTOArray(); i < _index+1; i++) {
		 	DeployResourceInfoDTOArray.add(i, new DeployResourceInfoDTO());
   			DeployResourceInfoDTOArray_modified = true;
		 }

		 return this;
	}
	
	public int sizeDeployResourceInfoDTOArray() {
        return DeployResourceInfoDTOArray.size();
	}	

	/**
	 * Copies the list into a new array sized to match it; the array is new, but its elements are
	 * the same objects the list holds.
	 */
	public DeployResourceInfoDTO[] getDeployResourceInfoDTOArray() {
        return DeployResourceInfoDTOArray.toArray(new DeployResourceInfoDTO[DeployResourceInfoDTOArray.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside zero to size minus one; call fill
	 * first to make the slot exist.
	 */
	public DeployResourceInfoDTO getDeployResourceInfoDTOArray(int _index) {
        return DeployResourceInfoDTOArray.get(_index);
	}

	/**
	 * Replaces the whole content by copying the given elements into the existing backing list.
	 * Later changes to the caller's list do not show here, though the element objects themselves
	 * are shared.
	 */
	public void setDeployResourceInfoDTOArray(List<DeployResourceInfoDTO> DeployResourceInfoDTOArray) {
		this.DeployResourceInfoDTOArray.clear();

        // The list is already cleared at this point, so passing null empties it without raising
        // either flag.
        if(DeployResourceInfoDTOArray == null) {
            return;
        }

		int n = DeployResourceInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
            // A null element is stored as a new empty DeployResourceInfoDTO, which keeps the list
            // free of null.
            if(DeployResourceInfoDTOArray.get(i) == null) {
                this.DeployResourceInfoDTOArray.add(new DeployResourceInfoDTO());
            } else {
                this.DeployResourceInfoDTOArray.add(DeployResourceInfoDTOArray.get(i));
            }
		}
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
	}

	/**
	 * Array form of the list setter, with the same clearing, null handling and flags; capacity is
	 * reserved first because the length is known.
	 */
	public void setDeployResourceInfoDTOArray(DeployResourceInfoDTO[] DeployResourceInfoDTOArray) {
		this.DeployResourceInfoDTOArray.clear();

        if(DeployResourceInfoDTOArray == null) {
            return;
        }

		((ArrayList<DeployResourceInfoDTO>)this.DeployResourceInfoDTOArray).ensureCapacity(DeployResourceInfoDTOArray.length);
		int n = DeployResourceInfoDTOArray.length;
		for (int i = 0; i < n; i++) {
            if(DeployResourceInfoDTOArray[i] == null) {
                this.DeployResourceInfoDTOArray.add(new DeployResourceInfoDTO());
            } else {
                this.DeployResourceInfoDTOArray.add(DeployResourceInfoDTOArray[i]);
            }
		}
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
	}

	/**
	 * Replaces the element at an existing index through List.set, so _index must be below the
	 * current size; a null argument is again replaced by a new empty entry.
	 */
	public void setDeployResourceInfoDTOArray(int _index, DeployResourceInfoDTO DeployResourceInfoDTOArray) {
        if(DeployResourceInfoDTOArray == null) {
            this.DeployResourceInfoDTOArray.set(_index, new DeployResourceInfoDTO());
        } else {
            this.DeployResourceInfoDTOArray.set(_index, DeployResourceInfoDTOArray);
        }
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
	}

	/**
	 * Inserts at _index and shifts later entries to the right; _index may equal the size, which
	 * appends.
	 */
	public void addDeployResourceInfoDTOArray(int _index, DeployResourceInfoDTO DeployResourceInfoDTOArray) {
        if(DeployResourceInfoDTOArray == null) {
            this.DeployResourceInfoDTOArray.add(_index, new DeployResourceInfoDTO());
        } else {
            this.DeployResourceInfoDTOArray.add(_index ,DeployResourceInfoDTOArray);
        }
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
	}

	/**
	 * Appends at the end, with the same null replacement and the same flags.
	 */
	public void addDeployResourceInfoDTOArray(DeployResourceInfoDTO DeployResourceInfoDTOArray) {
        if(DeployResourceInfoDTOArray == null) {
            this.DeployResourceInfoDTOArray.add(new DeployResourceInfoDTO());
        } else {
            this.DeployResourceInfoDTOArray.add(DeployResourceInfoDTOArray);
        }
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
	}

	/**
	 * Both flags are raised before the removal, so they end up set even when remove throws for an
	 * index outside the list.
	 */
	public DeployResourceInfoDTO removeDeployResourceInfoDTOArray(int _index) {
    	DeployResourceInfoDTOArray_modified = true;
    	this.isModified = true;
        return DeployResourceInfoDTOArray.remove(_index);
    }



	
	
    /**
     * Result entries, handled by the same set of methods as DeployResourceInfoDTOArray but with
     * DeployResultDTO as the element type.
     */
    private List<DeployResultDTO> DeployResultDTOArray = new ArrayList<DeployResultDTO>(2);

    public List<DeployResultDTO> getDeployResultDTOArrayList() {
        return this.DeployResultDTOArray;
    }

	private boolean DeployResultDTOArray_invalidation = false;
	public void setInvalidationDeployResultDTOArray(boolean invalidation){
		this.DeployResultDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationDeployResultDTOArray(){
		return this.DeployResultDTOArray_invalidation;
	}

	private boolean DeployResultDTOArray_modified = false;
	/**
	 * Same rule as the resource list: true if the list flag is set or any element reports
	 * isModified.
	 */
	public boolean isModifiedDeployResultDTOArray(){
		if (DeployResultDTOArray_modified)
			return true;
		for ( int index = 0; index < sizeDeployResultDTOArray(); index++ ) {
			if (getDeployResultDTOArray(index).isModified())
				return true;
		}
		return false;
	}

	public void unModifiedDeployResultDTOArray(){
		this.DeployResultDTOArray_modified = false;
	}

	/**
	 * Empties the list and resets only its own flag, which is what clone expects before copying
	 * results.
	 */
	public void clearDeployResultDTOArray() {
        DeployResultDTOArray.clear();
		DeployResultDTOArray_modified = false;
	}

	public void ensureCapacityDeployResultDTOArray(int minCapacity) {
		 ((ArrayList<DeployResultDTO>)DeployResultDTOArray).ensureCapacity(minCapacity);
	}

	public void createDeployResultDTOArray(int _size) {
		 ((ArrayList<DeployResultDTO>)DeployResultDTOArray).ensureCapacity(_size);

		 for (int i = DeployResultDTOArray.size(); i < _size; i++) {
		 	DeployResultDTOArray.add(new DeployResultDTO());
   			DeployResultDTOArray_modified = true;
		 }
	}

	/**
	 * Pads the list with new empty DeployResultDTO entries up to index _index and returns this.
	 * Two entries followed by fillDeployResultDTOArray(4) give five.
	 */
	public DeployServiceDTO fillDeployResultDTOArray(int _index) {
		 ensureCapacityDeployResultDTOArray(_index+1);

		 for (int i = sizeDeployResultDTOArray(); i < _index+1; i++) {
		 	DeployResultDTOArray.add(i, new DeployResultDTO());
   			DeployResultDTOArray_modified = true;
		 }

		 return this;
	}
	
	public int sizeDeployResultDTOArray() {
        return DeployResultDTOArray.size();
	}	

	public DeployResultDTO[] getDeployResultDTOArray() {
        return DeployResultDTOArray.toArray(new DeployResultDTO[DeployResultDTOArray.size()]);
	}

	public DeployResultDTO getDeployResultDTOArray(int _index) {
        return DeployResultDTOArray.get(_index);
	}

	public void setDeployResultDTOArray(List<DeployResultDTO> DeployResultDTOArray) {
		this.DeployResultDTOArray.clear();

        if(DeployResultDTOArray == null) {
            return;
        }

		int n = DeployResultDTOArray.size();
		for (int i = 0; i < n; i++) {
            if(DeployResultDTOArray.get(i) == null) {
                this.DeployResultDTOArray.add(new DeployResultDTO());
            } else {
                this.DeployResultDTOArray.add(DeployResultDTOArray.get(i));
            }
		}
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
	}

	public void setDeployResultDTOArray(DeployResultDTO[] DeployResultDTOArray) {
		this.DeployResultDTOArray.clear();

        if(DeployResultDTOArray == null) {
            return;
        }

		((ArrayList<DeployResultDTO>)this.DeployResultDTOArray).ensureCapacity(DeployResultDTOArray.length);
		int n = DeployResultDTOArray.length;
		for (int i = 0; i < n; i++) {
            if(DeployResultDTOArray[i] == null) {
                this.DeployResultDTOArray.add(new DeployResultDTO());
            } else {
                this.DeployResultDTOArray.add(DeployResultDTOArray[i]);
            }
		}
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
	}

	public void setDeployResultDTOArray(int _index, DeployResultDTO DeployResultDTOArray) {
        if(DeployResultDTOArray == null) {
            this.DeployResultDTOArray.set(_index, new DeployResultDTO());
        } else {
            this.DeployResultDTOArray.set(_index, DeployResultDTOArray);
        }
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
	}

	public void addDeployResultDTOArray(int _index, DeployResultDTO DeployResultDTOArray) {
        if(DeployResultDTOArray == null) {
            this.DeployResultDTOArray.add(_index, new DeployResultDTO());
        } else {
            this.DeployResultDTOArray.add(_index ,DeployResultDTOArray);
        }
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
	}

	public void addDeployResultDTOArray(DeployResultDTO DeployResultDTOArray) {
        if(DeployResultDTOArray == null) {
            this.DeployResultDTOArray.add(new DeployResultDTO());
        } else {
            this.DeployResultDTOArray.add(DeployResultDTOArray);
        }
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
	}

	public DeployResultDTO removeDeployResultDTOArray(int _index) {
    	DeployResultDTOArray_modified = true;
    	this.isModified = true;
        return DeployResultDTOArray.remove(_index);
    }



	
	
    /**
     * A primitive boolean, so it starts false and has no nullable flag or getNvl accessor; a null
     * passed through the Boolean overload of the setter is stored as false.
     */
    private boolean isOnGitJenkins;

	private boolean isOnGitJenkins_invalidation = false;
	public void setInvalidationIsOnGitJenkins(boolean invalidation){
		this.isOnGitJenkins_invalidation = invalidation;
	}
	public boolean isInvalidationIsOnGitJenkins(){
		return this.isOnGitJenkins_invalidation;
	}

	private boolean isOnGitJenkins_modified = false;
	public boolean isModifiedIsOnGitJenkins(){
		return isOnGitJenkins_modified;
	}
	public void unModifiedIsOnGitJenkins(){
		this.isOnGitJenkins_modified = false;
	}	
	public boolean getIsOnGitJenkins(){
		return this.isOnGitJenkins;
	}



	/**
	 * Primitive overload. clone picks it because getIsOnGitJenkins returns a primitive boolean.
	 */
	public void setIsOnGitJenkins(boolean isOnGitJenkins){
		this.isOnGitJenkins = isOnGitJenkins;
    	isOnGitJenkins_modified = true;
    	this.isModified = true;
	}


	/**
	 * Boxed overload used by set(String, Object). A null is stored as false rather than rejected,
	 * and both flags are raised either way.
	 */
	public void setIsOnGitJenkins(Boolean isOnGitJenkins){
		if (isOnGitJenkins == null) {
            this.isOnGitJenkins = false;

        }
        else {
            this.isOnGitJenkins = isOnGitJenkins.booleanValue();

        }
    	isOnGitJenkins_modified = true;
    	this.isModified = true;
	}



	
	
    private String jobBuildNumber = null;
    private boolean jobBuildNumber_nullable = true;
	public boolean isNullableJobBuildNumber() {
		return jobBuildNumber_nullable;
	}	
	
	private boolean jobBuildNumber_invalidation = false;
	public void setInvalidationJobBuildNumber(boolean invalidation){
		this.jobBuildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationJobBuildNumber(){
		return this.jobBuildNumber_invalidation;
	}

	private boolean jobBuildNumber_modified = false;
	public boolean isModifiedJobBuildNumber(){
		return jobBuildNumber_modified;
	}
	public void unModifiedJobBuildNumber(){
		this.jobBuildNumber_modified = false;
	}
	public String getJobBuildNumber(){
		return this.jobBuildNumber;
	}	
	public String getNvlJobBuildNumber() {
		if (getJobBuildNumber() == null) {
			return EMPTY_STRING;
		}
		else {
			return getJobBuildNumber();
		}
	}
	public void setJobBuildNumber(String jobBuildNumber){
		if (jobBuildNumber == null) {
            this.jobBuildNumber = null;

        }
        else {
            this.jobBuildNumber = jobBuildNumber;

        }
    	jobBuildNumber_modified = true;
    	this.isModified = true;
	}



	
	
    private String jenkinsJobName = null;
    private boolean jenkinsJobName_nullable = true;
	public boolean isNullableJenkinsJobName() {
		return jenkinsJobName_nullable;
	}	
	
	private boolean jenkinsJobName_invalidation = false;
	public void setInvalidationJenkinsJobName(boolean invalidation){
		this.jenkinsJobName_invalidation = invalidation;
	}
	public boolean isInvalidationJenkinsJobName(){
		return this.jenkinsJobName_invalidation;
	}

	private boolean jenkinsJobName_modified = false;
	public boolean isModifiedJenkinsJobName(){
		return jenkinsJobName_modified;
	}
	public void unModifiedJenkinsJobName(){
		this.jenkinsJobName_modified = false;
	}
	public String getJenkinsJobName(){
		return this.jenkinsJobName;
	}	
	public String getNvlJenkinsJobName() {
		if (getJenkinsJobName() == null) {
			return EMPTY_STRING;
		}
		else {
			return getJenkinsJobName();
		}
	}
	public void setJenkinsJobName(String jenkinsJobName){
		if (jenkinsJobName == null) {
            this.jenkinsJobName = null;

        }
        else {
            this.jenkinsJobName = jenkinsJobName;

        }
    	jenkinsJobName_modified = true;
    	this.isModified = true;
	}



	
	
    private String tempDir = null;
    private boolean tempDir_nullable = true;
	public boolean isNullableTempDir() {
		return tempDir_nullable;
	}	
	
	private boolean tempDir_invalidation = false;
	public void setInvalidationTempDir(boolean invalidation){
		this.tempDir_invalidation = invalidation;
	}
	public boolean isInvalidationTempDir(){
		return this.tempDir_invalidation;
	}

	private boolean tempDir_modified = false;
	public boolean isModifiedTempDir(){
		return tempDir_modified;
	}
	public void unModifiedTempDir(){
		this.tempDir_modified = false;
	}
	public String getTempDir(){
		return this.tempDir;
	}	
	public String getNvlTempDir() {
		if (getTempDir() == null) {
			return EMPTY_STRING;
		}
		else {
			return getTempDir();
		}
	}
	public void setTempDir(String tempDir){
		if (tempDir == null) {
            this.tempDir = null;

        }
        else {
            this.tempDir = tempDir;

        }
    	tempDir_modified = true;
    	this.isModified = true;
	}



	
	
    /**
     * Resets the fifteen field flags and the object-level flag together. Flags on elements inside
     * the two lists are not touched, so isModifiedDeployResultDTOArray can still return true
     * afterwards.
     */
    @Override
	public void clearAllIsModified() {	
        this.appResourceId_modified = false;
        this.applicationName_modified = false;
        this.projectName_modified = false;
        this.buildDefinitionName_modified = false;
        this.buildNumber_modified = false;
        this.deployNode_modified = false;
        this.deployTarget_modified = false;
        this.deployUnit_modified = false;
        this.deployId_modified = false;
        this.DeployResourceInfoDTOArray_modified = false;
        this.DeployResultDTOArray_modified = false;
        this.isOnGitJenkins_modified = false;
        this.jobBuildNumber_modified = false;
        this.jenkinsJobName_modified = false;
        this.tempDir_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list of the names whose field flags are set, in field order; for example, after
     * setProjectName and setTempDir it returns projectName and then tempDir. List flags count, but
     * changes made only inside nested elements do not, and no names come from CommDTO.
     */
    @Override
	public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.appResourceId_modified) {
            modifiedFields.add("appResourceId");
        }
        if (this.applicationName_modified) {
            modifiedFields.add("applicationName");
        }
        if (this.projectName_modified) {
            modifiedFields.add("projectName");
        }
        if (this.buildDefinitionName_modified) {
            modifiedFields.add("buildDefinitionName");
        }
        if (this.buildNumber_modified) {
            modifiedFields.add("buildNumber");
        }
        if (this.deployNode_modified) {
            modifiedFields.add("deployNode");
        }
        if (this.deployTarget_modified) {
            modifiedFields.add("deployTarget");
        }
        if (this.deployUnit_modified) {
            modifiedFields.add("deployUnit");
        }
        if (this.deployId_modified) {
            modifiedFields.add("deployId");
        }
        if (this.DeployResourceInfoDTOArray_modified) {
            modifiedFields.add("DeployResourceInfoDTOArray");
        }
        if (this.DeployResultDTOArray_modified) {
            modifiedFields.add("DeployResultDTOArray");
        }
        if (this.isOnGitJenkins_modified) {
            modifiedFields.add("isOnGitJenkins");
        }
        if (this.jobBuildNumber_modified) {
            modifiedFields.add("jobBuildNumber");
        }
        if (this.jenkinsJobName_modified) {
            modifiedFields.add("jenkinsJobName");
        }
        if (this.tempDir_modified) {
            modifiedFields.add("tempDir");
        }
        return modifiedFields;
    }

	/**
	 * Returns only this class's object-level flag; it consults neither the nested elements nor the
	 * per-field flags.
	 */
	@Override
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Builds a fresh instance and fills it through clone(DataObject). As a side effect of the
	 * setters, the copy ends with its scalar field flags and isModified raised rather than copied
	 * from the source.
	 */
	@Override
	public Object clone() {
        DeployServiceDTO copyObj = new DeployServiceDTO();
        copyObj.clone(this);
        return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceDTO) {
        // Copying into itself must stop here: the clear calls below would empty this object's
        // lists before the loops read them, losing every entry.
        if (this == _deployServiceDTO) {
            return;
        }

		// A DataObject of any other type makes this cast throw ClassCastException before anything
		// is copied.
		DeployServiceDTO __deployServiceDTO = (DeployServiceDTO) _deployServiceDTO;

        // The parent's fields are copied first, through CommDTO's own clone.
        super.clone(__deployServiceDTO);

        // Each setter copies the string reference and raises that field's flag and isModified.
        // Every scalar field of the target therefore reads as modified afterwards, including
        // fields copied as null.
        setAppResourceId(__deployServiceDTO.getAppResourceId());
        setApplicationName(__deployServiceDTO.getApplicationName());
        setProjectName(__deployServiceDTO.getProjectName());
        setBuildDefinitionName(__deployServiceDTO.getBuildDefinitionName());
        setBuildNumber(__deployServiceDTO.getBuildNumber());
        setDeployNode(__deployServiceDTO.getDeployNode());
        setDeployTarget(__deployServiceDTO.getDeployTarget());
        setDeployUnit(__deployServiceDTO.getDeployUnit());
        setDeployId(__deployServiceDTO.getDeployId());

        // The list is cleared with its flag reset, and then each source element is cloned and
        // added. The flag ends true only when the source has at least one entry, so copying an
        // empty list leaves it false.
        clearDeployResourceInfoDTOArray();
        for (int index = 0; index < __deployServiceDTO.sizeDeployResourceInfoDTOArray(); index++) {
            // Each element goes through its own clone() before being added at position index,
            // which always equals the current size, so the entries keep their order.
            addDeployResourceInfoDTOArray(index, (com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO) __deployServiceDTO.getDeployResourceInfoDTOArray(index).clone());
        }

        clearDeployResultDTOArray();
        for (int index = 0; index < __deployServiceDTO.sizeDeployResultDTOArray(); index++) {
            addDeployResultDTOArray(index, (com.renmeno.proobject.deployserver.dto.DeployResultDTO) __deployServiceDTO.getDeployResultDTOArray(index).clone());
        }
        // getIsOnGitJenkins returns a primitive, so the primitive setter overload runs here.
        setIsOnGitJenkins(__deployServiceDTO.getIsOnGitJenkins());
        setJobBuildNumber(__deployServiceDTO.getJobBuildNumber());
        setJenkinsJobName(__deployServiceDTO.getJenkinsJobName());
        setTempDir(__deployServiceDTO.getTempDir());
    }

    /**
     * Appends CommDTO's text first, then one "name : value" line per field in field order. A null
     * string prints as null, and each list is printed on a single line.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());
        buffer.append("appResourceId : ").append(StringUtils.repeat(appResourceId, "*")).append("\n");
        buffer.append("applicationName : ").append(applicationName).append("\n");
        buffer.append("projectName : ").append(projectName).append("\n");
        buffer.append("buildDefinitionName : ").append(buildDefinitionName).append("\n");
        buffer.append("buildNumber : ").append(buildNumber).append("\n");
        buffer.append("deployNode : ").append(deployNode).append("\n");
        buffer.append("deployTarget : ").append(deployTarget).append("\n");
        buffer.append("deployUnit : ").append(deployUnit).append("\n");
        buffer.append("deployId : ").append(deployId).append("\n");

        // Entries appear as (0) : text (1) : text inside one pair of brackets, each using its
        // element's own toString.
        buffer.append("DeployResourceInfoDTOArray [");
        for (int index = 0; index < sizeDeployResourceInfoDTOArray(); index++) {
            buffer.append("(").append(index).append(") : ").append(getDeployResourceInfoDTOArray(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        buffer.append("DeployResultDTOArray [");
        for (int index = 0; index < sizeDeployResultDTOArray(); index++) {
            buffer.append("(").append(index).append(") : ").append(getDeployResultDTOArray(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("isOnGitJenkins : ").append(isOnGitJenkins).append("\n");
        buffer.append("jobBuildNumber : ").append(jobBuildNumber).append("\n");
        buffer.append("jenkinsJobName : ").append(jenkinsJobName).append("\n");
        buffer.append("tempDir : ").append(tempDir).append("\n");
        return buffer.toString();
    }

    /**
     * Declared before fieldPropertyMap because static fields initialize in textual order and the
     * next line reads this map's size.
     */
    private static final Map<String,FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's entries plus the fifteen added below. LinkedHashMap keeps insertion
     * order, so the parent's entries come first and this class's entries follow in field order.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(DeployServiceDTO.parentfieldPropertyMap.size() + 15);
    
	static {
        // Because the parent's entries are copied first, an entry here with the same key would
        // replace the parent's value while keeping the position the parent gave it.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
	// All nine string entries share every argument except the name and one numeric value, which
	// varies from field to field.
	fieldPropertyMap.put( "appResourceId", FieldPropertyFactory.getFieldProperty( "appResourceId", "", "", "", false, false, false, 66, 128, -1, null, null) );
	fieldPropertyMap.put( "applicationName", FieldPropertyFactory.getFieldProperty( "applicationName", "", "", "", false, false, false, 66, 128, -1, null, null) );
	fieldPropertyMap.put( "projectName", FieldPropertyFactory.getFieldProperty( "projectName", "", "", "", false, false, false, 66, 64, -1, null, null) );
	fieldPropertyMap.put( "buildDefinitionName", FieldPropertyFactory.getFieldProperty( "buildDefinitionName", "", "", "", false, false, false, 66, 256, -1, null, null) );
	fieldPropertyMap.put( "buildNumber", FieldPropertyFactory.getFieldProperty( "buildNumber", "", "", "", false, false, false, 66, 64, -1, null, null) );
	fieldPropertyMap.put( "deployNode", FieldPropertyFactory.getFieldProperty( "deployNode", "", "", "", false, false, false, 66, 512, -1, null, null) );
	fieldPropertyMap.put( "deployTarget", FieldPropertyFactory.getFieldProperty( "deployTarget", "", "", "", false, false, false, 66, 64, -1, null, null) );
	fieldPropertyMap.put( "deployUnit", FieldPropertyFactory.getFieldProperty( "deployUnit", "", "", "", false, false, false, 66, 16, -1, null, null) );
	fieldPropertyMap.put( "deployId", FieldPropertyFactory.getFieldProperty( "deployId", "", "", "", false, false, false, 66, 128, -1, null, null) );
	// The two list entries differ from the string entries in their numeric arguments and pass the
	// element class name as the last argument.
	fieldPropertyMap.put( "DeployResourceInfoDTOArray", FieldPropertyFactory.getFieldProperty( "DeployResourceInfoDTOArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO") );
	fieldPropertyMap.put( "DeployResultDTOArray", FieldPropertyFactory.getFieldProperty( "DeployResultDTOArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.deployserver.dto.DeployResultDTO") );
	fieldPropertyMap.put( "isOnGitJenkins", FieldPropertyFactory.getFieldProperty( "isOnGitJenkins", "", "", "", false, false, false, 33, 8, -1, null, null) );
	fieldPropertyMap.put( "jobBuildNumber", FieldPropertyFactory.getFieldProperty( "jobBuildNumber", "", "", "", false, false, false, 66, 512, -1, null, null) );
	fieldPropertyMap.put( "jenkinsJobName", FieldPropertyFactory.getFieldProperty( "jenkinsJobName", "", "", "", false, false, false, 66, 512, -1, null, null) );
	fieldPropertyMap.put( "tempDir", FieldPropertyFactory.getFieldProperty( "tempDir", "", "", "", false, false, false, 66, 256, -1, null, null) );
    }
	
	/**
	 * Returns the single static map shared by every instance, not a copy; changing it would change
	 * what every DeployServiceDTO reports.
	 */
	@Override
	public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
	
	/**
	 * Static access to the same map, in the same way this class reads CommDTO's map when it builds
	 * its own.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps each of the fifteen field names to its getter; any other name, whether a parent field
     * or unknown, goes to CommDTO's get, which declares FieldNotFoundException. A null fieldName
     * throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch ( fieldName) {
            case "appResourceId" :
                return getAppResourceId();
            case "applicationName" :
                return getApplicationName();
            case "projectName" :
                return getProjectName();
            case "buildDefinitionName" :
                return getBuildDefinitionName();
            case "buildNumber" :
                return getBuildNumber();
            case "deployNode" :
                return getDeployNode();
            case "deployTarget" :
                return getDeployTarget();
            case "deployUnit" :
                return getDeployUnit();
            case "deployId" :
                return getDeployId();
            case "DeployResourceInfoDTOArray" :
                // Returns the live list, so the caller can change it without raising any flag.
                return getDeployResourceInfoDTOArrayList();
            case "DeployResultDTOArray" :
                return getDeployResultDTOArrayList();
            case "isOnGitJenkins" :
                // The primitive is autoboxed to Boolean.
                return getIsOnGitJenkins();
            case "jobBuildNumber" :
                return getJobBuildNumber();
            case "jenkinsJobName" :
                return getJenkinsJobName();
            case "tempDir" :
                return getTempDir();
            default :
                return super.get(fieldName);
        }
    }


	/**
	 * Routes by name to the typed setters, so a value set this way raises the same flags as a
	 * direct call. A value of the wrong type for the named field throws ClassCastException before
	 * any flag changes.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch ( fieldName) {
            case "appResourceId" :
                setAppResourceId((String) arg);
                break;
            case "applicationName" :
                setApplicationName((String) arg);
                break;
            case "projectName" :
                setProjectName((String) arg);
                break;
            case "buildDefinitionName" :
                setBuildDefinitionName((String) arg);
                break;
            case "buildNumber" :
                setBuildNumber((String) arg);
                break;
            case "deployNode" :
                setDeployNode((String) arg);
                break;
            case "deployTarget" :
                setDeployTarget((String) arg);
                break;
            case "deployUnit" :
                setDeployUnit((String) arg);
                break;
            case "deployId" :
                setDeployId((String) arg);
                break;
            case "DeployResourceInfoDTOArray" :
                // The raw List cast does not check element types. An element that is not a
                // DeployResourceInfoDTO is stored and fails only later, where it is read as that
                // type.
                setDeployResourceInfoDTOArray((List) arg);
                break;
            case "DeployResultDTOArray" :
                setDeployResultDTOArray((List) arg);
                break;
            case "isOnGitJenkins" :
                // The Boolean cast selects the boxed overload, so a null arg sets false.
                setIsOnGitJenkins((Boolean) arg);
                break;
            case "jobBuildNumber" :
                setJobBuildNumber((String) arg);
                break;
            case "jenkinsJobName" :
                setJenkinsJobName((String) arg);
                break;
            case "tempDir" :
                setTempDir((String) arg);
                break;           
            default:
                super.set(fieldName, arg);
                break;
        }
    }


	/**
	 * Two objects are equal when CommDTO's fields match and every field here matches, with the
	 * lists compared element by element in order. The modified, invalidation and nullable flags
	 * play no part, so an edited copy holding the same values equals the original.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) 
			return true;
		// instanceof also admits subclasses, as long as their field values match.
		if (!(obj instanceof com.renmeno.proobject.deployserver.dto.DeployServiceDTO))
			return false;
		// CommDTO's comparison runs before any field here is compared.
		if (!super.equals(obj))
			return false;


        DeployServiceDTO _DeployServiceDTO = (DeployServiceDTO) obj;

		// Null-safe comparison: the values are equal when both are null or when equals holds. The
		// same shape repeats for each string field.
		if(appResourceId != null) {
			if (!appResourceId.equals(_DeployServiceDTO.getAppResourceId()))
				return false;
		} else if (_DeployServiceDTO.getAppResourceId() != null) {
			return false;
		}
		if(applicationName != null) {
			if (!applicationName.equals(_DeployServiceDTO.getApplicationName()))
				return false;
		} else if (_DeployServiceDTO.getApplicationName() != null) {
			return false;
		}
		if(projectName != null) {
			if (!projectName.equals(_DeployServiceDTO.getProjectName()))
				return false;
		} else if (_DeployServiceDTO.getProjectName() != null) {
			return false;
		}
		if(buildDefinitionName != null) {
			if (!buildDefinitionName.equals(_DeployServiceDTO.getBuildDefinitionName()))
				return false;
		} else if (_DeployServiceDTO.getBuildDefinitionName() != null) {
			return false;
		}
		if(buildNumber != null) {
			if (!buildNumber.equals(_DeployServiceDTO.getBuildNumber()))
				return false;
		} else if (_DeployServiceDTO.getBuildNumber() != null) {
			return false;
		}
		if(deployNode != null) {
			if (!deployNode.equals(_DeployServiceDTO.getDeployNode()))
				return false;
		} else if (_DeployServiceDTO.getDeployNode() != null) {
			return false;
		}
		if(deployTarget != null) {
			if (!deployTarget.equals(_DeployServiceDTO.getDeployTarget()))
				return false;
		} else if (_DeployServiceDTO.getDeployTarget() != null) {
			return false;
		}
		if(deployUnit != null) {
			if (!deployUnit.equals(_DeployServiceDTO.getDeployUnit()))
				return false;
		} else if (_DeployServiceDTO.getDeployUnit() != null) {
			return false;
		}
		if(deployId != null) {
			if (!deployId.equals(_DeployServiceDTO.getDeployId()))
				return false;
		} else if (_DeployServiceDTO.getDeployId() != null) {
			return false;
		}
		// Sizes are compared first, so the element loop never indexes past the end of the other
		// list.
		if (DeployResourceInfoDTOArray.size() != _DeployServiceDTO.sizeDeployResourceInfoDTOArray())
			return false;
		int n = DeployResourceInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			// Calls equals on this object's element without a null check, relying on the list
			// holding no null.
			if (!this.getDeployResourceInfoDTOArray(i).equals(_DeployServiceDTO.getDeployResourceInfoDTOArray(i)))
				return false;
		}
		if (DeployResultDTOArray.size() != _DeployServiceDTO.sizeDeployResultDTOArray())
			return false;
		int n1 = DeployResultDTOArray.size();
		for (int i = 0; i < n1; i++) {
			if (!this.getDeployResultDTOArray(i).equals(_DeployServiceDTO.getDeployResultDTOArray(i)))
				return false;
		}		if(isOnGitJenkins != _DeployServiceDTO.getIsOnGitJenkins())
			return false;
		
		if(jobBuildNumber != null) {
			if (!jobBuildNumber.equals(_DeployServiceDTO.getJobBuildNumber()))
				return false;
		} else if (_DeployServiceDTO.getJobBuildNumber() != null) {
			return false;
		}
		if(jenkinsJobName != null) {
			if (!jenkinsJobName.equals(_DeployServiceDTO.getJenkinsJobName()))
				return false;
		} else if (_DeployServiceDTO.getJenkinsJobName() != null) {
			return false;
		}
		if(tempDir != null) {
			if (!tempDir.equals(_DeployServiceDTO.getTempDir()))
				return false;
		} else if (_DeployServiceDTO.getTempDir() != null) {
			return false;
		}
		return true;
	}

	/**
	 * Combines CommDTO's hash with each field in the same order as equals, using the usual
	 * multiply-by-31 scheme, so objects equal under equals get the same hash. The flags are left
	 * out, just as in equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
	    result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
	    result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
	    result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
	    result = prime * result + ((buildDefinitionName == null) ? 0 : buildDefinitionName.hashCode());
	    result = prime * result + ((buildNumber == null) ? 0 : buildNumber.hashCode());
	    result = prime * result + ((deployNode == null) ? 0 : deployNode.hashCode());
	    result = prime * result + ((deployTarget == null) ? 0 : deployTarget.hashCode());
	    result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
	    result = prime * result + ((deployId == null) ? 0 : deployId.hashCode());
			// Each list element adds one round of the combination, so the hash depends on element
			// order and count; an empty list adds nothing.
			int n = DeployResourceInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + this.getDeployResourceInfoDTOArray(i).hashCode();
		}
		int n1 = DeployResultDTOArray.size();
		for (int i = 0; i < n1; i++) {
			result = prime * result + this.getDeployResultDTOArray(i).hashCode();
		}		result = prime * result + (isOnGitJenkins ? 1 : 0);
		result = prime * result + ((jobBuildNumber == null) ? 0 : jobBuildNumber.hashCode());
		result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());
		result = prime * result + ((tempDir == null) ? 0 : tempDir.hashCode());

		return result;
	}
	
    /**
     * Java serialization calls this method. The field holds the value StringUtils.repeat produced
     * with "*" only while the stream is written, and the original value is restored afterwards.
     * The masking must come before defaultWriteObject, which writes the current field values.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // 보안상 AppResourceId
        String originalAppResourceId = this.appResourceId;
    	this.appResourceId = StringUtils.repeat(this.appResourceId, "*");
        try {
            stream.defaultWriteObject();
        } finally {
            // The finally block puts the original value back even when defaultWriteObject throws,
            // so a failed write does not leave this object holding the altered value.
            this.appResourceId = originalAppResourceId;
        }
    }
}
