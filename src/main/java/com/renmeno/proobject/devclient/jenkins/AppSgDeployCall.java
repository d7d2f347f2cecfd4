/*
 * Runs as a command-line step that reads deploy settings from the properties file named by the
 * first argument. It packs them into a JenkinsDeployServiceDTO, wraps that in a RequestInfo and
 * sends it through ResourceMgr to the configured server. The isDeployRequest property chooses
 * between a deploy request and a test deploy. The exit code gives the outcome: 0 after a
 * successful call, and 1 after a failed call or any thrown error.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;

import java.util.Properties;
import java.util.logging.Logger;

public class AppSgDeployCall {

	private static final Logger logger = Logger.getLogger(AppSgDeployCall.class.getName());

	public static void main(String[] args) {

		String appName = null;
		String sgName = null;
		String serverIp = null;
		String serverPort = null;
		String projectName = null;
		String isDeployRequest = null;
		String propPath = null;
		String buildNumber = null;

		boolean serviceReturn = false;

		// This is read before the try block, so running with no argument ends in an uncaught
		// ArrayIndexOutOfBoundsException rather than the logged exit 1.
		propPath = args[0];
		BuildPropertiesUtil propUtil = new BuildPropertiesUtil(propPath);

		try {
			Properties poProp = propUtil.getProperties();

			appName = poProp.getProperty(BuildPropertiesUtil.APP_NAME);
			sgName = poProp.getProperty(BuildPropertiesUtil.SG_NAME);
			buildNumber = poProp.getProperty(BuildPropertiesUtil.BUILD_NUMBER);
			projectName = poProp.getProperty(BuildPropertiesUtil.PROJECT_NAME);
			serverIp = poProp.getProperty(BuildPropertiesUtil.SERVER_IP);
			serverPort = poProp.getProperty(BuildPropertiesUtil.SERVER_PORT);
			isDeployRequest = poProp.getProperty(BuildPropertiesUtil.IS_DEPLOY_REQUEST);

			// set input parameter
			JenkinsDeployServiceDTO inputDTO = new JenkinsDeployServiceDTO();

			// set for client request
			inputDTO.setApplicationName(appName);
			inputDTO.setServiceGroupNameProperty(sgName);
			inputDTO.setJobBuildNumber(buildNumber);
			// service dto jenkinsJobName means projectName in Jenkins
			inputDTO.setJenkinsJobName(projectName);

			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(serverIp);
			// If serverPort is missing or not numeric, parseInt throws, and the catch below logs
			// the stack trace and exits with 1.
			requestInfo.setServerPort(Integer.parseInt(serverPort));

			ResourceMgr resourceMgr = new ResourceMgr();
			JenkinsDeployServiceDTO outputDTO = new JenkinsDeployServiceDTO();

			// Only "true", in any letter case, sends a deploy request. An absent property or any
			// other value goes to the test deploy.
			if (isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true")) {
				serviceReturn = resourceMgr.appSgDeployRequest(inputDTO, requestInfo);
			} else {
				serviceReturn = resourceMgr.appSgToTestDeploy(inputDTO, requestInfo);
			}

			if (serviceReturn) {
				if (isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true")) {
					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
					logger.info("Deploy Request Success! " + outputDTO.getIsSuccess());
				} else {
					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
					logger.info("Deploy Success! " + outputDTO.getIsSuccess());
					// Only the test-deploy path logs the service group name that the server
					// returns.
					logger.info("RESULT : " + outputDTO.getServiceGroupNameProperty());
				}
			} else {
				outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
				// The null check runs before getErrorMsg, so an empty response exits with 1
				// without dereferencing null.
				if (outputDTO == null) {
					logger.info("Deploy is faild - output is null!");
					System.exit(1);
				}
				logger.info("Deploy is failed : " + outputDTO.getErrorMsg());
				System.exit(1);
			}
		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
		// This line is reached only on success, because each failure path above has already exited
		// with 1.
		System.exit(0);
	}
}
