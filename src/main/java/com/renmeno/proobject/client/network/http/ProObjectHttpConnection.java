/*
 * Sends ProObject service requests over HTTP, handing transport, timeouts and the session key to
 * one HttpConnection built in the constructor. A request goes through an optional file upload over
 * the inherited file connection, then the HTTP call, then a file download when the reply has no
 * exception and lists files. The target URL comes from setURL when set; otherwise it is built from
 * the inherited address and the request's names, REST pairs and query strings. close() releases
 * the HttpConnection and nulls it, which is what isConnected reports, and any failure inside
 * request closes the connection before rethrowing.
 */
package com.renmeno.proobject.client.network.http;

import com.ning.http.client.Response;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.client.ServerType;
import com.renmeno.proobject.client.network.ProObjectConnection;
import com.renmeno.proobject.client.network.file.AttatchFileInfo;
import com.renmeno.proobject.client.service.ServiceRequest;
import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.core.exception.impl.ConfigurationNotValidException;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.StringUtil;

import java.util.List;
import java.util.Set;

import javax.ws.rs.core.UriBuilder;

/**
 * ProObject용 HTTP Connection class
 */
public class ProObjectHttpConnection extends ProObjectConnection {

    /**
     * Query parameter that carries the service name suffix when the URL is built from application,
     * group and service names.
     */
    private static final String     SERVICE_ACTION_KEY_NAME = "action";
    /**
     * Used by the constructors that take a protocol but no certificate flag, so those enable SSL
     * with the flag false.
     */
    private static final boolean	DEFAULT_ALLOW_ANY_CERTIFICATION = false;
    
    /**
     * Chooses https over http in buildURL; the constructors set it only when both the protocol and
     * the certificate flag are given.
     */
    private boolean                 useSSL;
    /**
     * When non-null, replaces the built URL for every request, so the request's names, REST pairs
     * and query strings are not used.
     */
    private String                  url;

    public enum SSLProtocol {
        SSL,
        TLS,
    }
    /**
     * Owns the transport; it is null after close, which makes isConnected false and getSessionKey
     * return null.
     */
    private HttpConnection httpConnection = null ;

    /**
     * Default 생성자
     * 
     * JEUS 가 사용되었다 가정함. 
     */
    public ProObjectHttpConnection() {
        this(ServerType.JEUS) ;
    }
    
    /**
     * JEUS 와 같은 Server Type 을 지정할 수 있는 생성자
     */
    public ProObjectHttpConnection(ServerType serverType) {
        this(serverType.getDefaultSessionKeyName()) ;
    }

    /**
     * Session key 와 SSL 을 사용하지 않는 Case 
     * @param sessionKeyName
     */
    public ProObjectHttpConnection(String sessionKeyName) {
        // Both the protocol and the certificate flag are null here, so useSSL stays false.
        this(sessionKeyName, null, null);
    }
    
    /**
     * Server type 과 SSL protocol type 을 지정할 수 있는 생성자
     * @param serverType
     * @param sslProtocol
     */
    public ProObjectHttpConnection(ServerType serverType, SSLProtocol sslProtocol) {
        this(serverType.getDefaultSessionKeyName(), sslProtocol);
    }
    
    /**
     * Session key name 과 SSL 을 사용할 수 있는 생성자 
     * @param sessionKeyName
     * @param sslProtocol
     */
    public ProObjectHttpConnection(String sessionKeyName, SSLProtocol sslProtocol) {
        this(sessionKeyName, sslProtocol, DEFAULT_ALLOW_ANY_CERTIFICATION) ;
    }
    
    /**
     * Server type 과 SSL 을 사용할 수 있는 생성자 
     * 
     * @param serverType
     * @param allowAllCertification
     */
    public ProObjectHttpConnection(ServerType serverType, Boolean allowAllCertification) {
        this(serverType.getDefaultSessionKeyName(), allowAllCertification) ;
    }
    
    /**
     * Session key name 과 SSL 을 사용할 수 있는 생성자 
     * 
     * @param sessionKeyName
     * @param allowAllCertification
     */
    public ProObjectHttpConnection(String sessionKeyName, Boolean allowAllCertification) {
        // Supplies TLS, so SSL is enabled whenever the flag is non-null; a null flag leaves plain
        // http.
        this(sessionKeyName, SSLProtocol.TLS, allowAllCertification) ;
    }

