/*
 * Holds an ordered list of node records and tracks whether that list has changed since the last
 * reset. A list-level flag and an object-level flag are raised by the setters and the add, remove
 * and replace methods; clearAllIsModified lowers both and also lowers the flags on every non-null
 * element. Elements can be reached by typed accessors or, through the static field-property map,
 * by field name with get and set. Copying, equality and hashing all work element by element, and
 * copying clones each non-null element.
 */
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

@DataObject
public class NodeListGdvDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;
    private static final String DTO_LOGICAL_NAME = "NodeListGdvDTO";
    @Override
    public String getDtoLogicalName() {
    	return DTO_LOGICAL_NAME;
    }
     
    /**
     * Object-level change flag; it is raised together with the list flag by the setters, add and
     * remove, but not by create or fill padding.
     */
    private transient boolean isModified = false;
    
    private List<com.renmeno.proobject.master.dto.NodeInfoGdvDTO> NodeInfoGdvDTO = null;
    public List<com.renmeno.proobject.master.dto.NodeInfoGdvDTO> getNodeInfoGdvDTOList(){return(NodeInfoGdvDTO);}
    private transient boolean NodeInfoGdvDTO_nullable = true;
    public boolean isNullableNodeInfoGdvDTO(){return NodeInfoGdvDTO_nullable;}
     
    private transient boolean NodeInfoGdvDTO_invalidation = false;
    public void setInvalidationNodeInfoGdvDTO(boolean invalidation){NodeInfoGdvDTO_invalidation = invalidation;}
    public boolean isInvalidationNodeInfoGdvDTO(){return NodeInfoGdvDTO_invalidation;}
    
	private transient boolean NodeInfoGdvDTO_modified = false;
    /**
     * Reports a change if the list itself was altered or if any non-null element reports its own
     * change, so editing an element in place also counts.
     */
    public boolean isModifiedNodeInfoGdvDTO(){
		if(NodeInfoGdvDTO_modified) return true;
		for(int index = 0; index < sizeNodeInfoGdvDTO(); index++) {
			if(getNodeInfoGdvDTO(index) != null && getNodeInfoGdvDTO(index).isModified()) return true;
		}
    	return false;
    }
    public void unModifiedNodeInfoGdvDTO(){NodeInfoGdvDTO_modified = false;}
    
	public void clearNodeInfoGdvDTO(){
		// Empties the existing list rather than dropping it, and lowers only the list flag; the
		// object-level flag is left as it was.
		if(NodeInfoGdvDTO!=null) NodeInfoGdvDTO.clear();
		NodeInfoGdvDTO_modified = false;
	} 
	
	public void ensureCapacityNodeInfoGdvDTO(int minCapacity) {
		// Every assignment of a non-null list in this class creates an ArrayList, which is what
		// lets the cast on the next line hold.
		if(NodeInfoGdvDTO==null) NodeInfoGdvDTO = new ArrayList<com.renmeno.proobject.master.dto.NodeInfoGdvDTO>(minCapacity);
		else ((ArrayList<com.renmeno.proobject.master.dto.NodeInfoGdvDTO>)NodeInfoGdvDTO).ensureCapacity(minCapacity);
	}
	
	/**
	 * Creates the list if it is null.
	 */
	public void createNodeInfoGdvDTO(int _size) {
		// Pads the list with new empty records up to the requested size; a list already that long
		// is left unchanged and the flag is not raised. Example: size 2 with _size 5 adds three
		// records.
		ensureCapacityNodeInfoGdvDTO(_size);
		for(int i = NodeInfoGdvDTO.size(); i < _size; i++){
			NodeInfoGdvDTO.add(new com.renmeno.proobject.master.dto.NodeInfoGdvDTO());
			NodeInfoGdvDTO_modified = true;
		}
	}
	
	public com.renmeno.proobject.master.dto.NodeListGdvDTO fillNodeInfoGdvDTO(int _index) {
		// Grows the list so that _index becomes a valid position and returns this for chaining.
		// Example: an empty list with _index 2 gets three new records at positions 0 to 2.
		ensureCapacityNodeInfoGdvDTO(_index+1);
		for(int i = sizeNodeInfoGdvDTO(); i < (_index+1); i++) {
			NodeInfoGdvDTO.add(i, new com.renmeno.proobject.master.dto.NodeInfoGdvDTO());
			NodeInfoGdvDTO_modified = true;
		}
		return this;
	}
	
	public int sizeNodeInfoGdvDTO(){if(NodeInfoGdvDTO==null) return 0;  return(NodeInfoGdvDTO.size());}
	public com.renmeno.proobject.master.dto.NodeInfoGdvDTO[] getNodeInfoGdvDTO(){
    	// Returns a fresh array snapshot, so changes to the array do not reach the list; null when
    	// no list exists.
    	if(NodeInfoGdvDTO==null) return null;  		return(NodeInfoGdvDTO.toArray(new com.renmeno.proobject.master.dto.NodeInfoGdvDTO[NodeInfoGdvDTO.size()]));
	}
	public com.renmeno.proobject.master.dto.NodeInfoGdvDTO getNodeInfoGdvDTO(int _index){
    	// The list must already exist and _index must be below its size.
    	return NodeInfoGdvDTO.get(_index);
	}
    public void setNodeInfoGdvDTO(List<com.renmeno.proobject.master.dto.NodeInfoGdvDTO> NodeInfoGdvDTO){
    	if(NodeInfoGdvDTO == null) { 
    		this.NodeInfoGdvDTO = null;
    	} else {
    		// Dropping the field first makes ensureCapacity build a new ArrayList, so the caller's
    		// list is copied by element reference and later changes to it are not seen here. Both
    		// flags are raised even when the argument is null.
    		this.NodeInfoGdvDTO = null;
    		ensureCapacityNodeInfoGdvDTO(NodeInfoGdvDTO.size());
    		int n = NodeInfoGdvDTO.size();
			for(int i = 0; i < n; i++) {
				if(NodeInfoGdvDTO.get(i)==null) this.NodeInfoGdvDTO.add(null);
				else this.NodeInfoGdvDTO.add(NodeInfoGdvDTO.get(i));
			}
    	}
    	NodeInfoGdvDTO_modified = true;isModified = true;
    }

    public void setNodeInfoGdvDTO(com.renmeno.proobject.master.dto.NodeInfoGdvDTO[] NodeInfoGdvDTO){
    	if(NodeInfoGdvDTO == null) { 
    		this.NodeInfoGdvDTO = null;
    	} else {
    		this.NodeInfoGdvDTO = null;
    		ensureCapacityNodeInfoGdvDTO(NodeInfoGdvDTO.length);
    		int n = NodeInfoGdvDTO.length;
			for(int i = 0; i < n; i++) {
				if(NodeInfoGdvDTO[i]==null) this.NodeInfoGdvDTO.add(null);
				else this.NodeInfoGdvDTO.add(NodeInfoGdvDTO[i]);
			}
    	}
    	NodeInfoGdvDTO_modified = true;isModified = true;
    }

    public void setNodeInfoGdvDTO(int _index, com.renmeno.proobject.master.dto.NodeInfoGdvDTO NodeInfoGdvDTO){
    	if(NodeInfoGdvDTO == null) { 
    		// Replaces an existing position only; _index must be below the current size.
    		this.NodeInfoGdvDTO.set(_index,null);
    	} else {
    		this.NodeInfoGdvDTO.set(_index,NodeInfoGdvDTO);
    	}
    	NodeInfoGdvDTO_modified = true;isModified = true;
    }

    public void addNodeInfoGdvDTO(int _index, com.renmeno.proobject.master.dto.NodeInfoGdvDTO NodeInfoGdvDTO){
    	// Creates the list lazily, so inserting at index 0 works on an object that has no list
    	// yet.
    	if(this.NodeInfoGdvDTO==null) this.NodeInfoGdvDTO = new ArrayList<com.renmeno.proobject.master.dto.NodeInfoGdvDTO>(2);
    	if(NodeInfoGdvDTO == null) { 
    		this.NodeInfoGdvDTO.add(_index,null);
    	} else {
    		this.NodeInfoGdvDTO.add(_index,NodeInfoGdvDTO);
    	}
    	NodeInfoGdvDTO_modified = true;isModified = true;
    }

    public void addNodeInfoGdvDTO(com.renmeno.proobject.master.dto.NodeInfoGdvDTO NodeInfoGdvDTO){
    	if(this.NodeInfoGdvDTO==null) this.NodeInfoGdvDTO = new ArrayList<com.renmeno.proobject.master.dto.NodeInfoGdvDTO>(2);
    	if(NodeInfoGdvDTO == null) { 
    		this.NodeInfoGdvDTO.add(null);
    	} else {
    		this.NodeInfoGdvDTO.add(NodeInfoGdvDTO);
    	}
    	NodeInfoGdvDTO_modified = true;isModified = true;
    }

    public com.renmeno.proobject.master.dto.NodeInfoGdvDTO removeNodeInfoGdvDTO(int _index){
 		// The flags are raised before the removal, so they stay raised even if the index is out of
 		// range and remove throws.
 		NodeInfoGdvDTO_modified = true;isModified = true;
    	return NodeInfoGdvDTO.remove(_index);
    }

    /**
     * Resets this object and every non-null element, which leaves isModifiedNodeInfoGdvDTO false
     * until the next change.
     */
    public void clearAllIsModified(){
    	NodeInfoGdvDTO_modified = false; 
		for(int index = 0; index < sizeNodeInfoGdvDTO(); index++) { 
			if(getNodeInfoGdvDTO(index) != null) {
				getNodeInfoGdvDTO(index).clearAllIsModified(); 
			}
		}    	

    	isModified = false;
    }

    @Override
    public List<String> getIsModifiedField(){
    	List<String> modifiedFields = new ArrayList<>();
		// Reports only the list-level flag; a change inside an element does not appear here.
		if(NodeInfoGdvDTO_modified) modifiedFields.add("NodeInfoGdvDTO"); 

		return modifiedFields;
    }

    public boolean isModified(){
		return isModified;   
    }

    @Override
    public Object clone(){
    	NodeListGdvDTO copyObj = new com.renmeno.proobject.master.dto.NodeListGdvDTO();
    	copyObj.clone(this);
    	return copyObj;
    }
    
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeListGdvDTO){
    	// Returning early on self-copy matters because the clear below would otherwise empty the
    	// source before it is read.
    	if(this == _nodeListGdvDTO) {
    		return;
    	}
        NodeListGdvDTO source = (com.renmeno.proobject.master.dto.NodeListGdvDTO)_nodeListGdvDTO;
    	clearNodeInfoGdvDTO();
    	// Each non-null element is cloned and nulls are kept in place; add raises the flags, so
    	// the copy starts out marked as modified.
    	for(int index = 0; index < source.sizeNodeInfoGdvDTO(); index++){
    		addNodeInfoGdvDTO(index, source.getNodeInfoGdvDTO(index) == null ? null : (com.renmeno.proobject.master.dto.NodeInfoGdvDTO)source.getNodeInfoGdvDTO(index).clone()); 
    	}
    }

    @Override
    public String toString(){
    	StringBuilder buffer = new StringBuilder();
    	buffer.append("NodeInfoGdvDTO [");
		for(int index = 0; index < sizeNodeInfoGdvDTO(); index++) { 
			buffer.append("(").append(index).append(") : ").append(getNodeInfoGdvDTO(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
    }


        private static final Map<String, FieldProperty> fieldPropertyMap;
        static {
            fieldPropertyMap = new LinkedHashMap<>(1);
                    // The single entry describes the list field by name; get and set below accept
                    // the same name.
                    fieldPropertyMap.put("NodeInfoGdvDTO", FieldProperty.builder().setPhysicalName("NodeInfoGdvDTO").setLogicalName("NodeInfoGdvDTO").setType(2).setDecimal(-1).setArray("2").build());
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
        				case "NodeInfoGdvDTO":
				return(getNodeInfoGdvDTOList());
            default:
                throw new FieldNotFoundException(fieldName);
        }
    } 

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
            switch (fieldName){
                            case "NodeInfoGdvDTO":
				// The argument must be null or a List; the element type is not checked here, and
				// the list is copied as in setNodeInfoGdvDTO.
				setNodeInfoGdvDTO((List<com.renmeno.proobject.master.dto.NodeInfoGdvDTO>)arg);
            break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		
		NodeListGdvDTO _NodeListGdvDTO = (com.renmeno.proobject.master.dto.NodeListGdvDTO)obj;
		
		// A null list equals only another null list, so a null list and an empty list are not
		// equal; elements are compared in order.
		if(NodeInfoGdvDTO == null	) {
			if(_NodeListGdvDTO.getNodeInfoGdvDTOList() != null) return false;
		} else {
			if(_NodeListGdvDTO.getNodeInfoGdvDTOList() == null || sizeNodeInfoGdvDTO() != _NodeListGdvDTO.sizeNodeInfoGdvDTO()) return false;
			for(int i = 0, n = sizeNodeInfoGdvDTO(); i < n; i++)
				if(!java.util.Objects.equals(getNodeInfoGdvDTO(i), _NodeListGdvDTO.getNodeInfoGdvDTO(i))) return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null list the result is 31 * 1 + 0 = 31; otherwise the list's own hash, which is
		// built from its elements, keeps this consistent with equals.
		result = prime * result + ((NodeInfoGdvDTO == null) ? 0 : NodeInfoGdvDTO.hashCode());
		return result;
	}
    
	/**
	 * Only the non-transient list is written; after reading back, every transient flag takes
	 * Java's default of false.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
