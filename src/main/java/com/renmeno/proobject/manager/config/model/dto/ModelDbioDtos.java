/*
 * Holds an ordered list of ModelDbioDto entries along with change-tracking flags, and exposes that
 * list as one named field, "ModelDbioDto", for generic access by name. Setters, add and remove
 * raise both the list flag and the object-wide isModified flag. create and fill pad the list with
 * fresh entries and raise only the list flag. clearAllIsModified resets both flags and recurses
 * into every non-null entry. The JSON codec calls it after reading, so a freshly parsed object
 * reports no changes. Whether the list is null or empty matters to equals, hashCode,
 * getModelDbioDto() and clone.
 */
package com.renmeno.proobject.manager.config.model.dto;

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
public class ModelDbioDtos extends com.renmeno.proobject.model.dataobject.DataObject {

  private static final long serialVersionUID = 1L;

  public ModelDbioDtos() {
  }

  /**
   * Object-wide change flag returned by isModified(); unlike isModifiedModelDbioDto it does not
   * look at entries. Being transient, it is not written by Java serialization.
   */
  private transient boolean isModified = false;

  /**
   * Backing list, null until first created; every assignment here uses an ArrayList, which the
   * cast in ensureCapacityModelDbioDto relies on.
   */
  private List<ModelDbioDto> ModelDbioDto = null;
  public List<ModelDbioDto> getModelDbioDtoList() {
    return this.ModelDbioDto;
  }

  /**
   * Starts true and nothing in this class changes it.
   */
  private transient boolean ModelDbioDto_nullable = true;

  public boolean isNullableModelDbioDto() {
    return this.ModelDbioDto_nullable;
  }

  private transient boolean ModelDbioDto_invalidation = false;

  public void setInvalidationModelDbioDto(boolean invalidation) {
    this.ModelDbioDto_invalidation = invalidation;
  }

  public boolean isInvalidationModelDbioDto() {
    return this.ModelDbioDto_invalidation;
  }

  private transient boolean ModelDbioDto_modified = false;

  /**
   * Reports true if the list flag is set or any non-null entry reports itself modified. An entry
   * edited through its own setters therefore shows up here even though the list flag is still
   * false.
   */
  public boolean isModifiedModelDbioDto() {
    if (ModelDbioDto_modified == true) {
      return true;
    }
    for (int index = 0; index < sizeModelDbioDto(); index++) {
      if (getModelDbioDto(index) != null && (getModelDbioDto(index).isModified() == true)) {
        return true;
      }
    }
    return false;
  }

  public void unModifiedModelDbioDto() {
    this.ModelDbioDto_modified = false;
  }

  /**
   * Empties the existing list in place rather than dropping it, so a non-null list stays non-null;
   * isModified is left untouched.
   */
  public void clearModelDbioDto() {
    if (this.ModelDbioDto != null) {
      this.ModelDbioDto.clear();
    }
    this.ModelDbioDto_modified = false;
  }

  /**
   * Only reserves room; the size is unchanged. When the list is absent it is created with
   * minCapacity as its initial capacity.
   */
  public void ensureCapacityModelDbioDto(int minCapacity) {

    if (this.ModelDbioDto == null) {
      this.ModelDbioDto = new ArrayList<ModelDbioDto>(minCapacity);
    } else {
      ((ArrayList) this.ModelDbioDto).ensureCapacity(minCapacity);
    }
  }

  /**
   * Pads up to _size while keeping existing entries. For example, size 2 and _size 5 appends three
   * new entries; if the size is already at least _size, nothing is added and the flag is not
   * raised.
   */
  public void createModelDbioDto(int _size) {

    ensureCapacityModelDbioDto(_size);

    for (int i = ModelDbioDto.size(); i < _size; i++) {
      this.ModelDbioDto.add(new ModelDbioDto());
      this.ModelDbioDto_modified = true;
    }

  }

  /**
   * Makes _index a valid position. For example, size 1 and _index 3 appends new entries at 1, 2
   * and 3. Returns this so calls can be chained.
   */
  public ModelDbioDtos fillModelDbioDto(int _index) {

    ensureCapacityModelDbioDto(_index + 1);

    for (int i = sizeModelDbioDto(); i < _index + 1; i++) {
      this.ModelDbioDto.add(i, new ModelDbioDto());
      this.ModelDbioDto_modified = true;
    }

    return this;
  }

