/*
 * Holds two ordered lists for a service message, one of ResourceDepDTO and one of
 * FieldInformationDTO, and tracks changes to them. Each method that adds, replaces or removes
 * elements sets that list's modified flag and, except the create and fill padding methods, the
 * object-wide isModified flag. clearAllIsModified resets those flags, while the isModifiedXxxArray
 * methods also ask each element. Access by field name goes through get and set, which map the two
 * list names onto the list accessors and pass every other name to CommDTO. A static field-property
 * map, built once from the parent's map plus two entries, describes the fields to the mapping
 * engine.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.core.DataObject;

import java.util.ArrayList;
import java.util.List;

@DataObject
/**
	
	Resources 사용관계 정보 DTO
	
*/
public class ResourcesMemberFieldListServiceDTO extends CommDTO{


	private static final String DTO_LOGICAL_NAME = "ResourcesMemberFieldListServiceDTO";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/** modified */
	private boolean isModified = false;
	/** Resources Call List */
	private List<ResourceDepDTO> ResourceDepDTOArray = new ArrayList<ResourceDepDTO>(200);
	/**
	Resources Call List
	
	@return List<ResourceDepDTO>
	*/public List<ResourceDepDTO> getResourceDepDTOArrayList() {
		// Returns the live backing list, not a copy. Adding or removing through it changes this
		// DTO but sets none of the modified flags.
		return ResourceDepDTOArray;
	}
	/**
	 * Only stored and returned by its setter and getter. No other method here reads it, so it
	 * plays no part in modification tracking, cloning, equality or toString.
	 */
	private boolean ResourceDepDTOArray_invalidation = false;
	/**
	Resources Call List set invalidation
	
	@param $invalidation
	*/public void setInvalidationResourceDepDTOArray(boolean $invalidation) {ResourceDepDTOArray_invalidation = $invalidation;}
	/**
	Resources Call List get invalidation
	
	@return boolean
	*/public boolean isInvalidationResourceDepDTOArray() { return ResourceDepDTOArray_invalidation;}
	/** 배열 변경 여부	 */
	private boolean ResourceDepDTOArray_modified = false;
	/**
	배열 변경 여부.
	list.size()가 변경되었거나, Inner DTO가 변경된 경우에도 변경으로 체크한다.	\n
	해당필드의 변경여부는   isModifiedXXXX() 메소드로 확인해야 한다.  	\n

	@return
	*/public boolean isModifiedResourceDepDTOArray() {
		// The list flag covers size changes and replacements. The loop then reports true if any
		// element reports its own change, so a list can read as modified even after
		// clearAllIsModified, which leaves element flags alone.
		if(ResourceDepDTOArray_modified) return true;
		for (int index = 0; index < sizeResourceDepDTOArray(); index ++) {
			if(getResourceDepDTOArray(index).isModified()) return true;
		}
		return false;
	}
	/** 배열 unModified */
	public void unModifiedResourceDepDTOArray(){
		// Resets only the list flag. isModified and the elements' own flags stay as they are.
		ResourceDepDTOArray_modified = false;
	}