    /**
     * Server type 과 SSL protocol type 을 지정을 통해 SSL 적용할 수 있는 생성자
     * @param serverType
     * @param sslProtocol
     * @param allowAllCertification
     */
    public ProObjectHttpConnection(ServerType serverType, SSLProtocol sslProtocol, Boolean allowAllCertification) {
        this(serverType.getDefaultSessionKeyName(), sslProtocol, allowAllCertification);
    }
    
    /**
     * Session key name 과 SSL Protocol 을 통해 SSL 적용할 수 있는 생성자 
     * @param sessionKeyName
     * @param sslProtocol
     * @param allowAllCertification
     */
    public ProObjectHttpConnection(String sessionKeyName, SSLProtocol sslProtocol, Boolean allowAllCertification) {
        httpConnection = new HttpConnection(sessionKeyName, sslProtocol, allowAllCertification) ;
        // SSL is switched on only when both values are present; for example, (key, SSL, false)
        // gives https, while (key, null, true) stays http even though the HttpConnection received
        // the flag.
        if( (sslProtocol != null) && (allowAllCertification != null)) {
            setUseSSL(true) ;
        }
    }
    
    @Override
    public int getRequestTimeout() {
        return httpConnection.getTimeout() ;
    }

    @Override
    public void setRequestTimeout(int requestTimeout) {
        httpConnection.setTimeout(requestTimeout) ;
    }

    @Override
    public void setSessionKey(String sessionKey) {
        // Always throws, because the session key is read from the HttpConnection and is never set
        // by callers.
        throw new RuntimeException("HTTP Connection doesn't support session key!") ;
    }

