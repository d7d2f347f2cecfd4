/*
 * Holds three lists of nested DTOs (AppListDto, SgListDto, SoListDto) and five scalar values
 * (resourceId, appName, sgName, isSuccess, errorMsg), and records which of them have been written.
 * The value setters and the list add, set-at-index and remove methods raise a per-field modified
 * flag and the object-wide isModified flag. clearAllIsModified resets those flags and recurses
 * into the list elements, and getIsModifiedField reports the flags by field name. The static
 * fieldPropertyMap, get and set let generic code reach the same eight fields by string name.
 * clone, equals, hashCode and toString walk those fields in the same order.
 */
package com.renmeno.proobject.testserver.dto;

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

/**
 * Extends the framework DataObject base class, overriding getDtoLogicalName, isModified, clone,
 * get and set, and using its inherited EMPTY_STRING constant for absent strings.
 */
@DataObject
public class ServiceListGetDto extends com.renmeno.proobject.model.dataobject.DataObject{
	/**
	 * Fixed serialization version; changing it makes streams written with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The name returned by getDtoLogicalName, equal to the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME="ServiceListGetDto";
  	@Override
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Object-wide dirty flag. It is raised by the setters and by add, set-at-index and remove, and
	 * cleared only by clearAllIsModified. create, fill and clear change only the per-list flag and
	 * leave this flag as it is.
	 */
	private boolean isModified = false;

