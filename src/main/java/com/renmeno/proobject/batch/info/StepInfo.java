/*
 * Holds one step's id, pre/post handler class name, name and task sequence, plus an ordered list
 * of TaskInfo elements. Each setter stores its value and raises a per-field modified flag; changes
 * to the list raise the list's own flag, and the modified checks also ask each TaskInfo. get and
 * set reach fields by name through a switch on the name's hash code, while the map methods convert
 * to and from HashMaps with nested lists of element maps. clone copies the scalar fields and
 * clones each element, and clear resets the values before dropping every modified flag.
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
public class StepInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "StepInfo";

    /**
     * Returns the fixed logical name "StepInfo" for every instance.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    private String stepId = null;
	/**
	 * Stays true; nothing in this class changes it.
	 */
	private boolean stepId_nullable = true;

    public boolean isNullableStepId() {
        return this.stepId_nullable;
    }

    /**
     * Only stored and returned by its accessors; no other method here reads it.
     */
    private boolean stepId_invalidation = false;

    public void setInvalidationStepId(boolean invalidation) {
        this.stepId_invalidation = invalidation;
    }

    public boolean isInvalidationStepId () {
        return this.stepId_invalidation;
    }
    /**
     * Raised by setStepId; lowered by unModifiedStepId, clearAllIsModified and
     * set_Modified(false).
     */
    private boolean stepId_modified = false;
    
    public boolean isModifiedStepId() {
        return this.stepId_modified;
    }

    public void unModifiedStepId() {
        this.stepId_modified = false;
	}

    public String getStepId() {
        return this.stepId;
    }

    /**
     * Maps null to the inherited EMPTY_STRING so callers need no null check.
     */
    public String getNvlStepId() {
        if (this.getStepId() == null) {
            return EMPTY_STRING;
        }
        return this.getStepId();
    }

    /**
     * Marks the field modified on every call, even for null or an unchanged value.
     */
    public void setStepId(String stepId) {
        if (stepId == null) {
            this.stepId	= null;
		} else {
            this.stepId	= stepId;
		}
        this.stepId_modified = true;
	}
    private String stepPrePostHandleClz = null;
	/**
	 * Same nullable, invalidation and modified pattern as stepId.
	 */
	private boolean stepPrePostHandleClz_nullable = true;

    public boolean isNullableStepPrePostHandleClz() {
        return this.stepPrePostHandleClz_nullable;
    }

    private boolean stepPrePostHandleClz_invalidation = false;

    public void setInvalidationStepPrePostHandleClz(boolean invalidation) {
        this.stepPrePostHandleClz_invalidation = invalidation;
    }

    public boolean isInvalidationStepPrePostHandleClz () {
        return this.stepPrePostHandleClz_invalidation;
    }
    private boolean stepPrePostHandleClz_modified = false;
    
    public boolean isModifiedStepPrePostHandleClz() {
        return this.stepPrePostHandleClz_modified;
    }

    public void unModifiedStepPrePostHandleClz() {
        this.stepPrePostHandleClz_modified = false;
	}

    public String getStepPrePostHandleClz() {
        return this.stepPrePostHandleClz;
    }

    public String getNvlStepPrePostHandleClz() {
        if (this.getStepPrePostHandleClz() == null) {
            return EMPTY_STRING;
        }
        return this.getStepPrePostHandleClz();
    }

    /**
     * Marks modified on every call, as setStepId does.
     */
    public void setStepPrePostHandleClz(String stepPrePostHandleClz) {
        if (stepPrePostHandleClz == null) {
            this.stepPrePostHandleClz	= null;
		} else {
            this.stepPrePostHandleClz	= stepPrePostHandleClz;
		}
        this.stepPrePostHandleClz_modified = true;
	}
    private String name = null;
	private boolean name_nullable = true;

    public boolean isNullableName() {
        return this.name_nullable;
    }

    private boolean name_invalidation = false;

    public void setInvalidationName(boolean invalidation) {
        this.name_invalidation = invalidation;
    }

    public boolean isInvalidationName () {
        return this.name_invalidation;
    }
    private boolean name_modified = false;
    
    public boolean isModifiedName() {
        return this.name_modified;
    }

    public void unModifiedName() {
        this.name_modified = false;
	}

    public String getName() {
        return this.name;
    }

    public String getNvlName() {
        if (this.getName() == null) {
            return EMPTY_STRING;
        }
        return this.getName();
    }

    /**
     * Marks modified on every call, as setStepId does.
     */
    public void setName(String name) {
        if (name == null) {
            this.name	= null;
		} else {
            this.name	= name;
		}
        this.name_modified = true;
	}
    /**
     * Primitive with default 0 and no nullable flag, so an unset value cannot be told apart from
     * 0.
     */
    private long taskSeq;
    private boolean taskSeq_invalidation = false;

    public void setInvalidationTaskSeq(boolean invalidation) {
        this.taskSeq_invalidation = invalidation;
    }

    public boolean isInvalidationTaskSeq () {
        return this.taskSeq_invalidation;
    }
    private boolean taskSeq_modified = false;
    
    public boolean isModifiedTaskSeq() {
        return this.taskSeq_modified;
    }

    public void unModifiedTaskSeq() {
        this.taskSeq_modified = false;
	}

    public long getTaskSeq() {
        return this.taskSeq;
    }

    public void setTaskSeq(long taskSeq) {
        this.taskSeq	= taskSeq;
        this.taskSeq_modified = true;
	}

    /**
     * Null is stored as 0L, so setTaskSeq((Long) null) and setTaskSeq(0L) leave the same state.
     */
    public void setTaskSeq(Long taskSeq) {
        if (taskSeq == null) {
            this.taskSeq	= 0L;
		} else {
            this.taskSeq	= taskSeq;
		}
        this.taskSeq_modified = true;
	}

    /**
     * Null or "" gives 0. Any other text goes to Long.parseLong untrimmed, so "42" gives 42 but "
     * 42" throws NumberFormatException.
     */
    public void setTaskSeq(String taskSeq) {
        if (taskSeq == null || taskSeq.length() == 0) {
            this.taskSeq	= 0L;
		} else {
            this.taskSeq = Long.parseLong(taskSeq);	
		}
        this.taskSeq_modified = true;
	}

    /**
     * Raw list of TaskInfo; it is never reassigned, so setTaskInfos and clear refill this same
     * list object.
     */
    private ArrayList taskInfos = new ArrayList();
    private boolean taskInfos_invalidation = false;

    public void setInvalidationTaskInfos(boolean invalidation) {
        this.taskInfos_invalidation = invalidation;
    }

    public boolean isInvalidationTaskInfos () {
        return this.taskInfos_invalidation;
    }
    private boolean taskInfos_modified = false;
    private ArrayList getTaskInfosList() {
        return this.taskInfos;
    }

    /**
     * True if the list itself changed or any element reports isModified.
     */
    public boolean isModifiedTaskInfos() {
        if (this.taskInfos_modified)
            return true;

        for(int index=0; index < sizeTaskInfos(); index++) {
        	if(getTaskInfos(index).isModified())
        		return	true;
        }
        return false;
    }
    
    /**
     * Lowers only the list flag; a modified element still makes isModifiedTaskInfos return true.
     */
    public void unModifiedTaskInfos() {
        this.taskInfos_modified = false;
        return;
	}

    /**
     * Empties the list and also lowers the list flag, so clearing this way does not count as a
     * change.
     */
    public void clearTaskInfos() {
        this.taskInfos.clear();
        this.taskInfos_modified = false;
        return;
	}


    public void ensureCapacityTaskInfos(int minCapacity) {
        this.taskInfos.ensureCapacity(minCapacity);
	}
    /**
     * Only grows the list to _size and never shrinks it. With 2 elements and _size 5, three new
     * TaskInfo objects are appended; the flag is raised only if something was added.
     */
    public void createTaskInfos(int _size) {
        this.taskInfos.ensureCapacity(_size);
        for(int i = this.taskInfos.size(); i < _size; i++) {
            this.taskInfos.add(new TaskInfo());
            this.taskInfos_modified = true;
		}
        return;
	}
    /**
     * Makes _index valid by appending blank elements. With size 1 and _index 3, elements are added
     * at 1, 2 and 3. Returns this for chaining.
     */
    public StepInfo fillTaskInfos(int _index) {
        this.ensureCapacityTaskInfos(_index+1);
        for(int i = this.sizeTaskInfos(); i < _index+1; i++) {
            this.taskInfos.add(i, new TaskInfo());
            this.taskInfos_modified = true;
		}
        return this;
	}
    public int sizeTaskInfos() {
        return this.taskInfos.size();
	}


    /**
     * Builds a new array on each call; replacing array slots does not change the list, but the
     * element objects are the ones in the list.
     */
    public TaskInfo[] getTaskInfos() {
        return  (TaskInfo[])this.taskInfos.toArray(new TaskInfo[this.taskInfos.size()]);
    }
    /**
     * Throws IndexOutOfBoundsException when _index is outside 0..size-1.
     */
    public TaskInfo getTaskInfos(int _index) {
        return  (TaskInfo)this.taskInfos.get(_index);
	}

    /**
     * Clears first, so a null array leaves an empty list and returns before the flag is raised.
     * That is the path clear() relies on. Null slots become new TaskInfo objects, so the list
     * holds no nulls from this call.
     */
    public void setTaskInfos(TaskInfo[] taskInfos) {
		this.taskInfos.clear();
        if (taskInfos == null) {
            return;
		}
        this.taskInfos.ensureCapacity(taskInfos.length);
        int n = taskInfos.length;
        for (int i = 0; i < n; i++) {
            if (taskInfos[i] == null) {
                this.taskInfos.add(new TaskInfo());
			} else {
                this.taskInfos.add(taskInfos[i]);
			}
		}
        this.taskInfos_modified = true;
	}
    /**
     * Replaces an existing slot, so _index must be below the current size; null becomes a new
     * TaskInfo.
     */
    public void setTaskInfos(int _index, TaskInfo taskInfos) {
        if (taskInfos == null) {
            this.taskInfos.set(_index, new TaskInfo());
		} else {
            this.taskInfos.set(_index, taskInfos);
		}
        taskInfos_modified = true;
        return;
	}

    /**
     * Inserts and shifts later elements up; _index may equal size to append.
     */
    public void addTaskInfos(int _index, TaskInfo taskInfos) {
        if (taskInfos == null) {
            this.taskInfos.add(_index, new TaskInfo());
		} else {
            this.taskInfos.add(_index, taskInfos);
		}
        taskInfos_modified = true;
        return;
	}
    public void addTaskInfos(TaskInfo taskInfos) {
        if (taskInfos == null) {
            this.taskInfos.add(new TaskInfo());
		} else {
            this.taskInfos.add(taskInfos);
		}
        taskInfos_modified = true;
        return;
	}

    /**
     * Returns the removed element; the flag is raised before the removal runs.
     */
    public TaskInfo removeTaskInfos(int _index) {
        taskInfos_modified = true;
        return	(TaskInfo)this.taskInfos.remove(_index);
	}


    public Object clone() {
        // The copy starts blank and is filled by clone(DataObject).
        StepInfo copyObj = new StepInfo();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Copying onto itself is a no-op, and any type other than StepInfo throws ClassCastException.
     * The setters mark every scalar field modified in the copy. The list is cleared and each
     * element is added as its own clone, so the list flag ends up raised only when the source had
     * at least one element.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _stepInfo) {
        if (this == _stepInfo) {
            return;
        }

        StepInfo __stepInfo = (StepInfo)_stepInfo;
        setStepId (__stepInfo.getStepId());
        setStepPrePostHandleClz (__stepInfo.getStepPrePostHandleClz());
        setName (__stepInfo.getName());
        setTaskSeq (__stepInfo.getTaskSeq());
        this.clearTaskInfos();
        for(int index = 0;index < __stepInfo.sizeTaskInfos();index++) {
            this.addTaskInfos(index, (TaskInfo)__stepInfo.getTaskInfos(index).clone());
		}

        return;
    }

    /**
     * Prints one line per scalar field, then all elements on a single line separated by spaces,
     * using each TaskInfo's toString.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("stepId : ").append(this.stepId).append("\n");
        buffer.append("stepPrePostHandleClz : ").append(this.stepPrePostHandleClz).append("\n");
        buffer.append("name : ").append(this.name).append("\n");
        buffer.append("taskSeq : ").append(this.taskSeq).append("\n");
        for(int index = 0;index < this.sizeTaskInfos();index++) {
            buffer.append("taskInfos(").append(index).append(") : ").append(this.getTaskInfos(index)).append(" ");
		}
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * One static map shared by all instances; LinkedHashMap keeps the insertion order stepId,
     * stepPrePostHandleClz, name, taskSeq, taskInfos.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(5);
    static {
        fieldPropertyMap.put("stepId", FieldPropertyFactory.getFieldProperty("stepId", 66, 10, -1, null, null));
        fieldPropertyMap.put("stepPrePostHandleClz", FieldPropertyFactory.getFieldProperty("stepPrePostHandleClz", 66, 10, -1, null, null));
        fieldPropertyMap.put("name", FieldPropertyFactory.getFieldProperty("name", 66, 10, -1, null, null));
        fieldPropertyMap.put("taskSeq", FieldPropertyFactory.getFieldProperty("taskSeq", 98, 10, -1, null, null));
        fieldPropertyMap.put("taskInfos", FieldPropertyFactory.getFieldProperty("taskInfos", 2, -1, -1, "999", "com.renmeno.proobject.batch.info.TaskInfo"));
    }
    
    /**
     * Returns the shared static map itself, so a change through it affects every StepInfo.
     */
    public Map getFieldPropertyMap() {
        return	fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return	fieldPropertyMap;
    }

    /**
     * Only "taskInfos" matches, and the wrapper is built over the live list field. Any other name
     * throws FieldNotFoundException, and a null name throws NullPointerException.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		int hash = fieldName.hashCode();
		
        switch(hash) {
            case 160413440:
				return	new AbstractDataObjectList(this.taskInfos);
		}
        
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Dispatch compares only fieldName.hashCode() with the fixed case values. taskSeq comes back
     * boxed as a Long, and taskInfos as a fresh array from getTaskInfos().
     */
    public Object get(String fieldName) throws FieldNotFoundException {
		int hash = fieldName.hashCode();
		
        switch(hash) {
            case -892367609:
				return	this.getStepId();
            case -1563257294:
				return	this.getStepPrePostHandleClz();
            case 3373707:
				return	this.getName();
            case -1537252198:
				return	new Long(this.getTaskSeq());
            case 160413440:
				return	this.getTaskInfos();
		}
        
        throw new FieldNotFoundException(fieldName);
    }


    /**
     * arg is cast to the field's type, so a wrong type throws ClassCastException. taskSeq must be
     * a Long or null, and null becomes 0.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
		int hash = fieldName.hashCode();
		
        switch(hash) {
            case -892367609:
				this.setStepId((String)arg);
                break;
            case -1563257294:
				this.setStepPrePostHandleClz((String)arg);
                break;
            case 3373707:
				this.setName((String)arg);
                break;
            case -1537252198:
				this.setTaskSeq((Long)arg);
                break;
            case 160413440:
				this.setTaskInfos((TaskInfo[])arg);
                break;
			default:
                throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * The typed null casts select the String, Long and TaskInfo[] overloads, giving null strings,
     * taskSeq 0 and an empty list. The modified flags are cleared afterwards because those setters
     * raise them.
     */
    public void clear() {
        Object arg = null;

        setStepId((String)arg);
        setStepPrePostHandleClz((String)arg);
        setName((String)arg);
        setTaskSeq((Long)arg);
        setTaskInfos((TaskInfo[])arg);


        clearAllIsModified();
        return;
    }
    
    /**
     * Lowers every flag here and recurses into each element.
     */
    public void clearAllIsModified() {
        this.stepId_modified = false;
        this.stepPrePostHandleClz_modified = false;
        this.name_modified = false;
        this.taskSeq_modified = false;
        this.taskInfos_modified = false;
        for(int index = 0; index < sizeTaskInfos(); index++) {
        	getTaskInfos(index).clearAllIsModified();
        }

        return;
    }


    /**
     * Forces every flag here, and in each element, to the given value.
     */
    public void set_Modified(boolean modified) {
        this.stepId_modified = modified;
        this.stepPrePostHandleClz_modified = modified;
        this.name_modified = modified;
        this.taskSeq_modified = modified;
        this.taskInfos_modified = modified;
        for(int index = 0; index < sizeTaskInfos(); index++) {
        	getTaskInfos(index).set_Modified(modified);
        }

        return;
    }

    /**
     * Field names appear in declaration order. "taskInfos" is added at most once, either for the
     * list flag or for the first modified element.
     */
    public List getIsModifiedField() {
        java.util.List fieldList = new ArrayList();
        if (this.stepId_modified == true)
            fieldList.add( "stepId");
        if (this.stepPrePostHandleClz_modified == true)
            fieldList.add( "stepPrePostHandleClz");
        if (this.name_modified == true)
            fieldList.add( "name");
        if (this.taskSeq_modified == true)
            fieldList.add( "taskSeq");
        if (this.taskInfos_modified == true) {
            fieldList.add( "taskInfos");
        } else {
        	for(int index = 0; index < sizeTaskInfos(); index++) {
            	if(getTaskInfos(index).isModified()) {
            		fieldList.add( "taskInfos");
            		break;
            	}
            }
        }

        return fieldList;
    }

    /**
     * Checks the scalar flags first and falls back to scanning the elements.
     */
    public boolean isModified() {
        if (this.stepId_modified == true)
            return true;
        if (this.stepPrePostHandleClz_modified == true)
            return true;
        if (this.name_modified == true)
            return true;
        if (this.taskSeq_modified == true)
            return true;
        if (this.taskInfos_modified == true)
            return true;
        for(int index = 0; index < sizeTaskInfos(); index++) {
        	if(getTaskInfos(index).isModified())
        		return	true;
        }

        return false;
    }


    /**
     * Fills the stepInfo argument, not this, and only for columns named in columnSet's keys.
     * taskInfos is never read from the ResultSet. A SQL NULL taskSeq reads as 0 through getLong.
     */
    public void nextDto(Map columnSet, StepInfo stepInfo, ResultSet dtoRs) throws SQLException {
        if (columnSet.containsKey("stepId")) {
            stepInfo.setStepId (dtoRs.getString("stepId"));
        }
        if (columnSet.containsKey("stepPrePostHandleClz")) {
            stepInfo.setStepPrePostHandleClz (dtoRs.getString("stepPrePostHandleClz"));
        }
        if (columnSet.containsKey("name")) {
            stepInfo.setName (dtoRs.getString("name"));
        }
        if (columnSet.containsKey("taskSeq")) {
            stepInfo.setTaskSeq (dtoRs.getLong("taskSeq"));
        }

        return;
    }

    /**
     * taskSeq is boxed, and taskInfos becomes a list with one map per element in list order.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("stepId", this.stepId);
        map.put("stepPrePostHandleClz", this.stepPrePostHandleClz);
        map.put("name", this.name);
        map.put("taskSeq", new Long(this.taskSeq));
        java.util.List taskInfosList = new ArrayList();
        for (int i = 0; i<this.taskInfos.size(); i++) {
            taskInfosList.add(this.getTaskInfos(i).toPhysicalMap());
        }
        map.put("taskInfos", taskInfosList);

        return map;
    }

    /**
     * A missing key reads as null, which gives null strings and taskSeq 0.
     */
    public void fromPhysicalMap(Map map) {
        this.setStepId((String)map.get("stepId"));

        this.setStepPrePostHandleClz((String)map.get("stepPrePostHandleClz"));

        this.setName((String)map.get("name"));

        this.setTaskSeq((Long)map.get("taskSeq"));

        java.util.List taskInfosList;
        taskInfosList = (java.util.List)map.get("taskInfos");

        // Missing elements are added up to the map list's size, then each map is applied to the
        // element at the same index. A missing "taskInfos" key throws NullPointerException.
        this.createTaskInfos(taskInfosList.size());
        // Elements beyond the map list's size are kept unchanged. With 3 elements and a one-item
        // list, only element 0 is updated.
        for (int i = 0; i<taskInfosList.size(); i++) {
            this.getTaskInfos(i).fromPhysicalMap((Map)taskInfosList.get(i));
        }

        return;
    }

    /**
     * Uses the same keys and value shapes as toPhysicalMap.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        map.put("stepId", this.stepId);
        map.put("stepPrePostHandleClz", this.stepPrePostHandleClz);
        map.put("name", this.name);
        map.put("taskSeq", new Long(this.taskSeq));
        java.util.List taskInfosList = new ArrayList();
        for (int i = 0; i<this.taskInfos.size(); i++) {
            taskInfosList.add(this.getTaskInfos(i).toPhysicalMap());
        }
        map.put("taskInfos", taskInfosList);

        return map;
    }

    /**
     * Elements past the list's size are kept, as in fromPhysicalMap.
     */
    public void fromLogicalMap(Map map) {
        this.setStepId((String)map.get("stepId"));

        this.setStepPrePostHandleClz((String)map.get("stepPrePostHandleClz"));

        this.setName((String)map.get("name"));

        this.setTaskSeq((Long)map.get("taskSeq"));

        java.util.List taskInfosList;
        taskInfosList = (java.util.List)map.get("taskInfos");

        // As in fromPhysicalMap, missing elements are added first.
        this.createTaskInfos(taskInfosList.size());
        for (int i = 0; i<taskInfosList.size(); i++) {
            this.getTaskInfos(i).fromLogicalMap((Map)taskInfosList.get(i));
        }

        return;
    }


    /**
     * Compares values only and ignores every modified and invalidation flag. A null obj throws
     * NullPointerException at obj.getStepId(). Elements are compared pairwise in order after the
     * sizes match.
     */
    public boolean equals(StepInfo obj) {
        if (obj == this) {
            return true;
        }

		String stepIdObj = obj.getStepId();
		
        if (this.stepId != null ?
            !this.stepId.equals(stepIdObj) : stepIdObj != null) {
            return false;
        }

		String stepPrePostHandleClzObj = obj.getStepPrePostHandleClz();
		
        if (this.stepPrePostHandleClz != null ?
            !this.stepPrePostHandleClz.equals(stepPrePostHandleClzObj) : stepPrePostHandleClzObj != null) {
            return false;
        }

		String nameObj = obj.getName();
		
        if (this.name != null ?
            !this.name.equals(nameObj) : nameObj != null) {
            return false;
        }

		long taskSeqObj = obj.getTaskSeq();
		
        if (this.taskSeq != taskSeqObj) {
            return false;
        }

        if (taskInfos.size() != obj.sizeTaskInfos()) {
            return false;
        }
		
		int n = taskInfos.size();
        for (int i = 0; i < n; i++) {
            if (!getTaskInfos(i).equals(obj.getTaskInfos(i))) {
                return false;
            }
		}
		

        return true;
    }


    /**
     * Uses only default serialization of the non-static fields, including the modified flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
       
        stream.defaultWriteObject();

    }

}
