/*
 * Holds one job's status and an ordered list of task statuses as a DataObject, and tracks which of
 * the two fields changed. Each field has a private modified flag that its setters and adders
 * raise, and the public setters also raise the whole-object isModified flag. clearAllIsModified
 * resets both levels and recurses into the children. The static fieldPropertyMap and the
 * string-keyed get/set let generic code reach the two fields by name. Setters and adders turn a
 * null argument into a fresh empty DTO, which keeps null out of the field and the list.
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
* JobDetail에 대한 DataObject
* Data Structure의 하위 구조화 데이터를 내부에 가지고 있다.
*/
@DataObject
@SuppressWarnings("serial")
public class JobDetailDto extends com.renmeno.proobject.model.dataobject.DataObject {



	   /**
	    * Whole-object change flag. setJobStatusDto and the set/add/remove list methods raise it,
	    * and only clearAllIsModified clears it; createTaskStatusDtos and fillTaskStatusDtos leave
	    * it untouched.
	    */
	   private boolean isModified = false;

   /* Field */

   /**
    * 
    * Job의 상태 (Job Report)  
    */
   private JobStatusDto jobStatusDto = new JobStatusDto();
   /**
    * Independent of the modified flags; within this class only its getter reads it.
    */
   private boolean jobStatusDto_invalidation = false;
   public void setInvalidationJobStatusDto(boolean b) {
      jobStatusDto_invalidation = b;
   }
   public boolean isInvalidationJobStatusDto() {
      return jobStatusDto_invalidation;
   }
     private boolean jobStatusDto_modified = false;
      /**
       * True if this object replaced the status DTO or if the held DTO reports its own changes, so
       * edits made through getJobStatusDto() are also seen.
       */
      public boolean isModifiedJobStatusDto() {
         if(jobStatusDto_modified) return true;
         if(jobStatusDto.isModified()) return true;
         return false;
      }
    
      /**
       * Clears only this class's flag and leaves the child's own state alone, so
       * isModifiedJobStatusDto can still return true afterwards.
       */
      public void unModifiedJobStatusDto() {
         jobStatusDto_modified = false;
      }
   
   public JobStatusDto getJobStatusDto() {
      return this.jobStatusDto;
   }
    
   public void setJobStatusDto(JobStatusDto jobStatusDto) {
      // Substituting an empty DTO keeps getJobStatusDto non-null for toString, equals and
      // hashCode.
      if(jobStatusDto == null) {
         jobStatusDto = new JobStatusDto();
      }
      this.jobStatusDto = jobStatusDto;
             jobStatusDto_modified = true;
      isModified = true;
           	
   }

   /**
    * 
    * TaskStatus DTO리스트(Task Report)  
    */
   private List<TaskStatusDto> taskStatusDtos = new ArrayList<TaskStatusDto>(100);
   /**
    * Returns the live backing list, so additions made through it bypass the modified flags and the
    * null replacement; the JSON reader fills the list this way.
    */
   public List<TaskStatusDto> getTaskStatusDtosList() {
      return taskStatusDtos;
   }
   private boolean taskStatusDtos_invalidation = false;
   public void setInvalidationTaskStatusDtos(boolean b) {
      taskStatusDtos_invalidation = b;
   }
   public boolean isInvalidationTaskStatusDtos() {
      return taskStatusDtos_invalidation;
   }
     private boolean taskStatusDtos_modified = false;
      /**
       * True if the list itself was changed here or any element reports changes; the loop stops at
       * the first changed element.
       */
      public boolean isModifiedTaskStatusDtos() {
         if(taskStatusDtos_modified) return true;
         for(int i=0;i<sizeTaskStatusDtos();i++) {
            if(getTaskStatusDtos(i).isModified()) return true;
         }
         return false;
      }
    
      public void unModifiedTaskStatusDtos() {
         taskStatusDtos_modified = false;
      }
       /**
        * Also lowers the list flag, so a clear alone does not count as a change; isModified keeps
        * its value.
        */
       public void clearTaskStatusDtos() {
          taskStatusDtos.clear();
          taskStatusDtos_modified = false;
      }
       public void ensureCapacityTaskStatusDtos(int size) {
          ((ArrayList<TaskStatusDto>) taskStatusDtos).ensureCapacity(size);
      }
     /**
      * Pads with empty DTOs up to size index, exclusive: size 2 and index 5 adds elements at
      * positions 2, 3 and 4. If the list already has that many, nothing changes and no flag is
      * set.
      */
     public void createTaskStatusDtos(int index) {
      ((ArrayList<TaskStatusDto>) taskStatusDtos).ensureCapacity(index);
      for(int i=taskStatusDtos.size(); i<index; ++i) {
         taskStatusDtos.add(new TaskStatusDto());
                   taskStatusDtos_modified = true;
      }
    
   
   }

