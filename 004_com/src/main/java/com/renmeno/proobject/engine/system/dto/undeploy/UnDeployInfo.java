/*
 * Holds an ordered list of UnDeployInnerInfo entries as a data object, with a list-level modified
 * flag and an object-level one that the list setters raise and clearAllIsModified resets,
 * recursing into every entry. Reading and writing by field name go through get and set, backed by
 * a static field-property map that describes the single list field. equals, hashCode and clone
 * each walk the list entry by entry, and clone deep-copies every entry.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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
public class UnDeployInfo extends com.renmeno.proobject.model.dataobject.DataObject {

    /*
    type hierachy
    DataObject
    +-- Fields
        +-- parameter : List<UnDeployInnerInfo>
    */
    private static final long serialVersionUID = 1L;
    
    private static final String DTO_LOGICAL_NAME = "UnDeployInfo";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-level dirty flag raised by every setter, add and remove; createParameter and
     * fillParameter raise only parameter_modified, and only clearAllIsModified resets this one.
     */
    private boolean isModified = false;
    
    /**
     * Field Name : parameter
     * Field Type : 2 
     */
    private List<UnDeployInnerInfo> parameter = new ArrayList<UnDeployInnerInfo>(10);

    /**
     * Returns the live backing list, so changes made through it, like the JSON reader's add calls,
     * change neither modified flag.
     */
    public List<UnDeployInnerInfo> getParameterList() {
        return parameter;
    }

    /**
     * This flag is only stored and returned; no code in this class reads it.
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
     * True if the list was changed as a whole or if any entry reports isModified, so an entry
     * edited through its own setters makes this true while parameter_modified is still false.
     */
    public boolean isModifiedParameter() {
        if(this.parameter_modified) return true;
        
        for(int index=0; index<this.sizeParameter(); index++) {
            if(this.getParameter(index).isModified())
                return true;
        }
        
        return false;
    }

    /**
     * Clears only the list-level flag; entry flags and isModified stay set, so isModifiedParameter
     * may still return true.
     */
    public void unModifiedParameter() {
        this.parameter_modified = false;
    }

    /**
     * Empties the list and resets parameter_modified but leaves isModified as it was.
     */
    public void clearParameter() {
        this.parameter.clear();
        this.parameter_modified = false;
    }

    /**
     * The cast holds because the field is assigned only at its declaration, and the setters copy
     * into that list instead of replacing it.
     */
    public void ensureCapacityParameter(int minCapacity) {
        ((ArrayList<UnDeployInnerInfo>) this.parameter).ensureCapacity(minCapacity);
    }

    /**
     * Pads the list with empty entries up to _size, e.g. size 2 and _size 5 appends three; a _size
     * at or below the current size adds nothing and leaves the flag unchanged.
     */
    public void createParameter(final int _size) {
        ((ArrayList<UnDeployInnerInfo>) parameter).ensureCapacity(_size);
        
        for (int i = this.parameter.size(); i < _size; i++) {
            this.parameter.add(new UnDeployInnerInfo());
            this.parameter_modified = true;
        }
    }
    
    /**
     * Makes _index a valid position by appending empty entries, e.g. size 1 and _index 3 adds
     * entries at 1, 2 and 3; returns this so calls can chain.
     */
    public UnDeployInfo fillParameter(final int _index) {
        this.ensureCapacityParameter(_index+1);
        
        for(int i = sizeParameter(); i < _index+1; i++) {
            this.parameter.add(i, new UnDeployInnerInfo());
            this.parameter_modified = true;
        }
        
        return this;
    }

    public int sizeParameter() {
        return this.parameter.size();
    }

    /**
     * Returns a new array, so replacing its slots does not change the list, though the entries
     * themselves are the same objects.
     */
    public UnDeployInnerInfo[] getParameter() {
        return this.parameter.toArray(new UnDeployInnerInfo[this.parameter.size()]);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= _index < size.
     */
    public UnDeployInnerInfo getParameter(final int _index) {
        return this.parameter.get(_index);
    }
    

    /**
     * Copies references into the existing list, putting a new empty entry wherever the source
     * holds null; a null argument leaves the list empty and raises no flag.
     */
    public void setParameter(final List<UnDeployInnerInfo> parameter) {
        this.parameter.clear();
        if(parameter == null) return;
        
        int n = parameter.size();
        for (int i = 0; i < n; i++) {
            if(parameter.get(i) == null) this.parameter.add(new UnDeployInnerInfo());
            else this.parameter.add(parameter.get(i));
        }
        
        this.parameter_modified = true;
        this.isModified = true;
    }

    public void setParameter(final UnDeployInnerInfo[] parameter) {
        this.parameter.clear();

        if(parameter == null) return;

        ((ArrayList<UnDeployInnerInfo>) this.parameter).ensureCapacity(parameter.length);

        int n = parameter.length;
        for (int i = 0; i < n; i++) {
            if(parameter[i] == null) this.parameter.add(new UnDeployInnerInfo());
            else this.parameter.add(parameter[i]);
        }
        
        this.parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces an existing slot only; an index at or past size makes List.set throw, so grow the
     * list first with fillParameter or createParameter.
     */
    public void setParameter(final int _index,
            final UnDeployInnerInfo parameter) {
        if(parameter == null) this.parameter.set(_index, new UnDeployInnerInfo());
        else this.parameter.set(_index, parameter);
        
        this.parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts and shifts later entries right; _index may equal size to append.
     */
    public void addParameter(final int _index,
            final UnDeployInnerInfo parameter) {
        if(parameter == null) this.parameter.add(_index, new UnDeployInnerInfo());
        else this.parameter.add(_index, parameter);
        
        this.parameter_modified = true;
        this.isModified = true;
    }

    public void addParameter(final UnDeployInnerInfo parameter) {
        if(parameter == null) this.parameter.add(new UnDeployInnerInfo());
        else this.parameter.add(parameter);
        
        this.parameter_modified = true;
        this.isModified = true;
    }

    /**
     * Flags are raised before the removal, so they stay set even when remove throws for a bad
     * index.
     */
    public UnDeployInnerInfo removeParameter(final int _index) {
        this.parameter_modified = true;
        this.isModified = true;
        
        return this.parameter.remove(_index);
    }

    /**
     * Resets this object's flags and every entry's flags, so isModifiedParameter returns false
     * afterwards.
     */
    @Override
    public void clearAllIsModified() {
        this.parameter_modified = false;
        
        for(int index=0; index<this.sizeParameter(); index++) {
            this.getParameter(index).clearAllIsModified();
        }
        
        this.isModified = false;
    }
    
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        
        if(this.parameter_modified)
            modifiedFields.add("parameter");
        
        return modifiedFields;
    }
    
    @Override
    public boolean isModified() {
        return this.isModified;
    }    
    
    @Override
    public Object clone() {
        UnDeployInfo copyObj = new UnDeployInfo();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * The source must be an UnDeployInfo or the cast throws ClassCastException; copying a
     * non-empty source through addParameter leaves this object's modified flags set.
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _unDeployInfo) {
        if(this == _unDeployInfo) return;
        
        UnDeployInfo __unDeployInfo = (UnDeployInfo) _unDeployInfo;
        
        this.clearParameter();
        for(int index=0; index<__unDeployInfo.sizeParameter(); index++) {
            this.addParameter(index, (UnDeployInnerInfo) __unDeployInfo.getParameter(index).clone());
        }
    }

    @Override
    public String toString() {
        // One "(index) : entry" item per element inside "parameter [ ]", ending with a newline.
        final StringBuilder buffer = new StringBuilder();
        
        buffer.append("parameter [");
        for(int index=0; index<this.sizeParameter(); index++) {
            buffer.append("(").append(index).append(") : ").append(this.getParameter(index)).append(" ");
        }
        buffer.append("]").append("\n");
        
        return buffer.toString();
    }
    
    /**
     * Shared by all instances and filled once at class load; the LinkedHashMap keeps field names
     * in insertion order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    static {
        fieldPropertyMap.put("parameter", FieldPropertyFactory.getFieldProperty("parameter", 2, 10, -1, "10", "com.renmeno.proobject.engine.system.dto.undeploy.UnDeployInnerInfo"));
    }
    
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    // getter and setter for field
    
    @Override
    public Object get(final String fieldName) throws FieldNotFoundException {
        // Only "parameter" is known and returns the live list; any other name throws
        // FieldNotFoundException.
        switch(fieldName) {
            case "parameter":
                return getParameterList();
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    @Override
    public void set(final String fieldName, final Object arg)
            throws FieldNotFoundException {
        // A non-List argument throws ClassCastException; null empties the list through
        // setParameter.
        switch (fieldName) {
        case "parameter":
            setParameter((List<UnDeployInnerInfo>) arg);
            return;
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Equal when both lists have the same size and their entries are pairwise equal in order;
        // modified and invalidation flags are ignored.
        if (obj == this)
            return true;
        if (!(obj instanceof UnDeployInfo))
            return false;
        UnDeployInfo _UnDeployInfo = (UnDeployInfo) obj;
        
        if(this.parameter.size() != _UnDeployInfo.sizeParameter()) {
                return false;
        }
        
        int n = this.parameter.size();
        for(int i=0; i < n; i++) {
            if(!this.getParameter(i).equals(_UnDeployInfo.getParameter(i))) {
                return false;
            }
         }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Folds each entry's hash in list order to match equals, e.g. an empty list gives 1 and
        // one entry with hash h gives 31 + h.
        final int prime = 31;
        int result = 1;
        
        int n = this.parameter.size();
        for(int i=0; i < n; i++) {
            result = prime * result + this.getParameter(i).hashCode();
        }
        
        return result;
    }
    
    private void writeObject(final ObjectOutputStream stream)
            throws IOException {
        // Default serialization writes all non-transient fields, including the flags.
        stream.defaultWriteObject();
    }
}
