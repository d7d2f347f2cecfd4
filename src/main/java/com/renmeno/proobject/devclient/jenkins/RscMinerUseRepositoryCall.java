/*
 * Sends a resource-mining request for changed meta files to a development server. RscMinerCall
 * reads connection settings from gradle.properties in the work directory. It walks that directory
 * for files named Repository and loads each into the static repositoryMap, keyed by project
 * directory. It then turns each qualifying changed path into an RscInfoDetailDTO filled in from
 * that map, so the repository scan must finish before the file loop. All entries go out in one
 * request through ResourceMgr, and a failed call or any thrown error ends the process with status
 * 1.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devclient.util.RepositoryLocation;
import com.renmeno.proobject.devserver.dto.RscInfoDetailDTO;
import com.renmeno.proobject.devserver.dto.RscInfoDetailServiceDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class RscMinerUseRepositoryCall {
	private static final Logger logger = Logger.getLogger(RscMinerUseRepositoryCall.class.getName());
	
	private static final String APP_NAME = "appName";
	private static final String SERVER_IP = "serverIp";
	private static final String SERVER_PORT = "serverPort";

	private static final String KEY_PROJECT = "project";
	private static final String KEY_META = "meta";
	private static final String KEY_PACKAGE = "package";
	private static final String KEY_FILENAME = "fileName";
	private static final String KEY_EXTENSION = "ext";
	
    private static final String APPLICATION_NAME = "APPLICATION_NAME";
    private static final String APPLICATION_ID = "APPLICATION_ID";
    private static final String SERVICEGROUP_NAME = "SERVICEGROUP_NAME";
    private static final String SERVICEGROUP_ID = "SERVICEGROUP_ID";
    
    private static final String KEY_PROOBJECT = ".proobject";
    private static final String KEY_REPOSITORY = "Repository";
    
    /**
     * Maps a project directory name to the Repository properties loaded for it. It is static, so
     * entries persist across calls in one JVM, and a later Repository file for the same project
     * replaces the earlier one.
     */
    private static final Map<String, RepositoryLocation> repositoryMap = new HashMap<String, RepositoryLocation>();

	
	/**
	 * fileList holds paths relative to the project root, such as 'proj/meta/com/a/B.dto'. workDir
	 * is only used to find gradle.properties and the Repository files. The method returns normally
	 * on success or when nothing qualifies, and exits with status 1 otherwise.
	 */
	public static void RscMinerCall(List<String> fileList, String workDir) throws Exception {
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
            
            RscInfoDetailServiceDTO inputDTO = new RscInfoDetailServiceDTO();
            inputDTO.setApplicationName(appName);
            
            List<File> repositoryfiles = new ArrayList<File>();
            // Collects every Repository file below workDir; the loop that follows fills
            // repositoryMap, which the file loop reads.
            RscMinerUseRepositoryCall.getRepositoryFiles(workDir , repositoryfiles) ;
            for (int i = 0; i < repositoryfiles.size(); i++) {
                File repoFile = repositoryfiles.get(i);
                createRespositoryFromPushFilePath(repoFile);
            }
            
            for (int i = 0; i < fileList.size(); i++) {
                String filePath = fileList.get(i);
                Map<String,String> fileNameInfoMap = checkOranizeFilePath(filePath);
                if( fileNameInfoMap != null){
                	// From here, paths are resolved against the process's current directory rather
                	// than the workDir argument, and this value is also sent as each entry's
                	// logical name.
                	workDir = Paths.get(".").toAbsolutePath().normalize().toString();
                	
                	// Set Parameter
                	String metaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + fileNameInfoMap.get(KEY_META) + "/" + fileNameInfoMap.get(KEY_PACKAGE) + "/" + fileNameInfoMap.get(KEY_FILENAME) + "." + fileNameInfoMap.get(KEY_EXTENSION);
                	String javaPath = null;
                	
					// dto and msg sources sit under .gen_src/dto and other types sit directly
					// under .gen_src. For example, 'proj/meta/com/a/B.dto' maps to
					// <cwd>/proj/.gen_src/dto/com/a/B.java, and 'proj/meta/com/a/C.bo' maps to
					// <cwd>/proj/.gen_src/com/a/C.java.
					if(fileNameInfoMap.get(KEY_EXTENSION).equals("dto") || fileNameInfoMap.get(KEY_EXTENSION).equals("msg")) {
                		javaPath = workDir + "/" + fileNameInfoMap.get(KEY_PROJECT) + "/" + ".gen_src" + "/dto" + "/" + fileNameInfoMap.get(KEY_PACKAGE)  + "/" +  fileNameInfoMap.get(KEY_FILENAME) + "." + "java" ;
                	} else{
					javaPath = workDir + "/" +  fileNameInfoMap.get(KEY_PROJECT)+"/.gen_src" + "/" +  fileNameInfoMap.get(KEY_PACKAGE) + "/" + fileNameInfoMap.get(KEY_FILENAME)+"." + "java" ;
                	}
					
                	// This is set once per accepted file, so after the loop the request carries
                	// the project of the last accepted path.
                	inputDTO.setServiceGroupName(fileNameInfoMap.get(KEY_PROJECT));
					RscInfoDetailDTO inputDto = new RscInfoDetailDTO();
                	inputDto.setMetaFilePath(metaPath);
                	inputDto.setExtension(fileNameInfoMap.get(KEY_EXTENSION));
                	String projectName = fileNameInfoMap.get(KEY_PROJECT);
                    RepositoryLocation repositoryLocation = RscMinerUseRepositoryCall.repositoryMap.get(projectName);
                    
                    if(null != repositoryLocation){
                    	
                    	// An APPLICATION project sends the application name as both application
                    	// and service group name, with no ids. A SERVICE_GROUP project sends both
                    	// names and both ids.
                    	if("APPLICATION".equals(repositoryLocation.getProjectType())){
                    		// APPLICATION 
                    		inputDto.setServiceGroupName(repositoryLocation.getAppcationName());
                    		inputDto.setApplicationName(repositoryLocation.getAppcationName());
                    		inputDto.setProjectType(repositoryLocation.getProjectType());
                    	}else{
                    		// SERVICE GROUP
                    		inputDto.setApplicationName(repositoryLocation.getAppcationName());
                    		inputDto.setApplicationId(repositoryLocation.getAppcationId());
                    		inputDto.setServiceGroupName(repositoryLocation.getServiceGroupName());
                    		inputDto.setGroupId(repositoryLocation.getServiceGroupId());
                    		inputDto.setProjectType(repositoryLocation.getProjectType());
                    	}
                    	
                    	File metaFile = new File(metaPath);
                    	// A meta file that was listed as changed but is no longer on disk is
                    	// flagged 'D'; one that exists is flagged 'AM'.
                    	if(!metaFile.exists()){
                    		inputDto.setModified("D");
                    	}else{
            				inputDto.setModified("AM");
                    	}
            			
                    	inputDto.setPhysicalName(javaPath);
            			inputDto.setLogicalName(workDir);
                        inputDTO.addRscInfoDetailDTOArray(inputDto);
                    }else{
                    	// Files of projects with no loaded Repository file are logged and left out
                    	// of the request.
                    	logger.info("[" + projectName + "] Repository is not found. ");
                    }
                    
                }
            }
            
            // The server is not called when every path was filtered out or had no repository
            // entry.
            if(null != inputDTO.getRscInfoDetailDTOArray() && inputDTO.getRscInfoDetailDTOArray().length > 0){
			// Service Request
            	RequestInfo requestInfo = new RequestInfo();
            	requestInfo.setInputDTO(inputDTO);
    			requestInfo.setServerIp(serverIp);
    			// A missing or non-numeric serverPort throws NumberFormatException, which the
    			// outer catch turns into exit status 1.
    			requestInfo.setServerPort(Integer.parseInt(serverPort));
    			
    			ResourceMgr resourceMgr = new ResourceMgr();
    			RscInfoDetailServiceDTO outputDTO = new RscInfoDetailServiceDTO();
    			serviceReturn = resourceMgr.rscMinerUseRepository(inputDTO, requestInfo);
    			
    			if(serviceReturn) { // service suc
    				outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
    				logger.info("RscMinerUseRepository Success! " + outputDTO.getIsSuccess());
    			}else{ // service fail
    				outputDTO = (RscInfoDetailServiceDTO) resourceMgr.getOutputDTO();
    				if(outputDTO == null){
    					logger.info("RscMinerUseRepository is faild - output is null!");
    					System.exit(1);
    				}
    				
    				logger.info("RscMinerUseRepository is failed : " + outputDTO.getErrorMsg());
				System.exit(1);
    			}
            }else{
            	logger.info("There is no resource to rscMinerUseRepository.");
            }
            
		} catch(Throwable e) {
		// Any error in the whole flow, whether from files, parsing or the request, is logged as a
		// full stack trace and ends the process with status 1.
		logger.info(Throwables.getStackTraceAsString(e));
		System.exit(1);
		}
	}


	/**
	 * Stores one Repository file's values in repositoryMap under the path segment that follows
	 * './'. For example, an absolute path ending in '/./proj/Repository' gives
	 * './proj/Repository', which splits into '.', 'proj' and 'Repository', so the key is 'proj'.
	 * If the path has no './', indexOf returns -1 and substring throws before the try, so the
	 * error reaches the caller's catch.
	 */
	private static void createRespositoryFromPushFilePath(File repositoryFile) {
		String filePath = repositoryFile.getAbsolutePath().substring(repositoryFile.getAbsolutePath().indexOf("./"));
		logger.info("repository filePath  : " + filePath);
		String[] pathParts = filePath.split("/");
		String projectName = pathParts[1];
		logger.info("repository file projectName  : " + projectName);
		
		RepositoryLocation repositoryLocation = new RepositoryLocation();
		
		Properties poRepositoyProperties = new Properties();
		String poRepositoyPath =repositoryFile.getAbsolutePath();
		InputStream poRepositoySetting;
		try {
			poRepositoySetting = new FileInputStream(poRepositoyPath);
			poRepositoyProperties.load(poRepositoySetting);
            String appName = poRepositoyProperties.getProperty(APPLICATION_NAME);
            String appId     =  poRepositoyProperties.getProperty(APPLICATION_ID);
            String serviceGroupName = poRepositoyProperties.getProperty(SERVICEGROUP_NAME);
            String serviceGroupId   =  poRepositoyProperties.getProperty(SERVICEGROUP_ID);

            // SERVICEGROUP_NAME alone decides the type: absent gives APPLICATION and present gives
            // SERVICE_GROUP.
            if(null == serviceGroupName ){
            	repositoryLocation.setProjectType("APPLICATION");
            }else{
            	repositoryLocation.setProjectType("SERVICE_GROUP");
            }
            
            if(null != appName) repositoryLocation.setAppcationName(appName);
            if(null != appId) repositoryLocation.setAppcationId(appId);
            if(null != serviceGroupName) repositoryLocation.setServiceGroupName(serviceGroupName);
            if(null != serviceGroupId) repositoryLocation.setServiceGroupId(serviceGroupId);
            
            
            // Both branches end with this project's new RepositoryLocation in the map; they differ
            // only in what they log.
            if(RscMinerUseRepositoryCall.repositoryMap.containsKey(projectName)){
                logger.info(projectName + "project Repository Info is update!");
                RscMinerUseRepositoryCall.repositoryMap.remove(projectName);
                RscMinerUseRepositoryCall.repositoryMap.put(projectName, repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())){
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project ," + 
                            "applicationName [" + repositoryLocation.getAppcationName() + "] ");
                }else{
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project ," + 
                            "applicationName [" + repositoryLocation.getAppcationName() + "], serviceGroupName[" + repositoryLocation.getServiceGroupName() + "]");
                }
            }else{
                RscMinerUseRepositoryCall.repositoryMap.put(projectName, repositoryLocation);
                if("APPLICATION".equals(repositoryLocation.getProjectType())){
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project ," + 
                            "applicationName [" + repositoryLocation.getAppcationName() + "] ");
                }else{
                    logger.info(projectName + "is [" + repositoryLocation.getProjectType() + "] project ," + 
                            "applicationName [" + repositoryLocation.getAppcationName() + "], serviceGroupName[" + repositoryLocation.getServiceGroupName() + "]");
                }
            }
		} catch (Exception e) {
			// A read failure is printed and swallowed, so no new entry is stored for this project.
			e.printStackTrace();
		}
	}
	
	/**
	 * Expects "<project>/meta/<package dirs>/<name>.<ext>". For example, "proj/meta/com/a/B.dto"
	 * gives project proj, package "com/a", fileName B and ext dto. Any other second segment, or an
	 * extension outside the six listed, returns null. A path with no "/" also returns null. A
	 * last segment without a dot throws.
	 */
	private static Map<String,String> checkOranizeFilePath(String filePath){
		
		String[] pathParts= filePath.split("/");
		if(pathParts.length < 2 || !pathParts[1].equals("meta")){
			logger.info(filePath + " is not in <APPLICATION>/meta/ dir");
			return null;
		}
		String fileNameOnlyWithExt = pathParts[pathParts.length-1];
		String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));
		String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".")+1);
		
		if( !(ext.equals("dto") || ext.equals("bo") || ext.equals("so") 
				|| ext.equals("factory") || ext.equals("msg") || ext.equals("jo"))){
			logger.info(filePath+ " is not target");
			return null;
		}
		
		// package name setting
		String packageName="";
		// Joins the segments between 'meta' and the file name with '/'. For example,
		// 'proj/meta/com/a/B.dto' gives 'com/a', and a file directly under meta gives an empty
		// package.
		for(int i = 2 ; i < pathParts.length-1 ; i++){
			if(i > 2){
				packageName = packageName + "/" + pathParts[i];
			}else{
				packageName = packageName + pathParts[i];
			}
		}
		
		Map<String,String> pathMap = new HashMap<String, String>();
		pathMap.put(KEY_PROJECT, pathParts[0]);
		pathMap.put(KEY_META, pathParts[1]);
		pathMap.put(KEY_PACKAGE, packageName);
		pathMap.put(KEY_FILENAME, fileNameOnly);
		pathMap.put(KEY_EXTENSION, ext);
		return pathMap;
	}
	
	
	
	
    /**
     * Recursively adds each regular file named exactly 'Repository' under binaryPath. Other
     * entries are recursed into as well; for a plain file, listFiles returns null and that call
     * returns at once. The order follows listFiles, which is unspecified, and it decides which
     * file wins when two share a project.
     */
    public static void getRepositoryFiles(String binaryPath , List<File> fileList){
          File workDir = new File(binaryPath);
          // 현재노드에서 자식을 가져옴..
          File[] repositoryFiles = workDir.listFiles();
          if(repositoryFiles == null) return ;
          
          for(File file : repositoryFiles){
                 if(file.isFile() && KEY_REPOSITORY.equals(file.getName()) ){
                	 fileList.add(file);
                 }else{
                       getRepositoryFiles(file.getPath(), fileList);
                 }
          }
    }
}
