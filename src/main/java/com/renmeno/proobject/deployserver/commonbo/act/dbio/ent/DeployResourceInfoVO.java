/*
 * Holds one deploy resource row as eleven String columns, reachable by named getters and setters
 * and by column index through get and set. The index constants, sFieldName, byteFieldType and
 * iPrimaryKey describe the columns to the AbstractVO constructor, so index, name and switch case
 * must agree: index 4 is PHYSICAL_NAME in each. tempVO and tempVL give empty instances of this row
 * and its list type, and newVO gives an array type for them.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Row object of a resource to deploy and its deploy state (deploy id, type and status), keyed on RESOURCE_ID.
 * The result parser fills it by column position, so its SQL selects the columns in this order.
 */
public class DeployResourceInfoVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Column indexes run from 0 to 10. Each must equal its name's position in sFieldName and match
     * a case in get and set, so adding a column means changing all of these and iSize together.
     */
    public static final int RESOURCE_ID   = 0;
    public static final int GROUP_ID      = 1;
    public static final int VERSION_ID    = 2;
    public static final int FILE_ID       = 3;
    public static final int PHYSICAL_NAME = 4;
    public static final int LOGICAL_NAME  = 5;
    public static final int RESOURCE_TYPE = 6;
    public static final int RESOURCE_PATH = 7;
    public static final int DEPLOY_ID     = 8;
    public static final int DEPLOY_TYPE   = 9;
    public static final int DEPLOY_STATUS = 10;

    /**
     * Equals the length of sFieldName and of byteFieldType; all three go to the AbstractVO
     * constructor.
     */
    public static final int iSize = 11;

    public static final String [] sFieldName = {"RESOURCE_ID", "GROUP_ID", "VERSION_ID", "FILE_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "RESOURCE_PATH", "DEPLOY_ID", "DEPLOY_TYPE", "DEPLOY_STATUS"};
    /**
     * Only RESOURCE_ID is a key, and isPrimaryKey scans this array.
     */
    public static final int [] iPrimaryKey = {RESOURCE_ID};
    /**
     * One type code per column, in column order, all of them 11.
     */
    public static final byte [] byteFieldType = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11};

    /**
     * Every column is held as a String and stays null until it is set.
     */
    private String resourceId = null;
    private String groupId = null;
    private String versionId = null;
    private String fileId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private String deployId = null;
    private String deployType = null;
    private String deployStatus = null;

    public DeployResourceInfoVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Gives a fresh empty row of the same type; tempVL gives the matching list type.
     */
    public AbstractVO tempVO()
    {
        return new DeployResourceInfoVO();
    }

    public AbstractVL tempVL()
    {
        return new DeployResourceInfoVL();
    }

    /**
     * Linear scan of iPrimaryKey: isPrimaryKey(0) is true, isPrimaryKey(8) is false, and any
     * out-of-range index is false.
     */
    public boolean isPrimaryKey(int piIdx)
    {
        for (int i = 0; i < iPrimaryKey.length; i++)
            if (iPrimaryKey[i] == piIdx) return true;
        return false;
    }

    /**
     * The setters and getters make no checks; a value of any length, or null, is stored as given.
     */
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

    public void setVersionId(String pVersionId)
    {
        this.versionId = pVersionId;
    }

    public String getVersionId()
    {
        return this.versionId;
    }

    public void setFileId(String pFileId)
    {
        this.fileId = pFileId;
    }

    public String getFileId()
    {
        return this.fileId;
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

    public void setDeployId(String pDeployId)
    {
        this.deployId = pDeployId;
    }

    public String getDeployId()
    {
        return this.deployId;
    }

    public void setDeployType(String pDeployType)
    {
        this.deployType = pDeployType;
    }

    public String getDeployType()
    {
        return this.deployType;
    }

    public void setDeployStatus(String pDeployStatus)
    {
        this.deployStatus = pDeployStatus;
    }

    public String getDeployStatus()
    {
        return this.deployStatus;
    }

    /**
     * Dispatches by column index to the getter, so get(3) returns the file id; indexes outside 0
     * to 10 go to _get.
     */
    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case RESOURCE_ID   : return getResourceId();
            case GROUP_ID      : return getGroupId();
            case VERSION_ID    : return getVersionId();
            case FILE_ID       : return getFileId();
            case PHYSICAL_NAME : return getPhysicalName();
            case LOGICAL_NAME  : return getLogicalName();
            case RESOURCE_TYPE : return getResourceType();
            case RESOURCE_PATH : return getResourcePath();
            case DEPLOY_ID     : return getDeployId();
            case DEPLOY_TYPE   : return getDeployType();
            case DEPLOY_STATUS : return getDeployStatus();
            default       : return _get(piIdx);
        }
    }

    /**
     * Converts any non-null value with toString before storing, so set(DEPLOY_ID, 42) stores "42"
     * and null stays null; indexes outside 0 to 10 go to _set.
     */
    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            case RESOURCE_ID   : setResourceId(poValue == null ? null : poValue.toString()); break;
            case GROUP_ID      : setGroupId(poValue == null ? null : poValue.toString()); break;
            case VERSION_ID    : setVersionId(poValue == null ? null : poValue.toString()); break;
            case FILE_ID       : setFileId(poValue == null ? null : poValue.toString()); break;
            case PHYSICAL_NAME : setPhysicalName(poValue == null ? null : poValue.toString()); break;
            case LOGICAL_NAME  : setLogicalName(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_TYPE : setResourceType(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_PATH : setResourcePath(poValue == null ? null : poValue.toString()); break;
            case DEPLOY_ID     : setDeployId(poValue == null ? null : poValue.toString()); break;
            case DEPLOY_TYPE   : setDeployType(poValue == null ? null : poValue.toString()); break;
            case DEPLOY_STATUS : setDeployStatus(poValue == null ? null : poValue.toString()); break;
            default       : _set(piIdx, poValue); break;
        }
    }

    /**
     * Returns an array of cloneCount null slots, not filled rows; a negative count throws
     * NegativeArraySizeException.
     */
    public AbstractVO [] newVO(int cloneCount)
    {
        return (new DeployResourceInfoVO[cloneCount]);
    }
}
