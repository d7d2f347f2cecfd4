package com.renmeno.proobject.schedule.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the five fields carries a value plus three flags: modified (set by any setter),
 * invalidation (only set explicitly) and nullable (true and never changed here).
 */
@DataObject
public class ScheduleTimeoutDataObject extends com.renmeno.proobject.model.dataobject.DataObject {
  /**
   * DtoLogicalName 을 리턴한다.
   * @return ScheduleTimeoutDataObject
   */
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /** 데이터오브젝트 클래스 사용시 논리명. */
  private static final String DTO_LOGICAL_NAME = "ScheduleTimeoutDataObject";

  /** serialVersionUID. */
  private static final long serialVersionUID = 1L;

  // ID
  /** sId. */
  private String sId = null;

  /** sId nullable. */
  private boolean sId_nullable = true;

  /** nullable Return. @return boolean */
  public boolean isNullableSId() {
    return sId_nullable;
  }

  /** 무효화. */
  private boolean sId_invalidation = false;

  /**Set invalidation. @param invalidation boolean */
  public void setInvalidationSId(boolean invalidation) {
    sId_invalidation = invalidation;
  }

  /** invalidation Return. @return boolean */
  public boolean isInvalidationSId() {
    return sId_invalidation;
  }

  /** 변경되었는지의 여부. */
  private boolean sId_modified = false;

  /** 변경되었는지 리턴. @return boolean */
  public boolean isModifiedSId() {
    return sId_modified;
  }

  /** 변경여부 초기화. */
  public void unModifiedSId() {
    sId_modified = false;
  }

  /** 반환.
   * @return String */
  public String getSId() {
    return sId;
  }

  /** NullValueSet.
   * @return String */
  public String getNvlSId() {
    if (getSId() == null) {
      return EMPTY_STRING;
    } else {
      return getSId();
    }
  }

  /** 설정. @param  sId String */
  public void setSId(String sId) {
    if (sId == null) {
      this.sId = null;
    } else {
      this.sId = sId;
    }
    // The flag is set on every call, even when the value is null or unchanged, so modified means
    // "assigned", not "different".
    sId_modified = true;
  }

  // 앱이름
  /** appName. */
  private String appName = null;

  /** appName nullable. */
  private boolean appName_nullable = true;

  /** nullable Return. @return boolean */
  public boolean isNullableAppName() {
    return appName_nullable;
  }

  /** 무효화. */
  private boolean appName_invalidation = false;

  /**Set invalidation. @param invalidation boolean */
  public void setInvalidationAppName(boolean invalidation) {
    appName_invalidation = invalidation;
  }

  /** invalidation Return. @return boolean */
  public boolean isInvalidationAppName() {
    return appName_invalidation;
  }

  /** 변경되었는지의 여부. */
  private boolean appName_modified = false;

  /** 변경되었는지 리턴. @return boolean */
  public boolean isModifiedAppName() {
    return appName_modified;
  }

  /** 변경여부 초기화. */
  public void unModifiedAppName() {
    appName_modified = false;
  }

  /** 반환.
   * @return String */
  public String getAppName() {
    return appName;
  }

  /** NullValueSet.
   * @return String */
  public String getNvlAppName() {
    if (getAppName() == null) {
      return EMPTY_STRING;
    } else {
      return getAppName();
    }
  }

  /** 설정. @param  appName String */
  public void setAppName(String appName) {
    if (appName == null) {
      this.appName = null;
    } else {
      this.appName = appName;
    }
    appName_modified = true;
  }

  // 그룹이름
  /** svcGrpName. */
  private String svcGrpName = null;

  /** svcGrpName nullable. */
  private boolean svcGrpName_nullable = true;

  /** nullable Return. @return boolean */
  public boolean isNullableSvcGrpName() {
    return svcGrpName_nullable;
  }

  /** 무효화. */
  private boolean svcGrpName_invalidation = false;

