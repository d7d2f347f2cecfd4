/*
 * Holds one deploy status result: a list of DeployStatusDTO elements, four string fields and a
 * list of NodeInfoDTO elements, on top of the framework DataObject base class. Each field has its
 * own modified and invalidation flags, and there is also one object-wide isModified flag. Setters
 * replace a null value with EMPTY_STRING or with a new empty element, then raise the flags. The
 * name-based get/set, getIsModifiedField and fieldPropertyMap all use the same six field-name
 * strings. clone copies element by element, and equals and hashCode walk the fields in declaration
 * order.
 */
package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Change tracking works on two levels. Each setter raises its field's flag and the shared
 * isModified flag, while the list-wide isModified checks also ask each element for its own
 * isModified().
 */
@DataObject
public class DeployStatusListDTO extends com.renmeno.proobject.model.dataobject.DataObject {

  private static final long serialVersionUID = 1L;

  @Override
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  private static final String DTO_LOGICAL_NAME = "DeployStatusListDTO";
  /**
   * Raised by every setter, add and remove, but not by createXxx or fillXxx. Only
   * clearAllIsModified resets it; the per-field unModifiedXxx methods leave it set.
   */
  private boolean isModified = false;

  /**
   * Nothing in this class ever assigns this field again; the setters clear and refill the same
   * list. That keeps the ArrayList casts in the ensureCapacity and create methods valid.
   */
  private List<DeployStatusDTO> DeployStatusDTO = new ArrayList<DeployStatusDTO>(2);

  /**
   * Returns the live list, so adding or removing through it raises none of the modified flags.
   */
  public List<DeployStatusDTO> getDeployStatusDTOList() {
    return DeployStatusDTO;
  }

  /**
   * Only stored and read here; nothing in this class changes it apart from
   * setInvalidationDeployStatusDTO.
   */
  private boolean DeployStatusDTO_invalidation = false;

  public void setInvalidationDeployStatusDTO(boolean invalidation) {
    this.DeployStatusDTO_invalidation = invalidation;
  }

  public boolean isInvalidationDeployStatusDTO() {
    return DeployStatusDTO_invalidation;
  }

  private boolean DeployStatusDTO_modified = false;

  /**
   * True if the list itself was changed, or if any element reports isModified(). This can still be
   * true after unModifiedDeployStatusDTO or clearAllIsModified, because those reset only this
   * object's flags.
   */
  public boolean isModifiedDeployStatusDTO() {

    if(DeployStatusDTO_modified == true) {
      return true;
    }
    for(int index = 0; index < sizeDeployStatusDTO(); index++) {
      if(getDeployStatusDTO(index).isModified() == true) {
        return true;
      }
    }
    return false;
  }

  public void unModifiedDeployStatusDTO() {
    this.DeployStatusDTO_modified = false;
  }

  /**
   * Unlike removeDeployStatusDTO, clearing counts as unmodified and leaves isModified alone. clone
   * relies on this to empty the list before re-adding copies.
   */
  public void clearDeployStatusDTO() {
    this.DeployStatusDTO.clear();
    this.DeployStatusDTO_modified = false;
  }

  public void ensureCapacityDeployStatusDTO(int minCapacity) {
    ((ArrayList<DeployStatusDTO>) this.DeployStatusDTO).ensureCapacity(minCapacity);
  }

  /**
   * Pads the list with new empty elements up to _size and never shrinks it. For example, size 1
   * with _size 3 adds two elements; size 5 with _size 3 adds nothing and raises no flag.
   */
  public void createDeployStatusDTO(int _size) {
    ((ArrayList<DeployStatusDTO>) this.DeployStatusDTO).ensureCapacity(_size);
    for(int i = DeployStatusDTO.size(); i < _size; i++) {
      this.DeployStatusDTO.add(new DeployStatusDTO());
      this.DeployStatusDTO_modified = true;
    }
  }

