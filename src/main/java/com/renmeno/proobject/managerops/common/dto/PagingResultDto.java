/*
 * Holds four integer paging figures and tracks which of them were set since the last reset. Each
 * setter, in its int, Integer or String form, stores the value and raises both that field's
 * modified flag and the object-wide isModified flag. clearAllIsModified and the per-field
 * unModified methods lower these flags, and getIsModifiedField lists the raised ones. Separate
 * invalidation flags are only stored and read. The static fieldPropertyMap together with get and
 * set exposes the fields by name for generic code.
 */
package com.renmeno.proobject.managerops.common.dto;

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
public class PagingResultDto extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returned by getDtoLogicalName as this type's logical name.
	 */
	private static final String DTO_LOGICAL_NAME = "PagingResultDto";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide flag raised by every setter. The per-field unModified methods do not lower it;
	 * only clearAllIsModified does.
	 */
	private boolean isModified;
	private int totalNum;
	private boolean totalNum_invalidation;
	private boolean totalNum_modified;
	private int totalPage;
	public boolean isModifiedTotalNum() {
		return totalNum_modified;
	}
	/**
	 * Lowers only this field's flag, and isModified stays as it was.
	 */
	public void unModifiedTotalNum() {
		this.totalNum_modified = false;
	}
	public int getTotalNum() {
		return this.totalNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
		this.totalNum_modified = true;
		this.isModified = true;
	}
	/**
	 * A null Integer stores 0 but still marks the field modified.
	 */
	public void setTotalNum(Integer totalNum) {
		if (totalNum == null) {
			this.totalNum = 0;
		}
		else {
			this.totalNum = totalNum.intValue();
		}
		this.totalNum_modified = true;
		this.isModified = true;
	}
	/**
	 * Null or empty text stores 0. Anything else goes through Integer.parseInt, so text such as
	 * 12a or a number with surrounding spaces throws NumberFormatException before the field or any
	 * flag changes.
	 */
	public void setTotalNum(String totalNum) {
		if ((totalNum == null) || (totalNum.length() == 0)) {
			this.totalNum = 0;
		}
		else {
			this.totalNum = Integer.parseInt(totalNum);
		}
		this.totalNum_modified = true;
		this.isModified = true;
	}
	private boolean totalPage_invalidation;
	private boolean totalPage_modified;
	private int currentPage;
	public boolean isModifiedTotalPage() {
		return totalPage_modified;
	}
	public void unModifiedTotalPage() {
		this.totalPage_modified = false;
	}
	public int getTotalPage() {
		return this.totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
		this.totalPage_modified = true;
		this.isModified = true;
	}
	public void setTotalPage(Integer totalPage) {
		if (totalPage == null) {
			this.totalPage = 0;
		}
		else {
			this.totalPage = totalPage.intValue();
		}
		this.totalPage_modified = true;
		this.isModified = true;
	}
	public void setTotalPage(String totalPage) {
		if ((totalPage == null) || (totalPage.length() == 0)) {
			this.totalPage = 0;
		}
		else {
			this.totalPage = Integer.parseInt(totalPage);
		}
		this.totalPage_modified = true;
		this.isModified = true;
	}
	private boolean currentPage_invalidation;
	private boolean currentPage_modified;
	private int count;
	public boolean isModifiedCurrentPage() {
		return currentPage_modified;
	}
	public void unModifiedCurrentPage() {
		this.currentPage_modified = false;
	}
	public int getCurrentPage() {
		return this.currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		this.currentPage_modified = true;
		this.isModified = true;
	}
	public void setCurrentPage(Integer currentPage) {
		if (currentPage == null) {
			this.currentPage = 0;
		}
		else {
			this.currentPage = currentPage.intValue();
		}
		this.currentPage_modified = true;
		this.isModified = true;
	}
	public void setCurrentPage(String currentPage) {
		if ((currentPage == null) || (currentPage.length() == 0)) {
			this.currentPage = 0;
		}
		else {
			this.currentPage = Integer.parseInt(currentPage);
		}
		this.currentPage_modified = true;
		this.isModified = true;
	}
	private boolean count_invalidation;
	private boolean count_modified;
	public boolean isModifiedCount() {
		return count_modified;
	}
	public void unModifiedCount() {
		this.count_modified = false;
	}
	public int getCount() {
		return this.count;
	}
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}
	public void setCount(Integer count) {
		if (count == null) {
			this.count = 0;
		}
		else {
			this.count = count.intValue();
		}
		this.count_modified = true;
		this.isModified = true;
	}
	public void setCount(String count) {
		if ((count == null) || (count.length() == 0)) {
			this.count = 0;
		}
		else {
			this.count = Integer.parseInt(count);
		}
		this.count_modified = true;
		this.isModified = true;
	}
	public void clearAllIsModified() {
		this.totalNum_modified = false;
		this.totalPage_modified = false;
		this.currentPage_modified = false;
		this.count_modified = false;
		this.isModified = false;
	}
	/**
	 * Names come back in the fixed order totalNum, totalPage, currentPage, count. For example,
	 * after setCount(5) and setTotalNum(9) the list is totalNum, count.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (totalNum_modified == true) {
			modifiedFields.add("totalNum");
		}
		if (totalPage_modified == true) {
			modifiedFields.add("totalPage");
		}
		if (currentPage_modified == true) {
			modifiedFields.add("currentPage");
		}
		if (count_modified == true) {
			modifiedFields.add("count");
		}
		return modifiedFields;
	}
	/**
	 * The invalidation flags are independent of the modified flags, and no setter or clear method
	 * touches them.
	 */
	public void setInvalidationTotalNum(boolean invalidation) {
		totalNum_invalidation = invalidation;
	}
	public boolean isInvalidationTotalNum() {
		return totalNum_invalidation;
	}
	public void setInvalidationTotalPage(boolean invalidation) {
		totalPage_invalidation = invalidation;
	}
	public boolean isInvalidationTotalPage() {
		return totalPage_invalidation;
	}
	public void setInvalidationCurrentPage(boolean invalidation) {
		currentPage_invalidation = invalidation;
	}
	public boolean isInvalidationCurrentPage() {
		return currentPage_invalidation;
	}
	public void setInvalidationCount(boolean invalidation) {
		count_invalidation = invalidation;
	}
	public boolean isInvalidationCount() {
		return count_invalidation;
	}
	public boolean isModified() {
		return isModified;
	}
	
	/**
	 * The copy is filled through the setters, so all its modified flags and isModified come out
	 * true. The invalidation flags are not copied.
	 */
	public Object clone( ) {
		PagingResultDto copyObj	= new PagingResultDto();
		copyObj.clone( this );
		return copyObj;
	}
	
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _pagingResultDto ) {
		
		// Copying onto itself returns early. An argument of another DataObject class throws
		// ClassCastException.
		if(this == _pagingResultDto) return;
		
		PagingResultDto __pagingResultDto = (PagingResultDto) _pagingResultDto;
		
		setTotalNum(__pagingResultDto.getTotalNum());
		setTotalPage(__pagingResultDto.getTotalPage());
		setCurrentPage(__pagingResultDto.getCurrentPage());
		setCount(__pagingResultDto.getCount());
	}
	
	/**
	 * Produces one line per field, for example totalNum : 5 followed by a newline.
	 */
	public String toString() {
		StringBuilder	buffer	= new StringBuilder();
		buffer.append("totalNum").append(" : ").append(this.totalNum).append("\n");
		buffer.append("totalPage").append(" : ").append(this.totalPage).append("\n");
		buffer.append("currentPage").append(" : ").append(this.currentPage).append("\n");
		buffer.append("count").append(" : ").append(this.count).append("\n");
		return	buffer.toString();
	}
	/**
	 * This map is static and shared by all instances, and both getters hand out this same map. The
	 * LinkedHashMap keeps the insertion order totalNum, totalPage, currentPage, count.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	
	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
		fieldPropertyMap.put("totalNum", FieldPropertyFactory.getFieldProperty("totalNum", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("totalPage", FieldPropertyFactory.getFieldProperty("totalPage", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("currentPage", FieldPropertyFactory.getFieldProperty("currentPage", "", "", "", false, false, false, 130, 100, -1, null, null));
		// The count entry differs from the other three only in its ninth argument.
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the int boxed as an Integer. An unknown name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "totalNum":	return getTotalNum();
			case "totalPage":	return getTotalPage();
			case "currentPage":	return getCurrentPage();
			case "count":	return getCount();
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * The cast routes each value to the Integer setter, so null stores 0. Any non-Integer
	 * argument, such as a Long or a String, throws ClassCastException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "totalNum":	setTotalNum((Integer)arg);
return;
			case "totalPage":	setTotalPage((Integer)arg);
return;
			case "currentPage":	setCurrentPage((Integer)arg);
return;
			case "count":	setCount((Integer)arg);
return;
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Compares the four values only, so the modified and invalidation flags do not affect
	 * equality.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PagingResultDto)) return false;
		
		PagingResultDto _PagingResultDto = (PagingResultDto) obj;
		
		if(this.totalNum != _PagingResultDto.getTotalNum()) return false;
		
		if(this.totalPage != _PagingResultDto.getTotalPage()) return false;
		
		if(this.currentPage != _PagingResultDto.getCurrentPage()) return false;
		
		if(this.count != _PagingResultDto.getCount()) return false;
		
		return true;
	}
	
	/**
	 * Combines the same four values that equals compares, so equal objects hash alike. With all
	 * fields zero the result is 31 to the fourth power, 923521.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + totalNum;
		result = prime * result + totalPage;
		result = prime * result + currentPage;
		result = prime * result + count;
		return result;
	}
	
	/**
	 * defaultWriteObject writes every non-static field, including the modified and invalidation
	 * flags.
	 */
	private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
		paramObjectOutputStream.defaultWriteObject();
	}
}
