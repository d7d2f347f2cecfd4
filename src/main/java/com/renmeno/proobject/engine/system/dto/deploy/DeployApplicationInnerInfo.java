/*
 * Holds one application's deploy data as a mutable record: a name, three int lists, six nullable
 * Integer indexes and two string path lists. Each of these twelve fields has transient companion
 * flags: a modified flag raised by most of its mutators, an invalidation flag that only its own
 * two accessors touch, and a nullable flag that nothing here changes. Most mutators also raise the
 * object-wide isModified flag, and getIsModifiedField, clearAllIsModified and clear read or reset
 * the flags as a set. The static fieldPropertyMap and the string-keyed get and set reach the same
 * twelve fields by name, while clone, equals, hashCode and toString walk them in declaration
 * order.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.IntArrayList;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the inherited constants EMPTY_STRING and ZERO_INTEGER, and overrides getDtoLogicalName,
 * getFieldPropertyMap and clone. Each value field sits next to its own flags and accessors, so a
 * new field needs its own block plus matching entries in clearAllIsModified, getIsModifiedField,
 * clone, toString, fieldPropertyMap, get, set, equals, hashCode and clear, or those methods will
 * disagree about the field set.
 */
@DataObject
public class DeployApplicationInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject{
    /**
     * Returned unchanged by getDtoLogicalName; it is a literal, so it does not follow a rename of
     * the class.
     */
    private static final String DTO_LOGICAL_NAME = "DeployApplicationInnerInfo";
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Fixed at 1L, so Java serialization keeps accepting streams written before a field change;
     * changing it makes reading those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag. Most mutators set it next to their per-field flag. The create, fill
	 * and clear list methods set or reset only the field flag and leave this one alone. Only clearAllIsModified() and clear() reset it.
	 */
	private transient boolean isModified = false;
       
	/**
	 * Starts as EMPTY_STRING, not null, and setApplicationName and clear both store EMPTY_STRING
	 * in place of null, so along those paths it does not hold null.
	 */
	private java.lang.String applicationName = EMPTY_STRING;
    /**
     * Fixed at false; no method in this class assigns it, unlike the true default of the int lists
     * and Integer indexes.
     */
    private transient boolean applicationName_nullable = false;            
    public boolean isNullableApplicationName() {
        return applicationName_nullable;
    }
    
    /**
     * Touched only by its setter and getter; clearAllIsModified and clear leave it as is, so a
     * raised invalidation survives a full reset of the modified flags.
     */
    private transient boolean applicationName_invalidation = false;    
    public void setInvalidationApplicationName(boolean invalidation) {
        this.applicationName_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationName() {
        return applicationName_invalidation;
    }
    
    /**
     * Raised by setApplicationName and lowered by unModifiedApplicationName, clearAllIsModified
     * and clear; getIsModifiedField reports it as "applicationName".
     */
    private transient boolean applicationName_modified = false;
    public boolean isModifiedApplicationName() {
        return applicationName_modified;
    }
    
    /**
     * Lowers only this field's flag and leaves isModified true, so isModified() can still return
     * true after every field flag has been lowered this way.
     */
    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }
    
    public java.lang.String getApplicationName() {
        return applicationName;
    }
       
    /**
     * Maps a null name to EMPTY_STRING; since the setter and clear already store EMPTY_STRING for
     * null, on those paths it returns the same as getApplicationName.
     */
    public java.lang.String getNvlApplicationName() {
        if (getApplicationName() == null) {
            return EMPTY_STRING;
        } else {
            return getApplicationName();
        }
    }
    
    /**
     * Null is stored as EMPTY_STRING, so setApplicationName(null) followed by getApplicationName()
     * yields EMPTY_STRING. Both flags are raised even when the new value equals the old one, since
     * there is no comparison, so passing the current name still marks the object dirty.
     */
    public void setApplicationName(java.lang.String applicationName) {
        if (applicationName == null) {
            this.applicationName = EMPTY_STRING;
        } else {
            this.applicationName = applicationName;
        }
        applicationName_modified = true;
        isModified = true;
    }
               
    /**
     * Starts null, unlike the two path lists. The add methods allocate it on first use with a
     * capacity argument of 1000, while ensureCapacity and fill pass the size they need instead.
     */
    private IntArrayList applicationEventBinaryIndex = null;
    /**
     * Returns the field itself, so changes made through the returned list raise neither modified
     * flag; it is null until the list is allocated. equals reads the other object's list through
     * this getter.
     */
    public IntArrayList getApplicationEventBinaryIndexList() {
        return applicationEventBinaryIndex;
    }
    /**
     * Starts true and no method here assigns it.
     */
    private transient boolean applicationEventBinaryIndex_nullable = true;            
    public boolean isNullableApplicationEventBinaryIndex() {
        return applicationEventBinaryIndex_nullable;
    }
    