  /**
   * Grows the list so that _index becomes a valid position. On an empty list, _index 4 adds five
   * elements at positions 0 to 4, and _index -1 adds nothing. Returns this so calls can be
   * chained.
   */
  public DeployStatusListDTO fillDeployStatusDTO(int _index) {
    this.ensureCapacityDeployStatusDTO(_index + 1);

    for(int i = this.sizeDeployStatusDTO(); i < _index + 1; i++) {
      this.DeployStatusDTO.add( i, new DeployStatusDTO() );
      this.DeployStatusDTO_modified = true;
    }
    return this;
  }
  public int sizeDeployStatusDTO() {
    return this.DeployStatusDTO.size();
  }
  /**
   * The array is a snapshot: writing into it does not change the list, but the elements themselves
   * are shared.
   */
  public DeployStatusDTO[] getDeployStatusDTO() {
    return this.DeployStatusDTO.toArray(new DeployStatusDTO[this.DeployStatusDTO.size()]);
  }
  /**
   * Throws IndexOutOfBoundsException when _index is outside 0 to size-1; fillDeployStatusDTO can
   * grow the list first.
   */
  public DeployStatusDTO getDeployStatusDTO(int _index) {
    return DeployStatusDTO.get(_index);
  }

  /**
   * Passing the list returned by getDeployStatusDTOList() copies it first, so its elements stay.
   * A null argument leaves the list empty and
   * sets no modified flag. Elements are stored by reference, and null elements become new empty
   * DeployStatusDTO instances.
   */
  public void setDeployStatusDTO(List<DeployStatusDTO> deployStatusDTOList) {
    if(deployStatusDTOList == this.DeployStatusDTO)
      deployStatusDTOList = new ArrayList<DeployStatusDTO>(deployStatusDTOList);
    this.DeployStatusDTO.clear();
    if(deployStatusDTOList == null) {
      return;
    }
    // A non-null but empty list still raises both flags, even though the result is the same as a
    // null argument, which raises none.
    int n = deployStatusDTOList.size();
    for(int i = 0; i < n; i++) {
      if(deployStatusDTOList.get(i) == null) {
        this.DeployStatusDTO.add(new DeployStatusDTO());
        continue;
      }
      this.DeployStatusDTO.add(deployStatusDTOList.get(i));
    }
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
  }
  /**
   * Same rules as the List overload: a null array empties the list without raising flags, and null
   * entries become new empty elements.
   */
  public void setDeployStatusDTO(DeployStatusDTO[] deployStatusDTOArray) {
    this.DeployStatusDTO.clear();
    if(deployStatusDTOArray == null) {
      return;
    }
    ((ArrayList<DeployStatusDTO>)this.DeployStatusDTO).ensureCapacity(deployStatusDTOArray.length);
    int n = deployStatusDTOArray.length;
    for(int i = 0; i < n; i++) {
      if(deployStatusDTOArray[i] == null) {
        this.DeployStatusDTO.add(new DeployStatusDTO());
        continue;
      }
      this.DeployStatusDTO.add(deployStatusDTOArray[i]);
    }
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
  }
  /**
   * Replaces an existing slot only. Unlike fill, it throws IndexOutOfBoundsException if _index is
   * not already within the list.
   */
  public void setDeployStatusDTO(int _index, DeployStatusDTO deployStatusDTO) {
    if(deployStatusDTO == null) {
      this.DeployStatusDTO.set(_index, new DeployStatusDTO());
    } else {
      this.DeployStatusDTO.set(_index, deployStatusDTO);
    }
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
  }

  /**
   * Inserts and shifts later elements right; _index may equal the current size, which appends.
   */
  public void addDeployStatusDTO(int _index, DeployStatusDTO deployStatusDTO) {
    if(deployStatusDTO == null) {
      this.DeployStatusDTO.add(_index, new DeployStatusDTO());
    } else {
      this.DeployStatusDTO.add(_index, deployStatusDTO);
    }
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
  }

  public void addDeployStatusDTO(DeployStatusDTO deployStatusDTO) {
    if(deployStatusDTO == null) {
      this.DeployStatusDTO.add(new DeployStatusDTO());
    } else {
      this.DeployStatusDTO.add(deployStatusDTO);
    }
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
  }

  /**
   * Both flags are raised before remove runs, so an out-of-range index that makes remove throw
   * still leaves this object marked modified.
   */
  public DeployStatusDTO removeDeployStatusDTO(int _index) {
    this.DeployStatusDTO_modified = true;
    this.isModified = true;
    return this.DeployStatusDTO.remove(_index);
  }

