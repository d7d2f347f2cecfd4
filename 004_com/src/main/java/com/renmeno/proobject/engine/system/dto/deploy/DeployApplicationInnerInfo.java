/*
 * Holds one deployment record of ten values (a name string, three growable lists of primitive ints
 * and six nullable Integer values) and tracks which of them callers have written. Typed setters
 * and list mutators update a value, raise that field's modified flag and, in most paths, the
 * object-wide isModified flag. clearAllIsModified lowers all of these flags, and
 * getIsModifiedField reports the names of the fields whose flags are up. A static,
 * insertion-ordered FieldProperty map and the string-keyed get and set switches let generic code
 * reach each field by name. clone, equals, hashCode and toString each walk the same ten fields in
 * declaration order, so a new field has to be added to each of them and to the property map.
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
 * Extends the framework DataObject base class. Its inherited EMPTY_STRING and ZERO_INTEGER
 * constants are the replacement values for a null name and for the null-to-zero getters. Each
 * field has its own value plus modified and invalidation flags, and the scalar fields also carry a
 * fixed nullable flag. None of these flags take part in equals, hashCode or toString.
 */
@DataObject
public class DeployApplicationInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * Value returned by getDtoLogicalName. It is a literal string, so renaming the class leaves
	 * this logical name unchanged unless the string is edited too.
	 */
	private static final String DTO_LOGICAL_NAME = "DeployApplicationInnerInfo";

	/**
	 * Fixed serialization version, kept constant so Java serialization still accepts streams
	 * across compatible field changes. The default mechanism that writeObject calls writes every
	 * non-transient field here, the flags included.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Returns the constant logical name whatever the state of the instance.
     */
    @Override
    public String getDtoLogicalName(){return DeployApplicationInnerInfo.DTO_LOGICAL_NAME;}

    /**
     * Object-wide dirty flag read by isModified(). Setters and the add and remove methods raise it
     * alongside the per-field flag. The clear, create, fill and unModified methods never touch it,
     * so it can stay true after every per-field flag has been reset; in this class only
     * clearAllIsModified lowers it.
     */
    private boolean isModified = false;

    /**
     * Starts at the inherited EMPTY_STRING rather than null, and setApplicationName maps null back
     * to that constant. Through this class's initializer and setter the field therefore never
     * holds null.
     */
    private String applicationName = EMPTY_STRING;
    /**
     * Constant false with no setter. It marks the name as not nullable, which setApplicationName
     * carries out by replacing null.
     */
    private boolean applicationName_nullable = false;
    public boolean isNullableApplicationName(){return applicationName_nullable;}
    /**
     * Per-field invalidation marker, set and read only through this accessor pair.
     * clearAllIsModified, clone, equals and hashCode all ignore it.
     */
    private boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName(final boolean invalidation){this.applicationName_invalidation = invalidation;}
    public boolean isInvalidationApplicationName(){return applicationName_invalidation;}
    /**
     * Raised by setApplicationName even when the new value equals the old one, so it means "was
     * written", not "changed value".
     */
    private boolean applicationName_modified = false;
    public boolean isModifiedApplicationName(){return applicationName_modified;}
    /**
     * Lowers only this field's flag and leaves the object-wide isModified as it was. isModified()
     * can then still report true while getIsModifiedField lists no field.
     */
    public void unModifiedApplicationName(){this.applicationName_modified = false;}
    public String getApplicationName(){return this.applicationName;}
    /**
     * Null-safe read that returns EMPTY_STRING when the getter yields null. The initializer and
     * setter never store null, so this returns the same as getApplicationName.
     */
    public String getNvlApplicationName(){ if(getApplicationName() == null){return EMPTY_STRING;}else{return getApplicationName();}}
    /**
     * Null input is stored as EMPTY_STRING, so a caller cannot clear the name to null. Both the
     * field flag and isModified are raised on every call, a null argument included.
     */
    public void setApplicationName(final String applicationName){ if(applicationName == null){ this.applicationName = EMPTY_STRING; } else{ this.applicationName = applicationName; } this.applicationName_modified = true; this.isModified = true; }

    /**
     * Growable primitive int list, created once at construction and never replaced in this class.
     * hashCode calls its hashCode without a null check for that reason, and every mutator below
     * acts on this one instance.
     */
    private IntArrayList applicationEventBinaryIndex = new IntArrayList();
    /**
     * Hands out the live list field itself, so changes made through it skip both modified flags.
     * equals uses this accessor to read the other object's list.
     */
    public IntArrayList getApplicationEventBinaryIndexList(){return applicationEventBinaryIndex;}
    /**
     * Invalidation marker for the list, independent of both its contents and its modified flag.
     */
    private boolean applicationEventBinaryIndex_invalidation = false;
    public void setInvalidationApplicationEventBinaryIndex(final boolean invalidation){this.applicationEventBinaryIndex_invalidation = invalidation;}
    public boolean isInvalidationApplicationEventBinaryIndex(){return applicationEventBinaryIndex_invalidation;}
    /**
     * Raised by the setters, the adds, remove, create, and by fill when it pads. Lowered by
     * unModified, clear and clearAllIsModified.
     */
    private boolean applicationEventBinaryIndex_modified = false;
    public boolean isModifiedApplicationEventBinaryIndex(){return applicationEventBinaryIndex_modified;}
    public void unModifiedApplicationEventBinaryIndex(){this.applicationEventBinaryIndex_modified = false;}
    /**
     * Empties the list and lowers its modified flag, so a cleared list is reported as unchanged;
     * isModified keeps its value. clone calls this before copying, so an empty source leaves the
     * copy's list flag down.
     */
    public void clearApplicationEventBinaryIndex(){ applicationEventBinaryIndex.clear(); this.applicationEventBinaryIndex_modified = false; }
    /**
     * Only reserves room in the backing storage. Size, flags and isModified are not affected.
     */
    public void ensureCapacityApplicationEventBinaryIndex(final int minCapacity) { applicationEventBinaryIndex.ensureCapacity(minCapacity);}
    /**
     * Delegates to IntArrayList.create with the requested size and raises the list's modified flag
     * but not isModified, so isModified() alone will not reveal this change.
     */
    public void createApplicationEventBinaryIndex(final int _size) { applicationEventBinaryIndex.create(_size); this.applicationEventBinaryIndex_modified = true;}
    /**
     * Pads with zeros until position _index exists. Capacity is reserved for _index + 1 elements,
     * then zeros are inserted from the current size up to _index. Example: with size 2, fill(4)
     * adds zeros at 2, 3 and 4, giving size 5 and raising the field flag. With size 6, fill(4)
     * adds nothing and leaves the flag as it was. isModified is not raised, and the instance is
     * returned for chaining.
     */
    public DeployApplicationInnerInfo fillApplicationEventBinaryIndex(final int _index) { ensureCapacityApplicationEventBinaryIndex(_index + 1); for(int i = sizeApplicationEventBinaryIndex(); i < _index + 1; i ++){ applicationEventBinaryIndex.add(i, 0); this.applicationEventBinaryIndex_modified = true; } return this; }
    public int sizeApplicationEventBinaryIndex(){return applicationEventBinaryIndex.size();}
    /**
     * Returns the contents as an int array through IntArrayList.toArray. get(String) returns this
     * form for the field.
     */
    public int[] getApplicationEventBinaryIndex(){ return applicationEventBinaryIndex.toArray();}
    /**
     * Reads the element at _index straight from the list, with no bounds handling in this method;
     * fill can pad the list first.
     */
    public int getApplicationEventBinaryIndex(final int _index){return applicationEventBinaryIndex.get(_index);}
    /**
     * Replaces the whole list by clearing it first. A null array returns right after the clear,
     * leaving the list empty without raising the field flag or isModified. A non-null array, even
     * an empty one, raises both flags. set(String, Object) routes this field here.
     */
    public void setApplicationEventBinaryIndex(final int[] applicationEventBinaryIndex){ this.applicationEventBinaryIndex.clear(); if(applicationEventBinaryIndex == null){return;} this.applicationEventBinaryIndex.addAll(applicationEventBinaryIndex); this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Overwrites one existing position through IntArrayList.set; unlike add, it does not shift
     * later elements. Both flags are raised after the write.
     */
    public void setApplicationEventBinaryIndex(final int _index, final int applicationEventBinaryIndex){ this.applicationEventBinaryIndex.set(_index, applicationEventBinaryIndex); this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Boxed variant. Capacity is reserved for the whole array, then each element is appended in
     * order, with null elements stored as 0. Example: {4, null, 9} becomes [4, 0, 9]. A null array
     * behaves like the int[] variant: the list ends up empty and no flag is raised.
     */
    public void setApplicationEventBinaryIndex(final Integer[] applicationEventBinaryIndex){ this.applicationEventBinaryIndex.clear(); if(applicationEventBinaryIndex == null){return;}  this.applicationEventBinaryIndex.ensureCapacity(applicationEventBinaryIndex.length);  for(final Integer applicationEventBinaryIndex_data : applicationEventBinaryIndex){ if(applicationEventBinaryIndex_data == null){this.applicationEventBinaryIndex.add(0);}else{ this.applicationEventBinaryIndex.add(applicationEventBinaryIndex_data.intValue());}} this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Text variant. Each element is parsed with Integer.parseInt, and null or empty strings become
     * 0. Example: {"12", "", null} becomes [12, 0, 0]. A non-numeric string such as "x" makes
     * parseInt throw NumberFormatException after the list has been cleared and partly refilled,
     * and before any flag is raised.
     */
    public void setApplicationEventBinaryIndex(final String[] applicationEventBinaryIndex){ this.applicationEventBinaryIndex.clear(); if(applicationEventBinaryIndex == null){return;}  this.applicationEventBinaryIndex.ensureCapacity(applicationEventBinaryIndex.length);  for(final String applicationEventBinaryIndex_data : applicationEventBinaryIndex){ if(applicationEventBinaryIndex_data == null || applicationEventBinaryIndex_data.length() == 0){this.applicationEventBinaryIndex.add(0);}else{ this.applicationEventBinaryIndex.add(Integer.parseInt(applicationEventBinaryIndex_data));}} this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Writes one position from a boxed value, storing 0 for null, so the primitive list never
     * needs a null marker.
     */
    public void setApplicationEventBinaryIndex(final int _index, final Integer applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null){ this.applicationEventBinaryIndex.set(_index, 0); } else{ this.applicationEventBinaryIndex.set(_index, applicationEventBinaryIndex); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Writes one position from text: null or empty text gives 0, otherwise parseInt is used. A
     * non-numeric string throws before any flag changes.
     */
    public void setApplicationEventBinaryIndex(final int _index, final String applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0){ this.applicationEventBinaryIndex.set(_index, 0); } else{ this.applicationEventBinaryIndex.set(_index, Integer.parseInt(applicationEventBinaryIndex)); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Inserts at _index, shifting later elements right, with null stored as 0.
     */
    public void addApplicationEventBinaryIndex(final int _index, final Integer applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null){ this.applicationEventBinaryIndex.add(_index, 0); } else{ this.applicationEventBinaryIndex.add(_index, applicationEventBinaryIndex.intValue()); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Inserts parsed text at _index, and null or empty text inserts 0. Unparsable text throws
     * NumberFormatException before the list or the flags change.
     */
    public void addApplicationEventBinaryIndex(final int _index, final String applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0){ this.applicationEventBinaryIndex.add(_index, 0); } else{ this.applicationEventBinaryIndex.add(_index, Integer.parseInt(applicationEventBinaryIndex)); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Appends to the end, with null stored as 0.
     */
    public void addApplicationEventBinaryIndex(final Integer applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null){ this.applicationEventBinaryIndex.add(0); } else{ this.applicationEventBinaryIndex.add(applicationEventBinaryIndex.intValue()); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Appends parsed text to the end, and null or empty text appends 0.
     */
    public void addApplicationEventBinaryIndex(final String applicationEventBinaryIndex){ if(applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0){ this.applicationEventBinaryIndex.add(0); } else{ this.applicationEventBinaryIndex.add(Integer.parseInt(applicationEventBinaryIndex)); } this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Inserts the primitive at _index. clone calls this overload with indexes 0, 1, 2 and so on,
     * which amounts to appending in source order.
     */
    public void addApplicationEventBinaryIndex(final int _index, final int applicationEventBinaryIndex){ this.applicationEventBinaryIndex.add(_index, applicationEventBinaryIndex); this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Appends the primitive value and raises both flags.
     */
    public void addApplicationEventBinaryIndex(final int applicationEventBinaryIndex){ this.applicationEventBinaryIndex.add(applicationEventBinaryIndex); this.applicationEventBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Raises both flags before calling IntArrayList.remove, so if the removal throws, the flags
     * stay raised. Returns the value the list reports for the removed position.
     */
    public int removeApplicationEventBinaryIndex(final int _index){ this.applicationEventBinaryIndex_modified = true; this.isModified = true; return applicationEventBinaryIndex.remove(_index); }

    /**
     * Second int list, built and changed exactly like the first. The same null, empty-text,
     * padding and flag rules apply to each overload below.
     */
    private IntArrayList applicationCommonDtoBinaryIndex = new IntArrayList();
    /**
     * Returns the live list, so edits through it bypass both modified flags.
     */
    public IntArrayList getApplicationCommonDtoBinaryIndexList(){return applicationCommonDtoBinaryIndex;}
    private boolean applicationCommonDtoBinaryIndex_invalidation = false;
    public void setInvalidationApplicationCommonDtoBinaryIndex(final boolean invalidation){this.applicationCommonDtoBinaryIndex_invalidation = invalidation;}
    public boolean isInvalidationApplicationCommonDtoBinaryIndex(){return applicationCommonDtoBinaryIndex_invalidation;}
    private boolean applicationCommonDtoBinaryIndex_modified = false;
    public boolean isModifiedApplicationCommonDtoBinaryIndex(){return applicationCommonDtoBinaryIndex_modified;}
    public void unModifiedApplicationCommonDtoBinaryIndex(){this.applicationCommonDtoBinaryIndex_modified = false;}
    /**
     * Clears the contents and lowers this list's modified flag, leaving isModified unchanged.
     */
    public void clearApplicationCommonDtoBinaryIndex(){ applicationCommonDtoBinaryIndex.clear(); this.applicationCommonDtoBinaryIndex_modified = false; }
    public void ensureCapacityApplicationCommonDtoBinaryIndex(final int minCapacity) { applicationCommonDtoBinaryIndex.ensureCapacity(minCapacity);}
    public void createApplicationCommonDtoBinaryIndex(final int _size) { applicationCommonDtoBinaryIndex.create(_size); this.applicationCommonDtoBinaryIndex_modified = true;}
    /**
     * Same padding as the first list. Example: with size 0, fill(1) inserts two zeros, at 0 and 1,
     * and returns this instance.
     */
    public DeployApplicationInnerInfo fillApplicationCommonDtoBinaryIndex(final int _index) { ensureCapacityApplicationCommonDtoBinaryIndex(_index + 1); for(int i = sizeApplicationCommonDtoBinaryIndex(); i < _index + 1; i ++){ applicationCommonDtoBinaryIndex.add(i, 0); this.applicationCommonDtoBinaryIndex_modified = true; } return this; }
    public int sizeApplicationCommonDtoBinaryIndex(){return applicationCommonDtoBinaryIndex.size();}
    public int[] getApplicationCommonDtoBinaryIndex(){ return applicationCommonDtoBinaryIndex.toArray();}
    public int getApplicationCommonDtoBinaryIndex(final int _index){return applicationCommonDtoBinaryIndex.get(_index);}
    /**
     * Null clears the list without raising any flag. Any non-null array replaces the contents and
     * raises both flags.
     */
    public void setApplicationCommonDtoBinaryIndex(final int[] applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.clear(); if(applicationCommonDtoBinaryIndex == null){return;} this.applicationCommonDtoBinaryIndex.addAll(applicationCommonDtoBinaryIndex); this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonDtoBinaryIndex(final int _index, final int applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.set(_index, applicationCommonDtoBinaryIndex); this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonDtoBinaryIndex(final Integer[] applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.clear(); if(applicationCommonDtoBinaryIndex == null){return;}  this.applicationCommonDtoBinaryIndex.ensureCapacity(applicationCommonDtoBinaryIndex.length);  for(final Integer applicationCommonDtoBinaryIndex_data : applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex_data == null){this.applicationCommonDtoBinaryIndex.add(0);}else{ this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex_data.intValue());}} this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Parses each string, and null or empty entries become 0. A non-numeric entry throws
     * NumberFormatException partway through, after the clear.
     */
    public void setApplicationCommonDtoBinaryIndex(final String[] applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.clear(); if(applicationCommonDtoBinaryIndex == null){return;}  this.applicationCommonDtoBinaryIndex.ensureCapacity(applicationCommonDtoBinaryIndex.length);  for(final String applicationCommonDtoBinaryIndex_data : applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex_data == null || applicationCommonDtoBinaryIndex_data.length() == 0){this.applicationCommonDtoBinaryIndex.add(0);}else{ this.applicationCommonDtoBinaryIndex.add(Integer.parseInt(applicationCommonDtoBinaryIndex_data));}} this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonDtoBinaryIndex(final int _index, final Integer applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null){ this.applicationCommonDtoBinaryIndex.set(_index, 0); } else{ this.applicationCommonDtoBinaryIndex.set(_index, applicationCommonDtoBinaryIndex); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonDtoBinaryIndex(final int _index, final String applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0){ this.applicationCommonDtoBinaryIndex.set(_index, 0); } else{ this.applicationCommonDtoBinaryIndex.set(_index, Integer.parseInt(applicationCommonDtoBinaryIndex)); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final int _index, final Integer applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null){ this.applicationCommonDtoBinaryIndex.add(_index, 0); } else{ this.applicationCommonDtoBinaryIndex.add(_index, applicationCommonDtoBinaryIndex.intValue()); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final int _index, final String applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0){ this.applicationCommonDtoBinaryIndex.add(_index, 0); } else{ this.applicationCommonDtoBinaryIndex.add(_index, Integer.parseInt(applicationCommonDtoBinaryIndex)); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final Integer applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null){ this.applicationCommonDtoBinaryIndex.add(0); } else{ this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex.intValue()); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final String applicationCommonDtoBinaryIndex){ if(applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0){ this.applicationCommonDtoBinaryIndex.add(0); } else{ this.applicationCommonDtoBinaryIndex.add(Integer.parseInt(applicationCommonDtoBinaryIndex)); } this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final int _index, final int applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.add(_index, applicationCommonDtoBinaryIndex); this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonDtoBinaryIndex(final int applicationCommonDtoBinaryIndex){ this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex); this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Flags are raised before the removal call.
     */
    public int removeApplicationCommonDtoBinaryIndex(final int _index){ this.applicationCommonDtoBinaryIndex_modified = true; this.isModified = true; return applicationCommonDtoBinaryIndex.remove(_index); }

    /**
     * Third int list, with the same behaviour as the other two.
     */
    private IntArrayList applicationCommonLibBinaryIndex = new IntArrayList();
    /**
     * Returns the live list, whose contents can then change without any flag.
     */
    public IntArrayList getApplicationCommonLibBinaryIndexList(){return applicationCommonLibBinaryIndex;}
    private boolean applicationCommonLibBinaryIndex_invalidation = false;
    public void setInvalidationApplicationCommonLibBinaryIndex(final boolean invalidation){this.applicationCommonLibBinaryIndex_invalidation = invalidation;}
    public boolean isInvalidationApplicationCommonLibBinaryIndex(){return applicationCommonLibBinaryIndex_invalidation;}
    private boolean applicationCommonLibBinaryIndex_modified = false;
    public boolean isModifiedApplicationCommonLibBinaryIndex(){return applicationCommonLibBinaryIndex_modified;}
    public void unModifiedApplicationCommonLibBinaryIndex(){this.applicationCommonLibBinaryIndex_modified = false;}
    /**
     * Clearing resets the field flag to false, so the copy made by clone reports this list as
     * modified only when the source list had elements.
     */
    public void clearApplicationCommonLibBinaryIndex(){ applicationCommonLibBinaryIndex.clear(); this.applicationCommonLibBinaryIndex_modified = false; }
    public void ensureCapacityApplicationCommonLibBinaryIndex(final int minCapacity) { applicationCommonLibBinaryIndex.ensureCapacity(minCapacity);}
    public void createApplicationCommonLibBinaryIndex(final int _size) { applicationCommonLibBinaryIndex.create(_size); this.applicationCommonLibBinaryIndex_modified = true;}
    /**
     * Example: with size 3, fill(3) inserts one zero at position 3, while fill(2) adds nothing.
     */
    public DeployApplicationInnerInfo fillApplicationCommonLibBinaryIndex(final int _index) { ensureCapacityApplicationCommonLibBinaryIndex(_index + 1); for(int i = sizeApplicationCommonLibBinaryIndex(); i < _index + 1; i ++){ applicationCommonLibBinaryIndex.add(i, 0); this.applicationCommonLibBinaryIndex_modified = true; } return this; }
    public int sizeApplicationCommonLibBinaryIndex(){return applicationCommonLibBinaryIndex.size();}
    public int[] getApplicationCommonLibBinaryIndex(){ return applicationCommonLibBinaryIndex.toArray();}
    public int getApplicationCommonLibBinaryIndex(final int _index){return applicationCommonLibBinaryIndex.get(_index);}
    /**
     * Null input empties the list without raising a flag. Non-null input replaces the list and
     * raises both flags.
     */
    public void setApplicationCommonLibBinaryIndex(final int[] applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.clear(); if(applicationCommonLibBinaryIndex == null){return;} this.applicationCommonLibBinaryIndex.addAll(applicationCommonLibBinaryIndex); this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonLibBinaryIndex(final int _index, final int applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.set(_index, applicationCommonLibBinaryIndex); this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonLibBinaryIndex(final Integer[] applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.clear(); if(applicationCommonLibBinaryIndex == null){return;}  this.applicationCommonLibBinaryIndex.ensureCapacity(applicationCommonLibBinaryIndex.length);  for(final Integer applicationCommonLibBinaryIndex_data : applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex_data == null){this.applicationCommonLibBinaryIndex.add(0);}else{ this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex_data.intValue());}} this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Example: {"5", "6"} becomes [5, 6], and null or empty entries become 0.
     */
    public void setApplicationCommonLibBinaryIndex(final String[] applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.clear(); if(applicationCommonLibBinaryIndex == null){return;}  this.applicationCommonLibBinaryIndex.ensureCapacity(applicationCommonLibBinaryIndex.length);  for(final String applicationCommonLibBinaryIndex_data : applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex_data == null || applicationCommonLibBinaryIndex_data.length() == 0){this.applicationCommonLibBinaryIndex.add(0);}else{ this.applicationCommonLibBinaryIndex.add(Integer.parseInt(applicationCommonLibBinaryIndex_data));}} this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonLibBinaryIndex(final int _index, final Integer applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null){ this.applicationCommonLibBinaryIndex.set(_index, 0); } else{ this.applicationCommonLibBinaryIndex.set(_index, applicationCommonLibBinaryIndex); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void setApplicationCommonLibBinaryIndex(final int _index, final String applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0){ this.applicationCommonLibBinaryIndex.set(_index, 0); } else{ this.applicationCommonLibBinaryIndex.set(_index, Integer.parseInt(applicationCommonLibBinaryIndex)); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final int _index, final Integer applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null){ this.applicationCommonLibBinaryIndex.add(_index, 0); } else{ this.applicationCommonLibBinaryIndex.add(_index, applicationCommonLibBinaryIndex.intValue()); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final int _index, final String applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0){ this.applicationCommonLibBinaryIndex.add(_index, 0); } else{ this.applicationCommonLibBinaryIndex.add(_index, Integer.parseInt(applicationCommonLibBinaryIndex)); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final Integer applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null){ this.applicationCommonLibBinaryIndex.add(0); } else{ this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex.intValue()); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final String applicationCommonLibBinaryIndex){ if(applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0){ this.applicationCommonLibBinaryIndex.add(0); } else{ this.applicationCommonLibBinaryIndex.add(Integer.parseInt(applicationCommonLibBinaryIndex)); } this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final int _index, final int applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.add(_index, applicationCommonLibBinaryIndex); this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    public void addApplicationCommonLibBinaryIndex(final int applicationCommonLibBinaryIndex){ this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex); this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; }
    /**
     * Flags change first, then the element is removed and its value returned.
     */
    public int removeApplicationCommonLibBinaryIndex(final int _index){ this.applicationCommonLibBinaryIndex_modified = true; this.isModified = true; return applicationCommonLibBinaryIndex.remove(_index); }

    /**
     * Nullable Integer that starts as null. Unlike the name, its setters keep null rather than
     * substituting a default, and getNvl maps null to ZERO_INTEGER on read.
     */
    private Integer applicationApplicationConfigindex = null;
    /**
     * Constant true, matching setters that accept and store null.
     */
    private boolean applicationApplicationConfigindex_nullable = true;
    public boolean isNullableApplicationApplicationConfigindex(){return applicationApplicationConfigindex_nullable;}
    /**
     * Invalidation marker, ignored by clearAllIsModified, clone, equals and hashCode.
     */
    private boolean applicationApplicationConfigindex_invalidation = false;
    public void setInvalidationApplicationApplicationConfigindex(final boolean invalidation){this.applicationApplicationConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationApplicationConfigindex(){return applicationApplicationConfigindex_invalidation;}
    /**
     * Raised on every setter call, including calls that store null.
     */
    private boolean applicationApplicationConfigindex_modified = false;
    public boolean isModifiedApplicationApplicationConfigindex(){return applicationApplicationConfigindex_modified;}
    /**
     * Lowers this flag only; isModified is left as it was.
     */
    public void unModifiedApplicationApplicationConfigindex(){this.applicationApplicationConfigindex_modified = false;}
    public Integer getApplicationApplicationConfigindex(){return this.applicationApplicationConfigindex;}
    /**
     * Returns ZERO_INTEGER in place of null, so a caller that unboxes the result does not meet a
     * null from this field.
     */
    public Integer getNvlApplicationApplicationConfigindex(){ if(getApplicationApplicationConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationApplicationConfigindex();}}
    /**
     * Stores the argument as given, null included. clone and set(String, Object) call this
     * overload.
     */
    public void setApplicationApplicationConfigindex(final Integer applicationApplicationConfigindex){ if(applicationApplicationConfigindex == null){ this.applicationApplicationConfigindex = null; } else{ this.applicationApplicationConfigindex = applicationApplicationConfigindex; } this.applicationApplicationConfigindex_modified = true; this.isModified = true; }
    /**
     * Boxes the primitive with new Integer, so the field holds a non-null value after this call.
     */
    public void setApplicationApplicationConfigindex(final int applicationApplicationConfigindex){ this.applicationApplicationConfigindex = new Integer(applicationApplicationConfigindex); this.applicationApplicationConfigindex_modified = true; this.isModified = true; }
    /**
     * Null or empty text stores null. Other text is parsed as a decimal integer by the
     * Integer(String) constructor, which throws NumberFormatException for input such as "1a"
     * before any flag is raised. Example: "42" stores 42.
     */
    public void setApplicationApplicationConfigindex(final String applicationApplicationConfigindex){ if(applicationApplicationConfigindex == null || applicationApplicationConfigindex.length() == 0){ this.applicationApplicationConfigindex = null; } else{ this.applicationApplicationConfigindex = new Integer(applicationApplicationConfigindex); } this.applicationApplicationConfigindex_modified = true; this.isModified = true; }

    /**
     * Same nullable Integer pattern as the field above: null stays null, getNvl substitutes
     * ZERO_INTEGER, and the nullable flag is fixed at true.
     */
    private Integer applicationReliableQueueConfigindex = null;
    private boolean applicationReliableQueueConfigindex_nullable = true;
    public boolean isNullableApplicationReliableQueueConfigindex(){return applicationReliableQueueConfigindex_nullable;}
    private boolean applicationReliableQueueConfigindex_invalidation = false;
    public void setInvalidationApplicationReliableQueueConfigindex(final boolean invalidation){this.applicationReliableQueueConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationReliableQueueConfigindex(){return applicationReliableQueueConfigindex_invalidation;}
    private boolean applicationReliableQueueConfigindex_modified = false;
    public boolean isModifiedApplicationReliableQueueConfigindex(){return applicationReliableQueueConfigindex_modified;}
    public void unModifiedApplicationReliableQueueConfigindex(){this.applicationReliableQueueConfigindex_modified = false;}
    public Integer getApplicationReliableQueueConfigindex(){return this.applicationReliableQueueConfigindex;}
    /**
     * Example: while the field is null this returns ZERO_INTEGER, and after setting 3 it returns
     * 3.
     */
    public Integer getNvlApplicationReliableQueueConfigindex(){ if(getApplicationReliableQueueConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationReliableQueueConfigindex();}}
    public void setApplicationReliableQueueConfigindex(final Integer applicationReliableQueueConfigindex){ if(applicationReliableQueueConfigindex == null){ this.applicationReliableQueueConfigindex = null; } else{ this.applicationReliableQueueConfigindex = applicationReliableQueueConfigindex; } this.applicationReliableQueueConfigindex_modified = true; this.isModified = true; }
    public void setApplicationReliableQueueConfigindex(final int applicationReliableQueueConfigindex){ this.applicationReliableQueueConfigindex = new Integer(applicationReliableQueueConfigindex); this.applicationReliableQueueConfigindex_modified = true; this.isModified = true; }
    /**
     * Empty text sets the value to null but still marks the field modified.
     */
    public void setApplicationReliableQueueConfigindex(final String applicationReliableQueueConfigindex){ if(applicationReliableQueueConfigindex == null || applicationReliableQueueConfigindex.length() == 0){ this.applicationReliableQueueConfigindex = null; } else{ this.applicationReliableQueueConfigindex = new Integer(applicationReliableQueueConfigindex); } this.applicationReliableQueueConfigindex_modified = true; this.isModified = true; }

    /**
     * Nullable Integer with the same setter, flag and null-to-zero rules as the other index
     * fields.
     */
    private Integer applicationTopicConfigindex = null;
    private boolean applicationTopicConfigindex_nullable = true;
    public boolean isNullableApplicationTopicConfigindex(){return applicationTopicConfigindex_nullable;}
    private boolean applicationTopicConfigindex_invalidation = false;
    public void setInvalidationApplicationTopicConfigindex(final boolean invalidation){this.applicationTopicConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationTopicConfigindex(){return applicationTopicConfigindex_invalidation;}
    private boolean applicationTopicConfigindex_modified = false;
    public boolean isModifiedApplicationTopicConfigindex(){return applicationTopicConfigindex_modified;}
    public void unModifiedApplicationTopicConfigindex(){this.applicationTopicConfigindex_modified = false;}
    public Integer getApplicationTopicConfigindex(){return this.applicationTopicConfigindex;}
    public Integer getNvlApplicationTopicConfigindex(){ if(getApplicationTopicConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationTopicConfigindex();}}
    public void setApplicationTopicConfigindex(final Integer applicationTopicConfigindex){ if(applicationTopicConfigindex == null){ this.applicationTopicConfigindex = null; } else{ this.applicationTopicConfigindex = applicationTopicConfigindex; } this.applicationTopicConfigindex_modified = true; this.isModified = true; }
    /**
     * Primitive overload, which leaves a non-null value.
     */
    public void setApplicationTopicConfigindex(final int applicationTopicConfigindex){ this.applicationTopicConfigindex = new Integer(applicationTopicConfigindex); this.applicationTopicConfigindex_modified = true; this.isModified = true; }
    public void setApplicationTopicConfigindex(final String applicationTopicConfigindex){ if(applicationTopicConfigindex == null || applicationTopicConfigindex.length() == 0){ this.applicationTopicConfigindex = null; } else{ this.applicationTopicConfigindex = new Integer(applicationTopicConfigindex); } this.applicationTopicConfigindex_modified = true; this.isModified = true; }

    /**
     * Nullable Integer built on the same pattern: stored null is kept, and reads through getNvl
     * turn it into ZERO_INTEGER.
     */
    private Integer applicationEventConfigindex = null;
    private boolean applicationEventConfigindex_nullable = true;
    public boolean isNullableApplicationEventConfigindex(){return applicationEventConfigindex_nullable;}
    private boolean applicationEventConfigindex_invalidation = false;
    public void setInvalidationApplicationEventConfigindex(final boolean invalidation){this.applicationEventConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationEventConfigindex(){return applicationEventConfigindex_invalidation;}
    private boolean applicationEventConfigindex_modified = false;
    public boolean isModifiedApplicationEventConfigindex(){return applicationEventConfigindex_modified;}
    public void unModifiedApplicationEventConfigindex(){this.applicationEventConfigindex_modified = false;}
    public Integer getApplicationEventConfigindex(){return this.applicationEventConfigindex;}
    public Integer getNvlApplicationEventConfigindex(){ if(getApplicationEventConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationEventConfigindex();}}
    public void setApplicationEventConfigindex(final Integer applicationEventConfigindex){ if(applicationEventConfigindex == null){ this.applicationEventConfigindex = null; } else{ this.applicationEventConfigindex = applicationEventConfigindex; } this.applicationEventConfigindex_modified = true; this.isModified = true; }
    public void setApplicationEventConfigindex(final int applicationEventConfigindex){ this.applicationEventConfigindex = new Integer(applicationEventConfigindex); this.applicationEventConfigindex_modified = true; this.isModified = true; }
    /**
     * Text is not trimmed, so " 7" with a leading space is rejected by the Integer constructor
     * with NumberFormatException.
     */
    public void setApplicationEventConfigindex(final String applicationEventConfigindex){ if(applicationEventConfigindex == null || applicationEventConfigindex.length() == 0){ this.applicationEventConfigindex = null; } else{ this.applicationEventConfigindex = new Integer(applicationEventConfigindex); } this.applicationEventConfigindex_modified = true; this.isModified = true; }

    /**
     * Nullable Integer with the same setter overloads and flag handling as the index fields above.
     */
    private Integer applicationDbioConfigindex = null;
    private boolean applicationDbioConfigindex_nullable = true;
    public boolean isNullableApplicationDbioConfigindex(){return applicationDbioConfigindex_nullable;}
    private boolean applicationDbioConfigindex_invalidation = false;
    public void setInvalidationApplicationDbioConfigindex(final boolean invalidation){this.applicationDbioConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationDbioConfigindex(){return applicationDbioConfigindex_invalidation;}
    private boolean applicationDbioConfigindex_modified = false;
    public boolean isModifiedApplicationDbioConfigindex(){return applicationDbioConfigindex_modified;}
    public void unModifiedApplicationDbioConfigindex(){this.applicationDbioConfigindex_modified = false;}
    public Integer getApplicationDbioConfigindex(){return this.applicationDbioConfigindex;}
    /**
     * Null-to-zero read; the stored field stays null.
     */
    public Integer getNvlApplicationDbioConfigindex(){ if(getApplicationDbioConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationDbioConfigindex();}}
    public void setApplicationDbioConfigindex(final Integer applicationDbioConfigindex){ if(applicationDbioConfigindex == null){ this.applicationDbioConfigindex = null; } else{ this.applicationDbioConfigindex = applicationDbioConfigindex; } this.applicationDbioConfigindex_modified = true; this.isModified = true; }
    public void setApplicationDbioConfigindex(final int applicationDbioConfigindex){ this.applicationDbioConfigindex = new Integer(applicationDbioConfigindex); this.applicationDbioConfigindex_modified = true; this.isModified = true; }
    public void setApplicationDbioConfigindex(final String applicationDbioConfigindex){ if(applicationDbioConfigindex == null || applicationDbioConfigindex.length() == 0){ this.applicationDbioConfigindex = null; } else{ this.applicationDbioConfigindex = new Integer(applicationDbioConfigindex); } this.applicationDbioConfigindex_modified = true; this.isModified = true; }

    /**
     * Last nullable Integer field, handled by the same pattern as the five before it.
     */
    private Integer applicationChannelConfigindex = null;
    private boolean applicationChannelConfigindex_nullable = true;
    public boolean isNullableApplicationChannelConfigindex(){return applicationChannelConfigindex_nullable;}
    private boolean applicationChannelConfigindex_invalidation = false;
    public void setInvalidationApplicationChannelConfigindex(final boolean invalidation){this.applicationChannelConfigindex_invalidation = invalidation;}
    public boolean isInvalidationApplicationChannelConfigindex(){return applicationChannelConfigindex_invalidation;}
    private boolean applicationChannelConfigindex_modified = false;
    public boolean isModifiedApplicationChannelConfigindex(){return applicationChannelConfigindex_modified;}
    public void unModifiedApplicationChannelConfigindex(){this.applicationChannelConfigindex_modified = false;}
    public Integer getApplicationChannelConfigindex(){return this.applicationChannelConfigindex;}
    public Integer getNvlApplicationChannelConfigindex(){ if(getApplicationChannelConfigindex() == null){return ZERO_INTEGER;}else{return getApplicationChannelConfigindex();}}
    /**
     * Null is a valid stored value here, and equals treats two nulls as equal.
     */
    public void setApplicationChannelConfigindex(final Integer applicationChannelConfigindex){ if(applicationChannelConfigindex == null){ this.applicationChannelConfigindex = null; } else{ this.applicationChannelConfigindex = applicationChannelConfigindex; } this.applicationChannelConfigindex_modified = true; this.isModified = true; }
    public void setApplicationChannelConfigindex(final int applicationChannelConfigindex){ this.applicationChannelConfigindex = new Integer(applicationChannelConfigindex); this.applicationChannelConfigindex_modified = true; this.isModified = true; }
    public void setApplicationChannelConfigindex(final String applicationChannelConfigindex){ if(applicationChannelConfigindex == null || applicationChannelConfigindex.length() == 0){ this.applicationChannelConfigindex = null; } else{ this.applicationChannelConfigindex = new Integer(applicationChannelConfigindex); } this.applicationChannelConfigindex_modified = true; this.isModified = true; }

    /**
     * Leaves each field at its initializer: the EMPTY_STRING name, three empty lists, six null
     * Integers, and all modified and invalidation flags false.
     */
    public DeployApplicationInnerInfo(){}

	/**
	 * Lowers all ten per-field modified flags and the object-wide flag, leaving values and
	 * invalidation markers as they are. A fresh clone has its flags raised, so calling this
	 * afterwards makes the copy report no changes.
	 */
	@Override
    public void clearAllIsModified()
    {
		this.applicationName_modified = false;
		this.applicationEventBinaryIndex_modified = false;
		this.applicationCommonDtoBinaryIndex_modified = false;
		this.applicationCommonLibBinaryIndex_modified = false;
		this.applicationApplicationConfigindex_modified = false;
		this.applicationReliableQueueConfigindex_modified = false;
		this.applicationTopicConfigindex_modified = false;
		this.applicationEventConfigindex_modified = false;
		this.applicationDbioConfigindex_modified = false;
		this.applicationChannelConfigindex_modified = false;
        // The object-wide flag is reset together with the per-field flags, so after this call
        // isModified() and getIsModifiedField() agree again.
        this.isModified = false;
    }

	/**
	 * Builds a new list on each call, with one name per raised per-field flag in declaration
	 * order. It does not consult isModified, so it can be empty while isModified() is true.
	 * Example: on a fresh object, setApplicationName followed by
	 * addApplicationCommonLibBinaryIndex(5) makes it return [applicationName,
	 * applicationCommonLibBinaryIndex].
	 */
	@Override
    public List<String> getIsModifiedField()
    {
        List <String> modifiedFields = new ArrayList<String>();
        // The names used here are the same keys used by fieldPropertyMap and by get and set, so a
        // caller can pass each returned name straight to get(String).
        if(this.applicationName_modified){modifiedFields.add("applicationName");}
        if(this.applicationEventBinaryIndex_modified){modifiedFields.add("applicationEventBinaryIndex");}
        if(this.applicationCommonDtoBinaryIndex_modified){modifiedFields.add("applicationCommonDtoBinaryIndex");}
        if(this.applicationCommonLibBinaryIndex_modified){modifiedFields.add("applicationCommonLibBinaryIndex");}
        if(this.applicationApplicationConfigindex_modified){modifiedFields.add("applicationApplicationConfigindex");}
        if(this.applicationReliableQueueConfigindex_modified){modifiedFields.add("applicationReliableQueueConfigindex");}
        if(this.applicationTopicConfigindex_modified){modifiedFields.add("applicationTopicConfigindex");}
        if(this.applicationEventConfigindex_modified){modifiedFields.add("applicationEventConfigindex");}
        if(this.applicationDbioConfigindex_modified){modifiedFields.add("applicationDbioConfigindex");}
        if(this.applicationChannelConfigindex_modified){modifiedFields.add("applicationChannelConfigindex");}
        return modifiedFields;
    }

    /**
     * Reports the object-wide flag only, which the clear, create, fill and unModified methods
     * leave untouched.
     */
    @Override
    public boolean isModified(){return this.isModified;}

	/**
	 * Copies the values into a new instance through clone(DataObject). Because that copy goes
	 * through the setters, the result comes back with isModified true and the scalar fields'
	 * modified flags raised.
	 */
	@Override
    public Object clone()
    {
		// A plain new instance, so the copy starts from the constructor defaults before any value
		// is written.
		DeployApplicationInnerInfo copyObj = new DeployApplicationInnerInfo();
        // Delegates to the copying overload, which fills each field through the public setters and
        // list adds.
        copyObj.clone(this);
        return copyObj;
    }

	/**
	 * Copies every field of the argument into this object. The argument is cast to
	 * DeployApplicationInnerInfo, so another DataObject subtype throws ClassCastException, and
	 * passing this object itself returns at once. Scalars go through setters, which raise their
	 * flags. Each list is cleared and refilled element by element, so the two objects keep
	 * separate list instances. The source's flags are not copied.
	 */
	public void clone(final com.renmeno.proobject.model.dataobject.DataObject _deployApplicationInnerInfo)
    {
        // Self-copy guard: without it, clearing a list would empty the source before it was read,
        // losing the list contents.
        if (this  == _deployApplicationInnerInfo){return;}

        DeployApplicationInnerInfo __deployApplicationInnerInfo = (DeployApplicationInnerInfo)_deployApplicationInnerInfo;


		// setApplicationName marks the name modified and raises isModified, so the target ends up
		// with isModified true after every copy.
		setApplicationName(__deployApplicationInnerInfo.getApplicationName());

		// Clearing first lowers this list's flag. The loop raises it again only if the source has
		// elements, so copying an empty list reports it as unchanged.
		clearApplicationEventBinaryIndex();
		// Inserting at each increasing index is the same as appending, which keeps the source
		// order. The source size is read on each pass, and it stays fixed because this object is
		// not the source.
		for(int index = 0; index < __deployApplicationInnerInfo.sizeApplicationEventBinaryIndex(); index++){ addApplicationEventBinaryIndex(index, __deployApplicationInnerInfo.getApplicationEventBinaryIndex(index));}

		clearApplicationCommonDtoBinaryIndex();
		for(int index = 0; index < __deployApplicationInnerInfo.sizeApplicationCommonDtoBinaryIndex(); index++){ addApplicationCommonDtoBinaryIndex(index, __deployApplicationInnerInfo.getApplicationCommonDtoBinaryIndex(index));}

		clearApplicationCommonLibBinaryIndex();
		for(int index = 0; index < __deployApplicationInnerInfo.sizeApplicationCommonLibBinaryIndex(); index++){ addApplicationCommonLibBinaryIndex(index, __deployApplicationInnerInfo.getApplicationCommonLibBinaryIndex(index));}

		// Null passes through unchanged, because the Integer overload of the setter stores null as
		// it is.
		setApplicationApplicationConfigindex(__deployApplicationInnerInfo.getApplicationApplicationConfigindex());

		setApplicationReliableQueueConfigindex(__deployApplicationInnerInfo.getApplicationReliableQueueConfigindex());

		setApplicationTopicConfigindex(__deployApplicationInnerInfo.getApplicationTopicConfigindex());

		setApplicationEventConfigindex(__deployApplicationInnerInfo.getApplicationEventConfigindex());

		setApplicationDbioConfigindex(__deployApplicationInnerInfo.getApplicationDbioConfigindex());

		setApplicationChannelConfigindex(__deployApplicationInnerInfo.getApplicationChannelConfigindex());

    }

	/**
	 * Renders one line per field in declaration order, each line ending in a newline. Null
	 * Integers print as "null".
	 */
	@Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("applicationName : " ).append(this.applicationName).append("\n");
        // Lists print as indexed pairs. Example: the list [5, 9] gives
        // "applicationEventBinaryIndex [(0) : 5 (1) : 9 ]", and an empty list gives
        // "applicationEventBinaryIndex []".
        buffer.append("applicationEventBinaryIndex ["); for(int index = 0; index < sizeApplicationEventBinaryIndex(); index++){ buffer.append("(").append(index).append(") : ").append(getApplicationEventBinaryIndex(index)).append(" ");} buffer.append("]"); buffer.append("\n");
        buffer.append("applicationCommonDtoBinaryIndex ["); for(int index = 0; index < sizeApplicationCommonDtoBinaryIndex(); index++){ buffer.append("(").append(index).append(") : ").append(getApplicationCommonDtoBinaryIndex(index)).append(" ");} buffer.append("]"); buffer.append("\n");
        buffer.append("applicationCommonLibBinaryIndex ["); for(int index = 0; index < sizeApplicationCommonLibBinaryIndex(); index++){ buffer.append("(").append(index).append(") : ").append(getApplicationCommonLibBinaryIndex(index)).append(" ");} buffer.append("]"); buffer.append("\n");
        buffer.append("applicationApplicationConfigindex : " ).append(this.applicationApplicationConfigindex).append("\n");
        buffer.append("applicationReliableQueueConfigindex : " ).append(this.applicationReliableQueueConfigindex).append("\n");
        buffer.append("applicationTopicConfigindex : " ).append(this.applicationTopicConfigindex).append("\n");
        buffer.append("applicationEventConfigindex : " ).append(this.applicationEventConfigindex).append("\n");
        buffer.append("applicationDbioConfigindex : " ).append(this.applicationDbioConfigindex).append("\n");
        buffer.append("applicationChannelConfigindex : " ).append(this.applicationChannelConfigindex).append("\n");
        return buffer.toString();
    }

 	/**
 	 * Static map shared by all instances, holding one FieldProperty per field. LinkedHashMap keeps
 	 * insertion order, so iterating it visits the fields in the same order as their declarations,
 	 * getIsModifiedField and toString. The entry count is passed as the initial capacity.
 	 */
 	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
	/**
	 * Runs once at class initialization, so the map is filled before any instance can call
	 * getFieldPropertyMap.
	 */
	static
    {
	// The arguments after the name are passed to FieldPropertyFactory as given, and the name entry
	// uses a different set of them than the list and Integer entries.
	fieldPropertyMap.put ("applicationName", FieldPropertyFactory.getFieldProperty ("applicationName", "", "", "", false, false, false, 66, 1000, -1, null, null));
	// The three list entries share identical arguments, including the string "1000" where the
	// scalar entries pass null.
	fieldPropertyMap.put ("applicationEventBinaryIndex", FieldPropertyFactory.getFieldProperty ("applicationEventBinaryIndex", "", "", "", false, false, false, 130, 100, -1, "1000", null));
	fieldPropertyMap.put ("applicationCommonDtoBinaryIndex", FieldPropertyFactory.getFieldProperty ("applicationCommonDtoBinaryIndex", "", "", "", false, false, false, 130, 100, -1, "1000", null));
	fieldPropertyMap.put ("applicationCommonLibBinaryIndex", FieldPropertyFactory.getFieldProperty ("applicationCommonLibBinaryIndex", "", "", "", false, false, false, 130, 100, -1, "1000", null));
	// The six Integer entries share one identical argument set and differ only in the field name.
	fieldPropertyMap.put ("applicationApplicationConfigindex", FieldPropertyFactory.getFieldProperty ("applicationApplicationConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	fieldPropertyMap.put ("applicationReliableQueueConfigindex", FieldPropertyFactory.getFieldProperty ("applicationReliableQueueConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	fieldPropertyMap.put ("applicationTopicConfigindex", FieldPropertyFactory.getFieldProperty ("applicationTopicConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	fieldPropertyMap.put ("applicationEventConfigindex", FieldPropertyFactory.getFieldProperty ("applicationEventConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	fieldPropertyMap.put ("applicationDbioConfigindex", FieldPropertyFactory.getFieldProperty ("applicationDbioConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	fieldPropertyMap.put ("applicationChannelConfigindex", FieldPropertyFactory.getFieldProperty ("applicationChannelConfigindex", "", "", "", false, false, false, 162, 100, -1, null, null));
	}

	/**
	 * Returns the shared static map object, so any change a caller makes to it is seen by every
	 * instance.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){return fieldPropertyMap;}
    /**
     * Static access to the same map object, usable without an instance.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){return fieldPropertyMap;}

	/**
	 * Reads a field by its name string. Lists come back as int arrays via toArray, and the
	 * Integers may come back as null. An unknown name falls out of the switch to
	 * FieldNotFoundException, while a null name makes the String switch throw NullPointerException
	 * instead.
	 */
	@Override
    public Object get(String fieldName) throws FieldNotFoundException
	{
		// Case labels are the exact, case-sensitive field names, so "ApplicationName" would not
		// match.
		switch(fieldName)
		{
			case "applicationName": return getApplicationName();
			// List fields are returned as int[], the same type set(String, Object) expects for
			// them.
			case "applicationEventBinaryIndex": return getApplicationEventBinaryIndex();
			case "applicationCommonDtoBinaryIndex": return getApplicationCommonDtoBinaryIndex();
			case "applicationCommonLibBinaryIndex": return getApplicationCommonLibBinaryIndex();
			case "applicationApplicationConfigindex": return getApplicationApplicationConfigindex();
			case "applicationReliableQueueConfigindex": return getApplicationReliableQueueConfigindex();
			case "applicationTopicConfigindex": return getApplicationTopicConfigindex();
			case "applicationEventConfigindex": return getApplicationEventConfigindex();
			case "applicationDbioConfigindex": return getApplicationDbioConfigindex();
			case "applicationChannelConfigindex": return getApplicationChannelConfigindex();
		}
		// Reached only when no case matched, because every case returns.
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Writes a field by name through its typed setter, so the flags change exactly as a direct
	 * setter call would change them. The argument is cast without checks, so a wrong type, such as
	 * an Integer[] for a list field, throws ClassCastException. Unknown names throw
	 * FieldNotFoundException, and a null name throws NullPointerException from the switch.
	 */
	@Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName)
		{
			// A null argument passes the cast and becomes EMPTY_STRING in the setter.
			case "applicationName": setApplicationName((String)arg); return;
			// Only an int[] is accepted here. Null empties the list without raising a flag, as the
			// int[] setter does.
			case "applicationEventBinaryIndex": setApplicationEventBinaryIndex((int[])arg); return;
			case "applicationCommonDtoBinaryIndex": setApplicationCommonDtoBinaryIndex((int[])arg); return;
			case "applicationCommonLibBinaryIndex": setApplicationCommonLibBinaryIndex((int[])arg); return;
			// Only an Integer or null is accepted; a Long or String argument fails the cast.
			case "applicationApplicationConfigindex": setApplicationApplicationConfigindex((Integer)arg); return;
			case "applicationReliableQueueConfigindex": setApplicationReliableQueueConfigindex((Integer)arg); return;
			case "applicationTopicConfigindex": setApplicationTopicConfigindex((Integer)arg); return;
			case "applicationEventConfigindex": setApplicationEventConfigindex((Integer)arg); return;
			case "applicationDbioConfigindex": setApplicationDbioConfigindex((Integer)arg); return;
			case "applicationChannelConfigindex": setApplicationChannelConfigindex((Integer)arg); return;
		}
		// Reached only for unmatched names, because every case returns.
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Value equality over all ten fields. Per-field flags, invalidation markers and isModified are
	 * not compared, so a clone whose flags differ from its source's still compares equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut.
		if(obj == this){return true;}
		// instanceof also yields false for null, so equals(null) returns false here.
		if(!(obj instanceof DeployApplicationInnerInfo)){return false;}
		DeployApplicationInnerInfo _DeployApplicationInnerInfo = (DeployApplicationInnerInfo) obj;
		// Each field check returns false at the first mismatch, and two nulls count as equal. The
		// name never holds null through this class's setters.
		if(this.applicationName == null) { if(_DeployApplicationInnerInfo.getApplicationName() != null){ return false;}}else{if(this.applicationName.equals(_DeployApplicationInnerInfo.getApplicationName()) == false){return false;}}
		// Lists are compared with IntArrayList.equals against the other object's live list,
		// obtained through getApplicationEventBinaryIndexList.
		if(this.applicationEventBinaryIndex == null) { if(_DeployApplicationInnerInfo.getApplicationEventBinaryIndexList() != null){ return false;}}else{if(this.applicationEventBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationEventBinaryIndexList()) == false){return false;}}
		if(this.applicationCommonDtoBinaryIndex == null) { if(_DeployApplicationInnerInfo.getApplicationCommonDtoBinaryIndexList() != null){ return false;}}else{if(this.applicationCommonDtoBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationCommonDtoBinaryIndexList()) == false){return false;}}
		if(this.applicationCommonLibBinaryIndex == null) { if(_DeployApplicationInnerInfo.getApplicationCommonLibBinaryIndexList() != null){ return false;}}else{if(this.applicationCommonLibBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationCommonLibBinaryIndexList()) == false){return false;}}
		// Integer fields compare by value with Integer.equals, so two separately boxed 5s are
		// equal.
		if(this.applicationApplicationConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationApplicationConfigindex() != null){ return false;}}else{if(this.applicationApplicationConfigindex.equals(_DeployApplicationInnerInfo.getApplicationApplicationConfigindex()) == false){return false;}}
		if(this.applicationReliableQueueConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationReliableQueueConfigindex() != null){ return false;}}else{if(this.applicationReliableQueueConfigindex.equals(_DeployApplicationInnerInfo.getApplicationReliableQueueConfigindex()) == false){return false;}}
		if(this.applicationTopicConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationTopicConfigindex() != null){ return false;}}else{if(this.applicationTopicConfigindex.equals(_DeployApplicationInnerInfo.getApplicationTopicConfigindex()) == false){return false;}}
		if(this.applicationEventConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationEventConfigindex() != null){ return false;}}else{if(this.applicationEventConfigindex.equals(_DeployApplicationInnerInfo.getApplicationEventConfigindex()) == false){return false;}}
		if(this.applicationDbioConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationDbioConfigindex() != null){ return false;}}else{if(this.applicationDbioConfigindex.equals(_DeployApplicationInnerInfo.getApplicationDbioConfigindex()) == false){return false;}}
		if(this.applicationChannelConfigindex == null) { if(_DeployApplicationInnerInfo.getApplicationChannelConfigindex() != null){ return false;}}else{if(this.applicationChannelConfigindex.equals(_DeployApplicationInnerInfo.getApplicationChannelConfigindex()) == false){return false;}}
		// Reached only when all ten fields matched.
		return true;
	}

	/**
	 * Combines the same ten fields that equals compares, in the same order, so two objects equal
	 * under equals feed identical inputs to this hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Seed 1, and each step computes result = 31 * result + fieldHash. Example: if the name
		// hashes to h, the first step gives 31 + h.
		int result = 1;
		// A null name contributes 0, matching the null handling in equals.
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		// No null check, because the three lists are created at construction and never reassigned
		// in this class.
		result = prime * result + applicationEventBinaryIndex.hashCode();
		result = prime * result + applicationCommonDtoBinaryIndex.hashCode();
		result = prime * result + applicationCommonLibBinaryIndex.hashCode();
		// A null Integer contributes 0, the same as a stored Integer 0, so those two states
		// produce the same hash while equals still tells them apart.
		result = prime * result + ((applicationApplicationConfigindex == null) ? 0 : applicationApplicationConfigindex.hashCode());
		result = prime * result + ((applicationReliableQueueConfigindex == null) ? 0 : applicationReliableQueueConfigindex.hashCode());
		result = prime * result + ((applicationTopicConfigindex == null) ? 0 : applicationTopicConfigindex.hashCode());
		result = prime * result + ((applicationEventConfigindex == null) ? 0 : applicationEventConfigindex.hashCode());
		result = prime * result + ((applicationDbioConfigindex == null) ? 0 : applicationDbioConfigindex.hashCode());
		result = prime * result + ((applicationChannelConfigindex == null) ? 0 : applicationChannelConfigindex.hashCode());
		return result;
	}

	/**
	 * Serialization hook that only calls defaultWriteObject, so every non-transient field, flags
	 * included, is written exactly as the default mechanism would write it.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{ stream.defaultWriteObject(); }
}
