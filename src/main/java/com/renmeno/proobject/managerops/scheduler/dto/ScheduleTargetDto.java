/*
 * Holds one schedule target as seven string values and records, per field and for the whole
 * object, whether a setter has written it since the flags were last cleared. The typed setters,
 * the name-based set and clone all go through the same setters, so each path stores EMPTY_STRING
 * in place of null and raises both the field's flag and the object-wide flag. A static,
 * insertion-ordered map gives each field's name, type code and length to callers that walk fields
 * by name through get and set. The modified, nullable and invalidation flags are transient, so
 * they are not serialized and read false after deserialization. equals and hashCode look only at
 * the seven values.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ScheduleTargetDto extends com.renmeno.proobject.model.dataobject.DataObject{
    /**
     * Returned by getDtoLogicalName and identical for every instance, unlike the per-object field
     * values.
     */
    private static final String DTO_LOGICAL_NAME = "ScheduleTargetDto";
    /**
     * Fixed Java serialization version; changing it makes streams written with the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    
    // 값이 수정되었는지 여부 확인을 위한 변수
    private transient boolean isModified = false;

	
    // Field :targetId
    private String targetId = ScheduleTargetDto.EMPTY_STRING;
    /**
     * Transient like the other per-field flags, so it is not written by writeObject and reads
     * false after deserialization.
     */
    private transient boolean targetId_nullable = false;
    public boolean isNullableTargetId(){
        return targetId_nullable;
    }
    /**
     * The invalidation flag is independent of the value and of the modified flags: setTargetId,
     * clone and clearAllIsModified leave it alone, and a clone starts with it false whatever the
     * source holds.
     */
    private transient boolean targetId_invalidation = false;
    public void setInvalidationTargetId(boolean invalidation){
        this.targetId_invalidation = invalidation;
    }
    public boolean isInvalidationTargetId(){
        return this.targetId_invalidation;
    }
    /**
     * The per-field change flag is raised by setTargetId and lowered by unModifiedTargetId or
     * clearAllIsModified; while it is true, getIsModifiedField lists targetId.
     */
    private transient  boolean targetId_modified = false;
    public boolean isModifiedTargetId(){
        return this.targetId_modified;
    }
    /**
     * Clears only this field's flag; the object-wide isModified stays true, so isModified() can
     * report a change while getIsModifiedField returns an empty list.
     */
    public void unModifiedTargetId(){
        this.targetId_modified = false;
    }
    public String getTargetId(){
        return this.targetId;
    }
    /**
     * Substitutes EMPTY_STRING when the stored value is null, and otherwise returns the same
     * reference as getTargetId.
     */
    public String getNvlTargetId() {
    	if(getTargetId() == null) {
            return EMPTY_STRING;
        }
        return  getTargetId();
    }
    /**
     * Null is stored as EMPTY_STRING. Both flags are raised even when the new value equals the old
     * one, so setTargetId with the current value still puts targetId into getIsModifiedField.
     */
    public void setTargetId(String targetId){
        if(targetId == null) {
            this.targetId = EMPTY_STRING;
        }else {
            this.targetId = targetId;
        }
        this.targetId_modified = true;
        this.isModified = true;
    }

	
    // Field :exJobType
    private String exJobType = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exJobType_nullable = false;
    public boolean isNullableExJobType(){
        return exJobType_nullable;
    }
    private transient boolean exJobType_invalidation = false;
    public void setInvalidationExJobType(boolean invalidation){
        this.exJobType_invalidation = invalidation;
    }
    public boolean isInvalidationExJobType(){
        return this.exJobType_invalidation;
    }
    private transient  boolean exJobType_modified = false;
    public boolean isModifiedExJobType(){
        return this.exJobType_modified;
    }
    public void unModifiedExJobType(){
        this.exJobType_modified = false;
    }
    public String getExJobType(){
        return this.exJobType;
    }
    public String getNvlExJobType() {
    	if(getExJobType() == null) {
            return EMPTY_STRING;
        }
        return  getExJobType();
    }
    /**
     * Same rules as setTargetId: null becomes EMPTY_STRING and both flags rise unconditionally.
     * The field map gives this field length 1024, but the setter does not check length.
     */
    public void setExJobType(String exJobType){
        if(exJobType == null) {
            this.exJobType = EMPTY_STRING;
        }else {
            this.exJobType = exJobType;
        }
        this.exJobType_modified = true;
        this.isModified = true;
    }

	
    // Field :exInputData
    private String exInputData = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exInputData_nullable = false;
    public boolean isNullableExInputData(){
        return exInputData_nullable;
    }
    private transient boolean exInputData_invalidation = false;
    public void setInvalidationExInputData(boolean invalidation){
        this.exInputData_invalidation = invalidation;
    }
    public boolean isInvalidationExInputData(){
        return this.exInputData_invalidation;
    }
    private transient  boolean exInputData_modified = false;
    public boolean isModifiedExInputData(){
        return this.exInputData_modified;
    }
    public void unModifiedExInputData(){
        this.exInputData_modified = false;
    }
    public String getExInputData(){
        return this.exInputData;
    }
    public String getNvlExInputData() {
    	if(getExInputData() == null) {
            return EMPTY_STRING;
        }
        return  getExInputData();
    }
    /**
     * Same null handling and flag marking as the other setters; no length check against the 1024
     * recorded in the field map.
     */
    public void setExInputData(String exInputData){
        if(exInputData == null) {
            this.exInputData = EMPTY_STRING;
        }else {
            this.exInputData = exInputData;
        }
        this.exInputData_modified = true;
        this.isModified = true;
    }

	
    // Field :exNodeId
    private String exNodeId = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exNodeId_nullable = false;
    public boolean isNullableExNodeId(){
        return exNodeId_nullable;
    }
    private transient boolean exNodeId_invalidation = false;
    public void setInvalidationExNodeId(boolean invalidation){
        this.exNodeId_invalidation = invalidation;
    }
    public boolean isInvalidationExNodeId(){
        return this.exNodeId_invalidation;
    }
    private transient  boolean exNodeId_modified = false;
    public boolean isModifiedExNodeId(){
        return this.exNodeId_modified;
    }
    public void unModifiedExNodeId(){
        this.exNodeId_modified = false;
    }
    public String getExNodeId(){
        return this.exNodeId;
    }
    public String getNvlExNodeId() {
    	if(getExNodeId() == null) {
            return EMPTY_STRING;
        }
        return  getExNodeId();
    }
    /**
     * Null stored as EMPTY_STRING; marks exNodeId and the object-wide flag modified.
     */
    public void setExNodeId(String exNodeId){
        if(exNodeId == null) {
            this.exNodeId = EMPTY_STRING;
        }else {
            this.exNodeId = exNodeId;
        }
        this.exNodeId_modified = true;
        this.isModified = true;
    }

	
    // Field :exName1
    private String exName1 = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exName1_nullable = false;
    public boolean isNullableExName1(){
        return exName1_nullable;
    }
    private transient boolean exName1_invalidation = false;
    public void setInvalidationExName1(boolean invalidation){
        this.exName1_invalidation = invalidation;
    }
    public boolean isInvalidationExName1(){
        return this.exName1_invalidation;
    }
    private transient  boolean exName1_modified = false;
    public boolean isModifiedExName1(){
        return this.exName1_modified;
    }
    public void unModifiedExName1(){
        this.exName1_modified = false;
    }
    public String getExName1(){
        return this.exName1;
    }
    public String getNvlExName1() {
    	if(getExName1() == null) {
            return EMPTY_STRING;
        }
        return  getExName1();
    }
    /**
     * Null stored as EMPTY_STRING; marks exName1 and the object-wide flag modified.
     */
    public void setExName1(String exName1){
        if(exName1 == null) {
            this.exName1 = EMPTY_STRING;
        }else {
            this.exName1 = exName1;
        }
        this.exName1_modified = true;
        this.isModified = true;
    }

	
    // Field :exName2
    private String exName2 = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exName2_nullable = false;
    public boolean isNullableExName2(){
        return exName2_nullable;
    }
    private transient boolean exName2_invalidation = false;
    public void setInvalidationExName2(boolean invalidation){
        this.exName2_invalidation = invalidation;
    }
    public boolean isInvalidationExName2(){
        return this.exName2_invalidation;
    }
    private transient  boolean exName2_modified = false;
    public boolean isModifiedExName2(){
        return this.exName2_modified;
    }
    public void unModifiedExName2(){
        this.exName2_modified = false;
    }
    public String getExName2(){
        return this.exName2;
    }
    public String getNvlExName2() {
    	if(getExName2() == null) {
            return EMPTY_STRING;
        }
        return  getExName2();
    }
    /**
     * Null stored as EMPTY_STRING; marks exName2 and the object-wide flag modified.
     */
    public void setExName2(String exName2){
        if(exName2 == null) {
            this.exName2 = EMPTY_STRING;
        }else {
            this.exName2 = exName2;
        }
        this.exName2_modified = true;
        this.isModified = true;
    }

	
    // Field :exName3
    private String exName3 = ScheduleTargetDto.EMPTY_STRING;
    private transient boolean exName3_nullable = false;
    public boolean isNullableExName3(){
        return exName3_nullable;
    }
    private transient boolean exName3_invalidation = false;
    public void setInvalidationExName3(boolean invalidation){
        this.exName3_invalidation = invalidation;
    }
    public boolean isInvalidationExName3(){
        return this.exName3_invalidation;
    }
    private transient  boolean exName3_modified = false;
    public boolean isModifiedExName3(){
        return this.exName3_modified;
    }
    public void unModifiedExName3(){
        this.exName3_modified = false;
    }
    public String getExName3(){
        return this.exName3;
    }
    public String getNvlExName3() {
    	if(getExName3() == null) {
            return EMPTY_STRING;
        }
        return  getExName3();
    }
    /**
     * Null stored as EMPTY_STRING; marks exName3 and the object-wide flag modified.
     */
    public void setExName3(String exName3){
        if(exName3 == null) {
            this.exName3 = EMPTY_STRING;
        }else {
            this.exName3 = exName3;
        }
        this.exName3_modified = true;
        this.isModified = true;
    }

    
    /**
     * Resets all seven field flags and the object-wide flag. ScheduleTargetDtoMsgJson calls it
     * after filling a DTO so that a freshly parsed object starts unmodified. Invalidation flags
     * are left as they are.
     */
    public void clearAllIsModified(){
        this.targetId_modified = false;
        this.exJobType_modified = false;
        this.exInputData_modified = false;
        this.exNodeId_modified = false;
        this.exName1_modified = false;
        this.exName2_modified = false;
        this.exName3_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, in declaration order rather than the order the setters ran.
     * For example, setExName2 followed by setTargetId gives [targetId, exName2]. The list is empty
     * when no flag is set.
     */
    public List<String> getIsModifiedField(){
        List<String> modifiedFields = new ArrayList<>();
        if(this.targetId_modified) {
            modifiedFields.add("targetId");
        }
        if(this.exJobType_modified) {
            modifiedFields.add("exJobType");
        }
        if(this.exInputData_modified) {
            modifiedFields.add("exInputData");
        }
        if(this.exNodeId_modified) {
            modifiedFields.add("exNodeId");
        }
        if(this.exName1_modified) {
            modifiedFields.add("exName1");
        }
        if(this.exName2_modified) {
            modifiedFields.add("exName2");
        }
        if(this.exName3_modified) {
            modifiedFields.add("exName3");
        }
        return modifiedFields;
    }

    /**
     * The object-wide flag is raised by any setter and lowered only by clearAllIsModified, never
     * by the per-field unModified methods.
     */
    public boolean isModified() {
        return this.isModified;
    }

    @Override
    public Object clone(){
        // Copies through the setters, so the new object reports all seven fields modified and
        // isModified true, while its invalidation flags start false.
        ScheduleTargetDto copyObj = new ScheduleTargetDto();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleTargetDto){
        // A self-copy returns early; without this, calling each setter with the object's own value
        // would still mark every field modified.
        if(this == _scheduleTargetDto)
            return ;
        // A DataObject of another type throws ClassCastException here. A null argument passes both
        // the identity check and the cast, then fails on the first getter with
        // NullPointerException.
        ScheduleTargetDto __scheduleTargetDto = (ScheduleTargetDto) _scheduleTargetDto;
        this.setTargetId(__scheduleTargetDto.getTargetId());
        this.setExJobType(__scheduleTargetDto.getExJobType());
        this.setExInputData(__scheduleTargetDto.getExInputData());
        this.setExNodeId(__scheduleTargetDto.getExNodeId());
        this.setExName1(__scheduleTargetDto.getExName1());
        this.setExName2(__scheduleTargetDto.getExName2());
        this.setExName3(__scheduleTargetDto.getExName3());
    }

    @Override
    public String toString(){
        // Produces one "name : value" line per field in declaration order, each ending in "\n",
        // with no header or braces.
        StringBuilder buffer = new StringBuilder();
        buffer.append("targetId").append(" : ").append(this.targetId).append("\n");
        buffer.append("exJobType").append(" : ").append(this.exJobType).append("\n");
        buffer.append("exInputData").append(" : ").append(this.exInputData).append("\n");
        buffer.append("exNodeId").append(" : ").append(this.exNodeId).append("\n");
        buffer.append("exName1").append(" : ").append(this.exName1).append("\n");
        buffer.append("exName2").append(" : ").append(this.exName2).append("\n");
        buffer.append("exName3").append(" : ").append(this.exName3).append("\n");
        return buffer.toString();
    }

    /**
     * Shared by all instances and filled once in the static initializer. getFieldPropertyMap hands
     * out this same LinkedHashMap, so a change made through any caller is seen by every instance.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // LinkedHashMap keeps insertion order, so iteration runs from targetId to exName3, the
        // same order used by get, set, toString and the JSON writer; 7 is only an initial
        // capacity.
        fieldPropertyMap = new LinkedHashMap<>(7);
        // Physical and logical names both equal the Java field name. targetId alone has length
        // 100, the other six have 1024, and all share type code 66 and decimal -1.
        fieldPropertyMap.put("targetId",
                FieldProperty.<String>builder()
                    .setPhysicalName("targetId")
                    .setLogicalName("targetId")
                    .setType(66)
                    .setLength(100)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exJobType",
                FieldProperty.<String>builder()
                    .setPhysicalName("exJobType")
                    .setLogicalName("exJobType")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exInputData",
                FieldProperty.<String>builder()
                    .setPhysicalName("exInputData")
                    .setLogicalName("exInputData")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exNodeId",
                FieldProperty.<String>builder()
                    .setPhysicalName("exNodeId")
                    .setLogicalName("exNodeId")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exName1",
                FieldProperty.<String>builder()
                    .setPhysicalName("exName1")
                    .setLogicalName("exName1")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exName2",
                FieldProperty.<String>builder()
                    .setPhysicalName("exName2")
                    .setLogicalName("exName2")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

        fieldPropertyMap.put("exName3",
                FieldProperty.<String>builder()
                    .setPhysicalName("exName3")
                    .setLogicalName("exName3")
                    .setType(66)
                    .setLength(1024)
                    .setDecimal(-1)
                    .build());

    }

    /**
     * Returns the same static map as getFieldPropertyMapByStatic, for callers that hold an
     * instance.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps a field name to its getter. Names are case-sensitive and must match the map keys
     * exactly. An unknown name throws FieldNotFoundException, and a null name throws
     * NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "targetId": return getTargetId();
        case "exJobType": return getExJobType();
        case "exInputData": return getExInputData();
        case "exNodeId": return getExNodeId();
        case "exName1": return getExName1();
        case "exName2": return getExName2();
        case "exName3": return getExName3();
            default : throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Routes to the typed setter, so named writes get the same null-to-EMPTY_STRING rule and flag
     * marking. A non-String arg throws ClassCastException; a null arg is stored as EMPTY_STRING
     * and still marks the field modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
        switch(fieldName) {
        case "targetId": {this.setTargetId((String) arg); break;}
        case "exJobType": {this.setExJobType((String) arg); break;}
        case "exInputData": {this.setExInputData((String) arg); break;}
        case "exNodeId": {this.setExNodeId((String) arg); break;}
        case "exName1": {this.setExName1((String) arg); break;}
        case "exName2": {this.setExName2((String) arg); break;}
        case "exName3": {this.setExName3((String) arg); break;}
            default : throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact-class test makes a subclass instance unequal to this class even when all seven
        // values match, and it keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Only the seven values are compared; modified, nullable and invalidation flags are
        // ignored, so a clone equals its source although its flags differ.
        ScheduleTargetDto _ScheduleTargetDto = (ScheduleTargetDto) obj;
        if (this.targetId == null) {
            if (_ScheduleTargetDto.getTargetId() != null)
                return false;
        } else if (!this.targetId.equals(_ScheduleTargetDto.getTargetId())) {
            return false;
        }
        if (this.exJobType == null) {
            if (_ScheduleTargetDto.getExJobType() != null)
                return false;
        } else if (!this.exJobType.equals(_ScheduleTargetDto.getExJobType())) {
            return false;
        }
        if (this.exInputData == null) {
            if (_ScheduleTargetDto.getExInputData() != null)
                return false;
        } else if (!this.exInputData.equals(_ScheduleTargetDto.getExInputData())) {
            return false;
        }
        if (this.exNodeId == null) {
            if (_ScheduleTargetDto.getExNodeId() != null)
                return false;
        } else if (!this.exNodeId.equals(_ScheduleTargetDto.getExNodeId())) {
            return false;
        }
        if (this.exName1 == null) {
            if (_ScheduleTargetDto.getExName1() != null)
                return false;
        } else if (!this.exName1.equals(_ScheduleTargetDto.getExName1())) {
            return false;
        }
        if (this.exName2 == null) {
            if (_ScheduleTargetDto.getExName2() != null)
                return false;
        } else if (!this.exName2.equals(_ScheduleTargetDto.getExName2())) {
            return false;
        }
        if (this.exName3 == null) {
            if (_ScheduleTargetDto.getExName3() != null)
                return false;
        } else if (!this.exName3.equals(_ScheduleTargetDto.getExName3())) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same seven values that equals compares, so equal objects hash alike. Start at
     * 1, then for each field compute result = 31*result + h, with h = 0 for null. After targetId
     * with hash h1 the result is 31 + h1. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.targetId == null) ? 0 : this.targetId.hashCode());
        result = prime * result + ((this.exJobType == null) ? 0 : this.exJobType.hashCode());
        result = prime * result + ((this.exInputData == null) ? 0 : this.exInputData.hashCode());
        result = prime * result + ((this.exNodeId == null) ? 0 : this.exNodeId.hashCode());
        result = prime * result + ((this.exName1 == null) ? 0 : this.exName1.hashCode());
        result = prime * result + ((this.exName2 == null) ? 0 : this.exName2.hashCode());
        result = prime * result + ((this.exName3 == null) ? 0 : this.exName3.hashCode());
        return result;
    }

    /**
     * Writes only the non-transient fields, so the seven values are serialized and every flag
     * reads false on the receiving side.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
		throws IOException {
        stream.defaultWriteObject();
    }


}
