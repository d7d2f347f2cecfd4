/*
 * Holds two lists of child data objects, deploy history entries and node entries, and tracks
 * changes to each list for the surrounding data-object framework. Each list starts null and is
 * created lazily by the ensure-capacity, create, fill and add methods, while the list setters copy
 * the given list into a new one. Setters, adders and removers set a per-list modified flag and the
 * object-wide isModified flag; create and fill set only the per-list flag. Name-keyed get and set,
 * plus a static field-property map, let generic code reach the lists without knowing this class.
 * The JSON reader in this document adds parsed elements one by one and then calls
 * clearAllIsModified, so a freshly read object reports no changes.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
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
public class DeployHisDetailNodeDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Data Transfer Object 논리명
	 */
	private final static String DTO_LOGICAL_NAME = "DeployHisDetailNodeDto";
	/**
	 * Data Transfer Object 논리명을 반환한다.
	 * 
	 * @returns String Data Transfer Object 논리명
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide change flag, reset only by clearAllIsModified; create, fill and the per-list
	 * clear methods leave it untouched, and being transient it is not written by
	 * defaultWriteObject.
	 */
	private transient boolean 		isModified = false;
	/**
	 * Null until a setter, adder, ensureCapacity, create or fill allocates it, and null again
	 * after clear(); every allocation in this class makes an ArrayList, which the cast in
	 * ensureCapacityDeployHisDto relies on.
	 */
	private List<DeployHisDto> DeployHisDto = null;
	/**
	 * Returns the live list, not a copy, so changes made through it do not set any modified flag.
	 */
	public List<DeployHisDto> getDeployHisDtoList() {  // getter
		return DeployHisDto;
	}

	/**
	 * No code in this class assigns this flag after its initializer.
	 */
	private transient boolean DeployHisDto_nullable = true;
	public boolean isNullableDeployHisDto() { // nullable getter
		return DeployHisDto_nullable;
	}

	/**
	 * No method here reads this flag apart from its getter.
	 */
	private transient boolean DeployHisDto_invalidation = false;
	public void setInvalidationDeployHisDto(boolean invalidation) { // invalidation setter
		this.DeployHisDto_invalidation = invalidation;
	}
	public boolean isInvalidationDeployHisDto() { // invalidation getter
		return this.DeployHisDto_invalidation;
	}

	private transient boolean DeployHisDto_modified = false;
	public boolean isModifiedDeployHisDto() { // isModified getter
		// The list's own flag is checked first; otherwise each non-null element is asked, so a
		// change inside an element counts even when the list itself was not touched.
		if (DeployHisDto_modified) {
			return true;
		}

		for (int i = 0; i < sizeDeployHisDto(); i++) {
			if (this.getDeployHisDto(i) != null && this.getDeployHisDto(i).isModified() == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears only the list flag; a modified element still makes isModifiedDeployHisDto return
	 * true.
	 */
	public void unModifiedDeployHisDto() { // isModified unSetter
		this.DeployHisDto_modified = false;
	}

	public void clearDeployHisDto() { // clear
		// Empties the list in place rather than dropping it, so an existing list stays non-null;
		// isModified is left as it is.
		if (this.DeployHisDto != null) 
			this.DeployHisDto.clear();
		this.DeployHisDto_modified = false;
	}
	public void ensureCapacityDeployHisDto(int minCapacity) {
		// Only grows the backing array and never adds elements, so size is unchanged.
		if (this.DeployHisDto == null) {
			this.DeployHisDto = new ArrayList<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto>(minCapacity);
		} else {
			((ArrayList<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto>)this.DeployHisDto).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Creates the list if it is null, like fillDeployHisDto. A _size at or
	 * below the current size adds nothing.
	 */
	public void createDeployHisDto(int _size) {
		// After this call the list is non-null, which the loop needs; for example size 2 and _size
		// 5 add three new entries at positions 2, 3 and 4 and set only the list flag.
		ensureCapacityDeployHisDto(_size);
		for (int i=this.DeployHisDto.size();i<_size;i++) {
			this.DeployHisDto.add(new com.renmeno.proobject.managerops.deploy.dto.DeployHisDto());
			this.DeployHisDto_modified = true;
		}
	}

	/**
	 * Pads the list with new empty entries until _index is valid, then returns this for chaining;
	 * for example size 2 and _index 4 add entries at 2, 3 and 4, leaving size 5, while an _index
	 * already in range adds nothing.
	 */
	public DeployHisDetailNodeDto fillDeployHisDto(int _index) {
		this.ensureCapacityDeployHisDto(_index + 1);
		for (int i = sizeDeployHisDto(); i < (_index + 1); i++) {
			this.DeployHisDto.add(i, new com.renmeno.proobject.managerops.deploy.dto.DeployHisDto());
			this.DeployHisDto_modified = true;
		}
		return this;
	}

	public int sizeDeployHisDto() { // size
		// A null list counts as empty, which lets the loops in isModified, clearAllIsModified,
		// clone, toString and equals run before any list exists.
		if (this.DeployHisDto == null) {
			return 0;
		}
		return this.DeployHisDto.size();
	}

	/**
	 * Copies the element references into a new array, and returns null rather than an empty array
	 * when the list was never created.
	 */
	public DeployHisDto[] getDeployHisDto() { // array getter
		if (this.DeployHisDto == null) {
			return null;
		}
		return this.DeployHisDto.toArray(new com.renmeno.proobject.managerops.deploy.dto.DeployHisDto[this.DeployHisDto.size()]);
	}
 
	public com.renmeno.proobject.managerops.deploy.dto.DeployHisDto getDeployHisDto(int _index) { // index getter
		// Throws NullPointerException when the list is null and IndexOutOfBoundsException outside
		// 0 to size-1, so callers bound their loops with sizeDeployHisDto.
		return this.DeployHisDto.get(_index);
	}

	public void setDeployHisDto(List<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto> DeployHisDto) { // array setter
		if (DeployHisDto == null) {
			this.DeployHisDto = null;
		} else {
			// Dropping the old list first makes ensureCapacityDeployHisDto allocate a fresh
			// ArrayList sized to the input, so this object never shares the caller's list; the
			// elements themselves are shared, not cloned, and null entries keep their positions.
			this.DeployHisDto = null;
			this.ensureCapacityDeployHisDto(DeployHisDto.size());
			int n = DeployHisDto.size();

			for (int i = 0; i < n; ++i) {
				if (DeployHisDto.get(i) == null) {
					this.DeployHisDto.add(null);
				} else {
					this.DeployHisDto.add(DeployHisDto.get(i));
				}
			}
		}
		// Both flags are set even when the argument is null.
		this.DeployHisDto_modified = true;
		this.isModified = true;
	}

	public void setDeployHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployHisDto[] DeployHisDto) { // array setter
		if (DeployHisDto == null) {
			this.DeployHisDto = null;
		} else {
			this.DeployHisDto = null;
			// An empty array leaves an empty but non-null list, whereas a null array leaves the
			// list null.
			this.ensureCapacityDeployHisDto(DeployHisDto.length);
			int n = DeployHisDto.length;

			for (int i = 0; i < n; ++i) {
				if (DeployHisDto[i] == null) {
					this.DeployHisDto.add(null);
				} else {
					this.DeployHisDto.add(DeployHisDto[i]);
				}
			}
		}
		this.DeployHisDto_modified = true;
		this.isModified = true;
	}		

	public void setDeployHisDto(int _index,com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) { // index setter
		if (DeployHisDto == null) {
			// Replaces an existing slot only, so the list must already hold _index, for example
			// after fillDeployHisDto.
			this.DeployHisDto.set(_index, null);
		} else {
			this.DeployHisDto.set(_index, DeployHisDto);
		}

		this.DeployHisDto_modified = true;
		this.isModified = true;
	}

	public void addDeployHisDto(int _index,com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) { // index add
		if (this.DeployHisDto == null) {
			// The first add on a missing list allocates room for 100 entries; the ArrayList still
			// grows past that.
			this.DeployHisDto = new ArrayList<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto>(100);
		}

		if (DeployHisDto == null) {
			// Inserts and shifts later entries right; _index may equal the current size to append.
			this.DeployHisDto.add(_index, null);
		} else {
			this.DeployHisDto.add(_index,DeployHisDto);
		}

		this.DeployHisDto_modified = true;
		this.isModified = true;
	}

	public void addDeployHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) { //add
		if (this.DeployHisDto == null) {
			this.DeployHisDto = new ArrayList<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto>(100);
		}

		if (DeployHisDto == null) {
			this.DeployHisDto.add(null);
		} else {
			this.DeployHisDto.add(DeployHisDto);
		}

		this.DeployHisDto_modified = true;
		this.isModified = true;
	}

	public DeployHisDto removeDeployHisDto(int _index) { // index remove
		this.DeployHisDto_modified = true;
		this.isModified = true;
		// Returns the removed entry; later entries shift one place left.
		return DeployHisDto.remove(_index);
	}

	/**
	 * Node entries follow the same rules as the deploy history list: null until created, always
	 * held in an ArrayList.
	 */
	private List<NodeDto> NodeDto = null;
	public List<NodeDto> getNodeDtoList() {  // getter
		return NodeDto;
	}

	private transient boolean NodeDto_nullable = true;
	public boolean isNullableNodeDto() { // nullable getter
		return NodeDto_nullable;
	}

	private transient boolean NodeDto_invalidation = false;
	public void setInvalidationNodeDto(boolean invalidation) { // invalidation setter
		this.NodeDto_invalidation = invalidation;
	}
	public boolean isInvalidationNodeDto() { // invalidation getter
		return this.NodeDto_invalidation;
	}

	private transient boolean NodeDto_modified = false;
	public boolean isModifiedNodeDto() { // isModified getter
		if (NodeDto_modified) {
			return true;
		}

		// As with deploy history, a modified element counts even when the list flag is clear.
		for (int i = 0; i < sizeNodeDto(); i++) {
			if (this.getNodeDto(i) != null && this.getNodeDto(i).isModified() == true) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedNodeDto() { // isModified unSetter
		this.NodeDto_modified = false;
	}

	public void clearNodeDto() { // clear
		if (this.NodeDto != null) 
			this.NodeDto.clear();
		this.NodeDto_modified = false;
	}
	public void ensureCapacityNodeDto(int minCapacity) {
		if (this.NodeDto == null) {
			this.NodeDto = new ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>(minCapacity);
		} else {
			((ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>)this.NodeDto).ensureCapacity(minCapacity);
		}
	}

	public void createNodeDto(int _size) {
		ensureCapacityNodeDto(_size);
		for (int i=this.NodeDto.size();i<_size;i++) {
			this.NodeDto.add(new com.renmeno.proobject.managerops.node.dto.NodeDto());
			this.NodeDto_modified = true;
		}
	}

	public DeployHisDetailNodeDto fillNodeDto(int _index) {
		this.ensureCapacityNodeDto(_index + 1);
		for (int i = sizeNodeDto(); i < (_index + 1); i++) {
			this.NodeDto.add(i, new com.renmeno.proobject.managerops.node.dto.NodeDto());
			this.NodeDto_modified = true;
		}
		return this;
	}

	public int sizeNodeDto() { // size
		if (this.NodeDto == null) {
			return 0;
		}
		return this.NodeDto.size();
	}

	public NodeDto[] getNodeDto() { // array getter
		if (this.NodeDto == null) {
			return null;
		}
		return this.NodeDto.toArray(new com.renmeno.proobject.managerops.node.dto.NodeDto[this.NodeDto.size()]);
	}
 
	public com.renmeno.proobject.managerops.node.dto.NodeDto getNodeDto(int _index) { // index getter
		return this.NodeDto.get(_index);
	}

	public void setNodeDto(List<com.renmeno.proobject.managerops.node.dto.NodeDto> NodeDto) { // array setter
		if (NodeDto == null) {
			this.NodeDto = null;
		} else {
			// Copies into a fresh list as in setDeployHisDto; the NodeDto objects are shared, not
			// cloned.
			this.NodeDto = null;
			this.ensureCapacityNodeDto(NodeDto.size());
			int n = NodeDto.size();

			for (int i = 0; i < n; ++i) {
				if (NodeDto.get(i) == null) {
					this.NodeDto.add(null);
				} else {
					this.NodeDto.add(NodeDto.get(i));
				}
			}
		}
		this.NodeDto_modified = true;
		this.isModified = true;
	}

	public void setNodeDto(com.renmeno.proobject.managerops.node.dto.NodeDto[] NodeDto) { // array setter
		if (NodeDto == null) {
			this.NodeDto = null;
		} else {
			this.NodeDto = null;
			this.ensureCapacityNodeDto(NodeDto.length);
			int n = NodeDto.length;

			for (int i = 0; i < n; ++i) {
				if (NodeDto[i] == null) {
					this.NodeDto.add(null);
				} else {
					this.NodeDto.add(NodeDto[i]);
				}
			}
		}
		this.NodeDto_modified = true;
		this.isModified = true;
	}		

	public void setNodeDto(int _index,com.renmeno.proobject.managerops.node.dto.NodeDto NodeDto) { // index setter
		if (NodeDto == null) {
			this.NodeDto.set(_index, null);
		} else {
			this.NodeDto.set(_index, NodeDto);
		}

		this.NodeDto_modified = true;
		this.isModified = true;
	}

	public void addNodeDto(int _index,com.renmeno.proobject.managerops.node.dto.NodeDto NodeDto) { // index add
		if (this.NodeDto == null) {
			this.NodeDto = new ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>(100);
		}

		if (NodeDto == null) {
			this.NodeDto.add(_index, null);
		} else {
			this.NodeDto.add(_index,NodeDto);
		}

		this.NodeDto_modified = true;
		this.isModified = true;
	}

	public void addNodeDto(com.renmeno.proobject.managerops.node.dto.NodeDto NodeDto) { //add
		if (this.NodeDto == null) {
			this.NodeDto = new ArrayList<com.renmeno.proobject.managerops.node.dto.NodeDto>(100);
		}

		if (NodeDto == null) {
			this.NodeDto.add(null);
		} else {
			this.NodeDto.add(NodeDto);
		}

		this.NodeDto_modified = true;
		this.isModified = true;
	}

	public NodeDto removeNodeDto(int _index) { // index remove
		this.NodeDto_modified = true;
		this.isModified = true;
		return NodeDto.remove(_index);
	}

	/**
	 * Resets change tracking through the whole tree: both list flags, every non-null element
	 * through its own clearAllIsModified, then the object-wide flag.
	 */
	public void clearAllIsModified()
	{
		this.DeployHisDto_modified = false;
		for (int index = 0; index < sizeDeployHisDto(); index++)
		{
			if (getDeployHisDto(index) != null)
			{
				getDeployHisDto(index).clearAllIsModified();
			}
		}
		this.NodeDto_modified = false;
		for (int index = 0; index < sizeNodeDto(); index++)
		{
			if (getNodeDto(index) != null)
			{
				getNodeDto(index).clearAllIsModified();
			}
		}
		this.isModified = false;
	}

	/**
	 * Reports only the two list flags, in fixed order, and ignores changes inside elements, unlike
	 * isModifiedDeployHisDto; for example after a single addNodeDto the result is [NodeDto].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.DeployHisDto_modified) 
		{
			modifiedFields.add("DeployHisDto");
		}
		if (this.NodeDto_modified) 
		{
			modifiedFields.add("NodeDto");
		}
		return modifiedFields;
	}

	/**
	 * Returns only the object-wide flag, which create and fill do not set; the per-list methods
	 * also include element changes.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {
		// The copy starts with null lists, so a source whose list is null leaves the copy's list
		// null too.
		DeployHisDetailNodeDto copyObj = new DeployHisDetailNodeDto();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHisDetailNodeDto) {
		// Copying from itself would clear its own lists before reading them, so the method returns
		// at once.
		if (this ==_deployHisDetailNodeDto)
			return;
		// Any other DataObject type fails this cast with ClassCastException.
		DeployHisDetailNodeDto __deployHisDetailNodeDto = (DeployHisDetailNodeDto)_deployHisDetailNodeDto;
		// The target list is emptied, not nulled, then refilled with a clone of each source
		// element, with nulls kept; because addDeployHisDto sets the flags, a non-empty copy
		// reports itself modified.
		clearDeployHisDto();
		for (int index = 0; index < __deployHisDetailNodeDto.sizeDeployHisDto(); index++) {
			addDeployHisDto(index,__deployHisDetailNodeDto.getDeployHisDto(index) == null ? null : (DeployHisDto) __deployHisDetailNodeDto.getDeployHisDto(index).clone());
		}

		clearNodeDto();
		for (int index = 0; index < __deployHisDetailNodeDto.sizeNodeDto(); index++) {
			addNodeDto(index,__deployHisDetailNodeDto.getNodeDto(index) == null ? null : (NodeDto) __deployHisDetailNodeDto.getNodeDto(index).clone());
		}

	}

    @Override
    public String toString() {
        // Each list prints as its name, index-tagged elements and a newline, for example
        // "DeployHisDto [(0) : a (1) : b ]"; a null entry prints as null, and a null or empty list
        // prints "DeployHisDto []".
        StringBuilder buffer = new StringBuilder();
		buffer.append("DeployHisDto [");
		for (int index = 0; index < sizeDeployHisDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getDeployHisDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("NodeDto [");
		for (int index = 0; index < sizeNodeDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getNodeDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

        return buffer.toString();
    }

    /**
     * Static metadata with one entry per list, kept in insertion order by the LinkedHashMap; both
     * getters return this same map object, not a copy.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);

	static {
		fieldPropertyMap.put("DeployHisDto", FieldProperty.builder()
			.setPhysicalName("DeployHisDto")
			.setLogicalName("DeployHisDto")
			.setType(2)
			.setDecimal(-1)
			.setArray("100")
			.setReference("com.renmeno.proobject.managerops.deploy.dto.DeployHisDto")
			.build());
		fieldPropertyMap.put("NodeDto", FieldProperty.builder()
			.setPhysicalName("NodeDto")
			.setLogicalName("NodeDto")
			.setType(2)
			.setDecimal(-1)
			.setArray("100")
			.setReference("com.renmeno.proobject.managerops.node.dto.NodeDto")
			.build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@SuppressWarnings("unchecked")
	public Object get(String fieldName) throws FieldNotFoundException {
		// Returns the live list, or null when it was never created; any other name throws
		// FieldNotFoundException.
		switch (fieldName) {
			case "DeployHisDto":
				return getDeployHisDtoList();
			case "NodeDto":
				return getNodeDtoList();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// The argument must be a List or null, because an array fails the unchecked cast with
		// ClassCastException; a List is copied as in the list setters and marks the field
		// modified.
		switch (fieldName) {
			case "DeployHisDto":
				setDeployHisDto((List<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto>) arg);
				break;
			case "NodeDto":
				setNodeDto((List<com.renmeno.proobject.managerops.node.dto.NodeDto>) arg);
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
		if (getClass() != obj.getClass())
			return false;
		DeployHisDetailNodeDto _DeployHisDetailNodeDto = (DeployHisDetailNodeDto) obj;
		// A null list equals only a null list, so one side null and the other empty gives false;
		// otherwise sizes must match and elements compare pairwise with Objects.equals.
		if (DeployHisDto == null) {
			if ( _DeployHisDetailNodeDto.getDeployHisDtoList() != null)
				return false;
		}
		else if (_DeployHisDetailNodeDto.getDeployHisDtoList() == null || sizeDeployHisDto() != _DeployHisDetailNodeDto.sizeDeployHisDto())
			return false;
		else {
			int n = sizeDeployHisDto();
			for(int i = 0 ; i < n ; ++i)
				if(!java.util.Objects.equals(getDeployHisDto(i), _DeployHisDetailNodeDto.getDeployHisDto(i)))
					return false;
		}

		if (NodeDto == null) {
			if ( _DeployHisDetailNodeDto.getNodeDtoList() != null)
				return false;
		}
		else if (_DeployHisDetailNodeDto.getNodeDtoList() == null || sizeNodeDto() != _DeployHisDetailNodeDto.sizeNodeDto())
			return false;
		else {
			int n = sizeNodeDto();
			for(int i = 0 ; i < n ; ++i)
				if(!java.util.Objects.equals(getNodeDto(i), _DeployHisDetailNodeDto.getNodeDto(i)))
					return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// List.hashCode folds in each element's hash, so a null list contributes 0 and an empty
		// list 1, in line with equals treating the two as different.
		result = prime * result + ((DeployHisDto == null) ? 0 : DeployHisDto.hashCode());
		result = prime * result + ((NodeDto == null) ? 0 : NodeDto.hashCode());
		return result;
	}	
	@Override
	public void clear() {
		// Unlike clearDeployHisDto, drops both lists to null before resetting every flag; with
		// null lists the element loops in clearAllIsModified do nothing.
		DeployHisDto = null;
		NodeDto = null;

		clearAllIsModified();
	}
	@SuppressWarnings("unused")
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes only the non-transient instance fields, the two lists; the change, nullable and
		// invalidation flags are transient and are not written.
		stream.defaultWriteObject();
	}
}
