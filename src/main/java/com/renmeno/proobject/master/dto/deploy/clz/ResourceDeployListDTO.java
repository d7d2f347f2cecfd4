/*
 * Holds one deploy request as a change-tracked data object: String fields, boxed Integer indexes,
 * five lists of Integer indexes, a StringArrayList of node ids, a boolean, a long and a list of
 * nested ResourceDeployDTO records. Setters, add and remove methods store a value and raise a
 * per-field modified flag along with the object-wide flag that isModified() combines with the
 * superclass's answer; create and fill raise only the per-field flag. getIsModifiedField() turns
 * the per-field flags into names, and clearAllIsModified() lowers them, recursing into the nested
 * records. A static fieldPropertyMap, built from CommDTO's map plus one entry per field, describes
 * each field, and get(String) and set(String, Object) dispatch by the same names to the typed
 * accessors, so keys, switch cases and reported names must be spelled alike. clone, equals,
 * hashCode, toString and clear walk the fields in declaration order and leave the superclass part
 * to its own overrides.
 */
package com.renmeno.proobject.master.dto.deploy.clz;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.master.dto.CommDTO;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 배포신청값을 관리하는 DTO
 */
@DataObject
public class ResourceDeployListDTO extends CommDTO {
    /**
     * Returned by getDtoLogicalName(). It is a constant separate from the class name, so renaming
     * the class leaves this text as it is.
     */
    private final static String DTO_LOGICAL_NAME = "ResourceDeployListDTO";
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Returns the fixed logical name of this DTO type.
     */
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Overall change flag for this class's fields, read by isModified(). It is transient, so
     * serialization does not write it.
     */
    private transient boolean isModified = false;
    /**
     * First of the scalar fields. Each field below is followed by its transient nullable,
     * invalidation and modified flags; only the value itself is serialized, compared by equals,
     * hashed, copied by clone and printed by toString.
     */
    private String deployRequestName = null;

    /**
     * Transient, so after Java deserialization this holds false rather than its initial true,
     * because field initializers do not run for a deserialized object. The same applies to every
     * transient flag in this class that starts as true.
     */
    private transient boolean deployRequestName_nullable = true;

    /**
     * No method in this class assigns deployRequestName_nullable, so on a newly constructed object
     * the answer is fixed by the field initializer.
     */
    public boolean isNullableDeployRequestName( ) {
        return deployRequestName_nullable;
    }

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private transient boolean deployRequestName_invalidation = false;

    public void setInvalidationDeployRequestName( boolean invalidation ) {
        this.deployRequestName_invalidation = invalidation;
    }

    public boolean isInvalidationDeployRequestName( ) {
        return deployRequestName_invalidation;
    }

    /**
     * Set by every setter call, even one that stores the same value. Cleared by
     * unModifiedDeployRequestName() and by clearAllIsModified().
     */
    private transient boolean deployRequestName_modified  = false;

    /**
     * Raised by setDeployRequestName, whether it is called directly or through the paths that call
     * it: set("deployRequestName", arg) and clone(DataObject), which clone() uses.
     */
    public boolean isModifiedDeployRequestName( ) {
        return deployRequestName_modified ;
    }

    /**
     * Leaves the value and the overall flag untouched. Afterwards getIsModifiedField() omits
     * "deployRequestName", while isModified() may still return true.
     */
    public void unModifiedDeployRequestName( ) {
        this.deployRequestName_modified  = false;
    }

    /**
     * Returns the stored String as is, null included. Strings cannot be changed, so handing out
     * the reference cannot alter this object.
     */
    public String getDeployRequestName( ){
        return deployRequestName;
    }

    /**
     * Maps a null value to the inherited EMPTY_STRING constant.
     */
    public String getNvlDeployRequestName( ){
        // Calls the getter twice, once for the test and once for the result. Example: after
        // setDeployRequestName(null) this returns EMPTY_STRING, after setDeployRequestName("x") it
        // returns "x", and a stored empty string is returned as stored.
        if ( getDeployRequestName() == null ) {
            return EMPTY_STRING;
        }
        return getDeployRequestName();
    }

    /**
     * Stores null as it is; use getNvlDeployRequestName() for a non-null read. Marks both this
     * field and the overall flag as modified.
     */
    public void setDeployRequestName( String deployRequestName ){
        // Both branches leave the field equal to the argument, so the test changes nothing that is
        // stored. Unlike the String overloads of the Integer setters, an empty string stays an
        // empty string here.
        if( deployRequestName == null ) {
            this.deployRequestName = null;
        } else {
            this.deployRequestName = deployRequestName;
        }
        this.deployRequestName_modified = true;
        isModified = true ;
    }
    /**
     * Follows the same pattern as deployRequestName: a nullable String whose setter raises both
     * its own flag and the overall flag, and which getIsModifiedField() reports as
     * "deployRequestId".
     */
    private String deployRequestId = null;

    private transient boolean deployRequestId_nullable = true;

    public boolean isNullableDeployRequestId( ) {
        return deployRequestId_nullable;
    }

    private transient boolean deployRequestId_invalidation = false;

    public void setInvalidationDeployRequestId( boolean invalidation ) {
        this.deployRequestId_invalidation = invalidation;
    }

    public boolean isInvalidationDeployRequestId( ) {
        return deployRequestId_invalidation;
    }

    private transient boolean deployRequestId_modified  = false;

    public boolean isModifiedDeployRequestId( ) {
        return deployRequestId_modified ;
    }

    public void unModifiedDeployRequestId( ) {
        this.deployRequestId_modified  = false;
    }

    public String getDeployRequestId( ){
        return deployRequestId;
    }

    /**
     * A null field yields the inherited EMPTY_STRING constant instead of null; any stored value,
     * empty or not, comes back unchanged.
     */
    public String getNvlDeployRequestId( ){
        if ( getDeployRequestId() == null ) {
            return EMPTY_STRING;
        }
        return getDeployRequestId();
    }

    /**
     * Besides direct calls, set("deployRequestId", arg) and clone(DataObject) reach this method,
     * so anything added here also runs on those paths.
     */
    public void setDeployRequestId( String deployRequestId ){
        if( deployRequestId == null ) {
            this.deployRequestId = null;
        } else {
            this.deployRequestId = deployRequestId;
        }
        this.deployRequestId_modified = true;
        isModified = true ;
    }
    /**
     * Another plain String field. Nothing in this class ties its value to deployRequestId or
     * checks one against the other.
     */
    private String appDeployRequestId = null;

    private transient boolean appDeployRequestId_nullable = true;

    public boolean isNullableAppDeployRequestId( ) {
        return appDeployRequestId_nullable;
    }

    private transient boolean appDeployRequestId_invalidation = false;

    public void setInvalidationAppDeployRequestId( boolean invalidation ) {
        this.appDeployRequestId_invalidation = invalidation;
    }

    public boolean isInvalidationAppDeployRequestId( ) {
        return appDeployRequestId_invalidation;
    }

    private transient boolean appDeployRequestId_modified  = false;

    public boolean isModifiedAppDeployRequestId( ) {
        return appDeployRequestId_modified ;
    }

    public void unModifiedAppDeployRequestId( ) {
        this.appDeployRequestId_modified  = false;
    }

    public String getAppDeployRequestId( ){
        return appDeployRequestId;
    }

    public String getNvlAppDeployRequestId( ){
        if ( getAppDeployRequestId() == null ) {
            return EMPTY_STRING;
        }
        return getAppDeployRequestId();
    }

    /**
     * Stores the argument as given, with no trimming or format check, then raises both flags.
     */
    public void setAppDeployRequestId( String appDeployRequestId ){
        if( appDeployRequestId == null ) {
            this.appDeployRequestId = null;
        } else {
            this.appDeployRequestId = appDeployRequestId;
        }
        this.appDeployRequestId_modified = true;
        isModified = true ;
    }
    /**
     * Kept as text rather than as a date type. No parsing or format check happens here, so any
     * string, including an empty one, is accepted.
     */
    private String deployRequestTime = null;

    private transient boolean deployRequestTime_nullable = true;

    public boolean isNullableDeployRequestTime( ) {
        return deployRequestTime_nullable;
    }

    private transient boolean deployRequestTime_invalidation = false;

    public void setInvalidationDeployRequestTime( boolean invalidation ) {
        this.deployRequestTime_invalidation = invalidation;
    }

    public boolean isInvalidationDeployRequestTime( ) {
        return deployRequestTime_invalidation;
    }

    private transient boolean deployRequestTime_modified  = false;

    public boolean isModifiedDeployRequestTime( ) {
        return deployRequestTime_modified ;
    }

    public void unModifiedDeployRequestTime( ) {
        this.deployRequestTime_modified  = false;
    }

    public String getDeployRequestTime( ){
        return deployRequestTime;
    }

    public String getNvlDeployRequestTime( ){
        if ( getDeployRequestTime() == null ) {
            return EMPTY_STRING;
        }
        return getDeployRequestTime();
    }

    /**
     * The text is stored unvalidated. A value that later code cannot read as a time is still
     * accepted here and still marks the field as modified.
     */
    public void setDeployRequestTime( String deployRequestTime ){
        if( deployRequestTime == null ) {
            this.deployRequestTime = null;
        } else {
            this.deployRequestTime = deployRequestTime;
        }
        this.deployRequestTime_modified = true;
        isModified = true ;
    }
    /**
     * Free-text field; this class does not limit it to a fixed set of values.
     */
    private String resourceType = null;

    private transient boolean resourceType_nullable = true;

    public boolean isNullableResourceType( ) {
        return resourceType_nullable;
    }

    private transient boolean resourceType_invalidation = false;

    public void setInvalidationResourceType( boolean invalidation ) {
        this.resourceType_invalidation = invalidation;
    }

    public boolean isInvalidationResourceType( ) {
        return resourceType_invalidation;
    }

    private transient boolean resourceType_modified  = false;

    public boolean isModifiedResourceType( ) {
        return resourceType_modified ;
    }

    public void unModifiedResourceType( ) {
        this.resourceType_modified  = false;
    }

    public String getResourceType( ){
        return resourceType;
    }

    public String getNvlResourceType( ){
        if ( getResourceType() == null ) {
            return EMPTY_STRING;
        }
        return getResourceType();
    }

    /**
     * Like every String setter in this class, a null argument clears the value and still counts as
     * a modification for both flags.
     */
    public void setResourceType( String resourceType ){
        if( resourceType == null ) {
            this.resourceType = null;
        } else {
            this.resourceType = resourceType;
        }
        this.resourceType_modified = true;
        isModified = true ;
    }
    /**
     * groupId and groupName are independent fields. Setting one does not set, clear or check the
     * other.
     */
    private String groupId = null;

    private transient boolean groupId_nullable = true;

    public boolean isNullableGroupId( ) {
        return groupId_nullable;
    }

    private transient boolean groupId_invalidation = false;

    public void setInvalidationGroupId( boolean invalidation ) {
        this.groupId_invalidation = invalidation;
    }

    public boolean isInvalidationGroupId( ) {
        return groupId_invalidation;
    }

    private transient boolean groupId_modified  = false;

    public boolean isModifiedGroupId( ) {
        return groupId_modified ;
    }

    public void unModifiedGroupId( ) {
        this.groupId_modified  = false;
    }

    public String getGroupId( ){
        return groupId;
    }

    public String getNvlGroupId( ){
        if ( getGroupId() == null ) {
            return EMPTY_STRING;
        }
        return getGroupId();
    }

    public void setGroupId( String groupId ){
        if( groupId == null ) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        this.groupId_modified = true;
        isModified = true ;
    }
    private String groupName = null;

    private transient boolean groupName_nullable = true;

    public boolean isNullableGroupName( ) {
        return groupName_nullable;
    }

    private transient boolean groupName_invalidation = false;

    public void setInvalidationGroupName( boolean invalidation ) {
        this.groupName_invalidation = invalidation;
    }

    public boolean isInvalidationGroupName( ) {
        return groupName_invalidation;
    }

    private transient boolean groupName_modified  = false;

    public boolean isModifiedGroupName( ) {
        return groupName_modified ;
    }

    public void unModifiedGroupName( ) {
        this.groupName_modified  = false;
    }

    public String getGroupName( ){
        return groupName;
    }

    public String getNvlGroupName( ){
        if ( getGroupName() == null ) {
            return EMPTY_STRING;
        }
        return getGroupName();
    }

    public void setGroupName( String groupName ){
        if( groupName == null ) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
        this.groupName_modified = true;
        isModified = true ;
    }
    /**
     * Boxed so that "not set" (null) stays distinct from 0; getNvlServiceGroupParameterPathIndex()
     * maps null to ZERO_INTEGER.
     */
    private Integer serviceGroupParameterPathIndex = null;

    /**
     * Starts true even though the field holds numbers. The nullable flags that start false belong
     * to the primitive fields sgXmlDeploy and globalDeployVersion.
     */
    private transient boolean serviceGroupParameterPathIndex_nullable = true;

    public boolean isNullableServiceGroupParameterPathIndex( ) {
        return serviceGroupParameterPathIndex_nullable;
    }

    private transient boolean serviceGroupParameterPathIndex_invalidation = false;

