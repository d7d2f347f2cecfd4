/*
 * Runs as a command-line step that reports a finished build to the server. It reads the build
 * number, project name and server address from the properties file in the first argument, and
 * takes the Git commit from the second. It then sends a VersionInfoServiceDTO with status
 * "Success" through ResourceMgr. The exit code is 0 when the call succeeds and 1 on any failure.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.VersionInfoServiceDTO;
import com.renmeno.proobject.util.SystemUtil;

import java.util.Properties;
import java.util.logging.Logger;

public class BuildStatusUpdateCall {

	private static final Logger logger = Logger.getLogger(BuildStatusUpdateCall.class.getName());

	public static void main(String[] args) {

		// Both arguments are read before the try, so fewer than two arguments end in an uncaught
		// exception instead of the logged exit 1.
		String propPath = args[0];
		String gitCommitVersion = args[1];
		String status = "Success";

		BuildPropertiesUtil propUtil = new BuildPropertiesUtil(propPath);

		try {
			Properties poProp = propUtil.getProperties();

			String buildNumber = poProp.getProperty(BuildPropertiesUtil.BUILD_NUMBER);
			String projectName = poProp.getProperty(BuildPropertiesUtil.PROJECT_NAME);
			String serverIp = poProp.getProperty(BuildPropertiesUtil.SERVER_IP);
			String serverPort = poProp.getProperty(BuildPropertiesUtil.SERVER_PORT);

			VersionInfoServiceDTO inputDTO = new VersionInfoServiceDTO();
			// setBuildNumber gets a value that SystemUtil generates from the project name. The
			// Jenkins build number from the properties goes to setJobBuildNumber instead.
			inputDTO.setBuildNumber(SystemUtil.genBuildVersionGuid(projectName, new Object()));
			inputDTO.setJenkinsJobName(projectName);
			inputDTO.setJobBuildNumber(buildNumber);
			inputDTO.setScmCommitVersion(gitCommitVersion);
			inputDTO.setStatus(status);

			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(serverIp);
			// If serverPort is absent or not numeric, parseInt throws, and the catch exits with 1.
			requestInfo.setServerPort(Integer.parseInt(serverPort));

			
			VersionInfoServiceDTO outputDTO = null;
			ResourceMgr resourceMgr = new ResourceMgr();

			if (resourceMgr.buildStatusUpdate(inputDTO, requestInfo)) {
				outputDTO = (VersionInfoServiceDTO) resourceMgr.getOutputDTO();
				logger.info("return of build status update is " + outputDTO.getIsSuccess());
			} else {
				// There is no null check here: a null output makes getErrorMsg throw, and the
				// catch below still exits with 1.
				outputDTO = (VersionInfoServiceDTO) resourceMgr.getOutputDTO();
				logger.info("Service Response Error");
				logger.info("Service ErrorMsg : " + outputDTO.getErrorMsg());
				System.exit(1);
			}

		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
		System.exit(0);
	}
}
