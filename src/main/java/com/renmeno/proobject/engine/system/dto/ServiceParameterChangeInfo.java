/*
 * Holds a list of ServiceParameterChangeInnerInfo elements as a data object, with indexed and bulk
 * accessors that create the list on first use. The list field is either null or an ArrayList built
 * in this class, which the cast in ensureCapacityParameter relies on. Null and empty are distinct
 * states for getParameter(), equals and hashCode. Changes are tracked at two levels:
 * parameter_modified and isModified cover the list itself, while element changes surface only
 * through isModifiedParameter and are cleared recursively by clearAllIsModified. Cloning copies
 * each element through that element's own clone.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
@DataObject
public class ServiceParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "ServiceParameterChangeInfo";
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Starts null; sizeParameter treats null as size 0, but the indexed getters and setters need
     * the list to exist.
     */
    private List<ServiceParameterChangeInnerInfo> parameter = null;


    /**
     * Returns the live list, not a copy, so changes made through it do not raise the modified
     * flags.
     */
    public List<ServiceParameterChangeInnerInfo> getParameterList() {
        return parameter;
    }

    /**
     * @Field nullable
     */
    private transient boolean parameter_nullable = true;

    /**
     * The flag starts true, and no method in this class changes it.
     */
    public boolean isNullableParameter() {
        return parameter_nullable;
    }

    /**
     * @Field invalidation
     */
    private transient boolean parameter_invalidation = false;

    /**
     * Only stores the flag; apart from isInvalidationParameter, nothing in this class reads it.
     */
    public void setInvalidationParameter(boolean invalidation) {
        this.parameter_invalidation = invalidation;
    }

    public boolean isInvalidationParameter() {
        return parameter_invalidation;
    }

    /**
     * @Field modified
     */
    private transient boolean parameter_modified = false;

    /**
     * Also returns true when any element reports isModified, so an element edited through
     * getParameter(i) shows up here even though isModified() and getIsModifiedField stay
     * unchanged.
     */
    public boolean isModifiedParameter() {
        if(parameter_modified) return true;
        for(int i = 0; i < sizeParameter(); i++) {
            if(getParameter(i).isModified()) return true;
        }

        return false;
    }

    /**
     * Lowers only the list-level flag; the elements keep their own flags and isModified stays set.
     */
    public void unModifiedParameter() {
        this.parameter_modified = false;
    }

    /**
     * Empties an existing list but leaves it non-null, unlike clear, which sets it to null;
     * isModified is not lowered.
     */
    public void clearParameter() {
        if (parameter != null) {
            parameter.clear();
        }

        parameter_modified = false;
    }

    /**
     * The cast relies on the list always being an ArrayList created in this class.
     */
    public void ensureCapacityParameter(int minCapacity) {
        if (parameter == null) {
            parameter = new ArrayList<ServiceParameterChangeInnerInfo>(minCapacity);
        }
        else {
            ((ArrayList<ServiceParameterChangeInnerInfo>)parameter).ensureCapacity(minCapacity);
        }
    }

    /**
     * Creates the list if it is missing. It pads with new elements up to _size and never shrinks.
     * Only parameter_modified is set, not isModified.
     */
    public void createParameter(int _size) {
        ensureCapacityParameter(_size);
        for(int i = parameter.size(); i < _size; i++) {
            parameter.add(new ServiceParameterChangeInnerInfo());
            parameter_modified = true;
        }
    }

    /**
     * Pads with new elements so that _index becomes a valid position. For example, with 2
     * elements, fillParameter(4) adds elements at 2, 3 and 4 for a size of 5; an index already in
     * range adds nothing. It returns this for chaining and, like createParameter, leaves
     * isModified unchanged.
     */
    public ServiceParameterChangeInfo fillParameter(final int _index) {
        ensureCapacityParameter(_index+ 1 );
        for(int i = sizeParameter(); i < _index + 1 ; i++) {
            parameter.add( i, new ServiceParameterChangeInnerInfo());
            parameter_modified = true;
        }

        return this;
    }

    public int sizeParameter() {
        if (parameter == null) {
            return 0;
        } else {
            return parameter.size();
        }
    }

    /**
     * Builds a new array on each call, so replacing array slots does not change the list, though
     * the elements themselves are shared. A null list gives null rather than an empty array.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[] getParameter() {
        if (parameter == null) {
            return null;
        } else {
            return parameter.toArray(new com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[parameter.size()]);
        }
    }

    /**
     * Needs an existing list and 0 <= _index < size; otherwise the list access throws.
     */
    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo getParameter(final int _index) {
        return parameter.get(_index);
    }

    /**
     * Copies the references into a fresh ArrayList, so later changes to the caller's list do not
     * reach this object, while the elements stay shared. Both flags are raised even when the
     * argument is null.
     */
    public void setParameter(final List<ServiceParameterChangeInnerInfo> parameter) {
        if(parameter == null) {
            this.parameter = null;
        } else {
            this.parameter = null;
            ensureCapacityParameter(parameter.size());
            for(int _index = 0, n = parameter.size(); _index < n; _index++) {
                if( parameter.get(_index) == null) {
                    this.parameter.add(null);
                } else {
                    this.parameter.add(parameter.get(_index));
                }
            }
        }
        parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Array form of setParameter(List), with the same copying and flag rules.
     */
    public void setParameter(final com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo[] parameter) {
        if(parameter == null) {
            this.parameter = null;
        } else {
            this.parameter = null;
            ensureCapacityParameter(parameter.length);
            for(int _index = 0, n = parameter.length; _index < n; _index++) {
                if( parameter[_index] == null) {
                    this.parameter.add(null);
                } else {
                    this.parameter.add(parameter[_index]);
                }
            }
        }
        parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces an existing slot only; the list must exist and _index must be below its size.
     */
    public void setParameter(final int _index, com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if(parameter == null) {
            this.parameter.set(_index, null);
        } else {
            this.parameter.set(_index, parameter);
        }
        parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Creates the list on first use with capacity 10. _index may range from 0 to the current size,
     * and later elements shift up by one.
     */
    public void addParameter(final int _index, com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if (this.parameter == null) {
            this.parameter = new ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>(10);
        }
        if(parameter == null) {
            this.parameter.add(_index, null);
        } else {
            this.parameter.add(_index, parameter);
        }
        parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Appends, creating the list on first use; null elements are accepted and kept.
     */
    public void addParameter(com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo parameter) {
        if (this.parameter == null) {
            this.parameter = new ArrayList<com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo>(10);
        }
        if(parameter == null) {
            this.parameter.add(null);
        } else {
            this.parameter.add(parameter);
        }
        parameter_modified = true;
        this.isModified = true;
    }

    public com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo removeParameter(final int _index) {
        // The flags are raised before the removal, so they are set even when the index is out of
        // range and remove throws.
        parameter_modified = true;
        this.isModified = true;
        return parameter.remove(_index);
    }

    /**
     * @Field isModified
     */
    private transient boolean isModified = false;

    /**
     * @Field clearAllIsModified
     */
    @Override
    public void clearAllIsModified() {
        parameter_modified = false;
        // Recurses into each non-null element so that its own flags are lowered too; null slots
        // are skipped.
        for(int i = 0; i < sizeParameter(); i++) {
            if(getParameter(i) != null) {
                getParameter(i).clearAllIsModified();
            }
        }

        isModified = false;
    }

    /**
     * @Field getIsModifiedField
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        // Reports only the list-level flag; changes inside elements add no entry here.
        if(parameter_modified) modifiedFields.add("parameter");
        return modifiedFields;
    }

    /**
     * @Method IsModified
     */
    @Override
    public boolean isModified() {
        // Covers only the container flag; element changes are seen through isModifiedParameter
        // instead.
        return isModified;
    }

    /**
     * @Method toString
     */
    @Override
    public String toString() {

        StringBuilder buffer = new StringBuilder();

        // For two elements the output is "parameter [(0) : e0 (1) : e1 ]\n", with each element
        // rendered by its toString. A null or empty list gives "parameter []\n".
        buffer.append("parameter [");
        for(int idx = 0; idx < sizeParameter(); idx++) {
            buffer.append("(").append(idx).append(") : ").append(getParameter(idx)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * @Field fieldPropertyMap
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    static {
        // Holds a single entry, which also carries setArray and a reference naming the element
        // class. The map is built once and shared by all instances.
        fieldPropertyMap.put("parameter", FieldProperty.builder().setPhysicalName("parameter").setLogicalName("parameter").setType(2).setLength(10).setDecimal(-1).setArray("10").setReference("com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo").build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Returns the same map instance as getFieldPropertyMap, reachable without an object.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * @Method clone
     */
    @Override
    public Object clone() {
        // Makes a deep copy, since each element is cloned, so editing the copy's elements leaves
        // the source alone. Because addParameter raises the copy's flags, the copy reports
        // isModified true.
        ServiceParameterChangeInfo copyObj =  new ServiceParameterChangeInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * @Method clone
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceParameterChangeInfo) {
        if(this == _serviceParameterChangeInfo) return;

        ServiceParameterChangeInfo __serviceParameterChangeInfo = (ServiceParameterChangeInfo) _serviceParameterChangeInfo;
        // Existing elements are dropped first, so the result holds only the source's elements. If
        // the source list is null, this list ends up empty when it existed and stays null when it
        // did not.
        clearParameter();
        for(int _index = 0; _index < __serviceParameterChangeInfo.sizeParameter(); _index++) {
            com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo _item = __serviceParameterChangeInfo.getParameter(_index);
            // Null slots stay null; every other element is copied with its own clone and cast
            // back.
            addParameter(_index, _item == null ? null : (com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo) _item.clone());
        }
    }

    /**
     * @Method get
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "parameter":
            // Hands out the live list, as getParameterList does.
            return getParameterList();
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @Method set
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "parameter":
            // An unchecked cast: a non-List argument throws ClassCastException, and the element
            // types are not checked by this cast.
            setParameter((List<ServiceParameterChangeInnerInfo>) arg);
            return;
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @Method equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if( obj == null ) return false;
        if( getClass() != obj.getClass() ) return false;

        ServiceParameterChangeInfo _ServiceParameterChangeInfo = (ServiceParameterChangeInfo) obj;
        // A null list and an empty list are unequal even though both have size 0.
        if((parameter == null) != (_ServiceParameterChangeInfo.getParameterList() == null)) return false;
        if(sizeParameter() != _ServiceParameterChangeInfo.sizeParameter()) return false;
        for(int _index = 0, n = sizeParameter(); _index < n; _index++) {
            // Compares elements in order using each element's equals; the flags are ignored.
            if(!getParameter(_index).equals(_ServiceParameterChangeInfo.getParameter(_index))) return false;
        }

        return true;
    }

    /**
     * @Method hashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Delegates to List.hashCode, which folds the element hashes in order, matching the
        // element-wise equals. A null list gives 31 and an empty list gives 32.
        result = prime * result + ((parameter == null) ? 0 : parameter.hashCode());
        return result;
    }

    /**
     * @Method clear
     */
    @Override
    public void clear() {
        // Drops the list entirely, so getParameter() then returns null. Indexed access needs the
        // list recreated by addParameter, setParameter with a list or array, createParameter or
        // fillParameter.
        parameter = null;

        clearAllIsModified();
    }

    /**
     * defaultWriteObject writes the non-transient parameter list, so its elements go through Java
     * serialization too; all flags are transient and are not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
