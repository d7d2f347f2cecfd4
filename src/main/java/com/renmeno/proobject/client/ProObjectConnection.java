package com.renmeno.proobject.client;

import com.ning.http.client.Response;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.client.network.FileTransferConnection;
import com.renmeno.proobject.client.network.HttpConnection;
import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.core.exception.impl.ConfigurationNotValidException;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.UriBuilder;

public class ProObjectConnection {
  private InetSocketAddress address;
  private int fileServerPort;
  
  private int fileConnectTimeout = 5000;
  private String url;
  private int downloadBufferSize = 2048;
  private String uploadBaseDirectory = null;
  private String downloadDirectory = "./";

  private HttpConnection httpConnection = null;
  private FileTransferConnection fileConnection = null;

  public ProObjectConnection() {
    this(ServerType.JEUS);
  }

  /**
   * Builds a connection using the default session key name of the specified
   * {@linkplain ServerType server type}.
   * 
   * @param type The server's type to connect
   */
  public ProObjectConnection(ServerType type) {
    this(type.getDefaultSessionKeyName());
  }

  /**
   * Builds a connection to the server with the given session key name.
   * 
   * @param sessionKeyName the name of the session key to use
   */
  public ProObjectConnection(String sessionKeyName) {
    httpConnection = new HttpConnection(sessionKeyName);
  }

  public void setFileConnectTimeout(int fileConnectTimeout) {
    this.fileConnectTimeout = fileConnectTimeout;
  }

  /**
   * 요청에 사용할 서비스 URL을 설정합니다.
   * 
   * @param url SetServiceUrl
   */
  public void setURL(String url) {
    this.url = url;
  }

  /**
   * 요청시 설정된 timeout시간을 return합니다.
   * 
   * @return timeout time
   */
  public int getRequestTimeout() {
    return httpConnection.getTimeout();
  }

  /**
   * 전체 Request 요청에 대한 timeout 시간을 설정합니다.
   * 
   * @param requestTimeout timeout time
   */
  public void setRequestTimeout(int requestTimeout) {
    httpConnection.setTimeout(requestTimeout);
  }

  /**
   * 생성된 URL을 리턴합니다.
   * 
   * @return URL
   */
  private String getURL() {
    return url;
  }

  /**
   * File Download 시 Buffer 사이즈를 지정합니다.
   * 
   * @param bufferSize
   */
  public void setDownloadBufferSize(int bufferSize) {
    downloadBufferSize = bufferSize;
  }

  /**
   * File Upload 시 기준 디렉토리 값을 리턴합니다.
   * 
   * @return UploadBaseDirectory 경로
   */
  public String getUploadBaseDirectory() {
    return uploadBaseDirectory;
  }

  /**
   * File Upload 시 기준 디렉토리를 설정합니다.
   * 
   * @param uploadBaseDirectory FileUpload시 기준 디렉토리 위치
   */
  public void setUploadBaseDirectory(String uploadBaseDirectory) {
    this.uploadBaseDirectory = uploadBaseDirectory;
  }

  /**
   * File Download 경로를 설정합니다.
   * 
   * @param directoryPath FileDownload 경로
   */
  public void setDownloadDirectory(String directoryPath) {
    this.downloadDirectory = directoryPath;

    if(!this.downloadDirectory.endsWith("/")) {
      this.downloadDirectory = this.downloadDirectory + "/";
    }
  }
  
  public void setAddress(String ipAddress, int port, int fileServerPort) {
    address = new InetSocketAddress(ipAddress, port);
    this.fileServerPort = fileServerPort;
  }

