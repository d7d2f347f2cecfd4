/*
 * Holds one deployment record: a version number, an application name, two optional integer indexes
 * and an ordered list of DeployServiceGroupInfo children, along with bookkeeping for each field.
 * Every value setter stores the value and raises both that field's modified flag and the
 * object-wide isModified flag. Callers can then ask which fields changed through
 * getIsModifiedField and reset them with clearAllIsModified. The string-keyed get, set and
 * getFieldPropertyMap let generic code reach the same five fields by name. The setters keep the
 * child list free of nulls, and the modification checks, clone, equals, hashCode and toString all
 * walk it.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

@DataObject
public class DeployInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "DeployInfo";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	
	//control field
    private boolean isModified = false;
    
	//data field
    private long globalDeployVersion;
    /**
     * Invalidation flags are plain markers: nothing in this class reads them except their getter,
     * and the value setters, clone, equals and clearAllIsModified never touch them.
     */
    private boolean globalDeployVersion_invalidation = false;
	/**
	 * @param invalidation
	 */
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation = invalidation;
	}
	/**
	 * @return GlobalDeployVersion의 Invalidation 여부값
	 */
	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}	
	/**
	 * Raised by every setGlobalDeployVersion overload and lowered only by
	 * unModifiedGlobalDeployVersion and clearAllIsModified.
	 */
	private boolean globalDeployVersion_modified = false;
	/**
	 * @return GlobalDeployVersion의 modified 여부값
	 */
	public boolean isModifiedGlobalDeployVersion() {
		return this.globalDeployVersion_modified;
	}
	/**
	 * modified 여부값을 false로 초기화한다.
	 */
	public void unModifiedGlobalDeployVersion() {
		// Only this field's flag is reset; the object-wide isModified stays true, so isModified()
		// can still report a change after every per-field flag has been cleared.
		this.globalDeployVersion_modified = false;
	}
    /**
     * @return long
     */
    public long getGlobalDeployVersion() {
        return this.globalDeployVersion;
    }
    /**
     * @param globalDeployVersion
     */
    public void setGlobalDeployVersion(long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * @param globalDeployVersion
     */
    public void setGlobalDeployVersion(Long globalDeployVersion) {
    	// A null wrapper is stored as 0 because the field is a primitive long;
    	// set("globalDeployVersion", null) lands here and leaves the value 0 with the modified
    	// flags raised.
    	if ( globalDeployVersion == null )
    		this.globalDeployVersion = 0L;
    	else
    		this.globalDeployVersion = (long)globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * @param globalDeployVersion
     */
    public void setGlobalDeployVersion(String globalDeployVersion) {
    	// Null or empty text becomes 0, matching the null Long case; other text goes through
    	// Long.parseLong, so "12" stores 12 while "1.5" or " 3" throws NumberFormatException
    	// before any flag is raised.
    	if ( globalDeployVersion == null || globalDeployVersion.length() == 0 )
    		this.globalDeployVersion = 0;
    	else
    		this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    
    private String applicationName = null;
    /**
     * Never reassigned in this class, so isNullableApplicationName always returns true; the same
     * holds for the two index fields' nullable flags.
     */
    private boolean applicationName_nullable = true;
    /**
     * @return java.lang.String의 nullable 값
     */
    public boolean isNullableApplicationName() {
        return applicationName_nullable;
    }
    private boolean applicationName_invalidation = false;
	/**
	 * @param invalidation
	 */
	public void setInvalidationApplicationName(boolean invalidation) {
		this.applicationName_invalidation = invalidation;
	}
	/**
	 * @return ApplicationName의 Invalidation 여부값
	 */
	public boolean isInvalidationApplicationName() {
		return this.applicationName_invalidation;
	}		
	private boolean applicationName_modified = false;
	/**
	 * @return ApplicationName의 modified 여부값
	 */
	public boolean isModifiedApplicationName() {
		return this.applicationName_modified;
	}
	/**
	 * modified 여부값을 false로 초기화한다.
	 */
	public void unModifiedApplicationName() {
		this.applicationName_modified = false;
	}
    /**
     * @return java.lang.String 형태의 값을 반환한다. default(null)
     */
    public String getApplicationName() {
        return this.applicationName;
    }
    
    /**
     * @return java.lang.String 형태의 값을 반환한다. nvl(null to empty)
     */
    public String getNvlApplicationName() {
        if ( getApplicationName() == null )
            return EMPTY_STRING;
        return getApplicationName();
    }    
    /**
     * @param applicationName
     */
    public void setApplicationName(String applicationName) {
    	// Both branches store the argument unchanged; the branch only spells out the null case,
    	// and the flags are raised either way.
    	if ( applicationName == null )
    		this.applicationName = null;
    	else
    		this.applicationName = applicationName;	
        this.applicationName_modified = true;
        this.isModified = true;
    } 
    
    /**
     * Unlike globalDeployVersion, this boxed field can hold null, which get returns as is and
     * which equals and hashCode treat as a distinct value.
     */
    private Integer applicationConfigIndex = null;
    private boolean applicationConfigIndex_nullable = true;
    /**
     * @return java.lang.Integer의 nullable 값
     */
    public boolean isNullableApplicationConfigIndex() {
        return applicationConfigIndex_nullable;
    }
    private boolean applicationConfigIndex_invalidation = false;
	/**
	 * @param invalidation
	 */
	public void setInvalidationApplicationConfigIndex(boolean invalidation) {
		this.applicationConfigIndex_invalidation = invalidation;
	}
	/**
	 * @return ApplicationConfigIndex의 Invalidation 여부값
	 */
	public boolean isInvalidationApplicationConfigIndex() {
		return this.applicationConfigIndex_invalidation;
	}		
	private boolean applicationConfigIndex_modified = false;
	/**
	 * @return ApplicationConfigIndex의 modified 여부값
	 */
	public boolean isModifiedApplicationConfigIndex() {
		return this.applicationConfigIndex_modified;
	}
	/**
	 * modified 여부값을 false로 초기화한다.
	 */
	public void unModifiedApplicationConfigIndex() {
		this.applicationConfigIndex_modified = false;
	}
    /**
     * @return java.lang.Integer 형태의 값을 반환한다. default(null)
     */
    public Integer getApplicationConfigIndex() {
        return this.applicationConfigIndex;
    }
    
    /**
     * @return java.lang.Integer 형태의 값을 반환한다. nvl(null to 0)
     */
    public Integer getNvlApplicationConfigIndex() {
        if ( getApplicationConfigIndex() == null )
            return ZERO_INTEGER;
        return getApplicationConfigIndex();
    }    
    /**
     * @param applicationConfigIndex
     */
    public void setApplicationConfigIndex(Integer applicationConfigIndex) {
    	if ( applicationConfigIndex == null )
    		this.applicationConfigIndex = null;
    	else
    		this.applicationConfigIndex = applicationConfigIndex;	
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    } 
    /**
     * @param applicationConfigIndex
     */
    public void setApplicationConfigIndex(int applicationConfigIndex) {
        // The int overload always stores a non-null value; set by name never reaches it, because
        // set casts its argument to Integer and so selects the wrapper overload.
        this.applicationConfigIndex = new Integer(applicationConfigIndex);
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    }
    /**
     * @param applicationConfigIndex
     */
    public void setApplicationConfigIndex(String applicationConfigIndex) {
    	// Empty text maps to null here, not to 0 as in setGlobalDeployVersion(String); "7" stores
    	// 7, while text that is not a decimal int throws NumberFormatException before the flags
    	// change.
    	if ( applicationConfigIndex == null || applicationConfigIndex.length() == 0 )
    		this.applicationConfigIndex = null;
    	else
    		this.applicationConfigIndex = new Integer(applicationConfigIndex);
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    } 
    
	/**
	 * Same storage, overloads and null rules as applicationConfigIndex.
	 */
	private Integer systemParameterIndex = null;
	private boolean systemParameterIndex_nullable = true;
    /**
     * @return java.lang.Integer의 nullable 값
     */
    public boolean isNullableSystemParameterIndex() {
        return systemParameterIndex_nullable;
    }
    private boolean systemParameterIndex_invalidation = false;
	/**
	 * @param invalidation
	 */
	public void setInvalidationSystemParameterIndex(boolean invalidation) {
		this.systemParameterIndex_invalidation = invalidation;
	}
	/**
	 * @return SystemParameterIndex의 Invalidation 여부값
	 */
	public boolean isInvalidationSystemParameterIndex() {
		return this.systemParameterIndex_invalidation;
	}		
	private boolean systemParameterIndex_modified = false;
	/**
	 * @return SystemParameterIndex의 modified 여부값
	 */
	public boolean isModifiedSystemParameterIndex() {
		return this.systemParameterIndex_modified;
	}
	/**
	 * modified 여부값을 false로 초기화한다.
	 */
	public void unModifiedSystemParameterIndex() {
		this.systemParameterIndex_modified = false;
	}
    /**
     * @return java.lang.Integer 형태의 값을 반환한다. default(null)
     */
    public Integer getSystemParameterIndex() {
        return this.systemParameterIndex;
    }
    
    /**
     * @return java.lang.Integer 형태의 값을 반환한다. nvl(null to 0)
     */
    public Integer getNvlSystemParameterIndex() {
        if ( getSystemParameterIndex() == null )
            return ZERO_INTEGER;
        return getSystemParameterIndex();
    }    
    /**
     * @param systemParameterIndex
     */
    public void setSystemParameterIndex(Integer systemParameterIndex) {
    	if ( systemParameterIndex == null )
    		this.systemParameterIndex = null;
    	else
    		this.systemParameterIndex = systemParameterIndex;	
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    } 
    /**
     * @param systemParameterIndex
     */
    public void setSystemParameterIndex(int systemParameterIndex) {
        this.systemParameterIndex = new Integer(systemParameterIndex);
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    }
    /**
     * @param systemParameterIndex
     */
    public void setSystemParameterIndex(String systemParameterIndex) {
    	if ( systemParameterIndex == null || systemParameterIndex.length() == 0 )
    		this.systemParameterIndex = null;
    	else
    		this.systemParameterIndex = new Integer(systemParameterIndex);
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    } 
    
	/**
	 * The list is created once and never replaced: every setter clears and refills this same
	 * instance, which is also why the ArrayList casts below hold.
	 */
	private java.util.List<DeployServiceGroupInfo> deployServiceGroupInfo = new java.util.ArrayList<DeployServiceGroupInfo>(2);  
	/**
	 * @return List<DeployServiceGroupInfo>
	 */
	public java.util.List<DeployServiceGroupInfo> getDeployServiceGroupInfoList() {
		// The live list is returned, so adding or removing through it changes this object without
		// raising deployServiceGroupInfo_modified or isModified.
		return this.deployServiceGroupInfo;
	}
	private boolean deployServiceGroupInfo_invalidation = false;
	/**
	 * @param invalidation
	 */
	public void setInvalidationDeployServiceGroupInfo(boolean invalidation) {
		this.deployServiceGroupInfo_invalidation = invalidation;
	}
	/**
	 * @return DeployServiceGroupInfo의 Invalidation 여부값
	 */
	public boolean isInvalidationDeployServiceGroupInfo() {
		return this.deployServiceGroupInfo_invalidation;
	}		
	private boolean deployServiceGroupInfo_modified = false;
	/**
	 * @return DeployServiceGroupInfo의 modified 여부값
	 */
	public boolean isModifiedDeployServiceGroupInfo() {
		// The list flag covers structural changes made through this class; the loop also returns
		// true when any child reports isModified(), so edits made directly on a child are seen
		// here even though the list flag stays false.
		if ( this.deployServiceGroupInfo_modified )
			return true;
		for ( int index = 0; index < sizeDeployServiceGroupInfo(); index++ ) {
			if ( getDeployServiceGroupInfo(index).isModified() )
				return true;
		}
		return false;
	}
	/**
	 * modified 여부값을 false로 초기화한다.
	 */
	public void unModifiedDeployServiceGroupInfo() {
		// Lowers only the list flag; children keep their own flags, so
		// isModifiedDeployServiceGroupInfo can still return true afterwards.
		this.deployServiceGroupInfo_modified = false;
	}
	/**
	 * 현재 List를 완전히 clear한다.
	 */
	public void clearDeployServiceGroupInfo() {
		// Emptying the list lowers the list flag rather than raising it, and isModified is left
		// unchanged.
		this.deployServiceGroupInfo.clear();
		this.deployServiceGroupInfo_modified = false;
	}
	/**
	 * @param minCapacity
	 */
	public void ensureCapacityDeployServiceGroupInfo(int minCapacity) {
		((java.util.ArrayList<DeployServiceGroupInfo>)deployServiceGroupInfo).ensureCapacity(minCapacity); 
	}
	/**
	 * @param _size
	 */
	public void createDeployServiceGroupInfo(int _size) {
		((java.util.ArrayList<DeployServiceGroupInfo>)this.deployServiceGroupInfo).ensureCapacity(_size); 
		// Only grows the list: with 2 children, createDeployServiceGroupInfo(5) appends 3 new
		// children and raises the list flag, while a _size of 2 or less adds nothing and leaves
		// the flag alone. isModified is never raised here.
		for ( int i = this.deployServiceGroupInfo.size(); i < _size; i++ ) {
			this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			this.deployServiceGroupInfo_modified = true;
		}		
	}
	/**
	 * @param _index
	 * @return DeployInfo
	 */
	public DeployInfo fillDeployServiceGroupInfo(int _index) {
		// Pads the list so that _index becomes valid: with 2 children,
		// fillDeployServiceGroupInfo(4) appends positions 2, 3 and 4, giving size 5. Returning
		// this lets a caller chain straight into getDeployServiceGroupInfo(_index).
		ensureCapacityDeployServiceGroupInfo(_index+1);
		for ( int i = sizeDeployServiceGroupInfo(); i < _index+1; i++) {
			this.deployServiceGroupInfo.add(i, new DeployServiceGroupInfo());
			this.deployServiceGroupInfo_modified = true;
		}
		return this;			
	}
	/**
	 * @return int
	 */
	public int sizeDeployServiceGroupInfo() {
		return deployServiceGroupInfo.size();
	}
    /**
     * @return DeployServiceGroupInfo[]
     */
    public DeployServiceGroupInfo[] getDeployServiceGroupInfo() {
    	// The returned array is new, but its elements are the same child objects held by the list.
    	return deployServiceGroupInfo.toArray(new DeployServiceGroupInfo[deployServiceGroupInfo.size()]);
    }  
    /**
    * @param _index
    * @return DeployServiceGroupInfo
    */
   public DeployServiceGroupInfo getDeployServiceGroupInfo(int _index) {
	   // Throws IndexOutOfBoundsException for an index outside 0..size-1;
	   // fillDeployServiceGroupInfo can be called first to make the index valid.
	   return deployServiceGroupInfo.get(_index);
   }
  /**
   * @param deployServiceGroupInfo
   */
   public void setDeployServiceGroupInfo(java.util.List<DeployServiceGroupInfo> deployServiceGroupInfo) {
	   // When the caller passes this object's own list, it is copied first; otherwise the clear
	   // below would empty the source and the loop would copy nothing.
	   if ( deployServiceGroupInfo == this.deployServiceGroupInfo )
		   deployServiceGroupInfo = new java.util.ArrayList<DeployServiceGroupInfo>(deployServiceGroupInfo);
	   this.deployServiceGroupInfo.clear();
	   // A null list only empties the children and leaves the modified flags as they were, whereas
	   // any non-null list, even an empty one, raises them.
	   if ( deployServiceGroupInfo == null )
		   return;
	   
	   int n = deployServiceGroupInfo.size();
		for ( int i = 0; i < n; i++ ) {
			// Null entries are replaced by new empty children so the list never holds null; the
			// modification checks, equals, hashCode and clone call methods on each element without
			// null tests.
			if ( deployServiceGroupInfo.get(i) == null ) {
				this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			} else {
				this.deployServiceGroupInfo.add(deployServiceGroupInfo.get(i));
			}
		}
	   this.deployServiceGroupInfo_modified = true;
	   this.isModified = true;
  }
   /**
    * @param deployServiceGroupInfo
    */
   public void setDeployServiceGroupInfo(DeployServiceGroupInfo[] deployServiceGroupInfo) {
	   // An array cannot be the internal list, so no copy is made before clearing; otherwise this
	   // follows the List overload, including its null handling.
	   this.deployServiceGroupInfo.clear();
	   if ( deployServiceGroupInfo == null )
		   return;
	   
	   ((java.util.ArrayList<DeployServiceGroupInfo>)this.deployServiceGroupInfo).ensureCapacity(deployServiceGroupInfo.length);
	   int n = deployServiceGroupInfo.length;
		for ( int i = 0; i < n; i++ ) {
			if ( deployServiceGroupInfo[i] == null ) {
				this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
			} else {
				this.deployServiceGroupInfo.add(deployServiceGroupInfo[i]);
			}
		}
		this.deployServiceGroupInfo_modified = true;
		this.isModified = true;
   }
   /**
    * @param _index
    * @param deployServiceGroupInfo
    */
   public void setDeployServiceGroupInfo(int _index, DeployServiceGroupInfo deployServiceGroupInfo) {
	   // Replaces an existing position only; an index equal to the size throws
	   // IndexOutOfBoundsException, where addDeployServiceGroupInfo(int, ...) would append.
	   if ( deployServiceGroupInfo == null )
		   this.deployServiceGroupInfo.set(_index, new DeployServiceGroupInfo());
	   else 
		   this.deployServiceGroupInfo.set(_index, deployServiceGroupInfo);
	   this.deployServiceGroupInfo_modified = true;
	   this.isModified = true;	   
   }
   /**
    * @param _index
    * @param deployServiceGroupInfo
    */
   public void addDeployServiceGroupInfo(int _index, DeployServiceGroupInfo deployServiceGroupInfo) {
	   // Inserts and shifts later children right; an _index equal to the size appends.
	   if ( deployServiceGroupInfo == null )
		   this.deployServiceGroupInfo.add(_index, new DeployServiceGroupInfo());
	   else 
		   this.deployServiceGroupInfo.add(_index, deployServiceGroupInfo);
	   this.deployServiceGroupInfo_modified = true;
	   this.isModified = true;	   
   }
   /**
    * @param deployServiceGroupInfo
    */
   public void addDeployServiceGroupInfo(DeployServiceGroupInfo deployServiceGroupInfo) {
	   if ( deployServiceGroupInfo == null )
		   this.deployServiceGroupInfo.add(new DeployServiceGroupInfo());
	   else 
		   this.deployServiceGroupInfo.add(deployServiceGroupInfo);
	   this.deployServiceGroupInfo_modified = true;
	   this.isModified = true;	   
   }
   /**
    * @param _index
    * @return DeployServiceGroupInfo
    */
   public DeployServiceGroupInfo removeDeployServiceGroupInfo(int _index) {
	   // Both flags are raised before the removal, so they stay raised even if remove throws
	   // IndexOutOfBoundsException for a bad index.
	   this.deployServiceGroupInfo_modified = true;
	   this.isModified = true;
	   return this.deployServiceGroupInfo.remove(_index);
   }   

	@Override
	public void clearAllIsModified() {
		// Resets every per-field flag, then recurses into each child so that
		// isModifiedDeployServiceGroupInfo, which also asks the children, returns false
		// afterwards.
		this.globalDeployVersion_modified = false;
		this.applicationName_modified = false;
		this.applicationConfigIndex_modified = false;
		this.systemParameterIndex_modified = false;
		this.deployServiceGroupInfo_modified = false;
		for ( int index = 0; index < sizeDeployServiceGroupInfo(); index++ ) {
			getDeployServiceGroupInfo(index).clearAllIsModified();
		}
		this.isModified = false;
	}	
	
	@Override
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		// The list entry depends only on the list flag, so a child edited directly makes
		// isModifiedDeployServiceGroupInfo true but is not named here. Names are added in the same
		// order as fieldPropertyMap.
		if ( this.globalDeployVersion_modified ) {
			modifiedFields.add("globalDeployVersion");
		}
		if ( this.applicationName_modified ) {
			modifiedFields.add("applicationName");
		}
		if ( this.applicationConfigIndex_modified ) {
			modifiedFields.add("applicationConfigIndex");
		}
		if ( this.systemParameterIndex_modified ) {
			modifiedFields.add("systemParameterIndex");
		}
		if ( this.deployServiceGroupInfo_modified ) {
			modifiedFields.add("deployServiceGroupInfo");
		}
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return this.isModified;
	}

    @Override
    public Object clone() {
        // The copy is filled through the setters, so it starts with all scalar modified flags and
        // isModified raised, even when the source was unmodified.
        DeployInfo copyObj = new DeployInfo();
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployInfo) {
        if ( this == _deployInfo ) {
            return;
        }    

        // The argument must be a DeployInfo; any other DataObject subclass fails the cast with
        // ClassCastException.
        DeployInfo __deployInfo = (DeployInfo)_deployInfo;
        setGlobalDeployVersion(__deployInfo.getGlobalDeployVersion());
        setApplicationName(__deployInfo.getApplicationName());
        setApplicationConfigIndex(__deployInfo.getApplicationConfigIndex());
        setSystemParameterIndex(__deployInfo.getSystemParameterIndex());

        // Each child is replaced by the result of its own clone() rather than added by reference.
        // The list flag ends true only when the source has at least one child, since
        // clearDeployServiceGroupInfo lowers it and only addDeployServiceGroupInfo raises it
        // again. Invalidation flags are not carried over.
        clearDeployServiceGroupInfo();
        for ( int index = 0; index < __deployInfo.sizeDeployServiceGroupInfo(); index++ ) {
        	addDeployServiceGroupInfo(index, (DeployServiceGroupInfo)__deployInfo.getDeployServiceGroupInfo(index).clone());
        }
        
    }  
    
    @Override
    public String toString() {
    	final StringBuilder buffer = new StringBuilder();
    	// Only stored values are printed; the modified and invalidation flags are left out.
    	// Children appear by position through their own toString, as "(0) : ... (1) : ...".
    	buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
    	buffer.append("applicationName : ").append(applicationName).append("\n");
    	buffer.append("applicationConfigIndex : ").append(applicationConfigIndex).append("\n");
    	buffer.append("systemParameterIndex : ").append(systemParameterIndex).append("\n");
    	buffer.append("deployServiceGroupInfo [");
    	for (int index = 0; index < sizeDeployServiceGroupInfo(); index++ ) {
    		buffer.append("(").append(index).append(") : ").append(getDeployServiceGroupInfo(index)).append(" ");
    	}
    	buffer.append("]");
    	buffer.append("\n");
    	return buffer.toString();
    } 

	
	@Override
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the static map itself, so every instance hands out the same map object.
		return fieldPropertyMap;
	}
    
	private static final java.util.Map<String, FieldProperty> fieldPropertyMap;
	
	//	static field를 만들고 field 정보를 LinkedHashMap<String, FieldProperty> 형태로 담는다.
	static {
		// A LinkedHashMap keeps insertion order, so iteration visits the fields in declaration
		// order; the keys are the same names that get, set and getIsModifiedField use, and
		// capacity 5 matches the five entries.
		fieldPropertyMap = new java.util.LinkedHashMap(5);
		fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", 131, 8, -1, null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", 66, 8, -1, null, null));
		fieldPropertyMap.put("applicationConfigIndex", FieldPropertyFactory.getFieldProperty("applicationConfigIndex", 162, 8, -1, null, null));
		fieldPropertyMap.put("systemParameterIndex", FieldPropertyFactory.getFieldProperty("systemParameterIndex", 162, 8, -1, null, null));
		// Only the list entry carries a child class, passed in its last argument as a fully
		// qualified name.
		fieldPropertyMap.put("deployServiceGroupInfo", FieldPropertyFactory.getFieldProperty("deployServiceGroupInfo", 2, -1, -1, "2", "com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo"));
	}
	
    public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    	return fieldPropertyMap;
    }
    
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Each name maps to the plain getter, so globalDeployVersion comes back boxed as a Long
		// and the list as the live internal list; a null fieldName makes the String switch throw
		// NullPointerException, and unknown names fall through to the exception below.
		switch ( fieldName ) {
			case "globalDeployVersion":
				return this.getGlobalDeployVersion();
			case "applicationName":
				return this.getApplicationName();
			case "applicationConfigIndex":
				return this.getApplicationConfigIndex();
			case "systemParameterIndex":
				return this.getSystemParameterIndex();
			case "deployServiceGroupInfo":
				return this.getDeployServiceGroupInfoList();
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch ( fieldName ) {
			case "globalDeployVersion":
				// The cast picks the wrapper overload: a Long, or null (stored as 0), is accepted,
				// while an Integer or String argument throws ClassCastException. The two index
				// cases likewise need an Integer, and there null stays null.
				this.setGlobalDeployVersion((Long)arg);
				return;
			case "applicationName":
				this.setApplicationName((String)arg);
				return;
			case "applicationConfigIndex":
				this.setApplicationConfigIndex((Integer)arg);
				return;
			case "systemParameterIndex":
				this.setSystemParameterIndex((Integer)arg);
				return;
			case "deployServiceGroupInfo":
				// The raw List goes straight to the List overload, with its self-copy and null
				// handling.
				this.setDeployServiceGroupInfo((java.util.List)arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public boolean equals(Object obj) {
		if ( obj == this)
			return true;
		
		if (!(obj instanceof DeployInfo)) {
			return false;
		}
		
		DeployInfo _DeployInfo = (DeployInfo)obj;

		// Only stored values are compared; modified and invalidation flags do not affect equality.
		// Children are compared in order, so the same children in a different order are not equal.
		if (this.globalDeployVersion != _DeployInfo.getGlobalDeployVersion()) return false;
		if (this.applicationName == null) {
			if ( _DeployInfo.getApplicationName() != null ) return false;
		} else {
			if (!this.applicationName.equals(_DeployInfo.getApplicationName())) return false;
		}
		if (this.applicationConfigIndex == null) {
			if ( _DeployInfo.getApplicationConfigIndex() != null ) return false;
		} else {
			if (!this.applicationConfigIndex.equals(_DeployInfo.getApplicationConfigIndex())) return false;
		}
		if (this.systemParameterIndex == null) {
			if ( _DeployInfo.getSystemParameterIndex() != null ) return false;
		} else {
			if (!this.systemParameterIndex.equals(_DeployInfo.getSystemParameterIndex())) return false;
		}
		// Comparing sizes first lets the loop index both lists without going out of range.
		if (this.deployServiceGroupInfo.size() != _DeployInfo.sizeDeployServiceGroupInfo()) return false;
		int n = this.deployServiceGroupInfo.size();
		for ( int i = 0; i < n; i++ ) {
			if (!this.getDeployServiceGroupInfo(i).equals(_DeployInfo.getDeployServiceGroupInfo(i))) return false; 
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// The long is folded into an int by XOR-ing its high and low 32 bits, as Long.hashCode
		// does; for version 5 this gives 5 and result becomes 31 * 1 + 5 = 36. The same fields as
		// equals are mixed in, in a fixed order, so equal objects get equal hashes.
		result = prime * result + (int) (this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
		result = prime * result + (this.applicationName == null ? 0 : this.applicationName.hashCode());
		result = prime * result + (this.applicationConfigIndex == null ? 0 : this.applicationConfigIndex.hashCode());
		result = prime * result + (this.systemParameterIndex == null ? 0 : this.systemParameterIndex.hashCode());
		int n = this.deployServiceGroupInfo.size();
		for ( int i = 0; i < n; i++ ) {
			result = prime * result + this.getDeployServiceGroupInfo(i).hashCode();
		}

		return result;
	}
	
    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        // Only default serialization runs, writing all non-static fields, the modified and
        // invalidation flags included; the static fieldPropertyMap is not written.
        stream.defaultWriteObject();
    }	

	
}
