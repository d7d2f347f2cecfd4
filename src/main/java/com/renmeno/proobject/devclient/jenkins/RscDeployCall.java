/*
 * A command-line step that reads the properties file named by the first argument and copies
 * appName, sgName, buildNumber and projectName into a deploy DTO. It sends that DTO through
 * ResourceMgr to the server at serverIp and serverPort. isDeployRequest equal to "true" in any
 * case selects rscDeployRequest; anything else selects resourceToTestDeploy. The result is logged,
 * and the process exits 0 on success and 1 on service failure, a null response or any thrown
 * error.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.JenkinsDeployServiceDTO;

import java.util.Properties;
import java.util.logging.Logger;

public class RscDeployCall
{

	private static final Logger logger = Logger.getLogger(RscDeployCall.class.getName());

	public static void main(String[] args)
	{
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
		//get properties
		try
		{
			Properties poProp = propUtil.getProperties();
			
			appName = poProp.getProperty("appName");
			sgName = poProp.getProperty("sgName");
			buildNumber = poProp.getProperty("buildNumber");
			projectName = poProp.getProperty("projectName");
			serverIp = poProp.getProperty("serverIp");
			serverPort = poProp.getProperty("serverPort");
			isDeployRequest = poProp.getProperty("isDeployRequest");

			//init inputDTO
			JenkinsDeployServiceDTO inputDTO = new JenkinsDeployServiceDTO();
			inputDTO.setApplicationName(appName);
			inputDTO.setServiceGroupNameProperty(sgName);
			inputDTO.setJobBuildNumber(buildNumber);
			inputDTO.setJenkinsJobName(projectName);

			//call service
			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(serverIp);
			// A missing serverPort makes parseInt throw NumberFormatException, which the catch
			// turns into exit status 1.
			requestInfo.setServerPort(Integer.parseInt(serverPort));
			ResourceMgr resourceMgr = new ResourceMgr();
			JenkinsDeployServiceDTO outputDTO = new JenkinsDeployServiceDTO();

			// A null or any value other than "true" sends the test deploy.
			if (isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true"))
				serviceReturn = resourceMgr.rscDeployRequest(inputDTO, requestInfo);
			else
				serviceReturn = resourceMgr.resourceToTestDeploy(inputDTO, requestInfo);

			if (serviceReturn)
			{
				// The same test picks the log message; only the test-deploy branch also logs the
				// service group value from the response.
				if (isDeployRequest != null && isDeployRequest.equalsIgnoreCase("true"))
				{
					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
					logger.info("Deploy Request Success! " + outputDTO.getIsSuccess());
				}
				else
				{
					outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
					logger.info("Deploy Success! " + outputDTO.getIsSuccess());
					logger.info("RESULT : " + outputDTO.getServiceGroupNameProperty());
				}
			}
			else		
			{
				outputDTO = (JenkinsDeployServiceDTO) resourceMgr.getOutputDTO();
				// The null check comes before getErrorMsg; System.exit does not return, so the
				// second exit is never reached after the first.
				if (outputDTO == null)
				{
					logger.info("Deploy is faild - output is null!");
					System.exit(1);
				}
				logger.info("Deploy is failed : " + outputDTO.getErrorMsg());
				System.exit(1);
			}
		}
		catch (Throwable e)
		{
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
		// Reached only when the chosen service call returned true.
		System.exit(0);
	}

}
