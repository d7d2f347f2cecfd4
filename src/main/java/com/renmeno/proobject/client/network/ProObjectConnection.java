/*
 * Base for client connections: subclasses supply session keys, request timeouts and the request
 * call. This class keeps the server address and a file transfer connection, which is used to
 * attach files to requests and to fetch files named in responses. setAddress must run before any
 * file transfer, because the file connection is opened lazily against the address host and the
 * file port. That connection is reused while it stays connected, replaced when it drops and
 * released by close. Transfer failures are printed and rethrown as unchecked exceptions.
 */
package com.renmeno.proobject.client.network;

import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.client.network.file.FileTransferConnection;
import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public abstract class ProObjectConnection implements IClientConnection {

	private InetSocketAddress address;
	
	/**
	 * Opened on demand by getFileConnection and set back to null by close.
	 */
	private FileTransferConnection fileConnection = null;

	/**
	 * Defaults are the NetworkContext file port, a connect timeout of 5000 and a buffer of 2048;
	 * setAddress or setFilePort changes the port.
	 */
	private int filePort = NetworkContext.DEFAULT_FILE_PORT;
	private int fileConnectTimeout = 5000;
	private int fileBufferSize = 2048;

	private String uploadBaseDirectory = null;
	/**
	 * Downloads go to the working directory unless setDownloadDirectory is called.
	 */
	private String downloadDirectory = "./";
	
	/**
	 * 세션 키를 반환한다.
	 * 
	 * @return 세션 키
	 */
    public abstract String getSessionKey();

    /**
     * 세션 키를 설정한다.
     * 
     * @param sessionKey
     *            세션 키
     */
    public abstract void setSessionKey(String sessionKey);

	/**
	 * Request 전송 시 Timeout 시간을 결정
	 * 
	 * @return timeout : ms 단위
	 */
	public abstract int getRequestTimeout();

	/**
	 * Request 전송 시 Timeout 시간을 설정
	 * 
	 * @param timeout
	 *            ms 단위
	 */
	public abstract void setRequestTimeout(int timeout);

	/**
	 * Request를 전송
	 *
	 * @param request
	 *            request할 목적, 서비스정보, 프로토콜 등의 정보
	 * @param reqInputData
	 *            request시 보낼 데이터
	 * @param responseClass
	 *            response 클래스 정의
	 * @return Request에 대한 Response
	 */
	public abstract ServiceResponse request(ServiceRequest request, DataObject reqInputData, Class<?> responseClass) throws Exception;

	@Override
	public void close() {
		if (fileConnection != null) {
			fileConnection.close();
			fileConnection = null;
		}
	}

	public InetSocketAddress getAddress() {
		return this.address;
	}
	
	/**
	 * Also sets the file port, replacing any earlier setFilePort value.
	 */
	public void setAddress(String ipAddress, int port, int fileServerPort) {
		this.address = new InetSocketAddress(ipAddress, port);
		this.filePort = fileServerPort;
	}
	
	protected FileTransferConnection getFileConnection() throws Exception {
		// A new connection takes the port, timeout and buffer size current at that moment, so
		// later changes take effect only after the old connection drops or close is called.
		if (this.fileConnection == null || !this.fileConnection.isConnected()) {
			this.fileConnection 
				= new FileTransferConnection(
						getAddress().getHostString()
						, getFilePort()
						, getFileConnectTimeout()
						, getFileBufferSize());	
		}
		return fileConnection;
	}

	public int getFilePort() {
		return this.filePort;
	}

    public void setFilePort(int filePort) {
        this.filePort = filePort;
    }

	public void setFileConnectTimeout(int fileConnectTimeout) {
		this.fileConnectTimeout = fileConnectTimeout;
	}

	public int getFileConnectTimeout() {
		return this.fileConnectTimeout;
	}

	public int getFileBufferSize() {
		return this.fileBufferSize;
	}

	/**
	 * Sets the buffer size used by the next file connection that gets opened.
	 */
	public void getFileBufferSize(int fileBufferSize) {
		this.fileBufferSize = fileBufferSize;
	}

	public String getUploadBaseDirectory() {
		return this.uploadBaseDirectory;
	}

	public void setUploadBaseDirectory(String uploadBaseDirectory) {
		this.uploadBaseDirectory = uploadBaseDirectory;
	}

	public String getDownloadDirectory() {
		return this.downloadDirectory;
	}

	public void setDownloadDirectory(String directoryPath) {
		this.downloadDirectory = directoryPath;
		// Keeps a trailing slash so file names can be appended: out becomes out/, while out/ stays
		// as it is; a null path throws NullPointerException here.
		if (!this.downloadDirectory.endsWith("/")) {
			this.downloadDirectory += "/";
		}
	}

	/**
	 * upload할 file 요청
	 *
	 * @return 업로드한 파일 정보
	 */
	protected AttatchFileInfo requestFileUpload(ServiceRequest request
			, int timeout) {
		try {
			FileTransferConnection connection = this.getFileConnection();
			// Every upload calls needHandshake and then handShake before any file is sent, even on
			// a reused connection.
			connection.needHandshake();
			connection.handShake();
			
			AttatchFileInfo fileInfo = new AttatchFileInfo();
			// The returned info carries the connection's transfer key and the server-side relative
			// path reported for each attached file, in list order.
			fileInfo.setTransferKey(connection.getTransferKey());
			
			List<File> uploadFiles = request.getAttatchFiles();
			for (File uploadFile : uploadFiles) {				
				// Each file is uploaded relative to the upload base directory, which stays null
				// unless it has been set.
				FileHeader header = connection.requestUpload(getUploadBaseDirectory(), uploadFile);
				fileInfo.addAttatchFilesRelativePath(header.getRelativePath());
			}
			
			return fileInfo;
		} catch (Exception e) {
			e.printStackTrace();
			// A failure partway through the list is printed and rethrown unchecked, so files
			// already sent are not reported back.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * download할 file 요청
	 *
	 * @return 전송 키
	 */
	protected String requestFileDownload(ServiceResponse poResponse
			, String[] downloadFileNames, int timeout) {
		
		try {
			FileTransferConnection connection = this.getFileConnection();
			// Unlike upload, a connection that has already completed its handshake is reused
			// without a new one.
			if (!connection.isHandshaked()) {
				connection.handShake();
			}

			String baseDirectory = poResponse.getDownloadBaseDirectory();
			// When the response gives no base directory, one is taken from the shallowest
			// requested path: for a/b/c.txt and a/d.txt, a/d.txt has two name elements, so the
			// base becomes a/; a bare d.txt gives an empty base.
			if (StringUtil.isEmpty(baseDirectory)) {
				int minDepth = Integer.MAX_VALUE;
				String minDepthPath = null;
				for (String downloadFileName : downloadFileNames) {
					Path downloadFilePath = Paths.get(downloadFileName);
					int pathDepth = downloadFilePath.getNameCount();
					// The strict comparison keeps the first path among ties.
					if(minDepth > pathDepth) {
						minDepth = pathDepth;
						minDepthPath = downloadFileName.replace("\\", "/");
						if (minDepthPath.endsWith("/")) {
							minDepthPath = minDepthPath.substring(0, minDepthPath.length() - 2);
						}
					}
				}
				
				// minDepthPath stays null only when no names were given, which leaves the base
				// directory as the response had it.
				if (minDepthPath != null) {
					int fileNameIndex = minDepthPath.lastIndexOf("/");
					baseDirectory = fileNameIndex < 0 ? "" : minDepthPath.substring(0, fileNameIndex) + "/";
				}
			}
			
			for (String downloadFilePath : downloadFileNames) {
				// Each file is saved under the download directory and added to the response in
				// request order.
				File saveFile = connection.requestDownload(getDownloadDirectory(), baseDirectory, downloadFilePath);
				poResponse.addAttatchFile(saveFile);
			}

			// Returns the connection's transfer key once every download has finished.
			return connection.getTransferKey();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

}
