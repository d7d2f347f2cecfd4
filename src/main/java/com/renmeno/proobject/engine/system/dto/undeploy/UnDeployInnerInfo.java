/*
 * Holds two string fields, application and serviceGroup, as a data object with per-field and
 * object-wide change flags. Setters store EMPTY_STRING in place of null and raise both flags.
 * clearAllIsModified, clone and clear manage those flags, and the static fieldPropertyMap with
 * get/set exposes the fields by name. UnDeployInfo keeps a list of these and reads and lowers
 * their flags when it checks or clears modification.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

@DataObject
public class UnDeployInnerInfo extends  com.renmeno.proobject.model.dataobject.DataObject{

   private static final String DTO_LOGICAL_NAME="UnDeployInnerInfo";
   @Override
   public String getDtoLogicalName() {
      return DTO_LOGICAL_NAME;
   }
   private static final long serialVersionUID = 1L;
   /**
    * Raised by either setter and returned by isModified(); only clearAllIsModified and clear lower
    * it.
    */
   private transient boolean isModified = false;

   //start of application
   private String application = EMPTY_STRING;
   /**
    * Starts true and has no setter in this class.
    */
   private transient boolean application_nullable = true;
   public boolean isNullableApplication(){
      return application_nullable;
   }
   /**
    * Set and read only by callers; nothing in this class consults this flag.
    */
   private transient boolean application_invalidation = false;
   public void setInvalidationApplication(boolean invalidation){
      this.application_invalidation = invalidation;
   }
   public boolean isInvalidationApplication(){
      return application_invalidation;
   }
   /**
    * Raised by setApplication and lowered by unModifiedApplication or clearAllIsModified.
    */
   private transient boolean application_modified = false;
   public boolean isModifiedApplication(){
      return application_modified;
   }
   /**
    * Lowers only this field's flag; isModified stays raised.
    */
   public void unModifiedApplication(){
      application_modified = false;
   }
   public java.lang.String getApplication(){
      return this.application;
   }
   /**
    * The initializer, the setter and clear never store null, so this normally returns the same
    * value as getApplication.
    */
   public java.lang.String getNvlApplication(){
     if(getApplication() == null) return EMPTY_STRING;
      else return getApplication();
   }
   /**
    * Null becomes EMPTY_STRING, and the flags are raised even when the new value equals the old
    * one.
    */
   public void setApplication(java.lang.String application){
      if(application== null){
          this.application = EMPTY_STRING;
      }else{
          this.application = application;
      }
      this.application_modified = true; this.isModified = true;
   }
   //end of application

   //start of serviceGroup
   private String serviceGroup = EMPTY_STRING;
   private transient boolean serviceGroup_nullable = true;
   public boolean isNullableServiceGroup(){
      return serviceGroup_nullable;
   }
   private transient boolean serviceGroup_invalidation = false;
   public void setInvalidationServiceGroup(boolean invalidation){
      this.serviceGroup_invalidation = invalidation;
   }
   public boolean isInvalidationServiceGroup(){
      return serviceGroup_invalidation;
   }
   private transient boolean serviceGroup_modified = false;
   public boolean isModifiedServiceGroup(){
      return serviceGroup_modified;
   }
   public void unModifiedServiceGroup(){
      serviceGroup_modified = false;
   }
   public java.lang.String getServiceGroup(){
      return this.serviceGroup;
   }
   public java.lang.String getNvlServiceGroup(){
     if(getServiceGroup() == null) return EMPTY_STRING;
      else return getServiceGroup();
   }
   /**
    * Same null mapping and flag raising as setApplication.
    */
   public void setServiceGroup(java.lang.String serviceGroup){
      if(serviceGroup== null){
          this.serviceGroup = EMPTY_STRING;
      }else{
          this.serviceGroup = serviceGroup;
      }
      this.serviceGroup_modified = true; this.isModified = true;
   }
   //end of serviceGroup

   @Override 
   public void clearAllIsModified() {
      // Lowers both field flags and the object-wide flag; UnDeployInfo calls this for each
      // element, including after JSON parsing.
      application_modified = false;
      serviceGroup_modified = false;
      isModified = false;
   }
   @Override 
   public java.util.List<String> getIsModifiedField() {
      // Lists raised fields in declaration order, for example ["application", "serviceGroup"]
      // after both setters have run.
      java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
      if(application_modified)
         modifiedFields.add("application");
      if(serviceGroup_modified)
         modifiedFields.add("serviceGroup");
      return modifiedFields;
   }
   @Override
   public boolean isModified(){
      return isModified;
   } 

   @Override
   public Object clone() {
      UnDeployInnerInfo copyObj = new UnDeployInnerInfo();
      copyObj.clone(this);
      return copyObj;    
   }
   /**
    * Copies through the setters, so the copy reports both fields modified; copying from itself
    * returns early and changes nothing.
    */
   public void clone(com.renmeno.proobject.model.dataobject.DataObject _unDeployInnerInfo) {
      if (this == _unDeployInnerInfo)
         return;
      UnDeployInnerInfo __unDeployInnerInfo=(UnDeployInnerInfo)_unDeployInnerInfo;  
      this.setApplication(__unDeployInnerInfo.getApplication());
      this.setServiceGroup(__unDeployInnerInfo.getServiceGroup());
   }   
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      // Produces two lines, "application : value" and "serviceGroup : value", each ending in a
      // newline.
      buffer.append("application : ").append(application).append("\n");
      buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
      return buffer.toString();
   }

   /**
    * Static and shared by all instances; insertion order keeps application before serviceGroup,
    * and both entries use the same builder settings.
    */
   private static final java.util.Map<String, FieldProperty> fieldPropertyMap = 
         new java.util.LinkedHashMap<String, FieldProperty>(2);
   static{
      fieldPropertyMap.put("application", 
         FieldProperty.builder()
            .setPhysicalName("application")
            .setLogicalName("application")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .build()
      );
      fieldPropertyMap.put("serviceGroup", 
         FieldProperty.builder()
            .setPhysicalName("serviceGroup")
            .setLogicalName("serviceGroup")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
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
      // An unknown field name throws FieldNotFoundException.
      switch (fieldName) {
         case "application":
            return getApplication();
         case "serviceGroup":
            return getServiceGroup();
      }

      throw new FieldNotFoundException(fieldName);
   }
   @Override
   public void set(String fieldName, Object arg) throws FieldNotFoundException {
      switch (fieldName) {
         case "application":
            // An argument that is not a String throws ClassCastException; null passes the cast and
            // is stored as EMPTY_STRING.
            setApplication((java.lang.String)arg);
            return;
         case "serviceGroup":
            setServiceGroup((java.lang.String)arg);
            return;
      }

      throw new FieldNotFoundException(fieldName);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      UnDeployInnerInfo _UnDeployInnerInfo  = (UnDeployInnerInfo)obj;
      // Compares both fields with String.equals; each field is checked for null first even though
      // the setters never store null.
      if (this.application == null) { if(_UnDeployInnerInfo.getApplication()!=null) return false;} 
      else if (!this.application.equals(_UnDeployInnerInfo.getApplication())) return false;
      if (this.serviceGroup == null) { if(_UnDeployInnerInfo.getServiceGroup()!=null) return false;} 
      else if (!this.serviceGroup.equals(_UnDeployInnerInfo.getServiceGroup())) return false;
      return true;
   }
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Works out to 31 * (31 + hash(application)) + hash(serviceGroup), so objects that equals
      // treats as equal get the same hash.
      result = prime * result + ((this.application == null)?0:this.application.hashCode());
      result = prime * result + ((this.serviceGroup == null)?0:this.serviceGroup.hashCode());
      return result;
   }
   @Override
   public void clear(){
      // Resets both values to EMPTY_STRING and lowers every flag, the reverse of the setters,
      // which raise them.
      this.application = EMPTY_STRING;
      this.serviceGroup = EMPTY_STRING;
      clearAllIsModified();
   }
   /**
    * Writes both strings. The transient flags are not written and read back as false, including
    * the nullable flags that start true in a new object.
    */
   private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
      stream.defaultWriteObject();
   }
}
