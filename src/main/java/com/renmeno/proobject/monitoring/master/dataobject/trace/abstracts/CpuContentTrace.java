package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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
 * AbstractCpuContentTrace DTO 클래스이다.
 * 오브젝트 추상 클래스
 * 데이터 객체를 표현하는 CpuContentTrace 클래스의 추상 클래스
 */
@DataObject
public class CpuContentTrace extends ServiceLogicTrace {
    /**
     * Like its parent chain, each setter raises a per-field flag plus the class-wide isModified
     * flag.
     */
    private static final String DTO_LOGICAL_NAME = "CpuContentTrace";
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    private static final long serialVersionUID = 1L;
    /**
     * Private to this class, so it reflects only cpuTime and cpuContentTraceType, not the
     * inherited fields.
     */
    private boolean isModified = false;

    /********************************************************************************************
           cpuTime, int
     ********************************************************************************************/
    /** 필드 설명 : 시간 */
    private int cpuTime;

    /**
     * Stored and returned only; equals, hashCode and clone do not use it.
     */
    private boolean cpuTime_invalidation = false;
    /**
     * 무효화를 설정한다.
     *
     * @param   invalidation 무효화
     */
    public void setInvalidationCpuTime(boolean invalidation) { this.cpuTime_invalidation = invalidation; }
    /**
     * 무효화를 반환한다.
     *
     * @return   boolean
     */
    public boolean isInvalidationCpuTime() { return this.cpuTime_invalidation; }

    private boolean cpuTime_modified = false;
    /**
     * 값이 변경되었는지 확인한다
     *
     * @return   boolean
     */
    public boolean isModifiedCpuTime() { return this.cpuTime_modified; }
    /**
     * 값의 modify 상태를 unmodify 상태로 변경한다
     */
    public void unModifiedCpuTime() { this.cpuTime_modified = false; }

    /**
     * 시간 를 반환한다.
     *
     * @return   int
     */
    public int getCpuTime() { return this.cpuTime; }
    /**
     * 시간 를 설정한다.
     *
     * @param  cpuTime 시간
     */
    public void setCpuTime(int cpuTime) { this.cpuTime = cpuTime;
    // Marks the field modified even when the value does not change.
    this.cpuTime_modified = true; this.isModified = true; }
    /**
     * 시간 를 설정한다.
     *
     * @param  cpuTime 시간
     */
    public void setCpuTime(Integer cpuTime) {
    // A null Integer stores 0, the same as an explicit zero time.
    if(cpuTime == null) { this.cpuTime = 0; } else { this.cpuTime = cpuTime; }
    this.cpuTime_modified = true; this.isModified = true;
    }
    /**
     * 시간 를 설정한다.
     *
     * @param  cpuTime 시간
     */
    public void setCpuTime(String cpuTime) {
    // Null or "" store 0. Other text must parse as an int, otherwise NumberFormatException is
    // thrown before any flag is set.
    if(cpuTime == null || cpuTime.length() == 0) { this.cpuTime =  0; } else {  this.cpuTime = Integer.parseInt(cpuTime); }
    this.cpuTime_modified = true; this.isModified = true;
    }

    /********************************************************************************************
           cpuContentTraceType, java.lang.String
     ********************************************************************************************/
    /** 필드 설명 : CPU 컨텐츠 트레이스 타입 */
    private String cpuContentTraceType = null;

    /**
     * Always true; no code in this class changes it.
     */
    private boolean cpuContentTraceType_nullable = true;
    /**
     * Nullables CPU Content Trace Type을 판단한다.
     *
     * @return   boolean
     */
    public boolean isNullableCpuContentTraceType() { return this.cpuContentTraceType_nullable; }

    private boolean cpuContentTraceType_invalidation = false;
    /**
     * 무효화를 설정한다.
     *
     * @param   invalidation 무효화
     */
    public void setInvalidationCpuContentTraceType(boolean invalidation) { this.cpuContentTraceType_invalidation = invalidation; }
    /**
     * 무효화를 반환한다.
     *
     * @return   boolean
     */
    public boolean isInvalidationCpuContentTraceType() { return this.cpuContentTraceType_invalidation; }

    private boolean cpuContentTraceType_modified = false;
    /**
     * 값이 변경되었는지 확인한다
     *
     * @return   boolean
     */
    public boolean isModifiedCpuContentTraceType() { return this.cpuContentTraceType_modified; }
    /**
     * 값의 modify 상태를 unmodify 상태로 변경한다
     */
    public void unModifiedCpuContentTraceType() { this.cpuContentTraceType_modified = false; }

    /**
     * CPU 컨텐츠 트레이스 타입 을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getCpuContentTraceType() {
    return this.cpuContentTraceType; }
    /**
     * CPU 컨텐츠 트레이스 타입 을 값을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getNvlCpuContentTraceType() {
    // Gives the inherited EMPTY_STRING instead of null.
    if( getCpuContentTraceType() == null ) { return EMPTY_STRING; } else { return getCpuContentTraceType(); }

    }
    /**
     * CPU 컨텐츠 트레이스 타입 을 설정한다.
     *
     * @param  cpuContentTraceType CPU 컨텐츠 트레이스 타입
     */
    public void setCpuContentTraceType(String cpuContentTraceType) {
    // The argument is stored unchanged, and null stays null.
    if(cpuContentTraceType == null) { this.cpuContentTraceType = null; } else { this.cpuContentTraceType = cpuContentTraceType; }
    this.cpuContentTraceType_modified = true; this.isModified = true;
    }