	//AppListDtoArray
	private List<AppListDto> AppListDtoArray = new ArrayList<AppListDto>(2);
	/**
	 * Returns the live backing list, not a copy, so changes made through it bypass every modified
	 * flag. The field starts as an ArrayList, and the setters refill it in place rather than
	 * replacing it; the ArrayList casts in the capacity methods depend on that.
	 */
	public List<AppListDto> getAppListDtoArrayList(){
		return AppListDtoArray;
	}
	/**
	 * Only stored and returned here; no other method in this class reads it or clears it,
	 * clearAllIsModified included.
	 */
	private boolean AppListDtoArray_invalidation = false;
	public void setInvalidationAppListDtoArray(boolean invalidation){
		this.AppListDtoArray_invalidation = invalidation;
	}
	public boolean isInvalidationAppListDtoArray(){
		return this.AppListDtoArray_invalidation;
	}
	private boolean AppListDtoArray_modified = false;
	/**
	 * True if the list itself was changed or if any element reports isModified. An edit made
	 * directly on an element therefore counts here, even though this object's own isModified stays
	 * false.
	 */
	public boolean isModifiedAppListDtoArray(){
		if( AppListDtoArray_modified ){
			return true;
		}
		for (int index =0; index < this.sizeAppListDtoArray(); index++ ){
			if ( this.getAppListDtoArray(index).isModified() ){
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets only the list flag. Element flags and the object-wide isModified are untouched, so
	 * isModifiedAppListDtoArray can still return true afterwards.
	 */
	public void unModifiedAppListDtoArray(){
		this.AppListDtoArray_modified = false;
	}

	/**
	 * Empties the list and treats the result as unmodified, without touching isModified. clone
	 * relies on this to start each list empty before copying.
	 */
	public void clearAppListDtoArray(){
		this.AppListDtoArray.clear();
		this.AppListDtoArray_modified = false;
	}

	/**
	 * Grows the backing ArrayList's capacity without adding elements, so the size is unchanged.
	 */
	public void ensureCapacityAppListDtoArray(int minCapacity){
		((ArrayList<AppListDto>) this.AppListDtoArray).ensureCapacity(minCapacity);
	}

	/**
	 * Pads the list with new elements until it holds size entries and never shrinks it. With 2
	 * elements, createAppListDtoArray(5) appends 3. With 5 or more elements nothing is added and
	 * the list flag is not raised. isModified is never set here.
	 */
	public void createAppListDtoArray(int size){
		((ArrayList<AppListDto>) this.AppListDtoArray).ensureCapacity(size);
		for (int i = this.AppListDtoArray.size(); i < size; i++) {
			this.AppListDtoArray.add(new AppListDto());
			this.AppListDtoArray_modified = true;
		}
	}
	
	/**
	 * Pads the list so that index becomes valid. For example, with size 1 and index 3 it adds
	 * elements at 1, 2 and 3, giving size 4; an index already in range adds nothing. It returns
	 * this, so a chained setAppListDtoArray(index, x) cannot hit an out-of-range index.
	 */
	public ServiceListGetDto fillAppListDtoArray(int index){
		this.ensureCapacityAppListDtoArray(index+1);
		for (int i = this.sizeAppListDtoArray(); i < index+1; i++) {
			this.AppListDtoArray.add(i, new AppListDto());
			this.AppListDtoArray_modified = true;
		}
		return this;
	}

	public int sizeAppListDtoArray(){
		return this.AppListDtoArray.size();
	}

	/**
	 * Returns a new array each call; replacing slots in it does not change the list, although the
	 * elements are the same objects.
	 */
	public AppListDto[] getAppListDtoArray(){
		return this.AppListDtoArray.toArray(new AppListDto[this.AppListDtoArray.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size-1, as ArrayList.get does.
	 */
	public AppListDto getAppListDtoArray(int index){
		return this.AppListDtoArray.get(index);
	}

	/**
	 * Refills the existing list object rather than replacing it, and stores each null element as a
	 * new AppListDto, so the list never gains a null through this path.
	 */
	public void setAppListDtoArray(List<AppListDto> AppListDtoArray){
		// If the caller passes this object's own list back in, it is copied first; otherwise the
		// clear on the next line would empty the source before it is read.
		if(AppListDtoArray == this.AppListDtoArray) AppListDtoArray = new ArrayList<AppListDto>(AppListDtoArray);
		this.AppListDtoArray.clear();
		// A null argument leaves the list empty and returns before either modified flag is raised.
		if(AppListDtoArray == null){
			return;
		}
		int count = AppListDtoArray.size();
		for (int i =0; i < count; i++) {
			if(AppListDtoArray.get(i) == null){
				this.AppListDtoArray.add(new AppListDto());
			}else{
				this.AppListDtoArray.add(AppListDtoArray.get(i));
			}
		}
		this.AppListDtoArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Array variant of the list setter. No self-copy is needed because an array cannot be the
	 * backing list. A null array clears the list without raising any flag.
	 */
	public void setAppListDtoArray(AppListDto[] AppListDtoArray){
		this.AppListDtoArray.clear();
		if(AppListDtoArray == null){
			return;
		}
		((ArrayList<AppListDto>) this.AppListDtoArray).ensureCapacity(AppListDtoArray.length);
		int count = AppListDtoArray.length;
		for (int i =0; i < count; i++) {
			if(AppListDtoArray[i] == null){
				this.AppListDtoArray.add(new AppListDto());
			}else{
				this.AppListDtoArray.add(AppListDtoArray[i]);
			}
		}
		this.AppListDtoArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot, so index must already be in range (see fillAppListDtoArray). A
	 * null value is stored as a new empty element.
	 */
	public void setAppListDtoArray(int index, AppListDto AppListDtoArray){
		if(AppListDtoArray == null){
			this.AppListDtoArray.set(index, new AppListDto());
		}else{
			this.AppListDtoArray.set(index, AppListDtoArray);
		}
		this.AppListDtoArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Inserts at index and shifts later elements right. Index may equal the size, which appends;
	 * any larger index throws.
	 */
	public void addAppListDtoArray(int index, AppListDto AppListDtoArray){
		if(AppListDtoArray == null){
			this.AppListDtoArray.add(index, new AppListDto());
		}else{
			this.AppListDtoArray.add(index, AppListDtoArray);
		}
		this.AppListDtoArray_modified = true;
		this.isModified = true;
	}

	public void addAppListDtoArray(AppListDto AppListDtoArray){
		if(AppListDtoArray == null){
			this.AppListDtoArray.add(new AppListDto());
		}else{
			this.AppListDtoArray.add(AppListDtoArray);
		}
		this.AppListDtoArray_modified = true;
		this.isModified = true;

	}

	/**
	 * The flags are raised before the removal, so an out-of-range index still leaves the object
	 * marked modified when the exception propagates.
	 */
	public AppListDto removeAppListDtoArray(int index){
		this.AppListDtoArray_modified = true;
		this.isModified = true;
		return this.AppListDtoArray.remove(index);
	}



	//SgListDtoArray
	private List<SgListDto> SgListDtoArray = new ArrayList<SgListDto>(2);
	/**
	 * Same live-list access and flag handling as the AppListDtoArray section, applied to SgListDto
	 * elements.
	 */
	public List<SgListDto> getSgListDtoArrayList(){
		return SgListDtoArray;
	}
	private boolean SgListDtoArray_invalidation = false;
	public void setInvalidationSgListDtoArray(boolean invalidation){
		this.SgListDtoArray_invalidation = invalidation;
	}
	public boolean isInvalidationSgListDtoArray(){
		return this.SgListDtoArray_invalidation;
	}
	private boolean SgListDtoArray_modified = false;
	/**
	 * Also true when any SgListDto element reports modified, even if this object's own flags are
	 * clear.
	 */
	public boolean isModifiedSgListDtoArray(){
		if( SgListDtoArray_modified ){
			return true;
		}
		for (int index =0; index < this.sizeSgListDtoArray(); index++ ){
			if ( this.getSgListDtoArray(index).isModified() ){
				return true;
			}
		}
		return false;
	}
	public void unModifiedSgListDtoArray(){
		this.SgListDtoArray_modified = false;
	}

	/**
	 * As with the app list, clearing resets the list flag but leaves isModified set.
	 */
	public void clearSgListDtoArray(){
		this.SgListDtoArray.clear();
		this.SgListDtoArray_modified = false;
	}

	public void ensureCapacitySgListDtoArray(int minCapacity){
		((ArrayList<SgListDto>) this.SgListDtoArray).ensureCapacity(minCapacity);
	}

	/**
	 * On an empty list, createSgListDtoArray(3) appends three new SgListDto and raises only the
	 * list flag.
	 */
	public void createSgListDtoArray(int size){
		((ArrayList<SgListDto>) this.SgListDtoArray).ensureCapacity(size);
		for (int i = this.SgListDtoArray.size(); i < size; i++) {
			this.SgListDtoArray.add(new SgListDto());
			this.SgListDtoArray_modified = true;
		}
	}
	
	/**
	 * On an empty list, fillSgListDtoArray(0) adds one element so that index 0 exists.
	 */
	public ServiceListGetDto fillSgListDtoArray(int index){
		this.ensureCapacitySgListDtoArray(index+1);
		for (int i = this.sizeSgListDtoArray(); i < index+1; i++) {
			this.SgListDtoArray.add(i, new SgListDto());
			this.SgListDtoArray_modified = true;
		}
		return this;
	}

	public int sizeSgListDtoArray(){
		return this.SgListDtoArray.size();
	}

	public SgListDto[] getSgListDtoArray(){
		return this.SgListDtoArray.toArray(new SgListDto[this.SgListDtoArray.size()]);
	}

	public SgListDto getSgListDtoArray(int index){
		return this.SgListDtoArray.get(index);
	}

	public void setSgListDtoArray(List<SgListDto> SgListDtoArray){
		// The copy guards against clearing the source when the object's own list is passed back
		// in.
		if(SgListDtoArray == this.SgListDtoArray) SgListDtoArray = new ArrayList<SgListDto>(SgListDtoArray);
		this.SgListDtoArray.clear();
		if(SgListDtoArray == null){
			return;
		}
		int count = SgListDtoArray.size();
		for (int i =0; i < count; i++) {
			if(SgListDtoArray.get(i) == null){
				this.SgListDtoArray.add(new SgListDto());
			}else{
				this.SgListDtoArray.add(SgListDtoArray.get(i));
			}
		}
		this.SgListDtoArray_modified = true;
		this.isModified = true;
	}

	public void setSgListDtoArray(SgListDto[] SgListDtoArray){
		this.SgListDtoArray.clear();
		if(SgListDtoArray == null){
			return;
		}
		((ArrayList<SgListDto>) this.SgListDtoArray).ensureCapacity(SgListDtoArray.length);
		int count = SgListDtoArray.length;
		for (int i =0; i < count; i++) {
			if(SgListDtoArray[i] == null){
				this.SgListDtoArray.add(new SgListDto());
			}else{
				this.SgListDtoArray.add(SgListDtoArray[i]);
			}
		}
		this.SgListDtoArray_modified = true;
		this.isModified = true;
	}

	/**
	 * The index must already exist, because List.set does not grow the list.
	 */
	public void setSgListDtoArray(int index, SgListDto SgListDtoArray){
		if(SgListDtoArray == null){
			this.SgListDtoArray.set(index, new SgListDto());
		}else{
			this.SgListDtoArray.set(index, SgListDtoArray);
		}
		this.SgListDtoArray_modified = true;
		this.isModified = true;
	}

	public void addSgListDtoArray(int index, SgListDto SgListDtoArray){
		if(SgListDtoArray == null){
			this.SgListDtoArray.add(index, new SgListDto());
		}else{
			this.SgListDtoArray.add(index, SgListDtoArray);
		}
		this.SgListDtoArray_modified = true;
		this.isModified = true;
	}

	public void addSgListDtoArray(SgListDto SgListDtoArray){
		if(SgListDtoArray == null){
			this.SgListDtoArray.add(new SgListDto());
		}else{
			this.SgListDtoArray.add(SgListDtoArray);
		}
		this.SgListDtoArray_modified = true;
		this.isModified = true;

	}

	/**
	 * Marks the object modified even if remove then throws for a bad index.
	 */
	public SgListDto removeSgListDtoArray(int index){
		this.SgListDtoArray_modified = true;
		this.isModified = true;
		return this.SgListDtoArray.remove(index);
	}



	//SoListDtoArray
	private List<SoListDto> SoListDtoArray = new ArrayList<SoListDto>(2);
	/**
	 * Same live-list access and flag handling as the other two lists, applied to SoListDto
	 * elements.
	 */
	public List<SoListDto> getSoListDtoArrayList(){
		return SoListDtoArray;
	}
	private boolean SoListDtoArray_invalidation = false;
	public void setInvalidationSoListDtoArray(boolean invalidation){
		this.SoListDtoArray_invalidation = invalidation;
	}
	public boolean isInvalidationSoListDtoArray(){
		return this.SoListDtoArray_invalidation;
	}
	private boolean SoListDtoArray_modified = false;
	/**
	 * Also inspects every SoListDto element, so its cost grows with the list size.
	 */
	public boolean isModifiedSoListDtoArray(){
		if( SoListDtoArray_modified ){
			return true;
		}
		for (int index =0; index < this.sizeSoListDtoArray(); index++ ){
			if ( this.getSoListDtoArray(index).isModified() ){
				return true;
			}
		}
		return false;
	}
	public void unModifiedSoListDtoArray(){
		this.SoListDtoArray_modified = false;
	}

	public void clearSoListDtoArray(){
		this.SoListDtoArray.clear();
		this.SoListDtoArray_modified = false;
	}

	public void ensureCapacitySoListDtoArray(int minCapacity){
		((ArrayList<SoListDto>) this.SoListDtoArray).ensureCapacity(minCapacity);
	}

	/**
	 * With 4 elements, createSoListDtoArray(2) adds nothing, because the loop never shrinks the
	 * list.
	 */
	public void createSoListDtoArray(int size){
		((ArrayList<SoListDto>) this.SoListDtoArray).ensureCapacity(size);
		for (int i = this.SoListDtoArray.size(); i < size; i++) {
			this.SoListDtoArray.add(new SoListDto());
			this.SoListDtoArray_modified = true;
		}
	}
	
	/**
	 * With size 2, fillSoListDtoArray(2) adds one element at index 2.
	 */
	public ServiceListGetDto fillSoListDtoArray(int index){
		this.ensureCapacitySoListDtoArray(index+1);
		for (int i = this.sizeSoListDtoArray(); i < index+1; i++) {
			this.SoListDtoArray.add(i, new SoListDto());
			this.SoListDtoArray_modified = true;
		}
		return this;
	}

	public int sizeSoListDtoArray(){
		return this.SoListDtoArray.size();
	}

	public SoListDto[] getSoListDtoArray(){
		return this.SoListDtoArray.toArray(new SoListDto[this.SoListDtoArray.size()]);
	}

	public SoListDto getSoListDtoArray(int index){
		return this.SoListDtoArray.get(index);
	}

	public void setSoListDtoArray(List<SoListDto> SoListDtoArray){
		// The same self-copy step as the other list setters, needed because clear runs before the
		// loop reads the argument.
		if(SoListDtoArray == this.SoListDtoArray) SoListDtoArray = new ArrayList<SoListDto>(SoListDtoArray);
		this.SoListDtoArray.clear();
		if(SoListDtoArray == null){
			return;
		}
		int count = SoListDtoArray.size();
		for (int i =0; i < count; i++) {
			if(SoListDtoArray.get(i) == null){
				this.SoListDtoArray.add(new SoListDto());
			}else{
				this.SoListDtoArray.add(SoListDtoArray.get(i));
			}
		}
		this.SoListDtoArray_modified = true;
		this.isModified = true;
	}

	public void setSoListDtoArray(SoListDto[] SoListDtoArray){
		this.SoListDtoArray.clear();
		if(SoListDtoArray == null){
			return;
		}
		((ArrayList<SoListDto>) this.SoListDtoArray).ensureCapacity(SoListDtoArray.length);
		int count = SoListDtoArray.length;
		for (int i =0; i < count; i++) {
			if(SoListDtoArray[i] == null){
				this.SoListDtoArray.add(new SoListDto());
			}else{
				this.SoListDtoArray.add(SoListDtoArray[i]);
			}
		}
		this.SoListDtoArray_modified = true;
		this.isModified = true;
	}

	public void setSoListDtoArray(int index, SoListDto SoListDtoArray){
		if(SoListDtoArray == null){
			this.SoListDtoArray.set(index, new SoListDto());
		}else{
			this.SoListDtoArray.set(index, SoListDtoArray);
		}
		this.SoListDtoArray_modified = true;
		this.isModified = true;
	}

	public void addSoListDtoArray(int index, SoListDto SoListDtoArray){
		if(SoListDtoArray == null){
			this.SoListDtoArray.add(index, new SoListDto());
		}else{
			this.SoListDtoArray.add(index, SoListDtoArray);
		}
		this.SoListDtoArray_modified = true;
		this.isModified = true;
	}

	public void addSoListDtoArray(SoListDto SoListDtoArray){
		if(SoListDtoArray == null){
			this.SoListDtoArray.add(new SoListDto());
		}else{
			this.SoListDtoArray.add(SoListDtoArray);
		}
		this.SoListDtoArray_modified = true;
		this.isModified = true;

	}

	/**
	 * Returns the removed element; the flags are set first, as in the other remove methods.
	 */
	public SoListDto removeSoListDtoArray(int index){
		this.SoListDtoArray_modified = true;
		this.isModified = true;
		return this.SoListDtoArray.remove(index);
	}



	//resourceId
	private String resourceId = null;
	/**
	 * Fixed at true and never changed here. Callers can read it, but setResourceId does not
	 * consult it.
	 */
	private boolean resourceId_nullable = true;
	public boolean isNullableResourceId(){
		return this.resourceId_nullable;
	}
	/**
	 * Only stored and returned; clearAllIsModified leaves it as it is.
	 */
	private boolean resourceId_invalidation = false;
	public void setInvalidationResourceId(boolean invalidation){
		this.resourceId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceId(){
		return this.resourceId_invalidation;
	}
	private boolean resourceId_modified = false;
	public boolean isModifiedResourceId(){
		return resourceId_modified;
	}
	public void unModifiedResourceId(){
		this.resourceId_modified = false;
	}
	public String getResourceId(){
		return this.resourceId;
	}

	/**
	 * Substitutes the inherited EMPTY_STRING constant when the value is null.
	 */
	public String getNvlResourceId(){
		if(this.getResourceId() == null){
			return EMPTY_STRING;
		}else{
			return this.getResourceId();
		}
	}
	/**
	 * Both branches store the argument as given, so null stays null. The flags are raised even
	 * when the new value equals the old one.
	 */
	public void setResourceId(String resourceId){
		if(resourceId == null){
			this.resourceId = null;
		}else{
			this.resourceId = resourceId;
		}
		this.resourceId_modified = true;
		this.isModified = true;
	}


	//appName
	private String appName = null;
	/**
	 * Fixed at true and not consulted by setAppName.
	 */
	private boolean appName_nullable = true;
	public boolean isNullableAppName(){
		return this.appName_nullable;
	}
	private boolean appName_invalidation = false;
	public void setInvalidationAppName(boolean invalidation){
		this.appName_invalidation = invalidation;
	}
	public boolean isInvalidationAppName(){
		return this.appName_invalidation;
	}
	private boolean appName_modified = false;
	public boolean isModifiedAppName(){
		return appName_modified;
	}
	public void unModifiedAppName(){
		this.appName_modified = false;
	}
	public String getAppName(){
		return this.appName;
	}

	/**
	 * Gives the EMPTY_STRING constant in place of null, like getNvlResourceId.
	 */
	public String getNvlAppName(){
		if(this.getAppName() == null){
			return EMPTY_STRING;
		}else{
			return this.getAppName();
		}
	}
	/**
	 * Like setResourceId, this accepts null and always raises both flags.
	 */
	public void setAppName(String appName){
		if(appName == null){
			this.appName = null;
		}else{
			this.appName = appName;
		}
		this.appName_modified = true;
		this.isModified = true;
	}


	//sgName
	private String sgName = null;
	private boolean sgName_nullable = true;
	public boolean isNullableSgName(){
		return this.sgName_nullable;
	}
	private boolean sgName_invalidation = false;
	public void setInvalidationSgName(boolean invalidation){
		this.sgName_invalidation = invalidation;
	}
	public boolean isInvalidationSgName(){
		return this.sgName_invalidation;
	}
	private boolean sgName_modified = false;
	public boolean isModifiedSgName(){
		return sgName_modified;
	}
	public void unModifiedSgName(){
		this.sgName_modified = false;
	}
	public String getSgName(){
		return this.sgName;
	}

	public String getNvlSgName(){
		if(this.getSgName() == null){
			return EMPTY_STRING;
		}else{
			return this.getSgName();
		}
	}
	/**
	 * Accepts null as-is and always raises both flags.
	 */
	public void setSgName(String sgName){
		if(sgName == null){
			this.sgName = null;
		}else{
			this.sgName = sgName;
		}
		this.sgName_modified = true;
		this.isModified = true;
	}


	//isSuccess
	private boolean isSuccess;
	private boolean isSuccess_invalidation = false;
	public void setInvalidationIsSuccess(boolean invalidation){
		this.isSuccess_invalidation = invalidation;
	}
	public boolean isInvalidationIsSuccess(){
		return this.isSuccess_invalidation;
	}
	private boolean isSuccess_modified = false;
	public boolean isModifiedIsSuccess(){
		return isSuccess_modified;
	}
	public void unModifiedIsSuccess(){
		this.isSuccess_modified = false;
	}
	public boolean getIsSuccess(){
		return this.isSuccess;
	}

	/**
	 * Primitive overload, chosen when callers pass a plain boolean, as clone does.
	 */
	public void setIsSuccess(boolean isSuccess){
		this.isSuccess = isSuccess;
		this.isSuccess_modified = true;
		this.isModified = true;
	}

	/**
	 * Boxed overload, reached through set(). A null Boolean is stored as false but still counts as
	 * a modification.
	 */
	public void setIsSuccess(Boolean isSuccess){
		if(isSuccess == null){
			this.isSuccess = false;
		}else{
			this.isSuccess = isSuccess;
		}
		this.isSuccess_modified = true;
		this.isModified = true;
	}


	//errorMsg
	private String errorMsg = EMPTY_STRING;
	/**
	 * Not nullable: the field starts as EMPTY_STRING and setErrorMsg maps null to it, so this
	 * field's own setters never leave it null.
	 */
	private boolean errorMsg_nullable = false;
	public boolean isNullableErrorMsg(){
		return this.errorMsg_nullable;
	}
	private boolean errorMsg_invalidation = false;
	public void setInvalidationErrorMsg(boolean invalidation){
		this.errorMsg_invalidation = invalidation;
	}
	public boolean isInvalidationErrorMsg(){
		return this.errorMsg_invalidation;
	}
	private boolean errorMsg_modified = false;
	public boolean isModifiedErrorMsg(){
		return errorMsg_modified;
	}
	public void unModifiedErrorMsg(){
		this.errorMsg_modified = false;
	}
	public String getErrorMsg(){
		return this.errorMsg;
	}

	public String getNvlErrorMsg(){
		if(this.getErrorMsg() == null){
			return EMPTY_STRING;
		}else{
			return this.getErrorMsg();
		}
	}
	/**
	 * The null mapping here is what keeps the field non-null.
	 */
	public void setErrorMsg(String errorMsg){
		if(errorMsg == null){
			this.errorMsg = EMPTY_STRING;
		}else{
			this.errorMsg = errorMsg;
		}
		this.errorMsg_modified = true;
		this.isModified = true;
	}


	/**
	 * Resets every modified flag in this object and calls clearAllIsModified on each element of
	 * all three lists. That clears the element flags that the isModifiedXxxArray checks read.
	 * Invalidation flags are kept.
	 */
	public void clearAllIsModified() {
		this.AppListDtoArray_modified = false;
		for (int index =0; index < this.sizeAppListDtoArray(); index++ ){
			this.getAppListDtoArray(index).clearAllIsModified();
		}
		this.SgListDtoArray_modified = false;
		for (int index =0; index < this.sizeSgListDtoArray(); index++ ){
			this.getSgListDtoArray(index).clearAllIsModified();
		}
		this.SoListDtoArray_modified = false;
		for (int index =0; index < this.sizeSoListDtoArray(); index++ ){
			this.getSoListDtoArray(index).clearAllIsModified();
		}
		this.resourceId_modified = false;
		this.appName_modified = false;
		this.sgName_modified = false;
		this.isSuccess_modified = false;
		this.errorMsg_modified = false;
		this.isModified = false;
	}

	/**
	 * Lists the names of the fields whose own flag is set, in declaration order. Element-level
	 * changes are not reported, so a list edited only through its elements is absent. The names
	 * match the keys used by fieldPropertyMap, get and set.
	 */
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new ArrayList<String>();
		if(this.AppListDtoArray_modified)
			modifiedFields.add("AppListDtoArray");
		if(this.SgListDtoArray_modified)
			modifiedFields.add("SgListDtoArray");
		if(this.SoListDtoArray_modified)
			modifiedFields.add("SoListDtoArray");
		if(this.resourceId_modified)
			modifiedFields.add("resourceId");
		if(this.appName_modified)
			modifiedFields.add("appName");
		if(this.sgName_modified)
			modifiedFields.add("sgName");
		if(this.isSuccess_modified)
			modifiedFields.add("isSuccess");
		if(this.errorMsg_modified)
			modifiedFields.add("errorMsg");
		return modifiedFields;
	}
	/**
	 * Returns only the object-wide flag and, unlike the per-list checks, does not ask the list
	 * elements.
	 */
	@Override
	public boolean isModified(){
		return isModified;
	}

	
	/**
	 * Creates a fresh instance and fills it through clone(DataObject). Because the copy is
	 * populated through setters and add, every scalar field and every non-empty list comes out
	 * flagged modified.
	 */
	@Override
	public Object clone(){
		ServiceListGetDto copyObj = new ServiceListGetDto();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject){
		// Copying onto itself returns early, because the clear calls below would otherwise empty
		// the source lists before they are read.
		if(this == dataObject){
			return;
		}
		// A DataObject of any other class fails this cast with ClassCastException.
		ServiceListGetDto obj = (ServiceListGetDto)dataObject;

		this.clearAppListDtoArray();
		for (int index =0; index < obj.sizeAppListDtoArray(); index++ ){
			// Each element is cloned rather than shared, so later edits to the copy's elements do
			// not reach the source.
			this.addAppListDtoArray(index, (AppListDto)obj.getAppListDtoArray(index).clone());
		}
		this.clearSgListDtoArray();
		for (int index =0; index < obj.sizeSgListDtoArray(); index++ ){
			this.addSgListDtoArray(index, (SgListDto)obj.getSgListDtoArray(index).clone());
		}
		this.clearSoListDtoArray();
		for (int index =0; index < obj.sizeSoListDtoArray(); index++ ){
			this.addSoListDtoArray(index, (SoListDto)obj.getSoListDtoArray(index).clone());
		}
		this.setResourceId(obj.getResourceId());
		this.setAppName(obj.getAppName());
		this.setSgName(obj.getSgName());
		// getIsSuccess returns a primitive, so this picks the boolean overload of setIsSuccess.
		this.setIsSuccess(obj.getIsSuccess());
		this.setErrorMsg(obj.getErrorMsg());

	}

	@Override
	public String toString() {
		// Each list prints on one line as name [(0) : element (1) : element ], then each scalar
		// prints as name : value on its own line; null strings print as null.
		StringBuilder buffer = new StringBuilder();

		buffer.append("AppListDtoArray [");
		for (int index =0; index < this.sizeAppListDtoArray(); index++ ){
			buffer.append("(").append(index).append(") : ").append(this.getAppListDtoArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("SgListDtoArray [");
		for (int index =0; index < this.sizeSgListDtoArray(); index++ ){
			buffer.append("(").append(index).append(") : ").append(this.getSgListDtoArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("SoListDtoArray [");
		for (int index =0; index < this.sizeSoListDtoArray(); index++ ){
			buffer.append("(").append(index).append(") : ").append(this.getSoListDtoArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("resourceId : ").append(this.resourceId).append("\n");
		buffer.append("appName : ").append(this.appName).append("\n");
		buffer.append("sgName : ").append(this.sgName).append("\n");
		buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
		buffer.append("errorMsg : ").append(this.errorMsg).append("\n");

		return buffer.toString();
	}

	/**
	 * A single map shared by all instances and returned directly by both getters, so any change
	 * made through either is seen by every instance. LinkedHashMap keeps the insertion order
	 * below, which matches field declaration order.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(8); 
	
	static { 
		// The arguments are passed to FieldPropertyFactory as given. The list entries carry the
		// element class name as the last argument, while the scalar entries pass null there.
		fieldPropertyMap.put("AppListDtoArray", FieldPropertyFactory.getFieldProperty("AppListDtoArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.testserver.dto.AppListDto"));
		fieldPropertyMap.put("SgListDtoArray", FieldPropertyFactory.getFieldProperty("SgListDtoArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.testserver.dto.SgListDto"));
		fieldPropertyMap.put("SoListDtoArray", FieldPropertyFactory.getFieldProperty("SoListDtoArray", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.testserver.dto.SoListDto"));
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("appName", FieldPropertyFactory.getFieldProperty("appName", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("sgName", FieldPropertyFactory.getFieldProperty("sgName", "", "", "", false, false, false, 66, 512, -1, null, null));
		fieldPropertyMap.put("isSuccess", FieldPropertyFactory.getFieldProperty("isSuccess", "", "", "", false, false, false, 33, 10, -1, null, null));
		fieldPropertyMap.put("errorMsg", FieldPropertyFactory.getFieldProperty("errorMsg", "", "", "", false, false, false, 66, 1024, -1, null, null));
	}

	/**
	 * Instance-level access to the same static map, for callers holding an object.
	 */
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() { 
		return fieldPropertyMap; 
	}
	/**
	 * Static access to the same map, for use without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { 
		return fieldPropertyMap; 
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName makes the String switch throw NullPointerException before default is
		// reached, and an unknown name throws FieldNotFoundException. Lists come back live, and
		// isSuccess comes back boxed.
		switch(fieldName) {
		case "AppListDtoArray":
			return (getAppListDtoArrayList());
		case "SgListDtoArray":
			return (getSgListDtoArrayList());
		case "SoListDtoArray":
			return (getSoListDtoArrayList());
		case "resourceId":
			return (getResourceId());
		case "appName":
			return (getAppName());
		case "sgName":
			return (getSgName());
		case "isSuccess":
			return (getIsSuccess());
		case "errorMsg":
			return (getErrorMsg());
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Each case casts arg to the setter's parameter type, so a value of another type throws
		// ClassCastException. The List casts are unchecked, so element types are not verified
		// here.
		switch(fieldName) {
		case "AppListDtoArray":
			setAppListDtoArray((List<AppListDto>)arg);
			break;
		case "SgListDtoArray":
			setSgListDtoArray((List<SgListDto>)arg);
			break;
		case "SoListDtoArray":
			setSoListDtoArray((List<SoListDto>)arg);
			break;
		case "resourceId":
			setResourceId((String)arg);
			break;
		case "appName":
			setAppName((String)arg);
			break;
		case "sgName":
			setSgName((String)arg);
			break;
		case "isSuccess":
			// Routes through the Boolean overload, so a null arg sets false instead of failing on
			// unboxing.
			setIsSuccess((Boolean)arg);
			break;
		case "errorMsg":
			setErrorMsg((String)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares list sizes, then the elements pairwise with their own equals, then the scalars
	 * null-safely. Modified and invalidation flags are ignored, so a clean object and a dirty one
	 * holding equal values compare equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceListGetDto)) {
        	return false;
		}
		ServiceListGetDto other = (ServiceListGetDto)obj;

		if(this.AppListDtoArray.size() != other.sizeAppListDtoArray()){
			return false;
		}
		int appListCount = this.AppListDtoArray.size();
		for (int i =0; i < appListCount; i++ ){
			 if(!this.getAppListDtoArray(i).equals(other.getAppListDtoArray(i))){
				 return false;
			 }
		 }
		if(this.SgListDtoArray.size() != other.sizeSgListDtoArray()){
			return false;
		}
		int sgListCount = this.SgListDtoArray.size();
		for (int i =0; i < sgListCount; i++ ){
			 if(!this.getSgListDtoArray(i).equals(other.getSgListDtoArray(i))){
				 return false;
			 }
		 }
		if(this.SoListDtoArray.size() != other.sizeSoListDtoArray()){
			return false;
		}
		int soListCount = this.SoListDtoArray.size();
		for (int i =0; i < soListCount; i++ ){
			 if(!this.getSoListDtoArray(i).equals(other.getSoListDtoArray(i))){
				 return false;
			 }
		 }
		if (this.resourceId == null) {
			if (other.getResourceId() != null) {
				return false;
			}
		} else if (!this.resourceId.equals(other.getResourceId())) {
			return false;
		}
		if (this.appName == null) {
			if (other.getAppName() != null) {
				return false;
			}
		} else if (!this.appName.equals(other.getAppName())) {
			return false;
		}
		if (this.sgName == null) {
			if (other.getSgName() != null) {
				return false;
			}
		} else if (!this.sgName.equals(other.getSgName())) {
			return false;
		}
		if (this.isSuccess != other.getIsSuccess()) {
			return false;
		}
		if (this.errorMsg == null) {
			if (other.getErrorMsg() != null) {
				return false;
			}
		} else if (!this.errorMsg.equals(other.getErrorMsg())) {
			return false;
		}
		return true;
	}
	/**
	 * Folds the same fields that equals compares, in the same order, so equal objects hash alike.
	 * For example, with empty lists, null strings and isSuccess false, result goes 1, 31, 961,
	 * 29791, then 923521 before errorMsg is folded in.
	 */
	public int hashCode() {
		final int prime = 31;
        int result = 1;
		int appListCount = this.AppListDtoArray.size();
		for (int i =0; i < appListCount; i++ ){
			result = prime * result + this.getAppListDtoArray(i).hashCode();
		}
		int sgListCount = this.SgListDtoArray.size();
		for (int i =0; i < sgListCount; i++ ){
			result = prime * result + this.getSgListDtoArray(i).hashCode();
		}
		int soListCount = this.SoListDtoArray.size();
		for (int i =0; i < soListCount; i++ ){
			result = prime * result + this.getSoListDtoArray(i).hashCode();
		}
		result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
		result = prime * result + ((this.appName == null) ? 0 : this.appName.hashCode());
		result = prime * result + ((this.sgName == null) ? 0 : this.sgName.hashCode());
		result = prime * result + (this.isSuccess ? 1 : 0);
		result = prime * result + ((this.errorMsg == null) ? 0 : this.errorMsg.hashCode());
		return result;
	}


	/**
	 * Private hook that Java serialization calls; defaultWriteObject writes the non-transient
	 * instance fields, flags included. The static fieldPropertyMap is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}	
}
