/*
 * Holds one lock-status record of five values (resourceId, userId, isLock, checkMode, checkDate)
 * as a DataObject, and tracks for each value whether it has been set since the last reset. Every
 * setter marks its field's modified flag. clone, clear, set, fromPhysicalMap, fromLogicalMap and
 * nextDto all go through those setters, so their results show up in isModified and
 * getIsModifiedField. Name-based access in get and set dispatches on the field name's hash code,
 * while the static fieldPropertyMap describes the same five fields in declaration order.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DevLockStatusDTO extends DataObject
{
    private static final String DTO_LOGICAL_NAME = "DevLockStatusDTO";


    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }


    private static final long serialVersionUID = 1L;

    private String resourceId = null;
    /**
     * Starts true and no shown code changes it, so isNullableResourceId always returns true; the
     * same holds for the userId, checkMode and checkDate nullable flags.
     */
    private boolean resourceId_nullable = true;

    public boolean isNullableResourceId()
    {
        return resourceId_nullable;
    }


    /**
     * Only its own accessors store and return this flag; clone, clear, equals and the map
     * conversions ignore it, as they do the other invalidation flags.
     */
    private boolean resourceId_invalidation = false;

    public void setInvalidationResourceId(final boolean invalidation)
    {
        resourceId_invalidation = invalidation;
    }

    public boolean isInvalidationResourceId()
    {
        return resourceId_invalidation;
    }


    /**
     * Becomes true on every call to setResourceId, even when the new value equals the old one. It
     * is cleared only by unModifiedResourceId, clearAllIsModified or set_Modified(false).
     */
    private boolean resourceId_modified = false;

    public boolean isModifiedResourceId()
    {
        return resourceId_modified;
    }

    public void unModifiedResourceId()
    {
        resourceId_modified = false;
    }



    public String getResourceId()
    {
        return resourceId;
    }


    /**
     * Returns the inherited EMPTY_STRING constant instead of null, so callers can append or
     * compare without a null check.
     */
    public String getNvlResourceId()
    {
        if(getResourceId()==null)
            return EMPTY_STRING;
        return getResourceId();
    }


    public void setResourceId(final String resourceId)
    {
        if(resourceId==null)
            this.resourceId=null;
        else
            this.resourceId=resourceId;
        resourceId_modified = true;
    }


    private String userId = null;
    private boolean userId_nullable = true;

    public boolean isNullableUserId()
    {
        return userId_nullable;
    }


    private boolean userId_invalidation = false;

    public void setInvalidationUserId(final boolean invalidation)
    {
        userId_invalidation = invalidation;
    }

    public boolean isInvalidationUserId()
    {
        return userId_invalidation;
    }


    private boolean userId_modified = false;

    public boolean isModifiedUserId()
    {
        return userId_modified;
    }

    public void unModifiedUserId()
    {
        userId_modified = false;
    }



    public String getUserId()
    {
        return userId;
    }


    public String getNvlUserId()
    {
        if(getUserId()==null)
            return EMPTY_STRING;
        return getUserId();
    }


    public void setUserId(final String userId)
    {
        if(userId==null)
            this.userId=null;
        else
            this.userId=userId;
        userId_modified = true;
    }


    /**
     * Primitive, so unlike the string fields it has no nullable flag, and a missing value becomes
     * false.
     */
    private boolean isLock;

    private boolean isLock_invalidation = false;

    public void setInvalidationIsLock(final boolean invalidation)
    {
        isLock_invalidation = invalidation;
    }

    public boolean isInvalidationIsLock()
    {
        return isLock_invalidation;
    }


    private boolean isLock_modified = false;

    public boolean isModifiedIsLock()
    {
        return isLock_modified;
    }

    public void unModifiedIsLock()
    {
        isLock_modified = false;
    }


    public boolean getIsLock()
    {
        return isLock;
    }


	public void setIsLock(final boolean isLock)
    {
        this.isLock=isLock;
        isLock_modified = true;
    }


    /**
     * Overload used by set, clear and the map readers. A null Boolean, such as from a map without
     * an isLock key, stores false but still marks the field modified.
     */
    public void setIsLock(final Boolean isLock)
    {
        if(isLock==null)
            this.isLock=false;
        else
            this.isLock=isLock;
        isLock_modified = true;
    }

    private String checkMode = null;
    private boolean checkMode_nullable = true;

    public boolean isNullableCheckMode()
    {
        return checkMode_nullable;
    }


    private boolean checkMode_invalidation = false;

    public void setInvalidationCheckMode(final boolean invalidation)
    {
        checkMode_invalidation = invalidation;
    }

    public boolean isInvalidationCheckMode()
    {
        return checkMode_invalidation;
    }


    private boolean checkMode_modified = false;

    public boolean isModifiedCheckMode()
    {
        return checkMode_modified;
    }

    public void unModifiedCheckMode()
    {
        checkMode_modified = false;
    }



    public String getCheckMode()
    {
        return checkMode;
    }


    public String getNvlCheckMode()
    {
        if(getCheckMode()==null)
            return EMPTY_STRING;
        return getCheckMode();
    }


    public void setCheckMode(final String checkMode)
    {
        if(checkMode==null)
            this.checkMode=null;
        else
            this.checkMode=checkMode;
        checkMode_modified = true;
    }


    private String checkDate = null;
    private boolean checkDate_nullable = true;

    public boolean isNullableCheckDate()
    {
        return checkDate_nullable;
    }


    private boolean checkDate_invalidation = false;

    public void setInvalidationCheckDate(final boolean invalidation)
    {
        checkDate_invalidation = invalidation;
    }

    public boolean isInvalidationCheckDate()
    {
        return checkDate_invalidation;
    }


    private boolean checkDate_modified = false;

    public boolean isModifiedCheckDate()
    {
        return checkDate_modified;
    }

    public void unModifiedCheckDate()
    {
        checkDate_modified = false;
    }



    public String getCheckDate()
    {
        return checkDate;
    }


    public String getNvlCheckDate()
    {
        if(getCheckDate()==null)
            return EMPTY_STRING;
        return getCheckDate();
    }


    public void setCheckDate(final String checkDate)
    {
        if(checkDate==null)
            this.checkDate=null;
        else
            this.checkDate=checkDate;
        checkDate_modified = true;
    }




    /**
     * Creates a fresh instance and copies values through the setters, so the copy reports all five
     * fields as modified whatever the source's flags were.
     */
    public Object clone()
    {
        final DevLockStatusDTO copyObj = new DevLockStatusDTO();
        copyObj.clone(this);
        return copyObj;
    }


    public void clone(final DataObject _devLockStatusDTO)
    {
        // Copying onto itself is skipped, which also leaves the modified flags unchanged in that
        // case.
        if(this== _devLockStatusDTO) return;
        // Throws ClassCastException if given any other DataObject type.
        final DevLockStatusDTO __devLockStatusDTO = (DevLockStatusDTO) _devLockStatusDTO;
        setResourceId(__devLockStatusDTO.getResourceId());

        setUserId(__devLockStatusDTO.getUserId());

        setIsLock(__devLockStatusDTO.getIsLock());

        setCheckMode(__devLockStatusDTO.getCheckMode());

        setCheckDate(__devLockStatusDTO.getCheckDate());

    }


    /**
     * StringBuilder.append prints null strings as the text null.
     */
    public String toString()
    {
        final StringBuilder buffer = new StringBuilder();

        buffer.append("resourceId").append(" : ").append(resourceId).append("\n");

        buffer.append("userId").append(" : ").append(userId).append("\n");

        buffer.append("isLock").append(" : ").append(isLock).append("\n");

        buffer.append("checkMode").append(" : ").append(checkMode).append("\n");

        buffer.append("checkDate").append(" : ").append(checkDate).append("\n");
        return buffer.toString();
    }

    /**
     * The static block builds this map once per class, in declaration order. getFieldPropertyMap
     * and getFieldPropertyMapByStatic return this same mutable map, so a change made by one caller
     * is seen by every instance.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(5);
    static
    {
        fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId",66,128,-1,null,null));
        fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("userId",66,16,-1,null,null));
        fieldPropertyMap.put("isLock", FieldPropertyFactory.getFieldProperty("isLock",33,8,-1,null,null));
        fieldPropertyMap.put("checkMode", FieldPropertyFactory.getFieldProperty("checkMode",66,16,-1,null,null));
        fieldPropertyMap.put("checkDate", FieldPropertyFactory.getFieldProperty("checkDate",66,16,-1,null,null));
    }


    public Map getFieldPropertyMap()
    {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }
     /**
      * Has no cases, so it throws FieldNotFoundException for every name, including all five field
      * names.
      */
     public Object getAbstractArrayList( String fieldName )throws FieldNotFoundException
    {
        switch(fieldName.hashCode()){
            default:throw new FieldNotFoundException(fieldName) ;
        }
    }
     /**
      * Dispatches on fieldName.hashCode(), so a null name throws NullPointerException before the
      * switch. isLock comes back boxed as Boolean.TRUE or Boolean.FALSE, and an unmatched hash
      * throws FieldNotFoundException.
      */
     public Object get( String fieldName )throws FieldNotFoundException
    {
        switch(fieldName.hashCode()){
            case -1345650231:return getResourceId();
            case -836030906:return getUserId();
            case -1180327563:return getIsLock() ? Boolean.TRUE : Boolean.FALSE;
            case 398380747:return getCheckMode();
            case 398099670:return getCheckDate();
            default:throw new FieldNotFoundException(fieldName) ;
        }
    }


     /**
      * Casts arg to the field's type, so a value of the wrong type throws ClassCastException. A
      * null arg clears a string field or sets isLock to false, and each matched case marks the
      * field modified.
      */
     public void set(String fieldName, Object arg)throws FieldNotFoundException
    {
        switch(fieldName.hashCode()){
            case -1345650231:setResourceId((String)arg);break;
            case -836030906:setUserId((String)arg);break;
            case -1180327563:setIsLock((Boolean)arg);break;
            case 398380747:setCheckMode((String)arg);break;
            case 398099670:setCheckDate((String)arg);break;
            default:throw new FieldNotFoundException(fieldName) ;
        }
    }

    /**
     * Passing null through the setters sets the strings to null and, via the Boolean overload,
     * isLock to false. Each setter marks its field modified, which is why clearAllIsModified has
     * to run last.
     */
    public void clear()
    {
        Object arg = null;
        setResourceId((String) arg);
        setUserId((String) arg);
        setIsLock((Boolean) arg);
        setCheckMode((String) arg);
        setCheckDate((String) arg);
        clearAllIsModified();
    }

    public void clearAllIsModified()
    {
        resourceId_modified= false;
        userId_modified= false;
        isLock_modified= false;
        checkMode_modified= false;
        checkDate_modified= false;
    }

    /**
     * Unlike clearAllIsModified, this can also mark all five fields modified at once; for example,
     * set_Modified(true) makes getIsModifiedField return all five names.
     */
    public void set_Modified(boolean modified)
    {
        resourceId_modified= modified;
        userId_modified= modified;
        isLock_modified= modified;
        checkMode_modified= modified;
        checkDate_modified= modified;
    }

    /**
     * Names come out in fixed declaration order; after setCheckDate and then setUserId on a reset
     * object, the list is userId, checkDate.
     */
    public List getIsModifiedField()
    {
        List fieldList = new ArrayList();
        if(resourceId_modified ) fieldList.add("resourceId");
        if(userId_modified ) fieldList.add("userId");
        if(isLock_modified ) fieldList.add("isLock");
        if(checkMode_modified ) fieldList.add("checkMode");
        if(checkDate_modified ) fieldList.add("checkDate");
        return fieldList;
    }

    /**
     * Returns true as soon as any one of the five flags is set.
     */
    public boolean isModified()
{
    if(resourceId_modified )return true;
    if(userId_modified )return true;
    if(isLock_modified )return true;
    if(checkMode_modified )return true;
    if(checkDate_modified )return true;
        return false;
    }

    /**
     * Reads the current row of dtoRs into the DTO passed in, not into this instance. Only columns
     * named as keys in columnSet are read and marked modified, so the caller must first position
     * the ResultSet on a row.
     */
    public void nextDto(final Map columnSet, final com.renmeno.proobject.devserver.dto.DevLockStatusDTO devLockStatusDTO, final ResultSet dtoRs) throws java.sql.SQLException
    {
            if(columnSet.containsKey("resourceId")) {
            devLockStatusDTO.setResourceId(dtoRs.getString("resourceId"));
        }
            if(columnSet.containsKey("userId")) {
            devLockStatusDTO.setUserId(dtoRs.getString("userId"));
        }
            if(columnSet.containsKey("isLock")) {
            // ResultSet.getBoolean returns false for SQL NULL, so a null column reads as not
            // locked.
            devLockStatusDTO.setIsLock(dtoRs.getBoolean("isLock"));
        }
            if(columnSet.containsKey("checkMode")) {
            devLockStatusDTO.setCheckMode(dtoRs.getString("checkMode"));
        }
            if(columnSet.containsKey("checkDate")) {
            devLockStatusDTO.setCheckDate(dtoRs.getString("checkDate"));
        }
    }


    /**
     * HashMap, so the keys have no defined order; the entries are the same as those built by
     * toLogicalMap.
     */
    public Map toPhysicalMap()
    {
        final Map map = new HashMap();

        map.put("resourceId",resourceId);

        map.put("userId",userId);

        map.put("isLock",isLock ? Boolean.TRUE : Boolean.FALSE);

        map.put("checkMode",checkMode);

        map.put("checkDate",checkDate);
        return map;
    }


    /**
     * A missing key yields null, which clears that string field or sets isLock to false, and every
     * field is marked modified either way. Values of the wrong type throw ClassCastException.
     */
    public void fromPhysicalMap(Map map)
    {
        setResourceId((String)map.get("resourceId"));
        setUserId((String)map.get("userId"));
        setIsLock((Boolean)map.get("isLock"));
        setCheckMode((String)map.get("checkMode"));
        setCheckDate((String)map.get("checkDate"));
    }

    public Map toLogicalMap()
    {
        final Map map = new HashMap();

        map.put("resourceId",resourceId);

        map.put("userId",userId);

        map.put("isLock",isLock ? Boolean.TRUE : Boolean.FALSE);

        map.put("checkMode",checkMode);

        map.put("checkDate",checkDate);
        return map;
    }


    /**
     * Reads the same keys as fromPhysicalMap, with the same null and modified-flag handling.
     */
    public void fromLogicalMap(Map map)
    {
        setResourceId((String)map.get("resourceId"));
        setUserId((String)map.get("userId"));
        setIsLock((Boolean)map.get("isLock"));
        setCheckMode((String)map.get("checkMode"));
        setCheckDate((String)map.get("checkDate"));
    }

    /**
     * Compares the five values only, not the modified, nullable or invalidation flags. obj must be
     * non-null, since its getters are called.
     */
    public boolean equals(DevLockStatusDTO obj){
        if(obj==this) return true;
        // Null-safe string comparison: two nulls match, but null against a value does not.
        if(resourceId!=null?!resourceId.equals(obj.getResourceId()):obj.getResourceId()!=null) return false;
        if(userId!=null?!userId.equals(obj.getUserId()):obj.getUserId()!=null) return false;
        if(isLock!=obj.getIsLock()) return false;
        if(checkMode!=null?!checkMode.equals(obj.getCheckMode()):obj.getCheckMode()!=null) return false;
        if(checkDate!=null?!checkDate.equals(obj.getCheckDate()):obj.getCheckDate()!=null) return false;
        return true;
    }

    /**
     * Default serialization writes all instance fields, including the modified, nullable and
     * invalidation flags.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException {
            stream.defaultWriteObject();
    }
}
