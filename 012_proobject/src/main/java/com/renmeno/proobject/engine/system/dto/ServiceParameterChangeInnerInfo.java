/*
 * Holds four string fields, serviceGroup, service, key and value. Each field has its own nullable,
 * invalidation and modified flag, and the object also has an isModified flag. Setters store
 * EMPTY_STRING for null and raise both the field's flag and isModified. clearAllIsModified resets
 * all five modified flags at once. Name-based get and set, the static field property map, equals,
 * hashCode, toString and clone all cover the same four fields in the same order.
 */
package com.renmeno.proobject.engine.system.dto;

@com.renmeno.proobject.core.DataObject
public class ServiceParameterChangeInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInnerInfo";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; };
    private static final long serialVersionUID = 1L;

    private boolean isModified = false;

    /**
     * Starts at EMPTY_STRING, the same value the setter stores for null.
     */
    private String serviceGroup = EMPTY_STRING;
    /**
     * Initialized true and never changed in this class, so every isNullable method returns true.
     */
    private boolean serviceGroup_nullable = true;

    public boolean isNullableServiceGroup() { return serviceGroup_nullable; }
    /**
     * The invalidation flags are only stored and returned. equals, clone and toString ignore them,
     * so a clone starts with all four false.
     */
    private boolean serviceGroup_invalidation = false;

    public void setInvalidationServiceGroup(boolean invalidation) {
        this.serviceGroup_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroup() { return serviceGroup_invalidation;
    }private boolean serviceGroup_modified = false;

    /**
     * Raised by setServiceGroup and cleared by unModifiedServiceGroup or clearAllIsModified.
     * unModifiedServiceGroup leaves the object-wide isModified set.
     */
    public boolean isModifiedServiceGroup() {
        return serviceGroup_modified;
    }

    public void unModifiedServiceGroup() { serviceGroup_modified = false;
    }

    public String getServiceGroup(){
        return this.serviceGroup;
    }

    /**
     * Returns EMPTY_STRING in place of null, so callers can use the result without a null check.
     */
    public String getNvlServiceGroup() {
        if (this.getServiceGroup() == null) {
            return EMPTY_STRING;
        }
        return this.getServiceGroup();
    }

    /**
     * Marks the field modified even when the new value equals the old one.
     */
    public void setServiceGroup(String serviceGroup){
        if(serviceGroup==null) {
            this.serviceGroup = EMPTY_STRING;
        } else {
            this.serviceGroup = serviceGroup;
        }
        serviceGroup_modified = true;isModified = true;
    }

    /**
     * Follows the same field, flag and setter pattern as serviceGroup, with its own independent
     * flags.
     */
    private String service = EMPTY_STRING;
    private boolean service_nullable = true;

    public boolean isNullableService() { return service_nullable; }
    private boolean service_invalidation = false;

    public void setInvalidationService(boolean invalidation) {
        this.service_invalidation = invalidation;
    }

    public boolean isInvalidationService() { return service_invalidation;
    }private boolean service_modified = false;

    public boolean isModifiedService() {
        return service_modified;
    }

    public void unModifiedService() { service_modified = false;
    }

    public String getService(){
        return this.service;
    }

    public String getNvlService() {
        if (this.getService() == null) {
            return EMPTY_STRING;
        }
        return this.getService();
    }

    /**
     * Raises only service_modified among the field flags, so getIsModifiedField can report service
     * without serviceGroup.
     */
    public void setService(String service){
        if(service==null) {
            this.service = EMPTY_STRING;
        } else {
            this.service = service;
        }
        service_modified = true;isModified = true;
    }

    private String key = EMPTY_STRING;
    private boolean key_nullable = true;

    public boolean isNullableKey() { return key_nullable; }
    private boolean key_invalidation = false;

    public void setInvalidationKey(boolean invalidation) {
        this.key_invalidation = invalidation;
    }

    public boolean isInvalidationKey() { return key_invalidation;
    }private boolean key_modified = false;

    public boolean isModifiedKey() {
        return key_modified;
    }

    public void unModifiedKey() { key_modified = false;
    }

    public String getKey(){
        return this.key;
    }

    public String getNvlKey() {
        if (this.getKey() == null) {
            return EMPTY_STRING;
        }
        return this.getKey();
    }

    /**
     * A null key is stored as EMPTY_STRING, so afterward getKey and getNvlKey return the same
     * value.
     */
    public void setKey(String key){
        if(key==null) {
            this.key = EMPTY_STRING;
        } else {
            this.key = key;
        }
        key_modified = true;isModified = true;
    }

    private String value = EMPTY_STRING;
    private boolean value_nullable = true;

    public boolean isNullableValue() { return value_nullable; }
    private boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        this.value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() { return value_invalidation;
    }private boolean value_modified = false;

    public boolean isModifiedValue() {
        return value_modified;
    }

    public void unModifiedValue() { value_modified = false;
    }

    public String getValue(){
        return this.value;
    }

    public String getNvlValue() {
        if (this.getValue() == null) {
            return EMPTY_STRING;
        }
        return this.getValue();
    }

    /**
     * Raises value_modified and isModified together; clearing value_modified alone through
     * unModifiedValue leaves isModified set.
     */
    public void setValue(String value){
        if(value==null) {
            this.value = EMPTY_STRING;
        } else {
            this.value = value;
        }
        value_modified = true;isModified = true;
    }

    /**
     * Resets every per-field modified flag and isModified together; the invalidation flags are
     * kept.
     */
    public void clearAllIsModified() {
        serviceGroup_modified = false;service_modified = false;key_modified = false;value_modified = false;isModified = false;
    }

    /**
     * Names come out in fixed declaration order. After setKey then setServiceGroup the list is
     * ["serviceGroup", "key"], whatever the call order.
     */
    public java.util.List<java.lang.String> getIsModifiedField() {
        java.util.List<java.lang.String> modifiedFields = new java.util.ArrayList<java.lang.String>();
        if(serviceGroup_modified) {
            modifiedFields.add("serviceGroup");
        }
        if(service_modified) {
            modifiedFields.add("service");
        }
        if(key_modified) {
            modifiedFields.add("key");
        }
        if(value_modified) {
            modifiedFields.add("value");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() {
        ServiceParameterChangeInnerInfo copyObj = new ServiceParameterChangeInnerInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies through the setters, so the copy has all four field flags and isModified raised even
     * if the source had none. other must be this type, or the cast throws ClassCastException. The
     * strings are immutable, so sharing them is enough for a full copy.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
        if (this == other) {
            return;
        }

        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo source = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo)other;

        this.setServiceGroup(source.getServiceGroup());this.setService(source.getService());this.setKey(source.getKey());this.setValue(source.getValue());

    }

    /**
     * One "name : value" line per field, each ending in a newline.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
        buffer.append("service : ").append(service).append("\n");
        buffer.append("key : ").append(key).append("\n");
        buffer.append("value : ").append(value).append("\n");

        return buffer.toString();
    }

    /**
     * The LinkedHashMap keeps the four entries in declaration order for anything that iterates it.
     * The factory arguments are passed through as given.
     */
    private final static java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty>(4);
    static {
        fieldPropertyMap.put("serviceGroup", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 256, -1, null, null));
        fieldPropertyMap.put("service", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("service", 66, 256, -1, null, null));
        fieldPropertyMap.put("key", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("key", 66, 256, -1, null, null));
        fieldPropertyMap.put("value", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("value", 66, 256, -1, null, null));
    }

    @Override
    public java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Field names are matched exactly, case included; any other name throws
     * FieldNotFoundException.
     */
    @Override
    public Object get(java.lang.String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "serviceGroup":
                return this.getServiceGroup();

            case "service":
                return this.getService();

            case "key":
                return this.getKey();

            case "value":
                return this.getValue();

            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must be a String or null. null goes through the setter and is stored as EMPTY_STRING;
     * any other type throws ClassCastException.
     */
    public void set(java.lang.String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "serviceGroup":
                this.setServiceGroup((java.lang.String)arg);
                break;
            case "service":
                this.setService((java.lang.String)arg);
                break;
            case "key":
                this.setKey((java.lang.String)arg);
                break;
            case "value":
                this.setValue((java.lang.String)arg);
                break;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the four values null-safely against the other object's getters; none of the flags
     * take part in equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo)) {
            return false;
        }
        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo other = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo) obj;



        
        // The ternary makes a null on this side equal only a null on the other side, and avoids
        // calling equals on null.
        if(serviceGroup!=null?!serviceGroup.equals(other.getServiceGroup()):other.getServiceGroup()!=null){
            return false;
        }


        
        if(service!=null?!service.equals(other.getService()):other.getService()!=null){
            return false;
        }


        
        if(key!=null?!key.equals(other.getKey()):other.getKey()!=null){
            return false;
        }


        
        if(value!=null?!value.equals(other.getValue()):other.getValue()!=null){
            return false;
        }


        return true;
    }


    /**
     * Combines the four hashes as ((31 * (31 + h1) + h2) * 31 + h3) * 31 + h4, counting null as 0.
     * It uses the same fields as equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());

        result = prime * result + ((service == null) ? 0 : service.hashCode());

        result = prime * result + ((key == null) ? 0 : key.hashCode());

        result = prime * result + ((value == null) ? 0 : value.hashCode());


        return result;
    }

    /**
     * Writes the default serialized form, which includes every flag field.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }
}
