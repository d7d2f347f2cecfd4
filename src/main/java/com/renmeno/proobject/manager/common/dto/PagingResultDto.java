/*
 * Holds four int paging values (total count, total pages, current page and per-page count) and
 * tracks, per field and for the whole object, whether a setter has written a value since the last
 * reset. Each field has int, Integer and String setters. Every one of them stores the value and
 * raises both that field's modified flag and the object-wide isModified flag, and
 * clearAllIsModified lowers all of these together. Generic access goes through get and set by
 * field name, and a static metadata map lists the same four names in declaration order. equals and
 * hashCode look only at the four values, never at the flags.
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

 @DataObject
public class PagingResultDto extends com.renmeno.proobject.model.dataobject.DataObject  {

	/**
	 * Returned by getDtoLogicalName and spelled the same as the class name.
	 */
	private static final String DTO_LOGICAL_NAME = "PagingResultDto";
	public String getDtoLogicalName() {
    	return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Object-wide flag raised by every setter. Only clearAllIsModified lowers it, so the per-field
     * unModified methods leave it true.
     */
    private boolean isModified = false;

    // COLUMN START: totalNum
    /**
     * 전체개수
     */
    private int totalNum;
    /**
     * Independent of the modified flags: no setter and not clearAllIsModified touches it, only
     * setInvalidationTotalNum.
     */
    private boolean totalNum_invalidation = false;
    public void setInvalidationTotalNum(boolean invalidation){totalNum_invalidation = invalidation;}
    public boolean isInvalidationTotalNum(){return totalNum_invalidation;};
    /**
     * Set by each setTotalNum overload and reported as "totalNum" by getIsModifiedField until
     * unModifiedTotalNum or clearAllIsModified lowers it.
     */
    private boolean totalNum_modified = false;
    public boolean isModifiedTotalNum(){return totalNum_modified;}
    public void unModifiedTotalNum(){totalNum_modified = false;}
    /**
     * 전체개수 반환
     * @return totalNum
     */
    public int getTotalNum(){
    	return totalNum;
    }

    public void setTotalNum(int totalNum){
    	this.totalNum = totalNum;
    	totalNum_modified = true;
    	isModified = true;
    }

    /**
     * A null Integer stores 0 rather than failing on unboxing, yet still marks the field modified;
     * set("totalNum", null) reaches this overload.
     */
    public void setTotalNum(Integer totalNum){
    	if(totalNum == null) {
    		this.totalNum = 0;
    	}else {
    		this.totalNum = totalNum;
    	}
    	totalNum_modified = true;
    	isModified = true;
    }

    /**
     * Null or empty text stores 0. Otherwise Integer.parseInt applies, so "12" stores 12, while
     * "abc" or " 12" throws NumberFormatException before any flag is raised.
     */
    public void setTotalNum(String totalNum){

		if(totalNum == null || totalNum.length() == 0) {
			this.totalNum = 0;
    	}else {
    		this.totalNum = Integer.parseInt(totalNum);
    	}
    	totalNum_modified = true;
    	isModified = true;
    }
    // COLUMN END: totalNum

    // COLUMN START: totalPage
    /**
     * 전체페이지
     */
    private int totalPage;
    /**
     * totalPage, currentPage and count follow the totalNum pattern, each with its own invalidation
     * and modified flags and the same null, empty and parse rules in their setters.
     */
    private boolean totalPage_invalidation = false;
    public void setInvalidationTotalPage(boolean invalidation){totalPage_invalidation = invalidation;}
    public boolean isInvalidationTotalPage(){return totalPage_invalidation;};
    private boolean totalPage_modified = false;
    public boolean isModifiedTotalPage(){return totalPage_modified;}
    public void unModifiedTotalPage(){totalPage_modified = false;}
    /**
     * 전체페이지 반환
     * @return totalPage
     */
    public int getTotalPage(){
    	return totalPage;
    }

    public void setTotalPage(int totalPage){
    	this.totalPage = totalPage;
    	totalPage_modified = true;
    	isModified = true;
    }

    public void setTotalPage(Integer totalPage){
    	if(totalPage == null) {
    		this.totalPage = 0;
    	}else {
    		this.totalPage = totalPage;
    	}
    	totalPage_modified = true;
    	isModified = true;
    }

    public void setTotalPage(String totalPage){

		if(totalPage == null || totalPage.length() == 0) {
			this.totalPage = 0;
    	}else {
    		this.totalPage = Integer.parseInt(totalPage);
    	}
    	totalPage_modified = true;
    	isModified = true;
    }
    // COLUMN END: totalPage

    // COLUMN START: currentPage
    /**
     * 현재페이지
     */
    private int currentPage;
    private boolean currentPage_invalidation = false;
    public void setInvalidationCurrentPage(boolean invalidation){currentPage_invalidation = invalidation;}
    public boolean isInvalidationCurrentPage(){return currentPage_invalidation;};
    private boolean currentPage_modified = false;
    public boolean isModifiedCurrentPage(){return currentPage_modified;}
    public void unModifiedCurrentPage(){currentPage_modified = false;}
    /**
     * 현재페이지 반환
     * @return currentPage
     */
    public int getCurrentPage(){
    	return currentPage;
    }

    public void setCurrentPage(int currentPage){
    	this.currentPage = currentPage;
    	currentPage_modified = true;
    	isModified = true;
    }

    public void setCurrentPage(Integer currentPage){
    	if(currentPage == null) {
    		this.currentPage = 0;
    	}else {
    		this.currentPage = currentPage;
    	}
    	currentPage_modified = true;
    	isModified = true;
    }

    public void setCurrentPage(String currentPage){

		if(currentPage == null || currentPage.length() == 0) {
			this.currentPage = 0;
    	}else {
    		this.currentPage = Integer.parseInt(currentPage);
    	}
    	currentPage_modified = true;
    	isModified = true;
    }
    // COLUMN END: currentPage

    // COLUMN START: count
    /**
     * 개수
     */
    private int count;
    private boolean count_invalidation = false;
    public void setInvalidationCount(boolean invalidation){count_invalidation = invalidation;}
    public boolean isInvalidationCount(){return count_invalidation;};
    private boolean count_modified = false;
    public boolean isModifiedCount(){return count_modified;}
    public void unModifiedCount(){count_modified = false;}
    /**
     * 개수 반환
     * @return count
     */
    public int getCount(){
    	return count;
    }

    public void setCount(int count){
    	this.count = count;
    	count_modified = true;
    	isModified = true;
    }

    public void setCount(Integer count){
    	if(count == null) {
    		this.count = 0;
    	}else {
    		this.count = count;
    	}
    	count_modified = true;
    	isModified = true;
    }

    public void setCount(String count){

		if(count == null || count.length() == 0) {
			this.count = 0;
    	}else {
    		this.count = Integer.parseInt(count);
    	}
    	count_modified = true;
    	isModified = true;
    }
    // COLUMN END: count

    public void clearAllIsModified(){

    	// COLUMN START: totalNum
    	totalNum_modified = false;
    	// COLUMN END: totalNum
    	// COLUMN START: totalPage
    	totalPage_modified = false;
    	// COLUMN END: totalPage
    	// COLUMN START: currentPage
    	currentPage_modified = false;
    	// COLUMN END: currentPage
    	// COLUMN START: count
    	count_modified = false;
    	// COLUMN END: count

    	isModified = false;
    }

    /**
     * Builds a new list of the names whose modified flag is set, in declaration order. For
     * example, after clearAllIsModified and then setCount(5), the list is ["count"].
     */
    public List<String> getIsModifiedField(){

    	List<String> modifiedFields = new ArrayList<String>();

    	// COLUMN START: totalNum
    	if(totalNum_modified) modifiedFields.add("totalNum");
    	// COLUMN END: totalNum
    	// COLUMN START: totalPage
    	if(totalPage_modified) modifiedFields.add("totalPage");
    	// COLUMN END: totalPage
    	// COLUMN START: currentPage
    	if(currentPage_modified) modifiedFields.add("currentPage");
    	// COLUMN END: currentPage
    	// COLUMN START: count
    	if(count_modified) modifiedFields.add("count");
    	// COLUMN END: count

    	return modifiedFields;
    }

	/**
	 * True once any setter has run since the last clearAllIsModified, even if every per-field flag
	 * was later lowered with the unModified methods.
	 */
	public boolean isModified(){
    	return isModified;
    }

    @Override
    public Object clone(){
    	// The new instance is filled through clone(DataObject), so every field of the copy is
    	// marked modified whatever the source's flags were; invalidation flags are not carried
    	// over.
    	PagingResultDto copyObj = new PagingResultDto();
    	copyObj.clone(this);
    	return copyObj;
    }

    /**
     * Copies the four values from another PagingResultDto through the int setters, which mark all
     * four fields and the object as modified. Passing the object itself returns at once with flags
     * untouched, and any other DataObject type fails the cast with ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _pagingResultDto ){

    	if(this == _pagingResultDto) {
    		return;
    	}

    	PagingResultDto __pagingResultDto = (PagingResultDto)_pagingResultDto;
    	// totalNum clone
    	this.setTotalNum(__pagingResultDto.getTotalNum());
    	// totalPage clone
    	this.setTotalPage(__pagingResultDto.getTotalPage());
    	// currentPage clone
    	this.setCurrentPage(__pagingResultDto.getCurrentPage());
    	// count clone
    	this.setCount(__pagingResultDto.getCount());
    }

    @Override
    public String toString() {
    	// Emits one "name : value" line per field in declaration order, each ended by a newline;
    	// flags are not included.
    	StringBuilder buffer = new StringBuilder();

    	// COLUMN START: totalNum
    	buffer.append("totalNum : ").append(totalNum).append("\n");
    	// COLUMN END: totalNum
    	// COLUMN START: totalPage
    	buffer.append("totalPage : ").append(totalPage).append("\n");
    	// COLUMN END: totalPage
    	// COLUMN START: currentPage
    	buffer.append("currentPage : ").append(currentPage).append("\n");
    	// COLUMN END: currentPage
    	// COLUMN START: count
    	buffer.append("count : ").append(count).append("\n");
    	// COLUMN END: count
    	return buffer.toString();
    }

    /**
     * Insertion-ordered, so iteration yields totalNum, totalPage, currentPage, count. The count
     * entry differs from the others only in its name and ninth argument.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
    static {

    	// COLUMN START: totalNum
    	fieldPropertyMap.put("totalNum", FieldPropertyFactory.getFieldProperty("totalNum", "", "", "", false, false, false, 130,100,-1, null, null));
    	// COLUMN END: totalNum
    	// COLUMN START: totalPage
    	fieldPropertyMap.put("totalPage", FieldPropertyFactory.getFieldProperty("totalPage", "", "", "", false, false, false, 130,100,-1, null, null));
    	// COLUMN END: totalPage
    	// COLUMN START: currentPage
    	fieldPropertyMap.put("currentPage", FieldPropertyFactory.getFieldProperty("currentPage", "", "", "", false, false, false, 130,100,-1, null, null));
    	// COLUMN END: currentPage
    	// COLUMN START: count
    	fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130,50,-1, null, null));
    	// COLUMN END: count
    }

    /**
     * Both this and the static getter return the same shared map instance, so a change made
     * through either is seen for every PagingResultDto.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
    	return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
    	return fieldPropertyMap;
    }

    /**
     * Matches the exact, case-sensitive field name and returns the int value boxed as an Integer;
     * any other name throws FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException{

    	switch (fieldName) {
    		case "totalNum" :
    			return getTotalNum();
    		case "totalPage" :
    			return getTotalPage();
    		case "currentPage" :
    			return getCurrentPage();
    		case "count" :
    			return getCount();
			default :
				throw new FieldNotFoundException(fieldName);
		}

    }
    /**
     * The argument is cast to Integer, so null stores 0 through the Integer overload, a String or
     * Long value throws ClassCastException, and an unknown name throws FieldNotFoundException.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{

    	switch (fieldName) {
		case "totalNum" :
			setTotalNum((Integer)arg);
			return;
		case "totalPage" :
			setTotalPage((Integer)arg);
			return;
		case "currentPage" :
			setCurrentPage((Integer)arg);
			return;
		case "count" :
			setCount((Integer)arg);
			return;
			default :
				throw new FieldNotFoundException(fieldName);
		}

    }

    /**
     * Equal only to another PagingResultDto (a subclass included) holding the same four values.
     * Modified and invalidation flags are ignored, which keeps it consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ( !(obj instanceof PagingResultDto) ) {
            return false;
        }

        PagingResultDto _PagingResultDto = (PagingResultDto) obj;

        // COLUMN START: totalNum
        if( this.totalNum != _PagingResultDto.getTotalNum()) {
        	return false;
        }
        // COLUMN END: totalNum
        // COLUMN START: totalPage
        if( this.totalPage != _PagingResultDto.getTotalPage()) {
        	return false;
        }
        // COLUMN END: totalPage
        // COLUMN START: currentPage
        if( this.currentPage != _PagingResultDto.getCurrentPage()) {
        	return false;
        }
        // COLUMN END: currentPage
        // COLUMN START: count
        if( this.count != _PagingResultDto.getCount()) {
        	return false;
        }
        // COLUMN END: count
        return true;
    }

    /**
     * Folds the four values in declaration order with multiplier 31, letting int arithmetic wrap
     * on overflow. All zeros give 923521; totalNum 42 with the rest zero gives 73, 2263, 70153 and
     * then 2174743.
     */
    @Override
    public int hashCode() {
    	int prime = 31;
    	int result = 1;
    	// COLUMN START: totalNum
    	result = prime * result + totalNum;
    	// COLUMN END: totalNum
    	// COLUMN START: totalPage
    	result = prime * result + totalPage;
    	// COLUMN END: totalPage
    	// COLUMN START: currentPage
    	result = prime * result + currentPage;
    	// COLUMN END: currentPage
    	// COLUMN START: count
    	result = prime * result + count;
    	// COLUMN END: count
    	return result;
    }

    /**
     * Delegates to default serialization, so every non-static field, including the modified and
     * invalidation flags, is written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
    	stream.defaultWriteObject();
    }
}