  /**Set invalidation. @param invalidation boolean */
  public void setInvalidationSvcGrpName(boolean invalidation) {
    svcGrpName_invalidation = invalidation;
  }

  /** invalidation Return. @return boolean */
  public boolean isInvalidationSvcGrpName() {
    return svcGrpName_invalidation;
  }

  /** 변경되었는지의 여부. */
  private boolean svcGrpName_modified = false;

  /** 변경되었는지 리턴. @return boolean */
  public boolean isModifiedSvcGrpName() {
    return svcGrpName_modified;
  }

  /** 변경여부 초기화. */
  public void unModifiedSvcGrpName() {
    svcGrpName_modified = false;
  }

  /** 반환.
   * @return String */
  public String getSvcGrpName() {
    return svcGrpName;
  }

  /** NullValueSet.
   * @return String */
  public String getNvlSvcGrpName() {
    if (getSvcGrpName() == null) {
      return EMPTY_STRING;
    } else {
      return getSvcGrpName();
    }
  }

  /** 설정. @param  svcGrpName String */
  public void setSvcGrpName(String svcGrpName) {
    if (svcGrpName == null) {
      this.svcGrpName = null;
    } else {
      this.svcGrpName = svcGrpName;
    }
    svcGrpName_modified = true;
  }

  // 서비스이름
  /** svcName. */
  private String svcName = null;

  /** svcName nullable. */
  private boolean svcName_nullable = true;

  /** nullable Return. @return boolean */
  public boolean isNullableSvcName() {
    return svcName_nullable;
  }

  /** 무효화. */
  private boolean svcName_invalidation = false;

  /**Set invalidation. @param invalidation boolean */
  public void setInvalidationSvcName(boolean invalidation) {
    svcName_invalidation = invalidation;
  }

  /** invalidation Return. @return boolean */
  public boolean isInvalidationSvcName() {
    return svcName_invalidation;
  }

  /** 변경되었는지의 여부. */
  private boolean svcName_modified = false;

  /** 변경되었는지 리턴. @return boolean */
  public boolean isModifiedSvcName() {
    return svcName_modified;
  }

  /** 변경여부 초기화. */
  public void unModifiedSvcName() {
    svcName_modified = false;
  }

  /** 반환.
   * @return String */
  public String getSvcName() {
    return svcName;
  }

  /** NullValueSet.
   * @return String */
  public String getNvlSvcName() {
    if (getSvcName() == null) {
      return EMPTY_STRING;
    } else {
      return getSvcName();
    }
  }

  /** 설정. @param  svcName String */
  public void setSvcName(String svcName) {
    if (svcName == null) {
      this.svcName = null;
    } else {
      this.svcName = svcName;
    }
    svcName_modified = true;
  }

  // 다음시간
  /** nextTime. */
  private Integer nextTime = null;

  /** nextTime nullable. */
  private boolean nextTime_nullable = true;

  /** nullable Return. @return boolean */
  public boolean isNullableNextTime() {
    return nextTime_nullable;
  }

  /** 무효화. */
  private boolean nextTime_invalidation = false;

  /**Set invalidation. @param invalidation boolean */
  public void setInvalidationNextTime(boolean invalidation) {
    nextTime_invalidation = invalidation;
  }

  /** invalidation Return. @return boolean */
  public boolean isInvalidationNextTime() {
    return nextTime_invalidation;
  }

  /** 변경되었는지의 여부. */
  private boolean nextTime_modified = false;

  /** 변경되었는지 리턴. @return boolean */
  public boolean isModifiedNextTime() {
    return nextTime_modified;
  }

  /** 변경여부 초기화. */
  public void unModifiedNextTime() {
    nextTime_modified = false;
  }

  /** 반환.
   * @return Integer */
  public Integer getNextTime() {
    return nextTime;
  }

  /** NullValueSet.
   * @return Integer */
  public Integer getNvlNextTime() {
    if (getNextTime() == null) {
      return ZERO_INTEGER;
    } else {
      return getNextTime();
    }
  }

