/*
 * Holds eleven record fields layered on ProManagerCommDto, ten as strings and retry_cnt as an int,
 * and tracks which of them have been set. Each setter stores the value, turning a null string into
 * EMPTY_STRING and a null or empty retry count into 0. It then raises that field's modified flag
 * and the object-wide isModified flag, which getIsModifiedField, isModified and clearAllIsModified
 * read or reset together with the parent's state. The name-keyed get and set methods and the
 * static fieldPropertyMap let generic code reach fields by name, and names not handled here are
 * passed to the parent. clone, equals, hashCode and toString each handle the parent's part first
 * and then these eleven fields in declaration order, and Java serialization writes only the field
 * values because every flag is transient.
 */
package com.renmeno.proobject.managerops.deferred.dto;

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

/**
 * 비동기 처리 오류건 조회를 위한 요청버퍼 
 */
@DataObject
public class DeferredHistoryDto extends ProManagerCommDto {
    /**
     * Holds the same text that getDtoLogicalName returns as a literal.
     */
    private static final String DTO_LOGICAL_NAME = "DeferredHistoryDto";
    private static final long serialVersionUID = 1L;

    /**
     * Returns a fixed literal, so every instance reports the same logical name whatever its field
     * values.
     */
    @Override
    public String getDtoLogicalName() {
        return "DeferredHistoryDto";
    }

    /**
     * Object-wide change flag: every setter sets it and only clearAllIsModified resets it. The
     * per-field unModified methods leave it alone, so isModified() stays true after them.
     */
    private transient boolean isModified = false;

    /**
     * GUID
     */
    private String guid = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean guid_nullable = false;

