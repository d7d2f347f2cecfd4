/*
 * Holds sId, sExNum and nextInvokeInterval for a schedule agent run, and exposes them through
 * typed accessors, name-based get/set, maps, JDBC rows and cloning. Every setter marks its field
 * modified, whatever the value. Those flags drive getIsModifiedField and isModified until they are
 * cleared. Name-based access switches on the hash code of the field name, and a static field
 * property map lists the fields in declaration order.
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
public class ScheduleAgentDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "ScheduleAgentDataObject";
    
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private String	sId			= null;
    /**
     * Never changed in this class, so isNullableSId always reports true; the same holds for the
     * other two nullable flags.
     */
    private boolean sId_nullable 				= true;
    public boolean isNullableSId() {
        return sId_nullable;
    }

    /**
     * Stored only; nothing in this class reads it except its getter.
     */
    private boolean sId_invalidation			= false;
    public void setInvalidationSId(boolean invalidation) {
        this.sId_invalidation = invalidation;
    }
    public boolean isInvalidationSId() {
        return sId_invalidation;
    }

    /**
     * Set by every setSId call, including one with null or an unchanged value. It is cleared by
     * unModifiedSId, clear and clearAllIsModified.
     */
    private boolean sId_modified				= false;
    public boolean isModifiedSId() {
        return sId_modified;
    }
    public void unModifiedSId() {
        sId_modified = false;
    }
    public String getSId() {
        return sId;
    }
    /**
     * Substitutes the inherited EMPTY_STRING constant for null without changing the stored value.
     */
    public String getNvlSId() {
        if (getSId() == null) {
            return EMPTY_STRING;
        } else {
            return getSId();
        }
    }
    /**
     * Both branches store the argument unchanged, and the call always marks the field modified.
     */
    public void setSId(String sId) {
        if(sId == null){
            this.sId = null;
        }else{
        	this.sId = sId;
        }
        sId_modified = true;
    }

    /**
     * sExNum follows the same nullable, invalidation and modified flag rules as sId.
     */
    private String	sExNum		= null;
    private boolean sExNum_nullable 				= true;
    public boolean isNullableSExNum() {
        return sExNum_nullable;
    }

    private boolean sExNum_invalidation			= false;
    public void setInvalidationSExNum(boolean invalidation) {
        this.sExNum_invalidation = invalidation;
    }
    public boolean isInvalidationSExNum() {
        return sExNum_invalidation;
    }

    private boolean sExNum_modified				= false;
    public boolean isModifiedSExNum() {
        return sExNum_modified;
    }
    public void unModifiedSExNum() {
        sExNum_modified = false;
    }
    public String getSExNum() {
        return sExNum;
    }
    public String getNvlSExNum() {
        if (getSExNum() == null) {
            return EMPTY_STRING;
        } else {
            return getSExNum();
        }
    }
    public void setSExNum(String sExNum) {
        if(sExNum == null){
            this.sExNum = null;
        }else{
        	this.sExNum = sExNum;
        }
        sExNum_modified = true;
    }

    /**
     * Read by the agent service as the initial delay in milliseconds, which requires it to be
     * non-null at that point.
     */
    private Integer	nextInvokeInterval		= null;
    private boolean nextInvokeInterval_nullable 				= true;
    public boolean isNullableNextInvokeInterval() {
        return nextInvokeInterval_nullable;
    }

    private boolean nextInvokeInterval_invalidation			= false;
    public void setInvalidationNextInvokeInterval(boolean invalidation) {
        this.nextInvokeInterval_invalidation = invalidation;
    }
    public boolean isInvalidationNextInvokeInterval() {
        return nextInvokeInterval_invalidation;
    }

    private boolean nextInvokeInterval_modified				= false;
    public boolean isModifiedNextInvokeInterval() {
        return nextInvokeInterval_modified;
    }
    public void unModifiedNextInvokeInterval() {
        nextInvokeInterval_modified = false;
    }
    public Integer getNextInvokeInterval() {
        return nextInvokeInterval;
    }
    /**
     * Substitutes the inherited ZERO_INTEGER constant for null without changing the stored value.
     */
    public Integer getNvlNextInvokeInterval() {
        if (getNextInvokeInterval() == null) {
            return ZERO_INTEGER;
        } else {
            return getNextInvokeInterval();
        }
    }
    public void setNextInvokeInterval(Integer nextInvokeInterval) {
        if(nextInvokeInterval == null){
            this.nextInvokeInterval = null;
        }else{
        	this.nextInvokeInterval = nextInvokeInterval;
        }
        nextInvokeInterval_modified = true;
    }
    /**
     * Boxes the primitive. nextDto uses this overload, and JDBC getInt gives 0 for SQL NULL, so a
     * NULL column becomes 0 rather than null.
     */
    public void setNextInvokeInterval(int nextInvokeInterval) {
    	this.nextInvokeInterval = new Integer(nextInvokeInterval);
        nextInvokeInterval_modified = true;
    }
    /**
     * Null or empty text clears the value. Other text is parsed by Integer(String): "1500" gives
     * 1500, while " 1500" or "abc" throw NumberFormatException before the modified flag is set.
     */
    public void setNextInvokeInterval(String nextInvokeInterval) {
        if(nextInvokeInterval == null || nextInvokeInterval.length() == 0){
            this.nextInvokeInterval = null;
        }else{
        	this.nextInvokeInterval = new Integer(nextInvokeInterval);
        }
        nextInvokeInterval_modified = true;
    }

    /**
     * Returns a new instance filled through clone(DataObject).
     */
    public Object clone() {
        ScheduleAgentDataObject copyObj = new ScheduleAgentDataObject();
        copyObj.clone(this);
        return copyObj;
    }
    /**
     * Copies through the setters, so every modified flag on the target becomes true. Cloning an
     * object into itself returns early, and an argument of another DataObject type fails the cast.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleAgentDataObject) {
        if(this==_scheduleAgentDataObject)
            return;
        ScheduleAgentDataObject __scheduleAgentDataObject = (ScheduleAgentDataObject)_scheduleAgentDataObject;
        setSId(__scheduleAgentDataObject.getSId());
        setSExNum(__scheduleAgentDataObject.getSExNum());
        setNextInvokeInterval(__scheduleAgentDataObject.getNextInvokeInterval());
    }
    /**
     * Writes one field per line, and null fields print as the text null.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append("sId : ").append(sId).append("\n");
        buffer.append("sExNum : ").append(sExNum).append("\n");
        buffer.append("nextInvokeInterval : ").append(nextInvokeInterval).append("\n");
        return buffer.toString();
    }

    /**
     * Static and shared by all instances. Both getters return this same mutable map, in sId,
     * sExNum, nextInvokeInterval order.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(3);
    static{
        fieldPropertyMap.put("sId", FieldPropertyFactory.getFieldProperty("sId", 66,128,-1,null,null));
        fieldPropertyMap.put("sExNum", FieldPropertyFactory.getFieldProperty("sExNum", 66,128,-1,null,null));
        fieldPropertyMap.put("nextInvokeInterval", FieldPropertyFactory.getFieldProperty("nextInvokeInterval", 162,4,-1,null,null));
    }

    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * This class has no list fields, so every name throws FieldNotFoundException.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The cases are hash codes of the three field names; any other name throws
     * FieldNotFoundException.
     */
    public Object get( String fieldName ) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
            case 112878:
                return getSId();
            case -935238368:
                return getSExNum();
            case 2091075376:
                return getNextInvokeInterval();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg is cast to the field's type, so passing a String for nextInvokeInterval throws
     * ClassCastException rather than being parsed.
     */
    public void set( String fieldName, Object arg ) throws FieldNotFoundException {
        switch(fieldName.hashCode()){
            case 112878:
                setSId((String)arg);
                break;
            case -935238368:
                setSExNum((String)arg);
                break;
            case 2091075376:
                setNextInvokeInterval((Integer)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Typed null locals select the overloads, because a bare null would be ambiguous between the
     * Integer and String setters. Flags are cleared last, so afterwards isModified returns false.
     */
    public void clear() {
        String sId_nullValue = null;
        setSId(sId_nullValue);
        String sExNum_nullValue = null;
        setSExNum(sExNum_nullValue);
        Integer nextInvokeInterval_nullValue = null;
        setNextInvokeInterval(nextInvokeInterval_nullValue);
        clearAllIsModified();
    }

    public void clearAllIsModified() {
        sId_modified = false;
        sExNum_modified = false;
        nextInvokeInterval_modified = false;
    }

    /**
     * Forces all three modified flags to the given value at once.
     */
    public void set_Modified(boolean bool) {
        sId_modified = bool;
        sExNum_modified = bool;
        nextInvokeInterval_modified = bool;
    }

    /**
     * Lists modified field names in declaration order, or returns an empty list when none are
     * modified.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        if(sId_modified){
            fieldList.add("sId");
        }
        if(sExNum_modified){
            fieldList.add("sExNum");
        }
        if(nextInvokeInterval_modified){
            fieldList.add("nextInvokeInterval");
        }
        return fieldList;
    }

    public boolean isModified() {
        if(sId_modified){
            return true;
        }
        if(sExNum_modified){
            return true;
        }
        if(nextInvokeInterval_modified){
            return true;
        }
        return false;
    }

    /**
     * Fills the passed object, not this one, and only for names that are keys of columnSet. Other
     * fields keep their values and flags.
     */
    public void nextDto(Map columnSet, ScheduleAgentDataObject scheduleAgentDataObject, ResultSet dtoRs) throws SQLException {
        if(columnSet.containsKey("sId")){
            scheduleAgentDataObject.setSId(dtoRs.getString("sId"));
        }
        if(columnSet.containsKey("sExNum")){
            scheduleAgentDataObject.setSExNum(dtoRs.getString("sExNum"));
        }
        if(columnSet.containsKey("nextInvokeInterval")){
            scheduleAgentDataObject.setNextInvokeInterval(dtoRs.getInt("nextInvokeInterval"));
        }
    }

    /**
     * Keys are the field names and values are the raw fields, nulls included; toLogicalMap builds
     * the same map.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("sId", sId);
        map.put("sExNum", sExNum);
        map.put("nextInvokeInterval", nextInvokeInterval);
        return map;
    }

    /**
     * Absent keys set the field to null and still mark it modified. A value of the wrong type
     * throws ClassCastException.
     */
    public void fromPhysicalMap(Map map) {
        setSId((String)map.get("sId"));
        setSExNum((String)map.get("sExNum"));
        setNextInvokeInterval((Integer)map.get("nextInvokeInterval"));
    }

    public Map toLogicalMap(){
        Map map = new HashMap();
        map.put("sId", sId);
        map.put("sExNum", sExNum);
        map.put("nextInvokeInterval", nextInvokeInterval);
        return map;
    }

    public void fromLogicalMap(Map map){
        setSId((String)map.get("sId"));
        setSExNum((String)map.get("sExNum"));
        setNextInvokeInterval((Integer)map.get("nextInvokeInterval"));
    }

    /**
     * Overloads rather than overrides Object.equals, so collections do not use it. It compares the
     * three values only, not the flags, and obj must be non-null.
     */
    public boolean equals(ScheduleAgentDataObject obj){
        if (obj == this) return true;
        if (sId == null? obj.getSId()!=null : !sId.equals(obj.getSId())) {
            return false;
        }
        if (sExNum == null? obj.getSExNum()!=null : !sExNum.equals(obj.getSExNum())) {
            return false;
        }
        if (nextInvokeInterval == null? obj.getNextInvokeInterval()!=null : !nextInvokeInterval.equals(obj.getNextInvokeInterval())) {
            return false;
        }
        return true;
    }

    /**
     * Writes the default serialized form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
        out.defaultWriteObject();
    }
	
}
