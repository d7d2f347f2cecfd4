/*
 * Carries a long globalDeployVersion and an ordered list of HotDeployServiceGroupBinaryInfo
 * children, with change tracking for each. Setters and list mutators raise the matching per-field
 * flag and the object-wide isModified flag; list mutators store a new empty child wherever null is
 * passed. isModifiedServiceGroups and clearAllIsModified also reach into each child's own
 * tracking. clone rebuilds the list from child clones, so the copy does not share children with
 * the source. equals and hashCode follow the version and then the children in list order.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
@DataObject
public class HotDeployPrepareApplyInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	} 

    /**
     * Object-wide change flag. Scalar setters and most list mutators raise it; clearAllIsModified
     * lowers it.
     */
    private boolean isModified = false;

    private long globalDeployVersion;

	private boolean globalDeployVersion_invalidation = false;

	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		globalDeployVersion_invalidation = invalidation;
	}

	public boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}

	private boolean globalDeployVersion_modified = false;


	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}
	
	/**
	 * Lowers only the version's per-field flag. isModified() stays true.
	 */
	public void unModifiedGlobalDeployVersion() {
		globalDeployVersion_modified = false;
	}


	public long getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;
		isModified = true;
	}

	/**
	 * A null Long is stored as 0, and the field is still marked modified.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if (globalDeployVersion == null) 
			this.globalDeployVersion = 0;
		else
			this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;	
		isModified = true;
	}



	/**
	 * A null or empty string becomes 0L. Non-numeric text makes Long.parseLong throw before any
	 * flag changes.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if (globalDeployVersion == null || globalDeployVersion.length() == 0)
			this.globalDeployVersion = 0L;
		else
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		globalDeployVersion_modified = true;
		isModified = true;
	}




    /**
     * This list is owned here and is never reassigned in this class, so the ArrayList casts below
     * hold. getServiceGroupsList hands out the list itself, so edits made through it bypass the
     * change flags.
     */
    private List<HotDeployServiceGroupBinaryInfo> serviceGroups = new ArrayList<HotDeployServiceGroupBinaryInfo>(2);

	public List<HotDeployServiceGroupBinaryInfo> getServiceGroupsList() {
		return serviceGroups;
	}


	private boolean serviceGroups_invalidation = false;

	public void setInvalidationServiceGroups(boolean invalidation) {
		serviceGroups_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroups() {
		return serviceGroups_invalidation;
	}

	private boolean serviceGroups_modified = false;


	/**
	 * Returns true if the list flag is set or any child reports isModified. For example, after
	 * clearAllIsModified a setter called on one child makes this return true. getIsModifiedField
	 * still omits "serviceGroups" in that case, because it reads only the flag.
	 */
	public boolean isModifiedServiceGroups() {
		if (serviceGroups_modified)
			return true;

		for (int i = 0; i < sizeServiceGroups(); i++) {
			if (getServiceGroups(i).isModified())
				return true;
		}

		return false;
	}
	
	public void unModifiedServiceGroups() {
		serviceGroups_modified = false;
	}

    /**
     * Empties the list and lowers the list flag. It does not touch isModified or the children that
     * were removed.
     */
    public void clearServiceGroups() {
        serviceGroups.clear();

        this.serviceGroups_modified = false;
	}

    public void ensureCapacityServiceGroups(int minCapacity) {
        ((ArrayList) serviceGroups).ensureCapacity(minCapacity);
	}

    /**
     * Appends empty children until the list holds size elements and keeps the existing ones. If
     * size is not above the current size, nothing is added and no flag changes. It raises only the
     * list flag, not isModified.
     */
    public void createServiceGroups(int size) {
        ((ArrayList) serviceGroups).ensureCapacity(size);

        for(int i = serviceGroups.size(); i < size; i++) {
            serviceGroups.add(new HotDeployServiceGroupBinaryInfo());

            serviceGroups_modified = true;
        }
	}

    /**
     * Pads the list so that index becomes valid. With size 2 and index 4, new children are added
     * at 2, 3 and 4, giving size 5. Returns this so calls can be chained.
     */
    public HotDeployPrepareApplyInfo fillServiceGroups(int index) {
		this.ensureCapacityServiceGroups(index + 1);
        
        for(int i = this.sizeServiceGroups(); i < index + 1; i++) {
            serviceGroups.add(i, new HotDeployServiceGroupBinaryInfo());

            serviceGroups_modified = true;
        }
        
        return this;
	}

	public int sizeServiceGroups() {
		return serviceGroups.size();
	}

	/**
	 * Returns a new array, so changing the array does not change the list. The child objects
	 * themselves are shared.
	 */
	public HotDeployServiceGroupBinaryInfo[] getServiceGroups() {
		return serviceGroups.toArray(new HotDeployServiceGroupBinaryInfo[serviceGroups.size()]);
	}

	/**
	 * Get serviceGroups list data by Index 
	 * @param index serviceGroups list index
	 * @return serviceGroups list data
	 */
	public HotDeployServiceGroupBinaryInfo getServiceGroups(int index) {
		return serviceGroups.get(index);
	}

	/**
	 * The list is cleared first, so a null argument leaves it empty with the flags unchanged. The
	 * caller's elements are stored by reference, not cloned, and each null becomes a new empty
	 * child.
	 */
	public void setServiceGroups(List<HotDeployServiceGroupBinaryInfo> serviceGroups) {
		this.serviceGroups.clear();
		
		if (serviceGroups == null)
			return;

		for(int i = 0, n = serviceGroups.size() ; i < n ; i++) {
			if (serviceGroups.get(i) == null)
				this.serviceGroups.add(new HotDeployServiceGroupBinaryInfo());
			else
				this.serviceGroups.add(serviceGroups.get(i));

		}

		serviceGroups_modified = true;
		isModified = true;
	}

	/**
	 * Works like the List overload: clear, return on null, then copy references and replace nulls
	 * with empty children.
	 */
	public void setServiceGroups(HotDeployServiceGroupBinaryInfo[] serviceGroups) {
		this.serviceGroups.clear();
		
		if (serviceGroups == null)
			return;
		
		((ArrayList) this.serviceGroups).ensureCapacity(serviceGroups.length);
	
		for(int i = 0, n = serviceGroups.length ; i < n ; i++) {
			if (serviceGroups[i] == null)
				this.serviceGroups.add(new HotDeployServiceGroupBinaryInfo());
			else
				this.serviceGroups.add(serviceGroups[i]);
		}

		serviceGroups_modified = true;
		isModified = true;
	}

	/**
	* Set serviceGroups list data by Index
	* @param index serviceGroups list Index
	* @param serviceGroups serviceGroups list data
	*/
	public void setServiceGroups(int index, HotDeployServiceGroupBinaryInfo serviceGroups) {
		if (serviceGroups == null)
			this.serviceGroups.set(index, new HotDeployServiceGroupBinaryInfo());
		else
			this.serviceGroups.set(index, serviceGroups);

		this.serviceGroups_modified = true;
		this.isModified = true;
	}

	/**
     * Add data to serviceGroups list
     * @param index position to insert at
     * @param serviceGroups data to add
     */
    public void addServiceGroups(int index, HotDeployServiceGroupBinaryInfo serviceGroups) {
		if (serviceGroups == null)
			this.serviceGroups.add(index,new HotDeployServiceGroupBinaryInfo());
		else
			this.serviceGroups.add(index,serviceGroups);

		serviceGroups_modified = true;
		isModified = true;
	}

	public void addServiceGroups(HotDeployServiceGroupBinaryInfo serviceGroups) {
		if (serviceGroups == null)
				this.serviceGroups.add(new HotDeployServiceGroupBinaryInfo());
		else
			this.serviceGroups.add(serviceGroups);


		serviceGroups_modified = true;
		isModified = true;
	}

	/**
     * Remove data from serviceGroups list. return removed data.
     * @param index index of data to remove
     */
	public HotDeployServiceGroupBinaryInfo removeServiceGroups(int index) {


		// Both flags are raised before the removal, so an out-of-range index throws with the flags
		// already set.
		serviceGroups_modified = true;
		isModified = true;

		return serviceGroups.remove(index);
	}


	@Override
	public void clearAllIsModified() {
		globalDeployVersion_modified = false;
		serviceGroups_modified = false;

		// Clearing each child as well is what lets isModifiedServiceGroups return false after this
		// call.
		for (int i = 0; i < this.sizeServiceGroups(); i++) {
			getServiceGroups(i).clearAllIsModified();
		}

		isModified = false;
	}
	
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (globalDeployVersion_modified)
			modifiedFields.add("globalDeployVersion");

		if (serviceGroups_modified)
			modifiedFields.add("serviceGroups");


		return modifiedFields;
	}	

	@Override
	public boolean isModified() {
	    return isModified;
	}

	@Override
	public Object clone() {
		HotDeployPrepareApplyInfo copyObj = new HotDeployPrepareApplyInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * copy fields
	 * @param other
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other)
	{
		if (this == other)
			return;

		HotDeployPrepareApplyInfo source = (HotDeployPrepareApplyInfo)other;

		// setGlobalDeployVersion marks the copy's version as modified, whatever the source's flags
		// were.
		setGlobalDeployVersion(source.getGlobalDeployVersion());

		this.clearServiceGroups();

		for (int i = 0; i < source.sizeServiceGroups(); i++) {
			// Each child is cloned, so later edits to the source's children do not reach the copy.
			// addServiceGroups raises the list flag and isModified.
			addServiceGroups(i, (HotDeployServiceGroupBinaryInfo)source.getServiceGroups(i).clone());
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("serviceGroups [");
		for (int i = 0; i < this.sizeServiceGroups(); i++) {
			// Each child is rendered through its own toString, after its position in parentheses.
			buffer.append("(").append(i).append(") : ").append(getServiceGroups(i)).append(" ");
		}

		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		// Entries follow declaration order. The second entry names the element class by its fully
		// qualified name.
		fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", 131, 256, -1, null, null));
		fieldPropertyMap.put("serviceGroups", FieldPropertyFactory.getFieldProperty("serviceGroups", 2, -1, -1, "2", "com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployServiceGroupBinaryInfo"));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "globalDeployVersion":
			return getGlobalDeployVersion();

		case "serviceGroups":
			return getServiceGroupsList();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "globalDeployVersion":
			// The argument must be a Long or null. null stores 0, and any other type fails the
			// cast.
			setGlobalDeployVersion((Long)arg);
			break;

		case "serviceGroups":
			// Passed as a raw List, so the elements are not checked here. setServiceGroups copies
			// their references into the owned list.
			setServiceGroups((List)arg);
			break;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	

	@Override
	public boolean equals(Object obj) {
	    if (obj == this)
	        return true;
	    if (!(obj instanceof HotDeployPrepareApplyInfo))
	        return false;
	    
	    HotDeployPrepareApplyInfo other = (HotDeployPrepareApplyInfo)obj;
		if (globalDeployVersion != other.getGlobalDeployVersion()) return false;
		// Lists of different length are unequal at once. Otherwise children are compared pairwise
		// in order, so the same children in another order are unequal.
		if (serviceGroups.size() != other.sizeServiceGroups()) return false;

		for(int i=0, n = serviceGroups.size() ; i < n ; i++) {
			if ( !getServiceGroups(i).equals(other.getServiceGroups(i)) ) return false;
		}

	    return true;
	}
	
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;

		// Hashes the version first, then folds in each child's hash in list order, matching what
		// equals compares.
		result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
		for(int i=0, n = serviceGroups.size() ; i < n ; i++) {
			result = prime * result + getServiceGroups(i).hashCode();
		}

	    return result;
	}
	
	/**
	 * Default serialization writes every non-static, non-transient field, including the change and
	 * invalidation flags and the list.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

}
