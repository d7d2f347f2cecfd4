/*
 * Holds a result record made of an int count, a list of boolean success flags and a list of
 * exception strings. Every add and remove, and each setter that stores a value, raises a per-field
 * modified flag plus the shared isModified flag; getIsModifiedField reports the per-field flags
 * and clearAllIsModified resets them. Name-keyed get and set switch on the same three names used
 * as keys in the static fieldPropertyMap, so a new field has to be added to both switches, the
 * map, the flag methods, clone, equals, hashCode and toString together. The element setters and
 * adds turn null into false or EMPTY_STRING, so elements stored through them are never null.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.BooleanArrayList;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class HotDeployPrepareServiceGroupResult extends com.renmeno.proobject.model.dataobject.DataObject  {
  private static final long serialVersionUID = 1L;
  
/**
 * Set by each add and remove and by each setter that stores a value; the per-field unModified and
 * clear methods leave it alone, so only clearAllIsModified resets it.
 */
private boolean isModified = false;

  private int count;
  /**
   * Kept apart from the modified flag; neither clearAllIsModified nor unModifiedCount changes it.
   */
  private boolean count_invalidation = false;

  public void setInvalidationCount(boolean invalidation) {
    this.count_invalidation = invalidation;
  }
  
  public boolean isInvalidationCount() {
    return this.count_invalidation;
  }

  private boolean     count_modified = false;
  
  public boolean isModifiedCount() {
        return count_modified;
      }
  
  public void unModifiedCount() {
        count_modified = false;
      }
  
  public int getCount() {
        return this.count;
      }
      
  public void setCount(int count) {
        this.count = count;
        this.count_modified = true;
        this.isModified = true;
      }
      
  /**
   * A null Integer stores 0 but still counts as a modification, so an explicit zero and a null
   * look the same afterwards.
   */
  public void setCount(Integer count) {
        if(count == null) {
          this.count = 0;
        } else {
          this.count = count.intValue();
        }
        this.count_modified = true;
        this.isModified = true;
      }
      
  /**
   * Null or empty text stores 0. Any other text goes through Integer.parseInt, so "12" stores 12,
   * while "1a" throws NumberFormatException before either flag is set.
   */
  public void setCount(String count) {
        if(count == null || count.length() == 0)  {
          this.count = 0;
        } else {
          this.count= Integer.parseInt(count);
        }
        this.count_modified = true;
        this.isModified = true;
      }
      

  /**
   * getSuccessList hands out this list itself, so changes made through it do not raise any
   * modified flag.
   */
  private BooleanArrayList success = new BooleanArrayList();
  public BooleanArrayList getSuccessList() {
    return success;
  }

  private boolean success_invalidation = false;
  public void setInvalidationSuccess(boolean invalidation) {
    this.success_invalidation = invalidation;
  }
  
  public boolean isInvalidationSuccess() {
    return this.success_invalidation;
  }
  
  private boolean success_modified =false;

  public boolean isModifiedSuccess() {
    return success_modified;
  }
  
  public void unModifiedSuccess() {
    success_modified = false;
  }
  
  /**
   * Empties the list and resets success_modified, but isModified keeps its current value.
   */
  public void clearSuccess() {
    this.success.clear();
    success_modified = false;
  }
  
  public void ensureCapacitySuccess(int minCapacity) {
    this.success.ensureCapacity(minCapacity);
  }

  /**
   * Raises only success_modified; isModified is not set here.
   */
  public void createSuccess(int _size) {
    this.success.create(_size);
    this.success_modified = true;
  }
  
  /**
   * Pads with false up to and including _index and returns this for chaining. With size 2,
   * fillSuccess(4) adds false at 2, 3 and 4, giving size 5; a list that already has size 5 or more
   * is left unchanged and no flag moves.
   */
  public HotDeployPrepareServiceGroupResult fillSuccess(int _index) {
      this.ensureCapacitySuccess(_index + 1);
       for(int i = sizeSuccess(); i < _index + 1; i++) {
       this.success.add(i , false);
       this.success_modified = true;
      }
    return this;
  }
  
  public int sizeSuccess() {
    return this.success.size();
  }
  public boolean[] getSuccess() {
    return this.success.toArray();
  }
  public boolean getSuccess(int _index) {
    return this.success.get(_index);
  }
  /**
   * The list is cleared before the null check, so passing null empties it without setting either
   * modified flag.
   */
  public void setSuccess(boolean[] success) {
    this.success.clear();
    if (success==null) 
    {
      return;
    }
    this.success.addAll(success);
    this.success_modified = true;
    this.isModified = true;
  }
  public void setSuccess(int _index, boolean success) {
    this.success.set(_index, success);
    this.success_modified = true;
    this.isModified = true;
  }
  
  /**
   * Works like the primitive array setter, except that null elements are stored as false, so
   * {TRUE, null} becomes [true, false].
   */
  public void setSuccess(Boolean[] success) {
    this.success.clear();
    if (success==null) {
    return;
    }
    this.success.ensureCapacity(success.length);
    final int n=success.length;
    for(int i=0;i<n;++i) {
      if(success[i]==null) {
        this.success.add(false);
      } else {
        this.success.add(success[i].booleanValue());
      }
    }
    this.success_modified = true;
    this.isModified = true;
  }
  
  public void setSuccess(int _index, Boolean success) {
    if(success==null) {
        this.success.set(_index, false);
      } else {
        this.success.set(_index, success);
      }
    this.success_modified = true;
    this.isModified = true;
  }
  /**
   * Inserts at _index and shifts later elements right; a null Boolean is stored as false.
   */
  public void addSuccess(int _index, Boolean success) {
    if(success==null) {
      this.success.add(_index , false);
    } else {
      this.success.add(_index , success.booleanValue());
    }
    this.success_modified = true;
    this.isModified = true;
  }

  public void addSuccess(Boolean success) {
    if(success==null) {
      this.success.add(false);
    } else {
      this.success.add(success.booleanValue());
    }
    this.success_modified = true;
    this.isModified = true;
  }
  
  public void addSuccess(int _index, boolean success) {
    this.success.add(_index , success);
    this.success_modified = true;
    this.isModified = true;
  }

  public void addSuccess(boolean success) {
    this.success.add(success);
    this.success_modified = true;
    this.isModified = true;
  }

  public boolean removeSuccess(int _index) {
    this.success_modified = true;
    this.isModified = true;
   return this.success.remove(_index);
  }

  /**
   * getExceptionList returns this list itself, so elements added through it skip the
   * null-to-EMPTY_STRING substitution and the modified flags.
   */
  private StringArrayList exception = new StringArrayList();
  public StringArrayList getExceptionList() {
    return exception;
  }

  private boolean exception_nullable = false;
  public boolean isNullableException() {
    return exception_nullable;
  }
  
  private boolean exception_invalidation = false;
  public void setInvalidationException(boolean invalidation) {
    this.exception_invalidation = invalidation;
  }
  
  public boolean isInvalidationException() {
    return this.exception_invalidation;
  }
  
  private boolean exception_modified =false;

  public boolean isModifiedException() {
    return exception_modified;
  }
  
  public void unModifiedException() {
    exception_modified = false;
  }
  
  public void clearException() {
    this.exception.clear();
    exception_modified = false;
  }
  
  public void ensureCapacityException(int minCapacity) {
    this.exception.ensureCapacity(minCapacity);
  }

  public void createException(int _size) {
    this.exception.create(_size);
    this.exception_modified = true;
  }
  
  /**
   * Works like fillSuccess but pads with EMPTY_STRING; the flag changes only when at least one
   * element is added.
   */
  public HotDeployPrepareServiceGroupResult fillException(int _index) {
      this.ensureCapacityException(_index + 1);
       for(int i = sizeException(); i < _index + 1; i++) {
       this.exception.add(i, EMPTY_STRING);
       this.exception_modified = true;
      }
    return this;
  }

  public int sizeException() {
    return this.exception.size();
  }
  public String[] getException() {
    return this.exception.toArray();
  }
  public String getException(int _index) {
    return this.exception.get(_index);
  }
  /**
   * Returns EMPTY_STRING in place of a null element. Such an element can only come from outside
   * the setters here, for example through getExceptionList, because the setters already substitute
   * it.
   */
  public String getNvlException(int _index) {
    if(getException(_index)== null) {
        return EMPTY_STRING;
    } else {
        return getException(_index);
    }
  }
  /**
   * Clears first, so null empties the list without marking it modified; null elements become
   * EMPTY_STRING.
   */
  public void setException(String[] exception) {
    this.exception.clear();
    if (exception==null) 
    {
      return;
    }
    this.exception.ensureCapacity(exception.length);
    final int n=exception.length;
    for(int i=0;i<n;++i) {
      if(exception[i]==null) {
        this.exception.add(EMPTY_STRING);
      } else {
        this.exception.add(exception[i]);
      }
    }
    this.exception_modified = true;
    this.isModified = true;
  }
  /**
   * Replaces the element at _index and stores EMPTY_STRING for null.
   */
  public void setException(int _index, String exception) {
    if(exception==null) {
        this.exception.set(_index, EMPTY_STRING);
      } else {
        this.exception.set(_index, exception);
      }
    this.exception_modified = true;
    this.isModified = true;
  }
  public void addException(int _index, String exception) {
    if(exception==null) {
      this.exception.add(_index , EMPTY_STRING);
    } else {
      this.exception.add(_index , exception);
    }
    this.exception_modified = true;
    this.isModified = true;
  }

  public void addException(String exception) {
    if(exception==null) {
      this.exception.add(EMPTY_STRING);
    } else {
      this.exception.add(exception);
    }
    this.exception_modified = true;
    this.isModified = true;
  }
  
  public String removeException(int _index) {
    this.exception_modified = true;
    this.isModified = true;
   return this.exception.remove(_index);
  }
  /**
   * Resets the three per-field modified flags and isModified; the invalidation flags are left
   * untouched.
   */
  @Override
  public void clearAllIsModified() {
    this.count_modified = false;
    this.success_modified = false;
    this.exception_modified = false;
    this.isModified = false;
  }
  
  @Override
  public List<String> getIsModifiedField() {
    // Names are added in declaration order, so with only success and exception modified the result
    // is [success, exception].
    List<String> modifiedFields = new ArrayList<>();
    if (this.count_modified) modifiedFields.add("count");
    if (this.success_modified) modifiedFields.add("success");
    if (this.exception_modified) modifiedFields.add("exception");
    return modifiedFields;
  }

  @Override
  public boolean isModified() {
    return isModified;
  }

  /**
   * The logical name is the literal text "null", not a null reference.
   */
  private static final String DTO_LOGICAL_NAME="null";
    
  @Override
  public String getDtoLogicalName() {
    return DTO_LOGICAL_NAME;
  }

  /**
   * Builds a new instance and copies into it through clone(DataObject). Because the copy uses
   * setters and adds, the copy's count flag and isModified come out true, and each list flag does
   * too when that list is non-empty.
   */
  @Override
  public Object clone() {
    HotDeployPrepareServiceGroupResult copyObj = new HotDeployPrepareServiceGroupResult();
    copyObj.clone(this);
    return copyObj;
  }

  public void clone(com.renmeno.proobject.model.dataobject.DataObject _hotDeployPrepareServiceGroupResult) {
    // Copying from itself has to stop here, because clearSuccess and clearException would empty
    // the source lists before they are read.
    if(this == _hotDeployPrepareServiceGroupResult) {
      return;
    }
    // The cast throws ClassCastException for any other DataObject subtype.
    HotDeployPrepareServiceGroupResult __hotDeployPrepareServiceGroupResult = (HotDeployPrepareServiceGroupResult) _hotDeployPrepareServiceGroupResult;
    setCount(__hotDeployPrepareServiceGroupResult.getCount());
    clearSuccess();
    for(int index =0; index< __hotDeployPrepareServiceGroupResult.sizeSuccess(); index++) {
      addSuccess(index, __hotDeployPrepareServiceGroupResult.getSuccess(index));
    }
    clearException();
    for(int index =0; index< __hotDeployPrepareServiceGroupResult.sizeException(); index++) {
      addException(index, __hotDeployPrepareServiceGroupResult.getException(index));
    }
  }

  @Override
  public String toString() {
    // With count 2 and success [true, false], the first two lines read "count : 2" and "success
    // [(0) : true (1) : false ]".
    final StringBuilder buffer = new StringBuilder();
    buffer.append("count : ").append(this.count).append("\n");
    buffer.append("success [" );
    for(int index =0; index< sizeSuccess(); index++) {
      buffer.append("(").append(index).append(") : ").append(getSuccess(index)).append(" ");
    }
    buffer.append("]");
    buffer.append("\n");
    buffer.append("exception [" );
    for(int index =0; index< sizeException(); index++) {
      buffer.append("(").append(index).append(") : ").append(getException(index)).append(" ");
    }
    buffer.append("]");
    buffer.append("\n");
    return buffer.toString();
  }

  /**
   * Shared by all instances, and both getters return this same map. LinkedHashMap keeps the order
   * count, success, exception. The success and exception entries both name count in their fifth
   * argument.
   */
  private static final Map<String, FieldProperty> fieldPropertyMap;
  static {
    fieldPropertyMap =new LinkedHashMap<>(3);
    fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("null", 130, 4, -1, null , null));
    fieldPropertyMap.put("success", FieldPropertyFactory.getFieldProperty("null", 33, 1, -1, "count" , null));
    fieldPropertyMap.put("exception", FieldPropertyFactory.getFieldProperty("null", 66, 2048, -1, "count" , null));
  }

  @Override
  public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
  }
  public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
          return fieldPropertyMap;
      }
  /**
   * Returns count boxed and the two lists in their array form from toArray; any other name throws
   * FieldNotFoundException.
   */
  @Override
  public Object get(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
      case "count": return getCount();
      case "success": return getSuccess();
      case "exception": return getException();
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }
  
  /**
   * The arg must match each setter's type: Integer for count (null stores 0), boolean[] for
   * success and String[] for exception. A value of another type throws ClassCastException.
   */
  @Override
  public void set(String fieldName, Object arg) throws FieldNotFoundException {
    switch (fieldName) {
      case "count":  this.setCount((Integer)arg); return;
      case "success":  this.setSuccess((boolean[])arg); return;
      case "exception":  this.setException((String[])arg); return;
      default:
        throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Compares count and the contents of the two lists; the modified and invalidation flags are
   * ignored, which matches hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if((obj instanceof HotDeployPrepareServiceGroupResult) == false) return false;
    final HotDeployPrepareServiceGroupResult _HotDeployPrepareServiceGroupResult = (HotDeployPrepareServiceGroupResult) obj;
    if(this.count != _HotDeployPrepareServiceGroupResult.getCount()) return false;
    if(this.success == null) {
      if(_HotDeployPrepareServiceGroupResult.getSuccessList() != null) return false;
    } else {
      if(!this.success.equals(_HotDeployPrepareServiceGroupResult.getSuccessList())) return false;
    }
    if(this.exception == null) {
      if(_HotDeployPrepareServiceGroupResult.getExceptionList() != null) return false;
    } else {
      if(!this.exception.equals(_HotDeployPrepareServiceGroupResult.getExceptionList())) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, so equal objects get equal hashes.
    final int prime = 31;
    int result = 1;
    result = prime * result + this.count;
    result = prime * result + this.success.hashCode();
    result = prime * result + this.exception.hashCode();
    return result;
  }

  /**
   * Uses only default serialization, so the modified and invalidation flags are written along with
   * the data, while the static fieldPropertyMap is not.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }

}