    /**
     * Independent of the modified flag: setting it raises nothing else, and clearAllIsModified
     * does not reset it.
     */
    private transient boolean applicationEventBinaryIndex_invalidation = false;    
    public void setInvalidationApplicationEventBinaryIndex(boolean invalidation) {
        this.applicationEventBinaryIndex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationEventBinaryIndex() {
        return applicationEventBinaryIndex_invalidation;
    }
    
    /**
     * Raised by the set, add, remove, create and fill methods of this list, and lowered by
     * clearApplicationEventBinaryIndex as well as by unModifiedApplicationEventBinaryIndex,
     * clearAllIsModified and clear.
     */
    private transient boolean applicationEventBinaryIndex_modified = false;
    public boolean isModifiedApplicationEventBinaryIndex() {
        return applicationEventBinaryIndex_modified;
    }
    
    /**
     * Lowers the field flag alone; the list contents and isModified are untouched.
     */
    public void unModifiedApplicationEventBinaryIndex() {
        this.applicationEventBinaryIndex_modified = false;
    }
    
    /**
     * Keeps the same list instance and empties it, leaving a null list null. Right after
     * setApplicationEventBinaryIndex(new int[]{1}) and this call, getIsModifiedField omits the
     * field while isModified() still returns true.
     */
    public void clearApplicationEventBinaryIndex() {
        if (applicationEventBinaryIndex != null) {
            applicationEventBinaryIndex.clear();
        }
        applicationEventBinaryIndex_modified = false;
    }

    /**
     * Raises no flag. A null list is allocated with minCapacity as its constructor argument; an
     * existing list is passed to IntArrayList.ensureCapacity. fill and the Integer[] and String[]
     * setters call this first so that the list exists before they use it.
     */
    public void ensureCapacityApplicationEventBinaryIndex(int minCapacity){
       if (applicationEventBinaryIndex == null){
           applicationEventBinaryIndex = new IntArrayList(minCapacity);
       }else {
           applicationEventBinaryIndex.ensureCapacity(minCapacity);
       }
    }
    
    /**
     * Calls create on whatever list is stored and does not allocate one itself, so a list must
     * first exist from an add, an array setter or ensureCapacity.
     */
    public void createApplicationEventBinaryIndex(int _size) {
        applicationEventBinaryIndex.create(_size);
        applicationEventBinaryIndex_modified = true;
    }
    
    /**
     * Pads with zeros up to and including _index. With size 2, fillApplicationEventBinaryIndex(4)
     * adds 0 at indexes 2, 3 and 4 for a size of 5; with _index 1 the loop does not run and no
     * flag changes. Returning this allows chained calls.
     */
    public DeployApplicationInnerInfo fillApplicationEventBinaryIndex(int _index) {
        // Allocates a null list with room for _index + 1 before the loop reads its size; an
        // existing list is only asked for that capacity.
        ensureCapacityApplicationEventBinaryIndex(_index+1);
        for (int i = sizeApplicationEventBinaryIndex(); i < _index + 1; i++) {
            // At each pass i equals the current size, since the list grows by one per pass.
            applicationEventBinaryIndex.add(i,0);
            applicationEventBinaryIndex_modified = true;
        }
        return this;
    }
    
        
    /**
     * Reports 0 for an unallocated list, which lets fill, clone and toString loop over it without
     * a null check.
     */
    public int sizeApplicationEventBinaryIndex() {
        if (applicationEventBinaryIndex == null) {
            return 0;
        }
        return applicationEventBinaryIndex.size();
    }
            
    /**
     * Returns null, not an empty array, when the list was never allocated or was set to null, and
     * get("applicationEventBinaryIndex") passes that null on. An allocated but empty list goes
     * through toArray instead.
     */
    public int[] getApplicationEventBinaryIndex() {
        if (applicationEventBinaryIndex == null) {
            return null;
        }
        return applicationEventBinaryIndex.toArray();
    }
        
    /**
     * Reads straight from the list; index range checks are left to IntArrayList.get.
     */
    public int getApplicationEventBinaryIndex(int _index) {
        return applicationEventBinaryIndex.get(_index);
    }
        
    /**
     * Replaces whatever the list already holds with the array. Calling this twice with {1, 2}
     * leaves {1, 2}. A null array sets the list to null, after which indexed get, set, create and
     * remove throw NullPointerException.
     */
    public void setApplicationEventBinaryIndex(int[] applicationEventBinaryIndex) {
        if (applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = null;
        } else {
            if (this.applicationEventBinaryIndex == null) {
                // A fresh list is created with capacity argument 1000 whatever the array length;
                // an existing one is reused, so a reference taken earlier from
                // getApplicationEventBinaryIndexList sees the new contents.
                this.applicationEventBinaryIndex = new IntArrayList(1000);
            }
            this.applicationEventBinaryIndex.clear();
            this.applicationEventBinaryIndex.addAll(applicationEventBinaryIndex);
        }
        // Reached by both branches, so passing null also marks the field and the object modified.
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Overwrites one slot without growing or allocating the list; on a null list it throws before
     * any flag changes. Calling fillApplicationEventBinaryIndex(_index) first pads the list so
     * that the slot exists.
     */
    public void setApplicationEventBinaryIndex(int _index, 
                int applicationEventBinaryIndex) {            
         this.applicationEventBinaryIndex.set(_index,applicationEventBinaryIndex);
            applicationEventBinaryIndex_modified = true;
            isModified = true;
    }
    
    /**
     * Replaces like the int[] overload. Null elements are stored as 0, so {5, null} gives 5 and
     * then 0. A null array sets the list to null.
     */
    public void setApplicationEventBinaryIndex(Integer[] applicationEventBinaryIndex) {
        if (applicationEventBinaryIndex != null) {
            // Allocates the list at the array's length if it is null. Otherwise it asks the
            // existing list for at least that capacity before emptying and refilling it.
            ensureCapacityApplicationEventBinaryIndex(applicationEventBinaryIndex.length);
            this.applicationEventBinaryIndex.clear();
            int _size = applicationEventBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                if (applicationEventBinaryIndex[i] == null) {
                    this.applicationEventBinaryIndex.add(0);
                } else {
                    this.applicationEventBinaryIndex.add(applicationEventBinaryIndex[i].intValue());
                }
            }
        } else {
            this.applicationEventBinaryIndex = null;
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Replaces. Null or empty elements become 0, and the others go through Integer.parseInt. A
     * non-numeric element throws NumberFormatException part-way through: the elements before it
     * stay in the emptied list and neither modified flag is set. For example, {"7", "", "x"} leaves
     * 7 and 0 and then throws.
     */
    public void setApplicationEventBinaryIndex(String[] applicationEventBinaryIndex) {
        if (applicationEventBinaryIndex != null) {
            // Runs before the clear, so a null list is allocated at the array's length; an empty
            // array therefore leaves an allocated list with nothing added and both flags raised,
            // rather than a null list.
            ensureCapacityApplicationEventBinaryIndex(applicationEventBinaryIndex.length);
            this.applicationEventBinaryIndex.clear();
            int _size = applicationEventBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                if (applicationEventBinaryIndex[i] == null || applicationEventBinaryIndex[i].length() == 0) {
                    this.applicationEventBinaryIndex.add(0);
                } else {
                    // Integer.parseInt accepts a leading sign but not surrounding spaces, so "-7"
                    // adds -7 while " 7" throws NumberFormatException.
                    this.applicationEventBinaryIndex.add(Integer.parseInt(applicationEventBinaryIndex[i]));
                }
            }
        } else {
            this.applicationEventBinaryIndex = null;
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * A null Integer writes 0 into the slot rather than removing it; like the int overload, this
     * neither allocates nor grows the list.
     */
    public void setApplicationEventBinaryIndex(int _index, Integer applicationEventBinaryIndex) {            
        if (applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex.set(_index,0);
        } else {
            this.applicationEventBinaryIndex.set(_index,applicationEventBinaryIndex);
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * The text is parsed before the set, so a NumberFormatException leaves the slot and both flags
     * as they were. Null or empty text writes 0.
     */
    public void setApplicationEventBinaryIndex(int _index, String applicationEventBinaryIndex) {            
        if (applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0) {
            this.applicationEventBinaryIndex.set(_index,0);
        } else {
            this.applicationEventBinaryIndex.set(_index,Integer.parseInt(applicationEventBinaryIndex));
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Allocates a list with capacity argument 1000 on first use, then passes _index and the value
     * to IntArrayList.add, with a null value passed as 0.
     */
    public void addApplicationEventBinaryIndex(int _index, Integer applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }

        if (applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex.add(_index,0);
        } else {
            this.applicationEventBinaryIndex.add(_index,applicationEventBinaryIndex.intValue());
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
   }
   
   /**
    * The list is allocated before the text is parsed, so on a null list a bad string leaves an
    * empty allocated list behind, while the exception skips both flags.
    */
   public void addApplicationEventBinaryIndex(int _index, String applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }

        if (applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0) {
            this.applicationEventBinaryIndex.add(_index,0);
        } else {
            this.applicationEventBinaryIndex.add(_index,Integer.parseInt(applicationEventBinaryIndex));
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
   }

    /**
     * Appends at the end; a null argument appends 0, so on a list holding 3 the call with
     * (Integer) null leaves 3 then 0.
     */
    public void addApplicationEventBinaryIndex(Integer applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }

        if (applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex.add(0);
        } else {
            this.applicationEventBinaryIndex.add(applicationEventBinaryIndex.intValue());
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Appends the parsed value, with null and "" both appending 0: appending "12", "" and "-1" to
     * an empty list gives 12, 0, -1.
     */
    public void addApplicationEventBinaryIndex(String applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }
        if (applicationEventBinaryIndex == null || applicationEventBinaryIndex.length() == 0) {
            this.applicationEventBinaryIndex.add(0);
        } else {
            this.applicationEventBinaryIndex.add(Integer.parseInt(applicationEventBinaryIndex));
        }
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
    
               
    /**
     * clone copies this list through this overload, since its call with the int from
     * getApplicationEventBinaryIndex(index) matches exactly, ahead of the boxing overloads; it
     * passes each source position as _index onto the cleared list.
     */
    public void addApplicationEventBinaryIndex(int _index,
                int applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }
        this.applicationEventBinaryIndex.add(_index,applicationEventBinaryIndex);
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * Lazily allocates and then appends; unlike the Integer overload there is no null to map.
     */
    public void addApplicationEventBinaryIndex(int applicationEventBinaryIndex) {
        if (this.applicationEventBinaryIndex == null) {
            this.applicationEventBinaryIndex = new IntArrayList(1000);
        }
        this.applicationEventBinaryIndex.add(applicationEventBinaryIndex);
        applicationEventBinaryIndex_modified = true;
        isModified = true;
    }
    
       
    /**
     * Both flags are raised before the list is touched, so they are already raised if the removal
     * throws. Returns the value IntArrayList.remove reports.
     */
    public int removeApplicationEventBinaryIndex(int _index) {
        applicationEventBinaryIndex_modified = true;
        isModified = true;
        return applicationEventBinaryIndex.remove(_index);
    }    
                
    /**
     * Second int list, built on the same code shape as applicationEventBinaryIndex: starts null,
     * allocated by the add methods with capacity argument 1000, and set back to null by a null
     * array, set("applicationCommonDtoBinaryIndex", null) or clear().
     */
    private IntArrayList applicationCommonDtoBinaryIndex = null;
    /**
     * Returns the stored list itself. When this object's list is null, equals requires the list
     * returned here by the other object to be null too.
     */
    public IntArrayList getApplicationCommonDtoBinaryIndexList() {
        return applicationCommonDtoBinaryIndex;
    }
    /**
     * Starts true; no method here assigns it.
     */
    private transient boolean applicationCommonDtoBinaryIndex_nullable = true;            
    public boolean isNullableApplicationCommonDtoBinaryIndex() {
        return applicationCommonDtoBinaryIndex_nullable;
    }
    
    /**
     * Set and read only through its own pair of accessors; no reset method here lowers it.
     */
    private transient boolean applicationCommonDtoBinaryIndex_invalidation = false;    
    public void setInvalidationApplicationCommonDtoBinaryIndex(boolean invalidation) {
        this.applicationCommonDtoBinaryIndex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationCommonDtoBinaryIndex() {
        return applicationCommonDtoBinaryIndex_invalidation;
    }
    
    /**
     * Reported by getIsModifiedField as "applicationCommonDtoBinaryIndex" while raised.
     */
    private transient boolean applicationCommonDtoBinaryIndex_modified = false;
    public boolean isModifiedApplicationCommonDtoBinaryIndex() {
        return applicationCommonDtoBinaryIndex_modified;
    }
    
    /**
     * Lowers this flag only; isModified keeps its value.
     */
    public void unModifiedApplicationCommonDtoBinaryIndex() {
        this.applicationCommonDtoBinaryIndex_modified = false;
    }
    
    /**
     * clone calls this before copying, so on a copy the flag ends false when the source list is
     * empty or null and true once any element is added.
     */
    public void clearApplicationCommonDtoBinaryIndex() {
        if (applicationCommonDtoBinaryIndex != null) {
            applicationCommonDtoBinaryIndex.clear();
        }
        applicationCommonDtoBinaryIndex_modified = false;
    }

    /**
     * ensureCapacityApplicationCommonDtoBinaryIndex(10) on a null list allocates with capacity
     * argument 10 but adds no elements itself, and no flag changes.
     */
    public void ensureCapacityApplicationCommonDtoBinaryIndex(int minCapacity){
       if (applicationCommonDtoBinaryIndex == null){
           applicationCommonDtoBinaryIndex = new IntArrayList(minCapacity);
       }else {
           applicationCommonDtoBinaryIndex.ensureCapacity(minCapacity);
       }
    }
    
    /**
     * Needs an allocated list, since create is called on the field with no null check.
     */
    public void createApplicationCommonDtoBinaryIndex(int _size) {
        applicationCommonDtoBinaryIndex.create(_size);
        applicationCommonDtoBinaryIndex_modified = true;
    }
    
    /**
     * On an empty allocated list, fill(0) appends a single 0; on a null list, fill(2) allocates
     * with capacity argument 3 and adds three zeros. An _index below the current size changes
     * nothing.
     */
    public DeployApplicationInnerInfo fillApplicationCommonDtoBinaryIndex(int _index) {
        ensureCapacityApplicationCommonDtoBinaryIndex(_index+1);
        for (int i = sizeApplicationCommonDtoBinaryIndex(); i < _index + 1; i++) {
            applicationCommonDtoBinaryIndex.add(i,0);
            applicationCommonDtoBinaryIndex_modified = true;
        }
        return this;
    }
    
        
    /**
     * Returns 0 for a null list so callers can loop without checking for null.
     */
    public int sizeApplicationCommonDtoBinaryIndex() {
        if (applicationCommonDtoBinaryIndex == null) {
            return 0;
        }
        return applicationCommonDtoBinaryIndex.size();
    }
            
    /**
     * Null when the list is unallocated; an allocated list, even an empty one, is handed to
     * toArray.
     */
    public int[] getApplicationCommonDtoBinaryIndex() {
        if (applicationCommonDtoBinaryIndex == null) {
            return null;
        }
        return applicationCommonDtoBinaryIndex.toArray();
    }
        
    /**
     * No null check: after clear() or a null array the list is null and this call fails.
     */
    public int getApplicationCommonDtoBinaryIndex(int _index) {
        return applicationCommonDtoBinaryIndex.get(_index);
    }
        
    /**
     * Replaces existing contents. A null array sets the list to null.
     */
    public void setApplicationCommonDtoBinaryIndex(int[] applicationCommonDtoBinaryIndex) {
        if (applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = null;
        } else {
            // Only a null list is replaced, using capacity argument 1000; an existing instance is
            // emptied and refilled, so references from getApplicationCommonDtoBinaryIndexList stay
            // attached.
            if (this.applicationCommonDtoBinaryIndex == null) {
                this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
            }
            this.applicationCommonDtoBinaryIndex.clear();
            this.applicationCommonDtoBinaryIndex.addAll(applicationCommonDtoBinaryIndex);
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Allocates nothing, so on a list left null by a null array or clear() this throws
     * NullPointerException before the flags change.
     */
    public void setApplicationCommonDtoBinaryIndex(int _index, 
                int applicationCommonDtoBinaryIndex) {            
         this.applicationCommonDtoBinaryIndex.set(_index,applicationCommonDtoBinaryIndex);
            applicationCommonDtoBinaryIndex_modified = true;
            isModified = true;
    }
    
    /**
     * Replaces the contents, converting one element at a time: ensureCapacity first allocates or
     * grows the list to the array length, then nulls become 0, so {null, 9} gives 0 then 9. A null
     * array makes the list null, and both flags rise on either path.
     */
    public void setApplicationCommonDtoBinaryIndex(Integer[] applicationCommonDtoBinaryIndex) {
        if (applicationCommonDtoBinaryIndex != null) {
            ensureCapacityApplicationCommonDtoBinaryIndex(applicationCommonDtoBinaryIndex.length);
            this.applicationCommonDtoBinaryIndex.clear();
            int _size = applicationCommonDtoBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                if (applicationCommonDtoBinaryIndex[i] == null) {
                    this.applicationCommonDtoBinaryIndex.add(0);
                } else {
                    this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex[i].intValue());
                }
            }
        } else {
            this.applicationCommonDtoBinaryIndex = null;
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Replaces. Null or empty elements become 0. A non-numeric element throws NumberFormatException
     * after the earlier elements are already stored, and no flags are set.
     */
    public void setApplicationCommonDtoBinaryIndex(String[] applicationCommonDtoBinaryIndex) {
        if (applicationCommonDtoBinaryIndex != null) {
            ensureCapacityApplicationCommonDtoBinaryIndex(applicationCommonDtoBinaryIndex.length);
            this.applicationCommonDtoBinaryIndex.clear();
            int _size = applicationCommonDtoBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                if (applicationCommonDtoBinaryIndex[i] == null || applicationCommonDtoBinaryIndex[i].length() == 0) {
                    this.applicationCommonDtoBinaryIndex.add(0);
                } else {
                    // A value outside int range, such as "3000000000", also throws
                    // NumberFormatException here.
                    this.applicationCommonDtoBinaryIndex.add(Integer.parseInt(applicationCommonDtoBinaryIndex[i]));
                }
            }
        } else {
            this.applicationCommonDtoBinaryIndex = null;
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Writes 0 for null; the list must already be allocated, since nothing here creates it.
     */
    public void setApplicationCommonDtoBinaryIndex(int _index, Integer applicationCommonDtoBinaryIndex) {            
        if (applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex.set(_index,0);
        } else {
            this.applicationCommonDtoBinaryIndex.set(_index,applicationCommonDtoBinaryIndex);
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * Parses before writing, so bad text leaves the slot and flags unchanged; null or empty text
     * writes 0.
     */
    public void setApplicationCommonDtoBinaryIndex(int _index, String applicationCommonDtoBinaryIndex) {            
        if (applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0) {
            this.applicationCommonDtoBinaryIndex.set(_index,0);
        } else {
            this.applicationCommonDtoBinaryIndex.set(_index,Integer.parseInt(applicationCommonDtoBinaryIndex));
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Creates the list on first use, then passes _index and the value, with null turned into 0, to
     * IntArrayList.add.
     */
    public void addApplicationCommonDtoBinaryIndex(int _index, Integer applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex.add(_index,0);
        } else {
            this.applicationCommonDtoBinaryIndex.add(_index,applicationCommonDtoBinaryIndex.intValue());
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
   }
   
   /**
    * Creation happens before parsing, so a failed parse on a null list still leaves an empty list
    * allocated, with neither flag raised.
    */
   public void addApplicationCommonDtoBinaryIndex(int _index, String applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0) {
            this.applicationCommonDtoBinaryIndex.add(_index,0);
        } else {
            this.applicationCommonDtoBinaryIndex.add(_index,Integer.parseInt(applicationCommonDtoBinaryIndex));
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
   }

    /**
     * Appends, storing 0 for a null Integer.
     */
    public void addApplicationCommonDtoBinaryIndex(Integer applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex.add(0);
        } else {
            this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex.intValue());
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Appends the parsed text, with null or "" stored as 0; "5" appends 5.
     */
    public void addApplicationCommonDtoBinaryIndex(String applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }
        if (applicationCommonDtoBinaryIndex == null || applicationCommonDtoBinaryIndex.length() == 0) {
            this.applicationCommonDtoBinaryIndex.add(0);
        } else {
            this.applicationCommonDtoBinaryIndex.add(Integer.parseInt(applicationCommonDtoBinaryIndex));
        }
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
    
               
    /**
     * clone uses this exact-match overload when copying the source list; it allocates on first use
     * like the other adds.
     */
    public void addApplicationCommonDtoBinaryIndex(int _index,
                int applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }
        this.applicationCommonDtoBinaryIndex.add(_index,applicationCommonDtoBinaryIndex);
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * Appends after allocating on first use; no conversion is needed.
     */
    public void addApplicationCommonDtoBinaryIndex(int applicationCommonDtoBinaryIndex) {
        if (this.applicationCommonDtoBinaryIndex == null) {
            this.applicationCommonDtoBinaryIndex = new IntArrayList(1000);
        }
        this.applicationCommonDtoBinaryIndex.add(applicationCommonDtoBinaryIndex);
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
    }
    
       
    /**
     * Flags rise first, so a failed removal on a null list still leaves them raised.
     */
    public int removeApplicationCommonDtoBinaryIndex(int _index) {
        applicationCommonDtoBinaryIndex_modified = true;
        isModified = true;
        return applicationCommonDtoBinaryIndex.remove(_index);
    }    
                
    /**
     * Third int list, with the same behavior as the other two: null at start and after clear(),
     * and allocated by any add with capacity argument 1000.
     */
    private IntArrayList applicationCommonLibBinaryIndex = null;
    /**
     * Returns the stored field, which may be null; writes made through it bypass both modified
     * flags.
     */
    public IntArrayList getApplicationCommonLibBinaryIndexList() {
        return applicationCommonLibBinaryIndex;
    }
    /**
     * True from the start and not reassigned here.
     */
    private transient boolean applicationCommonLibBinaryIndex_nullable = true;            
    public boolean isNullableApplicationCommonLibBinaryIndex() {
        return applicationCommonLibBinaryIndex_nullable;
    }
    
    /**
     * Only its own setter changes it.
     */
    private transient boolean applicationCommonLibBinaryIndex_invalidation = false;    
    public void setInvalidationApplicationCommonLibBinaryIndex(boolean invalidation) {
        this.applicationCommonLibBinaryIndex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationCommonLibBinaryIndex() {
        return applicationCommonLibBinaryIndex_invalidation;
    }
    
    /**
     * Lowered by clearApplicationCommonLibBinaryIndex and
     * unModifiedApplicationCommonLibBinaryIndex, and by clearAllIsModified and clear.
     */
    private transient boolean applicationCommonLibBinaryIndex_modified = false;
    public boolean isModifiedApplicationCommonLibBinaryIndex() {
        return applicationCommonLibBinaryIndex_modified;
    }
    
    public void unModifiedApplicationCommonLibBinaryIndex() {
        this.applicationCommonLibBinaryIndex_modified = false;
    }
    
    /**
     * Empties in place and lowers the field flag, so a following getIsModifiedField call omits
     * "applicationCommonLibBinaryIndex" even though the contents changed.
     */
    public void clearApplicationCommonLibBinaryIndex() {
        if (applicationCommonLibBinaryIndex != null) {
            applicationCommonLibBinaryIndex.clear();
        }
        applicationCommonLibBinaryIndex_modified = false;
    }

    /**
     * Raises no flag; a null list is created from minCapacity.
     */
    public void ensureCapacityApplicationCommonLibBinaryIndex(int minCapacity){
       if (applicationCommonLibBinaryIndex == null){
           applicationCommonLibBinaryIndex = new IntArrayList(minCapacity);
       }else {
           applicationCommonLibBinaryIndex.ensureCapacity(minCapacity);
       }
    }
    
    /**
     * Calls create on the field directly, so the list must already be allocated.
     */
    public void createApplicationCommonLibBinaryIndex(int _size) {
        applicationCommonLibBinaryIndex.create(_size);
        applicationCommonLibBinaryIndex_modified = true;
    }
    
    /**
     * Pads with zeros through _index: with size 1, fill(3) adds zeros at 1, 2 and 3. The field
     * flag rises only if something was added.
     */
    public DeployApplicationInnerInfo fillApplicationCommonLibBinaryIndex(int _index) {
        ensureCapacityApplicationCommonLibBinaryIndex(_index+1);
        for (int i = sizeApplicationCommonLibBinaryIndex(); i < _index + 1; i++) {
            applicationCommonLibBinaryIndex.add(i,0);
            applicationCommonLibBinaryIndex_modified = true;
        }
        return this;
    }
    
        
    /**
     * Null counts as size 0.
     */
    public int sizeApplicationCommonLibBinaryIndex() {
        if (applicationCommonLibBinaryIndex == null) {
            return 0;
        }
        return applicationCommonLibBinaryIndex.size();
    }
            
    /**
     * A null list gives null; otherwise the array from toArray.
     */
    public int[] getApplicationCommonLibBinaryIndex() {
        if (applicationCommonLibBinaryIndex == null) {
            return null;
        }
        return applicationCommonLibBinaryIndex.toArray();
    }
        
    /**
     * Fails while the list is null; index checks belong to IntArrayList.get.
     */
    public int getApplicationCommonLibBinaryIndex(int _index) {
        return applicationCommonLibBinaryIndex.get(_index);
    }
        
    /**
     * Replaces existing contents. A null array sets the list to null.
     */
    public void setApplicationCommonLibBinaryIndex(int[] applicationCommonLibBinaryIndex) {
        if (applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = null;
        } else {
            if (this.applicationCommonLibBinaryIndex == null) {
                // New lists take capacity argument 1000; existing ones are emptied and refilled in
                // place.
                this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
            }
            this.applicationCommonLibBinaryIndex.clear();
            this.applicationCommonLibBinaryIndex.addAll(applicationCommonLibBinaryIndex);
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
        
    public void setApplicationCommonLibBinaryIndex(int _index, 
                int applicationCommonLibBinaryIndex) {            
         // No allocation; the list must exist, or the call fails before the flags are raised.
         this.applicationCommonLibBinaryIndex.set(_index,applicationCommonLibBinaryIndex);
            applicationCommonLibBinaryIndex_modified = true;
            isModified = true;
    }
    
    /**
     * Replaces with converted elements: ensureCapacity readies the list for the array length, then
     * each Integer is unboxed and null becomes 0, so {2, null, 8} gives 2, 0, 8. A null array sets
     * the list to null; both paths raise both flags.
     */
    public void setApplicationCommonLibBinaryIndex(Integer[] applicationCommonLibBinaryIndex) {
        if (applicationCommonLibBinaryIndex != null) {
            ensureCapacityApplicationCommonLibBinaryIndex(applicationCommonLibBinaryIndex.length);
            this.applicationCommonLibBinaryIndex.clear();
            int _size = applicationCommonLibBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                if (applicationCommonLibBinaryIndex[i] == null) {
                    this.applicationCommonLibBinaryIndex.add(0);
                } else {
                    this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex[i].intValue());
                }
            }
        } else {
            this.applicationCommonLibBinaryIndex = null;
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * Replaces. A non-numeric element throws NumberFormatException after the earlier elements are
     * already stored, and no flags are set.
     */
    public void setApplicationCommonLibBinaryIndex(String[] applicationCommonLibBinaryIndex) {
        if (applicationCommonLibBinaryIndex != null) {
            ensureCapacityApplicationCommonLibBinaryIndex(applicationCommonLibBinaryIndex.length);
            this.applicationCommonLibBinaryIndex.clear();
            int _size = applicationCommonLibBinaryIndex.length;
            for (int i = 0; i < _size; i++) {
                // Only null or zero-length strings take the 0 path; a blank string such as " "
                // goes to the parser and fails.
                if (applicationCommonLibBinaryIndex[i] == null || applicationCommonLibBinaryIndex[i].length() == 0) {
                    this.applicationCommonLibBinaryIndex.add(0);
                } else {
                    this.applicationCommonLibBinaryIndex.add(Integer.parseInt(applicationCommonLibBinaryIndex[i]));
                }
            }
        } else {
            this.applicationCommonLibBinaryIndex = null;
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
        
    /**
     * A null value writes 0; the list must already be allocated.
     */
    public void setApplicationCommonLibBinaryIndex(int _index, Integer applicationCommonLibBinaryIndex) {            
        if (applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex.set(_index,0);
        } else {
            this.applicationCommonLibBinaryIndex.set(_index,applicationCommonLibBinaryIndex);
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * Null or empty text writes 0; otherwise the parse happens before the write, so bad text
     * changes nothing.
     */
    public void setApplicationCommonLibBinaryIndex(int _index, String applicationCommonLibBinaryIndex) {            
        if (applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0) {
            this.applicationCommonLibBinaryIndex.set(_index,0);
        } else {
            this.applicationCommonLibBinaryIndex.set(_index,Integer.parseInt(applicationCommonLibBinaryIndex));
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Allocates on first use, then hands _index to IntArrayList.add with null mapped to 0.
     */
    public void addApplicationCommonLibBinaryIndex(int _index, Integer applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex.add(_index,0);
        } else {
            this.applicationCommonLibBinaryIndex.add(_index,applicationCommonLibBinaryIndex.intValue());
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
   }
   
   /**
    * The list is created before parsing; a failed parse therefore still allocates a null list but
    * raises no flag.
    */
   public void addApplicationCommonLibBinaryIndex(int _index, String applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0) {
            this.applicationCommonLibBinaryIndex.add(_index,0);
        } else {
            this.applicationCommonLibBinaryIndex.add(_index,Integer.parseInt(applicationCommonLibBinaryIndex));
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
   }

    /**
     * Appends, with null stored as 0.
     */
    public void addApplicationCommonLibBinaryIndex(Integer applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }

        if (applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex.add(0);
        } else {
            this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex.intValue());
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }

    /**
     * Appends; "" and null become 0, and "-4" becomes -4.
     */
    public void addApplicationCommonLibBinaryIndex(String applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }
        if (applicationCommonLibBinaryIndex == null || applicationCommonLibBinaryIndex.length() == 0) {
            this.applicationCommonLibBinaryIndex.add(0);
        } else {
            this.applicationCommonLibBinaryIndex.add(Integer.parseInt(applicationCommonLibBinaryIndex));
        }
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
    
               
    /**
     * The overload clone picks for this list, because the int returned by the source getter
     * matches it without boxing.
     */
    public void addApplicationCommonLibBinaryIndex(int _index,
                int applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }
        this.applicationCommonLibBinaryIndex.add(_index,applicationCommonLibBinaryIndex);
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
    
    /**
     * Appends a primitive after allocating on first use.
     */
    public void addApplicationCommonLibBinaryIndex(int applicationCommonLibBinaryIndex) {
        if (this.applicationCommonLibBinaryIndex == null) {
            this.applicationCommonLibBinaryIndex = new IntArrayList(1000);
        }
        this.applicationCommonLibBinaryIndex.add(applicationCommonLibBinaryIndex);
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
    }
    
       
    /**
     * Raises both flags ahead of the removal, so they stay raised even if the call throws.
     */
    public int removeApplicationCommonLibBinaryIndex(int _index) {
        applicationCommonLibBinaryIndex_modified = true;
        isModified = true;
        return applicationCommonLibBinaryIndex.remove(_index);
    }    
                
    /**
     * Null until set; unlike applicationName, null is a real stored value here, and the getNvl
     * method substitutes ZERO_INTEGER for it.
     */
    private java.lang.Integer applicationApplicationConfigindex = null;    
    /**
     * Starts true; nothing here reassigns it.
     */
    private transient boolean applicationApplicationConfigindex_nullable = true;            
    public boolean isNullableApplicationApplicationConfigindex() {
        return applicationApplicationConfigindex_nullable;
    }
    
    /**
     * Has no effect on the modified flags and survives clearAllIsModified and clear.
     */
    private transient boolean applicationApplicationConfigindex_invalidation = false;    
    public void setInvalidationApplicationApplicationConfigindex(boolean invalidation) {
        this.applicationApplicationConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationApplicationConfigindex() {
        return applicationApplicationConfigindex_invalidation;
    }
    
    /**
     * Raised by any of the three setters, even when the value does not change.
     */
    private transient boolean applicationApplicationConfigindex_modified = false;
    public boolean isModifiedApplicationApplicationConfigindex() {
        return applicationApplicationConfigindex_modified;
    }
    
    /**
     * Lowers only this flag.
     */
    public void unModifiedApplicationApplicationConfigindex() {
        this.applicationApplicationConfigindex_modified = false;
    }
    
    /**
     * May return null; getNvlApplicationApplicationConfigindex gives ZERO_INTEGER in its place.
     */
    public java.lang.Integer getApplicationApplicationConfigindex() {
        return applicationApplicationConfigindex;
    }    
       
    /**
     * Substitutes ZERO_INTEGER for null; a stored value, including 0, is returned as is.
     */
    public java.lang.Integer getNvlApplicationApplicationConfigindex() {
        if (getApplicationApplicationConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationApplicationConfigindex();
        }
    }
    
    /**
     * Both branches store the argument as given, so null clears the value. clone and
     * set("applicationApplicationConfigindex", x) reach this overload, because their argument is
     * typed Integer.
     */
    public void setApplicationApplicationConfigindex(java.lang.Integer applicationApplicationConfigindex) {
        if (applicationApplicationConfigindex == null) {
            this.applicationApplicationConfigindex = null;                
        } else {
            this.applicationApplicationConfigindex = applicationApplicationConfigindex;
        }        
        applicationApplicationConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationApplicationConfigindex(int applicationApplicationConfigindex) {
        // new Integer boxes a fresh instance, but equals and hashCode compare by value, so
        // equality with another object holding the same number is unaffected.
        this.applicationApplicationConfigindex = new java.lang.Integer(applicationApplicationConfigindex); 
        applicationApplicationConfigindex_modified = true;
        isModified = true;
    }
    
    public void setApplicationApplicationConfigindex(String applicationApplicationConfigindex) {
        // Empty text stores null, not 0, unlike the int-list setters, which store 0 for empty
        // text.
        if (applicationApplicationConfigindex == null || applicationApplicationConfigindex.length() == 0) {
            this.applicationApplicationConfigindex = null;                
        } else {
            // The Integer constructor parses the text, so "42" stores 42 and "4x" throws
            // NumberFormatException before the field or either flag changes.
            this.applicationApplicationConfigindex = new java.lang.Integer(applicationApplicationConfigindex);
        }        
        applicationApplicationConfigindex_modified = true;
        isModified = true;        
    }
    
                
    /**
     * Second of six nullable Integer indexes sharing one pattern: null at start and after clear(),
     * and printed as "null" by toString while unset.
     */
    private java.lang.Integer applicationReliableQueueConfigindex = null;    
    /**
     * No method here reassigns it.
     */
    private transient boolean applicationReliableQueueConfigindex_nullable = true;            
    public boolean isNullableApplicationReliableQueueConfigindex() {
        return applicationReliableQueueConfigindex_nullable;
    }
    
    /**
     * Read only by its getter.
     */
    private transient boolean applicationReliableQueueConfigindex_invalidation = false;    
    public void setInvalidationApplicationReliableQueueConfigindex(boolean invalidation) {
        this.applicationReliableQueueConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationReliableQueueConfigindex() {
        return applicationReliableQueueConfigindex_invalidation;
    }
    
    /**
     * Reported by getIsModifiedField as "applicationReliableQueueConfigindex".
     */
    private transient boolean applicationReliableQueueConfigindex_modified = false;
    public boolean isModifiedApplicationReliableQueueConfigindex() {
        return applicationReliableQueueConfigindex_modified;
    }
    
    public void unModifiedApplicationReliableQueueConfigindex() {
        this.applicationReliableQueueConfigindex_modified = false;
    }
    
    /**
     * Returns the stored Integer, which is null until a setter stores a value.
     */
    public java.lang.Integer getApplicationReliableQueueConfigindex() {
        return applicationReliableQueueConfigindex;
    }    
       
    /**
     * Returns ZERO_INTEGER for null; otherwise the stored Integer.
     */
    public java.lang.Integer getNvlApplicationReliableQueueConfigindex() {
        if (getApplicationReliableQueueConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationReliableQueueConfigindex();
        }
    }
    
    /**
     * Null passes straight through; both flags rise either way.
     */
    public void setApplicationReliableQueueConfigindex(java.lang.Integer applicationReliableQueueConfigindex) {
        if (applicationReliableQueueConfigindex == null) {
            this.applicationReliableQueueConfigindex = null;                
        } else {
            this.applicationReliableQueueConfigindex = applicationReliableQueueConfigindex;
        }        
        applicationReliableQueueConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationReliableQueueConfigindex(int applicationReliableQueueConfigindex) {
        // Boxes the int into a new Integer; a later call with an equal value still raises the
        // flags.
        this.applicationReliableQueueConfigindex = new java.lang.Integer(applicationReliableQueueConfigindex); 
        applicationReliableQueueConfigindex_modified = true;
        isModified = true;
    }
    
    /**
     * Null or "" stores null; "7" stores 7; "seven" throws NumberFormatException and leaves the
     * field and flags unchanged.
     */
    public void setApplicationReliableQueueConfigindex(String applicationReliableQueueConfigindex) {
        if (applicationReliableQueueConfigindex == null || applicationReliableQueueConfigindex.length() == 0) {
            this.applicationReliableQueueConfigindex = null;                
        } else {
            this.applicationReliableQueueConfigindex = new java.lang.Integer(applicationReliableQueueConfigindex);
        }        
        applicationReliableQueueConfigindex_modified = true;
        isModified = true;        
    }
    
                
    /**
     * Third nullable index; like the others, compared by value in equals and hashed as 0 when
     * null.
     */
    private java.lang.Integer applicationTopicConfigindex = null;    
    private transient boolean applicationTopicConfigindex_nullable = true;            
    public boolean isNullableApplicationTopicConfigindex() {
        return applicationTopicConfigindex_nullable;
    }
    
    /**
     * Independent of the modified flags.
     */
    private transient boolean applicationTopicConfigindex_invalidation = false;    
    public void setInvalidationApplicationTopicConfigindex(boolean invalidation) {
        this.applicationTopicConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationTopicConfigindex() {
        return applicationTopicConfigindex_invalidation;
    }
    
    /**
     * Raised by each setter overload, lowered by unModifiedApplicationTopicConfigindex,
     * clearAllIsModified and clear.
     */
    private transient boolean applicationTopicConfigindex_modified = false;
    public boolean isModifiedApplicationTopicConfigindex() {
        return applicationTopicConfigindex_modified;
    }
    
    public void unModifiedApplicationTopicConfigindex() {
        this.applicationTopicConfigindex_modified = false;
    }
    
    public java.lang.Integer getApplicationTopicConfigindex() {
        return applicationTopicConfigindex;
    }    
       
    /**
     * Gives ZERO_INTEGER while the field is null.
     */
    public java.lang.Integer getNvlApplicationTopicConfigindex() {
        if (getApplicationTopicConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationTopicConfigindex();
        }
    }
    
    /**
     * Stores the argument unchanged, null included.
     */
    public void setApplicationTopicConfigindex(java.lang.Integer applicationTopicConfigindex) {
        if (applicationTopicConfigindex == null) {
            this.applicationTopicConfigindex = null;                
        } else {
            this.applicationTopicConfigindex = applicationTopicConfigindex;
        }        
        applicationTopicConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationTopicConfigindex(int applicationTopicConfigindex) {
        // Boxing through new Integer gives a separate instance on each call, so code comparing
        // these values should use equals, not ==.
        this.applicationTopicConfigindex = new java.lang.Integer(applicationTopicConfigindex); 
        applicationTopicConfigindex_modified = true;
        isModified = true;
    }
    
    public void setApplicationTopicConfigindex(String applicationTopicConfigindex) {
        // An empty string clears the field to null instead of failing.
        if (applicationTopicConfigindex == null || applicationTopicConfigindex.length() == 0) {
            this.applicationTopicConfigindex = null;                
        } else {
            // Parsed by the Integer constructor: "+3" stores 3 and "3.0" throws
            // NumberFormatException.
            this.applicationTopicConfigindex = new java.lang.Integer(applicationTopicConfigindex);
        }        
        applicationTopicConfigindex_modified = true;
        isModified = true;        
    }
    
                
    /**
     * Fourth nullable index; equals treats null on both sides as a match and null on only one side
     * as a difference.
     */
    private java.lang.Integer applicationEventConfigindex = null;    
    private transient boolean applicationEventConfigindex_nullable = true;            
    public boolean isNullableApplicationEventConfigindex() {
        return applicationEventConfigindex_nullable;
    }
    
    /**
     * Touched only by its two accessors.
     */
    private transient boolean applicationEventConfigindex_invalidation = false;    
    public void setInvalidationApplicationEventConfigindex(boolean invalidation) {
        this.applicationEventConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationEventConfigindex() {
        return applicationEventConfigindex_invalidation;
    }
    
    /**
     * Listed as "applicationEventConfigindex" by getIsModifiedField while raised.
     */
    private transient boolean applicationEventConfigindex_modified = false;
    public boolean isModifiedApplicationEventConfigindex() {
        return applicationEventConfigindex_modified;
    }
    
    public void unModifiedApplicationEventConfigindex() {
        this.applicationEventConfigindex_modified = false;
    }
    
    public java.lang.Integer getApplicationEventConfigindex() {
        return applicationEventConfigindex;
    }    
       
    /**
     * ZERO_INTEGER in place of null.
     */
    public java.lang.Integer getNvlApplicationEventConfigindex() {
        if (getApplicationEventConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationEventConfigindex();
        }
    }
    
    /**
     * Same-value writes still raise the flags; there is no comparison with the old value.
     */
    public void setApplicationEventConfigindex(java.lang.Integer applicationEventConfigindex) {
        if (applicationEventConfigindex == null) {
            this.applicationEventConfigindex = null;                
        } else {
            this.applicationEventConfigindex = applicationEventConfigindex;
        }        
        applicationEventConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationEventConfigindex(int applicationEventConfigindex) {
        // Sets the value from a primitive, so this overload cannot clear the field to null.
        this.applicationEventConfigindex = new java.lang.Integer(applicationEventConfigindex); 
        applicationEventConfigindex_modified = true;
        isModified = true;
    }
    
    public void setApplicationEventConfigindex(String applicationEventConfigindex) {
        // Null or "" clears to null, while the int-list setters store 0 for the same input.
        if (applicationEventConfigindex == null || applicationEventConfigindex.length() == 0) {
            this.applicationEventConfigindex = null;                
        } else {
            this.applicationEventConfigindex = new java.lang.Integer(applicationEventConfigindex);
        }        
        applicationEventConfigindex_modified = true;
        isModified = true;        
    }
    
                
    /**
     * Fifth nullable index; get("applicationDbioConfigindex") returns it as an Integer or null.
     */
    private java.lang.Integer applicationDbioConfigindex = null;    
    private transient boolean applicationDbioConfigindex_nullable = true;            
    public boolean isNullableApplicationDbioConfigindex() {
        return applicationDbioConfigindex_nullable;
    }
    
    /**
     * Left unchanged by clear() as well as by clearAllIsModified.
     */
    private transient boolean applicationDbioConfigindex_invalidation = false;    
    public void setInvalidationApplicationDbioConfigindex(boolean invalidation) {
        this.applicationDbioConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationDbioConfigindex() {
        return applicationDbioConfigindex_invalidation;
    }
    
    /**
     * Set by every setter overload, including calls given null.
     */
    private transient boolean applicationDbioConfigindex_modified = false;
    public boolean isModifiedApplicationDbioConfigindex() {
        return applicationDbioConfigindex_modified;
    }
    
    public void unModifiedApplicationDbioConfigindex() {
        this.applicationDbioConfigindex_modified = false;
    }
    
    public java.lang.Integer getApplicationDbioConfigindex() {
        return applicationDbioConfigindex;
    }    
       
    /**
     * Maps null to ZERO_INTEGER.
     */
    public java.lang.Integer getNvlApplicationDbioConfigindex() {
        if (getApplicationDbioConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationDbioConfigindex();
        }
    }
    
    /**
     * clone copies the source value through this overload, null included, so on the copy this flag
     * ends raised.
     */
    public void setApplicationDbioConfigindex(java.lang.Integer applicationDbioConfigindex) {
        if (applicationDbioConfigindex == null) {
            this.applicationDbioConfigindex = null;                
        } else {
            this.applicationDbioConfigindex = applicationDbioConfigindex;
        }        
        applicationDbioConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationDbioConfigindex(int applicationDbioConfigindex) {
        // Primitive overload: it always stores a non-null value.
        this.applicationDbioConfigindex = new java.lang.Integer(applicationDbioConfigindex); 
        applicationDbioConfigindex_modified = true;
        isModified = true;
    }
    
    public void setApplicationDbioConfigindex(String applicationDbioConfigindex) {
        // Empty text gives null; non-numeric text throws NumberFormatException from the Integer
        // constructor.
        if (applicationDbioConfigindex == null || applicationDbioConfigindex.length() == 0) {
            this.applicationDbioConfigindex = null;                
        } else {
            this.applicationDbioConfigindex = new java.lang.Integer(applicationDbioConfigindex);
        }        
        applicationDbioConfigindex_modified = true;
        isModified = true;        
    }
    
                
    /**
     * Last nullable index, placed after the Dbio index in the order used by toString, equals and
     * hashCode.
     */
    private java.lang.Integer applicationChannelConfigindex = null;    
    private transient boolean applicationChannelConfigindex_nullable = true;            
    public boolean isNullableApplicationChannelConfigindex() {
        return applicationChannelConfigindex_nullable;
    }
    
    /**
     * Touched only by its setter and getter.
     */
    private transient boolean applicationChannelConfigindex_invalidation = false;    
    public void setInvalidationApplicationChannelConfigindex(boolean invalidation) {
        this.applicationChannelConfigindex_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplicationChannelConfigindex() {
        return applicationChannelConfigindex_invalidation;
    }
    
    /**
     * Included in the reset done by clearAllIsModified.
     */
    private transient boolean applicationChannelConfigindex_modified = false;
    public boolean isModifiedApplicationChannelConfigindex() {
        return applicationChannelConfigindex_modified;
    }
    
    public void unModifiedApplicationChannelConfigindex() {
        this.applicationChannelConfigindex_modified = false;
    }
    
    public java.lang.Integer getApplicationChannelConfigindex() {
        return applicationChannelConfigindex;
    }    
       
    /**
     * Substitutes ZERO_INTEGER while the value is null.
     */
    public java.lang.Integer getNvlApplicationChannelConfigindex() {
        if (getApplicationChannelConfigindex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationChannelConfigindex();
        }
    }
    
    /**
     * set("applicationChannelConfigindex", arg) lands here after casting arg to Integer, so a Long
     * or String argument fails with ClassCastException first.
     */
    public void setApplicationChannelConfigindex(java.lang.Integer applicationChannelConfigindex) {
        if (applicationChannelConfigindex == null) {
            this.applicationChannelConfigindex = null;                
        } else {
            this.applicationChannelConfigindex = applicationChannelConfigindex;
        }        
        applicationChannelConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Sets the field flag and isModified.
     */
    public void setApplicationChannelConfigindex(int applicationChannelConfigindex) {
        this.applicationChannelConfigindex = new java.lang.Integer(applicationChannelConfigindex); 
        applicationChannelConfigindex_modified = true;
        isModified = true;
    }
    
    /**
     * "" and null store null; "9" stores 9.
     */
    public void setApplicationChannelConfigindex(String applicationChannelConfigindex) {
        if (applicationChannelConfigindex == null || applicationChannelConfigindex.length() == 0) {
            this.applicationChannelConfigindex = null;                
        } else {
            this.applicationChannelConfigindex = new java.lang.Integer(applicationChannelConfigindex);
        }        
        applicationChannelConfigindex_modified = true;
        isModified = true;        
    }
    
    /**
     * Allocated at construction with capacity argument 1000 and replaced by a fresh one in
     * clear(), so unlike the int lists the methods here do not leave it null; its add and index
     * set methods use it without a null check.
     */
    private StringArrayList modifiedLibClassPaths = new StringArrayList(1000);
    /**
     * Returns the stored list itself; additions made through it raise no flag.
     */
    public StringArrayList getModifiedLibClassPathsList() {
        return modifiedLibClassPaths;
    }
    /**
     * False and not reassigned anywhere here.
     */
    private transient boolean modifiedLibClassPaths_nullable = false;            
    public boolean isNullableModifiedLibClassPaths() {
        return modifiedLibClassPaths_nullable;
    }
    
    /**
     * Only its setter and getter use it.
     */
    private transient boolean modifiedLibClassPaths_invalidation = false;    
    public void setInvalidationModifiedLibClassPaths(boolean invalidation) {
        this.modifiedLibClassPaths_invalidation = invalidation;
    }
    
    public boolean isInvalidationModifiedLibClassPaths() {
        return modifiedLibClassPaths_invalidation;
    }
    
    /**
     * The array setter raises it only for a non-null array, since a null array returns early.
     */
    private transient boolean modifiedLibClassPaths_modified = false;
    public boolean isModifiedModifiedLibClassPaths() {
        return modifiedLibClassPaths_modified;
    }
    
    /**
     * Lowers this flag only.
     */
    public void unModifiedModifiedLibClassPaths() {
        this.modifiedLibClassPaths_modified = false;
    }
    
    /**
     * Empties in place; the field flag is lowered and isModified kept.
     */
    public void clearModifiedLibClassPaths() {
        if (modifiedLibClassPaths != null) {
            modifiedLibClassPaths.clear();
        }
        modifiedLibClassPaths_modified = false;
    }

    /**
     * Raises no flag; fill and the array setter call it to grow the list ahead of their appends.
     */
    public void ensureCapacityModifiedLibClassPaths(int minCapacity){
       if (modifiedLibClassPaths == null){
           modifiedLibClassPaths = new StringArrayList(minCapacity);
       }else {
           modifiedLibClassPaths.ensureCapacity(minCapacity);
       }
    }
    
    /**
     * Calls create on the list directly, with no null check.
     */
    public void createModifiedLibClassPaths(int _size) {
        modifiedLibClassPaths.create(_size);
        modifiedLibClassPaths_modified = true;
    }
    
    /**
     * Pads with EMPTY_STRING, not null, through _index: with size 0, fill(1) adds two EMPTY_STRING
     * entries. The field flag rises only when something is added.
     */
    public DeployApplicationInnerInfo fillModifiedLibClassPaths(int _index) {
        ensureCapacityModifiedLibClassPaths(_index+1);
        for (int i = sizeModifiedLibClassPaths(); i < _index + 1; i++) {
            modifiedLibClassPaths.add(i,EMPTY_STRING);
            modifiedLibClassPaths_modified = true;
        }
        return this;
    }
    
        
    /**
     * Returns 0 for null, matching the int lists.
     */
    public int sizeModifiedLibClassPaths() {
        if (modifiedLibClassPaths == null) {
            return 0;
        }
        return modifiedLibClassPaths.size();
    }
            
    /**
     * Returns null only when the list is null; get("modifiedLibClassPaths") returns this array.
     */
    public String[] getModifiedLibClassPaths() {
        if (modifiedLibClassPaths == null) {
            return null;
        }
        return modifiedLibClassPaths.toArray();
    }
        
    /**
     * Reads the slot directly; index checks are left to StringArrayList.get.
     */
    public String getModifiedLibClassPaths(int _index) {
        return modifiedLibClassPaths.get(_index);
    }
       
    /**
     * Reads the slot twice and substitutes EMPTY_STRING for null; the setters, adders and fill
     * here already store EMPTY_STRING in place of null.
     */
    public java.lang.String getNvlModifiedLibClassPaths(int _index) {
        if (getModifiedLibClassPaths(_index) == null) {
            return EMPTY_STRING;
        } else {
            return getModifiedLibClassPaths(_index);
        }
    }
        
    /**
     * Replaces the contents, emptying rather than nulling the list. Null elements become
     * EMPTY_STRING while empty strings are kept, so {"a", null, ""} gives "a", EMPTY_STRING, "". A
     * null array empties the list and returns with both flags unchanged.
     */
    public void setModifiedLibClassPaths(java.lang.String[] modifiedLibClassPaths) {
        // Runs before the null check, which is why a null array still leaves the list empty.
        this.modifiedLibClassPaths.clear();
        if (modifiedLibClassPaths == null) {
            return ;
        }
        // Asks the list for capacity for the array's length before the appends.
        ensureCapacityModifiedLibClassPaths(modifiedLibClassPaths.length);
        int _size = modifiedLibClassPaths.length;
        for (int i = 0; i < _size; i++) {
            if (modifiedLibClassPaths[i] == null) {                
                this.modifiedLibClassPaths.add(EMPTY_STRING);
            } else {
                this.modifiedLibClassPaths.add(modifiedLibClassPaths[i]);
            }
        }        
        modifiedLibClassPaths_modified = true;
        isModified = true;
    }
        
    /**
     * A null value writes EMPTY_STRING; the slot must already exist, for example after
     * fillModifiedLibClassPaths(_index).
     */
    public void setModifiedLibClassPaths(int _index, 
                java.lang.String modifiedLibClassPaths) {            
        if (modifiedLibClassPaths == null) {
           this.modifiedLibClassPaths.set(_index,EMPTY_STRING);
        } else {
           this.modifiedLibClassPaths.set(_index,modifiedLibClassPaths);            
        }
        modifiedLibClassPaths_modified = true;
        isModified = true;
    }
    
    /**
     * Passes _index to StringArrayList.add, with null turned into EMPTY_STRING; clone copies this
     * path list through this overload.
     */
    public void addModifiedLibClassPaths(int _index,java.lang.String modifiedLibClassPaths) {            
        if (modifiedLibClassPaths == null) {
            this.modifiedLibClassPaths.add(_index,EMPTY_STRING);
        } else {
            this.modifiedLibClassPaths.add(_index,modifiedLibClassPaths);
        }
        modifiedLibClassPaths_modified = true;
        isModified = true;
           
    }
   
    /**
     * Null is appended as EMPTY_STRING.
     */
    public void addModifiedLibClassPaths(java.lang.String modifiedLibClassPaths) {            
        if (modifiedLibClassPaths == null) {
            this.modifiedLibClassPaths.add(EMPTY_STRING);
        } else {
            this.modifiedLibClassPaths.add(modifiedLibClassPaths);
        }
        modifiedLibClassPaths_modified = true;
        isModified = true;
           
    }    
       
    /**
     * Raises both flags before the removal and returns the string the list removes.
     */
    public String removeModifiedLibClassPaths(int _index) {
        modifiedLibClassPaths_modified = true;
        isModified = true;
        return modifiedLibClassPaths.remove(_index);
    }    
    
    /**
     * Second path list, with the same allocated start as modifiedLibClassPaths and the same
     * EMPTY_STRING handling of null.
     */
    private StringArrayList modifiedDtoClassPaths = new StringArrayList(1000);
    /**
     * Returns the stored list itself; equals reads the other object's list through it.
     */
    public StringArrayList getModifiedDtoClassPathsList() {
        return modifiedDtoClassPaths;
    }
    /**
     * Fixed false here.
     */
    private transient boolean modifiedDtoClassPaths_nullable = false;            
    public boolean isNullableModifiedDtoClassPaths() {
        return modifiedDtoClassPaths_nullable;
    }
    
    /**
     * Not reset by clearAllIsModified or clear.
     */
    private transient boolean modifiedDtoClassPaths_invalidation = false;    
    public void setInvalidationModifiedDtoClassPaths(boolean invalidation) {
        this.modifiedDtoClassPaths_invalidation = invalidation;
    }
    
    public boolean isInvalidationModifiedDtoClassPaths() {
        return modifiedDtoClassPaths_invalidation;
    }
    
    /**
     * Reported as "modifiedDtoClassPaths" by getIsModifiedField while raised.
     */
    private transient boolean modifiedDtoClassPaths_modified = false;
    public boolean isModifiedModifiedDtoClassPaths() {
        return modifiedDtoClassPaths_modified;
    }
    
    public void unModifiedModifiedDtoClassPaths() {
        this.modifiedDtoClassPaths_modified = false;
    }
    
    /**
     * Empties in place without replacing the instance.
     */
    public void clearModifiedDtoClassPaths() {
        if (modifiedDtoClassPaths != null) {
            modifiedDtoClassPaths.clear();
        }
        modifiedDtoClassPaths_modified = false;
    }

    /**
     * Allocates from minCapacity only if the list is null; otherwise grows it. No flag changes.
     */
    public void ensureCapacityModifiedDtoClassPaths(int minCapacity){
       if (modifiedDtoClassPaths == null){
           modifiedDtoClassPaths = new StringArrayList(minCapacity);
       }else {
           modifiedDtoClassPaths.ensureCapacity(minCapacity);
       }
    }
    
    /**
     * Relies on the list being allocated, as it is from construction and after clear().
     */
    public void createModifiedDtoClassPaths(int _size) {
        modifiedDtoClassPaths.create(_size);
        modifiedDtoClassPaths_modified = true;
    }
    
    /**
     * With two entries, fill(2) adds one EMPTY_STRING at index 2; fill(1) adds nothing.
     */
    public DeployApplicationInnerInfo fillModifiedDtoClassPaths(int _index) {
        ensureCapacityModifiedDtoClassPaths(_index+1);
        for (int i = sizeModifiedDtoClassPaths(); i < _index + 1; i++) {
            modifiedDtoClassPaths.add(i,EMPTY_STRING);
            modifiedDtoClassPaths_modified = true;
        }
        return this;
    }
    
        
    /**
     * Zero for a null list.
     */
    public int sizeModifiedDtoClassPaths() {
        if (modifiedDtoClassPaths == null) {
            return 0;
        }
        return modifiedDtoClassPaths.size();
    }
            
    /**
     * Null for a null list, otherwise the array from toArray.
     */
    public String[] getModifiedDtoClassPaths() {
        if (modifiedDtoClassPaths == null) {
            return null;
        }
        return modifiedDtoClassPaths.toArray();
    }
        
    /**
     * No null check on the list.
     */
    public String getModifiedDtoClassPaths(int _index) {
        return modifiedDtoClassPaths.get(_index);
    }
       
    /**
     * Returns EMPTY_STRING for a null slot, else the stored string.
     */
    public java.lang.String getNvlModifiedDtoClassPaths(int _index) {
        if (getModifiedDtoClassPaths(_index) == null) {
            return EMPTY_STRING;
        } else {
            return getModifiedDtoClassPaths(_index);
        }
    }
        
    /**
     * A null array empties the list, and the method returns before either flag rises. Otherwise
     * null elements become EMPTY_STRING, and the flags rise after the loop.
     */
    public void setModifiedDtoClassPaths(java.lang.String[] modifiedDtoClassPaths) {
        this.modifiedDtoClassPaths.clear();
        if (modifiedDtoClassPaths == null) {
            return ;
        }
        ensureCapacityModifiedDtoClassPaths(modifiedDtoClassPaths.length);
        int _size = modifiedDtoClassPaths.length;
        for (int i = 0; i < _size; i++) {
            // Only null is mapped; "" is stored as given.
            if (modifiedDtoClassPaths[i] == null) {                
                this.modifiedDtoClassPaths.add(EMPTY_STRING);
            } else {
                this.modifiedDtoClassPaths.add(modifiedDtoClassPaths[i]);
            }
        }        
        modifiedDtoClassPaths_modified = true;
        isModified = true;
    }
        
    /**
     * Null writes EMPTY_STRING; needs an existing slot at _index.
     */
    public void setModifiedDtoClassPaths(int _index, 
                java.lang.String modifiedDtoClassPaths) {            
        if (modifiedDtoClassPaths == null) {
           this.modifiedDtoClassPaths.set(_index,EMPTY_STRING);
        } else {
           this.modifiedDtoClassPaths.set(_index,modifiedDtoClassPaths);            
        }
        modifiedDtoClassPaths_modified = true;
        isModified = true;
    }
    
    /**
     * Inserts through StringArrayList.add at _index, mapping null to EMPTY_STRING.
     */
    public void addModifiedDtoClassPaths(int _index,java.lang.String modifiedDtoClassPaths) {            
        if (modifiedDtoClassPaths == null) {
            this.modifiedDtoClassPaths.add(_index,EMPTY_STRING);
        } else {
            this.modifiedDtoClassPaths.add(_index,modifiedDtoClassPaths);
        }
        modifiedDtoClassPaths_modified = true;
        isModified = true;
           
    }
   
    /**
     * Appends, mapping null to EMPTY_STRING.
     */
    public void addModifiedDtoClassPaths(java.lang.String modifiedDtoClassPaths) {            
        if (modifiedDtoClassPaths == null) {
            this.modifiedDtoClassPaths.add(EMPTY_STRING);
        } else {
            this.modifiedDtoClassPaths.add(modifiedDtoClassPaths);
        }
        modifiedDtoClassPaths_modified = true;
        isModified = true;
           
    }    
       
    /**
     * Flags rise before the removal.
     */
    public String removeModifiedDtoClassPaths(int _index) {
        modifiedDtoClassPaths_modified = true;
        isModified = true;
        return modifiedDtoClassPaths.remove(_index);
    }        
           
    /**
     * Lowers all twelve field flags and isModified together; the data, the invalidation flags and
     * the nullable flags are untouched. clear() finishes with this call.
     */
    public void clearAllIsModified() {
        applicationName_modified = false;
        applicationEventBinaryIndex_modified = false;
        applicationCommonDtoBinaryIndex_modified = false;
        applicationCommonLibBinaryIndex_modified = false;
        applicationApplicationConfigindex_modified = false;
        applicationReliableQueueConfigindex_modified = false;
        applicationTopicConfigindex_modified = false;
        applicationEventConfigindex_modified = false;
        applicationDbioConfigindex_modified = false;
        applicationChannelConfigindex_modified = false;
        modifiedLibClassPaths_modified = false;
        modifiedDtoClassPaths_modified = false;
        isModified = false;  
    }

    /**
     * Builds a new list of field names in declaration order, using the same names as
     * fieldPropertyMap, get and set. After setApplicationName("app") and
     * addModifiedLibClassPaths("p") on a fresh object it returns applicationName then
     * modifiedLibClassPaths. fill and create raise field flags alone, so a name can appear here
     * while isModified() is false.
     */
    public List<java.lang.String> getIsModifiedField() {
        List<java.lang.String> modifiedFields = new ArrayList<java.lang.String>();
        if (applicationName_modified) modifiedFields.add("applicationName");
        if (applicationEventBinaryIndex_modified) modifiedFields.add("applicationEventBinaryIndex");
        if (applicationCommonDtoBinaryIndex_modified) modifiedFields.add("applicationCommonDtoBinaryIndex");
        if (applicationCommonLibBinaryIndex_modified) modifiedFields.add("applicationCommonLibBinaryIndex");
        if (applicationApplicationConfigindex_modified) modifiedFields.add("applicationApplicationConfigindex");
        if (applicationReliableQueueConfigindex_modified) modifiedFields.add("applicationReliableQueueConfigindex");
        if (applicationTopicConfigindex_modified) modifiedFields.add("applicationTopicConfigindex");
        if (applicationEventConfigindex_modified) modifiedFields.add("applicationEventConfigindex");
        if (applicationDbioConfigindex_modified) modifiedFields.add("applicationDbioConfigindex");
        if (applicationChannelConfigindex_modified) modifiedFields.add("applicationChannelConfigindex");
        if (modifiedLibClassPaths_modified) modifiedFields.add("modifiedLibClassPaths");
        if (modifiedDtoClassPaths_modified) modifiedFields.add("modifiedDtoClassPaths");
        return modifiedFields;
    }
           
    /**
     * Can disagree with getIsModifiedField in both directions: fill and create raise only field
     * flags, and the clear and unModified methods of each field lower only field flags, leaving
     * this value as it was.
     */
    public boolean isModified() {
        return isModified;
    }

    /**
     * Copies into a fresh instance through clone(DataObject), so the copy's flags come from those
     * copy calls, not from the source: the name flag, the six index flags and isModified always
     * end raised, while a list flag rises only if the source list had elements.
     */
    @Override
    public Object clone() {
        DeployApplicationInnerInfo copyObj = new DeployApplicationInnerInfo();
        copyObj.clone(this);
        return copyObj;
    }
           
    /**
     * Overwrites this object's twelve fields from the given one; the transient flags of the source
     * are not read.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployApplicationInnerInfo) {
        // Copying into itself would empty each list through its clear method and then read back a
        // size of 0, losing the data, so self-copy returns at once.
        if (this == _deployApplicationInnerInfo) return;
        // A DataObject that is not a DeployApplicationInnerInfo fails here with
        // ClassCastException, before anything in this object changes.
        DeployApplicationInnerInfo __deployApplicationInnerInfo = (DeployApplicationInnerInfo) _deployApplicationInnerInfo;       
        setApplicationName(__deployApplicationInnerInfo.getApplicationName());            
        // Clears first, then adds each source element by position, so the list matches the
        // source's length; a source list that is null or empty adds nothing, leaving this list
        // empty, or null if it was null.
        clearApplicationEventBinaryIndex();
            for (int index = 0; index < __deployApplicationInnerInfo.sizeApplicationEventBinaryIndex(); index++) {
                addApplicationEventBinaryIndex(index,__deployApplicationInnerInfo.getApplicationEventBinaryIndex(index));
            }        
        // Same clear-then-add copy, through addApplicationCommonDtoBinaryIndex(int, int).
        clearApplicationCommonDtoBinaryIndex();
            for (int index = 0; index < __deployApplicationInnerInfo.sizeApplicationCommonDtoBinaryIndex(); index++) {
                addApplicationCommonDtoBinaryIndex(index,__deployApplicationInnerInfo.getApplicationCommonDtoBinaryIndex(index));
            }        
        // Same clear-then-add copy, through addApplicationCommonLibBinaryIndex(int, int).
        clearApplicationCommonLibBinaryIndex();
            for (int index = 0; index < __deployApplicationInnerInfo.sizeApplicationCommonLibBinaryIndex(); index++) {
                addApplicationCommonLibBinaryIndex(index,__deployApplicationInnerInfo.getApplicationCommonLibBinaryIndex(index));
            }        
        // These six setter calls use the Integer overloads, so a null index in the source is
        // copied as null and each flag is raised.
        setApplicationApplicationConfigindex(__deployApplicationInnerInfo.getApplicationApplicationConfigindex());            
        setApplicationReliableQueueConfigindex(__deployApplicationInnerInfo.getApplicationReliableQueueConfigindex());            
        setApplicationTopicConfigindex(__deployApplicationInnerInfo.getApplicationTopicConfigindex());            
        setApplicationEventConfigindex(__deployApplicationInnerInfo.getApplicationEventConfigindex());            
        setApplicationDbioConfigindex(__deployApplicationInnerInfo.getApplicationDbioConfigindex());            
        setApplicationChannelConfigindex(__deployApplicationInnerInfo.getApplicationChannelConfigindex());            
        // Source elements are passed to addModifiedLibClassPaths(int, String), which maps any null
        // to EMPTY_STRING.
        clearModifiedLibClassPaths();
            for (int index = 0; index < __deployApplicationInnerInfo.sizeModifiedLibClassPaths(); index++) {
                addModifiedLibClassPaths(index,__deployApplicationInnerInfo.getModifiedLibClassPaths(index));
            }        
        // Same copy for the second path list, through addModifiedDtoClassPaths(int, String).
        clearModifiedDtoClassPaths();
            for (int index = 0; index < __deployApplicationInnerInfo.sizeModifiedDtoClassPaths(); index++) {
                addModifiedDtoClassPaths(index,__deployApplicationInnerInfo.getModifiedDtoClassPaths(index));
            }        
    }
           
    /**
     * Lists one field per line in declaration order. A name "app" with event indexes 5 and 7
     * begins "applicationName : app", then "applicationEventBinaryIndex [(0) : 5 (1) : 7 ]". Empty
     * or null lists print "[]" and unset indexes print "null".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();      
        buffer.append("applicationName : ").append(applicationName).append("\n");
        buffer.append("applicationEventBinaryIndex [");
        for (int index = 0; index < sizeApplicationEventBinaryIndex(); index++) {
           buffer.append("(").append(index).append(") : ").append(getApplicationEventBinaryIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");        
        buffer.append("applicationCommonDtoBinaryIndex [");
        for (int index = 0; index < sizeApplicationCommonDtoBinaryIndex(); index++) {
           buffer.append("(").append(index).append(") : ").append(getApplicationCommonDtoBinaryIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");        
        buffer.append("applicationCommonLibBinaryIndex [");
        for (int index = 0; index < sizeApplicationCommonLibBinaryIndex(); index++) {
           buffer.append("(").append(index).append(") : ").append(getApplicationCommonLibBinaryIndex(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");        
        buffer.append("applicationApplicationConfigindex : ").append(applicationApplicationConfigindex).append("\n");
        buffer.append("applicationReliableQueueConfigindex : ").append(applicationReliableQueueConfigindex).append("\n");
        buffer.append("applicationTopicConfigindex : ").append(applicationTopicConfigindex).append("\n");
        buffer.append("applicationEventConfigindex : ").append(applicationEventConfigindex).append("\n");
        buffer.append("applicationDbioConfigindex : ").append(applicationDbioConfigindex).append("\n");
        buffer.append("applicationChannelConfigindex : ").append(applicationChannelConfigindex).append("\n");
        buffer.append("modifiedLibClassPaths [");
        for (int index = 0; index < sizeModifiedLibClassPaths(); index++) {
           buffer.append("(").append(index).append(") : ").append(getModifiedLibClassPaths(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");        
        buffer.append("modifiedDtoClassPaths [");
        for (int index = 0; index < sizeModifiedDtoClassPaths(); index++) {
           buffer.append("(").append(index).append(") : ").append(getModifiedDtoClassPaths(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");        
        return buffer.toString();
    }
           
    /**
     * Shared by every instance and filled once by the static block; LinkedHashMap keeps the twelve
     * entries in insertion order, which follows field declaration order.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(12);
    static {       
        // Each key is also used as the physical and logical name. The name and the two path lists
        // share one type code and length 1000, the three int lists share another, and the six
        // indexes a third; only the five list fields call setArray.
        fieldPropertyMap.put("applicationName", FieldProperty.builder()
             .setPhysicalName("applicationName")
             .setLogicalName("applicationName")
             .setType(66)
             .setLength(1000)
             .setDecimal(-1)
            .build());        
        // The list entries pass the string "1000" to setArray, and length 100 applies to these int
        // lists and to the indexes.
        fieldPropertyMap.put("applicationEventBinaryIndex", FieldProperty.builder()
             .setPhysicalName("applicationEventBinaryIndex")
             .setLogicalName("applicationEventBinaryIndex")
             .setType(130)
             .setLength(100)
             .setDecimal(-1)
            .setArray("1000").build());        
        fieldPropertyMap.put("applicationCommonDtoBinaryIndex", FieldProperty.builder()
             .setPhysicalName("applicationCommonDtoBinaryIndex")
             .setLogicalName("applicationCommonDtoBinaryIndex")
             .setType(130)
             .setLength(100)
             .setDecimal(-1)
            .setArray("1000").build());        
        fieldPropertyMap.put("applicationCommonLibBinaryIndex", FieldProperty.builder()
             .setPhysicalName("applicationCommonLibBinaryIndex")
             .setLogicalName("applicationCommonLibBinaryIndex")
             .setType(130)
             .setLength(100)
             .setDecimal(-1)
            .setArray("1000").build());        
        fieldPropertyMap.put("applicationApplicationConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationApplicationConfigindex")
             .setLogicalName("applicationApplicationConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("applicationReliableQueueConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationReliableQueueConfigindex")
             .setLogicalName("applicationReliableQueueConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("applicationTopicConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationTopicConfigindex")
             .setLogicalName("applicationTopicConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("applicationEventConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationEventConfigindex")
             .setLogicalName("applicationEventConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("applicationDbioConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationDbioConfigindex")
             .setLogicalName("applicationDbioConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("applicationChannelConfigindex", FieldProperty.builder()
             .setPhysicalName("applicationChannelConfigindex")
             .setLogicalName("applicationChannelConfigindex")
             .setType(162)
             .setLength(100)
             .setDecimal(-1)
            .build());        
        fieldPropertyMap.put("modifiedLibClassPaths", FieldProperty.builder()
             .setPhysicalName("modifiedLibClassPaths")
             .setLogicalName("modifiedLibClassPaths")
             .setType(66)
             .setLength(1000)
             .setDecimal(-1)
            .setArray("1000").build());        
        fieldPropertyMap.put("modifiedDtoClassPaths", FieldProperty.builder()
             .setPhysicalName("modifiedDtoClassPaths")
             .setLogicalName("modifiedDtoClassPaths")
             .setType(66)
             .setLength(1000)
             .setDecimal(-1)
            .setArray("1000").build());        
    }
    
    /**
     * Returns the shared static map itself, the same object getFieldPropertyMapByStatic returns.
     */
    @Override
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
           
    /**
     * Gives access to the same map without an instance.
     */
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
           
    /**
     * Dispatches on the field name; an unknown name falls through to FieldNotFoundException, and a
     * null name throws NullPointerException from the string switch. List fields come back as
     * arrays or null, index fields as Integer or null.
     */
    public Object get(String fieldName) throws FieldNotFoundException {  
        switch (fieldName) {             
           case "applicationName":
                return getApplicationName();           
           case "applicationEventBinaryIndex":
                return getApplicationEventBinaryIndex();           
           case "applicationCommonDtoBinaryIndex":
                return getApplicationCommonDtoBinaryIndex();           
           case "applicationCommonLibBinaryIndex":
                return getApplicationCommonLibBinaryIndex();           
           case "applicationApplicationConfigindex":
                return getApplicationApplicationConfigindex();           
           case "applicationReliableQueueConfigindex":
                return getApplicationReliableQueueConfigindex();           
           case "applicationTopicConfigindex":
                return getApplicationTopicConfigindex();           
           case "applicationEventConfigindex":
                return getApplicationEventConfigindex();           
           case "applicationDbioConfigindex":
                return getApplicationDbioConfigindex();           
           case "applicationChannelConfigindex":
                return getApplicationChannelConfigindex();           
           case "modifiedLibClassPaths":
                return getModifiedLibClassPaths();           
           case "modifiedDtoClassPaths":
                return getModifiedDtoClassPaths();           
           default : 
                break;
        }
        // Reached only through the default branch, since each case returns.
        throw new FieldNotFoundException(fieldName);
    }
           
    /**
     * Casts arg to the type of the matching setter: String for the name, int[] for the int lists,
     * Integer for the indexes and String[] for the path lists. Any other type throws
     * ClassCastException; an unknown name throws FieldNotFoundException after the switch.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {  
        switch (fieldName) {             
           case "applicationName":
                // A null arg reaches setApplicationName, which stores EMPTY_STRING.
                setApplicationName((java.lang.String)arg);
                return;           
           // Goes through the int[] setter, so this replaces the current contents. A null arg sets
           // the list to null.
           case "applicationEventBinaryIndex":
                setApplicationEventBinaryIndex((int[])arg);
                return;           
           case "applicationCommonDtoBinaryIndex":
                setApplicationCommonDtoBinaryIndex((int[])arg);
                return;           
           case "applicationCommonLibBinaryIndex":
                setApplicationCommonLibBinaryIndex((int[])arg);
                return;           
           case "applicationApplicationConfigindex":
                // Only Integer passes the cast, so a Long or numeric String fails with
                // ClassCastException before any flag changes.
                setApplicationApplicationConfigindex((java.lang.Integer)arg);
                return;           
           case "applicationReliableQueueConfigindex":
                setApplicationReliableQueueConfigindex((java.lang.Integer)arg);
                return;           
           case "applicationTopicConfigindex":
                setApplicationTopicConfigindex((java.lang.Integer)arg);
                return;           
           case "applicationEventConfigindex":
                setApplicationEventConfigindex((java.lang.Integer)arg);
                return;           
           case "applicationDbioConfigindex":
                setApplicationDbioConfigindex((java.lang.Integer)arg);
                return;           
           case "applicationChannelConfigindex":
                setApplicationChannelConfigindex((java.lang.Integer)arg);
                return;           
           case "modifiedLibClassPaths":
                // A null arg empties the path list rather than nulling it, and returns without
                // raising any flag.
                setModifiedLibClassPaths((java.lang.String[])arg);
                return;           
           case "modifiedDtoClassPaths":
                setModifiedDtoClassPaths((java.lang.String[])arg);
                return;           
           default : 
                break;
        }
        throw new FieldNotFoundException(fieldName);
    }
           
    /**
     * Compares only the twelve data fields, so two objects with equal data but different modified
     * or invalidation flags are equal. getClass is compared, so a subclass instance never equals
     * an instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        DeployApplicationInnerInfo _DeployApplicationInnerInfo = (DeployApplicationInnerInfo) obj;
        if (this.applicationName == null) {
            if (_DeployApplicationInnerInfo.getApplicationName() != null) return false;
        } else if (!this.applicationName.equals(_DeployApplicationInnerInfo.getApplicationName())) return false;
        // List fields are compared with IntArrayList.equals against the other object's list
        // reference, which may be null.
        if (this.applicationEventBinaryIndex == null) {
            if (_DeployApplicationInnerInfo.getApplicationEventBinaryIndexList() != null) return false;
        } else if (!this.applicationEventBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationEventBinaryIndexList())) return false;
        if (this.applicationCommonDtoBinaryIndex == null) {
            if (_DeployApplicationInnerInfo.getApplicationCommonDtoBinaryIndexList() != null) return false;
        } else if (!this.applicationCommonDtoBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationCommonDtoBinaryIndexList())) return false;
        if (this.applicationCommonLibBinaryIndex == null) {
            if (_DeployApplicationInnerInfo.getApplicationCommonLibBinaryIndexList() != null) return false;
        } else if (!this.applicationCommonLibBinaryIndex.equals(_DeployApplicationInnerInfo.getApplicationCommonLibBinaryIndexList())) return false;
        if (this.applicationApplicationConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationApplicationConfigindex() != null) return false;
        } else if (!this.applicationApplicationConfigindex.equals(_DeployApplicationInnerInfo.getApplicationApplicationConfigindex())) return false;
        if (this.applicationReliableQueueConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationReliableQueueConfigindex() != null) return false;
        } else if (!this.applicationReliableQueueConfigindex.equals(_DeployApplicationInnerInfo.getApplicationReliableQueueConfigindex())) return false;
        if (this.applicationTopicConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationTopicConfigindex() != null) return false;
        } else if (!this.applicationTopicConfigindex.equals(_DeployApplicationInnerInfo.getApplicationTopicConfigindex())) return false;
        if (this.applicationEventConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationEventConfigindex() != null) return false;
        } else if (!this.applicationEventConfigindex.equals(_DeployApplicationInnerInfo.getApplicationEventConfigindex())) return false;
        if (this.applicationDbioConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationDbioConfigindex() != null) return false;
        } else if (!this.applicationDbioConfigindex.equals(_DeployApplicationInnerInfo.getApplicationDbioConfigindex())) return false;
        if (this.applicationChannelConfigindex == null) {
            if (_DeployApplicationInnerInfo.getApplicationChannelConfigindex() != null) return false;
        } else if (!this.applicationChannelConfigindex.equals(_DeployApplicationInnerInfo.getApplicationChannelConfigindex())) return false;
        // Path lists are compared through StringArrayList.equals.
        if (this.modifiedLibClassPaths == null) {
            if (_DeployApplicationInnerInfo.getModifiedLibClassPathsList() != null) return false;
        } else if (!this.modifiedLibClassPaths.equals(_DeployApplicationInnerInfo.getModifiedLibClassPathsList())) return false;
        if (this.modifiedDtoClassPaths == null) {
            if (_DeployApplicationInnerInfo.getModifiedDtoClassPathsList() != null) return false;
        } else if (!this.modifiedDtoClassPaths.equals(_DeployApplicationInnerInfo.getModifiedDtoClassPathsList())) return false;
        return true;
    }
           
    /**
     * Combines the same twelve fields as equals in the same order with multiplier 31, a null field
     * adding 0. A name whose hashCode is 97, such as "a", gives 31 * 1 + 97 = 128 after the first
     * step, and a null second field then gives 31 * 128 = 3968.
     */
    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1; 
        result = prime * result + (this.applicationName == null ? 0 : this.applicationName.hashCode());
        result = prime * result + (this.applicationEventBinaryIndex == null ? 0 : this.applicationEventBinaryIndex.hashCode());
        result = prime * result + (this.applicationCommonDtoBinaryIndex == null ? 0 : this.applicationCommonDtoBinaryIndex.hashCode());
        result = prime * result + (this.applicationCommonLibBinaryIndex == null ? 0 : this.applicationCommonLibBinaryIndex.hashCode());
        result = prime * result + (this.applicationApplicationConfigindex == null ? 0 : this.applicationApplicationConfigindex.hashCode());
        result = prime * result + (this.applicationReliableQueueConfigindex == null ? 0 : this.applicationReliableQueueConfigindex.hashCode());
        result = prime * result + (this.applicationTopicConfigindex == null ? 0 : this.applicationTopicConfigindex.hashCode());
        result = prime * result + (this.applicationEventConfigindex == null ? 0 : this.applicationEventConfigindex.hashCode());
        result = prime * result + (this.applicationDbioConfigindex == null ? 0 : this.applicationDbioConfigindex.hashCode());
        result = prime * result + (this.applicationChannelConfigindex == null ? 0 : this.applicationChannelConfigindex.hashCode());
        result = prime * result + (this.modifiedLibClassPaths == null ? 0 : this.modifiedLibClassPaths.hashCode());
        result = prime * result + (this.modifiedDtoClassPaths == null ? 0 : this.modifiedDtoClassPaths.hashCode());
        return result;
    }
           
    /**
     * Brings the data back to the values a new object starts with, then lowers every modified flag
     * through clearAllIsModified; the invalidation flags are not reset.
     */
    public void clear() {  
        applicationName = EMPTY_STRING;
        // The int lists become null, so their indexed getters and set methods fail until an add or
        // array setter allocates them again.
        applicationEventBinaryIndex = null;
        applicationCommonDtoBinaryIndex = null;
        applicationCommonLibBinaryIndex = null;
        applicationApplicationConfigindex = null;      
        applicationReliableQueueConfigindex = null;      
        applicationTopicConfigindex = null;      
        applicationEventConfigindex = null;      
        applicationDbioConfigindex = null;      
        applicationChannelConfigindex = null;      
        // New path lists replace the old instances instead of emptying them, so a list obtained
        // earlier from getModifiedLibClassPathsList keeps its elements and is no longer attached.
        modifiedLibClassPaths = new StringArrayList(1000);
        modifiedDtoClassPaths = new StringArrayList(1000);
        this.clearAllIsModified();
    }
           
    /**
     * Calls only defaultWriteObject, so the stream carries the twelve non-transient data fields
     * and none of the transient flags; static fields are not written either.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
} // end of class
