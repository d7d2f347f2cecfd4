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

public class MetasPageListServiceDTO extends CommDTO {
    private static final String DTO_LOGICAL_NAME = "MetasPageListServiceDTO";
    private static final long serialVersionUID = 1L;

@Override
public String getDtoLogicalName(){
    return DTO_LOGICAL_NAME;
}



//property name : MetaInfoDTOArray field name : MetaInfoDTOArray
    private ArrayList MetaInfoDTOArray = new ArrayList();
    private boolean MetaInfoDTOArray_invalidation = false;
    

    /**
     * MetaInfoDTOArray 에 대하여, invalidation flag 를 설정한다.
     * @param invalidation  MetaInfoDTOArray 에 대한 invalidation 여부
     */
    public void setInvalidationMetaInfoDTOArray(boolean invalidation) {
        MetaInfoDTOArray_invalidation = invalidation;
    }
    
    /**
     * MetaInfoDTOArray 에 대하여, invalidation flag 를 반환한다.
     * @return  MetaInfoDTOArray 에 대한 invalidation 여부
     */
    public boolean isInvalidationMetaInfoDTOArray() {
        return MetaInfoDTOArray_invalidation;
    }
    
    private boolean MetaInfoDTOArray_modified = false;
    

    
    private ArrayList getMetaInfoDTOArrayList() {
        return MetaInfoDTOArray;
    }
    
    
    /**
     * True if the list itself was changed, or if any element reports its own change. A list of
     * untouched elements with the flag cleared returns false.
     */
    public boolean isModifiedMetaInfoDTOArray() {
        if(MetaInfoDTOArray_modified) {
            return true;
        } else {
            for(int index = 0; index < sizeMetaInfoDTOArray(); index++) {
                if(getMetaInfoDTOArray(index).isModified()) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * MetaInfoDTOArray 의 modified flag 를 해제한다.
     */
    public void unModifiedMetaInfoDTOArray() {
        MetaInfoDTOArray_modified = false;
    }
    
    /**
     * MetaInfoDTOArray 의 모든 자식을 clear 한다.
     */
    public void clearMetaInfoDTOArray() {
        MetaInfoDTOArray.clear();
        // Clearing resets the flag instead of setting it. Emptying the list alone is therefore not
        // reported as a change.
        MetaInfoDTOArray_modified = false;
    }

        
    /**
     * MetaInfoDTOArray 의 capacity 을 설정한다.
     */
    public void ensureCapacityMetaInfoDTOArray(int minCapacity) {
        MetaInfoDTOArray.ensureCapacity(minCapacity);
    }
    
    
    /**
     * MetaInfoDTOArray 의 size 를 설정한다.
     * @param _size  MetaInfoDTOArray 의 크기
     */
    public void createMetaInfoDTOArray(int _size) {
        MetaInfoDTOArray.ensureCapacity(_size);
        // The list only grows. If _size is not larger than the current size, nothing is added and
        // the flag is unchanged.
        for(int i=MetaInfoDTOArray.size() ; i< _size ; i++){
            MetaInfoDTOArray.add(new MetaInfoDTO());
            MetaInfoDTOArray_modified = true;    
        }
    }
    
    
    /**
     * MetaInfoDTOArray 를 index 가 가리키는 엘리멘트 MetaInfoDTO 까지 채운다.
     * @param _index   MetaInfoDTOArray의 인덱스
     * @return DTO 클래스 MetasPageListServiceDTO
     */
     public MetasPageListServiceDTO fillMetaInfoDTOArray(int _index) {
        // Pads with new elements up to and including _index. For example, size 1 and _index 3 adds
        // at 1, 2 and 3, giving size 4. An index already in range adds nothing.
        ensureCapacityMetaInfoDTOArray(_index + 1);
        for (int i = sizeMetaInfoDTOArray() ; i < _index + 1 ; i++){
            MetaInfoDTOArray.add(i, new MetaInfoDTO());
            MetaInfoDTOArray_modified = true;
        }
        return this;
    }

    
    /**
     * MetaInfoDTOArray 의 size 를 반환한다.
     * @return MetaInfoDTOArray의 크기
     */
    public int sizeMetaInfoDTOArray() {
        return MetaInfoDTOArray.size();
    }
    
    /**
     * MetaInfoDTOArray 를 반환한다.
     * @return MetaInfoDTOArray
     */
    public MetaInfoDTO[] getMetaInfoDTOArray() {
        // Returns a new array on each call, but its elements are the same objects held in the
        // list.
        return (MetaInfoDTO[])MetaInfoDTOArray.toArray(new MetaInfoDTO[MetaInfoDTOArray.size()]);
    }
    

    /**
     * MetaInfoDTOArray 중 index 가 가리키는 엘리멘트 MetaInfoDTO 를 반환한다.
     * @param _index   MetaInfoDTOArray의 인덱스
     * @return MetaInfoDTO
     */
    public MetaInfoDTO getMetaInfoDTOArray(int _index) {
        return (MetaInfoDTO)MetaInfoDTOArray.get(_index);
    }
    
    /**
     * MetaInfoDTOArray를 설정한다.
     * @param MetaInfoDTOArray  설정하고자 하는 MetaInfoDTO 타입의 객체 배열
     */
    public void setMetaInfoDTOArray(MetaInfoDTO[] MetaInfoDTOArray) {
        // The list is cleared before the null check, so passing null leaves it empty. Null entries
        // are replaced by new MetaInfoDTO objects, which keeps the list free of nulls. The
        // isModified loops rely on that.
        this.MetaInfoDTOArray.clear();
        if(MetaInfoDTOArray == null) {
            return;
        }
        this.MetaInfoDTOArray.ensureCapacity(MetaInfoDTOArray.length);
        for(int i = 0, n = MetaInfoDTOArray.length; i < n; i++) {
            if(MetaInfoDTOArray[i] == null) {
                this.MetaInfoDTOArray.add(new MetaInfoDTO());
            } else {
                this.MetaInfoDTOArray.add(MetaInfoDTOArray[i]);
            }
        }
        // The flag is set even when the given array is empty or holds only nulls.
        MetaInfoDTOArray_modified = true; 
    }
    

    /**
     * MetaInfoDTOArray 중 index 가 가리키는 엘리멘트 MetaInfoDTO 를 설정한다.
     * @param _index MetaInfoDTOArray의 인덱스
     * @param MetaInfoDTOArray 설정하고자 하는 MetaInfoDTO
     */
    public void setMetaInfoDTOArray(int _index, MetaInfoDTO MetaInfoDTOArray) {
        if(MetaInfoDTOArray == null) {
            this.MetaInfoDTOArray.set(_index, new MetaInfoDTO());
        } else {
            // Only replaces an existing slot. _index must be below sizeMetaInfoDTOArray(), or
            // ArrayList throws IndexOutOfBoundsException.
            this.MetaInfoDTOArray.set(_index, (Object)MetaInfoDTOArray);
        }
        MetaInfoDTOArray_modified = true;
    }
    
    /**
     * MetaInfoDTOArray 중 index 가 가리키는 엘리멘트 MetaInfoDTO 를 추가한다.
     * @param _index     MetaInfoDTOArray의 인덱스
     * @param MetaInfoDTOArray  추가하고자 하는 MetaInfoDTO 객체
     */
    public void addMetaInfoDTOArray(int _index, MetaInfoDTO MetaInfoDTOArray) {
        if(MetaInfoDTOArray == null) {
            // _index may range from 0 to the current size. Later elements shift up by one.
            this.MetaInfoDTOArray.add(_index, new MetaInfoDTO());
        } else {
            this.MetaInfoDTOArray.add(_index, (Object)MetaInfoDTOArray);
        }
        MetaInfoDTOArray_modified = true;
    }

    /**
     * MetaInfoDTOArray 의 끝에 MetaInfoDTO 를 추가한다.
     * @param MetaInfoDTOArray  추가하고자 하는 MetaInfoDTO 객체
     */
    public void addMetaInfoDTOArray(MetaInfoDTO MetaInfoDTOArray) {
        if(MetaInfoDTOArray == null) {
            this.MetaInfoDTOArray.add(new MetaInfoDTO());
        } else {
            this.MetaInfoDTOArray.add((Object)MetaInfoDTOArray);
        }
        MetaInfoDTOArray_modified = true;
    }
    
    /**
     * MetaInfoDTOArray 의 자식 MetaInfoDTO 중 index 가 가리키는 것을 삭제한다.
     * @param _index     MetaInfoDTOArray의 인덱스
     * @return 삭제된 MetaInfoDTO
     *
     */
    public MetaInfoDTO removeMetaInfoDTOArray(int _index) {
        // The flag is set before removal, so it stays true even if the index is out of range and
        // remove throws.
        MetaInfoDTOArray_modified = true; 
        return (MetaInfoDTO)MetaInfoDTOArray.remove(_index);
    }
    
    
//property name : PageInfoDTOArray field name : PageInfoDTOArray
    private ArrayList PageInfoDTOArray = new ArrayList();
    private boolean PageInfoDTOArray_invalidation = false;
    

    /**
     * PageInfoDTOArray 에 대하여, invalidation flag 를 설정한다.
     * @param invalidation  PageInfoDTOArray 에 대한 invalidation 여부
     */
    public void setInvalidationPageInfoDTOArray(boolean invalidation) {
        PageInfoDTOArray_invalidation = invalidation;
    }
    
    /**
     * PageInfoDTOArray 에 대하여, invalidation flag 를 반환한다.
     * @return  PageInfoDTOArray 에 대한 invalidation 여부
     */
    public boolean isInvalidationPageInfoDTOArray() {
        return PageInfoDTOArray_invalidation;
    }
    
    private boolean PageInfoDTOArray_modified = false;
    

    
    private ArrayList getPageInfoDTOArrayList() {
        return PageInfoDTOArray;
    }
    
    
    /**
     * Same rule as isModifiedMetaInfoDTOArray, applied to PageInfoDTOArray.
     */
    public boolean isModifiedPageInfoDTOArray() {
        if(PageInfoDTOArray_modified) {
            return true;
        } else {
            for(int index = 0; index < sizePageInfoDTOArray(); index++) {
                if(getPageInfoDTOArray(index).isModified()) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * PageInfoDTOArray 의 modified flag 를 해제한다.
     */
    public void unModifiedPageInfoDTOArray() {
        PageInfoDTOArray_modified = false;
    }
    
    /**
     * PageInfoDTOArray 의 모든 자식을 clear 한다.
     */
    public void clearPageInfoDTOArray() {
        PageInfoDTOArray.clear();
        PageInfoDTOArray_modified = false;
    }

        
    /**
     * PageInfoDTOArray 의 capacity 을 설정한다.
     */
    public void ensureCapacityPageInfoDTOArray(int minCapacity) {
        PageInfoDTOArray.ensureCapacity(minCapacity);
    }
    
    
    /**
     * PageInfoDTOArray 의 size 를 설정한다.
     * @param _size  PageInfoDTOArray 의 크기
     */
    public void createPageInfoDTOArray(int _size) {
        PageInfoDTOArray.ensureCapacity(_size);
        for(int i=PageInfoDTOArray.size() ; i< _size ; i++){
            PageInfoDTOArray.add(new PageInfoDTO());
            PageInfoDTOArray_modified = true;    
        }
    }
    
    
    /**
     * PageInfoDTOArray 를 index 가 가리키는 엘리멘트 PageInfoDTO 까지 채운다.
     * @param _index   PageInfoDTOArray의 인덱스
     * @return DTO 클래스 MetasPageListServiceDTO
     */
     public MetasPageListServiceDTO fillPageInfoDTOArray(int _index) {
        // Pads through _index inclusive. For example, size 0 and _index 2 adds three elements.
        ensureCapacityPageInfoDTOArray(_index + 1);
        for (int i = sizePageInfoDTOArray() ; i < _index + 1 ; i++){
            PageInfoDTOArray.add(i, new PageInfoDTO());
            PageInfoDTOArray_modified = true;
        }
        return this;
    }

    
    /**
     * PageInfoDTOArray 의 size 를 반환한다.
     * @return PageInfoDTOArray의 크기
     */
    public int sizePageInfoDTOArray() {
        return PageInfoDTOArray.size();
    }
    
    /**
     * PageInfoDTOArray 를 반환한다.
     * @return PageInfoDTOArray
     */
    public PageInfoDTO[] getPageInfoDTOArray() {
        return (PageInfoDTO[])PageInfoDTOArray.toArray(new PageInfoDTO[PageInfoDTOArray.size()]);
    }
    

    /**
     * PageInfoDTOArray 중 index 가 가리키는 엘리멘트 PageInfoDTO 를 반환한다.
     * @param _index   PageInfoDTOArray의 인덱스
     * @return PageInfoDTO
     */
    public PageInfoDTO getPageInfoDTOArray(int _index) {
        return (PageInfoDTO)PageInfoDTOArray.get(_index);
    }
    
    /**
     * PageInfoDTOArray를 설정한다.
     * @param PageInfoDTOArray  설정하고자 하는 PageInfoDTO 타입의 객체 배열
     */
    public void setPageInfoDTOArray(PageInfoDTO[] PageInfoDTOArray) {
        // Same null handling as setMetaInfoDTOArray: null empties the list, and null entries
        // become new PageInfoDTO objects.
        this.PageInfoDTOArray.clear();
        if(PageInfoDTOArray == null) {
            return;
        }
        this.PageInfoDTOArray.ensureCapacity(PageInfoDTOArray.length);
        for(int i = 0, n = PageInfoDTOArray.length; i < n; i++) {
            if(PageInfoDTOArray[i] == null) {
                this.PageInfoDTOArray.add(new PageInfoDTO());
            } else {
                this.PageInfoDTOArray.add(PageInfoDTOArray[i]);
            }
        }
        PageInfoDTOArray_modified = true; 
    }
    

    /**
     * PageInfoDTOArray 중 index 가 가리키는 엘리멘트 PageInfoDTO 를 설정한다.
     * @param _index PageInfoDTOArray의 인덱스
     * @param PageInfoDTOArray 설정하고자 하는 PageInfoDTO
     */
    public void setPageInfoDTOArray(int _index, PageInfoDTO PageInfoDTOArray) {
        if(PageInfoDTOArray == null) {
            this.PageInfoDTOArray.set(_index, new PageInfoDTO());
        } else {
            this.PageInfoDTOArray.set(_index, (Object)PageInfoDTOArray);
        }
        PageInfoDTOArray_modified = true;
    }
    
    /**
     * PageInfoDTOArray 중 index 가 가리키는 엘리멘트 PageInfoDTO 를 추가한다.
     * @param _index     PageInfoDTOArray의 인덱스
     * @param PageInfoDTOArray  추가하고자 하는 PageInfoDTO 객체
     */
    public void addPageInfoDTOArray(int _index, PageInfoDTO PageInfoDTOArray) {
        if(PageInfoDTOArray == null) {
            this.PageInfoDTOArray.add(_index, new PageInfoDTO());
        } else {
            this.PageInfoDTOArray.add(_index, (Object)PageInfoDTOArray);
        }
        PageInfoDTOArray_modified = true;
    }

    /**
     * PageInfoDTOArray 의 끝에 PageInfoDTO 를 추가한다.
     * @param PageInfoDTOArray  추가하고자 하는 PageInfoDTO 객체
     */
    public void addPageInfoDTOArray(PageInfoDTO PageInfoDTOArray) {
        if(PageInfoDTOArray == null) {
            this.PageInfoDTOArray.add(new PageInfoDTO());
        } else {
            this.PageInfoDTOArray.add((Object)PageInfoDTOArray);
        }
        PageInfoDTOArray_modified = true;
    }
    
    /**
     * PageInfoDTOArray 의 자식 PageInfoDTO 중 index 가 가리키는 것을 삭제한다.
     * @param _index     PageInfoDTOArray의 인덱스
     * @return 삭제된 PageInfoDTO
     *
     */
    public PageInfoDTO removePageInfoDTOArray(int _index) {
        // The flag is set before removal, so it stays true if remove throws.
        PageInfoDTOArray_modified = true; 
        return (PageInfoDTO)PageInfoDTOArray.remove(_index);
    }
    
    
    public Object clone() {
            MetasPageListServiceDTO copyObj = new MetasPageListServiceDTO();
            copyObj.clone(this);
            return copyObj;
    }
    
    public void clone(DataObject _metasPageListServiceDTO) {
        // Returning early on self-copy is required, because clearing the lists below would
        // otherwise empty the source before it is read.
        if(this == _metasPageListServiceDTO) {
            return;
        }
        // Any DataObject that is not a MetasPageListServiceDTO throws ClassCastException here.
        MetasPageListServiceDTO __metasPageListServiceDTO = (MetasPageListServiceDTO)_metasPageListServiceDTO;
        super.clone(__metasPageListServiceDTO);
                // Clearing resets the flag, but each add sets it again. A copy with at least one
                // element therefore reports MetaInfoDTOArray as modified.
                clearMetaInfoDTOArray();
        for(int index = 0; index < __metasPageListServiceDTO.sizeMetaInfoDTOArray() ; index++) {
            // Each element is cloned, so the copy shares no MetaInfoDTO instance with the source.
            addMetaInfoDTOArray(index, (MetaInfoDTO)__metasPageListServiceDTO.getMetaInfoDTOArray(index).clone());
        }
                clearPageInfoDTOArray();
        for(int index = 0; index < __metasPageListServiceDTO.sizePageInfoDTOArray() ; index++) {
            addPageInfoDTOArray(index, (PageInfoDTO)__metasPageListServiceDTO.getPageInfoDTOArray(index).clone());
        }
        
    }
    
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
		
                for(int index = 0; index < sizeMetaInfoDTOArray() ; index++) {
            buffer.append("MetaInfoDTOArray").append("(").append(index).append(") : ").append(getMetaInfoDTOArray(index)).append(" ");
        }
                buffer.append("\n");
        for(int index = 0; index < sizePageInfoDTOArray() ; index++) {
            buffer.append("PageInfoDTOArray").append("(").append(index).append(") : ").append(getPageInfoDTOArray(index)).append(" ");
        }
                buffer.append("\n");
        return buffer.toString();
    }
    
    /**
     * This field must be declared before fieldPropertyMap and the static block, because static
     * initializers run in source order.
     */
    private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * The capacity is the parent's entry count plus the two list fields added below. LinkedHashMap
     * keeps parent entries first, then these two in insertion order.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 2);
    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
                    fieldPropertyMap.put("MetaInfoDTOArray", FieldPropertyFactory.getFieldProperty("MetaInfoDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.MetaInfoDTO"));
            fieldPropertyMap.put("PageInfoDTOArray", FieldPropertyFactory.getFieldProperty("PageInfoDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.PageInfoDTO"));
     }
    
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // Only the String hashCode() of fieldName is compared, never the name itself. The case
        // constants must stay equal to the hash of "MetaInfoDTOArray" and "PageInfoDTOArray", so
        // renaming a field means recomputing them here and in get and set. A null fieldName throws
        // NullPointerException.
        switch(fieldName.hashCode()){
			case 1298488653:// "MetaInfoDTOArray"
		    // Wraps the backing ArrayList field itself, unlike get(), which goes through the array
		    // copy.
		    return new AbstractDataObjectList(MetaInfoDTOArray);
		case -864671017:// "PageInfoDTOArray"
		    return new AbstractDataObjectList(PageInfoDTOArray);
		            default:
                return super.getAbstractArrayList(fieldName);
        }
    }
    
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
			case 1298488653:// "MetaInfoDTOArray"
		    // Returns a new array built by getMetaInfoDTOArray(), not the backing list.
		    return getMetaInfoDTOArray();
		case -864671017:// "PageInfoDTOArray"
		    return getPageInfoDTOArray();
		            default:
                return super.get(fieldName);
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
			case 1298488653:// "MetaInfoDTOArray"
		    // arg must be a MetaInfoDTO[] or null. Any other type throws ClassCastException, and
		    // null empties the list.
		    setMetaInfoDTOArray((MetaInfoDTO[])arg);
		    break;
		case -864671017:// "PageInfoDTOArray"
		    setPageInfoDTOArray((PageInfoDTO[])arg);
		    break;
		            default:
                super.set(fieldName, arg);
        }
    }
    
