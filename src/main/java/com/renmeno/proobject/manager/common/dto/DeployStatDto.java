package com.renmeno.proobject.manager.common.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 설명: 배포현황 DTO
 * </pre>
 */
@DataObject
public class DeployStatDto extends com.renmeno.proobject.model.dataobject.DataObject {

  /** The Constant DTO_LOGICAL_NAME. */
  private static final String DTO_LOGICAL_NAME = "DeployStatDto";

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /** The is modified. */
  private transient boolean isModified = false;

  /** The deploy_id. */
  private String deploy_id = EMPTY_STRING; // NOT NULL

  /** The deploy_id nullable. */
  private transient boolean deploy_id_nullable = false;

  /**
   * is nullbale 정보 조회.
   *
   * @return the deploy_id nullable
   */
  public boolean isNullableDeploy_id() {
    // Fixed by the field initializer: false for deploy_id and node_id, true for the other six
    // fields. No setter changes it.
    return this.deploy_id_nullable;
  }

  /** The deploy_id invalidation. */
  private transient boolean deploy_id_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation deploy_id
   */
  public void setInvalidationDeploy_id(boolean invalidation) {
    // The flag is only stored here. In this class only the matching getter reads it, and neither
    // clear(), clearAllIsModified() nor clone copies or resets it.
    this.deploy_id_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation deploy_id
   */
  public boolean isInvalidationDeploy_id() {
    return this.deploy_id_invalidation;
  }

  /** The deploy_id modified. */
  private transient boolean deploy_id_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified deploy_id
   */
  public boolean isModifiedDeploy_id() {
    return this.deploy_id_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedDeploy_id() {
    // Clears only this field's flag. The object-wide isModified flag stays true, so isModified()
    // can still return true while getIsModifiedField() no longer lists this field. The other
    // unModified methods behave the same way.
    this.deploy_id_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the deploy_id <b>Column Information Start</b><br>
   *         <b>field: </b>deploy_id<br>
   *         <b>physicalName: </b>deploy_id<br>
   *         <b>length: </b>64<br>
   *         <b>nullable: </b>false(N)<br>
   *         <b>Column Information End</b><br>
   */
  public String getDeploy_id() {
    return this.deploy_id;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the deploy_id String
   */
  public String getNvlDeploy_id() {
    // deploy_id is kept non-null by its setter and by clear(), so this normally returns the stored
    // value.
    if (getDeploy_id() == null) {
      return EMPTY_STRING;
    }

    return getDeploy_id();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param deploy_id the new deploy_id <b>Column Information Start</b><br>
   *                  <b>field: </b>deploy_id<br>
   *                  <b>physicalName: </b>deploy_id<br>
   *                  <b>length: </b>64<br>
   *                  <b>nullable: </b>false(N)<br>
   *                  <b>Column Information End</b><br>
   */
  public void setDeploy_id(String deploy_id) {
    // Null is turned into EMPTY_STRING so this NOT NULL column never holds null. The field also
    // starts at EMPTY_STRING, so the setters and clear() never leave getDeploy_id() returning
    // null.
    if (deploy_id == null) {
      this.deploy_id = EMPTY_STRING;
    } else {
      this.deploy_id = deploy_id;
    }
    // The flag is set on every call, even when the new value equals the old one.
    this.deploy_id_modified = true;
    this.isModified = true;
  }

  /** The node_id. */
  private String node_id = EMPTY_STRING; // NOT NULL

  /** The node_id nullable. */
  private transient boolean node_id_nullable = false;

  /**
   * is nullbale 정보 조회.
   *
   * @return the node_id nullable
   */
  public boolean isNullableNode_id() {
    return this.node_id_nullable;
  }

  /** The node_id invalidation. */
  private transient boolean node_id_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation node_id
   */
  public void setInvalidationNode_id(boolean invalidation) {
    this.node_id_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation node_id
   */
  public boolean isInvalidationNode_id() {
    return this.node_id_invalidation;
  }

  /** The node_id modified. */
  private transient boolean node_id_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified node_id
   */
  public boolean isModifiedNode_id() {
    return this.node_id_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedNode_id() {
    this.node_id_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the node_id <b>Column Information Start</b><br>
   *         <b>field: </b>node_id<br>
   *         <b>physicalName: </b>node_id<br>
   *         <b>length: </b>64<br>
   *         <b>nullable: </b>false(N)<br>
   *         <b>Column Information End</b><br>
   */
  public String getNode_id() {
    return this.node_id;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the node_id String
   */
  public String getNvlNode_id() {
    if (getNode_id() == null) {
      return EMPTY_STRING;
    }

    return getNode_id();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param node_id the new node_id <b>Column Information Start</b><br>
   *                <b>field: </b>node_id<br>
   *                <b>physicalName: </b>node_id<br>
   *                <b>length: </b>64<br>
   *                <b>nullable: </b>false(N)<br>
   *                <b>Column Information End</b><br>
   */
  public void setNode_id(String node_id) {
    // Same null-to-EMPTY_STRING rule as deploy_id, because node_id is also a NOT NULL column.
    if (node_id == null) {
      this.node_id = EMPTY_STRING;
    } else {
      this.node_id = node_id;
    }
    this.node_id_modified = true;
    this.isModified = true;
  }

  /** The resource_id. */
  private String resource_id = null; // NULL

  /** The resource_id nullable. */
  private transient boolean resource_id_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the resource_id nullable
   */
  public boolean isNullableResource_id() {
    return this.resource_id_nullable;
  }

  /** The resource_id invalidation. */
  private transient boolean resource_id_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation resource_id
   */
  public void setInvalidationResource_id(boolean invalidation) {
    this.resource_id_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation resource_id
   */
  public boolean isInvalidationResource_id() {
    return this.resource_id_invalidation;
  }

  /** The resource_id modified. */
  private transient boolean resource_id_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified resource_id
   */
  public boolean isModifiedResource_id() {
    return this.resource_id_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedResource_id() {
    this.resource_id_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the resource_id <b>Column Information Start</b><br>
   *         <b>field: </b>resource_id<br>
   *         <b>physicalName: </b>resource_id<br>
   *         <b>length: </b>64<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getResource_id() {
    return this.resource_id;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the resource_id String
   */
  public String getNvlResource_id() {
    // Null maps to EMPTY_STRING for callers that need a non-null value; a stored value is returned
    // as is.
    if (getResource_id() == null) {
      return EMPTY_STRING;
    }

    return getResource_id();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param resource_id the new resource_id <b>Column Information Start</b><br>
   *                    <b>field: </b>resource_id<br>
   *                    <b>physicalName: </b>resource_id<br>
   *                    <b>length: </b>64<br>
   *                    <b>nullable: </b>true(Y)<br>
   *                    <b>Column Information End</b><br>
   */
  public void setResource_id(String resource_id) {
    // This column is nullable, so null is stored as null; both branches assign the argument
    // unchanged.
    if (resource_id == null) {
      this.resource_id = null;
    } else {
      this.resource_id = resource_id;
    }
    this.resource_id_modified = true;
    this.isModified = true;
  }

  /** The physical_name. */
  private String physical_name = null; // NULL

  /** The physical_name nullable. */
  private transient boolean physical_name_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the physical_name nullable
   */
  public boolean isNullablePhysical_name() {
    return this.physical_name_nullable;
  }

  /** The physical_name invalidation. */
  private transient boolean physical_name_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation physical_name
   */
  public void setInvalidationPhysical_name(boolean invalidation) {
    this.physical_name_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation physical_name
   */
  public boolean isInvalidationPhysical_name() {
    return this.physical_name_invalidation;
  }

  /** The physical_name modified. */
  private transient boolean physical_name_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified physical_name
   */
  public boolean isModifiedPhysical_name() {
    return this.physical_name_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedPhysical_name() {
    this.physical_name_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the physical_name <b>Column Information Start</b><br>
   *         <b>field: </b>physical_name<br>
   *         <b>physicalName: </b>physical_name<br>
   *         <b>length: </b>128<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getPhysical_name() {
    return this.physical_name;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the physical_name String
   */
  public String getNvlPhysical_name() {
    if (getPhysical_name() == null) {
      return EMPTY_STRING;
    }

    return getPhysical_name();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param physical_name the new physical_name <b>Column Information Start</b><br>
   *                      <b>field: </b>physical_name<br>
   *                      <b>physicalName: </b>physical_name<br>
   *                      <b>length: </b>128<br>
   *                      <b>nullable: </b>true(Y)<br>
   *                      <b>Column Information End</b><br>
   */
  public void setPhysical_name(String physical_name) {
    if (physical_name == null) {
      this.physical_name = null;
    } else {
      this.physical_name = physical_name;
    }
    this.physical_name_modified = true;
    this.isModified = true;
  }

  /** The logical_name. */
  private String logical_name = null; // NULL

  /** The logical_name nullable. */
  private transient boolean logical_name_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the logical_name nullable
   */
  public boolean isNullableLogical_name() {
    return this.logical_name_nullable;
  }

  /** The logical_name invalidation. */
  private transient boolean logical_name_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation logical_name
   */
  public void setInvalidationLogical_name(boolean invalidation) {
    this.logical_name_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation logical_name
   */
  public boolean isInvalidationLogical_name() {
    return this.logical_name_invalidation;
  }

  /** The logical_name modified. */
  private transient boolean logical_name_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified logical_name
   */
  public boolean isModifiedLogical_name() {
    return this.logical_name_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedLogical_name() {
    this.logical_name_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the logical_name <b>Column Information Start</b><br>
   *         <b>field: </b>logical_name<br>
   *         <b>physicalName: </b>logical_name<br>
   *         <b>length: </b>128<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getLogical_name() {
    return this.logical_name;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the logical_name String
   */
  public String getNvlLogical_name() {
    if (getLogical_name() == null) {
      return EMPTY_STRING;
    }

    return getLogical_name();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param logical_name the new logical_name <b>Column Information Start</b><br>
   *                     <b>field: </b>logical_name<br>
   *                     <b>physicalName: </b>logical_name<br>
   *                     <b>length: </b>128<br>
   *                     <b>nullable: </b>true(Y)<br>
   *                     <b>Column Information End</b><br>
   */
  public void setLogical_name(String logical_name) {
    if (logical_name == null) {
      this.logical_name = null;
    } else {
      this.logical_name = logical_name;
    }
    this.logical_name_modified = true;
    this.isModified = true;
  }

  /** The resource_type. */
  private String resource_type = null; // NULL

  /** The resource_type nullable. */
  private transient boolean resource_type_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the resource_type nullable
   */
  public boolean isNullableResource_type() {
    return this.resource_type_nullable;
  }

  /** The resource_type invalidation. */
  private transient boolean resource_type_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation resource_type
   */
  public void setInvalidationResource_type(boolean invalidation) {
    this.resource_type_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation resource_type
   */
  public boolean isInvalidationResource_type() {
    return this.resource_type_invalidation;
  }

  /** The resource_type modified. */
  private transient boolean resource_type_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified resource_type
   */
  public boolean isModifiedResource_type() {
    return this.resource_type_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedResource_type() {
    this.resource_type_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the resource_type <b>Column Information Start</b><br>
   *         <b>field: </b>resource_type<br>
   *         <b>physicalName: </b>resource_type<br>
   *         <b>length: </b>32<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getResource_type() {
    return this.resource_type;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the resource_type String
   */
  public String getNvlResource_type() {
    if (getResource_type() == null) {
      return EMPTY_STRING;
    }

    return getResource_type();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param resource_type the new resource_type <b>Column Information Start</b><br>
   *                      <b>field: </b>resource_type<br>
   *                      <b>physicalName: </b>resource_type<br>
   *                      <b>length: </b>32<br>
   *                      <b>nullable: </b>true(Y)<br>
   *                      <b>Column Information End</b><br>
   */
  public void setResource_type(String resource_type) {
    if (resource_type == null) {
      this.resource_type = null;
    } else {
      this.resource_type = resource_type;
    }
    this.resource_type_modified = true;
    this.isModified = true;
  }

  /** The group_name. */
  private String group_name = null; // NULL

  /** The group_name nullable. */
  private transient boolean group_name_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the group_name nullable
   */
  public boolean isNullableGroup_name() {
    return this.group_name_nullable;
  }

  /** The group_name invalidation. */
  private transient boolean group_name_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation group_name
   */
  public void setInvalidationGroup_name(boolean invalidation) {
    this.group_name_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation group_name
   */
  public boolean isInvalidationGroup_name() {
    return this.group_name_invalidation;
  }

  /** The group_name modified. */
  private transient boolean group_name_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified group_name
   */
  public boolean isModifiedGroup_name() {
    return this.group_name_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedGroup_name() {
    this.group_name_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the group_name <b>Column Information Start</b><br>
   *         <b>field: </b>group_name<br>
   *         <b>physicalName: </b>group_name<br>
   *         <b>length: </b>128<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getGroup_name() {
    return this.group_name;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the group_name String
   */
  public String getNvlGroup_name() {
    if (getGroup_name() == null) {
      return EMPTY_STRING;
    }

    return getGroup_name();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param group_name the new group_name <b>Column Information Start</b><br>
   *                   <b>field: </b>group_name<br>
   *                   <b>physicalName: </b>group_name<br>
   *                   <b>length: </b>128<br>
   *                   <b>nullable: </b>true(Y)<br>
   *                   <b>Column Information End</b><br>
   */
  public void setGroup_name(String group_name) {
    if (group_name == null) {
      this.group_name = null;
    } else {
      this.group_name = group_name;
    }
    this.group_name_modified = true;
    this.isModified = true;
  }

  /** The group_id. */
  private String group_id = null; // NULL

  /** The group_id nullable. */
  private transient boolean group_id_nullable = true;

  /**
   * is nullbale 정보 조회.
   *
   * @return the group_id nullable
   */
  public boolean isNullableGroup_id() {
    return this.group_id_nullable;
  }

  /** The group_id invalidation. */
  private transient boolean group_id_invalidation = false;

  /**
   * invalidation 정보 설정.
   *
   * @param invalidation the new invalidation group_id
   */
  public void setInvalidationGroup_id(boolean invalidation) {
    this.group_id_invalidation = invalidation;
  }

  /**
   * invalidation 정보 조회.
   *
   * @return the invalidation group_id
   */
  public boolean isInvalidationGroup_id() {
    return this.group_id_invalidation;
  }

  /** The group_id modified. */
  private transient boolean group_id_modified = false;

  /**
   * 필드 변경 여부 조회.
   *
   * @return the modified group_id
   */
  public boolean isModifiedGroup_id() {
    return this.group_id_modified;
  }

  /**
   * 필드 변경여부 해제.
   */
  public void unModifiedGroup_id() {
    this.group_id_modified = false;
  }

  /**
   * 필드 데이터 가져오기.
   *
   * @return the group_id <b>Column Information Start</b><br>
   *         <b>field: </b>group_id<br>
   *         <b>physicalName: </b>group_id<br>
   *         <b>length: </b>64<br>
   *         <b>nullable: </b>true(Y)<br>
   *         <b>Column Information End</b><br>
   */
  public String getGroup_id() {
    return this.group_id;
  }

  /**
   * 필드 NVL 처리.
   *
   * @return the group_id String
   */
  public String getNvlGroup_id() {
    if (getGroup_id() == null) {
      return EMPTY_STRING;
    }

    return getGroup_id();
  }

  /**
   * 필드 데이터 설정 - 변경관리.
   *
   * @param group_id the new group_id <b>Column Information Start</b><br>
   *                 <b>field: </b>group_id<br>
   *                 <b>physicalName: </b>group_id<br>
   *                 <b>length: </b>64<br>
   *                 <b>nullable: </b>true(Y)<br>
   *                 <b>Column Information End</b><br>
   */
  public void setGroup_id(String group_id) {
    if (group_id == null) {
      this.group_id = null;
    } else {
      this.group_id = group_id;
    }
    this.group_id_modified = true;
    this.isModified = true;
  }

  /**
   * 필드 변경 여부 전체 해제.
   */
  public void clearAllIsModified() {
    // Resets every per-field flag and the object-wide flag together. Invalidation flags are left
    // unchanged.
    this.deploy_id_modified = false;
    this.node_id_modified = false;
    this.resource_id_modified = false;
    this.physical_name_modified = false;
    this.logical_name_modified = false;
    this.resource_type_modified = false;
    this.group_name_modified = false;
    this.group_id_modified = false;
    this.isModified = false;
  }

  /**
   * 변경된 필드 얻어오기.
   *
   * @return the isModified field List
   */
  public List<String> getIsModifiedField() {
    // Names are added in declaration order, which is also the order of fieldPropertyMap, and each
    // name appears at most once. An empty list means no setter has run since the last reset.
    List<String> modifiedFields = new ArrayList<>();
    if (this.deploy_id_modified) {
      modifiedFields.add("deploy_id");
    }
    if (this.node_id_modified) {
      modifiedFields.add("node_id");
    }
    if (this.resource_id_modified) {
      modifiedFields.add("resource_id");
    }
    if (this.physical_name_modified) {
      modifiedFields.add("physical_name");
    }
    if (this.logical_name_modified) {
      modifiedFields.add("logical_name");
    }
    if (this.resource_type_modified) {
      modifiedFields.add("resource_type");
    }
    if (this.group_name_modified) {
      modifiedFields.add("group_name");
    }
    if (this.group_id_modified) {
      modifiedFields.add("group_id");
    }
    return modifiedFields;
  }

  /**
   * 변경된 필드가 존재하는지 여부 리턴.
   *
   * @return true, if is modified
   */
  public boolean isModified() {
    // Set by any setter, by set(), and by clone(source). Only clearAllIsModified() and clear()
    // reset it; the per-field unModified methods do not.
    return this.isModified;
  }

  /**
   * Builds a fresh instance and fills it through clone(source), so the returned copy reports every
   * field as modified.
   */
  @Override
  public Object clone() {
    DeployStatDto copyObj = new DeployStatDto();
    copyObj.clone(this);
    return copyObj;
  }

  /**
   * Copies every value through the public setters, so this object ends with all eight modified
   * flags set and isModified true, even where a value did not change. Invalidation flags are not
   * copied. The source must be a DeployStatDto or the cast throws ClassCastException, and a null
   * source throws NullPointerException at the first getter.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
    // Copying onto itself returns here, before the setters run, so a self-copy leaves the modified
    // flags as they were.
    if (this == source) {
      return;
    }

    DeployStatDto dto = (DeployStatDto) source;
    this.setDeploy_id(dto.getDeploy_id());
    this.setNode_id(dto.getNode_id());
    this.setResource_id(dto.getResource_id());
    this.setPhysical_name(dto.getPhysical_name());
    this.setLogical_name(dto.getLogical_name());
    this.setResource_type(dto.getResource_type());
    this.setGroup_name(dto.getGroup_name());
    this.setGroup_id(dto.getGroup_id());
  }

  /**
   * To string.
   *
   * @return the string
   */
  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder();
    // A null value prints as "null", and every line, including the last, ends with "\n".
    buffer.append("deploy_id : ").append(this.deploy_id).append("\n");
    buffer.append("node_id : ").append(this.node_id).append("\n");
    buffer.append("resource_id : ").append(this.resource_id).append("\n");
    buffer.append("physical_name : ").append(this.physical_name).append("\n");
    buffer.append("logical_name : ").append(this.logical_name).append("\n");
    buffer.append("resource_type : ").append(this.resource_type).append("\n");
    buffer.append("group_name : ").append(this.group_name).append("\n");
    buffer.append("group_id : ").append(this.group_id).append("\n");
    return buffer.toString();
  }

  /** The field property map. */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(8);

  static {
    // The map is static and shared by every instance. LinkedHashMap keeps this insertion order,
    // which matches getIsModifiedField() and toString(). The lengths repeat the column lengths in
    // the getter docs: 64, 64, 64, 128, 128, 32, 128, 64.
    fieldPropertyMap.put("deploy_id",
        FieldProperty.builder().setPhysicalName("deploy_id").setLogicalName("deploy_id")
            .setType(66).setLength(64).setDecimal(-1).build());
    fieldPropertyMap.put("node_id",
        FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66)
            .setLength(64).setDecimal(-1).build());
    fieldPropertyMap.put("resource_id",
        FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66)
            .setLength(64).setDecimal(-1).build());
    fieldPropertyMap.put("physical_name",
        FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name")
            .setType(66).setLength(128).setDecimal(-1).build());
    fieldPropertyMap.put("logical_name",
        FieldProperty.builder().setPhysicalName("logical_name").setLogicalName("logical_name")
            .setType(66).setLength(128).setDecimal(-1).build());
    fieldPropertyMap.put("resource_type",
        FieldProperty.builder().setPhysicalName("resource_type").setLogicalName("resource_type")
            .setType(66).setLength(32).setDecimal(-1).build());
    fieldPropertyMap.put("group_name",
        FieldProperty.builder().setPhysicalName("group_name").setLogicalName("group_name")
            .setType(66).setLength(128).setDecimal(-1).build());
    fieldPropertyMap.put("group_id",
        FieldProperty.builder().setPhysicalName("group_id").setLogicalName("group_id").setType(66)
            .setLength(64).setDecimal(-1).build());
  }

  /**
   * Returns the shared static map itself, so any change made through it is seen by every instance
   * and by getFieldPropertyMapByStatic().
   */
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  /**
   * get static fieldPropertyMap.
   *
   * @return fieldPropertyMap
   */
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  /**
   * 하나의 필드 데이터를 반환한다.
   *
   * @param fieldName 필드 논리명
   * @return 필드 데이터
   * @exception FieldNotFoundException 필드이름이 dto에서 존재하지 않을 경우.
   */
  public Object get(String fieldName) throws FieldNotFoundException {
    // A switch on a String calls hashCode on it, so a null fieldName throws NullPointerException
    // rather than FieldNotFoundException. Names must match exactly, including case.
    switch (fieldName) {
      case "deploy_id":
        // Returns the raw value, so the six nullable fields can come back as null; the getNvl
        // methods give EMPTY_STRING instead.
        return this.getDeploy_id();
      case "node_id":
        return this.getNode_id();
      case "resource_id":
        return this.getResource_id();
      case "physical_name":
        return this.getPhysical_name();
      case "logical_name":
        return this.getLogical_name();
      case "resource_type":
        return this.getResource_type();
      case "group_name":
        return this.getGroup_name();
      case "group_id":
        return this.getGroup_id();
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * 하나의 필드 데이터를 설정한다.
   *
   * @param fieldName 필드 논리명
   * @param arg 지정하고자 하는 값
   * @exception FieldNotFoundException 필드이름이 dto에서 존재하지 않을 경우.
   */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    // Each value is cast to String. Any other type throws ClassCastException. A null value passes
    // the cast and follows the target setter's null rule: EMPTY_STRING for deploy_id and node_id,
    // null for the rest.
    switch (fieldName) {
      case "deploy_id":
        this.setDeploy_id((String) arg);
        break;
      case "node_id":
        this.setNode_id((String) arg);
        break;
      case "resource_id":
        this.setResource_id((String) arg);
        break;
      case "physical_name":
        this.setPhysical_name((String) arg);
        break;
      case "logical_name":
        this.setLogical_name((String) arg);
        break;
      case "resource_type":
        this.setResource_type((String) arg);
        break;
      case "group_name":
        this.setGroup_name((String) arg);
        break;
      case "group_id":
        this.setGroup_id((String) arg);
        break;
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * equals 메소드 override.
   *
   * @param obj the obj
   * @return true, if successful
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    // Uses getClass() rather than instanceof, so a subclass instance never equals a DeployStatDto.
    if (getClass() != obj.getClass()) {
      return false;
    }

    // Only the eight values are compared; modified, invalidation and nullable flags are ignored. A
    // copy made by clone() therefore equals its source even though its flags differ.
    DeployStatDto other = (DeployStatDto) obj;
    if (this.deploy_id == null) {
      if (other.getDeploy_id() != null) {
        return false;
      }
    } else if (!this.deploy_id.equals(other.getDeploy_id())) {
      return false;
    }

    if (this.node_id == null) {
      if (other.getNode_id() != null) {
        return false;
      }
    } else if (!this.node_id.equals(other.getNode_id())) {
      return false;
    }

    if (this.resource_id == null) {
      if (other.getResource_id() != null) {
        return false;
      }
    } else if (!this.resource_id.equals(other.getResource_id())) {
      return false;
    }

    if (this.physical_name == null) {
      if (other.getPhysical_name() != null) {
        return false;
      }
    } else if (!this.physical_name.equals(other.getPhysical_name())) {
      return false;
    }

    if (this.logical_name == null) {
      if (other.getLogical_name() != null) {
        return false;
      }
    } else if (!this.logical_name.equals(other.getLogical_name())) {
      return false;
    }

    if (this.resource_type == null) {
      if (other.getResource_type() != null) {
        return false;
      }
    } else if (!this.resource_type.equals(other.getResource_type())) {
      return false;
    }

    if (this.group_name == null) {
      if (other.getGroup_name() != null) {
        return false;
      }
    } else if (!this.group_name.equals(other.getGroup_name())) {
      return false;
    }

    if (this.group_id == null) {
      if (other.getGroup_id() != null) {
        return false;
      }
    } else if (!this.group_id.equals(other.getGroup_id())) {
      return false;
    }

    return true;
  }

  /**
   * hashCode 메소드 override.
   *
   * @return the int
   */
  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, with null counted as 0, so equal objects get equal
    // hashes. Over eight fields the leading multiplier reaches 31^8 = 852,891,037,441, far beyond
    // the int range, so the value wraps silently as Java int arithmetic defines.
    int prime = 31;
    int result = 1;
    result = prime * result + (this.deploy_id == null ? 0 : this.deploy_id.hashCode());
    result = prime * result + (this.node_id == null ? 0 : this.node_id.hashCode());
    result = prime * result + (this.resource_id == null ? 0 : this.resource_id.hashCode());
    result = prime * result + (this.physical_name == null ? 0 : this.physical_name.hashCode());
    result = prime * result + (this.logical_name == null ? 0 : this.logical_name.hashCode());
    result = prime * result + (this.resource_type == null ? 0 : this.resource_type.hashCode());
    result = prime * result + (this.group_name == null ? 0 : this.group_name.hashCode());
    result = prime * result + (this.group_id == null ? 0 : this.group_id.hashCode());

    return result;
  }

  /**
   * Restores the field initializer values by direct assignment: EMPTY_STRING for the two NOT NULL
   * fields and null for the rest. Unlike the setters, this leaves every field unmodified, and
   * invalidation flags are kept.
   */
  @Override
  public void clear() {
    this.deploy_id = EMPTY_STRING;
    this.node_id = EMPTY_STRING;
    this.resource_id = null;
    this.physical_name = null;
    this.logical_name = null;
    this.resource_type = null;
    this.group_name = null;
    this.group_id = null;
    this.clearAllIsModified();
  }

  /**
   * Write object.
   *
   * @param stream the stream
   * @throws IOException Signals that an I/O exception has occurred.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Only non-transient fields are written, so the eight values are serialized but the modified
    // and invalidation flags are not; on the object read back they are all false and isModified()
    // returns false.
    stream.defaultWriteObject();
  }
}
