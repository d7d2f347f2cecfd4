/*
 * Holds paging input, a growable list of condition objects, a paging result and an int count, and
 * tracks changes to each at two levels. Every setter and list mutator sets both a per-field
 * modified flag and the object-wide isModified flag. Field setters replace null with a fresh empty
 * instance, and nested objects also report their own isModified. The generic get/set by field name
 * and the static fieldPropertyMap let a mapping engine handle the fields by name. clone copies
 * through the setters, and clearAllIsModified resets the tracking recursively after a load.
 */
package com.renmeno.proobject.manager.common.dto;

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

@SuppressWarnings("all")
@DataObject
public class ProManagerCommDto extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;
	
	private static final String DTO_LOGICAL_NAME = "ProManagerCommDto";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag: set by every setter and list mutator along with the field's own
	 * flag, and cleared only by clearAllIsModified; the unModifiedX methods clear just their field
	 * flag and leave this one set.
	 */
	private boolean isModified = false;
	
	/**
	 * Starts as an empty instance and setPageInfoDto swaps null for a new one, so getPageInfoDto,
	 * equals, hashCode and clearAllIsModified can dereference it without a null check.
	 */
	private PageInfoDto pageInfoDto = new PageInfoDto();
	/** pageInfoDto Invalidation */
	private boolean pageInfoDto_invalidation = false;
	/** pageInfoDto Invalidation Update */
	public void setInvalidationPageInfoDto(boolean invalidation) {
		this.pageInfoDto_invalidation = invalidation;
	}
	/** pageInfoDto Invalidation Check */
	public boolean isInvalidationPageInfoDto() {
		return this.pageInfoDto_invalidation;
	}

	/** pageInfoDto modified flag */
	private boolean pageInfoDto_modified = false;
	/**
	 * Check pageInfoDto isModified
	 * 
	 * @return isModified field
	 */
	public boolean isModifiedPageInfoDto() {
		// True when the reference was replaced here or when the nested object reports its own
		// change, so edits made through getPageInfoDto().setX are caught even though they never
		// touch this object's flags.
		if(pageInfoDto_modified == true) return true;
		if(this.pageInfoDto.isModified() == true) return true;
		return false;
	}

	/**
	 * Clear pageInfoDto isModified flag
	 * 
	 */
	public void unModifiedPageInfoDto() {
		// Clears only the local flag; if the nested object still reports a change,
		// isModifiedPageInfoDto keeps returning true, and the object-wide isModified is unchanged.
		this.pageInfoDto_modified = false;
	}

	/**
	 * Getterof pageInfoDto
	 * 
	 * @return pageInfoDto
	 */
	public PageInfoDto getPageInfoDto() {
		return pageInfoDto;
	}

	/**
	 * Setter of pageInfoDto (not array)
	 * 
	 * @param pageInfoDto
	 */
	public void setPageInfoDto(PageInfoDto pageInfoDto) {
		if(pageInfoDto == null) {
			this.pageInfoDto = new PageInfoDto();
		}else {
			this.pageInfoDto = pageInfoDto;
		}
		this.pageInfoDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Initial capacity 100 is the same value as the "100" in this field's property entry. The
	 * getter below returns this live list, so additions made through it bypass the modified flags;
	 * the JSON reader adds elements this way.
	 */
	private List<ConditionDto> conditionDto = new ArrayList<ConditionDto>(100);
	public List<ConditionDto> getConditionDtoList() {
		return conditionDto;
	}

	/** conditionDto Invalidation */
	private boolean conditionDto_invalidation = false;

	/** conditionDto Invalidation Update */
	public void setInvalidationConditionDto(boolean invalidation) {
		this.conditionDto_invalidation = invalidation;
	}

	/** conditionDto Invalidation Check */
	public boolean isInvalidationConditionDto() {
		return this.conditionDto_invalidation;
	}

	/** conditionDto modified flag */
	private boolean conditionDto_modified = false;

	/**
	 * Check conditionDto isModified
	 * 
	 * @return isModified field
	 */
	public boolean isModifiedConditionDto() {
		if(this.conditionDto_modified) return true;

		// Checks every element, so a change inside one condition counts even when the list itself
		// was not altered here.
		for(int index = 0; index < this.sizeConditionDto(); index++) {
			if(this.getConditionDto(index).isModified()) return true;
		}
		return false;
	}

	/**
	 * Clear conditionDto isModified flag
	 * 
	 */
	public void unModifiedConditionDto() {
		this.conditionDto_modified = false;
	}

	/**
	 * Clear ConditionDto
	 */
	public void clearConditionDto() {
		// Resets the field flag to false rather than setting it, and leaves isModified untouched,
		// so clearing the list does not by itself count as a change.
		this.conditionDto.clear();
		this.conditionDto_modified = false;
	}

	/**
	 * Ensure Capacity ConditionDto
	 * 
	 * @param minCapacity
	 */
	public void ensureCapacityConditionDto(int minCapacity) {
		((ArrayList<ConditionDto>)this.conditionDto).ensureCapacity(minCapacity);
	}

	/**
	 * _size의 크기로 conditionDto를 생성한다. (ArraySize Limit 체크 X)
	 *
	 * @param _size
	 */
	public void createConditionDto(int _size) {
		((ArrayList<ConditionDto>)this.conditionDto).ensureCapacity(_size);

		// Only grows from the current size: with 3 elements, createConditionDto(5) appends 2 empty
		// entries, while createConditionDto(2) does nothing. The field flag is set only when
		// something is added, and isModified is not touched.
		for(int i = this.conditionDto.size(); i < _size; i++ ) {
			this.conditionDto.add(new ConditionDto());
			this.conditionDto_modified = true;
		}
	}

	/**
	 * _index 위치까지 conditionDto를 새로만들어 채운다. (ArraySize Limit 체크 X)
	 *
	 * @param _index
	 * @return this
	 */
	public ProManagerCommDto fillConditionDto(int _index) {
		// fillConditionDto(4) on a list of size 2 adds empty entries at 2, 3 and 4, giving size 5,
		// so index 4 is then valid for getConditionDto and setConditionDto; returns this for
		// chaining.
		ensureCapacityConditionDto(_index + 1);

		for(int i = this.sizeConditionDto(); i < _index+1; i++ ) {
			this.conditionDto.add(i, new ConditionDto());
			this.conditionDto_modified = true;
		}
		return this;
	}
	/**
	 * Size of ConditionDto
	 * 
	 * @return size
	 */
	public int sizeConditionDto() {
		return this.conditionDto.size();
	}

	/**
	 * Getter of All ConditionDto
	 * 
	 * @return ConditionDto[]
	 */
	public ConditionDto[] getConditionDto() {
		// A new array each call: replacing its slots does not affect the list, but its elements
		// are the same objects the list holds.
		return this.conditionDto.toArray(new ConditionDto[this.conditionDto.size()]);
	}

	/**
	 * Getter of ConditionDto(index)
	 * 
	 * @return ConditionDto
	 */
	public ConditionDto getConditionDto(int _index) {
		return this.conditionDto.get(_index);
	}

	/**
	 * Setter of All ConditionDto
	 * 
	 * @param List of ConditionDto
	 */
	public void setConditionDto(List<ConditionDto> conditionDto) {
		// When the caller passes this very list, for example from getConditionDtoList, it is
		// copied first; otherwise the clear on the next line would empty the source before it is
		// read.
		if(conditionDto == this.conditionDto) {
			conditionDto = new ArrayList<ConditionDto>(conditionDto);
		}
		this.conditionDto.clear();
		// A null argument leaves the list empty and returns before the flags, so nothing is marked
		// modified.
		if(conditionDto == null) return;

		final int n = conditionDto.size();
		for(int i=0; i<n; i++) {
			// A null element becomes a fresh empty ConditionDto, so the list never holds null.
			if(conditionDto.get(i) == null) {
				this.conditionDto.add(new com.renmeno.proobject.manager.common.dto.ConditionDto());
			}else {
				this.conditionDto.add(conditionDto.get(i));
			}
		}
		this.conditionDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Setter of All ConditionDto
	 * 
	 * @param ConditionDto[]
	 */
	public void setConditionDto(ConditionDto[] conditionDto) {
		// The same as the List overload except for the self-copy step: null again empties the list
		// without setting any flag.
		this.conditionDto.clear();
		if(conditionDto == null) return;

		((ArrayList<ConditionDto>)this.conditionDto).ensureCapacity(conditionDto.length);
		final int n = conditionDto.length;
		for(int i=0; i<n; i++) {
			if(conditionDto[i] == null) {
				this.conditionDto.add(new com.renmeno.proobject.manager.common.dto.ConditionDto());
			}else {
				this.conditionDto.add(conditionDto[i]);
			}
		}
		this.conditionDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Setter of ConditionDto(index)
	 * 
	 * @param ConditionDto
	 */
	public void setConditionDto(int _index, ConditionDto conditionDto) {
		// The index must already exist (0 to size-1), or ArrayList throws
		// IndexOutOfBoundsException; fillConditionDto can grow the list first.
		if(conditionDto == null) {
			this.conditionDto.set(_index, new com.renmeno.proobject.manager.common.dto.ConditionDto());
		}else {
			this.conditionDto.set(_index, conditionDto);
		}
		this.conditionDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Insert ConditionDto at index
	 * 
	 * @param ConditionDto
	 */
	public void addConditionDto(int _index, ConditionDto conditionDto) {
		if(conditionDto == null) {
			// The index may equal the size, which appends; later elements shift one place right.
			this.conditionDto.add(_index, new com.renmeno.proobject.manager.common.dto.ConditionDto());
		}else {
			this.conditionDto.add(_index, conditionDto);
		}
		this.conditionDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Append ConditionDto
	 * 
	 * @param ConditionDto
	 */
	public void addConditionDto(ConditionDto conditionDto) {
		if(conditionDto == null) {
			this.conditionDto.add(new com.renmeno.proobject.manager.common.dto.ConditionDto());
		}else {
			this.conditionDto.add(conditionDto);
		}
		this.conditionDto_modified = true;
		this.isModified = true;
	}

	/**
	 * Remove ConditionDto(index)
	 */
	public ConditionDto removeConditionDto(int _index) {
		this.conditionDto_modified = true;
		this.isModified = true;
		// Returns the removed element; later elements shift one place left.
		return this.conditionDto.remove(_index);
	}
	
	/**
	 * Follows the same pattern as pageInfoDto: never null, and replaced by a fresh instance when
	 * set to null.
	 */
	private PagingResultDto pagingResultDto = new PagingResultDto();
	/** pagingResultDto Invalidation */
	private boolean pagingResultDto_invalidation = false;
	/** pagingResultDto Invalidation Update */
	public void setInvalidationPagingResultDto(boolean invalidation) {
		this.pagingResultDto_invalidation = invalidation;
	}
	/** pagingResultDto Invalidation Check */
	public boolean isInvalidationPagingResultDto() {
		return this.pagingResultDto_invalidation;
	}

	/** pagingResultDto modified flag */
	private boolean pagingResultDto_modified = false;
	/**
	 * Check pagingResultDto isModified
	 * 
	 * @return isModified field
	 */
	public boolean isModifiedPagingResultDto() {
		// Same two-level check as pageInfoDto: the local flag or the nested object's own
		// isModified.
		if(pagingResultDto_modified == true) return true;
		if(this.pagingResultDto.isModified() == true) return true;
		return false;
	}

	/**
	 * Clear pagingResultDto isModified flag
	 * 
	 */
	public void unModifiedPagingResultDto() {
		this.pagingResultDto_modified = false;
	}

	/**
	 * Getterof pagingResultDto
	 * 
	 * @return pagingResultDto
	 */
	public PagingResultDto getPagingResultDto() {
		return pagingResultDto;
	}

	/**
	 * Setter of pagingResultDto (not array)
	 * 
	 * @param pagingResultDto
	 */
	public void setPagingResultDto(PagingResultDto pagingResultDto) {
		if(pagingResultDto == null) {
			this.pagingResultDto = new PagingResultDto();
		}else {
			this.pagingResultDto = pagingResultDto;
		}
		this.pagingResultDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * A primitive that defaults to 0 and has no nested object, so isModifiedCount reflects only
	 * the local flag.
	 */
	private int count;
	/** count Invalidation */
	private boolean count_invalidation = false;
	/** count Invalidation Update */
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	/** count Invalidation Check */
	public boolean isInvalidationCount() {
		return this.count_invalidation;
	}

	/** count modified flag */
	private boolean count_modified = false;
	/**
	 * Check count isModified
	 * 
	 * @return isModified field
	 */
	public boolean isModifiedCount() {
		return this.count_modified;
	}

	/**
	 * Clear count isModified flag
	 * 
	 */
	public void unModifiedCount() {
		this.count_modified = false;
	}

	/**
	 * Getter of count
	 * 
	 * @return count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Setter of count
	 * 
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Setter of count
	 * 
	 * @param count
	 */
	public void setCount(Integer count) {
		// A null Integer becomes 0 instead of failing on unboxing; set(String, Object) routes
		// count through this overload.
		if(count == null) {
			this.count = 0;
		}else {
			this.count = (int)count;
		}
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Setter of count
	 * 
	 * @param count
	 */
	@SuppressWarnings("deprecation")
	public void setCount(String count) {
		// Null or empty text gives 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException for text such as "12a" or "3000000000" before any flag is set.
		if(count == null || count.length() == 0) {
			this.count = 0;
		}else {
			this.count = Integer.parseInt(count);
		}
		this.count_modified = true;
		this.isModified = true;
	}
	/**
	 * Asks each nested object and every list element to clear its own flags, then clears the local
	 * ones, so change tracking starts over; the invalidation flags are kept.
	 */
	public void clearAllIsModified() {
		this.pageInfoDto_modified = false;
		this.pageInfoDto.clearAllIsModified();
		this.conditionDto_modified = false;
			for(int index = 0; index < this.sizeConditionDto(); index++) {
				this.getConditionDto(index).clearAllIsModified();
			}
		this.pagingResultDto_modified = false;
		this.pagingResultDto.clearAllIsModified();
		this.count_modified = false;
		this.isModified = false;
	}

	/**
	 * Reports only the local field flags, in declaration order, so a change made inside a nested
	 * object without a setter here is not listed. For example, after setCount(5) alone the result
	 * is ["count"].
	 */
	public List<String> getIsModifiedField() 
	{
		List<String> modifiedFields = new ArrayList<String>();
		if(pageInfoDto_modified) modifiedFields.add("pageInfoDto");
		if(conditionDto_modified) modifiedFields.add("conditionDto");
		if(pagingResultDto_modified) modifiedFields.add("pagingResultDto");
		if(count_modified) modifiedFields.add("count");
		return modifiedFields;
	}

	/**
	 * Reads only the object-wide flag and does not consult nested objects, unlike
	 * isModifiedPageInfoDto.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone()
	{
		// Fills the new instance through the copying clone below; because that copy goes through
		// setters, the result has every field flag and isModified set.
		ProManagerCommDto copyObj = new ProManagerCommDto();
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _proManagerCommDto ) 
	{
		// Copying onto itself returns early; otherwise clearConditionDto would empty the source
		// list before it is read.
		if(this == _proManagerCommDto) return;
		
		// Any DataObject that is not a ProManagerCommDto makes this cast throw ClassCastException.
		ProManagerCommDto __proManagerCommDto = (ProManagerCommDto) _proManagerCommDto;
		// Each nested object is replaced by the result of its own clone() rather than shared by
		// reference.
		this.setPageInfoDto((PageInfoDto)__proManagerCommDto.getPageInfoDto().clone());
		this.clearConditionDto();
		// The target list is cleared first so none of its old elements remain; clones are added at
		// increasing indexes, keeping the source order.
		for(int index = 0; index < __proManagerCommDto.sizeConditionDto(); index++ ) {
			this.addConditionDto(index, (ConditionDto)__proManagerCommDto.getConditionDto(index).clone());
		}
		this.setPagingResultDto((PagingResultDto)__proManagerCommDto.getPagingResultDto().clone());
		this.setCount(__proManagerCommDto.getCount());	}

	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		// One "name : value" line per field, with list elements shown as "(i) : value", for
		// example "count : 5".
		buffer.append("pageInfoDto").append(" : ").append(this.pageInfoDto).append("\n");
		buffer.append("conditionDto").append(" [");
		for(int index = 0; index < this.sizeConditionDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(this.getConditionDto(index)).append(" ");
		}
		buffer.append("]"); buffer.append("\n");
		buffer.append("pagingResultDto").append(" : ").append(this.pagingResultDto).append("\n");
		buffer.append("count").append(" : ").append(this.count).append("\n");

		return buffer.toString();
	}

	/**
	 * Per-field metadata shared by all instances through both getters, kept in declaration order
	 * by the LinkedHashMap. The conditionDto entry carries "100" and the element class name; count
	 * has no class name.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		fieldPropertyMap   = new LinkedHashMap<String, FieldProperty>(4);
		fieldPropertyMap.put("pageInfoDto",FieldPropertyFactory.getFieldProperty("pageInfoDto", "", "", "", false, false, false, 2, -1, -1, null, "com.renmeno.proobject.manager.common.dto.PageInfoDto"));
		fieldPropertyMap.put("conditionDto", FieldPropertyFactory.getFieldProperty("conditionDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.manager.common.dto.ConditionDto"));
		fieldPropertyMap.put("pagingResultDto",FieldPropertyFactory.getFieldProperty("pagingResultDto", "", "", "", false, false, false, 2, -1, -1, null, "com.renmeno.proobject.manager.common.dto.PagingResultDto"));
		fieldPropertyMap.put("count",FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return ProManagerCommDto.fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// The names match the fieldPropertyMap keys. conditionDto returns the live list, count
		// comes back boxed as an Integer, and any other name throws FieldNotFoundException.
		switch(fieldName) {
			case "pageInfoDto":
				return this.getPageInfoDto();
			case "conditionDto":
				return this.getConditionDtoList();
			case "pagingResultDto":
				return this.getPagingResultDto();
			case "count":
				return this.getCount();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg must have the field's type or the cast throws ClassCastException; count must be an
		// Integer, not a Long or String. A conditionDto list is copied into this object's own list
		// rather than stored, and null empties it.
		switch(fieldName) {
			case "pageInfoDto":
				this.setPageInfoDto((PageInfoDto)arg);
				break;
			case "conditionDto":
				this.setConditionDto((List<ConditionDto>)arg);
				break;
			case "pagingResultDto":
				this.setPagingResultDto((PagingResultDto)arg);
				break;
			case "count":
				this.setCount((Integer) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}		
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares nested objects with their equals, the list element by element in order, and
		// count by value; modified and invalidation flags play no part.
		if (obj == this)
			return true;
		if(! (obj instanceof ProManagerCommDto) )
			return false;

		ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto) obj;

		if (!this.getPageInfoDto().equals(_ProManagerCommDto.getPageInfoDto())) {
			return false;
		}

		if (this.conditionDto.size() != _ProManagerCommDto.sizeConditionDto()) {
			return false;
		}
		final int n = this.conditionDto.size();
		for (int i=0; i<n; i++) {
			if(!this.getConditionDto(i).equals(_ProManagerCommDto.getConditionDto(i)))
				return false;
		}

		if (!this.getPagingResultDto().equals(_ProManagerCommDto.getPagingResultDto())) {
			return false;
		}

		if (this.count != _ProManagerCommDto.getCount()) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds in the same fields that equals compares, multiplying by 31 each step. List
		// elements are added one by one in order, with no separate term for the list size.
		result = prime * result + this.pageInfoDto.hashCode();
		final int n = this.conditionDto.size();
		for (int i=0; i<n; i++) {
			result = prime * result + this.getConditionDto(i).hashCode();
		}
		result = prime * result + this.pagingResultDto.hashCode();
		result = prime * result + this.count;
		return result;
	}
 
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes every non-static field, including the modified and
		// invalidation flags.
		stream.defaultWriteObject();
	}
}
