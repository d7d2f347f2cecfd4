/*
 * Holds one deploy-result row of nineteen string columns, from DEPLOY_ID through DESCRIPTION,
 * addressable by named accessors or by integer index through get and set. The index constants,
 * sFieldName, byteFieldType and sIsPrimaryKey share one ordering, column 0 is the only key, and
 * the metadata goes to the AbstractVO constructor. A twentieth field, deployStatus, has a getter
 * and setter but no index, so index-based get and set never read or write it.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployStatusVO extends AbstractVO implements BusinessObject {
    private static final long serialVersionUID = 3614143223889119860L;

    /**
     * Each constant is the position of its column in sFieldName and the other metadata arrays;
     * inserting a column means shifting every later value and updating both switches.
     */
    public static final int DEPLOY_ID = 0;
    public static final int NODE_ID = 1;
    public static final int PROJECT_NAME = 2;
    public static final int BUILD_NUMBER = 3;
    public static final int GLOBAL_DEPLOY_VERSION = 4;
    public static final int RESOURCE_ID = 5;
    public static final int PHYSICAL_NAME = 6;
    public static final int LOGICAL_NAME = 7;
    public static final int RESOURCE_TYPE = 8;
    public static final int RESOURCE_VERSION_ID = 9;
    public static final int RESOURCE_FILE_ID = 10;
    public static final int GROUP_ID = 11;
    public static final int GROUP_NAME = 12;
    public static final int DEPLOY_UNIT = 13;
    public static final int DEPLOY_TYPE = 14;
    public static final int DEPLOY_FINISH_TIME = 15;
    public static final int DISTRIBUTOR = 16;
    public static final int DEPLOY_RESULT = 17;
    public static final int DESCRIPTION = 18;

    /**
     * Equals the count of index constants; deployStatus is not counted.
     */
    public static final int iSize = 19;
    /**
     * Names follow the index constants, for example entry 7 is LOGICAL_NAME, matching LOGICAL_NAME
     * = 7.
     */
    public static final String sFieldName[] = { "DEPLOY_ID", "NODE_ID", "PROJECT_NAME", "BUILD_NUMBER", "GLOBAL_DEPLOY_VERSION", "RESOURCE_ID", "PHYSICAL_NAME", "LOGICAL_NAME", "RESOURCE_TYPE", "RESOURCE_VERSION_ID", "RESOURCE_FILE_ID", "GROUP_ID", "GROUP_NAME", "DEPLOY_UNIT", "DEPLOY_TYPE", "DEPLOY_FINISH_TIME", "DISTRIBUTOR", "DEPLOY_RESULT", "DESCRIPTION", };
    /**
     * Only DEPLOY_ID forms the key.
     */
    public static final int iPrimaryKey[] = { 0, };
    /**
     * Nineteen identical type codes, one per column, so its length matches iSize.
     */
    public static final byte byteFieldType[] = { 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, };
    /**
     * Twenty entries for nineteen columns; the trailing "" makes isPrimaryKey(19) return false
     * instead of throwing.
     */
    public static final String sIsPrimaryKey[] = { "y", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "n", "" };

    /**
     * All columns start null until a setter or set assigns them.
     */
    private String deployId = null;
    private String nodeId = null;
    private String projectName = null;
    private String buildNumber = null;
    private String globalDeployVersion = null;
    private String resourceId = null;
    private String physicalName = null;
    private String logicalName = null;
    private String resourceType = null;
    private String resourceVersionId = null;
    private String resourceFileId = null;
    private String groupId = null;
    private String groupName = null;
    private String deployUnit = null;
    private String deployType = null;
    private String deployFinishTime = null;
    private String distributor = null;
    private String deployResult = null;
    private String description = null;
    /**
     * Tied to no index constant or metadata entry, so it is reached only through getDeployStatus
     * and setDeployStatus and is absent from anything driven by get, set or sFieldName.
     */
    private String deployStatus = null;
    
    /**
     * Every instance hands the same static metadata arrays to the base class.
     */
    public DeployStatusVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Returns a fresh, empty instance with no values copied from this row.
     */
    public AbstractVO tempVO() {
        return new DeployStatusVO();
    }

    /**
     * Returns a new, empty instance of the paired DeployStatusVL type.
     */
    public AbstractVL tempVL() {
        return new DeployStatusVL();
    }

    /**
     * Index 0 gives true, 17 gives false, 19 gives false via the trailing "", and 20 or a negative
     * index throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

    public String getDeployId() {
        return deployId;
    }

    public void setDeployId(String poVal) {
        this.deployId = poVal;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String poVal) {
        this.nodeId = poVal;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String poVal) {
        this.projectName = poVal;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(String poVal) {
        this.buildNumber = poVal;
    }

    public String getGlobalDeployVersion() {
        return globalDeployVersion;
    }

    public void setGlobalDeployVersion(String poVal) {
        this.globalDeployVersion = poVal;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String poVal) {
        this.resourceId = poVal;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String poVal) {
        this.physicalName = poVal;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String poVal) {
        this.resourceType = poVal;
    }

    public String getResourceVersionId() {
        return resourceVersionId;
    }

    public void setResourceVersionId(String poVal) {
        this.resourceVersionId = poVal;
    }

    public String getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileId(String poVal) {
        this.resourceFileId = poVal;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String poVal) {
        this.groupId = poVal;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String poVal) {
        this.groupName = poVal;
    }

    public String getDeployUnit() {
        return deployUnit;
    }

    public void setDeployUnit(String poVal) {
        this.deployUnit = poVal;
    }

    public String getDeployType() {
        return deployType;
    }

    public void setDeployType(String poVal) {
        this.deployType = poVal;
    }

    public String getDeployFinishTime() {
        return deployFinishTime;
    }

    public void setDeployFinishTime(String poVal) {
        this.deployFinishTime = poVal;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String poVal) {
        this.distributor = poVal;
    }

    public String getDeployResult() {
        return deployResult;
    }

    public void setDeployResult(String poVal) {
        this.deployResult = poVal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String poVal) {
        this.description = poVal;
    }

    /**
     * The value lives only in this field and is not covered by the index-based get and set.
     */
    public String getDeployStatus() {
        return deployStatus;
    }
    
    public void setDeployStatus(String deployStatus) {
        this.deployStatus = deployStatus;
    }
    
    /**
     * Declared after the other accessors, but get and set still route index 7 here.
     */
    public String getLogicalName() {
        return logicalName;
    }
    
    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
    }

    /**
     * Maps each index 0 to 18 to its getter; 19 and above, or a negative index, go to the
     * inherited _get, so deployStatus is never returned here.
     */
    public Object get(int piIdx) {
        switch (piIdx) {
            case DEPLOY_ID:
                return this.getDeployId();
            case NODE_ID:
                return this.getNodeId();
            case PROJECT_NAME:
                return this.getProjectName();
            case BUILD_NUMBER:
                return this.getBuildNumber();
            case GLOBAL_DEPLOY_VERSION:
                return this.getGlobalDeployVersion();
            case RESOURCE_ID:
                return this.getResourceId();
            case PHYSICAL_NAME:
                return this.getPhysicalName();
            // LOGICAL_NAME sits between PHYSICAL_NAME and RESOURCE_TYPE in index order even though
            // its accessors appear last.
            case LOGICAL_NAME:
                return this.getLogicalName();
            case RESOURCE_TYPE:
                return this.getResourceType();
            case RESOURCE_VERSION_ID:
                return this.getResourceVersionId();
            case RESOURCE_FILE_ID:
                return this.getResourceFileId();
            case GROUP_ID:
                return this.getGroupId();
            case GROUP_NAME:
                return this.getGroupName();
            case DEPLOY_UNIT:
                return this.getDeployUnit();
            case DEPLOY_TYPE:
                return this.getDeployType();
            case DEPLOY_FINISH_TIME:
                return this.getDeployFinishTime();
            case DISTRIBUTOR:
                return this.getDistributor();
            case DEPLOY_RESULT:
                return this.getDeployResult();
            case DESCRIPTION:
                return this.getDescription();
            default:
                return _get(piIdx);
        }

    }

    /**
     * Each known index casts poValue to String before storing, so a non-String throws
     * ClassCastException and null clears the column; other indexes go to the inherited _set.
     */
    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
            case DEPLOY_ID:
                this.setDeployId((String) poValue);
                break;
            case NODE_ID:
                this.setNodeId((String) poValue);
                break;
            case PROJECT_NAME:
                this.setProjectName((String) poValue);
                break;
            case BUILD_NUMBER:
                this.setBuildNumber((String) poValue);
                break;
            case GLOBAL_DEPLOY_VERSION:
                this.setGlobalDeployVersion((String) poValue);
                break;
            case RESOURCE_ID:
                this.setResourceId((String) poValue);
                break;
            case PHYSICAL_NAME:
                this.setPhysicalName((String) poValue);
                break;
            case LOGICAL_NAME:
                this.setLogicalName((String) poValue);
                // This break is needed; without it control would fall through and also set
                // resourceType to the same value.
                break;                
            case RESOURCE_TYPE:
                this.setResourceType((String) poValue);
                break;
            case RESOURCE_VERSION_ID:
                this.setResourceVersionId((String) poValue);
                break;
            case RESOURCE_FILE_ID:
                this.setResourceFileId((String) poValue);
                break;
            case GROUP_ID:
                this.setGroupId((String) poValue);
                break;
            case GROUP_NAME:
                this.setGroupName((String) poValue);
                break;
            case DEPLOY_UNIT:
                this.setDeployUnit((String) poValue);
                break;
            case DEPLOY_TYPE:
                this.setDeployType((String) poValue);
                break;
            case DEPLOY_FINISH_TIME:
                this.setDeployFinishTime((String) poValue);
                break;
            case DISTRIBUTOR:
                this.setDistributor((String) poValue);
                break;
            case DEPLOY_RESULT:
                this.setDeployResult((String) poValue);
                break;
            case DESCRIPTION:
                this.setDescription((String) poValue);
                break;
            // Reached for any index outside 0 to 18.
            default:
                _set(piIdx, poValue);
                break;
        }
    }

    /**
     * Array of cloneCount null slots typed as DeployStatusVO; a negative count throws
     * NegativeArraySizeException.
     */
    public AbstractVO[] newVO(int cloneCount) {
        return new DeployStatusVO[cloneCount];
    }
}