  /**
   * 요청 정보를 토대로 URL String을 만들어 return 합니다.<br/>
   * 1. 설정된 주소로 Url을 구성한다.<br/>
   * 2. ApplicationName을 path로 설정한다.<br/>
   * 3. serviceGroupName을 path로 설정한다.<br/>
   * 4. REST Map에 담긴 key/value 를 모두 path로 설정한다. <br/>
   * 5. ServiceName을 Path로 설정한다.<br/>
   * 6. QueryString을 설정한다.<br/>
   * 7. 생성된 UriBuilder에서 URL을 구성하여 리턴한다.
   * 
   * @param request URL정보를 설정할 요청 정보
   * @return 서비스 URL
   * @throws ConfigurationNotValidException
   */
  private String buildURL(ServiceRequest request) throws ConfigurationNotValidException {
    // Every piece of the URL is checked up front, so a missing value fails with
    // ConfigurationNotValidException before any part is assembled.
    if (address == null) {
      throw new ConfigurationNotValidException("Address", null, "IP, Port address to request");
    }
    if (request.getApplicationName() == null) {
      throw new ConfigurationNotValidException("ApplicationName", null, "ApplicationName to request");
    } else if (request.getServiceGroupName() == null) {
      throw new ConfigurationNotValidException("ServiceGroupName", null, "ServiceGruopName to request");
    } else if (request.getServiceName() == null) {
      throw new ConfigurationNotValidException("ServiceName", null, "ServiceName to request");
    }

    UriBuilder uriBuilder = UriBuilder.fromPath("http://" + address.getHostString() + ":" + address.getPort());
    uriBuilder.path(request.getApplicationName()).path(request.getServiceGroupName());

    Set<String> restKeySet = request.getRESTKeySet();
    // restMap is a HashMap, so these segments follow its iteration order, not the order of the
    // addREST calls. A REST key whose value is null adds only the key segment.
    if (!restKeySet.isEmpty()) {
      for (String key : restKeySet) {
        uriBuilder.path(key);
        String RESTValue = request.getREST(key);
        if (RESTValue != null)
          uriBuilder.path(RESTValue);
      }
    }

    uriBuilder.path(request.getServiceName());
    if (request.getServiceNameRESTValue() != null)
      uriBuilder.path(request.getServiceNameRESTValue());

    Set<String> queryStringKeySet = request.getQueryStringkeySet();
    if (!queryStringKeySet.isEmpty()) {
      for (String key : queryStringKeySet) {
        List<String> qeuryString = request.getQueryString(key);
        // Each value in the list becomes its own query parameter, so a key with two values appears
        // twice in the query string.
        uriBuilder.queryParam(key, qeuryString.toArray());
      }
    }
    // The result is built for this request only and is not stored in url.
    return uriBuilder.toString();
  }

  public ProObjectResponse request(ServiceRequest request, String dtoMessage) throws Exception {
    return request(request, dtoMessage, null);
  }

  public ProObjectResponse request(ServiceRequest request, DataObject data, Class<?> outputDTOClass) throws Exception {
    // The marshaller class name is the DTO class name plus "MsgJson", loaded through the DTO's
    // class loader. For example, com.x.Foo uses com.x.FooMsgJson, which needs a public no-arg
    // constructor. A null data object sends a null message.
    String msgClassName = data == null ? null : data.getClass().getName() + "MsgJson";
    Message msgJson = msgClassName == null ? null : (Message) data.getClass().getClassLoader().loadClass(msgClassName).newInstance();
    String dtoMessage = msgJson == null ? null : new String(msgJson.marshal(data), "UTF-8");
    return request(request, dtoMessage, outputDTOClass);
  }

  public ProObjectResponse request(ServiceRequest request, String dtoMessage, Class<?> outputDTOClass) throws Exception {
    AttatchFileInfo uploadInfo = null;
    String transferKey = null;
    try {
      // A file connection kept from an earlier request is flagged here before any transfer in this
      // request.
      if (fileConnection != null) {
        fileConnection.needHandshake();
      }
      
      // Uploads run before the HTTP call, so the transfer key and relative paths can be sent with
      // the service request.
      if (request.getAttatchFiles() != null && request.getAttatchFiles().size() > 0) {
        uploadInfo = requestFileUpload(request, fileConnectTimeout);
        transferKey = uploadInfo.getTransferKey();
      }

      Response httpResponse = requestHttpService(request, uploadInfo, dtoMessage, transferKey);
      ProObjectResponse poResponse = new ProObjectResponse(httpResponse, request.getHeader(), outputDTOClass);

      String[] downloadFiles = poResponse.getDownloadFilePaths();

      // Downloads start only after the response header lists files.
      if (downloadFiles.length > 0) {
          requestFileDownload(poResponse, downloadFiles, fileConnectTimeout);
      }
      
      return poResponse;
    } catch(Exception e) {
      close();
      e.printStackTrace();
      throw e;
    }
  }