    public void clear() {
    	Object arg = null;
    	// Passing null empties both lists through their setters, but those setters mark the lists
    	// modified. clearAllIsModified must therefore run last to leave the object unmodified.
    	setMetaInfoDTOArray((MetaInfoDTO[])arg);
    	setPageInfoDTOArray((PageInfoDTO[])arg);
    	super.clear();
    	clearAllIsModified();
    }
    
    /**
     * Clears this object's flags and then each element's own flags, so a later isModified() on any
     * level returns false.
     */
    public void clearAllIsModified() {
    	super.clearAllIsModified();
    			MetaInfoDTOArray_modified = false;
        for(int index = 0; index < sizeMetaInfoDTOArray() ; index++) {
    		getMetaInfoDTOArray(index).clearAllIsModified();
		}
    			PageInfoDTOArray_modified = false;
        for(int index = 0; index < sizePageInfoDTOArray() ; index++) {
    		getPageInfoDTOArray(index).clearAllIsModified();
		}
    	
    }
    
    /**
     * The same value is pushed down to every element, so set_Modified(true) also makes every child
     * report modified.
     */
    public void set_Modified(boolean modified) {
    	super.set_Modified(modified);
    			MetaInfoDTOArray_modified = modified;
        for(int index = 0; index < sizeMetaInfoDTOArray() ; index++) {
    		getMetaInfoDTOArray(index).set_Modified(modified);
		}
    			PageInfoDTOArray_modified = modified;
        for(int index = 0; index < sizePageInfoDTOArray() ; index++) {
    		getPageInfoDTOArray(index).set_Modified(modified);
		}
    	
    }
    
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        fieldList.addAll(super.getIsModifiedField());
        		// When the list flag is clear, the name is added at most once, however many
        		// elements changed. This is why the loop breaks.
        		if(!MetaInfoDTOArray_modified) {
            for(int index = 0; index < sizeMetaInfoDTOArray() ; index++) {
                if(getMetaInfoDTOArray(index).isModified()) {
                    fieldList.add("MetaInfoDTOArray");
                    break;
                }
            }
        } else {
            fieldList.add("MetaInfoDTOArray");
        }
	
