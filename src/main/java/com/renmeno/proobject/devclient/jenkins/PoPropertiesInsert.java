/*
 * A command-line build step that loads a properties file through BuildPropertiesUtil and adds the
 * project name, home paths, build number and full-build flag taken from the arguments. It then
 * asks the server named by the file's serverIp and serverPort for build class paths. Runtime and
 * patch library paths are joined with the platform path separator and put into the same properties
 * before storeProperties and cleanUp run. The process exits 0 on success and 1 on any error.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.GetBuildClassPathServiceDTO;
import com.renmeno.proobject.devserver.dto.PatchFileClassPathDTO;
import com.renmeno.proobject.devserver.dto.RuntimeLibClassPathDTO;

import java.io.File;
import java.util.Properties;
import java.util.logging.Logger;

public class PoPropertiesInsert
{

	public static final Logger logger = Logger.getLogger(PoPropertiesInsert.class.getName());

	/**
	 * Keys put into the properties; SERVER_IP and SERVER_PORT are only read from them.
	 */
	public static final String PROJECT_NAME = "projectName";
	public static final String PROOBJECT_HOME = "poHome";
	public static final String JENKINS_HOME = "jenkinsHome";
	public static final String IS_FULL_BUILD = "IsFullBuild";
	public static final String BUILD_NUMBER = "buildNumber";
	public static final String RUNTIME_LIB_PATH = "runtimeLibPath";
	public static final String PATCH_FILE_PATH = "patchFilePath";
	public static final String SERVER_IP = "serverIp";
	public static final String SERVER_PORT = "serverPort";




	/**
	 * Argument order is propPath, projectName, poHome, jenkinsHome, buildNumber and an optional
	 * isFullBuild. Fewer than five arguments throw ArrayIndexOutOfBoundsException here, before the
	 * try, so that exception is not handled by the catch below.
	 */
	public static void main(String[] args)
	{
		String propPath = args[0];

		String projectName = args[1];
		String poHome = args[2];
		String jenkinsHome = args[3];
		String buildNumber = args[4];

		String isFullBuild = "false";
		// The sixth argument is stored exactly as given; without it the flag is "false".
		if(args.length > 5)
		{
			isFullBuild = args[5];			
		}

		BuildPropertiesUtil propUtil = new BuildPropertiesUtil(propPath);

		try
		{
			Properties poProp = propUtil.getProperties();

			//set ProjectName and PROOBJECT_HOME
			poProp.put(PROJECT_NAME,projectName);
			poProp.put(PROOBJECT_HOME,poHome);
			poProp.put(JENKINS_HOME,jenkinsHome);
			poProp.put(IS_FULL_BUILD, isFullBuild);
			poProp.put(BUILD_NUMBER, buildNumber);

			//call service
			//init inputDTO
			GetBuildClassPathServiceDTO inputDTO = new GetBuildClassPathServiceDTO();

			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(poProp.getProperty(SERVER_IP));
			// serverPort must be present and numeric in the file; otherwise parseInt throws and
			// the catch exits with status 1.
			requestInfo.setServerPort(Integer.parseInt(poProp.getProperty(SERVER_PORT)));

			ResourceMgr resourceMgr = new ResourceMgr();
			GetBuildClassPathServiceDTO outputDTO = null;
			// On service failure the server's message is rethrown so the catch below logs it and
			// exits 1.
			if (!resourceMgr.getBuildClassPath(inputDTO, requestInfo))
			{
				outputDTO = (GetBuildClassPathServiceDTO) resourceMgr.getOutputDTO();
				logger.info("Service Response Error");
				logger.info("Service ErrorMsg : " + outputDTO.getErrorMsg());
				throw new RuntimeException(outputDTO.getErrorMsg());
			}

			outputDTO = (GetBuildClassPathServiceDTO) resourceMgr.getOutputDTO();
			logger.info("return of get build class path is " + outputDTO.getIsSuccess());

			//set runtime & patch library path to properties
			String runtimeLibPath = null;
			for(int i=0; i<outputDTO.getRuntimeLibClassPathDTO().length; i++)
			{
				RuntimeLibClassPathDTO runtimeLibDto = outputDTO.getRuntimeLibClassPathDTO(i);
				// File.pathSeparator is ":" on Unix and ";" on Windows, so the joined value has
				// classpath form.
				runtimeLibPath += runtimeLibDto.getRuntimeLibClassPath() + File.pathSeparator;
			}
			// drop the leading "null" from the concatenation and the trailing separator
			runtimeLibPath = runtimeLibPath.substring(4, runtimeLibPath.length()-1);			

			String patchFilePath = null;
			// An empty patch list stores "" directly, so the substring trim only runs on a string
			// that was built.
			if(outputDTO.getPatchFileClassPathDTO().length != 0)
			{
				for(int i=0; i<outputDTO.getPatchFileClassPathDTO().length; i++)
				{
					PatchFileClassPathDTO patchFileDto = outputDTO.getPatchFileClassPathDTO(i);
					patchFilePath += patchFileDto.getPatchFileClassPath() + File.pathSeparator;
				}

				// Example on Unix with entries a.jar and b.jar: "nulla.jar:b.jar:" becomes
				// "a.jar:b.jar".
				patchFilePath = patchFilePath.substring(4, patchFilePath.length()-1);
				poProp.put(PATCH_FILE_PATH, patchFilePath);
			}
			else
			{
				poProp.put(PATCH_FILE_PATH, "");
			}

			poProp.put(RUNTIME_LIB_PATH, runtimeLibPath);	

			// Runs only after every put above, so it sees the five argument values and both
			// library paths.
			propUtil.storeProperties();
		}
		catch (Throwable e)
		{
			// System.exit here stops the JVM, so on this path the finally block and cleanUp never
			// run.
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
		finally
		{
			try
			{
				propUtil.cleanUp();
			}
			catch (Throwable e)
			{
				logger.info(Throwables.getStackTraceAsString(e));
				System.exit(1);
			}
		}
		// Reached only when both the try body and cleanUp complete without error.
		System.exit(0);
	}

}
