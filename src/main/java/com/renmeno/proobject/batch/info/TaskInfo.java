/*
 * Holds one task record for the batch layer: four scalar fields, a task type string and five
 * nested info objects. Each field is paired with flags that record whether it was written
 * (modified) and whether it is marked invalid. Every scalar write goes through a typed setter that
 * raises that field's modified flag, including writes made by the name-keyed get/set, clone,
 * clear, the map readers and the ResultSet reader. The modified queries, clearing, conversion and
 * equality all recurse into the nested objects. A static, ordered field-property table describes
 * the fields to the mapping engine.
 */
package com.renmeno.proobject.batch.info;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

/**
 * The marker annotation is the imported core DataObject, so the base class of the same simple name
 * has to be written fully qualified on the next line.
 */
@DataObject
public class TaskInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Returned by getDtoLogicalName as this type's logical name.
     */
    private final static String DTO_LOGICAL_NAME = "TaskInfo";
	private final static long serialVersionUID = 1L;
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    /**
     * Each String field comes with three flags. The nullable flag starts true and no code here
     * changes it. The invalidation flag is only stored and read; clear, clone, equals and the
     * modified resets leave it alone. The modified flag is raised by the setter and lowered by
     * unModified, clearAllIsModified or set_Modified(false).
     */
    private String taskId = null;
    private boolean taskId_nullable = true;
    public boolean isNullableTaskId() { return this.taskId_nullable; }
    private boolean taskId_invalidation = false;
    public void setInvalidationTaskId(boolean _invalidation) { this.taskId_invalidation = _invalidation; }
    public boolean isInvalidationTaskId() { return this.taskId_invalidation; }
    private boolean taskId_modified = false;
    public boolean isModifiedTaskId() { return this.taskId_modified; }
    public void unModifiedTaskId() { this.taskId_modified = false; }
    
    public String getTaskId() { 
		return this.taskId; 
    }
    
    /**
     * Substitutes the base class's EMPTY_STRING for null so callers can use the value without a
     * null check; the stored field stays null.
     */
    public String getNvlTaskId() { 
		if (getTaskId() == null) { return EMPTY_STRING;  }
		return getTaskId(); 
    }
    
    /**
     * Both branches store the argument as given. The modified flag is raised on every call, even
     * for null or an unchanged value, so re-setting a field still lists it in getIsModifiedField.
     */
    public void setTaskId(String taskId) {
    	if (taskId == null) { this.taskId = null; }
    	else { this.taskId = taskId;}
		this.taskId_modified = true;
    }
    private String name = null;
    private boolean name_nullable = true;
    public boolean isNullableName() { return this.name_nullable; }
    private boolean name_invalidation = false;
    public void setInvalidationName(boolean _invalidation) { this.name_invalidation = _invalidation; }
    public boolean isInvalidationName() { return this.name_invalidation; }
    private boolean name_modified = false;
    public boolean isModifiedName() { return this.name_modified; }
    public void unModifiedName() { this.name_modified = false; }
    
    public String getName() { 
		return this.name; 
    }
    
    public String getNvlName() { 
		if (getName() == null) { return EMPTY_STRING;  }
		return getName(); 
    }
    
    public void setName(String name) {
    	if (name == null) { this.name = null; }
    	else { this.name = name;}
		this.name_modified = true;
    }
    private String taskSvc = null;
    private boolean taskSvc_nullable = true;
    public boolean isNullableTaskSvc() { return this.taskSvc_nullable; }
    private boolean taskSvc_invalidation = false;
    public void setInvalidationTaskSvc(boolean _invalidation) { this.taskSvc_invalidation = _invalidation; }
    public boolean isInvalidationTaskSvc() { return this.taskSvc_invalidation; }
    private boolean taskSvc_modified = false;
    public boolean isModifiedTaskSvc() { return this.taskSvc_modified; }
    public void unModifiedTaskSvc() { this.taskSvc_modified = false; }
    
    public String getTaskSvc() { 
		return this.taskSvc; 
    }
    
    public String getNvlTaskSvc() { 
		if (getTaskSvc() == null) { return EMPTY_STRING;  }
		return getTaskSvc(); 
    }
    
    public void setTaskSvc(String taskSvc) {
    	if (taskSvc == null) { this.taskSvc = null; }
    	else { this.taskSvc = taskSvc;}
		this.taskSvc_modified = true;
    }
    /**
     * Primitive, so it has no nullable flag and no Nvl getter. Null input through the boxed or
     * String setters is stored as 0, which makes an unset sequence look the same as 0.
     */
    private long taskSeq;
    private boolean taskSeq_invalidation = false;
    public void setInvalidationTaskSeq(boolean _invalidation) { this.taskSeq_invalidation = _invalidation; }
    public boolean isInvalidationTaskSeq() { return this.taskSeq_invalidation; }
    private boolean taskSeq_modified = false;
    public boolean isModifiedTaskSeq() { return this.taskSeq_modified; }
    public void unModifiedTaskSeq() { this.taskSeq_modified = false; }
    
    public long getTaskSeq() { 
		return this.taskSeq;
    }
    
    public void setTaskSeq(long taskSeq) {
    	this.taskSeq = taskSeq;
		this.taskSeq_modified = true;
    }
    /**
     * Used by set(), clear() and the map readers; a null Long becomes 0.
     */
    public void setTaskSeq(Long taskSeq) {
    	if (taskSeq == null) { this.taskSeq = 0; }
    	else { this.taskSeq = taskSeq.longValue();}
		this.taskSeq_modified = true;
    }
    /**
     * Null or empty text gives 0; anything else must pass Long.parseLong. For example "42" stores
     * 42, while " 42" or "4.2" throws NumberFormatException before the modified flag is raised.
     */
    public void setTaskSeq(String taskSeq) {
    	if (taskSeq == null || taskSeq.length() == 0) { this.taskSeq = 0; }
    	else { this.taskSeq = Long.parseLong(taskSeq);}
		this.taskSeq_modified = true;
    }
    /**
     * Nested objects start as fresh instances, and each setter replaces null with a new one, so
     * code in this class calls them without null checks.
     */
    private PartitionerInfo partitionerInfo = new PartitionerInfo();
    private boolean partitionerInfo_invalidation = false;
    public void setInvalidationPartitionerInfo(boolean _invalidation) { this.partitionerInfo_invalidation = _invalidation; }
    public boolean isInvalidationPartitionerInfo() { return this.partitionerInfo_invalidation; }
    private boolean partitionerInfo_modified = false;
    /**
     * True if this level's flag is set or the nested object reports a change of its own. Editing
     * through getPartitionerInfo() therefore counts even though setPartitionerInfo was never
     * called.
     */
    public boolean isModifiedPartitionerInfo() { 
		if (this.partitionerInfo_modified) { return true; }
		if (this.partitionerInfo.isModified()) { return true; }
		return false; 
    }
    /**
     * Lowers only this level's flag. Changes inside the nested object keep
     * isModifiedPartitionerInfo and isModified true until that object's flags are cleared, for
     * example by clearAllIsModified.
     */
    public void unModifiedPartitionerInfo() { this.partitionerInfo_modified = false; 
		
    }
    public PartitionerInfo getPartitionerInfo() { 
		return this.partitionerInfo; 
    }
    
    /**
     * Stores the given reference, not a copy, so later edits through the caller's reference show
     * up here and in the nested modified check; null installs a fresh empty instance.
     */
    public void  setPartitionerInfo(PartitionerInfo partitionerInfo) {
    	if (partitionerInfo == null) { this.partitionerInfo = new PartitionerInfo(); }
    	else { this.partitionerInfo = partitionerInfo; }
    	this.partitionerInfo_modified = true; 
    	
    }
    /**
     * Same pattern as partitionerInfo, and likewise for etlTaskInfo, onlineTaskInfo and
     * normalTaskInfo below.
     */
    private CCTaskInfo ccTaskInfo = new CCTaskInfo();
    private boolean ccTaskInfo_invalidation = false;
    public void setInvalidationCcTaskInfo(boolean _invalidation) { this.ccTaskInfo_invalidation = _invalidation; }
    public boolean isInvalidationCcTaskInfo() { return this.ccTaskInfo_invalidation; }
    private boolean ccTaskInfo_modified = false;
    public boolean isModifiedCcTaskInfo() { 
		if (this.ccTaskInfo_modified) { return true; }
		if (this.ccTaskInfo.isModified()) { return true; }
		return false; 
    }
    public void unModifiedCcTaskInfo() { this.ccTaskInfo_modified = false; 
		
    }
    public CCTaskInfo getCcTaskInfo() { 
		return this.ccTaskInfo; 
    }
    
    public void  setCcTaskInfo(CCTaskInfo ccTaskInfo) {
    	if (ccTaskInfo == null) { this.ccTaskInfo = new CCTaskInfo(); }
    	else { this.ccTaskInfo = ccTaskInfo; }
    	this.ccTaskInfo_modified = true; 
    	
    }
    private ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
    private boolean etlTaskInfo_invalidation = false;
    public void setInvalidationEtlTaskInfo(boolean _invalidation) { this.etlTaskInfo_invalidation = _invalidation; }
    public boolean isInvalidationEtlTaskInfo() { return this.etlTaskInfo_invalidation; }
    private boolean etlTaskInfo_modified = false;
    public boolean isModifiedEtlTaskInfo() { 
		if (this.etlTaskInfo_modified) { return true; }
		if (this.etlTaskInfo.isModified()) { return true; }
		return false; 
    }
    public void unModifiedEtlTaskInfo() { this.etlTaskInfo_modified = false; 
		
    }
    public ETLTaskInfo getEtlTaskInfo() { 
		return this.etlTaskInfo; 
    }
    
    public void  setEtlTaskInfo(ETLTaskInfo etlTaskInfo) {
    	if (etlTaskInfo == null) { this.etlTaskInfo = new ETLTaskInfo(); }
    	else { this.etlTaskInfo = etlTaskInfo; }
    	this.etlTaskInfo_modified = true; 
    	
    }
    private OnlineTaskInfo onlineTaskInfo = new OnlineTaskInfo();
    private boolean onlineTaskInfo_invalidation = false;
    public void setInvalidationOnlineTaskInfo(boolean _invalidation) { this.onlineTaskInfo_invalidation = _invalidation; }
    public boolean isInvalidationOnlineTaskInfo() { return this.onlineTaskInfo_invalidation; }
    private boolean onlineTaskInfo_modified = false;
    public boolean isModifiedOnlineTaskInfo() { 
		if (this.onlineTaskInfo_modified) { return true; }
		if (this.onlineTaskInfo.isModified()) { return true; }
		return false; 
    }
    public void unModifiedOnlineTaskInfo() { this.onlineTaskInfo_modified = false; 
		
    }
    public OnlineTaskInfo getOnlineTaskInfo() { 
		return this.onlineTaskInfo; 
    }
    
    public void  setOnlineTaskInfo(OnlineTaskInfo onlineTaskInfo) {
    	if (onlineTaskInfo == null) { this.onlineTaskInfo = new OnlineTaskInfo(); }
    	else { this.onlineTaskInfo = onlineTaskInfo; }
    	this.onlineTaskInfo_modified = true; 
    	
    }
    private NormalTaskInfo normalTaskInfo = new NormalTaskInfo();
    private boolean normalTaskInfo_invalidation = false;
    public void setInvalidationNormalTaskInfo(boolean _invalidation) { this.normalTaskInfo_invalidation = _invalidation; }
    public boolean isInvalidationNormalTaskInfo() { return this.normalTaskInfo_invalidation; }
    private boolean normalTaskInfo_modified = false;
    public boolean isModifiedNormalTaskInfo() { 
		if (this.normalTaskInfo_modified) { return true; }
		if (this.normalTaskInfo.isModified()) { return true; }
		return false; 
    }
    public void unModifiedNormalTaskInfo() { this.normalTaskInfo_modified = false; 
		
    }
    public NormalTaskInfo getNormalTaskInfo() { 
		return this.normalTaskInfo; 
    }
    
    public void  setNormalTaskInfo(NormalTaskInfo normalTaskInfo) {
    	if (normalTaskInfo == null) { this.normalTaskInfo = new NormalTaskInfo(); }
    	else { this.normalTaskInfo = normalTaskInfo; }
    	this.normalTaskInfo_modified = true; 
    	
    }
    /**
     * Declared after the nested objects, so it comes last in every ordered output such as toString
     * and getIsModifiedField.
     */
    private String taskType = null;
    private boolean taskType_nullable = true;
    public boolean isNullableTaskType() { return this.taskType_nullable; }
    private boolean taskType_invalidation = false;
    public void setInvalidationTaskType(boolean _invalidation) { this.taskType_invalidation = _invalidation; }
    public boolean isInvalidationTaskType() { return this.taskType_invalidation; }
    private boolean taskType_modified = false;
    public boolean isModifiedTaskType() { return this.taskType_modified; }
    public void unModifiedTaskType() { this.taskType_modified = false; }
    
    public String getTaskType() { 
		return this.taskType; 
    }
    
    public String getNvlTaskType() { 
		if (getTaskType() == null) { return EMPTY_STRING;  }
		return getTaskType(); 
    }
    
    public void setTaskType(String taskType) {
    	if (taskType == null) { this.taskType = null; }
    	else { this.taskType = taskType;}
		this.taskType_modified = true;
    }
    /**
     * Leaves every field at its declared default: strings null, taskSeq 0, nested objects empty
     * and all flags false.
     */
    public TaskInfo() {
    }
    /**
     * Builds the copy through clone(DataObject), whose setters raise every modified flag. A fresh
     * clone therefore reports isModified() true and lists all ten field names, whatever the
     * source's flags were. Invalidation flags are not copied.
     */
    public Object clone() {
		TaskInfo copyObj = new TaskInfo();
		copyObj.clone(this);
		return copyObj;
    }
    
    /**
     * Copies from the argument into this object. Passing this object itself returns at once, and
     * any other DataObject subtype fails the cast with ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _taskInfo) {
		if (this == _taskInfo) { return; }
		TaskInfo __taskInfo = (TaskInfo)_taskInfo;
		setTaskId(__taskInfo.getTaskId());
		setName(__taskInfo.getName());
		setTaskSvc(__taskInfo.getTaskSvc());
		setTaskSeq(__taskInfo.getTaskSeq());
		// Nested objects are cloned rather than shared, so edits to the copy's nested data do not
		// reach the source. The strings are immutable and can be shared.
		setPartitionerInfo((PartitionerInfo)__taskInfo.getPartitionerInfo().clone());
		setCcTaskInfo((CCTaskInfo)__taskInfo.getCcTaskInfo().clone());
		setEtlTaskInfo((ETLTaskInfo)__taskInfo.getEtlTaskInfo().clone());
		setOnlineTaskInfo((OnlineTaskInfo)__taskInfo.getOnlineTaskInfo().clone());
		setNormalTaskInfo((NormalTaskInfo)__taskInfo.getNormalTaskInfo().clone());
		setTaskType(__taskInfo.getTaskType());
    }
    /**
     * Writes one "name : value" line per field in declaration order; nested objects appear through
     * their own toString.
     */
    public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("taskId : ").append(this.taskId).append("\n");
		buffer.append("name : ").append(this.name).append("\n");
		buffer.append("taskSvc : ").append(this.taskSvc).append("\n");
		buffer.append("taskSeq : ").append(this.taskSeq).append("\n");
		buffer.append("partitionerInfo : ").append(this.partitionerInfo).append("\n");
		buffer.append("ccTaskInfo : ").append(this.ccTaskInfo).append("\n");
		buffer.append("etlTaskInfo : ").append(this.etlTaskInfo).append("\n");
		buffer.append("onlineTaskInfo : ").append(this.onlineTaskInfo).append("\n");
		buffer.append("normalTaskInfo : ").append(this.normalTaskInfo).append("\n");
		buffer.append("taskType : ").append(this.taskType).append("\n");
		return buffer.toString();
    }
    /**
     * Insertion-ordered, with an initial capacity of ten. One static map is shared by every
     * instance and handed out directly by both getters, so a caller that modifies it changes it
     * for all.
     */
    private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(10);

