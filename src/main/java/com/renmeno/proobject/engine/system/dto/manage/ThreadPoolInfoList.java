/*
 * Holds an application name and an ordered list of ThreadPoolInfo elements as a data object, and
 * tracks changes through per-field modified flags plus one object-wide isModified flag. Setters,
 * adders and removers raise both kinds of flag, while the padding helpers raise only the list
 * flag. clearAllIsModified lowers them all and recurses into each non-null element. Generic
 * callers reach the two fields by name through get and set, and read their metadata from the
 * shared static field property map. Element access by index assumes the list already exists, so
 * callers create or fill it first.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
@SuppressWarnings("unchecked")
public class ThreadPoolInfoList extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "null";

    /**
     * Object-wide change flag: setters, adders and removers raise it, and only clearAllIsModified
     * and clear lower it.
     */
    private transient boolean isModified        = false;
    
	private static final long serialVersionUID = 1L;
	
	@Override
    public String getDtoLogicalName() { return "null"; }
    
    private String applicationName;
    private transient boolean applicationName_nullable = true;
    public boolean isNullableApplicationName() { return applicationName_nullable; }
    /**
     * Only stored for callers to read and write; clearAllIsModified does not reset it.
     */
    private transient boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName(boolean invalidation) { this.applicationName_invalidation = invalidation; }
    public boolean isInvalidationApplicationName() { return this.applicationName_invalidation; }
    private transient boolean applicationName_modified = false;
    public boolean isModifiedApplicationName() { return this.applicationName_modified; }
    public void unModifiedApplicationName() { this.applicationName_modified = false; }
    public String getApplicationName() { return applicationName; }
    public String getNvlApplicationName() {
        return (getApplicationName() == null) ? EMPTY_STRING : getApplicationName();
    }
    /**
     * A null argument is stored as EMPTY_STRING, and the field is still marked modified.
     */
    public void setApplicationName(String applicationName) {
        if( applicationName == null )
            this.applicationName = EMPTY_STRING;
        else
            this.applicationName = applicationName;
        this.applicationName_modified = true;
        this.isModified = true;
    }
    
    /**
     * Starts null, meaning no list at all, which getThreadPoolInfoList, equals and hashCode treat
     * differently from an empty list. Every path here that creates the list makes an ArrayList,
     * which the cast in ensureCapacityThreadPoolInfoList relies on.
     */
    private List<ThreadPoolInfo> threadPoolInfoList = null;
    public List<ThreadPoolInfo> getThreadPoolInfoListList() { return threadPoolInfoList; }
    private transient boolean threadPoolInfoList_nullable = true;
    public boolean isNullableThreadPoolInfoList() { return threadPoolInfoList_nullable; }
    private transient boolean threadPoolInfoList_invalidation = false;
    public void setInvalidationThreadPoolInfoList(boolean invalidation) { this.threadPoolInfoList_invalidation = invalidation; }
    public boolean isInvalidationThreadPoolInfoList() { return this.threadPoolInfoList_invalidation; }
    private transient boolean threadPoolInfoList_modified = false;
    /**
     * Reports true when the list flag is set or when any element reports its own change, so an
     * edit made inside an element is seen here even though getIsModifiedField lists only the list
     * flag.
     */
    public boolean isModifiedThreadPoolInfoList() {
        if( this.threadPoolInfoList_modified )
            return true;
        for( int index = 0; index< sizeThreadPoolInfoList(); index ++) {
            if( getThreadPoolInfoList(index).isModified() ) return true;
        }
	    return false;
	}
    public void unModifiedThreadPoolInfoList() {
        this.threadPoolInfoList_modified = false;
    }
    /**
     * Empties the list but keeps the instance, so the size becomes 0 rather than the list becoming
     * null; isModified is left unchanged.
     */
    public void clearThreadPoolInfoList() {
        if( threadPoolInfoList != null )
            threadPoolInfoList.clear();
        this.threadPoolInfoList_modified = false;
    }
    /**
     * Creates the list with the requested capacity when it is missing; otherwise only the backing
     * array grows and the size stays the same.
     */
    public void ensureCapacityThreadPoolInfoList(int minCapacity) {
        if (threadPoolInfoList == null)
            threadPoolInfoList = new ArrayList<ThreadPoolInfo>(minCapacity);
        else 
            ((ArrayList<ThreadPoolInfo>)threadPoolInfoList).ensureCapacity(minCapacity);
    }
    /**
     * A missing list is created first. Pads it with new elements up to _size entries and does not
     * touch isModified.
     */
    public void createThreadPoolInfoList(int _size) { 
        ensureCapacityThreadPoolInfoList(_size);
    	// Starting from the current size means no existing element is replaced: with 2 elements
    	// and _size 5, indices 2, 3 and 4 are added, and with _size at or below the size nothing
    	// is added and no flag changes.
    	for( int i=  threadPoolInfoList.size(); i < _size; i++ ) {
            threadPoolInfoList.add(new ThreadPoolInfo());
            this.threadPoolInfoList_modified = true;
        }
    }
    /**
     * Pads the list so that _index becomes valid and returns this for chaining; for a list of 1
     * element and _index 3, new elements go to indices 1, 2 and 3. Like createThreadPoolInfoList
     * it raises only the list flag, not isModified.
     */
    public ThreadPoolInfoList fillThreadPoolInfoList (int _index) {
        ensureCapacityThreadPoolInfoList(_index+1);
        for( int i  = sizeThreadPoolInfoList(); i < _index + 1; i ++) {
            threadPoolInfoList.add(i,new ThreadPoolInfo());
            this.threadPoolInfoList_modified = true;
        }
        return this;
    }
    public int sizeThreadPoolInfoList() {
        if( threadPoolInfoList == null ) return 0;
        return threadPoolInfoList.size();
    }
    /**
     * Returns a fresh array copy, so writing into the array does not change the list; a missing
     * list gives null rather than an empty array.
     */
    public ThreadPoolInfo[] getThreadPoolInfoList() {
        if( threadPoolInfoList == null ) return null;
        return threadPoolInfoList.toArray(new ThreadPoolInfo[threadPoolInfoList.size()]);
    }
    /**
     * The list must exist and _index must be in range, otherwise this throws (a
     * NullPointerException when the list is missing).
     */
    public ThreadPoolInfo getThreadPoolInfoList(int _index) {
        return threadPoolInfoList.get(_index);
    }
    /**
     * The given elements replace any already held, and the caller's list itself is not kept. A null
     * argument drops the list entirely.
     */
    public void setThreadPoolInfoList(List<ThreadPoolInfo> threadPoolInfoList) {
        if( threadPoolInfoList != null ) {
            // Dropping the old list first makes ensureCapacityThreadPoolInfoList build a new
            // ArrayList sized to the input instead of appending to the current one.
            this.threadPoolInfoList = null;
            ensureCapacityThreadPoolInfoList(threadPoolInfoList.size());
            for( int i= 0, n = threadPoolInfoList.size(); i < n; i ++) {
                if( threadPoolInfoList.get(i) == null ) this.threadPoolInfoList.add(null);        else   this.threadPoolInfoList.add(threadPoolInfoList.get(i));
            }
        } else {
            this.threadPoolInfoList = null;
        }
        // Both flags are raised even when a null argument dropped the list.
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
    }
    /**
     * Array form of the List setter: elements are copied into a new ArrayList, and a null array
     * drops the list.
     */
    public void setThreadPoolInfoList(ThreadPoolInfo[] threadPoolInfoList) {
        if( threadPoolInfoList != null ) {
            this.threadPoolInfoList = null;
            ensureCapacityThreadPoolInfoList(threadPoolInfoList.length);
            for( int i= 0, n = threadPoolInfoList.length; i < n; i ++) {
                if( threadPoolInfoList[i] == null ) this.threadPoolInfoList.add(null);        else   this.threadPoolInfoList.add(threadPoolInfoList[i]);
            }
        } else {
            this.threadPoolInfoList = null;
        }
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
    }
    /**
     * Replaces one existing element; the list must exist and _index must be below its size.
     */
    public void setThreadPoolInfoList(int _index, ThreadPoolInfo threadPoolInfoList) {
        if( threadPoolInfoList == null )
            this.threadPoolInfoList.set(_index, null);
        else
            this.threadPoolInfoList.set(_index, threadPoolInfoList);
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
    }
    /**
     * Creates a small list on first use; _index may range from 0 to the current size, and elements
     * from _index onward shift right by one.
     */
    public void addThreadPoolInfoList(int _index, ThreadPoolInfo threadPoolInfoList) {
        if( this.threadPoolInfoList == null ) this.threadPoolInfoList = new ArrayList<ThreadPoolInfo>(2);
        if( threadPoolInfoList == null )
            this.threadPoolInfoList.add(_index, null);
        else
            this.threadPoolInfoList.add(_index, threadPoolInfoList);
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
    }
    /**
     * Appends at the end, creating the list on first use.
     */
    public void addThreadPoolInfoList(ThreadPoolInfo threadPoolInfoList) {
        if( this.threadPoolInfoList == null ) this.threadPoolInfoList = new ArrayList<ThreadPoolInfo>(2);
        if( threadPoolInfoList == null )
            this.threadPoolInfoList.add(null);
        else
            this.threadPoolInfoList.add(threadPoolInfoList);
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
    }
    /**
     * The list must exist and _index must be in range; the flags are set before the removal is
     * attempted, so they stay set if it throws.
     */
    public ThreadPoolInfo removeThreadPoolInfoList(int _index) {
        this.threadPoolInfoList_modified = true;
        this.isModified = true;
        return this.threadPoolInfoList.remove(_index);
    }
    
    /**
     * Lowers this object's flags and, through each non-null element's own clearAllIsModified,
     * every nested flag, so isModifiedThreadPoolInfoList then reports false.
     */
    @Override
    public void clearAllIsModified() {
        this.applicationName_modified = false;
        this.threadPoolInfoList_modified = false;
        for( int index = 0; index < sizeThreadPoolInfoList(); index++) {
            if( getThreadPoolInfoList(index) != null ) {
                getThreadPoolInfoList( index ).clearAllIsModified();
            }
        }
        this.isModified = false;
    }
    /**
     * Lists only this object's own field flags, so a change made inside an element without
     * touching the list leaves "threadPoolInfoList" out, even though isModifiedThreadPoolInfoList
     * reports it.
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList <String>();
        if( applicationName_modified )  modifiedFields.add( "applicationName");
        if( threadPoolInfoList_modified )  modifiedFields.add( "threadPoolInfoList");
        return modifiedFields;
    }
    @Override
    public boolean isModified() {
        return this.isModified;
    }
    
    /**
     * Copies into a new instance through clone(DataObject); because that copy goes through the
     * setters, the result reports isModified as true.
     */
    @Override 
    public Object clone() {
        ThreadPoolInfoList copyObj = new ThreadPoolInfoList();
        copyObj.clone(this); 
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _threadPoolInfoList ){
        // Cloning into itself must stop here, or clearThreadPoolInfoList would empty the source
        // before the loop reads from it and leave nothing to copy.
        if( this == _threadPoolInfoList ) return;
        // Throws ClassCastException when the argument is a different data object type.
        ThreadPoolInfoList __threadPoolInfoList = (ThreadPoolInfoList)_threadPoolInfoList;
        setApplicationName(__threadPoolInfoList.getApplicationName());
        clearThreadPoolInfoList();
        // Each element is replaced by its own clone() and added at the matching index after the
        // target list has been emptied.
        for( int index = 0; index < __threadPoolInfoList.sizeThreadPoolInfoList(); index++) {
            addThreadPoolInfoList( index, (ThreadPoolInfo) __threadPoolInfoList.getThreadPoolInfoList( index ).clone());
        }
    }
    
    @Override 
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Elements print through their own toString, and a null element prints as "null", giving
        // text like "applicationName : x\nthreadPoolInfoList [(0) : ... (1) : ... ]\n".
        buffer.append("applicationName : ").append( applicationName).append("\n");
        buffer.append("threadPoolInfoList [");
        for( int index = 0; index < sizeThreadPoolInfoList(); index++) {
            buffer.append("(").append(index).append(") : ").append(getThreadPoolInfoList(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
           
        return buffer.toString();
    }

    /**
     * One map is shared by every instance and both getters return it as is, so a change to it
     * shows up for all instances; LinkedHashMap keeps the declaration order applicationName,
     * threadPoolInfoList.
     */
    private final static Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(2);
    static {
        fieldPropertyMap.put(
                "applicationName",
                FieldProperty.builder()
                    .setPhysicalName("applicationName")
                    .setLogicalName("null")
                    .setType(66)
                    .setLength(256)
                    .setDecimal(-1)
                    .build()
        );
        fieldPropertyMap.put(
                "threadPoolInfoList",
                FieldProperty.builder()
                    .setPhysicalName("threadPoolInfoList")
                    .setLogicalName("null")
                    .setType(2)
                    .setLength(256)
                    .setDecimal(-1)
                    .setArray("2")
                    .setReference("com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo")
                    .build()
        );
    }
    @Override
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
   
    /**
     * Accepted names match the keys of the field property map; any other name throws
     * FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "applicationName":
            return getApplicationName();
        // Returns the live list rather than an array copy, so changes made through it bypass the
        // modified flags.
        case "threadPoolInfoList":
            return getThreadPoolInfoListList();
        }
        throw new FieldNotFoundException(fieldName);
    }
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "applicationName":
            // A value that is not a String throws ClassCastException; null is stored as
            // EMPTY_STRING by the setter.
            setApplicationName((String)arg);
            return;
        case "threadPoolInfoList":
            // Unchecked cast: the caller must pass a List of ThreadPoolInfo. Like the setter, it
            // replaces the current contents.
            setThreadPoolInfoList((List<ThreadPoolInfo>)arg);
            return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if( obj == null ) return false;
        if( getClass() != obj.getClass() ) return false;
        ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList)obj;
        if ( applicationName  == null ) {
            if ( _ThreadPoolInfoList.getApplicationName() != null) return false;
        } else {
            if (!applicationName.equals(_ThreadPoolInfoList.getApplicationName())) return false;
        }
        // A null list and an empty list count as different even though both have size 0; after
        // that, elements are compared pairwise in order.
        if ( (threadPoolInfoList == null) != (_ThreadPoolInfoList.getThreadPoolInfoListList() == null) ) return false;
        if ( sizeThreadPoolInfoList() != _ThreadPoolInfoList.sizeThreadPoolInfoList() ) return false;
        for( int i = 0, n = sizeThreadPoolInfoList(); i < n; i ++) {
            if (!getThreadPoolInfoList(i).equals (_ThreadPoolInfoList.getThreadPoolInfoList(i)) ) return false;
        }
        return true;
    }
    
    @Override 
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
        // ArrayList's hashCode combines the element hash codes in order, so the hash depends on
        // the same ordered contents that equals compares.
        result = prime * result + ((threadPoolInfoList == null) ? 0 : threadPoolInfoList.hashCode());
        return result;
    }
    
    /**
     * The name starts as EMPTY_STRING and the list as null, with every flag lowered.
     */
    public ThreadPoolInfoList() {
        applicationName = EMPTY_STRING;
    }
    
    /**
     * Values are reset before clearAllIsModified runs, so with the list already null no element is
     * visited and only this object's flags are lowered.
     */
    @Override
    public void clear() {
        applicationName = EMPTY_STRING;
        threadPoolInfoList = null;
        clearAllIsModified();
    }
    
	/**
	 * Only the non-transient fields, the name and the list, are written; after Java
	 * deserialization the transient flags hold false because field initializers do not run then,
	 * so the nullable flags also read false.
	 */
	private void writeObject( ObjectOutputStream stream ) throws IOException {
        stream.defaultWriteObject();
    }

}