	public void clearResourceDepDTOArray(){
		// Clearing resets the list flag to false rather than setting it, and leaves isModified
		// untouched, so emptying a list this way is not recorded as a change.
		ResourceDepDTOArray.clear();
		ResourceDepDTOArray_modified = false;
	}
	/**
	Resources Call List array의 Capacity 할당
	
	@param minCapacity
	*/public void ensureCapacityResourceDepDTOArray(int minCapacity){
		((ArrayList<ResourceDepDTO>) ResourceDepDTOArray).ensureCapacity(minCapacity);
	}
	/**
	Resources Call List array create
	
	@param _size size by create
	*/public void createResourceDepDTOArray(int _size){
		((ArrayList<ResourceDepDTO>) ResourceDepDTOArray).ensureCapacity(_size);
		// Pads the list with fresh elements up to _size and keeps the existing ones. For example,
		// size 3 and _size 5 adds indexes 3 and 4. When _size is not larger than the current size,
		// nothing is added and the flag is not set. isModified is never touched here.
		for (int i = ResourceDepDTOArray.size(); i < _size; i++) {
			ResourceDepDTOArray.add(new ResourceDepDTO());
			ResourceDepDTOArray_modified = true;
		}
	}
	/**
	Resources Call List array fill
	
	@param _index index
	@return com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO
	*/public ResourcesMemberFieldListServiceDTO fillResourceDepDTOArray(int _index){
		// Pads the list so that _index becomes a valid position. With size 2 and _index 4 it adds
		// elements at 2, 3 and 4, giving size 5, after which getResourceDepDTOArray(4) succeeds.
		// Returning this allows chained calls. isModified is not set.
		ensureCapacityResourceDepDTOArray(_index + 1);
		for (int i = sizeResourceDepDTOArray(); i < ( _index + 1); i++) {
			// i always equals the current size here, so each add appends.
			ResourceDepDTOArray.add(i, new ResourceDepDTO());
			ResourceDepDTOArray_modified = true;
		}
		return this;
	}
	/**
	Resources Call List array의 크기 반환
	
	*/public int sizeResourceDepDTOArray(){
		return ResourceDepDTOArray.size();
	}
	/**
	Resources Call List array return
	
	@return ResourceDepDTO[]
	*/public ResourceDepDTO[] getResourceDepDTOArray() {
		// Copies the references into a new array sized to the list. Reordering the array does not
		// affect the list, but the element objects are shared.
		return  ResourceDepDTOArray.toArray(new ResourceDepDTO[ResourceDepDTOArray.size()]);
	}
	/**
	Resources Call List array return by index
	
	@param _index index
	@return com.renmeno.proobject.devserver.dto.ResourceDepDTO
	*/public ResourceDepDTO getResourceDepDTOArray(int _index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to size-1. Call
		// fillResourceDepDTOArray first to grow the list.
		return ResourceDepDTOArray.get(_index);
	}
	/**
	Resources Call List set List param
	
	@param ResourceDepDTOArray
	*/public void setResourceDepDTOArray(java.util.List<ResourceDepDTO> ResourceDepDTOArray){
		// When the caller passes this DTO's own list, as returned by getResourceDepDTOArrayList,
		// it is copied first. Otherwise the clear below would empty the source before it is read,
		// and the result would be an empty list.
		if(ResourceDepDTOArray == this.ResourceDepDTOArray){ ResourceDepDTOArray = new ArrayList<>(ResourceDepDTOArray); }
		this.ResourceDepDTOArray.clear();
		// A null argument leaves the list empty and returns before either flag is set.
		if (ResourceDepDTOArray == null) return;
		int n = ResourceDepDTOArray.size();
		for (int i = 0; i < n; i ++ ) {
			// Null entries become new empty elements, so this setter never stores null. Loops such
			// as isModifiedResourceDepDTOArray can then call methods on every element it added.
			if (ResourceDepDTOArray.get(i) == null)
				this.ResourceDepDTOArray.add(new ResourceDepDTO());
			else
				this.ResourceDepDTOArray.add(ResourceDepDTOArray.get(i));
		}
		ResourceDepDTOArray_modified = true;
		isModified = true;
	}
	/**
	Resources Call List set Array param
	
	@param ResourceDepDTOArray
	*/public void setResourceDepDTOArray(ResourceDepDTO[]  ResourceDepDTOArray){
		// An array can never be the backing list, so no copy is needed before clearing. Null
		// arguments and null elements are handled as in the List setter.
		this.ResourceDepDTOArray.clear();
		if (ResourceDepDTOArray == null) return;
		((ArrayList<ResourceDepDTO>) this.ResourceDepDTOArray).ensureCapacity(ResourceDepDTOArray.length);
		int n = ResourceDepDTOArray.length;
		for (int i = 0; i < n; i ++ ) {
			if (ResourceDepDTOArray[i] == null)
				this.ResourceDepDTOArray.add(new ResourceDepDTO());
			else
				this.ResourceDepDTOArray.add(ResourceDepDTOArray[i]);
		}
		ResourceDepDTOArray_modified = true;
		isModified = true;
	}
	/**
	Resources Call List array set index값 변경
	
	@param _index
	@param ResourceDepDTOArray
	*/public void setResourceDepDTOArray(int _index, ResourceDepDTO ResourceDepDTOArray){
		// List.set needs an existing index, so the list must already reach _index, for example
		// through fillResourceDepDTOArray. A null value is stored as a new empty element.
		if (ResourceDepDTOArray == null )
			this.ResourceDepDTOArray.set(_index, new ResourceDepDTO());
		else 
			this.ResourceDepDTOArray.set(_index, ResourceDepDTOArray);

		ResourceDepDTOArray_modified = true;
		isModified = true;
	}
	/**
	Resources Call List array 지정한 값을 index 위치에 추가
	
	@param _index
	@param ResourceDepDTOArray
	*/public void addResourceDepDTOArray(int _index, ResourceDepDTO ResourceDepDTOArray){
		// Inserts before the element at _index and shifts later elements right. _index may equal
		// the size, which appends.
		if (ResourceDepDTOArray == null )
			this.ResourceDepDTOArray.add(_index, new ResourceDepDTO());
		else 
			this.ResourceDepDTOArray.add(_index, ResourceDepDTOArray);

		ResourceDepDTOArray_modified = true;
		isModified = true;
	}
	/**
	Resources Call List array add
	
	@param ResourceDepDTOArray
	*/public void addResourceDepDTOArray(ResourceDepDTO ResourceDepDTOArray){
		if (ResourceDepDTOArray == null )
			this.ResourceDepDTOArray.add(new ResourceDepDTO());
		else 
			this.ResourceDepDTOArray.add(ResourceDepDTOArray);

		ResourceDepDTOArray_modified = true;
		isModified = true;
	}
	/**
	Resources Call List array index의 값 삭제
	
	@param _index
	@return
	*/public ResourceDepDTO removeResourceDepDTOArray(int _index){
		ResourceDepDTOArray_modified = true;
		isModified = true;
		// Returns the removed element, and later elements shift left by one.
		return this.ResourceDepDTOArray.remove(_index);
	}
	/**
	 * The second list is handled by the same set of methods as the ResourceDepDTO list and has its
	 * own modified and invalidation flags. Both lists share the object-wide isModified flag.
	 */
	private List<FieldInformationDTO> FieldInformationDTOArray = new ArrayList<FieldInformationDTO>(200);
	/**
	
	
	@return List<FieldInformationDTO>
	*/public List<FieldInformationDTO> getFieldInformationDTOArrayList() {
		return FieldInformationDTOArray;
	}
	private boolean FieldInformationDTOArray_invalidation = false;
	/**
	set invalidation
	
	@param $invalidation
	*/public void setInvalidationFieldInformationDTOArray(boolean $invalidation) {FieldInformationDTOArray_invalidation = $invalidation;}
	/**
	get invalidation
	
	@return boolean
	*/public boolean isInvalidationFieldInformationDTOArray() { return FieldInformationDTOArray_invalidation;}
	/** 배열 변경 여부	 */
	private boolean FieldInformationDTOArray_modified = false;
	/**
	배열 변경 여부.
	list.size()가 변경되었거나, Inner DTO가 변경된 경우에도 변경으로 체크한다.	\n
	해당필드의 변경여부는   isModifiedXXXX() 메소드로 확인해야 한다.  	\n

	@return
	*/public boolean isModifiedFieldInformationDTOArray() {
		// Same rule as for the ResourceDepDTO list: true if the list flag is set or any element
		// reports a change.
		if(FieldInformationDTOArray_modified) return true;
		for (int index = 0; index < sizeFieldInformationDTOArray(); index ++) {
			if(getFieldInformationDTOArray(index).isModified()) return true;
		}
		return false;
	}
	/** 배열 unModified */
	public void unModifiedFieldInformationDTOArray(){
		FieldInformationDTOArray_modified = false;
	}

