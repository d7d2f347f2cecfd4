/*
 * Applies service-group property inserts, updates and deletes through ConfigDof with the SG
 * queries, then always sends every changed row to ServiceParameterUpdate on the first row's node.
 * service runs the three lists in order and gathers their rows. parameterUpdateServiceCall looks
 * up that node's host and ports, switches the request to JSON, and sends one change entry per row.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo;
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

public class ServiceGroupPropertyUpdate implements ServiceObject {
	
	/**
	 * Used both to fetch the request context and as the remote call target.
	 */
	private static final String ServiceParameterUpdateService = "proobject.proobject-managerops.ServiceParameterUpdate";

	@Override
	public Object service(Object obj) throws Throwable {
		
		ConfigDtos dtoIn = (ConfigDtos) obj;
		
		
		List<ConfigDto> propertyList = new ArrayList<ConfigDto>();
		
		List<ConfigDto> insertList = dtoIn.getInsertConfigsList();
		
		// Null or empty lists are skipped; a zero-count write in any helper throws and stops both
		// the later lists and the remote call.
		if(null != insertList &&  insertList.size() != 0) {
			insertPropertyTable(insertList);
			propertyList.addAll(insertList);	
		}
		
		List<ConfigDto> updateList = dtoIn.getUpdateConfigsList();
		
		if(null != updateList && updateList.size() != 0) {
			updatePropertyTable(updateList);
			propertyList.addAll(updateList);	
		}
		
		List<ConfigDto> deleteList = dtoIn.getDeleteConfigsList();
		
		if(null != deleteList && deleteList.size() != 0) {
			deletePropertyTable(deleteList);	
			propertyList.addAll(deleteList);
		}
		
		// There is no type switch here, but at least one row is still required: with all lists
		// empty, get(0) inside throws IndexOutOfBoundsException.
		parameterUpdateServiceCall(propertyList);
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		dtoOut.setValue("SUCCESS");
		
		return dtoOut;	
	}
	
	private void insertPropertyTable(List<ConfigDto> propertyList) throws Throwable {
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		for(ConfigDto cfg : propertyList) {		
			dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_SG_PROP);	
			// Each row is inserted with INSERT_SG_PROP; zero rows added raises the insert
			// exception code.
			if(dof.add(cfg,true)==0)
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), "[ServiceGroupPropertyUpdate] INSERT PO_CFG_SG EXCEPTION");
		}
		
	}
	
	private void updatePropertyTable(List<ConfigDto> propertyList) throws Throwable { 
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);	
		for(ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_SG_PROP);
			// The key fields on the DOF select the row to change; a zero count means nothing
			// matched.
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setGroup_id(cfg.getGroup_id());
			dof.setProperty_key(cfg.getProperty_key());
			
			if(dof.update(cfg, true)==0)
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(), "[ServiceGroupPropertyUpdate] UPDATE PO_CFG_SG EXCEPTION");
		}
	}
	
	private void deletePropertyTable(List<ConfigDto> propertyList) throws Throwable { 
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		for(ConfigDto cfg : propertyList) {
			dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_SG_PROP);		
			// Removal uses only these key fields; zero removed rows raises the delete exception
			// code.
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setGroup_id(cfg.getGroup_id());
			dof.setProperty_key(cfg.getProperty_key());
			
			if(dof.remove(true)==0)
				throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(), "[ServiceGroupPropertyUpdate] DELETE PO_CFG_SG EXCEPTION");
		}
	}

	private void parameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException {
		
		// Every row goes to the first row's node, whatever node the other rows name.
		String nodeId = propertyList.get(0).getNode_id();
		
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();
		
		RequestContext context = ServiceManager.getServiceRequestContext(ServiceParameterUpdateService);
		
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		
		NetworkContext networkContext = context.getEditableRequester();
		
		networkContext.setIPAddress(nodeDto.getHost());
		// String ports are parsed here; a non-numeric value throws NumberFormatException before
		// the call.
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));
		
		
		List<ServiceParameterChangeInnerInfo> parameterUpdateList = new ArrayList<ServiceParameterChangeInnerInfo>();
		
		for (ConfigDto property : propertyList) {

			String appName = property.getAppName();
			// The row's physical name serves as the service group name, the property key is sent
			// unqualified, and no service name is set on the entry.
			String sgName = property.getPhysical_name();

			ServiceParameterChangeInnerInfo parameterChangeInfo = new ServiceParameterChangeInnerInfo();
			parameterChangeInfo.setApplication(appName);
			parameterChangeInfo.setServiceGroup(sgName);
			parameterChangeInfo.setKey(property.getProperty_key());
			parameterChangeInfo.setValue(property.getProperty_value());

			parameterUpdateList.add(parameterChangeInfo);
		}


		ServiceParameterChangeInfo serviceInputDto = new ServiceParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);

		try {
			// Any Exception from the call is replaced by the service-call-fail ProObjectException
			// without the original cause; the table writes above have already run.
			ServiceManager.call(context, ServiceParameterUpdateService, serviceInputDto);
		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[ServiceGroupParameterUpdate] -- ServiceParameterUpdate service call fail !");
		}
	}

}
