/*
 * Looks up resource status rows of one type (application, service group, service object, job
 * object or service) from the manager data source and returns them with paging totals. service
 * picks a base query by which of node_id and group_id are present and by resource_type. It then
 * lets ProManagerDofPager wrap the query with LIKE filters, binds the ids, applies paging and
 * reads the list. Afterwards it reuses the same ResourceStatusDof for a count over the filtered
 * query, so the list must be read before setPagingResult replaces the user query.
 */
package com.renmeno.proobject.managerops.common.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.managerops.common.dof.ProManagerUserQuery;
import com.renmeno.proobject.managerops.common.dof.ResourceStatusDof;
import com.renmeno.proobject.managerops.common.dto.ResourceDto;
import com.renmeno.proobject.managerops.common.dto.ResourceDtos;
import com.renmeno.proobject.managerops.common.util.ProManagerDofPager;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class ResourceStatusGet implements ServiceObject<ResourceDto, ResourceDtos> {

    /**
     * Returns the matching rows in output's resource list and fills its paging result; a
     * resource_type the chosen lookup does not support throws ProObjectException before any query
     * runs.
     */
    @Override
    public ResourceDtos service(ResourceDto input) throws Throwable {
        
        String rscType = input.getResource_type();
        String nodeId = input.getNode_id();
        String groupId = input.getGroup_id();
        final String userQuery;
        // A null or empty id counts as absent, which gives four query families: both ids, node
        // only, group only, or neither. For example node_id n1 with an empty group_id takes
        // getUserQueryByNodeId.
        if(null != nodeId && !"".equals(nodeId)) {
            if(null != groupId && !"".equals(groupId))
                userQuery = getUserQueryByGroupIdNodeId(rscType);
            else
                userQuery = getUserQueryByNodeId(rscType);
        }
        else {
            if(null != groupId && !"".equals(groupId))
                userQuery = getUserQueryByGroupId(rscType);
            else
                userQuery = getUserQuery(rscType);
        }
        
        // Filters are added to the base query before it is set on the dof, so the count query
        // later built from queryWithCondition counts the same filtered rows.
        String queryWithCondition = ProManagerDofPager.setConditionOptions(userQuery, input);

        ResourceStatusDof dof = new ResourceStatusDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setUserQuery(queryWithCondition);
        // Binds only the ids that are non-empty, the same test that chose the query family above.
        setBindParameter(dof, input);
        // Paging is set after the query and binds; setPagingOptions leaves the dof unpaged when
        // both page length and page number are zero or less.
        ProManagerDofPager.setPagingOptions(dof, input);

        List<ResourceDto> list = dof.getDataObjectList();

        ResourceDtos output = new ResourceDtos();
        output.setResourceDto(list);
        
        // The ids are bound again on the same dof before setPagingResult swaps in the count query
        // and runs it.
        setBindParameter(dof, input);
        ProManagerDofPager.setPagingResult(queryWithCondition, input, dof, output);

        return output;
    }

    /**
     * Base query without id filters. Type matching is exact and case-sensitive; null or an unknown
     * type throws ProObjectException with the PROMANAGEROPS_DO_EMPTY code.
     */
    private String getUserQuery(String rscType) throws ProObjectException {
        
        String userQuery;
        
        if(ResourceBasicType.APPLICATION.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_APP.value();
        else if(ResourceBasicType.SERVICE_GROUP.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SG.value();
        else if(ResourceBasicType.SERVICE_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SO.value();
        else if(ResourceBasicType.JOB_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_JOB.value();
        else if("SERVICE".equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SERVICE.value();
        else
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(), "Resource Type is invalid. (valid type : APPLICATION, SERVICE_GROUP, SERVICE_OBJECT, JOB_OBJECT)");
        return userQuery;
    }
    
    /**
     * Group-filtered query; APPLICATION has no group variant here, so a request with a group_id
     * for it throws.
     */
    private String getUserQueryByGroupId(String rscType) throws ProObjectException {

        String userQuery;

        if(ResourceBasicType.SERVICE_GROUP.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SG_BY_GROUPID.value();
        else if(ResourceBasicType.SERVICE_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SO_BY_GROUPID.value();
        else if(ResourceBasicType.JOB_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_JOB_BY_GROUPID.value();
        else if("SERVICE".equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SERVICE_BY_GROUPID.value();
        else
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(), "Resource Type is invalid. (valid type : SERVICE_GROUP, SERVICE_OBJECT, JOB_OBJECT)");
        return userQuery;
    }

    /**
     * Node-filtered query; it accepts the same five types as getUserQuery.
     */
    private String getUserQueryByNodeId(String rscType) throws ProObjectException {
        
        String userQuery;

        if(ResourceBasicType.APPLICATION.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_APP_BY_NODEID.value();
        else if(ResourceBasicType.SERVICE_GROUP.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SG_BY_NODEID.value();
        else if(ResourceBasicType.SERVICE_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SO_BY_NODEID.value();
        else if(ResourceBasicType.JOB_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_JOB_BY_NODEID.value();
        else if("SERVICE".equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SERVICE_BY_NODEID.value();
        else
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(), "Resource Type is invalid. (valid type : APPLICATION, SERVICE_GROUP, SERVICE_OBJECT, JOB_OBJECT)");
        return userQuery;
    }

    /**
     * Query filtered by both group and node; like getUserQueryByGroupId it rejects APPLICATION.
     */
    private String getUserQueryByGroupIdNodeId(String rscType) throws ProObjectException {

        String userQuery;

        if(ResourceBasicType.SERVICE_GROUP.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SG_BY_GROUPID_NODEID.value();
        else if(ResourceBasicType.SERVICE_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SO_BY_GROUPID_NODEID.value();
        else if(ResourceBasicType.JOB_OBJECT.value().equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_JOB_BY_GROUPID_NODEID.value();
        else if("SERVICE".equals(rscType))
            userQuery = ProManagerUserQuery.SELECT_SERVICE_BY_GROUPID_NODEID.value();
        else
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_DO_EMPTY.getCode(), "Resource Type is invalid. (valid type : SERVICE_GROUP, SERVICE_OBJECT, JOB_OBJECT)");
        return userQuery;
    }
    
    /**
     * Sets the node_id and group_id bind parameters by name, skipping null or empty values, so the
     * same presence rule as in service decides what is bound.
     */
    private void setBindParameter(ResourceStatusDof dof, ResourceDto dtoIn) {

        String nodeId = dtoIn.getNode_id();
        String groupId = dtoIn.getGroup_id();

        if(null != nodeId && !"".equals(nodeId))
            dof.setBindParameter("node_id", nodeId);

        if(null != groupId && !"".equals(groupId))
            dof.setBindParameter("group_id", groupId);
    }
}