	public void clearFieldInformationDTOArray(){
		FieldInformationDTOArray.clear();
		FieldInformationDTOArray_modified = false;
	}
	/**
	fill capacity
	
	@param minCapacity
	*/public void ensureCapacityFieldInformationDTOArray(int minCapacity){
		((ArrayList<FieldInformationDTO>) FieldInformationDTOArray).ensureCapacity(minCapacity);
	}
	/**
	fill create
	
	@param _size size by create
	*/public void createFieldInformationDTOArray(int _size){
		((ArrayList<FieldInformationDTO>) FieldInformationDTOArray).ensureCapacity(_size);
		for (int i = FieldInformationDTOArray.size(); i < _size; i++) {
			FieldInformationDTOArray.add(new FieldInformationDTO());
			FieldInformationDTOArray_modified = true;
		}
	}
	/**
	fill array
	
	@param _index index
	@return com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO
	*/public ResourcesMemberFieldListServiceDTO fillFieldInformationDTOArray(int _index){
		ensureCapacityFieldInformationDTOArray(_index + 1);
		for (int i = sizeFieldInformationDTOArray(); i < ( _index + 1); i++) {
			FieldInformationDTOArray.add(i, new FieldInformationDTO());
			FieldInformationDTOArray_modified = true;
		}
		return this;
	}
	/**
	size 반환
	
	*/public int sizeFieldInformationDTOArray(){
		return FieldInformationDTOArray.size();
	}
	/**
	array return
	
	@return FieldInformationDTO[]
	*/public FieldInformationDTO[] getFieldInformationDTOArray() {
		return  FieldInformationDTOArray.toArray(new FieldInformationDTO[FieldInformationDTOArray.size()]);
	}
	/**
	array return
	
	@param _index index
	@return com.renmeno.proobject.devserver.dto.FieldInformationDTO
	*/public FieldInformationDTO getFieldInformationDTOArray(int _index) {
		return FieldInformationDTOArray.get(_index);
	}
	/**
	set List param
	
	@param FieldInformationDTOArray
	*/public void setFieldInformationDTOArray(java.util.List<FieldInformationDTO> FieldInformationDTOArray){
		// Same aliasing guard as in the ResourceDepDTO setter: the DTO's own list is copied before
		// the clear empties it.
		if(FieldInformationDTOArray == this.FieldInformationDTOArray){ FieldInformationDTOArray = new ArrayList<>(FieldInformationDTOArray); }
		this.FieldInformationDTOArray.clear();
		if (FieldInformationDTOArray == null) return;
		int n = FieldInformationDTOArray.size();
		for (int i = 0; i < n; i ++ ) {
			if (FieldInformationDTOArray.get(i) == null)
				this.FieldInformationDTOArray.add(new FieldInformationDTO());
			else
				this.FieldInformationDTOArray.add(FieldInformationDTOArray.get(i));
		}
		FieldInformationDTOArray_modified = true;
		isModified = true;
	}
	/**
	set Array param
	
	@param FieldInformationDTOArray
	*/public void setFieldInformationDTOArray(FieldInformationDTO[]  FieldInformationDTOArray){
		this.FieldInformationDTOArray.clear();
		if (FieldInformationDTOArray == null) return;
		((ArrayList<FieldInformationDTO>) this.FieldInformationDTOArray).ensureCapacity(FieldInformationDTOArray.length);
		int n = FieldInformationDTOArray.length;
		for (int i = 0; i < n; i ++ ) {
			if (FieldInformationDTOArray[i] == null)
				this.FieldInformationDTOArray.add(new FieldInformationDTO());
			else
				this.FieldInformationDTOArray.add(FieldInformationDTOArray[i]);
		}
		FieldInformationDTOArray_modified = true;
		isModified = true;
	}
	/**
	array set index값 변경
	
	@param _index
	@param FieldInformationDTOArray
	*/public void setFieldInformationDTOArray(int _index, FieldInformationDTO FieldInformationDTOArray){
		if (FieldInformationDTOArray == null )
			this.FieldInformationDTOArray.set(_index, new FieldInformationDTO());
		else 
			this.FieldInformationDTOArray.set(_index, FieldInformationDTOArray);

		FieldInformationDTOArray_modified = true;
		isModified = true;
	}
	/**
	array 지정한 값을 index 위치에 추가
	
	@param _index
	@param FieldInformationDTOArray
	*/public void addFieldInformationDTOArray(int _index, FieldInformationDTO FieldInformationDTOArray){
		if (FieldInformationDTOArray == null )
			this.FieldInformationDTOArray.add(_index, new FieldInformationDTO());
		else 
			this.FieldInformationDTOArray.add(_index, FieldInformationDTOArray);

		FieldInformationDTOArray_modified = true;
		isModified = true;
	}
	/**
	array add
	
	@param FieldInformationDTOArray
	*/public void addFieldInformationDTOArray(FieldInformationDTO FieldInformationDTOArray){
		if (FieldInformationDTOArray == null )
			this.FieldInformationDTOArray.add(new FieldInformationDTO());
		else 
			this.FieldInformationDTOArray.add(FieldInformationDTOArray);

		FieldInformationDTOArray_modified = true;
		isModified = true;
	}
	/**
	array index의 값 삭제
	
	@param _index
	@return
	*/public FieldInformationDTO removeFieldInformationDTOArray(int _index){
		FieldInformationDTOArray_modified = true;
		isModified = true;
		return this.FieldInformationDTOArray.remove(_index);
	}
	/**
	clear All IsModified
	
	*/@Override
	public void clearAllIsModified() {
		// Resets both list flags and isModified but not the elements' flags, so an
		// isModifiedXxxArray call can still return true afterwards. The invalidation flags are
		// also kept.
		ResourceDepDTOArray_modified = false;
		FieldInformationDTOArray_modified = false;
		isModified = false;
	}
	/**
	IsModifiedField 리턴.
	하위 DTO의 변경이 있는 경우는 해당 필드의 변경으로 하지 않음.	\n getIsModified하기 위해서는	\n 해당 필드에 대해 isModifiedXXX() 로 체크해야한다.	\n

	@return
	*/@Override
	public List<String> getIsModifiedField() {
		// Only the list flags are consulted, so an element changed in place without a list
		// operation is not named here. The order is ResourceDepDTOArray, then
		// FieldInformationDTOArray.
		List<String> modifiedFields = new ArrayList<>();
		if (ResourceDepDTOArray_modified) modifiedFields.add("ResourceDepDTOArray");
		if (FieldInformationDTOArray_modified) modifiedFields.add("FieldInformationDTOArray");
		return modifiedFields;
	}
	/**
	isModified -- DTO변경여부 체크.

	@return
	*/@Override
	public boolean isModified() { 
		// Set only by the whole-list setters, index setters, add and remove. create, fill and
		// in-place element changes leave it unchanged.
		return isModified;
	}