  /**
   * Starts as EMPTY_STRING from the base class, and the setter maps null to it. So no path in this
   * class stores null here, including set(), clone and the constructor defaults.
   */
  private String deployRequestId = EMPTY_STRING;
  /**
   * Always false here; no method in this class assigns it.
   */
  private boolean deployRequestId_nullable = false;
  public boolean isNullableDeployRequestId() {
    return deployRequestId_nullable;
  }

  private boolean deployRequestId_invalidation = false;

  public void setInvalidationDeployRequestId(boolean invalidation) {
    this.deployRequestId_invalidation = invalidation;
  }
  public boolean isInvalidationDeployRequestId() {
    return deployRequestId_invalidation;
  }
  private boolean deployRequestId_modified = false;

  public boolean isModifiedDeployRequestId() {
    return deployRequestId_modified;
  }

  public void unModifiedDeployRequestId() {
    this.deployRequestId_modified = false;
  }

  public String getDeployRequestId() {
    return deployRequestId;
  }
  /**
   * Because the setter never stores null, this returns the same value as getDeployRequestId for
   * any value set through this class.
   */
  public String getNvlDeployRequestId() {
    if(this.getDeployRequestId() == null) {
      return EMPTY_STRING;
    }
    return this.getDeployRequestId();
  }
  /**
   * Every call raises both flags, even if the new value equals the current one; clone depends on
   * this to mark the copy as modified.
   */
  public void setDeployRequestId(String deployRequestId) {
    if(deployRequestId == null) {
      this.deployRequestId = EMPTY_STRING;
    } else {
      this.deployRequestId = deployRequestId;
    }
    this.deployRequestId_modified = true;
    this.isModified = true;
  }
  /**
   * Follows the same null-to-EMPTY_STRING and flag rules as deployRequestId.
   */
  private String deployType = EMPTY_STRING;
  private boolean deployType_nullable = false;
  public boolean isNullableDeployType() {
    return deployType_nullable;
  }

  private boolean deployType_invalidation = false;

  public void setInvalidationDeployType(boolean invalidation) {
    this.deployType_invalidation = invalidation;
  }
  public boolean isInvalidationDeployType() {
    return deployType_invalidation;
  }
  private boolean deployType_modified = false;

  public boolean isModifiedDeployType() {
    return deployType_modified;
  }

  public void unModifiedDeployType() {
    this.deployType_modified = false;
  }

  public String getDeployType() {
    return deployType;
  }
  public String getNvlDeployType() {
    if(this.getDeployType() == null) {
      return EMPTY_STRING;
    }
    return this.getDeployType();
  }
  public void setDeployType(String deployType) {
    if(deployType == null) {
      this.deployType = EMPTY_STRING;
    } else {
      this.deployType = deployType;
    }
    this.deployType_modified = true;
    this.isModified = true;
  }
  /**
   * Follows the same null-to-EMPTY_STRING and flag rules as deployRequestId.
   */
  private String globalDeployVersion = EMPTY_STRING;
  private boolean globalDeployVersion_nullable = false;
  public boolean isNullableGlobalDeployVersion() {
    return globalDeployVersion_nullable;
  }

  private boolean globalDeployVersion_invalidation = false;

  public void setInvalidationGlobalDeployVersion(boolean invalidation) {
    this.globalDeployVersion_invalidation = invalidation;
  }
  public boolean isInvalidationGlobalDeployVersion() {
    return globalDeployVersion_invalidation;
  }
  private boolean globalDeployVersion_modified = false;

  public boolean isModifiedGlobalDeployVersion() {
    return globalDeployVersion_modified;
  }

  public void unModifiedGlobalDeployVersion() {
    this.globalDeployVersion_modified = false;
  }

  public String getGlobalDeployVersion() {
    return globalDeployVersion;
  }
  public String getNvlGlobalDeployVersion() {
    if(this.getGlobalDeployVersion() == null) {
      return EMPTY_STRING;
    }
    return this.getGlobalDeployVersion();
  }
  public void setGlobalDeployVersion(String globalDeployVersion) {
    if(globalDeployVersion == null) {
      this.globalDeployVersion = EMPTY_STRING;
    } else {
      this.globalDeployVersion = globalDeployVersion;
    }
    this.globalDeployVersion_modified = true;
    this.isModified = true;
  }
  /**
   * Follows the same null-to-EMPTY_STRING and flag rules as deployRequestId.
   */
  private String resultValue = EMPTY_STRING;
  private boolean resultValue_nullable = false;
  public boolean isNullableResultValue() {
    return resultValue_nullable;
  }

