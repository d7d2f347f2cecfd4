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
 * AbstractChannelContextTrace DTO 클래스이다.
 * 오브젝트 추상 클래스
 * 데이터 객체를 표현하는 ChannelContextTrace 클래스의 추상 클래스
 */
@DataObject
public class ChannelContextTrace extends GuidBaseTrace {
    /**
     * Every setter raises its own field's flag and the class-wide isModified flag. Callers read
     * them through getIsModifiedField and isModified.
     */
    private static final String DTO_LOGICAL_NAME = "ChannelContextTrace";
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    private static final long serialVersionUID = 1L;
    /**
     * Class-wide change flag. Every setter here sets it and only clearAllIsModified clears it. It
     * is private, so it tracks only the three fields declared in this class.
     */
    private boolean isModified = false;

    /********************************************************************************************
           channelId, int
     ********************************************************************************************/
    /** 필드 설명 : 채널 아이디 */
    private int channelId;

    /**
     * Invalidation flags are only stored and returned. Nothing in this class reads them, and
     * equals, hashCode and clone ignore them.
     */
    private boolean channelId_invalidation = false;
    /**
     * 무효화를 설정한다.
     *
     * @param   invalidation 무효화
     */
    public void setInvalidationChannelId(boolean invalidation) { this.channelId_invalidation = invalidation; }
    /**
     * 무효화를 반환한다.
     *
     * @return   boolean
     */
    public boolean isInvalidationChannelId() { return this.channelId_invalidation; }

    private boolean channelId_modified = false;
    /**
     * 값이 변경되었는지 확인한다
     *
     * @return   boolean
     */
    public boolean isModifiedChannelId() { return this.channelId_modified; }
    /**
     * 값의 modify 상태를 unmodify 상태로 변경한다
     */
    public void unModifiedChannelId() { this.channelId_modified = false; }

    /**
     * 채널 아이디 를 반환한다.
     *
     * @return   int
     */
    public int getChannelId() { return this.channelId; }
    /**
     * 채널 아이디 를 설정한다.
     *
     * @param  channelId 채널 아이디
     */
    public void setChannelId(int channelId) { this.channelId = channelId;
    // Setting always marks the field modified, even when the new value equals the old one.
    this.channelId_modified = true; this.isModified = true; }
    /**
     * 채널 아이디 를 설정한다.
     *
     * @param  channelId 채널 아이디
     */
    public void setChannelId(Integer channelId) {
    // A null Integer stores 0, so a cleared id cannot be told apart from a real id of 0.
    if(channelId == null) { this.channelId = 0; } else { this.channelId = channelId; }
    this.channelId_modified = true; this.isModified = true;
    }
    /**
     * 채널 아이디 를 설정한다.
     *
     * @param  channelId 채널 아이디
     */
    public void setChannelId(String channelId) {
    // Null or "" store 0. Other text goes to Integer.parseInt, which throws NumberFormatException
    // for "12a" or " 12". Because it throws before the flags are set, the value and flags stay
    // unchanged.
    if(channelId == null || channelId.length() == 0) { this.channelId =  0; } else {  this.channelId = Integer.parseInt(channelId); }
    this.channelId_modified = true; this.isModified = true;
    }

    /********************************************************************************************
           applicationName, java.lang.String
     ********************************************************************************************/
    /** 필드 설명 : 	애플리케이션명 */
    private String applicationName = null;

    /**
     * Always true; nothing in this class changes it.
     */
    private boolean applicationName_nullable = true;
    /**
     * Nullables Application Name을 판단한다.
     *
     * @return   boolean
     */
    public boolean isNullableApplicationName() { return this.applicationName_nullable; }

    private boolean applicationName_invalidation = false;
    /**
     * 무효화를 설정한다.
     *
     * @param   invalidation 무효화
     */
    public void setInvalidationApplicationName(boolean invalidation) { this.applicationName_invalidation = invalidation; }
    /**
     * 무효화를 반환한다.
     *
     * @return   boolean
     */
    public boolean isInvalidationApplicationName() { return this.applicationName_invalidation; }