	/**
	
	@return Object
	*/@Override
	public Object clone(){
		// Builds an empty instance and lets clone(DataObject) copy into it, so both clone forms
		// share one copying path.
		com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO _resourcesMemberFieldListServiceDTO = new com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO();
		_resourcesMemberFieldListServiceDTO.clone(this);
		return _resourcesMemberFieldListServiceDTO;
	}
	/**
	_resourcesMemberFieldListServiceDTO DTO clone
	
	@param _resourcesMemberFieldListServiceDTO
	*/@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesMemberFieldListServiceDTO) {
		// Copying into itself would clear the lists before reading them and lose every element, so
		// a self-copy returns at once.
		if (this == _resourcesMemberFieldListServiceDTO) {
			return ;
		}

		// The cast throws ClassCastException when another DataObject type is passed.
		com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO __resourcesMemberFieldListServiceDTO = (com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO)_resourcesMemberFieldListServiceDTO;
		super.clone(__resourcesMemberFieldListServiceDTO);
		clearResourceDepDTOArray();

		for(int index=0; index < __resourcesMemberFieldListServiceDTO.sizeResourceDepDTOArray(); index ++) {
			// Each element is cloned, so the copy does not share elements with the source. Adding
			// through addResourceDepDTOArray sets the list flag and isModified, so the copy reads
			// as modified whenever the source list is non-empty.
			addResourceDepDTOArray(index, (ResourceDepDTO) __resourcesMemberFieldListServiceDTO.getResourceDepDTOArray(index).clone());
		}
		clearFieldInformationDTOArray();

		for(int index=0; index < __resourcesMemberFieldListServiceDTO.sizeFieldInformationDTOArray(); index ++) {
			addFieldInformationDTOArray(index, (FieldInformationDTO) __resourcesMemberFieldListServiceDTO.getFieldInformationDTOArray(index).clone());
		}
	}



	/**
	toString
	
	@return String
	*/@Override
	public String toString() {

		// Appends one line per list after the parent's text, for example ResourceDepDTOArray [(0)
		// : a (1) : b ] followed by a newline.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("ResourceDepDTOArray");
		buffer.append(" [");
		for (int index = 0; index < sizeResourceDepDTOArray();index++) {
			buffer.append("(").append(index).append(") : ").append(getResourceDepDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("FieldInformationDTOArray");
		buffer.append(" [");
		for (int index = 0; index < sizeFieldInformationDTOArray();index++) {
			buffer.append("(").append(index).append(") : ").append(getFieldInformationDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap so it is already set when that map's initializer reads its
	 * size. Static initializers run in textual order.
	 */
	private final static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap = com.renmeno.proobject.devserver.dto.CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the two added below. LinkedHashMap keeps the parent's
	 * entries first, then these two in insertion order.
	 */
	private final static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(parentfieldPropertyMap.size() + 2);
	static{
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Keyed by the same names that get and set switch on. The last argument names the element
		// class of the list.
		fieldPropertyMap.put("ResourceDepDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ResourceDepDTOArray" , ""  , ""  , ""  , false   , false , false  	 , 2  , -1  , -1  , "200" , "com.renmeno.proobject.devserver.dto.ResourceDepDTO"));
		fieldPropertyMap.put("FieldInformationDTOArray", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("FieldInformationDTOArray" , ""  , ""  , ""  , false   , false , false  	 , 2  , -1  , -1  , "200" , "com.renmeno.proobject.devserver.dto.FieldInformationDTO"));
	}

	/**
	
	@return Map<String, FieldProperty>
	*/@Override
    public java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
	// Returns the shared static map itself: the same object for every instance and the one
	// returned by getFieldPropertyMapByStatic.
	return fieldPropertyMap;
	}	/**
	static initialize method fieldPropertyMap
	
	@return Map<String, FieldProperty>
	*/public static java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
	return fieldPropertyMap;
	}/**
	
	@param fieldName
	@return Object
	*/@Override
public Object get(final String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {

		// Known names return the live lists, not copies. Other names go to CommDTO.get, which
		// declares FieldNotFoundException.
		switch(fieldName) {
		case "ResourceDepDTOArray" :
			return getResourceDepDTOArrayList(); 
		case "FieldInformationDTOArray" :
			return getFieldInformationDTOArrayList(); 
		default:
			return super.get(fieldName);
		}
}
/**
	
	@param fieldName
	@param arg
	*/@SuppressWarnings("unchecked")
	@Override
public void set(final String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {

		// The cast is unchecked. A non-List argument throws ClassCastException, a null clears the
		// list, and a list with other element types is not rejected here. Going through the List
		// setter sets the modified flags as a direct call would.
		switch(fieldName) {
		case "ResourceDepDTOArray" :
			setResourceDepDTOArray((List<ResourceDepDTO> )arg);
			break;
		case "FieldInformationDTOArray" :
			setFieldInformationDTOArray((List<FieldInformationDTO> )arg);
			break;
		default:
			super.set(fieldName,arg);
	}
}

/**
	compare DTO param with this DTO
	
	@param obj
	@return
	*/@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof also rejects null, and subclasses pass this test.
		if (!(obj instanceof ResourcesMemberFieldListServiceDTO))
			return false;
		if (!super.equals(obj))
			return false;

		ResourcesMemberFieldListServiceDTO _ResourcesMemberFieldListServiceDTO = (ResourcesMemberFieldListServiceDTO)obj;
		// Lists must match in size and then element by element in order, using each element's
		// equals. Modified and invalidation flags take no part.
		if (ResourceDepDTOArray.size() != _ResourcesMemberFieldListServiceDTO.sizeResourceDepDTOArray())
			return false;
		int n = ResourceDepDTOArray.size();
		for(int i = 0 ; i < n; i++) {
			if(!getResourceDepDTOArray(i).equals(_ResourcesMemberFieldListServiceDTO.getResourceDepDTOArray(i))) {
				return false;
			}
		}
		if (FieldInformationDTOArray.size() != _ResourcesMemberFieldListServiceDTO.sizeFieldInformationDTOArray())
			return false;
		int n1 = FieldInformationDTOArray.size();
		for(int i = 0 ; i < n1; i++) {
			if(!getFieldInformationDTOArray(i).equals(_ResourcesMemberFieldListServiceDTO.getFieldInformationDTOArray(i))) {
				return false;
			}
		}
		return true;
	}
	/**
	hashCode
	*/@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		// Combines the parent hash with each element's hash in list order, the same elements
		// equals compares, so equal objects hash alike. For example, parent hash h and one element
		// e give 31 * (31 + h) + e.
		result = prime * result + super.hashCode();
		int n = ResourceDepDTOArray.size();
		for(int i = 0 ; i < n; i++) {
			result = prime * result + getResourceDepDTOArray(i).hashCode();
		}
		int n1 = FieldInformationDTOArray.size();
		for(int i = 0 ; i < n1; i++) {
			result = prime * result + getFieldInformationDTOArray(i).hashCode();
		}
		return result;
	}
	/**
	
	@param stream
	*/private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		// Default serialization writes the instance's non-transient fields. The static
		// field-property map is not written.
		stream.defaultWriteObject();
		
		}
	}