     /**
      * Pads through index inclusive, so getTaskStatusDtos(index) is valid afterwards: size 2 and
      * index 5 adds four elements, positions 2 to 5. Returns this for chaining.
      */
     public JobDetailDto fillTaskStatusDtos(int index) {
     ensureCapacityTaskStatusDtos(index+1);
       for(int i = sizeTaskStatusDtos(); i < index+1; i++)
       {
         taskStatusDtos.add(i, new TaskStatusDto());
                  taskStatusDtos_modified = true;
       }
     return this;
     }
  public int sizeTaskStatusDtos() {
      return this.taskStatusDtos.size();
   }
    
   /**
    * New array snapshot; changing the array does not change the list, though the elements are
    * shared.
    */
   public TaskStatusDto[] getTaskStatusDtos() {
    return this.taskStatusDtos.toArray(new TaskStatusDto[taskStatusDtos.size()]);
   }
    
   public TaskStatusDto getTaskStatusDtos(int index) {
    return this.taskStatusDtos.get(index);
   }
    
   public void setTaskStatusDtos(List<TaskStatusDto> taskStatusDtoList) {
      // The clear below would empty the source before it is read if the argument were the backing
      // list itself, so that case copies it first.
      if(taskStatusDtoList == taskStatusDtos) taskStatusDtoList = new ArrayList<TaskStatusDto>(taskStatusDtoList);
      taskStatusDtos.clear();
      // A null list leaves the field empty and returns before any flag is set.
      if(taskStatusDtoList == null) return;
      int nSize = taskStatusDtoList.size();
      for(int i=0; i < nSize; i++) {
        if(taskStatusDtoList.get(i) == null) {
           taskStatusDtos.add(new TaskStatusDto());
        }
        else {
           taskStatusDtos.add(taskStatusDtoList.get(i));
        }
      }
             taskStatusDtos_modified = true;
      isModified = true;
           	
   }
    
   /**
    * Same null-to-empty-DTO rule as the List overload; a null array also returns before the flags
    * are set.
    */
   public void setTaskStatusDtos(TaskStatusDto[] taskStatusDtoList) {
      taskStatusDtos.clear();
      if(taskStatusDtoList == null) return;
        ((ArrayList<TaskStatusDto>) taskStatusDtos).ensureCapacity(taskStatusDtoList.length);
      int nSize = taskStatusDtoList.length;
      for(int i=0; i < nSize; i++) {
        if(taskStatusDtoList[i] == null) {
           taskStatusDtos.add(new TaskStatusDto());
        }
        else {
           taskStatusDtos.add(taskStatusDtoList[i]);
        }
      }
             taskStatusDtos_modified = true;
      isModified = true;
           	
   }
    
   /**
    * Replaces in place; index must lie in 0..size-1 or ArrayList throws IndexOutOfBoundsException.
    */
   public void setTaskStatusDtos(int index, TaskStatusDto taskStatusDto) {
      if(taskStatusDto == null) {
         taskStatusDtos.set(index, new TaskStatusDto());
      }
      else {
             taskStatusDtos.set(index, taskStatusDto);
      }
             taskStatusDtos_modified = true;
      isModified = true;
           	
   }
    
      /**
       * Inserts and shifts later elements up; index may equal size to append.
       */
      public void addTaskStatusDtos(int index, TaskStatusDto taskStatusDto) {
      if(taskStatusDto == null) {
         taskStatusDtos.add(index, new TaskStatusDto());
      }
       else {
             taskStatusDtos.add(index, taskStatusDto);
      }
             taskStatusDtos_modified = true;
      isModified = true;
           	
   }
   
   public void addTaskStatusDtos(TaskStatusDto taskStatusDto) {
       if(taskStatusDto == null) {
         taskStatusDtos.add(new TaskStatusDto());
      }
       else {
             taskStatusDtos.add(taskStatusDto);
      }
             taskStatusDtos_modified = true;
      isModified = true;
           	
   }
   
   /**
    * Returns the removed element and shifts later ones down.
    */
   public TaskStatusDto removeTaskStatusDtos(int index) {
             taskStatusDtos_modified = true;
      isModified = true;
           	
    return this.taskStatusDtos.remove(index);
   }
   
   
   /**
    * Resets every level: both field flags, isModified, and recursively the status DTO and each
    * list element. The JSON reader calls this after filling an object so a parsed object starts
    * out unmodified.
    */
   public void clearAllIsModified() {
      this.jobStatusDto_modified = false;
      this.jobStatusDto.clearAllIsModified();
      this.taskStatusDtos_modified = false;
      for(int i=0;i<sizeTaskStatusDtos();i++) getTaskStatusDtos(i).clearAllIsModified();
    isModified = false;
   }
   
   
   /**
    * Names only fields whose own flag is set, in fixed order; changes made solely inside a child
    * are not listed, unlike isModifiedJobStatusDto.
    */
   public List<String> getIsModifiedField() {
      List<String> field = new ArrayList<String>();
      if(this.jobStatusDto_modified) field.add("jobStatusDto");
      if(this.taskStatusDtos_modified) field.add("taskStatusDtos");   
      return field;
   }
   
