/*
 * Carries one build-resource record of eleven string columns. They cover the resource id,
 * application, group, physical and logical names, type, resource and meta-file paths, service,
 * project and build number. Each column has an index constant, and sFieldName, byteFieldType and
 * sIsPrimaryKey are read by that same index. The constructor passes the first two tables with
 * iSize and iPrimaryKey to AbstractVO. get and set turn an index into a call on the matching
 * accessor and hand any index outside 0 to 10 to _get or _set.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class BuildRscInfoVO extends AbstractVO implements BusinessObject
{
	private static final long serialVersionUID = 1L;
	/**
	 * Indexes run from 0 to 10 without gaps. Inserting a column means shifting every later
	 * constant and the matching entries in all three tables, since for example
	 * sFieldName[BUILD_NUMBER] must read "BUILD_NUMBER".
	 */
	public static final int RESOURCE_ID = 0;
	public static final int APPLICATION_NAME = 1;
	public static final int GROUP_NAME = 2;
	public static final int PHYSICAL_NAME = 3;
	public static final int LOGICAL_NAME = 4;
	public static final int RESOURCE_TYPE = 5;
	public static final int RESOURCE_PATH = 6;
	public static final int META_FILE_PATH = 7;
	public static final int SERVICE_NAME = 8;
	public static final int PROJECT_NAME = 9;
	public static final int BUILD_NUMBER = 10;
	
	/**
	 * Must equal the number of index constants, because the constructor passes it on to AbstractVO
	 * as the column count.
	 */
	public static final int iSize = 11;

	public static final String[] sFieldName = {"RESOURCE_ID", "APPLICATION_NAME", "GROUP_NAME", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "RESOURCE_PATH", "META_FILE_PATH", "SERVICE_NAME", "PROJECT_NAME", "BUILD_NUMBER"};

	/**
	 * Marks RESOURCE_ID, column 0, as the key column given to the superclass.
	 */
	public static final int[] iPrimaryKey = {0};
	/**
	 * Holds one type code per column as a literal, so its length has to be kept equal to iSize by
	 * hand when columns change.
	 */
	public static final byte[] byteFieldType = {11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11};
	/**
	 * Has twelve entries, all "n" except a trailing "". So isPrimaryKey returns false for indexes
	 * 0 to 11 and throws ArrayIndexOutOfBoundsException for 12 and above.
	 */
	public static final String[] sIsPrimaryKey = {"n","n","n","n","n","n","n","n","n","n","n",""};

	private String		resourceId = null;
	private String		applicationName = null;
	private String		groupName = null;
	private String		physicalName = null;
	private String		logicalName = null;
	private String		resourceType = null;
	private String		resourcePath = null;
	private String		metaFilePath = null;
	private String		serviceName = null;
	private String		projectName = null;
	private String		buildNumber = null;

	public BuildRscInfoVO()
	{
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
	}

	public AbstractVO tempVO() { return new BuildRscInfoVO();}
	public AbstractVL	tempVL() 												{ return new BuildRscInfoVL(); }
	
	@Override
	public boolean isPrimaryKey(int piIdx) {
		// Compares with "y" exactly, so "Y" or a value with spaces does not count as a key.
		return (sIsPrimaryKey[piIdx].equals("y"))?true:false;
	}

	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public String getApplicationName() {
		return applicationName;
	}
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getPhysicalName() {
		return physicalName;
	}
	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}
	public String getLogicalName() {
		return logicalName;
	}
	public void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getResourcePath() {
		return resourcePath;
	}
	public void setResourcePath(String resourcePath) {
		this.resourcePath = resourcePath;
	}
	public String getMetaFilePath() {
		return metaFilePath;
	}
	public void setMetaFilePath(String metaFilePath) {
		this.metaFilePath = metaFilePath;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}
	

	/**
	 * Each case reads through the public getter, so a subclass that overrides a getter also
	 * changes what index access returns.
	 */
	@Override
	public Object get(int piIdx) {
		
		switch (piIdx) {
		case RESOURCE_ID :
			return getResourceId();
		case APPLICATION_NAME :
			return getApplicationName();
		case GROUP_NAME :
			return getGroupName();
		case PHYSICAL_NAME :
			return getPhysicalName();
		case LOGICAL_NAME :
			return getLogicalName();
		case RESOURCE_TYPE :
			return getResourceType();
		case RESOURCE_PATH :
			return getResourcePath();
		case META_FILE_PATH :
			return getMetaFilePath();
		case SERVICE_NAME :
			return getServiceName();
		case PROJECT_NAME :
			return getProjectName();
		case BUILD_NUMBER :
			return getBuildNumber();
		default :
			return _get(piIdx);
		}
	}

	public void set(int piIdx, Object poValue) {

		switch (piIdx) {
		case RESOURCE_ID :
			// The cast admits a String or null, and any other type throws ClassCastException and
			// leaves the column unchanged.
			setResourceId((String)poValue);
			break;
		case APPLICATION_NAME :
			setApplicationName((String)poValue);
			break;
		case GROUP_NAME :
			setGroupName((String)poValue);
			break;
		case PHYSICAL_NAME :
			setPhysicalName((String)poValue);
			break;
		case LOGICAL_NAME :
			setLogicalName((String)poValue);
			break;
		case RESOURCE_TYPE :
			setResourceType((String)poValue);
			break;
		case RESOURCE_PATH :
			setResourcePath((String)poValue);
			break;
		case META_FILE_PATH :
			setMetaFilePath((String)poValue);
			break;
		case SERVICE_NAME :
			setServiceName((String)poValue);
			break;
		case PROJECT_NAME :
			setProjectName((String)poValue);
			break;
		case BUILD_NUMBER :
			setBuildNumber((String)poValue);
			break;
			
		// Indexes outside 0 to 10 go to the superclass's _set with the value as given.
		default :
			_set(piIdx, poValue);
			break;
		}
	}

	/**
	 * Returns an array of the given length whose slots are all null, and a negative length throws
	 * NegativeArraySizeException.
	 */
	public AbstractVO[] newVO(int piSize) {
		return new BuildRscInfoVO[piSize];
	}
}
