/*
 * Pairs a TaskContext with a string-to-string map of job parameters inside one DataObject. Both
 * are set through the constructor or the setters and read back by reference, and name-based access
 * and cloning are not supported.
 */
package com.renmeno.proobject.batch.context.wrapper;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class ParameterInput extends DataObject {
    // TaskContext와 Job Parameter를 담는 DataObject Wrapper.
    private TaskContext         taskContext;
    private Map<String, String> jobParatmer;

    /**
     * Keeps both references as passed and does not copy the map, so later changes to the caller's
     * map show through getJobParatmer.
     */
    public ParameterInput(TaskContext taskContext, Map<String, String> jobParatmer) {
        this.taskContext = taskContext;
        this.jobParatmer = jobParatmer;
    }

    /**
     * @return the taskContext
     */
    public TaskContext getTaskContext() {
        return taskContext;
    }

    /**
     * @param taskContext
     *            the taskContext to set
     */
    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    /**
     * @return the jobParatmer
     */
    public Map<String, String> getJobParatmer() {
        return jobParatmer;
    }

    /**
     * @param jobParatmer
     *            the jobParatmer to set
     */
    public void setJobParatmer(Map<String, String> jobParatmer) {
        this.jobParatmer = jobParatmer;
    }

    // below methods are NOT implemented.

    @Override
    public Object clone() {
        // Callers that need a copy must build a new ParameterInput from the two getters.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Generic code that reads or writes fields by name cannot handle this type; it must call
        // getTaskContext and getJobParatmer directly.
        throw new UnsupportedOperationException();
    }

    public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getFieldPropertyMap() {
        throw new UnsupportedOperationException();
    }
}
