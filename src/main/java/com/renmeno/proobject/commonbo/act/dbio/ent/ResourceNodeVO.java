/*
 * Describes one resource node row as 21 string columns, each reachable by a named getter and
 * setter or by an index constant through get and set. The static arrays sFieldName, byteFieldType
 * and iPrimaryKey are handed to the AbstractVO constructor as this row type's column metadata.
 * sIsPrimaryKey is read only by isPrimaryKey. Generic code creates new rows and their list type
 * through tempVO, tempVL and newVO, then reads or fills columns by position. Four extra fields
 * (buildTime, resourceDiv, hasContent, platform) have no index and are set only through their
 * named accessors.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * <B>Note   ::</B>    
 * 리소스 노드에 대한 정보
 */
public class ResourceNodeVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -1947059099089495653L;

	/**
	 * Index constants run from 0 to 20 in the same order as the names in sFieldName, so
	 * sFieldName[SO_NAME] is "SO_NAME". get and set switch on these values, so a new column needs
	 * a constant, a name entry in the same position, and a case in both switches.
	 */
	public static final int RESOURCE_ID = 0;

	public static final int GROUP_ID = 1;

	public static final int VERSION_ID = 2;

	public static final int FILE_ID = 3;

	public static final int PHYSICAL_NAME = 4;

	public static final int LOGICAL_NAME = 5;

	public static final int RESOURCE_TYPE = 6;

	public static final int CREATOR = 7;

	public static final int OWNER = 8;

	public static final int CREATE_TIME = 9;

	public static final int UPDATE_TIME = 10;

	public static final int REVISION = 11;

	public static final int RESOURCE_PATH = 12;

	public static final int USER_RIGHT = 13;
	
	public static final int MODIFIER = 14;
	public static final int META_FILE_PATH = 15;
	public static final int LOCK_OWNER = 16;
	public static final int APPLICATION_NAME = 17;
	public static final int APPLICATION_ID = 18;
	public static final int GROUP_NAME = 19;
	public static final int SO_NAME = 20;

	/**
	 * Column count passed to the superclass: one past the highest index, SO_NAME = 20, giving 21.
	 */
	public static final int iSize = 21;

	/* meta data */
	public static final String[] sFieldName = { "RESOURCE_ID", "GROUP_ID",
			"VERSION_ID", "FILE_ID", "PHYSICAL_NAME", "LOGICAL_NAME",
			"RESOURCE_TYPE", "CREATOR", "OWNER", "CREATE_TIME", "UPDATE_TIME",
			"REVISION", "RESOURCE_PATH", "USER_RIGHT", "MODIFIER", "META_FILE_PATH", "LOCK_OWNER", "APPLICATION_NAME",
			"APPLICATION_ID", "GROUP_NAME", "SO_NAME" };

	/**
	 * A one-element array whose only entry keeps Java's default of 0, the RESOURCE_ID position.
	 */
	public static final int[] iPrimaryKey = new int[1];

	/**
	 * Type codes passed to the superclass constructor along with the field names; every entry
	 * holds the same code.
	 */
	public static final byte[] byteFieldType = { 11, 11, 11, 11, 11, 11, 11,
			11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11 ,11 ,11 ,11};

	/**
	 * Read only by isPrimaryKey. Entry 0 is "y", so isPrimaryKey(RESOURCE_ID) returns true.
	 */
	public static final String[] sIsPrimaryKey = { "y", "n", "n", "n", "n",
			"n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "" , "y"};

	private String resourceId = null;

	private String groupId = null;

	private String versionId = null;

	private String fileId = null;

	private String physicalName = null;

	private String logicalName = null;

	private String resourceType = null;

	private String creator = null;

	private String owner = null;

	private String createTime = null;

	private String updateTime = null;

	/**
	 * No index constant refers to buildTime, so get and set by position never reach it; only
	 * getBuildTime and setBuildTime do.
	 */
	private String buildTime = null;

	private String revision = null;

	private String resourcePath = null;

	/**
	 * Like buildTime, resourceDiv, hasContent and platform are outside the indexed columns and are
	 * not carried by get or set.
	 */
	private String resourceDiv = null;

	private String hasContent = null;

	private String userRight = null;

	private String platform = null;
	
	private String modifier = null;

	private String metaFilePath = null;

	private String lockOwner = null;
	
	private String applicationName = null;
	
	private String applicationId = null;
	
	private String groupName = null;
	
	private String soName = null;
	
	/**
	 * Returns a new empty row, so code that holds only an AbstractVO can create more rows of this
	 * exact type.
	 */
	public AbstractVO tempVO() {
		return new ResourceNodeVO();
	}

	/**
	 * Pairs this row type with ResourceNodeVL by returning a fresh, empty list of that type.
	 */
	public AbstractVL tempVL() {
		return new ResourceNodeVL();
	}

	/**
	 * piIdx 위치의 필드가 Primary Key인지 여부를 판단하여 반환한다.
	 * 
	 * @param piIdx
	 * @return 
	 *          해당 필드가 Primary Key인 경우 true, 아닌 경우 false
	 */
	public boolean isPrimaryKey(int piIdx) {
		// Looks the index up directly in sIsPrimaryKey, so an index below 0 or past the array's
		// end throws ArrayIndexOutOfBoundsException rather than returning false.
		return sIsPrimaryKey[piIdx].equals("y");
	}

	/**
	 * 리소스 노드에 대한 정보를 생성한다.
	 */
	public ResourceNodeVO() {
		// Registers the static column metadata with AbstractVO; every field starts as null.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	/**
	 * @return resourceId
	 */
	public String getResourceId() {
		return this.resourceId;
	}

	/**
	 * @param resourceId
	 */
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;

	}

	/**
	 * @return groupId
	 */
	public String getGroupId() {
		return this.groupId;
	}

	/**
	 * @param groupId
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;

	}

	/**
	 * @return versionId
	 */
	public String getVersionId() {
		return this.versionId;
	}

	/**
	 * @param versionId
	 */
	public void setVersionId(String versionId) {
		this.versionId = versionId;

	}

	/**
	 * @return fileId
	 */
	public String getFileId() {
		return this.fileId;
	}

	/**
	 * @param fileId
	 */
	public void setFileId(String fileId) {
		this.fileId = fileId;

	}

	/**
	 * @return physicalName
	 */
	public String getPhysicalName() {
		return this.physicalName;
	}

	/**
	 * @param physicalName
	 */
	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;

	}

	/**
	 * @return logicalName
	 */
	public String getLogicalName() {
		return this.logicalName;
	}

	/**
	 * @param logicalName
	 */
	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;

	}

	/**
	 * @return resourceType
	 */
	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * @param resourceType
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;

	}

	/**
	 * @return creator
	 */
	public String getCreator() {
		return this.creator;
	}

	/**
	 * @param creator
	 */
	public void setCreator(String creator) {
		this.creator = creator;

	}

	/**
	 * @return owner
	 */
	public String getOwner() {
		return this.owner;
	}

	/**
	 * @param owner
	 */
	public void setOwner(String owner) {
		this.owner = owner;

	}

	/**
	 * @return createTime
	 */
	public String getCreateTime() {
		return this.createTime;
	}

	/**
	 * @param createTime
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;

	}

	/**
	 * @return updateTime
	 */
	public String getUpdateTime() {
		return this.updateTime;
	}

	/**
	 * @param updateTime
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;

	}

	/**
	 * @return buildTime
	 */
	public String getBuildTime() {
		return this.buildTime;
	}

	/**
	 * @param buildTime
	 */
	public void setBuildTime(String buildTime) {
		this.buildTime = buildTime;

	}

	/**
	 * @return revision
	 */
	public String getRevision() {
		return this.revision;
	}

	/**
	 * @param revision
	 */
	public void setRevision(String revision) {
		this.revision = revision;

	}

	/**
	 * @return resourcePath
	 */
	public String getResourcePath() {
		return this.resourcePath;
	}

	/**
	 * @param resourcePath
	 */
	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;

	}

	/**
	 * @return resourceDiv
	 */
	public String getResourceDiv() {
		return this.resourceDiv;
	}

	/**
	 * @param resourceDiv
	 */
	public void setResourceDiv(String resourceDiv) {
		this.resourceDiv = resourceDiv;

	}

	/**
	 * @return hasContent
	 */
	public String getHasContent() {
		return this.hasContent;
	}

	/**
	 * @param hasContent
	 */
	public void setHasContent(String hasContent) {
		this.hasContent = hasContent;

	}

	/**
	 * @return userRight
	 */
	public String getUserRight() {
		return this.userRight;
	}

	/**
	 * @param userRight
	 */
	public void setUserRight(String userRight) {
		this.userRight = userRight;

	}

	/**
	 * @return platform
	 */
	public String getPlatform() {
		return this.platform;
	}

	/**
	 * @param platform
	 */
	public void setPlatform(String platform) {
		this.platform = platform;

	}

	/**
	 * @return modifier
	 */
	public String getModifier() {
		return this.modifier;
	}

	/**
	 * @param modifier
	 */
	public void setModifier(String modifier) {
		this.modifier = modifier;

	}

	public String getMetaFilePath() {
		return metaFilePath;
	}

	public void setMetaFilePath(String metaFilePath) {
		this.metaFilePath = metaFilePath;
	}

	/**
	 * @return lockOwner
	 */
	public String getLockOwner() {
		return this.lockOwner;
	}

	/**
	 * @param lockOwner
	 */
	public void setLockOwner(String lockOwner) {
		this.lockOwner = lockOwner;
	}
	/**
	 * @return applicationName
	 */
	public String getApplicationName() {
		return this.applicationName;
	}

	/**
	 * @param applicationName
	 */
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	/**
	 * @return applicationId
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	/**
	 * @param applicationId
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	/**
	 * @return groupName
	 */
	public String getGroupName() {
		return this.groupName;
	}

	/**
	 * @param groupName
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public String getSoName() {
		return soName;
	}

	public void setSoName(String soName) {
		this.soName = soName;
	}

	/**
	 * Maps a column index to its field, for example 4 (PHYSICAL_NAME) returns physicalName. The
	 * field is returned directly and not through its getter.
	 */
	public Object get(int piIdx) {
		switch (piIdx) {
		case RESOURCE_ID:
			return resourceId;
		case GROUP_ID:
			return groupId;
		case VERSION_ID:
			return versionId;
		case FILE_ID:
			return fileId;
		case PHYSICAL_NAME:
			return physicalName;
		case LOGICAL_NAME:
			return logicalName;
		case RESOURCE_TYPE:
			return resourceType;
		case CREATOR:
			return creator;
		case OWNER:
			return owner;
		case CREATE_TIME:
			return createTime;
		case UPDATE_TIME:
			return updateTime;
		case REVISION:
			return revision;
		case RESOURCE_PATH:
			return resourcePath;
		case USER_RIGHT:
			return userRight;
		case MODIFIER:
			return modifier;
		case META_FILE_PATH:
			return metaFilePath;
		case LOCK_OWNER:
			return lockOwner;
		case APPLICATION_NAME:
			return applicationName;
		case APPLICATION_ID:
			return applicationId;
		case GROUP_NAME:
			return groupName;
		case SO_NAME:
			return soName;
		default:
			// Any index outside 0 to 20 goes to the inherited _get.
			return _get(piIdx);
		}
	}

	/**
	 * Writes by column index through the named setters, for example set(12, "/a") calls
	 * setResourcePath("/a").
	 */
	public void set(int piIdx, Object poValue) {
		switch (piIdx) {
		case RESOURCE_ID:
			// Every case casts to String, so a value of another type throws ClassCastException; a
			// null value passes the cast and clears the field.
			setResourceId((String) poValue);
			break;
		case GROUP_ID:
			setGroupId((String) poValue);
			break;
		case VERSION_ID:
			setVersionId((String) poValue);
			break;
		case FILE_ID:
			setFileId((String) poValue);
			break;
		case PHYSICAL_NAME:
			setPhysicalName((String) poValue);
			break;
		case LOGICAL_NAME:
			setLogicalName((String) poValue);
			break;
		case RESOURCE_TYPE:
			setResourceType((String) poValue);
			break;
		case CREATOR:
			setCreator((String) poValue);
			break;
		case OWNER:
			setOwner((String) poValue);
			break;
		case CREATE_TIME:
			setCreateTime((String) poValue);
			break;
		case UPDATE_TIME:
			setUpdateTime((String) poValue);
			break;
		case REVISION:
			setRevision((String) poValue);
			break;
		case RESOURCE_PATH:
			setResourcePath((String) poValue);
			break;
		case USER_RIGHT:
			setUserRight((String) poValue);
			break;
		case MODIFIER:
			setModifier((String) poValue);
			break;
		case META_FILE_PATH:
			setMetaFilePath((String) poValue);
			break;
		case LOCK_OWNER:
			setLockOwner((String) poValue);
			break;
		case APPLICATION_NAME:
			setApplicationName((String) poValue);
			break;
		case APPLICATION_ID:
			setApplicationId((String) poValue);
			break;
		case GROUP_NAME:
			setGroupName((String) poValue);
			break;
		case SO_NAME:
			setSoName((String) poValue);
			break;
		default:
			// Any index outside 0 to 20 goes to the inherited _set.
			_set(piIdx, poValue);
			break;
		}

	}

	/**
	 * @see com.renmeno.proobject.commonbo.util.db.ent.AbstractVO#newVO(int)
	 */
	public AbstractVO[] newVO(int clone) {
		// Returns an array of the requested length whose slots are all null. A negative count
		// throws NegativeArraySizeException.
		return new ResourceNodeVO[clone];
	}

}
