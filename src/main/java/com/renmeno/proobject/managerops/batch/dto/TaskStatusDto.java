/*
 * Holds one batch task status record of twelve fields, nine strings and three ints, and tracks
 * which fields have been written since the last reset. Each value setter stores its input, turning
 * a null string into EMPTY_STRING and a null or empty numeric input into 0, then raises that
 * field's modified flag and the shared isModified flag. getIsModifiedField and clearAllIsModified
 * read and reset those flags. The name-keyed get and set route to the typed accessors, and the
 * static fieldPropertyMap describes the same twelve fields in the same order. equals and hashCode
 * compare field values only and ignore every flag.
 */
package com.renmeno.proobject.managerops.batch.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field follows one pattern: a value, a nullable flag, an invalidation flag and a modified
 * flag, each with its own accessors. Adding a field means updating clearAllIsModified,
 * getIsModifiedField, clone, toString, fieldPropertyMap, get, set, equals and hashCode to match.
 */
@SuppressWarnings("serial")
@DataObject
public class TaskStatusDto extends com.renmeno.proobject.model.dataobject.DataObject {

   /**
    * Shared by every instance; getDtoLogicalName returns it whatever the object's state.
    */
   private static final String DTO_LOGICAL_NAME = "TaskStatusDto";

   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   };

   /**
    * Under standard Java serialization, changing this value makes streams written with the old
    * value fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Raised by every value setter and cleared only by clearAllIsModified. The per-field unModified
    * methods leave it true, so it can stay true after each field flag has been cleared one by one.
    */
   private boolean isModified = false;

   /**
    * Starts as EMPTY_STRING, and the setter also stores EMPTY_STRING for null, so null reaches
    * this field through neither path.
    */
   private String job_execution_id = EMPTY_STRING;
   private boolean job_execution_id_nullable = false;

   public boolean isNullableJob_execution_id() {
      return job_execution_id_nullable;
   }

   /**
    * Written only by setInvalidationJob_execution_id. The value setter, clearAllIsModified, clone,
    * equals and hashCode never touch it.
    */
   private boolean job_execution_id_invalidation = false;

   public void setInvalidationJob_execution_id(boolean invalidation) {
      this.job_execution_id_invalidation = invalidation;
   }

   public boolean isInvalidationJob_execution_id() {
      return job_execution_id_invalidation;
   }

   /**
    * Raised by setJob_execution_id and by clone; cleared by unModifiedJob_execution_id and
    * clearAllIsModified.
    */
   private boolean job_execution_id_modified = false;

   /**
    * Declared among the job_execution_id members but belongs to the task_seq group below; as a
    * primitive it starts at 0.
    */
   private int task_seq;

   public boolean isModifiedJob_execution_id() {
      return job_execution_id_modified;
   }

   /**
    * Clears only this field's flag; isModified keeps its current value.
    */
   public void unModifiedJob_execution_id() {
      job_execution_id_modified = false;
   }

   public String getJob_execution_id() {
      return this.job_execution_id;
   }

   /**
    * Returns the same value as getJob_execution_id unless the field holds null, in which case
    * EMPTY_STRING is returned.
    */
   public String getNvlJob_execution_id() {
      if (getJob_execution_id() == null)
         return EMPTY_STRING;
      else
         return getJob_execution_id();
   }

   /**
    * Any non-null string is stored as given, with no length or format check.
    */
   public void setJob_execution_id(String job_execution_id) {

      if (job_execution_id == null)
         this.job_execution_id = EMPTY_STRING;
      else
         this.job_execution_id = job_execution_id;
      // Both flags are raised even when the new value equals the old one, so a write of an
      // unchanged value still counts as a modification.
      job_execution_id_modified = true;
      isModified = true;

   }

   private boolean task_seq_invalidation = false;

   public void setInvalidationTask_seq(boolean invalidation) {
      this.task_seq_invalidation = invalidation;
   }

   public boolean isInvalidationTask_seq() {
      return task_seq_invalidation;
   }

   private boolean task_seq_modified = false;

   public boolean isModifiedTask_seq() {
      return task_seq_modified;
   }

   public void unModifiedTask_seq() {
      task_seq_modified = false;
   }

   public int getTask_seq() {
      return this.task_seq;
   }

   /**
    * Chosen by clone, because getTask_seq returns a primitive int.
    */
   public void setTask_seq(int task_seq) {

      this.task_seq = task_seq;
      task_seq_modified = true;
      isModified = true;

   }

   /**
    * Chosen by set("task_seq", ...) after its Integer cast; a null Integer stores 0 and still
    * raises both flags.
    */
   public void setTask_seq(Integer task_seq) {

      if (task_seq == null)
         this.task_seq = 0;
      else
         this.task_seq = task_seq;
      task_seq_modified = true;
      isModified = true;

   }

   /**
    * "42" stores 42, and null or "" stores 0. Input such as "4a" or " 42" makes Integer.parseInt
    * throw NumberFormatException before the flags are raised, so the field and its flags stay as
    * they were.
    */
   public void setTask_seq(String task_seq) {

      if ((task_seq == null) || (task_seq.length() == 0))
         this.task_seq = 0;
      else
         this.task_seq = Integer.parseInt(task_seq);
      task_seq_modified = true;
      isModified = true;

   }

   /**
    * Same pattern as job_execution_id: starts as EMPTY_STRING and has its own invalidation and
    * modified flags.
    */
   private String step_name = EMPTY_STRING;
   private boolean step_name_nullable = false;

   public boolean isNullableStep_name() {
      return step_name_nullable;
   }

   private boolean step_name_invalidation = false;

   public void setInvalidationStep_name(boolean invalidation) {
      this.step_name_invalidation = invalidation;
   }

   public boolean isInvalidationStep_name() {
      return step_name_invalidation;
   }

   private boolean step_name_modified = false;

   public boolean isModifiedStep_name() {
      return step_name_modified;
   }

   public void unModifiedStep_name() {
      step_name_modified = false;
   }

   public String getStep_name() {
      return this.step_name;
   }

   public String getNvlStep_name() {
      if (getStep_name() == null)
         return EMPTY_STRING;
      else
         return getStep_name();
   }

   /**
    * Null becomes EMPTY_STRING; any other string is kept as given, and both flags are raised.
    */
   public void setStep_name(String step_name) {

      if (step_name == null)
         this.step_name = EMPTY_STRING;
      else
         this.step_name = step_name;
      step_name_modified = true;
      isModified = true;

   }

   /**
    * Same string pattern; task_name is the fourth entry in getIsModifiedField, toString and
    * fieldPropertyMap.
    */
   private String task_name = EMPTY_STRING;
   private boolean task_name_nullable = false;

   public boolean isNullableTask_name() {
      return task_name_nullable;
   }

   private boolean task_name_invalidation = false;

   public void setInvalidationTask_name(boolean invalidation) {
      this.task_name_invalidation = invalidation;
   }

   public boolean isInvalidationTask_name() {
      return task_name_invalidation;
   }

   private boolean task_name_modified = false;

   public boolean isModifiedTask_name() {
      return task_name_modified;
   }

   public void unModifiedTask_name() {
      task_name_modified = false;
   }

   public String getTask_name() {
      return this.task_name;
   }

   public String getNvlTask_name() {
      if (getTask_name() == null)
         return EMPTY_STRING;
      else
         return getTask_name();
   }

   public void setTask_name(String task_name) {

      if (task_name == null)
         this.task_name = EMPTY_STRING;
      else
         this.task_name = task_name;
      task_name_modified = true;
      isModified = true;

   }

   /**
    * Same string pattern; the code keeps no list of accepted task_type values.
    */
   private String task_type = EMPTY_STRING;
   private boolean task_type_nullable = false;

   public boolean isNullableTask_type() {
      return task_type_nullable;
   }

   private boolean task_type_invalidation = false;

   public void setInvalidationTask_type(boolean invalidation) {
      this.task_type_invalidation = invalidation;
   }

   public boolean isInvalidationTask_type() {
      return task_type_invalidation;
   }

   private boolean task_type_modified = false;

   public boolean isModifiedTask_type() {
      return task_type_modified;
   }

   public void unModifiedTask_type() {
      task_type_modified = false;
   }

   public String getTask_type() {
      return this.task_type;
   }

   public String getNvlTask_type() {
      if (getTask_type() == null)
         return EMPTY_STRING;
      else
         return getTask_type();
   }

   public void setTask_type(String task_type) {

      if (task_type == null)
         this.task_type = EMPTY_STRING;
      else
         this.task_type = task_type;
      task_type_modified = true;
      isModified = true;

   }

   /**
    * Held as a string; nothing in this class parses or checks its format.
    */
   private String modification_time = EMPTY_STRING;
   private boolean modification_time_nullable = false;

   public boolean isNullableModification_time() {
      return modification_time_nullable;
   }

   private boolean modification_time_invalidation = false;

   public void setInvalidationModification_time(boolean invalidation) {
      this.modification_time_invalidation = invalidation;
   }

   public boolean isInvalidationModification_time() {
      return modification_time_invalidation;
   }

   private boolean modification_time_modified = false;

   public boolean isModifiedModification_time() {
      return modification_time_modified;
   }

   public void unModifiedModification_time() {
      modification_time_modified = false;
   }

   public String getModification_time() {
      return this.modification_time;
   }

   public String getNvlModification_time() {
      if (getModification_time() == null)
         return EMPTY_STRING;
      else
         return getModification_time();
   }

   public void setModification_time(String modification_time) {

      if (modification_time == null)
         this.modification_time = EMPTY_STRING;
      else
         this.modification_time = modification_time;
      modification_time_modified = true;
      isModified = true;

   }

   /**
    * Held as a string; start_time and end_time are never parsed or compared with each other here.
    */
   private String start_time = EMPTY_STRING;
   private boolean start_time_nullable = false;

   public boolean isNullableStart_time() {
      return start_time_nullable;
   }

   private boolean start_time_invalidation = false;

   public void setInvalidationStart_time(boolean invalidation) {
      this.start_time_invalidation = invalidation;
   }

   public boolean isInvalidationStart_time() {
      return start_time_invalidation;
   }

   private boolean start_time_modified = false;

   public boolean isModifiedStart_time() {
      return start_time_modified;
   }

   public void unModifiedStart_time() {
      start_time_modified = false;
   }

   public String getStart_time() {
      return this.start_time;
   }

   public String getNvlStart_time() {
      if (getStart_time() == null)
         return EMPTY_STRING;
      else
         return getStart_time();
   }

   public void setStart_time(String start_time) {

      if (start_time == null)
         this.start_time = EMPTY_STRING;
      else
         this.start_time = start_time;
      start_time_modified = true;
      isModified = true;

   }

   /**
    * Same string pattern as start_time.
    */
   private String end_time = EMPTY_STRING;
   private boolean end_time_nullable = false;

   public boolean isNullableEnd_time() {
      return end_time_nullable;
   }

   private boolean end_time_invalidation = false;

   public void setInvalidationEnd_time(boolean invalidation) {
      this.end_time_invalidation = invalidation;
   }

   public boolean isInvalidationEnd_time() {
      return end_time_invalidation;
   }

   private boolean end_time_modified = false;

   /**
    * Declared among the end_time members but belongs to the nml_cnt group below; starts at 0.
    */
   private int nml_cnt;

   public boolean isModifiedEnd_time() {
      return end_time_modified;
   }

   public void unModifiedEnd_time() {
      end_time_modified = false;
   }

   public String getEnd_time() {
      return this.end_time;
   }

   public String getNvlEnd_time() {
      if (getEnd_time() == null)
         return EMPTY_STRING;
      else
         return getEnd_time();
   }

   public void setEnd_time(String end_time) {

      if (end_time == null)
         this.end_time = EMPTY_STRING;
      else
         this.end_time = end_time;
      end_time_modified = true;
      isModified = true;

   }

   /**
    * Written only by setInvalidationNml_cnt and left alone by the value setters and
    * clearAllIsModified.
    */
   private boolean nml_cnt_invalidation = false;

   public void setInvalidationNml_cnt(boolean invalidation) {
      this.nml_cnt_invalidation = invalidation;
   }

   public boolean isInvalidationNml_cnt() {
      return nml_cnt_invalidation;
   }

   private boolean nml_cnt_modified = false;

   /**
    * Declared among the nml_cnt members but belongs to the err_cnt group below; starts at 0.
    */
   private int err_cnt;

   public boolean isModifiedNml_cnt() {
      return nml_cnt_modified;
   }

   public void unModifiedNml_cnt() {
      nml_cnt_modified = false;
   }

   public int getNml_cnt() {
      return this.nml_cnt;
   }

   /**
    * Stores the int as given, negative values included, and raises both flags.
    */
   public void setNml_cnt(int nml_cnt) {

      this.nml_cnt = nml_cnt;
      nml_cnt_modified = true;
      isModified = true;

   }

   /**
    * A null Integer stores 0; this is the overload that set("nml_cnt", ...) reaches.
    */
   public void setNml_cnt(Integer nml_cnt) {

      if (nml_cnt == null)
         this.nml_cnt = 0;
      else
         this.nml_cnt = nml_cnt;
      nml_cnt_modified = true;
      isModified = true;

   }

   /**
    * Parsed like setTask_seq(String): "7" stores 7, "" stores 0, and "x" throws
    * NumberFormatException with field and flags unchanged.
    */
   public void setNml_cnt(String nml_cnt) {

      if ((nml_cnt == null) || (nml_cnt.length() == 0))
         this.nml_cnt = 0;
      else
         this.nml_cnt = Integer.parseInt(nml_cnt);
      nml_cnt_modified = true;
      isModified = true;

   }

   private boolean err_cnt_invalidation = false;

   public void setInvalidationErr_cnt(boolean invalidation) {
      this.err_cnt_invalidation = invalidation;
   }

   public boolean isInvalidationErr_cnt() {
      return err_cnt_invalidation;
   }

   private boolean err_cnt_modified = false;

   public boolean isModifiedErr_cnt() {
      return err_cnt_modified;
   }

   public void unModifiedErr_cnt() {
      err_cnt_modified = false;
   }

   public int getErr_cnt() {
      return this.err_cnt;
   }

   /**
    * Same as setNml_cnt(int) but for err_cnt; chosen by clone.
    */
   public void setErr_cnt(int err_cnt) {

      this.err_cnt = err_cnt;
      err_cnt_modified = true;
      isModified = true;

   }

   /**
    * Reached from set("err_cnt", ...); null stores 0.
    */
   public void setErr_cnt(Integer err_cnt) {

      if (err_cnt == null)
         this.err_cnt = 0;
      else
         this.err_cnt = err_cnt;
      err_cnt_modified = true;
      isModified = true;

   }

   /**
    * "3" stores 3, null or "" stores 0, and a non-numeric string throws before any state changes.
    */
   public void setErr_cnt(String err_cnt) {

      if ((err_cnt == null) || (err_cnt.length() == 0))
         this.err_cnt = 0;
      else
         this.err_cnt = Integer.parseInt(err_cnt);
      err_cnt_modified = true;
      isModified = true;

   }

   /**
    * Accepts any string; no set of allowed status values is checked in this class.
    */
   private String status = EMPTY_STRING;
   private boolean status_nullable = false;

   public boolean isNullableStatus() {
      return status_nullable;
   }

   private boolean status_invalidation = false;

   public void setInvalidationStatus(boolean invalidation) {
      this.status_invalidation = invalidation;
   }

   public boolean isInvalidationStatus() {
      return status_invalidation;
   }

   private boolean status_modified = false;

   public boolean isModifiedStatus() {
      return status_modified;
   }

   public void unModifiedStatus() {
      status_modified = false;
   }

   public String getStatus() {
      return this.status;
   }

   public String getNvlStatus() {
      if (getStatus() == null)
         return EMPTY_STRING;
      else
         return getStatus();
   }

   public void setStatus(String status) {

      if (status == null)
         this.status = EMPTY_STRING;
      else
         this.status = status;
      status_modified = true;
      isModified = true;

   }

   /**
    * The only field whose property entry passes 1024, where every other entry passes 100 in that
    * argument position.
    */
   private String errMsg = EMPTY_STRING;
   private boolean errMsg_nullable = false;

   public boolean isNullableErrMsg() {
      return errMsg_nullable;
   }

   private boolean errMsg_invalidation = false;

   public void setInvalidationErrMsg(boolean invalidation) {
      this.errMsg_invalidation = invalidation;
   }

   public boolean isInvalidationErrMsg() {
      return errMsg_invalidation;
   }

   private boolean errMsg_modified = false;

   public boolean isModifiedErrMsg() {
      return errMsg_modified;
   }

   public void unModifiedErrMsg() {
      errMsg_modified = false;
   }

   public String getErrMsg() {
      return this.errMsg;
   }

   public String getNvlErrMsg() {
      if (getErrMsg() == null)
         return EMPTY_STRING;
      else
         return getErrMsg();
   }

   public void setErrMsg(String errMsg) {

      if (errMsg == null)
         this.errMsg = EMPTY_STRING;
      else
         this.errMsg = errMsg;
      errMsg_modified = true;
      isModified = true;

   }

   /**
    * Resets all twelve per-field modified flags and isModified, but leaves the values and the
    * invalidation flags as they are.
    */
   public void clearAllIsModified() {
      job_execution_id_modified = false;
      task_seq_modified = false;
      step_name_modified = false;
      task_name_modified = false;
      task_type_modified = false;
      modification_time_modified = false;
      start_time_modified = false;
      end_time_modified = false;
      nml_cnt_modified = false;
      err_cnt_modified = false;
      status_modified = false;
      errMsg_modified = false;
      isModified = false;
   }

   /**
    * Builds a new list on each call, in declaration order rather than write order. After setStatus
    * then setJob_execution_id, the result is [job_execution_id, status]. It returns an empty list
    * when no flag is set.
    */
   public List<String> getIsModifiedField() {
      List<String> modifiedFields = new ArrayList<String>();

      if (job_execution_id_modified)
         modifiedFields.add("job_execution_id");
      if (task_seq_modified)
         modifiedFields.add("task_seq");
      if (step_name_modified)
         modifiedFields.add("step_name");
      if (task_name_modified)
         modifiedFields.add("task_name");
      if (task_type_modified)
         modifiedFields.add("task_type");
      if (modification_time_modified)
         modifiedFields.add("modification_time");
      if (start_time_modified)
         modifiedFields.add("start_time");
      if (end_time_modified)
         modifiedFields.add("end_time");
      if (nml_cnt_modified)
         modifiedFields.add("nml_cnt");
      if (err_cnt_modified)
         modifiedFields.add("err_cnt");
      if (status_modified)
         modifiedFields.add("status");
      if (errMsg_modified)
         modifiedFields.add("errMsg");

      return modifiedFields;
   }

   /**
    * Holds the shared flag, not a check of the per-field flags; see the isModified field for how
    * the two can differ.
    */
   public boolean isModified() {
      return isModified;
   }

   /**
    * The copy is filled through clone(DataObject), which uses the setters. The copy therefore
    * reports every field as modified and isModified true, while its invalidation flags keep their
    * default false.
    */
   public Object clone() {
      TaskStatusDto copyObj = new TaskStatusDto();
      copyObj.clone(this);
      return copyObj;
   }

   public void clone(com.renmeno.proobject.model.dataobject.DataObject _taskStatusDto) {

      // Copying an object onto itself returns at once, so its flags are not raised by a no-op
      // copy.
      if (this == _taskStatusDto)
         return;

      // A DataObject of another class fails this cast with ClassCastException. A null argument
      // passes the cast, and the first getter call then throws NullPointerException.
      TaskStatusDto __taskStatusDto = (TaskStatusDto) _taskStatusDto;

      // Each field goes through its setter, so the copy follows the setter rules and gets every
      // modified flag raised.
      setJob_execution_id(__taskStatusDto.getJob_execution_id());
      setTask_seq(__taskStatusDto.getTask_seq());
      setStep_name(__taskStatusDto.getStep_name());
      setTask_name(__taskStatusDto.getTask_name());
      setTask_type(__taskStatusDto.getTask_type());
      setModification_time(__taskStatusDto.getModification_time());
      setStart_time(__taskStatusDto.getStart_time());
      setEnd_time(__taskStatusDto.getEnd_time());
      setNml_cnt(__taskStatusDto.getNml_cnt());
      setErr_cnt(__taskStatusDto.getErr_cnt());
      setStatus(__taskStatusDto.getStatus());
      setErrMsg(__taskStatusDto.getErrMsg());
   }

   /**
    * Writes one "name : value" line per field in declaration order. The int fields print as
    * decimal, and a string field holding null would print as "null".
    */
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("job_execution_id : ").append(job_execution_id).append("\n");

      buffer.append("task_seq : ").append(task_seq).append("\n");

      buffer.append("step_name : ").append(step_name).append("\n");

      buffer.append("task_name : ").append(task_name).append("\n");

      buffer.append("task_type : ").append(task_type).append("\n");

      buffer.append("modification_time : ").append(modification_time).append("\n");

      buffer.append("start_time : ").append(start_time).append("\n");

      buffer.append("end_time : ").append(end_time).append("\n");

      buffer.append("nml_cnt : ").append(nml_cnt).append("\n");

      buffer.append("err_cnt : ").append(err_cnt).append("\n");

      buffer.append("status : ").append(status).append("\n");

      buffer.append("errMsg : ").append(errMsg).append("\n");

      return buffer.toString();
   }

   //FieldProperty initialization
   private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(12);
   static {
      // LinkedHashMap keeps insertion order, so iteration follows the same field order as
      // toString. String fields pass 66 and int fields pass 130 in the eighth argument; the
      // meaning of these arguments lies inside FieldPropertyFactory.
      fieldPropertyMap.put("job_execution_id",
            FieldPropertyFactory.getFieldProperty("job_execution_id", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("task_seq",
            FieldPropertyFactory.getFieldProperty("task_seq", "", "", "", false, false, false, 130, 100, -1, null, null));
      fieldPropertyMap.put("step_name",
            FieldPropertyFactory.getFieldProperty("step_name", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("task_name",
            FieldPropertyFactory.getFieldProperty("task_name", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("task_type",
            FieldPropertyFactory.getFieldProperty("task_type", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("modification_time",
            FieldPropertyFactory.getFieldProperty("modification_time", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("start_time",
            FieldPropertyFactory.getFieldProperty("start_time", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("end_time",
            FieldPropertyFactory.getFieldProperty("end_time", "", "", "", false, false, false, 66, 100, -1, null, null));
      fieldPropertyMap.put("nml_cnt",
            FieldPropertyFactory.getFieldProperty("nml_cnt", "", "", "", false, false, false, 130, 100, -1, null, null));
      fieldPropertyMap.put("err_cnt",
            FieldPropertyFactory.getFieldProperty("err_cnt", "", "", "", false, false, false, 130, 100, -1, null, null));
      fieldPropertyMap.put("status",
            FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
      // errMsg differs from the other entries only in its tenth argument, 1024 instead of 100.
      fieldPropertyMap.put("errMsg",
            FieldPropertyFactory.getFieldProperty("errMsg", "", "", "", false, false, false, 66, 1024, -1, null, null));
   }

   @Override
   public Map<String, FieldProperty> getFieldPropertyMap() {
      // Returns the shared static map itself, not a copy, so a change made through it is seen by
      // every instance and by getFieldPropertyMapByStatic.
      return fieldPropertyMap;
   }

   /**
    * This method is for getting FieldPropertyMap
    * @return {@link Map}&lt;{@link String}, {@link FieldProperty}&gt;
    * @see FieldProperty
    */
   public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
      // Gives the same map instance as getFieldPropertyMap without needing an object.
      return fieldPropertyMap;
   }

   @Override
   public Object get(String fieldName) throws FieldNotFoundException {

      // Names must match exactly and are case sensitive. A null fieldName makes the String switch
      // throw NullPointerException.
      switch (fieldName) {
         case "job_execution_id": return getJob_execution_id();
         // The int fields come back boxed as Integer.
         case "task_seq": return getTask_seq();
         case "step_name": return getStep_name();
         case "task_name": return getTask_name();
         case "task_type": return getTask_type();
         case "modification_time": return getModification_time();
         case "start_time": return getStart_time();
         case "end_time": return getEnd_time();
         case "nml_cnt": return getNml_cnt();
         case "err_cnt": return getErr_cnt();
         case "status": return getStatus();
         case "errMsg": return getErrMsg();
      }

      // Reached only for a name not listed above.
      throw new FieldNotFoundException(fieldName);
   }

   @Override
   public void set(String fieldName, Object arg) throws FieldNotFoundException {

      // Each case casts arg to the field's boxed type. A wrong type, such as the String "5" for
      // task_seq, throws ClassCastException instead of being parsed; use setTask_seq(String) to
      // parse text.
      switch (fieldName) {
         case "job_execution_id":
            setJob_execution_id((String) arg);
            break;
         case "task_seq":
            // The Integer cast selects the Integer overload, so a null arg stores 0 instead of
            // failing.
            setTask_seq((Integer) arg);
            break;
         case "step_name":
            setStep_name((String) arg);
            break;
         case "task_name":
            setTask_name((String) arg);
            break;
         case "task_type":
            setTask_type((String) arg);
            break;
         case "modification_time":
            setModification_time((String) arg);
            break;
         case "start_time":
            setStart_time((String) arg);
            break;
         case "end_time":
            setEnd_time((String) arg);
            break;
         case "nml_cnt":
            setNml_cnt((Integer) arg);
            break;
         case "err_cnt":
            setErr_cnt((Integer) arg);
            break;
         case "status":
            setStatus((String) arg);
            break;
         case "errMsg":
            setErrMsg((String) arg);
            break;
         // An unknown name throws before any field or flag changes.
         default:
            throw new FieldNotFoundException(fieldName);
      }
   }

   /**
    * Compares the twelve values only; modified, invalidation and nullable flags play no part.
    * Because of the instanceof check, a subclass instance can compare equal.
    */
   public boolean equals(Object obj) {
      if (obj == this)
         return true;
      if (!(obj instanceof TaskStatusDto))
         return false;
      TaskStatusDto _TaskStatusDto = (TaskStatusDto) obj;

      // This null branch applies only if the field holds null; any other value is compared with
      // String.equals against the other object's getter.
      if (job_execution_id == null) {
         if (_TaskStatusDto.getJob_execution_id() != null)
            return false;
      }
      else if (!job_execution_id.equals(_TaskStatusDto.getJob_execution_id()))
         return false;

      // The int fields are compared directly with !=.
      if (task_seq != _TaskStatusDto.getTask_seq())
         return false;

      if (step_name == null) {
         if (_TaskStatusDto.getStep_name() != null)
            return false;
      }
      else if (!step_name.equals(_TaskStatusDto.getStep_name()))
         return false;

      if (task_name == null) {
         if (_TaskStatusDto.getTask_name() != null)
            return false;
      }
      else if (!task_name.equals(_TaskStatusDto.getTask_name()))
         return false;

      if (task_type == null) {
         if (_TaskStatusDto.getTask_type() != null)
            return false;
      }
      else if (!task_type.equals(_TaskStatusDto.getTask_type()))
         return false;

      if (modification_time == null) {
         if (_TaskStatusDto.getModification_time() != null)
            return false;
      }
      else if (!modification_time.equals(_TaskStatusDto.getModification_time()))
         return false;

      if (start_time == null) {
         if (_TaskStatusDto.getStart_time() != null)
            return false;
      }
      else if (!start_time.equals(_TaskStatusDto.getStart_time()))
         return false;

      if (end_time == null) {
         if (_TaskStatusDto.getEnd_time() != null)
            return false;
      }
      else if (!end_time.equals(_TaskStatusDto.getEnd_time()))
         return false;

      if (nml_cnt != _TaskStatusDto.getNml_cnt())
         return false;

      if (err_cnt != _TaskStatusDto.getErr_cnt())
         return false;

      if (status == null) {
         if (_TaskStatusDto.getStatus() != null)
            return false;
      }
      else if (!status.equals(_TaskStatusDto.getStatus()))
         return false;

      if (errMsg == null) {
         if (_TaskStatusDto.getErrMsg() != null)
            return false;
      }
      else if (!errMsg.equals(_TaskStatusDto.getErrMsg()))
         return false;
      return true;
   }

   /**
    * Hashes the same twelve fields that equals compares, so equal objects get equal hashes. With
    * job_execution_id hashing to h and task_seq 5, result goes 1, then 31 + h, then 31 * (31 + h)
    * + 5, wrapping on int overflow.
    */
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      int fieldTempValue;

      fieldTempValue = (job_execution_id == null) ? 0 : job_execution_id.hashCode();
      result = prime * result + fieldTempValue;

      result = prime * result + task_seq;

      fieldTempValue = (step_name == null) ? 0 : step_name.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (task_name == null) ? 0 : task_name.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (task_type == null) ? 0 : task_type.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (modification_time == null) ? 0 : modification_time.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (start_time == null) ? 0 : start_time.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (end_time == null) ? 0 : end_time.hashCode();
      result = prime * result + fieldTempValue;

      result = prime * result + nml_cnt;

      result = prime * result + err_cnt;

      fieldTempValue = (status == null) ? 0 : status.hashCode();
      result = prime * result + fieldTempValue;

      fieldTempValue = (errMsg == null) ? 0 : errMsg.hashCode();
      result = prime * result + fieldTempValue;
      return result;
   }

   /**
    * Java serialization calls this private hook. defaultWriteObject writes every non-transient
    * instance field, including all the flags, the same way the default mechanism would.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
   }
}
