/*
 * Holds two ordered lists of child DTOs, the runtime library class path entries and the patch file
 * class path entries, and tracks changes to them. Each list has its own modified flag and
 * invalidation flag, and the object also has a shared isModified flag. The list setters, add and
 * remove methods replace null with a new empty child and raise both the list flag and the shared
 * flag, while create and fill raise only the list flag. clone, equals, hashCode, toString and the
 * by-name get and set all walk the runtime list first and then the patch list. A static field
 * property map, built from the parent's map plus one entry per list, describes these fields by
 * name.
 */
package com.renmeno.proobject.devserver.dto;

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

@DataObject
public class GetBuildClassPathServiceDTO extends CommDTO {
	/**
	 * Fixed string returned by getDtoLogicalName, the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "GetBuildClassPathServiceDTO";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Shared flag returned by isModified. Set, add and remove on either list raise it, and only
	 * clearAllIsModified lowers it. Clear, create and fill leave it unchanged.
	 */
	private boolean isModified = false;

	/**
	 * Created as an ArrayList in the constructor and not reassigned anywhere in this class, which
	 * keeps the ArrayList casts in the capacity and array setter methods valid.
	 * getRuntimeLibClassPathDTOList hands out this live list, so edits made through it do not
	 * raise any flag.
	 */
	private List<RuntimeLibClassPathDTO> RuntimeLibClassPathDTO;

	public List<RuntimeLibClassPathDTO> getRuntimeLibClassPathDTOList(){
		return this.RuntimeLibClassPathDTO;
	}

	/**
	 * Stored and returned by its accessor pair only. Nothing else in this class reads it, and
	 * clearAllIsModified does not reset it.
	 */
	private boolean RuntimeLibClassPathDTO_invalidation = false;
	public void setInvalidationRuntimeLibClassPathDTO(boolean invalidation){
		this.RuntimeLibClassPathDTO_invalidation = invalidation;
	}
	public boolean isInvalidationRuntimeLibClassPathDTO(){
			return this.RuntimeLibClassPathDTO_invalidation;
	}

	private boolean RuntimeLibClassPathDTO_modified = false;
	/**
	 * Reports true when the list-level flag is set or when any child reports isModified itself.
	 * This means an edit inside a child counts even though the list flag stays false.
	 */
	public boolean isModifiedRuntimeLibClassPathDTO(){
		if (RuntimeLibClassPathDTO_modified){
			return true;
		}

		for(int index=0; index < this.sizeRuntimeLibClassPathDTO();index++){
			if (this.getRuntimeLibClassPathDTO(index).isModified()){
				return true;
			}
		}
		return false;
	}
	/**
	 * Lowers only the list-level flag. Children's own flags are untouched, so
	 * isModifiedRuntimeLibClassPathDTO can still return true afterwards.
	 */
	public void unModifiedRuntimeLibClassPathDTO(){
		RuntimeLibClassPathDTO_modified = false;
	}

		/**
		 * Both lists start as empty ArrayLists with initial capacity 2.
		 */
		public GetBuildClassPathServiceDTO() {
			super();
			RuntimeLibClassPathDTO = new ArrayList<RuntimeLibClassPathDTO>(2);
			PatchFileClassPathDTO = new ArrayList<PatchFileClassPathDTO>(2);
		}

		/**
		 * Emptying the list also lowers its flag, so a clear is not reported as a change, and the
		 * shared isModified is left as it was.
		 */
		public void clearRuntimeLibClassPathDTO(){
			RuntimeLibClassPathDTO.clear();
			RuntimeLibClassPathDTO_modified = false;
		}
		public void ensureCapacityRuntimeLibClassPathDTO(int minCapacity) {
			((ArrayList<RuntimeLibClassPathDTO>) RuntimeLibClassPathDTO).ensureCapacity(minCapacity);
		}
		/**
		 * Grows the list to _size with new empty children and never shrinks it. For example, size
		 * 1 and _size 3 appends two children and sets the list flag. If the size is already at
		 * least _size, nothing is added and the flag is untouched.
		 */
		public void createRuntimeLibClassPathDTO(int _size) {
			((ArrayList<RuntimeLibClassPathDTO>) RuntimeLibClassPathDTO).ensureCapacity(_size);
			for(int i = RuntimeLibClassPathDTO.size(); i < _size; i++){
				RuntimeLibClassPathDTO.add(new RuntimeLibClassPathDTO());
				RuntimeLibClassPathDTO_modified = true;
			}
		}
		
