/*
 * A data object with no fields. Every by-name lookup throws FieldNotFoundException, the property
 * and value maps are empty, and nothing ever counts as modified. Its clone, clear, map and
 * ResultSet methods still keep the DataObject contract, but they copy or fill nothing.
 */
package com.renmeno.proobject.schedule.dataobject;

import com.renmeno.proobject.core.DataObject;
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

@DataObject
public class ScheduleMainDataObject extends com.renmeno.proobject.model.dataobject.DataObject{
	private static final String DTO_LOGICAL_NAME = "ScheduleMainDataObject";
    private static final long serialVersionUID = 1L;
    /**
     * 로직명을 리턴한다.
     * @return
     */
    public String getDtoLogicalName() {
       return DTO_LOGICAL_NAME;
    }
     
    /**
     * Returns a new empty instance, because clone(DataObject) has no fields to copy.
     */
    public Object clone() {
        final ScheduleMainDataObject copyObj = new ScheduleMainDataObject();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Although nothing is copied, the cast still throws ClassCastException for other DataObject
     * subclasses.
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _scheduleMainDataObject) {
        if (this == _scheduleMainDataObject) return;
        final ScheduleMainDataObject __scheduleMainDataObject = (ScheduleMainDataObject) _scheduleMainDataObject;
    }
    
    /**
     * With no fields, this is always an empty string.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        return buffer.toString();
    }
   /**
    * An empty static map shared by all instances, since no field properties are registered.
    */
   private static final Map fieldPropertyMap = new LinkedHashMap(0);
   
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
	/**
	 * With no list fields, every name throws.
	 */
	public Object getAbstractArrayList(final String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
		default :
        	throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * No case labels exist, so any name goes to the default branch and throws
	 * FieldNotFoundException.
	 */
	public Object get(final String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
        default :
        	throw new FieldNotFoundException(fieldName);
        }
    }
	
    /**
     * Any name throws before arg is used, so nothing is stored.
     */
    public void set(final String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
        default :
        	throw new FieldNotFoundException(fieldName);
        }
	}
    /**
     * Only resets the modification state, which holds no flags here.
     */
    public void clear() {
	  Object arg = null;
      this.clearAllIsModified();
    }
	public void clearAllIsModified() {
    }

	public void set_Modified(final boolean isModified){
    }
	/**
	 * A new empty list on each call.
	 */
	public List getIsModifiedField(){
        final List fieldList = new ArrayList();
        return fieldList;
    }
    public boolean isModified(){
        return false;
    }
    
/**
 * Leaves both the target object and the ResultSet untouched.
 */
public void nextDto(final Map columnSet, final ScheduleMainDataObject scheduleMainDataObject, final ResultSet dtoRs) throws SQLException{
	}
	
	/**
	 * A new empty map each call, the same as toLogicalMap.
	 */
	public Map toPhysicalMap() {
        final Map map = new HashMap();
        return map;
    }
	    public void fromPhysicalMap(final Map map) {
    }
        

	       	    public Map toLogicalMap() {
        final Map map = new HashMap();
        return map;
    }
	    
		public void fromLogicalMap(final Map map) {
    }
        	    /**
        	     * With no fields to compare, both paths return true.
        	     */
        	    public boolean equals(final ScheduleMainDataObject obj) {
        if (obj == this) return true;
		        return true;
    }
    /**
     * Default serialization, with no instance fields to write.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }
   
    
}
