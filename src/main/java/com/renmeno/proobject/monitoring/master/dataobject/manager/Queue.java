/*
 * Holds a list of IntResult elements and an int index. Each field has flags for nullability,
 * invalidation and modification, and there is one object-wide isModified flag. Setters, add,
 * set-at-index and remove raise both the field flag and isModified. clearAllIsModified resets them
 * and also clears each element's flags. The list can be replaced, grown with new elements, read as
 * a live list or as an array copy, and cloned deeply through each element's clone. A static,
 * insertion-ordered field-property map and the name-based get and set give generic access to the
 * two fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class Queue extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;
    private static final String DTO_LOGICAL_NAME = "Queue";
    
    public String getDtoLogicalName() {
        return "Queue";
    }

    /**
     * Object-wide change flag. Every setter, add, set-at-index and remove raises it; only
     * clearAllIsModified and clear reset it.
     */
    private transient boolean isModified = false;

    
    /**
     * This Field's name is 'intResultArray',
     * This Field's logical name is 'intResultArray',
     * And That description is ''
     */ 
    private List<IntResult> intResultArray = null;
    
    /**
     *  This method is 'intResultArray`s getter.
     */
    public List<IntResult> getIntResultArrayList() {
        // Returns the live list, not a copy, so changes made through it do not raise any modified
        // flag. It is null until a setter, add, create or fill method creates it.
        return this.intResultArray;
    }
    
    private transient boolean intResultArray_nullable = true;

    public boolean isNullableIntResultArray() {
        return intResultArray_nullable;
    }

    private transient boolean intResultArray_invalidation = false;
    
    public void setInvalidationIntResultArray(boolean invalidation) {
        intResultArray_invalidation = invalidation;
    }

    public boolean isInvalidationIntResultArray() {
        return intResultArray_invalidation;
    }
    
    private transient boolean intResultArray_modified = false;

    
    /**
     * Reports a change if the list flag is set or if any element's own isModified is true. So
     * editing an element after reading counts here, even though the object-wide isModified() is
     * not raised by it.
     */
    public boolean isModifiedIntResultArray() {
        if(intResultArray_modified) {
            return true;
        }
        
        for(int index=0;index<this.sizeIntResultArray();index++) {
            if(this.getIntResultArray(index).isModified()) {
                return true;
            }
        }
        
        return false;
    }

    public void unModifiedIntResultArray() {
        this.intResultArray_modified = false;
    }
    
    /**
     * Empties the list in place and resets only the list flag. isModified keeps its value, and a
     * null list stays null.
     */
    public void clearIntResultArray() {
        if(intResultArray != null) {
            this.intResultArray.clear();
        }
        this.intResultArray_modified = false;
    }
    
    /**
     * Every assignment in this class stores an ArrayList, which this cast relies on. minCapacity
     * only reserves space; the size does not change.
     */
    public void ensureCapacityIntResultArray(int minCapacity) {
        if(this.intResultArray == null) {
            this.intResultArray = new ArrayList<IntResult>(minCapacity);
        } else {
            ((ArrayList)this.intResultArray).ensureCapacity(minCapacity);
        }
    }
    
    /**
     * Appends new IntResult elements until the size reaches _size; with size 2 and _size 5 it adds
     * three. A smaller _size removes nothing. Only the list flag is raised, not isModified.
     */
    public void createIntResultArray(int _size) {
        ensureCapacityIntResultArray(_size);
        
        for(int i=this.intResultArray.size();i<_size;i++) {
            this.intResultArray.add(new IntResult());
            this.intResultArray_modified = true;
        }
    }
    
    /**
     * Makes _index a valid position by appending new elements up to it. With size 1 and _index 3
     * it adds elements at 1, 2 and 3. Returns this so calls can be chained.
     */
    public Queue fillIntResultArray(int _index) {
        ensureCapacityIntResultArray(_index+1);
        
        for(int i=sizeIntResultArray();i<_index+1;i++) {
            this.intResultArray.add(i, new IntResult());
            this.intResultArray_modified = true;
        }
        
        return this;
    }
    
    public int sizeIntResultArray() {
        if(this.intResultArray == null) {
            return 0;
        }
        
        return this.intResultArray.size();
    }
    
    /**
     * Returns a new array of the current elements. Changing the array leaves the list alone, but
     * the elements are shared. Returns null when no list exists.
     */
    public IntResult[] getIntResultArray() {
        if(this.intResultArray == null) {
            return null;
        }
        
        return this.intResultArray.toArray(new IntResult[this.intResultArray.size()]);
    }
    /**
     * The list must exist and _index must be from 0 to size-1; otherwise the list access throws.
     */
    public IntResult getIntResultArray(int _index) {
        return this.intResultArray.get(_index);
    }
    
    /**
     *  This method is 'intResultArray`s setter.
     */
    public void setIntResultArray(List<IntResult> intResultArray) {
        // A null argument drops the list. Otherwise a new ArrayList with the same element
        // references, nulls included, is stored. Later changes to the caller's list do not show
        // here, but changes to its elements do.
        if(intResultArray == null) {
            this.intResultArray = null;
        } else {
            this.intResultArray = new ArrayList<IntResult>(intResultArray.size());
            
        
            for(int i=0,n=intResultArray.size();i<n;i++) {
                if(intResultArray.get(i)==null) {
                    this.intResultArray.add(null);
                } else {
                    this.intResultArray.add(intResultArray.get(i));
                }
            }
        }
        
        this.intResultArray_modified = true;
        
        this.isModified = true;
    }
    
    public void setIntResultArray(IntResult[] intResultArray) {
        if(intResultArray == null) {
            this.intResultArray = null;
        } else {
            this.intResultArray = new ArrayList<IntResult>(intResultArray.length);
            
        
            for(int i=0,n=intResultArray.length;i<n;i++) {
                if(intResultArray[i]==null) {
                    this.intResultArray.add(null);
                } else {
                    this.intResultArray.add(intResultArray[i]);
                }
            }
        }
        
        this.intResultArray_modified = true;
        
        this.isModified = true;
    }
    
    /**
     * Only replaces an existing position, so the list must exist and _index must be below the
     * size.
     */
    public void setIntResultArray(int _index, IntResult intResultArray) {
        
        if(intResultArray == null) {
            this.intResultArray.set(_index, null);
        }else{
            this.intResultArray.set(_index, intResultArray);
        }
        this.intResultArray_modified = true;
        
        this.isModified = true;
    }    
    
    
    /**
     * Inserts at _index and shifts later elements right; _index may equal the size, which appends.
     * The 100 is an initial capacity, not a limit.
     */
    public void addIntResultArray(int _index, IntResult intResultArray) {
        if(this.intResultArray == null) {
            this.intResultArray = new ArrayList<IntResult>(100);
        }
        
        if(intResultArray == null) {
            this.intResultArray.add(_index, null);
        }else{
            this.intResultArray.add(_index, intResultArray);
        }
        this.intResultArray_modified = true;
        
        this.isModified = true;
    }
    
    public void addIntResultArray(IntResult intResultArray) {
        if(this.intResultArray == null) {
            this.intResultArray = new ArrayList<IntResult>(100);
        }
        
        if(intResultArray == null) {
            this.intResultArray.add(null);
        } else {
            this.intResultArray.add(intResultArray);
        }
        this.intResultArray_modified = true;
        
        this.isModified = true;
    }
    
    /**
     * Removes and returns the element and shifts later ones left. Both flags are set before the
     * removal itself.
     */
    public IntResult removeIntResultArray(int _index) {
        this.intResultArray_modified = true;
        
        this.isModified = true;
        return this.intResultArray.remove(_index);
    }
    
    
    /**
     * This Field's name is 'index',
     * This Field's logical name is 'index',
     * And That description is ''
     */
    private int index= 0;
    private transient boolean index_nullable = false;

    public boolean isNullableIndex() {
        return index_nullable;
    }

    private transient boolean index_invalidation = false;
    
    public void setInvalidationIndex(boolean invalidation) {
        index_invalidation = invalidation;
    }

    public boolean isInvalidationIndex() {
        return index_invalidation;
    }
    
    private transient boolean index_modified = false;

    
    public boolean isModifiedIndex() {
        return index_modified;
    }
    
    public void unModifiedIndex() {
        this.index_modified = false;
    }
    
    /**
     *  This method is 'index`s getter.
     */       
    public int getIndex() {
        return this.index;
    }
    
    public void setIndex(int index) {
        this.index = index;
        this.index_modified = true;
        this.isModified = true;
            
    }

    /**
     *  This method is 'index`s setter.
     */      
    public void setIndex(Integer index) {
        // A null Integer is stored as 0, and the field is still marked modified.
        if(index == null )
            this.index = 0 ;
        else
            this.index = index;
        this.index_modified = true;
        this.isModified = true;
            
    }

    /**
     *  This method is 'index`s setter.
     */      
    public void setIndex(String index) {
        
        // null and "" both become 0. Otherwise Integer.parseInt is used, so "12" gives 12 and
        // "abc" throws NumberFormatException before any flag changes.
        if(index == null || index.length() == 0)
            this.index = 0 ;
        else
            this.index = Integer.parseInt(index);
        this.index_modified = true;
        this.isModified = true;
            
    }

    public void clearAllIsModified() {
        
        intResultArray_modified = false;
        // Clears the flags of each non-null element too, so isModifiedIntResultArray, which also
        // asks the elements, returns false afterwards.
        for(int index=0; index<sizeIntResultArray(); index++) {
            if( getIntResultArray(index) != null) {
                getIntResultArray(index).clearAllIsModified();
            }
        }
                            
        index_modified = false;
        isModified = false;
        
    }
    
    
    /**
     * 자신이 가지고 있는 필드 중 수정 여부가 변경된 필드들을 리스트로 리턴한다.
     * 
     * @return 수정여부가 변경되었음을 의미하는 필드명이 List<String> 형태로 리턴.
     *         만약 변경된 필드가 존재하지 않을 경우에는 size()가 0 인 List<String> 형태로 리턴.
     */
    public List<String> getIsModifiedField() {
        // Names come out in a fixed order, intResultArray before index. An unmodified object gives
        // an empty list, not null. Only the list's own flag is checked, so a change inside an
        // element does not add intResultArray.
        List<String> modifiedFields = new ArrayList<String>();
        
        //---------------------------------------------//For Field intResultArray (List) ===> com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult
        if(intResultArray_modified) {
            modifiedFields.add("intResultArray");
        }
        
        //---------------------------------------------//For Field index ===> int
        if(index_modified) {
            modifiedFields.add("index");
        }
        
        return modifiedFields;
    }
    
    
    /**
     * DataObject 의 구현 클래스는 수정될 경우, isModified internal flag 값을 변경한다.
     * 현 DataObject 에 대한 모든 필드의 수정상태를 알고 싶은 경우에 isModified() 함수를 사용한다.
     * 
     * 이 함수는 isModified internal flag 값을 클리어 할 때까지 리셋되지 않는다.
     * 
     * isModified internal flag 값을 클리어 하기 위해서는 clearAllIsModified() 함수를 호출한다.
     * 만약 이 DataObject 의 필드 중 DataObject 구현 클래스에 대한 필드가 존재한다면,
     * 해당 필드에 대한 clearAllIsModified() 함수도 연쇄적으로 호출되어 모두 클리어 시킨다.
     * 
     * @return true = 수정됨, false = 수정되지 않음.
     */
    public boolean isModified() {
        return isModified;
    }
    
    @Override
    public Object clone() {
        Queue copyObj = new Queue();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Each element is copied with its own clone, so the copy shares no IntResult with the source.
     * The add calls and setIndex leave the copy marked modified. The argument must be a Queue, or
     * the cast throws.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _queue) {
        
        if(this == _queue) {
            return;
        }
        
        Queue __queue = (Queue)_queue;
        //---------------------------------------------//For Field intResultArray (List) ===> com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult
        clearIntResultArray();
        
        for(int index=0;index<__queue.sizeIntResultArray();index++) {
            addIntResultArray(index, (IntResult)__queue.getIntResultArray(index).clone());
        }
        
        
        //---------------------------------------------//For Field index ===> int
        setIndex(__queue.getIndex());
        
        
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        //---------------------------------------------//For Field intResultArray (List) ===> com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult
        buffer.append("intResultArray [");
        for(int index=0; index<this.sizeIntResultArray(); index++) {
            buffer.append("(").append(index).append(") : ").append(this.getIntResultArray(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        //---------------------------------------------//For Field index ===> int
        buffer.append("index : ").append(this.index).append("\n");

        return buffer.toString();
    }
    
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(2);

    
    static {
        // LinkedHashMap keeps insertion order, so iterating the map gives intResultArray first and
        // index second.
        fieldPropertyMap.put("intResultArray", FieldProperty.builder().setPhysicalName("intResultArray").setLogicalName("intResultArray").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult").build());
        fieldPropertyMap.put("index", FieldProperty.builder().setPhysicalName("index").setLogicalName("index").setType(130).setLength(100).setDecimal(-1).build());
    }
    
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            
            case "intResultArray": {
                // Returns the live list. For index, the int is boxed into an Integer.
                return getIntResultArrayList();
            }
            
            case "index": {
                return getIndex();
            }
            
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            
            case "intResultArray": {
                // The cast is unchecked: a non-List arg throws ClassCastException, but wrong
                // element types are not caught here.
                setIntResultArray((List<IntResult>)arg);
                break;
            }
            
            case "index": {
                // arg must be an Integer or null. null becomes 0 through the Integer setter, and
                // any other type throws ClassCastException.
                setIndex((Integer)arg);
                break;
            }
            
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        
        if (obj == null) {
            return false;
        }
        
        // Requires exactly the same class, so an instance of a subclass never equals a Queue.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        
        
        // The list is compared by size and then element by element with each element's equals.
        // Next the index is compared. The flags play no part in equality.
        Queue _Queue = (Queue)obj;
        
        //---------------------------------------------//For Field intResultArray (List) ===> com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult
        if(this.intResultArray == null && _Queue.getIntResultArrayList() != null) {
            return false;
        } else if(this.sizeIntResultArray() != _Queue.sizeIntResultArray()) {
            return false;
        } else {
            for(int i=0, n=this.sizeIntResultArray(); i<n; i++) {
                if(!getIntResultArray(i).equals(_Queue.getIntResultArray(i))) {
                    return false;
                }
            }
        }

        //---------------------------------------------//For Field index ===> int
        if(index != _Queue.getIndex()) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        final int prime = 31;
        int result = 1;
        
        // Example: with a null list and index 5, the result is 31 * (31 * 1 + 0) + 5 = 966.
        result = prime * result + ((intResultArray == null) ? 0 : intResultArray.hashCode());
        
        result = prime * result + index; 
        
        return result;
    }
    
    @Override
    public void clear() {
        // Drops the list instead of emptying it and resets index to 0. clearAllIsModified then
        // finds no elements, so the object reports no changes afterwards.
        this.intResultArray = null;
        this.index = 0;
        
        clearAllIsModified();
    }
    
	/**
	 * defaultWriteObject writes only the non-transient fields, intResultArray and index. The flags
	 * are not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
    
}
