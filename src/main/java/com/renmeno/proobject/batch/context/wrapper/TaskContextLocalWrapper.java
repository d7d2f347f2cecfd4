/*
 * Lets a TaskContext travel together with an in-memory list of DataObjects and a Message while
 * still being usable wherever a TaskContext is expected. Every TaskContext method it overrides
 * forwards to a separate wrapped instance set through setTaskContext, so reads and writes land on
 * that instance rather than on the state the wrapper inherits. The list and the Message live only
 * on the wrapper and are never passed to the wrapped context. setTaskContext must be called before
 * any forwarded method, otherwise each of them fails with a NullPointerException.
 */
package com.renmeno.proobject.batch.context.wrapper;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class TaskContextLocalWrapper extends TaskContext {

    /**
     * Delegate for every overridden method; replacing it through setTaskContext redirects all
     * later reads and writes, including the modification flags, to the new instance.
     */
    private TaskContext             taskContext;
    /**
     * Kept only on the wrapper, by reference, and never handed to the wrapped context.
     */
    private List<DataObject>                     dataList;
    /**
     * Stored as given; nothing in this class marshals with it.
     */
    private Message                   dataMsg;

    public TaskContext getTaskContext() {
        return taskContext;
    }

    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public List<DataObject> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataObject> dataList) {
        this.dataList = dataList;
    }

    public Message getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(Message dataMsg) {
        this.dataMsg = dataMsg;
    }

    @Override
    public String getDtoLogicalName() {
        // Each forwarding method dereferences taskContext directly, so all of them throw a
        // NullPointerException while it is still null.
        return taskContext.getDtoLogicalName();
    }

    @Override
    public void setInvalidationTaskResponseCode(boolean invalidation) {
        taskContext.setInvalidationTaskResponseCode(invalidation);
    }

    @Override
    public boolean isInvalidationTaskResponseCode() {
        // Invalidation and modification flags are read from the wrapped context, so clearing or
        // setting them here changes them there.
        return taskContext.isInvalidationTaskResponseCode();
    }

    @Override
    public boolean isModifiedTaskResponseCode() {
        return taskContext.isModifiedTaskResponseCode();
    }

    @Override
    public int hashCode() {
        // Returns the wrapped context's hash, so a wrapper and the context it wraps hash alike.
        return taskContext.hashCode();
    }

    @Override
    public void unModifiedTaskResponseCode() {
        taskContext.unModifiedTaskResponseCode();
    }

    @Override
    public long getTaskResponseCode() {
        return taskContext.getTaskResponseCode();
    }

    @Override
    public byte[] serializeDataObject() throws Exception {
        // Serializes the wrapped context only; the data list and the message do not go into the
        // bytes.
        return taskContext.serializeDataObject();
    }

    @Override
    public void setTaskResponseCode(long taskResponseCode) {
        taskContext.setTaskResponseCode(taskResponseCode);
    }

    @Override
    public void setTaskResponseCode(Long taskResponseCode) {
        // All three setTaskResponseCode overloads forward their argument unchanged, so any
        // conversion from Long or String happens in the wrapped context.
        taskContext.setTaskResponseCode(taskResponseCode);
    }

    @Override
    public void setTaskResponseCode(String taskResponseCode) {
        taskContext.setTaskResponseCode(taskResponseCode);
    }

    @Override
    public void setInvalidationStepInfos(boolean invalidation) {
        taskContext.setInvalidationStepInfos(invalidation);
    }

    @Override
    public boolean isInvalidationStepInfos() {
        return taskContext.isInvalidationStepInfos();
    }

    @Override
    public boolean isModifiedStepInfos() {
        return taskContext.isModifiedStepInfos();
    }

    @Override
    public void setColumnSet(Map columnSet) {
        taskContext.setColumnSet(columnSet);
    }

    @Override
    public void unModifiedStepInfos() {
        taskContext.unModifiedStepInfos();
    }

    @Override
    public void clearStepInfos() {
        taskContext.clearStepInfos();
    }

    @Override
    public void ensureCapacityStepInfos(int minCapacity) {
        taskContext.ensureCapacityStepInfos(minCapacity);
    }

    @Override
    public void clearDtoReference() {
        taskContext.clearDtoReference();
    }

    @Override
    public void createStepInfos(int _size) {
        taskContext.createStepInfos(_size);
    }

    @Override
    public boolean equals(Object obj) {
        return taskContext.equals(obj);
    }

    @Override
    public TaskContext fillStepInfos(int _index) {
        // The returned TaskContext is whatever the wrapped context returns; the wrapper does not
        // substitute itself.
        return taskContext.fillStepInfos(_index);
    }

    @Override
    public void setDtoReference(Object dd) {
        taskContext.setDtoReference(dd);
    }

    @Override
    public int sizeStepInfos() {
        return taskContext.sizeStepInfos();
    }

    @Override
    public StepInfo[] getStepInfos() {
        // The array comes straight from the wrapped context, and no copy is made here.
        return taskContext.getStepInfos();
    }

    @Override
    public StepInfo getStepInfos(int _index) {
        return taskContext.getStepInfos(_index);
    }

    @Override
    public void setStepInfos(StepInfo[] stepInfos) {
        taskContext.setStepInfos(stepInfos);
    }

    @Override
    public void setStepInfos(int _index, StepInfo stepInfos) {
        taskContext.setStepInfos(_index, stepInfos);
    }

    @Override
    public void addStepInfos(int _index, StepInfo stepInfos) {
        taskContext.addStepInfos(_index, stepInfos);
    }

    @Override
    public void addStepInfos(StepInfo stepInfos) {
        // Appended entries land in the wrapped context, so they are visible through it and through
        // any other wrapper around it.
        taskContext.addStepInfos(stepInfos);
    }

    @Override
    public StepInfo removeStepInfos(int _index) {
        return taskContext.removeStepInfos(_index);
    }

    @Override
    public void setInvalidationTaskInfo(boolean invalidation) {
        taskContext.setInvalidationTaskInfo(invalidation);
    }

    @Override
    public boolean isInvalidationTaskInfo() {
        return taskContext.isInvalidationTaskInfo();
    }

    @Override
    public boolean isModifiedTaskInfo() {
        return taskContext.isModifiedTaskInfo();
    }

    @Override
    public void unModifiedTaskInfo() {
        taskContext.unModifiedTaskInfo();
    }

    @Override
    public TaskInfo getTaskInfo() {
        return taskContext.getTaskInfo();
    }

    @Override
    public void setTaskInfo(TaskInfo taskInfo) {
        taskContext.setTaskInfo(taskInfo);
    }

    @Override
    public void setInvalidationStepContext(boolean invalidation) {
        taskContext.setInvalidationStepContext(invalidation);
    }

    @Override
    public boolean isInvalidationStepContext() {
        return taskContext.isInvalidationStepContext();
    }

    @Override
    public boolean isModifiedStepContext() {
        return taskContext.isModifiedStepContext();
    }

    @Override
    public void unModifiedStepContext() {
        taskContext.unModifiedStepContext();
    }

    @Override
    public StepContext getStepContext() {
        return taskContext.getStepContext();
    }

    @Override
    public void setStepContext(StepContext stepContext) {
        taskContext.setStepContext(stepContext);
    }

    @Override
    public boolean isNullableDataListStr() {
        return taskContext.isNullableDataListStr();
    }

    @Override
    public void setInvalidationDataListStr(boolean invalidation) {
        taskContext.setInvalidationDataListStr(invalidation);
    }

    @Override
    public boolean isInvalidationDataListStr() {
        return taskContext.isInvalidationDataListStr();
    }

    @Override
    public boolean isModifiedDataListStr() {
        return taskContext.isModifiedDataListStr();
    }

    @Override
    public void unModifiedDataListStr() {
        taskContext.unModifiedDataListStr();
    }

    @Override
    public String getDataListStr() {
        return taskContext.getDataListStr();
    }

    @Override
    public String getNvlDataListStr() {
        // Forwarded as is; any substitution for a null value happens in the wrapped context.
        return taskContext.getNvlDataListStr();
    }

    @Override
    public void setDataListStr(String dataListStr) {
        taskContext.setDataListStr(dataListStr);
    }

    @Override
    public boolean isNullableDataClz() {
        return taskContext.isNullableDataClz();
    }

    @Override
    public void setInvalidationDataClz(boolean invalidation) {
        taskContext.setInvalidationDataClz(invalidation);
    }

    @Override
    public boolean isInvalidationDataClz() {
        return taskContext.isInvalidationDataClz();
    }

    @Override
    public boolean isModifiedDataClz() {
        return taskContext.isModifiedDataClz();
    }

    @Override
    public void unModifiedDataClz() {
        taskContext.unModifiedDataClz();
    }

    @Override
    public String getDataClz() {
        return taskContext.getDataClz();
    }

    @Override
    public String getNvlDataClz() {
        return taskContext.getNvlDataClz();
    }

    @Override
    public void setDataClz(String dataClz) {
        taskContext.setDataClz(dataClz);
    }

    @Override
    public Object clone() {
        // Returns the wrapped context's clone rather than a wrapper, so the copy carries no data
        // list or message.
        return taskContext.clone();
    }

    @Override
    public void clone(DataObject _taskContext) {
        taskContext.clone(_taskContext);
    }

    @Override
    public String toString() {
        // The text form is the wrapped context's and includes nothing from the list or the
        // message.
        return taskContext.toString();
    }

    @Override
    public Map getFieldPropertyMap() {
        return taskContext.getFieldPropertyMap();
    }

    @Override
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        return taskContext.getAbstractArrayList(fieldName);
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Name-based get and set act on the wrapped context's fields; dataList and dataMsg cannot
        // be reached by name.
        return taskContext.get(fieldName);
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        taskContext.set(fieldName, arg);
    }

    @Override
    public void clear() {
        // Clears the wrapped context only; the data list and the message keep their references.
        taskContext.clear();
    }

    @Override
    public void clearAllIsModified() {
        taskContext.clearAllIsModified();
    }

    @Override
    public void set_Modified(boolean modified) {
        taskContext.set_Modified(modified);
    }

    @Override
    public List getIsModifiedField() {
        return taskContext.getIsModifiedField();
    }

    @Override
    public boolean isModified() {
        // Reports the wrapped context's modified state; changing dataList or dataMsg never marks
        // anything as modified.
        return taskContext.isModified();
    }

    @Override
    public void nextDto(Map columnSet, TaskContext taskContext, ResultSet dtoRs) throws SQLException {
        // The parameter named taskContext shadows the field, so this call is made on the argument
        // that was passed in, not on the wrapped context, and that same argument is also passed on
        // as the target.
        taskContext.nextDto(columnSet, taskContext, dtoRs);
    }

    @Override
    public Map toPhysicalMap() {
        return taskContext.toPhysicalMap();
    }

    @Override
    public void fromPhysicalMap(Map map) {
        // Map conversions in both directions run on the wrapped context; the maps carry none of
        // the wrapper's own fields.
        taskContext.fromPhysicalMap(map);
    }

    @Override
    public Map toLogicalMap() {
        return taskContext.toLogicalMap();
    }

    @Override
    public void fromLogicalMap(Map map) {
        taskContext.fromLogicalMap(map);
    }

    @Override
    public boolean equals(TaskContext obj) {
        // Chosen at compile time when the argument's static type is TaskContext, and forwarded to
        // the wrapped context the same way equals(Object) is.
        return taskContext.equals(obj);
    }

}
