/*
 * Holds five paging values (page number, page length, sort flag, sort field and sorting type),
 * each with its own modified and invalidation flags next to one object-wide isModified flag. Every
 * setter stores a value and raises both its field flag and isModified; clearAllIsModified lowers
 * them all, and getIsModifiedField reports the raised ones by name. The get and set methods reach
 * the same accessors by field name, and the static fieldPropertyMap describes the fields in that
 * same order. Copying through clone goes through the setters, so a copy starts out fully flagged
 * as modified.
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

 /** PageInfoDto Object
 */
@DataObject
public class PageInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * getDtoLogicalName returns this constant, so every instance reports the same logical name.
	 */
	private static final String DTO_LOGICAL_NAME = "PageInfoDto";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	private static final long serialVersionUID = 1L;


/**
 * 하나 이상의 필드 값이 변경 되었는지를 표시하기 위해 사용한다.
 */
	private boolean isModified;


/**
 * 원본 클래스의 필드명 : pageNum
 * 원본 클래스의 필드타입 : int
 */
	private int pageNum;
	/**
	 * Read and written only through its own two accessors; clearAllIsModified, clone and equals
	 * ignore it, so it is neither reset, copied nor compared.
	 */
	private boolean pageNum_invalidation = false;
	/**
	 * Raised by each setPageNum overload and lowered by unModifiedPageNum or clearAllIsModified;
	 * getIsModifiedField reads it to decide whether to list "pageNum".
	 */
	private boolean pageNum_modified = false;

	public void setInvalidationPageNum(boolean invalidationPageNum){
		this.pageNum_invalidation = invalidationPageNum;
	}

	public boolean isInvalidationPageNum(){
		return this.pageNum_invalidation;
	}
	
	public boolean isModifiedPageNum(){
		return pageNum_modified;
	}

	/**
	 * Lowers only this field's flag, so isModified() can still return true while
	 * getIsModifiedField returns an empty list.
	 */
	public void unModifiedPageNum(){
		this.pageNum_modified = false;
	}

	public int getPageNum(){
		return this.pageNum;
	}

	/**
	 * Also raises the object-wide isModified flag, which only clearAllIsModified lowers again.
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
		this.pageNum_modified = true;
 
        this.isModified = true; 

	}

	/**
	 * A null argument stores 0 instead of failing on unboxing, but still counts as a change.
	 * set("pageNum", ...) arrives here through its Integer cast.
	 */
	public void setPageNum(java.lang.Integer pageNum){

		if(pageNum == null)
			this.pageNum = 0;

		else
			this.pageNum = pageNum;

		this.pageNum_modified = true;
 
        this.isModified = true; 

	}

	/**
	 * A null or empty string stores 0, and "25" stores 25. Text such as "12a" makes
	 * Integer.parseInt throw NumberFormatException before any flag is raised, leaving the old
	 * value and flags untouched.
	 */
	public void setPageNum(java.lang.String pageNum){

		if(pageNum == null || pageNum.length() == 0)
			this.pageNum = 0;

		else
			this.pageNum = Integer.parseInt(pageNum);

		this.pageNum_modified = true;
 
        this.isModified = true; 

	}