		/**
		 * 배열의크기를 입력값 index+1로 늘린다.
		 * @param _index
		 */
		public GetBuildClassPathServiceDTO fillRuntimeLibClassPathDTO(int _index){
		
			// Makes _index a valid position. For example, _index 4 on a list of size 2 adds
			// children at positions 2, 3 and 4, giving size 5. The method returns this so calls
			// can be chained.
			ensureCapacityRuntimeLibClassPathDTO(_index + 1);
		
			for(int i = sizeRuntimeLibClassPathDTO(); i < _index + 1; i++){
				RuntimeLibClassPathDTO.add(i ,new RuntimeLibClassPathDTO());
				RuntimeLibClassPathDTO_modified = true;
			}
			return this;
		}
		
		public int sizeRuntimeLibClassPathDTO() {
			return RuntimeLibClassPathDTO.size();
		}
	
		/**
		 * Returns a new array each call. Replacing a slot in that array does not change the list,
		 * but the child objects are the same ones the list holds.
		 */
		public RuntimeLibClassPathDTO[] getRuntimeLibClassPathDTO(){
		
			return RuntimeLibClassPathDTO.toArray(new RuntimeLibClassPathDTO[RuntimeLibClassPathDTO.size()]);
		}
	
		/**
		 * Throws IndexOutOfBoundsException, as List.get does, when _index is outside 0 to size
		 * minus 1.
		 */
		public RuntimeLibClassPathDTO getRuntimeLibClassPathDTO(int _index) {
			return RuntimeLibClassPathDTO.get(_index);
		}
	
	
		/**
		 * The given list's elements are copied into the existing list rather than replacing it, so
		 * the ArrayList casts elsewhere stay valid. Null elements become new empty DTOs. A null
		 * argument empties the list but returns before any flag is set.
		 */
		public void setRuntimeLibClassPathDTO(List<RuntimeLibClassPathDTO> RuntimeLibClassPathDTO) {
			// When handed its own backing list, the method copies it first, because the clear on
			// the next line would otherwise empty the source before the loop reads it.
			if(RuntimeLibClassPathDTO == this.RuntimeLibClassPathDTO){ RuntimeLibClassPathDTO = new ArrayList<>(RuntimeLibClassPathDTO); }
			this.RuntimeLibClassPathDTO.clear();
			if (RuntimeLibClassPathDTO == null){
				return;
			}
			int n = RuntimeLibClassPathDTO.size();
			for(int i=0;i<n;i++){
				if (RuntimeLibClassPathDTO.get(i) == null){
					this.RuntimeLibClassPathDTO.add(new RuntimeLibClassPathDTO());
				}else{
					this.RuntimeLibClassPathDTO.add(RuntimeLibClassPathDTO.get(i));
				}
			}
			this.RuntimeLibClassPathDTO_modified = true;
			this.isModified = true;
		}
		/**
		 * An array can never be the backing list, so no aliasing check is needed here. A null
		 * array still empties the list and returns before any flag is raised.
		 */
		public void setRuntimeLibClassPathDTO(RuntimeLibClassPathDTO[] RuntimeLibClassPathDTO) {
			this.RuntimeLibClassPathDTO.clear();
			if (RuntimeLibClassPathDTO == null){
				return;
			}
			((ArrayList<RuntimeLibClassPathDTO>) this.RuntimeLibClassPathDTO).ensureCapacity(RuntimeLibClassPathDTO.length);
			int n = RuntimeLibClassPathDTO.length;
			for(int i=0;i<n;i++){
				if (RuntimeLibClassPathDTO[i] == null){
					this.RuntimeLibClassPathDTO.add(new RuntimeLibClassPathDTO());
				}else{
					this.RuntimeLibClassPathDTO.add(RuntimeLibClassPathDTO[i]);
				}
			}
			this.RuntimeLibClassPathDTO_modified = true;
			this.isModified = true;
		}
		/**
		 * Replaces an existing position, so _index must be below the current size. Call
		 * fillRuntimeLibClassPathDTO first to grow the list.
		 */
		public void setRuntimeLibClassPathDTO(int _index, RuntimeLibClassPathDTO RuntimeLibClassPathDTO) {
			if (RuntimeLibClassPathDTO == null){
				this.RuntimeLibClassPathDTO.set(_index, new RuntimeLibClassPathDTO());
			}else{
				this.RuntimeLibClassPathDTO.set(_index, RuntimeLibClassPathDTO);
			}
			this.RuntimeLibClassPathDTO_modified = true;
			this.isModified = true;
		}
		/**
		 * Inserts and shifts later children right. An _index equal to the size appends.
		 */
		public void addRuntimeLibClassPathDTO(int _index,RuntimeLibClassPathDTO RuntimeLibClassPathDTO) {
			if (RuntimeLibClassPathDTO == null){
				this.RuntimeLibClassPathDTO.add(_index, new RuntimeLibClassPathDTO());
			}else{
				this.RuntimeLibClassPathDTO.add(_index, RuntimeLibClassPathDTO);
			}
			this.RuntimeLibClassPathDTO_modified = true;
			this.isModified = true;
		}
		public void addRuntimeLibClassPathDTO(RuntimeLibClassPathDTO RuntimeLibClassPathDTO) {
			if (RuntimeLibClassPathDTO == null){
				this.RuntimeLibClassPathDTO.add(new RuntimeLibClassPathDTO());
			}else{
				this.RuntimeLibClassPathDTO.add(RuntimeLibClassPathDTO);
			}
			this.RuntimeLibClassPathDTO_modified = true;
			this.isModified = true;
		}
	/**
	 * The flags are raised before the removal, so an out-of-range index throws but leaves both
	 * flags true.
	 */
	public RuntimeLibClassPathDTO removeRuntimeLibClassPathDTO(int _index) {
		this.RuntimeLibClassPathDTO_modified = true;
		this.isModified = true;
		return RuntimeLibClassPathDTO.remove(_index);
	}

