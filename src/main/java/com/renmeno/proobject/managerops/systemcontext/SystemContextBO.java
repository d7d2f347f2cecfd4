/*
 * Provides the shared lookups and the remote reload call used by the system context services.
 * Context definitions come from the application.xml stored in the deploy binary table for a node
 * and application. A context's datasource comes from the application parameter table. The reload
 * call goes to the node found by id in the node table. A missing deploy row, unparsable XML, an
 * unknown context name or a missing datasource row each become a ProObjectException with the
 * NO_RESULT code.
 */
package com.renmeno.proobject.managerops.systemcontext;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.managerops.deploy.dof.DeployBinaryDof;
import com.renmeno.proobject.managerops.deploy.dto.DeployBinaryDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

@SuppressWarnings("rawtypes")
public class SystemContextBO implements BusinessObject {
	/**
	 * Name of the reload service, used for both the request context lookup and the call itself.
	 */
	private static final String SystemContextReloadService = "proobject.proobject-managerops.SystemContextReload";

	public List<SystemContextConfig> getSystemContextConfigList(String nodeId, String appId)
			throws ProObjectException {
		DeployBinaryDof binaryDof = new DeployBinaryDof(ProManagerPropertyInfo.DataSourceInfo);
		binaryDof.setFullQuery(DeployBinaryDof.FULLQUERY.SELECT_APP_XML);
		binaryDof.setNode_id(nodeId);
		binaryDof.setResource_id(appId);
		DeployBinaryDto binaryDto = binaryDof.get();
		ApplicationMeta appMeta = null;
		// A missing deploy row leaves binaryDto null. The NullPointerException that follows is
		// caught here along with parse errors, so both cases report the same NO_RESULT message.
		try {
			appMeta = JaxbUtil.unmarshalApplicationMeta(binaryDto.getApp_deploy_descriptionInputStream());
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT,
					"[SystemContextBO] application.xml does not exist in PO_RSC_DEPLOY_HIS_BIN");
		}
		return appMeta.getSystemContext();
	}

	public SystemContextTableConfig getSystemContextTableConfig(String nodeId, String appId, String contextName)
			throws ProObjectException {
		List<SystemContextConfig> systemContextList = this.getSystemContextConfigList(nodeId, appId);
		SystemContextTableConfig systemContextTableConfig = null;
		// The loop does not stop at a match, so if several entries share the name, the last one
		// wins. The comparison is case sensitive, and a null contextName throws
		// NullPointerException.
		for (SystemContextConfig config : systemContextList) {
			if (contextName.equals(config.getName())) {
				systemContextTableConfig = config.getContextTable();
			}
		}
		if (systemContextTableConfig == null) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT,
					"[SystemContextBO] System Context Table Config does not exist.");
		}
		return systemContextTableConfig;
	}

	public String getSystemContextDatasource(String nodeId, String appId, String systemContextName) throws ProObjectException {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY_PARAMETER);
		dof.setNode_id(nodeId);
		dof.setResource_id(appId);
		dof.setProperty_key(ApplicationParameter.ApplicationParameterKey.APPLICATION_SYSTEM_CONTEXT_DATASOURCE.getKey());
		// The context name is upper-cased for this lookup, so orders is searched as ORDERS. The
		// match against application.xml names, by contrast, is case sensitive.
		dof.setKey_parameter(systemContextName.toUpperCase());
		ConfigDto dto = dof.get();
		if (dto == null) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT,
					"[SystemContextBO] System Context Datasource does not exist in PO_APP_CFG.");
		}
		return dto.getProperty_value();
	}

	public void systemContextReloadServiceCall(String nodeId, SystemContextUpdateInfo reloadInput) throws ProObjectException {
		// The node row supplies the host, TCP port and file port that the reload request is sent
		// to.
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();

		RequestContext context = ServiceManager.getServiceRequestContext(SystemContextReloadService);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		// Setting the editable requester to the node's address makes this call go to that node.
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		try {
			// Any Exception from the call becomes a SERVICE_CALL_FAIL ProObjectException.
			ServiceManager.call(context, SystemContextReloadService, reloadInput);
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[SystemContextBO] -- SystemContextReload service call fail !");
		}
	}

}
