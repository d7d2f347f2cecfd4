/*
 * Holds an ordered list of ParameterChangeInfo entries and tracks changes to it at three levels: a
 * list-level flag, an object-level isModified flag, and each entry's own flags. The setters, add
 * and remove methods replace null arguments with new empty entries and raise both flags.
 * isModifiedParameter also asks every entry, and clearAllIsModified resets all three levels. A
 * shared static field-property map, together with name-based get and set, exposes the single
 * "parameter" field to generic callers. The JSON converter fills the list through getParameterList
 * and then clears the flags.
 */
package com.renmeno.proobject.engine.system.dto;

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

/**
 * 애플리케이션 파라미터 변경 정보를 담는 DTO
 */
@DataObject
public class ApplicationParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "ApplicationParameterChangeInfo";
    private static final long   serialVersionUID = 1L;
     
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-level flag returned by isModified(). The replace, add and remove mutators raise it,
     * but createParameter and fillParameter raise only parameter_modified.
     */
    private boolean isModified = false;
    
    
    /**
     * 변경 정보
     */
                                                          
    private List<ParameterChangeInfo> parameter = new ArrayList< ParameterChangeInfo >(10);
    
    /**
     * Returns the live backing list, not a copy, so adding or removing through it changes the
     * contents without raising any modified flag.
     */
    public List<ParameterChangeInfo> getParameterList(){
    	return this.parameter;
    }
    
    /**
     * Only stored and read back here; no method of this class consults it.
     */
    private boolean parameter_invalidation = false;
    
    public void setInvalidationParameter(boolean invalidation) {
          this.parameter_invalidation = invalidation;
    }
      
    
    public boolean isInvalidationParameter() {
          return this.parameter_invalidation;
    }
    
    private boolean parameter_modified = false;
    
       
    /**
     * True if the list itself was changed or any entry reports its own change, so editing a field
     * inside an existing entry counts even though parameter_modified stays false.
     */
    public boolean isModifiedParameter() {
          if (this.parameter_modified) {
              return true;
          }
          for (int index = 0; index < this.sizeParameter(); index++) {
              if (this.getParameter(index).isModified()) {
                  return true;
              }
          }
          return false;
      }
     
       
    /**
     * Clears only the list-level flag; entries keep their own flags, so isModifiedParameter can
     * still return true afterwards.
     */
    public void unModifiedParameter() {
          this.parameter_modified = false;
      }
           
       
    /**
     * Empties the list and resets the list-level flag but leaves isModified as it was.
     */
    public void clearParameter() {
          this.parameter.clear();
          this.parameter_modified = false;
      }
     
    /**
     * The cast holds because the field is assigned an ArrayList once and never reassigned; every
     * setter copies into that same list.
     */
    public void ensureCapacityParameter(int minCapacity) {
          ((ArrayList<ParameterChangeInfo>)this.parameter).ensureCapacity(minCapacity);
    }
       
    /**
     * Appends new empty entries until the size reaches _size, e.g. size 2 and _size 5 appends
     * three. A _size at or below the current size adds nothing and leaves the flags alone.
     */
    public void createParameter(int _size) {
          final int __size = _size;
          ((ArrayList<ParameterChangeInfo>)this.parameter).ensureCapacity(__size);
          for (int i = this.parameter.size(); i < __size ; i++) {
              this.parameter.add(new ParameterChangeInfo());
              this.parameter_modified = true;
          }
      }
       
    /**
     * Makes _index a valid position by appending empty entries, e.g. with size 1, fillParameter(3)
     * adds entries at 1, 2 and 3 for a size of 4; returns this for chaining.
     */
    public ApplicationParameterChangeInfo fillParameter(int _index) {
          this.ensureCapacityParameter(_index + 1);
          for (int i = this.sizeParameter(); i < _index + 1 ; i++) {
              this.parameter.add(i, new ParameterChangeInfo());
              this.parameter_modified = true;
          }
          return this;
      }
       
   public int sizeParameter() {
           return this.parameter.size();
       }
       
   /**
    * Returns a new array snapshot; writing into the array does not touch the list.
    */
   public ParameterChangeInfo[] getParameter() {
           return this.parameter.toArray(new ParameterChangeInfo[this.parameter.size()]);
       }
       
   public ParameterChangeInfo getParameter(int _index) {
           return this.parameter.get(_index);
       }
       
   /**
    * Replaces the contents with the given entries, putting a new empty entry wherever the source
    * has null. A null argument empties the list and returns before any flag is raised.
    */
   public void setParameter(List<ParameterChangeInfo> parameter) {
           // When passed this object's own list, copy it first; otherwise the clear below would
           // also empty the source and the result would be an empty list instead of the same
           // entries.
           if (parameter == this.parameter) {
               parameter = new ArrayList<ParameterChangeInfo>(parameter);
           }
	       this.parameter.clear();
           if(parameter == null) {
        	   return;
           }
           int n = parameter.size();
           for (int i = 0; i < n; i++) {
               if(parameter.get(i) == null) {
                   this.parameter.add(new ParameterChangeInfo());
               } else {
                   this.parameter.add(parameter.get(i));
               }
           }
           this.parameter_modified = true;
           this.isModified = true;
       }
       
   /**
    * Same as the list version; a null array empties the list without raising flags.
    */
   public void setParameter(ParameterChangeInfo[] parameter) {
           this.parameter.clear();
           if(parameter == null) {
               return;
           }
           ((ArrayList<ParameterChangeInfo>)this.parameter).ensureCapacity(parameter.length);
           int n = parameter.length;
           for (int i = 0; i < n; i++) {
               if(parameter[i] == null) {
                  this.parameter.add(new ParameterChangeInfo()); 
               } else {
                  this.parameter.add(parameter[i]);
               }
           }
           this.parameter_modified = true;
           this.isModified = true;
       }

   /**
    * Replaces an existing position; _index must already be below the size, which fillParameter can
    * ensure.
    */
   public void setParameter(int _index, ParameterChangeInfo parameter) {
           if (parameter == null) {
               this.parameter.set(_index, new ParameterChangeInfo());
           } else { 
               this.parameter.set(_index, parameter);
           }
           this.parameter_modified = true;
           this.isModified = true;
       }

   /**
    * Inserts and shifts later entries right; _index may equal the size to append.
    */
   public void addParameter(int _index, ParameterChangeInfo parameter) {
           if (parameter == null) {
               this.parameter.add(_index, new ParameterChangeInfo());
           } else {
               this.parameter.add(_index, parameter);
           }
           this.parameter_modified = true;
           this.isModified = true;
       }
       
   public void addParameter(ParameterChangeInfo parameter) {
           if (parameter == null) {
               this.parameter.add(new ParameterChangeInfo());
           } else {
               this.parameter.add(parameter);
           }
           this.parameter_modified = true;
           this.isModified = true;
       }
       
   /**
    * Flags are raised before the removal, so they are set even if remove throws for a bad index.
    */
   public ParameterChangeInfo removeParameter(int _index) {
           this.parameter_modified = true;
           this.isModified = true;
           return this.parameter.remove(_index);
       }


    /**
     * Resets the list flag, each entry's flags through its own clearAllIsModified, and isModified,
     * so both isModified and isModifiedParameter then report false.
     */
    @Override
    public void clearAllIsModified() {
    	this.parameter_modified = false;
        for (int index = 0; index < this.sizeParameter(); index++) {
            this.getParameter(index).clearAllIsModified();
        }
        this.isModified = false;
    }

    /**
     * Reports "parameter" only for list-level changes; changes made only inside entries do not
     * appear here, though isModifiedParameter sees them.
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.parameter_modified) {
            modifiedFields.add("parameter");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Because clone(DataObject) fills the copy through addParameter, the copy starts with
     * isModified and parameter_modified set.
     */
    @Override
    public Object clone() {
        ApplicationParameterChangeInfo copyObj = new ApplicationParameterChangeInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Deep copy: each entry is cloned, so copy and source share no entries. The argument must be
     * this class, or the cast throws ClassCastException. Copying from itself returns early,
     * because clearParameter would otherwise wipe the source before it is read.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _applicationParameterChangeInfo) {
        if (this == _applicationParameterChangeInfo) {
            return;
        }
        final ApplicationParameterChangeInfo __applicationParameterChangeInfo = (ApplicationParameterChangeInfo) _applicationParameterChangeInfo;

        this.clearParameter();
        for (int index = 0; index < __applicationParameterChangeInfo.sizeParameter(); index++) {
            this.addParameter(index, (ParameterChangeInfo) __applicationParameterChangeInfo.getParameter(index).clone());
        }
    }

    /**
     * Two entries print as "parameter [(0) : A (1) : B ]" followed by a newline.
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("parameter [");
        for (int index = 0; index < this.sizeParameter(); index++) { 
            buffer.append("(").append(index).append(") : ").append(this.getParameter(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * One metadata entry keyed "parameter", shared by all instances; both accessors return this
     * same map.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

    static {
        fieldPropertyMap.put("parameter",FieldPropertyFactory.getFieldProperty("parameter",2, 10, -1,"10","com.renmeno.proobject.engine.system.dto.ParameterChangeInfo"));
    }

    @Override
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() { 
        return fieldPropertyMap;
    }
    
    /**
     * Returns the live list, so changes through it bypass the flags.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
    	switch (fieldName) {
        	case "parameter" :
        		return this.getParameterList();
        	default :
        		throw new FieldNotFoundException(fieldName);
    	}
    }
    
    /**
     * The cast is unchecked; a null value empties the list without raising flags, and an unknown
     * name throws FieldNotFoundException.
     */
    @Override
    public void set(String fieldName, Object value) throws FieldNotFoundException {
    	switch (fieldName) {
        	case "parameter" :
        		this.setParameter((List<ParameterChangeInfo>)value);
        		return;
        	default :
        		throw new FieldNotFoundException(fieldName);
    	}
    }
    
    /**
     * Equal when both lists have the same size and equal entries in the same order; flags are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
        	return true;
        }
        if (!(obj instanceof ApplicationParameterChangeInfo)) {
            return false;
        }
        final ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) obj;
        if (this.parameter.size() != _ApplicationParameterChangeInfo.sizeParameter()) {
        	return false;
        } else {
            int n = this.parameter.size();
            for (int i = 0; i < n; i++) {
                if(!this.getParameter(i).equals(_ApplicationParameterChangeInfo.getParameter(i))) {
                     return false;
                } 
            }
        }
       return true;
    }

    /**
     * Order-sensitive and consistent with equals; an empty list gives 1, and one entry with hash h
     * gives 31 + h.
     */
    @Override
    public int hashCode() {
        final int prime = 31; 
        int result = 1;
        int n = this.parameter.size();
        for (int i = 0; i < n; i++) {
            result = prime * result + this.getParameter(i).hashCode();
        }
        return result;
    }
    
    /**
     * Writes the non-static fields, including the flags, with default serialization.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
