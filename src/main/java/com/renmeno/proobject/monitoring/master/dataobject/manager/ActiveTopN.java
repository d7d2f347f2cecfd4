/*
 * Holds a top-N result made of a count, a sorting type string and a list of IntResult rows, and
 * tracks changes per field and for the whole object. The value setters store a value and raise
 * that field's modified flag and the shared isModified flag. clearAllIsModified lowers all of
 * these flags and also calls clearAllIsModified on each row. getIsModifiedField reports which
 * field flags are still up. A static, ordered field-property map and the name-keyed get and set
 * methods let generic code read and write the fields by name.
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

/**
 * ActiveTopN
 */
@DataObject
public class ActiveTopN extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "ActiveTopN";
    private static final long serialVersionUID = 1L;
    
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; } 

    /**
     * Object-wide change flag, raised by the value setters and by the set, add and remove list
     * methods; create, fill and clear leave it alone. Being transient, defaultWriteObject skips
     * it, so a deserialized object reads false.
     */
    private transient boolean isModified = false;
    private int num;

    /**
     * Read only through isNullableNum; nothing in this class sets it, so it stays false.
     */
    private transient boolean num_nullable = false;
    public boolean isNullableNum() { return num_nullable; } 

    private transient boolean num_invalidation = false;
    public void setInvalidationNum(boolean invalidation) { this.num_invalidation = invalidation; }
    public boolean isInvalidationNum() { return this.num_invalidation; }

    private transient boolean num_modified = false;
    public boolean isModifiedNum() { return num_modified; }
    public void unModifiedNum()    { this.num_modified = false; }

    public int    getNum()        { return num; }
    public void   setNum(int num) { this.num = num; num_modified = true; isModified = true; }
    /**
     * A null Integer is stored as 0 instead of failing on unboxing; both flags rise either way.
     */
    public void   setNum(Integer num) { if (num == null) this.num = 0; else this.num = num.intValue(); num_modified = true; isModified = true; }
    /**
     * Null or empty text becomes 0. Other text goes through Integer.parseInt, which throws
     * NumberFormatException on input such as "12a" before the field or any flag changes.
     */
    public void   setNum(String num)  { if (num == null || num.length() == 0) this.num = 0; else this.num = Integer.parseInt(num); num_modified = true; isModified = true; }
    private  String sortingType = EMPTY_STRING;

    private transient boolean sortingType_nullable = false;
    public boolean isNullableSortingType() { return sortingType_nullable; } 

    private transient boolean sortingType_invalidation = false;
    public void setInvalidationSortingType(boolean invalidation) { this.sortingType_invalidation = invalidation; }
    public boolean isInvalidationSortingType() { return this.sortingType_invalidation; }

    private transient boolean sortingType_modified = false;
    public boolean isModifiedSortingType() { return sortingType_modified; }
    public void unModifiedSortingType()    { this.sortingType_modified = false; }

    public String  getSortingType()        { return sortingType; }
    public String  getNvlSortingType()     { if (getSortingType() == null)  return EMPTY_STRING; else return getSortingType(); }
    /**
     * Null is replaced by EMPTY_STRING; both flags rise even when the new value equals the old
     * one.
     */
    public void    setSortingType(String sortingType) { if (sortingType == null) this.sortingType = EMPTY_STRING; else this.sortingType = sortingType; sortingType_modified = true; isModified = true; }
    /**
     * Backing list, handed out live by getIntResultArrayList, so code that changes it directly
     * does not raise any flag.
     */
    private List<IntResult>  intResultArray = new ArrayList<IntResult>(100);
    public List<IntResult> getIntResultArrayList()   { return intResultArray; }

    private transient boolean intResultArray_nullable = false;
    public boolean isNullableIntResultArray() { return intResultArray_nullable; } 

    private transient boolean intResultArray_invalidation = false;
    public void setInvalidationIntResultArray(boolean invalidation) { this.intResultArray_invalidation = invalidation; }
    public boolean isInvalidationIntResultArray() { return this.intResultArray_invalidation; }

    private transient boolean intResultArray_modified = false;
    /**
     * Reports a change if the list flag is up or if any row's isModified returns true, so a row
     * edited in place counts even though the list flag stays down.
     */
    public boolean isModifiedIntResultArray() { 
        
        if(intResultArray_modified) 
            return true;
        
        for(int index = 0; index < sizeIntResultArray(); index++){
			if(getIntResultArray(index).isModified()){
				return true;
			}	
		}
        return false;
    }
    public void unModifiedIntResultArray() { this.intResultArray_modified = false; }
    /**
     * Empties the list in place and lowers only the list flag, without touching isModified; any
     * other holder of this same list sees it emptied too.
     */
    public void clearIntResultArray() 
    {
        if(intResultArray != null)
            this.intResultArray.clear();
        this.intResultArray_modified = false;
    }
    
    /**
     * Only grows capacity, never shrinks it; a null list is replaced by a new empty one of that
     * capacity.
     */
    public void ensureCapacityIntResultArray(int minCapacity){
    	if(intResultArray == null){
    		intResultArray = new ArrayList<IntResult>(minCapacity);
    	}else{
    		((ArrayList<IntResult>)intResultArray).ensureCapacity(minCapacity);
    	}
    }
    
    /**
     * Pads with new empty rows up to _size. For example, with size 1 and _size 3 it adds rows at
     * indexes 1 and 2. A _size at or below the current size adds nothing and leaves the flag as it
     * was.
     */
    public void createIntResultArray(int _size){
    	
    	((ArrayList<IntResult>)intResultArray).ensureCapacity(_size);

		for(int i=intResultArray.size(); i<_size; i++ ){
			intResultArray.add(new IntResult());
			intResultArray_modified = true;
		}
    }
    
    /**
     * Pads so that index _index exists: with size 2, fillIntResultArray(4) adds rows at 2, 3 and
     * 4, giving size 5. Returns this for chaining and raises only the list flag, not isModified.
     */
    public ActiveTopN fillIntResultArray(int _index) {
    	
    	ensureCapacityIntResultArray(_index+1);
			
    	for(int i=sizeIntResultArray(); i < _index+1; i++){
			intResultArray.add(i, new IntResult());
			intResultArray_modified = true;
		}
    	return this;
    }

    public int sizeIntResultArray() { 
	    if (intResultArray == null) return 0; 
	    return intResultArray.size(); 
    }
    
    /**
     * Returns a new array snapshot, so changes to the array do not reach the list, though the rows
     * are the same objects.
     */
    public IntResult[] getIntResultArray() { 
    	if (intResultArray == null) return null; 
    	return intResultArray.toArray(new IntResult[intResultArray.size()]);
    }
    
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size-1; no padding happens here.
     */
    public IntResult getIntResultArray(int _index)   { 
    	return intResultArray.get(_index);
    }
    
    public void setIntResultArray(List<IntResult> intResultArray)   
    { 
    	// When given its own backing list, it copies the list first, because the clear below would
    	// otherwise empty the source before it is read.
    	if (intResultArray == this.intResultArray) intResultArray = new ArrayList<IntResult>(intResultArray);
    	this.intResultArray.clear();		//array 멤버변수 초기화
    	
    	if(intResultArray == null) return;	//array가 Null일경우 빈 배열로 ReturnValue작업
    	
    	this.ensureCapacityIntResultArray(intResultArray.size());  //array capacity 확장
        int n = intResultArray.size();
		for (int i=0;i<n;i++) {
			// Null elements become new empty rows; other elements are stored by reference, not
			// cloned.
			if (intResultArray.get(i)==null) this.intResultArray.add(new IntResult());
			else                             this.intResultArray.add(intResultArray.get(i));    	
		}
		// Flags rise only on this path; a null argument clears the list and returns with the flags
		// unchanged.
		intResultArray_modified = true; 
		isModified = true;
    }
    
    public void setIntResultArray(IntResult[] intResultArray)   
    { 
    	// Follows the same rules as the List overload; no self-copy is needed because an array
    	// cannot be the backing list.
    	this.intResultArray.clear();		//array 멤버변수 초기화
    	
    	if(intResultArray == null) return;	//array가 Null일경우 빈 배열로 ReturnValue작업
    	
    	this.ensureCapacityIntResultArray(intResultArray.length);  //array capacity 확장
        int n = intResultArray.length;
		for (int i=0;i<n;i++) {
			if (intResultArray[i]==null) this.intResultArray.add(new IntResult());
			else                             this.intResultArray.add(intResultArray[i]);    	
		}
		intResultArray_modified = true; 
		isModified = true;
    }
    /**
     * Replaces an existing slot and throws IndexOutOfBoundsException unless _index is below the
     * size; a null row becomes a new empty one.
     */
    public void setIntResultArray( int _index, IntResult intResultArray)   { 
    	if (intResultArray==null) this.intResultArray.set(_index, new IntResult());
    	else                         this.intResultArray.set(_index, intResultArray);
    	intResultArray_modified = true; 
    	isModified = true;
    }
    /**
     * Inserts and shifts later rows to the right; _index may equal the size, which appends.
     */
    public void addIntResultArray( int _index, IntResult intResultArray)   { 
    	if (intResultArray==null) this.intResultArray.add(_index, new IntResult());
    	else                         this.intResultArray.add(_index, intResultArray);
    	intResultArray_modified = true; 
    	isModified = true;
    }
    public void addIntResultArray( IntResult intResultArray)   { 
    	if (intResultArray==null) this.intResultArray.add(new IntResult());
    	else                         this.intResultArray.add(intResultArray);
    	intResultArray_modified = true; 
    	isModified = true;
    }
    public IntResult removeIntResultArray(int _index)   { 
    	// Flags rise before the removal, so an out-of-range index still leaves them raised when
    	// remove throws.
    	intResultArray_modified = true; 
    	isModified = true;
    	return this.intResultArray.remove(_index); 
    }

    
    

    /**
     * Lowers the three field flags and isModified, and calls clearAllIsModified on every non-null
     * row.
     */
    public void clearAllIsModified() {
        num_modified = false;
        sortingType_modified = false;
        intResultArray_modified = false;
        
        for(int index = 0; index < sizeIntResultArray(); index++){
			if(getIntResultArray(index) != null)
				getIntResultArray(index).clearAllIsModified();
		}
        
        isModified = false;
    }

    /**
     * Lists names in declaration order. The intResultArray entry reflects only the list flag, not
     * edits inside rows, unlike isModifiedIntResultArray.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (num_modified) modifiedFields.add("num");
        if (sortingType_modified) modifiedFields.add("sortingType");
        if (intResultArray_modified) modifiedFields.add("intResultArray");
        return modifiedFields;
    }


    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds the copy through clone(DataObject), whose setters leave the copy's flags raised.
     */
    public Object clone() {
        ActiveTopN copyObj = new ActiveTopN();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Casts to ActiveTopN, so another DataObject type throws ClassCastException. Copying into
     * itself returns at once. Rows are copied with IntResult.clone, so the copy's list holds its
     * own row objects.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeTopN) {
        if (this == _activeTopN)
            return;

        ActiveTopN __activeTopN = (ActiveTopN) _activeTopN;
    
		setNum(__activeTopN.getNum());
		setSortingType(__activeTopN.getSortingType());
		// Empties this list before copying so that earlier rows do not remain ahead of the copied
		// ones.
		clearIntResultArray();
		for (int index=0; index < __activeTopN.sizeIntResultArray(); index++) {
			addIntResultArray(index, (IntResult)__activeTopN.getIntResultArray(index).clone());
		}
    }
    
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("num : " ).append(this.num).append("\n");
        buffer.append("sortingType : " ).append(this.sortingType).append("\n");
		buffer.append("intResultArray [");
		for(int index = 0; index < sizeIntResultArray(); index++){
			buffer.append("(").append(index).append(") : ").append(getIntResultArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Static and shared by all instances. LinkedHashMap keeps the order num, sortingType,
     * intResultArray, and both getters hand out this same mutable map.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

    static {
        // num
        fieldPropertyMap.put("num"
                   , FieldProperty.builder().setPhysicalName("num").setLogicalName("num")
                .setType(130).setLength(100).setDecimal(-1).build());
        // sortingType
        fieldPropertyMap.put("sortingType"
                   , FieldProperty.builder().setPhysicalName("sortingType").setLogicalName("sortingType")
                   .setType(66).setLength(100).setDecimal(-1).build());
        // intResultArray
        fieldPropertyMap.put("intResultArray"
                , FieldProperty.builder().setPhysicalName("intResultArray").setLogicalName("intResultArray")
                   .setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult").build());
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * 필드명에 해당하는 필드의 value를 리턴하는 함수.
     * @param fieldName String
     * @return Object
     * @throws FieldNotFoundException FieldNotFoundException
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // intResultArray returns the live list, so a caller can change it without raising flags;
        // num comes back boxed as an Integer; unknown names throw FieldNotFoundException.
        switch (fieldName) {
            case "num": {
                return getNum();
            }
            case "sortingType": {
                return getSortingType();
            }
            case "intResultArray": {
                return getIntResultArrayList();
            }
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    /**
     * 필드명에 해당하는 필드를 세팅하는 함수.
     * @param fieldName String 필드명
     * @param arg Object(필드값)
     * @throws FieldNotFoundException FieldNotFoundException
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Casts arg to the field's type, so a wrong type throws ClassCastException. A null num
        // becomes 0 through setNum(Integer), and a null list empties the list without raising
        // flags.
        switch (fieldName) {
            case "num": {
                setNum((Integer)arg);
                break;
            }
            case "sortingType": {
                setSortingType((String)arg);
                break;
            }
            case "intResultArray": {
                setIntResultArray((List<IntResult>)arg);
                break;
            }
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ActiveTopN _ActiveTopN = (ActiveTopN) obj;
		// Objects are equal when num, sortingType and every row, compared in order with
		// IntResult.equals, all match; the flags take no part.
		if (num != (_ActiveTopN.getNum()))
			return false;
		if(sortingType == null){
			if(_ActiveTopN.getSortingType() != null){
				return false;
			}
		}else if (!sortingType.equals(_ActiveTopN.getSortingType()))
			return false;
		if (intResultArray == null && _ActiveTopN.getIntResultArrayList() != null)
			return false;
		if (sizeIntResultArray() != _ActiveTopN.sizeIntResultArray())
			return false;
		int n = sizeIntResultArray();
		for (int i=0; i<n; i++)
			if (!getIntResultArray(i).equals(_ActiveTopN.getIntResultArray(i))) return false;
		return true;
    }
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example with num 2, a null sortingType and a null list: 31*1+2=33, then 33*31=1023, then
		// 1023*31=31713. The list term uses List.hashCode, which combines each row's hashCode in
		// order, in line with the row-by-row equals.
		result = prime * result + num;
		if(sortingType == null) result = prime * result;
		else result = prime * result + sortingType.hashCode();
		if (intResultArray == null) {
		    result = prime * result;
		} else {
		    result = prime * result +  intResultArray.hashCode();
		}
		return result;
    }
    
    /**
     * 모든 데이터를 지운다.
     */
    public void clear() {
        
        num = 0;
        sortingType = EMPTY_STRING;
        // Replaces the list instead of clearing it, so a holder of the old list keeps its rows;
        // the following clearAllIsModified then finds no rows to visit.
        intResultArray = new ArrayList<IntResult>(100);

        clearAllIsModified();
    }

    /**
     * Default serialization writes num, sortingType and the list; the transient flags are skipped
     * and come back false.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { 

        stream.defaultWriteObject();
    }
}