    /**
     * Reports guid_nullable, which this class initializes to false and never reassigns.
     */
    public boolean isNullableGuid() {
        return guid_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean guid_invalidation = false;
    /**
     * Only isInvalidationGuid reads this flag back. clearAllIsModified does not reset it and clone
     * does not copy it, so a clone starts with false.
     */
    public void setInvalidationGuid(boolean invalidation) {
        guid_invalidation = invalidation;
    }

    public boolean isInvalidationGuid() {
        return guid_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean guid_modified = false;

    /**
     * True once any setGuid call has run, even one that stored the value already held. A clone
     * also has it set, because clone copies through setGuid.
     */
    public boolean isModifiedGuid() {
        return guid_modified;
    }

    /**
     * Clears only guid_modified. After this, getIsModifiedField no longer lists "guid", yet
     * isModified() still returns true because the object-wide flag is untouched.
     */
    public void unModifiedGuid() {
        guid_modified = false;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Returns EMPTY_STRING when getGuid() yields null and the stored value otherwise, the same
     * substitution setGuid applies on input.
     */
    public String getNvlGuid() {
        if (getGuid() == null) {
            return EMPTY_STRING;
        } else {
            return getGuid();
        }
    }

    /**
     * Null is normalized before storing, so setGuid(null) and setGuid(EMPTY_STRING) leave the same
     * value behind.
     */
    public void setGuid(String guid) {
        if (guid == null) {
            this.guid = EMPTY_STRING;
        } else {
            this.guid = guid;
        }
        // Both flags are raised on every call, including when the new value equals the old one;
        // getIsModifiedField and isModified depend on them.
        guid_modified = true;
        isModified = true;
    }
    
    /**
     * EUID
     */
    private String euid = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean euid_nullable = false;

    public boolean isNullableEuid() {
        return euid_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean euid_invalidation = false;
    public void setInvalidationEuid(boolean invalidation) {
        euid_invalidation = invalidation;
    }

    public boolean isInvalidationEuid() {
        return euid_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean euid_modified = false;

    /**
     * Raised by setEuid and by clone, cleared by unModifiedEuid and clearAllIsModified.
     */
    public boolean isModifiedEuid() {
        return euid_modified;
    }

    public void unModifiedEuid() {
        euid_modified = false;
    }

    public String getEuid() {
        return euid;
    }

    public String getNvlEuid() {
        if (getEuid() == null) {
            return EMPTY_STRING;
        } else {
            return getEuid();
        }
    }

    /**
     * Same storing rule and flag updates as setGuid: null becomes EMPTY_STRING and the value is
     * otherwise kept verbatim.
     */
    public void setEuid(String euid) {
        if (euid == null) {
            this.euid = EMPTY_STRING;
        } else {
            this.euid = euid;
        }
        euid_modified = true;
        isModified = true;
    }
    
    /**
     * SEQ
     */
    private String seq = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean seq_nullable = false;

    public boolean isNullableSeq() {
        return seq_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean seq_invalidation = false;
    public void setInvalidationSeq(boolean invalidation) {
        seq_invalidation = invalidation;
    }

    public boolean isInvalidationSeq() {
        return seq_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean seq_modified = false;

    public boolean isModifiedSeq() {
        return seq_modified;
    }

    public void unModifiedSeq() {
        seq_modified = false;
    }

    public String getSeq() {
        return seq;
    }

    public String getNvlSeq() {
        if (getSeq() == null) {
            return EMPTY_STRING;
        } else {
            return getSeq();
        }
    }

    /**
     * fieldPropertyMap declares seq with length 10, shorter than the 50 given to guid and euid.
     * The setter stores the string as given.
     */
    public void setSeq(String seq) {
        if (seq == null) {
            this.seq = EMPTY_STRING;
        } else {
            this.seq = seq;
        }
        seq_modified = true;
        isModified = true;
    }
    
    /**
     * RETRY_CNT
     */
    private int retry_cnt;
    /**
     * nullable
     */
    private transient boolean retry_cnt_nullable = false;

    public boolean isNullableRetry_cnt() {
        return retry_cnt_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean retry_cnt_invalidation = false;
    public void setInvalidationRetry_cnt(boolean invalidation) {
        retry_cnt_invalidation = invalidation;
    }

    public boolean isInvalidationRetry_cnt() {
        return retry_cnt_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean retry_cnt_modified = false;

    public boolean isModifiedRetry_cnt() {
        // All three setRetry_cnt overloads raise this flag alike, whichever input type they
        // receive.
        return retry_cnt_modified;
    }

    public void unModifiedRetry_cnt() {
        retry_cnt_modified = false;
    }

    /**
     * Returns the primitive, so a count that was never set reads 0; get("retry_cnt") boxes it into
     * an Integer.
     */
    public int getRetry_cnt() {
        return retry_cnt;
    }

    /**
     * Primitive overload; clone uses it because getRetry_cnt returns an int.
     */
    public void setRetry_cnt(int retry_cnt) {
        this.retry_cnt = retry_cnt;
        retry_cnt_modified = true;
        isModified = true;
    }

    /**
     * Chosen by set("retry_cnt", arg) after its Integer cast. Null maps to 0, so a cleared count
     * and an explicit 0 look the same afterward.
     */
    public void setRetry_cnt(Integer retry_cnt) {
        if (retry_cnt == null) {
            this.retry_cnt = 0;
        } else {
            this.retry_cnt = retry_cnt.intValue();
        }
        retry_cnt_modified = true;
        isModified = true;
    }

    /**
     * Null or empty text maps to 0; otherwise Integer.parseInt decides. "7" stores 7, while " 7"
     * or "7.0" throws NumberFormatException before either flag is raised, leaving the object
     * unchanged.
     */
    public void setRetry_cnt(String retry_cnt) {
        if (retry_cnt == null || retry_cnt.length() == 0) {
            this.retry_cnt = 0;
        } else {
            this.retry_cnt = Integer.parseInt(retry_cnt);
        }

        retry_cnt_modified = true;
        isModified = true;
    }
    
    /**
     * SVC
     */
    private String svc = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean svc_nullable = false;

    public boolean isNullableSvc() {
        return svc_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean svc_invalidation = false;
    public void setInvalidationSvc(boolean invalidation) {
        svc_invalidation = invalidation;
    }

    public boolean isInvalidationSvc() {
        return svc_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean svc_modified = false;

    public boolean isModifiedSvc() {
        return svc_modified;
    }

    public void unModifiedSvc() {
        svc_modified = false;
    }

    public String getSvc() {
        return svc;
    }

    public String getNvlSvc() {
        if (getSvc() == null) {
            return EMPTY_STRING;
        } else {
            return getSvc();
        }
    }

    /**
     * Same null handling as setGuid; the service value is stored without trimming or other
     * changes.
     */
    public void setSvc(String svc) {
        if (svc == null) {
            this.svc = EMPTY_STRING;
        } else {
            this.svc = svc;
        }
        svc_modified = true;
        isModified = true;
    }
    
    /**
     * STATUS
     */
    private String status = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean status_nullable = false;

    public boolean isNullableStatus() {
        return status_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean status_invalidation = false;
    public void setInvalidationStatus(boolean invalidation) {
        status_invalidation = invalidation;
    }

    public boolean isInvalidationStatus() {
        return status_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean status_modified = false;

    public boolean isModifiedStatus() {
        return status_modified;
    }

    public void unModifiedStatus() {
        status_modified = false;
    }

    public String getStatus() {
        return status;
    }

    public String getNvlStatus() {
        if (getStatus() == null) {
            return EMPTY_STRING;
        } else {
            return getStatus();
        }
    }

    /**
     * Same null handling as setGuid; any status text is accepted as given.
     */
    public void setStatus(String status) {
        if (status == null) {
            this.status = EMPTY_STRING;
        } else {
            this.status = status;
        }
        status_modified = true;
        isModified = true;
    }
    
    /**
     * TYPE
     */
    private String type = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean type_nullable = false;

    public boolean isNullableType() {
        return type_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean type_invalidation = false;
    public void setInvalidationType(boolean invalidation) {
        type_invalidation = invalidation;
    }

    public boolean isInvalidationType() {
        return type_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean type_modified = false;

    public boolean isModifiedType() {
        return type_modified;
    }

    public void unModifiedType() {
        type_modified = false;
    }

    public String getType() {
        return type;
    }

    public String getNvlType() {
        if (getType() == null) {
            return EMPTY_STRING;
        } else {
            return getType();
        }
    }

    /**
     * Same null handling as setGuid; type is stored as given.
     */
    public void setType(String type) {
        if (type == null) {
            this.type = EMPTY_STRING;
        } else {
            this.type = type;
        }
        type_modified = true;
        isModified = true;
    }
    
    /**
     * OUTPUT_DATA
     */
    private String output_data = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean output_data_nullable = false;

    public boolean isNullableOutput_data() {
        return output_data_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean output_data_invalidation = false;
    public void setInvalidationOutput_data(boolean invalidation) {
        output_data_invalidation = invalidation;
    }

    public boolean isInvalidationOutput_data() {
        return output_data_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean output_data_modified = false;

    public boolean isModifiedOutput_data() {
        return output_data_modified;
    }

    public void unModifiedOutput_data() {
        output_data_modified = false;
    }

    public String getOutput_data() {
        return output_data;
    }

    public String getNvlOutput_data() {
        if (getOutput_data() == null) {
            return EMPTY_STRING;
        } else {
            return getOutput_data();
        }
    }

    /**
     * output_data and err_msg carry length 5000 in fieldPropertyMap, the largest of these fields.
     * The setter stores the text unchanged.
     */
    public void setOutput_data(String output_data) {
        if (output_data == null) {
            this.output_data = EMPTY_STRING;
        } else {
            this.output_data = output_data;
        }
        output_data_modified = true;
        isModified = true;
    }
    
    /**
     * ERR_MSG
     */
    private String err_msg = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean err_msg_nullable = false;

    public boolean isNullableErr_msg() {
        return err_msg_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean err_msg_invalidation = false;
    public void setInvalidationErr_msg(boolean invalidation) {
        err_msg_invalidation = invalidation;
    }

    public boolean isInvalidationErr_msg() {
        return err_msg_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean err_msg_modified = false;

    public boolean isModifiedErr_msg() {
        return err_msg_modified;
    }

    public void unModifiedErr_msg() {
        err_msg_modified = false;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public String getNvlErr_msg() {
        if (getErr_msg() == null) {
            return EMPTY_STRING;
        } else {
            return getErr_msg();
        }
    }

    /**
     * Same null handling as setGuid; the message text is stored unchanged.
     */
    public void setErr_msg(String err_msg) {
        if (err_msg == null) {
            this.err_msg = EMPTY_STRING;
        } else {
            this.err_msg = err_msg;
        }
        err_msg_modified = true;
        isModified = true;
    }
    
    /**
     * INPUT_TIME
     */
    private String input_time = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean input_time_nullable = false;

    public boolean isNullableInput_time() {
        return input_time_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean input_time_invalidation = false;
    public void setInvalidationInput_time(boolean invalidation) {
        input_time_invalidation = invalidation;
    }

    public boolean isInvalidationInput_time() {
        return input_time_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean input_time_modified = false;

    public boolean isModifiedInput_time() {
        return input_time_modified;
    }

    public void unModifiedInput_time() {
        input_time_modified = false;
    }

    public String getInput_time() {
        return input_time;
    }

    public String getNvlInput_time() {
        if (getInput_time() == null) {
            return EMPTY_STRING;
        } else {
            return getInput_time();
        }
    }

    /**
     * fieldPropertyMap gives input_time length 14. The setter accepts any string and stores it as
     * given.
     */
    public void setInput_time(String input_time) {
        if (input_time == null) {
            this.input_time = EMPTY_STRING;
        } else {
            this.input_time = input_time;
        }
        input_time_modified = true;
        isModified = true;
    }
    
    /**
     * SERVER_NAME
     */
    private String server_name = EMPTY_STRING;
    /**
     * nullable
     */
    private transient boolean server_name_nullable = false;

    public boolean isNullableServer_name() {
        return server_name_nullable;
    }
    /**
     * invalidation
     */
    private transient boolean server_name_invalidation = false;
    public void setInvalidationServer_name(boolean invalidation) {
        server_name_invalidation = invalidation;
    }

    public boolean isInvalidationServer_name() {
        return server_name_invalidation;
    }
    /**
     * is_modified
     */
    private transient boolean server_name_modified = false;

    public boolean isModifiedServer_name() {
        return server_name_modified;
    }

    public void unModifiedServer_name() {
        server_name_modified = false;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getNvlServer_name() {
        if (getServer_name() == null) {
            return EMPTY_STRING;
        } else {
            return getServer_name();
        }
    }

    /**
     * Same null handling as setGuid; it also raises server_name_modified and isModified.
     */
    public void setServer_name(String server_name) {
        if (server_name == null) {
            this.server_name = EMPTY_STRING;
        } else {
            this.server_name = server_name;
        }
        server_name_modified = true;
        isModified = true;
    }
    
    /**
     *
     * clear all isModifiedField(modified all field to unModify status )
     * 
     */
    @Override
    public void clearAllIsModified() {
        // The parent's flags are cleared first, then every per-field flag and the object flag.
        // After this, isModified() depends on the parent's state alone. Invalidation flags are not
        // reset.
        super.clearAllIsModified();
        guid_modified = false;
        euid_modified = false;
        seq_modified = false;
        retry_cnt_modified = false;
        svc_modified = false;
        status_modified = false;
        type_modified = false;
        output_data_modified = false;
        err_msg_modified = false;
        input_time_modified = false;
        server_name_modified = false;
        isModified = false;
    }

    /**
     * get modified data Name List
     * @return List of name of modified data field
     */
    @Override
    public List<String> getIsModifiedField() {
        // A new list is built on each call, so a caller may change it without touching any flag.
        List<String> modifiedFields = new ArrayList<String>();
        // Parent names come first, then this class's names in declaration order rather than call
        // order. For example, after setSeq then setGuid on a fresh object the tail of the list is
        // "guid", "seq".
        if (super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }
        if (guid_modified) {
            modifiedFields.add("guid");
        }
        if (euid_modified) {
            modifiedFields.add("euid");
        }
        if (seq_modified) {
            modifiedFields.add("seq");
        }
        if (retry_cnt_modified) {
            modifiedFields.add("retry_cnt");
        }
        if (svc_modified) {
            modifiedFields.add("svc");
        }
        if (status_modified) {
            modifiedFields.add("status");
        }
        if (type_modified) {
            modifiedFields.add("type");
        }
        if (output_data_modified) {
            modifiedFields.add("output_data");
        }
        if (err_msg_modified) {
            modifiedFields.add("err_msg");
        }
        if (input_time_modified) {
            modifiedFields.add("input_time");
        }
        if (server_name_modified) {
            modifiedFields.add("server_name");
        }
        return modifiedFields;
    }

    /**
     *
     * check DataObject IsModified 
     * @return true if modified
     * 		
     */
    @Override
    public boolean isModified() {
        // The parent is checked first; the object counts as modified if either level has a pending
        // change.
        if (super.isModified()) {
            return true;
        }
        return isModified;
    }

    @Override
    public Object clone() {
        // Fills a fresh instance through clone(DataObject), which runs every setter. The copy
        // therefore reports isModified() true and lists all eleven fields as modified, even when
        // the source had none.
        DeferredHistoryDto copyObj = new DeferredHistoryDto();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredHistoryDto) {
        // Copying onto itself returns at once; without this check the setters would still run and
        // mark every field modified.
        if (this == _deferredHistoryDto) {
            return;
        }

        // The cast throws ClassCastException for any other DataObject type. A null argument is not
        // rejected before super.clone is called.
        DeferredHistoryDto __deferredHistoryDto = (DeferredHistoryDto) _deferredHistoryDto;

        super.clone(__deferredHistoryDto);

        setGuid(__deferredHistoryDto.getGuid());
        setEuid(__deferredHistoryDto.getEuid());
        setSeq(__deferredHistoryDto.getSeq());
        setRetry_cnt(__deferredHistoryDto.getRetry_cnt());
        setSvc(__deferredHistoryDto.getSvc());
        setStatus(__deferredHistoryDto.getStatus());
        setType(__deferredHistoryDto.getType());
        setOutput_data(__deferredHistoryDto.getOutput_data());
        setErr_msg(__deferredHistoryDto.getErr_msg());
        setInput_time(__deferredHistoryDto.getInput_time());
        setServer_name(__deferredHistoryDto.getServer_name());
    }

    @Override
    public String toString() {
        // Output is the parent's text followed by one "name : value" line per field, for example
        // "retry_cnt : 3".
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("guid : ").append(guid).append("\n");
        buffer.append("euid : ").append(euid).append("\n");
        buffer.append("seq : ").append(seq).append("\n");
        buffer.append("retry_cnt : ").append(retry_cnt).append("\n");
        buffer.append("svc : ").append(svc).append("\n");
        buffer.append("status : ").append(status).append("\n");
        buffer.append("type : ").append(type).append("\n");
        buffer.append("output_data : ").append(output_data).append("\n");
        buffer.append("err_msg : ").append(err_msg).append("\n");
        buffer.append("input_time : ").append(input_time).append("\n");
        buffer.append("server_name : ").append(server_name).append("\n");
        return buffer.toString();
    }

    /**
     * Must come before fieldPropertyMap and the static block, because static initializers run in
     * textual order and the next line sizes its map from this one.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the parent's entries and then the
     * eleven entries below. The initial capacity is the parent size plus those eleven.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+11);
    static {
        // Parent entries go in first, so a key repeated below would replace the parent's property
        // while keeping the parent's position in iteration order.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Each entry records physical and logical name, a type code, a length and a decimal value.
        // Ten entries share type code 66, and retry_cnt, the only int field, uses 130.
        fieldPropertyMap.put("guid", FieldProperty.builder().setPhysicalName("guid").setLogicalName("guid").setType(66).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("euid", FieldProperty.builder().setPhysicalName("euid").setLogicalName("euid").setType(66).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("seq", FieldProperty.builder().setPhysicalName("seq").setLogicalName("seq").setType(66).setLength(10).setDecimal(-1).build());
        fieldPropertyMap.put("retry_cnt", FieldProperty.builder().setPhysicalName("retry_cnt").setLogicalName("retry_cnt").setType(130).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("svc", FieldProperty.builder().setPhysicalName("svc").setLogicalName("svc").setType(66).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("status", FieldProperty.builder().setPhysicalName("status").setLogicalName("status").setType(66).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("type", FieldProperty.builder().setPhysicalName("type").setLogicalName("type").setType(66).setLength(50).setDecimal(-1).build());
        fieldPropertyMap.put("output_data", FieldProperty.builder().setPhysicalName("output_data").setLogicalName("output_data").setType(66).setLength(5000).setDecimal(-1).build());
        fieldPropertyMap.put("err_msg", FieldProperty.builder().setPhysicalName("err_msg").setLogicalName("err_msg").setType(66).setLength(5000).setDecimal(-1).build());
        fieldPropertyMap.put("input_time", FieldProperty.builder().setPhysicalName("input_time").setLogicalName("input_time").setType(66).setLength(14).setDecimal(-1).build());
        fieldPropertyMap.put("server_name", FieldProperty.builder().setPhysicalName("server_name").setLogicalName("server_name").setType(66).setLength(50).setDecimal(-1).build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it is seen by every
        // instance and by getFieldPropertyMapByStatic.
        return fieldPropertyMap;
    }

    /**
     * Gives static access to the same map, in the same form this class uses on ProManagerCommDto
     * to seed its own map.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }


    /**
     * get ProperItem by Name
     * @param  fieldName fieldName
     * @return get data by name
     * @throws FieldNotFoundException  FieldNotFoundException
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // A Java string switch throws NullPointerException for a null fieldName. Names not matched
        // here fall through to super.get, which declares FieldNotFoundException.
        switch (fieldName) {
            case "guid":
                return getGuid();
            case "euid":
                return getEuid();
            case "seq":
                return getSeq();
            case "retry_cnt":
                // The int is autoboxed, so callers receive an Integer.
                return getRetry_cnt();
            case "svc":
                return getSvc();
            case "status":
                return getStatus();
            case "type":
                return getType();
            case "output_data":
                return getOutput_data();
            case "err_msg":
                return getErr_msg();
            case "input_time":
                return getInput_time();
            case "server_name":
                return getServer_name();
        }
        return super.get(fieldName);
    }


    /**
     * set ProperItem by Name
     * @param  fieldName fieldName
     * @param  arg arg
     * @throws FieldNotFoundException  FieldNotFoundException
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Each case casts arg before calling the typed setter, so a value of the wrong class
        // throws ClassCastException and leaves the field untouched. A null arg reaches the setter,
        // which applies its own null rule.
        switch (fieldName) {
            case "guid":
                setGuid((String) arg);
                break;
            case "euid":
                setEuid((String) arg);
                break;
            case "seq":
                setSeq((String) arg);
                break;
            case "retry_cnt":
                // The Integer cast selects the Integer overload, so null stores 0. A String such
                // as "5" is not routed to the String overload and fails the cast instead.
                setRetry_cnt((Integer) arg);
                break;
            case "svc":
                setSvc((String) arg);
                break;
            case "status":
                setStatus((String) arg);
                break;
            case "type":
                setType((String) arg);
                break;
            case "output_data":
                setOutput_data((String) arg);
                break;
            case "err_msg":
                setErr_msg((String) arg);
                break;
            case "input_time":
                setInput_time((String) arg);
                break;
            case "server_name":
                setServer_name((String) arg);
                break;
            default:
                // Unknown names go to the parent, which may throw FieldNotFoundException.
                super.set(fieldName, arg);
                break;
        }
    }


    /**
     *
     * check object value equal to another
     * @return true or false
     * 		
     */
    @Override
    public boolean equals(Object obj) {
        // Modified, invalidation and nullable flags are not compared, so two objects with equal
        // values but different change tracking are equal.
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof DeferredHistoryDto)) {
            return false;
        }

        // Parent fields must match before any field here is compared.
        if (!super.equals(obj)) {
            return false;
        }
        DeferredHistoryDto _DeferredHistoryDto = (DeferredHistoryDto) obj;

        // Each string field is compared null-safely against the other object's getter. retry_cnt
        // is compared with != because it is a primitive.
        if (guid == null) {
            if (_DeferredHistoryDto.getGuid() != null) {
                return false;
            }
        } else if (!guid.equals(_DeferredHistoryDto.getGuid())) {
            return false;
        }
        if (euid == null) {
            if (_DeferredHistoryDto.getEuid() != null) {
                return false;
            }
        } else if (!euid.equals(_DeferredHistoryDto.getEuid())) {
            return false;
        }
        if (seq == null) {
            if (_DeferredHistoryDto.getSeq() != null) {
                return false;
            }
        } else if (!seq.equals(_DeferredHistoryDto.getSeq())) {
            return false;
        }
        if (retry_cnt != _DeferredHistoryDto.getRetry_cnt()) {
            return false;
        }
        if (svc == null) {
            if (_DeferredHistoryDto.getSvc() != null) {
                return false;
            }
        } else if (!svc.equals(_DeferredHistoryDto.getSvc())) {
            return false;
        }
        if (status == null) {
            if (_DeferredHistoryDto.getStatus() != null) {
                return false;
            }
        } else if (!status.equals(_DeferredHistoryDto.getStatus())) {
            return false;
        }
        if (type == null) {
            if (_DeferredHistoryDto.getType() != null) {
                return false;
            }
        } else if (!type.equals(_DeferredHistoryDto.getType())) {
            return false;
        }
        if (output_data == null) {
            if (_DeferredHistoryDto.getOutput_data() != null) {
                return false;
            }
        } else if (!output_data.equals(_DeferredHistoryDto.getOutput_data())) {
            return false;
        }
        if (err_msg == null) {
            if (_DeferredHistoryDto.getErr_msg() != null) {
                return false;
            }
        } else if (!err_msg.equals(_DeferredHistoryDto.getErr_msg())) {
            return false;
        }
        if (input_time == null) {
            if (_DeferredHistoryDto.getInput_time() != null) {
                return false;
            }
        } else if (!input_time.equals(_DeferredHistoryDto.getInput_time())) {
            return false;
        }
        if (server_name == null) {
            if (_DeferredHistoryDto.getServer_name() != null) {
                return false;
            }
        } else if (!server_name.equals(_DeferredHistoryDto.getServer_name())) {
            return false;
        }
        return true;
    }


    /**
     *
     * Object Hashing function
     * @return Object hashCode
     * 		
     */
    @Override
    public int hashCode() {
        // Covers the same fields as equals in the same order, so equal objects hash alike. With
        // parent hash h, two steps give 31 * (31 + h) + guid.hashCode(), and int overflow simply
        // wraps.
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((euid == null) ? 0 : euid.hashCode());
        result = prime * result + ((seq == null) ? 0 : seq.hashCode());
        // retry_cnt is added as its own value, the same value Integer.hashCode would give.
        result = prime * result + retry_cnt;
        result = prime * result + ((svc == null) ? 0 : svc.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((output_data == null) ? 0 : output_data.hashCode());
        result = prime * result + ((err_msg == null) ? 0 : err_msg.hashCode());
        result = prime * result + ((input_time == null) ? 0 : input_time.hashCode());
        result = prime * result + ((server_name == null) ? 0 : server_name.hashCode());
        return result;
    }

    /**
     * defaultWriteObject writes only this class's non-static, non-transient fields, which are the
     * eleven values. Every flag is transient, so a deserialized object starts with all modified,
     * invalidation and nullable flags false.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
        stream.defaultWriteObject();
    }

    
}
