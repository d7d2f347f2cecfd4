/*
 * Holds one deployment record: a long version, a nullable name, two nullable Integer indexes, two
 * growable Integer lists and a list of nested DeployServiceGroupInfo records. Callers reach these
 * through typed accessors or through the name-keyed get and set. Every setter, add and remove
 * raises a per-field flag and the object-wide isModified flag. getIsModifiedField and isModified
 * report these flags, and clearAllIsModified resets them down through the nested records. The
 * three list fields start null and are created on demand by ensureCapacity, create, fill or add,
 * while index-based get and set need an existing list and an in-range index. A static ordered map
 * describes each field for callers that work by field name, and clone, equals, hashCode and
 * toString all walk the same seven fields.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**********************************************************************************
 * DTO name           : com.renmeno.proobject.engine.system.dto.deploy.DeployInfo
**/
@DataObject
public class DeployInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Logical name returned by getDtoLogicalName. It is the same for every instance and matches
     * the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "DeployInfo";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Explicit serial version, so serialization compatibility does not depend on the default that
     * would otherwise be computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide change flag. Every setter, add and remove in this class sets it to true, and
     * only clearAllIsModified (also reached through clear) sets it back to false. The per-field
     * unModified and clear methods leave it untouched.
     */
    private transient boolean isModified = false;

    /**********************************************************************************
     * field name     : globalDeployVersion
     * field type     : long
    **/
    private long globalDeployVersion = 0;
    /**
     * False for this field because the primitive long cannot hold null. No method in this class
     * changes it, so the getter below always reports the initial value.
     */
    private transient boolean globalDeployVersion_nullable = false;
    public boolean isNullableGlobalDeployVersion() {
        return this.globalDeployVersion_nullable;
    }
    /**
     * Stored and returned only. Nothing in this class reads it to change behaviour, so its meaning
     * comes from callers.
     */
    private transient boolean globalDeployVersion_invalidation = false;
    public void setInvalidationGlobalDeployVersion( boolean invalidation) {
        this.globalDeployVersion_invalidation = invalidation;
    }
    public boolean isInvalidationGlobalDeployVersion() {
        return this.globalDeployVersion_invalidation;
    }
    /**
     * Per-field change flag reported by isModifiedGlobalDeployVersion and listed by
     * getIsModifiedField.
     */
    private transient boolean globalDeployVersion_modified = false;
    public boolean isModifiedGlobalDeployVersion() {
        return this.globalDeployVersion_modified;
    }
    /**
     * Clears only this field's flag. isModified stays true, so afterwards isModified() can return
     * true while getIsModifiedField no longer lists this field.
     */
    public void unModifiedGlobalDeployVersion() {
        this.globalDeployVersion_modified = false;
    }
    public long getGlobalDeployVersion() {
        return this.globalDeployVersion;
    }
    /**
     * Marks the field modified even when the new value equals the old one, because no comparison
     * is made.
     */
    public void setGlobalDeployVersion( long globalDeployVersion) {
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * Boxed overload used by set("globalDeployVersion", ...). A null argument cannot be stored in
     * the primitive field and becomes 0, so null and an explicit 0 are indistinguishable
     * afterwards.
     */
    public void setGlobalDeployVersion( Long globalDeployVersion) {
        if (globalDeployVersion == null) {
            this.globalDeployVersion = 0;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }
    /**
     * Text overload. Both null and "" map to 0, and any other text is parsed as a decimal long;
     * for example "42" stores 42.
     */
    public void setGlobalDeployVersion( String globalDeployVersion) {
        if (globalDeployVersion == null) {
            this.globalDeployVersion = 0;
        } else if (globalDeployVersion.length() == 0) {
            this.globalDeployVersion = 0;
        } else {
            // Long.parseLong throws NumberFormatException for text such as "12a" or a value
            // outside the long range. In that case this method returns before either flag is set.
            this.globalDeployVersion = Long.parseLong( globalDeployVersion);
        }
        this.globalDeployVersion_modified = true;
        this.isModified = true;
    }


    /**********************************************************************************
     * field name     : applicationName
     * field type     : java.lang.String
    **/
    private java.lang.String applicationName = null;
    /**
     * True for the object-typed fields. No method in this class changes it, so it only reports
     * that null is an accepted value.
     */
    private transient boolean applicationName_nullable = true;
    public boolean isNullableApplicationName() {
        return this.applicationName_nullable;
    }
    private transient boolean applicationName_invalidation = false;
    public void setInvalidationApplicationName( boolean invalidation) {
        this.applicationName_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationName() {
        return this.applicationName_invalidation;
    }
    /**
     * Per-field change flag, set by setApplicationName and cleared by unModifiedApplicationName,
     * clearAllIsModified or clear.
     */
    private transient boolean applicationName_modified = false;
    public boolean isModifiedApplicationName() {
        return this.applicationName_modified;
    }
    public void unModifiedApplicationName() {
        this.applicationName_modified = false;
    }
    public java.lang.String getApplicationName() {
        return this.applicationName;
    }
    /**
     * Null-safe read: a stored null comes back as the inherited EMPTY_STRING constant, while any
     * other value is returned unchanged.
     */
    public java.lang.String getNvlApplicationName() {
        if (getApplicationName() == null) {
            return EMPTY_STRING;
        } else {
            return getApplicationName();
        }
    }
    /**
     * Both branches store the argument as given, so null is kept as null rather than mapped to a
     * default. The field flag and the object flag are raised either way.
     */
    public void setApplicationName( java.lang.String applicationName) {
        if (applicationName == null) {
            this.applicationName = null;
        } else {
            this.applicationName = applicationName;
        }
        this.applicationName_modified = true;
        this.isModified = true;
    }


    /**********************************************************************************
     * field name     : applicationConfigIndex
     * field type     : java.lang.Integer
    **/
    private java.lang.Integer applicationConfigIndex = null;
    /**
     * Nullable because the field is a boxed Integer. That is why the text setters below store null
     * for empty input, whereas the long field above stores 0.
     */
    private transient boolean applicationConfigIndex_nullable = true;
    public boolean isNullableApplicationConfigIndex() {
        return this.applicationConfigIndex_nullable;
    }
    private transient boolean applicationConfigIndex_invalidation = false;
    public void setInvalidationApplicationConfigIndex( boolean invalidation) {
        this.applicationConfigIndex_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationConfigIndex() {
        return this.applicationConfigIndex_invalidation;
    }
    private transient boolean applicationConfigIndex_modified = false;
    public boolean isModifiedApplicationConfigIndex() {
        return this.applicationConfigIndex_modified;
    }
    public void unModifiedApplicationConfigIndex() {
        this.applicationConfigIndex_modified = false;
    }
    public java.lang.Integer getApplicationConfigIndex() {
        return this.applicationConfigIndex;
    }
    /**
     * Null-safe read that returns the inherited ZERO_INTEGER constant when nothing is stored.
     */
    public java.lang.Integer getNvlApplicationConfigIndex() {
        if (getApplicationConfigIndex() == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationConfigIndex();
        }
    }
    /**
     * Boxed overload. It is reached from set("applicationConfigIndex", ...) and keeps null as
     * null.
     */
    public void setApplicationConfigIndex( java.lang.Integer applicationConfigIndex) {
        if (applicationConfigIndex == null) {
            this.applicationConfigIndex = null;
        } else {
            this.applicationConfigIndex = applicationConfigIndex;
        }
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Primitive overload. The value is boxed into a new Integer object, so the stored field is
     * never null after this call.
     */
    public void setApplicationConfigIndex( int applicationConfigIndex) {
        this.applicationConfigIndex = new Integer( applicationConfigIndex);
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Text overload: null or "" stores null, and any other text is parsed as a decimal int. For
     * example, "7" stores 7.
     */
    public void setApplicationConfigIndex( String applicationConfigIndex) {
        if (applicationConfigIndex == null) {
            this.applicationConfigIndex = null;
        } else if (applicationConfigIndex.length() == 0) {
            this.applicationConfigIndex = null;
        } else {
            // new Integer(String) throws NumberFormatException for text such as "x" or a value
            // beyond the int range, leaving the field and both flags unchanged.
            this.applicationConfigIndex = new Integer( applicationConfigIndex);
        }
        this.applicationConfigIndex_modified = true;
        this.isModified = true;
    }


    /**********************************************************************************
     * field name     : systemParameterIndex
     * field type     : java.lang.Integer
    **/
    private java.lang.Integer systemParameterIndex = null;
    /**
     * Same rules as applicationConfigIndex: nullable, with no method here changing this flag.
     */
    private transient boolean systemParameterIndex_nullable = true;
    public boolean isNullableSystemParameterIndex() {
        return this.systemParameterIndex_nullable;
    }
    private transient boolean systemParameterIndex_invalidation = false;
    public void setInvalidationSystemParameterIndex( boolean invalidation) {
        this.systemParameterIndex_invalidation = invalidation;
    }
    public boolean isInvalidationSystemParameterIndex() {
        return this.systemParameterIndex_invalidation;
    }
    private transient boolean systemParameterIndex_modified = false;
    public boolean isModifiedSystemParameterIndex() {
        return this.systemParameterIndex_modified;
    }
    public void unModifiedSystemParameterIndex() {
        this.systemParameterIndex_modified = false;
    }
    public java.lang.Integer getSystemParameterIndex() {
        return this.systemParameterIndex;
    }
    /**
     * Returns ZERO_INTEGER in place of a stored null; for example, an untouched object yields
     * ZERO_INTEGER here.
     */
    public java.lang.Integer getNvlSystemParameterIndex() {
        if (getSystemParameterIndex() == null) {
            return ZERO_INTEGER;
        } else {
            return getSystemParameterIndex();
        }
    }
    /**
     * Keeps null as given. This is the overload that set("systemParameterIndex", ...) reaches.
     */
    public void setSystemParameterIndex( java.lang.Integer systemParameterIndex) {
        if (systemParameterIndex == null) {
            this.systemParameterIndex = null;
        } else {
            this.systemParameterIndex = systemParameterIndex;
        }
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    }
    public void setSystemParameterIndex( int systemParameterIndex) {
        this.systemParameterIndex = new Integer( systemParameterIndex);
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    }
    /**
     * "" and null both store null, unlike setGlobalDeployVersion(String), which stores 0 for them;
     * "15" stores 15.
     */
    public void setSystemParameterIndex( String systemParameterIndex) {
        if (systemParameterIndex == null) {
            this.systemParameterIndex = null;
        } else if (systemParameterIndex.length() == 0) {
            this.systemParameterIndex = null;
        } else {
            this.systemParameterIndex = new Integer( systemParameterIndex);
        }
        this.systemParameterIndex_modified = true;
        this.isModified = true;
    }


    /**********************************************************************************
     * field name     : applicationLibBinaryPathIndex
     * field type     : java.lang.Integer
    **/
    private java.util.List<java.lang.Integer> applicationLibBinaryPathIndex = null;
    /**
     * Returns the live list itself, or null before the list has been created. Changes made through
     * this reference bypass both change flags.
     */
    public java.util.List<java.lang.Integer> getApplicationLibBinaryPathIndexList() {
        return this.applicationLibBinaryPathIndex;
    }
    /**
     * No method in this class changes this flag; it stays at its initial true.
     */
    private transient boolean applicationLibBinaryPathIndex_nullable = true;
    public boolean isNullableApplicationLibBinaryPathIndex() {
        return this.applicationLibBinaryPathIndex_nullable;
    }
    private transient boolean applicationLibBinaryPathIndex_invalidation = false;
    public void setInvalidationApplicationLibBinaryPathIndex( boolean invalidation) {
        this.applicationLibBinaryPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationLibBinaryPathIndex() {
        return this.applicationLibBinaryPathIndex_invalidation;
    }
    /**
     * Raised by every set, add and remove on this list, and by create or fill when they actually
     * append. It is cleared by clear, unModified, clearAllIsModified and clear().
     */
    private transient boolean applicationLibBinaryPathIndex_modified = false;
    public boolean isModifiedApplicationLibBinaryPathIndex() {
        return this.applicationLibBinaryPathIndex_modified;
    }
    public void unModifiedApplicationLibBinaryPathIndex() {
        this.applicationLibBinaryPathIndex_modified = false;
    }

    /**
     * Empties the existing list in place, so a reference obtained earlier from
     * getApplicationLibBinaryPathIndexList sees the empty list. A null list stays null. The field
     * flag drops to false but isModified is not reset; clone relies on this before it copies
     * elements back in.
     */
    public void clearApplicationLibBinaryPathIndex() {
        if (this.applicationLibBinaryPathIndex != null) {
            this.applicationLibBinaryPathIndex.clear();
        }
        this.applicationLibBinaryPathIndex_modified = false;
    }
    /**
     * Creates the list with the requested initial capacity when it is null, otherwise grows the
     * backing array. The cast requires an ArrayList, which holds because every list this class
     * creates is one.
     */
    public void ensureCapacityApplicationLibBinaryPathIndex( int minCapacity) {
        if (this.applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>( minCapacity);
        } else {
            ((ArrayList<java.lang.Integer>)this.applicationLibBinaryPathIndex).ensureCapacity( minCapacity);
        }
    }
    /**
     * Pads the list with nulls up to _size elements and leaves a list of that length or longer
     * alone. A missing list is created first. The flag is
     * raised only when at least one null is added, and the object-wide flag is not touched.
     */
    public void createApplicationLibBinaryPathIndex(int _size) {
        ensureCapacityApplicationLibBinaryPathIndex(_size);
        // The loop starts at the current size, so only the shortfall is appended. For example, a
        // list of size 3 with _size 5 gains nulls at positions 3 and 4, and a list already of size
        // 5 or more is left unchanged.
        for (int i=this.applicationLibBinaryPathIndex.size(); i < _size; i++) {
            this.applicationLibBinaryPathIndex.add( null);
            this.applicationLibBinaryPathIndex_modified = true;
        }
    }
    /**
     * Grows the list so that position _index exists, which is what the index-based set methods
     * need. It returns this so calls can be chained.
     */
    public DeployInfo fillApplicationLibBinaryPathIndex( int _index) {
        ensureCapacityApplicationLibBinaryPathIndex( _index+1);
        // Each add(i, null) happens with i equal to the current size, so it appends. For example,
        // size 2 and fill(4) add nulls at 2, 3 and 4, ending with size 5; if the list is already
        // longer than _index, nothing is added and the flag stays as it was.
        for (int i=sizeApplicationLibBinaryPathIndex(); i < _index + 1; i++) {
            this.applicationLibBinaryPathIndex.add( i, null);
            this.applicationLibBinaryPathIndex_modified = true;
        }
        return this;
    }
    /**
     * Treats a missing list as empty. Loops in toString, clone and equals use this, so they run
     * before the list exists.
     */
    public int sizeApplicationLibBinaryPathIndex(){
        if( this.applicationLibBinaryPathIndex == null){ return 0; }
        return this.applicationLibBinaryPathIndex.size();
    }
    /**
     * Returns a new array snapshot of the list, so writing into the array does not change this
     * object. A missing list gives null, while a created but empty list gives an empty array.
     */
    public java.lang.Integer[] getApplicationLibBinaryPathIndex() {
        if (this.applicationLibBinaryPathIndex == null) return null;
        int size = this.applicationLibBinaryPathIndex.size();
        java.lang.Integer[] _temp = new java.lang.Integer[size];
        for (int i=0; i<size; i++) {
            _temp[i] = this.applicationLibBinaryPathIndex.get(i);
        }
        return _temp;
    }
    /**
     * The list must exist and _index must lie in 0..size-1. Otherwise the List.get call throws
     * before anything is returned.
     */
    public java.lang.Integer getApplicationLibBinaryPathIndex( int _index) {
        return this.applicationLibBinaryPathIndex.get( _index);
    }
    /**
     * Reads the element twice through getApplicationLibBinaryPathIndex(int) and returns
     * ZERO_INTEGER when it is null. The same index preconditions apply.
     */
    public java.lang.Integer getNvlApplicationLibBinaryPathIndex( int _index) {
        if (getApplicationLibBinaryPathIndex(_index) == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationLibBinaryPathIndex(_index);
        }
    }
    /**
     * A null array sets the list field to null. Otherwise each element is added in order, nulls
     * included, into the list that ensureCapacity has created or grown. Both flags are raised in
     * either case.
     */
    public void setApplicationLibBinaryPathIndex( java.lang.Integer[] applicationLibBinaryPathIndex) {
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length);
            for (int i=0, n=applicationLibBinaryPathIndex.length; i<n; i++) {
               if( applicationLibBinaryPathIndex[i] == null){
                    this.applicationLibBinaryPathIndex.add( null);
                } else {
                    this.applicationLibBinaryPathIndex.add( applicationLibBinaryPathIndex[i]);
                }
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Replaces an existing position through List.set, so _index must already be below the list
     * size. Call fillApplicationLibBinaryPathIndex(_index) first to reach a new position.
     */
    public void setApplicationLibBinaryPathIndex( int _index, java.lang.Integer applicationLibBinaryPathIndex) {
        if( applicationLibBinaryPathIndex == null){
            this.applicationLibBinaryPathIndex.set( _index, null);
        } else {
            this.applicationLibBinaryPathIndex.set( _index, applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Primitive array overload: every element is boxed, so no null entries can come from it. A
     * null array sets the list to null.
     */
    public void setApplicationLibBinaryPathIndex( int[] applicationLibBinaryPathIndex) {
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length);
            for (int i=0; i < applicationLibBinaryPathIndex.length; i++) {
                this.applicationLibBinaryPathIndex.add( new Integer(applicationLibBinaryPathIndex[i]));
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Text array overload: null or "" elements become null entries, and the rest are parsed as
     * decimal ints. For example, {"4", "", null} adds 4, null, null. A NumberFormatException
     * partway leaves the elements before it already added and the flags unset.
     */
    public void setApplicationLibBinaryPathIndex( String[] applicationLibBinaryPathIndex) {
        if (applicationLibBinaryPathIndex == null) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length);
            for (int i=0, n=applicationLibBinaryPathIndex.length; i<n; i++) {
                if( applicationLibBinaryPathIndex[i] == null || applicationLibBinaryPathIndex[i].length() == 0){
                    this.applicationLibBinaryPathIndex.add( null);
                } else {
                    this.applicationLibBinaryPathIndex.add( new Integer(applicationLibBinaryPathIndex[i]));
                }
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Index-based replace of a primitive value. It has the same precondition as the boxed index
     * setter, and the list must already hold position _index.
     */
    public void setApplicationLibBinaryPathIndex( int _index, int applicationLibBinaryPathIndex) {
        this.applicationLibBinaryPathIndex.set( _index, new Integer( applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Index-based replace from text. Null or "" stores null at that position, and other text is
     * parsed, throwing NumberFormatException if it is not a decimal int.
     */
    public void setApplicationLibBinaryPathIndex( int _index, String applicationLibBinaryPathIndex) {
        if( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
            this.applicationLibBinaryPathIndex.set( _index, null);
        } else {
            this.applicationLibBinaryPathIndex.set( _index, new Integer( applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Inserts at _index and shifts later elements right, so _index may range from 0 to size
     * inclusive. A missing list is first created with capacity 1000, the same figure given as this
     * field's array setting in fieldPropertyMap.
     */
    public void addApplicationLibBinaryPathIndex( int _index, int applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        this.applicationLibBinaryPathIndex.add( _index, new Integer( applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Insert from text: null or "" inserts a null entry, and other text is parsed before
     * insertion.
     */
    public void addApplicationLibBinaryPathIndex( int _index, String applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
            this.applicationLibBinaryPathIndex.add( _index, null);
        } else {
            this.applicationLibBinaryPathIndex.add( _index, new Integer( applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends a boxed copy of the value, creating the list first if needed.
     */
    public void addApplicationLibBinaryPathIndex( int applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        this.applicationLibBinaryPathIndex.add( new Integer( applicationLibBinaryPathIndex));
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Append from text with the same null-or-empty rule. For example,
     * addApplicationLibBinaryPathIndex("") appends null.
     */
    public void addApplicationLibBinaryPathIndex( String applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0){
            this.applicationLibBinaryPathIndex.add( null);
        } else {
            this.applicationLibBinaryPathIndex.add( new Integer( applicationLibBinaryPathIndex));
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Insert of a boxed value; clone uses this overload with index equal to the current size,
     * which appends.
     */
    public void addApplicationLibBinaryPathIndex( int _index, java.lang.Integer applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationLibBinaryPathIndex == null){
            this.applicationLibBinaryPathIndex.add( _index, null);
        } else {
            this.applicationLibBinaryPathIndex.add( _index, applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends the value as given, so a null argument adds a null entry.
     */
    public void addApplicationLibBinaryPathIndex( java.lang.Integer applicationLibBinaryPathIndex){
        if (this.applicationLibBinaryPathIndex == null) this.applicationLibBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationLibBinaryPathIndex == null){
            this.applicationLibBinaryPathIndex.add( null);
        } else {
            this.applicationLibBinaryPathIndex.add( applicationLibBinaryPathIndex);
        }
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Both flags are raised before the removal runs, so they stay raised even if remove throws for
     * a missing list or an out-of-range index. It returns the removed element.
     */
    public java.lang.Integer removeApplicationLibBinaryPathIndex( int _index){
        this.applicationLibBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.applicationLibBinaryPathIndex.remove( _index);
    }


    /**********************************************************************************
     * field name     : applicationDtoBinaryPathIndex
     * field type     : java.lang.Integer
    **/
    private java.util.List<java.lang.Integer> applicationDtoBinaryPathIndex = null;
    /**
     * Live list of the second Integer index field. It follows the same rules as the lib path list
     * above, and changes through this reference bypass the flags.
     */
    public java.util.List<java.lang.Integer> getApplicationDtoBinaryPathIndexList() {
        return this.applicationDtoBinaryPathIndex;
    }
    /**
     * Stays true, since no method in this class changes it.
     */
    private transient boolean applicationDtoBinaryPathIndex_nullable = true;
    public boolean isNullableApplicationDtoBinaryPathIndex() {
        return this.applicationDtoBinaryPathIndex_nullable;
    }
    private transient boolean applicationDtoBinaryPathIndex_invalidation = false;
    public void setInvalidationApplicationDtoBinaryPathIndex( boolean invalidation) {
        this.applicationDtoBinaryPathIndex_invalidation = invalidation;
    }
    public boolean isInvalidationApplicationDtoBinaryPathIndex() {
        return this.applicationDtoBinaryPathIndex_invalidation;
    }
    /**
     * Per-field flag for this list, raised and cleared under the same rules as the lib path list's
     * flag.
     */
    private transient boolean applicationDtoBinaryPathIndex_modified = false;
    public boolean isModifiedApplicationDtoBinaryPathIndex() {
        return this.applicationDtoBinaryPathIndex_modified;
    }
    public void unModifiedApplicationDtoBinaryPathIndex() {
        this.applicationDtoBinaryPathIndex_modified = false;
    }

    /**
     * Empties in place and lowers only this field's flag, leaving isModified as it was.
     */
    public void clearApplicationDtoBinaryPathIndex() {
        if (this.applicationDtoBinaryPathIndex != null) {
            this.applicationDtoBinaryPathIndex.clear();
        }
        this.applicationDtoBinaryPathIndex_modified = false;
    }
    /**
     * Lazily creates or grows the list, and the ArrayList cast holds because this class creates
     * only ArrayLists.
     */
    public void ensureCapacityApplicationDtoBinaryPathIndex( int minCapacity) {
        if (this.applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>( minCapacity);
        } else {
            ((ArrayList<java.lang.Integer>)this.applicationDtoBinaryPathIndex).ensureCapacity( minCapacity);
        }
    }
    /**
     * A missing list is created first. Pads with nulls up to _size, and raises the flag only when
     * something is added.
     */
    public void createApplicationDtoBinaryPathIndex(int _size) {
        ensureCapacityApplicationDtoBinaryPathIndex(_size);
        // Pads with nulls up to _size. For example, on a null list, create(2) makes a list of size
        // 2 holding two nulls and raises the flag.
        for (int i=this.applicationDtoBinaryPathIndex.size(); i < _size; i++) {
            this.applicationDtoBinaryPathIndex.add( null);
            this.applicationDtoBinaryPathIndex_modified = true;
        }
    }
    /**
     * Makes position _index exist so the index setters can use it. On a null list, fill(0) creates
     * the list and adds one null, giving size 1.
     */
    public DeployInfo fillApplicationDtoBinaryPathIndex( int _index) {
        ensureCapacityApplicationDtoBinaryPathIndex( _index+1);
        for (int i=sizeApplicationDtoBinaryPathIndex(); i < _index + 1; i++) {
            this.applicationDtoBinaryPathIndex.add( i, null);
            this.applicationDtoBinaryPathIndex_modified = true;
        }
        return this;
    }
    /**
     * A missing list counts as size 0.
     */
    public int sizeApplicationDtoBinaryPathIndex(){
        if( this.applicationDtoBinaryPathIndex == null){ return 0; }
        return this.applicationDtoBinaryPathIndex.size();
    }
    /**
     * Copies into a new array, or returns null when no list exists. The elements are immutable
     * Integers, so sharing them with the caller has no effect on this object.
     */
    public java.lang.Integer[] getApplicationDtoBinaryPathIndex() {
        if (this.applicationDtoBinaryPathIndex == null) return null;
        int size = this.applicationDtoBinaryPathIndex.size();
        java.lang.Integer[] _temp = new java.lang.Integer[size];
        for (int i=0; i<size; i++) {
            _temp[i] = this.applicationDtoBinaryPathIndex.get(i);
        }
        return _temp;
    }
    /**
     * Requires an existing list and an in-range index.
     */
    public java.lang.Integer getApplicationDtoBinaryPathIndex( int _index) {
        return this.applicationDtoBinaryPathIndex.get( _index);
    }
    /**
     * Null elements read as ZERO_INTEGER.
     */
    public java.lang.Integer getNvlApplicationDtoBinaryPathIndex( int _index) {
        if (getApplicationDtoBinaryPathIndex(_index) == null) {
            return ZERO_INTEGER;
        } else {
            return getApplicationDtoBinaryPathIndex(_index);
        }
    }
    /**
     * Adds each array element in order, nulls included. For example, {3, null} adds 3 and then
     * null. A null array sets the list to null.
     */
    public void setApplicationDtoBinaryPathIndex( java.lang.Integer[] applicationDtoBinaryPathIndex) {
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationDtoBinaryPathIndex( applicationDtoBinaryPathIndex.length);
            for (int i=0, n=applicationDtoBinaryPathIndex.length; i<n; i++) {
               if( applicationDtoBinaryPathIndex[i] == null){
                    this.applicationDtoBinaryPathIndex.add( null);
                } else {
                    this.applicationDtoBinaryPathIndex.add( applicationDtoBinaryPathIndex[i]);
                }
            }
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Requires position _index to exist; fill it first when growing the list.
     */
    public void setApplicationDtoBinaryPathIndex( int _index, java.lang.Integer applicationDtoBinaryPathIndex) {
        if( applicationDtoBinaryPathIndex == null){
            this.applicationDtoBinaryPathIndex.set( _index, null);
        } else {
            this.applicationDtoBinaryPathIndex.set( _index, applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Boxes each primitive element, so no null entries result.
     */
    public void setApplicationDtoBinaryPathIndex( int[] applicationDtoBinaryPathIndex) {
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationDtoBinaryPathIndex( applicationDtoBinaryPathIndex.length);
            for (int i=0; i < applicationDtoBinaryPathIndex.length; i++) {
                this.applicationDtoBinaryPathIndex.add( new Integer(applicationDtoBinaryPathIndex[i]));
            }
       }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Null or "" elements become null entries and the others are parsed. For example, {"9", ""}
     * adds 9 and then null.
     */
    public void setApplicationDtoBinaryPathIndex( String[] applicationDtoBinaryPathIndex) {
        if (applicationDtoBinaryPathIndex == null) {
            this.applicationDtoBinaryPathIndex = null;
        } else {
            ensureCapacityApplicationDtoBinaryPathIndex( applicationDtoBinaryPathIndex.length);
            for (int i=0, n=applicationDtoBinaryPathIndex.length; i<n; i++) {
                if( applicationDtoBinaryPathIndex[i] == null || applicationDtoBinaryPathIndex[i].length() == 0){
                    this.applicationDtoBinaryPathIndex.add( null);
                } else {
                    this.applicationDtoBinaryPathIndex.add( new Integer(applicationDtoBinaryPathIndex[i]));
                }
            }
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Index-based replace that boxes the primitive value, with the usual in-range precondition.
     */
    public void setApplicationDtoBinaryPathIndex( int _index, int applicationDtoBinaryPathIndex) {
        this.applicationDtoBinaryPathIndex.set( _index, new Integer( applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Index-based replace from text: null or "" stores null, and other text is parsed or throws
     * NumberFormatException.
     */
    public void setApplicationDtoBinaryPathIndex( int _index, String applicationDtoBinaryPathIndex) {
        if( applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
            this.applicationDtoBinaryPathIndex.set( _index, null);
        } else {
            this.applicationDtoBinaryPathIndex.set( _index, new Integer( applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Insert with a shift of later elements; a missing list is created with capacity 1000,
     * matching the array setting in fieldPropertyMap.
     */
    public void addApplicationDtoBinaryPathIndex( int _index, int applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        this.applicationDtoBinaryPathIndex.add( _index, new Integer( applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Insert from text under the null-or-empty rule.
     */
    public void addApplicationDtoBinaryPathIndex( int _index, String applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
            this.applicationDtoBinaryPathIndex.add( _index, null);
        } else {
            this.applicationDtoBinaryPathIndex.add( _index, new Integer( applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Appends a boxed copy of the value.
     */
    public void addApplicationDtoBinaryPathIndex( int applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        this.applicationDtoBinaryPathIndex.add( new Integer( applicationDtoBinaryPathIndex));
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Append from text, where "" appends null.
     */
    public void addApplicationDtoBinaryPathIndex( String applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationDtoBinaryPathIndex == null || applicationDtoBinaryPathIndex.length() == 0){
            this.applicationDtoBinaryPathIndex.add( null);
        } else {
            this.applicationDtoBinaryPathIndex.add( new Integer( applicationDtoBinaryPathIndex));
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Insert of a boxed value; clone calls this overload with index equal to the current size, so
     * each call appends.
     */
    public void addApplicationDtoBinaryPathIndex( int _index, java.lang.Integer applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationDtoBinaryPathIndex == null){
            this.applicationDtoBinaryPathIndex.add( _index, null);
        } else {
            this.applicationDtoBinaryPathIndex.add( _index, applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }

    /**
     * Append that keeps a null argument as a null entry.
     */
    public void addApplicationDtoBinaryPathIndex( java.lang.Integer applicationDtoBinaryPathIndex){
        if (this.applicationDtoBinaryPathIndex == null) this.applicationDtoBinaryPathIndex = new ArrayList<java.lang.Integer>(1000);
        if( applicationDtoBinaryPathIndex == null){
            this.applicationDtoBinaryPathIndex.add( null);
        } else {
            this.applicationDtoBinaryPathIndex.add( applicationDtoBinaryPathIndex);
        }
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
    }
    /**
     * Flags are raised before remove runs and stay raised if it throws. It returns the removed
     * element.
     */
    public java.lang.Integer removeApplicationDtoBinaryPathIndex( int _index){
        this.applicationDtoBinaryPathIndex_modified = true;
        this.isModified = true;
        return this.applicationDtoBinaryPathIndex.remove( _index);
    }


    /**********************************************************************************
     * field name     : deployServiceGroupInfo
     * field type     : com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo
    **/
    private java.util.List<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo> deployServiceGroupInfo = null;
    /**
     * Live list of nested records. Changes to the list through this reference bypass the flags,
     * though changes inside an element still show through isModifiedDeployServiceGroupInfo.
     */
    public java.util.List<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo> getDeployServiceGroupInfoList() {
        return this.deployServiceGroupInfo;
    }
    /**
     * Stays true, since no method in this class changes it.
     */
    private transient boolean deployServiceGroupInfo_nullable = true;
    public boolean isNullableDeployServiceGroupInfo() {
        return this.deployServiceGroupInfo_nullable;
    }
    private transient boolean deployServiceGroupInfo_invalidation = false;
    public void setInvalidationDeployServiceGroupInfo( boolean invalidation) {
        this.deployServiceGroupInfo_invalidation = invalidation;
    }
    public boolean isInvalidationDeployServiceGroupInfo() {
        return this.deployServiceGroupInfo_invalidation;
    }
    /**
     * Own flag for this list. The isModified method below also looks inside the elements.
     */
    private transient boolean deployServiceGroupInfo_modified = false;
    public boolean isModifiedDeployServiceGroupInfo() {
        // The own flag answers first. Otherwise each element's isModified is asked in turn, so a
        // change made inside element 1 alone still makes this method return true.
        if( this.deployServiceGroupInfo_modified) return true;
        for( int index = 0 ; index < sizeDeployServiceGroupInfo(); index++)
            if( getDeployServiceGroupInfo( index).isModified()) return true;
        return false;
    }
    /**
     * Lowers only this list's own flag. Elements that report themselves modified still make
     * isModifiedDeployServiceGroupInfo return true.
     */
    public void unModifiedDeployServiceGroupInfo() {
        this.deployServiceGroupInfo_modified = false;
    }

    /**
     * Empties the list in place and lowers its own flag. It neither resets the element flags nor
     * changes isModified.
     */
    public void clearDeployServiceGroupInfo() {
        if (this.deployServiceGroupInfo != null) {
            this.deployServiceGroupInfo.clear();
        }
        this.deployServiceGroupInfo_modified = false;
    }
    /**
     * Creates the list with the requested capacity or grows it, relying on the list being an
     * ArrayList.
     */
    public void ensureCapacityDeployServiceGroupInfo( int minCapacity) {
        if (this.deployServiceGroupInfo == null) {
            this.deployServiceGroupInfo = new ArrayList<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo>( minCapacity);
        } else {
            ((ArrayList<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo>)this.deployServiceGroupInfo).ensureCapacity( minCapacity);
        }
    }
    /**
     * Pads with new empty DeployServiceGroupInfo objects rather than nulls, up to _size. A missing
     * list is created first.
     */
    public void createDeployServiceGroupInfo(int _size) {
        ensureCapacityDeployServiceGroupInfo(_size);
        // Pads with fresh DeployServiceGroupInfo objects rather than nulls. Callers can then use
        // getDeployServiceGroupInfo(i) straight after create(_size) without a null check.
        for (int i=this.deployServiceGroupInfo.size(); i < _size; i++) {
            this.deployServiceGroupInfo.add( new com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo());
            this.deployServiceGroupInfo_modified = true;
        }
    }
    /**
     * Grows the list with new empty records until position _index exists, then returns this for
     * chaining.
     */
    public DeployInfo fillDeployServiceGroupInfo( int _index) {
        ensureCapacityDeployServiceGroupInfo( _index + 1);
        for (int i=sizeDeployServiceGroupInfo(); i < _index + 1; i++) {
            this.deployServiceGroupInfo.add( i, new com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo());
             this.deployServiceGroupInfo_modified = true;
        }
        return this;
    }
    public int sizeDeployServiceGroupInfo() {
        if( this.deployServiceGroupInfo == null) { return 0; }
        return this.deployServiceGroupInfo.size();
    }
    /**
     * The array is new, but its elements are the same record objects held in the list, so changing
     * an element through the array changes this record.
     */
    public com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[] getDeployServiceGroupInfo() {
        if (this.deployServiceGroupInfo == null) return null;
        return this.deployServiceGroupInfo.toArray(
                new com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[this.deployServiceGroupInfo.size()]);
    }
    /**
     * Returns the stored element itself, not a copy. The list must exist and _index must be in
     * range.
     */
    public com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo getDeployServiceGroupInfo( int _index) {
        return this.deployServiceGroupInfo.get( _index);
    }
    /**
     * Adds the caller's element references, not clones, so later changes to those elements show up
     * here. A null argument sets the list to null.
     */
    public void setDeployServiceGroupInfo( java.util.List<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo> deployServiceGroupInfo) {
        if( deployServiceGroupInfo == null){
            this.deployServiceGroupInfo = null;
        } else {
            ensureCapacityDeployServiceGroupInfo( deployServiceGroupInfo.size());
            for (int i=0, n=deployServiceGroupInfo.size(); i < n; i++){
                if( deployServiceGroupInfo.get(i) == null){
                    this.deployServiceGroupInfo.add( null);
                } else {
                    this.deployServiceGroupInfo.add( deployServiceGroupInfo.get(i));
                }
            }
        }
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
    }
    /**
     * Array overload with the same sharing rule: each non-null element is added by reference, and
     * null elements are kept as nulls.
     */
    public void setDeployServiceGroupInfo( com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo[] deployServiceGroupInfo) {
        if( deployServiceGroupInfo == null){
            this.deployServiceGroupInfo = null;
        } else {
            ensureCapacityDeployServiceGroupInfo( deployServiceGroupInfo.length);
            for (int i=0, n=deployServiceGroupInfo.length; i < n; i++){
                if( deployServiceGroupInfo[i] == null){
                    this.deployServiceGroupInfo.add( null);
                } else {
                    this.deployServiceGroupInfo.add( deployServiceGroupInfo[i]);
                }
            }
        }
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces an existing position, so _index must be below the current size.
     * fillDeployServiceGroupInfo(_index) grows the list first when needed.
     */
    public void setDeployServiceGroupInfo( int _index, com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo deployServiceGroupInfo) {
        if( deployServiceGroupInfo == null){
            this.deployServiceGroupInfo.set( _index, null);
        } else {
            this.deployServiceGroupInfo.set( _index, deployServiceGroupInfo);
        }
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts at _index and shifts later elements. A missing list is created with capacity 2,
     * matching this field's array setting in fieldPropertyMap.
     */
    public void addDeployServiceGroupInfo( int _index, com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo deployServiceGroupInfo){
        if( this.deployServiceGroupInfo == null) this.deployServiceGroupInfo = new ArrayList<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo>( 2);
        if( deployServiceGroupInfo == null){
            this.deployServiceGroupInfo.add( _index, null);
        } else {
            this.deployServiceGroupInfo.add( _index, deployServiceGroupInfo);
        }
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
    }
    /**
     * Appends by reference, creating a list of capacity 2 when none exists.
     */
    public void addDeployServiceGroupInfo( com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo deployServiceGroupInfo){
        if( this.deployServiceGroupInfo == null) this.deployServiceGroupInfo = new ArrayList<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo>( 2);
        if( deployServiceGroupInfo == null){
            this.deployServiceGroupInfo.add( null);
        } else {
            this.deployServiceGroupInfo.add( deployServiceGroupInfo);
        }
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
    }
    /**
     * Raises both flags before the removal, then returns the removed record.
     */
    public com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo removeDeployServiceGroupInfo( int _index){
        this.deployServiceGroupInfo_modified = true;
        this.isModified = true;
        return this.deployServiceGroupInfo.remove( _index);
    }


    /**
     * Resets all seven field flags and the object flag. It recurses into each non-null nested
     * record so the whole tree reads unmodified afterwards. The nullable and invalidation flags
     * are left unchanged.
     */
    public void clearAllIsModified(){
        this.globalDeployVersion_modified = false;
        this.applicationName_modified = false;
        this.applicationConfigIndex_modified = false;
        this.systemParameterIndex_modified = false;
        this.applicationLibBinaryPathIndex_modified = false;
        this.applicationDtoBinaryPathIndex_modified = false;
        this.deployServiceGroupInfo_modified = false;
        // Runs after the own flags are lowered. A missing list has size 0, so the loop does
        // nothing.
        for( int index = 0 ; index < sizeDeployServiceGroupInfo(); index++)
            if( getDeployServiceGroupInfo( index) != null) getDeployServiceGroupInfo( index).clearAllIsModified();
        this.isModified = false;
    }

    /**
     * Lists names in declaration order from this object's own field flags only. For example, after
     * setApplicationName and addDeployServiceGroupInfo the result is [applicationName,
     * deployServiceGroupInfo]. A change made only inside a nested record does not put
     * deployServiceGroupInfo in the list.
     */
    public java.util.List<String> getIsModifiedField(){
        java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
        if( this.globalDeployVersion_modified) modifiedFields.add( "globalDeployVersion");
        if( this.applicationName_modified) modifiedFields.add( "applicationName");
        if( this.applicationConfigIndex_modified) modifiedFields.add( "applicationConfigIndex");
        if( this.systemParameterIndex_modified) modifiedFields.add( "systemParameterIndex");
        if( this.applicationLibBinaryPathIndex_modified) modifiedFields.add( "applicationLibBinaryPathIndex");
        if( this.applicationDtoBinaryPathIndex_modified) modifiedFields.add( "applicationDtoBinaryPathIndex");
        if( this.deployServiceGroupInfo_modified) modifiedFields.add( "deployServiceGroupInfo");
        return modifiedFields;
    }


    /**
     * Returns the stored object flag, which is not recomputed from the nested records.
     */
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Builds a fresh DeployInfo and copies this one into it through clone(DataObject), so the copy
     * ends with change flags raised by the setters it used.
     */
    @Override
    public Object clone() {
        DeployInfo copyObj = new DeployInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * The argument must be a DeployInfo, otherwise the cast throws ClassCastException.
     */
    public void clone( com.renmeno.proobject.model.dataobject.DataObject _deployInfo) {
        // Copying an object onto itself would clear its lists before they are read back and lose
        // their contents, so self-copy returns at once.
        if( this == _deployInfo) return;
        DeployInfo __deployInfo = (DeployInfo)_deployInfo;

        // Scalar values go through the setters, so the target's flags for these four fields end up
        // true whatever the source flags were.
        this.setGlobalDeployVersion( __deployInfo.getGlobalDeployVersion());
        this.setApplicationName( __deployInfo.getApplicationName());
        this.setApplicationConfigIndex( __deployInfo.getApplicationConfigIndex());
        this.setSystemParameterIndex( __deployInfo.getSystemParameterIndex());
        // Clearing first lowers the list flag. The add loop then raises it again only when the
        // source has at least one element, and Integer elements are shared because they are
        // immutable.
        this.clearApplicationLibBinaryPathIndex();
        for ( int index = 0; index < __deployInfo.sizeApplicationLibBinaryPathIndex(); index++) {
            this.addApplicationLibBinaryPathIndex( index, __deployInfo.getApplicationLibBinaryPathIndex( index));
        }
        this.clearApplicationDtoBinaryPathIndex();
        for ( int index = 0; index < __deployInfo.sizeApplicationDtoBinaryPathIndex(); index++) {
            this.addApplicationDtoBinaryPathIndex( index, __deployInfo.getApplicationDtoBinaryPathIndex( index));
        }
        // Each nested record is copied through its own clone, so the target holds separate record
        // objects rather than references into the source.
        this.clearDeployServiceGroupInfo();
        for ( int index = 0; index < __deployInfo.sizeDeployServiceGroupInfo(); index++) {
            this.addDeployServiceGroupInfo( index, (com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo) __deployInfo.getDeployServiceGroupInfo( index).clone());
        }
    }

    /**
     * Writes one line per field and lists each list's elements with their positions. For example,
     * a lib path list holding 5 and null prints "applicationLibBinaryPathIndex [(0) : 5 (1) : null
     * ]". Nested records print through their own toString.
     */
    @Override
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append( "globalDeployVersion : ").append( this.globalDeployVersion).append( "\n");
        buffer.append( "applicationName : ").append( this.applicationName).append( "\n");
        buffer.append( "applicationConfigIndex : ").append( this.applicationConfigIndex).append( "\n");
        buffer.append( "systemParameterIndex : ").append( this.systemParameterIndex).append( "\n");
        buffer.append( "applicationLibBinaryPathIndex [");
        for( int index = 0; index < sizeApplicationLibBinaryPathIndex(); index++)
            buffer.append("(").append(index).append(")").append(" : ").append( getApplicationLibBinaryPathIndex( index)).append( " ");
        buffer.append( "]");
        buffer.append( "\n");
        buffer.append( "applicationDtoBinaryPathIndex [");
        for( int index = 0; index < sizeApplicationDtoBinaryPathIndex(); index++)
            buffer.append("(").append(index).append(")").append(" : ").append( getApplicationDtoBinaryPathIndex( index)).append( " ");
        buffer.append( "]");
        buffer.append( "\n");
        buffer.append( "deployServiceGroupInfo [");
        for( int index = 0; index < sizeDeployServiceGroupInfo(); index++)
            buffer.append("(").append(index).append(")").append(" : ").append( getDeployServiceGroupInfo( index)).append( " ");
        buffer.append( "]");
        buffer.append( "\n");
        return buffer.toString();
    }


    /**
     * Shared by every instance. LinkedHashMap keeps insertion order, so iterating it follows the
     * order used in the static block below, and the capacity 7 covers the seven fields.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>( 7);

    static {
        // Each entry uses the field name as both physical and logical name. The setArray values
        // "1000" and "2" match the initial capacities the add methods use for the Integer lists
        // and the nested record list, and setReference names the nested record class.
        fieldPropertyMap.put("globalDeployVersion",
                                FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion").setType(131).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("applicationName",
                                FieldProperty.builder().setPhysicalName("applicationName").setLogicalName("applicationName").setType(66).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("applicationConfigIndex",
                                FieldProperty.builder().setPhysicalName("applicationConfigIndex").setLogicalName("applicationConfigIndex").setType(162).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("systemParameterIndex",
                                FieldProperty.builder().setPhysicalName("systemParameterIndex").setLogicalName("systemParameterIndex").setType(162).setLength(8).setDecimal(-1).build());
        fieldPropertyMap.put("applicationLibBinaryPathIndex",
                                FieldProperty.builder().setPhysicalName("applicationLibBinaryPathIndex").setLogicalName("applicationLibBinaryPathIndex").setType(162).setLength(8).setDecimal(-1).setArray("1000").build());
        fieldPropertyMap.put("applicationDtoBinaryPathIndex",
                                FieldProperty.builder().setPhysicalName("applicationDtoBinaryPathIndex").setLogicalName("applicationDtoBinaryPathIndex").setType(162).setLength(8).setDecimal(-1).setArray("1000").build());
        fieldPropertyMap.put("deployServiceGroupInfo",
                                FieldProperty.builder().setPhysicalName("deployServiceGroupInfo").setLogicalName("deployServiceGroupInfo").setType(2).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo").build());
    }


    /**
     * Returns the same static map object as getFieldPropertyMapByStatic, not a per-instance copy.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Name-based read. The Integer lists come back as copied arrays, while the nested records come
     * back as the live list. The long is boxed, an unknown name throws FieldNotFoundException, and
     * a null name throws NullPointerException from the switch on a String.
     */
    @Override
    public Object get( String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "globalDeployVersion" : return getGlobalDeployVersion();
        case "applicationName" : return getApplicationName();
        case "applicationConfigIndex" : return getApplicationConfigIndex();
        case "systemParameterIndex" : return getSystemParameterIndex();
        case "applicationLibBinaryPathIndex" : return getApplicationLibBinaryPathIndex();
        case "applicationDtoBinaryPathIndex" : return getApplicationDtoBinaryPathIndex();
        case "deployServiceGroupInfo" : return getDeployServiceGroupInfoList();
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Name-based write through the typed setters. arg must match the type get returns for the same
     * name (Long, String, Integer, Integer[] or the List), otherwise the cast throws
     * ClassCastException; the List cast is unchecked, so its element types are not verified here.
     */
    @Override
    public void set( String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "globalDeployVersion" : {
            // Reaches the Long overload, so a null arg stores 0. Passing an Integer object fails
            // the cast.
            setGlobalDeployVersion( (java.lang.Long)arg);
            return ;
        }
        case "applicationName" : {
            setApplicationName( (java.lang.String)arg);
            return ;
        }
        case "applicationConfigIndex" : {
            setApplicationConfigIndex( (java.lang.Integer)arg);
            return ;
        }
        case "systemParameterIndex" : {
            setSystemParameterIndex( (java.lang.Integer)arg);
            return ;
        }
        case "applicationLibBinaryPathIndex" : {
            // Expects the array form that get returns for this name, so a value read with get can
            // be passed straight back.
            setApplicationLibBinaryPathIndex( (java.lang.Integer[])arg);
            return ;
        }
        case "applicationDtoBinaryPathIndex" : {
            setApplicationDtoBinaryPathIndex( (java.lang.Integer[])arg);
            return ;
        }
        case "deployServiceGroupInfo" : {
            setDeployServiceGroupInfo( (java.util.List<com.renmeno.proobject.engine.system.dto.deploy.DeployServiceGroupInfo>)arg);
            return ;
        }
        }
        throw new FieldNotFoundException( fieldName);
    }

    /**
     * Compares all seven field values. The change, nullable and invalidation flags play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DeployInfo _DeployInfo = (DeployInfo) obj;
        // Scalars are compared by value. The Integer lists use List.equals, which compares size
        // and then each element in order.
        if (this.globalDeployVersion != _DeployInfo.getGlobalDeployVersion()) return false;
        if (this.applicationName == null) {
            if (_DeployInfo.getApplicationName() != null) return false;
        } else if (!this.applicationName.equals(_DeployInfo.getApplicationName())) return false;
        if (this.applicationConfigIndex == null) {
            if (_DeployInfo.getApplicationConfigIndex() != null) return false;
        } else if (!this.applicationConfigIndex.equals(_DeployInfo.getApplicationConfigIndex())) return false;
        if (this.systemParameterIndex == null) {
            if (_DeployInfo.getSystemParameterIndex() != null) return false;
        } else if (!this.systemParameterIndex.equals(_DeployInfo.getSystemParameterIndex())) return false;
        if (this.applicationLibBinaryPathIndex == null) {
            if (_DeployInfo.getApplicationLibBinaryPathIndexList() != null) return false;
        } else if (!this.applicationLibBinaryPathIndex.equals(_DeployInfo.getApplicationLibBinaryPathIndexList())) return false;
        if (this.applicationDtoBinaryPathIndex == null) {
            if (_DeployInfo.getApplicationDtoBinaryPathIndexList() != null) return false;
        } else if (!this.applicationDtoBinaryPathIndex.equals(_DeployInfo.getApplicationDtoBinaryPathIndexList())) return false;
        // Nested records are compared by size, with a missing list counting as 0, and then element
        // by element through their own equals.
        if ((this.deployServiceGroupInfo == null) && (_DeployInfo.getDeployServiceGroupInfoList() != null)) return false;
        if (this.sizeDeployServiceGroupInfo() != _DeployInfo.sizeDeployServiceGroupInfo())
            return false;
        for (int i=0, n=this.sizeDeployServiceGroupInfo(); i < n; i++) {
            if (!this.getDeployServiceGroupInfo(i).equals(_DeployInfo.getDeployServiceGroupInfo(i))) return false;
        }
        return true;
    }

    /**
     * Combines the same seven fields that equals compares, using the usual multiply-by-31 scheme.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half. For
        // example, a version of 1 contributes 1, so after this line result is 31 * 1 + 1 = 32.
        result = prime * result + (int) (this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
        result = prime * result + ((this.applicationName == null) ? 0 : this.applicationName.hashCode());
        result = prime * result + ((this.applicationConfigIndex == null) ? 0 : this.applicationConfigIndex.hashCode());
        result = prime * result + ((this.systemParameterIndex == null) ? 0 : this.systemParameterIndex.hashCode());
        result = prime * result + ((this.applicationLibBinaryPathIndex == null) ? 0 : this.applicationLibBinaryPathIndex.hashCode());
        result = prime * result + ((this.applicationDtoBinaryPathIndex == null) ? 0 : this.applicationDtoBinaryPathIndex.hashCode());
        result = prime * result + ((this.deployServiceGroupInfo == null) ? 0 : this.deployServiceGroupInfo.hashCode());
        return result;
    }

    /**
     * Restores every field to its initial value, dropping the lists to null rather than emptying
     * them, and then lowers all flags. With the lists null, the recursion in clearAllIsModified
     * has no nested records to visit.
     */
    @Override
    public void clear() {
        this.globalDeployVersion = 0;
        this.applicationName = null;
        this.applicationConfigIndex = null;
        this.systemParameterIndex = null;
        this.applicationLibBinaryPathIndex = null;
        this.applicationDtoBinaryPathIndex = null;
        this.deployServiceGroupInfo = null;
        clearAllIsModified();
    }


    /**
     * defaultWriteObject writes only the non-static, non-transient fields, meaning the seven
     * values. Every change, nullable and invalidation flag is transient, so none of them is
     * written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}


}
