/*
 * Holds an ordered, growable list of ServiceParameterChangeInnerInfo entries as a DataObject and
 * tracks edits with two flags: parameter_modified for the list and isModified for the object. The
 * mutators replace, insert, set or remove entries. They raise both flags and put a fresh entry in
 * place of any null. The name-based get and set and the static field property map give generic
 * mapping code access to the single "parameter" field. equals, hashCode and clone all work entry
 * by entry in list order.
 */
package com.renmeno.proobject.engine.system.dto;

@com.renmeno.proobject.core.DataObject
public class ServiceParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInfo";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; };
    private static final long serialVersionUID = 1L;

    private boolean isModified = false;

    /**
     * The field is only emptied and refilled, never reassigned, so the ArrayList casts in the
     * capacity and setter methods always succeed.
     */
    private java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo> parameter = new java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>(10);

    /**
     * Returns the backing list itself, so edits made through it do not raise either modified flag.
     */
    public java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo> getParameterList() {
        return parameter;
    }

    /**
     * The invalidation flag is only stored and returned; no other method here reads it.
     */
    private boolean parameter_invalidation = false;

    public void setInvalidationParameter(boolean invalidation) {
        this.parameter_invalidation = invalidation;
    }

    public boolean isInvalidationParameter() { return parameter_invalidation;
    }private boolean parameter_modified = false;

    /**
     * Reports a change if the list itself was edited or if any entry reports isModified, so
     * editing a field inside an entry counts even while parameter_modified is false. An empty list
     * that was never edited gives false.
     */
    public boolean isModifiedParameter() {
        if(parameter_modified) {
            return true;
        } else {
            for(int index = 0; index < sizeParameter(); index++) {
                if(getParameter(index).isModified()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Resets only the list flag; isModified and each entry's own flags stay as they are, so
     * isModifiedParameter can still return true afterward.
     */
    public void unModifiedParameter() { parameter_modified = false;
    }

    /**
     * Resets the list flag along with the contents, so an emptied list reads as unedited at list
     * level.
     */
    public void clearParameter() {
        this.parameter.clear();
        parameter_modified = false;
    }

    public void ensureCapacityParameter(int minCapacity) {
        ((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)parameter).ensureCapacity(minCapacity);
    }

    /**
     * Grows the list to at least size entries by appending fresh ones and never shrinks it. With 2
     * entries, createParameter(5) appends three; createParameter(1) changes nothing and raises no
     * flag.
     */
    public void createParameter(int size) {
        ((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)parameter).ensureCapacity(size);
        for(int i=this.parameter.size(); i<size; i++) {
            parameter.add(new ServiceParameterChangeInnerInfo());
            parameter_modified = true;
        }
    }

    /**
     * Pads the list with fresh entries from the current size up to index so that index becomes
     * valid, then returns this for chaining. With 2 entries, fillParameter(4) adds entries at
     * positions 2, 3 and 4, giving 5.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo fillParameter(int index) {
        ensureCapacityParameter(index+1);
        for( int i=sizeParameter(); i<index+1; i++){
            parameter.add(i, new ServiceParameterChangeInnerInfo());
            parameter_modified = true;
        }
        return this;
    }

    public int sizeParameter() {
        return this.parameter.size();
    }

    /**
     * Copies into a new array sized to the list, so replacing array slots does not alter the list.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[] getParameter() {
        return parameter.toArray(new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[parameter.size()]);
    }

    /**
     * An index outside 0 to sizeParameter() - 1 throws IndexOutOfBoundsException from List.get.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo getParameter(int index) {
        return parameter.get(index);
    }

    public void setParameter(java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo> parameter){
        // When the argument is this object's own list, it is copied first, because the clear below
        // would otherwise empty the source before any entry is read.
        if(parameter==this.parameter) {
            parameter = new java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>(parameter);
        }
        this.parameter.clear();
        // A null list leaves this one empty and returns before either flag is raised.
        if(parameter==null) {
            return;
        }
        // Null entries become fresh instances so the list never holds null; for example [a, null]
        // is stored as [a, new entry].
        for(int i=0, n=parameter.size(); i<n; i++) {
            if(parameter.get(i)==null) {this.parameter.add(new ServiceParameterChangeInnerInfo()); } else {this.parameter.add(parameter.get(i)); }
        }
        parameter_modified = true;isModified = true;
    }

    /**
     * Same replacement rules as the list version; an array can never be the backing list, so no
     * defensive copy is needed.
     */
    public void setParameter(com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[] parameter){
        this.parameter.clear();
        if(parameter==null) {
            return;
        }
        ((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)this.parameter).ensureCapacity(parameter.length);

        for(int i=0, n=parameter.length; i<n; i++) {
            if(parameter[i]==null) {this.parameter.add(new ServiceParameterChangeInnerInfo()); } else {this.parameter.add(parameter[i]); }
        }
        parameter_modified = true;isModified = true;
    }

    /**
     * Replaces an existing slot only: index must be below sizeParameter(), or List.set throws
     * IndexOutOfBoundsException.
     */
    public void setParameter(int index, com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if(parameter==null) {
            this.parameter.set(index, new ServiceParameterChangeInnerInfo() );
        } else {
            this.parameter.set(index, parameter);
        }        parameter_modified = true;isModified = true;
    }

    /**
     * index may equal sizeParameter() to append; entries at and after index shift one place right.
     */
    public void addParameter(int index, com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if(parameter==null) {
            this.parameter.add(index, new ServiceParameterChangeInnerInfo() );
        } else {
            this.parameter.add(index, parameter);
        }
        parameter_modified = true;isModified = true;
    }

    public void addParameter(com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if(parameter==null) {
            this.parameter.add(new ServiceParameterChangeInnerInfo() );
        } else {
            this.parameter.add(parameter);
        }
        parameter_modified = true;isModified = true;
    }

    /**
     * Both flags are raised before the removal, so an out-of-range index leaves the object marked
     * modified even though remove throws.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo removeParameter(int index) {
        parameter_modified = true;isModified = true;
        return (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo) this.parameter.remove(index);
    }
    /**
     * Clears only this object's flags; each entry keeps its own.
     */
    public void clearAllIsModified() {
        parameter_modified = false;isModified = false;
    }

    /**
     * Can name only the one list field; changes made inside entries do not appear here.
     */
    public java.util.List<java.lang.String> getIsModifiedField() {
        java.util.List<java.lang.String> modifiedFields = new java.util.ArrayList<java.lang.String>();
        if(parameter_modified) {
            modifiedFields.add("parameter");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() {
        ServiceParameterChangeInfo copyObj = new ServiceParameterChangeInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Deep copy: other must be a ServiceParameterChangeInfo or the cast throws ClassCastException,
     * and each source entry is cloned rather than shared. Entries are added through addParameter,
     * so the copy ends with both flags raised.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
        if (this == other) {
            return;
        }

        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo source = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo)other;

        this.clearParameter();
        for(int index=0; index<source.sizeParameter(); index++){
            this.addParameter(index, (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo)source.getParameter(index).clone());
        }

    }

    /**
     * Produces one line such as "parameter [(0) : ... (1) : ... ]" ending in a newline, using each
     * entry's own toString.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("parameter [");
        for(int index=0; index<sizeParameter(); index++) {
            buffer.append("(").append(index).append(") : ").append(getParameter(index)).append(" ");

        }
        buffer.append("]");

        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Static and shared by every instance. The single entry is keyed "parameter", and the factory
     * arguments are passed through as given.
     */
    private final static java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty>(1);
    static {
        fieldPropertyMap.put("parameter", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("parameter", 2, 10, -1, "10", "com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo"));
    }

    @Override
    public java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static java.util.Map<java.lang.String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Returns the live list, the same object getParameterList gives.
     */
    @Override
    public Object get(java.lang.String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "parameter":
                return this.getParameterList();

            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * The cast is unchecked, so a List of another element type fails only later when an entry is
     * read. A non-List argument throws ClassCastException, and null empties the list.
     */
    public void set(java.lang.String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
            case "parameter":
                this.setParameter((java.util.List<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>)arg);
                break;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Equal when both hold the same number of entries and the entries match pairwise in order;
     * flags are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo)) {
            return false;
        }
        com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo other = (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo) obj;


        if (this.parameter.size() != other.sizeParameter()) {
            return false;
        }
        for (int i = 0, n = this.parameter.size(); i < n; i++) {
            if(!this.getParameter(i).equals(other.getParameter(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Folds each entry's hash in order, starting from 1. With entries hashing to h0 and h1 the
     * result is 31 * (31 + h0) + h1, so order matters here as it does in equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        for (int i = 0, n = this.parameter.size(); i < n; i++) {
            result = prime * result + this.getParameter(i).hashCode();
        }
        return result;
    }

    /**
     * Writes the default serialized form only.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }
}
