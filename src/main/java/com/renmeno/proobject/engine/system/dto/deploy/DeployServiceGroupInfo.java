/*
 * Stores a record of one text value, two optional integers and four int lists, and tracks which of
 * them changed since the last reset. Every setter, adder and remove call records a change twice,
 * once in a per-field flag and once in the object flag. The create and fill methods raise only the
 * per-field flag, and the unModified methods, the single-list clear methods, clearAllIsModified
 * and clear lower flags again. The lists start absent: adders, array setters, ensureCapacity and
 * fill create them, while the indexed get, set, create and remove methods expect them to exist.
 * Name-based get and set, getIsModifiedField and the static fieldPropertyMap all use the same
 * seven field names. clone(DataObject) copies values through the normal setters and adders, so a
 * copy reports changes, while equals, hashCode and toString look only at the values.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object holding a serviceGroup string, two single Integer path indexes and four int lists.
 * Next to each value sit a modified, a nullable and an invalidation flag. A static field map and
 * name-based get and set give generic access to every field.
 */
@SuppressWarnings("all")
@DataObject
public class DeployServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Returned unchanged by getDtoLogicalName. It is a plain string constant, so renaming the
     * class would not change what instances report.
     */
    private static final String dtoLogicalName= "DeployServiceGroupInfo";
    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every instance reports the same constant, whatever its field values.
     */
    @Override
    public String getDtoLogicalName() {
        return dtoLogicalName;
    }

    /**
     * Object-level change flag read by isModified(). The String, boxed and array setters and all
     * adders raise it together with the field's own flag. Only clearAllIsModified and clear lower
     * it.
     */
    private transient boolean isModified = false;

    /**
     * setServiceGroup and clear both map null to EMPTY_STRING, so no method of this class stores
     * null here.
     */
    private String serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /**
     * Like every _nullable flag in this class, this one is set only by its initializer; no method
     * here assigns it.
     */
    private transient boolean serviceGroup_nullable = false;

    /**
     * The flag starts false and, being transient, also reads false after deserialization. No
     * method changes it, so this returns false on every instance.
     */
    public boolean isNullableServiceGroup() {
        return this.serviceGroup_nullable;
    }

    /**
     * Invalidation flags change only through their setters. clear, clearAllIsModified and clone
     * all leave them as they are.
     */
    private transient boolean serviceGroup_invalidation = false;

    /**
     * Stores the flag as given. Within this class only isInvalidationServiceGroup reads it, so
     * what the flag means depends entirely on the callers that query it.
     */
    public void setInvalidationServiceGroup(boolean invalidation) {
        this.serviceGroup_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroup() {
        return this.serviceGroup_invalidation;
    }

    /**
     * Per-field change flag, reported by getIsModifiedField under the name "serviceGroup".
     */
    private transient boolean serviceGroup_modified = false;

    /**
     * True from any setServiceGroup call until unModifiedServiceGroup, clearAllIsModified or
     * clear. clone(DataObject) also raises it on the target, because the copy always calls the
     * setter.
     */
    public boolean isModifiedServiceGroup() {
        return this.serviceGroup_modified;
    }
    
    /**
     * Lowers only this field's flag. If serviceGroup was the only changed field, isModified() can
     * then be true while getIsModifiedField returns an empty list.
     */
    public void unModifiedServiceGroup() {
        this.serviceGroup_modified = false;
    }
    
    /**
     * For values stored by this class the result is never null, because both setServiceGroup and
     * clear replace null with EMPTY_STRING.
     */
    public String getServiceGroup() {
        return this.serviceGroup;
    }
    
    
    public String getNvlServiceGroup() {
        // Because of that rule, values set through this class never take this branch, and the
        // method returns the same object getServiceGroup does.
        if (getServiceGroup() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
            
        return getServiceGroup();
    }
    
        
    /**
     * Null is stored as EMPTY_STRING. Afterwards a null set and an empty set cannot be told apart,
     * and equals treats them alike.
     */
    public void setServiceGroup(String serviceGroup) {
        // Null is the only input that gets rewritten. Any other text, including spaces, is stored
        // exactly as given. There is no trimming and no length check, even though fieldPropertyMap
        // declares a length for this field.
        if (serviceGroup == null) {
            this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.serviceGroup = serviceGroup;
        }
        // Both flags rise on every call, even when the new text equals the old one. Setting "a"
        // twice in a row still lists serviceGroup in getIsModifiedField.
        this.serviceGroup_modified = true;
        this.isModified            = true;
    }
    
    /**
     * Starts null, and clear sets it back to null, so a fresh or cleared instance has this index
     * unset rather than zero.
     */
    private java.lang.Integer serviceGroupConfigPathIndex = null;

    /**
     * Initialized to true, but this field is transient. Java does not rerun field initializers of
     * a serializable class when deserializing, so a deserialized instance reads false here. The
     * same holds for the other nullable flags that start as true.
     */
    private transient boolean serviceGroupConfigPathIndex_nullable = true;

    public boolean isNullableServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_nullable;
    }

    private transient boolean serviceGroupConfigPathIndex_invalidation = false;

    public void setInvalidationServiceGroupConfigPathIndex(boolean invalidation) {
        this.serviceGroupConfigPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_invalidation;
    }
    
    private transient boolean serviceGroupConfigPathIndex_modified = false;
    
    public boolean isModifiedServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex_modified;
    }
    
    /**
     * As with unModifiedServiceGroup, the object-level isModified flag stays raised.
     */
    public void unModifiedServiceGroupConfigPathIndex() {
        this.serviceGroupConfigPathIndex_modified = false;
    }
    
    /**
     * May return null. A caller that unboxes the result directly into an int gets
     * NullPointerException on an unset index. getNvlServiceGroupConfigPathIndex avoids that.
     */
    public Integer getServiceGroupConfigPathIndex() {
        return this.serviceGroupConfigPathIndex;
    }


    /**
     * Returns ZERO_INTEGER instead of null, so callers can unbox without a check. An unset index
     * and a stored 0 read the same through this method; use getServiceGroupConfigPathIndex to tell
     * them apart.
     */
    public Integer getNvlServiceGroupConfigPathIndex() {
        if (getServiceGroupConfigPathIndex() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.ZERO_INTEGER;
        return getServiceGroupConfigPathIndex();
    }

    /**
     * Unlike serviceGroup, null is kept as null here and marks the index as unset.
     * getNvlServiceGroupConfigPathIndex maps that to zero.
     */
    public void setServiceGroupConfigPathIndex(java.lang.Integer serviceGroupConfigPathIndex) {
        // A bare null literal matches this overload and the String overload equally well, so such
        // a call does not compile. Callers must cast null to Integer or to String, and either cast
        // ends with null stored.
        if (serviceGroupConfigPathIndex == null) {
            this.serviceGroupConfigPathIndex = null;
        } else {
            this.serviceGroupConfigPathIndex = serviceGroupConfigPathIndex;
        }
        // The modified flag rises even when null is stored, so unsetting the index this way counts
        // as a change. clear, by contrast, lowers the flag.
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified                           = true;
    }

    /**
     * Chosen for int literals and int expressions, as in setServiceGroupConfigPathIndex(3). The
     * value is boxed first, so this overload can never store null.
     */
    public void setServiceGroupConfigPathIndex(int serviceGroupConfigPathIndex) {
        // new Integer makes a distinct box on each call. equals and hashCode compare Integer by
        // value, so the different box identities never show.
        this.serviceGroupConfigPathIndex   = new Integer(serviceGroupConfigPathIndex);
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified                           = true;
    }


    /**
     * Null or "" sets the value to null. Any other text goes through new Integer(String), which
     * parses a signed decimal and throws NumberFormatException on anything else, including
     * surrounding spaces. For example, "12" stores 12, while " 12" throws. On that exception the
     * old value is kept and neither flag is raised.
     */
    public void setServiceGroupConfigPathIndex(String serviceGroupConfigPathIndex) {
        // Length 0 is the only blank case. A string of spaces is not empty, so it goes to the
        // parser and throws NumberFormatException.
        if (serviceGroupConfigPathIndex != null && serviceGroupConfigPathIndex.length() != 0) {
            // Text outside the int range also throws. "2147483648" is one past Integer.MAX_VALUE
            // and fails, while "-2147483648" parses. A leading minus is accepted, so negative
            // indexes are stored without any range check.
            this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        } else {
            this.serviceGroupConfigPathIndex = null;
        }
        this.serviceGroupConfigPathIndex_modified = true;
        this.isModified                           = true;
    }
    /**
     * Follows the same rule as serviceGroupConfigPathIndex: null means unset. The two indexes are
     * independent, and no method keeps them in step.
     */
    private java.lang.Integer serviceGroupParameterPathIndex = null;
    private transient boolean serviceGroupParameterPathIndex_nullable = true;

    public boolean isNullableServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_nullable;
    }

    private transient boolean serviceGroupParameterPathIndex_invalidation = false;

    public void setInvalidationServiceGroupParameterPathIndex(boolean invalidation) {
        this.serviceGroupParameterPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_invalidation;
    }
    
    private transient boolean serviceGroupParameterPathIndex_modified = false;
    
    public boolean isModifiedServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex_modified;
    }
    
    public void unModifiedServiceGroupParameterPathIndex() {
        this.serviceGroupParameterPathIndex_modified = false;
    }
    
    /**
     * Returns null when unset. get("serviceGroupParameterPathIndex") hands back this same value,
     * not the zero from the Nvl getter.
     */
    public Integer getServiceGroupParameterPathIndex() {
        return this.serviceGroupParameterPathIndex;
    }


    /**
     * Same as getNvlServiceGroupConfigPathIndex: unset reads as ZERO_INTEGER.
     */
    public Integer getNvlServiceGroupParameterPathIndex() {
        if (getServiceGroupParameterPathIndex() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.ZERO_INTEGER;
        return getServiceGroupParameterPathIndex();
    }

    /**
     * Overload selection matches the config index setters. An Integer argument, including a null
     * cast to Integer, lands here. An int literal goes to the int overload, and text goes to the
     * String parser.
     */
    public void setServiceGroupParameterPathIndex(java.lang.Integer serviceGroupParameterPathIndex) {
        if (serviceGroupParameterPathIndex == null) {
            this.serviceGroupParameterPathIndex = null;
        } else {
            this.serviceGroupParameterPathIndex = serviceGroupParameterPathIndex;
        }
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified 							 = true;
    }

    public void setServiceGroupParameterPathIndex(int serviceGroupParameterPathIndex) {
        // Flags rise even when the stored value does not change, so setting 7 over 7 still makes
        // getIsModifiedField list this field.
        this.serviceGroupParameterPathIndex   = new Integer(serviceGroupParameterPathIndex);
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified 							 = true;
    }


    /**
     * Same parsing rules as setServiceGroupConfigPathIndex(String): null or "" gives null, and
     * non-decimal text throws before anything changes.
     */
    public void setServiceGroupParameterPathIndex(String serviceGroupParameterPathIndex) {
        if (serviceGroupParameterPathIndex != null && serviceGroupParameterPathIndex.length() != 0) {
            // Parsing is decimal and allows leading zeros, so "08" stores 8, while "0x8" throws
            // NumberFormatException.
            this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        } else {
            // Null and "" both end up here, so text input cannot tell an empty field from a
            // missing one.
            this.serviceGroupParameterPathIndex = null;
        }
        this.serviceGroupParameterPathIndex_modified = true;
        this.isModified 							 = true;
    }
    /**
     * Null until first created by an adder, an array setter or ensureCapacity.
     * sizeServiceGroupBinaryPathIndex reads 0 both when the list is absent and when it is empty.
     * getServiceGroupBinaryPathIndex() returns null only when it is absent.
     */
    private com.renmeno.proobject.model.dataobject.IntArrayList serviceGroupBinaryPathIndex = null;

    /**
     * Returns the stored list object itself. Changes made through it bypass both modified flags.
     */
    public com.renmeno.proobject.model.dataobject.IntArrayList getServiceGroupBinaryPathIndexList() {
        return this.serviceGroupBinaryPathIndex;
    }

    private transient boolean serviceGroupBinaryPathIndex_nullable = true;

    public boolean isNullableServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex_nullable;
    }

    private transient boolean serviceGroupBinaryPathIndex_invalidation = false;

    public void setInvalidationServiceGroupBinaryPathIndex(boolean invalidation) {
        this.serviceGroupBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupBinaryPathIndex() {
        return this.serviceGroupBinaryPathIndex_invalidation;
    }
    
    private transient boolean serviceGroupBinaryPathIndex_modified = false;

    public boolean isModifiedServiceGroupBinaryPathIndex() {
        // Raised together with isModified by the setters, adders and remove. create and fill raise
        // it on their own, so this can be true while isModified() is false.
        return this.serviceGroupBinaryPathIndex_modified;
    }
    
    public void unModifiedServiceGroupBinaryPathIndex() {
        this.serviceGroupBinaryPathIndex_modified = false;
    }
    
    /**
     * Empties the list but keeps the object, so the field stays non-null. It lowers this field's
     * modified flag rather than raising it, and leaves isModified as it was.
     */
    public void clearServiceGroupBinaryPathIndex() {
        // The null check lets this run on an absent list. The field then stays null instead of
        // being created.
        if (this.serviceGroupBinaryPathIndex != null) {
            this.serviceGroupBinaryPathIndex.clear();
        }
        this.serviceGroupBinaryPathIndex_modified = false;
    }
    

    /**
     * Creates the list with the given capacity when absent. It touches no modified flag, so an
     * ensured but still empty list is reported as unchanged.
     */
    public void ensureCapacityServiceGroupBinaryPathIndex(final int minCapacity) {
        // Here the caller picks the starting capacity. Adders and the int[] setter create the list
        // with capacity 2, while the Integer[] and String[] setters pass their array length
        // through this method.
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(minCapacity);
        } else {
            this.serviceGroupBinaryPathIndex.ensureCapacity(minCapacity);
        }
    }
    
    /**
     * The list must already exist, for instance via ensureCapacityServiceGroupBinaryPathIndex.
     * Otherwise this throws NullPointerException before the flag is set.
     */
    public void createServiceGroupBinaryPathIndex(final int _size) {
        // Only the field flag is raised below. isModified keeps its value, so isModified() may
        // still report false after this call succeeds.
        this.serviceGroupBinaryPathIndex.create(_size);
        this.serviceGroupBinaryPathIndex_modified = true;
    }
    
    
    /**
     * Pads with zeros so that position _index exists. With size 2,
     * fillServiceGroupBinaryPathIndex(4) adds zeros at 2, 3 and 4, giving size 5. If the list
     * already reaches _index, nothing is added and the flag stays as it was. Returns this so calls
     * can be chained.
     */
    public DeployServiceGroupInfo fillServiceGroupBinaryPathIndex(final int _index) {
        // Creates the list when absent, even if the loop then adds nothing, so the field is
        // non-null after any call. For example, fill(-1) on a fresh instance leaves a list object
        // with nothing added.
        ensureCapacityServiceGroupBinaryPathIndex(_index + 1);
        // The loop starts from the size read before the first pass, so positions already filled
        // keep their values.
        for (int i = sizeServiceGroupBinaryPathIndex(); i < _index + 1; i++) {
            this.serviceGroupBinaryPathIndex.add(i, 0);
            // Only the field flag is raised, and only when at least one zero is added. isModified
            // stays as it was.
            this.serviceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }
    
    public int sizeServiceGroupBinaryPathIndex() {
        // An absent list counts as size 0. This lets the loops in clone and toString run on any
        // instance without a separate null check.
        if (this.serviceGroupBinaryPathIndex == null) {
            return 0;
        }
        return this.serviceGroupBinaryPathIndex.size();
    }
    /**
     * Returns null when the list is absent, otherwise the elements as an int array. get(String)
     * hands out this form.
     */
    public int[] getServiceGroupBinaryPathIndex() {
        if (this.serviceGroupBinaryPathIndex == null) {
            return null;
        }
        return this.serviceGroupBinaryPathIndex.toArray();
    }

    /**
     * No null check: the list must exist, or this throws NullPointerException.
     */
    public int getServiceGroupBinaryPathIndex(int _index) {
        // When the list may be absent, check sizeServiceGroupBinaryPathIndex first, as toString
        // and clone do.
        return this.serviceGroupBinaryPathIndex.get(_index);
    }

    /**
     * A null array drops the list, so the field reads as absent afterwards.
     */
    public void setServiceGroupBinaryPathIndex(int[] serviceGroupBinaryPathIndex) {
        // Null is the only input that drops the list. Afterwards getServiceGroupBinaryPathIndex()
        // returns null, and the indexed getter throws until an adder creates the list again.
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = null;
        } else {
            // An existing list object is reused, not replaced. A reference taken earlier from
            // getServiceGroupBinaryPathIndexList sees the new contents, for example {1, 2} turning
            // into {7} after setServiceGroupBinaryPathIndex(new int[] {7}).
            if (this.serviceGroupBinaryPathIndex == null) {
                this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
            }
            // Clearing first makes this a replacement, not an append: setting {3} over {1, 2}
            // gives {3}, not {1, 2, 3}.
            this.serviceGroupBinaryPathIndex.clear();
            this.serviceGroupBinaryPathIndex.addAll(serviceGroupBinaryPathIndex);
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    /**
     * Needs an existing list and position. Unlike the add methods, the set methods never create
     * the list.
     */
    public void setServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        // Neither the list nor the position is checked here. Whatever IntArrayList.set throws for
        // a bad position propagates, and the flags are left as they were, because they are raised
        // only afterwards.
        this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    /**
     * Null elements are stored as 0, so afterwards a null and a real 0 cannot be told apart. A
     * null array drops the list.
     */
    public void setServiceGroupBinaryPathIndex(Integer[] serviceGroupBinaryPathIndex) {
        // A null array and a non-null array with null elements behave differently. The first drops
        // the list. The second keeps the list and writes 0 for each null, so {5, null} becomes {5,
        // 0}.
        if (serviceGroupBinaryPathIndex != null) {
            // The capacity call also creates the list when it is absent. That is why the clear and
            // add calls below need no null check.
            ensureCapacityServiceGroupBinaryPathIndex(serviceGroupBinaryPathIndex.length);
            this.serviceGroupBinaryPathIndex.clear();
            for (int i = 0, n = serviceGroupBinaryPathIndex.length; i < n; i++) {
                if (serviceGroupBinaryPathIndex[i] == null) {
                    this.serviceGroupBinaryPathIndex.add(0);
                } else {
                    // intValue unboxes explicitly. The null test just above keeps it from throwing
                    // NullPointerException.
                    this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex[i].intValue());
                }
            }
        } else {
            this.serviceGroupBinaryPathIndex = null;
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or empty strings become 0. Other text goes through Integer.parseInt, which throws
     * NumberFormatException on non-decimal input. Elements appended before the bad one stay in the
     * list. The flags are raised only after the loop, so such a partial write is not reported as
     * modified.
     */
    public void setServiceGroupBinaryPathIndex(String[] serviceGroupBinaryPathIndex) {
        // Unlike the Integer[] version, empty strings count as null here too: {"3", "", null}
        // becomes {3, 0, 0}.
        if (serviceGroupBinaryPathIndex != null) {
            ensureCapacityServiceGroupBinaryPathIndex(serviceGroupBinaryPathIndex.length);
            this.serviceGroupBinaryPathIndex.clear();
            for (int i = 0, n = serviceGroupBinaryPathIndex.length; i < n; i++) {
                if (serviceGroupBinaryPathIndex[i] == null || serviceGroupBinaryPathIndex[i].length() == 0) {
                    this.serviceGroupBinaryPathIndex.add(0);
                } else {
                    // Integer.parseInt accepts a leading minus, so "-1" is stored as -1. " 1" with
                    // a leading space throws, after the earlier elements have already been added.
                    this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex[i]));
                }
            }
        } else {
            this.serviceGroupBinaryPathIndex = null;
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * A null value is written as 0 rather than unboxed, so the value itself never causes
     * NullPointerException. The list and the position must already exist.
     */
    public void setServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        // Only the stored value avoids unboxing. A null list still throws NullPointerException at
        // set.
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.set(_index, serviceGroupBinaryPathIndex);
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or "" writes 0. Other text must parse with Integer.parseInt, or NumberFormatException
     * leaves the element and the flags unchanged.
     */
    public void setServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        // "" and null both write 0, so a blank entry zeroes the element instead of leaving it as
        // it was.
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.set(_index, 0);
        } else {
            // Parsing runs before set is called, so a bad string leaves the element untouched.
            this.serviceGroupBinaryPathIndex.set(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * The add methods create the list on demand with capacity 2. They are the ones to use when the
     * list may still be null.
     */
    public void addServiceGroupBinaryPathIndex(int _index, Integer serviceGroupBinaryPathIndex) {
        // Creating the list here makes the adders the place to start on a fresh instance. For
        // example, addServiceGroupBinaryPathIndex(5) on an absent list gives {5}.
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (serviceGroupBinaryPathIndex == null) {
            // A null Integer inserts 0 at _index, just as the Integer[] setter does for null
            // elements.
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or "" inserts 0. Other text must parse with Integer.parseInt, or NumberFormatException
     * is thrown. In that case the list may have just been created, but the flags stay untouched.
     */
    public void addServiceGroupBinaryPathIndex(int _index, String serviceGroupBinaryPathIndex) {
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.serviceGroupBinaryPathIndex.add(_index, Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends at the end, with no position argument. A null argument appends a 0, so three calls
     * with a null Integer on a fresh instance give {0, 0, 0}.
     */
    public void addServiceGroupBinaryPathIndex(Integer serviceGroupBinaryPathIndex) {
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex.add(0);
        } else {
            this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex.intValue());
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appending form of the String adder: "12" appends 12, "" appends 0, and "x" throws
     * NumberFormatException before anything is appended.
     */
    public void addServiceGroupBinaryPathIndex(String serviceGroupBinaryPathIndex) {
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (serviceGroupBinaryPathIndex == null || serviceGroupBinaryPathIndex.length() == 0) {
            this.serviceGroupBinaryPathIndex.add(0);
        } else {
            this.serviceGroupBinaryPathIndex.add(Integer.parseInt(serviceGroupBinaryPathIndex));
        }
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * clone(DataObject) calls this overload. It passes the target's current size as _index, so
     * each element lands at the end.
     */
    public void addServiceGroupBinaryPathIndex(int _index, int serviceGroupBinaryPathIndex) {
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.serviceGroupBinaryPathIndex.add(_index, serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }
    
    /**
     * Chosen for an int argument such as addServiceGroupBinaryPathIndex(4) over the Integer
     * overload, because Java tries exact primitive matches before boxing.
     */
    public void addServiceGroupBinaryPathIndex(int serviceGroupBinaryPathIndex) {
        if (this.serviceGroupBinaryPathIndex == null) {
            this.serviceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.serviceGroupBinaryPathIndex.add(serviceGroupBinaryPathIndex);
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    
    /**
     * Flags are raised before the removal. A call that throws, on a null list or a bad position,
     * still leaves the field marked as modified.
     */
    public int removeServiceGroupBinaryPathIndex(int _index) {
        this.serviceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.serviceGroupBinaryPathIndex.remove(_index);
    }
    /**
     * Same layout and rules as serviceGroupBinaryPathIndex above: created on demand by adders,
     * indexed access needs an existing list, and blank or null input becomes 0.
     */
    private com.renmeno.proobject.model.dataobject.IntArrayList asyncServiceGroupBinaryPathIndex = null;

    /**
     * equals also reads the other instance's list through this getter. The object is returned as
     * is, so changes made through it bypass both modified flags.
     */
    public com.renmeno.proobject.model.dataobject.IntArrayList getAsyncServiceGroupBinaryPathIndexList() {
        return this.asyncServiceGroupBinaryPathIndex;
    }

    private transient boolean asyncServiceGroupBinaryPathIndex_nullable = true;

    public boolean isNullableAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex_nullable;
    }

    private transient boolean asyncServiceGroupBinaryPathIndex_invalidation = false;

    public void setInvalidationAsyncServiceGroupBinaryPathIndex(boolean invalidation) {
        this.asyncServiceGroupBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationAsyncServiceGroupBinaryPathIndex() {
        return this.asyncServiceGroupBinaryPathIndex_invalidation;
    }
    
    private transient boolean asyncServiceGroupBinaryPathIndex_modified = false;

    public boolean isModifiedAsyncServiceGroupBinaryPathIndex() {
        // getIsModifiedField reports this flag under "asyncServiceGroupBinaryPathIndex". remove
        // raises it even when remove then throws.
        return this.asyncServiceGroupBinaryPathIndex_modified;
    }
    
    public void unModifiedAsyncServiceGroupBinaryPathIndex() {
        this.asyncServiceGroupBinaryPathIndex_modified = false;
    }
    
    public void clearAsyncServiceGroupBinaryPathIndex() {
        // On an absent list this only lowers the flag. Unlike clear(), it never sets an existing
        // list to null.
        if (this.asyncServiceGroupBinaryPathIndex != null) {
            this.asyncServiceGroupBinaryPathIndex.clear();
        }
        this.asyncServiceGroupBinaryPathIndex_modified = false;
    }
    

    /**
     * Even with minCapacity 0, an absent list is still created, so the field no longer reads as
     * absent.
     */
    public void ensureCapacityAsyncServiceGroupBinaryPathIndex(final int minCapacity) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(minCapacity);
        } else {
            this.asyncServiceGroupBinaryPathIndex.ensureCapacity(minCapacity);
        }
    }
    
    public void createAsyncServiceGroupBinaryPathIndex(final int _size) {
        // Throws NullPointerException on an absent list. When it succeeds, only the field flag
        // rises afterwards, not isModified.
        this.asyncServiceGroupBinaryPathIndex.create(_size);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
    }
    
    
    /**
     * Example: with {9} stored, fillAsyncServiceGroupBinaryPathIndex(2) adds 0 at positions 1 and
     * 2, giving {9, 0, 0}. A second call with 2 then adds nothing and leaves the flag alone.
     */
    public DeployServiceGroupInfo fillAsyncServiceGroupBinaryPathIndex(final int _index) {
        ensureCapacityAsyncServiceGroupBinaryPathIndex(_index + 1);
        for (int i = sizeAsyncServiceGroupBinaryPathIndex(); i < _index + 1; i++) {
            this.asyncServiceGroupBinaryPathIndex.add(i, 0);
            this.asyncServiceGroupBinaryPathIndex_modified = true;
        }
        return this;
    }
    
    public int sizeAsyncServiceGroupBinaryPathIndex() {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            return 0;
        }
        return this.asyncServiceGroupBinaryPathIndex.size();
    }
    /**
     * An absent list reads as null here but as size 0 from sizeAsyncServiceGroupBinaryPathIndex.
     * Test the size to cover both the absent and the empty case.
     */
    public int[] getAsyncServiceGroupBinaryPathIndex() {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            return null;
        }
        return this.asyncServiceGroupBinaryPathIndex.toArray();
    }

    public int getAsyncServiceGroupBinaryPathIndex(int _index) {
        return this.asyncServiceGroupBinaryPathIndex.get(_index);
    }

    /**
     * A null array drops the list. A zero-length array keeps or creates a list object with no
     * elements, and equals treats that differently from a dropped list.
     */
    public void setAsyncServiceGroupBinaryPathIndex(int[] asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = null;
        } else {
            if (this.asyncServiceGroupBinaryPathIndex == null) {
                this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
            }
            this.asyncServiceGroupBinaryPathIndex.clear();
            this.asyncServiceGroupBinaryPathIndex.addAll(asyncServiceGroupBinaryPathIndex);
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    /**
     * Needs the list to exist already. If it may be absent, call an adder or
     * fillAsyncServiceGroupBinaryPathIndex(_index) before this.
     */
    public void setAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(Integer[] asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex != null) {
            ensureCapacityAsyncServiceGroupBinaryPathIndex(asyncServiceGroupBinaryPathIndex.length);
            this.asyncServiceGroupBinaryPathIndex.clear();
            for (int i = 0, n = asyncServiceGroupBinaryPathIndex.length; i < n; i++) {
                if (asyncServiceGroupBinaryPathIndex[i] == null) {
                    this.asyncServiceGroupBinaryPathIndex.add(0);
                } else {
                    this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex[i].intValue());
                }
            }
        } else {
            this.asyncServiceGroupBinaryPathIndex = null;
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Converts each string on its own, so {"1", null, "2"} stores {1, 0, 2}.
     */
    public void setAsyncServiceGroupBinaryPathIndex(String[] asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex != null) {
            ensureCapacityAsyncServiceGroupBinaryPathIndex(asyncServiceGroupBinaryPathIndex.length);
            this.asyncServiceGroupBinaryPathIndex.clear();
            for (int i = 0, n = asyncServiceGroupBinaryPathIndex.length; i < n; i++) {
                if (asyncServiceGroupBinaryPathIndex[i] == null || asyncServiceGroupBinaryPathIndex[i].length() == 0) {
                    this.asyncServiceGroupBinaryPathIndex.add(0);
                } else {
                    this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex[i]));
                }
            }
        } else {
            this.asyncServiceGroupBinaryPathIndex = null;
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, asyncServiceGroupBinaryPathIndex);
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Parses before writing. "abc" throws NumberFormatException and leaves the element and the
     * flags unchanged, while "-3" writes -3.
     */
    public void setAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.set(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.set(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Creates the list on demand, so addAsyncServiceGroupBinaryPathIndex(0, (Integer) null) on a
     * fresh instance gives {0}.
     */
    public void addAsyncServiceGroupBinaryPathIndex(int _index, Integer asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, String asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.add(_index, 0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(_index, Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(Integer asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex.intValue());
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(String asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (asyncServiceGroupBinaryPathIndex == null || asyncServiceGroupBinaryPathIndex.length() == 0) {
            this.asyncServiceGroupBinaryPathIndex.add(0);
        } else {
            this.asyncServiceGroupBinaryPathIndex.add(Integer.parseInt(asyncServiceGroupBinaryPathIndex));
        }
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addAsyncServiceGroupBinaryPathIndex(int _index, int asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.asyncServiceGroupBinaryPathIndex.add(_index, asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }
    
    /**
     * An int argument resolves to this overload rather than the Integer one, so no null check is
     * needed here.
     */
    public void addAsyncServiceGroupBinaryPathIndex(int asyncServiceGroupBinaryPathIndex) {
        if (this.asyncServiceGroupBinaryPathIndex == null) {
            this.asyncServiceGroupBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.asyncServiceGroupBinaryPathIndex.add(asyncServiceGroupBinaryPathIndex);
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    
    public int removeAsyncServiceGroupBinaryPathIndex(int _index) {
        this.asyncServiceGroupBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.asyncServiceGroupBinaryPathIndex.remove(_index);
    }
    /**
     * Same layout and rules as serviceGroupBinaryPathIndex above.
     */
    private com.renmeno.proobject.model.dataobject.IntArrayList logicalDoBinaryPathIndex = null;

    public com.renmeno.proobject.model.dataobject.IntArrayList getLogicalDoBinaryPathIndexList() {
        return this.logicalDoBinaryPathIndex;
    }

    private transient boolean logicalDoBinaryPathIndex_nullable = true;

    public boolean isNullableLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex_nullable;
    }

    private transient boolean logicalDoBinaryPathIndex_invalidation = false;

    public void setInvalidationLogicalDoBinaryPathIndex(boolean invalidation) {
        this.logicalDoBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationLogicalDoBinaryPathIndex() {
        return this.logicalDoBinaryPathIndex_invalidation;
    }
    
    private transient boolean logicalDoBinaryPathIndex_modified = false;

    public boolean isModifiedLogicalDoBinaryPathIndex() {
        // getIsModifiedField lists this flag as "logicalDoBinaryPathIndex", the same label that
        // get and set accept.
        return this.logicalDoBinaryPathIndex_modified;
    }
    
    public void unModifiedLogicalDoBinaryPathIndex() {
        this.logicalDoBinaryPathIndex_modified = false;
    }
    
    /**
     * clone(DataObject) starts this list's copy with this call, which lowers the flag. The flag
     * rises again only if the source list has at least one element.
     */
    public void clearLogicalDoBinaryPathIndex() {
        if (this.logicalDoBinaryPathIndex != null) {
            this.logicalDoBinaryPathIndex.clear();
        }
        this.logicalDoBinaryPathIndex_modified = false;
    }
    

    /**
     * The Integer[] and String[] setters and fill all call this, so those paths share the same
     * creation rule.
     */
    public void ensureCapacityLogicalDoBinaryPathIndex(final int minCapacity) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(minCapacity);
        } else {
            this.logicalDoBinaryPathIndex.ensureCapacity(minCapacity);
        }
    }
    
    public void createLogicalDoBinaryPathIndex(final int _size) {
        this.logicalDoBinaryPathIndex.create(_size);
        this.logicalDoBinaryPathIndex_modified = true;
    }
    
    
    /**
     * Typical use before an indexed set:
     * fillLogicalDoBinaryPathIndex(3).setLogicalDoBinaryPathIndex(3, 8) on a fresh instance pads
     * positions 0 to 3 with zeros and then writes 8 at position 3.
     */
    public DeployServiceGroupInfo fillLogicalDoBinaryPathIndex(final int _index) {
        ensureCapacityLogicalDoBinaryPathIndex(_index + 1);
        for (int i = sizeLogicalDoBinaryPathIndex(); i < _index + 1; i++) {
            this.logicalDoBinaryPathIndex.add(i, 0);
            this.logicalDoBinaryPathIndex_modified = true;
        }
        return this;
    }
    
    public int sizeLogicalDoBinaryPathIndex() {
        if (this.logicalDoBinaryPathIndex == null) {
            return 0;
        }
        return this.logicalDoBinaryPathIndex.size();
    }
    public int[] getLogicalDoBinaryPathIndex() {
        if (this.logicalDoBinaryPathIndex == null) {
            return null;
        }
        return this.logicalDoBinaryPathIndex.toArray();
    }

    /**
     * Bounds are left to IntArrayList.get. Nothing here checks _index against
     * sizeLogicalDoBinaryPathIndex.
     */
    public int getLogicalDoBinaryPathIndex(int _index) {
        return this.logicalDoBinaryPathIndex.get(_index);
    }

    /**
     * A non-null array keeps the same list object, so a reference taken earlier from
     * getLogicalDoBinaryPathIndexList stays live. After a null array, that reference is detached
     * and no longer belongs to this instance.
     */
    public void setLogicalDoBinaryPathIndex(int[] logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = null;
        } else {
            if (this.logicalDoBinaryPathIndex == null) {
                this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
            }
            this.logicalDoBinaryPathIndex.clear();
            this.logicalDoBinaryPathIndex.addAll(logicalDoBinaryPathIndex);
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    /**
     * For example, {null, 4} becomes {0, 4}. Afterwards, equals cannot tell that the first value
     * came in as null.
     */
    public void setLogicalDoBinaryPathIndex(Integer[] logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex != null) {
            ensureCapacityLogicalDoBinaryPathIndex(logicalDoBinaryPathIndex.length);
            this.logicalDoBinaryPathIndex.clear();
            for (int i = 0, n = logicalDoBinaryPathIndex.length; i < n; i++) {
                if (logicalDoBinaryPathIndex[i] == null) {
                    this.logicalDoBinaryPathIndex.add(0);
                } else {
                    this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex[i].intValue());
                }
            }
        } else {
            this.logicalDoBinaryPathIndex = null;
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Empty strings count the same as nulls, so {"", "6"} stores {0, 6}.
     */
    public void setLogicalDoBinaryPathIndex(String[] logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex != null) {
            ensureCapacityLogicalDoBinaryPathIndex(logicalDoBinaryPathIndex.length);
            this.logicalDoBinaryPathIndex.clear();
            for (int i = 0, n = logicalDoBinaryPathIndex.length; i < n; i++) {
                if (logicalDoBinaryPathIndex[i] == null || logicalDoBinaryPathIndex[i].length() == 0) {
                    this.logicalDoBinaryPathIndex.add(0);
                } else {
                    this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex[i]));
                }
            }
        } else {
            this.logicalDoBinaryPathIndex = null;
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.set(_index, logicalDoBinaryPathIndex);
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.set(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.set(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, Integer logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, String logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.add(_index, 0);
        } else {
            this.logicalDoBinaryPathIndex.add(_index, Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends. On a fresh instance, adding Integer.valueOf(2) and then a null Integer gives {2,
     * 0}.
     */
    public void addLogicalDoBinaryPathIndex(Integer logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex.add(0);
        } else {
            this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex.intValue());
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(String logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (logicalDoBinaryPathIndex == null || logicalDoBinaryPathIndex.length() == 0) {
            this.logicalDoBinaryPathIndex.add(0);
        } else {
            this.logicalDoBinaryPathIndex.add(Integer.parseInt(logicalDoBinaryPathIndex));
        }
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addLogicalDoBinaryPathIndex(int _index, int logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.logicalDoBinaryPathIndex.add(_index, logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }
    
    public void addLogicalDoBinaryPathIndex(int logicalDoBinaryPathIndex) {
        if (this.logicalDoBinaryPathIndex == null) {
            this.logicalDoBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.logicalDoBinaryPathIndex.add(logicalDoBinaryPathIndex);
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    
    public int removeLogicalDoBinaryPathIndex(int _index) {
        this.logicalDoBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.logicalDoBinaryPathIndex.remove(_index);
    }
    /**
     * Same layout and rules as serviceGroupBinaryPathIndex above.
     */
    private com.renmeno.proobject.model.dataobject.IntArrayList userLibraryBinaryPathIndex = null;

    public com.renmeno.proobject.model.dataobject.IntArrayList getUserLibraryBinaryPathIndexList() {
        return this.userLibraryBinaryPathIndex;
    }

    private transient boolean userLibraryBinaryPathIndex_nullable = true;

    public boolean isNullableUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex_nullable;
    }

    private transient boolean userLibraryBinaryPathIndex_invalidation = false;

    public void setInvalidationUserLibraryBinaryPathIndex(boolean invalidation) {
        this.userLibraryBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex_invalidation;
    }
    
    private transient boolean userLibraryBinaryPathIndex_modified = false;

    public boolean isModifiedUserLibraryBinaryPathIndex() {
        return this.userLibraryBinaryPathIndex_modified;
    }
    
    /**
     * Lowers only this flag. The object-level isModified flag stays as it is.
     */
    public void unModifiedUserLibraryBinaryPathIndex() {
        this.userLibraryBinaryPathIndex_modified = false;
    }
    
    /**
     * A non-null list stays non-null and an absent list stays absent. Only clear() sets the list
     * to null.
     */
    public void clearUserLibraryBinaryPathIndex() {
        if (this.userLibraryBinaryPathIndex != null) {
            this.userLibraryBinaryPathIndex.clear();
        }
        this.userLibraryBinaryPathIndex_modified = false;
    }
    

    public void ensureCapacityUserLibraryBinaryPathIndex(final int minCapacity) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(minCapacity);
        } else {
            this.userLibraryBinaryPathIndex.ensureCapacity(minCapacity);
        }
    }
    
    public void createUserLibraryBinaryPathIndex(final int _size) {
        this.userLibraryBinaryPathIndex.create(_size);
        this.userLibraryBinaryPathIndex_modified = true;
    }
    
    
    /**
     * On an absent list, fillUserLibraryBinaryPathIndex(0) creates the list, adds a single 0 and
     * raises only the field flag.
     */
    public DeployServiceGroupInfo fillUserLibraryBinaryPathIndex(final int _index) {
        ensureCapacityUserLibraryBinaryPathIndex(_index + 1);
        for (int i = sizeUserLibraryBinaryPathIndex(); i < _index + 1; i++) {
            this.userLibraryBinaryPathIndex.add(i, 0);
            this.userLibraryBinaryPathIndex_modified = true;
        }
        return this;
    }
    
    public int sizeUserLibraryBinaryPathIndex() {
        if (this.userLibraryBinaryPathIndex == null) {
            return 0;
        }
        return this.userLibraryBinaryPathIndex.size();
    }
    public int[] getUserLibraryBinaryPathIndex() {
        if (this.userLibraryBinaryPathIndex == null) {
            return null;
        }
        return this.userLibraryBinaryPathIndex.toArray();
    }

    public int getUserLibraryBinaryPathIndex(int _index) {
        return this.userLibraryBinaryPathIndex.get(_index);
    }

    /**
     * This int[] form is the one that set("userLibraryBinaryPathIndex", arg) reaches. Integer[] or
     * String[] values passed by name fail the cast there before reaching their typed setters.
     */
    public void setUserLibraryBinaryPathIndex(int[] userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = null;
        } else {
            if (this.userLibraryBinaryPathIndex == null) {
                this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
            }
            this.userLibraryBinaryPathIndex.clear();
            this.userLibraryBinaryPathIndex.addAll(userLibraryBinaryPathIndex);
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }

    public void setUserLibraryBinaryPathIndex(Integer[] userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex != null) {
            ensureCapacityUserLibraryBinaryPathIndex(userLibraryBinaryPathIndex.length);
            this.userLibraryBinaryPathIndex.clear();
            for (int i = 0, n = userLibraryBinaryPathIndex.length; i < n; i++) {
                if (userLibraryBinaryPathIndex[i] == null) {
                    this.userLibraryBinaryPathIndex.add(0);
                } else {
                    this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex[i].intValue());
                }
            }
        } else {
            this.userLibraryBinaryPathIndex = null;
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * An element such as "1.5" is not an int and throws NumberFormatException. The elements
     * converted before it stay in the list.
     */
    public void setUserLibraryBinaryPathIndex(String[] userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex != null) {
            ensureCapacityUserLibraryBinaryPathIndex(userLibraryBinaryPathIndex.length);
            this.userLibraryBinaryPathIndex.clear();
            for (int i = 0, n = userLibraryBinaryPathIndex.length; i < n; i++) {
                if (userLibraryBinaryPathIndex[i] == null || userLibraryBinaryPathIndex[i].length() == 0) {
                    this.userLibraryBinaryPathIndex.add(0);
                } else {
                    this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex[i]));
                }
            }
        } else {
            this.userLibraryBinaryPathIndex = null;
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.set(_index, userLibraryBinaryPathIndex);
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void setUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.set(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.set(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, Integer userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, String userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.add(_index, 0);
        } else {
            this.userLibraryBinaryPathIndex.add(_index, Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(Integer userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex.add(0);
        } else {
            this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex.intValue());
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(String userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        if (userLibraryBinaryPathIndex == null || userLibraryBinaryPathIndex.length() == 0) {
            this.userLibraryBinaryPathIndex.add(0);
        } else {
            this.userLibraryBinaryPathIndex.add(Integer.parseInt(userLibraryBinaryPathIndex));
        }
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    public void addUserLibraryBinaryPathIndex(int _index, int userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.userLibraryBinaryPathIndex.add(_index, userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified                              = true;
    }
    
    public void addUserLibraryBinaryPathIndex(int userLibraryBinaryPathIndex) {
        if (this.userLibraryBinaryPathIndex == null) {
            this.userLibraryBinaryPathIndex = new com.renmeno.proobject.model.dataobject.IntArrayList(2);
        }
        this.userLibraryBinaryPathIndex.add(userLibraryBinaryPathIndex);
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    
    public int removeUserLibraryBinaryPathIndex(int _index) {
        this.userLibraryBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.userLibraryBinaryPathIndex.remove(_index);
    }

    /**
     * Lowers every per-field modified flag and the object flag. Nullable and invalidation flags
     * are not touched.
     */
    @Override
    public void clearAllIsModified() {
        this.serviceGroup_modified              = false;
        this.serviceGroupConfigPathIndex_modified                     = false;
        this.serviceGroupParameterPathIndex_modified                  = false;
        this.serviceGroupBinaryPathIndex_modified                        = false;
        this.asyncServiceGroupBinaryPathIndex_modified                   = false;
        this.logicalDoBinaryPathIndex_modified                           = false;
        this.userLibraryBinaryPathIndex_modified                         = false;
        // Afterwards isModified() is false and getIsModifiedField returns an empty list, until
        // some method raises a flag again.
        this.isModified                                               = false;
    }

    /**
     * Names come out in declaration order and match the keys of fieldPropertyMap and the labels in
     * get and set, so each can be passed straight back to get(String). A new field needs an entry
     * in all four places.
     */
    @Override
    public List<String> getIsModifiedField() {
        // Builds a new list on each call, so callers may change it without affecting this object
        // or later calls.
        List<String> modifiedFields = new ArrayList<String>();
        // Each field is checked on its own. The result can be empty while isModified() is true,
        // after an unModified call, or non-empty while it is false, after create or fill.
        if(this.serviceGroup_modified){
        	modifiedFields.add("serviceGroup");
        }
        if(this.serviceGroupConfigPathIndex_modified){
        	modifiedFields.add("serviceGroupConfigPathIndex");
        }
        if(this.serviceGroupParameterPathIndex_modified){
        	modifiedFields.add("serviceGroupParameterPathIndex");
        }
        if(this.serviceGroupBinaryPathIndex_modified){
        	modifiedFields.add("serviceGroupBinaryPathIndex");
        }
        if(this.asyncServiceGroupBinaryPathIndex_modified){
        	modifiedFields.add("asyncServiceGroupBinaryPathIndex");
        }
        if(this.logicalDoBinaryPathIndex_modified){
        	modifiedFields.add("logicalDoBinaryPathIndex");
        }
        if(this.userLibraryBinaryPathIndex_modified){
        	modifiedFields.add("userLibraryBinaryPathIndex");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        // Returns the stored object flag as is and does not consult any per-field flag.
        return isModified;
    }

    /**
     * Builds a fresh instance and fills it through clone(DataObject). The copy reports
     * isModified() true, because setServiceGroup always runs during the copy.
     */
    @Override
    public Object clone() {
        // A fresh instance starts with both indexes and all four lists null. Each target list
        // therefore stays null unless the source list has elements.
        DeployServiceGroupInfo copyObj = new DeployServiceGroupInfo();
        // The copy runs through clone(DataObject). Object.clone is never called here, so no
        // Cloneable check applies.
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies values field by field from another instance through the normal setters and adders.
     * The target's modified flags therefore rise just as if a caller had made each change.
     * Nullable and invalidation flags are not copied. The argument must be a
     * DeployServiceGroupInfo or the cast throws ClassCastException. A null argument fails with
     * NullPointerException at the first getter.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceGroupInfo) {

        // Copying onto itself has to stop here. The list steps below empty the target before
        // reading the source. With this being the source, each list would be cleared, then read
        // back as size 0, and every element would be lost.
        if (this == _deployServiceGroupInfo) { 
            return; 
        }

        // The cast comes after the identity check. A different DataObject subclass fails here,
        // before any field of this instance has changed.
        DeployServiceGroupInfo __deployServiceGroupInfo = (DeployServiceGroupInfo) _deployServiceGroupInfo;
        // setServiceGroup would map a null source value to EMPTY_STRING. Either way, the target's
        // serviceGroup flag and isModified rise.
        setServiceGroup(__deployServiceGroupInfo.getServiceGroup());
        // The getter returns Integer, so this call binds to the Integer overload at compile time.
        // A null source index is copied as null, not parsed and not zeroed.
        setServiceGroupConfigPathIndex(__deployServiceGroupInfo.getServiceGroupConfigPathIndex());
        setServiceGroupParameterPathIndex(__deployServiceGroupInfo.getServiceGroupParameterPathIndex());
        // Each list is emptied and then refilled from the source. Clear keeps an existing list
        // object, so the index passed on each pass equals the target's current size. The copied
        // elements therefore keep the source order. A source list that is null or empty adds
        // nothing: the target keeps its now-empty list object, or stays null if it had none.
        clearServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeServiceGroupBinaryPathIndex(); index++) {
            // The indexed getter returns int, which selects the (int, int) adder. The loop bound
            // comes from the source size, so an absent source list counts as 0 elements and its
            // indexed getter is never called.
            addServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getServiceGroupBinaryPathIndex(index));
        }
        // The remaining three lists follow the same clear-then-append pattern and the same
        // ordering rule.
        clearAsyncServiceGroupBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            addAsyncServiceGroupBinaryPathIndex(index, __deployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndex(index));
        }
        clearLogicalDoBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeLogicalDoBinaryPathIndex(); index++) {
            addLogicalDoBinaryPathIndex(index, __deployServiceGroupInfo.getLogicalDoBinaryPathIndex(index));
        }
        clearUserLibraryBinaryPathIndex();
        for (int index = 0; index < __deployServiceGroupInfo.sizeUserLibraryBinaryPathIndex(); index++) {
            addUserLibraryBinaryPathIndex(index, __deployServiceGroupInfo.getUserLibraryBinaryPathIndex(index));
        }
    }

    /**
     * Lists print as "(index) : value" pairs. For example, elements 4 and 9 give
     * "serviceGroupBinaryPathIndex [(0) : 4 (1) : 9 ]". A null list and an empty one both print as
     * "[]", and an unset Integer index prints as "null".
     */
    @Override()
    public String toString() {
        // Writes one line per field, each ending in a newline, in the same order as
        // fieldPropertyMap.
        StringBuilder buffer = new StringBuilder();
        // Fields are read directly, so serviceGroup prints exactly as stored and an unset index
        // prints as null. The getNvl methods would show zero instead.
        buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");
        buffer.append("serviceGroupConfigPathIndex : ").append(this.serviceGroupConfigPathIndex).append("\n");
        buffer.append("serviceGroupParameterPathIndex : ").append(this.serviceGroupParameterPathIndex).append("\n");
        
        buffer.append("serviceGroupBinaryPathIndex [");
        // sizeServiceGroupBinaryPathIndex returns 0 for an absent list, so the indexed getter,
        // which has no null check, is only reached for existing positions.
        for (int index = 0; index < sizeServiceGroupBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getServiceGroupBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        
        buffer.append("asyncServiceGroupBinaryPathIndex [");
        for (int index = 0; index < sizeAsyncServiceGroupBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getAsyncServiceGroupBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        
        buffer.append("logicalDoBinaryPathIndex [");
        for (int index = 0; index < sizeLogicalDoBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getLogicalDoBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        
        buffer.append("userLibraryBinaryPathIndex [");
        for (int index = 0; index < sizeUserLibraryBinaryPathIndex(); index++) {
            buffer.append("(").append(index).append(") : ").append(getUserLibraryBinaryPathIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        
        
        return buffer.toString();
    }
    /**
     * LinkedHashMap keeps insertion order, so iterating the map visits fields in declaration
     * order. Both getters hand out this same static map without copying, so a caller that changes
     * it changes it for every instance.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(7);

    static {
        // Each key and physical name must equal the field name used in get, set and
        // getIsModifiedField. Lookups by name go through those switch labels, not through this
        // map.
        fieldPropertyMap.put("serviceGroup", FieldProperty.builder()
                                                          .setPhysicalName("serviceGroup")
                                                          .setLogicalName("serviceGroup")
                                                          .setType(66)
                                                          .setLength(64)
                                                          .setDecimal(-1)
                                                          .build());
        // The metadata only describes the fields, and no setter here consults it. serviceGroup
        // text longer than its declared length, or an index of any int value, is stored without a
        // check.
        fieldPropertyMap.put("serviceGroupConfigPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("serviceGroupConfigPathIndex")
                                                          .setLogicalName("serviceGroupConfigPathIndex")
                                                          .setType(162)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .build());
        fieldPropertyMap.put("serviceGroupParameterPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("serviceGroupParameterPathIndex")
                                                          .setLogicalName("serviceGroupParameterPathIndex")
                                                          .setType(162)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .build());
        // The four list fields add setArray on top of the settings the single fields use. get and
        // set handle these fields as int[].
        fieldPropertyMap.put("serviceGroupBinaryPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("serviceGroupBinaryPathIndex")
                                                          .setLogicalName("serviceGroupBinaryPathIndex")
                                                          .setType(130)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .setArray("2")
                                                          .build());
        fieldPropertyMap.put("asyncServiceGroupBinaryPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("asyncServiceGroupBinaryPathIndex")
                                                          .setLogicalName("asyncServiceGroupBinaryPathIndex")
                                                          .setType(130)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .setArray("2")
                                                          .build());
        fieldPropertyMap.put("logicalDoBinaryPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("logicalDoBinaryPathIndex")
                                                          .setLogicalName("logicalDoBinaryPathIndex")
                                                          .setType(130)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .setArray("2")
                                                          .build());
        fieldPropertyMap.put("userLibraryBinaryPathIndex", FieldProperty.builder()
                                                          .setPhysicalName("userLibraryBinaryPathIndex")
                                                          .setLogicalName("userLibraryBinaryPathIndex")
                                                          .setType(130)
                                                          .setLength(4)
                                                          .setDecimal(-1)
                                                          .setArray("2")
                                                          .build());
    }

    @Override()
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the same object as getFieldPropertyMapByStatic, so instance and static callers
        // see the same entries.
        return fieldPropertyMap;
    }

    /**
     * Static access to the same shared map, for callers without an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * A switch on a String throws NullPointerException for a null name before any case is tried.
     * Unknown names fall through to FieldNotFoundException. List fields come back as int[] or
     * null, never as the list object.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {

        // Labels must match the fieldPropertyMap keys exactly, including case. "ServiceGroup"
        // falls through to FieldNotFoundException.
        switch (fieldName) {
            case "serviceGroup":
                return getServiceGroup();
            case "serviceGroupConfigPathIndex":
                // Returns the raw Integer, so an unset index comes back as null rather than
                // ZERO_INTEGER.
                return getServiceGroupConfigPathIndex();
            case "serviceGroupParameterPathIndex":
                return getServiceGroupParameterPathIndex();
            case "serviceGroupBinaryPathIndex":
                return getServiceGroupBinaryPathIndex();
            case "asyncServiceGroupBinaryPathIndex":
                return getAsyncServiceGroupBinaryPathIndex();
            case "logicalDoBinaryPathIndex":
                return getLogicalDoBinaryPathIndex();
            case "userLibraryBinaryPathIndex":
                return getUserLibraryBinaryPathIndex();
            
        }
        // Reached only when no label matched, since every case returns.
        throw new FieldNotFoundException(fieldName);
    }


    /**
     * arg is cast to the field's declared type, so a wrong type throws ClassCastException. List
     * fields accept only int[], not Integer[] or String[], even though typed setters for those
     * exist. A null arg leaves the field absent, except serviceGroup, which becomes EMPTY_STRING.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {
            case "serviceGroup":
                // Writes go through the public setters, so a write by name raises the same flags
                // as a direct call.
                setServiceGroup((String) arg);
                return;
            case "serviceGroupConfigPathIndex":
                // The Integer cast selects the Integer overload. A String such as "5" passed here
                // throws ClassCastException instead of being parsed.
                setServiceGroupConfigPathIndex((java.lang.Integer) arg);
                return;
            case "serviceGroupParameterPathIndex":
                setServiceGroupParameterPathIndex((java.lang.Integer) arg);
                return;
            case "serviceGroupBinaryPathIndex":
                // The int[] goes to the int[] setter, which clears and refills the existing list
                // object rather than replacing it.
                setServiceGroupBinaryPathIndex((int[]) arg);
                return;
            case "asyncServiceGroupBinaryPathIndex":
                setAsyncServiceGroupBinaryPathIndex((int[]) arg);
                return;
            case "logicalDoBinaryPathIndex":
                setLogicalDoBinaryPathIndex((int[]) arg);
                return;
            case "userLibraryBinaryPathIndex":
                setUserLibraryBinaryPathIndex((int[]) arg);
                return;
            
        }
        // An unknown name throws before any value or flag changes.
        throw new FieldNotFoundException(fieldName);

    }

    /**
     * The getClass comparison means a subclass instance is never equal to an instance of this
     * class. Only values are compared; modified, nullable and invalidation flags play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo) obj;

        // For instances filled through this class the else branch is taken, since no method here
        // stores null in serviceGroup.
        if (this.serviceGroup == null) {
            if (_DeployServiceGroupInfo.getServiceGroup() != null) {
                return false;
            }
        } else if (!this.serviceGroup.equals(_DeployServiceGroupInfo.getServiceGroup())) {
            return false;
        }
        // Two unset indexes are equal, but an unset index never equals a stored 0, even though
        // both read as 0 through getNvlServiceGroupConfigPathIndex.
        if (this.serviceGroupConfigPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupConfigPathIndex() != null) {
                return false;
            }
        } else if (!this.serviceGroupConfigPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupConfigPathIndex())) {
            return false;
        }
        if (this.serviceGroupParameterPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupParameterPathIndex() != null) {
                return false;
            }
        } else if (!this.serviceGroupParameterPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupParameterPathIndex())) {
            return false;
        }

        // Absent and empty lists differ here: a null field against an existing empty list returns
        // false, even though both report size 0 and print alike in toString. For two existing
        // lists, the content comparison is left to IntArrayList.equals.
        if (this.serviceGroupBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getServiceGroupBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.serviceGroupBinaryPathIndex.equals(_DeployServiceGroupInfo.getServiceGroupBinaryPathIndexList())) {
            return false;
        }

        if (this.asyncServiceGroupBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.asyncServiceGroupBinaryPathIndex.equals(_DeployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndexList())) {
            return false;
        }

        if (this.logicalDoBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getLogicalDoBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.logicalDoBinaryPathIndex.equals(_DeployServiceGroupInfo.getLogicalDoBinaryPathIndexList())) {
            return false;
        }

        if (this.userLibraryBinaryPathIndex == null) {
            if (_DeployServiceGroupInfo.getUserLibraryBinaryPathIndexList() != null) {
                return false;
            }
        } else if (!this.userLibraryBinaryPathIndex.equals(_DeployServiceGroupInfo.getUserLibraryBinaryPathIndexList())) {
            return false;
        }

        // Reached only when all seven fields matched.
        return true;
    }

    /**
     * Uses the same seven fields as equals, so equal objects hash alike. With field hashes h1 to
     * h7 in declaration order, the result is 31^7 + 31^6·h1 + ... + 31·h6 + h7 in int arithmetic,
     * and overflow wraps silently. A null field counts as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 before adding the next hash, so field
        // order matters. The same two values placed in swapped fields usually give a different
        // result.
        result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());
        result = prime * result + ((serviceGroupConfigPathIndex == null) ? 0 : serviceGroupConfigPathIndex.hashCode());
        result = prime * result + ((serviceGroupParameterPathIndex == null) ? 0 : serviceGroupParameterPathIndex.hashCode());
        // List hashes come from IntArrayList.hashCode. This method stays consistent with equals
        // only if equal lists hash alike there.
        result = prime * result + ((serviceGroupBinaryPathIndex == null) ? 0 : serviceGroupBinaryPathIndex.hashCode());
        result = prime * result + ((asyncServiceGroupBinaryPathIndex == null) ? 0 : asyncServiceGroupBinaryPathIndex.hashCode());
        result = prime * result + ((logicalDoBinaryPathIndex == null) ? 0 : logicalDoBinaryPathIndex.hashCode());
        result = prime * result + ((userLibraryBinaryPathIndex == null) ? 0 : userLibraryBinaryPathIndex.hashCode());
        // Every setter and adder can change this result. An instance used as a key in a hash-based
        // collection must not be changed while it is stored there.
        return result;
    }

    /**
     * Unlike the clear methods for single lists, this drops every list to null rather than
     * emptying it, and resets serviceGroup to EMPTY_STRING. All modified flags are lowered;
     * invalidation flags remain.
     */
    @Override
    public void clear() {
        // Resets to the same values a fresh instance has, so a cleared instance equals a new one
        // and has the same hash.
        this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        
        this.serviceGroupConfigPathIndex = null;
        
        this.serviceGroupParameterPathIndex = null;
        
        // Setting the list to null instead of emptying it detaches any list handed out earlier by
        // getServiceGroupBinaryPathIndexList. Changes through that reference no longer reach this
        // instance.
        this.serviceGroupBinaryPathIndex = null;
        
        this.asyncServiceGroupBinaryPathIndex = null;
        
        this.logicalDoBinaryPathIndex = null;
        
        this.userLibraryBinaryPathIndex = null;
        
        // Runs last, after the values are reset, so the reset itself is not reported as a change.
        clearAllIsModified();
    }
    
    /**
     * Only non-transient fields reach the stream. The values are kept, while every modified,
     * nullable and invalidation flag is left out.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes exactly the default serialized form and nothing extra, so the reading side needs
        // no matching readObject.
        stream.defaultWriteObject();
    }
}
