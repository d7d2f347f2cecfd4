/*
 * Holds two ordered lists of ConfigDto elements and a config_type string for generic code that
 * reaches fields by name through get, set and a static property map. Each field has its own
 * modified flag and invalidation flag, and an object-wide isModified flag sits beside them. The
 * set, add and remove methods raise both the field's flag and isModified. The create and fill
 * methods raise only the field flag, and clear and unModified lower only the field flag. clone
 * builds deep copies by calling ConfigDto.clone on each element, and equals and hashCode compare
 * elements in order.
 */
package com.renmeno.proobject.manager.config.settings.dto;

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

@DataObject
public class ConfigDtos  extends com.renmeno.proobject.model.dataobject.DataObject {
  /**
   * getDtoLogicalName returns this name for every instance.
   */
  private static final String DTO_LOGICAL_NAME = "ConfigDtos";
  private static final long serialVersionUID = 1L;
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }
  
  /**
   * Raised by every set, add and remove method. Only clearAllIsModified lowers it, so clearing or
   * un-modifying a single field leaves it true.
   */
  private boolean isModified = false;
  
  /**
   * The initial capacity of 2048 matches the "2048" passed for this field in fieldPropertyMap. The
   * list is never reassigned, so the ArrayList casts in the capacity methods hold. Callers that
   * add through getAllConfigsList, as the JSON unmarshaller does, change the list without raising
   * any flag.
   */
  private List<ConfigDto> AllConfigs = new ArrayList<ConfigDto> (2048);
  public List<ConfigDto> getAllConfigsList() {
    return AllConfigs;
  }
  /**
   * Only stored and returned here, and nothing else in this class reads it.
   */
  private boolean AllConfigs_invalidation = false;
  
  public void setInvalidationAllConfigs(boolean invalidation) {
    AllConfigs_invalidation = invalidation;
  }
  
  public boolean isInvalidationAllConfigs() {
    return AllConfigs_invalidation;
  }
  
  private boolean AllConfigs_modified = false;
  
  /**
   * Also returns true when any element reports isModified, so edits inside an element count even
   * after unModifiedAllConfigs. Each call scans the whole list.
   */
  public boolean isModifiedAllConfigs() {
      if (this.AllConfigs_modified == true) {
          return true;
      }
      for (int index = 0; index < sizeAllConfigs(); index++) {
          if(getAllConfigs(index).isModified()) {
              return true;
          }
      }
  
      return false;
  }
  
  /**
   * Lowers only the list flag, leaving isModified and every element's own flag as they were.
   */
  public void unModifiedAllConfigs() {
    this.AllConfigs_modified = false;
  }
  
  /**
   * Emptying the list lowers the list flag instead of raising it, so a clear by itself is not
   * reported as a change.
   */
  public void clearAllConfigs() {
    this.AllConfigs.clear();
    AllConfigs_modified = false;
  }
  
  public void ensureCapacityAllConfigs(int minCapacity) {
    ((ArrayList<ConfigDto>)AllConfigs).ensureCapacity(minCapacity);
  }
  
  /**
   * Only appends and never shrinks. For example, with size 3 and _size 5, new ConfigDto objects
   * are added at indices 3 and 4. With size 5 or more nothing is added and the flag is left
   * untouched.
   */
  public void createAllConfigs(int _size) {
    ((ArrayList<ConfigDto>)AllConfigs).ensureCapacity(_size);
    for(int i=AllConfigs.size(); i < _size;i++) {
      AllConfigs.add(new ConfigDto());
      AllConfigs_modified = true;
    }
  }
  /**
   * Makes _index a valid position. For example, with size 2 and _index 4, empty elements are added
   * at 2, 3 and 4, giving size 5. Returns this so calls can be chained.
   */
  public ConfigDtos fillAllConfigs(int _index) {
    ensureCapacityAllConfigs(_index+1);
    for(int i=sizeAllConfigs(); i < _index+1;i++) {
      AllConfigs.add(i, new ConfigDto());
      AllConfigs_modified = true;
    }
    return this;
  }
  public int sizeAllConfigs() {
    return AllConfigs.size();
  }
  /**
   * Returns a fresh array, so resizing it does not touch the list, but the elements are the same
   * objects.
   */
  public ConfigDto[] getAllConfigs() {
    return this.AllConfigs.toArray(new ConfigDto[this.AllConfigs.size()]);
  }
  public ConfigDto getAllConfigs(int _index) {
    return AllConfigs.get(_index);
  }
  
  /**
   * When the argument is this object's own list, it is copied first, because clear() would
   * otherwise empty the source before the loop reads it. Null elements become new ConfigDto
   * objects, so the list never holds null. A null list empties the field but returns before any
   * flag is raised.
   */
  public void setAllConfigs(List<ConfigDto> AllConfigs) {
    if(AllConfigs == this.AllConfigs) {
      AllConfigs = new ArrayList<ConfigDto>(AllConfigs);
    }
    this.AllConfigs.clear();
    if(AllConfigs == null) {
      return;
    }
    int n = AllConfigs.size();
    for(int i=0;i < n;i++) {
      if(AllConfigs.get(i)==null) {
        this.AllConfigs.add(new ConfigDto());
      } else {
        this.AllConfigs.add(AllConfigs.get(i));
      }
    }
    this.AllConfigs_modified = true;
    this.isModified = true;
  }  
  
  /**
   * Behaves like the List overload. A null array empties the list without raising flags.
   */
  public void setAllConfigs(ConfigDto[] AllConfigs) {
    this.AllConfigs.clear();
    if(AllConfigs == null) {
      return;
    }
    ((ArrayList<ConfigDto>)this.AllConfigs).ensureCapacity(AllConfigs.length);
    int n = AllConfigs.length;
    for(int i=0;i < n;i++) {
      if(AllConfigs[i]==null) {
        this.AllConfigs.add(new ConfigDto());
      } else {
        this.AllConfigs.add(AllConfigs[i]);
      }
    }
    this.AllConfigs_modified = true;
    this.isModified = true;
  }
  
  /**
   * Replaces in place, so _index must be from 0 to size-1, or ArrayList.set throws.
   */
  public void setAllConfigs(int _index, ConfigDto AllConfigs) {
    if(AllConfigs == null) {
      this.AllConfigs.set(_index, new ConfigDto());
    } else {
      this.AllConfigs.set(_index, AllConfigs);
    }
    this.AllConfigs_modified = true;
    this.isModified = true;
  }
  
  /**
   * Inserts and shifts later elements right. _index may equal size, which appends.
   */
  public void addAllConfigs(int _index, ConfigDto AllConfigs) {
    if(AllConfigs == null) {
      this.AllConfigs.add(_index, new ConfigDto());
    } else {
      this.AllConfigs.add(_index, AllConfigs);
    }
    this.AllConfigs_modified = true;
    this.isModified = true;
  }
  
  public void addAllConfigs(ConfigDto AllConfigs) {
    if(AllConfigs == null) {
      this.AllConfigs.add(new ConfigDto());
    } else {
      this.AllConfigs.add(AllConfigs);
    }
    this.AllConfigs_modified = true;
    this.isModified = true;
  }
  /**
   * Both flags are raised before remove runs, so they stay raised even if an out-of-range index
   * makes remove throw.
   */
  public ConfigDto removeAllConfigs(int _index) {
    this.AllConfigs_modified = true;
    this.isModified = true;
    return AllConfigs.remove(_index);
  }
  /**
   * Same behaviour and rules as AllConfigs, applied to a second independent list.
   */
  private List<ConfigDto> ExistConfigs = new ArrayList<ConfigDto> (2048);
  public List<ConfigDto> getExistConfigsList() {
    return ExistConfigs;
  }
  private boolean ExistConfigs_invalidation = false;
  
  public void setInvalidationExistConfigs(boolean invalidation) {
    ExistConfigs_invalidation = invalidation;
  }
  
  public boolean isInvalidationExistConfigs() {
    return ExistConfigs_invalidation;
  }
  
  private boolean ExistConfigs_modified = false;
  
  public boolean isModifiedExistConfigs() {
      if (this.ExistConfigs_modified == true) {
          return true;
      }
      for (int index = 0; index < sizeExistConfigs(); index++) {
          if(getExistConfigs(index).isModified()) {
              return true;
          }
      }
  
      return false;
  }
  
  public void unModifiedExistConfigs() {
    this.ExistConfigs_modified = false;
  }
  
  public void clearExistConfigs() {
    this.ExistConfigs.clear();
    ExistConfigs_modified = false;
  }
  
  public void ensureCapacityExistConfigs(int minCapacity) {
    ((ArrayList<ConfigDto>)ExistConfigs).ensureCapacity(minCapacity);
  }
  
  public void createExistConfigs(int _size) {
    ((ArrayList<ConfigDto>)ExistConfigs).ensureCapacity(_size);
    for(int i=ExistConfigs.size(); i < _size;i++) {
      ExistConfigs.add(new ConfigDto());
      ExistConfigs_modified = true;
    }
  }
  public ConfigDtos fillExistConfigs(int _index) {
    ensureCapacityExistConfigs(_index+1);
    for(int i=sizeExistConfigs(); i < _index+1;i++) {
      ExistConfigs.add(i, new ConfigDto());
      ExistConfigs_modified = true;
    }
    return this;
  }
  public int sizeExistConfigs() {
    return ExistConfigs.size();
  }
  public ConfigDto[] getExistConfigs() {
    return this.ExistConfigs.toArray(new ConfigDto[this.ExistConfigs.size()]);
  }
  public ConfigDto getExistConfigs(int _index) {
    return ExistConfigs.get(_index);
  }
  
  public void setExistConfigs(List<ConfigDto> ExistConfigs) {
    if(ExistConfigs == this.ExistConfigs) {
      ExistConfigs = new ArrayList<ConfigDto>(ExistConfigs);
    }
    this.ExistConfigs.clear();
    if(ExistConfigs == null) {
      return;
    }
    int n = ExistConfigs.size();
    for(int i=0;i < n;i++) {
      if(ExistConfigs.get(i)==null) {
        this.ExistConfigs.add(new ConfigDto());
      } else {
        this.ExistConfigs.add(ExistConfigs.get(i));
      }
    }
    this.ExistConfigs_modified = true;
    this.isModified = true;
  }  
  
  public void setExistConfigs(ConfigDto[] ExistConfigs) {
    this.ExistConfigs.clear();
    if(ExistConfigs == null) {
      return;
    }
    ((ArrayList<ConfigDto>)this.ExistConfigs).ensureCapacity(ExistConfigs.length);
    int n = ExistConfigs.length;
    for(int i=0;i < n;i++) {
      if(ExistConfigs[i]==null) {
        this.ExistConfigs.add(new ConfigDto());
      } else {
        this.ExistConfigs.add(ExistConfigs[i]);
      }
    }
    this.ExistConfigs_modified = true;
    this.isModified = true;
  }
  
  public void setExistConfigs(int _index, ConfigDto ExistConfigs) {
    if(ExistConfigs == null) {
      this.ExistConfigs.set(_index, new ConfigDto());
    } else {
      this.ExistConfigs.set(_index, ExistConfigs);
    }
    this.ExistConfigs_modified = true;
    this.isModified = true;
  }
  
  public void addExistConfigs(int _index, ConfigDto ExistConfigs) {
    if(ExistConfigs == null) {
      this.ExistConfigs.add(_index, new ConfigDto());
    } else {
      this.ExistConfigs.add(_index, ExistConfigs);
    }
    this.ExistConfigs_modified = true;
    this.isModified = true;
  }
  
  public void addExistConfigs(ConfigDto ExistConfigs) {
    if(ExistConfigs == null) {
      this.ExistConfigs.add(new ConfigDto());
    } else {
      this.ExistConfigs.add(ExistConfigs);
    }
    this.ExistConfigs_modified = true;
    this.isModified = true;
  }
  public ConfigDto removeExistConfigs(int _index) {
    this.ExistConfigs_modified = true;
    this.isModified = true;
    return ExistConfigs.remove(_index);
  }
  private String config_type = EMPTY_STRING;
  /**
   * Never assigned in this class, so isNullableConfig_type always returns false.
   */
  private boolean config_type_nullable=false;
  public boolean isNullableConfig_type() {
    return config_type_nullable;
  }
  private boolean config_type_invalidation = false;
  
  public void setInvalidationConfig_type(boolean invalidation) {
    config_type_invalidation = invalidation;
  }
  
  public boolean isInvalidationConfig_type() {
    return config_type_invalidation;
  }
  
  private boolean config_type_modified = false;
  
  public boolean isModifiedConfig_type() {
      return this.config_type_modified;
  }
  
  public void unModifiedConfig_type() {
    this.config_type_modified = false;
  }
  
  public String getConfig_type() {
    return config_type;
  }
  public String getNvlConfig_type() {
    if (getConfig_type() == null) return EMPTY_STRING;
    return getConfig_type();
  }
  
  /**
   * Null is stored as EMPTY_STRING. Every call marks the field modified, even when the value does
   * not change.
   */
  public void setConfig_type(String config_type) {
    if(config_type == null) {
      this.config_type = EMPTY_STRING;
    } else {
      this.config_type = config_type;
    }
    this.config_type_modified = true;
    this.isModified = true;
  }
  
  /**
   * Does not reach into elements, so isModifiedAllConfigs and isModifiedExistConfigs can still
   * return true afterwards.
   */
  public void clearAllIsModified() {
    this.AllConfigs_modified = false;
    this.ExistConfigs_modified = false;
    this.config_type_modified = false;
    this.isModified = false;
  }
  
  /**
   * Reports only this object's own field flags, in a fixed order, using the same names as the get,
   * set and fieldPropertyMap keys. Changes inside elements are not listed.
   */
  public List<String> getIsModifiedField() {
    List<String> modifiedFields = new ArrayList<>();
    if(this.AllConfigs_modified) {
      modifiedFields.add("AllConfigs");
    }
    if(this.ExistConfigs_modified) {
      modifiedFields.add("ExistConfigs");
    }
    if(this.config_type_modified) {
      modifiedFields.add("config_type");
    }
    return modifiedFields;
  }
  
  /**
   * Returns only the object-wide flag and does not scan the elements.
   */
  public boolean isModified() {
    return this.isModified;
  }
  
  @Override
  public Object clone() {
    // The copy comes back flagged as modified, because clone(DataObject) fills it through
    // setConfig_type and the add methods.
    ConfigDtos copyObj = new ConfigDtos();
    copyObj.clone(this);
    return copyObj;
  }
  
  /**
   * Returns early on self-copy, because clearing first would erase the source. A non-ConfigDtos
   * argument throws ClassCastException at the cast. After the copy, a list flag is true only if
   * the source list was non-empty, while config_type_modified and isModified are always set.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _configDtos) {
    if(this==_configDtos) {
      return;
    }
    ConfigDtos __configDtos = (ConfigDtos)_configDtos;
  
    clearAllConfigs();
    for(int index=0;index < __configDtos.sizeAllConfigs();index++) {
      addAllConfigs(index, (ConfigDto)__configDtos.getAllConfigs(index).clone());
    }
    
    clearExistConfigs();
    for(int index=0;index < __configDtos.sizeExistConfigs();index++) {
      addExistConfigs(index, (ConfigDto)__configDtos.getExistConfigs(index).clone());
    }
    
    setConfig_type(__configDtos.getConfig_type());
  }
  @Override
  public String toString() {
      // For one element per list, the output is "AllConfigs [(0) : <element> ]", then a newline,
      // then the same shape for ExistConfigs, then "config_type : value". Each element is rendered
      // by its own toString.
      StringBuilder buffer = new StringBuilder();
      buffer.append("AllConfigs [");
      for (int index=0;index < sizeAllConfigs();index++) {
         buffer.append("("+index+")"+" : "+getAllConfigs(index)+" ");
      }
      buffer.append("]");
      buffer.append("\n");
      buffer.append("ExistConfigs [");
      for (int index=0;index < sizeExistConfigs();index++) {
         buffer.append("("+index+")"+" : "+getExistConfigs(index)+" ");
      }
      buffer.append("]");
      buffer.append("\n");
      buffer.append("config_type").append(" : ").append(getConfig_type()).append("\n");
  
      return buffer.toString();
  }
  
  /**
   * The LinkedHashMap keeps the insertion order AllConfigs, ExistConfigs, config_type. It is
   * shared by all instances.
   */
  private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(3);
  
  // -- 반드시 fieldPropertyMap static init 다음에 와야 함! --
  static {
    // The list entries name ConfigDto's class as the element type, while the config_type entry
    // passes null in both of those positions.
    fieldPropertyMap.put("AllConfigs", FieldPropertyFactory.getFieldProperty("AllConfigs","","","",false,false,false,2,-1,-1,"2048","com.renmeno.proobject.manager.config.settings.dto.ConfigDto"));
    fieldPropertyMap.put("ExistConfigs", FieldPropertyFactory.getFieldProperty("ExistConfigs","","","",false,false,false,2,-1,-1,"2048","com.renmeno.proobject.manager.config.settings.dto.ConfigDto"));
    fieldPropertyMap.put("config_type", FieldPropertyFactory.getFieldProperty("config_type","","","",false,false,false,66,10,-1,null,null));
  
  }
  
  /**
   * Returns the shared static map itself, not a copy.
   */
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }
  
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
      return fieldPropertyMap;
  }
  
  /**
   * The string switch is case-sensitive, and a null fieldName throws NullPointerException. List
   * fields are returned live, so changes made through them bypass the modified flags.
   */
  public Object get(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
    case "AllConfigs": {
      return getAllConfigsList();
    } 
    case "ExistConfigs": {
      return getExistConfigsList();
    } 
    case "config_type": {
      return getConfig_type();
    } 
      default: {
        throw new FieldNotFoundException(fieldName);
      }
    }
  }
  
  /**
   * An unchecked cast means a wrong argument type fails with ClassCastException before any state
   * changes. A null list empties the field without raising flags, and a null config_type is stored
   * as EMPTY_STRING.
   */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch (fieldName) {
    case "AllConfigs": {
      setAllConfigs((List<ConfigDto>)arg);
      break;
    }
    case "ExistConfigs": {
      setExistConfigs((List<ConfigDto>)arg);
      break;
    }
    case "config_type": {
      setConfig_type((String)arg);
      break;
    }
      default: {
        throw new FieldNotFoundException(fieldName);
      }
    }
  }
  
  @Override
  public boolean equals(Object obj)
  {
      // 기본 Object Type이 아닌 Reference Type은 명시적으로 equals 연산을 해야 함.
      if( obj != this) {
          
      } else {
          return true;
      }
      
      // A null obj fails instanceof and returns false. Modified and invalidation flags take no
      // part in the comparison.
      if(!(obj instanceof ConfigDtos)) {
          return false;            
      }
      
      ConfigDtos _ConfigDtos = (ConfigDtos) obj;
      
      if (AllConfigs.size() != _ConfigDtos.sizeAllConfigs()) {
          return false;
      }
  
      int n = AllConfigs.size();
      for (int i = 0; i < n; i++) {
          // Elements are compared pairwise by position, so the same elements in a different order
          // are not equal.
          if( !getAllConfigs(i).equals( _ConfigDtos.getAllConfigs(i)))
              return false;
      }
      if (ExistConfigs.size() != _ConfigDtos.sizeExistConfigs()) {
          return false;
      }
  
      int n1 = ExistConfigs.size();
      for (int i = 0; i < n1; i++) {
          if( !getExistConfigs(i).equals( _ConfigDtos.getExistConfigs(i)))
              return false;
      }
      // Treats two null config_type values as equal instead of throwing.
      if(config_type != null ? !this.config_type.equals( _ConfigDtos.getConfig_type() ) : _ConfigDtos.getConfig_type() != null) {
          return false;
      }
      return true;
  }
  
   /**
    * Folds in the elements of both lists in order, then config_type, using the same fields as
    * equals. For example, with both lists empty and config_type "A", the result is 31*1+65 = 96.
    */
   @Override
   public int hashCode() {
        final int prime = 31;
        int result = 1;
        int n = AllConfigs.size();
        for (int i=0; i < n; i++)
            result = prime * result + getAllConfigs(i).hashCode();
  
        int n1 = ExistConfigs.size();
        for (int i=0; i < n1; i++)
            result = prime * result + getExistConfigs(i).hashCode();
        result = prime * result + ((config_type == null) ? 0 : config_type.hashCode());
        return result;
   }
   
   /**
    * Writes every non-transient field with default serialization, including the modified and
    * invalidation flags.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
   }
  
}
