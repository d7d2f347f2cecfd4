/*
 * Holds a DataObject's fields in an insertion-ordered map, so any field name can be added at run
 * time. set rejects null names and non-Serializable values, ignores null values and marks the
 * object modified; clear empties the map and resets that flag. Field metadata is derived from each
 * value's runtime class through returnFieldPropertyType and FieldPropertyFactory. Cloning copies
 * entries through set, so values are shared, not duplicated.
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.internal.LinkedTreeMap;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapDataObject extends DataObject {

    private static final long serialVersionUID = 8699626454340371783L;
    /**
     * DTO LOGICAL NAME
     */
    private static final String DTO_LOGICAL_NAME = "MapDataObject";
    
    /**
     * DTO 필드과 값을 저장하고 있는 TreeMap 객체
     * 예) <필드명, 값>
     */
    private Map<String, Object> value = null;
    /**
     * DTO 내의 필드값의 변경 여부 설정해주는 변수.
     * 변경 조건
     *  1. 테이터 객체 내의 필드에 값을 설정한 경우.
     */
    private transient boolean isModified = false;

    /**
     * 생성자
     */
    public MapDataObject() {
        this.value = new LinkedTreeMap<String, Object>();
    }

    
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }


    public Set<String> getFieldNames() {
        return this.value.keySet();
    }


    public Set<Map.Entry<String, Object>> entrySet() {
        return this.value.entrySet();
    }


    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String fieldName) throws FieldNotFoundException {

        T fieldValue = null;
        
        // A missing field returns null rather than throwing; the cast is unchecked, so a wrong T
        // fails later at the caller's assignment.
        fieldValue = (T)this.value.get(fieldName);

        return fieldValue;
    }

    @Override
    public <T> void set(String fieldName, T value) throws FieldNotFoundException, NullPointerException, IllegalArgumentException {

        if(fieldName == null){
            throw new NullPointerException("fieldName is null.");
        }

        // A null value leaves any stored value in place: after set("a", 1) and set("a", null), "a"
        // is still 1.
        if(value == null){
            return;
        }

        // Stored values must be Serializable so the map stays serializable with this object.
        if(!(value instanceof Serializable)){
            throw new IllegalArgumentException(fieldName + " is not instanceof Serializable.");
        }

        this.value.put(fieldName, value);
        this.isModified = true;
    }

    public <V> void setAll(Map<String, ? extends V> value) {
        // Bypasses the null and Serializable checks of set, and marks the object modified even for
        // an empty map.
        this.value.putAll(value);
        this.isModified = true;
    }

    public <V> V setIfAbsent(String key, V value) {

        // Returns the stored value when present; otherwise stores value and returns put's result
        // for an absent key, null, without touching isModified.
        Object item = this.value.get(key);

        if(item == null){
            item = this.value.put(key, value);
        }

        return (V) item;
    }

    public <T> T remove(String fieldName) {
        // Removal does not change isModified.
        return (T) this.value.remove(fieldName);
    }


    public boolean containsKey(String key) {
        return this.value.containsKey(key);
    }


    public boolean containsValue(Object value) {
        return this.value.containsValue(value);
    }


    public int size() {
        return this.value.size();
    }


    @Override
    public void clear() {
        this.value.clear();
        this.clearAllIsModified();
    }


    @SuppressWarnings("unchecked")
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        
        int originSize = this.value.size();
        // Entries are copied into an array sized to the current map before building properties.
        Map.Entry<String, Object>[] entries = (Map.Entry<String, Object>[]) this.value.entrySet().toArray(new Map.Entry[originSize]);
        
        Map.Entry<String, Object> entry;
        Object fieldValue;
        String fieldName;
        
        Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(originSize);
        
        for(int i = 0; i < originSize; i++){
            
            entry = entries[i];
            
            fieldValue = entry.getValue();
            fieldName = entry.getKey();
            
            // Each field gets a property typed by its value's runtime class; a null value maps to
            // code 0.
            fieldPropertyMap.put(fieldName, FieldPropertyFactory.getFieldProperty(fieldName, returnFieldPropertyType(fieldValue == null?null:(Class<?>)fieldValue.getClass()), -1, -1, null));
        }
        
        return fieldPropertyMap;
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public void clearAllIsModified() {
        this.isModified = false;
        
    }
    
    
    @Override
    public Object clone(){
    	MapDataObject copyObj = new MapDataObject();
    	// The copy is filled through set, so its isModified ends true whenever the source holds
    	// any field.
    	copyObj.clone(this);
    	return copyObj;
    }
    protected void clone(DataObject dataObject){
    	
    	// Copying onto itself is skipped; a source that is not a MapDataObject throws
    	// ClassCastException.
    	if(this == dataObject) return;
		MapDataObject source = (MapDataObject)dataObject;
    	for(Map.Entry<String, Object> entry :  source.entrySet()) {
    		this.set(entry.getKey(), entry.getValue());
    	}
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Depends only on the map, matching equals; isModified takes no part.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a MapDataObject.
        if (getClass() != obj.getClass())
            return false;
        MapDataObject other = (MapDataObject) obj;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }


    /**
     * DTO의 전체 필드와 값을 "필드 : 값" 형식으로 한 줄씩 나열한 문자열을 반환합니다.
     */
    @Override
    public String toString() {
        
        StringBuilder buffer = new StringBuilder();
        
        Object fieldValue;
        
        for(String field : this.value.keySet()){
            
            fieldValue = this.value.get(field);
            
            if(fieldValue == null){
                buffer.append(field).append(" : ").append("null").append("\n");
            }else if(fieldValue instanceof DataObject){
                // A nested DataObject's own multi-line text is wrapped in braces.
                buffer.append(field).append(" : ").append("{").append(fieldValue).append("}").append("\n");
            }else{
                buffer.append(field).append(" : ").append(fieldValue).append("\n");
            }
        }
        
        return buffer.toString();
    }

    
    
    /**
     * Matches exact runtime classes with ==, so subclasses and unlisted types such as
     * java.sql.Date or Character fall through to 70, and null returns 0.
     */
    private int returnFieldPropertyType(Class<?> clazz){
        
        if(clazz == null){
            return 0;
        }
        
        if(clazz == String.class){
            return 66;
        }else if(clazz == Integer.class){
            return 162;
        }else if(clazz == Short.class){
            return 161;
        }else if(clazz == Long.class){
            return 163;
        }else if(clazz == Double.class){
            return 165;
        }else if(clazz == Float.class){
            return 164;
        }else if(clazz == Timestamp.class){
            return 71;
        }else if(clazz == Date.class){
            return 65;
        }else if(clazz == BigInteger.class){
            return 166;
        }else if(clazz == BigDecimal.class){
            return 167;
        }else if(clazz == Boolean.class){
            return 67;
        }else if(clazz == byte[].class){
            return 3;
        }
        
        return 70;
    }

}
