/*
 * Holds the state of one thread pool: a service group name and three counts, total, idle and
 * working. Every setter stores its value and raises both the field's own modified flag and the
 * object-wide isModified flag, which clearAllIsModified lowers together and getIsModifiedField
 * lists in declaration order. The counts have int, Integer and String setter overloads that map
 * null, and for text also empty, to 0. The generic get and set switch on the field name, a static
 * ordered map holds per-field properties, and equals and hashCode look at the four values only.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class ThreadPoolInfo extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * This is the four-letter text "null", not a null reference, so callers get a non-null string
     * back.
     */
    private static final String DTO_LOGICAL_NAME = "null";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }


    private static final long serialVersionUID = 1L;
    /**
     * Raised by any setter and lowered only by clearAllIsModified; clearing a single field's flag
     * leaves it set.
     */
    private boolean isModified = false;

    
    private String serviceGroupName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * No code here changes this flag, so isNullableServiceGroupName always reports true.
     */
    private boolean serviceGroupName_nullable = true;

    public boolean isNullableServiceGroupName(){ return serviceGroupName_nullable; }

    /**
     * Only stored and read back through its accessors; nothing else in the class reads it.
     */
    private boolean serviceGroupName_invalidation = false;
    public void setInvalidationServiceGroupName(boolean invalidation){ this.serviceGroupName_invalidation = invalidation; }
    public boolean isInvalidationServiceGroupName(){ return serviceGroupName_invalidation; }

    private boolean serviceGroupName_modified = false;
    public boolean isModifiedServiceGroupName(){ return serviceGroupName_modified; }
    public void unModifiedServiceGroupName(){ this.serviceGroupName_modified = false; }

    
    public String getServiceGroupName(){
        return serviceGroupName;
    }

    /**
     * Returns EMPTY_STRING when the getter yields null; since the setter maps null to
     * EMPTY_STRING, this usually equals getServiceGroupName.
     */
    public String getNvlServiceGroupName(){
        if (getServiceGroupName()==null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return getServiceGroupName();
        }
    }

    
    /**
     * Null becomes EMPTY_STRING; the modified flags are raised even when the value is unchanged.
     */
    public void setServiceGroupName(String serviceGroupName){
        if (serviceGroupName==null) {
            this.serviceGroupName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.serviceGroupName = serviceGroupName;
        }
        serviceGroupName_modified =  true;
         isModified = true;
    }

    
    

    
    
    /**
     * A primitive int, so it starts at 0 and has no nullable flag like the string field.
     */
    private int totalThreadNum;

    

    /**
     * Stored and read only through its own accessors.
     */
    private boolean totalThreadNum_invalidation = false;
    public void setInvalidationTotalThreadNum(boolean invalidation){ this.totalThreadNum_invalidation = invalidation; }
    public boolean isInvalidationTotalThreadNum(){ return totalThreadNum_invalidation; }

    private boolean totalThreadNum_modified = false;
    public boolean isModifiedTotalThreadNum(){ return totalThreadNum_modified; }
    public void unModifiedTotalThreadNum(){ this.totalThreadNum_modified = false; }

    
    public int getTotalThreadNum(){
        return totalThreadNum;
    }

    
    /**
     * The int overload is the one clone uses, since getTotalThreadNum returns a primitive.
     */
    public void setTotalThreadNum(int totalThreadNum){
        this.totalThreadNum = totalThreadNum;
        totalThreadNum_modified =  true;
         isModified = true;
    }
    /**
     * The Integer overload is the one the generic set method reaches; a null is stored as 0 and
     * still counts as a modification.
     */
    public void setTotalThreadNum(Integer totalThreadNum){
        if(totalThreadNum==null) {
            this.totalThreadNum = 0;
        } else {
            this.totalThreadNum = totalThreadNum;
        }
        totalThreadNum_modified =  true;
         isModified = true;
    }
    /**
     * Null or empty text becomes 0; anything else goes through Integer.parseInt, so "12" gives 12
     * while " 12" or "abc" throws NumberFormatException before the flags are raised, leaving the
     * old value and flags untouched.
     */
    public void setTotalThreadNum(String totalThreadNum){
        if(totalThreadNum==null || totalThreadNum.length()==0) { 
            this.totalThreadNum = 0;
        } else {
            this.totalThreadNum = Integer.parseInt(totalThreadNum);
        }
         totalThreadNum_modified =  true;
         isModified = true;
    }
    

    
    /**
     * Starts at 0; written by the three overloads below with the same null and text rules as
     * totalThreadNum.
     */
    private int idleThreadNum;

    

    private boolean idleThreadNum_invalidation = false;
    public void setInvalidationIdleThreadNum(boolean invalidation){ this.idleThreadNum_invalidation = invalidation; }
    public boolean isInvalidationIdleThreadNum(){ return idleThreadNum_invalidation; }

    private boolean idleThreadNum_modified = false;
    public boolean isModifiedIdleThreadNum(){ return idleThreadNum_modified; }
    public void unModifiedIdleThreadNum(){ this.idleThreadNum_modified = false; }

    
    public int getIdleThreadNum(){
        return idleThreadNum;
    }

    
    /**
     * Stores the value as given; nothing here checks it against totalThreadNum or
     * workingThreadNum.
     */
    public void setIdleThreadNum(int idleThreadNum){
        this.idleThreadNum = idleThreadNum;
        idleThreadNum_modified =  true;
         isModified = true;
    }
    public void setIdleThreadNum(Integer idleThreadNum){
        if(idleThreadNum==null) {
            this.idleThreadNum = 0;
        } else {
            this.idleThreadNum = idleThreadNum;
        }
        idleThreadNum_modified =  true;
         isModified = true;
    }
    /**
     * Empty or null text gives 0; non-numeric text throws NumberFormatException and leaves the
     * field and flags unchanged.
     */
    public void setIdleThreadNum(String idleThreadNum){
        if(idleThreadNum==null || idleThreadNum.length()==0) { 
            this.idleThreadNum = 0;
        } else {
            this.idleThreadNum = Integer.parseInt(idleThreadNum);
        }
         idleThreadNum_modified =  true;
         isModified = true;
    }
    

    
    /**
     * Starts at 0; no invariant ties it to the other two counts.
     */
    private int workingThreadNum;

    

    private boolean workingThreadNum_invalidation = false;
    public void setInvalidationWorkingThreadNum(boolean invalidation){ this.workingThreadNum_invalidation = invalidation; }
    public boolean isInvalidationWorkingThreadNum(){ return workingThreadNum_invalidation; }

    private boolean workingThreadNum_modified = false;
    public boolean isModifiedWorkingThreadNum(){ return workingThreadNum_modified; }
    public void unModifiedWorkingThreadNum(){ this.workingThreadNum_modified = false; }

    
    public int getWorkingThreadNum(){
        return workingThreadNum;
    }

    
    public void setWorkingThreadNum(int workingThreadNum){
        this.workingThreadNum = workingThreadNum;
        workingThreadNum_modified =  true;
         isModified = true;
    }
    public void setWorkingThreadNum(Integer workingThreadNum){
        if(workingThreadNum==null) {
            this.workingThreadNum = 0;
        } else {
            this.workingThreadNum = workingThreadNum;
        }
        workingThreadNum_modified =  true;
         isModified = true;
    }
    /**
     * Same rules as the other text setters: null or empty gives 0, unparsable text throws before
     * anything is changed.
     */
    public void setWorkingThreadNum(String workingThreadNum){
        if(workingThreadNum==null || workingThreadNum.length()==0) { 
            this.workingThreadNum = 0;
        } else {
            this.workingThreadNum = Integer.parseInt(workingThreadNum);
        }
         workingThreadNum_modified =  true;
         isModified = true;
    }
    

    

    
    
    
    /**
     * Resets all four field flags and the object-wide flag; the invalidation flags are not
     * touched.
     */
    public void clearAllIsModified() {
        serviceGroupName_modified = false;
        totalThreadNum_modified = false;
        idleThreadNum_modified = false;
        workingThreadNum_modified = false;
        isModified = false;
    }
    
    /**
     * With only totalThreadNum and workingThreadNum set, the list is [totalThreadNum,
     * workingThreadNum], in declaration order regardless of the order of the setter calls.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(serviceGroupName_modified)
            modifiedFields.add("serviceGroupName");
        if(totalThreadNum_modified)
            modifiedFields.add("totalThreadNum");
        if(idleThreadNum_modified)
            modifiedFields.add("idleThreadNum");
        if(workingThreadNum_modified)
            modifiedFields.add("workingThreadNum");
        return modifiedFields;
    }
    
    public boolean isModified() {
        return isModified;
    }
    
    /**
     * Filling the copy through the setters raises every modified flag on it, so the copy reports
     * all four fields as modified until clearAllIsModified is called.
     */
    public Object clone() {
        ThreadPoolInfo copyObj = new ThreadPoolInfo();
        copyObj.clone(this);
        
        return copyObj;
    }
    
    /**
     * Copying onto itself returns at once; a DataObject of any other class fails the cast with
     * ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _threadPoolInfo) {
        if ( this == _threadPoolInfo) {
            return;
        }
        ThreadPoolInfo __threadPoolInfo = (ThreadPoolInfo)_threadPoolInfo;
        
        this.setServiceGroupName(__threadPoolInfo.getServiceGroupName());
        this.setTotalThreadNum(__threadPoolInfo.getTotalThreadNum());
        this.setIdleThreadNum(__threadPoolInfo.getIdleThreadNum());
        this.setWorkingThreadNum(__threadPoolInfo.getWorkingThreadNum());
    }
    
    /**
     * One "name : value" line per field, with the counts printed as plain decimal numbers.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
        buffer.append("totalThreadNum : ").append(totalThreadNum).append("\n");
        buffer.append("idleThreadNum : ").append(idleThreadNum).append("\n");
        buffer.append("workingThreadNum : ").append(workingThreadNum).append("\n");
        
        return buffer.toString();
    }

    /**
     * Shared by all instances and kept in insertion order; the map keys carry the field names,
     * while the first argument passed to the factory is the text "null" for every entry.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);


    static {
        fieldPropertyMap.put(
                "serviceGroupName",
                FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null)
            );
        fieldPropertyMap.put(
                "totalThreadNum",
                FieldPropertyFactory.getFieldProperty("null", 130, 256, -1, null, null)
            );
        fieldPropertyMap.put(
                "idleThreadNum",
                FieldPropertyFactory.getFieldProperty("null", 130, 256, -1, null, null)
            );
        fieldPropertyMap.put(
                "workingThreadNum",
                FieldPropertyFactory.getFieldProperty("null", 130, 256, -1, null, null)
            );
    }

    /**
     * Hands out the shared static map itself, so a change made through it affects every instance.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * The int counts come back boxed as Integer; an unknown name throws FieldNotFoundException and
     * a null name makes the switch throw NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "serviceGroupName" :
            return getServiceGroupName();
        case "totalThreadNum" :
            return getTotalThreadNum();
        case "idleThreadNum" :
            return getIdleThreadNum();
        case "workingThreadNum" :
            return getWorkingThreadNum();
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    /**
     * The counts are cast to Integer, so a String or Long argument throws ClassCastException; a
     * null argument selects the Integer overload and stores 0.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "serviceGroupName" :
            setServiceGroupName((String)arg);
            return;
        case "totalThreadNum" :
            setTotalThreadNum((Integer)arg);
            return;
        case "idleThreadNum" :
            setIdleThreadNum((Integer)arg);
            return;
        case "workingThreadNum" :
            setWorkingThreadNum((Integer)arg);
            return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Two objects are equal when the name and all three counts match, regardless of any flags;
     * instanceof lets subclasses compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadPoolInfo)) {
            return false;
        }

        ThreadPoolInfo _ThreadPoolInfo = (ThreadPoolInfo)obj;



        if (this.serviceGroupName == null) {
            if (_ThreadPoolInfo.getServiceGroupName() != null) {
                return false;
            }
        } else {
            if (!this.serviceGroupName.equals(_ThreadPoolInfo.getServiceGroupName())) {
                return false;
            }
        }

        // The counts are primitives, so plain != is enough here.
        if (this.totalThreadNum != _ThreadPoolInfo.getTotalThreadNum()) {
            return false;
        }


        if (this.idleThreadNum != _ThreadPoolInfo.getIdleThreadNum()) {
            return false;
        }


        if (this.workingThreadNum != _ThreadPoolInfo.getWorkingThreadNum()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same four values as equals; for a null name and counts 4, 1 and 3 the steps
     * give 31, then 965, then 29916, then 927399, and large counts simply wrap around in int
     * arithmetic.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + (serviceGroupName == null ? 0 : serviceGroupName.hashCode());
        result = prime * result + (totalThreadNum);
        result = prime * result + (idleThreadNum);
        result = prime * result + (workingThreadNum);
        return result;
    }

    /**
     * Default serialization writes all non-static fields, flags included.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
