/*
 * Holds one ten-column row of string values and exposes it two ways: through named getters and
 * setters, and through integer column indexes that the AbstractVO base class can use. The static
 * metadata arrays go to the base constructor, and the index constants, sFieldName, byteFieldType
 * and sIsPrimaryKey all share one ordering, so position 3 is NODE_IP in each. get and set route a
 * known index to the matching accessor and pass any other index to the inherited _get or _set.
 */
package com.renmeno.proobject.deployserver.commonbo.act.dbio.ent;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployNodeInfoVO extends AbstractVO implements BusinessObject {
    private static final long serialVersionUID = -7661884859583705794L;

    /**
     * Column indexes used by get and set; each value must equal the position of the same name in
     * sFieldName and in the other metadata arrays.
     */
    public static final int NODE_ID = 0;
    public static final int NODE_TYPE = 1;
    public static final int NODE_NAME = 2;
    public static final int NODE_IP = 3;
    public static final int NODE_FILE_PORT = 4;
    public static final int NODE_TCP_PORT = 5;
    public static final int NODE_PATH = 6;
    public static final int NODE_ADMIN = 7;
    public static final int NODE_HTTP_PORT = 8;
    public static final int DESCRIPTION = 9;

    /**
     * Column count given to the base constructor; it equals the number of index constants and of
     * names in sFieldName.
     */
    public static final int iSize = 10;
    public static final String[] sFieldName = { "NODE_ID", "NODE_TYPE", "NODE_NAME", "NODE_IP", "NODE_FILE_PORT", "NODE_TCP_PORT", "NODE_PATH", "NODE_ADMIN", "NODE_HTTP_PORT", "DESCRIPTION", };
    /**
     * Indexes of the key columns; only column 0, NODE_ID, is listed, matching the single "y" in
     * sIsPrimaryKey.
     */
    public static final int[] iPrimaryKey = { 0, };
    /**
     * One type code per column, all the same value here; its length matches iSize.
     */
    public static final byte[] byteFieldType = { 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, };
    /**
     * Holds one more entry than iSize, so isPrimaryKey(10) reads the trailing empty string and
     * returns false instead of throwing.
     */
    public static final String[] sIsPrimaryKey = { "y", "n", "n", "n", "n", "n", "n", "n", "n", "n", "" };

    /**
     * Every column starts as null and stays null until a setter or set assigns it.
     */
    private String nodeId = null;
    private String nodeType = null;
    private String nodeName = null;
    private String nodeIp = null;
    private String nodeFilePort = null;
    private String nodeTcpPort = null;
    private String nodePath = null;
    private String nodeAdmin = null;
    private String nodeHttpPort = null;
    private String description = null;

    /**
     * Every instance hands the same static metadata arrays to the base class.
     */
    public DeployNodeInfoVO() {
        super(iSize, sFieldName, byteFieldType, iPrimaryKey);
    }

    /**
     * Returns a fresh, empty instance; nothing from the current row is carried over.
     */
    public AbstractVO tempVO() {
        return new DeployNodeInfoVO();
    }

    /**
     * Returns a new, empty instance of the paired DeployNodeInfoVL type.
     */
    public AbstractVL tempVL() {
        return new DeployNodeInfoVL();
    }

    /**
     * Reads sIsPrimaryKey rather than iPrimaryKey: index 0 gives true, 5 gives false, 10 hits the
     * trailing "" and gives false, and 11 or a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean isPrimaryKey(int piIdx) {
        return sIsPrimaryKey[piIdx].equals("y");
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String poVal) {
        this.nodeId = poVal;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String poVal) {
        this.nodeType = poVal;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String poVal) {
        this.nodeName = poVal;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public void setNodeIp(String poVal) {
        this.nodeIp = poVal;
    }

    public String getNodeFilePort() {
        return nodeFilePort;
    }

    public void setNodeFilePort(String poVal) {
        this.nodeFilePort = poVal;
    }

    public String getNodeTcpPort() {
        return nodeTcpPort;
    }

    public void setNodeTcpPort(String poVal) {
        this.nodeTcpPort = poVal;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String poVal) {
        this.nodePath = poVal;
    }

    public String getNodeAdmin() {
        return nodeAdmin;
    }

    public void setNodeAdmin(String poVal) {
        this.nodeAdmin = poVal;
    }

    public String getNodeHttpPort() {
        return nodeHttpPort;
    }

    public void setNodeHttpPort(String poVal) {
        this.nodeHttpPort = poVal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String poVal) {
        this.description = poVal;
    }

    /**
     * Returns the column at piIdx through its getter, so an unset column comes back as null;
     * indexes outside 0 to 9 go to the inherited _get.
     */
    public Object get(int piIdx) {
        switch (piIdx) {
            case NODE_ID: return this.getNodeId();
            case NODE_TYPE: return this.getNodeType();
            case NODE_NAME: return this.getNodeName();
            case NODE_IP: return this.getNodeIp();
            case NODE_FILE_PORT: return this.getNodeFilePort();
            case NODE_TCP_PORT: return this.getNodeTcpPort();
            case NODE_PATH: return this.getNodePath();
            case NODE_ADMIN: return this.getNodeAdmin();
            case NODE_HTTP_PORT: return this.getNodeHttpPort();
            case DESCRIPTION: return this.getDescription();
            default: return _get(piIdx);
        }

    }

    /**
     * Casts poValue to String for each known index, so a non-String value throws
     * ClassCastException while null clears the column; unknown indexes go to the inherited _set.
     */
    public void set(int piIdx, Object poValue) {
        switch (piIdx) {
            case NODE_ID:
                this.setNodeId((String) poValue);
                break;
            case NODE_TYPE:
                this.setNodeType((String) poValue);
                break;
            case NODE_NAME:
                this.setNodeName((String) poValue);
                break;
            case NODE_IP:
                this.setNodeIp((String) poValue);
                break;
            case NODE_FILE_PORT:
                this.setNodeFilePort((String) poValue);
                break;
            case NODE_TCP_PORT:
                this.setNodeTcpPort((String) poValue);
                break;
            case NODE_PATH:
                this.setNodePath((String) poValue);
                break;
            case NODE_ADMIN:
                this.setNodeAdmin((String) poValue);
                break;
            case NODE_HTTP_PORT:
                this.setNodeHttpPort((String) poValue);
                break;
            case DESCRIPTION:
                this.setDescription((String) poValue);
                break;
            default:
                _set(piIdx, poValue);
                break;
        }
    }

    /**
     * Allocates cloneCount slots that all start null and must be filled by the caller; a negative
     * count throws NegativeArraySizeException.
     */
    public AbstractVO[] newVO(int cloneCount) {
        return new DeployNodeInfoVO[cloneCount];
    }

}
