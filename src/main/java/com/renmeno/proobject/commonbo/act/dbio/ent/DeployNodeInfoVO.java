/*
 * Row object for a deployment node with ten string columns (id, type, name, IP, file, TCP and HTTP
 * ports, root path, admin info and description), readable and writable through typed accessors or
 * by column index. The index constants 0–9 line up position by position with sFieldName,
 * byteFieldType and sIsPrimaryKey. The constructor passes the size, names, type codes and key list
 * to the superclass. Generic code reaches the fields through get and set, which dispatch on those
 * indices, and tempVO, tempVL and newVO supply fresh rows, lists and arrays of this type.
 */
package com.renmeno.proobject.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * 배치시에 사용하는 Node정보. 
 *
 */
public class DeployNodeInfoVO extends AbstractVO implements BusinessObject {

	private static final long serialVersionUID = -7661884859583705794L;
	
	//NODE_ID 배치노드(WAS) ID
	public final static int NODE_ID = 0;
	//NODE_TYPE 배치노드(WAS)의 타입
	public final static int NODE_TYPE = 1;
	//NODE_NAME 배치노드(WAS)의 Name
	public final static int NODE_NAME = 2;
	//NODE_IP 배치노드(WAS)의 IP주소
	public final static int NODE_IP = 3;
	//NODE_FILE_PORT 배치를 위한 NODE(WAS)의 FILE_PORT
	public final static int NODE_FILE_PORT = 4;
	//NODE_TCP_PORT 배치를 위한 NODE(WAS)의 TCP_PORT
	public final static int NODE_TCP_PORT = 5;
	//NODE_PATH 배치를 위한 NODE(WAS)의 ROOT_PATH
	public final static int NODE_PATH = 6;
	//NODE_ADMIN 배치를 위한 NODE(WAS)의 ADMIN 정보
	public final static int NODE_ADMIN = 7;
	//NODE_HTTP_PORT 배치를 위한 NODE(WAS)의 HTTP_PORT
	public final static int NODE_HTTP_PORT = 8;
	//DESCRIPTION 배치를 위한 NODE(WAS)의 설명
	public final static int DESCRIPTION = 9;
	
	/**
	 * Column count; it must equal the number of index constants and the lengths of sFieldName and
	 * byteFieldType, or index-based access falls out of step.
	 */
	public final static int iSize = 10;
	public final static String[] sFieldName = {
        "NODE_ID", "NODE_TYPE",  "NODE_NAME", "NODE_IP", "NODE_FILE_PORT",
        "NODE_TCP_PORT", "NODE_PATH", "NODE_ADMIN", "NODE_HTTP_PORT", "DESCRIPTION"         
    };
	
	//NODE_ID is primary Key
	public final static int[] iPrimaryKey = {NODE_ID};
	
	/**
	 * One type code per column, by index; every column carries the same code, matching the String
	 * fields below.
	 */
	public final static byte[] byteFieldType = {
        11, 11, 11, 11, 11,
        11, 11, 11, 11, 11        
    };
    
    /**
     * Eleven entries for ten columns: only index 0 is marked "y", and the trailing empty string at
     * index 10 makes isPrimaryKey(10) return false rather than throw.
     */
    public final static String[] sIsPrimaryKey = {
        "y", "n", "n", "n", "n",
        "n", "n", "n", "n","n",
        ""
    };
	
	private String nodeId = null;
	private String nodeType = null;
	private String nodeName = null;
	private String nodeIp = null;
	/**
	 * Ports are stored as strings, so nothing checks their range or that they are numbers; a value
	 * such as "8080" is kept exactly as given.
	 */
	private String nodeFilePort = null;
	private String nodeTcpPort = null;
	private String nodePath = null;
	private String nodeAdmin = null;
	private String nodeHttpPort = null;
	private String description = null;
	
	
	//생성자
	public DeployNodeInfoVO(){
		
		// Each instance passes the same static arrays to the superclass, and the fields above
		// start null.
		super(iSize, sFieldName, byteFieldType, iPrimaryKey);
		
	}

    public AbstractVO tempVO() {
        return (new DeployNodeInfoVO());
    }

    public AbstractVL tempVL() {
        return (new DeployNodeInfoVL());
    }
    
