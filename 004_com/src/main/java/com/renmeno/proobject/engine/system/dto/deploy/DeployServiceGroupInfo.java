/*
 * Holds one service group record: a group name, two nullable Integer indices and four growable
 * lists of int indices, each with its own modified and invalidation flags. Every setter, adder and
 * remover writes the value, sets that field's modified flag and raises the object-wide isModified
 * flag, while clear, create, fill and ensureCapacity touch fewer flags or none. getIsModifiedField
 * reports which fields are flagged, and clearAllIsModified resets them all, so a caller can gather
 * changes and then start a new round. The overrides of the base DataObject give access by field
 * name through get and set, a shared static field property map, value-based equals and hashCode,
 * and a copy through clone.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.IntArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The superclass is written fully qualified because the imported annotation has the same simple
 * name, DataObject, and the import would otherwise shadow it.
 */
@DataObject
public class DeployServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
    /**
     * Returned by getDtoLogicalName and matches the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "DeployServiceGroupInfo";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Fixed at 1L, so changing it makes streams written with the old value fail to deserialize
     * into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide flag raised by any setter, adder or remover and lowered only by
     * clearAllIsModified. The per-field unModified and clear methods leave it as it is.
     */
    private boolean isModified = false;

    /**
     * Starts at EMPTY_STRING, and setServiceGroup maps null to that constant, so the setters shown
     * never store null here.
     */
    private String serviceGroup = EMPTY_STRING;

    /**
     * Never reassigned, so isNullableServiceGroup always reports false. This matches the setter
     * refusing to store null.
     */
    private boolean serviceGroup_nullable = false;

    public boolean isNullableServiceGroup() {
        return this.serviceGroup_nullable;
    }

    /**
     * The invalidation flags in this class are only stored and read back through their accessors.
     * No other method here consults them, and equals, hashCode and clearAllIsModified ignore them.
     */
    private boolean serviceGroup_invalidation = false;

    public void setInvalidationServiceGroup(boolean invalidation) {
        this.serviceGroup_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroup() {
        return this.serviceGroup_invalidation;
    }

    /**
     * Per-field flag named in getIsModifiedField. It stays true until unModifiedServiceGroup or
     * clearAllIsModified resets it.
     */
    private boolean serviceGroup_modified = false;

    public boolean isModifiedServiceGroup() {
        return this.serviceGroup_modified;
    }

    /**
     * Lowers only this field's flag, so isModified() can still return true after every per-field
     * flag has been cleared this way.
     */
    public void unModifiedServiceGroup() {
        this.serviceGroup_modified = false;
    }

    public String getServiceGroup() {
        return this.serviceGroup;
    }

    /**
     * Returns EMPTY_STRING wherever the field would be null, so callers get a non-null String
     * without checking first.
     */
    public String getNvlServiceGroup() {
        if (getServiceGroup() == null) {
            return EMPTY_STRING;
        }
        else {
            return getServiceGroup();
        }
    }

    /**
     * Null input becomes EMPTY_STRING rather than null, unlike the Integer index setters, which
     * keep null.
     */
    public void setServiceGroup(String serviceGroup) {
        if (serviceGroup == null) {
            this.serviceGroup = EMPTY_STRING;
        }
        else {
            this.serviceGroup = serviceGroup;
        }
        // The flags are raised even when the new value equals the old one, so setServiceGroup("a")
        // called twice still reports serviceGroup as modified.
        this.serviceGroup_modified = true;
        this.isModified = true;
    }

    /**
     * Starts as null, so getIsModifiedField and equals treat "never set" as a distinct state from
     * any number.
     */
    private Integer serviceGroupConfigPathIndex = null;

    /**
     * Never reassigned, so isNullableServiceGroupConfigPathIndex always reports true, and the
     * setters below keep null as a legal stored value.
     */
    private boolean serviceGroupConfigPathIndex_nullable = true;

    public boolean isNullableServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_nullable;
    }

    private boolean serviceGroupConfigPathIndex_invalidation = false;

    public void setInvalidationServiceGroupConfigPathIndex(
            boolean invalidation) {
        this.serviceGroupConfigPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_invalidation;
    }

    private boolean serviceGroupConfigPathIndex_modified = false;

    public boolean isModifiedServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_modified;
    }

    public void unModifiedServiceGroupConfigPathIndex() {
        this.serviceGroupConfigPathIndex_modified = false;
    }

    public Integer getServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex;
    }

    /**
     * Returns ZERO_INTEGER in place of null, so a caller using this method can't tell an unset
     * index from one that holds ZERO_INTEGER.
     */
    public Integer getNvlServiceGroupConfigPathIndex() {
        if (getServiceGroupConfigPathIndex() == null) {
            return ZERO_INTEGER;
        }
        else {
            return getServiceGroupConfigPathIndex();
        }
    }

    /**
     * The overload that set(String, Object) reaches through its Integer cast. Null is stored as
     * null and still raises both modified flags.
     */
    public void setServiceGroupConfigPathIndex(Integer serviceGroupConfigPathIndex) {
        if (serviceGroupConfigPathIndex == null) {
            this.serviceGroupConfigPathIndex = null;
        }
        else {
            this.serviceGroupConfigPathIndex = serviceGroupConfigPathIndex;
        }
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * The primitive overload can't carry null, so this path always stores a number.
     */
    public void setServiceGroupConfigPathIndex(int serviceGroupConfigPathIndex) {
        this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or zero-length text clears the index to null. Other text is parsed as a decimal int, so
     * "12" stores 12, while "12a" or " 7" throws NumberFormatException before the assignment,
     * leaving both the value and the flags unchanged.
     */
    public void setServiceGroupConfigPathIndex(String serviceGroupConfigPathIndex) {
        if (serviceGroupConfigPathIndex == null || serviceGroupConfigPathIndex.length() == 0) {
            this.serviceGroupConfigPathIndex = null;
        }
        else {
            this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        }
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Mirrors serviceGroupConfigPathIndex: null by default, nullable, and flagged in the same way
     * by its three setter overloads.
     */
    private Integer serviceGroupParameterPathIndex = null;

    private boolean serviceGroupParameterPathIndex_nullable = true;

    public boolean isNullableServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_nullable;
    }

    private boolean serviceGroupParameterPathIndex_invalidation = false;

    public void setInvalidationServiceGroupParameterPathIndex(
            boolean invalidation) {
        this.serviceGroupParameterPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_invalidation;
    }

    private boolean serviceGroupParameterPathIndex_modified = false;

    public boolean isModifiedServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_modified;
    }

    public void unModifiedServiceGroupParameterPathIndex() {
        this.serviceGroupParameterPathIndex_modified = false;
    }

    public Integer getServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex;
    }

    /**
     * Same substitution as getNvlServiceGroupConfigPathIndex: null comes back as ZERO_INTEGER.
     */
    public Integer getNvlServiceGroupParameterPathIndex() {
        if (getServiceGroupParameterPathIndex() == null) {
            return ZERO_INTEGER;
        }
        else {
            return getServiceGroupParameterPathIndex();
        }
    }

    public void setServiceGroupParameterPathIndex(Integer serviceGroupParameterPathIndex) {
        if (serviceGroupParameterPathIndex == null) {
            this.serviceGroupParameterPathIndex = null;
        }
        else {
            this.serviceGroupParameterPathIndex = serviceGroupParameterPathIndex;
        }
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified = true;
    }

    public void setServiceGroupParameterPathIndex(int serviceGroupParameterPathIndex) {
        this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Same parsing rule as the String config index setter. A parse failure leaves this field and
     * its flags untouched.
     */
    public void setServiceGroupParameterPathIndex(String serviceGroupParameterPathIndex) {
        if (serviceGroupParameterPathIndex == null || serviceGroupParameterPathIndex.length() == 0) {
            this.serviceGroupParameterPathIndex = null;
        }
        else {
            this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        }
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Assigned once at construction and never replaced, so the field is never null. The List
     * accessor hands out this live list itself, and changes made through it bypass every modified
     * flag.
     */
    private IntArrayList serviceGroupBinaryPathIndex = new IntArrayList();
    public IntArrayList getServiceGroupBinaryPathIndexList() {
        return serviceGroupBinaryPathIndex;
    }

    /**
     * Read back only by its accessors, like the other invalidation flags.
     */
    private boolean serviceGroupBinaryPathIndex_invalidation = false;

    public void setInvalidationServiceGroupBinaryPathIndex(
            boolean invalidation) {
        this.serviceGroupBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex_invalidation;
    }

    private boolean serviceGroupBinaryPathIndex_modified = false;

    public boolean isModifiedServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex_modified;
    }

    public void unModifiedServiceGroupBinaryPathIndex() {
        this.serviceGroupBinaryPathIndex_modified = false;
    }

    /**
     * Empties the list and lowers its modified flag instead of raising it, and leaves isModified
     * alone. clone depends on this starting point before it appends the source elements.
     */
    public void clearServiceGroupBinaryPathIndex() {
        this.serviceGroupBinaryPathIndex.clear();
        this.serviceGroupBinaryPathIndex_modified = false;
    }

    /**
     * Only passes the capacity hint on. No flag changes, since the contents don't change.
     */
    public void ensureCapacityServiceGroupBinaryPathIndex(int minCapacity) {
        this.serviceGroupBinaryPathIndex.ensureCapacity(minCapacity);
    }

    /**
     * Raises this field's flag but not the object-wide isModified flag, so isModified() may still
     * be false afterwards.
     */
    public void createServiceGroupBinaryPathIndex(int _size) {
        this.serviceGroupBinaryPathIndex.create(_size);
        this.serviceGroupBinaryPathIndex_modified = true;
    }

    /**
     * Pads the list with zeros up to _index. For example, with size 2, fill(4) reserves capacity
     * 5, then the loop adds at i = 2, 3 and 4, giving size 5. If the list already has _index + 1
     * or more elements, the loop never runs and no flag changes. Only the field flag is raised,
     * never isModified, and returning this lets a setter call be chained.
     */
    public DeployServiceGroupInfo fillServiceGroupBinaryPathIndex(int _index) {
        ensureCapacityServiceGroupBinaryPathIndex(_index + 1);
        for (int i = sizeServiceGroupBinaryPathIndex(); i < (_index + 1); i++) {
            this.serviceGroupBinaryPathIndex.add(i, 0);
            this.serviceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }

    public int sizeServiceGroupBinaryPathIndex() {
        return serviceGroupBinaryPathIndex.size();
    }

    /**
     * The array form used by get(String), which pairs with the int[] overload that set(String,
     * Object) calls.
     */
    public int[] getServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex.toArray();
    }

    public int getServiceGroupBinaryPathIndex(int _index) {
        return this.serviceGroupBinaryPathIndex.get(_index);
    }

    /**
     * Always empties the list first. A null array returns before the flags are touched, so the
     * list ends up empty with its flags unchanged. A zero-length array also ends empty, but it
     * raises both flags.
     */
    public void setServiceGroupBinaryPathIndex(int[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear();
        if (serviceGroupBinaryPathIndex == null) {
            return;
        }
        this.serviceGroupBinaryPathIndex.addAll(serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces the element at _index. fillServiceGroupBinaryPathIndex(_index) can be called first
     * to make sure that position exists.
     */
    public void setServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null elements become 0, so [3, null, 5] is stored as 3, 0, 5. Capacity is reserved once up
     * front instead of growing on each add.
     */
    public void setServiceGroupBinaryPathIndex(Integer[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear();
        if (serviceGroupBinaryPathIndex == null) {
            return;
        }
        this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);
        for (int i = 0, n = serviceGroupBinaryPathIndex.length; i < n; i++) {
            if (serviceGroupBinaryPathIndex[i] == null) {
                this.serviceGroupBinaryPathIndex.add(0);
            }
            else {
                this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex[i].intValue());
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or zero-length elements become 0, and others go through Integer.parseInt. Because the
     * list is cleared first, a bad element stops the copy partway: for ["4", "", "x"] the list
     * holds 4, 0 when NumberFormatException is thrown, and neither flag is raised.
     */
    public void setServiceGroupBinaryPathIndex(String[] serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.clear();
        if (serviceGroupBinaryPathIndex == null) {
            return;
        }
        this.serviceGroupBinaryPathIndex.ensureCapacity(serviceGroupBinaryPathIndex.length);
        for (int i = 0, n = serviceGroupBinaryPathIndex.length; i < n; i++) {
            if (serviceGroupBinaryPathIndex[i] == null || serviceGroupBinaryPathIndex[i].length() == 0) {
                this.serviceGroupBinaryPathIndex.add(0);
            }
            else {
                this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex[i]));
            }
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * A null Integer is written as 0, so null can't be told apart from a stored zero once it is in
     * the list.
     */
    public void setServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        }
        else {
            this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Same null and empty rule as the String array setter, applied to one position. A parse error
     * leaves that element and the flags unchanged.
     */
    public void setServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        }
        else {
            this.serviceGroupBinaryPathIndex.set(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts at _index rather than replacing the element there. clone calls this with index equal
     * to the current size, which works like appending.
     */
    public void addServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        }
        else {
            this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        }
        else {
            this.serviceGroupBinaryPathIndex.add(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends at the end, with null written as 0.
     */
    public void addServiceGroupBinaryPathIndex(Integer serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex.add(0);
        }
        else {
            this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends a parsed value, or 0 for null or zero-length text. NumberFormatException leaves the
     * list and flags as they were.
     */
    public void addServiceGroupBinaryPathIndex(String serviceGroupBinaryPathIndex) {
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.add(0);
        }
        else {
            this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * The primitive insert needs no null handling.
     */
    public void addServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addServiceGroupBinaryPathIndex(int serviceGroupBinaryPathIndex) {
        this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Both flags are raised before the removal runs, so they are already true if the removal
     * throws for a bad index. Returns the removed value.
     */
    public int removeServiceGroupBinaryPathIndex(int _index) {
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.serviceGroupBinaryPathIndex.remove(_index);
    }

    /**
     * Second int list with the same contract as serviceGroupBinaryPathIndex: never null, the live
     * list is exposed by the List accessor, and it is flagged only through the set, add, remove,
     * create and fill methods.
     */
    private IntArrayList asyncServiceGroupBinaryPathIndex = new IntArrayList();
    public IntArrayList getAsyncServiceGroupBinaryPathIndexList() {
        return asyncServiceGroupBinaryPathIndex;
    }

    private boolean asyncServiceGroupBinaryPathIndex_invalidation = false;

    public void setInvalidationAsyncServiceGroupBinaryPathIndex(
            boolean invalidation) {
        this.asyncServiceGroupBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex_invalidation;
    }

    private boolean asyncServiceGroupBinaryPathIndex_modified = false;

    public boolean isModifiedAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex_modified;
    }

    public void unModifiedAsyncServiceGroupBinaryPathIndex() {
        this.asyncServiceGroupBinaryPathIndex_modified = false;
    }

    /**
     * Like the other clear methods, this lowers the field flag rather than raising it, and leaves
     * isModified as it was.
     */
    public void clearAsyncServiceGroupBinaryPathIndex() {
        this.asyncServiceGroupBinaryPathIndex.clear();
        this.asyncServiceGroupBinaryPathIndex_modified = false;
    }

    public void ensureCapacityAsyncServiceGroupBinaryPathIndex(int minCapacity) {
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(minCapacity);
    }

    public void createAsyncServiceGroupBinaryPathIndex(int _size) {
        this.asyncServiceGroupBinaryPathIndex.create(_size);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }

    /**
     * Zero-padding works exactly as in fillServiceGroupBinaryPathIndex: from size 0, fill(2) adds
     * three zeros.
     */
    public DeployServiceGroupInfo fillAsyncServiceGroupBinaryPathIndex(int _index) {
        ensureCapacityAsyncServiceGroupBinaryPathIndex(_index + 1);
        for (int i = sizeAsyncServiceGroupBinaryPathIndex(); i < (_index + 1); i++) {
            this.asyncServiceGroupBinaryPathIndex.add(i, 0);
            this.asyncServiceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }

    public int sizeAsyncServiceGroupBinaryPathIndex() {
        return asyncServiceGroupBinaryPathIndex.size();
    }

    public int[] getAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex.toArray();
    }

    public int getAsyncServiceGroupBinaryPathIndex(int _index) {
        return this.asyncServiceGroupBinaryPathIndex.get(_index);
    }

    /**
     * A null array leaves the list empty without raising any flag.
     */
    public void setAsyncServiceGroupBinaryPathIndex(int[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear();
        if (asyncServiceGroupBinaryPathIndex == null) {
            return;
        }
        this.asyncServiceGroupBinaryPathIndex.addAll(asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(Integer[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear();
        if (asyncServiceGroupBinaryPathIndex == null) {
            return;
        }
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);
        for (int i = 0, n = asyncServiceGroupBinaryPathIndex.length; i < n; i++) {
            if (asyncServiceGroupBinaryPathIndex[i] == null) {
                this.asyncServiceGroupBinaryPathIndex.add(0);
            }
            else {
                this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex[i].intValue());
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Parsing stops at the first bad element, keeping the elements already added after the clear.
     */
    public void setAsyncServiceGroupBinaryPathIndex(String[] asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.clear();
        if (asyncServiceGroupBinaryPathIndex == null) {
            return;
        }
        this.asyncServiceGroupBinaryPathIndex.ensureCapacity(asyncServiceGroupBinaryPathIndex.length);
        for (int i = 0, n = asyncServiceGroupBinaryPathIndex.length; i < n; i++) {
            if (asyncServiceGroupBinaryPathIndex[i] == null || asyncServiceGroupBinaryPathIndex[i].length() == 0) {
                this.asyncServiceGroupBinaryPathIndex.add(0);
            }
            else {
                this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex[i]));
            }
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(Integer asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(String asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        }
        else {
            this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Flags are raised before the removal runs, as in the other remove methods.
     */
    public int removeAsyncServiceGroupBinaryPathIndex(int _index) {
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.asyncServiceGroupBinaryPathIndex.remove(_index);
    }

    /**
     * Third int list, same contract as the two before it.
     */
    private IntArrayList logicalDoBinaryPathIndex = new IntArrayList();
    public IntArrayList getLogicalDoBinaryPathIndexList() {
        return logicalDoBinaryPathIndex;
    }

    private boolean logicalDoBinaryPathIndex_invalidation = false;

    public void setInvalidationLogicalDoBinaryPathIndex(
            boolean invalidation) {
        this.logicalDoBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex_invalidation;
    }

    private boolean logicalDoBinaryPathIndex_modified = false;

    public boolean isModifiedLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex_modified;
    }

    public void unModifiedLogicalDoBinaryPathIndex() {
        this.logicalDoBinaryPathIndex_modified = false;
    }

    /**
     * Resets the field flag to false, and clone relies on that before copying.
     */
    public void clearLogicalDoBinaryPathIndex() {
        this.logicalDoBinaryPathIndex.clear();
        this.logicalDoBinaryPathIndex_modified = false;
    }

    public void ensureCapacityLogicalDoBinaryPathIndex(int minCapacity) {
        this.logicalDoBinaryPathIndex.ensureCapacity(minCapacity);
    }

    public void createLogicalDoBinaryPathIndex(int _size) {
        this.logicalDoBinaryPathIndex.create(_size);
        this.logicalDoBinaryPathIndex_modified = true;
    }

    /**
     * Pads with zeros to reach _index, and returns this so a set call can be chained.
     */
    public DeployServiceGroupInfo fillLogicalDoBinaryPathIndex(int _index) {
        ensureCapacityLogicalDoBinaryPathIndex(_index + 1);
        for (int i = sizeLogicalDoBinaryPathIndex(); i < (_index + 1); i++) {
            this.logicalDoBinaryPathIndex.add(i, 0);
            this.logicalDoBinaryPathIndex_modified = true;
        }
        return this;
    }

    public int sizeLogicalDoBinaryPathIndex() {
        return logicalDoBinaryPathIndex.size();
    }

    public int[] getLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex.toArray();
    }

    public int getLogicalDoBinaryPathIndex(int _index) {
        return this.logicalDoBinaryPathIndex.get(_index);
    }

    /**
     * A null array clears the list and returns before the flags are set.
     */
    public void setLogicalDoBinaryPathIndex(int[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear();
        if (logicalDoBinaryPathIndex == null) {
            return;
        }
        this.logicalDoBinaryPathIndex.addAll(logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(Integer[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear();
        if (logicalDoBinaryPathIndex == null) {
            return;
        }
        this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);
        for (int i = 0, n = logicalDoBinaryPathIndex.length; i < n; i++) {
            if (logicalDoBinaryPathIndex[i] == null) {
                this.logicalDoBinaryPathIndex.add(0);
            }
            else {
                this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex[i].intValue());
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Because the list is cleared first, a parse failure midway leaves only the elements converted
     * so far.
     */
    public void setLogicalDoBinaryPathIndex(String[] logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.clear();
        if (logicalDoBinaryPathIndex == null) {
            return;
        }
        this.logicalDoBinaryPathIndex.ensureCapacity(logicalDoBinaryPathIndex.length);
        for (int i = 0, n = logicalDoBinaryPathIndex.length; i < n; i++) {
            if (logicalDoBinaryPathIndex[i] == null || logicalDoBinaryPathIndex[i].length() == 0) {
                this.logicalDoBinaryPathIndex.add(0);
            }
            else {
                this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex[i]));
            }
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        }
        else {
            this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        }
        else {
            this.logicalDoBinaryPathIndex.set(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        }
        else {
            this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        }
        else {
            this.logicalDoBinaryPathIndex.add(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(Integer logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.add(0);
        }
        else {
            this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(String logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.add(0);
        }
        else {
            this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Flags are raised before the removal runs, so they are already true if the removal throws.
     */
    public int removeLogicalDoBinaryPathIndex(int _index) {
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.logicalDoBinaryPathIndex.remove(_index);
    }

    /**
     * Fourth int list, same contract as the other three.
     */
    private IntArrayList userLibraryBinaryPathIndex = new IntArrayList();
    public IntArrayList getUserLibraryBinaryPathIndexList() {
        return userLibraryBinaryPathIndex;
    }

    private boolean userLibraryBinaryPathIndex_invalidation = false;

    public void setInvalidationUserLibraryBinaryPathIndex(
            boolean invalidation) {
        this.userLibraryBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex_invalidation;
    }

    private boolean userLibraryBinaryPathIndex_modified = false;

    public boolean isModifiedUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex_modified;
    }

    public void unModifiedUserLibraryBinaryPathIndex() {
        this.userLibraryBinaryPathIndex_modified = false;
    }

    /**
     * Lowers the field flag and leaves isModified as it was.
     */
    public void clearUserLibraryBinaryPathIndex() {
        this.userLibraryBinaryPathIndex.clear();
        this.userLibraryBinaryPathIndex_modified = false;
    }

    public void ensureCapacityUserLibraryBinaryPathIndex(int minCapacity) {
        this.userLibraryBinaryPathIndex.ensureCapacity(minCapacity);
    }

    public void createUserLibraryBinaryPathIndex(int _size) {
        this.userLibraryBinaryPathIndex.create(_size);
        this.userLibraryBinaryPathIndex_modified = true;
    }

    /**
     * Only the field flag is raised, and only when at least one zero is added.
     */
    public DeployServiceGroupInfo fillUserLibraryBinaryPathIndex(int _index) {
        ensureCapacityUserLibraryBinaryPathIndex(_index + 1);
        for (int i = sizeUserLibraryBinaryPathIndex(); i < (_index + 1); i++) {
            this.userLibraryBinaryPathIndex.add(i, 0);
            this.userLibraryBinaryPathIndex_modified = true;
        }
        return this;
    }

    public int sizeUserLibraryBinaryPathIndex() {
        return userLibraryBinaryPathIndex.size();
    }

    public int[] getUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex.toArray();
    }

    public int getUserLibraryBinaryPathIndex(int _index) {
        return this.userLibraryBinaryPathIndex.get(_index);
    }

    /**
     * A null array empties the list without raising any flag.
     */
    public void setUserLibraryBinaryPathIndex(int[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear();
        if (userLibraryBinaryPathIndex == null) {
            return;
        }
        this.userLibraryBinaryPathIndex.addAll(userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(Integer[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear();
        if (userLibraryBinaryPathIndex == null) {
            return;
        }
        this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);
        for (int i = 0, n = userLibraryBinaryPathIndex.length; i < n; i++) {
            if (userLibraryBinaryPathIndex[i] == null) {
                this.userLibraryBinaryPathIndex.add(0);
            }
            else {
                this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex[i].intValue());
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null and zero-length elements become 0, and other elements are parsed as decimal ints.
     */
    public void setUserLibraryBinaryPathIndex(String[] userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.clear();
        if (userLibraryBinaryPathIndex == null) {
            return;
        }
        this.userLibraryBinaryPathIndex.ensureCapacity(userLibraryBinaryPathIndex.length);
        for (int i = 0, n = userLibraryBinaryPathIndex.length; i < n; i++) {
            if (userLibraryBinaryPathIndex[i] == null || userLibraryBinaryPathIndex[i].length() == 0) {
                this.userLibraryBinaryPathIndex.add(0);
            }
            else {
                this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex[i]));
            }
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        }
        else {
            this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        }
        else {
            this.userLibraryBinaryPathIndex.set(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        }
        else {
            this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        }
        else {
            this.userLibraryBinaryPathIndex.add(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(Integer userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.add(0);
        }
        else {
            this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(String userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.add(0);
        }
        else {
            this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Flags are raised before the removal runs, so they are already true if the removal throws.
     */
    public int removeUserLibraryBinaryPathIndex(int _index) {
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.userLibraryBinaryPathIndex.remove(_index);
    }

    /**
     * Resets all seven per-field flags and the object-wide flag together. The invalidation flags
     * are left untouched.
     */
    @Override
    public void clearAllIsModified() {
        this.serviceGroup_modified = false;
        this.serviceGroupConfigPathIndex_modified = false;
        this.serviceGroupParameterPathIndex_modified = false;
        this.serviceGroupBinaryPathIndex_modified = false;
        this.asyncServiceGroupBinaryPathIndex_modified = false;
        this.logicalDoBinaryPathIndex_modified = false;
        this.userLibraryBinaryPathIndex_modified = false;
        this.isModified = false;
    }

    /**
     * Lists flagged field names in declaration order, using the same strings as the
     * fieldPropertyMap keys and the get and set switch labels, so each name can be passed straight
     * to get(String). After setServiceGroup and addUserLibraryBinaryPathIndex(1), the result is
     * [serviceGroup, userLibraryBinaryPathIndex].
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.serviceGroup_modified) {
            modifiedFields.add("serviceGroup");
        }
        if (this.serviceGroupConfigPathIndex_modified) {
            modifiedFields.add("serviceGroupConfigPathIndex");
        }
        if (this.serviceGroupParameterPathIndex_modified) {
            modifiedFields.add("serviceGroupParameterPathIndex");
        }
        if (this.serviceGroupBinaryPathIndex_modified) {
            modifiedFields.add("serviceGroupBinaryPathIndex");
        }
        if (this.asyncServiceGroupBinaryPathIndex_modified) {
            modifiedFields.add("asyncServiceGroupBinaryPathIndex");
        }
        if (this.logicalDoBinaryPathIndex_modified) {
            modifiedFields.add("logicalDoBinaryPathIndex");
        }
        if (this.userLibraryBinaryPathIndex_modified) {
            modifiedFields.add("userLibraryBinaryPathIndex");
        }
        return modifiedFields;
    }

    /**
     * Reports the aggregate flag, which can disagree with getIsModifiedField: create and fill
     * raise only field flags, and the per-field unModified and clear methods lower only field
     * flags.
     */
    @Override
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds a new instance and copies into it through clone(DataObject). The copy comes out with
     * modified flags raised, not as a clean object.
     */
    @Override
    public Object clone() {
        DeployServiceGroupInfo copyObj = new DeployServiceGroupInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * A DataObject of any other class fails the cast with ClassCastException, and passing this
     * object returns immediately so the lists aren't cleared before they are read.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceGroupInfo) {
        if (this == _deployServiceGroupInfo) {
            return;
        }
        DeployServiceGroupInfo __deployServiceGroupInfo = (DeployServiceGroupInfo) _deployServiceGroupInfo;
        // Copying through the public setters raises the modified flags and isModified on the
        // target for all three scalar fields, whatever their values.
        this.setServiceGroup(__deployServiceGroupInfo.getServiceGroup());
        this.setServiceGroupConfigPathIndex(__deployServiceGroupInfo.getServiceGroupConfigPathIndex());
        this.setServiceGroupParameterPathIndex(__deployServiceGroupInfo.getServiceGroupParameterPathIndex());
        // Each list is cleared, which lowers its flag, and is then rebuilt by inserting at the
        // growing end. A source list of 3 elements is copied by add(0, a), add(1, b), add(2, c),
        // so the flag ends true only when the source list had elements. Flags and invalidation
        // state are not copied from the source.
        clearServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeServiceGroupBinaryPathIndex(); index++) {
            this.addServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getServiceGroupBinaryPathIndex(index));
        }
        clearAsyncServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            this.addAsyncServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndex(index));
        }
        clearLogicalDoBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeLogicalDoBinaryPathIndex(); index++) {
            this.addLogicalDoBinaryPathIndex(index, __deployServiceGroupInfo.getLogicalDoBinaryPathIndex(index));
        }
        clearUserLibraryBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeUserLibraryBinaryPathIndex(); index++) {
            this.addUserLibraryBinaryPathIndex(index, __deployServiceGroupInfo.getUserLibraryBinaryPathIndex(index));
        }
    }

    /**
     * Writes one line per field. Lists appear as numbered entries, for example
     * "serviceGroupBinaryPathIndex [(0) : 5 (1) : 7 ]". Flags are left out.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");
        buffer.append("serviceGroupConfigPathIndex : ").append(this.serviceGroupConfigPathIndex).append("\n");
        buffer.append("serviceGroupParameterPathIndex : ").append(this.serviceGroupParameterPathIndex).append("\n");
        buffer.append("serviceGroupBinaryPathIndex [");
        for (int index = 0; index < sizeServiceGroupBinaryPathIndex(); index++) {
            buffer.append("(" + index + ") : ").append(getServiceGroupBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]").append("\n");
        buffer.append("asyncServiceGroupBinaryPathIndex [");
        for (int index = 0; index < sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            buffer.append("(" + index + ") : ").append(getAsyncServiceGroupBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]").append("\n");
        buffer.append("logicalDoBinaryPathIndex [");
        for (int index = 0; index < sizeLogicalDoBinaryPathIndex(); index++) {
            buffer.append("(" + index + ") : ").append(getLogicalDoBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]").append("\n");
        buffer.append("userLibraryBinaryPathIndex [");
        for (int index = 0; index < sizeUserLibraryBinaryPathIndex(); index++) {
            buffer.append("(" + index + ") : ").append(getUserLibraryBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]").append("\n");
        return buffer.toString();
    }

    /**
     * Shared by every instance, and built once in declaration order. LinkedHashMap keeps that
     * order when the map is iterated, and the capacity of 7 matches the seven fields.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(7);
    static {
        // The numeric and text arguments are passed to FieldPropertyFactory as given. The two
        // Integer index fields use identical arguments, and so do the four int lists.
        fieldPropertyMap.put("serviceGroup",
                FieldPropertyFactory.getFieldProperty("serviceGroup",
                        66, 64, -1, null, null));
        fieldPropertyMap.put("serviceGroupConfigPathIndex",
                FieldPropertyFactory.getFieldProperty("serviceGroupConfigPathIndex",
                        162, 4, -1, null, null));
        fieldPropertyMap.put("serviceGroupParameterPathIndex",
                FieldPropertyFactory.getFieldProperty("serviceGroupParameterPathIndex",
                        162, 4, -1, null, null));
        fieldPropertyMap.put("serviceGroupBinaryPathIndex",
                FieldPropertyFactory.getFieldProperty("serviceGroupBinaryPathIndex",
                        130, 4, -1, "2", null));
        fieldPropertyMap.put("asyncServiceGroupBinaryPathIndex",
                FieldPropertyFactory.getFieldProperty("asyncServiceGroupBinaryPathIndex",
                        130, 4, -1, "2", null));
        fieldPropertyMap.put("logicalDoBinaryPathIndex",
                FieldPropertyFactory.getFieldProperty("logicalDoBinaryPathIndex",
                        130, 4, -1, "2", null));
        fieldPropertyMap.put("userLibraryBinaryPathIndex",
                FieldPropertyFactory.getFieldProperty("userLibraryBinaryPathIndex",
                        130, 4, -1, "2", null));
    }

    /**
     * Returns the same static map for every instance, so a change made through it is seen by all
     * of them.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return DeployServiceGroupInfo.fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return DeployServiceGroupInfo.fieldPropertyMap;
    }

    /**
     * Scalar fields are returned as stored, so null indices come back as null. Lists come back in
     * their int[] array form, matching the types that set(String, Object) expects. An unknown name
     * throws FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "serviceGroup" :
            return getServiceGroup();
        case "serviceGroupConfigPathIndex" :
            return getServiceGroupConfigPathIndex();
        case "serviceGroupParameterPathIndex" :
            return getServiceGroupParameterPathIndex();
        case "serviceGroupBinaryPathIndex" :
            return getServiceGroupBinaryPathIndex();
        case "asyncServiceGroupBinaryPathIndex" :
            return getAsyncServiceGroupBinaryPathIndex();
        case "logicalDoBinaryPathIndex" :
            return getLogicalDoBinaryPathIndex();
        case "userLibraryBinaryPathIndex" :
            return getUserLibraryBinaryPathIndex();
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Casts arg to the type each setter expects (String, Integer or int[]), so any other type
     * throws ClassCastException. An unknown name throws FieldNotFoundException before anything
     * changes.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "serviceGroup" :
            setServiceGroup((String) arg);
            break;
        case "serviceGroupConfigPathIndex" :
            setServiceGroupConfigPathIndex((Integer) arg);
            break;
        case "serviceGroupParameterPathIndex" :
            setServiceGroupParameterPathIndex((Integer) arg);
            break;
        case "serviceGroupBinaryPathIndex" :
            setServiceGroupBinaryPathIndex((int[]) arg);
            break;
        case "asyncServiceGroupBinaryPathIndex" :
            setAsyncServiceGroupBinaryPathIndex((int[]) arg);
            break;
        case "logicalDoBinaryPathIndex" :
            setLogicalDoBinaryPathIndex((int[]) arg);
            break;
        case "userLibraryBinaryPathIndex" :
            setUserLibraryBinaryPathIndex((int[]) arg);
            break;
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares only the seven values. Modified, invalidation and nullable flags are ignored, so a
     * fresh clone equals its source.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeployServiceGroupInfo)) {
            return false;
        }
        DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo) obj;
        // Null-aware comparison, so two instances with null in the same scalar field count as
        // equal there.
        if (serviceGroup == null) {
            if (_DeployServiceGroupInfo.getServiceGroup() != null) {
                return false;
            }
        }
        else {
            if (!serviceGroup.equals(_DeployServiceGroupInfo.getServiceGroup()))
                return false;
        }
        if (serviceGroupConfigPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupConfigPathIndex() != null) {
                return false;
            }
        }
        else {
            if (!serviceGroupConfigPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupConfigPathIndex()))
                return false;
        }
        if (serviceGroupParameterPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupParameterPathIndex() != null) {
                return false;
            }
        }
        else {
            if (!serviceGroupParameterPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupParameterPathIndex()))
                return false;
        }
        // The list fields are compared by IntArrayList's own equals, against the live lists of the
        // other object.
        if (serviceGroupBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupBinaryPathIndexList() != null) {
                return false;
            }
        }
        else {
            if (!serviceGroupBinaryPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupBinaryPathIndexList()))
                return false;
        }
        if (asyncServiceGroupBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndexList() != null) {
                return false;
            }
        }
        else {
            if (!asyncServiceGroupBinaryPathIndex.equals(_DeployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndexList()))
                return false;
        }
        if (logicalDoBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getLogicalDoBinaryPathIndexList() != null) {
                return false;
            }
        }
        else {
            if (!logicalDoBinaryPathIndex.equals(_DeployServiceGroupInfo.getLogicalDoBinaryPathIndexList()))
                return false;
        }
        if (userLibraryBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getUserLibraryBinaryPathIndexList() != null) {
                return false;
            }
        }
        else {
            if (!userLibraryBinaryPathIndex.equals(_DeployServiceGroupInfo.getUserLibraryBinaryPathIndexList()))
                return false;
        }
        return true;
    }

    /**
     * Combines the same seven fields that equals compares, in declaration order, as result = 31 *
     * result + fieldHash starting from 1. A null scalar adds 0, so an unset config index gives 31
     * * result + 0 at that step.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (serviceGroup == null ? 0 : serviceGroup.hashCode());
        result = prime * result + (serviceGroupConfigPathIndex == null ? 0 : serviceGroupConfigPathIndex.hashCode());
        result = prime * result + (serviceGroupParameterPathIndex == null ? 0 : serviceGroupParameterPathIndex.hashCode());
        result = prime * result + serviceGroupBinaryPathIndex.hashCode();
        result = prime * result + asyncServiceGroupBinaryPathIndex.hashCode();
        result = prime * result + logicalDoBinaryPathIndex.hashCode();
        result = prime * result + userLibraryBinaryPathIndex.hashCode();
        return result;
    }

    /**
     * Delegates to default serialization, which writes this class's non-static, non-transient
     * fields, including every modified and invalidation flag. The static fieldPropertyMap is not
     * written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
