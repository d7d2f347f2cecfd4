/*
 * Removes a node and the rows that refer to it, in a fixed order: the node row, its own
 * monitoring-map row, map rows naming it as the monitoring node, then its center-cut job and
 * summary rows. The first two steps throw a ProObjectException when they remove no rows, which
 * skips all later steps. The last three steps never throw because of a zero count. On success it
 * returns a ServiceResultDto holding "success".
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.logging.Level;

public class NodeDelete implements ServiceObject{
	/**
	 * Used only by the two center-cut cleanup steps.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
    @Override
    public Object service(Object input) throws Throwable {
        NodeDto dtoIn = (NodeDto) input;
        
        //1. delete PO_NODE
        deleteNode(dtoIn);
        
        //2. delete PO_NODE_MONITORING_MAP
        deleteMonitoringMapping(dtoIn);
        
        //3. Update PO_NODE_MONITORING_MAP - if node is used as Monitoring NODE
        updateMonitoringMapping(dtoIn.getNode_id());
        
        //4. Delete PO_NODE_CC_JOB from Node ID
        deleteCenterCutNodeJobFromNodeId(dtoIn.getNode_id());
        
        //5. Delete PO_NODE_CC_SUMR from Node ID
        deleteCenterCutNodeSumrFromNodeId(dtoIn.getNode_id());
        
        
        ServiceResultDto dtoOut = new ServiceResultDto();
        dtoOut.setValue("success");            
        return dtoOut;
    }
    
    private void deleteNode(NodeDto inDto) throws ProObjectException {
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.DELETE);
        dof.setNode_id(inDto.getNode_id());

        // Zero rows removed means no node with this id, so the call ends here before any mapping
        // or center-cut cleanup.
        if (dof.remove(true) == 0) {
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
                "[NodeDelete] - delete PO_NODE Fail !!");
        }
    }

    private void deleteMonitoringMapping(NodeDto inDto) throws ProObjectException {
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.DELETE_MONITORING_MAPPING);
        dof.setNode_id(inDto.getNode_id());
        
        // A node without its own mapping row throws here after its PO_NODE row was already
        // removed, and steps 3 to 5 do not run.
        if(dof.remove(true) == 0) {
            throw new ProObjectException(
                ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
                "[NodeDelete] - delete PO_NODE_MONITORING_MAP Fail !!");
        }
    }

    /**
     * The deleted node's id goes in as monitoring_node_id, and the update is handed a new empty
     * NodeDto rather than the input. Its row count is ignored, so a node that monitors no other
     * node passes through.
     */
    private void updateMonitoringMapping(String monitoringNodeID) throws ProObjectException {
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.UPDATE_MONITORING_NODE_ID);
        dof.setMonitoring_node_id(monitoringNodeID);
        
        NodeDto updateDto = new  NodeDto();
        dof.update(updateDto, true);
    }

    
	private void deleteCenterCutNodeJobFromNodeId(String node_id) throws ProObjectException{
    	CenterCutNodeDof dof = new CenterCutNodeDof(ProManagerPropertyInfo.DataSourceInfo);
    	dof.setFullQuery(CenterCutNodeDof.FULLQUERY.DELETE_NODE_JOB_NODEID);
    	dof.setNode_id(node_id);
    	
    	// A zero count is only logged at INFO, so the summary cleanup in step 5 still runs.
    	if(dof.remove(true) == 0)
			logger.info("[NodeDelete][deleteCenterCutNodeJobFromNodeId] Delete Node Job Resource Failed");
    }
    
    private void deleteCenterCutNodeSumrFromNodeId(String node_id) {
    	CenterCutNodeDof dof = new CenterCutNodeDof(ProManagerPropertyInfo.DataSourceInfo);
    	dof.setFullQuery(CenterCutNodeDof.FULLQUERY.DELETE_NODE_SUMR_NODEID);
    	dof.setNode_id(node_id);
    	
    	int deletedCnt = 0;
    	// The initial zero is replaced by the count from this call, and that count, zero included,
    	// is only logged.
    	deletedCnt = dof.remove(true);
    	
        if (logger.isLoggable(Level.INFO)) logger
                .info("[NodeDelete]" + "[Delete_PO_NODE_CC_SUMR] deleted Count :" + deletedCnt);
    }
}
