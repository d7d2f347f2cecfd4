package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds six node values plus per-field modified, nullable and invalidation flags. equals and
 * hashCode look only at the six values and ignore every flag.
 */
@DataObject
public class NodeInfoDevDto extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "NodeInfoDevDto";

    /**
     * 논리명을 반환한다.
     * @param 없음
     * @return 논리명
     * @Exception 없음
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;
    /**
     * Set by every setter and cleared only by clearAllIsModified or clear. The unModified* methods
     * leave it alone, so it can stay true while getIsModifiedField returns an empty list. It is
     * transient, so an object restored by Java deserialization reads false here and in every
     * per-field flag.
     */
    private transient boolean isModified = false;

    /*
    * nodeId(노드 ID) 프로퍼티
    */
    private String nodeId = null;
    /**
     * Transient like the other per-field flags. If this object is deserialized, the initializer
     * does not run and this reads false, not true. No setter reads it.
     */
    private transient boolean nodeId_nullable = true;
    /**
     * @param 없음
     * @return nodeId_nullable
     * @Exception 없음
     */
    public boolean isNullableNodeId() {
        return nodeId_nullable;
    }
    /**
     * This flag is only stored and returned. Neither the setter nor equals consults it.
     */
    private transient boolean nodeId_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodeId(boolean invalidation) {
        this.nodeId_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodeId_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodeId() {
        return nodeId_invalidation;
    }
    private transient boolean nodeId_modified = false;
    /**
     * @param 없음
     * @return nodeId_modified
     * @Exception 없음
     */
    public boolean isModifiedNodeId() {
         return nodeId_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodeId() {
         this.nodeId_modified = false;
    }

    public FieldProperty getNodeIdFieldProperty() {
        // These six keys are always put by the static block, so this lookup does not return null.
        return fieldPropertyMap.get("nodeId");
    }

    /**
     * @param 없음
     * @return nodeId
     * @Exception 없음
     */
    public String getNodeId() {
        return this.nodeId;
    }

    /**
     * Null maps to the inherited EMPTY_STRING for the caller only. The field itself stays null.
     */
    public String getNvlNodeId() {
        if (getNodeId() == null) {
            return EMPTY_STRING;
        } else {
            return getNodeId();
        }
    }

    /**
     * @param String nodeId_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeId(String nodeId_) {
        // Both branches store the argument as it is. The field is marked modified even when the
        // new value equals the old one, so setting the same value again still shows in
        // getIsModifiedField.
        if (nodeId_ == null) {
            this.nodeId = null;
        } else {
            this.nodeId = nodeId_;
        }
        this.nodeId_modified = true;
        this.isModified = true;
    }
    /*
    * nodeName(노드 이름) 프로퍼티
    */
    private String nodeName = null;
    private transient boolean nodeName_nullable = true;
    /**
     * @param 없음
     * @return nodeName_nullable
     * @Exception 없음
     */
    public boolean isNullableNodeName() {
        return nodeName_nullable;
    }
    private transient boolean nodeName_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodeName(boolean invalidation) {
        this.nodeName_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodeName_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodeName() {
        return nodeName_invalidation;
    }
    private transient boolean nodeName_modified = false;
    /**
     * @param 없음
     * @return nodeName_modified
     * @Exception 없음
     */
    public boolean isModifiedNodeName() {
         return nodeName_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodeName() {
         this.nodeName_modified = false;
    }

    public FieldProperty getNodeNameFieldProperty() {
        return fieldPropertyMap.get("nodeName");
    }

    /**
     * @param 없음
     * @return nodeName
     * @Exception 없음
     */
    public String getNodeName() {
        return this.nodeName;
    }

    public String getNvlNodeName() {
        if (getNodeName() == null) {
            return EMPTY_STRING;
        } else {
            return getNodeName();
        }
    }

    /**
     * @param String nodeName_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeName(String nodeName_) {
        if (nodeName_ == null) {
            this.nodeName = null;
        } else {
            this.nodeName = nodeName_;
        }
        this.nodeName_modified = true;
        this.isModified = true;
    }
    /*
    * nodeIp(노드 IP) 프로퍼티
    */
    private String nodeIp = null;
    private transient boolean nodeIp_nullable = true;
    /**
     * @param 없음
     * @return nodeIp_nullable
     * @Exception 없음
     */
    public boolean isNullableNodeIp() {
        return nodeIp_nullable;
    }
    private transient boolean nodeIp_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodeIp(boolean invalidation) {
        this.nodeIp_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodeIp_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodeIp() {
        return nodeIp_invalidation;
    }
    private transient boolean nodeIp_modified = false;
    /**
     * @param 없음
     * @return nodeIp_modified
     * @Exception 없음
     */
    public boolean isModifiedNodeIp() {
         return nodeIp_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodeIp() {
         this.nodeIp_modified = false;
    }

    public FieldProperty getNodeIpFieldProperty() {
        return fieldPropertyMap.get("nodeIp");
    }

    /**
     * @param 없음
     * @return nodeIp
     * @Exception 없음
     */
    public String getNodeIp() {
        return this.nodeIp;
    }

    public String getNvlNodeIp() {
        if (getNodeIp() == null) {
            return EMPTY_STRING;
        } else {
            return getNodeIp();
        }
    }

    /**
     * @param String nodeIp_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeIp(String nodeIp_) {
        if (nodeIp_ == null) {
            this.nodeIp = null;
        } else {
            this.nodeIp = nodeIp_;
        }
        this.nodeIp_modified = true;
        this.isModified = true;
    }
    /*
    * nodePort(노드 Port) 프로퍼티
    */
    private Integer nodePort = null;
    private transient boolean nodePort_nullable = true;
    /**
     * @param 없음
     * @return nodePort_nullable
     * @Exception 없음
     */
    public boolean isNullableNodePort() {
        return nodePort_nullable;
    }
    private transient boolean nodePort_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodePort(boolean invalidation) {
        this.nodePort_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodePort_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodePort() {
        return nodePort_invalidation;
    }
    private transient boolean nodePort_modified = false;
    /**
     * @param 없음
     * @return nodePort_modified
     * @Exception 없음
     */
    public boolean isModifiedNodePort() {
         return nodePort_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodePort() {
         this.nodePort_modified = false;
    }

    public FieldProperty getNodePortFieldProperty() {
        return fieldPropertyMap.get("nodePort");
    }

    /**
     * @param 없음
     * @return nodePort
     * @Exception 없음
     */
    public Integer getNodePort() {
        return this.nodePort;
    }

    /**
     * Only the returned value falls back to ZERO_INTEGER. The field stays null, so get("nodePort")
     * and equals still see null.
     */
    public Integer getNvlNodePort() {
        if (getNodePort() == null) {
            return ZERO_INTEGER;
        } else {
            return getNodePort();
        }
    }

    /**
     * @param Integer nodePort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodePort(Integer nodePort_) {
        if (nodePort_ == null) {
            this.nodePort = null;
        } else {
            this.nodePort = nodePort_;
        }
        this.nodePort_modified = true;
        this.isModified = true;
    }
    /**
     * @param int nodePort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodePort(int nodePort_) {
        // This never stores null. A port of 0 is kept as 0, and through getNvlNodePort it looks
        // the same as an absent port.
        this.nodePort = new Integer(nodePort_);
        this.nodePort_modified = true;
        this.isModified = true;
    }
   /**
    * @param String nodePort_
    * @return 없음
    * @Exception NumberFormatException
    */
    public void setNodePort(String nodePort_) {
        // Null and "" both clear the port. Any other text goes through new Integer, so "8080"
        // stores 8080. " 8080" or "80a" throws NumberFormatException before the flags are set, so
        // the old value and flags stay as they were.
        if (nodePort_ == null || nodePort_.length() == 0) {
            this.nodePort = null;
        } else {
            this.nodePort = new Integer(nodePort_);
        }
        this.nodePort_modified = true;
        this.isModified = true;
    }
    /*
    * nodeFilePort(노드 FilePort) 프로퍼티
    */
    private Integer nodeFilePort = null;
    private transient boolean nodeFilePort_nullable = true;
    /**
     * @param 없음
     * @return nodeFilePort_nullable
     * @Exception 없음
     */
    public boolean isNullableNodeFilePort() {
        return nodeFilePort_nullable;
    }
    private transient boolean nodeFilePort_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodeFilePort(boolean invalidation) {
        this.nodeFilePort_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodeFilePort_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodeFilePort() {
        return nodeFilePort_invalidation;
    }
    private transient boolean nodeFilePort_modified = false;
    /**
     * @param 없음
     * @return nodeFilePort_modified
     * @Exception 없음
     */
    public boolean isModifiedNodeFilePort() {
         return nodeFilePort_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodeFilePort() {
         this.nodeFilePort_modified = false;
    }

    public FieldProperty getNodeFilePortFieldProperty() {
        return fieldPropertyMap.get("nodeFilePort");
    }

    /**
     * @param 없음
     * @return nodeFilePort
     * @Exception 없음
     */
    public Integer getNodeFilePort() {
        return this.nodeFilePort;
    }

    public Integer getNvlNodeFilePort() {
        if (getNodeFilePort() == null) {
            return ZERO_INTEGER;
        } else {
            return getNodeFilePort();
        }
    }

    /**
     * @param Integer nodeFilePort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeFilePort(Integer nodeFilePort_) {
        if (nodeFilePort_ == null) {
            this.nodeFilePort = null;
        } else {
            this.nodeFilePort = nodeFilePort_;
        }
        this.nodeFilePort_modified = true;
        this.isModified = true;
    }
    /**
     * @param int nodeFilePort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeFilePort(int nodeFilePort_) {
        this.nodeFilePort = new Integer(nodeFilePort_);
        this.nodeFilePort_modified = true;
        this.isModified = true;
    }
   /**
    * @param String nodeFilePort_
    * @return 없음
    * @Exception NumberFormatException
    */
    public void setNodeFilePort(String nodeFilePort_) {
        // Same rules as setNodePort(String): "" clears the port, and text that is not a number
        // throws and leaves the old state unchanged.
        if (nodeFilePort_ == null || nodeFilePort_.length() == 0) {
            this.nodeFilePort = null;
        } else {
            this.nodeFilePort = new Integer(nodeFilePort_);
        }
        this.nodeFilePort_modified = true;
        this.isModified = true;
    }
    /*
    * nodeTcpPort(노드 TcpPort) 프로퍼티
    */
    private Integer nodeTcpPort = null;
    private transient boolean nodeTcpPort_nullable = true;
    /**
     * @param 없음
     * @return nodeTcpPort_nullable
     * @Exception 없음
     */
    public boolean isNullableNodeTcpPort() {
        return nodeTcpPort_nullable;
    }
    private transient boolean nodeTcpPort_invalidation = false;
    /**
     * @param invalidation
     * @return 없음
     * @Exception 없음
     */
    public void setInvalidationNodeTcpPort(boolean invalidation) {
        this.nodeTcpPort_invalidation = invalidation;
    }
    /**
     * @param 없음
     * @return nodeTcpPort_invalidation
     * @Exception 없음
     */
    public boolean isInvalidationNodeTcpPort() {
        return nodeTcpPort_invalidation;
    }
    private transient boolean nodeTcpPort_modified = false;
    /**
     * @param 없음
     * @return nodeTcpPort_modified
     * @Exception 없음
     */
    public boolean isModifiedNodeTcpPort() {
         return nodeTcpPort_modified ;
    }
    /**
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void unModifiedNodeTcpPort() {
         this.nodeTcpPort_modified = false;
    }

    public FieldProperty getNodeTcpPortFieldProperty() {
        return fieldPropertyMap.get("nodeTcpPort");
    }

    /**
     * @param 없음
     * @return nodeTcpPort
     * @Exception 없음
     */
    public Integer getNodeTcpPort() {
        return this.nodeTcpPort;
    }

    public Integer getNvlNodeTcpPort() {
        if (getNodeTcpPort() == null) {
            return ZERO_INTEGER;
        } else {
            return getNodeTcpPort();
        }
    }

    /**
     * @param Integer nodeTcpPort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeTcpPort(Integer nodeTcpPort_) {
        if (nodeTcpPort_ == null) {
            this.nodeTcpPort = null;
        } else {
            this.nodeTcpPort = nodeTcpPort_;
        }
        this.nodeTcpPort_modified = true;
        this.isModified = true;
    }
    /**
     * @param int nodeTcpPort_
     * @return 없음
     * @Exception 없음
     */
    public void setNodeTcpPort(int nodeTcpPort_) {
        this.nodeTcpPort = new Integer(nodeTcpPort_);
        this.nodeTcpPort_modified = true;
        this.isModified = true;
    }
   /**
    * @param String nodeTcpPort_
    * @return 없음
    * @Exception NumberFormatException
    */
    public void setNodeTcpPort(String nodeTcpPort_) {
        // Same rules as setNodePort(String): "" clears the port, and text that is not a number
        // throws and leaves the old state unchanged.
        if (nodeTcpPort_ == null || nodeTcpPort_.length() == 0) {
            this.nodeTcpPort = null;
        } else {
            this.nodeTcpPort = new Integer(nodeTcpPort_);
        }
        this.nodeTcpPort_modified = true;
        this.isModified = true;
    }

    /**
     * 모든 isModified 필드를 false로 변경한다.
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void clearAllIsModified() {
        this.nodeId_modified = false;
        this.nodeName_modified = false;
        this.nodeIp_modified = false;
        this.nodePort_modified = false;
        this.nodeFilePort_modified = false;
        this.nodeTcpPort_modified = false;
        this.isModified = false;
    }

    /**
     * 갱신된 필드 명 리스트를 반환한다.
     * @param 없음
     * @return 갱신된 필드 명 리스트
     * @Exception 없음
     */
    public List<String> getIsModifiedField() {
        // Returns a new list on each call. The order is fixed (nodeId, nodeName, nodeIp, nodePort,
        // nodeFilePort, nodeTcpPort) no matter which order the setters ran in. These names must
        // match the fieldPropertyMap keys and the cases in get and set.
        List<String> modifiedFields = new ArrayList<String>();
        if (this.nodeId_modified) {
            modifiedFields.add("nodeId");
        }
        if (this.nodeName_modified) {
            modifiedFields.add("nodeName");
        }
        if (this.nodeIp_modified) {
            modifiedFields.add("nodeIp");
        }
        if (this.nodePort_modified) {
            modifiedFields.add("nodePort");
        }
        if (this.nodeFilePort_modified) {
            modifiedFields.add("nodeFilePort");
        }
        if (this.nodeTcpPort_modified) {
            modifiedFields.add("nodeTcpPort");
        }
        return modifiedFields;
    }

    /**
     * 모든 중 1개 필드라도 변경된 상태에 참을 반환한다.
     * @param 없음
     * @return 변경 여부
     * @Exception 없음
     */
    public boolean isModified() {
    	return isModified;
    }
    /**
     * 이 객체를 복제해서 돌려준다.
     * @param 없음
     * @return Object
     * @Exception 없음
     */
    @Override
    public Object clone() {
        // The copy is filled through setters, so it reports all six fields as modified and
        // isModified true, whatever the source's flags are. Call clearAllIsModified on it if that
        // matters.
        NodeInfoDevDto copyObj = new NodeInfoDevDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * 주어진 객체의 값들을 이 객체의 필드에 복제한다.
     * @param _nodeInfoDevDto 복제할 원본 객체
     * @return 없음
     * @Exception 없음
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _nodeInfoDevDto) {
        // Copying onto itself would only mark every field modified, so it returns with the flags
        // unchanged.
        if (this == _nodeInfoDevDto) {
            return;
        }
        // Any other DataObject type throws ClassCastException here. A null argument passes the
        // cast and throws NullPointerException at the first getter.
        NodeInfoDevDto __nodeInfoDevDto = (NodeInfoDevDto)_nodeInfoDevDto;
        this.setNodeId(__nodeInfoDevDto.getNodeId());
        this.setNodeName(__nodeInfoDevDto.getNodeName());
        this.setNodeIp(__nodeInfoDevDto.getNodeIp());
        this.setNodePort(__nodeInfoDevDto.getNodePort());
        this.setNodeFilePort(__nodeInfoDevDto.getNodeFilePort());
        this.setNodeTcpPort(__nodeInfoDevDto.getNodeTcpPort());
    }

    /**
     * 객체의 문자열 표현을 반환한다.
     * @param 없음
     * @return 객체의 문자열 표현
     * @Exception 없음
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("nodeId : ").append(nodeId).append("\n");
        buffer.append("nodeName : ").append(nodeName).append("\n");
        buffer.append("nodeIp : ").append(nodeIp).append("\n");
        buffer.append("nodePort : ").append(nodePort).append("\n");
        buffer.append("nodeFilePort : ").append(nodeFilePort).append("\n");
        buffer.append("nodeTcpPort : ").append(nodeTcpPort).append("\n");
        return buffer.toString();
    }

    /**
     * This map is static and shared by every instance. getFieldPropertyMap hands out the same
     * mutable map, so a put or remove through it changes it for every NodeInfoDevDto. Insertion
     * order sets the iteration order, nodeId through nodeTcpPort.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(6);
    static {
        // These lengths are metadata only. The setters do not check them, so a nodeId longer than
        // 128 characters is still stored.
        fieldPropertyMap.put("nodeId"
            , FieldProperty.builder()
            .setPhysicalName("nodeId")
            .setLogicalName("nodeId")
            .setType(66)
            .setLength(128)
            .setDecimal(-1)
            .build());
        fieldPropertyMap.put("nodeName"
            , FieldProperty.builder()
            .setPhysicalName("nodeName")
            .setLogicalName("nodeName")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .build());
        fieldPropertyMap.put("nodeIp"
            , FieldProperty.builder()
            .setPhysicalName("nodeIp")
            .setLogicalName("nodeIp")
            .setType(66)
            .setLength(256)
            .setDecimal(-1)
            .build());
        fieldPropertyMap.put("nodePort"
            , FieldProperty.builder()
            .setPhysicalName("nodePort")
            .setLogicalName("nodePort")
            .setType(162)
            .setLength(5)
            .setDecimal(-1)
            .build());
        fieldPropertyMap.put("nodeFilePort"
            , FieldProperty.builder()
            .setPhysicalName("nodeFilePort")
            .setLogicalName("nodeFilePort")
            .setType(162)
            .setLength(5)
            .setDecimal(-1)
            .build());
        fieldPropertyMap.put("nodeTcpPort"
            , FieldProperty.builder()
            .setPhysicalName("nodeTcpPort")
            .setLogicalName("nodeTcpPort")
            .setType(162)
            .setLength(5)
            .setDecimal(-1)
            .build());
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * 주어진 필드명의 필드값을 반환한다.
     * @param fieldName 필드명
     * @return 필드값
     * @Exception FieldNotFoundException
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // The keys must match the literals used in set, getIsModifiedField and fieldPropertyMap. A
        // null fieldName throws NullPointerException from the String switch. Any unknown name
        // throws FieldNotFoundException.
        switch (fieldName) {
        case "nodeId":
            return getNodeId();
        case "nodeName":
            return getNodeName();
        case "nodeIp":
            return getNodeIp();
        case "nodePort":
            return getNodePort();
        case "nodeFilePort":
            return getNodeFilePort();
        case "nodeTcpPort":
            return getNodeTcpPort();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * 주어진 필드명의 필드를 주어진 값으로 설정한다.
     * @param fieldName 필드명
     * @param arg 필드값
     * @return 없음
     * @Exception FieldNotFoundException
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // The cast must match the field type exactly. The port cases accept Integer or null. A
        // String such as "8080", or a Long, throws ClassCastException before the setter runs.
        // Every accepted call marks the field modified, null included.
        switch (fieldName) {
        case "nodeId":
            setNodeId((String)arg);
            break;
        case "nodeName":
            setNodeName((String)arg);
            break;
        case "nodeIp":
            setNodeIp((String)arg);
            break;
        case "nodePort":
            setNodePort((Integer)arg);
            break;
        case "nodeFilePort":
            setNodeFilePort((Integer)arg);
            break;
        case "nodeTcpPort":
            setNodeTcpPort((Integer)arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * 주어진 객체와 비교한다.
     * @param obj 비교할 객체
     * @return 두 객체의 동일 여부
     * @Exception 없음
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals this one.
        if (getClass() != obj.getClass()) return false;

        final NodeInfoDevDto _NodeInfoDevDto = (NodeInfoDevDto) obj;
        if (nodeId == null) {
            if (_NodeInfoDevDto.getNodeId() != null) return false;
        } else if (!nodeId.equals(_NodeInfoDevDto.getNodeId())) return false;
        if (nodeName == null) {
            if (_NodeInfoDevDto.getNodeName() != null) return false;
        } else if (!nodeName.equals(_NodeInfoDevDto.getNodeName())) return false;
        if (nodeIp == null) {
            if (_NodeInfoDevDto.getNodeIp() != null) return false;
        } else if (!nodeIp.equals(_NodeInfoDevDto.getNodeIp())) return false;
        if (nodePort == null) {
            if (_NodeInfoDevDto.getNodePort() != null) return false;
        } else if (!nodePort.equals(_NodeInfoDevDto.getNodePort())) return false;
        if (nodeFilePort == null) {
            if (_NodeInfoDevDto.getNodeFilePort() != null) return false;
        } else if (!nodeFilePort.equals(_NodeInfoDevDto.getNodeFilePort())) return false;
        if (nodeTcpPort == null) {
            if (_NodeInfoDevDto.getNodeTcpPort() != null) return false;
        } else if (!nodeTcpPort.equals(_NodeInfoDevDto.getNodeTcpPort())) return false;
        return true;
    }

    /**
     * 이 객체의 해쉬코드를 반환한다.
     * @param 없음
     * @return 객체의 해시 코드
     * @Exception 없음
     */
    @Override
    public int hashCode() {
        // Must cover the same six fields as equals. With all fields null, the result is 31^6 =
        // 887503681.
        final int prime = 31;
        int result = 1;
        result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
        result = prime * result + (nodeName == null ? 0 : nodeName.hashCode());
        result = prime * result + (nodeIp == null ? 0 : nodeIp.hashCode());
        result = prime * result + (nodePort == null ? 0 : nodePort.hashCode());
        result = prime * result + (nodeFilePort == null ? 0 : nodeFilePort.hashCode());
        result = prime * result + (nodeTcpPort == null ? 0 : nodeTcpPort.hashCode());
        return result;
    }

    /**
     * 이 객체의 필드들의 값을 초기화한다.
     * @param 없음
     * @return 없음
     * @Exception 없음
     */
    public void clear() {
        // Assigns the fields directly instead of through setters, then clears all flags.
        // Afterwards isModified() is false and getIsModifiedField() is empty.
        this.nodeId = null;
        this.nodeName = null;
        this.nodeIp = null;
        this.nodePort = null;
        this.nodeFilePort = null;
        this.nodeTcpPort = null;
        clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException {

        // Writes only non-transient state, which is the six values. All flags are left out of the
        // stream.
        stream.defaultWriteObject();
    }
}
