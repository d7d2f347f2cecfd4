/*
 * Holds one deploy record as twelve fields: five strings, two integers, four lists of integers and
 * a result string, each with its own change tracking. Each value setter and each add or remove
 * method stores the value and raises two flags: a per-field modified flag and the object-wide
 * isModified flag. getIsModifiedField reads those flags and clearAllIsModified resets them. Access
 * by field name goes through get and set, whose case labels use the same names as the keys of the
 * static fieldPropertyMap. clone, equals, hashCode and toString all walk the same twelve fields in
 * the same order.
 */
package com.renmeno.proobject.master.dto.deploy.sg;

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
 * The suppression covers the raw ArrayList fields below and the unchecked add and set calls made
 * on them.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
@DataObject
public class SgDeployDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	

	// Returns the fixed constant below, so every instance reports the same logical name whatever
	// its field values are.
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final String DTO_LOGICAL_NAME = "SgDeployDTO";
    
	// Declared explicitly so serialization does not depend on a computed class hash; writeObject
	// at the end relies on default field serialization of this layout.
	private static final long serialVersionUID = 1L;
	// Object-wide dirty flag. Each value setter, add and remove sets it, and only
	// clearAllIsModified clears it. The per-field unModified and clear methods and the create and
	// fill helpers leave it as it is.
	private boolean isModified = false;
						

	// Field initializers run right after super(). A new instance therefore starts with the
	// nullable fields null, the non-nullable strings at EMPTY_STRING, four empty lists and every
	// flag false.
	public SgDeployDTO() {
		super();
	}
	
	// Nullable string: setBuildNumber stores null as given, unlike projectName and the other
	// non-nullable strings, whose setters replace null.
	private String buildNumber = null;
		
	// No method in this class changes this flag, so it keeps its declared value and only reports
	// whether the field takes null (true here, false for projectName).
	private boolean buildNumber_nullable = true;
	public boolean isNullableBuildNumber() {
		return this.buildNumber_nullable;
	}
	// Plain marker that callers set and read. clearAllIsModified, clone, equals, hashCode and
	// toString all ignore it, so it survives a reset and is not copied by clone.
	private boolean buildNumber_invalidation = false;
	public void setInvalidationBuildNumber(boolean invalidation) {
		this.buildNumber_invalidation = invalidation;
	}
	public boolean isInvalidationBuildNumber() {
		return this.buildNumber_invalidation;
	}
	// Per-field dirty flag. setBuildNumber raises it, and unModifiedBuildNumber or
	// clearAllIsModified clears it. Calling unModifiedBuildNumber leaves isModified set, so
	// isModified() can stay true while this field is no longer listed.
	private boolean buildNumber_modified = false;
	public boolean isModifiedBuildNumber() {
		return this.buildNumber_modified;
	}
	// Resets only this field's flag; getIsModifiedField stops listing buildNumber, but the
	// object-wide flag is unchanged.
	public void unModifiedBuildNumber() {
		this.buildNumber_modified = false;
	}

    public String getBuildNumber() {
        return this.buildNumber;
    }

    // Null-safe read. Before any set, or after setBuildNumber(null), getBuildNumber returns null
    // while this returns the inherited EMPTY_STRING constant.
    public String getNvlBuildNumber() {
    	if(getBuildNumber() == null) return EMPTY_STRING;
    	return getBuildNumber();
    }
    // Both branches store the argument unchanged, so null stays null. The flags are raised even
    // when the new value equals the old one, for example setting the same build number twice.
    public void setBuildNumber(String buildNumber) {
    	if(buildNumber == null ) {
    	    this.buildNumber = null;
    	} else {
    	    this.buildNumber = buildNumber;
    	}
    	this.buildNumber_modified = true;
    	this.isModified = true;
    }


	// Non-nullable field: it starts at EMPTY_STRING, and setProjectName replaces null with
	// EMPTY_STRING, so a value written through the setter is never null.
	private String projectName = EMPTY_STRING;
		
	private boolean projectName_nullable = false;
	public boolean isNullableProjectName() {
		return this.projectName_nullable;
	}
	private boolean projectName_invalidation = false;
	public void setInvalidationProjectName(boolean invalidation) {
		this.projectName_invalidation = invalidation;
	}
	public boolean isInvalidationProjectName() {
		return this.projectName_invalidation;
	}
	private boolean projectName_modified = false;
	public boolean isModifiedProjectName() {
		return this.projectName_modified;
	}
	public void unModifiedProjectName() {
		this.projectName_modified = false;
	}

    public String getProjectName() {
        return this.projectName;
    }

    // Since setProjectName never stores null, this returns the same value as getProjectName for
    // any value written through the setter or the initializer.
    public String getNvlProjectName() {
    	if(getProjectName() == null) return EMPTY_STRING;
    	return getProjectName();
    }
    // Null becomes EMPTY_STRING. After setProjectName(null), getProjectName returns EMPTY_STRING,
    // not null, and equals and hashCode see that non-null value. The flags are still raised.
    public void setProjectName(String projectName) {
    	if(projectName == null ) {
    	    this.projectName = EMPTY_STRING;
    	} else {
    	    this.projectName = projectName;
    	}
    	this.projectName_modified = true;
    	this.isModified = true;
    }


	// Nullable like buildNumber: null is stored as given, and getNvlSgResourceId substitutes
	// EMPTY_STRING for it.
	private String sgResourceId = null;
		
	private boolean sgResourceId_nullable = true;
	public boolean isNullableSgResourceId() {
		return this.sgResourceId_nullable;
	}
	private boolean sgResourceId_invalidation = false;
	public void setInvalidationSgResourceId(boolean invalidation) {
		this.sgResourceId_invalidation = invalidation;
	}
	public boolean isInvalidationSgResourceId() {
		return this.sgResourceId_invalidation;
	}
	private boolean sgResourceId_modified = false;
	public boolean isModifiedSgResourceId() {
		return this.sgResourceId_modified;
	}
	public void unModifiedSgResourceId() {
		this.sgResourceId_modified = false;
	}

    public String getSgResourceId() {
        return this.sgResourceId;
    }

    public String getNvlSgResourceId() {
    	if(getSgResourceId() == null) return EMPTY_STRING;
    	return getSgResourceId();
    }
    // Mirrors setBuildNumber: no substitution, and both flags are raised on every call, including
    // a call with null.
    public void setSgResourceId(String sgResourceId) {
    	if(sgResourceId == null ) {
    	    this.sgResourceId = null;
    	} else {
    	    this.sgResourceId = sgResourceId;
    	}
    	this.sgResourceId_modified = true;
    	this.isModified = true;
    }


	// Non-nullable like projectName: the initial value is EMPTY_STRING, and a null passed to
	// setServiceGroupName is stored as EMPTY_STRING.
	private String serviceGroupName = EMPTY_STRING;
		
	private boolean serviceGroupName_nullable = false;
	public boolean isNullableServiceGroupName() {
		return this.serviceGroupName_nullable;
	}
	private boolean serviceGroupName_invalidation = false;
	public void setInvalidationServiceGroupName(boolean invalidation) {
		this.serviceGroupName_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupName() {
		return this.serviceGroupName_invalidation;
	}
	private boolean serviceGroupName_modified = false;
	public boolean isModifiedServiceGroupName() {
		return this.serviceGroupName_modified;
	}
	public void unModifiedServiceGroupName() {
		this.serviceGroupName_modified = false;
	}

    public String getServiceGroupName() {
        return this.serviceGroupName;
    }

    public String getNvlServiceGroupName() {
    	if(getServiceGroupName() == null) return EMPTY_STRING;
    	return getServiceGroupName();
    }
    // Substitutes EMPTY_STRING for null before storing, so equals treats a null set here the same
    // as an explicit EMPTY_STRING.
    public void setServiceGroupName(String serviceGroupName) {
    	if(serviceGroupName == null ) {
    	    this.serviceGroupName = EMPTY_STRING;
    	} else {
    	    this.serviceGroupName = serviceGroupName;
    	}
    	this.serviceGroupName_modified = true;
    	this.isModified = true;
    }


	// Same non-nullable handling as serviceGroupName: it starts at EMPTY_STRING and the setter
	// maps null to EMPTY_STRING.
	private String serviceGroupLogicalName = EMPTY_STRING;
		
	private boolean serviceGroupLogicalName_nullable = false;
	public boolean isNullableServiceGroupLogicalName() {
		return this.serviceGroupLogicalName_nullable;
	}
	private boolean serviceGroupLogicalName_invalidation = false;
	public void setInvalidationServiceGroupLogicalName(boolean invalidation) {
		this.serviceGroupLogicalName_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupLogicalName() {
		return this.serviceGroupLogicalName_invalidation;
	}
	private boolean serviceGroupLogicalName_modified = false;
	public boolean isModifiedServiceGroupLogicalName() {
		return this.serviceGroupLogicalName_modified;
	}
	public void unModifiedServiceGroupLogicalName() {
		this.serviceGroupLogicalName_modified = false;
	}

    public String getServiceGroupLogicalName() {
        return this.serviceGroupLogicalName;
    }

    public String getNvlServiceGroupLogicalName() {
    	if(getServiceGroupLogicalName() == null) return EMPTY_STRING;
    	return getServiceGroupLogicalName();
    }
    public void setServiceGroupLogicalName(String serviceGroupLogicalName) {
    	if(serviceGroupLogicalName == null ) {
    	    this.serviceGroupLogicalName = EMPTY_STRING;
    	} else {
    	    this.serviceGroupLogicalName = serviceGroupLogicalName;
    	}
    	this.serviceGroupLogicalName_modified = true;
    	this.isModified = true;
    }


	// Nullable integer. getNvl substitutes the inherited ZERO_INTEGER for null, and three setter
	// overloads accept an Integer, an int or decimal text.
	private Integer serviceGroupConfigPathIndex = null;
		
	private boolean serviceGroupConfigPathIndex_nullable = true;
	public boolean isNullableServiceGroupConfigPathIndex() {
		return this.serviceGroupConfigPathIndex_nullable;
	}
	private boolean serviceGroupConfigPathIndex_invalidation = false;
	public void setInvalidationServiceGroupConfigPathIndex(boolean invalidation) {
		this.serviceGroupConfigPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupConfigPathIndex() {
		return this.serviceGroupConfigPathIndex_invalidation;
	}
	private boolean serviceGroupConfigPathIndex_modified = false;
	public boolean isModifiedServiceGroupConfigPathIndex() {
		return this.serviceGroupConfigPathIndex_modified;
	}
	public void unModifiedServiceGroupConfigPathIndex() {
		this.serviceGroupConfigPathIndex_modified = false;
	}

    public Integer getServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex;
    }

    // Returns ZERO_INTEGER when unset, so through this getter a caller cannot tell an unset field
    // from one holding a value equal to ZERO_INTEGER; use getServiceGroupConfigPathIndex for that.
    public Integer getNvlServiceGroupConfigPathIndex() {
    	if(getServiceGroupConfigPathIndex() == null) return ZERO_INTEGER;
    	return getServiceGroupConfigPathIndex();
    }
    // Keeps null as null. The set method reaches this overload when it casts its Object argument
    // to Integer.
    public void setServiceGroupConfigPathIndex(Integer serviceGroupConfigPathIndex) {
    	if(serviceGroupConfigPathIndex == null ) {
    	    this.serviceGroupConfigPathIndex = null;
    	} else {
    	    this.serviceGroupConfigPathIndex = serviceGroupConfigPathIndex;
    	}
    	this.serviceGroupConfigPathIndex_modified = true;
    	this.isModified = true;
    }
    // Boxes the primitive with new Integer, so this overload can never store null.
    public void setServiceGroupConfigPathIndex(int serviceGroupConfigPathIndex) {
    	this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
    	this.serviceGroupConfigPathIndex_modified = true;
    	this.isModified = true;
    }
    // Parses decimal text: "12" stores 12, while null or "" stores null. Text such as "abc" or "
    // 12" throws NumberFormatException from new Integer before anything is assigned, so the old
    // value and both flags stay as they were.
    public void setServiceGroupConfigPathIndex(String serviceGroupConfigPathIndex) {
    	if( serviceGroupConfigPathIndex == null ||serviceGroupConfigPathIndex.length() == 0 ) {
    	    this.serviceGroupConfigPathIndex = null;
    	} else {
    	    this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
    	}
    	this.serviceGroupConfigPathIndex_modified = true;
    	this.isModified = true;
    }


	// Same nullable integer handling as serviceGroupConfigPathIndex, including ZERO_INTEGER in the
	// Nvl getter and the three setter overloads.
	private Integer serviceGroupParameterPathIndex = null;
		
	private boolean serviceGroupParameterPathIndex_nullable = true;
	public boolean isNullableServiceGroupParameterPathIndex() {
		return this.serviceGroupParameterPathIndex_nullable;
	}
	private boolean serviceGroupParameterPathIndex_invalidation = false;
	public void setInvalidationServiceGroupParameterPathIndex(boolean invalidation) {
		this.serviceGroupParameterPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupParameterPathIndex() {
		return this.serviceGroupParameterPathIndex_invalidation;
	}
	private boolean serviceGroupParameterPathIndex_modified = false;
	public boolean isModifiedServiceGroupParameterPathIndex() {
		return this.serviceGroupParameterPathIndex_modified;
	}
	public void unModifiedServiceGroupParameterPathIndex() {
		this.serviceGroupParameterPathIndex_modified = false;
	}

    public Integer getServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex;
    }

    public Integer getNvlServiceGroupParameterPathIndex() {
    	if(getServiceGroupParameterPathIndex() == null) return ZERO_INTEGER;
    	return getServiceGroupParameterPathIndex();
    }
    public void setServiceGroupParameterPathIndex(Integer serviceGroupParameterPathIndex) {
    	if(serviceGroupParameterPathIndex == null ) {
    	    this.serviceGroupParameterPathIndex = null;
    	} else {
    	    this.serviceGroupParameterPathIndex = serviceGroupParameterPathIndex;
    	}
    	this.serviceGroupParameterPathIndex_modified = true;
    	this.isModified = true;
    }
    public void setServiceGroupParameterPathIndex(int serviceGroupParameterPathIndex) {
    	this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
    	this.serviceGroupParameterPathIndex_modified = true;
    	this.isModified = true;
    }
    // Empty or null text clears the field to null; a parse failure throws before the field or the
    // flags change.
    public void setServiceGroupParameterPathIndex(String serviceGroupParameterPathIndex) {
    	if( serviceGroupParameterPathIndex == null ||serviceGroupParameterPathIndex.length() == 0 ) {
    	    this.serviceGroupParameterPathIndex = null;
    	} else {
    	    this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
    	}
    	this.serviceGroupParameterPathIndex_modified = true;
    	this.isModified = true;
    }


	// Raw list holding Integer elements or nulls. Every typed accessor below casts elements back
	// to Integer when reading.
	private ArrayList serviceGroupBinaryPathIndex = new ArrayList();
	// Returns the live internal list, not a copy. Changes made through it skip the modified flags,
	// and equals reads the other object's list through this getter.
	public ArrayList getServiceGroupBinaryPathIndexList() {
		return this.serviceGroupBinaryPathIndex;
	}
		
	// Like the other list flags, this one has no setter and keeps its declared value.
	private boolean serviceGroupBinaryPathIndex_nullable = true;
	public boolean isNullableServiceGroupBinaryPathIndex() {
		return this.serviceGroupBinaryPathIndex_nullable;
	}
	private boolean serviceGroupBinaryPathIndex_invalidation = false;
	public void setInvalidationServiceGroupBinaryPathIndex(boolean invalidation) {
		this.serviceGroupBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupBinaryPathIndex() {
		return this.serviceGroupBinaryPathIndex_invalidation;
	}
	private boolean serviceGroupBinaryPathIndex_modified = false;
	public boolean isModifiedServiceGroupBinaryPathIndex() {
		return this.serviceGroupBinaryPathIndex_modified;
	}
	public void unModifiedServiceGroupBinaryPathIndex() {
		this.serviceGroupBinaryPathIndex_modified = false;
	}


	// Empties the list and sets only this field's flag to false; isModified keeps its value. clone
	// calls this before adding the source's elements.
	public void clearServiceGroupBinaryPathIndex() {
		this.serviceGroupBinaryPathIndex.clear();
		this.serviceGroupBinaryPathIndex_modified = false;
	}
	// Only reserves storage. Size and flags do not change, so an index-based set past the current
	// size still throws.
	public void ensureCapacityServiceGroupBinaryPathIndex(int minCapacity){
		this.serviceGroupBinaryPathIndex.ensureCapacity(minCapacity);		
	}
	// Pads with nulls up to _size and never shrinks. With size 2, _size 5 appends three nulls and
	// _size 1 does nothing. The field flag is raised only if something was appended, and
	// isModified is left alone.
	public void createServiceGroupBinaryPathIndex(int _size) {
		this.serviceGroupBinaryPathIndex.ensureCapacity(_size);
		for(int i=this.serviceGroupBinaryPathIndex.size();i<_size;i++){
			this.serviceGroupBinaryPathIndex.add(null);
			this.serviceGroupBinaryPathIndex_modified = true;
		}
	}
	
	// Makes _index a valid position by padding with nulls to size _index+1. With size 2, fill(4)
	// appends nulls at 2, 3 and 4 for size 5; with size 7 it adds nothing. Returning this allows
	// fill(4).setServiceGroupBinaryPathIndex(4, v).
	public SgDeployDTO fillServiceGroupBinaryPathIndex(int _index) {
		ensureCapacityServiceGroupBinaryPathIndex(_index+1);
		for(int i=sizeServiceGroupBinaryPathIndex();i<_index+1;i++){
			// The loop starts at the current size and adds one element per pass, so i always
			// equals the size here and add(i, null) appends at the end.
			this.serviceGroupBinaryPathIndex.add(i, null);
			this.serviceGroupBinaryPathIndex_modified = true;
		}
		return this;
	}
    public int sizeServiceGroupBinaryPathIndex() {
    	return this.serviceGroupBinaryPathIndex.size();
    }

    // Builds a new array snapshot on each call, so writing into it does not change the DTO. An
    // empty list gives a zero-length array, and null elements stay null.
    public Integer[] getServiceGroupBinaryPathIndex() {
        int size = this.serviceGroupBinaryPathIndex.size();
        Integer[] _temp = new Integer[size];
        for(int i=0;i<size;i++) {
            _temp[i]  = (Integer) this.serviceGroupBinaryPathIndex.get(i);
        }
        return _temp;
    }
    // Throws IndexOutOfBoundsException unless 0 <= _index < size. A ClassCastException follows if
    // a non-Integer was put in through the raw list getter.
    public Integer getServiceGroupBinaryPathIndex(int _index) {
        return (Integer) this.serviceGroupBinaryPathIndex.get(_index);
    }

    // Substitutes ZERO_INTEGER for a null element; _index must still be in range, or get throws
    // first.
    public Integer getNvlServiceGroupBinaryPathIndex(int _index) {
            if(getServiceGroupBinaryPathIndex(_index)==null) return ZERO_INTEGER;
    		return getServiceGroupBinaryPathIndex(_index);
    }
    // Replaces the whole content. A null array only empties the list and returns before the flags
    // are raised, so both flags keep their earlier values. A non-null array, even an empty one,
    // raises both flags.
    public void setServiceGroupBinaryPathIndex(Integer[] serviceGroupBinaryPathIndex) {
    	this.serviceGroupBinaryPathIndex.clear();
    	if(serviceGroupBinaryPathIndex == null )  return;
    	this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);

    	int n = serviceGroupBinaryPathIndex.length;
    	for(int i=0;i<n;i++) {
            if(serviceGroupBinaryPathIndex[i]==null ) {
            	this.serviceGroupBinaryPathIndex.add(null);
            } else {
            	this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex[i]);
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Overwrites an element that already exists, so _index must be below the current size; call
    // fill or create first to grow the list.
    public void setServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        if(serviceGroupBinaryPathIndex==null) {
        	this.serviceGroupBinaryPathIndex.set(_index, null);
        } else {
        	this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Boxes each int in order, so the result has no null elements, and both flags are raised once
    // the loop ends.
    public void setServiceGroupBinaryPathIndex(int[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear();
    	for(int i=0;i<serviceGroupBinaryPathIndex.length;i++) {
    	    this.serviceGroupBinaryPathIndex.add(new Integer(serviceGroupBinaryPathIndex[i]));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Parses each string as the single-value String setter does: {"3", "", null, "7"} becomes [3,
    // null, null, 7]. A NumberFormatException partway leaves the list cleared and partly refilled,
    // and the flags are not raised.
    public void setServiceGroupBinaryPathIndex(String[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear();
    	if(serviceGroupBinaryPathIndex == null )  return;
    	this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);

    	int n = serviceGroupBinaryPathIndex.length;
 	    for(int i=0;i<n;i++) {
            if( serviceGroupBinaryPathIndex[i] == null ||serviceGroupBinaryPathIndex[i].length()==0 ) {
    	        this.serviceGroupBinaryPathIndex.add(null);
            } else {
    	        this.serviceGroupBinaryPathIndex.add(new Integer(serviceGroupBinaryPathIndex[i]));
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // The index must be in range, as with the other set overloads; the value is boxed, so it
    // cannot be null.
    public void setServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.set(_index, new Integer(serviceGroupBinaryPathIndex));
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Empty or null text writes a null element at _index; other text is parsed and may throw
    // NumberFormatException before anything changes.
    public void setServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
    	 if( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length()== 0 ) {
    		 this.serviceGroupBinaryPathIndex.set(_index, null);
    	 } else {
    		 this.serviceGroupBinaryPathIndex.set(_index, new Integer(serviceGroupBinaryPathIndex));
    	 }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Inserts at _index and shifts later elements right: [5, 6] with add(1, 9) becomes [5, 9, 6].
    // _index may equal the size to append; anything larger throws.
    public void addServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
    	this.serviceGroupBinaryPathIndex.add(_index, new Integer(serviceGroupBinaryPathIndex));
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Empty or null text inserts a null element rather than skipping the insert, so the size
    // always grows by one.
    public void addServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
    	if( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0 ) {
    		this.serviceGroupBinaryPathIndex.add(_index, null);
    	} else {
    		this.serviceGroupBinaryPathIndex.add(_index, new Integer(serviceGroupBinaryPathIndex));
    	}
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Appends the boxed value at the end.
    public void addServiceGroupBinaryPathIndex(int serviceGroupBinaryPathIndex) {
    	this.serviceGroupBinaryPathIndex.add(new Integer(serviceGroupBinaryPathIndex));
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addServiceGroupBinaryPathIndex(String serviceGroupBinaryPathIndex) {
        if( serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0 ) {
    	    this.serviceGroupBinaryPathIndex.add(null);
        } else {
    	    this.serviceGroupBinaryPathIndex.add(new Integer(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // clone calls this overload with ascending indexes on a freshly cleared list, so each insert
    // lands at the end and the element order is kept.
    public void addServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
    	if(serviceGroupBinaryPathIndex==null) {
        	this.serviceGroupBinaryPathIndex.add(_index,null);
    	} else {
       		this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex);
    	}
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
     public void addServiceGroupBinaryPathIndex(Integer serviceGroupBinaryPathIndex) {
    	if(serviceGroupBinaryPathIndex==null) {
     		this.serviceGroupBinaryPathIndex.add(null);
    	} else {
    		this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex);
    	}
    	this.serviceGroupBinaryPathIndex_modified = true;
    	this.isModified = true;
    }
    
    // Shifts later elements left and returns the removed element, which may be null. Removing
    // index 0 from [5, 9, 6] returns 5 and leaves [9, 6].
    public Integer removeServiceGroupBinaryPathIndex(int _index) {
    	this.serviceGroupBinaryPathIndex_modified = true;
    	this.isModified = true;
        return (Integer) this.serviceGroupBinaryPathIndex.remove(_index);
    }


	// Second integer list, with the same methods, null handling and flag behavior as
	// serviceGroupBinaryPathIndex; only the names differ.
	private ArrayList asyncServiceGroupBinaryPathIndex = new ArrayList();
	// Live list, not a copy; equals reads it from the other object through this getter.
	public ArrayList getAsyncServiceGroupBinaryPathIndexList() {
		return this.asyncServiceGroupBinaryPathIndex;
	}
		
	private boolean asyncServiceGroupBinaryPathIndex_nullable = true;
	public boolean isNullableAsyncServiceGroupBinaryPathIndex() {
		return this.asyncServiceGroupBinaryPathIndex_nullable;
	}
	private boolean asyncServiceGroupBinaryPathIndex_invalidation = false;
	public void setInvalidationAsyncServiceGroupBinaryPathIndex(boolean invalidation) {
		this.asyncServiceGroupBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationAsyncServiceGroupBinaryPathIndex() {
		return this.asyncServiceGroupBinaryPathIndex_invalidation;
	}
	private boolean asyncServiceGroupBinaryPathIndex_modified = false;
	public boolean isModifiedAsyncServiceGroupBinaryPathIndex() {
		return this.asyncServiceGroupBinaryPathIndex_modified;
	}
	public void unModifiedAsyncServiceGroupBinaryPathIndex() {
		this.asyncServiceGroupBinaryPathIndex_modified = false;
	}


	// Clears the elements and this field's flag only; isModified is unchanged.
	public void clearAsyncServiceGroupBinaryPathIndex() {
		this.asyncServiceGroupBinaryPathIndex.clear();
		this.asyncServiceGroupBinaryPathIndex_modified = false;
	}
	public void ensureCapacityAsyncServiceGroupBinaryPathIndex(int minCapacity){
		this.asyncServiceGroupBinaryPathIndex.ensureCapacity(minCapacity);		
	}
	// Grows to _size with nulls and raises only this field's flag, and only when at least one
	// element was added.
	public void createAsyncServiceGroupBinaryPathIndex(int _size) {
		this.asyncServiceGroupBinaryPathIndex.ensureCapacity(_size);
		for(int i=this.asyncServiceGroupBinaryPathIndex.size();i<_size;i++){
			this.asyncServiceGroupBinaryPathIndex.add(null);
			this.asyncServiceGroupBinaryPathIndex_modified = true;
		}
	}
	
	// With an empty list, fillAsyncServiceGroupBinaryPathIndex(0) adds one null so index 0 becomes
	// settable; the method returns this for chaining.
	public SgDeployDTO fillAsyncServiceGroupBinaryPathIndex(int _index) {
		ensureCapacityAsyncServiceGroupBinaryPathIndex(_index+1);
		for(int i=sizeAsyncServiceGroupBinaryPathIndex();i<_index+1;i++){
			this.asyncServiceGroupBinaryPathIndex.add(i, null);
			this.asyncServiceGroupBinaryPathIndex_modified = true;
		}
		return this;
	}
    public int sizeAsyncServiceGroupBinaryPathIndex() {
    	return this.asyncServiceGroupBinaryPathIndex.size();
    }

    // Returns a fresh Integer[] copy; the get method returns this array for the field name
    // "asyncServiceGroupBinaryPathIndex".
    public Integer[] getAsyncServiceGroupBinaryPathIndex() {
        int size = this.asyncServiceGroupBinaryPathIndex.size();
        Integer[] _temp = new Integer[size];
        for(int i=0;i<size;i++) {
            _temp[i]  = (Integer) this.asyncServiceGroupBinaryPathIndex.get(i);
        }
        return _temp;
    }
    public Integer getAsyncServiceGroupBinaryPathIndex(int _index) {
        return (Integer) this.asyncServiceGroupBinaryPathIndex.get(_index);
    }

    public Integer getNvlAsyncServiceGroupBinaryPathIndex(int _index) {
            if(getAsyncServiceGroupBinaryPathIndex(_index)==null) return ZERO_INTEGER;
    		return getAsyncServiceGroupBinaryPathIndex(_index);
    }
    // A null array empties the list without raising the flags; any non-null array replaces the
    // content and raises both.
    public void setAsyncServiceGroupBinaryPathIndex(Integer[] asyncServiceGroupBinaryPathIndex) {
    	this.asyncServiceGroupBinaryPathIndex.clear();
    	if(asyncServiceGroupBinaryPathIndex == null )  return;
    	this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);

    	int n = asyncServiceGroupBinaryPathIndex.length;
    	for(int i=0;i<n;i++) {
            if(asyncServiceGroupBinaryPathIndex[i]==null ) {
            	this.asyncServiceGroupBinaryPathIndex.add(null);
            } else {
            	this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex[i]);
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if(asyncServiceGroupBinaryPathIndex==null) {
        	this.asyncServiceGroupBinaryPathIndex.set(_index, null);
        } else {
        	this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Boxes every int, so the list holds no nulls afterwards.
    public void setAsyncServiceGroupBinaryPathIndex(int[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear();
    	for(int i=0;i<asyncServiceGroupBinaryPathIndex.length;i++) {
    	    this.asyncServiceGroupBinaryPathIndex.add(new Integer(asyncServiceGroupBinaryPathIndex[i]));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Blank or null strings become null elements, and other strings are parsed as decimal
    // integers.
    public void setAsyncServiceGroupBinaryPathIndex(String[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear();
    	if(asyncServiceGroupBinaryPathIndex == null )  return;
    	this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);

    	int n = asyncServiceGroupBinaryPathIndex.length;
 	    for(int i=0;i<n;i++) {
            if( asyncServiceGroupBinaryPathIndex[i] == null ||asyncServiceGroupBinaryPathIndex[i].length()==0 ) {
    	        this.asyncServiceGroupBinaryPathIndex.add(null);
            } else {
    	        this.asyncServiceGroupBinaryPathIndex.add(new Integer(asyncServiceGroupBinaryPathIndex[i]));
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.set(_index, new Integer(asyncServiceGroupBinaryPathIndex));
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
    	 if( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length()== 0 ) {
    		 this.asyncServiceGroupBinaryPathIndex.set(_index, null);
    	 } else {
    		 this.asyncServiceGroupBinaryPathIndex.set(_index, new Integer(asyncServiceGroupBinaryPathIndex));
    	 }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
    	this.asyncServiceGroupBinaryPathIndex.add(_index, new Integer(asyncServiceGroupBinaryPathIndex));
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
    	if( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0 ) {
    		this.asyncServiceGroupBinaryPathIndex.add(_index, null);
    	} else {
    		this.asyncServiceGroupBinaryPathIndex.add(_index, new Integer(asyncServiceGroupBinaryPathIndex));
    	}
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int asyncServiceGroupBinaryPathIndex) {
    	this.asyncServiceGroupBinaryPathIndex.add(new Integer(asyncServiceGroupBinaryPathIndex));
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(String asyncServiceGroupBinaryPathIndex) {
        if( asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0 ) {
    	    this.asyncServiceGroupBinaryPathIndex.add(null);
        } else {
    	    this.asyncServiceGroupBinaryPathIndex.add(new Integer(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
    	if(asyncServiceGroupBinaryPathIndex==null) {
        	this.asyncServiceGroupBinaryPathIndex.add(_index,null);
    	} else {
       		this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex);
    	}
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }
     public void addAsyncServiceGroupBinaryPathIndex(Integer asyncServiceGroupBinaryPathIndex) {
    	if(asyncServiceGroupBinaryPathIndex==null) {
     		this.asyncServiceGroupBinaryPathIndex.add(null);
    	} else {
    		this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex);
    	}
    	this.asyncServiceGroupBinaryPathIndex_modified = true;
    	this.isModified = true;
    }
    
    // Returns the removed element, possibly null; an index outside 0..size-1 throws
    // IndexOutOfBoundsException.
    public Integer removeAsyncServiceGroupBinaryPathIndex(int _index) {
    	this.asyncServiceGroupBinaryPathIndex_modified = true;
    	this.isModified = true;
        return (Integer) this.asyncServiceGroupBinaryPathIndex.remove(_index);
    }


	// Third integer list, again with the same behavior as serviceGroupBinaryPathIndex.
	private ArrayList logicalDoBinaryPathIndex = new ArrayList();
	public ArrayList getLogicalDoBinaryPathIndexList() {
		return this.logicalDoBinaryPathIndex;
	}
		
	private boolean logicalDoBinaryPathIndex_nullable = true;
	public boolean isNullableLogicalDoBinaryPathIndex() {
		return this.logicalDoBinaryPathIndex_nullable;
	}
	private boolean logicalDoBinaryPathIndex_invalidation = false;
	public void setInvalidationLogicalDoBinaryPathIndex(boolean invalidation) {
		this.logicalDoBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationLogicalDoBinaryPathIndex() {
		return this.logicalDoBinaryPathIndex_invalidation;
	}
	private boolean logicalDoBinaryPathIndex_modified = false;
	public boolean isModifiedLogicalDoBinaryPathIndex() {
		return this.logicalDoBinaryPathIndex_modified;
	}
	public void unModifiedLogicalDoBinaryPathIndex() {
		this.logicalDoBinaryPathIndex_modified = false;
	}


	// Leaves isModified untouched, so after this the object may still report itself as modified.
	public void clearLogicalDoBinaryPathIndex() {
		this.logicalDoBinaryPathIndex.clear();
		this.logicalDoBinaryPathIndex_modified = false;
	}
	public void ensureCapacityLogicalDoBinaryPathIndex(int minCapacity){
		this.logicalDoBinaryPathIndex.ensureCapacity(minCapacity);		
	}
	// Never shrinks: calling it with a size smaller than the current one leaves the list and the
	// flag unchanged.
	public void createLogicalDoBinaryPathIndex(int _size) {
		this.logicalDoBinaryPathIndex.ensureCapacity(_size);
		for(int i=this.logicalDoBinaryPathIndex.size();i<_size;i++){
			this.logicalDoBinaryPathIndex.add(null);
			this.logicalDoBinaryPathIndex_modified = true;
		}
	}
	
	// Pads with nulls so _index becomes valid, then returns this; a list already longer than
	// _index is left unchanged.
	public SgDeployDTO fillLogicalDoBinaryPathIndex(int _index) {
		ensureCapacityLogicalDoBinaryPathIndex(_index+1);
		for(int i=sizeLogicalDoBinaryPathIndex();i<_index+1;i++){
			this.logicalDoBinaryPathIndex.add(i, null);
			this.logicalDoBinaryPathIndex_modified = true;
		}
		return this;
	}
    public int sizeLogicalDoBinaryPathIndex() {
    	return this.logicalDoBinaryPathIndex.size();
    }

    public Integer[] getLogicalDoBinaryPathIndex() {
        int size = this.logicalDoBinaryPathIndex.size();
        Integer[] _temp = new Integer[size];
        for(int i=0;i<size;i++) {
            _temp[i]  = (Integer) this.logicalDoBinaryPathIndex.get(i);
        }
        return _temp;
    }
    public Integer getLogicalDoBinaryPathIndex(int _index) {
        return (Integer) this.logicalDoBinaryPathIndex.get(_index);
    }

    public Integer getNvlLogicalDoBinaryPathIndex(int _index) {
            if(getLogicalDoBinaryPathIndex(_index)==null) return ZERO_INTEGER;
    		return getLogicalDoBinaryPathIndex(_index);
    }
    // A null array only empties the list; it returns early without flagging the change.
    public void setLogicalDoBinaryPathIndex(Integer[] logicalDoBinaryPathIndex) {
    	this.logicalDoBinaryPathIndex.clear();
    	if(logicalDoBinaryPathIndex == null )  return;
    	this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);

    	int n = logicalDoBinaryPathIndex.length;
    	for(int i=0;i<n;i++) {
            if(logicalDoBinaryPathIndex[i]==null ) {
            	this.logicalDoBinaryPathIndex.add(null);
            } else {
            	this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex[i]);
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if(logicalDoBinaryPathIndex==null) {
        	this.logicalDoBinaryPathIndex.set(_index, null);
        } else {
        	this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setLogicalDoBinaryPathIndex(int[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear();
    	for(int i=0;i<logicalDoBinaryPathIndex.length;i++) {
    	    this.logicalDoBinaryPathIndex.add(new Integer(logicalDoBinaryPathIndex[i]));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Each blank or null string becomes a null element; a parse failure stops partway, leaving the
    // earlier elements added and the flags unraised.
    public void setLogicalDoBinaryPathIndex(String[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear();
    	if(logicalDoBinaryPathIndex == null )  return;
    	this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);

    	int n = logicalDoBinaryPathIndex.length;
 	    for(int i=0;i<n;i++) {
            if( logicalDoBinaryPathIndex[i] == null ||logicalDoBinaryPathIndex[i].length()==0 ) {
    	        this.logicalDoBinaryPathIndex.add(null);
            } else {
    	        this.logicalDoBinaryPathIndex.add(new Integer(logicalDoBinaryPathIndex[i]));
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.set(_index, new Integer(logicalDoBinaryPathIndex));
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
    	 if( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length()== 0 ) {
    		 this.logicalDoBinaryPathIndex.set(_index, null);
    	 } else {
    		 this.logicalDoBinaryPathIndex.set(_index, new Integer(logicalDoBinaryPathIndex));
    	 }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
    	this.logicalDoBinaryPathIndex.add(_index, new Integer(logicalDoBinaryPathIndex));
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
    	if( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0 ) {
    		this.logicalDoBinaryPathIndex.add(_index, null);
    	} else {
    		this.logicalDoBinaryPathIndex.add(_index, new Integer(logicalDoBinaryPathIndex));
    	}
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addLogicalDoBinaryPathIndex(int logicalDoBinaryPathIndex) {
    	this.logicalDoBinaryPathIndex.add(new Integer(logicalDoBinaryPathIndex));
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addLogicalDoBinaryPathIndex(String logicalDoBinaryPathIndex) {
        if( logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0 ) {
    	    this.logicalDoBinaryPathIndex.add(null);
        } else {
    	    this.logicalDoBinaryPathIndex.add(new Integer(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
    	if(logicalDoBinaryPathIndex==null) {
        	this.logicalDoBinaryPathIndex.add(_index,null);
    	} else {
       		this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex);
    	}
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
     public void addLogicalDoBinaryPathIndex(Integer logicalDoBinaryPathIndex) {
    	if(logicalDoBinaryPathIndex==null) {
     		this.logicalDoBinaryPathIndex.add(null);
    	} else {
    		this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex);
    	}
    	this.logicalDoBinaryPathIndex_modified = true;
    	this.isModified = true;
    }
    
    // Removal shifts the later elements down by one position.
    public Integer removeLogicalDoBinaryPathIndex(int _index) {
    	this.logicalDoBinaryPathIndex_modified = true;
    	this.isModified = true;
        return (Integer) this.logicalDoBinaryPathIndex.remove(_index);
    }


	// Fourth integer list, with the same methods and flag behavior as the other three lists.
	private ArrayList userLibraryBinaryPathIndex = new ArrayList();
	public ArrayList getUserLibraryBinaryPathIndexList() {
		return this.userLibraryBinaryPathIndex;
	}
		
	private boolean userLibraryBinaryPathIndex_nullable = true;
	public boolean isNullableUserLibraryBinaryPathIndex() {
		return this.userLibraryBinaryPathIndex_nullable;
	}
	private boolean userLibraryBinaryPathIndex_invalidation = false;
	public void setInvalidationUserLibraryBinaryPathIndex(boolean invalidation) {
		this.userLibraryBinaryPathIndex_invalidation = invalidation;
	}
	public boolean isInvalidationUserLibraryBinaryPathIndex() {
		return this.userLibraryBinaryPathIndex_invalidation;
	}
	private boolean userLibraryBinaryPathIndex_modified = false;
	public boolean isModifiedUserLibraryBinaryPathIndex() {
		return this.userLibraryBinaryPathIndex_modified;
	}
	public void unModifiedUserLibraryBinaryPathIndex() {
		this.userLibraryBinaryPathIndex_modified = false;
	}


	// Empties the list and clears only this field's flag.
	public void clearUserLibraryBinaryPathIndex() {
		this.userLibraryBinaryPathIndex.clear();
		this.userLibraryBinaryPathIndex_modified = false;
	}
	public void ensureCapacityUserLibraryBinaryPathIndex(int minCapacity){
		this.userLibraryBinaryPathIndex.ensureCapacity(minCapacity);		
	}
	public void createUserLibraryBinaryPathIndex(int _size) {
		this.userLibraryBinaryPathIndex.ensureCapacity(_size);
		for(int i=this.userLibraryBinaryPathIndex.size();i<_size;i++){
			this.userLibraryBinaryPathIndex.add(null);
			this.userLibraryBinaryPathIndex_modified = true;
		}
	}
	
	// Same padding rule: fill(2) on an empty list appends three nulls so index 2 can be set.
	public SgDeployDTO fillUserLibraryBinaryPathIndex(int _index) {
		ensureCapacityUserLibraryBinaryPathIndex(_index+1);
		for(int i=sizeUserLibraryBinaryPathIndex();i<_index+1;i++){
			this.userLibraryBinaryPathIndex.add(i, null);
			this.userLibraryBinaryPathIndex_modified = true;
		}
		return this;
	}
    public int sizeUserLibraryBinaryPathIndex() {
    	return this.userLibraryBinaryPathIndex.size();
    }

    public Integer[] getUserLibraryBinaryPathIndex() {
        int size = this.userLibraryBinaryPathIndex.size();
        Integer[] _temp = new Integer[size];
        for(int i=0;i<size;i++) {
            _temp[i]  = (Integer) this.userLibraryBinaryPathIndex.get(i);
        }
        return _temp;
    }
    public Integer getUserLibraryBinaryPathIndex(int _index) {
        return (Integer) this.userLibraryBinaryPathIndex.get(_index);
    }

    public Integer getNvlUserLibraryBinaryPathIndex(int _index) {
            if(getUserLibraryBinaryPathIndex(_index)==null) return ZERO_INTEGER;
    		return getUserLibraryBinaryPathIndex(_index);
    }
    // Null array: the list is cleared and the method returns before raising either flag.
    public void setUserLibraryBinaryPathIndex(Integer[] userLibraryBinaryPathIndex) {
    	this.userLibraryBinaryPathIndex.clear();
    	if(userLibraryBinaryPathIndex == null )  return;
    	this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);

    	int n = userLibraryBinaryPathIndex.length;
    	for(int i=0;i<n;i++) {
            if(userLibraryBinaryPathIndex[i]==null ) {
            	this.userLibraryBinaryPathIndex.add(null);
            } else {
            	this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex[i]);
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if(userLibraryBinaryPathIndex==null) {
        	this.userLibraryBinaryPathIndex.set(_index, null);
        } else {
        	this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setUserLibraryBinaryPathIndex(int[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear();
    	for(int i=0;i<userLibraryBinaryPathIndex.length;i++) {
    	    this.userLibraryBinaryPathIndex.add(new Integer(userLibraryBinaryPathIndex[i]));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    // Parses text elements; blank or null entries become nulls.
    public void setUserLibraryBinaryPathIndex(String[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear();
    	if(userLibraryBinaryPathIndex == null )  return;
    	this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);

    	int n = userLibraryBinaryPathIndex.length;
 	    for(int i=0;i<n;i++) {
            if( userLibraryBinaryPathIndex[i] == null ||userLibraryBinaryPathIndex[i].length()==0 ) {
    	        this.userLibraryBinaryPathIndex.add(null);
            } else {
    	        this.userLibraryBinaryPathIndex.add(new Integer(userLibraryBinaryPathIndex[i]));
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.set(_index, new Integer(userLibraryBinaryPathIndex));
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void setUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
    	 if( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length()== 0 ) {
    		 this.userLibraryBinaryPathIndex.set(_index, null);
    	 } else {
    		 this.userLibraryBinaryPathIndex.set(_index, new Integer(userLibraryBinaryPathIndex));
    	 }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
    	this.userLibraryBinaryPathIndex.add(_index, new Integer(userLibraryBinaryPathIndex));
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
    	if( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0 ) {
    		this.userLibraryBinaryPathIndex.add(_index, null);
    	} else {
    		this.userLibraryBinaryPathIndex.add(_index, new Integer(userLibraryBinaryPathIndex));
    	}
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addUserLibraryBinaryPathIndex(int userLibraryBinaryPathIndex) {
    	this.userLibraryBinaryPathIndex.add(new Integer(userLibraryBinaryPathIndex));
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addUserLibraryBinaryPathIndex(String userLibraryBinaryPathIndex) {
        if( userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0 ) {
    	    this.userLibraryBinaryPathIndex.add(null);
        } else {
    	    this.userLibraryBinaryPathIndex.add(new Integer(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    public void addUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
    	if(userLibraryBinaryPathIndex==null) {
        	this.userLibraryBinaryPathIndex.add(_index,null);
    	} else {
       		this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex);
    	}
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }
     public void addUserLibraryBinaryPathIndex(Integer userLibraryBinaryPathIndex) {
    	if(userLibraryBinaryPathIndex==null) {
     		this.userLibraryBinaryPathIndex.add(null);
    	} else {
    		this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex);
    	}
    	this.userLibraryBinaryPathIndex_modified = true;
    	this.isModified = true;
    }
    
    // Returns the removed element and shifts the rest down.
    public Integer removeUserLibraryBinaryPathIndex(int _index) {
    	this.userLibraryBinaryPathIndex_modified = true;
    	this.isModified = true;
        return (Integer) this.userLibraryBinaryPathIndex.remove(_index);
    }


	// Non-nullable result string: it starts at EMPTY_STRING, and setResultValue maps null to
	// EMPTY_STRING.
	private String resultValue = EMPTY_STRING;
		
	private boolean resultValue_nullable = false;
	public boolean isNullableResultValue() {
		return this.resultValue_nullable;
	}
	private boolean resultValue_invalidation = false;
	public void setInvalidationResultValue(boolean invalidation) {
		this.resultValue_invalidation = invalidation;
	}
	public boolean isInvalidationResultValue() {
		return this.resultValue_invalidation;
	}
	private boolean resultValue_modified = false;
	public boolean isModifiedResultValue() {
		return this.resultValue_modified;
	}
	public void unModifiedResultValue() {
		this.resultValue_modified = false;
	}

    public String getResultValue() {
        return this.resultValue;
    }

    public String getNvlResultValue() {
    	if(getResultValue() == null) return EMPTY_STRING;
    	return getResultValue();
    }
    // Null becomes EMPTY_STRING, as in setProjectName; both flags are raised.
    public void setResultValue(String resultValue) {
    	if(resultValue == null ) {
    	    this.resultValue = EMPTY_STRING;
    	} else {
    	    this.resultValue = resultValue;
    	}
    	this.resultValue_modified = true;
    	this.isModified = true;
    }

	// Resets all twelve per-field flags and isModified, leaving values, list contents and
	// invalidation flags alone. Afterwards getIsModifiedField returns an empty list and
	// isModified() is false until the next setter, add or remove.
	public void clearAllIsModified() {
		this.buildNumber_modified = false;
		this.projectName_modified = false;
		this.sgResourceId_modified = false;
		this.serviceGroupName_modified = false;
		this.serviceGroupLogicalName_modified = false;
		this.serviceGroupConfigPathIndex_modified = false;
		this.serviceGroupParameterPathIndex_modified = false;
		this.serviceGroupBinaryPathIndex_modified = false;
		this.asyncServiceGroupBinaryPathIndex_modified = false;
		this.logicalDoBinaryPathIndex_modified = false;
		this.userLibraryBinaryPathIndex_modified = false;
		this.resultValue_modified = false;
		this.isModified = false;
	}
	// Builds a new list of the names of flagged fields in declaration order, using the same names
	// as get, set and fieldPropertyMap. On a fresh object, setProjectName("p") then
	// addUserLibraryBinaryPathIndex(3) gives [projectName, userLibraryBinaryPathIndex].
	public List<String> getIsModifiedField() { 
		List<String> modifiedFields = new ArrayList<String>();
		if(this.buildNumber_modified) {
			modifiedFields.add("buildNumber");
		}
		if(this.projectName_modified) {
			modifiedFields.add("projectName");
		}
		if(this.sgResourceId_modified) {
			modifiedFields.add("sgResourceId");
		}
		if(this.serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
		}
		if(this.serviceGroupLogicalName_modified) {
			modifiedFields.add("serviceGroupLogicalName");
		}
		if(this.serviceGroupConfigPathIndex_modified) {
			modifiedFields.add("serviceGroupConfigPathIndex");
		}
		if(this.serviceGroupParameterPathIndex_modified) {
			modifiedFields.add("serviceGroupParameterPathIndex");
		}
		if(this.serviceGroupBinaryPathIndex_modified) {
			modifiedFields.add("serviceGroupBinaryPathIndex");
		}
		if(this.asyncServiceGroupBinaryPathIndex_modified) {
			modifiedFields.add("asyncServiceGroupBinaryPathIndex");
		}
		if(this.logicalDoBinaryPathIndex_modified) {
			modifiedFields.add("logicalDoBinaryPathIndex");
		}
		if(this.userLibraryBinaryPathIndex_modified) {
			modifiedFields.add("userLibraryBinaryPathIndex");
		}
		if(this.resultValue_modified) {
			modifiedFields.add("resultValue");
		}
		return modifiedFields; 
	}

	// Can be true while getIsModifiedField is empty: setBuildNumber("1") then
	// unModifiedBuildNumber() leaves this true and the field list empty.
	public boolean isModified() {
		return this.isModified;
	}
	
	
	// Copies through the setters, so the copy comes back with isModified true and all eight
	// single-value fields flagged, even if the source had no changes. List flags are raised only
	// for lists that had elements, because clearing resets them and an empty copy loop never adds.
	@Override
    public Object clone() {
        com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO copyObj = new com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO();
        copyObj.clone(this);
        return copyObj;
    }
	
	  // Takes the base type but casts to SgDeployDTO. Passing this returns at once, so the lists
	  // are not cleared before they are read.
	  public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgDeployDTO) {
		 
		 // Without this guard, clearing a list below would also empty the source, since it is the
		 // same object, and its copy loop would then run zero times.
		 if (this == _sgDeployDTO) {
		  return;
	 }
	  // Any other DataObject subtype makes this cast throw ClassCastException; a null argument
	  // leads to a NullPointerException at the first getter call.
	  com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO __sgDeployDTO = (com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO)_sgDeployDTO;
	  // Strings and Integers are immutable, so the copy shares these values with the source and
	  // neither can change the other's fields.
	  setBuildNumber(__sgDeployDTO.getBuildNumber());
	    
	  setProjectName(__sgDeployDTO.getProjectName());
	    
	  setSgResourceId(__sgDeployDTO.getSgResourceId());
	    
	  setServiceGroupName(__sgDeployDTO.getServiceGroupName());
	    
	  setServiceGroupLogicalName(__sgDeployDTO.getServiceGroupLogicalName());
	    
	  setServiceGroupConfigPathIndex(__sgDeployDTO.getServiceGroupConfigPathIndex());
	    
	  setServiceGroupParameterPathIndex(__sgDeployDTO.getServiceGroupParameterPathIndex());
	     // Each list is cleared and refilled element by element. The copy gets its own ArrayList,
	     // so later adds or removes on one object do not show in the other.
	     clearServiceGroupBinaryPathIndex();
	     for(int index=0;index<__sgDeployDTO.sizeServiceGroupBinaryPathIndex();index++) {
		  addServiceGroupBinaryPathIndex(index, __sgDeployDTO.getServiceGroupBinaryPathIndex(index));
	 }
	     clearAsyncServiceGroupBinaryPathIndex();
	     for(int index=0;index<__sgDeployDTO.sizeAsyncServiceGroupBinaryPathIndex();index++) {
		  addAsyncServiceGroupBinaryPathIndex(index, __sgDeployDTO.getAsyncServiceGroupBinaryPathIndex(index));
	 }
	     clearLogicalDoBinaryPathIndex();
	     for(int index=0;index<__sgDeployDTO.sizeLogicalDoBinaryPathIndex();index++) {
		  addLogicalDoBinaryPathIndex(index, __sgDeployDTO.getLogicalDoBinaryPathIndex(index));
	 }
	     clearUserLibraryBinaryPathIndex();
	     for(int index=0;index<__sgDeployDTO.sizeUserLibraryBinaryPathIndex();index++) {
		  addUserLibraryBinaryPathIndex(index, __sgDeployDTO.getUserLibraryBinaryPathIndex(index));
	 }
	  // The value passes through setResultValue, which would store EMPTY_STRING if the source held
	  // null.
	  setResultValue(__sgDeployDTO.getResultValue());
	    }
	

	// One line per field as "name : value", with null printed as the text null. Lists print as
	// "name [(0) : 5 (1) : null ]". No flags are included.
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("buildNumber : ").append(this.buildNumber).append("\n");
		buffer.append("projectName : ").append(this.projectName).append("\n");
		buffer.append("sgResourceId : ").append(this.sgResourceId).append("\n");
		buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
		buffer.append("serviceGroupLogicalName : ").append(this.serviceGroupLogicalName).append("\n");
		buffer.append("serviceGroupConfigPathIndex : ").append(this.serviceGroupConfigPathIndex).append("\n");
		buffer.append("serviceGroupParameterPathIndex : ").append(this.serviceGroupParameterPathIndex).append("\n");
								// Each element is printed with its index in parentheses, so null
								// elements stay visible at their positions.
								buffer.append("serviceGroupBinaryPathIndex [");
		for(int index=0;index<sizeServiceGroupBinaryPathIndex();index++) {
			buffer.append("(").append(index).append(") : ").append(getServiceGroupBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
						buffer.append("asyncServiceGroupBinaryPathIndex [");
		for(int index=0;index<sizeAsyncServiceGroupBinaryPathIndex();index++) {
			buffer.append("(").append(index).append(") : ").append(getAsyncServiceGroupBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
						buffer.append("logicalDoBinaryPathIndex [");
		for(int index=0;index<sizeLogicalDoBinaryPathIndex();index++) {
			buffer.append("(").append(index).append(") : ").append(getLogicalDoBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
						buffer.append("userLibraryBinaryPathIndex [");
		for(int index=0;index<sizeUserLibraryBinaryPathIndex();index++) {
			buffer.append("(").append(index).append(") : ").append(getUserLibraryBinaryPathIndex(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		// The last line also ends with a newline, so the returned text always ends in one.
		buffer.append("resultValue : ").append(this.resultValue).append("\n");

		return buffer.toString();
	}

	/******************************************************************
     * field property
    *******************************************************************/
     
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(11);
     
	static {
		// Filled once, when the class is loaded, and shared by all instances. LinkedHashMap keeps
		// insertion order, so iteration follows the same field order as get, set and
		// getIsModifiedField. All the string fields pass one identical set of arguments to the
		// factory.
		fieldPropertyMap.put("buildNumber", FieldPropertyFactory.getFieldProperty( "buildNumber", "", "", "", false, false, false,  66, 50, -1, null, null));
		fieldPropertyMap.put("projectName", FieldPropertyFactory.getFieldProperty( "projectName", "", "", "", false, false, false,  66, 50, -1, null, null));
		fieldPropertyMap.put("sgResourceId", FieldPropertyFactory.getFieldProperty( "sgResourceId", "", "", "", false, false, false,  66, 50, -1, null, null));
		fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty( "serviceGroupName", "", "", "", false, false, false,  66, 50, -1, null, null));
		fieldPropertyMap.put("serviceGroupLogicalName", FieldPropertyFactory.getFieldProperty( "serviceGroupLogicalName", "", "", "", false, false, false,  66, 50, -1, null, null));
		// The two single-integer fields share a different fixed set of arguments from the string
		// fields above.
		fieldPropertyMap.put("serviceGroupConfigPathIndex", FieldPropertyFactory.getFieldProperty( "serviceGroupConfigPathIndex", "", "", "", false, false, false,  162, 4, -1, null, null));
		fieldPropertyMap.put("serviceGroupParameterPathIndex", FieldPropertyFactory.getFieldProperty( "serviceGroupParameterPathIndex", "", "", "", false, false, false,  162, 4, -1, null, null));
		// The four list entries repeat the integer arguments except for the "2" in the eleventh
		// position, which only these list entries pass.
		fieldPropertyMap.put("serviceGroupBinaryPathIndex", FieldPropertyFactory.getFieldProperty( "serviceGroupBinaryPathIndex", "", "", "", false, false, false,  162, 4, -1, "2", null));
		fieldPropertyMap.put("asyncServiceGroupBinaryPathIndex", FieldPropertyFactory.getFieldProperty( "asyncServiceGroupBinaryPathIndex", "", "", "", false, false, false,  162, 4, -1, "2", null));
		fieldPropertyMap.put("logicalDoBinaryPathIndex", FieldPropertyFactory.getFieldProperty( "logicalDoBinaryPathIndex", "", "", "", false, false, false,  162, 4, -1, "2", null));
		fieldPropertyMap.put("userLibraryBinaryPathIndex", FieldPropertyFactory.getFieldProperty( "userLibraryBinaryPathIndex", "", "", "", false, false, false,  162, 4, -1, "2", null));
		fieldPropertyMap.put("resultValue", FieldPropertyFactory.getFieldProperty( "resultValue", "", "", "", false, false, false,  66, 50, -1, null, null));
	}
	
	// Returns the same static map object for every instance, not a copy, so a change made through
	// it would be seen by all instances.
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
 
	// Gives access to the same static map without an instance.
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
	  return fieldPropertyMap;
	}
     
    /******************************************************************
     * get method
    *******************************************************************/
	public Object get(String fieldName) throws FieldNotFoundException {
		// Matches exact, case-sensitive names. A null fieldName throws NullPointerException from
		// the string switch, and any unknown name throws FieldNotFoundException. Single values
		// come back as stored, possibly null.
		switch(fieldName) {
		
        case  "buildNumber":
        	return this.getBuildNumber();
		
        case  "projectName":
        	return this.getProjectName();
		
        case  "sgResourceId":
        	return this.getSgResourceId();
		
        case  "serviceGroupName":
        	return this.getServiceGroupName();
		
        case  "serviceGroupLogicalName":
        	return this.getServiceGroupLogicalName();
		
        case  "serviceGroupConfigPathIndex":
        	return this.getServiceGroupConfigPathIndex();
		
        case  "serviceGroupParameterPathIndex":
        	return this.getServiceGroupParameterPathIndex();
		
        // This and the next three cases return new Integer[] snapshots, so writing into the result
        // does not change the DTO; set expects the same Integer[] type back.
        case  "serviceGroupBinaryPathIndex":
        	return this.getServiceGroupBinaryPathIndex();
		
        case  "asyncServiceGroupBinaryPathIndex":
        	return this.getAsyncServiceGroupBinaryPathIndex();
		
        case  "logicalDoBinaryPathIndex":
        	return this.getLogicalDoBinaryPathIndex();
		
        case  "userLibraryBinaryPathIndex":
        	return this.getUserLibraryBinaryPathIndex();
		
        case  "resultValue":
        	return this.getResultValue();
        default :
        	throw new FieldNotFoundException(fieldName);
		}
	}
     
    /******************************************************************
     * set method
    *******************************************************************/
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Casts arg to the field's type and calls the typed setter, so the flags and null handling
		// match direct setter calls. A wrong type, such as a String for
		// serviceGroupConfigPathIndex, throws ClassCastException before anything changes.
		switch(fieldName) {
		
            case  "buildNumber":
        	// A null arg passes the cast and goes to the setter, which stores null for this
        	// nullable field.
        	this.setBuildNumber((String)arg);
        	break;
		
            case  "projectName":
        	// A null arg reaches setProjectName, which stores EMPTY_STRING instead.
        	this.setProjectName((String)arg);
        	break;
		
            case  "sgResourceId":
        	this.setSgResourceId((String)arg);
        	break;
		
            case  "serviceGroupName":
        	this.setServiceGroupName((String)arg);
        	break;
		
            case  "serviceGroupLogicalName":
        	this.setServiceGroupLogicalName((String)arg);
        	break;
		
            case  "serviceGroupConfigPathIndex":
        	// Only the Integer overload is reached here; text is not parsed as it is by
        	// setServiceGroupConfigPathIndex(String).
        	this.setServiceGroupConfigPathIndex((Integer)arg);
        	break;
		
            case  "serviceGroupParameterPathIndex":
        	this.setServiceGroupParameterPathIndex((Integer)arg);
        	break;
		
            case  "serviceGroupBinaryPathIndex":
            // Needs an Integer[]; an int[] or String[] fails the cast. A null arg empties the list
            // without raising its flags.
            this.setServiceGroupBinaryPathIndex((Integer[])arg);
        	break;
		
            case  "asyncServiceGroupBinaryPathIndex":
            this.setAsyncServiceGroupBinaryPathIndex((Integer[])arg);
        	break;
		
            case  "logicalDoBinaryPathIndex":
            this.setLogicalDoBinaryPathIndex((Integer[])arg);
        	break;
		
            case  "userLibraryBinaryPathIndex":
            this.setUserLibraryBinaryPathIndex((Integer[])arg);
        	break;
		
            case  "resultValue":
        	this.setResultValue((String)arg);
        	break;
            default :
        	// Unknown names throw FieldNotFoundException before anything is written.
        	throw new FieldNotFoundException(fieldName);
		}
	}
	
	// Compares only the twelve field values; the modified, invalidation and nullable flags and
	// isModified are ignored. A clone therefore equals its source even though their flags differ.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // Null, or any object that is not an SgDeployDTO, gives false.
        if (!(obj instanceof SgDeployDTO)) {
          return false;
        }
        SgDeployDTO _SgDeployDTO = (SgDeployDTO)obj;
        // Null-aware comparison repeated for each single-value field: both null counts as equal,
        // and only one null counts as different.
        if(this.buildNumber != null) {
        	if(! this.buildNumber.equals(_SgDeployDTO.getBuildNumber())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getBuildNumber() != null) {
        	    return false;
        	}
        }
        if(this.projectName != null) {
        	if(! this.projectName.equals(_SgDeployDTO.getProjectName())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getProjectName() != null) {
        	    return false;
        	}
        }
        if(this.sgResourceId != null) {
        	if(! this.sgResourceId.equals(_SgDeployDTO.getSgResourceId())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getSgResourceId() != null) {
        	    return false;
        	}
        }
        if(this.serviceGroupName != null) {
        	if(! this.serviceGroupName.equals(_SgDeployDTO.getServiceGroupName())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getServiceGroupName() != null) {
        	    return false;
        	}
        }
        if(this.serviceGroupLogicalName != null) {
        	if(! this.serviceGroupLogicalName.equals(_SgDeployDTO.getServiceGroupLogicalName())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getServiceGroupLogicalName() != null) {
        	    return false;
        	}
        }
        if(this.serviceGroupConfigPathIndex != null) {
        	if(! this.serviceGroupConfigPathIndex.equals(_SgDeployDTO.getServiceGroupConfigPathIndex())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getServiceGroupConfigPathIndex() != null) {
        	    return false;
        	}
        }
        if(this.serviceGroupParameterPathIndex != null) {
        	if(! this.serviceGroupParameterPathIndex.equals(_SgDeployDTO.getServiceGroupParameterPathIndex())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getServiceGroupParameterPathIndex() != null) {
        	    return false;
        	}
        }
        // ArrayList.equals compares size and then elements in order with null-aware equality, so
        // [1, null] equals [1, null] but not [null, 1].
        if(! this.serviceGroupBinaryPathIndex.equals(_SgDeployDTO.getServiceGroupBinaryPathIndexList())) {
        	return false;
        }
        if(! this.asyncServiceGroupBinaryPathIndex.equals(_SgDeployDTO.getAsyncServiceGroupBinaryPathIndexList())) {
        	return false;
        }
        if(! this.logicalDoBinaryPathIndex.equals(_SgDeployDTO.getLogicalDoBinaryPathIndexList())) {
        	return false;
        }
        if(! this.userLibraryBinaryPathIndex.equals(_SgDeployDTO.getUserLibraryBinaryPathIndexList())) {
        	return false;
        }
        // resultValue is compared last, in the same null-aware way as the other single-value
        // fields.
        if(this.resultValue != null) {
        	if(! this.resultValue.equals(_SgDeployDTO.getResultValue())) {
        	    return false;
        	}
        } else {
        	if(_SgDeployDTO.getResultValue() != null) {
        	    return false;
        	}
        }
        return true;
	}
     
	// Hashes the same twelve fields that equals compares, so equal objects get equal codes. The
	// fields can change, so an instance must not be modified while it is stored in a hash-based
	// collection, or it can no longer be found.
	@Override
 	public int hashCode() {
		// Standard combining with multiplier 31, in field order. Null single values contribute 0,
		// and lists add ArrayList.hashCode, which is 1 for an empty list.
		final int prime = 31;
		int result = 1;
		result = prime * result + (( this.buildNumber == null) ? 0 : this.buildNumber.hashCode());
		result = prime * result + (( this.projectName == null) ? 0 : this.projectName.hashCode());
		result = prime * result + (( this.sgResourceId == null) ? 0 : this.sgResourceId.hashCode());
		result = prime * result + (( this.serviceGroupName == null) ? 0 : this.serviceGroupName.hashCode());
		result = prime * result + (( this.serviceGroupLogicalName == null) ? 0 : this.serviceGroupLogicalName.hashCode());
		result = prime * result + (( this.serviceGroupConfigPathIndex == null) ? 0 : this.serviceGroupConfigPathIndex.hashCode());
		result = prime * result + (( this.serviceGroupParameterPathIndex == null) ? 0 : this.serviceGroupParameterPathIndex.hashCode());
		result = prime * result + this.serviceGroupBinaryPathIndex.hashCode();
		result = prime * result + this.asyncServiceGroupBinaryPathIndex.hashCode();
		result = prime * result + this.logicalDoBinaryPathIndex.hashCode();
		result = prime * result + this.userLibraryBinaryPathIndex.hashCode();
		result = prime * result + (( this.resultValue == null) ? 0 : this.resultValue.hashCode());
		return result;
	}
	
	
	 // ObjectOutputStream calls this private hook in place of its default step. defaultWriteObject
	 // writes every non-static, non-transient field, including all flags and the four lists; the
	 // static fieldPropertyMap is not written.
	 private void writeObject(ObjectOutputStream stream) throws IOException {
	        stream.defaultWriteObject(); 
	 }
}
