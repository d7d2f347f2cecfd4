/*
 * Holds a sequencer record, a string id and a long sequence value, and tracks, per field and for
 * the whole object, whether a setter has run since the flags were last cleared. Every setter marks
 * its field and the object modified, and so do the generic set and the clone copy, which go
 * through the setters. clearAllIsModified and clear reset those marks. A static field-property map
 * describes both fields for callers that work by field name.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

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
public class SequencerDto extends com.renmeno.proobject.model.dataobject.DataObject {

  private static final long serialVersionUID = 1L;

  /**
   * Object-wide dirty flag set by every setter; the per-field unModified methods leave it true, so
   * only clearAllIsModified or clear reset it.
   */
  private transient boolean isModified = false;

  private String id = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

  private transient boolean id_nullable = false;

  public boolean isNullableId() {
    return id_nullable;
  }

  private transient boolean id_invalidation = false;

  public void setInvalidationId(boolean invalidation) {
    id_invalidation = invalidation;
  }

  public boolean isInvalidationId() {
    return id_invalidation;
  }

  private transient boolean id_modified = false;

  public boolean isModifiedId() {
    return id_modified;
  }

  public void unModifiedId() {
    id_modified = false;
  }

  public String getId() {
    return id;
  }

  public String getNvlId() {
    if (getId() == null) {
      return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    }
    return getId();
  }

  /**
   * Null is stored as EMPTY_STRING; the field is marked modified even when the value is unchanged.
   */
  public void setId(java.lang.String id) {
    if (id == null)
      this.id = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    else
      this.id = id;
    id_modified = true;
    isModified = true;
  }

  private long sequence = 0;
  private transient boolean sequence_nullable = false;

  public boolean isNullableSequence() {
    return sequence_nullable;
  }

  private transient boolean sequence_invalidation = false;

  public void setInvalidationSequence(boolean invalidation) {
    sequence_invalidation = invalidation;
  }

  public boolean isInvalidationSequence() {
    return sequence_invalidation;
  }

  private transient boolean sequence_modified = false;

  public boolean isModifiedSequence() {
    return sequence_modified;
  }

  public void unModifiedSequence() {
    sequence_modified = false;
  }

  public long getSequence() {
    return sequence;
  }

  public void setSequence(long sequence) {
    this.sequence = sequence;
    sequence_modified = true;
    isModified = true;
  }

  public void setSequence(java.lang.Long sequence) {
    if (sequence == null)
      this.sequence = 0;
    else
      this.sequence = sequence;
    sequence_modified = true;
    isModified = true;
  }

  /**
   * Null or empty text gives 0; otherwise "42" gives 42 and "4x" throws NumberFormatException
   * before any flag is set.
   */
  public void setSequence(String sequence) {
    if (sequence == null || sequence.length() == 0)
      this.sequence = 0;
    else
      this.sequence = Long.parseLong(sequence);
    sequence_modified = true;
    isModified = true;
  }

  public void clearAllIsModified() {
    id_modified = false;
    sequence_modified = false;
    isModified = false;
  }

  /**
   * Names follow declaration order, id then sequence; the list is empty when nothing is marked.
   */
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<String>();
    if (id_modified)
      modifiedFields.add("id");
    if (sequence_modified)
      modifiedFields.add("sequence");
    return modifiedFields;
  }

  public boolean isModified() {
    return this.isModified;
  }

  public Object clone() {
    SequencerDto copyObj = new SequencerDto();
    copyObj.clone(this);
    return copyObj;
  }

  /**
   * Copies through the setters, so the target ends with both fields marked modified; cloning
   * itself returns early, and another DataObject type fails the cast.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _sequencerDto) {
    if (this == _sequencerDto)
      return;

    SequencerDto __sequencerDto = (SequencerDto) _sequencerDto;
    this.setId(__sequencerDto.getId());
    this.setSequence(__sequencerDto.getSequence());

  }

  public String toString() {
    StringBuilder buffer = new StringBuilder();
    buffer.append("id").append(" : ").append(id).append("\n");
    buffer.append("sequence").append(" : ").append(sequence).append("\n");
    return buffer.toString();
  }

  /**
   * One map shared by all instances and returned directly by both getters; the LinkedHashMap keeps
   * id before sequence when iterated.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap;
  private static final String DTO_LOGICAL_NAME = "SequencerDto";

  static {
    fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);

    fieldPropertyMap.put("id",
        FieldProperty.builder().setPhysicalName("id").setLogicalName("id").setType(66).setLength(1000)
            .setDecimal(-1).build());

    fieldPropertyMap.put("sequence", FieldProperty.builder().setPhysicalName("sequence").setLogicalName("sequence")
        .setType(131).setLength(1000).setDecimal(-1).build());
  }

  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * Sequence comes back boxed as a Long; an unknown name throws FieldNotFoundException.
   */
  public Object get(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
      case "id":
        return getId();
      case "sequence":
        return getSequence();
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * The cast requires a Long for sequence, so an Integer throws ClassCastException, while null
   * resets it to 0 through setSequence(Long).
   */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch (fieldName) {
      case "id":
        setId((String) arg);
        return;
      case "sequence":
        setSequence((Long) arg);
        return;
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Compares only id and sequence, ignoring all flags, and requires the exact same class.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    SequencerDto _SequencerDto = (SequencerDto) obj;
    if (this.id == null) {
      if (_SequencerDto.getId() != null)
        return false;
    } else if (!this.id.equals(_SequencerDto.getId()))
      return false;
    if (this.sequence != _SequencerDto.getSequence())
      return false;
    return true;
  }

  /**
   * The long is folded by XORing its high and low halves, so sequence 1L << 32 gives a sequence
   * term of 1 and sequence 5 gives 5; the hash uses the same fields as equals.
   */
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (this.id == null ? 0 : this.id.hashCode());
    result = prime * result + (int) (this.sequence ^ (this.sequence >>> 32));
    return result;
  }

  /**
   * Restores default values and clears the modified flags; nullable and invalidation flags are
   * kept.
   */
  @Override
  public void clear() {
    this.id = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    this.sequence = 0;
    clearAllIsModified();
  }

  /**
   * Default form skips every transient flag, so a deserialized copy keeps id and sequence but
   * reports nothing modified.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }
}
