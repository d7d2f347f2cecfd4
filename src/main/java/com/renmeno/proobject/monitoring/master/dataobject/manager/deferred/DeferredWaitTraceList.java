/*
 * Holds one server name and an ordered list of DeferredWaitTrace entries, with a modified flag and
 * an invalidation flag kept beside each field. Every setter and list mutator routes through the
 * same pattern: null input becomes EMPTY_STRING or a fresh DeferredWaitTrace, and then the field
 * flag and the object-wide isModified are raised. Modified state for the list also takes in each
 * element's own isModified(), and clearAllIsModified resets it down through the elements. Besides
 * typed accessors, get/set by field name and fieldPropertyMap expose the same two fields, while
 * clone, equals and hashCode work on the values alone, copying or comparing elements in list
 * order.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class DeferredWaitTraceList extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "DeferredWaitTraceList";

    public String getDtoLogicalName() { return "DeferredWaitTraceList"; }

//================== DeferredWaitTraceList.java ==================//

    private static final long serialVersionUID = 1L;

    /**
     * Raised by setServerName and the set/add/remove list methods; createWaitTraceList,
     * fillWaitTraceList and clearWaitTraceList leave it unchanged, so isModified() can be false
     * while isModifiedWaitTraceList() is true.
     */
    private transient boolean isModified = false;

    //================== +serverName ==================//
    private String serverName = EMPTY_STRING;
    public boolean isNullableServerName() { return this.serverName_nullable; }
    private transient boolean serverName_nullable = false;
    /**
     * Only stored and returned here; no setter, clone or equals reads it.
     */
    private transient boolean serverName_invalidation = false;
    public void setInvalidationServerName(boolean invalidation) {
        this.serverName_invalidation = invalidation;
    }
    public boolean isInvalidationServerName() {
        return this.serverName_invalidation;
    }
    private transient boolean serverName_modified = false;
    public boolean isModifiedServerName() { return this.serverName_modified; }
    public void unModifiedServerName() { this.serverName_modified = false; }
    public String getServerName() {
        return this.serverName;
    }
    /**
     * Falls back to EMPTY_STRING when the getter yields null, so callers can use the result
     * without a null check.
     */
    public String getNvlServerName() {
        if(getServerName() == null) { return EMPTY_STRING; }
        else                        { return getServerName(); }
    }
    /**
     * Null is stored as EMPTY_STRING, and both flags are raised even when the new value equals the
     * old one.
     */
    public void setServerName(String serverName) {
        if(serverName == null) { this.serverName = EMPTY_STRING; }
        else                   { this.serverName = serverName;   }
        this.serverName_modified = true;
        isModified = true;
    }
    //================== -serverName ==================//


    //================== +WaitTraceList ==================//
    private java.util.List<DeferredWaitTrace> WaitTraceList = new java.util.ArrayList<>(100);
    /**
     * Returns the live backing list, so adding through it changes the contents without raising any
     * modified flag.
     */
    public java.util.List<DeferredWaitTrace> getWaitTraceListList() {
        return this.WaitTraceList;
    }
    private transient boolean WaitTraceList_invalidation = false;
    public void setInvalidationWaitTraceList(boolean invalidation) {
        this.WaitTraceList_invalidation = invalidation;
    }
    public boolean isInvalidationWaitTraceList() {
        return this.WaitTraceList_invalidation;
    }
    private transient boolean WaitTraceList_modified = false;
    /**
     * True when the list flag is set or any element reports its own change, so editing an element
     * in place counts even after unModifiedWaitTraceList.
     */
    public boolean isModifiedWaitTraceList() {
        if(WaitTraceList_modified) { return true; }
        for(int index=0; index<sizeWaitTraceList(); index++) {
            if(getWaitTraceList(index).isModified()) {
                return true;
            }
        }
        return false;
    }
    public void unModifiedWaitTraceList() {
        this.WaitTraceList_modified = false;
    }
    /**
     * Resets the list flag to false rather than raising it, so an emptied list reads as
     * unmodified.
     */
    public void clearWaitTraceList() {
        this.WaitTraceList.clear();
        WaitTraceList_modified = false;
    }
    public void ensureCapacityWaitTraceList(int minCapacity) {
        ((java.util.ArrayList)this.WaitTraceList).ensureCapacity(minCapacity);
    }
    /**
     * Pads up to _size and never shrinks: with 2 entries and _size 5, three new entries are
     * appended; with 5 or more, nothing is added and the flag is untouched.
     */
    public void createWaitTraceList(int _size) {
        ((java.util.ArrayList)this.WaitTraceList).ensureCapacity(_size);
        for(int i=this.WaitTraceList.size(); i< _size; i++) {
            this.WaitTraceList.add(new DeferredWaitTrace());
            WaitTraceList_modified = true;
        }
    }
    /**
     * Makes _index addressable: with 2 entries and _index 4, entries are added at 2, 3 and 4,
     * giving size 5. Returns this so calls can be chained.
     */
    public DeferredWaitTraceList fillWaitTraceList(int _index) {
        this.ensureCapacityWaitTraceList(_index+1);
        for(int i=this.sizeWaitTraceList(); i< _index+1; i++) {
            this.WaitTraceList.add(i, new DeferredWaitTrace());
            WaitTraceList_modified = true;
        }
        return this;
    }
    public int sizeWaitTraceList() { return this.WaitTraceList.size(); }
    /**
     * The returned array is a new snapshot; replacing its slots does not change the list, though
     * the elements themselves are shared.
     */
    public DeferredWaitTrace[] getWaitTraceList() { return this.WaitTraceList.toArray(new DeferredWaitTrace[this.WaitTraceList.size()]); }
    public DeferredWaitTrace getWaitTraceList(int _index) { return this.WaitTraceList.get(_index); }
    public void setWaitTraceList(java.util.List<DeferredWaitTrace> WaitTraceList) {
        // When handed its own list, a copy is taken first, because clear() would otherwise empty
        // the source before the loop reads it.
        if (WaitTraceList == this.WaitTraceList) WaitTraceList = new java.util.ArrayList<DeferredWaitTrace>(WaitTraceList);
        this.WaitTraceList.clear();
        // A null argument leaves the list empty and returns before either flag is raised.
        if(WaitTraceList == null) { return; }
        int n = WaitTraceList.size();
        for(int i=0; i<n; i++) {
            // Null elements are replaced with new DeferredWaitTrace instances, so the list never
            // holds null through this setter.
            if(WaitTraceList.get(i) == null) { this.WaitTraceList.add(new DeferredWaitTrace()); }
            else                             { this.WaitTraceList.add(WaitTraceList.get(i));   }
        }
        WaitTraceList_modified = true;
        isModified = true;
    }
    public void setWaitTraceList(DeferredWaitTrace[] WaitTraceList) {
        this.WaitTraceList.clear();
        if(WaitTraceList == null) { return; }
        ((java.util.ArrayList)this.WaitTraceList).ensureCapacity(WaitTraceList.length);
        int n = WaitTraceList.length;
        for(int i=0; i<n; i++) {
            if(WaitTraceList[i] == null) { this.WaitTraceList.add(new DeferredWaitTrace()); }
            else                         { this.WaitTraceList.add(WaitTraceList[i]);       }
        }
        WaitTraceList_modified = true;
        isModified = true;
    }
    /**
     * Requires an existing index; List.set throws IndexOutOfBoundsException otherwise.
     */
    public void setWaitTraceList(int _index, DeferredWaitTrace WaitTraceList) {
        if(WaitTraceList == null) { this.WaitTraceList.set(_index, new DeferredWaitTrace()); }
        else                      { this.WaitTraceList.set(_index, WaitTraceList);           }
        WaitTraceList_modified = true;
        isModified = true;
    }
    /**
     * Inserts and shifts later entries right; _index may equal the size to append.
     */
    public void addWaitTraceList(int _index, DeferredWaitTrace WaitTraceList) {
        if(WaitTraceList == null) { this.WaitTraceList.add(_index, new DeferredWaitTrace()); }
        else                      { this.WaitTraceList.add(_index, WaitTraceList);           }
        WaitTraceList_modified = true;
        isModified = true;
    }
    public void addWaitTraceList(DeferredWaitTrace WaitTraceList) {
        if(WaitTraceList == null) { this.WaitTraceList.add(new DeferredWaitTrace()); }
        else                      { this.WaitTraceList.add(WaitTraceList);           }
        WaitTraceList_modified = true;
        isModified = true;
    }
    /**
     * Flags are raised before the removal, so they stay set even if an out-of-range index throws.
     */
    public DeferredWaitTrace removeWaitTraceList(int _index) {
        WaitTraceList_modified = true;
        isModified = true;
        return this.WaitTraceList.remove(_index);
    }
    //================== -WaitTraceList ==================//


    public void clearAllIsModified() {
        this.serverName_modified = false;

        this.WaitTraceList_modified = false;
        for(int index=0; index<sizeWaitTraceList(); index++) {
            getWaitTraceList(index).clearAllIsModified();
        }
        isModified = false;
    }

    /**
     * Reports only this object's field flags; element changes are not listed, so the result can be
     * empty while isModifiedWaitTraceList() is true.
     */
    public java.util.List<String> getIsModifiedField() {
        java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
        if(serverName_modified)        { modifiedFields.add("serverName");  }
        if(WaitTraceList_modified)     { modifiedFields.add("WaitTraceList");  }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }

    public DeferredWaitTraceList() {
        super();
    }

    @Override
    public Object clone() {
        // The copy is filled through setters and addWaitTraceList, so a fresh clone reports itself
        // as modified.
        DeferredWaitTraceList copyObj = new DeferredWaitTraceList();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredWaitTraceList) {
        // Copying onto itself would clear the list before reading it, hence the early return.
        if(this == _deferredWaitTraceList) { return; }

        // Throws ClassCastException for any other DataObject type.
        DeferredWaitTraceList __deferredWaitTraceList = (DeferredWaitTraceList)_deferredWaitTraceList;

        //===== serverName 처리 =====//
        setServerName(__deferredWaitTraceList.getServerName());

        //===== WaitTraceList 처리 =====//
        clearWaitTraceList();
        for(int index=0; index<__deferredWaitTraceList.sizeWaitTraceList(); index++) {
            // Each element is cloned, so the copy shares no DeferredWaitTrace with the source;
            // invalidation flags are not copied.
            addWaitTraceList(index, (DeferredWaitTrace)__deferredWaitTraceList.getWaitTraceList(index).clone());
        }


    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("serverName : ").append(this.serverName).append("\n");
        buffer.append("WaitTraceList [");
        // Each element is rendered through its own toString, indexed from 0.
        for(int index=0; index<sizeWaitTraceList(); index++) {
            buffer.append("(").append(index).append(") : ").append(getWaitTraceList(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps serverName before WaitTraceList when iterated; the one static map is
     * shared by every instance and returned as is by both getters.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(2);
    static {
        fieldPropertyMap.put("serverName",
                new FieldProperty.FieldPropertyBuilder("serverName", 66)
                        .setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("WaitTraceList",
                new FieldProperty.FieldPropertyBuilder("WaitTraceList", 2)
                        .setDecimal(-1).setArray("100").build());
    }
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "serverName" : return getServerName();
            // Hands out the live list, same as getWaitTraceListList.
            case "WaitTraceList" : return getWaitTraceListList();
            default : throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "serverName" : setServerName((String)arg); break;
            // A value that is not a List throws ClassCastException; element types are not checked
            // by this cast.
            case "WaitTraceList" : setWaitTraceList((java.util.List<DeferredWaitTrace>)arg); break;
            default : throw new FieldNotFoundException(fieldName);
        }
    }

     @Override
     public boolean equals(Object obj) {

         if (obj == this) {
             return true;
         }

         if (!(obj instanceof DeferredWaitTraceList)) {
             return false;
         }

         DeferredWaitTraceList _DeferredWaitTraceList = (DeferredWaitTraceList) obj;

         // Compares only serverName and the elements in order; modified and invalidation flags
         // play no part.
         if(this.serverName == null) {
             if(_DeferredWaitTraceList.getServerName() != null) { return false; }
         }
         else {
             if(!this.serverName.equals(_DeferredWaitTraceList.getServerName())) {
                return false;
             }
         }

         if(this.WaitTraceList.size() != _DeferredWaitTraceList.sizeWaitTraceList()) { return false; }
         int n = this.WaitTraceList.size();
         for(int i=0; i<n; i++) {
             if(!this.getWaitTraceList(i).equals(_DeferredWaitTraceList.getWaitTraceList(i)))  {
                 return false;
             }
         }


         return true;
     }

     @Override
     public int hashCode() {

         final int prime = 31;
         int result = 1;

         // Starts from 31 * 1 plus the name's hash; each element then folds in as 31 * result +
         // its hash, so with one element e the result is 31 * (31 + h) + e, matching the order
         // equals uses.
         result = prime * result + ((this.serverName == null) ? 0 : this.serverName.hashCode());

         int n = this.WaitTraceList.size();
         for(int i=0; i<n; i++) {
             result =  prime * result + this.getWaitTraceList(i).hashCode();
         }

         return result;
     }

     private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
         // Only default serialization runs, so transient flags come back false on the receiving
         // side.
         stream.defaultWriteObject();
     }


    //================== DeferredWaitTraceList.java ==================//

}
