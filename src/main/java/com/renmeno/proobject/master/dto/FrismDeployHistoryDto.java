package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FrismDeployHistory DataObject
 */
@DataObject
public class FrismDeployHistoryDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "FrismDeployHistoryDto";

	/**
	 * serialVersionUID. <br/>
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return	DTO_LOGICAL_NAME;
	}
	/**
	 * is modified 
	 */
	@SuppressWarnings("unused")
	private transient boolean isModified = false;

	/**
	 * node_id .<br/>
	 * string<br/>
	 */
	private String node_id = null;
				
	/**
	 * node_id_nullable variable ( true - can be null, false - cannot be null)
	 */
	private transient boolean node_id_nullable = true;
	/**
	 * getter method
	 * @return node_id_nullable
	 */
	public boolean isNullableNode_id() {
		return this.node_id_nullable;
	}	
	/**
	 * node_id_invalidation variable ( true - can be invalidation, false - cannot be invalidation)
	 */
	private transient boolean node_id_invalidation = false;
	/**
	 * setter method
	 * @param invalidation node_id invalidation
	 */
	public void setInvalidationNode_id(boolean invalidation) {
		// The flag is only stored and returned here; clear() and clearAllIsModified() leave it as
		// it is.
		this.node_id_invalidation = invalidation;
	}
	/**
	 * getter method
	 * @return node_id_invalidation
	 */
	public boolean isInvalidationNode_id() {
		return this.node_id_invalidation;
	}	
	/**
	 * node_id_modified variable ( true - modified, false - unModified)
	 */
	private transient boolean node_id_modified = false;
	/**
	 * getter method
	 * @return node_id_modified
	 */
	public boolean isModifiedNode_id() {
		return this.node_id_modified;
	}	
	/**
	 * Resets only this field's flag; the object-level isModified stays true.
	 */
	public void unModifiedNode_id(){
		this.node_id_modified = false;
	}
	/**
	* getter method
	* @return node_id meta field
	*/
	public FieldProperty getNode_idFieldProperty() {
		return fieldPropertyMap.get("node_id");
	}
	
	/**
	 * node_id .<br/>
	 * string<br/>
	 * @return string this node_id 
	 */	
	public String getNode_id(){
		return node_id;
	}
	
	public String getNvlNode_id(){
		if(getNode_id() == null) return EMPTY_STRING;
		else return getNode_id();
	}
				
	/**
	 * node_id .<br/>
	 * string<br/>
	 * @param node_id this node_id 
	 */	
	public void setNode_id(String node_id){
		// Marks the field and the whole object modified on every call, even when the value is
		// unchanged or null.
		this.node_id = node_id;
		this.node_id_modified = true;
		this.isModified = true;
	}
				
			
	/**
	 * group_id .<br/>
	 * string<br/>
	 */
	private String group_id = null;
				
	/**
	 * group_id_nullable variable ( true - can be null, false - cannot be null)
	 */
	private transient boolean group_id_nullable = true;
	/**
	 * getter method
	 * @return group_id_nullable
	 */
	public boolean isNullableGroup_id() {
		return this.group_id_nullable;
	}	
	/**
	 * group_id_invalidation variable ( true - can be invalidation, false - cannot be invalidation)
	 */
	private transient boolean group_id_invalidation = false;
	/**
	 * setter method
	 * @param invalidation group_id invalidation
	 */
	public void setInvalidationGroup_id(boolean invalidation) {
		this.group_id_invalidation = invalidation;
	}
	/**
	 * getter method
	 * @return group_id_invalidation
	 */
	public boolean isInvalidationGroup_id() {
		return this.group_id_invalidation;
	}	
	/**
	 * group_id_modified variable ( true - modified, false - unModified)
	 */
	private transient boolean group_id_modified = false;
	/**
	 * getter method
	 * @return group_id_modified
	 */
	public boolean isModifiedGroup_id() {
		return this.group_id_modified;
	}	
	public void unModifiedGroup_id(){
		this.group_id_modified = false;
	}
	/**
	* getter method
	* @return group_id meta field
	*/
	public FieldProperty getGroup_idFieldProperty() {
		return fieldPropertyMap.get("group_id");
	}
	
	/**
	 * group_id .<br/>
	 * string<br/>
	 * @return string this group_id 
	 */	
	public String getGroup_id(){
		return group_id;
	}
	
	public String getNvlGroup_id(){
		if(getGroup_id() == null) return EMPTY_STRING;
		else return getGroup_id();
	}
				
	/**
	 * group_id .<br/>
	 * string<br/>
	 * @param group_id this group_id 
	 */	
	public void setGroup_id(String group_id){
		this.group_id = group_id;
		this.group_id_modified = true;
		this.isModified = true;
	}
				
		/**
	 * FrismDeployHistory clear all field modified for DataObject
	 */
	public void clearAllIsModified(){
		// Resets every per-field flag and the object flag; invalidation and nullable flags are
		// kept.
		this.node_id_modified = false;
		this.group_id_modified = false;
		this.isModified = false;
	}
	/**
	 * FrismDeployHistory get field modified for DataObject
	 * @return List<String>
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		// The list follows field declaration order, node_id before group_id.
		if(this.node_id_modified) modifiedFields.add("node_id");
		if(this.group_id_modified) modifiedFields.add("group_id");
		return modifiedFields;
	}
	/**
	 * FrismDeployHistory is modified for DataObject
	 * @return boolean
	 */
	public boolean isModified(){
		return this.isModified;
	}
	/**
     * Creates a copy of this DataObject
     *
     */
    @Override
    public Object clone() {
    	FrismDeployHistoryDto copyObj = new FrismDeployHistoryDto();
        // The copy is filled through the setters, so every field of the copy is flagged modified,
        // including null ones.
        copyObj.clone(this);
        return copyObj;
    }
	
    /**
    * FrismDeployHistory clone
    *
    */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _frismDeployHistoryDto) {
            
            // Copying into itself returns early and leaves the modified flags untouched.
            if(this == _frismDeployHistoryDto) {
                    return;
            }
            // Any other DataObject type fails here with ClassCastException.
            FrismDeployHistoryDto __frismDeployHistoryDto = (FrismDeployHistoryDto)_frismDeployHistoryDto;
            
			setNode_id(__frismDeployHistoryDto.getNode_id());
			setGroup_id(__frismDeployHistoryDto.getGroup_id());
            
            
    }
		/**
	 * FrismDeployHistory toString display
	 *
	 */
	@Override
	public String toString() {
	
        StringBuilder buffer = new StringBuilder();
        		// Prints one "name : value" line per field; null fields print as "null".
        		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("group_id : ").append(this.group_id).append("\n");
	    return buffer.toString();
	}
	

	/**
	 * One static map is shared by all instances, and LinkedHashMap keeps node_id before group_id.
	 * getFieldPropertyMap hands out this same map, so a change made through it is seen everywhere.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
    static {
        
        // Keys must stay equal to the names used in get, set and the get...FieldProperty methods.
        fieldPropertyMap.put("node_id", FieldProperty.builder()
                 .setPhysicalName("node_id")
                 .setLogicalName("node_id")
                 .setType(66)
                 .setLength(64)
                 .setDecimal(-1)
                 .build());
         
        fieldPropertyMap.put("group_id", FieldProperty.builder()
                 .setPhysicalName("group_id")
                 .setLogicalName("group_id")
                 .setType(66)
                 .setLength(64)
                 .setDecimal(-1)
                 .build());
		
	}

	@Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
	
	 @Override
    public Object get(String fieldName) throws FieldNotFoundException{
        // Field names are matched exactly and case-sensitively; any other name throws
        // FieldNotFoundException.
        switch (fieldName) {
            
            case "node_id":
                return getNode_id();
		case "group_id":
                return getGroup_id();
		
            default :
        
                throw new FieldNotFoundException(fieldName);
        }
    }
	@Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            
            case "node_id":
                // A non-String argument throws ClassCastException; null is accepted and stored.
                setNode_id((String)arg);
                break;
		case "group_id":
                setGroup_id((String)arg);
                break;
		
            default :
        
                throw new FieldNotFoundException(fieldName);
        }
    }
	/**
	 * FrismDeployHistory equals
	 *
	 */
	@Override
    public boolean equals(Object obj) {
    	
        if (this == obj) return true;
        if (obj == null) return false;
        // Exact class match, so a subclass instance is never equal. Only node_id and group_id are
        // compared; modified and invalidation flags are ignored.
        if (getClass() != obj.getClass()) return false;
        FrismDeployHistoryDto _FrismDeployHistoryDto = (FrismDeployHistoryDto) obj;
        if (node_id == null) {
                if (_FrismDeployHistoryDto.getNode_id() != null) return false;
        } else if (!node_id.equals(_FrismDeployHistoryDto.getNode_id())) return false;
        if (group_id == null) {
                if (_FrismDeployHistoryDto.getGroup_id() != null) return false;
        } else if (!group_id.equals(_FrismDeployHistoryDto.getGroup_id())) return false;

        return true;
    }
	/**
	 * FrismDeployHistory hashCode
	 *
	 */
	@Override
    public int hashCode() {
    	
        final int prime = 31;
        int result = 1;
        
        // Uses the same two fields as equals. With both null the result is 31 * (31 * 1 + 0) + 0 =
        // 961.
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());

        return result;
   }
	/**
	 * FrismDeployHistory clear
	 *
	 */
	@Override
    public void clear() {
    	
        // Clears the values and the modified flags; invalidation and nullable flags are kept.
        this.node_id = null;
		this.group_id = null;
		clearAllIsModified();
    }
	
	/**
	 * FrismDeployHistoryDto writeObject
	 *
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
    	
        // Transient flags are not written. When standard deserialization reads the object back
        // they take Java defaults, so the *_nullable flags come back false rather than their
        // initial true.
        stream.defaultWriteObject();
    }
}
