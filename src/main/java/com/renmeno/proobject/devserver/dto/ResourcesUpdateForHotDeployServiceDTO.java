/*
 * Holds the settings and three resource lists for one hot-deploy update request, with change
 * tracking layered on every value. Eleven String properties sit beside three lists, one of
 * ResourceNodeDTO and two of ResourceContentDTO. Each String setter and each list mutator raises a
 * per-field modified flag and the object-wide isModified flag. Callers read these flags through
 * the isModified methods and getIsModifiedField, and reset them with the unModified methods or
 * clearAllIsModified. Generic code reaches the same fields by name through get, set and the static
 * fieldPropertyMap, whose keys match the switch labels and the names getIsModifiedField reports.
 * clone, equals, hashCode and toString each handle the parent CommDTO part first and then the own
 * fields in declaration order.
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
 * Every String property repeats one pattern: a value, a nullable flag, an invalidation flag and a
 * modified flag. Every list has the same set of size, fill, create, get, set, add and remove
 * methods. The parent CommDTO supplies EMPTY_STRING, its own field map, and the super calls used
 * by clone, get, set, equals, hashCode and toString.
 */
@DataObject
public class ResourcesUpdateForHotDeployServiceDTO extends CommDTO {
	/**
	 * Returns the class-level constant, so every instance reports the same name whatever its
	 * contents.
	 */
	public String getDtoLogicalName() {
		return ResourcesUpdateForHotDeployServiceDTO.DTO_LOGICAL_NAME;
	}
	
	/**
	 * Equal to the simple class name; getDtoLogicalName is its only reader in this class.
	 */
	private final static String DTO_LOGICAL_NAME = "ResourcesUpdateForHotDeployServiceDTO";
	/**
	 * Explicit ID that Java serialization uses to match a stream to this class; writeObject below
	 * writes the instance fields through the default mechanism.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag. Every String setter, every list replace, add, set and remove raises
	 * it, and only clearAllIsModified lowers it. The per-field unModified methods leave it
	 * untouched, so isModified() stays true even after each field flag has been cleared one by
	 * one.
	 */
	private boolean isModified = false;
	private String scmCommitVersion = null;
	/**
	 * Starts true and no code in this class changes it, so isNullableScmCommitVersion always
	 * returns true; the same holds for every other _nullable field below.
	 */
	private boolean scmCommitVersion_nullable = true;

	public boolean isNullableScmCommitVersion() {
		return this.scmCommitVersion_nullable;
	}

	/**
	 * Caller-owned marker: only setInvalidationScmCommitVersion writes it and only
	 * isInvalidationScmCommitVersion reads it. clearAllIsModified, clone, equals and hashCode
	 * ignore it, so a copy made by clone starts with it false.
	 */
	private boolean scmCommitVersion_invalidation = false;

	public void setInvalidationScmCommitVersion(boolean invalidation) {
		this.scmCommitVersion_invalidation = invalidation;
	}

	public boolean isInvalidationScmCommitVersion() {
		return this.scmCommitVersion_invalidation;
	}

	/**
	 * Raised by setScmCommitVersion and lowered by unModifiedScmCommitVersion or
	 * clearAllIsModified; getIsModifiedField reports it under the name scmCommitVersion.
	 */
	private boolean scmCommitVersion_modified = false;

	public boolean isModifiedScmCommitVersion() {
		return this.scmCommitVersion_modified;
	}

	/**
	 * Lowers only this field's flag; the object-wide isModified keeps its value.
	 */
	public void unModifiedScmCommitVersion() {
		this.scmCommitVersion_modified = false;
	}

	public String getScmCommitVersion() {
		return this.scmCommitVersion;
	}

