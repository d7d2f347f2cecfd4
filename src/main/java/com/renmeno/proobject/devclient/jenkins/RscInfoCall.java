/*
 * Reports changed resource files to the server. rscInfoCall loads appName, serverIp and serverPort
 * from workDir/gradle.properties. Each qualifying path in fileList becomes an RscInfoDTO holding
 * an absolute file path, extension, service group (the first path segment) and a change flag. All
 * of them go in one RscInfoServiceDTO sent through ResourceMgr.rscInfo. Paths outside meta or
 * META-INF, or with other extensions, are logged and skipped. Failures exit with status 1, while
 * success returns to the caller.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.RscInfoDTO;
import com.renmeno.proobject.devserver.dto.RscInfoServiceDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class RscInfoCall
{
	private static final Logger logger = Logger.getLogger(RscInfoCall.class.getName());

	private static final String APP_NAME = "appName";
	private static final String SERVER_IP = "serverIp";
	private static final String SERVER_PORT = "serverPort";
	private static final String KEY_PROJECT = "project";
	private static final String KEY_META = "meta";
	private static final String KEY_CONFIG = "META-INF";
	private static final String KEY_PACKAGE = "package";
	private static final String KEY_FILENAME = "fileName";
	private static final String KEY_EXTENSION = "ext";

	/**
	 * fileList entries are slash-separated relative paths such as "project/meta/.../Name.ext".
	 * Only the properties file is read from the workDir argument.
	 */
	public static void rscInfoCall(List<String> fileList, String workDir) throws Exception
	{
		String propPath = null;
		String appName = null;
		String serverIp = null;
		String serverPort = null;
		boolean serviceReturn = false;
		propPath = workDir + "/gradle.properties";

		//get properties
		try
		{
			Properties poProp = new Properties();
			InputStream poSetting = null;

			poSetting = new FileInputStream(propPath);
			poProp.load(poSetting);

			appName = poProp.getProperty(APP_NAME);
			serverIp = poProp.getProperty(SERVER_IP);
			serverPort = poProp.getProperty(SERVER_PORT);

			//init inputDTO
			RscInfoServiceDTO inputDTO = new RscInfoServiceDTO();
			inputDTO.setApplicationName(appName);

			// If the list is empty or no entry qualifies, the request is still sent with no
			// resource entries.
			for (int i=0; i<fileList.size(); i++)
			{
				String filePath = fileList.get(i);

				Map<String, String> fileNameInfoMap = checkOranizeFilePath(filePath);
				if (fileNameInfoMap != null) {
					// Replaces workDir with the JVM's current working directory, so meta files are
					// resolved from where the process started; the properties were already loaded
					// from the original workDir.
					workDir = Paths.get(".").toAbsolutePath().normalize().toString();
					String metaPath = null;
					// xml paths leave out the package: "app/META-INF/spring/ctx.xml" becomes
					// "<cwd>/app/META-INF/ctx.xml", while "app/meta/com/demo/Order.dto" becomes
					// "<cwd>/app/meta/com/demo/Order.dto".
					if (fileNameInfoMap.get(KEY_EXTENSION).equals("xml")) {
						metaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + fileNameInfoMap.get(KEY_META) + "/" + fileNameInfoMap.get(KEY_FILENAME) + "." + fileNameInfoMap.get(KEY_EXTENSION);
					}
					else {
						metaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + fileNameInfoMap.get(KEY_META) + "/" + fileNameInfoMap.get(KEY_PACKAGE) + "/" + fileNameInfoMap.get(KEY_FILENAME) + "." + fileNameInfoMap.get(KEY_EXTENSION);
					}

					RscInfoDTO inputDto = new RscInfoDTO();
					inputDto.setMetaFilePath(metaPath);
					inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));
					inputDto.setServiceGroupName(fileNameInfoMap.get(KEY_PROJECT));

					// a listed file that no longer exists was deleted, otherwise added or modified
					File metaFile = new File(metaPath);
					if (!metaFile.exists()) {
						inputDto.setModified("D");
					}
					else
						inputDto.setModified("AM");
					inputDTO.addRscInfoDTOArray(inputDto);
				}
			}
			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);

			requestInfo.setServerIp(serverIp);
			requestInfo.setServerPort(Integer.parseInt(serverPort));
			ResourceMgr resourceMgr = new ResourceMgr();
			RscInfoServiceDTO outputDTO = new RscInfoServiceDTO();

			// Returns only a success flag; the response is then read from the same ResourceMgr
			// through getOutputDTO.
			serviceReturn = resourceMgr.rscInfo(inputDTO, requestInfo);

			if (serviceReturn)
			{
				outputDTO = (RscInfoServiceDTO) resourceMgr.getOutputDTO();
				logger.info("RscInfo Success! " + outputDTO.getIsSuccess());
			}
			else
			{
				outputDTO = (RscInfoServiceDTO) resourceMgr.getOutputDTO();
				if (outputDTO == null)
				{
					logger.info("RscInfo is faild - output is null!");
					System.exit(1);
				}
				logger.info("RscInfo is failed : " + outputDTO.getErrorMsg());
				System.exit(1);
			}
		}
		catch (Throwable e)
		{
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
	}

	/**
	 * Accepts "meta" or "META-INF" as the second segment and dto, bo, so, factory, qo, msg, jo or
	 * xml as the extension; anything else returns null. The length check guards the read of index
	 * 1.
	 */
	private static Map<String, String> checkOranizeFilePath(String filePath)
	{
		String[] pathParts = filePath.split("/");
		if (pathParts.length < 2 || (!pathParts[1].equals("meta") && !pathParts[1].equals("META-INF")))
		{
			logger.info(filePath + " is not in <APPLICATION>/meta/ dir or <APPLICATION>/META-INF/ dir");
			return null;
		}

		String fileNameOnlyWithExt = pathParts[pathParts.length-1];
		// A file name with no dot makes lastIndexOf return -1, and substring(0, -1) throws;
		// rscInfoCall's catch turns that into exit status 1.
		String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));
		String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".") + 1);
		if (!ext.equals("dto") && !ext.equals("bo") && !ext.equals("so") && !ext.equals("factory") && !ext.equals("qo") && !ext.equals("msg") && !ext.equals("jo") && !ext.equals("xml"))
		{
			logger.info(filePath + " is not target");
			return null;
		}

		String packageName = "";
		// Segments between the meta folder and the file name are joined with "/"; for
		// "app/meta/com/demo/Order.dto" the package is "com/demo".
		for (int i = 2; i < pathParts.length - 1 ; i++ ) {
			if (i>2)
				packageName += "/" + pathParts[i];
			else
				packageName += pathParts[i];
		}

		Map<String, String> pathMap = new HashMap<>();
		// The project segment also becomes the service group name in rscInfoCall.
		pathMap.put(KEY_PROJECT, pathParts[0]);
		pathMap.put(KEY_META, pathParts[1]);
		pathMap.put(KEY_PACKAGE, packageName);
		pathMap.put(KEY_FILENAME, fileNameOnly);
		pathMap.put(KEY_EXTENSION, ext);

		return pathMap;
	}

}
