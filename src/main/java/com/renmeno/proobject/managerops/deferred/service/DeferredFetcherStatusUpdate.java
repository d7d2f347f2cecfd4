/*
 * Changes a node's deferred-processing status in three ordered steps. The value is saved in the
 * system-config table under the node id and deferred status key. It is then pushed to the node
 * through its SystemParameterUpdate service. Only for "RUNNING" does a FLUSH_ALL command follow,
 * sent to the node's DeferredCmdService. Each step throws on failure, so a later step runs only
 * after the earlier ones succeed, and the node's address is reloaded from the node table for each
 * remote call.
 */
package com.renmeno.proobject.managerops.deferred.service;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.def.DeferredCmdDataObject;
import com.renmeno.proobject.engine.service.deferred.jms.JmsDeferrendConst;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class DeferredFetcherStatusUpdate implements ServiceObject {
    private static final String SystemParameterUpdateService = "proobject.proobject-managerops.SystemParameterUpdate";
    private static final String ScheduleDeferredCmdService = "proobject.proobject-managerops.DeferredCmdService";

    /**
     * Holds the same key for every instance, taken from the framework's deferred status parameter;
     * it names both the config row and the remote parameter.
     */
    private String DeferredStatusPropertyKey = SystemParameter.SystemParameterKey.SYSTEM_DEFERRED_STATUS.getKey();

    @Override
    public Object service(Object input) throws Throwable {
        NodeDto dtoIn = (NodeDto) input;
        String nodeId = dtoIn.getNode_id();
        // The later check is case-sensitive and null-safe: "RUNNING" triggers the flush, while
        // "running" or a null status performs only the first two steps.
        String deferredStatus = dtoIn.getStatus();

        // [1/3] SysConfig Table Update
        this.updateConfigTable(nodeId, deferredStatus);

        // [2/3] SystemParameterUpdate Service call
        this.parameterUpdateServiceCall(nodeId, deferredStatus);

        // [3/3] DeferredCmdService Service call; if Running -> Request Deferred Command
        if ("RUNNING".equals(deferredStatus))
            this.deferredCmdServiceCall(nodeId);

        return dtoIn;
    }

    /**
     * Upserts one row keyed by node id and property key: a lookup with SELECT_SYS_PROP_BY_KEY_NODE
     * decides between INSERT_SYS_PROP and UPDATE_SYS_PROP, all on the same factory.
     */
    private void updateConfigTable(String nodeId, String deferredStatus)
            throws ProObjectException {
        ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

        dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_SYS_PROP_BY_KEY_NODE);
        dof.setNode_id(nodeId);
        dof.setProperty_key(DeferredStatusPropertyKey);
        ConfigDto configDto = dof.get();
        // No row exists yet for this node and key, so a complete DTO is built for the insert.
        if (null == configDto) {
            configDto = new ConfigDto();
            configDto.setNode_id(nodeId);
            configDto.setProperty_key(DeferredStatusPropertyKey);
            configDto.setProperty_value(deferredStatus);

            // insert;
            dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_SYS_PROP);
            // A count of 0 affected rows is treated as failure and aborts the status change before
            // any remote call is made.
            if (0 == dof.add(configDto, true)) {
                throw new ProObjectException(
                        ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
                        "[DeferredFetcherStatusUpdate] INSERT PO_CFG_SYS EXCEPTION");
            }
        } else {
            // update;
            dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_SYS_PROP);
            // Only the value changes; the node id and key come from the loaded row.
            configDto.setProperty_value(deferredStatus);
            if (0 == dof.update(configDto, true)) {
                throw new ProObjectException(
                        ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
                        "[DeferredFetcherStatusUpdate] UPDATE PO_CFG_SYS EXCEPTION");
            }
        }
    }

    private void parameterUpdateServiceCall(String nodeId, String deferredStatus)
            throws Throwable {
        // The node row supplies the host, TCP port and file port that the request is directed to.
        NodeDof dof = new NodeDof (ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
        dof.setNode_id(nodeId);
        NodeDto nodeDto = dof.get();

        // The context is bound to the parameter-update service name before its message type is set
        // to JSON and its requester is pointed at the node.
        RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService); // Service Name
        ProObjectRequest requestMessage = context.getRequest();
        requestMessage.setMessageType(ProMapperMessageType.JSON);

        NetworkContext networkContext = context.getEditableRequester();
        networkContext.setIPAddress(nodeDto.getHost());
        networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
        networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

        // A single key/value change carrying the new status under the deferred status key.
        List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
        ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
        parameterChangeInfo.setKey(this.DeferredStatusPropertyKey);
        parameterChangeInfo.setValue(deferredStatus);

        parameterUpdateList.add(parameterChangeInfo);

        SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
        serviceInputDto.setParameter(parameterUpdateList);

        // Exceptions are rethrown as ProObjectException with the service-call-fail code, which
        // also stops the flush step from running.
        try {
            ServiceManager.call(context, SystemParameterUpdateService, serviceInputDto); //Service call
        } catch (Exception e) {
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
                    "[DeferredFetcherStatusUpdate] -- SystemParameterUpdate service call fail !");
        }
    }

    /**
     * Runs only after the status has been stored and pushed, and only when the new status is
     * RUNNING.
     */
    private void deferredCmdServiceCall(String nodeId)
            throws Throwable {
        NodeDof dof = new NodeDof (ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
        dof.setNode_id(nodeId);
        NodeDto nodeDto = dof.get();

        RequestContext context = ServiceManager.getServiceRequestContext(ScheduleDeferredCmdService); // Service Name
        ProObjectRequest requestMessage = context.getRequest();
        requestMessage.setMessageType(ProMapperMessageType.JSON);

        NetworkContext networkContext = context.getEditableRequester();
        networkContext.setIPAddress(nodeDto.getHost());
        networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
        networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

        DeferredCmdDataObject serviceInputDto = new DeferredCmdDataObject();
        // The command carries only a name, the FLUSH_ALL message type as a string; no other fields
        // are set.
        serviceInputDto.setCmdName(JmsDeferrendConst.DeferredMsgType.FLUSH_ALL.toString());

        // Uses the same failure handling as the parameter update; Errors are not caught.
        try {
            ServiceManager.call(context, ScheduleDeferredCmdService, serviceInputDto); //Service call
        } catch (Exception e) {
            throw new ProObjectException(
                    ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
                    "[DeferredFetcherStatusUpdate] -- ScheduleDeferredCmdService service call fail !");
        }
    }
}
