/*
 * Holds two ordered lists of nested records, DeployHisDto entries and NodeDto entries, for the
 * mapping framework. It tracks changes with a modified flag per list plus an object-wide
 * isModified flag. The setters, add and remove raise both flags, while create and fill raise only
 * the list flag and clear lowers it. clearAllIsModified resets every flag, recursing into the
 * elements. The framework reaches fields by name through get, set and the static field property
 * table. clone, equals and hashCode walk both lists element by element, in order.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DeployHisDetailDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private final static String DTO_LOGICAL_NAME = "DeployHisDetailDto";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag. It is raised by the list-replacing setters, the index setters, add
	 * and remove, but not by create, fill or clear. Only clearAllIsModified lowers it again.
	 */
	private boolean isModified = false;
	
	//Start of Nested List DeployHisDto

	private List<DeployHisDto> DeployHisDto = new ArrayList<DeployHisDto>(100);
	
	/**
	 * Returns the backing list itself, not a copy. Edits made through it change the data but raise
	 * no modified flag.
	 */
	public List<DeployHisDto> getDeployHisDtoList() {
		return DeployHisDto;
	}
	
	private boolean DeployHisDto_invalidation = false;

	public void setInvalidationDeployHisDto(boolean invalidation) {
		this.DeployHisDto_invalidation = invalidation;
	}
	
	public boolean isInvalidationDeployHisDto() {
		return this.DeployHisDto_invalidation;
	}
	
	private boolean DeployHisDto_modified = false;
	
	/**
	 * Also true when the list flag is false but any element reports isModified, so changes made
	 * inside an element count as list changes.
	 */
	public boolean isModifiedDeployHisDto() {
		if (DeployHisDto_modified) {
			return true;
		} else {
			for (int index = 0; index < sizeDeployHisDto(); index++) {
				if (getDeployHisDto(index).isModified()) {
		    		return true;
		    	}
		    }
		}
    	return false;
    }

	
	/**
	 * Lowers only the list flag; isModified and element flags stay as they are, so
	 * isModifiedDeployHisDto can still return true afterwards.
	 */
	public void unModifiedDeployHisDto() {
		DeployHisDto_modified = false;
	}

	/**
	 * Empties the list and lowers its flag but leaves isModified unchanged.
	 */
	public void clearDeployHisDto() {
		DeployHisDto.clear();
		DeployHisDto_modified = false;
	}

	public void ensureCapacityDeployHisDto(int minCapacity) {
		((ArrayList<DeployHisDto>) DeployHisDto).ensureCapacity(minCapacity);
	}
	
	/**
	 * Pads with new empty elements up to _size and never shrinks. With size 2 and _size 5 it adds
	 * 3 elements; with _size no larger than the size it adds nothing and leaves the flag alone.
	 */
	public void createDeployHisDto(int _size) {
		((ArrayList<DeployHisDto>) DeployHisDto).ensureCapacity(_size);
		for(int i = DeployHisDto.size(); i < _size; i++) {
			DeployHisDto.add(new DeployHisDto());
			DeployHisDto_modified = true;
		}
	}

	/**
	 * Grows the list so index _index becomes valid, with i always equal to the current size so
	 * each add appends. With size 0 and _index 2 it adds elements at 0, 1 and 2, giving size 3.
	 * Returns this for chaining.
	 */
	public DeployHisDetailDto fillDeployHisDto(int _index) {
		ensureCapacityDeployHisDto(_index + 1);
		for(int i = sizeDeployHisDto(); i < _index + 1; i++) {
		    DeployHisDto.add(i, new DeployHisDto());
		    DeployHisDto_modified = true;
		}
		return this;
	}

	public int sizeDeployHisDto() {
		return DeployHisDto.size();
	}

	/**
	 * Snapshot array; replacing one of its slots does not change the list.
	 */
	public DeployHisDto[] getDeployHisDto() {
		return DeployHisDto.toArray(new DeployHisDto[DeployHisDto.size()]);
	}

	public DeployHisDto getDeployHisDto(int _index) {
		return DeployHisDto.get(_index);
	}

	/**
	 * Replaces the contents with the argument's elements, turning each null element into a new
	 * empty DeployHisDto.
	 */
	public void setDeployHisDto(List<DeployHisDto> DeployHisDto1) {
		// Passing the backing list itself would be emptied by the clear below before being read,
		// so it is copied first.
		if (DeployHisDto1 == this.DeployHisDto) DeployHisDto1 = new ArrayList<DeployHisDto>(DeployHisDto1);
		this.DeployHisDto.clear();
		// A null argument leaves the list empty and returns before either flag is raised.
		if (DeployHisDto1 == null) return;
		int n = DeployHisDto1.size();

		for(int i = 0; i < n; i++){
			if(DeployHisDto1.get(i) == null) {
				this.DeployHisDto.add(new DeployHisDto());
			} else {
				this.DeployHisDto.add(DeployHisDto1.get(i));
			}
		}
		DeployHisDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Array form of the setter; an array cannot alias the backing list, so no copy is needed
	 * before clearing.
	 */
	public void setDeployHisDto(DeployHisDto[] DeployHisDto1) {
		this.DeployHisDto.clear();
		if (DeployHisDto1 == null) return;
		((ArrayList<DeployHisDto>) DeployHisDto).ensureCapacity(DeployHisDto1.length);
		int n = DeployHisDto1.length;
		for(int i = 0; i < n; i++){
			if(DeployHisDto1[i] == null) {
				this.DeployHisDto.add(new DeployHisDto());
			} else {
				this.DeployHisDto.add(DeployHisDto1[i]);
			}
		}
		DeployHisDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot; an index at or past size throws IndexOutOfBoundsException, so
	 * grow the list with fillDeployHisDto first.
	 */
	public void setDeployHisDto(int _index, DeployHisDto DeployHisDto1) {
		if(DeployHisDto1 == null) {
			DeployHisDto.set(_index, new DeployHisDto());
		} else {
			DeployHisDto.set(_index, DeployHisDto1);
		}
		DeployHisDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Inserts and shifts later elements right; _index may equal the size, which appends.
	 */
	public void addDeployHisDto(int _index, DeployHisDto DeployHisDto1) {
		if(DeployHisDto1 == null) {
			DeployHisDto.add(_index, new DeployHisDto());
		} else {
			DeployHisDto.add(_index, DeployHisDto1);
		}
		DeployHisDto_modified = true;
		this.isModified = true;
	}

	public void addDeployHisDto(DeployHisDto DeployHisDto1) {
		if(DeployHisDto1 == null) {
			DeployHisDto.add(new DeployHisDto());
		} else {
			DeployHisDto.add(DeployHisDto1);
		}
		DeployHisDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Flags are raised before removing, so an out-of-range index throws but still leaves both
	 * flags set.
	 */
	public DeployHisDto removeDeployHisDto(int _index) {
		DeployHisDto_modified = true;
		this.isModified = true;
		return DeployHisDto.remove(_index);
	}

	//End of Nested List DeployHisDto
	
	//Start of Nested List NodeDto

	private List<NodeDto> NodeDto = new ArrayList<NodeDto>(100);
	
	/**
	 * The NodeDto methods below keep the same rules as the DeployHisDto section: live list, null
	 * replaced by an empty element, and the same flag behaviour per method.
	 */
	public List<NodeDto> getNodeDtoList() {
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
	
	public boolean isModifiedNodeDto() {
		if (NodeDto_modified) {
			return true;
		} else {
			for (int index = 0; index < sizeNodeDto(); index++) {
				if (getNodeDto(index).isModified()) {
		    		return true;
		    	}
		    }
		}
    	return false;
    }

	
	public void unModifiedNodeDto() {
		NodeDto_modified = false;
	}

	public void clearNodeDto() {
		NodeDto.clear();
		NodeDto_modified = false;
	}

	public void ensureCapacityNodeDto(int minCapacity) {
		((ArrayList<NodeDto>) NodeDto).ensureCapacity(minCapacity);
	}
	
	public void createNodeDto(int _size) {
		((ArrayList<NodeDto>) NodeDto).ensureCapacity(_size);
		for(int i = NodeDto.size(); i < _size; i++) {
			NodeDto.add(new NodeDto());
			NodeDto_modified = true;
		}
	}

	public DeployHisDetailDto fillNodeDto(int _index) {
		ensureCapacityNodeDto(_index + 1);
		for(int i = sizeNodeDto(); i < _index + 1; i++) {
		    NodeDto.add(i, new NodeDto());
		    NodeDto_modified = true;
		}
		return this;
	}

	public int sizeNodeDto() {
		return NodeDto.size();
	}

	public NodeDto[] getNodeDto() {
		return NodeDto.toArray(new NodeDto[NodeDto.size()]);
	}

	public NodeDto getNodeDto(int _index) {
		return NodeDto.get(_index);
	}

	public void setNodeDto(List<NodeDto> NodeDto1) {
		if (NodeDto1 == this.NodeDto) NodeDto1 = new ArrayList<NodeDto>(NodeDto1);
		this.NodeDto.clear();
		if (NodeDto1 == null) return;
		int n = NodeDto1.size();

		for(int i = 0; i < n; i++){
			if(NodeDto1.get(i) == null) {
				this.NodeDto.add(new NodeDto());
			} else {
				this.NodeDto.add(NodeDto1.get(i));
			}
		}
		NodeDto_modified = true;
		this.isModified = true;
	}

	public void setNodeDto(NodeDto[] NodeDto1) {
		this.NodeDto.clear();
		if (NodeDto1 == null) return;
		((ArrayList<NodeDto>) NodeDto).ensureCapacity(NodeDto1.length);
		int n = NodeDto1.length;
		for(int i = 0; i < n; i++){
			if(NodeDto1[i] == null) {
				this.NodeDto.add(new NodeDto());
			} else {
				this.NodeDto.add(NodeDto1[i]);
			}
		}
		NodeDto_modified = true;
		this.isModified = true;
	}

	public void setNodeDto(int _index, NodeDto NodeDto1) {
		if(NodeDto1 == null) {
			NodeDto.set(_index, new NodeDto());
		} else {
			NodeDto.set(_index, NodeDto1);
		}
		NodeDto_modified = true;
		this.isModified = true;
	}

	public void addNodeDto(int _index, NodeDto NodeDto1) {
		if(NodeDto1 == null) {
			NodeDto.add(_index, new NodeDto());
		} else {
			NodeDto.add(_index, NodeDto1);
		}
		NodeDto_modified = true;
		this.isModified = true;
	}

	public void addNodeDto(NodeDto NodeDto1) {
		if(NodeDto1 == null) {
			NodeDto.add(new NodeDto());
		} else {
			NodeDto.add(NodeDto1);
		}
		NodeDto_modified = true;
		this.isModified = true;
	}
	
	public NodeDto removeNodeDto(int _index) {
		NodeDto_modified = true;
		this.isModified = true;
		return NodeDto.remove(_index);
	}

	//End of Nested List NodeDto

	
	
	
	
	public void clearAllIsModified() {
	    // Element flags are reset through each element's own clearAllIsModified. The invalidation
	    // flags are not touched.
	    DeployHisDto_modified = false;
		for (int index = 0; index < sizeDeployHisDto(); index++) {
			getDeployHisDto(index).clearAllIsModified();
	    }
	    NodeDto_modified = false;
		for (int index = 0; index < sizeNodeDto(); index++) {
			getNodeDto(index).clearAllIsModified();
	    }
	
	    isModified = false;
	}

	/**
	 * Lists only the two list flags by field name; neither changes inside elements nor the
	 * object-wide flag appear here.
	 */
	public List<String> getIsModifiedField() {
		List<String> fields = new ArrayList<String>();
		if (DeployHisDto_modified) {
			fields.add("DeployHisDto");
		}
		if (NodeDto_modified) {
			fields.add("NodeDto");
		}
		return fields;
	}

	public boolean isModified () {
		return this.isModified;
	}
	
	/**
	 * Builds the copy through clone(DataObject), so the copy's elements are clones rather than
	 * shared references.
	 */
	public Object clone() {
        DeployHisDetailDto copyObj = new DeployHisDetailDto();
        copyObj.clone(this);
        return copyObj;
    }

	/**
	 * Any DataObject that is not a DeployHisDetailDto fails the cast with ClassCastException.
	 * Copying goes through add, so a source with elements leaves the target's list flags and
	 * isModified raised. For example, with 2 DeployHisDto entries and no nodes, only the
	 * DeployHisDto flag and isModified end up true.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHisDetailDto) {
		if(this == _deployHisDetailDto) return;
	    DeployHisDetailDto __deployHisDetailDto = (DeployHisDetailDto)_deployHisDetailDto;

		//Start of Nested List DeployHisDto
		
		clearDeployHisDto();
		for (int index = 0; index < __deployHisDetailDto.sizeDeployHisDto(); index++) {
			addDeployHisDto(index, (DeployHisDto) __deployHisDetailDto.getDeployHisDto(index).clone());
		}
		//End of Nested List DeployHisDto
		
		//Start of Nested List NodeDto
		
		clearNodeDto();
		for (int index = 0; index < __deployHisDetailDto.sizeNodeDto(); index++) {
			addNodeDto(index, (NodeDto) __deployHisDetailDto.getNodeDto(index).clone());
		}
		//End of Nested List NodeDto
			
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("DeployHisDto [");
		for (int index = 0; index < sizeDeployHisDto(); index++) {
			buffer
				.append("(")
				.append(index)
				.append(") : ")
				.append(getDeployHisDto(index))
				.append(" ");
		}
		
		buffer.append("]");
		buffer.append("\n");
		buffer.append("NodeDto [");
		for (int index = 0; index < sizeNodeDto(); index++) {
			buffer
				.append("(")
				.append(index)
				.append(") : ")
				.append(getNodeDto(index))
				.append(" ");
		}
		
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}

	/**
	 * Field metadata keyed by field name in insertion order. This one static map is returned by
	 * both getters below.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(2);

	static {

		fieldPropertyMap.put("DeployHisDto", FieldPropertyFactory.getFieldProperty("DeployHisDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.managerops.deploy.dto.DeployHisDto"));
		fieldPropertyMap.put("NodeDto", FieldPropertyFactory.getFieldProperty("NodeDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.managerops.node.dto.NodeDto"));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the live list for each known name; any other name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "DeployHisDto" : return getDeployHisDtoList();
			case "NodeDto" : return getNodeDtoList();
			default : throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			// Unchecked cast: an arg that is not a List throws ClassCastException, and a null arg
			// empties the list without raising flags.
			case "DeployHisDto" : setDeployHisDto((List<DeployHisDto>) arg);break;
			case "NodeDto" : setNodeDto((List<NodeDto>) arg);break;
			default : throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Order-sensitive comparison of both lists element by element; the modified and invalidation
	 * flags are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DeployHisDetailDto)) return false;
		DeployHisDetailDto _DeployHisDetailDto = (DeployHisDetailDto)obj;
		
		if (DeployHisDto.size() != _DeployHisDetailDto.sizeDeployHisDto() ) {
			return false;
		}
		int n = DeployHisDto.size();
		for(int i = 0; i < n; i++){
			if (!getDeployHisDto(i).equals(_DeployHisDetailDto.getDeployHisDto(i))) {
				return false;
			}
		}
		if (NodeDto.size() != _DeployHisDetailDto.sizeNodeDto() ) {
			return false;
		}
		int n1 = NodeDto.size();
		for(int i = 0; i < n1; i++){
			if (!getNodeDto(i).equals(_DeployHisDetailDto.getNodeDto(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Folds element hashes in order, DeployHisDto entries first, then NodeDto entries. Equal
	 * objects by equals therefore get equal hashes. Both lists empty gives 1; one DeployHisDto
	 * with hash h and no nodes gives 31 + h.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int n = DeployHisDto.size();
		for(int i = 0; i < n; i++){
			result = prime * result +  getDeployHisDto(i).hashCode();
		}
		int n1 = NodeDto.size();
		for(int i = 0; i < n1; i++){
			result = prime * result +  getNodeDto(i).hashCode();
		}
		return result;
	}

	/**
	 * Default serialization writes the instance fields only; the static property map is not
	 * included.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
