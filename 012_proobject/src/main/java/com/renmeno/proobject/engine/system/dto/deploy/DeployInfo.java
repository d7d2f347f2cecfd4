/*
 * Holds one deploy record (a long global deploy version, two nullable Integer indexes and an
 * ordered list of DeployServiceGroupInfo children) and tracks, per field, whether it was written
 * since the last reset. Every setter, whatever its argument type, stores the value and raises that
 * field's modified flag; the unModified methods lower it, and the list's modified check also asks
 * each child. Fields can be reached by name through get and set and are described by the static
 * field property map. clone gives a deep copy and equals compares value by value.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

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
import java.util.Objects;

@DataObject
public class DeployInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "DeployInfo";
	public String getDtoLogicalName() {
		return "DeployInfo";
	}

	private static final long serialVersionUID = 1L;


	/**
	 * Primitive, so it has no null state: null or empty input to its setters stores 0 instead.
	 */
	private long globalDeployVersion;
	/**
	 * Invalidation flags are plain stored booleans; only their own getters read them, and clone,
	 * equals and toString ignore them.
	 */
	private boolean globalDeployVersion_invalidation = false;
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}
	public boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}
	/**
	 * Set by each setter even when the value does not change, so it means written, not different;
	 * only unModifiedGlobalDeployVersion clears it.
	 */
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
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;
	}

	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if(globalDeployVersion == null) {
			this.globalDeployVersion = 0;
		}else{
			this.globalDeployVersion = globalDeployVersion;
		}
		globalDeployVersion_modified = true;
	}
	/**
	 * Parses with Long.parseLong, so "12" gives 12 and non-numeric text throws
	 * NumberFormatException before the value or the flag is touched.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if(globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0;
		}else{
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		}
		globalDeployVersion_modified = true;
	}

	/**
	 * Null means unset; getNvlApplicationConfigIndex maps it to the inherited ZERO_INTEGER for
	 * callers that need a number.
	 */
	private Integer applicationConfigIndex = null;
	private boolean applicationConfigIndex_invalidation = false;
	/**
	 * No method here changes it, so the field always reports as nullable.
	 */
	private boolean applicationConfigIndex_nullable = true;
	public boolean isNullableApplicationConfigIndex(){
		return applicationConfigIndex_nullable;
	}
	public void setInvalidationApplicationConfigIndex(boolean invalidation) {
		this.applicationConfigIndex_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationConfigIndex() {
		return applicationConfigIndex_invalidation;
	}
	private boolean applicationConfigIndex_modified = false;
	public boolean isModifiedApplicationConfigIndex() {
		return applicationConfigIndex_modified;
	}
	public void unModifiedApplicationConfigIndex() {
		this.applicationConfigIndex_modified = false;
	}
	public Integer getApplicationConfigIndex() {
		return applicationConfigIndex;
	}
	public Integer getNvlApplicationConfigIndex() {
		if (getApplicationConfigIndex() == null) return ZERO_INTEGER;
		return getApplicationConfigIndex();
	}

	public void setApplicationConfigIndex(Integer applicationConfigIndex) {
		if(applicationConfigIndex == null) {
			this.applicationConfigIndex = null;
		}else{
			this.applicationConfigIndex = applicationConfigIndex;
		}
		applicationConfigIndex_modified = true;
	}

	public void setApplicationConfigIndex(int applicationConfigIndex) {
		this.applicationConfigIndex = new Integer(applicationConfigIndex);
		applicationConfigIndex_modified = true;
	}
	/**
	 * Empty text clears the value to null rather than zero, unlike the long field; other text goes
	 * through the Integer constructor and throws NumberFormatException if it is not a decimal int.
	 */
	public void setApplicationConfigIndex(String applicationConfigIndex) {
		if(applicationConfigIndex == null || applicationConfigIndex.length() == 0) {
			this.applicationConfigIndex = null;
		}else{
			this.applicationConfigIndex = new Integer(applicationConfigIndex);
		}
		applicationConfigIndex_modified = true;
	}

	/**
	 * Same contract as applicationConfigIndex: nullable, null or empty text clears it, and its
	 * getNvl getter gives zero for null.
	 */
	private Integer systemParameterIndex = null;
	private boolean systemParameterIndex_invalidation = false;
	private boolean systemParameterIndex_nullable = true;
	public boolean isNullableSystemParameterIndex(){
		return systemParameterIndex_nullable;
	}
	public void setInvalidationSystemParameterIndex(boolean invalidation) {
		this.systemParameterIndex_invalidation = invalidation;
	}
	public boolean isInvalidationSystemParameterIndex() {
		return systemParameterIndex_invalidation;
	}
	private boolean systemParameterIndex_modified = false;
	public boolean isModifiedSystemParameterIndex() {
		return systemParameterIndex_modified;
	}
	public void unModifiedSystemParameterIndex() {
		this.systemParameterIndex_modified = false;
	}
	public Integer getSystemParameterIndex() {
		return systemParameterIndex;
	}
	public Integer getNvlSystemParameterIndex() {
		if (getSystemParameterIndex() == null) return ZERO_INTEGER;
		return getSystemParameterIndex();
	}

	public void setSystemParameterIndex(Integer systemParameterIndex) {
		if(systemParameterIndex == null) {
			this.systemParameterIndex = null;
		}else{
			this.systemParameterIndex = systemParameterIndex;
		}
		systemParameterIndex_modified = true;
	}

	public void setSystemParameterIndex(int systemParameterIndex) {
		this.systemParameterIndex = new Integer(systemParameterIndex);
		systemParameterIndex_modified = true;
	}
	public void setSystemParameterIndex(String systemParameterIndex) {
		if(systemParameterIndex == null || systemParameterIndex.length() == 0) {
			this.systemParameterIndex = null;
		}else{
			this.systemParameterIndex = new Integer(systemParameterIndex);
		}
		systemParameterIndex_modified = true;
	}

	/**
	 * Created once with the object and never reassigned, so the ArrayList casts below always hold
	 * and holders of getDeployServiceGroupInfoList see every later change.
	 */
	private List<DeployServiceGroupInfo> deployServiceGroupInfo = new ArrayList<DeployServiceGroupInfo>(2);
	public List<DeployServiceGroupInfo> getDeployServiceGroupInfoList(){
		return deployServiceGroupInfo;
	}
	private boolean deployServiceGroupInfo_invalidation = false;
	public void setInvalidationDeployServiceGroupInfo(boolean invalidation) {
		this.deployServiceGroupInfo_invalidation = invalidation;
	}
	public boolean isInvalidationDeployServiceGroupInfo() {
		return deployServiceGroupInfo_invalidation;
	}

	private boolean deployServiceGroupInfo_modified = false;
	/**
	 * True when the list itself was changed or when any child reports isModified, so editing a
	 * child in place counts even though the list flag stays false.
	 */
	public boolean isModifiedDeployServiceGroupInfo() {
			if(deployServiceGroupInfo_modified) return true;

			for(int index = 0; index < sizeDeployServiceGroupInfo(); index++){
				if(getDeployServiceGroupInfo(index).isModified()){
					return true;
				}
			}
			return false;
	}
	public void unModifiedDeployServiceGroupInfo() {
		deployServiceGroupInfo_modified = false;
	}
	/**
	 * Lowers the list flag as well, so right after clearing the list reads as unmodified.
	 */
	public void clearDeployServiceGroupInfo()
	{
		deployServiceGroupInfo.clear();
		deployServiceGroupInfo_modified = false;
	}
	public void ensureCapacityDeployServiceGroupInfo(int minCapacity)
	{
		((ArrayList<DeployServiceGroupInfo>)deployServiceGroupInfo).ensureCapacity( minCapacity);
	}
	/**
	 * Grows the list with new empty children up to _size entries; it never shrinks, so a _size at
	 * or below the current size changes nothing and leaves the flag as it was. Example: size 1 and
	 * _size 3 add two children and set the flag.
	 */
	public void createDeployServiceGroupInfo(int _size){
		((ArrayList<DeployServiceGroupInfo>)deployServiceGroupInfo).ensureCapacity( _size);

		int i;
		for(i=deployServiceGroupInfo.size(); i < _size; i++) {
			deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			deployServiceGroupInfo_modified = true;
		}
	}
	/**
	 * Pads the list so that _index becomes a valid position, for use before the index-based
	 * setter; returns this so calls can be chained. Example: size 0 and _index 2 add three
	 * children.
	 */
	public DeployInfo fillDeployServiceGroupInfo(int _index)
	{
		this.ensureCapacityDeployServiceGroupInfo(_index + 1);
		int i;
		for(i = this.sizeDeployServiceGroupInfo(); i < (_index+1); i++) {
			deployServiceGroupInfo.add(i, new DeployServiceGroupInfo() );
			deployServiceGroupInfo_modified = true;
		}
		return this;
	}
	public int sizeDeployServiceGroupInfo()
	{
		return deployServiceGroupInfo.size();
	}
	/**
	 * Returns a new array; replacing its slots does not change the list, though the children are
	 * the same objects.
	 */
	public com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[] getDeployServiceGroupInfo() {
		return (com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[])deployServiceGroupInfo.toArray(new com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[deployServiceGroupInfo.size()]);
	}
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
	 */
	public DeployServiceGroupInfo getDeployServiceGroupInfo(int _index) {
		return (DeployServiceGroupInfo)deployServiceGroupInfo.get(_index);
	}
	/**
	 * Copies references, not elements, and replaces null entries with new instances. The list is
	 * cleared before the null check, so null empties it without setting the flag. This object's
	 * own list is copied first, so passing it keeps its entries.
	 */
	public void setDeployServiceGroupInfo(List<DeployServiceGroupInfo> deployServiceGroupInfo) {
		if(deployServiceGroupInfo == this.deployServiceGroupInfo) deployServiceGroupInfo = new ArrayList<DeployServiceGroupInfo>(deployServiceGroupInfo);
		this.deployServiceGroupInfo.clear();

		if(deployServiceGroupInfo == null) return;

		int n = deployServiceGroupInfo.size();
		for(int i = 0; i < n; i++){
			if(deployServiceGroupInfo.get(i) == null){
				this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			}else{
				this.deployServiceGroupInfo.add(deployServiceGroupInfo.get(i));
			}
		}
		deployServiceGroupInfo_modified = true;
	}
	/**
	 * Same behaviour as the List overload: null clears without setting the flag, null entries
	 * become new children, and the given children are stored by reference.
	 */
	public void setDeployServiceGroupInfo(DeployServiceGroupInfo[] deployServiceGroupInfo) {
		this.deployServiceGroupInfo.clear();


		if(deployServiceGroupInfo == null) return;

		((ArrayList<DeployServiceGroupInfo>)this.deployServiceGroupInfo).ensureCapacity(deployServiceGroupInfo.length);

		int n = deployServiceGroupInfo.length;
		for(int i = 0; i < n; i++){
			if(deployServiceGroupInfo[i] == null){
				this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			}else{
				this.deployServiceGroupInfo.add(deployServiceGroupInfo[i]);
			}
		}
		deployServiceGroupInfo_modified = true;
	}
	/**
	 * Replaces an existing slot only, so the index must already exist; call
	 * fillDeployServiceGroupInfo first when it may not. A null argument stores a new empty child.
	 */
	public void setDeployServiceGroupInfo(int _index, DeployServiceGroupInfo deployServiceGroupInfo)
	{
		if(deployServiceGroupInfo == null){
			this.deployServiceGroupInfo.set(_index, new DeployServiceGroupInfo());
		}else{
			this.deployServiceGroupInfo.set(_index, deployServiceGroupInfo);
		}

		deployServiceGroupInfo_modified = true;
	}

	/**
	 * Inserts at _index and shifts later entries right; _index may equal the size to append.
	 */
	public void addDeployServiceGroupInfo(int _index, DeployServiceGroupInfo deployServiceGroupInfo)
	{
		if(deployServiceGroupInfo == null){
			this.deployServiceGroupInfo.add(_index, new DeployServiceGroupInfo());
		}else{
			this.deployServiceGroupInfo.add(_index, deployServiceGroupInfo);
		}

		deployServiceGroupInfo_modified = true;
	}

	public void addDeployServiceGroupInfo(DeployServiceGroupInfo deployServiceGroupInfo)
	{
		if(deployServiceGroupInfo == null){
			this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
		}else{
			this.deployServiceGroupInfo.add(deployServiceGroupInfo);
		}
		deployServiceGroupInfo_modified = true;
	}

	/**
	 * Returns the removed child and shifts later entries left.
	 */
	public DeployServiceGroupInfo removeDeployServiceGroupInfo(int _index) {
		deployServiceGroupInfo_modified = true;
		return (DeployServiceGroupInfo)deployServiceGroupInfo.remove(_index);
	}


    /**
     * Builds a fresh DeployInfo and fills it through clone(DataObject), so the copy ends with
     * every scalar field marked modified.
     */
    public Object clone() {

        DeployInfo copyObj = new DeployInfo();

        copyObj.clone(this);

        return copyObj;
    }


    /**
     * Copies through the setters, so each scalar field is marked modified in the target, and
     * clones children one by one for a deep copy of the list. The cast throws ClassCastException
     * for any other type. Copying from itself returns at once, since clearing first would wipe the
     * source.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployInfo) {

		if(this == _deployInfo){
			return;
		}

		DeployInfo __deployInfo = (DeployInfo)_deployInfo;

		this.setGlobalDeployVersion(__deployInfo.getGlobalDeployVersion());

		this.setApplicationConfigIndex(__deployInfo.getApplicationConfigIndex());

		this.setSystemParameterIndex(__deployInfo.getSystemParameterIndex());


		// Clearing lowers the list flag, so it ends true only when the source has children: two
		// source children give two clones and the flag set, none give an empty list with the flag
		// false.
		this.clearDeployServiceGroupInfo();
		for(int index = 0; index < __deployInfo.sizeDeployServiceGroupInfo(); index++){
			this.addDeployServiceGroupInfo(index, (DeployServiceGroupInfo)__deployInfo.getDeployServiceGroupInfo(index).clone());
		}

    }


	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("globalDeployVersion").append(" : ").append(globalDeployVersion).append("\n");

		buffer.append("applicationConfigIndex").append(" : ").append(applicationConfigIndex).append("\n");

		buffer.append("systemParameterIndex").append(" : ").append(systemParameterIndex).append("\n");

	    // Children go on one line separated by spaces, each labelled with its index, and one
	    // newline ends the list.
	    for(int index = 0; index < sizeDeployServiceGroupInfo(); index++){
	    	buffer.append("deployServiceGroupInfo").append("(").append(index).append(")").append(" : ").append(getDeployServiceGroupInfo(index)).append(" ");
	    }

		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Shared by all instances; LinkedHashMap keeps the fields in declaration order for callers
	 * that iterate it, and the numeric arguments go to FieldPropertyFactory as they stand.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
	static {
	    fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", 131, 8, -1, null, null));
	    fieldPropertyMap.put("applicationConfigIndex", FieldPropertyFactory.getFieldProperty("applicationConfigIndex", 162, 8, -1, null, null));
	    fieldPropertyMap.put("systemParameterIndex", FieldPropertyFactory.getFieldProperty("systemParameterIndex", 162, 8, -1, null, null));
	    fieldPropertyMap.put("deployServiceGroupInfo", FieldPropertyFactory.getFieldProperty("deployServiceGroupInfo", 2, -1, -1, "2", "com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo"));
	}

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

	/**
	 * Primitive and Integer values come back boxed; the list is returned live, not copied.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {


			case "globalDeployVersion" : return this.getGlobalDeployVersion();


			case "applicationConfigIndex" : return this.getApplicationConfigIndex();


			case "systemParameterIndex" : return this.getSystemParameterIndex();


			case "deployServiceGroupInfo" : return this.getDeployServiceGroupInfoList();


		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Casts arg to the exact boxed type, so globalDeployVersion needs a Long (an Integer throws
	 * ClassCastException) and the index fields need Integer. A null arg stores 0 for the version
	 * or null for an index, and empties the list.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {


			case "globalDeployVersion" : this.setGlobalDeployVersion((Long)arg); break;


			case "applicationConfigIndex" : this.setApplicationConfigIndex((Integer)arg); break;


			case "systemParameterIndex" : this.setSystemParameterIndex((Integer)arg); break;


			case "deployServiceGroupInfo" : this.setDeployServiceGroupInfo((List<DeployServiceGroupInfo>)arg); break;


		default:
			throw new FieldNotFoundException(fieldName);
		}
	}


	/**
	 * Overloads rather than overrides Object.equals, so it is used only when the argument's static
	 * type is DeployInfo; compares values only and ignores every flag.
	 */
	public boolean equals(DeployInfo obj){
		if(obj == this){
			return true;
		}
		if(globalDeployVersion != obj.getGlobalDeployVersion()){
			return false;
		}
		// the index fields are nullable, so compare them null-safely
		if(!Objects.equals(applicationConfigIndex, obj.getApplicationConfigIndex())){
			return false;
		}
		if(!Objects.equals(systemParameterIndex, obj.getSystemParameterIndex())){
			return false;
		}

		// Sizes are checked first so the pairwise loop below cannot run past the other list.
		if(deployServiceGroupInfo.size() != obj.sizeDeployServiceGroupInfo()){
			return false;
		}
		int n = deployServiceGroupInfo.size();
		for(int i = 0; i < n; i++){
			if(!getDeployServiceGroupInfo(i).equals(obj.getDeployServiceGroupInfo(i))){
				return false;
			}
		}

		return true;
	}



	/**
	 * Writes the default serialized form, so the modified, invalidation and nullable flags travel
	 * with the values.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }


}