    /**
     * Looks the index up in sIsPrimaryKey: 0 gives true, 3 gives false, and a negative index or
     * one above 10 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx){
        return sIsPrimaryKey[piIdx].equals("y") ? true : false;
    }
    
    //getter / setter 
    public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeIp() {
		return nodeIp;
	}

	public void setNodeIp(String nodeIp) {
		this.nodeIp = nodeIp;
	}

	public String getNodeFilePort() {
		return nodeFilePort;
	}

	public void setNodeFilePort(String nodeFilePort) {
		this.nodeFilePort = nodeFilePort;
	}

	public String getNodeTcpPort() {
		return nodeTcpPort;
	}

	public void setNodeTcpPort(String nodeTcpPort) {
		this.nodeTcpPort = nodeTcpPort;
	}

	public String getNodePath() {
		return nodePath;
	}

	public void setNodePath(String nodePath) {
		this.nodePath = nodePath;
	}

	public String getNodeAdmin() {
		return nodeAdmin;
	}

	public void setNodeAdmin(String nodeAdmin) {
		this.nodeAdmin = nodeAdmin;
	}

	public String getNodeHttpPort() {
		return nodeHttpPort;
	}

	public void setNodeHttpPort(String nodeHttpPort) {
		this.nodeHttpPort = nodeHttpPort;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
     * 노드 정보의 해당 인덱스 값의 컬럼 데이터를 반환한다.
     * @param piIdx 컬럼 인덱스
     * @return 해당 컬럼에 해당하는 value 객체 
     */
    
    public Object get(int piIdx){        
        // Every case returns early, so an index outside 0–9 leaves the switch and is passed to the
        // inherited _get; for example, get(12) never touches these fields.
        switch(piIdx){
        case NODE_ID:
        	return this.getNodeId();
        case NODE_TYPE:
        	return this.getNodeType();  
        case NODE_NAME:
        	return this.getNodeName();
        case NODE_IP:
        	return this.getNodeIp();
        case NODE_FILE_PORT:
    		return this.getNodeFilePort();
        case NODE_TCP_PORT:
        	return this.getNodeTcpPort();
        case NODE_PATH:
        	return this.getNodePath();
        case NODE_ADMIN:
        	return this.getNodeAdmin();
        case NODE_HTTP_PORT:
        	return this.getNodeHttpPort();
        case DESCRIPTION:
        	return this.getDescription();
        }
        
        return this._get(piIdx);       
    }
    
    /**
     * 노드 정보의 해당 인덱스에 포함된 컬럼에 값을 설정한다.
     * @param piIdx 컬럼 인덱스
     * @param poValue 변경할 값 
     */
    public void set(int piIdx, Object poValue){
        switch(piIdx){
        case NODE_ID:
        	// Each case casts to String, so null stores null, while a non-string value such as an
        	// Integer throws ClassCastException before anything is stored.
        	this.setNodeId((String)poValue);
            break;
        case NODE_TYPE:
        	this.setNodeType((String)poValue);
            break;
        case NODE_NAME:
        	this.setNodeName((String)poValue);
            break;
        case NODE_IP:
        	this.setNodeIp((String)poValue);
            break;
        case NODE_FILE_PORT:
        	this.setNodeFilePort((String)poValue);
            break;
        case NODE_TCP_PORT:
        	this.setNodeTcpPort((String)poValue);
            break;
        case NODE_PATH:
        	this.setNodePath((String)poValue);
            break;
        case NODE_ADMIN:
        	this.setNodeAdmin((String)poValue);
            break;
        case NODE_HTTP_PORT:
        	this.setNodeHttpPort((String)poValue);
            break;
        case DESCRIPTION:
        	this.setDescription((String)poValue);
            break;
        default:
            // Indices outside 0–9 go to the inherited _set, and no field here is changed.
            _set(piIdx, poValue);
            break;
        }
    }
	
	/**
     * DeployNodeInfoVO 배열 생성
     * @param piSize
     * @return AbstractVO[]
     */
	
	public AbstractVO[] newVO(int piSize){
		// The returned array has piSize null slots; a negative size throws
		// NegativeArraySizeException.
		return new DeployNodeInfoVO[piSize];
	}

}
