/*
 * Applies a batch of resource property inserts, updates and deletes to the table through
 * ConfigDof, then pushes the change to the running node with a remote parameter-update call.
 * service handles the three lists in that order and gathers their rows, and the first gathered row
 * picks both the target node and, by its resource type, which call runs. Service-object rows go to
 * ServiceParameterUpdate with service-qualified keys. Data-object-factory rows instead rebuild the
 * application's DO cache list from the table and go to ApplicationParameterUpdate. Both calls use
 * getOutBoundServiceRequestContext to aim a JSON request at the node.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.common.util.PropertyUtil;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.managerops.settings.dto.ConfigDtos;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Configuration value 삭제/추가/수정 과 동시에 실제 Application의 프로퍼티값을 바꾸기 위한 부분이다.
 * 
 */

public class ResourcePropertyUpdate implements ServiceObject {

	/**
	 * Service identifiers used both to obtain a request context and as the call target; the
	 * application one is used only for data-object-factory batches.
	 */
	private static final String ApplicationParameterUpdateService = "proobject.proobject-managerops.ApplicationParameterUpdate";
	private static final String ServiceParameterUpdateService = "proobject.proobject-managerops.ServiceParameterUpdate";

	@Override
	public Object service(Object obj) throws Throwable {

		ConfigDtos dtoIn = (ConfigDtos) obj;

		List<ConfigDto> propertyList = new ArrayList<ConfigDto>();

		List<ConfigDto> insertList = dtoIn.getInsertConfigsList();

		// Null and empty lists are skipped; each table helper throws on the first row that affects
		// zero rows, so later lists are not written and no remote call is made.
		if (null != insertList && insertList.size() != 0) {
			insertPropertyTable(insertList);
			propertyList.addAll(insertList);
		}

		List<ConfigDto> updateList = dtoIn.getUpdateConfigsList();

		if (null != updateList && updateList.size() != 0) {
			updatePropertyTable(updateList);
			propertyList.addAll(updateList);
		}

		List<ConfigDto> deleteList = dtoIn.getDeleteConfigsList();

		if (null != deleteList && deleteList.size() != 0) {
			deletePropertyTable(deleteList);
			propertyList.addAll(deleteList);
		}

		// At least one row across the three lists is required, otherwise get(0) throws
		// IndexOutOfBoundsException. Only the first row's type is checked, and any other type
		// still writes the table and returns SUCCESS with no remote call.
		String rscType = propertyList.get(0).getResource_type();

		if ("SERVICE_OBJECT".equals(rscType)) {
			serviceParameterUpdateServiceCall(propertyList);
		} else if ("DATA_OBJECT_FACTORY".equals(rscType)) {
			dofParameterUpdateServiceCall(propertyList);
		}

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		return dtoOut;
	}

