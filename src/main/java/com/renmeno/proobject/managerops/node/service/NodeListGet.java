/*
 * Returns the stored nodes, either all of them or only those of one type, wrapped in a NodeDtos.
 */
package com.renmeno.proobject.managerops.node.service;

import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.node.dto.NodeDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class NodeListGet implements ServiceObject {
    @Override
    public NodeDtos service(Object input) throws Throwable {
        NodeDto dtoIn = (NodeDto) input;
        String nodeType = dtoIn.getNode_type();
        
        NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
        
        // Only the empty string selects every node; a null type fails this test and falls through
        // to the type query with a null type.
        if("".equals(nodeType)) {
            dof.setFullQuery(NodeDof.FULLQUERY.SELECTALL);
        } else {
            dof.setFullQuery(NodeDof.FULLQUERY.SELECT_NODE_BY_TYPE);
            dof.setNode_type(nodeType);
        }
        
        NodeDtos dtoOut = new NodeDtos();
        // The list comes straight from whichever query was chosen, with no filtering or sorting
        // here.
        dtoOut.setNodeDto(dof.getDataObjectList());

        return dtoOut;
    }
}
