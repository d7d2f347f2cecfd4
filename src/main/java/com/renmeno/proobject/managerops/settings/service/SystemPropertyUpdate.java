/*
 * Applies a batch of system property changes for one node and then pushes them to that node. The
 * service inserts, updates and deletes rows of PO_CFG_SYS through ConfigDof, always in that order,
 * and skips any list that is null or empty. It gathers every processed entry into one list and
 * sends their keys and values to the node's SystemParameterUpdate service. If any row step affects
 * no row, a ProObjectException is thrown, and the later steps and the remote call do not run.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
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

public class SystemPropertyUpdate implements ServiceObject {
	/**
	 * The same name is used to obtain the request context and as the call target, so the two
	 * always match.
	 */
	private static final String SystemParameterUpdateService = "proobject.proobject-managerops.SystemParameterUpdate";

	public Object service(Object input) throws Throwable {
		ConfigDtos dtoIn = (ConfigDtos) input;
		List<ConfigDto> propertyList = new ArrayList<ConfigDto>();

		List<ConfigDto> insertList = dtoIn.getInsertConfigsList();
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

		// Entries from all three lists go out in one call. If every list was null or empty,
		// propertyList is empty and get(0) in parameterUpdateServiceCall throws
		// IndexOutOfBoundsException.
		parameterUpdateServiceCall(propertyList);

		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");

		return dtoOut;
	}

	private void insertPropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		// Each row is inserted from the fields of its own DTO. A result of 0 means no row was
		// written, and that stops the rest of the batch.
		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_SYS_PROP);
			if (dof.add(cfg, true) == 0) {
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),
						"[SystemPropertyUpdate] INSERT PO_CFG_SYS EXCEPTION");
			}
		}
	}

	private void updatePropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_SYS_PROP);
			// node_id and property_key select the row to change, and cfg supplies the new values.
			// For example, node N1 with key K updates only the row keyed (N1, K).
			dof.setNode_id(cfg.getNode_id());
			dof.setProperty_key(cfg.getProperty_key());
			if (dof.update(cfg, true) == 0) {
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),
						"[SystemPropertyUpdate] UPDATE PO_CFG_SYS EXCEPTION");
			}
		}
	}

	private void deletePropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);

		for (ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_SYS_PROP);
			dof.setNode_id(cfg.getNode_id());
			dof.setProperty_key(cfg.getProperty_key());
			// remove works only from the key set on the dof. A key with no stored row yields 0 and
			// aborts the remaining deletes.
			if (dof.remove(true) == 0) {
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),
						"[SystemPropertyUpdate] DELETE PO_CFG_SYS EXCEPTION");
			}
		}
	}

	private void parameterUpdateServiceCall(List<ConfigDto> propertyList) throws Throwable {
		// The target node comes from the first entry alone, so every property in the list is sent
		// to that one node.
		String nodeId = propertyList.get(0).getNode_id();

		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();

		RequestContext context = ServiceManager.getServiceRequestContext(SystemParameterUpdateService);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		// Setting the requester to the node's host, TCP port and file port makes the call go to
		// that node.
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
		// Deleted entries are sent as well, each carrying whatever value its DTO holds.
		for (ConfigDto property : propertyList) {
			ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
			parameterChangeInfo.setKey(property.getProperty_key());
			parameterChangeInfo.setValue(property.getProperty_value());
			parameterUpdateList.add(parameterChangeInfo);
		}

		SystemParameterChangeInfo serviceInputDto = new SystemParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);

		try {
			// Any Exception from the call is replaced by a SERVICE_CALL_FAIL ProObjectException.
			// Table changes made earlier in this request are not undone here.
			ServiceManager.call(context, SystemParameterUpdateService, serviceInputDto);
		} catch (Exception e) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(),
					"[SystemPropertyUpdate] -- SystemParameterUpdate service call fail !");
		}
	}

}
