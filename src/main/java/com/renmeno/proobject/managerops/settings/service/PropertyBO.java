/*
 * Sends application property changes to a node's ApplicationParameterUpdate service, first filling
 * parameter placeholders in the property keys. applicaitonParameterUpdateServiceCall picks the
 * node from the first entry's node_id and looks up its host and ports. For each entry with a
 * key_parameter, it splits the parameter on colons and formats the key through
 * getPropertyKeyWithParameter. All the resulting ParameterChangeInfo entries go out in one JSON
 * call, and a failed call becomes a ProObjectException.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyBO implements BusinessObject {

	// Service name
	private static final String ApplicationParameterUpdateService = "proobject.proobject-managerops.ApplicationParameterUpdate";
	
	public void applicaitonParameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException{
		
		// Precondition: propertyList must not be empty, since get(0) throws on an empty list.
		// Every entry is sent to this first entry's node.
		String nodeId = propertyList.get(0).getNode_id();
		
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		dof.setNode_id(nodeId);

		NodeDto nodeDto = dof.get();

		RequestContext context = ServiceManager.getServiceRequestContext(ApplicationParameterUpdateService);
		
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();
		
		for(ConfigDto property : propertyList){
			
			String propertyKey = property.getProperty_key();
			// key_parameter is upper-cased before splitting, so the substituted values appear in
			// upper case. A null key_parameter becomes empty and leaves the key unchanged.
			String keyParameter = Strings.nullToEmpty(property.getKey_parameter()).toUpperCase();
			
			// changing property key string value if this property key has a parameter
			if(!Strings.isNullOrEmpty(keyParameter)){
				// Example: key_parameter "ds1:ds2" becomes "DS1:DS2" and splits into {"DS1",
				// "DS2"}, which fill {0} and {1} in the key.
				String[] keyParameterStringArray = keyParameter.split(":");
				propertyKey = getPropertyKeyWithParameter(propertyKey, keyParameterStringArray);
			}
			
			ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
			parameterChangeInfo.setApplication(property.getPhysical_name());
			parameterChangeInfo.setKey(propertyKey);
			parameterChangeInfo.setValue(property.getProperty_value());
	    	parameterUpdateList.add(parameterChangeInfo);
		}	
		
		ApplicationParameterChangeInfo serviceInputDto = new ApplicationParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);
		try{
			ServiceManager.call(context, ApplicationParameterUpdateService, serviceInputDto);
		}catch(Exception e){
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[PropertyBO] -- ApplicationParameterUpdate service call fail !");
		}
	}
	
	public String getPropertyKeyWithParameter(String key, Object[] parameterArr){
		
		String resultKey = null;
		// The pattern matches a brace whose content starts with a digit, such as {0} or
		// {1,number}. Only whether at least one match exists decides the branch, not the count.
		Pattern pattern = Pattern.compile("\\{([0-9]).*?\\}");
		Matcher matcher = pattern.matcher(key);
		
		int count = 0;
		while(matcher.find()){
			count++;
		}
		
		if(count>0){
			// Example: key "jdbc.{0}.url" with {"DS1"} gives "jdbc.DS1.url". MessageFormat also
			// treats single quotes as quoting, and an index with no matching array element stays
			// as literal text such as {1}.
			resultKey = MessageFormat.format(key, parameterArr);
		}else{
			// Keys without a digit placeholder skip MessageFormat entirely, so any quotes or other
			// braces in them are left as they are.
			resultKey = key;
		}
		
		return resultKey;
	}
}
