/*
 * Holds one row of twelve text columns of resource information and exposes them to generic
 * database code by column index. The static arrays give AbstractVO the column names, a type code
 * per column and the key columns. get and set translate the same indexes to the typed fields. The
 * layout matches RscDoInfoVO with two extra columns, SERVICE_NAME and DESCRIPTION, inserted before
 * CREATOR.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Row object of resource information as the build and mining services record it, keyed on RESOURCE_ID.
 */
public class RscInfoVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = 1L;

    /**
     * SERVICE_NAME and DESCRIPTION sit at 7 and 8, so CREATOR, CREATE_TIME and UPDATE_TIME are 9
     * to 11 here but 7 to 9 in RscDoInfoVO; a constant from one class must not be used to index
     * the other.
     */
    public static final int RESOURCE_ID    = 0;
    public static final int GROUP_ID       = 1;
    public static final int PHYSICAL_NAME  = 2;
    public static final int LOGICAL_NAME   = 3;
    public static final int RESOURCE_TYPE  = 4;
    public static final int RESOURCE_PATH  = 5;
    public static final int META_FILE_PATH = 6;
    public static final int SERVICE_NAME   = 7;
    public static final int DESCRIPTION    = 8;
    public static final int CREATOR        = 9;
    public static final int CREATE_TIME    = 10;
    public static final int UPDATE_TIME    = 11;

    /**
     * Must equal the length of sFieldName and byteFieldType, 12 here; a new column needs this
     * raised along with both arrays.
     */
    public static final int iSize = 12;

    public static final String [] sFieldName = {"RESOURCE_ID", "GROUP_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "RESOURCE_PATH", "META_FILE_PATH", "SERVICE_NAME", "DESCRIPTION", "CREATOR", "CREATE_TIME", "UPDATE_TIME"};
    /**
     * RESOURCE_ID at index 0 is the only key column, so isPrimaryKey is true for 0 alone.
     */
    public static final int [] iPrimaryKey = {RESOURCE_ID};
    public static final byte [] byteFieldType = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11};

    /**
     * Fields start null and a null passed to set stays null, so get cannot tell an unset column
     * from one set to null.
     */
    private String resourceId = null;
    private String groupId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private String metaFilePath = null;
    private String serviceName = null;
    private String description = null;
    private String creator = null;
    private String createTime = null;
    private String updateTime = null;

    public RscInfoVO()
    {
        // All instances share the same static arrays, so every row of this type describes its
        // columns identically.
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * tempVO and tempVL let code that holds only an AbstractVO make a fresh empty RscInfoVO or
     * RscInfoVL of the same kind.
     */
    public AbstractVO tempVO()
    {
        return new RscInfoVO();
    }

    public AbstractVL tempVL()
    {
        return new RscInfoVL();
    }

    /**
     * Scans the one-element key array; for example piIdx 0 returns true on the first pass, while
     * piIdx 7 finishes the loop and returns false.
     */
    public boolean isPrimaryKey(int piIdx)
    {
        for (int i = 0; i < iPrimaryKey.length; i++)
            if (iPrimaryKey[i] == piIdx) return true;
        return false;
    }

    public void setResourceId(String pResourceId)
    {
        this.resourceId = pResourceId;
    }

    public String getResourceId()
    {
        return this.resourceId;
    }

    public void setGroupId(String pGroupId)
    {
        this.groupId = pGroupId;
    }

    public String getGroupId()
    {
        return this.groupId;
    }

    public void setPhysicalName(String pPhysicalName)
    {
        this.physicalName = pPhysicalName;
    }

    public String getPhysicalName()
    {
        return this.physicalName;
    }

    public void setLogicalName(String pLogicalName)
    {
        this.logicalName = pLogicalName;
    }

    public String getLogicalName()
    {
        return this.logicalName;
    }

    public void setResourceType(String pResourceType)
    {
        this.resourceType = pResourceType;
    }

    public String getResourceType()
    {
        return this.resourceType;
    }

    public void setResourcePath(String pResourcePath)
    {
        this.resourcePath = pResourcePath;
    }

    public String getResourcePath()
    {
        return this.resourcePath;
    }

    public void setMetaFilePath(String pMetaFilePath)
    {
        this.metaFilePath = pMetaFilePath;
    }

    public String getMetaFilePath()
    {
        return this.metaFilePath;
    }

    public void setServiceName(String pServiceName)
    {
        this.serviceName = pServiceName;
    }

    public String getServiceName()
    {
        return this.serviceName;
    }

    public void setDescription(String pDescription)
    {
        this.description = pDescription;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setCreator(String pCreator)
    {
        this.creator = pCreator;
    }

    public String getCreator()
    {
        return this.creator;
    }

    public void setCreateTime(String pCreateTime)
    {
        this.createTime = pCreateTime;
    }

    public String getCreateTime()
    {
        return this.createTime;
    }

    public void setUpdateTime(String pUpdateTime)
    {
        this.updateTime = pUpdateTime;
    }

    public String getUpdateTime()
    {
        return this.updateTime;
    }

    public Object get(int piIdx)
    {
        // Indexes 0 to 11 return the matching String field; any other index is handed to _get from
        // AbstractVO.
        switch ( piIdx )
        {
            case RESOURCE_ID    : return getResourceId();
            case GROUP_ID       : return getGroupId();
            case PHYSICAL_NAME  : return getPhysicalName();
            case LOGICAL_NAME   : return getLogicalName();
            case RESOURCE_TYPE  : return getResourceType();
            case RESOURCE_PATH  : return getResourcePath();
            case META_FILE_PATH : return getMetaFilePath();
            case SERVICE_NAME   : return getServiceName();
            case DESCRIPTION    : return getDescription();
            case CREATOR        : return getCreator();
            case CREATE_TIME    : return getCreateTime();
            case UPDATE_TIME    : return getUpdateTime();
            default             : return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue)
    {
        // Each non-null value is stored as its toString text, so a Long 42 becomes "42"; null
        // stays null, and indexes outside 0 to 11 go to _set.
        switch ( piIdx )
        {
            case RESOURCE_ID    : setResourceId(poValue == null ? null : poValue.toString()); break;
            case GROUP_ID       : setGroupId(poValue == null ? null : poValue.toString()); break;
            case PHYSICAL_NAME  : setPhysicalName(poValue == null ? null : poValue.toString()); break;
            case LOGICAL_NAME   : setLogicalName(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_TYPE  : setResourceType(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_PATH  : setResourcePath(poValue == null ? null : poValue.toString()); break;
            case META_FILE_PATH : setMetaFilePath(poValue == null ? null : poValue.toString()); break;
            case SERVICE_NAME   : setServiceName(poValue == null ? null : poValue.toString()); break;
            case DESCRIPTION    : setDescription(poValue == null ? null : poValue.toString()); break;
            case CREATOR        : setCreator(poValue == null ? null : poValue.toString()); break;
            case CREATE_TIME    : setCreateTime(poValue == null ? null : poValue.toString()); break;
            case UPDATE_TIME    : setUpdateTime(poValue == null ? null : poValue.toString()); break;
            default             : _set(piIdx, poValue); break;
        }
    }

    public AbstractVO [] newVO(int cloneCount)
    {
        // The new array has cloneCount null slots that the caller fills; a negative count throws
        // NegativeArraySizeException.
        return (new RscInfoVO[cloneCount]);
    }
}
