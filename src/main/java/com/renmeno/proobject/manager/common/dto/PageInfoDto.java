/*
 * Holds paging and sorting settings: page number, page length, a sort switch, a sort field name
 * and a sorting type. Each value has a per-field modified flag and an invalidation flag, and a
 * shared isModified flag is raised by every setter. clearAllIsModified and getIsModifiedField
 * reset and report the modified flags. get, set and getFieldPropertyMap give access by field name,
 * always in the same five-field order. clone, equals, hashCode and toString work only on the five
 * values, never on the flags.
 */
package com.renmeno.proobject.manager.common.dto;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@DataObject
public class PageInfoDto extends com.renmeno.proobject.model.dataobject.DataObject  {
    private static final String DTO_LOGICAL_NAME = "PageInfoDto";
	private static final long serialVersionUID = 1L;
	/**
	 * Raised by every setter but cleared only by clearAllIsModified; the unModifiedX methods reset
	 * their own field's flag and leave this one set.
	 */
	private boolean isModified = false;
	
	 
	private int pageNum;
    
    public void setInvalidationPageNum(boolean pageNum_invalidation) {
        this.pageNum_invalidation = pageNum_invalidation;
    }
    public boolean isInvalidationPageNum() {
        return pageNum_invalidation;
    }
    /**
     * Invalidation flags change only through their own setters. Value setters, clearAllIsModified,
     * clone and equals all ignore them.
     */
    private boolean pageNum_invalidation = false;
    

	private boolean pageNum_modified = false;
	
	public boolean isModifiedPageNum() {
		return pageNum_modified;
	}
	
	public void unModifiedPageNum() {
		pageNum_modified = false;
	}
	
