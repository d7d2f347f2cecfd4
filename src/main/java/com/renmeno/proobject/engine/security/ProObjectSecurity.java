/*
 * Keeps authentication and permissions as attributes of a ProObjectSession found by session key.
 * login stores the token and user id under two reserved attribute names. Every other attribute is
 * read as a permission entry keyed by resource id, holding either one action string or a list of
 * actions. The permission methods first require a stored token and throw NotAuthenticatedException
 * without one. logOut invalidates the session only when the given key matches the stored token.
 * The permission action name is a mutable static shared by all callers.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.engine.exception.AuthenticatedKeyIsNotValidException;
import com.renmeno.proobject.engine.exception.NotAuthenticatedException;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProObjectSecurity {

	/**
	 * These two names are reserved, and getPermissions skips them when listing permissions.
	 */
	private static final String KEY_AUTHENTICATION_TOKEN = "PROOBJECT_SECURITY_AUTHENTICATION_TOKEN";
	private static final String KEY_USERID = "PROOBJECT_SECURITY_USERID";

	private static String SYSMASTER_SERVICE_PERMISSION_ACTION = "SERVICE_EXECUTE";

	public static final String AUTHENTICATION_SERVICE_NAME = "proobject.security.AuthenticationRequest";
	public static final String AUTHORIZATION_SERVICE_NAME = "proobject.security.AuthorizationRequest";

	public static void setPermissionActionName(String actionName) {
		SYSMASTER_SERVICE_PERMISSION_ACTION = actionName;
	}

	public static String getPermissionActionName() {
		return SYSMASTER_SERVICE_PERMISSION_ACTION;
	}

	/**
	 * Overwrites any token and user id already in the session.
	 */
	public static void login(String userId, String sessionKey, String authentificationKey) throws SecurityException {
		ProObjectSession session = null;

		session = ProObjectSessionManager.getSession(sessionKey);
		session.setAttribute(KEY_AUTHENTICATION_TOKEN, authentificationKey);
		session.setAttribute(KEY_USERID, userId);
	}

	public static void logOut(String sessionKey, String authentificationKey) throws SecurityException {

		ProObjectSession session = null;

		session = ProObjectSessionManager.getSession(sessionKey);

		// Objects.equals tolerates null on either side. A mismatch with a stored token raises
		// AuthenticatedKeyIsNotValidException, and a mismatch with no stored token raises
		// NotAuthenticatedException.
		if (Objects.equals(authentificationKey, session.getAttribute(KEY_AUTHENTICATION_TOKEN))) {
			session.invalidate();
		} else {
			if (session.getAttribute(KEY_AUTHENTICATION_TOKEN) != null) {
				throw new AuthenticatedKeyIsNotValidException(authentificationKey);
			} else {
				throw new NotAuthenticatedException(sessionKey);
			}
		}
	}

	/**
	 * Returns null both when the session is missing and when it has no token, which is what
	 * isLoggedIn relies on.
	 */
	public static String getAuthenticateToken(String sessionKey) {
		ProObjectSession session = ProObjectSessionManager.getSession(sessionKey);
		if (session != null) {
			Object token = session.getAttribute(KEY_AUTHENTICATION_TOKEN);
			return token != null ? token.toString() : null;
		}
		return null;
	}

	public static boolean isLoggedIn(String sessionKey) {
		return getAuthenticateToken(sessionKey) != null;
	}

	public static boolean hasPermission(String sessionKey, String resourceId, String actionName) {
		ProObjectSession session = ProObjectSessionManager.getSession(sessionKey);
		if (session.getAttribute(KEY_AUTHENTICATION_TOKEN) == null) {
			throw new NotAuthenticatedException(sessionKey);
		}

		Object permissionAttribute = session.getAttribute(resourceId);
		String permission = permissionAttribute != null ? permissionAttribute.toString() : null;

		// A List attribute grants the action when it contains it; any other value grants only when
		// its string form equals the action. For example, a list [READ, WRITE] grants WRITE, while
		// the plain string "READ" grants only READ.
		if (permission != null && (permissionAttribute instanceof List ? ((List<?>) permissionAttribute).contains(actionName) : permission.equals(actionName))) {
			return true;
		} else {
			return false;
		}
	}

	public static List<String> getPermission(String sessionKey, String resourceId) {
		ProObjectSession session = ProObjectSessionManager.getSession(sessionKey);
		if (session.getAttribute(KEY_AUTHENTICATION_TOKEN) == null) {
			throw new NotAuthenticatedException(sessionKey);
		}
		return (List<String>) session.getAttribute(resourceId);
	}

	public static Map<String, String> getPermissions(String sessionKey) {
		ProObjectSession session = ProObjectSessionManager.getSession(sessionKey);
		if (session.getAttribute(KEY_AUTHENTICATION_TOKEN) == null) {
			throw new NotAuthenticatedException(sessionKey);
		}

		Map<String, String> permissions = new HashMap<String, String>();
		Enumeration<String> attributeNameList = session.getAttributeNames();

		while (attributeNameList.hasMoreElements()) {
			// Each remaining attribute is flattened with toString, so a list of actions shows as
			// one string such as "[READ, WRITE]".
			String attributeName = attributeNameList.nextElement().toString();
			if (!attributeName.equals(KEY_AUTHENTICATION_TOKEN) && !attributeName.equals(KEY_USERID)) {
				permissions.put(attributeName, session.getAttribute(attributeName).toString());
			}
		}
		return permissions;
	}

	public static void registerPermission(String sessionKey, String resourceId, String actionName) {
		ProObjectSession session = ProObjectSessionManager.getSession(sessionKey);

		if (session.getAttribute(KEY_AUTHENTICATION_TOKEN) == null) {
			throw new NotAuthenticatedException(sessionKey);
		}

		// The list is the session attribute itself, so adding to it updates the session in place;
		// an action already present is not added twice.
		List<String> permissions = getPermissionList(session, resourceId);
		if (!permissions.contains(actionName)) {
			permissions.add(actionName);
		}
	}

	/**
	 * Creates and stores an empty list the first time a resource is seen.
	 */
	private static List<String> getPermissionList(ProObjectSession session, String resourceId) {
		List<String> permissions = (List<String>) session.getAttribute(resourceId);
		if (permissions == null) {
			permissions = new ArrayList<String>();
			session.setAttribute(resourceId, permissions);
		}

		return permissions;
	}
}
