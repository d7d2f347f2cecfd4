/*
 * Finds the settings that the system context services need and asks a node's engine to reload a
 * context. getSystemContextConfigList takes the application deploy id that the deploy history
 * query returns for a node and application, parses that deploy's stored application.xml and
 * returns its context list. getSystemContextTableConfig filters that list by name to get the
 * schema and table. getSystemContextDatasource reads the context's datasource from the application
 * config rows, and systemContextReloadServiceCall sends a JSON request to the node's engine.
 * Missing rows or matches throw PROMANAGER_NO_RESULT, and no state is kept between calls.
 */
package com.renmeno.proobject.manager.dev.systemcontext;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.manager.common.dof.DeployBinaryDof;
import com.renmeno.proobject.manager.common.dof.DeployStatDof;
import com.renmeno.proobject.manager.common.dto.DeployBinaryDto;
import com.renmeno.proobject.manager.common.dto.DeployStatDto;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.dev.settings.dof.ConfigDof;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.meta.application.SystemContextTableConfig;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.util.List;

@SuppressWarnings("rawtypes")
public class SystemContextBO implements BusinessObject {
	
	/**
	 * The same constant both builds the request context and makes the call, so both always target
	 * the same engine service.
	 */
	private static final String SystemContextReloadService = "proobject.proobject-manager.SystemContextReload";
	
	/**
	 * 최신 배포된 application.xml에서 System Context 설정 목록을 읽어온다.
	 */
	public List<SystemContextConfig> getSystemContextConfigList(String nodeId, String appId)
			throws ProObjectException {

		// 1.1 DEV_RSC_DEPLOY_HIS에서 최신의 XML deploy_id를 알아낸다.
		DeployStatDof statDof = new DeployStatDof(ProManagerPropertyInfo.DataSourceInfo);
		statDof.setFullQuery(DeployStatDof.FULLQUERY.SELECT_DEPLOYID);

		statDof.setNode_id(nodeId);
		statDof.setResource_type(ResourceBasicType.APPLICATION.value());
		statDof.setResource_id(appId);

		DeployStatDto statDto = statDof.get();
		// No matching deploy history row means there is no application.xml to read.
		if ( statDto == null ) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT ,
					"[SystemContextBO] Application deploy history does not exist in DEV_RSC_DEPLOY_HIS.");
		}
		String deployId = statDto.getDeploy_id();

		// 1.2 DEV_RSC_DEPLOY_HIS_BIN에서 XML 파일을 읽어온다.
		DeployBinaryDof binaryDof = new DeployBinaryDof(ProManagerPropertyInfo.DataSourceInfo);
		binaryDof.setFullQuery(DeployBinaryDof.FULLQUERY.SELECT_APP_XML);

		binaryDof.setDeploy_id(deployId);
		// The row is not null-checked here; a null row fails inside the try below and surfaces as
		// the same NO_RESULT error.
		DeployBinaryDto binaryDto = binaryDof.get();

		ApplicationMeta appMeta = null;

		try {
			appMeta = JaxbUtil.unmarshalApplicationMeta(binaryDto.getApp_deploy_descriptionInputStream());
		} catch (Exception e) {
			// Any parse or read failure is reported with this one missing-file message.
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT ,
					"[SystemContextBO] application.xml does not exist in DEV_RSC_DEPLOY_HIS_BIN");			
		}
		return appMeta.getSystemContext();
	}
	
	/**
	 * Matches contextName exactly and case-sensitively. The loop does not stop at a hit, so if two
	 * contexts share a name the last one wins. No match, or a match whose table config is null,
	 * throws NO_RESULT.
	 */
	public SystemContextTableConfig getSystemContextTableConfig(String nodeId, String appId, String contextName) throws ProObjectException{
		
		List<SystemContextConfig> systemContextList = getSystemContextConfigList(nodeId, appId);			
		
		SystemContextTableConfig systemContextTableConfig = null;
		
		for (SystemContextConfig config : systemContextList) {			
			if (contextName.equals(config.getName())) {	
				// 조회하고자 하는 System Context를 찾는다.
				systemContextTableConfig = config.getContextTable();				
			}
		}
		if (systemContextTableConfig == null) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT,
					"[SystemContextBO] System Context Table Config does not exist.");
		}
		return systemContextTableConfig;
	}


	/**
	 * Reads one context's datasource from the node and application's config rows. The lookup is
	 * keyed by the datasource parameter key and the upper-cased context name, so "orderCtx" is
	 * looked up as "ORDERCTX". Throws NO_RESULT when no row matches.
	 */
	public String getSystemContextDatasource(String nodeId, String appId, String systemContextName)
			throws ProObjectException{


		// 1.1 DEV_APP_CFG에서 System Context datasource 찾기
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_KEY_PARAMETER);

		dof.setNode_id(nodeId);
		dof.setResource_id(appId);
		dof.setProperty_key(ApplicationParameter.ApplicationParameterKey.APPLICATION_SYSTEM_CONTEXT_DATASOURCE.getKey());
		dof.setKey_parameter(systemContextName.toUpperCase());
		
		ConfigDto dto = dof.get();	
		
		if ( dto == null ) {
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_NO_RESULT ,
					"[SystemContextBO] System Context Datasource does not exist in DEV_APP_CFG.");
		}
		
		return dto.getProperty_value();
	}

	/**
	 * Tells the engine on the given node to reload the contexts named in reloadInput, so a
	 * committed table change takes effect there. The node row's IP and ports are written into the
	 * requester of the service's request context before the call.
	 */
	public void systemContextReloadServiceCall(String nodeId, SystemContextUpdateInfo reloadInput)
			throws ProObjectException {

		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_ID);

		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();		
		

		RequestContext context = ServiceManager.getServiceRequestContext(SystemContextReloadService);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getNode_ip());
		// Ports are stored as strings; a non-numeric value throws NumberFormatException here,
		// before any call is made.
		networkContext.setPort(Integer.valueOf(nodeDto.getNode_tcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getNode_file_port()));
		

		try {
			ServiceManager.call(context, SystemContextReloadService, reloadInput);

		} catch (Exception e) {
			// Any exception from the remote call is rethrown as SERVICE_CALL_FAIL.
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_SERVICE_CALL_FAIL.getCode(),
					"[SystemContextBO] -- SystemContextReload service call fail !");
		}
	}
	
}
