/*
 * Holds eleven string values on top of the data inherited from ProManagerCommDto, and tracks which
 * of them have been changed. Each setter stores EMPTY_STRING in place of null, then raises that
 * field's own modified flag and the object-wide isModified flag. getIsModifiedField and isModified
 * report the parent's changes first and then these flags, and clearAllIsModified resets parent and
 * child state together. The get and set methods route a field name to the typed accessor and hand
 * any other name to the parent. A static field-property map lists the parent's entries followed by
 * these eleven fields, and every flag is transient, so only the string values are serialized.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ScheduleHistoryDto extends ProManagerCommDto {


    /**
     * Value returned by getDtoLogicalName; it is the same for every instance, not a per-object
     * value.
     */
    private static final String DTO_LOGICAL_NAME = "ScheduleHistoryDto";
    /**
     * Java serialization checks this value against the stream's class descriptor, so changing it
     * makes streams written with the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide change flag: every setter raises it and only clearAllIsModified lowers it, so it
     * can stay true after every per-field flag has been cleared one by one.
     */
    private transient boolean isModified = false;

    /**
     * sId, length 100
     */
    private String sId = EMPTY_STRING;
    /**
     * No code in this class assigns this private flag, so it keeps its initial false; the same
     * holds for every other *_nullable field below.
     */
    private transient boolean sId_nullable = false;

    /**
     * Always returns false, because sId_nullable is never reassigned after its initializer.
     */
    public boolean isNullableSId() {
        return this.sId_nullable;
    }

    /**
     * Only setInvalidationSId and isInvalidationSId touch this flag; clone, equals, hashCode,
     * toString and clearAllIsModified all ignore it, so a copy starts with false.
     */
    private transient boolean sId_invalidation = false;

    public void setInvalidationSId(boolean invalidation) {
        this.sId_invalidation = invalidation;
    }

    public boolean isInvalidationSId() {
        return this.sId_invalidation;
    }

    /**
     * Raised only by setSId (directly or through set and clone). Lowered by unModifiedSId and
     * clearAllIsModified, and read by getIsModifiedField to decide whether "sId" is listed.
     */
    private transient boolean sId_modified = false;

    public boolean isModifiedSId() {
        return this.sId_modified;
    }

    /**
     * Clears only the per-field flag. After setSId("A") then unModifiedSId(), getIsModifiedField
     * no longer lists "sId", but isModified() still returns true until clearAllIsModified runs.
     */
    public void unModifiedSId() {
        this.sId_modified = false;
    }

    public String getSId() {
        return this.sId;
    }

    /**
     * Returns EMPTY_STRING when the stored value is null and the stored value otherwise; since
     * setSId never stores a null argument, this normally matches getSId.
     */
    public String getNvlSId() {
        if (getSId() == null) {
            return EMPTY_STRING;
        }
        return getSId();
    }

    /**
     * Marks the field modified even when the new value equals the old one, so calling setSId twice
     * with the same value still counts as a change.
     */
    public void setSId(String sId) {
        // A null argument is replaced by EMPTY_STRING; equals and hashCode therefore treat
        // setSId(null) the same as setSId(EMPTY_STRING).
        if (sId == null) {
            this.sId = EMPTY_STRING;
        } else {
            this.sId = sId;
        }
        this.sId_modified = true;
        this.isModified = true;
    }

    /**
     * sExNum, length 100
     */
    private String sExNum = EMPTY_STRING;
    /**
     * Never reassigned, like sId_nullable, so isNullableSExNum always returns false.
     */
    private transient boolean sExNum_nullable = false;

    public boolean isNullableSExNum() {
        return this.sExNum_nullable;
    }

    private transient boolean sExNum_invalidation = false;

    public void setInvalidationSExNum(boolean invalidation) {
        this.sExNum_invalidation = invalidation;
    }

    public boolean isInvalidationSExNum() {
        return this.sExNum_invalidation;
    }

    private transient boolean sExNum_modified = false;

    public boolean isModifiedSExNum() {
        return this.sExNum_modified;
    }

    public void unModifiedSExNum() {
        this.sExNum_modified = false;
    }

    public String getSExNum() {
        return this.sExNum;
    }

    public String getNvlSExNum() {
        if (getSExNum() == null) {
            return EMPTY_STRING;
        }
        return getSExNum();
    }

    /**
     * Same pattern as setSId: null becomes EMPTY_STRING, and the field flag and the object flag
     * are both raised.
     */
    public void setSExNum(String sExNum) {
        if (sExNum == null) {
            this.sExNum = EMPTY_STRING;
        } else {
            this.sExNum = sExNum;
        }
        this.sExNum_modified = true;
        this.isModified = true;
    }

    /**
     * status, length 100
     */
    private String status = EMPTY_STRING;
    private transient boolean status_nullable = false;

    public boolean isNullableStatus() {
        return this.status_nullable;
    }

    private transient boolean status_invalidation = false;

    public void setInvalidationStatus(boolean invalidation) {
        this.status_invalidation = invalidation;
    }

    public boolean isInvalidationStatus() {
        return this.status_invalidation;
    }

    private transient boolean status_modified = false;

    public boolean isModifiedStatus() {
        return this.status_modified;
    }

    public void unModifiedStatus() {
        this.status_modified = false;
    }

    public String getStatus() {
        return this.status;
    }

    public String getNvlStatus() {
        if (getStatus() == null) {
            return EMPTY_STRING;
        }
        return getStatus();
    }

    /**
     * Any string is stored as given; nothing here checks it against the 100 recorded for this
     * field in fieldPropertyMap.
     */
    public void setStatus(String status) {
        if (status == null) {
            this.status = EMPTY_STRING;
        } else {
            this.status = status;
        }
        this.status_modified = true;
        this.isModified = true;
    }

    /**
     * startTime, length 100
     */
    private String startTime = EMPTY_STRING;
    private transient boolean startTime_nullable = false;

    public boolean isNullableStartTime() {
        return this.startTime_nullable;
    }

    private transient boolean startTime_invalidation = false;

    public void setInvalidationStartTime(boolean invalidation) {
        this.startTime_invalidation = invalidation;
    }

    public boolean isInvalidationStartTime() {
        return this.startTime_invalidation;
    }

    private transient boolean startTime_modified = false;

    public boolean isModifiedStartTime() {
        return this.startTime_modified;
    }

    public void unModifiedStartTime() {
        this.startTime_modified = false;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getNvlStartTime() {
        if (getStartTime() == null) {
            return EMPTY_STRING;
        }
        return getStartTime();
    }

    /**
     * The value is kept as an unparsed String, so no time format is checked or normalized when it
     * is stored.
     */
    public void setStartTime(String startTime) {
        if (startTime == null) {
            this.startTime = EMPTY_STRING;
        } else {
            this.startTime = startTime;
        }
        this.startTime_modified = true;
        this.isModified = true;
    }

    /**
     * endTime, length 100
     */
    private String endTime = EMPTY_STRING;
    private transient boolean endTime_nullable = false;

    public boolean isNullableEndTime() {
        return this.endTime_nullable;
    }

    private transient boolean endTime_invalidation = false;

    public void setInvalidationEndTime(boolean invalidation) {
        this.endTime_invalidation = invalidation;
    }

    public boolean isInvalidationEndTime() {
        return this.endTime_invalidation;
    }

    private transient boolean endTime_modified = false;

    public boolean isModifiedEndTime() {
        return this.endTime_modified;
    }

    public void unModifiedEndTime() {
        this.endTime_modified = false;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getNvlEndTime() {
        if (getEndTime() == null) {
            return EMPTY_STRING;
        }
        return getEndTime();
    }

    /**
     * Stored independently of startTime; no ordering between the two values is checked here.
     */
    public void setEndTime(String endTime) {
        if (endTime == null) {
            this.endTime = EMPTY_STRING;
        } else {
            this.endTime = endTime;
        }
        this.endTime_modified = true;
        this.isModified = true;
    }

    /**
     * errMsg, length 1024
     */
    private String errMsg = EMPTY_STRING;
    private transient boolean errMsg_nullable = false;

    public boolean isNullableErrMsg() {
        return this.errMsg_nullable;
    }

    private transient boolean errMsg_invalidation = false;

    public void setInvalidationErrMsg(boolean invalidation) {
        this.errMsg_invalidation = invalidation;
    }

    public boolean isInvalidationErrMsg() {
        return this.errMsg_invalidation;
    }

    private transient boolean errMsg_modified = false;

    public boolean isModifiedErrMsg() {
        return this.errMsg_modified;
    }

    public void unModifiedErrMsg() {
        this.errMsg_modified = false;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getNvlErrMsg() {
        if (getErrMsg() == null) {
            return EMPTY_STRING;
        }
        return getErrMsg();
    }

    /**
     * The 1024 length appears only in the Javadoc and in fieldPropertyMap; the setter neither
     * checks nor truncates longer text.
     */
    public void setErrMsg(String errMsg) {
        if (errMsg == null) {
            this.errMsg = EMPTY_STRING;
        } else {
            this.errMsg = errMsg;
        }
        this.errMsg_modified = true;
        this.isModified = true;
    }

    /**
     * sName, length 100
     */
    private String sName = EMPTY_STRING;
    private transient boolean sName_nullable = false;

    public boolean isNullableSName() {
        return this.sName_nullable;
    }

    private transient boolean sName_invalidation = false;

    public void setInvalidationSName(boolean invalidation) {
        this.sName_invalidation = invalidation;
    }

    public boolean isInvalidationSName() {
        return this.sName_invalidation;
    }

    private transient boolean sName_modified = false;

    public boolean isModifiedSName() {
        return this.sName_modified;
    }

    public void unModifiedSName() {
        this.sName_modified = false;
    }

    public String getSName() {
        return this.sName;
    }

    public String getNvlSName() {
        if (getSName() == null) {
            return EMPTY_STRING;
        }
        return getSName();
    }

    public void setSName(String sName) {
        if (sName == null) {
            this.sName = EMPTY_STRING;
        } else {
            this.sName = sName;
        }
        this.sName_modified = true;
        this.isModified = true;
    }

    /**
     * target id, length 100
     */
    private String targetId = EMPTY_STRING;
    private transient boolean targetId_nullable = false;

    public boolean isNullableTargetId() {
        return this.targetId_nullable;
    }

    private transient boolean targetId_invalidation = false;

    public void setInvalidationTargetId(boolean invalidation) {
        this.targetId_invalidation = invalidation;
    }

    public boolean isInvalidationTargetId() {
        return this.targetId_invalidation;
    }

    private transient boolean targetId_modified = false;

    public boolean isModifiedTargetId() {
        return this.targetId_modified;
    }

    public void unModifiedTargetId() {
        this.targetId_modified = false;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getNvlTargetId() {
        if (getTargetId() == null) {
            return EMPTY_STRING;
        }
        return getTargetId();
    }

    /**
     * Raises targetId_modified, which makes getIsModifiedField list "targetId" after "sName" and
     * before "exName3".
     */
    public void setTargetId(String targetId) {
        if (targetId == null) {
            this.targetId = EMPTY_STRING;
        } else {
            this.targetId = targetId;
        }
        this.targetId_modified = true;
        this.isModified = true;
    }

    /**
     * exName3, length 1024
     */
    private String exName3 = EMPTY_STRING;
    private transient boolean exName3_nullable = false;

    public boolean isNullableExName3() {
        return this.exName3_nullable;
    }

    private transient boolean exName3_invalidation = false;

    public void setInvalidationExName3(boolean invalidation) {
        this.exName3_invalidation = invalidation;
    }

    public boolean isInvalidationExName3() {
        return this.exName3_invalidation;
    }

    private transient boolean exName3_modified = false;

    public boolean isModifiedExName3() {
        return this.exName3_modified;
    }

    public void unModifiedExName3() {
        this.exName3_modified = false;
    }

    public String getExName3() {
        return this.exName3;
    }

    public String getNvlExName3() {
        if (getExName3() == null) {
            return EMPTY_STRING;
        }
        return getExName3();
    }

    /**
     * Like errMsg, this field's entry in fieldPropertyMap records length 1024, but nothing is
     * enforced when the value is set.
     */
    public void setExName3(String exName3) {
        if (exName3 == null) {
            this.exName3 = EMPTY_STRING;
        } else {
            this.exName3 = exName3;
        }
        this.exName3_modified = true;
        this.isModified = true;
    }

    /**
     * nodeId, length 128
     */
    private String nodeId = EMPTY_STRING;
    private transient boolean nodeId_nullable = false;

    public boolean isNullableNodeId() {
        return this.nodeId_nullable;
    }

    private transient boolean nodeId_invalidation = false;

    public void setInvalidationNodeId(boolean invalidation) {
        this.nodeId_invalidation = invalidation;
    }

    public boolean isInvalidationNodeId() {
        return this.nodeId_invalidation;
    }

    private transient boolean nodeId_modified = false;

    public boolean isModifiedNodeId() {
        return this.nodeId_modified;
    }

    public void unModifiedNodeId() {
        this.nodeId_modified = false;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public String getNvlNodeId() {
        if (getNodeId() == null) {
            return EMPTY_STRING;
        }
        return getNodeId();
    }

    /**
     * Recorded with length 128 in fieldPropertyMap; the setter stores the argument unchanged apart
     * from the null substitution.
     */
    public void setNodeId(String nodeId) {
        if (nodeId == null) {
            this.nodeId = EMPTY_STRING;
        } else {
            this.nodeId = nodeId;
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }

    /**
     * exJobType, length 20
     */
    private String exJobType = EMPTY_STRING;
    private transient boolean exJobType_nullable = false;

    public boolean isNullableExJobType() {
        return this.exJobType_nullable;
    }

    private transient boolean exJobType_invalidation = false;

    public void setInvalidationExJobType(boolean invalidation) {
        this.exJobType_invalidation = invalidation;
    }

    public boolean isInvalidationExJobType() {
        return this.exJobType_invalidation;
    }

    private transient boolean exJobType_modified = false;

    public boolean isModifiedExJobType() {
        return this.exJobType_modified;
    }

    public void unModifiedExJobType() {
        this.exJobType_modified = false;
    }

    public String getExJobType() {
        return this.exJobType;
    }

    public String getNvlExJobType() {
        if (getExJobType() == null) {
            return EMPTY_STRING;
        }
        return getExJobType();
    }

    /**
     * The shortest recorded limit in this class, 20 in fieldPropertyMap. The setter enforces it no
     * more than the others do.
     */
    public void setExJobType(String exJobType) {
        if (exJobType == null) {
            this.exJobType = EMPTY_STRING;
        } else {
            this.exJobType = exJobType;
        }
        this.exJobType_modified = true;
        this.isModified = true;
    }

    /**
     * Resets the parent's tracking first and then every per-field flag and the object flag. This
     * is the only method that lowers isModified, and it leaves the invalidation flags unchanged.
     */
    @Override
    public void clearAllIsModified() {
        super.clearAllIsModified();

        this.sId_modified = false;
        this.sExNum_modified = false;
        this.status_modified = false;
        this.startTime_modified = false;
        this.endTime_modified = false;
        this.errMsg_modified = false;
        this.sName_modified = false;
        this.targetId_modified = false;
        this.exName3_modified = false;
        this.nodeId_modified = false;
        this.exJobType_modified = false;

        // Must come last and must not be dropped, since unModifiedX calls never lower it and
        // isModified() would otherwise keep returning true.
        this.isModified = false;
    }

    /**
     * Builds a fresh list on each call: the parent's names first, then this class's modified field
     * names in declaration order.
     */
    @Override
    public List<String> getIsModifiedField() {

        List<String> modifiedFields = new ArrayList<>();
        // The parent method is called twice, once for the null check and once to copy, so a null
        // result adds nothing and a non-null list is copied in full.
        if(super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }

        // Example: after setStatus("R") and setErrMsg("E") on a fresh object with no parent
        // changes, the result is ["status", "errMsg"], because status is checked before errMsg.
        if (this.sId_modified) {
            modifiedFields.add("sId");
        }
        if (this.sExNum_modified) {
            modifiedFields.add("sExNum");
        }
        if (this.status_modified) {
            modifiedFields.add("status");
        }
        if (this.startTime_modified) {
            modifiedFields.add("startTime");
        }
        if (this.endTime_modified) {
            modifiedFields.add("endTime");
        }
        if (this.errMsg_modified) {
            modifiedFields.add("errMsg");
        }
        if (this.sName_modified) {
            modifiedFields.add("sName");
        }
        if (this.targetId_modified) {
            modifiedFields.add("targetId");
        }
        if (this.exName3_modified) {
            modifiedFields.add("exName3");
        }
        if (this.nodeId_modified) {
            modifiedFields.add("nodeId");
        }
        if (this.exJobType_modified) {
            modifiedFields.add("exJobType");
        }

        return modifiedFields;
    }

    /**
     * Returns true if the parent reports a change; otherwise it returns this class's object flag.
     * It does not look at the per-field flags.
     */
    @Override
    public boolean isModified() {
        if(super.isModified()) {
            return true;
        }
        return this.isModified;
    }

    /**
     * Creates an empty instance and fills it through clone(DataObject), so the copy holds the
     * values but not the source's tracking state.
     */
    @Override
    public Object clone() {
        ScheduleHistoryDto copyObj = new ScheduleHistoryDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies parent state and the eleven values from the argument into this object; copying onto
     * itself returns at once.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleHistoryDto) {
        // Without this check, copying an object onto itself would still run every setter and mark
        // all eleven fields as modified.
        if (this == _scheduleHistoryDto) {
            return;
        }
        // The argument must be a ScheduleHistoryDto (or a subclass); any other DataObject makes
        // this cast throw ClassCastException.
        ScheduleHistoryDto __scheduleHistoryDto = (ScheduleHistoryDto) _scheduleHistoryDto;
        super.clone(__scheduleHistoryDto);

        // Values pass through the setters, so after a copy every one of the eleven field flags and
        // isModified are true, whatever the source's flags were.
        this.setSId(__scheduleHistoryDto.getSId());
        this.setSExNum(__scheduleHistoryDto.getSExNum());
        this.setStatus(__scheduleHistoryDto.getStatus());
        this.setStartTime(__scheduleHistoryDto.getStartTime());
        this.setEndTime(__scheduleHistoryDto.getEndTime());
        this.setErrMsg(__scheduleHistoryDto.getErrMsg());
        this.setSName(__scheduleHistoryDto.getSName());
        this.setTargetId(__scheduleHistoryDto.getTargetId());
        this.setExName3(__scheduleHistoryDto.getExName3());
        this.setNodeId(__scheduleHistoryDto.getNodeId());
        this.setExJobType(__scheduleHistoryDto.getExJobType());
    }

    /**
     * Output is the parent's text followed by one "name : value" line per field, in declaration
     * order, each ending in a newline.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        buffer.append("sId : ").append(this.sId).append("\n");
        buffer.append("sExNum : ").append(this.sExNum).append("\n");
        buffer.append("status : ").append(this.status).append("\n");
        buffer.append("startTime : ").append(this.startTime).append("\n");
        buffer.append("endTime : ").append(this.endTime).append("\n");
        buffer.append("errMsg : ").append(this.errMsg).append("\n");
        buffer.append("sName : ").append(this.sName).append("\n");
        buffer.append("targetId : ").append(this.targetId).append("\n");
        buffer.append("exName3 : ").append(this.exName3).append("\n");
        buffer.append("nodeId : ").append(this.nodeId).append("\n");
        buffer.append("exJobType : ").append(this.exJobType).append("\n");

        return buffer.toString();
    }

    /**
     * for fieldPropertyMap
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    /**
     * Parent entries are read before this map is created, because static initializers run in
     * source order and size() needs them; the extra 11 matches the eleven entries added below.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 11);
    static {
        // Parent entries go in first, so a LinkedHashMap iteration yields them before this class's
        // fields; a put below with a parent's key would replace that entry in place.
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        // Each entry repeats the field name as both physical and logical name, with the same type
        // code 66, decimal -1 and the length given in the field's Javadoc.
        fieldPropertyMap.put("sId", FieldProperty.builder()
                .setPhysicalName("sId")
                .setLogicalName("sId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("sExNum", FieldProperty.builder()
                .setPhysicalName("sExNum")
                .setLogicalName("sExNum")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("status", FieldProperty.builder()
                .setPhysicalName("status")
                .setLogicalName("status")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("startTime", FieldProperty.builder()
                .setPhysicalName("startTime")
                .setLogicalName("startTime")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("endTime", FieldProperty.builder()
                .setPhysicalName("endTime")
                .setLogicalName("endTime")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("errMsg", FieldProperty.builder()
                .setPhysicalName("errMsg")
                .setLogicalName("errMsg")
                .setType(66)
                .setLength(1024)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("sName", FieldProperty.builder()
                .setPhysicalName("sName")
                .setLogicalName("sName")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("targetId", FieldProperty.builder()
            .setPhysicalName("targetId")
            .setLogicalName("targetId")
            .setType(66)
            .setLength(100)
            .setDecimal(-1)
            .build());

        fieldPropertyMap.put("exName3", FieldProperty.builder()
            .setPhysicalName("exName3")
            .setLogicalName("exName3")
            .setType(66)
            .setLength(1024)
            .setDecimal(-1)
            .build());

        fieldPropertyMap.put("nodeId", FieldProperty.builder()
            .setPhysicalName("nodeId")
            .setLogicalName("nodeId")
            .setType(66)
            .setLength(128)
            .setDecimal(-1)
            .build());

        fieldPropertyMap.put("exJobType", FieldProperty.builder()
            .setPhysicalName("exJobType")
            .setLogicalName("exJobType")
            .setType(66)
            .setLength(20)
            .setDecimal(-1)
            .build());

    }

    /**
     * Returns the single static map shared by all instances, not a copy, so a change made through
     * it is seen by every ScheduleHistoryDto.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Gives callers the same map without an instance; a subclass can use it as its parent map, in
     * the way this class uses ProManagerCommDto's.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Maps a field name to its getter and returns the stored String; a name not matched here is
     * handed to the parent, which decides whether to throw FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // A Java switch on a null String throws NullPointerException before any case is checked.
        switch (fieldName) {
            case "sId":
                return getSId();
            case "sExNum":
                return getSExNum();
            case "status":
                return getStatus();
            case "startTime":
                return getStartTime();
            case "endTime":
                return getEndTime();
            case "errMsg":
                return getErrMsg();
            case "sName":
                return getSName();
            case "targetId":
                return getTargetId();
            case "exName3":
                return getExName3();
            case "nodeId":
                return getNodeId();
            case "exJobType":
                return getExJobType();

            // Names are matched case-sensitively, so "sid" or "SID" falls through to the parent
            // rather than reaching getSId.
            default:
                return super.get(fieldName);
        }
    }

    /**
     * Routes a name to the matching typed setter, so a named write raises the same flags as a
     * direct setter call.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "sId":
                // A non-String argument throws ClassCastException here. A null argument passes the
                // cast and is then stored as EMPTY_STRING by the setter.
                setSId((String) arg);
                break;
            case "sExNum":
                setSExNum( (String) arg);
                break;
            case "status":
                setStatus( (String) arg);
                break;
            case "startTime":
                setStartTime( (String) arg);
                break;
            case "endTime":
                setEndTime( (String) arg);
                break;
            case "errMsg":
                setErrMsg( (String) arg);
                break;
            case "sName":
                setSName( (String) arg);
                break;
            case "targetId":
                setTargetId( (String) arg);
                break;
            case "exName3":
                setExName3( (String) arg);
                break;
            case "nodeId":
                setNodeId( (String) arg);
                break;
            case "exJobType":
                setExJobType( (String) arg);
                break;
            // Names this class doesn't handle go to the parent's set, including names that exist
            // only there.
            default:
                super.set(fieldName,arg);
                break;
        }
    }

    /**
     * Two objects are equal when the parent's equals agrees and all eleven values match; tracking
     * and invalidation flags play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The instanceof check accepts subclasses, so a subclass instance with the same values can
        // compare equal to this one.
        if (!(obj instanceof ScheduleHistoryDto))
            return false;
        // Any difference in the inherited data ends the comparison before the fields of this class
        // are checked.
        if (!super.equals(obj))
            return false;
        ScheduleHistoryDto _ScheduleHistoryDto = (ScheduleHistoryDto) obj;
        // Each field is compared null-safely against the other object's getter: two nulls match,
        // and a null against a non-null value doesn't.
        if (sId == null) {
            if (_ScheduleHistoryDto.getSId() != null)
                return false;
        } else if (!sId.equals(_ScheduleHistoryDto.getSId()))
            return false;

        if (sExNum == null) {
            if (_ScheduleHistoryDto.getSExNum() != null)
                return false;
        } else if (!sExNum.equals(_ScheduleHistoryDto.getSExNum()))
            return false;

        if (status == null) {
            if (_ScheduleHistoryDto.getStatus() != null)
                return false;
        } else if (!status.equals(_ScheduleHistoryDto.getStatus()))
            return false;

        if (startTime == null) {
            if (_ScheduleHistoryDto.getStartTime() != null)
                return false;
        } else if (!startTime.equals(_ScheduleHistoryDto.getStartTime()))
            return false;

        if (endTime == null) {
            if (_ScheduleHistoryDto.getEndTime() != null)
                return false;
        } else if (!endTime.equals(_ScheduleHistoryDto.getEndTime()))
            return false;

        if (errMsg == null) {
            if (_ScheduleHistoryDto.getErrMsg() != null)
                return false;
        } else if (!errMsg.equals(_ScheduleHistoryDto.getErrMsg()))
            return false;

        if (sName == null) {
            if (_ScheduleHistoryDto.getSName() != null)
                return false;
        } else if (!sName.equals(_ScheduleHistoryDto.getSName()))
            return false;

        if (targetId == null) {
            if (_ScheduleHistoryDto.getTargetId() != null)
                return false;
        } else if (!targetId.equals(_ScheduleHistoryDto.getTargetId()))
            return false;

        if (exName3 == null) {
            if (_ScheduleHistoryDto.getExName3() != null)
                return false;
        } else if (!exName3.equals(_ScheduleHistoryDto.getExName3()))
            return false;

        if (nodeId == null) {
            if (_ScheduleHistoryDto.getNodeId() != null)
                return false;
        } else if (!nodeId.equals(_ScheduleHistoryDto.getNodeId()))
            return false;

        if (exJobType == null) {
            if (_ScheduleHistoryDto.getExJobType() != null)
                return false;
        } else if (!exJobType.equals(_ScheduleHistoryDto.getExJobType()))
            return false;
        // Reached only when the parent and all eleven fields matched.
        return true;
    }

    /**
     * Mixes the parent hash and each field using the usual 31-multiplier scheme, with 0 standing
     * for a null field, so equal objects give equal hashes as long as the parent's equals and
     * hashCode agree.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with a parent hash of h, the running result after this step is 31 * 1 + h, and
        // each later field multiplies that by 31 before adding its own hash.
        result = prime * result + super.hashCode();
        result = prime * result + ((sId == null) ? 0 : sId.hashCode());
        result = prime * result + ((sExNum == null) ? 0 : sExNum.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
        result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
        result = prime * result + ((errMsg == null) ? 0 : errMsg.hashCode());
        result = prime * result + ((sName == null) ? 0 : sName.hashCode());
        result = prime * result + ((targetId == null) ? 0 : targetId.hashCode());
        result = prime * result + ((exName3 == null) ? 0 : exName3.hashCode());
        result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
        result = prime * result + ((exJobType == null) ? 0 : exJobType.hashCode());
        return result;
    }

    /**
     * Called by Java serialization in place of the default field writing.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes only the non-transient fields, which are the eleven strings; every flag comes
        // back false after deserialization, so modification state does not cross the stream.
        stream.defaultWriteObject();
    }

}