  public int sizeModelDbioDto() {
    if (this.ModelDbioDto == null) {
      return 0;

    } else {
      return this.ModelDbioDto.size();
    }

  }

  /**
   * Returns a fresh array copy, or null when no list exists, so callers can tell "no list" from
   * "empty list".
   */
  public ModelDbioDto[] getModelDbioDto() {
    if (this.ModelDbioDto == null) {
      return null;
    } else {
      return this.ModelDbioDto.toArray(new ModelDbioDto[this.ModelDbioDto.size()]);

    }
  }

  /**
   * The list must exist and _index must be below its size; otherwise the list access throws.
   */
  public ModelDbioDto getModelDbioDto(int _index) {
    return this.ModelDbioDto.get(_index);
  }

  /**
   * Entries replace any already held. A null argument drops the list. Both flags are set either
   * way.
   */
  public void setModelDbioDto(List<ModelDbioDto> list) {
    if (list != null) {
      this.ModelDbioDto = null;
      // Here list is known non-null, so both ternaries yield list.size(). Entries are copied by
      // reference into a new ArrayList, so later changes to the caller's list do not alter this
      // one, though the entry objects are shared.
      this.ensureCapacityModelDbioDto((list == null) ? 0 : list.size());
      int n = (list == null) ? 0 : list.size();
      for (int i = 0; i < n; i++) {
        if (list.get(i) == null) {
          this.ModelDbioDto.add(null);
        } else {
          this.ModelDbioDto.add(list.get(i));
        }
      }
    } else {
      this.ModelDbioDto = null;
    }
    this.ModelDbioDto_modified = true;
    isModified = true;
  }

  public void setModelDbioDto(ModelDbioDto[] array) {
    if (array != null) {
      this.ModelDbioDto = null;
      this.ensureCapacityModelDbioDto((array == null) ? 0 : array.length);
      int n = (array == null) ? 0 : array.length;
      for (int i = 0; i < n; i++) {
        if (array[i] == null) {
          this.ModelDbioDto.add(null);
        } else {
          this.ModelDbioDto.add(array[i]);
        }
      }
    } else {
      this.ModelDbioDto = null;
    }
    this.ModelDbioDto_modified = true;
    isModified = true;
  }

  /**
   * Replaces an existing slot: the list must exist and _index must be below its size.
   */
  public void setModelDbioDto(int _index, ModelDbioDto ModelDbioDto) {
    if (ModelDbioDto == null) {
      this.ModelDbioDto.set(_index, null);
    } else {
      this.ModelDbioDto.set(_index, ModelDbioDto);
    }
    this.ModelDbioDto_modified = true;
    isModified = true;
  }

  /**
   * Inserts at _index and shifts later entries; _index may range from 0 to size. An absent list is
   * created with capacity 100.
   */
  public void addModelDbioDto(int _index, ModelDbioDto ModelDbioDto) {

    if (this.ModelDbioDto == null) {
      this.ModelDbioDto = new ArrayList<ModelDbioDto>(100);
    }

    if (ModelDbioDto == null) {
      this.ModelDbioDto.add(_index, null);
    } else {
      this.ModelDbioDto.add(_index, ModelDbioDto);
    }
    this.ModelDbioDto_modified = true;
    isModified = true;
  }

  public void addModelDbioDto(ModelDbioDto ModelDbioDto) {

    if (this.ModelDbioDto == null) {
      this.ModelDbioDto = new ArrayList<ModelDbioDto>(100);
    }

    if (ModelDbioDto == null) {
      this.ModelDbioDto.add(null);
    } else {
      this.ModelDbioDto.add(ModelDbioDto);
    }
    this.ModelDbioDto_modified = true;
    isModified = true;
  }

  public ModelDbioDto removeModelDbioDto(int _index) {
    this.ModelDbioDto_modified = true;
    isModified = true;
    return this.ModelDbioDto.remove(_index);
  }

  /**
   * Clears the list flag, then every entry's flags, then the object flag. The loop skips nulls, so
   * null entries need no guard.
   */
  public void clearAllIsModified() {
    this.ModelDbioDto_modified = false;
    for (int index = 0; index < sizeModelDbioDto(); index++) {
      if (getModelDbioDto(index) != null) {
        this.getModelDbioDto(index).clearAllIsModified();
      }
    }
    this.isModified = false;
  }

