/*
 * Reports a node's deferred-processing status. The node row is first loaded by id. The node's
 * SystemParameterGet service is then called for the deferred status key, using the host and ports
 * from that row. The returned value is written into the row's status before the row is returned,
 * and this order is needed because the remote address comes from the loaded row.
 */
package com.renmeno.proobject.managerops.deferred.service;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetResult;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class DeferredFetcherStatusGet implements ServiceObject {
    private static final String SystemParameterGetService = "proobject.proobject-managerops.SystemParameterGet";

    @Override
    public Object service(Object input) throws Throwable {
        // Only node_id is read from the input; the object returned is the freshly loaded row, not
        // the input.
        NodeDto dtoIn = (NodeDto) input;

        NodeDof dof = new NodeDof (ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
        dof.setNode_id(dtoIn.getNode_id());

        NodeDto nodeDto = dof.get();

        String deferredStatus = getDeferredStatus(nodeDto);
        nodeDto.setStatus(deferredStatus);

        return nodeDto;
    }

    private String getDeferredStatus(NodeDto nodeDto) throws ProObjectException {
        // The request context is bound to the parameter-get service name, and its requester is
        // then given the host, TCP port and file port taken from the node row.
        RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterGetService); // Service Name
        ProObjectRequest requestMessage = context.getRequest();
        requestMessage.setMessageType(ProMapperMessageType.JSON);

        NetworkContext networkContext = context.getEditableRequester();
        networkContext.setIPAddress(nodeDto.getHost());
        networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
        networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

        List<SystemParameterGetInnerInfo> parameterGetList = new ArrayList<SystemParameterGetInnerInfo>();
        SystemParameterGetInnerInfo parameterGetInfo = new SystemParameterGetInnerInfo();
        // Exactly one entry is requested, for application "proobject" and the deferred status key,
        // which is why the result is read at index 0.
        parameterGetInfo.setApplication("proobject");
        parameterGetInfo.setKey(SystemParameter.SystemParameterKey.SYSTEM_DEFERRED_STATUS.getKey());

        parameterGetList.add(parameterGetInfo);

        SystemParameterGetInfo serviceInputDto = new SystemParameterGetInfo();
        serviceInputDto.setParameter(parameterGetList);

        SystemParameterGetResult serviceOutputDto = null;

        // Any Exception from the call is rethrown as ProObjectException with the service-call-fail
        // code; Errors pass through unchanged.
        try {
            serviceOutputDto = (SystemParameterGetResult) ServiceManager.call(context, SystemParameterGetService, serviceInputDto); //Service call
        } catch (Exception e) {
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
                    "[DeferredFetcherNodeListGet] -- SystemParameterGet service call fail !");
        }

        return serviceOutputDto.getParameter(0).getValue();
    }

}