    @Override
    public String getSessionKey() {
        if (httpConnection != null) {
            return httpConnection.getSessionKey() ;
        }
        else {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.renmeno.proobject.client.network.ProObjectConnection#close()
     */
    @Override
    public void close() {
        // The parent state is closed first; the HTTP side is closed once and then nulled, so a
        // second close skips it.
        super.close() ;
        if( httpConnection != null ) {
            httpConnection.close() ;
            httpConnection = null ;
        }
    }

    @Override
    public boolean isConnected() {
        return (httpConnection != null) ;
    }

    public boolean isUseSSL() {
        return useSSL;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    private String buildURL(HttpServiceRequest request) throws ConfigurationNotValidException {

        // Host and port come from the inherited address, so it must be set before the first
        // request unless setURL is used.
        if (this.getAddress() == null) {
            throw new ConfigurationNotValidException("Address", null, "IP, Port address to request");
        }
        
        String webProtocol = (this.useSSL) ? "https" : "http";
        UriBuilder uriBuilder = UriBuilder.fromPath(webProtocol + "://" + this.getAddress().getHostString() + ":" + this.getAddress().getPort());
        
        // An explicit request URI is appended as-is. Otherwise named segments are used only when
        // the header carries no service name; a non-empty header service leaves only scheme, host
        // and port before the REST part.
        if (request.getUri() == null) {
            
            if (StringUtil.isEmpty(request.getHeader().getService())) {
                
                if (request.getApplicationName() == null) {
                    throw new ConfigurationNotValidException("ApplicationName", null, "ApplicationName to request");
                }
                
                if (request.getServiceGroupName() == null) {
                    throw new ConfigurationNotValidException("ServiceGroupName", null, "ServiceGruopName to request");
                }
                
                if (request.getServiceName() == null) {
                    throw new ConfigurationNotValidException("ServiceName", null, "ServiceName to request");
                }
                
                // Example: application "a", group "g", service "s" and suffix "x" append the
                // segments a, g and s and the query parameter action=x.
                uriBuilder.path(request.getApplicationName()).path(request.getServiceGroupName()).path(request.getServiceName());
                
                // The header service is known to be empty here, so only the suffix decides whether
                // the action parameter is added.
                if (StringUtil.isEmpty(request.getHeader().getService()) && request.getServiceNameSuffix() != null) {
                    uriBuilder.queryParam(ProObjectHttpConnection.SERVICE_ACTION_KEY_NAME, request.getServiceNameSuffix());
                }
            }
        } else {
            uriBuilder.path(request.getUri());
        }
        
        Set<String> restKeySet = request.getRESTKeySet();
        if (!restKeySet.isEmpty()) {
            // Each REST key becomes a path segment, followed by its value when one exists, in the
            // set's iteration order; a key with a null value adds only the key.
            for (String key : restKeySet) {
                uriBuilder.path(key);
                String RESTValue = request.getREST(key);
                if (RESTValue != null) {
                    uriBuilder.path(RESTValue);
                }
            }
        }
        
        Set<String> queryStringKeySet = request.getQueryStringkeySet();
        if (!queryStringKeySet.isEmpty()) {
            // Every value stored for a key is added, so a key holding two values yields that
            // parameter twice.
            for (String key : queryStringKeySet) {
                List<String> qeuryString = request.getQueryString(key);
                uriBuilder.queryParam(key, qeuryString.toArray());
            }
        }
        
        return uriBuilder.toString();
    }
    
    public ServiceResponse request(ServiceRequest request, String dtoMessage) throws Exception {
        return this.request(request, dtoMessage, null);
    }
    
    public ServiceResponse request(ServiceRequest request, String dtoMessage, Class<?> outputDTOClass) throws Exception {
        // Callers must pass an HttpServiceRequest; any other ServiceRequest type fails this cast
        // with ClassCastException.
        HttpServiceRequest httpRequest = (HttpServiceRequest) request;
        AttatchFileInfo uploadInfo = null;
        try {
            if (httpRequest.getAttatchFiles() != null && httpRequest.getAttatchFiles().size() > 0) {
                
                // Runs only when attachments exist; needHandshake is called on the file connection
                // before the upload, and the upload result is passed on to the HTTP request.
                this.getFileConnection().needHandshake();
                
                // FUPL 수행
                uploadInfo = this.requestFileUpload(httpRequest, this.getFileConnectTimeout());
            }
            
            // http request
            Response httpResponse = this.requestHttpService(httpRequest, uploadInfo, dtoMessage);

            // The original request header is handed to the response along with the output class,
            // which is null when called through the two-argument overload.
            HttpServiceResponse poResponse = new HttpServiceResponse(httpResponse, request.getHeader(), outputDTOClass);
            
        // Exception 이 없을 경우 download file 처리 수행
        if (!poResponse.hasException()) {
            
            // Server 응답에서 다운로드할 파일 정보를 추출한다.
            String[] downloadFiles = poResponse.getDownloadFiles();

            // FDNL 수행
            if (downloadFiles.length > 0) {
                // The download runs only after a reply without an exception that names at least
                // one file.
                this.requestFileDownload(poResponse, downloadFiles, this.getFileConnectTimeout());
            }
            
        }
            return poResponse;
        } catch ( Exception e) {
            // Any failure in the upload, the HTTP call or the download closes this connection, so
            // isConnected returns false afterwards; the exception is printed and rethrown
            // unchanged.
            this.close();
            e.printStackTrace();
            throw e ;
        }
    }

    /* (non-Javadoc)
     * @see com.renmeno.proobject.client.network.ProObjectConnection#request(com.renmeno.proobject.client.service.ServiceRequest, com.renmeno.proobject.model.dataobject.DataObject, java.lang.Class)
     */
    @Override
    public ServiceResponse request(ServiceRequest request, DataObject data, Class<?> outputDTOClass) throws Exception {
        
        // The request's default message type applies unless the header names another input type;
        // that name must match a ProMapperMessageType constant, or valueOf throws
        // IllegalArgumentException.
        ProMapperMessageType msgType = request.getDefaultDataObjectMessageType() ;
        if( (request.getHeader() != null) && ( StringUtil.isNotEmpty(request.getHeader().getInputMsgType()))) {
            msgType = ProMapperMessageType.valueOf(request.getHeader().getInputMsgType());
        }
        String msgClass = data == null ? null : ProMapperUtil.getProMapperMessageClassName(msgType, data.getClass().getName()) ;
        // The message class is loaded through the data's own class loader. Null data gives a
        // null message body.
        Message msg     = msgClass == null ? null : (Message)(data.getClass().getClassLoader().loadClass(msgClass)).newInstance() ;
        if( msg != null ) { 
            // The same charset decodes the marshalled bytes below, so encoding and decoding of the
            // body agree.
            msg.setEncoding("UTF-8");
        }
        String dtoMsg = msg == null ? null : new String(msg.marshal(data),"UTF-8") ;
        
        // The marshalled text, or null for null data, goes through the string-based overload, so
        // upload, HTTP call and download share one path.
        return request(request, dtoMsg, outputDTOClass);
    }
    
    private Response requestHttpService(HttpServiceRequest request, AttatchFileInfo uploadInfo, String dtoJsonMsg) throws Exception {
        // A URL set through setURL wins; buildURL, which can throw on a missing address or missing
        // names, runs only when none is set.
        String url = this.getURL() != null ? this.getURL() : buildURL(request);

        // The request supplies the HTTP method and the cookie choice; uploadInfo is null when
        // there were no attachments.
        return httpConnection.request(request, url, request.getMethod(),dtoJsonMsg, uploadInfo, request.getSendCookie());
    }
}