	/**
	 * Rows are added one at a time; a zero count raises the insert exception code and stops the
	 * loop.
	 */
	private void insertPropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_RSC_PROP);

			if (dof.add(cfg, true) == 0) {
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
						"[ResourcePropertyUpdate] INSERT PO_CFG_RSC EXCEPTION");
			}
		}

	}

	private void updatePropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_RSC_PROP);
			// These key fields select the single row to change; a zero update count means nothing
			// matched and aborts with the update code.
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setGroup_id(cfg.getGroup_id());
			dof.setProperty_key(cfg.getProperty_key());

			if (dof.update(cfg, true) == 0) {
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
						"[ResourcePropertyUpdate] UPDATE PO_CFG_RSC EXCEPTION");
			}
		}
	}

	private void deletePropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_RSC_PROP);
			// Removal uses only these key fields, not the row object; a zero count means the key
			// matched nothing.
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setGroup_id(cfg.getGroup_id());
			dof.setProperty_key(cfg.getProperty_key());

			if (dof.remove(true) == 0) {
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
						"[ResourcePropertyUpdate] DELETE PO_CFG_RSC EXCEPTION");
			}
		}
	}

	private void serviceParameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException {

		// All rows are sent to the first row's node in one request.
		String nodeId = propertyList.get(0).getNode_id();
		RequestContext context = getOutBoundServiceRequestContext(nodeId, ServiceParameterUpdateService);

		List<ServiceParameterChangeInnerInfo> parameterUpdateList = new ArrayList<ServiceParameterChangeInnerInfo>();

		for (ConfigDto property : propertyList) {
			String appName = property.getAppName();
			String sgName = property.getSgName();
			String serviceName = property.getServiceName();
			String key = property.getProperty_key();

			List<String> parameterList = new ArrayList<String>();
			parameterList.add(serviceName);
			// PropertyUtil combines the raw key with the service name into the key the remote side
			// receives. Delete rows are sent the same way with whatever value they hold.
			String propertyKeyWithParameter = PropertyUtil.getPropertyKeyWithParameter(key, parameterList.toArray());

			ServiceParameterChangeInnerInfo parameterChangeInfo = new ServiceParameterChangeInnerInfo();
			parameterChangeInfo.setApplication(appName);
			parameterChangeInfo.setServiceGroup(sgName);
			parameterChangeInfo.setService(serviceName);
			parameterChangeInfo.setKey(propertyKeyWithParameter);
			parameterChangeInfo.setValue(property.getProperty_value());

			parameterUpdateList.add(parameterChangeInfo);
		}

		ServiceParameterChangeInfo serviceInputDto = new ServiceParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);

		try {
			// Any Exception from the call is replaced by the service-call-fail ProObjectException,
			// and the original cause is not attached.
			ServiceManager.call(context, ServiceParameterUpdateService, serviceInputDto);
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[ResourcePropertyUpdate] -- ServiceParameterUpdate service call fail !");
		}
	}

	// DOF 수정 시 DOF CACHE PARAMETER 수정
	private void dofParameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException {

		// Only the first row's node, application id and name are used; the property values in the
		// list are not sent.
		ConfigDto configInfo = propertyList.get(0);
		String nodeId = configInfo.getNode_id();
		String appId = configInfo.getAppId();
		String appName = configInfo.getAppName();

		RequestContext context = getOutBoundServiceRequestContext(nodeId, ApplicationParameterUpdateService);

		ConfigDof configDof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		// Reads every DO cache property row for this node and application after the table writes
		// in service, so the list reflects this batch.
		configDof.setFullQuery(ConfigDof.FULLQUERY.SELECT_DO_CACHE_PROP_BY_APP_NODE);
		configDof.setNode_id(nodeId);
		configDof.setGroup_id(appId);
		List<String> dofList = new ArrayList<String>();

		for (ConfigDto config : configDof.getDataObjectList()) {
			// A resource path a/b with physical name Cust becomes a.b.Cust.
			String rscPath = config.getResource_path().replace("/", ".");
			String rscFullName = rscPath + "." + config.getPhysical_name();
			dofList.add(rscFullName);
		}

		// The whole joined list becomes the value of the application's data-object cache parameter
		// in a single change entry.
		String dofCacheList = ProObjectParameterUtil.buildList(dofList);

		ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
		parameterChangeInfo.setApplication(appName);
		parameterChangeInfo.setKey(ApplicationParameter.ApplicationParameterKey.APPLICATION_DATAOBJECT_CACHE.getKey());
		parameterChangeInfo.setValue(dofCacheList);

		ApplicationParameterChangeInfo serviceInputDto = new ApplicationParameterChangeInfo();
		serviceInputDto.addParameter(parameterChangeInfo);

		try {
			ServiceManager.call(context, ApplicationParameterUpdateService, serviceInputDto);
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[ResourcePropertyUpdate] -- ApplicationParameterUpdate service call fail !");
		}
	}

	/**
	 * Looks up the node by id and aims the named service's request context at that node's host,
	 * TCP port and file port, with JSON as the message type.
	 */
	private RequestContext getOutBoundServiceRequestContext(String nodeId, String serviceName) throws NoSuchServiceResourceException {
		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		nodeDof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		nodeDof.setNode_id(nodeId);
		NodeDto nodeDto = nodeDof.get();

		RequestContext context = ServiceManager.getServiceRequestContext(serviceName);

		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		NetworkContext networkContext = context.getEditableRequester();

		networkContext.setIPAddress(nodeDto.getHost());
		// Ports are stored as strings; a non-numeric value throws NumberFormatException here,
		// before any call is made.
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));
		
		return context;
	}

}
