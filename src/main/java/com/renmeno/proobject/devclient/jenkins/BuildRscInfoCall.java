/*
 * Reports changed meta resources of a build to the server. It reads appName, serverIp and
 * serverPort from gradle.properties in the given work directory. It then turns each listed path
 * that checkOranizeFilePath accepts into a BuildRscInfoDTO, and sends them all in one
 * BuildRscInfoServiceDTO through ResourceMgr. Rejected paths are only logged. On success the
 * method returns normally; on any failure it ends the JVM with exit code 1.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.BuildRscInfoDTO;
import com.renmeno.proobject.devserver.dto.BuildRscInfoServiceDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class BuildRscInfoCall {

	private static final Logger logger = Logger.getLogger(BuildRscInfoCall.class.getName());
	private static final String APP_NAME = "appName";
	private static final String SERVER_IP = "serverIp";
	private static final String SERVER_PORT = "serverPort";
	
	private static final String KEY_PROJECT = "project";
	private static final String KEY_META = "meta";
	private static final String KEY_PACKAGE = "package";
	private static final String KEY_FILENAME = "fileName";
	private static final String KEY_EXTENSION = "ext";
	private static final String KEY_CONFIG = "META-INF";
    
    /**
     * Every Throwable inside is caught and turned into System.exit(1). A caller therefore sees
     * either a normal return or the end of the process, never an exception.
     */
    public static void BuildRscInfoCall (List<String> fileList, String workDir, String project, String buildNum) throws Exception{
		
		String propPath = null;
		String appName = null;
		String serverIp = null;
		String serverPort = null;
		
		boolean serviceReturn = false;
		propPath = workDir + "/gradle.properties";
		
		
		try {

			Properties poProp = new Properties();
			InputStream poSetting = null;

			poSetting = new FileInputStream(propPath);
			poProp.load(poSetting);
			
			appName = poProp.getProperty(APP_NAME);
			serverIp = poProp.getProperty(SERVER_IP);
			serverPort = poProp.getProperty(SERVER_PORT);
			
			// set input parameter
			BuildRscInfoServiceDTO inputDTO = new BuildRscInfoServiceDTO();

			// set for client request
			inputDTO.setApplicationName(appName);
			
			
			for(int i=0; i<fileList.size(); i++){
				String filePath = fileList.get(i);
				Map<String, String> fileNameInfoMap = checkOranizeFilePath(filePath);
				
				if(fileNameInfoMap != null){
					// workDir is replaced by the JVM's current directory. Meta paths therefore
					// resolve against where the process runs, not against the directory
					// gradle.properties came from.
					workDir = Paths.get(".").toAbsolutePath().normalize().toString();
					String metaPath = null;
					// For xml files the package part is dropped. For example,
					// app/META-INF/conf.xml becomes <cwd>/app/META-INF/conf.xml, while
					// app/meta/com/x/A.dto becomes <cwd>/app/meta/com/x/A.dto.
					if(fileNameInfoMap.get(KEY_EXTENSION).equals("xml")){
						metaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + fileNameInfoMap.get(KEY_META) + "/" + fileNameInfoMap.get(KEY_FILENAME) + "." + fileNameInfoMap.get(KEY_EXTENSION);
					}else{
						metaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + fileNameInfoMap.get(KEY_META) + "/" + fileNameInfoMap.get(KEY_PACKAGE) + "/" + fileNameInfoMap.get(KEY_FILENAME) + "." + fileNameInfoMap.get(KEY_EXTENSION);
					}
					
					BuildRscInfoDTO inputDto = new BuildRscInfoDTO();
					inputDto.setMetaFilePath(metaPath);
					inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));
					inputDto.setGroupName(fileNameInfoMap.get(KEY_PROJECT));
					inputDto.setProjectName(project);
					inputDto.setBuildNumber(buildNum);
					
					File metaFile = new File(metaPath);
					// The flag depends only on whether the file exists now: a missing file is
					// marked "D" and an existing one "AM".
					if(!metaFile.exists()){
						inputDto.setModified("D");
					}else{
						inputDto.setModified("AM");
					}
					inputDTO.addBuildRscInfoDTOArray(inputDto);
					
				}
			}

			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(serverIp);
			// If serverPort is absent or not numeric, parseInt throws, and the catch exits with 1.
			requestInfo.setServerPort(Integer.parseInt(serverPort));

			ResourceMgr resourceMgr = new ResourceMgr();
			BuildRscInfoServiceDTO outputDTO = new BuildRscInfoServiceDTO();

			// All accepted files go out in this single call. An empty or fully rejected list still
			// sends the request, with no entries added.
			serviceReturn = resourceMgr.buildRscInfo(inputDTO, requestInfo);

			if(serviceReturn){
				outputDTO = (BuildRscInfoServiceDTO)resourceMgr.getOutputDTO();
				logger.info("BuildRscInfo Success! "+outputDTO.getIsSuccess());
			}else{
				outputDTO = (BuildRscInfoServiceDTO)resourceMgr.getOutputDTO();
				// This is checked before getErrorMsg, so an empty response exits with 1 without
				// dereferencing null.
				if(outputDTO == null){
					logger.info("BuildRscInfo is faild - output is null!");
					System.exit(1);
				}
				logger.info("BuildRscInfo is failed : "+ outputDTO.getErrorMsg());
				System.exit(1);
			}

		} catch (Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
	}
	
	/**
	 * Splits a relative path on "/" and returns null unless the second segment is "meta" or
	 * "META-INF" and the extension is dto, bo, so, factory, qo, msg, xml or jo. For example,
	 * app/meta/com/x/A.dto yields project app, meta meta, package com/x, fileName A and ext dto.
	 */
	private static Map<String, String> checkOranizeFilePath(String filePath){
		
		// A path without "/" returns null. A file name without "." throws in substring, which
		// ends in exit 1 in the caller.
		String[] segments = filePath.split("/");
			
		if(segments.length < 2 || !segments[1].equals("meta") && !segments[1].equals(KEY_CONFIG)){
			logger.info(filePath + " is not in <APPLICATION>/meta/ dir or <APPLICATION>/META-INF/ dir");
			return null;
		}
		// fileNameOnlyWithExt -> AManagedFactoryAdp.factory
		String fileNameOnlyWithExt = segments[segments.length - 1];
		// fileNameOnly -> AManagedFactoryAdp
		String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));
		String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".") + 1);
		
		if(!ext.equals("dto") && !ext.equals("bo") && !ext.equals("so") && !ext.equals("factory") && !ext.equals("qo") && !ext.equals("msg") && !ext.equals("xml") && !ext.equals("jo")){
			logger.info(filePath + " is not target");
			return null;
		}

		String packageName = "";

		// Joins the segments between the meta folder and the file name with "/". A file directly
		// under the meta folder leaves the package empty.
		for(int i=2; i<segments.length-1; i++){
			if(i>2) packageName += "/" + segments[i];
			else packageName += segments[i];
		}
		
		// key : project, meta for getting "<APPLICATION>/<PROJECT>/<META>/<PACKAGE>"
		// key : ext for getting dto, factory and ext
		// key : fileName for getting file name without ext
		Map<String, String> pathMap = new HashMap<String,String>();
		pathMap.put(KEY_PROJECT, segments[0]);
		pathMap.put(KEY_META, segments[1]);
		pathMap.put(KEY_PACKAGE, packageName);
		pathMap.put(KEY_FILENAME, fileNameOnly);
		pathMap.put(KEY_EXTENSION, ext);
		
		return pathMap;
		
	}
}
