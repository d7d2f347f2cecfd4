/*
 * Carries one dev resource as twenty-two String fields that can also be reached by column index.
 * The constructor passes the column count, names, type codes and key to AbstractVO. get and set
 * then translate an index into the matching accessor, and any index they do not recognise goes to
 * the inherited _get and _set. Every value, including permissions, flags and times, is stored as
 * text with no conversion, so callers must agree on the formats. The positions are this class's
 * own: META_FILE_PATH is 20 here but 25 in ResourceVO.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * Row object of a dev resource (DEV_RSC), addressed by index or by column name, keyed on RESOURCE_ID.
 */
public class DevResourceVO extends AbstractVO implements BusinessObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Column indexes 0 to 21. Reordering one means changing sFieldName, byteFieldType and both
     * switches together, or positional reads will return the wrong column.
     */
    public static final int RESOURCE_ID    = 0;
    public static final int GROUP_ID       = 1;
    public static final int VERSION_ID     = 2;
    public static final int FILE_ID        = 3;
    public static final int PHYSICAL_NAME  = 4;
    public static final int LOGICAL_NAME   = 5;
    public static final int RESOURCE_TYPE  = 6;
    public static final int DESCRIPTION    = 7;
    public static final int CREATOR        = 8;
    public static final int OWNER          = 9;
    public static final int CREATE_TIME    = 10;
    public static final int UPDATE_TIME    = 11;
    public static final int REVISION       = 12;
    public static final int RESOURCE_PATH  = 13;
    public static final int IS_CONTAINER   = 14;
    public static final int RESOURCE_DIV   = 15;
    public static final int USER_RIGHT     = 16;
    public static final int GROUP_RIGHT    = 17;
    public static final int OTHER_RIGHT    = 18;
    public static final int MODIFIER       = 19;
    public static final int META_FILE_PATH = 20;
    public static final int GROUP_NAME     = 21;

    /**
     * Column count, which must equal the lengths of sFieldName and byteFieldType.
     */
    public static final int iSize = 22;

    /**
     * Column names in index order; for example, sFieldName[GROUP_NAME] is "GROUP_NAME" at position
     * 21.
     */
    public static final String [] sFieldName = {"RESOURCE_ID", "GROUP_ID", "VERSION_ID", "FILE_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "DESCRIPTION", "CREATOR", "OWNER", "CREATE_TIME", "UPDATE_TIME", "REVISION", "RESOURCE_PATH", "IS_CONTAINER", "RESOURCE_DIV", "USER_RIGHT", "GROUP_RIGHT", "OTHER_RIGHT", "MODIFIER", "META_FILE_PATH", "GROUP_NAME"};
    /**
     * Only RESOURCE_ID (0) is the key.
     */
    public static final int [] iPrimaryKey = {RESOURCE_ID};
    /**
     * Twenty-two identical type codes, one per column.
     */
    public static final byte [] byteFieldType = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11};

    /**
     * All fields start null.
     */
    private String resourceId = null;
    private String groupId = null;
    private String versionId = null;
    private String fileId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String description = null;
    private String creator = null;
    private String owner = null;
    private String createTime = null;
    private String updateTime = null;
    private String revision = null;
    private String resourcePath = null;
    private String isContainer = null;
    private String resourceDiv = null;
    private String userRight = null;
    private String groupRight = null;
    private String otherRight = null;
    private String modifier = null;
    private String metaFilePath = null;
    private String groupName = null;

    public DevResourceVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Returns a fresh, empty row of this class for generic code that holds only an AbstractVO.
     */
    public AbstractVO tempVO()
    {
        return new DevResourceVO();
    }

    /**
     * Returns a new list of the matching type; nothing is shared between calls.
     */
    public AbstractVL tempVL()
    {
        return new DevResourceVL();
    }

    public boolean isPrimaryKey(int piIdx)
    {
        // Scans iPrimaryKey; the result is true only for 0, because the key has a single column.
        for (int i = 0; i < iPrimaryKey.length; i++)
            if (iPrimaryKey[i] == piIdx) return true;
        return false;
    }

    /**
     * Backs column 0, the only key column; set(RESOURCE_ID, v) arrives here with the text of v.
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
     * Backs column 1, separate from GROUP_NAME at column 21.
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
     * Backs column 2.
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
     * Backs column 3.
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
     * Backs column 4; get(PHYSICAL_NAME) reads this field.
     */
    public void setPhysicalName(String pPhysicalName)
    {
        this.physicalName = pPhysicalName;
    }

    public String getPhysicalName()
    {
        return this.physicalName;
    }

    /**
     * Backs column 5.
     */
    public void setLogicalName(String pLogicalName)
    {
        this.logicalName = pLogicalName;
    }

    public String getLogicalName()
    {
        return this.logicalName;
    }

    /**
     * Backs column 6, stored as text and not validated.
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
     * Backs column 7, which holds free text.
     */
    public void setDescription(String pDescription)
    {
        this.description = pDescription;
    }

    public String getDescription()
    {
        return this.description;
    }

    /**
     * CREATOR is column 8 and OWNER is column 9; both are kept as separate fields.
     */
    public void setCreator(String pCreator)
    {
        this.creator = pCreator;
    }

    public String getCreator()
    {
        return this.creator;
    }

    public void setOwner(String pOwner)
    {
        this.owner = pOwner;
    }

    public String getOwner()
    {
        return this.owner;
    }

    /**
     * CREATE_TIME (10) and UPDATE_TIME (11) are plain text; a Date given to set is stored as its
     * toString form.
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
     * Backs column 12; no numeric conversion is done, so "10" and "010" stay distinct.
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
     * Backs column 13, unlike column 7 in DeployResourceInfoVO.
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
     * Backs column 14; the flag is kept as text, with no boolean conversion.
     */
    public void setIsContainer(String pIsContainer)
    {
        this.isContainer = pIsContainer;
    }

    public String getIsContainer()
    {
        return this.isContainer;
    }

    /**
     * Backs column 15.
     */
    public void setResourceDiv(String pResourceDiv)
    {
        this.resourceDiv = pResourceDiv;
    }

    public String getResourceDiv()
    {
        return this.resourceDiv;
    }

    /**
     * USER_RIGHT (16), GROUP_RIGHT (17) and OTHER_RIGHT (18) each hold text exactly as given;
     * nothing here interprets them.
     */
    public void setUserRight(String pUserRight)
    {
        this.userRight = pUserRight;
    }

    public String getUserRight()
    {
        return this.userRight;
    }

    public void setGroupRight(String pGroupRight)
    {
        this.groupRight = pGroupRight;
    }

    public String getGroupRight()
    {
        return this.groupRight;
    }

    public void setOtherRight(String pOtherRight)
    {
        this.otherRight = pOtherRight;
    }

    public String getOtherRight()
    {
        return this.otherRight;
    }

    /**
     * Backs column 19.
     */
    public void setModifier(String pModifier)
    {
        this.modifier = pModifier;
    }

    public String getModifier()
    {
        return this.modifier;
    }

    /**
     * Backs column 20.
     */
    public void setMetaFilePath(String pMetaFilePath)
    {
        this.metaFilePath = pMetaFilePath;
    }

    public String getMetaFilePath()
    {
        return this.metaFilePath;
    }

    /**
     * Backs column 21, the last one.
     */
    public void setGroupName(String pGroupName)
    {
        this.groupName = pGroupName;
    }

    public String getGroupName()
    {
        return this.groupName;
    }

    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case RESOURCE_ID    : return getResourceId();
            case GROUP_ID       : return getGroupId();
            case VERSION_ID     : return getVersionId();
            case FILE_ID        : return getFileId();
            case PHYSICAL_NAME  : return getPhysicalName();
            case LOGICAL_NAME   : return getLogicalName();
            case RESOURCE_TYPE  : return getResourceType();
            case DESCRIPTION    : return getDescription();
            case CREATOR        : return getCreator();
            case OWNER          : return getOwner();
            case CREATE_TIME    : return getCreateTime();
            case UPDATE_TIME    : return getUpdateTime();
            case REVISION       : return getRevision();
            case RESOURCE_PATH  : return getResourcePath();
            case IS_CONTAINER   : return getIsContainer();
            case RESOURCE_DIV   : return getResourceDiv();
            case USER_RIGHT     : return getUserRight();
            case GROUP_RIGHT    : return getGroupRight();
            case OTHER_RIGHT    : return getOtherRight();
            case MODIFIER       : return getModifier();
            case META_FILE_PATH : return getMetaFilePath();
            case GROUP_NAME     : return getGroupName();
            // Indexes outside 0 to 21 go to the inherited _get.
            default             : return _get(piIdx);
        }
    }

    public void set(int piIdx, Object poValue)
    {
        switch ( piIdx )
        {
            // Each case stores toString of the value and keeps null as null; for example, Boolean
            // TRUE given for IS_CONTAINER is stored as "true".
            case RESOURCE_ID    : setResourceId(poValue == null ? null : poValue.toString()); break;
            case GROUP_ID       : setGroupId(poValue == null ? null : poValue.toString()); break;
            case VERSION_ID     : setVersionId(poValue == null ? null : poValue.toString()); break;
            case FILE_ID        : setFileId(poValue == null ? null : poValue.toString()); break;
            case PHYSICAL_NAME  : setPhysicalName(poValue == null ? null : poValue.toString()); break;
            case LOGICAL_NAME   : setLogicalName(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_TYPE  : setResourceType(poValue == null ? null : poValue.toString()); break;
            case DESCRIPTION    : setDescription(poValue == null ? null : poValue.toString()); break;
            case CREATOR        : setCreator(poValue == null ? null : poValue.toString()); break;
            case OWNER          : setOwner(poValue == null ? null : poValue.toString()); break;
            case CREATE_TIME    : setCreateTime(poValue == null ? null : poValue.toString()); break;
            case UPDATE_TIME    : setUpdateTime(poValue == null ? null : poValue.toString()); break;
            case REVISION       : setRevision(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_PATH  : setResourcePath(poValue == null ? null : poValue.toString()); break;
            case IS_CONTAINER   : setIsContainer(poValue == null ? null : poValue.toString()); break;
            case RESOURCE_DIV   : setResourceDiv(poValue == null ? null : poValue.toString()); break;
            case USER_RIGHT     : setUserRight(poValue == null ? null : poValue.toString()); break;
            case GROUP_RIGHT    : setGroupRight(poValue == null ? null : poValue.toString()); break;
            case OTHER_RIGHT    : setOtherRight(poValue == null ? null : poValue.toString()); break;
            case MODIFIER       : setModifier(poValue == null ? null : poValue.toString()); break;
            case META_FILE_PATH : setMetaFilePath(poValue == null ? null : poValue.toString()); break;
            case GROUP_NAME     : setGroupName(poValue == null ? null : poValue.toString()); break;
            // Unknown indexes go to the inherited _set, and no field here changes.
            default             : _set(piIdx, poValue); break;
        }
    }

    public AbstractVO [] newVO(int cloneCount)
    {
        // Returns an array of cloneCount empty slots; no rows are built, and a negative count
        // throws NegativeArraySizeException.
        return (new DevResourceVO[cloneCount]);
    }
}
