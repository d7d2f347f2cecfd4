/*
 * Holds nine scalar values and six typed element lists as a DataObject, and tracks for each field
 * whether it changed since the flags were last cleared. Setters and list mutators raise a field's
 * modified flag. isModified, getIsModifiedField and the per-list checks also look inside list
 * elements, and clearAllIsModified or set_Modified reset the flags recursively. Generic callers
 * reach fields by name through get, set and getAbstractArrayList, which dispatch on the name's
 * hash, and read per-field metadata from the static fieldPropertyMap. The same data is converted
 * to and from maps, copied deeply by clone, compared by equals, and partly loaded from a JDBC
 * ResultSet row by nextDto.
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

/**
 * Each scalar field has the same layout: the value, a modified flag raised by its setter, an
 * invalidation flag that only its own setInvalidation method changes, and, for String fields, a
 * nullable flag. Each list field keeps an untyped ArrayList plus a modified flag and an
 * invalidation flag.
 */
public class ResourcesCommitDTO extends DataObject{
	/**
	 * Fixed name returned by getDtoLogicalName; it is the same for every instance and equals the
	 * class's simple name.
	 */
	private static final String DTO_LOGICAL_NAME = "ResourcesCommitDTO"; // dto-logical-name
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	/**
	 * Explicit serialization version. Java compares it on deserialization, so changing it makes
	 * instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Starts as null. The map conversions, toString and equals read the field directly. set,
	 * clone, clear, nextDto and the fromMap methods write it through setApplicationName, so those
	 * writes raise the modified flag.
	 */
	private String applicationName = null; // logical-name=applicationName
	/**
	 * Set to true and never reassigned in this class, so isNullableApplicationName always returns
	 * true here; the same holds for every other _nullable flag.
	 */
	private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName(){ return this.applicationName_nullable;}
	/**
	 * Only stored and reported through isInvalidationApplicationName; clear, clone,
	 * clearAllIsModified and set_Modified leave it untouched.
	 */
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation){ this.applicationName_invalidation = invalidation;}
	public boolean isInvalidationApplicationName(){return this.applicationName_invalidation;}
	/**
	 * Raised by setApplicationName even when the new value equals the old one; lowered by
	 * unModifiedApplicationName, by clearAllIsModified, or by set_Modified(false).
	 */
	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() { return this.applicationName_modified; }
	public void unModifiedApplicationName() { this.applicationName_modified = false; }
	public String getApplicationName(){ return this.applicationName;}
	/**
	 * Null-safe read for callers that need a non-null String: a null value maps to the inherited
	 * EMPTY_STRING constant, and any other value is returned unchanged.
	 */
	public String getNvlApplicationName(){ if(getApplicationName() == null) return  EMPTY_STRING; return getApplicationName();}
	/**
	 * Both branches store the argument as given, so null and non-null values are treated alike;
	 * the flag update at the end is unconditional. Example: a value of "app" set again to "app"
	 * still leaves isModifiedApplicationName() true.
	 */
	public void setApplicationName(String applicationName){
		if(applicationName == null){
			this.applicationName = null;
		}else{
			this.applicationName = applicationName;
		}
		this.applicationName_modified = true;
	}
	/**
	 * Same layout and setter behaviour as applicationName. Its metadata entry gives a length of
	 * 128, and the setter stores the value without comparing it to that length.
	 */
	private String serviceGroupName = null; // logical-name=serviceGroupName
	private boolean serviceGroupName_nullable = true;
	public boolean isNullableServiceGroupName(){ return this.serviceGroupName_nullable;}
	private boolean serviceGroupName_invalidation = false;
	public void setInvalidationServiceGroupName(boolean invalidation){ this.serviceGroupName_invalidation = invalidation;}
	public boolean isInvalidationServiceGroupName(){return this.serviceGroupName_invalidation;}
	private boolean serviceGroupName_modified = false;
	public boolean isModifiedServiceGroupName() { return this.serviceGroupName_modified; }
	public void unModifiedServiceGroupName() { this.serviceGroupName_modified = false; }
	public String getServiceGroupName(){ return this.serviceGroupName;}
	public String getNvlServiceGroupName(){ if(getServiceGroupName() == null) return  EMPTY_STRING; return getServiceGroupName();}
	public void setServiceGroupName(String serviceGroupName){
		if(serviceGroupName == null){
			this.serviceGroupName = null;
		}else{
			this.serviceGroupName = serviceGroupName;
		}
		this.serviceGroupName_modified = true;
	}
	/**
	 * Same pattern as applicationName; the metadata entry records a length of 16, and nothing in
	 * this class compares values against it.
	 */
	private String userId = null; // logical-name=userId
	private boolean userId_nullable = true;
	public boolean isNullableUserId(){ return this.userId_nullable;}
	private boolean userId_invalidation = false;
	public void setInvalidationUserId(boolean invalidation){ this.userId_invalidation = invalidation;}
	public boolean isInvalidationUserId(){return this.userId_invalidation;}
	private boolean userId_modified = false;
	public boolean isModifiedUserId() { return this.userId_modified; }
	public void unModifiedUserId() { this.userId_modified = false; }
	public String getUserId(){ return this.userId;}
	public String getNvlUserId(){ if(getUserId() == null) return  EMPTY_STRING; return getUserId();}
	public void setUserId(String userId){
		if(userId == null){
			this.userId = null;
		}else{
			this.userId = userId;
		}
		this.userId_modified = true;
	}
	/**
	 * Stored as a plain String and returned unmasked by getPasswd, get, toPhysicalMap and
	 * toLogicalMap; only toString replaces a non-null value with asterisks.
	 */
	private String passwd = null; // logical-name=passwd
	private boolean passwd_nullable = true;
	public boolean isNullablePasswd(){ return this.passwd_nullable;}
	private boolean passwd_invalidation = false;
	public void setInvalidationPasswd(boolean invalidation){ this.passwd_invalidation = invalidation;}
	public boolean isInvalidationPasswd(){return this.passwd_invalidation;}
	private boolean passwd_modified = false;
	public boolean isModifiedPasswd() { return this.passwd_modified; }
	public void unModifiedPasswd() { this.passwd_modified = false; }
	public String getPasswd(){ return this.passwd;}
	public String getNvlPasswd(){ if(getPasswd() == null) return  EMPTY_STRING; return getPasswd();}
	public void setPasswd(String passwd){
		if(passwd == null){
			this.passwd = null;
		}else{
			this.passwd = passwd;
		}
		this.passwd_modified = true;
	}
	/**
	 * A primitive boolean, so it defaults to false and has no nullable flag and no getNvl
	 * accessor; getIsSuccess never returns null.
	 */
	private boolean isSuccess; // logical-name=isSuccess
	private boolean isSuccess_invalidation = false;
	public void setInvalidationIsSuccess(boolean invalidation){ this.isSuccess_invalidation = invalidation;}
	public boolean isInvalidationIsSuccess(){return this.isSuccess_invalidation;}
	private boolean isSuccess_modified = false;
	public boolean isModifiedIsSuccess() { return this.isSuccess_modified; }
	public void unModifiedIsSuccess() { this.isSuccess_modified = false; }
	public boolean getIsSuccess(){ return this.isSuccess;}
	/**
	 * Primitive overload, used by clone and nextDto. It cannot receive null, so it only stores the
	 * value and raises the flag.
	 */
	public void setIsSuccess(boolean isSuccess){
		this.isSuccess = isSuccess;
		this.isSuccess_modified = true;
	}
	/**
	 * Boxed overload, reached from set, clear and the fromMap methods. A null Boolean is stored as
	 * false, so clear() leaves isSuccess false and a map without the key also loads false.
	 */
	public void setIsSuccess(Boolean isSuccess){
		if(isSuccess == null){
			this.isSuccess = false;
		}else{
			this.isSuccess = isSuccess.booleanValue();
		}
		this.isSuccess_modified = true;
	}
	/**
	 * errorMsg follows the applicationName pattern; its metadata length is 4000.
	 */
	private String errorMsg = null; // logical-name=errorMsg
	private boolean errorMsg_nullable = true;
	public boolean isNullableErrorMsg(){ return this.errorMsg_nullable;}
	private boolean errorMsg_invalidation = false;
	public void setInvalidationErrorMsg(boolean invalidation){ this.errorMsg_invalidation = invalidation;}
	public boolean isInvalidationErrorMsg(){return this.errorMsg_invalidation;}
	private boolean errorMsg_modified = false;
	public boolean isModifiedErrorMsg() { return this.errorMsg_modified; }
	public void unModifiedErrorMsg() { this.errorMsg_modified = false; }
	public String getErrorMsg(){ return this.errorMsg;}
	public String getNvlErrorMsg(){ if(getErrorMsg() == null) return  EMPTY_STRING; return getErrorMsg();}
	public void setErrorMsg(String errorMsg){
		if(errorMsg == null){
			this.errorMsg = null;
		}else{
			this.errorMsg = errorMsg;
		}
		this.errorMsg_modified = true;
	}
	/**
	 * subCommand follows the same pattern with a metadata length of 32; no method in this class
	 * reads meaning from its value.
	 */
	private String subCommand = null; // logical-name=subCommand
	private boolean subCommand_nullable = true;
	public boolean isNullableSubCommand(){ return this.subCommand_nullable;}
	private boolean subCommand_invalidation = false;
	public void setInvalidationSubCommand(boolean invalidation){ this.subCommand_invalidation = invalidation;}
	public boolean isInvalidationSubCommand(){return this.subCommand_invalidation;}
	private boolean subCommand_modified = false;
	public boolean isModifiedSubCommand() { return this.subCommand_modified; }
	public void unModifiedSubCommand() { this.subCommand_modified = false; }
	public String getSubCommand(){ return this.subCommand;}
	public String getNvlSubCommand(){ if(getSubCommand() == null) return  EMPTY_STRING; return getSubCommand();}
	public void setSubCommand(String subCommand){
		if(subCommand == null){
			this.subCommand = null;
		}else{
			this.subCommand = subCommand;
		}
		this.subCommand_modified = true;
	}
	// logical-name=DelResourceNodeDTOArray
	private ArrayList DelResourceNodeDTOArray = new ArrayList();
	/**
	 * Invalidation flag of the DelResourceNodeDTOArray list. The backing list holds
	 * ResourceNodeDTO elements but is declared as a raw ArrayList, so every typed read below
	 * casts.
	 */
	private boolean DelResourceNodeDTOArray_invalidation = false;
	public void setInvalidationDelResourceNodeDTOArray(boolean invalidation){ this.DelResourceNodeDTOArray_invalidation = invalidation;}
	public boolean isInvalidationDelResourceNodeDTOArray(){return this.DelResourceNodeDTOArray_invalidation;}
	/**
	 * List-level modified flag. It reflects changes to membership; edits made inside an element
	 * are tracked by that element's own isModified, which the checks below consult separately.
	 */
	private boolean DelResourceNodeDTOArray_modified = false;
	private ArrayList getDelResourceNodeDTOArrayList(){return this.DelResourceNodeDTOArray;}
	/**
	 * Reports a change if the list flag is set or any element reports isModified. The scan runs in
	 * index order and stops at the first hit; an empty list with a lowered flag returns false.
	 */
	public boolean isModifiedDelResourceNodeDTOArray() {
		if(DelResourceNodeDTOArray_modified) return true;
		for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){ if(getDelResourceNodeDTOArray(index).isModified()) return true; }
		return false;
	}
	/**
	 * Lowers only the list flag. Elements keep their own flags, so
	 * isModifiedDelResourceNodeDTOArray can still return true afterwards.
	 */
	public void unModifiedDelResourceNodeDTOArray() { this.DelResourceNodeDTOArray_modified = false; }
	/**
	 * Empties the list and lowers the flag, so clearing is not reported as a modification, whereas
	 * removing elements one by one is. clone calls this before re-adding copies, so a copy of an
	 * empty list ends with the flag down.
	 */
	public void clearDelResourceNodeDTOArray(){
		DelResourceNodeDTOArray.clear();
		DelResourceNodeDTOArray_modified = false;
	}
	/**
	 * Only grows the ArrayList's internal capacity; size and flags do not change.
	 */
	public void ensureCapacityDelResourceNodeDTOArray(int minCapacity){ DelResourceNodeDTOArray.ensureCapacity(minCapacity); }
	/**
	 * Pads the list with new ResourceNodeDTO elements until it holds _size entries, keeping
	 * existing entries. Example: with size 2, _size 5 appends three elements and raises the flag;
	 * a _size at or below the current size does nothing and leaves the flag as it was.
	 */
	public void createDelResourceNodeDTOArray(int _size){
		DelResourceNodeDTOArray.ensureCapacity(_size);
		for(int i=DelResourceNodeDTOArray.size(); i<_size; i++){
			DelResourceNodeDTOArray.add(new ResourceNodeDTO());
			DelResourceNodeDTOArray_modified = true;
		}
	}
	
	/**
	 * Makes sure position _index exists by appending default elements, then returns this so the
	 * call can chain into getDelResourceNodeDTOArray(_index). Example: with size 1, _index 3
	 * appends at 1, 2 and 3, giving size 4; an index already present adds nothing. The fromMap
	 * methods use this to reuse existing elements.
	 */
	public ResourcesCommitDTO fillDelResourceNodeDTOArray(int _index){
		ensureCapacityDelResourceNodeDTOArray(_index+1);
		// The loop starts at the current size, so existing elements are never replaced, and the
		// flag goes up only when something is appended.
		for(int i=sizeDelResourceNodeDTOArray(); i<_index+1; i++){	
			DelResourceNodeDTOArray.add(i,new ResourceNodeDTO());
			DelResourceNodeDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeDelResourceNodeDTOArray(){ return DelResourceNodeDTOArray.size(); }
	/**
	 * Returns a fresh array of the current elements. The array is new, but its entries are the
	 * same element objects the list holds, so changing an element through it changes this DTO. An
	 * empty list gives a zero-length array.
	 */
	public ResourceNodeDTO[] getDelResourceNodeDTOArray(){ return (ResourceNodeDTO[]) DelResourceNodeDTOArray.toArray(new ResourceNodeDTO[DelResourceNodeDTOArray.size()]); }
	/**
	 * Direct indexed read; an index outside 0..size-1 throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public ResourceNodeDTO getDelResourceNodeDTOArray(int _index){ return (ResourceNodeDTO) DelResourceNodeDTOArray.get(_index); }
	/**
	 * Replaces the whole list. The list is emptied first, so a null argument leaves it empty and
	 * returns before the flag is raised. Null entries in the array become new default elements, so
	 * this path stores no null entries. Example: {a, null} yields a followed by a fresh
	 * ResourceNodeDTO, size 2, flag true.
	 */
	public void setDelResourceNodeDTOArray(ResourceNodeDTO[] DelResourceNodeDTOArray){
		this.DelResourceNodeDTOArray.clear();
		if(DelResourceNodeDTOArray == null) return;
		this.DelResourceNodeDTOArray.ensureCapacity(DelResourceNodeDTOArray.length);
		for(int i = 0, count = DelResourceNodeDTOArray.length; i < count; i++){
			if(DelResourceNodeDTOArray[i]== null){
				this.DelResourceNodeDTOArray.add(new ResourceNodeDTO());
			}else{
				this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray[i]);
			}
		}
		this.DelResourceNodeDTOArray_modified = true;
	}
	/**
	 * Replaces one existing position. ArrayList.set requires 0 <= _index < size, so this cannot
	 * grow the list; fillDelResourceNodeDTOArray does that. A null element is stored as a new
	 * default instance.
	 */
	public void setDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray){
		if(DelResourceNodeDTOArray == null){
			this.DelResourceNodeDTOArray.set(_index,  new ResourceNodeDTO());
		}else{
			this.DelResourceNodeDTOArray.set(_index,  DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}
	/**
	 * Inserts at _index and shifts later elements right; _index may equal size, which appends.
	 * Null is replaced by a default element. clone calls this with ascending indexes starting from
	 * an empty list, which amounts to appending.
	 */
	public void addDelResourceNodeDTOArray(int _index, ResourceNodeDTO DelResourceNodeDTOArray){
		if(DelResourceNodeDTOArray == null){
			this.DelResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		}else{
			this.DelResourceNodeDTOArray.add(_index, DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}
	/**
	 * Appends at the end, with a default element in place of null, and raises the list flag.
	 */
	public void addDelResourceNodeDTOArray(ResourceNodeDTO DelResourceNodeDTOArray){
		if(DelResourceNodeDTOArray == null){
			this.DelResourceNodeDTOArray.add(new ResourceNodeDTO());
		}else{
			this.DelResourceNodeDTOArray.add(DelResourceNodeDTOArray);
		}
		DelResourceNodeDTOArray_modified = true;
	}
	/**
	 * Removes and returns the element at _index and shifts later ones left; the list flag is
	 * raised, and the removed element leaves with its own flags.
	 */
	public ResourceNodeDTO removeDelResourceNodeDTOArray(int _index){
		DelResourceNodeDTOArray_modified = true;
		return (ResourceNodeDTO) DelResourceNodeDTOArray.remove(_index);
	}
	// logical-name=ModResourceContentDTOArray
	private ArrayList ModResourceContentDTOArray = new ArrayList();
	/**
	 * ModResourceContentDTOArray repeats the DelResourceNodeDTOArray members with
	 * ResourceContentDTO as the element type; null arguments and padding create new
	 * ResourceContentDTO instances.
	 */
	private boolean ModResourceContentDTOArray_invalidation = false;
	public void setInvalidationModResourceContentDTOArray(boolean invalidation){ this.ModResourceContentDTOArray_invalidation = invalidation;}
	public boolean isInvalidationModResourceContentDTOArray(){return this.ModResourceContentDTOArray_invalidation;}
	private boolean ModResourceContentDTOArray_modified = false;
	private ArrayList getModResourceContentDTOArrayList(){return this.ModResourceContentDTOArray;}
	public boolean isModifiedModResourceContentDTOArray() {
		if(ModResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeModResourceContentDTOArray(); index++){ if(getModResourceContentDTOArray(index).isModified()) return true; }
		return false;
	}
	public void unModifiedModResourceContentDTOArray() { this.ModResourceContentDTOArray_modified = false; }
	public void clearModResourceContentDTOArray(){
		ModResourceContentDTOArray.clear();
		ModResourceContentDTOArray_modified = false;
	}
	public void ensureCapacityModResourceContentDTOArray(int minCapacity){ ModResourceContentDTOArray.ensureCapacity(minCapacity); }
	public void createModResourceContentDTOArray(int _size){
		ModResourceContentDTOArray.ensureCapacity(_size);
		for(int i=ModResourceContentDTOArray.size(); i<_size; i++){
			ModResourceContentDTOArray.add(new ResourceContentDTO());
			ModResourceContentDTOArray_modified = true;
		}
	}
	
	/**
	 * Same padding rule as fillDelResourceNodeDTOArray. Example: on an empty list, fill(0) appends
	 * one ResourceContentDTO and returns this.
	 */
	public ResourcesCommitDTO fillModResourceContentDTOArray(int _index){
		ensureCapacityModResourceContentDTOArray(_index+1);
		for(int i=sizeModResourceContentDTOArray(); i<_index+1; i++){	
			ModResourceContentDTOArray.add(i,new ResourceContentDTO());
			ModResourceContentDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeModResourceContentDTOArray(){ return ModResourceContentDTOArray.size(); }
	public ResourceContentDTO[] getModResourceContentDTOArray(){ return (ResourceContentDTO[]) ModResourceContentDTOArray.toArray(new ResourceContentDTO[ModResourceContentDTOArray.size()]); }
	public ResourceContentDTO getModResourceContentDTOArray(int _index){ return (ResourceContentDTO) ModResourceContentDTOArray.get(_index); }
	/**
	 * Whole-list replacement, used by set and clear. With a null array it only empties the list,
	 * which is how clear() resets this field.
	 */
	public void setModResourceContentDTOArray(ResourceContentDTO[] ModResourceContentDTOArray){
		this.ModResourceContentDTOArray.clear();
		if(ModResourceContentDTOArray == null) return;
		this.ModResourceContentDTOArray.ensureCapacity(ModResourceContentDTOArray.length);
		for(int i = 0, count = ModResourceContentDTOArray.length; i < count; i++){
			if(ModResourceContentDTOArray[i]== null){
				this.ModResourceContentDTOArray.add(new ResourceContentDTO());
			}else{
				this.ModResourceContentDTOArray.add(ModResourceContentDTOArray[i]);
			}
		}
		this.ModResourceContentDTOArray_modified = true;
	}
	public void setModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray){
		if(ModResourceContentDTOArray == null){
			this.ModResourceContentDTOArray.set(_index,  new ResourceContentDTO());
		}else{
			this.ModResourceContentDTOArray.set(_index,  ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}
	public void addModResourceContentDTOArray(int _index, ResourceContentDTO ModResourceContentDTOArray){
		if(ModResourceContentDTOArray == null){
			this.ModResourceContentDTOArray.add(_index, new ResourceContentDTO());
		}else{
			this.ModResourceContentDTOArray.add(_index, ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}
	public void addModResourceContentDTOArray(ResourceContentDTO ModResourceContentDTOArray){
		if(ModResourceContentDTOArray == null){
			this.ModResourceContentDTOArray.add(new ResourceContentDTO());
		}else{
			this.ModResourceContentDTOArray.add(ModResourceContentDTOArray);
		}
		ModResourceContentDTOArray_modified = true;
	}
	public ResourceContentDTO removeModResourceContentDTOArray(int _index){
		ModResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) ModResourceContentDTOArray.remove(_index);
	}
	// logical-name=DepDelResourceNodeDTOArray
	private ArrayList DepDelResourceNodeDTOArray = new ArrayList();
	/**
	 * DepDelResourceNodeDTOArray is a third list with the same members, again holding
	 * ResourceNodeDTO. It is independent of DelResourceNodeDTOArray, and equals, clone and the
	 * conversions handle the two separately.
	 */
	private boolean DepDelResourceNodeDTOArray_invalidation = false;
	public void setInvalidationDepDelResourceNodeDTOArray(boolean invalidation){ this.DepDelResourceNodeDTOArray_invalidation = invalidation;}
	public boolean isInvalidationDepDelResourceNodeDTOArray(){return this.DepDelResourceNodeDTOArray_invalidation;}
	private boolean DepDelResourceNodeDTOArray_modified = false;
	private ArrayList getDepDelResourceNodeDTOArrayList(){return this.DepDelResourceNodeDTOArray;}
	public boolean isModifiedDepDelResourceNodeDTOArray() {
		if(DepDelResourceNodeDTOArray_modified) return true;
		for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){ if(getDepDelResourceNodeDTOArray(index).isModified()) return true; }
		return false;
	}
	public void unModifiedDepDelResourceNodeDTOArray() { this.DepDelResourceNodeDTOArray_modified = false; }
	public void clearDepDelResourceNodeDTOArray(){
		DepDelResourceNodeDTOArray.clear();
		DepDelResourceNodeDTOArray_modified = false;
	}
	public void ensureCapacityDepDelResourceNodeDTOArray(int minCapacity){ DepDelResourceNodeDTOArray.ensureCapacity(minCapacity); }
	public void createDepDelResourceNodeDTOArray(int _size){
		DepDelResourceNodeDTOArray.ensureCapacity(_size);
		for(int i=DepDelResourceNodeDTOArray.size(); i<_size; i++){
			DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
			DepDelResourceNodeDTOArray_modified = true;
		}
	}
	
	public ResourcesCommitDTO fillDepDelResourceNodeDTOArray(int _index){
		ensureCapacityDepDelResourceNodeDTOArray(_index+1);
		for(int i=sizeDepDelResourceNodeDTOArray(); i<_index+1; i++){	
			DepDelResourceNodeDTOArray.add(i,new ResourceNodeDTO());
			DepDelResourceNodeDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeDepDelResourceNodeDTOArray(){ return DepDelResourceNodeDTOArray.size(); }
	public ResourceNodeDTO[] getDepDelResourceNodeDTOArray(){ return (ResourceNodeDTO[]) DepDelResourceNodeDTOArray.toArray(new ResourceNodeDTO[DepDelResourceNodeDTOArray.size()]); }
	public ResourceNodeDTO getDepDelResourceNodeDTOArray(int _index){ return (ResourceNodeDTO) DepDelResourceNodeDTOArray.get(_index); }
	/**
	 * The caller's array is only read. Its ResourceNodeDTO entries are stored by reference, so
	 * later changes to those objects show through this list.
	 */
	public void setDepDelResourceNodeDTOArray(ResourceNodeDTO[] DepDelResourceNodeDTOArray){
		this.DepDelResourceNodeDTOArray.clear();
		if(DepDelResourceNodeDTOArray == null) return;
		this.DepDelResourceNodeDTOArray.ensureCapacity(DepDelResourceNodeDTOArray.length);
		for(int i = 0, count = DepDelResourceNodeDTOArray.length; i < count; i++){
			if(DepDelResourceNodeDTOArray[i]== null){
				this.DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
			}else{
				this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray[i]);
			}
		}
		this.DepDelResourceNodeDTOArray_modified = true;
	}
	public void setDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray){
		if(DepDelResourceNodeDTOArray == null){
			this.DepDelResourceNodeDTOArray.set(_index,  new ResourceNodeDTO());
		}else{
			this.DepDelResourceNodeDTOArray.set(_index,  DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}
	public void addDepDelResourceNodeDTOArray(int _index, ResourceNodeDTO DepDelResourceNodeDTOArray){
		if(DepDelResourceNodeDTOArray == null){
			this.DepDelResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		}else{
			this.DepDelResourceNodeDTOArray.add(_index, DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}
	public void addDepDelResourceNodeDTOArray(ResourceNodeDTO DepDelResourceNodeDTOArray){
		if(DepDelResourceNodeDTOArray == null){
			this.DepDelResourceNodeDTOArray.add(new ResourceNodeDTO());
		}else{
			this.DepDelResourceNodeDTOArray.add(DepDelResourceNodeDTOArray);
		}
		DepDelResourceNodeDTOArray_modified = true;
	}
	public ResourceNodeDTO removeDepDelResourceNodeDTOArray(int _index){
		DepDelResourceNodeDTOArray_modified = true;
		return (ResourceNodeDTO) DepDelResourceNodeDTOArray.remove(_index);
	}
	// logical-name=DepModResourceContentDTOArray
	private ArrayList DepModResourceContentDTOArray = new ArrayList();
	/**
	 * DepModResourceContentDTOArray is another ResourceContentDTO list with the same accessors and
	 * flag rules.
	 */
	private boolean DepModResourceContentDTOArray_invalidation = false;
	public void setInvalidationDepModResourceContentDTOArray(boolean invalidation){ this.DepModResourceContentDTOArray_invalidation = invalidation;}
	public boolean isInvalidationDepModResourceContentDTOArray(){return this.DepModResourceContentDTOArray_invalidation;}
	private boolean DepModResourceContentDTOArray_modified = false;
	private ArrayList getDepModResourceContentDTOArrayList(){return this.DepModResourceContentDTOArray;}
	public boolean isModifiedDepModResourceContentDTOArray() {
		if(DepModResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){ if(getDepModResourceContentDTOArray(index).isModified()) return true; }
		return false;
	}
	public void unModifiedDepModResourceContentDTOArray() { this.DepModResourceContentDTOArray_modified = false; }
	public void clearDepModResourceContentDTOArray(){
		DepModResourceContentDTOArray.clear();
		DepModResourceContentDTOArray_modified = false;
	}
	public void ensureCapacityDepModResourceContentDTOArray(int minCapacity){ DepModResourceContentDTOArray.ensureCapacity(minCapacity); }
	public void createDepModResourceContentDTOArray(int _size){
		DepModResourceContentDTOArray.ensureCapacity(_size);
		for(int i=DepModResourceContentDTOArray.size(); i<_size; i++){
			DepModResourceContentDTOArray.add(new ResourceContentDTO());
			DepModResourceContentDTOArray_modified = true;
		}
	}
	
	public ResourcesCommitDTO fillDepModResourceContentDTOArray(int _index){
		ensureCapacityDepModResourceContentDTOArray(_index+1);
		for(int i=sizeDepModResourceContentDTOArray(); i<_index+1; i++){	
			DepModResourceContentDTOArray.add(i,new ResourceContentDTO());
			DepModResourceContentDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeDepModResourceContentDTOArray(){ return DepModResourceContentDTOArray.size(); }
	public ResourceContentDTO[] getDepModResourceContentDTOArray(){ return (ResourceContentDTO[]) DepModResourceContentDTOArray.toArray(new ResourceContentDTO[DepModResourceContentDTOArray.size()]); }
	public ResourceContentDTO getDepModResourceContentDTOArray(int _index){ return (ResourceContentDTO) DepModResourceContentDTOArray.get(_index); }
	public void setDepModResourceContentDTOArray(ResourceContentDTO[] DepModResourceContentDTOArray){
		this.DepModResourceContentDTOArray.clear();
		if(DepModResourceContentDTOArray == null) return;
		this.DepModResourceContentDTOArray.ensureCapacity(DepModResourceContentDTOArray.length);
		for(int i = 0, count = DepModResourceContentDTOArray.length; i < count; i++){
			if(DepModResourceContentDTOArray[i]== null){
				this.DepModResourceContentDTOArray.add(new ResourceContentDTO());
			}else{
				this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray[i]);
			}
		}
		// As in the other whole-list setters, the flag is raised even for a zero-length array.
		// Setting an empty array therefore marks the list modified, while a null array does not.
		this.DepModResourceContentDTOArray_modified = true;
	}
	public void setDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray){
		if(DepModResourceContentDTOArray == null){
			this.DepModResourceContentDTOArray.set(_index,  new ResourceContentDTO());
		}else{
			this.DepModResourceContentDTOArray.set(_index,  DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}
	public void addDepModResourceContentDTOArray(int _index, ResourceContentDTO DepModResourceContentDTOArray){
		if(DepModResourceContentDTOArray == null){
			this.DepModResourceContentDTOArray.add(_index, new ResourceContentDTO());
		}else{
			this.DepModResourceContentDTOArray.add(_index, DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}
	public void addDepModResourceContentDTOArray(ResourceContentDTO DepModResourceContentDTOArray){
		if(DepModResourceContentDTOArray == null){
			this.DepModResourceContentDTOArray.add(new ResourceContentDTO());
		}else{
			this.DepModResourceContentDTOArray.add(DepModResourceContentDTOArray);
		}
		DepModResourceContentDTOArray_modified = true;
	}
	public ResourceContentDTO removeDepModResourceContentDTOArray(int _index){
		DepModResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) DepModResourceContentDTOArray.remove(_index);
	}
	// logical-name=ToBeCheckedInResourceContentDTOArray
	private ArrayList ToBeCheckedInResourceContentDTOArray = new ArrayList();
	/**
	 * ToBeCheckedInResourceContentDTOArray follows the same pattern; toString, equals, clone and
	 * the map conversions visit it in declaration order, after DepModResourceContentDTOArray.
	 */
	private boolean ToBeCheckedInResourceContentDTOArray_invalidation = false;
	public void setInvalidationToBeCheckedInResourceContentDTOArray(boolean invalidation){ this.ToBeCheckedInResourceContentDTOArray_invalidation = invalidation;}
	public boolean isInvalidationToBeCheckedInResourceContentDTOArray(){return this.ToBeCheckedInResourceContentDTOArray_invalidation;}
	private boolean ToBeCheckedInResourceContentDTOArray_modified = false;
	private ArrayList getToBeCheckedInResourceContentDTOArrayList(){return this.ToBeCheckedInResourceContentDTOArray;}
	public boolean isModifiedToBeCheckedInResourceContentDTOArray() {
		if(ToBeCheckedInResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){ if(getToBeCheckedInResourceContentDTOArray(index).isModified()) return true; }
		return false;
	}
	public void unModifiedToBeCheckedInResourceContentDTOArray() { this.ToBeCheckedInResourceContentDTOArray_modified = false; }
	public void clearToBeCheckedInResourceContentDTOArray(){
		ToBeCheckedInResourceContentDTOArray.clear();
		ToBeCheckedInResourceContentDTOArray_modified = false;
	}
	public void ensureCapacityToBeCheckedInResourceContentDTOArray(int minCapacity){ ToBeCheckedInResourceContentDTOArray.ensureCapacity(minCapacity); }
	public void createToBeCheckedInResourceContentDTOArray(int _size){
		ToBeCheckedInResourceContentDTOArray.ensureCapacity(_size);
		for(int i=ToBeCheckedInResourceContentDTOArray.size(); i<_size; i++){
			ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
			ToBeCheckedInResourceContentDTOArray_modified = true;
		}
	}
	
	public ResourcesCommitDTO fillToBeCheckedInResourceContentDTOArray(int _index){
		ensureCapacityToBeCheckedInResourceContentDTOArray(_index+1);
		for(int i=sizeToBeCheckedInResourceContentDTOArray(); i<_index+1; i++){	
			ToBeCheckedInResourceContentDTOArray.add(i,new ResourceContentDTO());
			ToBeCheckedInResourceContentDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeToBeCheckedInResourceContentDTOArray(){ return ToBeCheckedInResourceContentDTOArray.size(); }
	/**
	 * Snapshot array as for the other lists. get returns this array for the field name, so callers
	 * of get also receive the shared element objects.
	 */
	public ResourceContentDTO[] getToBeCheckedInResourceContentDTOArray(){ return (ResourceContentDTO[]) ToBeCheckedInResourceContentDTOArray.toArray(new ResourceContentDTO[ToBeCheckedInResourceContentDTOArray.size()]); }
	public ResourceContentDTO getToBeCheckedInResourceContentDTOArray(int _index){ return (ResourceContentDTO) ToBeCheckedInResourceContentDTOArray.get(_index); }
	public void setToBeCheckedInResourceContentDTOArray(ResourceContentDTO[] ToBeCheckedInResourceContentDTOArray){
		this.ToBeCheckedInResourceContentDTOArray.clear();
		if(ToBeCheckedInResourceContentDTOArray == null) return;
		this.ToBeCheckedInResourceContentDTOArray.ensureCapacity(ToBeCheckedInResourceContentDTOArray.length);
		for(int i = 0, count = ToBeCheckedInResourceContentDTOArray.length; i < count; i++){
			if(ToBeCheckedInResourceContentDTOArray[i]== null){
				this.ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
			}else{
				this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray[i]);
			}
		}
		this.ToBeCheckedInResourceContentDTOArray_modified = true;
	}
	public void setToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray){
		if(ToBeCheckedInResourceContentDTOArray == null){
			this.ToBeCheckedInResourceContentDTOArray.set(_index,  new ResourceContentDTO());
		}else{
			this.ToBeCheckedInResourceContentDTOArray.set(_index,  ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}
	public void addToBeCheckedInResourceContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInResourceContentDTOArray){
		if(ToBeCheckedInResourceContentDTOArray == null){
			this.ToBeCheckedInResourceContentDTOArray.add(_index, new ResourceContentDTO());
		}else{
			this.ToBeCheckedInResourceContentDTOArray.add(_index, ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}
	public void addToBeCheckedInResourceContentDTOArray(ResourceContentDTO ToBeCheckedInResourceContentDTOArray){
		if(ToBeCheckedInResourceContentDTOArray == null){
			this.ToBeCheckedInResourceContentDTOArray.add(new ResourceContentDTO());
		}else{
			this.ToBeCheckedInResourceContentDTOArray.add(ToBeCheckedInResourceContentDTOArray);
		}
		ToBeCheckedInResourceContentDTOArray_modified = true;
	}
	public ResourceContentDTO removeToBeCheckedInResourceContentDTOArray(int _index){
		ToBeCheckedInResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) ToBeCheckedInResourceContentDTOArray.remove(_index);
	}
	// logical-name=RevisionDiscordListResourceContentDTOArray
	private ArrayList RevisionDiscordListResourceContentDTOArray = new ArrayList();
	/**
	 * RevisionDiscordListResourceContentDTOArray is the last of the six lists and keeps the same
	 * set of accessors and flag rules.
	 */
	private boolean RevisionDiscordListResourceContentDTOArray_invalidation = false;
	public void setInvalidationRevisionDiscordListResourceContentDTOArray(boolean invalidation){ this.RevisionDiscordListResourceContentDTOArray_invalidation = invalidation;}
	public boolean isInvalidationRevisionDiscordListResourceContentDTOArray(){return this.RevisionDiscordListResourceContentDTOArray_invalidation;}
	private boolean RevisionDiscordListResourceContentDTOArray_modified = false;
	private ArrayList getRevisionDiscordListResourceContentDTOArrayList(){return this.RevisionDiscordListResourceContentDTOArray;}
	public boolean isModifiedRevisionDiscordListResourceContentDTOArray() {
		if(RevisionDiscordListResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){ if(getRevisionDiscordListResourceContentDTOArray(index).isModified()) return true; }
		return false;
	}
	public void unModifiedRevisionDiscordListResourceContentDTOArray() { this.RevisionDiscordListResourceContentDTOArray_modified = false; }
	public void clearRevisionDiscordListResourceContentDTOArray(){
		RevisionDiscordListResourceContentDTOArray.clear();
		RevisionDiscordListResourceContentDTOArray_modified = false;
	}
	public void ensureCapacityRevisionDiscordListResourceContentDTOArray(int minCapacity){ RevisionDiscordListResourceContentDTOArray.ensureCapacity(minCapacity); }
	public void createRevisionDiscordListResourceContentDTOArray(int _size){
		RevisionDiscordListResourceContentDTOArray.ensureCapacity(_size);
		for(int i=RevisionDiscordListResourceContentDTOArray.size(); i<_size; i++){
			RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
			RevisionDiscordListResourceContentDTOArray_modified = true;
		}
	}
	
	public ResourcesCommitDTO fillRevisionDiscordListResourceContentDTOArray(int _index){
		ensureCapacityRevisionDiscordListResourceContentDTOArray(_index+1);
		for(int i=sizeRevisionDiscordListResourceContentDTOArray(); i<_index+1; i++){	
			RevisionDiscordListResourceContentDTOArray.add(i,new ResourceContentDTO());
			RevisionDiscordListResourceContentDTOArray_modified = true;
		}
		return this;
	}
	
	public int sizeRevisionDiscordListResourceContentDTOArray(){ return RevisionDiscordListResourceContentDTOArray.size(); }
	public ResourceContentDTO[] getRevisionDiscordListResourceContentDTOArray(){ return (ResourceContentDTO[]) RevisionDiscordListResourceContentDTOArray.toArray(new ResourceContentDTO[RevisionDiscordListResourceContentDTOArray.size()]); }
	public ResourceContentDTO getRevisionDiscordListResourceContentDTOArray(int _index){ return (ResourceContentDTO) RevisionDiscordListResourceContentDTOArray.get(_index); }
	public void setRevisionDiscordListResourceContentDTOArray(ResourceContentDTO[] RevisionDiscordListResourceContentDTOArray){
		this.RevisionDiscordListResourceContentDTOArray.clear();
		if(RevisionDiscordListResourceContentDTOArray == null) return;
		this.RevisionDiscordListResourceContentDTOArray.ensureCapacity(RevisionDiscordListResourceContentDTOArray.length);
		for(int i = 0, count = RevisionDiscordListResourceContentDTOArray.length; i < count; i++){
			if(RevisionDiscordListResourceContentDTOArray[i]== null){
				this.RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
			}else{
				this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray[i]);
			}
		}
		this.RevisionDiscordListResourceContentDTOArray_modified = true;
	}
	public void setRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray){
		if(RevisionDiscordListResourceContentDTOArray == null){
			this.RevisionDiscordListResourceContentDTOArray.set(_index,  new ResourceContentDTO());
		}else{
			this.RevisionDiscordListResourceContentDTOArray.set(_index,  RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}
	public void addRevisionDiscordListResourceContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListResourceContentDTOArray){
		if(RevisionDiscordListResourceContentDTOArray == null){
			this.RevisionDiscordListResourceContentDTOArray.add(_index, new ResourceContentDTO());
		}else{
			this.RevisionDiscordListResourceContentDTOArray.add(_index, RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}
	public void addRevisionDiscordListResourceContentDTOArray(ResourceContentDTO RevisionDiscordListResourceContentDTOArray){
		if(RevisionDiscordListResourceContentDTOArray == null){
			this.RevisionDiscordListResourceContentDTOArray.add(new ResourceContentDTO());
		}else{
			this.RevisionDiscordListResourceContentDTOArray.add(RevisionDiscordListResourceContentDTOArray);
		}
		RevisionDiscordListResourceContentDTOArray_modified = true;
	}
	public ResourceContentDTO removeRevisionDiscordListResourceContentDTOArray(int _index){
		RevisionDiscordListResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) RevisionDiscordListResourceContentDTOArray.remove(_index);
	}
	/**
	 * affectedAppList is a String with the scalar pattern. Its metadata length of 1000000 is the
	 * largest in the map, and the value is held as one string, not as a list.
	 */
	private String affectedAppList = null; // logical-name=affectedAppList
	private boolean affectedAppList_nullable = true;
	public boolean isNullableAffectedAppList(){ return this.affectedAppList_nullable;}
	private boolean affectedAppList_invalidation = false;
	public void setInvalidationAffectedAppList(boolean invalidation){ this.affectedAppList_invalidation = invalidation;}
	public boolean isInvalidationAffectedAppList(){return this.affectedAppList_invalidation;}
	private boolean affectedAppList_modified = false;
	public boolean isModifiedAffectedAppList() { return this.affectedAppList_modified; }
	public void unModifiedAffectedAppList() { this.affectedAppList_modified = false; }
	public String getAffectedAppList(){ return this.affectedAppList;}
	public String getNvlAffectedAppList(){ if(getAffectedAppList() == null) return  EMPTY_STRING; return getAffectedAppList();}
	public void setAffectedAppList(String affectedAppList){
		if(affectedAppList == null){
			this.affectedAppList = null;
		}else{
			this.affectedAppList = affectedAppList;
		}
		this.affectedAppList_modified = true;
	}
	/**
	 * commitFailList mirrors affectedAppList, including the metadata length. It is the last field
	 * handled by the copy, clear, flag, conversion and comparison methods.
	 */
	private String commitFailList = null; // logical-name=commitFailList
	private boolean commitFailList_nullable = true;
	public boolean isNullableCommitFailList(){ return this.commitFailList_nullable;}
	private boolean commitFailList_invalidation = false;
	public void setInvalidationCommitFailList(boolean invalidation){ this.commitFailList_invalidation = invalidation;}
	public boolean isInvalidationCommitFailList(){return this.commitFailList_invalidation;}
	private boolean commitFailList_modified = false;
	public boolean isModifiedCommitFailList() { return this.commitFailList_modified; }
	public void unModifiedCommitFailList() { this.commitFailList_modified = false; }
	public String getCommitFailList(){ return this.commitFailList;}
	public String getNvlCommitFailList(){ if(getCommitFailList() == null) return  EMPTY_STRING; return getCommitFailList();}
	public void setCommitFailList(String commitFailList){
		if(commitFailList == null){
			this.commitFailList = null;
		}else{
			this.commitFailList = commitFailList;
		}
		this.commitFailList_modified = true;
	}

	
	/**
	 * Creates an empty instance and copies this one into it through clone(DataObject).
	 * Object.clone is not called, so no Cloneable check applies.
	 */
	public Object clone(){
		ResourcesCommitDTO copyObj = new ResourcesCommitDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies another instance's values into this one. Scalars go through their setters. Each list
	 * is cleared and refilled with clones of the source elements, so lists share no elements with
	 * the source, while Strings are shared as immutable values.
	 */
	public void clone(DataObject _resourcesCommitDTO){
		// Copying into itself would clear each list before reading it and lose every element, so
		// the self case returns first.
		if(this == _resourcesCommitDTO) return;
        // The argument must be a ResourcesCommitDTO; any other DataObject fails this cast with
        // ClassCastException, and null fails with NullPointerException at the first getter call.
        ResourcesCommitDTO __resourcesCommitDTO = (ResourcesCommitDTO) _resourcesCommitDTO;
		// Every scalar setter raises its modified flag, so after a copy all scalar fields report
		// modified, whatever the source's flags were.
		setApplicationName(__resourcesCommitDTO.getApplicationName());
		setServiceGroupName(__resourcesCommitDTO.getServiceGroupName());
		setUserId(__resourcesCommitDTO.getUserId());
		setPasswd(__resourcesCommitDTO.getPasswd());
		setIsSuccess(__resourcesCommitDTO.getIsSuccess());
		setErrorMsg(__resourcesCommitDTO.getErrorMsg());
		setSubCommand(__resourcesCommitDTO.getSubCommand());
		// Clearing lowers the list flag, and it rises again only if at least one element is added.
		// Example: a source with two elements leaves the flag true; an empty source leaves it
		// false.
		this.clearDelResourceNodeDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeDelResourceNodeDTOArray(); index++){
		// Each source element is copied by its own clone() and cast back; the index passed equals
		// the current size, so each call appends.
		this.addDelResourceNodeDTOArray(index, (ResourceNodeDTO) __resourcesCommitDTO.getDelResourceNodeDTOArray(index).clone());
		}
		this.clearModResourceContentDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeModResourceContentDTOArray(); index++){
		this.addModResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getModResourceContentDTOArray(index).clone());
		}
		this.clearDepDelResourceNodeDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeDepDelResourceNodeDTOArray(); index++){
		this.addDepDelResourceNodeDTOArray(index, (ResourceNodeDTO) __resourcesCommitDTO.getDepDelResourceNodeDTOArray(index).clone());
		}
		this.clearDepModResourceContentDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeDepModResourceContentDTOArray(); index++){
		this.addDepModResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getDepModResourceContentDTOArray(index).clone());
		}
		this.clearToBeCheckedInResourceContentDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeToBeCheckedInResourceContentDTOArray(); index++){
		this.addToBeCheckedInResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(index).clone());
		}
		this.clearRevisionDiscordListResourceContentDTOArray();
		for(int index = 0; index < __resourcesCommitDTO.sizeRevisionDiscordListResourceContentDTOArray(); index++){
		this.addRevisionDiscordListResourceContentDTOArray(index, (ResourceContentDTO) __resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(index).clone());
		}
		setAffectedAppList(__resourcesCommitDTO.getAffectedAppList());
		setCommitFailList(__resourcesCommitDTO.getCommitFailList());
	}

	/**
	 * Builds a multi-line dump: one line per scalar, then one line per list with entries of the
	 * form "name(index) : element" separated by spaces, then the two trailing Strings. An empty
	 * list still adds an empty line.
	 */
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("applicationName : ").append(this.applicationName).append("\n");
		buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
		buffer.append("userId : ").append(this.userId).append("\n");
		// Only the password is masked. A non-null value prints as four asterisks whatever its
		// length, and null prints as "null".
		buffer.append("passwd : ").append(this.passwd == null ? null : "****").append("\n");
		buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
		buffer.append("errorMsg : ").append(this.errorMsg).append("\n");
		buffer.append("subCommand : ").append(this.subCommand).append("\n");
		// Elements print through their own toString; a list of three gives three entries on one
		// line, each followed by a space.
		for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){
		buffer.append("DelResourceNodeDTOArray(").append(index).append(") : ").append(getDelResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeModResourceContentDTOArray(); index++){
		buffer.append("ModResourceContentDTOArray(").append(index).append(") : ").append(getModResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){
		buffer.append("DepDelResourceNodeDTOArray(").append(index).append(") : ").append(getDepDelResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){
		buffer.append("DepModResourceContentDTOArray(").append(index).append(") : ").append(getDepModResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){
		buffer.append("ToBeCheckedInResourceContentDTOArray(").append(index).append(") : ").append(getToBeCheckedInResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){
		buffer.append("RevisionDiscordListResourceContentDTOArray(").append(index).append(") : ").append(getRevisionDiscordListResourceContentDTOArray(index)).append(" ");
		}
		buffer.append("\n");
		buffer.append("affectedAppList : ").append(this.affectedAppList).append("\n");
		buffer.append("commitFailList : ").append(this.commitFailList).append("\n");
		return buffer.toString();
	}
	/**
	 * Static metadata for all fifteen fields, keyed by field name and shared by every instance.
	 * LinkedHashMap keeps the insertion order of the static block, which follows field declaration
	 * order. The initial capacity of 15 only sets the starting size.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(15);
	static{
		//NAME=applicationName , TYPE=66 , LENGTH=128 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("applicationName" , FieldPropertyFactory.getFieldProperty("applicationName" , 66 , 128 , -1 , null, null));

		//NAME=serviceGroupName , TYPE=66 , LENGTH=128 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("serviceGroupName" , FieldPropertyFactory.getFieldProperty("serviceGroupName" , 66 , 128 , -1 , null, null));

		//NAME=userId , TYPE=66 , LENGTH=16 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("userId" , FieldPropertyFactory.getFieldProperty("userId" , 66 , 16 , -1 , null, null));

		//NAME=passwd , TYPE=66 , LENGTH=16 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("passwd" , FieldPropertyFactory.getFieldProperty("passwd" , 66 , 16 , -1 , null, null));

		//NAME=isSuccess , TYPE=33 , LENGTH=8 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("isSuccess" , FieldPropertyFactory.getFieldProperty("isSuccess" , 33 , 8 , -1 , null, null));

		//NAME=errorMsg , TYPE=66 , LENGTH=4000 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("errorMsg" , FieldPropertyFactory.getFieldProperty("errorMsg" , 66 , 4000 , -1 , null, null));

		//NAME=subCommand , TYPE=66 , LENGTH=32 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("subCommand" , FieldPropertyFactory.getFieldProperty("subCommand" , 66 , 32 , -1 , null, null));

		//NAME=DelResourceNodeDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceNodeDTO
		fieldPropertyMap.put("DelResourceNodeDTOArray" , FieldPropertyFactory.getFieldProperty("DelResourceNodeDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));

		//NAME=ModResourceContentDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceContentDTO
		fieldPropertyMap.put("ModResourceContentDTOArray" , FieldPropertyFactory.getFieldProperty("ModResourceContentDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));

		//NAME=DepDelResourceNodeDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceNodeDTO
		fieldPropertyMap.put("DepDelResourceNodeDTOArray" , FieldPropertyFactory.getFieldProperty("DepDelResourceNodeDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));

		//NAME=DepModResourceContentDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceContentDTO
		fieldPropertyMap.put("DepModResourceContentDTOArray" , FieldPropertyFactory.getFieldProperty("DepModResourceContentDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));

		//NAME=ToBeCheckedInResourceContentDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceContentDTO
		fieldPropertyMap.put("ToBeCheckedInResourceContentDTOArray" , FieldPropertyFactory.getFieldProperty("ToBeCheckedInResourceContentDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));

		//NAME=RevisionDiscordListResourceContentDTOArray , TYPE=2 , LENGTH=-1 , SCALE=-1 , DEFAULT=100 , REFOBJECT=com.renmeno.proobject.devserver.dto.ResourceContentDTO
		fieldPropertyMap.put("RevisionDiscordListResourceContentDTOArray" , FieldPropertyFactory.getFieldProperty("RevisionDiscordListResourceContentDTOArray" , 2 , -1 , -1 , "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));

		//NAME=affectedAppList , TYPE=66 , LENGTH=1000000 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("affectedAppList" , FieldPropertyFactory.getFieldProperty("affectedAppList" , 66 , 1000000 , -1 , null, null));

		//NAME=commitFailList , TYPE=66 , LENGTH=1000000 , SCALE=-1 , DEFAULT=null , REFOBJECT=null
		fieldPropertyMap.put("commitFailList" , FieldPropertyFactory.getFieldProperty("commitFailList" , 66 , 1000000 , -1 , null, null));

	}

	/**
	 * Returns the shared static map itself, not a copy, so a change a caller makes to it is seen
	 * by every instance.
	 */
	public Map getFieldPropertyMap(){ return fieldPropertyMap; }
	/**
	 * Same map, reachable without an instance.
	 */
	public static Map getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	/**
	 * Wraps one of the six backing lists by name for generic list access. The backing list object
	 * itself, not a copy, is passed to AbstractDataObjectList. Scalar field names and unknown
	 * names throw FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{
		// Dispatch is on String.hashCode of the name, and each case's trailing comment names its
		// field. A null name throws NullPointerException here.
		int hashCode = fieldName.hashCode();
		switch(hashCode){
		// Only the six list names have cases, so scalar values cannot be reached through this
		// method.
		case -1803955307: // DelResourceNodeDTOArray
			return new AbstractDataObjectList(DelResourceNodeDTOArray);
		case -978844637: // ModResourceContentDTOArray
			return new AbstractDataObjectList(ModResourceContentDTOArray);
		case 2045823686: // DepDelResourceNodeDTOArray
			return new AbstractDataObjectList(DepDelResourceNodeDTOArray);
		case -724569262: // DepModResourceContentDTOArray
			return new AbstractDataObjectList(DepModResourceContentDTOArray);
		case -206907145: // ToBeCheckedInResourceContentDTOArray
			return new AbstractDataObjectList(ToBeCheckedInResourceContentDTOArray);
		case -2124679306: // RevisionDiscordListResourceContentDTOArray
			return new AbstractDataObjectList(RevisionDiscordListResourceContentDTOArray);
		default: 
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Generic read by field name. Strings come back as stored, isSuccess as a new Boolean, and
	 * unknown names throw FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		int hashCode = fieldName.hashCode();
		switch(hashCode){
		case -1247425541: // applicationName
			return getApplicationName();
		case -1986878859: // serviceGroupName
			return getServiceGroupName();
		case -836030906: // userId
			return getUserId();
		case -995380578: // passwd
			return getPasswd();
		case 1848018809: // isSuccess
			return new Boolean(getIsSuccess());
		case 1396097113: // errorMsg
			return getErrorMsg();
		case -531222293: // subCommand
			return getSubCommand();
		case -1803955307: // DelResourceNodeDTOArray
			// List fields return the snapshot array built by the typed getter. Changing the
			// array's slots does not change the list, but changing an element object does.
			return getDelResourceNodeDTOArray();
		case -978844637: // ModResourceContentDTOArray
			return getModResourceContentDTOArray();
		case 2045823686: // DepDelResourceNodeDTOArray
			return getDepDelResourceNodeDTOArray();
		case -724569262: // DepModResourceContentDTOArray
			return getDepModResourceContentDTOArray();
		case -206907145: // ToBeCheckedInResourceContentDTOArray
			return getToBeCheckedInResourceContentDTOArray();
		case -2124679306: // RevisionDiscordListResourceContentDTOArray
			return getRevisionDiscordListResourceContentDTOArray();
		case -1470340789: // affectedAppList
			return getAffectedAppList();
		case -53763277: // commitFailList
			return getCommitFailList();
		default: 
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Generic write by field name, routed to the typed setter, so flags behave exactly as with
	 * direct calls. The argument is cast to the setter's type: String for text fields, Boolean for
	 * isSuccess, ResourceNodeDTO[] or ResourceContentDTO[] for lists. Any other type throws
	 * ClassCastException.
	 */
	public void set(String fieldName , Object arg) throws FieldNotFoundException{
		int hashCode = fieldName.hashCode();
		switch(hashCode){
		case -1247425541: // applicationName
			setApplicationName((String) arg);
			break;
		case -1986878859: // serviceGroupName
			setServiceGroupName((String) arg);
			break;
		case -836030906: // userId
			setUserId((String) arg);
			break;
		case -995380578: // passwd
			setPasswd((String) arg);
			break;
		case 1848018809: // isSuccess
			// Uses the Boolean overload, so a null argument stores false instead of failing on
			// unboxing.
			setIsSuccess((Boolean) arg);
			break;
		case 1396097113: // errorMsg
			setErrorMsg((String) arg);
			break;
		case -531222293: // subCommand
			setSubCommand((String) arg);
			break;
		case -1803955307: // DelResourceNodeDTOArray
			// Needs an array of the exact element type; a List or an array of the other DTO type
			// fails this cast.
			setDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
			break;
		case -978844637: // ModResourceContentDTOArray
			setModResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case 2045823686: // DepDelResourceNodeDTOArray
			setDepDelResourceNodeDTOArray((ResourceNodeDTO[]) arg);
			break;
		case -724569262: // DepModResourceContentDTOArray
			setDepModResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -206907145: // ToBeCheckedInResourceContentDTOArray
			setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -2124679306: // RevisionDiscordListResourceContentDTOArray
			setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[]) arg);
			break;
		case -1470340789: // affectedAppList
			setAffectedAppList((String) arg);
			break;
		case -53763277: // commitFailList
			setCommitFailList((String) arg);
			break;
		// Any name whose hash matches no case ends here.
		default: 
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Resets every field through its setter: Strings to null, isSuccess to false and each list to
	 * empty. The scalar setters raise modified flags as they go, so the final clearAllIsModified
	 * call is what leaves the object reporting no changes.
	 */
	public void clear(){
			setApplicationName((String) null);
			setServiceGroupName((String) null);
			setUserId((String) null);
			setPasswd((String) null);
			setIsSuccess((Boolean) null);
			setErrorMsg((String) null);
			setSubCommand((String) null);
			// A null array empties the list and returns before the list flag is raised; a flag
			// still set from earlier is lowered by clearAllIsModified below.
			setDelResourceNodeDTOArray((ResourceNodeDTO[]) null);
			setModResourceContentDTOArray((ResourceContentDTO[]) null);
			setDepDelResourceNodeDTOArray((ResourceNodeDTO[]) null);
			setDepModResourceContentDTOArray((ResourceContentDTO[]) null);
			setToBeCheckedInResourceContentDTOArray((ResourceContentDTO[]) null);
			setRevisionDiscordListResourceContentDTOArray((ResourceContentDTO[]) null);
			setAffectedAppList((String) null);
			setCommitFailList((String) null);
		// Must stay after the setters; called earlier, it would leave every scalar field flagged
		// as modified.
		clearAllIsModified();
	}

	//modified 필드를 모두 false로 초기화 한다.
	public void clearAllIsModified(){
 		// Only modified flags are reset; values and invalidation flags stay as they are.
 		this.applicationName_modified = false;
		this.serviceGroupName_modified = false;
		this.userId_modified = false;
		this.passwd_modified = false;
		this.isSuccess_modified = false;
		this.errorMsg_modified = false;
		this.subCommand_modified = false;
		  {
		// The list flag is lowered and the reset goes on into each element, so element changes no
		// longer count through isModifiedDelResourceNodeDTOArray or isModified.
		this.DelResourceNodeDTOArray_modified = false;
		  for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){ getDelResourceNodeDTOArray(index).clearAllIsModified(); }
		}
		  {
		this.ModResourceContentDTOArray_modified = false;
		  for(int index = 0; index < sizeModResourceContentDTOArray(); index++){ getModResourceContentDTOArray(index).clearAllIsModified(); }
		}
		  {
		this.DepDelResourceNodeDTOArray_modified = false;
		  for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){ getDepDelResourceNodeDTOArray(index).clearAllIsModified(); }
		}
		  {
		this.DepModResourceContentDTOArray_modified = false;
		  for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){ getDepModResourceContentDTOArray(index).clearAllIsModified(); }
		}
		  {
		this.ToBeCheckedInResourceContentDTOArray_modified = false;
		  for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){ getToBeCheckedInResourceContentDTOArray(index).clearAllIsModified(); }
		}
		  {
		this.RevisionDiscordListResourceContentDTOArray_modified = false;
		  for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){ getRevisionDiscordListResourceContentDTOArray(index).clearAllIsModified(); }
		}
		this.affectedAppList_modified = false;
		this.commitFailList_modified = false;
	}

	//각 필드정보의 modified 값을 설정한다.
	public void set_Modified(boolean modified){
 		// Forces every flag to the given value and recurses into list elements. set_Modified(true)
 		// makes getIsModifiedField name all fifteen fields, even for empty lists.
 		this.applicationName_modified = modified;
		this.serviceGroupName_modified = modified;
		this.userId_modified = modified;
		this.passwd_modified = modified;
		this.isSuccess_modified = modified;
		this.errorMsg_modified = modified;
		this.subCommand_modified = modified;
		  {
		// The recursion reaches only elements present now; elements added later keep whatever
		// flags they have.
		this.DelResourceNodeDTOArray_modified = modified;
		  for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){ getDelResourceNodeDTOArray(index).set_Modified(modified); }
		}
		  {
		this.ModResourceContentDTOArray_modified = modified;
		  for(int index = 0; index < sizeModResourceContentDTOArray(); index++){ getModResourceContentDTOArray(index).set_Modified(modified); }
		}
		  {
		this.DepDelResourceNodeDTOArray_modified = modified;
		  for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){ getDepDelResourceNodeDTOArray(index).set_Modified(modified); }
		}
		  {
		this.DepModResourceContentDTOArray_modified = modified;
		  for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){ getDepModResourceContentDTOArray(index).set_Modified(modified); }
		}
		  {
		this.ToBeCheckedInResourceContentDTOArray_modified = modified;
		  for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){ getToBeCheckedInResourceContentDTOArray(index).set_Modified(modified); }
		}
		  {
		this.RevisionDiscordListResourceContentDTOArray_modified = modified;
		  for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){ getRevisionDiscordListResourceContentDTOArray(index).set_Modified(modified); }
		}
		this.affectedAppList_modified = modified;
		this.commitFailList_modified = modified;
	}

	//dto의 값중에서 modified가 true인 field의 name을 list형태로 제공한다.
	public List getIsModifiedField(){
		// Returns the names of modified fields in declaration order, using the same names as the
		// fieldPropertyMap keys. Example: after setUserId and a change inside the second
		// DelResourceNodeDTOArray element, the result is [userId, DelResourceNodeDTOArray].
		List fieldList = new ArrayList();
		if(this.applicationName_modified) fieldList.add("applicationName");
		if(this.serviceGroupName_modified) fieldList.add("serviceGroupName");
		if(this.userId_modified) fieldList.add("userId");
		if(this.passwd_modified) fieldList.add("passwd");
		if(this.isSuccess_modified) fieldList.add("isSuccess");
		if(this.errorMsg_modified) fieldList.add("errorMsg");
		if(this.subCommand_modified) fieldList.add("subCommand");
		// A list is named at most once: either its own flag is set, or the element scan adds the
		// name at the first modified element and stops.
		if(this.DelResourceNodeDTOArray_modified)
			fieldList.add("DelResourceNodeDTOArray");
		else{
			for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){
				if(getDelResourceNodeDTOArray(index).isModified()) {
					fieldList.add("DelResourceNodeDTOArray");
					break;
				}
			}
		}
		if(this.ModResourceContentDTOArray_modified)
			fieldList.add("ModResourceContentDTOArray");
		else{
			for(int index = 0; index < sizeModResourceContentDTOArray(); index++){
				if(getModResourceContentDTOArray(index).isModified()) {
					fieldList.add("ModResourceContentDTOArray");
					break;
				}
			}
		}
		if(this.DepDelResourceNodeDTOArray_modified)
			fieldList.add("DepDelResourceNodeDTOArray");
		else{
			for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){
				if(getDepDelResourceNodeDTOArray(index).isModified()) {
					fieldList.add("DepDelResourceNodeDTOArray");
					break;
				}
			}
		}
		if(this.DepModResourceContentDTOArray_modified)
			fieldList.add("DepModResourceContentDTOArray");
		else{
			for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){
				if(getDepModResourceContentDTOArray(index).isModified()) {
					fieldList.add("DepModResourceContentDTOArray");
					break;
				}
			}
		}
		if(this.ToBeCheckedInResourceContentDTOArray_modified)
			fieldList.add("ToBeCheckedInResourceContentDTOArray");
		else{
			for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){
				if(getToBeCheckedInResourceContentDTOArray(index).isModified()) {
					fieldList.add("ToBeCheckedInResourceContentDTOArray");
					break;
				}
			}
		}
		if(this.RevisionDiscordListResourceContentDTOArray_modified)
			fieldList.add("RevisionDiscordListResourceContentDTOArray");
		else{
			for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){
				if(getRevisionDiscordListResourceContentDTOArray(index).isModified()) {
					fieldList.add("RevisionDiscordListResourceContentDTOArray");
					break;
				}
			}
		}
		if(this.affectedAppList_modified) fieldList.add("affectedAppList");
		if(this.commitFailList_modified) fieldList.add("commitFailList");
		return fieldList;
	}

	//각 필드정보중 하나라도 modified가 true이면 true를 반환한다.
	public boolean isModified(){
		// Same test as getIsModifiedField without building a list, returning at the first change
		// found; fields are checked in declaration order.
		if(this.applicationName_modified) return true;
		if(this.serviceGroupName_modified) return true;
		if(this.userId_modified) return true;
		if(this.passwd_modified) return true;
		if(this.isSuccess_modified) return true;
		if(this.errorMsg_modified) return true;
		if(this.subCommand_modified) return true;
		if(this.DelResourceNodeDTOArray_modified) return true;
		// The element scan runs only when the list flag is down, and it costs one isModified call
		// per element until a change is found.
		for(int index = 0; index < sizeDelResourceNodeDTOArray(); index++){ if(getDelResourceNodeDTOArray(index).isModified()) return true; }
		if(this.ModResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeModResourceContentDTOArray(); index++){ if(getModResourceContentDTOArray(index).isModified()) return true; }
		if(this.DepDelResourceNodeDTOArray_modified) return true;
		for(int index = 0; index < sizeDepDelResourceNodeDTOArray(); index++){ if(getDepDelResourceNodeDTOArray(index).isModified()) return true; }
		if(this.DepModResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeDepModResourceContentDTOArray(); index++){ if(getDepModResourceContentDTOArray(index).isModified()) return true; }
		if(this.ToBeCheckedInResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeToBeCheckedInResourceContentDTOArray(); index++){ if(getToBeCheckedInResourceContentDTOArray(index).isModified()) return true; }
		if(this.RevisionDiscordListResourceContentDTOArray_modified) return true;
		for(int index = 0; index < sizeRevisionDiscordListResourceContentDTOArray(); index++){ if(getRevisionDiscordListResourceContentDTOArray(index).isModified()) return true; }
		if(this.affectedAppList_modified) return true;
		if(this.commitFailList_modified) return true;
		return false;
	}

	/**
	 * Copies the columns listed in columnSet from the current row of dtoRs into resourcesCommitDTO.
	 * @param columnSet
	 * @param resourcesCommitDTO
	 * @param dtoRs
	 * @throws SQLException
	 */
	public void nextDto(Map columnSet, ResourcesCommitDTO resourcesCommitDTO, ResultSet dtoRs) throws SQLException{
			// Writes into the resourcesCommitDTO argument, not into this instance. Only the nine
			// scalar columns are read, and only when their name is a key of columnSet, whose
			// values are ignored; the six lists have no column mapping and keep their contents.
			if(columnSet.containsKey("applicationName")) resourcesCommitDTO.setApplicationName(dtoRs.getString("applicationName"));
			if(columnSet.containsKey("serviceGroupName")) resourcesCommitDTO.setServiceGroupName(dtoRs.getString("serviceGroupName"));
			if(columnSet.containsKey("userId")) resourcesCommitDTO.setUserId(dtoRs.getString("userId"));
			if(columnSet.containsKey("passwd")) resourcesCommitDTO.setPasswd(dtoRs.getString("passwd"));
			// ResultSet.getBoolean returns false for SQL NULL, and the primitive setIsSuccess
			// overload is used, so a NULL column loads as false.
			if(columnSet.containsKey("isSuccess")) resourcesCommitDTO.setIsSuccess(dtoRs.getBoolean("isSuccess"));
			if(columnSet.containsKey("errorMsg")) resourcesCommitDTO.setErrorMsg(dtoRs.getString("errorMsg"));
			if(columnSet.containsKey("subCommand")) resourcesCommitDTO.setSubCommand(dtoRs.getString("subCommand"));
			if(columnSet.containsKey("affectedAppList")) resourcesCommitDTO.setAffectedAppList(dtoRs.getString("affectedAppList"));
			if(columnSet.containsKey("commitFailList")) resourcesCommitDTO.setCommitFailList(dtoRs.getString("commitFailList"));
	}

    /**
     * Builds a fresh HashMap keyed by field name, so entry order is not kept. Strings go in as
     * stored, nulls included; isSuccess goes in as a Boolean, and each list as a new List of its
     * elements' physical maps.
     */
    public Map toPhysicalMap(){
		Map map = new HashMap();
		map.put("applicationName", this.applicationName);
		map.put("serviceGroupName", this.serviceGroupName);
		map.put("userId", this.userId);
		map.put("passwd", this.passwd);
		// Boxed because the map holds objects; fromPhysicalMap casts this entry back to Boolean
		// and passes it to the boxed setter.
		map.put("isSuccess", new Boolean(this.isSuccess));
		map.put("errorMsg", this.errorMsg);
		map.put("subCommand", this.subCommand);
		// The element maps come from each element's toPhysicalMap, so nesting is converted
		// recursively; an empty list yields an empty List, never null.
		List DelResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<this.DelResourceNodeDTOArray.size(); i++){
			DelResourceNodeDTOArrayList.add(getDelResourceNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DelResourceNodeDTOArray",DelResourceNodeDTOArrayList);
		List ModResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.ModResourceContentDTOArray.size(); i++){
			ModResourceContentDTOArrayList.add(getModResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ModResourceContentDTOArray",ModResourceContentDTOArrayList);
		List DepDelResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<this.DepDelResourceNodeDTOArray.size(); i++){
			DepDelResourceNodeDTOArrayList.add(getDepDelResourceNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DepDelResourceNodeDTOArray",DepDelResourceNodeDTOArrayList);
		List DepModResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.DepModResourceContentDTOArray.size(); i++){
			DepModResourceContentDTOArrayList.add(getDepModResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("DepModResourceContentDTOArray",DepModResourceContentDTOArrayList);
		List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.ToBeCheckedInResourceContentDTOArray.size(); i++){
			ToBeCheckedInResourceContentDTOArrayList.add(getToBeCheckedInResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ToBeCheckedInResourceContentDTOArray",ToBeCheckedInResourceContentDTOArrayList);
		List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.RevisionDiscordListResourceContentDTOArray.size(); i++){
			RevisionDiscordListResourceContentDTOArrayList.add(getRevisionDiscordListResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("RevisionDiscordListResourceContentDTOArray",RevisionDiscordListResourceContentDTOArrayList);
		map.put("affectedAppList", this.affectedAppList);
		map.put("commitFailList", this.commitFailList);
		return map;
	}

	/**
	 * Loads values from a map shaped like the output of toPhysicalMap. A missing scalar key reads
	 * as null and is set as null (false for isSuccess), raising that field's flag. Lists are
	 * merged by index as described below, not replaced.
	 */
	public void fromPhysicalMap(Map map){
		setApplicationName((String)map.get("applicationName"));
		setServiceGroupName((String)map.get("serviceGroupName"));
		setUserId((String)map.get("userId"));
		setPasswd((String)map.get("passwd"));
		// Cast to Boolean, so the map must hold a Boolean or null under this key; a String such as
		// "true" throws ClassCastException.
		setIsSuccess((Boolean)map.get("isSuccess"));
		setErrorMsg((String)map.get("errorMsg"));
		setSubCommand((String)map.get("subCommand"));
		// Each map in the list is loaded into the element at the same index, and missing elements
		// are appended first. The key must be present. Elements beyond the map list's size keep
		// their values.
		List DelResourceNodeDTOArrayList = (List) map.get("DelResourceNodeDTOArray");;
		// fill raises the list flag only when it appends, so loading into a list that is already
		// long enough leaves the list flag as it was; element changes are then reported through
		// each element's isModified.
		for(int i=0; i<DelResourceNodeDTOArrayList.size(); i++){
			fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromPhysicalMap((Map)DelResourceNodeDTOArrayList.get(i));
		}
		List ModResourceContentDTOArrayList = (List) map.get("ModResourceContentDTOArray");;
		for(int i=0; i<ModResourceContentDTOArrayList.size(); i++){
			fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromPhysicalMap((Map)ModResourceContentDTOArrayList.get(i));
		}
		List DepDelResourceNodeDTOArrayList = (List) map.get("DepDelResourceNodeDTOArray");;
		for(int i=0; i<DepDelResourceNodeDTOArrayList.size(); i++){
			fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromPhysicalMap((Map)DepDelResourceNodeDTOArrayList.get(i));
		}
		List DepModResourceContentDTOArrayList = (List) map.get("DepModResourceContentDTOArray");;
		for(int i=0; i<DepModResourceContentDTOArrayList.size(); i++){
			fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromPhysicalMap((Map)DepModResourceContentDTOArrayList.get(i));
		}
		List ToBeCheckedInResourceContentDTOArrayList = (List) map.get("ToBeCheckedInResourceContentDTOArray");;
		for(int i=0; i<ToBeCheckedInResourceContentDTOArrayList.size(); i++){
			fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromPhysicalMap((Map)ToBeCheckedInResourceContentDTOArrayList.get(i));
		}
		List RevisionDiscordListResourceContentDTOArrayList = (List) map.get("RevisionDiscordListResourceContentDTOArray");;
		for(int i=0; i<RevisionDiscordListResourceContentDTOArrayList.size(); i++){
			fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromPhysicalMap((Map)RevisionDiscordListResourceContentDTOArrayList.get(i));
		}
		setAffectedAppList((String)map.get("affectedAppList"));
		setCommitFailList((String)map.get("commitFailList"));
	}

    /**
     * Produces the same keys and value shapes as toPhysicalMap but nests each element's
     * toLogicalMap; in this class both conversions use the field names as keys.
     */
    public Map toLogicalMap(){
		Map map = new HashMap();
		map.put("applicationName", this.applicationName);
		map.put("serviceGroupName", this.serviceGroupName);
		map.put("userId", this.userId);
		map.put("passwd", this.passwd);
		map.put("isSuccess", new Boolean(this.isSuccess));
		map.put("errorMsg", this.errorMsg);
		map.put("subCommand", this.subCommand);
		List DelResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<this.DelResourceNodeDTOArray.size(); i++){
			DelResourceNodeDTOArrayList.add(getDelResourceNodeDTOArray(i).toLogicalMap());
		}
		map.put("DelResourceNodeDTOArray",DelResourceNodeDTOArrayList);
		List ModResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.ModResourceContentDTOArray.size(); i++){
			ModResourceContentDTOArrayList.add(getModResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ModResourceContentDTOArray",ModResourceContentDTOArrayList);
		List DepDelResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<this.DepDelResourceNodeDTOArray.size(); i++){
			DepDelResourceNodeDTOArrayList.add(getDepDelResourceNodeDTOArray(i).toLogicalMap());
		}
		map.put("DepDelResourceNodeDTOArray",DepDelResourceNodeDTOArrayList);
		List DepModResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.DepModResourceContentDTOArray.size(); i++){
			DepModResourceContentDTOArrayList.add(getDepModResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("DepModResourceContentDTOArray",DepModResourceContentDTOArrayList);
		List ToBeCheckedInResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.ToBeCheckedInResourceContentDTOArray.size(); i++){
			ToBeCheckedInResourceContentDTOArrayList.add(getToBeCheckedInResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ToBeCheckedInResourceContentDTOArray",ToBeCheckedInResourceContentDTOArrayList);
		List RevisionDiscordListResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<this.RevisionDiscordListResourceContentDTOArray.size(); i++){
			RevisionDiscordListResourceContentDTOArrayList.add(getRevisionDiscordListResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("RevisionDiscordListResourceContentDTOArray",RevisionDiscordListResourceContentDTOArrayList);
		map.put("affectedAppList", this.affectedAppList);
		map.put("commitFailList", this.commitFailList);
		return map;
	}

	/**
	 * Mirror of fromPhysicalMap that loads each element with fromLogicalMap. The same casts apply,
	 * so a list entry that is not a Map throws ClassCastException.
	 */
	public void fromLogicalMap(Map map){
		setApplicationName((String)map.get("applicationName"));
		setServiceGroupName((String)map.get("serviceGroupName"));
		setUserId((String)map.get("userId"));
		setPasswd((String)map.get("passwd"));
		setIsSuccess((Boolean)map.get("isSuccess"));
		setErrorMsg((String)map.get("errorMsg"));
		setSubCommand((String)map.get("subCommand"));
		// Same rule as in fromPhysicalMap: elements are filled in place by index, and missing ones
		// are appended first.
		List DelResourceNodeDTOArrayList = (List) map.get("DelResourceNodeDTOArray");;
		for(int i=0; i<DelResourceNodeDTOArrayList.size(); i++){
			fillDelResourceNodeDTOArray(i).getDelResourceNodeDTOArray(i).fromLogicalMap((Map)DelResourceNodeDTOArrayList.get(i));
		}
		List ModResourceContentDTOArrayList = (List) map.get("ModResourceContentDTOArray");;
		for(int i=0; i<ModResourceContentDTOArrayList.size(); i++){
			fillModResourceContentDTOArray(i).getModResourceContentDTOArray(i).fromLogicalMap((Map)ModResourceContentDTOArrayList.get(i));
		}
		List DepDelResourceNodeDTOArrayList = (List) map.get("DepDelResourceNodeDTOArray");;
		for(int i=0; i<DepDelResourceNodeDTOArrayList.size(); i++){
			fillDepDelResourceNodeDTOArray(i).getDepDelResourceNodeDTOArray(i).fromLogicalMap((Map)DepDelResourceNodeDTOArrayList.get(i));
		}
		List DepModResourceContentDTOArrayList = (List) map.get("DepModResourceContentDTOArray");;
		for(int i=0; i<DepModResourceContentDTOArrayList.size(); i++){
			fillDepModResourceContentDTOArray(i).getDepModResourceContentDTOArray(i).fromLogicalMap((Map)DepModResourceContentDTOArrayList.get(i));
		}
		List ToBeCheckedInResourceContentDTOArrayList = (List) map.get("ToBeCheckedInResourceContentDTOArray");;
		for(int i=0; i<ToBeCheckedInResourceContentDTOArrayList.size(); i++){
			fillToBeCheckedInResourceContentDTOArray(i).getToBeCheckedInResourceContentDTOArray(i).fromLogicalMap((Map)ToBeCheckedInResourceContentDTOArrayList.get(i));
		}
		List RevisionDiscordListResourceContentDTOArrayList = (List) map.get("RevisionDiscordListResourceContentDTOArray");;
		for(int i=0; i<RevisionDiscordListResourceContentDTOArrayList.size(); i++){
			fillRevisionDiscordListResourceContentDTOArray(i).getRevisionDiscordListResourceContentDTOArray(i).fromLogicalMap((Map)RevisionDiscordListResourceContentDTOArrayList.get(i));
		}
		setAffectedAppList((String)map.get("affectedAppList"));
		setCommitFailList((String)map.get("commitFailList"));
	}


	/**
	 * Compares with another ResourcesCommitDTO field by field. Strings compare by value, with two
	 * nulls counting as equal; isSuccess compares with ==; each list compares first by size and
	 * then element by element in order, using the elements' equals. obj must be non-null unless it
	 * is this instance, because its getters are called.
	 */
	public boolean equals(ResourcesCommitDTO obj){
		if(obj == this) return true;
		// When this side is null, the field matches only if the other side is null as well;
		// otherwise String.equals decides, and it returns false for a null other value.
		if(this.applicationName != null ? !this.applicationName.equals(obj.getApplicationName()) : obj.getApplicationName() != null) return false;
		if(this.serviceGroupName != null ? !this.serviceGroupName.equals(obj.getServiceGroupName()) : obj.getServiceGroupName() != null) return false;
		if(this.userId != null ? !this.userId.equals(obj.getUserId()) : obj.getUserId() != null) return false;
		if(this.passwd != null ? !this.passwd.equals(obj.getPasswd()) : obj.getPasswd() != null) return false;
		// Primitive comparison; isSuccess has no null case.
		if(this.isSuccess != obj.getIsSuccess()) return false;
		if(this.errorMsg != null ? !this.errorMsg.equals(obj.getErrorMsg()) : obj.getErrorMsg() != null) return false;
		if(this.subCommand != null ? !this.subCommand.equals(obj.getSubCommand()) : obj.getSubCommand() != null) return false;
		// Size is checked before the element loop, so the loop cannot index past the end of obj's
		// list. Example: sizes 2 and 3 return false without comparing any element.
		if(this.DelResourceNodeDTOArray.size() != obj.sizeDelResourceNodeDTOArray()) return false;
		for(int i = 0, count = this.DelResourceNodeDTOArray.size(); i < count; i++){
			if(!getDelResourceNodeDTOArray(i).equals(obj.getDelResourceNodeDTOArray(i))) return false;
		}
		if(this.ModResourceContentDTOArray.size() != obj.sizeModResourceContentDTOArray()) return false;
		for(int i = 0, count = this.ModResourceContentDTOArray.size(); i < count; i++){
			if(!getModResourceContentDTOArray(i).equals(obj.getModResourceContentDTOArray(i))) return false;
		}
		if(this.DepDelResourceNodeDTOArray.size() != obj.sizeDepDelResourceNodeDTOArray()) return false;
		for(int i = 0, count = this.DepDelResourceNodeDTOArray.size(); i < count; i++){
			if(!getDepDelResourceNodeDTOArray(i).equals(obj.getDepDelResourceNodeDTOArray(i))) return false;
		}
		if(this.DepModResourceContentDTOArray.size() != obj.sizeDepModResourceContentDTOArray()) return false;
		for(int i = 0, count = this.DepModResourceContentDTOArray.size(); i < count; i++){
			if(!getDepModResourceContentDTOArray(i).equals(obj.getDepModResourceContentDTOArray(i))) return false;
		}
		if(this.ToBeCheckedInResourceContentDTOArray.size() != obj.sizeToBeCheckedInResourceContentDTOArray()) return false;
		for(int i = 0, count = this.ToBeCheckedInResourceContentDTOArray.size(); i < count; i++){
			if(!getToBeCheckedInResourceContentDTOArray(i).equals(obj.getToBeCheckedInResourceContentDTOArray(i))) return false;
		}
		if(this.RevisionDiscordListResourceContentDTOArray.size() != obj.sizeRevisionDiscordListResourceContentDTOArray()) return false;
		for(int i = 0, count = this.RevisionDiscordListResourceContentDTOArray.size(); i < count; i++){
			if(!getRevisionDiscordListResourceContentDTOArray(i).equals(obj.getRevisionDiscordListResourceContentDTOArray(i))) return false;
		}
		if(this.affectedAppList != null ? !this.affectedAppList.equals(obj.getAffectedAppList()) : obj.getAffectedAppList() != null) return false;
		if(this.commitFailList != null ? !this.commitFailList.equals(obj.getCommitFailList()) : obj.getCommitFailList() != null) return false;
		return true;
	}

	/**
	 * Serialization hook that only performs the default write, so all non-transient fields,
	 * including the backing lists and every flag, are written as usual; the static field map is
	 * not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}

}