    private boolean applicationName_modified = false;
    /**
     * 값이 변경되었는지 확인한다
     *
     * @return   boolean
     */
    public boolean isModifiedApplicationName() { return this.applicationName_modified; }
    /**
     * 값의 modify 상태를 unmodify 상태로 변경한다
     */
    public void unModifiedApplicationName() { this.applicationName_modified = false; }

    /**
     * 	애플리케이션명 을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getApplicationName() {
    return this.applicationName; }
    /**
     * 	애플리케이션명 을 값을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getNvlApplicationName() {
    // Null maps to the inherited EMPTY_STRING, so callers never get null from this getter.
    if( getApplicationName() == null ) { return EMPTY_STRING; } else { return getApplicationName(); }

    }
    /**
     * 	애플리케이션명 을 설정한다.
     *
     * @param  applicationName 	애플리케이션명
     */
    public void setApplicationName(String applicationName) {
    // Both branches store the argument as given, so null is kept as null.
    if(applicationName == null) { this.applicationName = null; } else { this.applicationName = applicationName; }
    this.applicationName_modified = true; this.isModified = true;
    }

    /********************************************************************************************
           channelContextTraceType, java.lang.String
     ********************************************************************************************/
    /** 필드 설명 : 채널 컨텍스트 트레이스 타입 */
    private String channelContextTraceType = null;

    private boolean channelContextTraceType_nullable = true;
    /**
     * Nullables Channel Context Trace Type을 판단한다.
     *
     * @return   boolean
     */
    public boolean isNullableChannelContextTraceType() { return this.channelContextTraceType_nullable; }

    private boolean channelContextTraceType_invalidation = false;
    /**
     * 무효화를 설정한다.
     *
     * @param   invalidation 무효화
     */
    public void setInvalidationChannelContextTraceType(boolean invalidation) { this.channelContextTraceType_invalidation = invalidation; }
    /**
     * 무효화를 반환한다.
     *
     * @return   boolean
     */
    public boolean isInvalidationChannelContextTraceType() { return this.channelContextTraceType_invalidation; }

    private boolean channelContextTraceType_modified = false;
    /**
     * 값이 변경되었는지 확인한다
     *
     * @return   boolean
     */
    public boolean isModifiedChannelContextTraceType() { return this.channelContextTraceType_modified; }
    /**
     * 값의 modify 상태를 unmodify 상태로 변경한다
     */
    public void unModifiedChannelContextTraceType() { this.channelContextTraceType_modified = false; }

    /**
     * 채널 컨텍스트 트레이스 타입 을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getChannelContextTraceType() {
    return this.channelContextTraceType; }
    /**
     * 채널 컨텍스트 트레이스 타입 을 값을 반환한다.
     *
     * @return   java.lang.String
     */
    public String getNvlChannelContextTraceType() {
    if( getChannelContextTraceType() == null ) { return EMPTY_STRING; } else { return getChannelContextTraceType(); }

    }
    /**
     * 채널 컨텍스트 트레이스 타입 을 설정한다.
     *
     * @param  channelContextTraceType 채널 컨텍스트 트레이스 타입
     */
    public void setChannelContextTraceType(String channelContextTraceType) {
    if(channelContextTraceType == null) { this.channelContextTraceType = null; } else { this.channelContextTraceType = channelContextTraceType; }
    this.channelContextTraceType_modified = true; this.isModified = true;
    }