/**
 * 원본 클래스의 필드명 : pageLength
 * 원본 클래스의 필드타입 : int
 */
	private int pageLength;
	private boolean pageLength_invalidation = false;
	private boolean pageLength_modified = false;

	public void setInvalidationPageLength(boolean invalidationPageLength){
		this.pageLength_invalidation = invalidationPageLength;
	}

	public boolean isInvalidationPageLength(){
		return this.pageLength_invalidation;
	}
	
	public boolean isModifiedPageLength(){
		return pageLength_modified;
	}

	public void unModifiedPageLength(){
		this.pageLength_modified = false;
	}

	public int getPageLength(){
		return this.pageLength;
	}

	public void setPageLength(int pageLength) {
		this.pageLength = pageLength;
		this.pageLength_modified = true;
 
        this.isModified = true; 

	}

	/**
	 * Follows the same rule as setPageNum(Integer): null stores 0 and is still recorded as a
	 * change.
	 */
	public void setPageLength(java.lang.Integer pageLength){

		if(pageLength == null)
			this.pageLength = 0;

		else
			this.pageLength = pageLength;

		this.pageLength_modified = true;
 
        this.isModified = true; 

	}

	/**
	 * Follows the same rule as setPageNum(String): null or "" stores 0, and non-numeric text
	 * throws without changing any state.
	 */
	public void setPageLength(java.lang.String pageLength){

		if(pageLength == null || pageLength.length() == 0)
			this.pageLength = 0;

		else
			this.pageLength = Integer.parseInt(pageLength);

		this.pageLength_modified = true;
 
        this.isModified = true; 

	}


/**
 * 원본 클래스의 필드명 : sort
 * 원본 클래스의 필드타입 : boolean
 */
	private boolean sort;
	private boolean sort_invalidation = false;
	private boolean sort_modified = false;

	public void setInvalidationSort(boolean invalidationSort){
		this.sort_invalidation = invalidationSort;
	}

	public boolean isInvalidationSort(){
		return this.sort_invalidation;
	}
	
	public boolean isModifiedSort(){
		return sort_modified;
	}

	public void unModifiedSort(){
		this.sort_modified = false;
	}

	public boolean getSort(){
		return this.sort;
	}

	public void setSort(boolean sort) {
		this.sort = sort;
		this.sort_modified = true;
 
        this.isModified = true; 

	}

	/**
	 * A null argument stores false rather than failing on unboxing. This is the overload
	 * set("sort", ...) reaches.
	 */
	public void setSort(java.lang.Boolean sort){

		if(sort == null)
			this.sort = false;

		else
			this.sort = sort;

		this.sort_modified = true;
 
        this.isModified = true; 

	}


/**
 * 원본 클래스의 필드명 : sortField
 * 원본 클래스의 필드타입 : String
 */
	private  String sortField = EMPTY_STRING ;
	/**
	 * Has no setter, so isNullableSortField always returns false.
	 */
	private boolean sortField_nullable = false;
	private boolean sortField_invalidation = false;
	private boolean sortField_modified = false;

	public void setInvalidationSortField(boolean invalidationSortField){
		this.sortField_invalidation = invalidationSortField;
	}

	public boolean isInvalidationSortField(){
		return this.sortField_invalidation;
	}
	
	public boolean isModifiedSortField(){
		return sortField_modified;
	}

	public void unModifiedSortField(){
		this.sortField_modified = false;
	}

	public boolean isNullableSortField(){
		return this.sortField_nullable;
	}

	public String getSortField(){
		return this.sortField;
	}

	/**
	 * Substitutes EMPTY_STRING when the getter yields null; otherwise it returns the stored value
	 * unchanged.
	 */
	public String getNvlSortField(){
		if(getSortField() == null)
			return EMPTY_STRING;
		else
			return getSortField();
	}

	/**
	 * Null is replaced with EMPTY_STRING, so toString, equals and hashCode see that placeholder
	 * rather than null. The call still marks the field modified.
	 */
	public void setSortField(String sortField) {
		if(sortField == null)
			this.sortField = EMPTY_STRING;
		else
			this.sortField = sortField;

		this.sortField_modified = true;
 
        this.isModified = true; 

	}