  private boolean resultValue_invalidation = false;

  public void setInvalidationResultValue(boolean invalidation) {
    this.resultValue_invalidation = invalidation;
  }
  public boolean isInvalidationResultValue() {
    return resultValue_invalidation;
  }
  private boolean resultValue_modified = false;

  public boolean isModifiedResultValue() {
    return resultValue_modified;
  }

  public void unModifiedResultValue() {
    this.resultValue_modified = false;
  }

  public String getResultValue() {
    return resultValue;
  }
  public String getNvlResultValue() {
    if(this.getResultValue() == null) {
      return EMPTY_STRING;
    }
    return this.getResultValue();
  }
  public void setResultValue(String resultValue) {
    if(resultValue == null) {
      this.resultValue = EMPTY_STRING;
    } else {
      this.resultValue = resultValue;
    }
    this.resultValue_modified = true;
    this.isModified = true;
  }

  /**
   * Same management as the DeployStatusDTO list, with NodeInfoDTO elements: a capacity-2 ArrayList
   * that is never reassigned, so the casts below hold.
   */
  private List<NodeInfoDTO> NodeInfoDTO = new ArrayList<NodeInfoDTO>(2);

  public List<NodeInfoDTO> getNodeInfoDTOList() {
    return NodeInfoDTO;
  }

  private boolean NodeInfoDTO_invalidation = false;

  public void setInvalidationNodeInfoDTO(boolean invalidation) {
    this.NodeInfoDTO_invalidation = invalidation;
  }

  public boolean isInvalidationNodeInfoDTO() {
    return NodeInfoDTO_invalidation;
  }

  private boolean NodeInfoDTO_modified = false;

  /**
   * True if the list flag is set or any NodeInfoDTO element reports isModified().
   */
  public boolean isModifiedNodeInfoDTO() {

    if(NodeInfoDTO_modified == true) {
      return true;
    }
    for(int index = 0; index < sizeNodeInfoDTO(); index++) {
      if(getNodeInfoDTO(index).isModified() == true) {
        return true;
      }
    }
    return false;
  }

  public void unModifiedNodeInfoDTO() {
    this.NodeInfoDTO_modified = false;
  }

  /**
   * Resets the list flag without raising isModified, like clearDeployStatusDTO.
   */
  public void clearNodeInfoDTO() {
    this.NodeInfoDTO.clear();
    this.NodeInfoDTO_modified = false;
  }

  public void ensureCapacityNodeInfoDTO(int minCapacity) {
    ((ArrayList<NodeInfoDTO>) this.NodeInfoDTO).ensureCapacity(minCapacity);
  }

  public void createNodeInfoDTO(int _size) {
    ((ArrayList<NodeInfoDTO>) this.NodeInfoDTO).ensureCapacity(_size);
    for(int i = NodeInfoDTO.size(); i < _size; i++) {
      this.NodeInfoDTO.add(new NodeInfoDTO());
      this.NodeInfoDTO_modified = true;
    }
  }

  /**
   * Grows the list so _index is valid; _index 2 on a one-element list adds two elements. Returns
   * this for chaining.
   */
  public DeployStatusListDTO fillNodeInfoDTO(int _index) {
    this.ensureCapacityNodeInfoDTO(_index + 1);

    for(int i = this.sizeNodeInfoDTO(); i < _index + 1; i++) {
      this.NodeInfoDTO.add( i, new NodeInfoDTO() );
      this.NodeInfoDTO_modified = true;
    }
    return this;
  }
  public int sizeNodeInfoDTO() {
    return this.NodeInfoDTO.size();
  }
  public NodeInfoDTO[] getNodeInfoDTO() {
    return this.NodeInfoDTO.toArray(new NodeInfoDTO[this.NodeInfoDTO.size()]);
  }
  public NodeInfoDTO getNodeInfoDTO(int _index) {
    return NodeInfoDTO.get(_index);
  }

