/*
 * Pushes saved configuration properties to the running node that owns them, and expands
 * placeholder keys. applicaitonParameterUpdateServiceCall looks the node up by the first entry's
 * node id and points a JSON request context at that node's IP and ports. It then turns each
 * ConfigDto into a ParameterChangeInfo (application, key, value) and calls the parameter update
 * service once with the whole list. Keys that carry a key parameter are first rewritten by
 * getPropertyKeyWithParameter. The create, update and delete services each call it with a
 * one-element list after their database write succeeds.
 */
package com.renmeno.proobject.manager.dev.settings;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.manager.dev.node.dof.NodeDof;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyBO implements BusinessObject {

	/**
	 * Service name used both to obtain the request context and to make the call, so the two refer
	 * to the same service.
	 */
	private static final String ApplicationParameterUpdateService = "proobject.proobject-manager.ApplicationParameterUpdate";

	/**
	 * ApplicaitonParameterUpdate 서비스를 호출한다.
	 * @param propertyList
	 * @throws ProObjectException
	 */
	public void applicaitonParameterUpdateServiceCall(List<ConfigDto> propertyList) throws ProObjectException{

		/****************************************
		 * NodeSelectById
		 ****************************************/
		String nodeId = propertyList.get(0).getNode_id();
		// All entries are sent to the node of the first entry; an empty list fails at get(0)
		// before any lookup.
		NodeDof dof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(NodeDof.FULLQUERY.SELECT_ID);
		dof.setNode_id(nodeId);
		NodeDto nodeDto = dof.get();

		/****************************************
		 * Request Parameter setting
		 ****************************************/
		RequestContext context = ServiceManager.getServiceRequestContext(ApplicationParameterUpdateService);
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);

		// The editable requester is given the node's IP, TCP port and file port, which addresses
		// the call to that node.
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getNode_ip());
		networkContext.setPort(Integer.valueOf(nodeDto.getNode_tcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getNode_file_port()));

		/****************************************
		 * Set Property Info
		 ****************************************/
		List<ParameterChangeInfo> parameterUpdateList = new ArrayList<ParameterChangeInfo>();

		/* 입력된 프로퍼티 수 만큼 FOR */
		for(ConfigDto property : propertyList) {

			String propertyKey = property.getProperty_key();
			// The key parameter is upper-cased and split on ':' so each segment fills one
			// placeholder, e.g. "main:ro" gives ["MAIN","RO"] for {0} and {1}.
			String keyParameter = Strings.nullToEmpty(property.getKey_parameter()).toUpperCase();

			// rewrite property key
			if(!Strings.isNullOrEmpty(keyParameter) ){
				propertyKey = getPropertyKeyWithParameter(propertyKey, keyParameter.split(":"));
			}

			ParameterChangeInfo parameterChangeInfo = new ParameterChangeInfo();
			parameterChangeInfo.setApplication(property.getPhysical_name());
			parameterChangeInfo.setKey(propertyKey);
			parameterChangeInfo.setValue(property.getProperty_value());

			parameterUpdateList.add(parameterChangeInfo);
		}

		ApplicationParameterChangeInfo serviceInputDto = new ApplicationParameterChangeInfo();
		serviceInputDto.setParameter(parameterUpdateList);

		/****************************************
		 * Exception Handling
		 ****************************************/
		try {
			// Any exception from the call is replaced by a service-call-fail ProObjectException
			// with a fixed message.
			ServiceManager.call(context, ApplicationParameterUpdateService, serviceInputDto);
		}catch(Exception e){
			throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_SERVICE_CALL_FAIL.getCode(), "[PropertyBO] -- ApplicationParameterUpdate service call fail !");
		}
	}

	/**
	 * property_key와 key parameter를 참조하여 변경된 property_key를 리턴한다.
	 * @param key
	 * @param parameterArr
	 * @return
	 */
	public String getPropertyKeyWithParameter(String key, Object[] parameterArr){

		// Matches a brace followed by a digit and anything up to the next closing brace, such as
		// {0} or {1,number}; the count only decides whether formatting runs at all.
		Pattern pattern = Pattern.compile("\\{([0-9]).*?\\}");
		Matcher matcher = pattern.matcher(key);

		int count=0;
		while (matcher.find()){
			count++;
		}

		String resultKey = null;
		if(count>0){
			// Example: key "pool.{0}.{1}" with ["A","B"] gives "pool.A.B"; a placeholder with no
			// matching argument, such as {2}, stays in the text unchanged.
			resultKey = MessageFormat.format(key, parameterArr);
		}else{
			// Keys without a placeholder skip MessageFormat, whose quote and brace rules would
			// otherwise alter them, e.g. by dropping a single quote.
			resultKey = key;
		}

		return resultKey;
	}

}
