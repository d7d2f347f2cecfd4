/*
 * Sends one "Get" call to the proobject-promanagerops service group and returns the reply cast to
 * the devserver CommDTO. Each connect runs setRequestInfo, which loads the input DTO, attached
 * files, download path, credentials and server address from the RequestInfo held since
 * construction. connect then opens a ProObjectHttpConnection with the SSL flag and a request
 * timeout of 600000. Files, upload base directory and download directory are handled as in the dev
 * request. A missing response yields null instead of an exception.
 */
package com.renmeno.proobject.devclient.command;

import com.renmeno.proobject.client.network.http.HttpServiceRequest;
import com.renmeno.proobject.client.network.http.ProObjectHttpConnection;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.devserver.dto.CommDTO;

import java.io.File;

public class PoMasterRequest {
	private RequestInfo requestInfo = null;
	private File[] file = null;
	private String serviceName = null;
	private String suffix = null;
	private boolean useSSL = false;
	
	private CommDTO inputDTO = null;
	private CommDTO outputDTO = null;
	
	private static String applicationName = "proobject";
	private static String serviceGroupName = "proobject-promanagerops";
	private String downloadPath = null;
	public static String Get = "Get";
	public static int fileWork = 0; 
	//Server Ip, Port
	private String serverIp = "";
	private int serverPort = 0;
	private int serverFilePort = 0;
	
	/**
	 * Only the service name, suffix, RequestInfo and SSL flag are stored.
	 */
	public PoMasterRequest(String serviceName, String suffix, RequestInfo requestInfo, String poMaster, boolean useSSL){
		this.requestInfo = requestInfo;
		this.serviceName = serviceName;
		this.suffix = suffix;
		this.useSSL = useSSL;
	}
	
	/**
	 * When no response arrives, a message is printed and null is returned, so callers must check
	 * for null. A response that carries an exception is not checked here; its output is cast and
	 * returned as is.
	 */
	public CommDTO connect(Class<?> outputDtoClass) throws Exception{
		ProObjectHttpConnection con = new ProObjectHttpConnection();
		
		con.setUseSSL(this.useSSL);

		setRequestInfo(requestInfo);
		
		con.setAddress(serverIp, serverPort, serverFilePort);		

			
		ServiceResponse result = null;
			
			
		HttpServiceRequest request = new HttpServiceRequest();
			
		request.setApplicationName(applicationName);
		request.setServiceGroupName(serviceGroupName);
		request.setServiceName(serviceName);
		request.setMethod(Get);
		con.setRequestTimeout(600000);
		if(suffix != null && !"".equals(suffix)){
			request.setServiceSuffix(suffix);
		}else{
			suffix = "";
		} 
		
		// The upload base directory is set only when at least one file is attached and the upload
		// path is non-empty.
		if(file != null && file.length>0){
			for(int i=0; i<file.length; i++){
				request.addAttatchFile(file[i]);
			}
			if (requestInfo.getUploadPath() != null && !"".equals(requestInfo.getUploadPath())) {
				con.setUploadBaseDirectory(requestInfo.getUploadPath());
			}
		}
		// downloadPath was copied from this same RequestInfo by setRequestInfo just before, so the
		// tested and the passed values agree.
		if (requestInfo.getDownloadPath() != null && !"".equals(requestInfo.getDownloadPath())) {
			con.setDownloadDirectory(downloadPath);
		}
			
			

		result = con.request(request, inputDTO, outputDtoClass);
			
		if(result != null){
			outputDTO = (CommDTO) result.getOutput();
			return outputDTO;
		}
		else{
			System.out.println("아무것도 안왔닷");
			return null;
		}
		
	}
	
	/**
	 * Throws NullPointerException when requestInfo or its input DTO is null. It overwrites the
	 * file array, download path and server address on every call.
	 */
	private void setRequestInfo(RequestInfo requestInfo){
		inputDTO = requestInfo.getInputDTO();
		this.file = requestInfo.getFile(); 
		this.downloadPath = requestInfo.getDownloadPath();
		inputDTO.setUserId(requestInfo.getUserId());
		inputDTO.setPasswd(requestInfo.getPasswd());
		
		setServerIp(requestInfo.getServerIp());
		setServerPort(requestInfo.getServerPort());
		setServerFilePort(requestInfo.getServerFilePort());
	}

	public File[] getFile() {
		return file;
	}

	/**
	 * A value set here is replaced by the RequestInfo's files when connect runs setRequestInfo.
	 */
	public void setFile(File[] file) {
		this.file = file;
	}
	public String getServerIp() {
		return serverIp;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public int getServerPort() {
		return serverPort;
	}
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
	public int getServerFilePort() {
		return serverFilePort;
	}
	public void setServerFilePort(int serverFilePort) {
		this.serverFilePort = serverFilePort;
	}
}
