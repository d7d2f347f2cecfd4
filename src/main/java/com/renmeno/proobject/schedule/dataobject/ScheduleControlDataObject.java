/*
 * Holds two nullable string fields, sId and cmdName. Each field has a modified flag that its
 * setter raises and an invalidation flag that is changed only through its own setter. Callers can
 * reach the fields by name through get and set, through physical and logical maps, or from a JDBC
 * ResultSet row in nextDto. The static field property map is shared by all instances. clone and
 * clear go through the setters, so the modified flags they leave behind depend on the order of
 * those calls.
 */
package com.renmeno.proobject.schedule.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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
public class ScheduleControlDataObject extends com.renmeno.proobject.model.dataobject.DataObject{
	private static final String DTO_LOGICAL_NAME = "ScheduleControlDataObject";
    private static final long serialVersionUID = 1L;
    /**
     * 로직명을 리턴한다.
     * @return
     */
    public String getDtoLogicalName() {
       return DTO_LOGICAL_NAME;
    }
    /**
     * Starts as null. getNvlSId turns null into the base class EMPTY_STRING, while getSId returns
     * null unchanged.
     */
    private String sId = null;
    public boolean isNullableSId(){return true;}
    /**
     * Set only by setInvalidationSId. clear, clone and clearAllIsModified leave it untouched.
     */
    private boolean sId_invalidation = false;
    public void setInvalidationSId(boolean invalidation){
    	sId_invalidation = invalidation;
    }
    public boolean isInvalidationSId(){
    	return sId_invalidation;
    }
    
    /**
     * Every setSId call raises this flag, even when it stores null or the value already held.
     * unModifiedSId, clearAllIsModified and set_Modified(false) lower it.
     */
    private boolean sId_modified = false;
    public boolean isModifiedSId(){
    	return sId_modified;
    }
    public void unModifiedSId(){
    	sId_modified = false;
    }
    
    public String getSId(){
    	return sId;
    }
    
    public String getNvlSId(){
    	if(getSId() == null){
    		return EMPTY_STRING;
    	}else{
    		return getSId();
    	}
    }
    /**
     * Both branches store the argument as given, so null stays null. The flag is raised in either
     * case.
     */
    public void setSId(String sId){
    	if(sId == null){
    		this.sId = null;
    	}else{
	    	this.sId = sId;
    	}
    	sId_modified = true;
    }
    
    /**
     * cmdName uses the same pattern as sId: a nullable value, an invalidation flag and a modified
     * flag raised by its setter.
     */
    private String cmdName = null;
    public boolean isNullableCmdName(){return true;}
    private boolean cmdName_invalidation = false;
    public void setInvalidationCmdName(boolean invalidation){
    	cmdName_invalidation = invalidation;
    }
    public boolean isInvalidationCmdName(){
    	return cmdName_invalidation;
    }
    
    private boolean cmdName_modified = false;
    public boolean isModifiedCmdName(){
    	return cmdName_modified;
    }
    public void unModifiedCmdName(){
    	cmdName_modified = false;
    }
    
    public String getCmdName(){
    	return cmdName;
    }
    
    public String getNvlCmdName(){
    	if(getCmdName() == null){
    		return EMPTY_STRING;
    	}else{
    		return getCmdName();
    	}
    }
    public void setCmdName(String cmdName){
    	if(cmdName == null){
    		this.cmdName = null;
    	}else{
	    	this.cmdName = cmdName;
    	}
    	cmdName_modified = true;
    }
    /**
     * Copies through the setters, so the copy reports both fields as modified whatever the
     * source's flags were. Invalidation flags are not copied.
     */
    public Object clone() {
        final ScheduleControlDataObject copyObj = new ScheduleControlDataObject();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * The self check stops an object from copying onto itself. The cast throws ClassCastException
     * for any other DataObject subclass. The string references are shared, not duplicated.
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _scheduleControlDataObject) {
        if (this == _scheduleControlDataObject) return;
        final ScheduleControlDataObject __scheduleControlDataObject = (ScheduleControlDataObject) _scheduleControlDataObject;
        this.setSId(__scheduleControlDataObject.getSId()); 
        this.setCmdName(__scheduleControlDataObject.getCmdName()); 
    }
    