static {
// Runs once when the class is initialized, before any instance can call getFieldPropertyMap.
setupFieldPropertyMap();
}

    private static void setupFieldPropertyMap() {    
// Each entry pairs a field name with a property from the mapping engine's factory. The scalar
// entries differ only in their numeric arguments, and each nested entry names its nested class as
// the last argument.
fieldPropertyMap.put("taskId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("taskId", 66, 10, -1, null, null));
fieldPropertyMap.put("name", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("name", 66, 10, -1, null, null));
fieldPropertyMap.put("taskSvc", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("taskSvc", 66, 10, -1, null, null));
fieldPropertyMap.put("taskSeq", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("taskSeq", 98, 10, -1, null, null));
fieldPropertyMap.put("partitionerInfo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("partitionerInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.PartitionerInfo"));
fieldPropertyMap.put("ccTaskInfo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("ccTaskInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.CCTaskInfo"));
fieldPropertyMap.put("etlTaskInfo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("etlTaskInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.ETLTaskInfo"));
fieldPropertyMap.put("onlineTaskInfo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("onlineTaskInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.OnlineTaskInfo"));
fieldPropertyMap.put("normalTaskInfo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("normalTaskInfo", 2, -1, -1, null, "com.renmeno.proobject.batch.info.NormalTaskInfo"));
fieldPropertyMap.put("taskType", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("taskType", 66, 14, -1, null, null));

    }

    public java.util.Map getFieldPropertyMap() {
		return fieldPropertyMap;
    }

    public static java.util.Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
    }
  
    /**
     * No field of this type is a list, so every name, valid field names included, throws
     * FieldNotFoundException; a null name throws NullPointerException from hashCode.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
    	int hashCode = fieldName.hashCode();

    	switch (hashCode) {
    	default:
    		throw new FieldNotFoundException(fieldName);
    	}
    }

    /**
     * Dispatches on String.hashCode of the name, each case labelled with the field it serves.
     * Unknown names throw FieldNotFoundException, and a null name throws NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
    	int hashCode = fieldName.hashCode();

    	switch (hashCode) {
    	case -880873088://taskId
    		return getTaskId();
    	case 3373707://name
    		return getName();
    	case -1537251685://taskSvc
    		return getTaskSvc();
    	case -1537252198://taskSeq
    		// The primitive is boxed to fit the Object return type, so a sequence that was never
    		// set comes back as 0, not null.
    		return new Long(getTaskSeq());
    	case -1554480539://partitionerInfo
    		return getPartitionerInfo();
    	case -1170156461://ccTaskInfo
    		return getCcTaskInfo();
    	case -406600560://etlTaskInfo
    		return getEtlTaskInfo();
    	case 505928518://onlineTaskInfo
    		return getOnlineTaskInfo();
    	case 1387138522://normalTaskInfo
    		return getNormalTaskInfo();
    	case -410128801://taskType
    		return getTaskType();
    	default:
    		throw new FieldNotFoundException(fieldName);
    	}

    }

    /**
     * Same hash dispatch as get. The arg must already have the field's exact type or the cast
     * throws ClassCastException, and a null arg follows the typed setter's null rule.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    	int hashCode = fieldName.hashCode();

    	switch (hashCode) {
    	case -880873088://taskId
    		setTaskId((String) arg);
    		break;
    	case 3373707://name
    		setName((String) arg);
    		break;
    	case -1537251685://taskSvc
    		setTaskSvc((String) arg);
    		break;
    	case -1537252198://taskSeq
    		// Only a Long is accepted here. An Integer or a numeric String fails the cast, so
    		// callers must box to Long or call setTaskSeq(String) directly.
    		setTaskSeq((Long) arg);
    		break;
    	case -1554480539://partitionerInfo
    		setPartitionerInfo((PartitionerInfo) arg);
    		break;
    	case -1170156461://ccTaskInfo
    		setCcTaskInfo((CCTaskInfo) arg);
    		break;
    	case -406600560://etlTaskInfo
    		setEtlTaskInfo((ETLTaskInfo) arg);
    		break;
    	case 505928518://onlineTaskInfo
    		setOnlineTaskInfo((OnlineTaskInfo) arg);
    		break;
    	case 1387138522://normalTaskInfo
    		setNormalTaskInfo((NormalTaskInfo) arg);
    		break;
    	case -410128801://taskType
    		setTaskType((String) arg);
    		break;
    	default:
    		throw new FieldNotFoundException(fieldName);
    	}

    }
   
    /**
     * Resets each field through its setter, which raises every modified flag, and only then clears
     * all flags. Reversing the order would leave the object looking fully modified.
     */
    public void clear() {

		setTaskId((String)null);
		
		setName((String)null);
		
		setTaskSvc((String)null);
		
		setTaskSeq((Long)null);
		
		// A null nested argument installs a new empty instance rather than emptying the existing
		// one, so any outside reference to the old nested object keeps its data.
		setPartitionerInfo((PartitionerInfo)null);
		
		setCcTaskInfo((CCTaskInfo)null);
		
		setEtlTaskInfo((ETLTaskInfo)null);
		
		setOnlineTaskInfo((OnlineTaskInfo)null);
		
		setNormalTaskInfo((NormalTaskInfo)null);
		

		setTaskType((String)null);

		// Also clears the flags of the freshly created nested objects; invalidation flags are not
		// reset.
		clearAllIsModified();
    }
    /**
     * Unlike the unModified methods, this also calls clearAllIsModified on each nested object, so
     * changes inside them stop counting as well.
     */
    public void clearAllIsModified() { 
		this.taskId_modified = false;
		
		this.name_modified = false;
		
		this.taskSvc_modified = false;
		
		this.taskSeq_modified = false;
		
		this.partitionerInfo_modified = false;
		this.partitionerInfo.clearAllIsModified();
		
		this.ccTaskInfo_modified = false;
		this.ccTaskInfo.clearAllIsModified();
		
		this.etlTaskInfo_modified = false;
		this.etlTaskInfo.clearAllIsModified();
		
		this.onlineTaskInfo_modified = false;
		this.onlineTaskInfo.clearAllIsModified();
		
		this.normalTaskInfo_modified = false;
		this.normalTaskInfo.clearAllIsModified();
		
		this.taskType_modified = false;

    }

    /**
     * Forces every flag, nested ones included, to the given value. With true, getIsModifiedField
     * lists all ten names, because this level's flags alone qualify each one.
     */
    public void set_Modified(boolean modified) { 
		this.taskId_modified = modified;
		
		this.name_modified = modified;
		
		this.taskSvc_modified = modified;
		
		this.taskSeq_modified = modified;
		
		this.partitionerInfo_modified = modified;
		this.partitionerInfo.set_Modified(modified);
		
		this.ccTaskInfo_modified = modified;
		this.ccTaskInfo.set_Modified(modified);
		
		this.etlTaskInfo_modified = modified;
		this.etlTaskInfo.set_Modified(modified);
		
		this.onlineTaskInfo_modified = modified;
		this.onlineTaskInfo.set_Modified(modified);
		
		this.normalTaskInfo_modified = modified;
		this.normalTaskInfo.set_Modified(modified);
		
		this.taskType_modified = modified;

    }

    /**
     * Names come out in declaration order. A nested field is listed when its own flag is set or
     * anything inside it is modified.
     */
    public java.util.List getIsModifiedField() {
		java.util.List fieldList = new java.util.ArrayList();
		if (this.taskId_modified) { fieldList.add("taskId"); }
		if (this.name_modified) { fieldList.add("name"); }
		if (this.taskSvc_modified) { fieldList.add("taskSvc"); }
		if (this.taskSeq_modified) { fieldList.add("taskSeq"); }
		if (this.partitionerInfo_modified || this.partitionerInfo.isModified()) { fieldList.add("partitionerInfo"); }
		if (this.ccTaskInfo_modified || this.ccTaskInfo.isModified()) { fieldList.add("ccTaskInfo"); }
		if (this.etlTaskInfo_modified || this.etlTaskInfo.isModified()) { fieldList.add("etlTaskInfo"); }
		if (this.onlineTaskInfo_modified || this.onlineTaskInfo.isModified()) { fieldList.add("onlineTaskInfo"); }
		if (this.normalTaskInfo_modified || this.normalTaskInfo.isModified()) { fieldList.add("normalTaskInfo"); }
		if (this.taskType_modified) { fieldList.add("taskType"); }
		return fieldList;
    }

    /**
     * Checks fields in declaration order and returns at the first change found. False means no
     * scalar flag, nested flag or nested change is set.
     */
    public boolean isModified() { 
		if (this.taskId_modified) { return true; }
		if (this.name_modified) { return true; }
		if (this.taskSvc_modified) { return true; }
		if (this.taskSeq_modified) { return true; }
		if (this.partitionerInfo_modified) { return true; }
		if (this.partitionerInfo.isModified()) { return true; }
		if (this.ccTaskInfo_modified) { return true; }
		if (this.ccTaskInfo.isModified()) { return true; }
		if (this.etlTaskInfo_modified) { return true; }
		if (this.etlTaskInfo.isModified()) { return true; }
		if (this.onlineTaskInfo_modified) { return true; }
		if (this.onlineTaskInfo.isModified()) { return true; }
		if (this.normalTaskInfo_modified) { return true; }
		if (this.normalTaskInfo.isModified()) { return true; }
		if (this.taskType_modified) { return true; }
		return false;
    }

    /**
     * Fills the taskInfo argument, not this instance, from the current row of dtoRs. Only names
     * present as keys in columnSet are read; other fields keep their values and flags, and the
     * nested objects are never read from the row.
     */
    public void nextDto(Map columnSet, TaskInfo taskInfo, java.sql.ResultSet dtoRs) throws java.sql.SQLException {

    	if (columnSet.containsKey("taskId")) {
    		// Columns are read by the field name itself, so the row's column labels must match
    		// these names; getString yields null for SQL NULL.
    		taskInfo.setTaskId(dtoRs.getString("taskId"));	
    	}

    	if (columnSet.containsKey("name")) {
    		taskInfo.setName(dtoRs.getString("name"));	
    	}

    	if (columnSet.containsKey("taskSvc")) {
    		taskInfo.setTaskSvc(dtoRs.getString("taskSvc"));	
    	}

    	if (columnSet.containsKey("taskSeq")) {
    		// ResultSet.getLong returns 0 for SQL NULL, so a null column stores 0 and still marks
    		// taskSeq modified.
    		taskInfo.setTaskSeq(dtoRs.getLong("taskSeq"));	
    	}

    	if (columnSet.containsKey("taskType")) {
    		taskInfo.setTaskType(dtoRs.getString("taskType"));	
    	}

    }
    /**
     * A HashMap, so iteration order does not follow the fields. taskSeq is boxed and each nested
     * object becomes its own map, so this level holds only String, Long and Map values.
     */
    public java.util.Map toPhysicalMap() {
		java.util.Map map = new java.util.HashMap();
		map.put("taskId", this.taskId );
		map.put("name", this.name );
		map.put("taskSvc", this.taskSvc );
		map.put("taskSeq", new Long(this.taskSeq) );
		map.put("partitionerInfo", this.partitionerInfo.toPhysicalMap()  );
		map.put("ccTaskInfo", this.ccTaskInfo.toPhysicalMap()  );
		map.put("etlTaskInfo", this.etlTaskInfo.toPhysicalMap()  );
		map.put("onlineTaskInfo", this.onlineTaskInfo.toPhysicalMap()  );
		map.put("normalTaskInfo", this.normalTaskInfo.toPhysicalMap()  );
		map.put("taskType", this.taskType );
		return map;
    }
    /**
     * Reads the layout written by toPhysicalMap. A missing key arrives as null, so the scalars
     * become null or 0 and are still marked modified.
     */
    public void fromPhysicalMap(java.util.Map map) {
		setTaskId((String)map.get("taskId"));
		setName((String)map.get("name"));
		setTaskSvc((String)map.get("taskSvc"));
		// The value must be a Long or null; any other Number fails the cast.
		setTaskSeq((Long)map.get("taskSeq"));
		// Nested objects are filled in place rather than replaced, so their own setters decide
		// their flags and this level's nested modified flags are not raised. Outside references to
		// the nested objects see the new values.
		getPartitionerInfo().fromPhysicalMap((java.util.Map)map.get("partitionerInfo") );
		getCcTaskInfo().fromPhysicalMap((java.util.Map)map.get("ccTaskInfo") );
		getEtlTaskInfo().fromPhysicalMap((java.util.Map)map.get("etlTaskInfo") );
		getOnlineTaskInfo().fromPhysicalMap((java.util.Map)map.get("onlineTaskInfo") );
		getNormalTaskInfo().fromPhysicalMap((java.util.Map)map.get("normalTaskInfo") );
		setTaskType((String)map.get("taskType"));
    }
    /**
     * Produces the same keys and values as toPhysicalMap, with the nested maps also built by
     * toPhysicalMap.
     */
    public java.util.Map toLogicalMap() {
		java.util.Map map = new java.util.HashMap();
		map.put("taskId", this.taskId );
		map.put("name", this.name );
		map.put("taskSvc", this.taskSvc );
		map.put("taskSeq", new Long(this.taskSeq) );
		map.put("partitionerInfo", this.partitionerInfo.toPhysicalMap()  );
		map.put("ccTaskInfo", this.ccTaskInfo.toPhysicalMap()  );
		map.put("etlTaskInfo", this.etlTaskInfo.toPhysicalMap()  );
		map.put("onlineTaskInfo", this.onlineTaskInfo.toPhysicalMap()  );
		map.put("normalTaskInfo", this.normalTaskInfo.toPhysicalMap()  );
		map.put("taskType", this.taskType );
		return map;
    }
    /**
     * Same steps as fromPhysicalMap, except that nested maps go to each nested object's
     * fromLogicalMap.
     */
    public void fromLogicalMap(java.util.Map map) {
		setTaskId((String)map.get("taskId"));
		setName((String)map.get("name"));
		setTaskSvc((String)map.get("taskSvc"));
		setTaskSeq((Long)map.get("taskSeq"));
		getPartitionerInfo().fromLogicalMap((java.util.Map)map.get("partitionerInfo") );
		getCcTaskInfo().fromLogicalMap((java.util.Map)map.get("ccTaskInfo") );
		getEtlTaskInfo().fromLogicalMap((java.util.Map)map.get("etlTaskInfo") );
		getOnlineTaskInfo().fromLogicalMap((java.util.Map)map.get("onlineTaskInfo") );
		getNormalTaskInfo().fromLogicalMap((java.util.Map)map.get("normalTaskInfo") );
		setTaskType((String)map.get("taskType"));
    }
    /**
     * Overloads rather than overrides Object.equals, so collections and Object-typed calls do not
     * use it. It compares values field by field, nested objects through their own equals, and
     * ignores all modified and invalidation flags.
     */
    public boolean equals(TaskInfo obj) {
		if (obj == this) { return true; }
		// Null-safe per field: two nulls match, and null against non-null does not. The obj
		// argument itself must be non-null unless it is this, or obj.getTaskId() throws
		// NullPointerException.
		if (this.taskId != null) { if ( !this.taskId.equals(obj.getTaskId() ) ) { return false; } }else { if ( obj.getTaskId() != null) { return false; }}
		if (this.name != null) { if ( !this.name.equals(obj.getName() ) ) { return false; } }else { if ( obj.getName() != null) { return false; }}
		if (this.taskSvc != null) { if ( !this.taskSvc.equals(obj.getTaskSvc() ) ) { return false; } }else { if ( obj.getTaskSvc() != null) { return false; }}
		if (this.taskSeq !=obj.getTaskSeq()) { return false; }
		if ( !getPartitionerInfo().equals(obj.getPartitionerInfo()) ) { return false; }
		if ( !getCcTaskInfo().equals(obj.getCcTaskInfo()) ) { return false; }
		if ( !getEtlTaskInfo().equals(obj.getEtlTaskInfo()) ) { return false; }
		if ( !getOnlineTaskInfo().equals(obj.getOnlineTaskInfo()) ) { return false; }
		if ( !getNormalTaskInfo().equals(obj.getNormalTaskInfo()) ) { return false; }
		if (this.taskType != null) { if ( !this.taskType.equals(obj.getTaskType() ) ) { return false; } }else { if ( obj.getTaskType() != null) { return false; }}
		return true;
    }
    /**
     * Serialization hook that only performs default serialization. The flags are written along
     * with the values, so a deserialized copy keeps its modified and invalidation state.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
    	stream.defaultWriteObject();
    }
    }