	/**
	 * Gives callers a non-null value: a null stored string yields the CommDTO.EMPTY_STRING
	 * constant, any other value yields the stored reference itself. The field is not changed, so
	 * getScmCommitVersion still returns null afterwards.
	 */
	public String getNvlScmCommitVersion() {
		if (this.getScmCommitVersion() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getScmCommitVersion();
	}

	/**
	 * Both branches store the argument unchanged, so null stays null and is not replaced by
	 * EMPTY_STRING. Both flags are raised on every call, even when the new value equals the old
	 * one. For example, calling it twice with the same string still leaves
	 * isModifiedScmCommitVersion true, and getIsModifiedField still lists the field.
	 */
	public void setScmCommitVersion(String scmCommitVersion) {
		if (scmCommitVersion == null) {
			this.scmCommitVersion = null;
		} else {		
			this.scmCommitVersion = scmCommitVersion;
		}
		this.scmCommitVersion_modified = true;
		this.isModified = true;
	}

	/**
	 * Second of the eleven String properties; its accessors follow the scmCommitVersion pattern,
	 * and get and set reach it under the key jenkinsServerIp.
	 */
	private String jenkinsServerIp = null;
	private boolean jenkinsServerIp_nullable = true;

	public boolean isNullableJenkinsServerIp() {
		return this.jenkinsServerIp_nullable;
	}

	private boolean jenkinsServerIp_invalidation = false;

	public void setInvalidationJenkinsServerIp(boolean invalidation) {
		this.jenkinsServerIp_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsServerIp() {
		return this.jenkinsServerIp_invalidation;
	}

	private boolean jenkinsServerIp_modified = false;

	public boolean isModifiedJenkinsServerIp() {
		return this.jenkinsServerIp_modified;
	}

	public void unModifiedJenkinsServerIp() {
		this.jenkinsServerIp_modified = false;
	}

	public String getJenkinsServerIp() {
		return this.jenkinsServerIp;
	}

	public String getNvlJenkinsServerIp() {
		if (this.getJenkinsServerIp() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsServerIp();
	}

	public void setJenkinsServerIp(String jenkinsServerIp) {
		if (jenkinsServerIp == null) {
			this.jenkinsServerIp = null;
		} else {		
			this.jenkinsServerIp = jenkinsServerIp;
		}
		this.jenkinsServerIp_modified = true;
		this.isModified = true;
	}

	/**
	 * Kept as text, not a number. The setter stores whatever string it is given without parsing
	 * it, and set casts a generic argument to String, so passing an Integer through set throws
	 * ClassCastException.
	 */
	private String jenkinsServerPort = null;
	private boolean jenkinsServerPort_nullable = true;

	public boolean isNullableJenkinsServerPort() {
		return this.jenkinsServerPort_nullable;
	}

	private boolean jenkinsServerPort_invalidation = false;

	public void setInvalidationJenkinsServerPort(boolean invalidation) {
		this.jenkinsServerPort_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsServerPort() {
		return this.jenkinsServerPort_invalidation;
	}

	private boolean jenkinsServerPort_modified = false;

	public boolean isModifiedJenkinsServerPort() {
		return this.jenkinsServerPort_modified;
	}

	public void unModifiedJenkinsServerPort() {
		this.jenkinsServerPort_modified = false;
	}

	public String getJenkinsServerPort() {
		return this.jenkinsServerPort;
	}

	public String getNvlJenkinsServerPort() {
		if (this.getJenkinsServerPort() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsServerPort();
	}

	public void setJenkinsServerPort(String jenkinsServerPort) {
		if (jenkinsServerPort == null) {
			this.jenkinsServerPort = null;
		} else {		
			this.jenkinsServerPort = jenkinsServerPort;
		}
		this.jenkinsServerPort_modified = true;
		this.isModified = true;
	}

	private String jenkinsJobName = null;
	private boolean jenkinsJobName_nullable = true;

	public boolean isNullableJenkinsJobName() {
		return this.jenkinsJobName_nullable;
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
		return this.jenkinsJobName_modified;
	}

	public void unModifiedJenkinsJobName() {
		this.jenkinsJobName_modified = false;
	}

	public String getJenkinsJobName() {
		return this.jenkinsJobName;
	}

	public String getNvlJenkinsJobName() {
		if (this.getJenkinsJobName() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsJobName();
	}

	public void setJenkinsJobName(String jenkinsJobName) {
		if (jenkinsJobName == null) {
			this.jenkinsJobName = null;
		} else {		
			this.jenkinsJobName = jenkinsJobName;
		}
		this.jenkinsJobName_modified = true;
		this.isModified = true;
	}

	private String deployUnit = null;
	private boolean deployUnit_nullable = true;

	public boolean isNullableDeployUnit() {
		return this.deployUnit_nullable;
	}

	private boolean deployUnit_invalidation = false;

	public void setInvalidationDeployUnit(boolean invalidation) {
		this.deployUnit_invalidation = invalidation;
	}

	public boolean isInvalidationDeployUnit() {
		return this.deployUnit_invalidation;
	}

	private boolean deployUnit_modified = false;

	public boolean isModifiedDeployUnit() {
		return this.deployUnit_modified;
	}

	public void unModifiedDeployUnit() {
		this.deployUnit_modified = false;
	}

	public String getDeployUnit() {
		return this.deployUnit;
	}

	public String getNvlDeployUnit() {
		if (this.getDeployUnit() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getDeployUnit();
	}

	public void setDeployUnit(String deployUnit) {
		if (deployUnit == null) {
			this.deployUnit = null;
		} else {		
			this.deployUnit = deployUnit;
		}
		this.deployUnit_modified = true;
		this.isModified = true;
	}

	private String deployNode = null;
	private boolean deployNode_nullable = true;

	public boolean isNullableDeployNode() {
		return this.deployNode_nullable;
	}

	private boolean deployNode_invalidation = false;

	public void setInvalidationDeployNode(boolean invalidation) {
		this.deployNode_invalidation = invalidation;
	}

	public boolean isInvalidationDeployNode() {
		return this.deployNode_invalidation;
	}

	private boolean deployNode_modified = false;

	public boolean isModifiedDeployNode() {
		return this.deployNode_modified;
	}

	public void unModifiedDeployNode() {
		this.deployNode_modified = false;
	}

	public String getDeployNode() {
		return this.deployNode;
	}

	public String getNvlDeployNode() {
		if (this.getDeployNode() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getDeployNode();
	}

	public void setDeployNode(String deployNode) {
		if (deployNode == null) {
			this.deployNode = null;
		} else {		
			this.deployNode = deployNode;
		}
		this.deployNode_modified = true;
		this.isModified = true;
	}

	private String jenkinsUri = null;
	private boolean jenkinsUri_nullable = true;

	public boolean isNullableJenkinsUri() {
		return this.jenkinsUri_nullable;
	}

	private boolean jenkinsUri_invalidation = false;

	public void setInvalidationJenkinsUri(boolean invalidation) {
		this.jenkinsUri_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsUri() {
		return this.jenkinsUri_invalidation;
	}

	private boolean jenkinsUri_modified = false;

	public boolean isModifiedJenkinsUri() {
		return this.jenkinsUri_modified;
	}

	public void unModifiedJenkinsUri() {
		this.jenkinsUri_modified = false;
	}

	public String getJenkinsUri() {
		return this.jenkinsUri;
	}

	public String getNvlJenkinsUri() {
		if (this.getJenkinsUri() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsUri();
	}

	public void setJenkinsUri(String jenkinsUri) {
		if (jenkinsUri == null) {
			this.jenkinsUri = null;
		} else {		
			this.jenkinsUri = jenkinsUri;
		}
		this.jenkinsUri_modified = true;
		this.isModified = true;
	}

	private String jenkinsId = null;
	private boolean jenkinsId_nullable = true;

	public boolean isNullableJenkinsId() {
		return this.jenkinsId_nullable;
	}

	private boolean jenkinsId_invalidation = false;

	public void setInvalidationJenkinsId(boolean invalidation) {
		this.jenkinsId_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsId() {
		return this.jenkinsId_invalidation;
	}

	private boolean jenkinsId_modified = false;

	public boolean isModifiedJenkinsId() {
		return this.jenkinsId_modified;
	}

	public void unModifiedJenkinsId() {
		this.jenkinsId_modified = false;
	}

	public String getJenkinsId() {
		return this.jenkinsId;
	}

	public String getNvlJenkinsId() {
		if (this.getJenkinsId() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsId();
	}

	public void setJenkinsId(String jenkinsId) {
		if (jenkinsId == null) {
			this.jenkinsId = null;
		} else {		
			this.jenkinsId = jenkinsId;
		}
		this.jenkinsId_modified = true;
		this.isModified = true;
	}

	private String jenkinsPwd = null;
	private boolean jenkinsPwd_nullable = true;

	public boolean isNullableJenkinsPwd() {
		return this.jenkinsPwd_nullable;
	}

	private boolean jenkinsPwd_invalidation = false;

	public void setInvalidationJenkinsPwd(boolean invalidation) {
		this.jenkinsPwd_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsPwd() {
		return this.jenkinsPwd_invalidation;
	}

	private boolean jenkinsPwd_modified = false;

	public boolean isModifiedJenkinsPwd() {
		return this.jenkinsPwd_modified;
	}

	public void unModifiedJenkinsPwd() {
		this.jenkinsPwd_modified = false;
	}

	public String getJenkinsPwd() {
		return this.jenkinsPwd;
	}

	public String getNvlJenkinsPwd() {
		if (this.getJenkinsPwd() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsPwd();
	}

	public void setJenkinsPwd(String jenkinsPwd) {
		if (jenkinsPwd == null) {
			this.jenkinsPwd = null;
		} else {		
			this.jenkinsPwd = jenkinsPwd;
		}
		this.jenkinsPwd_modified = true;
		this.isModified = true;
	}

	private String jenkinsBuildToken = null;
	private boolean jenkinsBuildToken_nullable = true;

	public boolean isNullableJenkinsBuildToken() {
		return this.jenkinsBuildToken_nullable;
	}

	private boolean jenkinsBuildToken_invalidation = false;

	public void setInvalidationJenkinsBuildToken(boolean invalidation) {
		this.jenkinsBuildToken_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsBuildToken() {
		return this.jenkinsBuildToken_invalidation;
	}

	private boolean jenkinsBuildToken_modified = false;

	public boolean isModifiedJenkinsBuildToken() {
		return this.jenkinsBuildToken_modified;
	}

	public void unModifiedJenkinsBuildToken() {
		this.jenkinsBuildToken_modified = false;
	}

	public String getJenkinsBuildToken() {
		return this.jenkinsBuildToken;
	}

	public String getNvlJenkinsBuildToken() {
		if (this.getJenkinsBuildToken() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsBuildToken();
	}

	public void setJenkinsBuildToken(String jenkinsBuildToken) {
		if (jenkinsBuildToken == null) {
			this.jenkinsBuildToken = null;
		} else {		
			this.jenkinsBuildToken = jenkinsBuildToken;
		}
		this.jenkinsBuildToken_modified = true;
		this.isModified = true;
	}

	/**
	 * Last String property. clearAllIsModified, getIsModifiedField, clone, equals, hashCode,
	 * toString and the field map each list the eleven String properties in this same order, so a
	 * new property has to be added to every one of them.
	 */
	private String jenkinsUserApiToken = null;
	private boolean jenkinsUserApiToken_nullable = true;

	public boolean isNullableJenkinsUserApiToken() {
		return this.jenkinsUserApiToken_nullable;
	}

	private boolean jenkinsUserApiToken_invalidation = false;

	public void setInvalidationJenkinsUserApiToken(boolean invalidation) {
		this.jenkinsUserApiToken_invalidation = invalidation;
	}

	public boolean isInvalidationJenkinsUserApiToken() {
		return this.jenkinsUserApiToken_invalidation;
	}

	private boolean jenkinsUserApiToken_modified = false;

	public boolean isModifiedJenkinsUserApiToken() {
		return this.jenkinsUserApiToken_modified;
	}

	public void unModifiedJenkinsUserApiToken() {
		this.jenkinsUserApiToken_modified = false;
	}

	public String getJenkinsUserApiToken() {
		return this.jenkinsUserApiToken;
	}

	public String getNvlJenkinsUserApiToken() {
		if (this.getJenkinsUserApiToken() == null) {
			return CommDTO.EMPTY_STRING;
		}
		return this.getJenkinsUserApiToken();
	}

	public void setJenkinsUserApiToken(String jenkinsUserApiToken) {
		if (jenkinsUserApiToken == null) {
			this.jenkinsUserApiToken = null;
		} else {		
			this.jenkinsUserApiToken = jenkinsUserApiToken;
		}
		this.jenkinsUserApiToken_modified = true;
		this.isModified = true;
	}

	/**
	 * Owned, mutable list of node entries; the initial capacity of 2 only sizes the backing array
	 * and adds no elements. It is created as an ArrayList and never reassigned in this class,
	 * which is what lets the ArrayList casts in the capacity methods succeed.
	 */
	private List<ResourceNodeDTO> HotDeployResourceNodeDTOArray = new ArrayList<ResourceNodeDTO>(2);

	/**
	 * Returns the live list, not a copy. Adds or removes made through it change this object but
	 * raise neither the list flag nor isModified. get with the key HotDeployResourceNodeDTOArray
	 * hands out this same reference.
	 */
	public List<ResourceNodeDTO> getHotDeployResourceNodeDTOArrayList() {
		return this.HotDeployResourceNodeDTOArray;
	}

	private boolean HotDeployResourceNodeDTOArray_invalidation = false;

	public void setInvalidationHotDeployResourceNodeDTOArray(boolean invalidation) {
		this.HotDeployResourceNodeDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationHotDeployResourceNodeDTOArray() {
		return this.HotDeployResourceNodeDTOArray_invalidation;
	}

	private boolean HotDeployResourceNodeDTOArray_modified = false;

	/**
	 * Reports a change in two ways: through the list's own flag, set by structural changes such as
	 * add, remove or a full replace, or through any element whose isModified() is true. The scan
	 * stops at the first modified element; with three elements where only index 1 reports a
	 * change, it checks indexes 0 and 1 and returns true. Because element flags count too, this
	 * method can still return true after unModified or clearAllIsModified has lowered the list
	 * flag.
	 */
	public boolean isModifiedHotDeployResourceNodeDTOArray() {
		if (this.HotDeployResourceNodeDTOArray_modified == true) {
			return true;
		}

		for (int index = 0; index < this.sizeHotDeployResourceNodeDTOArray(); index++) {
			if (this.getHotDeployResourceNodeDTOArray(index).isModified()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Lowers only the list flag; element flags are untouched, so
	 * isModifiedHotDeployResourceNodeDTOArray may still return true.
	 */
	public void unModifiedHotDeployResourceNodeDTOArray() {
		this.HotDeployResourceNodeDTOArray_modified = false;
	}

	/**
	 * Empties the list and lowers the list flag, so a cleared list reads as unchanged; isModified
	 * keeps its value. clone calls this before copying elements in.
	 */
	public void clearHotDeployResourceNodeDTOArray() {
		HotDeployResourceNodeDTOArray.clear();
		this.HotDeployResourceNodeDTOArray_modified = false;
	}

	/**
	 * Pre-sizes the backing array only; size and contents stay the same, and a minCapacity at or
	 * below the current capacity changes nothing.
	 */
	public void ensureCapacityHotDeployResourceNodeDTOArray(int minCapacity) {
		((ArrayList<ResourceNodeDTO>) this.HotDeployResourceNodeDTOArray).ensureCapacity(minCapacity);
	}

	/**
	 * Pads the list with new empty ResourceNodeDTO objects until its size reaches _size; it never
	 * shrinks the list. With size 1, createHotDeployResourceNodeDTOArray(3) adds two elements and
	 * raises the list flag. With size 3 or more it adds nothing and leaves the flag as it was.
	 */
	public void createHotDeployResourceNodeDTOArray(int _size) {
		((ArrayList<ResourceNodeDTO>) this.HotDeployResourceNodeDTOArray).ensureCapacity(_size);

		for (int i = this.HotDeployResourceNodeDTOArray.size(); i < _size; i++) {
			this.HotDeployResourceNodeDTOArray.add(new ResourceNodeDTO());
			this.HotDeployResourceNodeDTOArray_modified = true;
		}
	}

	/**
	 * Makes _index a valid position by appending new elements up to and including it. It then
	 * returns this, so a caller can chain straight into getHotDeployResourceNodeDTOArray(_index).
	 * For example, with size 2, fill(4) adds elements at 2, 3 and 4 and the size becomes 5, while
	 * fill(1) adds nothing. A negative _index adds nothing.
	 */
	public ResourcesUpdateForHotDeployServiceDTO fillHotDeployResourceNodeDTOArray(int _index) {
		this.ensureCapacityHotDeployResourceNodeDTOArray((_index + 1));

		// Each insert position equals the current size, so add(i, …) appends; the flag is raised
		// only when at least one element is added.
		for (int i = this.sizeHotDeployResourceNodeDTOArray(); i < (_index + 1); i++) {
			this.HotDeployResourceNodeDTOArray.add(i, new ResourceNodeDTO());
			this.HotDeployResourceNodeDTOArray_modified = true;
		}
		return this;
	}

	public int sizeHotDeployResourceNodeDTOArray() {
		return this.HotDeployResourceNodeDTOArray.size();
	}

	/**
	 * Returns a new array sized to the list, so changing the array does not change the list. The
	 * elements are the same objects, though, so changes made to an element show up in both.
	 */
	public ResourceNodeDTO[] getHotDeployResourceNodeDTOArray() {
		return this.HotDeployResourceNodeDTOArray.toArray(new ResourceNodeDTO[this.HotDeployResourceNodeDTOArray.size()]);
	}

	/**
	 * Plain List.get: an index outside 0 to size-1 throws IndexOutOfBoundsException.
	 * fillHotDeployResourceNodeDTOArray can be called first to make the position exist.
	 */
	public ResourceNodeDTO getHotDeployResourceNodeDTOArray(int _index) {
		return this.HotDeployResourceNodeDTOArray.get(_index);
	}

	/**
	 * Replaces the contents with the argument's elements, sharing them rather than cloning them.
	 * Null elements become new ResourceNodeDTO.
	 */
	public void setHotDeployResourceNodeDTOArray(List<ResourceNodeDTO> HotDeployResourceNodeDTOArray) {
		// When the caller passes this object's own list, for example the one from
		// getHotDeployResourceNodeDTOArrayList, it is copied first. Without the copy, the clear()
		// on the next line would also empty the source and the loop would copy nothing.
		if(HotDeployResourceNodeDTOArray == this.HotDeployResourceNodeDTOArray){ HotDeployResourceNodeDTOArray = new ArrayList<>(HotDeployResourceNodeDTOArray); }
		this.HotDeployResourceNodeDTOArray.clear();
		// A null argument leaves the list empty and returns before the flags are raised, so
		// clearing by null does not count as a modification.
		if (HotDeployResourceNodeDTOArray == null) {
			return;
		}
		
		// n is read from the argument, which is a separate list once the guard above has run, so
		// adding to this object's list cannot move the loop bound.
		int n = HotDeployResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (HotDeployResourceNodeDTOArray.get(i) == null) {
				this.HotDeployResourceNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.HotDeployResourceNodeDTOArray.add(HotDeployResourceNodeDTOArray.get(i));
			}
		}
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Array form of the replace, with the same null handling and element sharing as the List form.
	 * No alias guard is needed here because an array can never be this object's list, and
	 * getHotDeployResourceNodeDTOArray returns a fresh array.
	 */
	public void setHotDeployResourceNodeDTOArray(ResourceNodeDTO[] HotDeployResourceNodeDTOArray) {
		this.HotDeployResourceNodeDTOArray.clear();
		if (HotDeployResourceNodeDTOArray == null) {
			return;
		}
		((ArrayList<ResourceNodeDTO>) this.HotDeployResourceNodeDTOArray).ensureCapacity(HotDeployResourceNodeDTOArray.length);
		
		int n = HotDeployResourceNodeDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (HotDeployResourceNodeDTOArray[i] == null) {
				this.HotDeployResourceNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.HotDeployResourceNodeDTOArray.add(HotDeployResourceNodeDTOArray[i]);
			}
		}
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces the element at an existing position; List.set throws IndexOutOfBoundsException
	 * unless _index is below the size. A null argument stores a new empty ResourceNodeDTO, so this
	 * method never puts a null element into the list.
	 */
	public void setHotDeployResourceNodeDTOArray(int _index, ResourceNodeDTO HotDeployResourceNodeDTOArray) {
		if (HotDeployResourceNodeDTOArray == null) {
			this.HotDeployResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.HotDeployResourceNodeDTOArray.set(_index, HotDeployResourceNodeDTOArray);
		}
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Inserts at _index and shifts later elements up by one; _index may equal the size, which
	 * appends. With elements [A, B], adding C at 1 gives [A, C, B].
	 */
	public void addHotDeployResourceNodeDTOArray(int _index, ResourceNodeDTO HotDeployResourceNodeDTOArray) {
		if (HotDeployResourceNodeDTOArray == null) {
			this.HotDeployResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.HotDeployResourceNodeDTOArray.add(_index, HotDeployResourceNodeDTOArray);
		}
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Appends at the end; a null argument becomes a new empty ResourceNodeDTO, as in the other
	 * mutators.
	 */
	public void addHotDeployResourceNodeDTOArray(ResourceNodeDTO HotDeployResourceNodeDTOArray) {
		if (HotDeployResourceNodeDTOArray == null) {
			this.HotDeployResourceNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.HotDeployResourceNodeDTOArray.add(HotDeployResourceNodeDTOArray);
		}
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Removes the element at _index, shifts later elements down, and returns the removed element
	 * to the caller.
	 */
	public ResourceNodeDTO removeHotDeployResourceNodeDTOArray(int _index) {
		this.HotDeployResourceNodeDTOArray_modified = true;
		this.isModified = true;
		return this.HotDeployResourceNodeDTOArray.remove(_index);
	}



	/**
	 * Second list, holding ResourceContentDTO elements. Its methods follow the node list exactly,
	 * including the live-list getter, the alias guard in the List setter and the replacement of
	 * null elements by new ResourceContentDTO objects.
	 */
	private List<ResourceContentDTO> HotDeployResourceContentDTOArray = new ArrayList<ResourceContentDTO>(2);

	public List<ResourceContentDTO> getHotDeployResourceContentDTOArrayList() {
		return this.HotDeployResourceContentDTOArray;
	}

	private boolean HotDeployResourceContentDTOArray_invalidation = false;

	public void setInvalidationHotDeployResourceContentDTOArray(boolean invalidation) {
		this.HotDeployResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationHotDeployResourceContentDTOArray() {
		return this.HotDeployResourceContentDTOArray_invalidation;
	}

	private boolean HotDeployResourceContentDTOArray_modified = false;

	/**
	 * Same rule as the node-list check: true if the list flag is set or any element reports
	 * isModified(). An empty list with its flag lowered returns false.
	 */
	public boolean isModifiedHotDeployResourceContentDTOArray() {
		if (this.HotDeployResourceContentDTOArray_modified == true) {
			return true;
		}

		for (int index = 0; index < this.sizeHotDeployResourceContentDTOArray(); index++) {
			if (this.getHotDeployResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}

		return false;
	}

	public void unModifiedHotDeployResourceContentDTOArray() {
		this.HotDeployResourceContentDTOArray_modified = false;
	}

	public void clearHotDeployResourceContentDTOArray() {
		HotDeployResourceContentDTOArray.clear();
		this.HotDeployResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityHotDeployResourceContentDTOArray(int minCapacity) {
		((ArrayList<ResourceContentDTO>) this.HotDeployResourceContentDTOArray).ensureCapacity(minCapacity);
	}

	public void createHotDeployResourceContentDTOArray(int _size) {
		((ArrayList<ResourceContentDTO>) this.HotDeployResourceContentDTOArray).ensureCapacity(_size);

		for (int i = this.HotDeployResourceContentDTOArray.size(); i < _size; i++) {
			this.HotDeployResourceContentDTOArray.add(new ResourceContentDTO());
			this.HotDeployResourceContentDTOArray_modified = true;
		}
	}

	/**
	 * With an empty list, fill(0) adds one ResourceContentDTO so that index 0 exists, and returns
	 * this for chaining.
	 */
	public ResourcesUpdateForHotDeployServiceDTO fillHotDeployResourceContentDTOArray(int _index) {
		this.ensureCapacityHotDeployResourceContentDTOArray((_index + 1));

		for (int i = this.sizeHotDeployResourceContentDTOArray(); i < (_index + 1); i++) {
			this.HotDeployResourceContentDTOArray.add(i, new ResourceContentDTO());
			this.HotDeployResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeHotDeployResourceContentDTOArray() {
		return this.HotDeployResourceContentDTOArray.size();
	}

	public ResourceContentDTO[] getHotDeployResourceContentDTOArray() {
		return this.HotDeployResourceContentDTOArray.toArray(new ResourceContentDTO[this.HotDeployResourceContentDTOArray.size()]);
	}

	public ResourceContentDTO getHotDeployResourceContentDTOArray(int _index) {
		return this.HotDeployResourceContentDTOArray.get(_index);
	}

	public void setHotDeployResourceContentDTOArray(List<ResourceContentDTO> HotDeployResourceContentDTOArray) {
		// Same alias guard as the node list: passing getHotDeployResourceContentDTOArrayList()
		// back in copies it before clear(), so the contents survive.
		if(HotDeployResourceContentDTOArray == this.HotDeployResourceContentDTOArray){ HotDeployResourceContentDTOArray = new ArrayList<>(HotDeployResourceContentDTOArray); }
		this.HotDeployResourceContentDTOArray.clear();
		if (HotDeployResourceContentDTOArray == null) {
			return;
		}
		
		int n = HotDeployResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (HotDeployResourceContentDTOArray.get(i) == null) {
				this.HotDeployResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.HotDeployResourceContentDTOArray.add(HotDeployResourceContentDTOArray.get(i));
			}
		}
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void setHotDeployResourceContentDTOArray(ResourceContentDTO[] HotDeployResourceContentDTOArray) {
		this.HotDeployResourceContentDTOArray.clear();
		if (HotDeployResourceContentDTOArray == null) {
			return;
		}
		((ArrayList<ResourceContentDTO>) this.HotDeployResourceContentDTOArray).ensureCapacity(HotDeployResourceContentDTOArray.length);
		
		int n = HotDeployResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (HotDeployResourceContentDTOArray[i] == null) {
				this.HotDeployResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.HotDeployResourceContentDTOArray.add(HotDeployResourceContentDTOArray[i]);
			}
		}
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void setHotDeployResourceContentDTOArray(int _index, ResourceContentDTO HotDeployResourceContentDTOArray) {
		if (HotDeployResourceContentDTOArray == null) {
			this.HotDeployResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.HotDeployResourceContentDTOArray.set(_index, HotDeployResourceContentDTOArray);
		}
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void addHotDeployResourceContentDTOArray(int _index, ResourceContentDTO HotDeployResourceContentDTOArray) {
		if (HotDeployResourceContentDTOArray == null) {
			this.HotDeployResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.HotDeployResourceContentDTOArray.add(_index, HotDeployResourceContentDTOArray);
		}
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void addHotDeployResourceContentDTOArray(ResourceContentDTO HotDeployResourceContentDTOArray) {
		if (HotDeployResourceContentDTOArray == null) {
			this.HotDeployResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.HotDeployResourceContentDTOArray.add(HotDeployResourceContentDTOArray);
		}
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public ResourceContentDTO removeHotDeployResourceContentDTOArray(int _index) {
		this.HotDeployResourceContentDTOArray_modified = true;
		this.isModified = true;
		return this.HotDeployResourceContentDTOArray.remove(_index);
	}



	/**
	 * Third list, of the same ResourceContentDTO type as the second but stored separately. The
	 * field map and get and set keep the two apart by their keys, HotDeployResourceContentDTOArray
	 * and HotDeployFailResourceContentDTOArray.
	 */
	private List<ResourceContentDTO> HotDeployFailResourceContentDTOArray = new ArrayList<ResourceContentDTO>(2);

	public List<ResourceContentDTO> getHotDeployFailResourceContentDTOArrayList() {
		return this.HotDeployFailResourceContentDTOArray;
	}

	private boolean HotDeployFailResourceContentDTOArray_invalidation = false;

	public void setInvalidationHotDeployFailResourceContentDTOArray(boolean invalidation) {
		this.HotDeployFailResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationHotDeployFailResourceContentDTOArray() {
		return this.HotDeployFailResourceContentDTOArray_invalidation;
	}

	private boolean HotDeployFailResourceContentDTOArray_modified = false;

	public boolean isModifiedHotDeployFailResourceContentDTOArray() {
		if (this.HotDeployFailResourceContentDTOArray_modified == true) {
			return true;
		}

		for (int index = 0; index < this.sizeHotDeployFailResourceContentDTOArray(); index++) {
			if (this.getHotDeployFailResourceContentDTOArray(index).isModified()) {
				return true;
			}
		}

		return false;
	}

	public void unModifiedHotDeployFailResourceContentDTOArray() {
		this.HotDeployFailResourceContentDTOArray_modified = false;
	}

	/**
	 * Clearing lowers this list's flag too, so once it has run getIsModifiedField no longer names
	 * HotDeployFailResourceContentDTOArray.
	 */
	public void clearHotDeployFailResourceContentDTOArray() {
		HotDeployFailResourceContentDTOArray.clear();
		this.HotDeployFailResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityHotDeployFailResourceContentDTOArray(int minCapacity) {
		((ArrayList<ResourceContentDTO>) this.HotDeployFailResourceContentDTOArray).ensureCapacity(minCapacity);
	}

	public void createHotDeployFailResourceContentDTOArray(int _size) {
		((ArrayList<ResourceContentDTO>) this.HotDeployFailResourceContentDTOArray).ensureCapacity(_size);

		for (int i = this.HotDeployFailResourceContentDTOArray.size(); i < _size; i++) {
			this.HotDeployFailResourceContentDTOArray.add(new ResourceContentDTO());
			this.HotDeployFailResourceContentDTOArray_modified = true;
		}
	}

	public ResourcesUpdateForHotDeployServiceDTO fillHotDeployFailResourceContentDTOArray(int _index) {
		this.ensureCapacityHotDeployFailResourceContentDTOArray((_index + 1));

		for (int i = this.sizeHotDeployFailResourceContentDTOArray(); i < (_index + 1); i++) {
			this.HotDeployFailResourceContentDTOArray.add(i, new ResourceContentDTO());
			this.HotDeployFailResourceContentDTOArray_modified = true;
		}
		return this;
	}

	public int sizeHotDeployFailResourceContentDTOArray() {
		return this.HotDeployFailResourceContentDTOArray.size();
	}

	public ResourceContentDTO[] getHotDeployFailResourceContentDTOArray() {
		return this.HotDeployFailResourceContentDTOArray.toArray(new ResourceContentDTO[this.HotDeployFailResourceContentDTOArray.size()]);
	}

	public ResourceContentDTO getHotDeployFailResourceContentDTOArray(int _index) {
		return this.HotDeployFailResourceContentDTOArray.get(_index);
	}

	public void setHotDeployFailResourceContentDTOArray(List<ResourceContentDTO> HotDeployFailResourceContentDTOArray) {
		if(HotDeployFailResourceContentDTOArray == this.HotDeployFailResourceContentDTOArray){ HotDeployFailResourceContentDTOArray = new ArrayList<>(HotDeployFailResourceContentDTOArray); }
		this.HotDeployFailResourceContentDTOArray.clear();
		if (HotDeployFailResourceContentDTOArray == null) {
			return;
		}
		
		int n = HotDeployFailResourceContentDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (HotDeployFailResourceContentDTOArray.get(i) == null) {
				this.HotDeployFailResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.HotDeployFailResourceContentDTOArray.add(HotDeployFailResourceContentDTOArray.get(i));
			}
		}
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	/**
	 * An empty array clears the list and still raises both flags. A null array differs: it returns
	 * right after clear() and raises neither. The List overload treats an empty list the same way.
	 */
	public void setHotDeployFailResourceContentDTOArray(ResourceContentDTO[] HotDeployFailResourceContentDTOArray) {
		this.HotDeployFailResourceContentDTOArray.clear();
		if (HotDeployFailResourceContentDTOArray == null) {
			return;
		}
		((ArrayList<ResourceContentDTO>) this.HotDeployFailResourceContentDTOArray).ensureCapacity(HotDeployFailResourceContentDTOArray.length);
		
		int n = HotDeployFailResourceContentDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (HotDeployFailResourceContentDTOArray[i] == null) {
				this.HotDeployFailResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.HotDeployFailResourceContentDTOArray.add(HotDeployFailResourceContentDTOArray[i]);
			}
		}
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void setHotDeployFailResourceContentDTOArray(int _index, ResourceContentDTO HotDeployFailResourceContentDTOArray) {
		if (HotDeployFailResourceContentDTOArray == null) {
			this.HotDeployFailResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.HotDeployFailResourceContentDTOArray.set(_index, HotDeployFailResourceContentDTOArray);
		}
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void addHotDeployFailResourceContentDTOArray(int _index, ResourceContentDTO HotDeployFailResourceContentDTOArray) {
		if (HotDeployFailResourceContentDTOArray == null) {
			this.HotDeployFailResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.HotDeployFailResourceContentDTOArray.add(_index, HotDeployFailResourceContentDTOArray);
		}
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public void addHotDeployFailResourceContentDTOArray(ResourceContentDTO HotDeployFailResourceContentDTOArray) {
		if (HotDeployFailResourceContentDTOArray == null) {
			this.HotDeployFailResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.HotDeployFailResourceContentDTOArray.add(HotDeployFailResourceContentDTOArray);
		}
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
	}

	public ResourceContentDTO removeHotDeployFailResourceContentDTOArray(int _index) {
		this.HotDeployFailResourceContentDTOArray_modified = true;
		this.isModified = true;
		return this.HotDeployFailResourceContentDTOArray.remove(_index);
	}




	/**
	 * Resets every own modified flag and the object-wide flag in one call. Element flags inside
	 * the three lists and all invalidation flags are not touched, so the list isModified checks
	 * can still return true afterwards.
	 */
	public void clearAllIsModified() {
		this.scmCommitVersion_modified = false;
		this.jenkinsServerIp_modified = false;
		this.jenkinsServerPort_modified = false;
		this.jenkinsJobName_modified = false;
		this.deployUnit_modified = false;
		this.deployNode_modified = false;
		this.jenkinsUri_modified = false;
		this.jenkinsId_modified = false;
		this.jenkinsPwd_modified = false;
		this.jenkinsBuildToken_modified = false;
		this.jenkinsUserApiToken_modified = false;
		this.HotDeployResourceNodeDTOArray_modified = false;
		this.HotDeployResourceContentDTOArray_modified = false;
		this.HotDeployFailResourceContentDTOArray_modified = false;
		this.isModified = false;
	}

	/**
	 * Builds a new list of the names whose own modified flag is set, in declaration order. For
	 * example, after setJenkinsId and addHotDeployResourceContentDTOArray it returns [jenkinsId,
	 * HotDeployResourceContentDTOArray]. Unlike the list isModified checks, it reads only the list
	 * flags and not the elements. The names match the keys used by get, set and fieldPropertyMap.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (this.scmCommitVersion_modified == true) {
			modifiedFields.add("scmCommitVersion");
		}
		if (this.jenkinsServerIp_modified == true) {
			modifiedFields.add("jenkinsServerIp");
		}
		if (this.jenkinsServerPort_modified == true) {
			modifiedFields.add("jenkinsServerPort");
		}
		if (this.jenkinsJobName_modified == true) {
			modifiedFields.add("jenkinsJobName");
		}
		if (this.deployUnit_modified == true) {
			modifiedFields.add("deployUnit");
		}
		if (this.deployNode_modified == true) {
			modifiedFields.add("deployNode");
		}
		if (this.jenkinsUri_modified == true) {
			modifiedFields.add("jenkinsUri");
		}
		if (this.jenkinsId_modified == true) {
			modifiedFields.add("jenkinsId");
		}
		if (this.jenkinsPwd_modified == true) {
			modifiedFields.add("jenkinsPwd");
		}
		if (this.jenkinsBuildToken_modified == true) {
			modifiedFields.add("jenkinsBuildToken");
		}
		if (this.jenkinsUserApiToken_modified == true) {
			modifiedFields.add("jenkinsUserApiToken");
		}
		if (this.HotDeployResourceNodeDTOArray_modified == true) {
			modifiedFields.add("HotDeployResourceNodeDTOArray");
		}
		if (this.HotDeployResourceContentDTOArray_modified == true) {
			modifiedFields.add("HotDeployResourceContentDTOArray");
		}
		if (this.HotDeployFailResourceContentDTOArray_modified == true) {
			modifiedFields.add("HotDeployFailResourceContentDTOArray");
		}
		return modifiedFields;
	}

	/**
	 * Returns the object-wide flag only. It consults neither the per-field flags nor the list
	 * elements, so a change made directly on an element does not show here.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Creates an empty instance and copies into it through clone(DataObject), so the copy has
	 * exactly this class and shares no list with the source.
	 */
	public Object clone() { 
		ResourcesUpdateForHotDeployServiceDTO copyObj = new ResourcesUpdateForHotDeployServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies another instance into this one. String values are shared references, while each list
	 * element is copied through its own clone(). Because copying goes through the setters, every
	 * String modified flag and the object-wide flag end up true on the copy. A list flag ends up
	 * true only when the source list had at least one element.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesUpdateForHotDeployServiceDTO) {
		// Copying into itself does nothing; without this return, the list clears below would empty
		// the very source being read.
		if (this == _resourcesUpdateForHotDeployServiceDTO) return;
		// The cast throws ClassCastException when the argument is a DataObject of another type.
		ResourcesUpdateForHotDeployServiceDTO __resourcesUpdateForHotDeployServiceDTO = (ResourcesUpdateForHotDeployServiceDTO) _resourcesUpdateForHotDeployServiceDTO;

		// The parent's part is copied first, so the CommDTO state also comes from the source.
		super.clone(__resourcesUpdateForHotDeployServiceDTO);
		this.setScmCommitVersion(__resourcesUpdateForHotDeployServiceDTO.getScmCommitVersion());
		this.setJenkinsServerIp(__resourcesUpdateForHotDeployServiceDTO.getJenkinsServerIp());
		this.setJenkinsServerPort(__resourcesUpdateForHotDeployServiceDTO.getJenkinsServerPort());
		this.setJenkinsJobName(__resourcesUpdateForHotDeployServiceDTO.getJenkinsJobName());
		this.setDeployUnit(__resourcesUpdateForHotDeployServiceDTO.getDeployUnit());
		this.setDeployNode(__resourcesUpdateForHotDeployServiceDTO.getDeployNode());
		this.setJenkinsUri(__resourcesUpdateForHotDeployServiceDTO.getJenkinsUri());
		this.setJenkinsId(__resourcesUpdateForHotDeployServiceDTO.getJenkinsId());
		this.setJenkinsPwd(__resourcesUpdateForHotDeployServiceDTO.getJenkinsPwd());
		this.setJenkinsBuildToken(__resourcesUpdateForHotDeployServiceDTO.getJenkinsBuildToken());
		this.setJenkinsUserApiToken(__resourcesUpdateForHotDeployServiceDTO.getJenkinsUserApiToken());
		// Clearing first drops this object's old elements, so the result mirrors the source
		// instead of being appended to the old contents.
		this.clearHotDeployResourceNodeDTOArray();

		for (int index = 0; index < __resourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceNodeDTOArray(); index++) {
			// index always equals the current size here because the list was just cleared, so the
			// indexed add appends. The cast relies on the element's clone() returning the same
			// type.
			this.addHotDeployResourceNodeDTOArray(
					index,
					(ResourceNodeDTO) __resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceNodeDTOArray(
							index).clone()
				);
		}
		this.clearHotDeployResourceContentDTOArray();

		for (int index = 0; index < __resourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceContentDTOArray(); index++) {
			this.addHotDeployResourceContentDTOArray(
					index,
					(ResourceContentDTO) __resourcesUpdateForHotDeployServiceDTO.getHotDeployResourceContentDTOArray(
							index).clone()
				);
		}
		this.clearHotDeployFailResourceContentDTOArray();

		for (int index = 0; index < __resourcesUpdateForHotDeployServiceDTO.sizeHotDeployFailResourceContentDTOArray(); index++) {
			this.addHotDeployFailResourceContentDTOArray(
					index,
					(ResourceContentDTO) __resourcesUpdateForHotDeployServiceDTO.getHotDeployFailResourceContentDTOArray(
							index).clone()
				);
		}
	}

	/**
	 * Renders the parent text first, then one "name : value" line per String property, printing
	 * null as null. Each list follows on one line, written as its index and element, for example
	 * HotDeployResourceNodeDTOArray [(0) : … (1) : … ].
	 */
	public String toString() { 
		StringBuilder buffer = new StringBuilder();

		buffer.append(super.toString());
		buffer.append("scmCommitVersion : ").append(this.scmCommitVersion).append("\n");
		buffer.append("jenkinsServerIp : ").append(this.jenkinsServerIp).append("\n");
		buffer.append("jenkinsServerPort : ").append(this.jenkinsServerPort).append("\n");
		buffer.append("jenkinsJobName : ").append(this.jenkinsJobName).append("\n");
		buffer.append("deployUnit : ").append(this.deployUnit).append("\n");
		buffer.append("deployNode : ").append(this.deployNode).append("\n");
		buffer.append("jenkinsUri : ").append(this.jenkinsUri).append("\n");
		buffer.append("jenkinsId : ").append(this.jenkinsId).append("\n");
		buffer.append("jenkinsPwd : ").append(this.jenkinsPwd).append("\n");
		buffer.append("jenkinsBuildToken : ").append(this.jenkinsBuildToken).append("\n");
		buffer.append("jenkinsUserApiToken : ").append(this.jenkinsUserApiToken).append("\n");

		// Elements are rendered through their own toString, so this part of the output depends on
		// ResourceNodeDTO and ResourceContentDTO.
		buffer.append("HotDeployResourceNodeDTOArray [");
		for (int index = 0; index < this.sizeHotDeployResourceNodeDTOArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getHotDeployResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("HotDeployResourceContentDTOArray [");
		for (int index = 0; index < this.sizeHotDeployResourceContentDTOArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getHotDeployResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("HotDeployFailResourceContentDTOArray [");
		for (int index = 0; index < this.sizeHotDeployFailResourceContentDTOArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getHotDeployFailResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}


	/**
	 * Read once during class initialization. Static initializers run in textual order and the
	 * sizing and static block below read this map, so this declaration has to stay above them.
	 */
	private final static Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

	/**
	 * Sized for the parent entries plus the 14 added below: eleven String properties and three
	 * lists. LinkedHashMap keeps insertion order, so iteration yields the parent's fields first
	 * and then these in declaration order.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+14);

	static {
		// Because the parent map is copied first, an own key equal to a parent key would replace
		// the parent's value while keeping the parent's place in the order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
		// Each entry passes the property name both as the map key and as the first argument; the
		// key must match the case labels in get and set and the names in getIsModifiedField.
		fieldPropertyMap.put("scmCommitVersion", FieldPropertyFactory.getFieldProperty("scmCommitVersion", "", "", "", false, false, false, 66, 256, -1, null, null));
		fieldPropertyMap.put("jenkinsServerIp", FieldPropertyFactory.getFieldProperty("jenkinsServerIp", "", "", "", false, false, false, 66, 16, -1, null, null));
		fieldPropertyMap.put("jenkinsServerPort", FieldPropertyFactory.getFieldProperty("jenkinsServerPort", "", "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("jenkinsJobName", FieldPropertyFactory.getFieldProperty("jenkinsJobName", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit", "", "", "", false, false, false, 66, 16, -1, null, null));
		fieldPropertyMap.put("deployNode", FieldPropertyFactory.getFieldProperty("deployNode", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("jenkinsUri", FieldPropertyFactory.getFieldProperty("jenkinsUri", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("jenkinsId", FieldPropertyFactory.getFieldProperty("jenkinsId", "", "", "", false, false, false, 66, 256, -1, null, null));
		fieldPropertyMap.put("jenkinsPwd", FieldPropertyFactory.getFieldProperty("jenkinsPwd", "", "", "", false, false, false, 66, 256, -1, null, null));
		fieldPropertyMap.put("jenkinsBuildToken", FieldPropertyFactory.getFieldProperty("jenkinsBuildToken", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("jenkinsUserApiToken", FieldPropertyFactory.getFieldProperty("jenkinsUserApiToken", "", "", "", false, false, false, 66, 1024, -1, null, null));
		// List entries pass the fully qualified element class name as the last argument, naming
		// the type each list holds.
		fieldPropertyMap.put("HotDeployResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("HotDeployResourceNodeDTOArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
		fieldPropertyMap.put("HotDeployResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("HotDeployResourceContentDTOArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		fieldPropertyMap.put("HotDeployFailResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("HotDeployFailResourceContentDTOArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
	}

	/**
	 * Both this and the static form return the one map built above, not a copy, so every instance
	 * sees the same entries.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return ResourcesUpdateForHotDeployServiceDTO.fieldPropertyMap;
	}

	/**
	 * Static methods are hidden rather than overridden, so CommDTO.getFieldPropertyMapByStatic,
	 * which seeds the map above, still returns the parent's own map.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return ResourcesUpdateForHotDeployServiceDTO.fieldPropertyMap;
	}

	/**
	 * Reads a property by its string name. A switch on a String throws NullPointerException when
	 * fieldName is null. Names not listed fall through the empty default and are passed to
	 * super.get.
	 */
	public Object get(String fieldName) throws FieldNotFoundException { 
		switch (fieldName) {
			case "scmCommitVersion":                          return this.getScmCommitVersion(); 
			case "jenkinsServerIp":                          return this.getJenkinsServerIp(); 
			case "jenkinsServerPort":                          return this.getJenkinsServerPort(); 
			case "jenkinsJobName":                          return this.getJenkinsJobName(); 
			case "deployUnit":                          return this.getDeployUnit(); 
			case "deployNode":                          return this.getDeployNode(); 
			case "jenkinsUri":                          return this.getJenkinsUri(); 
			case "jenkinsId":                          return this.getJenkinsId(); 
			case "jenkinsPwd":                          return this.getJenkinsPwd(); 
			case "jenkinsBuildToken":                          return this.getJenkinsBuildToken(); 
			case "jenkinsUserApiToken":                          return this.getJenkinsUserApiToken(); 
			// The list cases return the live list, so code holding the result sees later changes
			// and can alter this object without raising its flags.
			case "HotDeployResourceNodeDTOArray":                        return this.getHotDeployResourceNodeDTOArrayList();
			case "HotDeployResourceContentDTOArray":                        return this.getHotDeployResourceContentDTOArrayList();
			case "HotDeployFailResourceContentDTOArray":                        return this.getHotDeployFailResourceContentDTOArrayList();
			default: 
		}

		return super.get(fieldName);
	}

	/**
	 * The annotation covers the unchecked List casts below; those casts check only that arg is a
	 * List, not the type of its elements.
	 */
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		switch (fieldName) {
			// A non-String arg throws ClassCastException before the setter runs; a null arg passes
			// the cast and stores null.
			case "scmCommitVersion":                   this.setScmCommitVersion((java.lang.String) arg); break;
			case "jenkinsServerIp":                   this.setJenkinsServerIp((java.lang.String) arg); break;
			case "jenkinsServerPort":                   this.setJenkinsServerPort((java.lang.String) arg); break;
			case "jenkinsJobName":                   this.setJenkinsJobName((java.lang.String) arg); break;
			case "deployUnit":                   this.setDeployUnit((java.lang.String) arg); break;
			case "deployNode":                   this.setDeployNode((java.lang.String) arg); break;
			case "jenkinsUri":                   this.setJenkinsUri((java.lang.String) arg); break;
			case "jenkinsId":                   this.setJenkinsId((java.lang.String) arg); break;
			case "jenkinsPwd":                   this.setJenkinsPwd((java.lang.String) arg); break;
			case "jenkinsBuildToken":                   this.setJenkinsBuildToken((java.lang.String) arg); break;
			case "jenkinsUserApiToken":                   this.setJenkinsUserApiToken((java.lang.String) arg); break;
			// List arguments go through the List overload, which copies elements into the existing
			// list, so the caller's list object is not kept; a null arg empties the list without
			// raising the flags.
			case "HotDeployResourceNodeDTOArray":                        this.setHotDeployResourceNodeDTOArray((List<ResourceNodeDTO>) arg);break;
			case "HotDeployResourceContentDTOArray":                        this.setHotDeployResourceContentDTOArray((List<ResourceContentDTO>) arg);break;
			case "HotDeployFailResourceContentDTOArray":                        this.setHotDeployFailResourceContentDTOArray((List<ResourceContentDTO>) arg);break;
			// Names not matched here are handed to super.set.
			default: super.set(fieldName, arg);
		}
	}

	/**
	 * Two objects are equal when their parent parts are equal, each String property matches, and
	 * each list has the same size and pairwise-equal elements in the same order; a null String is
	 * equal only to null. Modified and invalidation flags are not compared, so a clone equals its
	 * source whenever the element clone and equals methods agree.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof ResourcesUpdateForHotDeployServiceDTO)) return false;
		if (!super.equals(obj)) return false;

		ResourcesUpdateForHotDeployServiceDTO _ResourcesUpdateForHotDeployServiceDTO = (ResourcesUpdateForHotDeployServiceDTO) obj;

		// Reads this side's field directly and the other side through its getter; the ternary
		// keeps a null field from having equals called on it.
		if (this.scmCommitVersion != null ? !this.scmCommitVersion.equals(_ResourcesUpdateForHotDeployServiceDTO.getScmCommitVersion()) : _ResourcesUpdateForHotDeployServiceDTO.getScmCommitVersion() != null) return false;
		if (this.jenkinsServerIp != null ? !this.jenkinsServerIp.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsServerIp()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsServerIp() != null) return false;
		if (this.jenkinsServerPort != null ? !this.jenkinsServerPort.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsServerPort()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsServerPort() != null) return false;
		if (this.jenkinsJobName != null ? !this.jenkinsJobName.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsJobName()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsJobName() != null) return false;
		if (this.deployUnit != null ? !this.deployUnit.equals(_ResourcesUpdateForHotDeployServiceDTO.getDeployUnit()) : _ResourcesUpdateForHotDeployServiceDTO.getDeployUnit() != null) return false;
		if (this.deployNode != null ? !this.deployNode.equals(_ResourcesUpdateForHotDeployServiceDTO.getDeployNode()) : _ResourcesUpdateForHotDeployServiceDTO.getDeployNode() != null) return false;
		if (this.jenkinsUri != null ? !this.jenkinsUri.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsUri()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsUri() != null) return false;
		if (this.jenkinsId != null ? !this.jenkinsId.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsId()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsId() != null) return false;
		if (this.jenkinsPwd != null ? !this.jenkinsPwd.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsPwd()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsPwd() != null) return false;
		if (this.jenkinsBuildToken != null ? !this.jenkinsBuildToken.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsBuildToken()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsBuildToken() != null) return false;
		if (this.jenkinsUserApiToken != null ? !this.jenkinsUserApiToken.equals(_ResourcesUpdateForHotDeployServiceDTO.getJenkinsUserApiToken()) : _ResourcesUpdateForHotDeployServiceDTO.getJenkinsUserApiToken() != null) return false;
		// Comparing sizes first keeps the element loop from indexing past the end of the other,
		// shorter list.
		if(this.HotDeployResourceNodeDTOArray.size() != _ResourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceNodeDTOArray()) return false;

		int n = this.HotDeployResourceNodeDTOArray.size();

		for (int i = 0; i < n; i++) {
			if(!this.getHotDeployResourceNodeDTOArray(i).equals(_ResourcesUpdateForHotDeployServiceDTO.getHotDeployResourceNodeDTOArray(i))) return false;
		}
		if(this.HotDeployResourceContentDTOArray.size() != _ResourcesUpdateForHotDeployServiceDTO.sizeHotDeployResourceContentDTOArray()) return false;

		int n1 = this.HotDeployResourceContentDTOArray.size();

		for (int i = 0; i < n1; i++) {
			if(!this.getHotDeployResourceContentDTOArray(i).equals(_ResourcesUpdateForHotDeployServiceDTO.getHotDeployResourceContentDTOArray(i))) return false;
		}
		if(this.HotDeployFailResourceContentDTOArray.size() != _ResourcesUpdateForHotDeployServiceDTO.sizeHotDeployFailResourceContentDTOArray()) return false;

		int n2 = this.HotDeployFailResourceContentDTOArray.size();

		for (int i = 0; i < n2; i++) {
			if(!this.getHotDeployFailResourceContentDTOArray(i).equals(_ResourcesUpdateForHotDeployServiceDTO.getHotDeployFailResourceContentDTOArray(i))) return false;
		}

		return true;
	}

	/**
	 * Mixes the same values that equals compares, in the same order, so equal objects get equal
	 * hash codes. Each step multiplies by 31 and adds the next hash, and int overflow wraps
	 * silently. A null String adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// The parent's hash goes in first; starting from 1, result becomes 31 + super.hashCode().
		result = prime * result + super.hashCode();
		result = prime * result + (this.scmCommitVersion == null ? 0 : this.scmCommitVersion.hashCode());
		result = prime * result + (this.jenkinsServerIp == null ? 0 : this.jenkinsServerIp.hashCode());
		result = prime * result + (this.jenkinsServerPort == null ? 0 : this.jenkinsServerPort.hashCode());
		result = prime * result + (this.jenkinsJobName == null ? 0 : this.jenkinsJobName.hashCode());
		result = prime * result + (this.deployUnit == null ? 0 : this.deployUnit.hashCode());
		result = prime * result + (this.deployNode == null ? 0 : this.deployNode.hashCode());
		result = prime * result + (this.jenkinsUri == null ? 0 : this.jenkinsUri.hashCode());
		result = prime * result + (this.jenkinsId == null ? 0 : this.jenkinsId.hashCode());
		result = prime * result + (this.jenkinsPwd == null ? 0 : this.jenkinsPwd.hashCode());
		result = prime * result + (this.jenkinsBuildToken == null ? 0 : this.jenkinsBuildToken.hashCode());
		result = prime * result + (this.jenkinsUserApiToken == null ? 0 : this.jenkinsUserApiToken.hashCode());
		// Elements are folded in one at a time without the list size, so element order affects the
		// result: [A, B] and [B, A] usually hash differently.
		int n = this.HotDeployResourceNodeDTOArray.size();

		for (int i = 0; i < n; i++) {
			result = prime * result + this.getHotDeployResourceNodeDTOArray(i).hashCode();
		}

		int n1 = this.HotDeployResourceContentDTOArray.size();

		for (int i = 0; i < n1; i++) {
			result = prime * result + this.getHotDeployResourceContentDTOArray(i).hashCode();
		}

		int n2 = this.HotDeployFailResourceContentDTOArray.size();

		for (int i = 0; i < n2; i++) {
			result = prime * result + this.getHotDeployFailResourceContentDTOArray(i).hashCode();
		}

		return result;
	}

	/**
	 * Java serialization calls this in place of its default path. It only calls
	 * defaultWriteObject, so every non-static, non-transient field is written, including the
	 * modified and invalidation flags and the three lists.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
