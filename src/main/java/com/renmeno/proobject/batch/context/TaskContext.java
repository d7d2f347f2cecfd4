/*
 * Holds one task's state as a data object with eight fields: a scalar response code and texts, a
 * list of StepInfo, and nested TaskInfo and StepContext objects. Every setter sets a per-field
 * modified flag, and getIsModifiedField and isModified combine these flags with the nested
 * objects' own isModified results, so callers can see which fields changed since
 * set_Modified(false). Fields are reached by name through get, set and the field property map.
 * They are copied through clone, and turned into plain maps of lists and values and read back from
 * them. Non-null defaults keep taskResponseCode and the nested fields from ever being null.
 */
package com.renmeno.proobject.batch.context;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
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
 * Data object that a task carries between the job service and its task services: the task's
 * response code and error text, its steps, its TaskInfo and StepContext, and the task's data as
 * JSON text (dataListStr, dataMapStr) with the data object class name (dataClz).
 */
@DataObject
public class TaskContext
    extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "TaskContext";
    private static final long serialVersionUID = 0x1L;
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    /**
     * Each property follows one pattern: the value, an invalidation flag with only a setter and a
     * getter, and a modified flag that every setter sets to true and the unModified method clears.
     */
    private long taskResponseCode;
    private boolean taskResponseCode_invalidation = false;
    public void setInvalidationTaskResponseCode(boolean invalidation) {this.taskResponseCode_invalidation = invalidation; }
    public boolean isInvalidationTaskResponseCode() {return this.taskResponseCode_invalidation; }
    private boolean taskResponseCode_modified = false;
    public boolean isModifiedTaskResponseCode() {return this.taskResponseCode_modified; }
    public void unModifiedTaskResponseCode() {this.taskResponseCode_modified = false; }
    public long getTaskResponseCode() {return taskResponseCode; }
    /**
     * Marks the field modified even when the new value equals the old one.
     */
    public void setTaskResponseCode(long taskResponseCode) {this.taskResponseCode = taskResponseCode; taskResponseCode_modified = true; }
    /**
     * A null Long stores 0, so the field never holds null; clear and fromPhysicalMap rely on this.
     */
    public void setTaskResponseCode(Long taskResponseCode) {if (taskResponseCode == null) { this.taskResponseCode = 0; }else{ this.taskResponseCode = taskResponseCode; } taskResponseCode_modified = true; }
    /**
     * Null or empty text stores 0, and other text goes through Long.parseLong. So "12x" throws
     * NumberFormatException before the value or the flag changes.
     */
    public void setTaskResponseCode(String taskResponseCode) {if (taskResponseCode == null || taskResponseCode.length() == 0) { this.taskResponseCode = 0; }else{ this.taskResponseCode = Long.parseLong(taskResponseCode); } taskResponseCode_modified = true; }
    /**
     * Nullable text: null is kept as null, and getNvlErrMsg gives EMPTY_STRING in its place.
     */
    private String errMsg = null;
    private boolean errMsg_nullable = true;
    public boolean isNullableErrMsg() {return errMsg_nullable; }
    private boolean errMsg_invalidation = false;
    public void setInvalidationErrMsg(boolean invalidation) {this.errMsg_invalidation = invalidation; }
    public boolean isInvalidationErrMsg() {return this.errMsg_invalidation; }
    private boolean errMsg_modified = false;
    public boolean isModifiedErrMsg() {return this.errMsg_modified; }
    public void unModifiedErrMsg() {this.errMsg_modified = false; }
    public String getErrMsg() {return errMsg; }
    public String getNvlErrMsg() { if (getErrMsg() == null) { return EMPTY_STRING; } return getErrMsg(); }
    public void setErrMsg(String errMsg) {if (errMsg == null) { this.errMsg = null; }else{ this.errMsg = errMsg; } errMsg_modified = true; }
    /**
     * A raw list of StepInfo; every add or set replaces a null argument with a new StepInfo, so
     * these methods never put null into the list.
     */
    private ArrayList stepInfos = new ArrayList();
    private boolean stepInfos_invalidation = false;
    public void setInvalidationStepInfos(boolean invalidation) {this.stepInfos_invalidation = invalidation; }
    public boolean isInvalidationStepInfos() {return this.stepInfos_invalidation; }
    private boolean stepInfos_modified = false;
    /**
     * Also true when any step reports isModified, so a change inside a StepInfo counts even though
     * unModifiedStepInfos clears only this object's flag.
     */
    public boolean isModifiedStepInfos() {
        if (stepInfos_modified) { return true; }
        for (int index = 0; index < sizeStepInfos(); index++) {
            if (getStepInfos(index).isModified()) {
                return true;
            }
        }
        return false;
    }
    public void unModifiedStepInfos() {this.stepInfos_modified = false; }
    /**
     * Clearing counts as unmodified: the flag is reset, not set.
     */
    public void clearStepInfos() {stepInfos.clear();stepInfos_modified = false; }
    public void ensureCapacityStepInfos(int minCapacity) { stepInfos.ensureCapacity(minCapacity); }
    /**
     * Grows the list to _size with new entries and never shrinks it: size 3 with _size 2 adds
     * nothing, and size 1 with _size 3 adds two.
     */
    public void createStepInfos(int _size) {
        stepInfos.ensureCapacity(_size);
        for (int i = stepInfos.size(); i < _size; i++) { stepInfos.add(new StepInfo()); stepInfos_modified = true; }
    }
    /**
     * Makes index _index usable: size 2 with _index 4 appends entries at 2, 3 and 4, leaving size
     * 5; it returns this for chaining.
     */
    public TaskContext fillStepInfos(int _index) {
        ensureCapacityStepInfos(_index + 1);
        for (int i = sizeStepInfos(); i < _index + 1; i++) { stepInfos.add(i, new StepInfo()); stepInfos_modified = true; }
        return this;
    }
    public int sizeStepInfos() { return stepInfos.size(); }
    /**
     * ArrayList.toArray fills a new array, so writing into the array does not change the list; the
     * StepInfo objects themselves are shared.
     */
    public StepInfo[] getStepInfos() {return (StepInfo[]) stepInfos.toArray(new StepInfo[stepInfos.size()]); }
    public StepInfo getStepInfos(int _index) {return (StepInfo) stepInfos.get(_index); }
    /**
     * Replaces the whole list. A null array leaves it empty and returns before the flag is set, so
     * clear does not mark stepInfos modified.
     */
    public void setStepInfos(StepInfo[] stepInfos) {
        this.stepInfos.clear();
        if (stepInfos == null) { return; }
        this.stepInfos.ensureCapacity(stepInfos.length);
        for (int i = 0, n = stepInfos.length; i < n; i++) {
            if (stepInfos[i] == null) {
                this.stepInfos.add(new StepInfo());
            } else {
                this.stepInfos.add(stepInfos[i]);
            }
        }
        stepInfos_modified = true;
    }
    /**
     * set needs an index below size, and the indexed add one up to size; outside that range both
     * throw IndexOutOfBoundsException.
     */
    public void setStepInfos(int _index, StepInfo stepInfos) {
        if (stepInfos == null) {
            this.stepInfos.set(_index, new StepInfo());
        } else {
            this.stepInfos.set(_index, stepInfos);
        }
        stepInfos_modified = true;
    }
    /**
     * Inserts at _index and shifts later steps up, so index 0 on a list of two leaves three.
     */
    public void addStepInfos(int _index, StepInfo stepInfos) {
        if (stepInfos == null) {
            this.stepInfos.add(_index, new StepInfo());
        } else {
            this.stepInfos.add(_index, stepInfos);
        }
        stepInfos_modified = true;
    }
    public void addStepInfos(StepInfo stepInfos) {
        if (stepInfos == null) {
            this.stepInfos.add(new StepInfo());
        } else {
            this.stepInfos.add(stepInfos);
        }
        stepInfos_modified = true;
    }
    /**
     * The flag is set before the removal, so a bad index throws but still marks the list modified.
     */
    public StepInfo removeStepInfos(int _index) { stepInfos_modified = true; return (StepInfo) stepInfos.remove(_index); }
    private TaskInfo taskInfo = new TaskInfo();
    private boolean taskInfo_invalidation = false;
    public void setInvalidationTaskInfo(boolean invalidation) {this.taskInfo_invalidation = invalidation; }
    public boolean isInvalidationTaskInfo() {return this.taskInfo_invalidation; }
    private boolean taskInfo_modified = false;
    /**
     * Like the step list, this is also true when the TaskInfo itself reports a change.
     */
    public boolean isModifiedTaskInfo() { if (taskInfo_modified) { return true; } return taskInfo.isModified(); }
    public void unModifiedTaskInfo() {this.taskInfo_modified = false; }
    public TaskInfo getTaskInfo() {return taskInfo; }
    /**
     * A null argument installs a new TaskInfo, so getTaskInfo never returns null; setStepContext
     * does the same for stepContext.
     */
    public void setTaskInfo(TaskInfo taskInfo) {if (taskInfo == null) { this.taskInfo = new TaskInfo(); }else{ this.taskInfo = taskInfo; } taskInfo_modified = true; }
    private StepContext stepContext = new StepContext();
    private boolean stepContext_invalidation = false;
    public void setInvalidationStepContext(boolean invalidation) {this.stepContext_invalidation = invalidation; }
    public boolean isInvalidationStepContext() {return this.stepContext_invalidation; }
    private boolean stepContext_modified = false;
    public boolean isModifiedStepContext() { if (stepContext_modified) { return true; } return stepContext.isModified(); }
    public void unModifiedStepContext() {this.stepContext_modified = false; }
    public StepContext getStepContext() {return stepContext; }
    public void setStepContext(StepContext stepContext) {if (stepContext == null) { this.stepContext = new StepContext(); }else{ this.stepContext = stepContext; } stepContext_modified = true; }
    private String dataListStr = null;
    private boolean dataListStr_nullable = true;
    public boolean isNullableDataListStr() {return dataListStr_nullable; }
    private boolean dataListStr_invalidation = false;
    public void setInvalidationDataListStr(boolean invalidation) {this.dataListStr_invalidation = invalidation; }
    public boolean isInvalidationDataListStr() {return this.dataListStr_invalidation; }
    private boolean dataListStr_modified = false;
    public boolean isModifiedDataListStr() {return this.dataListStr_modified; }
    public void unModifiedDataListStr() {this.dataListStr_modified = false; }
    public String getDataListStr() {return dataListStr; }
    public String getNvlDataListStr() { if (getDataListStr() == null) { return EMPTY_STRING; } return getDataListStr(); }
    public void setDataListStr(String dataListStr) {if (dataListStr == null) { this.dataListStr = null; }else{ this.dataListStr = dataListStr; } dataListStr_modified = true; }
    private String dataMapStr = null;
    private boolean dataMapStr_nullable = true;
    public boolean isNullableDataMapStr() {return dataMapStr_nullable; }
    private boolean dataMapStr_invalidation = false;
    public void setInvalidationDataMapStr(boolean invalidation) {this.dataMapStr_invalidation = invalidation; }
    public boolean isInvalidationDataMapStr() {return this.dataMapStr_invalidation; }
    private boolean dataMapStr_modified = false;
    public boolean isModifiedDataMapStr() {return this.dataMapStr_modified; }
    public void unModifiedDataMapStr() {this.dataMapStr_modified = false; }
    public String getDataMapStr() {return dataMapStr; }
    public String getNvlDataMapStr() { if (getDataMapStr() == null) { return EMPTY_STRING; } return getDataMapStr(); }
    public void setDataMapStr(String dataMapStr) {if (dataMapStr == null) { this.dataMapStr = null; }else{ this.dataMapStr = dataMapStr; } dataMapStr_modified = true; }
    private String dataClz = null;
    private boolean dataClz_nullable = true;
    public boolean isNullableDataClz() {return dataClz_nullable; }
    private boolean dataClz_invalidation = false;
    public void setInvalidationDataClz(boolean invalidation) {this.dataClz_invalidation = invalidation; }
    public boolean isInvalidationDataClz() {return this.dataClz_invalidation; }
    private boolean dataClz_modified = false;
    public boolean isModifiedDataClz() {return this.dataClz_modified; }
    public void unModifiedDataClz() {this.dataClz_modified = false; }
    public String getDataClz() {return dataClz; }
    public String getNvlDataClz() { if (getDataClz() == null) { return EMPTY_STRING; } return getDataClz(); }
    public void setDataClz(String dataClz) {if (dataClz == null) { this.dataClz = null; }else{ this.dataClz = dataClz; } dataClz_modified = true; }
    /**
     * Copies into a new TaskContext through clone(DataObject); steps, TaskInfo and StepContext are
     * cloned one by one, and the strings are shared.
     */
    public Object clone() { TaskContext copyObj = new TaskContext(); copyObj.clone(this); return copyObj;}
    /**
     * Returns at once when given itself, because otherwise clearStepInfos would empty its own list
     * before the copy loop reads it. Any class other than TaskContext throws ClassCastException.
     * Because it copies through the setters, the copy reports every field modified, except that
     * its own stepInfos flag stays false when the source has no steps.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _taskContext) { if (this == _taskContext) {return;} TaskContext __taskContext = (TaskContext) _taskContext;
        setTaskResponseCode(__taskContext.getTaskResponseCode());
        setErrMsg(__taskContext.getErrMsg());
        clearStepInfos();
        for (int index = 0; index < __taskContext.sizeStepInfos(); index++) {
            addStepInfos(index, (StepInfo) __taskContext.getStepInfos(index).clone());
        }
        // The TaskInfo and StepContext clones replace the current objects rather than filling them
        // in place.
        setTaskInfo((TaskInfo) __taskContext.getTaskInfo().clone());
        setStepContext((StepContext) __taskContext.getStepContext().clone());
        setDataListStr(__taskContext.getDataListStr());
        setDataMapStr(__taskContext.getDataMapStr());
        setDataClz(__taskContext.getDataClz());
    }
    /**
     * Steps go on one line, each followed by a space, and then a newline; the nested objects print
     * through their own toString.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("taskResponseCode : " ).append(taskResponseCode).append("\n");
        buffer.append("errMsg : " ).append(errMsg).append("\n");
        for (int index = 0; index < sizeStepInfos(); index++) {
            buffer.append("stepInfos(" ).append(index).append(") : ").append(getStepInfos(index)).append(" ");
        }
        buffer.append("\n");
        buffer.append("taskInfo : " ).append(taskInfo).append("\n");
        buffer.append("stepContext : " ).append(stepContext).append("\n");
        buffer.append("dataListStr : " ).append(dataListStr).append("\n");
        buffer.append("dataMapStr : " ).append(dataMapStr).append("\n");
        buffer.append("dataClz : " ).append(dataClz).append("\n");
        return buffer.toString();
    }
    /**
     * Field metadata in declaration order, keyed by name and shared by all instances. Code 2 marks
     * StepInfo, TaskInfo and StepContext, with their class names in reference, and "999" is the
     * step list's array text.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(8);
    static {
        fieldPropertyMap.put("taskResponseCode" , FieldPropertyFactory.getFieldProperty("taskResponseCode",       98,   5,  -1,    null,                                  null));
        fieldPropertyMap.put("errMsg" , FieldPropertyFactory.getFieldProperty("errMsg",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("stepInfos" , FieldPropertyFactory.getFieldProperty("stepInfos",         2,  -1,  -1, "999", "com.renmeno.proobject.batch.info.StepInfo"));
        fieldPropertyMap.put("taskInfo" , FieldPropertyFactory.getFieldProperty("taskInfo",         2,  -1,  -1,    null, "com.renmeno.proobject.batch.info.TaskInfo"));
        fieldPropertyMap.put("stepContext" , FieldPropertyFactory.getFieldProperty("stepContext",         2,  -1,  -1,    null, "com.renmeno.proobject.batch.context.StepContext"));
        fieldPropertyMap.put("dataListStr" , FieldPropertyFactory.getFieldProperty("dataListStr",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("dataMapStr" , FieldPropertyFactory.getFieldProperty("dataMapStr",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("dataClz" , FieldPropertyFactory.getFieldProperty("dataClz",       66,  10,  -1,    null,                                  null));}
    /**
     * Returns the same map object as getFieldPropertyMapByStatic, so a change to it is seen by
     * every TaskContext.
     */
    public Map getFieldPropertyMap() {return this.fieldPropertyMap; }
    public static Map getFieldPropertyMapByStatic() {return fieldPropertyMap; }
    /**
     * Only stepInfos is a list field, so any other name throws FieldNotFoundException; the wrapper
     * receives the list field itself, not a copy made here.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            case 1324522009: return new AbstractDataObjectList(this.stepInfos);
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * Dispatches on fieldName.hashCode() against each field name's hash. An unknown name throws
     * FieldNotFoundException and a null name throws NullPointerException. The long is boxed, and
     * stepInfos comes back as a new array.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            case -919758861: return (Long)getTaskResponseCode();
            case -1294667812: return getErrMsg();
            case 1324522009: return getStepInfos();
            case -410467373: return getTaskInfo();
            case 561432899: return getStepContext();
            case -1299251799: return getDataListStr();
            case 1087588223: return getDataMapStr();
            case 1443168551: return getDataClz();
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * Casts arg to the field's type, so a wrong type throws ClassCastException: taskResponseCode
     * needs a Long, and an Integer fails the cast. A null arg gets each setter's null default.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            case -919758861: setTaskResponseCode((Long)arg); break;
            case -1294667812: setErrMsg((String)arg); break;
            case 1324522009: setStepInfos((StepInfo[])arg); break;
            case -410467373: setTaskInfo((TaskInfo)arg); break;
            case 561432899: setStepContext((StepContext)arg); break;
            case -1299251799: setDataListStr((String)arg); break;
            case 1087588223: setDataMapStr((String)arg); break;
            case 1443168551: setDataClz((String)arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    /**
     * Passes null to every setter so each applies its null default: 0, null texts, an empty step
     * list, and a new TaskInfo and StepContext. The setters mark fields modified, so the flags are
     * reset afterwards.
     */
    public void clear() {
        Object arg = null;
        setTaskResponseCode((Long)arg);
        setErrMsg((String)arg);
        setStepInfos((StepInfo[])arg);
        setTaskInfo((TaskInfo)arg);
        setStepContext((StepContext)arg);
        setDataListStr((String)arg);
        setDataMapStr((String)arg);
        setDataClz((String)arg);
        clearAllIsModified();
    }
    public void clearAllIsModified() {
        set_Modified(false);
    }
    /**
     * Sets or clears the flags of this object and, through their own set_Modified, those of every
     * step, the TaskInfo and the StepContext.
     */
    public void set_Modified(boolean modified) {
        taskResponseCode_modified = modified;
        errMsg_modified = modified;
        stepInfos_modified = modified;
        for (int index = 0; index < sizeStepInfos(); index++) {
            getStepInfos(index).set_Modified(modified);
        }
        taskInfo_modified = modified;
        // These calls need taskInfo and stepContext to be non-null, which their setters guarantee.
        taskInfo.set_Modified(modified);
        stepContext_modified = modified;
        stepContext.set_Modified(modified);
        dataListStr_modified = modified;
        dataMapStr_modified = modified;
        dataClz_modified = modified;
    }
    /**
     * Lists names in fieldPropertyMap order; the three nested fields also count nested changes
     * through their isModified methods.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        if(taskResponseCode_modified) {fieldList.add("taskResponseCode"); }
        if(errMsg_modified) {fieldList.add("errMsg"); }
        if(isModifiedStepInfos()) {fieldList.add("stepInfos"); }
        if(isModifiedTaskInfo()) {fieldList.add("taskInfo"); }
        if(isModifiedStepContext()) {fieldList.add("stepContext"); }
        if(dataListStr_modified) {fieldList.add("dataListStr"); }
        if(dataMapStr_modified) {fieldList.add("dataMapStr"); }
        if(dataClz_modified) {fieldList.add("dataClz"); }
        return fieldList;
    }
    /**
     * True when any field, or anything nested, has changed since the flags were last cleared.
     */
    public boolean isModified() {
        return !getIsModifiedField().isEmpty();
    }
    /**
     * Fills the given taskContext, which need not be this one, from the current row, reading only
     * the five scalar fields named as keys in columnSet. getLong gives 0 for SQL NULL, and
     * getString gives null.
     */
    public void nextDto(Map columnSet, TaskContext taskContext, ResultSet dtoRs) throws SQLException {
        if(columnSet.containsKey("taskResponseCode")) { taskContext.setTaskResponseCode(dtoRs.getLong("taskResponseCode")); }
        if(columnSet.containsKey("errMsg")) { taskContext.setErrMsg(dtoRs.getString("errMsg")); }
        if(columnSet.containsKey("dataListStr")) { taskContext.setDataListStr(dtoRs.getString("dataListStr")); }
        if(columnSet.containsKey("dataMapStr")) { taskContext.setDataMapStr(dtoRs.getString("dataMapStr")); }
        if(columnSet.containsKey("dataClz")) { taskContext.setDataClz(dtoRs.getString("dataClz")); }
    }
    /**
     * Nested objects become their own physical maps and the steps a list of such maps, so the
     * result holds only maps, lists and plain values; each call builds a new HashMap.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("taskResponseCode", (Long) taskResponseCode);
        map.put("errMsg", errMsg);
        List stepInfosList = new ArrayList();
        for(int i=0; i < stepInfos.size(); i++){
            stepInfosList.add(getStepInfos(i).toPhysicalMap());
        }
        map.put("stepInfos", stepInfosList);
        map.put("taskInfo", taskInfo.toPhysicalMap());
        map.put("stepContext", stepContext.toPhysicalMap());
        map.put("dataListStr", dataListStr);
        map.put("dataMapStr", dataMapStr);
        map.put("dataClz", dataClz);
        return map;
    }
    /**
     * Reverse of toPhysicalMap. A missing taskResponseCode gives 0, and the nested TaskInfo and
     * StepContext are filled in place.
     */
    public void fromPhysicalMap(Map map) {
        setTaskResponseCode((Long) map.get("taskResponseCode"));
        setErrMsg((String) map.get("errMsg"));
        List stepInfosList = (List) map.get("stepInfos");
        // A missing stepInfos list throws NullPointerException. createStepInfos only grows the
        // list, so steps past the map's count are kept.
        createStepInfos(stepInfosList.size());
        for(int i=0; i < stepInfosList.size(); i++){
            getStepInfos(i).fromPhysicalMap((Map) stepInfosList.get(i));
        }
        getTaskInfo().fromPhysicalMap((Map) map.get("taskInfo"));
        getStepContext().fromPhysicalMap((Map) map.get("stepContext"));
        setDataListStr((String) map.get("dataListStr"));
        setDataMapStr((String) map.get("dataMapStr"));
        setDataClz((String) map.get("dataClz"));
    }
    public Map toLogicalMap() {
        return toPhysicalMap();
    }
    /**
     * Like fromPhysicalMap, but the nested objects read their part through fromLogicalMap.
     */
    public void fromLogicalMap(Map map) {
        setTaskResponseCode((Long) map.get("taskResponseCode"));
        setErrMsg((String) map.get("errMsg"));
        List stepInfosList = (List) map.get("stepInfos");
        createStepInfos(stepInfosList.size());
        for(int i=0; i < stepInfosList.size(); i++){
            getStepInfos(i).fromLogicalMap((Map) stepInfosList.get(i));
        }
        getTaskInfo().fromLogicalMap((Map) map.get("taskInfo"));
        getStepContext().fromLogicalMap((Map) map.get("stepContext"));
        setDataListStr((String) map.get("dataListStr"));
        setDataMapStr((String) map.get("dataMapStr"));
        setDataClz((String) map.get("dataClz"));
    }
    /**
     * Takes a TaskContext, so it is an overload chosen only when the argument's static type is
     * TaskContext; calls through equals(Object) do not reach it. A null obj throws
     * NullPointerException.
     */
    public boolean equals(TaskContext obj) {
        if(obj == this) {
            return true;
        }
        // Returns at the first difference. Texts compare by equals, with two nulls counting as
        // equal, and steps compare in order.
        if(this.taskResponseCode != obj.getTaskResponseCode()) return false;
        if(this.errMsg != null ? !this.errMsg.equals(obj.getErrMsg()) : obj.getErrMsg() != null ) return false;
        if(this.stepInfos.size() != obj.sizeStepInfos()) {
            return false;
        }
        for (int i = 0, n = this.stepInfos.size(); i < n; i++) {
            if(!this.getStepInfos(i).equals(obj.getStepInfos(i))) {
                return false;
            }
        }
        if(!this.taskInfo.equals(obj.getTaskInfo())) return false;
        if(!this.stepContext.equals(obj.getStepContext())) return false;
        if(this.dataListStr != null ? !this.dataListStr.equals(obj.getDataListStr()) : obj.getDataListStr() != null ) return false;
        if(this.dataMapStr != null ? !this.dataMapStr.equals(obj.getDataMapStr()) : obj.getDataMapStr() != null ) return false;
        if(this.dataClz != null ? !this.dataClz.equals(obj.getDataClz()) : obj.getDataClz() != null ) return false;
        return true;
    }
    /**
     * Writes only the default serialized form of the fields.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