  /**
   * Lists the field name only from the list flag; modified entries alone do not add it.
   */
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<String>();
    if (ModelDbioDto_modified == true) modifiedFields.add("ModelDbioDto");
    return modifiedFields;
  }

  public boolean isModified() {
    return this.isModified;
  }

  public Object clone() {
    ModelDbioDtos _modelDbioDtos = new ModelDbioDtos();
    _modelDbioDtos.clone(this);
    return _modelDbioDtos;
  }

  /**
   * Returns early on self-copy, because clearing first would wipe the source. Each entry is
   * deep-copied with its own clone at the same index, and nulls stay null. The adds raise both
   * flags on the copy.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _modelDbioDtos) {
    if (this == _modelDbioDtos) {
      return;
    }

    ModelDbioDtos __modelDbioDtos = (ModelDbioDtos) _modelDbioDtos;

    this.clearModelDbioDto();
    for (int index = 0; index < __modelDbioDtos.sizeModelDbioDto(); index++) {
      ModelDbioDto _item = __modelDbioDtos.getModelDbioDto(index);
      this.addModelDbioDto(index, (_item == null) ? null : (ModelDbioDto) _item.clone());
    }

  }

  /**
   * Two entries a and b render as "ModelDbioDto [(0) : a (1) : b ]" followed by a newline.
   */
  public String toString() {

    StringBuilder buffer = new StringBuilder();

    buffer.append("ModelDbioDto [");
    for (int index = 0; index < sizeModelDbioDto(); index++) {
      buffer.append("(").append(index).append(") : ").append(getModelDbioDto(index)).append(" ");
    }
    buffer.append("]");

    buffer.append("\n");

    return buffer.toString();
  }

  /**
   * One static map shared by all instances, holding the metadata for the single list field; the
   * getters below return this same instance.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

  static {
		fieldPropertyMap.put("ModelDbioDto", FieldProperty.builder().setPhysicalName("ModelDbioDto").setLogicalName("ModelDbioDto").setType(2).setDecimal(-1).setArray("100").setReference("com.renmeno.proobject.manager.config.model.dto.ModelDbioDto").build());
  }

  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  public Object get(String fieldName) throws FieldNotFoundException {

	  switch(fieldName) {
	    case "ModelDbioDto" : return getModelDbioDtoList();
	    default : throw new FieldNotFoundException(fieldName);
	  }
	}

  /**
   * Goes through the list setter, so both flags are raised. An arg that is not a List fails the
   * cast with ClassCastException.
   */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {

	  switch(fieldName) {
	    case "ModelDbioDto" : setModelDbioDto((List<ModelDbioDto>)arg); return;
	    default : throw new FieldNotFoundException(fieldName);
	  }
	}

  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
     }
    if (obj == null) {
      return false;
     }

    if (getClass() != obj.getClass()) {
      return false;
     }

    ModelDbioDtos _ModelDbioDtos = (ModelDbioDtos)obj;

    // A null list and an empty list are unequal. Otherwise sizes must match, and then each pair of
    // entries, with null matching only null.
    if ((this.ModelDbioDto == null) != (_ModelDbioDtos.getModelDbioDtoList() == null)) {
      return false;
     }else {
      if (this.sizeModelDbioDto() != _ModelDbioDtos.sizeModelDbioDto()) {
        return false;
       }
      int n = this.sizeModelDbioDto();
      for (int i = 0; i < n; i++) {
        if ((this.getModelDbioDto(i) == null) ? (_ModelDbioDtos.getModelDbioDto(i) != null) : !this.getModelDbioDto(i).equals(_ModelDbioDtos.getModelDbioDto(i))) {
          return false;
         }
       }
     }

    return true;
  }

  public int hashCode() {

    final int prime = 31;

    int result = 1;
    // A null list hashes to 31 (31 * 1 + 0). A non-null list hashes element by element, which
    // keeps this in line with equals.
    result = prime * result + ((this.ModelDbioDto == null) ? 0 : this.ModelDbioDto.hashCode());
    return result;
  }

  /**
   * Unlike clearModelDbioDto, this drops the list to null and also resets every flag, entries
   * included.
   */
  public void clear() {

    this.ModelDbioDto = null;
    clearAllIsModified();
   }

  private void writeObject(ObjectOutputStream s) throws IOException{
    // Writes only the non-transient state, the list itself; none of the flags are written.
    s.defaultWriteObject();
   }

  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  private static final String DTO_LOGICAL_NAME = "ModelDbioList";
}
