/*
 * Holds an ordered list of NodeDto items and tracks changes with two flags: NodeDto_modified for
 * changes to the list itself, and isModified for the object as a whole. The add, set, replace and
 * remove methods raise both flags. createNodeDto and fillNodeDto raise only the list flag.
 * clearAllIsModified resets both flags and the flags of every element. Named access through get,
 * set and fieldPropertyMap exposes the list under the single name "NodeDto". equals and hashCode
 * compare the elements in order.
 */
package com.renmeno.proobject.managerops.node.dto;

import java.util.ArrayList;

@com.renmeno.proobject.core.DataObject
public class NodeDtos extends com.renmeno.proobject.model.dataobject.DataObject  {
	
	/**
	 * Default constructor
	 */
	public NodeDtos(){}

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return "NodeDtos";
	}
	
	 private static final String DTO_LOGICAL_NAME = "NodeDtos";
	
	private boolean isModified = false;
	/**
	 * The list is only ever assigned here as an ArrayList, which the ArrayList casts in
	 * ensureCapacityNodeDto, createNodeDto and setNodeDto rely on.
	 */
	private java.util.List<com.renmeno.proobject.managerops.node.dto.NodeDto> NodeDto =
			new java.util.ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>(100);		 
		
	/**
	 * Returns the live list, not a copy, so adds made through it do not raise either modified
	 * flag.
	 */
	public java.util.List<com.renmeno.proobject.managerops.node.dto.NodeDto> 
				getNodeDtoList() {
		
				
			return NodeDto;
		}
				
	private boolean NodeDto_invalidation = false;
		
	public void setInvalidationNodeDto(boolean invalidation) {
		this.NodeDto_invalidation = invalidation;	
	}
	
	public boolean isInvalidationNodeDto() {
		return this.NodeDto_invalidation;	
	}
				
	private boolean NodeDto_modified = false;
		
	/**
	 * Reports true if the list flag is set or any element reports itself modified, so a change
	 * inside one element is enough.
	 */
	public boolean isModifiedNodeDto() {
			
		if (NodeDto_modified)
			return true;
			
		for (int index = 0; index < sizeNodeDto(); index++) {
			if (getNodeDto(index).isModified())
				return true;
		}
			
		return false;	
	}
		
	public void 
		unModifiedNodeDto() {

		NodeDto_modified = false;
		
		}
	
	public void 
		clearNodeDto() {

		NodeDto.clear();
		NodeDto_modified = false;
		
		}
					
		
	public void ensureCapacityNodeDto(int minCapacity) {
		((ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>)NodeDto).ensureCapacity(minCapacity);		
	}

	
	/**
	 * Only grows the list. For example, with size 2 and _size 5, it appends empty NodeDto items at
	 * indexes 2 to 4. With size 5 or more it adds nothing and leaves the flag unchanged.
	 */
	public void createNodeDto(int _size) {
		int index = 0;		
		((ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>)NodeDto).ensureCapacity(_size);
		
		for (index = NodeDto.size(); index < _size; index++) {
			NodeDto.add(new com.renmeno.proobject.managerops.node.dto.NodeDto());
			NodeDto_modified = true;					
		}		
	}
	
	/**
	 * Pads the list so that _index becomes valid. For example, with size 1 and _index 3, it adds
	 * items at 1, 2 and 3. Returns this so calls can be chained.
	 */
	public NodeDtos fillNodeDto(int _index) {
			
		ensureCapacityNodeDto(_index + 1);
			
		for (int index = sizeNodeDto(); index < (_index + 1); index++) {			
			NodeDto.add(index, new com.renmeno.proobject.managerops.node.dto.NodeDto());
			NodeDto_modified = true;
		}
			
		return this;
	}
	
	public int sizeNodeDto() {
		
		return NodeDto.size(); 
		}
			
	public com.renmeno.proobject.managerops.node.dto.NodeDto[]
		getNodeDto() {
		return NodeDto.toArray(new com.renmeno.proobject.managerops.node.dto.NodeDto[NodeDto.size()]);
	
		}
	
	public com.renmeno.proobject.managerops.node.dto.NodeDto	
		getNodeDto(int _index) 		{

		return NodeDto.get(_index); 
		}
	
	
	
	public void 
		setNodeDto(java.util.List<com.renmeno.proobject.managerops.node.dto.NodeDto> nodeDtos) 	{
        int n;
		// Passing the held list itself would let clear() empty the source before it is copied, so
		// the list is copied first.
		if(nodeDtos == NodeDto) nodeDtos = new ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>(nodeDtos);
		NodeDto.clear();
		// A null list leaves this list empty and returns before either flag is set.
		if(nodeDtos == null) return;

		n = nodeDtos.size();
		for(int i = 0; i < n; i++) {
			// A null entry is replaced with a new empty NodeDto, so these setters never store
			// null.
			if(nodeDtos.get(i) == null) NodeDto.add(new com.renmeno.proobject.managerops.node.dto.NodeDto());
			else NodeDto.add(nodeDtos.get(i));
		}					

		NodeDto_modified = true;
		isModified = true;
		}
	
	public void 
		setNodeDto(com.renmeno.proobject.managerops.node.dto.NodeDto[] nodeDtoArray) 	{
        int n;
		NodeDto.clear();
		// As with the List overload, a null array empties the list without marking anything
		// modified.
		if(nodeDtoArray == null) return;

		((ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>)NodeDto).ensureCapacity(nodeDtoArray.length);
		n = nodeDtoArray.length;
		for(int i = 0; i < n; i++) {
			if(nodeDtoArray[i] == null) NodeDto.add(new com.renmeno.proobject.managerops.node.dto.NodeDto());
			else NodeDto.add(nodeDtoArray[i]);
		}					

		NodeDto_modified = true;
		isModified = true;
		}
	
	public void 
		setNodeDto(int _index, com.renmeno.proobject.managerops.node.dto.NodeDto nodeDto)	{

		// List.set needs an existing index, so an index outside 0 to size-1 throws
		// IndexOutOfBoundsException.
		if(nodeDto == null) NodeDto.set(_index, new com.renmeno.proobject.managerops.node.dto.NodeDto());
		else NodeDto.set(_index, nodeDto);

		NodeDto_modified = true;
		isModified = true;
		}
	
	public void 
		addNodeDto(int _index, com.renmeno.proobject.managerops.node.dto.NodeDto nodeDto)	{

		if(nodeDto == null) NodeDto.add(_index, new com.renmeno.proobject.managerops.node.dto.NodeDto());
		else NodeDto.add(_index, nodeDto);

		NodeDto_modified = true;
		isModified = true;
		}
	
	public void 
		addNodeDto(com.renmeno.proobject.managerops.node.dto.NodeDto nodeDto) {

		if(nodeDto == null)
		NodeDto.add(new com.renmeno.proobject.managerops.node.dto.NodeDto());
		else NodeDto.add(nodeDto);

		NodeDto_modified = true;
		isModified = true;
		}
	
	public com.renmeno.proobject.managerops.node.dto.NodeDto 
		removeNodeDto(int _index) {
		
		// Both flags are raised before the removal, so an out-of-range index still marks the
		// object modified before List.remove throws.
		NodeDto_modified = true;
		isModified = true;
		
		return NodeDto.remove(_index);
	
		}
	
	/**
	 * Clears the list flag, the flags of each element and then this object's flag, so
	 * isModifiedNodeDto returns false afterwards.
	 */
	public void clearAllIsModified() {
		NodeDto_modified = false;
		
			for (int index = 0; index < sizeNodeDto(); index++) {
				getNodeDto(index).clearAllIsModified();
			}
		
		
		this.isModified = false;	
	}
	
	/**
	 * get isModified Fields 
	 * 
	 * @return names of the modified fields
	 */
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields =
				new java.util.ArrayList<String>();;
	
		// Only the list flag is checked here, so a change inside an element does not add "NodeDto"
		// to the result.
		if (NodeDto_modified) {			
			modifiedFields.add("NodeDto");
			}
		
		
		return modifiedFields;
	}
	
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public java.lang.Object clone() {
	
		NodeDtos copyObj = new NodeDtos();
		// Copies each element through its own clone() rather than sharing references with the
		// source.
		copyObj.clone(this);
	
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeDtos) {
		// Copying onto itself returns early, because clearNodeDto would otherwise empty the source
		// before it is read.
		if (this == _nodeDtos)
			return;
		
		NodeDtos __nodeDtos = (NodeDtos)_nodeDtos;
		
		clearNodeDto();
		
		// addNodeDto raises both flags, so a copy of a non-empty source ends up marked modified.
		for (int index = 0; index < __nodeDtos.sizeNodeDto(); index++) {
			addNodeDto(index, (com.renmeno.proobject.managerops.node.dto.NodeDto)__nodeDtos.getNodeDto(index).clone());		
		}
	}
	
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("NodeDto [");
		
				
			for (int index = 0; index < sizeNodeDto(); index++) {
				buffer.append("(").append(index)
					.append(") : ").append(getNodeDto(index))
					.append(" ");
			}
				
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	
	
	
	
	/**
	 * One static map shared by every instance, returned directly by both getters below, with one
	 * entry describing the "NodeDto" list.
	 */
	private final static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap
			= new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(1);

	static {
		fieldPropertyMap.put("NodeDto", 
			com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("NodeDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.managerops.node.dto.NodeDto"));
		
	}

	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	
	/** getting the fields of current DTO class
     * 
     * @param fieldName
     * @return
     * @throws com.renmeno.proobject.model.exception.FieldNotFoundException
     */
	@Override
	public java.lang.Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException	{
		
		// "NodeDto" is the only known name; any other name throws FieldNotFoundException.
		switch(fieldName) {
		
		case "NodeDto":
			return getNodeDtoList();
			
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	
	}
	
	/**
	 *  setting the fields of current DTO class
	 * @param fieldName
	 * @param arg
	 * @throws com.renmeno.proobject.model.exception.FieldNotFoundException
	 */
	@SuppressWarnings({"unchecked"}) 
	@Override
	public void set(String fieldName, java.lang.Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException	{
		
		switch(fieldName) {
		
		case "NodeDto":
			// The cast is unchecked. A value that is not a List throws ClassCastException, and
			// null clears the list.
			setNodeDto((java.util.List<com.renmeno.proobject.managerops.node.dto.NodeDto>)arg);
			break;
			
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	
	}
	
	public boolean equals(Object obj) 	{
		if (obj == this)
			return true;
		
		if (!(obj instanceof NodeDtos))
			return false;
		
		NodeDtos _NodeDtos = (NodeDtos)obj;
		
		//check size
		if (NodeDto.size() != _NodeDtos.sizeNodeDto())
			return false;
		
		//compare elements in order
		int n = NodeDto.size();
		// Elements are compared pairwise in list order, so the same items in a different order are
		// not equal.
		for(int i = 0; i < n; i++) {
			if(!getNodeDto(i).equals(_NodeDtos.getNodeDto(i)))
				return false;
		}
		
		return true;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int n = NodeDto.size();
		for(int i = 0; i < n; i++) {
			// Folds the element hashes in order. For example, a single element with hash h gives
			// 31 * 1 + h = 31 + h, which matches the order-sensitive equals.
			result = prime * result + getNodeDto(i).hashCode();
		}
		
		return result;
	}
	
	
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException	{
		// Writes only the default serialized fields.
		stream.defaultWriteObject();
	}
	
}