	/**
	 * The patch file list mirrors the runtime list: it is created in the constructor, never
	 * reassigned, and exposed live by getPatchFileClassPathDTOList.
	 */
	private List<PatchFileClassPathDTO> PatchFileClassPathDTO;

	public List<PatchFileClassPathDTO> getPatchFileClassPathDTOList(){
		return this.PatchFileClassPathDTO;
	}

	private boolean PatchFileClassPathDTO_invalidation = false;
	public void setInvalidationPatchFileClassPathDTO(boolean invalidation){
		this.PatchFileClassPathDTO_invalidation = invalidation;
	}
	public boolean isInvalidationPatchFileClassPathDTO(){
			return this.PatchFileClassPathDTO_invalidation;
	}

	private boolean PatchFileClassPathDTO_modified = false;
	/**
	 * Same rule as the runtime list: the list flag or any child's own isModified makes this return
	 * true.
	 */
	public boolean isModifiedPatchFileClassPathDTO(){
		if (PatchFileClassPathDTO_modified){
			return true;
		}

		for(int index=0; index < this.sizePatchFileClassPathDTO();index++){
			if (this.getPatchFileClassPathDTO(index).isModified()){
				return true;
			}
		}
		return false;
	}
	public void unModifiedPatchFileClassPathDTO(){
		PatchFileClassPathDTO_modified = false;
	}

