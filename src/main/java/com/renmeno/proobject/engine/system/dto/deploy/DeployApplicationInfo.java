/*
 * Holds a deploy record made of one long version number and an ordered list of
 * DeployApplicationInnerInfo children, and tracks which fields have changed. Each setter or list
 * mutator raises a per-field modified flag and, in most cases, the object-wide isModified flag.
 * clearAllIsModified resets these flags here and in every child. get/set by field name and the
 * static fieldPropertyMap let generic code read and write the two fields without knowing the
 * class. Equality, hashing and cloning all walk the child list in order.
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

@DataObject
public class DeployApplicationInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final String DTO_LOGICAL_NAME = "DeployApplicationInfo";
	
	@Override
	public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide dirty flag, raised by the value setters and list mutators and lowered only by
	 * clearAllIsModified; isModified() returns it as stored, without looking at the children.
	 */
	private boolean isModified = false;
	
	private long globalDeployVersion;
	/**
	 * Invalidation flags are kept apart from the modified flags: no setter and not
	 * clearAllIsModified changes them, only their own setter does.
	 */
	private boolean globalDeployVersion_invalidation = false;
	
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}
	
	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}	
	
	private boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion() {
		return this.globalDeployVersion_modified;
	}

	public void unModifiedGlobalDeployVersion() {
		this.globalDeployVersion_modified = false;
	}
	
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}
	
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
        isModified = true;
	}

	/**
	 * A null Long is stored as 0 rather than rejected, and the field still counts as modified.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {            
		if (globalDeployVersion == null) {
			this.globalDeployVersion = 0L;
        } else {
        	this.globalDeployVersion = globalDeployVersion;
        }
		this.globalDeployVersion_modified = true;
        isModified = true;
	}
		
	/**
	 * Null or empty text becomes 0; otherwise Long.parseLong is used, so "42" gives 42 and
	 * non-numeric text throws NumberFormatException before any flag changes.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {            
		if (globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0L;
        } else {
        	this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        }
		this.globalDeployVersion_modified = true;
        isModified = true;
	}
	
	/**
	 * The getter below hands out this live list, so adding to it directly bypasses the modified
	 * flags and the null-to-empty-element replacement done by the setters.
	 */
	private List<DeployApplicationInnerInfo> deployApplicationInnerInfo = new ArrayList<DeployApplicationInnerInfo>(1000);
	
	public List<DeployApplicationInnerInfo> getDeployApplicationInnerInfoList() {
		return this.deployApplicationInnerInfo;
	}
	
	private boolean deployApplicationInnerInfo_invalidation = false;
	public void setInvalidationDeployApplicationInnerInfo(boolean invalidation) {
		this.deployApplicationInnerInfo_invalidation = invalidation;
	}
	
	public boolean isInvalidationDeployApplicationInnerInfo() {
		return this.deployApplicationInnerInfo_invalidation;
	}
	
    private boolean deployApplicationInnerInfo_modified = false;
	/**
	 * Unlike isModified(), this also reports true when any child reports itself modified, even if
	 * the list itself was never replaced.
	 */
	public boolean isModifiedDeployApplicationInnerInfo() {
		if (deployApplicationInnerInfo_modified) {
            return true;
        }
		
		for (int index = 0; index < sizeDeployApplicationInnerInfo(); index++) {
            if (getDeployApplicationInnerInfo(index).isModified()) {
                return true;
            }
        }
		
		return false;
	}

	public void unModifiedDeployApplicationInnerInfo() {
		this.deployApplicationInnerInfo_modified = false;
	}
	
	/**
	 * Resets the list's modified flag but leaves isModified untouched.
	 */
	public void clearDeployApplicationInnerInfo() {
		this.deployApplicationInnerInfo.clear();
		this.deployApplicationInnerInfo_modified = false;
	}
	
	public void ensureCapacityDeployApplicationInnerInfo(int minCapacity) {
		((ArrayList<DeployApplicationInnerInfo>) deployApplicationInnerInfo).ensureCapacity(minCapacity);
	}
	
	/**
	 * Pads the list with new empty elements up to _size; if the list already holds _size or more,
	 * nothing is added and no flag changes. For example, size 2 and _size 5 appends three
	 * elements.
	 */
	public void createDeployApplicationInnerInfo(int _size) {
		((ArrayList<DeployApplicationInnerInfo>) deployApplicationInnerInfo).ensureCapacity(_size);

        for (int i = deployApplicationInnerInfo.size(); i < _size; i++) {
        	deployApplicationInnerInfo.add(new DeployApplicationInnerInfo());
            this.deployApplicationInnerInfo_modified = true;
        }
	}
	
	/**
	 * Makes _index a valid position by appending empty elements, for example size 0 and _index 2
	 * gives three elements, and returns this so calls can chain. Like
	 * createDeployApplicationInnerInfo, it raises only the list flag, not isModified.
	 */
	public DeployApplicationInfo fillDeployApplicationInnerInfo(int _index) {
		ensureCapacityDeployApplicationInnerInfo(_index + 1);
		
        for (int i = sizeDeployApplicationInnerInfo(); i < _index + 1; i++) {
            deployApplicationInnerInfo.add(i, new DeployApplicationInnerInfo());
            this.deployApplicationInnerInfo_modified = true;
        }
        
        return this;
	}
	
	public int sizeDeployApplicationInnerInfo() {
		return deployApplicationInnerInfo.size();
	}
	
	/**
	 * Returns a new array snapshot; replacing array slots does not affect the list.
	 */
	public DeployApplicationInnerInfo[] getDeployApplicationInnerInfo() {
		return deployApplicationInnerInfo.toArray(new DeployApplicationInnerInfo[deployApplicationInnerInfo.size()]);
	}
	
	public DeployApplicationInnerInfo getDeployApplicationInnerInfo(int _index) {
		return deployApplicationInnerInfo.get(_index);
	}
	
    /**
     * The list is cleared before the null check, so passing null empties the list without marking
     * anything modified. A null entry in the input becomes a fresh empty element, which keeps the
     * list free of nulls from this path.
     */
    public void setDeployApplicationInnerInfo(List<DeployApplicationInnerInfo> deployApplicationInnerInfo) {
    	this.deployApplicationInnerInfo.clear();
    	if (deployApplicationInnerInfo == null) { 
            return; 
        }

        int n = deployApplicationInnerInfo.size();
        for (int i = 0; i < n; i++) {
            if (deployApplicationInnerInfo.get(i) == null) {
            	this.deployApplicationInnerInfo.add(new DeployApplicationInnerInfo());
            } else {
            	this.deployApplicationInnerInfo.add(deployApplicationInnerInfo.get(i));
            }            
        }
        
        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
    }
   
    public void setDeployApplicationInnerInfo(DeployApplicationInnerInfo[] deployApplicationInnerInfo) {
    	this.deployApplicationInnerInfo.clear();
        if (deployApplicationInnerInfo == null) {
            return;
        }

        ((ArrayList<DeployApplicationInnerInfo>) this.deployApplicationInnerInfo).ensureCapacity(deployApplicationInnerInfo.length);
        
        int n = deployApplicationInnerInfo.length;
        for (int i = 0; i < n; i++) {
            if (deployApplicationInnerInfo[i] == null) {
            	this.deployApplicationInnerInfo.add(new DeployApplicationInnerInfo());
            } else {
            	this.deployApplicationInnerInfo.add(deployApplicationInnerInfo[i]);
            }            
        }
        
        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
    }
        
    /**
     * List.set keeps the usual bounds rule, so _index must already exist;
     * fillDeployApplicationInnerInfo can create it first.
     */
    public void setDeployApplicationInnerInfo(int _index, DeployApplicationInnerInfo deployApplicationInnerInfo) {
    	if (deployApplicationInnerInfo == null) {
            this.deployApplicationInnerInfo.set(_index, new DeployApplicationInnerInfo());
        } else {
        	this.deployApplicationInnerInfo.set(_index, deployApplicationInnerInfo);
        }

        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
    }
    
    public void addDeployApplicationInnerInfo(int _index, DeployApplicationInnerInfo deployApplicationInnerInfo) {
    	if (deployApplicationInnerInfo == null) {
    		this.deployApplicationInnerInfo.add(_index, new DeployApplicationInnerInfo());
        } else {
        	this.deployApplicationInnerInfo.add(_index, deployApplicationInnerInfo);
        }

        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
    }
    
    public void addDeployApplicationInnerInfo(DeployApplicationInnerInfo deployApplicationInnerInfo) {
    	if (deployApplicationInnerInfo == null) {
    		this.deployApplicationInnerInfo.add(new DeployApplicationInnerInfo());
        } else {
        	this.deployApplicationInnerInfo.add(deployApplicationInnerInfo);
        }

        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
    }

    /**
     * The flags are raised before remove runs, so they are set even when the index is out of range
     * and remove throws.
     */
    public com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo removeDeployApplicationInnerInfo(int _index) {        

        this.deployApplicationInnerInfo_modified = true;
        isModified = true;
        return this.deployApplicationInnerInfo.remove(_index);
    }
	
	@Override
	public void clearAllIsModified() {
		this.globalDeployVersion_modified = false;
		this.deployApplicationInnerInfo_modified = false;
		
		for (int index = 0; index < sizeDeployApplicationInnerInfo(); index++) {
			getDeployApplicationInnerInfo(index).clearAllIsModified();
        }
		
		isModified = false;
    }
	
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        
        if(this.globalDeployVersion_modified) {
        	modifiedFields.add("globalDeployVersion"); 
        }
        
        if(this.deployApplicationInnerInfo_modified) {
        	modifiedFields.add("deployApplicationInnerInfo"); 
        }
        
        return modifiedFields;
    }	   
	
    @Override
    public boolean isModified() {
        return isModified;
    }    
    
    @Override
    public Object clone() {
    	DeployApplicationInfo copyObj = new DeployApplicationInfo();
        copyObj.clone(this);
        return copyObj;
    }
    
    @SuppressWarnings("unchecked")
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployApplicationInfo) {	
    	// Copying onto itself would clear the list before reading it and lose every element, so
    	// self-copy returns early.
    	if(this == _deployApplicationInfo) {
    		return;
    	}
    	
    	DeployApplicationInfo __deployApplicationInfo = (DeployApplicationInfo) _deployApplicationInfo; 
    	this.setGlobalDeployVersion(__deployApplicationInfo.getGlobalDeployVersion());
    	this.clearDeployApplicationInnerInfo();
		for(int index = 0; index < __deployApplicationInfo.sizeDeployApplicationInnerInfo(); index++){
			// Each child is copied with its own clone, so the two objects share no child
			// instances.
			this.addDeployApplicationInnerInfo(index, (com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo) __deployApplicationInfo.getDeployApplicationInnerInfo(index).clone());
		}
	}

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("globalDeployVersion : ").append(this.globalDeployVersion).append("\n");
        buffer.append("deployApplicationInnerInfo [");
        for (int index = 0; index < sizeDeployApplicationInnerInfo(); index++) {
            // Each child is printed through its own toString.
            buffer.append("(").append(index).append(") : ").append(getDeployApplicationInnerInfo(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        return buffer.toString();
    }
    
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static{
    	// LinkedHashMap keeps insertion order, so iteration yields globalDeployVersion and then
    	// deployApplicationInnerInfo. The map is static and shared by all instances.
    	fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
        fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 1000, -1, null, null));
		fieldPropertyMap.put("deployApplicationInnerInfo", FieldPropertyFactory.getFieldProperty("deployApplicationInnerInfo", "", "", "", false, false, false, 2, -1, -1, "1000", "com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo"));
    }
    
    @Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "globalDeployVersion": {
				return this.getGlobalDeployVersion();					
			}
			case "deployApplicationInnerInfo": {
				return this.getDeployApplicationInnerInfoList();		
			}			
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "globalDeployVersion": {
				// The argument must be a Long or null; any other type fails with
				// ClassCastException, and null is stored as 0.
				this.setGlobalDeployVersion((Long) arg);
				return;					
			}
			case "deployApplicationInnerInfo": {
				// The list is copied element by element into this object's own list rather than
				// kept as the caller's list.
				this.setDeployApplicationInnerInfo((List<com.renmeno.proobject.engine.system.dto.deploy.DeployApplicationInnerInfo>) arg);
				return;		
			}		
		}
		throw new FieldNotFoundException(fieldName);
	}
    
    @Override
    public boolean equals(Object obj) {
       if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof DeployApplicationInfo)) {
            return false;
        }

        DeployApplicationInfo _DeployApplicationInfo = (DeployApplicationInfo) obj;
        if (this.globalDeployVersion != _DeployApplicationInfo.getGlobalDeployVersion()) {
            return false;
        }
        // Sizes are compared first so that the element loop below can index both lists safely.
        if (this.deployApplicationInnerInfo.size() != _DeployApplicationInfo.sizeDeployApplicationInnerInfo()) {
            return false;
        }
        
		int n = deployApplicationInnerInfo.size();
		for (int i = 0; i < n; i++) {
			if (!this.getDeployApplicationInnerInfo(i).equals(_DeployApplicationInfo.getDeployApplicationInnerInfo(i))) {
                return false;
            }
		}
        
        return true;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The long is folded into an int by XORing its high and low halves, as Long.hashCode does.
        // Version 1 with an empty list gives 31 * 1 + 1 = 32.
        result = prime * result + (int) (this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
        
        int n = deployApplicationInnerInfo.size();
        for (int i = 0; i < n; i++) {
        	// Child order affects the hash, matching equals, which compares children position by
        	// position.
        	result = prime * result + this.getDeployApplicationInnerInfo(i).hashCode();
        }
        
        return result;
    }
    
    private void writeObject(ObjectOutputStream stream)
			throws IOException {
		// Only default serialization is done; the static fieldPropertyMap is not part of the
		// serialized state.
		stream.defaultWriteObject();
	} 	

}