    /**
     * Null fields print as "null", one "name : value" line per field.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("sId : ").append(sId).append("\n");
        buffer.append("cmdName : ").append(cmdName).append("\n");
        return buffer.toString();
    }
   /**
    * Static and filled once in the initializer below, so every instance returns this same map.
    * LinkedHashMap keeps the order sId, then cmdName.
    */
   private static final Map fieldPropertyMap = new LinkedHashMap(2);
   static {

		fieldPropertyMap.put("sId", FieldPropertyFactory.getFieldProperty("sId", 66,10, -1, null, null)); 
		fieldPropertyMap.put("cmdName", FieldPropertyFactory.getFieldProperty("cmdName", 66,10, -1, null, null)); 
    }
   
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
	/**
	 * Neither field is a list, so every name ends in FieldNotFoundException.
	 */
	public Object getAbstractArrayList(final String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
		default :
        	throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Chooses a branch by the name's hashCode. Names that match no case throw
	 * FieldNotFoundException.
	 */
	public Object get(final String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
		case 112878:
            return getSId(); 
        case 883901157:
            return getCmdName(); 
        default :
        	throw new FieldNotFoundException(fieldName);
        }
    }
	
    /**
     * arg is cast to String, so a value of another type throws ClassCastException. A matched name
     * marks its field as modified.
     */
    public void set(final String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()){
		case 112878 :
				setSId((String)arg);
            break;
        case 883901157 :
				setCmdName((String)arg);
            break;
        default :
        	throw new FieldNotFoundException(fieldName);
        }
	}
    /**
     * The setters null both fields but raise their modified flags, so clearAllIsModified must run
     * last. Reversing the order would leave both fields reported as modified.
     */
    public void clear() {
	  Object arg = null;
      this.setSId((String)arg);
      this.setCmdName((String)arg);
      this.clearAllIsModified();
    }
	public void clearAllIsModified() {
          sId_modified = false;
          cmdName_modified = false;
    }

	/**
	 * Sets both flags to the same value in one call, marking all fields as changed or unchanged
	 * together.
	 */
	public void set_Modified(final boolean isModified){
		sId_modified = isModified;
		cmdName_modified = isModified;
    }
	/**
	 * Builds a new list each call. Names are added in the fixed order sId, cmdName, and the list
	 * is empty when nothing is modified.
	 */
	public List getIsModifiedField(){
        final List fieldList = new ArrayList();
        if(sId_modified){fieldList.add("sId");}
        if(cmdName_modified){fieldList.add("cmdName");}
        return fieldList;
    }
    public boolean isModified(){
        if(sId_modified){return true;}
        if(cmdName_modified){return true;}
        return false;
    }
    
/**
 * Fills the object passed in, not this one. A column is read only when columnSet holds its field
 * name as a key, and the column label must equal that name. A SQL NULL becomes a null field that
 * is still marked modified.
 */
public void nextDto(final Map columnSet, final ScheduleControlDataObject scheduleControlDataObject, final ResultSet dtoRs) throws SQLException{
			if(columnSet.containsKey("sId")){
				scheduleControlDataObject.setSId(dtoRs.getString("sId"));
			}
			if(columnSet.containsKey("cmdName")){
				scheduleControlDataObject.setCmdName(dtoRs.getString("cmdName"));
			}
	}
	
	/**
	 * Holds the same keys and values as toLogicalMap. Null fields are stored as null values.
	 */
	public Map toPhysicalMap() {
        final Map map = new HashMap();
        		map.put("sId", sId);
		map.put("cmdName", cmdName);
        return map;
    }
	    /**
	     * A missing key yields null, so absent fields are nulled and still marked modified. Values
	     * that are not Strings throw ClassCastException.
	     */
	    public void fromPhysicalMap(final Map map) {
        setSId((String)map.get("sId"));
        setCmdName((String)map.get("cmdName"));
    }
        

	       	    public Map toLogicalMap() {
        final Map map = new HashMap();
        		map.put("sId", sId);
		map.put("cmdName", cmdName);
        return map;
    }
	    
		public void fromLogicalMap(final Map map) {
        setSId((String)map.get("sId"));
        setCmdName((String)map.get("cmdName"));
    }
        	    /**
        	     * This overload takes this type only, so it does not override Object.equals.
        	     * Fields are compared null-safely, modified and invalidation flags are ignored,
        	     * and obj must not be null.
        	     */
        	    public boolean equals(final ScheduleControlDataObject obj) {
        if (obj == this) return true;
			if (this.sId != null? !this.sId.equals(obj.getSId()) : (obj.getSId() !=null)) return false;
			if (this.cmdName != null? !this.cmdName.equals(obj.getCmdName()) : (obj.getCmdName() !=null)) return false;
		        return true;
    }
    /**
     * Default serialization, which writes the field values together with their flags.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }
   
    
}
