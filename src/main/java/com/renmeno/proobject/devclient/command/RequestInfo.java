/*
 * A plain holder that a dev client command fills before one call and reads back when sending it.
 * It carries one input DTO per target server, the address and ports to connect to, the user, and
 * the upload or download locations. Every field starts as null or 0.
 */
package com.renmeno.proobject.devclient.command;

import com.renmeno.proobject.devserver.dto.CommDTO;

import java.io.File;

/**
 * What one dev client call needs: the input DTO of the service group it goes to, the server's
 * address, the user and the files to send or the folder to receive into.
 */
public class RequestInfo {
	/**
	 * Input for the dev server. The build and deploy servers take their own CommDTO types, held in
	 * the next two fields.
	 */
	private CommDTO inputDTO = null;
	private com.renmeno.proobject.buildserver.dto.CommDTO buildInputDTO = null;
	private com.renmeno.proobject.deployserver.dto.CommDTO deployInputDTO = null;

	private String serverIp = null;
	private int serverPort = 0;
	private int serverFilePort = 0;

	private String userId = null;
	private String passwd = null;
	private String applicationName = null;

	/**
	 * Files to upload. uploadPath and downloadPath hold the target and receiving folders.
	 */
	private File[] file = null;
	private String uploadPath = null;
	private String downloadPath = null;

	public CommDTO getInputDTO() {
		return inputDTO;
	}
	public void setInputDTO(CommDTO inputDTO) {
		this.inputDTO = inputDTO;
	}
	public com.renmeno.proobject.buildserver.dto.CommDTO getBuildInputDTO() {
		return buildInputDTO;
	}
	public void setBuildInputDTO(com.renmeno.proobject.buildserver.dto.CommDTO buildInputDTO) {
		this.buildInputDTO = buildInputDTO;
	}
	public com.renmeno.proobject.deployserver.dto.CommDTO getDeployInputDTO() {
		return deployInputDTO;
	}
	public void setDeployInputDTO(com.renmeno.proobject.deployserver.dto.CommDTO deployInputDTO) {
		this.deployInputDTO = deployInputDTO;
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
	public String getUserId() {
		return userId;
	}
	public String getPasswd() {
		return passwd;
	}
	public String getApplicationName() {
		return applicationName;
	}
	/**
	 * Returns the array itself, not a copy, so changes the caller makes to its slots show in this
	 * object.
	 */
	public File[] getFile() {
		return file;
	}
	public String getUploadPath() {
		return uploadPath;
	}
	public String getDownloadPath() {
		return downloadPath;
	}
}
