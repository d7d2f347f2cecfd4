/*
 * Runs as a command-line step that reads the same deploy properties as the app deploy step from
 * the file named by the first argument. It sends a batch resource deploy request through
 * ResourceMgr. There is no alternative call: the request goes out only when isDeployRequest is
 * "true". The exit code is 0 on success and 1 on any failure.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;

import java.util.Properties;
import java.util.logging.Logger;

public class BatchRscDeployCall {

	private static final Logger logger = Logger.getLogger(BatchRscDeployCall.class.getName());
	
	public static void main(String[] args){
		
		String appName = null;
		String sgName = null;
		String serverIp = null;
		String serverPort = null;
		String projectName = null;
		String isDeployRequest = null;
		String propPath = null;
		String buildNumber = null;
		
		boolean serviceReturn = false;
		
		// This is read outside the try, so a missing argument ends in an uncaught exception
		// instead of the logged exit 1.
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
			// If serverPort is absent or not numeric, parseInt throws here, and the catch exits
			// with 1.
			requestInfo.setServerPort(Integer.parseInt(serverPort));

			ResourceMgr resourceMgr = new ResourceMgr();
			JenkinsDeployServiceDTO outputDTO = new JenkinsDeployServiceDTO();

			// When isDeployRequest is absent or anything but "true" in any case, nothing is sent
			// and serviceReturn stays false. The failure branch then runs and the process exits
			// with 1.
			if (isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true")) {
				serviceReturn = resourceMgr.batchRscDeployRequest(inputDTO, requestInfo);
			}

			if(serviceReturn){
				outputDTO = (JenkinsDeployServiceDTO)resourceMgr.getOutputDTO();
				logger.info("Deploy Success! "+outputDTO.getIsSuccess());
			}else{
				outputDTO = (JenkinsDeployServiceDTO)resourceMgr.getOutputDTO();
				// This is checked before getErrorMsg, so an empty response exits with 1 without
				// dereferencing null.
				if(outputDTO == null){
					logger.info("Deploy is faild - output is null!");
					System.exit(1);
				}
				logger.info("Deploy is failed : "+ outputDTO.getErrorMsg());
				System.exit(1);
			}

		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
		// Only a successful request reaches this line.
		System.exit(0);
	}
}
