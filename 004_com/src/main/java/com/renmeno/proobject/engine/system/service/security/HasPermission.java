/*
 * Forwards a permission check to the permission-checker service named in the security
 * configuration. service() derives a request context from the current request and marks its
 * requester with the authorization server's address and port. It then forces JSON message types in
 * the header, marshals the AuthorizationInfo to bytes and calls the checker's "SysMaster" variant
 * through ServiceManager.rcall. That call names "success" and "error" as the methods that receive
 * the reply, and HasPermissionExecutor routes those names back here. success turns a JSON byte
 * reply into a PermissionList; error rethrows the failure.
 */
package com.renmeno.proobject.engine.system.service.security;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.dataobject.JsonDataObjectMsgJson;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.security.ApplicationSecurityManager;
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

public class HasPermission implements ServiceObject<AuthorizationInfo, PermissionList>{

	@Override
	public PermissionList service(AuthorizationInfo input) throws Throwable {

		ApplicationManager applicationManager = ServiceGroupManager.getServiceContext().getServiceManager().getApplicationManager();
		ApplicationSecurityManager asm = applicationManager.getSecurityManager();

		ServiceMeta sysMasterServiceMeta = asm.getSysMasterPermissionCheckerService();
		// The name is built from the configured checker service and is renamed in place further
		// down, so the request context below is resolved against the name without the suffix.
		ServiceName sysMasterServiceName = new ServiceName(asm.getConfig().getPermissionChecker().getService());

		ApplicationParameter applicationParameter = applicationManager.getParameter();

		// The new context is derived from the current request context and keeps its global deploy
		// version.
		RequestContext rc = applicationManager.getServiceRequestContext(sysMasterServiceName, ServiceManager.getCurrentRequestContext(), sysMasterServiceMeta, ServiceManager.getCurrentRequestContext().getRequest().getGlobalDeployVersion());
		NetworkContext requester = rc.getEditableRequester();
		// the request is sent as coming from the configured authorization server
		requester.setIPAddress(applicationParameter.getAuthorizationServerIp());
		requester.setPort(applicationParameter.getAuthorizationServerPort());
		ProObjectRequest r = rc.getRequest();
		Header header = (Header) r.getHeader();
		// A request may carry no header; one is created so that the message types below have
		// somewhere to go.
		if(header == null) {
			header  = new Header();
			r.setHeader(header);
		}
		header.setInputMsgType(ProMapperMessageType.JSON.toString());
		header.setOutputMsgType(ProMapperMessageType.JSON.toString());

		// The payload is marshalled here, so the request-level message types set next are NONE
		// while the header declares JSON.
		Object sysMasterInput = generateSysMasterInputMessage(input);

		r.setRequestMessageType(ProMapperMessageType.NONE);
		r.setResponseMessageType(ProMapperMessageType.NONE);

		// Appends the suffix to the simple service name, so a configured "checker" becomes
		// "checkerSysMaster"; getFullName in the call below reflects this change.
		sysMasterServiceName.setServiceName(sysMasterServiceName.getServiceName()+ "SysMaster");

		// The two string arguments are method names that the callee's reply is dispatched to
		// through HasPermissionExecutor.execute.
		ServiceManager.rcall(rc,
				sysMasterServiceName.getFullName(),
				sysMasterInput,"success",
				"error", -1L);

		// The permission list is not produced here; it comes back through success.
		return null;
	}

	private byte[] generateSysMasterInputMessage(AuthorizationInfo input) throws Exception {

		AuthorizationInfoMsgJson msg = new AuthorizationInfoMsgJson();

		byte[] sysMasterInput  = msg.marshal(input);

		return sysMasterInput;
	}

	/**
	 * Only a byte[] reply is converted; any other result is logged and returned as it is. For
	 * example, {"resultList":[{"action":"read","permission":true}]} becomes one PermissionInfo
	 * with action "read" and permission true. A missing "resultList" yields an empty list, and a
	 * missing key inside an entry leaves that property null.
	 */
	public Object success(Object result) throws Throwable {
		PermissionList permissionList = new PermissionList();

		if (result instanceof byte[]) {
			JsonDataObjectMsgJson dataObjectMsg = new JsonDataObjectMsgJson();
			JsonDataObject jsonDataObject = (JsonDataObject) dataObjectMsg.unmarshal((byte[])result);
			JsonArray jsonResultList = (JsonArray) jsonDataObject.get("resultList");

			for (int i = 0; jsonResultList != null && i < jsonResultList.size(); i++) {
				JsonObject perm = (JsonObject) jsonResultList.get(i);
				String action = null;
				if (perm.get("action") != null)
					action = perm.get("action").getAsString();
				Boolean permission = null;
				if (perm.get("permission") != null)
					permission = perm.get("permission").getAsBoolean();
				PermissionInfo permInfo = new PermissionInfo();
				permInfo.setAction(action);
				permInfo.setPermission(permission);
				permissionList.addResultList(permInfo);
			}
			result = permissionList;
		}
		ServiceLogger.getLogger().info(result.toString());

		return result;
	}

	/**
	 * Rethrows the callee's failure unchanged, so the caller sees the original cause.
	 */
	public PermissionList error(Throwable cause) throws Throwable {
		throw cause;
	}

}
