/*
 * Holds one record of eight fields as a DataObject subclass: application and service group ids and
 * names, a user id, a password, a success flag and an error message. Each field also carries
 * modified, invalidation and nullable flags. Every typed setter marks its field modified, so
 * clone, set by name, nextDto, fromPhysicalMap and fromLogicalMap leave flags set until
 * clearAllIsModified or set_Modified resets them. Access by field name goes through get and set,
 * which switch on the name's hash code and delegate to the typed accessors. The static
 * fieldPropertyMap describes the same eight fields in declaration order and is shared by every
 * instance.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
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

public class CommDTO extends DataObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the DTO_LOGICAL_NAME constant declared at the end of the class, the same value for
	 * every instance.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * The only field whose default and null handling use EMPTY_STRING instead of null; it is also
	 * the only one whose nullable flag is false.
	 */
	private String applicationId = EMPTY_STRING;
	/**
	 * Nullable flags are never assigned after initialization, so each isNullable method returns a
	 * fixed per-field answer.
	 */
	private boolean applicationId_nullable = false;
	public boolean isNullableApplicationId() {
		return this.applicationId_nullable;
	}
	/**
	 * Invalidation flags change only through their public setter; clone, clear, equals and the map
	 * methods neither read nor copy them.
	 */
	private boolean applicationId_invalidation = false;
	public void setInvalidationApplicationId(boolean invalidation){
		this.applicationId_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationId(){
		return this.applicationId_invalidation;
	}
	/**
	 * Becomes true on any setApplicationId call, even when the new value equals the old one or is
	 * null.
	 */
	private boolean applicationId_modified = false;
	public boolean isModifiedApplicationId(){
		return this.applicationId_modified;
	}
	public void unModifiedApplicationId(){
		this.applicationId_modified = false;
	}	
	public String getApplicationId() {
		return this.applicationId;
	}
	/**
	 * Since setApplicationId never stores null and the field starts as EMPTY_STRING, the null
	 * branch is not reached here and the result equals getApplicationId.
	 */
	public String getNvlApplicationId() {
		if(this.getApplicationId() == null) return EMPTY_STRING;
		else return this.getApplicationId();
	}
	/**
	 * Null input is stored as EMPTY_STRING, so passing null (from clear, a missing map key or a
	 * SQL NULL) leaves an empty string rather than null.
	 */
	public void setApplicationId(String applicationId) {
		if (applicationId == null) this.applicationId = EMPTY_STRING;
		else this.applicationId = applicationId;
		this.applicationId_modified = true;
	}	
	
	/**
	 * Like the remaining String fields, this starts null and keeps null from its setter; the
	 * getNvl variant turns null into EMPTY_STRING for callers that need a non-null value.
	 */
	private String applicationName = null;
	private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {
		return this.applicationName_nullable;
	}
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName(boolean invalidation){
		this.applicationName_invalidation = invalidation;
	}
	public boolean isInvalidationApplicationName(){
		return this.applicationName_invalidation;
	}
	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName(){
		return this.applicationName_modified;
	}
	public void unModifiedApplicationName(){
		this.applicationName_modified = false;
	}	
	public String getApplicationName() {
		return this.applicationName;
	}
	public String getNvlApplicationName() {
		if(this.getApplicationName() == null) return EMPTY_STRING;
		else return this.getApplicationName();
	}
	public void setApplicationName(String applicationName) {
		// Both branches store the argument as given, so null stays null.
		if (applicationName == null) this.applicationName = null;
		else this.applicationName = applicationName;
		this.applicationName_modified = true;
	}	
	
	private String serviceGroupId = null;
	private boolean serviceGroupId_nullable = true;
	public boolean isNullableServiceGroupId() {
		return this.serviceGroupId_nullable;
	}
	private boolean serviceGroupId_invalidation = false;
	public void setInvalidationServiceGroupId(boolean invalidation){
		this.serviceGroupId_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupId(){
		return this.serviceGroupId_invalidation;
	}
	private boolean serviceGroupId_modified = false;
	public boolean isModifiedServiceGroupId(){
		return this.serviceGroupId_modified;
	}
	public void unModifiedServiceGroupId(){
		this.serviceGroupId_modified = false;
	}	
	public String getServiceGroupId() {
		return this.serviceGroupId;
	}
	public String getNvlServiceGroupId() {
		if(this.getServiceGroupId() == null) return EMPTY_STRING;
		else return this.getServiceGroupId();
	}
	public void setServiceGroupId(String serviceGroupId) {
		if (serviceGroupId == null) this.serviceGroupId = null;
		else this.serviceGroupId = serviceGroupId;
		this.serviceGroupId_modified = true;
	}	
	
	private String serviceGroupName = null;
	private boolean serviceGroupName_nullable = true;
	public boolean isNullableServiceGroupName() {
		return this.serviceGroupName_nullable;
	}
	private boolean serviceGroupName_invalidation = false;
	public void setInvalidationServiceGroupName(boolean invalidation){
		this.serviceGroupName_invalidation = invalidation;
	}
	public boolean isInvalidationServiceGroupName(){
		return this.serviceGroupName_invalidation;
	}
	private boolean serviceGroupName_modified = false;
	public boolean isModifiedServiceGroupName(){
		return this.serviceGroupName_modified;
	}
	public void unModifiedServiceGroupName(){
		this.serviceGroupName_modified = false;
	}	
	public String getServiceGroupName() {
		return this.serviceGroupName;
	}
	public String getNvlServiceGroupName() {
		if(this.getServiceGroupName() == null) return EMPTY_STRING;
		else return this.getServiceGroupName();
	}
	public void setServiceGroupName(String serviceGroupName) {
		if (serviceGroupName == null) this.serviceGroupName = null;
		else this.serviceGroupName = serviceGroupName;
		this.serviceGroupName_modified = true;
	}	
	
	private String userId = null;
	private boolean userId_nullable = true;
	public boolean isNullableUserId() {
		return this.userId_nullable;
	}
	private boolean userId_invalidation = false;
	public void setInvalidationUserId(boolean invalidation){
		this.userId_invalidation = invalidation;
	}
	public boolean isInvalidationUserId(){
		return this.userId_invalidation;
	}
	private boolean userId_modified = false;
	public boolean isModifiedUserId(){
		return this.userId_modified;
	}
	public void unModifiedUserId(){
		this.userId_modified = false;
	}	
	public String getUserId() {
		return this.userId;
	}
	public String getNvlUserId() {
		if(this.getUserId() == null) return EMPTY_STRING;
		else return this.getUserId();
	}
	public void setUserId(String userId) {
		if (userId == null) this.userId = null;
		else this.userId = userId;
		this.userId_modified = true;
	}	
	
	/**
	 * Stored and compared in plain form; only toString masks it.
	 */
	private String passwd = null;
	private boolean passwd_nullable = true;
	public boolean isNullablePasswd() {
		return this.passwd_nullable;
	}
	private boolean passwd_invalidation = false;
	public void setInvalidationPasswd(boolean invalidation){
		this.passwd_invalidation = invalidation;
	}
	public boolean isInvalidationPasswd(){
		return this.passwd_invalidation;
	}
	private boolean passwd_modified = false;
	public boolean isModifiedPasswd(){
		return this.passwd_modified;
	}
	public void unModifiedPasswd(){
		this.passwd_modified = false;
	}	
	public String getPasswd() {
		return this.passwd;
	}
	public String getNvlPasswd() {
		if(this.getPasswd() == null) return EMPTY_STRING;
		else return this.getPasswd();
	}
	public void setPasswd(String passwd) {
		if (passwd == null) this.passwd = null;
		else this.passwd = passwd;
		this.passwd_modified = true;
	}	
	
	/**
	 * Primitive, so it has no nullable flag and defaults to false.
	 */
	private boolean isSuccess;
	private boolean isSuccess_invalidation = false;
	public void setInvalidationIsSuccess(boolean invalidation){
		this.isSuccess_invalidation = invalidation;
	}
	public boolean isInvalidationIsSuccess(){
		return this.isSuccess_invalidation;
	}
	private boolean isSuccess_modified = false;
	public boolean isModifiedIsSuccess(){
		return this.isSuccess_modified;
	}
	public void unModifiedIsSuccess(){
		this.isSuccess_modified = false;
	}	
	public boolean getIsSuccess() {
		return this.isSuccess;
	}
	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
		this.isSuccess_modified = true;
	}
	/**
	 * Boxed overload used by set, clear and the map readers; null becomes false, so a missing
	 * value cannot be told apart from an explicit false.
	 */
	public void setIsSuccess(Boolean isSuccess) {
		if (isSuccess == null) this.isSuccess = false;
		else this.isSuccess = isSuccess;
		this.isSuccess_modified = true;
	}
	
	private String errorMsg = null;
	private boolean errorMsg_nullable = true;
	public boolean isNullableErrorMsg() {
		return this.errorMsg_nullable;
	}
	private boolean errorMsg_invalidation = false;
	public void setInvalidationErrorMsg(boolean invalidation){
		this.errorMsg_invalidation = invalidation;
	}
	public boolean isInvalidationErrorMsg(){
		return this.errorMsg_invalidation;
	}
	private boolean errorMsg_modified = false;
	public boolean isModifiedErrorMsg(){
		return this.errorMsg_modified;
	}
	public void unModifiedErrorMsg(){
		this.errorMsg_modified = false;
	}	
	public String getErrorMsg() {
		return this.errorMsg;
	}
	public String getNvlErrorMsg() {
		if(this.getErrorMsg() == null) return EMPTY_STRING;
		else return this.getErrorMsg();
	}
	public void setErrorMsg(String errorMsg) {
		if (errorMsg == null) this.errorMsg = null;
		else this.errorMsg = errorMsg;
		this.errorMsg_modified = true;
	}	
	

	/**
	 * Builds a fresh CommDTO and copies values into it through clone(DataObject); because that
	 * goes through the setters, all of the copy's modified flags end up true.
	 */
	public Object clone() {
		CommDTO copyObj = new CommDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Copies the eight values from source through the typed setters, so this object's modified
	 * flags become true; invalidation flags are not copied.
	 */
	public void clone(DataObject source) {
		// Check for self-assignment
		if(this == source) return;
		// Throws ClassCastException if source is another DataObject subclass.
		CommDTO other = (CommDTO)source;
		this.setApplicationId(other.getApplicationId());
		this.setApplicationName(other.getApplicationName());
		this.setServiceGroupId(other.getServiceGroupId());
		this.setServiceGroupName(other.getServiceGroupName());
		this.setUserId(other.getUserId());
		this.setPasswd(other.getPasswd());
		// Resolves to the primitive boolean overload, since getIsSuccess returns boolean.
		this.setIsSuccess(other.getIsSuccess());
		this.setErrorMsg(other.getErrorMsg());
	}
		
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append("applicationId : ").append(this.applicationId).append("\n");
		buffer.append("applicationName : ").append(this.applicationName).append("\n");
		buffer.append("serviceGroupId : ").append(this.serviceGroupId).append("\n");
		buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
		buffer.append("userId : ").append(this.userId).append("\n");
		// A non-null password is printed as "****" and an unset one as null, so the text never
		// contains the stored value.
		buffer.append("passwd : ").append(this.passwd == null ? null : "****").append("\n");
		buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
		buffer.append("errorMsg : ").append(this.errorMsg).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Raw map from field name to the property object built by FieldPropertyFactory; it is static,
	 * so getFieldPropertyMap returns the same instance on every object.
	 */
	private final static Map fieldPropertyMap;
	
	static {
		// LinkedHashMap keeps insertion order, so iteration yields the fields in declaration
		// order; the initial capacity matches the eight entries.
		fieldPropertyMap = new LinkedHashMap(8);
		fieldPropertyMap.put("applicationId", FieldPropertyFactory.getFieldProperty("applicationId", 66, 20, -1, null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", 66, 128, -1, null, null));
		fieldPropertyMap.put("serviceGroupId", FieldPropertyFactory.getFieldProperty("serviceGroupId", 66, 20, -1, null, null));
		fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", 66, 128, -1, null, null));
		fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("userId", 66, 16, -1, null, null));
		fieldPropertyMap.put("passwd", FieldPropertyFactory.getFieldProperty("passwd", 66, 16, -1, null, null));
		fieldPropertyMap.put("isSuccess", FieldPropertyFactory.getFieldProperty("isSuccess", 33, 8, -1, null, null));
		fieldPropertyMap.put("errorMsg", FieldPropertyFactory.getFieldProperty("errorMsg", 66, 4000, -1, null, null));
	}
	
	public Map getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	
	/**
	 * Gives callers without an instance the same map that getFieldPropertyMap returns.
	 */
	public static Map getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	
	/**
	 * No field of this DTO is a list, so the switch has only a default and every call throws
	 * FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{
		switch(fieldName.hashCode()){
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Switches on the String hash code of fieldName, with one case per field; an unknown name
	 * throws FieldNotFoundException, and a null fieldName throws NullPointerException from
	 * hashCode.
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		switch(fieldName.hashCode()){
		case -1011352949 : //applicationId
			return getApplicationId();
		case -1247425541 : //applicationName
			return getApplicationName();
		case -1745082491 : //serviceGroupId
			return getServiceGroupId();
		case -1986878859 : //serviceGroupName
			return getServiceGroupName();
		case -836030906 : //userId
			return getUserId();
		case -995380578 : //passwd
			return getPasswd();
		case 1848018809 : //isSuccess
			// Boxes the primitive to fit the Object return type; for example, get("isSuccess") on
			// a fresh object yields Boolean false.
			return new Boolean(getIsSuccess());
		case 1396097113 : //errorMsg
			return getErrorMsg();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Uses the same hash dispatch as get; arg is cast to the field's type, so a value of the wrong
	 * type throws ClassCastException before the setter runs, and null follows each setter's null
	 * rule.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{	
		switch(fieldName.hashCode()){
		case -1011352949 : //applicationId
			setApplicationId((String) arg);
			break;
		case -1247425541 : //applicationName
			setApplicationName((String) arg);
			break;
		case -1745082491 : //serviceGroupId
			setServiceGroupId((String) arg);
			break;
		case -1986878859 : //serviceGroupName
			setServiceGroupName((String) arg);
			break;
		case -836030906 : //userId
			setUserId((String) arg);
			break;
		case -995380578 : //passwd
			setPasswd((String) arg);
			break;
		case 1848018809 : //isSuccess
			// Casts to Boolean to reach the boxed overload, which maps null to false.
			setIsSuccess((Boolean) arg);
			break;
		case 1396097113 : //errorMsg
			setErrorMsg((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Passes null to every setter: applicationId becomes EMPTY_STRING, the other Strings become
	 * null and isSuccess becomes false.
	 */
	public void clear(){
		Object arg = null;
		setApplicationId((String) arg);
		setApplicationName((String) arg);
		setServiceGroupId((String) arg);
		setServiceGroupName((String) arg);
		setUserId((String) arg);
		setPasswd((String) arg);
		setIsSuccess((Boolean) arg);
		setErrorMsg((String) arg);
		// Must run after the setters, because each of them has just set its modified flag to true.
		this.clearAllIsModified();
	}
	
	/**
	 * Resets only the modified flags; values and invalidation flags stay as they are.
	 */
	public void clearAllIsModified(){
		this.applicationId_modified = false;
		this.applicationName_modified = false;
		this.serviceGroupId_modified = false;
		this.serviceGroupName_modified = false;
		this.userId_modified = false;
		this.passwd_modified = false;
		this.isSuccess_modified = false;
		this.errorMsg_modified = false;
	}
	
	/**
	 * Sets all eight modified flags to one value; for example, set_Modified(true) makes
	 * getIsModifiedField return all eight names.
	 */
	public void set_Modified(boolean modified){
		this.applicationId_modified = modified;
		this.applicationName_modified = modified;
		this.serviceGroupId_modified = modified;
		this.serviceGroupName_modified = modified;
		this.userId_modified = modified;
		this.passwd_modified = modified;
		this.isSuccess_modified = modified;
		this.errorMsg_modified = modified;
	}
	
	/**
	 * Returns a new list with the name of each field whose modified flag is true, in declaration
	 * order; the list is empty when nothing is flagged.
	 */
	public List getIsModifiedField(){
		List fieldList = new ArrayList();
		if(this.applicationId_modified) fieldList.add("applicationId");
		if(this.applicationName_modified) fieldList.add("applicationName");
		if(this.serviceGroupId_modified) fieldList.add("serviceGroupId");
		if(this.serviceGroupName_modified) fieldList.add("serviceGroupName");
		if(this.userId_modified) fieldList.add("userId");
		if(this.passwd_modified) fieldList.add("passwd");
		if(this.isSuccess_modified) fieldList.add("isSuccess");
		if(this.errorMsg_modified) fieldList.add("errorMsg");
		return fieldList;
	}
	
	/**
	 * True when at least one modified flag is set; it checks in declaration order and returns at
	 * the first flag found.
	 */
	public boolean isModified(){
		if(this.applicationId_modified) return true;
		if(this.applicationName_modified) return true;
		if(this.serviceGroupId_modified) return true;
		if(this.serviceGroupName_modified) return true;
		if(this.userId_modified) return true;
		if(this.passwd_modified) return true;
		if(this.isSuccess_modified) return true;
		if(this.errorMsg_modified) return true;
		return false;
	}
	
	/**
	 * Fills the commDTO argument, not this object, from the row dtoRs currently points at, reading
	 * only columns whose name is a key of columnSet. A SQL NULL arrives as null from getString and
	 * goes through each setter's null rule; from getBoolean it arrives as false.
	 */
	public void nextDto(Map columnSet, CommDTO commDTO, ResultSet dtoRs) throws SQLException{
		/* applicationId */
		if(columnSet.containsKey("applicationId"))
		commDTO.setApplicationId(dtoRs.getString("applicationId"));
		/* applicationName */
		if(columnSet.containsKey("applicationName"))
		commDTO.setApplicationName(dtoRs.getString("applicationName"));
		/* serviceGroupId */
		if(columnSet.containsKey("serviceGroupId"))
		commDTO.setServiceGroupId(dtoRs.getString("serviceGroupId"));
		/* serviceGroupName */
		if(columnSet.containsKey("serviceGroupName"))
		commDTO.setServiceGroupName(dtoRs.getString("serviceGroupName"));
		/* userId */
		if(columnSet.containsKey("userId"))
		commDTO.setUserId(dtoRs.getString("userId"));
		/* passwd */
		if(columnSet.containsKey("passwd"))
		commDTO.setPasswd(dtoRs.getString("passwd"));
		/* isSuccess */
		if(columnSet.containsKey("isSuccess"))
		commDTO.setIsSuccess(dtoRs.getBoolean("isSuccess"));
		/* errorMsg */
		if(columnSet.containsKey("errorMsg"))
		commDTO.setErrorMsg(dtoRs.getString("errorMsg"));
	}
	
	/**
	 * Copies the raw fields, not the getNvl values, into a new HashMap keyed by field name; the
	 * password goes in unmasked and isSuccess is boxed.
	 */
	public Map toPhysicalMap(){
		Map map = new HashMap();
		/* applicationId */ 
		map.put("applicationId", this.applicationId);
		/* applicationName */ 
		map.put("applicationName", this.applicationName);
		/* serviceGroupId */ 
		map.put("serviceGroupId", this.serviceGroupId);
		/* serviceGroupName */ 
		map.put("serviceGroupName", this.serviceGroupName);
		/* userId */ 
		map.put("userId", this.userId);
		/* passwd */ 
		map.put("passwd", this.passwd);
		/* isSuccess */ 
		map.put("isSuccess", new Boolean(this.isSuccess));
		/* errorMsg */ 
		map.put("errorMsg", this.errorMsg);
		return map;
	}
	
	/**
	 * Reads every key whether it is present or not. A missing key yields null, which resets that
	 * field by its setter rule (applicationId to EMPTY_STRING, isSuccess to false), and all eight
	 * fields end up marked modified. A value of the wrong type throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map){
		/* applicationId */
		setApplicationId((String)map.get("applicationId"));
		/* applicationName */
		setApplicationName((String)map.get("applicationName"));
		/* serviceGroupId */
		setServiceGroupId((String)map.get("serviceGroupId"));
		/* serviceGroupName */
		setServiceGroupName((String)map.get("serviceGroupName"));
		/* userId */
		setUserId((String)map.get("userId"));
		/* passwd */
		setPasswd((String)map.get("passwd"));
		/* isSuccess */
		setIsSuccess((Boolean)map.get("isSuccess"));
		/* errorMsg */
		setErrorMsg((String)map.get("errorMsg"));
	}
	
	/**
	 * Produces the same keys and values as toPhysicalMap, because both methods use the field names
	 * as keys.
	 */
	public Map toLogicalMap(){
		Map map = new HashMap();
		/* applicationId */ 
		map.put("applicationId", this.applicationId);
		/* applicationName */ 
		map.put("applicationName", this.applicationName);
		/* serviceGroupId */ 
		map.put("serviceGroupId", this.serviceGroupId);
		/* serviceGroupName */ 
		map.put("serviceGroupName", this.serviceGroupName);
		/* userId */ 
		map.put("userId", this.userId);
		/* passwd */ 
		map.put("passwd", this.passwd);
		/* isSuccess */ 
		map.put("isSuccess", new Boolean(this.isSuccess));
		/* errorMsg */ 
		map.put("errorMsg", this.errorMsg);
		return map;
	}
	
	/**
	 * Behaves the same as fromPhysicalMap, including resetting fields whose key is absent.
	 */
	public void fromLogicalMap(Map map){
		/* applicationId */
		setApplicationId((String)map.get("applicationId"));
		/* applicationName */
		setApplicationName((String)map.get("applicationName"));
		/* serviceGroupId */
		setServiceGroupId((String)map.get("serviceGroupId"));
		/* serviceGroupName */
		setServiceGroupName((String)map.get("serviceGroupName"));
		/* userId */
		setUserId((String)map.get("userId"));
		/* passwd */
		setPasswd((String)map.get("passwd"));
		/* isSuccess */
		setIsSuccess((Boolean)map.get("isSuccess"));
		/* errorMsg */
		setErrorMsg((String)map.get("errorMsg"));
	}
	
	/**
	 * Overloads rather than overrides equals(Object), so Java selects it only when the argument's
	 * static type is CommDTO. It compares the eight values with null-safe checks and ignores all
	 * flags; a null obj reaches obj.getApplicationId and throws NullPointerException.
	 */
	public boolean equals(CommDTO obj){
		if (obj == this) 
            return true; 
        if(this.applicationId!=null?!this.applicationId.equals(obj.getApplicationId()):obj.getApplicationId()!=null) return false;
        if(this.applicationName!=null?!this.applicationName.equals(obj.getApplicationName()):obj.getApplicationName()!=null) return false;
        if(this.serviceGroupId!=null?!this.serviceGroupId.equals(obj.getServiceGroupId()):obj.getServiceGroupId()!=null) return false;
        if(this.serviceGroupName!=null?!this.serviceGroupName.equals(obj.getServiceGroupName()):obj.getServiceGroupName()!=null) return false;
        if(this.userId!=null?!this.userId.equals(obj.getUserId()):obj.getUserId()!=null) return false;
        if(this.passwd!=null?!this.passwd.equals(obj.getPasswd()):obj.getPasswd()!=null) return false;
        // A plain primitive comparison, since this field can never be null.
        if(this.isSuccess!=obj.getIsSuccess()) return false;
        if(this.errorMsg!=null?!this.errorMsg.equals(obj.getErrorMsg()):obj.getErrorMsg()!=null) return false;
        return true;
	}
	
	/**
	 * Returned by getDtoLogicalName.
	 */
	private static final String DTO_LOGICAL_NAME = "CommDTO";
	
	/**
	 * Delegates to the default mechanism, so all non-static, non-transient fields are written,
	 * including passwd and every flag; the static fieldPropertyMap is not.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}
}
