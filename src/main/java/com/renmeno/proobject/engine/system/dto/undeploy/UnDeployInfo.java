/*
 * Holds an ordered list of UnDeployInnerInfo elements as a data object that tracks changes per
 * field. The list is created on first use by the array methods. Whenever it is non-null it is an
 * ArrayList, which ensureCapacityParameter relies on when it casts. Mutators raise
 * parameter_modified and the object-wide isModified flag, and clearAllIsModified lowers them here
 * and in each non-null element. The static fieldPropertyMap and get/set expose the single field by
 * name for generic callers.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

@DataObject
public class UnDeployInfo extends  com.renmeno.proobject.model.dataobject.DataObject{

   private static final String DTO_LOGICAL_NAME="UnDeployInfo";
   @Override
   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   }
   private static final long serialVersionUID = 1L;
   /**
    * Object-wide change flag; isModified() returns only this flag and does not look at the
    * elements.
    */
   private transient boolean isModified = false;

   //start of parameter
   private java.util.List<UnDeployInnerInfo> parameter = null;
   /**
    * Returns the live list, so edits made through it raise neither modified flag.
    */
   public java.util.List<UnDeployInnerInfo> getParameterList(){
      return this.parameter;
   }
   private transient boolean parameter_nullable = true;
   public boolean isNullableParameter(){
      return parameter_nullable;
   }
   private transient boolean parameter_invalidation = false;
   public void setInvalidationParameter(boolean invalidation){
      this.parameter_invalidation = invalidation;
   }
   public boolean isInvalidationParameter(){
      return parameter_invalidation;
   }
   private transient boolean parameter_modified = false;
   /**
    * True if the field itself was changed or if any element reports isModified. An element edited
    * in place therefore counts even though this object's own flags stay false.
    */
   public boolean isModifiedParameter(){
      if(parameter_modified)
         return true;
      for(int index=0, n=sizeParameter(); index<n; index++){
         if(getParameter(index).isModified()){
            return true;
         }
      }
      return false;
   }
   public void unModifiedParameter(){
      parameter_modified = false;
   }
   //start of array method
   public void clearParameter(){
      // Empties the list in place rather than setting it to null, and lowers parameter_modified
      // but leaves isModified as it was.
      if(this.parameter !=null)
         this.parameter.clear();
      parameter_modified = false;
   }
   /**
    * Creates an ArrayList sized minCapacity when the list is absent. The cast in the else branch
    * holds because every path that builds the list uses ArrayList.
    */
   public void ensureCapacityParameter(int minCapacity){
      if(this.parameter == null){
         this.parameter = new java.util.ArrayList<UnDeployInnerInfo>(minCapacity);
      }
      else{
         ((java.util.ArrayList<UnDeployInnerInfo>)this.parameter).ensureCapacity(minCapacity);
      }
   }
   /**
    * Pads with new elements up to _size and never shrinks: with 2 elements and _size 5 it appends
    * 3, and with _size 1 it adds nothing. Only parameter_modified is raised, not isModified.
    */
   public void createParameter(int _size){
      ensureCapacityParameter(_size);
      for(int i=parameter.size(); i<_size; i++){
        parameter.add(new UnDeployInnerInfo());
        parameter_modified = true;
      }
   }
   /**
    * Makes _index a valid position by appending new elements; with 1 element and _index 3 it adds
    * at positions 1, 2 and 3. Returns this so calls can be chained.
    */
   public UnDeployInfo fillParameter(int _index){
      ensureCapacityParameter(_index+1);
      for(int i=sizeParameter(); i<_index+1; i++){
        this.parameter.add(i, new UnDeployInnerInfo());
        parameter_modified = true;
      }
      return this;
   }
   public int sizeParameter(){
      if(this.parameter == null)
         return 0;
      else
         return this.parameter.size();
   }
   /**
    * Returns a new array holding the current elements, or null when the list was never created.
    */
   public UnDeployInnerInfo[] getParameter(){
      if(this.parameter == null)
         return null;
      return this.parameter.toArray(new UnDeployInnerInfo[this.parameter.size()]);
   }
   /**
    * Requires a created list and 0 <= _index < size; otherwise the list access throws.
    */
   public UnDeployInnerInfo getParameter(int _index){
      return this.parameter.get(_index);
   }
  
   /**
    * Copies the references into a fresh ArrayList, so later changes to the caller's list do not
    * reach this object. Null elements are kept, a null argument leaves the field null, and both
    * flags are raised in every case.
    */
   public void setParameter(java.util.List<UnDeployInnerInfo> parameter) {
      if(parameter !=null){
         this.parameter = null;
         ensureCapacityParameter(parameter.size());
         int n = parameter.size();
         for(int i=0;i<n;i++) {
            if(parameter.get(i) ==null){
               this.parameter.add(null);
            }else{
               this.parameter.add(parameter.get(i));
            }
         }
      }else{
         this.parameter = null;
      }
      this.parameter_modified = true;this.isModified = true;
   }
   /**
    * Array form of the list setter, with the same copying, null handling and flag raising.
    */
   public void setParameter(UnDeployInnerInfo[] parameter) {
      if(parameter !=null){
         this.parameter = null;
         ensureCapacityParameter(parameter.length);
         int n = parameter.length;
         for(int i=0;i<n;i++) {
            if(parameter[i] ==null){
               this.parameter.add(null);
            }else{
               this.parameter.add(parameter[i]);
            }
         }
      }else{
         this.parameter = null;
      }
      this.parameter_modified = true;this.isModified = true;
   }
   /**
    * Replaces an existing slot only; the list must exist and _index must be below its size.
    */
   public void setParameter(int _index, UnDeployInnerInfo parameter){
      if(parameter==null){
         this.parameter.set(_index, null);
      }else{
         this.parameter.set(_index, parameter);
      }
      this.parameter_modified = true;this.isModified = true;
   }
   /**
    * Inserts at _index and shifts later elements right. When no list exists, a new one of capacity
    * 10 is made first, so only _index 0 is valid then.
    */
   public void addParameter(int _index, UnDeployInnerInfo parameter){
      if(this.parameter== null)
         this.parameter = new java.util.ArrayList<UnDeployInnerInfo>(10);
      if(parameter==null){
         this.parameter.add(_index,null);
      }else{
         this.parameter.add(_index, parameter);
      }
      parameter_modified = true; isModified = true;
   }
   /**
    * Appends, creating the list on first use; the JSON reader fills the list through this method.
    */
   public void addParameter(UnDeployInnerInfo parameter){
      if(this.parameter== null)
         this.parameter = new java.util.ArrayList<UnDeployInnerInfo>(10);
      if(parameter==null){
         this.parameter.add(null);
      }else{
         this.parameter.add(parameter);
      }
      parameter_modified = true; isModified = true;
   }
   /**
    * Removes and returns the element at _index, shifting later ones left.
    */
   public UnDeployInnerInfo removeParameter(int _index){
      this.parameter_modified = true; this.isModified = true;
      return this.parameter.remove(_index);
   }
   //end of array method
   //end of parameter

   @Override 
   public void clearAllIsModified() {
      // Recurses into each non-null element, so that isModifiedParameter returns false afterwards.
      parameter_modified = false;
      for(int index=0, n=sizeParameter(); index<n; index++){
         if(getParameter(index) !=null){
            getParameter(index).clearAllIsModified();
         }
      }
      isModified = false;
   }
   @Override 
   public java.util.List<String> getIsModifiedField() {
      // Reports "parameter" only from this object's own flag; changes inside elements are not
      // listed.
      java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
      if(parameter_modified)
         modifiedFields.add("parameter");
      return modifiedFields;
   }
   @Override
   public boolean isModified(){
      return isModified;
   } 

   @Override
   public Object clone() {
      UnDeployInfo copyObj = new UnDeployInfo();
      copyObj.clone(this);
      return copyObj;    
   }
   /**
    * Deep copy: after clearing, each source element is cloned and inserted in order. Because
    * addParameter raises the flags, a copy of a non-empty source reports modified, while clone()
    * of an empty source yields both flags false.
    */
   public void clone(com.renmeno.proobject.model.dataobject.DataObject _unDeployInfo) {
      if (this == _unDeployInfo)
         return;
      UnDeployInfo __unDeployInfo=(UnDeployInfo)_unDeployInfo;  
      this.clearParameter();
      for(int index=0,n=__unDeployInfo.sizeParameter();index<n;index++){
         this.addParameter(index, (UnDeployInnerInfo) __unDeployInfo.getParameter(index).clone());
      }
   }   
   @Override
   public String toString() {
      // Output shape is "parameter [(0) : <element> (1) : <element> ]" followed by a newline.
      StringBuilder buffer = new StringBuilder();
      buffer.append("parameter [");
      for(int index=0, n=sizeParameter(); index<n; index++){
         buffer.append("(").append(index).append(") : ").append(getParameter(index)).append(" ");
      }
      buffer.append("]");
      buffer.append("\n");
      return buffer.toString();
   }

   /**
    * Shared by all instances; LinkedHashMap keeps the field names in insertion order, and the
    * entry refers to UnDeployInnerInfo as the element type.
    */
   private static final java.util.Map<String, FieldProperty> fieldPropertyMap = 
         new java.util.LinkedHashMap<String, FieldProperty>(1);
   static{
      fieldPropertyMap.put("parameter", 
         FieldProperty.builder()
            .setPhysicalName("parameter")
            .setLogicalName("parameter")
            .setType(2)
            .setLength(10)
            .setDecimal(-1)
            .setArray("10")
            .setReference("com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInnerInfo")
            .build()
      );
   }
   @Override
   public java.util.Map<String, FieldProperty> getFieldPropertyMap(){
      return fieldPropertyMap;
   }
   public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic(){
      return fieldPropertyMap;
   }
   @Override
   public Object get(String fieldName) throws FieldNotFoundException {
      // An unknown name throws FieldNotFoundException, and "parameter" returns the live list.
      switch (fieldName) {
         case "parameter":
            return getParameterList();
      }

      throw new FieldNotFoundException(fieldName);
   }
   @Override
   public void set(String fieldName, Object arg) throws FieldNotFoundException {
      switch (fieldName) {
         case "parameter":
            // The unchecked cast throws ClassCastException for an argument that is not a List. A
            // List is copied through setParameter, which raises both flags.
            setParameter((java.util.List<UnDeployInnerInfo>)arg);
            return;
      }

      throw new FieldNotFoundException(fieldName);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      UnDeployInfo _UnDeployInfo  = (UnDeployInfo)obj;
      // A null list equals only a null list. Otherwise the sizes must match and elements are
      // compared pairwise with the element's equals.
      if (this.parameter == null) { if(_UnDeployInfo.getParameterList()!=null) return false;} 
      else if (this.sizeParameter() == _UnDeployInfo.sizeParameter()) {
         int n = this.sizeParameter();
         for(int i=0;i<n;i++){
            if(!this.getParameter(i).equals(_UnDeployInfo.getParameter(i))) return false;
         }
      }else return false;
      return true;
   }
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Uses List.hashCode, which combines each element's hashCode in order.
      result = prime * result + ((this.parameter == null)?0:this.parameter.hashCode());
      return result;
   }
   @Override
   public void clear(){
      // The list is set to null first, so clearAllIsModified then visits no elements.
      this.parameter = null;
      clearAllIsModified();
   }
   /**
    * Default serialization writes only the list and skips the transient flags. A deserialized
    * object holds false in each flag, because field initializers do not run then.
    */
   private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
      stream.defaultWriteObject();
   }
}
