/*
 * Holds one deployment request with scalar values, a list of child ClzDeployDTO records and a list
 * of node id strings, and records which of them callers have changed. Each field follows the same
 * pattern: a value, a fixed nullable flag, an invalidation flag that is only stored and read back,
 * and a modified flag that its setters raise together with the object-wide isModified flag.
 * clearAllIsModified and getIsModifiedField reset and report those flags. Access by name goes
 * through get and set, whose keys match the static fieldPropertyMap. clone, equals, hashCode and
 * toString walk the same eighteen fields in declaration order.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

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

/**
 * The annotation comes from the core package while the superclass is written out in full, because
 * both types share the simple name DataObject and only one of them can be imported.
 */
@DataObject
public class ClzDeployListDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
	/**
	 * Declared explicitly so Java serialization uses this value instead of one computed from the
	 * class shape. No instance field is transient, so the modified and invalidation flags are
	 * serialized together with the values.
	 */
	private static final long serialVersionUID = 1L;

    private static final String DTO_LOGICAL_NAME = "ClzDeployListDTO";

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	/**
	 * A new instance gets its state only from field initialisers. Strings start as EMPTY_STRING
	 * except svcFlag, the Integer indexes start as null, the primitives start at false and 0, both
	 * lists start empty, and every modified and invalidation flag starts false.
	 */
	public ClzDeployListDTO() {

	}

	/**
	 * Object-wide change marker raised by every setter, add and remove. The create, fill, clear
	 * and unModified methods never touch it, so it can be true while every per-field flag is
	 * false. Only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;

	private String deployRequestName = EMPTY_STRING;
	/**
	 * Fixed at false with no setter, which matches setDeployRequestName never storing null. The
	 * other string fields follow the same pattern, except svcFlag.
	 */
	private boolean deployRequestName_nullable = false;

	public boolean isNullableDeployRequestName() { return deployRequestName_nullable; }

	/**
	 * Only stored and read back through its own pair of accessors. clearAllIsModified, clone,
	 * equals and hashCode all ignore the invalidation flags.
	 */
	private boolean deployRequestName_invalidation = false;

	public void setInvalidationDeployRequestName(boolean invalidation) { this.deployRequestName_invalidation = invalidation; }
	public boolean isInvalidationDeployRequestName() { return deployRequestName_invalidation; }
	/**
	 * Raised by setDeployRequestName and lowered only by unModifiedDeployRequestName or
	 * clearAllIsModified. Lowering it leaves the object-wide isModified flag as it was.
	 */
	private boolean deployRequestName_modified = false;

	public boolean isModifiedDeployRequestName() { return deployRequestName_modified; }
	public void unModifiedDeployRequestName() { this.deployRequestName_modified = false; }

	

	public String getDeployRequestName() { return deployRequestName; }
	public String getNvlDeployRequestName() { 
		
		if(getDeployRequestName() == null)
			return EMPTY_STRING;
		
		return getDeployRequestName(); 
	}

	public void setDeployRequestName(String deployRequestName) {
		// A null argument is stored as EMPTY_STRING, so this setter never leaves the field null.
		// Both flags rise even when the new value equals the old one.
		if(deployRequestName == null) {
			this.deployRequestName = EMPTY_STRING;
		} else {
			this.deployRequestName = deployRequestName;
		}

		
		this.deployRequestName_modified = true;
		this.isModified = true;
	}
	

	private String deployRequestId = EMPTY_STRING;
	private boolean deployRequestId_nullable = false;

	public boolean isNullableDeployRequestId() { return deployRequestId_nullable; }

	private boolean deployRequestId_invalidation = false;

	public void setInvalidationDeployRequestId(boolean invalidation) { this.deployRequestId_invalidation = invalidation; }
	public boolean isInvalidationDeployRequestId() { return deployRequestId_invalidation; }
	private boolean deployRequestId_modified = false;

	public boolean isModifiedDeployRequestId() { return deployRequestId_modified; }
	public void unModifiedDeployRequestId() { this.deployRequestId_modified = false; }

	

	public String getDeployRequestId() { return deployRequestId; }
	public String getNvlDeployRequestId() { 
		
		if(getDeployRequestId() == null)
			return EMPTY_STRING;
		
		return getDeployRequestId(); 
	}

	public void setDeployRequestId(String deployRequestId) {
		// Same null-to-EMPTY_STRING rule as setDeployRequestName, and both flags are raised
		// whatever the value.
		if(deployRequestId == null) {
			this.deployRequestId = EMPTY_STRING;
		} else {
			this.deployRequestId = deployRequestId;
		}

		
		this.deployRequestId_modified = true;
		this.isModified = true;
	}
	

	private String deployRequestTime = EMPTY_STRING;
	private boolean deployRequestTime_nullable = false;

	public boolean isNullableDeployRequestTime() { return deployRequestTime_nullable; }

	private boolean deployRequestTime_invalidation = false;

	public void setInvalidationDeployRequestTime(boolean invalidation) { this.deployRequestTime_invalidation = invalidation; }
	public boolean isInvalidationDeployRequestTime() { return deployRequestTime_invalidation; }
	private boolean deployRequestTime_modified = false;

	public boolean isModifiedDeployRequestTime() { return deployRequestTime_modified; }
	public void unModifiedDeployRequestTime() { this.deployRequestTime_modified = false; }

	

	public String getDeployRequestTime() { return deployRequestTime; }
	public String getNvlDeployRequestTime() { 
		
		if(getDeployRequestTime() == null)
			return EMPTY_STRING;
		
		return getDeployRequestTime(); 
	}

	public void setDeployRequestTime(String deployRequestTime) {
		// The text is stored as given; no date format is checked or parsed here.
		if(deployRequestTime == null) {
			this.deployRequestTime = EMPTY_STRING;
		} else {
			this.deployRequestTime = deployRequestTime;
		}

		
		this.deployRequestTime_modified = true;
		this.isModified = true;
	}
	

	/**
	 * The list object created here is kept for the life of the instance. The setters clear and
	 * refill it rather than replace it, which keeps references obtained from getClzDeployDTOList
	 * live and lets the ArrayList casts below succeed.
	 */
	private List<ClzDeployDTO> ClzDeployDTO = new ArrayList<ClzDeployDTO>(2);

	/**
	 * Returns the live backing list, so changes made through it raise no modified flag and skip
	 * the setters' rule of replacing null with a new instance.
	 */
	public List<ClzDeployDTO> getClzDeployDTOList() { return ClzDeployDTO; }

	private boolean ClzDeployDTO_invalidation = false;

	public void setInvalidationClzDeployDTO(boolean invalidation) { this.ClzDeployDTO_invalidation = invalidation; }
	public boolean isInvalidationClzDeployDTO() { return ClzDeployDTO_invalidation; }
	private boolean ClzDeployDTO_modified = false;

	/**
	 * Also returns true when any child's own isModified is true, so an edit made inside an element
	 * counts even if the list itself was never changed. For example, after unModifiedClzDeployDTO,
	 * calling a setter on element 0 makes this return true again.
	 */
	public boolean isModifiedClzDeployDTO() {
		if(ClzDeployDTO_modified) return true;
		for(int index = 0; index < sizeClzDeployDTO(); index++) {
			if(getClzDeployDTO(index).isModified())
				return true;
		}
		return false;
	}

	/**
	 * Lowers only the list flag. The children keep their own flags, so isModifiedClzDeployDTO can
	 * still return true afterwards.
	 */
	public void unModifiedClzDeployDTO() { this.ClzDeployDTO_modified = false; }

	/**
	 * Empties the list and lowers its flag but leaves isModified as it was, so a cleared list does
	 * not appear in getIsModifiedField.
	 */
	public void clearClzDeployDTO() { this.ClzDeployDTO.clear(); this.ClzDeployDTO_modified = false;}

	/**
	 * The cast holds because the field is never reassigned after being initialised as an
	 * ArrayList.
	 */
	public void ensureCapacityClzDeployDTO(int minCapacity) { ((ArrayList<ClzDeployDTO>)ClzDeployDTO).ensureCapacity(minCapacity);}

	/**
	 * Pads the list with new instances up to _size and never shrinks it. With 1 element,
	 * createClzDeployDTO(3) adds 2 and raises the list flag; with 3 or more elements it adds
	 * nothing and leaves the flag as it was. isModified is not raised either way.
	 */
	public void createClzDeployDTO(int _size) {
		((ArrayList<ClzDeployDTO>)ClzDeployDTO).ensureCapacity(_size);
		for(int i = ClzDeployDTO.size(); i < _size; i++) {
			ClzDeployDTO.add(new ClzDeployDTO());
			this.ClzDeployDTO_modified = true;
		}
	}

	/**
	 * Grows the list so that _index becomes a valid position, and returns this for chaining. On an
	 * empty list, fillClzDeployDTO(2) adds 3 new instances, after which getClzDeployDTO(2) and
	 * setClzDeployDTO(2, x) succeed. When _index+1 overflows to a negative number, nothing is
	 * added.
	 */
	public ClzDeployListDTO fillClzDeployDTO(int _index) {
		ensureCapacityClzDeployDTO(_index+1);
		for(int i = sizeClzDeployDTO(); i < _index+1; i++) {
			// Inserting at position i, which equals the current size, appends, so each pass
			// extends the list by one.
			ClzDeployDTO.add(i, new ClzDeployDTO());
			this.ClzDeployDTO_modified = true;
		}
		return this;
	}

	public int sizeClzDeployDTO() { return ClzDeployDTO.size(); }
	

	/**
	 * Builds a new array sized to the list, so changing the array leaves the list alone. Each
	 * element is still the same object the list holds.
	 */
	public ClzDeployDTO[] getClzDeployDTO() {
		return ClzDeployDTO.toArray(new ClzDeployDTO[ClzDeployDTO.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size-1.
	 */
	public ClzDeployDTO getClzDeployDTO(int _index) { return ClzDeployDTO.get(_index); }

	/**
	 * This object's own list from getClzDeployDTOList() is copied before the clear, so its
	 * elements stay. A null argument leaves the
	 * list empty without raising any modified flag. Elements are stored by reference, not copied.
	 */
	public void setClzDeployDTO(List<ClzDeployDTO> ClzDeployDTO) {
		if(ClzDeployDTO == this.ClzDeployDTO)
			ClzDeployDTO = new ArrayList<ClzDeployDTO>(ClzDeployDTO);
		this.ClzDeployDTO.clear();
		if(ClzDeployDTO == null) {
			return ;
		}

		int n = ClzDeployDTO.size();
		for(int i = 0; i < n; i++) {
			// A null element becomes a new ClzDeployDTO, so after this call the list holds no null
			// entries. For example, [a, null] stores a and a fresh instance.
			if(ClzDeployDTO.get(i) == null) {
				this.ClzDeployDTO.add(new ClzDeployDTO());
		} else {
				this.ClzDeployDTO.add(ClzDeployDTO.get(i));
        }
	}

		// Both flags rise even for an empty input list, which still leaves this list empty.
		this.ClzDeployDTO_modified = true;
		this.isModified = true;
	}

	/**
	 * An array is never the backing list itself, so it can be read after the clear without a copy.
	 * A null array leaves the list empty with no flag raised, and null elements become new
	 * instances as in the List overload.
	 */
	public void setClzDeployDTO(ClzDeployDTO[] ClzDeployDTO) {
	    this.ClzDeployDTO.clear();
		if(ClzDeployDTO == null) {
			return ;
		}

		((ArrayList<ClzDeployDTO>)this.ClzDeployDTO).ensureCapacity(ClzDeployDTO.length);

		int n = ClzDeployDTO.length;
		for(int i = 0; i < n; i++) {
			if(ClzDeployDTO[i] == null) {
				this.ClzDeployDTO.add(new ClzDeployDTO());
		} else {
				this.ClzDeployDTO.add(ClzDeployDTO[i]);
        }
	}

		this.ClzDeployDTO_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing position only and throws IndexOutOfBoundsException when _index is not
	 * below the size; call fillClzDeployDTO first to make room. A null value becomes a new
	 * instance.
	 */
	public void setClzDeployDTO(int _index, ClzDeployDTO ClzDeployDTO) {
		if(ClzDeployDTO == null) {
			this.ClzDeployDTO.set(_index, new ClzDeployDTO());
		} else {
			this.ClzDeployDTO.set(_index, ClzDeployDTO);
		}

		this.ClzDeployDTO_modified = true;
		this.isModified = true;
	}

	/**
	 * Inserts the value and shifts later elements right. _index may equal the size to append; any
	 * larger index throws IndexOutOfBoundsException.
	 */
	public void addClzDeployDTO(int _index, ClzDeployDTO ClzDeployDTO) {
		if(ClzDeployDTO == null) {
			this.ClzDeployDTO.add(_index, new ClzDeployDTO());
		} else {
			this.ClzDeployDTO.add(_index, ClzDeployDTO);
		}

		this.ClzDeployDTO_modified = true;
		this.isModified = true;
	}

	public void addClzDeployDTO(ClzDeployDTO ClzDeployDTO) {
		if(ClzDeployDTO == null) {
			this.ClzDeployDTO.add(new ClzDeployDTO());
		} else {
			this.ClzDeployDTO.add(ClzDeployDTO);
	}

		this.ClzDeployDTO_modified = true;
		this.isModified = true;
	}

	/**
	 * Both flags are raised before the removal, so they stay raised even when remove throws for a
	 * bad index. Returns the removed element.
	 */
	public ClzDeployDTO removeClzDeployDTO(int _index) {
		this.ClzDeployDTO_modified = true;
		this.isModified = true;
		
		return ClzDeployDTO.remove(_index);
	}

    private String deployUnit = EMPTY_STRING;
	private boolean deployUnit_nullable = false;

	public boolean isNullableDeployUnit() { return deployUnit_nullable; }

	private boolean deployUnit_invalidation = false;

	public void setInvalidationDeployUnit(boolean invalidation) { this.deployUnit_invalidation = invalidation; }
	public boolean isInvalidationDeployUnit() { return deployUnit_invalidation; }
	private boolean deployUnit_modified = false;

	public boolean isModifiedDeployUnit() { return deployUnit_modified; }
	public void unModifiedDeployUnit() { this.deployUnit_modified = false; }

	

	public String getDeployUnit() { return deployUnit; }
	public String getNvlDeployUnit() { 
		
		if(getDeployUnit() == null)
			return EMPTY_STRING;
		
		return getDeployUnit(); 
	}

	public void setDeployUnit(String deployUnit) {
		// Same null-to-EMPTY_STRING rule and unconditional flag raising as the other string
		// setters.
		if(deployUnit == null) {
			this.deployUnit = EMPTY_STRING;
		} else {
			this.deployUnit = deployUnit;
		}

		
		this.deployUnit_modified = true;
		this.isModified = true;
	}
	

	private String groupId = EMPTY_STRING;
	private boolean groupId_nullable = false;

	public boolean isNullableGroupId() { return groupId_nullable; }

	private boolean groupId_invalidation = false;

	public void setInvalidationGroupId(boolean invalidation) { this.groupId_invalidation = invalidation; }
	public boolean isInvalidationGroupId() { return groupId_invalidation; }
	private boolean groupId_modified = false;

	public boolean isModifiedGroupId() { return groupId_modified; }
	public void unModifiedGroupId() { this.groupId_modified = false; }

	

	public String getGroupId() { return groupId; }
	public String getNvlGroupId() { 
		
		if(getGroupId() == null)
			return EMPTY_STRING;
		
		return getGroupId(); 
	}

	public void setGroupId(String groupId) {
		if(groupId == null) {
			this.groupId = EMPTY_STRING;
		} else {
			this.groupId = groupId;
		}

		
		this.groupId_modified = true;
		this.isModified = true;
	}
	

	private String groupName = EMPTY_STRING;
	private boolean groupName_nullable = false;

	public boolean isNullableGroupName() { return groupName_nullable; }

	private boolean groupName_invalidation = false;

	public void setInvalidationGroupName(boolean invalidation) { this.groupName_invalidation = invalidation; }
	public boolean isInvalidationGroupName() { return groupName_invalidation; }
	private boolean groupName_modified = false;

	public boolean isModifiedGroupName() { return groupName_modified; }
	public void unModifiedGroupName() { this.groupName_modified = false; }

	

	public String getGroupName() { return groupName; }
	public String getNvlGroupName() { 
		
		if(getGroupName() == null)
			return EMPTY_STRING;
		
		return getGroupName(); 
	}

	public void setGroupName(String groupName) {
		if(groupName == null) {
			this.groupName = EMPTY_STRING;
		} else {
			this.groupName = groupName;
		}

		
		this.groupName_modified = true;
		this.isModified = true;
	}
	

	/**
	 * Unlike the string fields, this one starts as null and may hold null, which its nullable flag
	 * of true reflects.
	 */
	private Integer serviceGroupParameterPathIndex = null;
	private boolean serviceGroupParameterPathIndex_nullable = true;

	public boolean isNullableServiceGroupParameterPathIndex() { return serviceGroupParameterPathIndex_nullable; }

	private boolean serviceGroupParameterPathIndex_invalidation = false;

	public void setInvalidationServiceGroupParameterPathIndex(boolean invalidation) { this.serviceGroupParameterPathIndex_invalidation = invalidation; }
	public boolean isInvalidationServiceGroupParameterPathIndex() { return serviceGroupParameterPathIndex_invalidation; }
	private boolean serviceGroupParameterPathIndex_modified = false;

	public boolean isModifiedServiceGroupParameterPathIndex() { return serviceGroupParameterPathIndex_modified; }
	public void unModifiedServiceGroupParameterPathIndex() { this.serviceGroupParameterPathIndex_modified = false; }

	

	public Integer getServiceGroupParameterPathIndex() { return serviceGroupParameterPathIndex; }
	/**
	 * Returns ZERO_INTEGER for an unset index, where getServiceGroupParameterPathIndex returns
	 * null, so use this form when a number is always needed.
	 */
	public Integer getNvlServiceGroupParameterPathIndex() { 
		
		if(getServiceGroupParameterPathIndex() == null)
			return ZERO_INTEGER;
		
		return getServiceGroupParameterPathIndex(); 
	}

	/**
	 * Keeps a null argument as null, so the field can be returned to its unset state.
	 */
	public void setServiceGroupParameterPathIndex(Integer serviceGroupParameterPathIndex) {
		if(serviceGroupParameterPathIndex == null) {
			this.serviceGroupParameterPathIndex = null;
		} else {
			this.serviceGroupParameterPathIndex = serviceGroupParameterPathIndex;
		}

		
		this.serviceGroupParameterPathIndex_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Boxes the primitive, so after this call the field is never null.
	 */
	public void setServiceGroupParameterPathIndex(int serviceGroupParameterPathIndex) {
		this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
		this.isModified = true;
		
		this.serviceGroupParameterPathIndex_modified = true;
	}
	
	/**
	 * Parses text. Null or an empty string resets the field to null; otherwise the text must be a
	 * plain decimal integer. "12" stores 12, while " 12" or "1.5" throws NumberFormatException
	 * before the field or any flag changes.
	 */
	public void setServiceGroupParameterPathIndex(String serviceGroupParameterPathIndex) {
		if(serviceGroupParameterPathIndex == null || serviceGroupParameterPathIndex.length() == 0) {
			this.serviceGroupParameterPathIndex = null;
		} else {
			this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        }

		
		this.serviceGroupParameterPathIndex_modified = true;
		this.isModified = true;
	}
	

	private Integer serviceGroupConfigPathIndex = null;
	private boolean serviceGroupConfigPathIndex_nullable = true;

	public boolean isNullableServiceGroupConfigPathIndex() { return serviceGroupConfigPathIndex_nullable; }

	private boolean serviceGroupConfigPathIndex_invalidation = false;

	public void setInvalidationServiceGroupConfigPathIndex(boolean invalidation) { this.serviceGroupConfigPathIndex_invalidation = invalidation; }
	public boolean isInvalidationServiceGroupConfigPathIndex() { return serviceGroupConfigPathIndex_invalidation; }
	private boolean serviceGroupConfigPathIndex_modified = false;

	public boolean isModifiedServiceGroupConfigPathIndex() { return serviceGroupConfigPathIndex_modified; }
	public void unModifiedServiceGroupConfigPathIndex() { this.serviceGroupConfigPathIndex_modified = false; }

	

	public Integer getServiceGroupConfigPathIndex() { return serviceGroupConfigPathIndex; }
	public Integer getNvlServiceGroupConfigPathIndex() { 
		
		if(getServiceGroupConfigPathIndex() == null)
			return ZERO_INTEGER;
		
		return getServiceGroupConfigPathIndex(); 
	}

	public void setServiceGroupConfigPathIndex(Integer serviceGroupConfigPathIndex) {
		if(serviceGroupConfigPathIndex == null) {
			this.serviceGroupConfigPathIndex = null;
		} else {
			this.serviceGroupConfigPathIndex = serviceGroupConfigPathIndex;
		}

		
		this.serviceGroupConfigPathIndex_modified = true;
		this.isModified = true;
	}
	
	public void setServiceGroupConfigPathIndex(int serviceGroupConfigPathIndex) {
		this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
		this.isModified = true;
		
		this.serviceGroupConfigPathIndex_modified = true;
	}
	
	/**
	 * Same parsing rule as the String overload of setServiceGroupParameterPathIndex: empty text
	 * resets to null, and malformed text throws before any flag is raised.
	 */
	public void setServiceGroupConfigPathIndex(String serviceGroupConfigPathIndex) {
		if(serviceGroupConfigPathIndex == null || serviceGroupConfigPathIndex.length() == 0) {
			this.serviceGroupConfigPathIndex = null;
		} else {
			this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        }

		
		this.serviceGroupConfigPathIndex_modified = true;
		this.isModified = true;
	}
	

	private boolean sgXmlDeploy_invalidation = false;

	public void setInvalidationSgXmlDeploy(boolean invalidation) { this.sgXmlDeploy_invalidation = invalidation; }
	public boolean isInvalidationSgXmlDeploy() { return sgXmlDeploy_invalidation; }
	private boolean sgXmlDeploy_modified = false;

	public boolean isModifiedSgXmlDeploy() { return sgXmlDeploy_modified; }
	public void unModifiedSgXmlDeploy() { this.sgXmlDeploy_modified = false; }

	/**
	 * A primitive with no nullable flag: it starts false and can never hold null.
	 */
	private boolean sgXmlDeploy;
	
	/**
	 * Uses the get prefix, which is the name the generic get switch and clone call.
	 */
	public boolean getSgXmlDeploy() { return sgXmlDeploy; }

	public void setSgXmlDeploy(boolean sgXmlDeploy) {
		this.sgXmlDeploy = sgXmlDeploy;
		
		this.sgXmlDeploy_modified = true;
		this.isModified = true;
	}
	/**
	 * A null Boolean is stored as false, so set("sgXmlDeploy", null) resets the value instead of
	 * failing on unboxing.
	 */
	public void setSgXmlDeploy(Boolean sgXmlDeploy) {
		if(sgXmlDeploy == null) {
			this.sgXmlDeploy = false;
		} else {
			this.sgXmlDeploy = sgXmlDeploy;
        }

	    this.sgXmlDeploy_modified = true;
	    this.isModified = true;
	}
	

	private String appResourceId = EMPTY_STRING;
	private boolean appResourceId_nullable = false;

	public boolean isNullableAppResourceId() { return appResourceId_nullable; }

	private boolean appResourceId_invalidation = false;

	public void setInvalidationAppResourceId(boolean invalidation) { this.appResourceId_invalidation = invalidation; }
	public boolean isInvalidationAppResourceId() { return appResourceId_invalidation; }
	private boolean appResourceId_modified = false;

	public boolean isModifiedAppResourceId() { return appResourceId_modified; }
	public void unModifiedAppResourceId() { this.appResourceId_modified = false; }

	

	public String getAppResourceId() { return appResourceId; }
	public String getNvlAppResourceId() { 
		
		if(getAppResourceId() == null)
			return EMPTY_STRING;
		
		return getAppResourceId(); 
	}

	public void setAppResourceId(String appResourceId) {
		if(appResourceId == null) {
			this.appResourceId = EMPTY_STRING;
		} else {
			this.appResourceId = appResourceId;
		}

		
		this.appResourceId_modified = true;
		this.isModified = true;
	}
	

	private String applicationName = EMPTY_STRING;
	private boolean applicationName_nullable = false;

	public boolean isNullableApplicationName() { return applicationName_nullable; }

	private boolean applicationName_invalidation = false;

	public void setInvalidationApplicationName(boolean invalidation) { this.applicationName_invalidation = invalidation; }
	public boolean isInvalidationApplicationName() { return applicationName_invalidation; }
	private boolean applicationName_modified = false;

	public boolean isModifiedApplicationName() { return applicationName_modified; }
	public void unModifiedApplicationName() { this.applicationName_modified = false; }

	

	public String getApplicationName() { return applicationName; }
	public String getNvlApplicationName() { 
		
		if(getApplicationName() == null)
			return EMPTY_STRING;
		
		return getApplicationName(); 
	}

	public void setApplicationName(String applicationName) {
		if(applicationName == null) {
			this.applicationName = EMPTY_STRING;
		} else {
			this.applicationName = applicationName;
		}

		
		this.applicationName_modified = true;
		this.isModified = true;
	}
	

	/**
	 * Node ids live in a StringArrayList that, unlike the ClzDeployDTO list, keeps null entries;
	 * the setters below pass null through unchanged.
	 */
	private StringArrayList nodeId = new StringArrayList();

	/**
	 * Returns the live backing list. equals reads the other object's node ids through this
	 * accessor.
	 */
	public StringArrayList getNodeIdList() { return nodeId; }
	private boolean nodeId_nullable = true;

	public boolean isNullableNodeId() { return nodeId_nullable; }

	private boolean nodeId_invalidation = false;

	public void setInvalidationNodeId(boolean invalidation) { this.nodeId_invalidation = invalidation; }
	public boolean isInvalidationNodeId() { return nodeId_invalidation; }
	private boolean nodeId_modified = false;

	public boolean isModifiedNodeId() { return nodeId_modified; }
	public void unModifiedNodeId() { this.nodeId_modified = false; }

	/**
	 * Empties the list and lowers its flag without touching isModified, matching
	 * clearClzDeployDTO.
	 */
	public void clearNodeId() {
		this.nodeId.clear();

		this.nodeId_modified = false;
	}
    
	public void ensureCapacityNodeId(int minCapacity) {
        nodeId.ensureCapacity(minCapacity);
	}
	
	/**
	 * Leaves the sizing to StringArrayList.create and raises only the nodeId flag, not isModified.
	 */
	public void createNodeId(int _size) {
		this.nodeId.create(_size);

		this.nodeId_modified = true;
	}
	
	/**
	 * Pads with null entries up to _index+1 and returns this for chaining. On an empty list,
	 * fillNodeId(1) adds two nulls, so getNodeId(1) returns null and getNvlNodeId(1) returns
	 * EMPTY_STRING.
	 */
	public ClzDeployListDTO fillNodeId(int _index) {
		ensureCapacityNodeId(_index + 1);
		for(int i = sizeNodeId(); i < _index+1; i++) {
			this.nodeId.add(i, null);
			this.nodeId_modified = true;
		}		
		return this;
	}
	
	public int sizeNodeId() {
		return this.nodeId.size();
	}

	/**
	 * get("nodeId") hands out this array form, and set("nodeId", ...) in turn expects a String[].
	 */
	public String[] getNodeId() {
		return this.nodeId.toArray();
	}

	public String getNodeId(int _index) {
		return this.nodeId.get(_index);
	}

	/**
	 * Maps a null entry at _index to EMPTY_STRING; non-null entries are returned as stored.
	 */
	public String getNvlNodeId(int _index) {
		
		if(getNodeId(_index) == null)
			return EMPTY_STRING;
		
		return getNodeId(_index); 
	}

	/**
	 * A null array leaves the list empty with no flag raised. Otherwise each entry, null or not,
	 * is appended in order, and both flags rise even for an empty array.
	 */
	public void setNodeId(String[] nodeId) {
		this.nodeId.clear();
		if(nodeId == null) {
			return;
		}

		this.nodeId.ensureCapacity(nodeId.length);

		int n = nodeId.length;
		for(int i = 0; i < n; i++) {
			if(nodeId[i] == null) {
				this.nodeId.add(null);
			} else {
				this.nodeId.add(nodeId[i]);
			}
		}

		this.nodeId_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces one entry; null is stored as null, not as EMPTY_STRING.
	 */
	public void setNodeId(int _index, String nodeId) {
		if(nodeId == null) {
			this.nodeId.set(_index, null);
        } else {
			this.nodeId.set(_index, nodeId);
        }

        this.nodeId_modified = true;
        this.isModified = true;
	}

	public void addNodeId(int _index, String nodeId) {
		if(nodeId == null) {
			this.nodeId.add(_index, null);
		} else {
			this.nodeId.add(_index, nodeId);
		}

		this.nodeId_modified = true;
		this.isModified = true;
	}

	public void addNodeId(String nodeId) {
		if(nodeId == null) {
			this.nodeId.add(null);
		} else {
			this.nodeId.add(nodeId);
        }

	    this.nodeId_modified = true;
	    this.isModified = true;
	}

	/**
	 * The flags rise before the removal is attempted, so they stay raised if remove throws.
	 */
	public String removeNodeId(int _index) {
		this.nodeId_modified = true;
		this.isModified = true;
		
		String ret = this.nodeId.remove(_index);
		
		return ret;
	}

	private boolean globalDeployVersion_invalidation = false;

	public void setInvalidationGlobalDeployVersion(boolean invalidation) { this.globalDeployVersion_invalidation = invalidation; }
	public boolean isInvalidationGlobalDeployVersion() { return globalDeployVersion_invalidation; }
	private boolean globalDeployVersion_modified = false;

	public boolean isModifiedGlobalDeployVersion() { return globalDeployVersion_modified; }
	public void unModifiedGlobalDeployVersion() { this.globalDeployVersion_modified = false; }

	/**
	 * A primitive long starting at 0 with no nullable flag; the Long and String overloads map null
	 * or empty input to 0L.
	 */
	private long globalDeployVersion;
	
	public long getGlobalDeployVersion() { return globalDeployVersion; }

	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		
		this.globalDeployVersion_modified = true;
		this.isModified = true;
	}
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if(globalDeployVersion == null) {
			this.globalDeployVersion = 0L;
		} else {
			this.globalDeployVersion = globalDeployVersion;
        }

	    this.globalDeployVersion_modified = true;
	    this.isModified = true;
	}
	/**
	 * Uses Long.parseLong, so "42" stores 42, while "4.2" or a value outside the long range throws
	 * NumberFormatException before either flag is raised.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if(globalDeployVersion == null || globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0L;
		} else {
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        }

	    this.globalDeployVersion_modified = true;
	    this.isModified = true;
	}

	private String description = EMPTY_STRING;
	private boolean description_nullable = false;

	public boolean isNullableDescription() { return description_nullable; }

	private boolean description_invalidation = false;

	public void setInvalidationDescription(boolean invalidation) { this.description_invalidation = invalidation; }
	public boolean isInvalidationDescription() { return description_invalidation; }
	private boolean description_modified = false;

	public boolean isModifiedDescription() { return description_modified; }
	public void unModifiedDescription() { this.description_modified = false; }

	

	public String getDescription() { return description; }
	public String getNvlDescription() { 
		
		if(getDescription() == null)
			return EMPTY_STRING;
		
		return getDescription(); 
	}

	public void setDescription(String description) {
		if(description == null) {
			this.description = EMPTY_STRING;
		} else {
			this.description = description;
		}

		
		this.description_modified = true;
		this.isModified = true;
	}
	

	private Integer jksDoBinPathIndex = null;
	private boolean jksDoBinPathIndex_nullable = true;

	public boolean isNullableJksDoBinPathIndex() { return jksDoBinPathIndex_nullable; }

	private boolean jksDoBinPathIndex_invalidation = false;

	public void setInvalidationJksDoBinPathIndex(boolean invalidation) { this.jksDoBinPathIndex_invalidation = invalidation; }
	public boolean isInvalidationJksDoBinPathIndex() { return jksDoBinPathIndex_invalidation; }
	private boolean jksDoBinPathIndex_modified = false;

	public boolean isModifiedJksDoBinPathIndex() { return jksDoBinPathIndex_modified; }
	public void unModifiedJksDoBinPathIndex() { this.jksDoBinPathIndex_modified = false; }

	

	public Integer getJksDoBinPathIndex() { return jksDoBinPathIndex; }
	public Integer getNvlJksDoBinPathIndex() { 
		
		if(getJksDoBinPathIndex() == null)
			return ZERO_INTEGER;
		
		return getJksDoBinPathIndex(); 
	}

	public void setJksDoBinPathIndex(Integer jksDoBinPathIndex) {
		if(jksDoBinPathIndex == null) {
			this.jksDoBinPathIndex = null;
		} else {
			this.jksDoBinPathIndex = jksDoBinPathIndex;
		}

		
		this.jksDoBinPathIndex_modified = true;
		this.isModified = true;
	}
	
	public void setJksDoBinPathIndex(int jksDoBinPathIndex) {
		this.jksDoBinPathIndex = new Integer(jksDoBinPathIndex);
		this.isModified = true;
		
		this.jksDoBinPathIndex_modified = true;
	}
	
	/**
	 * Same rule as the other Integer index setters: empty text resets to null, and malformed text
	 * throws before any flag changes.
	 */
	public void setJksDoBinPathIndex(String jksDoBinPathIndex) {
		if(jksDoBinPathIndex == null || jksDoBinPathIndex.length() == 0) {
			this.jksDoBinPathIndex = null;
		} else {
			this.jksDoBinPathIndex = new Integer(jksDoBinPathIndex);
        }

		
		this.jksDoBinPathIndex_modified = true;
		this.isModified = true;
	}
	

	private Integer jksRscBinPathIndex = null;
	private boolean jksRscBinPathIndex_nullable = true;

	public boolean isNullableJksRscBinPathIndex() { return jksRscBinPathIndex_nullable; }

	private boolean jksRscBinPathIndex_invalidation = false;

	public void setInvalidationJksRscBinPathIndex(boolean invalidation) { this.jksRscBinPathIndex_invalidation = invalidation; }
	public boolean isInvalidationJksRscBinPathIndex() { return jksRscBinPathIndex_invalidation; }
	private boolean jksRscBinPathIndex_modified = false;

	public boolean isModifiedJksRscBinPathIndex() { return jksRscBinPathIndex_modified; }
	public void unModifiedJksRscBinPathIndex() { this.jksRscBinPathIndex_modified = false; }

	

	public Integer getJksRscBinPathIndex() { return jksRscBinPathIndex; }
	public Integer getNvlJksRscBinPathIndex() { 
		
		if(getJksRscBinPathIndex() == null)
			return ZERO_INTEGER;
		
		return getJksRscBinPathIndex(); 
	}

	public void setJksRscBinPathIndex(Integer jksRscBinPathIndex) {
		if(jksRscBinPathIndex == null) {
			this.jksRscBinPathIndex = null;
		} else {
			this.jksRscBinPathIndex = jksRscBinPathIndex;
		}

		
		this.jksRscBinPathIndex_modified = true;
		this.isModified = true;
	}
	
	public void setJksRscBinPathIndex(int jksRscBinPathIndex) {
		this.jksRscBinPathIndex = new Integer(jksRscBinPathIndex);
		this.isModified = true;
		
		this.jksRscBinPathIndex_modified = true;
	}
	
	public void setJksRscBinPathIndex(String jksRscBinPathIndex) {
		if(jksRscBinPathIndex == null || jksRscBinPathIndex.length() == 0) {
			this.jksRscBinPathIndex = null;
		} else {
			this.jksRscBinPathIndex = new Integer(jksRscBinPathIndex);
        }

		
		this.jksRscBinPathIndex_modified = true;
		this.isModified = true;
	}
	

	/**
	 * The only string field that starts as null and keeps null: its setter does not substitute
	 * EMPTY_STRING, so callers that need text should use getNvlSvcFlag.
	 */
	private String svcFlag = null;
	private boolean svcFlag_nullable = true;

	public boolean isNullableSvcFlag() { return svcFlag_nullable; }

	private boolean svcFlag_invalidation = false;

	public void setInvalidationSvcFlag(boolean invalidation) { this.svcFlag_invalidation = invalidation; }
	public boolean isInvalidationSvcFlag() { return svcFlag_invalidation; }
	private boolean svcFlag_modified = false;

	public boolean isModifiedSvcFlag() { return svcFlag_modified; }
	public void unModifiedSvcFlag() { this.svcFlag_modified = false; }

	

	public String getSvcFlag() { return svcFlag; }
	/**
	 * Turns a null svcFlag into EMPTY_STRING, which is what this returns for a field never set.
	 */
	public String getNvlSvcFlag() { 
		
		if(getSvcFlag() == null)
			return EMPTY_STRING;
		
		return getSvcFlag(); 
	}

	public void setSvcFlag(String svcFlag) {
		if(svcFlag == null) {
			this.svcFlag = null;
		} else {
			this.svcFlag = svcFlag;
		}

		
		this.svcFlag_modified = true;
		this.isModified = true;
	}
	

	
	/**
	 * Lowers every per-field modified flag and the object-wide flag. It leaves the invalidation
	 * flags and the children's own flags alone, so isModifiedClzDeployDTO can still be true
	 * afterwards if an element was edited.
	 */
	public void clearAllIsModified() {
		this.deployRequestName_modified = false;
		this.deployRequestId_modified = false;
		this.deployRequestTime_modified = false;
		this.ClzDeployDTO_modified = false;
		this.deployUnit_modified = false;
		this.groupId_modified = false;
		this.groupName_modified = false;
		this.serviceGroupParameterPathIndex_modified = false;
		this.serviceGroupConfigPathIndex_modified = false;
		this.sgXmlDeploy_modified = false;
		this.appResourceId_modified = false;
		this.applicationName_modified = false;
		this.nodeId_modified = false;
		this.globalDeployVersion_modified = false;
		this.description_modified = false;
		this.jksDoBinPathIndex_modified = false;
		this.jksRscBinPathIndex_modified = false;
		this.svcFlag_modified = false;
	
		this.isModified = false;
	}

	/**
	 * Lists field names in declaration order, using the same names as get, set and
	 * fieldPropertyMap. For example, after setGroupId and addNodeId the result is [groupId,
	 * nodeId]. The list entry reads the raw ClzDeployDTO_modified flag, so an edit made only
	 * inside a child does not add "ClzDeployDTO".
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(deployRequestName_modified) {
			modifiedFields.add("deployRequestName");
		}
		if(deployRequestId_modified) {
			modifiedFields.add("deployRequestId");
		}
		if(deployRequestTime_modified) {
			modifiedFields.add("deployRequestTime");
		}
		if(ClzDeployDTO_modified) {
			modifiedFields.add("ClzDeployDTO");
		}
		if(deployUnit_modified) {
			modifiedFields.add("deployUnit");
		}
		if(groupId_modified) {
			modifiedFields.add("groupId");
		}
		if(groupName_modified) {
			modifiedFields.add("groupName");
		}
		if(serviceGroupParameterPathIndex_modified) {
			modifiedFields.add("serviceGroupParameterPathIndex");
		}
		if(serviceGroupConfigPathIndex_modified) {
			modifiedFields.add("serviceGroupConfigPathIndex");
		}
		if(sgXmlDeploy_modified) {
			modifiedFields.add("sgXmlDeploy");
		}
		if(appResourceId_modified) {
			modifiedFields.add("appResourceId");
		}
		if(applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		if(nodeId_modified) {
			modifiedFields.add("nodeId");
		}
		if(globalDeployVersion_modified) {
			modifiedFields.add("globalDeployVersion");
		}
		if(description_modified) {
			modifiedFields.add("description");
		}
		if(jksDoBinPathIndex_modified) {
			modifiedFields.add("jksDoBinPathIndex");
		}
		if(jksRscBinPathIndex_modified) {
			modifiedFields.add("jksRscBinPathIndex");
		}
		if(svcFlag_modified) {
			modifiedFields.add("svcFlag");
		}
	
		return modifiedFields;
	}

	/**
	 * Returns the object-wide flag only and does not look at the children, unlike
	 * isModifiedClzDeployDTO.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {
	    // The copy is filled through clone(DataObject), which uses the setters, so the new object
	    // comes back with isModified and most modified flags raised. Call clearAllIsModified on it
	    // when a copy without change marks is needed.
	    ClzDeployListDTO copyObj = new ClzDeployListDTO();
	    copyObj.clone(this);
	    return copyObj;
	}

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _clzDeployListDTO) {
        // Copying into itself is skipped because clearClzDeployDTO and clearNodeId below would
        // empty the very lists about to be read.
        if(this == _clzDeployListDTO) return;

		// The argument must be a ClzDeployListDTO, or this cast throws ClassCastException.
		ClzDeployListDTO __clzDeployListDTO = (ClzDeployListDTO) _clzDeployListDTO;

        // Scalar values are copied through the public setters, so each one also raises its own
        // modified flag and isModified on this object.
        setDeployRequestName(__clzDeployListDTO.getDeployRequestName());
		setDeployRequestId(__clzDeployListDTO.getDeployRequestId());
		setDeployRequestTime(__clzDeployListDTO.getDeployRequestTime());

        // Each child is copied with its own clone, so the two parents share no elements. An empty
        // source list leaves this list's flag lowered by the clear, unlike the scalar fields,
        // whose setters always raise theirs.
        clearClzDeployDTO();
        for(int index = 0; index < __clzDeployListDTO.sizeClzDeployDTO(); index++) {
            addClzDeployDTO(index, (ClzDeployDTO)(__clzDeployListDTO.getClzDeployDTO(index).clone()));
        }

        setDeployUnit(__clzDeployListDTO.getDeployUnit());
		setGroupId(__clzDeployListDTO.getGroupId());
		setGroupName(__clzDeployListDTO.getGroupName());
		// The getter returns Integer, so the Integer overload is chosen and a null index stays
		// null in the copy.
		setServiceGroupParameterPathIndex(__clzDeployListDTO.getServiceGroupParameterPathIndex());
		setServiceGroupConfigPathIndex(__clzDeployListDTO.getServiceGroupConfigPathIndex());
		// getSgXmlDeploy returns a primitive, so the boolean overload runs and no null handling is
		// involved.
		setSgXmlDeploy(__clzDeployListDTO.getSgXmlDeploy());
		setAppResourceId(__clzDeployListDTO.getAppResourceId());
		setApplicationName(__clzDeployListDTO.getApplicationName());

        clearNodeId();
        for(int index = 0; index < __clzDeployListDTO.sizeNodeId(); index++) {
            // Strings are copied by reference, which suffices because they cannot change; null
            // entries stay null.
            addNodeId(index, __clzDeployListDTO.getNodeId(index));
        }

        // The long getter selects the primitive overload, so the value is copied exactly without
        // passing through the null-to-0L rule.
        setGlobalDeployVersion(__clzDeployListDTO.getGlobalDeployVersion());
		setDescription(__clzDeployListDTO.getDescription());
		setJksDoBinPathIndex(__clzDeployListDTO.getJksDoBinPathIndex());
		setJksRscBinPathIndex(__clzDeployListDTO.getJksRscBinPathIndex());
		// setSvcFlag keeps null, so an unset svcFlag stays null in the copy rather than becoming
		// EMPTY_STRING.
		setSvcFlag(__clzDeployListDTO.getSvcFlag());

      	
    }

	/**
	 * Writes one "name : value" line per field in declaration order. Lists appear as bracketed
	 * entries, such as nodeId [(0) : a (1) : b ], and children are rendered with their own
	 * toString. Null values print as the text null.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
        buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
		buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
		buffer.append("deployRequestTime : ").append(deployRequestTime).append("\n");

        buffer.append("ClzDeployDTO [");
		for(int index = 0; index < sizeClzDeployDTO(); index++) {
			buffer.append("(").append(index).append(") : ").append(getClzDeployDTO(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
        buffer.append("deployUnit : ").append(deployUnit).append("\n");
		buffer.append("groupId : ").append(groupId).append("\n");
		buffer.append("groupName : ").append(groupName).append("\n");
		buffer.append("serviceGroupParameterPathIndex : ").append(serviceGroupParameterPathIndex).append("\n");
		buffer.append("serviceGroupConfigPathIndex : ").append(serviceGroupConfigPathIndex).append("\n");
		buffer.append("sgXmlDeploy : ").append(sgXmlDeploy).append("\n");
		buffer.append("appResourceId : ").append(appResourceId).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");

        buffer.append("nodeId [");
		for(int index = 0; index < sizeNodeId(); index++) {
			buffer.append("(").append(index).append(") : ").append(getNodeId(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
        buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("jksDoBinPathIndex : ").append(jksDoBinPathIndex).append("\n");
		buffer.append("jksRscBinPathIndex : ").append(jksRscBinPathIndex).append("\n");
		buffer.append("svcFlag : ").append(svcFlag).append("\n");

        return buffer.toString();
	}

	/**
	 * Shared by all instances and built once in the static block. LinkedHashMap keeps insertion
	 * order, which follows field declaration order, and the initial capacity of 18 equals the
	 * number of entries put. The keys are the same names used by get, set and getIsModifiedField.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(18);

	static {
		// Each entry's arguments go to FieldPropertyFactory unchanged. The String fields all pass
		// 66 at the same position, the Integer index fields 162, and both list entries pass "2"
		// near the end, with ClzDeployDTO also naming its element class.
		fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("deployRequestTime", FieldPropertyFactory.getFieldProperty("deployRequestTime", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("ClzDeployDTO", FieldPropertyFactory.getFieldProperty("ClzDeployDTO", "", "", "", false, false, false, 2, -1, -1, "2",
				"com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO"));
        fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit", "", "", "", false, false, false, 66, 59, -1, null, null));
		fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId", "", "", "", false, false, false, 66, 57, -1, null, null));
		fieldPropertyMap.put("groupName", FieldPropertyFactory.getFieldProperty("groupName", "", "", "", false, false, false, 66, 58, -1, null, null));
		fieldPropertyMap.put("serviceGroupParameterPathIndex", FieldPropertyFactory.getFieldProperty("serviceGroupParameterPathIndex", 162, 4, -1, null, null));
		fieldPropertyMap.put("serviceGroupConfigPathIndex", FieldPropertyFactory.getFieldProperty("serviceGroupConfigPathIndex", 162, 4, -1, null, null));
		fieldPropertyMap.put("sgXmlDeploy", FieldPropertyFactory.getFieldProperty("sgXmlDeploy", "", "", "", false, false, false, 33, 3, -1, null, null));
		fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "", "", "", false, false, false, 66, 51, -1, "2", null));
		fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "", false, false, false, 131, 8, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("jksDoBinPathIndex", FieldPropertyFactory.getFieldProperty("jksDoBinPathIndex", "", "", "", false, false, false, 162, 4, -1, null, null));
		fieldPropertyMap.put("jksRscBinPathIndex", FieldPropertyFactory.getFieldProperty("jksRscBinPathIndex", "", "", "", false, false, false, 162, 4, -1, null, null));
		fieldPropertyMap.put("svcFlag", FieldPropertyFactory.getFieldProperty("svcFlag", "", "", "", false, false, false, 66, 50, -1, null, null));


	};

	/**
	 * Returns the shared static map itself, so a change made through either accessor is seen by
	 * every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	/**
	 * Dispatches on the field name. A name not in the switch throws FieldNotFoundException, and a
	 * null name throws NullPointerException from the string switch. Primitive fields come back
	 * boxed, ClzDeployDTO as the live list, and nodeId as the array from getNodeId().
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
            case "deployRequestName":
                return getDeployRequestName();
			case "deployRequestId":
				return getDeployRequestId();
			case "deployRequestTime":
				return getDeployRequestTime();
             case "ClzDeployDTO":
                return getClzDeployDTOList();
            case "deployUnit":
                return getDeployUnit();
			case "groupId":
				return getGroupId();
			case "groupName":
				return getGroupName();
			case "serviceGroupParameterPathIndex":
				return getServiceGroupParameterPathIndex();
			case "serviceGroupConfigPathIndex":
				return getServiceGroupConfigPathIndex();
			case "sgXmlDeploy":
				return getSgXmlDeploy();
			case "appResourceId":
				return getAppResourceId();
			case "applicationName":
				return getApplicationName();
			case "nodeId":
				return getNodeId();
			case "globalDeployVersion":
				return getGlobalDeployVersion();
			case "description":
				return getDescription();
			case "jksDoBinPathIndex":
				return getJksDoBinPathIndex();
			case "jksRscBinPathIndex":
				return getJksRscBinPathIndex();
			case "svcFlag":
				return getSvcFlag();


            default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Expects the shapes get returns: a List for ClzDeployDTO, a String[] for nodeId, and boxed
	 * types for the numeric and boolean fields. An argument of another type throws
	 * ClassCastException, while null follows the null rule of the setter chosen.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {

            case "deployRequestName":
                setDeployRequestName((String) arg);
                break;
			case "deployRequestId":
				setDeployRequestId((String) arg);
				break;
			case "deployRequestTime":
				setDeployRequestTime((String) arg);
				break;
             // Passing the result of get("ClzDeployDTO") back here hands setClzDeployDTO its own
             // list, which that method copies before clearing.
             case "ClzDeployDTO":
                 setClzDeployDTO((List) arg);
                 break;
             case "deployUnit":
                 setDeployUnit((String) arg);
                 break;
			case "groupId":
				setGroupId((String) arg);
				break;
			case "groupName":
				setGroupName((String) arg);
				break;
			case "serviceGroupParameterPathIndex":
				// Text such as "3" fails this cast; callers holding text must call the String
				// overload directly.
				setServiceGroupParameterPathIndex((Integer) arg);
				break;
			case "serviceGroupConfigPathIndex":
				setServiceGroupConfigPathIndex((Integer) arg);
				break;
			case "sgXmlDeploy":
				setSgXmlDeploy((Boolean) arg);
				break;
			case "appResourceId":
				setAppResourceId((String) arg);
				break;
			case "applicationName":
				setApplicationName((String) arg);
				break;
			case "nodeId":
				setNodeId((String[]) arg);
				break;
			case "globalDeployVersion":
				// The cast requires a Long; an Integer value such as 5 is not widened and throws
				// ClassCastException.
				setGlobalDeployVersion((Long) arg);
				break;
			case "description":
				setDescription((String) arg);
				break;
			case "jksDoBinPathIndex":
				setJksDoBinPathIndex((Integer) arg);
				break;
			case "jksRscBinPathIndex":
				setJksRscBinPathIndex((Integer) arg);
				break;
			case "svcFlag":
				setSvcFlag((String) arg);
				break;



            default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Compares values only and ignores every modified, invalidation and nullable flag, so two
		// objects with the same data are equal whatever edits produced them.
		if(obj == this) {
			return true;
        }

		if(!(obj instanceof ClzDeployListDTO)) {
			return false;
		}

		ClzDeployListDTO _ClzDeployListDTO = (ClzDeployListDTO) obj;

		if(this.deployRequestName == null) {
		    if(_ClzDeployListDTO.getDeployRequestName() != null) {
		        return false;
		    }
		} else if(!this.deployRequestName.equals(_ClzDeployListDTO.getDeployRequestName())) {
		    return false;
		}
		if(this.deployRequestId == null) {
		    if(_ClzDeployListDTO.getDeployRequestId() != null) {
		        return false;
		    }
		} else if(!this.deployRequestId.equals(_ClzDeployListDTO.getDeployRequestId())) {
		    return false;
		}
		if(this.deployRequestTime == null) {
		    if(_ClzDeployListDTO.getDeployRequestTime() != null) {
		        return false;
		    }
		} else if(!this.deployRequestTime.equals(_ClzDeployListDTO.getDeployRequestTime())) {
		    return false;
		}
        // The lists are equal only with the same length and pairwise equal elements in the same
        // order, each compared with ClzDeployDTO.equals.
        if(ClzDeployDTO.size() != _ClzDeployListDTO.sizeClzDeployDTO()) {
            return false;
        }
        int n = ClzDeployDTO.size();
        for(int i = 0; i < n; i++) {
            if(!getClzDeployDTO(i).equals(_ClzDeployListDTO.getClzDeployDTO(i))) {
                return false;
            }
        }

		if(this.deployUnit == null) {
		    if(_ClzDeployListDTO.getDeployUnit() != null) {
		        return false;
		    }
		} else if(!this.deployUnit.equals(_ClzDeployListDTO.getDeployUnit())) {
		    return false;
		}
		if(this.groupId == null) {
		    if(_ClzDeployListDTO.getGroupId() != null) {
		        return false;
		    }
		} else if(!this.groupId.equals(_ClzDeployListDTO.getGroupId())) {
		    return false;
		}
		if(this.groupName == null) {
		    if(_ClzDeployListDTO.getGroupName() != null) {
		        return false;
		    }
		} else if(!this.groupName.equals(_ClzDeployListDTO.getGroupName())) {
		    return false;
		}

		if(this.serviceGroupParameterPathIndex == null) {
		    if(_ClzDeployListDTO.getServiceGroupParameterPathIndex() != null) {
		        return false;
		    }
		} else if(!this.serviceGroupParameterPathIndex.equals(_ClzDeployListDTO.getServiceGroupParameterPathIndex())) {
		    return false;
		}


		if(this.serviceGroupConfigPathIndex == null) {
		    if(_ClzDeployListDTO.getServiceGroupConfigPathIndex() != null) {
		        return false;
		    }
		} else if(!this.serviceGroupConfigPathIndex.equals(_ClzDeployListDTO.getServiceGroupConfigPathIndex())) {
		    return false;
		}


		// Primitive fields are compared directly with ==.
		if(this.sgXmlDeploy != _ClzDeployListDTO.getSgXmlDeploy()) {
			return false;
		}

		if(this.appResourceId == null) {
		    if(_ClzDeployListDTO.getAppResourceId() != null) {
		        return false;
		    }
		} else if(!this.appResourceId.equals(_ClzDeployListDTO.getAppResourceId())) {
		    return false;
		}
		if(this.applicationName == null) {
		    if(_ClzDeployListDTO.getApplicationName() != null) {
		        return false;
		    }
		} else if(!this.applicationName.equals(_ClzDeployListDTO.getApplicationName())) {
		    return false;
		}
		// Node ids are compared by StringArrayList.equals against the other object's live list.
		if(this.nodeId == null) {
		    if(_ClzDeployListDTO.getNodeIdList() != null) {
		        return false;
		    }
		} else if(!this.nodeId.equals(_ClzDeployListDTO.getNodeIdList())) {
		    return false;
		}
		if(this.globalDeployVersion != _ClzDeployListDTO.getGlobalDeployVersion()) {
			return false;
		}
		if(this.description == null) {
		    if(_ClzDeployListDTO.getDescription() != null) {
		        return false;
		    }
		} else if(!this.description.equals(_ClzDeployListDTO.getDescription())) {
		    return false;
		}

		if(this.jksDoBinPathIndex == null) {
		    if(_ClzDeployListDTO.getJksDoBinPathIndex() != null) {
		        return false;
		    }
		} else if(!this.jksDoBinPathIndex.equals(_ClzDeployListDTO.getJksDoBinPathIndex())) {
		    return false;
		}


		if(this.jksRscBinPathIndex == null) {
		    if(_ClzDeployListDTO.getJksRscBinPathIndex() != null) {
		        return false;
		    }
		} else if(!this.jksRscBinPathIndex.equals(_ClzDeployListDTO.getJksRscBinPathIndex())) {
		    return false;
		}
		if(this.svcFlag == null) {
		    if(_ClzDeployListDTO.getSvcFlag() != null) {
		        return false;
		    }
		} else if(!this.svcFlag.equals(_ClzDeployListDTO.getSvcFlag())) {
		    return false;
		}


		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same fields equals compares, in the same order, so equal objects get equal
		// hashes. Each step multiplies the running result by 31 before adding the field's hash,
		// with 0 for null.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((deployRequestName == null) ? 0 : deployRequestName.hashCode());
		result = prime * result + ((deployRequestId == null) ? 0 : deployRequestId.hashCode());
		result = prime * result + ((deployRequestTime == null) ? 0 : deployRequestTime.hashCode());

        // Each child adds one step to the chain, so element order changes the hash; an empty list
        // adds no step. Two elements with hashes h0 and h1 turn r into 31*(31*r+h0)+h1.
        int n = ClzDeployDTO.size();
        for(int i = 0; i < n; i++) {
            result = prime * result + getClzDeployDTO(i).hashCode();
        }

        result = prime * result + ((deployUnit == null) ? 0 : deployUnit.hashCode());
		result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
		result = prime * result + ((serviceGroupParameterPathIndex == null) ? 0 : serviceGroupParameterPathIndex.hashCode());
		result = prime * result + ((serviceGroupConfigPathIndex == null) ? 0 : serviceGroupConfigPathIndex.hashCode());
		// true adds 1 and false adds 0 at this step.
		result = prime * result + (sgXmlDeploy ? 1 : 0);
		result = prime * result + ((appResourceId == null) ? 0 : appResourceId.hashCode());
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		result = prime * result + (nodeId.hashCode());
		// Folds the upper 32 bits into the lower ones. For 5 the term is 5 ^ 0 = 5; for 1L << 32
		// the shift gives 1, the xor gives 4294967297, and the int cast keeps 1.
		result = prime * result + (int) (globalDeployVersion ^ (globalDeployVersion >>> 32));
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((jksDoBinPathIndex == null) ? 0 : jksDoBinPathIndex.hashCode());
		result = prime * result + ((jksRscBinPathIndex == null) ? 0 : jksRscBinPathIndex.hashCode());
		result = prime * result + ((svcFlag == null) ? 0 : svcFlag.hashCode());

		return result;
	}

	/**
	 * Java serialization calls this private hook. It writes only the default field set, which
	 * includes every value and flag field because none is transient.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}


}
