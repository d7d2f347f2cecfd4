/*
 * Registers a new node: it rejects a name already in use, derives a node id from host and port,
 * then inserts the node row and its monitoring-map row from the same NodeDto, which carries the
 * new id into both inserts. Each step runs only after the previous one passed. A duplicate name or
 * an insert that adds zero rows ends the call with a ProObjectException carrying an ops error
 * code. On success the caller gets a ServiceResultDto holding "success".
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.util.SystemUtil;

public class NodeCreate implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable {
        // Any input that is not a NodeDto fails here with a ClassCastException.
        NodeDto dtoIn = (NodeDto) input;
        
        //1. check node_name duplication
        if(isDuplicatedNodeName(dtoIn.getNode_name())) {
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_DUPLICATED_DATA.getCode(), "Node name is duplicated");
        }

        //2. insert PO_NODE
        String ipPort = dtoIn.getHost() +"/"+ dtoIn.getPort();
        String node_id = SystemUtil.genNodeGuid(ipPort, new Object());
        // The id is stored on the input itself so that both inserts below write the same node_id.
        dtoIn.setNode_id(node_id);

        insertNode(dtoIn);
        
        //3. insert PO_NODE_MONITORING_MAP
        insertMonitoringMapping(dtoIn);
        
        ServiceResultDto dtoOut = new ServiceResultDto();
        dtoOut.setValue("success");
        return dtoOut;
    }
    
    /**
     * A non-null result from the SELECT_NAME query means some row already has this name.
     */
    private boolean isDuplicatedNodeName(String nodeName) {
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NAME);
        dof.setNode_name(nodeName);
        
        if(dof.get() != null) {
            return true;
        } else {
            return false;
        }
    }
    
    private void insertNode(NodeDto inDto) throws ProObjectException {

        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.INSERT);

        // An add that reports zero rows is treated as a failed insert and stops the service before
        // the mapping insert.
        if(dof.add(inDto, true) == 0) {
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
                "[NodeCreate] - Insert PO_NODE Fail !!");
        }
    }
    
    private void insertMonitoringMapping(NodeDto inDto) throws ProObjectException {

        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.INSERT_MONITORING_MAPPING);

        // This runs only after insertNode succeeded, so zero rows here throws with the PO_NODE
        // insert already issued.
        if(dof.add(inDto, true) == 0) {
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
                "[NodeCreate] - Insert PO_NODE_MONITORING_MAP Fail !!");
        }
    }
}
