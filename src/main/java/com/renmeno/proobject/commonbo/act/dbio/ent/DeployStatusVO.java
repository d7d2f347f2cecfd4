/*
 * Represents one deployment status record with sixteen string columns: the deploy id, the target
 * node, project, build, resource, group and deploy-type data, finish time, distributor, result and
 * a description. Each column can be reached through its own getter and setter, or by index through
 * get and set, which switch on the constants 0–15. Those constants, sFieldName, byteFieldType and
 * sIsPrimaryKey all index the same columns in the same order. The constructor passes the size,
 * names, type codes and key list to the superclass, and tempVO, tempVL and newVO let generic list
 * code create rows, lists and arrays of this exact type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployStatusVO extends AbstractVO implements BusinessObject {

    /**
     * Fixed serial id; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3614143223889119860L;

	//DEPLOY_ID 배치ID
	public final static int DEPLOY_ID = 0;
	//NODE_ID 배치노드(WAS) ID
	public final static int NODE_ID = 1;
	//PROJECT_NAME 프로젝트명
	public final static int PROJECT_NAME = 2;
	//BUILD_NUMBER 프로젝트 빌드번호
	public final static int BUILD_NUMBER = 3;
	//GLOBAL_DEPLOY_VERSION 프로젝트 배치 정보
	public final static int GLOBAL_DEPLOY_VERSION = 4;
	//DEPLOY_RESOURCE_ID 배치 자원 ID
	public final static int DEPLOY_RESOURCE_ID = 5;
	//DEPLOY_PHYSICAL_NAME 배치 자원명
	public final static int DEPLOY_PHYSICAL_NAME = 6;
	//DEPLOY_RESOURCE_TYPE 배치 자원 타입
	public final static int DEPLOY_RESOURCE_TYPE = 7;
	//GROUP_ID 자원 소속 그룹 ID
	public final static int GROUP_ID = 8;
	//GROUP_NAME 자원 소속 그룹명
	public final static int GROUP_NAME = 9;
	//DEPLOY_UNIT 배치 구분
	public final static int DEPLOY_UNIT = 10;
	//DEPLOY_TYPE 배치 타입
	public final static int DEPLOY_TYPE = 11;
	//DEPLOY_FINISH_TIME 배치완료 시점
	public final static int DEPLOY_FINISH_TIME = 12;
	//DISTRIBUTOR 배치담당자
	public final static int DISTRIBUTOR = 13;
	//DEPLOY_RESULT 배치 성공 여부
	public final static int DEPLOY_RESULT = 14;
	//DESCRIPTION 사유기록
	public final static int DESCRIPTION = 15;
	
	//DEPLOY_STATUS 대한 Table Coloumn 수
	public final static int iSize = 16;
	
	//DEPLOY_STATUS 대한 Table 의 coloumn 명
    public final static String[] sFieldName = {
       "DEPLOY_ID", "NODE_ID", "PROJECT_NAME", "BUILD_NUMBER", "GLOBAL_DEPLOY_VERSION",
       "DEPLOY_RESOURCE_ID", "DEPLOY_PHYSICAL_NAME", "DEPLOY_RESOURCE_TYPE", "GROUP_ID", "GROUP_NAME",
       "DEPLOY_UNIT", "DEPLOY_TYPE", "DEPLOY_FINISH_TIME", "DISTRIBUTOR", "DEPLOY_RESULT",
       "DESCRIPTION"       
    };
	
	//DEPLOY_ID is primary Key
    public final static int[] iPrimaryKey = {DEPLOY_ID};
    
    /**
     * Sixteen type codes, one per column by index; all use the same code, in line with every field
     * below being a String, including the finish time and the result.
     */
    public final static byte[] byteFieldType = {
        11, 11, 11, 11, 11, 
        11, 11, 11, 11, 11,
        11, 11, 11, 11, 11,
        11
    };
    
    /**
     * Seventeen entries for sixteen columns: only DEPLOY_ID at index 0 is "y", matching
     * iPrimaryKey, and the trailing empty entry makes isPrimaryKey(16) return false.
     */
    public final static String[] sIsPrimaryKey = {
        "y", "n", "n", "n", "n",
        "n", "n", "n", "n", "n",
        "n", "n", "n", "n", "n",
        "n",""
    };
    
	/**
	 * Every field starts null, so get on a fresh row returns null for any index from 0 to 15.
	 */
	private String deployId = null;
	private String nodeId = null;
    private String projectName = null;
    private String buildNumber = null;
    private String globalDeployVersion = null;
    private String deployResourceId = null;
    private String deployPhysicalName = null;
    private String deployResourceType = null;
    private String groupId = null;
    private String groupName = null;
    private String deployUnit = null;
    private String deployType = null;
    /**
     * The finish time is kept as a plain string; this class does no date parsing or format check.
     */
    private String deployFinishTime = null;
    private String distributor = null;
    /**
     * The result is stored as given; this class does not interpret success or failure values.
     */
    private String deployResult = null;
    private String description = null;
    
    
    //생성자
    public DeployStatusVO() {
        
        // Runs before any field is set, so the superclass already has the sixteen column names and
        // the single key column when generic code starts calling set.
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
        
    }
    /**
     * VO Information Set
     * @return AbstractVO
     */
    public AbstractVO tempVO() {
        // Returns a fresh, empty row, so inherited code can create rows without knowing the
        // concrete type.
        return (new DeployStatusVO());
    }
    
    /**
     * VL Information Set
     * @return AbstractVL
     */
    public AbstractVL tempVL() {
        // Returns an empty DeployStatusVL, whose tempVO in turn returns this class, so rows and
        // lists stay paired.
        return (new DeployStatusVL());
    }
    
    /**
     * Reads sIsPrimaryKey by index: isPrimaryKey(0) is true, isPrimaryKey(5) is false, and an
     * index below 0 or above 16 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }

	public String getDeployId() {
		return deployId;
	}

	public void setDeployId(String deployId) {
		this.deployId = deployId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * The build number is a string, so "12" and "012" are stored as different values.
	 */
	public String getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

	public String getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public void setGlobalDeployVersion(String globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
	}

	public String getDeployResourceId() {
		return deployResourceId;
	}

	public void setDeployResourceId(String deployResourceId) {
		this.deployResourceId = deployResourceId;
	}

	public String getDeployPhysicalName() {
		return deployPhysicalName;
	}

	public void setDeployPhysicalName(String deployPhysicalName) {
		this.deployPhysicalName = deployPhysicalName;
	}

	public String getDeployResourceType() {
		return deployResourceType;
	}

	public void setDeployResourceType(String deployResourceType) {
		this.deployResourceType = deployResourceType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDeployUnit() {
		return deployUnit;
	}

	public void setDeployUnit(String deployUnit) {
		this.deployUnit = deployUnit;
	}

	public String getDeployType() {
		return deployType;
	}

	public void setDeployType(String deployType) {
		this.deployType = deployType;
	}

	public String getDeployFinishTime() {
		return deployFinishTime;
	}

	public void setDeployFinishTime(String deployFinishTime) {
		this.deployFinishTime = deployFinishTime;
	}

	public String getDistributor() {
		return distributor;
	}

	public void setDistributor(String distributor) {
		this.distributor = distributor;
	}

	public String getDeployResult() {
		return deployResult;
	}

	public void setDeployResult(String deployResult) {
		this.deployResult = deployResult;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
     * DEPLOY_STATUS 정보의 해당 인덱스 값의 컬럼 데이터를 반환한다.
     * @param piIdx 컬럼 인덱스
     * @return 해당 컬럼에 해당하는 value 객체 
     */
    public Object get(int piIdx) {
        
        // Each case returns at once, so an index with no case, such as 20, leaves the switch and
        // falls through to the inherited _get below.
        switch (piIdx){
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
        case DEPLOY_RESOURCE_ID:
            return this.getDeployResourceId();
        case DEPLOY_PHYSICAL_NAME:
            return this.getDeployPhysicalName();
        case DEPLOY_RESOURCE_TYPE:
            return this.getDeployResourceType();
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
        }
        // Reached only for indices outside 0–15, since every listed column returns from inside the
        // switch.
        return this._get(piIdx);
    }
    
    /**
     * DEPLOY_STATUS 정보의 해당 인덱스에 포함된 컬럼에 값을 설정한다.
     * @param piIdx 컬럼 인덱스
     * @param poValue 변경할 값 
     */
    public void set(int piIdx, Object poValue) {
        
        // Every case casts to String: a null value clears the field, while a non-string such as a
        // Long throws ClassCastException and leaves the field unchanged.
        switch (piIdx) {
        case DEPLOY_ID:
            this.setDeployId((String)poValue);
            break;
        case NODE_ID:
            this.setNodeId((String)poValue);
            break;
        case PROJECT_NAME:
            this.setProjectName((String)poValue);
            break;
        case BUILD_NUMBER:
            this.setBuildNumber((String)poValue);
            break;
        case GLOBAL_DEPLOY_VERSION:
            this.setGlobalDeployVersion((String)poValue);
            break;
        case DEPLOY_RESOURCE_ID:
            this.setDeployResourceId((String)poValue);
            break;
        case DEPLOY_PHYSICAL_NAME:
            this.setDeployPhysicalName((String)poValue);
            break;
        case DEPLOY_RESOURCE_TYPE:
            this.setDeployResourceType((String)poValue);
            break;
        case GROUP_ID:
            this.setGroupId((String)poValue);
            break;
        case GROUP_NAME:
            this.setGroupName((String)poValue);
            break;
        case DEPLOY_UNIT:
            this.setDeployUnit((String)poValue);
            break;
        case DEPLOY_TYPE:
            this.setDeployType((String)poValue);
            break;
        case DEPLOY_FINISH_TIME:
            this.setDeployFinishTime((String)poValue);
            break;
        case DISTRIBUTOR:
            this.setDistributor((String)poValue);
            break;
        case DEPLOY_RESULT:
            this.setDeployResult((String)poValue);
            break;
        case DESCRIPTION:
            this.setDescription((String)poValue);
            break;
        default:
            // Indices outside 0–15 are handed to the inherited _set, so this class stores nothing
            // for them itself.
            _set(piIdx,poValue);
            break;
        }
    }
    
    /**
     * DeployStatusVO 배열 생성
     * @param piSize
     * @return AbstractVO[]
     */
    public AbstractVO[] newVO(int piSize){
        // Gives an array of piSize null slots, not filled rows; for example, newVO(3) yields three
        // nulls, and a negative size throws NegativeArraySizeException.
        return new DeployStatusVO[piSize];
    }
	
}
