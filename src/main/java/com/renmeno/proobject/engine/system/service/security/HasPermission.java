/*
 * Sends an authorization check to a separately configured permission-checker server and turns its
 * reply into a PermissionList. service reads the current application's security and parameter
 * settings and builds a request context aimed at the checker's IP and port. It then makes a remote
 * call, either as JSON bytes to the SysMaster variant of the service or with the input object
 * unchanged. The reply is handled in success, which parses JSON bytes into permission entries, and
 * failures in error, which rethrows the cause.
 */
package com.renmeno.proobject.engine.system.service.security;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.security.SecurityManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfoMsgJson;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionInfo;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

/**
 * 권한을 가졌는지 조회하는 Service
 */
public class HasPermission implements ServiceObject<AuthorizationInfo, PermissionList> {

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public PermissionList service(AuthorizationInfo input) throws Throwable {
		// Settings are taken from the application that owns the currently executing service.
		ApplicationManager appManager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
		SecurityManager securityManager = appManager.getSecurityManager();
		ServiceMeta sysMasterServiceMeta = securityManager.getSysMasterPermissionCheckerService();
		// Mutable name of the checker service; the SysMaster branch appends a suffix to it before
		// the call.
		ServiceName serviceName = new ServiceName(securityManager.getConfig().getPermissionChecker().getService());

		ApplicationParameter parameter = appManager.getParameter();
		// This flag alone picks the branch below: a JSON-bytes call to the SysMaster service, or a
		// plain call with the input object.
		boolean isSysMaster = appManager.getParameter().getUseSysMaster();
		
		// Derives the outgoing context from the current request, carrying over its global deploy
		// version.
		RequestContext requestContext = appManager.getServiceRequestContext(serviceName, ServiceManager.getCurrentRequestContext(), sysMasterServiceMeta, ServiceManager.getCurrentRequestContext().getRequest().getGlobalDeployVersion(), false);
		
		// 권한 검사 서버의 IP와 PORT를 요청 대상으로 지정한다.
		NetworkContext requester = requestContext.getEditableRequester();
		requester.setIPAddress(parameter.getPermissionCheckerServerIp());
		requester.setPort(parameter.getPermissionCheckerServerPort());
		
		ProObjectRequest request = requestContext.getRequest();
		Header header = (Header)request.getHeader();
		// A missing header is created and attached so that the message types below can be set on
		// it.
		if ( header == null ) {
			header = new Header();
			request.setHeader(header);
		}
		
		if (isSysMaster) {
			header.setInputMsgType( ProMapperMessageType.JSON.toString() );
			header.setOutputMsgType( ProMapperMessageType.JSON.toString() );

			// The input is already marshalled to JSON bytes here, so the request's own message
			// conversion is switched off with NONE.
			Object sysMasterInputMessage = generateSysMasterInputMessage(input);
			request.setRequestMessageType(ProMapperMessageType.NONE);
			request.setResponseMessageType(ProMapperMessageType.NONE);
			// Example: a configured service name of checkPerm is called as checkPermSysMaster.
			serviceName.setServiceName(serviceName.getServiceName()+"SysMaster");
			ServiceManager.rcall(requestContext, serviceName.getFullName(), sysMasterInputMessage, "success", "error", -1L);
		} else {
			serviceName.setServiceName(serviceName.getServiceName());
			ServiceManager.rcall(requestContext, serviceName.getFullName(), input, "success", "error", -1L);
		}
		// Nothing is returned directly; the strings success and error passed to rcall name the
		// methods of this class below.
		return null;
	}
	
	private byte[] generateSysMasterInputMessage(AuthorizationInfo input) throws Exception {
		return new AuthorizationInfoMsgJson().marshal(input);
	}

	@SuppressWarnings("unchecked")
	public Object success(Object returnValue) throws Throwable {
		PermissionList result = null;
			result = new PermissionList();
		// Only byte replies are parsed; any other value is logged and returned as it is.
		if (returnValue instanceof byte[]) {
			JsonDataObject jdoResponse = (JsonDataObject) new JsonDataObjectMsgJson().unmarshal((byte[])returnValue);
			JsonArray jsonResultList = (JsonArray) jdoResponse.get("resultList");
			
			// A missing resultList leaves the list empty. Example: a resultList holding one object
			// with action read and permission true yields one PermissionInfo with those values; an
			// absent key gives null for that field.
			for (int i = 0; jsonResultList != null && i < jsonResultList.size(); i++) {
				JsonObject obj = (JsonObject) jsonResultList.get(i);
				String action = obj.get("action") == null ? null : obj.get("action").getAsString();
				Boolean permission = obj.get("permission") == null ? null : obj.get("permission").getAsBoolean();
				
				PermissionInfo pInfo = new PermissionInfo();
				pInfo.setAction(action);
				pInfo.setPermission(permission);
				result.addResultList(pInfo);
			}
			
			returnValue = result;
		}
		ServiceLogger.getLogger().info(returnValue.toString());
		return returnValue;
	}

	/**
	 * Rethrows the failure of the remote call unchanged.
	 */
	public PermissionList error(Throwable cause) throws Throwable {
		throw cause;
	}

}
