/*
 * Sends one "Get" call to the proobject-devserver service group and returns the devserver CommDTO
 * reply. It also attaches any files from the RequestInfo and can set upload and download
 * directories on the connection. On each connect, setRequestInfo loads the input DTO, file array,
 * download path, credentials and server address. A new ProObjectHttpConnection is then built with
 * the SSL flag and a request timeout of -1. Failures surface as RuntimeException: one for a
 * missing response, another for a response that reports an exception.
 */
package com.renmeno.proobject.devclient.command;

import com.renmeno.proobject.client.network.http.HttpServiceRequest;
import com.renmeno.proobject.client.network.http.ProObjectHttpConnection;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.devserver.dto.CommDTO;

import java.io.File;

public class DevSVCRequest {
	private RequestInfo requestInfo = null;
	private File[] file = null;
	private String serviceName = null;
	private String suffix = null;
	private boolean useSSL = false;
	
	private CommDTO inputDTO = null;
	private CommDTO outputDTO = null;
	
	private static String applicationName = "proobject";
	private static String serviceGroupName = "proobject-devserver";
	private String downloadPath = null;
	public static String Get = "Get";
	/**
	 * Static, so each constructor call overwrites the value seen by every DevSVCRequest instance.
	 */
	public static int fileWork = 0; 
	//Server Ip, Port
	private String serverIp = "";
	private int serverPort = 0;
	private int serverFilePort = 0;
	
	public DevSVCRequest(String serviceName, String suffix, RequestInfo requestInfo, int fileWork, boolean useSSL){
		this.requestInfo = requestInfo;
		this.serviceName = serviceName;
		this.suffix = suffix;
		DevSVCRequest.fileWork = fileWork;
		this.useSSL = useSSL;
	}
	
	/**
	 * Only the message of a server-side exception is carried into the RuntimeException, not its
	 * type or stack trace.
	 */
	public CommDTO connect(Class<?> outputDtoClass) throws Throwable{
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
		con.setRequestTimeout(-1);
		if(suffix != null && !"".equals(suffix)){
			request.setServiceSuffix(suffix);
		}else{
			suffix = "";
		} 
		
		// Files are attached only when the array is non-empty. The upload base directory is
		// applied only in that case and only when the upload path is non-empty.
		if(file != null && file.length>0){
			for(int i=0; i<file.length; i++){
				request.addAttatchFile(file[i]);
			}
			if (requestInfo.getUploadPath() != null && !"".equals(requestInfo.getUploadPath())) {
				con.setUploadBaseDirectory(requestInfo.getUploadPath());
			}
		}
		// The check reads the RequestInfo, but the value passed is the downloadPath field.
		// setRequestInfo copied that field from the same RequestInfo earlier in this call, so the
		// two match.
		if (requestInfo.getDownloadPath() != null && !"".equals(requestInfo.getDownloadPath())) {
			con.setDownloadDirectory(downloadPath);
		}
			
			

		result = con.request(request, inputDTO, outputDtoClass);
			
		if(result != null){
			if(!result.hasException()){
				outputDTO = (CommDTO) result.getOutput();
				return outputDTO;
			}else{
				throw new RuntimeException(result.getException().getMessage());
			}
		}
		else{
			throw new RuntimeException("Output from Server is null. Check the Server is operating normally.");
		}
	}
	
	/**
	 * Called only from connect. It throws NullPointerException if requestInfo or its input DTO is
	 * null.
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
	 * connect replaces this array with the RequestInfo's files through setRequestInfo, so files
	 * set here are not the ones sent.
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
