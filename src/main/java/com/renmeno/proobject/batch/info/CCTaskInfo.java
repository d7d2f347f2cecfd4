/*
 * Holds seven string fields that describe a task, and pairs each with a modified flag that its
 * setter raises, so callers can tell which fields were assigned since the last reset. Values come
 * in through the typed setters, by name through get and set, from a ResultSet in nextDto, or from
 * a map, and they leave through the getters, maps and toString. The modified flags are the shared
 * state: clone, clear, the map loaders, set and nextDto all go through the setters, so each of
 * them marks the fields it touches, and clearAllIsModified or set_Modified must run afterwards to
 * reset them. A static field-property table, built once in insertion order, describes the same
 * seven names.
 */
package com.renmeno.proobject.batch.info;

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

/**
 * Data object whose framework hooks (field-property map, access by name, modified tracking,
 * physical and logical maps) are all written out by hand here over the same seven fields in one
 * fixed order.
 */
@DataObject
public class CCTaskInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "CCTaskInfo";
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the constant rather than deriving it from the class, so renaming the class leaves
	 * this value unchanged.
	 */
	public String getDtoLogicalName() {
	    return DTO_LOGICAL_NAME;
	}

	/**
	 * Every field below follows the same pattern: the value, a nullable flag, an invalidation
	 * flag, a modified flag and their accessors. A change to how one field is handled has to be
	 * repeated in get, set, clone, clear, the map methods, nextDto, equals and the flag methods.
	 */
	private String onlineApplicationName = null;
	/**
	 * Private and written only here, so isNullableOnlineApplicationName returns true for every
	 * instance; the same holds for all seven nullable flags.
	 */
	private boolean onlineApplicationName_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableOnlineApplicationName(){return onlineApplicationName_nullable;}
	/**
	 * Set and read only through its own two accessors; nothing else in this class consults it, and
	 * clear, clearAllIsModified and set_Modified leave it as it is.
	 */
	private boolean onlineApplicationName_invalidation = false;
		public void setInvalidationOnlineApplicationName(boolean invalidation){onlineApplicationName_invalidation=invalidation;}
		public boolean isInvalidationOnlineApplicationName() {return onlineApplicationName_invalidation;}
	private boolean onlineApplicationName_modified = false;
	public boolean isModifiedOnlineApplicationName(){ return onlineApplicationName_modified;}
	public void unModifiedOnlineApplicationName(){ onlineApplicationName_modified=false;}
	public String getOnlineApplicationName() {
	    return onlineApplicationName;
	}
	/**
	 * Returns the inherited EMPTY_STRING in place of null, so callers can concatenate or compare
	 * without a null check; through this getter, a stored empty value and an unset field look the
	 * same.
	 */
	public String getNvlOnlineApplicationName() {
	    if(getOnlineApplicationName()==null){
	        return EMPTY_STRING;
	    }
	    return getOnlineApplicationName();
	}
	/**
	 * Both branches store the argument unchanged, so null is accepted and stored as null.
	 */
	public void setOnlineApplicationName(String onlineApplicationName) {
		if(onlineApplicationName==null)
			this.onlineApplicationName=null;
		else
	    	this.onlineApplicationName = onlineApplicationName;
	    // Raised on every call, even when the new value equals the old one or is null, so any
	    // setter call counts as a modification.
	    onlineApplicationName_modified=true;
	}
	private String onlineServiceGroup = null;
	private boolean onlineServiceGroup_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableOnlineServiceGroup(){return onlineServiceGroup_nullable;}
	private boolean onlineServiceGroup_invalidation = false;
		public void setInvalidationOnlineServiceGroup(boolean invalidation){onlineServiceGroup_invalidation=invalidation;}
		public boolean isInvalidationOnlineServiceGroup() {return onlineServiceGroup_invalidation;}
	private boolean onlineServiceGroup_modified = false;
	public boolean isModifiedOnlineServiceGroup(){ return onlineServiceGroup_modified;}
	public void unModifiedOnlineServiceGroup(){ onlineServiceGroup_modified=false;}
	public String getOnlineServiceGroup() {
	    return onlineServiceGroup;
	}
	public String getNvlOnlineServiceGroup() {
	    if(getOnlineServiceGroup()==null){
	        return EMPTY_STRING;
	    }
	    return getOnlineServiceGroup();
	}
	public void setOnlineServiceGroup(String onlineServiceGroup) {
		if(onlineServiceGroup==null)
			this.onlineServiceGroup=null;
		else
	    	this.onlineServiceGroup = onlineServiceGroup;
	    onlineServiceGroup_modified=true;
	}
	private String onlineService = null;
	private boolean onlineService_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableOnlineService(){return onlineService_nullable;}
	private boolean onlineService_invalidation = false;
		public void setInvalidationOnlineService(boolean invalidation){onlineService_invalidation=invalidation;}
		public boolean isInvalidationOnlineService() {return onlineService_invalidation;}
	private boolean onlineService_modified = false;
	public boolean isModifiedOnlineService(){ return onlineService_modified;}
	public void unModifiedOnlineService(){ onlineService_modified=false;}
	public String getOnlineService() {
	    return onlineService;
	}
	public String getNvlOnlineService() {
	    if(getOnlineService()==null){
	        return EMPTY_STRING;
	    }
	    return getOnlineService();
	}
	public void setOnlineService(String onlineService) {
		if(onlineService==null)
			this.onlineService=null;
		else
	    	this.onlineService = onlineService;
	    onlineService_modified=true;
	}
	private String cc_id = null;
	private boolean cc_id_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableCc_id(){return cc_id_nullable;}
	private boolean cc_id_invalidation = false;
		public void setInvalidationCc_id(boolean invalidation){cc_id_invalidation=invalidation;}
		public boolean isInvalidationCc_id() {return cc_id_invalidation;}
	private boolean cc_id_modified = false;
	public boolean isModifiedCc_id(){ return cc_id_modified;}
	public void unModifiedCc_id(){ cc_id_modified=false;}
	public String getCc_id() {
	    return cc_id;
	}
	public String getNvlCc_id() {
	    if(getCc_id()==null){
	        return EMPTY_STRING;
	    }
	    return getCc_id();
	}
	public void setCc_id(String cc_id) {
		if(cc_id==null)
			this.cc_id=null;
		else
	    	this.cc_id = cc_id;
	    cc_id_modified=true;
	}
	private String cc_exe_id = null;
	private boolean cc_exe_id_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableCc_exe_id(){return cc_exe_id_nullable;}
	private boolean cc_exe_id_invalidation = false;
		public void setInvalidationCc_exe_id(boolean invalidation){cc_exe_id_invalidation=invalidation;}
		public boolean isInvalidationCc_exe_id() {return cc_exe_id_invalidation;}
	private boolean cc_exe_id_modified = false;
	public boolean isModifiedCc_exe_id(){ return cc_exe_id_modified;}
	public void unModifiedCc_exe_id(){ cc_exe_id_modified=false;}
	public String getCc_exe_id() {
	    return cc_exe_id;
	}
	public String getNvlCc_exe_id() {
	    if(getCc_exe_id()==null){
	        return EMPTY_STRING;
	    }
	    return getCc_exe_id();
	}
	public void setCc_exe_id(String cc_exe_id) {
		if(cc_exe_id==null)
			this.cc_exe_id=null;
		else
	    	this.cc_exe_id = cc_exe_id;
	    cc_exe_id_modified=true;
	}
	private String cc_retry_yn = null;
	private boolean cc_retry_yn_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableCc_retry_yn(){return cc_retry_yn_nullable;}
	private boolean cc_retry_yn_invalidation = false;
		public void setInvalidationCc_retry_yn(boolean invalidation){cc_retry_yn_invalidation=invalidation;}
		public boolean isInvalidationCc_retry_yn() {return cc_retry_yn_invalidation;}
	private boolean cc_retry_yn_modified = false;
	public boolean isModifiedCc_retry_yn(){ return cc_retry_yn_modified;}
	public void unModifiedCc_retry_yn(){ cc_retry_yn_modified=false;}
	public String getCc_retry_yn() {
	    return cc_retry_yn;
	}
	public String getNvlCc_retry_yn() {
	    if(getCc_retry_yn()==null){
	        return EMPTY_STRING;
	    }
	    return getCc_retry_yn();
	}
	public void setCc_retry_yn(String cc_retry_yn) {
		if(cc_retry_yn==null)
			this.cc_retry_yn=null;
		else
	    	this.cc_retry_yn = cc_retry_yn;
	    cc_retry_yn_modified=true;
	}
	/**
	 * Held as a string like the other fields; nothing here parses it as a number.
	 */
	private String cc_tot_cnt = null;
	private boolean cc_tot_cnt_nullable = true;
	@SuppressWarnings("javadoc")
	public boolean isNullableCc_tot_cnt(){return cc_tot_cnt_nullable;}
	private boolean cc_tot_cnt_invalidation = false;
		public void setInvalidationCc_tot_cnt(boolean invalidation){cc_tot_cnt_invalidation=invalidation;}
		public boolean isInvalidationCc_tot_cnt() {return cc_tot_cnt_invalidation;}
	private boolean cc_tot_cnt_modified = false;
	public boolean isModifiedCc_tot_cnt(){ return cc_tot_cnt_modified;}
	public void unModifiedCc_tot_cnt(){ cc_tot_cnt_modified=false;}
	public String getCc_tot_cnt() {
	    return cc_tot_cnt;
	}
	public String getNvlCc_tot_cnt() {
	    if(getCc_tot_cnt()==null){
	        return EMPTY_STRING;
	    }
	    return getCc_tot_cnt();
	}
	public void setCc_tot_cnt(String cc_tot_cnt) {
		if(cc_tot_cnt==null)
			this.cc_tot_cnt=null;
		else
	    	this.cc_tot_cnt = cc_tot_cnt;
	    cc_tot_cnt_modified=true;
	}
	/**
	 * Builds a new instance and copies into it through clone(DataObject), so the copy has all
	 * seven modified flags raised whatever the source's flags were. Strings are immutable, so
	 * sharing the references is enough.
	 */
	@Override
	public Object clone(){
	    CCTaskInfo copyObj = new CCTaskInfo();
	    copyObj.clone(this);
	    return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _cCTaskInfo){
	    // Copying into itself would only raise the flags, so for the same instance it returns at
	    // once and keeps the flags as they are.
	    if(this == _cCTaskInfo) return;
	    // Throws ClassCastException when given any other DataObject subtype.
	    CCTaskInfo __cCTaskInfo = (CCTaskInfo) _cCTaskInfo;
	    setOnlineApplicationName(__cCTaskInfo.getOnlineApplicationName());
	    setOnlineServiceGroup(__cCTaskInfo.getOnlineServiceGroup());
	    setOnlineService(__cCTaskInfo.getOnlineService());
	    setCc_id(__cCTaskInfo.getCc_id());
	    setCc_exe_id(__cCTaskInfo.getCc_exe_id());
	    setCc_retry_yn(__cCTaskInfo.getCc_retry_yn());
	    setCc_tot_cnt(__cCTaskInfo.getCc_tot_cnt());
	}
	@Override
	public String toString(){
	    // Writes one "name : value" line per field in declaration order; a null field prints as
	    // the text null.
	    StringBuilder buffer = new StringBuilder();
	    buffer.append("onlineApplicationName : ").append(onlineApplicationName).append("\n");
	    buffer.append("onlineServiceGroup : ").append(onlineServiceGroup).append("\n");
	    buffer.append("onlineService : ").append(onlineService).append("\n");
	    buffer.append("cc_id : ").append(cc_id).append("\n");
	    buffer.append("cc_exe_id : ").append(cc_exe_id).append("\n");
	    buffer.append("cc_retry_yn : ").append(cc_retry_yn).append("\n");
	    buffer.append("cc_tot_cnt : ").append(cc_tot_cnt).append("\n");
	    return buffer.toString();
	}
	/**
	 * Static and shared by all instances. The LinkedHashMap keeps the put order, so iteration
	 * follows the field order below, and both getters return this map itself, not a copy.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(7);
	static{
	    fieldPropertyMap.put("onlineApplicationName",FieldPropertyFactory.getFieldProperty("onlineApplicationName",66,10,-1,null,null));
	    fieldPropertyMap.put("onlineServiceGroup",FieldPropertyFactory.getFieldProperty("onlineServiceGroup",66,10,-1,null,null));
	    fieldPropertyMap.put("onlineService",FieldPropertyFactory.getFieldProperty("onlineService",66,10,-1,null,null));
	    fieldPropertyMap.put("cc_id",FieldPropertyFactory.getFieldProperty("cc_id",66,10,-1,null,null));
	    fieldPropertyMap.put("cc_exe_id",FieldPropertyFactory.getFieldProperty("cc_exe_id",66,10,-1,null,null));
	    fieldPropertyMap.put("cc_retry_yn",FieldPropertyFactory.getFieldProperty("cc_retry_yn",66,10,-1,null,null));
	    fieldPropertyMap.put("cc_tot_cnt",FieldPropertyFactory.getFieldProperty("cc_tot_cnt",66,10,-1,null,null));
	}
	@Override
	public Map getFieldPropertyMap(){return fieldPropertyMap;}
	public static Map getFieldPropertyMapByStatic(){return fieldPropertyMap;}
	/**
	 * With no list-valued fields there is only the default branch, so every name throws
	 * FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{
	    switch(fieldName.hashCode()){
	        default:
	            throw new FieldNotFoundException(fieldName);
	    }
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
	    // Dispatch compares the name's hashCode with fixed constants. A name that matches none
	    // throws FieldNotFoundException, and a null name throws NullPointerException from
	    // hashCode.
	    switch(fieldName.hashCode()){
	        case -2091516632:
	            return getOnlineApplicationName();
	        case 766725821:
	            return getOnlineServiceGroup();
	        case 1182430434:
	            return getOnlineService();
	        case 94472538:
	            return getCc_id();
	        case -685827289:
	            return getCc_exe_id();
	        case -3571445:
	            return getCc_retry_yn();
	        case 398028964:
	            return getCc_tot_cnt();
	        default:
	            throw new FieldNotFoundException(fieldName);
	    }
	}
	/**
	 * Uses the same constants as get. The argument is cast to String, so a non-String value throws
	 * ClassCastException, while null is stored and still marks the field modified.
	 */
	public void set(String fieldName,Object arg) throws FieldNotFoundException{
	    switch(fieldName.hashCode()){
	        case -2091516632:
	            setOnlineApplicationName((String)arg);
	            break;
	        case 766725821:
	            setOnlineServiceGroup((String)arg);
	            break;
	        case 1182430434:
	            setOnlineService((String)arg);
	            break;
	        case 94472538:
	            setCc_id((String)arg);
	            break;
	        case -685827289:
	            setCc_exe_id((String)arg);
	            break;
	        case -3571445:
	            setCc_retry_yn((String)arg);
	            break;
	        case 398028964:
	            setCc_tot_cnt((String)arg);
	            break;
	        default:
	            throw new FieldNotFoundException(fieldName);
	    }
	}
	public void clear(){
	    // Passing null through the setters empties every field but raises every modified flag,
	    // which is why clearAllIsModified must run last; calling it first would leave all seven
	    // flags true.
	    Object arg=null;
	        setOnlineApplicationName((String)arg);
	        setOnlineServiceGroup((String)arg);
	        setOnlineService((String)arg);
	        setCc_id((String)arg);
	        setCc_exe_id((String)arg);
	        setCc_retry_yn((String)arg);
	        setCc_tot_cnt((String)arg);
	    clearAllIsModified();
	}
	public void clearAllIsModified(){
	    onlineApplicationName_modified = false;
	    onlineServiceGroup_modified = false;
	    onlineService_modified = false;
	    cc_id_modified = false;
	    cc_exe_id_modified = false;
	    cc_retry_yn_modified = false;
	    cc_tot_cnt_modified = false;
	}
	/**
	 * Sets all seven flags to one value, so set_Modified(true) makes getIsModifiedField return
	 * every name, and set_Modified(false) matches clearAllIsModified.
	 */
	public void set_Modified(boolean modified){
	    onlineApplicationName_modified = modified;
	    onlineServiceGroup_modified = modified;
	    onlineService_modified = modified;
	    cc_id_modified = modified;
	    cc_exe_id_modified = modified;
	    cc_retry_yn_modified = modified;
	    cc_tot_cnt_modified = modified;
	}
	/**
	 * Names come back in declaration order. For example, with only cc_id and cc_tot_cnt flagged
	 * the list is [cc_id, cc_tot_cnt]; with none flagged it is empty, not null.
	 */
	public List getIsModifiedField(){
	    List fieldList = new ArrayList();
	    if(onlineApplicationName_modified){
	        fieldList.add("onlineApplicationName"); //$NON-NLS-1$
	    }
	    if(onlineServiceGroup_modified){
	        fieldList.add("onlineServiceGroup"); //$NON-NLS-1$
	    }
	    if(onlineService_modified){
	        fieldList.add("onlineService"); //$NON-NLS-1$
	    }
	    if(cc_id_modified){
	        fieldList.add("cc_id"); //$NON-NLS-1$
	    }
	    if(cc_exe_id_modified){
	        fieldList.add("cc_exe_id"); //$NON-NLS-1$
	    }
	    if(cc_retry_yn_modified){
	        fieldList.add("cc_retry_yn"); //$NON-NLS-1$
	    }
	    if(cc_tot_cnt_modified){
	        fieldList.add("cc_tot_cnt"); //$NON-NLS-1$
	    }
	    return fieldList;
	}
	/**
	 * Returns at the first raised flag, so it is true when any of the seven is set and false only
	 * when all are clear.
	 */
	public boolean isModified(){
	    if(onlineApplicationName_modified){
	        return true;
	    }
	    if(onlineServiceGroup_modified){
	        return true;
	    }
	    if(onlineService_modified){
	        return true;
	    }
	    if(cc_id_modified){
	        return true;
	    }
	    if(cc_exe_id_modified){
	        return true;
	    }
	    if(cc_retry_yn_modified){
	        return true;
	    }
	    if(cc_tot_cnt_modified){
	        return true;
	    }
	    return false;
	}
	/**
	 * Fills the cCTaskInfo argument, not this instance, and reads only the keys present in
	 * columnSet, so other fields keep their values and flags. Each value is read by column label,
	 * which must exist in the result set or getString throws SQLException, and SQL NULL arrives as
	 * null. For example, a columnSet holding only cc_id reads one column and raises only
	 * cc_id_modified.
	 */
	public void nextDto(Map columnSet, CCTaskInfo cCTaskInfo, ResultSet dtoRs)
	throws SQLException {
	    if(columnSet.containsKey("onlineApplicationName")){ //$NON-NLS-1$
	        cCTaskInfo.setOnlineApplicationName(dtoRs.getString("onlineApplicationName")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("onlineServiceGroup")){ //$NON-NLS-1$
	        cCTaskInfo.setOnlineServiceGroup(dtoRs.getString("onlineServiceGroup")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("onlineService")){ //$NON-NLS-1$
	        cCTaskInfo.setOnlineService(dtoRs.getString("onlineService")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("cc_id")){ //$NON-NLS-1$
	        cCTaskInfo.setCc_id(dtoRs.getString("cc_id")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("cc_exe_id")){ //$NON-NLS-1$
	        cCTaskInfo.setCc_exe_id(dtoRs.getString("cc_exe_id")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("cc_retry_yn")){ //$NON-NLS-1$
	        cCTaskInfo.setCc_retry_yn(dtoRs.getString("cc_retry_yn")); //$NON-NLS-1$
	    }
	    if(columnSet.containsKey("cc_tot_cnt")){ //$NON-NLS-1$
	        cCTaskInfo.setCc_tot_cnt(dtoRs.getString("cc_tot_cnt")); //$NON-NLS-1$
	    }
	}
	/**
	 * Keys are the field names and null values are kept; HashMap gives no iteration order.
	 * toLogicalMap builds the same map.
	 */
	public Map toPhysicalMap() {
	    Map map = new HashMap();
	    map.put("onlineApplicationName", onlineApplicationName);//$NON-NLS-1$
	    map.put("onlineServiceGroup", onlineServiceGroup);//$NON-NLS-1$
	    map.put("onlineService", onlineService);//$NON-NLS-1$
	    map.put("cc_id", cc_id);//$NON-NLS-1$
	    map.put("cc_exe_id", cc_exe_id);//$NON-NLS-1$
	    map.put("cc_retry_yn", cc_retry_yn);//$NON-NLS-1$
	    map.put("cc_tot_cnt", cc_tot_cnt);//$NON-NLS-1$
	    return map;
	}
	/**
	 * Assigns every field, so a key missing from the map sets that field to null and marks it
	 * modified. A non-String value throws ClassCastException partway, leaving the fields before it
	 * already assigned; fromLogicalMap behaves the same.
	 */
	public void fromPhysicalMap(Map map) {
	    setOnlineApplicationName((String)map.get("onlineApplicationName"));
	    setOnlineServiceGroup((String)map.get("onlineServiceGroup"));
	    setOnlineService((String)map.get("onlineService"));
	    setCc_id((String)map.get("cc_id"));
	    setCc_exe_id((String)map.get("cc_exe_id"));
	    setCc_retry_yn((String)map.get("cc_retry_yn"));
	    setCc_tot_cnt((String)map.get("cc_tot_cnt"));
	}
	public Map toLogicalMap() {
	    Map map = new HashMap();
	    map.put("onlineApplicationName", onlineApplicationName);//$NON-NLS-1$
	    map.put("onlineServiceGroup", onlineServiceGroup);//$NON-NLS-1$
	    map.put("onlineService", onlineService);//$NON-NLS-1$
	    map.put("cc_id", cc_id);//$NON-NLS-1$
	    map.put("cc_exe_id", cc_exe_id);//$NON-NLS-1$
	    map.put("cc_retry_yn", cc_retry_yn);//$NON-NLS-1$
	    map.put("cc_tot_cnt", cc_tot_cnt);//$NON-NLS-1$
	    return map;
	}
	public void fromLogicalMap(Map map) {
	    setOnlineApplicationName((String)map.get("onlineApplicationName"));
	    setOnlineServiceGroup((String)map.get("onlineServiceGroup"));
	    setOnlineService((String)map.get("onlineService"));
	    setCc_id((String)map.get("cc_id"));
	    setCc_exe_id((String)map.get("cc_exe_id"));
	    setCc_retry_yn((String)map.get("cc_retry_yn"));
	    setCc_tot_cnt((String)map.get("cc_tot_cnt"));
	}
	/**
	 * Overloads rather than overrides Object.equals, so a call whose argument is typed as Object
	 * does not reach this method. Fields are compared in order, with null equal only to null, and
	 * a null obj throws NullPointerException.
	 */
	public boolean equals(CCTaskInfo obj) {
	    if(obj == this) return true;
	    if(onlineApplicationName != null ?  (!onlineApplicationName.equals(obj.getOnlineApplicationName())): obj.getOnlineApplicationName() != null)
	        return false;
	    if(onlineServiceGroup != null ?  (!onlineServiceGroup.equals(obj.getOnlineServiceGroup())): obj.getOnlineServiceGroup() != null)
	        return false;
	    if(onlineService != null ?  (!onlineService.equals(obj.getOnlineService())): obj.getOnlineService() != null)
	        return false;
	    if(cc_id != null ?  (!cc_id.equals(obj.getCc_id())): obj.getCc_id() != null)
	        return false;
	    if(cc_exe_id != null ?  (!cc_exe_id.equals(obj.getCc_exe_id())): obj.getCc_exe_id() != null)
	        return false;
	    if(cc_retry_yn != null ?  (!cc_retry_yn.equals(obj.getCc_retry_yn())): obj.getCc_retry_yn() != null)
	        return false;
	    if(cc_tot_cnt != null ?  (!cc_tot_cnt.equals(obj.getCc_tot_cnt())): obj.getCc_tot_cnt() != null)
	        return false;
	    return true;
	}
	/**
	 * Runs only default serialization; the static property map is not part of the stream and is
	 * rebuilt by the static block when the class loads.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
	    stream.defaultWriteObject();
	}
}
