/*
 * Unchecked exception for a mismatched global deploy version. It formats the latest, requested and
 * deployed versions plus the service name into message parameters.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class InvalidGlobalDeployVersionException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -9073958599961698315L;

	/**
	 * Replaces every occurrence of the constant's decimal text with "SYSTEM", including matches
	 * inside longer digit runs. A null argument throws NullPointerException.
	 */
	private static String formattingDeployedGlobalDeployVersion(String deployedGlobalDeployVersion) {
		return deployedGlobalDeployVersion.replace(Long.toString(-369858119397801984L), "SYSTEM");
	}
	
	public InvalidGlobalDeployVersionException(long latestGlobalDeployVersion, long globalDeployVersion, String deployedGlobalDeployVersion, String serviceName) {
		// Parameter order is: latest version as plain decimal, requested version formatted by
		// ProObjectVersion, deployed text after substitution, then the service name.
		super(ProObjectExceptionCode.RUNTIME_INVALID_GLOBAL_DEPLOY_VERSION, new String[] {
			Long.toString(latestGlobalDeployVersion),
			ProObjectVersion.globalDeployVersionToString(globalDeployVersion),
			formattingDeployedGlobalDeployVersion(deployedGlobalDeployVersion),
			serviceName});
	}
}