/**
 * 원본 클래스의 필드명 : sortingType
 * 원본 클래스의 필드타입 : String
 */
	private  String sortingType = EMPTY_STRING ;
	private boolean sortingType_nullable = false;
	private boolean sortingType_invalidation = false;
	private boolean sortingType_modified = false;

	public void setInvalidationSortingType(boolean invalidationSortingType){
		this.sortingType_invalidation = invalidationSortingType;
	}

	public boolean isInvalidationSortingType(){
		return this.sortingType_invalidation;
	}
	
	public boolean isModifiedSortingType(){
		return sortingType_modified;
	}

	public void unModifiedSortingType(){
		this.sortingType_modified = false;
	}

	public boolean isNullableSortingType(){
		return this.sortingType_nullable;
	}

	public String getSortingType(){
		return this.sortingType;
	}

	public String getNvlSortingType(){
		if(getSortingType() == null)
			return EMPTY_STRING;
		else
			return getSortingType();
	}

	/**
	 * Uses the same null-to-EMPTY_STRING rule as setSortField.
	 */
	public void setSortingType(String sortingType) {
		if(sortingType == null)
			this.sortingType = EMPTY_STRING;
		else
			this.sortingType = sortingType;

		this.sortingType_modified = true;
 
        this.isModified = true; 

	}

    /**
     * Resets all five field flags and the object-wide flag; the invalidation flags keep their
     * values.
     */
    @Override
        public void clearAllIsModified() {
        this.pageNum_modified = false;
        this.pageLength_modified = false;
        this.sort_modified = false;
        this.sortField_modified = false;
        this.sortingType_modified = false;
        this.isModified = false;

	}


    @Override
        public List<String> getIsModifiedField() {
            // Builds a new list on each call, in declaration order rather than the order of the
            // setter calls. For example, setSort(true) followed by setPageNum(3) yields [pageNum,
            // sort].
            List<String> isModifiedFields = new ArrayList<String>();

		if(this.pageNum_modified){
			isModifiedFields.add("pageNum");
		}
		if(this.pageLength_modified){
			isModifiedFields.add("pageLength");
		}
		if(this.sort_modified){
			isModifiedFields.add("sort");
		}
		if(this.sortField_modified){
			isModifiedFields.add("sortField");
		}
		if(this.sortingType_modified){
			isModifiedFields.add("sortingType");
		}


 		return isModifiedFields;
	}

    @Override
       public boolean isModified(){
        return this.isModified;

	}


	@Override
	public Object clone(){
        // The copy is filled through clone(DataObject), whose setters raise every modified flag on
        // the copy whatever the source's flags were. Invalidation flags are not carried over.
        PageInfoDto copyObj = new PageInfoDto();
        copyObj.clone(this);
        return copyObj;
    }

	@Override
	public void clone(final com.renmeno.proobject.model.dataobject.DataObject _pageInfoDto){

		// Without this check, copying onto itself would rewrite each field and mark them all
		// modified.
		if(this == _pageInfoDto) {
			return;
		}

		// The cast throws ClassCastException when the argument is a different DataObject subtype.
		final PageInfoDto __pageInfoDto = (PageInfoDto) _pageInfoDto;
		this.setPageNum(__pageInfoDto.getPageNum());
		this.setPageLength(__pageInfoDto.getPageLength());
		this.setSort(__pageInfoDto.getSort());
		this.setSortField(__pageInfoDto.getSortField());
		this.setSortingType(__pageInfoDto.getSortingType());
	}

