/*
 * Holds one partitioner's settings as a data object with six properties: name, chunk size,
 * concurrent partition count, partitioner class, partitioner service and task sequence. Each
 * property is stored next to its own nullable, invalidation and modified flags, and every setter
 * call sets the property's modified flag. The other members all work through those setters and
 * flags. Cloning, clearing, map import, by-name setting and ResultSet population all route through
 * the setters, so they also mark fields modified. Field metadata sits in one static map shared by
 * every instance.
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
 * Partitioner 정보
 **/

@DataObject
public class PartitionerInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
    /**
     * Returned by getDtoLogicalName.
     */
    private static final String DTO_LOGICAL_NAME = "PartitionerInfo";
    
    private static final long serialVersionUID = 1L;
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    /* name */

    /**
     * 파티셔너 명
     * PROPERTY 정보
     * java type : java.lang.String
     **/
    private String name = null;

    /**
     * Starts true, and no code in this class assigns it again, so isNullableName returns true for
     * every instance.
     */
    private boolean name_nullable = true;

    public boolean isNullableName() { return name_nullable; }

    /**
     * Changed and read only through its two accessors; clone, clear and the modified helpers leave
     * it as it is.
     */
    private boolean name_invalidation = false;

    public void setInvalidationName(boolean invalidation) { name_invalidation = invalidation; }

    public boolean isInvalidationName() { return name_invalidation; }

    /**
     * Set by every setName call, even when the new value equals the old one. It is cleared only by
     * unModifiedName, clearAllIsModified or set_Modified(false).
     */
    private boolean name_modified = false;

    public boolean isModifiedName() { return name_modified; }

    public void unModifiedName() { name_modified = false; }

    public String getName() { return name; }

    /**
     * Gives callers a non-null value: a null name becomes the inherited EMPTY_STRING constant.
     */
    public String getNvlName() {
        if(getName() == null) return EMPTY_STRING;
        else return getName();
    }

    /**
     * Both branches store the argument unchanged, so null and non-null alike are assigned and then
     * flagged as modified.
     */
    public void setName(String name)
    {
        if(name == null) this.name = null;
        else this.name = name;

        name_modified = true;

    }
  
    /* chunkSize */

    /**
     * 청크사이즈
     * PROPERTY 정보
     * java type : java.lang.Integer
     **/
    private Integer chunkSize = null;

    private boolean chunkSize_nullable = true;

    public boolean isNullableChunkSize() { return chunkSize_nullable; }

    private boolean chunkSize_invalidation = false;

    public void setInvalidationChunkSize(boolean invalidation) { chunkSize_invalidation = invalidation; }

    public boolean isInvalidationChunkSize() { return chunkSize_invalidation; }

    private boolean chunkSize_modified = false;

    public boolean isModifiedChunkSize() { return chunkSize_modified; }

    public void unModifiedChunkSize() { chunkSize_modified = false; }

    public Integer getChunkSize() { return chunkSize; }

    /**
     * A null chunk size is reported as the inherited ZERO_INTEGER, so callers cannot tell an unset
     * size from the value this constant holds.
     */
    public Integer getNvlChunkSize() {
        if(getChunkSize() == null) return ZERO_INTEGER;
        else return getChunkSize();
    }

    public void setChunkSize(Integer chunkSize)
    {
        if(chunkSize == null) this.chunkSize = null;
        else this.chunkSize = chunkSize;
        chunkSize_modified = true;

    }
    /**
     * Boxes the primitive. nextDto reaches this overload through ResultSet.getInt, so chunkSize is
     * never null on that path.
     */
    public void setChunkSize(int chunkSize)
    {
        this.chunkSize = new Integer(chunkSize);
        chunkSize_modified = true;

    }
    /**
     * An empty string is treated like null and clears the value. Any other text goes to
     * Integer(String), which does not trim: "12" gives 12, while " 12" or "abc" throw
     * NumberFormatException before the modified flag is set.
     */
    public void setChunkSize(String chunkSize)
    {
        if(chunkSize == null || chunkSize.length() == 0) this.chunkSize = null;
        else this.chunkSize = new Integer(chunkSize);
        chunkSize_modified = true;

    }
  
    /* concurrentNum */

    /**
     * 동시성
     * 동시에 실행될 수 있는 파티션 숫자
     * PROPERTY 정보
     * java type : java.lang.Integer
     **/
    private Integer concurrentNum = null;

    private boolean concurrentNum_nullable = true;

    public boolean isNullableConcurrentNum() { return concurrentNum_nullable; }

    private boolean concurrentNum_invalidation = false;

    public void setInvalidationConcurrentNum(boolean invalidation) { concurrentNum_invalidation = invalidation; }

    public boolean isInvalidationConcurrentNum() { return concurrentNum_invalidation; }

    private boolean concurrentNum_modified = false;

    public boolean isModifiedConcurrentNum() { return concurrentNum_modified; }

    public void unModifiedConcurrentNum() { concurrentNum_modified = false; }

    public Integer getConcurrentNum() { return concurrentNum; }

    /**
     * A null count is reported as the inherited ZERO_INTEGER.
     */
    public Integer getNvlConcurrentNum() {
        if(getConcurrentNum() == null) return ZERO_INTEGER;
        else return getConcurrentNum();
    }

    public void setConcurrentNum(Integer concurrentNum)
    {
        if(concurrentNum == null) this.concurrentNum = null;
        else this.concurrentNum = concurrentNum;
        concurrentNum_modified = true;

    }
    public void setConcurrentNum(int concurrentNum)
    {
        this.concurrentNum = new Integer(concurrentNum);
        concurrentNum_modified = true;

    }
    /**
     * Same parsing as setChunkSize(String): null or "" clears the value, and non-numeric text
     * throws before the flag is set.
     */
    public void setConcurrentNum(String concurrentNum)
    {
        if(concurrentNum == null || concurrentNum.length() == 0) this.concurrentNum = null;
        else this.concurrentNum = new Integer(concurrentNum);
        concurrentNum_modified = true;

    }
  
    /* partitionerClass */

    /**
     * 파티셔너 클래스 이름
     * PROPERTY 정보
     * java type : java.lang.String
     **/
    private String partitionerClass = null;

    private boolean partitionerClass_nullable = true;

    public boolean isNullablePartitionerClass() { return partitionerClass_nullable; }

    private boolean partitionerClass_invalidation = false;

    public void setInvalidationPartitionerClass(boolean invalidation) { partitionerClass_invalidation = invalidation; }

    public boolean isInvalidationPartitionerClass() { return partitionerClass_invalidation; }

    private boolean partitionerClass_modified = false;

    public boolean isModifiedPartitionerClass() { return partitionerClass_modified; }

    public void unModifiedPartitionerClass() { partitionerClass_modified = false; }

    public String getPartitionerClass() { return partitionerClass; }

    public String getNvlPartitionerClass() {
        if(getPartitionerClass() == null) return EMPTY_STRING;
        else return getPartitionerClass();
    }

    public void setPartitionerClass(String partitionerClass)
    {
        if(partitionerClass == null) this.partitionerClass = null;
        else this.partitionerClass = partitionerClass;

        partitionerClass_modified = true;

    }
  
    /* partitionerSvc */

    /**
     * 파티셔너 서비스
     * PROPERTY 정보
     * java type : java.lang.String
     **/
    private String partitionerSvc = null;

    private boolean partitionerSvc_nullable = true;

    public boolean isNullablePartitionerSvc() { return partitionerSvc_nullable; }

    private boolean partitionerSvc_invalidation = false;

    public void setInvalidationPartitionerSvc(boolean invalidation) { partitionerSvc_invalidation = invalidation; }

    public boolean isInvalidationPartitionerSvc() { return partitionerSvc_invalidation; }

    private boolean partitionerSvc_modified = false;

    public boolean isModifiedPartitionerSvc() { return partitionerSvc_modified; }

    public void unModifiedPartitionerSvc() { partitionerSvc_modified = false; }

    public String getPartitionerSvc() { return partitionerSvc; }

    public String getNvlPartitionerSvc() {
        if(getPartitionerSvc() == null) return EMPTY_STRING;
        else return getPartitionerSvc();
    }

    public void setPartitionerSvc(String partitionerSvc)
    {
        if(partitionerSvc == null) this.partitionerSvc = null;
        else this.partitionerSvc = partitionerSvc;

        partitionerSvc_modified = true;

    }
  
    /* taskSeq */

    /**
     *  TASK_SEQ
     * PROPERTY 정보
     * java type : long
     **/
    private boolean taskSeq_invalidation = false;

    public void setInvalidationTaskSeq(boolean invalidation) { taskSeq_invalidation = invalidation; }

    public boolean isInvalidationTaskSeq() { return taskSeq_invalidation; }

    /**
     * A primitive, so it cannot hold null: it defaults to 0, the nullable-style overloads map null
     * to 0, and it has no nullable flag.
     */
    private long taskSeq;

    private boolean taskSeq_modified = false;

    public boolean isModifiedTaskSeq() { return taskSeq_modified; }

    public void unModifiedTaskSeq() { taskSeq_modified = false; }

    public long getTaskSeq() { return taskSeq; }

    public void setTaskSeq(long taskSeq)
    {
        this.taskSeq = taskSeq;

        taskSeq_modified = true;

    }
    
    /**
     * clear, set and both from...Map methods use this overload, so a missing or null taskSeq
     * becomes 0 rather than failing.
     */
    public void setTaskSeq(Long taskSeq)
    {
        if(taskSeq == null) this.taskSeq = 0;
        else this.taskSeq = taskSeq;

        taskSeq_modified = true;

    }
    /**
     * Empty or null text gives 0; otherwise Long.parseLong parses it, so "42" gives 42 and "4x"
     * throws NumberFormatException with the flag left unchanged.
     */
    public void setTaskSeq(String taskSeq)
    {
        if(taskSeq == null || taskSeq.length() == 0) this.taskSeq = 0;
        else this.taskSeq = Long.parseLong(taskSeq);

        taskSeq_modified = true;

    }
  
    /* clone method */
    public Object clone()
    {
        // Copies through clone(DataObject). The copy gets its values through the setters, so all
        // six of its modified flags end up true whatever the source's flags were.
        PartitionerInfo copyObj = new PartitionerInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /* clone method */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _partitionerInfo)
    {
        // Copying onto itself would only set the flags, so it returns at once. An argument of
        // another DataObject type fails the cast below with ClassCastException.
        if(this == _partitionerInfo) return;
        PartitionerInfo __partitionerInfo = (PartitionerInfo)_partitionerInfo;

        setName(__partitionerInfo.getName());
        setChunkSize(__partitionerInfo.getChunkSize());
        setConcurrentNum(__partitionerInfo.getConcurrentNum());
        setPartitionerClass(__partitionerInfo.getPartitionerClass());
        setPartitionerSvc(__partitionerInfo.getPartitionerSvc());
        setTaskSeq(__partitionerInfo.getTaskSeq());

    }

    /* toString() method */
    public String toString()
    {
        // Writes null fields as the text "null" and puts each field on its own line.
        StringBuilder buffer = new StringBuilder();
        buffer.append("name : ").append(name).append("\n");
        buffer.append("chunkSize : ").append(chunkSize).append("\n");
        buffer.append("concurrentNum : ").append(concurrentNum).append("\n");
        buffer.append("partitionerClass : ").append(partitionerClass).append("\n");
        buffer.append("partitionerSvc : ").append(partitionerSvc).append("\n");
        buffer.append("taskSeq : ").append(taskSeq).append("\n");

        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps the put order below. The map is static, so getFieldPropertyMap and
     * getFieldPropertyMapByStatic return the same shared instance for every object.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(6);
    static {
        fieldPropertyMap.put("name", FieldPropertyFactory.getFieldProperty("name", 66, 10, -1, null,null));
        fieldPropertyMap.put("chunkSize", FieldPropertyFactory.getFieldProperty("chunkSize", 162, 4, -1, null,null));
        fieldPropertyMap.put("concurrentNum", FieldPropertyFactory.getFieldProperty("concurrentNum", 162, 4, -1, null,null));
        fieldPropertyMap.put("partitionerClass", FieldPropertyFactory.getFieldProperty("partitionerClass", 66, 10, -1, null,null));
        fieldPropertyMap.put("partitionerSvc", FieldPropertyFactory.getFieldProperty("partitionerSvc", 66, 10, -1, null,null));
        fieldPropertyMap.put("taskSeq", FieldPropertyFactory.getFieldProperty("taskSeq", 98, 10, -1, null,null));
    }

    public Map getFieldPropertyMap() { return fieldPropertyMap; }

    public static Map getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    // for AbstractArrayList
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException{
        // No case labels exist, so every field name throws FieldNotFoundException.
        switch(fieldName.hashCode()) {
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    public Object get(String fieldName) throws FieldNotFoundException{
        // Dispatches on String.hashCode of the name. Adding a field needs its name's hash as a new
        // case here, in set, and in the property map.
        switch(fieldName.hashCode()) {
        case 3373707: //"name" : String name 
            return getName();
        case 2028632078: //"chunkSize" : Integer chunkSize 
            return getChunkSize();
        case 1276010063: //"concurrentNum" : Integer concurrentNum 
            return getConcurrentNum();
        case -949861727: //"partitionerClass" : String partitionerClass 
            return getPartitionerClass();
        case -1019966007: //"partitionerSvc" : String partitionerSvc 
            return getPartitionerSvc();
        case -1537252198: //"taskSeq" : long taskSeq 
            // Boxes the primitive so it can be returned as an Object.
            return new Long(getTaskSeq());
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName,  Object arg) throws FieldNotFoundException{
        // Each arg is cast to the field's boxed type, so a wrong type throws ClassCastException.
        // taskSeq needs a Long, and a null Long stores 0.
        switch(fieldName.hashCode()) {
        case 3373707: //"name" : String name 
            setName((String)arg);
            break;  
        case 2028632078: //"chunkSize" : Integer chunkSize 
            setChunkSize((Integer)arg);
            break;  
        case 1276010063: //"concurrentNum" : Integer concurrentNum 
            setConcurrentNum((Integer)arg);
            break;  
        case -949861727: //"partitionerClass" : String partitionerClass 
            setPartitionerClass((String)arg);
            break;  
        case -1019966007: //"partitionerSvc" : String partitionerSvc 
            setPartitionerSvc((String)arg);
            break;  
        case -1537252198: //"taskSeq" : long taskSeq 
            setTaskSeq((Long)arg);
            break;  
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /* clear method */
    public void clear()
    {
        // The typed null casts pick the object-type overloads. String and Integer fields become
        // null, and taskSeq becomes 0 through setTaskSeq(Long).
        Object arg = null;
        setName((String)arg);
        setChunkSize((Integer)arg);
        setConcurrentNum((Integer)arg);
        setPartitionerClass((String)arg);
        setPartitionerSvc((String)arg);
        setTaskSeq((Long)arg);

        // Runs after the setters because each setter just set its modified flag; in this order
        // clear leaves every flag false.
        clearAllIsModified();
    }

    public void clearAllIsModified() {
        name_modified = false;
        chunkSize_modified = false;
        concurrentNum_modified = false;
        partitionerClass_modified = false;
        partitionerSvc_modified = false;
        taskSeq_modified = false;

    }

    /**
     * Forces all six modified flags to the same value, for example true to have every field
     * treated as changed.
     */
    public void set_Modified(boolean modified) {
        name_modified = modified;
        chunkSize_modified = modified;
        concurrentNum_modified = modified;
        partitionerClass_modified = modified;
        partitionerSvc_modified = modified;
        taskSeq_modified = modified;

    }

    /**
     * Names are added in declaration order, so they come out in the same order as the property
     * map. With nothing modified the list is empty.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();

        if(name_modified) fieldList.add("name");

        if(chunkSize_modified) fieldList.add("chunkSize");

        if(concurrentNum_modified) fieldList.add("concurrentNum");

        if(partitionerClass_modified) fieldList.add("partitionerClass");

        if(partitionerSvc_modified) fieldList.add("partitionerSvc");

        if(taskSeq_modified) fieldList.add("taskSeq");

        return fieldList;
    }

    /**
     * True as soon as any one flag is set; the order of the checks does not change the result.
     */
    public boolean isModified()
    {
        if(name_modified) return true;
        if(chunkSize_modified) return true;
        if(concurrentNum_modified) return true;
        if(partitionerClass_modified) return true;
        if(partitionerSvc_modified) return true;
        if(taskSeq_modified) return true;

        return false;
    }

    /*dto populate*/
    public void nextDto(Map columnSet, PartitionerInfo partitionerInfo, ResultSet dtoRs) throws SQLException {
        // Only columns whose names are keys in columnSet are read. Fields without a key keep their
        // current values and flags. Each value read goes through a setter and is flagged as
        // modified.
        if(columnSet.containsKey("name")) {
            partitionerInfo.setName(dtoRs.getString("name"));
        }
        if(columnSet.containsKey("chunkSize")) {
            // JDBC getInt returns 0 for SQL NULL, so a null column becomes 0 here, not null.
            partitionerInfo.setChunkSize(dtoRs.getInt("chunkSize"));
        }
        if(columnSet.containsKey("concurrentNum")) {
            partitionerInfo.setConcurrentNum(dtoRs.getInt("concurrentNum"));
        }
        if(columnSet.containsKey("partitionerClass")) {
            partitionerInfo.setPartitionerClass(dtoRs.getString("partitionerClass"));
        }
        if(columnSet.containsKey("partitionerSvc")) {
            partitionerInfo.setPartitionerSvc(dtoRs.getString("partitionerSvc"));
        }
        if(columnSet.containsKey("taskSeq")) {
            // getLong also returns 0 for SQL NULL, which matches how taskSeq treats null
            // elsewhere.
            partitionerInfo.setTaskSeq(dtoRs.getLong("taskSeq"));
        }
    }

    /**
     * Builds the same contents as toLogicalMap, keyed by the field names. HashMap keeps no order,
     * and taskSeq is boxed to a Long.
     */
    public Map toPhysicalMap()
    {
        Map map = new HashMap();

        map.put("name", name);
        map.put("chunkSize", chunkSize);
        map.put("concurrentNum", concurrentNum);
        map.put("partitionerClass", partitionerClass);
        map.put("partitionerSvc", partitionerSvc);
        map.put("taskSeq", new Long(taskSeq));

        return map;
    }

    /**
     * A key missing from the map reads as null: String and Integer fields become null and taskSeq
     * becomes 0. Every field is flagged as modified, and a value of the wrong type throws
     * ClassCastException.
     */
    public void fromPhysicalMap(Map map)
    {
        setName((String)map.get("name"));
        setChunkSize((Integer)map.get("chunkSize"));
        setConcurrentNum((Integer)map.get("concurrentNum"));
        setPartitionerClass((String)map.get("partitionerClass"));
        setPartitionerSvc((String)map.get("partitionerSvc"));
        setTaskSeq((Long)map.get("taskSeq"));

    }

    public Map toLogicalMap()
    {
        Map map = new HashMap();

        map.put("name", name);
        map.put("chunkSize", chunkSize);
        map.put("concurrentNum", concurrentNum);
        map.put("partitionerClass", partitionerClass);
        map.put("partitionerSvc", partitionerSvc);
        map.put("taskSeq", new Long(taskSeq));

        return map;
    }

    /**
     * Reverses toLogicalMap with the same casts and null handling as fromPhysicalMap.
     */
    public void fromLogicalMap(Map map)
    {
        setName((String)map.get("name"));
        setChunkSize((Integer)map.get("chunkSize"));
        setConcurrentNum((Integer)map.get("concurrentNum"));
        setPartitionerClass((String)map.get("partitionerClass"));
        setPartitionerSvc((String)map.get("partitionerSvc"));
        setTaskSeq((Long)map.get("taskSeq"));

    }

    /**
     * Takes a PartitionerInfo, not an Object, so it is an overload picked at compile time; calls
     * made through an Object reference use the inherited equals. It compares values only, not
     * flags. A null obj throws NullPointerException at the first field check.
     */
    public boolean equals(PartitionerInfo obj)
    {
        if(obj == this) return true;

        if(name != null ? !name.equals(obj.getName()) : obj.getName() != null) return false;
        if(chunkSize != null ? !chunkSize.equals(obj.getChunkSize()) : obj.getChunkSize() != null) return false;
        if(concurrentNum != null ? !concurrentNum.equals(obj.getConcurrentNum()) : obj.getConcurrentNum() != null) return false;
        if(partitionerClass != null ? !partitionerClass.equals(obj.getPartitionerClass()) : obj.getPartitionerClass() != null) return false;
        if(partitionerSvc != null ? !partitionerSvc.equals(obj.getPartitionerSvc()) : obj.getPartitionerSvc() != null) return false;
        // Primitive comparison, because taskSeq cannot be null.
        if(taskSeq != obj.getTaskSeq()) return false;

        return true;
    }

    /**
     * Only calls defaultWriteObject, so the instance fields, flags included, are written by Java's
     * default serialization; the static property map is not part of it.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