  /**
   * Passing the list returned by getNodeInfoDTOList copies it first, so clearing does not also
   * empty the source. A null argument empties the list and raises no flags; null entries become
   * new empty elements.
   */
  public void setNodeInfoDTO(List<NodeInfoDTO> nodeInfoDTOList) {
    if(nodeInfoDTOList == this.NodeInfoDTO)
      nodeInfoDTOList = new ArrayList<NodeInfoDTO>(nodeInfoDTOList);
    this.NodeInfoDTO.clear();
    if(nodeInfoDTOList == null) {
      return;
    }
    int n = nodeInfoDTOList.size();
    for(int i = 0; i < n; i++) {
      if(nodeInfoDTOList.get(i) == null) {
        this.NodeInfoDTO.add(new NodeInfoDTO());
        continue;
      }
      this.NodeInfoDTO.add(nodeInfoDTOList.get(i));
    }
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
  }
  public void setNodeInfoDTO(NodeInfoDTO[] nodeInfoDTOArray) {
    this.NodeInfoDTO.clear();
    if(nodeInfoDTOArray == null) {
      return;
    }
    ((ArrayList<NodeInfoDTO>)this.NodeInfoDTO).ensureCapacity(nodeInfoDTOArray.length);
    int n = nodeInfoDTOArray.length;
    for(int i = 0; i < n; i++) {
      if(nodeInfoDTOArray[i] == null) {
        this.NodeInfoDTO.add(new NodeInfoDTO());
        continue;
      }
      this.NodeInfoDTO.add(nodeInfoDTOArray[i]);
    }
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
  }
  public void setNodeInfoDTO(int _index, NodeInfoDTO nodeInfoDTO) {
    if(nodeInfoDTO == null) {
      this.NodeInfoDTO.set(_index, new NodeInfoDTO());
    } else {
      this.NodeInfoDTO.set(_index, nodeInfoDTO);
    }
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
  }

  public void addNodeInfoDTO(int _index, NodeInfoDTO nodeInfoDTO) {
    if(nodeInfoDTO == null) {
      this.NodeInfoDTO.add(_index, new NodeInfoDTO());
    } else {
      this.NodeInfoDTO.add(_index, nodeInfoDTO);
    }
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
  }

  public void addNodeInfoDTO(NodeInfoDTO nodeInfoDTO) {
    if(nodeInfoDTO == null) {
      this.NodeInfoDTO.add(new NodeInfoDTO());
    } else {
      this.NodeInfoDTO.add(nodeInfoDTO);
    }
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
  }

  /**
   * Flags are raised before remove, so they stay set even when the index is out of range and
   * remove throws.
   */
  public NodeInfoDTO removeNodeInfoDTO(int _index) {
    this.NodeInfoDTO_modified = true;
    this.isModified = true;
    return this.NodeInfoDTO.remove(_index);
  }

  /**
   * Resets the six field flags and the object flag, but not the elements' own flags, which the
   * list-wide isModified methods still consult.
   */
  public void clearAllIsModified() {
    DeployStatusDTO_modified = false;
    deployRequestId_modified = false;
    deployType_modified = false;
    globalDeployVersion_modified = false;
    resultValue_modified = false;
    NodeInfoDTO_modified = false;
    isModified = false;
  }

