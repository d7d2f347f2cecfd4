/*
 * Reads deployment status rows for a node through DeployStatDof, choosing the query and its keys
 * from the input's resource type, and wraps the resulting list in a DeployStatDtos.
 */
package com.renmeno.proobject.manager.common.service;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.common.dof.DeployStatDof;
import com.renmeno.proobject.manager.common.dto.DeployStatDto;
import com.renmeno.proobject.manager.common.dto.DeployStatDtos;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;

public class DeployStatListGet implements ServiceObject<DeployStatDto, DeployStatDtos> {

    @Override
    public DeployStatDtos service(DeployStatDto input) throws Throwable {
        String nodeId = input.getNode_id();
        String rscType = input.getResource_type();
        String groupId = input.getGroup_id();

        DeployStatDof dof = new DeployStatDof(ProManagerPropertyInfo.DataSourceInfo);

        // Application filters by node and type only, while service group and service object share
        // the query that also filters by group id. A type matching none of the three, including
        // null, sets no query and no keys, so getDataObjectList runs on the factory as
        // constructed.
        if (ResourceBasicType.APPLICATION.value().equals(rscType)) {
            dof.setFullQuery(DeployStatDof.FULLQUERY.SELECT_BY_NODE_TYPE);
            dof.setNode_id(nodeId);
            dof.setResource_type(rscType);
        } else if (ResourceBasicType.SERVICE_GROUP.value().equals(rscType)) {
            dof.setFullQuery(DeployStatDof.FULLQUERY.SELECT_BY_NODE_TYPE_GROUP);
            dof.setNode_id(nodeId);
            dof.setResource_type(rscType);
            dof.setGroup_id(groupId);
        } else if (ResourceBasicType.SERVICE_OBJECT.value().equals(rscType)) {
            dof.setFullQuery(DeployStatDof.FULLQUERY.SELECT_BY_NODE_TYPE_GROUP);
            dof.setNode_id(nodeId);
            dof.setResource_type(rscType);
            dof.setGroup_id(groupId);
        }

        DeployStatDtos dtoOut = new DeployStatDtos();
        // The list returned by the factory is stored as is, with no copy or filtering.
        dtoOut.setDeployStatDto(dof.getDataObjectList());

        return dtoOut;
    }
}
