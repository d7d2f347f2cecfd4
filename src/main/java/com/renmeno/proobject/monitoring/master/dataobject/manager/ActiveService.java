/*
 * Holds one ordered list of IntResult records, plus change tracking and generic field access by
 * name. Every setter, add and remove replaces null elements with a new IntResult and raises both
 * the per-field flag and the object-level isModified flag. isModifiedIntResultArray also reports
 * true when any element reports itself modified. clearAllIsModified resets these flags down
 * through the elements. get and set by field name, the static fieldPropertyMap, clone, equals and
 * hashCode all work through the same list, so a renamed field must change in each of them.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ActiveService extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "ActiveService";
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1;

    /**
     * Object-level dirty flag, read by isModified. The per-field clear and unModified methods
     * leave it alone; only clearAllIsModified and clear reset it.
     */
    private transient boolean isModified = false;
    /**
     * Used only as an initial capacity, here and in clear; no method checks the list size against
     * it.
     */
    private static final int intResultArray_MAX_SIZE = 100;
    private List<IntResult> intResultArray = new ArrayList<>(intResultArray_MAX_SIZE);

    public List<IntResult> getIntResultArrayList()
    {
        // Returns the live list. Changes made through it skip every modified flag.
        return intResultArray;
    }

    private transient boolean intResultArray_nullable = false;
    public boolean isNullableIntResultArray()
    {
        return intResultArray_nullable;
    }
    private transient boolean intResultArray_invalidation = false;
    public void setInvalidationIntResultArray(boolean invalidation)
    {
        intResultArray_invalidation = invalidation;
    }
    public boolean isInvalidationIntResultArray()
    {
        return intResultArray_invalidation;
    }
    private transient boolean intResultArray_modified = false;
    public boolean isModifiedIntResultArray()
    {
        // The field flag comes first; otherwise each element is asked in turn, so the first dirty
        // element decides the result.
        if (intResultArray_modified) return true;
        int _size = sizeIntResultArray();
        for (int index = 0; index < _size; index++)
        {
            if (getIntResultArray(index).isModified()) return true;
        }
        return false;
    }
    public void unModifiedIntResultArray()
    {
        intResultArray_modified = false;
    }
    public void clearIntResultArray()
    {
        if (intResultArray != null)
        {
            intResultArray.clear();
        }
        intResultArray_modified = false;
    }
    public void ensureCapacityIntResultArray(int minCapacity)
    {
        if (intResultArray == null)
        {
            intResultArray = new ArrayList<>(minCapacity);
        }
        else
        {
            ((ArrayList<IntResult>)intResultArray).ensureCapacity(minCapacity);
        }
    }
    /**
     * Pads the list up to _size elements and never shrinks it. From size 2,
     * createIntResultArray(5) appends three new records. The flag is raised only when something is
     * appended, and isModified is not touched.
     */
    public void createIntResultArray(int _size)
    {
        ((ArrayList<IntResult>)intResultArray).ensureCapacity(_size);
        for (int i = intResultArray.size(); i < _size; i++) {
            intResultArray.add(new IntResult());
            intResultArray_modified = true;
        }
    }
    /**
     * Makes index _index valid and returns this for chaining. From size 2, fillIntResultArray(4)
     * appends indices 2, 3 and 4, giving size 5.
     */
    public ActiveService fillIntResultArray(int _index)
    {
        ensureCapacityIntResultArray(_index + 1);
        for (int i = sizeIntResultArray(); i < _index + 1; i++) {
            intResultArray.add(i, new IntResult());
            intResultArray_modified = true;
        }
        return this;
    }
    public int sizeIntResultArray()
    {
        if (intResultArray == null)
        {
            return 0;
        }
        return intResultArray.size();
    }
    public IntResult[] getIntResultArray()
    {
        if (intResultArray == null)
        {
            return null;
        }
        // The array is new, but its elements are the same objects as in the list.
        return intResultArray.toArray(new IntResult[intResultArray.size()]);
    }
    
    public IntResult getIntResultArray(int _index)
    {
		
        return intResultArray.get(_index);
    }
    public void setIntResultArray(List<IntResult> intResultArray)
    {
        // Passing the field's own list would let the clear below empty the source before it is
        // copied. A snapshot is taken first.
        if (intResultArray == this.intResultArray)
        {
            intResultArray = new ArrayList<>(intResultArray);
        }
        this.intResultArray.clear();
        // A null argument leaves the list empty and returns before any flag is raised.
        if (intResultArray == null)
        {
            return;
        }
        ensureCapacityIntResultArray(intResultArray.size());
        // Elements are stored by reference, not cloned. A null slot becomes a new IntResult, so
        // [a, null, b] becomes [a, new IntResult, b].
        for (int i = 0, n = intResultArray.size(); i < n; i++)
        {
            if (intResultArray.get(i) == null)
            {
                this.intResultArray.add(new IntResult());
                continue;
            }
            this.intResultArray.add(intResultArray.get(i));
        }
        intResultArray_modified = true;
        isModified = true;
    }
    public void setIntResultArray(IntResult[] intResultArray)
    {
        this.intResultArray.clear();
        if (intResultArray == null)
        {
            return;
        }
        ensureCapacityIntResultArray(intResultArray.length);
        for (int i = 0, n = intResultArray.length; i < n; i++)
        {
            if (intResultArray[i] == null)
            {
                this.intResultArray.add(new IntResult());
                continue;
            }
            this.intResultArray.add(intResultArray[i]);
        }
        intResultArray_modified = true;
        isModified = true;
    }
    /**
     * List.set needs an existing index below size; use fillIntResultArray first to grow the list.
     */
    public void setIntResultArray(int _index, IntResult intResultArray)
    {
        if (intResultArray == null)
        {
            this.intResultArray.set(_index, new IntResult());
        }
        else
        {
            this.intResultArray.set(_index, intResultArray);
        }
        intResultArray_modified = true;
        isModified = true;
    }
    public void addIntResultArray(int _index, IntResult intResultArray)
    {
        if (intResultArray == null)
        {
            this.intResultArray.add(_index, new IntResult());
        }
        else
        {
            this.intResultArray.add(_index, intResultArray);
        }
        intResultArray_modified = true;
        isModified = true;
    }
    public void addIntResultArray(IntResult intResultArray)
    {
        if (intResultArray == null)
        {
            this.intResultArray.add(new IntResult());
        }
        else
        {
            this.intResultArray.add(intResultArray);
        }
        intResultArray_modified = true;
        isModified = true;
    }
    public IntResult removeIntResultArray(int _index)
    {
        // Both flags are raised before the removal, so they stay raised even if remove throws for
        // an index out of range.
        intResultArray_modified = true;
        isModified = true;
        return intResultArray.remove(_index);
    }


    public void clearAllIsModified() {
        this.intResultArray_modified = false;
        // The size is read on every pass, and null elements are skipped. Each element clears its
        // own nested flags.
        for (int index = 0; index < sizeIntResultArray(); index++) {
            if (getIntResultArray(index) != null)
            {
             getIntResultArray(index).clearAllIsModified();
            }
        }
        this.isModified = false;
    }

    /**
     * Lists only the field-level flag, not element changes that isModifiedIntResultArray would
     * detect.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        if (intResultArray_modified) {
            modifiedFields.add("intResultArray");
        }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }

    public Object clone() {
        ActiveService copyObj = new ActiveService();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Deep-copies the other object's list by cloning each element in order. Because
     * addIntResultArray is used, the copy ends up with its flags raised.
     */
    @SuppressWarnings({"CloneDoesntCallSuperClone", "ForLoopReplaceableByForEach"})
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeService) {
        if (this == _activeService) {
            return;
        }
        final ActiveService __activeService = (ActiveService) _activeService;
        clearIntResultArray();
        for (int index = 0; index < __activeService.sizeIntResultArray(); index++) {
            addIntResultArray(index, (IntResult) __activeService.getIntResultArray(index).clone());
        }
    }

    /**
     * Builds text like "intResultArray [(0) : x (1) : y ]" followed by a newline.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("intResultArray [");
        for (int index = 0; index < sizeIntResultArray(); index++) {
            buffer.append("(").append(index).append(") : ").append(getIntResultArray(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Per-field metadata keyed by physical name. It is a LinkedHashMap, so iteration follows
     * declaration order. The array bound "100" matches intResultArray_MAX_SIZE.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap<>(1);
        fieldPropertyMap
            .put(
                "intResultArray",
                FieldProperty.builder()
                    .setPhysicalName("intResultArray")
                    .setLogicalName("intResultArray")
                    .setType(2)
                    .setDecimal(-1)
                    .setArray("100")
                    .setReference(
                        "com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult")
                    .build());
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Unknown names throw FieldNotFoundException. The known name returns the live list, not a
     * copy.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName)
        {
            case "intResultArray":
                return getIntResultArrayList();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must be a List or null; an array fails the cast. The list setter then applies its
     * null-slot and flag rules.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName)
        {
            case "intResultArray":
                setIntResultArray((List<IntResult>)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ActiveService _ActiveService = (ActiveService) obj;
        {
            // A null field equals only a null list. Otherwise sizes must match and elements are
            // compared pairwise with IntResult.equals.
            if (intResultArray == null)
            {
                if (_ActiveService.getIntResultArrayList() != null) return false;
            }
            else
            {
                if (sizeIntResultArray() != _ActiveService.sizeIntResultArray()) return false;
                for (int i = 0, n = sizeIntResultArray(); i < n; i++) {
                    if (!getIntResultArray(i).equals(_ActiveService.getIntResultArray(i)))
                        return false;
                }
            }
        }
        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Delegates to List.hashCode, so objects whose lists are equal element by element get the
        // same hash.
        result = prime * result + ((intResultArray == null) ? 0 : intResultArray.hashCode());
        return result;
    }

    /**
     * Swaps in a fresh list, so a list earlier obtained from getIntResultArrayList no longer
     * reflects this object. All flags are then reset.
     */
    public void clear() {
        intResultArray = new ArrayList<>(intResultArray_MAX_SIZE);
        this.clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Only non-transient state is written, so the flags are not serialized and read back as
        // false.
        stream.defaultWriteObject();
    }



}
