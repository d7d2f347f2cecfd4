/*
 * Logs a user in by sending the user id and password as a single subject to the
 * SysMasterAuthentication service and reading back a token string. Two fixed failure texts, or any
 * reply containing "Exception", count as failure and raise LoginFailedException. Otherwise the
 * token is registered with ProObjectSecurity against the current session id and returned in the
 * result.
 */
package com.renmeno.proobject.engine.system.service.authorization;

import com.renmeno.proobject.engine.exception.LoginFailedException;
import com.renmeno.proobject.engine.security.ProObjectSecurity;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.authorization.AuthenticationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthenticationResult;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.sysmaster.client.dto.auth.AuthItem;
import com.renmeno.sysmaster.client.dto.auth.Subject;
import com.renmeno.sysmaster.client.dto.auth.Token;

import java.util.List;

public class Authentication  implements
	ServiceObject<AuthenticationInfo, AuthenticationResult>{

    @Override
    public AuthenticationResult service(AuthenticationInfo info) throws Throwable {
        AuthItem authItem = new AuthItem();
        List<Subject> subjectList = authItem.getSubjectList();
	Subject subject = new Subject();
	subject.setUserId(info.getUserId());
	subject.setPasswd(info.getPassword());
	subjectList.add(subject);

	// The reply is cast to Token. Its token string carries either the issued token or a failure
	// message.
	Token msg = (Token) ServiceManager.call("proobject.security.SysMasterAuthentication", authItem);
	String result = msg.getToken();

	// The check runs before login registration, so a rejected user never gets a session entry. For
	// example, a reply of "no this ID!" throws with that text as the message.
	if (result.equals("failed to login!") || result.equals("no this ID!") || result.contains("Exception")) {
	    throw new LoginFailedException(result);
	}

	RequestContext rContext = ServiceManager.getCurrentRequestContext();
	// Binds the user id, the current request's session id and the issued token together.
	ProObjectSecurity.login(info.getUserId(), rContext.getSession().getId(), result);
	AuthenticationResult authResult = new AuthenticationResult();
	authResult.setToken(result);
	return authResult;
    }
}
