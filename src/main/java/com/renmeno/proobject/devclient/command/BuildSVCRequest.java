/*
 * Sends one call to the proobject-buildserver service group of the proobject application through
 * the ProObject HTTP client and returns the reply DTO. The constructor only stores its arguments.
 * connect then calls setRequestInfo, which copies the credentials, the application name and the
 * server address out of the RequestInfo. It then opens a connection with that address, builds a
 * "Get" request and casts the response output to the build server CommDTO. The address fields are
 * rewritten from the RequestInfo on every connect, so values given to the setters beforehand never
 * reach the connection.
 */
package com.renmeno.proobject.devclient.command;

import com.renmeno.proobject.buildserver.dto.CommDTO;
import com.renmeno.proobject.client.network.http.HttpServiceRequest;
import com.renmeno.proobject.client.network.http.ProObjectHttpConnection;
import com.renmeno.proobject.client.service.ServiceResponse;

public class BuildSVCRequest {
	private RequestInfo requestInfo = null;
	private String serviceName = null;
	private String suffix = null;
	private boolean useSSL = false;
	
	private CommDTO inputDTO = null;
	private CommDTO outputDTO = null;
	
	private static String applicationName = "proobject";
	private static String serviceGroupName = "proobject-buildserver";
	public static String Get = "Get";
	
	//Server Ip, Port
	private String serverIp = "";
	private int serverPort = 0;
	private int serverFilePort = 0;
	
	//생성자
	public BuildSVCRequest(String serviceName, String suffix, RequestInfo requestInfo, boolean useSSL){
		this.requestInfo = requestInfo;
		this.serviceName = serviceName;
		this.suffix = suffix;
		this.useSSL = useSSL;
	}
	
	
	/**
	 * The class passed in goes to the connection along with the request and input DTO. When no
	 * response comes back, a message is printed and null is returned rather than an exception
	 * being thrown. If the output is not a build server CommDTO, the cast throws
	 * ClassCastException.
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
		// A null or empty suffix leaves the service suffix unset on the request.
		if(suffix != null && !"".equals(suffix)){
			request.setServiceSuffix(suffix);
		}else{
			suffix = "";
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
	
	public void setRequestInfo(RequestInfo requestInfo){
		// Throws NullPointerException if requestInfo or the DTO from getBuildInputDTO is null. The
		// user id, password and application name are set on that DTO, which is the object connect
		// sends.
		inputDTO = requestInfo.getBuildInputDTO();
		
		inputDTO.setUserId(requestInfo.getUserId());
		inputDTO.setPasswd(requestInfo.getPasswd());
		inputDTO.setApplicationName(requestInfo.getApplicationName());
		
		setServerIp(requestInfo.getServerIp());
		setServerPort(requestInfo.getServerPort());
		setServerFilePort(requestInfo.getServerFilePort());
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