    /**
     * 전체  필드값들에 대한 modify 상태를 unModifed 상태 수정한다.
     */
    @Override
    public void clearAllIsModified() {
        // Clears only the two field flags and the flag of this class.
        this.cpuTime_modified = false;
        this.cpuContentTraceType_modified = false;
        this.isModified = false;
    }

    /**
     * 전체 필드값이 변경되었는지 확인하고
     * 수정된 필드 목록을 반환한다.
     *
     * @return   수정된 필드 목록
     */
    @Override
    public List<String> getIsModifiedField() {
        // Listed in declaration order. An empty list means neither field changed since the last
        // clear.
        List<String> modifiedFields = new ArrayList<String>();
        if(this.cpuTime_modified) {
            modifiedFields.add("cpuTime");
        }
        if(this.cpuContentTraceType_modified) {
            modifiedFields.add("cpuContentTraceType");
        }
        return modifiedFields;
    }

    /**
     * DTO 클래스의 전체 필드값이 변경되었는지 확인한다.
     *
     * @return   변경 상태(boolean)
     */
    @Override
    public boolean isModified() { return this.isModified; }

    /**
     * <pre>
     * DTO 클래스 {@link CpuContentTrace}를 복사한 후
     * 새로운 Object로 리턴한다.
     * <pre>
     *
     * @return Object
     */
    @Override
    public Object clone() {
        // Because the copy is built through setters, both fields in it end up flagged as modified.
        CpuContentTrace copyObj = new CpuContentTrace();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _cpuContentTrace) {
        // Self-copy returns early, leaving the flags untouched.
        if(this == _cpuContentTrace) return;
        // Throws ClassCastException for any other DataObject type before copying begins.
        CpuContentTrace	__cpuContentTrace = (CpuContentTrace) _cpuContentTrace;

        // Inherited fields are copied before this class's two fields.
        super.clone(__cpuContentTrace);

        setCpuTime( __cpuContentTrace.getCpuTime() );
        setCpuContentTraceType( __cpuContentTrace.getCpuContentTraceType() );

    }

    /**
     * 필드 값을 출력한다.
     *
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        // A never-set cpuTime prints 0 and a null type prints "null".
        buffer.append("cpuTime").append(" : ").append(cpuTime).append("\n");
        buffer.append("cpuContentTraceType").append(" : ").append(cpuContentTraceType).append("\n");
        return buffer.toString();
    }

    /********************************************************************************************
      Field Information for Introspection
     ********************************************************************************************/
    private final static Map<String, FieldProperty> parentfieldPropertyMap = ServiceLogicTrace.getFieldPropertyMapByStatic();
    /**
     * Filled in the static block; parentfieldPropertyMap above is initialised first because static
     * initializers run in text order.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;
    static {
        // Sized as the parent size plus the two entries added here. Parent entries keep their
        // order and come first, then cpuTime and cpuContentTraceType.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 2);
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        fieldPropertyMap.put("cpuTime"
                ,FieldPropertyFactory.getFieldProperty("cpuTime","","","",false,false,false,130,100,-1,null,null));
        fieldPropertyMap.put("cpuContentTraceType"
                ,FieldPropertyFactory.getFieldProperty("cpuContentTraceType","","","",false,false,false,66,100,-1,null,null));

    }
    /**
     * Field Information을 반환후 Mapper에서 사용한다.
     *
     * @return  Map 필드정보
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }

    /**
     * Field Information을 반환한 후 Mapper에서 사용한다.
     *
     * @return  Map 필드정보
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * Generic Get method. used in Mapper
     * @param fieldName 필드명
     * @return Object 값
     * @throws FieldNotFoundException 필드를 찾을수 없음
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            // cpuTime is returned boxed as an Integer. Names not handled here go to the parent.
            case "cpuTime": return getCpuTime();
            case "cpuContentTraceType": return getCpuContentTraceType();
            default :
                return super.get(fieldName);
        }
    }

    /**
     * Generic Set method. used in Mapper
     * @param fieldName 필드명
     * @param arg 값
     * @throws FieldNotFoundException 필드를 찾을수 없음
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
            // The cast selects the Integer overload, so null becomes 0. Any non-Integer value
            // throws ClassCastException.
            case "cpuTime": setCpuTime((Integer)arg); return;
            case "cpuContentTraceType": setCpuContentTraceType((String)arg); return;
            default : super.set(fieldName,arg);
        }
    }

    /**
     * DTO 클래스의 전체 필드를 비교하여 동일여부를 비교한다.
     *
     * @return   일치여부(boolean)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof CpuContentTrace)) { return false; }
        // Null and other types are already rejected by instanceof; parent fields must match before
        // these are compared.
        if (!super.equals(obj)) { return false; }
        CpuContentTrace _CpuContentTrace = (CpuContentTrace) obj;

        // Compares values only; modified and invalidation flags are ignored.
        if (this.cpuTime != _CpuContentTrace.getCpuTime()) return false;
        if (this.cpuContentTraceType != null ? !this.cpuContentTraceType.equals(_CpuContentTrace.getCpuContentTraceType()) : _CpuContentTrace.getCpuContentTraceType() != null) return false;

        return true;
    }

    /**
     * DTO 클래스 전체필드에 대한 HashCode값을 반환한다.
     *
     * @return   hashCode(int)
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same fields as equals, so equal objects get equal hashes; a null type adds 0.
        result = prime * result + super.hashCode();
        result = prime * result + cpuTime;
        result = prime * result + (cpuContentTraceType == null ? 0 : cpuContentTraceType.hashCode());
        return result;
    }

    /**
     * DTO 클래스를 직렬화 한다.
     *
     * @param  out 출력 스트림
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
       // Writes all non-transient fields, flags included, with default serialization.
       out.defaultWriteObject();

    }

}