  private Response requestHttpService(ServiceRequest request, AttatchFileInfo uploadInfo, String dtoJsonMsg, String transferKey) throws Exception {
    // A URL set through setURL takes precedence over the request's names.
    String url = this.url != null ? this.url : buildURL(request);

    Response httpResponse = null;

    if (uploadInfo != null) {
      httpResponse = httpConnection.request(request, url, request.getMethod(), dtoJsonMsg, request.getSendCookie(), transferKey, uploadInfo.getAttatchFilesRelativePath());
    } else {
      httpResponse = httpConnection.request(request, url, request.getMethod(), dtoJsonMsg, request.getSendCookie(), transferKey, null);
    }

    return httpResponse;
  }
  
  private FileTransferConnection getFileConnection(int timeout) throws Exception {
    // A connection is reused only while it is still connected. A new one uses the timeout and
    // buffer size current at that moment, so changing them later affects only new connections.
    // setAddress must have been called first.
    if (fileConnection == null || !fileConnection.isConnected()) {
      fileConnection = new FileTransferConnection(
                              address.getHostString(), fileServerPort, 
                              timeout, downloadBufferSize);
    }
    return fileConnection;
  }

  private AttatchFileInfo requestFileUpload(ServiceRequest request, int timeout) {
    try {
      FileTransferConnection connection = getFileConnection(timeout);
      
      // An upload always handshakes, while a download handshakes only when needed. The transfer
      // key is read after the handshake.
      connection.handShake();
      AttatchFileInfo fileInfo = new AttatchFileInfo();
      fileInfo.setTransferKey(connection.getTransferKey());
      List<File> uploadFiles = request.getAttatchFiles();
      for(File uploadFile : uploadFiles) {
          // Files are sent one by one, and their relative paths are kept in upload order.
          FileHeader header = connection.requestUpload(uploadBaseDirectory, null, uploadFile);
          fileInfo.addAttatchFilesRelativePath(header.getRelativePath());
      }
      return fileInfo;
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  private String requestFileDownload(ProObjectResponse poResponse, String[] downloadFileNames, int timeout) {
    try {
      FileTransferConnection connection = getFileConnection(timeout);
      
      if (!connection.isHandshaked()) {
        connection.handShake();
      }
      
      for(String downloadFilePath : downloadFileNames) {
        File saveFile = connection.requestDownload(downloadDirectory, poResponse.getDownloadFileBaseDirectory(), downloadFilePath);
        poResponse.addDownloadFile(saveFile);
      }
      
      return connection.getTransferKey();
    } catch(Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  
  /**
   * get the current session key
   *
   * @return The session key as a string
   */
  public String getSessionKey() {
    if(httpConnection != null) {
      return httpConnection.getSessionKey();
    }
    
    return null;
  }

  /**
   * Releases resources allocated by this connection.
   */
  public void close() {
    // Both fields are set to null, so calling close again does nothing.
    if(httpConnection != null){
      httpConnection.close();
      httpConnection = null;
    }
    
    if (fileConnection != null) {
      fileConnection.close();
      fileConnection = null;
    }
  }

  /**
   * Indicate whether this connection is still connected, that is, whether the underlying http
   * connection is available. If it's not, trying to request with this connection will cause an
   * exception.
   *
   * @return <strong>true</strong> when the connection is still connected
   */
  public boolean isConnected() {
    return httpConnection != null;
  }
}
