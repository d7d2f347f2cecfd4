/*
 * Holds five string values describing one field (dto_name, dto_path, field_name, field_type and
 * field_value) and tracks, for each value, whether it was set since the flags were last cleared.
 * Every setter stores its value, turning null into EMPTY_STRING, and raises both its own modified
 * flag and the object-wide one. clearAllIsModified lowers all of these flags, and
 * getIsModifiedField reports which per-field flags are up. Access by name through get and set, the
 * clone methods and the JSON readers all go through the same setters. equals and hashCode look
 * only at the five values and never at the flags.
 */
package com.renmeno.proobject.testserver.dto;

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
 * The annotation is the core DataObject type, while the superclass is the model DataObject, so the
 * superclass has to be named in full.
 */
@DataObject
public class FieldInfoDto extends com.renmeno.proobject.model.dataobject.DataObject {
   private static final long serialVersionUID = 1L;
   /**
    * Returned by getDtoLogicalName. It matches the member name DoInfoDtoMsgJson uses for its list
    * of these objects.
    */
   private static final String DTO_LOGICAL_NAME = "FieldInfoDto";

   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   }
   /**
    * Object-wide flag raised by every setter. Unlike the per-field flags, it is lowered only by
    * clearAllIsModified.
    */
   private transient boolean isModified = false;
  /**
   * Starts as EMPTY_STRING, and setDto_name never stores null in it.
   */
  private String dto_name = FieldInfoDto.EMPTY_STRING;



  /**
   * Nothing in this class changes it, so isNullableDto_name() returns false.
   */
  private transient boolean dto_name_nullable = false;

  public boolean isNullableDto_name() 
  {
    return dto_name_nullable;
  }

  /**
   * Only stored and returned: no other method in this class reads it, and clone does not copy it.
   */
  private transient boolean dto_name_invalidation = false;

  public void setInvalidationDto_name(boolean invalidation)
  {
    dto_name_invalidation = invalidation;
  }
  
  public boolean isInvalidationDto_name()
  {
    return dto_name_invalidation;
  }

  
  /**
   * Raised by setDto_name and lowered by unModifiedDto_name or clearAllIsModified.
   */
  private transient boolean dto_name_modified = false;

  public boolean isModifiedDto_name() {
    return dto_name_modified;
  }

  /**
   * Lowers only this field's flag. After setDto_name then unModifiedDto_name, getIsModifiedField()
   * is empty but isModified() still returns true.
   */
  public void unModifiedDto_name() {
    dto_name_modified = false;
  }
  
  
  public java.lang.String getDto_name() {
    return dto_name;
  }

  /**
   * Falls back to EMPTY_STRING whenever getDto_name() returns null.
   */
  public java.lang.String getNvlDto_name() {
    if( getDto_name() == null ) 
    {
      return EMPTY_STRING;
    } 
    else 
    {
      return getDto_name();
    }
  }
  
  
  /**
   * Raises the flags even when the new value equals the old one, so every call counts as a change.
   */
  public void setDto_name(java.lang.String dto_name) {
    if (dto_name == null)
    {
      this.dto_name = EMPTY_STRING;
    }
    else 
    {
      this.dto_name = dto_name;
    }
    
    dto_name_modified = true;
    isModified = true;
  }
  /**
   * dto_path and the three fields after it follow the dto_name pattern exactly: a value, nullable,
   * invalidation and modified flags, and a setter that maps null to EMPTY_STRING.
   */
  private String dto_path = FieldInfoDto.EMPTY_STRING;



  private transient boolean dto_path_nullable = false;

  public boolean isNullableDto_path() 
  {
    return dto_path_nullable;
  }

  private transient boolean dto_path_invalidation = false;

  public void setInvalidationDto_path(boolean invalidation)
  {
    dto_path_invalidation = invalidation;
  }
  
  public boolean isInvalidationDto_path()
  {
    return dto_path_invalidation;
  }

  
  private transient boolean dto_path_modified = false;

  public boolean isModifiedDto_path() {
    return dto_path_modified;
  }

  public void unModifiedDto_path() {
    dto_path_modified = false;
  }
  
  
  public java.lang.String getDto_path() {
    return dto_path;
  }

  public java.lang.String getNvlDto_path() {
    if( getDto_path() == null ) 
    {
      return EMPTY_STRING;
    } 
    else 
    {
      return getDto_path();
    }
  }
  
  
  public void setDto_path(java.lang.String dto_path) {
    if (dto_path == null)
    {
      this.dto_path = EMPTY_STRING;
    }
    else 
    {
      this.dto_path = dto_path;
    }
    
    // Both flags are needed, because getIsModifiedField reads the per-field flag while
    // isModified() reads the object-wide one.
    dto_path_modified = true;
    isModified = true;
  }
  private String field_name = FieldInfoDto.EMPTY_STRING;



  private transient boolean field_name_nullable = false;

  public boolean isNullableField_name() 
  {
    return field_name_nullable;
  }

  private transient boolean field_name_invalidation = false;

  public void setInvalidationField_name(boolean invalidation)
  {
    field_name_invalidation = invalidation;
  }
  
  public boolean isInvalidationField_name()
  {
    return field_name_invalidation;
  }

  
  private transient boolean field_name_modified = false;

  public boolean isModifiedField_name() {
    return field_name_modified;
  }

  public void unModifiedField_name() {
    field_name_modified = false;
  }
  
  
  public java.lang.String getField_name() {
    return field_name;
  }

  public java.lang.String getNvlField_name() {
    if( getField_name() == null ) 
    {
      return EMPTY_STRING;
    } 
    else 
    {
      return getField_name();
    }
  }
  
  
  public void setField_name(java.lang.String field_name) {
    if (field_name == null)
    {
      this.field_name = EMPTY_STRING;
    }
    else 
    {
      this.field_name = field_name;
    }
    
    field_name_modified = true;
    isModified = true;
  }
  private String field_type = FieldInfoDto.EMPTY_STRING;



  private transient boolean field_type_nullable = false;

  public boolean isNullableField_type() 
  {
    return field_type_nullable;
  }

  private transient boolean field_type_invalidation = false;

  public void setInvalidationField_type(boolean invalidation)
  {
    field_type_invalidation = invalidation;
  }
  
  public boolean isInvalidationField_type()
  {
    return field_type_invalidation;
  }

  
  private transient boolean field_type_modified = false;

  public boolean isModifiedField_type() {
    return field_type_modified;
  }

  public void unModifiedField_type() {
    field_type_modified = false;
  }
  
  
  public java.lang.String getField_type() {
    return field_type;
  }

  public java.lang.String getNvlField_type() {
    if( getField_type() == null ) 
    {
      return EMPTY_STRING;
    } 
    else 
    {
      return getField_type();
    }
  }
  
  
  public void setField_type(java.lang.String field_type) {
    if (field_type == null)
    {
      this.field_type = EMPTY_STRING;
    }
    else 
    {
      this.field_type = field_type;
    }
    
    field_type_modified = true;
    isModified = true;
  }
  private String field_value = FieldInfoDto.EMPTY_STRING;



  private transient boolean field_value_nullable = false;

  public boolean isNullableField_value() 
  {
    return field_value_nullable;
  }

  private transient boolean field_value_invalidation = false;

  public void setInvalidationField_value(boolean invalidation)
  {
    field_value_invalidation = invalidation;
  }
  
  public boolean isInvalidationField_value()
  {
    return field_value_invalidation;
  }

  
  private transient boolean field_value_modified = false;

  public boolean isModifiedField_value() {
    return field_value_modified;
  }

  public void unModifiedField_value() {
    field_value_modified = false;
  }
  
  
  public java.lang.String getField_value() {
    return field_value;
  }

  public java.lang.String getNvlField_value() {
    if( getField_value() == null ) 
    {
      return EMPTY_STRING;
    } 
    else 
    {
      return getField_value();
    }
  }
  
  
  public void setField_value(java.lang.String field_value) {
    if (field_value == null)
    {
      this.field_value = EMPTY_STRING;
    }
    else 
    {
      this.field_value = field_value;
    }
    
    field_value_modified = true;
    isModified = true;
  }
  /**
   * Lowers all five per-field flags and the object-wide flag, and leaves the invalidation flags as
   * they are. The JSON reader calls it after parsing, so a freshly read object reports no changes.
   */
  public void clearAllIsModified()
   {
     dto_name_modified = false;
     dto_path_modified = false;
     field_name_modified = false;
     field_type_modified = false;
     field_value_modified = false;
     isModified = false;
   }

  /**
   * Builds a new list on each call, in declaration order whatever the order of the setter calls.
   * After setField_type then setDto_name it holds dto_name and field_type, in that order; when
   * nothing is flagged it is empty.
   */
  public List<String> getIsModifiedField()
   {
     List<String> modifiedFields = new ArrayList<>();

     if (dto_name_modified)
        modifiedFields.add("dto_name");
     if (dto_path_modified)
        modifiedFields.add("dto_path");
     if (field_name_modified)
        modifiedFields.add("field_name");
     if (field_type_modified)
        modifiedFields.add("field_type");
     if (field_value_modified)
        modifiedFields.add("field_value");
    return modifiedFields;
  }
   
    public boolean isModified()
    {
       return isModified;
    }
  
  /**
   * The copy is filled through the setters, so it equals this object, yet all five of its modified
   * flags and isModified are raised.
   */
  @Override
  public Object clone() {
    FieldInfoDto copyObj = new FieldInfoDto();
    copyObj.clone(this);
    return copyObj;
  }

  /**
   * Copies the five values from the argument through the setters, and copying from itself returns
   * at once without touching any flag. An argument of another DataObject type throws
   * ClassCastException, and null throws NullPointerException at the first getter.
   */
  public void clone(com.renmeno.proobject.model.dataobject.DataObject _fieldInfoDto)
  {
    if (this == _fieldInfoDto)
        return;

    FieldInfoDto __fieldInfoDto = (FieldInfoDto) _fieldInfoDto;

    setDto_name(__fieldInfoDto.getDto_name());
    setDto_path(__fieldInfoDto.getDto_path());
    setField_name(__fieldInfoDto.getField_name());
    setField_type(__fieldInfoDto.getField_type());
    setField_value(__fieldInfoDto.getField_value());

  }

  @Override
  public String toString() {
    // Writes one "name : value" line per field, each ending in a newline.
    StringBuilder buffer = new StringBuilder();
                buffer.append("dto_name : ").append(dto_name).append("\n");
                buffer.append("dto_path : ").append(dto_path).append("\n");
                buffer.append("field_name : ").append(field_name).append("\n");
                buffer.append("field_type : ").append(field_type).append("\n");
                buffer.append("field_value : ").append(field_value).append("\n");
    return buffer.toString();
  }
   /**
    * Static and shared by every instance. The LinkedHashMap keeps the five entries in the order
    * they are put below, and both accessors return this same map rather than a copy.
    */
   private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<> ( 5 );

  static {

       // Each of the five entries uses the same type code, a length of 100 and a decimal of -1,
       // and its physical and logical names are both the field name.
       fieldPropertyMap.put( "dto_name", FieldProperty.builder()
      .setPhysicalName( "dto_name" )
      .setLogicalName("dto_name" )
      .setType( 0x42 )
      .setLength( 100 )
      .setDecimal(-1)
      .build()
     );

       fieldPropertyMap.put( "dto_path", FieldProperty.builder()
      .setPhysicalName( "dto_path" )
      .setLogicalName("dto_path" )
      .setType( 0x42 )
      .setLength( 100 )
      .setDecimal(-1)
      .build()
     );

       fieldPropertyMap.put( "field_name", FieldProperty.builder()
      .setPhysicalName( "field_name" )
      .setLogicalName("field_name" )
      .setType( 0x42 )
      .setLength( 100 )
      .setDecimal(-1)
      .build()
     );

       fieldPropertyMap.put( "field_type", FieldProperty.builder()
      .setPhysicalName( "field_type" )
      .setLogicalName("field_type" )
      .setType( 0x42 )
      .setLength( 100 )
      .setDecimal(-1)
      .build()
     );

       fieldPropertyMap.put( "field_value", FieldProperty.builder()
      .setPhysicalName( "field_value" )
      .setLogicalName("field_value" )
      .setType( 0x42 )
      .setLength( 100 )
      .setDecimal(-1)
      .build()
     );

  }

  public Map<String, FieldProperty> getFieldPropertyMap () {
      return fieldPropertyMap;
  }

  /**
   * Returns the same map without needing an instance.
   */
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic () {
      return fieldPropertyMap;
  }

  /**
   * Matches the exact, case-sensitive field name. An unknown name throws FieldNotFoundException,
   * and a null name throws NullPointerException from the string switch.
   */
  public Object get(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
      case "dto_name":
        return getDto_name();
      case "dto_path":
        return getDto_path();
      case "field_name":
        return getField_name();
      case "field_type":
        return getField_type();
      case "field_value":
        return getField_value();
    
      default:
        throw new FieldNotFoundException(fieldName);
    }

  }

  /**
   * Goes through the typed setters, so the flags are raised and a null arg becomes EMPTY_STRING. A
   * non-String arg throws ClassCastException before anything is stored.
   */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch (fieldName) {
      case "dto_name":
        setDto_name((java.lang.String)arg);
        break;
      case "dto_path":
        setDto_path((java.lang.String)arg);
        break;
      case "field_name":
        setField_name((java.lang.String)arg);
        break;
      case "field_type":
        setField_type((java.lang.String)arg);
        break;
      case "field_value":
        setField_value((java.lang.String)arg);
        break;
    
      default:
        throw new FieldNotFoundException(fieldName);
    }

  }

  /**
   * Compares only the five values, so a modified object equals an unmodified one that holds the
   * same values. The getClass() check keeps a subclass instance from ever matching.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
     FieldInfoDto _FieldInfoDto = (FieldInfoDto) obj;
    if (dto_name == null) {
      if (_FieldInfoDto.getDto_name() != null)
        return false;
    } else if (!dto_name.equals(_FieldInfoDto.getDto_name()))
      return false;
    if (dto_path == null) {
      if (_FieldInfoDto.getDto_path() != null)
        return false;
    } else if (!dto_path.equals(_FieldInfoDto.getDto_path()))
      return false;
    if (field_name == null) {
      if (_FieldInfoDto.getField_name() != null)
        return false;
    } else if (!field_name.equals(_FieldInfoDto.getField_name()))
      return false;
    if (field_type == null) {
      if (_FieldInfoDto.getField_type() != null)
        return false;
    } else if (!field_type.equals(_FieldInfoDto.getField_type()))
      return false;
    if (field_value == null) {
      if (_FieldInfoDto.getField_value() != null)
        return false;
    } else if (!field_value.equals(_FieldInfoDto.getField_value()))
      return false;

    return true;
  }

  /**
   * Folds the same five values as equals, starting at 1 and computing result = 31 * result + hash
   * for each field. If every field hashed to 0, the result would be 31^5 = 28629151; intermediate
   * results may overflow and wrap, which int arithmetic permits.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((dto_name == null) ? 0 : dto_name.hashCode());
    result = prime * result + ((dto_path == null) ? 0 : dto_path.hashCode());
    result = prime * result + ((field_name == null) ? 0 : field_name.hashCode());
    result = prime * result + ((field_type == null) ? 0 : field_type.hashCode());
    result = prime * result + ((field_value == null) ? 0 : field_value.hashCode());
    return result;
  }   
  
  /**
   * Called by Java serialization. The default write leaves out every transient flag, so a
   * deserialized object has all flags false and only this class's five values restored.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }

}
