package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Data Object class to send and receive data between java client and server<br>
 * <h3>Data Object Metadata</h3>
 * <table>
 * <tr>
 * <td>Name</td>
 * <td>NodeListServiceDTO</td>
 * </tr>
 * <tr>
 * <td>Logical Name</td>
 * <td>NodeListServiceDTO</td>
 * </tr>
 * </table>
 */
@DataObject
public class NodeListServiceDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "NodeListServiceDTO";
	private static final long serialVersionUID = 1L;

	/**
	 * Gets Name of the NodeListServiceDTO data object
	 * 
	 * @return Name of the data object
     * 
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Only the set, add and remove methods raise this flag; createNodeInfoDTOArray and
	 * fillNodeInfoDTOArray raise only the field flag.
	 */
	private boolean isModified = false;

	/**
	 * This list must stay an ArrayList, because several methods cast it to ArrayList to call
	 * ensureCapacity.
	 */
	private List<NodeInfoDTO> NodeInfoDTOArray = new ArrayList<NodeInfoDTO>(2);
	
	/**
     * Get field <b>NodeInfoDTOArray</b> :<br>
     * Description: NodeInfoDTO
     * @return List&lt;NodeInfoDTO&gt; value of NodeInfoDTOArray
     */
	public List<NodeInfoDTO> getNodeInfoDTOArrayList() {
		return NodeInfoDTOArray;
	}
	
	private boolean NodeInfoDTOArray_invalidation = false;
	/**
	* Sets the invalidation flag of the <b>NodeInfoDTOArray</b> field.<br>
	* Description: NodeInfoDTO
	* @param invalidation new value of the invalidation flag
	*/
	public void setInvalidationNodeInfoDTOArray(boolean invalidation){
		this.NodeInfoDTOArray_invalidation = invalidation;
	}
	/**
	 * Gets the invalidation flag of the <b>NodeInfoDTOArray</b> field.<br>
	 * @return the invalidation flag of NodeInfoDTOArray
	 */
	public boolean isInvalidationNodeInfoDTOArray(){ 
		return NodeInfoDTOArray_invalidation;
	}
	private boolean NodeInfoDTOArray_modified = false;
	/**
     * Gets whether <b>NodeInfoDTOArray</b> field changed<br>
     * Description: NodeInfoDTO
     * @return whether NodeInfoDTOArray or one of its elements changed
     */
    public boolean isModifiedNodeInfoDTOArray() {
    	// Elements changed in place also count, even while the field flag is false. The setters
    	// here never store null, so each element can be asked directly.
    	if(NodeInfoDTOArray_modified) return true;
		for(int index=0; index < this.sizeNodeInfoDTOArray(); index++)
	        if(getNodeInfoDTOArray(index).isModified()) return true;
    	
        return false;
    }
    /**
     * Set false to the information on whether <b>NodeInfoDTOArray</b> field changed<br>
     * Description: NodeInfoDTO
     */
    public void unModifiedNodeInfoDTOArray () {
        this.NodeInfoDTOArray_modified = false;
    }
	/**
     * Clear <b>NodeInfoDTOArray</b> field value<br>
     * Description: NodeInfoDTO
     */
	public void clearNodeInfoDTOArray() {
		this.NodeInfoDTOArray.clear();
		this.NodeInfoDTOArray_modified = false;
	}
    /**
     * Allocate memories for <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @param minCapacity minimum size of NodeInfoDTOArray field
     */
    public void ensureCapacityNodeInfoDTOArray(int minCapacity) {
        ((ArrayList<NodeInfoDTO>)this.NodeInfoDTOArray).ensureCapacity(minCapacity);
    }
	 /**
     * create <b>NodeInfoDTOArray</b> field of data<br>
     * Description: NodeInfoDTO
     * @param _size size of NodeInfoDTOArray field
     */
	public void createNodeInfoDTOArray(int _size) {
		((ArrayList<NodeInfoDTO>)this.NodeInfoDTOArray).ensureCapacity(_size);
		// This only grows the list. With size 2 and _size 5 it appends 3 new elements; with _size
		// at or below the current size nothing changes and no flag is set.
		for(int i=this.NodeInfoDTOArray.size();i < _size ; i++){
			this.NodeInfoDTOArray.add(new NodeInfoDTO());
			this.NodeInfoDTOArray_modified = true;
		}
	}
	/**
     * fill <b>NodeInfoDTOArray</b> field of data<br>
     * Description: NodeInfoDTO
     * @param _index last index of NodeInfoDTOArray field to fill up to
     */
	public NodeListServiceDTO fillNodeInfoDTOArray(int _index) {
		this.ensureCapacityNodeInfoDTOArray(_index+1);
		// The index is inclusive. With size 2 and _index 4 it adds indices 2, 3 and 4, giving size
		// 5. A negative _index adds nothing.
		for(int i=this.sizeNodeInfoDTOArray();i < _index+1; i++){
			this.NodeInfoDTOArray.add(i,new NodeInfoDTO());
			this.NodeInfoDTOArray_modified = true;
		}
		return this;
	}
    /**
     * Get size of <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @return size of NodeInfoDTOArray
     */
    public int sizeNodeInfoDTOArray() {
        return this.NodeInfoDTOArray.size();
    }
	
    /**
     * Get the <b>NodeInfoDTOArray</b> value<br>
     * Description: NodeInfoDTO
     * @return  NodeInfoDTO[] value of NodeInfoDTOArray
     */
    public NodeInfoDTO[] getNodeInfoDTOArray() {
        // This is a new array each call, but its elements are the same objects held in the list.
        return this.NodeInfoDTOArray.toArray(new NodeInfoDTO[this.NodeInfoDTOArray.size()]);
    }
	/**
     * Get element of <b>NodeInfoDTOArray</b> field<br>
     * @see com.renmeno.proobject.master.util.dto.NodeInfoDTO
     * @param _index index of NodeInfoDTOArray
     * @return NodeInfoDTO value of NodeInfoDTOArray
     */
	public NodeInfoDTO getNodeInfoDTOArray(int _index) {
		return this.NodeInfoDTOArray.get(_index);
	}
    /**
     * Set the <b>NodeInfoDTOArray</b> value<br>
     * Description: NodeInfoDTO
     * @param NodeInfoDTOArray Value of NodeInfoDTOArray to set
     */
	public void setNodeInfoDTOArray(List<NodeInfoDTO> NodeInfoDTOArray) {
		// Clearing comes before the null check, so passing null leaves the field empty. Null
		// entries become new NodeInfoDTO objects, and element references are shared, not copied.
		if(NodeInfoDTOArray == this.NodeInfoDTOArray)
			NodeInfoDTOArray = new ArrayList<NodeInfoDTO>(NodeInfoDTOArray);
		this.NodeInfoDTOArray.clear();
		if(NodeInfoDTOArray == null)
			return;
		
		int n = NodeInfoDTOArray.size();
    	for(int i = 0; i < n; i++) {
			if(NodeInfoDTOArray.get(i) == null)
				this.NodeInfoDTOArray.add(new NodeInfoDTO());
			else 
				this.NodeInfoDTOArray.add(NodeInfoDTOArray.get(i));
    	}
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
	}

    /**
     * Set the <b>NodeInfoDTOArray</b> value<br>
     * Description: NodeInfoDTO
     * @param NodeInfoDTOArray Value of NodeInfoDTOArray to set
     */
	public void setNodeInfoDTOArray(NodeInfoDTO[] NodeInfoDTOArray) {
		this.NodeInfoDTOArray.clear();
		if(NodeInfoDTOArray == null)
			return;
		((ArrayList<NodeInfoDTO>)this.NodeInfoDTOArray).ensureCapacity(NodeInfoDTOArray.length);
    	int n = NodeInfoDTOArray.length;
    	for(int i = 0; i < n; i++) {
			if(NodeInfoDTOArray[i] == null)
				this.NodeInfoDTOArray.add(new NodeInfoDTO());
			else 
				this.NodeInfoDTOArray.add(NodeInfoDTOArray[i]);
    	}
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
	}
	/**
     * Set element of <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @param _index index of NodeInfoDTOArray to set
     * @param NodeInfoDTOArray NodeInfoDTO value to set
     */
	public void setNodeInfoDTOArray(int _index, NodeInfoDTO NodeInfoDTOArray) {
		// An index outside 0..size-1 throws from ArrayList before any flag is set.
		if(NodeInfoDTOArray == null)
			this.NodeInfoDTOArray.set(_index, new NodeInfoDTO());
		else 
			this.NodeInfoDTOArray.set(_index, NodeInfoDTOArray);
		
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
	}
	/**
     * Add element to <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @param _index index of NodeInfoDTOArray
     * @param NodeInfoDTOArray NodeInfoDTO value of NodeInfoDTOArray to add
     */
	public void addNodeInfoDTOArray(int _index, NodeInfoDTO NodeInfoDTOArray) {
		if(NodeInfoDTOArray == null)
			this.NodeInfoDTOArray.add(_index, new NodeInfoDTO());
		else 
			this.NodeInfoDTOArray.add(_index, NodeInfoDTOArray);
		
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
	}
	/**
     * Add element to <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @param NodeInfoDTOArray NodeInfoDTO value of NodeInfoDTOArray to add
     */
	public void addNodeInfoDTOArray(NodeInfoDTO NodeInfoDTOArray) {
		if(NodeInfoDTOArray == null)
			this.NodeInfoDTOArray.add(new NodeInfoDTO());
		else 
			this.NodeInfoDTOArray.add(NodeInfoDTOArray);
		
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
	}
	/**
     * Remove element of <b>NodeInfoDTOArray</b> field<br>
     * Description: NodeInfoDTO
     * @param _index index of NodeInfoDTOArray to remove
     * @return NodeInfoDTO value of NodeInfoDTOArray to remove
     */
	public NodeInfoDTO removeNodeInfoDTOArray(int _index) {
		// Both flags are set before remove runs, so they stay set even when the index is out of
		// range and remove throws.
		this.NodeInfoDTOArray_modified = true;
		this.isModified = true;
		return this.NodeInfoDTOArray.remove(_index);
	}
	/**
     * Set false to the information on whether has been used in this data object
     */
    public void clearAllIsModified() {
		// This clears element flags too, so isModifiedNodeInfoDTOArray returns false afterwards.
		this.NodeInfoDTOArray_modified = false;
    	for(int index=0; index < this.sizeNodeInfoDTOArray(); index++)
    		getNodeInfoDTOArray(index).clearAllIsModified();
		isModified = false;
	}
	/**
     * Get a list of field names has been used in this data object
     * @return list a list of modified fields
     */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// Only the field flag is checked here; elements changed in place are not reported.
		if (NodeInfoDTOArray_modified) modifiedFields.add("NodeInfoDTOArray");
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

    @Override
    public Object clone() {
      	NodeListServiceDTO copyObj = new NodeListServiceDTO();
    	copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copy the object to this DTO object
     * @param _nodeListServiceDTO the object to copy from
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeListServiceDTO) {
        // Without this guard, clearNodeInfoDTOArray would empty the source before anything was
        // copied.
        if(this == _nodeListServiceDTO)     return; 
        
		NodeListServiceDTO __nodeListServiceDTO = (NodeListServiceDTO)_nodeListServiceDTO;

		// Each element is copied with its own clone. The add calls leave both modified flags of
		// the copy set to true.
		this.clearNodeInfoDTOArray();
		for(int index=0; index < __nodeListServiceDTO.sizeNodeInfoDTOArray(); index++){
			this.addNodeInfoDTOArray(index, (NodeInfoDTO)__nodeListServiceDTO.getNodeInfoDTOArray(index).clone());
		}
    }
	
	
	/**
	 * Return the object to a string <br>
	 * @return NodeInfoDTOArray [(int) : (element) ...]
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("NodeInfoDTOArray").append(" [");
    	for(int index=0; index < this.sizeNodeInfoDTOArray(); index++)
    		buffer.append("(").append(index).append(") : ").append(getNodeInfoDTOArray(index)).append(" ");
		buffer.append("]").append("\n");
		return buffer.toString();
	}

    /**
     * Stores FieldProperty information of each field which has been used in this data object
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    static{
        // The key must match the field name used in get and set.
        fieldPropertyMap.put("NodeInfoDTOArray", FieldPropertyFactory.getFieldProperty("NodeInfoDTOArray", "", "","",false,false,false, 2, -1, -1,"2","com.renmeno.proobject.master.util.dto.NodeInfoDTO"));
    }
	/**
	 * Return FieldPropertyMap contains FieldProperty of each field
	 * @return FieldPropertyMap
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return NodeListServiceDTO.fieldPropertyMap;
	}
	/**
	 * Return static FieldPropertyMap contains FieldProperty of each field
	 * @return FieldPropertyMap
	 */
	public static Map<String, FieldProperty>getFieldPropertyMapByStatic(){
		return NodeListServiceDTO.fieldPropertyMap;
	}
	/**
	 * Return the value of each field<br>
	 * @param fieldName name of field
	 * @return the value of each field
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
			// This returns the live list, so changes through it bypass the modified flags.
			case "NodeInfoDTOArray" : return getNodeInfoDTOArrayList();
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	/**
     * Setting the value of the field<br>
     * @param fieldName name of field
     * @param arg Value of field to set<br>
     */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		switch(fieldName){
			// The argument must be a List of NodeInfoDTO or null; null clears the field.
			case "NodeInfoDTOArray" : setNodeInfoDTOArray((List<NodeInfoDTO>)arg) ; break;
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
    public boolean equals(Object obj){
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NodeListServiceDTO)){
			return false;
		}
		NodeListServiceDTO _NodeListServiceDTO = (NodeListServiceDTO)obj;
		// Equality compares elements in order and ignores all modified and invalidation flags.
		if(this.NodeInfoDTOArray.size() != _NodeListServiceDTO.sizeNodeInfoDTOArray())
			return false;
    	int n = this.NodeInfoDTOArray.size();
    	for(int i = 0; i < n; i++) {
    		if(!(this.getNodeInfoDTOArray(i).equals(_NodeListServiceDTO.getNodeInfoDTOArray(i)))){
    			return false;
    		}
    	}
		return true;
	}
	@Override
    public int hashCode(){
		final int prime = 31;
		int result = 1;
    	int n = this.NodeInfoDTOArray.size();
    	for(int i = 0; i < n; i++) {
    		// This matches equals, element by element. An empty list hashes to 1; one element with
    		// hash h gives 31 + h.
    		result = prime * result + getNodeInfoDTOArray(i).hashCode();
    	}
		return result;
	}

	private void writeObject(ObjectOutputStream out)
            throws IOException{
       // Only default serialization is used, so the flags are written along with the list.
       out.defaultWriteObject();
    }

    	
}