@Override
public String toString() {
	StringBuilder buffer = new StringBuilder();

	// Writes one "name : value" line per field, each ending in a newline, in declaration order.
	buffer.append("pageNum : ").append(this.pageNum).append("\n");
	buffer.append("pageLength : ").append(this.pageLength).append("\n");
	buffer.append("sort : ").append(this.sort).append("\n");
	buffer.append("sortField : ").append(this.sortField).append("\n");
	buffer.append("sortingType : ").append(this.sortingType).append("\n");


 	return buffer.toString();
}

    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // The LinkedHashMap keeps insertion order, so iteration matches the field order used by
        // getIsModifiedField; the initial capacity of 5 matches the five entries.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
        fieldPropertyMap.put("pageNum",FieldPropertyFactory.getFieldProperty("pageNum","","","",false,false,false,130,100,-1,null,null));
        fieldPropertyMap.put("pageLength",FieldPropertyFactory.getFieldProperty("pageLength","","","",false,false,false,130,100,-1,null,null));
        fieldPropertyMap.put("sort",FieldPropertyFactory.getFieldProperty("sort","","","",false,false,false,33,100,-1,null,null));
        fieldPropertyMap.put("sortField",FieldPropertyFactory.getFieldProperty("sortField","","","",false,false,false,66,100,-1,null,null));
        fieldPropertyMap.put("sortingType",FieldPropertyFactory.getFieldProperty("sortingType","","","",false,false,false,66,64,-1,null,null));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the single static map shared by all instances, the same object as
        // getFieldPropertyMapByStatic returns, so any change to it is seen everywhere.
        return fieldPropertyMap;
    }

    /**
     * Primitive values come back boxed, for example an Integer for pageNum and a Boolean for sort.
     * Names are matched exactly and case-sensitively; an unknown name throws
     * FieldNotFoundException.
     */
    public Object get(String name) throws FieldNotFoundException {
        switch (name){
        case "pageNum" : 
                return this.getPageNum();

        case "pageLength" : 
                return this.getPageLength();

        case "sort" : 
                return this.getSort();

        case "sortField" : 
                return this.getSortField();

        case "sortingType" : 
                return this.getSortingType();

            default:
                throw new FieldNotFoundException(name);
        }
    }
	/**
	 * Each value is cast to the field's boxed type, so passing the String "5" for pageNum throws
	 * ClassCastException instead of using the String setter. A null value goes to the Integer or
	 * Boolean overload and becomes 0 or false.
	 */
	public void set(String name, Object value) throws FieldNotFoundException {
        switch(name) {
            case "pageNum":
				this.setPageNum((Integer) value);

                return;

            case "pageLength":
				this.setPageLength((Integer) value);

                return;

            case "sort":
				this.setSort((Boolean) value);

                return;

            case "sortField":
				this.setSortField((String) value);
				return;

            case "sortingType":
				this.setSortingType((String) value);
				return;

            default:
                throw new FieldNotFoundException(name);
		}
	}

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

    /**
     * Compares only the five values and no flags, so a clone equals its source even though their
     * modified flags differ.
     */
    @Override
    public boolean equals(Object o){

        if(o == this){ return true; } 

        if(!(o instanceof PageInfoDto)){
            return  false;
        }

        PageInfoDto _PageInfoDto = (PageInfoDto)o;

        if(this.pageNum != _PageInfoDto.getPageNum()){
          return false;
       }

        if(this.pageLength != _PageInfoDto.getPageLength()){
          return false;
       }

        if(this.sort != _PageInfoDto.getSort()){
          return false;
       }
        if(this.sortField == null){
            if(_PageInfoDto.getSortField()  != null){
                return false;
            } 
        } else if (!this.sortField.equals(_PageInfoDto.getSortField())){
          return false;
        }
        if(this.sortingType == null){
            if(_PageInfoDto.getSortingType()  != null){
                return false;
            } 
        } else if (!this.sortingType.equals(_PageInfoDto.getSortingType())){
          return false;
        }



        return true;
    }

    @Override
    public int hashCode(){

        // Combines the same five values that equals compares, which keeps equal objects hashing
        // alike. For example, pageNum 2 gives 31*1+2 = 33, then pageLength 10 gives 31*33+10 =
        // 1033 before the remaining fields are mixed in.
        int prime =  31;

        int result =  1;


                    result =  prime * result + pageNum;

                    result =  prime * result + pageLength;

                    result =  prime * result + (sort ? 1 : 0);

                    result =  prime * result + (this.sortField == null ? 0 : this.sortField.hashCode());

                    result =  prime * result + (this.sortingType == null ? 0 : this.sortingType.hashCode());



        return result;
    }

    /**
     * 기본 직렬화를 수행한다.
     * @param stream
     * @throws IOException
     */
	private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // Default serialization writes every non-static, non-transient field, so the modified and
        // invalidation flags survive a round trip along with the values.
        stream.defaultWriteObject();
    }

}