	public int getPageNum() {
		return pageNum;
	}
	
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
		pageNum_modified = true;
		isModified = true;
	}
	
	public void setPageNum(Integer pageNum) {
		if(pageNum == null) {
			this.pageNum = 0;
		} else {
			this.pageNum = pageNum;
		}
		pageNum_modified = true;
		isModified = true;
	}
	
	/**
	 * Null or empty text gives 0. Other text goes through Integer.parseInt, so "12" gives 12 and
	 * "abc" throws NumberFormatException before any value or flag changes.
	 */
	public void setPageNum(String pageNum) {
		if(pageNum == null || pageNum.length() == 0) {
			this.pageNum = 0;
		} else {
			this.pageNum = Integer.parseInt(pageNum);
		}
		pageNum_modified = true;
		isModified = true;
	}
	private int pageLength;
    
    public void setInvalidationPageLength(boolean pageLength_invalidation) {
        this.pageLength_invalidation = pageLength_invalidation;
    }
    public boolean isInvalidationPageLength() {
        return pageLength_invalidation;
    }
    private boolean pageLength_invalidation = false;
    

	private boolean pageLength_modified = false;
	
	public boolean isModifiedPageLength() {
		return pageLength_modified;
	}
	
	public void unModifiedPageLength() {
		pageLength_modified = false;
	}
	
	public int getPageLength() {
		return pageLength;
	}
	
	public void setPageLength(int pageLength) {
		this.pageLength = pageLength;
		pageLength_modified = true;
		isModified = true;
	}
	
	public void setPageLength(Integer pageLength) {
		if(pageLength == null) {
			this.pageLength = 0;
		} else {
			this.pageLength = pageLength;
		}
		pageLength_modified = true;
		isModified = true;
	}
	
	/**
	 * Same parsing as setPageNum(String): null or "" stores 0, and unparsable text throws before
	 * the flags are set.
	 */
	public void setPageLength(String pageLength) {
		if(pageLength == null || pageLength.length() == 0) {
			this.pageLength = 0;
		} else {
			this.pageLength = Integer.parseInt(pageLength);
		}
		pageLength_modified = true;
		isModified = true;
	}
	private boolean sort;
    
    public void setInvalidationSort(boolean sort_invalidation) {
        this.sort_invalidation = sort_invalidation;
    }
    public boolean isInvalidationSort() {
        return sort_invalidation;
    }
    private boolean sort_invalidation = false;
    

	private boolean sort_modified = false;
	
	public boolean isModifiedSort() {
		return sort_modified;
	}
	
	public void unModifiedSort() {
		sort_modified = false;
	}
	
	public boolean getSort() {
		return sort;
	}
	
	public void setSort(boolean sort) {
		this.sort = sort;
		sort_modified = true;
		isModified = true;
	}
	
	/**
	 * A null Boolean is stored as false, but it still counts as a modification.
	 */
	public void setSort(Boolean sort) {
		if(sort == null) {
			this.sort = false;
		} else {
			this.sort = sort;
		}
		sort_modified = true;
		isModified = true;
	}
	private String sortField = EMPTY_STRING;
    
    /**
     * Nothing in this class writes this flag, so isNullableSortField returns false unless a caller
     * changes it through the parent type.
     */
    private boolean sortField_nullable = false;
    
    
    public boolean isNullableSortField() {
        return sortField_nullable;
    }
    
    
    
    public void setInvalidationSortField(boolean sortField_invalidation) {
        this.sortField_invalidation = sortField_invalidation;
    }
    public boolean isInvalidationSortField() {
        return sortField_invalidation;
    }
    private boolean sortField_invalidation = false;
    

	private boolean sortField_modified = false;
	
	public boolean isModifiedSortField() {
		return sortField_modified;
	}
	
	public void unModifiedSortField() {
		sortField_modified = false;
	}
	
	public String getSortField() {
		return sortField;
	}
	
	/**
	 * Returns EMPTY_STRING when the stored value is null, otherwise the stored value itself.
	 */
	public String getNvlSortField() {
		if(getSortField() == null) {
			return EMPTY_STRING;
		} else {
			return getSortField();
		}
	}
	
	/**
	 * A null argument is stored as EMPTY_STRING, so setters never leave this field null.
	 */
	public void setSortField(String sortField) {
		if(sortField == null) {
			this.sortField = EMPTY_STRING;
		} else {
			this.sortField = sortField;
		}
		sortField_modified = true;
		isModified = true;
	}
	private String sortingType = EMPTY_STRING;
    
    private boolean sortingType_nullable = false;
    
    
    public boolean isNullableSortingType() {
        return sortingType_nullable;
    }
    
    
    
    public void setInvalidationSortingType(boolean sortingType_invalidation) {
        this.sortingType_invalidation = sortingType_invalidation;
    }
    public boolean isInvalidationSortingType() {
        return sortingType_invalidation;
    }
    private boolean sortingType_invalidation = false;
    

	private boolean sortingType_modified = false;
	
	public boolean isModifiedSortingType() {
		return sortingType_modified;
	}
	
	public void unModifiedSortingType() {
		sortingType_modified = false;
	}
	
	public String getSortingType() {
		return sortingType;
	}
	
	public String getNvlSortingType() {
		if(getSortingType() == null) {
			return EMPTY_STRING;
		} else {
			return getSortingType();
		}
	}
	
	/**
	 * Null is replaced by EMPTY_STRING, and the modified flags are raised in both cases.
	 */
	public void setSortingType(String sortingType) {
		if(sortingType == null) {
			this.sortingType = EMPTY_STRING;
		} else {
			this.sortingType = sortingType;
		}
		sortingType_modified = true;
		isModified = true;
	}
	
	public PageInfoDto() {
	}
	
	/**
	 * Resets all five per-field flags and the object-wide flag together. Invalidation flags are
	 * left as they are.
	 */
	public void clearAllIsModified() {
		pageNum_modified = false;
		pageLength_modified = false;
		sort_modified = false;
		sortField_modified = false;
		sortingType_modified = false;
		isModified = false;
	}
    
	/**
	 * Builds a new list on each call, in declaration order. For example, after setSort(true) then
	 * setPageNum(3), the result is [pageNum, sort], whatever order the calls came in.
	 */
	public List<String> getIsModifiedField() {
	    List<String> modifiedFields = new ArrayList<>();
	    
	    if(pageNum_modified) {
	        modifiedFields.add("pageNum");
	    }
	    
	    
	    if(pageLength_modified) {
	        modifiedFields.add("pageLength");
	    }
	    
	    
	    if(sort_modified) {
	        modifiedFields.add("sort");
	    }
	    
	    
	    
	    if(sortField_modified) {
	        modifiedFields.add("sortField");
	    }
	    
	    
	    if(sortingType_modified) {
	        modifiedFields.add("sortingType");
	    }
	    
	    
	    return modifiedFields;
	}    
	public boolean isModified() {
		return isModified;
	}
	@Override    
	public Object clone() {
		// The copy is filled through the setters, so every modified flag on the copy is true and
		// isModified is true, whatever the source's flags were.
		PageInfoDto copyObj = new PageInfoDto();
		copyObj.clone(this);
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _pageInfoDto) {
		// Copying onto itself would only raise flags, so it returns at once. A DataObject that is
		// not a PageInfoDto fails the cast with ClassCastException.
		if(this == _pageInfoDto) return;
		PageInfoDto __pageInfoDto = (PageInfoDto) _pageInfoDto; 
		setPageNum(__pageInfoDto.getPageNum());
		setPageLength(__pageInfoDto.getPageLength());
		setSort(__pageInfoDto.getSort());
		setSortField(__pageInfoDto.getSortField());
		setSortingType(__pageInfoDto.getSortingType());
		
	}
    
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("pageNum : ").append(this.pageNum).append("\n");
		buffer.append("pageLength : ").append(this.pageLength).append("\n");
		buffer.append("sort : ").append(this.sort).append("\n");
		buffer.append("sortField : ").append(this.sortField).append("\n");
		buffer.append("sortingType : ").append(this.sortingType).append("\n");
		return buffer.toString();
	}
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * A single static map shared by all instances and returned directly by both getters below.
	 * LinkedHashMap keeps the insertion order pageNum, pageLength, sort, sortField, sortingType.
	 */
	private final static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap;
	static {
		fieldPropertyMap = new java.util.LinkedHashMap<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(5);
		fieldPropertyMap.put("pageNum", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("pageNum", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("pageLength", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("pageLength", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("sort", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("sort", "", "", "", false, false, false, 33, 100, -1, null, null));
		fieldPropertyMap.put("sortField", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("sortField", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("sortingType", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("sortingType", "", "", "", false, false, false, 66, 64, -1, null, null));
	}
	public java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return com.renmeno.proobject.manager.common.dto.PageInfoDto.fieldPropertyMap;
	}	
	public static java.util.Map<java.lang.String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return com.renmeno.proobject.manager.common.dto.PageInfoDto.fieldPropertyMap;
	}
	
	/**
	 * Primitive values come back boxed, for example pageNum 3 comes back as Integer 3. A name not
	 * in the switch throws FieldNotFoundException, and a null name throws NullPointerException
	 * from the string switch.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName) {
			case "pageNum" :
				return getPageNum();
			case "pageLength" :
				return getPageLength();
			case "sort" :
				return getSort();
			case "sortField" :
				return getSortField();
			case "sortingType" :
				return getSortingType();
		}
		
		throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
	}
	
	/**
	 * The cast picks the boxed overload, so set("pageNum", null) stores 0 and marks pageNum
	 * modified. A String argument for pageNum fails the cast with ClassCastException instead of
	 * being parsed.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch(fieldName) {
			case "pageNum" :
				setPageNum((Integer)arg);
				return;
		
			case "pageLength" :
				setPageLength((Integer)arg);
				return;
		
			case "sort" :
				setSort((Boolean)arg);
				return;
		
			case "sortField" :
				setSortField((String)arg);
				return;
		
			case "sortingType" :
				setSortingType((String)arg);
				return;
		}
		
		throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
	}
	
	/**
	 * Two objects with equal values but different modified or invalidation flags count as equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof PageInfoDto))
			return false;
		PageInfoDto _PageInfoDto = (PageInfoDto) obj;
	if (pageNum != _PageInfoDto.getPageNum()) {
		return false;
	}
	if (pageLength != _PageInfoDto.getPageLength()) {
		return false;
	}
	if (sort != _PageInfoDto.getSort()) {
		return false;
	}
	if (sortField != null ? !sortField.equals(_PageInfoDto.getSortField()) : _PageInfoDto.getSortField() != null) {
		return false;
	}
	if (sortingType != null ? !sortingType.equals(_PageInfoDto.getSortingType()) : _PageInfoDto.getSortingType() != null) {
		return false;
	}
		return true;
	}
	
	/**
	 * Uses the same five values as equals, so equal objects hash alike. For example, with pageNum
	 * 1 and pageLength 10, the first two steps give 31*1+1=32, then 31*32+10=1002.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + this.pageNum;		
		result = prime * result + this.pageLength;		
		result = prime * result + (this.sort ? 1 : 0);		
		result = prime * result + ((this.sortField == null)? 0 : this.sortField.hashCode());
		result = prime * result + ((this.sortingType == null)? 0 : this.sortingType.hashCode());
		
		return result;
	}
	
	/**
	 * Default serialization writes every non-static field, so the modified and invalidation flags
	 * are written along with the values.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
	    stream.defaultWriteObject();
	}
	
}