  /** 설정. @param  nextTime Integer */
  public void setNextTime(Integer nextTime) {
    if (nextTime == null) {
      this.nextTime = null;
    } else {
      this.nextTime = nextTime;
    }
    nextTime_modified = true;
  }

  /** 설정. @param  nextTime int */
  public void setNextTime(int nextTime) {
    // Unlike the Integer overload, this can never store null.
    this.nextTime = new Integer(nextTime);
    nextTime_modified = true;
  }

  /** 설정. @param  nextTime String */
  public void setNextTime(String nextTime) {
    // An empty string maps to null. Other text must be a plain decimal integer; " 5" or "abc"
    // throws NumberFormatException, since no trimming happens here.
    if (nextTime == null || nextTime.length() == 0) {
      this.nextTime = null;
    } else {
      this.nextTime = new Integer(nextTime);
    }
    nextTime_modified = true;
  }

  /** 복제. */
  public Object clone() {
    ScheduleTimeoutDataObject copyObj = new ScheduleTimeoutDataObject();

    // The copy goes through the setters, so every modified flag on the new object is true
    // afterwards, whatever the source's flags were. Invalidation flags are not copied.
    copyObj.clone(this);

    return copyObj;
  }

  /** 복제. @param _scheduleTimeoutDataObject DataObject */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleTimeoutDataObject) {

    // Copying onto itself would only set every modified flag, so it returns early instead.
    if (this == _scheduleTimeoutDataObject) {
      return;
    }

    // Any other DataObject subtype fails here with ClassCastException.
    ScheduleTimeoutDataObject __scheduleTimeoutDataObject = (ScheduleTimeoutDataObject)_scheduleTimeoutDataObject;

    this.setSId(__scheduleTimeoutDataObject.getSId());
    this.setAppName(__scheduleTimeoutDataObject.getAppName());
    this.setSvcGrpName(__scheduleTimeoutDataObject.getSvcGrpName());
    this.setSvcName(__scheduleTimeoutDataObject.getSvcName());
    this.setNextTime(__scheduleTimeoutDataObject.getNextTime());
  }

  /**  string. @return string */
  public String toString() {
    // Null fields print as "null".
    StringBuilder buffer = new StringBuilder();
    buffer.append("sId : ").append(sId).append("\n");
    buffer.append("appName : ").append(appName).append("\n");
    buffer.append("svcGrpName : ").append(svcGrpName).append("\n");
    buffer.append("svcName : ").append(svcName).append("\n");
    buffer.append("nextTime : ").append(nextTime).append("\n");

    return buffer.toString();
  }

  /** FieldPropertyMap. */
  private static final Map fieldPropertyMap = new LinkedHashMap(5);

  /** 초기화. */
  static {
    // The arguments after the name are passed unchanged to FieldPropertyFactory. String fields use
    // 66 with lengths 10 or 128, and nextTime uses 162 with length 4.
    fieldPropertyMap.put("sId", FieldPropertyFactory.getFieldProperty("sId",66, 10, -1 , null ,null));
    fieldPropertyMap.put("appName", FieldPropertyFactory.getFieldProperty("appName",66, 128, -1 , null ,null));
    fieldPropertyMap.put("svcGrpName", FieldPropertyFactory.getFieldProperty("svcGrpName",66, 128, -1 , null ,null));
    fieldPropertyMap.put("svcName", FieldPropertyFactory.getFieldProperty("svcName",66, 10, -1 , null ,null));
    fieldPropertyMap.put("nextTime", FieldPropertyFactory.getFieldProperty("nextTime",162, 4, -1 , null ,null));
  }

  /** 프로퍼티맵 반환.
   * @return Map */
  public Map getFieldPropertyMap() {
    // Both getters hand out this one static map, shared by all instances.
    return fieldPropertyMap;
  }

  /** 프로퍼티 맵 반환.
   * @return Map */
  public static Map getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  /** 배열반환. @param fieldName String
   * @return Object
   * @throws FieldNotFoundException exception */
  public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
    // Each case label must equal String.hashCode() of the field name ("sId" gives 112878), so
    // renaming a field means recomputing its label here and in set().
    switch(fieldName.hashCode()) {
    default: 
      throw new FieldNotFoundException(fieldName);
    }
  }

  /** 반환. @param fieldName String
   * @return Object
   * @throws FieldNotFoundException exception */
  public Object get(String fieldName) throws FieldNotFoundException {
    switch(fieldName.hashCode()) {
    case 112878:  /* sId */
      return this.getSId();
    case -794136500:  /* appName */
      return this.getAppName();
    case -1253084528:  /* svcGrpName */
      return this.getSvcGrpName();
    case -1839170293:  /* svcName */
      return this.getSvcName();
    case 1424400480:  /* nextTime */
      return this.getNextTime();
    default: 
      throw new FieldNotFoundException(fieldName);
    }
  }

  /** 설정. @param fieldName String
   * @param  arg Object
   * @throws FieldNotFoundException exception */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    // The labels mirror get(). The cast per field means a value of the wrong type, such as a
    // String for nextTime, throws ClassCastException.
    switch(fieldName.hashCode()) {
    case 112878:  /* sId */
      this.setSId((String)arg);
      break;
    case -794136500:  /* appName */
      this.setAppName((String)arg);
      break;
    case -1253084528:  /* svcGrpName */
      this.setSvcGrpName((String)arg);
      break;
    case -1839170293:  /* svcName */
      this.setSvcName((String)arg);
      break;
    case 1424400480:  /* nextTime */
      this.setNextTime((Integer)arg);
      break;
    default: 
      throw new FieldNotFoundException(fieldName);
    }
  }

  /** 초기화.*/
  public void clear() {
    Object arg = null;
    setSId((String)arg);
    setAppName((String)arg);
    setSvcGrpName((String)arg);
    setSvcName((String)arg);
    setNextTime((Integer)arg);
    // This must run after the setters, because each setter marks its field modified; in the other
    // order clear() would leave every field flagged.
    clearAllIsModified();
  }

  /** 변경여부 초기화. */
  public void clearAllIsModified() {
    sId_modified = false;
    appName_modified = false;
    svcGrpName_modified = false;
    svcName_modified = false;
    nextTime_modified = false;
  }

  /** 변경여부 설정.
   * @param  modified boolean */
  public void set_Modified(boolean modified) {
    sId_modified = modified;
    appName_modified = modified;
    svcGrpName_modified = modified;
    svcName_modified = modified;
    nextTime_modified = modified;
  }

  /** 변경여부 전체 반환.
   * @return List */
  public List getIsModifiedField() {
    // Names are listed in declaration order, and the list is empty when nothing was assigned since
    // the last reset.
    List fieldList = new ArrayList();

    if (sId_modified) {
      fieldList.add("sId");
    }
    if (appName_modified) {
      fieldList.add("appName");
    }
    if (svcGrpName_modified) {
      fieldList.add("svcGrpName");
    }
    if (svcName_modified) {
      fieldList.add("svcName");
    }
    if (nextTime_modified) {
      fieldList.add("nextTime");
    }

    return fieldList;
  }

  /** 변경여부 반환.
   * @return boolean */
  public boolean isModified() {
    if (sId_modified) {
      return true;
    }
    if (appName_modified) {
      return true;
    }
    if (svcGrpName_modified) {
      return true;
    }
    if (svcName_modified) {
      return true;
    }
    if (nextTime_modified) {
      return true;
    }

    return false;
  }

  /** 데이터오브젝트로 Recour를 set 한다. 
   * @param columnSet 사용할 column 이름을 키로 가진 Map
   * @param scheduleTimeoutDataObject 결과를 받을 DTO
   * @param dtoRs REsultSet
   * @throws SQLException exception */
   public void nextDto(final Map columnSet, final ScheduleTimeoutDataObject scheduleTimeoutDataObject, final ResultSet dtoRs) throws SQLException {
    // Only columns named as keys in columnSet are read; the other fields of the target keep their
    // values and modified flags. Values go into the given object, not into this one.
    if (columnSet.containsKey("sId"))
    scheduleTimeoutDataObject.setSId(dtoRs.getString("sId"));
    if (columnSet.containsKey("appName"))
    scheduleTimeoutDataObject.setAppName(dtoRs.getString("appName"));
    if (columnSet.containsKey("svcGrpName"))
    scheduleTimeoutDataObject.setSvcGrpName(dtoRs.getString("svcGrpName"));
    if (columnSet.containsKey("svcName"))
    scheduleTimeoutDataObject.setSvcName(dtoRs.getString("svcName"));
    if (columnSet.containsKey("nextTime")) {
    int nextTimeValue = dtoRs.getInt("nextTime");
    scheduleTimeoutDataObject.setNextTime(dtoRs.wasNull() ? (Integer)null : Integer.valueOf(nextTimeValue));
    }
  }
   
  /** Map을 반환한다.
   * @return Map */
  public Map toPhysicalMap() {

    // Null fields are still put as keys with null values, so the map always has five entries.
    Map map = new HashMap();

    map.put("sId", sId);
    map.put("appName", appName);
    map.put("svcGrpName", svcGrpName);
    map.put("svcName", svcName);
    map.put("nextTime", nextTime);

    return map;
  }

  /** Map으로 DTO의 값을 설정한다. @param map Map */
  public void fromPhysicalMap(Map map) {
    // A missing key sets the field to null and still marks it modified. nextTime must be stored as
    // an Integer.
    this.setSId((String)map.get("sId"));
    this.setAppName((String)map.get("appName"));
    this.setSvcGrpName((String)map.get("svcGrpName"));
    this.setSvcName((String)map.get("svcName"));
    this.setNextTime((Integer)map.get("nextTime"));
  }

  /** Map을 반환한다.
   * @return Map */
  public Map toLogicalMap() {

    Map map = new HashMap();

    map.put("sId", sId);
    map.put("appName", appName);
    map.put("svcGrpName", svcGrpName);
    map.put("svcName", svcName);
    map.put("nextTime", nextTime);

    return map;
  }

  /** Map으로 DTO의 값을 설정한다. @param map Map */
  public void fromLogicalMap(Map map) {
    this.setSId((String)map.get("sId"));
    this.setAppName((String)map.get("appName"));
    this.setSvcGrpName((String)map.get("svcGrpName"));
    this.setSvcName((String)map.get("svcName"));
    this.setNextTime((Integer)map.get("nextTime"));
  }

  /** 비교. @param obj ScheduleTimeoutDataObject
   * @return boolean */
  public boolean equals(ScheduleTimeoutDataObject obj) {
    if (obj == this) {
      return true;
    }

    if (sId != null ? !sId.equals(obj.getSId()) : obj.getSId() != null) {
      return false;
    }
    if (appName != null ? !appName.equals(obj.getAppName()) : obj.getAppName() != null) {
      return false;
    }
    if (svcGrpName != null ? !svcGrpName.equals(obj.getSvcGrpName()) : obj.getSvcGrpName() != null) {
      return false;
    }
    if (svcName != null ? !svcName.equals(obj.getSvcName()) : obj.getSvcName() != null) {
      return false;
    }
    if (nextTime != null ? !nextTime.equals(obj.getNextTime()) : obj.getNextTime() != null) {
      return false;
    }

    return true;
  }

  /** 직렬화. @param stream ObjectOutputStream
   * @throws IOException exception */
  private void writeObject(java.io.ObjectOutputStream stream) 
      throws java.io.IOException {
    stream.defaultWriteObject();
  }
}
