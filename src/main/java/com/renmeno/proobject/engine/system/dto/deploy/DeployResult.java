/*
 * Holds a deploy outcome as one int count, a growable list of booleans (success) and a growable
 * list of strings (exception), and lets callers read and write them by typed accessors or by field
 * name through get and set. Every setter, add and remove raises that field's own modified flag and
 * the object-wide isModified flag; getIsModifiedField reports which fields are raised and
 * clearAllIsModified lowers them all. The two lists start null and are created lazily, so null
 * (never set) and empty stay distinct in getters, equals, hashCode and toString. Field metadata
 * lives in one static ordered map shared by every instance.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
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

@SuppressWarnings("unused")
@DataObject
public class DeployResult extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * This is the four-letter string "null", not a null reference, and getDtoLogicalName returns
     * it as is.
     */
    private static final String DTO_LOGICAL_NAME = "null";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide change flag, raised together with a per-field flag by each mutator; it is
     * lowered only by clearAllIsModified, which clear also calls. Being transient, it and the
     * other flags are not written by writeObject.
     */
    private transient boolean isModified = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    private int count = 0;

    /**
     * The nullable flags are fixed at declaration (false for count, true for both lists) and this
     * class has no setter for them.
     */
    private transient boolean count_nullable = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isNullableCount() {
        return count_nullable;
    }

    /**
     * Invalidation flags are only stored and read back here; no other member of this class
     * consults them.
     */
    private transient boolean count_invalidation = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public void setInvalidationCount(boolean invalidation) {
        count_invalidation = invalidation;
    }

    public boolean isInvalidationCount() {
        return count_invalidation;
    }

    private transient boolean count_modified = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isModifiedCount() {
        return count_modified;
    }

    /**
     * Lowers only the count flag; isModified stays raised, so isModified can be true while
     * getIsModifiedField returns an empty list.
     */
    public void unModifiedCount() {
        count_modified = false;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        count_modified = true;
        isModified = true;
    }

    /**
     * A null Integer stores 0, so setCount((Integer) null) leaves getCount() at 0 but still marks
     * count as modified.
     */
    public void setCount(Integer count) {
        if (count == null) {
            this.count = 0;
        } else {
            this.count = count;
        }
        count_modified = true;
        isModified = true;
    }

    /**
     * Null or "" both store 0; otherwise Integer.parseInt runs first, so input like "abc" throws
     * NumberFormatException before the value or any flag changes.
     */
    public void setCount(String count) {
        if (count == null || count.length() == 0) {
            this.count = 0;
        } else {
            this.count = Integer.parseInt(count);
        }
        count_modified = true;
        isModified = true;
    }

    /**
     * Stays null until a setter, an add, fillSuccess or ensureCapacitySuccess creates it; clear
     * sets it back to null.
     */
    private BooleanArrayList success = null;

    public BooleanArrayList getSuccessList() {
        return success;
    }

    private transient boolean success_nullable = true; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isNullableSuccess() {
        return success_nullable;
    }

    private transient boolean success_invalidation = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public void setInvalidationSuccess(boolean invalidation) {
        success_invalidation = invalidation;
    }

    public boolean isInvalidationSuccess() {
        return success_invalidation;
    }

    private transient boolean success_modified = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isModifiedSuccess() {
        return success_modified;
    }

    public void unModifiedSuccess() {
        success_modified = false;
    }

    /**
     * Empties the existing list instead of dropping it, so getSuccess() afterwards returns an
     * empty array rather than null; only the field flag is lowered, isModified is untouched.
     */
    public void clearSuccess() {
        if (success != null) {
            success.clear();
        }
        success_modified = false;
    }

    /**
     * Creates the list with the requested capacity when absent, otherwise only grows it; the size
     * stays unchanged either way.
     */
    public void ensureCapacitySuccess(int minCapacity) {
        if (success == null) {
            success = new BooleanArrayList(minCapacity);
        } else {
            success.ensureCapacity(minCapacity);
        }
    }

    /**
     * Calls straight into the list, so the list must already exist.
     */
    public void createSuccess(int _size) {
        success.create(_size);
        success_modified = true;
    }

    /**
     * Pads with false up to and including _index: with size 2, fillSuccess(4) adds indices 2, 3
     * and 4 for size 5; with _index below the current size nothing is added and no flag changes.
     */
    public DeployResult fillSuccess(int _index) {
        ensureCapacitySuccess(_index+1);
        for (int i = sizeSuccess(); i < _index + 1; i++) {
            success.add(i, false);
            success_modified = true;
        }
        return this;
    }

    public int sizeSuccess() {
        if (success == null) {
            return 0;
        }
        return success.size();
    }

    /**
     * Returns null when the list was never created, otherwise the array from the list's toArray.
     */
    public boolean[] getSuccess() {
        if (success == null) {
            return null;
        }
        return success.toArray();
    }

    /**
     * Index access goes straight to the list, so the list must exist and _index must be within its
     * size.
     */
    public boolean getSuccess(int _index) {
        return success.get(_index);
    }

    /**
     * A non-null array replaces any elements already held. Null resets the list.
     */
    public void setSuccess(boolean[] success) {
        if (success == null) {
            this.success = null;
        } else {
            // A new list starts with capacity 2 and then takes the incoming elements after clear.
            if (this.success == null) {
                this.success = new BooleanArrayList(2);
            }
            this.success.clear();
            this.success.addAll(success);
        }
        success_modified = true;
        isModified = true;
    }


    /**
     * Replaces an existing element, so the list must already hold index _index; the flags are
     * raised only after set returns.
     */
    public void setSuccess(int _index, boolean success) {
        this.success.set(_index, success);
        success_modified = true;
        isModified = true;
    }

    /**
     * Null elements are stored as false, so the list never holds a null from this path. Like the
     * primitive overload, this replaces.
     */
    public void setSuccess(Boolean[] success) {
        if (success != null) {
            ensureCapacitySuccess(success.length);
            this.success.clear();
            int n = success.length;
            for (int i = 0; i < n; i++) {
                if (success[i] == null) {
                    this.success.add(false);
                } else {
                    this.success.add(success[i].booleanValue());
                }
            }
        } else {
            this.success = null;
        }
        success_modified = true;
        isModified = true;
    }

    /**
     * A null Boolean is stored as false, matching the array overload.
     */
    public void setSuccess(int _index, Boolean success) {
        if (success == null) {
            this.success.set(_index, false);
        } else {
            this.success.set(_index, success);
        }
        success_modified = true;
        isModified = true;
    }

    /**
     * Inserts at _index, shifting later elements; the list is created first if absent, so only
     * index 0 is valid then.
     */
    public void addSuccess(int _index, Boolean success) {
        if (this.success == null) {
            this.success = new BooleanArrayList(2);
        }
        if (success == null) {
            this.success.add(_index, false);
        } else {
            this.success.add(_index, success.booleanValue());
        }
        success_modified = true;
        isModified = true;
    }

    public void addSuccess(Boolean success) {
        if (this.success == null) {
            this.success = new BooleanArrayList(2);
        }
        if (success == null) {
            this.success.add(false);
        } else {
            this.success.add(success.booleanValue());
        }
        success_modified = true;
        isModified = true;
    }

    public void addSuccess(int _index, boolean success) {
        if (this.success == null) {
            this.success = new BooleanArrayList(2);
        }
        this.success.add(_index, success);
        success_modified = true;
        isModified = true;
    }

    public void addSuccess(boolean success) {
        if (this.success == null) {
            this.success = new BooleanArrayList(2);
        }
        this.success.add(success);
        success_modified = true;
        isModified = true;
    }

    /**
     * Flags are raised before remove runs, so they stay raised even if remove fails on a bad index
     * or a missing list.
     */
    public boolean removeSuccess(int _index) {
        success_modified = true;
        isModified = true;
        return success.remove(_index);
    }

    /**
     * Mirrors success: null until first written, and null elements are turned into EMPTY_STRING by
     * every writer below.
     */
    private StringArrayList exception = null;

    public StringArrayList getExceptionList() {
        return exception;
    }

    private transient boolean exception_nullable = true; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isNullableException() {
        return exception_nullable;
    }

    private transient boolean exception_invalidation = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public void setInvalidationException(boolean invalidation) {
        exception_invalidation = invalidation;
    }

    public boolean isInvalidationException() {
        return exception_invalidation;
    }

    private transient boolean exception_modified = false; // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES

    public boolean isModifiedException() {
        return exception_modified;
    }

    public void unModifiedException() {
        exception_modified = false;
    }

    /**
     * Same as clearSuccess: keeps an empty list and lowers only exception_modified.
     */
    public void clearException() {
        if (exception != null) {
            exception.clear();
        }
        exception_modified = false;
    }

    public void ensureCapacityException(int minCapacity) {
        if (exception == null) {
            exception = new StringArrayList(minCapacity);
        } else {
            exception.ensureCapacity(minCapacity);
        }
    }

    public void createException(int _size) {
        exception.create(_size);
        exception_modified = true;
    }

    /**
     * Pads with EMPTY_STRING up to and including _index; for example, size 0 and fillException(1)
     * adds two entries.
     */
    public DeployResult fillException(int _index) {
        ensureCapacityException(_index+1);
        for (int i = sizeException(); i < _index + 1; i++) {
            exception.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
            exception_modified = true;
        }
        return this;
    }

    public int sizeException() {
        if (exception == null) {
            return 0;
        }
        return exception.size();
    }

    public String[] getException() {
        if (exception == null) {
            return null;
        }
        return exception.toArray();
    }

    public String getException(int _index) {
        return exception.get(_index);
    }

    /**
     * Reads the element twice and substitutes EMPTY_STRING when it is null, which can only happen
     * for elements put in the list by means other than this class's writers.
     */
    public String getNvlException(int _index) {
        if (getException(_index) == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return getException(_index);
        }
    }

    /**
     * Null elements become EMPTY_STRING. A non-null array replaces existing elements;
     * null resets the list.
     */
    public void setException(String[] exception) {
        if (exception != null) {
            ensureCapacityException(exception.length);
            this.exception.clear();
            int n = exception.length;
            for (int i = 0; i < n; i++) {
                if (exception[i] == null) {
                    this.exception.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
                } else {
                    this.exception.add(exception[i]);
                }
            }
        } else {
            this.exception = null;
        }
        exception_modified = true;
        isModified = true;
    }


    /**
     * A null argument is stored as EMPTY_STRING at that index.
     */
    public void setException(int _index, String exception) {
        if (exception == null) {
            this.exception.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
            this.exception.set(_index, exception);
        }
        exception_modified = true;
        isModified = true;
    }

    public void addException(int _index, String exception) {
        if (this.exception == null) {
            this.exception = new StringArrayList(2);
        }
        if (exception == null) {
            this.exception.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
            this.exception.add(_index, exception);
        }
        exception_modified = true;
        isModified = true;
    }

    /**
     * Appends at the end, creating the list with capacity 2 on first use.
     */
    public void addException(String exception) {
        if (this.exception == null) {
            this.exception = new StringArrayList(2);
        }
        if (exception == null) {
            this.exception.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
        } else {
            this.exception.add(exception);
        }
        exception_modified = true;
        isModified = true;
    }

    public String removeException(int _index) {
        exception_modified = true;
        isModified = true;
        return exception.remove(_index);
    }

    /**
     * Lowers every flag this class defines, including the object-wide one; field values are left
     * intact.
     */
    @Override
    public void clearAllIsModified() {
        count_modified = false;
        success_modified = false;
        exception_modified = false;
        isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        // A new list each call, with names in the fixed order count, success, exception.
        List<String> modifiedFields = new ArrayList<String>();
        if (count_modified) {
            modifiedFields.add("count");
        }
        if (success_modified) {
            modifiedFields.add("success");
        }
        if (exception_modified) {
            modifiedFields.add("exception");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        // Builds an empty instance and copies into it, so the copy's flags reflect that copying
        // rather than the source's flags.
        DeployResult copyObj = new DeployResult();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies from another DeployResult; passing itself returns at once, and any other DataObject
     * subtype fails at the cast with ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployResult) {
        if (this == _deployResult) {
            return;
        }
        DeployResult __deployResult = (DeployResult)_deployResult;

        // setCount always marks count modified, so a clone always reports count; the lists are
        // reported only if the source had at least one element, because clearX lowers the flag and
        // each addX raises it.
        setCount(__deployResult.getCount());
        clearSuccess();
        // Elements are copied one by one into this object's own list rather than sharing the
        // source's list object; a null source list leaves this one empty or null, never created.
        for (int index=0; index<__deployResult.sizeSuccess(); index++) {
            addSuccess(index, __deployResult.getSuccess(index));
        }
        clearException();
        for (int index=0; index<__deployResult.sizeException(); index++) {
            addException(index, __deployResult.getException(index));
        }
    }

    @Override
    public String toString() { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        // For count 2, success [true] and no exception list this builds "count : 2\nsuccess [(0) :
        // true ]\nexception []\n".
        StringBuilder buffer = new StringBuilder();
        buffer.append("count : ").append(count).append("\n");
        buffer.append("success [");
        for (int index=0; index<sizeSuccess(); index++) {
            buffer.append("(").append(index).append(") : ").append(getSuccess(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        buffer.append("exception [");
        for (int index=0; index<sizeException(); index++) {
            buffer.append("(").append(index).append(") : ").append(getException(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps the put order count, success, exception; the one map is handed out by
     * both getters, so any change made through either is seen by every instance.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
    static {
        // Each entry records the physical name, logical name, type code, length and decimal value;
        // the two list fields also carry an array setting.
        fieldPropertyMap.put("count", FieldProperty.builder().setPhysicalName("count").setLogicalName("null").setType(130).setLength(4).setDecimal(-1).build());
        fieldPropertyMap.put("success", FieldProperty.builder().setPhysicalName("success").setLogicalName("null").setType(33).setLength(4).setDecimal(-1).setArray("2").build());
        fieldPropertyMap.put("exception", FieldProperty.builder().setPhysicalName("exception").setLogicalName("null").setType(66).setLength(4).setDecimal(-1).setArray("2").build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        // Switching on a String throws NullPointerException for a null fieldName; an unknown name
        // falls through to FieldNotFoundException.
        switch (fieldName) {
            case "count":
                // The int is boxed to Integer here, and the list getters return fresh arrays or
                // null.
                return getCount();
            case "success":
                return getSuccess();
            case "exception":
                return getException();
            default:
                break;
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        // Arguments are cast to the exact types the typed setters take, so a wrong type raises
        // ClassCastException; a null arg is accepted and reaches the null branch of each setter.
        switch (fieldName) {
            case "count":
                setCount((Integer)arg);
                return;
            case "success":
                setSuccess((boolean[])arg);
                return;
            case "exception":
                setException((String[])arg);
                return;
            default:
                break;
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a DeployResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeployResult _DeployResult = (DeployResult)obj;

        // Only values are compared; modified, nullable and invalidation flags play no part in
        // equality or hashing.
        if (count != _DeployResult.getCount()) {
            return false;
        }
        // A null list equals only a null list, so a list cleared to empty differs from one never
        // created.
        if (success == null) {
            if (_DeployResult.getSuccessList() != null) {
                return false;
            }
        } else if (!success.equals(_DeployResult.getSuccessList())) {
            return false;
        }
        if (exception == null) {
            if (_DeployResult.getExceptionList() != null) {
                return false;
            }
        } else if (!exception.equals(_DeployResult.getExceptionList())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        final int prime = 31;
        int result = 1;

        // With count 3 and both lists null: 31*1+3=34, then 31*34+0=1054, then 31*1054+0=32674.
        result = prime * result + count;
        result = prime * result + (success == null ? 0 : success.hashCode());
        result = prime * result + (exception == null ? 0 : exception.hashCode());

        return result;
    }

    /**
     * Unlike clearSuccess and clearException this drops both lists to null and then lowers every
     * modified flag.
     */
    @Override
    public void clear() {
        count = 0;
        success = null;
        exception = null;
        clearAllIsModified();
    }

    /**
     * Writes only the non-transient fields (count and the two lists); on reading back, this
     * class's field initializers do not run, so the transient flags hold Java's default false.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { // CHECKSTYLE IGNORE THIS FOR NEXT 1 LINES
        stream.defaultWriteObject();
    }

}