		/**
		 * Lowers the list flag while emptying the list, and leaves the shared flag unchanged.
		 */
		public void clearPatchFileClassPathDTO(){
			PatchFileClassPathDTO.clear();
			PatchFileClassPathDTO_modified = false;
		}
		public void ensureCapacityPatchFileClassPathDTO(int minCapacity) {
			((ArrayList<PatchFileClassPathDTO>) PatchFileClassPathDTO).ensureCapacity(minCapacity);
		}
		/**
		 * Only appends up to _size, never shrinks, and raises the list flag only when something is
		 * added.
		 */
		public void createPatchFileClassPathDTO(int _size) {
			((ArrayList<PatchFileClassPathDTO>) PatchFileClassPathDTO).ensureCapacity(_size);
			for(int i = PatchFileClassPathDTO.size(); i < _size; i++){
				PatchFileClassPathDTO.add(new PatchFileClassPathDTO());
				PatchFileClassPathDTO_modified = true;
			}
		}
		
		/**
		 * 배열의크기를 입력값 index+1로 늘린다.
		 * @param _index
		 */
		public GetBuildClassPathServiceDTO fillPatchFileClassPathDTO(int _index){
		
			ensureCapacityPatchFileClassPathDTO(_index + 1);
		
			// Appends empty children until index _index exists, so for example _index 0 on an
			// empty list adds one child.
			for(int i = sizePatchFileClassPathDTO(); i < _index + 1; i++){
				PatchFileClassPathDTO.add(i ,new PatchFileClassPathDTO());
				PatchFileClassPathDTO_modified = true;
			}
			return this;
		}
		
		public int sizePatchFileClassPathDTO() {
			return PatchFileClassPathDTO.size();
		}
	
		public PatchFileClassPathDTO[] getPatchFileClassPathDTO(){
		
			return PatchFileClassPathDTO.toArray(new PatchFileClassPathDTO[PatchFileClassPathDTO.size()]);
		}
	
		public PatchFileClassPathDTO getPatchFileClassPathDTO(int _index) {
			return PatchFileClassPathDTO.get(_index);
		}
	
	
		public void setPatchFileClassPathDTO(List<PatchFileClassPathDTO> PatchFileClassPathDTO) {
			// Copies when given its own backing list, so the clear below does not wipe the source.
			// A null argument empties the list without raising any flag.
			if(PatchFileClassPathDTO == this.PatchFileClassPathDTO){ PatchFileClassPathDTO = new ArrayList<>(PatchFileClassPathDTO); }
			this.PatchFileClassPathDTO.clear();
			if (PatchFileClassPathDTO == null){
				return;
			}
			int n = PatchFileClassPathDTO.size();
			for(int i=0;i<n;i++){
				if (PatchFileClassPathDTO.get(i) == null){
					this.PatchFileClassPathDTO.add(new PatchFileClassPathDTO());
				}else{
					this.PatchFileClassPathDTO.add(PatchFileClassPathDTO.get(i));
				}
			}
			this.PatchFileClassPathDTO_modified = true;
			this.isModified = true;
		}
		/**
		 * A null array empties the list and returns with the flags unchanged.
		 */
		public void setPatchFileClassPathDTO(PatchFileClassPathDTO[] PatchFileClassPathDTO) {
			this.PatchFileClassPathDTO.clear();
			if (PatchFileClassPathDTO == null){
				return;
			}
			((ArrayList<PatchFileClassPathDTO>) this.PatchFileClassPathDTO).ensureCapacity(PatchFileClassPathDTO.length);
			int n = PatchFileClassPathDTO.length;
			for(int i=0;i<n;i++){
				if (PatchFileClassPathDTO[i] == null){
					this.PatchFileClassPathDTO.add(new PatchFileClassPathDTO());
				}else{
					this.PatchFileClassPathDTO.add(PatchFileClassPathDTO[i]);
				}
			}
			this.PatchFileClassPathDTO_modified = true;
			this.isModified = true;
		}
		/**
		 * _index must already exist. Null is stored as a new empty child.
		 */
		public void setPatchFileClassPathDTO(int _index, PatchFileClassPathDTO PatchFileClassPathDTO) {
			if (PatchFileClassPathDTO == null){
				this.PatchFileClassPathDTO.set(_index, new PatchFileClassPathDTO());
			}else{
				this.PatchFileClassPathDTO.set(_index, PatchFileClassPathDTO);
			}
			this.PatchFileClassPathDTO_modified = true;
			this.isModified = true;
		}
		public void addPatchFileClassPathDTO(int _index,PatchFileClassPathDTO PatchFileClassPathDTO) {
			if (PatchFileClassPathDTO == null){
				this.PatchFileClassPathDTO.add(_index, new PatchFileClassPathDTO());
			}else{
				this.PatchFileClassPathDTO.add(_index, PatchFileClassPathDTO);
			}
			this.PatchFileClassPathDTO_modified = true;
			this.isModified = true;
		}
		public void addPatchFileClassPathDTO(PatchFileClassPathDTO PatchFileClassPathDTO) {
			if (PatchFileClassPathDTO == null){
				this.PatchFileClassPathDTO.add(new PatchFileClassPathDTO());
			}else{
				this.PatchFileClassPathDTO.add(PatchFileClassPathDTO);
			}
			this.PatchFileClassPathDTO_modified = true;
			this.isModified = true;
		}
	/**
	 * Both flags are raised even when remove throws on a bad index.
	 */
	public PatchFileClassPathDTO removePatchFileClassPathDTO(int _index) {
		this.PatchFileClassPathDTO_modified = true;
		this.isModified = true;
		return PatchFileClassPathDTO.remove(_index);
	}

