/*
 * Applies an edited NodeDto to two tables: first the node row, then its monitoring-map row, both
 * found by the input's node_id. The second update runs only if the first touched a row. Either
 * update touching zero rows throws a ProObjectException with an update error code. On success a
 * ServiceResultDto holding "success" is returned.
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class NodeUpdate implements ServiceObject {
    @Override
    public Object service(Object input) throws Throwable {
        NodeDto dtoIn = (NodeDto) input;

        //1. Update PO_NODE
        updateNode(dtoIn);
        
        //2. Update PO_NODE_MONITORING_MAP
        updateMonitoringMapping(dtoIn);
        
        ServiceResultDto dtoOut = new ServiceResultDto();
        dtoOut.setValue("success");
        return dtoOut;
    }
    
    private void updateNode(NodeDto dtoIn) throws ProObjectException {
        //1. Update PO_NODE
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.UPDATE);
        // The input's id selects the row, and the same DTO supplies the new values.
        dof.setNode_id(dtoIn.getNode_id());

        // Zero rows means no node with this id, so the mapping update below is not attempted.
        if (dof.update(dtoIn, true) == 0){
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
                    "[NodeUpdate] - Update PO_NODE Fail !!");
        }
    }
    
    private void updateMonitoringMapping(NodeDto dtoIn) throws ProObjectException {
        // Update PO_NODE_MONITORING_MAP
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.UPDATE_MONITORING_MAPPING);
        dof.setNode_id(dtoIn.getNode_id());

        // A node with no mapping row throws here after its PO_NODE update has already been issued.
        if (dof.update(dtoIn, true) == 0){
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
                "[NodeUpdate] - Update PO_NODE_MONITORING_MAP Fail !!");
        }
    }
    
}