   public boolean isModified() {
      return isModified;
   }
   
   /**
    * Builds an empty instance and copies into it through clone(DataObject).
    */
   public Object clone() {
      JobDetailDto copyObj = new JobDetailDto();
      copyObj.clone(this);
      return copyObj;
   }
    
   /**
    * Replaces this object's children with clones of the source's children. The copying goes
    * through setters and adders, so the target's modified flags end up raised. A non-JobDetailDto
    * argument fails the cast with ClassCastException.
    */
   public void clone(com.renmeno.proobject.model.dataobject.DataObject ovt) {
      if(this == ovt) return;
      JobDetailDto obj = (JobDetailDto)ovt;
     this.setJobStatusDto( (JobStatusDto)obj.getJobStatusDto().clone());
      this.clearTaskStatusDtos();
      for(int ni=0; ni < obj.sizeTaskStatusDtos(); ni++)
         this.addTaskStatusDtos(ni, (TaskStatusDto)obj.getTaskStatusDtos(ni).clone());
   }
   
   /**
    * With two tasks the text is "jobStatusDto : <status>", a newline, then "taskStatusDtos [(0) :
    * <t0> (1) : <t1> ]" and a newline.
    */
   public String toString() {
      StringBuilder strBuffer = new StringBuilder();
     strBuffer.append("jobStatusDto" + " : " ).append(jobStatusDto).append("\n");
          strBuffer.append("taskStatusDtos" + " [");
      for(int ni=0; ni< sizeTaskStatusDtos(); ni++)
         strBuffer.append("(" + ni +")" + " : ").append(getTaskStatusDtos(ni)).append(" ");
      strBuffer.append("]");
      strBuffer.append("\n");
        return strBuffer.toString();
   }
   
      
   private static final String DTO_LOGICAL_NAME = "JobDetailDto";
    private static final long serialVersionUID = 1L;
   /**
    * Insertion-ordered field metadata shared by all instances and filled once by the static block
    * below.
    */
   private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
   
   static {
        fieldPropertyMap.put("jobStatusDto", FieldPropertyFactory.getFieldProperty("jobStatusDto","","","",false,false,false,2,-1,-1,null,"com.renmeno.proobject.managerops.batch.dto.JobStatusDto" ));
      fieldPropertyMap.put("taskStatusDtos", FieldPropertyFactory.getFieldProperty("taskStatusDtos","","","",false,false,false,2,-1,-1,"100","com.renmeno.proobject.managerops.batch.dto.TaskStatusDto" ));
   }
    
   public Map<String, FieldProperty> getFieldPropertyMap() {
      return fieldPropertyMap;
   }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
       return fieldPropertyMap;
    }
   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   }
   
   /**
    * Returns the live list for taskStatusDtos, not an array copy; unknown names throw
    * FieldNotFoundException.
    */
   public Object get(String fieldName) throws FieldNotFoundException {
      switch(fieldName) {
         case "jobStatusDto":
            return getJobStatusDto();
         case "taskStatusDtos":
            return getTaskStatusDtosList();
         default :
            throw new FieldNotFoundException(fieldName);
      }
   }
    
   /**
    * A value of the wrong type fails the cast with ClassCastException. Null goes through the
    * setters: an empty status DTO, or a cleared list.
    */
   @SuppressWarnings("unchecked")      public void set(String fieldName, Object arg) throws FieldNotFoundException {
      switch(fieldName) {
         case "jobStatusDto":
            setJobStatusDto( (JobStatusDto) arg);
                     break;
         case "taskStatusDtos":
            setTaskStatusDtos( (List<TaskStatusDto>) arg);
                     break;
         default :
            throw new FieldNotFoundException(fieldName);
      }
   }
   
   /**
    * Compares the status DTO, then the task elements pairwise in list order, so the same tasks in
    * another order are unequal.
    */
   public boolean equals(Object obj) {
      if(obj == this) return true;
        if(!(obj instanceof JobDetailDto)) return false;
        JobDetailDto that = (JobDetailDto)obj;
     if (!this.getJobStatusDto().equals(that.getJobStatusDto())) return false;
      if(this.taskStatusDtos.size() != that.sizeTaskStatusDtos()) return false;
      int nSize = taskStatusDtos.size();
      for(int ni=0; ni < nSize; ni++) if (!this.getTaskStatusDtos(ni).equals(that.getTaskStatusDtos(ni))) return false;
        return true;
   }
   
   /**
    * Folds with multiplier 31 over the same fields equals compares, in list order, so equal
    * objects hash alike as long as the children keep that contract.
    */
   public int hashCode() {
      final int prime = 31;
      int result = 1;
     result = prime * result + jobStatusDto.hashCode();
      int nSize = taskStatusDtos.size();
      for(int ni=0; ni < nSize; ni++) result = prime * result + getTaskStatusDtos(ni).hashCode();
      return result;
   }
    
   /**
    * Default serialization, so the modified and invalidation flags are written along with the
    * data.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
   }

}
