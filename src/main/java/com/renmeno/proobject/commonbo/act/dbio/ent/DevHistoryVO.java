/*
 * Holds one row of 24 string columns as a value object that can be read and written either through
 * named getters and setters or by column index. The index constants, sFieldName, byteFieldType and
 * sIsPrimaryKey are parallel: position i in each describes the same column. The constructor hands
 * the size, names, type codes and key indexes to AbstractVO. get and set switch on the index and
 * delegate to the typed accessors, and pass any other index to the inherited _get/_set. tempVO,
 * tempVL and newVO produce fresh instances or arrays of the same family, so code that holds only
 * the abstract types can make new rows and lists.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DevHistoryVO
    extends AbstractVO
    implements BusinessObject
{
    /**
     * Fixed serial version, so a serialized instance can be read back only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 8271678958640103146L;

    /**
     * Column indexes run from 0 to 23 with no gaps. Each constant is the position used in
     * sFieldName, byteFieldType, sIsPrimaryKey and in the get/set switches, so renumbering one
     * constant means changing all of them together.
     */
    public static final int VERSION_ID     = 0;
    public static final int RESOURCE_ID    = 1;
    public static final int GROUP_ID       = 2;
    public static final int FILE_ID        = 3;
    public static final int PHYSICAL_NAME  = 4;
    public static final int LOGICAL_NAME   = 5;
    public static final int RESOURCE_TYPE  = 6;
    public static final int DESCRIPTION    = 7;
    public static final int CREATOR        = 8;
    public static final int OWNER          = 9;
    public static final int CREATE_TIME    = 10;
    public static final int UPDATE_TIME    = 11;
    public static final int BUILD_TIME     = 12;
    public static final int REVISION       = 13;
    public static final int RESOURCE_PATH  = 14;
    public static final int IS_CONTAINER   = 15;
    public static final int RESOURCE_DIV   = 16;
    public static final int USER_RIGHT     = 17;
    public static final int GROUP_RIGHT    = 18;
    public static final int OTHER_RIGHT    = 19;
    public static final int HISTORY_DIV    = 20;
    public static final int PLATFORM       = 21;
    public static final int MODIFIER       = 22;
    public static final int USER_COMMENT   = 23;

    /**
     * Column count passed to the superclass; it must equal the 24 index constants and the lengths
     * of sFieldName and byteFieldType.
     */
    public static final int iSize = 24;

    /**
     * Column names in index order, so sFieldName[RESOURCE_PATH], that is sFieldName[14], is
     * "RESOURCE_PATH".
     */
    public  static final String [] sFieldName = { "VERSION_ID",   "RESOURCE_ID",    "GROUP_ID",
                                                  "FILE_ID",      "PHYSICAL_NAME",  "LOGICAL_NAME",
                                                  "RESOURCE_TYPE","DESCRIPTION",    "CREATOR",
                                                  "OWNER",        "CREATE_TIME",    "UPDATE_TIME",
                                                  "BUILD_TIME",   "REVISION",       "RESOURCE_PATH",
                                                  "IS_CONTAINER", "RESOURCE_DIV",   "USER_RIGHT",
                                                  "GROUP_RIGHT",  "OTHER_RIGHT",    "HISTORY_DIV",
                                                  "PLATFORM",     "MODIFIER",       "USER_COMMENT" };

    /**
     * Composite key made of the first two columns, given as indexes into the arrays above rather
     * than as names.
     */
    public  static final int    [] iPrimaryKey  = { VERSION_ID, RESOURCE_ID };

    /**
     * One type code per column in index order, and every column here carries 11. The codes are
     * only handed to the superclass constructor.
     */
    public  static final byte   [] byteFieldType = { 11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11,
                                                     11,  11,        11   };

    /**
     * Per-column key flags read by isPrimaryKey, where only "y" counts as a key. The array has 25
     * entries: the 24 columns plus a trailing empty string at index 24, for which isPrimaryKey
     * returns false.
     */
    public  static final String [] sIsPrimaryKey = { "y", "y", "n", "n", "n", "n", "n", "n",
                                                     "n", "n", "n", "n", "n", "n", "n", "n",
                                                     "n", "n", "n", "n", "n", "n", "n", "n",
                                                     "" };

    /**
     * Backing fields for the columns, all String and null at construction, so get returns null for
     * any column that was never assigned.
     */
    private String versionId    = null; 
    private String resourceId   = null; 
    private String groupId      = null; 
    private String fileId       = null; 
    private String physicalName = null; 
    private String logicalName  = null; 
    private String resourceType = null; 
    private String description  = null; 
    private String creator      = null; 
    private String owner        = null; 
    private String createTime   = null; 
    private String updateTime   = null; 
    private String buildTime    = null; 
    private String revision     = null; 
    private String resourcePath = null; 
    private String isContainer  = null; 
    private String resourceDiv  = null; 
    private String userRight    = null; 
    private String groupRight   = null; 
    private String otherRight   = null; 
    private String historyDiv   = null; 
    private String platform     = null; 
    private String modifier     = null; 
    private String userComment  = null; 

    /**
     * Registers the column count, names, type codes and key indexes with AbstractVO; the String
     * fields themselves start out null.
     */
    public DevHistoryVO()
    {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Returns a new empty row, so code that holds only an AbstractVO can create another row of
     * this concrete type.
     */
    public AbstractVO tempVO()
    {
        return new DevHistoryVO();
    }

    /**
     * Returns a new empty DevHistoryVL, the list type paired with this row type.
     */
    public AbstractVL tempVL()
    {
        return new DevHistoryVL();
    }

    /**
     * Returns true only when the flag at piIdx is exactly "y", so indexes 0 and 1 give true. Any
     * other index from 2 to 24 gives false, and an index outside 0..24 throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx)
    {
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }

    /**
     * The named setters store the argument exactly as given, null included, so unlike set(int,
     * Object) they can clear a column.
     */
    public void setVersionId(String pVersionId)
    {
        this.versionId = pVersionId;
    }

    public void setResourceId(String pResourceId)
    {
        this.resourceId = pResourceId;
    }

    public void setGroupId(String pGroupId)
    {
        this.groupId = pGroupId;
    }

    public void setFileId(String pFileId)
    {
        this.fileId = pFileId;
    }

    public void setPhysicalName(String pPhysicalName)
    {
        this.physicalName = pPhysicalName;
    }

    public void setLogicalName(String pLogicalName)
    {
        this.logicalName = pLogicalName;
    }

    public void setResourceType(String pResourceType)
    {
        this.resourceType = pResourceType;
    }

    public void setDescription(String pDescription)
    {
        this.description = pDescription;
    }

    public void setCreator(String pCreator)
    {
        this.creator = pCreator;
    }

    public void setOwner(String pOwner)
    {
        this.owner = pOwner;
    }

    public void setCreateTime(String pCreateTime)
    {
        this.createTime = pCreateTime;
    }

    public void setUpdateTime(String pUpdateTime)
    {
        this.updateTime = pUpdateTime;
    }

    public void setBuildTime(String pBuildTime)
    {
        this.buildTime = pBuildTime;
    }

    public void setRevision(String pRevision)
    {
        this.revision = pRevision;
    }

    public void setResourcePath(String pResourcePath)
    {
        this.resourcePath = pResourcePath;
    }

    public void setIsContainer(String pIsContainer)
    {
        this.isContainer = pIsContainer;
    }

    public void setResourceDiv(String pResourceDiv)
    {
        this.resourceDiv = pResourceDiv;
    }

    public void setUserRight(String pUserRight)
    {
        this.userRight = pUserRight;
    }

    public void setGroupRight(String pGroupRight)
    {
        this.groupRight = pGroupRight;
    }

    public void setOtherRight(String pOtherRight)
    {
        this.otherRight = pOtherRight;
    }

    public void setHistoryDiv(String pHistoryDiv)
    {
        this.historyDiv = pHistoryDiv;
    }

    public void setPlatform(String pPlatform)
    {
        this.platform = pPlatform;
    }

    public void setModifier(String pModifier)
    {
        this.modifier = pModifier;
    }

    public void setUserComment(String pUserComment)
    {
        this.userComment = pUserComment;
    }

    /**
     * The getters return the stored reference, which is null for a column that was never set.
     */
    public String getVersionId()
    {
        return this.versionId;
    }

    public String getResourceId()
    {
        return this.resourceId;
    }

    public String getGroupId()
    {
        return this.groupId;
    }

    public String getFileId()
    {
        return this.fileId;
    }

    public String getPhysicalName()
    {
        return this.physicalName;
    }

    public String getLogicalName()
    {
        return this.logicalName;
    }

    public String getResourceType()
    {
        return this.resourceType;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getCreator()
    {
        return this.creator;
    }

    public String getOwner()
    {
        return this.owner;
    }

    public String getCreateTime()
    {
        return this.createTime;
    }

    public String getUpdateTime()
    {
        return this.updateTime;
    }

    public String getBuildTime()
    {
        return this.buildTime;
    }

    public String getRevision()
    {
        return this.revision;
    }

    public String getResourcePath()
    {
        return this.resourcePath;
    }

    public String getIsContainer()
    {
        return this.isContainer;
    }

    public String getResourceDiv()
    {
        return this.resourceDiv;
    }

    public String getUserRight()
    {
        return this.userRight;
    }

    public String getGroupRight()
    {
        return this.groupRight;
    }

    public String getOtherRight()
    {
        return this.otherRight;
    }

    public String getHistoryDiv()
    {
        return this.historyDiv;
    }

    public String getPlatform()
    {
        return this.platform;
    }

    public String getModifier()
    {
        return this.modifier;
    }

    public String getUserComment()
    {
        return this.userComment;
    }

    /**
     * Maps a column index to its getter. For example, get(RESOURCE_PATH), that is get(14), returns
     * getResourcePath(). Indexes outside 0..23 go to the inherited _get.
     */
    public Object get(int piIdx)
    {
        switch ( piIdx )
        {
            case VERSION_ID :   return getVersionId();
            case RESOURCE_ID:   return getResourceId();
            case GROUP_ID:      return getGroupId();
            case FILE_ID:       return getFileId();
            case PHYSICAL_NAME: return getPhysicalName();
            case LOGICAL_NAME:  return getLogicalName();
            case RESOURCE_TYPE: return getResourceType();
            case DESCRIPTION:   return getDescription();
            case CREATOR:       return getCreator();
            case OWNER:         return getOwner();
            case CREATE_TIME:   return getCreateTime();
            case UPDATE_TIME:   return getUpdateTime();
            case BUILD_TIME:    return getBuildTime();
            case REVISION:      return getRevision();
            case RESOURCE_PATH: return getResourcePath();
            case IS_CONTAINER:  return getIsContainer();
            case RESOURCE_DIV:  return getResourceDiv();
            case USER_RIGHT:    return getUserRight();
            case GROUP_RIGHT:   return getGroupRight();
            case OTHER_RIGHT:   return getOtherRight();
            case HISTORY_DIV:   return getHistoryDiv();
            case PLATFORM:      return getPlatform();
            case MODIFIER:      return getModifier();
            case USER_COMMENT:  return getUserComment();
            default: return _get(piIdx);
        }
    }

    /**
     * Stores poValue in the column at piIdx by casting it to String and calling the matching
     * setter. For indexes 0..23, a value that is not a String throws ClassCastException.
     */
    public void set(int piIdx, Object poValue)
    {
        // A null value returns before the switch. So set(i, null) leaves the column's current
        // value in place and never reaches _set; to clear a column, call its named setter instead.
        if (poValue == null)
        {
            return;
        }

        switch ( piIdx )
        {
            case VERSION_ID   : setVersionId((String)poValue);    break;
            case RESOURCE_ID  : setResourceId((String)poValue);   break;
            case GROUP_ID     : setGroupId((String)poValue);      break;
            case FILE_ID      : setFileId((String)poValue);       break;
            case PHYSICAL_NAME: setPhysicalName((String)poValue); break;
            case LOGICAL_NAME : setLogicalName((String)poValue);  break;
            case RESOURCE_TYPE: setResourceType((String)poValue); break;
            case DESCRIPTION  : setDescription((String)poValue);  break;
            case CREATOR      : setCreator((String)poValue);      break;
            case OWNER        : setOwner((String)poValue);        break;
            case CREATE_TIME  : setCreateTime((String)poValue);   break;
            case UPDATE_TIME  : setUpdateTime((String)poValue);   break;
            case BUILD_TIME   : setBuildTime((String)poValue);    break;
            case REVISION     : setRevision((String)poValue);     break;
            case RESOURCE_PATH: setResourcePath((String)poValue); break;
            case IS_CONTAINER : setIsContainer((String)poValue);  break;
            case RESOURCE_DIV : setResourceDiv((String)poValue);  break;
            case USER_RIGHT   : setUserRight((String)poValue);    break;
            case GROUP_RIGHT  : setGroupRight((String)poValue);   break;
            case OTHER_RIGHT  : setOtherRight((String)poValue);   break;
            case HISTORY_DIV  : setHistoryDiv((String)poValue);   break;
            case PLATFORM     : setPlatform((String)poValue);     break;
            case MODIFIER     : setModifier((String)poValue);     break;
            case USER_COMMENT : setUserComment((String)poValue);  break;
            // Indexes outside 0..23 go to the inherited _set with the value left uncast.
            default           : _set(piIdx, poValue);             break;
        }
    }

    /**
     * Allocates an array of cloneCount empty (null) slots typed as DevHistoryVO[] and creates no
     * rows. A negative count throws NegativeArraySizeException.
     */
    public AbstractVO [] newVO(int cloneCount)
    {
        return (new DevHistoryVO[cloneCount]);
    }
}