	@Override
	public void clearAllIsModified(){
		this.RuntimeLibClassPathDTO_modified = false;
		this.PatchFileClassPathDTO_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if (this.RuntimeLibClassPathDTO_modified){
			modifiedFields.add("RuntimeLibClassPathDTO");
		}
		if (this.PatchFileClassPathDTO_modified){
			modifiedFields.add("PatchFileClassPathDTO");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified(){
		return this.isModified;
	}

	@Override
	public Object clone() {
		// Builds a fresh instance and lets clone(DataObject) fill it.
		GetBuildClassPathServiceDTO copyObj = new GetBuildClassPathServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _getBuildClassPathServiceDTO){
		// Copying from itself would clear its own lists before reading them, so it returns early.
		if (this == _getBuildClassPathServiceDTO){
			return;
		}
	
		// Any argument that is not this type throws ClassCastException here.
		GetBuildClassPathServiceDTO __getBuildClassPathServiceDTO = (GetBuildClassPathServiceDTO)_getBuildClassPathServiceDTO;
	
		super.clone(__getBuildClassPathServiceDTO);
	
		// Each child is cloned, not shared. Because addRuntimeLibClassPathDTO and
		// addPatchFileClassPathDTO raise both flags, a copy that receives at least one child
		// reports isModified true.
		this.clearRuntimeLibClassPathDTO();
		for(int index=0; index < __getBuildClassPathServiceDTO.sizeRuntimeLibClassPathDTO(); index++){
			this.addRuntimeLibClassPathDTO(index, (RuntimeLibClassPathDTO)(__getBuildClassPathServiceDTO.getRuntimeLibClassPathDTO(index).clone()));
		}
		this.clearPatchFileClassPathDTO();
		for(int index=0; index < __getBuildClassPathServiceDTO.sizePatchFileClassPathDTO(); index++){
			this.addPatchFileClassPathDTO(index, (PatchFileClassPathDTO)(__getBuildClassPathServiceDTO.getPatchFileClassPathDTO(index).clone()));
		}
	
	}
	
	@Override
	public String toString() {
		// Output is the parent's text followed by one line per list, for example
		// "RuntimeLibClassPathDTO [(0) : a (1) : b ]".
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("RuntimeLibClassPathDTO [");
		for(int index=0; index < this.sizeRuntimeLibClassPathDTO(); index++){
			buffer.append("(").append(index).append(") : ").append(this.getRuntimeLibClassPathDTO(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("PatchFileClassPathDTO [");
		for(int index=0; index < this.sizePatchFileClassPathDTO(); index++){
			buffer.append("(").append(index).append(") : ").append(this.getPatchFileClassPathDTO(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
	
		return buffer.toString();
	}

	/**
	 * Static initialisers run in textual order, so this parent map is fetched before the block
	 * below reads it.
	 */
	private static final Map<String,FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String,FieldProperty> fieldPropertyMap ;
	static{
		// Sized for the parent's entries plus the two lists. The LinkedHashMap keeps the parent's
		// fields first, then the runtime list and then the patch list, in insertion order.
		fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(parentfieldPropertyMap.size()+2);
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The two entries use the same arguments except for the field name and the element class
		// name.
		fieldPropertyMap.put("RuntimeLibClassPathDTO", FieldPropertyFactory.getFieldProperty("RuntimeLibClassPathDTO", "", "", "",false,false,false,2,-1,-1, "2", "com.renmeno.proobject.devserver.dto.RuntimeLibClassPathDTO"));
		fieldPropertyMap.put("PatchFileClassPathDTO", FieldPropertyFactory.getFieldProperty("PatchFileClassPathDTO", "", "", "",false,false,false,2,-1,-1, "2", "com.renmeno.proobject.devserver.dto.PatchFileClassPathDTO"));
	}

	@Override
	public Map<String,FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
			case "RuntimeLibClassPathDTO" :
				return this.getRuntimeLibClassPathDTOList();
			case "PatchFileClassPathDTO" :
				return this.getPatchFileClassPathDTOList();
			default :
				return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			case "RuntimeLibClassPathDTO" :
				this.setRuntimeLibClassPathDTO((List<RuntimeLibClassPathDTO>)arg);
				return;
			case "PatchFileClassPathDTO" :
				this.setPatchFileClassPathDTO((List<PatchFileClassPathDTO>)arg);
				return;
			default :
				super.set(fieldName, arg);
				return;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		if(obj instanceof GetBuildClassPathServiceDTO == false){
			return false;
		}
		
		if(!super.equals(obj)){
			return false;
		}
	
		GetBuildClassPathServiceDTO _GetBuildClassPathServiceDTO = (GetBuildClassPathServiceDTO)obj;
	
		if(this.RuntimeLibClassPathDTO.size() != _GetBuildClassPathServiceDTO.sizeRuntimeLibClassPathDTO()){
			return false;
		}
		int n = this.RuntimeLibClassPathDTO.size();
		for(int i=0;i<n;i++){
			if(!this.getRuntimeLibClassPathDTO(i).equals(_GetBuildClassPathServiceDTO.getRuntimeLibClassPathDTO(i))){
				return false;
			}
		}
		if(this.PatchFileClassPathDTO.size() != _GetBuildClassPathServiceDTO.sizePatchFileClassPathDTO()){
			return false;
		}
		int n1 = this.PatchFileClassPathDTO.size();
		for(int i=0;i<n1;i++){
			if(!this.getPatchFileClassPathDTO(i).equals(_GetBuildClassPathServiceDTO.getPatchFileClassPathDTO(i))){
				return false;
			}
		}
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
	
		result = prime * result + super.hashCode();
	
		int n = this.RuntimeLibClassPathDTO.size();
		for (int i=0;i<n;i++){
			result = prime *result + this.getRuntimeLibClassPathDTO(i).hashCode();
		}
		int n1 = this.PatchFileClassPathDTO.size();
		for (int i=0;i<n1;i++){
			result = prime *result + this.getPatchFileClassPathDTO(i).hashCode();
		}
	
		return result;
	}
	/**
	 * Writes only the default serialized form: both lists and every non-static flag field.
	 */
	private	void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