    /**
     * 전체  필드값들에 대한 modify 상태를 unModifed 상태 수정한다.
     */
    @Override
    public void clearAllIsModified() {
        // Resets only the flags declared in this class.
        this.channelId_modified = false;
        this.applicationName_modified = false;
        this.channelContextTraceType_modified = false;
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
        // Names follow declaration order and appear only for fields whose flag is set. An empty
        // list means none of these three changed since the last clear.
        List<String> modifiedFields = new ArrayList<String>();
        if(this.channelId_modified) {
            modifiedFields.add("channelId");
        }
        if(this.applicationName_modified) {
            modifiedFields.add("applicationName");
        }
        if(this.channelContextTraceType_modified) {
            modifiedFields.add("channelContextTraceType");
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
     * DTO 클래스 {@link ChannelContextTrace}를 복사한 후
     * 새로운 Object로 리턴한다.
     * <pre>
     *
     * @return Object
     */
    @Override
    public Object clone() {
        // The copy is filled through setters, so every field in it ends up marked modified.
        ChannelContextTrace copyObj = new ChannelContextTrace();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _channelContextTrace) {
        // Copying onto itself returns at once; without this the setters would still mark every
        // field modified.
        if(this == _channelContextTrace) return;
        // Any other DataObject type throws ClassCastException here, before anything is copied.
        ChannelContextTrace	__channelContextTrace = (ChannelContextTrace) _channelContextTrace;

        // Parent fields are copied first, then the three fields of this class.
        super.clone(__channelContextTrace);

        setChannelId( __channelContextTrace.getChannelId() );
        setApplicationName( __channelContextTrace.getApplicationName() );
        setChannelContextTraceType( __channelContextTrace.getChannelContextTraceType() );

    }

    /**
     * 필드 값을 출력한다.
     *
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        // Null strings print as "null". channelId always prints, as 0 when never set.
        buffer.append("channelId").append(" : ").append(channelId).append("\n");
        buffer.append("applicationName").append(" : ").append(applicationName).append("\n");
        buffer.append("channelContextTraceType").append(" : ").append(channelContextTraceType).append("\n");
        return buffer.toString();
    }

    /********************************************************************************************
      Field Information for Introspection
     ********************************************************************************************/
    private final static Map<String, FieldProperty> parentfieldPropertyMap = GuidBaseTrace.getFieldPropertyMapByStatic();
    /**
     * Static initializers run in text order, so parentfieldPropertyMap is already filled when the
     * block below copies it.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;
    static {
        // Capacity is the parent size plus the three entries added here. LinkedHashMap keeps
        // parent entries first, then these in insertion order. Putting a key the parent already
        // has would replace its value but keep its position.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 3);
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        fieldPropertyMap.put("channelId"
                ,FieldPropertyFactory.getFieldProperty("channelId","","","",false,false,false,130,101,-1,null,null));
        fieldPropertyMap.put("applicationName"
                ,FieldPropertyFactory.getFieldProperty("applicationName","","","",false,false,false,66,100,-1,null,null));
        fieldPropertyMap.put("channelContextTraceType"
                ,FieldPropertyFactory.getFieldProperty("channelContextTraceType","","","",false,false,false,66,101,-1,null,null));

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
        // channelId comes back boxed as an Integer. Unknown names fall through to the parent
        // class.
        switch(fieldName) {
            case "channelId": return getChannelId();
            case "applicationName": return getApplicationName();
            case "channelContextTraceType": return getChannelContextTraceType();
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
            // The cast selects the Integer overload, so null stores 0. A Long or String argument
            // throws ClassCastException.
            case "channelId": setChannelId((Integer)arg); return;
            case "applicationName": setApplicationName((String)arg); return;
            case "channelContextTraceType": setChannelContextTraceType((String)arg); return;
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
        if (!(obj instanceof ChannelContextTrace)) { return false; }
        // The instanceof check above makes null unequal; parent fields are compared before these.
        if (!super.equals(obj)) { return false; }
        ChannelContextTrace _ChannelContextTrace = (ChannelContextTrace) obj;

        // Only values are compared; modified, nullable and invalidation flags do not affect
        // equality.
        if (this.channelId != _ChannelContextTrace.getChannelId()) return false;
        if (this.applicationName != null ? !this.applicationName.equals(_ChannelContextTrace.getApplicationName()) : _ChannelContextTrace.getApplicationName() != null) return false;
        if (this.channelContextTraceType != null ? !this.channelContextTraceType.equals(_ChannelContextTrace.getChannelContextTraceType()) : _ChannelContextTrace.getChannelContextTraceType() != null) return false;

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
        // Hashes the same fields that equals compares, so equal objects hash alike; a null string
        // contributes 0.
        result = prime * result + super.hashCode();
        result = prime * result + channelId;
        result = prime * result + (applicationName == null ? 0 : applicationName.hashCode());
        result = prime * result + (channelContextTraceType == null ? 0 : channelContextTraceType.hashCode());
        return result;
    }

    /**
     * DTO 클래스를 직렬화 한다.
     *
     * @param  out 출력 스트림
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
       // Default serialization writes every non-transient field, including the modified, nullable
       // and invalidation flags.
       out.defaultWriteObject();

    }

}