		if(!PageInfoDTOArray_modified) {
            for(int index = 0; index < sizePageInfoDTOArray() ; index++) {
                if(getPageInfoDTOArray(index).isModified()) {
                    fieldList.add("PageInfoDTOArray");
                    break;
                }
            }
        } else {
            fieldList.add("PageInfoDTOArray");
        }
	
		

        return fieldList;

    }
    
    /**
     * Checks the parent first, then each list in turn, and stops at the first change found.
     */
    public boolean isModified() {
        if(super.isModified()) {
            return true;
        }
        	    if(MetaInfoDTOArray_modified) {
            return true;
        } else {
            for(int index = 0; index < sizeMetaInfoDTOArray(); index++) {
                if(getMetaInfoDTOArray(index).isModified()) {
                    return true;
                }
            }
	    }
    	    if(PageInfoDTOArray_modified) {
            return true;
        } else {
            for(int index = 0; index < sizePageInfoDTOArray(); index++) {
                if(getPageInfoDTOArray(index).isModified()) {
                    return true;
                }
            }
	    }
    	
        
        
        return false;
    }
    
    public void nextDto(java.util.Map columnSet, MetasPageListServiceDTO metasPageListServiceDTO, ResultSet dtoRs) throws SQLException {
        super.nextDto(columnSet, metasPageListServiceDTO, dtoRs);
    }
    
    public Map toPhysicalMap() {
        // Each list is stored as a list of its elements' maps. HashMap keeps no key order.
        Map map = new HashMap();
		map.putAll(super.toPhysicalMap());
				List MetaInfoDTOArrayList = new ArrayList();
		for(int i=0;i<MetaInfoDTOArray.size();i++){
			MetaInfoDTOArrayList.add(getMetaInfoDTOArray(i).toPhysicalMap());
		}
		map.put("MetaInfoDTOArray", MetaInfoDTOArrayList);
		List PageInfoDTOArrayList = new ArrayList();
		for(int i=0;i<PageInfoDTOArray.size();i++){
			PageInfoDTOArrayList.add(getPageInfoDTOArray(i).toPhysicalMap());
		}
		map.put("PageInfoDTOArray", PageInfoDTOArrayList);
		
        return map;
    }
    
    public void fromPhysicalMap(Map map) {
        super.fromPhysicalMap(map);
                List MetaInfoDTOArrayList = (List)map.get("MetaInfoDTOArray");
        // Entries are copied into elements by position, and missing elements are appended first. If
        // the key is absent, the null list throws NullPointerException.
        for(int i=0;i<MetaInfoDTOArrayList.size();i++){
            fillMetaInfoDTOArray(i).getMetaInfoDTOArray(i).fromPhysicalMap((Map)MetaInfoDTOArrayList.get(i));
        }
		List PageInfoDTOArrayList = (List)map.get("PageInfoDTOArray");
        for(int i=0;i<PageInfoDTOArrayList.size();i++){
            fillPageInfoDTOArray(i).getPageInfoDTOArray(i).fromPhysicalMap((Map)PageInfoDTOArrayList.get(i));
        }
		
        	return;
    }
    
    public Map toLogicalMap() {
        Map map = new HashMap();
		map.putAll(super.toLogicalMap());
        
		List MetaInfoDTOArrayList = new ArrayList();
		for(int i=0;i<MetaInfoDTOArray.size();i++){
			MetaInfoDTOArrayList.add(getMetaInfoDTOArray(i).toLogicalMap());
		}
		map.put("MetaInfoDTOArray", MetaInfoDTOArrayList);
		List PageInfoDTOArrayList = new ArrayList();
		for(int i=0;i<PageInfoDTOArray.size();i++){
			PageInfoDTOArrayList.add(getPageInfoDTOArray(i).toLogicalMap());
		}
		map.put("PageInfoDTOArray", PageInfoDTOArrayList);
		
       
        return map;
        
    }
    
    public void fromLogicalMap(Map map) {
        super.fromLogicalMap(map);
        
		List MetaInfoDTOArrayList = (List)map.get("MetaInfoDTOArray");
        // As in fromPhysicalMap, the element lists are filled to the map list's length. Extra
        // elements already in the DTO are left unchanged.
        for(int i=0;i<MetaInfoDTOArrayList.size();i++){
            fillMetaInfoDTOArray(i).getMetaInfoDTOArray(i).fromLogicalMap((Map)MetaInfoDTOArrayList.get(i));
        }
		List PageInfoDTOArrayList = (List)map.get("PageInfoDTOArray");
        for(int i=0;i<PageInfoDTOArrayList.size();i++){
            fillPageInfoDTOArray(i).getPageInfoDTOArray(i).fromLogicalMap((Map)PageInfoDTOArrayList.get(i));
        }
		
    }
    
		public boolean equals(MetasPageListServiceDTO obj) {
		if(obj == this) {
			return true;
		}
		
		if(!super.equals(obj)) {
			return false;
		}
			    // Lists must match in size and then element by element, in order. The same
			    // elements in a different order are unequal.
			    if(MetaInfoDTOArray.size() != obj.sizeMetaInfoDTOArray()) return false;
        for(int i = 0, n = MetaInfoDTOArray.size(); i <n ; i++) {		    if(!getMetaInfoDTOArray(i).equals(obj.getMetaInfoDTOArray(i))) return false;
        }
	    		    if(PageInfoDTOArray.size() != obj.sizePageInfoDTOArray()) return false;
        for(int i = 0, n = PageInfoDTOArray.size(); i <n ; i++) {		    if(!getPageInfoDTOArray(i).equals(obj.getPageInfoDTOArray(i))) return false;
        }
			
       
		return true;
			}
	
/**
 * Only default serialization is performed. The two lists and the flags are written as ordinary
 * fields.
 */
private void writeObject(ObjectOutputStream stream) throws IOException{
stream.defaultWriteObject();
}
}