    public void setInvalidationServiceGroupParameterPathIndex( boolean invalidation ) {
        this.serviceGroupParameterPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupParameterPathIndex( ) {
        return serviceGroupParameterPathIndex_invalidation;
    }

    private transient boolean serviceGroupParameterPathIndex_modified  = false;

    public boolean isModifiedServiceGroupParameterPathIndex( ) {
        return serviceGroupParameterPathIndex_modified ;
    }

    /**
     * Lowers only this field's flag. The field drops out of getIsModifiedField() until the next
     * setter call, while its value stays as set.
     */
    public void unModifiedServiceGroupParameterPathIndex( ) {
        this.serviceGroupParameterPathIndex_modified  = false;
    }

    /**
     * Returns the boxed value or null. Unboxing the result into an int throws NullPointerException
     * when nothing was set, which getNvlServiceGroupParameterPathIndex() avoids.
     */
    public Integer getServiceGroupParameterPathIndex( ){
        return serviceGroupParameterPathIndex;
    }

    /**
     * Example: on a new object this returns ZERO_INTEGER; after
     * setServiceGroupParameterPathIndex(5) it returns 5; after
     * setServiceGroupParameterPathIndex("") it returns ZERO_INTEGER again, because the empty
     * string stored null.
     */
    public Integer getNvlServiceGroupParameterPathIndex( ){
        if ( getServiceGroupParameterPathIndex() == null ) {
            return ZERO_INTEGER;
        }
        return getServiceGroupParameterPathIndex();
    }

    /**
     * Chosen for Integer arguments, including the calls from clone(DataObject) and set(name, arg).
     * A literal null does not compile as the argument, because it matches both this and the String
     * overload; a cast to Integer or String picks one.
     */
    public void setServiceGroupParameterPathIndex( Integer serviceGroupParameterPathIndex ){
        if( serviceGroupParameterPathIndex == null ) {
            this.serviceGroupParameterPathIndex = null;
        } else {
            this.serviceGroupParameterPathIndex = serviceGroupParameterPathIndex;
        }
        this.serviceGroupParameterPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Primitive overload; the value is boxed before it is stored.
     */
    public void setServiceGroupParameterPathIndex( int serviceGroupParameterPathIndex ){
        // Chosen for int arguments, because an exact primitive match wins over boxing. After this
        // call the field is never null.
        this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        this.serviceGroupParameterPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * A null or empty string stores null. Other text is parsed as a decimal integer and throws
     * NumberFormatException if it does not parse. Example: "12" stores 12.
     */
    public void setServiceGroupParameterPathIndex( String serviceGroupParameterPathIndex ){
        // Null is tested first so that length() is never called on null. The empty string is
        // turned into null before parsing, because new Integer("") would throw
        // NumberFormatException.
        if ( serviceGroupParameterPathIndex == null || serviceGroupParameterPathIndex.length() == 0 ) {
            this.serviceGroupParameterPathIndex = null;
        } else {
            // Parsing is decimal and accepts a leading sign: "-3" stores -3, while " 7" or "7.0"
            // throws NumberFormatException. The throw comes before the flag lines, so a failed
            // parse leaves the field and both flags as they were.
            this.serviceGroupParameterPathIndex = new Integer(serviceGroupParameterPathIndex);
        }
        this.serviceGroupParameterPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Same shape as serviceGroupParameterPathIndex: boxed, null until set, with Integer, int and
     * String setter overloads and the same handling of null and empty text.
     */
    private Integer serviceGroupConfigPathIndex = null;

    private transient boolean serviceGroupConfigPathIndex_nullable = true;

    public boolean isNullableServiceGroupConfigPathIndex( ) {
        return serviceGroupConfigPathIndex_nullable;
    }

    private transient boolean serviceGroupConfigPathIndex_invalidation = false;

    public void setInvalidationServiceGroupConfigPathIndex( boolean invalidation ) {
        this.serviceGroupConfigPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationServiceGroupConfigPathIndex( ) {
        return serviceGroupConfigPathIndex_invalidation;
    }

    private transient boolean serviceGroupConfigPathIndex_modified  = false;

    public boolean isModifiedServiceGroupConfigPathIndex( ) {
        return serviceGroupConfigPathIndex_modified ;
    }

    public void unModifiedServiceGroupConfigPathIndex( ) {
        this.serviceGroupConfigPathIndex_modified  = false;
    }

    public Integer getServiceGroupConfigPathIndex( ){
        return serviceGroupConfigPathIndex;
    }

    public Integer getNvlServiceGroupConfigPathIndex( ){
        if ( getServiceGroupConfigPathIndex() == null ) {
            return ZERO_INTEGER;
        }
        return getServiceGroupConfigPathIndex();
    }

    public void setServiceGroupConfigPathIndex( Integer serviceGroupConfigPathIndex ){
        if( serviceGroupConfigPathIndex == null ) {
            this.serviceGroupConfigPathIndex = null;
        } else {
            this.serviceGroupConfigPathIndex = serviceGroupConfigPathIndex;
        }
        this.serviceGroupConfigPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Always stores a value, so after this call getServiceGroupConfigPathIndex() and its Nvl form
     * return the same number.
     */
    public void setServiceGroupConfigPathIndex( int serviceGroupConfigPathIndex ){
        this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        this.serviceGroupConfigPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * Follows the same parsing rule as setServiceGroupParameterPathIndex(String).
     */
    public void setServiceGroupConfigPathIndex( String serviceGroupConfigPathIndex ){
        if ( serviceGroupConfigPathIndex == null || serviceGroupConfigPathIndex.length() == 0 ) {
            this.serviceGroupConfigPathIndex = null;
        } else {
            // A parse failure throws before the flags are set, which leaves the previous value in
            // place.
            this.serviceGroupConfigPathIndex = new Integer(serviceGroupConfigPathIndex);
        }
        this.serviceGroupConfigPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Its entry in fieldPropertyMap carries length 8, while the other two boxed Integer fields
     * carry length 100. None of the setters reads either length.
     */
    private Integer applicationConfigIndex = null;

    private transient boolean applicationConfigIndex_nullable = true;

    public boolean isNullableApplicationConfigIndex( ) {
        return applicationConfigIndex_nullable;
    }

    private transient boolean applicationConfigIndex_invalidation = false;

    public void setInvalidationApplicationConfigIndex( boolean invalidation ) {
        this.applicationConfigIndex_invalidation = invalidation;
    }

    public boolean isInvalidationApplicationConfigIndex( ) {
        return applicationConfigIndex_invalidation;
    }

    private transient boolean applicationConfigIndex_modified  = false;

    public boolean isModifiedApplicationConfigIndex( ) {
        return applicationConfigIndex_modified ;
    }

    public void unModifiedApplicationConfigIndex( ) {
        this.applicationConfigIndex_modified  = false;
    }

    public Integer getApplicationConfigIndex( ){
        return applicationConfigIndex;
    }

    public Integer getNvlApplicationConfigIndex( ){
        if ( getApplicationConfigIndex() == null ) {
            return ZERO_INTEGER;
        }
        return getApplicationConfigIndex();
    }

    public void setApplicationConfigIndex( Integer applicationConfigIndex ){
        if( applicationConfigIndex == null ) {
            this.applicationConfigIndex = null;
        } else {
            this.applicationConfigIndex = applicationConfigIndex;
        }
        this.applicationConfigIndex_modified = true;
        isModified = true ;
    }
    public void setApplicationConfigIndex( int applicationConfigIndex ){
        this.applicationConfigIndex = new Integer(applicationConfigIndex);
        this.applicationConfigIndex_modified = true;
        isModified = true ;
    }

    /**
     * Follows the same parsing rule as setServiceGroupParameterPathIndex(String).
     */
    public void setApplicationConfigIndex( String applicationConfigIndex ){
        if ( applicationConfigIndex == null || applicationConfigIndex.length() == 0 ) {
            this.applicationConfigIndex = null;
        } else {
            // Example: "08" stores 8, because parsing is decimal and leading zeros are allowed,
            // while "0x8" throws NumberFormatException.
            this.applicationConfigIndex = new Integer(applicationConfigIndex);
        }
        this.applicationConfigIndex_modified = true;
        isModified = true ;
    }
    /**
     * Stays null until an add, ensureCapacity, fill or array setter creates it. A null list and an
     * empty one differ for getApplicationLibBinaryPathIndex(), which returns null in one case and
     * an empty array in the other.
     */
    private List<Integer> applicationLibBinaryPathIndex = null;

    /**
     * Returns the live list; changes made through it bypass the modified flags.
     */
    public List<Integer> getApplicationLibBinaryPathIndexList( ) {
        return applicationLibBinaryPathIndex;
    }

    private transient boolean applicationLibBinaryPathIndex_nullable = true;

    public boolean isNullableApplicationLibBinaryPathIndex( ) {
        return applicationLibBinaryPathIndex_nullable;
    }

    private transient boolean applicationLibBinaryPathIndex_invalidation = false;

    public void setInvalidationApplicationLibBinaryPathIndex( boolean invalidation ) {
        this.applicationLibBinaryPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationApplicationLibBinaryPathIndex( ) {
        return applicationLibBinaryPathIndex_invalidation;
    }

    private transient boolean applicationLibBinaryPathIndex_modified  = false;

    public boolean isModifiedApplicationLibBinaryPathIndex( ) {
        return applicationLibBinaryPathIndex_modified ;
    }

    /**
     * Does not touch the list contents. clearApplicationLibBinaryPathIndex() by contrast empties
     * the list and lowers the same flag.
     */
    public void unModifiedApplicationLibBinaryPathIndex( ) {
        this.applicationLibBinaryPathIndex_modified  = false;
    }

    /**
     * Empties the list without replacing it and resets only this field's flag; isModified() is not
     * affected.
     */
    public void clearApplicationLibBinaryPathIndex( ) {
        // With no list yet, nothing is created, so the array getter still returns null afterwards.
        if ( applicationLibBinaryPathIndex != null ) {
            applicationLibBinaryPathIndex.clear();
        }
        // Because the flag ends false, clearing alone is not reported by getIsModifiedField(). A
        // caller that wants the emptied list reported has to follow with a setter or add call.
        this.applicationLibBinaryPathIndex_modified  = false;
    }

    /**
     * Creates the list with minCapacity when it is absent. Capacity does not change size, so
     * indices up to minCapacity are not yet valid for get or set.
     */
    public void ensureCapacityApplicationLibBinaryPathIndex( int minCapacity ) {
        // With no list yet, a negative minCapacity makes the ArrayList constructor throw
        // IllegalArgumentException. On an existing list, ArrayList.ensureCapacity does nothing for
        // values at or below its current capacity, and the size never changes.
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex = new ArrayList<Integer>( minCapacity );
        } else {
            ((ArrayList<Integer>)applicationLibBinaryPathIndex).ensureCapacity( minCapacity );
        }
    }

    /**
     * Appends nulls until the list holds _size elements; a list already that long is left as it
     * is. A null list is created first.
     */
    public void createApplicationLibBinaryPathIndex( int _size ) {
        // _size 0 on a null list creates an empty list, so the array getter then returns a
        // zero-length array instead of null. A negative _size on a null list throws
        // IllegalArgumentException from the constructor.
        ensureCapacityApplicationLibBinaryPathIndex( _size );
        for ( int i = applicationLibBinaryPathIndex.size(); i < _size; i++ ) {
            applicationLibBinaryPathIndex.add( null );
            // Only this field's flag is raised, not the overall flag, so a list grown here is
            // named by getIsModifiedField() while isModified() can still return false. When
            // nothing is added, the flag keeps its previous state.
            applicationLibBinaryPathIndex_modified = true;
        }
    }

    /**
     * Makes _index a valid position by padding with nulls up to and including it. Example: at size
     * 2, fill(4) adds nulls at 2, 3 and 4, giving size 5. Returns this for chaining.
     */
    public ResourceDeployListDTO fillApplicationLibBinaryPathIndex( int _index ) {
        // _index -1 on a null list creates an empty list with capacity 0 and adds nothing; -2 or
        // less makes the ArrayList constructor throw IllegalArgumentException.
        ensureCapacityApplicationLibBinaryPathIndex( _index+1 );
        for ( int i = sizeApplicationLibBinaryPathIndex(); i < _index+1; i++ ) {
            // The loop starts at the current size, so each add(i, null) inserts at the end and
            // acts as an append. Like create, it leaves the overall flag alone.
            applicationLibBinaryPathIndex.add( i, null );
            applicationLibBinaryPathIndex_modified = true;
        }
        return this;
    }

    /**
     * A null list counts as size 0, so loops bounded by this run zero times.
     */
    public int sizeApplicationLibBinaryPathIndex( ) {
        if ( applicationLibBinaryPathIndex == null ) {
            return 0;
        }
        return applicationLibBinaryPathIndex.size();
    }

    /**
     * Returns a new array each call, or null when the list was never created.
     */
    public Integer[ ] getApplicationLibBinaryPathIndex( ) {
        if ( applicationLibBinaryPathIndex == null ) {
            return null;
        }
        // The array has exactly the list's size and is filled in order, so changes to the array do
        // not reach the list; the Integer objects themselves are shared.
        int size = applicationLibBinaryPathIndex.size();
        Integer[ ] _temp = new Integer[size];
        for ( int i = 0; i < size; i++ ) {
            _temp[i] = applicationLibBinaryPathIndex.get( i );
        }
        return _temp;
    }

    /**
     * The list must exist and _index must be below its size.
     */
    public Integer getApplicationLibBinaryPathIndex( int _index ){
        // A never-created list throws NullPointerException, and an index outside 0 to size-1
        // throws IndexOutOfBoundsException.
        return applicationLibBinaryPathIndex.get( _index );
    }

    /**
     * A null element reads as ZERO_INTEGER through this method.
     */
    public Integer getNvlApplicationLibBinaryPathIndex( int _index ){
        // Reads the element twice and lets any exception for a missing list or a bad index pass
        // through. Example: for the list [null, 4], index 0 gives ZERO_INTEGER and index 1 gives
        // 4.
        if ( getApplicationLibBinaryPathIndex( _index ) == null ) {
            return ZERO_INTEGER;
        }
        return getApplicationLibBinaryPathIndex( _index );
    }

    /**
     * Null drops the list entirely. Otherwise the elements are added in array order, with null
     * entries kept as null.
     */
    public void setApplicationLibBinaryPathIndex( Integer[] applicationLibBinaryPathIndex ){
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            // The field is nulled first so that the ensureCapacity call below builds a new
            // ArrayList sized to the array; without it the new elements would be appended after
            // the old ones. The caller's array is only read, not kept.
            this.applicationLibBinaryPathIndex = null;
            // An empty array therefore leaves an empty, non-null list, and the array getter then
            // returns a zero-length array rather than null.
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length );
            for ( int i = 0, n = applicationLibBinaryPathIndex.length; i < n; i++ ) {
                if ( applicationLibBinaryPathIndex[i] == null ) {
                    this.applicationLibBinaryPathIndex.add( null );
                } else {
                    this.applicationLibBinaryPathIndex.add( applicationLibBinaryPathIndex[i] );
                }
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * Replaces an existing slot and does not grow the list; fill first when _index may be past the
     * end.
     */
    public void setApplicationLibBinaryPathIndex( int _index, Integer applicationLibBinaryPathIndex ){
        // Both branches store the argument unchanged. A null list throws NullPointerException and
        // an out-of-range index throws IndexOutOfBoundsException from List.set, in both cases
        // before either flag is set.
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex.set( _index, null );
        } else {
            this.applicationLibBinaryPathIndex.set( _index, applicationLibBinaryPathIndex );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * Each primitive is boxed, so this overload never produces null elements.
     */
    public void setApplicationLibBinaryPathIndex( int[] applicationLibBinaryPathIndex ){
        // A literal null argument does not compile for this method name, because it matches the
        // Integer[], int[] and String[] overloads alike; a cast picks one.
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            this.applicationLibBinaryPathIndex = null;
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length );
            for ( int i = 0; i < applicationLibBinaryPathIndex.length; i++ ) {
                // Each int is boxed in order, so {3, 5} becomes the list [3, 5] with no null
                // elements.
                this.applicationLibBinaryPathIndex.add( new Integer(applicationLibBinaryPathIndex[i]) );
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Each null or empty string becomes a null element. Other text is parsed as a decimal integer,
     * and text that does not parse throws NumberFormatException. Example: {"7", "", null} yields
     * 7, null, null.
     */
    public void setApplicationLibBinaryPathIndex( String[] applicationLibBinaryPathIndex ){
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex = null;
        } else {
            this.applicationLibBinaryPathIndex = null;
            ensureCapacityApplicationLibBinaryPathIndex( applicationLibBinaryPathIndex.length );
            for ( int i = 0, n = applicationLibBinaryPathIndex.length; i < n; i++ ) {
                if ( applicationLibBinaryPathIndex[i] == null || applicationLibBinaryPathIndex[i].length() == 0 ) {
                    this.applicationLibBinaryPathIndex.add( null );
                } else {
                    // If one entry fails to parse, the exception leaves the field holding the new
                    // list with only the entries before it, the old list already dropped, and
                    // neither flag raised.
                    this.applicationLibBinaryPathIndex.add( new Integer( applicationLibBinaryPathIndex[i] ) );
                }
            }
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Boxes the value and replaces the slot at _index. As with every set-by-index method here, the
     * slot must already exist.
     */
    public void setApplicationLibBinaryPathIndex( int _index, int applicationLibBinaryPathIndex ){
        this.applicationLibBinaryPathIndex.set( _index, new Integer(applicationLibBinaryPathIndex) );
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Applies the same parsing rule as the String[] overload to one existing slot.
     */
    public void setApplicationLibBinaryPathIndex( int _index, String applicationLibBinaryPathIndex ){
        // Example: on [4, 5], set(1, "") gives [4, null], set(1, "9") gives [4, 9], and set(1,
        // "x") throws NumberFormatException and leaves [4, 5].
        if ( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0 ) {
            this.applicationLibBinaryPathIndex.set( _index, null );
        } else {
            this.applicationLibBinaryPathIndex.set( _index, new Integer( applicationLibBinaryPathIndex ) );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Inserts at _index, which may be 0 through size, and shifts later elements right. The first
     * add creates the list with capacity 1000, matching the array size in fieldPropertyMap.
     */
    public void addApplicationLibBinaryPathIndex( int _index, int applicationLibBinaryPathIndex ) {
        // 1000 is only the starting capacity, and the list grows past it when needed. The list is
        // created before the insert, so an _index past the size throws IndexOutOfBoundsException
        // yet leaves an empty list in place, with neither flag raised.
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        this.applicationLibBinaryPathIndex.add( _index, new Integer(applicationLibBinaryPathIndex) );
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Example: on [4, 5], add(1, "7") gives [4, 7, 5] and add(0, "") gives [null, 4, 5]. Text that
     * does not parse throws before anything is inserted.
     */
    public void addApplicationLibBinaryPathIndex( int _index, String applicationLibBinaryPathIndex ) {
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        if ( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0 ) {
            this.applicationLibBinaryPathIndex.add( _index, null );
        } else {
            this.applicationLibBinaryPathIndex.add( _index, new Integer( applicationLibBinaryPathIndex ) );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Appends at the end. An int argument selects this overload over the Integer one, because a
     * primitive match needs no boxing.
     */
    public void addApplicationLibBinaryPathIndex( int applicationLibBinaryPathIndex ){
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        this.applicationLibBinaryPathIndex.add( new Integer(applicationLibBinaryPathIndex) );
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Appends. A null or empty string is stored as null; other text is parsed as a decimal
     * integer.
     */
    public void addApplicationLibBinaryPathIndex( String applicationLibBinaryPathIndex ){
        // A literal null argument does not compile here, because it matches both this and the
        // Integer overload; a cast picks one.
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        if ( applicationLibBinaryPathIndex == null || applicationLibBinaryPathIndex.length() == 0 ) {
            this.applicationLibBinaryPathIndex.add( null );
        } else {
            this.applicationLibBinaryPathIndex.add( new Integer( applicationLibBinaryPathIndex ) );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }
    /**
     * clone(DataObject) calls this overload. Its element argument has static type Integer, which
     * matches here without unboxing, so a null element is copied as null instead of being unboxed
     * for the (int, int) overload.
     */
    public void addApplicationLibBinaryPathIndex( int _index, Integer applicationLibBinaryPathIndex ) {
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex.add( _index, null );
        } else {
            this.applicationLibBinaryPathIndex.add( _index, applicationLibBinaryPathIndex );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Receives only arguments whose static type is already Integer, or a null cast to Integer; int
     * arguments go to addApplicationLibBinaryPathIndex(int).
     */
    public void addApplicationLibBinaryPathIndex( Integer applicationLibBinaryPathIndex ){
        if ( this.applicationLibBinaryPathIndex == null ) this.applicationLibBinaryPathIndex = new ArrayList<Integer>( 1000 );
        if ( applicationLibBinaryPathIndex == null ) {
            this.applicationLibBinaryPathIndex.add( null );
        } else {
            this.applicationLibBinaryPathIndex.add( applicationLibBinaryPathIndex );
        }
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Returns the removed element and shifts later ones left. The list must exist and _index must
     * be in range.
     */
    public Integer removeApplicationLibBinaryPathIndex( int _index ){
        // Both flags are raised before the removal, so they stay raised even when remove throws
        // for a missing list or a bad index.
        this.applicationLibBinaryPathIndex_modified = true;
        isModified = true;
        return applicationLibBinaryPathIndex.remove( _index );
    }
    /**
     * Follows the same rules as applicationLibBinaryPathIndex: null until first created, a live
     * list from the List getter, and nulls allowed as elements.
     */
    private List<Integer> jksDoBinPathIndex = null;

    /**
     * Returns the live list. equals(Object) reads the other object's list through this getter.
     */
    public List<Integer> getJksDoBinPathIndexList( ) {
        return jksDoBinPathIndex;
    }

    private transient boolean jksDoBinPathIndex_nullable = true;

    public boolean isNullableJksDoBinPathIndex( ) {
        return jksDoBinPathIndex_nullable;
    }

    private transient boolean jksDoBinPathIndex_invalidation = false;

    public void setInvalidationJksDoBinPathIndex( boolean invalidation ) {
        this.jksDoBinPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationJksDoBinPathIndex( ) {
        return jksDoBinPathIndex_invalidation;
    }

    private transient boolean jksDoBinPathIndex_modified  = false;

    public boolean isModifiedJksDoBinPathIndex( ) {
        return jksDoBinPathIndex_modified ;
    }

    public void unModifiedJksDoBinPathIndex( ) {
        this.jksDoBinPathIndex_modified  = false;
    }

    /**
     * Leaves a never-created list null and an existing list empty but in place, and lowers only
     * jksDoBinPathIndex_modified.
     */
    public void clearJksDoBinPathIndex( ) {
        if ( jksDoBinPathIndex != null ) {
            jksDoBinPathIndex.clear();
        }
        this.jksDoBinPathIndex_modified  = false;
    }

    /**
     * Every assignment of jksDoBinPathIndex in this class stores either null or a new ArrayList,
     * which is what the cast in the else branch relies on.
     */
    public void ensureCapacityJksDoBinPathIndex( int minCapacity ) {
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex = new ArrayList<Integer>( minCapacity );
        } else {
            ((ArrayList<Integer>)jksDoBinPathIndex).ensureCapacity( minCapacity );
        }
    }

    /**
     * Example: on an empty list, createJksDoBinPathIndex(3) appends three nulls; calling it again
     * with 2 adds nothing and leaves the flag as it was.
     */
    public void createJksDoBinPathIndex( int _size ) {
        ensureCapacityJksDoBinPathIndex( _size );
        for ( int i = jksDoBinPathIndex.size(); i < _size; i++ ) {
            jksDoBinPathIndex.add( null );
            jksDoBinPathIndex_modified = true;
        }
    }

    /**
     * Pads with nulls up to and including _index. Example: on an empty list, fill(0) adds a single
     * null.
     */
    public ResourceDeployListDTO fillJksDoBinPathIndex( int _index ) {
        // Typical use is fillJksDoBinPathIndex(i) followed by setJksDoBinPathIndex(i, v), which
        // then cannot fail on the index.
        ensureCapacityJksDoBinPathIndex( _index+1 );
        for ( int i = sizeJksDoBinPathIndex(); i < _index+1; i++ ) {
            jksDoBinPathIndex.add( i, null );
            jksDoBinPathIndex_modified = true;
        }
        return this;
    }

    /**
     * A null list reports 0, so the size alone cannot tell a never-created list from an empty one.
     * The array getter can: it returns null for the first and an empty array for the second.
     */
    public int sizeJksDoBinPathIndex( ) {
        if ( jksDoBinPathIndex == null ) {
            return 0;
        }
        return jksDoBinPathIndex.size();
    }

    /**
     * Builds a new array on every call, so two calls never return the same array object.
     */
    public Integer[ ] getJksDoBinPathIndex( ) {
        if ( jksDoBinPathIndex == null ) {
            return null;
        }
        int size = jksDoBinPathIndex.size();
        Integer[ ] _temp = new Integer[size];
        for ( int i = 0; i < size; i++ ) {
            _temp[i] = jksDoBinPathIndex.get( i );
        }
        return _temp;
    }

    /**
     * Throws NullPointerException when the list was never created, even for index 0;
     * sizeJksDoBinPathIndex() gives the bound to check first.
     */
    public Integer getJksDoBinPathIndex( int _index ){
        return jksDoBinPathIndex.get( _index );
    }

    /**
     * A stored null and a stored 0 both read as zero through this method, so only
     * getJksDoBinPathIndex(int) tells them apart.
     */
    public Integer getNvlJksDoBinPathIndex( int _index ){
        if ( getJksDoBinPathIndex( _index ) == null ) {
            return ZERO_INTEGER;
        }
        return getJksDoBinPathIndex( _index );
    }

    public void setJksDoBinPathIndex( Integer[] jksDoBinPathIndex ){
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex = null;
        } else {
            // Dropping the old list first means a List obtained earlier from
            // getJksDoBinPathIndexList() no longer reflects this field afterwards.
            this.jksDoBinPathIndex = null;
            ensureCapacityJksDoBinPathIndex( jksDoBinPathIndex.length );
            for ( int i = 0, n = jksDoBinPathIndex.length; i < n; i++ ) {
                if ( jksDoBinPathIndex[i] == null ) {
                    this.jksDoBinPathIndex.add( null );
                } else {
                    this.jksDoBinPathIndex.add( jksDoBinPathIndex[i] );
                }
            }
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksDoBinPathIndex( int _index, Integer jksDoBinPathIndex ){
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex.set( _index, null );
        } else {
            this.jksDoBinPathIndex.set( _index, jksDoBinPathIndex );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * Every slot receives a boxed value. A zero-length array leaves an empty, non-null list.
     */
    public void setJksDoBinPathIndex( int[] jksDoBinPathIndex ){
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex = null;
        } else {
            this.jksDoBinPathIndex = null;
            ensureCapacityJksDoBinPathIndex( jksDoBinPathIndex.length );
            for ( int i = 0; i < jksDoBinPathIndex.length; i++ ) {
                this.jksDoBinPathIndex.add( new Integer(jksDoBinPathIndex[i]) );
            }
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Null or empty strings become null elements; other text must parse as a decimal integer.
     */
    public void setJksDoBinPathIndex( String[] jksDoBinPathIndex ){
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex = null;
        } else {
            this.jksDoBinPathIndex = null;
            ensureCapacityJksDoBinPathIndex( jksDoBinPathIndex.length );
            for ( int i = 0, n = jksDoBinPathIndex.length; i < n; i++ ) {
                if ( jksDoBinPathIndex[i] == null || jksDoBinPathIndex[i].length() == 0 ) {
                    this.jksDoBinPathIndex.add( null );
                } else {
                    this.jksDoBinPathIndex.add( new Integer( jksDoBinPathIndex[i] ) );
                }
            }
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true ;
    }
    public void setJksDoBinPathIndex( int _index, int jksDoBinPathIndex ){
        this.jksDoBinPathIndex.set( _index, new Integer(jksDoBinPathIndex) );
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void setJksDoBinPathIndex( int _index, String jksDoBinPathIndex ){
        if ( jksDoBinPathIndex == null || jksDoBinPathIndex.length() == 0 ) {
            this.jksDoBinPathIndex.set( _index, null );
        } else {
            this.jksDoBinPathIndex.set( _index, new Integer( jksDoBinPathIndex ) );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    /**
     * Example: on [1, 2], addJksDoBinPathIndex(0, 9) gives [9, 1, 2], addJksDoBinPathIndex(3, 9)
     * appends because 3 equals the size, and addJksDoBinPathIndex(4, 9) throws
     * IndexOutOfBoundsException.
     */
    public void addJksDoBinPathIndex( int _index, int jksDoBinPathIndex ) {
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksDoBinPathIndex.add( _index, new Integer(jksDoBinPathIndex) );
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksDoBinPathIndex( int _index, String jksDoBinPathIndex ) {
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksDoBinPathIndex == null || jksDoBinPathIndex.length() == 0 ) {
            this.jksDoBinPathIndex.add( _index, null );
        } else {
            this.jksDoBinPathIndex.add( _index, new Integer( jksDoBinPathIndex ) );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksDoBinPathIndex( int jksDoBinPathIndex ){
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksDoBinPathIndex.add( new Integer(jksDoBinPathIndex) );
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksDoBinPathIndex( String jksDoBinPathIndex ){
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksDoBinPathIndex == null || jksDoBinPathIndex.length() == 0 ) {
            this.jksDoBinPathIndex.add( null );
        } else {
            this.jksDoBinPathIndex.add( new Integer( jksDoBinPathIndex ) );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }
    public void addJksDoBinPathIndex( int _index, Integer jksDoBinPathIndex ) {
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex.add( _index, null );
        } else {
            this.jksDoBinPathIndex.add( _index, jksDoBinPathIndex );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksDoBinPathIndex( Integer jksDoBinPathIndex ){
        if ( this.jksDoBinPathIndex == null ) this.jksDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksDoBinPathIndex == null ) {
            this.jksDoBinPathIndex.add( null );
        } else {
            this.jksDoBinPathIndex.add( jksDoBinPathIndex );
        }
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
    }

    /**
     * The removed Integer is returned and is null when the slot held null. ArrayList keeps its
     * capacity after shrinking.
     */
    public Integer removeJksDoBinPathIndex( int _index ){
        this.jksDoBinPathIndex_modified = true;
        isModified = true;
        return jksDoBinPathIndex.remove( _index );
    }
    /**
     * Follows the same rules as applicationLibBinaryPathIndex: null until first created, and nulls
     * allowed as elements.
     */
    private List<Integer> jksRscBinPathIndex = null;

    /**
     * Like the other List getters, this hands out the live list. A later array or null set
     * replaces the field, and a list returned earlier stops tracking it.
     */
    public List<Integer> getJksRscBinPathIndexList( ) {
        return jksRscBinPathIndex;
    }

    private transient boolean jksRscBinPathIndex_nullable = true;

    public boolean isNullableJksRscBinPathIndex( ) {
        return jksRscBinPathIndex_nullable;
    }

    private transient boolean jksRscBinPathIndex_invalidation = false;

    public void setInvalidationJksRscBinPathIndex( boolean invalidation ) {
        this.jksRscBinPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationJksRscBinPathIndex( ) {
        return jksRscBinPathIndex_invalidation;
    }

    private transient boolean jksRscBinPathIndex_modified  = false;

    public boolean isModifiedJksRscBinPathIndex( ) {
        return jksRscBinPathIndex_modified ;
    }

    public void unModifiedJksRscBinPathIndex( ) {
        this.jksRscBinPathIndex_modified  = false;
    }

    public void clearJksRscBinPathIndex( ) {
        if ( jksRscBinPathIndex != null ) {
            jksRscBinPathIndex.clear();
        }
        this.jksRscBinPathIndex_modified  = false;
    }

    public void ensureCapacityJksRscBinPathIndex( int minCapacity ) {
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex = new ArrayList<Integer>( minCapacity );
        } else {
            ((ArrayList<Integer>)jksRscBinPathIndex).ensureCapacity( minCapacity );
        }
    }

    /**
     * Only pads. A list that already holds more than _size elements keeps all of them.
     */
    public void createJksRscBinPathIndex( int _size ) {
        ensureCapacityJksRscBinPathIndex( _size );
        for ( int i = jksRscBinPathIndex.size(); i < _size; i++ ) {
            jksRscBinPathIndex.add( null );
            jksRscBinPathIndex_modified = true;
        }
    }

    /**
     * Pads with nulls up to and including _index and returns this for chaining.
     */
    public ResourceDeployListDTO fillJksRscBinPathIndex( int _index ) {
        ensureCapacityJksRscBinPathIndex( _index+1 );
        for ( int i = sizeJksRscBinPathIndex(); i < _index+1; i++ ) {
            jksRscBinPathIndex.add( i, null );
            jksRscBinPathIndex_modified = true;
        }
        return this;
    }

    public int sizeJksRscBinPathIndex( ) {
        if ( jksRscBinPathIndex == null ) {
            return 0;
        }
        return jksRscBinPathIndex.size();
    }

    public Integer[ ] getJksRscBinPathIndex( ) {
        if ( jksRscBinPathIndex == null ) {
            return null;
        }
        int size = jksRscBinPathIndex.size();
        Integer[ ] _temp = new Integer[size];
        for ( int i = 0; i < size; i++ ) {
            _temp[i] = jksRscBinPathIndex.get( i );
        }
        return _temp;
    }

    public Integer getJksRscBinPathIndex( int _index ){
        return jksRscBinPathIndex.get( _index );
    }

    public Integer getNvlJksRscBinPathIndex( int _index ){
        if ( getJksRscBinPathIndex( _index ) == null ) {
            return ZERO_INTEGER;
        }
        return getJksRscBinPathIndex( _index );
    }

    /**
     * The new list's size equals the array length, and null entries stay as null slots rather than
     * being skipped, so indexes line up with the array.
     */
    public void setJksRscBinPathIndex( Integer[] jksRscBinPathIndex ){
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex = null;
        } else {
            this.jksRscBinPathIndex = null;
            ensureCapacityJksRscBinPathIndex( jksRscBinPathIndex.length );
            for ( int i = 0, n = jksRscBinPathIndex.length; i < n; i++ ) {
                if ( jksRscBinPathIndex[i] == null ) {
                    this.jksRscBinPathIndex.add( null );
                } else {
                    this.jksRscBinPathIndex.add( jksRscBinPathIndex[i] );
                }
            }
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksRscBinPathIndex( int _index, Integer jksRscBinPathIndex ){
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex.set( _index, null );
        } else {
            this.jksRscBinPathIndex.set( _index, jksRscBinPathIndex );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksRscBinPathIndex( int[] jksRscBinPathIndex ){
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex = null;
        } else {
            this.jksRscBinPathIndex = null;
            ensureCapacityJksRscBinPathIndex( jksRscBinPathIndex.length );
            for ( int i = 0; i < jksRscBinPathIndex.length; i++ ) {
                this.jksRscBinPathIndex.add( new Integer(jksRscBinPathIndex[i]) );
            }
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Null or empty strings become null elements; other text must parse as a decimal integer.
     */
    public void setJksRscBinPathIndex( String[] jksRscBinPathIndex ){
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex = null;
        } else {
            this.jksRscBinPathIndex = null;
            ensureCapacityJksRscBinPathIndex( jksRscBinPathIndex.length );
            for ( int i = 0, n = jksRscBinPathIndex.length; i < n; i++ ) {
                if ( jksRscBinPathIndex[i] == null || jksRscBinPathIndex[i].length() == 0 ) {
                    this.jksRscBinPathIndex.add( null );
                } else {
                    this.jksRscBinPathIndex.add( new Integer( jksRscBinPathIndex[i] ) );
                }
            }
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true ;
    }
    public void setJksRscBinPathIndex( int _index, int jksRscBinPathIndex ){
        this.jksRscBinPathIndex.set( _index, new Integer(jksRscBinPathIndex) );
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void setJksRscBinPathIndex( int _index, String jksRscBinPathIndex ){
        if ( jksRscBinPathIndex == null || jksRscBinPathIndex.length() == 0 ) {
            this.jksRscBinPathIndex.set( _index, null );
        } else {
            this.jksRscBinPathIndex.set( _index, new Integer( jksRscBinPathIndex ) );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksRscBinPathIndex( int _index, int jksRscBinPathIndex ) {
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksRscBinPathIndex.add( _index, new Integer(jksRscBinPathIndex) );
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksRscBinPathIndex( int _index, String jksRscBinPathIndex ) {
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksRscBinPathIndex == null || jksRscBinPathIndex.length() == 0 ) {
            this.jksRscBinPathIndex.add( _index, null );
        } else {
            this.jksRscBinPathIndex.add( _index, new Integer( jksRscBinPathIndex ) );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksRscBinPathIndex( int jksRscBinPathIndex ){
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksRscBinPathIndex.add( new Integer(jksRscBinPathIndex) );
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksRscBinPathIndex( String jksRscBinPathIndex ){
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksRscBinPathIndex == null || jksRscBinPathIndex.length() == 0 ) {
            this.jksRscBinPathIndex.add( null );
        } else {
            this.jksRscBinPathIndex.add( new Integer( jksRscBinPathIndex ) );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }
    public void addJksRscBinPathIndex( int _index, Integer jksRscBinPathIndex ) {
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex.add( _index, null );
        } else {
            this.jksRscBinPathIndex.add( _index, jksRscBinPathIndex );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksRscBinPathIndex( Integer jksRscBinPathIndex ){
        if ( this.jksRscBinPathIndex == null ) this.jksRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksRscBinPathIndex == null ) {
            this.jksRscBinPathIndex.add( null );
        } else {
            this.jksRscBinPathIndex.add( jksRscBinPathIndex );
        }
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
    }

    public Integer removeJksRscBinPathIndex( int _index ){
        this.jksRscBinPathIndex_modified = true;
        isModified = true;
        return jksRscBinPathIndex.remove( _index );
    }
    /**
     * Follows the same rules as applicationLibBinaryPathIndex: null until first created, and nulls
     * allowed as elements.
     */
    private List<Integer> jksAppDoBinPathIndex = null;

    public List<Integer> getJksAppDoBinPathIndexList( ) {
        return jksAppDoBinPathIndex;
    }

    private transient boolean jksAppDoBinPathIndex_nullable = true;

    public boolean isNullableJksAppDoBinPathIndex( ) {
        return jksAppDoBinPathIndex_nullable;
    }

    private transient boolean jksAppDoBinPathIndex_invalidation = false;

    public void setInvalidationJksAppDoBinPathIndex( boolean invalidation ) {
        this.jksAppDoBinPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationJksAppDoBinPathIndex( ) {
        return jksAppDoBinPathIndex_invalidation;
    }

    private transient boolean jksAppDoBinPathIndex_modified  = false;

    public boolean isModifiedJksAppDoBinPathIndex( ) {
        return jksAppDoBinPathIndex_modified ;
    }

    public void unModifiedJksAppDoBinPathIndex( ) {
        this.jksAppDoBinPathIndex_modified  = false;
    }

    /**
     * Emptying keeps the same list object, so a List obtained earlier from
     * getJksAppDoBinPathIndexList() also shows as empty.
     */
    public void clearJksAppDoBinPathIndex( ) {
        if ( jksAppDoBinPathIndex != null ) {
            jksAppDoBinPathIndex.clear();
        }
        this.jksAppDoBinPathIndex_modified  = false;
    }

    public void ensureCapacityJksAppDoBinPathIndex( int minCapacity ) {
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex = new ArrayList<Integer>( minCapacity );
        } else {
            ((ArrayList<Integer>)jksAppDoBinPathIndex).ensureCapacity( minCapacity );
        }
    }

    public void createJksAppDoBinPathIndex( int _size ) {
        ensureCapacityJksAppDoBinPathIndex( _size );
        for ( int i = jksAppDoBinPathIndex.size(); i < _size; i++ ) {
            jksAppDoBinPathIndex.add( null );
            jksAppDoBinPathIndex_modified = true;
        }
    }

    /**
     * Pads with nulls up to and including _index and returns this for chaining.
     */
    public ResourceDeployListDTO fillJksAppDoBinPathIndex( int _index ) {
        ensureCapacityJksAppDoBinPathIndex( _index+1 );
        for ( int i = sizeJksAppDoBinPathIndex(); i < _index+1; i++ ) {
            jksAppDoBinPathIndex.add( i, null );
            jksAppDoBinPathIndex_modified = true;
        }
        return this;
    }

    public int sizeJksAppDoBinPathIndex( ) {
        if ( jksAppDoBinPathIndex == null ) {
            return 0;
        }
        return jksAppDoBinPathIndex.size();
    }

    public Integer[ ] getJksAppDoBinPathIndex( ) {
        if ( jksAppDoBinPathIndex == null ) {
            return null;
        }
        int size = jksAppDoBinPathIndex.size();
        Integer[ ] _temp = new Integer[size];
        for ( int i = 0; i < size; i++ ) {
            _temp[i] = jksAppDoBinPathIndex.get( i );
        }
        return _temp;
    }

    public Integer getJksAppDoBinPathIndex( int _index ){
        return jksAppDoBinPathIndex.get( _index );
    }

    public Integer getNvlJksAppDoBinPathIndex( int _index ){
        if ( getJksAppDoBinPathIndex( _index ) == null ) {
            return ZERO_INTEGER;
        }
        return getJksAppDoBinPathIndex( _index );
    }

    public void setJksAppDoBinPathIndex( Integer[] jksAppDoBinPathIndex ){
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex = null;
        } else {
            this.jksAppDoBinPathIndex = null;
            ensureCapacityJksAppDoBinPathIndex( jksAppDoBinPathIndex.length );
            for ( int i = 0, n = jksAppDoBinPathIndex.length; i < n; i++ ) {
                if ( jksAppDoBinPathIndex[i] == null ) {
                    this.jksAppDoBinPathIndex.add( null );
                } else {
                    this.jksAppDoBinPathIndex.add( jksAppDoBinPathIndex[i] );
                }
            }
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksAppDoBinPathIndex( int _index, Integer jksAppDoBinPathIndex ){
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex.set( _index, null );
        } else {
            this.jksAppDoBinPathIndex.set( _index, jksAppDoBinPathIndex );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksAppDoBinPathIndex( int[] jksAppDoBinPathIndex ){
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex = null;
        } else {
            this.jksAppDoBinPathIndex = null;
            ensureCapacityJksAppDoBinPathIndex( jksAppDoBinPathIndex.length );
            for ( int i = 0; i < jksAppDoBinPathIndex.length; i++ ) {
                this.jksAppDoBinPathIndex.add( new Integer(jksAppDoBinPathIndex[i]) );
            }
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Null or empty strings become null elements; other text must parse as a decimal integer.
     */
    public void setJksAppDoBinPathIndex( String[] jksAppDoBinPathIndex ){
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex = null;
        } else {
            this.jksAppDoBinPathIndex = null;
            ensureCapacityJksAppDoBinPathIndex( jksAppDoBinPathIndex.length );
            for ( int i = 0, n = jksAppDoBinPathIndex.length; i < n; i++ ) {
                if ( jksAppDoBinPathIndex[i] == null || jksAppDoBinPathIndex[i].length() == 0 ) {
                    this.jksAppDoBinPathIndex.add( null );
                } else {
                    this.jksAppDoBinPathIndex.add( new Integer( jksAppDoBinPathIndex[i] ) );
                }
            }
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true ;
    }
    public void setJksAppDoBinPathIndex( int _index, int jksAppDoBinPathIndex ){
        this.jksAppDoBinPathIndex.set( _index, new Integer(jksAppDoBinPathIndex) );
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void setJksAppDoBinPathIndex( int _index, String jksAppDoBinPathIndex ){
        if ( jksAppDoBinPathIndex == null || jksAppDoBinPathIndex.length() == 0 ) {
            this.jksAppDoBinPathIndex.set( _index, null );
        } else {
            this.jksAppDoBinPathIndex.set( _index, new Integer( jksAppDoBinPathIndex ) );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppDoBinPathIndex( int _index, int jksAppDoBinPathIndex ) {
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksAppDoBinPathIndex.add( _index, new Integer(jksAppDoBinPathIndex) );
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppDoBinPathIndex( int _index, String jksAppDoBinPathIndex ) {
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppDoBinPathIndex == null || jksAppDoBinPathIndex.length() == 0 ) {
            this.jksAppDoBinPathIndex.add( _index, null );
        } else {
            this.jksAppDoBinPathIndex.add( _index, new Integer( jksAppDoBinPathIndex ) );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppDoBinPathIndex( int jksAppDoBinPathIndex ){
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksAppDoBinPathIndex.add( new Integer(jksAppDoBinPathIndex) );
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppDoBinPathIndex( String jksAppDoBinPathIndex ){
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppDoBinPathIndex == null || jksAppDoBinPathIndex.length() == 0 ) {
            this.jksAppDoBinPathIndex.add( null );
        } else {
            this.jksAppDoBinPathIndex.add( new Integer( jksAppDoBinPathIndex ) );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }
    public void addJksAppDoBinPathIndex( int _index, Integer jksAppDoBinPathIndex ) {
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex.add( _index, null );
        } else {
            this.jksAppDoBinPathIndex.add( _index, jksAppDoBinPathIndex );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppDoBinPathIndex( Integer jksAppDoBinPathIndex ){
        if ( this.jksAppDoBinPathIndex == null ) this.jksAppDoBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppDoBinPathIndex == null ) {
            this.jksAppDoBinPathIndex.add( null );
        } else {
            this.jksAppDoBinPathIndex.add( jksAppDoBinPathIndex );
        }
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
    }

    public Integer removeJksAppDoBinPathIndex( int _index ){
        this.jksAppDoBinPathIndex_modified = true;
        isModified = true;
        return jksAppDoBinPathIndex.remove( _index );
    }
    /**
     * Follows the same rules as applicationLibBinaryPathIndex: null until first created, and nulls
     * allowed as elements.
     */
    private List<Integer> jksAppRscBinPathIndex = null;

    public List<Integer> getJksAppRscBinPathIndexList( ) {
        return jksAppRscBinPathIndex;
    }

    private transient boolean jksAppRscBinPathIndex_nullable = true;

    public boolean isNullableJksAppRscBinPathIndex( ) {
        return jksAppRscBinPathIndex_nullable;
    }

    private transient boolean jksAppRscBinPathIndex_invalidation = false;

    public void setInvalidationJksAppRscBinPathIndex( boolean invalidation ) {
        this.jksAppRscBinPathIndex_invalidation = invalidation;
    }

    public boolean isInvalidationJksAppRscBinPathIndex( ) {
        return jksAppRscBinPathIndex_invalidation;
    }

    private transient boolean jksAppRscBinPathIndex_modified  = false;

    public boolean isModifiedJksAppRscBinPathIndex( ) {
        return jksAppRscBinPathIndex_modified ;
    }

    public void unModifiedJksAppRscBinPathIndex( ) {
        this.jksAppRscBinPathIndex_modified  = false;
    }

    public void clearJksAppRscBinPathIndex( ) {
        if ( jksAppRscBinPathIndex != null ) {
            jksAppRscBinPathIndex.clear();
        }
        this.jksAppRscBinPathIndex_modified  = false;
    }

    public void ensureCapacityJksAppRscBinPathIndex( int minCapacity ) {
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex = new ArrayList<Integer>( minCapacity );
        } else {
            ((ArrayList<Integer>)jksAppRscBinPathIndex).ensureCapacity( minCapacity );
        }
    }

    public void createJksAppRscBinPathIndex( int _size ) {
        ensureCapacityJksAppRscBinPathIndex( _size );
        for ( int i = jksAppRscBinPathIndex.size(); i < _size; i++ ) {
            jksAppRscBinPathIndex.add( null );
            jksAppRscBinPathIndex_modified = true;
        }
    }

    /**
     * Pads with nulls up to and including _index and returns this for chaining.
     */
    public ResourceDeployListDTO fillJksAppRscBinPathIndex( int _index ) {
        ensureCapacityJksAppRscBinPathIndex( _index+1 );
        for ( int i = sizeJksAppRscBinPathIndex(); i < _index+1; i++ ) {
            jksAppRscBinPathIndex.add( i, null );
            jksAppRscBinPathIndex_modified = true;
        }
        return this;
    }

    public int sizeJksAppRscBinPathIndex( ) {
        if ( jksAppRscBinPathIndex == null ) {
            return 0;
        }
        return jksAppRscBinPathIndex.size();
    }

    public Integer[ ] getJksAppRscBinPathIndex( ) {
        if ( jksAppRscBinPathIndex == null ) {
            return null;
        }
        int size = jksAppRscBinPathIndex.size();
        Integer[ ] _temp = new Integer[size];
        for ( int i = 0; i < size; i++ ) {
            _temp[i] = jksAppRscBinPathIndex.get( i );
        }
        return _temp;
    }

    public Integer getJksAppRscBinPathIndex( int _index ){
        return jksAppRscBinPathIndex.get( _index );
    }

    public Integer getNvlJksAppRscBinPathIndex( int _index ){
        if ( getJksAppRscBinPathIndex( _index ) == null ) {
            return ZERO_INTEGER;
        }
        return getJksAppRscBinPathIndex( _index );
    }

    public void setJksAppRscBinPathIndex( Integer[] jksAppRscBinPathIndex ){
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex = null;
        } else {
            this.jksAppRscBinPathIndex = null;
            ensureCapacityJksAppRscBinPathIndex( jksAppRscBinPathIndex.length );
            for ( int i = 0, n = jksAppRscBinPathIndex.length; i < n; i++ ) {
                if ( jksAppRscBinPathIndex[i] == null ) {
                    this.jksAppRscBinPathIndex.add( null );
                } else {
                    this.jksAppRscBinPathIndex.add( jksAppRscBinPathIndex[i] );
                }
            }
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true ;
    }

    public void setJksAppRscBinPathIndex( int _index, Integer jksAppRscBinPathIndex ){
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex.set( _index, null );
        } else {
            this.jksAppRscBinPathIndex.set( _index, jksAppRscBinPathIndex );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true ;
    }

    /**
     * Replaces rather than extends: setJksAppRscBinPathIndex(new int[]{1}) on [7, 8] leaves [1].
     */
    public void setJksAppRscBinPathIndex( int[] jksAppRscBinPathIndex ){
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex = null;
        } else {
            this.jksAppRscBinPathIndex = null;
            ensureCapacityJksAppRscBinPathIndex( jksAppRscBinPathIndex.length );
            for ( int i = 0; i < jksAppRscBinPathIndex.length; i++ ) {
                this.jksAppRscBinPathIndex.add( new Integer(jksAppRscBinPathIndex[i]) );
            }
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true ;
    }
    /**
     * Null or empty strings become null elements; other text must parse as a decimal integer.
     */
    public void setJksAppRscBinPathIndex( String[] jksAppRscBinPathIndex ){
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex = null;
        } else {
            this.jksAppRscBinPathIndex = null;
            ensureCapacityJksAppRscBinPathIndex( jksAppRscBinPathIndex.length );
            for ( int i = 0, n = jksAppRscBinPathIndex.length; i < n; i++ ) {
                if ( jksAppRscBinPathIndex[i] == null || jksAppRscBinPathIndex[i].length() == 0 ) {
                    this.jksAppRscBinPathIndex.add( null );
                } else {
                    this.jksAppRscBinPathIndex.add( new Integer( jksAppRscBinPathIndex[i] ) );
                }
            }
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true ;
    }
    public void setJksAppRscBinPathIndex( int _index, int jksAppRscBinPathIndex ){
        this.jksAppRscBinPathIndex.set( _index, new Integer(jksAppRscBinPathIndex) );
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void setJksAppRscBinPathIndex( int _index, String jksAppRscBinPathIndex ){
        if ( jksAppRscBinPathIndex == null || jksAppRscBinPathIndex.length() == 0 ) {
            this.jksAppRscBinPathIndex.set( _index, null );
        } else {
            this.jksAppRscBinPathIndex.set( _index, new Integer( jksAppRscBinPathIndex ) );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppRscBinPathIndex( int _index, int jksAppRscBinPathIndex ) {
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksAppRscBinPathIndex.add( _index, new Integer(jksAppRscBinPathIndex) );
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppRscBinPathIndex( int _index, String jksAppRscBinPathIndex ) {
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppRscBinPathIndex == null || jksAppRscBinPathIndex.length() == 0 ) {
            this.jksAppRscBinPathIndex.add( _index, null );
        } else {
            this.jksAppRscBinPathIndex.add( _index, new Integer( jksAppRscBinPathIndex ) );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppRscBinPathIndex( int jksAppRscBinPathIndex ){
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        this.jksAppRscBinPathIndex.add( new Integer(jksAppRscBinPathIndex) );
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppRscBinPathIndex( String jksAppRscBinPathIndex ){
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppRscBinPathIndex == null || jksAppRscBinPathIndex.length() == 0 ) {
            this.jksAppRscBinPathIndex.add( null );
        } else {
            this.jksAppRscBinPathIndex.add( new Integer( jksAppRscBinPathIndex ) );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }
    public void addJksAppRscBinPathIndex( int _index, Integer jksAppRscBinPathIndex ) {
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex.add( _index, null );
        } else {
            this.jksAppRscBinPathIndex.add( _index, jksAppRscBinPathIndex );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public void addJksAppRscBinPathIndex( Integer jksAppRscBinPathIndex ){
        if ( this.jksAppRscBinPathIndex == null ) this.jksAppRscBinPathIndex = new ArrayList<Integer>( 1000 );
        if ( jksAppRscBinPathIndex == null ) {
            this.jksAppRscBinPathIndex.add( null );
        } else {
            this.jksAppRscBinPathIndex.add( jksAppRscBinPathIndex );
        }
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
    }

    public Integer removeJksAppRscBinPathIndex( int _index ){
        this.jksAppRscBinPathIndex_modified = true;
        isModified = true;
        return jksAppRscBinPathIndex.remove( _index );
    }
    /**
     * Primitive, so it always has a value. Its nullable flag is false, and a null Boolean is
     * stored as false.
     */
    private boolean sgXmlDeploy = false;

    private transient boolean sgXmlDeploy_nullable = false;

    public boolean isNullableSgXmlDeploy( ) {
        return sgXmlDeploy_nullable;
    }

    private transient boolean sgXmlDeploy_invalidation = false;

    public void setInvalidationSgXmlDeploy( boolean invalidation ) {
        this.sgXmlDeploy_invalidation = invalidation;
    }

    public boolean isInvalidationSgXmlDeploy( ) {
        return sgXmlDeploy_invalidation;
    }

    private transient boolean sgXmlDeploy_modified  = false;

    public boolean isModifiedSgXmlDeploy( ) {
        return sgXmlDeploy_modified ;
    }

    public void unModifiedSgXmlDeploy( ) {
        this.sgXmlDeploy_modified  = false;
    }

    /**
     * Named get rather than is. get("sgXmlDeploy"), equals and clone(DataObject) read the value
     * through it.
     */
    public boolean getSgXmlDeploy( ){
        return sgXmlDeploy;
    }

    public void setSgXmlDeploy( boolean sgXmlDeploy ){
        // Chosen for boolean arguments, including the primitive value clone(DataObject) passes.
        // Setting false on a new object still raises both flags even though the value does not
        // change.
        this.sgXmlDeploy = sgXmlDeploy;
        this.sgXmlDeploy_modified = true;
        isModified = true ;
    }
    /**
     * Null maps to false.
     */
    public void setSgXmlDeploy( Boolean sgXmlDeploy ){
        // The null test has to come before the assignment, because unboxing a null Boolean into
        // the primitive field would throw NullPointerException.
        if( sgXmlDeploy == null ) {
            this.sgXmlDeploy = false;
        } else {
            this.sgXmlDeploy = sgXmlDeploy;
        }
        this.sgXmlDeploy_modified = true;
        isModified = true ;
    }
    /**
     * Held in a StringArrayList rather than a List. Its capacity handling, create and toArray come
     * from that class.
     */
    private StringArrayList nodeId = null;

    /**
     * Returns the live StringArrayList, not a copy; changes made through it bypass both modified
     * flags.
     */
    public StringArrayList getNodeIdList( ) {
        return nodeId;
    }

    private transient boolean nodeId_nullable = true;

    public boolean isNullableNodeId( ) {
        return nodeId_nullable;
    }

    private transient boolean nodeId_invalidation = false;

    public void setInvalidationNodeId( boolean invalidation ) {
        this.nodeId_invalidation = invalidation;
    }

    public boolean isInvalidationNodeId( ) {
        return nodeId_invalidation;
    }

    private transient boolean nodeId_modified  = false;

    public boolean isModifiedNodeId( ) {
        return nodeId_modified ;
    }

    public void unModifiedNodeId( ) {
        this.nodeId_modified  = false;
    }

    /**
     * Empties the list without replacing it and resets only this field's flag.
     */
    public void clearNodeId( ) {
        // Keeps the same StringArrayList object, so a reference obtained earlier from
        // getNodeIdList() also sees it empty.
        if ( nodeId != null ) {
            nodeId.clear();
        }
        this.nodeId_modified  = false;
    }

    public void ensureCapacityNodeId( int minCapacity ) {
        if ( nodeId == null ) {
            // Unlike the Integer lists, no cast is needed, because the field's declared type
            // already offers ensureCapacity.
            this.nodeId = new StringArrayList( minCapacity );
        } else {
            nodeId.ensureCapacity( minCapacity );
        }
    }

    /**
     * Delegates the growth to StringArrayList.create; a null list is created first.
     */
    public void createNodeId( int _size ) {
        ensureCapacityNodeId( _size );
        // How far the list grows is decided by StringArrayList.create. This method raises
        // nodeId_modified whether or not anything was added, unlike
        // createApplicationLibBinaryPathIndex, which raises its flag only when it appends.
        nodeId.create( _size );
        nodeId_modified = true;
    }

    /**
     * Pads with nulls up to and including _index, so getNodeId(_index) becomes valid.
     */
    public ResourceDeployListDTO fillNodeId( int _index ) {
        ensureCapacityNodeId( _index+1 );
        for ( int i = sizeNodeId(); i < _index+1; i++ ) {
            // Inserts at the current size through add(index, element), so each step appends; the
            // overall flag is left alone here too.
            nodeId.add( i, null );
            nodeId_modified = true;
        }
        return this;
    }

    public int sizeNodeId( ) {
        if ( nodeId == null ) {
            return 0;
        }
        return nodeId.size();
    }

    public String[ ] getNodeId( ) {
        if ( nodeId == null ) {
            return null;
        }
        // Adds only the null check; what the array holds for an empty list is decided by
        // StringArrayList.toArray().
        return nodeId.toArray();
    }

    public String getNodeId( int _index ){
        // Throws NullPointerException when the list was never created; the bounds rule for _index
        // comes from StringArrayList.get.
        return nodeId.get( _index );
    }

    /**
     * A null element reads as the inherited EMPTY_STRING constant.
     */
    public String getNvlNodeId( int _index ){
        // Example: for the list ["a", null], index 0 gives "a" and index 1 gives EMPTY_STRING.
        if ( getNodeId( _index ) == null ) {
            return EMPTY_STRING;
        }
        return getNodeId( _index );
    }

    /**
     * Null drops the list. Null elements are kept as null; unlike the Integer lists, no
     * empty-string conversion is done here.
     */
    public void setNodeId( String[] nodeId ){
        if ( nodeId == null ) {
            this.nodeId = null;
        } else {
            // The old list is dropped before a new StringArrayList is sized to the array, so this
            // call replaces the contents rather than appending to them.
            this.nodeId = null;
            ensureCapacityNodeId( nodeId.length );
            for ( int i = 0, n = nodeId.length; i < n; i++ ) {
                if ( nodeId[i] == null ) {
                    this.nodeId.add( null );
                } else {
                    this.nodeId.add( nodeId[i] );
                }
            }
        }
        this.nodeId_modified = true;
        isModified = true ;
    }

    public void setNodeId( int _index, String nodeId ){
        if ( nodeId == null ) {
            // Both branches pass the argument unchanged to StringArrayList.set; the slot must
            // already exist.
            this.nodeId.set( _index, null );
        } else {
            this.nodeId.set( _index, nodeId );
        }
        this.nodeId_modified = true;
        isModified = true ;
    }

    /**
     * The first add creates the list with capacity 100, matching the array size "100" in
     * fieldPropertyMap.
     */
    public void addNodeId( int _index, String nodeId ) {
        if ( this.nodeId == null ) this.nodeId = new StringArrayList( 100 );
        if ( nodeId == null ) {
            this.nodeId.add( _index, null );
        } else {
            this.nodeId.add( _index, nodeId );
        }
        this.nodeId_modified = true;
        isModified = true;
    }

    /**
     * A literal null compiles here, unlike with the Integer list adders, because this is the only
     * single-argument addNodeId; it appends a null element.
     */
    public void addNodeId( String nodeId ){
        if ( this.nodeId == null ) this.nodeId = new StringArrayList( 100 );
        if ( nodeId == null ) {
            this.nodeId.add( null );
        } else {
            this.nodeId.add( nodeId );
        }
        this.nodeId_modified = true;
        isModified = true;
    }

    /**
     * Both flags are raised before StringArrayList.remove runs, so they stay raised if it throws.
     */
    public String removeNodeId( int _index ){
        this.nodeId_modified = true;
        isModified = true;
        return nodeId.remove( _index );
    }
    /**
     * Primitive long, so 0 stands in for "not set". The nullable flag is false.
     */
    private long globalDeployVersion = 0;

    private transient boolean globalDeployVersion_nullable = false;

    public boolean isNullableGlobalDeployVersion( ) {
        return globalDeployVersion_nullable;
    }

    private transient boolean globalDeployVersion_invalidation = false;

    public void setInvalidationGlobalDeployVersion( boolean invalidation ) {
        this.globalDeployVersion_invalidation = invalidation;
    }

    public boolean isInvalidationGlobalDeployVersion( ) {
        return globalDeployVersion_invalidation;
    }

    private transient boolean globalDeployVersion_modified  = false;

    public boolean isModifiedGlobalDeployVersion( ) {
        return globalDeployVersion_modified ;
    }

    public void unModifiedGlobalDeployVersion( ) {
        this.globalDeployVersion_modified  = false;
    }

    /**
     * Never null. An unset value and an explicit 0 both read 0, and until the flags are lowered
     * only isModifiedGlobalDeployVersion() tells them apart.
     */
    public long getGlobalDeployVersion( ){
        return globalDeployVersion;
    }

    public void setGlobalDeployVersion( long globalDeployVersion ){
        // Chosen for long and int arguments alike, because an int widens to long without boxing.
        this.globalDeployVersion = globalDeployVersion;
        this.globalDeployVersion_modified = true;
        isModified = true ;
    }
    /**
     * Null maps to 0.
     */
    public void setGlobalDeployVersion( Long globalDeployVersion ){
        // The null test has to come first, because unboxing null into the long field would throw
        // NullPointerException.
        if( globalDeployVersion == null ) {
            this.globalDeployVersion = 0L;
        } else {
            this.globalDeployVersion = globalDeployVersion;
        }
        this.globalDeployVersion_modified = true;
        isModified = true ;
    }
    /**
     * Null or empty text stores 0. Other text goes through Long.parseLong, which throws
     * NumberFormatException for anything that is not a decimal long. Example: "42" stores 42L.
     */
    public void setGlobalDeployVersion( String globalDeployVersion ){
        if ( globalDeployVersion == null || globalDeployVersion.length() == 0 ) {
            // Empty text stores the same 0 as the initializer and clear(), yet both flags are
            // still raised.
            this.globalDeployVersion = 0;
        } else {
            // Accepts a leading sign, so "-1" stores -1. "9223372036854775808", one above
            // Long.MAX_VALUE, throws NumberFormatException and leaves the field and flags
            // unchanged.
            this.globalDeployVersion = Long.parseLong(globalDeployVersion);
        }
        this.globalDeployVersion_modified = true;
        isModified = true ;
    }
    /**
     * This class never reads the lengths in fieldPropertyMap, so setDescription stores text of any
     * length.
     */
    private String description = null;

    private transient boolean description_nullable = true;

    public boolean isNullableDescription( ) {
        return description_nullable;
    }

    private transient boolean description_invalidation = false;

    public void setInvalidationDescription( boolean invalidation ) {
        this.description_invalidation = invalidation;
    }

    public boolean isInvalidationDescription( ) {
        return description_invalidation;
    }

    private transient boolean description_modified  = false;

    public boolean isModifiedDescription( ) {
        return description_modified ;
    }

    public void unModifiedDescription( ) {
        this.description_modified  = false;
    }

    public String getDescription( ){
        return description;
    }

    public String getNvlDescription( ){
        if ( getDescription() == null ) {
            return EMPTY_STRING;
        }
        return getDescription();
    }

    public void setDescription( String description ){
        if( description == null ) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.description_modified = true;
        isModified = true ;
    }
    /**
     * Held as free text; nothing here limits it to particular values or to a length.
     */
    private String svcFlag = null;

    private transient boolean svcFlag_nullable = true;

    public boolean isNullableSvcFlag( ) {
        return svcFlag_nullable;
    }

    private transient boolean svcFlag_invalidation = false;

    public void setInvalidationSvcFlag( boolean invalidation ) {
        this.svcFlag_invalidation = invalidation;
    }

    public boolean isInvalidationSvcFlag( ) {
        return svcFlag_invalidation;
    }

    private transient boolean svcFlag_modified  = false;

    public boolean isModifiedSvcFlag( ) {
        return svcFlag_modified ;
    }

    public void unModifiedSvcFlag( ) {
        this.svcFlag_modified  = false;
    }

    public String getSvcFlag( ){
        return svcFlag;
    }

    public String getNvlSvcFlag( ){
        if ( getSvcFlag() == null ) {
            return EMPTY_STRING;
        }
        return getSvcFlag();
    }

    public void setSvcFlag( String svcFlag ){
        if( svcFlag == null ) {
            this.svcFlag = null;
        } else {
            this.svcFlag = svcFlag;
        }
        this.svcFlag_modified = true;
        isModified = true ;
    }
    /**
     * Another free-text field. Like the others it is printed by toString and takes part in equals
     * and hashCode.
     */
    private String deployUnit = null;

    private transient boolean deployUnit_nullable = true;

    public boolean isNullableDeployUnit( ) {
        return deployUnit_nullable;
    }

    private transient boolean deployUnit_invalidation = false;

    public void setInvalidationDeployUnit( boolean invalidation ) {
        this.deployUnit_invalidation = invalidation;
    }

    public boolean isInvalidationDeployUnit( ) {
        return deployUnit_invalidation;
    }

    private transient boolean deployUnit_modified  = false;

    public boolean isModifiedDeployUnit( ) {
        return deployUnit_modified ;
    }

    public void unModifiedDeployUnit( ) {
        this.deployUnit_modified  = false;
    }

    public String getDeployUnit( ){
        return deployUnit;
    }

    public String getNvlDeployUnit( ){
        if ( getDeployUnit() == null ) {
            return EMPTY_STRING;
        }
        return getDeployUnit();
    }

    public void setDeployUnit( String deployUnit ){
        if( deployUnit == null ) {
            this.deployUnit = null;
        } else {
            this.deployUnit = deployUnit;
        }
        this.deployUnit_modified = true;
        isModified = true ;
    }
    /**
     * Unrelated in this class to appDeployRequestId; each has its own setter and its own flags.
     */
    private String appResourceId = null;

    private transient boolean appResourceId_nullable = true;

    public boolean isNullableAppResourceId( ) {
        return appResourceId_nullable;
    }

    private transient boolean appResourceId_invalidation = false;

    public void setInvalidationAppResourceId( boolean invalidation ) {
        this.appResourceId_invalidation = invalidation;
    }

    public boolean isInvalidationAppResourceId( ) {
        return appResourceId_invalidation;
    }

    private transient boolean appResourceId_modified  = false;

    public boolean isModifiedAppResourceId( ) {
        return appResourceId_modified ;
    }

    public void unModifiedAppResourceId( ) {
        this.appResourceId_modified  = false;
    }

    public String getAppResourceId( ){
        return appResourceId;
    }

    public String getNvlAppResourceId( ){
        if ( getAppResourceId() == null ) {
            return EMPTY_STRING;
        }
        return getAppResourceId();
    }

    public void setAppResourceId( String appResourceId ){
        if( appResourceId == null ) {
            this.appResourceId = null;
        } else {
            this.appResourceId = appResourceId;
        }
        this.appResourceId_modified = true;
        isModified = true ;
    }
    /**
     * The members below override CommDTO's applicationName accessors, so callers holding a CommDTO
     * reference read and write this class's own field.
     */
    private String applicationName = null;

    private transient boolean applicationName_nullable = true;

    @Override
    public boolean isNullableApplicationName( ) {
        return applicationName_nullable;
    }

    private transient boolean applicationName_invalidation = false;

    @Override
    public void setInvalidationApplicationName( boolean invalidation ) {
        this.applicationName_invalidation = invalidation;
    }

    @Override
    public boolean isInvalidationApplicationName( ) {
        return applicationName_invalidation;
    }

    private transient boolean applicationName_modified  = false;

    @Override
    public boolean isModifiedApplicationName( ) {
        return applicationName_modified ;
    }

    @Override
    public void unModifiedApplicationName( ) {
        this.applicationName_modified  = false;
    }

    @Override
    public String getApplicationName( ){
        return applicationName;
    }

    @Override
    public String getNvlApplicationName( ){
        if ( getApplicationName() == null ) {
            return EMPTY_STRING;
        }
        return getApplicationName();
    }

    @Override
    public void setApplicationName( String applicationName ){
        if( applicationName == null ) {
            this.applicationName = null;
        } else {
            this.applicationName = applicationName;
        }
        // The isModified raised here is this class's field, which isModified() combines with
        // super.isModified().
        this.applicationName_modified = true;
        isModified = true ;
    }
    /**
     * This field has the same name as its element type. In an ambiguous expression Java reads the
     * name as the field, and where a parameter of the same name is in scope, this. is needed to
     * reach the field.
     */
    private List<ResourceDeployDTO> ResourceDeployDTO = null;

    /**
     * Returns the live list. Edits made through it bypass the modified flags, though
     * isModifiedResourceDeployDTO() still sees changes made inside the elements.
     */
    public List<ResourceDeployDTO> getResourceDeployDTOList( ) {
        return ResourceDeployDTO;
    }

    private transient boolean ResourceDeployDTO_nullable = true;

    public boolean isNullableResourceDeployDTO( ) {
        return ResourceDeployDTO_nullable;
    }

    private transient boolean ResourceDeployDTO_invalidation = false;

    public void setInvalidationResourceDeployDTO( boolean invalidation ) {
        this.ResourceDeployDTO_invalidation = invalidation;
    }

    public boolean isInvalidationResourceDeployDTO( ) {
        return ResourceDeployDTO_invalidation;
    }

    /**
     * Covers only changes to the list itself; changes made inside elements are checked separately
     * by isModifiedResourceDeployDTO().
     */
    private transient boolean ResourceDeployDTO_modified  = false;

    /**
     * Reports a change to the list itself or to any element inside it. An element edited in place
     * leaves ResourceDeployDTO_modified false but still makes this return true.
     */
    public boolean isModifiedResourceDeployDTO( ) {
        if ( ResourceDeployDTO_modified ) return true;
        // Elements are checked in order, and the loop stops at the first one that reports a
        // change. Null slots are skipped.
        for ( int index = 0; index < sizeResourceDeployDTO(); index++ ) {
            // Fetches each element twice, once for the null test and once for the call.
            if ( getResourceDeployDTO( index ) != null && getResourceDeployDTO( index ).isModified() ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowers only the list's own flag. An element that still reports isModified() keeps
     * isModifiedResourceDeployDTO() true; clearAllIsModified() handles that by recursing into the
     * elements.
     */
    public void unModifiedResourceDeployDTO( ) {
        this.ResourceDeployDTO_modified  = false;
    }

    /**
     * Empties the list but keeps it non-null, and resets only this field's flag. The elements' own
     * flags and the overall flag are left alone.
     */
    public void clearResourceDeployDTO( ) {
        // Keeps the same list object, so a List obtained earlier from getResourceDeployDTOList()
        // also sees it empty; the removed elements keep their own state.
        if ( ResourceDeployDTO != null ) {
            ResourceDeployDTO.clear();
        }
        this.ResourceDeployDTO_modified  = false;
    }

    /**
     * Every list this class stores was created here as an ArrayList, which is why the cast in the
     * else branch holds.
     */
    public void ensureCapacityResourceDeployDTO( int minCapacity ) {
        if ( ResourceDeployDTO == null ) {
            // Capacity adds no elements, so getResourceDeployDTO(0) still throws until create,
            // fill or add has put an element in place.
            this.ResourceDeployDTO = new ArrayList<ResourceDeployDTO>( minCapacity );
        } else {
            ((ArrayList<ResourceDeployDTO>)ResourceDeployDTO).ensureCapacity( minCapacity );
        }
    }

    /**
     * Grows the list to _size by appending new, empty ResourceDeployDTO objects; a list already
     * that long is left as it is. A null list is created first.
     */
    public void createResourceDeployDTO( int _size ) {
        // Existing elements are kept, so createResourceDeployDTO(3) on a list of 1 appends two new
        // objects. A negative _size on a null list throws IllegalArgumentException.
        ensureCapacityResourceDeployDTO( _size );
        for ( int i = ResourceDeployDTO.size(); i < _size; i++ ) {
            // Each appended element is a new ResourceDeployDTO built with its no-argument
            // constructor. The overall flag of this object is not raised.
            ResourceDeployDTO.add( new ResourceDeployDTO() );
            ResourceDeployDTO_modified = true;
        }
    }

    /**
     * Pads with new ResourceDeployDTO objects, not nulls, so getResourceDeployDTO(_index) returns
     * a usable element afterwards. Example: at size 2, fillResourceDeployDTO(4) adds three
     * elements at 2, 3 and 4, giving size 5. Returns this for chaining.
     */
    public ResourceDeployListDTO fillResourceDeployDTO( int _index ) {
        // With a null list, _index 0 creates the list and adds one new element, while _index -1
        // creates an empty list and adds nothing.
        ensureCapacityResourceDeployDTO( _index+1 );
        for ( int i = sizeResourceDeployDTO(); i < _index+1; i++ ) {
            ResourceDeployDTO.add( i, new ResourceDeployDTO() );
            ResourceDeployDTO_modified = true;
        }
        return this;
    }

    public int sizeResourceDeployDTO( ) {
        if ( ResourceDeployDTO == null ) {
            return 0;
        }
        return ResourceDeployDTO.size();
    }

    /**
     * Returns a new array each call that holds the same element objects; the elements themselves
     * are not copied.
     */
    public ResourceDeployDTO[ ] getResourceDeployDTO( ) {
        if ( ResourceDeployDTO == null ) {
            return null;
        }
        // Passing an array of exactly the list's size lets List.toArray fill and return that same
        // array, so the result has no trailing null slots.
        return ResourceDeployDTO.toArray( new ResourceDeployDTO[ResourceDeployDTO.size()] );
    }

    public ResourceDeployDTO getResourceDeployDTO( int _index ){
        // Throws NullPointerException for a never-created list and IndexOutOfBoundsException for
        // an index outside 0 to size-1.
        return ResourceDeployDTO.get( _index );
    }

    /**
     * Takes the element references from the given list. The caller's list object is not kept, but
     * the ResourceDeployDTO elements are shared with the caller. Null drops the list entirely.
     */
    public void setResourceDeployDTO( List<ResourceDeployDTO> ResourceDeployDTO ){
        if ( ResourceDeployDTO == null ) {
            this.ResourceDeployDTO = null;
        } else {
            // The old list is dropped first so that ensureCapacity creates a new ArrayList sized
            // to the input. A List obtained earlier from getResourceDeployDTOList() stays detached
            // from this object afterwards.
            this.ResourceDeployDTO = null;
            ensureCapacityResourceDeployDTO( ResourceDeployDTO.size() );
            for ( int i = 0, n = ResourceDeployDTO.size(); i < n; i++ ) {
                // A null slot is kept, so indexes line up with the caller's list.
                if ( ResourceDeployDTO.get( i ) == null ) {
                    this.ResourceDeployDTO.add( null );
                } else {
                    this.ResourceDeployDTO.add( ResourceDeployDTO.get( i ) );
                }
            }
        }
        this.ResourceDeployDTO_modified = true;
        isModified = true ;
    }

    /**
     * Works like the List overload, taking the elements from an array.
     */
    public void setResourceDeployDTO( ResourceDeployDTO[] resourceDeployDTOArray ){
        // A zero-length array leaves an empty, non-null list, which equals() treats as different
        // from the null list that a null array leaves.
        if ( resourceDeployDTOArray == null ) {
            this.ResourceDeployDTO = null;
        } else {
            this.ResourceDeployDTO = null;
            ensureCapacityResourceDeployDTO( resourceDeployDTOArray.length );
            for ( int i = 0, n = resourceDeployDTOArray.length; i < n; i++ ) {
                if ( resourceDeployDTOArray[i] == null ) {
                    this.ResourceDeployDTO.add( null );
                } else {
                    this.ResourceDeployDTO.add( resourceDeployDTOArray[i] );
                }
            }
        }
        this.ResourceDeployDTO_modified = true;
        isModified = true ;
    }

    /**
     * Replaces an existing slot and does not grow the list. The list must exist and _index must be
     * below its size.
     */
    public void setResourceDeployDTO( int _index, ResourceDeployDTO ResourceDeployDTO ){
        // Both branches store the argument. Neither the old element's nor the new element's own
        // flags change.
        if ( ResourceDeployDTO == null ) {
            this.ResourceDeployDTO.set( _index, null );
        } else {
            this.ResourceDeployDTO.set( _index, ResourceDeployDTO );
        }
        this.ResourceDeployDTO_modified = true;
        isModified = true ;
    }

    /**
     * Inserts at _index, which may be 0 through size, and shifts later elements right. The first
     * add creates the list with capacity 2000.
     */
    public void addResourceDeployDTO( int _index, ResourceDeployDTO ResourceDeployDTO ) {
        // Example: on [a, b], addResourceDeployDTO(1, c) gives [a, c, b]; an _index above 2 throws
        // IndexOutOfBoundsException.
        if ( this.ResourceDeployDTO == null ) this.ResourceDeployDTO = new ArrayList<ResourceDeployDTO>( 2000 );
        if ( ResourceDeployDTO == null ) {
            this.ResourceDeployDTO.add( _index, null );
        } else {
            this.ResourceDeployDTO.add( _index, ResourceDeployDTO );
        }
        this.ResourceDeployDTO_modified = true;
        isModified = true;
    }

    /**
     * Appends. A null element is stored as null.
     */
    public void addResourceDeployDTO( ResourceDeployDTO ResourceDeployDTO ){
        // A literal null compiles here, because this is the only single-argument adder for this
        // list. It appends a null slot, which the modified check and clearAllIsModified() skip.
        if ( this.ResourceDeployDTO == null ) this.ResourceDeployDTO = new ArrayList<ResourceDeployDTO>( 2000 );
        if ( ResourceDeployDTO == null ) {
            this.ResourceDeployDTO.add( null );
        } else {
            this.ResourceDeployDTO.add( ResourceDeployDTO );
        }
        this.ResourceDeployDTO_modified = true;
        isModified = true;
    }

    /**
     * Returns the removed element and shifts later ones left. The list must exist and _index must
     * be in range.
     */
    public ResourceDeployDTO removeResourceDeployDTO( int _index ){
        // Both flags are raised before the removal, so they stay raised when remove throws for a
        // missing list or a bad index.
        this.ResourceDeployDTO_modified = true;
        isModified = true;
        return ResourceDeployDTO.remove( _index );
    }
    /**
     * Resets the superclass flags, then every per-field flag, then recurses into each
     * ResourceDeployDTO element, and drops the overall flag last. After this call
     * isModifiedResourceDeployDTO() also reads false.
     */
    @Override
    public void clearAllIsModified( ) {
        super.clearAllIsModified();
        // Only the _modified flags are lowered. The nullable and invalidation flags and all field
        // values keep what they hold.
        this.deployRequestName_modified  = false;
        this.deployRequestId_modified  = false;
        this.appDeployRequestId_modified  = false;
        this.deployRequestTime_modified  = false;
        this.resourceType_modified  = false;
        this.groupId_modified  = false;
        this.groupName_modified  = false;
        this.serviceGroupParameterPathIndex_modified  = false;
        this.serviceGroupConfigPathIndex_modified  = false;
        this.applicationConfigIndex_modified  = false;
        this.applicationLibBinaryPathIndex_modified  = false;
        this.jksDoBinPathIndex_modified  = false;
        this.jksRscBinPathIndex_modified  = false;
        this.jksAppDoBinPathIndex_modified  = false;
        this.jksAppRscBinPathIndex_modified  = false;
        this.sgXmlDeploy_modified  = false;
        this.nodeId_modified  = false;
        this.globalDeployVersion_modified  = false;
        this.description_modified  = false;
        this.svcFlag_modified  = false;
        this.deployUnit_modified  = false;
        this.appResourceId_modified  = false;
        this.applicationName_modified  = false;
        // This flag and the element loop below must both be reset, because
        // isModifiedResourceDeployDTO() reads the list flag and every element.
        this.ResourceDeployDTO_modified  = false;
        // Null slots, which add and set-by-index can leave in the list, are skipped rather than
        // dereferenced.
        for ( int index = 0; index < sizeResourceDeployDTO(); index++ ) {
            if ( getResourceDeployDTO( index ) != null ) {
                this.getResourceDeployDTO( index ).clearAllIsModified();
            }
        }
        // Cleared last. From here on, isModified() returns whatever the superclass reports.
        this.isModified = false ;
    }

    /**
     * Returns the names of the flagged fields: superclass names first, then this class's names in
     * declaration order. Each name is also a key of fieldPropertyMap and a case in get and set, so
     * the spellings must stay in step with those.
     */
    @Override
    public List<String> getIsModifiedField( ) {
        // A new list is built on every call, so callers may change it without affecting this
        // object.
        List<String> modifiedFields = new ArrayList<String>();
        // A null result from the superclass is treated as having no inherited names.
        if ( super.getIsModifiedField() != null ) {
            // The superclass method is called twice, once for the null test and once for addAll.
            modifiedFields.addAll( super.getIsModifiedField() );
        }
        // Example: on a new object, setGroupId("g") then setDescription(null) gives a list ending
        // "groupId", "description"; after unModifiedGroupId() only "description" remains from this
        // class.
        if ( deployRequestName_modified ) {
            modifiedFields.add( "deployRequestName" );
        }
        if ( deployRequestId_modified ) {
            modifiedFields.add( "deployRequestId" );
        }
        if ( appDeployRequestId_modified ) {
            modifiedFields.add( "appDeployRequestId" );
        }
        if ( deployRequestTime_modified ) {
            modifiedFields.add( "deployRequestTime" );
        }
        if ( resourceType_modified ) {
            modifiedFields.add( "resourceType" );
        }
        if ( groupId_modified ) {
            modifiedFields.add( "groupId" );
        }
        if ( groupName_modified ) {
            modifiedFields.add( "groupName" );
        }
        if ( serviceGroupParameterPathIndex_modified ) {
            modifiedFields.add( "serviceGroupParameterPathIndex" );
        }
        if ( serviceGroupConfigPathIndex_modified ) {
            modifiedFields.add( "serviceGroupConfigPathIndex" );
        }
        if ( applicationConfigIndex_modified ) {
            modifiedFields.add( "applicationConfigIndex" );
        }
        // This flag is also raised by createApplicationLibBinaryPathIndex and
        // fillApplicationLibBinaryPathIndex, which leave the overall flag alone, so this name can
        // appear while isModified() returns false.
        if ( applicationLibBinaryPathIndex_modified ) {
            modifiedFields.add( "applicationLibBinaryPathIndex" );
        }
        if ( jksDoBinPathIndex_modified ) {
            modifiedFields.add( "jksDoBinPathIndex" );
        }
        if ( jksRscBinPathIndex_modified ) {
            modifiedFields.add( "jksRscBinPathIndex" );
        }
        if ( jksAppDoBinPathIndex_modified ) {
            modifiedFields.add( "jksAppDoBinPathIndex" );
        }
        if ( jksAppRscBinPathIndex_modified ) {
            modifiedFields.add( "jksAppRscBinPathIndex" );
        }
        if ( sgXmlDeploy_modified ) {
            modifiedFields.add( "sgXmlDeploy" );
        }
        if ( nodeId_modified ) {
            modifiedFields.add( "nodeId" );
        }
        if ( globalDeployVersion_modified ) {
            modifiedFields.add( "globalDeployVersion" );
        }
        if ( description_modified ) {
            modifiedFields.add( "description" );
        }
        if ( svcFlag_modified ) {
            modifiedFields.add( "svcFlag" );
        }
        if ( deployUnit_modified ) {
            modifiedFields.add( "deployUnit" );
        }
        if ( appResourceId_modified ) {
            modifiedFields.add( "appResourceId" );
        }
        if ( applicationName_modified ) {
            modifiedFields.add( "applicationName" );
        }
        // Added only when the list's own flag is set. An element changed in place is not reported
        // here, unlike in isModifiedResourceDeployDTO().
        if ( ResourceDeployDTO_modified ) {
            modifiedFields.add( "ResourceDeployDTO" );
        }
        return modifiedFields;
    }

    /**
     * True when the superclass reports a change, or when a mutator in this class has set the
     * overall flag. unModifiedX() and clearX() reset only their own field's flag, never this one,
     * so only clearAllIsModified() or clear() brings this back to false. Changes made inside
     * ResourceDeployDTO elements are not seen here; use isModifiedResourceDeployDTO() for those.
     */
    @Override
    public boolean isModified( ) {
        // The superclass answer is checked first; when it is true, this class's flag is not read.
        if ( super.isModified() ) return true;
        return this.isModified;
    }

    /**
     * Returns a new instance filled by clone(DataObject). Because that copy runs through the
     * setters, the result reports isModified() as true even when the source did not.
     */
    @Override
    public Object clone() {
        // The copy starts from the declared defaults of a new object before clone(DataObject)
        // overwrites each field from this one.
        ResourceDeployListDTO copyObj = new ResourceDeployListDTO();
        copyObj.clone( this );
        return copyObj;
    }

    /**
     * Copies every field of the given object into this one through the public setters and add
     * methods, so each copied field, and the overall flag, ends up marked as modified in this
     * object. The argument must be a ResourceDeployListDTO; any other DataObject fails the cast
     * below with ClassCastException.
     */
    @Override
    public void clone( com.renmeno.proobject.model.dataobject.DataObject _resourceDeployListDTO ) {
        // Copying onto itself has to stop here. The list steps below empty this object's lists
        // before reading the source, which would wipe the very data being copied.
        if ( this == _resourceDeployListDTO ) return;
        ResourceDeployListDTO __resourceDeployListDTO = ( ResourceDeployListDTO ) _resourceDeployListDTO;
        // Superclass state is copied first, then this class's fields in declaration order.
        super.clone( __resourceDeployListDTO );
        // Each getter's return type picks the setter overload: String getters call the String
        // setters and, below, the Integer getters call the Integer setters, so nulls are copied as
        // nulls rather than failing on unboxing.
        this.setDeployRequestName( __resourceDeployListDTO.getDeployRequestName() );
        this.setDeployRequestId( __resourceDeployListDTO.getDeployRequestId() );
        this.setAppDeployRequestId( __resourceDeployListDTO.getAppDeployRequestId() );
        this.setDeployRequestTime( __resourceDeployListDTO.getDeployRequestTime() );
        this.setResourceType( __resourceDeployListDTO.getResourceType() );
        this.setGroupId( __resourceDeployListDTO.getGroupId() );
        this.setGroupName( __resourceDeployListDTO.getGroupName() );
        this.setServiceGroupParameterPathIndex( __resourceDeployListDTO.getServiceGroupParameterPathIndex() );
        this.setServiceGroupConfigPathIndex( __resourceDeployListDTO.getServiceGroupConfigPathIndex() );
        this.setApplicationConfigIndex( __resourceDeployListDTO.getApplicationConfigIndex() );
        // Clearing keeps the list object and drops its elements, so a target that already holds
        // elements has them replaced, not appended to. Clearing resets this field's flag, but each
        // add below sets it again. A source with no elements leaves the target list empty, or null
        // if the target never had one.
        this.clearApplicationLibBinaryPathIndex();
        // Integer elements are immutable, so the copy shares the same Integer objects with the
        // source.
        for ( int index = 0; index < __resourceDeployListDTO.sizeApplicationLibBinaryPathIndex(); index++ ) {
            // The target list was just cleared, so index always equals its current size and each
            // add inserts at the end. With a null target list, the first add creates it with
            // capacity 1000.
            this.addApplicationLibBinaryPathIndex( index, __resourceDeployListDTO.getApplicationLibBinaryPathIndex( index ) );
        }
        this.clearJksDoBinPathIndex();
        for ( int index = 0; index < __resourceDeployListDTO.sizeJksDoBinPathIndex(); index++ ) {
            this.addJksDoBinPathIndex( index, __resourceDeployListDTO.getJksDoBinPathIndex( index ) );
        }
        this.clearJksRscBinPathIndex();
        for ( int index = 0; index < __resourceDeployListDTO.sizeJksRscBinPathIndex(); index++ ) {
            this.addJksRscBinPathIndex( index, __resourceDeployListDTO.getJksRscBinPathIndex( index ) );
        }
        this.clearJksAppDoBinPathIndex();
        for ( int index = 0; index < __resourceDeployListDTO.sizeJksAppDoBinPathIndex(); index++ ) {
            this.addJksAppDoBinPathIndex( index, __resourceDeployListDTO.getJksAppDoBinPathIndex( index ) );
        }
        this.clearJksAppRscBinPathIndex();
        for ( int index = 0; index < __resourceDeployListDTO.sizeJksAppRscBinPathIndex(); index++ ) {
            this.addJksAppRscBinPathIndex( index, __resourceDeployListDTO.getJksAppRscBinPathIndex( index ) );
        }
        // The primitive getter selects the boolean overload, so no null handling comes into play.
        this.setSgXmlDeploy( __resourceDeployListDTO.getSgXmlDeploy() );
        // nodeId follows the same clear-then-add pattern. String elements are immutable and are
        // shared with the source.
        this.clearNodeId();
        for ( int index = 0; index < __resourceDeployListDTO.sizeNodeId(); index++ ) {
            // addNodeId(int, String) is the only two-argument adder for nodeId, so null elements
            // are passed through as null.
            this.addNodeId( index, __resourceDeployListDTO.getNodeId( index ) );
        }
        // The long getter selects the long overload, so the value is copied without boxing.
        this.setGlobalDeployVersion( __resourceDeployListDTO.getGlobalDeployVersion() );
        this.setDescription( __resourceDeployListDTO.getDescription() );
        this.setSvcFlag( __resourceDeployListDTO.getSvcFlag() );
        this.setDeployUnit( __resourceDeployListDTO.getDeployUnit() );
        this.setAppResourceId( __resourceDeployListDTO.getAppResourceId() );
        // Reads and writes through this class's overridden accessors, so the value copied is the
        // one held in this class's applicationName field.
        this.setApplicationName( __resourceDeployListDTO.getApplicationName() );
        // Unlike the Integer and String lists, each ResourceDeployDTO element is deep-copied
        // through its own clone(). Later edits to the source's elements therefore do not reach
        // this copy.
        this.clearResourceDeployDTO();
        // As with the Integer lists, the target was just cleared, so each add(index, ...) appends.
        for ( int index = 0; index < __resourceDeployListDTO.sizeResourceDeployDTO(); index++ ) {
            // clone() is called on each source element; a null slot stays null.
            this.addResourceDeployDTO( index, __resourceDeployListDTO.getResourceDeployDTO( index ) == null ? null : ( ResourceDeployDTO ) __resourceDeployListDTO.getResourceDeployDTO( index ).clone() );
        }
    }

    /**
     * Builds a multi-line dump. The superclass text comes first, then one "name : value" line per
     * scalar field and one "name [(i) : v ...]" line per list field. Null values print as "null".
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // The superclass text is appended with no separator, so any line break between it and
        // "deployRequestName : " has to come from that text.
        buffer.append( super.toString() );
        buffer.append("deployRequestName : ").append( this.deployRequestName ).append( "\n" );
        buffer.append("deployRequestId : ").append( this.deployRequestId ).append( "\n" );
        buffer.append("appDeployRequestId : ").append( this.appDeployRequestId ).append( "\n" );
        buffer.append("deployRequestTime : ").append( this.deployRequestTime ).append( "\n" );
        buffer.append("resourceType : ").append( this.resourceType ).append( "\n" );
        buffer.append("groupId : ").append( this.groupId ).append( "\n" );
        buffer.append("groupName : ").append( this.groupName ).append( "\n" );
        buffer.append("serviceGroupParameterPathIndex : ").append( this.serviceGroupParameterPathIndex ).append( "\n" );
        buffer.append("serviceGroupConfigPathIndex : ").append( this.serviceGroupConfigPathIndex ).append( "\n" );
        buffer.append("applicationConfigIndex : ").append( this.applicationConfigIndex ).append( "\n" );
        buffer.append("applicationLibBinaryPathIndex [");
        for ( int index = 0; index < sizeApplicationLibBinaryPathIndex(); index++ ) {
            // Example: for the list [3, null] this produces "applicationLibBinaryPathIndex [(0) :
            // 3 (1) : null ]", with a space before the closing bracket; a never-created list
            // prints "applicationLibBinaryPathIndex []".
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getApplicationLibBinaryPathIndex( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        buffer.append("jksDoBinPathIndex [");
        for ( int index = 0; index < sizeJksDoBinPathIndex(); index++ ) {
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getJksDoBinPathIndex( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        buffer.append("jksRscBinPathIndex [");
        for ( int index = 0; index < sizeJksRscBinPathIndex(); index++ ) {
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getJksRscBinPathIndex( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        buffer.append("jksAppDoBinPathIndex [");
        for ( int index = 0; index < sizeJksAppDoBinPathIndex(); index++ ) {
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getJksAppDoBinPathIndex( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        buffer.append("jksAppRscBinPathIndex [");
        for ( int index = 0; index < sizeJksAppRscBinPathIndex(); index++ ) {
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getJksAppRscBinPathIndex( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        // Primitive values print as true or false and as the decimal long.
        buffer.append("sgXmlDeploy : ").append( this.sgXmlDeploy ).append( "\n" );
        buffer.append("nodeId [");
        for ( int index = 0; index < sizeNodeId(); index++ ) {
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getNodeId( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );
        buffer.append("globalDeployVersion : ").append( this.globalDeployVersion ).append( "\n" );
        buffer.append("description : ").append( this.description ).append( "\n" );
        buffer.append("svcFlag : ").append( this.svcFlag ).append( "\n" );
        buffer.append("deployUnit : ").append( this.deployUnit ).append( "\n" );
        buffer.append("appResourceId : ").append( this.appResourceId ).append( "\n" );
        buffer.append("applicationName : ").append( this.applicationName ).append( "\n" );
        buffer.append("ResourceDeployDTO [");
        for ( int index = 0; index < sizeResourceDeployDTO(); index++ ) {
            // Each element prints through its own toString(), so a deep element tree gives long
            // output.
            buffer.append( "(" ).append( index ).append( ") : " ).append( this.getResourceDeployDTO( index ) ).append(" ");
        }
        buffer.append("]"); buffer.append( "\n" );

        return buffer.toString();
    }

    /**
     * Must stay above fieldPropertyMap and the static block. Static initializers run in textual
     * order, and this map is read while the one below is built.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields CommDTO's fields first and
     * then this class's fields. The extra 24 in the initial size matches the 24 fields put below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 24);
    static {
        // Inherited entries are added first. A key put below with the same name would replace the
        // inherited entry.
        fieldPropertyMap.putAll( parentfieldPropertyMap );
        // The same field name serves as key, physical name and logical name in every entry, so
        // renaming a field means changing all three together.
        fieldPropertyMap.put("deployRequestName", FieldProperty.builder()
                .setPhysicalName("deployRequestName")
                .setLogicalName("deployRequestName")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("deployRequestId", FieldProperty.builder()
                .setPhysicalName("deployRequestId")
                .setLogicalName("deployRequestId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("appDeployRequestId", FieldProperty.builder()
                .setPhysicalName("appDeployRequestId")
                .setLogicalName("appDeployRequestId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("deployRequestTime", FieldProperty.builder()
                .setPhysicalName("deployRequestTime")
                .setLogicalName("deployRequestTime")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("resourceType", FieldProperty.builder()
                .setPhysicalName("resourceType")
                .setLogicalName("resourceType")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("groupId", FieldProperty.builder()
                .setPhysicalName("groupId")
                .setLogicalName("groupId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("groupName", FieldProperty.builder()
                .setPhysicalName("groupName")
                .setLogicalName("groupName")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        // The three boxed Integer fields and the five Integer lists share one type code, and the
        // String fields share another; this class only stores the codes and never reads them back.
        fieldPropertyMap.put("serviceGroupParameterPathIndex", FieldProperty.builder()
                .setPhysicalName("serviceGroupParameterPathIndex")
                .setLogicalName("serviceGroupParameterPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("serviceGroupConfigPathIndex", FieldProperty.builder()
                .setPhysicalName("serviceGroupConfigPathIndex")
                .setLogicalName("serviceGroupConfigPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("applicationConfigIndex", FieldProperty.builder()
                .setPhysicalName("applicationConfigIndex")
                .setLogicalName("applicationConfigIndex")
                .setType(162)
                .setLength(8)
                .setDecimal(-1)
                .build() );
        // Array size "1000" matches the initial capacity the add methods give this list when they
        // create it. The same holds for the four jks lists below.
        fieldPropertyMap.put("applicationLibBinaryPathIndex", FieldProperty.builder()
                .setPhysicalName("applicationLibBinaryPathIndex")
                .setLogicalName("applicationLibBinaryPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .setArray("1000")
                .build() );
        fieldPropertyMap.put("jksDoBinPathIndex", FieldProperty.builder()
                .setPhysicalName("jksDoBinPathIndex")
                .setLogicalName("jksDoBinPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .setArray("1000")
                .build() );
        fieldPropertyMap.put("jksRscBinPathIndex", FieldProperty.builder()
                .setPhysicalName("jksRscBinPathIndex")
                .setLogicalName("jksRscBinPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .setArray("1000")
                .build() );
        fieldPropertyMap.put("jksAppDoBinPathIndex", FieldProperty.builder()
                .setPhysicalName("jksAppDoBinPathIndex")
                .setLogicalName("jksAppDoBinPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .setArray("1000")
                .build() );
        fieldPropertyMap.put("jksAppRscBinPathIndex", FieldProperty.builder()
                .setPhysicalName("jksAppRscBinPathIndex")
                .setLogicalName("jksAppRscBinPathIndex")
                .setType(162)
                .setLength(100)
                .setDecimal(-1)
                .setArray("1000")
                .build() );
        // The boolean field gets a type code of its own and, like most String fields, length 100.
        fieldPropertyMap.put("sgXmlDeploy", FieldProperty.builder()
                .setPhysicalName("sgXmlDeploy")
                .setLogicalName("sgXmlDeploy")
                .setType(33)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        // Array size "100" matches the StringArrayList(100) that addNodeId creates.
        fieldPropertyMap.put("nodeId", FieldProperty.builder()
                .setPhysicalName("nodeId")
                .setLogicalName("nodeId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .setArray("100")
                .build() );
        // globalDeployVersion gets a type code of its own and length 8, the same length as
        // applicationConfigIndex.
        fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder()
                .setPhysicalName("globalDeployVersion")
                .setLogicalName("globalDeployVersion")
                .setType(131)
                .setLength(8)
                .setDecimal(-1)
                .build() );
        // description is the only string field given length 4000; the other string fields use 100.
        fieldPropertyMap.put("description", FieldProperty.builder()
                .setPhysicalName("description")
                .setLogicalName("description")
                .setType(66)
                .setLength(4000)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("svcFlag", FieldProperty.builder()
                .setPhysicalName("svcFlag")
                .setLogicalName("svcFlag")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("deployUnit", FieldProperty.builder()
                .setPhysicalName("deployUnit")
                .setLogicalName("deployUnit")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        fieldPropertyMap.put("appResourceId", FieldProperty.builder()
                .setPhysicalName("appResourceId")
                .setLogicalName("appResourceId")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        // Uses the same key as the CommDTO accessors this class overrides. If the inherited map
        // already holds "applicationName", this replaces its value, and LinkedHashMap keeps the
        // key at its original position in iteration order.
        fieldPropertyMap.put("applicationName", FieldProperty.builder()
                .setPhysicalName("applicationName")
                .setLogicalName("applicationName")
                .setType(66)
                .setLength(100)
                .setDecimal(-1)
                .build() );
        // No length is set for this entry; the referenced ResourceDeployDTO class describes its
        // elements. Array size "2000" matches the capacity that addResourceDeployDTO allocates.
        fieldPropertyMap.put("ResourceDeployDTO", FieldProperty.builder()
                .setPhysicalName("ResourceDeployDTO")
                .setLogicalName("ResourceDeployDTO")
                .setType(2)
                .setDecimal(-1)
                .setArray("2000")
                .setReference("com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployDTO")
                .build() );
    }

    /**
     * Returns the shared static map object itself, so a caller's change would be seen by every
     * instance.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap( ) {
        return fieldPropertyMap;
    }

    /**
     * Static access to the same map, for code that has no instance at hand.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic( ) {
        // Being static, the method that runs depends on the class named in the call:
        // ResourceDeployListDTO.getFieldPropertyMapByStatic() returns this map, while the CommDTO
        // call used above for parentfieldPropertyMap returns that class's map.
        return fieldPropertyMap;
    }

    /**
     * Reads a field by its name. Names not handled here are passed on to CommDTO's get.
     */
    @Override
    public Object get( String fieldName ) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException from the string switch before any case is
        // tried.
        switch( fieldName ) {
            case "deployRequestName":
                return getDeployRequestName();
            case "deployRequestId":
                return getDeployRequestId();
            case "appDeployRequestId":
                return getAppDeployRequestId();
            case "deployRequestTime":
                return getDeployRequestTime();
            case "resourceType":
                return getResourceType();
            case "groupId":
                return getGroupId();
            case "groupName":
                return getGroupName();
            case "serviceGroupParameterPathIndex":
                // Boxed fields come back as null when unset, not as ZERO_INTEGER; callers that
                // want a default use the getNvl methods.
                return getServiceGroupParameterPathIndex();
            case "serviceGroupConfigPathIndex":
                return getServiceGroupConfigPathIndex();
            case "applicationConfigIndex":
                return getApplicationConfigIndex();
            // Integer list fields come back as a fresh Integer[], or as null when the list was
            // never created. Changing the returned array does not change this object.
            case "applicationLibBinaryPathIndex":
                return getApplicationLibBinaryPathIndex();
            case "jksDoBinPathIndex":
                return getJksDoBinPathIndex();
            case "jksRscBinPathIndex":
                return getJksRscBinPathIndex();
            case "jksAppDoBinPathIndex":
                return getJksAppDoBinPathIndex();
            case "jksAppRscBinPathIndex":
                return getJksAppRscBinPathIndex();
            case "sgXmlDeploy":
                // The primitive is autoboxed, so callers get a Boolean and never null.
                return getSgXmlDeploy();
            case "nodeId":
                // Comes back through StringArrayList.toArray(), or as null when the list was never
                // created.
                return getNodeId();
            case "globalDeployVersion":
                // Autoboxed to Long, so this is never null.
                return getGlobalDeployVersion();
            case "description":
                return getDescription();
            case "svcFlag":
                return getSvcFlag();
            case "deployUnit":
                return getDeployUnit();
            case "appResourceId":
                return getAppResourceId();
            case "applicationName":
                return getApplicationName();
            case "ResourceDeployDTO":
                // Unlike the other list fields, this returns the live list. Edits made through it
                // change this object without setting any modified flag.
                return getResourceDeployDTOList();
            default:
                // Fields inherited from CommDTO are resolved by the superclass.
                return super.get( fieldName );
        }
    }

    /**
     * Writes a field by its name through the typed setter, so the field's flag and the overall
     * flag are set just as with a direct call. arg must have the type each case casts to, or a
     * ClassCastException is thrown.
     */
    @Override
    public void set( String fieldName, Object arg ) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException from the switch. Names matched here never
        // reach super.set.
        switch( fieldName ) {
            case "deployRequestName":
                // A non-String arg throws ClassCastException before the setter runs, which leaves
                // the field and its flags unchanged; a null arg passes the cast and stores null.
                setDeployRequestName( (String) arg );
                break;
            case "deployRequestId":
                setDeployRequestId( (String) arg );
                break;
            case "appDeployRequestId":
                setAppDeployRequestId( (String) arg );
                break;
            case "deployRequestTime":
                setDeployRequestTime( (String) arg );
                break;
            case "resourceType":
                setResourceType( (String) arg );
                break;
            case "groupId":
                setGroupId( (String) arg );
                break;
            case "groupName":
                setGroupName( (String) arg );
                break;
            case "serviceGroupParameterPathIndex":
                // Expects an Integer or null. A String here fails the cast even though a String
                // overload exists.
                setServiceGroupParameterPathIndex( (Integer) arg );
                break;
            case "serviceGroupConfigPathIndex":
                // Same Integer-only cast as serviceGroupParameterPathIndex, so a Long or String
                // arg throws ClassCastException.
                setServiceGroupConfigPathIndex( (Integer) arg );
                break;
            case "applicationConfigIndex":
                setApplicationConfigIndex( (Integer) arg );
                break;
            case "applicationLibBinaryPathIndex":
                // Expects Integer[]; an int[] or a List fails the cast.
                setApplicationLibBinaryPathIndex( (Integer[]) arg );
                break;
            case "jksDoBinPathIndex":
                // A null arg passes the cast and drops the list, the same as calling
                // setJksDoBinPathIndex((Integer[]) null).
                setJksDoBinPathIndex( (Integer[]) arg );
                break;
            case "jksRscBinPathIndex":
                setJksRscBinPathIndex( (Integer[]) arg );
                break;
            case "jksAppDoBinPathIndex":
                setJksAppDoBinPathIndex( (Integer[]) arg );
                break;
            case "jksAppRscBinPathIndex":
                setJksAppRscBinPathIndex( (Integer[]) arg );
                break;
            case "sgXmlDeploy":
                // A null arg reaches the Boolean overload and stores false.
                setSgXmlDeploy( (Boolean) arg );
                break;
            case "nodeId":
                // Expects String[]; a StringArrayList or a List fails the cast.
                setNodeId( (String[]) arg );
                break;
            case "globalDeployVersion":
                // A null arg reaches the Long overload and stores 0.
                setGlobalDeployVersion( (Long) arg );
                break;
            case "description":
                setDescription( (String) arg );
                break;
            case "svcFlag":
                setSvcFlag( (String) arg );
                break;
            case "deployUnit":
                setDeployUnit( (String) arg );
                break;
            case "appResourceId":
                setAppResourceId( (String) arg );
                break;
            case "applicationName":
                setApplicationName( (String) arg );
                break;
            case "ResourceDeployDTO":
                // Unchecked cast: only the List type is checked at runtime, not the element type.
                // The elements are added to this object's list by reference.
                setResourceDeployDTO( (List<ResourceDeployDTO>) arg );
                break;
            default:
                // Names not handled here are passed on to CommDTO's set.
                super.set( fieldName, arg );
                break;
        }
    }

    /**
     * Equality covers the superclass state and then every field of this class. The modified,
     * nullable and invalidation flags play no part in it.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses of this class, which are then compared on these
        // fields and on the superclass state.
        if (!(obj instanceof ResourceDeployListDTO))
            return false;
        // The superclass comparison runs before any field of this class is read.
        if (!super.equals(obj))
            return false;
        ResourceDeployListDTO _ResourceDeployListDTO = ( ResourceDeployListDTO )obj;
        // Each field of this object is compared with the other object's getter result, so a
        // subclass that overrides a getter changes what the comparison sees.
        if ( deployRequestName == null ) {
            if ( _ResourceDeployListDTO.getDeployRequestName() != null )
                return false;
        } else if ( !deployRequestName.equals( _ResourceDeployListDTO.getDeployRequestName() ) )
                return false;
        if ( deployRequestId == null ) {
            if ( _ResourceDeployListDTO.getDeployRequestId() != null )
                return false;
        } else if ( !deployRequestId.equals( _ResourceDeployListDTO.getDeployRequestId() ) )
                return false;
        if ( appDeployRequestId == null ) {
            if ( _ResourceDeployListDTO.getAppDeployRequestId() != null )
                return false;
        } else if ( !appDeployRequestId.equals( _ResourceDeployListDTO.getAppDeployRequestId() ) )
                return false;
        if ( deployRequestTime == null ) {
            if ( _ResourceDeployListDTO.getDeployRequestTime() != null )
                return false;
        } else if ( !deployRequestTime.equals( _ResourceDeployListDTO.getDeployRequestTime() ) )
                return false;
        if ( resourceType == null ) {
            if ( _ResourceDeployListDTO.getResourceType() != null )
                return false;
        } else if ( !resourceType.equals( _ResourceDeployListDTO.getResourceType() ) )
                return false;
        if ( groupId == null ) {
            if ( _ResourceDeployListDTO.getGroupId() != null )
                return false;
        } else if ( !groupId.equals( _ResourceDeployListDTO.getGroupId() ) )
                return false;
        if ( groupName == null ) {
            if ( _ResourceDeployListDTO.getGroupName() != null )
                return false;
        } else if ( !groupName.equals( _ResourceDeployListDTO.getGroupName() ) )
                return false;
        // Integer.equals compares values, so two separately boxed 128s are equal here even though
        // == on the objects may not hold.
        if ( serviceGroupParameterPathIndex == null ) {
            if ( _ResourceDeployListDTO.getServiceGroupParameterPathIndex() != null )
                return false;
        } else if ( !serviceGroupParameterPathIndex.equals( _ResourceDeployListDTO.getServiceGroupParameterPathIndex() ) )
                return false;
        if ( serviceGroupConfigPathIndex == null ) {
            if ( _ResourceDeployListDTO.getServiceGroupConfigPathIndex() != null )
                return false;
        } else if ( !serviceGroupConfigPathIndex.equals( _ResourceDeployListDTO.getServiceGroupConfigPathIndex() ) )
                return false;
        if ( applicationConfigIndex == null ) {
            if ( _ResourceDeployListDTO.getApplicationConfigIndex() != null )
                return false;
        } else if ( !applicationConfigIndex.equals( _ResourceDeployListDTO.getApplicationConfigIndex() ) )
                return false;
        // List fields are compared with List.equals, which checks the size and then each element
        // in order, nulls included.
        if ( applicationLibBinaryPathIndex == null ) {
            if ( _ResourceDeployListDTO.getApplicationLibBinaryPathIndexList() != null )
                return false;
        } else if ( !applicationLibBinaryPathIndex.equals( _ResourceDeployListDTO.getApplicationLibBinaryPathIndexList() ) )
                return false;
        if ( jksDoBinPathIndex == null ) {
            if ( _ResourceDeployListDTO.getJksDoBinPathIndexList() != null )
                return false;
        } else if ( !jksDoBinPathIndex.equals( _ResourceDeployListDTO.getJksDoBinPathIndexList() ) )
                return false;
        if ( jksRscBinPathIndex == null ) {
            if ( _ResourceDeployListDTO.getJksRscBinPathIndexList() != null )
                return false;
        } else if ( !jksRscBinPathIndex.equals( _ResourceDeployListDTO.getJksRscBinPathIndexList() ) )
                return false;
        if ( jksAppDoBinPathIndex == null ) {
            if ( _ResourceDeployListDTO.getJksAppDoBinPathIndexList() != null )
                return false;
        } else if ( !jksAppDoBinPathIndex.equals( _ResourceDeployListDTO.getJksAppDoBinPathIndexList() ) )
                return false;
        if ( jksAppRscBinPathIndex == null ) {
            if ( _ResourceDeployListDTO.getJksAppRscBinPathIndexList() != null )
                return false;
        } else if ( !jksAppRscBinPathIndex.equals( _ResourceDeployListDTO.getJksAppRscBinPathIndexList() ) )
                return false;
        // Primitive fields are compared with != since they cannot be null.
        if ( sgXmlDeploy != _ResourceDeployListDTO.getSgXmlDeploy() )
            return false;
        // nodeId equality is decided by StringArrayList.equals.
        if ( nodeId == null ) {
            if ( _ResourceDeployListDTO.getNodeIdList() != null )
                return false;
        } else if ( !nodeId.equals( _ResourceDeployListDTO.getNodeIdList() ) )
                return false;
        // Example: a never-set globalDeployVersion equals one set to 0 or to "", since all three
        // hold 0.
        if ( globalDeployVersion != _ResourceDeployListDTO.getGlobalDeployVersion() )
            return false;
        if ( description == null ) {
            if ( _ResourceDeployListDTO.getDescription() != null )
                return false;
        } else if ( !description.equals( _ResourceDeployListDTO.getDescription() ) )
                return false;
        if ( svcFlag == null ) {
            if ( _ResourceDeployListDTO.getSvcFlag() != null )
                return false;
        } else if ( !svcFlag.equals( _ResourceDeployListDTO.getSvcFlag() ) )
                return false;
        if ( deployUnit == null ) {
            if ( _ResourceDeployListDTO.getDeployUnit() != null )
                return false;
        } else if ( !deployUnit.equals( _ResourceDeployListDTO.getDeployUnit() ) )
                return false;
        if ( appResourceId == null ) {
            if ( _ResourceDeployListDTO.getAppResourceId() != null )
                return false;
        } else if ( !appResourceId.equals( _ResourceDeployListDTO.getAppResourceId() ) )
                return false;
        if ( applicationName == null ) {
            if ( _ResourceDeployListDTO.getApplicationName() != null )
                return false;
        } else if ( !applicationName.equals( _ResourceDeployListDTO.getApplicationName() ) )
                return false;
        // The elements are compared one by one after a size check, each through its own equals.
        if ( ResourceDeployDTO == null ) {
            // Example: a null list and an empty list are not equal. The first branch returns false
            // when only the other list is non-null, and the second returns false when only the
            // other one is null.
            if ( _ResourceDeployListDTO.getResourceDeployDTOList() != null )
                return false;
        } else if ( _ResourceDeployListDTO.getResourceDeployDTOList() == null || sizeResourceDeployDTO() != _ResourceDeployListDTO.sizeResourceDeployDTO() )
                return false;
        else {
            for ( int i = 0, n = sizeResourceDeployDTO(); i < n; i++ ) {
                // Objects.equals treats two null slots as equal and otherwise calls the element's
                // own equals.
                if ( !java.util.Objects.equals( getResourceDeployDTO( i ), _ResourceDeployListDTO.getResourceDeployDTO( i ) ) )
                    return false;
            }
        }
        return true;
    }

    /**
     * Uses the usual multiplier-31 fold over the superclass hash and every field that equals
     * compares, in the same order. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: a superclass hash of 7 gives 31 * 1 + 7 = 38 after this step. Each later step
        // multiplies by 31 and adds that field's hash, or 0 for a null field.
        result = prime * result + super.hashCode();
        result = prime * result + ( deployRequestName == null ? 0 : deployRequestName.hashCode() );
        result = prime * result + ( deployRequestId == null ? 0 : deployRequestId.hashCode() );
        result = prime * result + ( appDeployRequestId == null ? 0 : appDeployRequestId.hashCode() );
        result = prime * result + ( deployRequestTime == null ? 0 : deployRequestTime.hashCode() );
        result = prime * result + ( resourceType == null ? 0 : resourceType.hashCode() );
        result = prime * result + ( groupId == null ? 0 : groupId.hashCode() );
        result = prime * result + ( groupName == null ? 0 : groupName.hashCode() );
        // Integer.hashCode is the value itself, so a serviceGroupParameterPathIndex of 5 adds 5 at
        // this step.
        result = prime * result + ( serviceGroupParameterPathIndex == null ? 0 : serviceGroupParameterPathIndex.hashCode() );
        result = prime * result + ( serviceGroupConfigPathIndex == null ? 0 : serviceGroupConfigPathIndex.hashCode() );
        result = prime * result + ( applicationConfigIndex == null ? 0 : applicationConfigIndex.hashCode() );
        // List.hashCode folds the element hashes in order with 31, using 0 for a null element, so
        // [1, 2] hashes to (31 + 1) * 31 + 2 = 994.
        result = prime * result + ( applicationLibBinaryPathIndex == null ? 0 : applicationLibBinaryPathIndex.hashCode() );
        result = prime * result + ( jksDoBinPathIndex == null ? 0 : jksDoBinPathIndex.hashCode() );
        result = prime * result + ( jksRscBinPathIndex == null ? 0 : jksRscBinPathIndex.hashCode() );
        result = prime * result + ( jksAppDoBinPathIndex == null ? 0 : jksAppDoBinPathIndex.hashCode() );
        result = prime * result + ( jksAppRscBinPathIndex == null ? 0 : jksAppRscBinPathIndex.hashCode() );
        // sgXmlDeploy contributes 1 or 0, not Boolean.hashCode's 1231 or 1237.
        result = prime * result + ( sgXmlDeploy ? 1 : 0 );
        // Relies on StringArrayList.hashCode, in the same way that equals relies on its equals.
        result = prime * result + ( nodeId == null ? 0 : nodeId.hashCode() );
        // Folds the high 32 bits of the long into the low 32, the same as Long.hashCode. For
        // example, 4294967297 (2^32 + 1) gives 1 ^ 1, which is 0.
        result = prime * result + ( int )( globalDeployVersion ^ ( globalDeployVersion >>> 32 ) );
        result = prime * result + ( description == null ? 0 : description.hashCode() );
        result = prime * result + ( svcFlag == null ? 0 : svcFlag.hashCode() );
        result = prime * result + ( deployUnit == null ? 0 : deployUnit.hashCode() );
        result = prime * result + ( appResourceId == null ? 0 : appResourceId.hashCode() );
        result = prime * result + ( applicationName == null ? 0 : applicationName.hashCode() );
        // The list hash comes from List.hashCode, which uses each element's own hashCode.
        result = prime * result + ( ResourceDeployDTO == null ? 0 : ResourceDeployDTO.hashCode() );
        return result;
    }

    /**
     * Resets every field to its declared default: null for objects and lists, false and 0 for the
     * primitives. Lists are dropped rather than emptied, so afterwards the size methods return 0
     * and the array getters return null.
     */
    @Override
    public void clear( ) {
        // Fields are assigned directly rather than through the setters, so this part raises no
        // modified flag.
        this.deployRequestName = null;
        this.deployRequestId = null;
        this.appDeployRequestId = null;
        this.deployRequestTime = null;
        this.resourceType = null;
        this.groupId = null;
        this.groupName = null;
        this.serviceGroupParameterPathIndex = null;
        this.serviceGroupConfigPathIndex = null;
        this.applicationConfigIndex = null;
        // Lists are set to null rather than emptied, so Lists handed out earlier by the List
        // getters keep their elements and are no longer tied to this object.
        this.applicationLibBinaryPathIndex = null;
        this.jksDoBinPathIndex = null;
        this.jksRscBinPathIndex = null;
        this.jksAppDoBinPathIndex = null;
        this.jksAppRscBinPathIndex = null;
        // Primitives return to their declared initial values, not to a null state.
        this.sgXmlDeploy = false;
        this.nodeId = null;
        this.globalDeployVersion = 0L;
        this.description = null;
        this.svcFlag = null;
        this.deployUnit = null;
        this.appResourceId = null;
        this.applicationName = null;
        this.ResourceDeployDTO = null;
        // Superclass state is reset after this class's fields.
        super.clear();
        // Runs last, so that neither the reset nor anything done by super.clear() leaves a field
        // flagged as modified.
        clearAllIsModified();
    }

    /**
     * Serialization hook that performs only the default serialization. Non-transient fields are
     * written and the transient flags are not, so the flags come back with default values when the
     * object is read.
     */
    private void writeObject( ObjectOutputStream stream ) throws IOException {
        // Every object reachable from the non-transient fields is written as well: the ArrayLists,
        // the StringArrayList and each ResourceDeployDTO element. Any of them that is not
        // Serializable makes this throw NotSerializableException.
        stream.defaultWriteObject();
    }
}
