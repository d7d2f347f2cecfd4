/*
 * Holds five string values and one int count, and records which of them have been written since
 * the last reset. Each setter stores its value, turning null into EMPTY_STRING for strings or 0
 * for the count, then raises that field's modified flag and the object-wide isModified flag;
 * clearAllIsModified lowers all of them together. Access by field name goes through get and set,
 * which dispatch to the typed accessors, while a static ordered map supplies a FieldProperty per
 * name. clone copies through the setters, and equals and hashCode look only at the six values,
 * never at the flags.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
public class DataSourceFinderDO extends com.renmeno.proobject.model.dataobject.DataObject {
  private static final String DTO_LOGICAL_NAME = "DataSourceFinderDO";

  private static final long serialVersionUID = 1L;

  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * Object-wide dirty flag, raised by every setter including all three count overloads and lowered
   * only by clearAllIsModified; the per-field unModified methods leave it raised.
   */
  private boolean isModified = false;
  
  /* <pre>var_ds</pre> */
  private String var_ds = EMPTY_STRING;
  private boolean var_ds_nullable = false;

  public boolean isNullableVar_ds() {
    return var_ds_nullable;
  }

  /**
   * Only stored and reported for callers: nothing in this class reads it otherwise, and neither
   * clone, equals nor clearAllIsModified touches it.
   */
  private boolean var_ds_invalidation = false;

  public void setInvalidationVar_ds(boolean invalidation) {
    this.var_ds_invalidation = invalidation;
  }

  public boolean isInvalidationVar_ds() {
    return var_ds_invalidation;
  }

  
  private boolean var_ds_modified = false;

  public boolean isModifiedVar_ds() {
    return var_ds_modified;
  }

  /**
   * Clears only this field's flag while isModified stays true, so isModified() can report true
   * while getIsModifiedField() returns an empty list.
   */
  public void unModifiedVar_ds() {
    var_ds_modified = false;
  }

  
  public String getVar_ds() {
    return var_ds;
  }

  /**
   * setVar_ds already replaces null with EMPTY_STRING, so for any value stored through the setter
   * this returns the same as getVar_ds.
   */
  public String getNvlVar_ds(){
	  if (getVar_ds() == null) {
		  return EMPTY_STRING;
	  } else {
		  return getVar_ds();
	  }
  }
  
  /**
   * The flags are raised even when the new value equals the old one, so any call marks the field
   * as modified.
   */
  public void setVar_ds(String var_ds) {
    if (var_ds == null) {
      this.var_ds = EMPTY_STRING;
    } else {
      this.var_ds = var_ds;
    }
    
    this.var_ds_modified = true;
    this.isModified = true;
  } 

  /* <pre>fld_ds</pre> */
  private String fld_ds = EMPTY_STRING;
  private boolean fld_ds_nullable = false;

  public boolean isNullableFld_ds() {
    return fld_ds_nullable;
  }

  private boolean fld_ds_invalidation = false;

  public void setInvalidationFld_ds(boolean invalidation) {
    this.fld_ds_invalidation = invalidation;
  }

  public boolean isInvalidationFld_ds() {
    return fld_ds_invalidation;
  }

  
  private boolean fld_ds_modified = false;

  public boolean isModifiedFld_ds() {
    return fld_ds_modified;
  }

  public void unModifiedFld_ds() {
    fld_ds_modified = false;
  }

  
  public String getFld_ds() {
    return fld_ds;
  }

  public String getNvlFld_ds(){
	  if (getFld_ds() == null) {
		  return EMPTY_STRING;
	  } else {
		  return getFld_ds();
	  }
  }
  
  /**
   * Same null-to-EMPTY_STRING and flag-raising rules as setVar_ds.
   */
  public void setFld_ds(String fld_ds) {
    if (fld_ds == null) {
      this.fld_ds = EMPTY_STRING;
    } else {
      this.fld_ds = fld_ds;
    }
    
    this.fld_ds_modified = true;
    this.isModified = true;
  } 

  /* <pre>caller_class</pre> */
  private String caller_class = EMPTY_STRING;
  private boolean caller_class_nullable = false;

  public boolean isNullableCaller_class() {
    return caller_class_nullable;
  }

  private boolean caller_class_invalidation = false;

  public void setInvalidationCaller_class(boolean invalidation) {
    this.caller_class_invalidation = invalidation;
  }

  public boolean isInvalidationCaller_class() {
    return caller_class_invalidation;
  }

  
  private boolean caller_class_modified = false;

  public boolean isModifiedCaller_class() {
    return caller_class_modified;
  }

  public void unModifiedCaller_class() {
    caller_class_modified = false;
  }

  
  public String getCaller_class() {
    return caller_class;
  }

  public String getNvlCaller_class(){
	  if (getCaller_class() == null) {
		  return EMPTY_STRING;
	  } else {
		  return getCaller_class();
	  }
  }
  
  /**
   * Same null-to-EMPTY_STRING and flag-raising rules as setVar_ds.
   */
  public void setCaller_class(String caller_class) {
    if (caller_class == null) {
      this.caller_class = EMPTY_STRING;
    } else {
      this.caller_class = caller_class;
    }
    
    this.caller_class_modified = true;
    this.isModified = true;
  } 
  
  /* <pre>caller_method</pre> */
  private String caller_method = EMPTY_STRING;
  private boolean caller_method_nullable = false;

  public boolean isNullableCaller_method() {
    return caller_method_nullable;
  }

  private boolean caller_method_invalidation = false;

  public void setInvalidationCaller_method(boolean invalidation) {
    this.caller_method_invalidation = invalidation;
  }

  public boolean isInvalidationCaller_method() {
    return caller_method_invalidation;
  }

  
  private boolean caller_method_modified = false;

  public boolean isModifiedCaller_method() {
    return caller_method_modified;
  }

  public void unModifiedCaller_method() {
    caller_method_modified = false;
  }

  
  public String getCaller_method() {
    return caller_method;
  }

  public String getNvlCaller_method(){
	  if (getCaller_method() == null) {
		  return EMPTY_STRING;
	  } else {
		  return getCaller_method();
	  }
  }
  
  /**
   * Same null-to-EMPTY_STRING and flag-raising rules as setVar_ds.
   */
  public void setCaller_method(String caller_method) {
    if (caller_method == null) {
      this.caller_method = EMPTY_STRING;
    } else {
      this.caller_method = caller_method;
    }
    
    this.caller_method_modified = true;
    this.isModified = true;
  } 


  /* <pre>dataSource</pre> */
  private String dataSource = EMPTY_STRING;
  private boolean dataSource_nullable = false;

  public boolean isNullableDataSource() {
    return dataSource_nullable;
  }

  private boolean dataSource_invalidation = false;

  public void setInvalidationDataSource(boolean invalidation) {
    this.dataSource_invalidation = invalidation;
  }

  public boolean isInvalidationDataSource() {
    return dataSource_invalidation;
  }

  
  private boolean dataSource_modified = false;

  public boolean isModifiedDataSource() {
    return dataSource_modified;
  }

  public void unModifiedDataSource() {
    dataSource_modified = false;
  }

  
  public String getDataSource() {
    return dataSource;
  }

  public String getNvlDataSource(){
	  if (getDataSource() == null) {
		  return EMPTY_STRING;
	  } else {
		  return getDataSource();
	  }
  }
  
  /**
   * Same rules as the other string setters; the JSON reader calls this when it meets the
   * "dataSource" key.
   */
  public void setDataSource(String dataSource) {
    if (dataSource == null) {
      this.dataSource = EMPTY_STRING;
    } else {
      this.dataSource = dataSource;
    }
    
    this.dataSource_modified = true;
    this.isModified = true;
  } 
  
  
  /* <pre>numberOfDistinctDataSource</pre> */
  private boolean numberOfDistinctDataSource_invalidation = false;

  public void setInvalidationNumberOfDistinctDataSource(boolean invalidation) {
    this.numberOfDistinctDataSource_invalidation = invalidation;
  }

  public boolean isInvalidationNumberOfDistinctDataSource() {
    return numberOfDistinctDataSource_invalidation;
  }

  private boolean numberOfDistinctDataSource_modified = false;

  public boolean isModifiedNumberOfDistinctDataSource() {
    return numberOfDistinctDataSource_modified;
  }

  public void unModifiedNumberOfDistinctDataSource() {
    numberOfDistinctDataSource_modified = false;
  }

  /**
   * Primitive int that starts at 0; unlike the string fields it has no nullable flag and no Nvl
   * getter, since it cannot hold null.
   */
  private int numberOfDistinctDataSource;

  public int getNumberOfDistinctDataSource() {
    return numberOfDistinctDataSource;
  }

  /**
   * Overload used by clone, which passes the source's primitive value.
   */
  public void setNumberOfDistinctDataSource(int numberOfDistinctDataSource) {
    this.numberOfDistinctDataSource = numberOfDistinctDataSource;
    
    numberOfDistinctDataSource_modified = true;
    this.isModified = true;
    
  }
  
  /**
   * Overload reached by set(), whose Integer cast routes here; a null argument stores 0 but still
   * marks the field modified.
   */
  public void setNumberOfDistinctDataSource(Integer numberOfDistinctDataSource) {
    if (numberOfDistinctDataSource == null) {
      this.numberOfDistinctDataSource = 0;
    } else {
      this.numberOfDistinctDataSource = numberOfDistinctDataSource;
    }
    numberOfDistinctDataSource_modified = true;
    this.isModified = true;
  } 

  /**
   * Null or empty text stores 0; otherwise Integer.parseInt decides, so "12" stores 12, while "
   * 12", "1.5" or a number beyond int range throws NumberFormatException before either flag is
   * raised.
   */
  public void setNumberOfDistinctDataSource(String numberOfDistinctDataSource) {
	  if (numberOfDistinctDataSource != null && numberOfDistinctDataSource.length() != 0) {
	      this.numberOfDistinctDataSource = Integer.parseInt(numberOfDistinctDataSource);
	  } else {
	      this.numberOfDistinctDataSource = 0;
	  }
	  
	  numberOfDistinctDataSource_modified = true;
	  this.isModified = true;
	}
 
  /* 모든 필드들이 modified 표기가 되었는지 지움 */
  public void clearAllIsModified() {
    // All six per-field flags and the object-wide flag are lowered together, while the
    // invalidation flags keep their values. The JSON reader calls this after parsing, so a freshly
    // read object reports no modifications.
    this.var_ds_modified = false;
    
    this.fld_ds_modified = false;
    
    this.caller_class_modified = false;
    
    this.caller_method_modified = false;
    
    this.dataSource_modified = false;
    
    this.numberOfDistinctDataSource_modified = false;
    
    this.isModified = false;
  }

  /* modified 필드들의 이름을 가지고 옴 */
  public List<String> getIsModifiedField() {
    // Names come out in fixed declaration order, not call order: after setDataSource then
    // setVar_ds the list is [var_ds, dataSource].
    List<String> modifiedFields = new ArrayList<String>();
    if (var_ds_modified) {
      modifiedFields.add("var_ds");
    }
    
    if (fld_ds_modified) {
        modifiedFields.add("fld_ds");
      }
    
    if (caller_class_modified) {
      modifiedFields.add("caller_class");
    }
    
    if (caller_method_modified) {
      modifiedFields.add("caller_method");
    }
    
    if (dataSource_modified) {
      modifiedFields.add("dataSource");
    }
    
    if (this.numberOfDistinctDataSource_modified) {
      modifiedFields.add("numberOfDistinctDataSource");
    }
    
    return modifiedFields;
  }

  public boolean isModified() {
    return isModified;
  }

  @Override
  public Object clone() {
    // The copy gets the same six values, but since clone(DataObject) writes through the setters,
    // every per-field modified flag and isModified end up true whatever the source's flags were,
    // and the invalidation flags keep their defaults.
    DataSourceFinderDO copyObj = new DataSourceFinderDO();
    copyObj.clone(this);
    return copyObj;
  }

  @SuppressWarnings("cast")
  public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
    // Copying onto itself returns early, so the flags are not raised.
    if (this == other) {
      return;
    }
    // Any other DataObject subtype fails this cast with ClassCastException before any field
    // changes.
    DataSourceFinderDO source = (DataSourceFinderDO) other;
    
    setVar_ds(source.getVar_ds());
    
    setFld_ds(source.getFld_ds());
    
    setCaller_class(source.getCaller_class());
    
    setCaller_method(source.getCaller_method());
    
    setDataSource(source.getDataSource());
    
    // The int getter picks the primitive overload, which stores the value without a null check.
    setNumberOfDistinctDataSource(source.getNumberOfDistinctDataSource());
    
 }

  @Override
  public String toString() {
    // Writes one "name : value" line per field in declaration order, each ending in a newline;
    // flags are not shown.
    StringBuilder buffer = new StringBuilder();
    
    buffer.append("var_ds").append(" : ").append(this.var_ds).append("\n");
    
    buffer.append("fld_ds").append(" : ").append(this.fld_ds).append("\n");
    
    buffer.append("caller_class").append(" : ").append(this.caller_class).append("\n");
    
    buffer.append("caller_method").append(" : ").append(this.caller_method).append("\n");
    
    buffer.append("dataSource").append(" : ").append(this.dataSource).append("\n");
    
    buffer.append("numberOfDistinctDataSource").append(" : ").append(this.numberOfDistinctDataSource).append("\n");
    
    return buffer.toString();
  }

  /* fieldName에 따른 field Property를 쉽게 가져오기 위한 함수 */
  private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);
  static {
    
    // Filled once when the class loads and shared by all instances; the LinkedHashMap keeps
    // insertion order, which matches the field order of getIsModifiedField and toString. The
    // arguments go straight to FieldPropertyFactory, and the string entries differ from one
    // another only in the second numeric argument, 30 or 100.
    fieldPropertyMap.put("var_ds", FieldPropertyFactory.getFieldProperty("var_ds", "", "", ""
			, false, false, false, 66, 30, -1, null, null));
    
    fieldPropertyMap.put("fld_ds", FieldPropertyFactory.getFieldProperty("fld_ds", "", "", ""
			, false, false, false, 66, 30, -1, null, null));

    fieldPropertyMap.put("caller_class", FieldPropertyFactory.getFieldProperty("caller_class", "", "", ""
			, false, false, false, 66, 100, -1, null, null));

    fieldPropertyMap.put("caller_method", FieldPropertyFactory.getFieldProperty("caller_method", "", "", ""
			, false, false, false, 66, 100, -1, null, null));

    fieldPropertyMap.put("dataSource", FieldPropertyFactory.getFieldProperty("dataSource", "", "", ""
   			, false, false, false, 66, 30, -1, null, null));
    
    fieldPropertyMap.put("numberOfDistinctDataSource", FieldPropertyFactory.getFieldProperty("numberOfDistinctDataSource", "", "", ""
			, false, false, false, 130, 7, -1, null, null));
  }

  /**
   * Returns the same static map object from every instance, so a change made through it is seen by
   * all instances.
   */
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }

  /**
   * Gives the same map without needing an instance.
   */
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
  }

  /* fieldName을 통해 field 값을 가져오기 쉽게 처리 */
  public Object get(String fieldName) throws FieldNotFoundException {
    // The count comes back boxed as an Integer. Names must match exactly, so "datasource" throws
    // FieldNotFoundException, and a null fieldName makes the string switch throw
    // NullPointerException.
    switch (fieldName) {
    
    case "var_ds":
      return getVar_ds();
    
    case "fld_ds":
      return getFld_ds();
    
    case "caller_class":
      return getCaller_class();
      
    case "caller_method":
       return getCaller_method();
    
    case "dataSource":
      return getDataSource();
    
    case "numberOfDistinctDataSource":
      return getNumberOfDistinctDataSource();

    default:
      throw new FieldNotFoundException(fieldName);
    }
  }

  /* fieldName을 통해 field 값을 세팅하기 쉽게 처리 */
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    // Goes through the typed setters, so null strings become EMPTY_STRING, a null count becomes 0,
    // and the flags are raised. The count must arrive as an Integer: a String such as "5" or a
    // Long fails the cast with ClassCastException, as does a non-String value for a string field.
    switch (fieldName) {
    
    case "var_ds":
      setVar_ds((String) arg);
      break;
    
    case "fld_ds":
      setFld_ds((String) arg);
      break;
      
    case "caller_class":
      setCaller_class((String) arg);
      break;
      
    case "caller_method":
      setCaller_method((String) arg);
      break;
      
    case "dataSource":
      setDataSource((String) arg);
      break;
      
    case "numberOfDistinctDataSource":
      setNumberOfDistinctDataSource((Integer) arg);
      break;
      
    default:
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Compares the six values only; the modified and invalidation flags are ignored, so two objects
   * with equal values are equal even if one was just parsed and the other just edited.
   */
  @Override
	public boolean equals(Object obj) {
		// 1. 주소가 같은지 먼저 체크
		if (obj == this) {
			return true;
		}

		// 2. instanceof 실행 null도 함께 검사
		if (!(obj instanceof DataSourceFinderDO)) {
			return false;
		}
		
		DataSourceFinderDO other = (DataSourceFinderDO)obj;
		
		// 3. 필드 하나씩 비교
		if (this.var_ds != null && !this.var_ds.equals(other.getVar_ds())) {
			return false;
		} else if (this.var_ds == null && other.getVar_ds() != null) {
			return false;
		}
		
		if (this.fld_ds != null && !this.fld_ds.equals(other.getFld_ds())) {
			return false;
		} else if (this.fld_ds == null && other.getFld_ds() != null) {
			return false;
		}
		
		if (this.caller_class != null && !this.caller_class.equals(other.getCaller_class())) {
			return false;
		} else if (this.caller_class == null && other.getCaller_class() != null) {
			return false;
		}
		
		if (this.caller_method != null && !this.caller_method.equals(other.getCaller_method())) {
			return false;
		} else if (this.caller_method == null && other.getCaller_method() != null) {
			return false;
		}
				
		if (this.dataSource != null && !this.dataSource.equals(other.getDataSource())) {
			return false;
		} else if (this.dataSource == null && other.getDataSource() != null) {
			return false;
		}
		
		if (this.numberOfDistinctDataSource != other.getNumberOfDistinctDataSource()) {
			return false;
		}
		
		return true;
	}
  
  /**
   * Combines the same six values as equals with the 31-multiplier scheme, so equal objects give
   * equal hashes; changing the field order here changes every hash.
   */
  @Override
	public int hashCode() {
	  final int prime = 31;
	  int result = 1;
	  
	  result = prime * result + ((var_ds == null) ? 0 : var_ds.hashCode());
	  result = prime * result + ((fld_ds == null) ? 0 : fld_ds.hashCode());
	  result = prime * result + ((caller_class == null) ? 0 : caller_class.hashCode());
	  result = prime * result + ((caller_method == null) ? 0 : caller_method.hashCode());
	  result = prime * result + ((dataSource == null) ? 0 : dataSource.hashCode());
	  result = prime * result + numberOfDistinctDataSource;
	  
	  return result;
	}
  
  /**
   * Called by Java serialization; it writes the default form, which covers all non-static fields,
   * flags included.
   */
  private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();

    return;
  }

};
