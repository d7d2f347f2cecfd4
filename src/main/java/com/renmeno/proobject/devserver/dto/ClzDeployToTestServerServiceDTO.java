/*
 * Holds two lists of nested records, DeployNodeDTO and DeployStatDTO items, plus a boolean
 * isServiceGroup, with per-field change tracking layered on CommDTO. Each field has a value, a
 * transient modified flag, and nullable and invalidation flags. Setters, adders and removers raise
 * both the field flag and the object-wide isModified flag, and clearAllIsModified resets them
 * recursively through the list elements. A static field-property map and the string-keyed get and
 * set let generic code read and write fields by name, falling back to CommDTO for other names.
 * clone, equals, hashCode and toString each delegate to the superclass first and then walk the
 * same three fields.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@DataObject
public class ClzDeployToTestServerServiceDTO extends CommDTO{
private static final String DTO_LOGICAL_NAME = "ClzDeployToTestServerServiceDTO";
   
   /**
    * Fixes the serialization version so that ObjectInputStream accepts streams written with this
    * same value, instead of relying on a computed default.
    */
   private static final long serialVersionUID = 1L;
   
   public String getDtoLogicalName(){ 
      return DTO_LOGICAL_NAME;
   }

   /**
    * Object-wide dirty flag raised by every setter, adder and remover below and cleared only by
    * clearAllIsModified; the create and fill methods raise the per-field flag but leave this one
    * untouched. Being transient, it is not serialized.
    */
   private transient boolean isModified = false;


   /**
    * Backing list for the DeployNodeDTO field, null until a creating or setting method runs; every
    * assignment in this class stores either null or an ArrayList, which the cast in
    * ensureCapacityDeployNodeDTO relies on.
    */
   private List<com.renmeno.proobject.devserver.dto.DeployNodeDTO> DeployNodeDTO = null;
   /**
    * Returns the live list rather than a copy, so changes made through it bypass the modified
    * flags.
    */
   public List<com.renmeno.proobject.devserver.dto.DeployNodeDTO> getDeployNodeDTOList() {
      return DeployNodeDTO;
   }
   /**
    * Being transient, this is not serialized, so a deserialized instance holds false here rather
    * than the initializer's true. Nothing in this class changes it.
    */
   private transient boolean DeployNodeDTO_nullable = true;
   public boolean isNullableDeployNodeDTO() {
      return DeployNodeDTO_nullable;
   }
   /**
    * Caller-controlled marker with no effect on the list; nothing in this class reads it except
    * its getter.
    */
   private transient boolean DeployNodeDTO_invalidation = false;
   public void setInvalidationDeployNodeDTO(boolean invalidation) {
      DeployNodeDTO_invalidation = invalidation; 
   }
   public boolean isInvalidationDeployNodeDTO() {
      return DeployNodeDTO_invalidation;
   }
   private transient boolean DeployNodeDTO_modified = false;
   /**
    * Reports true if the field flag is set or any non-null element reports isModified, so an
    * element edited in place still counts after unModifiedDeployNodeDTO has cleared the field
    * flag.
    */
   public boolean isModifiedDeployNodeDTO() {
      if(DeployNodeDTO_modified == true) {
         return true;
      }
      for(int index = 0; index < sizeDeployNodeDTO(); index++) {
         if(getDeployNodeDTO(index) != null && getDeployNodeDTO(index).isModified()) {
            return true;
         }
      }
      return false;
   }
   /**
    * Clears only this field's flag; element flags stay set, so isModifiedDeployNodeDTO may still
    * return true afterwards.
    */
   public void unModifiedDeployNodeDTO() {
      DeployNodeDTO_modified = false;
   }
   /**
    * Empties the list in place but keeps it non-null, and resets the field flag rather than
    * raising it; isModified is not touched.
    */
   public void clearDeployNodeDTO() {
      if(DeployNodeDTO != null) {
         DeployNodeDTO.clear();
      }
      DeployNodeDTO_modified = false;
   }
   /**
    * Creates the list with the requested initial capacity if it is absent; otherwise only grows
    * the backing array, never changing size or flags.
    */
   public void ensureCapacityDeployNodeDTO(int minCapacity) {
      if(DeployNodeDTO == null) {
         DeployNodeDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>(minCapacity);
      } else {
         ((ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>) DeployNodeDTO).ensureCapacity(minCapacity);
      }
   }
   /**
    * Pads up to _size entries, creating the list if it is null. If the size is already _size or
    * more, nothing is added and no flag changes.
    */
   public void createDeployNodeDTO(int _size) {
      // Capacity is ensured first so that the list exists before size() is read below. Example:
      // with size 2 and _size 5, three new default elements are appended.
      ensureCapacityDeployNodeDTO(_size);
      for(int i = DeployNodeDTO.size(); i < _size; i++) {
         DeployNodeDTO.add(new com.renmeno.proobject.devserver.dto.DeployNodeDTO());
         DeployNodeDTO_modified = true;
      }
   }
   /**
    * Makes _index a valid position by padding with new default elements; for example, with 1
    * element, fillDeployNodeDTO(3) adds elements at 1, 2 and 3 to reach size 4. Returns this for
    * chaining and, like create, raises only the field flag.
    */
   public ClzDeployToTestServerServiceDTO fillDeployNodeDTO(int _index) {
      ensureCapacityDeployNodeDTO(_index+1);
      for(int i = sizeDeployNodeDTO(); i < _index + 1; i++) {
         // Because i starts at the current size, add(i, ...) always appends at the end.
         DeployNodeDTO.add(i, new com.renmeno.proobject.devserver.dto.DeployNodeDTO());
         DeployNodeDTO_modified = true;
      }
      return this;
   }
   /**
    * Treats a missing list as empty, which lets the loops in this class run before any list
    * exists.
    */
   public int sizeDeployNodeDTO() {
      if(DeployNodeDTO == null) {
         return 0;
      }
      return DeployNodeDTO.size();
   }
   /**
    * Returns a new array snapshot, or null when no list exists, as distinct from an empty array
    * for an empty list.
    */
   public com.renmeno.proobject.devserver.dto.DeployNodeDTO[] getDeployNodeDTO() {
      if(DeployNodeDTO == null) {
         return null;
      }
      return DeployNodeDTO.toArray(new com.renmeno.proobject.devserver.dto.DeployNodeDTO[DeployNodeDTO.size()]);
   }
   /**
    * Needs an existing list and 0 <= _index < size, otherwise the list access throws;
    * fillDeployNodeDTO can be called first to make the index valid.
    */
   public com.renmeno.proobject.devserver.dto.DeployNodeDTO getDeployNodeDTO(int _index) {
      return DeployNodeDTO.get(_index);
   }
   /**
    * Copies the elements into a new ArrayList so that later changes to the caller's list do not
    * reach this object, though the element objects themselves are shared. A null argument drops
    * the list entirely. Either way both flags are raised.
    */
   public void setDeployNodeDTO(List<com.renmeno.proobject.devserver.dto.DeployNodeDTO> DeployNodeDTO) {
      if(DeployNodeDTO == null) {
         this.DeployNodeDTO = null;
      } else {
         this.DeployNodeDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>(DeployNodeDTO.size());
         int n = DeployNodeDTO.size();
         for(int i = 0; i < n; i++) {
            if(DeployNodeDTO.get(i) == null) {
               this.DeployNodeDTO.add(null);
            } else {
               this.DeployNodeDTO.add(DeployNodeDTO.get(i));
            }
         }
      }
      DeployNodeDTO_modified = true;
      isModified = true;
   }
   /**
    * Array variant of the list setter, with the same copying, element sharing and flag behaviour.
    */
   public void setDeployNodeDTO(com.renmeno.proobject.devserver.dto.DeployNodeDTO[] DeployNodeDTO) {
      if(DeployNodeDTO == null) {
         this.DeployNodeDTO = null;
      } else {
         this.DeployNodeDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>(DeployNodeDTO.length);
         int n = DeployNodeDTO.length;
         for(int i = 0; i < n; i++) {
            if(DeployNodeDTO[i] == null) {
               this.DeployNodeDTO.add(null);
            } else {
               this.DeployNodeDTO.add(DeployNodeDTO[i]);
            }
         }
      }
      DeployNodeDTO_modified = true;
      isModified = true;
   }
   /**
    * Replaces one element in place; requires an existing list and an index below the current size,
    * since List.set does not grow the list.
    */
   public void setDeployNodeDTO(int _index, com.renmeno.proobject.devserver.dto.DeployNodeDTO DeployNodeDTO) {
      if(DeployNodeDTO == null) {
         this.DeployNodeDTO.set(_index, null);
      } else {
         this.DeployNodeDTO.set(_index, DeployNodeDTO);
      }
      DeployNodeDTO_modified = true;
      isModified = true;
   }
   /**
    * Inserts at _index and shifts later elements right; creates a small list on first use, and
    * _index must lie between 0 and the current size inclusive.
    */
   public void addDeployNodeDTO(int _index, com.renmeno.proobject.devserver.dto.DeployNodeDTO DeployNodeDTO) {
      if(this.DeployNodeDTO == null) {
         this.DeployNodeDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>(2);
      }
      if(DeployNodeDTO == null) {
         this.DeployNodeDTO.add(_index, null);
      } else {
         this.DeployNodeDTO.add(_index, DeployNodeDTO);
      }
      DeployNodeDTO_modified = true;
      isModified = true;
   }
   /**
    * Appends to the end, creating the list on first use; null elements are stored as they are.
    */
   public void addDeployNodeDTO(com.renmeno.proobject.devserver.dto.DeployNodeDTO DeployNodeDTO) {
      if(this.DeployNodeDTO == null) {
         this.DeployNodeDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployNodeDTO>(2);
      }
      if(DeployNodeDTO == null) {
         this.DeployNodeDTO.add(null);
      } else {
         this.DeployNodeDTO.add(DeployNodeDTO);
      }
      DeployNodeDTO_modified = true;
      isModified = true;
   }
   /**
    * Flags are raised before removal, so they stay set even if the index is out of range and
    * remove throws.
    */
   public com.renmeno.proobject.devserver.dto.DeployNodeDTO removeDeployNodeDTO(int _index) {
      DeployNodeDTO_modified = true;
      isModified = true;
      return DeployNodeDTO.remove(_index);
   }


   /**
    * Second list field, handled by the same pattern of methods as DeployNodeDTO: the same null
    * handling, capacity cast, flag rules and index preconditions.
    */
   private List<com.renmeno.proobject.devserver.dto.DeployStatDTO> DeployStatDTO = null;
   public List<com.renmeno.proobject.devserver.dto.DeployStatDTO> getDeployStatDTOList() {
      return DeployStatDTO;
   }
   private transient boolean DeployStatDTO_nullable = true;
   public boolean isNullableDeployStatDTO() {
      return DeployStatDTO_nullable;
   }
   private transient boolean DeployStatDTO_invalidation = false;
   public void setInvalidationDeployStatDTO(boolean invalidation) {
      DeployStatDTO_invalidation = invalidation; 
   }
   public boolean isInvalidationDeployStatDTO() {
      return DeployStatDTO_invalidation;
   }
   private transient boolean DeployStatDTO_modified = false;
   public boolean isModifiedDeployStatDTO() {
      if(DeployStatDTO_modified == true) {
         return true;
      }
      for(int index = 0; index < sizeDeployStatDTO(); index++) {
         if(getDeployStatDTO(index) != null && getDeployStatDTO(index).isModified()) {
            return true;
         }
      }
      return false;
   }
   public void unModifiedDeployStatDTO() {
      DeployStatDTO_modified = false;
   }
   public void clearDeployStatDTO() {
      if(DeployStatDTO != null) {
         DeployStatDTO.clear();
      }
      DeployStatDTO_modified = false;
   }
   public void ensureCapacityDeployStatDTO(int minCapacity) {
      if(DeployStatDTO == null) {
         DeployStatDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>(minCapacity);
      } else {
         ((ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>) DeployStatDTO).ensureCapacity(minCapacity);
      }
   }
   /**
    * Pads to _size with default DeployStatDTO entries, raising only the field flag, and only when
    * at least one entry is added.
    */
   public void createDeployStatDTO(int _size) {
      ensureCapacityDeployStatDTO(_size);
      for(int i = DeployStatDTO.size(); i < _size; i++) {
         DeployStatDTO.add(new com.renmeno.proobject.devserver.dto.DeployStatDTO());
         DeployStatDTO_modified = true;
      }
   }
   public ClzDeployToTestServerServiceDTO fillDeployStatDTO(int _index) {
      ensureCapacityDeployStatDTO(_index+1);
      for(int i = sizeDeployStatDTO(); i < _index + 1; i++) {
         DeployStatDTO.add(i, new com.renmeno.proobject.devserver.dto.DeployStatDTO());
         DeployStatDTO_modified = true;
      }
      return this;
   }
   public int sizeDeployStatDTO() {
      if(DeployStatDTO == null) {
         return 0;
      }
      return DeployStatDTO.size();
   }
   public com.renmeno.proobject.devserver.dto.DeployStatDTO[] getDeployStatDTO() {
      if(DeployStatDTO == null) {
         return null;
      }
      return DeployStatDTO.toArray(new com.renmeno.proobject.devserver.dto.DeployStatDTO[DeployStatDTO.size()]);
   }
   public com.renmeno.proobject.devserver.dto.DeployStatDTO getDeployStatDTO(int _index) {
      return DeployStatDTO.get(_index);
   }
   /**
    * Same shallow copy as the DeployNodeDTO list setter: a new list, shared elements, and both
    * flags raised even for null.
    */
   public void setDeployStatDTO(List<com.renmeno.proobject.devserver.dto.DeployStatDTO> DeployStatDTO) {
      if(DeployStatDTO == null) {
         this.DeployStatDTO = null;
      } else {
         this.DeployStatDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>(DeployStatDTO.size());
         int n = DeployStatDTO.size();
         for(int i = 0; i < n; i++) {
            if(DeployStatDTO.get(i) == null) {
               this.DeployStatDTO.add(null);
            } else {
               this.DeployStatDTO.add(DeployStatDTO.get(i));
            }
         }
      }
      DeployStatDTO_modified = true;
      isModified = true;
   }
   public void setDeployStatDTO(com.renmeno.proobject.devserver.dto.DeployStatDTO[] DeployStatDTO) {
      if(DeployStatDTO == null) {
         this.DeployStatDTO = null;
      } else {
         this.DeployStatDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>(DeployStatDTO.length);
         int n = DeployStatDTO.length;
         for(int i = 0; i < n; i++) {
            if(DeployStatDTO[i] == null) {
               this.DeployStatDTO.add(null);
            } else {
               this.DeployStatDTO.add(DeployStatDTO[i]);
            }
         }
      }
      DeployStatDTO_modified = true;
      isModified = true;
   }
   public void setDeployStatDTO(int _index, com.renmeno.proobject.devserver.dto.DeployStatDTO DeployStatDTO) {
      if(DeployStatDTO == null) {
         this.DeployStatDTO.set(_index, null);
      } else {
         this.DeployStatDTO.set(_index, DeployStatDTO);
      }
      DeployStatDTO_modified = true;
      isModified = true;
   }
   public void addDeployStatDTO(int _index, com.renmeno.proobject.devserver.dto.DeployStatDTO DeployStatDTO) {
      if(this.DeployStatDTO == null) {
         this.DeployStatDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>(2);
      }
      if(DeployStatDTO == null) {
         this.DeployStatDTO.add(_index, null);
      } else {
         this.DeployStatDTO.add(_index, DeployStatDTO);
      }
      DeployStatDTO_modified = true;
      isModified = true;
   }
   public void addDeployStatDTO(com.renmeno.proobject.devserver.dto.DeployStatDTO DeployStatDTO) {
      if(this.DeployStatDTO == null) {
         this.DeployStatDTO = new ArrayList<com.renmeno.proobject.devserver.dto.DeployStatDTO>(2);
      }
      if(DeployStatDTO == null) {
         this.DeployStatDTO.add(null);
      } else {
         this.DeployStatDTO.add(DeployStatDTO);
      }
      DeployStatDTO_modified = true;
      isModified = true;
   }
   public com.renmeno.proobject.devserver.dto.DeployStatDTO removeDeployStatDTO(int _index) {
      DeployStatDTO_modified = true;
      isModified = true;
      return DeployStatDTO.remove(_index);
   }



   /**
    * Primitive field, so it can never hold null; this matches its nullable flag being false and
    * the Boolean setter mapping null to false.
    */
   private boolean isServiceGroup;
   private transient boolean isServiceGroup_nullable = false;
   public boolean isNullableIsServiceGroup() {
      return isServiceGroup_nullable;
   }
   private transient boolean isServiceGroup_invalidation = false;
   public void setInvalidationIsServiceGroup(boolean invalidation) { 
      isServiceGroup_invalidation = invalidation;
   }
   public boolean isInvalidationIsServiceGroup() {
      return isServiceGroup_invalidation;
   }
   private transient boolean isServiceGroup_modified = false;
   /**
    * Unlike the list fields, there are no elements to inspect, so this result comes from the flag
    * alone.
    */
   public boolean isModifiedIsServiceGroup() {
      return isServiceGroup_modified;
   }
   public void unModifiedIsServiceGroup() {
      isServiceGroup_modified = false;
   }
   public boolean getIsServiceGroup() {
      return isServiceGroup;
   }
   public void setIsServiceGroup(boolean isServiceGroup) {
      this.isServiceGroup = isServiceGroup;
      isServiceGroup_modified = true;
      isModified = true;
   }
   /**
    * Accepts a boxed value, as used by set(String, Object); null becomes false and still counts as
    * a modification.
    */
   public void setIsServiceGroup(java.lang.Boolean isServiceGroup) {
      if(isServiceGroup == null) {
         this.isServiceGroup = false;
      } else {
         this.isServiceGroup = isServiceGroup.booleanValue();
      }
      isServiceGroup_modified = true;
      isModified = true;
   }
   /**
    * Resets the superclass flags, each field flag and the object flag, and recurses into every
    * non-null element of both lists so that isModifiedDeployNodeDTO and isModifiedDeployStatDTO
    * return false afterwards.
    */
   public void clearAllIsModified() {
      super.clearAllIsModified();
      DeployNodeDTO_modified = false;
      for(int index = 0; index <  sizeDeployNodeDTO(); index++) {
         if(getDeployNodeDTO(index) != null) {
            getDeployNodeDTO(index).clearAllIsModified();
         }
      }
      DeployStatDTO_modified = false;
      for(int index = 0; index <  sizeDeployStatDTO(); index++) {
         if(getDeployStatDTO(index) != null) {
            getDeployStatDTO(index).clearAllIsModified();
         }
      }
      isServiceGroup_modified = false;
      isModified = false;
   }
   /**
    * Builds a fresh list of names: superclass names first, then each of the three field names
    * whose own flag is set, in declaration order. Element-level changes are not reported here, so
    * an element edited in place can make isModifiedDeployNodeDTO true without "DeployNodeDTO"
    * appearing.
    */
   public List<String> getIsModifiedField() {
      List<java.lang.String> modifiedFields = new ArrayList<java.lang.String>();
      if(super.getIsModifiedField() != null){
         modifiedFields.addAll(super.getIsModifiedField());
      }
      if( DeployNodeDTO_modified == true) {
         modifiedFields.add("DeployNodeDTO");
      }
      
      if( DeployStatDTO_modified == true) {
         modifiedFields.add("DeployStatDTO");
      }
      
      if(isServiceGroup_modified == true) { 
         modifiedFields.add("isServiceGroup");
      }
      return modifiedFields;
   }
   /**
    * Combines the superclass result with this object's flag only; the per-field flags raised by
    * create and fill, and changes inside list elements, are not consulted.
    */
   public boolean isModified() {
      if(super.isModified() == true) {
         return true;
      }
      return this.isModified;
   }

   /**
    * Builds an empty instance and fills it through clone(DataObject), so the copy's lists hold
    * cloned elements rather than shared ones.
    */
   public Object clone () {
      ClzDeployToTestServerServiceDTO copyObj = new ClzDeployToTestServerServiceDTO();
      copyObj.clone(this);
      return copyObj;
   }
   public void clone(com.renmeno.proobject.model.dataobject.DataObject _clzDeployToTestServerServiceDTO) {
      // The self check matters because clearDeployNodeDTO below would empty the source list before
      // it is read.
      if(this == _clzDeployToTestServerServiceDTO) {
         return;
      }
      // An argument of any other DataObject type throws ClassCastException here.
      ClzDeployToTestServerServiceDTO __clzDeployToTestServerServiceDTO = (ClzDeployToTestServerServiceDTO) _clzDeployToTestServerServiceDTO; 
      super.clone(__clzDeployToTestServerServiceDTO);
      // Clearing keeps the target list, or leaves it null when absent, and then each source
      // element is cloned and appended at its own index, with null elements staying null. Because
      // the adds raise flags, a copy with at least one element reports this field as modified.
      clearDeployNodeDTO();
      for(int index = 0; index < __clzDeployToTestServerServiceDTO.sizeDeployNodeDTO(); index++) {
         addDeployNodeDTO(index, __clzDeployToTestServerServiceDTO.getDeployNodeDTO(index) == null ? null : (DeployNodeDTO) __clzDeployToTestServerServiceDTO.getDeployNodeDTO(index).clone());
      }
      clearDeployStatDTO();
      for(int index = 0; index < __clzDeployToTestServerServiceDTO.sizeDeployStatDTO(); index++) {
         addDeployStatDTO(index, __clzDeployToTestServerServiceDTO.getDeployStatDTO(index) == null ? null : (DeployStatDTO) __clzDeployToTestServerServiceDTO.getDeployStatDTO(index).clone());
      }
      // Goes through the setter, so the copy always ends with isServiceGroup_modified and
      // isModified set.
      setIsServiceGroup(__clzDeployToTestServerServiceDTO.getIsServiceGroup());
   }

   /**
    * Produces the superclass text followed by one line per field, e.g. "DeployNodeDTO [(0) : ...
    * (1) : ... ]" and "isServiceGroup : true"; element text comes from each element's own
    * toString.
    */
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append(super.toString());
      buffer.append("DeployNodeDTO [");
      for(int index = 0; index < sizeDeployNodeDTO(); index++) {
         buffer.append("(").append(index).append(") : ").append(getDeployNodeDTO(index)).append(" ");
      }
      buffer.append("]");
      buffer.append("\n");
      buffer.append("DeployStatDTO [");
      for(int index = 0; index < sizeDeployStatDTO(); index++) {
         buffer.append("(").append(index).append(") : ").append(getDeployStatDTO(index)).append(" ");
      }
      buffer.append("]");
      buffer.append("\n");
      buffer.append("isServiceGroup : ").append(isServiceGroup).append("\n");
      return buffer.toString();
   }
   /**
    * Static initialization order matters: the parent map must be obtained from CommDTO before this
    * class's map is built from it.
    */
   private static final Map<String,FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
   /**
    * Sized for the parent entries plus the three added here; LinkedHashMap keeps the parent
    * entries first and then the three in insertion order.
    */
   private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<java.lang.String, FieldProperty>(parentfieldPropertyMap.size() + 3);
   static {
      fieldPropertyMap.putAll(parentfieldPropertyMap);
      // The type, decimal and array values are passed to the builder exactly as given; both list
      // fields use the same settings.
      fieldPropertyMap.put("DeployNodeDTO", FieldProperty.builder().setPhysicalName("DeployNodeDTO").setLogicalName("DeployNodeDTO").setType(2).setDecimal(-1).setArray("2").build());
      fieldPropertyMap.put("DeployStatDTO", FieldProperty.builder().setPhysicalName("DeployStatDTO").setLogicalName("DeployStatDTO").setType(2).setDecimal(-1).setArray("2").build());
      fieldPropertyMap.put("isServiceGroup", FieldProperty.builder().setPhysicalName("isServiceGroup").setLogicalName("isServiceGroup").setType(33).setLength(10).setDecimal(-1).build());
   }
   /**
    * The instance and static accessors return the same shared map object.
    */
   public Map<String, FieldProperty> getFieldPropertyMap() {
      return fieldPropertyMap;
   }
   public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
      return fieldPropertyMap;
   }
   /**
    * Dispatches on the field name, and names not handled here go to CommDTO's get. A null name
    * throws NullPointerException from the string switch. The list fields come back as the live
    * list, and isServiceGroup comes back boxed.
    */
   public Object get(String fieldName) throws FieldNotFoundException {
      switch(fieldName) {
         case "DeployNodeDTO" : return getDeployNodeDTOList();
         case "DeployStatDTO" : return getDeployStatDTOList();
         case "isServiceGroup" : return getIsServiceGroup();
         default: return super.get(fieldName);   
      }	
   }
   /**
    * Casts arg to the field's type without checking, so a wrong type throws ClassCastException;
    * list values go through the copying setters and raise the modified flags.
    */
   public void set(String fieldName, Object arg) throws FieldNotFoundException {
      switch(fieldName) {
         case "DeployNodeDTO" : setDeployNodeDTO((List<com.renmeno.proobject.devserver.dto.DeployNodeDTO>) arg); break;
         case "DeployStatDTO" : setDeployStatDTO((List<com.renmeno.proobject.devserver.dto.DeployStatDTO>) arg); break;
         case "isServiceGroup" : setIsServiceGroup((java.lang.Boolean) arg); break;
         default: super.set(fieldName, arg); break;   
      }	
   }
   /**
    * Compares superclass state, then each list element by element with Objects.equals, then the
    * boolean.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof ClzDeployToTestServerServiceDTO)) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      ClzDeployToTestServerServiceDTO _ClzDeployToTestServerServiceDTO = (ClzDeployToTestServerServiceDTO) obj;
      // A null list here against a non-null list in obj is unequal even when that list is empty;
      // otherwise the sizes are compared through sizeDeployNodeDTO, which counts null as 0.
      if (DeployNodeDTO == null && _ClzDeployToTestServerServiceDTO.getDeployNodeDTOList() != null) {
         return false;
      } else if(sizeDeployNodeDTO() != _ClzDeployToTestServerServiceDTO.sizeDeployNodeDTO()) {
         return false;
      } else {
         int n = sizeDeployNodeDTO();
         for(int i = 0; i < n; i++) {
            if(!Objects.equals(getDeployNodeDTO(i), _ClzDeployToTestServerServiceDTO.getDeployNodeDTO(i))) {
               return false;
            }
         }
      }
      if (DeployStatDTO == null && _ClzDeployToTestServerServiceDTO.getDeployStatDTOList() != null) {
         return false;
      } else if(sizeDeployStatDTO() != _ClzDeployToTestServerServiceDTO.sizeDeployStatDTO()) {
         return false;
      } else {
         int n = sizeDeployStatDTO();
         for(int i = 0; i < n; i++) {
            if(!Objects.equals(getDeployStatDTO(i), _ClzDeployToTestServerServiceDTO.getDeployStatDTO(i))) {
               return false;
            }
         }
      }
      if (!(isServiceGroup == _ClzDeployToTestServerServiceDTO.getIsServiceGroup())) {
         return false;
      }
      return true;
   }
   /**
    * Uses the usual 31-multiplier fold: start at 1, then fold in the superclass hash, each list's
    * List.hashCode (0 for null) and 1 or 0 for the boolean. Example with superclass hash h, both
    * lists null and isServiceGroup true: 29791*(31+h) + 1.
    */
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + super.hashCode();
      result = prime * result + ((DeployNodeDTO == null) ? 0 : DeployNodeDTO.hashCode());
      result = prime * result + ((DeployStatDTO == null) ? 0 : DeployStatDTO.hashCode());
      result = prime * result + (isServiceGroup ? 1 : 0);
      return result;
   }
   /**
    * Called by ObjectOutputStream during serialization; defaultWriteObject writes only this
    * class's non-transient fields, the two lists and isServiceGroup, so none of the modified,
    * nullable or invalidation flags travel with the object.
    */
   private void writeObject (ObjectOutputStream sout) throws IOException {
      sout.defaultWriteObject();
   }

}