  /**
   * Reports only this object's own field flags, in declaration order, using the same names as
   * fieldPropertyMap. An element that changed without a list-level change does not appear.
   */
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<String>();
    if(DeployStatusDTO_modified == true) {
      modifiedFields.add("DeployStatusDTO");
    }
    if(deployRequestId_modified == true) {
      modifiedFields.add("deployRequestId");
    }
    if(deployType_modified == true) {
      modifiedFields.add("deployType");
    }
    if(globalDeployVersion_modified == true) {
      modifiedFields.add("globalDeployVersion");
    }
    if(resultValue_modified == true) {
      modifiedFields.add("resultValue");
    }
    if(NodeInfoDTO_modified == true) {
      modifiedFields.add("NodeInfoDTO");
    }
    return modifiedFields;
  }
  public boolean isModified() {
    return isModified;
  }

  /**
   * The copy always comes back with isModified true, because clone(DataObject) calls all four
   * string setters unconditionally. A list flag is raised in the copy only when the source list
   * was non-empty.
   */
  public Object clone() {
    DeployStatusListDTO copyObj = new DeployStatusListDTO( );
    copyObj.clone(this);
    return copyObj;
  }
  /**
   * The early return on self is needed: clearDeployStatusDTO would otherwise empty the very list
   * the loop then reads. An argument of another DataObject type fails the cast with
   * ClassCastException.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployStatusListDTO) {
    if(this == _deployStatusListDTO) {
      return;
    }
    DeployStatusListDTO __deployStatusListDTO = (DeployStatusListDTO)_deployStatusListDTO;

    clearDeployStatusDTO();
    for(int index = 0; index < __deployStatusListDTO.sizeDeployStatusDTO(); index++) {
      // Each element is copied through its own clone(), so the copy shares no element objects with
      // the source.
      this.addDeployStatusDTO(index, (DeployStatusDTO) __deployStatusListDTO.getDeployStatusDTO(index).clone() );
    }
    this.setDeployRequestId(__deployStatusListDTO.getDeployRequestId());
    this.setDeployType(__deployStatusListDTO.getDeployType());
    this.setGlobalDeployVersion(__deployStatusListDTO.getGlobalDeployVersion());
    this.setResultValue(__deployStatusListDTO.getResultValue());

    // Cleared separately from the first list so its flag reflects only whether NodeInfoDTO
    // elements were copied.
    clearNodeInfoDTO();
    for(int index = 0; index < __deployStatusListDTO.sizeNodeInfoDTO(); index++) {
      this.addNodeInfoDTO(index, (NodeInfoDTO) __deployStatusListDTO.getNodeInfoDTO(index).clone() );
    }
  }
  /**
   * Lists print as "(index) : element" pairs inside brackets, using each element's toString, and
   * each string field prints on its own line.
   */
  public String toString() {
    StringBuilder buffer = new StringBuilder( );
    buffer.append( "DeployStatusDTO [");
    for(int index = 0; index < sizeDeployStatusDTO(); index++) {
      buffer.append( "(" + index + ") : ").append( getDeployStatusDTO(index)).append( " ");
    }
    buffer.append( "]" );
    buffer.append( "\n" );
    buffer.append( "deployRequestId : ").append( deployRequestId).append( "\n" );
    buffer.append( "deployType : ").append( deployType).append( "\n" );
    buffer.append( "globalDeployVersion : ").append( globalDeployVersion).append( "\n" );
    buffer.append( "resultValue : ").append( resultValue).append( "\n" );
    buffer.append( "NodeInfoDTO [");
    for(int index = 0; index < sizeNodeInfoDTO(); index++) {
      buffer.append( "(" + index + ") : ").append( getNodeInfoDTO(index)).append( " ");
    }
    buffer.append( "]" );
    buffer.append( "\n" );
    return buffer.toString();
  }

  /**
   * A LinkedHashMap, so iteration follows insertion order: the field declaration order used by
   * get, set and getIsModifiedField. It is static, so every instance shares this one map.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap;
  static {
    fieldPropertyMap  = new LinkedHashMap<String, FieldProperty>(6);
    fieldPropertyMap.put("DeployStatusDTO", FieldPropertyFactory.getFieldProperty("DeployStatusDTO" ,"" ,"" ,"" ,false , false ,false ,2,-1,-1,"2","com.renmeno.proobject.master.dto.DeployStatusDTO"));
    fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId" ,"" ,"" ,"" ,false , false ,false ,66,50,-1,null,null));
    fieldPropertyMap.put("deployType", FieldPropertyFactory.getFieldProperty("deployType" ,"" ,"" ,"" ,false , false ,false ,66,60,-1,null,null));
    fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion" ,"" ,"" ,"" ,false , false ,false ,66,52,-1,null,null));
    fieldPropertyMap.put("resultValue", FieldPropertyFactory.getFieldProperty("resultValue" ,"" ,"" ,"" ,false , false ,false ,66,50,-1,null,null));
    fieldPropertyMap.put("NodeInfoDTO", FieldPropertyFactory.getFieldProperty("NodeInfoDTO" ,"" ,"" ,"" ,false , false ,false ,2,-1,-1,"2","com.renmeno.proobject.master.util.dto.NodeInfoDTO"));
  }

  /**
   * Both getters return the same shared map object, so a change made through either is seen by all
   * instances.
   */
  public 	Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  @Override
  public Object get(String fieldName) throws FieldNotFoundException {
    switch(fieldName){
      case "DeployStatusDTO":
        return this.getDeployStatusDTOList();
      case "deployRequestId":
        return this.getDeployRequestId();
      case "deployType":
        return this.getDeployType();
      case "globalDeployVersion":
        return this.getGlobalDeployVersion();
      case "resultValue":
        return this.getResultValue();
      case "NodeInfoDTO":
        return this.getNodeInfoDTOList();
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  @Override
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch(fieldName){
      case "DeployStatusDTO":
        this.setDeployStatusDTO((List<DeployStatusDTO>)arg);
        break;
      case "deployRequestId":
        this.setDeployRequestId((String)arg);
        break;
      case "deployType":
        this.setDeployType((String)arg);
        break;
      case "globalDeployVersion":
        this.setGlobalDeployVersion((String)arg);
        break;
      case "resultValue":
        this.setResultValue((String)arg);
        break;
      case "NodeInfoDTO":
        this.setNodeInfoDTO((List<NodeInfoDTO>)arg);
        break;
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Ignores every modified, invalidation and nullable flag. Lists must match in size and in
   * element equals position by position, so the same elements in a different order are unequal.
   */
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof DeployStatusListDTO))
      return false;
    DeployStatusListDTO _DeployStatusListDTO = (DeployStatusListDTO)obj;
    if(this.DeployStatusDTO.size() != _DeployStatusListDTO.sizeDeployStatusDTO()) {
      return false;
    }
    int n = this.DeployStatusDTO.size();
    for(int i = 0; i < n; i++) {
      if(this.getDeployStatusDTO(i).equals(_DeployStatusListDTO.getDeployStatusDTO(i)) == false) {
        return false;
      }
    }
    // Null-safe comparison; because setters never store null, this normally reduces to plain
    // String equals.
    if( deployRequestId != null ? (!deployRequestId.equals(_DeployStatusListDTO.getDeployRequestId())) : (_DeployStatusListDTO.getDeployRequestId() != null))
      return false;
    if( deployType != null ? (!deployType.equals(_DeployStatusListDTO.getDeployType())) : (_DeployStatusListDTO.getDeployType() != null))
      return false;
    if( globalDeployVersion != null ? (!globalDeployVersion.equals(_DeployStatusListDTO.getGlobalDeployVersion())) : (_DeployStatusListDTO.getGlobalDeployVersion() != null))
      return false;
    if( resultValue != null ? (!resultValue.equals(_DeployStatusListDTO.getResultValue())) : (_DeployStatusListDTO.getResultValue() != null))
      return false;
    if(this.NodeInfoDTO.size() != _DeployStatusListDTO.sizeNodeInfoDTO()) {
      return false;
    }
    int n1 = this.NodeInfoDTO.size();
    for(int i = 0; i < n1; i++) {
      if(this.getNodeInfoDTO(i).equals(_DeployStatusListDTO.getNodeInfoDTO(i)) == false) {
        return false;
      }
    }
    return true;
  }
  /**
   * Folds in the same fields, in the same order, that equals compares, so equal objects hash
   * alike. Empty lists add no terms, so with both lists empty the result depends only on the four
   * strings.
   */
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    int n = this.DeployStatusDTO.size();
    for(int i = 0; i < n; i++) {
      result =  prime * result + this.getDeployStatusDTO(i).hashCode();
    }
    result =  prime * result + (( deployRequestId == null) ? 0 : deployRequestId.hashCode());
    result =  prime * result + (( deployType == null) ? 0 : deployType.hashCode());
    result =  prime * result + (( globalDeployVersion == null) ? 0 : globalDeployVersion.hashCode());
    result =  prime * result + (( resultValue == null) ? 0 : resultValue.hashCode());
    int n1 = this.NodeInfoDTO.size();
    for(int i = 0; i < n1; i++) {
      result =  prime * result + this.getNodeInfoDTO(i).hashCode();
    }
    return result;
  }

  //Java Serialization을 위한 예약 함수
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Writes all non-static, non-transient fields, including both lists and every flag. The static
    // fieldPropertyMap is not part of the stream.
    stream.defaultWriteObject();
  }
}
