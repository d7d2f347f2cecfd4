/*
 * Checks whether a user may perform an action on a permission id by sending one subject and one
 * permission to the SysMasterAuthorization service. Only a reply message of exactly "true" grants
 * access. Any other reply, including null, raises ServiceNotPermittedException carrying the
 * permission id. When permission caching is enabled in the system parameters, the grant is
 * registered for the current session. Denial is signalled only by the exception, so a returned
 * result always has permission set to true.
 */
package com.renmeno.proobject.engine.system.service.authorization;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.exception.ServiceNotPermittedException;
import com.renmeno.proobject.engine.security.ProObjectSecurity;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationResult;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.sysmaster.client.dto.auth.AuthItem;
import com.renmeno.sysmaster.client.dto.auth.Msg;
import com.renmeno.sysmaster.client.dto.auth.Permission;
import com.renmeno.sysmaster.client.dto.auth.Subject;

import java.util.List;

public class Authorization implements
	ServiceObject<AuthorizationInfo, AuthorizationResult>{

    @Override
    public AuthorizationResult service(AuthorizationInfo info) throws Throwable {
	AuthItem item = new AuthItem();
	List<Subject> subjectList = item.getSubjectList();
	List<Permission> permList = item.getPermissionList();

	Subject subject = new Subject();
	subject.setUserId(info.getUserId());
	subjectList.add(subject);

	Permission perm = new Permission();
	perm.setObjectSysid(info.getPermissionId());
	perm.setAction(info.getAction());
	permList.add(perm);

	// The reply is cast to Msg. Its message text alone decides the outcome.
	Msg msg = (Msg) ServiceManager.call("proobject.security.SysMasterAuthorization", item);

	RequestContext rContext = ServiceManager.getCurrentRequestContext();

	AuthorizationResult out = new AuthorizationResult();
	// The comparison is exact and case-sensitive, so "TRUE" or "false" both deny. The null check
	// comes first so a missing message denies instead of throwing a NullPointerException.
	if (msg.getMsg() == null || !msg.getMsg().equals("true")) {
	    throw new ServiceNotPermittedException(perm.getObjectSysid());
	}
	// Reached only when the reply was "true", so the value cached for the session is always
	// "true".
	if (SystemParameter.getSystemParameter().getSecurityPermissionCache())
	    ProObjectSecurity.registerPermission(rContext.getSession().getId(), info.getPermissionId(), msg.getMsg());
	out.setPermission(true);

	return out;
    }
}
