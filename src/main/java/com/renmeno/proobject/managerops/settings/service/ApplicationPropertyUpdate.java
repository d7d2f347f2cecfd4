/*
 * Applies a batch of application property inserts, updates and deletes to PO_CFG_APP, then pushes
 * the changed entries to a node. service handles each non-empty list in the order insert, update,
 * delete, gathers every handled entry into one list, and passes it to parameterUpdateServiceCall.
 * That method picks the node from the first entry's node_id, builds one ParameterChangeInfo per
 * entry and sends them together as JSON. A row write that affects nothing, or a failed call,
 * throws a ProObjectException and ends the request.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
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

public class ApplicationPropertyUpdate implements ServiceObject{

	//Service name
	private static final String ApplicationParameterUpdateService = "proobject.proobject-managerops.ApplicationParameterUpdate";

	@Override
	public Object service(Object input) throws Throwable {
		
		ServiceResultDto dtoOut = new ServiceResultDto();
		
		ConfigDtos dtoIn = (ConfigDtos)input;
		List<ConfigDto> propertyList = new ArrayList<ConfigDto>();
		
		List<ConfigDto> insertList = dtoIn.getInsertConfigsList();
		// Null and empty lists are both skipped. The insert, update, delete order here is also the
		// order of the entries in propertyList.
		if(null!=insertList&&insertList.size()!=0){
			insertPropertyTable(insertList);

			propertyList.addAll(insertList);
		}
		
		List<ConfigDto> updateList = dtoIn.getUpdateConfigsList();
		if(null!=updateList&&updateList.size()!=0){
			updatePropertyTable(updateList);

			propertyList.addAll(updateList);
		}
		
		List<ConfigDto> deleteList = dtoIn.getDeleteConfigsList();
		if(null!=deleteList&&deleteList.size()!=0){
			deletePropertyTable(deleteList);

			propertyList.addAll(deleteList);
		}
		
		//application property update service call
		parameterUpdateServiceCall(propertyList);
		
		dtoOut.setValue("SUCCESS");
		
		return dtoOut;
	}
	
	
	/**
	 * Inserts the entries one by one with INSERT_APP_PROP and stops at the first entry that adds
	 * zero rows; entries before it have already been executed.
	 */
	private void insertPropertyTable(List<ConfigDto> propertyList) throws Throwable{
		
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		
		for(ConfigDto cfg : propertyList){
			dof.setFullQuery(ConfigDof.FULLQUERY.INSERT_APP_PROP);
			if(dof.add(cfg, true)==0){
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(),"[ApplicationPropertyUpdate] INSERT PO_CFG_APP EXCEPTION");
			}
		}
	}
	
	
	private void updatePropertyTable(List<ConfigDto> propertyList) throws Throwable{
		
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		
		for(ConfigDto cfg : propertyList){
			dof.setFullQuery(ConfigDof.FULLQUERY.UPDATE_APP_PROP);
			// node_id, resource_id and property_key are set on each pass, so UPDATE_APP_PROP
			// targets this entry's row.
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setProperty_key(cfg.getProperty_key());
			
			// Zero affected rows means no row matched the three keys; it throws
			// PROMANAGEROPS_UPDATE_EXCEPTION and stops the loop.
			if(dof.update(cfg, true)==0){
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(),"[ApplicationPropertyUpdate] UPDATE PO_CFG_APP EXCEPTION");
			}
		}
		
	}

	
	private void deletePropertyTable(List<ConfigDto> propertyList) throws Throwable{
		
		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		
		for(ConfigDto cfg : propertyList){
			dof.setFullQuery(ConfigDof.FULLQUERY.DELETE_APP_PROP);
			dof.setNode_id(cfg.getNode_id());
			dof.setResource_id(cfg.getResource_id());
			dof.setProperty_key(cfg.getProperty_key());
			
			// remove(true) takes no DTO, so only the three keys set above select the row. Zero
			// removed rows throws PROMANAGEROPS_DELETE_EXCEPTION.
			if(dof.remove(true)==0){
				throw new ProObjectException(
						ProManagerOpsExceptionCode.PROMANAGEROPS_DELETE_EXCEPTION.getCode(),"[ApplicationPropertyUpdate] DELETE PO_CFG_APP EXCEPTION");
			}
		}
	}
	
	
	private void parameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException{
		
		// Only the first entry's node_id picks the target node, so every entry is sent to that one
		// node, whatever its own node_id.
		String nodeId = propertyList.get(0).getNode_id();
		
		
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);

		NodeDto nodeDto = dof.get();

		// Sets the message type to JSON and puts the node's host, TCP port and file port on the
		// editable requester, so the call goes to that node.
		RequestContext context = ServiceManager.getServiceRequestContext(ApplicationParameterUpdateService);
		
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
		
		// Deleted entries are sent too, with whatever property_value they carry. physical_name
		// becomes the application, and the property_key is sent as stored, with no parameter
		// substitution.
		for(ConfigDto property : propertyList){

			ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
			parameterChangeInfo.setApplication(property.getPhysical_name());
			parameterChangeInfo.setKey(property.getProperty_key());
			parameterChangeInfo.setValue(property.getProperty_value());
	    	parameterUpdateList.add(parameterChangeInfo);
		}	
		
		ApplicationParameterChangeInfo serviceInputDto = new ApplicationParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);
		// By the time of this call, all table writes above have already run. Any Exception from
		// the call becomes PROMANAGEROPS_SERVICE_CALL_FAIL.
		try{
			ServiceManager.call(context, ApplicationParameterUpdateService, serviceInputDto);
		}catch(Exception e){
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[ApplicationPropertyUpdate] -- ApplicationParameterUpdate service call fail !");
		}
	}
	
}
