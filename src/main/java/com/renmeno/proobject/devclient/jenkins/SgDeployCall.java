/*
 * Command-line entry point that asks a development server to deploy a service group for a build
 * job. main loads the properties file named by args[0] and copies the application, service group,
 * job name and build number into a JenkinsDeployServiceDTO. It sends that DTO through ResourceMgr
 * to one of two services, chosen by isDeployRequest. The process exits 0 on success and 1 on a
 * failed call or any thrown error.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;

import java.util.Properties;
import java.util.logging.Logger;

public class SgDeployCall {
	private static final Logger logger = Logger.getLogger(SgDeployCall.class.getName());
	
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
		
		propPath = args[0];
		
		BuildPropertiesUtil propUtil = new BuildPropertiesUtil(propPath);
		try {
            Properties poProp = propUtil.getProperties();
            appName = poProp.getProperty("appName");
            sgName = poProp.getProperty("sgName");
            buildNumber = poProp.getProperty("buildNumber");
            projectName = poProp.getProperty("projectName");
            serverIp = poProp.getProperty("serverIp");
            serverPort = poProp.getProperty("serverPort");
            isDeployRequest = poProp.getProperty("isDeployRequest");
            
            
            JenkinsDeployServiceDTO inputDTO = new JenkinsDeployServiceDTO();
            inputDTO.setApplicationName(appName);
        			inputDTO.setServiceGroupNameProperty(sgName);
        			inputDTO.setJobBuildNumber(buildNumber);
        			inputDTO.setJenkinsJobName(projectName);
        			
        			RequestInfo requestInfo = new RequestInfo();
        			requestInfo.setInputDTO(inputDTO);
        			requestInfo.setServerIp(serverIp);
        			// A missing or non-numeric serverPort throws here, and the catch exits with
        			// status 1.
        			requestInfo.setServerPort(Integer.parseInt(serverPort));
        			
        			ResourceMgr resourceMgr = new ResourceMgr();
        			JenkinsDeployServiceDTO outputDTO = new JenkinsDeployServiceDTO();
        			
        			// Only the value 'true', in any letter case, selects sgDeployRequest; a
        			// missing or different value falls back to appSgToTestDeploy.
        			if(isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true")) {
        				serviceReturn = resourceMgr.sgDeployRequest(inputDTO, requestInfo);
        			} else {
        				serviceReturn = resourceMgr.appSgToTestDeploy(inputDTO, requestInfo);
        			}
        			
        			if(serviceReturn) { // service success
        				if(isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true")) {
        					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
        					logger.info("Deploy Success! " + outputDTO.getIsSuccess());
        				} else {
        					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
        					logger.info("Deploy Success! " + outputDTO.getIsSuccess());
        					// Only the appSgToTestDeploy path logs the service group property
        					// returned by the server.
        					logger.info("RESULT : " + outputDTO.getServiceGroupNameProperty());
        				}
        				
        			}else{ // service fail
        				outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
        				// With no response object there is no error message to log, so the process
        				// exits before reading one.
        				if(outputDTO == null){
        					logger.info("Deploy is faild - output is null!");
        					System.exit(1);
        				}

	    			logger.info("Deploy is failed : " + outputDTO.getErrorMsg());
					System.exit(1);
        		}
        		} catch(Throwable e) {
		logger.info(Throwables.getStackTraceAsString(e));
		System.exit(1);
		} 
		// Reached only on success, because every failure branch and the catch exit with status 1
		// first.
		System.exit(0);
	}
}
