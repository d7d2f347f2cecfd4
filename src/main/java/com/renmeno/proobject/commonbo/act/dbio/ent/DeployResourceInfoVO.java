/*
 * Carries one deployment record both as sixteen typed String fields and as positional columns. The
 * constructor hands the index constants, names, type codes and key to AbstractVO, and get and set
 * map an index onto the matching accessor. Every column is a String, so times and revision are
 * kept as text and are never parsed here. Column positions belong to this class alone:
 * RESOURCE_PATH is 7 here but 13 in DevResourceVO, so indexes must not be mixed between row
 * classes.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Row object of a hot-deployed resource (DEV_RSC_HOT_DEPLOY), keyed on RESOURCE_ID.
 */
public class DeployResourceInfoVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Column indexes 0 to 15. Each must match its position in sFieldName and byteFieldType and the
     * cases of get and set.
     */
    public static final int RESOURCE_ID   = 0;
    public static final int GROUP_ID      = 1;
    public static final int VERSION_ID    = 2;
    public static final int FILE_ID       = 3;
    public static final int PHYSICAL_NAME = 4;
    public static final int LOGICAL_NAME  = 5;
    public static final int RESOURCE_TYPE = 6;
    public static final int RESOURCE_PATH = 7;
    public static final int CREATOR       = 8;
    public static final int MODIFIER      = 9;
    public static final int CREATE_TIME   = 10;
    public static final int UPDATE_TIME   = 11;
    public static final int REVISION      = 12;
    public static final int USER_COMMENT  = 13;
    public static final int DEPLOY_TYPE   = 14;
    public static final int DEPLOY_STATUS = 15;

    /**
     * Column count, which must equal the lengths of sFieldName and byteFieldType.
     */
    public static final int iSize = 16;

    public static final String [] sFieldName = {"RESOURCE_ID", "GROUP_ID", "VERSION_ID", "FILE_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "RESOURCE_PATH", "CREATOR", "MODIFIER", "CREATE_TIME", "UPDATE_TIME", "REVISION", "USER_COMMENT", "DEPLOY_TYPE", "DEPLOY_STATUS"};
    /**
     * Single-column key: only RESOURCE_ID identifies a row.
     */
    public static final int [] iPrimaryKey = {RESOURCE_ID};
    /**
     * Sixteen type codes, one per column in index order, all with the same value.
     */
    public static final byte [] byteFieldType = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11};

    /**
     * Every field starts null, so a new row reports null for each column until it is set.
     */
    private String resourceId = null;
    private String groupId = null;
    private String versionId = null;
    private String fileId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String resourcePath = null;
    private String creator = null;
    private String modifier = null;
    private String createTime = null;
    private String updateTime = null;
    private String revision = null;
    private String userComment = null;
    private String deployType = null;
    private String deployStatus = null;

    public DeployResourceInfoVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    public AbstractVO tempVO()
    {
        // Returns an empty row of this class for generic code that holds only an AbstractVO.
        return new DeployResourceInfoVO();
    }

    public AbstractVL tempVL()
    {
        // Returns the list type that pairs with this row; each call creates a separate new
        // instance.
        return new DeployResourceInfoVL();
    }

    public boolean isPrimaryKey(int piIdx)
    {
        // True only for index 0 (RESOURCE_ID).
        for (int i = 0; i < iPrimaryKey.length; i++)
            if (iPrimaryKey[i] == piIdx) return true;
        return false;
    }

    /**
     * Backs column 0, the key; set(RESOURCE_ID, v) stores the text of v through here.
     */
    public void setResourceId(String pResourceId)
    {
        this.resourceId = pResourceId;
    }

    public String getResourceId()
    {
        return this.resourceId;
    }

    /**
     * Backs column 1; get(GROUP_ID) and set(GROUP_ID, v) route here.
     */
    public void setGroupId(String pGroupId)
    {
        this.groupId = pGroupId;
    }

    public String getGroupId()
    {
        return this.groupId;
    }

    /**
     * Backs column 2; the value is kept as text.
     */
    public void setVersionId(String pVersionId)
    {
        this.versionId = pVersionId;
    }

    public String getVersionId()
    {
        return this.versionId;
    }

    /**
     * Backs column 3; get(FILE_ID) reads this field.
     */
    public void setFileId(String pFileId)
    {
        this.fileId = pFileId;
    }

    public String getFileId()
    {
        return this.fileId;
    }

    /**
     * Backs column 4; in DevResourceVO the same name is also column 4, but later columns differ.
     */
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

    /**
     * Backs column 6, stored as text and not checked against any set of types.
     */
    public void setResourceType(String pResourceType)
    {
        this.resourceType = pResourceType;
    }

    public String getResourceType()
    {
        return this.resourceType;
    }

    /**
     * Backs column 7 here, unlike column 13 in DevResourceVO.
     */
    public void setResourcePath(String pResourcePath)
    {
        this.resourcePath = pResourcePath;
    }

    public String getResourcePath()
    {
        return this.resourcePath;
    }

    /**
     * CREATOR is column 8 and MODIFIER is column 9; both are plain text.
     */
    public void setCreator(String pCreator)
    {
        this.creator = pCreator;
    }

    public String getCreator()
    {
        return this.creator;
    }

    public void setModifier(String pModifier)
    {
        this.modifier = pModifier;
    }

    public String getModifier()
    {
        return this.modifier;
    }

    /**
     * CREATE_TIME (10) and UPDATE_TIME (11) are text, so a Date passed through set is stored in
     * its toString form.
     */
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

    /**
     * Backs column 12; no numeric conversion is done, so "007" and "7" stay distinct values.
     */
    public void setRevision(String pRevision)
    {
        this.revision = pRevision;
    }

    public String getRevision()
    {
        return this.revision;
    }

    /**
     * Backs column 13, which holds free text.
     */
    public void setUserComment(String pUserComment)
    {
        this.userComment = pUserComment;
    }

    public String getUserComment()
    {
        return this.userComment;
    }

    /**
     * DEPLOY_TYPE is column 14 and DEPLOY_STATUS is column 15, the last one; neither value is
     * checked here.
     */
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
            case CREATOR       : return getCreator();
            case MODIFIER      : return getModifier();
            case CREATE_TIME   : return getCreateTime();
            case UPDATE_TIME   : return getUpdateTime();
            case REVISION      : return getRevision();
            case USER_COMMENT  : return getUserComment();
            case DEPLOY_TYPE   : return getDeployType();
            case DEPLOY_STATUS : return getDeployStatus();
            // Any index other than 0 to 15 goes to the inherited _get.
            default            : return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            // Each string column stores toString of the value and keeps null as null; for example,
            // Long 42 becomes "42".
            case RESOURCE_ID   : setResourceId(poValue == null ? null : poValue.toString()); break;
            case GROUP_ID      : setGroupId(poValue == null ? null : poValue.toString()); break;
            case VERSION_ID    : setVersionId(poValue == null ? null : poValue.toString()); break;
            case FILE_ID       : setFileId(poValue == null ? null : poValue.toString()); break;
            case PHYSICAL_NAME : setPhysicalName(poValue == null ? null : poValue.toString()); break;
            case LOGICAL_NAME  : setLogicalName(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_TYPE : setResourceType(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_PATH : setResourcePath(poValue == null ? null : poValue.toString()); break;
            case CREATOR       : setCreator(poValue == null ? null : poValue.toString()); break;
            case MODIFIER      : setModifier(poValue == null ? null : poValue.toString()); break;
            case CREATE_TIME   : setCreateTime(poValue == null ? null : poValue.toString()); break;
            case UPDATE_TIME   : setUpdateTime(poValue == null ? null : poValue.toString()); break;
            case REVISION      : setRevision(poValue == null ? null : poValue.toString()); break;
            case USER_COMMENT  : setUserComment(poValue == null ? null : poValue.toString()); break;
            case DEPLOY_TYPE   : setDeployType(poValue == null ? null : poValue.toString()); break;
            case DEPLOY_STATUS : setDeployStatus(poValue == null ? null : poValue.toString()); break;
            // Unknown indexes go to the inherited _set, and no field of this class changes.
            default            : _set(piIdx, poValue); break;
        }
    }

    public AbstractVO [] newVO(int cloneCount)
    {
        // Returns an array of cloneCount null slots; a negative count throws
        // NegativeArraySizeException.
        return (new DeployResourceInfoVO[cloneCount]);
    }
}
