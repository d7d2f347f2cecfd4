/*
 * Holds two ordered lists of child DTOs, resource-info entries and application service-group
 * entries, on top of the fields inherited from CommDTO, and tracks a modified flag and an
 * invalidation flag for each list. Each list has its own accessors, and the accessors that take an
 * element put a fresh empty DTO in place of a null argument. Name-based access (get, set,
 * getAbstractArrayList) matches the field name's hash code and passes unknown names on to CommDTO.
 * Map conversion, cloning, equality and the modified-state methods handle CommDTO's part first
 * through super, then walk both lists in order and delegate to each child.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppSGListServiceDTO extends CommDTO{

	private static final String DTO_LOGICAL_NAME = "AppSGListServiceDTO";
	
	/**
	 * Returns the fixed constant rather than the runtime class name, so a subclass that does not
	 * override this reports the same name.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * ResourceInfoDTO 목록
	 */
	private ArrayList ResourceInfoDTOArray 		= new ArrayList();
	 
	/** 
	 * Setter Method . <br>
	 * 초기화여부를 지정한다.
	 * @param invalidation
	 */
	public void setInvalidationResourceInfoDTOArray(boolean invalidation) {
		// The flag is only stored here and read back by isInvalidationResourceInfoDTOArray; no
		// other method in this class reads it.
		ResourceInfoDTOArray_invalidation = invalidation;
	}
	
	/** 
	 * 초기화여부를 반환한다 . <br>
	 * 초기화되었는지 확인이 필요한 경우에 사용된다.
	 * @return  초기화 여부 (설정값)
	 */
	public boolean isInvalidationResourceInfoDTOArray() {
		return ResourceInfoDTOArray_invalidation;
	}
	
	/**
	 * 초기화여부를 지정하는 Flag이다. 초기로 명시적으로 지정되어야 하는 경우에는 invalidation값을 true로 지정한다.
	 */
	private boolean ResourceInfoDTOArray_invalidation 	= false;
	 
	/**
	 * 해당 필드의 수정여부를 저장하는 Flag이다.
	 */
	private boolean ResourceInfoDTOArray_modified = false;

	/**
	 * List 내부의 value 값을 ArrayList 형태로 반환한다.
	 */
	private ArrayList getResourceInfoDTOArrayList() {
		// Returns the live list rather than a copy, so changes made through it do not set the
		// list's modified flag.
		return ResourceInfoDTOArray;
	}

	/**
	 * 해당 필드가 수정으로 표시되었는지 확인한다.
	 * 
	 * @return 수정으로 표시되었으면 true를 아니면 false를 반환
	 */
	public boolean isModifiedResourceInfoDTOArray() {
		// A list counts as changed if the list-level flag is set by a structural change, or if any
		// element reports itself modified, so an edit inside one element is enough.
		if(ResourceInfoDTOArray_modified){
			return true;
		}
		for(int index=0 ; index < sizeResourceInfoDTOArray() ; index++){
			if(getResourceInfoDTOArray(index).isModified()){
				return true;
			}
		}
		return false;
	}

	/**
	 * 해당 필드를 수정으로 표시되지 않게 한다.
	 */
	public void unModifiedResourceInfoDTOArray() {
		// Resets only the list-level flag and leaves the elements alone, so
		// isModifiedResourceInfoDTOArray can still return true afterwards if a child is modified;
		// clearAllIsModified also resets the children.
		this.ResourceInfoDTOArray_modified = false;
	}


	/**
	 * Array의 내부 요소를 제거한다..
	 */
	public void clearResourceInfoDTOArray() {
		// Emptying the list resets the flag to false, so a clear is not reported as a change,
		// unlike removeResourceInfoDTOArray.
		ResourceInfoDTOArray.clear();
		ResourceInfoDTOArray_modified = false;
	}

	/**
	 * ArrayList의 capacity를 지정한다.
	 * @param minCapacity ArrayList의 capacity
	 */
	public void ensureCapacityResourceInfoDTOArray(int minCapacity){
		ResourceInfoDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Array의 현재 크기부터 지정된 크기까지의 요소를 생성한다.
	 */
	public void createResourceInfoDTOArray(int _size) {
		// Only grows the list and never shrinks it: with size 2 and _size 5, three new empty DTOs
		// are appended and the flag is set; with _size at or below the size, nothing happens and
		// the flag keeps its value.
		ResourceInfoDTOArray.ensureCapacity(_size);
		for(int i = ResourceInfoDTOArray.size(); i < _size; i++) {
			ResourceInfoDTOArray.add(new ResourceInfoDTO());
			ResourceInfoDTOArray_modified = true;
		}
	}
	
	/**
	 * 지정된 index까지 Array의 요소를 채운다.
	 * @param _index 값이 채워지는 array의 index
	 * @return 이 DTO 객체
	 */
	public AppSGListServiceDTO fillResourceInfoDTOArray(int _index) {
		// Makes index _index valid: with size 1 and _index 3, new elements go in at 1, 2 and 3. It
		// returns this so callers can chain a get on the same index, as fromPhysicalMap does.
		ensureCapacityResourceInfoDTOArray(_index + 1);
		for(int i = sizeResourceInfoDTOArray(); i < _index+1; i++) {
			ResourceInfoDTOArray.add(i, new ResourceInfoDTO());
			ResourceInfoDTOArray_modified = true;
		}
		return this;
	}

	/**
	 * Array의 크기를 반환한다.
	 */
	public int sizeResourceInfoDTOArray() {
		return ResourceInfoDTOArray.size();
	}
	
	
	/**
	 * Array의 요소를 반환한다.
	 */
	public ResourceInfoDTO[] getResourceInfoDTOArray() {
		// Returns a new array, so replacing its slots leaves the list unchanged, but the slots
		// hold the same element objects, so editing an element does change this DTO.
		return (ResourceInfoDTO[]) ResourceInfoDTOArray.toArray(new ResourceInfoDTO[ResourceInfoDTOArray.size()]);
	}
	
	/**
	 * Array의 요소를 반환한다.
	 */
	public ResourceInfoDTO getResourceInfoDTOArray(int _index) { 
		// Throws IndexOutOfBoundsException for an index outside 0 to size-1.
		return (ResourceInfoDTO) ResourceInfoDTOArray.get(_index); 
	}

	/**
	 * Array의 요소를 지정한다.
	 */
	public void setResourceInfoDTOArray(ResourceInfoDTO[] ResourceInfoDTOArray) {
		// The list is cleared first, so a null argument leaves it empty and returns before the
		// modified flag is set. Null slots become empty DTOs and the others are stored by
		// reference: [a, null] becomes [a, new ResourceInfoDTO()].
		this.ResourceInfoDTOArray.clear();
		if( ResourceInfoDTOArray == null ) return ;
		
		this.ResourceInfoDTOArray.ensureCapacity(ResourceInfoDTOArray.length);
		for(int i = 0, n = ResourceInfoDTOArray.length; i < n; i++) {
			if(ResourceInfoDTOArray[i] == null )
				this.ResourceInfoDTOArray.add( new ResourceInfoDTO());
			else
				this.ResourceInfoDTOArray.add(ResourceInfoDTOArray[i]);	
		}
	 
		ResourceInfoDTOArray_modified = true;
	}

	/**
	 * Array의 요소를 지정한다.
	 */
	public void setResourceInfoDTOArray(int _index, ResourceInfoDTO ResourceInfoDTOArray) {
		 // Replaces an existing slot, so the index must already exist; call
		 // fillResourceInfoDTOArray first to grow the list.
		 if( ResourceInfoDTOArray == null )
			this.ResourceInfoDTOArray.set(_index, new ResourceInfoDTO());
		 else
			this.ResourceInfoDTOArray.set(_index, ResourceInfoDTOArray);
		ResourceInfoDTOArray_modified = true;
	}

	/**
	 * Array의 요소를 추가한다.
	 */
	public void addResourceInfoDTOArray(int _index, ResourceInfoDTO ResourceInfoDTOArray) {
		// Inserts at _index and shifts the element there and all later ones up by one; _index may
		// equal the size, which appends.
		if( ResourceInfoDTOArray == null )
			this.ResourceInfoDTOArray.add(_index, new ResourceInfoDTO());
		else
			this.ResourceInfoDTOArray.add(_index, ResourceInfoDTOArray);
		ResourceInfoDTOArray_modified = true;
	}

	/**
	 * Array의 마지막에 요소를 추가한다.
	 */
	public void addResourceInfoDTOArray(ResourceInfoDTO ResourceInfoDTOArray) {
		if( ResourceInfoDTOArray == null )
			this.ResourceInfoDTOArray.add(new ResourceInfoDTO());
		else
			this.ResourceInfoDTOArray.add(ResourceInfoDTOArray);
		ResourceInfoDTOArray_modified = true;
	}
	
	/**
	 * index에 해당하는 요소를 삭제한다.
	 */
	public ResourceInfoDTO removeResourceInfoDTOArray(int _index) {
		// The flag is set before the removal, so an index out of range still leaves the list
		// marked modified when the exception is thrown.
		ResourceInfoDTOArray_modified = true;
		return (ResourceInfoDTO) ResourceInfoDTOArray.remove(_index);
	}
	/**
	 * AppServiceGroupDTO 목록
	 */
	private ArrayList AppServiceGroupDTOArray 		= new ArrayList();
	 
	/** 
	 * Setter Method . <br>
	 * 초기화여부를 지정한다.
	 * @param invalidation
	 */
	public void setInvalidationAppServiceGroupDTOArray(boolean invalidation) {
		// Same rule as the resource-info list: only this setter and its getter use the flag.
		AppServiceGroupDTOArray_invalidation = invalidation;
	}
	
	/** 
	 * 초기화여부를 반환한다 . <br>
	 * 초기화되었는지 확인이 필요한 경우에 사용된다.
	 * @return  초기화 여부 (설정값)
	 */
	public boolean isInvalidationAppServiceGroupDTOArray() {
		return AppServiceGroupDTOArray_invalidation;
	}
	
	/**
	 * 초기화여부를 지정하는 Flag이다. 초기로 명시적으로 지정되어야 하는 경우에는 invalidation값을 true로 지정한다.
	 */
	private boolean AppServiceGroupDTOArray_invalidation 	= false;
	 
	/**
	 * 해당 필드의 수정여부를 저장하는 Flag이다.
	 */
	private boolean AppServiceGroupDTOArray_modified = false;

	/**
	 * List 내부의 value 값을 ArrayList 형태로 반환한다.
	 */
	private ArrayList getAppServiceGroupDTOArrayList() {
		return AppServiceGroupDTOArray;
	}

	/**
	 * 해당 필드가 수정으로 표시되었는지 확인한다.
	 * 
	 * @return 수정으로 표시되었으면 true를 아니면 false를 반환
	 */
	public boolean isModifiedAppServiceGroupDTOArray() {
		// Same rule as isModifiedResourceInfoDTOArray: the list flag or any modified element makes
		// it true.
		if(AppServiceGroupDTOArray_modified){
			return true;
		}
		for(int index=0 ; index < sizeAppServiceGroupDTOArray() ; index++){
			if(getAppServiceGroupDTOArray(index).isModified()){
				return true;
			}
		}
		return false;
	}

	/**
	 * 해당 필드를 수정으로 표시되지 않게 한다.
	 */
	public void unModifiedAppServiceGroupDTOArray() {
		// Clears only the list flag; modified elements still make
		// isModifiedAppServiceGroupDTOArray return true.
		this.AppServiceGroupDTOArray_modified = false;
	}


	/**
	 * Array의 내부 요소를 제거한다..
	 */
	public void clearAppServiceGroupDTOArray() {
		AppServiceGroupDTOArray.clear();
		// As with the other list, a clear resets the flag instead of marking a change.
		AppServiceGroupDTOArray_modified = false;
	}

	/**
	 * ArrayList의 capacity를 지정한다.
	 * @param minCapacity ArrayList의 capacity
	 */
	public void ensureCapacityAppServiceGroupDTOArray(int minCapacity){
		AppServiceGroupDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Array의 현재 크기부터 지정된 크기까지의 요소를 생성한다.
	 */
	public void createAppServiceGroupDTOArray(int _size) {
		// Grows only up to _size and sets the flag only when something is appended.
		AppServiceGroupDTOArray.ensureCapacity(_size);
		for(int i = AppServiceGroupDTOArray.size(); i < _size; i++) {
			AppServiceGroupDTOArray.add(new AppServiceGroupDTO());
			AppServiceGroupDTOArray_modified = true;
		}
	}
	
	/**
	 * 지정된 index까지 Array의 요소를 채운다.
	 * @param _index 값이 채워지는 array의 index
	 * @return 이 DTO 객체
	 */
	public AppSGListServiceDTO fillAppServiceGroupDTOArray(int _index) {
		// Pads with empty DTOs up to and including _index and returns this for chaining.
		ensureCapacityAppServiceGroupDTOArray(_index + 1);
		for(int i = sizeAppServiceGroupDTOArray(); i < _index+1; i++) {
			AppServiceGroupDTOArray.add(i, new AppServiceGroupDTO());
			AppServiceGroupDTOArray_modified = true;
		}
		return this;
	}

	/**
	 * Array의 크기를 반환한다.
	 */
	public int sizeAppServiceGroupDTOArray() {
		return AppServiceGroupDTOArray.size();
	}
	
	
	/**
	 * Array의 요소를 반환한다.
	 */
	public AppServiceGroupDTO[] getAppServiceGroupDTOArray() {
		// A new array of the same element instances.
		return (AppServiceGroupDTO[]) AppServiceGroupDTOArray.toArray(new AppServiceGroupDTO[AppServiceGroupDTOArray.size()]);
	}
	
	/**
	 * Array의 요소를 반환한다.
	 */
	public AppServiceGroupDTO getAppServiceGroupDTOArray(int _index) { 
		// Throws IndexOutOfBoundsException for an index outside 0 to size-1.
		return (AppServiceGroupDTO) AppServiceGroupDTOArray.get(_index); 
	}

	/**
	 * Array의 요소를 지정한다.
	 */
	public void setAppServiceGroupDTOArray(AppServiceGroupDTO[] AppServiceGroupDTOArray) {
		// A null argument empties the list without setting the flag; null slots become empty DTOs.
		this.AppServiceGroupDTOArray.clear();
		if( AppServiceGroupDTOArray == null ) return ;
		
		this.AppServiceGroupDTOArray.ensureCapacity(AppServiceGroupDTOArray.length);
		for(int i = 0, n = AppServiceGroupDTOArray.length; i < n; i++) {
			if(AppServiceGroupDTOArray[i] == null )
				this.AppServiceGroupDTOArray.add( new AppServiceGroupDTO());
			else
				this.AppServiceGroupDTOArray.add(AppServiceGroupDTOArray[i]);	
		}
	 
		AppServiceGroupDTOArray_modified = true;
	}

	/**
	 * Array의 요소를 지정한다.
	 */
	public void setAppServiceGroupDTOArray(int _index, AppServiceGroupDTO AppServiceGroupDTOArray) {
		 // The index must already exist; a null element is stored as a new empty DTO.
		 if( AppServiceGroupDTOArray == null )
			this.AppServiceGroupDTOArray.set(_index, new AppServiceGroupDTO());
		 else
			this.AppServiceGroupDTOArray.set(_index, AppServiceGroupDTOArray);
		AppServiceGroupDTOArray_modified = true;
	}

	/**
	 * Array의 요소를 추가한다.
	 */
	public void addAppServiceGroupDTOArray(int _index, AppServiceGroupDTO AppServiceGroupDTOArray) {
		// Shifts later elements up; _index may equal the size, which appends.
		if( AppServiceGroupDTOArray == null )
			this.AppServiceGroupDTOArray.add(_index, new AppServiceGroupDTO());
		else
			this.AppServiceGroupDTOArray.add(_index, AppServiceGroupDTOArray);
		AppServiceGroupDTOArray_modified = true;
	}

	/**
	 * Array의 마지막에 요소를 추가한다.
	 */
	public void addAppServiceGroupDTOArray(AppServiceGroupDTO AppServiceGroupDTOArray) {
		if( AppServiceGroupDTOArray == null )
			this.AppServiceGroupDTOArray.add(new AppServiceGroupDTO());
		else
			this.AppServiceGroupDTOArray.add(AppServiceGroupDTOArray);
		AppServiceGroupDTOArray_modified = true;
	}
	
	/**
	 * index에 해당하는 요소를 삭제한다.
	 */
	public AppServiceGroupDTO removeAppServiceGroupDTOArray(int _index) {
		// The flag is set even if the removal then throws for a bad index.
		AppServiceGroupDTOArray_modified = true;
		return (AppServiceGroupDTO) AppServiceGroupDTOArray.remove(_index);
	}

	/** 
 	*	복사본을 생성한다.
 	*
 	*	@return clone 복제된 DTO 객체
 	*	@see #clone(DataObject)
 	*/
	public Object clone(){ 
		// Builds a fresh instance and fills it through clone(DataObject), so the copy holds cloned
		// elements, not the same ones.
		AppSGListServiceDTO copyObj = new AppSGListServiceDTO();		
		copyObj.clone(this);
		return copyObj;
	}

	/** 
 	*	요청된 DTO 객체를 복사한다.
 	*
 	*	@param  _appSGListDTO AppSGListServiceDTO 타입 DTO
 	*	@see #clone()
 	*/
	public void clone(DataObject _appSGListDTO ){
		// Copying onto itself returns early: otherwise the clears below would empty the source
		// before it is read. A DataObject of any other type fails the cast with
		// ClassCastException.
		if ( this == _appSGListDTO) return;
		
		AppSGListServiceDTO __appSGListDTO = (AppSGListServiceDTO)_appSGListDTO;

		super.clone(__appSGListDTO);

 		// Clearing resets the list flag, and each add sets it again, so in the copy a list ends up
 		// marked modified if the source list had at least one element and unmodified if it was
 		// empty.
 		clearResourceInfoDTOArray();
		for( int index = 0; index < __appSGListDTO.sizeResourceInfoDTOArray(); index++ ){
			addResourceInfoDTOArray(index, (ResourceInfoDTO) __appSGListDTO.getResourceInfoDTOArray(index).clone());
		}
		clearAppServiceGroupDTOArray();
		for( int index = 0; index < __appSGListDTO.sizeAppServiceGroupDTOArray(); index++ ){
			addAppServiceGroupDTOArray(index, (AppServiceGroupDTO) __appSGListDTO.getAppServiceGroupDTOArray(index).clone());
		}
	}

	/** 
 	*	해당 DTO의 문자열 표현형식을 반환한다.
 	*/
	public String toString(){
		 StringBuilder buffer = new StringBuilder();
		// Output is CommDTO's text, then entries such as "ResourceInfoDTOArray(0) : <element> ",
		// with a newline after each list.
		buffer.append(super.toString());
		for( int index = 0; index < sizeResourceInfoDTOArray(); index++ ){
			buffer.append("ResourceInfoDTOArray(").append(index).append(") : ").append(getResourceInfoDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		
		for( int index = 0; index < sizeAppServiceGroupDTOArray(); index++ ){
			buffer.append("AppServiceGroupDTOArray(").append(index).append(") : ").append(getAppServiceGroupDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	/**
	 * Built once when the class loads: CommDTO's entries first, then the two list entries, kept in
	 * insertion order by the LinkedHashMap; the size + 2 capacity makes room for the two
	 * additions.
	 */
	private static final Map parentfieldPropertyMap 	= CommDTO.getFieldPropertyMapByStatic();
	private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 2);
	static{
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("ResourceInfoDTOArray",  FieldPropertyFactory.getFieldProperty("ResourceInfoDTOArray",2,-1,-1,"2","com.renmeno.proobject.devserver.dto.ResourceInfoDTO"));
		fieldPropertyMap.put("AppServiceGroupDTOArray",  FieldPropertyFactory.getFieldProperty("AppServiceGroupDTOArray",2,-1,-1,"2","com.renmeno.proobject.devserver.dto.AppServiceGroupDTO"));
		
	}

	/**
	 * The instance and static getters return the same shared map, so a change to it affects every
	 * instance.
	 */
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	// 필드 이름의 hashCode로 분기한다.
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{

		// Matches on the hash code of the name; any name not matched goes on to CommDTO, and a
		// null name throws NullPointerException.
		switch(fieldName.hashCode()){
			case 1944401366 : //ResourceInfoDTOArray
				return new AbstractDataObjectList(ResourceInfoDTOArray);
			case -1372020155 : //AppServiceGroupDTOArray
				return new AbstractDataObjectList(AppServiceGroupDTOArray);
			default : 
				return super.getAbstractArrayList(fieldName);
		}
	}

	public Object get(String fieldName) throws FieldNotFoundException {

		// The list fields come back as new arrays, the same as from the typed getters.
		switch(fieldName.hashCode()){
			case 1944401366 : //ResourceInfoDTOArray
				return getResourceInfoDTOArray();
			case -1372020155 : //AppServiceGroupDTOArray
				return getAppServiceGroupDTOArray();
			default : 
				return super.get(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		// A list field needs an array of the matching element type, or the cast throws
		// ClassCastException; a null arg empties the list.
		switch(fieldName.hashCode()){
			case 1944401366 : //ResourceInfoDTOArray
				setResourceInfoDTOArray((ResourceInfoDTO[]) arg);
				break;
			
			case -1372020155 : //AppServiceGroupDTOArray
				setAppServiceGroupDTOArray((AppServiceGroupDTO[]) arg);
				break;
			
			default : 
				super.set(fieldName, arg);
				break;					
		}
	}

	public void clear(){
		// The null setters empty both lists, CommDTO then clears its own fields, and the final
		// call leaves the whole object reporting unmodified.
		setResourceInfoDTOArray((ResourceInfoDTO[]) null );
	
		setAppServiceGroupDTOArray((AppServiceGroupDTO[]) null );
	
		super.clear();
		
		clearAllIsModified();
	}

	public void clearAllIsModified(){
		// Unlike the unModified methods, this resets the parent, both list flags and every
		// element's own flags.
		super.clearAllIsModified();
		
		this.ResourceInfoDTOArray_modified = false;
		for(int index=0 ; index < sizeResourceInfoDTOArray() ; index++){
			getResourceInfoDTOArray(index).clearAllIsModified();
		}
		this.AppServiceGroupDTOArray_modified = false;
		for(int index=0 ; index < sizeAppServiceGroupDTOArray() ; index++){
			getAppServiceGroupDTOArray(index).clearAllIsModified();
		}
	}

	public void set_Modified(boolean modified){
		// Pushes the same value down to every element, so set_Modified(true) marks every child as
		// well as both lists.
		super.set_Modified(modified);
	
		this.ResourceInfoDTOArray_modified = modified;
		for(int index=0 ; index < sizeResourceInfoDTOArray() ; index++){
			getResourceInfoDTOArray(index).set_Modified(modified);
		}
		this.AppServiceGroupDTOArray_modified = modified;
		for(int index=0 ; index < sizeAppServiceGroupDTOArray() ; index++){
			getAppServiceGroupDTOArray(index).set_Modified(modified);
		}
	}
	
	public List getIsModifiedField(){
		List fieldList = new ArrayList();
		fieldList.addAll( super.getIsModifiedField());
		
		// Each list name is added at most once, either because its flag is set or because of the
		// first modified element, where break ends the scan. Names come out in order: CommDTO's,
		// then the resource-info list, then the service-group list.
		if(!this.ResourceInfoDTOArray_modified){
			for(int index=0 ; index < sizeResourceInfoDTOArray() ; index++){
				if( getResourceInfoDTOArray(index).isModified()){
					fieldList.add("ResourceInfoDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ResourceInfoDTOArray");
		}
		if(!this.AppServiceGroupDTOArray_modified){
			for(int index=0 ; index < sizeAppServiceGroupDTOArray() ; index++){
				if( getAppServiceGroupDTOArray(index).isModified()){
					fieldList.add("AppServiceGroupDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("AppServiceGroupDTOArray");
		}
	
		return fieldList;
	}
	
	public boolean isModified(){
		// Stops at the first source of change, checked in order: CommDTO, the resource-info flag
		// and elements, then the service-group flag and elements.
		if( super.isModified()){
			return true;
		}
	
		if( this.ResourceInfoDTOArray_modified){
			return true;
		}
		for(int index=0 ; index < sizeResourceInfoDTOArray() ; index++){
			if( getResourceInfoDTOArray(index).isModified()){
				return true;
			}
		}
		if( this.AppServiceGroupDTOArray_modified){
			return true;
		}
		for(int index=0 ; index < sizeAppServiceGroupDTOArray() ; index++){
			if( getAppServiceGroupDTOArray(index).isModified()){
				return true;
			}
		}
		return false;
	}


	/* 
	* 행의 데이터값을 Object Field에 할당한다.
	*/
	public void nextDto(Map columnSet, AppSGListServiceDTO appSGListDTO, ResultSet dtoRs)  throws SQLException{
		// Only delegates to CommDTO, so reading a row leaves both lists untouched.
		super.nextDto ( columnSet,  appSGListDTO, dtoRs ) ;
	}
	public Map toPhysicalMap(){
		// Each list becomes a List of its elements' physical maps in list order. An empty list
		// still gives the key with an empty List, which the from-map methods need.
		Map map = new HashMap() ;
		map.putAll(super.toPhysicalMap()) ;
	
		//DTO ResourceInfoDTOArray
		List ResourceInfoDTOArrayList = new ArrayList();
		for( int i = 0; i < ResourceInfoDTOArray.size(); i++ ){
			ResourceInfoDTOArrayList.add(getResourceInfoDTOArray(i).toPhysicalMap());
		}
		map.put("ResourceInfoDTOArray",ResourceInfoDTOArrayList);
		//DTO AppServiceGroupDTOArray
		List AppServiceGroupDTOArrayList = new ArrayList();
		for( int i = 0; i < AppServiceGroupDTOArray.size(); i++ ){
			AppServiceGroupDTOArrayList.add(getAppServiceGroupDTOArray(i).toPhysicalMap());
		}
		map.put("AppServiceGroupDTOArray",AppServiceGroupDTOArrayList);
		
		return map;
	}
	
	public void fromPhysicalMap(Map map){
		// Existing elements are reused and overwritten in place by index, and elements past the
		// map's list length are kept: with 3 elements and a map list of 2, elements 0 and 1 are
		// updated and element 2 stays as it was.
		super.fromPhysicalMap(map);
		//DTO ResourceInfoDTOArray
		List ResourceInfoDTOArrayList = (List)map.get("ResourceInfoDTOArray");
		// Missing elements are appended as needed before being read by index. A missing key gives a
		// NullPointerException.
		for( int i = 0; i < ResourceInfoDTOArrayList.size(); i++ ){
			fillResourceInfoDTOArray(i).getResourceInfoDTOArray(i).fromPhysicalMap((Map)ResourceInfoDTOArrayList.get(i));
		}
		//DTO AppServiceGroupDTOArray
		List AppServiceGroupDTOArrayList = (List)map.get("AppServiceGroupDTOArray");
		// Same handling as the resource-info list: padding, in-place overwrite, stale tail kept,
		// and the key must be present.
		for( int i = 0; i < AppServiceGroupDTOArrayList.size(); i++ ){
			fillAppServiceGroupDTOArray(i).getAppServiceGroupDTOArray(i).fromPhysicalMap((Map)AppServiceGroupDTOArrayList.get(i));
		}
	}
	
	
	public Map toLogicalMap(){
		// Same shape as toPhysicalMap, but built from each element's logical map.
		Map map = new HashMap() ;
		map.putAll(super.toLogicalMap()) ;
	
		//DTO ResourceInfoDTOArray
		List ResourceInfoDTOArrayList = new ArrayList();
		for( int i = 0; i < ResourceInfoDTOArray.size(); i++ ){
			ResourceInfoDTOArrayList.add(getResourceInfoDTOArray(i).toLogicalMap());
		}
		map.put("ResourceInfoDTOArray",ResourceInfoDTOArrayList);
		//DTO AppServiceGroupDTOArray
		List AppServiceGroupDTOArrayList = new ArrayList();
		for( int i = 0; i < AppServiceGroupDTOArray.size(); i++ ){
			AppServiceGroupDTOArrayList.add(getAppServiceGroupDTOArray(i).toLogicalMap());
		}
		map.put("AppServiceGroupDTOArray",AppServiceGroupDTOArrayList);
		
		return map;
	}
	
	public void fromLogicalMap(Map map){
		super.fromLogicalMap(map);
		//DTO ResourceInfoDTOArray
		List ResourceInfoDTOArrayList = (List)map.get("ResourceInfoDTOArray");
		// Same rule as fromPhysicalMap: missing elements are appended as needed, and the key must
		// be present.
		for( int i = 0; i < ResourceInfoDTOArrayList.size(); i++ ){
			fillResourceInfoDTOArray(i).getResourceInfoDTOArray(i).fromLogicalMap((Map)ResourceInfoDTOArrayList.get(i));
		}
		//DTO AppServiceGroupDTOArray
		List AppServiceGroupDTOArrayList = (List)map.get("AppServiceGroupDTOArray");
		// Same handling as the resource-info list, so extra existing elements stay as they were.
		for( int i = 0; i < AppServiceGroupDTOArrayList.size(); i++ ){
			fillAppServiceGroupDTOArray(i).getAppServiceGroupDTOArray(i).fromLogicalMap((Map)AppServiceGroupDTOArrayList.get(i));
		}
	}
	
	
	 /**
	  * Takes this DTO type as its parameter, so it is an overload beside Object.equals. Elements
	  * are compared in position, so the same elements in a different order compare unequal.
	  */
	 public boolean equals(AppSGListServiceDTO obj) {
		boolean _equals = true;
		if( obj == this) return true;
		if( !super.equals( (CommDTO)obj )) return false; 
		if( ResourceInfoDTOArray.size()  != obj.sizeResourceInfoDTOArray()) return false;
		for(int i = 0, n = ResourceInfoDTOArray.size(); i < n; i++) {
			if( !getResourceInfoDTOArray(i).equals(obj.getResourceInfoDTOArray(i))) return false;
		}
		if( AppServiceGroupDTOArray.size()  != obj.sizeAppServiceGroupDTOArray()) return false;
		for(int i = 0, n = AppServiceGroupDTOArray.size(); i < n; i++) {
			if( !getAppServiceGroupDTOArray(i).equals(obj.getAppServiceGroupDTOArray(i))) return false;
		}
			return _equals;
	}

	/**
	 * Only default serialization runs, which writes both lists and all four flags; the static
	 * property maps are not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
