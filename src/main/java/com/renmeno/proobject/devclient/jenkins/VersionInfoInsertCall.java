/*
 * Command-line entry point that records version information for a build on a development server.
 * main takes the properties file, the commit version and a start and end revision from args, then
 * lists the commits between the two revisions with git. It sends those commits, with the job name
 * and build number, in a VersionInfoServiceDTO through ResourceMgr. The process exits 0 when the
 * call succeeds and 1 when it fails or anything throws, including a failing git command.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.VersionInfoServiceDTO;
import com.renmeno.proobject.util.SystemUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class VersionInfoInsertCall {
	private static final Logger logger = Logger.getLogger(VersionInfoInsertCall.class.getName());
	
	public static void main(String[] args) {
	
		String projectName = null;
		String serverIp = null;
		String serverPort = null;
		
		String buildNumber = null;

		String propPath = args[0];
		String gitCommitVersion = args[1];
		String startRev = args[2];
		logger.info("propPath: "+propPath);
		logger.info("gitCommitVersion: "+gitCommitVersion);
		logger.info("startRev: "+startRev);
		String endRev = args[3];
		logger.info("startRev: "+startRev);
		logger.info("endRev: "+endRev);
		
		String[] revArray = null;
		List<String> revList = null;
		
		BuildPropertiesUtil propUtil = new BuildPropertiesUtil(propPath);
		try {
	        // This runs before the properties are read, so a git failure ends the run without
	        // contacting the server.
	        revList = VersionInfoInsertCall.getRevList(startRev, endRev);
	        if(revList != null) revArray = revList.toArray(new String[revList.size()]);
	            
            Properties poProp = propUtil.getProperties();
            projectName = poProp.getProperty("projectName");
            buildNumber = poProp.getProperty("buildNumber");
            serverIp = poProp.getProperty("serverIp");
            serverPort = poProp.getProperty("serverPort");
            
            VersionInfoServiceDTO inputDTO = new VersionInfoServiceDTO();
            inputDTO.setBuildNumber(SystemUtil.genBuildVersionGuid(projectName, new Object()));
            inputDTO.setJenkinsJobName(projectName);
            inputDTO.setJobBuildNumber(buildNumber);
            inputDTO.setScmCommitVersion(gitCommitVersion);
            inputDTO.setCommitRevision(revArray);

			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp(serverIp);
			requestInfo.setServerPort(Integer.parseInt(serverPort));
			
			VersionInfoServiceDTO outputDTO = null;
			ResourceMgr resourceMgr = new ResourceMgr();
			if( resourceMgr.versionInfoInset(inputDTO, requestInfo) ){
					outputDTO = (VersionInfoServiceDTO) resourceMgr.getOutputDTO();
					logger.info("return of version info insert is "+outputDTO.getIsSuccess());
			}else{
				// When the server reports failure, its error message is logged and the process
				// exits with status 1.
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
	
	
    /**
     * Runs git rev-list in the process's current working directory and returns one trimmed commit
     * hash per output line; an empty range gives an empty list. A start revision of 'master', in
     * any letter case, lists every commit reachable from endRev. Any other start gives
     * 'start...end', which lists commits reachable from either revision but not from both.
     */
    private static List<String> getRevList(String startRev,String endRev) throws Throwable{
    	Runtime runtime = Runtime.getRuntime();
    	Process process = null;
    	BufferedReader reader = null;
    	List<String> revList = new ArrayList<String>();
    	InputStream error = null;
    	String param = null;
    	try{
    		if(startRev.equalsIgnoreCase("master")) {
    			param = endRev; 
    		}else{
    			param = startRev + "..." + endRev;
    		}

    		// The arguments are passed as an array, so the revisions reach git without shell
    		// parsing.
    		process = runtime.exec(new String[] {"git", "rev-list" , param});
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			error = process.getErrorStream();

	 		String line = "";
	 		while ((line = reader.readLine()) != null) {
	 			revList.add(line.trim());
	 		}

	 		// wait only after the output is drained so a full pipe cannot block git
	 		int exitCode = process.waitFor();
	 		// A non-zero exit becomes an IOException, which is logged below and rethrown to main,
	 		// where the process exits with status 1.
	 		if (exitCode != 0) {
	 			throw new IOException("git rev-list exited with code " + exitCode);
	 		}
	 		
    	}catch(IOException | InterruptedException e){
    		logger.info(e.getMessage());
    		throw e;
    	}finally{
    		reader.close();
    		process.getInputStream().close();
    		process.getErrorStream().close();
    		process.getOutputStream().close();
    	}
    	return revList;
  }
}
