/*
 * Carries the parameters for a top-N request: a requested switch, a count and a sorting type. Each
 * value setter stores its value and raises that field's modified flag and the object-wide
 * isModified flag. clearAllIsModified lowers these flags, and getIsModifiedField names the ones
 * still up. A static, ordered field-property map and the name-keyed get and set let generic code
 * handle the fields by name. The flag fields are not transient, so default serialization carries
 * them along.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
 * ActiveTopNCondition 
 */
@DataObject
public class ActiveTopNCondition extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "ActiveTopNCondition";
    private static final long serialVersionUID = 1L;
    
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; } 

    /**
     * Object-wide change flag; not being transient, its state survives serialization.
     */
    private boolean isModified = false;
    private boolean requested;

    private boolean requested_invalidation = false;
    public void setInvalidationRequested(boolean invalidation) { this.requested_invalidation = invalidation; }
    public boolean isInvalidationRequested() { return this.requested_invalidation; }

    private boolean requested_modified = false;
    public boolean isModifiedRequested() { return requested_modified; }
    public void unModifiedRequested()    { this.requested_modified = false; }

    public boolean   getRequested()            { return requested; }
    public void    setRequested(boolean requested) { this.requested = requested; requested_modified = true; isModified = true; }
    /**
     * A null Boolean is stored as false; any other value is unboxed. Both flags rise either way.
     */
    public void    setRequested(Boolean requested) { if (requested == null) this.requested = false; else this.requested = requested; requested_modified = true; isModified = true; }
    
    private int num;

    private boolean num_invalidation = false;
    public void setInvalidationNum(boolean invalidation) { this.num_invalidation = invalidation; }
    public boolean isInvalidationNum() { return this.num_invalidation; }

    private boolean num_modified = false;
    public boolean isModifiedNum() { return num_modified; }
    public void unModifiedNum()    { this.num_modified = false; }

    public int    getNum()        { return num; }
    public void   setNum(int num) { this.num = num; num_modified = true; isModified = true; }
    /**
     * A null Integer is stored as 0 instead of failing on unboxing.
     */
    public void   setNum(Integer num) { if (num == null) this.num = 0; else this.num = num.intValue(); num_modified = true; isModified = true; }
    /**
     * Null or empty text becomes 0. Anything else goes to Integer.parseInt, which throws
     * NumberFormatException on text such as "x1" before the field or any flag changes.
     */
    public void   setNum(String num)  { if (num == null || num.length() == 0) this.num = 0; else this.num = Integer.parseInt(num); num_modified = true; isModified = true; }
    
    private  String sortingType = EMPTY_STRING;

    /**
     * Read only through isNullableSortingType; nothing in this class sets it, so it stays false.
     */
    private boolean sortingType_nullable = false;
    public boolean isNullableSortingType() { return sortingType_nullable; } 

    private boolean sortingType_invalidation = false;
    public void setInvalidationSortingType(boolean invalidation) { this.sortingType_invalidation = invalidation; }
    public boolean isInvalidationSortingType() { return this.sortingType_invalidation; }

    private boolean sortingType_modified = false;
    public boolean isModifiedSortingType() { return sortingType_modified; }
    public void unModifiedSortingType()    { this.sortingType_modified = false; }

    public String  getSortingType()        { return sortingType; }
    public String  getNvlSortingType()     { if (getSortingType() == null)  return EMPTY_STRING; else return getSortingType(); }
    /**
     * Null is stored as EMPTY_STRING; the flags rise even when the new value equals the old one.
     */
    public void    setSortingType(String sortingType) { if (sortingType == null) this.sortingType = EMPTY_STRING; else this.sortingType = sortingType; sortingType_modified = true; isModified = true; }


    /**
     * There are no rows to visit, so this lowers only the three field flags and isModified; the
     * invalidation flags keep their values.
     */
    public void clearAllIsModified() {
        requested_modified = false;
        num_modified = false;
        sortingType_modified = false;
        isModified = false;
    }

    /**
     * Returns names in the fixed order requested, num, sortingType; an object that has not been
     * set yields an empty list.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (requested_modified) modifiedFields.add("requested");
        if (num_modified) modifiedFields.add("num");
        if (sortingType_modified) modifiedFields.add("sortingType");

        return modifiedFields;
    }


    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds the copy through clone(DataObject), whose setters leave the copy's flags raised.
     */
    public Object clone() {
        ActiveTopNCondition copyObj = new ActiveTopNCondition();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Casts, so another DataObject type throws ClassCastException. Copying into itself returns at
     * once, which keeps the setters from raising the source's own flags.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeTopNCondition) {
        if (this == _activeTopNCondition)
            return;

        ActiveTopNCondition __activeTopNCondition = (ActiveTopNCondition) _activeTopNCondition;
    
		setRequested(__activeTopNCondition.getRequested());
		setNum(__activeTopNCondition.getNum());
		setSortingType(__activeTopNCondition.getSortingType());
    }
    
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("requested : ").append(this.requested).append("\n");
        buffer.append("num : " ).append(this.num).append("\n");
        buffer.append("sortingType : " ).append(this.sortingType).append("\n");
        return buffer.toString();
    }

    /**
     * Static map shared by every instance, in insertion order requested, num, sortingType; both
     * getters return this same map.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

    static {
        // requested
        fieldPropertyMap.put("requested"
                   , FieldPropertyFactory.getFieldProperty("requested"
                                    		  , ""
                                    		  , ""
                                    		  , ""
                                    		  , false
                                    		  , false
                                    		  , false
                                    		  , 33
                                    		  , 100
                                    		  , -1
                                    		  ,null
                                    		  ,null));
        // num
        fieldPropertyMap.put("num"
                   , FieldPropertyFactory.getFieldProperty("num"
                                    		  , ""
                                    		  , ""
                                    		  , ""
                                    		  , false
                                    		  , false
                                    		  , false
                                    		  , 130
                                    		  , 100
                                    		  , -1
                                    		  ,null
                                    		  ,null));
        // sortingType
        fieldPropertyMap.put("sortingType"
                   , FieldPropertyFactory.getFieldProperty("sortingType"
                                    		  , ""
                                    		  , ""
                                    		  , ""
                                    		  , false
                                    		  , false
                                    		  , false
                                    		  , 66
                                    		  , 100
                                    		  , -1
                                    		  ,null
                                    		  ,null));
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
        // Primitive fields come back boxed, requested as a Boolean and num as an Integer; unknown
        // names throw FieldNotFoundException.
        switch (fieldName) {
            case "requested": {
                return getRequested();
            }
            case "num": {
                return getNum();
            }
            case "sortingType": {
                return getSortingType();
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
        // Casts arg per field, so a wrong type throws ClassCastException; a null requested or num
        // becomes false or 0 through the boxed overloads.
        switch (fieldName) {
            case "requested": {
                setRequested((Boolean)arg);
                break;
            }
            case "num": {
                setNum((Integer)arg);
                break;
            }
            case "sortingType": {
                setSortingType((String)arg);
                break;
            }
            default: {
                throw new FieldNotFoundException(fieldName);
            }
        }
    }

    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }

        // instanceof also accepts subclasses and fails for a null obj, which therefore returns
        // false.
        if (!(obj instanceof ActiveTopNCondition)) {
            return false;
        }

		ActiveTopNCondition _ActiveTopNCondition = (ActiveTopNCondition) obj;
		if (requested != _ActiveTopNCondition.getRequested()) return false;
		if (num != _ActiveTopNCondition.getNum()) return false;
		// Null-safe comparison: equal when both values are null or both are equal strings.
		if (sortingType != null ? !sortingType.equals(_ActiveTopNCondition.getSortingType()) : _ActiveTopNCondition.getSortingType() != null) return false;
		return true;
    }
    public int hashCode() {
        final int prime = 31;
		int result = 1;
		// Example with requested true, num 0 and a null sortingType: 31*1+1=32, then 32*31+0=992,
		// then 992*31=30752. Equal objects share these three inputs, so they hash alike.
		result = prime * result + (requested ? 1 : 0); 
		result = prime * result + num;
		if(sortingType == null) result = prime * result;
		else result = prime * result + sortingType.hashCode();

        return result;
    }

    /**
     * Default serialization writes the three values and, as none of them is transient, every flag.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { 

        stream.defaultWriteObject();
    }

}
