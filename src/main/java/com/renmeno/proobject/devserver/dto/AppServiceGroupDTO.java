/*
 * Holds four string fields, the two resource ids and the two names, together with per-field
 * nullable, invalidation and modified flags. Every setter marks its field modified, even when
 * given null or the same value. clone, clear, the map converters and nextDto all write through
 * those setters, so they set the flags too. Fields can also be reached generically by name through
 * get and set, which switch on the name's hash. A shared static property map describes the four
 * fields in declaration order.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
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

public class AppServiceGroupDTO extends DataObject {

  /**
   * Returned by getDtoLogicalName as this type's logical name.
   */
  private static final String DTO_LOGICAL_NAME = "AppServiceGroupDTO";

  @Override
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }


  private static final long serialVersionUID = (long) 1;

  //---------------------------------
  //  java.lang.String appResourceId
  //---------------------------------
  private String appResourceId  = null;
  //(COMMENT)application resource Id
  private boolean appResourceId_nullable = true;

  public boolean isNullableAppResourceId() {
    return this.appResourceId_nullable;
  }

  /**
   * Only this setter changes the flag, and only its getter reads it.
   */
  private boolean  appResourceId_invalidation = false;
  public void setInvalidationAppResourceId(boolean invalidation) {
    this.appResourceId_invalidation = invalidation;
  }

  public boolean isInvalidationAppResourceId() {
    return this.appResourceId_invalidation;
  }

  /**
   * Set by setAppResourceId and cleared by unModifiedAppResourceId, clearAllIsModified or
   * set_Modified(false).
   */
  private boolean appResourceId_modified = false;

  public boolean isModifiedAppResourceId() {
    return appResourceId_modified;
  }

  public void unModifiedAppResourceId() {
    appResourceId_modified = false;
  }

  public String getAppResourceId( )
  {
    return this.appResourceId;
  }

  /**
   * Returns the inherited EMPTY_STRING in place of null, so callers never receive null.
   */
  public String getNvlAppResourceId( )
  {
    if (getAppResourceId( )==null) {
      return EMPTY_STRING;
    } else {
      return getAppResourceId( );
    }
  }

  /**
   * Both branches store the same value, so null is stored as null; either way the field is flagged
   * modified.
   */
  public void setAppResourceId(String appResourceId)
  {
    if (appResourceId == null) {
      this.appResourceId = null;
    } else {
      this.appResourceId = appResourceId;
    }
    this.appResourceId_modified = true;
  }


  //---------------------------------
  //  java.lang.String applicationName
  //---------------------------------
  private String applicationName  = null;
  //(COMMENT)Application Name
  private boolean applicationName_nullable = true;

  public boolean isNullableApplicationName() {
    return this.applicationName_nullable;
  }

  private boolean  applicationName_invalidation = false;
  public void setInvalidationApplicationName(boolean invalidation) {
    this.applicationName_invalidation = invalidation;
  }

  public boolean isInvalidationApplicationName() {
    return this.applicationName_invalidation;
  }

  private boolean applicationName_modified = false;

  public boolean isModifiedApplicationName() {
    return applicationName_modified;
  }

  public void unModifiedApplicationName() {
    applicationName_modified = false;
  }

  public String getApplicationName( )
  {
    return this.applicationName;
  }

  public String getNvlApplicationName( )
  {
    if (getApplicationName( )==null) {
      return EMPTY_STRING;
    } else {
      return getApplicationName( );
    }
  }

  /**
   * Same pattern as setAppResourceId: the value is stored as given and the field is flagged
   * modified.
   */
  public void setApplicationName(String applicationName)
  {
    if (applicationName == null) {
      this.applicationName = null;
    } else {
      this.applicationName = applicationName;
    }
    this.applicationName_modified = true;
  }


  //---------------------------------
  //  java.lang.String sgResourceId
  //---------------------------------
  private String sgResourceId  = null;
  //(COMMENT)service group resource Id
  private boolean sgResourceId_nullable = true;

  public boolean isNullableSgResourceId() {
    return this.sgResourceId_nullable;
  }

  private boolean  sgResourceId_invalidation = false;
  public void setInvalidationSgResourceId(boolean invalidation) {
    this.sgResourceId_invalidation = invalidation;
  }

  public boolean isInvalidationSgResourceId() {
    return this.sgResourceId_invalidation;
  }

  private boolean sgResourceId_modified = false;

  public boolean isModifiedSgResourceId() {
    return sgResourceId_modified;
  }

  public void unModifiedSgResourceId() {
    sgResourceId_modified = false;
  }

  public String getSgResourceId( )
  {
    return this.sgResourceId;
  }

  public String getNvlSgResourceId( )
  {
    if (getSgResourceId( )==null) {
      return EMPTY_STRING;
    } else {
      return getSgResourceId( );
    }
  }

  /**
   * Same pattern: stores the value as given and marks sgResourceId modified.
   */
  public void setSgResourceId(String sgResourceId)
  {
    if (sgResourceId == null) {
      this.sgResourceId = null;
    } else {
      this.sgResourceId = sgResourceId;
    }
    this.sgResourceId_modified = true;
  }


  //---------------------------------
  //  java.lang.String serviceGroupName
  //---------------------------------
  private String serviceGroupName  = null;
  //(COMMENT)service group name
  private boolean serviceGroupName_nullable = true;

  public boolean isNullableServiceGroupName() {
    return this.serviceGroupName_nullable;
  }

  private boolean  serviceGroupName_invalidation = false;
  public void setInvalidationServiceGroupName(boolean invalidation) {
    this.serviceGroupName_invalidation = invalidation;
  }

  public boolean isInvalidationServiceGroupName() {
    return this.serviceGroupName_invalidation;
  }

  private boolean serviceGroupName_modified = false;

  public boolean isModifiedServiceGroupName() {
    return serviceGroupName_modified;
  }

  public void unModifiedServiceGroupName() {
    serviceGroupName_modified = false;
  }

  public String getServiceGroupName( )
  {
    return this.serviceGroupName;
  }

  public String getNvlServiceGroupName( )
  {
    if (getServiceGroupName( )==null) {
      return EMPTY_STRING;
    } else {
      return getServiceGroupName( );
    }
  }

  /**
   * Same pattern: stores the value as given and marks serviceGroupName modified.
   */
  public void setServiceGroupName(String serviceGroupName)
  {
    if (serviceGroupName == null) {
      this.serviceGroupName = null;
    } else {
      this.serviceGroupName = serviceGroupName;
    }
    this.serviceGroupName_modified = true;
  }


  /**
   * The copy is filled through the setters, so all four of its modified flags are true whatever
   * the source's flags were.
   */
  @Override
  public Object clone()
  {
    AppServiceGroupDTO copyObj = new AppServiceGroupDTO();
    copyObj.clone(this);
    return copyObj;
  }

  public void clone(DataObject src)
  {
    // Copying onto itself returns early. Any src that is not an AppServiceGroupDTO throws
    // ClassCastException at the cast.
    if (this==src) {
      return;
    }
    AppServiceGroupDTO appServiceGroupDTO = (AppServiceGroupDTO) src;


    this.setAppResourceId(appServiceGroupDTO.getAppResourceId());
    this.setApplicationName(appServiceGroupDTO.getApplicationName());
    this.setSgResourceId(appServiceGroupDTO.getSgResourceId());
    this.setServiceGroupName(appServiceGroupDTO.getServiceGroupName());
  }


  @Override
  public String toString() {
    // Fields are read directly, so a null field prints as "null", not as an empty string.
    StringBuilder buffer = new StringBuilder();

    buffer.append("appResourceId : ").append(appResourceId).append("\n");
    buffer.append("applicationName : ").append(applicationName).append("\n");
    buffer.append("sgResourceId : ").append(sgResourceId).append("\n");
    buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
    return buffer.toString();
  }



  /**
   * LinkedHashMap keeps the insertion order below, so iteration follows field declaration order.
   * The one static map is shared by every instance and returned by both getters.
   */
  private static final Map fieldPropertyMap = new LinkedHashMap(4);


  static {
    fieldPropertyMap.put("appResourceId",FieldPropertyFactory.getFieldProperty("appResourceId",66,64,-1,null,null
    ));
    fieldPropertyMap.put("applicationName",FieldPropertyFactory.getFieldProperty("applicationName",66,128,-1,null
    ,null));
    fieldPropertyMap.put("sgResourceId",FieldPropertyFactory.getFieldProperty("sgResourceId",66,64,-1,null,null))
    ;
    fieldPropertyMap
        .put("serviceGroupName",FieldPropertyFactory.getFieldProperty("serviceGroupName",66,128,-1,null,null));

  }



  public Map getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }


  /**
   * A null fieldName throws NullPointerException from hashCode. A name whose hash matches no case
   * throws FieldNotFoundException.
   */
  public Object get(String fieldName) throws FieldNotFoundException
  {

    switch (fieldName.hashCode()) {
      case 134800074:
        return getAppResourceId( );
      case -1247425541:
        return getApplicationName( );
      case -2089938115:
        return getSgResourceId( );
      case -1986878859:
        return getServiceGroupName( );
    }

    throw new FieldNotFoundException(fieldName);
  }

  /**
   * The value is cast to String, so a non-String value throws ClassCastException. A match marks
   * that field modified.
   */
  public void set(String fieldName, Object value) throws FieldNotFoundException
  {

    switch (fieldName.hashCode()) {
      case 134800074:
        setAppResourceId((String)value);
        return;
      case -1247425541:
        setApplicationName((String)value);
        return;
      case -2089938115:
        setSgResourceId((String)value);
        return;
      case -1986878859:
        setServiceGroupName((String)value);
        return;
    }

    throw new FieldNotFoundException(fieldName);
  }

  /**
   * The class has no list fields, so the switch is empty and every call throws
   * FieldNotFoundException.
   */
  public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException
  {

    switch (fieldName.hashCode()) {
    }

    throw new FieldNotFoundException(fieldName);
  }

  /**
   * The setters flag every field as modified, so clearAllIsModified must run afterwards; the
   * result is four nulls with no field marked modified.
   */
  public void clear() {
    setAppResourceId((java.lang.String)null);
    setApplicationName((java.lang.String)null);
    setSgResourceId((java.lang.String)null);
    setServiceGroupName((java.lang.String)null);

    clearAllIsModified();
  }

  public void clearAllIsModified() {
    appResourceId_modified = false;
    applicationName_modified = false;
    sgResourceId_modified = false;
    serviceGroupName_modified = false;
  }

  /**
   * Sets all four flags to the same value; set_Modified(false) matches clearAllIsModified.
   */
  public void set_Modified(boolean modified) {
    appResourceId_modified = modified;
    applicationName_modified = modified;
    sgResourceId_modified = modified;
    serviceGroupName_modified = modified;
  }

  /**
   * Names come back in declaration order. For example, after only setSgResourceId the list is
   * ["sgResourceId"].
   */
  public List getIsModifiedField() {
    List _isModifiedField = new ArrayList();
    if (appResourceId_modified) _isModifiedField.add("appResourceId");
    if (applicationName_modified) _isModifiedField.add("applicationName");
    if (sgResourceId_modified) _isModifiedField.add("sgResourceId");
    if (serviceGroupName_modified) _isModifiedField.add("serviceGroupName");
    return _isModifiedField;
  }

  /**
   * Returns true as soon as any one field's flag is set.
   */
  public boolean isModified() {

    if (appResourceId_modified) return true;
    if (applicationName_modified) return true;
    if (sgResourceId_modified) return true;
    if (serviceGroupName_modified) return true;

    return false;
  }


  /**
   * Fills the dto argument, not this object. A column missing from rsMetaDataCols leaves that
   * field and its flag untouched. A present column is copied even when it holds SQL NULL, which
   * makes the field null and marks it modified.
   */
  public void nextDto(Map rsMetaDataCols, AppServiceGroupDTO dto, ResultSet dtoRs) throws
  SQLException {
    if (rsMetaDataCols.containsKey("appResourceId"))
      dto.setAppResourceId(dtoRs.getString("appResourceId"));
    if (rsMetaDataCols.containsKey("applicationName"))
      dto.setApplicationName(dtoRs.getString("applicationName"));
    if (rsMetaDataCols.containsKey("sgResourceId"))
      dto.setSgResourceId(dtoRs.getString("sgResourceId"));
    if (rsMetaDataCols.containsKey("serviceGroupName"))
      dto.setServiceGroupName(dtoRs.getString("serviceGroupName"));
  }

  /**
   * Null fields still become map entries with null values, and the HashMap has no set key order.
   */
  public java.util.Map toPhysicalMap() {
    Map map = new HashMap();
    map.put("appResourceId", appResourceId);
    map.put("applicationName", applicationName);
    map.put("sgResourceId", sgResourceId);
    map.put("serviceGroupName", serviceGroupName);
    return map;
  }

  /**
   * A missing key yields null, so every field is overwritten and all four are marked modified. A
   * non-String value throws ClassCastException.
   */
  public void fromPhysicalMap(Map dataMap) {
    setAppResourceId((java.lang.String)dataMap.get("appResourceId"));
    setApplicationName((java.lang.String)dataMap.get("applicationName"));
    setSgResourceId((java.lang.String)dataMap.get("sgResourceId"));
    setServiceGroupName((java.lang.String)dataMap.get("serviceGroupName"));
  }

  /**
   * Uses the same keys and values as toPhysicalMap.
   */
  public Map toLogicalMap() {
    Map map = new HashMap();
    map.put("appResourceId", appResourceId);
    map.put("applicationName", applicationName);
    map.put("sgResourceId", sgResourceId);
    map.put("serviceGroupName", serviceGroupName);
    return map;
  }

  /**
   * Behaves like fromPhysicalMap: missing keys become null and all four fields are marked
   * modified.
   */
  public void fromLogicalMap(Map dataMap) {
    setAppResourceId((java.lang.String)dataMap.get("appResourceId"));
    setApplicationName((java.lang.String)dataMap.get("applicationName"));
    setSgResourceId((java.lang.String)dataMap.get("sgResourceId"));
    setServiceGroupName((java.lang.String)dataMap.get("serviceGroupName"));
  }

  /**
   * This overloads equals rather than overriding equals(Object), so collections and Object-typed
   * comparisons never call it. It compares only the four values, not the flags, and a null dto
   * throws NullPointerException.
   */
  public boolean equals(AppServiceGroupDTO dto) {
    if (dto == this) return true;
    if (this.appResourceId != null ? !this.appResourceId
                                   .equals(dto.getAppResourceId()) : dto
                                                                     .getAppResourceId() != null) return false;
    if (this.applicationName != null ? !this.applicationName
                                     .equals(dto.getApplicationName()) : dto
                                                                         .getApplicationName() != null) return false;
    if (this.sgResourceId != null ? !this.sgResourceId
                                  .equals(dto.getSgResourceId()) : dto.getSgResourceId() !=
        null) return false;
    if (this.serviceGroupName != null ? !this.serviceGroupName
                                      .equals(dto.getServiceGroupName()) : dto
                                                                           .getServiceGroupName() != null) return false;
    return true;
  }


  /**
   * Uses default serialization only. The static property map is not serialized, because static
   * fields never are.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }
}
