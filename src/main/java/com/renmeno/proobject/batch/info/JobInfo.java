/*
 * Holds one job's description as a record that the framework can read and write by field name,
 * copy, compare, and convert to and from maps and JDBC rows: four text fields and an ordered list
 * of StepInfo entries. Every scalar field has a modified flag that its setter raises on each call.
 * The step list has its own flag, and it also counts as modified when any step reports isModified.
 * Name-based get and set dispatch on the field name's hash code. The static fieldPropertyMap lists
 * the same five fields in declaration order. Map conversion nests each step as its own map inside
 * a list.
 */
package com.renmeno.proobject.batch.info;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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

@DataObject
public class JobInfo
    extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "JobInfo";
    private static final long serialVersionUID = 0x1L;
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    /**
     * Each scalar field below follows one pattern: the value, a nullable flag fixed at true with
     * no setter here, an invalidation flag that is only stored and read, and a modified flag. The
     * setter raises the modified flag on every call, even with an unchanged value or null, and
     * unModified clears it again.
     */
    private String applicationName = null;
    private boolean applicationName_nullable = true;
    public boolean isNullableApplicationName() {return applicationName_nullable; }
    private boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName(boolean invalidation) {this.applicationName_invalidation = invalidation; }
    public boolean isInvalidationApplicationName() {return this.applicationName_invalidation; }
    private boolean applicationName_modified = false;
    public boolean isModifiedApplicationName() {return this.applicationName_modified; }
    public void unModifiedApplicationName() {this.applicationName_modified = false; }
    public String getApplicationName() {return applicationName; }
    /**
     * A null value reads as the inherited EMPTY_STRING; a stored value is returned as it is.
     */
    public String getNvlApplicationName() { if (getApplicationName() == null) { return EMPTY_STRING; } return getApplicationName(); }
    public void setApplicationName(String applicationName) {if (applicationName == null) { this.applicationName = null; }else{ this.applicationName = applicationName; } applicationName_modified = true; }
    private String svcGrp = null;
    private boolean svcGrp_nullable = true;
    public boolean isNullableSvcGrp() {return svcGrp_nullable; }
    private boolean svcGrp_invalidation = false;
    public void setInvalidationSvcGrp(boolean invalidation) {this.svcGrp_invalidation = invalidation; }
    public boolean isInvalidationSvcGrp() {return this.svcGrp_invalidation; }
    private boolean svcGrp_modified = false;
    public boolean isModifiedSvcGrp() {return this.svcGrp_modified; }
    public void unModifiedSvcGrp() {this.svcGrp_modified = false; }
    public String getSvcGrp() {return svcGrp; }
    public String getNvlSvcGrp() { if (getSvcGrp() == null) { return EMPTY_STRING; } return getSvcGrp(); }
    public void setSvcGrp(String svcGrp) {if (svcGrp == null) { this.svcGrp = null; }else{ this.svcGrp = svcGrp; } svcGrp_modified = true; }
    private String jobId = null;
    private boolean jobId_nullable = true;
    public boolean isNullableJobId() {return jobId_nullable; }
    private boolean jobId_invalidation = false;
    public void setInvalidationJobId(boolean invalidation) {this.jobId_invalidation = invalidation; }
    public boolean isInvalidationJobId() {return this.jobId_invalidation; }
    private boolean jobId_modified = false;
    public boolean isModifiedJobId() {return this.jobId_modified; }
    public void unModifiedJobId() {this.jobId_modified = false; }
    public String getJobId() {return jobId; }
    public String getNvlJobId() { if (getJobId() == null) { return EMPTY_STRING; } return getJobId(); }
    public void setJobId(String jobId) {if (jobId == null) { this.jobId = null; }else{ this.jobId = jobId; } jobId_modified = true; }
    private String jobName = null;
    private boolean jobName_nullable = true;
    public boolean isNullableJobName() {return jobName_nullable; }
    private boolean jobName_invalidation = false;
    public void setInvalidationJobName(boolean invalidation) {this.jobName_invalidation = invalidation; }
    public boolean isInvalidationJobName() {return this.jobName_invalidation; }
    private boolean jobName_modified = false;
    public boolean isModifiedJobName() {return this.jobName_modified; }
    public void unModifiedJobName() {this.jobName_modified = false; }
    public String getJobName() {return jobName; }
    public String getNvlJobName() { if (getJobName() == null) { return EMPTY_STRING; } return getJobName(); }
    public void setJobName(String jobName) {if (jobName == null) { this.jobName = null; }else{ this.jobName = jobName; } jobName_modified = true; }
    /**
     * Raw list of StepInfo; the public setters and adders put a new StepInfo in place of any null
     * they are given, so getStepInfos(int) casts without a null check.
     */
    private ArrayList stepInfos = new ArrayList();
    private boolean stepInfos_invalidation = false;
    public void setInvalidationStepInfos(boolean invalidation) {this.stepInfos_invalidation = invalidation; }
    public boolean isInvalidationStepInfos() {return this.stepInfos_invalidation; }
    private boolean stepInfos_modified = false;
    private ArrayList getStepInfosList() {return stepInfos; }
    /**
     * True when the list itself was replaced or changed, or when any one step reports isModified;
     * the steps are scanned in index order and the scan returns at the first hit.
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
    /**
     * Clears only the list's own flag; a step that still reports isModified keeps
     * isModifiedStepInfos true.
     */
    public void unModifiedStepInfos() {this.stepInfos_modified = false;
        
    }
    /**
     * Empties the list and leaves the flag false, so emptying it this way is not reported as a
     * change.
     */
    public void clearStepInfos() {stepInfos.clear();stepInfos_modified = false; }
    public void ensureCapacityStepInfos(int minCapacity) { stepInfos.ensureCapacity(minCapacity); }
    /**
     * Grows the list to _size by appending new steps and never shrinks it; for example, size 1 and
     * _size 3 appends two steps and marks the list modified, while a _size of 1 or less adds
     * nothing.
     */
    public void createStepInfos(int _size) {
        stepInfos.ensureCapacity(_size);
        for (int i = stepInfos.size(); i < _size; i++) { stepInfos.add(new StepInfo()); stepInfos_modified = true; }
    }
    /**
     * Makes index _index valid by appending steps: with 2 steps, fillStepInfos(4) adds indices 2,
     * 3 and 4 for a size of 5; returns this for chaining.
     */
    public JobInfo fillStepInfos(int _index) {
        ensureCapacityStepInfos(_index + 1);
        for (int i = sizeStepInfos(); i < _index + 1; i++) { stepInfos.add(i, new StepInfo()); stepInfos_modified = true; }
        return this;
    }
    public int sizeStepInfos() { return stepInfos.size(); }
    /**
     * Returns a new array, so changing its slots does not change the list, though the StepInfo
     * objects in it are the same ones.
     */
    public StepInfo[] getStepInfos() {return (StepInfo[]) stepInfos.toArray(new StepInfo[stepInfos.size()]); }
    public StepInfo getStepInfos(int _index) {return (StepInfo) stepInfos.get(_index); }
    /**
     * Replaces the whole list; null leaves it empty and returns before the flag is set, while null
     * slots become new StepInfo objects.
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
     * The index must lie within 0..size-1, as ArrayList.set requires.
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
     * Inserts at _index and shifts later steps right; 0..size is accepted, with size meaning
     * append.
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
     * The flag is raised before the removal, so an out-of-range index still marks the list
     * modified before ArrayList throws.
     */
    public StepInfo removeStepInfos(int _index) { stepInfos_modified = true; return (StepInfo) stepInfos.remove(_index); }
    /*Copy Instance->Clone*/
    public Object clone() { JobInfo copyObj = new JobInfo(); copyObj.clone(this); return copyObj;}
    /**
     * Copies from another JobInfo, and a different DataObject type fails the cast. Copying onto
     * itself returns at once, which keeps clearStepInfos from emptying the source before it is
     * read. Each step is copied through its own clone().
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _jobInfo) { if (this == _jobInfo) {return;} JobInfo __jobInfo = (JobInfo) _jobInfo;
        setApplicationName(__jobInfo.getApplicationName());
        setSvcGrp(__jobInfo.getSvcGrp());
        setJobId(__jobInfo.getJobId());
        setJobName(__jobInfo.getJobName());
        clearStepInfos();
        for (int index = 0; index < __jobInfo.sizeStepInfos(); index++) {
            addStepInfos(index, (StepInfo) __jobInfo.getStepInfos(index).clone());
        }
    }
    /**
     * Scalar fields get one line each; all steps go on a single line through StepInfo.toString,
     * separated by spaces.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("applicationName : " ).append(applicationName).append("\n");
        buffer.append("svcGrp : " ).append(svcGrp).append("\n");
        buffer.append("jobId : " ).append(jobId).append("\n");
        buffer.append("jobName : " ).append(jobName).append("\n");
        for (int index = 0; index < sizeStepInfos(); index++) {
            buffer.append("stepInfos(" ).append(index).append(") : ").append(getStepInfos(index)).append(" ");
        }
        buffer.append("\n");
        return buffer.toString();
    }
    /**
     * Shared by every instance; LinkedHashMap keeps the five entries in the order they are put,
     * which is field order. The numeric arguments are passed to FieldPropertyFactory as they
     * stand.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(5);
    static {
        fieldPropertyMap.put("applicationName" , FieldPropertyFactory.getFieldProperty("applicationName",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("svcGrp" , FieldPropertyFactory.getFieldProperty("svcGrp",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("jobId" , FieldPropertyFactory.getFieldProperty("jobId",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("jobName" , FieldPropertyFactory.getFieldProperty("jobName",       66,  10,  -1,    null,                                  null));
        fieldPropertyMap.put("stepInfos" , FieldPropertyFactory.getFieldProperty("stepInfos",         2,  -1,  -1, "999", "com.renmeno.proobject.batch.info.StepInfo"));}
        /**
         * Both accessors return the static map itself, not a copy, so a change made through one
         * instance reaches all of them.
         */
        public Map getFieldPropertyMap() {return this.fieldPropertyMap; }
        public static Map getFieldPropertyMapByStatic() {return fieldPropertyMap; }
        /**
         * Only the step list has an entry here, and it passes the backing list itself, whereas get
         * returns an array copy; any other name throws FieldNotFoundException.
         */
        public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
            switch(fieldName.hashCode()) {
                case 1324522009: return new AbstractDataObjectList(this.stepInfos);
                default:
                    throw new FieldNotFoundException(fieldName);
            }
        }
        /**
         * Dispatch is on fieldName.hashCode(), with one case per field; a null name throws
         * NullPointerException and a name matching no case throws FieldNotFoundException.
         */
        public Object get(String fieldName) throws FieldNotFoundException {
            switch(fieldName.hashCode()) {
                case -1247425541: return getApplicationName();
                case -890618267: return getSvcGrp();
                case 101296568: return getJobId();
                case -1438096408: return getJobName();
                case 1324522009: return getStepInfos();
                default: throw new FieldNotFoundException(fieldName);
            }
        }
        /**
         * The arg is cast to the field's type, so a wrong type fails with ClassCastException; each
         * call goes through the setter and so raises that field's modified flag.
         */
        public void set(String fieldName, Object arg) throws FieldNotFoundException {
            switch(fieldName.hashCode()) {
                case -1247425541: setApplicationName((String)arg); break;
                case -890618267: setSvcGrp((String)arg); break;
                case 101296568: setJobId((String)arg); break;
                case -1438096408: setJobName((String)arg); break;
                case 1324522009: setStepInfos((StepInfo[])arg); break;
                default: throw new FieldNotFoundException(fieldName);
            }
        }
        /**
         * Nulls every field through the setters, which raise the modified flags, so
         * clearAllIsModified must run last to leave the object unmodified; by then the steps are
         * already gone.
         */
        public void clear() {
            Object arg = null;
            setApplicationName((String)arg);
            setSvcGrp((String)arg);
            setJobId((String)arg);
            setJobName((String)arg);
            setStepInfos((StepInfo[])arg);
            clearAllIsModified();
        }
        /**
         * Resets the flags here and, through each step's own clearAllIsModified, in every step.
         */
        public void clearAllIsModified() {
            applicationName_modified = false;
            svcGrp_modified = false;
            jobId_modified = false;
            jobName_modified = false;
            stepInfos_modified = false;
            for (int index = 0; index < sizeStepInfos(); index++) {
                getStepInfos(index).clearAllIsModified();
            }
        }
        /**
         * Sets every flag to the one value given and cascades it to each step.
         */
        public void set_Modified(boolean modified) {
            applicationName_modified = modified;
            svcGrp_modified = modified;
            jobId_modified = modified;
            jobName_modified = modified;
            stepInfos_modified = modified;
            for (int index = 0; index < sizeStepInfos(); index++) {
                getStepInfos(index).set_Modified(modified);
            }
        }
        /**
         * Names come out in field order. stepInfos is added when its own flag is set or, failing
         * that, at the first modified step found. For example, with only jobId set and step 2
         * modified, the result is [jobId, stepInfos].
         */
        public List getIsModifiedField() {
            List fieldList = new ArrayList();
            if(applicationName_modified) {fieldList.add("applicationName"); }
            if(svcGrp_modified) {fieldList.add("svcGrp"); }
            if(jobId_modified) {fieldList.add("jobId"); }
            if(jobName_modified) {fieldList.add("jobName"); }
            if(!stepInfos_modified) { for (int index = 0; index < sizeStepInfos(); index++) { if(getStepInfos(index).isModified()) { fieldList.add("stepInfos"); return fieldList; } } return fieldList; }
                fieldList.add("stepInfos");
                return fieldList;
        }
        /**
         * Follows the same rules as getIsModifiedField but stops at the first true.
         */
        public boolean isModified() {
            if(applicationName_modified) { return true; }
            if(svcGrp_modified) { return true; }
            if(jobId_modified) { return true; }
            if(jobName_modified) { return true; }
            if(stepInfos_modified) { return true; }
            for (int index = 0; index < sizeStepInfos(); index++) { if(getStepInfos(index).isModified()) { return true; } } return false;
        }
    /**
     * Fills the jobInfo argument, not this object, and reads only columns whose names are keys of
     * columnSet; steps are never read from the row. getString gives null for SQL NULL, and the
     * setter stores that null.
     */
    public void nextDto(Map columnSet, JobInfo jobInfo, ResultSet dtoRs) throws SQLException {
        if(columnSet.containsKey("applicationName")) { jobInfo.setApplicationName(dtoRs.getString("applicationName")); }
        if(columnSet.containsKey("svcGrp")) { jobInfo.setSvcGrp(dtoRs.getString("svcGrp")); }
        if(columnSet.containsKey("jobId")) { jobInfo.setJobId(dtoRs.getString("jobId")); }
        if(columnSet.containsKey("jobName")) { jobInfo.setJobName(dtoRs.getString("jobName")); }
    }
    /**
     * Builds a HashMap, so key order is not kept; stepInfos becomes a list of each step's own map,
     * in index order.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("applicationName", applicationName);
        map.put("svcGrp", svcGrp);
        map.put("jobId", jobId);
        map.put("jobName", jobName);
        List stepInfosList = new ArrayList();
        for(int i=0; i < stepInfos.size(); i++){
            stepInfosList.add(getStepInfos(i).toPhysicalMap());
        }
        map.put("stepInfos", stepInfosList);
        return map;
    }
    
    /**
     * Adds the steps that are missing up to the size of the list, then fills each. A missing
     * "stepInfos" entry throws NullPointerException.
     */
    public void fromPhysicalMap(Map map) {
        setApplicationName((String) map.get("applicationName"));
        setSvcGrp((String) map.get("svcGrp"));
        setJobId((String) map.get("jobId"));
        setJobName((String) map.get("jobName"));
        List stepInfosList = (List) map.get("stepInfos");
        // Steps already at those indices are reused and overwritten in place; steps beyond the
        // list's length stay as they were.
        createStepInfos(stepInfosList.size());
        for(int i=0; i < stepInfosList.size(); i++){
            getStepInfos(i).fromPhysicalMap((Map) stepInfosList.get(i));
        }
    }
    
    /**
     * Produces the same keys and shape as toPhysicalMap.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        map.put("applicationName", applicationName);
        map.put("svcGrp", svcGrp);
        map.put("jobId", jobId);
        map.put("jobName", jobName);
        List stepInfosList = new ArrayList();
        for(int i=0; i < stepInfos.size(); i++){
            stepInfosList.add(getStepInfos(i).toPhysicalMap());
        }
        map.put("stepInfos", stepInfosList);
        return map;
    }

    /**
     * Same rule as fromPhysicalMap: missing steps are added, and "stepInfos" must be present.
     */
    public void fromLogicalMap(Map map) {
    	setApplicationName((String) map.get("applicationName"));
        setSvcGrp((String) map.get("svcGrp"));
        setJobId((String) map.get("jobId"));
        setJobName((String) map.get("jobName"));
        List stepInfosList = (List) map.get("stepInfos");
        createStepInfos(stepInfosList.size());
        for(int i=0; i < stepInfosList.size(); i++){
            getStepInfos(i).fromLogicalMap((Map) stepInfosList.get(i));
        }
    }

    /**
     * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * static type is JobInfo. It compares the strings null-safely, then the step counts, then each
     * pair of steps in order.
     */
    public boolean equals(JobInfo obj) {
        if(obj == this) {
            return true;
        }
        if(this.applicationName != null ? !this.applicationName.equals(obj.getApplicationName()) : obj.getApplicationName() != null ) return false;
        if(this.svcGrp != null ? !this.svcGrp.equals(obj.getSvcGrp()) : obj.getSvcGrp() != null ) return false;
        if(this.jobId != null ? !this.jobId.equals(obj.getJobId()) : obj.getJobId() != null ) return false;
        if(this.jobName != null ? !this.jobName.equals(obj.getJobName()) : obj.getJobName() != null ) return false;
        if(this.stepInfos.size() != obj.sizeStepInfos()) {
            return false;
        }
        for (int i = 0, n = this.stepInfos.size(); i < n; i++) {
            if(!this.getStepInfos(i).equals(obj.getStepInfos(i))) {
                return false;
            }
        }
        return true;
    }
    /**
     * Delegates to default serialization and adds nothing.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
